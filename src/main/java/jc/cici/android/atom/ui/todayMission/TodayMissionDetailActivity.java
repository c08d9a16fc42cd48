/*
 * Shows a study-plan summary for one class type and a week-by-week task list, loaded from two
 * server endpoints. onCreate binds the views, configures the page and the week calendar, then
 * posts the plan request. Its success handler sends UPDATE_UI to handler, which fills in the
 * counts and ranks and only then requests the week data for searchDate. The week response sends
 * SET_DATA, which builds the list adapter and hides the loading dialog. Moving the calendar to
 * another month resets searchDate to the Monday of that date's week and reloads only the list.
 */
package jc.cici.android.atom.ui.todayMission;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.githang.statusbar.StatusBarCompat;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lling.photopicker.utils.LogUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.ui.todayMission.adapter.TodayMissionDetailAdapter;
import jc.cici.android.atom.ui.todayMission.bean.GetPlanData;
import jc.cici.android.atom.ui.todayMission.bean.TodayMissionDetailBean;
import jc.cici.android.atom.utils.DateUtils;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

public class TodayMissionDetailActivity extends BaseActivity {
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
	@BindView(R.id.tv_today_mission_detail_done_mission_count)//已完成任务
			TextView tvTodayMissionDetailDoneMissionCount;
	@BindView(R.id.tv_today_mission_detail_total_mission)//总任务
			TextView tvTodayMissionDetailTotalMission;
	@BindView(R.id.tv_today_mission_detail_mastery_rate)//掌握率
			TextView tvTodayMissionDetailMasteryRate;
	@BindView(R.id.tv_today_mission_detail_mastery_rate_rank)//掌握率排名
			TextView tvTodayMissionDetailMasteryRateRank;
	@BindView(R.id.tv_today_mission_detail_study_time)//学习时间
			TextView tvTodayMissionDetailStudyTime;
	@BindView(R.id.tv_today_mission_detail_study_time_rank)//学习时间排名
			TextView tvTodayMissionDetailStudyTimeRank;
	@BindView(R.id.tv_today_mission_detail_msg)
	TextView tvTodayMissionDetailMsg;
	@BindView(R.id.mcv_today_mission_calendar_week)
	MaterialCalendarView mcvTodayMissionCalendarWeek;
	@BindView(R.id.xrv_list_view)
	XRecyclerView xrvListView;
	private Unbinder unbinder;
	/**
	 * Read once from the launching intent; when the extra is missing, -11 is used and sent to the
	 * server unchanged.
	 */
	private int classTypeId;
	private TodayMissionDetailAdapter adapter;
	/**
	 * Last parsed week response, read by the SET_DATA branch of handler.
	 */
	private TodayMissionDetailBean bean;
	/**
	 * Last parsed plan response, read by the UPDATE_UI branch of handler.
	 */
	private GetPlanData getPlanDataBean;
	private String searchDate;//本周的第一天

	@Override
	protected int getLayoutId() {
		return R.layout.activity_today_mission_detail;
	}

	@Override
	protected int getFragmentContentId() {
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		unbinder = ButterKnife.bind(this);
		// initView must run before initMCACalendar and initData: it sets classTypeId and
		// searchDate, which both requests send, and it opens the loading dialog that their
		// callbacks dismiss.
		initView();
		initMCACalendar();
		initData();
	}

