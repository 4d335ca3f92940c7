package com.lannevan.yiling.fragment.course;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.MWebViewUtil;

/**
 *  描述:课程介绍
 */
public class DescFragment extends SuperFragment {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_name_desc)
    MWebViewUtil mTvNameDesc;
    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;

    @Override
    protected void initData() {
        super.initData();
        ((ViewGroup.MarginLayoutParams)mCtl.getLayoutParams()).topMargin= DensityUtil.dip2px(activity,20.0F);
        Bundle arguments = getArguments();
        String name = arguments.getString("name");
        String desc = arguments.getString("desc");
        String content=arguments.getString("content");
        String copyright=arguments.getString("copyright");
        String  introduction=arguments.getString("introduction");

        mTvIntroduc.setText(introduction);
        mTvName.setText(name);
        // A null base URL with explicit text/html and utf-8 renders the raw HTML string in place
        // instead of loading it from an address.
        mTvNameDesc.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        wv_bqsm.loadDataWithBaseURL(null, copyright, "text/html", "utf-8", null);

    }

    public static DescFragment getInstance(String name,String desc,String content,String introduction,String copyright){
        DescFragment fragment = new DescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",name);
        bundle.putString("desc",desc);
        bundle.putString("content",content);
        bundle.putString("copyright",copyright);
        bundle.putString("introduction",introduction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_desc;
    }

    /**
     * Bound together with the fields above; they are declared here at the end but used in
     * initData.
     */
    @BindView(R.id.ctl)
    ConstraintLayout mCtl;
    @BindView(R.id.tv_introduc)
    TextView mTvIntroduc;
    @BindView(R.id.wv_bqsm)
    MWebViewUtil wv_bqsm;

}
