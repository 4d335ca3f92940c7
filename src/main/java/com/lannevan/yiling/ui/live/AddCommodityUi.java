/*
 * Lists a shop's goods page by page and lets the user mark items as added, with a live price and
 * stock, then returns the combined selection to the caller. initData adopts any list passed in,
 * builds the adapter and calls getUserInfo. Its callback stores userInfoBean and calls
 * getListData, which picks an endpoint by user type and fills the adapter. Items added here
 * collect in mList. On back, from the title button or the key, they are appended to
 * getskuliveBeanList and returned under "GetskuliveBeanList". Stock edits to passed-in items are
 * written straight into those beans by a text watcher.
 */
package com.lannevan.yiling.ui.live;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.GetskuliveBean;
import com.lannevan.yiling.ui.live.bean.GetskuliveBeanList;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 添加商品
 */
public class AddCommodityUi extends SuperActivity implements XRecyclerView.LoadingListener{
    @BindView(R.id.title_bg)
    View mTitleBg;
    @BindView(R.id.getskulivelist)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.search)
    EditText mSearch;
    private BaseRecyclerAdapter mLiveBroadCastRvAdapter;
    /**
     * Search text sent as the "name" parameter; empty until Enter is pressed in the search box.
     */
    private String name = "";
    private String mType;
    /**
     * One-based page index: reset to 1 by search and refresh, incremented by load-more, e.g. 1
     * then 2 for the second batch of 10.
     */
    private int page = 1;
    /**
     * Items added during this visit; cleared whenever page 1 is reloaded, so a new search or
     * refresh drops them.
     */
    private List<GetskuliveBean> mList = new ArrayList<>();
    /**
     * Holds only the most recently loaded page from the server; the stock watcher reads it to
     * restore a bean's server stock when its field is cleared.
     */
    private List<GetskuliveBean> getskulivelist=new ArrayList<>();
    /**
     * The result list sent back to the caller. When the screen opens it is replaced by the passed-in
     * list, so the earlier choices stay in it.
     */
    GetskuliveBeanList getskuliveBeanList =new GetskuliveBeanList();
    /**
     * Null until getUserInfo succeeds; getListData and every row bind read getUsertype from it, so
     * the list is only requested after it is set.
     */
    UserInfoBean userInfoBean;
    /**
     * Selection passed in by the caller under "mBundleExtra"; its beans are shown as added and
     * edited in place.
     */
    private GetskuliveBeanList mMBundleExtra;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_commodity;
    }
    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMBundleExtra = (GetskuliveBeanList) bundle.getSerializable("mBundleExtra");
            mType = bundle.getString("type");
        }
        // The passed list is adopted only when it carries a list; otherwise the freshly created
        // empty result object stays in place.
        if (null != mMBundleExtra && null != mMBundleExtra.getList()) {
            getskuliveBeanList = mMBundleExtra;
        }
        mTitleBg.setBackgroundColor(Color.parseColor("#1A1A1A"));
        setTitle("选择商品");
        setTitColor("#FFFFFF");
        setBackBtn();
        // Returns the passed-in items plus everything added in this visit.
        setBackBtnIv(R.mipmap.white_return, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (GetskuliveBean getskuliveBean : mList) {
                    getskuliveBeanList.getList().add(getskuliveBean);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("GetskuliveBeanList", getskuliveBeanList);
                finishActivityForResult(bundle);
            }
        });
        mLiveBroadCastRvAdapter = new BaseRecyclerAdapter<GetskuliveBean>(this, R.layout.item_add_commodity) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, GetskuliveBean getskuliveBean) {
                EditText stockField = baseViewHolder.getView(R.id.live_stock);
                // The watcher from the row's previous binding is kept in the field's tag and
                // removed here. Without this, a recycled row would keep writing stock into the
                // bean it showed before.
                Object oldWatcher = stockField.getTag(R.id.live_stock);
                if (oldWatcher instanceof TextWatcher) {
                    stockField.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Label and price follow membership in mList, which is checked with equals; the
                // label text itself later serves as the add/remove state.
                if (mList.contains(getskuliveBean)) {
                    baseViewHolder.setText(R.id.add, "已添加");
                    baseViewHolder.setEdText(R.id.live_pri, getskuliveBean.getLivePrice());
                } else {
                    baseViewHolder.setText(R.id.add, "添加");
                    baseViewHolder.setEdText(R.id.live_pri, "");
                }
                // Passed-in items are matched by getSskuid and override the label and price, so
                // earlier choices still show as added.
                if (null != mMBundleExtra && null != mMBundleExtra.getList()) {
                    getskuliveBeanList = mMBundleExtra;
                    for (GetskuliveBean passedInBean : mMBundleExtra.getList()) {
                        if(getskuliveBean.getSskuid() == passedInBean.getSskuid()) {
                            baseViewHolder.setText(R.id.add, "已添加");
                            baseViewHolder.setEdText(R.id.live_pri, passedInBean.getLivePrice());
                            // The stock field is only overwritten when the passed-in stock differs
                            // from the server's stock for the same item.
                            if(passedInBean.getStock() != getskuliveBean.getStock()) {

                                baseViewHolder.setEdText(R.id.live_stock, passedInBean.getStock()+"");
                            }
                        }
                    }

                }
            baseViewHolder.setImageResource(R.id.url, getskuliveBean.getImgurl());
            baseViewHolder.setText(R.id.context_text, getskuliveBean.getName());
            baseViewHolder.setText(R.id.skuid, getskuliveBean.getSkuid() + "人看过");
            baseViewHolder.setText(R.id.price, "¥" + getskuliveBean.getPrice());
            baseViewHolder.setText(R.id.stock, "" + getskuliveBean.getStock());
            baseViewHolder.setText(R.id.salecount, "" + getskuliveBean.getSalecount());
                // Type-7 users have the price and stock inputs hidden; on add they get the list
                // price and a stock of 10000.
                if (userInfoBean.getUsertype() == 7) {
                    baseViewHolder.setVisibility(R.id.ll, View.INVISIBLE);
                    baseViewHolder.setVisibility(R.id.price_tv, View.INVISIBLE);
                    baseViewHolder.setVisibility(R.id.price_Rl, View.INVISIBLE);
                } else {
                    baseViewHolder.setVisibility(R.id.ll, View.VISIBLE);
                    baseViewHolder.setVisibility(R.id.price_tv, View.VISIBLE);
                    baseViewHolder.setVisibility(R.id.price_Rl, View.VISIBLE);

                }
                //添加商品的数量
            EditText editText  = baseViewHolder.getView(R.id.live_stock);
            // Only acts on passed-in items. Typed stock is parsed into the matching passed-in
            // bean, and an emptied field restores the server stock found in getskulivelist. Text
            // that is not a whole number makes parseInt throw.
            TextWatcher stockWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // With nothing passed in, stock for new items is read only when the add button
                    // is pressed.
                    if (null == mMBundleExtra || null == mMBundleExtra.getList()) {
                        return;
                    }
                    for (GetskuliveBean passedInBean : mMBundleExtra.getList()) {
                        if(getskuliveBean.getSskuid() == passedInBean.getSskuid()) {
                            if (baseViewHolder.getText(R.id.live_stock).equals("")){
                                for (GetskuliveBean serverBean : getskulivelist) {
                                    if(getskuliveBean.getSskuid() == serverBean.getSskuid()) {
                                        passedInBean.setStock(serverBean.getStock()) ;
                                }
                            }
                            }else {
                                passedInBean.setStock(Integer.parseInt(baseViewHolder.getText(R.id.live_stock))) ;
                            }

                        }
                    }
                }
            };
            editText.addTextChangedListener(stockWatcher);
            editText.setTag(R.id.live_stock, stockWatcher);
            // Toggles the row. Removing drops every result entry with the same sskuid and the bean
            // from mList. Adding requires a live price unless the user is type 7.
            baseViewHolder.setOnClickListener(R.id.add, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (baseViewHolder.getText(R.id.add).equals("已添加")) {
                        // An explicit iterator allows removal while walking the list without a
                        // ConcurrentModificationException.
                        Iterator<GetskuliveBean> iterator = getskuliveBeanList.getList().iterator();
                        while (iterator.hasNext()) {
                            if(getskuliveBean.getSskuid() == iterator.next().getSskuid()) {
                                iterator.remove();
                            }
                        }
                        mList.remove(getskuliveBean);
                        baseViewHolder.setText(R.id.add, "添加");
                        baseViewHolder.setText(R.id.live_pri,"");
                    } else {
                        // Type-7 users skip the price check, since their price is copied from the
                        // list price below.
                        if (userInfoBean.getUsertype() == 7) {
                        } else {
                            if ("".equals(baseViewHolder.getText(R.id.live_pri))) {
                                ToastUtil.showMessage(AddCommodityUi.this,"请输入直播价格");
                                return;
                            }
                        }
                        if (userInfoBean.getUsertype() == 7) {
                            getskuliveBean.setLivePrice(getskuliveBean.getPrice()+"");
                            getskuliveBean.setStock(10000);
                        } else {
                            getskuliveBean.setLivePrice(baseViewHolder.getText(R.id.live_pri));
                            // An empty stock field leaves the bean's server stock unchanged.
                            if( null != baseViewHolder.getText(R.id.live_stock)&& !"".equals( baseViewHolder.getText(R.id.live_stock))){
                                getskuliveBean.setStock(Integer.parseInt(baseViewHolder.getText(R.id.live_stock)));
                            }
                        }
                        baseViewHolder.setText(R.id.add, "已添加");
                        mList.add(getskuliveBean);
                    }

                }
            });
            }
        };
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mXRecyclerView.setAdapter(mLiveBroadCastRvAdapter);
        mXRecyclerView.setLoadingMoreEnabled(true);
        mXRecyclerView.setPullRefreshEnabled(true);
        mXRecyclerView.setLoadingListener(this);
        getUserInfo();


    }

    /**
     * Enter runs a search from page 1 with the search box text and is consumed. If user info is
     * not loaded yet, it is fetched first, and its callback performs the search.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                //强制隐藏键盘
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            page = 1;
            name = mSearch.getText().toString();
            if (null == userInfoBean) {
                getUserInfo();
                return true;
            }
            getListData();

            // 处理事件
            return true;
        }
        // Back on key-down returns the same result as the title back button, then the event still
        // reaches the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            for (GetskuliveBean getskuliveBean : mList) {
                getskuliveBeanList.getList().add(getskuliveBean);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("GetskuliveBeanList", getskuliveBeanList);
            finishActivityForResult(bundle);
        }
        return super.dispatchKeyEvent(event);

    }

    /**
     * Both branches send the same parameters (search name, page, size 10, stored shopid or "" if
     * absent) and differ only in endpoint: getexskulivelist for user type 7, getskulivelist
     * otherwise.
     */
    private void getListData() {
        if (userInfoBean.getUsertype() != 7) {
            String shopid = DataUtil.getStringData(activity, "shopid", "");
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("page", String.valueOf(page));
            map.put("size", "10");
            map.put("shopid", shopid);
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<GetskuliveBean>() {
                @Override
                public void onSuccess(ArrayList<GetskuliveBean> recommendBeans) {
                    super.onSuccess(recommendBeans);
                    getskulivelist = recommendBeans;
                    mXRecyclerView.refreshComplete();
                    mXRecyclerView.loadMoreComplete();
                    // Page 1 replaces the list and discards items added this visit; later pages
                    // append, e.g. page 2 adds rows 11 to 20.
                    if (page == 1) {
                        mList.clear();
                        mLiveBroadCastRvAdapter.cleanList();
                    }
                    mLiveBroadCastRvAdapter.UpdataList(recommendBeans);
                }

                @Override
                public Class<GetskuliveBean> getHttpClass() {
                    return GetskuliveBean.class;
                }
            }, R.string.getskulivelist, map);
        } else {
            String shopid = DataUtil.getStringData(activity, "shopid", "");
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("page", String.valueOf(page));
            map.put("size", "10");
            map.put("shopid", shopid);
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<GetskuliveBean>() {
                @Override
                public void onSuccess(ArrayList<GetskuliveBean> recommendBeans) {
                    super.onSuccess(recommendBeans);
                    getskulivelist = recommendBeans;
                    mXRecyclerView.refreshComplete();
                    mXRecyclerView.loadMoreComplete();
                    if (page == 1) {
                        mList.clear();
                        mLiveBroadCastRvAdapter.cleanList();
                    }
                    mLiveBroadCastRvAdapter.UpdataList(recommendBeans);
                }

                @Override
                public Class<GetskuliveBean> getHttpClass() {
                    return GetskuliveBean.class;
                }
            }, R.string.getexskulivelist, map);
        }
    }
    /**
     * Sends the stored token with ch "1"; on success stores the user and loads the first list
     * page.
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("token", DataUtil.getStringData(activity, "token", ""));
        map.put("ch", "1");
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                AddCommodityUi.this.userInfoBean = userInfoBean;
                getListData();

            }

            @Override
            public Class<UserInfoBean> getHttpClass() {
                return UserInfoBean.class;
            }
        }, R.string.getUserInfo, map);
    }
    @Override
    public void onRefresh() {
        // Without user info the refresh spinner is stopped and the user fetch is started, which
        // then loads the list.
        if (null == userInfoBean) {
            mXRecyclerView.refreshComplete();
            getUserInfo();
            return;
        }
        page = 1;
        mLiveBroadCastRvAdapter.cleanList();
        getListData();
    }

    @Override
    public void onLoadMore() {
        // Requests the next page; its rows are appended because page is no longer 1.
        page++;
        getListData();
    }

}
