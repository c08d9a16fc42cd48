/*
 * Boots the app the way a device launcher would and saves its first screen. launch() resets the
 * server data with user 1 signed in and asks the package manager for the package's launch intent.
 * It builds that activity through Robolectric's full lifecycle and waits until the home tab's
 * course list has more than one child. It then draws the window's decor view into a bitmap, saves
 * it as a PNG, and walks the view tree printing each visible non-blank text.
 */
package jc.cici.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program as a device would: the stand-in server, then the launcher activity the
 * manifest names for MAIN/LAUNCHER. Writes the first screen to target/launcher.png and prints its
 * visible texts. Run: mvn -B test -Dtest=LauncherExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherExample {

    @Test
    public void launch() throws Exception {
        // This must run first, because the launcher's first requests read the server data and the
        // signed-in user that it sets.
        TestSupport.reset(1);
        Context context = RuntimeEnvironment.getApplication();
        // The activity class is not named here; it comes from the launch intent the package
        // manager builds for this package.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("server " + TestSupport.SERVER + ", launcher " + launch.getComponent().getClassName());

        // asSubclass throws ClassCastException at once if the launch component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView courses = activity.findViewById(R.id.xrv_selection_course_course_list);
        // The null check turns a layout without this id into a timeout failure rather than a
        // NullPointerException. More than one child means at least one row past the first has been
        // laid out.
        TestSupport.waitFor("the home tab", () -> courses != null && courses.getChildCount() > 1);

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which follows from the class
        // qualifiers: at xhdpi each dp is two pixels, so the 360 dp width gives 720 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // This is a relative path, resolved against the working directory, and the target folder
        // must already exist or FileOutputStream throws.
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("first screen: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        printTexts(decor);
    }

    /**
     * Depth-first walk in child order that prints only TextViews with non-blank text. A view that
     * is not shown or has no on-screen area is skipped along with its whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
