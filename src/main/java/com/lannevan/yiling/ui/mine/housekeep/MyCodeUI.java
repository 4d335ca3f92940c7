/*
 * Displays the user's QR code. initData builds a URL from the service host string and the stored
 * token, then encodes it into an 800 by 800 bitmap on a new thread. The bitmap is handed to the
 * ImageView on the UI thread.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.QRCodeUtil;

public class MyCodeUI extends SuperActivity {
    @BindView(R.id.imgview)
    ImageView imgview;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_code;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的二维码");
    }

    @Override
    protected void initData() {
        super.initData();
        String content=getString(R.string.service_host_address)+"/api/user/app/user/myQRcode?token="+ DataUtil.getStringData(this, "token", "");
       // Encoding runs off the main thread. Only the view update is posted back, because views may
       // be touched only on the UI thread.
       new Thread(new Runnable() {
           @Override
           public void run() {
              Bitmap qrBitmap= QRCodeUtil.createQRImage(content,800,800,null,null);
              // If encoding returns null, the image stays unset.
              if(qrBitmap!=null){
                  runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                          imgview.setImageBitmap(qrBitmap);
                      }
                  });

              }
           }
       }).start();

    }
}
