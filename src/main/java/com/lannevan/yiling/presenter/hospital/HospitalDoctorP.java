/*
 * Presenter for the doctor screens of hospital booking. Each public method starts one request
 * through NetworkUtils' hospital helper and passes an anonymous HttpBack whose callbacks send the
 * outcome to a listener field, if that field is non-null. Listeners must be registered, through
 * setters or the two public fields, before the reply arrives; otherwise the result is dropped
 * without notice. Some listeners serve two requests: getHomeDoctor and myFocusDoctor share
 * OnSearchDoctorListener, searchDoctor and focusDoctor share OnSelectDoctorListener, and
 * doctorDetail and getDoctorDetails share one failure callback. Every method that calls
 * showProgressDialog dismisses it in each callback, and onError never reaches a listener.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.alivc.live.pusher.LogUtil;
import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.DoctorCommentBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.DoctorFamousBean;
import com.lannevan.yiling.bean.hospital.GuaHaoDoctorTimeBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one listener per kind of result; setActivity, showProgressDialog, dismissProgressDialog
 * and makeText are inherited from PresenterBase rather than declared here.
 */
public class HospitalDoctorP extends PresenterBase {

    public void setOnSearchDoctorListener(OnSearchDoctorListener onSearchDoctorListener) {
        this.onSearchDoctorListener = onSearchDoctorListener;
    }

    public void setOnFocusDoctorListener(OnFocusDoctorListener onFocusDoctorListener) {
        this.onFocusDoctorListener = onFocusDoctorListener;
    }

    public void setOnGetDoctorDetailListener(OnGetDoctorDetailListener onGetDoctorDetailListener) {
        this.onGetDoctorDetailListener = onGetDoctorDetailListener;
    }

    public void setOnGetDoctorTimeListListener(OnGetDoctorTimeListListener onGetDoctorTimeListListener) {
        this.onGetDoctorTimeListListener = onGetDoctorTimeListListener;
    }

    public void setOnGetDoctorCommentListListener(OnGetDoctorCommentListListener onGetDoctorCommentListListener) {
        this.onGetDoctorCommentListListener = onGetDoctorCommentListListener;
    }

    /**
     * Registers the listener that receives searchDoctor results and focusDoctor success; unlike
     * the other setters its name has no set prefix.
     */
    public void OnSelectDoctorListener(OnSelectDoctorListener onSelectDoctorListener) {
        this.onSelectDoctorListener = onSelectDoctorListener;
    }

    public void setOnGetDoctorDetails(OnGetDoctorDetails onGetDoctorDetails) {
        this.onGetDoctorDetails = onGetDoctorDetails;
    }

    /**
     * Public, so it can be assigned directly as well as through its setter; getHomeDoctor and
     * myFocusDoctor both deliver here through the same two callbacks.
     */
    public OnSearchDoctorListener onSearchDoctorListener;
    private OnFocusDoctorListener onFocusDoctorListener;
    private OnGetDoctorDetailListener onGetDoctorDetailListener;
    private OnGetDoctorTimeListListener onGetDoctorTimeListListener;
    private OnGetDoctorCommentListListener onGetDoctorCommentListListener;
    private OnSelectDoctorListener onSelectDoctorListener;
    private OnGetDoctorDetails onGetDoctorDetails;
    /**
     * Public like onSearchDoctorListener; getHomeDoctorFamous reads it when its reply arrives, not
     * when the request starts.
     */
    public OnDoctorFamousListener onDoctorFamousListener;

    public void setOnDoctorFamousListener(OnDoctorFamousListener onDoctorFamousListener) {
        this.onDoctorFamousListener = onDoctorFamousListener;
    }

    /**
     * The activity goes to setActivity before any request can run, so the dialog and makeText
     * calls below have it available.
     */
    public HospitalDoctorP(Activity context){
        setActivity(context);
    }

