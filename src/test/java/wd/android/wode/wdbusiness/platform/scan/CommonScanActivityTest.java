/*
 * Drives the wallet's scan-to-pay flow end to end: log in, open the wallet screen, tap scan, hand
 * the scanner one camera frame holding a QR code drawn with ZXing, then follow the screens it
 * starts. scanPayee is the shared path up to a payment screen that shows the payee's name. From
 * there the tests pay from the wallet with the password, check the amount field, try the other pay
 * option and a wrong password, refuse a code from another host, and count decoding threads after
 * the scanner is reopened.
 */
package wd.android.wode.wdbusiness.platform.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.ConsumeFailedActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.ConsumeSuccessActivity;
import wd.android.wode.wdbusiness.platform.money.MoneyTestBase;
import wd.android.wode.wdbusiness.platform.money.PocketDetailActivity;
import wd.android.wode.wdbusiness.platform.money.Scan2PayActivity;
import wd.android.wode.wdbusiness.platform.pensonal.ConfirmPasswordActivitys;

/** Scan a merchant's payment code from the wallet screen and pay it. The camera shows the code the test draws. */
public class CommonScanActivityTest extends MoneyTestBase {
    /**
     * The URL encoded in the code for the known payee; the refusal tests use a code from another
     * host instead.
     */
    static final String PAYEE = "http://www.mall.example/index.php/api/o2o/payee?id=301";

    /** The device's part: the preview surface comes up and the camera delivers one frame (its Y plane) of the code. */
    static void showCode(CommonScanActivity scan, String text) throws Exception {
        SurfaceHolder holder = scan.scanPreview.getHolder();
        // The fake surface never calls back by itself, so each registered callback gets
        // surfaceCreated by hand, as the system would do when the preview appears.
        for (SurfaceHolder.Callback cb : shadowOf(scan.scanPreview).getFakeSurfaceHolder().getCallbacks()) cb.surfaceCreated(holder);
        // The scanner's camera is a private field inside scanManager, so it is read by reflection.
        Camera camera = ReflectionHelpers.getField(scan.scanManager, "camera");
        int size = 300;
        Camera.Parameters p = camera.getParameters();
        // The preview size is set to match the frame built below, so the decoder reads a 300 by
        // 300 image.
        p.setPreviewSize(size, size);
        camera.setParameters(p);
        BitMatrix code = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // A YUV 4:2:0 frame in the camera's default NV21 layout: size*size luminance bytes, then
        // half as many chroma bytes. That is 300*300*3/2 = 135000 bytes, of which the first 90000
        // are the Y plane; the chroma stays zero.
        byte[] frame = new byte[size * size * 3 / 2];
        // Dark modules become luminance 0 and light ones 255 ((byte) 255 is -1, which reads as 255
        // unsigned); BitMatrix.get takes the column first, then the row.
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) frame[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
        // Delivers the frame to whatever preview callback the scanner registered.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    static Scan2PayActivity scanPayee() throws Exception {
        // fromMine, from the base class, is given the member's mobile and password, the id of the
        // wallet entry and the screen class expected from it.
        PocketDetailActivity pocket = fromMine("13800000001", "123456", R.id.pocket, PocketDetailActivity.class);
        click(pocket, R.id.tv_scan2Pay);
        CommonScanActivity scan = next(pocket, CommonScanActivity.class);
        showCode(scan, PAYEE);
        // Decoding runs off the main thread, so the test waits for the scanner to close itself
        // once the code is recognised.
        waitFor(scan::isFinishing);
        Scan2PayActivity pay = next(scan, Scan2PayActivity.class);
        waitForText(pay, "街角咖啡馆");
        return pay;
    }

