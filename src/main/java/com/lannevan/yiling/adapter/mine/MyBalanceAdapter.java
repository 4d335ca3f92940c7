/*
 * Shows withdrawal records on the balance page, reusing WithDrawalAdapter unchanged with the same
 * activity and list.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;

import com.lannevan.yiling.bean.mine.WithdrawalList;

import java.util.List;

/**
 * 余额页的提现记录：与提现记录列表相同
 */
public class MyBalanceAdapter extends WithDrawalAdapter {

    public MyBalanceAdapter(Activity context, List<WithdrawalList> list) {
        super(context, list);
    }
}
