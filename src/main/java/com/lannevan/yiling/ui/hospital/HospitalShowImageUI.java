/*
 * Full-screen image viewer that reads a title and an image from the Intent extras in initData. It
 * loads the image into ivImg with Glide, preferring a URL over a drawable resource id.
 */
package com.lannevan.yiling.ui.hospital;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

public class HospitalShowImageUI extends SuperActivity {
    public static final String page_title = "page_title";
    public static final String page_image_drawable = "page_image_drawable";
    public static final String page_image_url = "page_image_url";

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_show_image;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        // Without extras the title is left as it is and no image is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            setTitle(bundle.getString(page_title));
            int imgRsID = bundle.getInt(page_image_drawable, -1);
            String imgUrl = bundle.getString(page_image_url);
            // A non-empty URL wins even when a drawable id was also passed; an empty or missing
            // URL falls through to the resource id.
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(HospitalShowImageUI.this).load(imgUrl).into(ivImg);
            }else{
                //未传入url时加载本地图片资源
                Glide.with(HospitalShowImageUI.this).load(Integer.valueOf(imgRsID)).into(ivImg);
            }
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }
}
