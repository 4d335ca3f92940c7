/*
 * Provides default HttpBack callbacks that each dismiss the progress dialog held by
 * PresenterBase.getInt(). onFailure also shows its message as a toast when an application context
 * exists.
 */
package com.lannevan.yiling.network;

import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;

public abstract class HttpBackLive<T> implements HttpBack<T> {

	@Override
	public void onSuccess(T object) {
		PresenterBase.getInt().dismissProgressDialog();
	}

	@Override
	public void onSuccess(String code) {
		PresenterBase.getInt().dismissProgressDialog();
	}

	@Override
	public void onSuccess(ArrayList<T> data) {
		PresenterBase.getInt().dismissProgressDialog();
	}

	@Override
	public void onError(int code, String msg) {
		PresenterBase.getInt().dismissProgressDialog();
	}

	@Override
	public void onFailure(int code,String desc) {
		PresenterBase.getInt().dismissProgressDialog();
		if(MApplication.getContext()!=null){
			ToastUtil.showMessage(MApplication.getContext(), desc);
		}
	}

	/**
	 * Each concrete subclass must name the payload class it expects.
	 */
	protected abstract Class<T> getHttpClass();

}
