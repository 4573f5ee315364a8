/*
 * Shows an order's number, amount and wallet balance, and lets the user pay it with the wallet,
 * Alipay or WeChat. onCreate reads the order extras and calls requestData, whose orderInfo reply
 * fills platPayOrderInfo. pocketMonkeyEnought reads that reply. onPaymentClick uses it to decide
 * whether the three check boxes act as one choice or let the wallet combine with one outside
 * method, and records the result in paymentCheckState. onClick reads paymentCheckState: Alipay or
 * WeChat posts orderPay and hands the reply to AliPayUtils or the WeChat SDK, while a wallet-only
 * choice opens the password screen. onResume refreshes the order and consumes the static result
 * code left in WXPayEntryActivity, and both the toolbar arrow and the back key ask before leaving.
 */
package wd.android.wode.wdbusiness.platform.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.activity.PayFailedActivity;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseTipsDialog;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.OnLinePaySuccessActivity;
import wd.android.wode.wdbusiness.platform.pay.ali.AliPayUtils;
import wd.android.wode.wdbusiness.platform.pensonal.ConfirmPasswordActivityss;
import wd.android.wode.wdbusiness.platform.pensonal.order.PlatOrderActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayAliInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayOrderInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatResultWeicatInfo;
import wd.android.wode.wdbusiness.utils.ButtonUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.wxapi.WXPayEntryActivity;

/**
 * 支付页面
 */
public class PayOrderActivity extends BaseActivity {


    /**
     * 钱包
     */
    private static final int INDEX_POCKET = 0;
    /**
     * 支付宝
     */
    private static final int INDEX_ALI = 1;
    /**
     * 微信
     */
    private static final int INDEX_WECHAT = 2;

