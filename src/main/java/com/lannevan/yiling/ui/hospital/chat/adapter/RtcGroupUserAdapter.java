/*
 * Lists conference members: each cell shows a member's name and camera surface and has two
 * buttons. One mirrors that member's camera and the other asks for video info. createDataIfNull
 * and updateData work as a pair: the first returns the member already in the list or a new one
 * outside it, and the second then either replaces that member in place or appends the new one.
 * Button actions only go out if a listener has been set.
 */
package com.lannevan.yiling.ui.hospital.chat.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.hospital.chat.activity.AliRtcMdtLayout;
import com.lannevan.yiling.ui.hospital.chat.bean.ChartUserBean;

/**
 * 会议成员：每人一格显示摄像头画面和名字，可镜像翻转或查看视频信息
 */
public class RtcGroupUserAdapter extends BaseRecyclerViewAdapter<ChartUserBean, RtcGroupUserAdapter.ViewHolder> {
    /**
     * Optional; if it is null the button taps still change local state but nothing is reported.
     */
    private OnSubConfigChangeListener mOnSubConfigChangeListener;

    public void setOnSubConfigChangeListener(OnSubConfigChangeListener listener) {
        mOnSubConfigChangeListener = listener;
    }

    /**
     * 按 uid 查找成员，没有则新建（不加入列表，由 updateData 加入）
     */
    public ChartUserBean createDataIfNull(String uid) {
        // A null uid never matches, so it always produces a new bean whose id is null.
        for (ChartUserBean bean : mList) {
            if (uid != null && uid.equals(bean.mUserId)) {
                return bean;
            }
        }
        ChartUserBean bean = new ChartUserBean();
        bean.mUserId = uid;
        return bean;
    }

    public void updateData(ChartUserBean data, boolean notify) {
        // indexOf uses ChartUserBean's equals, so the instance returned by createDataIfNull for an
        // existing uid is found and replaced, not added again.
        int index = mList.indexOf(data);
        if (index < 0) {
            mList.add(data);
            // notify false lets a caller change several members and refresh once later; the
            // adapter then stays out of step until that refresh.
            if (notify) {
                notifyItemInserted(mList.size() - 1);
            }
        } else {
            mList.set(index, data);
            if (notify) {
                notifyItemChanged(index);
            }
        }
    }

    public void removeData(String uid, boolean notify) {
        // Only the first member with this uid is removed; the index is read before removal, so
        // notifyItemRemoved reports the position the item had.
        for (int i = 0; i < mList.size(); i++) {
            if (uid != null && uid.equals(mList.get(i).mUserId)) {
                mList.remove(i);
                if (notify) {
                    notifyItemRemoved(i);
                }
                return;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hospital_rtc_user_mhm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ChartUserBean bean = mList.get(position);
        holder.tvName.setText(bean.mUserName);
        // Recycled cells may still hold a surface from an earlier member, so the container is
        // emptied before anything else.
        holder.flVideo.removeAllViews();
        if (bean.mCameraSurface != null) {
            // A surface can have only one parent, so it is taken out of any cell that still shows
            // it before it goes into this one.
            ViewGroup old = (ViewGroup) bean.mCameraSurface.getParent();
            if (old != null) {
                old.removeView(bean.mCameraSurface);
            }
            holder.flVideo.addView(bean.mCameraSurface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The listeners are set again on every bind so that a recycled cell acts on the member it
        // now shows.
        holder.tvFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the listener is called, so the listener gets the new
                // state: a first tap reports true for a bean that started as false.
                bean.mIsCameraFlip = !bean.mIsCameraFlip;
                if (mOnSubConfigChangeListener != null) {
                    mOnSubConfigChangeListener.onFlipView(bean.mUserId, AliRtcMdtLayout.CAMERA, bean.mIsCameraFlip);
                }
            }
        });
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubConfigChangeListener != null) {
                    mOnSubConfigChangeListener.onShowVideoInfo(bean.mUserId, AliRtcMdtLayout.CAMERA);
                }
            }
        });
    }

    /**
     * Looks its four views up once, when the cell is created, so binding does not repeat the
     * search.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flVideo;
        TextView tvName;
        TextView tvFlip;
        TextView tvInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flVideo = itemView.findViewById(R.id.fl_video);
            tvName = itemView.findViewById(R.id.tv_name);
            tvFlip = itemView.findViewById(R.id.tv_flip);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    /**
     * Both calls name the track as AliRtcMdtLayout.CAMERA, since this adapter only shows camera
     * tracks.
     */
    public interface OnSubConfigChangeListener {
        void onFlipView(String uid, int trackType, boolean flipped);

        void onShowVideoInfo(String uid, int trackType);
    }
}
