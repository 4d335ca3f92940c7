/*
 * Lets the user review every product of one order, rate the shop, write a shop comment, attach
 * photos per product from the camera or gallery, and submit it all. init reads the order from the
 * intent and fills the adapter with its products. It also builds photosList with one URL list per
 * product, so list positions match adapter rows. A pick from the adapter records its row in index.
 * The photo is taken or chosen, compressed and uploaded through UploadP, and the upload callbacks
 * add the returned URLs to that row's list. onclick serializes each product's comment to JSON and
 * sends it with the shop fields through OrderP, and setCommentSuc closes the screen.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.OrderEvaluateAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.OrderBean;
import com.lannevan.yiling.bean.mine.ProsBean;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.main.UploadP;
import com.lannevan.yiling.presenter.mine.OrderP;
import com.lannevan.yiling.utils.BitmapUtil;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtils;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.widget.RatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单的 评价商品
 */

public class EvaluateGoodsUI extends SuperActivity implements OrderP.CommentFace, UploadP.Face {
    @BindView(R.id.mrv_comment_list)
    RecyclerViewUtil mrv_comment_list;
    private OrderP orderP;
    private OrderEvaluateAdapter<ProsBean> evaluateAdapter;
    /**
     * Order passed in the "orderlist" extra; null when the extra is missing.
     */
    private OrderBean orderListBean;
    /**
     * Whole-star shop rating. The listener truncates the float, so 3.5 is stored as 3. It stays 0
     * until the rating bar reports a change.
     */
    private int shopstar;
    private UploadP uploadP;
    @BindView(R.id.edit_shop_content)
    EditText edit_shop_content;
    @BindView(R.id.ic_shop_icon)
    ImageView ic_shop_icon;
    @BindView(R.id.txt_service_evaluation)
    TextView txt_service_evaluation;
    @BindView(R.id.rb_shop_star)
    RatingBar rb_shop_star;
    @BindView(R.id.checkbox_showname)
    CheckBox checkbox_showname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    protected void initData() {
        super.initData();
        // The activity implements OrderP.CommentFace and UploadP.Face, so submit and upload
        // results come back to the callbacks in this class.
        orderP = new OrderP(this, this);
        uploadP = new UploadP(this, this);


        init();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("评价");
        setBackBtn();
    }

