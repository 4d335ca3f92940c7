/*
 * Confirms an order that exchanges points for a product. initData reads ExchangeGoodBean from the
 * intent, shows its image, name and points, and asks AddressP for the default shipping address.
 * Tapping the address row opens ChoiceAddressUI with request code 111, and its result comes back
 * through onActivityResult. Both address paths end in setAddressData, which sets the shared
 * addressBean. The pay button reads addressBean and sends addpointorder. The presenter's onSuccess
 * then closes the page.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CommonTextView;
import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.AddressListBean;
import com.lannevan.yiling.bean.mine.ExchangeGoodBean;
import com.lannevan.yiling.presenter.mine.AddressP;
import com.lannevan.yiling.presenter.mine.ExchangeGoodP;
import com.lannevan.yiling.ui.mine.address.ChoiceAddressUI;

/**
 * 兑换商品页面
 */
public class ExchangeGoodUI extends SuperActivity implements AddressP.PayaddrFace, ExchangeGoodP.Face {

    @BindView(R.id.dz_tv)
    TextView dzTv;
    @BindView(R.id.dz_ctv)
    CommonTextView dzCtv;
    @BindView(R.id.img_good)
    ImageView imgGood;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_point2)
    TextView tvPoint2;
    @BindView(R.id.tv_point3)
    TextView tvPoint3;

    private AddressP addressP;
    private ExchangeGoodBean exchangeGoodBean;
    private ExchangeGoodP exchangeGoodP;
    /**
     * Stays null until setAddressData gets an address with non-empty street text, and the pay
     * click refuses to order while it is null.
     */
    private AddressListBean addressBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_good;
    }

    @Override
    protected void initData() {
        super.initData();
        addressP = new AddressP(this, this);
        exchangeGoodP = new ExchangeGoodP(this, this);
        // When the extra is absent the product views keep their layout text.
        exchangeGoodBean = (ExchangeGoodBean) getIntent().getSerializableExtra("exchangeGoodBean");
        if (null != exchangeGoodBean){
            Glide.with(ExchangeGoodUI.this).load(exchangeGoodBean.getImgurl()).into(imgGood);
            tvContent.setText(exchangeGoodBean.getName());
            tvCount.setText("x1");
            tvPoint.setText(exchangeGoodBean.getPoint() + "积分");
            tvPoint2.setText(exchangeGoodBean.getPoint() + "积分");
            tvPoint3.setText(exchangeGoodBean.getPoint() + "积分");
        }
        // The answer arrives through setAddressSuccess or setAddressFail.
        addressP.getPayaddress();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("确认订单");
        // The full address line stays hidden until setAddressData has a usable address to show.
        dzTv.setVisibility(View.GONE);
    }

    @OnClick({R.id.dz_ctv, R.id.tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.dz_ctv:
                // The 111 here must match the request code checked in onActivityResult.
                startActivityForResult(ChoiceAddressUI.class, null, true, 111);
                break;
            case R.id.tv_play:
                if (null == addressBean){
                    makeText("请选择收货地址");
                    return;
                }
                // Submits with 1 as the first argument, the product's points, the chosen address
                // id and the product's spuid.
                exchangeGoodP.addpointorder(1, exchangeGoodBean.getPoint(), addressBean.getId(), exchangeGoodBean.getSpuid());
                break;
        }
    }

    @Override
    public void setAddressSuccess(AddressListBean data) {
        // A null default address leaves the row unchanged, so the user has to choose one by hand.
        if (data != null){
            setAddressData(data);
        }
    }

    @Override
    public void setAddressFail() {
        dzCtv.setCenterTextString("请选择收货地址");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. A picker closed without result data sends null data,
        // which leaves the current address in place.
        if (111 == requestCode){
            if (null != data){
                final AddressListBean addressListBean = (AddressListBean) data.getSerializableExtra("addressBean");
                setAddressData(addressListBean);
            }
        }
    }

    /**
     * Stores the bean first, then shows name, phone and the province, city, area and street text.
     * An empty street part shows the prompt instead and keeps no address.
     */
    private void setAddressData(AddressListBean addressListBean) {
        addressBean = addressListBean;
        if(!TextUtils.isEmpty(addressListBean.getAddress())){
            dzCtv.setLeftTopTextString(addressListBean.getName());
            dzCtv.setCenterTopTextString(addressListBean.getMobile());
            dzTv.setVisibility(View.VISIBLE);
            // The parts are joined with no separators, so province "A", city "B", area "C" and
            // street "D" show as "ABCD".
            dzTv.setText(addressListBean.getProvincename() + addressListBean.getCityname() + addressListBean.getAreaname() + addressListBean.getAddress());
            // Clears the prompt text, since the name and phone now fill the row.
            dzCtv.setCenterTextString("");
        }else{
            addressBean = null;
            dzCtv.setCenterTextString("请选择收货地址");
            dzTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess() {
        // Closes the confirmation page after the presenter reports the order placed.
        finishActivity();
    }
}
