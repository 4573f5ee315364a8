/*
 * Binds the children of a PlatShopChildInfo to list rows and lets the user step each child's
 * goods_total between 1 and its stock count. The child list is taken from goodListInfo once, in
 * the constructor. getView recycles rows through a ViewHold tag and fills image, title, price and
 * count from the child at that position. Each bind gives the add and sub controls new OnClick
 * listeners, which change the child in place and report the whole PlatShopChildInfo through
 * DataBackListener.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatShopChildInfo;

public class OrderToGoodsListAdapters extends BaseAdapter {
    /**
     * True shows the sl block with a stock line per row; false hides it for every row.
     */
    private boolean flag = false;
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<PlatShopChildInfo.Child> children;
    private PlatShopChildInfo goodListInfo;

    public OrderToGoodsListAdapters(Context mContext, PlatShopChildInfo goodListInfo, boolean flag) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.goodListInfo = goodListInfo;
        children = goodListInfo.getChild();
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return children.size();
    }

    @Override
    public Object getItem(int position) {

        return children.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHold vh = null;
        // Only a fresh row is inflated and searched with findViewById; the holder saved as its tag
        // serves every later reuse.
        if (convertView == null) {
            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_tobeorder_list, parent, false);
            vh.img = (ImageView) convertView.findViewById(R.id.img);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.price = (TextView) convertView.findViewById(R.id.price);
            vh.sub = (TextView) convertView.findViewById(R.id.sub);
            vh.add = (TextView) convertView.findViewById(R.id.add);
            vh.store = (TextView) convertView.findViewById(R.id.store);
            vh.count = (TextView) convertView.findViewById(R.id.count);
            vh.sl = (RelativeLayout) convertView.findViewById(R.id.sl);
            convertView.setTag(vh);
            // Runs only on newly inflated rows, so sizes are adjusted once per row view.
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }

        PlatShopChildInfo.Child child = children.get(position);
        Glide.with(mContext).load(child.getLogo()).into(vh.img);
        vh.title.setText(child.getTitle());
        // The price goes through priceDecimals and then xiaoshu and is shown with a "¥" prefix.
        vh.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(child.getGoods_price())));
        vh.count.setText(child.getGoods_total() + "");
        // Both branches set sl's visibility, because a reused row may still carry the state of the
        // item it showed before.
        if (flag) {
            vh.sl.setVisibility(View.VISIBLE);
            vh.store.setText("库存" + child.getCount());
        } else {
            vh.sl.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on each bind so they point at the child now at this position.
        vh.add.setOnClickListener(new OnClick(position));
        vh.sub.setOnClickListener(new OnClick(position));
        return convertView;
    }

    private class ViewHold {
        ImageView img;
        TextView title, price, sub, add, store, count;
        RelativeLayout sl;
    }

    private class OnClick implements View.OnClickListener {
        private int position;
        private PlatShopChildInfo.Child child;

        /**
         * The child is looked up here, so position must be a valid index into children when
         * getView builds the listener.
         */
        public OnClick(int position) {
            this.position = position;
            child = children.get(position);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add:
                    if (children == null) {
                        return;
                    }
                    // Adds one only while the total is under the stock count: with count 4, a
                    // total of 3 becomes 4, and a total of 4 is refused.
                    if (child.getCount() > child.getGoods_total()) {
                        child.setGoods_total(child.getGoods_total() + 1);
                        // The listener receives the full PlatShopChildInfo, whose child list now
                        // holds the raised total.
                        dataBackListener.data(goodListInfo);
                    }
                    break;
                case R.id.sub:
                    if (children == null) {
                        return;
                    }
                    // Lowers by one only from 2 upward, so a total never drops below 1; a total of
                    // 1 stays and the listener is not called.
                    if (child.getGoods_total() >= 2) {
                        child.setGoods_total(child.getGoods_total() - 1);
                        dataBackListener.data(goodListInfo);
                    }
                    break;
            }
        }
    }

    /**
     * Must be set before rows are clicked, since onClick calls it directly after each accepted
     * change.
     */
    public DataBackListener dataBackListener;

    public void setOnDataBackListener(DataBackListener dataBackListener) {
        this.dataBackListener = dataBackListener;
    }

    /**
     * Receives the shop info whose child quantities were just changed.
     */
    public interface DataBackListener {
        public void data(PlatShopChildInfo goodListInfo);
    }
}
