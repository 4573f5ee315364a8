package wd.android.wode.wdbusiness.foreign_tools.sku.listener;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.foreign_tools.sku.UiData;
import wd.android.wode.wdbusiness.foreign_tools.sku.adapter.SkuAdapter;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.ProductModel;
import wd.android.wode.wdbusiness.platform.details.data.StandGoodDetailBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperMsgBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ItemClickBean;
import wd.android.wode.wdbusiness.request.bean.ShopSpecBean;
import wd.android.wode.wdbusiness.utils.RxBus;

/**
 * The spec picker's click handler for the goods detail and the bargain screens. It rates the
 * values as ShopItmeListener does. Once every group has a choice it posts an ItemClickBean for
 * the matching spec price: from spec_price (bargain screen) as ShopItmeListener does, or from the
 * goods detail's spec_priceDetail, with key, goods_sn, prices, stock and promotion.
 */
public class ItemClickListener extends ShopItmeListener {

    private final List<StandGoodDetailBean.DataBean.SpecPriceBean> spec_priceDetail;

    public ItemClickListener(UiData uiData, SkuAdapter skuAdapter, List<ChopperMsgBean.DataBean.SpecPriceBean> spec_price,
                             List<StandGoodDetailBean.DataBean.SpecPriceBean> spec_priceDetail) {
        // An empty cart list makes the parent look nothing up when spec_price is null.
        super(uiData, skuAdapter, spec_price, new ArrayList<ShopSpecBean.DataBean.SpecPriceBean>());
        this.spec_priceDetail = spec_priceDetail;
    }

    @Override
    public void onItemClickListener(int position) {
        boolean disabled = currentAdapter.getAttributeMembersEntities().get(position).getStatus() == 2;
        super.onItemClickListener(position);
        if (disabled || spec_price != null || spec_priceDetail == null
                || mUiData.getSelectedEntities().size() != mUiData.getAdapters().size()) {
            return;
        }
        // The ids of the choices in group order joined with "_", the form of the spec price keys.
        StringBuilder key = new StringBuilder();
        for (ProductModel.AttributesEntity.AttributeMembersEntity entity : mUiData.getSelectedEntities()) {
            key.append(key.length() > 0 ? "_" : "").append(entity.getAttributeMemberId());
        }
        for (StandGoodDetailBean.DataBean.SpecPriceBean spec : spec_priceDetail) {
            if (key.toString().equals(spec.getKey())) {
                ItemClickBean itemClickBean = new ItemClickBean();
                itemClickBean.setKey(spec.getKey());
                itemClickBean.setKeyName(spec.getKey_name());
                itemClickBean.setStoreCount(spec.getStore_count());
                itemClickBean.setPrice(spec.getPrice());
                itemClickBean.setMarket_price(spec.getMarket_price());
                itemClickBean.setGoods_id(spec.getGoods_id());
                itemClickBean.setGoods_sn(spec.getGoods_sn());
                itemClickBean.setProm_id(spec.getProm_id());
                itemClickBean.setProm_type(spec.getProm_type());
                RxBus.getDefault().post(itemClickBean);
            }
        }
    }
}
