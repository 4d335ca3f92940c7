/*
 * Runs the hospital home screen, refilling it on pull-to-refresh, on resume, on a location event
 * and after a city pick. Each time, getHomeData asks HospitalHomeP for departments and city-based
 * home data, and asks HospitalDoctorP for the first page of famous doctors. Both presenters answer
 * through the Face and listener callbacks implemented here. Those callbacks fill five
 * BaseQuickAdapter lists and the default patient label. Login state comes from the static
 * HospitalConst.token, and the current city lives in the shared MApplication.Location. The
 * adapters are built in codeLogic, and the EventBus registration and unread watcher set up here
 * are released in onDestroy.
 */
package com.lannevan.yiling.ui.hospital.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.DoctorFamousBean;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.bean.hospital.HospitalHomeDataBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.HospitalLoginBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.HospitalPopularBean;
import com.lannevan.yiling.bean.main.CitysListBean;
import com.lannevan.yiling.enumer.HospitalTabEnum;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.presenter.hospital.HospitalHomeP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.HospitalDetailUI;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.home.department.AllDepartmentUI;
import com.lannevan.yiling.ui.hospital.home.department.HomeDepartmentDetailUI;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.lannevan.yiling.ui.hospital.home.doctor.SelectDoctorUI;
import com.lannevan.yiling.ui.hospital.home.guahao.GuahaoMainUI;
import com.lannevan.yiling.ui.hospital.home.guahao.SelectHospitalUI;
import com.lannevan.yiling.ui.hospital.home.mdt.left.MDT1UI;
import com.lannevan.yiling.ui.hospital.home.mdt.right.MDT2UI;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.ui.hospital.im.ConversationListUI;
import com.lannevan.yiling.ui.hospital.kp.KPDetailUI;
import com.lannevan.yiling.ui.hospital.search.SearchUI;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */

