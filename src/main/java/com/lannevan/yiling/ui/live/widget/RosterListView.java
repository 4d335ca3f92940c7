/*
 * Panel that lists the room's admins, muted users or blacklisted users, chosen with setType.
 * setType sets the title and, for the muted and blacklist modes, loads the first page of entries
 * into a RecyclerView adapter. Each row has a button that posts a request to lift the mute or the
 * block and then calls setType again to reload the list. onBaseInit creates the title view and the
 * adapter, so it must run before setType.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shehuan.niv.NiceImageView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.AppmutelistBean;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RosterListView extends RoomView {

    private ImageView mClean;

    /**
     * Called when the close icon is tapped; it must be set before then.
     */
    private Clean mCleanInt;
    private RecyclerView mRecycler;
    private BaseRecyclerAdapter adapter;
    private TextView mTitle;
    /**
     * 0 means admins, 1 means muted users and any other value means the blacklist. Rows read it
     * when they are bound, so the button text follows the current mode.
     */
    private int mType;

    public void setClean(Clean clean) {
        mCleanInt = clean;
    }

    public RosterListView(Context context) {
        super(context);
    }

    public RosterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RosterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_roster_live;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mTitle = findViewById(R.id.title);
        mClean = findViewById(R.id.clean);
        mClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCleanInt.clean();
            }
        });
        NiceImageView settlementImg = findViewById(R.id.settlement_img);
        TextView userName = findViewById(R.id.user_name);
        // The header shows the current room's image and the host's name, both taken from the
        // LiveInformation singleton.
        GlideUtils.loadUrl(getContext(), LiveInformation.getInstance().getRoomBean().getLiveImageUrl(), settlementImg);
        userName.setText(LiveInformation.getInstance().getRoomBean().getUserName());
        mRecycler = findViewById(R.id.recycler);
        // Binds the avatar, nickname and one action button for each entry; the button's text and
        // request depend on mType.
        adapter = new BaseRecyclerAdapter<AppmutelistBean>(getContext(), R.layout.item_roster) {
            @Override
            public void convert(BaseViewHolder holder, AppmutelistBean s) {
                holder.setImageResourceGlide(R.id.head, s.getImgurl());
                holder.setText(R.id.name, s.getNickname());
                // Only mode 1 gets the unmute action; every other mode, including 0, gets the
                // unblock action.
                if (mType == 1) {
                    holder.setText(R.id.relieve, "解除禁言");
                    holder.setOnClickListener(R.id.relieve, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, String> map = new HashMap<String, String>();
                            // The entry's own id is the only parameter; on success a toast is
                            // shown and setType(1) reloads the muted list, so the user who was
                            // unmuted drops out.
                            map.put("id", s.getId());
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<AppmutelistBean>() {
                                @Override
                                public void onSuccess(String t) {
                                    super.onSuccess(t);
                                    ToastUtil.showMessage(getActivity(), "解除禁言成功");
                                    setType(1);
                                }

                                @Override
                                public Class<AppmutelistBean> getHttpClass() {
                                    return AppmutelistBean.class;
                                }
                            }, R.string.calcelmute, map);
                        }
                    });

                } else {
                    holder.setText(R.id.relieve, "解除拉黑");
                    holder.setOnClickListener(R.id.relieve, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, String> map = new HashMap<String, String>();
                            // Same flow as unmuting, using the cancelblack request; setType(2)
                            // then reloads the blacklist.
                            map.put("id", s.getId());
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<AppmutelistBean>() {
                                @Override
                                public void onSuccess(String t) {
                                    super.onSuccess(t);
                                    ToastUtil.showMessage(getActivity(), "解除拉黑成功");
                                    setType(2);
                                }

                                @Override
                                public Class<AppmutelistBean> getHttpClass() {
                                    return AppmutelistBean.class;
                                }
                            }, R.string.cancelblack, map);
                        }
                    });
                }

            }
        };
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(adapter);
    }

    /**
     * Mode 0 only changes the title and loads nothing, so the adapter keeps the rows it already
     * had. Modes 1 and above replace the whole list with the server result.
     */
    public void setType(int type) {
        mType = type;
        if (mType == 0) {
            mTitle.setText("管理员名单");
        } else if (mType == 1) {
            mTitle.setText("禁言名单");
            Map<String, String> stringStringMap = new HashMap<String, String>();
            stringStringMap.put("liveid", LiveInformation.getInstance().getRoomBean().getId() + "");
            // Only the first page of at most 100 entries is requested, so entries after the
            // hundredth are never shown.
            stringStringMap.put("page", "1");
            stringStringMap.put("size", "100");
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<AppmutelistBean>() {
                @Override
                public void onSuccess(ArrayList<AppmutelistBean> result) {
                    super.onSuccess(result);
                    adapter.setList(result);
                }

                @Override
                public Class<AppmutelistBean> getHttpClass() {
                    return AppmutelistBean.class;
                }
            }, R.string.getappmutelist, stringStringMap);
        } else {
            mTitle.setText("拉黑名单");
            Map<String, String> stringStringMap = new HashMap<String, String>();
            stringStringMap.put("liveid", LiveInformation.getInstance().getRoomBean().getId() + "");
            stringStringMap.put("page", "1");
            stringStringMap.put("size", "100");
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<AppmutelistBean>() {
                @Override
                public void onSuccess(ArrayList<AppmutelistBean> result) {
                    super.onSuccess(result);
                    adapter.setList(result);
                }

                @Override
                public Class<AppmutelistBean> getHttpClass() {
                    return AppmutelistBean.class;
                }
            }, R.string.getblacklist, stringStringMap);
        }
    }

    /**
     * Implemented by the host to close or remove this panel.
     */
    public interface Clean {
        void clean();
    }
}
