/*
 * Bottom toolbar for the room creator: it inflates its layout, looks up the plugin, gift, share,
 * beauty, camera and setting buttons plus a goods count label, and sends every button tap through
 * one onClick switch to a single ClickListener. The count label is filled only once, in
 * onBaseInit, from the shared LiveInformation room bean, so it does not follow later changes to
 * the goods count. Taps that arrive before setClickListener is called, or after it is set to null,
 * are dropped.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.LiveInformation;

public class RoomCreateBottomView extends RoomView implements View.OnClickListener {

	ImageView mIcLiveBottomPlugin;//直播内插件图标
	ImageView mIcLiveBottomGift;//送礼按钮
	ImageView mMenuShare;//底部分享图标
    private View mLiveBeauty;
    private View mLiveCamera;
    private ImageView mLiveSetting;
    private TextView mCount;

    public RoomCreateBottomView(Context context) {
        super(context);
    }

    public RoomCreateBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomCreateBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The one receiver for all six button taps; it may be null, and then onClick does nothing.
     */
    private ClickListener clickListener;

	@Override
	protected int onCreateContentView() {
		return R.layout.view_room_creater_bottom;
	}

	@Override
	protected void onBaseInit() {
		super.onBaseInit();

		mIcLiveBottomPlugin = findViewById(R.id.menu_viewer_plugin);
		mIcLiveBottomGift = findViewById(R.id.menu_send_gift);
		mMenuShare = findViewById(R.id.menu_share);
        mLiveBeauty = findViewById(R.id.live_beauty);
        mLiveCamera = findViewById(R.id.live_camera);
        mLiveSetting = findViewById(R.id.live_setting);
        mCount = findViewById(R.id.count);
        // Appending an empty string turns the goods count into text for setText, so a number is
        // shown as written rather than read as a string resource id.
        mCount.setText(LiveInformation.getInstance().getRoomBean().getGoodsNum()+"");
		// The count label gets no listener, so only the six buttons below reach onClick.
		mIcLiveBottomPlugin.setOnClickListener(this);
		mIcLiveBottomGift.setOnClickListener(this);
        mMenuShare.setOnClickListener(this);
        mLiveBeauty.setOnClickListener(this);
        mLiveCamera.setOnClickListener(this);
        mLiveSetting.setOnClickListener(this);
	}

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Dispatch is by view id, so each case must match one of the buttons registered in
            // onBaseInit; an id with no case is ignored.
            switch (v.getId()) {
                case R.id.menu_viewer_plugin:
                    clickListener.onClickMenuViewerPlugin(v);
                    break;
                case R.id.menu_send_gift:
                    clickListener.onClickMenuSendGift(v);
                    break;
                case R.id.menu_share:
                    clickListener.onClickMenuShare(v);
                    break;
                case R.id.live_beauty:
                    clickListener.onClickBeauty(v);
                    break;
                case R.id.live_camera:
                    clickListener.onClickCamera(v);
                    break;
                case R.id.live_setting:
                    clickListener.onClickSetting(v);
                    break;
            }
        }
    }

    /**
     * One callback per toolbar button, each given the view that was tapped.
     */
    public interface ClickListener {
        void onClickMenuShare(View v);
        void onClickMenuViewerPlugin(View v);
        void onClickMenuSendGift(View v);
        void onClickBeauty(View v);
        void onClickCamera(View v);
        void onClickSetting(View v);
    }

    /**
     * Replaces any earlier listener; passing null turns off every callback.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
