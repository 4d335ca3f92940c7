/*
 * Full-screen swiping video player. initData copies the caller's list and paging state from the
 * intent. codeLogic puts the videos into a ViewPager, and one shared VideoView is moved into
 * whichever page is selected. When the last page is reached, loadMore asks one of three presenters
 * for the next page. All four result callbacks feed addVideos, which adds to the same list the
 * adapter reads. mStarted ties pausing and resuming to the activity's lifecycle.
 */
package com.lannevan.yiling.ui.course;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.TikTokAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.presenter.course.VideoListP;
import com.lannevan.yiling.presenter.home.HomeVedioP;
import com.lannevan.yiling.presenter.mine.ExpertVideoListP;
import com.lannevan.yiling.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 小视频播放：翻页播放传入的 "list"，从 "index" 开始；翻到最后一条时按 "type" 继续加载下一页
 * （1 首页视频，2 课程视频，3 专家 "expertId" 的视频），"page" 为调用方已加载到的页码。
 */
public class SmallVideoUI extends SuperActivity implements HomeVedioP.Face, VideoListP.Face, ExpertVideoListP.Face {

    /**
     * Sent as the page size for types 2 and 3; the type 1 request sends only the page number.
     */
    private static final int PAGE_SIZE = 10;

    private ViewPager mViewPager;
    private TikTokAdapter mAdapter;
    private VideoView mVideoView;
    private final List<VideoListBean> mList = new ArrayList<>();
    /**
     * Example of the guard below: with 10 items, reaching position 9 sets mLoadMoreSize to 10 and
     * requests once. If the reply is empty the list stays at 10, and swiping back to 9 sends no
     * new request. If 10 more arrive, position 19 triggers the next request.
     */
    private int mCurrentItem;
    /**
     * 上次请求下一页时列表的条数（列表未增长前不再重复请求）
     */
    private int mLoadMoreSize = -1;
    private int page;
    private int type;
    private String expertId;
    /**
     * 已经开始播放过（onResume 才继续播放）
     */
    private boolean mStarted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_video_ch;
    }

    @Override
    protected void initData() {
        super.initData();
        ArrayList<VideoListBean> list = getIntent().getParcelableArrayListExtra("list");
        if (list != null) {
            mList.addAll(list);
        }
        mCurrentItem = getIntent().getIntExtra("index", 0);
        // With the default of 1, the first loadMore asks for page 2, so page must name the last
        // page the caller already loaded.
        page = getIntent().getIntExtra("page", 1);
        // The default 0 matches no case in loadMore, so nothing more is loaded even though page
        // still goes up.
        type = getIntent().getIntExtra("type", 0);
        expertId = getIntent().getStringExtra("expertId");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        findViewById(R.id.iv_small_video_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // One player is created for the whole screen and moved between pages, so only one video
        // plays at a time.
        mVideoView = new VideoView(this);
        mViewPager = (ViewPager) findViewById(R.id.vp_small_video);
        // The adapter is given mList itself, so items that addVideos appends show up after
        // notifyDataSetChanged without creating a new adapter.
        mAdapter = new TikTokAdapter(mList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                startPlay(position);
                if (position == mList.size() - 1 && mList.size() != mLoadMoreSize) {
                    mLoadMoreSize = mList.size();
                    loadMore();
                }
            }
        });
        // The page views do not exist until the ViewPager has done its layout, and startPlay finds
        // pages through their views, so the first play is posted to run after that.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                startPlay(mCurrentItem);
            }
        });
    }

    /**
     * 把播放器放进当前页的容器并播放该条视频
     */
    private void startPlay(int position) {
        // The search covers only the pages the ViewPager has created, matched by the position
        // stored in each holder's tag; if none matches, nothing plays and mStarted keeps its
        // value.
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View itemView = mViewPager.getChildAt(i);
            TikTokAdapter.ViewHolder holder = (TikTokAdapter.ViewHolder) itemView.getTag();
            if (holder != null && holder.mPosition == position) {
                mVideoView.release();
                // A View can have only one parent, so the player has to leave the previous page's
                // container before it is added to this one.
                if (mVideoView.getParent() != null) {
                    ((ViewGroup) mVideoView.getParent()).removeView(mVideoView);
                }
                mVideoView.setUrl(mList.get(position).getUrl());
                // Index 0 places the player under the container's other children.
                holder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                mStarted = true;
                break;
            }
        }
    }

    private void loadMore() {
        // page goes up before the switch, so a type with no matching case still moves the counter
        // forward.
        page++;
        switch (type) {
            case 1:
                new HomeVedioP(this, activity).getVideoList(page + "");
                break;
            case 2:
                new VideoListP(this, activity).courseVideoList(page + "", PAGE_SIZE + "");
                break;
            case 3:
                new ExpertVideoListP(this, activity).getExpertVideoList(page, PAGE_SIZE, expertId);
                break;
        }
    }

    private void addVideos(List<VideoListBean> list) {
        // Null or empty pages are ignored, so a last page that is empty leaves the list and the
        // adapter untouched.
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * getVideoList, loadVideoListSuccess, addVideoListSuccess and setVideoListSuccess all pass
     * their page to addVideos, whichever presenter answered.
     */
    @Override
    public void getVideoList(List<VideoListBean> data) {
        addVideos(data);
    }

    @Override
    public void loadVideoListSuccess(ArrayList<VideoListBean> subCourseList) {
        addVideos(subCourseList);
    }

    @Override
    public void addVideoListSuccess(ArrayList<VideoListBean> bean) {
        addVideos(bean);
    }

    @Override
    public void setVideoListSuccess(ArrayList<VideoListBean> bean) {
        addVideos(bean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without mStarted, returning to the screen before anything has played would start a
        // player that has no URL.
        if (mStarted) {
            mVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mStarted) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before codeLogic has created the player.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }
}
