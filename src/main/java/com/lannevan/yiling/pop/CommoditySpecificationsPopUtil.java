/*
 * Shows a popup where the user picks product specification values, works out which single SKU
 * those picks point to, and submits that SKU through CartP. setValuesData stores the incoming
 * SkuListBean, fills the header with price, stock and image, and builds the spec list adapter. The
 * adapter calls getCommoditySpecificationsPopClick after a value is toggled. That method
 * intersects the SKU id lists of the checked values and copies the matching sskuList entry into
 * skuListBeanB. The OK button submits only while skuMatched is true and stock is positive. On
 * success, putEditSpecificationSuccess notifies the CSPopSu listener and closes the popup.
 */
package com.lannevan.yiling.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.CommoditySpecificationsAdapter;
import com.lannevan.yiling.bean.main.CommoditySpecificationsBean;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as CartP's EditSpecification callback for the submit result and as the adapter's listener
 * for spec selection changes.
 */
public class CommoditySpecificationsPopUtil extends CorePopUtil implements CartP.EditSpecification, CommoditySpecificationsAdapter.CommoditySpecificationsListener {

    /**
     * Same object as mContext, kept typed as Activity for showing toasts.
     */
    private Activity mActivity;

    TextView tvGoodPrice;
    LinearLayout llPopBg;
    LinearLayout btnClose;
    TextView tvGoodStock;
    RecyclerView lvGoodSpecs;
    Button okBt;
    ImageView ivGoodsIco;


    public CommoditySpecificationsPopUtil(View mView, Activity mContext) {
        super(mView, mContext, R.layout.view_pop_commodity_specifications);
        this.mContext = mContext;
        this.mActivity = mContext;
        this.initLayout(this.mView, this.mContext);
        // The field has no initializer, so this creates one CartP per popup with this popup as its
        // result callback.
        if (cartP == null) {
            cartP = new CartP(this, mContext);
        }
    }

    @Override
    public void initLayout(View view, Context context) {
        tvGoodPrice = (TextView) view.findViewById(R.id.tv_good_price);
        llPopBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btnClose = (LinearLayout) view.findViewById(R.id.btn_close);
        tvGoodStock = (TextView) view.findViewById(R.id.tv_good_stock);
        lvGoodSpecs = (RecyclerView) view.findViewById(R.id.lv_good_specs);
        okBt = (Button) view.findViewById(R.id.ok_bt);
        ivGoodsIco = (ImageView) view.findViewById(R.id.iv_goods_ico);
        okBt.setOnClickListener(new popItemClick());
        btnClose.setOnClickListener(new popItemClick());
        // Alpha 80 out of 255 makes the backdrop a faint dim layer.
        llPopBg.getBackground().setAlpha(80);
        this.setFocusable(false);

    }

    /**
     * skuListBeanA and skuListBeanB are both set to the bean passed to setValuesData. The setters
     * in getCommoditySpecificationsPopClick therefore write into the caller's object.
     */
    public SkuListBean skuListBeanA;
    private SkuListBean skuListBeanB = new SkuListBean();
    /**
     * Read by the OK handler: true only while the current spec picks resolve to an entry in
     * sskuList.
     */
    private boolean skuMatched = true;

    @SuppressLint("SetTextI18n")
    public void setValuesData(SkuListBean skuListBean) {
        this.skuListBeanA = skuListBean;
        skuListBeanB = skuListBean;
        // The freshly passed SKU counts as a valid choice until the user changes a spec.
        skuMatched = true;
        if (skuListBean != null) {
            initTouView(skuListBean);
            // The bean's CommoditySpecificationsBean is dereferenced without a check, so it must
            // be non-null. Without a spec list, no adapter is attached.
            if (skuListBean.getCommoditySpecificationsBean().getProSpecsList() != null) {
                initAdapter();
            }
        }
    }

