/*
 * Runs a customer-service chat screen: a fixed list of rows in which each row shows a time, left
 * or right bubble, plus a bottom panel for sending a picture from the gallery or the camera.
 * Gallery and camera clicks each start another activity with its own request code and hide the
 * panel. onActivityResult resolves the image to a file path by that code and hands it to sendImg.
 * The camera file name lives in photoName and is saved across recreation so the result can still
 * find the file. All camera files go under folder, which onDestroy deletes.
 */
package com.lannevan.yiling.ui.hospital.mine.customerservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.utils.FileUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomServiceUI extends SuperActivity {


    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_zhicheng)
    TextView tvDoctorZhicheng;
    @BindView(R.id.tv_doctor_keshi)
    BLTextView tvDoctorKeshi;
    @BindView(R.id.tv_doctor_shuoming)
    TextView tvDoctorShuoming;
    @BindView(R.id.view_guanzhu)
    BLRelativeLayout viewGuanzhu;
    @BindView(R.id.view_guanzhu_quxiao)
    BLTextView viewGuanzhuQuxiao;
    @BindView(R.id.tv_bingqing_title)
    TextView tvBingqingTitle;
    @BindView(R.id.tv_bingqing_content)
    TextView tvBingqingContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.view_input)
    ConstraintLayout viewInput;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @BindView(R.id.view_bottom)
    LinearLayout viewBottom;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.view_top)
    LinearLayout viewTop;
    /**
     * Built in codeLogic over dataList; each Integer picks which of the row's three subviews is
     * shown.
     */
    CommonAdapter<Integer> adapter;
    List<Integer> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_custom_service;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("客服服务");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Six entries give the row order time, left, right, right, left, right (0 is time, 1 is
        // left, 2 is right).
        dataList.add(0);
        dataList.add(1);
        dataList.add(2);
        dataList.add(2);
        dataList.add(1);
        dataList.add(2);
        adapter = new CommonAdapter<Integer>(this, R.layout.item_hospital_talk, dataList) {
            @Override
            protected void convert(ViewHolder holder, Integer item, int position) {
                // Exactly one subview is visible per row for values 0 to 2; any other value hides
                // all three.
                holder.setVisible(R.id.view_time, item == 0);
                holder.setVisible(R.id.view_left, item == 1);
                holder.setVisible(R.id.view_right, item == 2);

            }
        };
        // Without a layout manager the RecyclerView lays out no rows.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }


    @OnClick({R.id.view_guanzhu, R.id.view_guanzhu_quxiao,  R.id.iv_picture, R.id.iv_photo
            , R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_guanzhu:
                break;
            case R.id.view_guanzhu_quxiao:
                break;
            case R.id.iv_picture:
                // Request code 200 is matched in onActivityResult, which reads the chosen image
                // from the returned intent.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 200);
                viewBottom.setVisibility(View.GONE);
                break;
            case R.id.iv_photo:
                // A name from the current time in milliseconds gives each capture a new file; it
                // must be set before getSaveFile and kept until the result arrives.
                photoName = System.currentTimeMillis() + ".jpg";
                // Request code 100 sends the camera result down the branch that rebuilds this file
                // from folder and photoName.
                FileUtil.startActionCapture(activity, getSaveFile(photoName), 100);
                viewBottom.setVisibility(View.GONE);
                break;
            case R.id.iv_add:
                // Toggles the panel: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
                viewBottom.setVisibility(viewBottom.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Shared between the click that starts the camera and onActivityResult; it is saved in
     * onSaveInstanceState in case the activity is recreated while the camera is in front.
     */
    private String photoName;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoName", photoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the name so the camera branch of onActivityResult can rebuild the same path.
        photoName = savedInstanceState.getString("photoName");
    }

    /**
     * Used by getSaveFile, the camera branch of onActivityResult and onDestroy, so all three point
     * at the same directory.
     */
    private final String folder = FileUtil.getSdcardPath() + "hospital/temp/";


    /**
     * Creates the directory if it is missing and deletes any file already at that name, so the
     * camera writes into an empty slot.
     */
    private File getSaveFile(String filename) {
        File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, filename);
        if (file2.exists()) {
            file2.delete();
        }
        return file2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results end here for both request codes, so sendImg runs only on
        // RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return;
        String file;
        switch (requestCode) {
            case 100:
                // The isFile check skips sending when the camera wrote nothing at the expected
                // path.
                File file2 = new File(folder, photoName);
                if (file2.isFile()) {
                    file = file2.getAbsolutePath();
                    sendImg(file);
                }
                break;
            case 200:
                // A pick result needs the returned intent to find the chosen image, so a null
                // intent ends the handling.
                if (data == null) return;
                file = FileUtil.getPathFromSelectImageIntent(activity, data);
                sendImg(file);
                break;
        }
    }

    /**
     * 发送图片
     */
    private void sendImg(String path) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the whole temp directory, including every photo captured on this screen.
        FileUtil.deleteDirWithFile(new File(folder));
    }
}
