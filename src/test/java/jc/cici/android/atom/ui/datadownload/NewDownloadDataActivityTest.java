/*
 * Opens the course materials screen for class type 101 and checks that it shows each stage as a
 * tab and that one file's row can be downloaded and then opened. Rows are found by walking the
 * decor view tree for the row that directly holds a given file name. Once the row shows its open
 * button, the test checks that opening starts an intent wrapping a PDF viewer intent.
 */
package jc.cici.android.atom.ui.datadownload;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewDownloadDataActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** The row (DownloadDataRefreshAdapter's item) that shows this name. */
    private static View row(View v, String name) {
        if (v instanceof ViewGroup) {
            TextView title = v.findViewById(R.id.text_download_name);
            if (title != null && title.getParent() == v && name.equals(title.getText().toString())) {
                return v;
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsEachStagesFilesAndDownloadsOne() {
        Intent start = new Intent().putExtra("classTypeId", 101);
        NewDownloadDataActivity activity = Robolectric.buildActivity(NewDownloadDataActivity.class, start).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The stage tabs load asynchronously; two stages are expected, the first one titled 基础阶段.
        TestSupport.waitFor("the stages", () -> tabs.getTabCount() == 2);
        assertEquals("基础阶段", tabs.getTabAt(0).getText().toString());
        View root = activity.getWindow().getDecorView();
        TestSupport.waitFor("stage 601's file", () -> row(root, "CFA一级基础讲义") != null);

        // Storage write permission is granted before the download button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View file = row(root, "CFA一级基础讲义");
        file.findViewById(R.id.image_down_btn).performClick();
        // The download is done once the row's open button turns VISIBLE.
        TestSupport.waitFor("the download's end", () -> file.findViewById(R.id.text_down_open).getVisibility() == View.VISIBLE);
        file.findViewById(R.id.text_down_open).performClick();
        TestSupport.waitFor("the viewer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent carries the viewer intent under EXTRA_INTENT, the way a chooser wraps
        // its target, so the MIME type is read from the inner intent.
        Intent viewer = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", viewer.getType());
    }
}
