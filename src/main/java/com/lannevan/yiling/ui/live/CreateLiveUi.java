/*
 * Lets a user fill in a form that schedules a live broadcast: cover image, title, start time,
 * principal, phone, description and host name, plus optional goods and course lists chosen in
 * other screens. Text fields and the cover URL are restored from, and saved to, per-user
 * preferences whose keys are the stored userId joined with a suffix constant. The cover goes
 * through camera or gallery, then the system crop action, then an upload through UploadP, and the
 * returned URL becomes imgPath. On submit the fields are checked in order and saved, then merged
 * with the selected items into one JSON "dto" that is posted; success closes this screen and opens
 * LiveRecordOkUi.
 */
package com.lannevan.yiling.ui.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.live.FindRewardRankingListBean;
import com.lannevan.yiling.bean.live.LiveGoodsBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.main.UploadP;
import com.lannevan.yiling.ui.live.bean.CurriculumBean;
import com.lannevan.yiling.ui.live.bean.CurriculumList;
import com.lannevan.yiling.ui.live.bean.GetskuliveBean;
import com.lannevan.yiling.ui.live.bean.GetskuliveBeanList;
import com.lannevan.yiling.ui.live.widget.AddCurriculumUi;
import com.lannevan.yiling.ui.live.widget.SwitchView;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtil;
import com.lannevan.yiling.utils.TimePickerUtil;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements UploadP.Face so that the results of the cover upload come back through
 * putUploadSuccess and putUploadFail.
 */
public class CreateLiveUi extends SuperActivity implements UploadP.Face {

    @BindView(R.id.create_img)
    ImageView mCreateImg;
    @BindView(R.id.live_title)
    EditText mLiveTitle;
    @BindView(R.id.live_create_time)
    TextView mLiveCreateTime;
    @BindView(R.id.sw)
    SwitchView sw;
    @BindView(R.id.live_create_name)
    EditText live_create_name;
    @BindView(R.id.live_create_phone)
    EditText live_create_phone;
    @BindView(R.id.live_content)
    EditText live_content;
    @BindView(R.id.add_commodity)
    ImageView add_commodity;
    @BindView(R.id.live_curriculum)
    ImageView live_curriculum;

