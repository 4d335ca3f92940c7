/*
 * Backs a ListView of cities grouped by sort letter, implementing SectionIndexer with a section
 * being a character code. For each row, getView asks getSectionForPosition for the row's first
 * sort character, then getPositionForSection for the first row holding that character. Only that
 * first row shows the letter header; all later rows of the group hide it. The list is held by
 * reference and replaced as a whole through updateListView.
 */
package com.lannevan.yiling.adapter.hospital;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.CitysListBean;

import java.util.List;

public class CitySelectAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Held by reference; every lookup indexes it directly, so it must be non-null and each item's
     * sort letters must be non-empty for charAt(0) to work.
     */
    private List<CitysListBean> citys = null;
    private Context context;

    public CitySelectAdapter(Context mContext, List<CitysListBean> data) {
        this.context = mContext;
        this.citys = data;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param data
     */
    public void updateListView(List<CitysListBean> data) {
        // Swaps the list and redraws; rows and headers are recomputed from the new list on the
        // next getView calls.
        this.citys = data;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.citys.size();
    }

    public Object getItem(int position) {
        return citys.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public List<CitysListBean> getListData(){
        return citys;
    }

    public View getView(final int position, View view, ViewGroup parent) {
      ViewHolder viewHolder = null;
        final CitysListBean mContent = citys.get(position);
        // Only a fresh row inflates the layout and caches its two text views in the tag; a
        // recycled row reads them back, so findViewById runs once per row view.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_hospital_city_choice, null);
            viewHolder.section = (TextView) view.findViewById(R.id.tv_section);
            viewHolder.name = (TextView) view.findViewById(R.id.tv_cityName);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Both branches set the header visibility because a recycled row view keeps whatever
            // the previous position set.
            viewHolder.section.setVisibility(View.VISIBLE);
            viewHolder.section.setText(mContent.getSortLetters());
        } else {
            viewHolder.section.setVisibility(View.GONE);
        }

        viewHolder.name.setText(this.citys.get(position).getName());

        return view;

    }

    public final class ViewHolder {
        private TextView name;
        /**
         * 分类首字母
         */
        private TextView section;
    }

    /**
     * Returns the first sort character's code as-is, so "B" gives 66.
     */
    public int getSectionForPosition(int position) {
        return citys.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类首字母的Char ascii值获取其第一次出现的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan, so each header check made in getView costs O(n). With sort letters A, A, B,
        // section 66 returns 2. With no match it returns -1, which equals no position, so the
        // header stays hidden.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = citys.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

}
