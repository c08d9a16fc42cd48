/*
 * Lists the courses the user is currently studying and sends each tap to the right screen.
 * onCreateView takes the class list and the profile-complete value from the StudyHomeBean given to
 * the constructor, builds the list with a click listener, and starts an address-list request whose
 * reply sets the AddressList flag. On a tap the listener reads that flag and the profile value. An
 * incomplete profile leads to the profile form; otherwise the course status and the task and
 * question-bank flags pick the target. Question-bank courses are not opened here but are passed as
 * a message to the Handler supplied by the host, and onDestroyView cancels the request and unbinds
 * the views.
 */
package jc.cici.android.atom.ui.study.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.belnefen.gfeduapp.BaseFragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.bean.AddressBean;
import jc.cici.android.atom.bean.AddressManagerBean;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.common.Global;
import jc.cici.android.atom.http.HttpPostService;
import jc.cici.android.atom.http.RetrofitOKManager;
import jc.cici.android.atom.ui.shopCart.NewAddressManagerActivity;
import jc.cici.android.atom.ui.shopCart.NewPayDetailActivity;
import jc.cici.android.atom.ui.study.FinishPersonInfoActivity;
import jc.cici.android.atom.ui.study.NewStudyPlanActivity;
import jc.cici.android.atom.ui.study.StudyDetailActivity;
import jc.cici.android.atom.ui.study.adapter.StudyHomeXRecyclerAdapter;
import jc.cici.android.atom.ui.study.bean.StudyHomeBean;
import jc.cici.android.atom.ui.todayMission.TodayMissionActivity;
import jc.cici.android.atom.utils.NetUtil;
import jc.cici.android.atom.utils.ToolUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 学习中课程
 */
