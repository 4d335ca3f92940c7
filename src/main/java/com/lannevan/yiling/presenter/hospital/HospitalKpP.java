/*
 * Connects an Activity-backed screen to the hospital requests made through NetworkUtils' hospital
 * client. Each public request method passes that client an anonymous HttpBack, and the callback
 * turns the response into a call on one of the listener fields. Listeners are stored by chainable
 * listen... setters. Each callback reads its field only when it fires, so a null field simply
 * drops the result. HttpBack has three success shapes: single object, ArrayList and String. Each
 * request forwards just one of them, except kpCommentAnswer, which treats all three as success.
 * Only kpAskQuestion, myCollect and collectUpdate show the PresenterBase progress dialog before
 * sending; most other callbacks still dismiss it.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.BaseBean;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.AnswerDetailBean;
import com.lannevan.yiling.bean.hospital.AnswerLikeBean;
import com.lannevan.yiling.bean.hospital.AnswerQuestionBean;
import com.lannevan.yiling.bean.hospital.HospitalAnswerBean;
import com.lannevan.yiling.bean.hospital.HospitalAskQuestionBean;
import com.lannevan.yiling.bean.hospital.HospitalKpBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Holds no request state beyond the listener fields, so several requests can be in flight at once.
 * Each answers through whatever listener is set on its field at the moment its callback runs, not
 * the one set when the request started.
 */
public class HospitalKpP extends PresenterBase {
    /**
     * All nine listener fields start null. Each is replaced, not added to, by its listen...
     * setter, so registering twice keeps only the second listener.
     */
    private OnGetKpListListener onGetKpListListener;
    private OnGetAnswerDetailListener onGetAnswerDetailListener;
    private OnGetAnswerListListener onGetAnswerListListener;
    private OnAnswerLikeListener onAnswerLikeListener;
    private OnAskQuestionListener onAskQuestionListener;
    private OnAnswerQuestionListener onAnswerQuestionListener;
    private OnCollectListener onCollectListener;
    private OnCommentAnswerListener onCommentAnswerListener;
    private OnLikeListener onLikeListener;

    /**
     * Only stores the Activity in PresenterBase; no request starts until one of the request
     * methods is called.
     */
    public HospitalKpP(Activity activity) {
        setActivity(activity);
    }
    /**
     * Every listen... setter returns this so registrations chain, for example new
     * HospitalKpP(a).listenKpList(x).listenCollect(y). Passing null unregisters, because every
     * callback null-checks its field before calling it.
     */
    public HospitalKpP listenKpList(OnGetKpListListener onGetKpListListener) {
        this.onGetKpListListener = onGetKpListListener;
        return this;
    }
    public HospitalKpP listenKpDetail(OnGetAnswerDetailListener onGetAnswerDetailListener) {
        this.onGetAnswerDetailListener = onGetAnswerDetailListener;
        return this;
    }
    public HospitalKpP listenAnswerList(OnGetAnswerListListener onGetAnswerListListener) {
        this.onGetAnswerListListener = onGetAnswerListListener;
        return this;
    }
    public HospitalKpP listenAnswerLike(OnAnswerLikeListener onAnswerLikeListener) {
        this.onAnswerLikeListener = onAnswerLikeListener;
        return this;
    }
    public HospitalKpP listenAsk(OnAskQuestionListener onAskQuestionListener) {
        this.onAskQuestionListener = onAskQuestionListener;
        return this;
    }
    public HospitalKpP listenAnswer(OnAnswerQuestionListener onAnswerQuestionListener) {
        this.onAnswerQuestionListener = onAnswerQuestionListener;
        return this;
    }
    public HospitalKpP listenCollect(OnCollectListener onCollectListener) {
        this.onCollectListener = onCollectListener;
        return this;
    }
    public HospitalKpP listenAnswerComment(OnCommentAnswerListener onCommentAnswerListener) {
        this.onCommentAnswerListener = onCommentAnswerListener;
        return this;
    }
    /**
     * Despite its name, this sets onLikeListener, which receives kpCommentZan results.
     * Comment-posting results from kpCommentAnswer go to the listener set by listenAnswerComment
     * instead.
     */
    public HospitalKpP listenComment(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
        return this;
    }

