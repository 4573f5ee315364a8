/*
 * Drives the service-provider dashboard as member 103 through its sub-screens: store and provider
 * lists, buying ports, granting levels and withdrawing the service charge. After the UI steps, the
 * tests read server.data to check remain, facilitator_level, service_charge and credit4.
 * PayTask.paid is a static switch shared by every test: while it is false a payment fails, and
 * setting it to true makes the next one succeed. dashboard and grantForm bring the screens to a
 * known state before a test's own steps.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;

/** The service provider's dashboard: its stores and providers, ports bought and granted, the service charge. */
public class FacilitatorActivityTest extends FacilitatorTests {

    /**
     * This resets the static flag after each test, because a test that set it to true would
     * otherwise let the next test's payments succeed.
     */
    @After
    public void unpaid() {
        PayTask.paid = false;
    }

    /**
     * Callers get a dashboard that has already shown the header with ID 103, so its data has
     * arrived.
     */
    private static FacilitatorActivity dashboard() throws Exception {
        logIn("13800000003", "333333");
        FacilitatorActivity board = launch(FacilitatorActivity.class, new Intent());
        waitForText(board, "赵服务 (ID:103)");
        return board;
    }

    /**
     * The decor view is the root that clickText and waitForText walk.
     */
    private static View root(FacilitatorActivity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void dashboardShowsFiguresStoresSalesAndProviders() throws Exception {
        logIn("13800000003", "333333");
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        // The dashboard is reached through the main screen's fourth tab and the ground button, not
        // only by launching it directly.
        click(main, R.id.bottom_tab4_r1);
        waitForText(main, "赵服务");
        click(main, R.id.ground);
        FacilitatorActivity board = next(main, FacilitatorActivity.class);
        waitForText(board, "赵服务 (ID:103)");
        click(board, R.id.doubt_iv);
        DetailInstructionActivity explain = next(board, DetailInstructionActivity.class);
        // The explanation screen counts as loaded once its content text is not empty.
        waitFor(() -> ((TextView) explain.findViewById(R.id.tv_content)).length() > 0);
        String shown = texts(board);
        // shown is the assert message, so a failure prints the whole screen text. "50\n总端口数" needs
        // the figure and its label split by a line break.
        assertTrue(shown, shown.contains("钻石服务商") && shown.contains("推荐人: 王小明 13800000001") && shown.contains("50\n总端口数"));
        // The dashboard stays usable after each screen it starts, so each section is tapped on it
        // in turn.
        clickText(root(board), "直属门店");
        UerlyFacilitatorActivity stores = next(board, UerlyFacilitatorActivity.class);
        waitForText(stores, "南山便利店");
        assertTrue(texts(stores).contains("¥300.00") && texts(stores).contains("¥88.00"));
        clickText(stores.getWindow().getDecorView(), "南山便利店");
        StoreDetailActivity store = next(stores, StoreDetailActivity.class);
        waitForText(store, "孙店长：13800000501");
        click(stores, R.id.toolbar_titles);
        SalesVolumeActivity sales = next(stores, SalesVolumeActivity.class);
        waitForText(sales, "¥300.00");

        clickText(root(board), "金牌服务商");
        UerlyFacilitatorActivity gold = next(board, UerlyFacilitatorActivity.class);
        waitForText(gold, "钱多多");
        clickText(gold.getWindow().getDecorView(), "钱多多");
        ServiceDetailActivity detail = next(gold, ServiceDetailActivity.class);
        waitForText(detail, "钱多多：13800000004");
        waitForText(detail, "福田水果行");
        clickText(root(board), "我的合同");
        next(board, MyContractActivity.class);
    }

    @Test
    public void providerBuysPortsAndGrantsALevelForTheirPorts() throws Exception {
        FacilitatorActivity board = dashboard();
        click(board, R.id.tv_port_buy);
        BuyPortActivity buy = next(board, BuyPortActivity.class);
        // The remaining port count is read before buying, so the grant below can be checked as a
        // difference.
        int remain = server.data.member(103).getIntValue("remain");
        waitForText(buy, "剩余端口数：" + remain);
        // Two is under the minimum of five, so the hint shows. Ten ports then cost ¥1000.00, which
        // is 100.00 each.
        type(buy, R.id.et_port_num, "2");
        assertTrue(texts(buy).contains("最少购买5个端口"));
        type(buy, R.id.et_port_num, "10");
        assertTrue(texts(buy).contains("¥1000.00"));
        click(buy, R.id.rl_alipay);
        click(buy, R.id.tv_payment);
        // With PayTask.paid still false the payment fails, yet the port order is already recorded,
        // as the next assert checks.
        waitNext(buy, PayFailedActivity.class);
        JSONArray bought = server.data.seed.getJSONObject("facilitator").getJSONArray("port_orders");
        assertEquals(10, bought.getJSONObject(bought.size() - 1).getIntValue("port_num"));
        PayTask.paid = true;
        click(buy, R.id.tv_payment);
        waitForText(waitNext(buy, PaySuccessActivity.class), "¥1000.00");

        PortAccreditActivity grant = grantForm(board, "体验服务商");
        type(grant, R.id.et_facilitator_id, "102");
        // Moving focus away from the ID field and idling 800 ms gives the form time to look the ID
        // up. The refusal test relies on the same step.
        grant.findViewById(R.id.et_facilitator_name).requestFocus();
        idleFor(800);
        type(grant, R.id.et_facilitator_name, "李华");
        type(grant, R.id.et_facilitator_phone, "13800000002");
        ((CheckBox) grant.findViewById(R.id.check_port)).setChecked(true);
        click(grant, R.id.tv_check);
        // This level costs 10 ports, so remain must drop by exactly 10.
        assertTrue(allTexts(dialog()).contains("需要扣除10个端口，确定授权吗？"));
        clickText(dialog(), "确定");
        MultiplexDetailActivity audits = waitNext(grant, MultiplexDetailActivity.class);
        waitForText(audits, "服务商ID：102");
        assertTrue(texts(audits).contains("审核通过"));
        assertEquals(remain - 10, server.data.member(103).getIntValue("remain"));
        // A grant sets the new provider's level, here 3 for this level.
        assertEquals(3, server.data.member(102).getIntValue("facilitator_level"));
    }

    @Test
    public void grantsAreRefusedForProvidersAndBeyondTheRemainingPorts() throws Exception {
        // Member 104 is already a provider, so the lookup refuses it.
        PortAccreditActivity grant = grantForm(dashboard(), "金牌服务商");
        type(grant, R.id.et_facilitator_id, "104");
        grant.findViewById(R.id.et_facilitator_name).requestFocus();
        idleFor(800);
        waitForText(grant, "该会员已是服务商");
        click(grant, R.id.tv_check);
        // After the refusal the ID counts as not entered, so the form asks for it again.
        assertEquals("请输入需要开发的服务商的ID", ShadowToast.getTextOfLatestToast());
        type(grant, R.id.et_facilitator_id, "101");
        // Focusing the phone field first makes the focus move to the name field a real change.
        // That starts the lookup again even if the name field had focus before.
        grant.findViewById(R.id.et_facilitator_phone).requestFocus();
        grant.findViewById(R.id.et_facilitator_name).requestFocus();
        idleFor(800);
        // The failure row hides once ID 101 passes the lookup.
        waitFor(() -> grant.findViewById(R.id.rl_fail).getVisibility() != View.VISIBLE);
        type(grant, R.id.et_facilitator_name, "王小明");
        type(grant, R.id.et_facilitator_phone, "13800000001");
        ((CheckBox) grant.findViewById(R.id.check_port)).setChecked(true);
        click(grant, R.id.tv_check);
        // The gold level needs more ports than 103 has left, so the dialog offers buying ports
        // instead.
        assertTrue(allTexts(dialog()).contains("端口数不足~"));
        clickText(dialog(), "购买端口");
        next(grant, BuyPortActivity.class);
        // No grant happened, so member 101 is still not a provider.
        assertEquals(0, server.data.member(101).getIntValue("facilitator"));
    }

    @Test
    public void aGrantWantsTheProtocolBoxStillChecked() throws Exception {
        PortAccreditActivity grant = grantForm(dashboard(), "体验服务商");
        type(grant, R.id.et_facilitator_id, "102");
        type(grant, R.id.et_facilitator_name, "李华");
        type(grant, R.id.et_facilitator_phone, "13800000002");
        // A second click unchecks the box the first one checked.
        click(grant, R.id.check_port);
        click(grant, R.id.check_port);
        click(grant, R.id.tv_check);
        assertTrue(allTexts(dialog()).contains("请仔细阅读并同意《会员端口授权使用协议》"));
    }

    @Test
    public void providerWithdrawsTheServiceChargeWithThePassword() throws Exception {
        FacilitatorActivity board = dashboard();
        click(board, R.id.tv_service_charge_withdraw);
        ServiceChargeActivity charge = next(board, ServiceChargeActivity.class);
        waitForText(charge, "123.45");
        click(charge, R.id.tv_withdraw);
        ServiceChargePasswordActivity password = next(charge, ServiceChargePasswordActivity.class);
        type(password, R.id.input, "123456");
        click(password, R.id.take);
        // A wrong password only shows a toast and leaves the screen open.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!password.isFinishing());
        type(password, R.id.input, "333333");
        click(password, R.id.take);
        waitFor(password::isFinishing);
        JSONObject m = server.data.member(103);
        assertEquals(0, m.getIntValue("service_charge"));
        // The 123.45 charge is added as 12345 on top of the 1000 already there, so credit4 is kept
        // in hundredths.
        assertEquals(1000 + 12345, m.getIntValue("credit4"));

        clickText(root(board), "服务费明细");
        MultiplexDetailActivity records = next(board, MultiplexDetailActivity.class);
        // The records list both the charge leaving (-123.45) and the earlier credit (+123.45).
        waitForText(records, "-123.45");
        assertTrue(texts(records).contains("+123.45"));
    }

    /** The given dashboard's port grant form, with the given level picked from its popup. */
    private static PortAccreditActivity grantForm(FacilitatorActivity board, String level) throws Exception {
        // The hint text shows that the form has loaded before the level popup is opened.
        click(board, R.id.tv_port_accredit);
        PortAccreditActivity grant = next(board, PortAccreditActivity.class);
        waitForText(grant, "授权会扣除该等级所需的端口数");
        click(grant, R.id.tv_port_level);
        // The popup is found as the application's latest popup window, then the level is tapped by
        // its text.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), level);
        return grant;
    }
}
