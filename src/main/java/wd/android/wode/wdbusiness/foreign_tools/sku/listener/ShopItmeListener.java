/*
 * Updates SKU attribute buttons when the user taps one, and announces the price and stock of a
 * complete selection. A tap marks the tapped member in its adapter and rebuilds the shared list of
 * selected entities in UiData from every adapter's current selection. Once every adapter has a
 * selection, the member ids are joined with "_" and compared with each spec-price key, and each
 * match is posted on RxBus as an ItemClickBean. Every member in every adapter is then re-rated as
 * selected, available or unavailable, using stock looked up in the UiData result map, and each
 * adapter is refreshed.
 */
package wd.android.wode.wdbusiness.foreign_tools.sku.listener;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import wd.android.wode.wdbusiness.foreign_tools.sku.UiData;
import wd.android.wode.wdbusiness.foreign_tools.sku.adapter.SkuAdapter;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.BaseSkuModel;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.ProductModel;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperMsgBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ItemClickBean;
import wd.android.wode.wdbusiness.request.bean.ShopSpecBean;
import wd.android.wode.wdbusiness.utils.Func;
import wd.android.wode.wdbusiness.utils.RxBus;

import static android.content.ContentValues.TAG;

public class ShopItmeListener implements SkuAdapter.OnClickListener {
    /**
     * Collects the member ids of one complete selection, in adapter order, for getSelectedId; it
     * is emptied after each lookup.
     */
    private List<String> list = new ArrayList<>();
    UiData mUiData;
    SkuAdapter currentAdapter;
    private LinkedHashMap<String, Integer> selectedAttr;//已选
    /**
     * Two spec-price sources: spec_priceStand is read only when spec_price is null.
     */
    List<ChopperMsgBean.DataBean.SpecPriceBean> spec_price;
    List<ShopSpecBean.DataBean.SpecPriceBean> spec_priceStand;


    public ShopItmeListener(UiData uiData, SkuAdapter skuAdapter, List<ChopperMsgBean.DataBean.SpecPriceBean> spec_price,
                            List<ShopSpecBean.DataBean.SpecPriceBean> spec_priceStand) {

        this.mUiData = uiData;
        this.currentAdapter = skuAdapter;
        this.spec_price = spec_price;
        this.spec_priceStand = spec_priceStand;
        selectedAttr = new LinkedHashMap<>();
        Log.d("listenerResult", Func.formaterJson(JSON.toJSONString(mUiData.getResult()), ""));
    }

