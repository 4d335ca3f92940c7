/*
 * A product purchase popup lets the user pick one value per specification group, shows the
 * matching SKU's image, price and stock, sets a quantity, and then buys or adds to cart.
 * setGoodDetailData loads the product: it records the base price, image and SKU list, then either
 * builds the spec picker through setGoodProSpecs or shows the first SKU through setNoProSpecs.
 * Each spec value carries an ischeck flag (1 checked, 0 open, 2 blocked) and a comma-separated
 * sskuid list; initFlageSpecsData sets the first flags, and each tap runs getSelSpecsSkuId to
 * re-flag values and find the shared SKU id, then flageSpecsSelected to refresh labels and the
 * shown SKU. The fields spuIdStr, skuIdStr, goodStock and cartBuySelectedStr hold the current
 * choice, which the click listener checks and passes to the CartBuyClick or CartBuySelected
 * callbacks. setCartBuyClick has to be called before the buy and cart buttons are tapped, since
 * they call it without a null check.
 */
package com.lannevan.yiling.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.GoodSpecsAdapter;
import com.lannevan.yiling.adapter.mall.SpecsLableAdapter;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.ListViewUtil;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CartBuyPopUtil extends CorePopUtil {

    private LinearLayout popBg;
    //控件
    private LinearLayout btn_close;
    private ImageView iv_goods_ico;
    private TextView tv_good_price;
    private TextView tv_good_stock;
    private RecyclerViewUtil mrv_specs_lable;
    private ListViewUtil lv_good_specs;
    private TextView tv_num_del;
    private TextView tv_num_counts;
    private TextView tv_num_add;
    private Button btn_goodBuy;
    private Button btn_goodCart;
    //数据
    private int goodStock = 0;
    /**
     * Quantity shown in tv_num_counts; the click handler reads it back from the text before
     * changing it, so the view text is what counts.
     */
    private int goodCount = 1;
    /**
     * Base product price from the detail bean, shown again when the spec choice is cleared.
     */
    private double goodPrice = 0;
    /**
     * spuIdStr holds the chosen skuid and skuIdStr the chosen sskuid, both as strings; an empty
     * skuIdStr means no complete choice and blocks buy and cart.
     */
    private String spuIdStr = "";
    private String skuIdStr = "";
    /**
     * Resolved base image URL, reloaded when the spec choice is cleared.
     */
    private String goodIcoStr = "";
    /**
     * Space-joined label text such as "已选 “红” “L”", handed to CartBuySelected when the popup is
     * closed.
     */
    private String cartBuySelectedStr = "";
    /**
     * SKUs of the product, searched by sskuid in setSelectedGoodData; stays empty when the bean
     * has no SKU list.
     */
    private List<GoodDetailBean.SskuListBean> mSkuList = new ArrayList<>();
    /**
     * Labels for the horizontal label row: the first entry is "选择" or "已选", followed by the quoted
     * chosen value names.
     */
    private List<String> specsLables = new ArrayList<>();
    private GoodSpecsAdapter specsAdapter;
    private SpecsLableAdapter lableAdapter;

    private CartBuyClick cartBuyClick;
    private CartBuySelected cartBuySelected;
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    /**
     * Taken from the bean only when protype is 7; 0 means no cap. For any other protype it keeps
     * whatever value it already had.
     */
    private int limitnum = 0;//购买限制

    /**
     * Passes the popup layout to CorePopUtil, then binds views from the inherited mView.
     */
    public CartBuyPopUtil(View parent, Context context) {
        super(parent, context, R.layout.view_pop_mall_cart_buy);
        this.mContext = context;
        this.initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View view, Context context) {
        popBg = view.findViewById(R.id.ll_pop_bg);
        btn_close = view.findViewById(R.id.btn_close);
        iv_goods_ico = view.findViewById(R.id.iv_goods_ico);
        tv_good_price = view.findViewById(R.id.tv_good_price);
        tv_good_stock = view.findViewById(R.id.tv_good_stock);
        mrv_specs_lable = view.findViewById(R.id.mrv_specs_lable);
        lv_good_specs = view.findViewById(R.id.lv_good_specs);
        tv_num_del = view.findViewById(R.id.tv_num_del);
        tv_num_counts = view.findViewById(R.id.tv_num_counts);
        tv_num_add = view.findViewById(R.id.tv_num_add);
        btn_goodBuy = view.findViewById(R.id.btn_goodBuy);
        btn_goodCart = view.findViewById(R.id.btn_goodCart);

        //背景透明度
        popBg.getBackground().setAlpha(80);
        this.setFocusable(false);

        // The label adapter must exist before setGoodDetailData runs, because setGoodProSpecs and
        // every label refresh use lableAdapter.
        initLableAdapter();

        // One popItemClick class serves all five controls and dispatches on the view id.
        btn_close.setOnClickListener(new popItemClick());
        tv_num_add.setOnClickListener(new popItemClick());
        tv_num_del.setOnClickListener(new popItemClick());
        btn_goodBuy.setOnClickListener(new popItemClick());
        btn_goodCart.setOnClickListener(new popItemClick());

    }


    /**
     * 规格标签
     */
    private void initLableAdapter() {
        // Labels are laid out in a single horizontal row.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mrv_specs_lable.setLayoutManager(mLinearLayoutManager);
        lableAdapter = new SpecsLableAdapter<>();
        mrv_specs_lable.setAdapter(lableAdapter);
    }

    /**
     * 赋值
     *
     * @param detailBean
     */
    public void setGoodDetailData(GoodDetailBean detailBean) {
        // A null bean leaves every field and view as it was.
        if (detailBean != null) {
            goodPrice = detailBean.getPrice();
            if (detailBean.getProtype() != null && detailBean.getProtype()==7){
                limitnum = detailBean.getLimitnum();
            }
            if (!TextUtils.isEmpty(detailBean.getImgurl())) {
                goodIcoStr = DataFlageUtil.getImgUrl(mContext, detailBean.getImgurl());
                ImageLoaderUtil.getInstance().LoadImage(goodIcoStr, iv_goods_ico, R.mipmap.empty_photo);
            }
            // With a SKU list, the ids and stock are picked later from the spec flags or the first
            // SKU; without one they come straight from the bean.
            if (detailBean.getSskuList() != null) {
                mSkuList = detailBean.getSskuList();
            } else {
                spuIdStr = "" + detailBean.getSkuid();
                skuIdStr = "" + detailBean.getSskuid();
                goodStock = detailBean.getStock();
            }

            // When getProSpecsList is null, neither the picker nor setNoProSpecs runs, so a bean
            // that has a SKU list leaves skuIdStr empty and buy or cart show the choose-spec
            // toast.
            if (detailBean.getProSpecsList() != null) {
                setGoodProSpecs(detailBean.getProSpecsList());
            }
        }
    }

    public void setCartBuyClick(CartBuyClick cartBuyClick) {
        this.cartBuyClick = cartBuyClick;
    }

    public void setCartBuySelected(CartBuySelected cartBuySelected) {
        this.cartBuySelected = cartBuySelected;
    }

    /**
     * The picker is built when any group has at least one value, otherwise the first-SKU path
     * runs; every group's getProSpecsVals must be non-null here, since its size is read without a
     * check.
     */
    private void setGoodProSpecs(final List<GoodDetailBean.ProSpecsListBean> proSpecsList) {
        // Hands specsLables to the label adapter before either branch fills it; later changes to
        // the list are followed by notifyDataSetChanged.
        lableAdapter.setList(specsLables);
        if (proSpecsList.size() > 0) {
            boolean goodSpecsIsvals = false;
            for (int i = 0; i < proSpecsList.size(); i++) {
                if (proSpecsList.get(i).getProSpecsVals().size() > 0) {
                    goodSpecsIsvals = true;
                }
            }
            if (goodSpecsIsvals) {
                // Order matters: setSpecsLables applies the pre-checked values and shows their
                // SKU, then initFlageSpecsData flags the other groups against the first group's
                // checked ids, and only then does the adapter render the flags.
                setSpecsLables(proSpecsList);
                initFlageSpecsData(proSpecsList);
                specsAdapter = new GoodSpecsAdapter(mContext, proSpecsList);
                lv_good_specs.setAdapter(specsAdapter);
                //选择规格点击
                specsAdapter.setQueryItemClick(new GoodSpecsAdapter.QueryItemClick() {
                    @Override
                    public void SetQueryItemClick(int index, int position, String sskuids, String vname) {
                        String skuIdStr = getSelSpecsSkuId(proSpecsList, sskuids, vname, index, position);
                        flageSpecsSelected(proSpecsList, position, skuIdStr, vname);
                    }
                });
            } else {
                setNoProSpecs();
            }
        } else {
            setNoProSpecs();
        }

    }

    /*无规格时 赋值*/
    @SuppressLint("SetTextI18n")
    private void setNoProSpecs() {
        // Without a SKU list the ids and stock already come from the detail bean. Otherwise the
        // first SKU is shown as the chosen one.
        if (mSkuList.isEmpty()) {
            return;
        }
        GoodDetailBean.SskuListBean skuListBean = mSkuList.get(0);
        String imgurl = DataFlageUtil.getImgUrl(mContext, skuListBean.getImg());
        ImageLoaderUtil.getInstance().LoadImage(imgurl, iv_goods_ico, R.mipmap.empty_photo);
        // new BigDecimal(double) rounds the double's exact binary value half-up to two places,
        // e.g. a price of 12.5 shows as ￥12.50.
        tv_good_price.setText("￥" + new BigDecimal(skuListBean.getPrice()).setScale(2,BigDecimal.ROUND_HALF_UP));
        tv_good_stock.setText("库存" + skuListBean.getStock() + "件");

        // Appends to whatever specsLables already holds; on a first call the list is empty here,
        // so the selected text becomes just "已选".
        specsLables.add("已选");
        lableAdapter.notifyDataSetChanged();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < specsLables.size(); i++) {
            buffer.append(specsLables.get(i));
            buffer.append(" ");
        }
        // Drops the trailing space; the list cannot be empty at this point because "已选" was just
        // added.
        buffer.deleteCharAt(buffer.length() - 1).toString();
        cartBuySelectedStr = buffer.toString();

        spuIdStr = "" + skuListBean.getSkuid();
        skuIdStr = "" + skuListBean.getSskuid();
        goodStock = skuListBean.getStock();

    }

    /**
     * Rebuilds the labels from values whose ischeck is 1 and shows each such value's SKU in turn,
     * so the last checked value decides the image, price, stock and ids. Example: 红 with sskuid
     * "101,102" and XL with "102" both checked give labels 已选, “红”, “XL”, and SKU 101 is shown and
     * then replaced by 102. A checked value's sskuid, or its first comma entry, must parse as an
     * int or Integer.valueOf throws.
     */
    private void setSpecsLables(final List<GoodDetailBean.ProSpecsListBean> proSpecsList) {
        specsLables.clear();
        // Starts as "选择" and is switched to "已选" once any checked value is found.
        specsLables.add("选择");
        for (int i = 0; i < proSpecsList.size(); i++) {
            GoodDetailBean.ProSpecsListBean bean = proSpecsList.get(i);
            if (bean.getProSpecsVals() != null && bean.getProSpecsVals().size() > 0) {
                for (int j = 0; j < bean.getProSpecsVals().size(); j++) {
                    GoodDetailBean.ProSpecsListBean.ProSpecsValsBean valsBean = bean.getProSpecsVals().get(j);
                    if (1 == DataFlageUtil.getIntValue(valsBean.getIscheck()).intValue()) {
                        specsLables.set(0, "已选");
                        if (valsBean.getSskuid().indexOf(",") != -1) {
                            String[] sskuId = valsBean.getSskuid().split(",");
                            if (sskuId.length > 0) {
                                if (sskuId.length > 0) {
                                    setSelectedGoodData(Integer.valueOf(sskuId[0]));
                                }
                            }
                        } else {
                            setSelectedGoodData(Integer.valueOf(valsBean.getSskuid()));
                        }
                        specsLables.add("“" + valsBean.getValuename() + "”");
                        // Stores the chosen name on its group; label and text building later read
                        // it from specsname.
                        bean.setSpecsname(valsBean.getValuename());
                    }
                }
            }
        }
        lableAdapter.notifyDataSetChanged();
    }

    /**
     * Scans mSkuList for an sskuid equal to sskuId and, on a match, shows that SKU and makes its
     * ids and stock current. With no match nothing changes, and because the loop does not stop at
     * the first hit, a later duplicate wins.
     */
    private void setSelectedGoodData(int sskuId) {
        if (mSkuList.size() > 0) {
            for (int i = 0; i < mSkuList.size(); i++) {
                GoodDetailBean.SskuListBean skuListBean = mSkuList.get(i);
                if (sskuId == skuListBean.getSskuid()) {
                    String imgurl = DataFlageUtil.getImgUrl(mContext, skuListBean.getImg());
                    ImageLoaderUtil.getInstance().LoadImage(imgurl, iv_goods_ico, R.mipmap.empty_photo);
                    tv_good_price.setText("￥" + new BigDecimal(skuListBean.getPrice()).setScale(2,BigDecimal.ROUND_HALF_UP));
                    tv_good_stock.setText("库存" + skuListBean.getStock() + "件");
                    spuIdStr = "" + skuListBean.getSkuid();
                    skuIdStr = "" + skuListBean.getSskuid();
                    goodStock = skuListBean.getStock();
                }
            }
        }
    }

    /**
     * 规格 数据标识处理
     *
     * @param proSpecsList
     */
    private void initFlageSpecsData(List<GoodDetailBean.ProSpecsListBean> proSpecsList) {
        //首条数据
        GoodDetailBean.ProSpecsListBean fristBean = proSpecsList.get(0);
        //当前选择的skuid
        String selectedSkuIds = "";

        //遍历首组数据
        for (int i = 0; i < fristBean.getProSpecsVals().size(); i++) {
            // The first group drives the others: the sskuid list of its checked value (the last
            // one if several are checked) becomes selectedSkuIds, and its unchecked values without
            // ids get flag 2.
            GoodDetailBean.ProSpecsListBean.ProSpecsValsBean valsBean = fristBean.getProSpecsVals().get(i);
            //找到选中的valueName
            if (1 == DataFlageUtil.getIntValue(valsBean.getIscheck())) {
                selectedSkuIds = valsBean.getSskuid();
            } else {
                if ("".equals(valsBean.getSskuid())) {
                    valsBean.setIscheck(2);
                }
            }
        }
        //遍历以后所有数据
        for (int i = 0; i < proSpecsList.size(); i++) {
            // Each later group's unchecked values are flagged against selectedSkuIds; checked
            // values skip the loop and keep flag 1.
            if (i != 0) {
                GoodDetailBean.ProSpecsListBean bean = proSpecsList.get(i);
                for (GoodDetailBean.ProSpecsListBean.ProSpecsValsBean valsBean : bean.getProSpecsVals()) {
                    if (1 == DataFlageUtil.getIntValue(valsBean.getIscheck()).intValue()) {
                        continue;
                    }
                    //sskuid为空时不可选
                    if ("".equals(valsBean.getSskuid())) {
                        valsBean.setIscheck(2);
                    } else {
                        boolean isStock = false;
                        // With no checked value in the first group, selectedSkuIds stays empty,
                        // split yields one empty entry and hasSkuId accepts it, so every single-id
                        // value in the later groups gets flag 0.
                        String[] selectedSkuId = selectedSkuIds.split(",");
                        // A single id needs an exact match with one of the selected ids to get
                        // flag 0.
                        if (valsBean.getSskuid().indexOf(",") == -1) {
                            //判断包含
                            for (int j = 0; j < selectedSkuId.length; j++) {
                                String str = selectedSkuId[j];
                                if (hasSkuId(valsBean.getSskuid(), str)) {
                                    valsBean.setIscheck(0);
                                    isStock = true;
                                    break;
                                }
                            }
                        } else {
                            // For a value with several ids, each pair of one of its ids and one
                            // selected id is compared. On a match a flag of 1 becomes 0, any other
                            // non-null flag becomes 1 with the name added to the labels and to the
                            // group, and a null flag becomes 0. Example: value "102,104" against
                            // selected "101,102" meets one match and ends checked.
                            String[] skusType = valsBean.getSskuid().split(",");
                            if (skusType.length > 0) {
                                for (int k = 0; k < skusType.length; k++) {
                                    String str = skusType[k];
                                    for (int j = 0; j < selectedSkuId.length; j++) {
                                        String stri = selectedSkuId[j];
                                        if (hasSkuId(str, stri)) {
                                            if (1 == DataFlageUtil.getIntValue(valsBean.getIscheck())) {
                                                valsBean.setIscheck(0);
                                            } else {
                                                if (valsBean.getIscheck() != null) {
                                                    valsBean.setIscheck(1);
                                                    specsLables.add("“" + valsBean.getValuename() + "”");
                                                    bean.setSpecsname(valsBean.getValuename());
                                                } else {
                                                    valsBean.setIscheck(0);
                                                }
                                            }
                                            isStock = true;
                                        }
                                    }
                                }
                            }
                        }
                        // No match in either branch means the value shares no SKU with the first
                        // group's choice, so it gets flag 2.
                        if (!isStock) {
                            valsBean.setIscheck(2);
                        }
                        setSelectspecsStr(proSpecsList);
                    }
                }
            }
        }
    }

    /**
     * 判断规格组 获取当前选择的规格id
     *
     * @param proSpecsList
     * @param skuIdsArray
     * @param valueNameStr
     * @param groupPosition
     * @param groupChildIndex
     */
    private String getSelSpecsSkuId(List<GoodDetailBean.ProSpecsListBean> proSpecsList, String skuIdsArray, String valueNameStr, int groupPosition, int groupChildIndex) {
        //获取当前数据组和子项中选择数据的sskuid
        String tempSkuIdStr = "";
        // Applies a tap and returns the SKU id of the full combination, or an empty string when
        // the tapped group was deselected or the groups do not meet in one SKU. In the tapped
        // group the previously checked value is cleared, and the tapped value is checked only if
        // it was not the checked one, so a second tap deselects it.
        GoodDetailBean.ProSpecsListBean bean = proSpecsList.get(groupPosition);
        if (bean.getProSpecsVals() != null && bean.getProSpecsVals().size() > 0) {
            for (GoodDetailBean.ProSpecsListBean.ProSpecsValsBean valsBean : bean.getProSpecsVals()) {
                if (1 == DataFlageUtil.getIntValue(valsBean.getIscheck()).intValue()) {
                    valsBean.setIscheck(0);
                } else {
                    if (valueNameStr.equals(valsBean.getValuename())) {
                        valsBean.setIscheck(1);
                        proSpecsList.get(groupPosition).setSpecsname(valueNameStr);

                        // A tapped value listing several SKUs is narrowed using each other group's
                        // checked value, first by that value's first id and then by any of its
                        // ids.
                        if (valsBean.getSskuid().indexOf(",") != -1) {
                            String[] sskuId = valsBean.getSskuid().split(",");
                            if (sskuId.length > 0) {
                                for (int h = 0; h < proSpecsList.size(); h++) {
                                    if (proSpecsList.size() > 1) {
                                        if (h != groupPosition) {
                                            GoodDetailBean.ProSpecsListBean valsBean1 = proSpecsList.get(h);
                                            if (valsBean1.getProSpecsVals() != null && valsBean1.getProSpecsVals().size() > 0) {
                                                // skusType stays {""} unless the other group's
                                                // checked value has a comma list, and only the first
                                                // checked value in that group sets selectedSkuIds.
                                                String[] skusType = {""};
                                                String selectedSkuIds = "";
                                                for (GoodDetailBean.ProSpecsListBean.ProSpecsValsBean bean1 : valsBean1.getProSpecsVals()) {
                                                    if (1 == DataFlageUtil.getIntValue(bean1.getIscheck()).intValue()) {
                                                        if (bean1.getSskuid().indexOf(",") != -1) {
                                                            skusType = bean1.getSskuid().split(",");
                                                            if (skusType.length > 0) {
                                                                if (skusType.length > 0) {
                                                                    if (TextUtils.isEmpty(selectedSkuIds)) {
                                                                        selectedSkuIds = skusType[0];
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            if (TextUtils.isEmpty(selectedSkuIds)) {
                                                                selectedSkuIds = bean1.getSskuid();
                                                            }
                                                        }
                                                    }
                                                }

                                                // The last matching entry wins, and a match found
                                                // for an earlier group is kept unless a later group
                                                // matches again.
                                                for (int k = 0; k < sskuId.length; k++) {
                                                    if (selectedSkuIds.equals(sskuId[k])) {
                                                        tempSkuIdStr = sskuId[k];
                                                    }
                                                }

                                                // Example: tapping L with "102,104" while 红 with
                                                // "101,102" is checked; the first id 101 is not in
                                                // L's list, so this fallback compares 101 and 102
                                                // and picks 102.
                                                if (TextUtils.isEmpty(tempSkuIdStr)) {
                                                    if (skusType.length > 0) {
                                                        for (int k = 0; k < skusType.length; k++) {
                                                            String selectValue = skusType[k];
                                                            for (int i1 = 0; i1 < sskuId.length; i1++) {
                                                                if (selectValue.equals(sskuId[i1])) {
                                                                    tempSkuIdStr = sskuId[i1];
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A tapped value with a single id gives the SKU id directly.
                            tempSkuIdStr = valsBean.getSskuid();
                        }
                    }
                }
            }
        }
        //遍历选中其他数据
        String score = "";
        // Second pass: re-flags every other group's values against tempSkuIdStr and sets score.
        // score becomes tempSkuIdStr when there is only one group, when another group has no
        // values, or when a checked value of another group lists that id; otherwise it stays
        // empty.
        for (int i = 0; i < proSpecsList.size(); i++) {
            if (proSpecsList.size() > 1) {
                if (i != groupPosition) {
                    GoodDetailBean.ProSpecsListBean bean1 = proSpecsList.get(i);
                    if (bean1.getProSpecsVals().size() > 0) {
                        for (GoodDetailBean.ProSpecsListBean.ProSpecsValsBean bean2 : bean1.getProSpecsVals()) {
                            if ("".equals(bean2.getSskuid())) {
                                bean2.setIscheck(2);
                            } else {
                                boolean isStock = false;
                                //如果包含
                                String selectSkuId[] = tempSkuIdStr.split(",");
                                for (String str : selectSkuId) {
                                    if (hasSkuId(bean2.getSskuid(), str)) {
                                        if (1 == DataFlageUtil.getIntValue(bean2.getIscheck()).intValue()) {
                                            score = tempSkuIdStr;
                                        } else {
                                            bean2.setIscheck(0);
                                        }
                                        isStock = true;
                                        break;
                                    }
                                }
                                // Unmatched values are blocked with 2 when the tapped value has
                                // one id; when it has several, only values whose whole sskuid
                                // equals one of them are reopened, and the rest keep their flags.
                                if (!isStock) {
                                    if (skuIdsArray.indexOf(",") != -1) {
                                        String[] skusType = skuIdsArray.split(",");
                                        if (skusType.length > 0) {
                                            for (int k = 0; k < skusType.length; k++) {
                                                if (bean2.getSskuid().equals(skusType[k])) {
                                                    bean2.setIscheck(0);
                                                }
                                            }
                                        }
                                    } else {
                                        bean2.setIscheck(2);
                                    }
                                }
                            }
                        }
                    } else {
                        score = tempSkuIdStr;
                    }
                }
            } else {
                score = tempSkuIdStr;
            }

        }

        // The spec list is redrawn here, before flageSpecsSelected updates the labels and the
        // shown SKU.
        specsAdapter.notifyDataSetChanged();
        // In the 红 and L example, 红 lists 102 and is checked, so "102" is returned, while 蓝 with
        // "103,104" keeps its flag.
        return score;
    }

    /**
     * 判断是否有选中
     *
     * @param proSpecsList
     * @param skuIdStr
     * @param valueNameStr
     */
    private void flageSpecsSelected(List<GoodDetailBean.ProSpecsListBean> proSpecsList, int groupChildIndex, String skuIdStr, String valueNameStr) {
        // Turns the id from getSelSpecsSkuId into labels and the shown SKU. A non-empty id must
        // parse as an int, and labels come from each group's specsname, which a tap sets and a
        // deselect does not clear.
        specsLables.clear();
        if (!TextUtils.isEmpty(skuIdStr)) {
            specsLables.add("已选");
            for (int k = 0; k < proSpecsList.size(); k++) {
                if (proSpecsList.get(k).getSpecsname() != null) {
                    specsLables.add("“" + proSpecsList.get(k).getSpecsname() + "”");
                }
            }
            lableAdapter.notifyDataSetChanged();
            // Refreshes cartBuySelectedStr before the SKU lookup, which does not touch it.
            setOutSpecsLables();
            setSelectedGoodData(Integer.valueOf(skuIdStr));
            setSelectspecsStr(proSpecsList);
        } else {
            //为空 没有选择
            goodStock = 0;
            // Clearing the current ids makes buy and cart show the choose-spec toast until a full
            // combination is picked again; price and image fall back to the product-level ones.
            spuIdStr = "";
            // this. is needed because the parameter skuIdStr hides the field.
            this.skuIdStr = "";
            tv_good_stock.setText("");
            lableAdapter.notifyDataSetChanged();
            cartBuySelectedStr = "";

            tv_good_price.setText("￥" + new BigDecimal(goodPrice).setScale(2,BigDecimal.ROUND_HALF_UP));
            Log.d("goodPrice", "flageSpecsSelected: " + goodPrice + "  == " + new BigDecimal(goodPrice).setScale(2,BigDecimal.ROUND_HALF_UP));
            ImageLoaderUtil.getInstance().LoadImage(goodIcoStr, iv_goods_ico, R.mipmap.empty_photo);

            // These labels are added after the notify above and can include null names for groups
            // never chosen; cartBuySelectedStr was already emptied.
            specsLables.add("选择");
            for (int k = 0; k < proSpecsList.size(); k++) {
                GoodDetailBean.ProSpecsListBean bean = proSpecsList.get(k);
                specsLables.add(bean.getSpecsname());
            }
        }
    }

    /**
     * Joins the labels with single spaces into cartBuySelectedStr, e.g. 已选, “红”, “L” give "已选 “红”
     * “L”"; an empty label list leaves the previous text in place.
     */
    public void setOutSpecsLables() {
        StringBuffer buffer = new StringBuffer();
        if (specsLables.size() > 0) {
            for (int i = 0; i < specsLables.size(); i++) {
                buffer.append(specsLables.get(i));
                buffer.append(" ");
            }
            buffer.deleteCharAt(buffer.length() - 1).toString();
            cartBuySelectedStr = buffer.toString();
        }
    }

    /**
     * True when the comma-separated id list holds the id as a whole entry. An empty id matches
     * every list.
     */
    private static boolean hasSkuId(String skuIds, String id) {
        if (id.isEmpty()) {
            return true;
        }
        // Compares whole entries: "101,102" holds "102" but not "10".
        for (String s : skuIds.split(",")) {
            if (s.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * These getters let the host screen reach the two action buttons and the price view after the
     * popup is built.
     */
    public Button getGoodCartView() {
        return btn_goodCart;
    }

    public Button getGoodBuyView() {
        return btn_goodBuy;
    }

    public TextView getGoodPriceView() {
        return tv_good_price;
    }

    /**
     * 选择好的规格拼接
     *
     * @param proSpecsList
     */
    private void setSelectspecsStr(List<GoodDetailBean.ProSpecsListBean> proSpecsList) {
        // Joins the non-null group names with single spaces into a local buffer, dropping the
        // trailing space.
        StringBuffer buffer = new StringBuffer();
        if (proSpecsList.size() > 0) {
            for (int i = 0; i < proSpecsList.size(); i++) {
                if (proSpecsList.get(i).getSpecsname() != null) {
                    buffer.append(proSpecsList.get(i).getSpecsname());
                    buffer.append(" ");
                }
            }
            if (buffer.length() > 0) {
                buffer.deleteCharAt(buffer.length() - 1).toString();
            }
        }
    }

    /**
     * One listener for close, quantity and the two action buttons, dispatching on the view id.
     */
    private class popItemClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    // Close dismisses first and then reports the label text, which is empty if the
                    // last tap cleared the choice.
                    dismissPop();
                    if (cartBuySelected != null) {
                        cartBuySelected.setCartBuySelected(cartBuySelectedStr);
                    }
                    break;
                case R.id.tv_num_add:
                    // The count is read back from the text view, so that text must hold an
                    // integer. The cap applies only when goodStock is non-zero: with stock 5 and
                    // limitnum 3 a count of 3 shows the toast, while with stock 0 neither stock
                    // nor limitnum is checked.
                    goodCount = Integer.parseInt(tv_num_counts.getText().toString().trim());
                    if (0 != goodStock) {
                        if (goodCount >= goodStock || (limitnum > 0 && goodCount >= limitnum)) {
                            ToastUtil.showMessage(mContext, "已达最大购买数");
                            return;
                        }
                    }
                    goodCount++;
                    tv_num_counts.setText(String.valueOf(goodCount));
                    break;
                case R.id.tv_num_del:
                    // Decrease stops at one with a toast; the zero check keeps a text of 0 from
                    // going negative.
                    goodCount = Integer.parseInt(tv_num_counts.getText().toString());
                    if (1 == goodCount) {
                        ToastUtil.showMessage(mContext, "商品的数量至少为一件");
                        return;
                    }
                    if (0 != goodCount) {
                        goodCount--;
                    }
                    tv_num_counts.setText(String.valueOf(goodCount));
                    break;
                case R.id.btn_goodBuy:
                    // Buy and cart both require a current sskuid, dismiss the popup, then pass
                    // spuIdStr, skuIdStr, stock and count with flag 1 for buy and 2 for cart.
                    if (TextUtils.isEmpty(skuIdStr)) {
                        //sku为空
                        ToastUtil.showMessage(mContext, "请选择商品规格");
                        return;
                    }
                    dismissPop();
                    cartBuyClick.setCartBuyClick(spuIdStr, skuIdStr, goodStock, goodCount, 1);
                    break;
                case R.id.btn_goodCart:
                    if (TextUtils.isEmpty(skuIdStr)) {
                        //sku为空
                        ToastUtil.showMessage(mContext, "请选择商品规格");
                        return;
                    }
                    dismissPop();
                    cartBuyClick.setCartBuyClick(spuIdStr, skuIdStr, goodStock, goodCount, 2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * flage is 1 from the buy button and 2 from the cart button; spu and sku carry the chosen
     * skuid and sskuid as strings.
     */
    public interface CartBuyClick {
        void setCartBuyClick(String spu, String sku, int stock, int buycount, int flage);
    }

    /**
     * Receives cartBuySelectedStr when the popup is closed with the close button.
     */
    public interface CartBuySelected {
        void setCartBuySelected(String selectStr);
    }

}
