/*
 * Shows a centered two-button prompt with body text and an optional heading, passing each button
 * tap to a DialogCallBack. The constructor fixes dialogType, which decides in initView whether the
 * heading is shown. setMsg supplies the callback and the texts and has to run before the first
 * show, because onCreate reads them once to fill the views. Taps never close the dialog, so the
 * callback owns dismissal.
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

public class BaseTipsDialog extends Dialog implements View.OnClickListener {

    private TextView mTvContent,mTvLeft,mTvRight,tips_title_tv;
    private Context mContext;
    private String mTitle,mLeft,mRight,mContent;
    private DialogCallBack callBack;
    /**
     * 1 shows the heading with mTitle; every other value hides it, e.g. 0 gives a body-only prompt
     * and ignores any title passed to setMsg.
     */
    private int dialogType;//判断不同的 dialog

    public BaseTipsDialog(@NonNull Context context,int dialogtype) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.dialogType = dialogtype;
    }
    //function:设置数据
    public void setMsg(DialogCallBack dialogCallBack, String title, String content, String left, String right) {
        callBack = dialogCallBack;
        this.mTitle = title;
        this.mContent = content;
        this.mRight = right;
        this.mLeft = left;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_tips_layout);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(dialogLp);
        initView();
    }

    private void initView() {
        tips_title_tv = (TextView) findViewById(R.id.tips_title_tv);
        if(dialogType == 1){
            tips_title_tv.setVisibility(View.VISIBLE);
            tips_title_tv.setText(mTitle);
        }else{
            // GONE rather than INVISIBLE, so the hidden heading takes up no room in the layout.
            tips_title_tv.setVisibility(View.GONE);
        }

        mTvContent = (TextView) findViewById(R.id.tv_notive);
        mTvContent.setText(mContent);

        // Left text goes on btn_save and right text on btn_cancel; onClick maps them back to
        // clickLeft and clickRight.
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
        // callBack must be non-null by the first tap, as it is called unchecked; setMsg or
        // DialogCallBack sets it.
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
    public void DialogCallBack(DialogCallBack dialogCallBack) {
        if (dialogCallBack!=null){
            callBack=dialogCallBack;
        }
    }
}
