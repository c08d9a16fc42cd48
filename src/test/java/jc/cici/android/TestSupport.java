package jc.cici.android;

import android.content.Context;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import jc.cici.android.atom.utils.okHttp.OkHttpClientManager;
import okhttp3.Dispatcher;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server before the app reads its address, and waits for the app's
 * OkHttp replies by running the main looper until a condition holds.
 */
public final class TestSupport {

    public static final String SERVER = StubServer.ensureStarted();

    private TestSupport() {
    }

    /** Fresh server data and the given user signed in (0 = guest). */
    public static void reset(int userId) {
        StubServer.reset(SERVER);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("JCLogin", Context.MODE_PRIVATE).edit()
                .putInt("S_ID", userId).putString("S_RealName", "张三")
                .putString("S_Telephone", "13800000000").commit();
        // ButterKnife takes one click per frame: a test that ends right after a bound click leaves
        // that static gate shut (its re-opening post dies with the test's looper), so open it.
        try {
            Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
            // FileProvider keeps its roots in a static cache, made from the first test's storage folder
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; ; i++) {
            looper.idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (i > 500) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until none of the app's requests is on its way, then runs what their replies posted. */
    public static void waitForReplies() {
        // every client the app builds comes from one shared builder, so they share its dispatcher
        Dispatcher dispatcher = OkHttpClientManager.getOkHttpClient().build().dispatcher();
        waitFor("the replies", () -> dispatcher.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
