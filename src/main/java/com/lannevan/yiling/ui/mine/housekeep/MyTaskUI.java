/*
 * Shows the user's tasks and a member-tier carousel. initData requests the task list from
 * EmployInfoP and sets up two RecyclerViews. The getTaskList callback fills rlvJx from the stay
 * list and rlvDkq from the underway list. codeLogic builds five fixed tier entries for the
 * BannerViewPager, whose loop starts in onResume and stops in onStop and onDestroy. Tapping an
 * item in the second list opens CollegeUI.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.housekeep.MyTaskAdapter;
import com.lannevan.yiling.adapter.mine.housekeep.MyTaskAdapter1;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.MyMemberBean;
import com.lannevan.yiling.bean.mine.MyTaskBean;
import com.lannevan.yiling.presenter.mine.EmployInfoP;
import com.lannevan.yiling.ui.course.CollegeUI;
import com.lannevan.yiling.utils.NetViewHolder1;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyTaskUI extends SuperActivity implements EmployInfoP.TaskListFace {
    @BindView(R.id.rlv_jx)
    RecyclerView rlvJx;
    @BindView(R.id.rlv_dkq)
    RecyclerView rlvDkq;
    @BindView(R.id.banner_view)
    BannerViewPager<MyMemberBean, NetViewHolder1> bannerView;
    private MyTaskAdapter taskAdapter;
    private MyTaskAdapter1 taskAdapter1;
    /**
     * Backs taskAdapter in rlvJx and is filled from MyTaskBean's stay list.
     */
    private List<MyTaskBean.StayListBean> stayListBeans=new ArrayList<>();
    /**
     * Backs taskAdapter1 in rlvDkq and is filled from the underway list.
     */
    private List<MyTaskBean.UnderwayListBean> listBeans=new ArrayList<>();
    /**
     * Holds the five tier entries shown in the banner. Their order here is the order of the pages.
     */
    List<MyMemberBean> list=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    protected void initData() {
        super.initData();
        new EmployInfoP(this,activity).getTaskList();
        taskAdapter=new MyTaskAdapter(activity,stayListBeans);
        rlvJx.setAdapter(taskAdapter);
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        rlvJx.setLayoutManager(manager);
        taskAdapter1=new MyTaskAdapter1(activity,listBeans);
        rlvDkq.setAdapter(taskAdapter1);
        LinearLayoutManager manager1=new LinearLayoutManager(activity);
        rlvDkq.setLayoutManager(manager1);
        // The callback hands over a TextView, but this handler ignores it and only starts
        // CollegeUI.
        taskAdapter1.setOnItem(new MyTaskAdapter1.OnItem() {
            @Override
            public void onClick(TextView textView) {
                Intent intent=new Intent();
                intent.setClass(activity, CollegeUI.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的任务");
        // Each tier pairs a title with a drawable id, which is stored through setImgurl.
        MyMemberBean bean=new MyMemberBean();
        bean.setTitle("青铜");
        bean.setImgurl(R.mipmap.pt_members);
        MyMemberBean bean1=new MyMemberBean();
        bean1.setTitle("白银");
        bean1.setImgurl(R.mipmap.by_members);
        MyMemberBean bean2=new MyMemberBean();
        bean2.setTitle("黄金");
        bean2.setImgurl(R.mipmap.hj_members);
        MyMemberBean bean3=new MyMemberBean();
        bean3.setTitle("钻石");
        bean3.setImgurl(R.mipmap.zs_members);
        MyMemberBean bean4=new MyMemberBean();
        bean4.setTitle("王者");
        bean4.setImgurl(R.mipmap.wz_members);
        list.add(bean);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        // Autoplay is turned off here. The indicator visibility 8 equals View.GONE, so the
        // indicator is hidden. Each page gets a NetViewHolder1 built with the dm005 pixel offset.
        bannerView.setAutoPlay(false)
                .setIndicatorSlideMode(2)
                .setIndicatorVisibility(8)
                .setHolderCreator(() -> new NetViewHolder1(getResources().getDimensionPixelOffset(R.dimen.dm005),
                        activity)).setInterval(3000);
        // This runs after the five entries are in list, because create(list) takes its pages from
        // that list.
        setupBanner(8);
    }
    private void setupBanner(int type) {
        // The page margin and the reveal width both use the dm140 size. type is passed straight
        // through as the page style.
        bannerView.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dm140))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dm140))
                .setPageStyle(type)
                .create(list);
    }

    /**
     * Inflates layout_dialog into an AlertDialog, shows it, then makes the given TextView visible.
     */
    private void initDialog(TextView textView) {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
       View view=LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_dialog,null,false);
        builder.setView(view);
         builder.show();
         textView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerView is null after the binding's unbind, so these checks keep a later lifecycle
        // call from failing.
        if (bannerView != null) bannerView.stopLoop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bannerView != null) bannerView.stopLoop();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (bannerView != null) bannerView.startLoop();
    }

    @Override
    public void getTaskList(MyTaskBean bean) {
        if (bean!=null){
            List<MyTaskBean.StayListBean> stayList = bean.getStayList();
            if (stayList!=null){
                stayListBeans.addAll(stayList);
                taskAdapter.setList(stayListBeans);
                taskAdapter.notifyDataSetChanged();
            }
            List<MyTaskBean.UnderwayListBean> underwayList = bean.getUnderwayList();
            if (underwayList!=null){
                listBeans.addAll(underwayList);
                taskAdapter1.setList(listBeans);
                taskAdapter1.notifyDataSetChanged();
            }
        }
    }
}
