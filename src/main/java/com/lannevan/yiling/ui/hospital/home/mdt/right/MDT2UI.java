/*
 * Shows the remote-consultation home screen: an image banner, a grid of disease categories and a
 * paged list of hospitals. codeLogic asks the MDTP presenter for banner, disease and first-page
 * hospital data, and the presenter answers through the callbacks implemented here. The fields
 * hospitalPageNo, diseaseId and isExpand are shared between the handlers that send requests and
 * the callbacks that apply the results. The page number decides whether a hospital result replaces
 * or extends the list, and isExpand decides whether a disease result replaces or extends the grid.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.right;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lannevan.yiling.adapter.hospital.mdt.MdtZhongyiMainUiAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.BannerData;
import com.lannevan.yiling.bean.hospital.MDT.MDTDiseaseBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalBean;
import com.lannevan.yiling.presenter.hospital.MDTP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.WebviewUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.widget.bannerView.BannerView;
import com.lannevan.yiling.widget.bannerView.creator.impl.BannerItemCreatorImpl;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程会诊，中医首页
 */
public class MDT2UI extends SuperActivity implements MDTP.OnGetMDTBannerDataListener, MDTP.OnGetTeamDataListener, MDTP.OnGetZhongyiHospitalDataListener {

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

    CommonAdapter<String> keshiAdapter;
    List<String> keshiShowList = new ArrayList<>();


    /**
     * Displays dataList; the hospital callback changes that same list in place and then hands it
     * back through setNewData.
     */
    MdtZhongyiMainUiAdapter tuanduiAdapter;
    private List<MDTZhongyiHospitalBean> dataList = new ArrayList<>();

