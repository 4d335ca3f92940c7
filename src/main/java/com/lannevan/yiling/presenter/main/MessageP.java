package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.MessageCountBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor sets one callback. getMessageCount reports only through countFace, so on an
 * instance built with UnreadFace that field is null.
 */
public class MessageP extends PresenterBase {

    private UnreadFace unreadFace;
    private CountFace countFace;

    public MessageP(UnreadFace unreadFace, Activity activity) {
        this.unreadFace = unreadFace;
        setActivity(activity);
    }

    public MessageP(CountFace countFace, Activity activity) {
        this.countFace = countFace;
        setActivity(activity);
    }

    public void getMessageCount(String ch) {
        // Both the plain-string count and the list form go to the matching getCountSuccess
        // overload. The single bean is dropped.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getUnreadCount(ch, new HttpBack<MessageCountBean>() {
            @Override
            public void onSuccess(String count) {
                dismissProgressDialog();
                countFace.getCountSuccess(count);
            }

            @Override
            public void onSuccess(MessageCountBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MessageCountBean> list) {
                dismissProgressDialog();
                countFace.getCountSuccess(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            // Errors close the dialog silently; only onFailure shows a message.
            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
            }
        });
    }

    public interface UnreadFace {
        void getCountSuccess(String count);
    }

    public interface CountFace {
        void getCountSuccess(List<MessageCountBean> list);

        void getCountSuccess(String count);
    }

}