	//设置周历控件
	private void initMCACalendar() {
		// Week mode starting on Monday lines up with searchDate, which is only ever set from
		// DateUtils.getWeekMonday.
		mcvTodayMissionCalendarWeek.state().edit()
				.setFirstDayOfWeek(Calendar.MONDAY)
				.setCalendarDisplayMode(CalendarMode.WEEKS)
				.commit();
		mcvTodayMissionCalendarWeek.setTopbarVisible(false);
		mcvTodayMissionCalendarWeek.setSelected(false);
		// Unselected and disabled so the calendar serves as a date display.
		mcvTodayMissionCalendarWeek.setEnabled(false);
		mcvTodayMissionCalendarWeek.setOnMonthChangedListener(new OnMonthChangedListener() {
			@Override
			public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
				// Each month change starts a fresh week request without fetching the plan summary
				// again.
				searchDate = DateUtils.getWeekMonday(date.getCalendar());//更新最新的searchDate时间
				showLoadingDialog(TodayMissionDetailActivity.this);
				initListData();
			}
		});
	}

	private void initView() {
		StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
		titleTxt.setText("今日任务");
		tvTodayMissionDetailMsg.setVisibility(View.GONE);
		classTypeId = getIntent().getIntExtra("classTypeId", -11);
		searchDate = DateUtils.getWeekMonday();//第一次查询传入当前周的周一的数据
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		xrvListView.setLayoutManager(layoutManager);
		// Pull-to-refresh and load-more are both off; each week response replaces the list's
		// adapter.
		xrvListView.setPullRefreshEnabled(false);
		xrvListView.setLoadingMoreEnabled(false);
		// Dismissed only at the end of the request chain or on a failure path.
		showLoadingDialog(this);
	}

	private void initData() {
		List<OkHttpParam> list = new ArrayList<>();
		CommParam commParam = new CommParam(this);
		list.add(new OkHttpParam("appname", commParam.getAppname()));
		list.add(new OkHttpParam("userId", "" + commParam.getUserId()));
		list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
		list.add(new OkHttpParam("client", commParam.getClient()));
		// The signature is the MD5 of userId followed by timeStamp and a fixed suffix;
		// initListData builds the same value, so the two must change together.
		list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));
		// The id is wrapped in dashes, so classTypeId 42 is sent as "-42-".
		list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
		OkHttpUtil.okHttpPostJson(Const.GET_PLAN_DATA, "TodayMissionDetailActivity", list, new OkHttpRequestCall() {
			@Override
			public void onRequestSuccess(String success) {
				LogUtils.e("OkHttp", "计划首页(详情页)请求成功：" + success);
				// A reply without the text "Code" is treated as a network error and shows a toast;
				// a parsed reply with another code and message only closes the dialog.
				if (success.contains("Code")) {
					getPlanDataBean = JsonUtil.toJavaBean(success, GetPlanData.class);
					String message = getPlanDataBean.getMessage();
					// Either code 100 or the expected message is accepted. The views are updated
					// through handler rather than inside this callback, so they are touched on the
					// looper the handler was created on.
					if (getPlanDataBean.getCode() == 100 || "获取成功".equals(message)) {
						Message msg = new Message();
						msg.what = UPDATE_UI;
						handler.sendMessage(msg);
					} else {
						dismissLoadingDialog();
					}
				} else {
					dismissLoadingDialog();
					showToastDialog(TodayMissionDetailActivity.this, getResources().getString(R.string.net_error), false, true);
				}
			}

			@Override
			public void onRequestFail(String fail) {
				LogUtils.e("OkHttp", "计划首页(详情页)请求失败：" + fail);
				dismissLoadingDialog();
			}
		});
	}

	private void initListData() {
		List<OkHttpParam> list = new ArrayList<>();
		CommParam commParam = new CommParam(this);
		list.add(new OkHttpParam("appname", commParam.getAppname()));
		list.add(new OkHttpParam("userId", "" + commParam.getUserId()));
		list.add(new OkHttpParam("timeStamp", commParam.getTimeStamp()));
		list.add(new OkHttpParam("client", commParam.getClient()));
		list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT")));
		list.add(new OkHttpParam("classtypeid", "-" + classTypeId + "-"));
		// SearchDate picks the week that is returned; it is the only parameter not shared with
		// initData.
		list.add(new OkHttpParam("SearchDate", "" + searchDate));
		OkHttpUtil.okHttpPostJson(Const.GET_WEEK_DATA, "TodayMissionDetailActivity", list, new OkHttpRequestCall() {
			@Override
			public void onRequestSuccess(String success) {
				LogUtils.i("OkHttp", "学习历史请求成功：" + success);
				if (success.contains("Code")) {
					bean = JsonUtil.toJavaBean(success, TodayMissionDetailBean.class);
					String message = bean.getMessage();
					// Same acceptance rule as the plan request, but compared against this
					// endpoint's success message.
					if (bean.getCode() == 100 || "success".equals(message)) {
						Message msg = new Message();
						msg.what = SET_DATA;
						handler.sendMessage(msg);
					} else {
						dismissLoadingDialog();
					}
				} else {
					dismissLoadingDialog();
					showToastDialog(TodayMissionDetailActivity.this, getResources().getString(R.string.net_error), false, true);
				}
			}

			@Override
			public void onRequestFail(String fail) {
				LogUtils.i("OkHttp", "学习历史请求失败：" + fail);
				dismissLoadingDialog();
			}
		});
	}

	private static final int UPDATE_UI = 1;
	private static final int SET_DATA = 2;
	/**
	 * Created while the activity is constructed, so messages run on the main looper; each branch
	 * reads the bean that its callback stored just before sending.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case UPDATE_UI:
					//赋值初始化
					GetPlanData.BodyBean bodyBean = getPlanDataBean.getBody();
					//已完成任务
					tvTodayMissionDetailDoneMissionCount.setText(bodyBean.getTotalCompleteCount() + "");
					//总任务
					tvTodayMissionDetailTotalMission.setText("总任务" + bodyBean.getTotalTaskCount() + "个");
					//掌握率
					tvTodayMissionDetailMasteryRate.setText(bodyBean.getKnowledgeFinishPercent() + "" );
					//学习时间
					tvTodayMissionDetailStudyTime.setText(bodyBean.getLearnTime()+"");
					//掌握率排名
					tvTodayMissionDetailMasteryRateRank.setText("班级排名" + bodyBean.getRankKnowledge());
					//学习时间排名
					tvTodayMissionDetailStudyTimeRank.setText("班级排名" + bodyBean.getRankLearnTime());
					// The week request starts only after the summary is shown, so the two startup
					// requests never overlap and the loading dialog stays up until the list
					// arrives.
					initListData();
					break;
				case SET_DATA:
					// A new adapter is built for every response instead of updating the old one.
					adapter = new TodayMissionDetailAdapter(TodayMissionDetailActivity.this, bean.getBody().getWeekList());
					xrvListView.setAdapter(adapter);
					dismissLoadingDialog();
					break;
				default:
					break;
			}
		}
	};

	@OnClick(R.id.back_layout)
	public void onViewClicked(View view) {
		// back_layout is the only view bound to this handler; clicking it closes the activity.
		switch (view.getId()) {
			case R.id.back_layout:
				finish();
				break;
			default:
				break;
		}
	}
}
