/*
 * Shows the category names as a vertical list in which exactly one row is highlighted as selected.
 * The selection lives in a position-to-boolean map that starts with the first row selected. A tap
 * marks only the tapped row in that map and redraws every row. It then calls the item-click
 * listener and the move-to-position listener in that order. Both listeners are called directly, so
 * they need to be registered before the first tap.
 */
package wd.android.wode.wdbusiness.platform.type;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.TypeNameInfo;

public class TypeLeftRecyAdapter extends RecyclerView.Adapter<TypeLeftRecyAdapter.ViewHold>{

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<TypeNameInfo.Data> data;
    public interface ItemClickListener {
        void click(int position);
    }
    public ItemClickListener itemClickListener;
    /**
     * Selection flag per row position. When the list is not empty, exactly one entry is true after
     * construction and after each tap; an empty list leaves the map empty.
     */
    private Map<Integer,Boolean> selecs=new HashMap<>();

    public interface MoveToPositionListener {
        void toItem(int position);
    }
    public MoveToPositionListener moveToPositionListener;

    public TypeLeftRecyAdapter(Context mContext,ArrayList<TypeNameInfo.Data> data){
        this.mContext=mContext;
        inflater=LayoutInflater.from(mContext);
        this.data=data;

        // Seeds one flag per item, with only position 0 true, so three items give {0:true,
        // 1:false, 2:false}.
        for(int i=0;i<data.size();i++){
            if(i==0)
                selecs.put(i,true);
            else
                selecs.put(i,false);

        }
    }

    /**
     * Swaps only the list reference; it neither rebuilds the selection map nor notifies the
     * adapter.
     */
    public void  setData(ArrayList<TypeNameInfo.Data> data){
        this.data=data;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(inflater.inflate(R.layout.item_type_lefttype,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // The selected row gets the f1f1f1 background with f25856 text, and every other row gets
        // white with 333333 text; both branches set both colours so that recycled rows never keep
        // a stale highlight.
        if(selecs.get(position)){
            holder.parent.setBackgroundColor(App.getInstance().getResources().getColor(R.color.color_f1f1f1));

            holder.typeName.setTextColor(mContext.getResources().getColor(R.color.color_f25856));
        }else{
            holder.parent.setBackgroundColor(App.getInstance().getResources().getColor(R.color.white));
            holder.typeName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        holder.typeName.setText(data.get(position).getName());

        // A new listener is built on each bind and captures the position at bind time; because a
        // tap rebinds all rows, the captured positions stay current.
        holder.parent.setOnClickListener(new OnClick(position));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class  ViewHold extends RecyclerView.ViewHolder{
        private RelativeLayout parent;
        private TextView typeName;

        public ViewHold(View itemView) {
            super(itemView);

            parent= (RelativeLayout) itemView.findViewById(R.id.parent);
            typeName= (TextView) itemView.findViewById(R.id.type_name);
            AutoUtils.auto(itemView);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    public void setOnMoveToPositionListener(MoveToPositionListener moveToPositionListener){
        this.moveToPositionListener=moveToPositionListener;
    }

    private class OnClick implements View.OnClickListener {
        private int position;
        public OnClick(int position){
            this.position=position;
        }
        @Override
        public void onClick(View v) {
            // The listener is only attached to the row's parent layout, so the R.id.parent branch
            // is the one that handles the tap.
            switch (v.getId()){
                case R.id.parent:
                    // Rewrites every flag so that only the tapped position is true; tapping row 2
                    // of four gives {0:false, 1:false, 2:true, 3:false}.
                    for(int i=0;i<data.size();i++){
                        if(position==i)
                        selecs.put(i,true);
                        else
                            selecs.put(i,false);
                    }
                    // Rebinds all rows so that the old highlight is cleared and the new one is
                    // drawn before the listeners react.
                    notifyDataSetChanged();

                    itemClickListener.click(position);
                    moveToPositionListener.toItem(position);
                    break;
            }
        }
    }
}
