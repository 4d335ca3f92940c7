/*
 * Shows one product category as a row of swipeable pages, one page per child category. initData
 * reads the category bean and a starting index from the launching Intent and sets the title. It
 * then builds the pages: each child's name becomes a tab title and its id the argument of a
 * FunctionListInfoFragment, both kept in two lists indexed alike. The pager adapter serves those
 * lists, the tab strip follows the pager, and the pager finally moves to the requested index.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.fragment.mall.FunctionListInfoFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FunctionListInfoUI extends SuperActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.mSlidingTabLayout)
    CustomTabLayout mSlidingTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Category passed under "tabinfo"; its children decide how many pages exist.
     */
    private GetGoodListBean tabinfo;
    /**
     * Starting page index; 0 when the Intent has no "position".
     */
    private int position;


    /**
     * fragments and strings run in step: entry i of each belongs to child i, and the adapter
     * relies on both having the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        tabinfo = (GetGoodListBean) getIntent().getSerializableExtra("tabinfo");
        // The Intent must carry "tabinfo", since its name is read here with no null check.
        mTitle.setText(tabinfo.getName());
        position = getIntent().getIntExtra("position", 0);
        // Runs after tabinfo is set, because initView reads its children.
        initView();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    private void initView() {

        List<GetGoodListBean.ChildrenBean> children = tabinfo.getChildren();
        for (int i = 0; i < children.size(); i++) {
            strings.add(children.get(i).getName());
            // The id is turned into text by concatenation, so id 12 is passed as "12", with no
            // second argument.
            fragments.add(FunctionListInfoFragment.newInstance(children.get(i).getId() + "", null));
        }
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return strings.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as changed on
                // notifyDataSetChanged and rebuild it.
                return POSITION_NONE;
            }
        });
        // Keeps every page alive: with 5 children the limit is 5, so swiping away never destroys a
        // page.
        vp.setOffscreenPageLimit(fragments.size());
        mSlidingTabLayout.setViewPager(vp);
        // Tab 0 is read here to bold its title, so this only runs when there is at least one child.
        if (!strings.isEmpty()) {
            mSlidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        }

        mSlidingTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.color80FFFFFF),
                ContextCompat.getColor(this, R.color.color40FFFFFF)}, true);
        // Comes last so the adapter and tabs exist; ViewPager clamps an index past the last page
        // to the last page.
        vp.setCurrentItem(position);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_list_info;
    }

    @OnClick(R.id.img_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                // Opens the mall search screen with no extras.
                startActivity(MallSearch1UI.class, null);
                break;

        }
    }
}
