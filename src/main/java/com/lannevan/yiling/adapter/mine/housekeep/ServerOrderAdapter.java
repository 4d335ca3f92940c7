/*
 * Shows four placeholder order rows inflated from one layout and binds nothing to them, and its
 * holder keeps no child views.
 */
package com.lannevan.yiling.adapter.mine.housekeep;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.yiling.R;

public class ServerOrderAdapter extends RecyclerView.Adapter<ServerOrderAdapter.ViewHolder> {
    private Context context;
    public ServerOrderAdapter(Context context){
        this.context=context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_server, null);
return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at four because there is no data source, so it never changes.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
