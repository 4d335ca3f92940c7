/*
 * Feeds a ListView of the user's bank cards. getView inflates or reuses a row, fills it from the
 * BankBean at that position, and marks the row whose card number equals bankCode. A tapped row's
 * bean is reported through BankFace. The ViewHolder is kept in the row view's tag so reused rows
 * skip the view lookups.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.BankBean;

import java.util.List;

public class SelectBankAdapter extends BaseAdapter {

    private Activity activity;
    private List<BankBean> list;
    private String bankCode;
    private BankFace bankFace;
    /**
     * Shared by every getView call; it only holds the holder of the row being filled at that
     * moment.
     */
    ViewHolder holder = null;

    public SelectBankAdapter(Activity activity, List<BankBean> list, String bankCode, BankFace bankFace) {
        this.activity = activity;
        this.list = list;
        this.bankCode = bankCode;
        this.bankFace = bankFace;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the BankBean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_bank, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankBean bankBean = list.get(position);
        // Shows the bank name with the last four characters of the card number, so a number ending
        // 6789 reads as the name followed by (6789). A number shorter than four characters throws.
        holder.tvBank.setText(bankBean.getBankname() + "(" + bankBean.getBanknum().substring(bankBean.getBanknum().length() - 4) + ")");

        if (bankCode.equals(bankBean.getBanknum())) {
            holder.imgSelect.setImageResource(R.mipmap.yes_select);
        } else {
            holder.imgSelect.setImageResource(R.mipmap.no_select);
        }

        // The position is stored on the row's tag so the click reads the row the view shows now,
        // even after the view is reused.
        holder.relClick.setTag(position);
        holder.relClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                if (bankFace != null) {
                    bankFace.onSelectBank(list.get(tag));
                }
            }
        });
        return convertView;
    }

    public interface BankFace{
        void onSelectBank(BankBean bankBean);
    }

    static class ViewHolder {
        @BindView(R.id.rel_click)
        RelativeLayout relClick;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.img_select)
        ImageView imgSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
