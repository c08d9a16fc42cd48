/*
 * Shows the classes of a course package and lets the user pick one class type per class, then adds
 * the whole selection to the cart or buys it straight away. onCreate reads the package details
 * from the Intent extras and, when online, initData asks the server for the package's product
 * list. A success response stores that list in bean and calls initView, which builds the list, the
 * header and the button listeners. onClick then reads the choices back from J_RecyclerAdapter's
 * static fields, dedupes them and checks them. Only then does addCartAndBuy start
 * AddCartAndBuyTask, which posts the selection and opens either the shopping cart or order
 * settlement.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bellazo.bean.AddClassCartPackageBean;
import cn.bellazo.bean.Const;
import cn.bellazo.bean.PackageClassTypeBean;
import cn.bellazo.bean.PackageProduct;
import cn.bellazo.courseinfo.course_adapter.J_RecyclerAdapter;
import cn.bellazo.utils.HttpPostServer;
import cn.bellazo.utils.HttpUtils;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lling.photopicker.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.common.Global;
import jc.cici.android.atom.http.RetrofitOKManager;
import jc.cici.android.atom.ui.NewOrder.activity.OrderSettlementActivity;
import jc.cici.android.atom.utils.GlideUtil;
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
 *套餐加入购物车
 */
public class CoursePackageAddCartActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private HttpUtils httpUtils = new HttpUtils();
    private RecyclerView meal_list;
    /**
     * packtype and packId come from the extras and UserID from the JCLogin preferences. buyway is
     * set by the background task: 1 means add to cart and 2 means buy now.
     */
    private int packtype,packId,UserID,buyway;
    /**
     * All of these except fromWhere come from the launching Intent; fromWhere is read but not used
     * anywhere here.
     */
    private String packlist,imageUrl,title,priceMin,priceMax,fromWhere;
    private TextView header_price;
    /**
     * Product rows from the package class type response; set only after a code 100 reply with a
     * non-null list, before initView runs.
     */
    private ArrayList<PackageClassTypeBean.ProductList> bean;
    private J_RecyclerAdapter typeAdapter;
    private Button addcartBtn,gobuyBtn;
    private ImageView iv_back;
    /**
     * Rebuilt on every button press with at most one entry per adapter row, then deduplicated; the
     * background task reads it as the request payload.
     */
    private ArrayList<PackageProduct> packageProductList;
    private PackageProduct packageProduct;
    private Set<PackageProduct> HashSet;
    /**
     * Kept so onDestroy can cancel the class type request if it is still in flight.
     */
    private Subscription subscription;
    /**
     * Kept so addCartAndBuy can tell whether a previous add or buy request is still running.
     */
    private AddCartAndBuyTask addCartTask;
    /**
     * Passed to J_RecyclerAdapter in initView.
     */
    private Handler ReturnId = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case 1:

                    break;
            }
        }
    };

    /**
     * Returns 0 because onCreate sets the layout itself with setContentView.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires requestWindowFeature before any content is set, so it must stay ahead
        // of super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_package_add_cart);
        context = this;
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        // Without extras the fields stay at their defaults (0 or null). setHeader calls
        // priceMin.equals, so it needs priceMin to be set.
        Bundle b = this.getIntent().getExtras();
        if (b !=null){
            packtype = b.getInt("packtype");
            packId = b.getInt("packId");
            packlist = b.getString("packlist");
            imageUrl = b.getString("imageUrl");
            title = b.getString("title");
            priceMin = b.getString("priceMin");
            priceMax = b.getString("priceMax");
            fromWhere = b.getString("from_where");
        }
        // Offline, nothing is requested and initView never runs, so the screen keeps its bare
        // layout with no listeners wired.
        if (httpUtils.isNetworkConnected(this)){
            initData();
        }
    }
    /**
     * Shows the loading dialog and posts commParam's JSON to getPackageClassType. Every path
     * through onError and onNext dismisses the dialog again.
     */
    private void initData(){
        showLoadingDialog(this);
        RetrofitOKManager manager = RetrofitOKManager.getinstance();
        Retrofit retrofit = manager.doBaseRetrofit(Global.BASE_URL);

        HttpPostServer service = retrofit.create(HttpPostServer.class);
        RequestBody body = commParam();

        Observable<CommonBean<PackageClassTypeBean>> observable = service.getPackageClassType(body);

        // The network call runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly.
        subscription = observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonBean<PackageClassTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        Toast.makeText(CoursePackageAddCartActivity.this, "网络异常，请返回重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(CommonBean<PackageClassTypeBean> packageClassTypeBean) {
                        // 100 is the success code. Any other code gets the same toast as a network
                        // error.
                        if (100 == packageClassTypeBean.getCode()){
                            dismissLoadingDialog();
                            LogUtils.e("班级信息", new Gson().toJson(packageClassTypeBean).toString());
                            // Only a non-null product list gets stored in bean and builds the
                            // screen. A null list shows the dialog saying the course has been
                            // taken down.
                            if (!"".equals(packageClassTypeBean.getBody().getProductList())&&packageClassTypeBean.getBody().getProductList()!=null){
                                bean = packageClassTypeBean.getBody().getProductList();
                                initView();
                            }else {
                                showToastDialog(CoursePackageAddCartActivity.this,"该课程已下架",false,true);
                            }

                        } else {
                            dismissLoadingDialog();
                            Toast.makeText(CoursePackageAddCartActivity.this, "网络异常，请返回重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds the JSON body shared by the class type request: user id, app and client fields,
     * timestamp, an oauth hash, the package id and, sometimes, the class id list.
     */
    private RequestBody commParam() {

        JSONObject obj = new JSONObject();

        CommParam commParam = new CommParam(this);

        // UserID stays 0, or keeps its last value, if the preferences hold no S_ID.
        SharedPreferences LoginPre = getSharedPreferences("JCLogin", Context.MODE_PRIVATE);

        if ((null != LoginPre) & (!"".equals(LoginPre))) {
            UserID = LoginPre.getInt("S_ID", 0);
        }

        try {
            obj.put("userId", UserID);
            obj.put("appName", commParam.getAppname());
            obj.put("client", commParam.getClient());
            obj.put("timeStamp", commParam.getTimeStamp());
            // oauth is the MD5 of the CommParam user id, then the timestamp, then a fixed suffix
            // string, joined in that order. The timestamp is read twice, here and above.
            obj.put("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT"));
            obj.put("packageid",packId);
            // classidlist is sent only for a nonzero packtype and a packlist that is not empty;
            // packtype 0 sends just the package id.
            if (packtype!=0&&!"".equals(packlist)){
                obj.put("classidlist",packlist);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A JSON put failure is only printed, so the body is still sent with whatever keys were
        // added before it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        LogUtils.i("套餐选择", obj.toString());

        return body;
    }
    /**
     * Runs only after bean is filled. The adapter must exist before setHeader, which attaches the
     * header to it.
     */
    private void initView(){
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        meal_list = (RecyclerView) findViewById(R.id.meal_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        meal_list.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off, which suits a list placed inside another scrolling
        // parent.
        meal_list.setNestedScrollingEnabled(false);
        meal_list.setHasFixedSize(true);
        typeAdapter = new J_RecyclerAdapter(this, bean ,ReturnId);
        meal_list.setAdapter(typeAdapter);
        setHeader(meal_list);
        addcartBtn = (Button) findViewById(R.id.addcartBtn);
        addcartBtn.setOnClickListener(this);
        gobuyBtn = (Button) findViewById(R.id.gobuyBtn);
        gobuyBtn.setOnClickListener(this);
    }
    /**
     * The header is inflated with the RecyclerView as parent but not attached (false), so the
     * adapter can place it as its header row.
     */
    private void setHeader(RecyclerView view){
        View header = LayoutInflater.from(this).inflate(R.layout.meal_list_header, view, false);
        typeAdapter.setHeaderView(header);
        ImageView header_im = (ImageView)header.findViewById(R.id.header_im);
        TextView header_content = (TextView)header.findViewById(R.id.header_content);
        header_price = (TextView)header.findViewById(R.id.header_price);
        header_content.setText(title);
        // Equal prices show one value; otherwise a range, e.g. priceMin "99" and priceMax "199"
        // give "99 - 199".
        if (priceMin.equals(priceMax)){
            header_price.setText(priceMax);
        }else {
            header_price.setText(priceMin+" - "+priceMax);
        }
        GlideUtil.loadRoundImage(this,header_im,imageUrl,R.drawable.item_studyhome_img,
                R.drawable.item_studyhome_img,5);
    }

    @Override
    public void onClick(View v) {

        // Both purchase buttons gather the same selection and pass the same checks, and differ
        // only in the buyway they pass (1 cart, 2 buy now).
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.addcartBtn:
                // 加入购物车

                packageProductList = new ArrayList<>();
                Gson s = new Gson();

                // Walks every product row in the adapter's static mData and each row's class
                // types, keeping only the chosen ones.
                for (int i = 0;i<J_RecyclerAdapter.mData.size();i++){
                    // add becomes false after the first chosen type, so each row adds at most one
                    // product. If types 1 and 3 of a row are both chosen, only type 1 is taken.
                    boolean add = true;
                    for (int j = 0;j<J_RecyclerAdapter.mData.get(i).getClassTypeList().size();j++){
                        if (J_RecyclerAdapter.mData.get(i).getClassTypeList().get(j).isChoose()&&add){
                            //获取班级信息id和班级样式信息,,并且去重保存
                            int classid = J_RecyclerAdapter.mData.get(i).getClassInfo().getClass_PKID();
                            int kid = J_RecyclerAdapter.mData.get(i).getLink_PKID();
                            int classtypeId = J_RecyclerAdapter.mData.get(i).getClassTypeList().get(j).getClassType_PKID();
                            int classBuyType = J_RecyclerAdapter.mData.get(i).getClassTypeList().get(j).getClassType_Type();
                            packageProduct = new PackageProduct();
                            packageProduct.setKid(kid);
                            packageProduct.setClassId(classid);
                            packageProduct.setClassTypeId(classtypeId);
                            packageProduct.setBuyType(classBuyType);
                            packageProductList.add(packageProduct);
                            Log.i("整合数据之后 -- ",""+s.toJson(packageProductList).toString());
                            add = false;
                        }
                    }
                }
                // Passing through a HashSet drops entries that PackageProduct's equals and
                // hashCode treat as equal. It does not keep the list's order.
                packageProductList = new ArrayList<>(new HashSet<PackageProduct>(packageProductList));
                Log.i("去重复之后 -- ",""+s.toJson(packageProductList).toString());

                // Needs both adapter flags true and one product per row. With 3 rows and choices
                // in only rows 0 and 2 the size is 2, not 3, so the toast is shown.
                if (J_RecyclerAdapter.J_msgExameClick&&J_RecyclerAdapter.J_msgTypeClick&&packageProductList.size() ==bean.size()){
                    // The "在线" class type takes the online branch. Any other ClickType goes down
                    // the address branch.
                    if ("在线".equals(J_RecyclerAdapter.ClickType)){
                        if (httpUtils.isNetworkConnected(CoursePackageAddCartActivity.this)) {
                            if (!"".equals(packageProductList)&&packageProductList!=null){
                                // When NewProductJ is 1 the J_msgplanClick flag must also be true.
                                // Any other value skips that check.
                                if (J_RecyclerAdapter.NewProductJ==1){
                                    if (J_RecyclerAdapter.J_msgplanClick){
                                        addCartAndBuy(1);
                                    }else {
                                        Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成!", Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    addCartAndBuy(1);
                                }
                            }else {
                                Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }else{
                        // The address branch goes on either when J_msgAddressClick is set or when
                        // the adapter's addressList is empty. A non-empty address list with no
                        // selection shows the toast.
                        if (J_RecyclerAdapter.J_msgAddressClick){
                            if (httpUtils.isNetworkConnected(CoursePackageAddCartActivity.this)) {
                                if (!"".equals(packageProductList)&&packageProductList!=null){
                                    addCartAndBuy(1);
                                }else{
                                    Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成!", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }else {
                            // An empty address list lets the order continue without an address
                            // choice.
                            if (J_RecyclerAdapter.addressList.size() ==0){
                                if (httpUtils.isNetworkConnected(CoursePackageAddCartActivity.this)) {
                                    if (!"".equals(packageProductList)&&packageProductList!=null){
                                        addCartAndBuy(1);
                                    }else {
                                        Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }else {
                                Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }else {
                    Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成", Toast.LENGTH_SHORT).show();
                }

                break;
            // Same collection and checks as the cart branch, but the row count comes from
            // J_RecyclerAdapter.mData rather than bean, and the request uses buyway 2.
            case R.id.gobuyBtn:
                // 立即购买
                packageProductList = new ArrayList<>();
                Gson ss = new Gson();

                for (int i = 0;i<J_RecyclerAdapter.mData.size();i++){
                    boolean add = true;
                    for (int j = 0;j<J_RecyclerAdapter.mData.get(i).getClassTypeList().size();j++){
                        if (J_RecyclerAdapter.mData.get(i).getClassTypeList().get(j).isChoose()&&add){
                            //获取班级信息id和班级样式信息,,并且去重保存
                            int classid = J_RecyclerAdapter.mData.get(i).getClassInfo().getClass_PKID();
                            int kid = J_RecyclerAdapter.mData.get(i).getLink_PKID();
                            int classtypeId = J_RecyclerAdapter.mData.get(i).getClassTypeList().get(j).getClassType_PKID();
                            int classBuyType = J_RecyclerAdapter.mData.get(i).getClassTypeList().get(j).getClassType_Type();
                            packageProduct = new PackageProduct();
                            packageProduct.setKid(kid);
                            packageProduct.setClassId(classid);
                            packageProduct.setClassTypeId(classtypeId);
                            packageProduct.setBuyType(classBuyType);
                            packageProductList.add(packageProduct);
                            Log.i("整合数据之后 -- ",""+ss.toJson(packageProductList).toString());
                            add = false;
                        }
                    }
                }
                packageProductList = new ArrayList<>(new HashSet<PackageProduct>(packageProductList));
                Log.i("去重复之后 -- ",""+ss.toJson(packageProductList).toString());

                // The size check here uses mData.size(), so every adapter row needs its own chosen
                // class type.
                if (J_RecyclerAdapter.J_msgExameClick&&J_RecyclerAdapter.J_msgTypeClick&&packageProductList.size() ==J_RecyclerAdapter.mData.size()){
                    if ("在线".equals(J_RecyclerAdapter.ClickType)){
                        if (httpUtils.isNetworkConnected(CoursePackageAddCartActivity.this)) {
                            if (!"".equals(packageProductList)&&packageProductList!=null){
                                if (J_RecyclerAdapter.NewProductJ==1){
                                    if (J_RecyclerAdapter.J_msgplanClick){
                                        addCartAndBuy(2);
                                    }else {
                                        Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成!", Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    addCartAndBuy(2);
                                }
                            }else {
                                Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }else{
                        if (J_RecyclerAdapter.J_msgAddressClick){
                            if (httpUtils.isNetworkConnected(CoursePackageAddCartActivity.this)) {
                                if (!"".equals(packageProductList)&&packageProductList!=null){
                                    addCartAndBuy(2);
                                }else{
                                    Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成!", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }else {
                            if (J_RecyclerAdapter.addressList.size() ==0){
                                if (httpUtils.isNetworkConnected(CoursePackageAddCartActivity.this)) {
                                    if (!"".equals(packageProductList)&&packageProductList!=null){
                                        addCartAndBuy(2);
                                    }else {
                                        Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }else {
                                Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }else {
                    Toast.makeText(CoursePackageAddCartActivity.this, "请确认班级信息是否选择完成", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Filled by the background task and read in onPostExecute. It starts as an empty bean, not
     * null.
     */
    private AddClassCartPackageBean AddClassCartPackage = new AddClassCartPackageBean();//加入购物车返回数据


    /**
     * Ignores a press while an earlier task is pending or running, so a double tap sends one
     * request. A finished task is replaced with a new one, since an AsyncTask can run only once.
     */
    private void addCartAndBuy(int buyway) {
        if (addCartTask != null && addCartTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        addCartTask = new AddCartAndBuyTask();
        addCartTask.execute(buyway);
    }

    /**
     * Cancels the class type subscription so a late reply does not reach the views of a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Posts the selection off the main thread and then navigates on the main thread. The activity
     * fields buyway, UserID and AddClassCartPackage carry data between the two halves.
     */
    class AddCartAndBuyTask extends AsyncTask<Integer, Void, Void> {

        @Override
        protected Void doInBackground(Integer... params) {

            // Stored in the activity field so onPostExecute can choose where to go.
            buyway = params[0];
            // The user id is read again here, as commParam does, rather than reused.
            SharedPreferences LoginPre = getSharedPreferences("JCLogin", Context.MODE_PRIVATE);

            if ((null != LoginPre) & (!"".equals(LoginPre))) {
                UserID = LoginPre.getInt("S_ID", 0);
            }

            // Sends the package id, the buy mode and the deduplicated product list to the add
            // package cart endpoint. The result replaces AddClassCartPackage.
            AddClassCartPackage = httpUtils.getAddPackageCart(Const.URL + "api/order/addpackagecart/v500", UserID, packId, buyway, packageProductList );

            return null;
        }

        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // 100 means success. Any other code shows the server's message in a dialog and keeps
            // the screen open.
            if (100 == AddClassCartPackage.getCode()) {

                // Adding to the cart opens the shopping cart and closes this screen.
                if (1 == buyway) {
                    Intent intent = new Intent(CoursePackageAddCartActivity.this, MyShoppingCartActivity.class);
                    startActivity(intent);
                    finish();
                } else if (2 == buyway) {
                    String cartIdStr = AddClassCartPackage.getBody().getCartId() + "";
                    Intent intent = new Intent(CoursePackageAddCartActivity.this, OrderSettlementActivity.class);
                    Bundle b = new Bundle();
                    b.putString("cartIdStr", cartIdStr);
                    intent.putExtras(b);
                    startActivity(intent);
                }

            } else {
                showToastDialog(context,AddClassCartPackage.getMessage());
            }
        }
    }
}
