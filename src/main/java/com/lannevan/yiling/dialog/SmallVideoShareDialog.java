/*
 * Bottom popup for a short video offering cancel, save-to-device and share. Saving shows a
 * DownLoadDialog, downloads the video's URL into Constants.VIDEO_SAVE_DIR, feeds progress to that
 * dialog and sends the outcome to mHandler as message 1 (success, with the File) or 2 (failure).
 * On success the handler closes the progress dialog, asks the system to index the new file so
 * media apps can see it, and closes this popup; on failure only the progress dialog closes.
 * Sharing closes this popup, opens SharePopUtil for the video and, after a successful share,
 * reports it to the server.
 */
package com.lannevan.yiling.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.course.ThumbBean;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.utils.Constants;
import com.lannevan.yiling.utils.DownloadUtil;
import com.lannevan.yiling.utils.TimeUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SmallVideoShareDialog extends BottomPopupView {

    private VideoListBean mBean;

    /**
     * Replaced on each save tap; the download callbacks and mHandler act on whichever instance the
     * field holds when they run.
     */
    private DownLoadDialog mDownLoadDialog;

    public SmallVideoShareDialog(@NonNull Context context, VideoListBean mBean) {
        super(context);
        this.mBean = mBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_small_video_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.ll_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress popup and download setup are queued on this thread's message queue,
                // so they run after the click has been handled.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Set on the XPopup class itself, before the download dialog below is
                        // built.
                        XPopup.setPrimaryColor(ContextCompat.getColor(getContext(), R.color.transparent));
                        mDownLoadDialog = new DownLoadDialog(getContext());
                        // Tapping outside does not close the progress dialog; mHandler dismisses
                        // it when the download succeeds or fails.
                        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asCustom(mDownLoadDialog).show();
                        String fileName = TimeUtil.getTempFileName() + ".mp4";
                        DownloadUtil.get().download(mBean.getUrl(), Constants.VIDEO_SAVE_DIR, fileName, new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                // The result is handed to mHandler rather than handled here, so
                                // the popups and toasts are touched on the handler's thread.
                                Message message = Message.obtain();
                                message.obj = file;
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }

                            @Override
                            public void onDownloading(int progress) {
                                if (mDownLoadDialog != null) {
                                    mDownLoadDialog.setProgressBar(progress);
                                }
                            }

                            @Override
                            public void onDownloadFailed(Exception e) {
                                mHandler.sendEmptyMessage(2);
                            }
                        });
                    }
                });
            }
        });

        findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                share();
            }
        });
    }

    /**
     * Created when the popup object is built, so it posts to the looper of the constructing
     * thread; what 1 carries the saved File in obj, what 2 signals failure.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (mDownLoadDialog != null) {
                        mDownLoadDialog.dismiss();
                    }
                    File file = (File) msg.obj;
                    // On KitKat and later the file itself is scanned, and the URI returned by the
                    // scan is then broadcast as a scan request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        String[] paths = new String[]{file.getAbsolutePath()};
                        MediaScannerConnection.scanFile(getContext(), paths, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(uri);
                                getContext().sendBroadcast(mediaScanIntent);
                            }
                        });
                    } else {
                        // Older versions instead broadcast a media-mounted intent for the folder
                        // that holds the file.
                        String relationDir = file.getParent();
                        File file1 = new File(relationDir);
                        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
                    }
                    ToastUtil.showMessage(getContext(), "保存成功！");
                    // Only the success path closes this popup; after a failure it stays open with
                    // its save button.
                    dismiss();
                    break;
                case 2:
                    if (mDownLoadDialog != null) {
                        mDownLoadDialog.dismiss();
                    }
                    ToastUtil.showMessage(getContext(), "保存失败！");
                    break;
            }
        }
    };

    /**
     * 分享
     */
    public void share() {
        // The share popup is anchored to the R.id.share view; "3" and the single-space string are
        // passed to SharePopUtil as they stand.
        View view = findViewById(R.id.share);
        SharePopUtil util = new SharePopUtil(view, getContext(), "3", mBean.getUrl(), mBean.getTitle(), " ", mBean.getTitleimg());
        util.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                ToastUtil.showMessage(getContext(), "分享成功");
                Map<String, String> map = new HashMap<>();
                // Reports the share with type "1" and the video id; the ThumbBean result is not
                // used.
                map.put("type", "1");
                map.put("relateid", mBean.getId());
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<ThumbBean>() {

                    @Override
                    public Class<ThumbBean> getHttpClass() {
                        return ThumbBean.class;
                    }

                    @Override
                    public void onSuccess(ThumbBean msg) {
                    }
                }, R.string.course_share, map);
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
                ToastUtil.showMessage(getContext(), "分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showMessage(getContext(), "分享失败");
            }
        });
        util.showAtLocation();
    }
}
