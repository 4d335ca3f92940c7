/*
 * Exchanges points for cloud coins. A pull-to-refresh, load-more grid lists exchange options
 * fetched page by page through IntegralCloudP. The confirm button checks a stored pay-password
 * flag. Without the flag it opens SetPayPwdUI. With it, a dialog collects a six-character password
 * in six boxes and, once full, sends exchangeCloud with the id of the item at adapter.index.
 * onSuccess closes the page. listAll is shared by the adapter, the paging callbacks and the
 * confirm click.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.IntegralCloudAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.IntegralCloud;
import com.lannevan.yiling.presenter.mine.IntegralCloudP;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换云币页面
 */
public class IntegralCloudUI extends SuperActivity implements XRecyclerView.LoadingListener, IntegralCloudP.IFace {

    @BindView(R.id.listView)
    XRecyclerView listView;

    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    private int pageindex = 1;
    /**
     * Also serves as the last-page test: a page with fewer than 20 items turns load-more off.
     */
    private int pagesize = 20;
    private List<IntegralCloud> listAll = new ArrayList<>();
    private IntegralCloudAdapter adapter;
    private IntegralCloudP integralCloudP;
    /**
     * Holds the characters last typed in the password dialog and is rebuilt on every text change.
     */
    private char[] arr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_cloud;
    }

    @Override
    protected void initData() {
        super.initData();
        integralCloudP = new IntegralCloudP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("积分兑换云币");
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        // Two-column grid; this manager is the one in effect because it is set last.
        listView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new IntegralCloudAdapter(activity, listAll);
        listView.setAdapter(adapter);
        // The first page is requested only from onRefresh, so this call is what fills the list
        // when the page opens.
        listView.refresh();
    }

    @Override
    public void getIntegralCloud(List<IntegralCloud> list) {
        // The same callback answers both refresh and load-more, so both loading indicators are
        // ended.
        listView.refreshComplete();
        listView.loadMoreComplete();
        // Items are appended. A refresh cleared listAll before its request, so after a refresh
        // page 1 replaces the old rows.
        listAll.addAll(list);
        adapter.notifyDataSetChanged();
        // With pagesize 20, a page of 13 items disables load-more. A full page of 20 keeps it on,
        // and the next page, if empty, then turns it off.
        if (list.size() < pagesize){
            listView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onSuccess() {
        finishActivity();
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
        // Turns load-more back on, since a short page earlier may have disabled it.
        listView.setLoadingMoreEnabled(true);
        listAll.clear();
        // Notifies at once so the adapter does not keep showing rows that were just removed while
        // the request is pending.
        adapter.notifyDataSetChanged();
        integralCloudP.getIntegralCloud(pageindex, pagesize);
    }

    @Override
    public void onLoadMore() {
        pageindex++;
        integralCloudP.getIntegralCloud(pageindex, pagesize);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Nothing to exchange on an empty list, and this also keeps listAll.get below from running
        // on an empty list.
        if(listAll.size() == 0) return;
        // No pay password set yet: ask the user to set one first
        if (DataUtil.getIntData("isPayPass", 0) == 0){
            // The flag is set only when onActivityResult sees result code 1000 after this screen
            // returns.
            startActivityForResult(new Intent(this, SetPayPwdUI.class), 1000);
        }else{
            View dialogView = LayoutInflater.from(IntegralCloudUI.this).inflate(R.layout.dialog_integral_cloud, null);
            final Dialog dialog = DialogUtils.getDialog(this, dialogView);
            dialogView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            final TextView tv1 = (TextView) dialogView.findViewById(R.id.tv1);
            final TextView tv2 = (TextView) dialogView.findViewById(R.id.tv2);
            final TextView tv3 = (TextView) dialogView.findViewById(R.id.tv3);
            final TextView tv4 = (TextView) dialogView.findViewById(R.id.tv4);
            final TextView tv5 = (TextView) dialogView.findViewById(R.id.tv5);
            final TextView tv6 = (TextView) dialogView.findViewById(R.id.tv6);
            final EditText et = (EditText) dialogView.findViewById(R.id.et_pwd);
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    arr = s.toString().toCharArray();
                    // All six boxes are cleared first, so deleting a character empties its box:
                    // going from "123" to "12" leaves tv3 blank.
                    tv1.setText(null);
                    tv2.setText(null);
                    tv3.setText(null);
                    tv4.setText(null);
                    tv5.setText(null);
                    tv6.setText(null);

                    // Box n shows character n-1. Any characters past the sixth are not shown.
                    for (int i = 0; i < arr.length; i++) {
                        if (i == 0) {
                            tv1.setText(String.valueOf(arr[0]));
                        } else if (i == 1) {
                            tv2.setText(String.valueOf(arr[1]));
                        } else if (i == 2) {
                            tv3.setText(String.valueOf(arr[2]));
                        } else if (i == 3) {
                            tv4.setText(String.valueOf(arr[3]));
                        } else if (i == 4) {
                            tv5.setText(String.valueOf(arr[4]));
                        } else if (i == 5) {
                            tv6.setText(String.valueOf(arr[5]));
                        }
                    }
                    // Submits only when the length is exactly six: the dialog closes, the keyboard
                    // hides, and the trimmed text is sent.
                    if (arr.length == 6) {
                        dialog.dismiss();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                        String pwd = et.getText().toString().trim();
                        // adapter.index picks which listed option is exchanged.
                        integralCloudP.exchangeCloud(listAll.get(adapter.index).getId(), pwd);
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. A result of 1000 stores the flag as 1, so the next
        // confirm opens the password dialog.
        if (resultCode == 1000){
            DataUtil.setIntData(activity, "isPayPass", 1);
        }
    }

}
