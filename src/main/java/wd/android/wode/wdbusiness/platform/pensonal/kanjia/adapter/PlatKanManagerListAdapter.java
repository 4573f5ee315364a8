/*
 * Binds a list of bargaining records into rows of an Android list, and wires each row's buttons to
 * network calls and screens. getView picks its display branch from the adapter-wide status code.
 * Within that branch, each row's type, zero-buy flag, show-time flag and withdraw status choose
 * the labels and which views are visible. The countdown is the gap between a per-row deadline and
 * the server time held in the shared PlatSponsorMeInfo.Data, so that object must be supplied,
 * through setData or the four-argument constructor, before rows are drawn. Click handlers post
 * through the host fragment's presenter, then parse the JSON reply with fastjson and open
 * activities, a share dialog or a logistics dialog.
 */
package wd.android.wode.wdbusiness.platform.pensonal.kanjia.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.ConsumeWithdrawActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.O2oCutPriceDetailActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.OnLineWithdrawActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.WithdrawReferActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.WithdrawSuccessActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.WithdrawWaitActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderKanActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.adapter.WuliuInfoAdapter;
import wd.android.wode.wdbusiness.platform.pensonal.order.adapter.WuliuInfoBean;
import wd.android.wode.wdbusiness.request.bean.BargainingLogisticsInfo;
import wd.android.wode.wdbusiness.request.bean.PlatKanjiaShareInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanToOrderInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatLogisticsInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSponsorMeInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ShareDialog;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownView00;

/**
 * BaseAdapter for the bargaining management list, with one instance per tab. The status passed at
 * construction decides which group of labels and buttons every row shows.
 */
public class PlatKanManagerListAdapter extends BaseAdapter {
    /**
     * Used only in getView to parse the two formatted timestamps back into Dates. The pattern has
     * no milliseconds, so both parsed times fall on whole seconds.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Response-level data shared by all rows. Only its getTime() is read here, as the current
     * server timestamp for the countdown.
     */
    private PlatSponsorMeInfo.Data mPlatSponsorMeInfo;
    /**
     * Row models, stored as the caller's own list reference. Later changes the caller makes to
     * that list show up here without a copy.
     */
    private ArrayList<PlatSponsorMeInfo.Data.data> datas;

    /**
     * Host fragment. It supplies the image loader, the presenter's request utility, the activity
     * used to start intents, and the resources for text colours.
     */
    private BaseFragment mContext;
    /**
     * Tab code, fixed for the adapter's lifetime, so every row takes the same status block in
     * getView. Rows differ only through their type and withdraw fields.
     */
    private int status;

    /**
     * One ShareDialog per adapter, reused by the share button of every row.
     */
    private ShareDialog shareDialog;

    /**
     * Creates the adapter with no rows, so getCount returns 0 until setData is called.
     */
    public PlatKanManagerListAdapter(BaseFragment context, int status) {
        this.mContext = context;
        this.status = status;
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
    }

    /**
     * Replaces only the rows and keeps any earlier response info. It does not notify the list, so
     * a redraw depends on the caller.
     */
    public void setData(ArrayList<PlatSponsorMeInfo.Data.data> datas) {
        this.datas = datas;
    }

    /**
     * Replaces both the server-time holder and the rows. This is the setter to use when the
     * countdown needs a fresh current time.
     */
    public void setData(PlatSponsorMeInfo.Data info, ArrayList<PlatSponsorMeInfo.Data.data> datas) {
        this.mPlatSponsorMeInfo = info;
        this.datas = datas;
    }

