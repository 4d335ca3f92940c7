/*
 * Runs the first step of an after-sale application: it lists the products passed in, lets the user
 * pick return-and-refund or exchange, write a description of up to 200 characters and attach up to
 * four photos. It then hands all of these to ApplySaleSubmintTwoUI. Each photo comes from the
 * camera or the gallery, is compressed by BitmapUtil and uploaded through UploadP. The returned
 * URLs are kept in mSelectPath, which the image grid adapter shows with a trailing empty entry as
 * the add tile. Product ids are collected into OrderParamsBean objects when the screen opens and
 * sent as a JSON string on submit.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.ApplyGoodsAdapter;
import com.lannevan.yiling.adapter.mine.order.ImgsSaledapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.OrderParamsBean;
import com.lannevan.yiling.bean.mine.ProsBean;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.main.UploadP;
import com.lannevan.yiling.presenter.mine.OrderSaleP;
import com.lannevan.yiling.utils.BitmapUtil;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtils;
import com.lannevan.yiling.utils.RecyclerViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplySaleSubmintOneUI extends SuperActivity implements OrderSaleP.OrderSaleFace, UploadP.Face {
    @BindView(R.id.mrv_goods_list)
    RecyclerViewUtil mrv_goods_list;
    @BindView(R.id.btn_returns_goods_service)
    TextView btn_returns_goods_service;
    @BindView(R.id.btn_hh_goods_service)
    TextView btn_hh_goods_service;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.mrv_aftersale_imgs)
    RecyclerViewUtil mrv_aftersale_imgs;
    @BindView(R.id.txt_num)
    TextView txt_num;
    /**
     * returntype is read from the launching intent and only passed on to step two. mPictureFile
     * holds the full camera output path between takePhoto and onActivityResult.
     */
    private String returntype = "", mPictureFile;
    private OrderSaleP orderP;
    /**
     * Set in initData so ApplySaleSubmintTwoUI can finish this screen once the application
     * succeeds. It is cleared when that instance is destroyed.
     */
    public static ApplySaleSubmintOneUI saleSubmintOneUI;
    private ApplyGoodsAdapter goodsAdapter;
    /**
     * Products received under the "pros" extra. They fill the goods list, and each one also
     * becomes one OrderParamsBean.
     */
    private List<ProsBean> prosBeans;
    private String oid = "";
    private UploadP uploadP;
    /**
     * "1" is return and refund and "2" is exchange, set by the two service buttons. Because the
     * default is "1", submitting without tapping either sends return and refund.
     */
    private String type = "1";
    // 图片地址集合
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private ImgsSaledapter imgsSaledapter;
    /**
     * CAMERA_DATA and GALLERY_DATA are request codes that onActivityResult uses to tell a camera
     * result from a gallery result.
     */
    private static final int CAMERA_DATA = 3023;
    /**
     * Only the timestamped file name. mPictureFile adds the directory in front of it.
     */
    private String filePath;
    private final int GALLERY_DATA = 127;
    private List<OrderParamsBean> paramsBeans = new ArrayList<>();
    /**
     * Comma-joined image URLs, rebuilt from mSelectPath on every submit.
     */
    private String imageUrl="";

    @Override
    protected void initData() {
        super.initData();
        // The instance is published before anything else so step two can finish it once the
        // application goes through.
        saleSubmintOneUI = this;
        init();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.color1A1A1A).fitsSystemWindows(true).autoDarkModeEnable(true).init();
    }

    private void init() {
        setTitle("申请售后");
        setBackBtn();
        // Extras read here are returntype, pros and oid. Detail id and sku id are turned into
        // strings, so the JSON built at submit carries them as text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            returntype = bundle.getString("returntype");
            prosBeans = (List<ProsBean>) bundle.getSerializable("pros");
            oid = bundle.getString("oid");
            for (ProsBean prosBean : prosBeans) {
                OrderParamsBean paramsBean = new OrderParamsBean();
                paramsBean.setOrderdetailid("" + prosBean.getDetailid());
                paramsBean.setSskuid("" + prosBean.getSkuid());
                paramsBeans.add(paramsBean);
            }
        }
        // The adapters run after the extras are read because the goods adapter is given prosBeans.
        intiadapter();
        uploadP = new UploadP(this, this);
        orderP = new OrderSaleP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // onTextChanged keeps the latest text and afterTextChanged shows its length as "n/200".
        // Past 200 characters, the range from one before the selection start to the selection end
        // is removed. For example, typing a 201st character at the end gives start = end = 201, so
        // delete(200, 201) drops that character. setText then fires this watcher again, which
        // refreshes the count to 200.
        TextWatcher mTextWatcher = new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            public void beforeTextChanged(CharSequence charSequence, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                temp = s;
            }

            public void afterTextChanged(Editable s) {
                editStart = edit_content.getSelectionStart();
                editEnd = edit_content.getSelectionEnd();
                txt_num.setText(temp.length() + "/200");
                if (temp.length() > 200) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    edit_content.setText(s);
                    edit_content.setSelection(tempSelection);
                }
            }
        };
        edit_content.addTextChangedListener(mTextWatcher);
    }

    private void intiadapter() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_goods_list.setLayoutManager(llm);
        goodsAdapter = new ApplyGoodsAdapter<>();
        goodsAdapter.setActivity(this);
        goodsAdapter.setList(prosBeans);
        mrv_goods_list.setAdapter(goodsAdapter);
        // The add tile is seeded before the grid adapter receives the list, so an empty grid still
        // shows something to tap.
        mSelectPath.add("");
        // With four columns, four photos plus the add tile wrap onto a second row.
        GridLayoutManager llm2 = new GridLayoutManager(this, 4);
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_aftersale_imgs.setLayoutManager(llm2);
        imgsSaledapter = new ImgsSaledapter<>();
        imgsSaledapter.setActivity(this);
        mrv_aftersale_imgs.setAdapter(imgsSaledapter);
        imgsSaledapter.setList(mSelectPath);
        imgsSaledapter.setImagePick(new ImgsSaledapter.ImagePick() {
            @Override
            public void pickImage() {
                // Four URLs plus the placeholder make size 5, so picking is refused. With three
                // URLs the size is 4 and picking goes ahead.
                if (mSelectPath.size() > 4) {
                    makeText("最多上传4张");
                    return;
                }
                // The placeholder stays while picking. The upload callbacks move it back to the
                // end, after any new URLs.
                showPhotoDialog();
            }
        });
    }

    /**
     * Bottom popup. tv_picture opens the camera and tv_photo opens the gallery picker, with
     * request code GALLERY_DATA.
     */
    private void showPhotoDialog() {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_photo, null);
        // The popup is anchored at the bottom of the window's decor view.
        final PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.showAtLocation(this.activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.tv_picture)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhoto();
                        popupWindow.dismiss();
                    }
                });
        view.findViewById(R.id.tv_photo).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // ACTION_PICK over external images. The chosen image's Uri comes back in
                        // onActivityResult under GALLERY_DATA.
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        startActivityForResult(intent, GALLERY_DATA);
                    }
                });
        view.findViewById(R.id.tv_cancle).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
    }

    /**
     * One handler serves both service toggles and the submit button. Each toggle swaps background
     * and text colour on both buttons so exactly one looks selected.
     */
    @OnClick({R.id.btn_returns_goods_service, R.id.btn_hh_goods_service, R.id.tv_submit_button})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_returns_goods_service:
                //退货退款
                type = "1";
                btn_returns_goods_service.setBackgroundResource(R.drawable.shape_radius2_color_ea003b);
                btn_hh_goods_service.setBackgroundResource(R.drawable.view_shape_solid_f9f9f9_2dp);
                btn_hh_goods_service.setTextColor(getResources().getColor(R.color.color666666));
                btn_returns_goods_service.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
            case R.id.btn_hh_goods_service:
                type = "2";
                btn_returns_goods_service.setBackgroundResource(R.drawable.view_shape_solid_f9f9f9_2dp);
                btn_hh_goods_service.setBackgroundResource(R.drawable.shape_radius2_color_ea003b);
                btn_hh_goods_service.setTextColor(getResources().getColor(R.color.colorWhite));
                btn_returns_goods_service.setTextColor(getResources().getColor(R.color.color666666));
                break;
            case R.id.tv_submit_button:
                // More than one entry means at least one real URL besides the placeholder. For
                // ["u1","u2",""] the builder holds ",u1,u2", and substring(1) gives "u1,u2".
                // Otherwise imageUrl is "", so an image removed after an earlier submit is not sent.
                imageUrl = "";
                if (mSelectPath.size() > 1) {
                    StringBuilder builder = new StringBuilder();
                    for (String path : mSelectPath) {
                        if (!TextUtils.isEmpty(path)) {
                            builder.append(",").append(path);
                        }
                    }
                    imageUrl = builder.toString().substring(1, builder.toString().length());
                }
                // The description is required, while images are optional; with no images imageUrl
                // stays "".
                if (TextUtils.isEmpty(edit_content.getText().toString())) {
                    makeText("请描述一下你遇到的问题！");
                    return;
                }
                // paramsBeans is serialized with fastjson into a JSON array string. The bundle
                // keys below must match the ones read in ApplySaleSubmintTwoUI.init. This screen
                // stays open, and step two finishes it through saleSubmintOneUI.
                String orderdetaiparams = JSON.toJSONString(paramsBeans);
                Bundle bundle = new Bundle();
                bundle.putString("oid", oid);
                bundle.putString("content", edit_content.getText().toString());
                bundle.putString("type", type);
                bundle.putString("imgs", imageUrl);
                bundle.putString("orderdetaiparams", orderdetaiparams);
                bundle.putString("returntype", returntype);
                startActivity(ApplySaleSubmintTwoUI.class, bundle);
                break;
        }
    }

    /**
     * Closes the choose screen if it is still open, then this screen, and posts REFRESH_ORDER so
     * listeners of that event can reload orders.
     */
    @Override
    public void setApplySuc(String msg) {
        if (ApplySaleChooseUI.applyServiceActivity != null) {
            ApplySaleChooseUI.applyServiceActivity.finish();
        }
        finishActivity();
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        makeText("申请售后成功！");
    }

    /**
     * The placeholder is removed, new URLs are appended, and the placeholder is then re-added
     * once, so it stays last.
     */
    @Override
    public void putUploadSuccess(ArrayList<String> urls, FileTypeEnum fileType) {
        // For example, ["u1",""] with urls ["u2"] becomes ["u1","u2"] and then ["u1","u2",""].
        mSelectPath.remove("");
        for (String url : urls) {
            mSelectPath.add(url);
        }
        // The contains check keeps the placeholder count at one.
        if (!mSelectPath.contains("")) {//判断是否包含
            mSelectPath.add("");
        }
        Log.e("===========wodeimg", urls + "");
        // The grid is handed the list again and redrawn so new thumbnails and the moved tile
        // appear.
        imgsSaledapter.setList(mSelectPath);
        imgsSaledapter.notifyDataSetChanged();
    }

    @Override
    public void putUploadFail(String msg) {
        // After a failed upload the add tile is restored if it is missing, so the user can pick
        // again.
        if (!mSelectPath.contains("")) {
            mSelectPath.add("");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_applysale_submint;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static field is cleared only if it still points at this instance, so a newer
        // instance that already replaced it stays reachable.
        if (saleSubmintOneUI == this) {
            saleSubmintOneUI = null;
        }
    }

    private void takePhoto() {

        // The camera opens only when external storage is mounted; otherwise a toast is shown.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) { // 判断SD卡是否存在，并且能进行读写
            try {
                Intent cameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
                // 文件名
                filePath = DateFormat.format("yyyyMMdd_HHmmss",
                        Calendar.getInstance(Locale.CHINA))
                        + ".jpg";
                mPictureFile = getPhotoPath() + filePath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent
                            .putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(
                                            activity,
                                            "com.lannevan.yiling.provider",
                                            new File(mPictureFile)));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
                            .fromFile(new File(mPictureFile)));
                }

                // The result returns to onActivityResult under CAMERA_DATA, and the photo is read
                // back from mPictureFile.
                startActivityForResult(cameraIntent, CAMERA_DATA);
            } catch (ActivityNotFoundException e) {
                makeText("拍照设备没找到！");
            }
        } else {
            makeText("没有SD卡！");
        }
    }

    private String getPhotoPath() {
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    /**
     * 处理拍照所得的照片
     */
    private void disposeCameraPhotos(File imgFile) {
            try {
                String extName = imgFile.getPath().substring(
                        imgFile.getPath().length() - 4);
                // The upload map holds a single entry with key "1" for the compressed file, typed
                // FileTypeEnum.其他. The result arrives through putUploadSuccess or putUploadFail.
                Map<String, File> params = new HashMap<>();
                params.put("1", imgFile);
                uploadP.putUploadFile(FileTypeEnum.其他, params);
            }catch (Exception e){
                e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns here and leaves mSelectPath untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (CAMERA_DATA == requestCode) {
            // When EXTRA_OUTPUT is set the camera writes to that file, so the path is taken from
            // the field rather than from data.
            path_img(mPictureFile);
        } else if (GALLERY_DATA == requestCode) {
            if (data == null) {
                return;
            }
            requestImage(data);
        }
    }

    /**
     * 图片转为本地路径进行处理
     */
    @SuppressWarnings("deprecation")
    private void requestImage(Intent data) {
        Uri selectedImage = data.getData();
        // FileUtils resolves the gallery Uri to a local file path before compression.
        path_img(FileUtils.getPathByUri4kitkat(activity, selectedImage));
    }
    private void path_img(String file) {
        String mCurrentPhotoPath = file;
        // The compressed copy at newPath is the file that gets uploaded, not the original.
        String newPath = BitmapUtil.compressImage(mCurrentPhotoPath);
        disposeCameraPhotos(new File(newPath));
    }

}
