/*
 * Shows a summary of learning records: two short lists, each filled from a first-page request of
 * three items, plus links to the full paged screens.
 */
package com.lannevan.yiling.ui.mine.learning;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.LearningListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.LearningBean;
import com.lannevan.yiling.presenter.mine.LearningP;
import com.lannevan.yiling.widget.MeasureListView;

import java.util.ArrayList;

/**
 * 学习记录
 */
public class LearningListUI extends SuperActivity implements LearningP.IFace {

    @BindView(R.id.listView1)
    MeasureListView listView1;
    @BindView(R.id.listView2)
    MeasureListView listView2;
    private LearningP learningP;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("学习记录");
        learningP = new LearningP(this, this);
        // Both requests run together with page "1" and size "3"; the replies may arrive in either
        // order, so onSuccess routes each one by its type, not by when it arrives.
        learningP.getStudyList("1", "3");
        learningP.getCourseList("1", "3");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_list;
    }

    /**
     * tv_more1 opens RecentlyLearningUI and tv_more2 opens BuyCourseUI, both without extras.
     */
    @OnClick({R.id.tv_more1, R.id.tv_more2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more1:
                startActivity(RecentlyLearningUI.class, null);
                break;
            case R.id.tv_more2:
                startActivity(BuyCourseUI.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(ArrayList<LearningBean> list, int type) {
        // Type 1 fills the first list and any other value fills the second; each reply replaces
        // that list's adapter outright.
        if (type == 1) {
            listView1.setAdapter(new LearningListAdapter(this, list));
        } else {
            listView2.setAdapter(new LearningListAdapter(this, list));
        }
    }
}