    @BindView(R.id.add_commodity_ll)
    LinearLayout add_commodity_ll;
    private UploadP uploadP;
    /**
     * Remote URL of the cover, either uploaded in this session or restored from preferences; the
     * empty string means no cover and blocks submit.
     */
    private String imgPath = "";
    /**
     * Set asynchronously by getUserInfo and null until that request succeeds; createLive will not
     * post while it is still null.
     */
    UserInfoBean userInfoBean ;
    /**
     * Key suffixes appended to the stored userId, so userId "42" reads and writes the title under
     * "42live_create_title"; different users on one device keep separate drafts.
     */
    String live_create_url = "live_create_url";
    String live_create_title = "live_create_title";
    String live_create_name_sp = "live_create_name_sp";
    String live_create_name_phone = "live_create_name_phone";
    String live_create_live_name = "live_create_live_name";
    /**
     * The goods and course selections start empty, not null, so they can be handed to the picker
     * screens right away; code 400 results replace them.
     */
    private GetskuliveBeanList mBundleExtra = new GetskuliveBeanList();
    private CurriculumList mCurriculumBean = new CurriculumList();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_live;
    }
    @BindView(R.id.BringGoods)
    LinearLayout BringGoods;

    @BindView(R.id.create_name)
    EditText create_name;

    @Override
    protected void initData() {
        super.initData();
        getUserInfo();

        // The same activity is passed both as the context and as the Face callback that receives
        // the upload result.
        uploadP = new UploadP(this, this);

        setTitle("发起直播");
        setBackBtn();
        // The goods row is shown only while the switch reports open and is hidden otherwise;
        // visibility changes only when the switch is clicked.
        sw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sw.isOpened()){
                    add_commodity_ll.setVisibility(View.VISIBLE);
                }else{
                    add_commodity_ll.setVisibility(View.GONE);
                }

            }
        });

        // Restores the last submitted values for the current userId; a key that was never saved
        // gives empty text.
        mLiveTitle.setText(DataUtil.getStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_title,""));
        live_create_name.setText(DataUtil.getStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_name_sp,""));
        live_create_phone.setText(DataUtil.getStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_name_phone,""));
        create_name.setText(DataUtil.getStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_live_name,""));

        // A saved cover URL is reused as imgPath, so the cover check passes without a new upload;
        // Glide shows default_head if loading fails.
        if (!"".equals(DataUtil.getStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_url,""))){


            imgPath = DataUtil.getStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_url,"");
            Glide.with(this).load( DataUtil.getStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_url,"")).error(R.mipmap.default_head).into(mCreateImg);
        }

    }

    /**
     * Requests the profile with the stored token and ch=1. On success it caches the profile and
     * hides the course button for every usertype except 7; createLive reads the same usertype to
     * set the official flag.
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("token", DataUtil.getStringData(activity, "token", ""));
        map.put("ch", "1");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfo) {
                super.onSuccess(userInfo);

                userInfoBean = userInfo;
                if (userInfoBean.getUsertype() != 7) {
                    live_curriculum.setVisibility(View.GONE);
                }
            }

            @Override
            public Class<UserInfoBean> getHttpClass() {
                return UserInfoBean.class;
            }
        }, R.string.getUserInfo, map);
    }

    /**
     * Handles the five bound clicks. The goods and course pickers both use request code 400 and
     * receive the current selection; onActivityResult tells their replies apart by extra name.
     */
    @OnClick({R.id.create_img, R.id.start_live ,R.id.live_create_time,R.id.live_curriculum,R.id.add_commodity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_commodity:


                Bundle mBundle = new Bundle();
                mBundle.putSerializable("mBundleExtra", mBundleExtra);
                mBundle.putString("type","0");
                startActivityForResult(AddCommodityUi.class, mBundle,400);

                break;
            case R.id.live_create_time:
                // The picked string must parse as "yyyy-MM-dd HH:mm:ss"; a time earlier than now
                // shows a toast and is not written, and a parse failure is only logged.
                TimePickerUtil.getDateData2(this, "选择日期", mLiveCreateTime, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String time) {
                        try {
                            long l = TimeUtils.stringToLong(time,"yyyy-MM-dd HH:mm:ss");
                            if (System.currentTimeMillis()>l){
                                ToastUtil.showMessage(CreateLiveUi.this,"开播时间不能小于当前时间");
                            }else{
                                mLiveCreateTime.setText(time);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                });

                break;
            case R.id.live_curriculum:

                Bundle mBundle2 = new Bundle();
                mBundle2.putSerializable("CurriculumBean", mCurriculumBean);
                mBundle2.putString("type","1");
                startActivityForResult(AddCurriculumUi.class, mBundle2,400);

                break;
            case R.id.create_img:
                showPhotoDialog();
                break;
            case R.id.start_live:

                // Checks run in the order title, time, cover, principal, phone, content and host
                // name; the first empty one shows its toast and returns before anything is saved.
                if ( mLiveTitle.getText().toString() ==null || mLiveTitle.getText().toString().length() ==0){
                    ToastUtil.showMessage(this,"直播名称不能为空");
                    return;
                }

               if (mLiveCreateTime.getText().toString().length() ==0){
                   ToastUtil.showMessage(this,"直播时间不能为空");
                    return;

               }
               if (imgPath.equals("")){
                   ToastUtil.showMessage(this,"直播封面不能为空");
                   return;
               }
               if (live_create_name.getText().toString()==null ||  live_create_name.getText().toString().length() ==0){
                   ToastUtil.showMessage(this,"直播负责人姓名不能为空");
                   return;
               }
               if ( live_create_phone.getText().toString()==null || live_create_phone.getText().toString().length() ==0){
                   ToastUtil.showMessage(this,"联系方式不能为空");
                   return;
               }if ( live_content.getText().toString()==null || live_content.getText().toString().length() ==0){
                ToastUtil.showMessage(this,"请填写内容说明不能为空");
                return;
            }

               if ( create_name.getText().toString()==null || create_name.getText().toString().length() ==0){
                   ToastUtil.showMessage(this,"请填写主播姓名");
                   return;
               }
                // Values are saved only after every check passes, so an incomplete submit never
                // overwrites the stored draft; the cover URL is saved along with the text.
                DataUtil.setStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_title,mLiveTitle.getText().toString());
                DataUtil.setStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_name_sp,live_create_name.getText().toString());
                DataUtil.setStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_name_phone,live_create_phone.getText().toString());
                DataUtil.setStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_live_name,create_name.getText().toString());
                DataUtil.setStringData(activity,DataUtil.getStringData(activity,"userId","")+live_create_url,imgPath);

                // The area code is read from preferences and is an empty string if it was never
                // stored.
                String areacode = DataUtil.getStringData(activity, "areacode", "");
                createLive(imgPath,mLiveTitle.getText().toString(),mLiveCreateTime.getText().toString(),areacode);

                break;
            default:
                break;
        }
    }



    /**
     *
     * @param coverUrl 封面
     * @param title 名称
     * @param startTime 时间
     * @param areaCode 地区编码
     */
    public void    createLive(String coverUrl,String title,String startTime,String areaCode){

        // Builds liveGoods from both selections. Each goods item becomes type "0" with its sskuid
        // and live price, and each course becomes type "1" with its id and old price as text; one
        // goods item and two courses give three entries.
        List<LiveGoodsBean>       mData = new ArrayList<>();

        if (mBundleExtra!=null && mBundleExtra.getList()!=null){

            for (GetskuliveBean bean:mBundleExtra.getList()) {
                LiveGoodsBean liveGoodsBean = new LiveGoodsBean();
                liveGoodsBean.setGoodsId(String.valueOf(bean.getSskuid()));
                liveGoodsBean.setLivePrice(bean.getLivePrice());
                liveGoodsBean.setType("0");
                mData.add(liveGoodsBean);
            }

        }

        if (mCurriculumBean!=null && mCurriculumBean.getList()!=null){

            for (CurriculumBean bean:mCurriculumBean.getList()) {

                LiveGoodsBean liveGoodsBean = new LiveGoodsBean();
                liveGoodsBean.setGoodsId(String.valueOf(bean.getId()));
                liveGoodsBean.setLivePrice(bean.getOldprice()+"");
                liveGoodsBean.setType("1");
                mData.add(liveGoodsBean);
            }

        }


        // Without the profile the official flag cannot be chosen, so it asks for the profile
        // again, tells the user to retry, and returns; the list built above is discarded.
        if (userInfoBean == null) {
            getUserInfo();
            ToastUtil.showMessage(this, "正在获取用户信息，请稍后再试");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("liveImageUrl",coverUrl);
        map.put("liveTitle",title);
        // Usertype 7 sends isOfficialLive "2", and every other usertype sends "1".
        if (userInfoBean.getUsertype() == 7) {
            map.put("isOfficialLive","2");
        }else {
            map.put("isOfficialLive","1");
        }
        map.put("name",create_name.getText().toString());
        map.put("liveStartTimeStr",startTime);
        map.put("area",areaCode);
        map.put("liveGoods", mData);

        map.put("principal", live_create_name.getText().toString());
        map.put("phone", live_create_phone.getText().toString());
        map.put("content", live_content.getText().toString());

        // The whole request map, including the nested goods list, is serialized by fastjson into a
        // single "dto" string parameter.
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("dto", JSON.toJSONString(map));

        // On success this screen is finished and LiveRecordOkUi is started; the response body is
        // not read.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<FindRewardRankingListBean>() {
            @Override
            public void onSuccess(FindRewardRankingListBean response) {
                super.onSuccess(response);
                CreateLiveUi.this.finish();
                CreateLiveUi.this.startActivity(LiveRecordOkUi.class, null);
            }

            @Override
            public Class<FindRewardRankingListBean> getHttpClass() {
                return FindRewardRankingListBean.class;
            }
        }, R.string.addLiveNew, map2);

    }

    /**
     *  拍照
     */
    public final String pai = FileUtil.getSdcardPath() + "pictures.jpg";
    /**
     * Shows a bottom popup with camera, gallery and cancel choices. The camera reply arrives as
     * code 100 and the gallery reply as 200, and each choice dismisses the popup.
     */
    public void showPhotoDialog() {
        View photoView = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        PopupWindow window = DialogUtils.showPopWindow(photoView);
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //  拍照
        photoView.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动相机程序
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full image to the fixed file pai instead of returning it
                // in the intent, so case 100 reads that file back; each capture overwrites the
                // last one.
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(pai)));
                activity.startActivityForResult(openCameraIntent, 100);
                window.dismiss();
            }
        });
        // 从相册
        photoView.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
                // 设置文件类型
                intentFromGallery.setType("image/*");
                // The gallery reply carries the chosen image's Uri in the result intent, which
                // case 200 passes to the cropper.
                activity.startActivityForResult(intentFromGallery, 200);
            }
        });
        // 取消
        photoView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    /**
     * Chains the cover steps by request code: 100 and 200 both lead to cropRawPhoto, whose result
     * returns as 300 and is uploaded, and 400 carries the picker selections.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    File tempFile = new File(pai);
                    // The crop is started only if the camera actually produced the file.
                    if (tempFile.isFile()) {
                        cropRawPhoto(Uri.fromFile(tempFile));
                    }
                }
                break;
            case 200:
                if (data != null) {
                    Uri uri = data.getData();
                    cropRawPhoto(uri);
                }
                break;
            // Case 300 does not look at resultCode and relies on the cropped file existing; a null
            // crop path becomes "" so that constructing the File does not throw.
            case 300:    // 上传裁剪后的图片
                Map<String, File> maps = new HashMap<>();
                File f1 = new File(crop == null ? "" : crop);
                if (f1.exists()) {
                    // The cropped file is uploaded under key "1", and the resulting URL arrives in
                    // putUploadSuccess.
                    maps.put("1", f1);
                    uploadP.putUploadFile(FileTypeEnum.用户头像, maps);
                } else {
                    crop = "";
                }
                break;
            case 400:
                if (data == null)
                    return;
               // Either extra may be absent; a missing one keeps the previous selection, so a
               // picker that returns only its own list leaves the other list unchanged.
               GetskuliveBeanList   mBundleExtra2 = (GetskuliveBeanList) data.getSerializableExtra("GetskuliveBeanList");
                if (mBundleExtra2!=null){
                    mBundleExtra=mBundleExtra2;
                }

                CurriculumList   mCurriculumBean2 = (CurriculumList) data.getSerializableExtra("CurriculumBeanList");
                if (mCurriculumBean2!=null){
                    mCurriculumBean=mCurriculumBean2;
                }
                break;
        }

    }
    /**
     * 裁剪原始的图片
     */
    private String crop;  // 裁剪后存放的路径 --- 图片路径
    /**
     * Creates a new output path from the current millis, so millis 1234 gives "1234.jpg" under the
     * sdcard path, and asks the system crop action for a square 1:1 image scaled to 100 by 100,
     * replying on code 300.
     */
    public void cropRawPhoto(Uri uri) {
        crop = FileUtil.getSdcardPath() + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("output", Uri.fromFile(new File(crop)));
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        startActivityForResult(intent, 300);
    }
    @Override
    public void putUploadSuccess(ArrayList<String> list, FileTypeEnum fte) {
        // Only the first returned URL is used; an empty first entry leaves the previous cover and
        // imgPath unchanged.
        if (list != null && !list.get(0).isEmpty()) {
            imgPath = list.get(0);
            Glide.with(this).load(imgPath).error(R.mipmap.default_head).into(mCreateImg);
        }
    }

    @Override
    public void putUploadFail(String str) {
        // The failure text is shown as a toast, and imgPath keeps its earlier value, so the cover
        // check is unaffected.
        ToastUtil.showMessage(this, str);
    }
}
