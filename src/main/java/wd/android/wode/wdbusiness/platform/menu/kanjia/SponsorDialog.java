/*
 * Shows a centered dialog that asks the user to choose manual or automatic sponsoring, with texts
 * from a GetPayMsgBean, and reports the choice through DialogCallBack. onCreate sets the layout,
 * finds the views in initView and then fills their texts in initData, which depends on those
 * fields being set. Two check boxes act as a mutually exclusive pair whose listeners keep type in
 * step with the checked one. Confirm calls clickConfirm only when type is 1; in manual mode
 * confirm and cancel both call clickCancel. The rules text and the promise row open
 * DetailInstructionActivity with fixed web pages.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.GetPayMsgBean;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;

/**
 * @desc  发起弹窗
 */
public class SponsorDialog extends Dialog implements View.OnClickListener {


    private TextView mTvTitle;
    private CheckBox mCheckSponsor;
    private TextView mTvSponsor;
    private CheckBox mCheckPromise;
    private TextView mTvPromise;
    private TextView mTvRules;
    private Context mContext;
    private DialogCallBack callBack;
    private GetPayMsgBean getPayMsgBean;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    /**
     * Starts as manual, matching the manual box that initView checks.
     */
    private int type = 0;  //0手动 1自动
    private TextView mTvPromiseRules;
    private LinearLayout mLlPromise;

    public SponsorDialog(@NonNull Context context, DialogCallBack callBack, GetPayMsgBean getPayMsgBean) {
        super(context, R.style.Dialog);
        mContext = context;
        this.callBack = callBack;
        this.getPayMsgBean = getPayMsgBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_sponsor);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

        initView();
        // Must follow initView, since initData writes to the TextView fields that initView looks
        // up; the reverse order would hit null fields.
        initData();
    }

    //初始化数据
    private void initData() {
        // getPayMsgBean and its data must be non-null here; each text comes straight from the
        // bean.
        mTvTitle.setText(getPayMsgBean.getData().getPopupsTitle());
        mTvPromise.setText(getPayMsgBean.getData().getAutoDesc());
        mTvSponsor.setText(getPayMsgBean.getData().getManualDesc());
        mTvRules.setText(getPayMsgBean.getData().getRedRule());
        mTvPromiseRules.setText(getPayMsgBean.getData().getUndertakingClause());
    }

    private void initView() {
        //承诺书
        mLlPromise = (LinearLayout) findViewById(R.id.ll_promise);
        mLlPromise.setOnClickListener(this);
        //规则说明
        mTvRules = (TextView) findViewById(R.id.tv_rules);
        mTvRules.setOnClickListener(this);
        //手动发起
        mCheckSponsor = (CheckBox) findViewById(R.id.check_sponsor);
        //自动发起
        mCheckPromise = (CheckBox) findViewById(R.id.check_promise);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvPromise = (TextView) findViewById(R.id.tv_promise);
        mTvSponsor = (TextView) findViewById(R.id.tv_sponsor);
        mTvPromiseRules = (TextView) findViewById(R.id.tv_previous_rules);

        //确定
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(this);
        //取消
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);


        // Checked before the listeners are attached, so no listener runs and type stays at its
        // initial 0.
        mCheckSponsor.setChecked(true);
        //手动
        mCheckSponsor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking one box unchecks the other, and that fires the other box's listener
                // with false. The resulting type still matches the box just checked. Unchecking a
                // box directly switches type to the other mode and checks that box.
                if (b) {
                    type = 0;
                    mCheckPromise.setChecked(false);
                } else {
                    type = 1;
                    mCheckPromise.setChecked(true);
                }
            }
        });
        //自动
        mCheckPromise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Mirrors the manual box's listener with the roles swapped. Example: checking this
                // box sets type 1 and unchecks the manual box, whose listener also sets type 1;
                // re-checking this already-checked box fires nothing more.
                if (b) {
                    type = 1;
                    mCheckSponsor.setChecked(false);
                } else {
                    type = 0;
                    mCheckSponsor.setChecked(true);
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rules:
                DetailInstructionActivity.show(mContext, "", "http://www.mall.example/index.php/api/On_Line_Packet/getRedRule");
                break;
            case R.id.tv_cancel:
                callBack.clickCancel();
                break;
            case R.id.tv_confirm:
                if (type == 0) {
                    callBack.clickCancel();
                } else {
                    callBack.clickConfirm();
                }
                break;
            case R.id.ll_promise:
                DetailInstructionActivity.show(mContext, "", "http://www.mall.example/index.php/api/On_Line_Packet/getUndertakingClause");
                break;
        }
    }


    public interface DialogCallBack {
        void clickConfirm();

        void clickCancel();
    }

    /**
     * Replaces the callback given to the constructor; a null argument is ignored so the earlier
     * callback stays.
     */
    public void DialogCallBack(DialogCallBack dialogCallBack) {
        if (dialogCallBack != null) {
            this.callBack = dialogCallBack;
        }
    }
}
