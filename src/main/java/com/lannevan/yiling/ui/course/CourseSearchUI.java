/*
 * Searches courses and experts by keyword and keeps a local search history. On start, the stored
 * history is shown and hot keywords are fetched. A keyword can come from the keyboard search
 * action, the tv_cancel label when it is not '取消', or a tap on a history, hot or secondary
 * keyword, and each path ends in doSearchResult. That method resets the result panel, sends a
 * course query and an expert query, and reveals each section only when its own reply is non-empty.
 * History is a JSON-serialized SearchHisBean stored under the "SEARCH" key, mirrored in memory by
 * mSearchHisBean, while mResult carries the hot keywords into the result panel's secondary list.
 */
package com.lannevan.yiling.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.bean.course.ExpertBean;
import com.lannevan.yiling.bean.course.SearchHisBean;
import com.lannevan.yiling.bean.course.SearchkeyBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.RecyclerViewDivider;
import com.lannevan.yiling.utils.SoftInputUtil;
import com.lannevan.yiling.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseSearchUI extends SuperActivity {

    /**
     * The bound view fields below are filled by CourseSearchUI_ViewBinding and set back to null
     * when it unbinds.
     */
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.edt_search)
    TextView mEdtSearch;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.recycler_his)
    RecyclerView mRecyclerHis;
    @BindView(R.id.recycler_hot)
    RecyclerView mRecyclerHot;
    @BindView(R.id.recycler_kc)
    RecyclerView mRecyclerKc;
    @BindView(R.id.recycler_other)
    RecyclerView mRecyclerOther;
    @BindView(R.id.recycler_zj)
    RecyclerView mRecyclerZj;
    @BindView(R.id.nestScroll_result)
    NestedScrollView mNestScrollResult;
    @BindView(R.id.tv_kc)
    TextView mTvKc;
    @BindView(R.id.tv_zj)
    TextView mTvZj;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.ll_del)
    LinearLayout mLlDel;


    /**
     * In-memory copy of the stored history; null until initHis finds saved data or a search
     * creates an empty one, and set back to null when the history is cleared.
     */
    private SearchHisBean mSearchHisBean;
    /**
     * Created on the first initHis call that finds history and reused afterwards; later calls
     * refill its list in place instead of replacing the adapter.
     */
    private CommonAdapter<String> mHisAdapter;
    private CommonAdapter<ExpertBean> mExpertAdapter;
    /**
     * Divider currently attached to mRecyclerKc and mRecyclerZj respectively, kept so the next
     * search can remove it before adding a new one; without the removal each search would stack
     * one more divider on the same list.
     */
    private RecyclerView.ItemDecoration mKcDivider;
    private RecyclerView.ItemDecoration mZjDivider;
    /**
     * Incremented on each search; an expert reply is applied only if the counter still equals the
     * value taken when its request was sent. Example: search A takes 1, search B takes 2, then A's
     * late reply compares 1 with 2 and is dropped.
     */
    private int mSearchSeq;
    /**
     * Hot keywords from the last successful initHot reply; empty until that reply arrives, so a
     * search run earlier shows no entries in mRecyclerOther.
     */
    private ArrayList<SearchkeyBean> mResult = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // Gaining focus hides the result panel so the history and hot lists show again; losing
        // focus, as clearFocus does before each search, closes the soft keyboard.
        mEdtSearch.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                SoftInputUtil.hideInput(CourseSearchUI.this);
            } else {
                mNestScrollResult.setVisibility(View.INVISIBLE);
            }
        });
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            // Keeps tv_cancel's label in step with the text: '确定' while there is text, '取消' when
            // empty. onClick compares this label with '取消' to choose between closing and
            // searching, so the two strings must stay identical.
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mIvDel.setVisibility(View.VISIBLE);
                    mTvCancel.setText("确定");
                } else {
                    mIvDel.setVisibility(View.INVISIBLE);
                    mTvCancel.setText("取消");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // Handles the keyboard's search key; empty text only shows a toast and searches nothing.
        // Returning false in both paths leaves the event unconsumed.
        mEdtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mEdtSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showMessage(activity, "请输入课程/专家名称");
                    return false;
                }
                if (mSearchHisBean == null) {
                    mSearchHisBean = new SearchHisBean();
                }
                mEdtSearch.clearFocus();
                // A keyword already in the history is neither added again nor re-saved, but is
                // still searched; a new one is appended, persisted as JSON and the history list
                // redrawn.
                if (!mSearchHisBean.getList().contains(keyword)) {
                    mSearchHisBean.getList().add(keyword);
                    DataUtil.setStringData("SEARCH", new Gson().toJson(mSearchHisBean));
                    initHis();
                }
                doSearchResult(keyword);
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the current search when the screen comes back with results showing, so both lists
        // are refetched; with empty text or the panel hidden nothing is requested.
        String keyword = mEdtSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword)&&mNestScrollResult.getVisibility()==View.VISIBLE){
            doSearchResult(keyword);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // History loads synchronously from local storage, while the hot keywords arrive later
        // through a network callback.
        initHis();
        initHot();
    }

    private void initHis() {
        // Both a missing key (default null) and an empty stored string count as no history,
        // leaving mSearchHisBean unchanged.
        String search = DataUtil.getStringData("SEARCH", null);
        if (!TextUtils.isEmpty(search)) {
            mSearchHisBean = new Gson().fromJson(search, SearchHisBean.class);
            if (mHisAdapter == null) {
                // The adapter is built around the parsed bean's list; tapping an entry copies it
                // into the search box and searches it.
                mHisAdapter = new CommonAdapter<String>(this, R.layout.item_search_history, mSearchHisBean.getList()) {
                    @Override
                    protected void convert(ViewHolder holder, String o, int position) {
                        holder.setText(R.id.tv_history, o);
                    }
                };
                mHisAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        String keyword = mSearchHisBean.getList().get(position);
                        mEdtSearch.setText(keyword);
                        doSearchResult(keyword);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                mRecyclerHis.setLayoutManager(flexboxLayoutManager);
                mRecyclerHis.setAdapter(mHisAdapter);
            } else {
                // A fresh bean was just parsed, so its entries are copied into the list the
                // adapter already holds rather than swapping in a new adapter.
                List<String> datas = mHisAdapter.getDatas();
                datas.clear();
                datas.addAll(mSearchHisBean.getList());
                mHisAdapter.notifyDataSetChanged();
            }
        }
        // With no history the clear button becomes INVISIBLE, keeping its space, and the history
        // list GONE, removing it from the layout.
        mLlDel.setVisibility(!TextUtils.isEmpty(search)?View.VISIBLE:View.INVISIBLE);
        mRecyclerHis.setVisibility(TextUtils.isEmpty(search)?View.GONE:View.VISIBLE);
    }

    private void initHot() {
        // Requests hot keywords; on success the reply becomes mResult and is shown as wrapping
        // chips, each of which fills the search box and searches on tap.
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<SearchkeyBean>() {
            // Held only by this callback; a new adapter is built for each successful reply.
            private CommonAdapter<SearchkeyBean> mHotAdapter;

            @Override
            public void onSuccess(ArrayList<SearchkeyBean> result) {
                super.onSuccess(result);
                mResult = result;
                mHotAdapter = new CommonAdapter<SearchkeyBean>(CourseSearchUI.this, R.layout.item_search_history, result) {
                    @Override
                    protected void convert(ViewHolder holder, SearchkeyBean o, int position) {
                        holder.setText(R.id.tv_history, o.getName());
                    }
                };
                mHotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Reads from the reply list this adapter was built with, not from mResult.
                        String keyword = result.get(position).getName();
                        mEdtSearch.setText(keyword);
                        doSearchResult(keyword);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(CourseSearchUI.this);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                mRecyclerHot.setLayoutManager(flexboxLayoutManager);
                mRecyclerHot.setAdapter(mHotAdapter);
            }

            @Override
            public Class<SearchkeyBean> getHttpClass() {
                return SearchkeyBean.class;
            }
        }, R.string.searchkey, map);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.iv_del,R.id.ll_del})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_del:
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancel:
                // The label set by the text watcher decides: '取消' closes the screen, any other
                // label searches the current text, which is non-empty whenever the watcher has set
                // the other label.
                String name = mTvCancel.getText().toString();
                if ("取消".equals(name)) {
                    finishActivity();
                } else {
                    // Same history update as the keyboard search path: new keywords are appended
                    // and saved, duplicates are only searched.
                    if (mSearchHisBean == null) {
                        mSearchHisBean = new SearchHisBean();
                    }
                    mEdtSearch.clearFocus();
                    String keyword = mEdtSearch.getText().toString();
                    if (!mSearchHisBean.getList().contains(keyword)) {
                        mSearchHisBean.getList().add(keyword);
                        DataUtil.setStringData("SEARCH", new Gson().toJson(mSearchHisBean));
                        initHis();
                    }
                    doSearchResult(keyword);
                }
                break;
            case R.id.ll_del:
                // Removes the saved history; initHis then finds nothing and hides the list and the
                // clear button, while the adapter keeps its old rows out of sight.
                DataUtil.setStringData("SEARCH", null);
                // drop the in-memory history too, so a later search does not bring it back
                mSearchHisBean = null;
                initHis();
                break;
        }
    }

    /**
     * Shows the result panel with every section hidden, then starts two independent requests; each
     * section appears only when its own reply has at least one item, so a keyword with no matches
     * leaves an empty panel.
     */
    private void doSearchResult(String keyword) {
        mNestScrollResult.setVisibility(View.VISIBLE);
        mTvKc.setVisibility(View.GONE);
        mRecyclerKc.setVisibility(View.GONE);
        mView2.setVisibility(View.GONE);
        mTvZj.setVisibility(View.GONE);
        mRecyclerZj.setVisibility(View.GONE);

        // One divider, 0.5dp high and inset 15dp on each side, is attached to the course list now
        // and to the expert list when its reply arrives.
        RecyclerViewDivider divider = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(this, 0.5f), ContextCompat.getColor(this, R.color.colorEBEBEB));
        divider.setHorizontaloffset(DensityUtil.dip2px(this, 15.0f), DensityUtil.dip2px(this, 15.0f));
        mRecyclerKc.setLayoutManager(new LinearLayoutManager(this));
        if (mKcDivider != null) {
            mRecyclerKc.removeItemDecoration(mKcDivider);
        }
        mKcDivider = divider;
        mRecyclerKc.addItemDecoration(divider);
        // A new adapter is made per search, so rows from a previous keyword are not shown while
        // the new course reply is pending.
        BaseRecyclerAdapter<CourseListbean> mRecyclerKcAdapter = new BaseRecyclerAdapter<CourseListbean>(this, R.layout.adapter_yhs_list) {
            @Override
            public void convert(BaseViewHolder holder, CourseListbean data) {
                holder.setImageResource(R.id.iv_img, data.getTitleimg());
                // chargetype 0 shows the free label and 1 shows the price; any other value hides
                // both.
                holder.setVisibility(R.id.tv_free, data.getChargetype() == 0 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.tv_price, data.getChargetype() == 1 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.tv_price, data.getPrice());
                holder.setText(R.id.tv_title, data.getName());
                holder.setText(R.id.tv_view, data.getVcount() + "");
                holder.setText(R.id.tv_update, "已更新" + data.getChapterCount() + "期");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int contenttype = data.getContenttype();
                        // contenttype 0 opens ExportDetailUI and 1 or 2 open VideoDetailUI, each
                        // with the course id under "courseid"; other values ignore the tap.
                        switch (contenttype) {
                            case 0://跳转详情
                                Bundle bundle = new Bundle();
                                bundle.putString("courseid", data.getId());
                                startActivity(ExportDetailUI.class, bundle);
                                break;
                            case 1:
                            case 2:
                                Intent intent = new Intent(CourseSearchUI.this, VideoDetailUI.class);
                                intent.putExtra("courseid", data.getId());
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        };
        mRecyclerKc.setAdapter(mRecyclerKcAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("name", keyword);
        // Only the first page of up to 10 courses is requested; nothing here loads further pages.
        map.put("pageindex", "1");
        map.put("pagesize", "10");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<CourseListbean>() {
            @Override
            public void onSuccess(ArrayList<CourseListbean> o) {
                super.onSuccess(o);
                // The reply is handed to the adapter even when empty or null; only the visibility
                // change depends on its content.
                mRecyclerKcAdapter.setList(o);
                if (o != null && !o.isEmpty()) {
                    mTvKc.setVisibility(View.VISIBLE);
                    mRecyclerKc.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public Class<CourseListbean> getHttpClass() {
                return CourseListbean.class;
            }
        }, R.string.course_list, map);

        // Fills mRecyclerOther from mResult as it stands at call time; a tap searches that
        // keyword, which rebuilds this adapter.
        CommonAdapter<SearchkeyBean> adapter = new CommonAdapter<SearchkeyBean>(this, R.layout.item_search_history, mResult) {
            @Override
            protected void convert(ViewHolder holder, SearchkeyBean o, int position) {
                holder.setText(R.id.tv_history, o.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String keyword = mResult.get(position).getName();
                mEdtSearch.setText(keyword);
                doSearchResult(keyword);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mRecyclerOther.setLayoutManager(flexboxLayoutManager);
        mRecyclerOther.setAdapter(adapter);

        // Taken before the expert request so its reply can tell whether a newer search started
        // meanwhile.
        final int seq = ++mSearchSeq;
        Map<String, String> map1 = new HashMap<>();
        map1.put("expertName", keyword);
        // Unlike the course query this is sent through getResult rather than getPostResult, with
        // the keyword under expertName.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<ExpertBean>() {
            @Override
            public void onSuccess(ArrayList<ExpertBean> o) {
                super.onSuccess(o);
                if (seq != mSearchSeq) {
                    return;
                }
                mExpertAdapter = new CommonAdapter<ExpertBean>(CourseSearchUI.this, R.layout.item_search_expert, o) {
                    @Override
                    protected void convert(ViewHolder holder, ExpertBean o, int position) {
                        GlideUtils.loadRoundUrl(mContext, o.getImgurl(), 2.0f, (ImageView) holder.getView(R.id.iv_img));
                        // tv_cancel shows for followed experts and ll_attention for the rest, so
                        // exactly one of the two buttons is visible per row.
                        holder.getView(R.id.tv_cancel).setVisibility(o.getIsFollow() ? View.VISIBLE : View.INVISIBLE);
                        holder.getView(R.id.ll_attention).setVisibility(o.getIsFollow() ? View.INVISIBLE : View.VISIBLE);
                        holder.setText(R.id.tv_name, o.getExpertname());
                        holder.setText(R.id.tv_desc, o.getIntro());
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Following needs a stored token; without one the login screen
                                // opens with a prompt and no request is sent.
                                String stringData = DataUtil.getStringData(activity, "token", "");
                                if (TextUtils.isEmpty(stringData)) {
                                    startActivity(LoginUI.class, null);
                                    makeText("请先登录");
                                    return;
                                }
                                // The follow request is sent and the local flag flipped at once,
                                // without waiting for the reply, then the list is redrawn to swap
                                // the two buttons.
                                isAttention(o.getExpertid());
                                o.setIsFollow(!o.getIsFollow());

                                notifyDataSetChanged();
                            }
                        });
                        holder.setOnClickListener(R.id.ll_attention, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String stringData = DataUtil.getStringData(activity, "token", "");
                                if (TextUtils.isEmpty(stringData)) {
                                    startActivity(LoginUI.class, null);
                                    makeText("请先登录");
                                    return;
                                }
                                isAttention(o.getExpertid());
                                o.setIsFollow(!o.getIsFollow());

                                notifyDataSetChanged();
                            }
                        });
                    }
                };
                mExpertAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Opens MyCourseUI for the tapped expert, passing its id under "id".
                        Intent intent=new Intent(CourseSearchUI.this, MyCourseUI.class);
                        intent.putExtra("id",mExpertAdapter.getDatas().get(position).getExpertid());
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                // The previous expert divider is removed before the shared one is added, keeping
                // one divider on this list.
                mRecyclerZj.setLayoutManager(new LinearLayoutManager(CourseSearchUI.this));
                if (mZjDivider != null) {
                    mRecyclerZj.removeItemDecoration(mZjDivider);
                }
                mZjDivider = divider;
                mRecyclerZj.addItemDecoration(divider);
                mRecyclerZj.setAdapter(mExpertAdapter);
                // The separator view, title and list are shown together only when at least one
                // expert matched.
                if (o != null && !o.isEmpty()) {
                    mView2.setVisibility(View.VISIBLE);
                    mTvZj.setVisibility(View.VISIBLE);
                    mRecyclerZj.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public Class<ExpertBean> getHttpClass() {
                return ExpertBean.class;
            }
        }, R.string.course_searchexpert, map1);
    }

    /**
     * Sends relateid and type "0" to the isAttention endpoint; both the follow and the unfollow
     * button call it, and the reply is not used beyond the base callback.
     */
    private void isAttention(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("relateid", id);
        map.put("type", "0");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<CourseListbean>() {
            @Override
            public void onSuccess(ArrayList<CourseListbean> o) {
                super.onSuccess(o);
            }

            @Override
            public Class<CourseListbean> getHttpClass() {
                return CourseListbean.class;
            }
        }, R.string.isAttention, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
}
