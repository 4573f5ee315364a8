/*
 * A slimmer attribute dialog that shows the same spec list and header as SelectAttributeDialog but
 * tracks no selection. onCreate reads the attribute groups and priced combinations from the
 * arguments, and onCreateView hands the groups to an AttributeAdapter. onViewCreated then fills
 * the header with every attribute name. Only the close button and the outer layout dismiss it.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.chopper.adapter.AttributeAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperMsgBean;

public class SelectAttributeSkuDialog extends DialogFragment implements View.OnClickListener {

    @Bind(R.id.img)
    FrescoImageView img;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_attribute)
    TextView tvAttribute;
    @Bind(R.id.tv_attribute_msg)
    TextView tvAttributeMsg;
    @Bind(R.id.close)
    TextView close;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.attribu_recycler)
    RecyclerView attribuRecycler;
    @Bind(R.id.rlt_win)
    RelativeLayout rltWin;
    @Bind(R.id.layout)
    RelativeLayout layout;
    private List<ChopperMsgBean.DataBean.SpecBean> spec;
    private List<ChopperMsgBean.DataBean.SpecPriceBean> spec_price;
    private List<String> str;
    private AttributeAdapter attributeAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The translucent full-screen theme is set before super.onCreate so the dialog is built
        // with it.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        super.onCreate(savedInstanceState);
        // Both argument keys must be present; spec is used in onCreateView and onViewCreated with
        // no null check.
        spec = (List<ChopperMsgBean.DataBean.SpecBean>) getArguments().getSerializable("Spec");
        spec_price = (List<ChopperMsgBean.DataBean.SpecPriceBean>) getArguments().getSerializable("Spec_price");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_selectattribute, container, false);
        ButterKnife.bind(this, v);
        // No adapter callbacks are registered, so option taps do not reach this dialog.
        attributeAdapter = new AttributeAdapter(getActivity(), spec);
        attribuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        attribuRecycler.setAdapter(attributeAdapter);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows a fixed drawable, independent of the arguments.
        Glide.with(getActivity()).load(R.mipmap.icon_login_logo).into(img);

        str = new ArrayList();
        for (int i = 0; i < spec.size(); i++) {
            str.add(spec.get(i).getName());
        }
        Substring(-1);
    }

    /**
     * Fills tvAttributeMsg with the names joined by ", " after stripping the brackets from
     * List.toString, e.g. "[color, size]" becomes "color, size". With -1, no trimming is tried.
     */
    private void Substring(int position) {
        String bupStr = str.toString();
        String data = bupStr.substring(1, bupStr.length() - 1);
        if (position != -1) {
            getStr(data, position);
        }
        tvAttributeMsg.setText(data);
    }

    //截取到第sign个逗号之前，逗号不够时返回原串
    private static String getStr(String data, int sign) {
        // Counts commas from index 1 onward: "a, b, c" with sign 2 returns "a, b", sign 5 returns
        // the whole string, and sign 0 returns "".
        int count = 0;
        int commaIndex = 0;
        while (count < sign) {
            commaIndex = data.indexOf(",", commaIndex + 1);
            if (commaIndex == -1) {
                return data;
            }
            count++;
        }
        return data.substring(0, commaIndex);
    }

    @OnClick({R.id.rlt_win, R.id.close, R.id.tv_sure, R.id.layout})
    @Override
    public void onClick(View view) {
        // Dispatches on the view id from the bound click listeners; close and layout call dismiss.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_sure:

                break;
            case R.id.rlt_win:

                break;
            case R.id.layout:
                dismiss();
                break;
        }
    }
}
