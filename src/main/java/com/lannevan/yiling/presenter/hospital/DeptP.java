/*
 * Loads hospital department data through the hospital network layer and passes the results to
 * whichever of three listeners the caller has set. Each request method builds an anonymous
 * HttpBack in which every callback closes the progress dialog. Only the list-shaped onSuccess (the
 * single-bean one for deptDetail) and onFailure forward to a listener. deptList, deptAllList and
 * getDeptList with parentId "-1" all report to the same top-level list listener. The listener
 * fields are read when the response arrives, not when the request starts, so a listener set in
 * between still gets the result.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDeptDetailBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class DeptP extends PresenterBase{
     /**
      * Receives top-level lists from deptList, deptAllList and from getDeptList when parentId is
      * "-1"; if it is null those results and failures are dropped.
      */
     OnGetDeptListListener onGetDeptListListener;
     /**
      * Used only by deptDetail.
      */
     OnGetDeptDetailListener onGetDeptDetailListener;
     /**
      * Receives lists from getChildrenDeptList and from getDeptList when parentId is anything
      * other than "-1".
      */
     OnGetChildDeptListListener onGetChildDeptListListener;

    public void setOnGetDeptListListener(OnGetDeptListListener onGetDeptListListener) {
        this.onGetDeptListListener = onGetDeptListListener;
    }

    public void setOnGetDeptDetailListener(OnGetDeptDetailListener onGetDeptDetailListener) {
        this.onGetDeptDetailListener = onGetDeptDetailListener;
    }

    public void setOnGetChildDeptListListener(OnGetChildDeptListListener onGetChildDeptListListener) {
        this.onGetChildDeptListListener = onGetChildDeptListListener;
    }

    /**
     * Hands the activity to PresenterBase before any request is made.
     */
    public DeptP(Activity activity) {
        setActivity(activity);
    }

    /**
     * id is passed to the network layer unchanged; the dialog opened here stays up until one of
     * the five callbacks runs.
     */
    public void deptList(String id){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().deptList(id, new HttpBack<HospitalDeptBean>() {
            @Override
            public void onSuccess(ArrayList<HospitalDeptBean> as) {
                dismissProgressDialog();
                // A null listener is allowed; the list is then discarded after the dialog closes.
                if (onGetDeptListListener != null)onGetDeptListListener.OnGetDeptListSuccess(as);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Only the message reaches the listener; the numeric code is dropped.
                if (onGetDeptListListener != null)onGetDeptListListener.OnGetDeptListFailed(msg);
            }

            @Override
            public void onSuccess(HospitalDeptBean hospitalDeptBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // onError closes the dialog but notifies no listener, so the caller sees neither
            // success nor failure for this outcome.
            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }



    /**
     * Same flow as deptList but with no id, and results go to the same top-level list listener, so
     * a listener cannot tell which of the two requests answered.
     */
    public void deptAllList(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().deptAllList(new HttpBack<HospitalDeptBean>() {
            @Override
            public void onSuccess(ArrayList<HospitalDeptBean> as) {
                dismissProgressDialog();
                if (onGetDeptListListener != null)onGetDeptListListener.OnGetDeptListSuccess(as);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if (onGetDeptListListener != null)onGetDeptListListener.OnGetDeptListFailed(msg);
            }

            @Override
            public void onSuccess(HospitalDeptBean hospitalDeptBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * deptId and parentDeptId are sent unchanged, and results and failures always go to the
     * child-list listener, whatever the ids are.
     */
    public void getChildrenDeptList(String deptId,String parentDeptId){
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getChildrenDeptList(deptId,parentDeptId, new HttpBack<HospitalDeptBean>() {
            @Override
            public void onSuccess(ArrayList<HospitalDeptBean> as) {
                dismissProgressDialog();
                if (onGetChildDeptListListener != null) onGetChildDeptListListener.OnGetChildDeptListSuccess(as);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if (onGetChildDeptListListener != null)onGetChildDeptListListener.OnGetChildDeptListFailed(msg);
            }

            @Override
            public void onSuccess(HospitalDeptBean hospitalDeptBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * parentId is both sent and used to choose the listener, and it must be non-null because
     * equals is called on it inside the callbacks. It is final so the anonymous callback can read
     * it.
     */
    public void getDeptList(String hospitalId,final String parentId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDeptList(hospitalId,parentId, new HttpBack<HospitalDeptBean>() {
            @Override
            public void onSuccess(ArrayList<HospitalDeptBean> as) {
                dismissProgressDialog();
                // For example, getDeptList(h, "-1") ends in OnGetDeptListSuccess, while
                // getDeptList(h, "12") ends in OnGetChildDeptListSuccess.
                if(parentId.equals("-1")){
                    if (onGetDeptListListener != null)onGetDeptListListener.OnGetDeptListSuccess(as);
                }else {
                    if (onGetChildDeptListListener != null) onGetChildDeptListListener.OnGetChildDeptListSuccess(as);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Failures follow the same "-1" routing, so the message reaches the listener that
                // would have received the list.
                if(parentId.equals("-1")){
                    if (onGetDeptListListener != null)onGetDeptListListener.OnGetDeptListFailed(msg);
                }else {
                    if (onGetChildDeptListListener != null) onGetChildDeptListListener.OnGetChildDeptListFailed(msg);
                }
            }

            @Override
            public void onSuccess(HospitalDeptBean hospitalDeptBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * deptId and position are passed through unchanged. The callback is typed on
     * HospitalDeptDetailBean, and here the single-bean onSuccess forwards, not the list one.
     */
    public void deptDetail(String deptId,String position){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().deptDetail(deptId,position, new HttpBack<HospitalDeptDetailBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if (onGetDeptDetailListener != null)onGetDeptDetailListener.OnGetDeptDetailFailed(msg);
            }

            @Override
            public void onSuccess(HospitalDeptDetailBean hospitalDeptDetailBean) {
                dismissProgressDialog();
                if (onGetDeptDetailListener != null)onGetDeptDetailListener.OnGetDeptDetailSuccess(hospitalDeptDetailBean);
            }

            @Override
            public void onSuccess(ArrayList<HospitalDeptDetailBean> as) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Shared by three request paths; Failed carries only the message text.
     */
    public interface OnGetDeptListListener{
         void OnGetDeptListSuccess(ArrayList<HospitalDeptBean> as);
         void OnGetDeptListFailed(String msg);
    }
    /**
     * Success carries one detail bean, not a list.
     */
    public interface OnGetDeptDetailListener{
         void OnGetDeptDetailSuccess(HospitalDeptDetailBean as);
         void OnGetDeptDetailFailed(String msg);
    }
    /**
     * Same shape as OnGetDeptListListener, kept separate so child levels can be shown apart from
     * the top level.
     */
    public interface OnGetChildDeptListListener{
        void OnGetChildDeptListSuccess(ArrayList<HospitalDeptBean> as);
        void OnGetChildDeptListFailed(String msg);
    }
}
