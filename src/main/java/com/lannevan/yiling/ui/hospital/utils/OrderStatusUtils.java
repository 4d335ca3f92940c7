/*
 * Maps integer status and payment codes to Chinese display labels, to an icon, and to the
 * visibility of three buttons. The static methods are independent and share no state.
 * StatusPointString also sets an icon, StatusString and StatusPayString only return text, and
 * StatusBtn only changes the visibility of three views.
 */
package com.lannevan.yiling.ui.hospital.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.R;

public class OrderStatusUtils {

    /**
     * Codes 0 to 5 set both a label and an icon, and codes 3, 4 and 5 share one icon. Any other
     * code returns an empty string and leaves the ImageView unchanged. For example, 2 gives " 已发货"
     * with its leading space and the ic_order_dsh icon.
     */
    public static String StatusPointString(int status, ImageView imageview) {
        String content = "";
        switch (status) {
            case 0:
                content = "待付款";
                imageview.setImageResource(R.mipmap.ic_order_dfk);
                break;
            case 1:
                content = "待发货";
                imageview.setImageResource(R.mipmap.ic_order_dfh);
                break;
            case 2:
                content = " 已发货";
                imageview.setImageResource(R.mipmap.ic_order_dsh);
                break;
            case 3:
                content = "已完成";
                imageview.setImageResource(R.mipmap.ic_order_ywc);
                break;
            case 4:
                content = "已评价";
                imageview.setImageResource(R.mipmap.ic_order_ywc);
                break;
            case 5:
                content = "已关闭";
                imageview.setImageResource(R.mipmap.ic_order_ywc);
                break;
        }
        return content;
    }

    /**
     * Codes 0 to 6 here follow a different scale from StatusPointString, so the same number gives
     * another label. Outside that range it returns an empty string.
     */
    public static String StatusString(int status) {
        String content = "";
        switch (status) {
            case 0:
                content = "待支付";
                break;
            case 1:
                content = "已支付";
                break;
            case 2:
                content = "预约待确认";
                break;
            case 3:
                content = "正在咨询";
                break;
            case 4:
                content = "待评价";
                break;
            case 5:
                content = "已完成";
                break;
            case 6:
                content = "已取消";
                break;
        }
        return content;
    }

    /**
     * Any code other than 0, 1 or 2, negatives included, is reported as unpaid (未支付).
     */
    public static String StatusPayString(int status) {
        switch (status) {
            case 0:
                return "微信";
            case 1:
                return "支付宝";
            case 2:
                return "余额";
            default:
                return "未支付";
        }
    }


    /**
     * Follows the same 0 to 6 scale as StatusString. 0 shows the first and second views, 1 and 2
     * show only the second, and 4 shows only the third. 3, 5, 6 and any other code hide all three.
     * Every branch sets all three views, so a reused view never keeps an old visibility.
     */
    public static void StatusBtn(int status, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        switch (status) {
            case 0:
                tvFirst.setVisibility(View.VISIBLE);
                tvSecond.setVisibility(View.VISIBLE);
                tvThird.setVisibility(View.GONE);
                break;
            case 2:
                tvFirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.VISIBLE);
                tvThird.setVisibility(View.GONE);
                //待确认
                break;
            case 1:
                tvFirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.VISIBLE);
                tvThird.setVisibility(View.GONE);
                break;
            case 3:
                tvFirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.GONE);
                tvThird.setVisibility(View.GONE);
                break;
            case 4:
                tvFirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.GONE);
                tvThird.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvFirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.GONE);
                tvThird.setVisibility(View.GONE);
                break;
            case 6:
                tvFirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.GONE);
                tvThird.setVisibility(View.GONE);
                break;
            default:
                tvFirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.GONE);
                tvThird.setVisibility(View.GONE);
                break;
        }
    }
}
