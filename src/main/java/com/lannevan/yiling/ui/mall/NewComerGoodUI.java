/*
 * Shows a paged product list with pull-to-refresh and load-more, a header image, a title bar that
 * fades in as the page scrolls, a share popup and per-item actions. getData records page and
 * isRefresh and asks MallMainP for rows; the result arrives in getMallMainVipList, which reads
 * isRefresh to replace or append to beanList, the list the adapter also holds. getDetailImg sets
 * the header background and the share image through getMallDetailImg. Tapping an item opens
 * ProductDetailUI, and its add button calls CartP.addCartData, but only when a login token is
 * stored. initData must create the presenter before the first getData call.
 */
package com.lannevan.yiling.ui.mall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.lannevan.yiling.adapter.mall.NewComerAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.MallMainP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 新人必购
 * */
public class NewComerGoodUI extends SuperActivity implements MallMainP.Face, CartP.AddFace {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.relative)
    RelativeLayout relativeLayout;
    @BindView(R.id.ll_scroll)
    NestedScrollView llScroll;
    @BindView(R.id.title_bg)
    View titleBg;

    /**
     * This is the same list object passed to the adapter; a refresh clears it and a load-more
     * appends to it.
     */
    private List<MallMainBean> beanList = new ArrayList<>();
    private NewComerAdapter adapter;
    /**
     * Page number starting at 1; onLoadMore increments it and onRefresh resets it to 1.
     */
    private int page = 1;
    private MallMainP mallMainP;
    /**
     * Quantity sent to add-to-cart; it is set back to 1 before every add.
     */
    private int countStr = 1;
    private String shareTypeStr = "1";
    private String shareContent = "新人必买榜";
    /**
     * Empty until getMallDetailImg receives a non-empty image URL.
     */
    private String shareImgPath = "";
    private String shareTitle = "新人必买榜";
    private String shareUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_comer;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        llScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                infoAlpha(scrollY);
            }
        });
    }

    private void infoAlpha(int scrollY) {
        // Alpha grows by 0.01 per pixel after 200 px of scroll: scrollY 250 gives 0.5 and 300
        // gives 1.0, while anything under 200 gives a negative value.
        float alpha = (scrollY - 200) / 100f;
        titleBg.setAlpha(alpha);
    }

    public void getData(boolean isRefresh) {
        // Saved for the response callback, which runs later; a newer call made before the response
        // arrives overwrites it.
        this.isRefresh = isRefresh;
        String pag = page + "";
        String rows = "10";
        // The page size "10" here matches the check in getMallMainVipList that stops paging when
        // fewer than 10 rows come back.
        mallMainP.getVipList(pag, rows, "4");
    }

    /*
     * 分享到第三方
     * */
    private void shareGoods() {
        // The share link is the H5 host string resource followed by "newpeople.html".
        shareUrl = getResources().getString(R.string.service_host_h5_address) + "newpeople.html";
        // titleBg serves as the anchor view the popup is shown against.
        SharePopUtil util = new SharePopUtil(titleBg,
                activity
                , "" + shareTypeStr,
                shareUrl,
                shareTitle,
                shareContent,
                shareImgPath);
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so MobLink reads the latest launch
        // data.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    /*
     * 初始化数据
     * */
    @Override
    protected void initData() {
        super.initData();
        // The presenter has to exist before getData below, which calls it.
        mallMainP = new MallMainP(this, activity);
        getData(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is made; finishLoadMore runs right away
                // rather than when the data arrives.
                page++;
                getData(false);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
        // A local variable, captured by the add-to-cart listener below.
        CartP cartP = new CartP(NewComerGoodUI.this, activity);
        // The result comes back through getMallDetailImg.
        mallMainP.getDetailImg("2", "4");
        adapter = new NewComerAdapter(activity, beanList);
        rlv.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rlv.setLayoutManager(linearLayoutManager);
        adapter.setOnClickItem(new NewComerAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + beanList.get(position).getProtype());
                bundle.putString("skuid", "" + beanList.get(position).getSkuid());
                bundle.putString("actid", "" + beanList.get(position).getActid());
                // The first spec is used by default, and it is overwritten by every spec whose
                // price equals the product price, so the last match wins. For example, with specs
                // A at 9.9, B at 12 and C at 12 and a product price of 12, C is chosen. With an
                // empty spec list, "" is sent.
                String sskuid = "";
                if (beanList.get(position).getSskulist().size() > 0) {
                    sskuid = "" + beanList.get(position).getSskulist().get(0).getSskuid();
                    for (MallMainBean.SskulistBean sskulistBean :
                            beanList.get(position).getSskulist()) {
                        if (beanList.get(position).getPrice() == sskulistBean.getPrice()) {
                            sskuid = "" + sskulistBean.getSskuid();
                        }
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(ProductDetailUI.class, bundle);
            }
        });
        adapter.setOnItem(new NewComerAdapter.OnItem() {
            @Override
            public void onItemClick(int position) {
                // An empty token means the user is not logged in, so the login screen opens
                // instead of adding to the cart.
                String token = DataUtil.getStringData(activity, "token", "");
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showMessage(activity, "请先登录");
                    Intent intent = new Intent(activity, LoginUI.class);
                    startActivity(intent);
                } else {
                    countStr = 1;
                    String proType = "" + beanList.get(position).getProtype();
                    String shopId = "" + beanList.get(position).getShopid();
                    String skuId = "" + beanList.get(position).getSkuid();
                    //默认取第一个规格，若有规格价格与售价相等则取该规格
                    String sskuId = "";
                    if (beanList.get(position).getSskulist().size() > 0) {
                        sskuId = "" + beanList.get(position).getSskulist().get(0).getSskuid();
                        for (MallMainBean.SskulistBean sskulistBean :
                                beanList.get(position).getSskulist()) {
                            if (beanList.get(position).getPrice() == sskulistBean.getPrice()) {
                                sskuId = "" + sskulistBean.getSskuid();
                            }
                        }
                    }
                    String actId = "" + beanList.get(position).getActid();
                    // The result is reported through addCartSuccess.
                    cartP.addCartData("" + countStr, shopId, skuId, sskuId, proType, actId);
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // statusBarDarkFont(false) keeps the status bar icons light over the header image.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick({R.id.back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                backClick();
                break;
            case R.id.iv_share:
                shareGoods();
                break;
            default:
                break;
        }
    }

    /*
     * 获取列表信息
     * */
    @Override
    public void getMallMainVipList(List<MallMainBean> list) {
        // A short page means the server has no more rows, so load-more is turned off.
        if (list.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        // On a refresh the old rows are dropped before the new ones are added, and on a load-more
        // the new rows are appended.
        if (isRefresh) {
            beanList.clear();
        }
        beanList.addAll(list);
        adapter.setList(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMallDetailImg(GetMallDetailImgBean getMallDetailImgBean) {
        // With no image URL the placeholder becomes the background, and shareImgPath keeps its
        // previous value.
        if (getMallDetailImgBean.getImgurl().equals("")) {
            Glide.with(activity).asBitmap().load(R.mipmap.empty_photo).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    BitmapDrawable bd = new BitmapDrawable(resource);
                    relativeLayout.setBackground(bd);
                }
            });
        } else {
            // The image URL is stored so the share popup can use it.
            shareImgPath = getMallDetailImgBean.getImgurl();
            // The placeholder image shows while loading and stays if the load fails; the bitmap
            // becomes the background of relativeLayout.
            Glide.with(activity)
                    .asBitmap()
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo)
                    .load(getMallDetailImgBean.getImgurl()).
                    into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable bd = new BitmapDrawable(resource);
                            relativeLayout.setBackground(bd);
                        }
                    });
        }

    }

    @Override
    public void getMallImg(GetMallDetailImgBean getMallDetailImgBean) {

    }

    @Override
    public void getMallRecommandList(List<MallMainBean> getMallMainListBean) {

    }

    @Override
    public void addCartSuccess(String msg) {
        ToastUtil.showMessage(activity, "添加成功！");
    }
    /**
     * Written by getData and read in getMallMainVipList.
     */
    boolean isRefresh = false;
}
