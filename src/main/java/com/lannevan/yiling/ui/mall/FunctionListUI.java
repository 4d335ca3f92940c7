/*
 * Mall function-category screen: a vertical tab column beside a list, with one tab and one list
 * item per category, plus a banner image. initData starts two requests, for the category tabs and
 * for banner kind "3", and links the list and the tabs so each follows the other. The presenters
 * answer through getFunctionTab and getHomeBanner. getFunctionTab selects the tab named by the
 * Intent's "position" and requests that tab's function list. It then installs the tab adapter and
 * a second selection listener. A banner click looks at the first banner's jump type and opens a
 * web page, detail screen, video, live room or product screen.
 */
package com.lannevan.yiling.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.FunctionListAdapter1;
import com.lannevan.yiling.adapter.mall.WeChatTabAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.bean.mall.ISAttentionBean;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.presenter.mall.ExportP;
import com.lannevan.yiling.presenter.mall.FunctionListP;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.main.WebviewUI;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

public class FunctionListUI extends SuperActivity implements FunctionListP.Face, ExportP.GetExportFace {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.vTab)
    VerticalTabLayout vTab;

    @BindView(R.id.edt_search)
    TextView edt_search;
    @BindView(R.id.rlv_function)
    RecyclerView rlvFunction;
    /**
     * Shared with the adapter; getFunctionTab appends to it, so the list would grow if tabs
     * arrived twice.
     */
    private List<GetGoodListBean> listBeans = new ArrayList<>();
    private FunctionListAdapter1 adapter;
    /**
     * Id, as text, of the tab whose function list getFunctionTab requested.
     */
    private String id = "";
    private FunctionListP functionListP;
    /**
     * Banner entries; only the first is shown and acted on when clicked.
     */
    private List<MallHomeBean> advertisDatas = new ArrayList<>();
    @BindView(R.id.cancel)
    TextView cancle;
    private WeChatTabAdapter tabAdapter;
    @BindView(R.id.img_function)
    ImageView imgFunction;
    // True while the list's own scroll selects the tab, so the tab listeners neither move the list nor ask again.
    private boolean scrollSelecting = false;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter calls back into this activity through the Face methods.
        functionListP = new FunctionListP(this, activity);
        functionListP.getFunctionTab();
        ExportP exportP2 = new ExportP(FunctionListUI.this, activity);
        // Requests banner kind "3"; the result comes back through getHomeBanner.
        exportP2.getHomeBanner("3");
        adapter = new FunctionListAdapter1(activity, listBeans);
        rlvFunction.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        rlvFunction.setLayoutManager(manager);
        rlvFunction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // keep the tab in step with the first visible list item
                scrollSelecting = true;
                // Runs on every scroll state change, so the tab is reselected both when a drag
                // starts and when the list settles.
                vTab.setTabSelected(manager.findFirstVisibleItemPosition());
                scrollSelecting = false;

            }
        });
        vTab.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tabView, int i) {
                // Tab i and list item i come from the same tabbeans entry, so selecting a tab puts
                // its item at the top with zero offset, unless the list's own scroll selected it.
                if (!scrollSelecting) manager.scrollToPositionWithOffset(i, 0);
            }

            @Override
            public void onTabReselected(TabView tabView, int i) {

            }
        });

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        imgFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing until getHomeBanner has delivered at least one entry.
                if (advertisDatas.isEmpty()) {
                    return;
                }
                // Jump type 0 does nothing, types 1 to 5 each open a different target, and any
                // other value is ignored.
                if (advertisDatas.get(0).getJumptype() == 0) {
                } else if (advertisDatas.get(0).getJumptype() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", advertisDatas.get(0).getLinkurl());
                    startActivity(WebviewUI.class, bundle);
                } else if (advertisDatas.get(0).getJumptype() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("skuid", advertisDatas.get(0).getJumpid() + "");
                    startActivity(ExportDetailUI.class, bundle);
                } else if (advertisDatas.get(0).getJumptype() == 3) {
                    // Content type 0 opens ExportDetailUI with "courseid", types 1 and 2 open
                    // VideoDetailUI, and other values do nothing.
                    switch (advertisDatas.get(0).getContenttype()) {
                        case 0:
                            Bundle bundle = new Bundle();
                            bundle.putString("courseid", advertisDatas.get(0).getJumpid() + "");
                            startActivity(ExportDetailUI.class, bundle);
                            break;
                        case 1:
                        case 2:
                            // Builds the Intent directly, so the id goes in as an Intent extra,
                            // not a Bundle.
                            intent = new Intent(activity, VideoDetailUI.class);
                            intent.putExtra("courseid", advertisDatas.get(0).getJumpid() + "");
                            startActivity(intent);
                            break;

                    }
                } else if (advertisDatas.get(0).getJumptype() == 4) {
                    // Live status is compared as text: "0" shows a not-started toast, "1" joins
                    // the live room, "2" shows an ended toast.
                    if (advertisDatas.get(0).getLiveStatus().equals("0")) {
                        ToastUtil.showMessage(activity, "即将开播");
                    } else {
                        if (advertisDatas.get(0).getLiveStatus().equals("1")) {
                            // Only the banner's jump id comes from the data; every other argument
                            // is a fixed value.
                            LiveRuntimeWorker.joinEnterLive(activity, 0, "", advertisDatas.get(0).getJumpid() + "", "", "", "",
                                    0, 0, 1);


                        } else if (advertisDatas.get(0).getLiveStatus().equals("2")) {
                            ToastUtil.showMessage(activity, "直播结束");
                        }
                    }
                } else if (advertisDatas.get(0).getJumptype() == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    bundle.putString("actid", "");
                    bundle.putString("sskuid", "");
                    // Only skuid comes from the banner; the other three keys are fixed values.
                    bundle.putString("skuid", advertisDatas.get(0).getJumpid() + "");
                    startActivity(ProductDetailUI.class, bundle);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.edt_search, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Back and cancel both close the screen through backClick.
            case R.id.cancel:
                backClick();
                break;
            case R.id.edt_search:
                startActivity(MallSearch1UI.class, null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_list;
    }

    @Override
    public void getFunctionTab(List<GetGoodListBean> tabbeans) {
        Log.e("TAG", "getFunctionTab: " + tabbeans);
        // A null result leaves the screen with no tabs and no list.
        if (tabbeans == null) return;
        // The Intent must carry extras; a missing "position" reads as 0, and it must be below
        // tabbeans.size() for the next line.
        int position = getIntent().getExtras().getInt("position");
        vTab.setTabSelected(position);
        // Example: position 2 whose tab id is 37 requests the list for "37".
        id = tabbeans.get(position).getId() + "";
        functionListP.getFunctionList(id);
        // The same beans feed both the list and the tabs, so list item i and tab i match.
        listBeans.addAll(tabbeans);
        adapter.setList(listBeans);
        adapter.notifyDataSetChanged();
        tabAdapter = new WeChatTabAdapter(activity, tabbeans);
        vTab.setTabAdapter(tabAdapter);
        // This adds a second listener beside the one from initData, and both run on every
        // selection. That one scrolls the list, and this one requests the tab's function list;
        // both skip a selection made by the list's own scroll.
        vTab.addOnTabSelectedListener(new TabSelectedListener(tabbeans));
    }

    @Override
    public void getFunctionList(List<GetGoodListBean.ChildrenBean> beans) {

    }

    @Override
    public void getHomeBanner(List<MallHomeBean> mallHomeBeans) {
        // A null result is skipped; entries add up across calls.
        if (mallHomeBeans != null) {
            advertisDatas.addAll(mallHomeBeans);
        }
        if (mallHomeBeans != null && !mallHomeBeans.isEmpty()) {
            // Shows the first banner, the same entry the click handler uses, with a placeholder
            // while it loads.
            Glide.with(activity).load(mallHomeBeans.get(0).getImgurl()).placeholder(R.mipmap.empty_photo).into(imgFunction);
        }
    }


    @Override
    public void getExport(List<MoreExportBean> exportBeans) {

    }

    @Override
    public void getExportList() {

    }

    @Override
    public void getExportList(ExportRecommandBean exportBeans) {

    }



    @Override
    public void isAttention(ISAttentionBean isAttentionBean) {

    }


    /**
     * Requests the function list for tab i by its id, using the tab list captured when the tabs
     * arrived. A selection made by the list's own scroll asks nothing.
     */
    private class TabSelectedListener implements VerticalTabLayout.OnTabSelectedListener {

        /**
         * Tab list as delivered; tab index i is looked up in it directly.
         */
        private final List<GetGoodListBean> data;

        public TabSelectedListener(List<GetGoodListBean> tabbeans) {
            this.data = tabbeans;
        }

        @Override
        public void onTabSelected(TabView tabView, int i) {
            if (scrollSelecting) return;
            // Example: tab i with id 37 requests the list for "37".
            int id1 = data.get(i).getId();
            functionListP.getFunctionList(id1 + "");

        }

        @Override
        public void onTabReselected(TabView tabView, int i) {
        }
    }
}
