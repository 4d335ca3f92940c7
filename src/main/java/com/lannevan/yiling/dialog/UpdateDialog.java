/*
 * Update prompt that is shown from its constructor and offers either an enter/cancel pair or a
 * single forced-update button. When isForce is true only the forced group is visible and the
 * dialog cannot be cancelled by the back key or an outside tap; otherwise only the choice group
 * shows. Each button closes the dialog and then calls the listener, passing apkUrl to the enter
 * and forced actions.
 */
package com.lannevan.yiling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;

public class UpdateDialog extends Dialog {
	private Context mContext;
	private String apkUrlStr;
	/**
	 * Assigned before show() in the constructor because show() runs onCreate, which reads it.
	 */
	private boolean isForce = false;
	private String contentStr,enterBtnStr,cancelBtnStr;
	private DialogClickInterface clickInterface;
	public UpdateDialog(Context context,String content,String enter,String cancel,boolean isForce,String apkUrl) {
		super(context, R.style.mDialog);
		this.isForce = isForce;
		mContext = context;
		apkUrlStr = apkUrl;
		contentStr = content;
		enterBtnStr = enter;
		cancelBtnStr = cancel;

		show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView(){
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_update_dialog, null);
		setContentView(view);
		LinearLayout updateChoice = (LinearLayout)view.findViewById(R.id.updateChoice);
		LinearLayout updateForce = (LinearLayout)view.findViewById(R.id.updateForce);
		TextView updateMessage = (TextView)view.findViewById(R.id.updateMessage);
		Button updateEnterBtn = (Button)view.findViewById(R.id.updateEnterBtn);
		Button updateCancelBtn = (Button)view.findViewById(R.id.updateCancelBtn);
		Button updateForceBtn = (Button)view.findViewById(R.id.updateForceBtn);
		if (!isForce) {
			updateChoice.setVisibility(View.VISIBLE);
			updateForce.setVisibility(View.GONE);
		} else {
			setForce(true);
			updateChoice.setVisibility(View.GONE);
			updateForce.setVisibility(View.VISIBLE);
		}
		// Only the enter and cancel buttons get caller text; the forced button keeps the text from
		// the layout.
		updateCancelBtn.setText(cancelBtnStr);
		updateEnterBtn.setText(enterBtnStr);
		updateMessage.setText(contentStr);

		updateEnterBtn.setOnClickListener(new dialogClick());
		updateForceBtn.setOnClickListener(new dialogClick());
		updateCancelBtn.setOnClickListener(new dialogClick());

	}

	private class dialogClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// clickInterface is called with no null check, so setDialogClick must be called before
			// any button can be tapped.
			switch (v.getId()) {
				case R.id.updateEnterBtn:
					dismiss();
					clickInterface.doEnter(apkUrlStr);
					break;
				case R.id.updateForceBtn:
					// cancel() rather than dismiss(), so any cancel listener set on the dialog
					// also runs.
					cancel();
					clickInterface.doForce(apkUrlStr);
					break;
				case R.id.updateCancelBtn:
					cancel();
					clickInterface.doCancel();
					break;

			}
		}
	}

	public void setDialogClick(DialogClickInterface clickInterface) {
		this.clickInterface = clickInterface;
	}

	private void setForce(boolean isForce) {//是否为强制更新，如果是强制则不能返回
		setCancelable(!isForce);
	}

	/**
	 * 回调接口
	 */
	public interface DialogClickInterface {
		void doCancel();
		void doEnter(String apkUrl);
		void doForce(String apkUrl);
	}
}
