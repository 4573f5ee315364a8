/*
 * Covers the profile screen opened from the mine tab and the screen that moves the bound phone,
 * checking each change in the server's member record. basics opens the profile and waits for the
 * member's mobile so the fields are loaded before typing. pick and wheels drive the area list
 * dialog and the date picker inside the birthday dialog.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static wd.android.wode.wdbusiness.platform.pensonal.PlatMineFragmentTest.mine;
import static wd.android.wode.wdbusiness.platform.pensonal.PlatMineFragmentTest.waitForText;
import static wd.android.wode.wdbusiness.platform.user.LoginActivityTest.waitForToast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;

/** Editing the profile (name, region, birthday, payment accounts) and the bound phone. */
public class PlatMyBasicsActivityTest extends ShopTestBase {

    private static PlatMyBasicsActivity basics(PlatMainActivity main, String mobile) throws Exception {
        click(main, R.id.wdzl);
        PlatMyBasicsActivity basics = next(main, PlatMyBasicsActivity.class);
        waitForText(basics, mobile);
        return basics;
    }

    /** Taps the row of the area list dialog that the given picker opens. */
    private static void pick(PlatMyBasicsActivity basics, int picker, int row) {
        click(basics, picker);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.address_list);
        // The short idle lets the list lay out its rows; a ListView's children start at the first
        // visible row, so row 1 with row 0 at the top is child 1.
        idleFor(20);
        tap(list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.ll));
    }

    private static DatePicker wheels(View view) {
        // Searches the view tree depth first and returns the first DatePicker found, or null when
        // the tree holds none.
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = wheels(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theProfileIsSavedThenTheBoundPhoneIsMovedToANewNumber() throws Exception {
        PlatMainActivity main = mine("13800000001", "123456", "王小明");
        PlatMyBasicsActivity basics = basics(main, "13800000001");
        type(basics, R.id.name, "王大明");
        type(basics, R.id.weicat, "wx_wang");
        type(basics, R.id.ali, "wang@pay.example");
        type(basics, R.id.ali_name, "王大明");
        // Row 1 of the province list and row 0 of its cities give 浙江省 and 杭州市, as checked after
        // reopening.
        pick(basics, R.id.province, 1);
        pick(basics, R.id.city, 0);
        click(basics, R.id.birthday);
        AlertDialog date = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months count from 0, so month 4 is May and the saved birthday is 1990-05-07.
        wheels(date.getWindow().getDecorView()).updateDate(1990, 4, 7);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(basics, R.id.notarize);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.go));
        waitFor(basics::isFinishing);
        JSONObject member = server.data.memberByMobile("13800000001");
        assertEquals("王大明", member.getString("nickname"));
        assertEquals("1990-05-07", member.getString("born"));

        // The profile is opened again so the checks read what the server sends back, not what was
        // typed.
        basics = basics(main, "13800000001");
        for (String shown : new String[]{"浙江省", "杭州市", "1990-05-07", "wang@pay.example"}) assertTrue(texts(basics).contains(shown));
        click(basics, R.id.change_mobil);
        PlatModifyPhoneBindActivity phone = next(basics, PlatModifyPhoneBindActivity.class);
        type(phone, R.id.mobil_num, "13900000005");
        click(phone, R.id.btn_code);
        waitForToast("验证码已发送");
        // The code typed is the one the test server recorded for the new number.
        type(phone, R.id.code, server.data.smsCodes.get("13900000005"));
        click(phone, R.id.modify);
        waitFor(phone::isFinishing);
        // member is the record fetched before the change, so the new number in it shows the server
        // changed that same record; the old password then logs in with the new number.
        assertEquals("13900000005", member.getString("mobile"));
        next(phone, LoginActivity.class);
        logIn("13900000005", "123456");
    }

    @Test
    public void anEmptyNameATakenNumberAndAWrongCodeAreRefused() throws Exception {
        PlatMainActivity main = mine("13800000002", "654321", "李华");
        PlatMyBasicsActivity basics = basics(main, "13800000002");
        type(basics, R.id.name, "");
        click(basics, R.id.notarize);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        click(basics, R.id.change_mobil);
        PlatModifyPhoneBindActivity phone = next(basics, PlatModifyPhoneBindActivity.class);
        type(phone, R.id.mobil_num, "13800000001");
        click(phone, R.id.btn_code);
        // 13800000001 belongs to another member, so asking for a code for it is refused.
        waitForToast("该手机号已注册");
        type(phone, R.id.mobil_num, "13900000006");
        click(phone, R.id.btn_code);
        waitForToast("验证码已发送");
        // Picks a code that cannot be the one sent: "111111" when the server sent "000000",
        // otherwise "000000".
        type(phone, R.id.code, "000000".equals(server.data.smsCodes.get("13900000006")) ? "111111" : "000000");
        click(phone, R.id.modify);
        waitForToast("验证码错误");
        assertFalse(phone.isFinishing());
        assertEquals("13800000002", server.data.member(102).getString("mobile"));
    }
}
