package wd.android.wode.wdbusiness.foreign_tools.sku;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.foreign_tools.sku.model.BaseSkuModel;

/**
 * Stock lookup for the spec picker.
 */
public class Sku {

    /**
     * From the stock of each full spec combination, keyed by its item ids joined with "_" (or ";")
     * in group order, builds the stock of every part of a combination, keyed by its ids joined
     * with ";" in the same order. A part's stock is the sum over the combinations that hold it,
     * e.g. {"1_3": 2 in stock, "2_3": 5} gives "1": 2, "2": 5, "3": 7, "1;3": 2, "2;3": 5. A full
     * combination keeps its own model.
     */
    public static Map<String, BaseSkuModel> skuCollectionData(Map<String, BaseSkuModel> productStocks) {
        Map<String, BaseSkuModel> result = new HashMap<>();
        for (Map.Entry<String, BaseSkuModel> entry : productStocks.entrySet()) {
            String[] ids = entry.getKey().split("[_;]");
            BaseSkuModel model = entry.getValue();
            int all = (1 << ids.length) - 1;
            for (int mask = 1; mask < all; mask++) {
                List<String> part = new ArrayList<>();
                for (int i = 0; i < ids.length; i++) {
                    if ((mask & (1 << i)) != 0) {
                        part.add(ids[i]);
                    }
                }
                String key = TextUtils.join(";", part);
                BaseSkuModel sum = result.get(key);
                int stock = model.getStock() + (sum == null ? 0 : sum.getStock());
                result.put(key, new BaseSkuModel(0, stock, 0, key));
            }
            result.put(TextUtils.join(";", ids), model);
        }
        return result;
    }
}
