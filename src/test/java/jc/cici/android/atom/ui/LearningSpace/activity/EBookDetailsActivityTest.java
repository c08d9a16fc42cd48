/*
 * One Robolectric test for downloading an e-book. It reaches EBookDetailsActivity through the
 * study tab's second page, using the openStudyTab and row helpers from StudyHomeFragmentTest. It
 * downloads one file and checks the saved bytes. It then taps open and checks that the resulting
 * view intent points to a content URI for the saved PDF.
 */
package jc.cici.android.atom.ui.LearningSpace.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import cn.belnefen.gfeduapp.MainActivity;
import jc.cici.android.R;
import jc.cici.android.TestSupport;

import static jc.cici.android.atom.ui.study.fragment.StudyHomeFragmentTest.openStudyTab;
import static jc.cici.android.atom.ui.study.fragment.StudyHomeFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EBookDetailsActivityTest {

    @Test
    public void downloadsAPdfFromTheServerAndOpensIt() throws Exception {
        // This class has no @Before method, so the test resets the shared state itself.
        TestSupport.reset(1);
        // The file is written under external storage, so the write permission is granted before
        // the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openStudyTab();
        ViewPager pager = main.findViewById(R.id.study_pager);
        pager.setCurrentItem(1);
        row(pager, "CFA一级电子讲义").findViewById(R.id.item_content_layout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();

        EBookDetailsActivity activity = Robolectric.buildActivity(EBookDetailsActivity.class, open).setup().get();
        View file = row(activity.findViewById(R.id.xRecyclerView), "CFA一级电子讲义（上册）");
        assertEquals("3.2M", ((TextView) file.findViewById(R.id.text_download_size)).getText().toString());
        View openBtn = file.findViewById(R.id.text_down_open);
        file.findViewById(R.id.image_down_btn).performClick();
        // The open button becomes visible when the download completes.
        TestSupport.waitFor("download", () -> openBtn.getVisibility() == View.VISIBLE);

        File pdf = new File(Environment.getExternalStorageDirectory(), "CFA一级电子讲义（上册）.pdf");
        // The saved file must begin with the served content, so an empty or wrong file fails here.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "UTF-8").startsWith("%PDF-1.4\n% ebook-303-1.pdf"));
        openBtn.performClick();
        TestSupport.waitFor("viewer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent wraps the actual view intent under EXTRA_INTENT, as a chooser intent
        // does.
        Intent viewer = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        Uri uri = viewer.getData();
        assertEquals("jc.cici.android.provider", uri.getAuthority());
        // The URI path is "/external/" plus the file name, so the provider exposes the
        // external-storage root under that segment.
        assertEquals("/external/" + pdf.getName(), uri.getPath());
    }
}
