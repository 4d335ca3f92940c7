/*
 * Shows a list of MallMainBean products, one inflated row per item. loadView creates a ViewHolder
 * for each row. Its prepareData fills the cover, name, sales count, the two prices, the keyword
 * line and the origin block from the bound bean. Each bind also attaches two click handlers. The
 * cart button reports to the base adapter's onItemClickListener, and the main layout reports to
 * the OnItem callback set through setOnItem. Both pass the row's position.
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
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.TagTextView1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * description:推荐商品列表适配器
 */

public class TjspAdapter<T extends MallMainBean> extends BaseRecyclerAdapter<T> {
    /**
     * This callback handles taps on the main layout. While it is null, those taps do nothing.
     */
    public OnItem onItem;

    @Override
    protected BaseViewHolder loadView(Context activity, int viewType) {
        // The row is inflated against the base adapter's parent without being attached, so the
        // list can attach it itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.view_item_home_tjsp, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)// 封面
                ImageView iv_cover;
        @BindView(R.id.tv_name)// 名称
                TagTextView1 tv_name;
        @BindView(R.id.tv_payPrice)// 卖价
                TextView tv_payPrice;
        @BindView(R.id.tv_oldPrice)// 定价
                TextView tv_oldPrice;
        @BindView(R.id.tv_intro)// 关键词描述
                TextView tv_intro;
        @BindView(R.id.btn_addCart)// 添加购物车
                ImageView btn_addCart;
        @BindView(R.id.lt)// 主布局
                LinearLayout lt;
        @BindView(R.id.img_flag)// 国旗图标
                ImageView imgFlag;
        @BindView(R.id.tv_country)// 国家名称
                TextView tvCountry;
        @BindView(R.id.lt_country)// 国家布局
                LinearLayout ltCountry;
        @BindView(R.id.tv_salecount)// 销量
                TextView tvSalecount;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // 添加删除线
            tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces every paint flag, including anti-aliasing. Anti-aliasing is
            // switched back on here so the struck price is not drawn jagged.
            tv_oldPrice.getPaint().setAntiAlias(true);
            //封面
            String url_cover = DataFlageUtil.getImgUrl(getActivity(), ((MallMainBean) bean).getImgurl());
            ImageLoaderUtil.getInstance().LoadImage(url_cover, iv_cover, R.mipmap.empty_photo);
            //商品名称
            tv_name.setText(((MallMainBean) bean).getName());
            //销量
            tvSalecount.setText("已有" + ((MallMainBean) bean).getSalescount() + "人付款");
            // 商品定价
            DecimalFormat df = new DecimalFormat("0.00");
            // The "0.00" pattern always gives two decimals and at least one integer digit. For
            // example, 12.5 becomes "12.50" and 0.3 becomes "0.30".
            String oldPrice = df.format(((MallMainBean) bean).getOldprice());
            // 商品售价
            String payPrice = df.format(((MallMainBean) bean).getPrice());
            tv_payPrice.setText("¥" + payPrice);
            tv_oldPrice.setText("¥" + oldPrice);

            try {
                // Keywords arrive as a JSON array string and are joined with "/", e.g.
                // ["a","b","c"] shows as a/b/c. An empty array clears the text. If parsing fails,
                // the exception is printed and tv_intro is cleared.
                JSONArray jsonArray = new JSONArray(((MallMainBean) bean).getKeywords());
                StringBuilder sb = new StringBuilder();
                if (jsonArray.length()>0){
                    for (int i =0;i<jsonArray.length();i++){
                        // get(i) appends each element in its string form, so numeric keywords show
                        // as digits.
                        sb.append(jsonArray.get(i));
                        if (i != jsonArray.length()-1){
                            sb.append("/");
                        }
                    }
                }
                tv_intro.setText(sb.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                tv_intro.setText("");
            }

            // 如果是自营商品，则在标题前添加自营标签
            if (((MallMainBean) bean).getFromtype() == 0) {
                List<String> tags = new ArrayList<>();
                tags.add("平台自营");
                tv_name.setContentAndTag(tv_name.getText().toString(), tags);
                ltCountry.setVisibility(View.GONE);
            }
            // 如果是跨境商品，则显示国旗以及国家名称
            if (((MallMainBean) bean).getSkutype() == 1) {
                ltCountry.setVisibility(View.VISIBLE);
                tv_name.setText(((MallMainBean) bean).getName());
                tvCountry.setText(((MallMainBean) bean).getCountryname());
                String url_flag = DataFlageUtil.getImgUrl(getActivity(), ((MallMainBean) bean).getCountryimg());
                ImageLoaderUtil.getInstance().LoadImage(url_flag, imgFlag, R.mipmap.empty_photo);
            } else {
                ltCountry.setVisibility(View.GONE);
            }
            // 添加购物车
            btn_addCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener!=null){
                        // The listener receives the clicked view, which is the cart button, so the
                        // caller can tell this click apart from a row click.
                        onItemClickListener.onItemClick(view,position);
                    }
                }
            });
            //查看详情
            lt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItem!=null){
                        onItem.onClick(position);
                    }
                }
            });

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }

    /**
     * Any earlier callback is replaced. Passing null turns off row clicks.
     */
    public void setOnItem(OnItem onItem){
        this.onItem = onItem;
    }
    public interface OnItem{
        /**
         * The argument is the adapter position that was bound to the tapped row.
         */
        void onClick(int position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
