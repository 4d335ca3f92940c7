/*
 * Shows a doctor's photo, name and star score taken from the launching intent, then loads that
 * doctor's comments into a pull-to-refresh list through HospitalDoctorP, in pages of ten. A
 * pull-down resets to page 1 and a pull-up asks for the next page. The presenter answers through
 * the success and failure callbacks, which stop the refresh layout's spinner and update listAll.
 * currentPage records which page the pending answer belongs to.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pingjia;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.DocotrCommentAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.DoctorCommentBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.utils.StarBarUtil;

import java.util.ArrayList;
import java.util.List;

public class DoctorPingJiaUI extends SuperActivity implements HospitalDoctorP.OnGetDoctorCommentListListener, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.star)
    StarBarUtil star;
    @BindView(R.id.tv_pingjiafen)
    TextView tvPingjiafen;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private DoctorDetails doctorDetails;//上个界面传过来的；
    private DocotrCommentAdapter adapter;
    private List<DoctorCommentBean> listAll = new ArrayList<>();
    /**
     * Page number of the latest request. It starts at 1 and every refresh resets it to 1.
     */
    private int currentPage = 1;
    private HospitalDoctorP hospitalDoctorP;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_doctor_pingjia;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        hospitalDoctorP = new HospitalDoctorP(this);
        hospitalDoctorP.setOnGetDoctorCommentListListener(this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        adapter = new DocotrCommentAdapter(listAll);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rv);
        //上个界面会传过来一个医生的Bean，使用这个获取他的id，然后获取列表；
        doctorDetails = (DoctorDetails) getIntent().getSerializableExtra("doctorDetails");
        // Without the extra, the method stops before the refresh listener is attached, so
        // onRefresh and onLoadMore, which both read doctorDetails, are never called.
        if (doctorDetails == null) {
            return;
        }
        //显示用户头像和信息；
        Glide.with(this).load(doctorDetails.getPhoto()).into(ivAvatar);
        tvName.setText(doctorDetails.getName());
        star.setStarMark(doctorDetails.getStar());
        tvPingjiafen.setText(doctorDetails.getStar() + "分");
        //获取列表需要点id；
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // autoRefresh plays the refresh animation and calls onRefresh, which requests page 1.
        smartRefresh.autoRefresh();
    }

    /**
     * 获取医生评论列表成功返回回来的数据；
     * list  需要的list;
     */
    @Override
    public void onGetDoctorCommentListSuccess(ArrayList<DoctorCommentBean> list) {
        // A page-1 answer replaces the whole list, and a later page is appended. An empty answer
        // also marks the layout as having no more data, which stops further load-more pulls.
        if (currentPage == 1) {
            listAll.clear();
            if (list.isEmpty()) {
                smartRefresh.finishRefreshWithNoMoreData();
            } else {
                smartRefresh.finishRefresh();
            }
        } else {
            if (list.isEmpty()) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                smartRefresh.finishLoadMore();
            }
        }
        listAll.addAll(list);
        if (listAll.size() > 0) {
            adapter.notifyDataSetChanged();
        }
        // The empty view is set only when nothing at all is loaded, for example after an empty
        // first page. An empty later page leaves the earlier comments showing.
        if (listAll.isEmpty()) {
            adapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last one loaded, e.g. the second load-more requests page 3.
        currentPage++;
        hospitalDoctorP.getCommentList("" + doctorDetails.getId(), currentPage, 10);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        hospitalDoctorP.getCommentList("" + doctorDetails.getId(), currentPage, 10);
    }

    /**
     * 获取列表失败；
     * message 错误信息；
     */
    @Override
    public void onGetDoctorCommentListFailed(String message) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Undoes the increment from onLoadMore so the next pull-up asks for the same page again.
        // For example, a failed page 3 leaves currentPage at 2. A failed refresh keeps it at 1.
        if (currentPage > 1) currentPage--;
        makeText(message);
    }
}
