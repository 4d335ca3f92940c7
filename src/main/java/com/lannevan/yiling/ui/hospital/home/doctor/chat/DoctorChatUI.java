/*
 * Shows a chat screen whose rows come from a fixed list of integer types, not from loaded
 * messages. Each type decides which one of four sub-views in item_hospital_talk is visible.
 * Tapping the doctor-info view opens DoctorDetailUI.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DoctorChatUI extends SuperActivity {
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;

    List<Integer> dataList = new ArrayList<>();
    CommonAdapter<Integer> adapter;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("消息");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Seven rows in the order 0,1,2,2,3,1,2. Going by the view ids, this gives a time row,
        // then left and right rows, a stop row, and more left and right rows.
        dataList.add(0);
        dataList.add(1);
        dataList.add(2);
        dataList.add(2);
        dataList.add(3);
        dataList.add(1);
        dataList.add(2);

        adapter = new CommonAdapter<Integer>(this, R.layout.item_hospital_talk, dataList) {
            @Override
            protected void convert(ViewHolder holder, Integer type, int position) {
                // Exactly one of the four views is shown for types 0 to 3. Any other value hides
                // all four and leaves an empty row.
                holder.setVisible(R.id.view_time, type == 0 ? true : false);
                holder.setVisible(R.id.view_left, type == 1 ? true : false);
                holder.setVisible(R.id.view_right, type == 2 ? true : false);
                holder.setVisible(R.id.view_stop, type == 3 ? true : false);
            }
        };
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        rvChat.setAdapter(adapter);
    }

    @OnClick(R.id.view_doctor_info)
    public void onViewClicked() {
        startActivity(DoctorDetailUI.class, null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_doctor_chat;
    }
}
