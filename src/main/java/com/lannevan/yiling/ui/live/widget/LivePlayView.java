/*
 * Shows an in-room coin recharge panel: onBaseInit loads the coin packages from the server into a
 * three-column grid, and tapping one marks it as the only selected package and updates the summary
 * text. The WeChat and Alipay buttons call coinorder, which posts the selected package id to
 * create an order. The returned order number is then passed to playZFB or playWX, which fetch
 * payment parameters and hand them to PayUtils. mSelectedBean is the state shared by the grid, the
 * order request and the Alipay step. Alipay success and a "refreshpay" EventBus string both report
 * 1 through LiveInter.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alivc.live.pusher.LogUtil;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.AliPayBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.PlayBean;
import com.lannevan.yiling.ui.main.SingleWebUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.utils.payutils.PayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间充值ui
 */
public class LivePlayView extends RoomView implements View.OnClickListener{
    /**
     * Opens SingleWebUI when tapped.
     */
    private LinearLayout btn_yhczxy;
    /**
     * Shows the payment-method panel when tapped.
     */
    private TextView btn_play_cz;
    public LivePlayView(Context context) {
        super(context);
        // Kept so onClick can start SingleWebUI from the same context the view was built with.
        mContext=context;
    }

    public LivePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
    }

    public LivePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.live_play_view;
    }
    private View mClean;
    private RecyclerView mPlay_list;
    /**
     * Payment-method panel; btn_play_cz shows it and clean_play hides it.
     */
    private LinearLayout mPlay_btn;
    /**
     * Summary line for the chosen package, rewritten on each grid tap.
     */
    private TextView mPlay_view;
    private Context mContext;
    /**
     * Callback to the hosting code; setOncli, playZFB and payEventBus are the only callers here.
     */
    public  interface LiveInter{
        void cleanInter(int i);
    }
    private LiveInter mLiveInter;
    /**
     * Call only after onBaseInit has run, since mClean is assigned there. The callback gets 0
     * when the clean view is tapped and 1 after a payment succeeds.
     */
    public void setOncli(LiveInter liveInter){
        mLiveInter=liveInter;
        // Each call replaces the previous listener, and mLiveInter is checked again at click time
        // rather than when the listener is set.
        mClean.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mLiveInter!=null){
                        mLiveInter.cleanInter(0);
                    };

                }
            });
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mClean = findViewById(R.id.clean);
        mPlay_list = (RecyclerView) findViewById(R.id.play_list);
        mPlay_btn = (LinearLayout) findViewById(R.id.play_btn);
        View viewWx = findViewById(R.id.view_wx);
        View viewZfb = findViewById(R.id.view_zfb);
        View cleanPlay = findViewById(R.id.clean_play);
        mPlay_view = (TextView) findViewById(R.id.play_view);
        btn_yhczxy = (LinearLayout) findViewById(R.id.btn_yhczxy);
        btn_play_cz = (TextView) findViewById(R.id.btn_play_cz);
        viewWx.setOnClickListener(this);
        viewZfb.setOnClickListener(this);
        cleanPlay.setOnClickListener(this);
        btn_yhczxy.setOnClickListener(this);
        btn_play_cz.setOnClickListener(this);
        mMAdapter = new BaseRecyclerAdapter<PlayBean>(getContext(), R.layout.item_play) {
            @Override
            public void convert(BaseViewHolder holder, final PlayBean playBean) {
               final LinearLayout ll_pay_yb= (LinearLayout) holder.getView(R.id.ll_pay_yb);
                TextView tv_yb_count= (TextView) holder.getView(R.id.tv_yb_count);
                TextView tv_yb_money= (TextView) holder.getView(R.id.tv_yb_money);
                // The count shown in the grid goes through DataFlageUtil.getIntValue, while the
                // summary text uses getCount directly.
                tv_yb_count.setText(""+ DataFlageUtil.getIntValue(playBean.getCount()));
                tv_yb_money.setText(playBean.getAndroidPrice()+"元");
                int isSelect = playBean.getIsSelect();
                // An isSelect of 1 gets the bg_rectangle_bb background and any other value gets
                // bg_rectangle_b, so every rebind redraws the selection state.
                if (1==isSelect){
                    ll_pay_yb.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_bb));
                }else {
                    ll_pay_yb.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_b));
                }
                holder.setOnClickListener(R.id.ll_pay_yb, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedBean=playBean;
                        // Clearing every flag before setting the tapped one keeps at most one
                        // package selected: with B selected, tapping C sets A, B and C to 0 and
                        // then C to 1. The loop variable hides the captured bean only inside the
                        // loop.
                        for (PlayBean playBean : mMAdapter.getList()) {
                            playBean.setIsSelect(0);
                        }
                        // Here playBean is the tapped package again, giving text such as 充值云币 +
                        // count + x1.
                        mPlay_view.setText("充值云币"+playBean.getCount()+"x"+"1");
                        mSelectedBean.setIsSelect(1);
                        // Rebinds every item so the previously selected one loses its highlighted
                        // background.
                        notifyDataSetChanged();

                    }
                });
            }
        };
        mPlay_list.setLayoutManager(new GridLayoutManager(getContext(),3));
        mPlay_list.setAdapter(mMAdapter);
        // The package list request sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        // Runs asynchronously. The grid stays empty until the response arrives, so nothing can be
        // selected and coinorder returns early.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<PlayBean>(){
            @Override
            public void onSuccess(ArrayList<PlayBean> datas) {
                super.onSuccess(datas);
                // Replaces the whole list, so any earlier selection is lost.
                mMAdapter.setList(datas);
            }

            @Override
            public Class<PlayBean> getHttpClass() {
                return PlayBean.class;
            }
        },R.string.coin, map);
    }
    private PlayBean mSelectedBean;
    private BaseRecyclerAdapter<PlayBean> mMAdapter;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_play_cz:
                mPlay_btn.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_yhczxy:
                Bundle bundle =new Bundle();
                bundle.putInt("type",15);
                Intent intent=new Intent();
                intent.putExtras(bundle);
                intent.setClass(mContext, SingleWebUI.class);
                mContext.startActivity(intent);
                break;
         
            case R.id.clean_play:
                mPlay_btn.setVisibility(View.GONE);
                break;
           case  R.id.view_wx:
               // WeChat uses code 1 and Alipay code 0, matching coinorder's convention.
               coinorder(1);
                break;
            case   R.id.view_zfb:
                coinorder(0);
                break;
        }
    }
    /**
     * 0 支付宝
     * 1 微信
     */
    public void  coinorder(final int  type){
        // no package selected yet
        if (mSelectedBean == null) {
            return;
        }
        // The order is created from the selected package's id, with source fixed to "0".
        Map<String, String> maps = new HashMap<>();
        maps.put("source","0");
        maps.put("coinid",""+ mSelectedBean.getId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<PlayBean>(){
            @Override
            public void onSuccess(String datas) {
                super.onSuccess(datas);
                LogUtil.e("订单号。。。"+datas);
                if (type==0){
                    playZFB(datas);
                }else{
                    playWX(datas);
                }


            }

            @Override
            public Class<PlayBean> getHttpClass() {
                return PlayBean.class;
            }
        },R.string.coinorder, maps);
    }
    /**
     * Fetches the Alipay configuration, then completes it with the order number and the selected
     * package's price before starting the payment. A null response does nothing.
     */
    public void playZFB(final String groupnum) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<AliPayBean>() {
            @Override
            public void onSuccess(AliPayBean aliPayBean) {
                super.onSuccess(aliPayBean);
                if (aliPayBean != null) {
                    aliPayBean.setBody("示例平台订单");
                    // The price is read from mSelectedBean when this response arrives.
                    aliPayBean.setPrice(mSelectedBean.getAndroidPrice() + "");
                    aliPayBean.setOutTradeNo(groupnum);
                    aliPayBean.setOrderType("1");
                    aliPayBean.setSubject("示例平台订单");
                    ((SuperActivity) getActivity()).setIsShowWin(false);
                    PayUtils.getInstance().alipay(aliPayBean, getActivity(), new PayUtils.AlipayResult() {
                        @Override
                        public void paySuccess() {
                            ToastUtil.showMessage(getActivity(), "支付成功");
                            // Only success notifies the host; payFalue shows a toast and nothing
                            // else.
                            if(mLiveInter!=null){
                                mLiveInter.cleanInter(1);
                            }
                        }

                        @Override
                        public void payFalue() {
                            ToastUtil.showMessage(getActivity(), "支付失败");
                        }
                    });
                }
            }

            @Override
            public Class<AliPayBean> getHttpClass() {
                return AliPayBean.class;
            }
        }, R.string.getCourseAlipayconfig, map);
    }

    /**
     * Delivered on the main thread; any posted string other than exactly "refreshpay" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(String string){
        if(string.equals("refreshpay")){
            if(mLiveInter!=null){
                mLiveInter.cleanInter(1);
            }

        }
    }
    /**
     * Sends the order number as "code" with type "1" and passes the returned WeChatBean to
     * PayUtils.wxpay. No result callback is attached here, so in this class this path can reach
     * LiveInter only through payEventBus.
     */
    public void playWX(final String s) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("code", s);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<WeChatBean>() {
            @Override
            public void onSuccess(WeChatBean weChatBean) {
                super.onSuccess(weChatBean);
                ((SuperActivity) getActivity()).setIsShowWin(false);
                PayUtils.getInstance().wxpay(weChatBean, getContext());
            }

            @Override
            public Class<WeChatBean> getHttpClass() {
                return WeChatBean.class;
            }
        }, R.string.getCourseWechatpay, map);
    }

}
