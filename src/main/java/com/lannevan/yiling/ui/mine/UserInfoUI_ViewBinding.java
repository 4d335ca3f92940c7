/*
 * Binds the UserInfoUI screen's views to its fields and sends their clicks to its single
 * onViewClicked method. The constructor looks up each view by id under the source view and casts
 * it into the matching target field. For clickable views it also keeps the view in a private field
 * and attaches a debouncing listener that calls target.onViewClicked. unbind later clears the
 * target fields and detaches every kept listener, so it can run only once per binding.
 */
package com.lannevan.yiling.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.widget.CircleImageView;

public class UserInfoUI_ViewBinding implements Unbinder {
    /**
     * This is the activity that receives the fields. unbind sets it to null, and a second unbind
     * call is detected by finding it null.
     */
    private UserInfoUI target;

    /**
     * Views that carry a click listener are held here so unbind can detach it. The last two have
     * no matching field on the target and are kept only for that.
     */
    private View view2131296999;
    private View view2131296763;
    private View view2131298394;
    private View view2131298505;
    private View view2131298120;
    private View view2131298101;
    private View view2131297737;
    private View view2131297738;

    @UiThread
    public UserInfoUI_ViewBinding(UserInfoUI target) {
        // The window's decor view is the search root, so every id must already be in the
        // activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoUI_ViewBinding(final UserInfoUI target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
        // names the field and method in that message. castView throws the same way when the view
        // is not of the given class.
        view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onViewClicked'");
        target.imgUser = Utils.castView(view, R.id.img_user, "field 'imgUser'", CircleImageView.class);
        view2131296999 = view;
        // The debouncing listener drops a click that comes too soon after the previous one.
        // Otherwise it passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_nickName, "field 'etNickName' and method 'onViewClicked'");
        target.etNickName = Utils.castView(view, R.id.et_nickName, "field 'etNickName'", EditText.class);
        view2131296763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view2131298394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view2131298505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Height, mobile, club and house, and the ltQy layout below, are bound without a listener,
        // so none of them has a kept view.
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
        target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view2131298120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvClub = Utils.findRequiredViewAsType(source, R.id.tv_club, "field 'tvClub'", TextView.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view2131298101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ltQy = Utils.findRequiredViewAsType(source, R.id.lt_qy, "field 'ltQy'", LinearLayout.class);
        // rel_club and rel_house only need the click, so no target field is assigned for them.
        view = Utils.findRequiredView(source, R.id.rel_club, "method 'onViewClicked'");
        view2131297737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_house, "method 'onViewClicked'");
        view2131297738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoUI target = this.target;
        // A repeated unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before anything else, so any later call hits the check above.
        this.target = null;

        target.imgUser = null;
        target.etNickName = null;
        target.tvName = null;
        target.tvSex = null;
        target.etHeight = null;
        target.tvBirthday = null;
        target.tvMobile = null;
        target.tvClub = null;
        target.tvHouse = null;
        target.tvAddress = null;
        target.ltQy = null;

        // Removing each listener stops clicks on views that outlive the binding from calling into
        // the released activity.
        view2131296999.setOnClickListener(null);
        view2131296999 = null;
        view2131296763.setOnClickListener(null);
        view2131296763 = null;
        view2131298394.setOnClickListener(null);
        view2131298394 = null;
        view2131298505.setOnClickListener(null);
        view2131298505 = null;
        view2131298120.setOnClickListener(null);
        view2131298120 = null;
        view2131298101.setOnClickListener(null);
        view2131298101 = null;
        view2131297737.setOnClickListener(null);
        view2131297737 = null;
        view2131297738.setOnClickListener(null);
        view2131297738 = null;
    }
}
