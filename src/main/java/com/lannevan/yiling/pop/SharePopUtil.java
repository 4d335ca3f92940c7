/*
 * Shows a share sheet with four targets (WeChat friends, WeChat Moments, QQ friends and QQ Zone)
 * and shares one fixed link or video through the UMeng social SDK. The constructor stores the
 * content to share. Each target's click passes that content to putShareData with its platform,
 * then dismisses the popup. putShareData picks the media kind from the type string, attaches a
 * thumbnail, and hands mShareListener to the share. That listener relays success, cancel and error
 * to the ShareInterface set through setShareClick.
 */
package com.lannevan.yiling.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.yiling.R;

/**
 * 分享
 */

public class SharePopUtil extends CorePopUtil {
    /**
     * The link for a web share, or the video address for a video share, as chosen by type.
     */
    private String url ;
    /**
     * Only "1", "2" and "3" lead to a share; any other value makes the share buttons just close
     * the popup.
     */
    private String type ;
    private String title ;
    private String imgPath ;
    private String mContent ;
    /**
     * Must be an Activity, since every share click casts it to one.
     */
    private Context mContext;
    public  SharePopUtil(View parentView, Context context,String type, String url, String title,String mContent,String imgPath) {
        super(parentView,context,R.layout.view_pop_share_choice);
        this.url = url;//分享链接
        this.type = type;//分享类型
        this.title = title;//标题
        this.imgPath = imgPath;//分享图片
        this.mContent = mContent;//描述
        this.mContext = context;
        initLayout(mView,mContext);
    }

    private void putShareData(Activity activity,String type,String url, String title,String mContent,String imgPath,SHARE_MEDIA platform){

        // Built from imgPath up front but used as the thumbnail only when imgPath is not empty;
        // otherwise the share_icon resource is used.
        UMImage image = new UMImage(activity,imgPath);
        //分享网页
        if("1".equals(type)){
            UMWeb web = new UMWeb(url);
            if(TextUtils.isEmpty(imgPath)){
                web.setThumb(new UMImage(activity,R.mipmap.share_icon));
            }else{
                web.setThumb(image);  //缩略图
            }
            web.setTitle(title);//标题
            web.setDescription(mContent);//描述
            ShareAction shareAction = new ShareAction(activity);
            shareAction.withMedia(web).
                    setPlatform(platform).
                    setCallback(mShareListener).
                    share();
        }else if("2".equals(type)){
            UMWeb umImage = new UMWeb(url);
            if(TextUtils.isEmpty(imgPath)){
                umImage.setThumb(new UMImage(activity,R.mipmap.share_icon));
            }else{
                umImage.setThumb(image);  //缩略图
            }
            umImage.setDescription(mContent);
            umImage.setTitle(title);
            new ShareAction(activity).withMedia(umImage)
                    .setPlatform(platform)
                    .setCallback(mShareListener)
                    .share();
        }else if("3".equals(type)){
            // Type 3 sends the URL as a video with the same title, thumbnail and description.
            UMVideo umVideo = new UMVideo(url);
            umVideo.setTitle(title);//标题
            if(TextUtils.isEmpty(imgPath)){
                umVideo.setThumb(new UMImage(activity,R.mipmap.share_icon));
            }else{
                umVideo.setThumb(image);  //缩略图
            }
            umVideo.setDescription(mContent);//描述
            new ShareAction(activity).withMedia(umVideo)
                    .setPlatform(platform)//传入平台
                    .setCallback(mShareListener)//回调监听器
                    .share();
        }

    }

    /**
     * Shared by every share started from this popup, so results reach whichever ShareInterface is
     * set when the SDK calls back.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Only logs; the start event is not passed on to ShareInterface.
            Log.d("platks","platform"+share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA platformList) {
            if(shareInterface!=null) shareInterface.shareSucc(platformList);
        }

        @Override
        public void onError(SHARE_MEDIA platformList, Throwable t) {

            // An error that arrives without a Throwable is neither logged nor reported.
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());

                if(shareInterface!=null) shareInterface.shareError(platformList,t);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platformList) {
            if(shareInterface!=null) shareInterface.shareCancel(platformList);
        }
    };

    /**
     * Held per instance, so each share popup reports results to the listener set on it
     * through setShareClick.
     */
    private ShareInterface shareInterface;
    public void setShareClick(ShareInterface shareInterface){
        this.shareInterface = shareInterface;
    }
    /**
     * Implemented by the caller to learn how a share ended; each method receives the platform the
     * result came from.
     */
    public interface ShareInterface{
        void shareSucc(SHARE_MEDIA platformList);
        void shareCancel(SHARE_MEDIA platformList);
        void shareError(SHARE_MEDIA platformList, Throwable t);
    }
    @Override
    public void initLayout(View view,Context context) {

        TextView dismiss_tv = (TextView) view.findViewById(R.id.tv_share_cancle);

        RelativeLayout wx_share = (RelativeLayout) view.findViewById(R.id.rl_wx);
        RelativeLayout pyq_share = (RelativeLayout) view.findViewById(R.id.rl_pyq);
        RelativeLayout qq_share = (RelativeLayout) view.findViewById(R.id.rl_qq);
        RelativeLayout kj_share = (RelativeLayout) view.findViewById(R.id.rl_kj);


        // 取消
        dismiss_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();

            }
        });
        //分享到朋友圈
        pyq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every target passes the same stored content and differs only in the platform.
                // The popup is dismissed right after the share is handed to the SDK, and the
                // outcome arrives later through mShareListener.
                putShareData((Activity) mContext,type,url,title,mContent,imgPath,SHARE_MEDIA.WEIXIN_CIRCLE);
                dismissPop();
            }
        });
        //分享到微信好友
        wx_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                putShareData((Activity) mContext,type,url,title,mContent,imgPath,SHARE_MEDIA.WEIXIN);
                dismissPop();
            }
        });
        //分享到QQ好友
        qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                putShareData((Activity) mContext,type,url,title,mContent,imgPath,SHARE_MEDIA.QQ);
                dismissPop();
            }
        });
        //分享到QQ空间
        kj_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                putShareData((Activity) mContext,type,url,title,mContent,imgPath,SHARE_MEDIA.QZONE);
                dismissPop();
            }
        });

    }
}
