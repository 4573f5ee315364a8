/*
 * Feeds a RecyclerView a fixed screen of four rows, each with its own item layout and holder:
 * position 0 a slideshow, 1 a four-column grid, 2 four category buttons, and 3 a free-trial
 * section with tabs and a two-column grid. getItemViewType maps each position to a TYPE constant,
 * and onCreateViewHolder inflates by that type. onBindViewHolder then casts the holder by
 * position, so all three must keep the same position-to-type mapping. The adapter is itself the
 * click listener for the category buttons and the section's "more" view, and onClick routes by
 * view id.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhy.autolayout.utils.AutoUtils;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.PlatSyItemAdapter;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.common.CategoryCommonActivity;
import wd.android.wode.wdbusiness.widget.SlideShowView;

public class PlatSyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Distinct view-type ids that getItemViewType returns and onCreateViewHolder switches on; a
     * new row needs its own value here and a case in both places.
     */
    public static final int TYPE_1 = 0xFF01;
    public static final int TYPE_2 = 0xFF02;
    public static final int TYPE_3 = 0xFF03;
    public static final int TYPE_4 = 0xFF04;
    private BaseFragment currentFragment;
    private BaseActivity mContext;
    private PlatSyItemAdapter platSyItemAdapter;
    public  TabsSelectListener tabsSelectListener;
    /**
     * Loaded once from the tab_plat_sy_detail string array when the adapter is built.
     */
    private String[] tagArr;
    public PlatSyListAdapter(BaseActivity context ) {
        this.mContext = context;
        tagArr = context.getResources().getStringArray(R.array.tab_plat_sy_detail);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown view type, with only a debug log, so getItemViewType must
        // never return anything outside the four TYPE constants.
        RecyclerView.ViewHolder holder =null;
        switch (viewType) {
            case TYPE_1:
               holder = new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_sy_1, parent, false));
                break;
            case TYPE_2:
                holder = new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_sy_2, parent, false));
                break;
            case TYPE_3:
                holder = new ViewHolder3(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_sy_3, parent, false));
                break;
            case TYPE_4:
                holder = new ViewHolder4(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_sy_4, parent, false));
                break;
            default:
                Log.d("error", "viewholder is null");
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casting by position is valid only because getItemViewType gives position 1 TYPE_2.
        // Position 0 gets no binding here. A new four-span GridLayoutManager is installed on every
        // bind.
        if (position == 1) {
            RecyclerView recycler = ((ViewHolder2)holder).recycler;
            recycler.setLayoutManager(new GridLayoutManager(mContext,4,GridLayoutManager.VERTICAL,false));
        }
        // All four category buttons share this adapter as their listener; onClick tells them apart
        // by id.
        if (position == 2) {
            ((ViewHolder3)holder).btn1.setOnClickListener(this);
            ((ViewHolder3)holder).btn2.setOnClickListener(this);
            ((ViewHolder3)holder).btn3.setOnClickListener(this);
            ((ViewHolder3)holder).btn4.setOnClickListener(this);
        }
        if (position == 3) {
            ((ViewHolder4)holder).title.setText("免费试用");
            ((ViewHolder4)holder).time.setText("");
            ((ViewHolder4)holder).more.setOnClickListener(this);
            TabLayout tabs = ((ViewHolder4) holder).tabs;
            // Rebinding the same holder would otherwise append the three tabs again, so the count
            // check adds them only to an empty TabLayout.
            if (tabs.getTabCount() == 0) {
                tabs.addTab(tabs.newTab().setText("正在进行"));
                tabs.addTab(tabs.newTab().setText("近期预告"));
                tabs.addTab(tabs.newTab().setText("已结束"));
            }
            RecyclerView recycler = ((ViewHolder4) holder).recycler;
            recycler.setLayoutManager(new GridLayoutManager(mContext,2,GridLayoutManager.VERTICAL,false));
            // Clearing first keeps exactly one selection listener attached, however often the row
            // is rebound.
            tabs.clearOnTabSelectedListeners();
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at four rows, one per TYPE constant; no data list drives the count.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 2 fails the first two tests and yields TYPE_3, so onCreateViewHolder
        // builds a ViewHolder3. Every position of 3 or more yields TYPE_4.
        return position == 0 ? TYPE_1 : position == 1 ? TYPE_2 : position == 2 ? TYPE_3 : TYPE_4;
    }


    /**
     * Callback contract that receives a tab position and the RecyclerView it concerns; it is set
     * through setOnTabsSelectListener.
     */
    public interface  TabsSelectListener {
        void select(int position,RecyclerView recyclerView);
    }

    @Override
    public void onClick(View v) {
        // Each category button opens CategoryCommonActivity with its own "title" extra. The "more"
        // view only shows a short toast, and other ids do nothing.
        switch (v.getId()) {
            case R.id.btn1:
                mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title","美妆个护"));
                break;
            case R.id.btn2:
                mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title","生活日化"));

                break;
            case R.id.btn3:
                mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title","手机数码"));

                break;
            case R.id.btn4:
                mContext.startActivity(new Intent(mContext, CategoryCommonActivity.class).putExtra("title","健康食品"));

                break;
            case R.id.more:
                Toast.makeText(mContext,"暂无活动",Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private class ViewHolder1  extends RecyclerView.ViewHolder{
        public SlideShowView slideShowView;
        public  ViewHolder1(View itemView) {
            super(itemView);
            slideShowView = ((SlideShowView)itemView.findViewById(R.id.slideShowView));
            // Lets AutoUtils adapt the inflated item's sizes to the screen, as every holder here
            // does after finding its views.
            AutoUtils.auto(itemView);
        }
    }

    private class ViewHolder2  extends  RecyclerView.ViewHolder{
        public RecyclerView recycler ;
        public ViewHolder2(View itemView) {
            super(itemView);
            recycler =  ((RecyclerView)itemView.findViewById(R.id.recycler));
            AutoUtils.auto(itemView);
        }
    }

    private class ViewHolder3  extends  RecyclerView.ViewHolder{
        public TextView btn1;
        public TextView btn2;
        public TextView btn3;
        public TextView btn4;
        public ViewHolder3(View itemView) {
            super(itemView);
            btn1 =   ((TextView) itemView.findViewById(R.id.btn1));
            btn2 =   ((TextView) itemView.findViewById(R.id.btn2));
            btn3 =   ((TextView) itemView.findViewById(R.id.btn3));
            btn4 =   ((TextView) itemView.findViewById(R.id.btn4));
            AutoUtils.auto(itemView);
        }
    }
    /**
     * Holds the free-trial row's header views, tab strip and grid, which onBindViewHolder fills
     * for position 3.
     */
    private class ViewHolder4  extends  RecyclerView.ViewHolder{
        public RelativeLayout more;
        public TextView title;
        public TextView time;
        public TabLayout tabs;
        public RecyclerView recycler;
        public ViewHolder4(View itemView) {
            super(itemView);
            more = ((RelativeLayout)itemView.findViewById(R.id.more));
            title = ((TextView)itemView.findViewById(R.id.title));
            time = ((TextView)itemView.findViewById(R.id.time));
            tabs = ((TabLayout)itemView.findViewById(R.id.tabs));
            recycler = ((RecyclerView)itemView.findViewById(R.id.recycler));
            AutoUtils.auto(itemView);
        }
    }
    public void setOnTabsSelectListener(TabsSelectListener listener) {
         this.tabsSelectListener = listener;
    }
}
