/*
 * Tests the free-trial flow: the trial list asks for confirmation, then PlatToSyActivity shows the
 * member's default address and sends the application, which the server records in
 * trialApplications. The confirm helper launches that screen directly with a hand-built trial,
 * skipping the list.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.BrowseTestBase;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;

public class PlatSyActivityTest extends BrowseTestBase {

    /**
     * Only id and title are set; the screen loads the address itself, which is why the tests wait
     * for the address text.
     */
    private static PlatToSyActivity confirm(int trialId) {
        PlatSyInfo.Data.data trial = new PlatSyInfo.Data.data();
        trial.setId(trialId);
        trial.setTitle("trial " + trialId);
        return launch(PlatToSyActivity.class, new Intent().putExtra("listData", trial));
    }

    @Test
    public void aMemberAppliesForAFreeTrialToTheDefaultAddressAndTheServerKeepsIt() throws Exception {
        logIn("13800000001", "123456");
        PlatSyActivity trials = launch(PlatSyActivity.class, new Intent());
        waitForText(trials, "不粘炒锅 32cm");
        tap(trials, R.id.apply, "不粘炒锅 32cm");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定申请不粘炒锅 32cm？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        tap(ask.findViewById(R.id.ok));
        PlatToSyActivity confirm = next(trials, PlatToSyActivity.class);
        waitForText(confirm, "北京市.北京市.朝阳区.建国路88号");
        assertTrue(shown(confirm).contains("不粘炒锅 32cm"));
        click(confirm, R.id.sure);
        waitFor(confirm::isFinishing);
        assertEquals("申请成功", toast());
        // The newest application is last; member 101 applied for trial 1 with address 1, the
        // default shown.
        JSONObject applied = server.data.trialApplications.get(server.data.trialApplications.size() - 1);
        assertEquals(101, applied.getIntValue("member_id"));
        assertEquals(1, applied.getIntValue("trial_id"));
        assertEquals(1, applied.getIntValue("address_id"));
    }

    @Test
    public void aSecondApplicationIsRefusedAndTheListShowsItApplied() throws Exception {
        logIn("13800000001", "123456");
        // Two passes on trial 2: the first is accepted and closes the screen, the second gets the
        // refusal toast and stays open, as the assert on i == 0 checks for both.
        for (int i = 0; i < 2; i++) {
            PlatToSyActivity confirm = confirm(2);
            waitForText(confirm, "建国路88号");
            click(confirm, R.id.sure);
            if (i == 0) waitFor(confirm::isFinishing);
            else waitFor(() -> "您已申请过该试用".equals(toast()));
            assertEquals(i == 0, confirm.isFinishing());
        }
        PlatSyActivity trials = launch(PlatSyActivity.class, new Intent());
        waitForText(trials, "已申请");
        // Trial 2 is the second row, so its apply button at index 1 is disabled once applied.
        assertFalse(all(trials, R.id.apply).get(1).isEnabled());
    }

    @Test
    public void withoutAnAddressNothingIsSent() throws Exception {
        logIn("13800000005", "111111"); // a member with no address
        PlatToSyActivity confirm = confirm(1);
        waitForText(confirm, "请填写收货地址");
        // Counted before tapping, so the assert proves no application reached the server.
        int before = server.data.trialApplications.size();
        click(confirm, R.id.sure);
        assertEquals("请输入用户地址信息", toast());
        assertEquals(before, server.data.trialApplications.size());
    }
}
