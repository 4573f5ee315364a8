/*
 * Shows one row per order group on the checkout page, with the group's goods, an item count with a
 * subtotal, and a note box. Each row hosts its own OrderToGoodsListAdapter. When that nested list
 * reports a change, the whole group list is passed on through dataBackListener. Typed notes are
 * cached by position and also written into each group's note, so the list returned by getDataList
 * carries them. The flag given to the constructor decides whether the subtotal adds up the
 * selected children or uses only the first child.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;
import wd.android.wode.wdbusiness.widget.MyListview;

/*结算页面商品列表*/
public class PlatOrderToGoodsAdapters extends RecyclerView.Adapter<PlatOrderToGoodsAdapters.ViewHolder>{
    private Context mContext;
    private final LayoutInflater inflater;

    /**
     * This must be set through setOnDataBackListener before any nested list reports a change,
     * because the callback in onBindViewHolder calls it directly.
     */
    public DataBackListener dataBackListener;
    public SaveEditListener listener;
    public Map<String,String> contents =new HashMap<>();
    /**
     * Returns the same list the adapter was built with, so it holds the notes written in by the
     * note watchers.
     */
    public ArrayList<ShopCarBean.DataBeanX.GroupBean> getDataList(){
        return goodListInfos;
    }
    public void setListener(SaveEditListener listener) {
        this.listener = listener;
    }
    private boolean flag = false;
    private int index = -1;

    /**
     * This is always true, so every bind attaches a fresh note watcher.
     */
    private final boolean mBoundWatcher = true;
    private ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos;
    /**
     * Holds the note text for each adapter position, because recycled holders would otherwise show
     * the text of another row.
     */
    private SparseArray<String> mTextCache = new SparseArray<>();
    public PlatOrderToGoodsAdapters(Context mContext, ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos, boolean flag) {
        this.mContext = mContext;
        this.goodListInfos = goodListInfos;
        this.flag = flag;
        inflater = LayoutInflater.from(mContext);
    }
    private Handler handler = new Handler();
    private Runnable runnable;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_plat_toorder_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The group for this row; the note watcher below also writes into this same object.
        ShopCarBean.DataBeanX.GroupBean data = goodListInfos.get(position);
        //数据加载
        OrderToGoodsListAdapter orderListAdapter = new OrderToGoodsListAdapter(mContext ,data,false);
        holder.list.setAdapter(orderListAdapter);

        orderListAdapter.setOnDataBackListener(new OrderToGoodsListAdapter.DataBackListener() {
            @Override
            public void data(ShopCarBean.DataBeanX.GroupBean children) {
                // The full group list is forwarded, not just the child group the nested adapter
                // passed in.
                dataBackListener.data(goodListInfos);

            }
        });
//以下为计算显示，合计金额与件数设置
        int totals = 0;
        float moneys = 0.0f;

        // When flag is false, only selected children count, and each adds price times quantity.
        if (!flag){
            for (int i = 0; i<goodListInfos.get(position).getChild().size();i++) {
                ShopCarBean.DataBeanX.GroupBean.ChildBean childBean = goodListInfos.get(position).getChild().get(i);


                if (childBean.isSelected()) {
                    Log.d("totals",goodListInfos.get(position).getChild().get(i).getGoods_total()+"");
                    totals = totals + childBean.getGoods_total();
                    moneys = moneys
                            + (float) (childBean.getGoods_price()
                            * childBean.getGoods_total());
                }
            }
            // The summed price is divided by 100. For example, a child at 1250 with quantity 2
            // plus a child at 300 with quantity 1 gives 2800, which becomes 28.0 before xiaoshu
            // formats it.
            moneys = moneys / 100.0f;
        }else {
            // When flag is true, only the first child is read, so the group needs at least one
            // child. Its price goes through priceDecimals before it is multiplied by the quantity.
            totals = data.getChild().get(0).getGoods_total();
            moneys = PriceHandleTools.priceDecimals(data.getChild().get(0).getGoods_price()) * totals;
        }
        holder.amount.setText(Html.fromHtml("共" + totals + "件商品"));
        String money = PriceHandleTools.xiaoshu(moneys);
        // Html.fromHtml lets the font tag show the amount in red.
        holder.amountMoney.setText(Html.fromHtml("小计：<font color='red'>¥" + money +"</font>"));

        //以下为留言文字


        // 已绑定过监听的输入框以 TextWatcher 作为 tag
        if (holder.et_message.getTag() instanceof TextWatcher) {
            // The old watcher must come off before setText. Otherwise the restored text would fire
            // the previous row's watcher and overwrite another position's cache entry and note.
            holder.et_message.removeTextChangedListener((TextWatcher) holder.et_message.getTag());
        }
        // Positions with nothing typed yet return null from the SparseArray, and the box shows
        // empty.
        holder.et_message.setText(mTextCache.get(position));
        if (mBoundWatcher) {
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The position and data captured at bind time decide where the text is stored.
                    // An empty box stores an empty note.
                    mTextCache.put(position, editable.toString());
                    if (editable.length()>0){
                      data.setNote(editable.toString());
                    }else {
                        data.setNote("");
                    }
                }
            };
            holder.et_message.addTextChangedListener(textWatcher);
            // The watcher is kept as the tag so the next bind of this holder can find and remove
            // it.
            holder.et_message.setTag(textWatcher);
        }




    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply adapter positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return goodListInfos.size();
    }


    public void setOnDataBackListener(DataBackListener dataBackListener){

        this.dataBackListener  =dataBackListener;

    }
    public interface DataBackListener{
        public void data(ArrayList<ShopCarBean.DataBeanX.GroupBean> list);
    }
    public interface SaveEditListener {
        void SavedEdit(int index, String content,int position);



    }
    class ViewHolder extends RecyclerView.ViewHolder{
         TextView title,amount ,amountMoney;
        EditText et_message;
         MyListview list;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            amount = itemView.findViewById(R.id.amount);
            amountMoney = itemView.findViewById(R.id.amount_money);
            list = itemView.findViewById(R.id.list);
            et_message =itemView.findViewById(R.id.et_message);
        }
    }

}