    /**
     * 科普列表
     */
    public void getList(String keyword, int currentPage, int pageSize){
        // Only the list shape of the response reaches the listener. The single-object and String
        // shapes are consumed here. Both onFailure and onError reach the listener as a failure.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().kpGetList(keyword,currentPage, pageSize,new HttpBack<HospitalKpBean>() {
            @Override
            public void onSuccess(HospitalKpBean data) {
              dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalKpBean> data) {
                // The list is handed over exactly as received, with no size or null check. An
                // empty list is therefore reported as a success.
                if(null != onGetKpListListener){
                    onGetKpListListener.onGetKpListSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                if(null != onGetKpListListener){
                    onGetKpListListener.onGetKpListFailed(msg);
                }
            }

            // errCode is dropped on both failure paths; the listener receives only the message
            // text.
            @Override
            public void onError(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onGetKpListListener){
                    onGetKpListListener.onGetKpListFailed(msg);
                }
            }
        });
    }

    /**
     * Shared by getList and myCollect, so one implementation receives the results of both
     * requests.
     */
    public interface OnGetKpListListener {
        void onGetKpListSuccess(ArrayList<HospitalKpBean> kpBeans);

        void onGetKpListFailed(String errorMsg);
    }

    /**
     * 提问
     */
    public void kpAskQuestion(String question, String remarks, String imgs){
        // Every one of the five callbacks below dismisses this dialog, so it closes whichever
        // response shape or failure arrives.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().kpAskQuestion(question,remarks,imgs,new HttpBack<HospitalAskQuestionBean>() {
            @Override
            public void onSuccess(HospitalAskQuestionBean data) {
                dismissProgressDialog();
                if(null != onAskQuestionListener){
                    onAskQuestionListener.onAskQuestionSuccess(data);
                }
            }

            // List and String responses close the dialog but notify nobody, so the caller hears
            // neither success nor failure for them.
            @Override
            public void onSuccess(ArrayList<HospitalAskQuestionBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onAskQuestionListener){
                    onAskQuestionListener.onAskQuestionFailed(msg);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onAskQuestionListener){
                    onAskQuestionListener.onAskQuestionFailed(msg);
                }
            }
        });
    }
    public interface OnAskQuestionListener {
        void onAskQuestionSuccess(HospitalAskQuestionBean hospitalAskQuestionBean);

        void onAskQuestionFailed(String errorMsg);
    }

    /**
     * 回答提问
     */
    public void kpAnswerQuestion(String answer, String popularId){
        // Only the single-object response, onFailure and onError reach the listener. The list and
        // String shapes notify nobody.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().kpAnswerQuestion(answer,popularId,new HttpBack<AnswerQuestionBean>() {
            @Override
            public void onSuccess(AnswerQuestionBean data) {
                // This success path neither shows nor dismisses the dialog. onError is the only
                // callback here that both dismisses it and notifies the listener.
                if(null != onAnswerQuestionListener){
                    onAnswerQuestionListener.onAnswerQuestionSuccess(data);
                }
            }

            @Override
            public void onSuccess(ArrayList<AnswerQuestionBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                if(null != onAnswerQuestionListener){
                    onAnswerQuestionListener.onAnswerQuestionFailed(msg);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onAnswerQuestionListener){
                    onAnswerQuestionListener.onAnswerQuestionFailed(msg);
                }
            }
        });
    }
    public interface OnAnswerQuestionListener {
        void onAnswerQuestionSuccess(AnswerQuestionBean answerQuestionBean);

        void onAnswerQuestionFailed(String errorMsg);
    }

    /**
     * 回答详情
     */
    public void kpAnswerDetail(String answerId){
        // Only the single-object success and onFailure reach onGetAnswerDetailListener. onError
        // just dismisses the dialog, so the listener is not called on that path.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().kpAnswerDetail(answerId, new HttpBack<AnswerDetailBean>() {
            @Override
            public void onSuccess(AnswerDetailBean data) {
                dismissProgressDialog();
                if(null != onGetAnswerDetailListener){
                    onGetAnswerDetailListener.onGetAnswerDetailSuccess(data);
                }
            }

            @Override
            public void onSuccess(ArrayList<AnswerDetailBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onGetAnswerDetailListener){
                    onGetAnswerDetailListener.onGetAnswerDetailFailed(msg);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                dismissProgressDialog();
            }
        });
    }
    public interface OnGetAnswerDetailListener {
        void onGetAnswerDetailSuccess(AnswerDetailBean answerDetailBean);

        void onGetAnswerDetailFailed(String errorMsg);
    }

    /**
     * 回答列表
     */
    public void kpAnswerList(String questionId, int page, int pageSize){
        // The list shape is the success path here. onFailure reports the message, while onError
        // only dismisses the dialog and leaves the listener unnotified.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().kpAnswerList(questionId, page,pageSize,new HttpBack<HospitalAnswerBean>() {
            @Override
            public void onSuccess(HospitalAnswerBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalAnswerBean> data) {
                dismissProgressDialog();
                if(null != onGetAnswerListListener){
                    onGetAnswerListListener.onGetAnswerListSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onGetAnswerListListener){
                    onGetAnswerListListener.onGetAnswerListFailed(msg);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * The parameter is named kpBeans but carries HospitalAnswerBean items from kpAnswerList.
     */
    public interface OnGetAnswerListListener{
        void onGetAnswerListSuccess(ArrayList<HospitalAnswerBean> kpBeans);

        void onGetAnswerListFailed(String errorMsg);
    }

    /**
     * 回答评论
     */
    public void kpCommentAnswer (String answerId, String replyComments, String parentId){
        // Any success shape (BaseBean, list or String) fires onCommentAnswerSuccess with no
        // payload, so the listener learns only that the call succeeded. onFailure passes the
        // message, and onError only dismisses the dialog.
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().kpCommentAnswer(answerId, replyComments,parentId,new HttpBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                dismissProgressDialog();
                if(null != onCommentAnswerListener){
                    onCommentAnswerListener.onCommentAnswerSuccess();
                }
            }

            @Override
            public void onSuccess(ArrayList<BaseBean> data) {
                dismissProgressDialog();
                if(null != onCommentAnswerListener){
                    onCommentAnswerListener.onCommentAnswerSuccess();
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if(null != onCommentAnswerListener){
                    onCommentAnswerListener.onCommentAnswerSuccess();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onCommentAnswerListener){
                    onCommentAnswerListener.onCommentAnswerFailed(msg);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * onCommentAnswerSuccess takes no argument because all three success shapes above are treated
     * alike.
     */
    public interface OnCommentAnswerListener {
        void onCommentAnswerSuccess();

        void onCommentAnswerFailed(String errorMsg);
    }

        /**
         * 回答点赞
         */
        public void kpAnswerZan (String answerId, int status){
            // status is forwarded unchanged to the hospital client. None of these callbacks touch
            // the progress dialog. Only the single-object success and onFailure notify
            // onAnswerLikeListener.
            NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().kpAnswerZan(answerId, status, new HttpBack<AnswerLikeBean>() {
                @Override
                public void onSuccess(AnswerLikeBean data) {
                    if(null != onAnswerLikeListener){
                        onAnswerLikeListener.onAnswerLikeSuccess(data);
                    }
                }

                // List and String successes, like onError below, are ignored entirely.
                @Override
                public void onSuccess(ArrayList<AnswerLikeBean> data) {
                }

                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFailure(int errCode, String msg) {
                    if(null != onAnswerLikeListener){
                        onAnswerLikeListener.onAnswerLikeFailed(msg);
                    }
                }

                @Override
                public void onError(int errCode, String msg) {
                }
            });
        }
        public interface OnAnswerLikeListener {
            void onAnswerLikeSuccess(AnswerLikeBean answerLikeBean);

            void onAnswerLikeFailed(String errorMsg);
        }

        /**
         * 评论点赞
         */
        public void kpCommentZan (String commentId, int status){
            // With HttpBack<String>, onSuccess(T) and onSuccess(String) have the same signature,
            // so this one override serves both. The raw String is passed to onLikeSuccess as is.
            NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().kpCommentZan(commentId, status, new HttpBack<String>() {
                @Override
                public void onSuccess(String data) {
                    if(null != onLikeListener){
                        onLikeListener.onLikeSuccess(data);
                    }
                }

                @Override
                public void onSuccess(ArrayList<String> data) {
                }

                @Override
                public void onFailure(int errCode, String msg) {
                    if(null != onLikeListener){
                        onLikeListener.onLikeFailed(msg);
                    }
                }

                // onError is swallowed: neither the listener nor the dialog is touched.
                @Override
                public void onError(int errCode, String msg) {
                }
            });
        }
        /**
         * Message receives the raw String response from kpCommentZan.
         */
        public interface OnLikeListener {
            void onLikeSuccess(String Message);

            void onLikeFailed(String errorMsg);
            }


    /**
     * 我的收藏
     */
    public void myCollect(int page, int pageSize){
        // The dialog shown here is dismissed in all five callbacks below.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().myCollect(page,pageSize,new HttpBack<HospitalKpBean>() {
            @Override
            public void onSuccess(HospitalKpBean data) {
                dismissProgressDialog();
            }

            // Results go to onGetKpListListener, the same field getList uses. If getList and
            // myCollect overlap, both deliver into one callback with no way to tell which request
            // answered.
            @Override
            public void onSuccess(ArrayList<HospitalKpBean> data) {
                dismissProgressDialog();
                if(null != onGetKpListListener){
                    onGetKpListListener.onGetKpListSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onGetKpListListener){
                    onGetKpListListener.onGetKpListFailed(msg);
                }
            }
            // Unlike getList's onFailure, both failure paths here also dismiss the dialog before
            // reporting the message; errCode is dropped.
            @Override
            public void onError(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onGetKpListListener){
                    onGetKpListListener.onGetKpListFailed(msg);
                }
            }
        });
    }

    /**
     * 修改收藏
     */
    public void collectUpdate(String popularId, String status){
        // status is a String here, unlike the int status of the two like requests, and is sent as
        // given.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().collectUpdate(popularId,status,new HttpBack<HospitalKpBean>() {
            @Override
            public void onSuccess(HospitalKpBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<HospitalKpBean> data) {
                dismissProgressDialog();
            }

            // Only the String success reaches onCollectListener, with the raw response text. The
            // object and list shapes just close the dialog.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if(null != onCollectListener){
                    onCollectListener.onCollectSuccess(data);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                dismissProgressDialog();
                if(null != onCollectListener){
                    onCollectListener.onCollectFailed(msg);
                }
            }
            // onError closes the dialog without telling onCollectListener.
            @Override
            public void onError(int errCode, String msg) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * onCollectSuccess receives the String response body unchanged, and onCollectFailed receives
     * only the message from onFailure.
     */
    public interface OnCollectListener {

        void onCollectSuccess(String message);

        void onCollectFailed(String errorMsg);
    }
}
