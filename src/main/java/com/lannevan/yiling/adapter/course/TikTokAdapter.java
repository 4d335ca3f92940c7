/*
 * Pages through a list of short videos and fills one recycled page view per video with counts,
 * caption, author avatar and click handlers. instantiateItem takes a view from mViewPool or
 * inflates a new one, registers the video URL with PreloadManager, and binds the data. destroyItem
 * detaches the view, removes that URL's preload task and puts the view back in the pool. Like
 * taps, from the icon or from the Like widget, go to setLike. setLike writes the server's answer
 * into the shared VideoListBean, so a later bind shows it even if the page was recycled in the
 * meantime.
 */
package com.lannevan.yiling.adapter.course;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.noober.background.view.BLImageView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.course.ThumbBean;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.dialog.SmallVideoShareDialog;
import com.lannevan.yiling.dialog.VideoListDialog;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.utils.cache.PreloadManager;
import com.lannevan.yiling.widget.Like;
import com.lannevan.yiling.widget.TikTokView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TikTokAdapter extends PagerAdapter {

    /**
     * Supplied by the caller. The like and comment callbacks change beans in place, and getCount
     * reads the current size.
     */
    private List<VideoListBean> mVideoBeans;
    /**
     * Detached page views waiting for reuse; each one carries its ViewHolder as its view tag.
     */
    private List<View> mViewPool = new ArrayList<>();

    public TikTokAdapter(List<VideoListBean> mVideoBeans) {
        this.mVideoBeans = mVideoBeans;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int mPosition) {
        View itemView = null;
        Context context = container.getContext();
        // Reuses the first detached view before inflating, so a page removed by destroyItem gets
        // recycled.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.adapter_small_video, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            // Pooled views were tagged in the ViewHolder constructor, so the tag holds their
            // holder.
            viewHolder = (ViewHolder) itemView.getTag();
        }
        final VideoListBean bean = mVideoBeans.get(mPosition);

        // The position is passed along with the URL, but destroyItem later removes the task by URL
        // alone.
        PreloadManager.getInstance(context).addPreloadTask(bean.getUrl(), mPosition);

        // Stored so that setLike can check whether this holder still shows the same bean when the
        // request returns.
        viewHolder.mPosition = mPosition;
        viewHolder.mIvLike.setSelected(bean.isThumb());
        viewHolder.mTvLike.setText(String.valueOf(bean.getThumbCount()));
        viewHolder.mTvEvaluation.setText(String.valueOf(bean.getCommentCount()));
        viewHolder.mTvShare.setText(String.valueOf(bean.getShareCount()));
        viewHolder.mTvContent.setText(bean.getTitle());
        // An empty or "0" expert id means there is no expert. In that case source 0 shows a fixed
        // label with the title image, and any other source shows the shop name and image.
        // Otherwise the expert's name and image are used. For example, expertid "0" with source 2
        // shows the shop.
        if (TextUtils.isEmpty(bean.getExpertid()) || "0".equals(bean.getExpertid())) {
            if (bean.getSource() == 0) {
                viewHolder.mTvTitle.setText("官方");
                GlideUtils.loadCircleUrl(context, bean.getTitleimg(), viewHolder.mIvHeaderBottom);
            }else{
                viewHolder.mTvTitle.setText(bean.getShopName());
                GlideUtils.loadCircleUrl(context, bean.getShopImg(), viewHolder.mIvHeaderBottom);
            }
        } else {
            viewHolder.mTvTitle.setText(bean.getExpertname());
            GlideUtils.loadCircleUrl(context, bean.getExpertimg(), viewHolder.mIvHeaderBottom);
        }
        GlideUtils.loadUrl(context, bean.getTitleimg(), viewHolder.thumb);
        viewHolder.mLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SmallVideoShareDialog(context, bean))
                        .show();
            }
        });
        // The listeners below use this local to reach the views of the page they were set on.
        final ViewHolder holder = viewHolder;
        viewHolder.mIvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLike(context, bean, holder);
            }
        });

        viewHolder.mLlEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(new VideoListDialog(context, bean, new VideoListDialog.result() {
                            @Override
                            public void onResult(int count) {
                                // The dialog reports the new total. Writing it to the bean keeps
                                // it for a later rebind of this video, and it is also shown on the
                                // visible counter.
                                bean.setCommentCount(count);
                                holder.mTvEvaluation.setText(String.valueOf(count));
                            }
                        }))
                        .show();
            }
        });
        // Mirrors TikTokView's playback progress onto the bottom bar. Max is set first, so cur is
        // measured against the new range.
        viewHolder.mTikTokView.getProgress(new TikTokView.Progress() {
            @Override
            public void progress(int max, int cur) {
                holder.mBottomProgress.setMax(max);
                holder.mBottomProgress.setProgress(cur);
            }
        });
        // The Like widget's callback sends the same toggle request as tapping the icon.
        viewHolder.mLike.setCallBack(new Like.OnCallBack() {
            @Override
            public void callback() {
                setLike(context, bean, holder);
            }
        });
        viewHolder.mIvHeaderBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same test as above: only a real expert id (non-empty and not "0") opens
                // that expert's course screen, so tapping the avatar of a shop or fixed-label
                // video does nothing.
                if (!TextUtils.isEmpty(bean.getExpertid()) && !"0".equals(bean.getExpertid())) {
                    Intent intent = new Intent(context, MyCourseUI.class);
                    intent.putExtra("id", bean.getExpertid());
                    context.startActivity(intent);
                }

            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View item = (View) object;
        container.removeView(item);
        // The URL is found by position, so this relies on the list still holding the same bean at
        // that index as when the page was created.
        VideoListBean bean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(bean.getUrl());

        // The view keeps its tag and old listeners in the pool; the next instantiateItem replaces
        // its data and listeners.
        mViewPool.add(item);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page is its item view itself, so identity comparison matches the value returned by
        // instantiateItem.
        return view == o;
    }

    /**
     * Built once per inflated page. The constructor tags the view with the holder before binding,
     * so pooled views can get their holder back.
     */
    public static class ViewHolder {
        @BindView(R.id.container)
        public FrameLayout mPlayerContainer;
        @BindView(R.id.tiktok_View)
        public TikTokView mTikTokView;
        @BindView(R.id.iv_thumb)
        ImageView thumb;
        @BindView(R.id.iv_header)
        ImageView mIvHeader;
        @BindView(R.id.iv_attention)
        ImageView mIvAttention;
        @BindView(R.id.ll_header)
        LinearLayout mLlHeader;
        @BindView(R.id.tv_like)
        TextView mTvLike;
        @BindView(R.id.ll_like)
        LinearLayout mLlLike;
        @BindView(R.id.tv_evaluation)
        TextView mTvEvaluation;
        @BindView(R.id.ll_evaluation)
        LinearLayout mLlEvaluation;
        @BindView(R.id.tv_share)
        TextView mTvShare;
        @BindView(R.id.ll_share)
        LinearLayout mLlShare;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.iv_header_bottom)
        ImageView mIvHeaderBottom;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_like)
        BLImageView mIvLike;
        @BindView(R.id.bottom_progress)
        ProgressBar mBottomProgress;
        @BindView(R.id.like)
        Like mLike;
        /**
         * Index of the video this page currently shows; it is rewritten on every bind.
         */
        public int mPosition;

        public ViewHolder(@NonNull View itemView) {
            itemView.setTag(this);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Posts a type "2" request with the bean's id to course_thumb. The server's reply, not a local
     * flip, decides the new liked state and count.
     */
    private void setLike(Context mContext, VideoListBean bean, ViewHolder holder) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("relateid", bean.getId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<ThumbBean>() {
            @Override
            public void onSuccess(ThumbBean thumbBean) {
                bean.setThumb(thumbBean.isDid());
                bean.setThumbCount(thumbBean.getCount());
                // A pooled view may show another video by now; it gets the new state on rebind.
                if (mVideoBeans.get(holder.mPosition) == bean) {
                    holder.mIvLike.setSelected(thumbBean.isDid());
                    holder.mTvLike.setText(String.valueOf(thumbBean.getCount()));
                }
                // The toast text depends on whether the reply says the video is now liked or
                // unliked.
                if (thumbBean.isDid()) {
                    ToastUtil.showMessage(mContext, "点赞成功");
                } else {
                    ToastUtil.showMessage(mContext, "取消点赞成功");
                }

            }

            @Override
            public Class<ThumbBean> getHttpClass() {
                return ThumbBean.class;
            }
        }, R.string.course_thumb, map);
    }
}
