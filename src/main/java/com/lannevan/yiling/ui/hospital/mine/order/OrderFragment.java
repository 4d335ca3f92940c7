/*
 * Fragment for one order type, created through newInstance, which stores the type in the arguments
 * under the key named by the @Param on orderType. It inflates view_hospital_refresh_rv.
 */
package com.lannevan.yiling.ui.hospital.mine.order;

import android.os.Bundle;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.ui.hospital.utils.params.Param;

public class OrderFragment extends OrderBaseFragment {
    /**
     * The key string here must match the one newInstance writes, or the argument and the field
     * refer to different entries.
     */
    @Param(key = "param_key_ordertype")
    int orderType;

    public static OrderFragment newInstance(int orderType) {
        Bundle bundle = new Bundle();
        bundle.putInt("param_key_ordertype", orderType);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hospital_refresh_rv;
    }

    @Override
    void OnSelectParams(HospitalPatientBean patient, String param) {

    }
}
