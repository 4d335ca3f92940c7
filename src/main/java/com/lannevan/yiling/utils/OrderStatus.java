/*
 * Maps integer status codes to display labels, after-sale notices and payment-method names, and
 * sets the visibility of order action buttons and the picture of status icons. In most methods,
 * codes 0 to 7 are ordinary order steps, 9 to 14 are return-and-refund steps and 15 to 22 are
 * exchange steps, as the labels show. StatusPointString, StatusSaleString, StatusCourseString and
 * StatusPayString use their own separate numberings. The methods that take a view change it in
 * place and return nothing or a string the caller must apply. Unmatched codes yield an empty
 * string or the method's default and leave every passed view as it was.
 */
package com.lannevan.yiling.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.R;

/**
 * All members are static methods and there are no fields, so calls share no state and can come in
 * any order. The methods that take a TextView or ImageView change that view directly, and Android
 * views are meant to be changed only from the main thread.
 */
public class OrderStatus {

    /**
     * 状态标签提示
     */
    public static String StatusMarkString(int statusType,TextView status_text){
        // Starts empty, so code 7 and any code the switch does not match (8, a negative value or
        // anything above 22) returns an empty string. The method never sets the text of
        // status_text; the caller has to put the returned message into the view itself.
        String status ="";
        // Each matched case except 7 calls setVisibility before choosing the string, so a null
        // status_text throws NullPointerException for those codes, while 7 and unmatched codes
        // never touch it.
        switch (statusType){
            // Codes 0 through 6 carry no notice: the view is set to GONE and the empty string is
            // returned, so a view that showed an after-sale notice for code 9 is hidden again when
            // the same view is later passed code 0.
            case 0://待付款
                status_text.setVisibility(View.GONE);
                status = "";
                break;
            case 1://待处理
                status_text.setVisibility(View.GONE);
                status = "";
                break;
            case 2://待发货
                status_text.setVisibility(View.GONE);
                status = "";
                break;
            case 3://待收货
                status_text.setVisibility(View.GONE);
                status = "";
                break;
            case 4://已收货
                status_text.setVisibility(View.GONE);
                status = "";
                break;
            case 5://已完成
                status_text.setVisibility(View.GONE);
                status = "";
                break;
            case 6://已取消
                status_text.setVisibility(View.GONE);
                status = "";
                break;
            // Code 7 neither shows nor hides the view, so it keeps whatever visibility an earlier
            // call gave it, and the result is the empty initial string.
            case 7:
                break;
            // From 9 upward every case sets VISIBLE and returns a sentence for the after-sale
            // step; 9 to 14 belong to the return-and-refund flow and 15 to 22 to the exchange
            // flow, judged by the wording here and by the labels StatusString gives the same
            // codes.
            case 9://待审核
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单已申请成功，待售后审核";
                break;
            case 10://审核通过
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单已审核通过，请上传你的回寄快递单号";
                break;
            case 11://审核不通过
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单-退货退款审核不通过";
                break;
            case 12://买家发货
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单-退货退款买家已发货";
                break;
            case 13://卖家收货
                status_text.setVisibility(View.VISIBLE);
                status = "您的商品售后已确认收货，等待审核中";
                break;
            case 14://已退款
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单已退款成功";
                break;
            // Exchange code 15 returns exactly the same sentence as return code 9, so the notice
            // alone cannot tell the two flows apart; only the StatusString label does.
            case 15://待审核
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单已申请成功，待售后审核";
                break;
            // 16 repeats the sentence of 10 word for word, while 17 and 18 below name the exchange
            // flow in their wording just as 11 and 12 name the return flow.
            case 16://审核通过
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单已审核通过，请上传你的回寄快递单号";
                break;
            case 17://审核不通过
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单-换货审核不通过";
                break;
            case 18://买家发货
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单-换货买家已发货";
                break;
            // 19 returns the same sentence as 13; 21 below uses a close variant, so the two are
            // different strings and do not compare equal.
            case 19://卖家收货
                status_text.setVisibility(View.VISIBLE);
                status = "您的商品售后已确认收货，等待审核中";
                break;
            case 20://已发货
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单已完成，您的货品已重新发货出库，请您保持电话畅通，以便快递员及时将货品送到您的手上";
                break;
            case 21://换货完成
                status_text.setVisibility(View.VISIBLE);
                status = "您的售后商品已确认收货，等待审核中";
                break;
            // 22, the cancelled after-sale case, shows the view, unlike the cancelled order code
            // 6, which hides it.
            case 22://已取消售后
                status_text.setVisibility(View.VISIBLE);
                status = "您的服务单-已取消售后";
                break;
        }
        // Returns the chosen message. An empty result does not say whether the view was hidden,
        // since 0 to 6 hide it while 7 and unmatched codes leave its visibility untouched.
        return status;
    }

