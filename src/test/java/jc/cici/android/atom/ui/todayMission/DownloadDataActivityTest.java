/*
 * Opens class 101's download list and checks the names of its first two files, which sit below the
 * refresh header.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DownloadDataActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset(1);
    }

    /** Class 101's files (their download is NewDownloadDataActivityTest's, through the same adapter); row 0 is the refresh header. */
    @Test
    public void listsTheClassFiles() {
        Intent start = new Intent().putExtra("classId", 101);
        DownloadDataActivity activity = Robolectric.buildActivity(DownloadDataActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.xrv_list_view);
        // More than two children means the header plus at least two file rows.
        TestSupport.waitFor("the files", () -> list.getChildCount() > 2);
        // Rows 1 and 2 hold the first two files in list order.
        assertEquals("CFA一级基础讲义", ((TextView) list.getChildAt(1).findViewById(R.id.text_download_name)).getText().toString());
        assertEquals("CFA一级强化习题", ((TextView) list.getChildAt(2).findViewById(R.id.text_download_name)).getText().toString());
    }
}
