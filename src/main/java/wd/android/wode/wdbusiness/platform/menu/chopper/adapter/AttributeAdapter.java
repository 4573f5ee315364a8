/*
 * Binds each spec group in mSpecBeans to a row holding a title and a RadioGroup with one
 * RadioButton per data item of that group. The button checked in each group is kept in
 * checkedIdList, keyed by the group's hashCode, so a second tap on the checked button unchecks it
 * instead of doing nothing. Button clicks are reported through the RadioButtonChangeListener set
 * by setListener. The MultiLineRadioGroup callback goes to a separate listener set by
 * setMultiLineRadioGroupChangedListener. When a group is bound again to the same data list, its
 * buttons are kept and only their enabled state is refreshed.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperMsgBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.MultiLineRadioGroupChangedListener;
import wd.android.wode.wdbusiness.utils.LogUtils;
import wd.android.wode.wdbusiness.widget.MultiLineRadioGroup;

public class AttributeAdapter extends RecyclerView.Adapter<AttributeAdapter.AttributeViewHodler> implements MultiLineRadioGroup.OnCheckedChangedListener {
    private Context context;
    private List<ChopperMsgBean.DataBean.SpecBean> mSpecBeans;
    /**
     * Maps a RadioGroup's hashCode to the id of its checked button; 0 marks no selection, which is
     * also what SparseIntArray.get returns for a missing key.
     */
    private SparseIntArray checkedIdList;
    private final LayoutInflater layoutInflater;

    public void setMultiLineRadioGroupChangedListener(MultiLineRadioGroupChangedListener multiLineRadioGroupChangedListener) {
        this.multiLineRadioGroupChangedListener = multiLineRadioGroupChangedListener;
    }

    private MultiLineRadioGroupChangedListener multiLineRadioGroupChangedListener;

    public AttributeAdapter(Context mContext, List<ChopperMsgBean.DataBean.SpecBean> specBeans) {
        this.context = mContext;
        this.mSpecBeans = specBeans;
        checkedIdList = new SparseIntArray();
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mSpecBeans == null ? 0 : mSpecBeans.size();
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int radioGroupPosition, boolean isChecked) {
        if (multiLineRadioGroupChangedListener != null) {
            // The group's tag must hold an Integer, which is passed on as the third argument.
            multiLineRadioGroupChangedListener.onItemChecked(group, radioGroupPosition, (Integer) group.getTag(), isChecked);
        }
    }

    @NonNull
    @Override
    public AttributeViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView adds the row view itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_attribute, parent, false);
        return new AttributeViewHodler(view);
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull AttributeViewHodler holder, final int position) {

        final float density = context.getResources().getDisplayMetrics().density;
        holder.tv_rgTitle.setText(mSpecBeans.get(position).getName());
        setupRadioGroup(holder.group, position);
    }

    private void setupRadioGroup(final RadioGroup group, final int position) {
        LogUtils.logInfo("JINO", "children count" + group.getChildCount());
        // This list object, not its content, is compared with the group's tag to decide between
        // refreshing and rebuilding.
        final List<ChopperMsgBean.DataBean.dataBean> dataBeans = mSpecBeans.get(position).getData();
        // A group that already has children for the same data list is being rebound, so only the
        // enabled state is updated; ids and texts stay from the first build. Child i is assumed to
        // match data item i.
        if (group.getChildCount() > 0 && group.getTag() == dataBeans) {
            //遍历更新
            for (int i = 0; i < dataBeans.size(); i++) {
                RadioButton child = (RadioButton) group.getChildAt(i);
                // Only the enabled state changes here, so the checked button and its entry in
                // checkedIdList survive the rebind.
                child.setEnabled(dataBeans.get(i).isEnable());
            }

        } else {
            // A full rebuild clears the check, drops the old buttons and removes the stored
            // selection for this group, so the new buttons do not start with an old id counted as
            // checked.
            group.clearCheck();
            group.removeAllViews();
            checkedIdList.delete(group.hashCode());
            // Tagging the group with the list itself makes the identity test above match on the
            // next bind of the same list; a different list object with equal content still causes
            // a rebuild.
            group.setTag(dataBeans);
            for (ChopperMsgBean.DataBean.dataBean dataBean1 : dataBeans) {
                final RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.attribute_child, group, false);
                // The button id comes from the item id, so ids must differ within a group for
                // RadioGroup and checkedIdList to tell the buttons apart; 0 doubles as the
                // no-selection value in checkedIdList.
                radioButton.setId(dataBean1.getId());
                radioButton.setText(dataBean1.getItem());
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.logInfo("JINO", "click");
                        // The button's parent is the group it was added to, so this key equals the
                        // group.hashCode() removed from checkedIdList on a rebuild.
                        int key = view.getParent().hashCode();
                        // A tap on the stored id unchecks and stores 0. For example, tap id 7 and
                        // 7 is checked and stored; tap 7 again and it is unchecked and 0 is
                        // stored; tap 9 and the group is cleared, then 9 is checked and stored.
                        if (checkedIdList.get(key) == view.getId()) {
                            radioButton.setChecked(false);
                            checkedIdList.put(key, 0);
                        } else {
                            // Clears any other checked button in the group before this one is
                            // checked directly.
                            group.clearCheck();
                            radioButton.setChecked(true);
                            checkedIdList.put(key, view.getId());
                        }
                        if (mListener != null) {
                            // Reports the position captured when the buttons were built and the
                            // state left by the branch above, and passes the button's id in the
                            // itemPosition parameter.
                            mListener.onCheckChange(group, position, radioButton.isChecked(), view.getId());
                        }
                    }
                });
                group.addView(radioButton);
            }
        }
    }

    /**
     * Caches the row's title view and the RadioGroup that setupRadioGroup fills.
     */
    class AttributeViewHodler extends RecyclerView.ViewHolder {

        private TextView tv_rgTitle;
        private RadioGroup group;

        public AttributeViewHodler(View itemView) {
            super(itemView);
            tv_rgTitle = itemView.findViewById(R.id.tv_rgTitle);
            group = itemView.findViewById(R.id.rg_root);
        }

    }

    /**
     * Until setListener is called, clicks only update the checked state and checkedIdList.
     */
    private RadioButtonChangeListener mListener;

    public void setListener(RadioButtonChangeListener listener) {
        this.mListener = listener;
    }

    public interface RadioButtonChangeListener {
        void onCheckChange(RadioGroup radioGroup, int groupPosition, boolean isChecked, int itemPosition);
    }
}
