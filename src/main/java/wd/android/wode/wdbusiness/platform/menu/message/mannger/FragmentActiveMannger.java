/*
 * Hands out one ActiveListFragment per integer position, creating it on the first request and
 * returning that same instance afterwards from a static map that every caller shares.
 */
package wd.android.wode.wdbusiness.platform.menu.message.mannger;

import java.util.HashMap;
import java.util.Map;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.platform.menu.message.fragment.ActiveListFragment;

public class FragmentActiveMannger {
    /**
     * Static, so each cached fragment is kept for as long as the class is loaded; this class only
     * adds entries and never removes them.
     */
    private static Map<Integer, BaseFragment> fragmentMap = new HashMap<>();

    public static BaseFragment createFragment(int position) {
        BaseFragment baseFragment = null;
        if (fragmentMap.containsKey(position)) {
            baseFragment = fragmentMap.get(position);
        } else {
            baseFragment = new ActiveListFragment();
            fragmentMap.put(position, baseFragment);
        }
        return baseFragment;
    }
}
