/*
 * Runs the app's home screen: on start it creates its presenters and fires their requests, and
 * each presenter reports back through the interface methods implemented here, which fill the
 * banner, live, expert, knowledge, famous-expert, video and recommended-product sections.
 * Pull-to-refresh reloads page one of those sections, while a sideways pull on the video strip
 * fetches the next video page; the fields page and videoPage are the two independent cursors.
 * Clicks on entries, banner slides, popups and list items open other screens, and a saved token
 * decides whether login comes first. Server popups are shown one after another, with the field
 * count as the cursor shared across initDialog calls.
 */
package com.lannevan.yiling.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.noober.background.view.BLView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.JcxspAdapter;
import com.lannevan.yiling.adapter.home.TjspAdapter;
import com.lannevan.yiling.adapter.home.ZmzjAdapter;
import com.lannevan.yiling.adapter.home.ZsbdAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.bean.home.FamousExportBean;
import com.lannevan.yiling.bean.home.GetExportBean;
import com.lannevan.yiling.bean.home.GetHomePopBean;
import com.lannevan.yiling.bean.home.GetNewUserGiftBean;
import com.lannevan.yiling.bean.home.KnowledgeListBean;
import com.lannevan.yiling.bean.home.SubjectLiveBean;
import com.lannevan.yiling.bean.home.ZsbdListBean;
import com.lannevan.yiling.bean.main.MessageCountBean;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.ISAttentionBean;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.dialog.PrivacyDialog;
import com.lannevan.yiling.dialog.XrzcylDialog;
import com.lannevan.yiling.presenter.course.VideoListP;
import com.lannevan.yiling.presenter.home.ExportP;
import com.lannevan.yiling.presenter.home.FamousExportP;
import com.lannevan.yiling.presenter.home.GetHomeP;
import com.lannevan.yiling.presenter.home.KnowledgeListP;
import com.lannevan.yiling.presenter.home.LiveP;
import com.lannevan.yiling.presenter.main.MessageP;
import com.lannevan.yiling.presenter.main.NewUserP;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.MallMainP;
import com.lannevan.yiling.presenter.mine.MineP;
import com.lannevan.yiling.ui.course.CollegeUI;
import com.lannevan.yiling.ui.course.CustomCaptureUI;
import com.lannevan.yiling.ui.course.SmallVideoUI;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.home.HomeSearchUI;
import com.lannevan.yiling.ui.home.KnowledgeListUI;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.lannevan.yiling.ui.hospital.home.doctor.SelectDoctorUI;
import com.lannevan.yiling.ui.hospital.home.guahao.SelectHospitalUI;
import com.lannevan.yiling.ui.hospital.home.mdt.left.MDT1UI;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.AdDetailUI;
import com.lannevan.yiling.ui.mall.BoostUI;
import com.lannevan.yiling.ui.mall.DiscountUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mall.FightToghtUI;
import com.lannevan.yiling.ui.mall.FullRedutionUI;
import com.lannevan.yiling.ui.mall.FullZengUI;
import com.lannevan.yiling.ui.mall.FunctionListUI;
import com.lannevan.yiling.ui.mall.NewComerGoodUI;
import com.lannevan.yiling.ui.mall.NewGoodUI;
import com.lannevan.yiling.ui.mall.PresaleUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.ui.mall.VipOnlyUI;
import com.lannevan.yiling.ui.mine.coupons.CouponsListUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ExitUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.widget.bannerView.BannerView;
import com.lannevan.yiling.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.lannevan.yiling.widget.refresh.HorizontalRefreshLayout;
import com.lannevan.yiling.widget.refresh.LoadingRefreshHeader;
import com.lannevan.yiling.widget.refresh.RefreshCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Each presenter built in initData gets this activity as its callback, so results arrive by calls
 * to the matching methods below. Several of those methods have empty bodies because the home
 * screen shows nothing for that result.
 */
