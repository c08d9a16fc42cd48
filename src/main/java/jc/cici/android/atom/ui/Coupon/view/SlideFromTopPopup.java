/*
 * Provides a top popup for filtering a coupon's product list by class type and by project,
 * reporting each choice to the caller's Handler rather than filtering anything itself. Three text
 * views act as mutually exclusive toggles whose selected state is kept only in their text color.
 * Tapping one sends what 4 with its type code, or a single space if it was already selected, and
 * then recolors all three. A horizontal list from InnerPopupAdapter shows the bean's projects.
 * Tapping one stores its CT_ID in the outer selected field, redraws the list so only that entry is
 * highlighted, and sends what 5 with the id.
 */
package jc.cici.android.atom.ui.Coupon.view;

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

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.CouponProductProjectBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述：优惠券列表界面头部弹窗
 */
public class SlideFromTopPopup extends BasePopupWindow {
    //课程类型
    private TextView text_popup_from_up_curriculum_type;
    //面授
    private TextView text_popup_from_up_curriculum_type_face;
    //网课
    private TextView text_popup_from_up_curriculum_type_online;
    //直播
    private TextView text_popup_from_up_curriculum_type_live;
    //课程项目类型
    private CouponProductProjectBean productProjectBean;
    //刷新界面消息
    private Handler handler;
    //上下文
    private Activity context;

    /**
     * CT_ID of the highlighted project, read and written by InnerPopupAdapter; starting at 0 means
     * no project is highlighted unless one has CT_ID 0.
     */
    private int selected = 0;

