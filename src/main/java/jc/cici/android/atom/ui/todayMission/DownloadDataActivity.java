/*
 * Lists downloadable materials for one class type and can open a downloaded file as a PDF.
 * onCreate binds the views, sets up a vertical recycler, reads the class id, and posts a signed
 * request to the download-list endpoint. The reply is accepted only when the code is 100 and the
 * message is "success". A non-null download list is sent to the handler as SET_ADAPTER; a null
 * list is sent as UPDATE_UI, which shows the empty placeholder. The handler also handles
 * DOWNLOAD_SUCCESS, which takes a File in msg.obj and offers it to other apps through a chooser.
 * The static helpers fetch a URL into a local file and take the last path segment of a URL.
 */
package jc.cici.android.atom.ui.todayMission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.todayMission.adapter.DownloadDataRefreshAdapter;
import jc.cici.android.atom.ui.todayMission.bean.DownloadDataBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 资料下载界面
 */
public class DownloadDataActivity extends BaseActivity {
	private Unbinder unbinder;
	/**
	 * This keeps the activity as a context for toast dialogs shown from inside the anonymous
	 * network callback.
	 */
	private BaseActivity baseActivity;
	@BindView(R.id.title_txt)
	TextView titleTxt;
	@BindView(R.id.calender_Btn)
	ImageView calenderBtn;
	@BindView(R.id.back_img)
	ImageView backImg;
	@BindView(R.id.cancel_txt)
	TextView cancelTxt;
	@BindView(R.id.back_layout)
	RelativeLayout backLayout;
	@BindView(R.id.right_text)
	TextView rightText;
	@BindView(R.id.qr_txt)
	TextView qrTxt;
	@BindView(R.id.add_btn)
	Button addBtn;
	@BindView(R.id.search_Btn)
	Button searchBtn;
	@BindView(R.id.moreBtn)
	Button moreBtn;
	@BindView(R.id.register_txt)
	TextView registerTxt;
	@BindView(R.id.share_layout)
	RelativeLayout shareLayout;
	@BindView(R.id.noteMore_Btn)
	Button noteMoreBtn;
	@BindView(R.id.title_content_layout)
	RelativeLayout titleContentLayout;
	@BindView(R.id.bar)
	Toolbar bar;
	@BindView(R.id.xrv_list_view)
	XRecyclerView xrvDownloadData;
	@BindView(R.id.ll_show_nothing)
	LinearLayout llShowNothing;
	/**
	 * The adapter stays null until a SET_ADAPTER message builds it.
	 */
	DownloadDataRefreshAdapter downloadDataRefreshAdapter = null;
	private File file1;
	private final static int UPDATE_UI = 1;
	private final static int SET_ADAPTER = 2;
	private final static int DOWNLOAD_SUCCESS = 3;
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
	private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
			"android.permission.WRITE_EXTERNAL_STORAGE"};
	private int classTypeId;
	/**
	 * Both beans are created empty in initData and then replaced by the parsed reply.
	 */
	DownloadDataBean downloadDataBean;
	DownloadDataBean.BodyBean downloadDataBodyBean;
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case UPDATE_UI:
				// The empty-state layout replaces the list when the server returns no download
				// list.
				llShowNothing.setVisibility(View.VISIBLE);
				xrvDownloadData.setVisibility(View.GONE);
				break;

			case SET_ADAPTER:
				// The adapter is built from the dataList field, which the callback assigns before
				// it sends this message.
				downloadDataRefreshAdapter = new DownloadDataRefreshAdapter(DownloadDataActivity.this, dataList);
				xrvDownloadData.setAdapter(downloadDataRefreshAdapter);
				break;
			case DOWNLOAD_SUCCESS:
				// For this case msg.obj must hold a File; anything else fails with a
				// ClassCastException.
				File file = (File) msg.obj;
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				// NEW_TASK lets the chosen viewer start in its own task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Uri uri;
				if (Build.VERSION.SDK_INT >= 24) { //当前Android版本是7.0或更高
					uri = FileProvider.getUriForFile(DownloadDataActivity.this, DownloadDataActivity.this.getPackageName() + ".provider", file);
					// The read grant lets the receiving app open the content Uri.
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					uri = Uri.fromFile(file);
				}
				// The type is fixed to PDF whatever the file's name.
				intent.setDataAndType(uri, "application/pdf");
				dismissLoadingDialog();
				// The chooser makes the user pick a viewer each time rather than using a default
				// app.
				startActivity(Intent.createChooser(intent, "标题"));
			}
		}
	};
	List<DownloadDataBean.BodyBean.DownloadBean> dataList;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_common_list_view_load_data;
	}

	@Override
	protected int getFragmentContentId() {
		return 0;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		unbinder = ButterKnife.bind(this);
		baseActivity = this;
		initView();
		initData();

	}

	private void initView() {
		titleTxt.setText("资料下载");
		titleTxt.setTextColor(getResources().getColor(R.color.white));
		bar.setBackgroundResource(R.drawable.bg_today_mission_ll);
		backImg.setBackground(getResources().getDrawable(R.drawable.ic_back2));
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				DownloadDataActivity.this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		xrvDownloadData.setLayoutManager(layoutManager);
		// A missing "classId" extra gives -1, which is still sent.
		classTypeId = getIntent().getIntExtra("classId", -1);
		xrvDownloadData.setRefreshProgressStyle(9);
		xrvDownloadData.setLoadingMoreProgressStyle(9);
	}

	private void initData() {
		showLoadingDialog(DownloadDataActivity.this);
		// The fields start out non-null, so code that runs before the reply arrives sees empty
		// objects.
		downloadDataBean = new DownloadDataBean();
		downloadDataBodyBean = new DownloadDataBean.BodyBean();
		dataList = new ArrayList<>();
		List<OkHttpParam> list = new ArrayList<OkHttpParam>();
		CommParam commParam = new CommParam(this);
		list.add(new OkHttpParam("version", commParam.getVersion()));
		list.add(new OkHttpParam("appname", commParam.getAppname()));
		list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
		list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
		list.add(new OkHttpParam("client", commParam.getClient()));
		// The id is sent under ClassTypeId and wrapped in hyphens, so 12 becomes "-12-".
		list.add(new OkHttpParam("ClassTypeId", "-" + classTypeId + "-"));
		// The oauth value is the MD5 of the user id, the timeStamp value sent above, and a fixed
		// salt string.
		list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam
				.getUserId()
				+ commParam.getTimeStamp()
				+ "OAUTH_SALT_PLACEHOLDER")));
		OkHttpUtil.okHttpPostJson(Const.GET_DOWNLOAD_LIST,
				"DownloadDataActivity", list, new OkHttpRequestCall() {

					@Override
					public void onRequestSuccess(String success) {
						LogUtils.i("OkHttp", "资料下载请求成功：" + success);
						// The loading dialog is closed before the body is checked, so every
						// success path has already dismissed it.
						dismissLoadingDialog();
						if (success.contains("Code")) {
							downloadDataBean = JsonUtil.toJavaBean(success,
									DownloadDataBean.class);
							String message = downloadDataBean.getMessage();
							int code = downloadDataBean.getCode();
							// Both conditions must hold here, unlike a check that accepts either
							// one.
							if (code == 100 && message.equals("success")) {
								downloadDataBodyBean = downloadDataBean
										.getBody();
								// Only a null download list shows the empty state; an empty
								// non-null list still goes to the adapter.
								if (downloadDataBodyBean.getDownload() != null) {
									dataList = downloadDataBodyBean
											.getDownload();
									Message msg = new Message();
									msg.what = SET_ADAPTER;
									msg.obj = dataList;
									handler.sendMessage(msg);
								} else {
									Message msg = new Message();
									msg.what = UPDATE_UI;
									handler.sendMessage(msg);
								}
							} else {
								showToastDialog(baseActivity, message,
										false, true);
							}
						} else {
							showToastDialog(baseActivity,
									getResources().getString(R.string.net_error),
									false, true);
						}
					}

					@Override
					public void onRequestFail(String response) {
						LogUtils.i("OkHttp", "资料下载请求失败：" + response);
						dismissLoadingDialog();
						showToastDialog(
								DownloadDataActivity.this,
								getResources().getString(R.string.net_error),
								false, true);
					}
				});
	}

	// 下载文件并保存到指定路径，失败时返回null
	public static File downLoad(String serverpath, String savedfilepath) {
		// downLoad opens the URL and, on HTTP 200, streams the body into savedfilepath and returns
		// that File. Any other status returns null, and any exception prints a stack trace and
		// returns null.
		File file = null;
		try {
			URL url = new URL(serverpath);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			try {
			// Only the connect timeout is set here, at 5000 ms.
			conn.setConnectTimeout(5000);
			// Reading the response code performs the request; a status other than 200 skips the
			// copy.
			if (conn.getResponseCode() == 200) {
				int plength = conn.getContentLength(); // 获取文件大小
				file = new File(savedfilepath);
				// Try-with-resources closes both streams even when a read or write throws.
				try (InputStream is = conn.getInputStream(); FileOutputStream fos = new FileOutputStream(file)) {
					byte[] buffer = new byte[1024];
					int len = 0;
					int total = 0;

					// read returns -1 at end of stream, and only len bytes are written because the
					// last chunk can be short: a 2500-byte body is written as 1024, 1024 and 452
					// bytes.
					while ((len = is.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
						total += len;
					}
					fos.flush();
				}
				return file;
			}
			} finally {
				// The disconnect runs on every path out of the inner try, including the early
				// return.
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// This line is reached only after a non-200 status, when file is still null.
		return file;
	}

	/**
	 * 获取文件名
	 * @param serverurl
	 * @return
	 */
	public static String getFileName(String serverurl){
		String filename = serverurl;
		// The name is whatever follows the last slash, so "dir/sub/notes.pdf" gives "notes.pdf";
		// with no slash, lastIndexOf returns -1 and the whole string is returned.
		filename = serverurl.substring(serverurl.lastIndexOf("/") + 1);
		return filename;
	}

	@OnClick(R.id.back_layout)
	public void onViewClicked(View view) {
		// back_layout is the only bound id, and clicking it closes the activity.
		switch (view.getId()) {
		case R.id.back_layout:
			finish();
			break;
		}
	}
}