    /**
     * Joins the collected ids with "_" and cuts off the trailing separator, so ["3","7"] gives
     * "3_7"; the list must hold at least one id, or lastIndexOf returns -1 and subSequence throws.
     */
    private String getSelectedId() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < list.size(); j++) {
            String str = list.get(j);
            stringBuilder.append(str + "_");
        }

        Log.d("specStr", stringBuilder.subSequence(0, stringBuilder.lastIndexOf("_")).toString());
        return stringBuilder.subSequence(0, stringBuilder.lastIndexOf("_")).toString();


    }

    @Override
    public void onItemClickListener(int position) {

        // Status 2 marks a member with no stock, so taps on it are ignored.
        if (currentAdapter.getAttributeMembersEntities().get(position).getStatus() == 2) {
            return;
        }
        // Within the tapped adapter only one member becomes status 1; the others drop back to 0,
        // but status 2 stays.
        for (ProductModel.AttributesEntity.AttributeMembersEntity entity : currentAdapter.getAttributeMembersEntities()) {
            if (entity.equals(currentAdapter.getAttributeMembersEntities().get(position))) {
                entity.setStatus(1);
                currentAdapter.setCurrentSelectedItem(entity);
            } else {
                entity.setStatus(entity.getStatus() == 2 ? 2 : 0);
            }
        }
        // Rebuilt from scratch so the list holds at most one entity per adapter, taken in adapter
        // order.
        mUiData.getSelectedEntities().clear();
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            if (mUiData.getAdapters().get(i).getCurrentSelectedItem() != null) {
                mUiData.getSelectedEntities().add(mUiData.getAdapters().get(i).getCurrentSelectedItem());
            }
        }
        Log.d("muidataItem", "" + mUiData.getSelectedEntities().size());
        // Equal counts mean every attribute group has a choice, so a full spec key can be built.
        if (mUiData.getSelectedEntities().size() == mUiData.getAdapters().size()) {


            for (int i = 0; i < mUiData.getSelectedEntities().size(); i++) {
                Log.d("selectId", "" + mUiData.getSelectedEntities().get(i).getAttributeMemberId());
                list.add(String.valueOf(mUiData.getSelectedEntities().get(i).getAttributeMemberId()));
            }


            if (spec_price == null) {
                for (int n = 0; n < spec_priceStand.size(); n++) {
                    String key = spec_priceStand.get(n).getKey();
                    // getSelectedId is rebuilt for each row; it reads the shared list, which stays
                    // unchanged until the clear below.
                    if (key.equals(getSelectedId())) {
                        ItemClickBean itemClickBean = new ItemClickBean();
                        itemClickBean.setKeyName(spec_priceStand.get(n).getKey_name());
                        itemClickBean.setStoreCount(spec_priceStand.get(n).getStore_count());
                        itemClickBean.setPrice(spec_priceStand.get(n).getPrice());
                        itemClickBean.setMarket_price(spec_priceStand.get(n).getMarket_price());
                        itemClickBean.setStoreCount(spec_priceStand.get(n).getStore_count());
                        itemClickBean.setGoods_id(spec_priceStand.get(n).getGoods_id());
                        itemClickBean.setProm_id(spec_priceStand.get(n).getProm_id());
                        itemClickBean.setProm_type(spec_priceStand.get(n).getProm_type());
                        RxBus.getDefault().post(itemClickBean);
                        Log.d("muidataItem", "" + spec_priceStand.get(n).getId());
                        Log.d("muidataItem", spec_priceStand.get(n).getKey_name());
                        Log.d("muidataItem", "" + spec_priceStand.get(n).getStore_count());

                    }
                }

            } else {
                for (int n = 0; n < spec_price.size(); n++) {
                    String key = spec_price.get(n).getKey();
                    // This branch posts only the name and stock count, unlike the branch above,
                    // which also carries price, goods and promotion fields.
                    if (key.equals(getSelectedId())) {
                        ItemClickBean itemClickBean = new ItemClickBean();
                        itemClickBean.setKeyName(spec_price.get(n).getKey_name());
                        itemClickBean.setStoreCount(spec_price.get(n).getStore_count());
                        RxBus.getDefault().post(itemClickBean);
                        Log.d("muidataItem", "" + spec_price.get(n).getId());
                        Log.d("muidataItem", spec_price.get(n).getKey_name());
                        Log.d("muidataItem", "" + spec_price.get(n).getStore_count());

                    }

                }
            }


            // Without this, ids from earlier complete selections would stay in front and no key
            // would match.
            list.clear();
        }

        Log.d("getSelectedEntities", Func.formaterJson(JSON.toJSONString(mUiData.getSelectedEntities()), ""));
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            for (ProductModel.AttributesEntity.AttributeMembersEntity entity : mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                // First pass: the single member id must map to a result entry with stock above
                // zero; otherwise the member becomes status 2.
                if (mUiData.getResult().get("" + entity.getAttributeMemberId()) != null && mUiData.getResult().get("" + entity.getAttributeMemberId()).getStock() > 0) {
                    if (entity.equals(mUiData.getAdapters().get(i).getCurrentSelectedItem())) {
                        entity.setStatus(1);
                    } else {
                        entity.setStatus(0);
                    }
                } else {
                    entity.setStatus(2);
                }
                // The candidate is put first, ahead of the current selections, so it can stand in
                // for the selection in its own group.
                List<ProductModel.AttributesEntity.AttributeMembersEntity> cacheSelected = new ArrayList<>();
                cacheSelected.add(entity);
                cacheSelected.addAll(mUiData.getSelectedEntities());

                // Bubble sort by group id; it swaps only on a strict greater-than, so the
                // candidate stays ahead of a selected member of the same group.
                for (int j = 0; j < cacheSelected.size() - 1; j++) {
                    for (int k = 0; k < cacheSelected.size() - 1 - j; k++) {
                        if (cacheSelected.get(k).getAttributeGroupId() > cacheSelected.get(k + 1).getAttributeGroupId()) {
                            ProductModel.AttributesEntity.AttributeMembersEntity cacheEntity = cacheSelected.get(k);
                            cacheSelected.set(k, cacheSelected.get(k + 1));
                            cacheSelected.set(k + 1, cacheEntity);
                        }
                    }
                }


                // Removes the later of two neighbours that share a group, keeping the candidate.
                // Example: candidate 12 in group 1 with selections 5 (group 0) and 9 (group 1)
                // gives [12,5,9], which sorts to [5,12,9] and is then cut to [5,12].
                for (int j = 0; j < cacheSelected.size() - 1; j++) {
                    for (int k = 0; k < cacheSelected.size() - 1 - j; k++) {
                        if (cacheSelected.get(k).getAttributeGroupId() == cacheSelected.get(k + 1).getAttributeGroupId()) {
                            cacheSelected.remove(k + 1);
                        }
                    }
                }

                // Builds the combination key with ";" separators, for example "5;12", then trims
                // the last separator before the lookup.
                StringBuffer buffer = new StringBuffer();
                for (ProductModel.AttributesEntity.AttributeMembersEntity selectedEntity : cacheSelected) {
                    buffer.append(selectedEntity.getAttributeMemberId() + ";");
                }
                Log.e(TAG, "key = " + buffer.substring(0, buffer.length() - 1));
                if (mUiData.getResult().get(buffer.substring(0, buffer.length() - 1)) != null && mUiData.getResult().get(buffer.substring(0, buffer.length() - 1)).getStock() > 0) {
                    // Second pass: a member passes only if the combination also has stock; a
                    // status of 1 is kept, otherwise it becomes 0.
                    entity.setStatus(entity.getStatus() == 1 ? 1 : 0);
                } else {
                    entity.setStatus(2);
                }


            }
            // Refreshes each adapter after all its members are re-rated, so each list redraws once
            // per tap.
            mUiData.getAdapters().get(i).notifyDataSetChanged();

        }

    }

}
