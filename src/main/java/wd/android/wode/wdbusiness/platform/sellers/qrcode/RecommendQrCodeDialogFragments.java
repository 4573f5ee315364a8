package wd.android.wode.wdbusiness.platform.sellers.qrcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.WriterException;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.qrcode.QrCreate;

/**
 * 商家邀请二维码: a dialog drawing the "qrcode" argument (the merchant's invite link) as a QR code.
 */
public class RecommendQrCodeDialogFragments extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_recommend_qrcode, container, false);
        showQrCode((ImageView) view.findViewById(R.id.qr_img), getArguments() == null ? null : getArguments().getString("qrcode"));
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Draws text as a QR code into img; no text, or text that can't be encoded, leaves img empty.
     */
    public static void showQrCode(ImageView img, String text) {
        if (text == null || text.isEmpty())
            return;
        try {
            img.setImageBitmap(QrCreate.getInstance(img.getContext()).createCode(text, null));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
