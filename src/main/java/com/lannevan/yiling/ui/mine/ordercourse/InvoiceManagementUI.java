/*
 * Lists course orders that can be chosen for an invoice. It keeps a running total of the chosen
 * orders' pay amounts and passes their comma-joined ids to InvoiceApplyUI. initData builds the
 * adapter and then asks CourseOrderP for the list, and setCourseList delivers it. Row toggles go
 * through the adapter callback, and the all-select icon goes through onclick. Both paths mark rows
 * by calling setIscheck on the adapter's beans and rewrite the same icon and price label. The
 * checkAllOnTap flag keeps the icon's next action in step with the row states.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.CourseSelectAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.CourseOrderBean;
import com.lannevan.yiling.presenter.mine.CourseOrderP;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
 * 发票管理UI
 * */
public class InvoiceManagementUI extends SuperActivity implements CourseOrderP.ListFace {
    /**
     * Set to the newest instance in initData. Cleared in onDestroy while it still points at the
     * activity being destroyed.
     */
    public static InvoiceManagementUI managementUI;
    @BindView(R.id.rv_course_list)
    RecyclerView rv_course_list;
    @BindView(R.id.iv_all_selecte)
    ImageView iv_all_selecte;
    @BindView(R.id.tv_invoice_price)
    TextView tv_invoice_price;
    /**
     * Created in initData with this activity as its list callback target.
     */
    private CourseOrderP courseOrderP;
    private CourseSelectAdapter<CourseOrderBean> courseSelectAdapter;
    /**
     * Page size for the single request in initData; only page 1 is ever requested here.
     */
    private int size = 100;
    /**
     * True means the next tap on the all-select icon checks every row, and false means it clears
     * them.
     */
    boolean checkAllOnTap=true;

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_my_invoice_management;
    }

    @Override
    protected void initData() {
        super.initData();
        managementUI=this;
        // The adapter has to exist before the request goes out, because setCourseList dereferences
        // courseSelectAdapter.
        initAdapter();
        courseOrderP = new CourseOrderP(this, this);
        courseOrderP.getCourseorderlist("true",1, size);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("发票管理");
        setGotoBtn("开票记录");
        setBackBtn();
    }

    @Override
    protected void gotoClick() {
        // The title bar's go button, labelled in codeLogic, opens the invoice record list.
        startActivity(InvoiceRecordUI.class, null);
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if a newer instance has not already replaced it.
        if (managementUI == this) {
            managementUI = null;
        }
        super.onDestroy();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_course_list.setLayoutManager(manager);
        courseSelectAdapter = new CourseSelectAdapter<CourseOrderBean>();
        courseSelectAdapter.setActivity(activity);
        rv_course_list.setAdapter(courseSelectAdapter);
        courseSelectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
        courseSelectAdapter.OnChooseclick(new CourseSelectAdapter.OnChooseclick() {
            @Override
            public void setOnChooseclick(int position) {
                // Recomputes from the whole list on every row toggle. If rows pay 10.5 and 20 and
                // only the first is checked, the label shows "共10.5" and the icon stays unchecked.
                // An empty list leaves allChecked true, so the icon shows checked.
                ArrayList<CourseOrderBean> list = courseSelectAdapter.getList();
                // allChecked starts true and is cleared by any unchecked row, so a single
                // unchecked row keeps the icon off.
                boolean allChecked=true;
                BigDecimal total=BigDecimal.ZERO;
                for (int i = 0; i <list.size() ; i++) {
                    if(!list.get(i).isIscheck()){
                        allChecked=false;
                    }else{
                        // BigDecimal.valueOf goes through Double.toString, so 10.5 + 20 sums to
                        // exactly 30.5 instead of carrying binary rounding error.
                        total = total.add(BigDecimal.valueOf(list.get(i).getPaymoney()));
                    }
                }
                if(allChecked){
                    iv_all_selecte.setImageResource(R.mipmap.icon_check_true);
                    checkAllOnTap=false;
                }else{
                    iv_all_selecte.setImageResource(R.mipmap.icon_check_false);
                    checkAllOnTap=true;
                }
                // A total of 30.5 shows as "共30.5", and a zero total shows as "共0.0".
                tv_invoice_price.setText("共"+total.doubleValue());

            }
        });
    }

    @OnClick({R.id.tv_next_btn, R.id.iv_all_selecte})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_next_btn://下一步
                // Checked ids are appended with a trailing comma, so ids 5 and 7 give "5,7,".
                String ids="";
                if (courseSelectAdapter!=null){
                    ArrayList<CourseOrderBean> list = courseSelectAdapter.getList();
                    for (CourseOrderBean bean:list) {
                        if(bean.isIscheck()){
                            ids+=bean.getId()+",";
                        }
                    }
                }
                // Still empty means no row is checked, so the user gets a prompt and nothing
                // opens.
                if(TextUtils.isEmpty(ids)){
                    makeText("请选择开发票的订单！");
                    return;
                }
                // Drops the final comma, turning "5,7," into "5,7".
                ids=ids.substring(0,ids.length()-1);
                Bundle bundle=new Bundle();
                bundle.putString("id",ids);
                bundle.putString("ordertype","2");
                startActivity(InvoiceApplyUI.class,bundle);

                break;
            case R.id.iv_all_selecte://全选
                BigDecimal total=BigDecimal.ZERO;
                // Toggles every row at once and flips checkAllOnTap. Clearing writes "共0.0", which
                // is the same text "共"+0.0 would give.
                if(checkAllOnTap){
                    iv_all_selecte.setImageResource(R.mipmap.icon_check_true);
                    ArrayList<CourseOrderBean> list = courseSelectAdapter.getList();
                    for (CourseOrderBean data:list) {
                        data.setIscheck(true);
                        total = total.add(BigDecimal.valueOf(data.getPaymoney()));
                    }
                    // The beans were changed in place, so the rows must redraw to show their new
                    // check state.
                    courseSelectAdapter.notifyDataSetChanged();
                    checkAllOnTap=false;
                    tv_invoice_price.setText("共"+total.doubleValue());
                }else{
                    iv_all_selecte.setImageResource(R.mipmap.icon_check_false);
                    ArrayList<CourseOrderBean> list = courseSelectAdapter.getList();
                    for (CourseOrderBean data:list) {
                        data.setIscheck(false);
                    }
                    courseSelectAdapter.notifyDataSetChanged();
                    checkAllOnTap=true;
                    tv_invoice_price.setText("共0.0");
                }

                break;

        }
    }

    @Override
    public void addCourseList(List<CourseOrderBean> list) {

    }

    @Override
    public void setCourseList(List<CourseOrderBean> list) {
        // A null result leaves the current rows as they are. A new list does not reset the icon,
        // the flag or the price label.
        if (list != null) {
            courseSelectAdapter.setList(list);
            courseSelectAdapter.notifyDataSetChanged();
        }
    }
}
