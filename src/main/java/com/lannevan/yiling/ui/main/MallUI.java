/*
 * Builds the mall home screen from several separate server requests and sends taps on to other
 * screens. initData sets up the carousels, lists and pull-to-refresh. It then creates presenters
 * with this activity as their callback target and sends the first requests. Each reply arrives in
 * a callback that fills a shared list (listBeans, vipList or drawList) that was already handed to
 * an adapter or banner, then redraws it. codeLogic attaches click handlers to adapters created in
 * initData, so it must run after initData. onResume refreshes the message and cart badges and
 * restarts the course carousel, which onPause and onDestroy stop.
 */
package com.lannevan.yiling.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.noober.background.view.BLView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.OnDefaultImageViewLoader;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.GoodListAdapter;
import com.lannevan.yiling.adapter.mall.MallListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.CarNumBean;
import com.lannevan.yiling.bean.main.MessageCountBean;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.ISAttentionBean;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.fragment.mall.MallMainFragment;
import com.lannevan.yiling.fragment.mall.RecommandFragment;
import com.lannevan.yiling.presenter.main.MessageP;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.ExportP;
import com.lannevan.yiling.presenter.mall.GetGoodListP;
import com.lannevan.yiling.presenter.mall.MallMainP;
import com.lannevan.yiling.ui.course.CustomCaptureUI;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.AdDetailUI;
import com.lannevan.yiling.ui.mall.BoostUI;
import com.lannevan.yiling.ui.mall.CartUI;
import com.lannevan.yiling.ui.mall.DiscountUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mall.ExportRecommandUI;
import com.lannevan.yiling.ui.mall.FightToghtUI;
import com.lannevan.yiling.ui.mall.FullRedutionUI;
import com.lannevan.yiling.ui.mall.FullZengUI;
import com.lannevan.yiling.ui.mall.FunctionListUI;
import com.lannevan.yiling.ui.mall.MallSearch1UI;
import com.lannevan.yiling.ui.mall.NewComerGoodUI;
import com.lannevan.yiling.ui.mall.NewGoodUI;
import com.lannevan.yiling.ui.mall.PresaleUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.ui.mall.VipOnlyUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ExitUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.NetViewHolder;
import com.lannevan.yiling.utils.SpaceItemDecoration;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.utils.ViewPagerAdapter;
import com.lannevan.yiling.widget.CustomTabLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城主页
 */
public class MallUI extends SuperActivity implements GetGoodListP.Face, MallMainP.Face, ExportP.GetExportFace, CartP.CarNumFace, MessageP.CountFace {

