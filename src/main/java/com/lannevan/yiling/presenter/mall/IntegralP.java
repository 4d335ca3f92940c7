/*
 * Requests the share-integral value for a product and sends collect or uncollect actions, passing
 * results to the Face given at construction. getShareIntegral calls no show-dialog helper and
 * forwards only the single String reply. putProductCollect calls showProgressDialog and forwards
 * only a single CollectionBean. In both, onError passes the message to makeText and onFailure only
 * dismisses.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.CollectionBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class IntegralP extends PresenterBase{
	private Face face;

	public interface Face{
		void getIntegralSuccess(String string);
		void collectSuccess(CollectionBean bean);
	}

	public IntegralP(Face face, Activity context) {
		this.face = face;
		setActivity(context);
	}

	public void getShareIntegral(String skuid){
		// HttpBack is typed with String, so the list overload receives ArrayList<String> and
		// discards it. Only the one-string reply reaches getIntegralSuccess.
		NetworkUtils.getNetworkUtils().getMallNetworkUtils().getShareIntegral(skuid, new HttpBack<String>(){

			@Override
			public void onSuccess(String str) {
				dismissProgressDialog();
				face.getIntegralSuccess(str);
			}

			@Override
			public void onSuccess(ArrayList<String> arrayList) {
				dismissProgressDialog();
			}

			@Override
			public void onError(int exceptionCode, String error) {
				dismissProgressDialog();
				makeText(error);
			}

			@Override
			public void onFailure(int resultCode, String error) {
				dismissProgressDialog();
			}
			
		});
	}

	/**
	 * 收藏、取消收藏商品
	 * @param relateid
	 * @param type
	 */
	public void putProductCollect(String relateid, String type){
		// Uses showProgressDialog, not the submit or common helpers used by the other presenters.
		// Every callback path below calls dismissProgressDialog.
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getMallNetworkUtils().putProductCollect(relateid,type, new HttpBack<CollectionBean>(){
			@Override
			public void onSuccess(CollectionBean bean) {
				dismissProgressDialog();
				face.collectSuccess(bean);
			}

			@Override
			public void onSuccess(ArrayList<CollectionBean> arrayList) {
				dismissProgressDialog();
			}

			@Override
			public void onSuccess(String string) {
				dismissProgressDialog();
			}

			@Override
			public void onError(int exceptionCode, String error) {
				dismissProgressDialog();
				makeText(error);
			}

			@Override
			public void onFailure(int resultCode, String error) {
				dismissProgressDialog();
			}
		});
	}
}