    @Test
    public void aMerchantsCodeIsPaidFromTheRedPacketsWithThePassword() throws Exception {
        Scan2PayActivity pay = scanPayee();
        // The full screen text serves as the failure message; the payee screen offers the wallet's
        // 12.00 for this payment.
        assertTrue(texts(pay), texts(pay).contains("钱包金额抵扣（¥12.00）"));
        type(pay, R.id.edit_consume_num, "5");
        click(pay, R.id.rb_pocket);
        click(pay, R.id.btn_pay);
        ConfirmPasswordActivitys password = next(pay, ConfirmPasswordActivitys.class);
        type(password, R.id.input, "123456");
        click(password, R.id.take);
        waitFor(password::isFinishing);
        // Consistent with amounts in cents: the 1200 the wallet offered, less the 500 paid, leaves
        // 700 in credit5.
        assertEquals(700, credit("13800000001", "credit5"));
        ConsumeSuccessActivity done = next(password, ConsumeSuccessActivity.class);
        // Lets delayed work on the success screen run before its text is read.
        idleFor(500);
        waitForText(done, "钱包支付");
        assertTrue(texts(done).contains("5.00") && texts(done).contains("街角咖啡馆"));
        show(done);
    }

    @Test
    public void deletingTheLeadingDigitOfAnAmountKeepsItsValue() throws Exception {
        Scan2PayActivity pay = scanPayee();
        EditText amount = pay.findViewById(R.id.edit_consume_num);
        type(pay, R.id.edit_consume_num, "0.5");
        // The cursor sits after the leading 0 of "0.5", and the delete must leave "0.5" rather
        // than ".5".
        amount.setSelection(1);
        amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("0.5", amount.getText().toString());
        click(pay, R.id.rb_pocket);
        click(pay, R.id.btn_pay);
        // 0.5 is exact in float, so a tolerance of zero is enough.
        assertEquals(0.5f, next(pay, ConfirmPasswordActivitys.class).getIntent().getFloatExtra("ScanCurNum", 0), 0);
    }

    @Test
    public void anAlipayPaymentStaysUnpaidAndAWrongPasswordPaysNothing() throws Exception {
        Scan2PayActivity pay = scanPayee();
        type(pay, R.id.edit_consume_num, "20");
        click(pay, R.id.rb_ali);
        click(pay, R.id.btn_pay);
        // This pay option starts its next screen asynchronously, so the test waits until a start
        // is queued; that screen must be the failed one.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, ConsumeFailedActivity.class);
        type(pay, R.id.edit_consume_num, "1");
        click(pay, R.id.rb_pocket);
        idleFor(1000);
        click(pay, R.id.btn_pay);
        ConfirmPasswordActivitys password = next(pay, ConfirmPasswordActivitys.class);
        type(password, R.id.input, "000000");
        click(password, R.id.take);
        // A wrong password only shows the error toast and leaves the password screen open.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!password.isFinishing());
    }

    @Test
    public void aCodeTheShopDoesNotKnowIsRefused() throws Exception {
        PocketDetailActivity pocket = fromMine("13800000001", "123456", R.id.pocket, PocketDetailActivity.class);
        click(pocket, R.id.tv_scan2Pay);
        CommonScanActivity scan = next(pocket, CommonScanActivity.class);
        showCode(scan, "https://elsewhere.example/pay?id=1");
        // The scanner shows its unrecognised-code toast and stays open, so the user can scan
        // again.
        waitFor(() -> "无法识别的二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!scan.isFinishing());
    }

    @Test
    public void openingTheScannerAgainStartsNoFurtherDecodingThread() throws Exception {
        PocketDetailActivity pocket = fromMine("13800000001", "123456", R.id.pocket, PocketDetailActivity.class);
        // Counts the live threads anywhere in the JVM that are named scan-decode.
        Callable<Long> decoders = () -> Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("scan-decode")).count();
        long before = decoders.call();
        for (int i = 0; i < 2; i++) {
            click(pocket, R.id.tv_scan2Pay);
            CommonScanActivity scan = next(pocket, CommonScanActivity.class);
            showCode(scan, "https://elsewhere.example/pay?id=1");
            click(scan, R.id.qrcode_ic_back);
        }
        // Opening and leaving the scanner twice may add at most one such thread: with 0 before, 1
        // after passes and 2 after fails.
        assertTrue(decoders.call() - before <= 1);
    }
}
