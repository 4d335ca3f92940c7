/*
 * Uploads a map of files of one type and reports the resulting URLs, or a failure code, to the
 * Face. putUploadFile opens the submit dialog and sends the map through the main network
 * utilities, and each callback calls dismissProgressDialog. A list success returns the URLs
 * together with the file type the caller passed, so one Face can tell uploads of different types
 * apart.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * 上传文件
 */
public class UploadP extends PresenterBase {

    protected Face face;

    public interface Face {
        void putUploadSuccess(ArrayList<String> urls, FileTypeEnum type);

        void putUploadFail(String code);
    }

    public UploadP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 上传文件-多张图片
     */
    public void putUploadFile(FileTypeEnum fileTypeEnum, Map<String, File> files) {
        showSubmitDialog();
        // fileTypeEnum is read inside the anonymous callback, which Java allows because the
        // parameter is never reassigned.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putUploadFile(fileTypeEnum, files, new HttpBack<String>() {

                    // A single string result is not forwarded, so in that case the Face gets
                    // neither putUploadSuccess nor putUploadFail.
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> data) {
                        dismissProgressDialog();
                        face.putUploadSuccess(data, fileTypeEnum);
                    }

                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                        // The int code becomes its decimal text, for example 404 becomes "404".
                        face.putUploadFail(failureCode + "");
                    }

                    // Errors are reported to the face as failures.
                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                        face.putUploadFail(errorCode + "");
                    }
                }
        );
    }

}
