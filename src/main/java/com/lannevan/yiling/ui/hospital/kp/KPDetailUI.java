/*
 * Shows one question in two modes chosen by showAllComment. In the all-answers mode the question's
 * answers are listed page by page. In the single-answer mode one picked answer is shown with its
 * comments and a comment input. initData reads questionId from the intent, asks PopularP for the
 * question text and images, registers the HospitalKpP callbacks and requests the first answer
 * page. Tapping an answer switches mode, stores answerid, and requests that answer's detail and
 * its first comment page. The single SmartRefreshLayout serves both modes, so onRefresh and
 * onLoadMore pick a list by mode, and each list keeps its own page counter (currentPage or page).
 */
package com.lannevan.yiling.ui.hospital.kp;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.kp.HospitalKpAnswerAdapter;
import com.lannevan.yiling.adapter.hospital.kp.HospitalKpHotCommentAdapter;
import com.lannevan.yiling.adapter.hospital.kp.QuestionImgsdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.AnswerDetailBean;
import com.lannevan.yiling.bean.hospital.AnswerLikeBean;
import com.lannevan.yiling.bean.hospital.HospitalAnswerBean;
import com.lannevan.yiling.bean.hospital.HotCommentListBean;
import com.lannevan.yiling.bean.hospital.PopularDetailBean;
import com.lannevan.yiling.presenter.hospital.HospitalKpP;
import com.lannevan.yiling.presenter.hospital.PopularP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.RefreshUtils;
import com.lannevan.yiling.widget.ExpandTextView;

import java.util.ArrayList;
import java.util.List;

