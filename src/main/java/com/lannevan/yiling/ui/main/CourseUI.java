/*
 * Builds the course home screen, a scrolling page whose sections are filled by several presenters
 * that call back into this activity through the interfaces it implements. initData wires the
 * pull-to-refresh, the sideways video strip and the banner loop, then starts the first round of
 * requests. Each callback creates its adapter on first use and then either replaces or appends
 * rows. Two page counters, page for the course list and videoPage for the video strip, are shared
 * between the request side (doQuery and the refresh listeners) and the callbacks, which read them
 * to choose between replacing and appending. The recommended-live carousel is fetched separately
 * through NetworkUtils, and onResume refreshes the unread-message dot for logged-in users.
 */
package com.lannevan.yiling.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.noober.background.view.BLView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.OnDefaultImageViewLoader;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.CourseAdapter;
import com.lannevan.yiling.adapter.course.SmallVideoListAdapter;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.CourseBanner;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.bean.course.CourseTopicBean;
import com.lannevan.yiling.bean.course.TopicBean;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.bean.live.FindOfficiaBean;
import com.lannevan.yiling.bean.main.MessageCountBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.course.BannerP;
import com.lannevan.yiling.presenter.course.CourseListP;
import com.lannevan.yiling.presenter.course.CourseP;
import com.lannevan.yiling.presenter.course.TopicP;
import com.lannevan.yiling.presenter.course.VideoListP;
import com.lannevan.yiling.presenter.main.LiveP;
import com.lannevan.yiling.presenter.main.MessageP;
import com.lannevan.yiling.ui.course.CollegeUI;
import com.lannevan.yiling.ui.course.CourseSearchUI;
import com.lannevan.yiling.ui.course.CustomCaptureUI;
import com.lannevan.yiling.ui.course.RecommendUI;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.bean.RecommendLiveBean;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ExitUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.widget.MyClockView;
import com.lannevan.yiling.widget.bannerView.BannerSeparateRecView;
import com.lannevan.yiling.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.lannevan.yiling.widget.refresh.HorizontalRefreshLayout;
import com.lannevan.yiling.widget.refresh.LoadingRefreshHeader;
import com.lannevan.yiling.widget.refresh.RefreshCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each presenter created in initData receives this activity as its listener, so every result
 * callback below lands here on the activity that issued the request.
 */
