/*
 * Lists the user's group-buy orders in a RecyclerView. Each bind fills a row from a MySpellBean
 * and picks the button label and the order link's visibility from the status. It stores the bean
 * in the tags of the three clickable views so their listeners act on the row currently shown. The
 * row opens SpellGroupWebViewUI, the order link opens ShoppingOrderDetailsUI, and the button opens
 * a share popup only while the status is 0.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.MySpellBean;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderDetailsUI;
import com.lannevan.yiling.ui.mine.spell.SpellGroupWebViewUI;

import java.text.DecimalFormat;
import java.util.List;

public class SpellGroupAdapter extends RecyclerView.Adapter<SpellGroupAdapter.MyHolder> {

    private Activity context;
    private List<MySpellBean> list;
    private DecimalFormat decimalFormat;

    public SpellGroupAdapter(Activity context, List<MySpellBean> list) {
        this.context = context;
        this.list = list;
        // Always two decimals, so a price of 12.5 shows as ¥12.50 and 3 as ¥3.00.
        decimalFormat = new DecimalFormat("0.00");
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spell_group, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        MySpellBean mySpellBean = list.get(position);
        final String proimg = mySpellBean.getProimg();
        // Tags the image view with the URL this bind asked for before Glide loads it. A null URL
        // fails the check below, so a null load clears the recycled image and any pending request.
        holder.imgHead.setTag(R.id.imageid, proimg);
        if (holder.imgHead.getTag(R.id.imageid) != null && proimg == holder.imgHead.getTag(R.id.imageid)) {
            Glide.with(context).load(proimg).into(holder.imgHead);
        } else {
            Glide.with(context).load((String) null).into(holder.imgHead);
        }

        holder.tvTitle.setText(mySpellBean.getProname());
        // The count is prefixed with ×, so 2 reads ×2.
        holder.tvMoney.setText("¥" + decimalFormat.format(mySpellBean.getPrice()));
        holder.tvNum.setText("×" + mySpellBean.getProcount());
        holder.tvSpec.setText(mySpellBean.getSpecsinfo());

        // The spec text is set first. The view is then hidden when that text is null or empty, and
        // shown again otherwise because the holder may come from a row that hid it.
        if (!TextUtils.isEmpty(mySpellBean.getSpecsinfo())) {
            holder.tvSpec.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpec.setVisibility(View.GONE);
        }

        // Status 0 means the group is still open: no order link and a share label. Statuses 1 and
        // 2 show the order link with a success or failure label. Any other value changes neither
        // view, so both keep what the holder's previous row set.
        switch (mySpellBean.getStatus()) {
            case 0:
                holder.tvLookOrder.setVisibility(View.GONE);
                holder.tvPlay.setText("分享");
                break;
            case 1:     //成功
                holder.tvLookOrder.setVisibility(View.VISIBLE);
                holder.tvPlay.setText("拼团成功");
                break;
            case 2:     //失败
                holder.tvLookOrder.setVisibility(View.VISIBLE);
                holder.tvPlay.setText("拼团失败");
                break;
        }
        // The listener reads the bean from the tag, not from the position, so a reused view acts
        // on the bean bound last.
        holder.tvPlay.setTag(mySpellBean);
        holder.tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MySpellBean spellBean = (MySpellBean) v.getTag();
                //只有状态为0时可以分享
                if (spellBean.getStatus() != 0) {
                    return;
                }

                // The share link is the H5 host from resources plus groupDetail.html. Its query
                // parameters are skuid, actid taken from gid, sskuid, isShare=true and ugnum, and
                // it is sent under an invite title and text.
                SharePopUtil share = new SharePopUtil(null ,context, "1",
                        context.getResources().getString(R.string.service_host_h5_address) + "groupDetail.html?"
                                + "skuid=" + spellBean.getSkuid()
                                + "&actid=" + spellBean.getGid()
                                + "&sskuid=" + spellBean.getSskuid()
                                + "&isShare=true"
                                + "&ugnum=" + spellBean.getUgnum(),
                        "邀请拼团", "邀请好友一同拼团",null);
                // All three callbacks are empty, so success, cancel and error lead to nothing in
                // this list.
                share.setShareClick(new SharePopUtil.ShareInterface() {
                    @Override
                    public void shareSucc(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void shareError(SHARE_MEDIA platform, Throwable t) {

                    }
                });
                share.showAtLocation();
            }
        });


        holder.relClick.setTag(mySpellBean);
        holder.relClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MySpellBean spellBean = (MySpellBean) v.getTag();
                Intent intent = new Intent(context, SpellGroupWebViewUI.class);
                // The whole bean travels as an extra under the key mySpellBean, which putExtra
                // accepts only for a Serializable or Parcelable type.
                intent.putExtra("mySpellBean", spellBean);
                context.startActivity(intent);
            }
        });

        holder.tvLookOrder.setTag(mySpellBean);
        holder.tvLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MySpellBean spellBean = (MySpellBean) v.getTag();
                Intent intent = new Intent(context, ShoppingOrderDetailsUI.class);
                Bundle ext = new Bundle();
                // Appending an empty string puts the order id in as a String, whatever its type,
                // under the key orderid.
                ext.putString("orderid", spellBean.getOrderid() + "");
                intent.putExtras(ext);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's eight views, found once per created holder so that binds only set their
     * content.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        RelativeLayout relClick;
        ImageView imgHead;
        TextView tvTitle;
        TextView tvMoney;
        TextView tvNum;
        TextView tvSpec;
        TextView tvLookOrder;
        TextView tvPlay;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            relClick = itemView.findViewById(R.id.rel_click);
            imgHead = itemView.findViewById(R.id.img_good);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvSpec = itemView.findViewById(R.id.tv_spec);
            tvLookOrder = itemView.findViewById(R.id.tv_look_order);
            tvPlay = itemView.findViewById(R.id.tv_play);
        }
    }

}
