/*
 * Maps a position to one of three message fragments (activity, message, logistics) and caches
 * whatever it creates in a static map. After the first request, a position always yields the same
 * instance. The three public constants are the positions a caller should pass in.
 */
package wd.android.wode.wdbusiness.platform.menu.message.mannger;

import java.util.HashMap;
import java.util.Map;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.platform.menu.message.fragment.MessageActiveFragment;
import wd.android.wode.wdbusiness.platform.menu.message.fragment.MessageFragment;
import wd.android.wode.wdbusiness.platform.menu.message.fragment.MessageLogisticsFragment;

public class FragmentFortoryMannger {
    static public final int message_active = 0;
    static public final int message_msg = 1;
    static public final int message_logistics = 2;
    /**
     * Entries are only ever added, never removed, so fragments live for as long as the class does.
     */
    private static Map<Integer, BaseFragment> fragmentMap = new HashMap<>();

    public static BaseFragment createFragment(int position) {
        BaseFragment baseFragment = null;
        if (fragmentMap.containsKey(position)) {
            baseFragment = fragmentMap.get(position);
        } else {
            switch (position) {
                case message_active:
                    baseFragment = new MessageActiveFragment(); //活动
                    break;
                case message_msg:
                    baseFragment = new MessageFragment();  //消息
                    break;
                case message_logistics:
                    baseFragment = new MessageLogisticsFragment();  //物流
                    break;
            }
            // A position other than 0, 1 or 2 matches no case, so null is stored and returned.
            // Because the key now exists, later calls for that position also return null without
            // trying to create a fragment again.
            fragmentMap.put(position, baseFragment);
        }
        return baseFragment;
    }
}
