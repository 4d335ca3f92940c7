/*
 * Shows the goods attached to the current live room in a vertical list half the screen tall, with
 * one of two row layouts chosen once in onBaseInit. When LiveInformation reports the user as the
 * room creator, each row gets a button that toggles the item's hang status on the server, then
 * reloads the list and tells the room's IM group. Otherwise each row opens a detail screen through
 * startProductDeta. getData fetches the whole list and replaces the adapter's contents; it runs at
 * init, after each toggle, and on refresh or load-more. Tapping the backdrop or touching outside
 * the panel hides it through LiveViewUtils.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.bean.mall.CartBean;
import com.lannevan.yiling.bean.mall.CollectionBean;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.bean.mall.MembersGroup;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.presenter.mall.GoodDetailP;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.FindLiveGoodsListBean;
import com.lannevan.yiling.ui.live.bean.GetskuliveBean;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.CommodityBean;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.widget.jzvd.JZUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MenuViewerPlauginView extends RoomView implements XRecyclerView.LoadingListener, GoodDetailP.Face {

    /**
     * Assigned in onBaseInit, so setHeight throws a NullPointerException if it is called before
     * init has run.
     */
    private RecyclerView mMenViewerRv;
    /**
     * Raw-typed adapter holding FindLiveGoodsListBean rows; getData's callback replaces its whole
     * list with each response.
     */
    private BaseRecyclerAdapter mAdapter;
    private View mNoData;
    /**
     * Created with this view as its Face, but every Face callback below is empty, so nothing the
     * presenter reports is used.
     */
    private GoodDetailP mGoodDetailP;

    public MenuViewerPlauginView(Context context) {
        super(context);
    }

    public MenuViewerPlauginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuViewerPlauginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The isFull argument is ignored: every call sets match-parent width (-1) and half the screen
     * height, e.g. a 1920 px tall screen gives a 960 px list.
     */
    public void setHeight(boolean isFull) {
        ViewGroup.LayoutParams layoutParams = mMenViewerRv.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = JZUtils.getScreenHeight(getContext()) / 2;
        mMenViewerRv.setLayoutParams(layoutParams);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mMenViewerRv = ((RecyclerView) findViewById(R.id.men_viewer_rv));
        mNoData = findViewById(R.id.no_data);
        mGoodDetailP = new GoodDetailP(this, getActivity());
        // A tap on the panel's root container hides the whole panel.
        findViewById(R.id.view_men_rl).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveViewUtils.setGone(MenuViewerPlauginView.this);
            }
        });
        mMenViewerRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Applies the same sizing as setHeight by editing the existing LayoutParams object in
        // place.
        ViewGroup.LayoutParams layoutParams = mMenViewerRv.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = JZUtils.getScreenHeight(getContext()) / 2;
        // The creator check runs only here, so the row layout and behaviour are fixed for the
        // lifetime of this view.
        if (LiveInformation.getInstance().isCreater()) {
            mAdapter = new BaseRecyclerAdapter<FindLiveGoodsListBean>(getContext(), R.layout.adapter_menu_creater) {
                @Override
                public void convert(BaseViewHolder holder, final FindLiveGoodsListBean s) {

                    if (s.getType() == 0) {
                        holder.setVisibility(R.id.ll, View.VISIBLE);
                    } else {
                        holder.setVisibility(R.id.ll, View.INVISIBLE);
                    }
                    holder.setText(R.id.tv_title, s.getName());
                    holder.setText(R.id.name, s.getIntroduction());
                    holder.setImageResourceGlide(R.id.iv_img, s.getImgurl());
                    holder.setText(R.id.price, "¥" + s.getPrice());
                    holder.setText(R.id.stock, "" + s.getStock());
                    holder.setText(R.id.salecount, "0");
                    // The button label comes from the server's ishang value: 0 shows 挂起, and any
                    // other value shows 已挂起.
                    if (s.getIshang() == 0) {
                        holder.setText(R.id.update, "挂起");
                    } else {
                        holder.setText(R.id.update, "已挂起");
                    }
                    // This runs after the type check and sets ll again, so ll ends invisible
                    // whenever getIsExpert() is 2 and visible otherwise, with price_tv shown only
                    // in the first case.
                    if (LiveInformation.getInstance().getIsExpert()==2){
                        holder.setVisibility(R.id.ll,View.INVISIBLE);
                        holder.setVisibility(R.id.price_tv,View.VISIBLE);
                    }else{
                        holder.setVisibility(R.id.ll,View.VISIBLE);
                        holder.setVisibility(R.id.price_tv,View.GONE);
                    }
                    holder.setOnClickListener(R.id.update, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The status sent is the opposite of the row's current ishang, e.g.
                            // ishang 0 sends "1" and ishang 1 sends "0"; liveid is the room id and
                            // proid the item's real id.
                            Map<String, String> mapIsHan = new HashMap<>();
                            mapIsHan.put("liveid", LiveInformation.getInstance().getRoomId());
                            mapIsHan.put("proid", s.getRealId() + "");
                            if (s.getIshang() == 0) {
                                mapIsHan.put("status", 1 + "");
                            } else {
                                mapIsHan.put("status", 0 + "");
                            }
                            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<GetskuliveBean>() {
                                                   @Override
                                                   public void onSuccess(String result) {
                                                       super.onSuccess(result);
                                                       CommodityBean commodityBean = new CommodityBean();
                                                       commodityBean.setSskuid(s.getRealId() + "");
                                                       commodityBean.setType("4");
                                                       // Flips the label based on the text shown now rather
                                                       // than on s.getIshang(). If it shows 挂起, it becomes
                                                       // 已挂起 and IsPending is "1", and the reverse gives
                                                       // "0".
                                                       if (holder.getText(R.id.update).equals("挂起")) {
                                                           holder.setText(R.id.update, "已挂起");
                                                           commodityBean.setIsPending("1");
                                                       } else {
                                                           holder.setText(R.id.update, "挂起");
                                                           commodityBean.setIsPending("0");
                                                       }
                                                       // Reloads the list so rows rebind from fresh ishang
                                                       // values. The type "4" CommodityBean JSON then goes
                                                       // to the room's IM group, carrying the sskuid and
                                                       // pending flag for the other clients.
                                                       MenuViewerPlauginView.this.getData();
                                                       TUIKitImpl.sendGroupMes(1, new Gson().toJson(commodityBean), LiveInformation.getInstance().getRoomBean().getImGroupId());
                                                   }

                                                   @Override
                                                   public Class<GetskuliveBean> getHttpClass() {
                                                       return GetskuliveBean.class;
                                                   }
                                               }, R.string.editishang,
                                    mapIsHan);
                        }
                    });
                }
            };
        } else {
            // Viewer rows show prices and route both the whole item and its shopping button to
            // startProductDeta.
            mAdapter = new BaseRecyclerAdapter<FindLiveGoodsListBean>(getContext(), R.layout.adapter_menu_viewer) {
                @Override
                public void convert(BaseViewHolder holder, final FindLiveGoodsListBean s) {
                    if (s.getType() == 0) {
                        holder.setVisibility(R.id.tv_price, View.VISIBLE);
                    } else {
                        holder.setVisibility(R.id.tv_price, View.INVISIBLE);
                    }
                    // tv_update carries getPrice() and tv_price carries getXprice().
                    holder.setText(R.id.tv_update, "¥" + s.getPrice());
                    holder.setText(R.id.tv_title, s.getName());
                    holder.setText(R.id.tv_price, "¥" + s.getXprice());
                    holder.setImageResourceGlide(R.id.iv_img, s.getImgurl());
                    holder.setOnClickListener(R.id.item, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startProductDeta(s);
                        }
                    });
                    holder.setOnClickListener(R.id.shopping, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startProductDeta(s);
                        }
                    });
                    // Runs after the type check on tv_price, so the expert value decides the final
                    // state. At 2, tv_price is hidden and price_tv shown; otherwise tv_price is
                    // visible for every type.
                    if (LiveInformation.getInstance().getIsExpert()==2){
                        holder.setVisibility(R.id.tv_price,View.INVISIBLE);
                        holder.setVisibility(R.id.price_tv,View.VISIBLE);
                        holder.setText(R.id.tv_update, "¥" + s.getPrice());
                    }else{
                        holder.setVisibility(R.id.price_tv,View.GONE);
                        holder.setVisibility(R.id.tv_price,View.VISIBLE);
                    }
                }

            };
        }
        // The adapter must be assigned before getData runs, because its success callback calls
        // mAdapter.setList.
        mMenViewerRv.setAdapter(mAdapter);
        getData();
    }

    /**
     * Posts a browse record (anchor id, goods id, live id) and, without waiting for the reply,
     * navigates at once. The reply is parsed as GetskuliveBean and otherwise ignored.
     */
    public void startProductDeta(FindLiveGoodsListBean s) {
        Map<String, String> mapBro = new HashMap<>();
        mapBro.put("anchorId", LiveInformation.getInstance().getCreaterId());
        mapBro.put("goodsId", s.getRealId() + "");
        mapBro.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<GetskuliveBean>() {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
            }

            @Override
            public Class<GetskuliveBean> getHttpClass() {
                return GetskuliveBean.class;
            }
        }, R.string.addGoodsBrowse, mapBro);
        // Type 0 items open ProductDetailUI with type "11", skuid, sskuid, the room id and an
        // empty actid. Any other type is routed by content type.
        if (s.getType() == 0) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            bundle.putString("type", "11");
            bundle.putString("skuid", s.getSkuid() + "");
            bundle.putString("actid", "");
            bundle.putString("sskuid", s.getSskuid() + "");
            bundle.putString("liveid", LiveInformation.getInstance().getRoomBean().getId() + "");
            intent.setClass(getActivity(), ProductDetailUI.class);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        } else {
            // Content type 0 opens ExportDetailUI, and 1 or 2 open VideoDetailUI, each passing the
            // course id as a string. Any other value opens nothing, though the browse record has
            // already been sent.
            switch (s.getContenttype()) {
                case 0:
                    Intent intent1 = new Intent(getContext(), ExportDetailUI.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("courseid", s.getCuid() + "");
                    intent1.putExtras(bundle1);
                    getActivity().startActivity(intent1);
                    break;
                case 1:
                case 2:
                    Intent intent = new Intent(getContext(), VideoDetailUI.class);
                    intent.putExtra("courseid", "" + s.getCuid());
                    getActivity().startActivity(intent);
                    break;
            }

        }
    }

    /**
     * Returning true consumes the outside touch after hiding the panel, so the touch is not
     * handled further.
     */
    @Override
    protected boolean onTouchDownOutside(MotionEvent event) {
        LiveViewUtils.setGone(this);
        return true;
    }

    /**
     * Layout resource that RoomView uses for this panel's content.
     */
    @Override
    protected int onCreateContentView() {
        return R.layout.view_men_viewer_plaugin;
    }

    /**
     * Every call requests the room's full list by the room bean's id; there is no paging state, so
     * each response replaces what is shown.
     */
    public void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("liveId", "" + LiveInformation.getInstance().getRoomBean().getId());
        params.put("type", "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindLiveGoodsListBean>() {
                               @Override
                               public void onSuccess(ArrayList<FindLiveGoodsListBean> result) {
                                   super.onSuccess(result);
                                   // An empty result shows the no-data view, and setList still
                                   // receives the empty list so earlier rows are cleared.
                                   if (result.size() == 0) {
                                       mNoData.setVisibility(View.VISIBLE);
                                   } else {
                                       mNoData.setVisibility(View.GONE);
                                   }
                                   mAdapter.setList(result);
                               }

                               @Override
                               public Class<FindLiveGoodsListBean> getHttpClass() {
                                   return FindLiveGoodsListBean.class;
                               }
                           }, R.string.findLiveGoodsListNew,
                params);
    }

    /**
     * onRefresh and onLoadMore both refetch the same full list and replace the rows, so load-more
     * never appends.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
        getData();
    }

    /**
     * The GoodDetailP.Face results below are accepted and discarded.
     */
    @Override
    public void putCollectionBeanSu(CollectionBean collectionBean) {

    }

    @Override
    public void getDetailSuccess(GoodDetailBean goodDetailBean) {

    }

    @Override
    public void getLjgmData(CartBean body) {

    }

    @Override
    public void getMembersGroupSuccess(int pos, MembersGroup membersGroup) {

    }
}
