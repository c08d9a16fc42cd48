/*
 * Shows a popup with two horizontal rows of projects and four toggleable store-type buttons, and
 * reports every choice to the caller's Handler as Messages. Tapping a first-row project records
 * its CT_ID, sends what=5 with "ProjectId", and posts a request whose JSON reply replaces
 * productProjectBean2. That reply is routed through handler2, which clears the second-row
 * selection and refreshes both adapters. Tapping a second-row project sends the same what=5
 * message with its own CT_ID. The type buttons send what=4 with "StoreType" and keep their on/off
 * state only in their text colour.
 */
package jc.cici.android.atom.ui.Coupon.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.bellazo.bean.Const;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.CouponProductProjectBean;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

import razerdp.basepopup.BasePopupWindow;

public class SlideFromTopPopup2 extends BasePopupWindow {
    private RecyclerView xRecyclerView2;
    private InnerPopupAdapter2 adapter2;
    /**
     * Second-row data. InnerPopupAdapter2 reads this outer field on every bind, so replacing it
     * and calling adapter2.notifyDataSetChanged() is enough to show a new list.
     */
    private CouponProductProjectBean productProjectBean2;
    /**
     * Caller's Handler. It receives what=4 with a "StoreType" int from the type buttons and what=5
     * with a "ProjectId" int from either row.
     */
    private Handler handler;
    /**
     * Kept as an Activity rather than a plain Context because the click handlers need
     * runOnUiThread as well as resources.
     */
    private Activity context;
    /**
     * CT_ID of the highlighted first-row entry. It starts at 0, so an entry whose CT_ID is 0 is
     * drawn highlighted before any tap.
     */
    private int selected = 0;
    /**
     * CT_ID of the highlighted second-row entry, where 0 means none. InnerPopupAdapter2 checks for
     * 0 explicitly, and handler2 resets it to 0 whenever new second-row data arrives.
     */
    private int selected2 = 0;

    private TextView textPopupFromUpCommodity;
    /**
     * Message code handled by handler2 when a freshly fetched productProjectBean2 is ready.
     */
    private final static int UPDATAUI = 1;
    private InnerPopupAdapter adapter;
    private CouponProductProjectBean productProjectBean;

