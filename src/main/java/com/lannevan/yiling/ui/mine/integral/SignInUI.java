/*
 * Sign-in and points screen. initData creates SignInP and ExportP and asks for a banner, the
 * sign-in state and the first page of exchange goods. onResume refreshes the points total and the
 * ways to earn points each time the screen comes back. The presenters answer through the IFace and
 * GetExportFace callbacks implemented here, which fill the text views and lists. Pull-to-refresh
 * re-requests the earning ways and the goods, and the header action opens the rules page.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.PointTypeAdapter;
import com.lannevan.yiling.adapter.mine.SignCalendarAdapter;
import com.lannevan.yiling.adapter.mine.order.ExchangeGoodAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.lannevan.yiling.bean.mall.ISAttentionBean;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.bean.mine.ExchangeGoodBean;
import com.lannevan.yiling.bean.mine.IsSignIn;
import com.lannevan.yiling.bean.mine.PointTypeBean;
import com.lannevan.yiling.presenter.mall.ExportP;
import com.lannevan.yiling.presenter.mine.SignInP;
import com.lannevan.yiling.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 签到首页
 */
public class SignInUI extends SuperActivity implements SignInP.IFace, ExportP.GetExportFace {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.list_calendar)
    RecyclerView listCalendar;
    @BindView(R.id.tv_add_integral)
    TextView tvAddIntegral;
    @BindView(R.id.img_yes_sign)
    ImageView imgYesSign;
    @BindView(R.id.tv_sign_num)
    TextView tvSignNum;
    @BindView(R.id.list_good)
    RecyclerView listGood;
    @BindView(R.id.list_point)
    RecyclerView listPoint;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.img_point)
    ImageView imgPoint;

    /**
     * Page and size are sent as strings. Load-more never fetches, so page stays 1 and every
     * request asks for the first 30 goods.
     */
    private int page = 1;
    private int size = 30;
    private ExportP exportP;

    private SignInP signInP;
    private ExchangeGoodAdapter exchangeGoodAdapter;

    /**
     * Shared with exchangeGoodAdapter, which is why getpointspulist refills this list in place
     * instead of replacing it.
     */
    private List<ExchangeGoodBean> listAll = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        signInP = new SignInP(this, this);
        exportP = new ExportP(this, this);
        // Banner request with code "8"; the answer arrives in getHomeBanner.
        exportP.getHomeBanner("8");
        signInP.IssignIn();
        listGood.setLayoutManager(new GridLayoutManager(this, 2));
        exchangeGoodAdapter = new ExchangeGoodAdapter(this, listAll);
        listGood.setAdapter(exchangeGoodAdapter);
        signInP.getpointspulist(String.valueOf(page), String.valueOf(size));
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("积分记录");
        setGotoBtn("积分规则");
        // Gets dates from TimeUtil relative to today with argument 6 and shows them in a
        // seven-column grid.
        List<String> sevenDates = TimeUtil.getBeforeDate(new Date(), 6);
        listCalendar.setLayoutManager(new GridLayoutManager(this, 7));
        listCalendar.setAdapter(new SignCalendarAdapter(this, sevenDates));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Ends the load-more animation at once without requesting another page.
                layout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                signInP.getpointway();
                signInP.getpointspulist(String.valueOf(page), String.valueOf(size));
                // Finishes the refresh animation right away instead of waiting for the two
                // responses.
                layout.finishRefresh();
            }
        });
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        Bundle bundle = new Bundle();
        // Type 7 makes PointsRuleUI show the points title and load the rule page with type=7.
        bundle.putInt("type", 7);
        startActivity(PointsRuleUI.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @OnClick({R.id.tv_cloud, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign:
                signIn();
                break;
            case R.id.tv_cloud:
                Intent intent = new Intent(this, IntegralCloudUI.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * This and the next three methods are ExportP.GetExportFace callbacks that this screen leaves
     * empty; only getHomeBanner acts on a response.
     */
    @Override
    public void isAttention(ISAttentionBean bean) {
    }

    @Override
    public void getExport(List<MoreExportBean> listdata) {
    }

    @Override
    public void getExportList() {
    }

    @Override
    public void getExportList(ExportRecommandBean listdata) {
    }

    @Override
    public void getHomeBanner(List<MallHomeBean> list) {
        // With no banner data, imgPoint keeps the visibility set in the layout.
        if (list == null || list.size() == 0) {
            return;
        }
        imgPoint.setVisibility(View.VISIBLE);
        // Only the first banner's image is shown.
        Glide.with(this).load(list.get(0).getImgurl()).into(imgPoint);
    }

    @Override
    public void isSignIn(IsSignIn bean) {
        // A temp of 0 leaves the sign button active and the reward views untouched.
        if (bean.getTemp() == 0) {
            return;
        }
        tvSign.setBackgroundResource(R.color.colorDFDFDF);
        // Once the user is signed in, the greyed button stops sending further sign-in requests.
        tvSign.setClickable(false);
        imgYesSign.setVisibility(View.VISIBLE);
        tvAddIntegral.setText("+" + bean.getPoint());
        if (bean.getConpoint() == 0) {
            // Html.fromHtml renders the font tag, so a count of 3 shows "已连续签到3日" with the 3 in
            // red. When conpoint is nonzero, the streak bonus is appended instead.
            tvSignNum.setText(Html.fromHtml("今日签到获得积分 ｜ 已连续签到<font color=\"#FF0000\">" + bean.getCount() + "</font>日"));
        } else {
            tvSignNum.setText(Html.fromHtml("今日签到获得积分 ｜ 已连续签到<font color=\"#FF0000\">" + bean.getCount() + "</font>日,连续签到获得的奖励" + bean.getConpoint() + "积分"));
        }
    }


    @Override
    public void showPoint(String point) {
        tvIntegral.setText(point);
    }

    @Override
    public void showPointType(ArrayList<PointTypeBean> listdata) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //准备适配器
        listPoint.setLayoutManager(linearLayoutManager);
        // Each call builds a new adapter, which replaces what the list showed before.
        PointTypeAdapter pointTypeAdapter = new PointTypeAdapter(this, listdata);
        listPoint.setAdapter(pointTypeAdapter);
    }

    @Override
    public void getpointspulist(ArrayList<ExchangeGoodBean> listdata) {
        // Clearing first means each response replaces the goods on screen rather than adding to
        // them.
        listAll.clear();
        listAll.addAll(listdata);
        exchangeGoodAdapter.notifyDataSetChanged();
    }

    public void signIn() {
        signInP.signIn();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the total and the earning ways update after the
        // user visits other screens.
        signInP.getpoint();
        signInP.getpointway();
    }
}
