/*
 * Covers registration and password reset started from LoginActivity, with results handed back to
 * the login screen and the server's member data checked afterwards. smsCode asks for a code and
 * reads the one the server recorded for that mobile, returnTo passes a finished screen's result to
 * its opener, and logInWith tries a password and waits for either success or the wrong-password
 * toast.
 */
package wd.android.wode.wdbusiness.platform.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wd.android.wode.wdbusiness.platform.user.LoginActivityTest.waitForToast;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.utils.SPUtil;

/** Registering with an SMS code, and resetting a forgotten password, both from the login screen. */
public class RegisterActivityTest extends ShopTestBase {

    /** Hands the result of a screen opened for a result back to the screen that opened it. */
    static void returnTo(Activity opener, Activity opened) {
        // Robolectric does not deliver activity results by itself, so the opened screen must
        // already be finishing before its result code and intent are passed on together with its
        // starting intent.
        assertTrue(opened.isFinishing());
        shadowOf(opener).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** Asks for an SMS code and reads it as the phone would. */
    static String smsCode(Activity screen, String mobile, String sent) throws Exception {
        type(screen, R.id.mobile, mobile);
        click(screen, R.id.code);
        waitForToast(sent);
        // Null when the server recorded no code for the mobile, as after a failed send.
        return server.data.smsCodes.get(mobile);
    }

    private static void logInWith(LoginActivity login, String password, boolean works) throws Exception {
        type(login, R.id.password, password);
        click(login, R.id.login);
        // Success shows as the login screen finishing; failure must show the wrong-password toast.
        if (works) waitFor(login::isFinishing);
        else waitForToast("密码错误");
    }

    @Test
    public void aNewMemberRegistersWithTheSmsCodeThenLogsIn() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.register);
        RegisterActivity register = next(login, RegisterActivity.class);
        String code = smsCode(register, "13900000009", "验证码已发送");
        type(register, R.id.et_code, code);
        type(register, R.id.password, "abc123");
        // The verification button must be tapped before register is accepted; without it the
        // screen answers with a toast, as the next test shows.
        click(register, R.id.btn_geetest);
        click(register, R.id.register);
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        returnTo(login, register);
        // The registered mobile comes back through the result and fills the login form.
        assertEquals("13900000009", ((android.widget.TextView) login.findViewById(R.id.mobile)).getText().toString());
        logInWith(login, "abc123", true);
        // The new member's nickname ends in the mobile's last four digits, 0009.
        assertEquals("用户0009", server.data.memberByToken((String) SPUtil.get("token", "")).getString("nickname"));
    }

    @Test
    public void registeringNeedsAFreeNumberTheVerificationAndTheRightCode() throws Exception {
        RegisterActivity register = launch(RegisterActivity.class, new Intent());
        // An already registered mobile gets a refusal toast instead of a code.
        smsCode(register, "13800000001", "该手机号已注册");
        String code = smsCode(register, "13900000008", "验证码已发送");
        // Same trick as on the device screen: a code sure to differ from the one sent.
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.password, "abc123");
        click(register, R.id.register);
        assertEquals("请先进行验证", ShadowToast.getTextOfLatestToast());
        click(register, R.id.btn_geetest);
        click(register, R.id.register);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
        // No member was created for the mobile.
        assertNull(server.data.memberByMobile("13900000008"));
    }

    @Test
    public void aForgottenPasswordIsResetBySmsAndOnlyTheNewOneLogsIn() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.forgot);
        ForgotActivity forgot = next(login, ForgotActivity.class);
        // An unregistered mobile gets a failure toast and no code is recorded.
        assertNull(smsCode(forgot, "13900000007", "发送失败"));
        idleFor(50_000); // the code button counts down before it asks again
        type(forgot, R.id.et_code, smsCode(forgot, "13800000002", "发送成功"));
        type(forgot, R.id.password, "newpass1");
        click(forgot, R.id.take);
        waitFor(forgot::isFinishing);

        returnTo(login, forgot);
        // The old password 654321 is refused, then the new one logs in.
        logInWith(login, "654321", false);
        logInWith(login, "newpass1", true);
    }

    @Test
    public void aResetWithAWrongCodeKeepsTheOldPassword() throws Exception {
        ForgotActivity forgot = launch(ForgotActivity.class, new Intent());
        String code = smsCode(forgot, "13800000001", "发送成功");
        type(forgot, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(forgot, R.id.password, "newpass1");
        click(forgot, R.id.take);
        waitForToast("验证码错误");
        // The stored password stays 123456.
        assertEquals("123456", server.data.memberByMobile("13800000001").getString("password"));
    }
}
