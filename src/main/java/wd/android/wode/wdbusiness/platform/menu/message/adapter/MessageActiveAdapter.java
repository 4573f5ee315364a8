/*
 * Fills a RecyclerView list with activity messages and handles taps on them. setData supplies the
 * items and a reference time that each item's end_time is compared with. onBindViewHolder formats
 * the creation time, colours the row by read status, and marks ended activities: a finish icon on
 * rows without a logo, or an overlay and a text over the logo image. A tap on an unread item sends
 * a mark request whose callback updates the item's status, posts "pushmark" on RxBus and redraws
 * that row. Ended items only show a toast, while the others fill an IntentBean and hand it to
 * IntentControl together with the item's type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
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
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.RxBus;

/**
 * 活动消息
 */

public class MessageActiveAdapter extends RecyclerView.Adapter<MessageActiveAdapter.MessageActiveHolder> {
    private Context mContext;
    /**
     * The list being shown; getItemCount reports 0 while it is null.
     */
    private List<MessageBean.DataBeanX.DataBean> mData;
    /**
     * Reference time in the same unit as each item's end_time; it decides whether an activity
     * counts as ended.
     */
    private int time;
    private BaseFragment mbf;
    private IntentControl mIntentControl;
    public MessageActiveAdapter(Context context, BaseFragment fragment) {

        this.mContext = context;
        this.mbf = fragment;
        // Built once per adapter from the same fragment and context, and used for every navigation
        // a click triggers.
        mIntentControl=new IntentControl(fragment,context);
    }

    /**
     * Only stores the list reference and the time; notify is not called here, so the caller
     * refreshes the view after this.
     */
    public void setData(List<MessageBean.DataBeanX.DataBean> data, int time) {
        this.mData = data;
        this.time = time;
    }

