package wd.android.wode.wdbusiness.platform.sellers.qrcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.UserInfoTools;

/**
 * 推荐二维码: the member's invite link as a QR code. Its callers start it as an Activity, so it is
 * one (shown like a dialog); a friend who scans the code is sent to members/invite.
 */
public class RecommendQrCodeDialogFragment extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.dialog_recommend_qrcode;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecommendQrCodeDialogFragments.showQrCode((ImageView) findViewById(R.id.qr_img),
                "http://www.shop.example/index.php/api/members/invite?inviteCode=" + UserInfoTools.getInvite_code());
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
