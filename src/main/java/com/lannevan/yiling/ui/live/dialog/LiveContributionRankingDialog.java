/*
 * Shows a bottom-anchored, full-width sheet listing the reward contribution ranking for the
 * current live room. The constructor styles the window, then initAdapter builds the list adapter
 * and immediately calls findRewardRankingList. That means the request goes out at construction,
 * not when the dialog is shown. The anchor and live ids are read from the LiveInformation
 * singleton's room bean, so that bean must already be set when the dialog is created. On success
 * the returned list is handed to the adapter.
 */
package com.lannevan.yiling.ui.live.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.bean.live.FindRewardRankingListBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.LiveInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 直播奉献排行
 */
public class LiveContributionRankingDialog extends Dialog {
	RecyclerView mContributionRv;
	private BaseRecyclerAdapter mContributionRvAdapter;
	private Context context;
	private final SmartRefreshLayout mSmartRefresh;

	public LiveContributionRankingDialog(@NonNull Context context) {
		super(context);
		this.context = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_live_contribut);
		mContributionRv = findViewById(R.id.live_contribution_ranking_rv);
		mSmartRefresh = findViewById(R.id.smartRefresh);
		// 宽度全屏
		Window window = getWindow();
		// 去除dialog默认的padding
		android.view.WindowManager.LayoutParams wlp = window.getAttributes();
		window.setBackgroundDrawable(new ColorDrawable(0));
		wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// WRAP_CONTENT height combined with BOTTOM gravity lets the sheet take only the height it
		// needs, anchored at the screen's bottom edge.
		wlp.gravity = Gravity.BOTTOM;
		window.setWindowAnimations(R.style.dialogBottom);// 设置窗口弹出动画
		window.setAttributes(wlp);
		// Called after mContributionRv is found, since initAdapter attaches the adapter to it and
		// starts the network fetch.
		initAdapter();
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}

	private void initAdapter() {
		mContributionRvAdapter = new BaseRecyclerAdapter<FindRewardRankingListBean>(getContext(),R.layout.item_contribution) {
			@SuppressLint("SetTextI18n")
			@Override
			public void convert(BaseViewHolder holder, FindRewardRankingListBean helper) {
				// Ranks are 1-based. For example, position 0 shows "No.1" and position 4 shows
				// "No.5".
				holder.setText(R.id.contribution_ranking,"No."+ (holder.getPosition()+1));
				holder.setText(R.id.getGiftWorth,helper.getGiftWorth() +"云朵");
				holder.setImageResourceGlide(R.id.item_head,helper.getUserImageUrl());
				holder.setText(R.id.item_name, helper.getUserName());
			// Only positions 0, 1 and 2 get a medal image. Every later row hides the view.
			if (holder.getPosition()>2){
				holder.setVisibility(R.id.ranking,View.GONE);
			}else {
				// Visibility is set back explicitly because RecyclerView reuses holders. A holder
				// that hid its medal for a lower row would otherwise stay hidden when rebound to a
				// top-three position.
				holder.setVisibility(R.id.ranking,View.VISIBLE);
				if (holder.getPosition() == 0){
					holder.setImageResource(R.id.ranking,R.mipmap.live_first_img);
				}else if (holder.getPosition() == 1){
					holder.setImageResource(R.id.ranking,R.mipmap.live_second_img);
				}else if (holder.getPosition() == 2){
					holder.setImageResource(R.id.ranking,R.mipmap.live_third_img);
				}
			}

			}
		};
		mContributionRv.setLayoutManager(new LinearLayoutManager(getContext()));
		mContributionRv.setAdapter(mContributionRvAdapter);
		findRewardRankingList();
	}

	public void findRewardRankingList() {
		Map<String,String> map = new HashMap<>();
		// The anchor id comes from the room bean's user id and the live id from its id. Each is
		// turned into a string by appending an empty string.
		map.put("anchorId",LiveInformation.getInstance().getRoomBean().getUserId()+"");

		map.put("liveId", LiveInformation.getInstance().getRoomBean().getId()+"");
		// The endpoint is named by the findRewardRankingList string resource, and map carries the
		// query parameters.
		NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindRewardRankingListBean>() {
			@Override
			public void onSuccess(ArrayList<FindRewardRankingListBean> bean) {
				super.onSuccess(bean);
				// The result arrives asynchronously, so the list is filled in after the dialog has
				// been built.
				mContributionRvAdapter.setList(bean);
			}

			@Override
			public Class<FindRewardRankingListBean> getHttpClass() {
				// Supplies the element class at runtime, since the generic type argument is
				// erased.
				return FindRewardRankingListBean.class;
			}
		}, R.string.findRewardRankingList, map);
	}


}
