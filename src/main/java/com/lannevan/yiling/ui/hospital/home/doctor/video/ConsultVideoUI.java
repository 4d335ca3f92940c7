/*
 * Runs a video consultation form screen: an agreement popup whose confirm button unlocks after a
 * countdown and closes only once the checkbox is ticked, a wrapping list of illness tags, and a
 * horizontal row of attached pictures that ends in an empty add slot. Tapping that slot opens a
 * chooser that either starts the camera into a temp file or opens a gallery picker.
 * onActivityResult turns either reply into a path, and addImg puts it into selectImg, the list the
 * image adapter draws.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConsultVideoUI extends SuperActivity {

    @BindView(R.id.rv_jibing)
    RecyclerView rvJibing;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    CommonAdapter<String> jibingAdapter;
    CommonAdapter<String> imgAdapter;

    List<String> jibingList=new ArrayList<>();
    /**
     * Picture paths in display order; the empty string is the add-slot placeholder and stays last
     * until the list is full.
     */
    List<String> selectImg=new ArrayList<>();


    /**
     * Name of the file the camera is writing to; set before the capture starts and read back in
     * onActivityResult, so it has to survive recreation.
     */
    private String photoName;
    /**
     * Temp folder for camera shots; getSaveFile writes into it and onDestroy removes it.
     */
    private final String folder = FileUtil.getSdcardPath() + "hospital/temp/";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app can cause this screen to be destroyed and recreated while it runs;
        // without photoName the result handler could not rebuild the captured file's path.
        outState.putString("photoName", photoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoName = savedInstanceState.getString("photoName");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_consult_video;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("视频咨询");
        // Posting defers the popup until the view hierarchy is attached, because showAtLocation
        // needs the decor view to have a window.
        rvJibing.post(new Runnable() {
            @Override
            public void run() {
                showAgreeWindow();
            }
        });
    }

    private void showAgreeWindow() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_hospital_consult_agree, null);
        PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        BLCheckBox cb_agree = view.findViewById(R.id.cb_agree);
        BLTextView  bt_agree= view.findViewById(R.id.bt_agree);

        // Blocks taps while the countdown runs; onFinish enables the button again.
        bt_agree.setClickable(false);
        new CountDownTimer(4000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 2999 ms left shows as 2.
                bt_agree.setText("我已阅读（"+millisUntilFinished/1000+"）");
            }

            @Override
            public void onFinish() {
                bt_agree.setText("我已阅读");
                bt_agree.setClickable(true);
            }
        }.start();
        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking the checkbox is required; an unticked tap only shows a hint and leaves
                // the popup open.
                if(cb_agree.isChecked()) {
                    popupWindow.dismiss();
                }else {
                    makeText("请先同意《健康管理康复中心服务协议》");
                }
            }
        });
        // setOnClickListener makes a view clickable again, so this repeats the block; without it
        // the button could be tapped before the countdown ends.
        bt_agree.setClickable(false);



    }


    @Override
    protected void codeLogic() {
        super.codeLogic();



        jibingList.add("草莓状血管瘤");
        jibingList.add("鲜红斑痣");
        jibingList.add("混合血管瘤");
        jibingList.add("脑梗塞");
        jibingList.add("脉管畸形");
        jibingList.add("脉管畸形");
        jibingList.add("脉管畸形");

        jibingAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_consult_jibing,jibingList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.cb_name,s);
            }
        };
        // The flex layout wraps tags onto new lines instead of scrolling one row.
        rvJibing.setLayoutManager(new FlexboxLayoutManager(this));
        rvJibing.setAdapter(jibingAdapter);


        // Seeds the add slot, so the row is never empty and addImg can always insert before the
        // last entry.
        selectImg.add("");
        imgAdapter = new CommonAdapter<String>(this,R.layout.item_hospital_img,selectImg) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // The empty placeholder loads nothing; real entries are local paths that are
                // turned into a Uri for Glide.
                if(!TextUtils.isEmpty(s)){
                    ImageView imageView=holder.getView(R.id.img);
                    Uri uri = FileUtil.getUriForFile(activity, new File(s));
                    Glide.with(activity).load(uri).into(imageView);

                }
            }
        };
        rvImg.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvImg.setAdapter(imgAdapter);

        imgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the placeholder opens the chooser; taps on pictures that are already added
                // do nothing.
                if(TextUtils.isEmpty(selectImg.get(position))){
                    showPhotoDialog();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    @OnClick({R.id.bt_next, R.id.tv_person})
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.bt_next:
                break;
            case R.id.tv_person:
                startActivity(ChangePersonUI.class,null);
                break;

            default:
                break;
        }
    }

    /**
     * Makes sure the temp folder exists and removes any file of the same name, so the camera
     * writes to a fresh file.
     */
    private File getSaveFile(String name) {
        File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }
        File saveFile = new File(file, name);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        return saveFile;
    }

    public void showPhotoDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        TextView take_pic = view.findViewById(R.id.tv_picture);
        take_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A timestamp name keeps shots apart; it is stored in the field before the capture
                // because the result arrives later.
                photoName=System.currentTimeMillis()+".jpg";

                // Request code 100 matches the camera branch in onActivityResult.
                FileUtil.startActionCapture(activity, getSaveFile(photoName), 100);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent i = new Intent(Intent.ACTION_PICK);
                i.setType("image/*");
                // Request code 200 matches the gallery branch in onActivityResult.
                activity.startActivityForResult(i, 200);
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 100:
                // The camera reply carries no path, so the file is looked up on disk; isFile skips
                // a shot that was never written.
                if (resultCode == RESULT_OK) {// 相机
                    File photo=new File(folder,photoName);
                    if(photo.isFile()){
                        addImg(photo.getAbsolutePath());
                    }
                }

                break;
            case 200:
                // A picker closed without a choice can return no intent.
                if (data == null) {
                    return;
                }
                addImg(FileUtil.getPathFromSelectImageIntent(activity,data));
                break;

            default:
                break;
        }

    }

    /**
     * Inserts before the last entry so the placeholder stays at the end. For example, [a, ""]
     * becomes [a, b, ""]. At size 6 (five pictures plus the placeholder), set(5) replaces the
     * placeholder, which gives six pictures and no add slot. Any later add then overwrites the
     * sixth picture.
     */
    private void addImg(String path){
        if(selectImg.size()<6){
            selectImg.add(selectImg.size()-1,path);
        }else {
            selectImg.set(5,path);
        }
        imgAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes all captured temp photos; paths in selectImg point to them. A screen recreated for
        // a configuration change keeps them, since a shot may still come back from the camera.
        if (!isChangingConfigurations()) {
            FileUtil.deleteDirWithFile(new File(folder));
        }
    }

}
