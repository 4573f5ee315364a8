/*
 * Drives the main screen's fourth tab against the test server held in server.data. mine logs a
 * member in, opens the tab and waits for a given text, and the tests then read figures, sign in,
 * open withdrawal and check for new versions. mine and waitForText are static so the profile and
 * settings tests reuse them. The version tests add a release and its file to server.data before
 * the check, and the two tests using finally take the release out again whether or not the wait
 * succeeds.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wd.android.wode.wdbusiness.platform.user.LoginActivityTest.waitForToast;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.WithQianBaoActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.platform.pensonal.version.VersionUpdateFragment;

/** The personal centre (tab 4): the member's figures, the daily sign-in and the version check. */
public class PlatMineFragmentTest extends ShopTestBase {

    /** The main screen with a member logged in, on its "mine" tab, once the member's figures show. */
    static PlatMainActivity mine(String mobile, String password, String shown) throws Exception {
        grantPermissions();
        final PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        logIn(mobile, password);
        click(main, R.id.bottom_tab4_r1);
        // Waiting for the given text makes the caller start only after the member's figures have
        // come back from the server.
        waitForText(main, shown);
        return main;
    }

    static void waitForText(final android.app.Activity screen, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(screen).contains(text);
            }
        });
    }

    /** Signs in on the tab; the dialog's first "ok" hides its picture and shows the outcome. */
    private static String signIn(PlatMainActivity main) throws Exception {
        // The latest dialog is taken before the tap, so the wait below ends only when a new dialog
        // appears, not on one left from an earlier sign-in.
        final Dialog old = ShadowDialog.getLatestDialog();
        click(main, R.id.sign_in);
        waitFor(() -> ShadowDialog.getLatestDialog() != old);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_ok));
        // The result joins the tv_edu and tv_already_sign texts with "|", read between the two
        // taps while the dialog shows the outcome; a first sign-in gives "+5.0|", a repeat gives
        // "|" followed by the already-signed text.
        String shown = ((TextView) dialog.findViewById(R.id.tv_edu)).getText() + "|" + ((TextView) dialog.findViewById(R.id.tv_already_sign)).getText();
        tap(dialog.findViewById(R.id.btn_ok));
        return shown;
    }

    @Test
    public void theCentreShowsTheMembersFiguresAndADailySignInAddsToTheQuota() throws Exception {
        PlatMainActivity main = mine("13800000001", "123456", "王小明 [会员ID：101]");
        assertTrue(texts(main).contains("¥1000.00/¥800.00 | ") && texts(main).contains(" | ¥20.00 | "));
        assertTrue(texts(main).contains("¥1288.00\n余额"));

        assertEquals("+5.0|", signIn(main));
        // One sign-in adds 5 to both figures: ¥1000.00/¥800.00 becomes ¥1005.00/¥805.00, and
        // ¥20.00 becomes ¥25.00.
        waitForText(main, "¥1005.00/¥805.00 | ");
        assertTrue(texts(main).contains(" | ¥25.00 | "));
        assertEquals("|今天已经签到过了，明天再来吧", signIn(main));
        // The server keeps today's quota in hundredths, so the shown ¥25.00 is stored as 2500, and
        // the refused second sign-in has not raised it.
        assertEquals(2500, server.data.memberByMobile("13800000001").getIntValue("today_lines"));

        click(main, R.id.jrmsed);
        DetailInstructionActivity text = next(main, DetailInstructionActivity.class);
        // The detail screen repeats today's total of 25.00, the earlier ¥20.00 plus the 5 from
        // signing in.
        waitForText(text, "您今日已增加25.00元");
    }

    @Test
    public void aWithdrawalTappedBeforeTheFiguresArriveOpensNothingUntilTheyDo() throws Exception {
        grantPermissions();
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        logIn("13800000001", "123456");
        ConnectivityManager net = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo on = net.getActiveNetworkInfo();
        // With no active network the tab's request for the figures cannot go out, so tapping the
        // withdrawal button starts no activity.
        shadowOf(net).setActiveNetworkInfo(null);
        click(main, R.id.bottom_tab4_r1);
        click(main, R.id.qbtx);
        assertNull(shadowOf(main).getNextStartedActivity());

        // The saved network info is put back before the manual refresh that loads the figures;
        // only after that does the same button open WithQianBaoActivity.
        shadowOf(net).setActiveNetworkInfo(on);
        ((PlatMineFragment) main.getSupportFragmentManager().findFragmentByTag("mine")).onRefresh();
        waitForText(main, "王小明 [会员ID：101]");
        click(main, R.id.qbtx);
        next(main, WithQianBaoActivity.class);
    }

    @Test
    public void aNewerVersionAtTheServerIsOfferedAndDownloadedButNotInstalledUnsigned() throws Exception {
        PlatMainActivity main = mine("13800000002", "654321", "李华");
        click(main, R.id.zxgx);
        // No newer release is on the server yet, so the check ends in the up-to-date toast.
        waitForToast("当前版本是最新");

        // The offer shows versionlog as its content and "V" before title, and the download is
        // saved under title plus ".apk", here 1.0.1.apk.
        JSONObject release = JSONObject.parseObject("{\"type\":0,\"versionsn\":\"101\",\"title\":\"1.0.1\",\"versionlog\":\"修复若干问题\",\"file\":\"shop-101.apk\"}");
        byte[] apk = "not a signed package of this app".getBytes("UTF-8");
        server.data.versions.add(release);
        server.data.files.put("apk/shop-101.apk", apk);
        click(main, R.id.zxgx);
        waitFor(() -> main.getFragmentManager().findFragmentByTag("version") != null);
        Dialog offer = ((DialogFragment) main.getFragmentManager().findFragmentByTag("version")).getDialog();
        assertEquals("修复若干问题", ((TextView) offer.findViewById(R.id.content)).getText().toString());
        assertEquals("V1.0.1", ((TextView) offer.findViewById(R.id.versioncode)).getText().toString());

        tap(offer.findViewById(R.id.active));
        final File file = new File(main.getExternalCacheDir(), "1.0.1.apk");
        // The wait ends once the whole file, as many bytes as apk holds, has been written; idleFor
        // then lets the steps after the download run before the checks.
        waitFor(() -> file.exists() && file.length() == apk.length);
        idleFor(100);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // The bytes are not a signed package, so no install screen may start after the download.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anOfferBroughtBackAfterTheAppWasClosedInTheBackgroundStillDownloads() throws Exception {
        JSONObject release = JSONObject.parseObject("{\"type\":0,\"versionsn\":\"102\",\"title\":\"1.0.2\",\"versionlog\":\"修复若干问题\",\"file\":\"shop-102.apk\"}");
        byte[] apk = "another package, unsigned".getBytes("UTF-8");
        server.data.versions.add(release);
        server.data.files.put("apk/shop-102.apk", apk);
        grantPermissions();
        // Nobody logs in here: the offer comes from the check the screen makes when it starts.
        ActivityController<PlatMainActivity> first = Robolectric.buildActivity(PlatMainActivity.class, new Intent()).setup();
        try {
            waitFor(() -> first.get().getFragmentManager().findFragmentByTag("version") != null);
        } finally {
            // The release leaves the server's list once the offer is up, so after the restart the
            // 1.0.2 offer can only come from the saved state.
            server.data.versions.remove(release);
        }
        // the system keeps the screen's state as a parcel, ends the process and later starts the screen from it
        Bundle state = new Bundle();
        first.pause().saveInstanceState(state).stop().destroy();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        // Writing leaves the parcel at its end; rewinding to 0 lets readBundle read from the
        // start, and the app's class loader lets the saved fragment state be rebuilt.
        parcel.setDataPosition(0);
        Bundle kept = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        PlatMainActivity main = Robolectric.buildActivity(PlatMainActivity.class, new Intent()).setup(kept).get();

        // the offer brought back comes first; the screen's own check may add another for an older release
        Dialog offer = null;
        for (android.app.Fragment f : main.getFragmentManager().getFragments()) {
            // Only the first VersionUpdateFragment in the list is kept; if there is none, offer
            // stays null and the next line fails.
            if (offer == null && f instanceof VersionUpdateFragment) offer = ((DialogFragment) f).getDialog();
        }
        assertEquals("V1.0.2", ((TextView) offer.findViewById(R.id.versioncode)).getText().toString());
        tap(offer.findViewById(R.id.active));
        final File file = new File(main.getExternalCacheDir(), "1.0.2.apk");
        waitFor(() -> file.exists() && file.length() == apk.length);
    }

    @Test
    public void aReleaseWithAFourDigitNumberIsOfferedToo() throws Exception {
        PlatMainActivity main = mine("13800000002", "654321", "李华");
        // The four-digit versionsn "1000" is longer than the three-digit numbers of the other
        // tests and must still be taken as a newer release.
        JSONObject release = JSONObject.parseObject("{\"type\":0,\"versionsn\":\"1000\",\"title\":\"1.0.0.0\",\"versionlog\":\"全新版本\",\"file\":\"shop-1000.apk\"}");
        server.data.versions.add(release);
        try {
            click(main, R.id.zxgx);
            waitFor(() -> {
                TextView log = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content);
                return log != null && log.getText().toString().equals("全新版本");
            });
        } finally {
            server.data.versions.remove(release);
        }
    }
}
