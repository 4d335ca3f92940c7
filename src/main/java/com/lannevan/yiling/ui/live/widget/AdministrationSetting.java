/*
 * Room panel for managing blocked words, with three entry rows that hand off to another view.
 * onBaseInit finds the views, wires the entry rows to SettingClick with positions 0, 1 and 2, sets
 * up a wrapping list of words and loads it. Adding or deleting a word calls the server. On success
 * it sends a type "5" message to the room's IM group and reloads the list through getData, which
 * replaces the adapter contents.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.bean.live.AddBlockWordBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.AdministrationSettingBean;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdministrationSetting extends RoomView {
    private RecyclerView mRecyclerKc;
    private EditText ministrationEdit;
    private View mAdd;
    /**
     * Entry rows that report positions 0, 1 and 2 to mSettingClick.
     */
    private View liveAdministration, forbiddenWordsList, blockList;
    private BaseRecyclerAdapter<AddBlockWordBean> mOtherAdapter;
    /**
     * Set by the host view; while it is null, taps on the entry rows do nothing.
     */
    private SettingClick mSettingClick;

    public void setSettingClick(SettingClick settingClick) {
        mSettingClick = settingClick;
    }

    public AdministrationSetting(Context context) {
        super(context);
    }

    public AdministrationSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdministrationSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_setting_administration;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mRecyclerKc = findViewById(R.id.recycler_kc);
        ministrationEdit = findViewById(R.id.ministration_edit);
        mAdd = findViewById(R.id.add);
        liveAdministration = findViewById(R.id.live_administration);
        forbiddenWordsList = findViewById(R.id.forbiddenWords_list);
        blockList = findViewById(R.id.block_list);
        liveAdministration.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSettingClick != null) {
                    mSettingClick.onCliclList(0);
                }
            }
        });
        forbiddenWordsList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSettingClick != null) {
                    mSettingClick.onCliclList(1);
                }
            }
        });
        blockList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSettingClick != null) {
                    mSettingClick.onCliclList(2);
                }
            }
        });
        mAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty input, and words already shown in the list, before any request is
                // made. The duplicate check is an exact, case-sensitive match against the current
                // adapter contents.
                if (ministrationEdit.getText().toString() != null && !ministrationEdit.getText().toString().equals("")) {
                    for (AddBlockWordBean addBlockWordBean : mOtherAdapter.getList()) {
                        if (addBlockWordBean.getBlocKword().equals(ministrationEdit.getText().toString())) {
                            ToastUtil.showMessage(getActivity(), "不能设置相同的屏蔽词");
                            return;
                        }
                    }
                } else {
                    ToastUtil.showMessage(getContext(), "屏蔽词不能为空");
                    return;
                }
                // Held in a final local, so the callback sends the same word even if the box
                // changes before the reply arrives.
                final String blockWord = ministrationEdit.getText().toString();
                Map<String, String> map = new HashMap<>();
                map.put("blocKword", blockWord);
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<AddBlockWordBean>() {
                    @Override
                    public Class<AddBlockWordBean> getHttpClass() {
                        return AddBlockWordBean.class;
                    }

                    @Override
                    public void onSuccess(String msg) {
                        super.onSuccess(msg);
                        // Announces the change to the group: type 5 with isPending "1" for an add
                        // here, and "0" for a delete in the item handler below.
                        AdministrationSettingBean bean = new AdministrationSettingBean();
                        bean.setType("5");
                        bean.setBlackWord(blockWord);
                        bean.setIsPending("1");
                        // Needs LiveInformation to hold a room bean, because the target group id
                        // is read from it.
                        TUIKitImpl.sendGroupMes(1, new Gson().toJson(bean), LiveInformation.getInstance().getRoomBean().getImGroupId());
                        ministrationEdit.setText("");
                        // Reloads from the server instead of appending locally, so the list shows
                        // what the server stored.
                        getData();
                    }
                }, R.string.addBlockWord, map);
            }
        });
        mOtherAdapter = new BaseRecyclerAdapter<AddBlockWordBean>(getContext(), R.layout.item_administration) {
            @Override
            public void convert(BaseViewHolder holder, AddBlockWordBean addBlockWordBean) {
                holder.setText(R.id.tv_history, addBlockWordBean.getBlocKword());
                // Tapping a word deletes it by id. The list is refreshed and the removal announced
                // only after the server replies.
                holder.setOnClickListener(R.id.item, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", String.valueOf(addBlockWordBean.getId()));
                        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<AddBlockWordBean>() {
                            @Override
                            public Class<AddBlockWordBean> getHttpClass() {
                                return AddBlockWordBean.class;
                            }

                            @Override
                            public void onSuccess(String msg) {
                                super.onSuccess(msg);
                                getData();
                                AdministrationSettingBean bean = new AdministrationSettingBean();
                                bean.setType("5");
                                bean.setBlackWord(addBlockWordBean.getBlocKword());
                                bean.setIsPending("0");
                                TUIKitImpl.sendGroupMes(1, new Gson().toJson(bean), LiveInformation.getInstance().getRoomBean().getImGroupId());
                            }
                        }, R.string.delBlockWord, map);
                    }
                });
            }
        };
        // Wrapping flexbox rows lay the words out like tags, filling each line before starting the
        // next.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        mRecyclerKc.setLayoutManager(layoutManager);
        mRecyclerKc.setAdapter(mOtherAdapter);
        // Initial load; the adapter has to exist first because getData's callback writes into it.
        getData();
    }

    /**
     * Fetches the words for the room creator's id and replaces the whole adapter list with the
     * reply.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("anchorId", LiveInformation.getInstance().getCreaterId());
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<AddBlockWordBean>() {
            @Override
            public Class<AddBlockWordBean> getHttpClass() {
                return AddBlockWordBean.class;
            }

            @Override
            public void onSuccess(ArrayList<AddBlockWordBean> cl) {
                super.onSuccess(cl);
                mOtherAdapter.setList(cl);
            }
        }, R.string.findBlockWord, map);
    }

    /**
     * Callback for the entry rows; position is 0, 1 or 2, in the order the listeners are set
     * above.
     */
    public interface SettingClick {
        void onCliclList(int position);
    }
}
