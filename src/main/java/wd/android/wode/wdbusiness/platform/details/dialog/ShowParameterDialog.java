/*
 * Shows a list of product attributes in a full-width dialog pinned to the bottom of the screen.
 * The constructor sizes the window and inflates the layout, then passes the attribute list to
 * initView. initView binds the list to a one-column vertical grid through ParameterAdapter. Both
 * the close icon and the confirm text only dismiss the dialog.
 */
package wd.android.wode.wdbusiness.platform.details.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.adapter.ParameterAdapter;
import wd.android.wode.wdbusiness.platform.details.data.StandGoodDetailBean;

/**
 * 类的作用：显示商品参数的Dialog
 */

public class ShowParameterDialog extends Dialog implements View.OnClickListener {
    private RecyclerView paramter_rv;
    private Context mContext;

    private RelativeLayout title_rl;
    private TextView select_city_tv;
    private TextView sure_tv;
    private ImageView close_iv;

    public ShowParameterDialog(@NonNull Context context, List<StandGoodDetailBean.DataBean.AttributeBean> attribute) {
        super(context, R.style.Dialog);

        mContext = context;

        Window window = getWindow();
        // Clears the decor view's padding so the MATCH_PARENT width set below reaches the screen
        // edges instead of being inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The layout must be set before initView runs, because every findViewById call there reads
        // from this content view.
        setContentView(R.layout.show_prameter);


        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setGravity(Gravity.BOTTOM);
        // Writes the changed width and height back to the window so they take effect.
        window.setAttributes(lp);
        initView(attribute);
    }

    private void initView(List<StandGoodDetailBean.DataBean.AttributeBean> attribute) {

        title_rl = (RelativeLayout) findViewById(R.id.title_rl);
        select_city_tv = (TextView) findViewById(R.id.select_city_tv);
        sure_tv = (TextView) findViewById(R.id.sure_tv);
        close_iv = (ImageView) findViewById(R.id.close_iv);
        paramter_rv = (RecyclerView) findViewById(R.id.paramter_rv);
        close_iv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
        // A span count of 1 makes the grid act as a plain vertical list with one attribute per
        // row.
        paramter_rv.setLayoutManager(new GridLayoutManager(paramter_rv.getContext(), 1, GridLayoutManager.VERTICAL, false));

        //初始化加载数据

        ParameterAdapter parameterAdapter = new ParameterAdapter(mContext,attribute);
        // The attribute list is handed to the adapter unchanged and is not checked for null here.
        paramter_rv.setAdapter(parameterAdapter);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            // Confirm behaves exactly like close; nothing is read from the list before the dialog
            // is dismissed.
            case R.id.sure_tv:

                dismiss();
                break;
        }
    }
}
