// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a FrameLayout shown in a full-window dialog. On the first
// show it inflates getImplLayoutId() into itself and calls onCreate; it sits in the centre, or beside popupInfo.atView
// (below, or above for PopupPosition.Top); a touch outside dismisses it unless turned off.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Shows the popup in a full-window translucent Dialog, inflating its layout and calling onCreate
 * on the first show only; there is no show or dismiss animation, unlike XPopup, so onShow runs as
 * soon as the dialog appears and onDismiss as soon as it closes.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates the implementation layout into this view; called once, before onCreate. */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where this popup sits in the window when it is not attached to a view. */
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        final FrameLayout root = new FrameLayout(getContext());
        if (popupInfo.hasShadowBg) root.setBackgroundColor(0x7F000000);
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        });
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.atView == null) {
            root.addView(this, getPopupLayoutParams());
        } else {
            root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    int[] at = new int[2], origin = new int[2];
                    popupInfo.atView.getLocationOnScreen(at);
                    root.getLocationOnScreen(origin);
                    setTranslationX(at[0] - origin[0] + popupInfo.offsetX);
                    // With no position set, the popup always goes below its anchor here, whereas
                    // XPopup's attached popups pick above or below from the space around the
                    // anchor.
                    setTranslationY(popupInfo.popupPosition == PopupPosition.Top ? at[1] - origin[1] - getHeight()
                            : at[1] - origin[1] + popupInfo.atView.getHeight());
                }
            });
        }
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (popupInfo.moveUpToKeyboard) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                BasePopupView.this.onDismiss();
            }
        });
        dialog.show();
        onShow();
        if (popupInfo.autoOpenSoftInput) {
            EditText edit = firstEditText(this);
            if (edit != null) {
                edit.requestFocus();
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, 0);
            }
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
