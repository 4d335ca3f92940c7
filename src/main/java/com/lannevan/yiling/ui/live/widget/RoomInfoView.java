/*
 * Header panel of a live room that shows the host avatar and name, a viewer count, the reward
 * total for this broadcast and, for viewers, a follow toggle. onBaseInit wires the views and click
 * handlers and creates a LiveP presenter bound to this view. It then loads the user info, the
 * reward total and, for viewers, the heat count through network calls that write straight into the
 * labels. A TimeCount timer restarts itself every ten seconds and, while the view is visible,
 * refreshes the reward total and the heat; onViewDestroy cancels it. Viewer join and quit messages
 * change the count label in place, and every role check reads the shared LiveInformation
 * singleton.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.FindLiveGiftListBean;
import com.lannevan.yiling.bean.live.ThumbBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.main.LiveP;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.dialog.LiveContributionRankingDialog;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Label text doubles as state: the follow label's text decides which way it toggles, and the watch
 * label's text is parsed back as the viewer count.
 */
public class RoomInfoView extends RoomView implements LiveP.RoomInter {
	private LiveP mLiveP;
	private TextView mLiveFollow;
	private TextView mLiveWatch;
	private ImageView mImg;
	private TextView mName;
	private TextView profit;
	public RoomInfoView(Context context) {
        super(context);
    }

