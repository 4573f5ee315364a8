/*
 * Shows the saved addresses, each with the full address text, the contact name and phone, a radio
 * button for the default, and delete and edit actions. flag maps a row index to whether that row
 * is the default, filled from isdefault equal to "1" in the constructor and in setData. Tapping a
 * non-default radio button moves the mark to that row locally, redraws, then tells the check
 * listener. Delete and edit taps pass the row index to their own listeners. All three listeners
 * must be set before the matching tap, because they are called without a null check.
 */
package wd.android.wode.wdbusiness.business.pensonal.address;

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
import wd.android.wode.wdbusiness.request.bean.AddressListInfo;

public class AddressListAdapter extends BaseAdapter {

    public CheckCallBackListener checkCallBackListener;
    public DelCallBackListener delCallBackListener;
    public EditCallBackListener editCallBackListener;
    private Context mContext;
    private LayoutInflater inflater;
    public AddressListAdapter(Context mContext, ArrayList<AddressListInfo.Result.List> list) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.list = list;

        // Example: isdefault values "0", "1", "0" give flag {0: false, 1: true, 2: false}. Each
        // isdefault must be non-null for equals to be called on it.
        flag = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsdefault().equals("1")) {
                flag.put(i, true);
            } else {
                flag.put(i, false);
            }
        }
    }

    private ArrayList<AddressListInfo.Result.List> list;
    private Map<Integer, Boolean> flag;

    /**
     * The existing map is reused and overwritten for the new indices. Entries beyond the new size
     * keep their old values, but getView never reaches them, because getCount uses the new list's
     * size.
     */
    public void setData(ArrayList<AddressListInfo.Result.List> list) {
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsdefault().equals("1")) {
                flag.put(i, true);
            } else {
                flag.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold vh;
        if (convertView == null) {
            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_address_list, parent, false);

            vh.check = (RadioButton) convertView.findViewById(R.id.check);
            vh.del = (TextView) convertView.findViewById(R.id.del);
            vh.edit = (TextView) convertView.findViewById(R.id.edit);
            vh.addr_txt = (TextView) convertView.findViewById(R.id.addr_txt);
            vh.contact = (TextView) convertView.findViewById(R.id.contact);

            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }

        final AddressListInfo.Result.List lList = list.get(position);
        // flag.get is unboxed here, so each index below getCount needs an entry; both fill loops
        // write one for every index.
        if (flag.get(position)) {
            vh.check.setChecked(true);
        } else {
            vh.check.setChecked(false);
        }
        vh.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already the default does nothing, so the listener is not
                // called again for the same row.
                if (flag.get(position) == false) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            flag.put(i, true);
                        } else {
                            flag.put(i, false);
                        }
                    }
                    notifyDataSetChanged();
                    // The default mark moves and the list redraws before the listener runs, so the
                    // change shows at once, whatever the listener then does.
                    checkCallBackListener.callBack(position);
                }
            }
        });

        // The province, city, area and street are joined with single spaces into one line.
        vh.addr_txt.setText(lList.getProvince() + " " + lList.getCity() + " " + lList.getArea() + " " + lList.getAddress());
        vh.contact.setText(lList.getRealname() + " " + lList.getMobile());

        // One listener object per row serves both the delete and edit views and picks the action
        // by the clicked view's id.
        OnClick onClick = new OnClick(position);
        vh.del.setOnClickListener(onClick);
        vh.edit.setOnClickListener(onClick);

        return convertView;
    }

    private class OnClick implements View.OnClickListener {

        /**
         * Set when getView runs, so it names the row this view showed at that time.
         */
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

    public void setOnCheckCallBackListener(CheckCallBackListener checkCallBackListener){
        this.checkCallBackListener = checkCallBackListener;
    }

    public void setOnDelCallBackListener(DelCallBackListener delCallBackListener){
        this.delCallBackListener = delCallBackListener;
    }

    public void setOnEditCallBackListener(EditCallBackListener editCallBackListener){
        this.editCallBackListener = editCallBackListener;
    }

    public interface EditCallBackListener {
        void edit(int position);
    }
    public interface DelCallBackListener {
        void del(int position);
    }
    public interface CheckCallBackListener {
        void callBack(int position);
    }

    private class ViewHold {
        RadioButton check;
        TextView addr_txt, contact, del, edit;
    }
}