    private void init() {
        orderListBean = (OrderBean) getIntent().getSerializableExtra("orderlist");
        // The adapter must exist before init calls setList on it below.
        initAdapter();
        if (orderListBean != null) {
            ImageLoaderUtil.getInstance().LoadRadianImage(orderListBean.getShopimg(), ic_shop_icon, 8);
            txt_service_evaluation.setText("对" + orderListBean.getShopname() + "商家服务评价");
            evaluateAdapter.setList(orderListBean.getPros());
            // Adds one empty URL list per product, in product order, so photosList.get(i) belongs
            // to adapter row i. With three products it holds three empty lists. If no order was
            // passed, photosList stays empty.
            if (orderListBean.getPros().size() > 0) {
                for (int i = 0; i < orderListBean.getPros().size(); i++) {
                    photosList.add(new ArrayList<String>());
                }
            }
        }
        rb_shop_star.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Truncates rather than rounds, so any fraction is dropped before submit.
                shopstar = (int) RatingCount;
            }
        });
        checkbox_showname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Sent as the last argument of putAddcomment. The field starts as "1" until
                    // the box changes.
                    showname = "1";
                } else {
                    showname = "0";
                }
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_comment_list.setLayoutManager(lm);
        evaluateAdapter = new OrderEvaluateAdapter<>();
        evaluateAdapter.setActivity(this);
        evaluateAdapter.iscount = false;
        mrv_comment_list.setAdapter(evaluateAdapter);
        evaluateAdapter.setImagePick(new OrderEvaluateAdapter.ImagePick() {
            @Override
            public void pickImage(int index) {
                // Kept in the field because the upload callbacks run later and use it to choose
                // which product's photo list to update.
                EvaluateGoodsUI.this.index = index;
                // After the first upload the list holds the uploaded URLs plus one "" add-image
                // entry. Four photos give [a, b, c, d, ""], size 5, which blocks a fifth pick.
                // Three photos give size 4, which still passes.
                if (photosList.get(EvaluateGoodsUI.this.index).size() > 4) {
                    makeText("最多上传4张");
                    return;
                }
                // The "" placeholder stays while picking, so a cancelled pick keeps it. The upload
                // callbacks move it back to the end.
                showPhotoDialog();
            }
        });
    }

    /**
     * Shows a bottom popup with camera, gallery and cancel choices; each choice dismisses the
     * popup.
     */
    private void showPhotoDialog() {
        //使用LayoutInflater给弹出窗口填充布局
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);

        //创建PopupWindow对象
        PopupWindow popupWindow = DialogUtils.showPopWindow(view);

        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); //在窗口底部显示弹出窗口

        view.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                popupWindow.dismiss();
            }
        });

        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Picks one image from external media storage; the chosen content URI comes back
                // as the result intent's data.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The gallery pick returns under GALLERY_DATA, handled in onActivityResult.
                startActivityForResult(intent, GALLERY_DATA);
            }
        });

        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @OnClick(R.id.tv_submit_comment)
    public void onclick(View view) {
        // Every product row must have non-empty comment text. The first empty one shows a prompt
        // and stops the submit.
        for (int i = 0; i < evaluateAdapter.getList().size(); i++) {
            if (evaluateAdapter.getList().get(i).getComment().getContent().equals("")) {
                makeText("请输入评价信息");
                return;
            }
        }
        ArrayList<ProsBean> pros = evaluateAdapter.getList();
        if (pros != null) {
            // Collects the comment objects in adapter order and serializes them as one JSON array
            // with fastjson for the request.
            List<Object> comment = new ArrayList<>();
            for (ProsBean prosBean : pros) {
                comment.add(prosBean.getComment());
            }
            commentstr = JSON.toJSONString(comment);
            Log.e("=====json==", commentstr);
        }
        // The order id, shop id and star count are sent as strings. The shop text is whatever is
        // in the edit box, possibly empty.
        orderP.putAddcomment(commentstr, orderListBean.getOid() + "", edit_shop_content.getText().toString(), orderListBean.getShopid() + "", shopstar + "", showname);
    }

    @Override
    public void setCommentSuc(String  back) {
        // After closing, posts REFRESH_ORDER on the default EventBus so subscribers to that status
        // can reload order data.
        finishActivity();
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    public void removeImage(int i, int j) {
        // Passes both indices unchanged to the adapter.
        evaluateAdapter.removeImage(i, j);
    }

    /**
     * Uploaded image URLs for each product, indexed like the adapter rows. An "" entry stands for
     * the add-image slot and is kept at the end.
     */
    List<ArrayList<String>> photosList = new ArrayList<>();
    /**
     * Adapter row of the latest image pick; read by putUploadSuccess and putUploadFail.
     */
    private int index = 0;
    /**
     * JSON array of product comments, built in onclick; it stays "" until then.
     */
    private String commentstr = "";//评价信息
    private String showname = "1";


    @Override
    public void putUploadSuccess(ArrayList<String> urlList, FileTypeEnum fileType) {
        // Takes out the trailing "" (only the first one found), appends the new URLs and puts ""
        // back at the end. For example, uploading b to [a, ""] gives [a], then [a, b], then [a, b,
        // ""].
        photosList.get(index).remove("");
        for (String s : urlList) {
            photosList.get(index).add(s);
        }
        if (!photosList.get(index).contains("")) {
            photosList.get(index).add("");
        }
        Log.e("===========wodeimg", urlList + "");
        // Hands the row's list to its product bean and redraws the whole list.
        evaluateAdapter.getList().get(index).setImages(photosList.get(index));
        evaluateAdapter.notifyDataSetChanged();
    }

    @Override
    public void putUploadFail(String error) {
        //上传失败时补回添加图片的占位项
        if (!photosList.get(index).contains("")) {
            photosList.get(index).add("");
        }
    }

    /**
     * Request codes that let onActivityResult tell a gallery result from a camera result.
     */
    private final int GALLERY_DATA = 0x7f;
    private final static int CAMERA_DATA = 3023;


    /**
     * 拍照
     */
    private void takePhoto() {
        // The photo is written to the external DCIM folder, so storage must be mounted; otherwise
        // a no-SD-card message is shown.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The file name comes from the current time, on the 24-hour clock.
                filePath = DateFormat.format("yyyyMMdd_HHmmss",
                        Calendar.getInstance(Locale.CHINA))
                        + ".jpg";
                // Kept in a field because the camera writes to EXTRA_OUTPUT and its result intent
                // need not carry the image; onActivityResult reads this path instead. getPhotoPath
                // ends with a slash, so the name is appended directly.
                mPictureFile = getPhotoPath() + filePath;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(activity,
                                    "com.lannevan.yiling.provider", new File(
                                            mPictureFile)));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(mPictureFile)));
                }
                startActivityForResult(intent, CAMERA_DATA);
            } catch (ActivityNotFoundException e) {
                makeText("拍照设备没找到！");
            }
        } else {
            makeText("没有SD卡！");
        }
    }

    private String filePath;
    private String mPictureFile;

    /**
     * 拍照图片的保存目录
     */
    private String getPhotoPath() {
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    /**
     * 上传图片文件
     */
    private void disposeCameraPhotos(final File path) {
        // Uploads the single file under the key "1" with FileTypeEnum.其他. Any exception is only
        // printed, and no upload starts.
        try {
            String fileName = path.getPath();
            String suffix = fileName.substring(fileName.length() - 4);
            Map<String, File> map = new HashMap<>();
            map.put("1", path);
            uploadP.putUploadFile(FileTypeEnum.其他, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed camera or gallery result does nothing, so the photo list is
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (CAMERA_DATA == requestCode) {
            // The camera result uses the path saved in takePhoto, not the intent.
            path_img(mPictureFile);
        } else if (GALLERY_DATA == requestCode && null != data) {
            Uri uri = data.getData();
            // The gallery returns a content URI, which FileUtils turns into a file path before
            // compression.
            String path = FileUtils.getPathByUri4kitkat(activity, uri);
            path_img(path);
        }
    }

    private void path_img(String path) {
        // Compresses first and uploads the compressed file rather than the original.
        String compressedPath = BitmapUtil.compressImage(path);
        disposeCameraPhotos(new File(compressedPath));
    }

}