    /**
     * 搜索医生信息
     * @param consultType
     * @param currentPage
     * @param deptId
     * @param doctorName
     */
    public void searchDoctor(int tab, String consultType, int currentPage, String deptId, String doctorName,
                             String hospitalId, String titleIds, String sortBy){
        // Logs every search argument at error level, separated by runs of plus signs, so empty
        // strings or nulls are visible in the log.
        LogUtil.e(consultType+"+++++++++++"+currentPage+"++++++"+deptId+"++++++"+doctorName+"++++++"+hospitalId+"+++++++++"+titleIds+"+++++++++"+sortBy);
        showProgressDialog();

        // tab is passed straight to the network call; of the success overloads only the list one
        // forwards results, so a reply delivered as a single bean or as a plain message only
        // closes the dialog.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().searchDoctor(tab,
                consultType, currentPage, deptId, doctorName, hospitalId, titleIds, sortBy, new HttpBack<HospitalDoctorListBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                // Search failure goes to onSelectDoctorListener.onSearchDoctorFailed, not to the
                // OnSearchDoctorListener that getHomeDoctor uses.
                if(onSelectDoctorListener != null){
                    onSelectDoctorListener.onSearchDoctorFailed(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HospitalDoctorListBean t) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalDoctorListBean> list) {
                dismissProgressDialog();
                if(onSelectDoctorListener != null){
                    onSelectDoctorListener.getDoctorList(list);
                }
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 预约挂号首页推荐医生
     * @param deptId
     */
    public void getHomeDoctor(String deptId){
        // Runs without showProgressDialog; a list reply or a failure goes to
        // onSearchDoctorListener, the same callbacks myFocusDoctor uses.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getHomeDoctor(deptId, new HttpBack<HospitalDoctorBean>() {
            @Override
            public void onFailure(int code, String msg) {
                if(onSearchDoctorListener != null){
                    onSearchDoctorListener.onSearchDoctorFailed(msg);
                }
            }

            @Override
            public void onSuccess(HospitalDoctorBean t) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalDoctorBean> list) {
                if(onSearchDoctorListener != null){
                    onSearchDoctorListener.onSearchDoctorSuccess(list);
                }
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
     * 预约挂号首页名医列表
     * @param pageIndex
     * @param pageSize
     */
    public void getHomeDoctorFamous(int pageIndex,int pageSize){
        // Page values are sent as strings built by concatenation, e.g. pageIndex 1 and pageSize 10
        // become "1" and "10"; no progress dialog is shown for this request.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getHomeDoctorFamous(""+pageIndex,
                ""+pageSize, new HttpBack<DoctorFamousBean>() {
            @Override
            public void onFailure(int code, String msg) {
                if(onDoctorFamousListener != null){
                    onDoctorFamousListener.setDoctorFamousFail(msg);
                }
            }

            @Override
            public void onSuccess(DoctorFamousBean t) {
                dismissProgressDialog();
            }

            // The ArrayList is passed as the List that setDoctorFamousList declares; only this
            // overload and onFailure notify the listener.
            @Override
            public void onSuccess(ArrayList<DoctorFamousBean> list) {
                if(onDoctorFamousListener != null){
                    onDoctorFamousListener.setDoctorFamousList(list);
                }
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
     * 关注取消关注医生
     * @param doctor_id
     * @param type
     * 使用Integer.parseInt(doctor_id)传值，放回doctor_id
     */
    public void focusDoctor(int type,String doctor_id,int site){
        // type and site go to the network call unchanged and no dialog is shown; a failure only
        // passes msg to makeText, so onSelectDoctorListener hears only of success.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().focusDoctor(type, doctor_id,site, new HttpBack<BaseBean>() {
            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(BaseBean t) {
                if(onSelectDoctorListener != null){
                    // doctor_id must hold a decimal integer: Integer.parseInt turns "42" into 42
                    // for the listener, while a value like "abc" throws NumberFormatException
                    // inside this callback.
                    onSelectDoctorListener.onFocusDoctorSuccess(Integer.parseInt(doctor_id));
                }
            }

            @Override
            public void onSuccess(ArrayList<BaseBean> list) {
                dismissProgressDialog();
            }

            // A success that arrives as a plain message notifies the listener the same way as a
            // BaseBean reply, so either success shape reports the parsed id.
            @Override
            public void onSuccess(String msg) {
                if(onSelectDoctorListener != null){
                    onSelectDoctorListener.onFocusDoctorSuccess(Integer.parseInt(doctor_id));
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 查看患者评论
     * @param doctor_id
     * @param pageIndex
     * @param pageSize
     */
    public void getCommentList(String doctor_id,int pageIndex,int pageSize){
        // The dialog opens before the request, and each callback below closes it before anything
        // is forwarded.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getCommentList(doctor_id,
                pageIndex,pageSize, new HttpBack<DoctorCommentBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onGetDoctorCommentListListener != null){
                    onGetDoctorCommentListListener.onGetDoctorCommentListFailed(msg);
                }
            }

            @Override
            public void onSuccess(DoctorCommentBean t) {
                dismissProgressDialog();
            }

            // Only the list reply is forwarded to onGetDoctorCommentListSuccess; the single-bean
            // and message replies just close the dialog.
            @Override
            public void onSuccess(ArrayList<DoctorCommentBean> list) {
                dismissProgressDialog();
                if(onGetDoctorCommentListListener != null){
                    onGetDoctorCommentListListener.onGetDoctorCommentListSuccess(list);
                }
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
     * 医生详情
     * @param doctor_id
     */
    public void doctorDetail(String doctor_id){
        showProgressDialog();
        // Only the single-bean reply reaches onGetDoctorDetailSuccess; a failure goes to
        // onGetDoctorDetailFailed, which getDoctorDetails also uses.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().doctorDetail(doctor_id, new HttpBack<HospitalDoctorDetailBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onGetDoctorDetailListener != null){
                    onGetDoctorDetailListener.onGetDoctorDetailFailed(msg);
                }
            }

            @Override
            public void onSuccess(HospitalDoctorDetailBean t) {
                dismissProgressDialog();
                if(onGetDoctorDetailListener != null){
                    onGetDoctorDetailListener.onGetDoctorDetailSuccess(t);
                }
            }

            @Override
            public void onSuccess(ArrayList<HospitalDoctorDetailBean> list) {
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
     * 我的关注
     * @param pageIndex
     * @param pageSize
     */
    public void myFocusDoctor(int pageIndex,int pageSize){
        showProgressDialog();
        // Shows the dialog, unlike getHomeDoctor, but reports through the same
        // onSearchDoctorListener callbacks, so the listener cannot tell the two requests apart by
        // callback.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().myFocusDoctor(pageIndex,
                pageSize, new HttpBack<HospitalDoctorBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onSearchDoctorListener != null){
                    onSearchDoctorListener.onSearchDoctorFailed(msg);
                }
            }

            @Override
            public void onSuccess(HospitalDoctorBean t) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalDoctorBean> list) {
                dismissProgressDialog();
                if(onSearchDoctorListener != null){
                    onSearchDoctorListener.onSearchDoctorSuccess(list);
                }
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
     * 挂号时间列表
     * @param doctor_id
     */
    public void doctorTimeList(String doctor_id){
        showProgressDialog();
        // The schedule comes back as one GuaHaoDoctorTimeBean and is forwarded whole; a list reply
        // is ignored.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().doctorTimeList(doctor_id, new HttpBack<GuaHaoDoctorTimeBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onGetDoctorTimeListListener != null){
                    onGetDoctorTimeListListener.onGetDoctorTimeListFailed(msg);
                }
            }

            @Override
            public void onSuccess(GuaHaoDoctorTimeBean t) {
                dismissProgressDialog();
                if(onGetDoctorTimeListListener != null){
                    onGetDoctorTimeListListener.onGetDoctorTimeListSuccess(t);
                }
            }

            @Override
            public void onSuccess(ArrayList<GuaHaoDoctorTimeBean> list) {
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
     * 医生详情
     * @param doctor_id
     */
    public void getDoctorDetails(String doctor_id){

        showProgressDialog();
        // Success goes to onGetDoctorDetails but failure goes to onGetDoctorDetailListener, so a
        // screen must register both to hear both outcomes.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getDoctorDetails(doctor_id, new HttpBack<DoctorDetails>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                if(onGetDoctorDetailListener != null){
                    onGetDoctorDetailListener.onGetDoctorDetailFailed(msg);
                }
            }

            @Override
            public void onSuccess(DoctorDetails t) {

                dismissProgressDialog();
                if(onGetDoctorDetails!= null){
                    onGetDoctorDetails.getDoctorDetails(t);
                }
            }

            @Override
            public void onSuccess(ArrayList<DoctorDetails> list) {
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

    public void getArgement(int agermentType){
        showProgressDialog();
        // The only onSuccess(String) override here receives the reply text. Because the type
        // argument is String, the typed-result and plain-message callbacks that other requests
        // override separately share this one signature. A failure or error only closes the dialog
        // and tells no listener.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getArgement(agermentType, new HttpBack<String>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                if(onGetArgementListener != null){
                    onGetArgementListener.onGetArgement(t);
                }
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Set through setOnGetArgementListener; if it is still null when getArgement succeeds, the
     * text is discarded.
     */
    private OnGetArgementListener onGetArgementListener;

    public void setOnGetArgementListener(OnGetArgementListener onGetArgementListener) {
        this.onGetArgementListener = onGetArgementListener;
    }

    /**
     * Receives the String that getArgement gets for the requested agreement type.
     */
    public interface OnGetArgementListener {
        void onGetArgement(String argement);
    }
    /**
     * Fed only by getHomeDoctorFamous: the list on success, the message on failure.
     */
    public interface OnDoctorFamousListener{
        void setDoctorFamousList(List<DoctorFamousBean> doctorFamousBeanList);

        void setDoctorFamousFail(String msg);
    }

    /**
     * Shared by getHomeDoctor and myFocusDoctor; no argument tells which request produced a
     * callback.
     */
    public interface OnSearchDoctorListener{
        void onSearchDoctorSuccess(ArrayList<HospitalDoctorBean> list);
        void onSearchDoctorFailed(String msg);
    }

    public interface OnFocusDoctorListener{
        void onFocusDoctorSuccess(String doctor_id);
        void onFocusDoctorFailed(String msg);
    }

    /**
     * Success comes only from doctorDetail; failure comes from both doctorDetail and
     * getDoctorDetails.
     */
    public interface OnGetDoctorDetailListener{
        void onGetDoctorDetailSuccess(HospitalDoctorDetailBean bean);
        void onGetDoctorDetailFailed(String msg);
    }

    /**
     * Fed by doctorTimeList with its single-bean reply or failure message.
     */
    public interface OnGetDoctorTimeListListener{
        void onGetDoctorTimeListSuccess(GuaHaoDoctorTimeBean bean);
        void onGetDoctorTimeListFailed(String msg);
    }

    /**
     * Fed by getCommentList; the success list is the ArrayList given to the HttpBack, not a copy
     * made here.
     */
    public interface OnGetDoctorCommentListListener{
        void onGetDoctorCommentListSuccess(ArrayList<DoctorCommentBean> list);
        void onGetDoctorCommentListFailed(String msg);
    }

    /**
     * Serves two requests: getDoctorList and onSearchDoctorFailed come from searchDoctor, and
     * onFocusDoctorSuccess comes from focusDoctor with the id already parsed to int.
     */
    public interface OnSelectDoctorListener{
        void getDoctorList(List<HospitalDoctorListBean> doctorListBeanList);
        void onSearchDoctorFailed(String msg);
        void onFocusDoctorSuccess(int doctor_id);
    }
    /**
     * Success-only callback for getDoctorDetails; that request's failures arrive through
     * OnGetDoctorDetailListener.
     */
    public interface OnGetDoctorDetails {
        void getDoctorDetails(DoctorDetails doctorDetails);
    }
}
