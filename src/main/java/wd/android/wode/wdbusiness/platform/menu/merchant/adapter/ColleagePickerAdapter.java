/*
 * Fills a wheel picker inside a CustomDialogFragment with a list of strings and reports the chosen
 * entry. The dialog calls initView with its inflated layout and then setDismissObject, so
 * mDialogFragment is set before either button can be tapped. setData may run before or after
 * initView: the list is kept and pushed to the wheel whenever the wheel exists. The right button
 * passes the selected string and its index to the listener and closes the dialog; the left button
 * only closes it.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weigan.loopview.LoopView;

import java.util.List;

import wd.android.wode.wdbusiness.R;

public class ColleagePickerAdapter extends BaseDialogAdapter {
    private final LayoutInflater inflater;
    private Context context;
    private OnColleageSelectedListener listener;
    private LoopView loopView;
    private List<String> data;
    private TextView tv_left,tv_right;
    private String university;

    /**
     * Gets the selected string together with its index in the list given to setData.
     */
    public interface OnColleageSelectedListener {
        void onItemSelected(String university, int index);
    }

    public ColleagePickerAdapter(Context context, OnColleageSelectedListener listener) {
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }
    public void setData(List<String> data) {
        this.data = data;
        if (loopView != null) {
            loopView.setItems(data);
        }
    }

    @Override
    public void initView(View mInflater) {
        loopView = (LoopView) mInflater.findViewById(R.id.loopView);
        tv_left = (TextView) mInflater.findViewById(R.id.tv_left);
        tv_right = (TextView) mInflater.findViewById(R.id.tv_right);

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogFragment.dismiss();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wheel's selected index is used directly as an index into data, so the wheel
                // must be showing this same list.
                listener.onItemSelected(data.get(loopView.getSelectedItem()),loopView.getSelectedItem());
                mDialogFragment.dismiss();
            }
        });

        loopView.setNotLoop();
        loopView.setItemsVisibleCount(4);
        // With no list yet the wheel stays empty; a later setData call fills it.
        if (data != null) {
            loopView.setItems(data);
        }


    }

    private String getUniversity() {
        return data.get(loopView.getSelectedItem());
    }

}
