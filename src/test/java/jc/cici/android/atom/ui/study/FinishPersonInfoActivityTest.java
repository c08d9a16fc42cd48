/*
 * Opens the profile-completion page for user 2 as the study home would, and checks the WebView URL
 * built from the user and class extras. It then plays the page's save by POSTing straight to the
 * server. After the study home reports the profile complete, calling finishInfo on the
 * "personInfo" JavaScript bridge must open StudyDetailActivity for class 102 with the same name
 * and finish the page.
 */
package jc.cici.android.atom.ui.study;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import cn.bellazo.bean.Const;
import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinishPersonInfoActivityTest {

    /**
     * Sends the body as UTF-8 and reads the whole reply as one token (the "\A" delimiter); an
     * error status makes getInputStream throw, and an empty body makes next() throw.
     */
    private static String post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** User 2's profile is incomplete (study home sends the tap on CFA二级精讲班 here with these extras). */
    @Test
    public void thePageSavesTheProfileAndTheBridgeOpensTheClass() throws Exception {
        TestSupport.reset(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishPersonInfoActivity.class)
                .putExtra("contentName", "CFA二级精讲班").putExtra("classId", 102).putExtra("ProjectId", 402)
                .putExtra("IsTaskClassType", 0).putExtra("HasGeneral", 0);
        FinishPersonInfoActivity activity = Robolectric.buildActivity(FinishPersonInfoActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Only classId and ProjectId appear in the query, after userId from the reset user; the
        // other extras stay off the URL.
        assertEquals(Const.FINISH_PERSON_INFO_H5 + "?userId=2&classId=102&projectId=402", shadowOf(webView).getLastLoadedUrl());

        // what the page's form does on 保存 (Robolectric runs no JavaScript)
        assertTrue(post(TestSupport.SERVER + "api/study/savepersoninfo/v500",
                "{\"userId\":2,\"RealName\":\"李四\",\"Telephone\":\"13900000000\",\"Education\":\"本科\"}").contains("\"Code\":100"));
        // Checks the server state the bridge relies on before the bridge is called, so a failure
        // here points at the save rather than the bridge.
        assertTrue(post(Const.GET_STUDY_HOME, "{\"userId\":2}").contains("\"UserInfoIsComplete\":1"));
        ((FinishPersonInfoActivity.PersonInfoJs) shadowOf(webView).getJavascriptInterface("personInfo")).finishInfo();

        // Read without waiting, so finishInfo is expected to start the detail screen before it
        // returns.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("classId", 0));
        assertEquals("CFA二级精讲班", detail.getStringExtra("contentName"));
        // The profile page must close itself after handing off to the detail screen.
        assertTrue(activity.isFinishing());
    }
}
