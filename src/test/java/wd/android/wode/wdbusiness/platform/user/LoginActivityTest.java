/*
 * Checks how the app handles being opened from a shared link and logging in with mobile and
 * password. openLink launches SplashActivity with a VIEW intent carrying a JSON payload, and each
 * link test checks the screen started next and its extras, either after logging in or straight
 * away when a member is already logged in. The other tests cover the login form's refusals and the
 * device check, in which a member whose record holds another device id must confirm by SMS code.
 * waitForToast is shared with RegisterActivityTest.
 */
package wd.android.wode.wdbusiness.platform.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.O2oCutPriceDetailActivity;
import wd.android.wode.wdbusiness.utils.SPUtil;

/** Launch from a shared link, and logging in with phone and password. */
public class LoginActivityTest extends ShopTestBase {

    /** The splash as a shared link opens it, once its half second has passed. */
    private static SplashActivity openLink(String json) {
        grantPermissions();
        SplashActivity splash = launch(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("wdshop://open?data=" + Uri.encode(json))));
        // 600 ms is enough to cover the splash's half-second delay.
        idleFor(600);
        return splash;
    }

    public static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void aLinkOpenedLoggedOutLogsInFirstThenOpensTheGoods() throws Exception {
        // Type 1024 with activityType 8 and sponsor_id 7 must end at the goods screen with bk 7
        // and iskj true, once login has finished.
        SplashActivity splash = openLink("{\"type\":1024,\"param\":{\"id\":1003,\"activityType\":8,\"sponsor_id\":7}}");
        LoginActivity login = next(splash, LoginActivity.class);
        type(login, R.id.mobile, "13800000001");
        type(login, R.id.password, "123456");
        click(login, R.id.login);
        // Login answers asynchronously; the screen finishing marks success, after which its next
        // started activity is read.
        waitFor(login::isFinishing);

        Intent goods = shadowOf(login).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1003, goods.getIntExtra("goodid", 0));
        assertEquals(7, goods.getIntExtra("bk", 0));
        assertTrue(goods.getBooleanExtra("iskj", false));
        assertEquals("splashActivity", goods.getStringExtra("intentName"));
        // The saved token must belong to member 101, the one with this mobile.
        assertEquals(101, server.data.memberByToken((String) SPUtil.get("token", "")).getIntValue("id"));
    }

    @Test
    public void aLinkOpenedLoggedInGoesStraightToItsScreen() throws Exception {
        logIn("13800000001", "123456");
        // Type 1025 opens the bargain detail for goods 1005 with type 1, and type 101 opens the
        // main screen with from set to list_order.
        Intent bargain = shadowOf(openLink("{\"type\":1025,\"param\":{\"id\":1005,\"sponsor_id\":9}}")).getNextStartedActivity();
        assertEquals(O2oCutPriceDetailActivity.class.getName(), bargain.getComponent().getClassName());
        assertEquals(1005, bargain.getIntExtra("goodid", 0));
        assertEquals(1, bargain.getIntExtra("type", 0));
        Intent other = shadowOf(openLink("{\"type\":101,\"param\":{\"id\":0}}")).getNextStartedActivity();
        assertEquals(PlatMainActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("list_order", other.getStringExtra("from"));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // Each refusal is checked before the next field is filled: an empty mobile, then an empty
        // password, then a wrong password answered by the server.
        type(login, R.id.mobile, "");
        click(login, R.id.login);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobile, "13800000002");
        click(login, R.id.login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password, "111111");
        click(login, R.id.login);
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        // No token is saved after the refused login.
        assertEquals("", SPUtil.get("token", ""));
    }

    @Test
    public void aLoginFromAnotherDeviceAsksToBindThisOneBySms() throws Exception {
        // The phone's ANDROID_ID differs from the device_id on the member's server record, which
        // sends the login on to ChangeFacilityActivity.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "this-phone");
        server.data.memberByMobile("13800000002").put("device_id", "the-old-phone");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.mobile, "13800000002");
        type(login, R.id.password, "654321");
        click(login, R.id.login);
        waitFor(login::isFinishing);
        ChangeFacilityActivity change = next(login, ChangeFacilityActivity.class);
        assertTrue(texts(change).contains("13800000002"));

        click(change, R.id.facility_get_code);
        waitForToast("验证码已发送");
        // Chooses a code that cannot match the one sent: 111111 if the sent code is 000000, else
        // 000000.
        type(change, R.id.facility_code, "000000".equals(server.data.smsCodes.get("13800000002")) ? "111111" : "000000");
        click(change, R.id.facility_confirm);
        waitForToast("验证码错误");
        assertFalse(change.isFinishing());
        type(change, R.id.facility_code, server.data.smsCodes.get("13800000002"));
        click(change, R.id.facility_confirm);
        waitFor(change::isFinishing);

        // Only the password is typed, so the mobile is expected to be filled in already; this
        // login must finish without starting another screen, and the server now records this
        // phone's id.
        LoginActivity again = launch(LoginActivity.class, new Intent());
        type(again, R.id.password, "654321");
        click(again, R.id.login);
        waitFor(again::isFinishing);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("this-phone", server.data.memberByMobile("13800000002").getString("device_id"));
    }
}
