// Stand-in for BackgroundLibrary's BLRadioGroup (com.noober.background): a plain RadioGroup (the bl_* XML attributes are not applied).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class BLRadioGroup extends RadioGroup {
    public BLRadioGroup(Context context) {
        super(context);
    }

    public BLRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
