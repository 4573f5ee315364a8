/*
 * Checks that the message icon on the main screen's title bar opens the chat screen, and that its
 * web view loads the server's chat page with the stored login token as a query parameter. The test
 * then fetches that same address over HTTP to check that the server answers with an HTML page
 * greeting the logged-in member. Last, it drives the web view's chrome client to full progress and
 * checks that the progress bar is hidden.
 */
package wd.android.wode.wdbusiness.platform.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.utils.SPUtil;

/** Customer service from the home screen's title bar: the chat page, loaded from the server for the member. */
public class PlatWebChatActivityTest extends ShopTestBase {

    @Test
    public void theChatPageLoadsFromTheServerForTheMember() throws Exception {
        logIn("13800000001", "123456");
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        click(main, R.id.mess);
        PlatWebChatActivity chat = next(main, PlatWebChatActivity.class);
        WebView web = (WebView) chat.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The token is read from the same stored preference that login wrote, so the page address
        // must carry the current member's token, not a fixed one.
        assertEquals(server.baseUrl() + "appPage/chat.html?token=" + SPUtil.get("token", ""), url);

        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertTrue(page.getContentType().startsWith("text/html"));
        try (InputStream in = page.getInputStream()) {
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(html, html.contains("王小明，您好"));
        }
        // Progress 100 is the finished state; the next assertion expects the progress view to be
        // gone by then.
        MyWebChromeClient client = (MyWebChromeClient) shadowOf(web).getWebChromeClient();
        client.onProgressChanged(web, 100);
        assertEquals(View.GONE, chat.findViewById(R.id.web_progress).getVisibility());
    }
}