    /**
     * 获取状态首页图标
     */
    public static String StatusString(int statusType,ImageView status_icon){
        // Returns the short label and sets the matching icon. Codes without a case, including 7
        // and 8, leave the icon unchanged and return "". Icons are shared: 1 and 2 use one icon,
        // 3, 12, 18 and 20 another, and 4, 5, 13, 14, 19 and 21 another. 6 and 22 share one, as do 9
        // and 15, 10 and 16, and 11 and 17.
        String status ="";
        // Uses the same code space as StatusMarkString, but every matched case, 0 to 6 included,
        // sets an icon and a non-empty label; a null status_icon throws NullPointerException only
        // for matched codes.
        switch (statusType){
            // Code 0 is the only one that sets the pending-payment icon.
            case 0://待付款
                status_icon.setImageResource(R.mipmap.ic_order_dfk);
                status = "待付款";
                break;
            case 1://待处理
                status_icon.setImageResource(R.mipmap.ic_order_dfh);
                status = "待处理";
                break;
            case 2://待发货
                status_icon.setImageResource(R.mipmap.ic_order_dfh);
                status = "待发货";
                break;
            case 3://待收货
                status_icon.setImageResource(R.mipmap.ic_order_dsh);
                status = "待收货";
                break;
            case 4://已收货
                status_icon.setImageResource(R.mipmap.ic_order_ywc);
                status = "已收货";
                break;
            case 5://已完成
                status_icon.setImageResource(R.mipmap.ic_order_ywc);
                status = "已完成";
                break;
            case 6://已取消
                status_icon.setImageResource(R.mipmap.ic_order_yqx);
                status = "已取消";
                break;
            // Because 9 to 11 and 15 to 17 share icons pairwise, the label is the only part of the
            // result that tells a return from an exchange: 9 keeps the plain pending-review label
            // while 15 names the exchange application.
            case 9://待审核
                status_icon.setImageResource(R.mipmap.ic_sale_dsh);
                status = "待审核";
                break;
            case 10://审核通过
                status_icon.setImageResource(R.mipmap.ic_sale_shtg);
                // The labels for 10 to 14 all begin with the return-and-refund wording and those
                // for 16 to 22 with the exchange wording, so callers that show both icon and label
                // let the user tell these steps apart even where the icon matches an order step.
                status = "退货退款审核通过";
                break;
            case 11://审核不通过
                status_icon.setImageResource(R.mipmap.ic_sale_shbtg);
                status = "退货退款审核不通过";
                break;
            case 12://买家发货
                status_icon.setImageResource(R.mipmap.ic_order_dsh);
                status = "退货退款买家发货";
                break;
            case 13://卖家收货
                status_icon.setImageResource(R.mipmap.ic_order_ywc);
                status = "退货退款卖家已收货";
                break;
            case 14://已退款
                status_icon.setImageResource(R.mipmap.ic_order_ywc);
                status = "退货退款卖家已退款";
                break;
            case 15://待审核
                status_icon.setImageResource(R.mipmap.ic_sale_dsh);
                status = "换货申请中";
                break;
            case 16://审核通过
                status_icon.setImageResource(R.mipmap.ic_sale_shtg);
                status = "换货审核通过";
                break;
            case 17://审核不通过
                status_icon.setImageResource(R.mipmap.ic_sale_shbtg);
                status = "换货审核不通过";
                break;
            case 18://买家发货
                status_icon.setImageResource(R.mipmap.ic_order_dsh);
                status = "换货买家已发货";
                break;
            case 19://卖家收货
                status_icon.setImageResource(R.mipmap.ic_order_ywc);
                status = "换货卖家收货";
                break;
            case 20://已发货
                status_icon.setImageResource(R.mipmap.ic_order_dsh);
                status = "换货卖家再次发货";
                break;
            case 21://换货完成
                status_icon.setImageResource(R.mipmap.ic_order_ywc);
                status = "换货完成";
                break;
            case 22://已取消售后
                status_icon.setImageResource(R.mipmap.ic_order_yqx);
                status = "取消售后";
                break;
        }
        return status;
    }
    /**
     * 获取状态首页图标
     */
    public static String StatusPointString(int statusType,ImageView status_icon){
        // Uses a shorter numbering of its own: 0 to 5 run pending payment, pending shipment,
        // pending receipt, completed, reviewed and closed. The same integer therefore means a
        // different step here; for example, 1 is pending shipment here but pending handling in
        // StatusString.
        String status ="";
        switch (statusType){
            case 0://待付款
                status_icon.setImageResource(R.mipmap.ic_order_dfk);
                status = "待付款";
                break;
            case 1://待发货
                status_icon.setImageResource(R.mipmap.ic_order_dfh);
                status = "待发货";
                break;
            case 2://待收货
                status_icon.setImageResource(R.mipmap.ic_order_dsh);
                // The label for 2 starts with a space, so comparing the result with the unspaced
                // pending-receipt text by equals() gives false; StatusPointString(int) returns the
                // same spaced string.
                status = " 待收货";
                break;
            // 3, 4 and 5 all set the completed icon and differ only in the label, so the icon
            // alone cannot show whether an order was reviewed or closed.
            case 3://已完成
                status_icon.setImageResource(R.mipmap.ic_order_ywc);
                status = "已完成";
                break;
            case 4://已评价
                status_icon.setImageResource(R.mipmap.ic_order_ywc);
                status = "已评价";
                break;
            case 5://已关闭
                status_icon.setImageResource(R.mipmap.ic_order_ywc);
                status = "已关闭";
                break;

        }
        // Codes outside 0 to 5 return an empty string and leave the icon as it was.
        return status;
    }
    public static String StatusSaleString(int statusType){
        // Maps a third numbering, 0 to 7, for after-sale steps to a label without touching any
        // view; 0 is the application step and 7 completion, and any other code returns an empty
        // string.
        String status ="";
        switch (statusType){
            case 0://申请中
                status = "申请中";
                break;
            case 1://审核通过
                status = "审核通过";
                break;
            case 2://审核不通过
                // The labels for 2 and 3 start with a space, unlike the rest, so an equality check
                // against them has to include that character.
                status = " 审核不通过";
                break;
            case 3://买家发货
                status = " 买家发货";
                break;
            case 4://卖家收货
                status = "卖家收货";
                break;
            case 5://卖家发货
                status = "卖家发货";
                break;
            case 6://取消售后
                status = "取消售后";
                break;
            // Case 7 has no break, but as the last case it simply leaves the switch with its label
            // set; a case added after it would also run for 7 unless a break is placed here first.
            case 7://完成
                status = "完成";
        }
        return status;
    }

