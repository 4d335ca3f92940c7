/*
 * Binds each open group-buy entry to a row of a pop-up list: the leader's name, the missing member
 * count, a join button, the leader's avatar and a live countdown to the group's end time. The
 * avatar is downloaded with OkHttp on a background thread and handed to a main-thread Handler. The
 * countdown is a Handler that reschedules itself once a second. Both handlers are stored as view
 * tags, so a recycled row ignores a stale download and stops the countdown left by its previous
 * binding. A join tap reaches GroupWorkPopListener with the adapter position only when the group
 * still lacks members and the stored user id is not among its members.
 */
package com.lannevan.yiling.adapter.mall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.bean.mall.MembersGroup;
import com.lannevan.yiling.ui.live.widget.CircleImageView;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拼团列表Adapter
 */
public class GroupWorkPopAdapter extends BaseQuickAdapter<GoodDetailBean.GroupInfoListBean, BaseViewHolder> {
    private Activity mActivity;
    /**
     * Receives join taps; while it is null, the click handler skips the member check and the
     * callback.
     */
    public GroupWorkPopListener onItemClickListener;

    public GroupWorkPopAdapter(Activity mActivity, List<GoodDetailBean.GroupInfoListBean> data) {
        super(R.layout.view_item_group_work_pop, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodDetailBean.GroupInfoListBean item) {
        final CircleImageView ptRIv;
        TextView ptTv, timeTv;
        ptRIv = (CircleImageView) helper.getView(R.id.tx_civ);
        ptTv = helper.getView(R.id.pt_tv);
        timeTv = helper.getView(R.id.time_tv);

        // The count is concatenated into the text, so a null lack count shows as the word null
        // rather than throwing.
        helper.setText(R.id.tz_tv, item.getUsername()).
                setText(R.id.num_tv, item.getLackcount() + "");
        // The null check guards the unboxing; a null count leaves the button enabled with the join
        // text.
        if (item.getLackcount() != null && item.getLackcount() == 0) {
            //拼团人数为0 显示已关闭
            ptTv.setText("已关闭");
            ptTv.setEnabled(false);
        } else {
            ptTv.setText("去拼团");
            ptTv.setEnabled(true);
        }

        // Each binding resets the placeholder and clears the tag, so a recycled row without an
        // avatar URL drops a download started for its previous item.
        ptRIv.setImageResource(R.mipmap.icon);
        ptRIv.setTag(R.id.tx_civ, null);

        if (!TextUtils.isEmpty(item.getUserimg())) {
            ptRIv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tg_im_r));
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only the handler currently held in the tag may set the image; if the row was
                    // rebound meanwhile, the tag holds a newer handler or null and this late
                    // result is dropped.
                    if (msg.what == 0 && ptRIv.getTag(R.id.tx_civ) == this) {
                        byte[] b = (byte[]) msg.obj;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                        ptRIv.setImageBitmap(bitmap);
                    }
                }
            };
            // The tag is set before the request is enqueued, so the check in handleMessage already
            // matches when the response arrives.
            ptRIv.setTag(R.id.tx_civ, handler);
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(item.getUserimg()).build();
            Call call = client.newCall(request);
            // A failed download is ignored and the placeholder icon stays.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // This runs on an OkHttp background thread; the whole body is read here and
                    // only the bytes are passed on, so decoding and setImageBitmap happen on the
                    // handler's thread.
                    byte[] bytes = response.body().bytes();
                    Message msg = handler.obtainMessage();
                    msg.obj = bytes;
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            });
        }

        ptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is checked again at tap time; zero or null only shows the no-places
                // toast.
                if (item.getLackcount() != null && (item.getLackcount() > 0)) {
                    if (onItemClickListener != null) {
                        String userId = DataUtil.getStringData(mActivity, "userId", "");
                        boolean joined = true;
                        // joined stays true only when no member's userid, turned into a string,
                        // equals the stored id; for example, stored "42" and a member with userid
                        // 42 give false and the already-joined toast.
                        for (MembersGroup.UserlistBean userBean : item.getMembersGroup().getUserlist()) {
                            if (userId.equals(userBean.getUserid() + "")) {
                                joined = false;
                            }
                        }
                        if (joined) {
                            onItemClickListener.getGroupWorkPopClick(helper.getAdapterPosition());
                        } else {
                            ToastUtil.showMessage(mActivity, "此团已参加 请选择其他拼团或发起或原价购买");
                        }
                    }
                } else {
                    ToastUtil.showMessage(mActivity, "拼团剩余人数为0请选择其他拼团");
                }
            }
        });
        // A one-element array lets the anonymous handler update the remaining milliseconds until
        // endtime.
        final long[] dt = {0L};
        final Handler handler = new Handler() {
            @Override
            @SuppressLint("HandlerLeak")
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each tick removes one second before display; for example, 3,725,000 ms becomes
                // 3,724,000, so s is 3724 and the text is 01:02:04.
                dt[0] = dt[0] - 1000;

                // Negative remainders are clamped to zero, so an expired group shows 00:00:00.
                long s = Math.max(0L, dt[0]) / 1000;
                String ti = String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
                timeTv.setText("剩余：" + ti);
                // Any pending tick is dropped before the next one is scheduled, so only one tick
                // is queued per handler.
                removeMessages(0);
                this.sendEmptyMessageDelayed(0, 1000);
                if (dt[0] <= 0) {
                    this.removeCallbacksAndMessages(null);
                    ptTv.setText("已关闭");
                    ptTv.setEnabled(false);
                }
                // Once 1000 ms or less remain, the tick scheduled above is removed too, so the
                // countdown stops and the button shows closed; this also covers the zero and
                // negative case.
                if (dt[0] <= 1000) {
                    this.removeCallbacksAndMessages(null);
                    ptTv.setText("已关闭");
                    ptTv.setEnabled(false);
                }
            }
        };

        // endtime is parsed as yyyy-MM-dd HH:mm:ss in the device's default time zone; if parsing
        // fails or endtime is null, dt stays 0 and the first tick shows 00:00:00 and closes the
        // group.
        try {
            Date fDate;
            SimpleDateFormat oFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            fDate = oFormatter.parse(item.getEndtime());
            Date aDate = new Date(System.currentTimeMillis());
            long ls = fDate.getTime() - aDate.getTime();
            dt[0] = ls;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The countdown from the view's previous binding is cancelled, so two handlers never write
        // to the same TextView.
        Object oldTick = timeTv.getTag(R.id.time_tv);
        if (oldTick instanceof Handler) {
            ((Handler) oldTick).removeCallbacksAndMessages(null);
        }
        timeTv.setTag(R.id.time_tv, handler);
        // The first tick runs after one second, so until then the time text keeps whatever it
        // showed before.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    public void setOnItemGroupWorkPopClickListener(GroupWorkPopListener listener) {
        this.onItemClickListener = listener;
    }

    public interface GroupWorkPopListener {
        /**
         * 拼团点击事件
         */
        void getGroupWorkPopClick(int position);
    }
}
