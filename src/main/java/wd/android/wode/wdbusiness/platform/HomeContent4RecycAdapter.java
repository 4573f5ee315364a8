/*
 * A multi-type RecyclerView adapter built on SecondType1RecycAdapter that maps positions to view
 * types and delegates holder creation to the inherited view1Instance through view5Instance
 * builders. getItemViewType picks a type code, and onCreateViewHolder turns that code into a
 * holder. Binding does nothing, and getItemCount reports zero rows.
 */
package wd.android.wode.wdbusiness.platform;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.frescoutil.LoadOption;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.adapter.SecondType1RecycAdapter;

/**
 * Describe : 平台首页不同类型内容的适配器
 */
public class HomeContent4RecycAdapter extends SecondType1RecycAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private LoadOption loadOption;

    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder; of these,
     * getItemViewType only ever returns TYPE_2 and TYPE_4.
     */
    public static final int TYPE_1 = 0xFF01;
    public static final int TYPE_2 = 0xFF02;
    public static final int TYPE_3 = 0xFF03;
    public static final int TYPE_4 = 0xFF04;
    public static final int TYPE_5 = 0xFF05;


    @Override
    public int getItemCount() {
        // With zero rows reported, RecyclerView never asks this adapter to create or bind a
        // holder, whatever getItemViewType returns.
        return 0;
    }

    public HomeContent4RecycAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        int Itemtype;
        // Positions 0 and 3 give TYPE_4; positions 1 and 2 give TYPE_2, and so does any position
        // from 4 up through the default branch (position 7 gives TYPE_2, for example).
        switch (position) {
            case 0:
                Itemtype = TYPE_4;
                break;
            case 1:
                Itemtype = TYPE_2;
                break;
            case 2:
                Itemtype = TYPE_2;
                break;
            case 3:
                Itemtype = TYPE_4;
                break;
            default:
                Itemtype = TYPE_2;
                break;
        }
        return Itemtype;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for any view type other than TYPE_1 to TYPE_5.
        RecyclerView.ViewHolder holder = null;
        if (TYPE_1 == viewType) {
            holder = view1Instance(parent);
        } else if (TYPE_2 == viewType) {
            holder = view2Instance(parent);
        } else if (TYPE_3 == viewType) {
            holder = view3Instance(parent);
        } else if (TYPE_4 == viewType) {
            holder = view4Instance(parent);
        } else if (TYPE_5 == viewType) {
            holder = view5Instance(parent);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }


    /**
     * Keeps the row position so that a click on the view with id more can branch per row; clicks
     * on any other id fall through the outer switch and do nothing.
     */
    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.more:
                    switch (position) {
                        case 0:

                            break;
                        case 1:

                            break;
                        case 2:

                            break;
                        case 3:

                            break;
                    }
                    break;
            }
        }
    }

}
