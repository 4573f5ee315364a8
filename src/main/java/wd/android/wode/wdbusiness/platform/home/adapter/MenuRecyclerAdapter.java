/*
 * Shows a fixed set of ten home-menu entries and starts the matching screen when one is tapped.
 * Each row takes its icon and label from the same index of two parallel arrays. onBindViewHolder
 * gives each row an OnClick that holds its position, and OnClick's switch maps that position to
 * the activity to open. The arrays, the count returned by getItemCount and the switch cases are
 * all matched by index, so adding, removing or reordering an entry means changing all four in
 * step.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.chopper.ChopperActivity;
import wd.android.wode.wdbusiness.platform.menu.cjms.PlatCjmsActivity;
import wd.android.wode.wdbusiness.platform.menu.common.CategoryCommonActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPriceActivity;
import wd.android.wode.wdbusiness.platform.menu.pinpai.PlatPinPaiActivity;
import wd.android.wode.wdbusiness.platform.menu.pyp.PlatPypActivity;
import wd.android.wode.wdbusiness.platform.menu.sy.PlatSyActivity;

public class MenuRecyclerAdapter extends RecyclerView.Adapter<MenuRecyclerAdapter.ViewHold> {
    /**
     * Used both to start activities from OnClick and, implicitly, by the inner classes, which read
     * it through the enclosing adapter.
     */
    private Context mContext;
    /**
     * Icon resources indexed by adapter position; entry i goes with names[i] and with case i in
     * OnClick.
     */
    private final int[] imgs = {
            R.mipmap.icon_red_packages,
            R.mipmap.icon_chopper,
            R.mipmap.icon_plat_home_7_pinpai,
            R.mipmap.icon_plat_home_8_pinpin,
            R.mipmap.icon_plat_home_6_chaoji,
            R.mipmap.icon_plat_home_1_mzgh,
            R.mipmap.icon_plat_home_2_shrh,
            R.mipmap.icon_plat_home_3_sjsm,
            R.mipmap.icon_plat_home_4_jksp,
            R.mipmap.icon_plat_home_5_mianfei,
    };
    /**
     * Labels at the same indices as imgs; the texts at indices 5 to 8 are repeated as the "title"
     * extra in OnClick.
     */
    private final String[] names = {
            "抢红包",
            "赚红包",
            "品牌特卖",
            "拼一拼",
            "超级秒杀",
            "美妆个护",
            "家居日用",
            "手机数码",
            "健康食品",
            "免费试用",
    };

    public MenuRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row pick up the parent's
        // layout params while leaving it to RecyclerView to attach the view.
        ViewHold viewHold = new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_platform_home_menu, parent, false));
        return viewHold;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, final int position) {
        // The position indexes both arrays directly, so a count above their length of ten would
        // throw ArrayIndexOutOfBoundsException here.
        holder.img.setImageResource(imgs[position]);
        holder.name.setText(names[position]);
        // A new listener is set on every bind because holders are recycled; the position captured
        // here replaces whatever the recycled row carried before.
        holder.item.setOnClickListener(new OnClick(position));
    }

    @Override
    public int getItemCount() {
        // Hard-coded to the length of imgs and names; it does not read either array, so it has to
        // be kept equal to them by hand.
        return 10;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private LinearLayout item;

        public ViewHold(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            // Hands the whole row view to the autolayout library's AutoUtils so the row's sizes
            // follow that library's scaling.
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Click handler for one menu row, fixed to the position it was created with.
     */
    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int pos) {
            this.position = pos;
        }

        /**
         * A position outside 0 to 9 matches no case, so the tap does nothing.
         */
        @Override
        public void onClick(View v) {
            //跳转
            switch (position) {
                // Positions 0 to 4 and 9 each open their own activity with no extras.
                case 0:
                    //红包活动
                    mContext.startActivity(new Intent(mContext, PlatKanPriceActivity.class));

                    break;
                case 1:
                    //赚红包
                    mContext.startActivity(new Intent(mContext, ChopperActivity.class));
                    break;
                case 2:
                    //品牌特卖
                    mContext.startActivity(new Intent(mContext, PlatPinPaiActivity.class));
                    break;
                case 3:
                    //拼一拼
                    mContext.startActivity(new Intent(mContext, PlatPypActivity.class));
                    break;
                case 4:
                    //超级秒杀
                    mContext.startActivity(new Intent(mContext, PlatCjmsActivity.class));
                    break;
                // Positions 5 to 8 all open CategoryCommonActivity; only the "title" extra tells
                // them apart, so its text must match the label at that index.
                case 5:
                    //美妆个护
                    mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title", "美妆个护"));
                    break;
                case 6:
                    //家居日用
                    mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title", "家居日用"));
                    break;
                case 7:
                    //手机数码
                    mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title", "手机数码"));
                    break;
                case 8:
                    //健康食品
                    mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title", "健康食品"));
                    break;
                case 9:
                    //免费试用
                    mContext.startActivity(new Intent(mContext, PlatSyActivity.class));
                    break;
            }
        }
    }
}