    private int isExpand = 0;//0-收起，1-展开
    private MDTDiseaseAdapter mdtDiseaseAdapter;//病种
    private int hospitalPageNo = 1;//中医医院的分页
    private List<MDTDiseaseBean> diseaseDataList = new ArrayList<>();//病种数据
    /**
     * Sent with every hospital request from the selection, refresh and load-more handlers;
     * codeLogic's first request passes -1 directly, which matches this default.
     */
    private int diseaseId = -1;//当前选定的病种id    默认-1
    /**
     * Created in codeLogic and used by every request made after it.
     */
    private MDTP mdtP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt2;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("远程会诊");

    }


    /**
     * Sends the three initial requests, then wires up the disease grid, the hospital list and
     * pull-to-refresh, so that every later request reuses diseaseId and hospitalPageNo.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();

        //-------------P层-start-------------------
        mdtP = new MDTP();
        //广告banner
        mdtP.getMDTBannerData("1");
        //病种
        mdtP.getMDTDiseaseData("1", "5", "1");
        mdtP.setOnGetMDTBannerDataListener(this);
        //中医医院
        mdtP.getMdtZhongyiHospital(-1, hospitalPageNo);
        mdtP.setOnGetZhongyiHospitalDataListener(this);
        //-------------P层-end-------------------

        ivMore.setVisibility(View.VISIBLE);
        ivLess.setVisibility(View.GONE);

        //科室菜单
        mdtDiseaseAdapter = new MDTDiseaseAdapter(this, diseaseDataList);
        // Five columns per row.
        rvKeshi.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        rvKeshi.setAdapter(mdtDiseaseAdapter);
        mdtDiseaseAdapter.setOnItemCheckedListener(new MDTDiseaseAdapter.OnItemCheckedListener() {
            @Override
            public void OnItemChecked(MDTDiseaseBean diseaseBean, boolean status, int position) {
                // Selection is exclusive and ignores the status argument: tapping position 2 of 5
                // sets item 2 to true and items 0, 1, 3 and 4 to false, and it stores item 2's id
                // in diseaseId.
                for (int i = 0; i < diseaseDataList.size(); i++) {
                    if (i == position) {
                        diseaseDataList.get(i).setStatus(true);
                        diseaseId = diseaseDataList.get(i).getId();
                    } else {
                        diseaseDataList.get(i).setStatus(false);
                    }
                }
                // The whole list is resubmitted so the adapter redraws the check state of every
                // item.
                mdtDiseaseAdapter.setNewData(diseaseDataList);
                // Resetting the page makes the success callback replace the old hospitals instead
                // of appending to them.
                hospitalPageNo = 1;
                mdtP.getMdtZhongyiHospital(diseaseId, hospitalPageNo);
            }
        });

        tuanduiAdapter = new MdtZhongyiMainUiAdapter(this, dataList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(tuanduiAdapter);
        tuanduiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // TextUtils.isEmpty treats both a null and an empty token as signed out, and that
                // sends the user to login instead of the detail screen.
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else {
                    // Reads the item from the adapter's own data, which is the list last passed to
                    // setNewData.
                    MDTZhongyiHospitalBean o = (MDTZhongyiHospitalBean) adapter.getData().get(position);
                    Bundle b = new Bundle();
                    b.putInt("hospitalId", o.getId());
                    startActivity(MDT2DetailUI.class, b);
                }
            }
        });


        //list自定义刷新，加载更多
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the success callback sees a value
                // above 1 and appends; a failure steps it back again.
                hospitalPageNo++;
                mdtP.getMdtZhongyiHospital(diseaseId, hospitalPageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next success clear the list and refill it.
                hospitalPageNo = 1;
                mdtP.getMdtZhongyiHospital(diseaseId, hospitalPageNo);
            }
        });


    }


    @OnClick({R.id.iv_more, R.id.iv_less})
    public void onViewClicked(View view) {
        // Only one arrow is visible at a time, and each one swaps itself for the other.
        switch (view.getId()) {
            case R.id.iv_more://展开
                // isExpand is set before the request so that the disease callback appends this
                // response.
                isExpand = 1;
                ivMore.setVisibility(View.GONE);
                ivLess.setVisibility(View.VISIBLE);

                if (mdtP != null) {
                    mdtP.getMDTDiseaseData("2", "1000", "1");
                }

                break;

            case R.id.iv_less://收起
                // isExpand = 0 makes the disease callback replace the grid contents with this
                // response.
                isExpand = 0;
                ivMore.setVisibility(View.VISIBLE);
                ivLess.setVisibility(View.GONE);

                mdtP.getMDTDiseaseData("1", "5", "1");
                break;
        }
    }

    /**
     * Team results are not used on this screen, and all three team callbacks do nothing.
     */
    @Override
    public void onGetTeamDataSuccess(ArrayList<MDTTeamBean> resultlist) {

    }

    @Override
    public void onGetTeamDataSuccess(String msg) {

    }

    @Override
    public void onGetTeamDataFaile(String failemsg) {

    }

    @Override
    public void onGetMDTBanerDataSuccess(BannerData mdtBanerData) {

    }

    @Override
    public void onGetMDTBanerDataSuccess(ArrayList<BannerData> resultlist) {

        // A null result keeps whatever banner is already shown.
        if (resultlist == null) {
            return;
        }
        
        setupBannerData(resultlist);


    }

    /**
     * A banner failure leaves the banner as it was.
     */
    @Override
    public void onGetMDTBannerDataFaile(String failemsg) {

    }

    @Override
    public void onGetMDTDiseaseDataSuccess(ArrayList<MDTDiseaseBean> diseaseBeans) {
        // A null result leaves the grid unchanged.
        if (diseaseBeans == null) {
            return;
        }
        // Expanded: the received items are added to the ones already shown. Collapsed: the grid is
        // replaced by the received items.
        if (isExpand == 1) {
            diseaseDataList.addAll(diseaseBeans);
        } else {
            diseaseDataList.clear();
            // From here on the field refers to the received list itself, so later selections and
            // appends work on that list.
            diseaseDataList = diseaseBeans;
        }
        if (mdtDiseaseAdapter != null) {
            mdtDiseaseAdapter.setNewData(diseaseDataList);
        }
    }

    @Override
    public void onGetMDTDiseaseDataFaile(String failemsg) {

    }

    /**
     * Each banner page is a centre-cropped ImageView that loads the entry's image URL, with
     * ic_banner_home passed to the loader as well. The page indicator sits at the right, and start
     * begins the banner.
     */
    private void setupBannerData(List<BannerData> lists) {

        mBannerView.setPages(new BannerItemCreatorImpl<BannerData>(lists) {
            @Override
            public View onCreateView(Context context) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


                return imageView;
            }

            @Override
            public void getItemView(View view, int position, BannerData data) {
                ImageView imageView = (ImageView) view;
                ImageLoaderUtil.getInstance().LoadImage(data.getImgurl(), imageView, R.mipmap.ic_banner_home);
            }
        }).setOnItemClickListener(position -> {
            // A tap opens the web view under the key "url" only when the entry's link is neither
            // null nor empty; otherwise the tap does nothing.
            if (lists.get(position).getLinkurl() != null && !lists.get(position).getLinkurl().isEmpty()) {
                Bundle b = new Bundle();
                b.putString("url", lists.get(position).getLinkurl());
                startActivity(WebviewUI.class, b);
            }

        }).setPageIndicatorAlign(BannerView.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .start();


    }


    /**
     * Page 1 ends the refresh indicator and replaces the whole list; any later page ends the
     * load-more indicator and appends. For example, after two load-mores the page is 3 and results
     * are appended, while a pull-to-refresh sets it back to 1, so the next result clears the list
     * first.
     */
    @Override
    public void onZhongyiHospitalSuccess(ArrayList<MDTZhongyiHospitalBean> resultlist) {
        if (resultlist != null) {
            if (hospitalPageNo == 1) {
                smartRefresh.finishRefresh();

                if (dataList != null && dataList.size() > 0) {
                    dataList.clear();
                }
                dataList.addAll(resultlist);
                tuanduiAdapter.setNewData(dataList);

            } else {
                smartRefresh.finishLoadMore();

                // An empty later page stops the indicator but adds nothing to the list.
                if (resultlist != null && resultlist.size() > 0) {
                    dataList.addAll(resultlist);
                    tuanduiAdapter.setNewData(dataList);
                }

            }

        }

    }

    @Override
    public void onZhongyiHospitalFaile(String faileMgs) {
        // A failure leaves the list unchanged and only stops the indicator that matches the
        // current page. A failed later page is stepped back, so the next load-more asks for it again.
        if (hospitalPageNo == 1) {
            smartRefresh.finishRefresh();
        } else {
            smartRefresh.finishLoadMore();
            hospitalPageNo--;
        }
    }
}
