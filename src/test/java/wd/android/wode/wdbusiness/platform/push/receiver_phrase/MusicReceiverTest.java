/*
 * Broadcasts JPush intents to the app's own receivers and checks which screens they start, which
 * sounds they play and what they clear. push sends one broadcast and idles the main looper so that
 * onReceive, and anything it posted, has run before the test looks. started drains the recorded
 * screen starts into start order. Setup zeroes App's static activity count and lets every
 * MediaPlayer load any source, recording each player made; teardown clears those static settings.
 */
package wd.android.wode.wdbusiness.platform.push.receiver_phrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPriceActivity;
import wd.android.wode.wdbusiness.platform.menu.message.activity.OuterChainActivity;
import wd.android.wode.wdbusiness.platform.user.LoginExitActivity;
import wd.android.wode.wdbusiness.utils.SPUtil;

/** A push, broadcast as the push service delivers it, reaching the app's receiver. */
public class MusicReceiverTest extends ShopTestBase {

    /**
     * Filled by the create listener with each MediaPlayer made during a test; JUnit builds a fresh
     * instance per test, so the list starts empty each time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    /** A fresh process: no screen started yet; the device can play any sound it is given. */
    @Before
    public void playableSounds() throws Exception {
        // activityCount is static and outlives a test, so a leftover count would break the later
        // check for exactly one open screen.
        Field count = App.class.getDeclaredField("activityCount");
        count.setAccessible(true);
        count.setInt(null, 0);
        // MediaInfo(1000, 0) means a 1000 ms clip with no preparation delay, given for every data
        // source so both the message's URL and the notification's sound file load.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void noSounds() {
        // The provider and the create listener are static; left set, they would reach the tests
        // that run afterwards.
        ShadowMediaPlayer.resetStaticState();
    }

    private static Application push(String action, String key, String json) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast to this app's receivers, and the JSON rides in the extra
        // named by key.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(key, json));
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    /** The screens started since, in the order they were started (the last one shows). */
    private static List<Intent> started(Application app) {
        List<Intent> out = new ArrayList<>();
        // The newest start comes back first, so inserting at index 0 restores start order: main,
        // bargain and detail are polled as detail, bargain, main and end up listed as main,
        // bargain, detail. The queue is left empty, so a later call sees only newer starts.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) out.add(0, i);
        return out;
    }

    private static String screen(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void openingAPushShowsTheMainScreenThenItsTarget() throws Exception {
        Application app = push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA,
                "{\"type\":\"4\",\"activityType\":\"5\",\"goodsID\":\"1001\"}");
        List<Intent> shown = started(app);
        assertEquals(3, shown.size());
        assertEquals(PlatMainActivity.class.getName(), screen(shown.get(0)));
        assertEquals(PlatKanPriceActivity.class.getName(), screen(shown.get(1)));
        Intent detail = shown.get(2);
        assertEquals(GoodDetailsActivity.class.getName(), screen(detail));
        // goodsID arrives as the string "1001" in the JSON but must reach the detail screen as the
        // int extra goodid, with iskj set.
        assertEquals(1001, detail.getIntExtra("goodid", 0));
        assertTrue(detail.getBooleanExtra("iskj", false));

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA,
                "{\"type\":\"129\",\"url\":\"http://www.mall.example/appPage/rule.html\"}");
        // The first push's starts were already drained, so index 0 is the first screen this push
        // started.
        shown = started(app);
        assertEquals(OuterChainActivity.class.getName(), screen(shown.get(0)));
        assertEquals("http://www.mall.example/appPage/rule.html", shown.get(0).getStringExtra("url"));
    }

    @Test
    public void receivedPushesPlayTheirSoundOrLogOut() throws Exception {
        SPUtil.put("token", "token-of-101");
        launch(PlatMainActivity.class, new Intent());
        assertEquals(1, App.getActivityCount());

        // Seconds since the epoch; the msg field is built from the same value with
        // MusicReceiver.timeMinute, so the two fields agree.
        String now = String.valueOf(System.currentTimeMillis() / 1000L);
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "{\"msg\":\""
                + MusicReceiver.timeMinute(now) + "\",\"time\":" + now + ",\"url\":\"" + server.baseUrl() + "voice/1.mp3\"}");
        // Preparing and starting can finish after push returns, so the test polls instead of
        // checking once.
        waitFor(() -> App.getMediaPlayer().isPlaying());
        DataSource voice = ((ShadowMediaPlayer) Shadow.extract(App.getMediaPlayer())).getDataSource();
        assertEquals(DataSource.toDataSource(server.baseUrl() + "voice/1.mp3"), voice);

        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_EXTRA, "{\"sound\":\"GetMoneyWav.wav\"}");
        // Taken before waiting so the notification's sound can be told apart: it must play on
        // another recorded player while this voice player has stopped.
        MediaPlayer voicePlayer = App.getMediaPlayer();
        waitFor(() -> players.stream().anyMatch(p -> p != voicePlayer && p.isPlaying()));
        assertTrue(!voicePlayer.isPlaying());

        Application app = push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_EXTRA, "{\"type\":\"5\"}");
        List<Intent> shown = started(app);
        Intent exit = shown.get(shown.size() - 1);
        assertEquals(LoginExitActivity.class.getName(), screen(exit));
        // Running the logout screen is what clears the token; the default "x" would come back only
        // if the key were absent.
        launch(LoginExitActivity.class, exit);
        assertEquals("", SPUtil.get("token", "x"));
    }
}