    /**
     * 支付宝 类型
     */
    private static final String TYPE_ALI = "0";
    /**
     * 微信 类型
     */
    private static final String TYPE_WECHAT = "1";
    /**
     * 订单id
     */
    private String orderid;
    /**
     * 微信 对象
     */
    private PlatResultWeicatInfo platResultWeicatInfo;
    private int status = 2;
    /**
     * 钱包支付 request code
     */
    private static final int CODE_WALLETPAY = 0x10;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_money)
    TextView mTvOrderMoney;
    @Bind(R.id.tv_wallet)
    TextView mTvWallet;

    @Bind(R.id.rb_pocket)
    CheckBox rbPocket;
    @Bind(R.id.rb_ali)
    CheckBox rbAli;
    @Bind(R.id.rb_wechat)
    CheckBox rbWechat;

    @Bind(R.id.tv_confirm_payment)
    TextView mTvPayment;

    /**
     * 支付方式选中状态
     */
    private boolean[] paymentCheckState = new boolean[]{false, false, false};


    /**
     * Null until the first orderInfo reply arrives. Until it is loaded, the wallet check
     * treats the balance as not enough.
     */
    private PlatPayOrderInfo platPayOrderInfo;
    /**
     * A new dialog is built on each back press or toolbar tap. Its callbacks dismiss whichever
     * instance this field holds when the button is clicked.
     */
    private BaseTipsDialog baseTipsDialog;
    /**
     * Comes from the "finish_status" extra and is -1 when that extra is absent. Only the value 1
     * makes leaving open the order list.
     */
    private int finish_status;

    @Override
    public int layoutResId() {
        return R.layout.activity_pay_order;
    }

    /**
     * Passed on to AliPayUtils, the wallet password screen and the success screen.
     */
    private String parentId;
    /**
     * The order type extra. It is sent to both orderInfo and orderPay, and to the password screen
     * as "order_type".
     */
    private String type;
    private String orderId;
    /**
     * Kept so that onDestroy can stop the bus subscription.
     */
    private Subscription busSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("支付订单");
        // The extras are read before requestData, because the request uses type and the "orderid"
        // extra.
        type = getIntent().getStringExtra("type");
        orderid = getIntent().getStringExtra("orderid");
        parentId = getIntent().getStringExtra("parentId");
        orderId = getIntent().getStringExtra("orderId");
        // Created before any click can reach onClick, because both orderPay callbacks may call it.
        aliPayUtils = new AliPayUtils(this, 7);
        requestData();

        // Read here but only used when the leave dialog's right button is clicked.
        finish_status = getIntent().getIntExtra("finish_status", -1);

        // Bus messages are moved to the main thread, so finish runs there. Only the string
        // "online_get_token" closes the page, and every other message is ignored.
        busSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String msg) {
                        if (msg.equals("online_get_token")) {
                            finish();//关闭支付页面
                        }
                    }
                });

        initView();
    }

    @Override
    protected void onDestroy() {
        // Without this the bus would keep a reference to this destroyed activity and could still
        // call finish on it.
        busSubscription.unsubscribe();
        super.onDestroy();
    }

    private void initView() {
        // The toolbar arrow shows the same leave dialog as the back key in onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseTipsDialog = new BaseTipsDialog(PayOrderActivity.this, 1);
                // Until the orderInfo reply arrives, and when the due time is 0, a fixed 24-hour
                // text is shown.
                if (platPayOrderInfo != null) {
                    if (platPayOrderInfo.getData().getOrderDueTime() != 0) {
                        // The due time is treated as seconds and split into days, hours and
                        // minutes. For example, 5400 gives 0 days, 1 hour and 30 minutes, and the
                        // message reads 1小时30分. Only hours and minutes go into the text.
                        long days = (platPayOrderInfo.getData().getOrderDueTime() * 1000) / (24 * 60 * 60 * 1000);
                        long hours = (platPayOrderInfo.getData().getOrderDueTime() * 1000 - days * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                        long min = (platPayOrderInfo.getData().getOrderDueTime() * 1000 - days * (24 * 60 * 60 * 1000) - hours * (60 * 60 * 1000)) / (60 * 1000);
                        long s = (platPayOrderInfo.getData().getOrderDueTime() * 1000 - days * (24 * 60 * 60 * 1000) - hours * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;

                        // The left button ("继续支付") only closes the dialog. The right button
                        // ("确认离开") closes it and leaves the page.
                        baseTipsDialog.setMsg(new BaseTipsDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseTipsDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                baseTipsDialog.dismiss();
                                // With finish_status 1, leaving first opens the order list with
                                // page 1. In every case this page then finishes.
                                if (finish_status == 1) {
                                    startActivity(new Intent(PayOrderActivity.this, PlatOrderActivity.class).putExtra("page", 1));
                                    finish();
                                } else {
                                    finish();
                                }
                            }
                        }, "确定要离开支付页面吗?", "您的订单在" + hours + "小时" + min + "分内未支付将被取消，请尽快完成支付。", "继续支付", "确认离开");
                    } else {
                        baseTipsDialog.setMsg(new BaseTipsDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseTipsDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                baseTipsDialog.dismiss();
                                if (finish_status == 1) {
                                    startActivity(new Intent(PayOrderActivity.this, PlatOrderActivity.class).putExtra("page", 1));
                                    finish();
                                } else {
                                    finish();
                                }
                            }
                        }, "确定要离开支付页面吗?", "您的订单在24小时00分内未支付将被取消，请尽快完成支付。", "继续支付", "确认离开");
                    }
                } else {
                    baseTipsDialog.setMsg(new BaseTipsDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseTipsDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseTipsDialog.dismiss();
                            if (finish_status == 1) {
                                startActivity(new Intent(PayOrderActivity.this, PlatOrderActivity.class).putExtra("page", 1));
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }, "确定要离开支付页面吗?", "您的订单在24小时00分内未支付将被取消，请尽快完成支付。", "继续支付", "确认离开");
                }
                baseTipsDialog.show();
            }
        });
    }

    /**
     * 确认支付
     *
     * @param v 视图
     */
    @OnClick(R.id.tv_confirm_payment)
    @Override
    public void onClick(View v) {
        // The base class handles the click first. Then only the confirm button's id is acted on
        // here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_confirm_payment:
                // A fast second tap is dropped, so one order is not submitted twice.
                if (ButtonUtils.isFastDoubleClick()) return;
                // With nothing checked, the "choose at least one method" toast is shown.
                if (checkPayment()) {
                    // Choosing Alipay or WeChat posts orderPay. The fourth parameter is "1" when
                    // the wallet box is also checked, so the wallet can be combined with the
                    // outside method.
                    if (paymentCheckState[INDEX_ALI] || paymentCheckState[INDEX_WECHAT]) {
                        if (paymentCheckState[INDEX_ALI]) {
                            //阿里支付
                            basePresenter.getReqUtil().post("https://www.store.example/index.php/api/pay/orderPay", PlatReqParam.orderPay(orderid, type, getType(), paymentCheckState[0] ? "1" : "0", "", ""), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> s) throws Exception {
                                    // The == comparison holds because getType returns one of the
                                    // two constant references itself. Its result depends on
                                    // paymentCheckState at the time of the reply, not at the time
                                    // of the tap.
                                    if (getType() == TYPE_ALI) {
                                        PlatPayAliInfo platPayAliInfo = JSON.parseObject(s.body(), PlatPayAliInfo.class);
                                        // For Alipay, success needs a non-zero code and non-null
                                        // data. Anything else only shows the server message.
                                        if (platPayAliInfo.getCode() != 0 && platPayAliInfo.getData() != null) {
                                            // When the server reply says payment already
                                            // succeeded, the page just closes and skips the Alipay
                                            // app.
                                            if ("支付成功".equals(platPayAliInfo.getMsg())) {
                                                Toast.makeText(getApplicationContext(), platPayAliInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                                finish();
                                            } else {
                                                // Otherwise the data string goes to AliPayUtils
                                                // together with the order id and parentId.
                                                aliPayUtils.pay(platPayAliInfo.getData());
                                                aliPayUtils.payOrderid(orderid);
                                                aliPayUtils.payParentId(parentId);
                                            }
                                        } else {
                                            Toast.makeText(getApplicationContext(), platPayAliInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (getType() == TYPE_WECHAT) {
                                        // Kept in a field because the Runnable below reads it
                                        // later.
                                        platResultWeicatInfo = JSON.parseObject(s.body(), PlatResultWeicatInfo.class);
                                        // For WeChat, code 0 or no data is the failure case and only shows
                                        // the message.
                                        if (platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null) {
                                            Toast.makeText(PayOrderActivity.this, platResultWeicatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            // With a 0 ms delay, weicatPay runs on the app's
                                            // scheduled executor instead of inside this callback.
                                            App.getInstance().getScheduledExecutorService().schedule(new Runnable() {
                                                public void run() {
                                                    weicatPay(platResultWeicatInfo);
                                                }
                                            }, 0, TimeUnit.MILLISECONDS);
                                        }
                                    }
                                }
                            });

                        } else if (paymentCheckState[INDEX_WECHAT]) {
                            //微信
                            basePresenter.getReqUtil().post("https://www.store.example/index.php/api/pay/orderPay", PlatReqParam.orderPay(orderid, type, getType(), paymentCheckState[0] ? "1" : "0", "", ""), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> s) throws Exception {
                                    // This callback does the same as the Alipay branch's callback,
                                    // except that it has no "支付成功" shortcut.
                                    if (getType() == TYPE_ALI) {
                                        PlatPayAliInfo platPayAliInfo = JSON.parseObject(s.body(), PlatPayAliInfo.class);
                                        if (platPayAliInfo.getCode() != 0 && platPayAliInfo.getData() != null) {
                                            aliPayUtils.pay(platPayAliInfo.getData());
                                            aliPayUtils.payOrderid(orderid);
                                            aliPayUtils.payParentId(parentId);
                                        } else {
                                            Toast.makeText(getApplicationContext(), platPayAliInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (getType() == TYPE_WECHAT) {
                                        platResultWeicatInfo = JSON.parseObject(s.body(), PlatResultWeicatInfo.class);
                                        if (platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null) {
                                            Toast.makeText(PayOrderActivity.this, platResultWeicatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            App.getInstance().getScheduledExecutorService().schedule(new Runnable() {
                                                public void run() {
                                                    weicatPay(platResultWeicatInfo);
                                                }
                                            }, 0, TimeUnit.MILLISECONDS);
                                        }
                                    }
                                }
                            });

                        }
                    } else {
                        // Reaching here means only the wallet box is checked. The balance is
                        // checked again at tap time with the latest reply.
                        if (pocketMonkeyEnought()) {
                            // The password screen receives the order id from the intent, parentId,
                            // the order type and the int 4 under "type".
                            Intent intent = new Intent(this, ConfirmPasswordActivityss.class);
                            intent.putExtra("orderid", getIntent().getStringExtra("orderid")).
                                    putExtra("parentId", parentId).
                                    putExtra("order_type", type).
                                    putExtra("type", 4);
                            // Started for a result with CODE_WALLETPAY, so the reply can be
                            // matched to this request.
                            startActivityForResult(intent, CODE_WALLETPAY);
                        } else {
                            // The same toast is shown while platPayOrderInfo is still loading,
                            // because the check treats missing data as not enough.
                            Toast.makeText(this, "钱包余额不足", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "请至少选择一种支付方式", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 判断 钱包 是否足够 支付订单
     *
     * @return true 足够
     */
    private boolean pocketMonkeyEnought() {
        // Returns false while platPayOrderInfo is not loaded. Both values are in cents: order_amount "1999" and wallet
        // "2000" give 19.99 <= 20.00, so true. order_amount is parsed as a float and wallet as an
        // integer, so a non-integer wallet string throws NumberFormatException.
        if (platPayOrderInfo == null || platPayOrderInfo.getData() == null) {
            return false;
        }
        float price = Float.parseFloat(platPayOrderInfo.getData().getOrder_amount()) / 100f;
        float wallet = Integer.parseInt(platPayOrderInfo.getData().getWallet()) / 100f;
        if (price <= wallet) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Assigned in onCreate, before any orderPay callback can use it.
     */
    private AliPayUtils aliPayUtils;

    /**
     * 选择不同支付方式
     * {@link R.id#rb_wechat 微信 checkbox}
     * {@link R.id#rb_ali 支付宝 checkbox}
     * {@link R.id#rb_pocket 钱包 checkbox}
     */
    @OnClick({R.id.rb_wechat, R.id.rb_ali, R.id.rb_pocket})
    public void onPaymentClick(CheckBox checkBox) {
        // The state is saved first, because resetState unchecks the clicked box too.
        boolean tempState = checkBox.isChecked();
        switch (checkBox.getId()) {
            case R.id.rb_wechat:
                // A wallet that can cover the order makes the methods single-choice. For example,
                // with Alipay checked, tapping WeChat clears all three and then checks WeChat
                // again, giving {false, false, true}.
                if (pocketMonkeyEnought()) {
                    resetState();
                    checkBox.setChecked(tempState);
                } else {
                    // A wallet that cannot cover the order leaves the wallet box alone and only
                    // makes Alipay and WeChat exclude each other, so the wallet can pair with one
                    // of them.
                    rbAli.setChecked(false);
                    paymentCheckState[INDEX_ALI] = false;
                }
                // The array is read from the box after any reset, so it always matches what is
                // shown.
                paymentCheckState[INDEX_WECHAT] = checkBox.isChecked();
                break;
            case R.id.rb_ali:
                if (pocketMonkeyEnought()) {
                    resetState();
                    checkBox.setChecked(tempState);
                } else {
                    rbWechat.setChecked(false);
                    paymentCheckState[INDEX_WECHAT] = false;
                }
                paymentCheckState[INDEX_ALI] = checkBox.isChecked();
                break;
            // When the wallet is short, tapping it only records its state and leaves the other
            // boxes as they are.
            case R.id.rb_pocket:
                if (pocketMonkeyEnought()) {
                    resetState();
                    checkBox.setChecked(tempState);
                }
                paymentCheckState[INDEX_POCKET] = checkBox.isChecked();
                break;
        }

    }

    /**
     * Clears both the array and the boxes. setChecked does not fire click listeners, so this does
     * not re-enter onPaymentClick.
     */
    private void resetState() {
        for (int i = 0; i < paymentCheckState.length; i++) {
            paymentCheckState[i] = false;
        }
        rbPocket.setChecked(false);
        rbAli.setChecked(false);
        rbWechat.setChecked(false);
    }


    /**
     * 判断 是否有 支付方式 选中
     *
     * @return 是否有选中
     */
    private boolean checkPayment() {
        // Returns true as soon as any of the three methods is checked. It returns false only when
        // all are unchecked.
        for (int i = 0; i < paymentCheckState.length; i++) {
            if (paymentCheckState[i]) return true;
        }
        return false;
    }

    /**
     * 拦截系统返回事件
     *
     * @param keyCode 返回状态
     * @param event   操作
     * @return 是否拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. Every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same dialog, timing and leave rules as the toolbar listener in initView.
            baseTipsDialog = new BaseTipsDialog(this, 1);
            if (platPayOrderInfo != null) {
                // For example, a due time of 90061 seconds splits into 1 day, 1 hour, 1 minute and
                // 1 second, and the message shows 1小时1分.
                if (platPayOrderInfo.getData().getOrderDueTime() != 0) {
                    long days = (platPayOrderInfo.getData().getOrderDueTime() * 1000) / (24 * 60 * 60 * 1000);
                    long hours = (platPayOrderInfo.getData().getOrderDueTime() * 1000 - days * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    long min = (platPayOrderInfo.getData().getOrderDueTime() * 1000 - days * (24 * 60 * 60 * 1000) - hours * (60 * 60 * 1000)) / (60 * 1000);
                    long s = (platPayOrderInfo.getData().getOrderDueTime() * 1000 - days * (24 * 60 * 60 * 1000) - hours * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;

                    baseTipsDialog.setMsg(new BaseTipsDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseTipsDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseTipsDialog.dismiss();
                            if (finish_status == 1) {
                                startActivity(new Intent(PayOrderActivity.this, PlatOrderActivity.class).putExtra("page", 1));
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }, "确定要离开支付页面吗?", "您的订单在" + hours + "小时" + min + "分内未支付将被取消，请尽快完成支付。", "继续支付", "确认离开");
                } else {
                    baseTipsDialog.setMsg(new BaseTipsDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseTipsDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseTipsDialog.dismiss();
                            if (finish_status == 1) {
                                startActivity(new Intent(PayOrderActivity.this, PlatOrderActivity.class).putExtra("page", 1));
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }, "确定要离开支付页面吗?", "您的订单在24小时00分内未支付将被取消，请尽快完成支付。", "继续支付", "确认离开");
                }
            } else {
                baseTipsDialog.setMsg(new BaseTipsDialog.DialogCallBack() {
                    @Override
                    public void clickLeft() {
                        baseTipsDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        baseTipsDialog.dismiss();
                        if (finish_status == 1) {
                            startActivity(new Intent(PayOrderActivity.this, PlatOrderActivity.class).putExtra("page", 1));
                            finish();
                        } else {
                            finish();
                        }
                    }
                }, "确定要离开支付页面吗?", "您的订单在24小时00分内未支付将被取消，请尽快完成支付。", "继续支付", "确认离开");
            }
            baseTipsDialog.show();
            // The base class is not called for back, so its own back handling is skipped. Leaving
            // happens only through the dialog's right button.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void requestData() {
        // Called from onCreate and again on every onResume, so the amount and balance are
        // refreshed after returning from a payment app.
        basePresenter.getReqUtil().post("https://www.store.example/index.php/api/order/orderInfo", PlatReqParam.orderInfoParam(getIntent().getStringExtra("orderid"), type), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> s) {
                // The field is replaced even when the reply has code 0, so pocketMonkeyEnought
                // reads the new data.
                platPayOrderInfo = JSON.parseObject(s.body(), PlatPayOrderInfo.class);
                // Code 0 only shows a toast and leaves the three text views as they were.
                if (platPayOrderInfo.getCode() == 0) {
                    Toast.makeText(getApplicationContext(), "异常", Toast.LENGTH_SHORT).show();
                } else {
                    mTvOrderNumber.setText(platPayOrderInfo.getData().getOrder_sn());
                    // The amount is in cents. "1999" becomes 19.99 before PriceHandleTools.xiaoshu
                    // formats it.
                    mTvOrderMoney.setText("¥" + PriceHandleTools.xiaoshu(Float.parseFloat(platPayOrderInfo.getData().getOrder_amount()) / 100f));
                    // The wallet is shown as a raw float, so "2000" displays as 20.0.
                    mTvWallet.setText("(当前余额：¥" + (Integer.parseInt(platPayOrderInfo.getData().getWallet()) / 100f) + ")");
                }
            }
        });
    }

    private void weicatPay(PlatResultWeicatInfo platResultWeicatInfo) {
        // Every field of the WeChat PayReq comes from the orderPay reply. This device only
        // forwards the values.
        final PlatResultWeicatInfo.data data = platResultWeicatInfo.getData();
        // 将该app注册到微信
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), data.getAppid());
        // The app id is registered with WeChat before sendReq, so that WeChat accepts a request
        // from this app.
        msgApi.registerApp(data.getAppid());
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.prepayId = data.getPrepayid();
        request.partnerId = data.getPartnerid();
        request.nonceStr = data.getNoncestr();
        // The WeChat app-pay request uses this fixed package value.
        request.packageValue = "Sign=WXPay";
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        // The result comes back through WXPayEntryActivity.errCode, and onResume reads it.
        msgApi.sendReq(request);
    }


    /**
     * 获取 支付 类型
     *
     * @return {@link #TYPE_ALI}| {@link #TYPE_WECHAT}
     */
    private String getType() {
        // WeChat wins when it is checked. Otherwise this returns Alipay, which is also the answer
        // when only the wallet is checked.
        return paymentCheckState[INDEX_WECHAT] ? TYPE_WECHAT : TYPE_ALI;
    }


    @Override
    protected void onResume() {
        super.onResume();
        requestData();
        // The static code left by the WeChat callback is read on each resume. A code of 0 opens
        // the success screen with the order id and parentId.
        if (WXPayEntryActivity.errCode == 0) {
            startActivity(new Intent(this, OnLinePaySuccessActivity.class)
                    .putExtra("orderid", orderid)
                    .putExtra("parentId", parentId));
            finish();
            // Setting the code to 5 matches none of 0, -1 or -2, so a later resume does not act on
            // the same result twice.
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -2) {
            startActivity(new Intent(this, PayFailedActivity.class).putExtra("code", 2));
            finish();
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -1) {
            startActivity(new Intent(this, PayFailedActivity.class).putExtra("code", 2));
            finish();
            WXPayEntryActivity.errCode = 5;
        }
    }


}
