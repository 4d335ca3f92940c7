/*
 * Shows one doctor's profile, ratings, specialty tags, consultation options and comments, and
 * sends taps on those sections to login, follow, consultation, prescription, review, agreement or
 * support screens. initData reads the doctor id from the launch extras and uses the injected from
 * value to choose which panels show. It then asks HospitalDoctorP for the details, and the
 * getDoctorDetails callback stores them and fills every view through setView. Click handling and
 * the follow callback both read that stored doctorDetails, so follow taps are ignored until it has
 * arrived. isFormal, driven by MApplication.isZsServer, shows prices as free and sends
 * consultation taps to the web support page instead of ConsultDocUI.
 */
package com.lannevan.yiling.ui.hospital.home.doctor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.DoctorDetailsCommentAdapter;
import com.lannevan.yiling.adapter.hospital.kp.HospitalKpAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.HospitalKpBean;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.presenter.hospital.HospitalKpP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.home.doctor.doc.ConsultDocUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pingjia.DoctorPingJiaUI;
import com.lannevan.yiling.ui.hospital.home.doctor.rx.CommitRxDataUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for three presenter callbacks: doctor details, the kp list, and doctor
 * selection with follow results.
 */
public class DoctorDetailUI extends SuperActivity implements HospitalDoctorP.OnGetDoctorDetails, HospitalKpP.OnGetKpListListener, HospitalDoctorP.OnSelectDoctorListener {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhicheng)
    TextView tvZhicheng;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R.id.view_guanzhu)
    View viewGuanzhu;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_pingjiafen)
    TextView tvPingjiafen;
    @BindView(R.id.tv_fuwu)
    TextView tvFuwu;
    @BindView(R.id.tv_fuwufen)
    TextView tvFuwufen;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_guanzhufen)
    TextView tvGuanzhufen;
    @BindView(R.id.tv_xiangying)
    TextView tvXiangying;
    @BindView(R.id.tv_xianyingshijian)
    TextView tvXianyingshijian;
    @BindView(R.id.tv_shanchang)
    TextView tvShanchang;
    @BindView(R.id.fl_shanchang)
    FlowLayout flShanchang;
    @BindView(R.id.tv_jianjie_content)
    TextView tvJianjieContent;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_intro_doc)
    TextView tvIntroDoc;
    @BindView(R.id.view_chufang)
    LinearLayout viewChufang;
    @BindView(R.id.view_fuwu_doc)
    View viewFuwuDoc;
    @BindView(R.id.tv_intro_call)
    TextView tvIntroCall;
    @BindView(R.id.tv_cost_call)
    TextView tvCostCall;
    @BindView(R.id.view_fuwu_video)
    View viewFuwuVideo;
    @BindView(R.id.tv_intro_video)
    TextView tvIntroVideo;
    @BindView(R.id.tv_cost_video)
    TextView tvCostVideo;
    @BindView(R.id.view_fuwu_call)
    View viewFuwuCall;
    @BindView(R.id.tv_intro_rx)
    TextView tvIntroRx;
    @BindView(R.id.tv_cost_rx)
    TextView tvCostRx;
    @BindView(R.id.tv_cost_doc)
    TextView tvCostDoc;
    @BindView(R.id.rv_wenzhen2)
    RecyclerView rvWenzhen2;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.view_doctor_server)
        LinearLayout viewDoctorServer;
    @BindView(R.id.view_fuwu)
    LinearLayout viewFuWu;
    @BindView(R.id.view_guanzhu_quxiao)
    View viewGuanzhuQuXiao;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.check)
    BLCheckBox check;
    @BindView(R.id.tv_see_detail)
    BLTextView tvSeeDetail;
    @Param(key = "param_key_target")
    int from;

    @Param(key = "param_key_hospital")
    HospitalHospitalBean hospitalBean;

    /**
     * Gives only an early department label in initData; setView overwrites it when the details
     * carry their own dept.
     */
    @Param(key = "param_key_dept")
    HospitalDeptBean deptBean;

    /**
     * Null until getDoctorDetails is called back; setView, the click handlers and
     * onFocusDoctorSuccess all read it.
     */
    private DoctorDetails doctorDetails;

    HospitalDoctorP doctorP;
    HospitalKpAdapter kpAdapter;
    HospitalKpP hospitalKpP;
    /**
     * A single list that onGetKpListSuccess clears and refills before handing it to kpAdapter.
     */
    List<HospitalKpBean> kpList = new ArrayList<>();

    private int detailsId;
    int currentPage = 1;
    int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_doctor_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("健康管理师详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays 0 when the extras lack detailsId; getDoctorDetails then sends the string "0".
            detailsId = bundle.getInt("detailsId", 0);
        }
        // Example: with from 1 the prescription panel shows and the service panel hides; setView
        // later hides the prescription panel again once details arrive.
        if (from == 0) {
            viewChufang.setVisibility(View.GONE);
            viewDoctorServer.setVisibility(View.VISIBLE);
        } else if (from == 1) {
            viewChufang.setVisibility(View.VISIBLE);
            viewDoctorServer.setVisibility(View.GONE);
        } else if (from == 2) {
            viewChufang.setVisibility(View.GONE);
            viewDoctorServer.setVisibility(View.VISIBLE);
        }

        doctorP = new HospitalDoctorP(DoctorDetailUI.this);
        doctorP.setOnGetDoctorDetails(DoctorDetailUI.this);
        doctorP.OnSelectDoctorListener(this);
        // The listeners are registered before the request is issued, so the reply is delivered to
        // this screen; the id is sent as a string, for example 15 becomes "15".
        doctorP.getDoctorDetails(detailsId + "");

        // Both pull gestures are turned off; the page content comes from the single details
        // request.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);

        // Registers this screen to receive the success and failure callbacks of the kp presenter.
        hospitalKpP = new HospitalKpP(this);
        hospitalKpP.listenKpList(this);

        // Shows the passed department right away, before the details reply can supply its own.
        if (deptBean != null) {
            tvKeshi.setText(deptBean.getName());
        }

    }

    @OnClick({R.id.tv_see_detail, R.id.view_guanzhu_quxiao, R.id.view_guanzhu, R.id.iv_custom_server, R.id.view_chufang, R.id.view_fuwu_video, R.id.view_fuwu_doc, R.id.view_fuwu_call,
            R.id.tv_pingjia, R.id.tv_pingjiafen, R.id.tv_agrement})
    public void onViewClicked(View view) {
        // The launch extras are extended with the loaded details so that ConsultDocUI receives the
        // original keys plus the doctor; doctorDetails may still be null at this point.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("param_key_doctor_detail", doctorDetails);
        // Support page extras, used by the three service taps when isFormal is true.
        Bundle bundle2 = new Bundle();
        bundle2.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
        bundle2.putString("title", "联系客服");
        switch (view.getId()) {
            case R.id.tv_see_detail:
                // The tag tracks the state: "0" is collapsed and "1" expanded. For example, tag
                // "0" switches to "1" and removes the line limit, and the next tap restores two
                // lines.
                if (tvSeeDetail.getTag().equals("0")) {
                    tvSeeDetail.setTag("1");
                    tvJianjieContent.setMaxLines(Integer.MAX_VALUE);
                    tvSeeDetail.setText("收回详情");
                } else {
                    tvSeeDetail.setTag("0");
                    tvJianjieContent.setMaxLines(2);
                    tvSeeDetail.setText("查看详情");
                }
                break;
            case R.id.view_guanzhu:
                // Following needs a login token; without one the login screen opens and nothing
                // else happens.
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                    return;
                }
                if (doctorDetails == null) {
                    return;
                }
                // The last argument selects the action: 1 from the follow view here, 0 from the
                // unfollow view below.
                doctorP.focusDoctor(0, doctorDetails.getId() + "", 1);
                break;
            case R.id.view_guanzhu_quxiao:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                    return;
                }
                if (doctorDetails == null) {
                    return;
                }
                doctorP.focusDoctor(0, doctorDetails.getId() + "", 0);
                break;
            case R.id.iv_custom_server:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                    return;
                }
                // Builds its own bundle with the same extras as bundle2; this tap opens the
                // support page whether or not isFormal is true.
                Bundle bundle3 = new Bundle();
                bundle3.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                bundle3.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle3);
                break;
            case R.id.view_chufang:
                // The prescription form opens with no extras and needs only a login token.
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                    return;
                }
                startActivity(CommitRxDataUI.class, null);
                break;
            case R.id.view_fuwu_video:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                    return;
                }
                // On the isFormal server all three service taps go to the support page. Otherwise
                // param_key_consulttype tells ConsultDocUI which service was chosen: 2 here for
                // video, 3 for the call panel, 1 for the doc panel.
                if (isFormal()) {
                    startActivity(ContactWebUI.class, bundle2);
                } else {
                    bundle.putInt("param_key_consulttype", 2);
                    startActivity(ConsultDocUI.class, bundle);
                }
                break;
            case R.id.view_fuwu_call:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                    return;
                }
                if (isFormal()) {
                    startActivity(ContactWebUI.class, bundle2);
                } else {
                    bundle.putInt("param_key_consulttype", 3);
                    startActivity(ConsultDocUI.class, bundle);
                }
                break;
            case R.id.view_fuwu_doc:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                    return;
                }
                if (isFormal()) {
                    startActivity(ContactWebUI.class, bundle2);
                } else {
                    bundle.putInt("param_key_consulttype", 1);
                    startActivity(ConsultDocUI.class, bundle);
                }
                break;
            case R.id.tv_pingjiafen:
            case R.id.tv_pingjia:
                // Reviews need no login; the details are passed as an extra, and they are null if
                // the reply has not arrived yet.
                Intent intent = new Intent(DoctorDetailUI.this, DoctorPingJiaUI.class);
                intent.putExtra("doctorDetails", doctorDetails);
                startActivity(intent);
                break;
            case R.id.tv_agrement:
                startActivity(HealthAgrementUI.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDoctorDetails(DoctorDetails doctorDetails) {
        // Stored before setView runs, because setView reads only this field.
        this.doctorDetails = doctorDetails;
        setView();
    }

    @SuppressLint("SetTextI18n")
    private void setView() {
        // An empty photo URL shows the placeholder directly; a URL that fails to load falls back
        // to the same image through Glide's error().
        if (!TextUtils.isEmpty(doctorDetails.getPhoto())) {
            Glide.with(DoctorDetailUI.this).load(doctorDetails.getPhoto()).error(R.mipmap.empty_photo).into(ivAvatar);
        } else {
            ivAvatar.setImageResource(R.mipmap.empty_photo);
        }
        tvName.setText(doctorDetails.getName());
        if (doctorDetails.getTitle() != null) {
            tvZhicheng.setText(doctorDetails.getTitle().getName());
        }
        if (doctorDetails.getDept()!=null){
            tvKeshi.setText(doctorDetails.getDept().getName());
        }
        // The count comes from the comment list size, for example three comments give "3" plus the
        // suffix; a null list counts as 0.
        if (doctorDetails.getCommentList() == null) {
            tvPingjia.setText("0个评价");
        } else {
            tvPingjia.setText(doctorDetails.getCommentList().size() + "个评价");
        }
        tvPingjiafen.setText(doctorDetails.getStar() + "分");

        tvFuwufen.setText(doctorDetails.getServicetimes() + "");
        // Status 0 shows the unfollow view and hides follow, and any other value does the reverse;
        // onFocusDoctorSuccess switches between these two states.
        if (doctorDetails.getFocusStatus() == 0) {
            viewGuanzhu.setVisibility(View.GONE);
            viewGuanzhuQuXiao.setVisibility(View.VISIBLE);
        } else {
            viewGuanzhu.setVisibility(View.VISIBLE);
            viewGuanzhuQuXiao.setVisibility(View.GONE);
        }
        tvGuanzhufen.setText(doctorDetails.getFocusCount() + "");
        tvXianyingshijian.setText("暂无");

        // Tags are cleared first so a later details reply does not add duplicates. Example:
        // professional "a,b" gives two tag views, and "a,,b" gives three, one of them empty.
        flShanchang.removeAllViews();
        String professional = doctorDetails.getProfessional();
        if (!TextUtils.isEmpty(professional)) {
            String[] nums = professional.split(",");
            for (String s : nums) {
                View view = View.inflate(this, R.layout.item_hoapital_label, null);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(s);
                flShanchang.addView(view);

            }
        }
        tvJianjieContent.setText(Html.fromHtml(doctorDetails.getIntro()));
        // Hides the prescription panel for every doctor once details load, whatever from chose in
        // initData.
        viewChufang.setVisibility(View.GONE);

        // All three service panels start hidden, and each one is shown only when its consult flag
        // is false.
        viewFuwuDoc.setVisibility(View.GONE);
        viewFuwuCall.setVisibility(View.GONE);
        viewFuwuVideo.setVisibility(View.GONE);

        if (!doctorDetails.isConsultpic()) {
            viewFuwuDoc.setVisibility(View.VISIBLE);
            tvIntroDoc.setText(Html.fromHtml("1:咨询<font color=\"#00A5FF\">48小时</font>，逾期自动结束。"
                    + " <br>2:若医生48小时未回复，将为您自动退款"));
            // isFormal shows the word for free. Otherwise the price comes from the title, and a
            // null title leaves the cost text as the layout set it.
            if (isFormal()) {
                tvCostDoc.setText("免费");
            } else {
                if (doctorDetails.getTitle() != null) {
                    tvCostDoc.setText("¥" + doctorDetails.getTitle().getImprice());
                }
            }
        }
        if (!doctorDetails.isConsultvideo()) {
            viewFuwuVideo.setVisibility(View.VISIBLE);
            tvIntroVideo.setText(Html.fromHtml("1:订单成功后医生会为您安排视频咨询时间，<font color=\"#00A5FF\">如需取消请提前联系客服申请退款。</font><br>2:包含图文服务，免费赠送5条图文消息，您可用于补充资料等，请谨慎使用。"));
            if (isFormal()) {
                tvCostVideo.setText("免费");
            } else {
                if (doctorDetails.getTitle() != null) {
                    tvCostVideo.setText("¥" + doctorDetails.getTitle().getVideoprice());
                }
            }
        }
        if (!doctorDetails.isConsulttel()) {
            viewFuwuCall.setVisibility(View.VISIBLE);
            tvIntroCall.setText(Html.fromHtml("1:订单成功后医生会为您安排电话咨询时间，<font color=\"#00A5FF\">如需取消请提前联系客服申请退款。</font><br>2:包含图文服务，免费赠送5条图文消息，您可用于补充资料等，请谨慎使用。"));
            if (isFormal()) {
                tvCostCall.setText("免费");
            } else {
                if (doctorDetails.getTitle() != null) {
                    tvCostCall.setText("¥" + doctorDetails.getTitle().getAudioprice());
                }
            }
        }
        // isexpert 0 shows the service section and any other value hides it.
        if (doctorDetails.getIsexpert()==0){
            viewFuWu.setVisibility(View.VISIBLE);
        }else {
            viewFuWu.setVisibility(View.GONE);
        }

        // A new layout manager and adapter are set on each reply; the adapter receives the comment
        // list as returned, which may be null.
        rvWenzhen2.setLayoutManager(new LinearLayoutManager(this));
        DoctorDetailsCommentAdapter adapter1 = new DoctorDetailsCommentAdapter(this, doctorDetails.getCommentList());
        rvWenzhen2.setAdapter(adapter1);

        // A null or empty comment list hides the list and shows the no-data text; this branch
        // never makes the list visible again.
        if (doctorDetails.getCommentList() == null || doctorDetails.getCommentList().size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            rvWenzhen2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetKpListSuccess(ArrayList<HospitalKpBean> result) {
        // Clearing before addAll replaces the previous page instead of appending to it.
        this.kpList.clear();
        this.kpList.addAll(result);
        kpAdapter.setNewData(kpList);
    }

    @Override
    public void onGetKpListFailed(String msg) {
        // Passes the presenter's failure text straight to makeText.
        makeText(msg);
    }

    /**
     * Interface callback that this screen does not use, so the result is ignored.
     */
    @Override
    public void getDoctorList(List<HospitalDoctorListBean> resultList) {

    }

    @Override
    public void onFocusDoctorSuccess(int pos) {
        // Toggles from the stored status rather than from which button was tapped. 0 becomes 1 and
        // shows follow; any other value becomes 0 and shows unfollow. pos is not read.
        if (doctorDetails.getFocusStatus() == 0) {
            doctorDetails.setFocusStatus(1);
            viewGuanzhu.setVisibility(View.VISIBLE);
            viewGuanzhuQuXiao.setVisibility(View.GONE);
        } else {
            doctorDetails.setFocusStatus(0);
            viewGuanzhu.setVisibility(View.GONE);
            viewGuanzhuQuXiao.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Interface callback left empty, so search failures produce no message on this screen.
     */
    @Override
    public void onSearchDoctorFailed(String msg) {

    }

    // Consultations are free and routed to customer service on this server
    public boolean isFormal() {
        // Reads the app-wide flag on every call, so setView and the click handlers each use its
        // value at that moment.
        if (MApplication.isZsServer) {
            return true;
        }
        return false;
    }
}
