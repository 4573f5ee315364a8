package wd.android.wode.wdbusiness.platform.money;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;

/** The money jobs start on the Mine tab of a logged-in member. */
public abstract class MoneyTestBase extends ShopTestBase {

    /** Logs the member in, shows the Mine tab, taps one of its buttons and builds the screen it opens. */
    protected static <T extends Activity> T fromMine(String mobile, String password, int button, Class<T> screen) throws Exception {
        grantPermissions();
        logIn(mobile, password);
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        click(main, R.id.bottom_tab4_r1);
        waitForText(main, "会员ID：" + server.data.memberByMobile(mobile).getIntValue("id"));
        click(main, button);
        return next(main, screen);
    }

    protected static void waitForText(final Activity activity, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity).contains(text);
            }
        });
    }

    /** Taps a button of the dialog on top and returns that dialog. */
    protected static Dialog tapDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(id));
        idleFor(0);
        return dialog;
    }

    protected static String dialogText() {
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        return content == null ? "" : content.getText().toString();
    }

    /** Taps "提现" until the screen has its account status from the server and opens a dialog. */
    protected static void takeIt(Activity screen) throws Exception {
        waitFor(() -> {
            click(screen, R.id.takeit);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
    }

    protected static void enterPassword(Activity from, String password) throws Exception {
        ConfirmPasswordActivity confirm = next(from, ConfirmPasswordActivity.class);
        type(confirm, R.id.input, password);
        click(confirm, R.id.take);
        waitFor(confirm::isFinishing);
    }

    protected static int credit(String mobile, String account) {
        return server.data.memberByMobile(mobile).getIntValue(account);
    }
}
