package com.lannevan.yiling.ui.hospital.db;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.TodoAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.NewTimeBean;
import com.lannevan.yiling.bean.main.TodoListBean;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.presenter.hospital.TodoP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.im.chat.ChatActivity;
import com.lannevan.yiling.ui.hospital.mine.guahao.GuaHaoOrderDetailUI;
import com.lannevan.yiling.ui.hospital.mine.mdt.MDTDingDanDetailUI;
import com.lannevan.yiling.ui.login.LoginUI;

import java.util.ArrayList;
import java.util.List;

public class HospitalDbUI extends SuperActivity implements XRecyclerView.LoadingListener, TodoP.ListFace, TodoP.TimeFace, OrderOperateP.UpdateFace {
    @BindView(R.id.xrv_todo)
    XRecyclerView xrv_todo;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private TodoP todoP;
    private OrderOperateP orderOperateP;

    private TodoAdapter<TodoListBean> todoAdapter;
    /**
     * Pages are 1-based. onResume, onRefresh and a successful status update reset this to 1.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data test: a returned page with fewer items than this turns load-more off.
     */
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_db;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters get this activity as their callback receiver; their fields stay null
        // until initData runs.
        todoP = new TodoP(this, activity);
        orderOperateP = new OrderOperateP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        //设置后退按钮
        setBackBtn();
        //设置标题
        setTitle("我的预约");
        initAdapter();

    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_todo.setLayoutManager(layoutManager);
        xrv_todo.setLoadingMoreEnabled(true);
        xrv_todo.setPullRefreshEnabled(true);
        xrv_todo.setLoadingListener(this);

        todoAdapter = new TodoAdapter<>();
        todoAdapter.setActivity(activity);
        xrv_todo.setAdapter(todoAdapter);

        todoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The row's id and type are read by position from the adapter's current list, and
                // the id is turned into a String for the Bundle.
                String orderID = "" + todoAdapter.getList().get(position).getId();
                int type=  todoAdapter.getList().get(position).getType();
                // Routing by type: 3 opens the MDT order detail with page_from 0, 2 opens the
                // registration detail, 1 does nothing, and any other value opens a chat with the
                // row's doctor.
                if (type==3){
                    bundle.putInt("page_from",0);
                    bundle.putString("orderid", orderID);
                    startActivity(MDTDingDanDetailUI.class,bundle);
                }else if (type==2) {
                    //挂号
                    bundle.putString("orderid",orderID);
                    startActivity(GuaHaoOrderDetailUI.class,bundle);
                }else  if (type!=1){
                    //与医生会话
                    int threadId = todoAdapter.getList().get(position).getDoctorId();
                    String sendName = todoAdapter.getList().get(position).getDoctorName();
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    //设置会话ID
                    chatInfo.setId("doctor_" + threadId);
                    chatInfo.setChatName(sendName);
                    Intent intent = new Intent(HospitalDbUI.this, ChatActivity.class);
                    intent.putExtra("CHAT_INFO", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

        todoAdapter.setCallBack(new TodoAdapter.CallBack() {
            @Override
            public void doQxyy(TodoListBean orderInfo) {
                // Status codes sent: cancelling the appointment and cancelling the order both send
                // "6", and confirming sends "5"; on success setUpdateStatusSuc reloads the list.
                orderOperateP.putUpdateStatus(orderInfo.getId() + "", "6");
            }

            @Override
            public void doDdqr(TodoListBean orderInfo) {
                orderOperateP.putUpdateStatus(orderInfo.getId() + "", "5");
            }

            @Override
            public void doDdqx(TodoListBean orderInfo) {
                orderOperateP.putUpdateStatus(orderInfo.getId() + "", "6");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The server time is requested on every resume, even when redirecting to login, and
        // reaches the adapter through setNewTimeSuc.
        todoP.getNewDaeTime();
        // A null or empty token is treated as logged out: LoginUI opens with index "1", no list is
        // loaded, and this activity is not finished.
        if (TextUtils.isEmpty(HospitalConst.token)) {
            Intent intent = new Intent(this, LoginUI.class);
            intent.putExtra("index", "1");
            startActivity(intent);
        } else {
            // Reloads from the first page.
            pageIndex = 1;
            todoP.getTodoList(pageIndex, pageSize);
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Re-enabled because an earlier short page may have switched load-more off.
        xrv_todo.setLoadingMoreEnabled(true);
        todoP.getNewDaeTime();
        todoP.getTodoList(pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        todoP.getTodoList(pageIndex, pageSize);
    }

    @Override
    public void setTodoSuccess(List<TodoListBean> list) {
        // The refresh indicator is stopped even when the list is null, and a null list leaves the
        // adapter and visibility unchanged.
        xrv_todo.refreshComplete();
        if (list != null) {
            todoAdapter.setList(list);
            // With pageSize 10, a page of 7 items disables further load-more requests.
            if (list.size() < pageSize) {
                xrv_todo.setLoadingMoreEnabled(false);
            }
            // An empty result hides the list and shows the ll_nodata placeholder instead.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_todo.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_todo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addTodoSuccess(List<TodoListBean> list) {
        xrv_todo.loadMoreComplete();
        // An empty page adds nothing and leaves load-more enabled.
        if (list.size() > 0) {
            // A new list is built from a copy of the current items plus the new page, so the
            // adapter's own list is not appended to in place.
            List<TodoListBean> all = new ArrayList<>(todoAdapter.getList());
            all.addAll(list);
            todoAdapter.setList(all);
            if (list.size() < pageSize) {
                xrv_todo.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void setUpdateStatusSuc(String s) {
        //更新状态成功，刷新列表
        pageIndex = 1;
        todoP.getTodoList(pageIndex, pageSize);
    }

    @Override
    public void setNewTimeSuc(NewTimeBean bean) {
        if (bean != null) {
            // The timestamp string is parsed with Long.valueOf, which throws NumberFormatException
            // on non-numeric text.
            todoAdapter.setCurrentTime(Long.valueOf(bean.getTimeStamp()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束所有状态刷新任务
        if (todoAdapter != null) {
            todoAdapter.cancelAllTimers();
        }
    }
}
