/*
 * Shows the product or course currently hung in the live room as a small banner and routes taps on
 * it to detail pages. onBaseInit hides the banner and calls getHangData. The banner appears only
 * when the response carries a non-empty skuid (type 0) or cuid (any other type). Tapping the
 * banner or add_shoping records a browse and then opens the matching product or course page, while
 * shopping opens the cart. IM shop messages arrive through onMsgShop, which either hides the
 * banner or reloads the hung item.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.live.FindHangLiveGoodsNewBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.GetskuliveBean;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.CommodityBean;
import com.lannevan.yiling.ui.mall.CartUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送商品
 */
public class RoomShopGoodsPushView extends RoomView implements CartP.AddFace {
    private View good_push;
    private TextView mName;
    private ImageView mImg;
    /**
     * The hung item last accepted by getHangData. It stays null until a response with a usable id
     * arrives, and both tap handlers ignore taps until then.
     */
    private FindHangLiveGoodsNewBean mLiveskulistBean;
    private CartP cartP;

    public RoomShopGoodsPushView(Context context) {
        super(context);
    }

    public RoomShopGoodsPushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomShopGoodsPushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_shop_good_push;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        // The banner starts hidden and is shown only by getHangData or onMsgShop.
        LiveViewUtils.setGone(this);
        mImg = findViewById(R.id.img);
        mName = findViewById(R.id.name);
        good_push = findViewById(R.id.good_push);
        // This view is passed as the AddFace callback, and cartP reports success through
        // addCartSuccess.
        cartP = new CartP(this,getActivity());
        findViewById(R.id.add_shoping).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLiveskulistBean!=null){
                    startProductDeta(mLiveskulistBean);
                }
            }
        });
        findViewById(R.id.shopping ).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CartUI.class);
                getActivity().startActivity(intent);
            }
        });
        good_push.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLiveskulistBean!=null){
                    startProductDeta(mLiveskulistBean);
                }
            }
        });
        getHangData();
    }

    public void getHangData() {
        Map map = new HashMap<>();
        // The room id comes from the room bean, so getRoomBean must already be set when this view
        // initialises or refreshes.
        map.put("liveId", "" + LiveInformation.getInstance().getRoomBean().getId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindHangLiveGoodsNewBean>() {
            @Override
            public void onSuccess(FindHangLiveGoodsNewBean data) {
                super.onSuccess(data);
                if (data != null) {
                    // Type 0 is treated as a product keyed by skuid, and any other type as a
                    // course keyed by cuid. This matches the branches in startProductDeta. An
                    // empty id returns early, leaving the previous bean and visibility unchanged.
                    if (data.getType()==0){
                        if (data.getSkuid().isEmpty()){
                            return;
                        }
                    }else{
                        if (data.getCuid().isEmpty()){
                            return;
                        }
                    }
                    mLiveskulistBean = data;
                    LiveViewUtils.setVisible(RoomShopGoodsPushView.this);
                    GlideUtils.loadUrl(MApplication.getContext(), data.getImgurl(), mImg);
                    mName.setText(data.getName());
                }

            }

            @Override
            public Class<FindHangLiveGoodsNewBean> getHttpClass() {
                return FindHangLiveGoodsNewBean.class;
            }
        }, R.string.findHangLiveGoodsNew, map);
    }

    /**
     * Sends the browse record first and then navigates straight away without waiting for its
     * result. goodsId is always taken from skuid, even for course items.
     */
    public void startProductDeta(FindHangLiveGoodsNewBean liveSkuListBean) {
        Map map = new HashMap<>();
        map.put("anchorId", LiveInformation.getInstance().getCreaterId());
        map.put("goodsId", "" + liveSkuListBean.getSkuid());
        map.put("liveId", "" + LiveInformation.getInstance().getRoomBean().getId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<GetskuliveBean>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
            }

            @Override
            public Class<GetskuliveBean> getHttpClass() {
                return GetskuliveBean.class;
            }
        }, R.string.addGoodsBrowse, map);
        // The product path passes skuid, sskuid and the room id as string extras to
        // ProductDetailUI, with actid left empty.
        if (liveSkuListBean.getType()==0){
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            bundle.putString("type", "11");
            bundle.putString("skuid", "" + liveSkuListBean.getSkuid());
            bundle.putString("actid", "");
            bundle.putString("sskuid", "" + liveSkuListBean.getSskuid());
            bundle.putString("liveid", "" + LiveInformation.getInstance().getRoomBean().getId());
            intent.setClass(getActivity(), ProductDetailUI.class);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }else{//课程跳转
            int contenttype = liveSkuListBean.getContenttype();
            // contenttype 1 or 2 opens VideoDetailUI, and 0 opens ExportDetailUI, both with
            // courseid. Any other value opens nothing, although the browse record has already been
            // sent.
            switch (contenttype){
                case 1:
                case 2:
                    Intent intent = new Intent(getContext(), VideoDetailUI.class);
                    intent.putExtra("courseid", "" + liveSkuListBean.getCuid());
                    getActivity().startActivity(intent);
                    break;
                case 0:
                    Intent intent1 = new Intent(getContext(), ExportDetailUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("courseid", "" + liveSkuListBean.getCuid());
                    intent1.putExtras(bundle);
                    getActivity().startActivity(intent1);
                    break;
            }

        }


    }

    @Override
    public void onMsgShop(CommodityBean commodityBean) {
        // The banner is shown before the check. For a non-"0" message it stays visible while
        // getHangData reloads, even if the reload returns an empty id.
        LiveViewUtils.setVisible(this);
        // A null isPending would throw here, because equals is called on it.
        if (commodityBean.getIsPending().equals("0")) {
            //删除推送商品
            LiveViewUtils.setGone(this);
        } else {
            getHangData();
        }
    }

    @Override
    public void addCartSuccess(String data) {
        // Called through CartP.AddFace after an item is added to the cart.
        ToastUtil.showMessage(getActivity(), "添加购物车成功");
    }
}
