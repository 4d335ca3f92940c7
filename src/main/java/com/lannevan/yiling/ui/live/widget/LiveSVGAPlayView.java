/*
 * Plays a gift animation in SVGA format once, on top of the live room. bindData takes a GiftBean
 * and checks for a file named after the gift id in the local storage folder. If the file is there,
 * it is parsed from disk; if not, the parser streams the URL through a downloader that runs OkHttp
 * on a new thread, while OkGo saves the same URL to the cache name for later calls. isBusy and
 * isPlaying track a run, the view is shown only while playing, and the listener set by
 * setAnimatorListener is told when a run ends or fails to load.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.im.GiftBean;
import com.lannevan.yiling.utils.FileUtils;
import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;
import com.zizoy.okgo.request.BaseRequest;
import com.zizoy.okgo.utils.OkLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动画播放UI
 */

public class LiveSVGAPlayView<T> extends FrameLayout {
    /**
     * Inflated from view_live_svga_play in init; its callback drives the end of each run.
     */
    private SVGAImageView svga_img;
    private SVGAPlayLister listener;
    /**
     * A fresh parser is created on every bindData call and given the custom downloader before use.
     */
    private SVGAParser parser;
    private SVGADrawable drawable;
    /**
     * Set when bindData starts and cleared by stopAnimator or when the file fails to load, so it
     * stays true while the file is being parsed or fetched, before playback begins.
     */
    private boolean isBusy=false;
    /**
     * True from playAnimator until stopAnimator; while true, further playAnimator calls do
     * nothing.
     */
    private boolean isPlaying = false;

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isBusy() {
        return isBusy;
    }

    public LiveSVGAPlayView(Context context) {
        super(context);
        init();
    }

    public void setAnimatorListener(SVGAPlayLister listener){
        this.listener=listener;
    }

