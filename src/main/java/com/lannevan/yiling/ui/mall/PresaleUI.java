/*
 * Lists presale products in a two-column grid with pull-to-refresh and paged load-more, and fades
 * in the title bar background as the page scrolls. PresaleP delivers pages of ten items to
 * getPresaleList. That callback replaces or appends to presaleBeans depending on the isRefresh
 * flag set by the last getData call, so the flag is state shared between request and response.
 * MallMainP supplies the header background through getMallImg, and its other callbacks are empty.
 * Tapping a product opens ProductDetailUI with that product's identifiers.
 */
package com.lannevan.yiling.ui.mall;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.PresaleAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.bean.mall.PresaleBean;
import com.lannevan.yiling.presenter.mall.MallMainP;
import com.lannevan.yiling.presenter.mall.PresaleP;

import java.util.ArrayList;
import java.util.List;

public class PresaleUI extends SuperActivity implements PresaleP.Face, MallMainP.Face {
    @BindView(R.id.title_bg)
    View titleBg;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_scroll)
    NestedScrollView llScroll;
    @BindView(R.id.rt_presale)
    RelativeLayout rtPresale;
    private PresaleAdapter presaleAdapter;
    private List<PresaleBean> presaleBeans = new ArrayList<>();
    private PresaleP presaleP;
    /**
     * Page number sent with each request, starting at 1; refresh resets it to 1 and load-more
     * increments it before requesting.
     */
    private int page = 1;
    /**
     * Records whether the pending response should replace the list instead of extending it;
     * getPresaleList reads it later.
     */
    boolean isRefresh = false;//是否是刷新标志

    /**
     * y距离 叠加顶部栏背景
     *
     * @param y 纵向滚动距离
     */
    private void infoAlpha(int y) {
        // Alpha rises linearly over 100 px starting at a scroll of 200 px: y = 200 gives 0, y =
        // 250 gives 0.5 and y = 300 gives 1.0. Below 200 the value is negative, and past 300 it
        // exceeds 1.
        float alpha = (float) (y-200)/100;
        titleBg.setAlpha(alpha);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presale;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both handlers close the indicator right after sending the request, not when the response
        // arrives.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
        // The presenter has to exist before the first getData call on the next line.
        presaleP = new PresaleP(this, activity);
        getData(true);
        //获取预售页背景图片
        MallMainP mallMainP = new MallMainP(this,activity);
        mallMainP.getMallImg("2","5");

        presaleAdapter = new PresaleAdapter(activity, presaleBeans);
        rlv.setAdapter(presaleAdapter);
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        rlv.setLayoutManager(manager);

        presaleAdapter.setOnItem(new PresaleAdapter.OnItem() {
            @Override
            public void onClick(int pos) {
                Bundle bundle = new Bundle();
                // Each value becomes a string by concatenation, so ProductDetailUI receives every
                // id as text.
                bundle.putString("type",""+presaleBeans.get(pos).getProtype());
                bundle.putString("skuid",""+presaleBeans.get(pos).getSkuid());
                bundle.putString("actid",""+presaleBeans.get(pos).getMarketid());
                bundle.putString("sskuid",""+presaleBeans.get(pos).getSskuid());
                startActivity(ProductDetailUI.class,bundle);
            }
        });

    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Page size is sent as "10", which matches the threshold getPresaleList uses to detect the
        // last page.
        presaleP.getPresaleList(page + "", "10");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)// 状态栏浅色字体
                .init();
    }

    @Override
    public void getPresaleList(List<PresaleBean> presaleBean) {
        // A page shorter than ten items marks the list as having no more data; for example, 7
        // items on page 3 stops further load-more.
        if (presaleBean.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        // A refresh drops the old items before appending; load-more keeps them, so page 2 follows
        // page 1.
        if (isRefresh) {
            presaleBeans.clear();
        }
        presaleBeans.addAll(presaleBean);
        presaleAdapter.setList(presaleBeans);
        presaleAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        backClick();
    }


    @Override
    public void getMallRecommandList(List<MallMainBean> beanList) {
        //商城推荐商品列表（本页不使用）
    }

    @Override
    public void getMallMainVipList(List<MallMainBean> beanList) {
        //VIP商品列表（本页不使用）
    }

    /**
     * An empty image URL loads the bundled empty_photo directly. Any other URL loads with
     * empty_photo as both placeholder and error image.
     */
    @Override
    public void getMallImg(GetMallDetailImgBean getMallDetailImgBean) {
        //商城图片（预售）
        if (getMallDetailImgBean.getImgurl().equals("")) {
            Glide.with(activity).asBitmap()
                    .load(R.mipmap.empty_photo)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap is wrapped in a drawable and set as the background of the
                            // presale header layout.
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            rtPresale.setBackground(drawable);
                        }
                    });
        } else {
            Glide.with(activity).asBitmap()
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo)
                    .load(getMallDetailImgBean.getImgurl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            rtPresale.setBackground(drawable);
                        }
                    });
        }

    }

    @Override
    public void getMallDetailImg(GetMallDetailImgBean getMallDetailImgBean) {
        //商品详情图片（本页不使用）
    }
}
