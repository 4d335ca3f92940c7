/*
 * Shows one combined search result page: a single request through HomeSearchP returns a list of
 * beans, and setSearchList sorts them by type into separate sections, each a LinearLayout holding
 * a RecyclerView with its own adapter. initData creates the presenter and sends the first request,
 * and codeLogic wires pull-to-refresh and builds every adapter. The keyword lives in a static
 * field that getInstance(String) and searchTjData set, so all instances share it. A static
 * reference tracks the fragment last created or resumed. The "more" buttons either switch tabs in
 * HomeSearchResultUI or open other screens.
 */
package com.lannevan.yiling.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.SearchJsAdapter;
import com.lannevan.yiling.adapter.home.SearchKcAdapter;
import com.lannevan.yiling.adapter.home.SearchKpAdapter;
import com.lannevan.yiling.adapter.home.SearchKsAdapter;
import com.lannevan.yiling.adapter.home.SearchSpAdapter1;
import com.lannevan.yiling.adapter.home.SearchYsAdapter;
import com.lannevan.yiling.adapter.home.SearchYyAdapter;
import com.lannevan.yiling.adapter.home.SearchZjtdAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.presenter.home.HomeSearchP;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.home.HomeSearchResultUI;
import com.lannevan.yiling.ui.hospital.home.department.AllDepartmentUI;
import com.lannevan.yiling.ui.hospital.home.guahao.SelectHospitalUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchTjFragment extends SuperFragment implements HomeSearchP.Face {

    /**
     * Each section pairs a container LinearLayout, which is shown or hidden as a whole, with the
     * RecyclerView inside it. The binding class assigns every one of these fields after the layout
     * is inflated.
     */
    @BindView(R.id.ll_sp)
    LinearLayout ll_sp;
    @BindView(R.id.mrv_sp)
    RecyclerView mrv_sp;
    @BindView(R.id.ll_kc)
    LinearLayout ll_kc;
    @BindView(R.id.mrv_kc)
    RecyclerView mrv_kc;
    @BindView(R.id.ll_zj)
    LinearLayout ll_zj;
    @BindView(R.id.mrv_zj)
    RecyclerView mrv_zj;
    @BindView(R.id.ll_zjtd)
    LinearLayout ll_zjtd;
    @BindView(R.id.mrv_zjtd)
    RecyclerView mrv_zjtd;
    @BindView(R.id.ll_xgyy)
    LinearLayout ll_xgyy;
    @BindView(R.id.mrv_xgyy)
    RecyclerView mrv_xgyy;
    @BindView(R.id.ll_xgks)
    LinearLayout ll_xgks;
    @BindView(R.id.mrv_xgks)
    RecyclerView mrv_xgks;
    @BindView(R.id.ll_xgys)
    LinearLayout ll_xgys;
    @BindView(R.id.mrv_xgys)
    RecyclerView mrv_xgys;
    @BindView(R.id.ll_xgkp)
    LinearLayout ll_xgkp;
    @BindView(R.id.mrv_xgkp)
    RecyclerView mrv_xgkp;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    /**
     * Sent as the page number with each request, and reset to 1 before every request this class
     * makes.
     */
    private int pageIndex = 1;
    /**
     * Fixed page size of 10 items for every request.
     */
    private int pageSize = 10;

    /**
     * The current instance: the one getInstance(String) last created or the one last resumed.
     * getInstance() returns it, creating one if none exists.
     */
    private static HomeSearchTjFragment instance;

    /**
     * Keyword sent with every request. It is static so getInstance(String) can set it before any
     * fragment exists, but this also means all instances share it: changing it for one changes
     * what the others send next.
     */
    private static String titleStr = "";

    /**
     * Created in initData and null until then, so searchTjData or a refresh that runs before
     * initData would throw a NullPointerException.
     */
    private HomeSearchP searchP;

    /**
     * One adapter per section, each created by the init method that codeLogic calls for that list.
     */
    private SearchSpAdapter1<HomeSearchBean> spAdapter;
    private SearchKcAdapter<HomeSearchBean> kcAdapter;
    private SearchJsAdapter<HomeSearchBean> zjAdapter;
    private SearchZjtdAdapter zjtdAdapter;
    private SearchYyAdapter yyAdapter;
    private SearchKsAdapter ksAdapter;
    private SearchYsAdapter ysAdapter;
    private SearchKpAdapter kpAdapter;

    /**
     * Returns the fragment last created or resumed that has not yet been destroyed, or a new one
     * if there is none. It leaves titleStr unchanged.
     */
    public static HomeSearchTjFragment getInstance() {
        if (instance == null) {
            instance = new HomeSearchTjFragment();
        }
        return instance;
    }

    /**
     * Stores the keyword before returning a new instance. The first request in initData reads
     * it, so call this before the fragment is initialised or the old keyword is sent.
     */
    public static HomeSearchTjFragment getInstance(String titleStr) {
        HomeSearchTjFragment.titleStr = titleStr;
        // Replaces the reference even if an older fragment is still alive. The identity check in
        // onDestroy then stops that older fragment from clearing this newer one.
        instance = new HomeSearchTjFragment();
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-points the reference on every resume, so getInstance() returns the fragment the user
        // last saw.
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points to this fragment, so destroying an old
        // instance does not drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_tj;
    }

    @Override
    protected void initData() {
        super.initData();
        // The fragment passes itself as the HomeSearchP.Face callback, and results come back
        // through setSearchList.
        searchP = new HomeSearchP(this, activity);
        // The first request asks for page 1 with 10 items, using the current static keyword and
        // the same two fixed string arguments as every other request here.
        searchP.getSearchList("0", titleStr, pageIndex, pageSize, "1");

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the load-more indicator at once; no request is sent.
                smartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // The indicator stops before the request is sent, not when results arrive.
                // setSearchList then replaces the section lists.
                smartrefresh.finishRefresh();
                searchP.getSearchList("0", titleStr, pageIndex, pageSize, "1");
            }
        });

        // Each init method binds only its own RecyclerView, so their order among themselves does
        // not matter. They must run before setSearchList touches spAdapter, kcAdapter and
        // zjAdapter.
        initSpAdapter();
        initKcAdapter();
        initZjtdAdapter();
        initXgyyAdapter();
        initXgksAdapter();
        initXgysAdapter();
        initXgkpAdapter();
        initJsAdapter();
    }

    private void initSpAdapter() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        mrv_sp.setLayoutManager(layoutManager1);
        spAdapter = new SearchSpAdapter1<HomeSearchBean>();
        spAdapter.setActivity(activity);
        mrv_sp.setAdapter(spAdapter);
        // A tap opens ProductDetailUI. The bean id is passed as "skuid" text, "type" is "0", and
        // "actid" and "sskuid" are empty.
        spAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list, which is the goods list last
                // passed in by setSearchList.
                HomeSearchBean bean = spAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                bundle.putString("actid", "");
                bundle.putString("sskuid", "");
                bundle.putString("skuid", bean.getId() + "");
                startActivity(ProductDetailUI.class, bundle);
            }
        });
    }

    private void initKcAdapter() {
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(activity);
        layoutManager3.setOrientation(RecyclerView.VERTICAL);
        mrv_kc.setLayoutManager(layoutManager3);
        kcAdapter = new SearchKcAdapter<HomeSearchBean>();
        kcAdapter.setActivity(activity);
        mrv_kc.setAdapter(kcAdapter);
        kcAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HomeSearchBean bean = kcAdapter.getList().get(position);
                // contenttype 0 opens ExportDetailUI through a Bundle, while 1 and 2 open
                // VideoDetailUI through an Intent; any other value does nothing. For example,
                // contenttype 2 with id 15 opens VideoDetailUI with courseid "15".
                switch (bean.getContenttype()) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("courseid", bean.getId() + "");
                        startActivity(ExportDetailUI.class, bundle);
                        break;
                    case 1:
                    case 2:
                        intent = new Intent(activity, VideoDetailUI.class);
                        intent.putExtra("courseid", bean.getId() + "");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void initJsAdapter() {
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(activity);
        layoutManager5.setOrientation(RecyclerView.VERTICAL);
        mrv_zj.setLayoutManager(layoutManager5);
        zjAdapter = new SearchJsAdapter<HomeSearchBean>();
        zjAdapter.setActivity(activity);
        mrv_zj.setAdapter(zjAdapter);
        zjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bean id is passed to MyCourseUI as text under "id".
                HomeSearchBean bean = zjAdapter.getList().get(position);
                Intent intent = new Intent(activity, MyCourseUI.class);
                intent.putExtra("id", bean.getId() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * This list and the following three get a layout and an adapter but no click handling.
     */
    private void initZjtdAdapter() {
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        mrv_zjtd.setLayoutManager(layoutManager2);
        zjtdAdapter = new SearchZjtdAdapter<HomeSearchBean>();
        zjtdAdapter.setActivity(activity);
        mrv_zjtd.setAdapter(zjtdAdapter);
    }

    private void initXgyyAdapter() {
        LinearLayoutManager layoutManager6 = new LinearLayoutManager(activity);
        layoutManager6.setOrientation(RecyclerView.VERTICAL);
        mrv_xgyy.setLayoutManager(layoutManager6);
        yyAdapter = new SearchYyAdapter<HomeSearchBean>();
        yyAdapter.setActivity(activity);
        mrv_xgyy.setAdapter(yyAdapter);
    }

    private void initXgksAdapter() {
        LinearLayoutManager layoutManager7 = new LinearLayoutManager(activity);
        layoutManager7.setOrientation(RecyclerView.VERTICAL);
        mrv_xgks.setLayoutManager(layoutManager7);
        ksAdapter = new SearchKsAdapter<HomeSearchBean>();
        ksAdapter.setActivity(activity);
        mrv_xgks.setAdapter(ksAdapter);
    }

    private void initXgysAdapter() {
        LinearLayoutManager layoutManager8 = new LinearLayoutManager(activity);
        layoutManager8.setOrientation(RecyclerView.VERTICAL);
        mrv_xgys.setLayoutManager(layoutManager8);
        ysAdapter = new SearchYsAdapter<HomeSearchBean>();
        ysAdapter.setActivity(activity);
        mrv_xgys.setAdapter(ysAdapter);
    }

    private void initXgkpAdapter() {
        LinearLayoutManager layoutManager9 = new LinearLayoutManager(activity);
        layoutManager9.setOrientation(RecyclerView.VERTICAL);
        mrv_xgkp.setLayoutManager(layoutManager9);
        kpAdapter = new SearchKpAdapter<HomeSearchBean>();
        kpAdapter.setActivity(activity);
        mrv_xgkp.setAdapter(kpAdapter);
    }

    /**
     * Updates the shared keyword and restarts at page 1 before requesting. initData must already
     * have run, because searchP is used directly.
     */
    public void searchTjData(String titleStr) {
        HomeSearchTjFragment.titleStr = titleStr;
        pageIndex = 1;
        searchP.getSearchList("0", HomeSearchTjFragment.titleStr, pageIndex, pageSize, "1");
    }

    /**
     * Tab indexes follow the section, not the order of the cases: btn_zjMore gives 3 and
     * btn_zjtdMore gives 4.
     */
    @OnClick({R.id.btn_spMore, R.id.btn_kcMore, R.id.btn_zjtdMore, R.id.btn_yyMore, R.id.btn_ksMore, R.id.btn_ysMore, R.id.btn_kpMore, R.id.btn_zjMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_spMore:
                HomeSearchResultUI.getSuperAct().changeSearchTab(1);
                break;
            case R.id.btn_kcMore:
                HomeSearchResultUI.getSuperAct().changeSearchTab(2);
                break;
            case R.id.btn_zjMore:
                HomeSearchResultUI.getSuperAct().changeSearchTab(3);
                break;
            case R.id.btn_zjtdMore:
                HomeSearchResultUI.getSuperAct().changeSearchTab(4);
                break;
            case R.id.btn_yyMore:
                // Opens SelectHospitalUI with param_key_target set to 0.
                Bundle bundle = new Bundle();
                bundle.putInt("param_key_target", 0);
                startActivity(SelectHospitalUI.class, bundle);
                break;
            case R.id.btn_ksMore:
                // Tells AllDepartmentUI through "fromePage" that it was opened from this fragment.
                startActivity(new Intent(getActivity(), AllDepartmentUI.class).putExtra("fromePage", "HomeSearchTjFragment"));
                break;
            case R.id.btn_ysMore:
                break;
            case R.id.btn_kpMore:
                break;
        }
    }

    /**
     * Shows the empty view and hides the whole result area.
     */
    private void setNoSearchData() {
        ll_nodata.setVisibility(View.VISIBLE);
        ll_search.setVisibility(View.GONE);
    }

    /**
     * A null or empty list shows the empty view. Otherwise type 1 goes to goods, 2 to scourse and
     * 8 to jss, and every other type is dropped. For example, beans of types 1, 8 and 5 show one
     * item in the ll_sp and ll_zj sections, hide ll_kc, and leave the type-5 bean unused. If every
     * bean has another type, all three sections are hidden while the result area stays visible.
     */
    @Override
    public void setSearchList(List<HomeSearchBean> list) {
        List<HomeSearchBean> goods = new ArrayList<>();
        List<HomeSearchBean> scourse = new ArrayList<>();
        List<HomeSearchBean> jss = new ArrayList<>();
        if (list != null) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    HomeSearchBean bean = list.get(i);
                    switch (bean.getType()) {
                        case 1:
                            goods.add(bean);
                            break;
                        case 2:
                            scourse.add(bean);
                            break;
                        case 8:
                            jss.add(bean);
                            break;
                        default:
                            break;
                    }
                }
                // Each section is shown only when its list is non-empty, so a section left over
                // from an earlier keyword is hidden rather than showing old items.
                if (goods.size() > 0) {
                    ll_sp.setVisibility(View.VISIBLE);
                    spAdapter.setList(goods);
                } else {
                    ll_sp.setVisibility(View.GONE);
                }
                if (scourse.size() > 0) {
                    ll_kc.setVisibility(View.VISIBLE);
                    kcAdapter.setList(scourse);
                } else {
                    ll_kc.setVisibility(View.GONE);
                }
                if (jss.size() > 0) {
                    ll_zj.setVisibility(View.VISIBLE);
                    zjAdapter.setList(jss);
                } else {
                    ll_zj.setVisibility(View.GONE);
                }
                // Undoes an empty view left by an earlier empty response. Sections this method
                // never touches keep their previous visibility.
                ll_nodata.setVisibility(View.GONE);
                ll_search.setVisibility(View.VISIBLE);
            } else {
                setNoSearchData();
            }
        } else {
            setNoSearchData();
        }
    }

    @Override
    public void addSearchList(List<HomeSearchBean> list) {

    }
}
