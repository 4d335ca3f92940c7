/*
 * Fetches the data for four screens: the employ list, the task-centre coin data, and the paged
 * LangYa and battle lists. Each constructor stores only the callback it is given and leaves the
 * other three null. So an instance can serve only the request that matches the callback it was
 * built with. Every request opens the common dialog, calls the mine network utilities, and calls
 * dismissProgressDialog in every reply. Error replies also show msg, while failure replies close
 * the dialog silently.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.BattleListBean;
import com.lannevan.yiling.bean.mine.EmployListBean;
import com.lannevan.yiling.bean.mine.LangYaBean;
import com.lannevan.yiling.bean.mine.MyTaskBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class EmployInfoP extends PresenterBase {
    /**
     * Public, unlike the other callbacks, and set only by the Face constructor.
     */
    public Face face;
    private TaskListFace taskListFace;
    private LangYaFace langYaFace;
    private BattleListFace battleListFace;

    /**
     * The four constructors differ only in parameter type, so the compile-time type of the
     * argument decides which field is filled.
     */
    public EmployInfoP(TaskListFace taskListFace, Activity activity) {
        this.taskListFace = taskListFace;
        setActivity(activity);
    }

    public EmployInfoP(LangYaFace langYaFace, Activity activity) {
        this.langYaFace = langYaFace;
        setActivity(activity);
    }

    public EmployInfoP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public EmployInfoP(BattleListFace battleListFace, Activity activity) {
        this.battleListFace = battleListFace;
        setActivity(activity);
    }

    /**
     * None of these callback interfaces extends another, so each screen picks its constructor by
     * the one interface it passes.
     */
    public interface Face{
        void getEmployList(List<EmployListBean> t);
    }

    public interface TaskListFace{
        void getTaskList(MyTaskBean t);
    }

    public interface LangYaFace{
        void setLangYaList(List<LangYaBean> t);
        void addLangYaList(List<LangYaBean> t);
    }

    public interface BattleListFace{
        void setBattleList(List<BattleListBean> t);
        void addBattleList(List<BattleListBean> t);
    }

    //用户升级 课程学习兑换金币但需求列表
    public void getEmployList(String pageNum,String pageSize){
        // pageNum and pageSize are sent unchanged. Only the ArrayList reply reaches
        // face.getEmployList, which requires the Face constructor.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getEmployList(pageNum, pageSize, new HttpBack<EmployListBean>() {
            @Override
            public void onSuccess(EmployListBean employListBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<EmployListBean> list) {
                dismissProgressDialog();
                face.getEmployList(list);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            // Failure replies in this class close the dialog but show no message, unlike onError.
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 任务中心的金币部分内容
     */
    public void getTaskList() {
        showCommonDialog();
        // Takes no paging arguments. The coin section comes back as one MyTaskBean, and only that
        // single-bean reply reaches taskListFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getTaskList(new HttpBack<MyTaskBean>() {
            @Override
            public void onSuccess(MyTaskBean myTaskBean) {
                dismissProgressDialog();
                taskListFace.getTaskList(myTaskBean);
            }

            @Override
            public void onSuccess(ArrayList<MyTaskBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public void getLangYaList(int pageIndex,String pageSize){
        showCommonDialog();
        // pageIndex is an int here and is turned into a string by concatenation, e.g. 3 becomes
        // "3", while pageSize is passed as given. The callback reads pageIndex later, when the
        // reply arrives.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getLangYaList(pageIndex+"", pageSize, new HttpBack<LangYaBean>() {
            @Override
            public void onSuccess(LangYaBean langYaBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<LangYaBean> list) {
                dismissProgressDialog();
                // Page 1 goes to setLangYaList and every later page goes to addLangYaList, which
                // receives the following pages.
                if (1 == pageIndex){
                    langYaFace.setLangYaList(list);
                }else {
                    langYaFace.addLangYaList(list);
                }
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    public void getBattleList(int pageIndex,String pageSize){
        showCommonDialog();
        // Same paging flow as getLangYaList, run against the battle list. It needs the
        // BattleListFace constructor.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getBattleList(pageIndex+"", pageSize, new HttpBack<BattleListBean>() {
            @Override
            public void onSuccess(BattleListBean battleListBean) {
                // Single-bean and string replies only close the dialog; the list reply is the one
                // that carries the page.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BattleListBean> list) {
                dismissProgressDialog();
                // Same split as the LangYa list: page 1 goes to setBattleList and later pages go
                // to addBattleList.
                if (1 == pageIndex){
                    battleListFace.setBattleList(list);
                }else {
                    battleListFace.addBattleList(list);
                }
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }
}
