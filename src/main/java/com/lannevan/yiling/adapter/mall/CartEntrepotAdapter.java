/*
 * List adapter for picking a depot. Each row is one depot group, given as a list of PayShopBean,
 * and shows the depot name, the total item count, and a checked or unchecked icon. A row is
 * checked only when its position equals selectPosition. A click only reports the position to
 * Callback; the caller has to call setPos and redraw to move the check.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.view.View;

import com.allen.library.CommonTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperBaseAdapter;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.bean.mall.PayShopBean;

import java.util.List;

public class CartEntrepotAdapter extends SuperBaseAdapter<List<PayShopBean>> {
    /**
     * -1 means no row is selected.
     */
    private int selectPosition = -1;
    private Callback callback;

    public CartEntrepotAdapter(Context context, List<List<PayShopBean>> shopdeparts) {
        super(context, shopdeparts);
    }

    public int getPos() {
        return selectPosition;
    }

    public void setPos(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_entrepot;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void bindViewDatas(ViewHolder h, List<PayShopBean> data, final int position) {
        CommonTextView ctv_name = (CommonTextView) h.getView(R.id.ctv_name);
        int count = 0;
        String depotname = "";
        // The name is overwritten on each pass, so the name of the last entry is shown. The counts
        // of all skus in all entries are added up; for example, counts 2, 3 and 1 show "6件".
        for (PayShopBean shopListBean : data) {
            depotname = shopListBean.getDepotname();
            for (SkuListBean skuslistBean : shopListBean.getSkuList()) {
                count += skuslistBean.getCount();
            }
        }
        ctv_name.setLeftTextString(depotname);
        ctv_name.setRightTextString(count + "件");
        if (selectPosition == position) {
            ctv_name.setLeftDrawableLeft(mContext.getResources().getDrawable(R.mipmap.icon_cart_true));
        } else {
            ctv_name.setLeftDrawableLeft(mContext.getResources().getDrawable(R.mipmap.icon_cart_false));
        }
        ctv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Clicking does not change selectPosition itself.
                    callback.itemClick(position);
                }
            }
        });
    }

    public interface Callback {
        void itemClick(int position);
    }
}
