/*
 * Shows product search results in a recycler list, one layout_goodlist1 row per HomeSearchBean.
 * loadView inflates a row and wraps it in ViewHolder, reflectionView binds the holder's views
 * through ButterKnife, and prepareData fills them from the current bean. The bean's product type
 * decides the title tag and whether the country strip shows, and both prices are formatted to two
 * decimals. The header and footer hooks do nothing.
 */
package com.lannevan.yiling.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.TagTextView1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：搜索商品
 */
public class SearchSpAdapter1<T extends HomeSearchBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its layout params but
        // leaves adding it to the list to the recycler.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_goodlist1, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_flag)
        ImageView imgFlag;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.title)
        TagTextView1 title;
        @BindView(R.id.vip_price)
        TextView vipPrice;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.lt_country)
        LinearLayout ltCountry;

        public ViewHolder(View rootView) {
            super(rootView);
        }

        @Override
        protected void prepareData() {
            // setFlags replaces every paint flag rather than adding strike-through, so
            // anti-aliasing has to be switched back on right after. The struck-through view is the
            // one that receives the old price below.
            price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            price.getPaint().setAntiAlias(true);//抗锯齿

            // The stored image value is turned into a loadable URL against the adapter's activity,
            // and empty_photo is the placeholder handed to the loader.
            String imgUrl = DataFlageUtil.getImgUrl(SearchSpAdapter1.this.getActivity(), bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(imgUrl, img, R.mipmap.empty_photo);
            title.setText(bean.getName());
            // Type 0 adds one tag to the title's current text, so the name must already be set on
            // the line above.
            if (bean.getProType() == 0) {
                List<String> list = new ArrayList<>();
                list.add("平台自营");
                title.setContentAndTag(title.getText().toString(),list);
                ltCountry.setVisibility(View.GONE);
            }

            // Only type 1 shows the country strip with its flag image and country name; every
            // other type, 0 included, ends with the strip hidden.
            if (bean.getProType() == 1) {
                ltCountry.setVisibility(View.VISIBLE);
                String imgUrl1 = DataFlageUtil.getImgUrl(SearchSpAdapter1.this.getActivity(), bean.getCountryImg());
                ImageLoaderUtil.getInstance().LoadImage(imgUrl1, imgFlag, R.mipmap.empty_photo);
                tvCountry.setText(bean.getCountry());
            } else {
                ltCountry.setVisibility(View.GONE);
            }
            // Both prices are fixed to two decimals, so 12.5 shows as ¥12.50 and 3 as ¥3.00. The
            // current price goes to vipPrice and the old one to the struck-through price view.
            DecimalFormat df = new DecimalFormat("0.00");
            String oldprice = df.format(bean.getOldPrice());// 返回的是String类型的
            String prices = df.format(bean.getPrice());// 返回的是String类型的
            vipPrice.setText("¥" + prices);
            price.setText("¥" + oldprice);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }
}
