/*
 * Shows the result of an order payment and, when the payment carries a non-zero data id, a
 * promotion block with share actions. onCreate reads order_id from the Intent, and initData
 * fetches the payment details half a second later. The response fills the amount, payee and
 * payment type, and then either hides the promotion views or fills them from the annotation
 * fields. consumeSuccessBean holds that response and is shared with onClick, whose share buttons
 * need its id, so those buttons do nothing until the fetch has returned. One shareDialog is reused
 * by both share buttons.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lzy.okgo.model.Response;

import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseTimeDialog;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.ConsumeSuccessBean;
import wd.android.wode.wdbusiness.platform.pensonal.kanjia.PlatKanjiaManagerActivity;
import wd.android.wode.wdbusiness.request.bean.PlatKanjiaShareInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.widget.ShareDialog;

public class ConsumeSuccessActivity extends BaseActivity {
    @Bind(R.id.tv_consume_money) TextView mTvConsumeMoney;
    @Bind(R.id.tv_consume_payee) TextView mTvConsumePayee;
    @Bind(R.id.tv_consume_payment) TextView mTvConsumePayment;
    @Bind(R.id.tv_remark) TextView mTvRemark;
    @Bind(R.id.rl_remark) RelativeLayout mRlRemark;
    @Bind(R.id.tv_title) TextView mTvTitle;
    @Bind(R.id.tv_describe) TextView mTvDescribe;
    @Bind(R.id.tv_describes) TextView mTvDescribes;
    @Bind(R.id.tv_skip) TextView mTvSkip;
    @Bind(R.id.tv_text) TextView mTvText;
    @Bind(R.id.tv_texts) TextView mTvTexts;
    /**
     * Built in onCreate and refilled from each share-info response before it is shown.
     */
    private ShareDialog shareDialog;
    /**
     * Parsed payment-details response. It stays null until the delayed request returns, and
     * onClick checks for that before any share request.
     */
    private ConsumeSuccessBean consumeSuccessBean;
    /**
     * Order whose payment is shown. It is read from the "order_id" extra and passed to
     * PlatReqParam.getO2oPayMsg for the details request.
     */
    private String order_id;
    /**
     * Kept in a field so that the dialog's own clickSure callback can reach the dialog and dismiss
     * it.
     */
    private BaseTimeDialog baseTimeDialog;
    @Override public int layoutResId() {
        return R.layout.activity_consume_success;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("支付详情");
        // Creates the dialog once here; both share buttons then reuse this single instance.
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
        order_id = getIntent().getStringExtra("order_id");
        initData();
    }

    /**
     * Posts a Runnable to a Handler created on the thread that runs onCreate, so run executes on
     * that thread's looper after 500 ms. The GET sends PlatReqParam.getO2oPayMsg(order_id), and
     * the listener parses the body into consumeSuccessBean before updating the views.
     */
    private void initData() {
        // Request the payment details after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                basePresenter.getReqUtil()
                    .get("http://www.shop.example/index.php/api/o2o/getO2oPayMsg",
                        PlatReqParam.getO2oPayMsg(order_id), new OkGoUtils.CallBackListener() {
                            @Override public void response(Response<String> response)
                                throws Exception {
                                // The field is assigned before the code check, so after any parsed
                                // response, including one with code 0, onClick's null check
                                // passes.
                                consumeSuccessBean = JSON.parseObject(response.body(),
                                    ConsumeSuccessBean.class);
                                // Code 0 is handled as the failure case: only the server message
                                // is shown as a toast, and every view keeps its layout default.
                                // Any other code fills the screen.
                                if (consumeSuccessBean.getCode() == 0) {
                                    showToast(consumeSuccessBean.getMsg());
                                } else {
                                    mTvConsumePayee.setText(consumeSuccessBean.getData().getPayee());
                                    // price_total passes through priceDecimals and then xiaoshu
                                    // before it is displayed.
                                    mTvConsumeMoney.setText(PriceHandleTools.xiaoshu(
                                        PriceHandleTools.priceDecimals(
                                            consumeSuccessBean.getData().getPrice_total())));
                                    mTvConsumePayment.setText(consumeSuccessBean.getData().getPay_type());

                                    // The data id selects the promotion block. A value of 0 hides
                                    // all six annotation views; any other value shows and fills
                                    // them. The same id is later sent with both share requests.
                                    if (consumeSuccessBean.getData().getId() == 0) {
                                        mTvText.setVisibility(View.GONE);
                                        mTvTexts.setVisibility(View.GONE);
                                        mTvSkip.setVisibility(View.GONE);
                                        mTvDescribes.setVisibility(View.GONE);
                                        mTvTitle.setVisibility(View.GONE);
                                        mTvDescribe.setVisibility(View.GONE);
                                    } else {
                                        mTvText.setVisibility(View.VISIBLE);
                                        mTvTexts.setVisibility(View.VISIBLE);
                                        mTvSkip.setVisibility(View.VISIBLE);
                                        mTvDescribes.setVisibility(View.VISIBLE);
                                        mTvTitle.setVisibility(View.VISIBLE);
                                        mTvDescribe.setVisibility(View.VISIBLE);
                                        mTvTitle.setText(
                                            consumeSuccessBean.getData().getAnnotation_title());
                                        mTvDescribe.setText(
                                            consumeSuccessBean.getData().getAnnotation_describe1());
                                        // LinkMovementMethod lets the TextView deliver taps to the
                                        // spans HtmlText builds, which is how the image tap below
                                        // reaches the OnTagClickListener.
                                        mTvDescribes.setMovementMethod(
                                            LinkMovementMethod.getInstance());
                                        // The html is annotation_describe2, then annotation_popup
                                        // wrapped in a font colour tag, then spaces and an img tag
                                        // that serves as the tap target for the popup text. For
                                        // example, describe2 "Save more " and popup "details" give
                                        // "Save more <font ...>details</font>     <img .../>".
                                        String sample = consumeSuccessBean.getData()
                                            .getAnnotation_describe2()
                                            + "<font  color=\"#F3303A\">" + consumeSuccessBean.getData().getAnnotation_popup() + "</font>"
                                            + "     <img src=\"123\"/>";
                                        HtmlText.from(sample)
                                            .setImageLoader(new HtmlImageLoader() {
                                                // Loads each img url as a Bitmap with Glide and
                                                // reports the outcome back to HtmlText through the
                                                // callback: onLoadComplete with the bitmap on
                                                // success, onLoadFailed otherwise.
                                                @Override public void loadImage(String url,
                                                    final Callback callback) {
                                                    Glide.with(ConsumeSuccessActivity.this)
                                                        .load(url)
                                                        .asBitmap()
                                                        .into(new SimpleTarget<Bitmap>() {
                                                            @Override public void onResourceReady(
                                                                Bitmap resource,
                                                                GlideAnimation<? super Bitmap> glideAnimation) {
                                                                callback.onLoadComplete(resource);
                                                            }

                                                            @Override public void onLoadFailed(
                                                                Exception e,
                                                                Drawable errorDrawable) {
                                                                callback.onLoadFailed();
                                                            }
                                                        });
                                                }

                                                // icon_why is returned both as the default and as
                                                // the error drawable, so the image slot shows the
                                                // same icon whether loading is pending or has
                                                // failed.
                                                @Override public Drawable getDefaultDrawable() {
                                                    return ContextCompat.getDrawable(
                                                        ConsumeSuccessActivity.this,
                                                        R.mipmap.icon_why);
                                                }

                                                @Override public Drawable getErrorDrawable() {
                                                    return ContextCompat.getDrawable(
                                                        ConsumeSuccessActivity.this,
                                                        R.mipmap.icon_why);
                                                }

                                                @Override public int getMaxWidth() {
                                                    return 0;
                                                }

                                                @Override public boolean fitWidth() {
                                                    return false;
                                                }
                                            })
                                            .setOnTagClickListener(new OnTagClickListener() {
                                                // Each image tap builds a new BaseTimeDialog showing
                                                // annotation_window and replaces the field with it.
                                                // Its sure button dismisses whichever dialog the
                                                // field then holds.
                                                @Override
                                                public void onImageClick(Context context,
                                                    List<String> imageUrlList, int position) {
                                                    baseTimeDialog = new BaseTimeDialog(
                                                        ConsumeSuccessActivity.this,
                                                        new BaseTimeDialog.DialogCallBack() {
                                                            @Override public void clickSure() {
                                                                baseTimeDialog.dismiss();
                                                            }
                                                        });
                                                    baseTimeDialog.setMsg(
                                                        consumeSuccessBean.getData()
                                                            .getAnnotation_window());
                                                    baseTimeDialog.show();
                                                }

                                                // Taps on links inside the html are ignored.
                                                @Override
                                                public void onLinkClick(Context context, String url) {

                                                }
                                            })
                                            .into(mTvDescribes);
                                        // annotation_skip is split at the first "?" and the first
                                        // "*" into three views. The text before "?" goes to
                                        // mTvText, the text between the marks goes to the tappable
                                        // mTvSkip, and the text after "*" goes to mTvTexts. For
                                        // example, "Go to ?my bargains* now" gives "Go to ", "my
                                        // bargains" and " now". Without a "?", the three views
                                        // keep their layout text.
                                        if (consumeSuccessBean.getData()
                                            .getAnnotation_skip()
                                            .indexOf("?") != -1) {
                                            int start =
                                                consumeSuccessBean.getData().getAnnotation_skip().indexOf("?");
                                            // Offset of the first "*". It must come after the "?"
                                            // for substring(start + 1, index) to be a valid range.
                                            int index =
                                                consumeSuccessBean.getData().getAnnotation_skip().indexOf("*");
                                            mTvText.setText(consumeSuccessBean.getData()
                                                .getAnnotation_skip()
                                                .substring(0, start));
                                            mTvSkip.setText(consumeSuccessBean.getData()
                                                .getAnnotation_skip()
                                                .substring(start + 1, index));
                                            mTvTexts.setText(consumeSuccessBean.getData()
                                                .getAnnotation_skip()
                                                .substring(index + 1, consumeSuccessBean.getData()
                                                    .getAnnotation_skip()
                                                    .length()));
                                            // Logs the three parts joined by two spaces each.
                                            Log.d("cnmcnm",
                                                consumeSuccessBean.getData()
                                                    .getAnnotation_skip()
                                                    .substring(0, start)
                                                    + "  "
                                                    + consumeSuccessBean.getData()
                                                    .getAnnotation_skip()
                                                    .substring(start + 1, index)
                                                    + "  "
                                                    + consumeSuccessBean.getData()
                                                    .getAnnotation_skip()
                                                    .substring(index + 1, consumeSuccessBean
                                                        .getData()
                                                        .getAnnotation_skip()
                                                        .length()));
                                        }
                                    }
                                }
                            }
                        });
            }
        }, 500);
    }

    /**
     * BaseActivity's onClick runs first. tv_skip and tv_my_bargain both open
     * PlatKanjiaManagerActivity. tv_share_bargain and tv_share post the payment's data id as a
     * string to shareInfo and handle the reply the same way.
     */
    @Override @OnClick({
        R.id.tv_skip, R.id.tv_my_bargain, R.id.tv_share_bargain, R.id.tv_share
    }) public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_skip:
                startActivity(new Intent(ConsumeSuccessActivity.this, PlatKanjiaManagerActivity.class));
                break;
            case R.id.tv_my_bargain:
                startActivity(new Intent(ConsumeSuccessActivity.this, PlatKanjiaManagerActivity.class));
                break;
            case R.id.tv_share_bargain:
                // Does nothing until the details response has arrived, because the request is
                // built from its data id.
                if (consumeSuccessBean == null) {
                    break;
                }
                basePresenter.getReqUtil()
                    .post("http://www.shop.example/index.php/api/bargaining/shareInfo", PlatReqParam.shareInfoParam(consumeSuccessBean.getData()
                        .getId()
                        + ""), new OkGoUtils.CallBackListener() {
                        @Override public void response(Response<String> response) {
                            PlatKanjiaShareInfo mPlatKanjiaShareInfo =
                                JSON.parseObject(response.body(), PlatKanjiaShareInfo.class);
                            // Here a non-zero code is the success case. The dialog takes the
                            // project name, the consignee followed by the promote text as content,
                            // the url and the logo, then is shown. A reply with code 0 shows
                            // nothing.
                            if (mPlatKanjiaShareInfo.getCode() != 0) {
                                shareDialog.setName(
                                    mPlatKanjiaShareInfo.getData().getProject_name());
                                shareDialog.setShareContent(
                                    mPlatKanjiaShareInfo.getData().getConsignee()
                                        + mPlatKanjiaShareInfo.getData().getPromote());
                                shareDialog.setShareUrl(mPlatKanjiaShareInfo.getData().getUrl());
                                shareDialog.setShareImageUrl(
                                    mPlatKanjiaShareInfo.getData().getLogo());
                                shareDialog.showShare(ConsumeSuccessActivity.this);
                            }
                        }
                    });
                break;
            // Same guard, request and reply handling as tv_share_bargain.
            case R.id.tv_share:
                if (consumeSuccessBean == null) {
                    break;
                }
                basePresenter.getReqUtil()
                    .post("http://www.shop.example/index.php/api/bargaining/shareInfo", PlatReqParam.shareInfoParam(consumeSuccessBean.getData()
                        .getId()
                        + ""), new OkGoUtils.CallBackListener() {
                        @Override public void response(Response<String> response) {
                            PlatKanjiaShareInfo mPlatKanjiaShareInfo =
                                JSON.parseObject(response.body(), PlatKanjiaShareInfo.class);
                            if (mPlatKanjiaShareInfo.getCode() != 0) {
                                shareDialog.setName(
                                    mPlatKanjiaShareInfo.getData().getProject_name());
                                shareDialog.setShareContent(
                                    mPlatKanjiaShareInfo.getData().getConsignee()
                                        + mPlatKanjiaShareInfo.getData().getPromote());
                                shareDialog.setShareUrl(mPlatKanjiaShareInfo.getData().getUrl());
                                shareDialog.setShareImageUrl(
                                    mPlatKanjiaShareInfo.getData().getLogo());
                                shareDialog.showShare(ConsumeSuccessActivity.this);
                            }
                        }
                    });

                break;
        }
    }
}
