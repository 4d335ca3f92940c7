/*
 * Uploads a map of files through the hospital network helper while a submit dialog is shown, and
 * reports the result to the Face given to the constructor. The constructor also hands the Activity
 * to the base class through setActivity, before any upload can start.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class HospitalUploadP extends PresenterBase{

    public HospitalUploadP(Face face, Activity activity){
        this.face = face;
        setActivity(activity);
    }

    protected Face face;
    public interface Face{
        void putUploadSuccess(String str);
        void putUploadSuccess(ArrayList<String> list);
        void putUploadFail(String str);
    }


    /**
     * Each callback closes the dialog before it notifies face. On error or failure the text is
     * shown with makeText, and face gets only the numeric flag or code as a string, so code 500
     * arrives as "500". face is called without a null check, so the constructor needs a non-null
     * Face.
     */
    public void putUploadFile(Map<String, File> mapfile){
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().putUploadFile(mapfile, new HttpBack<String>(){

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.putUploadSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
                face.putUploadSuccess(data);
            }

            @Override
            public void onError(int flag, String message) {
                dismissProgressDialog();
                makeText(message);
                face.putUploadFail(flag+"");
            }

            @Override
            public void onFailure(int code, String error) {
                dismissProgressDialog();
                makeText(error);
                face.putUploadFail(code+"");
            }
        });

    }


}
