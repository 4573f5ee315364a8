/*
 * Backs a ListView that lets the user pick one region at a time from a three-level area tree. Each
 * constructor fills exactly one of three lists: the top-level entries, the children of one top
 * entry, or the grandchildren under one child. Every method tests the lists in that order to
 * decide which one it shows. A position-to-Boolean map starts all false, and a row tap makes the
 * tapped position the only true one, hands the position to the registered CallBack and redraws.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.AreaIdInfo;

public class AddressCityAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<AreaIdInfo.parent> parent;
    private ArrayList<AreaIdInfo.parent.Child> childrens;
    private ArrayList<AreaIdInfo.parent.Child.child> children;
    private Map<Integer, Boolean> flag;

    public CallBack callBack;


    private Context mContext;

    //省
    public AddressCityAdapter(Context context, ArrayList<AreaIdInfo.parent> parent) {
        this.inflater = LayoutInflater.from(context);
        this.parent = parent;
        flag = new HashMap<>();
        for (int i = 0; i < parent.size(); i++) {
            flag.put(i, false);
        }
    }

    //市
    public AddressCityAdapter(Context context, ArrayList<AreaIdInfo.parent> parent, int position) {
        this.inflater = LayoutInflater.from(context);
        this.childrens = parent.get(position).getChild();
        flag = new HashMap<>();
        for (int i = 0; i < childrens.size(); i++) {
            flag.put(i, false);
        }
    }


    //区
    public AddressCityAdapter(Context context, ArrayList<AreaIdInfo.parent> parent, int positionOne, int position) {
        this.inflater = LayoutInflater.from(context);
        this.children = parent.get(positionOne).getChild().get(position).getChild();
        flag = new HashMap<>();
        for (int i = 0; i < children.size(); i++) {
            flag.put(i, false);
        }
    }

    @Override
    public int getCount() {
        // Counts whichever list the constructor filled, checking top, second, then third level;
        // zero when none is set.
        return parent != null ? parent.size() : childrens != null ?
                childrens.size() : children != null ? children.size() : 0;
    }

    /**
     * Returns the entry from the same list getCount uses; with no list set it returns a boxed
     * Integer 0 instead of an entry.
     */
    @Override
    public Object getItem(int i) {
        //这有一个三目表达式语句判断，需要注意
        return parent != null ? parent.get(i) : childrens != null ? childrens.get(i) :
                children != null ? children.get(i) : 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHold vh;
        // Inflates the row and caches its views in the tag only for a new view, so AutoUtils.auto
        // runs once per inflated row and recycled views reuse their holder.
        if (view == null) {
            vh = new ViewHold();
            view = inflater.inflate(R.layout.item_address_city, viewGroup, false);
            vh.check = view.findViewById(R.id.check);
            vh.name = view.findViewById(R.id.name);
            vh.ll = view.findViewById(R.id.ll);

            view.setTag(vh);
            AutoUtils.auto(view);
        } else {
            vh = (ViewHold) view.getTag();
        }

        if (parent != null) {
            AreaIdInfo.parent aParent = parent.get(position);
            vh.name.setText(aParent.getName());

        }
        if (childrens != null) {
            AreaIdInfo.parent.Child child = childrens.get(position);
            vh.name.setText(child.getName());
        }

        if (children != null) {
            AreaIdInfo.parent.Child.child aChild = children.get(position);
            vh.name.setText(aChild.getName());
        }
        // Check state is always taken from the selection map, so a recycled view does not keep the
        // state of the row it showed before.
        vh.check.setChecked(flag.get(position));

        // Clears every flag but the tapped one, e.g. with four rows a tap on index 2 leaves
        // {0:false, 1:false, 2:true, 3:false}. The callback runs before the redraw, and
        // setOnCallBackListener must have been called first.
        vh.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (parent != null) {
                    for (int i = 0; i < parent.size(); i++) {
                        if (position == i) {
                            flag.put(i, true);
                        } else {
                            flag.put(i, false);
                        }

                    }
                }
                if (childrens!= null) {
                    for (int i = 0; i < childrens.size(); i++) {
                        if (position == i) {
                            flag.put(i, true);
                        } else {
                            flag.put(i, false);
                        }

                    }
                }

                if (children!= null) {
                    for (int i = 0; i < children.size(); i++) {
                        if (position == i) {
                            flag.put(i, true);
                        } else {
                            flag.put(i, false);
                        }

                    }
                }
                callBack.back(position);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 回调
     */
    public interface CallBack {
        void back(int position);
    }

    /**
     * Row views cached on each item view's tag.
     */
    private class ViewHold {
        CheckBox check;
        TextView name;
        LinearLayout ll;
    }
}
