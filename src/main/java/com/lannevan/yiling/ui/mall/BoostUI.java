/*
 * Shows a paged list of boost items on a header background that is loaded from the network.
 * BoostListP fetches pages of 10 items and hands each page back through getBoostList.
 * Pull-to-refresh resets to page 1 and replaces the list, while load-more asks for the next page
 * and appends it. MallMainP delivers the header image to getMallImg, which sets it as the
 * background of rtBoost. The outer NestedScrollView does all the scrolling, and its offset fades
 * in the title background. Tapping a row opens ProductDetailUI with the row's ids.
 */
package com.lannevan.yiling.ui.mall;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.lannevan.yiling.adapter.mall.BoostListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.BoostListBean;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.presenter.mall.BoostListP;
import com.lannevan.yiling.presenter.mall.MallMainP;

import java.util.ArrayList;
import java.util.List;

public class BoostUI extends SuperActivity implements BoostListP.Face, MallMainP.Face {


    @BindView(R.id.rlv_boost)
    RecyclerView rlvBoost;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rt_boost)
    RelativeLayout rtBoost;
    @BindView(R.id.title_bg)
    View titleBg;
    @BindView(R.id.ll_scroll)
    NestedScrollView llScroll;
    private BoostListAdapter boostListAdapter;
    private List<BoostListBean> listBeans = new ArrayList<>();
    private BoostListP boostListP;

    /**
     * One-based page number sent to the presenter; refresh sets it back to 1 and load-more adds 1
     * before requesting.
     */
    private int page = 1;
    /**
     * Set by getData before each request and read in getBoostList when results arrive, to decide
     * between replacing and appending; the handler sees whatever value the latest getData call
     * left.
     */
    boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Fades the title background in over the 200 to 300 pixel scroll range: scrollY 250 gives (250
     * - 200) / 100 = 0.5, 300 gives 1, and anything below 200 gives a negative value.
     */
    private void infoAlpha(int scrollY) {
        int alphY = (scrollY - 200);
        titleBg.setAlpha((float) alphY / 100);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The title fade follows the NestedScrollView rather than the RecyclerView, because the
        // list itself is made non-scrollable below.
        llScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                infoAlpha(scrollY);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter has to exist before getData runs, since getData calls it directly.
        boostListP = new BoostListP(this, activity);
        getData(true);
        MallMainP mallMainP = new MallMainP(this, activity);
        // The image comes back asynchronously through getMallImg.
        mallMainP.getMallImg("2", "6");

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page and requests it with isRefresh false, so the results are
                // appended to the current list.
                page++;
                getData(false);
                // The load-more and refresh indicators are finished as soon as the request is
                // issued, not when its data arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
        // The adapter is built over the same listBeans that getBoostList clears and refills.
        boostListAdapter = new BoostListAdapter(activity, listBeans);
        rlvBoost.setAdapter(boostListAdapter);
        // With vertical scrolling disabled here, the enclosing NestedScrollView scrolls the whole
        // page, list included.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvBoost.setLayoutManager(manager);
        boostListAdapter.setOnItem(new BoostListAdapter.OnItem() {
            @Override
            public void onItemClick(int position) {
                // Each value is turned into a String with + "", and the item's marketid is passed
                // under the key "actid".
                Bundle bundle = new Bundle();
                bundle.putString("type", listBeans.get(position).getProtype() + "");
                bundle.putString("skuid", listBeans.get(position).getSkuid() + "");
                bundle.putString("actid", listBeans.get(position).getMarketid() + "");
                bundle.putString("sskuid", listBeans.get(position).getSskuid() + "");
                startActivity(ProductDetailUI.class, bundle);
            }
        });
    }

    /**
     * Records the mode and then requests the current page with a page size of "10", which must
     * match the 10 checked in getBoostList.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        boostListP.getBoostList(page + "", "10");
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        backClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boost;
    }

    /**
     * A short page ends paging: for example, 7 items on page 3 turns load-more off. This method
     * only ever sets no-more-data to true.
     */
    @Override
    public void getBoostList(List<BoostListBean> list) {
        if (list.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        if (isRefresh) {
            listBeans.clear();
        }
        listBeans.addAll(list);
        // The list is handed to the adapter again and redrawn in full after each page.
        boostListAdapter.setList(listBeans);
        boostListAdapter.notifyDataSetChanged();
    }

    /**
     * An empty URL loads the bundled empty_photo; otherwise the URL is loaded with empty_photo as
     * both placeholder and error image. Both paths wrap the bitmap in a drawable and use it as the
     * background of rtBoost.
     */
    @Override
    public void getMallImg(GetMallDetailImgBean bean) {
        if (bean.getImgurl().equals("")) {
            Glide.with(activity).asBitmap()
                    .load(R.mipmap.empty_photo)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            rtBoost.setBackground(drawable);
                        }
                    });
        } else {
            Glide.with(activity).asBitmap().error(R.mipmap.empty_photo).placeholder(R.mipmap.empty_photo).load(bean.getImgurl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            rtBoost.setBackground(drawable);
                        }
                    });
        }
    }

    /**
     * Remaining MallMainP.Face callbacks are left empty; this screen only uses getMallImg.
     */
    @Override
    public void getMallMainVipList(List<MallMainBean> list) {

    }

    @Override
    public void getMallRecommandList(List<MallMainBean> list) {

    }

    @Override
    public void getMallDetailImg(GetMallDetailImgBean detailImgBean) {

    }
}
