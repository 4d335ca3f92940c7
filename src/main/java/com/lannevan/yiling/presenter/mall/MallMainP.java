/*
 * Loads data for the mall home and listing screens: product lists in several variants and two
 * kinds of image data. Requests go through the mall-main network utilities, and results are handed
 * to the Face callback. List requests forward only the ArrayList reply; image requests forward
 * only a single GetMallDetailImgBean. Every method except getRecommandList calls showCommonDialog
 * first. onError passes the message to makeText, while onFailure dismisses without reporting.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MallMainP extends PresenterBase {
    /**
     * Public and not final; anonymous callbacks read it when a reply arrives, so a replacement
     * made before then receives that reply.
     */
    public Face face;

    public interface Face {
        void getMallMainVipList(List<MallMainBean> mallMainBeanList);
        void getMallRecommandList(List<MallMainBean> mallMainBeanList);
        void getMallDetailImg(GetMallDetailImgBean mallDetailImg);
        void getMallImg(GetMallDetailImgBean mallDetailImg);
    }

    public MallMainP(Face face, Activity context) {
        this.face = face;
        setActivity(context);
    }

    /**
     * Sends the same three-argument getMallMainVipList request as getVipList. It differs only in
     * reporting through getMallRecommandList and in calling no show-dialog helper, though each
     * callback still calls dismissProgressDialog.
     */
    public void getRecommandList(String page, String size, String type) {
        NetworkUtils.getNetworkUtils().getMallMainUtils().getMallMainVipList(page, size, type, new HttpBack<MallMainBean>() {

            @Override
            public void onSuccess(MallMainBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<MallMainBean> arrayList) {
                dismissProgressDialog();
                face.getMallRecommandList(arrayList);

            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    /**
     * getDetailImg and getMallImg send the same display and type pair to different network methods
     * and report to different Face methods. Both expect a single bean and discard list replies.
     */
    public void getDetailImg(String display, String type) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallMainUtils().getDetailImg(display, type, new HttpBack<GetMallDetailImgBean>() {

            @Override
            public void onSuccess(GetMallDetailImgBean bean) {
                dismissProgressDialog();
                face.getMallDetailImg(bean);
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GetMallDetailImgBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    public void getMallImg(String display, String type) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallMainUtils().getMallImg(display, type, new HttpBack<GetMallDetailImgBean>() {

            @Override
            public void onSuccess(GetMallDetailImgBean bean) {
                dismissProgressDialog();
                face.getMallImg(bean);
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GetMallDetailImgBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    /**
     * Three-argument form of the list request. The four-argument overload adds classid and
     * getVipVolumeList adds two sort keys; all three deliver through getMallMainVipList, so the
     * view receives every variant through one callback.
     */
    public void getVipList(String page, String size, String type) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallMainUtils().getMallMainVipList(page, size, type, new HttpBack<MallMainBean>() {

            @Override
            public void onSuccess(MallMainBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<MallMainBean> arrayList) {
                dismissProgressDialog();
                face.getMallMainVipList(arrayList);

            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    /**
     * Chosen by argument count whenever classid is supplied. A null classid still selects this
     * overload and is forwarded as null.
     */
    public void getVipList(String page, String size, String type, String classid) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallMainUtils().getMallMainVipList(page, size, type, classid, new HttpBack<MallMainBean>() {

            @Override
            public void onSuccess(MallMainBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<MallMainBean> arrayList) {
                dismissProgressDialog();
                face.getMallMainVipList(arrayList);

            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }

    /**
     * Reports through getMallMainVipList, the same callback used by both getVipList overloads.
     * Sorted and unsorted results therefore reach the view by the same route.
     */
    public void getVipVolumeList(String page, String size, String type, String classid, String sortfield, String sorttype) {
        showCommonDialog();
        // Argument order is page, size, type, classid, sortfield, sorttype: the four-argument
        // overload's order plus the two sort keys.
        NetworkUtils.getNetworkUtils().getMallMainUtils().getMallMainVipList(page, size, type, classid, sortfield, sorttype, new HttpBack<MallMainBean>() {

            @Override
            public void onSuccess(MallMainBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<MallMainBean> arrayList) {
                dismissProgressDialog();
                face.getMallMainVipList(arrayList);

            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }
}
