/*
 * Shows the live room chat as a scrolling list fed by IMBus events posted on the EventBus. The
 * fragment registers with the bus in onCreate and unregisters in onDestroy. Each accepted event is
 * appended to the adapter built in initData, and the list scrolls to the newest row, with a fixed
 * welcome notice inserted before the first message. Rows render the sender name and text as
 * coloured HTML and switch to a separate administration layout for platform_ names. A tapped row
 * passes its message to the ItemClick the host supplies.
 */
package com.lannevan.yiling.fragment.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.utils.DataUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransverseLiveInteractionFragment extends SuperFragment {

    @BindView(R.id.chat_rl)
    RecyclerView mChatList;

    /**
     * Holds the IMBus rows; Event reads its size to detect the first message and appends to it.
     */
    BaseRecyclerAdapter mChatAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transverse_live_interaction;
    }

    /**
     * Set by the host through setItemClick; each row's click listener passes that row's IMBus to
     * it.
     */
    private ItemClick mItemClick;

    public void setItemClick(ItemClick mItemClick){
        this.mItemClick = mItemClick;
    }
    public interface ItemClick{
        void mClick(IMBus imBus);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the whole
        // life of the fragment instance, not only while its view is shown.
        EventBus.getDefault().register(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where the adapter and scroll calls
     * below have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(IMBus mess) {
        // Messages with imType 2 or 5 are dropped and never appear in this list; every other
        // imType is appended.
        if (mess.getImType() != 2&&mess.getImType() != 5) {
            // An empty list means this is the first accepted message, so the welcome notice goes
            // in ahead of it. The notice has imType 0 and type 17, so in convert it reaches the
            // member-label fallback, and its non-empty name makes it render as a name and text
            // pair.
            if (mChatAdapter.getList().size()==0){
                IMBus bus = new IMBus();
                bus.setName("温馨提示");
                bus.setType("17");
                bus.setImType(0);
                bus.setText("欢迎来到直播间！示例健康平台说严禁未成年人进行直播或打赏，请大家共同遵守、监督。直播间内严禁出现违法违规、低俗色情、吸烟酗酒等内容，若有违规行为请及时举报。如主播在直播过程中以陪玩、送礼等方式进行诱导打赏、私下交易，请谨慎判断，以防人身或财产损失。请大家注意财产安全，谨防网络诈骗。");
                mChatAdapter.addMes(bus);
            }

            mChatAdapter.addMes(mess);
            // The index is the size minus one after the add: on the first message the list holds
            // the notice and the message, so it scrolls to position 1.
            mChatList.scrollToPosition(mChatAdapter.getList().size() - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mChatAdapter = new BaseRecyclerAdapter<IMBus>(getContext(), R.layout.item_chat) {

            @Override
            public void convert(BaseViewHolder holder, IMBus bean) {
                // Both layouts are reset on every bind because a reused holder may still be
                // showing the administration layout from an earlier platform_ row.
                holder.setVisibility(R.id.im_context,View.VISIBLE);
                holder.setVisibility(R.id.administration_ll,View.GONE);
                // imTypes 0, 1, 5 and 6 choose an identity label from the type string; any other
                // imType takes the else branch, which hides the label.
                if(bean.getImType()==0
                        ||bean.getImType()==1
                        ||bean.getImType()==5
                        ||bean.getImType() ==6){
                    holder.setVisibility(R.id.live_identity,View.VISIBLE);
                    // Types 3 to 8 map to fixed role labels. Types 4 and 8 use the solid yellow
                    // background with white text, and the others use the column background with
                    // the 00A5FF colour.
                    if(("3").equals(bean.getType())){
                        holder.setText(R.id.live_identity,"区域中心管理员");
                        holder.setBackgroundRes(R.id.live_identity,R.drawable.bg_live_column);
                        holder.setTextColor(R.id.live_identity, TransverseLiveInteractionFragment.this.getContext().getResources().getColor(R.color.color00A5FF));
                    }else if(("4").equals(bean.getType())){
                        holder.setText(R.id.live_identity,"管家");
                        holder.setBackgroundRes(R.id.live_identity,R.drawable.bg_live_column_solid_yellow2);
                        holder.setTextColor(R.id.live_identity, TransverseLiveInteractionFragment.this.getContext().getResources().getColor(R.color.white));
                    }else if(("5").equals(bean.getType())){
                        holder.setText(R.id.live_identity,"员工");
                        holder.setBackgroundRes(R.id.live_identity,R.drawable.bg_live_column);
                        holder.setTextColor(R.id.live_identity, TransverseLiveInteractionFragment.this.getContext().getResources().getColor(R.color.color00A5FF));
                    }else if(("6").equals(bean.getType())){
                        holder.setText(R.id.live_identity,"VIP");
                        holder.setBackgroundRes(R.id.live_identity,R.drawable.bg_live_column);
                        holder.setTextColor(R.id.live_identity, TransverseLiveInteractionFragment.this.getContext().getResources().getColor(R.color.color00A5FF));
                    }else if(("7").equals(bean.getType())){
                        holder.setText(R.id.live_identity,"专家");
                        holder.setBackgroundRes(R.id.live_identity,R.drawable.bg_live_column);
                        holder.setTextColor(R.id.live_identity, TransverseLiveInteractionFragment.this.getContext().getResources().getColor(R.color.color00A5FF));
                    }else if(("8").equals(bean.getType())){
                        holder.setText(R.id.live_identity,"总裁");
                        holder.setBackgroundRes(R.id.live_identity,R.drawable.bg_live_column_solid_yellow2);
                        holder.setTextColor(R.id.live_identity, TransverseLiveInteractionFragment.this.getContext().getResources().getColor(R.color.white));
                    }else{
                        holder.setText(R.id.live_identity,"会员");
                        holder.setBackgroundRes(R.id.live_identity,R.drawable.bg_live_column);
                        holder.setTextColor(R.id.live_identity, TransverseLiveInteractionFragment.this.getContext().getResources().getColor(R.color.color00A5FF));
                        // Any type not matched above falls back to the member label, which is
                        // hidden for type 17, the type given to the welcome notice.
                        if(bean.getType().equals("17")){
                            holder.setVisibility(R.id.live_identity,View.GONE);
                        }else{
                            holder.setVisibility(R.id.live_identity,View.VISIBLE);
                        }
                    }
                    // With no stored login token, the label is hidden whatever the type was.
                    if (TextUtils.isEmpty(DataUtil.getStringData(TransverseLiveInteractionFragment.this.getContext(), "token", ""))){
                        holder.setVisibility(R.id.live_identity,View.GONE);
                    }
                }else{
                    holder.setVisibility(R.id.live_identity,View.GONE);
                }

                holder.setVisibility(R.id.live_identity,View.GONE);
                TextView view = (TextView) holder.getView(R.id.item_text);

                // The listener is set again on every bind, so it captures the message currently
                // bound to this holder rather than one shown earlier.
                holder.setOnClickListener(R.id.item_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClick.mClick(bean);
                    }
                });
                holder.setVisibility(R.id.item_name, View.GONE);
                StringBuilder sb = new StringBuilder();
                // An empty name shows only the text, in grey #333333. Otherwise the name appears
                // in blue #338BFF with a full-width colon, then the text in black. For name Ann
                // and text hi, that gives the blue span Ann： followed by the black span hi.
                if (bean.getName().isEmpty()) {
                    sb.append("<font color='#333333'>" + bean.getText() + "</font>");
                } else {
                    sb.append("<font color='#338BFF'>" + bean.getName() + "：" + "</font>");
                    sb.append("<font color='#000000'>" + bean.getText() + "</font>");
                }
                // Html.fromHtml turns the font tags into coloured spans for the TextView.
                view.setText(Html.fromHtml(sb.toString()));

                // A name containing platform_ anywhere switches the row to the administration
                // layout, which shows only the message text; the chat layout filled above is
                // hidden.
                if(bean.getName().indexOf("platform_")!=-1){
                    holder.setVisibility(R.id.im_context,View.GONE);
                    holder.setVisibility(R.id.administration_ll,View.VISIBLE);
                    holder.setText(R.id.administration_text,bean.getText()+"");
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mChatList.setLayoutManager(linearLayoutManager);
        mChatList.setAdapter(mChatAdapter);
    }
}
