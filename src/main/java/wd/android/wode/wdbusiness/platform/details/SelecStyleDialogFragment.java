/*
 * Shows a full-screen dialog where the user picks a quantity for an item, reading its image,
 * price, stock and starting count as strings from the arguments bundle. onCreateView inflates the
 * layout and binds the views through ButterKnife, and onViewCreated fills them. onClick changes
 * the count or dismisses the dialog, and on confirm it checks the count against the stock before
 * handing it to the listener set by setOnBackValueListener. The bundle must carry img, price,
 * store and count, and the listener must be set before confirm is tapped.
 */
package wd.android.wode.wdbusiness.platform.details;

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

public class SelecStyleDialogFragment extends DialogFragment implements View.OnClickListener {

    @Bind(R.id.img)
    FrescoImageView img;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.count)
    TextView count;
    public BackValueListener backValueListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //这段核心就是设置dialog全屏显示
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // setStyle runs before super.onCreate so the full-screen translucent theme is in place
        // when the dialog is built.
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
        // The HTML builds two lines: with price "12.5" and store "30", a larger red line shows the
        // currency sign and 12.5, then a second line shows the stock figure 30.
        price.setText(Html.fromHtml("<font color='red'><big><big>¥" + getArguments().getString("price") + "</big></big></font><br/>库存:" + getArguments().getString("store") + "件"));
        String sCount = getArguments().getString("count");
        // A stored count of "0" shows as 1, so the quantity never starts below the floor of 1 that
        // the sub button keeps.
        count.setText(sCount.equals("0") ? "1" : sCount);
    }

    /**
     * The binder wires each of these ids to this method, so one handler serves six views; close
     * and layout both just dismiss.
     */
    @OnClick({R.id.add, R.id.close, R.id.sub, R.id.sure, R.id.layout, R.id.win})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.layout:
                dismiss();
                break;
            case R.id.sub:
                // Decrement stops at 1: with the text at 3 it becomes 2, and at 1 nothing changes.
                int iSubCount = Integer.parseInt(count.getText().toString());
                if (iSubCount > 1) {
                    count.setText(String.valueOf(iSubCount - 1));
                }
                break;
            case R.id.add:
                int iAddCount = Integer.parseInt(count.getText().toString());
                // Increment has no upper bound here; the stock limit is checked only when confirm
                // is tapped.
                count.setText(String.valueOf(iAddCount + 1));
                break;
            case R.id.sure:
                // Both values are parsed as ints: with store "5" and count 6 a toast shows and
                // nothing is passed back; with count 5 the text "5" goes to backValueListener. The
                // dialog is not dismissed on this path.
                if (Integer.parseInt(getArguments().getString("store")) < Integer.parseInt(count.getText().toString())) {
                    Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                    break;
                }
                backValueListener.back(count.getText().toString());
                break;
        }
    }

    /**
     * 设置窗口回传监听器
     *
     * @param backValueListener 监听器
     */
    public void setOnBackValueListener(BackValueListener backValueListener) {
        this.backValueListener = backValueListener;
    }

    /**
     * 窗口回传接口
     */
    public interface BackValueListener {
        /**
         * Receives the confirmed count exactly as it is displayed, as a string.
         */
        void back(String value);
    }
}
