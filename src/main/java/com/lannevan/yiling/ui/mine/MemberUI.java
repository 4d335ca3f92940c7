/*
 * Shows the user's membership card and the descriptions of four membership levels. initData
 * creates a MemberP with this activity as its callback and starts two requests. Their answers
 * arrive in getUserLevel and getMemberList. These write to separate sets of views, so either
 * answer may arrive first. The header title and buttons are set in codeLogic.
 */
package com.lannevan.yiling.ui.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.MemberBean;
import com.lannevan.yiling.bean.mine.MemberListBean;
import com.lannevan.yiling.presenter.mine.MemberP;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 会员等级界面
 */

public class MemberUI extends SuperActivity implements MemberP.Face {

    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_member)
    ImageView imgMember;
    @BindView(R.id.tv_remark)
    HtmlTextView tvRemark;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_des1)
    HtmlTextView tvDes1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_des2)
    HtmlTextView tvDes2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_des3)
    HtmlTextView tvDes3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_des4)
    HtmlTextView tvDes4;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.lin4)
    LinearLayout lin4;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    private MemberP memberP;


    @Override
    protected void initData() {
        super.initData();
        memberP = new MemberP(this, this);
        // The two requests are independent: getUserLevel fills the top card and getMemberList
        // fills the four level rows.
        memberP.getUserLevel();
        memberP.getMemberList();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("会员规则");
        setTitle("会员等级");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void gotoClick() {
    }

    //获取用户信息
    @Override
    public void getUserLevel(MemberBean bean) {
        // A null result leaves the card as it was laid out, with no text or image changed.
        if (bean == null) {
            return;
        }

        tvMemberName.setText(bean.getName());
        // The end time is shown exactly as received after the fixed label, with no date
        // formatting.
        tvTime.setText("有效期：" + bean.getEndtime());
        // The remark is HTML, and the image getter is bound to the same view, so pictures
        // referenced in the HTML load into that view.
        tvRemark.setHtml(bean.getRemark(), new HtmlHttpImageGetter(tvRemark));

        // Only levels 1, 2 and 3 have their own image; any other value, such as 4, 0 or -1, falls
        // to the last branch and gets zs_members.
        if (bean.getLevel() == 1) {
            imgMember.setImageResource(R.mipmap.pt_members);
        } else if (bean.getLevel() == 2) {
            imgMember.setImageResource(R.mipmap.by_members);
        } else if (bean.getLevel() == 3) {
            imgMember.setImageResource(R.mipmap.hj_members);
        } else {
            imgMember.setImageResource(R.mipmap.zs_members);
        }
    }

    //获取会员等级
    @Override
    public void getMemberList(List<MemberListBean> list) {
        // Null skips the update; an empty list also changes nothing since the loop never runs.
        if (list == null) {
            return;
        }

        // Each entry is placed by its level, not by its index, so list order does not matter; if
        // two entries share a level, the later one overwrites the earlier.
        for (int i = 0; i < list.size(); i++) {
            MemberListBean bean = list.get(i);

            if (bean.getLevel() == 1) {
                tvName1.setText(bean.getName());
                tvTitle1.setText(bean.getSatisfy());
                tvDes1.setHtml(bean.getRemark(), new HtmlHttpImageGetter(tvDes1));
            } else if (bean.getLevel() == 2) {
                tvName2.setText(bean.getName());
                tvTitle2.setText(bean.getSatisfy());
                tvDes2.setHtml(bean.getRemark(), new HtmlHttpImageGetter(tvDes2));
            } else if (bean.getLevel() == 3) {
                tvName3.setText(bean.getName());
                tvTitle3.setText(bean.getSatisfy());
                tvDes3.setHtml(bean.getRemark(), new HtmlHttpImageGetter(tvDes3));
            } else if (bean.getLevel() == 4) {
                tvName4.setText(bean.getName());
                tvTitle4.setText(bean.getSatisfy());
                tvDes4.setHtml(bean.getRemark(), new HtmlHttpImageGetter(tvDes4));
            }
        }
    }

}
