/*
 * Shows the user's team: its image, name, description and member list. initData creates the CjzdP
 * presenter and requests the team. onResume requests it again, so the page is refetched each time
 * it returns to the foreground. querySuccess fills the header and replaces the member rows. The
 * edit icon opens EditZdUI with the team id and name.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.housekeep.MyZdEmployAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.MyZdBean;
import com.lannevan.yiling.presenter.mine.CjzdP;

import java.util.ArrayList;
import java.util.List;

public class MyZdUI extends SuperActivity implements CjzdP.QFace {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.zd_name)
    TextView zdName;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    private CjzdP cjzdP;
    private MyZdEmployAdapter employAdapter;
    private List<MyZdBean.EmployeeDTOBean> beanList=new ArrayList<>();
    /**
     * The team id as text, set by querySuccess. It stays null until a team has arrived.
     */
    private String id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_myzd;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的战队");
    }

    @Override
    protected void initData() {
        super.initData();
        cjzdP=new CjzdP(this,activity);
        cjzdP.myzdList();
        employAdapter=new MyZdEmployAdapter(activity,beanList);
        rlv.setAdapter(employAdapter);
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        rlv.setLayoutManager(manager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the presenter created in initData.
        cjzdP.myzdList();
    }

    @Override
    public void querySuccess(MyZdBean bean) {
        if (bean!=null){
            MyZdBean.TeamBean team = bean.getTeam();
            if (team!=null){
                // Appending "" turns the id into the string form the bundle carries.
                id=team.getId()+"";
                Glide.with(activity).load(team.getImgurl()).placeholder(R.mipmap.empty_photo).into(img);
               tvDes.setText(team.getDescription());
                zdName.setText(team.getTeamname());
            }
            if (bean!=null&&bean.getEmployeeDTO()!=null){
                List<MyZdBean.EmployeeDTOBean> employeeDTO = bean.getEmployeeDTO();
                // Clearing first makes each refetch replace the rows, so the list does not grow
                // across onResume calls.
                beanList.clear();
                beanList.addAll(employeeDTO);
                employAdapter.setList(beanList);
                employAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.img_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_edit:
            {
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                // Sends the name as it is currently shown on screen.
                bundle.putString("name",zdName.getText().toString());
            startActivity(EditZdUI.class,bundle);
            }

            break;
        }
    }
}
