package jc.cici.android.atom.ui.todayMission;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
public class DownloadDataActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** Class 101's files; row 0 of the list is its refresh header. */
    @Test
    public void listsTheClassFilesAndDownloadsOne() {
        Intent start = new Intent().putExtra("classId", 101);
        DownloadDataActivity activity = Robolectric.buildActivity(DownloadDataActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.xrv_list_view);
        TestSupport.waitFor("the files", () -> list.getChildCount() > 2);
        assertEquals("CFA一级基础讲义", ((TextView) list.getChildAt(1).findViewById(R.id.text_download_name)).getText().toString());
        assertEquals("CFA一级强化习题", ((TextView) list.getChildAt(2).findViewById(R.id.text_download_name)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View file = list.getChildAt(1);
        file.findViewById(R.id.image_down_btn).performClick();
        TestSupport.waitFor("the download's end", () -> file.findViewById(R.id.text_down_open).getVisibility() == View.VISIBLE);
        file.findViewById(R.id.text_down_open).performClick();
        TestSupport.waitFor("the viewer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", viewer.getType());
    }
}