    @BindView(R.id.title_bg)
    View title_bg;
    @BindView(R.id.more_back)
    ImageView moreBack;
    @BindView(R.id.blv)
    BLView blv;
    @BindView(R.id.gwc_num_tv)
    TextView gwcNumTv;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_sys)
    ImageView ivSys;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Its vertical scroll offset drives the title background opacity through infoAlpha.
     */
    @BindView(R.id.ll_scroll)
    NestedScrollView ll_scroll;
    @BindView(R.id.fullreduc)
    ImageView fullreduc;
    @BindView(R.id.fullzeng)
    ImageView fullzeng;
    @BindView(R.id.fight_toghter)
    ImageView fightToghter;
    @BindView(R.id.discount)
    ImageView discount;
    @BindView(R.id.presale)
    ImageView presale;
    @BindView(R.id.friends_help)
    ImageView friendsHelp;
    @BindView(R.id.newgood)
    ImageView newgood;
    @BindView(R.id.loop_layout)
    LoopLayout loopLayout;
    @BindView(R.id.banner_bg_container)
    BannerBgContainer bannerBgContainer;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rlv_good_list)
    RecyclerView rlvGoodList;
    //分类跳转
    @BindView(R.id.good_list)
    RecyclerView goodList;
    @BindView(R.id.new_good)
    ImageView newGood;
    @BindView(R.id.rrt)
    RelativeLayout rrt;
    @BindView(R.id.mSlidingTabLayout)
    CustomTabLayout mSlidingTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.lt_export)
    LinearLayout ltExport;
    /**
     * Course carousel whose pages are drawn from drawList by NetViewHolder.
     */
    @BindView(R.id.banner_view)
    BannerViewPager<ExportRecommandBean.ContentCourseListBean, NetViewHolder> bannerView;

    private MallMainP mallMainP;
    private MallListAdapter mallListAdapter;
    private GetGoodListP getGoodListP;
    /**
     * Categories from getGoodListSuccess that feed the five-column grid; this class only appends
     * to this list and never clears it.
     */
    private ArrayList<GetGoodListBean> listBeans = new ArrayList<>();
    private ExitUtil exitUtil;
    private GoodListAdapter goodListAdapter;
    /**
     * The same instance is given to goodListAdapter and read by the click handler in codeLogic, so
     * getMallMainVipList refills it in place rather than replacing it.
     */
    private List<MallMainBean> vipList = new ArrayList<>();
    /**
     * Current page for pull-to-refresh: set back to 1 on refresh, incremented on load more, and
     * sent as the first argument of getVipList.
     */
    private int page = 1;
    /**
     * A synthetic first entry followed by every category from getGoodListSuccess, so index i here
     * matches tab i, title i and fragment i.
     */
    private List<GetGoodListBean> tabList = new ArrayList<>();
    private MessageP messageP;
    private ExportP exportP;
    /**
     * Backing list of the course carousel; getExportList replaces its contents, and the page click
     * handler reads it by position.
     */
    private List<ExportRecommandBean.ContentCourseListBean> drawList = new ArrayList<>();
    /**
     * Topic id handed to the "more" screen; it stays empty until getExportList receives a
     * non-empty course list.
     */
    private String topicid = "";
    /**
     * Created anew in every onResume, so it stays null until the first onResume has run.
     */
    private CartP cartP;
    /**
     * Read from the intent extra "type" (default 0); onKeyDown uses it to choose between exitUtil
     * and finishing.
     */
    private int type;
    /**
     * Filled in step with tabList by getGoodListSuccess, one fragment per tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();

    /**
     * Any CarNumBean posted on EventBus triggers a fresh cart count request, and the event's own
     * contents are ignored. The handler runs on the main thread and uses cartP, so it depends on
     * onResume having assigned it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCarNum(CarNumBean carNumBean) {
        cartP.getCarNumData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    /**
     * Does the one-time setup: registers for EventBus events, configures refresh, banners and
     * lists, and sends the initial requests. Adapters receive the shared lists before any data
     * arrives, so later callbacks only fill those lists and notify.
     */
    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Both handlers close the refresh indicator right after sending, without waiting for
        // replies. doQuery sends requests only when page is 1, so load more moves page from 1 to
        // 2, then to 3, and so on, without a request here. Refresh sets page back to 1 and
        // reloads.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                doQuery();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                doQuery();
                refreshLayout.finishRefresh();
            }
        });
        //Loop layout initialize customize parameters
        loopLayout.setLoop_ms(3000);//Automatically loop duration
        loopLayout.setLoop_duration(400);//The duration of the animation when switching
        loopLayout.setScaleAnimation(true);//Whether to enable animation
        loopLayout.setLoop_style(LoopStyle.Empty);//Switch style
        loopLayout.setIndicatorLocation(IndicatorLocation.Right);//The location of the indicator view

        //Initialize data display
        loopLayout.initializeData(this);
        //set navigation listener to display images
        loopLayout.setOnLoadImageViewListener(new OnDefaultImageViewLoader() {
            @Override
            public void onLoadImageView(ImageView view, Object url) {
                // The cast to String holds as long as every BannerInfo is built from a string, as
                // getHomeBanner does; corners are rounded with radius 4.0F.
                GlideUtils.loadRoundUrl(view.getContext(), (String) url, 4.0F, view);
            }
        });

        exitUtil = new ExitUtil(activity);
        mallListAdapter = new MallListAdapter(activity, listBeans);
        goodList.setAdapter(mallListAdapter);
        // Five columns; canScrollVertically returns false, so the grid never scrolls by itself and
        // vertical scrolling is left to whatever contains it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        goodList.setLayoutManager(gridLayoutManager);
        getGoodListP = new GetGoodListP(this, activity);
        // The category list is requested only here, never from doQuery, so the grid and tab bar
        // are built once and pull-to-refresh does not rebuild them.
        getGoodListP.getGoodList();
        exportP = new ExportP(this, activity);
        exportP.getExport();

        // The top carousel is also requested only here; refresh does not reload it.
        exportP.getHomeBanner("1");
        // Created here but used only from onResume, to fetch the message count.
        messageP = new MessageP(this, activity);

        mallMainP = new MallMainP(this, activity);
        // Three detail-image requests. Each reply reaches getMallDetailImg, which picks its target
        // view from the type inside the reply, so the order of the replies does not matter.
        mallMainP.getDetailImg("1", "2");
        mallMainP.getDetailImg("1", "4");
        mallMainP.getDetailImg("1", "3");
        // Six promotion-image requests, answered through getMallImg, which also dispatches on the
        // reply's type.
        mallMainP.getMallImg("1", "4");
        mallMainP.getMallImg("1", "3");
        mallMainP.getMallImg("1", "6");
        mallMainP.getMallImg("1", "1");
        mallMainP.getMallImg("1", "2");
        mallMainP.getMallImg("1", "5");
        // First page of member goods with page size "10"; page is still 1 here, so "1" is sent.
        mallMainP.getVipList(page + "", "10", "3");

        goodListAdapter = new GoodListAdapter(activity, vipList);
        rlvGoodList.setAdapter(goodListAdapter);
        rlvGoodList.addItemDecoration(new SpaceItemDecoration(5, 10, false));

        // A horizontal strip, unlike the vertical grid above.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rlvGoodList.setLayoutManager(manager);

        // Indicator hidden, auto-advance every 3000 ms, and each page view made by a NetViewHolder
        // that receives the dm005 dimension.
        bannerView.setIndicatorVisibility(View.GONE)
                .setIndicatorSlideMode(2)
                .setHolderCreator(() -> new NetViewHolder(getResources().getDimensionPixelOffset(R.dimen.dm005), activity))
                .setInterval(3000);
        // Creates the carousel on the still-empty drawList; getExportList fills the list later and
        // calls create again.
        setupBanner(8);
        bannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                Bundle bundle = new Bundle();
                // position indexes drawList, the list the carousel was created from, so the course
                // id matches the tapped page.
                bundle.putString("courseid", drawList.get(position).getId() + "");
                startActivity(ExportDetailUI.class, bundle);
            }
        });

        // Read last, after all requests; onKeyDown is its only reader.
        type = getIntent().getIntExtra("type", 0);
    }

    /**
     * Reloads the first-page content: course carousel, detail and promotion images, and member
     * goods. It sends nothing when page is above 1, and it never requests the category list or the
     * top carousel.
     */
    private void doQuery() {
        if (page == 1) {
            exportP.getExport();
            mallMainP.getDetailImg("1", "2");
            mallMainP.getDetailImg("1", "4");
            mallMainP.getDetailImg("1", "3");
            mallMainP.getMallImg("1", "4");
            mallMainP.getMallImg("1", "3");
            mallMainP.getMallImg("1", "6");
            mallMainP.getMallImg("1", "1");
            mallMainP.getMallImg("1", "2");
            mallMainP.getMallImg("1", "5");
            mallMainP.getVipList(page + "", "10", "3");
        }
    }

    /**
     * Runs on every return to the screen. Message and cart counts are requested only when a
     * non-empty "token" is stored, so a logged-out user keeps whatever badge state was last shown.
     */
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            messageP.getMessageCount("2");
        }
        if (bannerView != null) {
            // Restarts the auto-advance that onPause stopped.
            bannerView.startLoop();
        }

        // Rebuilt on each resume before use; the EventBus handler getCarNum relies on this
        // assignment.
        cartP = new CartP(this, activity);
        if (!TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {
            cartP.getCarNumData();
        }
    }

    /**
     * Page margin and reveal width both use dm080. The parameter type shadows the field of the
     * same name and only sets the page style. create binds the carousel to drawList.
     */
    private void setupBanner(int type) {
        bannerView.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dm080))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dm080))
                .setAutoPlay(true).setPageStyle(type).create(drawList);
    }

    /**
     * Maps a scroll offset to title opacity with alpha = (v - 200) / 100: 200 px gives 0, 250
     * gives 0.5 and 300 gives 1. Offsets below 200 or above 300 give values outside 0 to 1, which
     * are passed to setAlpha unchanged.
     */
    private void infoAlpha(int v) {
        float alpha = (v - 200) / 100.0F;
        title_bg.setAlpha(alpha);
    }

    /**
     * Attaches the listeners that need views and adapters from initData; the scroll listener sends
     * every vertical offset to infoAlpha.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void codeLogic() {
        super.codeLogic();
        ll_scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                infoAlpha(scrollY);
            }
        });
        goodListAdapter.setOnItem(new GoodListAdapter.OnItem() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // All ids are sent as strings built by concatenation with "".
                bundle.putString("type", "" + vipList.get(position).getProtype());
                bundle.putString("skuid", "" + vipList.get(position).getSkuid());
                bundle.putString("actid", vipList.get(position).getActid() + "");
                // Starts with the first sub-SKU's id. Any sub-SKU whose price equals the item's
                // price (compared with ==) then replaces it, and the last match wins. Example:
                // sub-SKUs priced 10, 12 and 12 with an item price of 12 give the third id. With
                // no match the first id stays, and an empty list leaves "".
                String sskuid = "";
                if (vipList.get(position).getSskulist().size() > 0) {
                    sskuid = vipList.get(position).getSskulist().get(0).getSskuid() + "";
                    for (MallMainBean.SskulistBean sskulistBean : vipList.get(position).getSskulist()) {
                        if (vipList.get(position).getPrice() == sskulistBean.getPrice()) {
                            sskuid = sskulistBean.getSskuid() + "";
                        }
                    }
                }
                bundle.putString("sskuid", sskuid);
                startActivity(ProductDetailUI.class, bundle);
            }
        });
        mallListAdapter.setOnItemclick(new MallListAdapter.OnItemclick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // Only the tapped grid position is passed, not a category id.
                bundle.putInt("position", position);
                startActivity(FunctionListUI.class, bundle);
            }

        });
    }

    /**
     * A null reply is ignored. Otherwise the categories are added to the grid, and the tab bar is
     * built from a synthetic "推荐商品" tab at index 0 followed by one tab per category. Example: 3
     * categories give 4 titles and 4 fragments. Page 0 is a RecommandFragment, and pages 1 to 3
     * are MallMainFragment instances, each given its category id.
     */
    public void getGoodListSuccess(List<GetGoodListBean> good) {
        Log.e("TAG", "getGoodListSuccess: " + good);
        if (good == null) {
            return;
        }
        // listBeans, tabList, fragments and strings are only appended to, so a second reply adds
        // its entries after those of the first.
        listBeans.addAll(good);
        mallListAdapter.setList(listBeans);
        mallListAdapter.notifyDataSetChanged();

        GetGoodListBean listBean = new GetGoodListBean();
        listBean.setName("推荐商品");
        tabList.add(listBean);
        tabList.addAll(good);

        for (int i = 0; i < tabList.size(); i++) {
            strings.add(tabList.get(i).getName());
            if (i == 0) {
                fragments.add(new RecommandFragment());
            } else {
                fragments.add(MallMainFragment.newInstance(tabList.get(i).getId() + "", null));
            }
        }

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Asks the pager to measure and lay out again once a new page is selected.
                vp.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The cast succeeds because fragments was created as an ArrayList.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) fragments);
        vp.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every tab fragment is kept alive once
        // created.
        vp.setOffscreenPageLimit(pagerAdapter.getCount());
        String[] str = new String[tabList.size()];
        for (int j = 0; j < tabList.size(); j++) {
            str[j] = tabList.get(j).getName();
        }

        mSlidingTabLayout.setViewPager(vp, str);

        // Bolds the title of tab 0, which setCurrentItem(0) below makes the selected tab.
        mSlidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);//设置粗体
        // Three indicator colours: black and two white tones.
        mSlidingTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(MallUI.this, R.color.black), ContextCompat.getColor(MallUI.this, R.color.color80FFFFFF), ContextCompat.getColor(MallUI.this, R.color.color40FFFFFF)}, true);
        vp.setCurrentItem(0);
    }

    /**
     * A null reply is ignored. Otherwise vipList is cleared and refilled in place, so the adapter
     * and the click handler keep indexing the same instance.
     */
    public void getMallMainVipList(List<MallMainBean> list) {
        if (list == null) {
            return;
        }
        if (vipList != null) {
            vipList.clear();
        }
        vipList.addAll(list);
        goodListAdapter.setList(vipList);
        goodListAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches on the reply's type. Type 2 fills newgood and type 4 fills newGood, and type 3
     * sets the background of rrt. An empty imgurl switches to a bundled image, and any other type
     * is ignored.
     */
    @Override
    public void getMallDetailImg(GetMallDetailImgBean bean) {
        if (bean.getType() == 2) {
            if (bean.getImgurl().equals("")) {
                Glide.with(activity).load(R.mipmap.ic_newgood).into(newgood);
            } else {
                Glide.with(activity).load(bean.getImgurl()).into(newgood);
            }

        }
        if (bean.getType() == 4) {
            if (bean.getImgurl().equals("")) {
                Glide.with(activity).load(R.mipmap.ic_goodnew).into(newGood);
            } else {
                Glide.with(activity).load(bean.getImgurl()).into(newGood);
            }
        }
        if (bean.getType() == 3) {

            if (bean.getImgurl().equals("")) {
                // A background needs a Drawable rather than an ImageView target, so the image is
                // loaded as a Bitmap into a SimpleTarget and wrapped in a BitmapDrawable.
                Glide.with(activity).asBitmap()
                        .load(R.mipmap.ic_vip_bg)
                        .into(new SimpleTarget<Bitmap>() {
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                rrt.setBackground(drawable);
                            }
                        });
            } else {
                Glide.with(activity).asBitmap().load(bean.getImgurl()).into(new SimpleTarget<Bitmap>() {
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        rrt.setBackground(drawable);
                    }
                });

            }

        }
    }

    /**
     * Types 1 to 6 each map to one promotion view, and other types are ignored. The placeholder
     * shows while loading, and empty_photo replaces it if the load fails.
     */
    @Override
    public void getMallImg(GetMallDetailImgBean bean) {
        if (bean.getType() == 1) {
            Glide.with(activity).load(bean.getImgurl()).placeholder(R.mipmap.ic_fullreduction).error(R.mipmap.empty_photo)
                    .into(fullreduc);
        }
        if (bean.getType() == 2) {
            Glide.with(activity).load(bean.getImgurl()).placeholder(R.mipmap.ic_fullzen).error(R.mipmap.empty_photo)
                    .into(fullzeng);
        }
        if (bean.getType() == 3) {
            Glide.with(activity).load(bean.getImgurl()).placeholder(R.mipmap.ic_fighttogher).error(R.mipmap.empty_photo)
                    .into(fightToghter);
        }
        if (bean.getType() == 4) {
            Glide.with(activity).load(bean.getImgurl()).placeholder(R.mipmap.ic_discount).error(R.mipmap.empty_photo)
                    .into(discount);
        }
        if (bean.getType() == 5) {
            Glide.with(activity).load(bean.getImgurl()).placeholder(R.mipmap.ic_presale).error(R.mipmap.empty_photo)
                    .into(presale);
        }
        if (bean.getType() == 6) {
            Glide.with(activity).load(bean.getImgurl()).placeholder(R.mipmap.ic_fighther).error(R.mipmap.empty_photo)
                    .into(friendsHelp);
        }
    }

    /**
     * No action; recommend-list replies are dropped here.
     */
    @Override
    public void getMallRecommandList(List<MallMainBean> list) {

    }

    /**
     * Hides the course section when the list is empty. The loop writes the same bean id once per
     * course, so topicid changes only when the list has at least one course. drawList is then
     * replaced and the carousel recreated, so positions match the new list.
     */
    @Override
    public void getExportList(ExportRecommandBean bean) {
        List<ExportRecommandBean.ContentCourseListBean> list1 = bean.getContentCourseList();
        if (list1.size() <= 0) {
            ltExport.setVisibility(View.GONE);
        } else {
            ltExport.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < list1.size(); i++) {
            topicid = bean.getId() + "";
        }
        if (drawList != null) {
            drawList.clear();
            drawList.addAll(list1);
            bannerView.create(drawList);
        }

    }

    /**
     * Hides the course section without touching drawList or topicid.
     */
    @Override
    public void getExportList() {
        ltExport.setVisibility(View.GONE);
    }

    /**
     * A null reply is ignored. Two parallel lists are built, backgrounds and BannerInfo entries
     * with empty titles, so index i in both comes from item i. The click listener is set before
     * the empty check, so it is installed even when there is nothing to show.
     */
    @Override
    public void getHomeBanner(List<MallHomeBean> list) {
        if (list == null) {
            return;
        }
        ArrayList<Object> bgList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            bgList.add(list.get(i).getBackimg());
        }

        ArrayList<BannerInfo> datas = new ArrayList<>();
        for (MallHomeBean homeBean : list) {
            datas.add(new BannerInfo(homeBean.getImgurl(), ""));
        }
        loopLayout.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int position, ArrayList<BannerInfo> banners) {
                // Dispatches on jumptype. 0 does nothing, 1 opens a web page with linkurl, 2 opens
                // the ad detail by id, 3 branches on content type, 4 enters a live room, and 5
                // opens a product. 12, 13 and 14 open the new-goods, newcomer and member-only
                // lists, and any other value does nothing.
                if (list.get(position).getJumptype() == 0) {

                } else if (list.get(position).getJumptype() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", list.get(position).getLinkurl());
                    startActivity(WebviewUI.class, bundle);
                } else if (list.get(position).getJumptype() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    startActivity(AdDetailUI.class, bundle);
                } else if (list.get(position).getJumptype() == 3) {
                    // Content type 0 opens the course detail through a Bundle. Types 1 and 2 open
                    // the video detail through an Intent with the same "courseid" key, and other
                    // values do nothing.
                    switch (list.get(position).getContenttype()) {
                        case 0:
                            Bundle bundle = new Bundle();
                            bundle.putString("courseid", list.get(position).getJumpid() + "");
                            startActivity(ExportDetailUI.class, bundle);
                            break;
                        case 1:
                        case 2:
                            intent = new Intent(activity, VideoDetailUI.class);
                            intent.putExtra("courseid", list.get(position).getJumpid() + "");
                            startActivity(intent);
                            break;
                    }

                } else if (list.get(position).getJumptype() == 4) {
                    LiveRuntimeWorker.joinEnterLive(activity, list.get(position).getLiveType(), list.get(position).getLivePassword(), list.get(position).getJumpid() + "", "", "", "", 0, list.get(position).getIsOfficialLive(), 1);
                } else if (list.get(position).getJumptype() == 5) {
                    // A product opened from a banner carries type "0", empty actid and sskuid, and
                    // the jump id as skuid.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    bundle.putString("actid", "");
                    bundle.putString("sskuid", "");
                    bundle.putString("skuid", list.get(position).getJumpid() + "");
                    startActivity(ProductDetailUI.class, bundle);
                } else if (list.get(position).getJumptype() == 12) {
                    startActivity(NewGoodUI.class, null);
                } else if (list.get(position).getJumptype() == 13) {
                    startActivity(NewComerGoodUI.class, null);
                } else if (list.get(position).getJumptype() == 14) {
                    startActivity(VipOnlyUI.class, null);
                }
            }
        });

        // An empty list returns before setLoopData, so the carousel keeps its earlier data.
        if (datas.size() <= 0) {
            return;
        }
        loopLayout.setLoopData(datas);

        bannerBgContainer.setBannerBackBg(this, bgList);
        loopLayout.setBannerBgContainer(bannerBgContainer);

        // The loop is stopped first and restarted only for more than one item, so a single image
        // stays still.
        loopLayout.stopLoop();
        if (datas.size() > 1) {
            loopLayout.startLoop();
        }
    }

    /**
     * Only the cart and message entries require a stored "token". export_more passes topicid,
     * which is empty until a course list has arrived.
     */
    @OnClick({R.id.img_car, R.id.iv_sys, R.id.tv_search, R.id.newgood, R.id.fight_toghter, R.id.fullzeng, R.id.fullreduc, R.id.discount, R.id.presale, R.id.friends_help, R.id.rrt, R.id.new_good, R.id.iv_msg, R.id.export_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_car:
                // Without a token the login screen opens, a toast is shown, and the method returns
                // without opening the cart.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    startActivity(LoginUI.class, null);
                    makeText("请先登录");
                    return;
                }
                startActivity(CartUI.class, null);
                break;
            case R.id.iv_sys:
                CustomCaptureUI.start(this, 1, R.style.XQRCodeTheme_Custom);
                break;
            case R.id.tv_search:
                startActivity(MallSearch1UI.class, null);
                break;
            case R.id.newgood:
                startActivity(NewGoodUI.class, null);
                break;
            case R.id.fullzeng:
                startActivity(FullZengUI.class, null);
                break;
            case R.id.fullreduc:
                startActivity(FullRedutionUI.class, null);
                break;
            case R.id.fight_toghter:
                startActivity(FightToghtUI.class, null);
                break;
            case R.id.discount:
                startActivity(DiscountUI.class, null);
                break;
            case R.id.presale:
                startActivity(PresaleUI.class, null);
                break;
            case R.id.friends_help:
                startActivity(BoostUI.class, null);
                break;
            case R.id.rrt:
                startActivity(VipOnlyUI.class, null);
                break;
            case R.id.new_good:
                startActivity(NewComerGoodUI.class, null);
                break;
            case R.id.iv_msg:
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    ToastUtil.showMessage(activity, "请先登录");
                    startActivity(new Intent(activity, LoginUI.class));
                    return;
                }
                startActivity(MessageUI.class, null);
                break;
            case R.id.export_more:
                Bundle bundle = new Bundle();
                bundle.putString("topicid", topicid);
                startActivity(ExportRecommandUI.class, bundle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With type 0 the back key goes through exitUtil; any other type just finishes this
        // screen. Returning true consumes the key, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 回退键
            if (type == 0) {//Represent the two cases of the main page and the rest
                exitUtil.exit();
            } else {
                finishActivity();
            }
            return true;
        }
        // Other keys pass on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the carousel's auto-advance when the screen is destroyed, matching onPause.
        if (bannerView != null) {
            bannerView.stopLoop();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.stopLoop();
        }
    }

    @Override
    public void getCarNumSuccess(String carNum) {
        // Hides the badge for null or empty text and for "0" or "00"; any other value, such as
        // "3", is shown as received.
        if (TextUtils.isEmpty(carNum) || carNum.equals("00") || carNum.equals("0")) {
            gwcNumTv.setVisibility(View.GONE);
        } else {
            gwcNumTv.setVisibility(View.VISIBLE);
            gwcNumTv.setText(carNum);
        }
    }

    @Override
    public void getCountSuccess(List<MessageCountBean> list) {
        if (list == null) {
            return;
        }
        // Reads the first two entries, so the reply needs at least two. The badge is hidden only
        // when both counts are 0 or less: counts of 0 and 2 still show it.
        if (list.get(0).getCount() <= 0 && list.get(1).getCount() <= 0) {
            blv.setVisibility(View.GONE);
        } else {
            blv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No action; a count delivered as a string is ignored.
     */
    @Override
    public void getCountSuccess(String count) {

    }

    /**
     * No action; this list of experts is dropped.
     */
    @Override
    public void getExport(List<MoreExportBean> list) {

    }

    /**
     * No action; follow-state replies are ignored here.
     */
    @Override
    public void isAttention(ISAttentionBean bean) {

    }

}
