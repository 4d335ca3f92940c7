/*
 * Lets the user write a question with an optional remark and attach up to six photos, then sends
 * it all through HospitalKpP. Photos come from the camera or the gallery. Each one is compressed
 * and uploaded right away through HospitalUploadP, and only the returned URLs are kept.
 * mSelectPath is shared with the grid adapter and ends with an empty marker entry. Submitting
 * turns the non-empty entries into a JSON array, and a successful ask closes the screen.
 */
package com.lannevan.yiling.ui.hospital.kp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.kp.KpImgsdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalAskQuestionBean;
import com.lannevan.yiling.presenter.hospital.HospitalKpP;
import com.lannevan.yiling.presenter.hospital.HospitalUploadP;
import com.lannevan.yiling.utils.BitmapUtil;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtils;
import com.lannevan.yiling.utils.RecyclerViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the ask listener for HospitalKpP and as the upload callback (Face) for HospitalUploadP,
 * so both presenters report back into this one activity.
 */
public class NewQuestionUI extends SuperActivity implements HospitalKpP.OnAskQuestionListener, HospitalUploadP.Face {

    @BindView(R.id.et_question)
    EditText etQuestion;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.mrv_question_imgs)
    RecyclerViewUtil mrv_question_imgs;


    /**
     * Created and registered with listenAsk in initData, so onViewClicked depends on initData
     * having run first.
     */
    HospitalKpP kpP;
    private KpImgsdapter kpImgsdapter;
    /**
     * Request code that onActivityResult compares to tell a gallery pick from a camera shot; it
     * only has to differ from CAMERA_DATA.
     */
    private final int GALLERY_DATA = 0x7f;
    /**
     * Holds uploaded image URLs plus one "" marker entry. The marker stays while picking; an upload
     * moves it behind the new URLs.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Built with this activity as both context and callback target; disposeCameraPhotos sends
     * files through it.
     */
    private HospitalUploadP hospitalUploadP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_new_question;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("发起问题");
        kpP = new HospitalKpP(this);
        // Registering here lets onAskQuestionSuccess and onAskQuestionFailed receive the result of
        // kpAskQuestion.
        kpP.listenAsk(this);
        hospitalUploadP = new HospitalUploadP(this, this);
        intiadapter();
    }
    private void intiadapter() {
        // The marker is added before the list reaches the adapter, so the grid starts with one
        // entry even when no photo has been uploaded.
        mSelectPath.add("");
        // Three columns scrolling vertically, so six photos plus the marker take three rows (3, 3,
        // 1).
        final GridLayoutManager manager = new GridLayoutManager(NewQuestionUI.this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_question_imgs.setLayoutManager(manager);
        kpImgsdapter = new KpImgsdapter();
        kpImgsdapter.setActivity(this);
        mrv_question_imgs.setAdapter(kpImgsdapter);
        kpImgsdapter.setList(mSelectPath);
        kpImgsdapter.setImagePick(new KpImgsdapter.ImagePick() {
            @Override
            public void pickImage() {
                // The size counts the marker, so the limit applies to URLs. With 6 URLs plus the
                // marker the size is 7 and the toast shows. With 5 URLs plus the marker the size
                // is 6 and the dialog opens.
                if (mSelectPath.size() > 6) {
                    makeText("最多上传6张");
                } else {
                    // The marker stays while picking, so a cancelled pick keeps it.
                    showPhotoDialog();
                }


            }
        });
    }
    private void showPhotoDialog() {
        // The popup is anchored to the bottom of the window's decor view, and each of its three
        // buttons dismisses it.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(contentView);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View tv_picture = contentView.findViewById(R.id.tv_picture);
        tv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera result returns to onActivityResult under CAMERA_DATA.
                takePhoto();
                popupWindow.dismiss();
            }
        });
        View tv_photo = contentView.findViewById(R.id.tv_photo);
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent i = new Intent(Intent.ACTION_PICK, null);
                i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The gallery result comes back under GALLERY_DATA. The camera result uses
                // CAMERA_DATA.
                startActivityForResult(i, GALLERY_DATA);
            }
        });
        View tv_cancle = contentView.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // Both fields are trimmed, so a question made only of spaces counts as empty; the remark
        // may be empty and is then sent as "".
        String question = etQuestion.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            makeText("请输入您想要问的问题");
            return;
        }
        String imgs = "";
        // imgs stays "" unless some entry is non-empty. The JSON covers only the non-empty
        // entries, leaving out the marker.
        if (mSelectPath.size() > 1) {
            // For example ["u1","u2",""] gives the JSON array ["u1","u2"]; with only the marker
            // the size is 1 and this block is skipped.
            ArrayList<String> urls = new ArrayList<>();
            for (String s : mSelectPath) {
                if (!TextUtils.isEmpty(s)) {
                    urls.add(s);
                }
            }
            if (!urls.isEmpty()) {
                imgs = JSON.toJSONString(urls);
            }
        }
        // The request goes out even with no images; the result arrives in onAskQuestionSuccess or
        // onAskQuestionFailed.
        kpP.kpAskQuestion(question, remark, imgs);
    }

    @Override
    public void onAskQuestionSuccess(HospitalAskQuestionBean bean) {
        makeText("提交成功");
        // finish ends this screen, so after a success the form cannot be submitted again from it.
        finish();
    }

    @Override
    public void onAskQuestionFailed(String msg) {
        // On failure the screen stays open with the entered text and images, so the user can
        // submit again.
        makeText(msg);
    }


    /**
     * 跳转到照相机
     */
    private static final int CAMERA_DATA = 3023;
    /**
     * filePath holds only the file name. mPictureFile holds the full path the camera writes to,
     * which onActivityResult later reads, so takePhoto must set it before the camera result
     * arrives.
     */
    private String filePath;
    private String mPictureFile;

    /**
     * 本地照相机
     */
    private void takePhoto() {
        // Without mounted external storage the camera is not started, since the output file lives
        // under the DCIM directory there.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The file is named yyyyMMdd_HHmmss plus ".jpg" and stored under DCIM on external
                // storage.
                CharSequence format = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
                filePath = format + ".jpg";
                mPictureFile = getPhotoPath() + filePath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android 7.0特殊处理
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(activity, "com.lannevan.yiling.provider",
                                    new File(mPictureFile)));
                } else { // 7.0以下
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                }
                // When no app handles the capture intent this throws ActivityNotFoundException,
                // which the catch below turns into a toast.
                startActivityForResult(intent, CAMERA_DATA);
            } catch (ActivityNotFoundException e) {
                makeText("拍照设备没找到！");
            }
        } else {
            makeText("没有SD卡！");
        }
    }

    private String getPhotoPath() {
        // The returned path ends in "/", so appending the file name yields the full path.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    /**
     * 拿到手机里的照片或相机拍照，回调处理
     */
    private void disposeCameraPhotos(File mPictureFile) {
        try {
            // A path shorter than four characters makes substring throw; the catch below logs it
            // and no upload happens.
            String suffix = mPictureFile.getPath().substring(mPictureFile.getPath().length() - 4); // 文件后缀名
            Map<String, File> fileMap = new HashMap<>();
            fileMap.put("file", mPictureFile);
            // This activity was passed to HospitalUploadP as its Face, and the putUploadSuccess
            // and putUploadFail methods below receive the outcome.
            hospitalUploadP.putUploadFile(fileMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or gallery screen returns a non-OK code and leaves mSelectPath
        // unchanged, marker included.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (CAMERA_DATA == requestCode) { //相机返回
            // The camera branch ignores data and reads the file at mPictureFile, the path passed
            // as EXTRA_OUTPUT in takePhoto.
            path_img(mPictureFile);
        } else if (GALLERY_DATA == requestCode && data != null) { //本地返回
            Uri uri = data.getData();
            // FileUtils turns the picked content URI into a file path so it can be compressed.
            path_img(FileUtils.getPathByUri4kitkat(activity, uri));
        }
    }

    private void path_img(String path) {
        // Compression runs before the upload, and the compressed file's path is the one that gets
        // uploaded.
        String newPath = BitmapUtil.compressImage(path); //压缩
        disposeCameraPhotos(new File(newPath)); //处理回调
    }

    @Override
    public void putUploadSuccess(ArrayList<String> imgList) {
        // The marker is taken out, the new URLs are appended, and re-adding the marker afterwards
        // keeps it as the last entry.
        mSelectPath.remove("");
        // For example, ["u1",""] with imgList ["u2","u3"] becomes ["u1","u2","u3",""].
        for (String s : imgList) {
            mSelectPath.add(s);
        }
        if (!mSelectPath.contains("")) {
            mSelectPath.add("");
        }
        Log.e("===========wodeimg", "" + imgList);
        // Passing the list again and notifying redraws the grid with the new thumbnails and the
        // marker.
        kpImgsdapter.setList(mSelectPath);
        kpImgsdapter.notifyDataSetChanged();
    }

    @Override
    public void putUploadSuccess(String imgUrl) {
        // Single-URL form of the method above: ["u1",""] plus "u2" becomes ["u1","u2",""]. remove
        // takes out only the first "".
        mSelectPath.remove("");
        mSelectPath.add(imgUrl);
        if (!mSelectPath.contains("")) {
            mSelectPath.add("");
        }
        Log.e("===========wodeimg", "" + imgUrl);
        kpImgsdapter.setList(mSelectPath);
        kpImgsdapter.notifyDataSetChanged();
    }

    @Override
    public void putUploadFail(String msg) {
        // A failed upload adds no URL and only makes sure the marker is present.
        if (!mSelectPath.contains("")) {
            mSelectPath.add("");
        }
    }
}