    /**
     * The handler and bean are stored here and also passed to the adapter, which keeps its own
     * references to the same objects.
     */
    public SlideFromTopPopup(Activity context, Handler handler, CouponProductProjectBean productProjectBean) {
        super(context);
        this.context = context;
        this.handler = handler;
        this.productProjectBean = productProjectBean;
        // Pressing back does not dismiss this popup.
        setBackPressEnable(false);
        setAlignBackground(true);
        //获取控件
        text_popup_from_up_curriculum_type = (TextView) findViewById(R.id.text_popup_from_up_curriculum_type);
        text_popup_from_up_curriculum_type_face = (TextView) findViewById(R.id.text_popup_from_up_curriculum_type_face);
        text_popup_from_up_curriculum_type_online = (TextView) findViewById(R.id.text_popup_from_up_curriculum_type_online);
        text_popup_from_up_curriculum_type_live = (TextView) findViewById(R.id.text_popup_from_up_curriculum_type_live);

        // Despite its name this is a plain RecyclerView, laid out horizontally so the projects
        // scroll sideways.
        RecyclerView xRecyclerView = (RecyclerView) findViewById(R.id.xRecyclerView);
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        xRecyclerView.setLayoutManager(ms);
        InnerPopupAdapter adapter = new InnerPopupAdapter(context, handler, productProjectBean);
        xRecyclerView.setAdapter(adapter);
        //面授
        text_popup_from_up_curriculum_type_face.setOnClickListener(view -> {
            //已选择
            if (text_popup_from_up_curriculum_type_face.getCurrentTextColor() == context.getResources().getColor(R.color.text_popup_from_top)) {
                // Selection is detected by comparing the current text color with the highlight
                // color, so the colors are the only record of which type is chosen. Tapping the
                // chosen type again sends a single space instead of a code and greys all three.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("ClassType_TypeArr", " ");
                message.setData(bundle);
                message.what = 4;
                handler.sendMessage(message);
                // runOnUiThread runs the Runnable immediately here, because click listeners
                // already run on the UI thread.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    }
                });
            } else {
                // An unselected face-to-face tap sends code "1" and highlights only this view, so
                // choosing it also deselects online and live.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("ClassType_TypeArr", "1");
                message.setData(bundle);
                message.what = 4;
                handler.sendMessage(message);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                        text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    }
                });
            }
        });
        //网课
        text_popup_from_up_curriculum_type_online.setOnClickListener(view -> {
            //已选择
            if (text_popup_from_up_curriculum_type_online.getCurrentTextColor() == context.getResources().getColor(R.color.text_popup_from_top)) {
                // Uses the same toggle as face-to-face: a second tap sends a space and greys all
                // three.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("ClassType_TypeArr", " ");
                message.setData(bundle);
                message.what = 4;
                handler.sendMessage(message);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    }
                });
            } else {
                // Online uses code "2" and highlights only itself.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("ClassType_TypeArr", "2");
                message.setData(bundle);
                message.what = 4;
                handler.sendMessage(message);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                        text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    }
                });
            }
        });
        //直播
        text_popup_from_up_curriculum_type_live.setOnClickListener(view -> {
            //已选择
            if (text_popup_from_up_curriculum_type_live.getCurrentTextColor() == context.getResources().getColor(R.color.text_popup_from_top)) {
                // Uses the same toggle again for live: a second tap sends a space and clears every
                // highlight.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("ClassType_TypeArr", " ");
                message.setData(bundle);
                message.what = 4;
                handler.sendMessage(message);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    }
                });
            } else {
                // Live uses code "4"; like the others, the code is sent as a string under
                // ClassType_TypeArr.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("ClassType_TypeArr", "4");
                message.setData(bundle);
                message.what = 4;
                handler.sendMessage(message);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        text_popup_from_up_curriculum_type_live.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
                        text_popup_from_up_curriculum_type_online.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                        text_popup_from_up_curriculum_type_face.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
                    }
                });
            }
        });
    }

    /**
     * Returning null gives no show animation, so the popup appears at once.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * Returning null gives no dismiss animation, so the popup disappears at once.
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_from_top);
    }

    /**
     * 描述：项目列表适配器
     */
    class InnerPopupAdapter extends RecyclerView.Adapter<InnerPopupAdapter.MyViewHolder> {

        /**
         * These hold the same Activity, Handler and bean that the outer popup passes in.
         */
        private Context context;
        private Handler handler;
        private CouponProductProjectBean productProjectBean;

        public InnerPopupAdapter(@NonNull Context context, @NonNull Handler handler,
                                 @NonNull CouponProductProjectBean productProjectBean) {
            this.context = context;
            this.handler = handler;
            this.productProjectBean = productProjectBean;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popup_from_top_view2, parent, false));
        }

        /**
         * Each item shows the project's CT_Name and takes the highlight color only when its CT_ID
         * equals the outer selected value.
         */
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.text_popup_from_up_curriculum_type_view.setText(productProjectBean.getBody().getProjectList().get(position).getCT_Name());
            if (selected == productProjectBean.getBody().getProjectList().get(position).getCT_ID()) {
                holder.text_popup_from_up_curriculum_type_view.setTextColor(context.getResources().getColor(R.color.text_popup_from_top));
            } else {
                holder.text_popup_from_up_curriculum_type_view.setTextColor(context.getResources().getColor(R.color.my_tvcolor2));
            }
            // A new listener is set on every bind, and it reads the project at the bound position.
            holder.text_popup_from_up_curriculum_type_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving the id before notifyDataSetChanged lets the rebind recolor every
                    // item. With ids 3 and 7 and 3 chosen, tapping 7 sets selected to 7, so 7
                    // turns highlighted and 3 turns grey.
                    selected = productProjectBean.getBody().getProjectList().get(position).getCT_ID();
                    notifyDataSetChanged();
                    // Tells the caller with what 5 and the id under "ProjectId"; tapping the
                    // highlighted project again sends the same id again.
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ProjectId", productProjectBean.getBody().getProjectList().get(position).getCT_ID());
                    message.setData(bundle);
                    message.what = 5;
                    handler.sendMessage(message);
                }
            });
        }

        /**
         * Returning the position gives every row its own view type, so a holder is never reused
         * for a different position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * A null project list counts as empty; the body itself must be non-null.
         */
        @Override
        public int getItemCount() {
            return productProjectBean.getBody().getProjectList() == null ? 0 :
                    productProjectBean.getBody().getProjectList().size();
        }

        /**
         * Holds the single text view from item_popup_from_top_view2 that each row shows.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView text_popup_from_up_curriculum_type_view;

            public MyViewHolder(View itemView) {
                super(itemView);
                text_popup_from_up_curriculum_type_view = (TextView) itemView.findViewById(R.id.text_popup_from_up_curriculum_type_view);
            }
        }
    }
}
