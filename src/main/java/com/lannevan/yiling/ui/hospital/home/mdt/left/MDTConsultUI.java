/*
 * Collects a consultation request for one doctor and submits it as an order. The request holds a
 * patient, the chosen conditions, a question, a description, an optional expected time and a few
 * photos. initData sets the title and time field from consultType, asks PatientP for the default
 * patient and posts the agreement popup. codeLogic wires the condition and photo lists, and
 * onActivityResult fills them from the camera, gallery, patient picker and condition picker.
 * onClickNext validates the input and builds submitBean; when photos exist, UploadP uploads them
 * first and putUploadSuccess adds the returned paths before OrderP submits, after which
 * onConsultSubmitSuccess opens MDTLeftPayUI.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.left;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.ConsultSubmitBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTTeamDetailBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalPriceBean;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.presenter.hospital.PatientP;
import com.lannevan.yiling.presenter.main.UploadP;
import com.lannevan.yiling.ui.hospital.HospitalShowImageUI;
import com.lannevan.yiling.ui.hospital.home.guahao.SelectJiBingUI;
import com.lannevan.yiling.ui.hospital.home.mdt.pay.MDTLeftPayUI;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtil;
import com.lannevan.yiling.utils.StringUtils;
import com.lannevan.yiling.utils.TimeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//会诊---提交界面
public class MDTConsultUI extends SuperActivity implements OrderP.OnConsultSubmitListener, UploadP.Face, PatientP.Face {

    /**
     * Submits the order and reports back through this activity's onConsultSubmitSuccess and
     * onConsultSubmitFailed.
     */
    OrderP consultP;
    /**
     * Delivers the default patient to getDefaultPatient.
     */
    PatientP patientP;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_info_name)
    TextView tvPatientInfoName;
    @BindView(R.id.tv_patient_info_age)
    TextView tvPatientInfoAge;
    @BindView(R.id.tv_patient_info_sex)
    TextView tvPatientInfoSex;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.fl_jibing)
    RecyclerView rvJibing;
    @BindView(R.id.et_bingqingziliao)
    BLEditText etBingqingziliao;
    @BindView(R.id.et_miaoshubingqing)
    BLEditText etMiaoshubingqing;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    CommonAdapter<String> jibingAdapter;
    /**
     * Value 1 hides the expected time field and skips its check in onClickNext; values 2 and 3
     * show it and require it.
     */
    @Param(key = "param_key_consulttype")
    int consultType;
    @Param(key = "param_key_doctor_detail")
    DoctorDetails doctorDetails;
    /**
     * Value 1 takes the team ids from teamDetailBean; any other value takes them from
     * hospitalPriceBean and also fills addpeople.
     */
    @Param(key = "fromPage")
    private int fromPage = 1;//1 MDT会诊进入   2 中医会诊
    @Param(key = "TeamDetailBean")
    MDTTeamDetailBean teamDetailBean;
    @Param(key = "hospitalPriceBean")
    MDTZhongyiHospitalPriceBean hospitalPriceBean;

    /**
     * Stays null until PatientP or the patient picker delivers a patient, and onClickNext refuses
     * to submit while it is null.
     */
    HospitalPatientBean selectPatient;
    /**
     * Backs jibingAdapter directly, so adding to this list and notifying is enough to show a new
     * condition.
     */
    List<String> jibingList = new ArrayList<>();
    /**
     * Paths of the chosen photos for rvImg, where an empty string at the end stands for the add
     * tile (see addImg).
     */
    List<String> selectImg = new ArrayList<>();
    CommonAdapter<String> imgAdapter;
    /**
     * Kept as a field because, when photos are attached, putUploadSuccess finishes it and submits
     * it after the upload returns.
     */
    private ConsultSubmitBean submitBean;
    @BindView(R.id.view_time)
    View view_time;
    @BindView(R.id.et_time)
    EditText et_time;

    /**
     * Names the pending camera shot and is saved with the instance state, because onActivityResult
     * needs it to find the file even if the activity was recreated while the camera was open.
     */
    private String photoName;
    private static final int PHOTO_TAKE_CODE = 100;//拍摄代码
    private static final int PHOTO_Select_CODE = 200;//选择图片代码

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoName", photoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoName = savedInstanceState.getString("photoName");
    }


    /**
     * Answers through putUploadSuccess and putUploadFail.
     */
    UploadP uploadP;//上传
    /**
     * Holds only camera shots and is deleted as a whole in onDestroy, unless the screen is being
     * recreated for a configuration change.
     */
    private final String folder = FileUtil.getSdcardPath() + "hospital/temp/";//缓存目录
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt_consult;
    }


    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        // Any other value leaves the title unset and the time view as the layout defines it.
        switch(consultType){
            case 1:
                setTitle("会诊咨询");
                view_time.setVisibility(View.GONE);
                break;
            case 2:
                setTitle("视频咨询");
                view_time.setVisibility(View.VISIBLE);
                break;
            case 3:
                setTitle("电话咨询");
                view_time.setVisibility(View.VISIBLE);
                break;
        }
        tvDoctorName.setText(doctorDetails.getName());
        consultP = new OrderP(this);
        consultP.setOnConsultSubmitListener(this);
        patientP = new PatientP(this, this);
        patientP.getDefaultPatient();
        // Posting defers the popup until setup has finished and the decor view it anchors to can
        // host it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                showAgreeWindow();
            }
        });

        uploadP=new UploadP(this,this);
    }


    /**
     * 弹出窗口
     */
    private void showAgreeWindow() {
        // Shows the agreement popup over the whole screen; bt_agree closes it only when cb_agree
        // is checked.
        View popView = LayoutInflater.from(activity).inflate(R.layout.view_hospital_consult_agree, null);

        final PopupWindow popupWindow = DialogUtils.showPopWindow(popView);

        popupWindow.setClippingEnabled(false);
        //全屏展示
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //初始化View
        final BLCheckBox cb_agree = popView.findViewById(R.id.cb_agree);
        final BLTextView bt_agree = popView.findViewById(R.id.bt_agree);
        bt_agree.setClickable(false);//设置按钮失效
        // Runs four seconds with one-second ticks; the tick label uses integer seconds, so 3990 ms
        // left shows as 3, and onFinish makes the button usable.
        final CountDownTimer timer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bt_agree.setText("我已阅读（" + millisUntilFinished / 1000 + "）");
            }

            @Override
            public void onFinish() {
                bt_agree.setText("我已阅读");
                bt_agree.setClickable(true);//设置按钮可用
            }
        };
        timer.start();
        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_agree.isChecked()) {//同意
                    popupWindow.dismiss();
                } else {//不同意
                    makeText("请先同意《健康管理康复中心服务协议》");
                }
            }
        });
        // Attaching a click listener makes a view clickable again, so clickability is turned off
        // once more here and only onFinish turns it back on.
        bt_agree.setClickable(false);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Each condition is shown as one item whose cb_name text is the condition string.
        jibingAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_consult_jibing, jibingList) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.cb_name, item);
            }
        };
        // The flexbox manager lays out the condition items in rows that wrap.
        rvJibing.setLayoutManager(new FlexboxLayoutManager(this));
        rvJibing.setAdapter(jibingAdapter);

        // This empty entry is the add tile: convert loads no image for it, and clicking it opens
        // the photo dialog.
        selectImg.add("");
        imgAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_img, selectImg) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                if (!TextUtils.isEmpty(item)) {
                    ImageView imageView = ((ImageView) holder.getView(R.id.img));
                    // The path is turned into a Uri through FileUtil before Glide loads it.
                    Uri uri = FileUtil.getUriForFile(activity, new File(item));
                    Glide.with(activity).load(uri).into(imageView);
                }
            }
        };
        rvImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An empty entry asks for a new photo; any other entry opens its path full screen
                // in HospitalShowImageUI.
                if (TextUtils.isEmpty(selectImg.get(position))) {
                    showPhotoDialog();
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("page_title", "");
                    extras.putString("page_image_url", selectImg.get(position));
                    startActivity(HospitalShowImageUI.class, extras);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Creates the temp folder on demand and removes any earlier file of the same name, so the
     * camera writes into a fresh file.
     */
    private File getSaveFile(String fileName) {
        File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }
        File saveFile = new File(file, fileName);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        return saveFile;
    }

    /*图片选择*/
    public void showPhotoDialog() {
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);

        final PopupWindow popupWindow = DialogUtils.showPopWindow(popView);

        //底部展示
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //初始化View
        popView.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A millisecond timestamp gives each shot its own name, and the field lets
                // onActivityResult rebuild the path in folder.
                photoName = System.currentTimeMillis() + ".jpg";
                FileUtil.startActionCapture(activity, getSaveFile(photoName), PHOTO_TAKE_CODE);
                popupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The gallery returns the picked image in the result intent, which FileUtil turns
                // into a file path.
                Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
                intentFromGallery.setType("image/*"); // 设置文件类型
                activity.startActivityForResult(intentFromGallery, PHOTO_Select_CODE);
            }
        });
        popView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /*处理拍照、选择的图片或选择的亚健康信息*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result for any request is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO_TAKE_CODE: {
                // The isFile check skips the add when the camera wrote no file.
                File f = new File(folder, photoName);
                if (f.isFile()) {
                    addImg(f.getAbsolutePath());
                }
            }
            break;
            case PHOTO_Select_CODE:
                if (null == data) {
                    return;
                }
                String path = FileUtil.getPathFromSelectImageIntent(activity, data);
                addImg(path);
                break;
            // The patient chosen in ChangePersonUI replaces the default one.
            case 601:
                getDefaultPatient((HospitalPatientBean) data.getSerializableExtra("param_key_patient"));
                break;
            // Adds the condition chosen in SelectJiBingUI only if it is non-empty and not already
            // listed, so picking the same condition twice keeps one entry.
            case 101: {
                Bundle bundle = data.getExtras();
                if (bundle == null) return;
                String selectJibing = bundle.getString("page_data");
                if (!TextUtils.isEmpty(selectJibing) && !jibingList.contains(selectJibing)) {
                    jibingList.add(selectJibing);
                    jibingAdapter.notifyDataSetChanged();
                }
            }
            default:
                break;
        }
    }

    /**
     * Inserts before the add tile while fewer than six entries exist, so five photos give five
     * paths plus the tile; a sixth photo overwrites the tile at index 5, and any later photo
     * overwrites that sixth one.
     */
    private void addImg(String path) {
        if (selectImg.size() < 6) {
            selectImg.add(selectImg.size() - 1, path);
        } else {
            selectImg.set(5, path);
        }
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes every camera shot, including ones already shown in the list. A screen recreated
        // for a configuration change keeps them, since a shot may still come back from the camera.
        if (!isChangingConfigurations()) {
            FileUtil.deleteDirWithFile(new File(folder));
        }
    }

    /**
     * The chosen condition comes back under request code 101.
     */
    @OnClick(R.id.iv_add_jibing)
    public void onClickJibing() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("page_from", 0);
        startActivityForResult(SelectJiBingUI.class, bundle,101);
    }

    /**
     * The chosen patient comes back under request code 601.
     */
    @OnClick(R.id.view_current_patient)
    public void onClickPatient() {
        Bundle bundle = new Bundle();
        bundle.putInt("param_key_target", 1);
        startActivityForResult(ChangePersonUI.class, bundle, 601);
    }

    @OnClick(R.id.bt_next)
    public void onClickNext() {
        // Checks run in a fixed order: patient, conditions, question, description, then time only
        // when consultType is not 1; the first failure shows a message and stops.
        if (selectPatient == null) {
            makeText("请选择健康咨询人");
            return;
        }
        String dq = etBingqingziliao.getText().toString().trim();
        String ms = etMiaoshubingqing.getText().toString().trim();
        String time = et_time.getText().toString().trim();

        if (jibingList.size() == 0) {
            makeText("请选择想要咨询的亚健康");
            return;
        }
        if (TextUtils.isEmpty(dq)) {
            makeText("请输入您想要咨询的问题");
            return;
        }
        if (TextUtils.isEmpty(ms)) {
            makeText("请简单描述病情");
            return;
        }
        if (TextUtils.isEmpty(time)&&consultType!=1) {
            makeText("请输入期望时间");
            return;
        }
        /**组装提交信息*/
        submitBean = new ConsultSubmitBean();
        // Numeric values are turned into strings by concatenation.
        submitBean.consulttype = consultType + "";
        submitBean.type = "0";
        submitBean.question = dq;//问题
        submitBean.diseaseinformation = ms;//疾病描述
        submitBean.doctorid = doctorDetails.getId() + "";//医生id
        submitBean.pid = selectPatient.getId() + "";//选中的人id
        submitBean.expectedtime = time;
        // The same id fills both teamId and teamPriceId in either branch.
        if (fromPage==1){
            submitBean.teamId = teamDetailBean.getId() + "";//团队Id
            submitBean.teamPriceId = teamDetailBean.getId() + "";
        }else {
            submitBean.teamId = hospitalPriceBean.getId() + "";
            submitBean.teamPriceId = hospitalPriceBean.getId() + "";
            //接诊人数
            submitBean.addpeople = hospitalPriceBean.getAllNum()+"";
        }

        // Joins the conditions, each with a trailing comma, so A and B add "A,B,".
        for (int i = 0; i < jibingList.size(); i++) {
            submitBean.disease += jibingList.get(i)+",";
        }
        // More than one entry means at least one real path next to the tile, or six photos with no
        // tile.
        if (selectImg != null && selectImg.size() > 1) {
            // Keyed by path, so the same path listed twice is uploaded once; with an upload the
            // submit waits for putUploadSuccess.
            Map<String, File> imgMap = new HashMap<>();
            for (String add : selectImg) {
                if (!TextUtils.isEmpty(add)) {
                    imgMap.put(add, new File(add));
                }
            }
            if (!imgMap.isEmpty()) {
                uploadP.putUploadFile(FileTypeEnum.其他, imgMap);
            } else {
                consultP.submitMdtConsultOrder(submitBean,fromPage);
            }
        } else {
            consultP.submitMdtConsultOrder(submitBean,fromPage);
        }
    }

    @Override
    public void onConsultSubmitSuccess(ConsultBean consultBean) {//订单提交成功后，先去支付
        /**这里是跳转到支付界面*/
        Bundle extras = getIntent().getExtras();
        extras.putInt("param_key_target", 0);
        extras.putSerializable("param_key_consult", consultBean);
        extras.putSerializable("param_key_doctor_detail", doctorDetails);
        extras.putSerializable("param_key_patient", selectPatient);
        extras.putSerializable("TeamDetailBean", teamDetailBean);
        startActivity(MDTLeftPayUI.class,extras);
    }

    @Override
    public void onConsultSubmitFailed(String message) {
        makeText(message);
    }

    @Override
    public void putUploadSuccess(ArrayList<String> path, FileTypeEnum fileType) {
        // Appends each uploaded path with a trailing comma, then submits even when no paths came
        // back.
        if (path != null && !path.isEmpty()) {
            for (int i = 0; i < path.size(); i++) {
                submitBean.imgs += path.get(i) + ",";
            }
        }
        consultP.submitMdtConsultOrder(submitBean,fromPage);
    }

    @Override
    public void putUploadFail(String message) {
        // The order is not submitted, and tapping next again rebuilds submitBean from the current
        // input.
        makeText(message);
    }

    @Override
    public void getDefaultPatient(HospitalPatientBean bean) {
        // Called by PatientP with the default patient and by the 601 result with the picked one;
        // the sex string is parsed as an int before it is mapped to text.
        selectPatient = bean;
        tvPatientName.setText(selectPatient.getName());
        tvPatientInfoName.setText(selectPatient.getName());
        tvPatientInfoAge.setText(TimeUtils.getAgeByBirthday(selectPatient.getBirthday()));
        tvPatientInfoSex.setText(StringUtils.getSex(Integer.parseInt(selectPatient.getSex())));
    }
}
