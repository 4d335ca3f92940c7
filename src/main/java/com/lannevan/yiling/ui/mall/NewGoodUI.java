/*
 * Shows a new-products screen: a paged product list is fetched through MallMainP, the first
 * product fills a header block (title, prices, sales count, image) and the loaded products go to a
 * two-column grid adapter. Replies come back through the Face callbacks, and the isRefresh flag
 * set by getData tells getMallMainVipList whether to replace or append to beanList. Taps on the
 * header, the grid items and the cart buttons read fields of beanList entries to open
 * ProductDetailUI or call CartP.addCartData. The header background image from getDetailImg also
 * becomes the share image, and scrolling fades in the title bar background.
 */
package com.lannevan.yiling.ui.mall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.moblink.MobLink;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.NewGoodAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.MallMainP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.TagTextView1;
import com.lannevan.yiling.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewGoodUI extends SuperActivity implements MallMainP.Face, CartP.AddFace {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.title)
    TagTextView1 title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.vip_price)
    TextView vipPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.btn_addCart)
    ImageView btnAddCart;
    @BindView(R.id.ll_scroll)
    NestedScrollView llScroll;
    @BindView(R.id.title_bg)
    View titleBg;
    @BindView(R.id.lt)
    LinearLayout lt;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.lt_country)
    LinearLayout ltCountry;
    @BindView(R.id.tv_salecount)
    TextView tvSalecount;
    private NewGoodAdapter adapter;
    /**
     * Holds every loaded product in page order; index 0 drives the header, and the grid listeners
     * map an adapter position p to beanList index p + 1.
     */
    private List<MallMainBean> beanList = new ArrayList<>();
    /**
     * 1-based page number sent to getVipList; reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int page = 1;
    /**
     * Quantity sent to addCartData, set to 1 before each add.
     */
    private int countStr = 1;
    private String shareContent = "新品上市";
    /**
     * Stays empty until getMallDetailImg receives a non-empty image URL.
     */
    private String shareImgPath = "";
    private String shareTitle = "新品上市";
    /**
     * Rebuilt in shareGoods on each share.
     */
    private String shareUrl = "";

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Forwards each vertical scroll offset to infoAlpha so the title bar background follows
        // the scroll position.
        llScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                infoAlpha(scrollY);
            }
        });
    }

    private void shareGoods() {
        // The link is the H5 host string resource with "newproduct.html" appended.
        shareUrl = getResources().getString(R.string.service_host_h5_address) + "newproduct.html";
        SharePopUtil util = new SharePopUtil(titleBg, activity, "1", shareUrl, shareTitle, shareContent, shareImgPath);
        // Each share outcome is reported only with a toast.
        util.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                makeText("分享成功");
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
                makeText("分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
                makeText("分享失败");
            }
        });
        util.showAtLocation();
    }

    /**
     * Records whether this load replaces the list, then asks for page `page` with 10 items per
     * page; the reply arrives in getMallMainVipList, which reads isRefresh.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mallMainP.getVipList(page + "", "10", "2");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so getIntent returns the new intent handed to MobLink rather than
        // the one that started the activity.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    private void infoAlpha(int scrollY) {
        // Maps scroll offset to opacity: 200 gives 0, 250 gives 0.5, 300 gives 1, so the
        // background fades in over 100 px after 200 px of scroll; the cast before dividing keeps
        // the fraction that integer division would drop.
        float alpha = (float) (scrollY - 200)/100;
        titleBg.setAlpha(alpha);
    }

    /**
     * Created in initData before the first getData call, which needs it.
     */
    private MallMainP mallMainP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_good;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must exist before getData(true) below uses it.
        mallMainP = new MallMainP(this, activity);
        getData(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the first load-more asks for page 2.
                page++;
                getData(false);
                // The loading indicator is closed right after the request is sent, not when the
                // reply arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, and true makes the callback clear beanList before adding.
                page = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
        // Local instance captured by both add-to-cart listeners below.
        CartP cartP = new CartP(this, activity);
        // Requests the header background image; the reply arrives in getMallDetailImg.
        mallMainP.getDetailImg("2", "2");
        adapter = new NewGoodAdapter(activity, beanList);
        rlv.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        rlv.setLayoutManager(manager);
        btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap sends quantity 1.
                countStr = 1;
                // Adds the featured product at index 0; nothing is added until a product is
                // loaded.
                if (beanList.isEmpty()) {
                    return;
                }
                String type = beanList.get(0).getProtype() + "";
                String shopId = beanList.get(0).getShopid() + "";
                String skuId = beanList.get(0).getSkuid() + "";
                // Stays empty when the product has no sskulist entries.
                String sskuId = "";
                //需要处理ssku
                if (beanList.get(0).getSskulist().size() > 0) {
                    sskuId = beanList.get(0).getSskulist().get(0).getSskuid() + "";
                    for (int j = 0; j < beanList.get(0).getSskulist().size(); j++) {
                        if (beanList.get(0).getPrice() == beanList.get(0).getSskulist().get(j).getPrice()) {
                            sskuId = beanList.get(0).getSskulist().get(j).getSskuid() + "";
                        }

                    }
                }
                String actId = beanList.get(0).getActid() + "";
                cartP.addCartData(countStr + "", shopId, skuId, sskuId, type, actId);
            }
        });
        adapter.setOnClickItem(new NewGoodAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                //跳转详情
                Bundle bundle = new Bundle();
                // position + 1 turns the grid position into a beanList index past index 0.
                bundle.putString("type", beanList.get(position + 1).getProtype() + "");
                bundle.putString("skuid", beanList.get(position + 1).getSkuid() + "");
                bundle.putString("actid", beanList.get(position + 1).getActid() + "");
                String sskuid = "";
                // Same sub-SKU rule as the cart button: the first entry unless a later one matches
                // the product price.
                if (beanList.get(position + 1).getSskulist().size() > 0) {
                    sskuid = beanList.get(position + 1).getSskulist().get(0).getSskuid() + "";
                    for (int j = 0; j < beanList.get(position + 1).getSskulist().size(); j++) {
                        if (beanList.get(position + 1).getPrice() == beanList.get(position + 1).getSskulist().get(j).getPrice()) {
                            sskuid = beanList.get(position + 1).getSskulist().get(j).getSskuid() + "";
                        }
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(ProductDetailUI.class, bundle);
            }
        });
        adapter.setOnItem(new NewGoodAdapter.OnItem() {
            @Override
            public void onItemClick(int position) {
                //添加购物车
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))){
                    ToastUtil.showMessage(activity, "请先登录");
                    Intent intent = new Intent(activity, LoginUI.class);
                    startActivity(intent);
                }else {
                    countStr = 1;
                    String type = beanList.get(position + 1).getProtype() + "";
                    String shopId = beanList.get(position + 1).getShopid() + "";
                    String skuId = beanList.get(position + 1).getSkuid() + "";
                    String sskuId = "";
                    // Same sub-SKU rule as above.
                    if (beanList.get(position + 1).getSskulist().size() > 0) {
                        sskuId = beanList.get(position + 1).getSskulist().get(0).getSskuid() + "";
                        for (int j = 0; j < beanList.get(position + 1).getSskulist().size(); j++) {
                            if (beanList.get(position + 1).getPrice() == beanList.get(position + 1).getSskulist().get(j).getPrice()) {
                                sskuId = beanList.get(position + 1).getSskulist().get(j).getSskuid() + "";
                            }
                        }
                    }
                    String actId = beanList.get(position + 1).getActid() + "";
                    cartP.addCartData(countStr + "", shopId, skuId, sskuId, type, actId);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar text, applied after super.onCreate has run.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void getMallMainVipList(List<MallMainBean> list) {
        // A null list leaves the list and the header unchanged.
        if (list != null) {
            // Fewer than 10 items, the page size sent by getData, marks the last page and stops
            // further load-more.
            if (list.size() < 10) {
                smartRefresh.setNoMoreData(true);
            }
            // A refresh clears before appending; load-more keeps the earlier pages.
            if (isRefresh) {
                beanList.clear();
            }
            beanList.addAll(list);
            // The adapter gets the same list instance, then redraws every item.
            adapter.setList(beanList);
            adapter.notifyDataSetChanged();
            if (beanList.size() > 0) {
                // The crossed-out price view shows the old price; vipPrice shows the current one.
                price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                price.getPaint().setAntiAlias(true);//抗锯齿
                List<String> tags = new ArrayList<>();
                // fromtype 0 gives the "平台自营" tag, any other value "区域中心"; the country row is
                // hidden either way.
                if (beanList.get(0).getFromtype() == 0) {
                    tags.add("平台自营");
                    title.setContentAndTag(beanList.get(0).getName(), tags);
                    ltCountry.setVisibility(View.GONE);
                } else {
                    tags.add("区域中心");
                    title.setContentAndTag(beanList.get(0).getName(), tags);
                    ltCountry.setVisibility(View.GONE);
                }
                // skutype 1 overrides the step above: the country row shows its name and flag, and
                // the title is set as plain text without the tag; other values re-apply the tag
                // and hide the row.
                if (beanList.get(0).getSkutype() == 1) {
                    ltCountry.setVisibility(View.VISIBLE);
                    title.setText(beanList.get(0).getName());
                    tvCountry.setText(beanList.get(0).getCountryname());
                    Glide.with(activity).load(beanList.get(0).getCountryimg()).into(imgFlag);
                } else {
                    title.setContentAndTag(beanList.get(0).getName(), tags);
                    ltCountry.setVisibility(View.GONE);
                }
                tvSalecount.setText("已有" + beanList.get(0).getSalescount() + "人付款");
                content.setText(beanList.get(0).getSubtitle());
                // Always two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
                DecimalFormat df = new DecimalFormat("0.00");
                String str_old = df.format(beanList.get(0).getOldprice());
                String str_price = df.format(beanList.get(0).getPrice());
                price.setText("¥" + str_old);
                vipPrice.setText("¥" + str_price);
                Glide.with(activity).load(beanList.get(0).getImgurl()).into(img);
            }
        }
    }

    /**
     * Left empty; this screen does nothing with the recommended list.
     */
    @Override
    public void getMallRecommandList(List<MallMainBean> list) {

    }

    @Override
    public void getMallDetailImg(GetMallDetailImgBean bean) {
        //图片加载
        if (bean.getImgurl().equals("")) {
            Glide.with(activity)
                    .asBitmap()
                    .load(R.mipmap.empty_photo)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = null; //转换成drawable
                            drawable = new BitmapDrawable(resource);
                            relativeLayout.setBackground(drawable);
                        }
                    });
        } else {
            // The same URL is used later as the share image.
            shareImgPath = bean.getImgurl();
            // Loaded as a Bitmap because it is wrapped in a BitmapDrawable to become the
            // RelativeLayout's background, not shown in an ImageView.
            Glide.with(activity)
                    .asBitmap()
                    .error(R.mipmap.empty_photo)//请求失败时
                    .placeholder(R.mipmap.empty_photo)//这行是设置占位图的，在开始加载图片前和图片请求失败的时候显示的内容是我设置的占位图
                    .load(bean.getImgurl())
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    BitmapDrawable drawable = null; //转换成drawable
                    drawable = new BitmapDrawable(resource);
                    relativeLayout.setBackground(drawable);
                }
            });
        }
    }

    @Override
    public void getMallImg(GetMallDetailImgBean bean) {

    }

    /**
     * Written by getData and read by getMallMainVipList when the reply arrives; false until the
     * first getData call.
     */
    boolean isRefresh = false;

    @OnClick({R.id.back, R.id.iv_share, R.id.img, R.id.rt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                backClick();
                break;
            case R.id.iv_share:
                //分享事件
                shareGoods();
                break;
            // img and rt share the detail path for the header product at index 0.
            case R.id.img:
            case R.id.rt:
                //进入详情页面
                if (beanList.isEmpty()) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", beanList.get(0).getProtype() + "");
                bundle.putString("skuid", beanList.get(0).getSkuid() + "");
                bundle.putString("actid", beanList.get(0).getActid() + "");
                String sskuid = "";
                if (beanList.get(0).getSskulist().size() > 0) {
                    sskuid = beanList.get(0).getSskulist().get(0).getSskuid() + "";
                    for (int j = 0; j < beanList.get(0).getSskulist().size(); j++) {
                        if (beanList.get(0).getPrice() == beanList.get(0).getSskulist().get(j).getPrice()) {
                            sskuid = beanList.get(0).getSskulist().get(j).getSskuid() + "";
                        }
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(ProductDetailUI.class, bundle);
                break;
        }
    }

    @Override
    public void addCartSuccess(String str) {
        // A fixed toast; the str argument is not shown.
        ToastUtil.showMessage(activity, "添加成功！");
    }
}
