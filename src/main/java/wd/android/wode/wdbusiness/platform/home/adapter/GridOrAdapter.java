/*
 * Fills a home-screen grid of function entries, each showing a name and an image from a FuncBean.
 * Every cell is sized to a fifth of the screen width minus a margin. A tap first calls an optional
 * listener, then routes through IntentControl using the entry's type.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class GridOrAdapter extends RecyclerView.Adapter<GridOrAdapter.GridOrViewHolder> {
    /**
     * May stay null; the click handler checks it before calling.
     */
    OnListener onListener;
    private IntentControl mIntentControl;

    public interface OnListener {
        /**
         * The returned Void is ignored by the caller in this adapter.
         */
        Void itemClick();
    }

    public void setOnListener( OnListener onListener ) {
        this.onListener = onListener;
    }

    private Context context;

    public GridOrAdapter( Context context , List<HomeIndexCacheBean.DataBeanXXXX.FuncBean> func ) {
        this.context = context;
        this.func = func;
        // The screen width is read once here, so later display-size changes do not resize cells
        // until a new adapter is built.
        WindowManager wm = (WindowManager) context.getSystemService( Context.WINDOW_SERVICE );
        screenWidth = wm.getDefaultDisplay().getWidth();
        mIntentControl = new IntentControl( context );//路由事件处理
    }

    private int screenWidth;
    private List<String> datas = new ArrayList<>();
    private List<HomeIndexCacheBean.DataBeanXXXX.FuncBean> func;

    public void setData( List list ) {
        this.datas = list;
    }


    @NonNull
    @Override
    public GridOrViewHolder onCreateViewHolder( @NonNull ViewGroup parent , int viewType ) {
        View view = LayoutInflater.from( context ).inflate( R.layout.item_or_grid , parent , false );
        GridOrViewHolder holder = new GridOrViewHolder( view );
        return holder;
    }

    @Override
    public void onBindViewHolder( @NonNull GridOrViewHolder holder , final int position ) {

        int padding = UIUtils.dip2px( context , 20 );
        // Five cells share the width left after a 20 dp margin; on a 1080 px screen where 20 dp is
        // 60 px, each cell is (1080 − 60) / 5 = 204 px wide.
        int width = ( screenWidth - padding ) / 5;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( width , ViewGroup.LayoutParams
                .WRAP_CONTENT );
        holder.llt_or_grid.setLayoutParams( layoutParams );

        holder.grid_tv.setText( func.get( position ).getName() );//文字

        Glide.with( context )//图片
                .load( func.get( position ).getImg().getImg_3x() )
                .into( holder.grid_iv );

        holder.llt_or_grid.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The listener runs before routing, so it sees the tap even if the routed screen
                // opens at once.
                if ( onListener != null ) {
                    onListener.itemClick();
                }
                HomeIndexCacheBean.DataBeanXXXX.FuncBean funcBean = func.get( position );//路由
                // Routing carries only the entry's type; the IntentBean is empty.
                mIntentControl.inTentActivity( funcBean.getType() , new IntentBean() );
            }
        } );

    }

    @Override
    public int getItemCount() {
        // A null function list shows no cells rather than failing.
        return func == null ? 0 : func.size();
    }

    public class GridOrViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llt_or_grid;
        private ImageView grid_iv;
        private TextView grid_tv;

        public GridOrViewHolder( View itemView ) {
            super( itemView );
            llt_or_grid = itemView.findViewById( R.id.llt_or_grid );
            grid_iv = itemView.findViewById( R.id.grid_iv );
            grid_tv = itemView.findViewById( R.id.grid_tv );
        }
    }

}
