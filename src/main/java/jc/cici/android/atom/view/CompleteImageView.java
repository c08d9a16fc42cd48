/*
 * Shows a list of image URLs in a full-screen dialog with a swipeable pager, a "current/total"
 * label and a save button. Callers set the URLs and start page with setUrls, then call create(),
 * which builds a new dialog and pager each time. Pages are ImageViews created on demand and loaded
 * with Glide, and tapping a page closes the dialog. Saving downloads the current page through
 * ImageDownloader on a worker thread, copies the file into the public Pictures folder, has the
 * media scanner index it and reports the outcome in a toast on the UI thread.
 */
package jc.cici.android.atom.view;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.utils.ImageDownloader;

/**
 * 全屏查看图片：左右滑动切换，点击图片关闭，"保存" 通过 ImageDownloader 下载后存入相册目录。
 */
public class CompleteImageView {

    private final Activity activity;
    private final ImageDownloader downloader;
    /**
     * Read by create() and by the pager adapter, so setUrls must be called before create().
     */
    private ArrayList<String> urls;
    private int position;
    /**
     * Kept in a field so the page click listeners created later can dismiss it.
     */
    private Dialog dialog;

    public CompleteImageView(Activity activity, ImageDownloader downloader) {
        this.activity = activity;
        this.downloader = downloader;
    }

    /**
     * @param urls     图片地址
     * @param position 首先显示的图片
     */
    public void setUrls(ArrayList<String> urls, int position) {
        this.urls = urls;
        this.position = position;
    }

    /**
     * 创建并显示全屏浏览窗口
     */
    public void create() {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = LayoutInflater.from(activity).inflate(R.layout.view_complete_image, null);
        final ViewPager pager = (ViewPager) view.findViewById(R.id.vp_complete_image);
        final TextView indexTxt = (TextView) view.findViewById(R.id.tv_complete_image_index);
        TextView saveTxt = (TextView) view.findViewById(R.id.tv_complete_image_save);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so identity decides whether a
                // view belongs to a page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Glide.with(activity) ties the request to the activity's lifecycle and loads
                // asynchronously, so the page stays blank until the image arrives.
                Glide.with(activity).load(urls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view is enough because instantiateItem builds a fresh ImageView
                // each time a page comes back.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and the label is 1-based: page 2 of 5 reads "3/5".
                indexTxt.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(position);
        // setCurrentItem does not report a page that is already current, so for a start position
        // of 0 the label would stay blank without this line.
        indexTxt.setText((position + 1) + "/" + urls.size());
        saveTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the page on screen at the time of the tap, not the one the viewer opened
                // on.
                save(urls.get(pager.getCurrentItem()));
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 下载在子线程进行，结果在主线程提示
     */
    private void save(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File saved = null;
                // The download blocks, which is why save runs off the UI thread; a null file skips
                // straight to the failure toast.
                File file = downloader.downLoad(url, activity);
                if (file != null) {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    // mkdirs returns false when the folder already exists, so its result is not
                    // checked; if creation fails, the FileOutputStream below throws.
                    dir.mkdirs();
                    // The millisecond timestamp name keeps repeated saves of the same image from
                    // overwriting each other.
                    File target = new File(dir, System.currentTimeMillis() + ".jpg");
                    // try-with-resources closes both streams even when the copy fails, and any
                    // exception leaves saved as null.
                    try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        saved = target;
                        // Indexing the new file lets gallery apps list it right away.
                        MediaScannerConnection.scanFile(activity, new String[]{target.getAbsolutePath()}, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Copied into a final local because saved is reassigned, and the Runnable below
                // can only capture effectively final values.
                final File result = saved;
                // Toasts are shown from the UI thread, so the result is passed back there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, result != null ? "图片已保存至" + result.getAbsolutePath() : "图片保存失败",
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