public class HospitalHomeUI extends SuperActivity implements AppBarLayout.OnOffsetChangedListener, HospitalHomeP.Face, HospitalDoctorP.OnSearchDoctorListener, HospitalDoctorP.OnSelectDoctorListener, HospitalDoctorP.OnDoctorFamousListener {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv_hospital_home_department)
    RecyclerView rvHospitalHomeDepartment;
    @BindView(R.id.rv_hospital_home_zhuanjia_keshi)
    RecyclerView rvHospitalHomeZhuanjiaKeshi;
    @BindView(R.id.rv_hospital_home_zhuanjia_list)
    RecyclerView rvHospitalHomeZhuanjiaList;
    @BindView(R.id.rv_hospital_home_hospital)
    RecyclerView rvHospitalHomeHospital;
    @BindView(R.id.recycler_more)
    RecyclerView recyclerMore;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.iv_msg_vis)
    View iv_msg_vis;
    @BindView(R.id.lin_hospital)
    LinearLayout lin_hospital;

    /**
     * Home presenter; its results arrive through this activity's Face methods such as
     * onGetHomeDataSuccess and onGetHomeDept.
     */
    private HospitalHomeP homeP;
    /**
     * Doctor presenter; it reports the famous-doctor list and focus results back through the
     * listener interfaces this activity implements.
     */
    private HospitalDoctorP doctorP;
    BaseQuickAdapter<HospitalDeptBean, BaseViewHolder> departmentAdapter;
    BaseQuickAdapter<DoctorFamousBean, BaseViewHolder> zhuanJiaAdapter;//专家
    BaseQuickAdapter<HospitalDeptBean, BaseViewHolder> zhuanJiaKeShiAdapter;//专家科室
    BaseQuickAdapter<HospitalHospitalBean, BaseViewHolder> hospitalAdapter;
    BaseQuickAdapter<HospitalPopularBean, BaseViewHolder> LunTanAdapter;
    /**
     * Holds the last non-null home response passed to onGetHomeDataSuccess.
     */
    private HospitalHomeDataBean homeDataBean;
    /**
     * Id of the selected expert department, kept as a string; it is set from the first department
     * in onGetHomeDept and again on each expert-department tap.
     */
    private String departmentId = "";
    /**
     * The same list instance that onGetHomeDept hands to both department adapters, so the
     * department row's click positions index it directly.
     */
    List<HospitalDeptBean> deptBeanList;
    /**
     * Kept in a field so onDestroy can unregister the same watcher instance that codeLogic added.
     */
    private ConversationManagerKit.MessageUnreadWatcher unreadWatcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_home;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        // Registers for EventBus so onEvent receives location refresh events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // Lets onOffsetChanged swap the expanded and collapsed toolbars as the app bar scrolls.
        appBar.addOnOffsetChangedListener(this);

        homeP = new HospitalHomeP(this, this);
        doctorP = new HospitalDoctorP(this);
        // Registers this activity for doctor search, doctor selection and famous-doctor callbacks
        // from the same presenter.
        doctorP.setOnSearchDoctorListener(this);
        doctorP.OnSelectDoctorListener(this);
        doctorP.setOnDoctorFamousListener(this);
        // Only pull-to-refresh is used; load-more is switched off, so the empty onLoadMore below
        // is never reached from the gesture.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Fetches only when a city is already known; otherwise it ends the refresh at once
                // so the spinner does not stay up.
                if (!TextUtils.isEmpty(MApplication.Location.getCity())) {
                    getHomeData();
                } else {
                    smartRefresh.finishRefresh();
                }
            }
        });
        // Starts a refresh on open, which runs onRefresh above without a user gesture.
        smartRefresh.autoRefresh();
    }

    // 自动登录
    private void login() {
        // 获取账号密码
        String userName = DataUtil.getStringData(HospitalHomeUI.this, "et_username", "");
        String passWord = DataUtil.getStringData(HospitalHomeUI.this, "et_password", "");
        homeP.passlogin(userName, passWord);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getHomeData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // 消息提醒
        if (ConversationManagerKit.getInstance().getUnreadTotal() > 0) {
            iv_msg_vis.setVisibility(View.VISIBLE);
        } else {
            iv_msg_vis.setVisibility(View.GONE);
        }
        unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                if (count > 0) {
                    iv_msg_vis.setVisibility(View.VISIBLE);
                } else {
                    iv_msg_vis.setVisibility(View.GONE);
                }
            }
        };
        // This registration is removed again in onDestroy.
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
    }

    @Subscribe
    public void onEvent(EventBusType type) {
        if (type.getStatus() == EventStatus.REFRESH_HOSPITAL_LOCATION) {
            getHomeData();
        }
    }

    private void initAdapter() {
        // 初始化科室导航
        departmentAdapter = new BaseQuickAdapter<HospitalDeptBean, BaseViewHolder>(R.layout.item_hospital_department, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder helper, HospitalDeptBean item) {
                ImageLoaderUtil.getInstance().LoadImage(item.getLogo(), (ImageView) helper.getView(R.id.iv_department));
                helper.setText(R.id.tv_department, item.getName());
            }
        };
        rvHospitalHomeDepartment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        departmentAdapter.bindToRecyclerView(rvHospitalHomeDepartment);

        departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Indexes deptBeanList, not the adapter, which works because onGetHomeDept gives
                // both the same list.
                bundle.putSerializable("DeptBean", deptBeanList.get(position));
                startActivity(HomeDepartmentDetailUI.class, bundle);
            }
        });

        // 专家科室
        zhuanJiaKeShiAdapter = new BaseQuickAdapter<HospitalDeptBean, BaseViewHolder>(R.layout.item_hospital_zhuanjia_keshi, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, HospitalDeptBean item) {
                // Each checkbox reflects the bean's select flag; onGetHomeDept sets that flag on
                // the first item.
                BLCheckBox tv = helper.getView(R.id.tv);
                tv.setText(item.getName());
                tv.setChecked(item.isSelect());

                // The listener is bound on every convert and reads helper.getAdapterPosition at
                // click time, so it uses the row's current position. With four tabs, tapping
                // position 2 leaves the flags false, false, true, false.
                helper.setOnClickListener(R.id.view_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).setSelect(i == helper.getAdapterPosition());
                        }
                        // Redraws every row, so the previously checked tab is cleared as well.
                        zhuanJiaKeShiAdapter.notifyDataSetChanged();
                        departmentId = item.getId() + "";
                        // Reloads page 1 of famous doctors, with 10 per page, after the selection
                        // changes.
                        doctorP.getHomeDoctorFamous(1, 10);
                    }
                });
            }
        };
        rvHospitalHomeZhuanjiaKeshi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        zhuanJiaKeShiAdapter.bindToRecyclerView(rvHospitalHomeZhuanjiaKeshi);

        // 专家列表
        zhuanJiaAdapter = new BaseQuickAdapter<DoctorFamousBean, BaseViewHolder>(R.layout.item_hospital_zhuanjia, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DoctorFamousBean item) {
                ImageLoaderUtil.getInstance().LoadImage(item.getPhoto(), (ImageView) helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_jibie, item.getTitle());
                helper.setText(R.id.tv_hospital, item.getHospitalName());
                // Builds the served-count caption; a servicetimes value of 25 gives "已服务25用户".
                helper.setText(R.id.tv_fuwu, "已服务" + item.getServicetimes() + "用户");

                BLRelativeLayout tv_guanzhu = helper.getView(R.id.view_guanzhu);
                BLTextView tv_guanzhu_quxiao = helper.getView(R.id.view_guanzhu_quxiao);

                // The two focus views are toggled only while logged in. A focusStatus of 1 shows
                // view_guanzhu, and any other value shows view_guanzhu_quxiao. When logged out,
                // the views keep whatever visibility they already had.
                if(!TextUtils.isEmpty(HospitalConst.token)){
                    if(item.getFocusStatus()==1){
                        tv_guanzhu_quxiao.setVisibility(View.GONE);
                        tv_guanzhu.setVisibility(View.VISIBLE);
                    }else{
                        tv_guanzhu_quxiao.setVisibility(View.VISIBLE);
                        tv_guanzhu.setVisibility(View.GONE);
                    }
                }


                // Each focus view sends logged-out users to LoginUI. Logged-in users call
                // focusDoctor with a last argument of 1 from view_guanzhu and 0 from
                // view_guanzhu_quxiao. On success, onFocusDoctorSuccess reloads the list.
                tv_guanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(HospitalConst.token)) {
                            startActivity(LoginUI.class, null);
                        } else {
                            doctorP.focusDoctor(0, item.getId() + "", 1);
                        }
                    }
                });
                tv_guanzhu_quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(HospitalConst.token)) {
                            startActivity(LoginUI.class, null);
                        } else {
                            doctorP.focusDoctor(0, item.getId() + "", 0);
                        }
                    }
                });
            }

        };
        // Lays the experts out as a horizontally scrolling grid two rows high.
        rvHospitalHomeZhuanjiaList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        zhuanJiaAdapter.bindToRecyclerView(rvHospitalHomeZhuanjiaList);
        zhuanJiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorFamousBean famousBean = (DoctorFamousBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // DoctorDetailUI receives the doctor id as an int under "detailsId".
                bundle.putInt("detailsId", famousBean.getId());
                startActivity(DoctorDetailUI.class, bundle);
            }
        });

        // 初始化推荐机构
        hospitalAdapter = new BaseQuickAdapter<HospitalHospitalBean, BaseViewHolder>(R.layout.item_hospital_hospital, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, HospitalHospitalBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // A categorys value of 1 labels the institution "专业机构"; any other value labels it
                // "普通机构".
                if (item.getCategorys() == 1) {//专业机构
                    helper.setText(R.id.tv_label_1, "专业机构");
                } else {//普通机构
                    helper.setText(R.id.tv_label_1, "普通机构");
                }
                // TextUtils.isEmpty also treats null as empty, so the second label is hidden when
                // there is no aname.
                if (!TextUtils.isEmpty(item.getAname())) {
                    helper.setText(R.id.tv_label_2, item.getAname());
                    helper.getView(R.id.tv_label_2).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_label_2).setVisibility(View.GONE);
                }
                ImageLoaderUtil.getInstance().LoadImage(item.getIntroimg(), (ImageView) helper.getView(R.id.iv_img));
            }
        };
        rvHospitalHomeHospital.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        hospitalAdapter.bindToRecyclerView(rvHospitalHomeHospital);
        hospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                HospitalHospitalBean bean = hospitalAdapter.getData().get(position);
                // HospitalDetailUI receives the id as a string, so the int is concatenated with
                // "".
                bundle.putString("hospitalId", bean.getId() + "");
                startActivity(HospitalDetailUI.class, bundle);
            }
        });

        // 热门论坛
        LunTanAdapter = new BaseQuickAdapter<HospitalPopularBean, BaseViewHolder>(R.layout.item_hospital_luntan, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder helper, HospitalPopularBean item) {
                // Poster avatars load as circles, unlike the plain images in the other lists.
                ImageLoaderUtil.getInstance().LoadCircleImage(item.getImgurl(), (ImageView) helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_title, item.getQuestion());
                helper.setText(R.id.tv_content, item.getAnswer());

                // The counts are concatenated with "" so setText gets a CharSequence. Passing a
                // bare int would select the overload that treats the int as a string resource id.
                helper.setText(R.id.tv_kan, item.getWatchnum() + "");
                helper.setText(R.id.tv_zan, item.getLikenum() + "");
                helper.setText(R.id.tv_pinglun, item.getCommentnum() + "");
                helper.setText(R.id.tv_name, item.getNickname());

                // Shows only the first image of a post; a null or empty image list hides the image
                // view.
                if (item.getImgList() != null) {
                    if (item.getImgList().size() > 0) {
                        ImageLoaderUtil.getInstance().LoadImage(item.getImgList().get(0).toString(), (ImageView) helper.getView(R.id.iv_img));
                        helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.iv_img).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.iv_img).setVisibility(View.GONE);
                }
            }
        };
        // Forum posts use a plain vertical list, unlike the horizontal rows above.
        recyclerMore.setLayoutManager(new LinearLayoutManager(this));
        LunTanAdapter.bindToRecyclerView(recyclerMore);

        LunTanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // KPDetailUI receives the post id as a string under "questionId".
                HospitalPopularBean hospitalPopularBean = (HospitalPopularBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("questionId", hospitalPopularBean.getId() + "");
                startActivity(KPDetailUI.class, bundle);
            }
        });

    }


    @OnClick({R.id.btn_back2,
            R.id.btn_goto, R.id.btn_goto2,
            R.id.view_person, R.id.view_location,
            R.id.tv_more_btn, R.id.iv_custom_server, R.id.view_search, R.id.iv_bar_search,
            R.id.view_bar_guahao, R.id.view_bar_rx, R.id.view_bar_doctor, R.id.view_all_luntan,
            R.id.view_guahao, R.id.view_rx, R.id.view_find_doctor,
            R.id.view_all_hospital, R.id.view_all_zhuanjia, R.id.view_more_department,
            R.id.view_mdt1, R.id.view_mdt2})
    public void onViewClicked(View view) {
        // Shared by the cases below; each case that uses it builds a fresh Bundle.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_back2:
                backClick();
                break;
            case R.id.tv_more_btn:
                // 切换tab
                MainHospitalUI.getTabUI().setCurrentTabByTag(HospitalTabEnum.TAB3);
                break;
            case R.id.btn_goto2:
            // Both message buttons send logged-out users to LoginUI and logged-in users to the
            // conversation list.
            case R.id.btn_goto:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else {
                    startActivity(ConversationListUI.class, null);
                }

                break;

            case R.id.view_person:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else {
                    bundle = new Bundle();
                    bundle.putInt("param_key_target", 1);
                    // Request code 601 is matched in onActivityResult, which applies the chosen
                    // patient as the default.
                    startActivityForResult(ChangePersonUI.class, bundle, 601);
                }
                break;

            // Customer service is gated on login like the message buttons; it opens a web chat
            // page in ContactWebUI with a fixed title.
            case R.id.iv_custom_server:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else {
                    bundle = new Bundle();
                    String url = "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID";
                    bundle.putString("url", url);
                    bundle.putString("title", "联系客服");
                    startActivity(ContactWebUI.class, bundle);
                }
                break;

            case R.id.iv_bar_search:
            case R.id.view_search:
                // 搜索
                startActivity(SearchUI.class, null);
                break;
            // 挂号
            case R.id.view_guahao:
            // The content and app-bar versions of the registration, prescription and find-doctor
            // entries share the same behaviour.
            case R.id.view_bar_guahao:
                bundle = new Bundle();
                startActivity(GuahaoMainUI.class, bundle);
                break;
            // 处方
            case R.id.view_rx:
            case R.id.view_bar_rx:
                bundle = new Bundle();
                // Each SelectDoctorUI entry sends its own "param_key_target": 1 for prescriptions,
                // 0 with "isExpert" 0 for finding a doctor, and 2 for all experts.
                bundle.putInt("param_key_target", 1);
                startActivity(SelectDoctorUI.class, bundle);
                break;
            // 找医生
            case R.id.view_find_doctor:
            case R.id.view_bar_doctor:
                bundle = new Bundle();
                bundle.putInt("param_key_target", 0);
                bundle.putInt("isExpert", 0);
                startActivity(SelectDoctorUI.class, bundle);
                break;
            // 选医院
            case R.id.view_all_hospital:
                bundle = new Bundle();
                bundle.putInt("param_key_target", 0);
                startActivity(SelectHospitalUI.class, bundle);
                break;

            // 专家
            case R.id.view_all_zhuanjia:
                bundle = new Bundle();
                bundle.putInt("param_key_target", 2);
                startActivity(SelectDoctorUI.class, bundle);
                break;

            case R.id.view_location:
                // Request code 111 is matched in onActivityResult, which reads the chosen city
                // from the "areaBean" extra.
                startActivityForResult(CitySelectUI.class, null, 111);
                break;

            case R.id.view_more_department:
                // AllDepartmentUI is told which screen opened it through the "fromePage" extra.
                startActivity(new Intent(HospitalHomeUI.this, AllDepartmentUI.class).putExtra("fromePage", "HospitalHomeUI"));
                break;

            case R.id.view_mdt1:
                startActivity(MDT2UI.class, null);
                break;
            case R.id.view_mdt2:
                startActivity(MDT1UI.class, null);
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (Math.abs(i) > DensityUtil.dip2px(this, 100)) {
            findViewById(R.id.toolbar_open).setVisibility(View.GONE);
            findViewById(R.id.toolbar_close).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.toolbar_open).setVisibility(View.VISIBLE);
            findViewById(R.id.toolbar_close).setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoginSuccess(HospitalLoginBean bean) {
        // Saves the token and user id in the static HospitalConst, where the login checks on this
        // screen and elsewhere read them.
        HospitalConst.token = bean.getToken();
        HospitalConst.userId = bean.getId() + "";
    }

    @Override
    public void onGetHomeDataSuccess(HospitalHomeDataBean dataBean) {
        // Ends the refresh before the null check, so the spinner also stops when no data comes
        // back.
        smartRefresh.finishRefresh();
        if (dataBean != null) {
            homeDataBean = dataBean;
            // 机构列表
            if (dataBean.getHospitalList() != null) {
                // The institution section is hidden when the list is null or empty. Its adapter
                // keeps its previous rows, but they are not shown.
                if (dataBean.getHospitalList().size() > 0) {
                    lin_hospital.setVisibility(View.VISIBLE);
                    hospitalAdapter.setNewData(dataBean.getHospitalList());
                } else {
                    lin_hospital.setVisibility(View.GONE);
                }
            } else {
                lin_hospital.setVisibility(View.GONE);
            }
            // 论坛热帖
            if (dataBean.getPopularList() != null) {
                LunTanAdapter.setNewData(dataBean.getPopularList());
            }
            //名医团队
            dataBean.getTeamList();
            // 默认患者
            if (dataBean.getDefaultPatient() != null) {
                setDefaultPatient(dataBean.getDefaultPatient());
            } else {
                tvPatient.setText("暂无");
            }
        }
    }

    @Override
    public void onGetHomeDataFailed(String string) {
        // A failure also ends the refresh and shows the presenter's message as a toast.
        smartRefresh.finishRefresh();
        makeText(string);
    }

    @Override
    public void onLoginFailed(String string) {

    }

    @Override
    public void onGetHomeDept(List<HospitalDeptBean> list) {
        if (list != null) {
            deptBeanList = list;
            departmentAdapter.setNewData(list);
            if (list.size() > 0) {
                list.get(0).setSelect(true);
                departmentId = "" + list.get(0).getId();
            }
            zhuanJiaKeShiAdapter.setNewData(list);
        }

    }

    private void getHomeData(){
        // Requests departments first, then home data for the current city, then page 1 of 10
        // famous doctors.
        homeP.getHomeDept();
        if (MApplication.Location != null) {
            if (!TextUtils.isEmpty(MApplication.Location.getCity())) {
                // The trailing 市 character is removed only for display; the full city name is what
                // gets sent to the presenter.
                tvLocation.setText(MApplication.Location.getCity().replace("市", ""));
                homeP.getHomeData("", MApplication.Location.getCity());
            } else {//位置没请求下来使用默认城市
                // With no city available, a fixed default city is written into the shared Location
                // and the city code is cleared. Later refresh checks therefore see a non-empty
                // city.
                MApplication.Location.setCity("琼海");
                MApplication.Location.setCitycode("");
                tvLocation.setText(MApplication.Location.getCity());
                homeP.getHomeData("", MApplication.Location.getCity());
            }
        } else {
            MApplication.Location.setCity("琼海");
            tvLocation.setText(MApplication.Location.getCity());
            MApplication.Location.setCitycode("");
            homeP.getHomeData("", MApplication.Location.getCity());
        }
        doctorP.getHomeDoctorFamous(1, 10);
    }


    /**
     * Stores the patient in the static HospitalConst.patient for other screens to read, and shows
     * the name, or "暂无" when the name is empty.
     */
    private void setDefaultPatient(HospitalPatientBean patientBean) {
        HospitalConst.patient = patientBean;
        if (TextUtils.isEmpty(patientBean.getName())) {
            tvPatient.setText("暂无");
        } else {
            tvPatient.setText(patientBean.getName());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a back press, leave the screen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 601) {//切换默认就诊人
                // The chosen patient is read from "param_key_patient"; a null extra is ignored.
                HospitalPatientBean patientBean = (HospitalPatientBean) data.getSerializableExtra("param_key_patient");
                if (patientBean != null) {
                    setDefaultPatient(patientBean);
                }
            }
            if (111 == requestCode) { // 切换城市
                if (data != null) {
                    // Updates both the name and the code of the shared Location before reloading,
                    // so other screens reading it see the new city.
                    final CitysListBean citysListBean = (CitysListBean) data.getExtras().getSerializable("areaBean");
                    if (citysListBean != null) {
                        MApplication.Location.setCity(citysListBean.getName());
                        MApplication.Location.setCitycode(citysListBean.getCode());
                        tvLocation.setText(citysListBean.getName().replace("市", ""));
                        getHomeData();
                    }
                }
            }
        }
    }

    @Override
    public void onSearchDoctorSuccess(ArrayList<HospitalDoctorBean> list) {

    }

    @Override
    public void onSearchDoctorFailed(String string) {

    }

    @Override
    public void getDoctorList(List<HospitalDoctorListBean> doctorList) {

    }

    @Override
    public void onFocusDoctorSuccess(int type) {
        doctorP.getHomeDoctorFamous(1, 10);
    }


    @Override
    public void setDoctorFamousList(List<DoctorFamousBean> list) {
        // Replaces the whole expert list with the new page instead of appending to it.
        zhuanJiaAdapter.setNewData(list);
    }

    @Override
    public void setDoctorFamousFail(String str) {
        makeText(str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unreadWatcher != null) {
            ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
        }
    }
}
