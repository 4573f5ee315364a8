/*
 * Shows a centered, content-sized dialog about one goods item: a tips title, an image, a name, a
 * quantity and a single confirm button. Callers pass the texts and a callback through setMsg, and
 * onCreate then builds the views from those stored fields. A tap on the button is forwarded to the
 * callback's clickOk. The DialogCallBack method can swap in another callback and ignores null.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;

import wd.android.wode.wdbusiness.R;

public class GoodsInvalidDialog extends Dialog implements View.OnClickListener {


    private Context mContext;
    private DialogCallBack callBack;
    private String mTitle;
    private TextView tips_title_tv;
    private TextView goods_title_tv;
    private TextView btn_ok;
    private String good_name;
    private String good_num;
    private String true_name;
    private ImageView goods_iv;
    private String imgUrl;
    private TextView goods_num_tv;

    public GoodsInvalidDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        mContext = context;
    }

    /**
     * Only stores the values. Call it before the dialog is first shown, because the views are
     * filled once in onCreate and later calls do not refresh them.
     */
    public void setMsg(DialogCallBack callBack, String tipsTitle, String goodsName, String goodsNum,String imgUrl,
                       String btnText) {
        this.callBack = callBack;
        this.mTitle = tipsTitle;
        this.good_name = goodsName;
        this.true_name = btnText;
        this.good_num = goodsNum;
        this.imgUrl = imgUrl;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clears the decor view's padding so the window's size comes from the layout alone.
        window.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_goods_invali);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        tips_title_tv = (TextView) findViewById(R.id.tips_title_tv);
        tips_title_tv.setText(mTitle);
        goods_iv = (ImageView) findViewById(R.id.goods_iv);
        // Glide loads imgUrl asynchronously. If loading fails, the app logo is shown instead.
        Glide.with(getContext()).load(imgUrl).error(R.mipmap.icon_logo).into(goods_iv);
        goods_title_tv = (TextView) findViewById(R.id.goods_title_tv);
        goods_title_tv.setText(good_name);
        goods_num_tv = (TextView) findViewById(R.id.goods_num_tv);
        // Prefixes the quantity with "x", so a goodsNum of "3" is shown as "x3".
        goods_num_tv.setText("x"+good_num);
        btn_ok = (TextView) findViewById(R.id.btn_ok);
        btn_ok.setText(true_name);
        btn_ok.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
        btn_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Throws if no callback was set. The dialog is not dismissed here, so the callback
                // must close it if needed.
                callBack.clickOk();
                break;
        }
    }

    /**
     * Replaces the callback only when the argument is non-null, so passing null keeps the one
     * given to setMsg.
     */
    public void DialogCallBack(DialogCallBack dialogCallBack) {
        if (dialogCallBack != null) {
            callBack = dialogCallBack;
        }
    }

    public interface DialogCallBack {
        void clickOk();
    }

}
