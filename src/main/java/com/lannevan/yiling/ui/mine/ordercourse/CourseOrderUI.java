/*
 * Shows the user's course orders as a paged, pull-to-refresh list, and lets each row open its
 * detail screen or start a group share. Rows come from CourseOrderP, which answers through
 * setCourseList, which replaces the rows, or addCourseList, which appends them. pageIndex is the
 * shared cursor: onResume, onRefresh and the refresh event reset it to 1, and onLoadMore advances
 * it. courseOrderBean remembers the row last tapped, so setShareSuc can build the share link for
 * that course. The EventBus registration in initData is paired with the unregister in onDestroy.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.CourseOrderAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.CourseOrderBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.presenter.mine.CourseOrderP;
import com.lannevan.yiling.utils.DataUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseOrderUI extends SuperActivity implements XRecyclerView.LoadingListener, CourseOrderP.ListFace, CourseOrderP.ShareFace {
    @BindView(R.id.xrv_course_order)
    XRecyclerView xrv_course_order;
    private CourseOrderAdapter<CourseOrderBean> courseOrderAdapter;
    private CourseOrderP courseOrderP;
    /**
     * The 1-based page number sent with every list request; page 1 means the reply replaces the
     * list.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * The row last tapped for details or sharing; it stays null until a row is tapped, and while
     * null, setShareSuc does nothing.
     */
    private CourseOrderBean courseOrderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and released in onDestroy; EventBus throws if the same subscriber
        // registers twice without unregistering.
        EventBus.getDefault().register(this);
        courseOrderP = new CourseOrderP(this,this);
        xrv_course_order.refresh();
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("课程订单");
        setGotoBtn("申请发票");
        setBackBtn();
    }

    @Override
    protected void gotoClick() {
        // Opens the invoice screen with no extras when the action button set up in codeLogic is
        // tapped.
        startActivity(InvoiceManagementUI.class, null);
    }

    /**
     * 初始化列表
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_course_order.setLayoutManager(layoutManager);
        // Both gestures report back to this activity through onRefresh and onLoadMore.
        xrv_course_order.setLoadingMoreEnabled(true);
        xrv_course_order.setPullRefreshEnabled(true);
        xrv_course_order.setLoadingListener(this);

        courseOrderAdapter = new CourseOrderAdapter<>();
        courseOrderAdapter.setActivity(activity);
        xrv_course_order.setAdapter(courseOrderAdapter);
        //列表点击
        courseOrderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Stored here as well, but the detail screen receives only the order id, turned
                // into a string under the key "id".
                courseOrderBean = courseOrderAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", courseOrderAdapter.getList().get(position).getId() + "");
                startActivity(CourseOrderDetailsUI.class, bundle);
            }
        });
        courseOrderAdapter.setOnShareclick(new CourseOrderAdapter.OnShareclick() {
            /**
             * 分享到群
             * @param position
             */
            @Override
            public void onShareClick(int position) {
                courseOrderBean = courseOrderAdapter.getList().get(position);
                // The share request goes by course id, not order id; its success reaches
                // setShareSuc, which reads the bean stored just above.
                courseOrderP.getGroupshare(courseOrderAdapter.getList().get(position).getCourseId()+"");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back to page 1 so setCourseList replaces the whole list with fresh rows.
        pageIndex = 1;
        courseOrderP.getCourseorderlist("", pageIndex, pageSize);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        courseOrderP.getCourseorderlist("", pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        // Advances before the request, so the first load-more after page 1 asks for page 2.
        pageIndex = pageIndex + 1;
        courseOrderP.getCourseorderlist("", pageIndex, pageSize);
    }

    @Override
    public void setCourseList(List<CourseOrderBean> data) {
        // A null list leaves the rows and the empty-state label untouched, but the refresh spinner
        // is still ended below.
        if (data != null) {
            courseOrderAdapter.setList(data);
            courseOrderAdapter.notifyDataSetChanged();
            if (data.size() == 0) {
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
            }
        }
        xrv_course_order.refreshComplete();
    }

    @Override
    public void addCourseList(List<CourseOrderBean> data) {
        if (data != null) {
            // Appends after the existing rows; the load-more spinner is stopped only when data
            // arrived.
            courseOrderAdapter.addList(data);
            xrv_course_order.loadMoreComplete();
        }
    }

    /**
     * 获取EventBus
     *
     * @param eventBusType
     */
    @Subscribe
    public void onEvent(EventBusType eventBusType) {
        // Only status 100 reloads, from page 1 so the whole list is replaced; every other event
        // is ignored.
        if (eventBusType.getStatus() == EventStatus.REFRESH_COURSE) {
            pageIndex = 1;
            courseOrderP.getCourseorderlist("", pageIndex, pageSize);
        }
    }


    /**
     * Activity 摧毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 分享成功
     * @param data
     */
    @Override
    public void setShareSuc(String data) {
        if(courseOrderBean == null){
            return;
        }
        // The link is the H5 host from resources plus a query with the course id and three stored
        // user values; missing values become empty, e.g.
        // "givecourseDetail.html?courseid=7&buyuserid=&username=&usertype=".
        String url = getResources().getString(R.string.service_host_h5_address).concat("givecourseDetail.html?courseid=" + courseOrderBean.getCourseId()
                + "&buyuserid=" + DataUtil.getStringData(activity, "userid", "") + "&username=" + DataUtil.getStringData(activity, "YiLing", "username", "")
                + "&usertype=" + DataUtil.getStringData(activity, "YiLing", "usertype", ""));

        SharePopUtil sharePop = new SharePopUtil(xrv_course_order, activity, "1",
                url, "一龄云生态", courseOrderBean.getCourseName(), courseOrderBean.getCourseImg());
        sharePop.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA platform) {
                // Only a successful share shows a toast; cancel and error leave the screen
                // unchanged.
                makeText("分享成功！");
            }

            @Override
            public void shareCancel(SHARE_MEDIA platform) {

            }

            @Override
            public void shareError(SHARE_MEDIA platform, Throwable throwable) {

            }
        });
        sharePop.showAtLocation();
    }
}
