/*
 * Shows one expert's profile, a live broadcast card and content lists, with four tabs: three
 * switch between course content types and one shows a short-video list. initData builds the
 * presenters and asks for the first page of course types "0", "1" and "2" and of the video list,
 * so each section can be shown or hidden from the start. onResume reloads the profile and the live
 * info. Presenter results come back through the Face callbacks, which fill the two adapters and
 * toggle sections. Tab clicks set the shared fields page, contenttype and position, and refresh
 * and load-more reuse them to repeat or continue the current tab's request.
 */
package com.lannevan.yiling.ui.mine.expert;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.expert.ExpertCourseAdapter;
import com.lannevan.yiling.adapter.mine.expert.SmallVoiceAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.lannevan.yiling.bean.mall.ISAttentionBean;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.bean.mine.ExpertDetailsBean;
import com.lannevan.yiling.bean.mine.LiveInfoBean;
import com.lannevan.yiling.presenter.mall.ExportP;
import com.lannevan.yiling.presenter.mine.ExpertCourseListP;
import com.lannevan.yiling.presenter.mine.ExpertP;
import com.lannevan.yiling.presenter.mine.ExpertVideoListP;
import com.lannevan.yiling.ui.course.SmallVideoUI;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.RefreshUtils;
import com.lannevan.yiling.widget.MyClockView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 这是：我的课程
 */
public class MyCourseUI extends SuperActivity implements ExpertCourseListP.Face, OnRefreshLoadMoreListener, ExpertP.InfoFace, ExpertP.LiveFace, ExportP.GetExportFace, ExpertVideoListP.Face {


