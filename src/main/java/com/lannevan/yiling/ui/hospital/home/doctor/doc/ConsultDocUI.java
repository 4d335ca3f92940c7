/*
 * Collects a consultation request for one doctor and submits it as an order. consultType picks one
 * of three modes: 1 image-text, 2 video, 3 phone. Setup shows a timed agreement popup, asks
 * PatientP for a default patient, and asks DiseaseP for the doctor's disease names, which become
 * toggle chips. The patient, extra diseases and photos come back through onActivityResult. Photos
 * are compressed and uploaded, and the returned entries are appended to selectImg after an empty
 * placeholder. onClickNext validates the form and hands a ConsultSubmitBean to OrderP; a
 * successful save opens ConsultPayUI.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.doc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.ConsultSubmitBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.HospitalDiseaseBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.presenter.hospital.DiseaseP;
import com.lannevan.yiling.presenter.hospital.HospitalUploadP;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.presenter.hospital.PatientP;
import com.lannevan.yiling.ui.hospital.HospitalShowImageUI;
import com.lannevan.yiling.ui.hospital.home.doctor.HealthAgrementUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPayUI;
import com.lannevan.yiling.ui.hospital.home.guahao.SelectJiBingUI;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.utils.BitmapUtil;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtil;
import com.lannevan.yiling.utils.StringUtils;
import com.lannevan.yiling.utils.TimePickerUtil;
import com.lannevan.yiling.utils.TimeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图文、视频、电话咨询页面
 */
