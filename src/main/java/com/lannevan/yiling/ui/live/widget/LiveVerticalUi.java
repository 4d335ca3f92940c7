/*
 * Shows the cover page of a live room before entering it. Live parameters are read from the intent
 * extras into fields, and the cover image is loaded from the "verticalimg" extra. The start button
 * copies the same parameters into a new bundle, opens EnterLiveUi and finishes this screen.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.live.EnterLiveUi;
import com.lannevan.yiling.utils.GlideUtils;

/**
 * 直播封面页
 */

public class LiveVerticalUi extends SuperActivity {
    @Override
    protected void initData() {
        // The base initData runs first, and the fields img and start_live are filled by the
        // generated view binding.
        super.initData();
        setTitle("示例养护说");
        setBackBtn();
        Bundle bundle = getIntent().getExtras();
        // Without extras, every field keeps its default (null strings, 0 ints). The cover load and
        // the forwarded bundle then carry those defaults.
        if (bundle != null) {
            liveId = bundle.getString("liveId");
            url = bundle.getString("url");
            name = bundle.getString("name");
            contextText = bundle.getString("contextText");
            // Stored as a string here, unlike isOfficialLive and isExpert, which are ints.
            isPlayback=bundle.getString("isPlayback");//是否是回放
            isOfficialLive=bundle.getInt("isOfficialLive");
            isExpert=bundle.getInt("isExpert");
            mVerticalimg=bundle.getString("verticalimg");

        }
        // Image view bound through the @BindView field img.
        GlideUtils.loadUrl(this,mVerticalimg,img);
        start_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, EnterLiveUi.class);
                Bundle bundle = new Bundle();
                bundle.putString("liveId", liveId);
                bundle.putString("url", url);
                bundle.putString("name", name);
                bundle.putString("contextText", contextText);
                // String concatenation turns a null isPlayback into the text "null" in the
                // forwarded bundle.
                bundle.putString("isPlayback", isPlayback + "");
                bundle.putInt("isOfficialLive",isOfficialLive);
                bundle.putInt("isExpert",isExpert);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Closes the cover screen after starting EnterLiveUi.
                finishActivity();
            }
        });
    }

    @BindView(R.id.img)
    ImageView img;
    /**
     * Filled only from the intent extras in initData and then passed on unchanged.
     */
    private String liveId, mVerticalimg;
    String url, name, contextText;
    String isPlayback;
    int isOfficialLive,isExpert;
    @BindView(R.id.start_live)
    TextView start_live;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_vertical;
    }
}
