/*
 * Builds an outer list in which each row shows a group title and a nested RecyclerView. The nested
 * list is a three-column grid of that group's children, driven by FunctionListAdapter. A tap in a
 * grid starts FunctionListInfoUI with the tapped child's index and the whole outer group bean as
 * extras. There is no listener interface; navigation happens directly from the adapter's context.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.ui.mall.FunctionListInfoUI;

import java.io.Serializable;
import java.util.List;

public class FunctionListAdapter1 extends RecyclerView.Adapter<FunctionListAdapter1.ViewHolder> {

    public FunctionListAdapter1(Context context, List<GetGoodListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<GetGoodListBean> list) {
        this.list = list;
    }

    private Context context;
    private List<GetGoodListBean> list;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent leaves the root's layout_* attributes unapplied against the outer
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_function1, null);



        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.title.setText(list.get(position).getName());

        List<GetGoodListBean.ChildrenBean> childlist= list.get(position).getChildren();

        // Each bind builds a fresh inner adapter and layout manager, replacing whatever a recycled
        // holder had.
        FunctionListAdapter adapter = new FunctionListAdapter(context,childlist);
        holder.rlv.setAdapter(adapter);
        // Three columns, so the children fill rows of three, for example seven children take three
        // grid rows.
        GridLayoutManager manager = new GridLayoutManager(context,3);
        holder.rlv.setLayoutManager(manager);

        adapter.setOnClickItem(new FunctionListAdapter.OnClickItem() {
            @Override
            public void onClick(int position1) {

                Intent intent = new Intent(context, FunctionListInfoUI.class);
                intent.putExtra("position",position1);
                // The cast needs GetGoodListBean to implement Serializable, otherwise it throws
                // ClassCastException when the tap happens.
                intent.putExtra("tabinfo", (Serializable) list.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private RecyclerView rlv;

        public ViewHolder(@NonNull View view) {
            super(view);

            title = view.findViewById(R.id.title);
            rlv = view.findViewById(R.id.rlv);


        }
    }




}
