/*
 * Shows the detail of one message, chosen by the "id" extra. initData sends two presenter requests
 * with type "2": one to load the detail and one to mark the message as read. getXtxxDetailSuccess
 * puts the title into the TextView and renders the HTML content in the WebView. The list and read
 * callbacks required by XtxxP.ListFace are left empty on this screen.
 */
package com.lannevan.yiling.ui.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.home.XtxxDetailBean;
import com.lannevan.yiling.bean.main.XtxxListBean;
import com.lannevan.yiling.presenter.main.XtxxP;

import java.util.List;

/**
 * 系统消息详情
 */

public class XtxxDetailUI extends SuperActivity implements XtxxP.ListFace {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.web_content)
    WebView web;
    private XtxxP xtxxP;

    /**
     * getString returns null for a missing key, so the id sent to the presenter can be null.
     */
    private String id = "";

    @Override
    protected void initData() {
        super.initData();
        xtxxP = new XtxxP(this,activity);
        Bundle bundle = getIntent().getExtras();
        if(bundle!= null){
            id = bundle.getString("id");
        }
        // Both requests go out in initData, before codeLogic sets the title.
        xtxxP.getXtxxDetail("2",id);
        xtxxP.areadyRead("2",id);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("消息详情");
        setBackBtn();
    }

    @Override
    public void addXtxxSuccess(List<XtxxListBean> list) {

    }

    @Override
    public void setXtxxSuccess(List<XtxxListBean> list) {

    }

    @Override
    public void addJyxxSuccess(List<XtxxListBean> list) {

    }

    @Override
    public void setJyxxSuccess(List<XtxxListBean> list) {

    }

    @Override
    public void getXtxxDetailSuccess(XtxxDetailBean xtxxDetailBean) {
        if (xtxxDetailBean != null){
            title.setText(xtxxDetailBean.getTitle());
            web.loadDataWithBaseURL(null,xtxxDetailBean.getContent(), "text/html", "utf-8", null);
            // These layout settings are applied after loadDataWithBaseURL has been called on the
            // same WebView.
            web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            web .getSettings().setUseWideViewPort(true);
            web .getSettings().setLoadWithOverviewMode(true);
            // Renders text at 210 percent of the default size.
            web.getSettings().setTextZoom(210);
            web.setHorizontalScrollBarEnabled(true);//显示水平滚动条
            web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET); //滚动条风格，滚动条在内容外侧并占用空间
        }
    }

    @Override
    public void areadyRead(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xtxx_detail;
    }
}