    /**
     * 用于返回数据给fragment
     *
     * @param context
     * @param productProjectBean
     */
    public SlideFromTopPopup2(Activity context, Handler handler, CouponProductProjectBean productProjectBean, CouponProductProjectBean productProjectBean2) {
        // Instance field initializers such as handler2 run only after this super call returns, and
        // before the statements below.
        super(context);
        this.context = context;
        this.handler = handler;
        this.productProjectBean = productProjectBean;
        this.productProjectBean2 = productProjectBean2;
        setBackPressEnable(false);
        setAlignBackground(true);

        // These ids are looked up in the layout that onCreateContentView inflates.
        TextView text_popup_from_up_commodity_type = findViewById(R.id.text_popup_from_up_commodity_type);
        final TextView textPopupFromUpCommodityTypeBook = findViewById(R.id.text_popup_from_up_commodity_type_book);
        final TextView textPopupFromUpCommodityTypePaper = findViewById(R.id.text_popup_from_up_commodity_type_paper);
        final TextView textPopupFromUpCommodityTypeEbook = findViewById(R.id.text_popup_from_up_commodity_type_ebook);
        final TextView textPopupFromUpCommodityTypeOther = findViewById(R.id.text_popup_from_up_commodity_type_other);
        textPopupFromUpCommodity = findViewById(R.id.text_popup_from_up_commodity);
        xRecyclerView = findViewById(R.id.xRecyclerView);
        xRecyclerView2 = findViewById(R.id.xRecyclerView2);
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xRecyclerView.setLayoutManager(layoutManager);
        adapter = new InnerPopupAdapter(context, handler, productProjectBean);
        xRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        //设置RecyclerView 布局
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        xRecyclerView2.setLayoutManager(layoutManager2);
        // The bean passed here is not stored; the adapter binds from the outer productProjectBean2
        // field instead.
        adapter2 = new InnerPopupAdapter2(context, handler, productProjectBean2);
        xRecyclerView2.setAdapter(adapter2);
        // Only the Other button is ever given a background, so all four start without one. The
        // toggle state is read from the text colour, so the layout's initial colours decide which
        // button starts as on.
        textPopupFromUpCommodityTypeBook.setBackground(null);
        textPopupFromUpCommodityTypePaper.setBackground(null);
        textPopupFromUpCommodityTypeEbook.setBackground(null);
        textPopupFromUpCommodityTypeOther.setBackground(null);
        // Book toggle. If its text already has the highlight colour it counts as on, so it sends
        // StoreType 0 and greys itself. Otherwise it sends StoreType 31, highlights itself and
        // greys the other three. This keeps at most one type highlighted; both branches post
        // what=4.
        textPopupFromUpCommodityTypeBook.setOnClickListener(v -> {
            if (textPopupFromUpCommodityTypeBook.getCurrentTextColor() == context.getResources().getColor(R.color.text_popup_from_top)) {
                Message message4 = new Message();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("StoreType", 0);
                message4.setData(bundle4);
                message4.what = 4;
                handler.sendMessage(message4);
                // Click listeners already run on the main thread, where runOnUiThread executes the
                // Runnable at once, so the recolouring follows straight after the message is
                // queued.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置样式
                        textPopupFromUpCommodityTypeBook.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    }
                });
            } else {
                Message message4 = new Message();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("StoreType", 31);
                message4.setData(bundle4);
                message4.what = 4;
                handler.sendMessage(message4);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置样式
                        textPopupFromUpCommodityTypeBook.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                        textPopupFromUpCommodityTypePaper.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypeEbook.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypeOther.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        // Other is the only button that can carry a background, so each path that
                        // selects a different type clears it.
                        textPopupFromUpCommodityTypeOther.setBackground(null);

                    }
                });
            }
        });

        //折页
        textPopupFromUpCommodityTypePaper.setOnClickListener(v -> {
            // Same toggle as Book, with code 33 when turning Paper on and 0 when turning it off.
            if (textPopupFromUpCommodityTypePaper.getCurrentTextColor() == context.getResources().getColor(R.color.text_popup_from_top)) {
                Message message4 = new Message();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("StoreType", 0);
                message4.setData(bundle4);
                message4.what = 4;
                handler.sendMessage(message4);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置样式
                        textPopupFromUpCommodityTypePaper.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));

                    }
                });
            } else {
                Message message4 = new Message();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("StoreType", 33);
                message4.setData(bundle4);
                message4.what = 4;
                handler.sendMessage(message4);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置样式
                        textPopupFromUpCommodityTypePaper.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                        textPopupFromUpCommodityTypeBook.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypeEbook.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypeOther.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypeOther.setBackground(null);
                    }
                });
            }
        });
        //电子书
        textPopupFromUpCommodityTypeEbook.setOnClickListener(v -> {
            // Same toggle, with code 32 for the e-book type and 0 when it is tapped while
            // highlighted.
            if (textPopupFromUpCommodityTypeEbook.getCurrentTextColor() == context.getResources().getColor(R.color.text_popup_from_top)) {
                Message message4 = new Message();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("StoreType", 0);
                message4.setData(bundle4);
                message4.what = 4;
                handler.sendMessage(message4);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置样式
                        textPopupFromUpCommodityTypeEbook.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));

                    }
                });
            } else {
                Message message4 = new Message();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("StoreType", 32);
                message4.setData(bundle4);
                message4.what = 4;
                handler.sendMessage(message4);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置样式
                        textPopupFromUpCommodityTypeEbook.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                        textPopupFromUpCommodityTypeBook.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypePaper.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypeOther.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypeOther.setBackground(null);
                    }
                });
            }
        });
        //其他
        textPopupFromUpCommodityTypeOther.setOnClickListener(v -> {
            // Toggle for Other with code 35. Turning it off also removes its background, since its
            // highlighted state is shown by both colour and drawable.
            if (textPopupFromUpCommodityTypeOther.getCurrentTextColor() == context.getResources().getColor(R.color.text_popup_from_top)) {
                Message message4 = new Message();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("StoreType", 0);
                message4.setData(bundle4);
                message4.what = 4;
                handler.sendMessage(message4);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置样式
                        textPopupFromUpCommodityTypeOther.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypeOther.setBackground(null);

                    }
                });
            } else {
                Message message4 = new Message();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("StoreType", 35);
                message4.setData(bundle4);
                message4.what = 4;
                handler.sendMessage(message4);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置样式
                        textPopupFromUpCommodityTypeOther.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                        // Only this button also gets a background when selected. Clearing it, or
                        // selecting another type, removes that background again.
                        textPopupFromUpCommodityTypeOther.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_blue_ground));
                        textPopupFromUpCommodityTypeBook.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypePaper.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        textPopupFromUpCommodityTypeEbook.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));

                    }
                });
            }
        });
    }

    /**
     * Returning null supplies no show animation for the popup.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * Returning null supplies no dismiss animation.
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Inflates the popup's content. This layout must contain every id the constructor looks up,
     * including both RecyclerViews.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_from_top2);
    }

    /**
     * First-row list, backed by adapter over productProjectBean.
     */
    private RecyclerView xRecyclerView;
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the popup, and handleMessage runs there.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATAUI:
                    // Takes the new second-row bean from the Message's Bundle, which
                    // initDataCouponproductproject2 fills under the key "productProjectBean2".
                    productProjectBean2 = (CouponProductProjectBean) msg.getData().getSerializable("productProjectBean2");
                    // The previous second-row pick may not appear in the new list, so the
                    // selection is cleared before the redraw.
                    selected2 = 0;
                    adapter2.notifyDataSetChanged();
                    // The first row is refreshed as well, so it redraws its highlight for the
                    // current selected value.
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 根据ProjectId更新子项目
     *
     */
    private void initDataCouponproductproject2(int ProjectId) {
        // Fetches the sub-projects of a first-row project. The id is wrapped in dashes (for
        // example 12 becomes "-12-") and posted as "projectId" to Const.GET_PRODUCT_PROJECT.
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("projectId", "-" + ProjectId + "-"));
        //获取商品项目
        OkHttpUtil.okHttpPostJson2(context, Const.GET_PRODUCT_PROJECT, "CouponProductCommodityFragment", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                com.lling.photopicker.utils.LogUtils.e("OkHttp", "获取商品项目请求成功：" + success);
                // Only a reply whose text contains "Code" is parsed. Any other reply, or a failed
                // request, leaves the second row showing its old data.
                if (success.contains("Code")) {
                    // The field is set here in the callback and set again in handler2, which is
                    // also where selected2 is reset and the lists are redrawn.
                    productProjectBean2 = JsonUtil.toJavaBean(success, CouponProductProjectBean.class);
                    //发送数据给主线程
                    Message message6 = new Message();
                    Bundle bundle6 = new Bundle();
                    bundle6.putSerializable("productProjectBean2", productProjectBean2);
                    message6.setData(bundle6);
                    message6.what = UPDATAUI;
                    // The redraw is routed through handler2, so notifyDataSetChanged runs on
                    // handler2's thread rather than in this callback.
                    handler2.sendMessage(message6);
                }
            }

            @Override
            public void onRequestFail(String response) {
                // A failure is only logged; nothing retries and no message reaches the caller.
                com.lling.photopicker.utils.LogUtils.e("OkHttp", "获取商品项目请求失败：" + response);
            }
        });
    }

    /**
     * popupwindow---内部recyclerview---适配器
     */
    class InnerPopupAdapter2 extends RecyclerView.Adapter<InnerPopupAdapter2.MyViewHolder> {

        /**
         * Adapter for the second row. It binds from the outer productProjectBean2 and selected2
         * fields, so handler2 can swap the data and clear the selection without touching this
         * object.
         */
        private Context context;
        /**
         * Caller's Handler, which receives this row's what=5 picks.
         */
        private Handler handler;

        /**
         * @param context
         * @param productProjectBean
         */
        public InnerPopupAdapter2(@NonNull Context context, @NonNull Handler handler, @NonNull CouponProductProjectBean productProjectBean) {
            this.context = context;
            this.handler = handler;
        }

        /**
         * Each row inflates item_popup_from_top_view and uses only its single TextView.
         */
        @Override
        public InnerPopupAdapter2.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 直接创建一个ViewHolder，省略一个中间类，简化代码
            return new InnerPopupAdapter2.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popup_from_top_view, parent, false));
        }

        @Override
        public void onBindViewHolder(final InnerPopupAdapter2.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.text_popup_from_up_curriculum_type_view.setText(productProjectBean2.getBody().getProjectList().get(position).getCT_Name());
            // With selected2 at 0, every entry is drawn grey. Otherwise only the entry whose CT_ID
            // equals selected2 is highlighted; for example, selected2 = 8 highlights CT_ID 8 and
            // greys the rest.
            if (selected2 != 0) {
                if (selected2 == productProjectBean2.getBody().getProjectList().get(position).getCT_ID()) {
                    //设置样式
                    holder.text_popup_from_up_curriculum_type_view.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                } else {
                    //设置样式
                    holder.text_popup_from_up_curriculum_type_view.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    // Colour and background are both reset in the grey branches, because
                    // notifyDataSetChanged rebinds holders that were previously highlighted.
                    holder.text_popup_from_up_curriculum_type_view.setBackground(null);
                }
            } else {
                //设置样式
                holder.text_popup_from_up_curriculum_type_view.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                holder.text_popup_from_up_curriculum_type_view.setBackground(null);
            }

            // The click reads the entry at the position captured when this holder was bound.
            holder.text_popup_from_up_curriculum_type_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //tv1的id
                    selected2 = productProjectBean2.getBody().getProjectList().get(position).getCT_ID();
                    //刷新数据
                    notifyDataSetChanged();
                    //发送数据
                    Message message4 = new Message();
                    // Sends the same what=5 "ProjectId" message as a first-row click, so the
                    // caller sees the latest pick from either row under one code.
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("ProjectId", productProjectBean2.getBody().getProjectList().get(position).getCT_ID());
                    message4.setData(bundle4);
                    message4.what = 5;
                    handler.sendMessage(message4);

                    //发送刷新marks通知
                    Message message3 = new Message();
                    message3.what = 3;
                    handler2.sendMessage(message3);

                }
            });
        }

        /**
         * Returning the position makes every row its own view type. A pooled holder is therefore
         * only reused at the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // A null project list counts as empty, but getBody() must be non-null, or this call
            // and every bind would throw.
            return productProjectBean2.getBody().getProjectList() == null ? 0 : productProjectBean2.getBody().getProjectList().size();
        }

        /**
         * Holds the one TextView each row displays and colours.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView text_popup_from_up_curriculum_type_view;

            public MyViewHolder(View itemView) {
                super(itemView);
                text_popup_from_up_curriculum_type_view = itemView.findViewById(R.id.text_popup_from_up_curriculum_type_view);
            }
        }
    }

    /**
     * popupwindow---内部recyclerview---适配器
     */
    class InnerPopupAdapter extends RecyclerView.Adapter<InnerPopupAdapter.MyViewHolder> {

        /**
         * Adapter for the first row. Its bean reference is set only in the constructor, so the
         * entries it shows come from the object the popup was built with.
         */
        private Context context;
        /**
         * Caller's Handler, which receives what=5 when an entry is tapped.
         */
        private Handler handler;
        private CouponProductProjectBean productProjectBean;

        /**
         * @param context
         * @param productProjectBean
         */
        public InnerPopupAdapter(@NonNull Context context, @NonNull Handler handler, @NonNull CouponProductProjectBean productProjectBean) {
            this.context = context;
            this.handler = handler;
            this.productProjectBean = productProjectBean;
        }

        @Override
        public InnerPopupAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 直接创建一个ViewHolder，省略一个中间类，简化代码
            return new InnerPopupAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popup_from_top_view, parent, false));
        }

        @Override
        public void onBindViewHolder(final InnerPopupAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The displayed name is CT_Name, while selection and messages use CT_ID.
            holder.text_popup_from_up_curriculum_type_view.setText(productProjectBean.getBody().getProjectList().get(position).getCT_Name());
            // The entry whose CT_ID equals selected gets the highlight colour; all others are
            // greyed and lose any background. There is no zero check here, unlike in the second
            // row.
            if (selected == productProjectBean.getBody().getProjectList().get(position).getCT_ID()) {
                //设置样式
                holder.text_popup_from_up_curriculum_type_view.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
            } else {
                //设置样式
                holder.text_popup_from_up_curriculum_type_view.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                holder.text_popup_from_up_curriculum_type_view.setBackground(null);
            }
            // Click order: store the id, redraw this row, tell the caller with what=5, then fetch
            // that project's sub-projects. When that fetch succeeds it later replaces the second
            // row and clears selected2.
            holder.text_popup_from_up_curriculum_type_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //tv1的id
                    selected = productProjectBean.getBody().getProjectList().get(position).getCT_ID();
                    // Redraws every row so the previously highlighted entry turns grey and the
                    // tapped one turns highlighted.
                    notifyDataSetChanged();
                    //发送数据
                    Message message2 = new Message();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("ProjectId", productProjectBean.getBody().getProjectList().get(position).getCT_ID());
                    message2.setData(bundle2);
                    message2.what = 5;
                    // The message is sent before the request starts, so the caller learns the
                    // first-row pick even if the sub-project fetch fails.
                    handler.sendMessage(message2);

                    //请求数据
                    initDataCouponproductproject2(selected);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Same as in the second row: one view type per position, so holders are reused only at
            // their own position.
            return position;
        }

        @Override
        public int getItemCount() {
            // A null project list yields zero rows; getBody() must not be null.
            return productProjectBean.getBody().getProjectList() == null ? 0 : productProjectBean.getBody().getProjectList().size();
        }

        /**
         * Holds the row's single TextView, looked up once per holder.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView text_popup_from_up_curriculum_type_view;

            public MyViewHolder(View itemView) {
                super(itemView);
                text_popup_from_up_curriculum_type_view = itemView.findViewById(R.id.text_popup_from_up_curriculum_type_view);
            }
        }
    }
}