public class CourseUI extends SuperActivity implements CourseP.Face, TopicP.Topic, CourseListP.Face, LiveP.LiveonSuccess, VideoListP.Face, BannerP.BannerList, MessageP.CountFace {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_msg_vis)
    BLView mIvMsgVis;
    @BindView(R.id.title_bg)
    View titleBg;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_jkxy)
    ImageView mIvJkxy;
    @BindView(R.id.iv_mlxy)
    ImageView mIvMlxy;
    @BindView(R.id.iv_xlxy)
    ImageView mIvXlxy;
    @BindView(R.id.iv_banner_jk)
    ImageView mIvBannerJk;
    @BindView(R.id.iv_banner_ml)
    ImageView mIvBannerMl;
    @BindView(R.id.iv_banner_xl)
    ImageView mIvBannerXl;
    @BindView(R.id.recycler_jk)
    RecyclerView mRecyclerJk;
    @BindView(R.id.recycler_ml)
    RecyclerView mRecyclerMl;
    @BindView(R.id.recycler_xl)
    RecyclerView mRecyclerXl;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.recycler_more)
    RecyclerView mRecyclerMore;
    @BindView(R.id.recycler_video)
    RecyclerView mRecyclerVideo;
    @BindView(R.id.tv_video_title)
    TextView mTvVideoTitle;
    @BindView(R.id.refreshLayout_video)
    HorizontalRefreshLayout mRefreshLayoutVideo;
    @BindView(R.id.loop_layout)
    LoopLayout mLoopLayout;
    @BindView(R.id.banner_live)
    BannerSeparateRecView mBannerLive;
    @BindView(R.id.banner_bg_container)
    BannerBgContainer mBannerBgContainer;

    private BannerP mBannerP;
    private TopicP mTopicP;
    private CourseP mCourseP;
    private CourseListP mCourseListP;
    private VideoListP mVideoListP;
    private LiveP mLiveP;

    /**
     * Four lists share one adapter type: the first three hold the first three course categories,
     * and the fourth holds the paged "more" list fed by loadListSuccess.
     */
    private CourseAdapter mJkAdapter, mMlAdapter, mXlAdapter, mMoreAdapter;
    private SmallVideoListAdapter mSmallVideoListAdapter;
    private ExitUtil exitUtil;
    /**
     * Page number of the paged course list. It starts at 1, is reset to 1 on pull-to-refresh, and
     * goes up by one on each load-more. loadListSuccess reads it to decide whether to clear the
     * list first.
     */
    private int page = 1;
    /**
     * Page number of the horizontal video strip. It is reset to 1 inside doQuery whenever page is
     * 1, and goes up by one on each right-edge pull of the strip.
     */
    private int videoPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }


    @Override
    protected void initData() {
        super.initData();

        // ExitUtil is kept as a field because onKeyDown hands every back press to it.
        exitUtil = new ExitUtil(activity);

        mLiveP = new LiveP(this, this);
        mCourseP = new CourseP(this, activity);
        mTopicP = new TopicP(this, activity);
        mCourseListP = new CourseListP(this, activity);
        mVideoListP = new VideoListP(this, activity);
        mBannerP = new BannerP(this, activity);
        // messageP must exist before onResume runs. The activity calls initData before its first
        // resume, so the unread-count request in onResume can use it.
        messageP = new MessageP(this, activity);

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll offset drives the title background's fade; see infoAlpha for the
                // numbers.
                infoAlpha(scrollY);
            }
        });
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, so doQuery asks for the next
                // page. Because page is then above 1, doQuery skips the category, topic, video and
                // banner reloads.
                page++;
                doQuery();
                // The load-more spinner is closed at once, without waiting for the response; the
                // rows appear later when loadListSuccess runs.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes doQuery reload every section. It also makes
                // loadListSuccess clear the old rows before adding the new ones.
                page = 1;
                doQuery();
                // The live carousel is not part of doQuery, so a refresh has to request it
                // separately.
                getRecommendLive();
                refreshLayout.finishRefresh();
            }
        });

        // 右侧滑动加载更多视频的回调
        mRefreshLayoutVideo.setRefreshHeader(new LoadingRefreshHeader(this), 1);
        mRefreshLayoutVideo.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {

            }

            @Override
            public void onRightRefreshing() {
                // The pull indicator is closed right away, and the request is sent 500 ms later on
                // the view's handler.
                mRefreshLayoutVideo.onRefreshComplete();
                mRefreshLayoutVideo.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incrementing inside the delayed runnable means videoPage changes only
                        // when the request is actually sent. loadVideoListSuccess therefore sees
                        // the new page number and appends rather than replaces.
                        videoPage++;
                        mVideoListP.courseVideoList(videoPage + "", "10");
                    }
                }, 500);
            }
        });

        // The banner advances every 3000 ms with a 400 ms transition. Looping is only started in
        // loadBannerSuccess, and only when there is more than one banner.
        mLoopLayout.setLoop_ms(3000);
        mLoopLayout.setLoop_duration(400);
        mLoopLayout.setScaleAnimation(true);
        mLoopLayout.setLoop_style(LoopStyle.Empty);
        mLoopLayout.setIndicatorLocation(IndicatorLocation.Right);
        //加载自定义View
        mLoopLayout.initializeData(this);
        // 绑定自定义View数据的回调
        mLoopLayout.setOnLoadImageViewListener(new OnDefaultImageViewLoader() {
            @Override
            public void onLoadImageView(ImageView view, Object url) {
                // The loop layout hands each image over as an Object, and this cast assumes a
                // String. That holds because loadBannerSuccess fills BannerInfo with image-url
                // strings.
                GlideUtils.loadRoundUrl(view.getContext(), (String) url, 4, view);
            }
        });
        // The floating contact button is attached before the first data load, so it is visible
        // while the sections are still empty.
        setKf();
        doQuery();
        getRecommendLive();
    }

    //推荐直播
    public void getRecommendLive() {
        HashMap<String, String> map = new HashMap<>();
        // PresenterBase is used as a shared instance, so its activity is pointed at this screen
        // before the loading dialog is shown.
        PresenterBase.getInt().setActivity(activity);
        PresenterBase.getInt().showSubmitDialog();
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<RecommendLiveBean>() {
            @Override
            public void onSuccess(ArrayList<RecommendLiveBean> bean) {
                super.onSuccess(bean);
                // Manual paging is turned on for every successful response, including an empty one
                // that then hides the carousel.
                mBannerLive.setManualPageable(true);
                // An empty result hides the whole carousel instead of showing an empty pager.
                if (bean.size() == 0) {
                    mBannerLive.setVisibility(View.GONE);
                } else {
                    mBannerLive.setVisibility(View.VISIBLE);
                    mBannerLive.setPages(new BannerItemCreatorImpl<RecommendLiveBean>(bean) {

                        @Override
                        public View onCreateView(Context context) {
                            return LayoutInflater.from(context).inflate(R.layout.adapter_beanner_video, null, false);
                        }

                        @Override
                        public void getItemView(View convertView, final int position, final RecommendLiveBean bean) {
                            ImageView liveUrl = convertView.findViewById(R.id.live_url);
                            TextView liveBegin = convertView.findViewById(R.id.live_begin);
                            TextView haveInHand = convertView.findViewById(R.id.have_in_hand);
                            MyClockView clockView = convertView.findViewById(R.id.clockView);
                            // Both status labels are hidden first because item views may be
                            // reused. Only the branch that matches the live status turns one of
                            // them back on.
                            liveBegin.setVisibility(View.GONE);
                            haveInHand.setVisibility(View.GONE);

                            // Status "0" shows the begin label and a countdown, and status "1"
                            // shows the in-progress label. For any other status both labels stay
                            // hidden and the clock's visibility is left as it was.
                            if (bean.getLiveStatus().equals("0")) {
                                liveBegin.setVisibility(View.VISIBLE);
                                try {
                                    // The countdown arrives as a string of seconds and is
                                    // converted to milliseconds. For example, "90" gives 90000 ms.
                                    // A value that does not parse is caught and printed, leaving
                                    // the clock in whatever visibility state it had.
                                    if (Long.parseLong(bean.getLiveCountDown()) > 0) {
                                        long miao = Long.parseLong(bean.getLiveCountDown());
                                        clockView.setDownCountTime(miao * 1000);
                                        clockView.startDownCountTimer();
                                        clockView.setVisibility(View.VISIBLE);
                                    } else {
                                        clockView.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (bean.getLiveStatus().equals("1")) {
                                clockView.setVisibility(View.GONE);
                                haveInHand.setVisibility(View.VISIBLE);
                            }
                            GlideUtils.loadRoundUrl(liveUrl.getContext(), bean.getLiveImageUrl(), 4, liveUrl);
                            liveUrl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The live type is parsed from its string form at click time,
                                    // not when the item is bound.
                                    LiveRuntimeWorker.joinEnterLive(CourseUI.this, Integer.parseInt(bean.getLiveType()), "", bean.getLiveid() + "", bean.getLiveImageUrl(), bean.getLiveTitle(), bean.getLiveAnnoun(), 0, 0, 1);

                                }
                            });
                        }
                    }).setPageIndicatorAlign(BannerSeparateRecView.PageIndicatorAlign.CENTER_HORIZONTAL).start();
                }
            }

            @Override
            public Class<RecommendLiveBean> getHttpClass() {
                return RecommendLiveBean.class;
            }
        }, R.string.getRecommendLive, map);
    }

    private void doQuery() {
        // Page 1 means a full reload: categories, topic image, the first video page and the
        // banners are requested together. Later pages only fetch the next slice of the course
        // list.
        if (page == 1) {
            mCourseP.courseCategory("true", "true");
            mTopicP.courseTopic();
            // The video strip is tied to the main refresh, so its counter goes back to 1 here.
            // This lets loadVideoListSuccess clear the strip before refilling it.
            videoPage = 1;
            mVideoListP.courseVideoList(videoPage + "", "10");
            mBannerP.getBannerList();
        }
        // The course list is always requested in pages of 10. loadListSuccess uses that same 10 to
        // detect the last page.
        mCourseListP.courseList("", "", page + "", "10", "true", "", "");
    }


    @OnClick({R.id.iv_jkxy, R.id.tv_search, R.id.iv_mlxy, R.id.iv_xlxy, R.id.iv_zb, R.id.iv_ad1, R.id.iv_banner_jk, R.id.iv_banner_ml, R.id.iv_banner_xl, R.id.iv_sys, R.id.iv_msg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sys:
                // The scanner screen is started with request code 1 and a custom theme.
                CustomCaptureUI.start(this, 1, R.style.XQRCodeTheme_Custom);
                break;
            case R.id.tv_search:
                startActivity(new Intent(this, CourseSearchUI.class));
                break;
            // The college icon and the banner below it open the same college screen. The "type"
            // extra 0, 1 or 2 follows the category order used in loadCategorySuccess, and the live
            // entry uses 3.
            case R.id.iv_jkxy:
            case R.id.iv_banner_jk:
                startActivity(new Intent(this, CollegeUI.class).putExtra("type", 0));
                break;
            case R.id.iv_mlxy:
            case R.id.iv_banner_ml:
                startActivity(new Intent(this, CollegeUI.class).putExtra("type", 1));
                break;
            case R.id.iv_xlxy:
            case R.id.iv_banner_xl:
                startActivity(new Intent(this, CollegeUI.class).putExtra("type", 2));
                break;
            case R.id.iv_zb:
                startActivity(new Intent(this, CollegeUI.class).putExtra("type", 3));
                break;
            case R.id.iv_msg:
                // A stored token is treated as being logged in. Without one, a toast is shown and
                // the login screen opens instead of the message list.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    ToastUtil.showMessage(activity, "请先登录");
                    startActivity(new Intent(activity, LoginUI.class));
                } else {
                    startActivity(MessageUI.class, null);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        // Back is reported as handled, so the default back behaviour never runs. Leaving the
        // screen is left to ExitUtil.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadCategorySuccess(ArrayList<CourseTopicBean> list) {
        // A missing or empty category list leaves all three sections exactly as they were.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Categories map to sections by position: index 0 fills the first section, 1 the second
        // and 2 the third. With only two categories the third section keeps its previous content,
        // and any categories beyond three are ignored.
        CourseTopicBean bean = list.get(0);
        GlideUtils.loadUrl(activity, bean.getIcon(), mIvJkxy);
        GlideUtils.loadRoundUrl(activity, bean.getBanner(), 4, mIvBannerJk);

        List<CourseListbean> listbeans = bean.getCourseList();
        // The adapter and layout manager are created only on the first result. Later refreshes
        // reuse them and just swap the rows.
        if (mJkAdapter == null) {
            mJkAdapter = new CourseAdapter(activity);
            mRecyclerJk.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerJk.setAdapter(mJkAdapter);
        }
        // The adapter's own list is cleared and refilled in place, and notifyDataSetChanged then
        // redraws everything, so the adapter never holds an outdated list reference.
        List<CourseListbean> mjkList = mJkAdapter.getList();
        mjkList.clear();
        mjkList.addAll(listbeans);
        mJkAdapter.notifyDataSetChanged();

        if (list.size() >= 2) {
            bean = list.get(1);
            GlideUtils.loadUrl(activity, bean.getIcon(), mIvMlxy);
            GlideUtils.loadRoundUrl(activity, bean.getBanner(), 4, mIvBannerMl);
            listbeans = bean.getCourseList();
            if (mMlAdapter == null) {
                mMlAdapter = new CourseAdapter(activity);
                mRecyclerMl.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerMl.setAdapter(mMlAdapter);
            }
            List<CourseListbean> mmlList = mMlAdapter.getList();
            mmlList.clear();
            mmlList.addAll(listbeans);
            mMlAdapter.notifyDataSetChanged();

            if (list.size() >= 3) {
                bean = list.get(2);
                GlideUtils.loadUrl(activity, bean.getIcon(), mIvXlxy);
                GlideUtils.loadRoundUrl(activity, bean.getBanner(), 4, mIvBannerXl);
                listbeans = bean.getCourseList();
                if (mXlAdapter == null) {
                    mXlAdapter = new CourseAdapter(activity);
                    mRecyclerXl.setLayoutManager(new LinearLayoutManager(this));
                    mRecyclerXl.setAdapter(mXlAdapter);
                }
                List<CourseListbean> mxlList = mXlAdapter.getList();
                mxlList.clear();
                mxlList.addAll(listbeans);
                mXlAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void loadTopicSuccess(TopicBean result) {
        // A missing topic or an empty title image hides the ad slot instead of showing a blank
        // view.
        if (result == null || TextUtils.isEmpty(result.getTitleimg())) {
            mIvAd1.setVisibility(View.GONE);
        } else {
            mIvAd1.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundUrl(activity, result.getTitleimg(), 4, mIvAd1);
            // The click listener captures this result, so a later topic response replaces the
            // listener with one that opens the newer topic.
            mIvAd1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", result.getId());
                    bundle.putString("name", result.getName());
                    startActivity(RecommendUI.class, bundle);
                }
            });
        }
    }

    @Override
    public void loadTopicError() {
        mIvAd1.setVisibility(View.GONE);
    }

    @Override
    public void loadListSuccess(ArrayList<CourseListbean> list) {
        // Fewer than 10 rows means the server returned a short page, so load-more is switched off.
        // For example, a page 3 that returns 4 rows ends paging, while a full page of 10 keeps it
        // enabled.
        if (list.size() < 10) {
            mSmartRefresh.setNoMoreData(true);
        }
        if (mMoreAdapter == null) {
            mMoreAdapter = new CourseAdapter(activity);
            mRecyclerMore.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerMore.setAdapter(mMoreAdapter);
        }
        List<CourseListbean> mMoreList = mMoreAdapter.getList();
        // On page 1 the existing rows are reported as removed and then cleared, so a refresh
        // replaces the list instead of appending to it.
        if (page == 1) {
            mMoreAdapter.notifyItemRangeRemoved(0, mMoreList.size());
            mMoreList.clear();
        }
        // New rows are inserted after the current end. For example, with 20 rows already shown and
        // 10 arriving, positions 20 to 29 are inserted.
        int count = mMoreList.size();
        mMoreList.addAll(list);
        mMoreAdapter.notifyItemRangeInserted(count, list.size());
    }

    @Override
    public void loadVideoListSuccess(ArrayList<VideoListBean> list) {
        if (mSmallVideoListAdapter == null) {
            // The adapter receives the value videoPage holds when it is first created, which in
            // practice is the first page loaded.
            mSmallVideoListAdapter = new SmallVideoListAdapter(activity, videoPage);
            mRecyclerVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mRecyclerVideo.setAdapter(mSmallVideoListAdapter);
        }
        List<VideoListBean> mVideoList = mSmallVideoListAdapter.getList();
        // The same replace-or-append rule as the course list, but keyed on videoPage. Refresh sets
        // it to 1 through doQuery, and right-edge pulls increase it.
        if (videoPage == 1) {
            mSmallVideoListAdapter.notifyItemRangeRemoved(0, mVideoList.size());
            mVideoList.clear();
        }
        int count = mVideoList.size();
        mVideoList.addAll(list);
        mSmallVideoListAdapter.notifyItemRangeInserted(count, list.size());
        // The title and strip are hidden only when the combined list is empty. An empty later page
        // leaves the existing videos in view.
        if (mVideoList.isEmpty()) {
            mTvVideoTitle.setVisibility(View.GONE);
            mRefreshLayoutVideo.setVisibility(View.GONE);
        } else {
            mTvVideoTitle.setVisibility(View.VISIBLE);
            mRefreshLayoutVideo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadBannerSuccess(ArrayList<CourseBanner> bean) {
        // A null response leaves the current banners and click listener untouched. An empty list
        // still installs a new listener but returns before any loop data is set.
        if (bean == null) {
            return;
        }
        // Two lists are built in the same order from the same beans: background images go to the
        // background container and foreground images go to the loop. This keeps the banner index
        // equal to the bean index used in the click handler.
        ArrayList<Object> objects = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            objects.add(bean.get(i).getBackimg());
        }
        ArrayList<BannerInfo> banners = new ArrayList<>();
        for (CourseBanner banner : bean) {
            banners.add(new BannerInfo(banner.getImgurl(), ""));
        }

        mLoopLayout.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int index, ArrayList<BannerInfo> banners) {

                // The index from the loop is used directly against the captured bean list, which
                // relies on the same ordering as the BannerInfo list built above.
                CourseBanner noticesBean = bean.get(index);
                // Jump type 1 opens a web page, 2 opens course detail, 3 chooses by content type,
                // and 4 enters a live room. Any other value does nothing.
                switch (noticesBean.getJumptype()){
                    case 1:
                        Intent intent1 = new Intent(CourseUI.this, WebviewUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", noticesBean.getLinkurl());
                        bundle.putString("title", noticesBean.getName());
                        intent1.putExtras(bundle);
                        startActivity(intent1);
                        break;
                    case 2:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("courseid", noticesBean.getJumpid());
                        startActivity(ExportDetailUI.class, bundle2);
                        break;
                    case 3://视频课程
                        // Content type 0 goes to course detail, while 1 and 2 both open the video
                        // detail screen. Other values do nothing.
                        switch (noticesBean.getContenttype()){
                            case 0://课程跳转
                                Bundle courseBundle = new Bundle();
                                courseBundle.putString("courseid", noticesBean.getJumpid());
                                startActivity(ExportDetailUI.class, courseBundle);
                                break;
                            case 1:
                            case 2:
                                Intent intent = new Intent(CourseUI.this, VideoDetailUI.class);
                                intent.putExtra("courseid", noticesBean.getJumpid());
                                startActivity(intent);
                                break;
                        }
                        break;
                    case 4://直播课程
                        // Unlike the recommended carousel, the live type here is fixed at 0 and
                        // the jump id is passed as the room id.
                        LiveRuntimeWorker.joinEnterLive(CourseUI.this, 0, "", noticesBean.getJumpid(), noticesBean.getImgurl(), noticesBean.getName(), "", 0, 1, 1);
                        break;
                }
            }
        });
        if (banners.size() == 0) {
            return;
        }
        mLoopLayout.setLoopData(banners);
        mBannerBgContainer.setBannerBackBg(this, objects);
        mLoopLayout.setBannerBgContainer(mBannerBgContainer);
        // Any loop left from an earlier load is stopped first. The loop restarts only when there
        // are at least two banners, so a single banner stays still.
        mLoopLayout.stopLoop();
        if (banners.size() > 1) {
            mLoopLayout.startLoop();
        }
    }

    private void infoAlpha(float scrollY) {
        // The title background fades in over a 100-pixel band starting at 200. A scrollY of 200
        // gives alpha 0, 250 gives 0.5 and 300 gives 1. Values below 200 give a negative alpha and
        // values above 300 give more than 1, which setAlpha receives as they are.
        float alpha = (scrollY - 200) / 100f;
        titleBg.setAlpha(alpha);
    }

    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.iv_ad1)
    ImageView mIvAd1;
    @BindView(R.id.iv_zb)
    ImageView mIvZb;

    private void setKf() {
        // The floating button snaps to a horizontal edge and shows only in this activity. Its
        // vertical offset is nine tenths of the screen height; on a 2000-pixel screen it sits at
        // 1800.
        EasyFloat.with(this).setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setGravity(Gravity.END, 0, LiveViewUtils.getScreenHeight(this) * 9 / 10)
                .setLayout(R.layout.layout_kf, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        // The click handler is attached inside the invoke callback because the
                        // floating layout's views exist only once EasyFloat has inflated them.
                        view.findViewById(R.id.iv_custom_server).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                                bundle.putString("title", "联系客服");
                                startActivity(ContactWebUI.class, bundle);
                            }
                        });
                    }
                }).show();
    }

    private MessageP messageP;

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is requested on every resume, but only when a token is stored.
        // Logged-out users keep whatever dot state was last set.
        if (!TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            messageP.getMessageCount("2");
        }
    }

    @Override
    public void getCountSuccess(List<MessageCountBean> list) {
        if (list != null) {
            // The dot is shown when either of the first two count entries is positive and hidden
            // when both are zero. A null list leaves the dot unchanged.
            if (list.get(0).getCount() > 0 || list.get(1).getCount() > 0) {
                mIvMsgVis.setVisibility(View.VISIBLE);
            } else {
                mIvMsgVis.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getCountSuccess(String msg) {

    }

    @Override
    public void getFindLiveData(FindOfficiaBean findOfficiaBean) {
    }
}
