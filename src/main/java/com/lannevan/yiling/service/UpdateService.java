/*
 * Bound service that downloads an update package, shows progress in a custom notification while
 * running in the foreground, and opens the system installer once the file is complete. Clients
 * bind, receive the DownloadBinder from onBind and call startDownLoad with a URL and an Activity.
 * That Activity is stored and later used as the context for size formatting, the channel colour,
 * the pre-O notification builder and starting the installer. The download callbacks run through
 * onBefore, repeated downloadProgress, then onSuccess or onError, and all of them post under the
 * same notification id, so each update replaces the last.
 */
package com.lannevan.yiling.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.format.Formatter;
import android.widget.RemoteViews;

import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;
import com.zizoy.okgo.request.BaseRequest;
import com.zizoy.okgo.utils.OkLogger;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateService extends Service {
    private Activity activity;
    /**
     * One id is shared by the foreground notification and every progress, completion and failure
     * notice, so each post replaces the previous one instead of stacking.
     */
    private int notificationId = 0x65;
    /**
     * Ties the Builder created on Android O and above to the channel made in getChanneData; the
     * two values must stay equal, or notifications on O and above are posted to a channel that
     * does not exist.
     */
    private String channelId = "voss_110";
    private DownloadBinder mBinder = new DownloadBinder();
    /**
     * Created on the first getNotification call and then reused, so settings applied once carry
     * over to later builds.
     */
    private NotificationCompat.Builder builder = null;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public class DownloadBinder extends Binder {

        /**
         * The Activity is stored before the request starts, because every callback and
         * getNotification use it; the file is saved as update.apk under MApplication.filePath.
         */
        public void startDownLoad(String url, Activity activity) {
            UpdateService.this.activity = activity;
            OkGo.get(url)
                    .execute(new FileCallback(MApplication.filePath, "update.apk") {
                        @Override
                        public void onBefore(BaseRequest request) {
                            OkLogger.e("----文件开始下载----onSuccess--");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // The channel must exist before startForeground posts into it on O
                                // and above.
                                getNotificationManager().createNotificationChannel(getChanneData());
                            }
                            // Going foreground at the start keeps the service running for the
                            // length of the download, with the notification starting at 0%.
                            startForeground(notificationId, getNotification("APP下载中...", 0));
                        }

                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            OkLogger.e("----文件下载完成----onSuccess--");
                            getNotificationManager().notify(notificationId, getNotification("APP已下载完成", 100));
                            getNotificationManager().cancel(notificationId);
                            stopForeground(true);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // 安装apk
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                //可读
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // From O on, the installer gets a content URI from the
                                // FileProvider with this authority, plus a read grant;
                                // getUriForFile throws if the file lies outside the provider's
                                // configured paths.
                                intent.setDataAndType(FileProvider.getUriForFile(activity,
                                        "com.lannevan.yiling.provider", file), "application/vnd.android.package-archive");
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // setFlags replaces any earlier flags, leaving only the read grant
                                // on N up to but not including O.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setDataAndType(FileProvider.getUriForFile(activity,
                                        "com.lannevan.yiling.provider", file), "application/vnd.android.package-archive");
                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Below N, a plain file URI is passed to the installer.
                                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            }
                            activity.startActivity(intent);
                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            //回调下载进度
                            System.out.println("downloadProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
                            String currentSizes = Formatter.formatFileSize(activity, currentSize);
                            String totalSizes = Formatter.formatFileSize(activity, totalSize);
                            String networkSpeeds = Formatter.formatFileSize(activity, networkSpeed);
                            // progress is a 0 to 1 fraction; scaling by 10000, rounding and
                            // dividing by 100 gives a percent with two decimals, so 0.4567 becomes
                            // 4567 and then 45.67.
                            float v = progress * 10000.0F;
                            OkLogger.e("--" + currentSizes + "/" + totalSizes + "--" + networkSpeeds + "/S" + (Math.round(v) * 1.0f / 100) + "%");
                            // Reposting under the same id updates the bar in place, and
                            // setOnlyAlertOnce keeps these frequent updates from alerting again.
                            getNotificationManager().notify(notificationId, getNotification("APP下载中...", (Math.round(v) * 1.0f / 100)));
                        }

                        @Override
                        public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
                            super.onError(call, response, e);
                            // Leaves the foreground first, then posts a failure notice at 0% under
                            // the same id.
                            stopForeground(true);
                            getNotificationManager().notify(notificationId, getNotification("APP下载失败", 0));
                        }
                    });
        }
    }


    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Rebuilds the custom layout on each call: the text shows the float percent as is (45.67%),
     * while the bar, with a maximum of 100, receives it truncated to an int (45).
     */
    private Notification getNotification(String title, float progress) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.view_notify_load);
        remoteViews.setImageViewResource(R.id.iv_pushIco, R.mipmap.push_icon);
        remoteViews.setTextViewText(R.id.tv_pushTitle, title);
        remoteViews.setTextViewText(R.id.tv_pushResult, progress + "%");
        remoteViews.setProgressBar(R.id.pb_pushPlan, 100, (int) progress, false);
        if (builder == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            } else {
                // Below O the builder takes the stored Activity as its context, so activity must
                // be set before the first build.
                builder = new NotificationCompat.Builder(activity);
            }
        }
        builder.setSound(null);
        builder.setLights(0, 0, 0);
        builder.setOnlyAlertOnce(true);
        builder.setVibrate(new long[]{0});
        builder.setSound(null);
        builder.setSmallIcon(R.mipmap.push_icon);
        builder.setContent(remoteViews);
        // At 100% or more the notification clears when tapped; below that it stays.
        if (progress >= 100) {
            builder.setAutoCancel(true);
        } else {
            builder.setAutoCancel(false);
        }
        return builder.build();
    }


    private NotificationChannel getChanneData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance with sound, vibration and lights switched off, so the channel shows
            // prominently without alerting; below O the method returns null, and its only caller
            // checks for O first.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "软件更新", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(ContextCompat.getColor(activity, R.color.color_00A5FF));
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(true);
            notificationChannel.setSound(null, null);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setDescription("voss软件更新");
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            return notificationChannel;
        }
        return null;
    }

}