    @BindView(R.id.rl_live_bg)
    RelativeLayout rl_live_bg;
    @BindView(R.id.rv_course_list)
    RecyclerViewUtil rv_course_list;
    @BindView(R.id.rv_video_list)
    RecyclerViewUtil rv_video_list;
    @BindView(R.id.tv_sp)
    TextView tv_sp;
    @BindView(R.id.tv_yp)
    TextView tv_yp;
    @BindView(R.id.tv_tw)
    TextView tv_tw;
    @BindView(R.id.tv_xsp)
    TextView tv_xsp;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.lin_title)
    LinearLayout lin_title;
    @BindView(R.id.view_0)
    View view0;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.lin_yp)
    LinearLayout lin_yp;
    @BindView(R.id.lin_sp)
    LinearLayout lin_sp;
    @BindView(R.id.lin_wz)
    LinearLayout lin_wz;
    @BindView(R.id.lin_xsp)
    LinearLayout lin_xsp;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.iv_expert_head)
    ImageView iv_expert_head;
    @BindView(R.id.tv_expert_name)
    TextView tv_expert_name;
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    @BindView(R.id.iv_live_cover)
    ImageView iv_live_cover;
    @BindView(R.id.live_begin)
    TextView live_begin;
    @BindView(R.id.clockView)
    MyClockView myClockView;
    @BindView(R.id.have_in_hand)
    TextView have_in_hand;
    @BindView(R.id.tv_label)
    TextView tv_label;

    private ExpertCourseAdapter<CourseListbean> courseAdapter;
    private ExpertCourseListP expertCourseListP;
    private ExpertVideoListP expertVideoListP;
    private SmallVoiceAdapter<VideoListBean> smallVoiceAdapter;
    /**
     * page counts from 1. Load-more increments it, and a refresh or a tab switch resets it to 1,
     * so it names the last page requested for the current tab. size fixes each page at 10 rows.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Replaced in initData by the intent extra "id", which every presenter request below sends.
     */
    private String expertid = "";
    /**
     * Course type that the course list shows and requests: "2" for tab 0, "1" for tab 1 and "0"
     * for tab 2. It starts at "2" to match position 0.
     */
    private String contenttype = "2";
    private ExpertP expertP;
    private ExportP exportP;
    /**
     * Selected tab index, 0 to 3. Refresh and load-more treat 3 as the video list and any other
     * value as the course list.
     */
    private int position = 0;
    /**
     * Holds the last non-null live info from setLiveSuc. While it is null, a tap on the live card
     * does nothing.
     */
    private LiveInfoBean liveInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }


    @Override
    protected void initData() {
        super.initData();

        initAdapter();
        // Read before any request is issued, because every request below includes it.
        expertid = getIntent().getStringExtra("id");
        expertCourseListP = new ExpertCourseListP(this, this);
        expertVideoListP = new ExpertVideoListP(this, this);
        expertP = new ExpertP(this, this);
        exportP = new ExportP(this, this);
        // Types "0" and "1" are fetched so that setListSuccess can show or hide their sections.
        // The adapter keeps only the response whose type equals contenttype.
        expertCourseListP.courseList("", "", page, size, "", expertid, "0");
        expertCourseListP.courseList("", "", page, size, "", expertid, "1");
        expertVideoListP.getExpertVideoList(page, size, expertid);
        // contenttype is still "2" here, so this is the response that fills the course adapter for
        // tab 0.
        expertCourseListP.courseList("", "", page, size, "", expertid, contenttype);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, not only once, so returning to the screen refreshes the follow
        // state and the live status.
        expertP.getExpertDetail(expertid);
        expertP.getLiveInfo(expertid);
    }

    /**
     * View.setOnScrollChangeListener needs API 23, which is why this method carries the
     * RequiresApi annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.transparent, R.color.color999999});
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // Drawable alpha runs from 0 to 255, so 80 leaves the live card background about 31%
        // opaque.
        rl_live_bg.getBackground().setAlpha(80);

        //进页面时滚动到最上边
        mScrollView.smoothScrollTo(0, 0);
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Beyond 50 px of vertical scroll the title bar gets an image background. At 50 px
                // or less it turns transparent again.
                if (scrollY > 50) {
                    lin_title.setBackgroundResource(R.mipmap.ic_my_course_title);
                } else {
                    lin_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });
    }


    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_course_list.setLayoutManager(linearLayoutManager);
        courseAdapter = new ExpertCourseAdapter<>();
        courseAdapter.setActivity(activity);
        rv_course_list.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The clicked item's content type picks the target. Type 0 opens ExportDetailUI
                // with a Bundle, and types 1 and 2 open VideoDetailUI with an intent extra; both
                // pass the id as a string under "courseid". Any other type does nothing.
                switch (courseAdapter.getList().get(pos).getContenttype()) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("courseid", courseAdapter.getList().get(pos).getId() + "");
                        startActivity(ExportDetailUI.class, bundle);
                        break;
                    //视频\音频跳转至详情页面
                    case 1:
                    case 2:
                        Intent intent = new Intent(MyCourseUI.this, VideoDetailUI.class);
                        intent.putExtra("courseid", "" + courseAdapter.getList().get(pos).getId());
                        startActivity(intent);
                        break;
                }
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_video_list.setLayoutManager(manager);
        smallVoiceAdapter = new SmallVoiceAdapter<>();
        smallVoiceAdapter.setActivity(activity);
        rv_video_list.setAdapter(smallVoiceAdapter);
        smallVoiceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Passes the whole loaded list, the tapped index, the current page, type 3 and the
                // expert id to SmallVideoUI. page is the last page requested, not the page that
                // holds the tapped item.
                Intent intent = new Intent(MyCourseUI.this, SmallVideoUI.class);
                intent.putParcelableArrayListExtra("list", smallVoiceAdapter.getList());
                intent.putExtra("index", index);
                intent.putExtra("page", page);
                intent.putExtra("type", 3);
                intent.putExtra("expertId", expertid);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.rlback, R.id.tv_sp, R.id.tv_yp, R.id.tv_tw, R.id.tv_xsp, R.id.tv_attention, R.id.rl_live_bg})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_sp:
                // Each tab button stores its index in position before calling updateTab, so later
                // refresh and load-more calls follow the new tab.
                position = 0;
                updateTab(position);
                break;
            case R.id.tv_yp:
                position = 1;
                updateTab(position);
                break;
            //图文
            case R.id.tv_tw:
                position = 2;
                updateTab(position);
                break;
            case R.id.tv_xsp:
                position = 3;
                updateTab(position);
                break;

            case R.id.rlback:
                finishActivity();
                break;
            case R.id.tv_attention:
                // Following requires a stored "token". Without one the login screen opens and no
                // request is sent.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    return;
                }

                // The reply arrives in isAttention, which reloads the expert detail so the button
                // text changes.
                exportP.isAttention(expertid, "0");
                break;
            case R.id.rl_live_bg:
                // Taps that come before setLiveSuc has stored any live info are ignored.
                if (liveInfo == null) {
                    return;
                }
                // liveType must be a numeric string, because Integer.parseInt throws
                // NumberFormatException otherwise.
                LiveRuntimeWorker.joinEnterLive(this, Integer.parseInt(liveInfo.getLiveType()), liveInfo.getLivePassword(),
                        liveInfo.getLiveid() + "", liveInfo.getLiveImageUrl(), liveInfo.getLiveTitle(), liveInfo.getLiveAnnoun(), 0, 0, 1);
                break;


        }
    }


    /**
     * 设置Tabbar选中
     */
    private void updateTab(int tab) {
        // Starts the new tab at its first page, and later load-more calls count up from here.
        page = 1;
        // Of view0 to view3, only the one at the selected index is visible. Tabs 0 to 2 share
        // rv_course_list and differ only in contenttype. Tab 3, and any other value, shows
        // rv_video_list and requests videos instead.
        if (tab == 0) {
            view0.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);

            rv_video_list.setVisibility(View.GONE);
            rv_course_list.setVisibility(View.VISIBLE);
            setTabColor(tv_sp, tv_xsp, tv_yp, tv_tw);
            contenttype = "2";
            expertCourseListP.courseList("", "", page, size, "", expertid, contenttype);

        } else if (tab == 1) {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);


            rv_video_list.setVisibility(View.GONE);
            rv_course_list.setVisibility(View.VISIBLE);
            setTabColor(tv_yp, tv_sp, tv_xsp, tv_tw);
            contenttype = "1";
            expertCourseListP.courseList("", "", page, size, "", expertid, contenttype);

        } else if (tab == 2) {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);

            setTabColor(tv_tw, tv_xsp, tv_yp, tv_sp);
            rv_video_list.setVisibility(View.GONE);
            rv_course_list.setVisibility(View.VISIBLE);
            contenttype = "0";
            expertCourseListP.courseList("", "", page, size, "", expertid, contenttype);

        } else {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);

            rv_video_list.setVisibility(View.VISIBLE);
            rv_course_list.setVisibility(View.GONE);
            setTabColor(tv_xsp, tv_tw, tv_yp, tv_sp);
            expertVideoListP.getExpertVideoList(page, size, expertid);
        }

    }


    /**
     * 刷新tabbar颜色，第一个为选中项
     */
    private void setTabColor(TextView tv, TextView tv1, TextView tv2, TextView tv3) {
        // Callers pass the selected tab first. The order of the other three does not matter, since
        // they all get the same color.
        tv.setTextColor(getResources().getColor(R.color.tabbar_selected));

        tv1.setTextColor(getResources().getColor(R.color.color666666));
        tv2.setTextColor(getResources().getColor(R.color.color666666));
        tv3.setTextColor(getResources().getColor(R.color.color666666));
    }


    @Override
    public void setListSuccess(ArrayList<CourseListbean> list, String type) {
        // Every course response ends the refresh animation whatever its type, including the extra
        // type requests sent from initData.
        if (null != mSmartRefresh) {
            mSmartRefresh.finishRefresh();
        }
        if (null != list) {
            // Responses of another type never touch the list, so a late reply for a tab the user
            // has left cannot overwrite the current one. For example, with tab 1 selected
            // contenttype is "1", so a "2" reply only updates lin_sp.
            if (type.equals(contenttype)) {
                courseAdapter.setList(list);
                courseAdapter.notifyDataSetChanged();
            }
            // Only types "0", "1" and "2" change a section's visibility; only the current tab's
            // type replaces the adapter contents.
            if (type.equals("2")) {
                if (list.size() == 0) {
                    lin_sp.setVisibility(View.GONE);
                } else {
                    lin_sp.setVisibility(View.VISIBLE);
                }
            } else if (type.equals("1")) {
                if (list.size() == 0) {
                    lin_yp.setVisibility(View.GONE);
                } else {
                    lin_yp.setVisibility(View.VISIBLE);
                }
            } else if (type.equals("0")) {
                if (list.size() == 0) {
                    lin_wz.setVisibility(View.GONE);
                } else {
                    lin_wz.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void addListSuccess(ArrayList<CourseListbean> list) {
        // A null or empty page is not appended, but the load-more animation still ends. The page's
        // type is not checked here.
        if (null != list && list.size() > 0) {
            courseAdapter.addList(list);
            courseAdapter.notifyDataSetChanged();
        }
        mSmartRefresh.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, after the first page, page becomes 2 and the same request runs again for
        // the current tab, or for the video list when position is 3.
        page++;
        if (position == 3) {
            expertVideoListP.getExpertVideoList(page, size, expertid);
        } else {
            expertCourseListP.courseList("", "", page, size, "", expertid, contenttype);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to page 1 of the current tab. setListSuccess or setVideoListSuccess then ends
        // the refresh animation.
        page = 1;
        if (position == 3) {
            expertVideoListP.getExpertVideoList(page, size, expertid);
        } else {
            expertCourseListP.courseList("", "", page, size, "", expertid, contenttype);
        }
    }

    @Override
    public void setInfoSuc(ExpertDetailsBean detailsBean) {
        if (null != detailsBean) {
            // Shows "followed" only when the DTO exists and isFollow is exactly 1. A missing DTO
            // or any other value shows the unfollowed text.
            if (detailsBean.getExpertDetailDTO() != null && detailsBean.getExpertDetailDTO().getIsFollow() == 1) {
                tv_attention.setText("已关注");
            } else {
                tv_attention.setText("关注");
            }
            ExpertDetailsBean.ExpertDetailDTOBean expertDetailDTOBean = detailsBean.getExpertDetailDTO();
            if (expertDetailDTOBean != null) {
                tv_expert_name.setText(expertDetailDTOBean.getExpertname());
                String intro = expertDetailDTOBean.getIntro();
                tv_intro.setText(intro);
                // The description is rendered as HTML markup, not as plain text.
                tv_description.setText(Html.fromHtml(expertDetailDTOBean.getDescription()));
                ImageLoaderUtil.getInstance().LoadImage(expertDetailDTOBean.getImgurl(), iv_expert_head);
                // An empty label leaves tv_label with the text it already had.
                if (!TextUtils.isEmpty(expertDetailDTOBean.getExlabel())) {
                    tv_label.setText(expertDetailDTOBean.getExlabel());
                }
            }
            // The fan count gets the suffix appended, so 12 becomes "12粉丝".
            tv_fans_count.setText(detailsBean.getFans() + "粉丝");


        }
    }

    @Override
    public void setLiveSuc(LiveInfoBean liveInfoBean) {
        if (liveInfoBean != null) {
            liveInfo = liveInfoBean;
            rl_live.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().LoadImage(liveInfoBean.getLiveImageUrl(), iv_live_cover);
            // Status 0 means the broadcast has not started. The seconds until getLiveStartTime are
            // computed from the current time, formatted in the same pattern, and handed to the
            // clock in milliseconds.
            if (liveInfoBean.getLiveStatus() == 0) {//即将开播
                have_in_hand.setVisibility(View.GONE);
                live_begin.setVisibility(View.VISIBLE);
                live_begin.setText("即将开播");
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String systemTime = format.format(new Date(System.currentTimeMillis()));
                long time = calDateDifferent(systemTime, liveInfoBean.getLiveStartTime());
                // For example, a start 90 seconds away gives time 90 and a countdown of 90000 ms.
                // A start time that is now, past or unparsable gives 0 or less and hides the
                // clock.
                if (time > 0) {
                    myClockView.setDownCountTime(time * 1000);
                    myClockView.startDownCountTimer();
                } else {
                    myClockView.setVisibility(View.GONE);
                }
            } else if (liveInfoBean.getLiveStatus() == 1) {//直播中
                // Status 1 shows the in-progress marker and hides live_begin and the clock. Any
                // other status is treated as ended.
                live_begin.setVisibility(View.GONE);
                have_in_hand.setVisibility(View.VISIBLE);
                myClockView.setVisibility(View.GONE);
                live_begin.setText("直播中");

            } else {
                live_begin.setText("直播结束");
                live_begin.setVisibility(View.VISIBLE);
                have_in_hand.setVisibility(View.GONE);
                myClockView.setVisibility(View.GONE);
            }
        } else {
            // A null reply hides the whole live card.
            rl_live.setVisibility(View.GONE);
        }
    }


    // 获取两个日期之间的间隔 传入的参数格式相同
    public static long calDateDifferent(String startTime, String endTime) {
        // Both strings must use this exact pattern. The result is endTime minus startTime in whole
        // seconds, and it is negative when endTime is earlier.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        // If either string fails to parse, diff stays 0, so the method returns 0 instead of
        // throwing.
        try {
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            diff = d2.getTime() - d1.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Integer division truncates toward zero, so a gap of 1500 ms returns 1 and -1500 ms
        // returns -1.
        return diff / 1000;
    }

    @Override
    public void getExportList(ExportRecommandBean exportList) {

    }

    @Override
    public void getExport(List<MoreExportBean> export) {

    }

    @Override
    public void getExportList() {

    }

    @Override
    public void isAttention(ISAttentionBean attentionBean) {
        // The toggle result itself is not read. Reloading the detail brings the new isFollow value
        // and fan count to setInfoSuc.
        expertP.getExpertDetail(expertid);
    }

    @Override
    public void setVideoListSuccess(ArrayList<VideoListBean> list) {
        if (null != list) {
            // Replaces the video adapter contents and hides the short-video section when the list
            // is empty. There is no type filter here because there is only one video list.
            smallVoiceAdapter.setList(list);
            smallVoiceAdapter.notifyDataSetChanged();
            if (list.size() == 0) {
                lin_xsp.setVisibility(View.GONE);
            } else {
                lin_xsp.setVisibility(View.VISIBLE);
            }
        }
        if (null != mSmartRefresh) {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void addVideoListSuccess(ArrayList<VideoListBean> list) {
        // As in addListSuccess, only non-empty pages are appended and load-more is always
        // finished, here with a null check on mSmartRefresh.
        if (null != list && list.size() > 0) {
            smallVoiceAdapter.addList(list);
            smallVoiceAdapter.notifyDataSetChanged();
        }
        if (null != mSmartRefresh) {
            mSmartRefresh.finishLoadMore();
        }

    }

    @Override
    public void getHomeBanner(List<MallHomeBean> homeBanner) {

    }
}
