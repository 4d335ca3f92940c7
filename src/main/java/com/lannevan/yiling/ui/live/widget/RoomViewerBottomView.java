/*
 * Bottom control bar for a viewer in a live room. It reads the current room from the
 * LiveInformation singleton to set the like icon, the goods count and the background, then loads
 * the room's goods list and a second list keyed by those goods' ids. Pressing Enter in the text
 * field sends the text to the room's IM group after a login check and a block-word check. The
 * plugin, gift and share buttons also need a login and are then passed to a ClickListener, while
 * the like button sends an IM message by itself.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.AddBlockWordBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.TransverseLivePushViewerUi;
import com.lannevan.yiling.ui.live.bean.FindLiveGoodsListBean;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.bean.LiveskulistBean;
import com.lannevan.yiling.ui.live.im.ImBaseBean;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RoomViewerBottomView extends RoomView implements View.OnClickListener {

    /**
     * Set from the room bean's like flag in onBaseInit; thumb() changes the icon but leaves this
     * field as it is.
     */
    public boolean islike = false;
    /**
     * Gates thumb(): the like message is sent only while this is false, and sending sets it back
     * to true, so further taps do nothing until something outside this class sets it to false
     * again.
     */
    public boolean isFirst = true;
    private View mViewerBottomLl;
    private RelativeLayout mMenu_viewer_plugin_rl;
    private EditText mContextText;
    private TextView mCount;
    private ArrayList<FindLiveGoodsListBean> findLiveGoodsList;
    private LinearLayout mRight_ll;
    private TransverseLivePushViewerUi.CollectInterface mCollectInterface;
    private ImageView mLive_bottom_collect;
    /**
     * Any nonzero value hides the gift button. It is read only in onBaseInit, so it takes effect
     * only if set before that runs.
     */
    int mMIsPlayback;
    ImageView mIcLiveBottomPlugin, mIcLiveBottomGift;
    ImageView mMenuShare;

    public void setmMIsPlayback(int mMIsPlayback) {
        this.mMIsPlayback = mMIsPlayback;
    }

    public RoomViewerBottomView(Context context) {
        super(context);
    }

    public RoomViewerBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomViewerBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_viewer_bottom;
    }

    /**
     * While this is null, onClick ignores every button, including the like button.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the Enter key is handled here, and only on actions other than ACTION_UP, so a press
        // sends once; the matching key-up and all other keys go to the parent.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                // An empty stored token means nobody is logged in: open the login screen and
                // consume the key so nothing is sent.
                String token = DataUtil.getStringData(getContext(), "token", "");
                if (TextUtils.isEmpty(token)) {
                    getContext().startActivity(new Intent(getContext(), LoginUI.class));
                    ToastUtil.showMessage(getContext(), "请先登录");
                    return true;
                }
                // The keyboard is hidden before any check on the text, so it closes even when the
                // text is empty or blocked.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                //检查输入法状态
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
                // Empty text sends nothing, but the key is still consumed.
                if (!mContextText.getText().toString().equals("")) {
                    for (AddBlockWordBean addBlockWordBean : LiveInformation.getInstance().getAddBlockWordBean()) {
                        // Plain substring match: with text "abcd" and block word "bc", indexOf
                        // returns 1, not -1, so the send stops, a toast names the word, and the
                        // text stays in the field to be edited.
                        if(mContextText.getText().toString().indexOf(addBlockWordBean.getBlocKword())!=-1){
                            ToastUtil.showMessage(getActivity(),"文字包含屏蔽词"+addBlockWordBean.getBlocKword()+"，请修改后重新发送");
                            return true;
                        }
                    }
                    // Type 0 carries the typed text as it is; the field is cleared only after the
                    // send call has been made.
                    TUIKitImpl.sendGroupMes(0, mContextText.getText().toString(), LiveInformation.getInstance().getRoomBean().getImGroupId());
                    mContextText.setText("");
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);

    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mViewerBottomLl = findViewById(R.id.viewer_bottom_ll);
        mIcLiveBottomPlugin = findViewById(R.id.menu_viewer_plugin);
        mIcLiveBottomGift = findViewById(R.id.menu_send_gift);
        mMenuShare = findViewById(R.id.menu_share);
        mContextText = findViewById(R.id.context_text);
        mCount = findViewById(R.id.count);
        mRight_ll = findViewById(R.id.right_ll);
        mMenu_viewer_plugin_rl = findViewById(R.id.menu_viewer_plugin_rl);
        mLive_bottom_collect = findViewById(R.id.live_bottom_collect);

        // The like icon starts in the state the server reported for this room.
        if (LiveInformation.getInstance().getRoomBean().islike()) {
            islike = true;
            mLive_bottom_collect.setImageResource(R.mipmap.dz_sel_video);
        } else {
            islike = false;
            mLive_bottom_collect.setImageResource(R.mipmap.dz);
        }

        if (mMIsPlayback != 0) {
            mIcLiveBottomGift.setVisibility(GONE);
        } else {
            mIcLiveBottomGift.setVisibility(VISIBLE);
        }
        mIcLiveBottomPlugin.setOnClickListener(this);
        mIcLiveBottomGift.setOnClickListener(this);
        mMenuShare.setOnClickListener(this);
        mLive_bottom_collect.setOnClickListener(this);
        // The count is turned into a String so that setText takes a CharSequence rather than an
        // int, which would be treated as a resource id.
        mCount.setText(LiveInformation.getInstance().getRoomBean().getGoodsNum() + "");
        if(LiveInformation.getInstance().isLiveMajor()){
                        // Gives a translucent grey background in the isLiveMajor layout; setBg can
                        // replace it later.
                        mViewerBottomLl.setBackgroundColor(Color.parseColor("#33999999"));
        }
        // The goods request starts as soon as the views are bound.
        getData();

    }

    /**
     * Two chained requests: first the goods for this live id with an empty type; if there are any,
     * the plugin entry is shown and their ids are joined into one comma-separated parameter for
     * the second request. If there are none, the bottom bar is made visible instead.
     */
    public void getData() {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
        stringStringMap.put("type", "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveGoodsListBean>() {
            @Override
            public void onSuccess(ArrayList<FindLiveGoodsListBean> result) {
                super.onSuccess(result);
                // Kept in the field so that the nested callback can match its results against
                // these goods.
                findLiveGoodsList = result;

                if (result.size() > 0) {
                    mMenu_viewer_plugin_rl.setVisibility(VISIBLE);

                    Map<String, String> map = new HashMap<>();
                    String sskuids = "";
                    // Joins the ids with commas and no trailing comma: goods with ids 5, 8 and 13
                    // give "5,8,13".
                    for (int i = 0; i < result.size(); i++) {
                        if (i == 0) {
                            sskuids = result.get(i).getId() + "";
                        } else {
                            sskuids = sskuids + "," + result.get(i).getId();
                        }
                    }
                    map.put("sskuids", sskuids);
                    NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<LiveskulistBean>() {
                        @Override
                        public void onSuccess(ArrayList<LiveskulistBean> result) {
                            super.onSuccess(result);


                            // Each returned entry takes the ishang value of the goods item whose
                            // id equals its sskuid; entries with no match keep their own value.
                            for (LiveskulistBean liveskulistBean : result) {
                                for (FindLiveGoodsListBean findLiveGoodsListBean : findLiveGoodsList) {
                                    if (findLiveGoodsListBean.getId() == liveskulistBean.getSskuid()) {
                                        liveskulistBean.setIshang(findLiveGoodsListBean.getIshang());
                                    }
                                }
                            }

                            if (result.size() != 0) {
                                mMenu_viewer_plugin_rl.setVisibility(VISIBLE);

                            }
                        }

                        @Override
                        public Class<LiveskulistBean> getHttpClass() {
                            return LiveskulistBean.class;
                        }
                    }, R.string.liveskulist, map);

                } else {
                    // With no goods, the plugin entry keeps its layout default and only the bar
                    // itself is shown.
                    mViewerBottomLl.setVisibility(VISIBLE);
                }
            }

            @Override
            public Class<FindLiveGoodsListBean> getHttpClass() {
                return FindLiveGoodsListBean.class;
            }
        }, R.string.findLiveGoodsListNew, stringStringMap);
    }

    public void setBg(int color) {
        mViewerBottomLl.setBackgroundColor(color);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE for the right-hand button group.
     */
    public void setVi(int vi) {
        mRight_ll.setVisibility(vi);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The three menu buttons each check for a login token before calling the listener; the
            // like button goes straight to thumb() with no login check.
            switch (v.getId()) {
                case R.id.menu_viewer_plugin:
                    String token = DataUtil.getStringData(getContext(), "token", "");
                    if (TextUtils.isEmpty(token)) {
                        getContext().startActivity(new Intent(getContext(), LoginUI.class));
                        ToastUtil.showMessage(getContext(), "请先登录");
                        return;
                    }
                    clickListener.onClickMenuViewerPlugin(v);
                    break;
                case R.id.menu_send_gift:
                    String token1 = DataUtil.getStringData(getContext(), "token", "");
                    if (TextUtils.isEmpty(token1)) {
                        getActivity().startActivity(new Intent(getContext(), LoginUI.class));
                        Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    clickListener.onClickMenuSendGift(v);
                    break;
                case R.id.menu_share:
                    String token3 = DataUtil.getStringData(getContext(), "token", "");
                    if (TextUtils.isEmpty(token3)) {
                        getContext().startActivity(new Intent(getContext(), LoginUI.class));
                        ToastUtil.showMessage(getContext(), "请先登录");
                        return;
                    }
                    clickListener.onClickMenuShare(v);
                    break;
                case R.id.live_bottom_collect:
                    thumb();
                    break;
            }
        }
    }

    public void setCollectInterface(TransverseLivePushViewerUi.CollectInterface collectInterface) {
        mCollectInterface = collectInterface;
    }

    /**
     * Sends a type "7" ImBaseBean as JSON to the room's group as a type 1 message and shows the
     * selected like icon; whether it runs depends on isFirst.
     */
    public void thumb() {
            if (!isFirst) {
                isFirst = true;
                mLive_bottom_collect.setImageResource(R.mipmap.dz_sel_video);
                ImBaseBean imBaseBean = new ImBaseBean();
                imBaseBean.setType("7");
                TUIKitImpl.sendGroupMes(1,new Gson().toJson(imBaseBean),LiveInformation.getInstance().getRoomBean().getImGroupId() );
            }
    }


    public interface ClickListener {
        void onClickMenuViewerPlugin(View view);

        void onClickMenuSendGift(View view);

        void onClickMenuShare(View view);

        void onClickCollect(View view);
    }
}
