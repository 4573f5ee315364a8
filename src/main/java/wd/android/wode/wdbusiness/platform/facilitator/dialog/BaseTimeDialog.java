/*
 * Shows a centered one-button confirmation with a title text and reports the tap of its sure
 * button to a DialogCallBack given at construction. setMsg must run before the dialog is first
 * shown, since initView copies the title into the view only once, during onCreate.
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
import android.widget.TextView;

import wd.android.wode.wdbusiness.R;

public class BaseTimeDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle,mTvSure;
    private Context mContext;
    private String mTitle;
    private DialogCallBack callBack ;
    public BaseTimeDialog(@NonNull Context context,DialogCallBack dialogCallBack) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.callBack =dialogCallBack;
    }
    //function:设置数据
    public void setMsg(String title) {
        // Stored only; the text reaches the screen when onCreate runs, so later calls leave an
        // already created dialog unchanged.
        this.mTitle = title;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_sure_time);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(dialogLp);
        initView();
    }

    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.tv_notive);
        mTvTitle.setText(mTitle);
        mTvSure = (TextView)findViewById(R.id.btn_sure);
        mTvSure.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only btn_sure is wired, and the dialog does not close itself, so the callback decides
        // whether to dismiss.
        switch (v.getId()){
            case R.id.btn_sure:
                callBack.clickSure();//点击确定
                break;
        }
    }
    /**
     * Swaps in a new callback; null is ignored and keeps the one from the constructor.
     */
    public void DialogCallBack(DialogCallBack dialogCallBack) {
        if (dialogCallBack!=null){
            callBack=dialogCallBack;
        }
    }
    //function:回调的接口
    public interface DialogCallBack {
        void clickSure();
    }
}
