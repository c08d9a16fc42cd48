/*
 * Shows a learning-analysis summary for one class type: a mastery percentage, the study time, the
 * number of questions done, and a per-subject list. onCreate binds the views and reads the class
 * id in initView, then initDate posts one signed request to the student-analysis endpoint. The
 * success callback parses the reply into the studentAnalysisBean and subjectList fields and then
 * sends UPDATE_UI to the handler, which reads those two fields to fill the texts and build the
 * adapter. Both fields must therefore be set before that message is sent. Any failure dismisses
 * the loading dialog and shows a toast dialog with either the server message or the network-error
 * string.
 */
package jc.cici.android.atom.ui.todayMission;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bellazo.bean.Const;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.todayMission.adapter.AcademicSituationAnalysAdaper;
import jc.cici.android.atom.ui.todayMission.bean.StudentAnalysisBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 学情分析进度查看界面
 */
public class AcademicSituationAnalysisActivity extends BaseActivity {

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
	@BindView(R.id.tv_master_situation)
	TextView tvMasterSituation;
	@BindView(R.id.tv_knowledge_name)
	TextView tvKnowledgeName;
	@BindView(R.id.tv_analysis_study_length)
	TextView tvAnalysisStudyLength;
	@BindView(R.id.tv_analysis_questions_number)
	TextView tvAnalysisQuestionsNumber;
	@BindView(R.id.elv_analysis)
	XRecyclerView elvAnalysis;
	private AcademicSituationAnalysAdaper analysAdaper;
	Unbinder unbinder;
	private final static int UPDATE_UI = 0;
	private List<StudentAnalysisBean.BodyBean.SubjectListBean> subjectList;
	private StudentAnalysisBean studentAnalysisBean;
	private int classTypeId;
	/**
	 * A Handler built without a Looper is tied to the thread that creates the activity, so
	 * UPDATE_UI work runs there rather than in the network callback.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case UPDATE_UI:
					// The ratio is shown with a percent sign appended, so a value of 75 appears as
					// "75%".
					tvMasterSituation.setText(studentAnalysisBean.getBody()
							.getLearnRatio() + "%");
					// The newline puts the label "学习时长" on a second line under the value.
					tvAnalysisStudyLength.setText(studentAnalysisBean.getBody()
							.getLearnTime() + "\n学习时长");
					tvAnalysisQuestionsNumber.setText(studentAnalysisBean.getBody()
							.getQuesCount() + "\n做题数量");
					LinearLayoutManager layoutManager = new LinearLayoutManager(
							AcademicSituationAnalysisActivity.this);
					// Pull-to-refresh and load-more are both turned off because the data is
					// fetched only once, in onCreate.
					elvAnalysis.setLoadingMoreEnabled(false);
					elvAnalysis.setPullRefreshEnabled(false);
					elvAnalysis.setLayoutManager(layoutManager);
					// A new adapter is built over subjectList each time UPDATE_UI is handled.
					analysAdaper = new AcademicSituationAnalysAdaper(AcademicSituationAnalysisActivity.this, subjectList);
					elvAnalysis.setAdapter(analysAdaper);
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.activity_today_mission_academic_situation_analysis;
	}

	@Override
	protected int getFragmentContentId() {
		return 0;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before ButterKnife.bind can find the views, and binding must
		// finish before initView touches them.
		setContentView(getLayoutId());
		this.unbinder = ButterKnife.bind(this);
		initView();
		// initView runs first because it stores the classTypeId that this request sends.
		initDate();
	}

	private void initView() {
		titleTxt.setText("学情分析");
		titleTxt.setTextColor(getResources().getColor(R.color.white));
		bar.setBackgroundResource(R.drawable.bg_today_mission_ll);
		// When the intent has no "classId" extra, the id defaults to -1 and is still sent.
		classTypeId = getIntent().getIntExtra("classId", -1);
	}

	private void initDate() {
		showLoadingDialog(this);
		List<OkHttpParam> list = new ArrayList<OkHttpParam>();
		CommParam commParam = new CommParam(this);
		list.add(new OkHttpParam("version", commParam.getVersion()));
		list.add(new OkHttpParam("appname", commParam.getAppname()));
		list.add(new OkHttpParam("userId", commParam.getUserId() + ""));
		list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
		list.add(new OkHttpParam("client", commParam.getClient()));
		// The oauth value is the MD5 of the user id, the same timestamp sent as timeStamp, and a
		// fixed salt string, joined in that order.
		list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam
				.getUserId()
				+ commParam.getTimeStamp()
				+ "OAUTH_SALT_PLACEHOLDER")));
		// The id is wrapped in hyphens, so class type 12 is sent as "-12-".
		list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
		OkHttpUtil.okHttpPostJson(Const.STUDENT_ANALYSIS,
				"AcademicSituationAnalysisActivity", list,
				new OkHttpRequestCall() {

					@Override
					public void onRequestSuccess(String success) {
						LogUtils.i("OkHttp", "学情分析请求成功：" + success);
						// The reply is treated as the expected JSON only if it contains "Code";
						// any other body is reported as a network error.
						if (success.contains("Code")) {
							dismissLoadingDialog();
							studentAnalysisBean = JsonUtil.toJavaBean(success,
									StudentAnalysisBean.class);
							String message = studentAnalysisBean.getMessage();
							int code = studentAnalysisBean.getCode();
							subjectList = new ArrayList<>();
							// Either a code of 100 or a message of "success" is enough to accept
							// the reply.
							if (code == 100 || "success".equals(message)) {
								subjectList = studentAnalysisBean.getBody().getSubjectList();
								// The view update goes through the handler and is not done inside
								// this callback.
								Message msg = new Message();
								msg.what = UPDATE_UI;
								handler.sendMessage(msg);
							} else {
								dismissLoadingDialog();
								showToastDialog(
										AcademicSituationAnalysisActivity.this,
										message, false, true);
							}
						} else {
							dismissLoadingDialog();
							showToastDialog(
									AcademicSituationAnalysisActivity.this,
									getResources()
											.getString(R.string.net_error),
									false, true);
						}
					}

					@Override
					public void onRequestFail(String response) {
						LogUtils.i("OkHttp", "学情分析请求失败：" + response);
						dismissLoadingDialog();
						showToastDialog(
								AcademicSituationAnalysisActivity.this,
								getResources().getString(R.string.net_error),
								false, true);
					}
				});
	}

	@OnClick(R.id.back_layout)
	public void onViewClicked(View view) {
		// back_layout is the only id bound to this handler, and clicking it closes the screen.
		switch (view.getId()) {
		case R.id.back_layout:
			finish();
			break;
		}
	}
}