    /**
     * 首页列表状态按钮操作
     * @param order_status      订单类型
     * @param isAfter           是否售后
     * @param orderAfter        订单售后
     * @param pay_btn           确认付款
     * @param canel_btn         取消付款---取消订单
     * @param btn_ship          发货提醒
     * @param btn_get           确认收货
     * @param btn_get_shouhou   申请售后---付款中
     * @param btn_after_sale    售后详情---付款中
     * @param btn_share_money   收益分享---已完成
     * @param btn_complete      订单完成
     * @param btn_close         订单待确认
     * @param btn_evaluate      评价--退货
     * @param btn_return_back   退回
     * @param btn_redirect      退货物流
     */
    public static void StatusBtn(int order_status, int isAfter, int kuaizhan, int orderAfter,double realPayment,int is_return,int is_exchange,
                                 TextView pay_btn, TextView canel_btn, TextView btn_ship, TextView btn_get,
                                 TextView btn_get_shouhou, TextView btn_share_money,TextView btn_evaluate, TextView btn_cancel_apply, TextView btn_after_sale,
                                 TextView orderAfterCancel, TextView btn_complete, TextView btn_return_back,
                                 TextView btn_redirect, TextView btn_close){
        // Every matched case below writes all fourteen views, so no button keeps a visibility from
        // an earlier status. Codes with no case (8, negatives, anything above 22) return without
        // changing any view, leaving the previous status's buttons as they were. isAfter is read
        // only for code 4 and is_exchange only for code 0.
        switch (order_status){
            // Before payment only pay and cancel can appear; cancel is hidden when is_exchange is
            // 1, so is_exchange 1 leaves pay as the single visible button.
            case 0:// 待付款
                pay_btn.setVisibility(View.VISIBLE);
                if (is_exchange==1){
                    canel_btn.setVisibility(View.GONE);
                }else {
                    canel_btn.setVisibility(View.VISIBLE);
                }
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);     //申请售后
                btn_after_sale.setVisibility(View.GONE);      //售后详情
                orderAfterCancel.setVisibility(View.GONE);    //取消售后
                btn_complete.setVisibility(View.GONE);        //订单完成（退回）
                btn_redirect.setVisibility(View.GONE);        //退货物流
                btn_return_back.setVisibility(View.GONE);     //退回
                btn_close.setVisibility(View.GONE);           //订单关闭
                break;
            // For code 1 the cancel button depends on is_return instead: is_return 1 hides it and
            // any other value shows it, while the ship-reminder button is always shown.
            case 1:// 待处理
                pay_btn.setVisibility(View.GONE);
                if (is_return==1){
                    canel_btn.setVisibility(View.GONE);
                }else {
                    canel_btn.setVisibility(View.VISIBLE);
                }
                btn_ship.setVisibility(View.VISIBLE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.GONE);
                // In cases 1 to 5 the return/redirect pair follows one rule: kuaizhan equal to 5,
                // a realPayment of exactly 0 (0.0 or -0.0), or is_return 1 hides both; otherwise
                // exactly one shows. Example: kuaizhan 2, realPayment 35.5, is_return 0 and
                // orderAfter 1 show redirect and hide return; the same values with orderAfter 0
                // show return instead. A realPayment of 0.01 is not zero, so the pair appears.
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    // orderAfter is only compared with 1; any other value, 0 or 2 alike, counts as
                    // no return started and shows the return button.
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                btn_close.setVisibility(View.GONE);
                break;
            // Code 2 sets exactly the same visibility as code 1, including the is_return check on
            // cancel and the return/redirect rule, so editing one case without the other makes the
            // two steps differ.
            case 2:// 待发货
                pay_btn.setVisibility(View.GONE);
                if (is_return==1){
                    canel_btn.setVisibility(View.GONE);
                }else {
                    canel_btn.setVisibility(View.VISIBLE);
                }
                btn_ship.setVisibility(View.VISIBLE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.GONE);
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                btn_close.setVisibility(View.GONE);
                break;
            // Awaiting receipt shows confirm-receipt and the after-sale application button and
            // hides cancel whatever is_return holds; the return/redirect pair still follows the
            // rule described for code 1.
            case 3:// 待收货
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.VISIBLE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.VISIBLE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.GONE);
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                btn_close.setVisibility(View.GONE);
                break;
            // Code 4 is the only case that reads isAfter: isAfter 1 hides the share-income button
            // and any other value shows it. Separately, is_return 1 hides evaluate as well as the
            // return/redirect pair. Example: isAfter 0 with is_return 1 leaves share-income as the
            // only visible button.
            case 4:// 已收货
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                if (isAfter==1){
                    btn_share_money.setVisibility(View.GONE);
                }else {
                    btn_share_money.setVisibility(View.VISIBLE);
                }
                if (is_return==1){
                    btn_evaluate.setVisibility(View.GONE);
                }else {
                    btn_evaluate.setVisibility(View.VISIBLE);
                }
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.GONE);
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                btn_close.setVisibility(View.GONE);
                break;
            // Completed orders show after-sale details and cancel-after-sale, plus the
            // return/redirect pair under the same flags as codes 1 to 4.
            case 5:// 已完成
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.VISIBLE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_complete.setVisibility(View.GONE);
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                btn_close.setVisibility(View.GONE);
                break;
            // Cancelled orders show the same two after-sale buttons as code 5 but never the
            // return/redirect pair, whatever kuaizhan, realPayment, is_return or orderAfter hold.
            case 6:// 已取消
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.VISIBLE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_complete.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // Code 7 reads no flag: cancel and btn_complete are shown and the rest hidden, so
            // unlike codes 1 and 2 cancel appears even when is_return is 1.
            case 7:// 海关审核中
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.VISIBLE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // From 9 on no case reads any flag; each shows btn_complete plus at most one other
            // button, chosen only by the code. Pending review, here and at 15 for exchanges, adds
            // the cancel-application button.
            case 9://待审核
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.VISIBLE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // 10 and 16 are the only codes that make btn_close visible.
            case 10: //审核通过
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.VISIBLE);
                break;
            // A rejected request (11, and 17 for exchanges) shows cancel-after-sale beside
            // btn_complete; StatusDetailsBtn hides cancel-after-sale for these codes.
            case 11: //审核不通过
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // 12 and 13 leave only btn_complete visible, and 18 and 19 do the same for exchanges.
            case 12: //买家发货
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            case 13: //卖家确认收货
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // Refunded shows cancel-after-sale with btn_complete, the same set as 11, 17, 21 and
            // 22.
            case 14: //已退款
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // 15 produces the same buttons as 9; only the StatusString label tells the return and
            // exchange applications apart.
            case 15: //待审核
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.VISIBLE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // 16 matches 10, including btn_close.
            case 16: //审核通过
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.VISIBLE);
                break;
            // 17 matches 11.
            case 17: //审核不通过
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // 18 matches 12.
            case 18: //买家发货
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            case 19: //卖家确认收货
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // 20 is the only after-sale code that shows confirm-receipt, matching the re-shipment
            // of goods its notice describes; it sits beside btn_complete.
            case 20: //确认收货
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.VISIBLE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            // 21 and 22 close the exchange or after-sale flow and show cancel-after-sale with
            // btn_complete.
            case 21: //售后商品卖家收货
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
            case 22: //取消售后
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_complete.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 订单详情状态
     * @param order_status      订单类型
     * @param isAfter           是否售后
     * @param orderAfter        订单售后
     * @param pay_btn           确认付款
     * @param canel_btn         取消付款---取消订单
     * @param btn_ship          发货提醒
     * @param btn_get           确认收货
     * @param btn_get_shouhou   申请售后---付款中
     * @param btn_share_money   收益分享---已完成
     * @param btn_evaluate      评价
     * @param btn_after_sale    售后详情---付款中
     * @param btn_redirect      退货物流
     * @param btn_return_back   退回
     */
    public static void StatusDetailsBtn(int order_status, int isAfter, int kuaizhan, int orderAfter,double realPayment,int is_return,int is_exchange,
                                        TextView pay_btn, TextView canel_btn, TextView btn_ship, TextView btn_get,
                                        TextView btn_get_shouhou, TextView btn_share_money,TextView btn_evaluate, TextView btn_cancel_apply,
                                        TextView btn_after_sale, TextView orderAfterCancel,
                                        TextView btn_return_back, TextView btn_redirect){
        // Detail-screen counterpart of StatusBtn with twelve views and no btn_complete or
        // btn_close; each matched case again writes all twelve, and unmatched codes change
        // nothing. For each code the shared views get the same visibility as in StatusBtn except
        // cancel-after-sale, which is hidden here for 11, 14 and 17 but shown for 20, the reverse
        // of the list method.
        switch (order_status){
            // Pay is shown and cancel is hidden only when is_exchange is 1; setting evaluate and
            // cancel-application first only changes the order of the calls, not the final
            // visibility.
            case 0:// 待付款
                pay_btn.setVisibility(View.VISIBLE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                if (is_exchange==1){
                    canel_btn.setVisibility(View.GONE);
                }else {
                    canel_btn.setVisibility(View.VISIBLE);
                }
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);     //申请售后
                btn_after_sale.setVisibility(View.GONE);      //售后详情
                orderAfterCancel.setVisibility(View.GONE);    //取消售后
                btn_redirect.setVisibility(View.GONE);        //退货物流
                btn_return_back.setVisibility(View.GONE);     //退回
                break;
            // Cancel follows is_return as in the list method, and the ship reminder is shown.
            case 1:// 待处理
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                if (is_return==1){
                    canel_btn.setVisibility(View.GONE);
                }else {
                    canel_btn.setVisibility(View.VISIBLE);
                }
                btn_ship.setVisibility(View.VISIBLE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                // Any one of the three conditions is enough: kuaizhan 5 with realPayment 120 and
                // is_return 0 still hides both return and redirect.
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提和全部售后积分支付不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                break;
            // Code 2 repeats code 1 line for line.
            case 2:// 待发货
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                if (is_return==1){
                    canel_btn.setVisibility(View.GONE);
                }else {
                    canel_btn.setVisibility(View.VISIBLE);
                }
                btn_ship.setVisibility(View.VISIBLE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提和全部售后积分支付不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                break;
            // Awaiting receipt: confirm-receipt and after-sale application are shown, and cancel
            // is hidden even when is_return is 0.
            case 3:// 待收货
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.VISIBLE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.VISIBLE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提和全部售后积分支付不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                break;
            // As in the list method, isAfter is read only here, for the share button, and
            // is_return 1 hides evaluate; isAfter 1, is_return 0 and kuaizhan 5 leave evaluate as
            // the only visible button.
            case 4:// 已收货
                pay_btn.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                if (isAfter==1){
                    btn_share_money.setVisibility(View.GONE);
                }else {
                    btn_share_money.setVisibility(View.VISIBLE);
                }
                if (is_return==1){
                    btn_evaluate.setVisibility(View.GONE);
                }else {
                    btn_evaluate.setVisibility(View.VISIBLE);
                }
                btn_cancel_apply.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提和全部售后积分支付不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                break;
            // Completed: after-sale details and cancel-after-sale are shown, with the
            // return/redirect pair under the shared rule.
            case 5:// 已完成
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.VISIBLE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                if (kuaizhan==5 || realPayment==0 || is_return ==1){//卖家自提和全部售后积分支付不出现退回按钮
                    btn_return_back.setVisibility(View.GONE);
                    btn_redirect.setVisibility(View.GONE);
                }else {
                    if (orderAfter==1){ //已经发起退货
                        btn_return_back.setVisibility(View.GONE);
                        btn_redirect.setVisibility(View.VISIBLE);
                    }else {                     //没发过退货
                        btn_return_back.setVisibility(View.VISIBLE);
                        btn_redirect.setVisibility(View.GONE);
                    }
                }
                break;
            // Cancelled: the same two after-sale buttons as 5, but the return pair is hidden
            // without checking any flag.
            case 6:// 已取消
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.VISIBLE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            // Customs review leaves cancel as the only visible button; the btn_complete that the
            // list method also shows has no counterpart on this screen.
            case 7:// 海关审核中
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.VISIBLE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            // Pending review shows only cancel-application, and 15 does the same for exchanges.
            case 9:// 待审核
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.VISIBLE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            // 10 through 14 hide all twelve buttons, so a return-and-refund request past its first
            // step offers no action here; 16 to 19 do the same for exchanges.
            case 10://退货退款审核通过
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 11://退货退款审核不通过
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 12://退货退款买家发货
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 13://退货退款卖家确认收货
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 14://退货退款已经完成
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 15://换货申请
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.VISIBLE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 16://换货审核通过
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 17://换货审核不通过
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 18://换货买家发货
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 19://换货卖家收货
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.GONE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            // 20 is the only after-sale code here with a visible confirm-receipt, and it adds
            // cancel-after-sale, which the list method hides for this code.
            case 20://换货卖家发货
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.VISIBLE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            // 21 and 22 show only cancel-after-sale.
            case 21://换货完成
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
            case 22://取消售后
                pay_btn.setVisibility(View.GONE);
                btn_evaluate.setVisibility(View.GONE);
                btn_cancel_apply.setVisibility(View.GONE);
                canel_btn.setVisibility(View.GONE);
                btn_ship.setVisibility(View.GONE);
                btn_get.setVisibility(View.GONE);
                btn_share_money.setVisibility(View.GONE);
                btn_get_shouhou.setVisibility(View.GONE);
                btn_after_sale.setVisibility(View.GONE);
                orderAfterCancel.setVisibility(View.VISIBLE);
                btn_return_back.setVisibility(View.GONE);
                btn_redirect.setVisibility(View.GONE);
                break;
        }
    }

    //课程订单状态
    public static String StatusCourseString(int status) {
        // Course orders use their own codes 0 to 3, labelled pending payment, pending evaluation,
        // success and failure; any other code returns an empty string.
        String state = "";
        switch (status) {
            case 0:// 待付款
                state = "待支付";
                break;
            case 1:// 已付款
                state = "待评价";
                break;
            case 2:// 已付款
                state = "成功";
                break;
            case 3:// 支付失败
                state = "失败";
                break;

        }
        return state;
    }
    //支付类型
    public static String StatusPayString(int status) {
        // Starts with the unpaid label, so 0, negatives and any code above 5 return it rather than
        // an empty string; 1 to 5 select WeChat, Alipay, UnionPay, virtual coin and balance.
        String states = "未支付";
        switch (status) {
            case 1:// 微信
                states = "微信";
                break;
            case 2:// 支付宝
                states = "支付宝";
                break;
            case 3:// 银联
                states = "银联";
                break;
            case 4:// 虚拟币
                states = "虚拟币";
                break;
            case 5:// 余额支付
                states = "余额支付";
                break;
        }
        return states;
    }

    public static String StatusPointString(int statusType){
        // Text-only twin of StatusPointString(int, ImageView): same codes 0 to 5 and the same
        // labels, including the leading space on 2, but no icon is touched.
        String status ="";
        switch (statusType){
            case 0://待付款
                status = "待付款";
                break;
            case 1://待发货
                status = "待发货";
                break;
            case 2://待收货
                status = " 待收货";
                break;
            case 3://已完成
                status = "已完成";
                break;
            case 4://已评价
                status = "已评价";
                break;
            case 5://已关闭
                status = "已关闭";
                break;
        }
        return status;
    }

    /**
     * 订单状态文字
     * @param isCustoms 为1时待处理订单显示海关审核中
     */
    public static String StatusString(int statusType,int isCustoms){
        // The initial label is the customs-review text, and two paths keep it: code 7, and code 1
        // when isCustoms is 1. Every other unmatched code reaches default and returns an empty
        // string. Example: (1, 1) gives the customs label, (1, 0) pending handling, (7, 0) the
        // customs label and (8, 1) an empty string.
        String status ="海关审核中";
        switch (statusType){
            case 0://待付款
                status = "待付款";
                break;
            case 1://待处理
                // The early break skips the assignment below, leaving the initial customs label;
                // isCustoms is read for no other code.
                if (isCustoms==1){
                    break;
                }
                status = "待处理";
                break;
            case 2://待发货
                status = "待发货";
                break;
            case 3://待收货
                status = "待收货";
                break;
            case 4://已收货
                status = "已收货";
                break;
            case 5://已完成
                status = "已完成";
                break;
            case 6://已取消
                status = "已取消";
                break;
            // 7 assigns nothing and relies on the initial value, so changing that value changes
            // the result for 7 and for (1, 1) alike.
            case 7://海关审核中
                break;
            case 9://待审核
                status = "待审核";
                break;
            case 10://审核通过
                status = "退货退款审核通过";
                break;
            case 11://审核不通过
                status = "退货退款审核不通过";
                break;
            case 12://买家发货
                status = "退货退款买家发货";
                break;
            case 13://卖家收货
                status = "退货退款卖家已收货";
                break;
            case 14://已退款
                status = "退货退款卖家已退款";
                break;
            case 15://待审核
                status = "换货申请中";
                break;
            case 16://审核通过
                status = "换货审核通过";
                break;
            case 17://审核不通过
                status = "换货审核不通过";
                break;
            case 18://买家发货
                status = "换货买家已发货";
                break;
            case 19://卖家收货
                status = "换货卖家收货";
                break;
            case 20://已发货
                status = "换货卖家再次发货";
                break;
            case 21://换货完成
                status = "换货完成";
                break;
            case 22://已取消售后
                status = "取消售后";
                break;
            // Without this default, codes such as 8 or 23 would return the customs label; with it
            // they return an empty string.
            default:
                status = "";
                break;
        }
        return status;
    }
}
