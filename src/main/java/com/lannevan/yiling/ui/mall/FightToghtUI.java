/*
 * Shows a paged list of group-buy offers under a header image, with a title bar that fades in as
 * the page scrolls. initData asks MallMainP for the header image and FightToghtP for page 1, ten
 * items per page, and the presenters call back into getMallImg and getFightToghtList. The fields
 * page and isRefresh link the request side (getData and the refresh and load-more listeners) to
 * the response side, which either replaces or extends beanList. Tapping a row opens
 * ProductDetailUI with that offer's ids.
 */
package com.lannevan.yiling.ui.mall;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lannevan.yiling.adapter.mall.FightToghtAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.FightToghtBean;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.presenter.mall.FightToghtP;
import com.lannevan.yiling.presenter.mall.MallMainP;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团
 */
public class FightToghtUI extends SuperActivity implements FightToghtP.Face, MallMainP.Face {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rt_fight)
    RelativeLayout rtFight;
    @BindView(R.id.title_bg)
    View titleBg;
    @BindView(R.id.ll_scroll)
    NestedScrollView llScroll;
    /**
     * The adapter is built on beanList itself; getFightToghtList changes beanList and then hands
     * the same list back to the adapter.
     */
    private FightToghtAdapter adapter;
    private List<FightToghtBean> beanList = new ArrayList<>();
    private FightToghtP fightToghtP;
    /**
     * 1-based page number sent with each request: reset to 1 on pull-to-refresh and increased by
     * one on load-more.
     */
    private int page = 1;
    /**
     * Set by getData just before each request and read when the response arrives: true means the
     * response replaces the rows, false means it is appended.
     */
    boolean isRefresh = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fight_toght;
    }

    /**
     * Alpha 变化
     */
    private void infoAlpha(int scrollY) {
        // Maps the scroll offset linearly to title background opacity, 0.01 per pixel: 0 at
        // scrollY 200, 0.5 at 250, 1 at 300.
        float alpha = (scrollY - 200) / 100f;
        titleBg.setAlpha(alpha);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Every scroll change of llScroll recomputes the title alpha from the absolute vertical
        // offset, not from the change since the last event.
        llScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                infoAlpha(scrollY);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Header image request; its result arrives in getMallImg.
        new MallMainP(this, activity).getMallImg("2", "3");
        // The presenter must exist before getData runs, because getData calls it.
        fightToghtP = new FightToghtP(this, activity);
        getData(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased before the request so getData sends the next page (for
                // example 1 becomes 2). The footer is closed as soon as the request is sent, not
                // when rows come back.
                page++;
                getData(false);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, and isRefresh true, so the coming response replaces the current
                // rows.
                page = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
        adapter = new FightToghtAdapter(activity, beanList);
        rlv.setAdapter(adapter);
        // The RecyclerView reports that it cannot scroll vertically, so it never scrolls its own
        // rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlv.setLayoutManager(layoutManager);
        adapter.setOnItem(new FightToghtAdapter.OnItem() {
            @Override
            public void onItemClick(int i) {
                // Position i indexes beanList, the list the adapter shows. The numeric ids become
                // strings through + "", and actid carries the offer's marketid.
                Bundle b = new Bundle();
                b.putString("type", "5");
                b.putString("skuid", beanList.get(i).getSkuid() + "");
                b.putString("actid", beanList.get(i).getMarketid() + "");
                b.putString("sskuid", beanList.get(i).getSskuid() + "");
                startActivity(ProductDetailUI.class, b);
            }
        });
    }

    public void getData(boolean refresh) {
        // isRefresh must be set before the request goes out, because the callback reads it to
        // choose between clearing and appending.
        isRefresh = refresh;
        // Page size is fixed at 10, the same number the size check in getFightToghtList compares
        // against.
        fightToghtP.getFightToght(page + "", "10");
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        backClick();
    }

    @Override
    public void getFightToghtList(List<FightToghtBean> list) {
        // A page shorter than 10 items, an empty one included, is taken as the last page, so
        // further load-more is switched off.
        if (list.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        // On refresh the old rows are dropped before the new page is added; on load-more the page
        // is appended after them.
        if (isRefresh) {
            beanList.clear();
        }
        beanList.addAll(list);
        adapter.setList(beanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * MallMainP.Face callbacks this screen does not use are left empty; only getMallImg acts on
     * its data.
     */
    @Override
    public void getMallMainVipList(List<MallMainBean> list) {

    }

    @Override
    public void getMallDetailImg(GetMallDetailImgBean bean) {

    }

    @Override
    public void getMallImg(GetMallDetailImgBean bean) {
        // An empty URL loads the bundled empty_photo image directly. Otherwise the URL is loaded
        // with that image as placeholder and error fallback. In both cases the bitmap becomes
        // rtFight's background.
        if (bean.getImgurl().equals("")) {
            Glide.with(activity)
                    .asBitmap()
                    .load(R.mipmap.empty_photo)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Drawable drawable = new BitmapDrawable(resource);
                            rtFight.setBackground(drawable);
                        }
                    });
        } else {
            Glide.with(activity)
                    .asBitmap()
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo)
                    .load(bean.getImgurl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Drawable drawable = new BitmapDrawable(resource);
                            rtFight.setBackground(drawable);
                        }
                    });
        }
    }

    @Override
    public void getMallRecommandList(List<MallMainBean> list) {

    }
}
