/*
 * Shows a swipeable guide whose pages are images fetched through GuideP, then enters the main
 * screen. codeLogic asks the presenter for guide data with the argument "6". The presenter reports
 * back through getGuideSuccess, which builds one page per bean and installs the adapter. A page
 * listener keeps currentPage and the "n/total" counter in step, and it shows the enter button only
 * on the last page. The button, or a long enough left swipe on the last page, records the
 * "isFirst" flag, opens MainUI and finishes this screen. codeLogic uses guideP, which initData
 * creates, so initData must run first.
 */
package com.lannevan.yiling.ui.main;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.presenter.main.GuideP;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideUI extends SuperActivity implements GuideP.Face {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.btn_enterApp)
    TextView btn_enterApp;
    @BindView(R.id.tv_position)
    TextView tv_position;
    /**
     * Stays 0 until a non-empty list arrives. With 0, currentPage == pageSize - 1 compares 0 with
     * -1, so swipe-to-enter stays off before any data arrives.
     */
    private int pageSize = 0;
    private int currentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    private GuideP guideP;

    @Override
    protected void initData() {
        super.initData();
        // The presenter calls getGuideSuccess on this activity through the GuideP.Face interface.
        guideP = new GuideP(this, activity);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        guideP.getGuideData("6");

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, with 4 pages, selecting position 2 shows "3/4" and hides the
                // button, and position 3 shows "4/4" and shows it.
                currentPage = position;
                tv_position.setText((currentPage + 1) + "/" + pageSize);
                if (currentPage == pageSize - 1) {
                    btn_enterApp.setVisibility(View.VISIBLE);
                } else {
                    btn_enterApp.setVisibility(View.GONE);
                }
            }
        });
        // A swipe to the left of at least a fifth of the screen on the last page enters the app
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float endX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The touch position is recorded on press, so the release can measure how
                        // far the finger moved to the left.
                        startX = event.getX();
                        break;

                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        int screenWidth = getScreenWidth(getApplicationContext());
                        // Example on a screen 1080 pixels wide: 1080 / 5 is 216 in integer
                        // division, so a move from x 900 to x 650 (250 pixels) enters the app, and
                        // a move from 900 to 700 (200 pixels) does not.
                        if (currentPage == pageSize - 1 && startX - endX >= screenWidth / 5) {
                            startMainUI();
                        }
                        break;
                }
                // Returning false lets the ViewPager still receive the gesture, so normal paging
                // keeps working.
                return false;
            }
        });

        btn_enterApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startMainUI();
            }
        });
    }

    private void startMainUI() {
        // Stores the flag before leaving, so it is written whichever way the user enters the app.
        DataUtil.setBooleanData(activity, "isFirst", true);
        startActivity(MainUI.class, null);
        finishActivity();
    }

    /**
     * Width in pixels of the default display, used as the reference for the swipe distance.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public void getGuideSuccess(List<MallHomeBean> beans) {
        // A null or empty list leaves the pager without an adapter and pageSize at 0.
        if (beans != null) {
            List<View> mViewList = new ArrayList<View>();
            if (beans.size() > 0) {
                pageSize = beans.size();
                for (int i = 0; i < beans.size(); i++) {
                    MallHomeBean resultBean = beans.get(i);
                    getLayoutInflater();
                    View view = LayoutInflater.from(activity).inflate(R.layout.layout_guide_indicator, null);
                    ImageView iv_guideBg = (ImageView) view
                            .findViewById(R.id.iv_guideBg);
                    ImageLoaderUtil.getInstance().LoadImage(
                            DataFlageUtil.getImgUrl(activity, resultBean.getImgurl()), iv_guideBg,
                            R.color.white);
                    mViewList.add(view);
                }
                mViewPager.setAdapter(new ViewPagerAdatper(mViewList));
                // The counter starts at the first page. With a single page there is nothing to
                // swipe, so the counter is hidden and the enter button is shown at once.
                tv_position.setText(1 + "/" + mViewList.size());
                if (1 == mViewList.size()) {
                    btn_enterApp.setVisibility(View.VISIBLE);
                    tv_position.setVisibility(View.GONE);
                } else {
                    btn_enterApp.setVisibility(View.GONE);
                    tv_position.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Serves the prebuilt page views. instantiateItem returns the view itself, which is why
     * isViewFromObject can compare the view and the object by identity.
     */
    public class ViewPagerAdatper extends PagerAdapter {

        private List<View> mViewList;

        public ViewPagerAdatper(List<View> viewList) {
            this.mViewList = viewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view instance that instantiateItem added for this position.
            container.removeView(mViewList.get(position));
        }
    }

}
