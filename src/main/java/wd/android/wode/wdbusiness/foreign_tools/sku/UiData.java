package wd.android.wode.wdbusiness.foreign_tools.sku;

import android.support.design.widget.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.foreign_tools.sku.adapter.SkuAdapter;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.BaseSkuModel;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.ProductModel;

/**
 * State of the spec picker sheet: one adapter per spec group, the chosen value of each group, the
 * stock of every spec combination and the sheet itself.
 */
public class UiData {
    private List<SkuAdapter> adapters = new ArrayList<>();
    private List<ProductModel.AttributesEntity.AttributeMembersEntity> selectedEntities = new ArrayList<>();
    private Map<String, BaseSkuModel> result;
    private BottomSheetDialog bottomSheetDialog;

    public List<SkuAdapter> getAdapters() {
        return adapters;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public Map<String, BaseSkuModel> getResult() {
        return result;
    }

    public void setResult(Map<String, BaseSkuModel> result) {
        this.result = result;
    }

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }
}
