/*
 * Hosts the list of one kind of order. The integer type chooses the title and is passed to a
 * single OrderFragment shown in a ViewPager. A HospitalDingDanSelectView reports filter changes
 * through OnSelectFresh, which forwards the chosen patient and flag to every fragment in the
 * pager.
 */
package com.lannevan.yiling.ui.hospital.mine.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.widget.hospital.HospitalDingDanSelectView;

import java.util.ArrayList;
import java.util.List;

public class OrderUI extends SuperActivity implements  HospitalDingDanSelectView.OnSelectFreshListener {
    /**
     * Read under the key param_key_ordertype; the values 0 to 3 select the titles set in initData.
     */
    @Param(key = "param_key_ordertype")
    int type;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.select_view)
    HospitalDingDanSelectView selectView;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_guahao;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        selectView.setActivity(this, this);
        // A type outside 0 to 3 leaves the title unset but still builds the fragment for that
        // type.
        switch (type) {
            case 0:
                setTitle("问诊咨询订单");
                break;
            case 1:
                setTitle("管理单订单");
                break;
            case 2:
                setTitle("在线预约订单");
                break;
            case 3:
                setTitle("会诊订单");
                break;
        }
        fragments.add(OrderFragment.newInstance(type));
        // The adapter reads the shared fragments list, so the page count is that list's size, one
        // here.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {//返回要滑动的VIEW的个数
                return fragments.size();
            }
        });
    }

    @Override
    public void OnSelectFresh(HospitalPatientBean selectPatient, String flag, String start, String end) {
        // Each fragment is cast to OrderBaseFragment, and a page of another type would throw
        // ClassCastException. The start and end values are not passed on.
        for (Fragment fragment : fragments) {
            OrderBaseFragment fragment1 = (OrderBaseFragment) fragment;
            fragment1.OnSelectParams(selectPatient, flag);
        }
    }
}
