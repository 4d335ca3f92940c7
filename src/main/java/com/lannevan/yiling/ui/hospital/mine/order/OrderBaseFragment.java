/*
 * Abstract fragment base; each subclass must accept a selected patient and an index string.
 */
package com.lannevan.yiling.ui.hospital.mine.order;

import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;

public abstract class OrderBaseFragment extends SuperFragment {
    abstract void OnSelectParams(HospitalPatientBean patient, String index);
}
