/*
 * Loads MDT data through the hospital network helper: banners, a paged disease list, team lists
 * and team detail, and the Zhongyi hospital list, detail and prices. Each public get method opens
 * the progress dialog and sends one request with an anonymous HttpBack, and each of that
 * HttpBack's callbacks closes the dialog before doing anything else. Results go to one of six
 * listener fields. Each field has its own setter and is null-checked inside the callback, so a
 * reply that arrives with no listener set only closes the dialog. Banner results and disease
 * results share OnGetMDTBannerDataListener.
 */
package com.lannevan.yiling.presenter.hospital;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.BannerData;
import com.lannevan.yiling.bean.hospital.MDT.MDTDiseaseBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamDetailBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalDetailBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalPriceBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class MDTP extends PresenterBase{

    /**
     * Receives both banner and disease results, because getMDTDiseaseData also reports through
     * this field. A screen that lists diseases must set it even if it shows no banners.
     */
    private OnGetMDTBannerDataListener onGetMDTBannerDataListener = null;
    private OnGetTeamDataListener onGetTeamDataListener = null;
    /**
     * Null until setTeamDetailListener is called. It is read only by getMDTTeamDetail's callbacks.
     */
    private OnGetTeamDetailListener teamDetailListener = null;
    private OnGetZhongyiHospitalDataListener onGetZhongyiHospitalDataListener = null;
    private OnGetZhongyiHospitaldetailsListener onGetZhongyiHospitaldetailsListener = null;
    private OnGetZhongyiHospitalDetailsPriceListener onGetZhongyiHospitalDetailsPriceListener = null;

    /**
     * A single-object reply and a list reply both go to onGetMDTBanerDataSuccess, and the overload
     * is chosen by the argument type. A string reply and onError only close the dialog, so the
     * listener learns of a problem only through onFailure, as onGetMDTBannerDataFaile.
     */
    public void getMDTBannerData(String type){
        // Opened here and closed by whichever callback runs. Every callback below calls
        // dismissProgressDialog, so no reply path leaves the dialog open.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getMDTBannerList(type, new HttpBack<BannerData>() {
            @Override
            public void onSuccess(BannerData data) {
                dismissProgressDialog();
                if (onGetMDTBannerDataListener != null){
                    onGetMDTBannerDataListener.onGetMDTBanerDataSuccess(data);
                }
            }

            @Override
            public void onSuccess(ArrayList<BannerData> data) {
                dismissProgressDialog();
                if (onGetMDTBannerDataListener != null){
                    onGetMDTBannerDataListener.onGetMDTBanerDataSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String error) {
                dismissProgressDialog();
                if (onGetMDTBannerDataListener != null){
                    onGetMDTBannerDataListener.onGetMDTBannerDataFaile(error);
                }

            }
        });
    }

    /**
     * page, size and type are passed through as strings without checks. Only a list reply is
     * delivered, as onGetMDTDiseaseDataSuccess on the banner listener. Single-object, string and
     * error replies only close the dialog, and onFailure reports onGetMDTDiseaseDataFaile.
     */
    public void getMDTDiseaseData(String page,String size, String type){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getMDTDiseaseList(page, size, type, new HttpBack<MDTDiseaseBean>() {
            @Override
            public void onSuccess(MDTDiseaseBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MDTDiseaseBean> data) {
                dismissProgressDialog();
                if (onGetMDTBannerDataListener != null){
                    onGetMDTBannerDataListener.onGetMDTDiseaseDataSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String error) {
                dismissProgressDialog();
                if (onGetMDTBannerDataListener != null){
                    onGetMDTBannerDataListener.onGetMDTDiseaseDataFaile(error);
                }
            }
        });
    }


    /**
     * This is the only list loader here that treats a string reply as success: it goes through the
     * String overload of onGetTeamDataSuccess, while a list uses the ArrayList overload. Error and
     * failure both report onGetTeamDataFaile, with message and error respectively.
     */
    public void getMDTTeamList(String diseaseId, int page){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getMDTTeamList(diseaseId, page, new HttpBack<MDTTeamBean>() {
            @Override
            public void onSuccess(MDTTeamBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MDTTeamBean> data) {
                dismissProgressDialog();
                if (onGetTeamDataListener != null){
                    onGetTeamDataListener.onGetTeamDataSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if (onGetTeamDataListener != null){
                    onGetTeamDataListener.onGetTeamDataSuccess(data);
                }
            }

            @Override
            public void onError(int flag, String message) {
                dismissProgressDialog();
                if (onGetTeamDataListener != null){
                    onGetTeamDataListener.onGetTeamDataFaile(message);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                dismissProgressDialog();
                if (onGetTeamDataListener != null){
                    onGetTeamDataListener.onGetTeamDataFaile(error);
                }
            }
        });
    }
    /**
     * Expects a single object, which goes to onGetTeamDetailSuccess. A list reply only closes the
     * dialog. A string reply is not passed on; instead the listener gets onGetTeamDetailFaile with
     * the fixed text "没有数据".
     */
    public void getMDTTeamDetail(String id){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getMDTTeamDetail(id, new HttpBack<MDTTeamDetailBean>() {
            @Override
            public void onSuccess(MDTTeamDetailBean data) {
                dismissProgressDialog();
                if (teamDetailListener != null){
                    teamDetailListener.onGetTeamDetailSuccess(data);
                }
            }

            @Override
            public void onSuccess(ArrayList<MDTTeamDetailBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if (teamDetailListener != null){
                    teamDetailListener.onGetTeamDetailFaile("没有数据");
                }
            }

            // Error and failure reach the same failure method as the string reply. A listener
            // therefore cannot tell an empty answer from a server message, except by the text.
            @Override
            public void onError(int flag, String message) {
                dismissProgressDialog();
                if (teamDetailListener != null){
                    teamDetailListener.onGetTeamDetailFaile(message);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                dismissProgressDialog();
                if (teamDetailListener != null){
                    teamDetailListener.onGetTeamDetailFaile(error);
                }
            }
        });
    }


    /**
     * diseaseId and page are passed through unchanged. Only the list reply is a success, and a
     * string reply is reported as "没有数据".
     */
    public void getMdtZhongyiHospital(int diseaseId, int page){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getMdtZhongyiHospital(diseaseId, page, new HttpBack<MDTZhongyiHospitalBean>() {
            @Override
            public void onSuccess(MDTZhongyiHospitalBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MDTZhongyiHospitalBean> data) {
                dismissProgressDialog();
                if (onGetZhongyiHospitalDataListener != null){
                    onGetZhongyiHospitalDataListener.onZhongyiHospitalSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if (onGetZhongyiHospitalDataListener != null){
                    onGetZhongyiHospitalDataListener.onZhongyiHospitalFaile("没有数据");
                }
            }

            // Error and failure both end in onZhongyiHospitalFaile, carrying the message or error
            // text, so the listener has one failure path for all three non-list outcomes.
            @Override
            public void onError(int flag, String message) {
                dismissProgressDialog();
                if (onGetZhongyiHospitalDataListener != null){
                    onGetZhongyiHospitalDataListener.onZhongyiHospitalFaile(message);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                dismissProgressDialog();
                if (onGetZhongyiHospitalDataListener != null){
                    onGetZhongyiHospitalDataListener.onZhongyiHospitalFaile(error);
                }
            }
        });
    }

    /**
     * Follows the same pattern as getMDTTeamDetail. orgId is passed through, and a single-object
     * reply is the success path via onZhongyiHospitalDetailSuccess. A list reply only closes the
     * dialog. A string reply becomes onZhongyiHospitalDetailFaile("没有数据"), and error and failure
     * forward their text to the same method.
     */
    public void getMdtZhongyiHospitalDetail(int orgId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getMdtZhongyiHospitalDetailList(orgId, new HttpBack<MDTZhongyiHospitalDetailBean>() {
            @Override
            public void onSuccess(MDTZhongyiHospitalDetailBean data) {
                dismissProgressDialog();
                if (onGetZhongyiHospitaldetailsListener != null){
                    onGetZhongyiHospitaldetailsListener.onZhongyiHospitalDetailSuccess(data);
                }
            }

            @Override
            public void onSuccess(ArrayList<MDTZhongyiHospitalDetailBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if (onGetZhongyiHospitaldetailsListener != null){
                    onGetZhongyiHospitaldetailsListener.onZhongyiHospitalDetailFaile("没有数据");
                }

            }

            @Override
            public void onError(int flag, String message) {
                dismissProgressDialog();
                if (onGetZhongyiHospitaldetailsListener != null){
                    onGetZhongyiHospitaldetailsListener.onZhongyiHospitalDetailFaile(message);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                dismissProgressDialog();
                if (onGetZhongyiHospitaldetailsListener != null){
                    onGetZhongyiHospitaldetailsListener.onZhongyiHospitalDetailFaile(error);
                }
            }
        });
    }
    /**
     * Takes only a page number and no hospital id, and follows the list pattern of
     * getMdtZhongyiHospital. A list reply goes to onZhongyiHospitalDetailPriceSuccess, and a
     * string reply becomes a "没有数据" failure. A single-object reply only closes the dialog, and
     * error and failure forward their text.
     */
    public void getMdtZhongyiHospitalDetailPrice(int page){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().getMdtZhongyiDetailPriceList(page, new HttpBack<MDTZhongyiHospitalPriceBean>() {
            @Override
            public void onSuccess(MDTZhongyiHospitalPriceBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MDTZhongyiHospitalPriceBean> data) {
                dismissProgressDialog();
                if (onGetZhongyiHospitalDetailsPriceListener != null){
                    onGetZhongyiHospitalDetailsPriceListener.onZhongyiHospitalDetailPriceSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                if (onGetZhongyiHospitalDetailsPriceListener != null){
                    onGetZhongyiHospitalDetailsPriceListener.onZhongyiHospitalDetailPriceFaile("没有数据");
                }
            }

            @Override
            public void onError(int flag, String message) {
                dismissProgressDialog();
                if (onGetZhongyiHospitalDetailsPriceListener != null){
                    onGetZhongyiHospitalDetailsPriceListener.onZhongyiHospitalDetailPriceFaile(message);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                dismissProgressDialog();
                if (onGetZhongyiHospitalDetailsPriceListener != null){
                    onGetZhongyiHospitalDetailsPriceListener.onZhongyiHospitalDetailPriceFaile(error);
                }
            }
        });
    }

    /**
     * Serves two requests. The two onGetMDTBanerDataSuccess overloads take a single banner or a
     * list. Banners and diseases have separate success and failure methods, so one implementer can
     * tell which request answered.
     */
    public interface OnGetMDTBannerDataListener{
        void onGetMDTBanerDataSuccess(BannerData bannerData);
        void onGetMDTDiseaseDataSuccess(ArrayList<MDTDiseaseBean> list);
        void onGetMDTBanerDataSuccess(ArrayList<BannerData> list);
        void onGetMDTBannerDataFaile(String message);
        void onGetMDTDiseaseDataFaile(String message);
    }
    /**
     * Replaces any earlier listener. Passing null stops later replies from being delivered, while
     * their callbacks still close the dialog. The other five setters below behave the same way for
     * their own fields.
     */
    public void setOnGetMDTBannerDataListener(OnGetMDTBannerDataListener onGetMDTBannerDataListener) {
        this.onGetMDTBannerDataListener = onGetMDTBannerDataListener;
    }

    /**
     * The String overload of onGetTeamDataSuccess receives getMDTTeamList's raw string reply.
     * Implementers must handle a success that carries no list.
     */
    public interface OnGetTeamDataListener{
        void onGetTeamDataSuccess(ArrayList<MDTTeamBean> list);
        void onGetTeamDataSuccess(String message);
        void onGetTeamDataFaile(String message);
    }

    public void setOnGetTeamDataListener(OnGetTeamDataListener onGetTeamDataListener) {
        this.onGetTeamDataListener = onGetTeamDataListener;
    }

    /**
     * Success always brings one parsed MDTTeamDetailBean. An empty string reply, an error and a
     * failure all arrive as onGetTeamDetailFaile.
     */
    public interface  OnGetTeamDetailListener{
        void onGetTeamDetailSuccess(MDTTeamDetailBean mdtTeamDetailBean);
        void onGetTeamDetailFaile(String message);
    }

    public void setTeamDetailListener(OnGetTeamDetailListener teamDetailListener) {
        this.teamDetailListener = teamDetailListener;
    }

    /**
     * Used only by getMdtZhongyiHospital. A failure call may mean an error, a network failure or a
     * string reply reported as "没有数据".
     */
    public interface  OnGetZhongyiHospitalDataListener{
        void onZhongyiHospitalSuccess(ArrayList<MDTZhongyiHospitalBean> list);
        void onZhongyiHospitalFaile(String message);
    }
    public void setOnGetZhongyiHospitalDataListener(OnGetZhongyiHospitalDataListener onGetZhongyiHospitalDataListener) {
        this.onGetZhongyiHospitalDataListener = onGetZhongyiHospitalDataListener;
    }

    /**
     * Used only by getMdtZhongyiHospitalDetail, whose success carries a single object rather than
     * a list.
     */
    public interface  OnGetZhongyiHospitaldetailsListener{
        void onZhongyiHospitalDetailSuccess(MDTZhongyiHospitalDetailBean mdtZhongyiHospitalDetailBean);
        void onZhongyiHospitalDetailFaile(String message);
    }
    public void setOnGetZhongyiHospitaldetailsListener(OnGetZhongyiHospitaldetailsListener onGetZhongyiHospitaldetailsListener) {
        this.onGetZhongyiHospitaldetailsListener = onGetZhongyiHospitaldetailsListener;
    }

    /**
     * Used only by getMdtZhongyiHospitalDetailPrice. The success argument is a list, even though
     * its parameter name is singular.
     */
    public interface  OnGetZhongyiHospitalDetailsPriceListener{
        void onZhongyiHospitalDetailPriceSuccess(ArrayList<MDTZhongyiHospitalPriceBean> mdtZhongyiHospitalPriceBean);
        void onZhongyiHospitalDetailPriceFaile(String message);
    }
    public void setOnGetZhongyiHospitalDetailsPriceListener(OnGetZhongyiHospitalDetailsPriceListener onGetZhongyiHospitalDetailsPriceListener) {
        this.onGetZhongyiHospitalDetailsPriceListener = onGetZhongyiHospitalDetailsPriceListener;
    }
}
