/*
 * Shows one combined hospital search result: five sections of results (teams, hospitals,
 * departments, doctors and popular items, going by their bean types), each in its own
 * RecyclerView, all filled from one search reply. initData builds the HospitalSearchP presenter
 * and asks for page 1, and codeLogic wires pull-to-refresh and load-more and creates the five
 * adapters. Replies come back through onSearchSuccess or onSearchFailed. getData stores whether
 * the request is a refresh in isRefresh, and onSearchSuccess reads that flag through merge to
 * decide whether each section's list is replaced or extended. The search text lives in the static
 * titleStr, which getInstance(String) and searchTjData set.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.search.HospitalSearchKpAdapter;
import com.lannevan.yiling.adapter.hospital.search.HospitalSearchKsAdapter;
import com.lannevan.yiling.adapter.hospital.search.HospitalSearchYsAdapter;
import com.lannevan.yiling.adapter.hospital.search.HospitalSearchYyAdapter;
import com.lannevan.yiling.adapter.hospital.search.HospitalSearchZjtdAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.hospital.HospitalSearchP;
import com.lannevan.yiling.ui.hospital.HospitalDetailUI;
import com.lannevan.yiling.ui.hospital.home.department.DepartmentDetailUI;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.lannevan.yiling.ui.hospital.home.mdt.left.MDT1DetailUI;
import com.lannevan.yiling.ui.hospital.kp.KPDetailUI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchTjFragment extends SuperFragment implements HospitalSearchP.Face {
    @BindView(R.id.xrv_zjtd)
    RecyclerView xrvZjtd;
    @BindView(R.id.xrv_xgyy)
    RecyclerView xrvXgyy;
    @BindView(R.id.xrv_xgks)
    RecyclerView xrvXgks;
    @BindView(R.id.xrv_xgys)
    RecyclerView xrvXgys;
    @BindView(R.id.xrv_xgkp)
    RecyclerView xrvXgkp;
    @BindView(R.id.btn_zjtdMore)
    LinearLayout btnZjtdMore;
    @BindView(R.id.btn_yyMore)
    LinearLayout btnYyMore;
    @BindView(R.id.btn_ksMore)
    LinearLayout btnKsMore;
    @BindView(R.id.btn_ysMore)
    LinearLayout btnYsMore;
    @BindView(R.id.btn_kpMore)
    LinearLayout btnKpMore;
    @BindView(R.id.btn_spMore)
    LinearLayout btnSpMore;
    @BindView(R.id.lt_sp)
    LinearLayout ltSp;
    @BindView(R.id.xrv_sp)
    RecyclerView xrvSp;
    @BindView(R.id.btn_kcMore)
    LinearLayout btnKcMore;
    @BindView(R.id.lt_kc)
    LinearLayout ltKc;
    @BindView(R.id.xrv_kc)
    RecyclerView xrvKc;
    @BindView(R.id.lt_zjtd)
    LinearLayout ltZjtd;
    @BindView(R.id.lt_xgyy)
    LinearLayout ltXgyy;
    @BindView(R.id.lt_xgks)
    LinearLayout ltXgks;
    @BindView(R.id.lt_xgys)
    LinearLayout ltXgys;
    @BindView(R.id.lt_xgkp)
    LinearLayout ltXgkp;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.scroll)
    ScrollView scroll;

    /**
     * Static, so every instance shares one search text. getInstance(String) sets it before the
     * fragment exists, which lets the first search in initData use it; until then it is the empty
     * string.
     */
    private static String titleStr="";
    /**
     * The current screen's fragment. getInstance(String) creates a new one, getInstance() returns
     * it, and onDestroy lets it go.
     */
    private static SearchTjFragment instance;
    /**
     * Each adapter is created in codeLogic and holds every item shown so far across pages.
     * onSearchSuccess passes its current list through merge and sets the result back.
     */
    private HospitalSearchZjtdAdapter<HospitalSearchBean.TeamListBean> zjtdAdapter;
    private HospitalSearchYyAdapter<HospitalSearchBean.HospitalListBean> yyAdapter;
    private HospitalSearchKsAdapter<HospitalSearchBean.DeptListBean> ksAdapter;
    private HospitalSearchYsAdapter<HospitalSearchBean.DoctorListBean> ysAdapter;
    private HospitalSearchKpAdapter<HospitalSearchBean.PopularListBean> kpAdapter;
    /**
     * Created in initData; getData dereferences it, so getData must not run before initData.
     */
    private HospitalSearchP searchP;

    public static SearchTjFragment getInstance() {
        return instance;
    }

    /**
     * Replaces the shared instance on every call, so after a second call getInstance() no longer
     * returns the earlier fragment.
     */
    public static SearchTjFragment getInstance(String string) {
        titleStr = string;
        instance = new SearchTjFragment();
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check matters when an older fragment is destroyed after getInstance(String)
        // has already made a newer one: without it the newer reference would be cleared.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hospital_search_tj;
    }


    @Override
    protected void initData() {
        super.initData();
        searchP=new HospitalSearchP(this,activity);
        getData(true);
    }
    /**
     * A 1-based page number. Refresh and searchTjData reset it to 1, load-more adds one, and
     * onSearchFailed takes one back. Each request asks for pageSize items, a fixed 10.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private List<HomeSearchBean> beans = new ArrayList<>();
    /**
     * Holds the flag from the most recent getData call. The reply handler reads it when the reply
     * arrives, not when the request is sent.
     */
    boolean isRefresh = false;

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Sends the current titleStr, a fixed "1" argument, the page and the size. The answer is
        // handled in onSearchSuccess or onSearchFailed.
        searchP.search(titleStr,"1",pageIndex,pageSize);
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        // These two sections get no adapter or data here, so they are hidden to keep them out of
        // the result.
        ltSp.setVisibility(View.GONE);
        ltKc.setVisibility(View.GONE);

        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before the request, so the first load-more asks for page
                // 2, and with isRefresh false merge appends that page to what is shown.
                pageIndex++;
                getData(false);
                smartrefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 with isRefresh true, so merge discards what each section showed
                // and keeps only the new first page.
                pageIndex = 1;
                getData(true);
                smartrefresh.finishRefresh();
            }
        });
        initZjtdAdapter();
        initXgyyAdapter();
        initXgksAdapter();
        initXgysAdapter();
        initXgkpAdapter();
    }

    /**
     * The five init methods follow one pattern: a vertical list, a new adapter given the activity,
     * and a click listener. The listener reads the clicked item from the adapter's current list by
     * position and opens that item's detail screen with its id in a Bundle.
     */
    private void initXgkpAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvXgkp.setLayoutManager(manager);
        kpAdapter = new HospitalSearchKpAdapter<>();
        kpAdapter.setActivity(activity);
        xrvXgkp.setAdapter(kpAdapter);
        kpAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Here the id is put as a String under "questionId". Other sections put an int, so
                // the key and value type must match what each detail screen reads.
                bundle.putString("questionId", kpAdapter.getList().get(position).getId() + "");
                startActivity(KPDetailUI.class, bundle);
            }
        });
    }

    private void initXgysAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvXgys.setLayoutManager(manager);
        ysAdapter = new HospitalSearchYsAdapter<>();
        ysAdapter.setActivity(activity);
        xrvXgys.setAdapter(ysAdapter);
        ysAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Doctors pass the id as an int under "detailsId".
                bundle.putInt("detailsId", ysAdapter.getList().get(position).getId());
                startActivity(DoctorDetailUI.class, bundle);
            }
        });
    }

    private void initXgksAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvXgks.setLayoutManager(manager);
        ksAdapter = new HospitalSearchKsAdapter<>();
        ksAdapter.setActivity(activity);
        xrvXgks.setAdapter(ksAdapter);
        ksAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Departments pass the id as a String under "departmentId".
                bundle.putString("departmentId", ksAdapter.getList().get(position).getId() + "");
                startActivity(DepartmentDetailUI.class, bundle);
            }
        });
    }

    private void initXgyyAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvXgyy.setLayoutManager(manager);
        yyAdapter = new HospitalSearchYyAdapter<>();
        yyAdapter.setActivity(activity);
        xrvXgyy.setAdapter(yyAdapter);
        yyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Hospitals pass the id as a String under "hospitalId".
                bundle.putString("hospitalId", yyAdapter.getList().get(position).getId() + "");
                startActivity(HospitalDetailUI.class, bundle);
            }
        });
    }

    private void initZjtdAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvZjtd.setLayoutManager(manager);
        zjtdAdapter = new HospitalSearchZjtdAdapter<>();
        zjtdAdapter.setActivity(activity);
        xrvZjtd.setAdapter(zjtdAdapter);
        zjtdAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Teams pass the id as an int under "teamId".
                bundle.putInt("teamId", zjtdAdapter.getList().get(position).getId());
                startActivity(MDT1DetailUI.class, bundle);
            }
        });
    }

    /**
     * Starts a new search from outside: it stores the text, goes back to page 1 and sends a
     * refresh. If the previous search had loaded pages 1 to 3, all five sections are replaced by
     * page 1 of the new results rather than extended.
     */
    public void searchTjData(String string) {
        titleStr=string;
        pageIndex = 1;
        getData(true);
    }

    @OnClick({R.id.btn_spMore, R.id.btn_kcMore, R.id.btn_zjtdMore, R.id.btn_yyMore, R.id.btn_ksMore, R.id.btn_ysMore, R.id.btn_kpMore})
    public void onViewClicked(View view) {
        // Each more button posts the same REFRESH_HOSPITAL_SREACH event with its own int code
        // (teams 4, hospitals 2, departments 3, doctors 1, popular 5). The receiver tells the
        // sections apart only by that number.
        switch (view.getId()) {
            case R.id.btn_zjtdMore:
                EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_HOSPITAL_SREACH, 4));
                break;
            case R.id.btn_yyMore:
                EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_HOSPITAL_SREACH, 2));
                break;
            case R.id.btn_ksMore:
                EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_HOSPITAL_SREACH, 3));
                break;
            case R.id.btn_ysMore:
                EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_HOSPITAL_SREACH, 1));
                break;
            case R.id.btn_kpMore:
                EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_HOSPITAL_SREACH, 5));
                break;
            case R.id.btn_spMore:
                break;
            case R.id.btn_kcMore:
                break;
        }
    }
    @Override
    public void onSearchSuccess(HospitalSearchBean bean) {
        // unbind sets the views to null, so a reply that arrives afterwards is dropped.
        if (ltZjtd == null) {
            return;
        }
        // A null reply changes nothing. Otherwise size() is called on all five lists, so the reply
        // must carry each list, empty rather than null when there are no hits.
        if(bean!=null){
            if(bean.getTeamList().size()>0){
                // With 10 teams shown and a load-more page of 10, merge returns 20 items. On a
                // refresh it returns only the new 10. The section and its list are made visible in
                // case an earlier empty first page hid them.
                zjtdAdapter.setList(merge(zjtdAdapter.getList(), bean.getTeamList()));
                ltZjtd.setVisibility(View.VISIBLE);
                xrvZjtd.setVisibility(View.VISIBLE);
            } else if (isRefresh) {
                // An empty first page only hides the section, and an empty later page leaves it as
                // it is. The adapter keeps its previous items, and they reappear when the section
                // is shown again.
                ltZjtd.setVisibility(View.GONE);
            }
            if(bean.getDeptList().size()>0){
                ksAdapter.setList(merge(ksAdapter.getList(), bean.getDeptList()));
                ltXgks.setVisibility(View.VISIBLE);
                xrvXgks.setVisibility(View.VISIBLE);
            } else if (isRefresh) {
                ltXgks.setVisibility(View.GONE);
            }
            if(bean.getDoctorList().size()>0){
                ysAdapter.setList(merge(ysAdapter.getList(), bean.getDoctorList()));
                ltXgys.setVisibility(View.VISIBLE);
                xrvXgys.setVisibility(View.VISIBLE);
            } else if (isRefresh) {
                ltXgys.setVisibility(View.GONE);
            }
            if(bean.getHospitalList().size()>0){
                yyAdapter.setList(merge(yyAdapter.getList(), bean.getHospitalList()));
                ltXgyy.setVisibility(View.VISIBLE);
                xrvXgyy.setVisibility(View.VISIBLE);
            } else if (isRefresh) {
                ltXgyy.setVisibility(View.GONE);
            }
            if(bean.getPopularList().size()>0){
                kpAdapter.setList(merge(kpAdapter.getList(), bean.getPopularList()));
                ltXgkp.setVisibility(View.VISIBLE);
                xrvXgkp.setVisibility(View.VISIBLE);
            } else if (isRefresh) {
                ltXgkp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new list instead of changing the adapter's own list. During load-more it copies
     * what is already shown and then adds the page. On a refresh it returns only the page. A null
     * shown list is treated as empty, so the first page works before the adapter has items.
     */
    private <T> List<T> merge(List<T> shown, List<T> page) {
        List<T> merged = new ArrayList<>();
        if (!isRefresh && shown != null) merged.addAll(shown);
        merged.addAll(page);
        return merged;
    }

    @Override
    public void onSearchFailed(String msg) {
        // Undoes the load-more step so the same page is asked for again next time: if page 3
        // fails, pageIndex goes back to 2 and the next load-more requests 3 again. On page 1 there
        // is nothing to undo.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }
}
