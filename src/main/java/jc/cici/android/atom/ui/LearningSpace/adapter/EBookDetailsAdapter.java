/*
 * Shows a list of downloadable e-book entries, lets the user save each one as a PDF in the
 * external storage root, and opens the saved file in a viewer. Binding a row looks for a file with
 * the derived local name and checks its length, which decides whether the row offers a download
 * button or an open button. A download tap on an allowed type first checks storage permission. It
 * then starts a new thread that switches the row to its progress state and issues an OkHttpUtils
 * file request, whose callbacks update the bar and the buttons. The open button posts the file to
 * the adapter's Handler, which builds a PDF view intent.
 */
package jc.cici.android.atom.ui.LearningSpace.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v13.app.ActivityCompat;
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

import jc.cici.android.R;
import jc.cici.android.atom.ui.LearningSpace.bean.MyEBookDetailBean;
import jc.cici.android.atom.utils.ToolUtils;

import okhttp3.Call;

public class EBookDetailsAdapter extends RecyclerView.Adapter<EBookDetailsAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<MyEBookDetailBean.BodyBean.ListBean> list;
    /**
     * Message code the Handler treats as "open the File in msg.obj"; it is only sent by the open
     * button.
     */
    public static final int DOWNLOAD_SUCCESS = 3;

    /**
     * Request code handed to requestPermissions; the host Activity gets it back in its
     * permission-result callback, and the download itself does not resume from there.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together whenever write permission is missing.
     */
    public static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The list is kept by reference, not copied; a null list yields zero rows.
     */
    public EBookDetailsAdapter(Context context, ArrayList<MyEBookDetailBean.BodyBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ebook_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textDownloadName.setText(list.get(position).getInformation_Name());
        // The local file name comes only from the item name, so two items whose names map to the
        // same string share one file.
        String fileName = localFileName(list.get(position).getInformation_Name());
        final File file = new File(Environment.getExternalStorageDirectory(), fileName);
        final File localFile = new File(file.getAbsolutePath());
        // An existing file counts as complete when its length in bytes reaches
        // getInformation_FileSize(); a shorter file is deleted.
        if (localFile.exists() && file.isFile()) {//如果该文件存在
            if (file.length() >= list.get(position).getInformation_FileSize()) {
                holder.linear.setVisibility(View.GONE);
                holder.imageDownBtn.setVisibility(View.GONE);
                holder.textDownOpen.setVisibility(View.VISIBLE);
            } else {
                ToolUtils.deleteFile(file.getAbsolutePath());
            }
        } else {
            // With no file on disk the row offers only the download button.
            holder.linear.setVisibility(View.GONE);
            holder.imageDownBtn.setVisibility(View.VISIBLE);
            holder.textDownOpen.setVisibility(View.GONE);
        }
        // The raw size value gets an "M" suffix, e.g. a size of 12 is shown as "12M".
        holder.textDownloadSize.setText(list.get(position).getInformation_FileSize() + "M");
        //已经下载打开
        holder.textDownOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening goes through the Handler instead of starting the activity here; the file
                // is passed as msg.obj.
                Message message = Message.obtain();
                message.obj = localFile;
                message.what = DOWNLOAD_SUCCESS;
                handler.sendMessage(message);
            }
        });
        //下载开始
        holder.imageDownBtn.setOnClickListener(view -> {
            // Only items whose file type equals 4 are downloaded; any other type just shows a
            // toast.
            if (list.get(position).getInformation_FileType() == 4) {
                //检查是否有读写内存权限
                int permission = ActivityCompat.checkSelfPermission(context,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
                // With write permission missing, the tap only asks for permissions and starts no
                // download, so the user must tap again once it is granted. The context must be an
                // Activity for this cast and for the runOnUiThread calls below.
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE);
                } else {
                    // This Runnable runs on a new thread, so the row's switch to its progress
                    // state is posted to the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    holder.linear.setVisibility(View.VISIBLE);
                                    holder.textDownOpen.setVisibility(View.GONE);
                                    holder.imageDownBtn.setVisibility(View.GONE);
                                }
                            });
                            // URL and name are read from the list when the thread runs, using the
                            // position captured when the row was bound.
                            String url = list.get(position).getDownURL();
                            String name = localFileName(list.get(position).getInformation_Name());
                            try {
                                // The target directory and name match what onBindViewHolder
                                // checks, so a finished file is found as complete on the next
                                // bind.
                                OkHttpUtils//
                                        .get()//
                                        .url(url)//
                                        .build()//
                                        .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), name)//
                                        {
                                            @Override
                                            public void inProgress(final float progress, long total, int id) {
                                                // A negative value is turned into a percentage by
                                                // dividing its magnitude by the size times
                                                // 1024*1024, e.g. progress -1048576 with size 2
                                                // gives 1048576 / 2097152 = 0.5, shown as 50%. A
                                                // non-negative value is read as a fraction, so 0.379
                                                // shows 37% after the int cast truncates.
                                                if (progress < 0) {
                                                    holder.progress.setProgress((int) (100.0 * (-progress / (list.get(position).getInformation_FileSize() * 1024.0 * 1024.0))));
                                                    holder.textPercentage.setText((int) (100.0 * (-progress / (list.get(position).getInformation_FileSize() * 1024.0 * 1024.0))) + "%");
                                                } else {
                                                    holder.progress.setProgress((int) (100.0f * progress));
                                                    holder.textPercentage.setText((int) (100.0f * progress) + "%");
                                                }
                                                // Progress of 1 or more switches the row to the open
                                                // button; onResponse makes the same switch.
                                                if (progress >= 1) {
                                                    holder.linear.setVisibility(View.GONE);
                                                    holder.imageDownBtn.setVisibility(View.GONE);
                                                    holder.textDownOpen.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                // A failed request shows the same text as a bad URL
                                                // and logs the exception.
                                                Toast.makeText(context, "下载地址有误", Toast.LENGTH_SHORT).show();
                                                LogUtils.d("AAA", "onError: 发生错误" + e.toString());
                                            }

                                            @Override
                                            public void onResponse(File response, int id) {
                                                LogUtils.d("AAA", "onError: 正在下载" + response.toString());
                                                holder.linear.setVisibility(View.GONE);
                                                holder.imageDownBtn.setVisibility(View.GONE);
                                                holder.textDownOpen.setVisibility(View.VISIBLE);

                                            }
                                        });
                            } catch (Exception e) {
                                // 此处运行在子线程，Toast 需切回主线程
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(context, "下载地址有误", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                        }
                    }).start();

                }
            } else {
                Toast.makeText(context, "暂时只提供PDF的文件下载", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Appends ".pdf" unless the name already contains ".pdf" anywhere. It then turns forward and
     * back slashes into underscores, so the result is one file name in the storage root. For
     * example, "Unit 1/2" becomes "Unit 1_2.pdf" and "a.pdf.txt" stays as is. A null name throws
     * NullPointerException.
     */
    private static String localFileName(String informationName) {
        String name = informationName.contains(".pdf") ? informationName : informationName + ".pdf";
        return name.replace('/', '_').replace('\\', '_');
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never rebound to a
     * different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches one row's views. The download button, the open text and the linear container are
     * switched so that, in each branch that sets them, one of the three is visible.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageDown, imageDownBtn;
        TextView textDownloadName, textDownloadSize, textDownOpen, textPercentage;
        ProgressBar progress;
        LinearLayout linear;

        public MyViewHolder(View itemView) {
            super(itemView);

            imageDown = itemView.findViewById(R.id.image_down);
            textDownloadName = itemView.findViewById(R.id.text_download_name);
            textDownloadSize = itemView.findViewById(R.id.text_download_size);
            imageDownBtn = itemView.findViewById(R.id.image_down_btn);
            textDownOpen = itemView.findViewById(R.id.text_down_open);
            textPercentage = itemView.findViewById(R.id.text_percentage);
            progress = itemView.findViewById(R.id.progress_ebook);
            linear = itemView.findViewById(R.id.linear);
        }
    }

    /**
     * The no-argument Handler constructor ties it to the looper of the thread that constructs the
     * adapter, and messages are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    File file = (File) msg.obj;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // NEW_TASK lets startActivity work when the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri;
                    // From SDK 24 on, the file is shared as a content URI from the FileProvider
                    // whose authority is the package name plus ".provider", with read access
                    // granted to the receiving app. Earlier versions use a plain file URI.
                    if (Build.VERSION.SDK_INT >= 24) {
                        uri = FileProvider.getUriForFile(context,
                                context.getPackageName() + ".provider",
                                file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.setDataAndType(uri, "application/pdf");
                    context.startActivity(Intent.createChooser(intent, "标题"));
                    break;
            }
        }
    };
}