public class ConsultDocUI extends SuperActivity implements OrderP.OnConsultSubmitListener, HospitalUploadP.Face, PatientP.Face, DiseaseP.onGetDiseaseBySet {
    @BindView(R.id.et_time)
    TextView et_time;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.fl_jibing)
    RecyclerView rvJibing;

    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.et_bingqingziliao)
    BLEditText etBingqingziliao;
    @BindView(R.id.et_miaoshubingqing)
    BLEditText etMiaoshubingqing;

    /**
     * 1, 2 and 3 set the title and the time row's visibility in initData, and change which checks
     * onClickNext applies. Any other value leaves the title unset and the time row as the layout
     * has it.
     */
    @Param(key = "param_key_consulttype")
    int consultType;

    @BindView(R.id.view_time)
    View view_time;
    @BindView(R.id.tv_patient_info_name)
    TextView tvPatientInfoName;
    @BindView(R.id.tv_patient_info_sex)
    TextView tvPatientInfoSex;
    @BindView(R.id.tv_patient_info_age)
    TextView tvPatientInfoAge;

    /**
     * Read for the displayed name, for the disease lookup id, for doctorid in the submitted order
     * and for the pay screen. It must be non-null before initData runs.
     */
    @Param(key = "param_key_doctor_detail")
    DoctorDetails doctorDetails;


    OrderP consultP;
    PatientP patientP;
    /**
     * Stays null until getDefaultPatient or request 601 fills it. While it is null, onClickNext
     * refuses to submit.
     */
    HospitalPatientBean selectPatient;

    CommonAdapter<String> jibingAdapter;
    /**
     * Every disease name shown as a chip, from the doctor's set and from request 101. selectJiBing
     * holds the tapped subset, matched by name.
     */
    List<String> jibingList = new ArrayList<>();
    List<String> selectJiBing = new ArrayList<>();

    CommonAdapter<String> imgAdapter;
    /**
     * Index 0 is always the empty upload placeholder; uploaded entries follow it. With 9 uploads
     * the size is 10.
     */
    List<String> selectImg = new ArrayList<>();
    HospitalUploadP hospitalUploadP;
    private DiseaseP diseaseP;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        // Only video and phone show the expected-time row. onClickNext still requires a time for
        // every type except 1.
        switch (consultType) {
            case 1:
                setTitle("图文咨询");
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

        // Posted to run on a later turn of the main loop, after this setup has returned. The popup
        // is then shown against a decor view that is already in place.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                showAgreeWindow();
            }
        });

        hospitalUploadP = new HospitalUploadP(this, this);
        // The picked text goes into et_time, which onClickNext reads back as expectedtime.
        et_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerUtil.getDateData(activity, "选择生日", et_time, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String selectTime) {
                        et_time.setText(selectTime);
                    }
                });
            }
        });
    }

    private void showAgreeWindow() {
        View popView = LayoutInflater.from(activity).inflate(R.layout.view_hospital_consult_agree, null);
        PopupWindow popupWindow = DialogUtils.showPopWindow(popView);
        // Not focusable and not outside-touchable, so taps around the popup do not close it. Only
        // bt_agree, with the box ticked, dismisses it.
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        BLCheckBox cb_agree = popView.findViewById(R.id.cb_agree);
        BLTextView bt_agree = popView.findViewById(R.id.bt_agree);
        bt_agree.setClickable(false);
        // Runs for 4 seconds and ticks every second. millisUntilFinished / 1000 drops the
        // fraction, so 2999 ms shows 2. onFinish unlocks the button.
        CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bt_agree.setText("我已阅读（" + millisUntilFinished / 1000 + "）");
            }

            @Override
            public void onFinish() {
                bt_agree.setText("我已阅读");
                bt_agree.setClickable(true);
            }
        };
        countDownTimer.start();
        bt_agree.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press before the box is ticked leaves the popup open and shows a prompt.
                if (cb_agree.isChecked()) {
                    popupWindow.dismiss();
                } else {
                    makeText("请先同意《健康管理康复中心服务协议》");
                }
            }
        });
        // setOnClickListener makes the view clickable again; keep it locked until the countdown ends
        bt_agree.setClickable(false);

        popView.findViewById(R.id.tv_agrement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HealthAgrementUI.class, null);
            }
        });
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();


        // Each chip toggles its name in selectJiBing. The tag carries the adapter position so the
        // shared listener knows which name was tapped.
        jibingAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_consult_jibing, jibingList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.cb_name, s);
                holder.setTag(R.id.cb_name, position);
                holder.setOnClickListener(R.id.cb_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        boolean isNew = true;
                        // A linear search by name: a match is removed, otherwise the name is
                        // added. Two chips with the same text therefore share one entry.
                        for (int i = 0; i < selectJiBing.size(); i++) {
                            if (selectJiBing.get(i).equals(jibingList.get(index))) {
                                selectJiBing.remove(i);
                                isNew = false;
                                break;
                            }
                        }
                        if (isNew) {
                            selectJiBing.add(jibingList.get(index));
                        }
                    }
                });
            }
        };
        // Flexbox lets chips of different widths wrap onto new lines.
        rvJibing.setLayoutManager(new FlexboxLayoutManager(this));
        rvJibing.setAdapter(jibingAdapter);

        diseaseP = new DiseaseP();
        diseaseP.setonGetDiseaseBySet(this);
        // Asks for the disease names linked to this doctor's id. The answer arrives in
        // getDiseaseBySet.
        diseaseP.getDiseaseBySet(doctorDetails.getId());


        // This empty entry is the add-photo tile. It must stay first, because uploads are appended
        // after it and the submit loop skips empty entries.
        selectImg.add("");
        imgAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_img, selectImg) {
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                // An empty item is the placeholder and shows the upload icon. Any other item is
                // loaded as an image.
                if (!TextUtils.isEmpty(item)) {
                    ImageView imageView = viewHolder.getView(R.id.img);
                    Glide.with(activity).load(item).into(imageView);
                } else {
                    ImageView imageView = viewHolder.getView(R.id.img);
                    imageView.setImageResource(R.mipmap.ic_hospital_upload_img);
                }
            }
        };
        rvImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (TextUtils.isEmpty(selectImg.get(position))) {
                    // The placeholder counts toward size, so 10 means 9 real images and no more
                    // can be added.
                    if (selectImg.size() == 10) {
                        makeText("最多上传9张图片");
                        return;
                    }
                    showPhotoDialog();
                } else {
                    // Tapping a real image opens it full-screen by its stored value.
                    Bundle bundle = new Bundle();
                    bundle.putString("page_title", "");
                    bundle.putString("page_image_url", selectImg.get(position));
                    startActivity(HospitalShowImageUI.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Scratch folder for camera captures; onDestroy deletes it with its contents, unless the screen
     * is being recreated for a configuration change.
     */
    private final String folder = FileUtil.getSdcardPath() + "hospital/temp/";


    /**
     * Creates the folder if needed and deletes any existing file with this name, so the capture is
     * written to a fresh file.
     */
    private File getSaveFile(String name) {
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    private String photoName;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity can be recreated while the camera app is open. Without it,
        // request 100 could not rebuild the capture path.
        outState.putString("photoName", photoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoName = savedInstanceState.getString("photoName");
    }

    public void showPhotoDialog() {
        View popView1 = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        PopupWindow popupWindow = DialogUtils.showPopWindow(popView1);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popView1.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A millisecond timestamp gives each capture a new name.
                photoName = System.currentTimeMillis() + ".jpg";
                // Request code 100 is handled in onActivityResult.
                FileUtil.startActionCapture(activity, getSaveFile(photoName), 100);
                popupWindow.dismiss();
            }
        });
        popView1.findViewById(R.id.tv_photo).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent mIntent = new Intent(Intent.ACTION_PICK);
                mIntent.setType("image/*");
                // Request code 200 returns the picked image.
                activity.startActivityForResult(mIntent, 200);
            }
        });
        popView1.findViewById(R.id.tv_cancle).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or failed are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Rebuilds the path from folder and the saved photoName. isFile skips a
                    // capture that never wrote a file.
                    File file = new File(folder, photoName);
                    if (file.isFile()) {
                        addImg(file.getAbsolutePath());
                    }
                    break;
                case 200:
                    if (data == null) {
                        return;
                    }
                    String path = FileUtil.getPathFromSelectImageIntent(activity, data);
                    addImg(path);
                    break;
                case 101:
                    // A disease chosen in SelectJiBingUI, returned under page_data. It is added as
                    // a new chip only if the name is not already listed. It is not selected until
                    // the user taps it.
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String select = bundle.getString("page_data");
                        if (!TextUtils.isEmpty(select) && !jibingList.contains(select)) {
                            jibingList.add(select);
                            jibingAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 601:
                    // The patient chosen in ChangePersonUI. getSex must hold an integer string, or
                    // parseInt throws.
                    selectPatient = (HospitalPatientBean) data.getSerializableExtra("param_key_patient");
                    tvPatientName.setText(selectPatient.getName());
                    tvPatientInfoName.setText(selectPatient.getName());
                    tvPatientInfoAge.setText(TimeUtils.getAgeByBirthday(selectPatient.getBirthday()));
                    tvPatientInfoSex.setText(StringUtils.getSex(Integer.parseInt(selectPatient.getSex())));
                    break;
            }

        }
    }

    /**
     * Compresses the image and uploads the result under the form key file. Any exception is
     * printed and dropped, so a failed image adds nothing to selectImg.
     */
    private void addImg(String path) {
        try {
            String compressedPath = BitmapUtil.compressImage(path);
            File imageFile = new File(compressedPath);
            if (!imageFile.isFile()) return;
            Map<String, File> map = new HashMap<>();
            map.put("file", imageFile);
            hospitalUploadP.putUploadFile(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            FileUtil.deleteDirWithFile(new File(folder));
        }
    }

    @OnClick(R.id.tv_jibing)
    public void onClickJibing() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("page_from", 0);
        startActivityForResult(SelectJiBingUI.class, bundle, 101);
    }

    @OnClick(R.id.ll_patient)
    public void onClickPatient() {
        Bundle bundle = new Bundle();
        bundle.putInt("param_key_target", 1);
        startActivityForResult(ChangePersonUI.class, bundle, 601);
    }


    @OnClick(R.id.bt_next)
    public void onClickNext() {
        // Checks run in order, and the first failure shows its message and stops the submit.
        String bingqingziliao = etBingqingziliao.getText().toString().trim();
        String miaoshubingqing = etMiaoshubingqing.getText().toString().trim();
        String timeStart = et_time.getText().toString().trim();

        if (selectPatient == null) {
            makeText("请选择健康咨询人");
            return;
        }
        // Selecting a disease is required only when consultType is neither 1 nor 2, for example
        // phone consultation (3).
        if (selectJiBing.size() == 0) {
            if (consultType != 2 && consultType != 1) {
                makeText("请选择想要咨询的亚健康");
                return;
            }
        }

        if (TextUtils.isEmpty(bingqingziliao)) {
            makeText("请输入您想要咨询的问题");
            return;
        }

        if (TextUtils.isEmpty(miaoshubingqing)) {
            makeText("请简单描述病情");
            return;
        }
        // The expected time is required for every type except 1, which also hides the time row.
        if (TextUtils.isEmpty(timeStart) && consultType != 1) {
            makeText("请输入期望时间");
            return;
        }

        submitBean = new ConsultSubmitBean();
        // Numbers are sent as strings, so consultType 2 becomes "2".
        submitBean.consulttype = consultType + "";
        submitBean.type = "0";
        submitBean.question = bingqingziliao;
        submitBean.diseaseinformation = miaoshubingqing;
        submitBean.doctorid = doctorDetails.getId() + "";
        submitBean.pid = selectPatient.getId() + "";
        submitBean.expectedtime = timeStart;
        // Each selected name is appended with a comma after it.
        for (int i = 0; i < selectJiBing.size(); i++) {
            submitBean.disease += selectJiBing.get(i) + ",";
        }


        // Skips the empty placeholder and joins the uploaded entries with commas. The last comma
        // is then cut off, so two uploads a and b end as a,b.
        for (String filePath : selectImg) {
            if (!TextUtils.isEmpty(filePath)) {
                submitBean.imgs += filePath + ",";
            }
        }
        if (!TextUtils.isEmpty(submitBean.imgs)) {
            submitBean.imgs = submitBean.imgs.substring(0, submitBean.imgs.length() - 1);
        }

        consultP.saveConsultOrder(submitBean);
    }

    private ConsultSubmitBean submitBean;

    @Override
    public void onConsultSubmitSuccess(ConsultBean data) {
        // Starts from this screen's own launch extras and adds the target, the saved order, the
        // doctor and the patient before opening the pay screen.
        Bundle bundle = getIntent().getExtras();
        bundle.putInt("param_key_target", 0);
        bundle.putSerializable("param_key_consult", data);
        bundle.putSerializable("param_key_doctor_detail", doctorDetails);
        bundle.putSerializable("param_key_patient", selectPatient);
        startActivity(ConsultPayUI.class, bundle);
    }

    @Override
    public void onConsultSubmitFailed(String message) {
        makeText(message);
    }

    @Override
    public void putUploadSuccess(String filePath) {

    }

    @Override
    public void putUploadSuccess(ArrayList<String> list) {
        // Appends every returned entry after the existing ones. The adapter is refreshed even when
        // the list is empty or null.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                selectImg.add(list.get(i));
            }
        }
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    public void putUploadFail(String errorMsg) {
        makeText(errorMsg);
    }

    @Override
    public void getDefaultPatient(HospitalPatientBean defPatient) {
        // A null default leaves selectPatient unset, so the user must pick a patient through
        // request 601.
        if (defPatient == null) {
            return;
        }
        this.selectPatient = defPatient;
        tvPatientName.setText(this.selectPatient.getName());
        tvPatientInfoName.setText(selectPatient.getName());
        tvPatientInfoAge.setText(TimeUtils.getAgeByBirthday(selectPatient.getBirthday()));
        tvPatientInfoSex.setText(StringUtils.getSex(Integer.parseInt(selectPatient.getSex())));

    }

    @Override
    public void getDiseaseBySet(ArrayList<HospitalDiseaseBean> disease) {
        // Appends the doctor's disease names after any chips already present. A null result leaves
        // the list unchanged.
        if (disease != null) {
            for (int i = 0; i < disease.size(); i++) {
                jibingList.add(disease.get(i).getName());
            }
            jibingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_consult_doc;
    }
}
