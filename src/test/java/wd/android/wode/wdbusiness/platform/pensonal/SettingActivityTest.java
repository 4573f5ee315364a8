/*
 * Tests the settings screen reached from the mine tab. settings logs in through mine and opens it,
 * and each test follows one entry into its own screen or dialog, then checks the server's records
 * and the values kept in SPUtil. withText finds the logout dialog's button by its exact text.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wd.android.wode.wdbusiness.platform.pensonal.PlatMineFragmentTest.mine;
import static wd.android.wode.wdbusiness.platform.user.LoginActivityTest.waitForToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.utils.SPUtil;

/** Settings: avatar, password, feedback, about and logout. */
public class SettingActivityTest extends ShopTestBase {

    private static SettingActivity settings(String mobile, String password) throws Exception {
        // "会员ID" appears for both members used here, so the same wait serves each account.
        PlatMainActivity main = mine(mobile, password, "会员ID");
        click(main, R.id.setting);
        return next(main, SettingActivity.class);
    }

    private static View withText(View view, String text) {
        // Depth-first search for the first TextView whose whole text equals the given one; null
        // when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aNewAvatarIsUploadedToTheServerAndBecomesTheMembersAvatar() throws Exception {
        SettingActivity settings = settings("13800000001", "123456");
        click(settings, R.id.change_head);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ll_shoot));
        // The camera request is taken so its intent can carry the result back; the photo path goes
        // in the CAMEAR_PATH extra, with the file written beforehand as if the camera had saved
        // it.
        ShadowActivity.IntentForResult camera = shadowOf(settings).getNextStartedActivityForResult();
        File photo = new File(settings.getCacheDir(), "shot.jpg");
        byte[] bytes = "a photo from the camera".getBytes("UTF-8");
        Files.write(photo.toPath(), bytes);
        shadowOf(settings).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("CAMEAR_PATH", photo.getPath()));
        waitForToast("修改头像成功");

        JSONObject member = server.data.memberByMobile("13800000001");
        // Stripping the media host from the new avatar URL gives the key the uploaded bytes are
        // stored under.
        String key = member.getString("avatar").replace("http://media.store.example/", "");
        assertArrayEquals(bytes, server.data.files.get(key));
        // The app also keeps the new URL locally under "avatar".
        assertEquals(member.getString("avatar"), SPUtil.get("avatar", ""));
    }

    @Test
    public void thePasswordChangesOnlyWithTheOldOneAndTwoEqualNewOnes() throws Exception {
        SettingActivity settings = settings("13800000002", "654321");
        click(settings, R.id.safety);
        ChangePwActivity change = next(settings, ChangePwActivity.class);
        type(change, R.id.curr, "654321");
        type(change, R.id.present, "abc1234");
        type(change, R.id.present_, "abc1235");
        click(change, R.id.take);
        // The mismatch is refused on the screen, so the toast is there without waiting for the
        // server.
        assertEquals("前后密码不一致，请核对", ShadowToast.getTextOfLatestToast());
        type(change, R.id.curr, "111111");
        type(change, R.id.present_, "abc1234");
        click(change, R.id.take);
        // The pause gives the request with the wrong current password time to come back, so the
        // screen is checked after the server has refused it.
        Thread.sleep(500);
        waitFor(() -> true);
        assertFalse(change.isFinishing());
        // Both new fields now hold abc1234, so only the current password changes for the last try.
        type(change, R.id.curr, "654321");
        click(change, R.id.take);
        waitFor(change::isFinishing);
        assertEquals("abc1234", server.data.memberByMobile("13800000002").getString("password"));
    }

    @Test
    public void feedbackAboutAndLogout() throws Exception {
        SettingActivity settings = settings("13800000001", "123456");
        click(settings, R.id.mine);
        ContactActivity contact = next(settings, ContactActivity.class);
        click(contact, R.id.commit);
        // An empty message is refused before any request.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(contact, R.id.content, "发货再快一点");
        type(contact, R.id.contact, "13800000001");
        click(contact, R.id.commit);
        waitForToast("感谢您的反馈");
        // The stored feedback carries member 101, the logged-in account, together with the typed
        // text.
        assertEquals(101, server.data.feedback.getJSONObject(0).getIntValue("member_id"));
        assertEquals("发货再快一点", server.data.feedback.getJSONObject(0).getString("content"));

        click(settings, R.id.about);
        assertTrue(texts(next(settings, AboutUsActivity.class)).contains("V1.0.0"));

        // The token is read before logout so the server can be asked afterwards whether it still
        // knows it.
        String token = (String) SPUtil.get("token", "");
        click(settings, R.id.exit);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出"));
        waitFor(settings::isFinishing);
        assertEquals("", SPUtil.get("token", ""));
        // Logout both clears the local token and ends it on the server.
        assertNull(server.data.memberByToken(token));
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        click(main, R.id.bottom_tab4_r1);
        // A fresh main screen's fourth tab now leads to login, since no member is logged in.
        next(main, LoginActivity.class);
    }
}
