/*
 * Shows saved delivery addresses in a ListView with a radio button, a delete button and an edit
 * button per row. A position-to-Boolean map decides which radio buttons are checked. It starts
 * from each record's is_default value and changes when the user taps an unchecked radio button,
 * which clears every other row. Taps on the radio, delete and edit buttons reach the owner through
 * three listener interfaces, which must be registered before the rows can be tapped.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatAddressInfo;

public class AddressListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<PlatAddressInfo.data> list;
    /**
     * True means the row's radio button is drawn checked; seeding can mark several rows if several
     * records are defaults.
     */
    private Map<Integer, Boolean> flag;
    private Context mContext;

    //构造方法用于赋值
    public AddressListAdapter(Context mContext, ArrayList<PlatAddressInfo.data> list) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.list = list;
        flag = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_default().equals("1")) {
                flag.put(i,true);
            } else {
                flag.put(i,false);
            }
        }
    }

    /**
     * Reseeds the map from the new list and refreshes; entries for positions past the new size
     * stay but getView never asks for them.
     */
    public void setData(ArrayList<PlatAddressInfo.data> data) {
        this.list = data;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_default().equals("1")) {
                flag.put(i,true);
            } else {
                flag.put(i,false);
            }
        }
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHold vh;
        // A new view gets its children looked up once and stored in the tag; a recycled view takes
        // them back from the tag.
        if (view == null) {
            vh = new ViewHold();
            view = inflater.inflate(R.layout.item_address_list, viewGroup, false);
            vh.check = view.findViewById(R.id.check);
            vh.del = view.findViewById(R.id.del);
            vh.edit = view.findViewById(R.id.edit);
            vh.addr_txt = view.findViewById(R.id.addr_txt);
            vh.contact = view.findViewById(R.id.contact);

            view.setTag(vh);
            AutoUtils.auto(view);
        } else {
            vh = (ViewHold) view.getTag();
        }

        PlatAddressInfo.data lList = list.get(position);

        // The radio state is set from the map on every bind, so a recycled view never shows the
        // previous row's state.
        if (flag.get(position)){
            vh.check.setChecked(true);
        } else {
            vh.check.setChecked(false);
        }
        // Tapping an already-checked radio does nothing. Otherwise, e.g. with three rows and a tap
        // on index 0, the map becomes {0:true, 1:false, 2:false}, all rows redraw, and the check
        // listener gets 0.
        vh.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!flag.get(position)){
                    for (int i = 0;i < list.size();i++){
                        if (i == position){
                            flag.put(i,true);
                        } else {
                            flag.put(i,false);
                        }
                    }
                    AddressListAdapter.this.notifyDataSetChanged();
                    checkCallBackListener.callBack(position);
                }
            }
        });

        // Address parts are joined with single spaces, and the contact line is consignee, a space,
        // then mobile.
        vh.addr_txt.setText(lList.getProvince()+" "+lList.getCity()+" "+lList.getArea()+" "+lList.getAddress());
        vh.contact.setText(lList.getConsignee()+" "+lList.getMobile());

        // One listener instance serves both buttons; OnClick tells them apart by view id.
        OnClick click = new OnClick(position);
        vh.del.setOnClickListener(click);
        vh.edit.setOnClickListener(click);



        return view;
    }
    public CheckCallBackListener checkCallBackListener;
    public DelCallBackListener delCallBackListener;
    public EditCallBackListener editCallBackListener;

    public void setOnCheckCallBackListener(CheckCallBackListener checkCallBackListener) {
        this.checkCallBackListener = checkCallBackListener;

    }
    public void setOnDelCallBackListener(DelCallBackListener delCallBackListener){
        this.delCallBackListener = delCallBackListener;
    }

    public void setOnEditCallBackListener(EditCallBackListener editCallBackListener){
        this.editCallBackListener = editCallBackListener;
    }

    public interface CheckCallBackListener{
        void callBack(int position);
    }
    public interface DelCallBackListener{
        void del(int position);
    }

    public interface EditCallBackListener{
        void edit(int position);
    }

    /**
     * Forwards to the delete or edit listener by view id with the position captured at
     * construction; any other id is ignored.
     */
    private class OnClick implements View.OnClickListener{
        private int position;
        public OnClick(int position){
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

    //复用优化
    private class ViewHold {
        /**
         * Radio button whose checked state mirrors the selection map.
         */
        RadioButton check;
        TextView addr_txt;
        TextView contact;
        TextView del;
        TextView edit;
    }
}
