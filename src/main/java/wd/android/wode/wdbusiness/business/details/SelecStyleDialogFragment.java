/*
 * Shows a full-screen, translucent style picker with the product image, price and stock, plus a
 * quantity that sub and add change. The image url, price, store and count all arrive as strings in
 * the arguments. sure hands the chosen quantity to backValueListener when it does not exceed
 * store. Tapping close or the layout view closes the picker.
 */
package wd.android.wode.wdbusiness.business.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;

/**
 * 选择样式的dialog
 */

public class SelecStyleDialogFragment extends DialogFragment implements View.OnClickListener {

    @Bind(R.id.img)
    FrescoImageView img;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.count)
    TextView count;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle comes before super.onCreate because the style has to be in place before the
        // dialog is created; the translucent fullscreen theme lets the layout cover the whole
        // screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_selecstyle, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoadOption loadOption = new LoadOption();
        loadOption.setUri(getArguments().getString("img"));
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(img, loadOption);
        price.setText(Html.fromHtml("<font color='red'><big><big>￥" + getArguments().getString("price") + "</big></big></font><br/>库存:" + getArguments().getString("store") + "件"));
        String countS = getArguments().getString("count");
        // A passed count of "0" is shown as 1; any other value, such as "3", is shown unchanged.
        count.setText(countS.equals("0") ? "1" : countS);
    }

    @OnClick({R.id.close, R.id.sub, R.id.add, R.id.sure, R.id.layout, R.id.win})
    @Override
    public void onClick(View v) {
        // win is bound to this method but matches no case, so its clicks do nothing.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.sub:
                int countNum = Integer.parseInt(count.getText().toString());
                // sub stops at 1: 3 becomes 2, and 1 stays 1.
                if (countNum > 1) count.setText(String.valueOf(countNum - 1));
                break;
            case R.id.add:
                int addCountNum = Integer.parseInt(count.getText().toString());
                // add has no upper limit here; stock is only checked when sure is tapped.
                count.setText(String.valueOf(addCountNum + 1));
                break;
            case R.id.sure:
                // Compares store with the shown quantity. With store 5, a quantity of 6 shows the
                // out-of-stock toast, while a quantity of 5 is passed to backValueListener, which
                // has to be set by then. The picker is not dismissed on this path.
                if (Integer.parseInt(getArguments().getString("store")) < Integer.parseInt(count.getText().toString()))
                    Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                else {
                    backValueListener.back(count.getText().toString());
                }
                break;
            case R.id.layout:
                dismiss();
                break;
        }
    }

    public BackValueListener backValueListener;

    public void setOnBackValueListener(BackValueListener backValueListener) {
        this.backValueListener = backValueListener;
    }

    /**
     * Receives the quantity from sure as the text currently shown in count.
     */
    public interface BackValueListener {
        void back(String count);
    }
}
