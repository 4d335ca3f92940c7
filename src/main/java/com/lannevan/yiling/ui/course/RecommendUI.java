/*
 * Shows one topic: initData reads the topic id and an optional title from the extras and creates
 * the presenter, and codeLogic builds the list and starts the request. loadTopicListSuccess then
 * fills the banner and the course list. Because codeLogic uses mTopicP, initData must already have
 * run when codeLogic is called.
 */
package com.lannevan.yiling.ui.course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.CourseAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.CourseTopicBean;
import com.lannevan.yiling.presenter.course.TopicP;
import com.lannevan.yiling.utils.GlideUtils;

/**
 * 专题推荐：按传入的专题 "id" 取专题详情，显示专题横幅和其下的课程，标题为 "name"。
 */
public class RecommendUI extends SuperActivity implements TopicP.TopicList {

    private ImageView mIvBanner;
    private CourseAdapter mAdapter;
    private TopicP mTopicP;
    private String id;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_ch;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no extras both id and name stay null; the request is still sent with a null id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            name = bundle.getString("name");
        }
        mTopicP = new TopicP((TopicP.TopicList) this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // A null name gives the fallback title for now, and loadTopicListSuccess later replaces it
        // with the topic's own name.
        setTitle(name == null ? "推荐" : name);
        mIvBanner = (ImageView) findViewById(R.id.iv_recommend_banner);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_recommend);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new CourseAdapter(activity);
        recyclerView.setAdapter(mAdapter);
        mTopicP.courseTopicList(id);
    }

    /**
     * A null topic returns early, which leaves the banner and list as they were.
     */
    @Override
    public void loadTopicListSuccess(CourseTopicBean topicBean) {
        if (topicBean == null) {
            return;
        }
        if (name == null) {
            setTitle(topicBean.getName());
        }
        GlideUtils.loadRoundUrl(activity, topicBean.getBanner(), 4f, mIvBanner);
        // The list is cleared before the new courses are added, so a second load replaces the list
        // instead of adding to it; a null course list leaves it empty.
        mAdapter.getList().clear();
        if (topicBean.getCourseList() != null) {
            mAdapter.getList().addAll(topicBean.getCourseList());
        }
        mAdapter.notifyDataSetChanged();
    }
}
