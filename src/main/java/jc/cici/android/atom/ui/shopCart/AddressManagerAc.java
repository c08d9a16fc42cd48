/*
 * Lists the signed-in user's saved delivery addresses and, when the "from" extra is "ensureOrder",
 * hands the tapped address back to the caller. Each onResume runs initData, which posts a signed
 * JSON request and refills the shared addressList on the main thread. The inner AddressAdapter
 * reads that same list, so the list is changed in place and then followed by notifyDataSetChanged.
 * A row tap goes through onAddressChosen, which subclasses can override, and addressResult packs
 * the chosen address into the result Intent.
 */
package jc.cici.android.atom.ui.shopCart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.bean.AddressBean;
import jc.cici.android.atom.bean.AddressManagerBean;
import jc.cici.android.atom.bean.CommonBean;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.common.Global;
import jc.cici.android.atom.http.HttpPostService;
import jc.cici.android.atom.http.RetrofitOKManager;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.view.EmptyRecyclerView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址管理：列出用户的地址；从确认订单进入（from 为 ensureOrder）时，点选一个地址带回（结果码2）
 */
public class AddressManagerAc extends BaseActivity {
    Toolbar title_layout;
    RelativeLayout back_layout;
    TextView title_txt;
    RelativeLayout share_layout;
    TextView register_txt;
    Button moreBtn;
    Button search_Btn;
    EmptyRecyclerView recyclerView;
    ImageView emptyView;
    Button addAddress_btn;

    /**
     * Holds the "from" extra. Only the exact value "ensureOrder" turns on picking; null or any
     * other value leaves rows display-only. It is protected so subclasses can test the same
     * condition.
     */
    protected String from;
    /**
     * This is the only list the adapter reads. It is refilled with clear and addAll rather than
     * reassigned, so the adapter keeps the same object.
     */
    private ArrayList<AddressBean> addressList = new ArrayList<>();
    private AddressAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestNoTitle();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        from = getIntent().getStringExtra("from");
        back_layout.setVisibility(View.VISIBLE);
        // The constant is compared first, so a missing extra (null from) gives the plain title
        // instead of throwing.
        title_txt.setText("ensureOrder".equals(from) ? "选择收货地址" : "收货地址");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从添加地址页返回时重新获取
        initData();
    }

    /**
     * Called from onResume, so it also runs on first show and again after returning from
     * AddAddressAc. That return is how a newly added address appears.
     */
    private void initData() {
        showLoadingDialog(this);
        Retrofit retrofit = RetrofitOKManager.getinstance().doBaseRetrofit(Global.BASE_URL);
        HttpPostService httpPostService = retrofit.create(HttpPostService.class);
        JSONObject obj = new JSONObject();
        CommParam commParam = new CommParam(this);
        try {
            obj.put("userId", commParam.getUserId());
            obj.put("appName", commParam.getAppname());
            obj.put("client", commParam.getClient());
            obj.put("timeStamp", commParam.getTimeStamp());
            // Signs the request with an MD5 of userId, then timeStamp, then a fixed suffix. It
            // uses the same getters whose values are put into the body above.
            obj.put("oauth", ToolUtils.getMD5Str(commParam.getUserId() + commParam.getTimeStamp() + "YOUR_OAUTH_SALT"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        Observable<CommonBean<AddressManagerBean>> observable = httpPostService.getAddressListInfo(body);
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext and
        // onError can touch the adapter and show a Toast directly.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonBean<AddressManagerBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // onCompleted does nothing, so the loading dialog must be dismissed here and in
                // onNext.
                dismissLoadingDialog();
                Toast.makeText(AddressManagerAc.this, "网络请求异常,请退出重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(CommonBean<AddressManagerBean> addressManagerBeanCommonBean) {
                dismissLoadingDialog();
                // Code 100 means success. Any other code shows the server message and leaves the
                // current list untouched.
                if (100 == addressManagerBeanCommonBean.getCode()) {
                    // Clearing first makes a repeated reload replace the rows instead of appending
                    // duplicates. A null address list from the server leaves the list empty.
                    addressList.clear();
                    if (addressManagerBeanCommonBean.getBody().getAddressList() != null) {
                        addressList.addAll(addressManagerBeanCommonBean.getBody().getAddressList());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(AddressManagerAc.this, addressManagerBeanCommonBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 选中一个地址：从确认订单进入时把地址带回
     */
    protected void onAddressChosen(AddressBean bean) {
        if ("ensureOrder".equals(from)) {
            // Result code 2 is the value the caller has to check. Finishing right after delivers
            // the result and closes the picker.
            setResult(2, addressResult(bean));
            finish();
        }
    }

    /**
     * Copies id, name, province, city, detail and mobile into the extras. The mobile number goes
     * under the key "phone", so the receiver must read "phone".
     */
    protected Intent addressResult(AddressBean bean) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("addressPKID", bean.getAddressPKID());
        bundle.putString("addressName", bean.getAddressName());
        bundle.putString("addressProvince", bean.getAddressProvince());
        bundle.putString("addressCity", bean.getAddressCity());
        bundle.putString("addressDetail", bean.getAddressDetail());
        bundle.putString("phone", bean.getAddressMobile());
        data.putExtras(bundle);
        return data;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.addAddress_btn:
                // Opens the add page without waiting for a result; the list refreshes through
                // onResume when the user comes back.
                openActivity(AddAddressAc.class);
                break;
        }
    }

    /**
     * Reads addressList from the enclosing activity directly, so getItemCount and onBindViewHolder
     * always see the latest refill.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {
        private Context context;

        AddressAdapter(Context context) {
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_manager, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final AddressBean bean = addressList.get(position);
            holder.nameTxt.setText(bean.getAddressName());
            holder.phoneTxt.setText(bean.getAddressMobile());
            // Province, city and detail are joined with no separator: "A", "B" and "C" show as
            // "ABC".
            holder.addressTxt.setText(bean.getAddressProvince() + bean.getAddressCity() + bean.getAddressDetail());
            // The default tag shows only when getAddressIsDefault is exactly 1; any other value
            // hides it.
            holder.defaultTxt.setVisibility(bean.getAddressIsDefault() == 1 ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind, so a recycled holder always reports the
            // bean of the row it now shows.
            holder.itemView.setOnClickListener(v -> onAddressChosen(bean));
        }

        @Override
        public int getItemCount() {
            return addressList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView nameTxt;
            TextView phoneTxt;
            TextView addressTxt;
            TextView defaultTxt;

            MyViewHolder(View itemView) {
                super(itemView);
                nameTxt = (TextView) itemView.findViewById(R.id.addressUserName_txt);
                phoneTxt = (TextView) itemView.findViewById(R.id.addressPhone_txt);
                addressTxt = (TextView) itemView.findViewById(R.id.addressDetail_txt);
                defaultTxt = (TextView) itemView.findViewById(R.id.addressDefault_txt);
            }
        }
    }
}