    /**
     * Builds the adapter with its rows and the server-time holder already set, so getView can run
     * at once.
     */
    public PlatKanManagerListAdapter(BaseFragment context, PlatSponsorMeInfo.Data info, ArrayList<PlatSponsorMeInfo.Data.data> datas, int status) {
        this.mContext = context;
        this.status = status;
        this.mPlatSponsorMeInfo = info;
        this.datas = datas;
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be attached before data arrives.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, because the rows carry no stable id here.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold vh = null;

        // Lookups run only when a view is first inflated. A recycled view brings its holder in the
        // tag, along with whatever visibility and text the last binding left on it.
        if (convertView == null) {
            vh = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_kanjia_goods_new, parent, false);
            vh.iv = (ImageView) convertView.findViewById(R.id.iv);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.price = (TextView) convertView.findViewById(R.id.price);
            vh.kan_price = (TextView) convertView.findViewById(R.id.kan_price);
            vh.status = (TextView) convertView.findViewById(R.id.status);
            vh.kaned = (TextView) convertView.findViewById(R.id.kaned);
            vh.pay = (TextView) convertView.findViewById(R.id.pay);
            vh.share = (TextView) convertView.findViewById(R.id.share);
            vh.action = (LinearLayout) convertView.findViewById(R.id.action);
            vh.downview = (CountDownView00) convertView.findViewById(R.id.downview);
            vh.parent = (RelativeLayout) convertView.findViewById(R.id.parent);
            vh.check_wuliu = (TextView) convertView.findViewById(R.id.tv_check_wuliu);
            vh.time_sign_tv = (TextView) convertView.findViewById(R.id.time_sign_tv);
            convertView.setTag(vh);
            // Scaling is applied once per inflated view and is not repeated when the view is
            // recycled.
            AutoUtils.auto(convertView);
        } else vh = (ViewHold) convertView.getTag();

