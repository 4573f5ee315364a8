/*
 * Shows a list of saved delivery addresses in a RecyclerView and reports taps back through
 * listener interfaces. The adapter keeps a position-to-Boolean selection map. The constructor and
 * setData seed it from each record's is_default value. A tap on a row's check area rewrites it so
 * only that row is true. Edit taps and selection taps call the registered listeners directly with
 * the row position, so the owning screen must register them before rows can be tapped.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MessageViewHolder> {

    private String activityType;
    private List<PlatAddressInfo.data> mData;
    private Context mContext;
    public CheckCallBackListener checkCallBackListener;
    public DelCallBackListener delCallBackListener;
    public EditCallBackListener editCallBackListener;
    /**
     * Selection state per adapter position, kept apart from the records themselves; a row counts
     * as selected when its entry is true.
     */
    private Map<Integer, Boolean> flag;
    private BaseFragment mbf;

    /**
     * Seeds the selection map from the records: only an is_default of exactly "1" gives true, so
     * values "0", "1", "0" give {0:false, 1:true, 2:false}.
     */
    public AddressAdapter(Context context, ArrayList<PlatAddressInfo.data> data, String activityType) {
        this.mContext = context;
        this.activityType = activityType;
        flag = new HashMap<>();
        mData = data;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getIs_default().equals("1")) {
                flag.put(i, true);
            } else {
                flag.put(i, false);
            }
        }
    }

    /**
     * Same seeding as the constructor, then a full refresh. Entries at or past the new size stay
     * in the map, but no bound row reads them because getItemCount limits positions to the new
     * size.
     */
    public void setData(List<PlatAddressInfo.data> data) {
        this.mData = data;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getIs_default().equals("1")) {
                flag.put(i, true);
            } else {
                flag.put(i, false);
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    @NonNull
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, final int position) {
        OnClick click = new OnClick(position);
        holder.mTvName.setText(mData.get(position).getConsignee());
        holder.mTvPhone.setText(mData.get(position).getMobile());
        // Province and city are joined with no separator and the rest with single spaces, so parts
        // "P", "C", "A", "X" show as "PC A X".
        holder.mTvAddress.setText(mData.get(position).getProvince()+mData.get(position).getCity()+" "+
                mData.get(position).getArea()+" "+mData.get(position).getAddress());
        // Requires setOnEditCallBackListener to have been called before the user taps edit.
        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCallBackListener.edit(position);
            }
        });
        // The default badge follows the record's is_default, not the selection map, so selecting
        // another row leaves the badge where the data puts it.
        if (mData.get(position).getIs_default().equals("1")) {
            holder.mTvDefault.setVisibility(View.VISIBLE);
        } else {
            holder.mTvDefault.setVisibility(View.GONE);
        }
        // Does nothing when the adapter was built with activityType "PlatMineFragment" or when
        // this row is already selected. Otherwise it makes this row the only true entry, redraws
        // every row, then reports the position to the check listener, which must already be set.
        holder.mRlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((activityType != null && activityType.equals("PlatMineFragment")) || flag.get(position)) {
                    return;
                }
              else {
                    for (int i = 0; i < mData.size(); i++) {
                        if (i == position) {
                            flag.put(i, true);
                        } else {
                            flag.put(i, false);
                        }
                    }
                    // The full refresh rebinds every row, which also rebuilds each row's listeners
                    // with its current position.
                    AddressAdapter.this.notifyDataSetChanged();
                    checkCallBackListener.callBack(position);
            }}
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public void setOnCheckCallBackListener(CheckCallBackListener checkCallBackListener) {
        this.checkCallBackListener = checkCallBackListener;

    }

    public void setOnDelCallBackListener(DelCallBackListener delCallBackListener) {
        this.delCallBackListener = delCallBackListener;
    }

    public void setOnEditCallBackListener(EditCallBackListener editCallBackListener) {
        this.editCallBackListener = editCallBackListener;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvPhone, mTvName, mTvAddress, mTvEdit,mTvDefault;
        private RelativeLayout mRlCheck;

        public MessageViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
            mTvEdit = itemView.findViewById(R.id.tv_edit);
            mTvDefault = itemView.findViewById(R.id.tv_default);
            mRlCheck = itemView.findViewById(R.id.rl_check);
        }
    }

    public interface CheckCallBackListener {
        void callBack(int position);
    }

    public interface DelCallBackListener {
        void del(int position);
    }

    public interface EditCallBackListener {
        void edit(int position);
    }

    /**
     * Routes a click to the delete or edit listener by the clicked view's id, using the position
     * captured at construction; any other id is ignored.
     */
    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.del:
                    delCallBackListener.del(position);
                    break;
                case R.id.edit:
                    editCallBackListener.edit(position);
                    break;
            }
        }
    }
}
