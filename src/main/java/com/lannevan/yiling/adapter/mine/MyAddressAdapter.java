/*
 * A BaseRecyclerAdapter for a user's address book. Each row shows the name, the phone, the joined
 * address and either a default label or a "set default" button. The host registers up to four
 * callbacks: edit, set default, delete and row tap. Each one receives the AddressListBean of the
 * tapped row. ViewHolder binds its views with ButterKnife in reflectionView. prepareData then
 * fills them from the inherited bean field and attaches the click handlers.
 */
package com.lannevan.yiling.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.AddressListBean;

public class MyAddressAdapter<T extends AddressListBean> extends BaseRecyclerAdapter<T> {

    /**
     * These callbacks stay null until their setters run. The edit, default and delete handlers
     * call them without a null check, so those three must be set before the user can tap. Only
     * itemOnclick may be left unset.
     */
    private EditClick editClick;
    private DefaultClick defaultClick;
    private DeleteClick deleteClick;
    private ItemOnclick itemOnclick;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // parent is inherited from BaseRecyclerAdapter. Inflating against it with attachToRoot
        // false gives the row its layout params without adding it to the parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_my_address, parent, false));
    }

    public void setEditClick(EditClick editClick) {
        this.editClick = editClick;
    }

    public void setDefaultClick(DefaultClick defaultClick) {
        this.defaultClick = defaultClick;
    }

    public void setDeleteClick(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public interface EditClick {
        void setEditClick(AddressListBean addressListBean);
    }

    public interface DefaultClick {
        void setDefaultClick(AddressListBean addressListBean);
    }

    public interface DeleteClick {
        void setDeleteClick(AddressListBean addressListBean);
    }

    public interface ItemOnclick {
        void setItemOnclick(AddressListBean addressListBean);
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_userPhone)
        TextView tv_userPhone;
        @BindView(R.id.tv_isdDefault)
        TextView tv_isdDefault;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.btn_addressEdit)
        LinearLayout btn_addressEdit;
        @BindView(R.id.btn_isdDefault)
        TextView btn_isdDefault;
        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.lin_address)
        LinearLayout lin_address;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Address rows have no header content, so this does nothing.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void prepareData() {
            tv_userName.setText(bean.getName());
            tv_userPhone.setText(bean.getMobile());
            btn_delete.setVisibility(View.VISIBLE);
            // When province and city names are equal, the province is left out. For example,
            // province "P", city "P", area "A" and address "S" render as "PAS" rather than "PPAS".
            // getProvincename must not be null, or equals throws.
            if (bean.getProvincename().equals(bean.getCityname())) {
                tv_address.setText(bean.getCityname() + bean.getAreaname() + bean.getAddress());
            } else {
                tv_address.setText(bean.getProvincename() + bean.getCityname() + bean.getAreaname() + bean.getAddress());
            }
            // 0 means not the default, so the label is hidden and the button offered; any other
            // value counts as default and shows the label instead.
            if (bean.getIsdefault() == 0) {
                tv_isdDefault.setVisibility(View.GONE);
                btn_isdDefault.setVisibility(View.VISIBLE);
            } else {
                tv_isdDefault.setVisibility(View.VISIBLE);
                btn_isdDefault.setVisibility(View.GONE);
            }
            // The handlers read the holder's bean field when clicked, so they act on the address
            // of the holder's latest binding.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteClick.setDeleteClick(bean);
                }
            });
            btn_isdDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    defaultClick.setDefaultClick(bean);
                }
            });
            btn_addressEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editClick.setEditClick(bean);
                }
            });
            lin_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row tap is the only callback guarded against null, so a host may leave
                    // it unset.
                    if (itemOnclick!=null) {
                        itemOnclick.setItemOnclick(bean);
                    }
                }
            });
        }

        /**
         * Address rows have no footer content, so this does nothing.
         */
        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
