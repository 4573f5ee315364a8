package wd.android.wode.wdbusiness.platform.type;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatTypeGridInfo;

/**
 * Cells of the category grid: the category's image over its name.
 */
public class TypeGirdAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<PlatTypeGridInfo.Data.Category> categories;

    public TypeGirdAdapter(Activity activity, List<PlatTypeGridInfo.Data.Category> categories) {
        this.mActivity = activity;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        if (convertView == null) {
            float density = mActivity.getResources().getDisplayMetrics().density;
            LinearLayout cell = new LinearLayout(mActivity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ViewHold();
            holder.img = new ImageView(mActivity);
            int size = (int) (56 * density);
            cell.addView(holder.img, new LinearLayout.LayoutParams(size, size));
            holder.name = new TextView(mActivity);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            holder.name.setTextColor(0xFF333333);
            holder.name.setGravity(Gravity.CENTER);
            holder.name.setSingleLine(true);
            cell.addView(holder.name);
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        PlatTypeGridInfo.Data.Category category = categories.get(position);
        holder.name.setText(category.getName());
        Glide.with(mActivity).load(category.getImage()).error(R.mipmap.icon_logo).into(holder.img);
        return convertView;
    }

    private static class ViewHold {
        ImageView img;
        TextView name;
    }
}