    public LiveSVGAPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveSVGAPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_svga_play,this,true);
        svga_img=(SVGAImageView)findViewById(R.id.svga_img);
        // Only onFinished does work; pause, repeat and step events are ignored.
        svga_img.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // stopAnimator runs before the listener so isBusy and isPlaying are already false
                // when the listener is called. The listener is called without a null check, so it
                // has to be set before any run ends.
                stopAnimator();
                listener.onFinished();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        // The view starts hidden and becomes visible only in playAnimator.
        LiveViewUtils.setInvisible(this);
    }

    /**
     * Returns false for null without touching any state. Any other value returns true, even a type
     * that bindData then ignores.
     */
    public boolean setMsg(T msg){
        if(msg!=null){
            bindData(msg);
            return true;
        }else{
            return false;
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        //界面销毁时停止动画
        stopAnimator();
        super.onDetachedFromWindow();
    }

    //本地已缓存则直接播放，否则在线播放并下载保存到本地
    public void bindData(T msg) {
        if (msg != null) {
            // Only GiftBean messages are handled. Other types are skipped, and isBusy stays false.
            if (msg instanceof GiftBean) {
                final GiftBean customMsg = (GiftBean) msg;
                try {
                    // Set before parsing starts, because parsing and fetching are asynchronous and
                    // can take a while before playback.
                    isBusy=true;
                    parser = new SVGAParser(getContext());
                    resetDownloader(parser);
                    // The cache key is the storage folder plus the gift id plus ".svga". For
                    // example, gift id 12 checks "<dir>12.svga", the same name the OkGo download
                    // below writes to.
                    if (FileUtils.fileIsExists(LiveViewUtils.VIDEO_STORAGE_DIR + customMsg.getGiftId() + ".svga")) {
                        parser.parse(LiveViewUtils.VIDEO_STORAGE_DIR + customMsg.getGiftId() + ".svga", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                // A cached file plays without a dynamic entity, so the gift name
                                // is not drawn on it.
                                playAnimator(videoItem, customMsg.getGiftName(),false,"");
                            }

                            @Override
                            public void onError() {
                                isBusy=false;
                                listener.onFinished();
                            }
                        });
                    } else {
                        parser.parse(new URL(customMsg.getGiftImageUrl()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                // A streamed file plays with a dynamic entity that puts the gift
                                // name into the "banner" layer.
                                playAnimator(videoItem, customMsg.getGiftName(),true,"");
                            }

                            @Override
                            public void onError() {
                                isBusy=false;
                                listener.onFinished();
                            }
                        });
                        // Saves the same URL under the cache name so the next bindData for this
                        // gift takes the local branch. The callbacks only log, and a failed
                        // download does not affect the streamed playback.
                        OkGo.get(customMsg.getGiftImageUrl())
                                .execute(new FileCallback(LiveViewUtils.VIDEO_STORAGE_DIR, customMsg.getGiftId() + ".svga") {
                                    @Override
                                    public void onBefore(BaseRequest request) {
                                        OkLogger.e("----文件开始下载----onSuccess--");
                                    }


                                    @Override
                                    public void onSuccess(File file, Call call, okhttp3.Response response) {
                                        OkLogger.e("----文件下载完成----onSuccess--");
                                    }

                                    @Override
                                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                        OkLogger.e("下载中...");
                                    }

                                    @Override
                                    public void onError(Call call, @Nullable okhttp3.Response response, @Nullable Exception error) {
                                        super.onError(call, response, error);


                                    }
                                });
                    }
                } catch (Exception e) {
                    // A malformed gift URL throws from new URL here. The flag is then reset and
                    // the listener is told, just as on a parse error.
                    e.printStackTrace();
                    isBusy=false;
                    listener.onFinished();
                }
            }
        }
    }
    /**
     * Replaces the parser's downloader with one that runs each request on its own new thread.
     */
    private void resetDownloader(SVGAParser parser) {
        parser.setFileDownloader(new SVGAParser.FileDownloader() {

            @Override
            public void resume(final URL url, final Function1<? super InputStream, Unit> complete, final Function1<? super Exception, Unit> failure) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        OkHttpClient okHttpClient = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(url)
                                .get()//默认就是GET请求，可以不写
                                .build();
                        try {
                            okhttp3.Response ok = okHttpClient.newCall(request).execute();
                            // The response body stream goes to complete whatever the HTTP status
                            // is. Only an IOException from execute reaches failure.
                            complete.invoke(ok.body().byteStream());
                        } catch (IOException e) {
                            e.printStackTrace();
                            failure.invoke(e);
                        }

                    }
                }).start();
            }
        });
    }

    /**
     * Ignores the call while a run is in progress. savePath is used only when isParse is true, as
     * the image for layer "99".
     */
    public void playAnimator(SVGAVideoEntity svgaVideoEntity, String giftName, boolean isParse, String savePath) {
        if(isPlaying){
            return;
        }
        LiveViewUtils.setVisible(this);
        isPlaying=true;
        if(isParse){
            SVGADynamicEntity dynamicEntity = requestDynamicItem(savePath,giftName);
            drawable=new SVGADrawable(svgaVideoEntity, dynamicEntity);
        }else{
            drawable =new SVGADrawable(svgaVideoEntity);
        }
        svga_img.setImageDrawable(drawable);

        //播放一次
        svga_img.setLoops(1);
        //播放结束清除动画
        svga_img.setClearsAfterStop(true);
        svga_img.startAnimation();

    }

    /**
     * Builds the replacement content for a streamed animation: savePath becomes the image for key
     * "99" and giftName becomes white text for key "banner".
     */
    private SVGADynamicEntity requestDynamicItem(String savePath, String giftName) {
        SVGADynamicEntity dynamicItem = new SVGADynamicEntity();

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        // TextPaint sizes are in pixels, so this size does not scale with screen density.
        textPaint.setTextSize(28);

        //替换图层"99"的图片
        dynamicItem.setDynamicImage(savePath, "99");

        //替换图层"banner"的文本
        dynamicItem.setDynamicText(giftName, textPaint, "banner");

        return dynamicItem;
    }

    /**
     * Can be called more than once. It stops the image view, clears both flags and hides the view;
     * it runs from onFinished and on detach.
     */
    public void stopAnimator() {
        if (svga_img != null) {
            svga_img.stopAnimation();
        }
        isBusy=false;
        isPlaying=false;
        LiveViewUtils.setInvisible(this);
    }


}