public class HomeUI extends SuperActivity implements MineP.IFace, VideoListP.Face, MallMainP.Face,
        CartP.AddFace, KnowledgeListP.Face, LiveP.Faca, ExportP.Face, FamousExportP.Face, com.lannevan.yiling.presenter.mall.ExportP.GetExportFace, NewUserP.IFace, GetHomeP.Face, MessageP.CountFace {
    @BindView(R.id.btn_live_yy)
    TextView btn_live_yy;
    /**
     * Created in initData and used by onKeyDown to handle the back key.
     */
    private ExitUtil exitUtil;
    private MineP mineP;

    @BindView(R.id.title_bg)
    View title_bg;
    @BindView(R.id.ll_scroll)
    NestedScrollView ll_scroll;
    private JcxspAdapter jcxspAdapter;
    private TjspAdapter tjspAdapter;
    private ZsbdAdapter zsbdAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private CartP cartP;
    private MallMainP mallMainP;
    private VideoListP mVideoListP;
    /**
     * Backs the recommended-products grid; getMallRecommandList hands this same instance to
     * tjspAdapter, so positions from grid clicks index straight into it.
     */
    private List<MallMainBean> beanList = new ArrayList<>();
    /**
     * Quantity sent with each add-to-cart request; reset to 1 before every add.
     */
    private int countStr = 1;
    @BindView(R.id.mBannerView)
    BannerView mBannerView;
    @BindView(R.id.mrv_jcxsp)
    RecyclerViewUtil mrv_jcxsp;
    @BindView(R.id.mrv_tjsp)
    RecyclerView mrv_tjsp;
    @BindView(R.id.mrv_zmzj)
    RecyclerViewUtil mrv_zmzj;
    @BindView(R.id.mrv_zsbd)
    RecyclerViewUtil mrv_zsbd;
    @BindView(R.id.iv_tjsp)
    ImageView ivTjsp; // 商城图片广告
    private KnowledgeListP knowledgeListP;
    /**
     * The same instance is given to zsbdAdapter, so a click position maps directly onto an entry
     * here.
     */
    private List<KnowledgeListBean> listBeans = new ArrayList<>(); // 知识播放列表
    /**
     * Page 1 replaces its contents and later pages append; the whole list is handed to
     * SmallVideoUI when a video is tapped.
     */
    private ArrayList<VideoListBean> videos = new ArrayList<>(); // 精彩视频
    /**
     * Cursor for the recommended-products list; doQuery only sends requests while it is 1.
     */
    private int page = 1;

    @BindView(R.id.iv_live)
    ImageView ivLive;   // 直播无预告占位图
    @BindView(R.id.ll_live)
    LinearLayout llLive;    // 直播图
    @BindView(R.id.iv_live_cover)
    ImageView iv_live_cover;
    @BindView(R.id.tv_live_count)
    TextView tv_live_count;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
    @BindView(R.id.tv_live_name)
    TextView tv_live_name;
    private LiveP liveP;
    /**
     * Stays null until getLiveList receives a live entry; the ll_live click checks it before
     * joining.
     */
    private String liveId;

    @BindView(R.id.iv_expert)
    ImageView ivExpert; // 专家无预告占位图
    @BindView(R.id.ll_export)
    LinearLayout llExport;  // 专家

    @BindView(R.id.iv_msg)
    BLView ivMsg; // 消息图标

    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_course_intro)
    TextView tv_course_intro;
    @BindView(R.id.iv_course_cover)
    ImageView iv_course_cover;
    /**
     * Empty until getExport receives an expert; passed as "id" to MyCourseUI.
     */
    private String experId = "";
    private ExportP exportP;
    private FamousExportP famousExportP;
    List<FamousExportBean> exportBeans = new ArrayList<>(); // 知名专家讲师
    /**
     * Written with its full package because the home package's ExportP is already imported under
     * the short name.
     */
    private com.lannevan.yiling.presenter.mall.ExportP exportP1;

    @BindView(R.id.refreshLayout_video)
    HorizontalRefreshLayout mRefreshLayoutVideo;
    private ZmzjAdapter zmzjAdapter;
    private NewUserP newUserP;
    private GetHomeP getHomeP;
    /**
     * Accumulates popup entries from every getHomePopSuccess call; count indexes into it.
     */
    private List<GetHomePopBean> popBeans = new ArrayList<>();
    /**
     * Holds only the most recently built popup; each initDialog call replaces it.
     */
    private AlertDialog alertDialog;
    /**
     * These four fields hold the current live entry for the ll_live click, filled in getLiveList.
     */
    private String mLiveTitle;
    private String mLiveAnnoun;
    private String mLiveImageUrl;
    private String liveType;
    private MessageP messageP;
    /**
     * Cursor for the horizontal video strip, independent of page; loadVideoListSuccess clears the
     * list only when it is 1.
     */
    private int videoPage = 1;
    /**
     * Set once any popup button is pressed, so onResume dismisses the popup when the user comes
     * back from the screen it opened.
     */
    private boolean isClick = false;
    /**
     * Index of the popup currently shown; advanced by the popup's close button.
     */
    private int count = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        super.initData();
        // Load-more raises page, but doQuery sends nothing once page is above 1, so the
        // recommended list only ever holds its first page; both handlers finish at once instead of
        // waiting for responses.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                doQuery();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets both cursors, so the recommended list and the video strip reload
                // from their first page and their callbacks replace rather than append.
                page = 1;
                doQuery();
                videoPage = 1;
                mVideoListP.courseVideoList(videoPage + "", "10");
                refreshLayout.finishRefresh();
            }
        });

        mRefreshLayoutVideo.setRefreshHeader(new LoadingRefreshHeader(this), 1);
        mRefreshLayoutVideo.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onRightRefreshing() {
                // The pull is marked complete right away, then after 500 ms the next page of 10
                // videos is requested; because videoPage is then above 1, loadVideoListSuccess
                // appends the result.
                mRefreshLayoutVideo.onRefreshComplete();
                mRefreshLayoutVideo.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoPage++;
                        mVideoListP.courseVideoList(String.valueOf(videoPage), "10");
                    }
                }, 500);
            }

            @Override
            public void onLeftRefreshing() {

            }
        });
        // Presenters must exist before the requests below and before any click handler uses them;
        // MineP takes its arguments in a different order from the rest.
        mineP = new MineP(this, this);
        exitUtil = new ExitUtil(activity);
        cartP = new CartP(this, activity);
        mallMainP = new MallMainP(this, activity);
        mVideoListP = new VideoListP(this, activity);
        knowledgeListP = new KnowledgeListP(this, activity);
        liveP = new LiveP(this, activity);
        exportP = new ExportP(this, activity);
        famousExportP = new FamousExportP(this, activity);
        exportP1 = new com.lannevan.yiling.presenter.mall.ExportP(this, activity);
        newUserP = new NewUserP(this, activity);
        getHomeP = new GetHomeP(this, activity);
        messageP = new MessageP(this, activity);
        // Initial load: the same requests as a page-1 doQuery, plus the popup list, the mall image
        // and the first video page, with page and videoPage both still 1.
        getHomeP.getHomePop();
        mallMainP.getDetailImg("1", "5");
        exportP1.getHomeBanner("2");
        exportP.getExport();
        mVideoListP.courseVideoList(videoPage + "", "10");
        knowledgeListP.getKnowledgeList(); // 知识播放
        liveP.getLiveList(); // 直播
        famousExportP.getFamousExport("5"); // 知名专家
        mallMainP.getRecommandList(page + "", "10", "5");
        // 是否领取新人优惠券
        newUserP.getNewUserGift();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void codeLogic() {
        super.codeLogic();
        // The privacy dialog appears until doEnter stores true under this key, so it shows on
        // every start until the user accepts.
        boolean privacy = DataUtil.getBooleanData(activity, "VOSS", "privacy", false);
        if (!privacy) {
            getPrivacyDialog("");
        }
        // The title background starts fully transparent; infoAlpha fades it in as the content
        // scrolls.
        title_bg.setAlpha(0);
        initZsbdAdapter();
        initZmzjAdapter();
        initJcxspAdapter();
        initTjspAdapter();

        ll_scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll recomputes the title alpha from the vertical offset alone.
                infoAlpha(scrollY);
            }
        });

        // 已登录时获取用户信息
        String token = DataUtil.getStringData(activity, "token", "");
        // A non-empty saved token is the login check used throughout; only then is user info
        // fetched so onSuccess can store the area code.
        if (!TextUtils.isEmpty(token)) {
            mineP.getUserInfo();
        }
    }

    /**
     * Only page 1 triggers requests: after a refresh page is 1 and all six sections reload; after
     * one load-more page is 2 and nothing is sent.
     */
    private void doQuery() {
        if (page == 1) {
            exportP1.getHomeBanner("2"); // 广告
            exportP.getExport(); // 专家介绍
            knowledgeListP.getKnowledgeList(); // 知识播放
            liveP.getLiveList(); // 直播
            famousExportP.getFamousExport("5"); // 知名专家
            mallMainP.getRecommandList(page + "", "10", "5");
        }
    }

    @OnClick({R.id.ll_home_jkxy, R.id.ll_home_mlxy, R.id.ll_home_xlxy, R.id.ll_home_live, R.id.ll_home_zys, R.id.ll_home_zyy, R.id.ll_home_mdthz, R.id.ll_live, R.id.ll_export, R.id.btn_scan, R.id.btn_msg, R.id.btn_search, R.id.ll_home_gnyxg, R.id.ll_home_jkgjg, R.id.ll_home_gybcg})
    public void onViewClicked(View view) {
        // Every case ends the method, because nothing follows the switch, so return and break
        // behave alike.
        switch (view.getId()) {
            case R.id.btn_scan:
                CustomCaptureUI.start(this, 1, R.style.XQRCodeTheme_Custom);
                return;
            case R.id.btn_msg:
                // Without a token the user is sent to login instead of the message screen.
                String token = DataUtil.getStringData(activity, "token", "");
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showMessage(activity, "请先登录");
                    startActivity(new Intent(activity, LoginUI.class));
                } else {
                    startActivity(MessageUI.class, null);
                }
                return;
            case R.id.ll_home_gnyxg:
                // The three function entries open the same list screen and differ only in the
                // "position" value 0, 1 or 2.
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                startActivity(FunctionListUI.class, bundle);
                break;
            case R.id.ll_home_jkgjg:
                bundle = new Bundle();
                bundle.putInt("position", 1);
                startActivity(FunctionListUI.class, bundle);
                break;
            case R.id.ll_home_gybcg:
                bundle = new Bundle();
                bundle.putInt("position", 2);
                startActivity(FunctionListUI.class, bundle);
                break;
            case R.id.btn_search:
                bundle = new Bundle();
                // Tells the search screen which key to use for its history.
                bundle.putString("historyKey", "HomeUI");
                startActivity(HomeSearchUI.class, bundle);
                return;
            case R.id.ll_home_jkxy:
                // The four college entries open CollegeUI with "type" 0 to 3.
                startActivity(new Intent(this, CollegeUI.class).putExtra("type", 0));
                return;
            case R.id.ll_home_mlxy:
                startActivity(new Intent(this, CollegeUI.class).putExtra("type", 1));
                return;
            case R.id.ll_home_xlxy:
                startActivity(new Intent(this, CollegeUI.class).putExtra("type", 2));
                return;
            case R.id.ll_home_live:
                startActivity(new Intent(this, CollegeUI.class).putExtra("type", 3));
                return;
            case R.id.ll_home_zys:
                bundle = new Bundle();
                bundle.putInt("param_key_target", 0);
                startActivity(SelectDoctorUI.class, bundle);
                return;
            case R.id.ll_home_zyy:
                bundle = new Bundle();
                bundle.putInt("param_key_target", 0);
                startActivity(SelectHospitalUI.class, bundle);
                return;
            case R.id.ll_home_mdthz:
                startActivity(MDT1UI.class, null);
                return;
            case R.id.ll_live:
                // liveId is only set by getLiveList, so tapping before a live entry has arrived
                // shows a toast instead.
                if (liveId == null) {
                    ToastUtil.showMessage(activity, "直播结束");
                    return;
                }
                // liveType must hold a decimal integer string, since Integer.valueOf throws
                // NumberFormatException otherwise.
                LiveRuntimeWorker.joinEnterLive(
                        activity,
                        Integer.valueOf(liveType),
                        "",
                        liveId,
                        mLiveImageUrl,
                        mLiveTitle,
                        mLiveAnnoun,
                        0,
                        0, 1);
                break;
            case R.id.ll_export:
                // experId is still empty if no expert has arrived, and the intent is sent anyway.
                Intent intent = new Intent(this, MyCourseUI.class);
                intent.putExtra("id", experId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Horizontal list of knowledge topics; a click sends the topic's id and info image to
     * KnowledgeListUI.
     */
    private void initZsbdAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_zsbd.setLayoutManager(manager);
        zsbdAdapter = new ZsbdAdapter();
        zsbdAdapter.setActivity(activity);
        mrv_zsbd.setAdapter(zsbdAdapter);
        zsbdAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("topicid", "" + listBeans.get(position).getId());
                bundle.putString("infoimg", listBeans.get(position).getInfoimg());
                startActivity(KnowledgeListUI.class, bundle);
            }
        });
    }

    /**
     * Horizontal list of famous experts; the click reads the entry back from the adapter's own
     * list and casts it to FamousExportBean.
     */
    private void initZmzjAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_zmzj.setLayoutManager(manager);
        zmzjAdapter = new ZmzjAdapter();
        zmzjAdapter.setActivity(activity);
        mrv_zmzj.setAdapter(zmzjAdapter);
        zmzjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("detailsId", ((FamousExportBean) zmzjAdapter.getList().get(position)).getId());
                startActivity(DoctorDetailUI.class, bundle);
            }
        });
    }

    /**
     * Horizontal video strip; a click hands SmallVideoUI the whole loaded list, the tapped index
     * and the current videoPage so playback can continue from that point.
     */
    private void initJcxspAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_jcxsp.setLayoutManager(manager);
        jcxspAdapter = new JcxspAdapter();
        jcxspAdapter.setActivity(activity);
        mrv_jcxsp.setAdapter(jcxspAdapter);
        jcxspAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(activity, SmallVideoUI.class);
                intent.putParcelableArrayListExtra("list", videos);
                intent.putExtra("index", position);
                intent.putExtra("page", videoPage);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Two-column vertical grid with two handlers: an item click adds the product to the cart,
     * which needs login, and the OnItem callback opens the product detail screen.
     */
    private void initTjspAdapter() {
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_tjsp.setLayoutManager(manager);
        tjspAdapter = new TjspAdapter();
        tjspAdapter.setActivity(activity);
        mrv_tjsp.setAdapter(tjspAdapter);
        tjspAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String token = DataUtil.getStringData(activity, "token", "");
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showMessage(activity, "请先登录");
                    Intent intent = new Intent(activity, LoginUI.class);
                    startActivity(intent);
                } else {
                    // Each add is a single unit; the quantity is not carried over between clicks.
                    countStr = 1;
                    String protype = "" + beanList.get(position).getProtype();
                    String shopId = "" + beanList.get(position).getShopid();
                    String skuId = "" + beanList.get(position).getSkuid();
                    // 选用与商品价格一致的规格，默认第一个
                    String sskuId = "" + beanList.get(position).getSskulist().get(0).getSskuid();
                    // Later matches overwrite earlier ones: with spec prices 20, 15, 15 and a
                    // product price of 15 the third spec's id is sent, and with no match the first
                    // spec stays; the list must hold at least one spec for get(0).
                    for (MallMainBean.SskulistBean bean : beanList.get(position).getSskulist()) {
                        if (beanList.get(position).getPrice() == bean.getPrice()) {
                            sskuId = "" + bean.getSskuid();
                        }
                    }
                    String actId = "" + beanList.get(position).getActid();
                    // Arguments go in the order quantity, shop, SKU, spec, product type, activity
                    // id; addCartSuccess reports the result.
                    cartP.addCartData("" + countStr, shopId, skuId, sskuId, protype, actId);
                }

            }
        });
        tjspAdapter.setOnItem(new TjspAdapter.OnItem() {
            @Override
            public void onClick(int position) {
                // The detail screen receives the same spec choice as the cart path, so both
                // resolve to the spec whose price equals the product price.
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + beanList.get(position).getProtype());
                bundle.putString("skuid", "" + beanList.get(position).getSkuid());
                bundle.putString("actid", "" + beanList.get(position).getActid());

                String sskuId = "" + beanList.get(position).getSskulist().get(0).getSskuid();
                for (MallMainBean.SskulistBean bean : beanList.get(position).getSskulist()) {
                    if (beanList.get(position).getPrice() == bean.getPrice()) {
                        sskuId = "" + bean.getSskuid();
                    }
                }
                bundle.putString("sskuid", sskuId);
                startActivity(ProductDetailUI.class, bundle);
            }
        });
    }

    /**
     * 透明度
     *
     * @param scrollY
     */
    private void infoAlpha(int scrollY) {
        // The title bar stays invisible until the content has scrolled 200 pixels and becomes
        // opaque at 300: for scrollY 250 the alpha is (250 - 200) / 100 = 0.5.
        float alpha = (scrollY - 200) / 100f;
        title_bg.setAlpha(alpha);
    }

    /**
     * 设置轮播图数据
     *
     * @param list
     */
    private void setupBannerData(final List<MallHomeBean> list) {
        // Each page is a center-cropped ImageView whose picture loads from the entry's image URL,
        // with a built-in banner image as placeholder.
        mBannerView.setPages(new BannerItemCreatorImpl<MallHomeBean>(list) {
            @Override
            public View onCreateView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void getItemView(View view, int position, MallHomeBean data) {
                ImageLoaderUtil.getInstance().LoadImage(data.getImgurl(), (ImageView) view, R.mipmap.ic_banner_home);
            }
        }).setOnItemClickListener(position -> {
            // jumptype picks the target: 1 web page, 2 ad detail, 3 course or video by
            // contenttype, 4 live room, 5 product detail, 12 to 14 fixed product lists; 0 and any
            // other value do nothing.
            if (list.get(position).getJumptype() != 0) {
                if (list.get(position).getJumptype() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", list.get(position).getLinkurl());
                    startActivity(WebviewUI.class, bundle);
                } else if (list.get(position).getJumptype() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    startActivity(AdDetailUI.class, bundle);
                } else if (list.get(position).getJumptype() == 3) {
                    int contenttype = list.get(position).getContenttype();
                    if (contenttype == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("courseid", "" + list.get(position).getJumpid());
                        startActivity(ExportDetailUI.class, bundle);
                    } else if (contenttype == 1 || contenttype == 2) {
                        // Assigns the inherited intent field rather than a local; content types 1
                        // and 2 both open VideoDetailUI, and any other content type does nothing.
                        intent = new Intent(activity, VideoDetailUI.class);
                        intent.putExtra("courseid", "" + list.get(position).getJumpid());
                        startActivity(intent);
                    }
                } else if (list.get(position).getJumptype() == 4) {
                    // Unlike the ll_live path, a banner live jump passes the entry's password and
                    // official flag, with empty cover, title and notice.
                    LiveRuntimeWorker.joinEnterLive(
                            activity,
                            list.get(position).getLiveType(),
                            list.get(position).getLivePassword(),
                            list.get(position).getJumpid() + "",
                            "",
                            "",
                            "",
                            0,
                            list.get(position).getIsOfficialLive(), 1);
                } else if (list.get(position).getJumptype() == 5) {
                    // A product jump opens the detail screen with type "0" and empty actid and
                    // sskuid, so only the SKU id identifies the product.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    bundle.putString("actid", "");
                    bundle.putString("sskuid", "");
                    bundle.putString("skuid", "" + list.get(position).getJumpid());
                    startActivity(ProductDetailUI.class, bundle);
                } else if (list.get(position).getJumptype() == 12) { // 新品必买
                    startActivity(NewGoodUI.class, null);
                } else if (list.get(position).getJumptype() == 13) { // 新人专享
                    startActivity(NewComerGoodUI.class, null);
                } else if (list.get(position).getJumptype() == 14) { // vip专享
                    startActivity(VipOnlyUI.class, null);
                }
            }
        }).setPageIndicatorAlign(BannerView.PageIndicatorAlign.ALIGN_PARENT_RIGHT).start();
    }

    @Override
    public void showBalance(String balance) {

    }

    @Override
    public void onSuccess(UserInfoBean bean) {
        // Keeps the phone area code only when the user info carries a non-empty one; an empty
        // value leaves any stored code as it was.
        if (bean != null && !TextUtils.isEmpty(bean.getAreacode())) {
            // 保存手机区域号
            DataUtil.setStringData(activity, "areacode", bean.getAreacode());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        // Back is handed to ExitUtil, so the activity is never finished directly by the system
        // back handling. Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getMallRecommandList(List<MallMainBean> list) {
        // A page with fewer than 10 items, the requested page size, turns off load-more: 7 items
        // means no more data.
        if (list.size() < 10) {
            smartRefresh.setNoMoreData(true);
        }
        // Contents are replaced in place, so the adapter keeps pointing at the same list instance.
        if (beanList != null) {
            beanList.clear();
        }
        beanList.addAll(list);
        tjspAdapter.setList(beanList);
        tjspAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMallMainVipList(List<MallMainBean> list) {

    }

    @Override
    public void getMallDetailImg(GetMallDetailImgBean bean) {
        // The mall advert image is drawn with 4-pixel rounded corners; a null result leaves the
        // view unchanged.
        if (bean != null) {
            GlideUtils.loadRoundUrl(activity, bean.getImgurl(), 4f, ivTjsp);
        }
    }

    @Override
    public void getMallImg(GetMallDetailImgBean bean) {

    }

    @Override
    public void addCartSuccess(String cartId) {
        ToastUtil.showMessage(activity, "添加成功！");
    }

    @Override
    public void getZsbdList(List<ZsbdListBean> list) {

    }

    @Override
    public void isAttention(ISAttentionBean bean) {

    }

    @Override
    public void getKnowledgeList(List<KnowledgeListBean> list) {
        // A null list keeps the topics already shown; an empty list clears them.
        if (list == null) {
            return;
        }
        if (listBeans != null) {
            listBeans.clear();
        }
        listBeans.addAll(list);
        zsbdAdapter.setList(listBeans);
        zsbdAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLiveList(SubjectLiveBean bean) {
        // With no live entry the placeholder image replaces the live card; liveId keeps any
        // earlier value.
        if (bean == null) {
            ivLive.setVisibility(View.VISIBLE);
            llLive.setVisibility(View.GONE);
        } else {
            llLive.setVisibility(View.VISIBLE);
            ivLive.setVisibility(View.GONE);

            // The start time string is parsed as epoch milliseconds and formatted as minutes and
            // seconds, and is shown only for status "2".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
            String date = simpleDateFormat.format(Long.valueOf(bean.getLiveStartTime()));
            liveId = bean.getLiveid() + "";
            mLiveTitle = bean.getLiveTitle();
            mLiveImageUrl = bean.getLiveImageUrl();
            mLiveAnnoun = bean.getLiveAnnoun();
            liveType = bean.getLiveType();
            Glide.with(activity).load(bean.getIndeximgurl())
                    .placeholder(R.mipmap.empty_photo)
                    .into(iv_live_cover);
            tv_live_count.setText(bean.getLiveTitle());
            // Status "1" shows live now, "2" the formatted time, "0" coming soon; any other value
            // leaves the previous text in place.
            if (bean.getLiveStatus().equals("1")) {
                tv_live_time.setText("直播中");
            } else if (bean.getLiveStatus().equals("2")) {
                tv_live_time.setText(date);
            } else if (bean.getLiveStatus().equals("0")) {
                tv_live_time.setText("即将开播");
            }
        }
    }

    @Override
    public void getExport(GetExportBean bean) {
        // Without an expert the placeholder replaces the expert card; experId keeps any earlier
        // value.
        if (bean == null) {
            ivExpert.setVisibility(View.VISIBLE);
            llExport.setVisibility(View.GONE);
        } else {
            llExport.setVisibility(View.VISIBLE);
            ivExpert.setVisibility(View.GONE);
            experId = bean.getExpertid() + "";
            tv_course_intro.setText(bean.getIntro());
            tv_course_name.setText(bean.getExpertname());
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "com.lannevan.yiling.ui.main.HomeUI");
            // The cover loads only if the package manager resolves this activity by its class
            // name; otherwise the view keeps its old image.
            ResolveInfo resolveInfo = this.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null) {
                Glide.with(activity).load(bean.getImgurl())
                        .placeholder(R.mipmap.empty_photo)
                        .into(iv_course_cover);
            }
        }
    }

    @Override
    public void getFamousExport(List<FamousExportBean> list) {
        // A null list keeps the experts already shown, as in getKnowledgeList.
        if (list == null) {
            return;
        }
        if (exportBeans != null) {
            exportBeans.clear();
        }
        exportBeans.addAll(list);
        zmzjAdapter.setList(exportBeans);
        zmzjAdapter.notifyDataSetChanged();
    }

    @Override
    public void getExport(List<MoreExportBean> mlist) {

    }

    @Override
    public void getExportList(ExportRecommandBean bean) {

    }

    @Override
    public void getExportList() {

    }

    @Override
    public void getHomeBanner(List<MallHomeBean> list) {
        Log.e("TAG", "getHomeBanner: " + list);
        // A null list leaves the banner unchanged; any list, even an empty one, rebuilds its
        // pages.
        if (list == null) {
            return;
        }
        setupBannerData(list);
    }

    /**
     * 隐私政策弹窗
     *
     * @param tip
     */
    private void getPrivacyDialog(String tip) {
        // The policy text is passed as HTML markup for the dialog to display; the tip parameter is
        // not passed on.
        new PrivacyDialog(
                this, "<div class=\"arccon\">\n" +
                "\t<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">本软件尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本软件会按照本隐私权政策的规定使用和披露您的个人信息。但本软件将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本软件不会将这些信息对外披露或向第三方提供。本软件会不时更新本隐私权政策。您在同意本软件服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本软件服务使用协议不可分割的一部分。</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">1.适用范围</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">a)在您使用本软件网络服务，本软件自动接收并记录的您的手机上的信息，包括但不限于您的健康数据、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">2.信息的使用</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">a)在获得您的数据之后，本软件会将其上传至服务器，以生成您的排行榜数据，以便您能够更好地使用服务。</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">3.信息披露</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">a)本软件不会将您的信息披露给不受信任的第三方。</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">b)根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">c)如您出现违反中国有关法律、法规或者相关规则的情况，需要向第三方披露；</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">4.信息存储和交换</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">本软件收集的有关您的信息和资料将保存在本软件及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本软件收集信息和资料所在地的境外并在境外被访问、存储和展示。</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">5.信息安全</span><br />\n" +
                "<br />\n" +
                "<span style=\"color: rgb(79, 79, 79); font-size: 12px;\" font-size:16px;background-color:#ffffff;\"=\"\">a)在使用本软件网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，请您立即联络本软件客服，以便本软件采取相应措施。</span> \n" +
                "</div>")
                .setDialogClick(new PrivacyDialog.DialogClick() {
                    @Override
                    public void doEnter() {
                        // Storing true here is what stops codeLogic from showing the dialog on
                        // later starts.
                        DataUtil.setBooleanData(activity, "VOSS", "privacy", true);
                    }

                    @Override
                    public void doCancel() {
                        // Declining opens the launcher as a new task, finishes this activity and
                        // ends the process with System.exit.
                        Intent home = new Intent(Intent.ACTION_MAIN);
                        home.addCategory(Intent.CATEGORY_HOME);
                        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(home);
                        activity.finish();
                        System.exit(0);
                    }

                });
    }

    @Override
    public void getNewGift(GetNewUserGiftBean bean) {
        // The gift dialog is built only when a gift came back and the stored "isNew" flag is
        // exactly 1; the default -1 skips it.
        if (bean != null && DataUtil.getIntData(activity, "isNew", -1) == 1) {
            new XrzcylDialog(activity, "系统赠送你一张优惠券，请到个人中心查收").setDialogClick(new XrzcylDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    // The coupon list opens only for a logged-in user; otherwise pressing enter
                    // does nothing further here.
                    String token = DataUtil.getStringData(activity, "token", "");
                    if (!TextUtils.isEmpty(token)) {
                        startActivity(CouponsListUI.class, null);
                    }
                }
            });
            // The flag drops to 0 right after the dialog is built, so later gift responses skip
            // it.
            DataUtil.setIntData(activity, "isNew", 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is refreshed on every resume, but only for a logged-in user.
        String token = DataUtil.getStringData(activity, "token", "");
        if (!TextUtils.isEmpty(token)) {
            messageP.getMessageCount("2");
        }
        // After a popup button has sent the user elsewhere, returning here closes that popup.
        if (isClick) {
            alertDialog.dismiss();
        }
    }

    /**
     * Builds and shows the popup at the field count, not at the parameter; when count has reached
     * popBeans.size() the dialog is built but never shown, which ends the chain.
     */
    private void initDialog(int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The layout is inflated without a parent and then handed to the dialog as its whole
        // content.
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_live_dialog, null, false);
        builder.setView(view);
        alertDialog = builder.create();
        ImageView imgOff = view.findViewById(R.id.img_off);
        Button button = view.findViewById(R.id.bt_entry);
        ImageView img = view.findViewById(R.id.img);
        // With two popups: count 0 shows the first; close raises count to 1 and shows the second;
        // closing again raises it to 2, and initDialog(2) shows nothing.
        imgOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (count < popBeans.size()) {
                    count++;
                    initDialog(count);
                }
            }
        });

        if (count < popBeans.size()) {
            // Jump type 4 is labelled as a live entry; the other listed types share the activity
            // label, and unlisted types keep the layout's default text.
            switch (popBeans.get(count).getJumptype()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    button.setText("进入活动");
                    break;
                case 4:
                    button.setText("进入直播");
                    break;
            }

            Glide.with(activity).load(popBeans.get(count).getImgurl()).into(img);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only jump type 0 dismisses the popup directly; the others leave it open and
                    // rely on isClick so onResume dismisses it after the user returns.
                    isClick = true;
                    // The handler reads popBeans at count when clicked, which is still the entry
                    // this dialog was built for, since count only moves when the dialog closes.
                    if (popBeans.get(count).getJumptype() == 0) {
                        alertDialog.dismiss();
                    } else if (popBeans.get(count).getJumptype() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", popBeans.get(count).getLinkurl());
                        startActivity(WebviewUI.class, bundle);
                    } else if (popBeans.get(count).getJumptype() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("courseid", popBeans.get(count).getJumpid() + "");
                        startActivity(ExportDetailUI.class, bundle);
                    } else if (popBeans.get(count).getJumptype() == 3) {
                        int contenttype = popBeans.get(count).getContenttype();
                        if (contenttype == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("courseid", "" + popBeans.get(count).getJumpid());
                            startActivity(ExportDetailUI.class, bundle);
                        } else if (contenttype == 1 || contenttype == 2) {
                            // As in the banner, this assigns the inherited intent field; content
                            // types other than 0, 1 and 2 do nothing.
                            intent = new Intent(activity, VideoDetailUI.class);
                            intent.putExtra("courseid", "" + popBeans.get(count).getJumpid());
                            startActivity(intent);
                        }
                    } else if (popBeans.get(count).getJumptype() == 4) {
                        Log.e("TAG", "onClick: " + popBeans.get(count).getLiveType());
                        // The live type is taken as given from the popup entry, unlike the ll_live
                        // path that parses a string.
                        LiveRuntimeWorker.joinEnterLive(
                                activity,
                                popBeans.get(count).getLiveType(),
                                popBeans.get(count).getLivePassword(),
                                popBeans.get(count).getJumpid() + "",
                                "",
                                "",
                                "",
                                0,
                                popBeans.get(count).getIsOfficialLive(), 1);
                    } else if (popBeans.get(count).getJumptype() == 5) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        bundle.putString("actid", "");
                        bundle.putString("sskuid", "");
                        bundle.putString("skuid", "" + popBeans.get(count).getJumpid());
                        startActivity(ProductDetailUI.class, bundle);
                    } else if (popBeans.get(count).getJumptype() == 6) {
                        // Jump types 6 to 11 each open a fixed promotion screen without arguments.
                        startActivity(DiscountUI.class, null);
                    } else if (popBeans.get(count).getJumptype() == 7) {
                        startActivity(FullRedutionUI.class, null);
                    } else if (popBeans.get(count).getJumptype() == 8) {
                        startActivity(FightToghtUI.class, null);
                    } else if (popBeans.get(count).getJumptype() == 9) {
                        startActivity(BoostUI.class, null);
                    } else if (popBeans.get(count).getJumptype() == 10) {
                        startActivity(PresaleUI.class, null);
                    } else if (popBeans.get(count).getJumptype() == 11) {
                        startActivity(FullZengUI.class, null);
                    }
                }
            });
            // The window is sized to its content and given a transparent background so only the
            // popup image and buttons show.
            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            alertDialog.show();
        }

    }

    @Override
    public void getHomePopSuccess(List<GetHomePopBean> list) {
        Log.e("TAG", "getHomePopSuccess: " + list.toString());
        // An empty list changes nothing; otherwise entries are appended, and the chain starts only
        // while count is still 0.
        if (list.size() > 0) {
            popBeans.addAll(list);
            if (count == 0) {
                initDialog(count);
            }
        }
    }

    @Override
    public void getCountSuccess(String count) {

    }

    @Override
    public void getCountSuccess(List<MessageCountBean> list) {
        // The first two entries are read and the badge shows if either has a count above 0; a null
        // list leaves the badge as it was.
        if (list != null) {
            if (list.get(0).getCount() > 0 || list.get(1).getCount() > 0) {
                ivMsg.setVisibility(View.VISIBLE);
            } else {
                ivMsg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadVideoListSuccess(ArrayList<VideoListBean> beans) {
        // A null result keeps the current videos; videoPage decides whether new items replace the
        // list (page 1) or are appended.
        if (beans == null) {
            return;
        }
        if (videoPage == 1) {
            videos.clear();
        }
        videos.addAll(beans);
        // The adapter gets the same videos instance each time, so SmallVideoUI later receives
        // exactly what the strip shows.
        jcxspAdapter.setList(videos);
        jcxspAdapter.notifyDataSetChanged();
    }
}