    @NonNull
    @Override
    public MessageActiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_active, parent, false);
        return new MessageActiveHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageActiveHolder holder, final int position) {
        // On ParseException the stack trace is printed and the time label is not set during this
        // bind.
        try {
            // create_time is turned into a string and formatted with stampToDateMM for the today
            // and yesterday tests. A match shows "今天" or "昨天" followed by the stampToDateTime
            // text, and any other date shows the stampToDateMM text.
            if (DateUtils.IsToday(DateUtils.stampToDateMM(String.valueOf(mData.get(position).getCreate_time())))) {
                Log.d("messageAdapter", DateUtils.stampToDateTime(String.valueOf(mData.get(position).getCreate_time())));
                holder.mActiveTimeTv.setText("今天 " + DateUtils.stampToDateTime(String.valueOf(mData.get(position).getCreate_time())));
            } else if (DateUtils.IsYesterday(DateUtils.stampToDateMM(String.valueOf(mData.get(position).getCreate_time())))) {
                holder.mActiveTimeTv.setText("昨天 " + DateUtils.stampToDateTime(String.valueOf(mData.get(position).getCreate_time())));
                Log.d("messageAdapter", DateUtils.stampToDateTime(String.valueOf(mData.get(position).getCreate_time())));
            } else {
                holder.mActiveTimeTv.setText(DateUtils.stampToDateMM(String.valueOf(mData.get(position).getCreate_time())));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //  判断是否阅读   status    读取状态（0，未读，1已读）
        holder.mActiveNameTv.setText(mData.get(position).getTitle());
        holder.mActiveDescribeTv.setText(mData.get(position).getContent());
        // Status 0 means unread: the new badge shows and the text is dark. Any other status hides
        // the badge and greys both texts.
        if (mData.get(position).getStatus() == 0) {

            holder.mNewView.setVisibility(View.VISIBLE);
            holder.mActiveNameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.mActiveDescribeTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else {
            holder.mNewView.setVisibility(View.GONE);
            holder.mActiveNameTv.setTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
            holder.mActiveDescribeTv.setTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
        }
        // Long.compareTo yields exactly -1, 0 or 1. For example, end_time 100 with time 200 gives
        // -1, which is treated as ended. end_time 0 is tested first below as meaning no end, so
        // end_time 0 with time 200 also gives -1 but is not treated as ended.
        int i = Long.valueOf(mData.get(position).getEnd_time()).compareTo(Long.valueOf(time));
        Log.d("compareTo", i + "");
        // A row without a logo hides the image, the overlay and the finish text, and the finish
        // icon appears only when end_time is non-zero and before time.
        if (mData.get(position).getLogo().equals("")) {
            holder.mActiveImgIv.setVisibility(View.GONE);
            holder.mActiveTra.setVisibility(View.GONE);
            holder.mActiveFinishTv.setVisibility(View.GONE);
            if (mData.get(position).getEnd_time() == 0) {
                holder.mFinishIv.setVisibility(View.GONE);
            } else if (i == -1) {
                holder.mFinishIv.setVisibility(View.VISIBLE);
            } else if (i == 0) {
                holder.mFinishIv.setVisibility(View.GONE);
            } else if (i == 1) {
                holder.mFinishIv.setVisibility(View.GONE);
            }
        } else {
            // A row with a logo hides the finish icon and sizes the image to the screen width with
            // a wrapped height. The same LayoutParams object is given to both the image and the
            // overlay. With a 1080-pixel screen, the image is capped at 1080x2160 and Glide is
            // asked to load it at that size, while the overlay is capped at 1080x1080.
            holder.mActiveImgIv.setVisibility(View.VISIBLE);
            holder.mFinishIv.setVisibility(View.GONE);
            int screenWith = BitmapUtil.getScreenWith(mContext);
            ViewGroup.LayoutParams lp = holder.mActiveImgIv.getLayoutParams();
            lp.width = screenWith;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.mActiveImgIv.setLayoutParams(lp);
            holder.mActiveTra.setLayoutParams(lp);
            holder.mActiveImgIv.setMaxWidth(screenWith);
            holder.mActiveImgIv.setMaxHeight(screenWith*2);
            holder.mActiveTra.setMaxWidth(screenWith);
            holder.mActiveTra.setMaxHeight(screenWith);
            Glide.with(mContext).load(mData.get(position).getLogo()).override(screenWith,screenWith*2).into(holder.mActiveImgIv);
            // The overlay and the "ended" text follow the same rule as the finish icon above: they
            // show only for a non-zero end_time earlier than time.
            if (mData.get(position).getEnd_time() == 0) {
                holder.mActiveTra.setVisibility(View.GONE);
                holder.mActiveFinishTv.setVisibility(View.GONE);
            } else if (i == -1) {
                holder.mActiveTra.setVisibility(View.VISIBLE);
                holder.mActiveFinishTv.setVisibility(View.VISIBLE);
            } else if (i == 0) {
                holder.mActiveTra.setVisibility(View.GONE);
                holder.mActiveFinishTv.setVisibility(View.GONE);
            } else if (i == 1) {
                holder.mActiveTra.setVisibility(View.GONE);
                holder.mActiveFinishTv.setVisibility(View.GONE);
            }
        }
        // One bean per bind, shared by every click on this row until it is bound again, so fields
        // set by one click stay in place for the next.
        final IntentBean intentBean = new IntentBean();
        holder.mActiveRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept so that the request callback can locate the item again with indexOf, even
                // if the list has shifted since the row was bound at this position.
                final MessageBean.DataBeanX.DataBean item = mData.get(position);
                // Ended activity: an unread item is still marked as read on the server, then only
                // a toast appears and no screen is opened.
                if(mData.get(position).getEnd_time()!=0&&Long.valueOf(mData.get(position).getEnd_time()).compareTo(Long.valueOf(time))==-1){
                    if(mData.get(position).getStatus()==0){
                        // Sends the message id through PlatReqParam.promotionTitle. The response
                        // is parsed as PushMarkBean, its status is copied into the item, and the
                        // row is redrawn only if the item is still in the list.
                        mbf.basePresenter.getReqUtil().get("http://api.shop.example/index.php/api/push/mark",
                                PlatReqParam.promotionTitle(mData.get(position).getId() + ""), new OkGoUtils.CallBackListener() {
                                    @Override
                                    public void response(Response<String> response) throws Exception {
                                        PushMarkBean pushMarkBean= JSON.parseObject(response.body(),PushMarkBean.class);
                                        // Tells listeners elsewhere that a message was marked, for
                                        // example so they can update an unread count.
                                        RxBus.getDefault().post("pushmark");
                                        item.setStatus(pushMarkBean.getData().getStatus());
                                        if (mData.indexOf(item) >= 0) {
                                            notifyItemChanged(mData.indexOf(item));
                                        }
                                    }
                                });
                    }
                    mbf.showToast("不好意思，活动已结束");
                }
                else if(Long.valueOf(mData.get(position).getEnd_time()).compareTo(Long.valueOf(time))==0){
                    if(mData.get(position).getStatus()==0){
                        mbf.basePresenter.getReqUtil().get("http://api.shop.example/index.php/api/push/mark",
                                PlatReqParam.promotionTitle(mData.get(position).getId() + ""), new OkGoUtils.CallBackListener() {
                                    @Override
                                    public void response(Response<String> response) throws Exception {
                                        PushMarkBean pushMarkBean= JSON.parseObject(response.body(),PushMarkBean.class);
                                        RxBus.getDefault().post("pushmark");
                                        item.setStatus(pushMarkBean.getData().getStatus());
                                        if (mData.indexOf(item) >= 0) {
                                            notifyItemChanged(mData.indexOf(item));
                                        }
                                    }
                                });
                    }
                    // The nested param fields are copied only when that object exists. The url and
                    // message type "1" are set in every case, and the item's type selects the
                    // target screen inside IntentControl.
                    if(mData.get(position).getParam().getParam()!=null) {
                        setIntentData(intentBean, position);
                    }
                    Log.d("intentBeanUrl",mData.get(position).getParam().getUrl());
                    intentBean.setUrl(mData.get(position).getParam().getUrl());
                    intentBean.setMessageType("1");
                    mIntentControl.inTentActivity(mData.get(position).getType(),intentBean);
                }
                else if(mData.get(position).getEnd_time()==0||Long.valueOf(mData.get(position).getEnd_time()).compareTo(Long.valueOf(time))==1){
                    if(mData.get(position).getStatus()==0){
                        mbf.basePresenter.getReqUtil().get("http://api.shop.example/index.php/api/push/mark",
                                PlatReqParam.promotionTitle(mData.get(position).getId() + ""), new OkGoUtils.CallBackListener() {
                                    @Override
                                    public void response(Response<String> response) throws Exception {
                                        PushMarkBean pushMarkBean= JSON.parseObject(response.body(),PushMarkBean.class);
                                        RxBus.getDefault().post("pushmark");
                                        item.setStatus(pushMarkBean.getData().getStatus());
                                        if (mData.indexOf(item) >= 0) {
                                            notifyItemChanged(mData.indexOf(item));
                                        }
                                    }
                                });
                    }
                    if(mData.get(position).getParam().getParam()!=null) {
                        setIntentData(intentBean, position);
                    }
                    Log.d("intentBeanUrl",mData.get(position).getParam().getUrl());
                    intentBean.setUrl(mData.get(position).getParam().getUrl());
                    intentBean.setMessageType("1");
                    mIntentControl.inTentActivity(mData.get(position).getType(),intentBean);
                }




            }
        });

    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    class MessageActiveHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.active_time_tv)
        TextView mActiveTimeTv;
        @Bind(R.id.finish_iv)
        ImageView mFinishIv;
        @Bind(R.id.active_name_tv)
        TextView mActiveNameTv;
        @Bind(R.id.active_name_ll)
        LinearLayout mActiveNameLl;
        @Bind(R.id.active_img_iv)
        ImageView mActiveImgIv;
        @Bind(R.id.active_tra)
        ImageView mActiveTra;
        @Bind(R.id.active_finish_tv)
        TextView mActiveFinishTv;
        @Bind(R.id.active_img_rl)
        RelativeLayout mActiveImgRl;
        @Bind(R.id.active_describe_tv)
        TextView mActiveDescribeTv;
        @Bind(R.id.new_view)
        TextView mNewView;
        @Bind(R.id.active_rl)
        RelativeLayout mActiveRl;

        public MessageActiveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Copies the nested param fields into the intent bean. act_id, productActivityType and
     * goods_spec_price_id are copied only when not null or empty, and then they must be numeric
     * strings or Integer.valueOf throws.
     */
    private void setIntentData(IntentBean intentBean,int position) {
        // Runs only when getParam().getParam() is non-null, as the click handler checks this
        // first. The first eight fields are copied as they are, with no conversion.
        intentBean.setId(mData.get(position).getParam().getParam().getId());
        intentBean.setBargaining_goods_id(mData.get(position).getParam().getParam().getBargaining_goods_id());
        intentBean.setChanel(mData.get(position).getParam().getParam().getChanel());
        intentBean.setMember_id(mData.get(position).getParam().getParam().getMember_id());
        intentBean.setSponsor_id(mData.get(position).getParam().getParam().getSponsor_id());
        intentBean.setType(mData.get(position).getParam().getParam().getType());
        intentBean.setOrder_status(mData.get(position).getParam().getParam().getOrder_status());
        intentBean.setOrder_type(mData.get(position).getParam().getParam().getOrder_type());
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
}
