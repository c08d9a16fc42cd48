/*
 * Shows one course's header (image, title and price from the launching intent) and, once a
 * background request returns its class-type data, a list in which the user picks a class type,
 * then adds that choice to the cart or starts an immediate purchase. onCreate reads the extras
 * and, when the network is up, starts ClassTypeTask; only that task's success path calls initView,
 * which builds the header, the list adapter and the two action buttons. The adapter reports back
 * through the ReturnId handler, which stores the chosen class-type ID and may replace the header
 * price. The button handlers check the adapter's static selection flags and that ID before
 * AddCartAndBuyTask sends the request and opens either the shopping cart or order settlement.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bellazo.bean.AddClassCartPackageBean;
import cn.bellazo.bean.ClassClassTypeBean;
import cn.bellazo.bean.Const;
import cn.bellazo.courseinfo.course_adapter.ClassCourseRecyclerAdapter;
import cn.bellazo.courseinfo.ui.MyScrollView;
import cn.bellazo.courseinfo.ui.PublicStaticClass;
import cn.bellazo.utils.HttpUtils;

import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;
import jc.cici.android.atom.ui.tiku.BaseActivity;
import jc.cici.android.atom.utils.GlideUtil;

/**
 * Also acts as the click listener for the back arrow and both purchase buttons, all routed through
 * onClick.
 */
