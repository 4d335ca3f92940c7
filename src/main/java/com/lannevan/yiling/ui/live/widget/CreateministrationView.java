/*
 * Room panel whose one frame shows either the blocked-word settings or a roster list, swapping
 * between them. A tap on a settings entry row replaces the settings with a RosterListView of that
 * row's type. That list's Clean callback puts back a newly built settings panel, so each swap
 * creates fresh views that reload their data. A touch outside the panel hides it.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;

class CreateministrationView extends RoomView {
    private FrameLayout mFlContent;
    private AdministrationSetting mAdministrationSetting;

    public CreateministrationView(Context context) {
        super(context);
    }

    public CreateministrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateministrationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_creater_ministration;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mFlContent = findViewById(R.id.fl_content);
        initAdministration();
    }

    public void initAdministration() {
        mAdministrationSetting = new AdministrationSetting(getContext());
        mAdministrationSetting.setSettingClick(new AdministrationSetting.SettingClick() {
            @Override
            public void onCliclList(int position) {
                // Clears the frame before adding the next view, so the frame holds one child at a
                // time.
                mFlContent.removeAllViews();
                initRosterList(position);
            }
        });

        mFlContent.addView(mAdministrationSetting);

    }

    public void initRosterList(int type) {
        RosterListView rosterListView = new RosterListView(getContext());
        rosterListView.setClean(new RosterListView.Clean() {
            @Override
            public void clean() {
                mFlContent.removeAllViews();
                initAdministration();
            }
        });
        // The type is the entry-row position passed from AdministrationSetting: 0, 1 or 2.
        rosterListView.setType(type);
        mFlContent.addView(rosterListView);
    }

    @Override
    protected boolean onTouchDownOutside(MotionEvent ev) {
        // The panel is only hidden, not removed, so its current child stays as it is.
        LiveViewUtils.setGone(this);
        return true;
    }
}
