/*
 * Supplies the rows for one level of the address picker. The constructor used decides which one of
 * provinceList, cityList or countyList is set, and getCount, getItem and getView test them in that
 * order to pick the list to show. Each row shows a name and a checkbox whose state comes from
 * flag, a map from row index to selected. Tapping a row marks only that index, reports it through
 * the CallBack given to setOnCallBackListener, then redraws. The callback must be set before any
 * tap, because it is called without a check.
 */
package wd.android.wode.wdbusiness.business.pensonal.address;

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
import wd.android.wode.wdbusiness.request.bean.DifangInfo;

public class AddressCityAdapter extends BaseAdapter {

    private Context mContext;
    public CallBack callBack;
    private LayoutInflater inflater;

    public AddressCityAdapter(Context mContext, ArrayList<DifangInfo.Address.Province> provinceList) {
        inflater = LayoutInflater.from(mContext);
        this.provinceList = provinceList;

        // Every entry starts false, so when the dialog opens no row is checked, not even the
        // level's current selection.
        flag = new HashMap<>();
        for (int i = 0; i < provinceList.size(); i++) {
            flag.put(i, false);
        }
    }

    private ArrayList<DifangInfo.Address.Province> provinceList;
    private ArrayList<DifangInfo.Address.Province.City> cityList;
    private ArrayList<DifangInfo.Address.Province.City.County> countyList;
    private Map<Integer, Boolean> flag;

    public AddressCityAdapter(Context mContext, ArrayList<DifangInfo.Address.Province> provinceList, int provincePosition) {
        inflater = LayoutInflater.from(mContext);

        // Only cityList is set here, so the adapter shows the cities of that province. The
        // constructor sets neither provinceList nor countyList.
        cityList = provinceList.get(provincePosition).getCity();

        flag = new HashMap<>();
        for (int i = 0; i < cityList.size(); i++) {
            flag.put(i, false);
        }
    }

    public AddressCityAdapter(Context mContext, ArrayList<DifangInfo.Address.Province> provinceList, int provincePosition, int cityPosition) {
        inflater = LayoutInflater.from(mContext);

        // Only countyList is set, taken from the chosen city of the chosen province; both
        // positions must be in range.
        countyList = provinceList.get(provincePosition).getCity().get(cityPosition).getCounty();

        flag = new HashMap<>();
        for (int i = 0; i < countyList.size(); i++) {
            flag.put(i, false);
        }
    }

    @Override
    public int getCount() {
        // Uses the first list that is set. Example: a city adapter for a province with 12 cities
        // has provinceList null, so it returns 12.
        return provinceList != null ? provinceList.size() : cityList != null ? cityList.size() : countyList != null ? countyList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return provinceList != null ? provinceList.get(position) : cityList != null ? cityList.get(position) : countyList != null ? countyList.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold vh;
        // A row is inflated and given a holder only when no recycled view is passed in; otherwise
        // the holder stored in its tag is reused.
        if (convertView == null) {
            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_address_city, parent, false);

            vh.check = (CheckBox) convertView.findViewById(R.id.check);
            vh.name = (TextView) convertView.findViewById(R.id.name);
            vh.ll = (LinearLayout) convertView.findViewById(R.id.ll);

            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }

        if (provinceList != null) {
            DifangInfo.Address.Province province = provinceList.get(position);
            vh.name.setText(province.getName());
        }
        if (cityList != null) {
            DifangInfo.Address.Province.City city = cityList.get(position);
            vh.name.setText(city.getName());
        }
        if (countyList != null) {
            DifangInfo.Address.Province.City.County county = countyList.get(position);
            vh.name.setText(county.getName());
        }

        // Boolean.TRUE.equals treats a missing map entry as unchecked instead of failing on
        // unboxing.
        vh.check.setChecked(Boolean.TRUE.equals(flag.get(position)));

        // The listener is set again on every getView call, so a recycled row always reports the
        // position it now shows.
        vh.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provinceList != null) {
                    // After the loop exactly one index in the level's range is true, so only the
                    // tapped row is checked.
                    for (int i = 0; i < provinceList.size(); i++) {
                        if (position == i) {
                            flag.put(i, true);
                        } else {
                            flag.put(i, false);
                        }
                    }
                }
                if (cityList != null) {
                    for (int i = 0; i < cityList.size(); i++) {
                        if (position == i) {
                            flag.put(i, true);
                        } else {
                            flag.put(i, false);
                        }
                    }
                }
                if (countyList != null) {
                    for (int i = 0; i < countyList.size(); i++) {
                        if (position == i) {
                            flag.put(i, true);
                        } else {
                            flag.put(i, false);
                        }
                    }
                }
                // The callback runs before the redraw; the activity's callbacks dismiss the dialog
                // and update its labels.
                callBack.back(position);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    private class ViewHold {
        CheckBox check;
        TextView name;
        LinearLayout ll;
    }

    /**
     * Receives the index of the tapped row within the list this adapter shows.
     */
    public interface CallBack {
        void back(int position);
    }

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }
}
