/*
 * Lists remote consultation teams below a banner carousel and a disease filter grid. codeLogic
 * creates MDTP, requests the banners, the collapsed disease list and the first team page with the
 * filter "-1", and sets up the adapters. The MDTP callbacks below then fill the views. Picking a
 * disease or pulling to refresh sets hospitalPageNo back to 1 and requests again with diseaseId,
 * while load-more raises the page. The team callbacks read hospitalPageNo to choose between
 * replacing the list and ending a refresh, or appending and ending a load-more. Tapping a team
 * opens MDT1DetailUI with its id.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.left;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.mdt.MDTDiseaseAdapter;
import com.lannevan.yiling.adapter.hospital.mdt.MDTTeamAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.BannerData;
import com.lannevan.yiling.bean.hospital.MDT.MDTDiseaseBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamBean;
import com.lannevan.yiling.presenter.hospital.MDTP;
import com.lannevan.yiling.ui.main.WebviewUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.widget.bannerView.BannerView;
import com.lannevan.yiling.widget.bannerView.creator.impl.BannerItemCreatorImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程会诊
 */
public class MDT1UI extends SuperActivity implements MDTP.OnGetMDTBannerDataListener,MDTP.OnGetTeamDataListener {

    @BindView(R.id.rv_keshi)
    RecyclerView rvKeshi;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_less)
    ImageView ivLess;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.mBannerView)
    BannerView mBannerView;


    private List<BannerData> bannerData=new ArrayList<>();//轮播数据
    private MDTDiseaseAdapter mdtDiseaseAdapter;
    /**
     * Backs the disease grid. The selected disease is recorded in each bean's status flag, not in
     * a separate index.
     */
    private List<MDTDiseaseBean> diseaseDataList = new ArrayList<MDTDiseaseBean>();
    private MDTTeamAdapter hospitalTuanduiAdapter;
    private List<MDTTeamBean> hospitalTuanduiDataList = new ArrayList<MDTTeamBean>();

    /**
     * onGetMDTDiseaseDataSuccess reads this to decide whether a response is appended or replaces
     * the list, so each click sets it before sending its request.
     */
    private int isExpand = 0;//是否展开疾病（0否，1是）
    /**
     * Page 1 means a refresh whose result replaces the list; any higher page is appended.
     */
    private int hospitalPageNo = 1;//团队列表分页
    /**
     * Holds -1, the same value the first team request sends, until a disease is tapped.
     */
    private int diseaseId=-1;//疾病
    private MDTP mdtP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt1;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("远程会诊");
    }



    @Override
    protected void codeLogic() {
        super.codeLogic();

        mdtP=new MDTP();
        /**获取轮播数据*/
        mdtP.getMDTBannerData("0");
        /**获取疾病诊断列表*/
        mdtP.getMDTDiseaseData("1","5","0");

        mdtP.setOnGetMDTBannerDataListener(this);

        mdtP.getMDTTeamList("-1",hospitalPageNo);
        mdtP.setOnGetTeamDataListener(this);

        ivMore.setVisibility(View.VISIBLE);
        ivLess.setVisibility(View.GONE);
        mdtDiseaseAdapter=  new MDTDiseaseAdapter(this,diseaseDataList);
        // Five diseases per row.
        rvKeshi.setLayoutManager(new GridLayoutManager(this,5, OrientationHelper.VERTICAL,false));
        rvKeshi.setAdapter(mdtDiseaseAdapter);

        mdtDiseaseAdapter.setOnItemCheckedListener(new MDTDiseaseAdapter.OnItemCheckedListener() {
            @Override
            public void OnItemChecked(MDTDiseaseBean bean, boolean isChecked, int position) {
                // Single selection: only the tapped position is marked true and supplies
                // diseaseId. Tapping position 2 of five items gives statuses false, false, true,
                // false, false.
                for(int i=0;i<diseaseDataList.size();i++){
                    if(i==position){
                        diseaseDataList.get(i).setStatus(true);
                        diseaseId=diseaseDataList.get(i).getId();
                    }else{
                        diseaseDataList.get(i).setStatus(false);
                    }
                }
                mdtDiseaseAdapter.setNewData(diseaseDataList);
                // Resetting to page 1 makes the success callback replace the team list rather than
                // append to it.
                hospitalPageNo=1;
                mdtP.getMDTTeamList(diseaseId+"",hospitalPageNo);
            }
        });

        hospitalTuanduiAdapter=new MDTTeamAdapter(this,hospitalTuanduiDataList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(hospitalTuanduiAdapter);
        hospitalTuanduiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MDTTeamBean bean = (MDTTeamBean) adapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putInt("teamId",bean.getId());
                startActivity(MDT1DetailUI.class,bundle);
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so after page 1 a load-more asks for page
                // 2 and the callback appends it.
                hospitalPageNo++;
                mdtP.getMDTTeamList(diseaseId+"",hospitalPageNo);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hospitalPageNo=1;
                // A pull-to-refresh keeps the current disease filter.
                mdtP.getMDTTeamList(diseaseId+"",hospitalPageNo);
            }
        });

    }

    private void setupBannerData(List<com.lannevan.yiling.bean.hospital.BannerData> list) {
        mBannerView.setPages(new BannerItemCreatorImpl<com.lannevan.yiling.bean.hospital.BannerData>(list) {
            @Override
            public View onCreateView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void getItemView(View view, int position, com.lannevan.yiling.bean.hospital.BannerData data) {
                // The mipmap is used as the placeholder while the image loads.
                ImageLoaderUtil.getInstance().LoadImage(data.getImgurl(), (ImageView) view, R.mipmap.ic_banner_home);
            }
        }).setOnItemClickListener(index -> {
            // Only a non-null, non-empty link opens WebviewUI; other banner taps do nothing.
            if (list.get(index).getLinkurl() != null && !list.get(index).getLinkurl().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("url", list.get(index).getLinkurl());
                startActivity(WebviewUI.class, bundle);
            }
        }).setPageIndicatorAlign(BannerView.PageIndicatorAlign.ALIGN_PARENT_RIGHT).start();
    }


    @OnClick({R.id.iv_less, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_less:
                // Set to 0 before the request so the response replaces the list with the collapsed
                // one.
                isExpand=0;
                ivMore.setVisibility(View.VISIBLE);
                ivLess.setVisibility(View.GONE);
                mdtP.getMDTDiseaseData("1","5","0");

                break;
            case R.id.iv_more:
                // Set to 1 before the request so the response is appended.
                isExpand=1;
                ivMore.setVisibility(View.GONE);
                ivLess.setVisibility(View.VISIBLE);
                if(mdtP!=null) {
                    mdtP.getMDTDiseaseData("2", "1000", "0");
                }
                break;
        }
    }



    /**
     * 轮播图成功
     * @param data bannerData
     */
    @Override
    public void onGetMDTBanerDataSuccess(BannerData data) {

    }

    /**
     * 轮播图成功
     * @param dataList bannerDataList
     */
    @Override
    public void onGetMDTBanerDataSuccess(ArrayList<BannerData> dataList) {
        // A null list leaves the banner unconfigured.
        if (dataList == null) {
            return;
        }
        setupBannerData(dataList);
    }

    /**
     * 轮播图失败
     * @param msg
     */
    @Override
    public void onGetMDTBannerDataFaile(String msg) {

    }




    /**
     * 筛选疾病——成功
     */
    @Override
    public void onGetMDTDiseaseDataSuccess(ArrayList<MDTDiseaseBean> data) {
        if (data == null) {
            return;
        }
        // When expanded, results are added after the items already in the list; otherwise the
        // field is pointed at the response list.
        if(isExpand==1){
            diseaseDataList.addAll(data);
        }else{
            diseaseDataList.clear();
            diseaseDataList=data;
        }

        // Skipped while the adapter has not been created; otherwise the grid is given the current
        // list.
        if(mdtDiseaseAdapter!=null){
            mdtDiseaseAdapter.setNewData(diseaseDataList);
        }
    }

    /**
     * 筛选疾病——失败
     */
    @Override
    public void onGetMDTDiseaseDataFaile(String msg) {

    }



    /**
     * 团队列表——成功
     */
    @Override
    public void onGetTeamDataSuccess(ArrayList<MDTTeamBean> dataList) {
        // The loading indicator is ended before the null check, so it stops even when no data
        // comes back.
        if(hospitalPageNo==1){
            smartRefresh.finishRefresh();
        }else{
            smartRefresh.finishLoadMore();
        }

        if(dataList==null){
            return;
        }
        // On page 1 the field is pointed at the response list and passed to the adapter as its new
        // data.
        if(hospitalPageNo==1){
            hospitalTuanduiDataList.clear();
            hospitalTuanduiDataList=dataList;
            hospitalTuanduiAdapter.setNewData(hospitalTuanduiDataList);
        }else{
            // An empty later page adds nothing, and the list stays as it was.
            if(dataList!=null&&dataList.size()>0) {
                // append only the new page; the adapter keeps the earlier pages
                hospitalTuanduiAdapter.addData(dataList);
            }
        }
    }


    /**
     * This overload only ends the indicator; the team list is unchanged.
     */
    @Override
    public void onGetTeamDataSuccess(String errorMsg) {
        if(hospitalPageNo==1){
            smartRefresh.finishRefresh();
        }else{
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * 团队列表——失败
     */
    @Override
    public void onGetTeamDataFaile(String errorMsg) {
        // On failure the indicator is ended the same way and the list keeps its current contents.
        if(hospitalPageNo==1){
            smartRefresh.finishRefresh();
        }else{
            smartRefresh.finishLoadMore();
        }

    }


}
