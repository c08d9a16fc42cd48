package jc.cici.android;

import android.content.Context;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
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
        // ButterKnife blocks every click until a runnable posted by the last click runs; a test that
        // ended right after a click leaves it blocked for the next one.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubServer.reset(SERVER);
        // ButterKnife ignores clicks until the main looper has run after the last one (a static
        // flag); a test that ended right after a click would leave every later test's clicks dead
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("JCLogin", Context.MODE_PRIVATE).edit()
                .putInt("S_ID", userId).putString("S_RealName", "张三")
                .putString("S_Telephone", "13800000000").commit();
        // ButterKnife takes one click per frame: a test that ends right after a bound click leaves
        // that static gate shut (its re-opening post dies with the test's looper), so open it.
        try {
            java.lang.reflect.Field gate = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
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
}
