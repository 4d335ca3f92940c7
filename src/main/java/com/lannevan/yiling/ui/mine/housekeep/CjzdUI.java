/*
 * Screen for creating a team with a name, a slogan and an optional avatar. The avatar comes from
 * the camera (request 100) or the gallery (request 200), is cropped by the system crop activity
 * (request 300), then uploaded; the uploaded path is stored in imgPath and shown in imgUser. The
 * create button checks both text fields and sends them with imgPath through CjzdP, and success
 * opens MyZdUI.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.presenter.main.UploadP;
import com.lannevan.yiling.presenter.mine.CjzdP;
import com.lannevan.yiling.presenter.mine.UserInfoP;
import com.lannevan.yiling.ui.live.widget.CircleImageView;
import com.lannevan.yiling.utils.FileUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 创建战队
 */

public class CjzdUI extends SuperActivity implements UserInfoP.IFace, UploadP.Face,CjzdP.IFace {
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ed_des)
    EditText edDes;
    @BindView(R.id.bt_cjzd)
    Button btCjzd;
    private UserInfoP userInfoP;
    private UploadP uploadP;
    private CjzdP cjzdP;
    /**
     * Output path of the current crop, set in cropRawPhoto and read when request 300 returns.
     */
    private String crop;
    /**
     * Stays empty until an upload succeeds, so a team created without choosing an avatar sends an
     * empty path.
     */
    private String imgPath="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cjzd;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("创建战队");
    }

    @Override
    protected void initData() {
        super.initData();
        userInfoP = new UserInfoP(activity, this);
        uploadP = new UploadP(this, activity);
        cjzdP=new CjzdP(this,activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // userInfoP.pai holds the camera's output path; it is read only after the
                    // camera returns RESULT_OK.
                    File file = new File(userInfoP.pai);
                    if (file.isFile()) {
                        cropRawPhoto(Uri.fromFile(file));
                    }
                }
                break;
            case 200:
                // Only a null result is checked here; resultCode is not, so a returned Intent goes
                // to cropping.
                if (data == null)     //如果没选择图片
                    return;
                Uri uri = data.getData();
                cropRawPhoto(uri);
                break;
            case 300:
                if (resultCode != Activity.RESULT_OK)
                    break;
                // The upload takes a map of files; this one holds the single cropped image under
                // key "1".
                Map<String, File> map = new HashMap<>();
                map.put("1", new File(crop));
                uploadP.putUploadFile(FileTypeEnum.用户头像, map);
                break;
        }
    }

    /**
     * 剪切原始的图片
     */
    public void cropRawPhoto(Uri uri) {
        // A millisecond timestamp as the file name gives each crop its own file.
        crop = FileUtil.getSdcardPath() + System.currentTimeMillis() + ".jpg";

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("output", Uri.fromFile(new File(crop)));//设置裁剪之后的图片路径文件
        intent.putExtra("crop", "true");//开启裁剪
        intent.putExtra("aspectX", 1); // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100);//图片显示的像素大小
        intent.putExtra("outputY", 100);
        // With return-data false the image is written to the output file, which request 300 then
        // reads via crop.
        intent.putExtra("return-data", false);//不直接返回图片数据，结果写入output文件
        startActivityForResult(intent, 300);
    }

    @Override
    public void onSuccess() {

    }

    @OnClick({R.id.img_user, R.id.bt_cjzd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_user:
                userInfoP.showPhotoDialog();
                break;
            case R.id.bt_cjzd:
                // edDes is checked first and sent as the first argument, etName second; both must
                // be non-empty before the request goes out.
                if(TextUtils.isEmpty(edDes.getText().toString())){
                    ToastUtil.showMessage(activity,"请输入要创建的战队名称！");
                    return;
                }
                if(TextUtils.isEmpty(etName.getText().toString())){
                    ToastUtil.showMessage(activity,"请输入要创建的战队口号！");
                    return;
                }
                cjzdP.cjzd(edDes.getText().toString(),imgPath,etName.getText().toString());
                break;
        }
    }

    @Override
    public void putUploadSuccess(ArrayList<String> path, FileTypeEnum typeEnum) {
        if(path!=null){
            // Only the first returned path is kept; Glide falls back to default_head if the image
            // fails to load.
            imgPath=path.get(0);
            Glide.with(this).load(imgPath).error(R.mipmap.default_head).into(imgUser);
        }

    }

    @Override
    public void putUploadFail(String err) {

    }

    @Override
    public void cjzdSuccess(String name) {
        // Opens MyZdUI on success without finishing this screen.
        startActivity(new Intent(this,MyZdUI.class));
    }
}
