/*
 * Shows a product page in which the first item of a paged list fills a header (image, title,
 * prices, sales count, origin country) and later items fill a two-column grid. initData creates
 * the presenters, asks MallMainP for a background image and the first page, and installs the click
 * handlers. Results come back through the Face callbacks getMallMainVipList and getMallDetailImg,
 * and CartP reports cart adds through addCartSuccess. getData and the list callback share the page
 * counter and the isRefresh flag. Header and grid both read beanList: entry 0 is the header
 * product, and grid position p maps to entry p + 1.
 */
package com.lannevan.yiling.ui.mall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.VipOnlyAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.bean.mall.GetMallDetailImgBean;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.FunctionListP;
import com.lannevan.yiling.presenter.mall.MallMainP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.TagTextView1;
import com.lannevan.yiling.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VipOnlyUI extends SuperActivity implements MallMainP.Face,FunctionListP.Face, CartP.AddFace {
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.title_bg)
  View titleBg;
  @BindView(R.id.relativeLayout)
  RelativeLayout relativeLayout;
  @BindView(R.id.img)
  ImageView img;
  @BindView(R.id.title)
  TagTextView1 title;
  @BindView(R.id.vip_price)
  TextView vipPrice;
  @BindView(R.id.price)
  TextView price;
  @BindView(R.id.tv_salecount)
  TextView tvSalecount;
  @BindView(R.id.tv_buy)
  TextView tvBuy;
  @BindView(R.id.content)
  TextView content;
  @BindView(R.id.ll_scroll)
  NestedScrollView llScroll;
  @BindView(R.id.smartRefresh)
  SmartRefreshLayout smartRefresh;
  @BindView(R.id.rlv)
  RecyclerView rlv;
  private MallMainP mallMainP;
  private VipOnlyAdapter adapter;
  /**
   * Next page to request; pull-to-refresh resets it to 1 and load-more increments it.
   */
  private int page = 1;
  /**
   * Results gathered across pages; entry 0 feeds the header and later entries back the grid
   * clicks.
   */
  private List<MallMainBean> beanList = new ArrayList<>();
  @BindView(R.id.img_flag)
  ImageView imgFlag;
  @BindView(R.id.tv_country)
  TextView  tvCountry;
  @BindView(R.id.lt_country)
  LinearLayout ltCountry;
  @BindView(R.id.btn_addCart)
  ImageView btnAddCart;
    @BindView(R.id.lt)
    LinearLayout lt;
    /**
     * getData sets this before each request, and getMallMainVipList reads it to decide whether to
     * clear beanList before appending.
     */
    boolean isRefresh = false;
  /**
   * Quantity sent with every cart add; each handler resets it to 1 before using it.
   */
  private int countStr=1;
  @Override
  protected void codeLogic() {
    super.codeLogic();
    llScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fades the title background in as the content scrolls.
        infoAlpha(scrollY);
      }
    });
    smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData(false);
        // finishLoadMore and finishRefresh are called right after the request starts, so the
        // spinner stops before the data arrives.
        refreshLayout.finishLoadMore();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData(true);
        refreshLayout.finishRefresh();
      }
    });
  }

    public void getData(boolean isRefresh) {
            this.isRefresh = isRefresh;
        // Requests the current page with a page size of 10, which matches the size check in
        // getMallMainVipList; the other arguments are passed as given.
        mallMainP.getVipList(page + "", "10", "3", "");
    }
    private void infoAlpha(int y) {
    // Maps the scroll offset to alpha over a 100-pixel band starting at 200: y = 200 gives 0, y =
    // 250 gives 0.5, and y = 300 gives 1.0.
    titleBg.setAlpha((y - 200) / 100f);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this).statusBarDarkFont(false).init();

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_vip_only;
  }

  @Override
  protected void initData() {
    super.initData();
    // The presenters take this activity as their callback target, so their results come back
    // through the Face methods below.
    mallMainP = new MallMainP(this, activity);
    CartP cartP=new CartP(this,activity);
    mallMainP.getDetailImg("2","3");
    // Loads the first page with isRefresh true, so the reply replaces whatever beanList holds.
    getData(true);
    adapter = new VipOnlyAdapter(activity, beanList);
    rlv.setAdapter(adapter);
    GridLayoutManager manager = new GridLayoutManager(activity, 2);
    rlv.setLayoutManager(manager);
    btnAddCart.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // An empty stored token counts as logged out: the user is sent to LoginUI and nothing is
        // added to the cart.
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
          ToastUtil.showMessage(activity, "请先登录");
          Intent intent = new Intent(activity, LoginUI.class);
          startActivity(intent);
        } else {
          //购物车
          if (beanList.isEmpty()) {
            // There is nothing to add until the first page has arrived.
            return;
          }
          countStr=1;
          String protype= beanList .get(0).getProtype()+"";
          String shopId= beanList .get(0).getShopid()+"";
          String skuId= beanList .get(0).getSkuid()+"";
          String sskuId="";
          // Picks a sub-SKU id. It starts with the first entry, then overwrites it with each entry
          // whose price equals the product price, so the last match wins. For example, sub-SKU
          // prices [5, 8, 8] against a price of 8 select the third id, and against 9 they keep the
          // first.
          if(beanList .get(0).getSskulist().size()>0){
            sskuId=beanList .get(0).getSskulist().get(0).getSskuid()+"";
            //从list里拿到同价格的sskuid，再添加
            for(MallMainBean.SskulistBean bean:beanList .get(0).getSskulist()){
              if(beanList .get(0).getPrice()==bean.getPrice()){
                sskuId=bean.getSskuid()+"";
              }
            }
          }
          String actid= beanList .get(0).getActid()+"";
          // Adds the header product with quantity 1; success is reported through addCartSuccess.
          cartP.addCartData(countStr + "", shopId,
                  skuId, sskuId, protype, actid);
        }
      }
    });
    adapter.setOnClickItem(new VipOnlyAdapter.OnClickItem() {
      @Override
      public void onClick(int position) {
        Bundle bundle = new Bundle();
        // Grid positions are offset by one into beanList, so position 0 opens the second entry;
        // the sub-SKU is chosen by the same price match as for the header.
        bundle.putString("type", beanList .get(position + 1).getProtype() + "");
        bundle.putString("skuid", beanList .get(position + 1).getSkuid() + "");
        bundle.putString("actid", beanList .get(position + 1).getActid() + "");
        String sskuId="";
        if(beanList .get(position + 1).getSskulist().size()>0){
          sskuId=beanList .get(position + 1).getSskulist().get(0).getSskuid()+"";
          //从list里拿到同价格的sskuid，再添加
          for(MallMainBean.SskulistBean bean:beanList .get(position +1).getSskulist()){
            if(beanList .get(position + 1).getPrice()==bean.getPrice()){
               sskuId=bean.getSskuid()+"";
            }
          }


        }
        bundle.putString("sskuid",sskuId);
        // ProductDetailUI receives type, skuid, actid and sskuid, all as strings.
        startActivity(ProductDetailUI.class, bundle);
      }
    });
    adapter.setOnItem(new VipOnlyAdapter.OnItem() {
      @Override
      public void onItemClick(int position) {
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
          ToastUtil.showMessage(activity, "请先登录");
          Intent intent = new Intent(activity, LoginUI.class);
          startActivity(intent);
        } else {
          //购物车
          countStr=1;
          // Same cart flow as the header button, but for the grid item at beanList[position + 1].
          String protype= beanList .get(position + 1).getProtype()+"";
          String shopId= beanList .get(position + 1).getShopid()+"";
          String skuId= beanList .get(position + 1).getSkuid()+"";
          String sskuId="";
          if(beanList .get(position+1).getSskulist().size()>0){
            sskuId=beanList .get(position+1).getSskulist().get(0).getSskuid()+"";
            //从list里拿到同价格的sskuid，再添加
            for(MallMainBean.SskulistBean bean:beanList .get(position+1).getSskulist()){
              if(beanList .get(position+1).getPrice()==bean.getPrice()){
                sskuId=bean.getSskuid()+"";
              }
            }
          }
          String actid= beanList .get(position + 1).getActid()+"";
          cartP.addCartData(countStr + "", shopId,
                  skuId, sskuId, protype, actid);
        }
      }
    });
  }

  @Override
  public void getMallRecommandList(List<MallMainBean> list) {

  }

  @Override
  public void getMallMainVipList(List<MallMainBean> list) {
      // A page with fewer than 10 items is taken as the last one, which stops further load-more.
      if (list.size() < 10) {
          smartRefresh.setNoMoreData(true);
      }
      // A refresh replaces the list, while a load-more appends the new page to the earlier ones.
      if (isRefresh) {
          beanList.clear();
      }
    beanList.addAll(list);
    // The adapter gets the same list object it was built with and is then told to redraw
    // everything.
    adapter.setList(beanList);
    adapter.notifyDataSetChanged();
    if(beanList .size()>0) {
      // Strikes through the original price so that it shows as the crossed-out price beside
      // vipPrice.
      price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
      price.getPaint().setAntiAlias(true);//抗锯齿

      List<String> tagTexts1 = new ArrayList<>();
      // fromtype 0 gets the first label and any other value gets the second; the tag chosen here
      // is reused below unless the product has skutype 1.
      if (beanList .get(0).getFromtype() == 0) {
        tagTexts1.add("平台自营");
        title.setContentAndTag(beanList .get(0).getName(), tagTexts1);
        ltCountry.setVisibility(View.GONE);
      } else {
        tagTexts1.add("区域中心");
        title.setContentAndTag(beanList .get(0).getName(), tagTexts1);
        ltCountry.setVisibility(View.GONE);
      }

      // skutype 1 replaces the tagged title with plain text and shows the origin country's name
      // and flag.
      if (beanList .get(0).getSkutype() == 1) {
        ltCountry.setVisibility(View.VISIBLE);
        title.setText(beanList .get(0).getName());
        tvCountry.setText( beanList .get(0).getCountryname());
        Glide.with(activity).load( beanList .get(0).getCountryimg()).into(imgFlag);
      } else {
        title.setContentAndTag(beanList .get(0).getName(), tagTexts1);
        ltCountry.setVisibility(View.GONE);
      }
      tvSalecount.setText("已有" + beanList .get(0).getSalescount() + "人付款");
      content.setText( beanList .get(0).getSubtitle());

      // Formats with two fixed decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
      DecimalFormat decimalFormat = new DecimalFormat("0.00");
      String oldPrice = decimalFormat.format( beanList .get(0).getOldprice());
      String price_ = decimalFormat.format( beanList .get(0).getPrice());
      price.setText("¥" + oldPrice);
      vipPrice.setText("¥" + price_);
      Glide.with(activity).load( beanList .get(0).getImgurl()).into(img);
    }
             }

  /*详情图片*/
  @Override
  public void getMallDetailImg(GetMallDetailImgBean bean) {
    /*使用glide得到bitmap*/
    if(bean.getImgurl().equals("")){
      // An empty url loads the bundled placeholder; otherwise the url is loaded with that
      // placeholder shown while loading and on error. In both cases the bitmap becomes the
      // background of relativeLayout rather than the source of an ImageView.
      Glide.with(activity).asBitmap().load(R.mipmap.empty_photo).into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          //bitmap --> BitmapDrawable
          BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
          //BitmapDrawable --> setBackground
          relativeLayout.setBackground(bitmapDrawable);
        }
      });
    }else {
      Glide.with(activity).asBitmap().error(R.mipmap.empty_photo).placeholder(R.mipmap.empty_photo).load(bean.getImgurl()).into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          //bitmap --> BitmapDrawable
          BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
          //BitmapDrawable --> setBackground
          relativeLayout.setBackground(bitmapDrawable);
        }
      });
    }
  }

  /*添加购物车*/
  @Override
  public void addCartSuccess(String codeTip) {
    // Only success is handled here, and the codeTip text is not shown.
    ToastUtil.showMessage(activity, "添加成功！");
  }
  @OnClick({R.id.back, R.id.img, R.id.rt})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        backClick();
        break;
      case R.id.img:
      case R.id.rt:
        // Both the header image and the rt area open the detail page for entry 0, but only once
        // the list is non-empty.
        if (beanList.isEmpty()) {
          break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", beanList .get(0).getProtype() + "");
        bundle.putString("skuid", beanList .get(0).getSkuid() + "");
        bundle.putString("actid", beanList .get(0).getActid() + "");
        String sskuId="";
        if(beanList .get(0).getSskulist().size()>0){
          sskuId=beanList .get(0).getSskulist().get(0).getSskuid()+"";
          //从list里拿到同价格的sskuid，再添加
          for(MallMainBean.SskulistBean bean:beanList .get(0).getSskulist()){
            if(beanList .get(0).getPrice()==bean.getPrice()){
              sskuId=bean.getSskuid()+"";
            }
          }
        }
        bundle.putString("sskuid",sskuId);
        startActivity(ProductDetailUI.class, bundle);
        break;
    }
  }

  /**
   * Required by the Face interface; this screen takes no action on it.
   */
  @Override
  public void getMallImg(GetMallDetailImgBean bean) {

  }

    /**
     * Required by FunctionListP.Face; this screen takes no action on it, and the same holds for
     * getFunctionTab below.
     */
    @Override
    public void getFunctionList(List<GetGoodListBean.ChildrenBean> childrenBeans) {

    }

    @Override
    public void getFunctionTab(List<GetGoodListBean> list) {

    }
}
