/*
 * Bottom popup that lists a video's comments page by page and lets a logged-in user add one.
 * onCreate wires the close button, the comment-count label, the adapter and load-more, then loads
 * page 1 through doQuary. Load-more and the post-comment refresh both move the shared pageindex
 * before calling doQuary, which clears the list for page 1 and appends otherwise. After each page
 * arrives the caller's result callback gets that page's size.
 */
package com.lannevan.yiling.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.VideoListAdapter;
import com.lannevan.yiling.bean.course.CommentBean;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListDialog extends BottomPopupView {

    private VideoListBean mBean;

    private VideoListAdapter mAdapter;

    /**
     * Shared by load-more and the refresh after posting; e.g. after two load-mores it is 3, and a
     * posted comment resets it to 1 so the next load-more asks for page 2.
     */
    private int pageindex = 1;

    private int pagesize = 10;

    private EvaluationVideoDialog mEaluationDialog;

    /**
     * Must not be null: doQuary calls it after every page without a check.
     */
    private result setResult;

    public interface result {
        void onResult(int size);
    }

    public VideoListDialog(@NonNull Context context, VideoListBean mBean, result setResult) {
        super(context);
        this.mBean = mBean;
        this.setResult = setResult;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        FrameLayout iv_return = findViewById(R.id.iv_return);
        SmartRefreshLayout smartRefresh = findViewById(R.id.smartRefresh);

        iv_return.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tv_all = findViewById(R.id.tv_all);
        // The count comes from mBean and is later raised locally after a post, not re-read from
        // the server.
        tv_all.setText(mBean.getCommentCount() + "条评论");
        RecyclerView recycler = findViewById(R.id.recycler);
        mAdapter = new VideoListAdapter(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request is sent.
                pageindex++;
                doQuary();
                // The load-more indicator is finished at once, before doQuary's response arrives;
                // new rows appear when its onSuccess runs.
                refreshLayout.finishLoadMore(); // 传入false表示加载失败
            }
        });
        TextView edt = findViewById(R.id.edt);

        edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored token counts as logged out: the login screen opens and no
                // composer is shown.
                if (TextUtils.isEmpty(DataUtil.getStringData(getContext(), "token", ""))) {
                    getContext().startActivity(new Intent(getContext(), LoginUI.class));
                    ToastUtil.showMessage(getContext(), "请先登录");
                } else {
                    mEaluationDialog = new EvaluationVideoDialog(getContext(), new EvaluationVideoDialog.Result() {
                        @Override
                        public void result(String content) {
                            Map<String, String> map = new HashMap<>();
                            map.put("content", content);
                            map.put("imgs", "");
                            // Posted with the same relateid and type "4" that doQuary uses to list
                            // comments.
                            map.put("relateid", mBean.getId());
                            map.put("type", "4");
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String msg) {
                                    mEaluationDialog.dismiss();
                                    ToastUtil.showMessage(getContext(), "评论已发送！");
                                    // The count and its label go up by one locally to take in the
                                    // new comment.
                                    mBean.setCommentCount(mBean.getCommentCount() + 1);
                                    tv_all.setText(mBean.getCommentCount() + "条评论");
                                    // After one second page 1 is requested again, which replaces
                                    // the loaded pages with a fresh first page.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pageindex = 1;
                                            doQuary();
                                        }
                                    }, 1000);
                                }

                                @Override
                                public Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.course_add_comment, map);
                        }
                    });
                    new XPopup.Builder(getContext()).autoOpenSoftInput(true)
                            .moveUpToKeyboard(true)
                            .asCustom(mEaluationDialog).show();
                }
            }
        });

        doQuary();
    }

    /**
     * 请求列表
     */
    private void doQuary() {
        Map<String, String> map = new HashMap<>();
        map.put("relateid", mBean.getId());
        map.put("type", "4");
        map.put("pageindex", String.valueOf(pageindex));
        map.put("pagesize", String.valueOf(pagesize));
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<CommentBean>() {
            @Override
            public void onSuccess(ArrayList<CommentBean> msg) {
                List<CommentBean> list = mAdapter.getList();
                // 第一页替换列表，后续页追加
                if (pageindex == 1) {
                    list.clear();
                }
                list.addAll(msg);
                mAdapter.notifyDataSetChanged();
                // Reports the size of this page only, not the list total: pages of 10 then 4
                // report 10 and then 4.
                setResult.onResult(msg.size());
            }

            @Override
            public Class<CommentBean> getHttpClass() {
                return CommentBean.class;
            }
        }, R.string.course_comment_list, map);
    }
}
