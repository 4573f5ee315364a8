/*
 * Supplies the ten-entry category menu that the home screen shows in a five-column grid. Each
 * position takes its icon from imgs and its label from names at the same index, and a listener
 * bound to that position opens its target. Positions 0 to 3 open CategoryCommonActivity with the
 * label as the title extra, positions 4 to 7 open the free-trial, seckill, brand and group-buy
 * activities, and positions 8 and 9 only show a 敬请期待！ toast.
 */
package wd.android.wode.wdbusiness.platform;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhy.autolayout.utils.AutoUtils;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.cjms.PlatCjmsActivity;
import wd.android.wode.wdbusiness.platform.menu.common.CategoryCommonActivity;
import wd.android.wode.wdbusiness.platform.menu.pinpai.PlatPinPaiActivity;
import wd.android.wode.wdbusiness.platform.menu.pyp.PlatPypActivity;
import wd.android.wode.wdbusiness.platform.menu.sy.PlatSyActivity;

public class MenuRecyclerAdapter extends RecyclerView.Adapter<MenuRecyclerAdapter.ViewHold> {
    private Context mContext;
    /**
     * Parallel to names: index i in both arrays describes menu entry i, so the two must keep the
     * same length and order. A new entry needs an icon, a label, a higher getItemCount and a case
     * in OnClick.
     */
    private final int[] imgs = {R.mipmap.icon_plat_home_1_mzgh,
            R.mipmap.icon_plat_home_2_shrh,
            R.mipmap.icon_plat_home_3_sjsm,
            R.mipmap.icon_plat_home_4_jksp,
            R.mipmap.icon_plat_home_5_mianfei,
            R.mipmap.icon_plat_home_6_chaoji,
            R.mipmap.icon_plat_home_7_pinpai,
            R.mipmap.icon_plat_home_8_pinpin,
            R.mipmap.icon_plat_home_9_lingquan,
            R.mipmap.icon_plat_home_10_zuanqian};
    private final String[] names = {"美妆个护", "家居日用", "手机数码", "健康食品", "免费试用", "超级秒杀", "品牌特卖", "拼一拼", "领券", "赚钱"};

    public MenuRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_platform_home_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // The position indexes both arrays directly; a position of 10 or more would throw
        // ArrayIndexOutOfBoundsException, and the fixed count of 10 keeps positions below that.
        holder.img.setImageResource(imgs[position]);
        holder.name.setText(names[position]);
        // A new listener is attached on each bind and captures the current position, so a recycled
        // holder always navigates for the row it now shows.
        holder.item.setOnClickListener(new OnClick(position));
    }

    @Override
    public int getItemCount() {
        // Hard-coded to match the length of the imgs and names arrays (10); in a five-column grid
        // this makes two rows.
        return 10;
    }

    private class OnClick implements View.OnClickListener{
        private int position;
        public OnClick(int position) {
            this.position=position;
        }

        @Override
        public void onClick(View view) {
            // Branches on the captured position rather than the view id. For positions 0 to 3,
            // names[position] becomes the title extra, so position 2 sends 手机数码.
            switch (position) {
                case 0://美妆个护
                    mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title", names[position]));
                    break;
                case 1://家居日用
                    mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title", names[position]));
                    break;
                case 2://手机数码
                    mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title", names[position]));
                    break;
                case 3://健康食品
                    mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title", names[position]));
                    break;
                case 4://免费试用
                    mContext.startActivity(new Intent(mContext, PlatSyActivity.class));
                    break;
                case 5://超级秒杀
                    mContext.startActivity(new Intent(mContext, PlatCjmsActivity.class));
                    break;
                case 6://品牌特卖
                    mContext.startActivity(new Intent(mContext, PlatPinPaiActivity.class));
                    break;
                case 7://拼一拼
                    mContext.startActivity(new Intent(mContext, PlatPypActivity.class));
                    break;
                case 8://领券
                    Toast.makeText(mContext,"敬请期待！",Toast.LENGTH_SHORT).show();
                    break;
                case 9://赚钱
                    Toast.makeText(mContext,"敬请期待！",Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    }

    /**
     * Holds the icon, the label and the clickable LinearLayout found once per inflated row; the
     * click listener goes on item, so taps on that container trigger navigation.
     */
    public class ViewHold extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private LinearLayout item;

        public ViewHold(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            AutoUtils.auto(itemView);
        }
    }
}
