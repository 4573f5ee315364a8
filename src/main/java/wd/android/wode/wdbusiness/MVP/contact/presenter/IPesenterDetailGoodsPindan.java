/*
 * Presenter contract with one request that takes string parameters as a map.
 */
package wd.android.wode.wdbusiness.MVP.contact.presenter;

import java.util.Map;

/**
 * 描述  拼单
 */

public interface IPesenterDetailGoodsPindan {
    void pdPeople(Map<String, String> map);
}
