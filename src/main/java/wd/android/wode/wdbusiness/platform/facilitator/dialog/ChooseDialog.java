/*
 * Shows a full-width bottom sheet with a title, a close icon and up to two option rows, reporting
 * each tap to a DialogCallBack passed in at construction along with the title and a tag. initView,
 * run from onCreate, applies the title and uses tag to decide which option rows appear. The dialog
 * does not dismiss itself on any tap, including close.
 */
package wd.android.wode.wdbusiness.platform.facilitator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;

public class ChooseDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogCallBack callBack ;
    private LinearLayout mLlMoneyPay,mLlAlipay;
    private ImageView iv_choose_finish;//关闭的按钮
    private TextView dialog_name;
    private String title;
    /**
     * 0 shows both option rows; any other value hides ll_money_pay and leaves only the ll_alipay
     * row, e.g. tag 1 gives a sheet with a single option.
     */
    private int tag;

    public ChooseDialog(@NonNull Context context,DialogCallBack dialogCallBack,String title,int tag) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.callBack =dialogCallBack;
        this.title = title;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // Each id maps to one callback method; close only calls chickClose, so the callback has to
        // dismiss the sheet.
        switch (v.getId()){
            case R.id.iv_choose_finish://点击关闭的按钮
                callBack.chickClose();
                break;
            case R.id.ll_money_pay://点击预取现金
                callBack.clickMoney();
                break;
            case R.id.ll_alipay://点击支付宝
                callBack.clickAlipay();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.choose_pay);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        // Full width together with bottom gravity makes the dialog sit along the lower edge of the
        // screen.
        dialogLp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(dialogLp);
        initView();
    }

    private void initView() {
        dialog_name = (TextView) findViewById(R.id.dialog_name);
        dialog_name.setText(title);
        mLlMoneyPay = (LinearLayout) findViewById(R.id.ll_money_pay);
        mLlMoneyPay.setOnClickListener(this);
        mLlAlipay = (LinearLayout) findViewById(R.id.ll_alipay);
        mLlAlipay.setOnClickListener(this);
        iv_choose_finish = (ImageView) findViewById(R.id.iv_choose_finish);
        iv_choose_finish.setOnClickListener(this);

        if(tag==0){
            mLlMoneyPay.setVisibility(View.VISIBLE);
            mLlAlipay.setVisibility(View.VISIBLE);
        }else {
            // A GONE row also receives no clicks, so clickMoney cannot fire when tag is not 0.
            mLlMoneyPay.setVisibility(View.GONE);
            mLlAlipay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the callback only for non-null input.
     */
    public void DialogCallBack(DialogCallBack dialogCallBack) {
        if (dialogCallBack!=null){
            callBack=dialogCallBack;
        }
    }
    //function:回调的接口
    public interface DialogCallBack {
        void chickClose();
        void clickMoney();
        void clickAlipay();
    }
}
