/*
 * Shows the live room's announcement and its experts with follow buttons, inside a host activity
 * that must be a TransverseLivePushViewerUi. initData lets the host lay out this fragment's view
 * and hides the announcement block when it has no text. It then requests the experts for the
 * room's expert ids and creates the list adapter only in the success callback, so the list stays
 * empty until then. Follow taps need a stored login token; they flip the row label locally and
 * pass the expert id to LiveP.
 */
package com.lannevan.yiling.fragment.live;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.live.SelectIdsBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.main.LiveP;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.TransverseLivePushViewerUi;
import com.lannevan.yiling.ui.live.bean.CustomMsgLotteryGame;
import com.lannevan.yiling.ui.live.bean.CustomMsgRedEnvelope;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TransverseLiveLecturerFragment extends SuperFragment implements LiveP.RoomInter {

    @BindView(R.id.send)
    Button send;
    @BindView(R.id.live_announ)
    TextView mLiveAnnoun;
    @BindView(R.id.expert_rl)
    RecyclerView expert_rl;
    @BindView(R.id.endorsement)
    LinearLayout endorsement;

    /**
     * Created only when the expert request succeeds, so it is null until then.
     */
    BaseRecyclerAdapter mOtherAdapter;
    /**
     * Presenter for follow requests; it gets this fragment as its RoomInter callback.
     */
    private LiveP mLiveP;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transverse_live_lecturer;
    }

    @Override
    protected void initData() {
        super.initData();
        ((TransverseLivePushViewerUi) getActivity()).initLayout(getView());
        mLiveP = new LiveP(this, getActivity());
        mLiveAnnoun.setText(LiveInformation.getInstance().getRoomBean().getLiveAnnoun());

        // The send button hands the host activity a new, empty lottery game message and then a new
        // red envelope message, in that order.
        send.setOnClickListener(v -> {
            ((TransverseLivePushViewerUi) getActivity()).onMsgLotteryGame(new CustomMsgLotteryGame());
            ((TransverseLivePushViewerUi) getActivity()).onMsgRedEnvelope(new CustomMsgRedEnvelope());

        });
        // A null or empty announcement hides the whole endorsement block; the text view above has
        // already been given that value.
        if (LiveInformation.getInstance().getRoomBean().getLiveAnnoun() == null ||
                LiveInformation.getInstance().getRoomBean().getLiveAnnoun().equals(""))
            LiveViewUtils.setGone(endorsement);

        Map<String, String> map = new HashMap<>();
        // The room's expert id string is sent unchanged as the ids parameter.
        map.put("ids", LiveInformation.getInstance().getRoomBean().getExpertIds());
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<SelectIdsBean>() {
            @Override
            public void onSuccess(ArrayList<SelectIdsBean> list) {
                super.onSuccess(list);
                // The fetched list goes straight into the adapter constructor, so each result
                // becomes one row.
                mOtherAdapter = new BaseRecyclerAdapter<SelectIdsBean>(TransverseLiveLecturerFragment.this.getContext(), R.layout.item_expert, list) {
                    // Rows whose follow label was flipped by a tap since the list arrived.
                    private final Set<SelectIdsBean> toggled = new HashSet<>();
                    @Override
                    public void convert(BaseViewHolder holder, SelectIdsBean bean) {
                        // The label reads 已关注 when the server flag and the local toggle disagree.
                        // isfollow true and not toggled shows 已关注, and true and toggled shows 关注.
                        // Deriving it here keeps the label correct when a holder is rebound after
                        // scrolling.
                        if (bean.getIsfollow().equals("true") != toggled.contains(bean))
                            holder.setText(R.id.is_follow, "已关注");
                        else
                            holder.setText(R.id.is_follow, "关注");

                        holder.setImageResourceGlide(R.id.live_lecturer_head, bean.getImgurl());

                        holder.setText(R.id.user_name, bean.getExpertname());

                        holder.setOnClickListener(R.id.is_follow, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without a stored token, the tap opens the login screen, shows a
                                // prompt and returns before any label change or request.
                                if (TextUtils.isEmpty(DataUtil.getStringData(TransverseLiveLecturerFragment.this.activity,
                                        "token", ""))) {
                                    TransverseLiveLecturerFragment.this.startActivity(LoginUI.class, null);
                                    TransverseLiveLecturerFragment.this.makeText("请先登录");
                                    return;
                                }
                                // The label on this holder is flipped directly, so the change
                                // shows without waiting for a rebind.
                                if (holder.getText(R.id.is_follow).equals("关注"))
                                    holder.setText(R.id.is_follow, "已关注");
                                else
                                    holder.setText(R.id.is_follow, "关注");
                                // remove returns false when the bean was not in the set, and then
                                // it is added. This keeps the set in step with the flipped label,
                                // so a later rebind shows the same state.
                                if (!toggled.remove(bean))
                                    toggled.add(bean);
                                // The same call is made for both follow and unfollow taps; only
                                // the expert id is passed.
                                mLiveP.addFollow(bean.getId());
                            }
                        });

                        holder.setOnClickListener(R.id.live_lecturer_head, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the head opens MyCourseUI with the expert's id in the id
                                // extra.
                                Intent intent = new Intent(TransverseLiveLecturerFragment.this.getActivity(), MyCourseUI.class);
                                intent.putExtra("id", bean.getId());
                                TransverseLiveLecturerFragment.this.startActivity(intent);
                            }
                        });
                    }
                };
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TransverseLiveLecturerFragment.this.getContext());
                expert_rl.setLayoutManager(linearLayoutManager);
                expert_rl.setAdapter(mOtherAdapter);
            }

            @Override
            public Class<SelectIdsBean> getHttpClass() {
                return SelectIdsBean.class;
            }
        }, R.string.selectIds, map);
    }

    /**
     * RoomInter callback for a finished follow request. The row label was already flipped on tap,
     * so nothing is refreshed here.
     */
    @Override
    public void addFollow() {
    }
}
