/*
 * Adapts a list of GoodListInfo to rows showing the image, title, price, count and stock, and
 * reuses row views through a ViewHold tag. The flag chosen at construction shows or hides the sl
 * layout in every row. Add and sub clicks change the item's count in place in the shared list and
 * then pass the whole list to dataBackListener, which the owner has to set before the first click.
 */
package wd.android.wode.wdbusiness.business.orderto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.GoodListInfo;

public class OrderToGoodsListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;
    private ArrayList<GoodListInfo> goodListInfos;
    /**
     * True makes the sl layout visible in every row; false hides it.
     */
    private boolean flag = false;

    public OrderToGoodsListAdapter(Context mContext, ArrayList<GoodListInfo> goodListInfos, boolean flag) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        // The list is kept by reference, so the caller sees the count changes made here.
        this.goodListInfos = goodListInfos;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return goodListInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return goodListInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold vh;
        // Each new row is inflated and its child views looked up once; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {

            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_tobeorder_list, parent, false);
            vh.img = (FrescoImageView) convertView.findViewById(R.id.img);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.price = (TextView) convertView.findViewById(R.id.price);
            vh.sub = (TextView) convertView.findViewById(R.id.sub);
            vh.add = (TextView) convertView.findViewById(R.id.add);
            vh.store = (TextView) convertView.findViewById(R.id.store);
            vh.count = (TextView) convertView.findViewById(R.id.count);
            vh.sl = (RelativeLayout) convertView.findViewById(R.id.sl);

            convertView.setTag(vh);

            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }

        GoodListInfo goodListInfo=goodListInfos.get(position);

        LoadOption loadOption = new LoadOption();
        loadOption.setUri(goodListInfo.getThumb());
        loadOption.setDefaultImg((R.mipmap.ic_home_vp_bg));
        FrescoHelper.loadFrescoImage(vh.img, loadOption);

        vh.title.setText(goodListInfo.getTitle());
        vh.price.setText("￥" + goodListInfo.getMarketprice());
        // The count is a String, so setText shows it as text instead of treating it as a resource
        // id.
        vh.count.setText(goodListInfo.getCount());
        vh.store.setText("库存" + goodListInfo.getTotal());

        if (flag) {
            vh.sl.setVisibility(View.VISIBLE);
        } else {
            vh.sl.setVisibility(View.GONE);
        }
        // New listeners are made on every bind, so a recycled row acts on its current position and
        // not an earlier one.
        vh.add.setOnClickListener(new OnClick(position));
        vh.sub.setOnClickListener(new OnClick(position));
        return convertView;
    }

    private class OnClick implements View.OnClickListener {
        private int position;
        private GoodListInfo goodListInfo;

        public OnClick(int position) {
            this.position = position;
            // The item is captured when the listener is made; later clicks change that same
            // object.
            goodListInfo = goodListInfos.get(position);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add:
                    if (goodListInfos != null) {
                        // For example, count "3" becomes "4". The count has to parse as an int.
                        goodListInfo.setCount(String.valueOf((Integer.parseInt(goodListInfo.getCount()) + 1)));
                        dataBackListener.data(goodListInfos);
                    }
                    break;
                case R.id.sub:
                    if (goodListInfos != null) {
                        // Sub stops at 1: a count of 1 stays unchanged and the listener is not
                        // called.
                        if (Integer.parseInt(goodListInfo.getCount()) >= 2) {
                            goodListInfo.setCount(String.valueOf((Integer.parseInt(goodListInfo.getCount()) - 1)));
                            dataBackListener.data(goodListInfos);
                        }
                    }
                    break;
            }
        }
    }

    private class ViewHold {
        FrescoImageView img;
        TextView title;
        TextView price;
        TextView count;
        TextView sub;
        TextView add;
        TextView store;
        RelativeLayout sl;
    }

    public interface DataBackListener {
        void data(ArrayList<GoodListInfo> goodListInfos);
    }

    /**
     * Set through setOnDataBackListener and called on every add click and on every sub click that
     * changes the count.
     */
    public DataBackListener dataBackListener;

    public void setOnDataBackListener(DataBackListener dataBackListener) {
        this.dataBackListener = dataBackListener;
    }
}
