/*
 * Shows a list of push messages in a RecyclerView and opens the screen each one points to when
 * tapped. The caller hands in the list with setData. Each bound row shows a relative time label,
 * an unread marker for status 0, a title and the content. Tapping an unread item sends a mark
 * request through the fragment's presenter; when the reply arrives, it posts "pushmark" on RxBus
 * and refreshes that row with the returned status. Without waiting for that reply, the tap fills
 * an IntentBean and hands it, with the item's type, to IntentControl for navigation.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.MessageBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PushMarkBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.RxBus;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private Context mContext;
    /**
     * Backing list, held by reference from the caller; null until setData runs.
     */
    private List<MessageBean.DataBeanX.DataBean> mData;
    /**
     * Built once per adapter from the same fragment and context, and performs the navigation after
     * each tap.
     */
    private IntentControl mIntentControl;
    /**
     * Supplies basePresenter, whose request helper sends the mark-as-read call.
     */
    private BaseFragment mbf;

    public MessageAdapter(Context context, BaseFragment bf) {
        mContext = context;
        this.mbf = bf;
        mIntentControl = new IntentControl(bf, context);
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for rows to change. Passing
     * null makes getItemCount return 0.
     */
    public void setData(List<MessageBean.DataBeanX.DataBean> Data) {
        mData = Data;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MessageViewHolder holder, final int position) {

        // Time label: a stamp from today reads "今天 " plus the time, one from yesterday reads "昨天 "
        // plus the time, and any older one shows the full date from stampToDateMM. On
        // ParseException the trace is printed and the label is left untouched, so a recycled row
        // keeps its previous text.
        try {
            if (DateUtils.IsToday(DateUtils.stampToDateMM(String.valueOf(mData.get(position).getCreate_time())))) {
                Log.d("messageAdapter", DateUtils.stampToDateTime(String.valueOf(mData.get(position).getCreate_time())));
                holder.mMsgTimeTv.setText("今天" + " " + DateUtils.stampToDateTime(String.valueOf(mData.get(position).getCreate_time())));
            } else if (DateUtils.IsYesterday(DateUtils.stampToDateMM(String.valueOf(mData.get(position).getCreate_time())))) {
                holder.mMsgTimeTv.setText("昨天" + " " + DateUtils.stampToDateTime(String.valueOf(mData.get(position).getCreate_time())));
                Log.d("messageAdapter", DateUtils.stampToDateTime(String.valueOf(mData.get(position).getCreate_time())));
            } else {
                holder.mMsgTimeTv.setText(DateUtils.stampToDateMM(String.valueOf(mData.get(position).getCreate_time())));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Status 0 means unread and shows the new marker; any other status hides it.
        if(mData.get(position).getStatus()==0){
            holder.mNewView.setVisibility(View.VISIBLE);
        }else{
            holder.mNewView.setVisibility(View.GONE);
        }
        holder.mMsgNameTv.setText(mData.get(position).getTitle());
        holder.mMsgDescribeTv.setText(mData.get(position).getContent());
        // One bean per bind, reused by every tap on this row until it is bound again, so fields
        // set on an earlier tap stay set.
        final IntentBean intentBean = new IntentBean();
        holder.mMsgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live position at click time rather than the bound one, because items
                // may have moved; NO_POSITION means the row has no current adapter position, so
                // the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                final MessageBean.DataBeanX.DataBean item = mData.get(pos);
                // Only unread items send the mark request. The call is asynchronous, so the
                // navigation below runs before the reply arrives.
                if(item.getStatus()==0){
                    mbf.basePresenter.getReqUtil().get("http://www.market.example/index.php/api/push/mark",
                            PlatReqParam.promotionTitle(item.getId() + ""), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) throws Exception {
                                    PushMarkBean pushMarkBean=JSON.parseObject(response.body(),PushMarkBean.class);
                                    RxBus.getDefault().post("pushmark");
                                    item.setStatus(pushMarkBean.getData().getStatus());
                                    // Looks the item up again because the list may have changed
                                    // while the request was in flight; -1 means it is gone, and
                                    // nothing is refreshed.
                                    int current = mData.indexOf(item);
                                    if (current >= 0) {
                                        notifyItemChanged(current);
                                    }
                                }
                            });
                }
                // Inner params are copied only when present; otherwise the bean keeps its earlier
                // values, plus the url and message type set next.
                if(item.getParam().getParam()!=null) {
                    setIntentData(intentBean,pos);
                    Log.d("intentBeanId",intentBean.getId());
                }
                intentBean.setUrl(item.getParam().getUrl());
                // The message type is fixed at "0" for every tap from this adapter.
                intentBean.setMessageType("0");
                mIntentControl.inTentActivity(item.getType(), intentBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before setData.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Copies the nested params into the bean. act_id, productActivityType and goods_spec_price_id
     * arrive as strings and are parsed only when not null or empty; a missing or empty one leaves
     * the bean's 0. Integer.valueOf throws NumberFormatException on text such as "12a".
     */
    private void setIntentData(IntentBean intentBean,int position){
        intentBean.setId(mData.get(position).getParam().getParam().getId());
        intentBean.setBargaining_goods_id(mData.get(position).getParam().getParam().getBargaining_goods_id());
        intentBean.setChanel(mData.get(position).getParam().getParam().getChanel());
        intentBean.setMember_id(mData.get(position).getParam().getParam().getMember_id());
        intentBean.setSponsor_id(mData.get(position).getParam().getParam().getSponsor_id());
        intentBean.setType(mData.get(position).getParam().getParam().getType());
        intentBean.setOrder_type(mData.get(position).getParam().getParam().getOrder_type());
        intentBean.setOrder_status(mData.get(position).getParam().getParam().getOrder_status());
        if(!TextUtils.isEmpty(mData.get(position).getParam().getParam().getAct_id())){
            intentBean.setAct_id(Integer.valueOf(mData.get(position).getParam().getParam().getAct_id()));
        }

        if(!TextUtils.isEmpty(mData.get(position).getParam().getParam().getProductActivityType())){
            intentBean.setProductActivityType(Integer.valueOf(mData.get(position).getParam().getParam().getProductActivityType()));
        }
        if(!TextUtils.isEmpty(mData.get(position).getParam().getParam().getGoods_spec_price_id())){
            intentBean.setGoods_spec_price_id(Integer.valueOf(mData.get(position).getParam().getParam().getGoods_spec_price_id()));
        }
    }
    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.msg_time_tv)
        TextView mMsgTimeTv;
        @Bind(R.id.new_view)
        TextView mNewView;
        @Bind(R.id.msg_name_tv)
        TextView mMsgNameTv;
        @Bind(R.id.msg_name_ll)
        LinearLayout mMsgNameLl;
        @Bind(R.id.msg_describe_tv)
        TextView mMsgDescribeTv;
        @Bind(R.id.msg_ll)
        LinearLayout mMsgLl;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