        // Declared final so the anonymous click listeners below can capture the record for this
        // position.
        final PlatSponsorMeInfo.Data.data data = datas.get(position);
        mContext.glideCommonUse(data.getLogo(), vh.iv);
        vh.title.setText(data.getBargaining_title());
        // 1.0,询价来设置数据
        if (data.getType() == 0) {
            vh.price.setVisibility(View.VISIBLE);
            vh.price.setText("市场价格：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getBargaining_price())));
        } else if (data.getType() == 2) {
            vh.price.setVisibility(View.VISIBLE);
            vh.price.setText("订单金额：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getBargaining_price())));
        } else {
            // For other types, tabs 2 and 3 use INVISIBLE, which keeps the row height, while the
            // other tabs use GONE, which collapses the price line.
            if (status == 3 || status == 2)
                vh.price.setVisibility(View.INVISIBLE);
            else
                vh.price.setVisibility(View.GONE);
        }
        // 2.0，设置是否支付
        String time = null;
        // Tab 0 shows the action bar with the share button, hides logistics, and counts down to
        // the bargaining end time.
        if (status == 0) {    // 进行中的
            vh.action.setVisibility(View.VISIBLE);
            vh.share.setVisibility(View.VISIBLE);
            vh.check_wuliu.setVisibility(View.GONE);
            vh.time_sign_tv.setText("剩余时间");
            time = Long.toString(data.getBargaining_time_end());   //截止时间戳
            // For type 2 both zero-buy branches give the same result. The countdown and its title
            // show only when is_show_time is non-zero. A zero-buy value other than 0 or 1 leaves
            // both views as the previous binding left them.
            if (data.getType() == 2) {       // o2o 线上的
                if (data.getIs_zero_buy() == 0) {     //没有0元购
                    if (data.getIs_show_time() == 0) {        //没有开启倒计时
                        vh.downview.setVisibility(View.GONE);
                        vh.time_sign_tv.setVisibility(View.GONE);
                    } else {
                        vh.downview.setVisibility(View.VISIBLE);
                        vh.time_sign_tv.setVisibility(View.VISIBLE);
                        vh.time_sign_tv.setText("剩余时间");
                    }
                } else if (data.getIs_zero_buy() == 1) {   //有0元购
                    if (data.getIs_show_time() == 0) {
                        vh.downview.setVisibility(View.GONE);
                        vh.time_sign_tv.setVisibility(View.GONE);
                    } else {
                        vh.downview.setVisibility(View.VISIBLE);
                        vh.time_sign_tv.setVisibility(View.VISIBLE);
                        vh.time_sign_tv.setText("剩余时间");
                    }
                }

            } else {
                // Types 0 and 1 on this tab always show the countdown.
                vh.downview.setVisibility(View.VISIBLE);
                vh.time_sign_tv.setVisibility(View.VISIBLE);
            }
        }
        // Tab 1 shows the pay button and counts down to the order deadline (bargaining_order_time)
        // instead of the bargaining end time.
        if (status == 1) {    //待支付的
            vh.action.setVisibility(View.VISIBLE);
            vh.pay.setVisibility(View.VISIBLE);
            vh.check_wuliu.setVisibility(View.GONE);
            vh.downview.setVisibility(View.VISIBLE);
            vh.time_sign_tv.setVisibility(View.VISIBLE);
            // Type 0 pays for an order, while type 1 withdraws to the wallet. Both use the same
            // deadline field.
            if (data.getType() == 0) { //询价 设置待支付
                vh.time_sign_tv.setText("剩余时间");
                vh.pay.setText("立即付款");
                time = Long.toString(data.getBargaining_order_time());   //截止时间戳
            } else if (data.getType() == 1) {
                vh.time_sign_tv.setText("剩余时间");
                vh.pay.setText("提现到钱包");
                time = Long.toString(data.getBargaining_order_time());   //截止时间戳
            } else if (data.getType() == 2) {  //线上的
                //0元购与剩余时间
                if (data.getIs_zero_buy() == 0) {     //没有0元购
                    // The same is_show_time rule as tab 0 decides whether type 2 rows show the
                    // countdown.
                    if (data.getIs_show_time() == 0) {        //没有开启倒计时
                        vh.downview.setVisibility(View.GONE);
                        vh.time_sign_tv.setVisibility(View.GONE);
                    } else {
                        vh.downview.setVisibility(View.VISIBLE);
                        vh.time_sign_tv.setVisibility(View.VISIBLE);
                        vh.time_sign_tv.setText("剩余时间");
                    }
                } else if (data.getIs_zero_buy() == 1) {   //有0元购
                    if (data.getIs_show_time() == 0) {        //没有开启倒计时
                        vh.downview.setVisibility(View.GONE);
                        vh.time_sign_tv.setVisibility(View.GONE);
                    } else {
                        vh.downview.setVisibility(View.VISIBLE);
                        vh.time_sign_tv.setVisibility(View.VISIBLE);
                        vh.time_sign_tv.setText("剩余时间");
                    }
                }
                // For type 2, the withdraw status chooses between the pay button (status 4) and a
                // status label (0, -1 or 1). Only one of the two is made visible.
                if (data.getWithdraw_status() == 4) {   //未开始提现
                    vh.pay.setVisibility(View.VISIBLE);
                    vh.status.setVisibility(View.GONE);
                    vh.pay.setText("提现到钱包");
                } else if (data.getWithdraw_status() == 0) {
                    vh.status.setVisibility(View.VISIBLE);
                    vh.pay.setVisibility(View.GONE);
                    vh.status.setText("待审核");

                } else if (data.getWithdraw_status() == -1) {
                    vh.status.setVisibility(View.VISIBLE);
                    vh.pay.setVisibility(View.GONE);
                    vh.status.setText("提现失败");

                } else if (data.getWithdraw_status() == 1) {
                    vh.status.setVisibility(View.VISIBLE);
                    vh.pay.setVisibility(View.GONE);
                    vh.status.setText("提现成功");
                }

                // Type 2 also counts down to the order deadline, even when its countdown view is
                // hidden.
                time = Long.toString(data.getBargaining_order_time());   //截止时间戳
            }
        }
        // Tab 2 hides the action bar and shows a result label in dark text. Only type 0 can show
        // the logistics button.
        if (status == 2) {

            vh.action.setVisibility(View.GONE);
            vh.status.setVisibility(View.VISIBLE);
            if (data.getType() == 0) {  //询价时，设置完成
                vh.status.setText("付款成功");
                vh.status.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                vh.check_wuliu.setVisibility(View.VISIBLE);
                // Logistics can be tapped only when order_status is 2. Otherwise the button stays
                // visible but is disabled with a waiting text.
                if (data.getOrder_status() == 2) {
                    vh.check_wuliu.setText("查看物流");
                    vh.check_wuliu.setEnabled(true);
                } else {
                    vh.check_wuliu.setText("等待发货");
                    vh.check_wuliu.setEnabled(false);
                }
            } else if (data.getType() == 1) {
                vh.status.setText("提现成功");
                vh.status.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                vh.check_wuliu.setVisibility(View.GONE);
            } else if (data.getType() == 2) {
                // Type 2 labels follow the withdraw status: 1, 0, -1 and 4 each get their own
                // text. Other values keep the label's previous text.
                if (data.getWithdraw_status() == 1) {
                    vh.status.setText("提现成功");
                    vh.status.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    vh.check_wuliu.setVisibility(View.GONE);
                } else if (data.getWithdraw_status() == 0) {
                    vh.status.setText("等待审核");
                    vh.status.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    vh.check_wuliu.setVisibility(View.GONE);
                } else if (data.getWithdraw_status() == -1) {
                    vh.status.setText("提现失败");
                    vh.status.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    vh.check_wuliu.setVisibility(View.GONE);
                } else if (data.getWithdraw_status() == 4) {
                    vh.status.setText("提现到钱包");
                    vh.status.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    vh.check_wuliu.setVisibility(View.GONE);
                }
            }
            if (data.getType() == 0) {
                vh.parent.setEnabled(true);
            } else vh.parent.setEnabled(true);
            // Finished rows still feed the countdown, using the bargaining end time.
            time = Long.toString(data.getBargaining_time_end());   //截止时间戳
        }
        // Tab 3 shows grey timeout or failure labels with no action bar and no logistics button.
        if (status == 3) {
            vh.action.setVisibility(View.GONE);
            vh.status.setVisibility(View.VISIBLE);
            vh.check_wuliu.setVisibility(View.GONE);
            if (data.getType() == 0) {  //询价时，设置成超时
                vh.status.setText("付款超时");
                vh.status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else if (data.getType() == 1) {
                vh.status.setText("提现超时");
                vh.status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else if (data.getType() == 2) {
                // For type 2 only withdraw statuses 5 and -1 set a label. Other values leave the
                // recycled text unchanged.
                if (data.getWithdraw_status() == 5) { //提现超时
                    vh.status.setText("提现超时");
                    vh.status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                } else if (data.getWithdraw_status() == -1) { //提现失败
                    vh.status.setText("提现失败");
                    vh.status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }
            if (data.getType() == 0) {
                vh.parent.setEnabled(true);
            } else vh.parent.setEnabled(true);
            time = Long.toString(data.getBargaining_time_end());   //截止时间戳
        }
        //开始倒计时
        String now = Long.toString(mPlatSponsorMeInfo.getTime());   //当前时间戳
        // The deadline and the server time are both formatted by DateUtils.stampToDate and then
        // parsed back with df. The two are therefore compared at second precision.
        String date = DateUtils.stampToDate(time);
        Log.d("cnm", date);
        String currentTime = DateUtils.stampToDate(now);
        Log.e("now", currentTime + ":" + date);
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = df.parse(date);
            d2 = df.parse(currentTime);
            Log.d("cnm", d1 + "  d1 " + d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Milliseconds left. For example, a deadline that parses to 12:00:00 against a server time
        // of 11:58:30 gives 90000. A deadline already passed gives a negative value.
        long diff = d1.getTime() - d2.getTime();
        Log.d("cnm", diff + "");
        // The remaining time is measured against the server clock and not the device clock, then
        // handed to the countdown view, which is restarted on every bind.
        vh.downview.setLeftTime(diff, 0);
        vh.downview.start();
        // 4.0，已抢刀数
        int kanedcount = data.getBargaining_knife() - data.getBargaining_knife_residue();
        vh.kaned.setText(Html.fromHtml("已抢<font color='red'>" + kanedcount + "</font>/" + data.getBargaining_knife() + "个，"));
        // 3.0已砍
        int bargainingPrice = data.getBargaining_price();
        int bargainingPriceResidue = data.getBargaining_price_residue();
        // Amount already cut, in the same units as the price fields. For example, a price of 5000
        // with 1200 left gives 3800, which is then formatted like the other prices.
        int mount_money = bargainingPrice - bargainingPriceResidue;
        // Type 0 shows the amount still remaining, while the other types show the amount already
        // gained.
        if (data.getType() == 0)
            vh.kan_price.setText(Html.fromHtml("剩余<font color='red'>" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getBargaining_price_residue())) + "</font>元"));
        else
            vh.kan_price.setText(Html.fromHtml("获得<font color='red'>" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mount_money)) + "</font>元"));
        // The pay button's action depends on type. Type 0 creates an order on the server first.
        // Types 1 and 2 go straight to their withdraw screens.
        vh.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getType() == 0) {  //询价时，点击去支付
                    mContext.basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/bargaining/generateOrder",
                            PlatReqParam.toOrderKanParam(data.getAddress_id() + "", data.getId() + ""), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) {
                                    // A reply code of 0 is treated as failure and only its message
                                    // is shown. Any other code is taken as success, with the new
                                    // order id in the data.
                                    PlatKanToOrderInfo info = JSON.parseObject(response.body(), PlatKanToOrderInfo.class);
                                    if (info.getCode() == 0) {
                                        Toast.makeText(mContext.getActivity(), info.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The payment screen receives the new order id as a
                                        // String, with type "kanjia".
                                        mContext.startActivity(new Intent(mContext.getActivity(), PlatPayOrderKanActivity.class)
                                                .putExtra("orderid", info.getData().getId() + "")
                                                .putExtra("type", "kanjia"));
                                    }
                                }
                            });
                } else if (data.getType() == 1) {
                    mContext.startActivity(new Intent(mContext.getActivity(), ConsumeWithdrawActivity.class)
                            .putExtra("id", data.getId()));
                } else if (data.getType() == 2) {
                    // The online withdraw screen also receives the zero-buy flag under "type".
                    mContext.startActivity(new Intent(mContext.getActivity(), OnLineWithdrawActivity.class)
                            .putExtra("id", data.getId())
                            .putExtra("type", data.getIs_zero_buy()));

                }

            }
        });
        // Fetches share details for this record and fills the shared dialog before showing it.
        vh.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {   //点击分享
                // 继续分享
                mContext.basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/bargaining/shareInfo",
                        PlatReqParam.shareInfoParam(data.getId() + ""), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                PlatKanjiaShareInfo platKanjiaShareInfo = JSON.parseObject(response.body(), PlatKanjiaShareInfo.class);
                                // A non-zero code is treated as success here, and a zero code does
                                // nothing at all.
                                if (platKanjiaShareInfo.getCode() != 0) {
                                    shareDialog.setName(platKanjiaShareInfo.getData().getProject_name());
                                    // The share text joins the consignee and the promote text with
                                    // no separator.
                                    shareDialog.setShareContent(platKanjiaShareInfo.getData().getConsignee() + platKanjiaShareInfo.getData().getPromote());
                                    shareDialog.setShareUrl(platKanjiaShareInfo.getData().getUrl());
                                    shareDialog.setShareImageUrl(platKanjiaShareInfo.getData().getLogo());
                                    shareDialog.showShare(mContext.getActivity());
                                }
                            }
                        });
            }
        });
        // Tapping the row first fetches share info, because the detail screens need its mobile and
        // avatar fields.
        vh.parent.setOnClickListener(new View.OnClickListener() {  //点击详情
            @Override
            public void onClick(View v) {
                mContext.basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/bargaining/shareInfo",
                        PlatReqParam.shareInfoParam(data.getId() + ""), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                PlatKanjiaShareInfo platKanjiaShareInfo = JSON.parseObject(response.body(), PlatKanjiaShareInfo.class);
                                if (platKanjiaShareInfo.getCode() != 0) {
                                    // Type 0 opens the goods detail screen with "bk" as a String.
                                    // Types 1 and 2 pass the raw id and also the share info's
                                    // type, so the two screens read "bk" with different value
                                    // types.
                                    if (data.getType() == 0) {
                                        mContext.startActivity(new Intent(mContext.getActivity(), GoodDetailsActivity.class)
                                                .putExtra("goodid", data.getBargaining_goods_id())
                                                .putExtra("bk", data.getId() + "")
                                                .putExtra("iskj", true)
                                                .putExtra("mobile", platKanjiaShareInfo.getData().getMobile())
                                                .putExtra("logo", platKanjiaShareInfo.getData().getAvatar()));
                                    } else if (data.getType() == 1) {
                                        mContext.startActivity(new Intent(mContext.getActivity(), O2oCutPriceDetailActivity.class)
                                                .putExtra("goodid", data.getBargaining_goods_id())
                                                .putExtra("bk", data.getId())
                                                .putExtra("iskj", true)
                                                .putExtra("kantype", "0")
                                                .putExtra("mobile", platKanjiaShareInfo.getData().getMobile())
                                                .putExtra("logo", platKanjiaShareInfo.getData().getAvatar())
                                                .putExtra("type", platKanjiaShareInfo.getData().getType()));
                                    } else if (data.getType() == 2) {
                                        mContext.startActivity(new Intent(mContext.getActivity(), O2oCutPriceDetailActivity.class)
                                                .putExtra("goodid", data.getBargaining_goods_id())
                                                .putExtra("bk", data.getId())
                                                .putExtra("iskj", true)
                                                .putExtra("kantype", "0")
                                                .putExtra("mobile", platKanjiaShareInfo.getData().getMobile())
                                                .putExtra("logo", platKanjiaShareInfo.getData().getAvatar())
                                                .putExtra("type", platKanjiaShareInfo.getData().getType()));
                                    }
                                }
                            }
                        });
            }
        });
        // Logistics needs two chained requests. The first returns this record's delivery number
        // and address. The second looks up the tracking trace for that number.
        vh.check_wuliu.setOnClickListener(new View.OnClickListener() {   //点击查看物流
            @Override
            public void onClick(View v) {
                mContext.basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/bargaining/logistics",
                        PlatReqParam.bargainingLogisticsParam(data.getId() + ""), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                final BargainingLogisticsInfo bargainingLogisticsInfo = JSON.parseObject(response.body(), BargainingLogisticsInfo.class);
                                // As with order creation, code 0 means failure and only shows the
                                // message, so the second request runs only on a non-zero code.
                                if (bargainingLogisticsInfo.getCode() == 0) {
                                    Toast.makeText(mContext.getContext(), bargainingLogisticsInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    mContext.basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/order/kuaidi",
                                            PlatReqParam.checkLogisticsParam(bargainingLogisticsInfo.getData().getDelivery_sn()),
                                            new OkGoUtils.CallBackListener() {
                                                @Override
                                                public void response(Response<String> response) {
                                                    // The tracking reply carries the carrier, the
                                                    // tracking number, the ischeck flag and the list of
                                                    // trace entries.
                                                    PlatLogisticsInfo platLogisticsInfo = JSON.parseObject(response.body(), PlatLogisticsInfo.class);
                                                    if (platLogisticsInfo.getCode() == 0) {
                                                        Toast.makeText(mContext.getContext(), platLogisticsInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // A new dialog is built for every reply, and its
                                                        // close icon dismisses it.
                                                        final BaseDialog wuliuDialog = new BaseDialog(mContext.getContext());
                                                        wuliuDialog.setContentView(R.layout.dialog_wuliu);
                                                        wuliuDialog.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                wuliuDialog.dismiss();
                                                            }
                                                        });
                                                        PlatLogisticsInfo.Data info = platLogisticsInfo.getData();
                                                        ((TextView) wuliuDialog.findViewById(R.id.tv_good_name)).setText(data.getBargaining_title());
                                                        ((TextView) wuliuDialog.findViewById(R.id.tv_wuliu_info)).setText(info.getCom() + ":" + info.getNu());
                                                        ((TextView) wuliuDialog.findViewById(R.id.tv_title)).setText("1".equals(info.getIscheck()) ? "已签收" : "运输中");
                                                        Glide.with(mContext.getContext())
                                                                .load(data.getLogo())
                                                                .error(R.mipmap.ic_home_vp_bg)
                                                                .into((ImageView) wuliuDialog.findViewById(R.id.img_good));
                                                        RecyclerView recyclerView = (RecyclerView) wuliuDialog.findViewById(R.id.list_wuliu);
                                                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext.getContext()));
                                                        // The address from the first reply becomes the top
                                                        // entry, followed by the trace entries from the
                                                        // second reply.
                                                        List<WuliuInfoBean> wuliuDatas = transformData(bargainingLogisticsInfo.getData().getAddress(), info);
                                                        recyclerView.setAdapter(new WuliuInfoAdapter(wuliuDatas));
                                                        wuliuDialog.show();
                                                    }
                                                }
                                            });
                                }
                            }
                        });
            }
        });
        // Only type 2 rows respond here. The withdraw status decides which screen opens: 4 opens
        // withdraw, 1 success, -1 the failure page with remarks, and 0 the waiting page.
        vh.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getType() == 2) {  //买单分为未开始提现，待审核，提现成功，提现失败
                    if (data.getWithdraw_status() == 4) {   //未开始提现跳入线上提现页面
                        mContext.startActivity(new Intent(mContext.getActivity(), OnLineWithdrawActivity.class)
                                .putExtra("id", data.getId())
                                .putExtra("type", data.getIs_zero_buy()));
                    } else if (data.getWithdraw_status() == 1) { //提现成功
                        mContext.startActivity(new Intent(mContext.getActivity(), WithdrawSuccessActivity.class));
                    } else if (data.getWithdraw_status() == -1) { //提现失败
                        // The failure page receives the record's remarks to display.
                        mContext.startActivity(new Intent(mContext.getActivity(), WithdrawReferActivity.class)
                                .putExtra("remark", data.getRemarks()));
                    } else if (data.getWithdraw_status() == 0) { // 待审核
                        mContext.startActivity(new Intent(mContext.getActivity(), WithdrawWaitActivity.class));
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Turns a tracking reply into timeline entries for WuliuInfoAdapter. The address always comes
     * first, then one entry per trace record in the order the server sent them.
     */
    private List<WuliuInfoBean> transformData(String adress, PlatLogisticsInfo.Data data) {
        ArrayList<WuliuInfoBean> wuliuInfoBeans = new ArrayList<WuliuInfoBean>();
        // The header entry has no time, only the receiving address with a main-style icon.
        wuliuInfoBeans.add(
                new WuliuInfoBean(null, adress,
                        Color.parseColor("#EE706B"), Color.parseColor("#EE706B"),
                        "收", WuliuInfoBean.TYPE_MAIN));
        ArrayList<PlatLogisticsInfo.Data.data> logisticsDatas = data.getData();
        int length = logisticsDatas.size();
        for (int i = 0; i < length; i++) {
            PlatLogisticsInfo.Data.data logisticsData = logisticsDatas.get(i);
            WuliuInfoBean wuliuInfoBean = new WuliuInfoBean();
            wuliuInfoBean.setTime(logisticsData.getTime());
            wuliuInfoBean.setInfo(logisticsData.getContext());
            // The first trace record is styled as signed only when ischeck is "1". That check
            // comes before the last-record check, so a single signed record gets the signed style.
            if (i == 0 && "1".equals(data.getIscheck())) {
                wuliuInfoBean.setType(WuliuInfoBean.TYPE_MAIN);
                wuliuInfoBean.setIconText("签");
                wuliuInfoBean.setIconColor(Color.parseColor("#25BE4D"));
                wuliuInfoBean.setTextColor(Color.BLACK);
            } else {
                // The final trace record gets the main-style transit icon, and records in between
                // use the small grey style. For example, three records with ischeck "1" give: the
                // address, then signed, sub, and transit.
                if (i == length - 1) {
                    wuliuInfoBean.setType(WuliuInfoBean.TYPE_MAIN);
                    wuliuInfoBean.setIconText("运");
                    wuliuInfoBean.setIconColor(Color.parseColor("#EE706B"));
                    wuliuInfoBean.setTextColor(Color.parseColor("#CCCCCC"));
                } else {
                    wuliuInfoBean.setType(WuliuInfoBean.TYPE_SUB);
                    wuliuInfoBean.setTextColor(Color.parseColor("#CCCCCC"));
                    wuliuInfoBean.setIconColor(Color.parseColor("#CCCCCC"));
                }
            }
            wuliuInfoBeans.add(wuliuInfoBean);
        }
        return wuliuInfoBeans;
    }

    /**
     * Caches the row's child views so getView does not repeat findViewById on recycled rows.
     */
    private class ViewHold {
        TextView status;
        CountDownView00 downview;
        ImageView iv;
        TextView title, price, kaned, kan_price, pay, share;
        LinearLayout action;
        RelativeLayout parent;
        TextView check_wuliu; //查看物流
        TextView time_sign_tv;   //时间标题

    }
}
