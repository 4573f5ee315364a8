package wd.android.wode.wdbusiness;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.server.ShopServer;
import wd.android.wode.wdbusiness.utils.ButtonUtils;
import wd.android.wode.wdbusiness.utils.RxBus;

/**
 * Runs the app under Robolectric against the shop server stand-in (stubs/server): the server starts before the
 * Application, and the "wd.server" setting points the app's HTTP client at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopServer.start();
        System.setProperty("wd.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("wd.server");
    }

    /**
     * Each test is a fresh start of the app: the double-tap guard forgets taps of earlier tests (whose clock was
     * another), the event bus the screens of earlier tests still listen on is a new one, and taps are open.
     */
    @Before
    public void freshProcess() throws Exception {
        Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife's tap guard re-opens through a post to the tapped view, lost when its screen closed first
        Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.setBoolean(null, true);
    }

    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the user allows on the system's permission dialogs. */
    protected static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.CALL_PHONE);
    }

    /** Idles the main looper (where the server's answers are delivered) until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.nanoTime() + 30_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.nanoTime() > deadline) fail("condition not met within 30 s");
            Thread.sleep(10);
        }
    }

    /** Lets the main looper's clock run on, for delays the screens post. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        show(activity);
        return activity;
    }

    /** Builds the screen that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail(from.getClass().getSimpleName() + " started no screen");
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getName() + " but " + intent.getComponent().getClassName() + " was started");
        }
        return launch(expected, intent);
    }

    /** The texts a user sees on the screen, in layout order. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) out.append(text).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Prints the screen as the start command shows it: its class and its visible texts. */
    protected static void show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[screen] " + activity.getClass().getName() + "\n    " + texts(activity));
    }

    /** Logs in through the app's own login screen, as the member would; afterwards the member's token is kept. */
    protected static void logIn(String mobile, String password) throws Exception {
        final LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.mobile, mobile);
        type(login, R.id.password, password);
        click(login, R.id.login);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps the view as a finger would: scrolls it onto the screen, then touches the middle of what is shown of it,
     * and the touch goes to whatever is drawn there.
     */
    public static void tap(View view) {
        idleFor(500); // the screen is laid out and drawn, as it is before a finger can reach it
        View root = view.getRootView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        if (!view.isShown()) fail("not shown: " + view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.isEmpty()) fail("not on the screen: " + view);
        touch(view.getRootView(), shown.exactCenterY(), MotionEvent.ACTION_DOWN, shown.exactCenterX(), MotionEvent.ACTION_UP, shown.exactCenterX());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends the window a finger's moves along one line: pairs of a MotionEvent action and where across it is. */
    public static void touch(View root, float y, float... moves) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < moves.length; i += 2) {
            MotionEvent touch = MotionEvent.obtain(now, now, (int) moves[i], moves[i + 1], y, 0);
            root.dispatchTouchEvent(touch);
            touch.recycle();
        }
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }
}
