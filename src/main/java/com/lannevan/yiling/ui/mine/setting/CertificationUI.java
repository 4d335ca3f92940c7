/*
 * Runs real-name verification. The two ID-card images are picked from the gallery, previewed and
 * uploaded through UploadP, whose success callback stores the returned URL for that side. Submit
 * then checks the name, the ID number and both URLs before sending them to CertificationP. Request
 * codes tie the steps together: 1 is the front and 2 is the reverse, and the code chooses the
 * image view, the FileTypeEnum and the URL field. CertificationP reports back through onSuccess,
 * which sets result code 1000 and closes the screen, while upload errors are shown as toasts.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.presenter.main.UploadP;
import com.lannevan.yiling.presenter.mine.CertificationP;
import com.lannevan.yiling.utils.FileUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证：姓名、身份证号、身份证正反面
 */
public class CertificationUI extends SuperActivity implements CertificationP.IFace, UploadP.Face {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private CertificationP certificationP;
    private UploadP uploadP;
    //身份证正面、反面图片地址
    private String frontUrl = "";
    /**
     * Both start empty rather than null, so the isEmpty check in submit blocks until an upload has
     * succeeded.
     */
    private String reverseUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_certification;
    }

    @Override
    protected void initData() {
        super.initData();
        certificationP = new CertificationP(this, this);
        uploadP = new UploadP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("实名认证");
    }

    @OnClick({R.id.iv_front, R.id.iv_reverse, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                pickImage(1);
                break;
            case R.id.iv_reverse:
                pickImage(2);
                break;
            case R.id.tv_submit:
                String name = etName.getText().toString().trim();
                String idcard = etIdcard.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    makeText("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcard)) {
                    makeText("请输入身份证号");
                    return;
                }
                // A failed upload leaves the URL unchanged, so a side that never uploaded still
                // stops submission here.
                if (TextUtils.isEmpty(frontUrl) || TextUtils.isEmpty(reverseUrl)) {
                    makeText("请上传身份证正反面照片");
                    return;
                }
                certificationP.auth(name, idcard, frontUrl, reverseUrl);
                break;
        }
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns when no image was picked; any request code other than 1 or 2 is ignored.
        if (data == null || (requestCode != 1 && requestCode != 2)) {
            return;
        }
        String path = FileUtil.getPathFromSelectImageIntent(this, data);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The preview is shown before the upload finishes, so a visible image does not mean its
        // URL is stored yet.
        ImageLoaderUtil.getInstance().LoadImage(path, requestCode == 1 ? ivFront : ivReverse, R.mipmap.empty_photo);
        Map<String, File> files = new HashMap<>();
        files.put("1", new File(path));
        uploadP.putUploadFile(requestCode == 1 ? FileTypeEnum.身份正面 : FileTypeEnum.身份反面, files);
    }

    @Override
    public void putUploadSuccess(ArrayList<String> urlList, FileTypeEnum fileType) {
        // Only the first URL is used, matching the single file sent per upload; an empty list
        // leaves the URL as it was.
        if (urlList == null || urlList.size() == 0) {
            return;
        }
        if (fileType == FileTypeEnum.身份正面) {
            frontUrl = urlList.get(0);
        } else if (fileType == FileTypeEnum.身份反面) {
            // For example, tapping the reverse image gives request code 2, which loads into
            // ivReverse, uploads as 身份反面 and lands here in reverseUrl.
            reverseUrl = urlList.get(0);
        }
    }

    @Override
    public void putUploadFail(String error) {
        makeText(error);
    }

    @Override
    public void onSuccess() {
        makeText("提交成功，请等待审核");
        // UserInfoUI 收到 1000 显示“认证中”
        setResult(1000);
        finish();
    }
}
