/*
 * Binds each fee package to a row with an image, a description, a price and a head-count stepper.
 * The minus and plus buttons read the count from the text field and step it within basicnum and
 * personnum. They recompute the total as price plus the extra heads times baseprice, then write it
 * both to the price view and to the item in getData() through setAllNum and setAllMoney. Callers
 * read the chosen counts and totals from the data list, not from the views.
 */
package com.lannevan.yiling.adapter.hospital.mdt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalPriceBean;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.PriceUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.List;

public class MdtZyDetailPriceListAdapter extends BaseQuickAdapter<MDTZhongyiHospitalPriceBean, BaseViewHolder> {

    private Context context;

    public MdtZyDetailPriceListAdapter(@Nullable Context context, List<MDTZhongyiHospitalPriceBean> mdtZhongyiHospitalPriceBeans) {
        super(R.layout.item_hospital_mdt2_detail_feiyong, mdtZhongyiHospitalPriceBeans);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MDTZhongyiHospitalPriceBean item) {
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        TextView tv_description = (TextView) helper.getView(R.id.tv_description);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        tv_description.setText(item.getDescription());


        TextView tvCut =(TextView)helper.getView(R.id.tvCut);
        final EditText edtNumAll =(EditText) helper.getView(R.id.edtNumAll);
        TextView tvAddNum =(TextView)helper.getView(R.id.tvAddNum);
        // Each bind resets the field to the bean's basicnum, while allNum and allMoney on the bean
        // keep whatever the last click stored.
        edtNumAll.setText(item.getBasicnum()+"");
        tvCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field must hold an integer here, because Integer.parseInt throws
                // NumberFormatException on empty or non-numeric text.
                int count  = Integer.parseInt(edtNumAll.getText().toString().trim());
                // basicnum is a String and is parsed on every click. With a count of 3 and
                // basicnum "3", this shows the minimum-count toast and changes nothing.
                if(count<=Integer.parseInt(item.getBasicnum())){
                    ToastUtil.getToastUtil().showMessage("最少人数为"+item.getBasicnum());
                }else {
                    count--;
                    //计算总金额
                    //基础价格 + （人数-基础人数）*单价
                    double price = item.getPrice();
                    // extraNum is the number of people above the basic count. For example, price 100,
                    // baseprice 20 and basicnum "3": stepping from 4 down to 3 gives extraNum 0 and
                    // shows 100.00.
                    int extraNum = count-Integer.parseInt(item.getBasicnum());
                    // moneyWith2Dec takes the product as a string and returns a double, which is
                    // used in the sum below.
                    double extraPrice = PriceUtils.moneyWith2Dec(extraNum*item.getBaseprice()+"");
                    tv_price.setText(PriceUtils.moneyWith2Dec((price+extraPrice)+"")+"");
                    edtNumAll.setText(count+"");
                    // setAllNum stores the extra head count (extraNum), not the total in the field.
                    getData().get(helper.getAdapterPosition()).setAllNum(extraNum);
                    getData().get(helper.getAdapterPosition()).setAllMoney(PriceUtils.moneyWith2Dec((price+extraPrice)+"")+"");
                }
            }
        });
        tvAddNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(edtNumAll.getText().toString().trim());
                // Only an exact match with personnum stops the increase. With personnum 5, a count
                // of 5 shows the maximum toast and leaves the field, the price and the bean
                // unchanged.
                if(count==item.getPersonnum()){
                    ToastUtil.getToastUtil().showMessage("最大人数为"+item.getPersonnum()+"人");

                }else {
                    count++;
                    //计算总金额
                    //基础价格 + （人数-基础人数）*单价
                    double price = item.getPrice();
                    // Same formula as the minus button. With price 100, baseprice 20 and basicnum
                    // "3", stepping from 3 to 4 gives extraNum 1, extraPrice 20.00, and shows 120.00.
                    int extraNum = count-Integer.parseInt(item.getBasicnum());
                    double extraPrice = PriceUtils.moneyWith2Dec(extraNum*item.getBaseprice()+"");
                    tv_price.setText(PriceUtils.moneyWith2Dec((price+extraPrice)+"")+"");
                    edtNumAll.setText(count+"");
                    // Writes back by the holder's current adapter position, which must still point
                    // at this item in getData().
                    getData().get(helper.getAdapterPosition()).setAllNum(extraNum);
                    getData().get(helper.getAdapterPosition()).setAllMoney(PriceUtils.moneyWith2Dec((price+extraPrice)+"")+"");

                }

            }
        });


        tv_price.setText(item.getPrice()+"");
        // When MApplication.isZsServer is set, the price view shows "免费" instead of the price. A
        // later stepper click replaces it with the computed total.
        if (MApplication.isZsServer) {
            tv_price.setText("免费");
        } else {
            tv_price.setText(item.getPrice()+"");
        }
        GlideUtils.loadRoundUrl(context, item.getImgurl(), 2, iv_img);
    }

    private onClickListener onClickListener;

    public interface onClickListener {
        void onGetNum(int position, String allNum);
    }

    public void setOnClickListener(MdtZyDetailPriceListAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
