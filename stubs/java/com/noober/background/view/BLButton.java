// Stand-in for BackgroundLibrary's BLButton (com.noober.background): a plain Button (the bl_* XML attributes are not applied).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BLButton extends Button {
    public BLButton(Context context) {
        super(context);
    }

    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