    public RoomInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_info;
    }

    @Override
    public void onBaseInit() {
    	super.onBaseInit();
        mImg = findViewById(R.id.img);
        mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty saved token means nobody is logged in, so the user is sent to the login
                // screen with a prompt and the host page is not opened.
                if (TextUtils.isEmpty(DataUtil.getStringData(getContext(), "token", ""))){
                    getContext().startActivity(new Intent(getContext(), LoginUI.class));
                    ToastUtil.showMessage(getContext(), "请先登录");
                    return;
                }
                // The host's course page opens, keyed by the room bean's user id, only for a
                // viewer who is not the room creator and only when getIsExpert is not 2.
                if (!LiveInformation.getInstance().isCreater()&&LiveInformation.getInstance().getIsExpert()!=2){
                    Intent intent=new Intent(getActivity(), MyCourseUI.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id", LiveInformation.getInstance().getRoomBean().getUserId()+"");
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        });
        mLiveFollow = findViewById(R.id.live_follow);
        mLiveWatch = findViewById(R.id.live_watch);
        mName = findViewById(R.id.name);
        profit = findViewById(R.id.profit);
        mLiveP = new LiveP(this,getActivity());
        // If TUIKitImpl already holds group member info, its face image is requested first;
        // setUserInfoData, called later in this method, requests the room bean's image into the
        // same view.
        if (TUIKitImpl.mV2TIMGroupMemberFullInfo!=null){
            GlideUtils.loadCircleUrl(getContext(),TUIKitImpl.mV2TIMGroupMemberFullInfo.getFaceUrl(),mImg);
        }
        // Tapping the reward label opens the contribution ranking dialog.
        profit.setOnClickListener(v -> {
            new LiveContributionRankingDialog(getContext()).show();
        });
        mLiveFollow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if (TextUtils.isEmpty(DataUtil.getStringData(getContext(), "token", ""))){
                    getContext().startActivity(new Intent(getContext(), LoginUI.class));
                    ToastUtil.showMessage(getContext(), "请先登录");
                    return;
                }
				Map<String, String> map = new HashMap<>();
				// The follow request targets the room creator's id with type 2; on success the
				// label flips between 关注 and 已关注 based on its current text, not on anything in the
				// reply.
				map.put("relateid", LiveInformation.getInstance().getCreaterId());
				map.put("type", "2");
				NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<FindLiveGiftListBean>() {
					@Override
					public void onSuccess(String data) {
						super.onSuccess(data);
						if (mLiveFollow.getText().toString().equals("关注")){
							mLiveFollow.setText("已关注");
						} else{
							mLiveFollow.setText("关注");
						}
					}

					@Override
					public Class<FindLiveGiftListBean> getHttpClass() {
						return FindLiveGiftListBean.class;
					}
				}, R.string.isAttention, map);
			}
		});
        // Order: user info first, then the reward total, then the refresh cycle starts with
        // 10*1000 ms in total and a 1000 ms tick.
        setUserInfoData();
		getProfit();
        timeCount = new TimeCount(10*1000, 1000);
        timeCount.start();
	}

    /**
     * The current refresh timer; each finishing timer replaces it and onViewDestroy clears it.
     */
    private TimeCount timeCount;

    /**
     * Needs to be called when the view goes away, because the timer otherwise starts a new one
     * every ten seconds.
     */
    public void onViewDestroy() {
        if (timeCount != null){
            timeCount.cancel();
            timeCount = null;
        }
    }

    public void setUserInfoData() {
		GlideUtils.loadCircleUrl(getContext(),
				LiveInformation.getInstance().getRoomBean().getUserImageUrl(), mImg);
		// Creator branch: with no token it returns before hiding anything, so only the room bean
		// image is set; otherwise it hides the follow button, resets the count to 0 and fetches
		// the creator's own profile with the saved token.
		if (LiveInformation.getInstance().isCreater()) {
		    if (DataUtil.getStringData(getContext(), "token", "").isEmpty()){
                return;
            }
			LiveViewUtils.setGone(mLiveFollow);
            mLiveWatch.setText("0");
			Map<String, String> map = new HashMap<>();
            map.put("token",DataUtil.getStringData(getContext(), "token", ""));
			map.put("ch","1");
			NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<UserInfoBean>() {
				@Override
				public void onSuccess(UserInfoBean bean) {
					super.onSuccess(bean);
					GlideUtils.loadCircleUrl(RoomInfoView.this.getContext(),
							bean.getImgurl(), mImg);
					// A missing nickname or the default placeholder nickname is replaced by a
					// masked mobile number: the first three digits, four asterisks, then
					// everything from index 7, so 13812345678 shows as 138****5678.
					if (bean.getNickname()==null||bean.getNickname().equals("一龄云生态用户")){
						bean.setNickname(bean.getMobile().substring(0, 3) + "****"
								+ bean.getMobile().substring(7, bean.getMobile().length()));
					}
					mName.setText(bean.getNickname());
				}

				@Override
				public Class<UserInfoBean> getHttpClass() {
					return UserInfoBean.class;
				}
			}, R.string.getUserInfo, map);
		} else {
			// Viewer branch: fetches the heat for the count, shows the follow button with text
			// taken from the room bean's islike flag, and shows the room bean's user name unless
			// it is null or the literal string "null".
			getFindHeat();
			mLiveFollow.setVisibility(View.VISIBLE);
			if (LiveInformation.getInstance().getRoomBean().islike()) {
				mLiveFollow.setText("已关注");
			} else {
				mLiveFollow.setText("关注");
			}
			if (LiveInformation.getInstance().getRoomBean().getUserName() != null&&!"null".equals(LiveInformation.getInstance().getRoomBean().getUserName())) {
				mName.setText(LiveInformation.getInstance().getRoomBean().getUserName());
			} else {
				mName.setText("");
			}
		}

	}

	public void getFindHeat(){
		Map<String, String> map = new HashMap<>();
		// Heat is queried by the anchor id and live id taken from the room bean.
		map.put("anchorId", LiveInformation.getInstance().getRoomBean().getUserId() + "");
		map.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
		NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveGiftListBean>() {
			@Override
			public void onSuccess(String data) {
				super.onSuccess(data);
				// An empty, negative or unparsable reply becomes 0, and the count shown is the
				// value plus one, so a reply of 5 shows 6 and an empty reply shows 1.
				if (data==null||data.equals("")){
					data="0";
				}
				try{
					if (Integer.parseInt(data)<0){
						data="0";
					}
				}catch (Exception e){
					data="0";

				}
				mLiveWatch.setText((Integer.parseInt(data) + 1) + "");
			}

			@Override
			public Class<FindLiveGiftListBean> getHttpClass() {
				return FindLiveGiftListBean.class;
			}
		}, R.string.findHeat, map);
	}

	public void getProfit(){
        Map<String, String> map = new HashMap<>();
        map.put("liveid", LiveInformation.getInstance().getRoomBean().getId() + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<ThumbBean>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (data==null||data.equals("")){
                    data="0";
                }
                String finalData = data;
                // The pattern has no grouping and drops trailing zeros, so 12.50 shows as
                // 本场云朵12.5, 3.0 as 本场云朵3 and an empty reply as 本场云朵0.
                DecimalFormat df = new DecimalFormat("###################.###########");
                profit.setText("本场云朵"+ df.format(Double.parseDouble(finalData)));
            }

            @Override
            public Class<ThumbBean> getHttpClass() {
                return ThumbBean.class;
            }
        }, R.string.getrewardmoney, map);
	}

	@Override
	public void updateProfit() {
		super.updateProfit();
		getProfit();
	}

	@Override
	public void onMsgViewerJoin(IMBus t) {
		super.onMsgViewerJoin(t);
		//观众数量 +1
		int count = Integer.parseInt(mLiveWatch.getText()
				.toString());
		int temp = Integer.parseInt(mLiveWatch.getText()
				.toString()) < 0 ? 0 : count;
		mLiveWatch.setText(String.valueOf(temp + 1));
	}

	@Override
	public void onMsgViewerQuit(IMBus t) {
		super.onMsgViewerQuit(t);
		//观众数量 -1
		int count = Integer.parseInt(mLiveWatch.getText()
				.toString()) - 1;
		int temp = Integer.parseInt(mLiveWatch.getText()
				.toString()) - 1 <= 0 ? 0 : count;
		mLiveWatch.setText(String.valueOf(temp));
	}

	@Override
	public void addFollow() {
		// Flips the follow label by the same text-based rule as the follow button's click handler.
		if (mLiveFollow.getText().toString().equals("关注")){
			mLiveFollow.setText("已关注");
		} else{
			mLiveFollow.setText("关注");
		}
	}

	/**
	 * A ten-second one-shot countdown whose onFinish does the refresh and schedules the next
	 * countdown.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔

		}

		@Override
		public void onFinish() {//计时完毕时触发
			// The refresh runs only while the view is visible, but the next timer starts either
			// way, so the cycle continues while hidden until onViewDestroy cancels it.
			if (LiveViewUtils.isVisible(RoomInfoView.this)){
				getProfit();
				getFindHeat();
			}
			timeCount = new TimeCount(10*1000, 1000);
			timeCount.start();
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

}
