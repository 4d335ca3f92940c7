/*
 * Shows the members of one group-buy in a pop-up list: each row gets the member's name, a launcher
 * label visible only when islaunch is non-zero, and a round avatar that starts as the app icon.
 * When an avatar URL is present, it is downloaded with OkHttp off the main thread and decoded on
 * the main thread by a Handler. The URL stored as a tag on the image view makes a recycled row
 * drop a download meant for an earlier item.
 */
package com.lannevan.yiling.adapter.mall;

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
import com.lannevan.yiling.bean.mall.MembersGroup;
import com.lannevan.yiling.ui.live.widget.CircleImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MakeGroupPopAdapter extends BaseQuickAdapter<MembersGroup.UserlistBean,BaseViewHolder> {
    private Activity mActivity;

    public MakeGroupPopAdapter(Activity mActivity,List<MembersGroup.UserlistBean> data) {
        super(R.layout.view_item_make_group_pop,data);
        this.mActivity=mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MembersGroup.UserlistBean item) {
        final CircleImageView ptRIv;
        TextView ptTv;
        ptRIv =(CircleImageView) helper.getView(R.id.pt_r_iv);
        ptTv = helper.getView(R.id.tz_tv);

        // The name is concatenated, so a null name shows as the word null.
        helper.setText(R.id.nc_tv, item.getUsername()+"");
        // The tag is set on every binding, even when the URL is empty, so a pending download for
        // the view's previous item fails the equality check below.
        ptRIv.setTag(R.id.pt_r_iv, item.getUserimg());
        // islaunch 0 hides the label; any other value shows it and adds the ring background.
        if (item.getIslaunch() == 0) {
            ptTv.setVisibility(View.GONE);
            ptRIv.setImageResource(R.mipmap.icon);
        } else {
            ptTv.setVisibility(View.VISIBLE);
            ptRIv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tg_im_r));
            ptRIv.setImageResource(R.mipmap.icon);
        }
        if (!TextUtils.isEmpty(item.getUserimg())) {
            ptRIv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tg_im_r));
            ptRIv.setImageResource(R.mipmap.icon);
            final String imgUrl = item.getUserimg();
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The result is applied only if the view's tag still equals the URL this
                    // download was started for.
                    if (msg.what == 0 && imgUrl.equals(ptRIv.getTag(R.id.pt_r_iv))) {
                        byte[] b = (byte[]) msg.obj;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                        ptRIv.setImageBitmap(bitmap);
                    }
                }
            };
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(item.getUserimg()).build();
            Call call = client.newCall(request);
            // Failures are ignored, so the icon placeholder stays.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read fully on OkHttp's background thread; the bitmap is decoded
                    // later on the handler's thread.
                    byte[] bytes = response.body().bytes();
                    Message msg = handler.obtainMessage();
                    msg.obj = bytes;
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            });
        }


    }

}
