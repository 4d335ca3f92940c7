/*
 * Lists doctors from a hospital search, one row per DoctorListBean. prepareData fills the photo,
 * name, title and department. It turns the comma-separated professional field into tags in a
 * TagFlowLayout and wires the follow and unfollow views. A follow or unfollow tap needs a token in
 * HospitalConst, or it opens LoginUI instead. With a token, it creates a HospitalDoctorP and sends
 * the request. On success it writes the new focus status to the bean and rebinds the whole list.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 医院搜索
 */
public class HospitalSearchYsAdapter<T extends HospitalSearchBean.DoctorListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        // The row is inflated against the adapter's parent without attaching, so it keeps that
        // parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_search_ys,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Ids are positions, not doctor ids, so they shift when earlier items are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_job)
        TextView tv_job;
        @BindView(R.id.btn_focus)
        LinearLayout btn_focus;
        @BindView(R.id.tv_intro)
        TextView tv_intro;
        @BindView(R.id.fl_label)
        TagFlowLayout fl_label;
        @BindView(R.id.view_guanzhu)
        BLRelativeLayout view_guanzhu;
        @BindView(R.id.view_guanzhu_quxiao)
        BLTextView view_guanzhu_quxiao;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadImage(bean.getPhoto(),iv_ico,R.mipmap.empty_photo);
            tv_name.setText(bean.getName());
            tv_job.setText(bean.getTitle());
            // The intro view holds the department name.
            tv_intro.setText(bean.getDeptName());

            // Professional is a comma-separated list, and each entry becomes one tag. When it is
            // null or empty, an empty adapter is set so fl_label shows no tags.
            final String label=bean.getProfessional();
            if(!TextUtils.isEmpty(label)){
                // String.split drops trailing empty strings but keeps inner ones. For example,
                // "A,B," gives two tags, A and B, while "A,,B" gives three, one of them empty.
                final List<String> mVals= Arrays.asList(label.split(","));
                final LayoutInflater mInflater = LayoutInflater.from(getActivity());
                fl_label.setAdapter(new TagAdapter<String>(mVals)
                {
                    @Override
                    public View getView(FlowLayout parent, int position, String s)
                    {
                        // Each tag view is inflated with fl_label as its parent but not attached,
                        // so TagFlowLayout adds it itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.view_item_ys_label,fl_label, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }else{
                fl_label.setAdapter(new TagAdapter<String>(new ArrayList<String>())
                {
                    @Override
                    public View getView(FlowLayout parent, int position, String s)
                    {
                        return null;
                    }
                });
            }
            // Both follow views are hidden on every bind, whatever the bean's focus status. The
            // handlers below respond only while a view is visible.
            view_guanzhu_quxiao.setVisibility(View.GONE);
            view_guanzhu.setVisibility(View.GONE);

            view_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a token, the tap opens LoginUI and returns before any request is
                    // made.
                    if(TextUtils.isEmpty(HospitalConst.token)){
                        getActivity().startActivity(new Intent(getActivity(), LoginUI.class));
                        return;
                    }
                    // Each tap makes a new presenter and listener. Only onFocusDoctorSuccess acts;
                    // the list and failure callbacks are empty.
                    HospitalDoctorP hospitalDoctorP=new HospitalDoctorP(getActivity());
                    hospitalDoctorP.OnSelectDoctorListener(new HospitalDoctorP.OnSelectDoctorListener() {
                        @Override
                        public void getDoctorList(List<HospitalDoctorListBean> doctorList) {

                        }
                        @Override
                        public void onFocusDoctorSuccess(int status) {
                            // Marks the doctor as followed whatever status value the callback
                            // reports, then rebinds every row, not only this one.
                            bean.setFocusStatus(1);
                            notifyDataSetChanged();
                        }
                        @Override
                        public void onSearchDoctorFailed(String text) {
                        }
                    });
                    // The last argument is 1 here and 0 in the unfollow handler, matching the
                    // focus status stored on success.
                    hospitalDoctorP.focusDoctor(0,bean.getId()+"",1);
                }
            });
            // Mirrors the follow handler, with the same login check and presenter flow. It sends 0
            // and stores focus status 0 on success.
            view_guanzhu_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(TextUtils.isEmpty(HospitalConst.token)){
                        getActivity().startActivity(new Intent(getActivity(), LoginUI.class));
                        return;
                    }
                    HospitalDoctorP hospitalDoctorP=new HospitalDoctorP(getActivity());
                    hospitalDoctorP.OnSelectDoctorListener(new HospitalDoctorP.OnSelectDoctorListener() {
                        @Override
                        public void getDoctorList(List<HospitalDoctorListBean> doctorList) {

                        }
                        @Override
                        public void onFocusDoctorSuccess(int status) {
                            bean.setFocusStatus(0);
                            notifyDataSetChanged();
                        }
                        @Override
                        public void onSearchDoctorFailed(String text) {
                        }
                    });
                    hospitalDoctorP.focusDoctor(0,bean.getId()+"",0);
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean item) {

        }

        @Override
        protected void initFoot(BaseFootBean item) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
