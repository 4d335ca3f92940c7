/*
 * Shows a centred dialog for picking a regional service center, with a title, a name label and
 * three buttons whose texts all come from the constructor. The constructor calls show(), which
 * runs onCreate and inflates the layout, so the views exist as soon as the constructor returns.
 * The choice button only forwards to the listener; a center reaches the dialog through
 * setChiceData, which fills the name label and unlocks the next button.
 */
package com.lannevan.yiling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.ShopCenterBean;
import com.lannevan.yiling.utils.ToastUtil;

public class QyfwzxXzDialog extends Dialog {
	private Context mContext;
	private String nameStr="",nextStr="",choiceStr="";
	private String titleStr;
	private QyfwzxXzDialog.DialogClickInterface clickInterface;
	private TextView tv_name;
	/**
	 * Stays null until setChiceData receives a non-null bean; the next button refuses to proceed
	 * while it is null.
	 */
	private ShopCenterBean shopBean;
	public QyfwzxXzDialog(Context context,String message,String name,String next,String choice) {
		super(context, R.style.mDialog);
		mContext = context;
		titleStr = message;
		nameStr = name;
		nextStr = next;
		choiceStr = choice;
		// Must stay here: setChiceData writes to tv_name, which is only assigned once onCreate has
		// run during this first show.
		show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView(){
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_qyfwzx_xz_dialog, null);
		setContentView(view);

		LinearLayout btn_close = view.findViewById(R.id.btn_close);
		TextView tv_title = view.findViewById(R.id.tv_title);
		tv_name = view.findViewById(R.id.tv_name);
		TextView btn_next = view.findViewById(R.id.btn_next);
		TextView btn_choice = view.findViewById(R.id.btn_choice);

		tv_title.setText(titleStr);
		tv_name.setText(nameStr);
		btn_next.setText(nextStr);
		btn_choice.setText(choiceStr);

		btn_close.setOnClickListener(new dialogClick());
		btn_next.setOnClickListener(new dialogClick());
		btn_choice.setOnClickListener(new dialogClick());

		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		DisplayMetrics metrices = mContext.getResources().getDisplayMetrics();
		int width = metrices.widthPixels;
		// For example a 1080-pixel-wide screen gives a dialog width of 864 pixels.
		int mWidth = (int) (width * 0.8);//修改宽度

		params.width = mWidth;
		window.setAttributes(params);
	}

	private class dialogClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btn_close://取消
					dismiss();
					break;
				case R.id.btn_next://进入对应的区域服务中心
					if(shopBean==null){
						ToastUtil.showMessage(mContext, "请选择对应的区域服务中心");
						// Leaves the dialog open after the toast so a center can still be chosen.
						break;
					}
					// The dialog closes before the listener is told, and the bean id is turned
					// into a string by concatenation.
					dismiss();
					if(clickInterface!=null){
						clickInterface.doNext(""+shopBean.getId());
					}
					break;
				case R.id.btn_choice://选择区域服务中心
					if(clickInterface!=null){
						clickInterface.doChoice();
					}
					break;
			}
		}
	}

	public void setDialogClick(QyfwzxXzDialog.DialogClickInterface clickInterface) {
		this.clickInterface = clickInterface;
	}

	public void setForce(boolean isForce) {//是否强制，如果是强制则不能返回
		// With isForce true the dialog ignores the back key and taps outside it.
		setCancelable(!isForce);
	}
	public void setChiceData(ShopCenterBean shopBean){
		// A null bean is ignored, so an earlier selection and its label are kept.
		if(shopBean!=null){
			this.shopBean = shopBean;
			tv_name.setText(shopBean.getName());
		}
	}
	public interface DialogClickInterface {
		void doNext(String id);

		void doChoice();
	}
}
