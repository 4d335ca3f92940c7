/*
 * Loads the to-do list in pages and fetches a time value, using the main network helper rather
 * than the hospital one. At construction the single Face is checked against the ListFace and
 * TimeFace sub-interfaces and cached under each one it implements. getTodoList reports to the
 * ListFace and getNewDaeTime to the TimeFace. Page 1 replaces the shown list and later pages
 * append to it. Failures of both requests are shown through the base class's makeText instead of a
 * callback.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.NewTimeBean;
import com.lannevan.yiling.bean.main.TodoListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class TodoP extends PresenterBase {
    /**
     * Face declares no methods; it only marks an object that may implement ListFace, TimeFace or
     * both.
     */
    private Face face;
    ListFace listFace;
    TimeFace timeFace;

    public TodoP(Face face, Activity activity){
        this.face = face;
        // The casts happen once here. A Face implementing neither sub-interface leaves both fields
        // null, and the callbacks below call them without null checks. Callers must therefore
        // implement the sub-interface for each request they make.
        if(face instanceof ListFace){
            listFace= (ListFace) face;
        }
        if(face instanceof TimeFace){
            timeFace= (TimeFace) face;
        }
        setActivity(activity);
    }
    /**
     * pageIndex is final so the anonymous callback can read it. Both numbers are sent as strings,
     * for example 2 becomes "2".
     */
    public void getTodoList(final int pageIndex, int pageSize){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getTodoList(pageIndex + "", pageSize + "", new HttpBack<TodoListBean>() {
            @Override
            public void onSuccess(TodoListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<TodoListBean> list) {
                dismissProgressDialog();
                // Example: pageIndex 1 calls setTodoSuccess to replace the list, while pageIndex 2
                // or higher calls addTodoSuccess to append the next page.
                if(1 == pageIndex){
                    listFace.setTodoSuccess(list);
                }else{
                    listFace.addTodoSuccess(list);
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * No progress dialog is shown before this request. The bean overload carries the result to
     * setNewTimeSuc.
     */
    public void getNewDaeTime(){
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getNewDaeTime(new HttpBack<NewTimeBean>() {
            @Override
            public void onSuccess(NewTimeBean bean) {
            timeFace.setNewTimeSuc(bean);
            }

            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<NewTimeBean> list) {

            }

            @Override
            public void onError(int code, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }
    public interface Face {

    }
    public interface ListFace extends Face{

        void setTodoSuccess(List<TodoListBean> list);
        void addTodoSuccess(List<TodoListBean> list);
    }
    public interface TimeFace extends Face{
        void setNewTimeSuc(NewTimeBean bean);
    }
}