@SuppressLint("ValidFragment")
public class LearningCoursesFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    Unbinder unbinder;
    private Context context;
    private StudyHomeBean bean;
    private StudyHomeXRecyclerAdapter adapter;
    private ArrayList<StudyHomeBean.BodyBean.ClassListBean> mDatas = new ArrayList<>();
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_Txt)
    TextView emptyTxt;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Receives question-bank taps as message what 0; it is only set by the three-argument
     * constructor.
     */
    private Handler handler;
    /**
     * Stays false until a successful reply lists at least one address. So a tap on an unpaid task
     * course before the reply arrives, or after a failed request, opens address management.
     */
    private boolean AddressList = false;//判断有无地址列表
    /**
     * Copied from the bean's user-info-complete value; 0 sends every tap to the profile form, and
     * without a bean it keeps its default 0.
     */
    private int personInfoStatus;
    /**
     * Kept so onDestroyView can cancel the address request if it is still running when the view
     * goes away.
     */
    private Subscription addressSubscription;

    /**
     * Leaves context, bean and handler null; the view then uses the activity as its context and
     * shows an empty list.
     */
    public LearningCoursesFragment() {

    }

    public LearningCoursesFragment(Context context, StudyHomeBean bean, Handler handler) {
        this.context = context;
        this.bean = bean;
        this.handler = handler;
    }

    @Override
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_home, container, false);
        if (context == null) {
            context = getActivity();
        }
        // Without a bean the list is empty and personInfoStatus is left at 0.
        mDatas = bean != null ? bean.getBody().getClassList() : new ArrayList<StudyHomeBean.BodyBean.ClassListBean>();
        if (bean != null) {
            personInfoStatus = bean.getBody().getUserInfoIsComplete();
        }
        // Binding must come before initview, which uses the bound recycler and empty views.
        unbinder = ButterKnife.bind(this, view);
        initview();
        // The address request runs once per view creation; its answer is only read later, when an
        // unpaid task course is tapped.
        initDataAddress();

        return view;
    }

    private void initview() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setEmptyView(emptyView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLoadingMoreEnabled(false);
        // The listener passed here is the field declared below, which is initialised when the
        // fragment is constructed, so it is already set by now.
        adapter = new StudyHomeXRecyclerAdapter(context, mDatas, listener);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads nothing: it redraws the rows already held and then ends the pull
                // indicator.
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {

            }
        });

    }

    private StudyHomeXRecyclerAdapter.OnItemClickListener listener = new StudyHomeXRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, StudyHomeBean.BodyBean.ClassListBean data) {
            // Example: status 1 with IsTaskClassType 0 and IsQuesClassType 1 goes to the handler;
            // with IsTaskClassType 1 the task branch wins whatever the question-bank flag is.
            int status = data.getClassStatus();
            int IsTaskClassType = data.getIsTaskClassType();
            int HasGeneral = data.getHasGeneral();
            int IsQuesClassType = data.getIsQuesClassType();
            // Checked before the status, so with an incomplete profile even ended or unpaid
            // courses open the profile form, with the class id, project and task flags in the
            // bundle.
            if (personInfoStatus == 0) {
                //如果是用户资料未填写，点击课程就跳转到此处
                Intent it = new Intent(context, FinishPersonInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("contentName", data.getClassName());
                bundle.putInt("classId", data.getClassId());
                bundle.putInt("ProjectId", data.getClassType_Project());
                bundle.putInt("IsTaskClassType", IsTaskClassType);
                bundle.putInt("HasGeneral", HasGeneral);
                it.putExtras(bundle);
                context.startActivity(it);
            } else {
                // Status values other than the five handled here match no case, and the tap does
                // nothing.
                switch (status) {
                    case -3:
                        // classStatus -3 该课程已结束
                        Toast.makeText(context, "该课程已结束", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        // classStatus 1 学习中
                        if (IsTaskClassType == 1) {

                            //如果是任务课-前往任务课
                            if (HasGeneral == 0) {
                                //任务课未生成学习计划
                                Intent intent = new Intent(context, NewStudyPlanActivity.class);
                                intent.putExtra("classTypeId", data.getClassId());
                                startActivity(intent);
                            } else {
                                //任务课已生成学习计划
                                Intent intent = new Intent(context, TodayMissionActivity.class);
                                intent.putExtra("classTypeId", data.getClassId());
                                intent.putExtra("ProjectId", data.getClassType_Project());
                                context.startActivity(intent);
                            }
                        } else if (IsQuesClassType == 1) {
                            //如果是题库课，交给handler处理
                            Message message = new Message();
                            // The handler's owner decides what to open; it receives only what 0
                            // and the two ids in the bundle.
                            message.what = 0;
                            Bundle bundle = new Bundle();
                            bundle.putInt("ExamChildClassTypeId", data.getExamChildClassTypeId());
                            bundle.putInt("ClassType_Project", data.getClassType_Project());
                            message.setData(bundle);
                            handler.sendMessage(message);
                        } else {
                            //否则是普通课，跳转到学习详情页
                            Intent it = new Intent(context, StudyDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("contentName", data.getClassName());
                            bundle.putInt("classId", data.getClassId());
                            it.putExtras(bundle);
                            context.startActivity(it);
                        }

                        break;
                    case -1:
                        // classStatus -1 欠费
                        //如果是任务课，判断是地址是否为空
                        if (IsTaskClassType == 1) {
                            // An unpaid task course needs an address first. With none known,
                            // address management opens for a result with request code 1 and from
                            // "ensureOrder"; otherwise the payment detail page opens with from 5.
                            if (!AddressList) {
                                //如果地址为空就跳转到地址管理
                                Intent it = new Intent(context, NewAddressManagerActivity.class);
                                it.putExtra("from", "ensureOrder");
                                it.putExtra("orderId", Integer.valueOf(data.getOrderID()));
                                startActivityForResult(it, 1);
                            } else {
                                //如果地址不为空跳转到详情
                                Intent intent = new Intent(context, NewPayDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("orderId", Integer.valueOf(data.getOrderID()));
                                bundle.putInt("from", 5);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        } else {
                            Toast.makeText(context, "您已欠费，请联系客服", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case -2:
                        // classStatus -2 其它
                        Toast.makeText(context, ToolUtils.strReplaceAll(data.getClassStatusName()), Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        // classStatus 0 暂未开始
                        Toast.makeText(context, "该课程暂未开始", Toast.LENGTH_SHORT).show();
                        break;


                }
            }

        }
    };

    private void initDataAddress() {
        // When isMobileConnected reports false, the request is skipped, a toast is shown, and
        // AddressList stays false.
        if (NetUtil.isMobileConnected(context)) {
            Retrofit retrofit = RetrofitOKManager.getinstance().doBaseRetrofit(Global.BASE_URL);
            HttpPostService httpPostService = retrofit.create(HttpPostService.class);
            JSONObject obj = new JSONObject();
            CommParam commParam = new CommParam(context);
            try {
                // The body fields come from CommParam; an exception while filling them is only
                // printed, and the partly filled object is still sent.
                obj.put("userId", commParam.getUserId());
                obj.put("appName", commParam.getAppname());
                obj.put("client", commParam.getClient());
                obj.put("timeStamp", commParam.getTimeStamp());
                // oauth is the MD5 of userId, timestamp and a fixed suffix joined as one string.
                obj.put("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            Observable<CommonBean<AddressManagerBean>> observable = httpPostService.getAddressListInfo(body);
            // The network work runs on the io scheduler and the callbacks on the main thread, so
            // onNext can show toasts and set the flag directly.
            addressSubscription = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonBean<AddressManagerBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On failure the flag keeps its earlier value, false unless an earlier reply
                    // set it.
                    Toast.makeText(context, "网络请求异常,请退出重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(CommonBean<AddressManagerBean> addressManagerBeanCommonBean) {
                    // 100 is treated as success; any other code shows the server message and
                    // leaves AddressList unchanged.
                    if (100 == addressManagerBeanCommonBean.getCode()) {
                        //请求成功，判断是否有地址
                        ArrayList<AddressBean> data = addressManagerBeanCommonBean.getBody().getAddressList();
                        // An absent or empty address list counts as no address and sets the flag
                        // false.
                        if (null != data && !"null".equals(data) && data.size() > 0) {
                            AddressList = true;
                        } else {
                            AddressList = false;
                        }

                    } else {
                        Toast.makeText(context, addressManagerBeanCommonBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(context, "网络连接失败，请检查网络连接", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops a late reply from reaching onNext after the views are gone.
        if (addressSubscription != null && !addressSubscription.isUnsubscribed()) {
            addressSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
