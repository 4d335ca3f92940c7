/*
 * Shows a paged list of items for one topic. initData reads the topic id and header image from the
 * intent extras, and KnowledgeListP fetches pages of ten that come back through getZsbdList.
 * Pull-to-refresh resets page to 1 and replaces the list, while load-more bumps page and appends;
 * isRefresh carries that choice from getData to the callback. Scrolling the NestedScrollView fades
 * the title background in, and tapping an item opens a detail screen chosen by its content type.
 */
package com.lannevan.yiling.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.ZsbdListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.home.KnowledgeListBean;
import com.lannevan.yiling.bean.home.ZsbdListBean;
import com.lannevan.yiling.presenter.home.KnowledgeListP;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeListUI extends SuperActivity implements KnowledgeListP.Face {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rt_boost)
    RelativeLayout rtBoost;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.title_bg)
    View titleBg;
    @BindView(R.id.ll_scroll)
    NestedScrollView llScroll;
    private KnowledgeListP knowledgeListP;// P层
    private String topicid = ""; // 专题ID
    /**
     * Header image address; null means the bundled ic_discount picture is used instead.
     */
    private String infoimg = null;
    private ZsbdListAdapter zsbdListAdapter;
    /**
     * Rows gathered across pages; this same list is handed to the adapter and indexed on item
     * click.
     */
    private List<ZsbdListBean> beans = new ArrayList<>();
    private int page = 1;// 页数

    /**
     * Set by getData and read when the page arrives, so a refresh clears beans while a load-more
     * appends.
     */
    boolean isRefresh = false;

    private void infoAlpha(int y) {
        // Fades the title background in over scrollY 200 to 300: 200 gives 0, 250 gives 0.5 and
        // 300 gives 1.
        titleBg.setAlpha((float) (y - 200) / 100);
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Rlv列表
        initZsbdListAdapter();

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
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString returns null when the key is absent, leaving topicid null; with no extras
            // at all it stays the empty string and the request is still sent.
            topicid = extras.getString("topicid");
            infoimg = extras.getString("infoimg");
        }
        if (topicid != null) {
            // The presenter is only created when topicid is non-null; otherwise getData returns
            // early, and refresh and load-more send nothing.
            knowledgeListP = new KnowledgeListP(this, activity);
            getData(true);
        }
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request, so the first load-more after a refresh asks
                // for page 2.
                page++;
                getData(false);
                // getData only sends the request and results land later in getZsbdList, so the
                // footer is closed here without waiting for the response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
                refreshLayout.finishRefresh();
            }
        });
        // Falls back to the bundled image when no infoimg extra was passed; either way the bitmap
        // becomes the background of rtBoost once Glide delivers it.
        if (infoimg == null) {
            Glide.with(activity)
                    .asBitmap()
                    .load(R.mipmap.ic_discount)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            rtBoost.setBackground(drawable);
                        }
                    });

        } else {
            Glide.with(activity)
                    .asBitmap()
                    .load(infoimg)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            rtBoost.setBackground(drawable);
                        }
                    });
        }
    }

    /**
     * refresh is stored so getZsbdList knows whether to replace (true) or append (false). Page size "10"
     * must stay in step with the size check in getZsbdList.
     */
    public void getData(boolean refresh) {
        isRefresh = refresh;
        // Null when initData found no topic id, so no request goes out.
        if (knowledgeListP == null) {
            return;
        }
        // Page number and page size travel as strings, together with the topicid read in initData.
        knowledgeListP.getKnowledgeList(page + "", "10", topicid);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_knowledge_list;
    }

    private void initZsbdListAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(layoutManager);
        zsbdListAdapter = new ZsbdListAdapter();
        zsbdListAdapter.setActivity(activity);
        rlv.setAdapter(zsbdListAdapter);
        zsbdListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes beans, the list last passed to the adapter, so it must match
                // what is on screen.
                int contenttype = beans.get(position).getContenttype();
                // Content type 0 opens ExportDetailUI, and 1 or 2 open VideoDetailUI, each with
                // the item id as courseid; any other type ignores the tap.
                if (contenttype == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseid", beans.get(position).getId() + "");
                    startActivity(ExportDetailUI.class, bundle);
                } else if (contenttype == 2 || contenttype == 1) {
                    intent = new Intent(activity, VideoDetailUI.class);
                    intent.putExtra("courseid", beans.get(position).getId() + "");
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        backClick();
    }

    @Override
    public void getKnowledgeList(List<KnowledgeListBean> beans) {

    }

    @Override
    public void getZsbdList(List<ZsbdListBean> beans) {
        // A page shorter than the page size of 10 means there is no more data: for example, 4 rows
        // on page 3 disables further load-more.
        if (beans.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        // Clearing only on refresh makes load-more pages append after the earlier ones.
        if (isRefresh) {
            this.beans.clear();
        }
        this.beans.addAll(beans);
        // The whole gathered list is handed over and fully redrawn, not just the new rows.
        zsbdListAdapter.setList(this.beans);
        zsbdListAdapter.notifyDataSetChanged();

    }
}
