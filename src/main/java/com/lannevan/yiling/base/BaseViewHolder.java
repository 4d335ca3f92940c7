/*
 * Wraps one inflated row view and caches its child views by id, so each id is searched under the
 * row only once. getRecyclerHolder inflates the layout and builds the holder. Every setter goes
 * through getView, and most return the holder so calls can be chained. Image URLs are handed to
 * GlideUtils together with the holder's context.
 */
package com.lannevan.yiling.base;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.utils.GlideUtils;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled lazily by getView. An id that is not found caches null, so the next lookup searches
     * the row again.
     */
    private SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;
    /**
     * Static, so it holds only the most recently created holder; each getRecyclerHolder call
     * overwrites it.
     */
    private static BaseViewHolder viewHolder;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    /**
     * 获取RecyclerViewHolder对象
     *
     * @param context  上下文对象
     * @param parent   ViewGroup
     * @param layoutId 布局ID
     * @return 返回BaseViewHolder对象
     */
    public static BaseViewHolder getRecyclerHolder(Context context, ViewGroup parent, int layoutId, boolean inflateWithParent) {
        View itemView;
        if (inflateWithParent) {
            // With the parent given and attachToRoot false, the root's layout attributes are built
            // for the RecyclerView, which attaches the view itself later.
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            viewHolder = new BaseViewHolder(context, itemView);
        } else {
            // Without a parent, the inflater cannot build layout params for the root from its
            // layout attributes.
            itemView = LayoutInflater.from(context).inflate(layoutId, null, false);
            viewHolder = new BaseViewHolder(context, itemView);
        }
        return viewHolder;
    }

    /**
     * 根据id获取控件
     *
     * @param viewId 控件id
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the type the caller assigns to must match the real view, or a
        // ClassCastException occurs at that assignment.
        return (T) view;
    }
    /**
     * 设置文字加删除线
     */
    public BaseViewHolder setPaint(int viewId) {
        TextView textView = getView(viewId);
        int paintFlags = textView.getPaintFlags();
        // OR-ing keeps the existing paint flags and only adds strike-through.
        textView.setPaintFlags(paintFlags | Paint.STRIKE_THRU_TEXT_FLAG);
        return this;
    }
    /**
     * 设置文字
     */
    public BaseViewHolder setText(int viewId, String text) {
        // A null text leaves whatever a recycled row showed before. A missing view is skipped
        // here, while most other setters assume the view exists.
        if(text!=null){
            TextView textView = getView(viewId);
            if(textView!=null) {
                textView.setText(text);
            }
        }
        return this;
    }

    /**
     * 设置文字可输入
     */
    public BaseViewHolder setEdText(int viewId, String text) {
        if(text!=null){
            EditText textView = getView(viewId);
            if(textView!=null) {
                textView.setText(text);
            }
        }
        return this;
    }
    /**
     * 设置颜色文字
     */
    public BaseViewHolder setText2(int viewId, String text) {
        if(text!=null){
            TextView textView = getView(viewId);
            // The text is parsed as HTML markup, so tags such as font colors are rendered rather
            // than shown literally.
            textView.setText(Html.fromHtml(text));
        }
        return this;
    }
    /**
     * 设置文字颜色
     */
    public BaseViewHolder setTextColor(int viewId, int colorId) {
        TextView textView = getView(viewId);
        // The int is applied directly as an ARGB color value; it is not resolved as a color
        // resource.
        textView.setTextColor(colorId);
        return this;
    }
    /**
     * 设置控件状态
     */
    public BaseViewHolder setEnabled(int viewId, boolean enabled) {
        View view = getView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    /**
     * 设置图片
     */
    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    /**
     * 设置图片
     */
    public BaseViewHolder setImageResource(int viewId, String url) {
        ImageView imageView = getView(viewId);
        GlideUtils.loadUrl(mContext,url,imageView);
        return this;
    }
    /**
     * 设置图片圆角
     */
    public BaseViewHolder setImageResourceGlide(int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Hands a corner radius of 3.0F to GlideUtils.loadRoundUrl.
        GlideUtils.loadRoundUrl(mContext,url,3.0F,imageView);
        return this;
    }
    /**
     * 获取文字
     */
    public String getText(int viewId) {
        TextView textView = getView(viewId);
        // Reads whatever the view currently shows, including user edits for an EditText.
        return textView.getText().toString();
    }
     /** 设置背景资源
     */
    public void setBg(int viewId, int bgId) {
        // Unlike most setters, setBg and setVisibility return void, so they end a call chain.
        View view = getView(viewId);
        view.setBackgroundResource(bgId);
    }
    /**
     *控制可见性
     */
    public void setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
    }
    /**
     * 设置点击事件
     */
    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
    /**
     * 设置背景资源
     */
    public BaseViewHolder setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }
    /**
     *条目点击事件
     */
    public interface  onListent{
        /**
         * Callback contract carrying the clicked view and its adapter position; nothing in this
         * class calls it.
         */
        void onItemClick(View view, int position);
    }
}
