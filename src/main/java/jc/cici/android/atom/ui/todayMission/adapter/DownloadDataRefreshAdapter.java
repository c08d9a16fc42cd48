/*
 * Lists downloadable files, each saved as a PDF in the root of external storage. For each row,
 * binding works out the local file name and checks whether that file exists. An existing file
 * shows the open control, and a missing one shows the download button. Tapping download checks
 * storage permission, then starts a background thread that fetches the file through OkHttpUtils
 * and reports progress into the row. Tapping open sends a DOWNLOAD_SUCCESS message to the
 * adapter's handler, which starts a system chooser to view the PDF.
 */
package jc.cici.android.atom.ui.todayMission.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lling.photopicker.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.todayMission.bean.DownloadDataBean;

import okhttp3.Call;

/**
 * 下载文件详情
 *
 */
public class DownloadDataRefreshAdapter extends RecyclerView.Adapter<DownloadDataRefreshAdapter.MyViewHolder> {

    //    申请内存卡访问权限
    public static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //    请求状态码
    public static final int DOWNLOAD_SUCCESS = 3;
    /**
     * Request code passed to requestPermissions. The host activity receives it in its
     * permission-result callback.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Replaced by the constructor's argument. getItemCount treats a null list as zero rows.
     */
    private List<DownloadDataBean.BodyBean.DownloadBean> list = new ArrayList<>();
    private Context context;

    /**
     * The context must be an Activity, because the download click casts it to one in order to
     * request permissions.
     */
    public DownloadDataRefreshAdapter(Activity context, List<DownloadDataBean.BodyBean.DownloadBean> mdata) {
        this.list = mdata;
        this.context = context;
    }

    @Override
    public DownloadDataRefreshAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DownloadDataRefreshAdapter.MyViewHolder holder = new DownloadDataRefreshAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_today_mission_dowmload_data, parent, false));
        return holder;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final DownloadDataBean.BodyBean.DownloadBean bean = list.get(position);
        holder.textDownloadName.setText(bean.getCSS_Name());

        // The local name is the name as given if it contains ".pdf" anywhere, and otherwise the
        // name plus ".pdf". For example, "Notes" becomes "Notes.pdf" and "a.pdf" stays "a.pdf".
        String Strname;
        if (list.get(position).getCSS_Name().contains(".pdf")) {
            Strname = list.get(position).getCSS_Name();
        } else {
            Strname = list.get(position).getCSS_Name() + ".pdf";
        }
        holder.imageDown.setVisibility(View.GONE);
        // The file's presence in the external storage root decides which control the row shows.
        File file = new File(Environment.getExternalStorageDirectory(), Strname);
        final File localFile = new File(file.getAbsolutePath());
        // The progress row is hidden in both branches, so only one of open or download is visible
        // after a bind.
        if (localFile.exists()) {
            holder.linear.setVisibility(View.GONE);
            holder.imageDownBtn.setVisibility(View.GONE);
            holder.textDownOpen.setVisibility(View.VISIBLE);
        } else {
            holder.linear.setVisibility(View.GONE);
            holder.imageDownBtn.setVisibility(View.VISIBLE);
            holder.textDownOpen.setVisibility(View.GONE);
        }

        holder.textDownloadSize.setVisibility(View.GONE);
//打开文件

        holder.textDownOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening goes through the handler rather than starting the viewer directly. The
                // file used is the one captured when the row was bound.
                Message msg3 = Message.obtain();
                msg3.obj = localFile;
                msg3.what = DOWNLOAD_SUCCESS;
                handler.sendMessage(msg3);
            }
        });


        //下载文件
        holder.imageDownBtn.setOnClickListener(v -> {
            int permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            //没有权限，申请权限。
            if (permission != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                // The request is built and issued off the main thread. The row's holder and
                // position are captured from the bind.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the position captured at bind time, so if the list changed since
                        // then it reads whatever item is now at that index.
                        String url = list.get(position).getInformation_File();

                        // Uses the same naming rule as the bind, so the saved file matches the
                        // name the next bind looks for.
                        String name;
                        if (list.get(position).getCSS_Name().contains(".pdf")) {
                            name = list.get(position).getCSS_Name();
                        } else {
                            name = list.get(position).getCSS_Name() + ".pdf";
                        }
                        //进行网络请求，获取数据
                        try {
                            // The file is saved into the external storage root under that name, so
                            // the next bind finds it and shows the open control.
                            OkHttpUtils
                                    .get()
                                    .url(url)
                                    .build()
                                    .execute(new FileCallBack(Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath(), name) /*文件名*/ {
                                        @Override
                                        public void inProgress(float v, long l, int i) {
                                            holder.linear.setVisibility(View.VISIBLE);
                                            holder.textDownOpen.setVisibility(View.GONE);
                                            holder.imageDownBtn.setVisibility(View.GONE);

                                            holder.progress.setProgress((int) (v * 100));
                                            holder.textPercentage.setText((int) (v * 100) + "%");

                                            // At full progress the row switches straight to the
                                            // open control.
                                            if (v >= 1) {
                                                holder.linear.setVisibility(View.GONE);
                                                holder.imageDownBtn.setVisibility(View.GONE);
                                                holder.textDownOpen.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            LogUtils.d("AAA", "onError: 发生错误" + e.toString());
                                            // Removes any partly written file so a later bind does
                                            // not mistake it for a finished download.
                                            new File(Environment.getExternalStorageDirectory(), name).delete();
                                            holder.linear.setVisibility(View.GONE);
                                            holder.textDownOpen.setVisibility(View.GONE);
                                            holder.imageDownBtn.setVisibility(View.VISIBLE);
                                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onResponse(File file, int i) {
                                            LogUtils.d("AAA", "onError: 正在下载" + file.toString());
                                        }
                                    });
                        } catch (Exception ef) {
                            // The toast is posted through the handler so it runs on the handler's
                            // thread instead of the worker thread.
                            handler.post(() -> Toast.makeText(context, "下载地址有误", Toast.LENGTH_SHORT).show());
                        }
                    }
                }).start();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position. A download still running keeps writing into the row it belongs to.
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageDown;
        TextView textDownloadName;
        TextView textDownloadSize;
        ImageView imageDownBtn;
        TextView textDownOpen;
        TextView textPercentage;
        ProgressBar progress;
        LinearLayout linear;

        public MyViewHolder(View item) {
            super(item);
            imageDown = (ImageView) item.findViewById(R.id.image_down);
            textDownloadName = (TextView) item.findViewById(R.id.text_download_name);
            textDownloadSize = (TextView) item.findViewById(R.id.text_download_size);
            imageDownBtn = (ImageView) item.findViewById(R.id.image_down_btn);
            textDownOpen = (TextView) item.findViewById(R.id.text_down_open);
            textPercentage = (TextView) item.findViewById(R.id.text_percentage);
            progress = (ProgressBar) item.findViewById(R.id.progress_ebook);
            linear = (LinearLayout) item.findViewById(R.id.linear);
        }
    }

    /**
     * Created along with the adapter, so it runs on the looper of the thread that built the
     * adapter. It acts only on DOWNLOAD_SUCCESS.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    //打开文件操作
                    File file = (File) msg.obj;

                    // 用系统应用打开PDF文件
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.setDataAndType(uri, "application/pdf");
                    // The chooser lets the user pick which installed app opens the PDF.
                    context.startActivity(Intent.createChooser(intent, "标题"));

                    break;

            }
        }
    };
}
