/*
 * Checks the screening questionnaire's three outcomes for task T9001: incomplete answers are
 * refused, answers saved on leaving are stored, and unsuited answers fail the task and start no
 * screen. open launches the screen with the extras that ChopperMsgActivity passes and waits for
 * the first question. send submits the answers and checks the toast once the screen finishes. Each
 * phase reopens the screen on the same seeded task, so the task's state carries from one phase to
 * the next.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;

/** The screening questionnaire, opened as ChopperMsgActivity's 继续完成 opens it for the task in progress. */
public class QuestionnaireActivityTest extends ShopTestBase {

    private static QuestionnaireActivity open() throws Exception {
        QuestionnaireActivity q = launch(QuestionnaireActivity.class, new Intent().putExtra("advertisers_id", 401)
                .putExtra("filtrate_template_id", 51).putExtra("type", 1).putExtra("order_sn", "T9001").putExtra("position", 0).putExtra("id", 411));
        waitFor(() -> texts(q).contains("您常在哪里买糕点？"));
        return q;
    }

    private static void send(QuestionnaireActivity q, String toast) throws Exception {
        click(q, R.id.btn_ok);
        // The screen finishes after every submit, refused or not, so the toast is read only once
        // it is finishing.
        waitFor(q::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incompleteAnswersAreRefusedSavedOnesKeptAndUnsuitedOnesCloseTheTask() throws Exception {
        logIn("13800000001", "123456");
        // The task is the live seed entry, so its state and answer reflect each submission.
        JSONObject task = ChopperMsgActivityTest.task("T9001");
        QuestionnaireActivity q = open();
        ChopperMsgActivityTest.tick(q, 0, 0);
        send(q, "请回答全部问题");
        assertEquals("progress", task.getString("state"));

        q = open();
        ChopperMsgActivityTest.tick(q, 0, 0);
        click(q, R.id.back_def);
        Dialog save = null;
        // The save dialog is the shown dialog that holds btn_save; the last one found is used.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.btn_save) != null) save = d;
        tap(save.findViewById(R.id.btn_save));
        waitFor(q::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Only question 0 was answered, so question 1 is saved as an empty object.
        assertEquals("[{\"0\":\"喜欢\"},{}]", task.getString("answer"));
        assertEquals("progress", task.getString("state"));

        q = open();
        ChopperMsgActivityTest.tick(q, 0, 1);
        ChopperMsgActivityTest.tick(q, 1, 0);
        send(q, "很遗憾，您不符合本任务的要求");
        assertEquals("failed", task.getString("state"));
        // A failed task opens no further screen.
        assertNull(org.robolectric.Shadows.shadowOf(q).getNextStartedActivity());
    }
}
