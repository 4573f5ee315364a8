/*
 * Shows a centered two-button prompt with a title, sized to its content, and hands each button tap
 * to a DialogCallBack. Callers pass the callback and the three texts through setMsg before the
 * dialog is first shown, because onCreate reads them only once, when initView builds the views.
 * The dialog never dismisses itself, so closing it is left to the callback.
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

public class BaseCheapDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle,mTvLeft,mTvRight;
    private Context mContext;
    private String mTitle,mLeft,mRight;
    private DialogCallBack callBack;
    public BaseCheapDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
    }
    //function:设置数据
    public void setMsg(DialogCallBack dialogCallBack, String title, String left, String right) {
        // Only fields are set here, so a call after the dialog has been created does not change
        // the texts already on screen.
        callBack = dialogCallBack;
        this.mTitle = title;
        this.mRight = right;
        this.mLeft = left;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // Zero decor padding plus the wrap-content size set below lets the layout's own size
        // decide the window's size, centered on screen.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_save_question);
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
        mTvLeft = (TextView) findViewById(R.id.btn_save);
        mTvLeft.setText(mLeft);
        mTvLeft.setTextColor(mContext.getResources().getColor(R.color.zxsercice_text_color));
        mTvLeft.setOnClickListener(this);
        mTvRight = (TextView) findViewById(R.id.btn_cancel);
        mTvRight.setText(mRight);
        mTvRight.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
        mTvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The left text is bound to btn_save and the right text to btn_cancel, and this switch
        // maps them back the same way. callBack must be non-null before any tap, since it is
        // called without a check.
        switch (v.getId()){
            case R.id.btn_cancel:
                callBack.clickRight();//点击右边
                break;
            case R.id.btn_save:
                callBack.clickLeft();//点击左边
                break;
        }
    }

    //function:回调的接口
    public interface DialogCallBack {
        void clickLeft();
        void clickRight();
    }
    /**
     * Replaces the callback only for a non-null argument; null keeps the current one.
     */
    public void DialogCallBack(DialogCallBack dialogCallBack) {
        if (dialogCallBack!=null){
            callBack=dialogCallBack;
        }
    }
}