//问题详情
public class KPDetailUI extends SuperActivity implements HospitalKpP.OnGetAnswerDetailListener
        , HospitalKpP.OnGetAnswerListListener,OnRefreshLoadMoreListener,HospitalKpP.OnAnswerLikeListener,
        HospitalKpP.OnCollectListener,HospitalKpP.OnCommentAnswerListener,PopularP.CommentFace, PopularP.DetailsFace {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_kp_detail;
    }

    @BindView(R.id.rv_comment)
    RecyclerViewUtil rvComment;
    @BindView(R.id.tv_showall)
    TextView tvShowall;
    @BindView(R.id.view_huida)
    View viewHuida;
    @BindView(R.id.bt_write)
    BLTextView btWrite;
    @BindView(R.id.iv_popular_avatar)
    ImageView ivAnswerAvatar;
    @BindView(R.id.tv_popular_name)
    TextView tvAnswerName;
    @BindView(R.id.tv_popular_content)
    TextView tvAnswerContent;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_comm_num)
    TextView tvCommNum;
    @BindView(R.id.tv_coll_num)
    TextView tvCollNum;
    @BindView(R.id.view_hot)
    LinearLayout viewHot;
    @BindView(R.id.rv)
    RecyclerViewUtil rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.view_all)
    RelativeLayout viewAll;
    @BindView(R.id.iv_coll)
    ImageView ivColl;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_content)
    ExpandTextView tvContent;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_open_describe)
    TextView tvOpenDescribe;
    /**
     * True in the all-answers mode and false while one answer and its comments are shown.
     * refreshShowAllMode turns it into view visibility, and the refresh callbacks and back
     * handling branch on it.
     */
    boolean showAllComment = true;

    /**
     * Answer-list page, counted from 1. onRefresh resets it to 1 and onLoadMore advances it.
     * onGetAnswerListSuccess replaces the list on page 1 and appends on any later page.
     */
    int currentPage = 1;
    int pageSize = 10;

    HospitalKpHotCommentAdapter hotCommentAdapter;
    HospitalKpAnswerAdapter answerAdapter;
    /**
     * Backing list for hotCommentAdapter. It is shared by the hot comments that come with an
     * answer detail and the paged comments that setCommentList delivers.
     */
    ArrayList<HotCommentListBean> hotCommentList = new ArrayList<>();
    ArrayList<HospitalAnswerBean> answerList = new ArrayList<>();
    HospitalKpP kpP;
    @BindView(R.id.mrv_question_imgs)
    RecyclerViewUtil mrv_question_imgs;

    /**
     * Latest answer detail, null until onGetAnswerDetailSuccess first runs. The collect click,
     * commentAnswer and onAnswerLikeSuccess check it before reading it.
     */
    AnswerDetailBean answerDetailBean;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        super.initData();
        setTitle("详情");
        // The toolbar back button behaves like onKeyDown: from the single-answer mode it returns
        // to the answer list instead of closing the screen.
        setBackBtnIv(R.mipmap.return_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (showAllComment){
                    finishActivity();
                }else{
                    showAllComment = true;
                    refreshShowAllMode();


                }

            }
        });
        // questionId drives the question details, the answer list and the collect request. If the
        // extra is absent, getStringExtra returns null, which replaces the field's empty default.
        questionId = getIntent().getStringExtra("questionId");
        popularP = new PopularP(this, this);
        popularP.getPopularDetails(questionId); // 内容
        kpP = new HospitalKpP(this);
        // Each listen call returns the presenter, so the five callbacks are chained here. They are
        // registered before getAnswerList sends the first request.
        kpP.listenKpDetail(this)
                .listenAnswerList(this)
                .listenAnswerLike(this)
                .listenCollect(this)
                .listenAnswerComment(this);

        getAnswerList();
        hotCommentAdapter = new HospitalKpHotCommentAdapter(hotCommentList,this);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        hotCommentAdapter.bindToRecyclerView(rvComment);
        hotCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        answerAdapter = new HospitalKpAnswerAdapter(answerList,this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        answerAdapter.bindToRecyclerView(rv);
        // Picking an answer enters the single-answer mode and resets the comment page to 1. It
        // then sends two requests for that answer's id: its detail, answered in
        // onGetAnswerDetailSuccess, and its first comment page, answered in setCommentList.
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showAllComment = false;
                refreshShowAllMode();
                page = 1;
                answerid = ""+answerList.get(position).getId();
                kpP.kpAnswerDetail(""+answerList.get(position).getId());
                popularP.getPopularCommentList(answerid,page,size);

            }
        });

        // Question images are laid out in a vertical grid three cells wide.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_question_imgs.setLayoutManager(manager);
        questionImgsdapter = new QuestionImgsdapter();
        questionImgsdapter.setActivity(this);
        mrv_question_imgs.setAdapter(questionImgsdapter);

        etInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }

    /**
     * 发布评论
     */
    private void commentAnswer() {
        String content = etInput.getText().toString().trim();
        // Input made only of whitespace trims to empty and is rejected with a toast.
        if (TextUtils.isEmpty(content)){
            makeText("请输入评论内容！");
            return;
        }
        // Needs answerDetailBean, which onGetAnswerDetailSuccess sets once an answer has loaded.
        if (answerDetailBean == null || answerDetailBean.getAnswerDetail() == null){
            return;
        }
        // The result arrives in onCommentAnswerSuccess or onCommentAnswerFailed.
        kpP.kpCommentAnswer(""+answerDetailBean.getAnswerDetail().getId(),content,"-1");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Sets up the shared refresh layout. This activity is registered for both refresh and
        // load-more, and both callbacks branch on showAllComment.
        RefreshUtils.initRefresh(this,smartRefresh,new int[]{R.color.white,R.color.color999999});
        smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is reapplied on every resume, so the layout matches showAllComment again, for
        // example after coming back from WriteAnswerUI.
        refreshShowAllMode();
    }

    /**
     * Each view gets the opposite state to its counterpart, so only one of viewAll (answer list
     * with question images) and viewHot (single answer) is visible at a time.
     */
    private void refreshShowAllMode() {
        viewAll.setVisibility(showAllComment ? View.VISIBLE : View.GONE);
        viewHot.setVisibility(showAllComment ? View.GONE : View.VISIBLE);
        tvShowall.setVisibility(showAllComment ? View.GONE : View.VISIBLE);
        viewHuida.setVisibility(showAllComment ? View.GONE : View.VISIBLE);
        mrv_question_imgs.setVisibility(showAllComment ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches the bound clicks. Collect and send first check for a token and open the login
     * screen instead when there is none.
     */
    @OnClick({R.id.tv_showall, R.id.view_coll,R.id.bt_write,R.id.tv_send_btn,R.id.tv_more,R.id.tv_open_describe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching back to all answers also triggers a refresh, which now takes onRefresh's
            // answer branch and reloads page 1.
            case R.id.tv_showall:
                showAllComment = true;
                refreshShowAllMode();
                smartRefresh.autoRefresh();
                break;
            case R.id.view_coll:
                // 收藏
                if (TextUtils.isEmpty(HospitalConst.token)){
                    startActivity(LoginUI.class,null);
                    return;
                }
                if (answerDetailBean != null && answerDetailBean.getPopular() !=null){
                    // Toggle: a current collectStatus of 1 sends 0, and any other value sends 1.
                    // The new state appears once onCollectSuccess reloads the detail.
                    int status = answerDetailBean.getPopular().getCollectStatus() == 1 ? 0 : 1;
                    kpP.collectUpdate(questionId,""+status);
                }
                break;
                case R.id.bt_write:
                    // WriteAnswerUI reads the question from "param_key_kp".
                    com.lannevan.yiling.bean.hospital.HospitalKpBean kp = new com.lannevan.yiling.bean.hospital.HospitalKpBean();
                    kp.setId(questionId);
                    kp.setQuestion(tvQuestion.getText().toString());
                    // The question is put on this activity's own intent, and the whole extras
                    // bundle, questionId included, is passed to WriteAnswerUI.
                    getIntent().putExtra("param_key_kp", kp);
                    startActivity(WriteAnswerUI.class,getIntent().getExtras());
                    break;
                case R.id.tv_send_btn:
                    // Same token check as for collecting; it runs before commentAnswer validates
                    // the text.
                    if (TextUtils.isEmpty(HospitalConst.token)){
                        startActivity(LoginUI.class,null);
                        return;
                    }
                    commentAnswer();
                    break;
        }
    }


    /**
     * Fills the question header from the popular part and the answer card from the answer part,
     * then seeds the hot comments. It is also called again after a collect or a posted comment, so
     * the counts and collect tint refresh.
     */
    @Override
    public void onGetAnswerDetailSuccess(AnswerDetailBean answerDetail) {
        if (answerDetail != null) {
            this.answerDetailBean = answerDetail;
            if (answerDetailBean == null) {
                return;
            }
            AnswerDetailBean.PopularBean popular = answerDetailBean.getPopular();
            if (popular != null){
                tvQuestion.setText(popular.getQuestion());
                // The collapsible description is measured against the screen width minus 100
                // pixels and collapses to two lines.
                tvContent.initWidth(getWindowManager().getDefaultDisplay().getWidth() - 100);
                tvContent.setMaxLines(2);
                tvContent.setCloseText( popular.getRemarks());
                tvShowall.setText("查看全部" + popular.getAnswernum() + "个回答");
                tvCommNum.setText(answerDetail.getAnswerDetail().getCommentnum()+"");
                tvCollNum.setText(""+popular.getCollectnum());
                // The collect icon is tinted only when a token is present: collectStatus 1 gets
                // color_hospital_999999 and any other value gets color_hospital_ea003b.
                if (!TextUtils.isEmpty(HospitalConst.token)){
                    if (popular.getCollectStatus() ==1){
                        ivColl.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_hospital_999999)));
                    }else{
                        ivColl.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_hospital_ea003b)));
                    }
                }

            }
            AnswerDetailBean.AnswerBean answerDetail1 = answerDetailBean.getAnswerDetail();
            if (answerDetail1 != null) {
                AnswerDetailBean.AnswerBean.DoctorBean doctor = answerDetail1.getDoctor();
                if (doctor != null) {
                    ImageLoaderUtil.getInstance().LoadCircleImage(doctor.getPhoto(), ivAnswerAvatar);
                    tvAnswerName.setText(doctor.getName());
                }
                tvAnswerContent.setText(answerDetail1.getAnswer());
                AnswerDetailBean.PopularBean popular1 = answerDetailBean.getPopular();

            }
            List<HotCommentListBean> hotCommentList = answerDetailBean.getHotCommentList();
            // On an empty or null list only the empty view is set. Hot comments fill hotCommentList
            // only while it is empty, so a loaded comment list is never replaced by them.
            if (hotCommentList == null || hotCommentList.isEmpty()){
                hotCommentAdapter.setEmptyView(R.layout.view_hospital_no_data);
            }else if (this.hotCommentList.isEmpty()) {
                this.hotCommentList.clear();
                this.hotCommentList.addAll(hotCommentList);
                hotCommentAdapter.setNewData(this.hotCommentList);
            }
        }
    }

    @Override
    public void onGetAnswerDetailFailed(String msg) {
        makeText(msg);
    }

    /**
     * Page 1 clears answerList and later pages append to it. An empty page ends the refresh or
     * load-more with no more data, so paging stops. For example, currentPage 2 bringing 10 items
     * after a first page of 10 grows the list to 20 and calls finishLoadMore.
     */
    @Override
    public void onGetAnswerListSuccess(ArrayList<HospitalAnswerBean> answerList) {
        if (currentPage == 1){
            this.answerList.clear();
            if (answerList.isEmpty()){
                smartRefresh.finishRefreshWithNoMoreData();
            }else{
                smartRefresh.finishRefresh();
            }
        }else{
            if (answerList.isEmpty()){
                smartRefresh.finishLoadMoreWithNoMoreData();
            }else{
                smartRefresh.finishLoadMore();
            }
        }
        this.answerList.addAll(answerList);
        answerAdapter.setNewData(this.answerList);
        // The empty view is set only when the merged list is empty, for example when a first page
        // has no answers.
        if (this.answerList.isEmpty()){
            answerAdapter.setEmptyView(R.layout.view_hospital_no_data);
        }

    }

    @Override
    public void onGetAnswerListFailed(String msg) {
        // Both finish calls run because the failed request may have come from either a refresh or
        // a load-more; false marks the attempt as failed.
        smartRefresh.finishLoadMore(false);
        smartRefresh.finishRefresh(false);
        makeText(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the current mode's counter moves. For example, in the single-answer mode page goes
        // from 1 to 2 and the next comment page of answerid is requested, while currentPage stays
        // as it is.
        if (showAllComment) {
            currentPage++;
            getAnswerList();
        }else{
            page++;
            popularP.getPopularCommentList(answerid,page,size);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts the current mode's list at page 1, and the success callback then
        // replaces that list instead of appending.
        if (showAllComment) {
            currentPage = 1;
            getAnswerList();
        }else{
            page = 1;
            popularP.getPopularCommentList(answerid,page,size);
        }
    }

    private void getAnswerList() {
        kpP.kpAnswerList(questionId,currentPage,pageSize);
    }

    @Override
    public void onAnswerLikeSuccess(AnswerLikeBean bean) {
        // Stores the new like flag and shows the stored likenum plus or minus one; the count is
        // not reloaded. For example, likenum 5 with islike 1 shows 6, and with islike 0 shows 4.
        if (answerDetailBean != null && answerDetailBean.getAnswerDetail() !=null ){
            answerDetailBean.getAnswerDetail().setIsLike(bean.getIslike());
            if (bean.getIslike() ==1){
                ivColl.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_hospital_ea003b)));
                tvCollNum.setText(String.valueOf(answerDetailBean.getAnswerDetail().getLikenum() + 1));
            }else{
                ivColl.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_hospital_999999)));
                tvCollNum.setText(String.valueOf(answerDetailBean.getAnswerDetail().getLikenum() - 1));
            }
        }
    }

    @Override
    public void onAnswerLikeFailed(String msg) {
        makeText(msg);
    }

    @Override
    public void onCollectSuccess(String message) {
        // Reloads the answer detail so the collect status and count come back through
        // onGetAnswerDetailSuccess.
        kpP.kpAnswerDetail(""+answerDetailBean.getAnswerDetail().getId());
    }

    @Override
    public void onCollectFailed(String msg) {
        makeText(msg);
    }

    /**
     * Clears the input, then reloads the answer detail and the first comment page for answerid.
     */
    @Override
    public void onCommentAnswerSuccess() {
        etInput.setText("");
        // page is reset so that setCommentList replaces the comment list instead of appending to
        // it.
        if (answerDetailBean != null){
            page = 1;
            kpP.kpAnswerDetail(answerid);
            popularP.getPopularCommentList(answerid,page,size);
        }
    }

    @Override
    public void onCommentAnswerFailed(String msg) {
        makeText(msg);
    }

    //评论
    private int page= 1;
    /**
     * Comment paging for the single-answer mode: page counts from 1, and size is the page length
     * sent to getPopularCommentList.
     */
    private int size= 10;
    /**
     * Stays empty until an answer is picked. onRefresh, onLoadMore and onCommentAnswerSuccess send
     * whatever it holds.
     */
    private String answerid = "";
    private String questionId = "";
    private PopularP popularP;
    private QuestionImgsdapter questionImgsdapter;
    /**
     * Applies the same replace-on-page-1 rule as the answer list, but to hotCommentList and keyed
     * on page. A first page here replaces any hot comments seeded by onGetAnswerDetailSuccess.
     */
    @Override
    public void setCommentList(List<HotCommentListBean> comments) {
        if (page == 1){
            this.hotCommentList.clear();
            if (comments.isEmpty()){
                smartRefresh.finishRefreshWithNoMoreData();
            }else{
                smartRefresh.finishRefresh();
            }
        }else{
            if (comments.isEmpty()){
                smartRefresh.finishLoadMoreWithNoMoreData();
            }else{
                smartRefresh.finishLoadMore();
            }
        }
        this.hotCommentList.addAll(comments);
        hotCommentAdapter.setNewData(this.hotCommentList);
        hotCommentAdapter.notifyDataSetChanged();
        if (this.hotCommentList.isEmpty()){
            hotCommentAdapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    //问题
    @Override
    public void setPopularDetails(PopularDetailBean bean) {
        // A null bean changes nothing. A null image list keeps the current images, while the title
        // and remarks are still updated.
        if (bean!=null){
            if (bean.getImgList()!=null){
                questionImgsdapter.setList(bean.getImgList());
                questionImgsdapter.notifyDataSetChanged();
            }
            tvQuestion.setText(bean.getQuestion());
            tvContent.initWidth(getWindowManager().getDefaultDisplay().getWidth() - 100);
            tvContent.setMaxLines(2);
            tvContent.setCloseText( bean.getRemarks());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true in both branches. Closing the screen goes through
        // finishActivity, and from the single-answer mode back only returns to the answer list.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (showAllComment){
                finishActivity();
            }else{
                showAllComment = true;
                refreshShowAllMode();
            }
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
