package com.lannevan.yiling.network;

import java.util.ArrayList;

/**
 * JsonFormatUtil.format picks one onSuccess overload per successful response based on the data
 * shape.
 */
public interface HttpBack<T> {

	public abstract void onSuccess(T object);

	public abstract void onSuccess(String code);

	public abstract void onSuccess(ArrayList<T> data);

	public abstract void onError(int code,String msg);

	public abstract void onFailure(int code,String msg);

	/** Presenters of another version answer this too; nothing calls it here. */
	default void serverError(int code, String msg) {
	}

}
