/*
 * Bottom sheet that lists course coupons in a vertical RecyclerView under a count header, with a
 * close icon. The list passed in is handed to CourseCouponAdapter together with type, which stays
 * 0 when the two-argument constructor is used. update marks matching coupons as received and
 * redraws the list; it reads mAdapter, which exists only after onCreate has run, so it must be
 * called after the popup is shown.
 */
package com.lannevan.yiling.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.CourseCouponAdapter;
import com.lannevan.yiling.bean.course.CouponListBean;

import java.util.List;

public class CourseCouponDialog extends BottomPopupView {

    private CourseCouponAdapter mAdapter;
    private List<CouponListBean> mList;
    private int type=0;

    public CourseCouponDialog(@NonNull Context context, List<CouponListBean> list) {
        super(context);
        mList=list;
    }
    public CourseCouponDialog(@NonNull Context context, List<CouponListBean> list,int type) {
        super(context);
        mList=list;
        this.type=type;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_num = findViewById(R.id.tv_num);
        ImageView iv_cancel = findViewById(R.id.iv_cancel);
        RecyclerView recycler = findViewById(R.id.recycler);
        // The count is taken once from the list size at creation; update changes received flags
        // but never this number.
        tv_num.setText(String.valueOf(mList.size()));
        mAdapter=new CourseCouponAdapter(getContext(),mList,type);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_course_coupon;
    }

    public void update(String id) {
        // Every coupon whose id equals the given one is flagged, so duplicates are all marked;
        // each bean's id must be non-null because equals is called on it.
        for (CouponListBean bean:mAdapter.getList()){
            if(bean.getId().equals(id)){
                bean.setReceived(true);
            }
        }

        mAdapter.notifyDataSetChanged();
    }
}