public class CourseClassAddCartActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    /**
     * One instance serves both the network checks and the two server calls.
     */
    private HttpUtils httpUtils = new HttpUtils();
    /**
     * Filled from the "JCLogin" preferences key "S_ID" inside each background task; it stays 0
     * when that key is absent, and 0 is then sent to the server.
     */
    private int UserID;
    /**
     * Course ID from the "ClassId" extra; it is 0 when no extras were passed.
     */
    private int classId;
    /**
     * Replaced by the parsed server response in ClassTypeTask.doInBackground before onPostExecute
     * reads its code and body.
     */
    private ClassClassTypeBean classTypeBean = new ClassClassTypeBean();
    private Context context;
    private View HeaderView;
    /**
     * 价格
     */
    private TextView header_price;
    /**
     * 链接
     */
    private String imageUrl;
    /**
     * 内容
     */
    private String title;
    /**
     * 价格
     */
    private String price;
    /**
     * 类型
     */
    private String type;

    /**
     * 课程的滚动列表recyclerview
     */
    private RecyclerView class_list;

    /**
     * Holds exactly one element, the whole class-type response, and is built only after a
     * successful load.
     */
    private ArrayList<ClassClassTypeBean> mList;
    private String fromWhere;

    private Button addcartBtn;
    private Button gobuyBtn;
    private ArrayList<AddClassCartPackageBean> AddCartList;
    /**
     * Overwritten with the server reply in AddCartAndBuyTask; onPostExecute reads its code,
     * message and cart ID.
     */
    private AddClassCartPackageBean AddClassCartPackage = new AddClassCartPackageBean();
    /**
     * 1=加入购物车
     * 2=立即购买
     */
    private int buyway;
    /**
     * Chosen class-type ID, written only by the ReturnId handler when the adapter posts what=0. It
     * stays 0 until then, and every submit path treats 0 as "not chosen" and shows a toast instead
     * of sending a request.
     */
    private int ClassType_PKID;
    //班制售价
    private String Sale_price;

    /**
     * requestWindowFeature must run before setContentView, because Android rejects window feature
     * requests once content is added. With no network, nothing loads, initView never runs and the
     * two buttons get no click listener, so only the back arrow works.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_class_add_cart);
        context = CourseClassAddCartActivity.this;
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // When there are no extras, the fields below keep their defaults: classId 0 and null
        // strings.
        Bundle bundle = getIntent().getExtras();//接收课程IDimageUrl,
        if (bundle != null) {
            //拿到课程classID
            classId = bundle.getInt("ClassId");
            Log.i("ClassId ---- >  ", classId + "");
            imageUrl = bundle.getString("imageUrl");
            title = bundle.getString("title");
            price = bundle.getString("price");
            type = bundle.getString("type");
            fromWhere = bundle.getString("from_where");
        }
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        // Only onScroll does work: it publishes through the shared static PublicStaticClass.IsTop
        // whether the page is at its very top, e.g. scrollY 0 gives true and scrollY 15 gives
        // false. The other callbacks are empty.
        final MyScrollView twoScrollView = (MyScrollView) findViewById(R.id.twoScrollview);
        twoScrollView.setScrollListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollToBottom() {
            }

            @Override
            public void onScrollToTop() {
            }

            @Override
            public void onScroll(int scrollY) {
                if (scrollY == 0) {
                    PublicStaticClass.IsTop = true;
                } else//如果滑动到其它区域，把改标识符置为false
                    PublicStaticClass.IsTop = false;
            }

            @Override
            public void notBottom() {
            }
        });
        if (httpUtils.isNetworkConnected(this)) {
            initData();
        }
    }

    /**
     * 获取班制列表
     */
    private void initData() {
        // The request runs off the main thread, and the list is built later in onPostExecute on
        // the main thread.
        ClassTypeTask classTypeTask = new ClassTypeTask();
        classTypeTask.execute();
    }

    /**
     * Called only from ClassTypeTask.onPostExecute after a successful load, because the adapter
     * needs mList. header_price is looked up before the adapter is created, so the ReturnId
     * handler has a view to write into if the adapter posts a price.
     */
    private void initView() {
        //初始化headerview
        ImageView header_im = (ImageView) findViewById(R.id.header_im);
        GlideUtil.loadRoundImage(this, header_im, imageUrl, R.drawable.item_studyhome_img,
                R.drawable.item_studyhome_img, 5);

        TextView header_content = (TextView) findViewById(R.id.header_content);
        header_price = (TextView) findViewById(R.id.header_price);

        header_content.setText(title);
        header_price.setText(price);

        //课程列表
        class_list = (RecyclerView) findViewById(R.id.class_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        class_list.setLayoutManager(mLayoutManager);
        // The list does not take part in nested scrolling, so the enclosing MyScrollView drives
        // scrolling of the page.
        class_list.setNestedScrollingEnabled(false);
        // ReturnId is the channel back from the adapter: what=0 carries the selected class-type ID
        // and what=1 a sale price string.
        ClassCourseRecyclerAdapter typeAdapter = new ClassCourseRecyclerAdapter(CourseClassAddCartActivity.this, mList,ReturnId);
        class_list.setAdapter(typeAdapter);

        // Listeners are attached here rather than in onCreate, so purchase actions become possible
        // only after the class types have loaded.
        addcartBtn = (Button) findViewById(R.id.addcartBtn);
        gobuyBtn = (Button) findViewById(R.id.gobuyBtn);
        addcartBtn.setOnClickListener(this);
        gobuyBtn.setOnClickListener(this);

    }

    /**
     * Both purchase buttons apply the same checks and differ in the buyway they pass on (1 adds to
     * the cart, 2 buys now); add-to-cart also refuses a course whose type extra is "live". The
     * state checked lives in static fields of ClassCourseRecyclerAdapter set by the list, plus
     * ClassType_PKID from the handler. If the network is down at the moment of the check, the
     * click does nothing and shows no message.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_back:
            finish();
            break;

        case R.id.addcartBtn://加入购物车
            // The type comes from the intent extra and is checked before any selection state.
            if ("live".equals(type)) {
                Toast.makeText(CourseClassAddCartActivity.this, "直播课程无法加入购物车", Toast.LENGTH_SHORT).show();
            } else {
                // If msgExameClick and msgTypeClick are both set, the selection counts as made;
                // otherwise the else branch requires msgStudyPlan before going further.
                if (ClassCourseRecyclerAdapter.msgExameClick && ClassCourseRecyclerAdapter.msgTypeClick) {//之前点没点过
                    //不是直播
                    if ("在线".equals(ClassCourseRecyclerAdapter.ClickType)) {//在线
                        if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                            Log.i("最后确认的classid == ", ClassType_PKID + "");
                            // A nonzero ID means the adapter has posted a class type through
                            // ReturnId; e.g. after a what=0 message carrying 57, this check passes
                            // and the request goes out with 57.
                            if (ClassType_PKID != 0) {
                                if (ClassCourseRecyclerAdapter.NewProduct == 1) {
                                    if (ClassCourseRecyclerAdapter.msgStudyPlan == true) {
                                        addCartAndBuy(1);
                                    } else {//没选学习计划
                                        Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    addCartAndBuy(1);
                                }
                            } else {
                                Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else if ("live".equals(type)) {
                        if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                            Log.i("最后确认的classid == 222 ", ClassType_PKID + "");
                            if (ClassType_PKID != 0) {
                                addCartAndBuy(1);
                            } else {
                                Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~~", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {//离线
                        Log.i("live -- ", " dizhi " + ClassCourseRecyclerAdapter.msgAddressClick);
                        if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                            Log.i("最后确认的classid == 222 ", ClassType_PKID + "");
                            if (ClassType_PKID != 0) {
                                addCartAndBuy(1);
                            } else {
                                Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~~", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    // Reached when the exam and type flags are not both set; msgStudyPlan alone
                    // then opens the same per-ClickType checks as above.
                    if (ClassCourseRecyclerAdapter.msgStudyPlan) {
                        if ("在线".equals(ClassCourseRecyclerAdapter.ClickType)) {//在线
                            if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                                Log.i("最后确认的classid == ", ClassType_PKID + "");
                                if (ClassType_PKID != 0) {
                                    if (ClassCourseRecyclerAdapter.NewProduct == 1) {
                                        if (ClassCourseRecyclerAdapter.msgStudyPlan == true) {
                                            addCartAndBuy(1);
                                        } else {
                                            Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        addCartAndBuy(1);
                                    }
                                } else {
                                    Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else if ("live".equals(type)) {
                            if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                                Log.i("最后确认的classid == 222 ", ClassType_PKID + "");
                                if (ClassType_PKID != 0) {
                                    addCartAndBuy(1);
                                } else {
                                    Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~~", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {//离线
                            Log.i("live -- ", " dizhi " + ClassCourseRecyclerAdapter.msgAddressClick);
                            if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                                Log.i("最后确认的classid == 222 ", ClassType_PKID + "");
                                if (ClassType_PKID != 0) {
                                    addCartAndBuy(1);
                                } else {
                                    Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~~", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {//提示用户先在学习计划中选择班制
                        // This toast ends in "!!", unlike the "~" and "~~" toasts for a missing
                        // class-type ID, so the two failure cases look different to the user.
                        Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成!!", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            break;

        case R.id.gobuyBtn://立即购买
            // Same decision tree as add-to-cart but without the "live" refusal, so a live course
            // can still be bought directly. Each accepted path calls addCartAndBuy(2).
            if (ClassCourseRecyclerAdapter.msgExameClick && ClassCourseRecyclerAdapter.msgTypeClick) {//点没点
                //不是直播
                if ("在线".equals(ClassCourseRecyclerAdapter.ClickType)) {//在线
                    if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                        Log.i("最后确认的classid == ", ClassType_PKID + "");
                        if (ClassType_PKID != 0) {
                            if (ClassCourseRecyclerAdapter.NewProduct == 1) {
                                if (ClassCourseRecyclerAdapter.msgStudyPlan == true) {
                                    addCartAndBuy(2);
                                } else {//没选学习计划
                                    Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                addCartAndBuy(2);
                            }
                        } else {
                            Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else if ("live".equals(type)) {
                    if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                        Log.i("最后确认的classid == 222 ", ClassType_PKID + "");
                        if (ClassType_PKID != 0) {
                            addCartAndBuy(2);
                        } else {
                            Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~~", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {//离线
                    Log.i("live -- ", " dizhi " + ClassCourseRecyclerAdapter.msgAddressClick);
                    if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                        Log.i("最后确认的classid == 222 ", ClassType_PKID + "");
                        if (ClassType_PKID != 0) {
                            addCartAndBuy(2);
                        } else {
                            Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~~", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {//没点
                if (ClassCourseRecyclerAdapter.msgStudyPlan) {
                    if ("在线".equals(ClassCourseRecyclerAdapter.ClickType)) {//在线
                        if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                            Log.i("最后确认的classid == ", ClassType_PKID + "");
                            if (ClassType_PKID != 0) {
                                if (ClassCourseRecyclerAdapter.NewProduct == 1) {
                                    if (ClassCourseRecyclerAdapter.msgStudyPlan == true) {
                                        addCartAndBuy(2);
                                    } else {//没选学习计划
                                        Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    addCartAndBuy(2);
                                }
                            } else {
                                Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else if ("live".equals(type)) {
                        if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                            Log.i("最后确认的classid == 222 ", ClassType_PKID + "");
                            if (ClassType_PKID != 0) {
                                addCartAndBuy(2);
                            } else {
                                Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~~", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {//离线
                        Log.i("live -- ", " dizhi " + ClassCourseRecyclerAdapter.msgAddressClick);
                        if (httpUtils.isNetworkConnected(CourseClassAddCartActivity.this)) {
                            Log.i("最后确认的classid == 222 ", ClassType_PKID + "");
                            if (ClassType_PKID != 0) {
                                addCartAndBuy(2);
                            } else {
                                Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成~~", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {//提示用户先在学习计划中选择班制
                    Toast.makeText(CourseClassAddCartActivity.this, "请确认班级信息是否选择完成!!", Toast.LENGTH_SHORT).show();
                }

            }
            break;

        default:
            break;
        }

    }

    /**
     * 添加购物车
     * @param buyway 1=加入购物车 2=立即购买
     */
    private void addCartAndBuy(int buyway) {
        // A new task is created on each call because an AsyncTask instance can run only once;
        // repeated taps each send their own request.
        AddCartAndBuyTask addCartTask = new AddCartAndBuyTask();
        addCartTask.execute(buyway);
    }

    /**
     * Sends the add-cart request with user, course, chosen class type and buyway, then routes by
     * buyway on the main thread.
     */
    class AddCartAndBuyTask extends AsyncTask<Integer, Void, Void> {

        @Override
        protected Void doInBackground(Integer... params) {
            // buyway is stored in the field so onPostExecute, which receives no parameter for it,
            // can branch on it; AsyncTask makes this background write visible there.
            buyway = params[0];
            // Mode 0 is MODE_PRIVATE. The user ID is read again on every request instead of
            // cached, so it reflects the current login preferences.
            SharedPreferences LoginPre = getSharedPreferences("JCLogin", 0);
            if (LoginPre != null && !"".equals(LoginPre)) {
                UserID = LoginPre.getInt("S_ID", 0);
            }

            // Blocking network call on the background thread; its result replaces the shared
            // AddClassCartPackage that onPostExecute reads.
            AddClassCartPackage = httpUtils.getAddClassCart(Const.URL + "api/order/addclasscart/v500", UserID, classId,
                    ClassType_PKID, buyway);

            return null;
        }

        @Override
        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // 100 is the only code treated as success; any other code shows the server's message
            // through the base class's showToastDialog.
            if (100 == AddClassCartPackage.getCode()) {

                //回掉成功 就可以进购物车了
                if (1 == buyway) {
                    // Add-to-cart finishes this activity after opening the cart, so pressing back
                    // does not return here.
                    Intent intent = new Intent(CourseClassAddCartActivity.this, MyShoppingCartActivity.class);
                    startActivity(intent);
                    finish();

                } else if (2 == buyway) {
                    // Buy-now leaves this activity open under the settlement screen and passes the
                    // cart ID as a string extra, e.g. 312 becomes "312" under key "cartIdStr".
                    int cartIdStr = AddClassCartPackage.getBody().getCartId();//拿到购车id
                    Intent intent = new Intent(CourseClassAddCartActivity.this, OrderSettlementActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cartIdStr", cartIdStr + "");
                    intent.putExtras(bundle);
                    startActivity(intent);

                }

            } else {
                showToastDialog(context, AddClassCartPackage.getMessage());
            }

        }

    }

    /**
     * Loads the class-type list for classId; its success path is the only caller of initView.
     */
    class ClassTypeTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            SharedPreferences LoginPre = getSharedPreferences("JCLogin", 0);
            if (LoginPre != null && !"".equals(LoginPre)) {
                UserID = LoginPre.getInt("S_ID", 0);
            }

            classTypeBean = httpUtils.getclassclasstypelist(Const.URL + "api/class/getclassclasstypelist/v500",
                    UserID, classId);

            return null;
        }

        @Override
        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (100 == classTypeBean.getCode()) {

                // When the list is null, nothing is built and no message is shown, so the page
                // stays without a list and without working buttons.
                if (!"".equals(classTypeBean.getBody().getClassTypeList())
                        && classTypeBean.getBody().getClassTypeList() != null) {
                    mList = new ArrayList<>();
                    // The adapter gets the whole response object as its single element rather than
                    // the individual class types.
                    mList.add(classTypeBean);

                    //开始加载课程列表
                    initView();
                }

            } else {
                // On a server error only the message is shown; initView never runs.
                showToastDialog(context, classTypeBean.getMessage());
            }

        }

    }

    /**
     * Returns 0; this activity sets its layout directly with setContentView in onCreate.
     */
    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    /**
     * Returns 0 for the same reason: the layout is set in onCreate.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    //获取班制
    private Handler ReturnId = new Handler() {
        // Runs on the main thread where the handler was created, so it may update header_price.
        // The what=0 cast requires the adapter to send a boxed Integer, otherwise it throws
        // ClassCastException.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 0:
                ClassType_PKID = (int) msg.obj;
                Log.i("ClassType_PKID === > ", ClassType_PKID + "");
                break;

            case 1://拿到价格
                // A null or empty price leaves the header showing the price from the intent extra;
                // a value such as "199.00" replaces it.
                Sale_price = (String) msg.obj;
                if (!"".equals(Sale_price) && Sale_price != null) {
                    header_price.setText(Sale_price);
                }

                break;
            }
        }

    };

}
