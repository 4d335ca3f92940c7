/*
 * Lists HomeSearchBean results as product rows from layout_goodlist. Each row shows an image, a
 * tagged title, an optional country strip, the current price, a struck-through old price and a
 * line joined from a JSON description. loadView inflates the row, reflectionView binds the twelve
 * views, and prepareData fills them from the bean. Two click paths lead out of each row:
 * btnAddCart reports to the inherited onItemClickListener with the view and position, and the rrt
 * container reports only the position to the OnItem callback set through setOnItem.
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

import org.json.JSONArray;
import org.json.JSONException;

public class SearchSpAdapter<T extends HomeSearchBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // parent is inherited from BaseRecyclerAdapter; attachToRoot false means it only supplies
        // layout parameters.
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_goodlist, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids move with rows.
        return position;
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
        @BindView(R.id.effect)
        TextView effect;
        @BindView(R.id.btn_addCart)
        ImageView btnAddCart;
        @BindView(R.id.lt_country)
        LinearLayout ltCountry;
        @BindView(R.id.tv_salecount)
        TextView tvSalecount;
        @BindView(R.id.rrt)
        LinearLayout rrt;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            // setFlags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is switched back on in the next line.
            price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            price.getPaint().setAntiAlias(true);
            String s = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(s, img, R.mipmap.empty_photo);
            title.setText(bean.getName());

            // A shopType of 0 appends the 平台自营 tag to the title. Other shop types keep the plain
            // name set just above.
            if (bean.getShopType() == 0) {
                List<String> objects = new ArrayList<>();
                objects.add("平台自营");
                title.setContentAndTag(title.getText().toString(), objects);
                // This hide can be overridden straight away, because the proType check below
                // decides the final visibility of the country strip.
                ltCountry.setVisibility(View.GONE);
            }

            // Only a proType of 1 shows the country flag and name; any other value hides the
            // strip, even if the shop-type branch already did.
            if (bean.getProType() == 1) {
                ltCountry.setVisibility(View.VISIBLE);
                String flagUrl = DataFlageUtil.getImgUrl(getActivity(), bean.getCountryImg());
                ImageLoaderUtil.getInstance().LoadImage(flagUrl, imgFlag, R.mipmap.empty_photo);
                tvCountry.setText(bean.getCountry());
            } else ltCountry.setVisibility(View.GONE);

            // The "0.00" pattern always gives two decimals, so 12.5 shows as "¥12.50" and 3 as
            // "¥3.00".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String oldPrice = decimalFormat.format(bean.getOldPrice()); //舊價
            String payPrice = decimalFormat.format(bean.getPrice());//現價
            vipPrice.setText("¥" + payPrice);
            price.setText("¥" + oldPrice);

            // The sales count is hidden on every bind.
            tvSalecount.setVisibility(View.GONE);

            try {
                // The description must be a JSON array. ["a","b","c"] shows as "a/b/c", and []
                // shows as an empty string. If parsing fails, effect is cleared.
                JSONArray jsonArray = new JSONArray(bean.getDescription());
                // The elements are joined with "/" and no slash is added after the last one. A
                // single element ["x"] gives "x".
                StringBuilder s3 = new StringBuilder();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Elements are appended through their string form, so a numeric entry such
                        // as 1 shows as "1".
                        s3.append(jsonArray.get(i));
                        if (i != jsonArray.length() - 1) {
                            s3.append("/");
                        }
                    }
                }
                effect.setText(s3.toString());
            } catch (JSONException e) {
                // Clearing the text keeps a recycled row from showing the previous item's effect
                // line.
                effect.setText("");
                e.printStackTrace();
            }
            // Both listeners are rebuilt on every bind and read position when clicked, so they
            // report the row the holder shows at that moment. If no listener is set, the click
            // does nothing.
            btnAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // Clicks on the rrt container go to OnItem rather than onItemClickListener, so callers
            // can tell a click on the cart button apart from a click on the row body.
            rrt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItem != null) {
                        onItem.onClick(position);
                    }
                }
            });

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A position-only callback for taps on the row's rrt container.
     */
    public interface OnItem {
        void onClick(int position);
    }

    /**
     * While this is null, taps on rrt are ignored.
     */
    public OnItem onItem;

    /**
     * The callback can be replaced at any time; rows already on screen use the new one on their
     * next click, because their listeners read the field when clicked.
     */
    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }
}