    private CartP cartP;

    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ok_bt:
                    // Blocks the submit when the last spec change found no matching SKU or the
                    // matched SKU has zero stock. In those cases a toast is shown instead.
                    if (skuMatched && skuListBeanB.getStock() > 0) {
                        // Concatenating with "" turns the numeric ids into the strings that CartP
                        // expects.
                        cartP.putEditSpecificationData(skuListBeanB.getSskuid() + "", skuListBeanB.getShopcartproid() + "");
                    } else {
                        ToastUtil.showMessage(mActivity, "选择有库存商品");
                    }
                    break;
                case R.id.btn_close:
                    // Closes the window; CartP is not called.
                    dismissPop();
                    break;
            }
        }
    }

    private void initTouView(SkuListBean skuListBean) {
        // The header is rebuilt from whatever bean is passed. It is called again after each
        // successful SKU match.
        tvGoodPrice.setText("¥ " + skuListBean.getPrice());
        tvGoodStock.setText("库存" + skuListBean.getStock() + "件");
        // With an empty image path, the previous image stays in place.
        if (!TextUtils.isEmpty(skuListBean.getImg())) {
            ImageLoaderUtil.getInstance().LoadImage(
                    DataFlageUtil.getImgUrl(mContext, skuListBean.getImg()), ivGoodsIco, R.mipmap.empty_photo);
        }
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lvGoodSpecs.setLayoutManager(manager);
        // The adapter works on the same ProSpecsList objects that
        // getCommoditySpecificationsPopClick later scans for ischeck flags.
        CommoditySpecificationsAdapter commoditySpecificationsAdapter = new CommoditySpecificationsAdapter(skuListBeanB.getCommoditySpecificationsBean().getProSpecsList());
        commoditySpecificationsAdapter.setOnCommoditySpecificationsPopClickListener(this);
        lvGoodSpecs.setAdapter(commoditySpecificationsAdapter);
    }

    /**
     * 选的商品规格返回商品列表
     */
    @Override
    public void getCommoditySpecificationsPopClick() {
        /**选中的集合*/
        List<String[]> ischecklist = new ArrayList<>();
        // Each checked value carries a comma-separated list of the SKU ids that contain it. Each
        // such list is split into an array here.
        for (CommoditySpecificationsBean.ProSpecsListBean proSpecsListBean : skuListBeanB.getCommoditySpecificationsBean().getProSpecsList()) {
            for (CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean proSpecsValsBean : proSpecsListBean.getProSpecsVals()) {
                if (1 == DataFlageUtil.getIntValue(proSpecsValsBean.getIscheck())) {
                    ischecklist.add(proSpecsValsBean.getSskuid().trim().split(","));//添加选中的商品ID列表
                }
            }
        }
        // Example: Red has "11,12" and M has "12,13". The set starts as [11,12], and retainAll
        // with [12,13] leaves [12]. At least one value must be checked, or get(0) has no element
        // to read.
        List<Object> ssskuids = new ArrayList<>(Arrays.asList(ischecklist.get(0)));//商品ID列表
        // Each step intersects the running set with the next checked value's ids. The guard skips
        // the last index, which has no next list.
        for (int i = 0; i < ischecklist.size(); i++) {
            if (ischecklist.size() - 1 > i) {
                List<Object> nextIds = new ArrayList<>(Arrays.asList(ischecklist.get(i + 1)));
                ssskuids.retainAll(nextIds);//获取两个集合相同的字符串
            }
        }
        String sskuid="";
        skuMatched = false;
        // A single remaining id is used. Zero or several remaining ids leave sskuid as the empty
        // string for the comparison below.
        if (ssskuids.size() == 1) {
            sskuid=ssskuids.get(0).toString();
        }
        // skuMatched was cleared above and is set again only when an sskuList entry's id, as a
        // string, equals sskuid.
        for (int i = 0; i < skuListBeanB.getCommoditySpecificationsBean().getSskuList().size(); i++) {
            if (sskuid.equals("" + skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getSskuid())) {
                skuMatched = true;
                skuListBeanB.setImg(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getImg());
                skuListBeanB.setPrice(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getPrice());
                skuListBeanB.setStock(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getStock());
                skuListBeanB.setSkuid(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getSkuid());
                skuListBeanB.setSskuid(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getSskuid());
                skuListBeanB.setActid(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getActid());
                // The actprice value of the entry is what goes into the acttype field.
                skuListBeanB.setActtype(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getActprice());
                skuListBeanB.setSpecsinfo(skuListBeanB.getCommoditySpecificationsBean().getSskuList().get(i).getSpecsname());
                initTouView(skuListBeanB);
            }
        }
    }

    /**
     * Called by CartP after the edit request succeeds. The listener runs before the popup is
     * dismissed.
     */
    @Override
    public void putEditSpecificationSuccess(String msg) {
        if (onCSPopListener != null) {
            onCSPopListener.getCSPopSu();
        }
        dismissPop();
    }

    /**
     * Optional; when null, success only dismisses the popup.
     */
    public CSPopSu onCSPopListener;

    public interface CSPopSu {
        void getCSPopSu();
    }

    public void setOnCSPopSuListener(CSPopSu onCSPopListener) {
        this.onCSPopListener = onCSPopListener;
    }
}
