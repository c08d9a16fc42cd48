/*
 * Shows the course-detail coupon list as a bottom sheet dialog and renders each coupon row.
 * showCouponListDialog builds the dialog, its recycler view and a fresh adapter, and keeps all
 * three in static fields. Callers can then reach the adapter through
 * getCourseDetailCouponListAdapter, for example to push an updated list after a coupon is claimed,
 * and close everything with dismissCouponListDialog. The nested adapter styles each row by coupon
 * type, usage range, validity type and claim state. A tap on an unclaimed row's button is passed,
 * with its position and group PKID, to a listener set statically through
 * setOnReceiveCouponListener.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.StoreCouponBean;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.CoursePackageDetailBean;

public class CouponListUtil {
    /**
     * These statics hold one dialog at a time; each showCouponListDialog call overwrites them with
     * the newest dialog, view and adapter.
     */
    private static Dialog dialog;
    private static View viewLayout;

    private static CourseDetailCouponListAdapter adapter;

    /**
     * A new adapter is built on each call, replacing the one returned by
     * getCourseDetailCouponListAdapter.
     */
    public static void showCouponListDialog(Context context, List<CoursePackageDetailBean.BodyBean.CouponListBean> coupList) {
        dialog = new Dialog(context, R.style.dialog);
        viewLayout = View.inflate(context, R.layout.dialog_course_detail_coupon_list, null);
        dialog.setContentView(viewLayout);

        //关闭dialog
        viewLayout.findViewById(R.id.img_course_detail_coupon_list_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels and drops the static references only if the dialog is still showing;
                // dismissCouponListDialog also drops them after dismissing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                    dialog = null;
                    viewLayout = null;
                }
            }
        });

        XRecyclerView xrv_coupon = (XRecyclerView) viewLayout.findViewById(R.id.xrv_course_detail_coupon_list);
        XRecyclerViewUtil.xrvSetVertical(context, xrv_coupon);
        adapter = new CourseDetailCouponListAdapter(context, coupList);
        xrv_coupon.setAdapter(adapter);

        //改变dialog大小
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.inoutformbottom);

        // The context is cast to Activity to reach its WindowManager, so callers must pass an
        // Activity; any other Context throws ClassCastException here.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = LinearLayout.LayoutParams.MATCH_PARENT; // 宽度铺满
        // Integer arithmetic: a 1920-pixel-tall display gives 1920 * 2 / 3 = 1280 pixels of dialog
        // height, and the product is taken before dividing, so nothing is lost to early
        // truncation.
        p.height = d.getHeight() * 2 / 3; // 高度设置为屏幕的2/3
        dialogWindow.setLayout(p.width, p.height);

        dialog.show();
    }

    /**
     * Returns the adapter from the last showCouponListDialog call, or null if none has run or
     * dismissCouponListDialog has run since.
     */
    public static CourseDetailCouponListAdapter getCourseDetailCouponListAdapter() {
        return adapter;
    }

    /**
     * Can be called when no dialog is open. It dismisses the dialog if there is one, and always
     * clears all three statics, including the adapter, which the close button's handler leaves in
     * place.
     */
    public static void dismissCouponListDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        viewLayout = null;
        adapter = null;
    }

    public static class CourseDetailCouponListAdapter extends RecyclerView.Adapter<CourseDetailCouponListAdapter.MyViewHolder> {
        private Context context;
        /**
         * Set to true when a claimed row is bound; nothing in this adapter reads it.
         */
        private boolean HasReceive = false;
        private List<CoursePackageDetailBean.BodyBean.CouponListBean> list;
        private StoreCouponBean storeCouponBean;
        /**
         * Static, so one listener serves every adapter instance; it is called from the button
         * handler in onBindViewHolder.
         */
        private static ReceiveCouponListener listener;

        public CourseDetailCouponListAdapter(Context mCtx, List<CoursePackageDetailBean.BodyBean.CouponListBean> list) {
            context = mCtx;
            this.list = list;
        }

        public static void setOnReceiveCouponListener(ReceiveCouponListener onClickListener) {
            listener = onClickListener;
        }

        /**
         * Swaps in the new list reference and redraws every row, so claim states refresh from the
         * new beans.
         */
        public void notifyCouponList(List<CoursePackageDetailBean.BodyBean.CouponListBean> coupList) {
            this.list = coupList;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(
                    R.layout.item_coupon_market_view, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            if (null == holder) {
                return;
            }

            final CoursePackageDetailBean.BodyBean.CouponListBean couponListBean = list.get(position);

            // Resets the fields that change between rows before the type-specific switch below
            // fills them in.
            holder.textIntegral.setText("");
            holder.textIntegral.setTextSize(14);
            holder.textIntegral2.setVisibility(View.GONE);//隐藏积分
            holder.btnCoupon.setText("立即领取");//按钮状态

            // Type 1 shows the value text and a spend threshold. Types 2 and 4 show "¥" plus the
            // numeric value, but type 4 uses the value text as its description and hides the
            // single-product image. Type 3 hides the first amount field and shows the gift-voucher
            // label. Unknown types leave the row's earlier text.
            switch (couponListBean.getCouponGroup_Type()) {//卡券类型
                case 1:
                    holder.textCoupon1.setText("" + couponListBean.getCouponGroup_ValueText());
                    holder.textCouponDescribe.setText("满" + couponListBean.getCouponGroup_LimitValue() + "可用");//描述
                    holder.imgSingleProduct.setVisibility(View.VISIBLE);//单科图片
                    break;
                case 2:
                    //2:减免现金
                    holder.textCoupon1.setText("¥");
                    holder.textCoupon1.setTextSize(12);
                    holder.textCoupon2.setText("" + couponListBean.getCouponGroup_Value());
                    holder.textCoupon2.setTextSize(24);
                    holder.textCouponDescribe.setText("满" + couponListBean.getCouponGroup_LimitValue() + "可用");
                    holder.imgSingleProduct.setVisibility(View.VISIBLE);//单科图片
                    break;
                case 3:
                    //3:礼品券
                    holder.textCoupon1.setVisibility(View.GONE);
                    holder.textCoupon2.setText("礼品券");
                    holder.textCoupon2.setTextSize(24);
                    holder.textCouponDescribe.setText("满" + couponListBean.getCouponGroup_LimitValue() + "可用");
                    holder.imgSingleProduct.setVisibility(View.VISIBLE);//单科图片
                    break;
                case 4:
                    holder.textCoupon1.setText("¥");
                    holder.textCoupon1.setTextSize(12);
                    holder.textCoupon2.setText("" + couponListBean.getCouponGroup_Value());
                    holder.textCoupon2.setTextSize(24);
                    holder.textCouponDescribe.setText("" + couponListBean.getCouponGroup_ValueText());//描述
                    holder.imgSingleProduct.setVisibility(View.GONE);//单科图片
                    break;
                default:
                    break;
            }
            //限制条件
            String projectNames = "";
            switch (list.get(position).getCouponActivity_UsageRange()) {//限制条件：0:网校 1:项目 其他:指定产品
                case 0:
                    holder.textRuleInfo.setText("适用范围：网校");
                    break;
                case 1:
                    //循环拼接项目名字
                    for (int i = 0; i < list.get(position).getProjectNames().size(); i++) {//项目名
                        // Each name gets a "、" separator appended, so the list ["A", "B"] builds
                        // "A、B、". The trailing separator is trimmed below, leaving "A、B".
                        projectNames += list.get(position).getProjectNames().get(i) + "、";
                    }
                    // Removes every square bracket from the joined names.
                    projectNames = projectNames.replace("[", "").replace("]", "");
                    //去掉末尾的分隔符
                    if (projectNames.length() > 0) {
                        projectNames = projectNames.substring(0, projectNames.length() - 1);
                    }
                    holder.textRuleInfo.setText("适用项目：" + projectNames);
                    break;
                default:
                    holder.textRuleInfo.setText("适用产品：指定产品");
                    break;
            }
            // Validity type 1 shows a begin–end range with each "-" turned into "."; type 2 shows
            // a number of days; any other type leaves textDate unchanged.
            switch (list.get(position).getCouponActivity_ValidityType()) {
                case 1:
                    holder.textDate.setText("有效期:" + list.get(position).getCouponActivity_DateBegin().replace("-", ".") + "～" + list.get(position).getCouponActivity_DateEnd().replace("-", "."));
                    break;
                case 2:
                    holder.textDate.setText("有效期:" + list.get(position).getCouponActivity_ValidityDay() + "天");
                    break;
                default:
                    break;
            }

            // A HasReceive of 1 marks the coupon as already claimed: the row is greyed out and the
            // button is disabled with its click listener removed.
            if (1 == couponListBean.getHasReceive()) {
                //更改样式为灰色
                holder.linear2.setBackgroundResource(R.mipmap.icon_coupon_lefe_gray);
                //按钮文字
                holder.btnCoupon.setText("已领取");
                //按钮文字颜色
                holder.btnCoupon.setTextColor(Color.parseColor("#80dcdcdc"));
                //按钮背景
                holder.btnCoupon.setBackgroundResource(R.drawable.button_gary_bg);
                //金额文字颜色
                holder.textCoupon1.setTextColor(Color.parseColor("#80FFFFFF"));
                holder.textCoupon2.setTextColor(Color.parseColor("#80FFFFFF"));
                //分割线
                holder.linear3.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                //描述
                holder.textCouponDescribe.setTextColor(Color.parseColor("#80FFFFFF"));
                //分割线
                holder.linear4.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                //分割线
                holder.linear5.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                //限制条件文字
                holder.textRuleInfo.setTextColor(Color.parseColor("#807f8fa4"));
                //有效期文字
                holder.textDate.setTextColor(Color.parseColor("#80dcdcdc"));
                //底线
                holder.linear5.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                //设置可用不可用状态
                HasReceive = true;
                holder.btnCoupon.setEnabled(false);
                holder.btnCoupon.setOnClickListener(null);
            }
            //未领取时可点击领取
            if (1 != couponListBean.getHasReceive()) {
                holder.btnCoupon.setEnabled(true);
                holder.btnCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onReceiveCouponListener(position, couponListBean.getCouponGroup_PKID());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter can be built before any data
            // arrives.
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, and RecyclerView recycles holders only within a
            // type, so a holder is only ever rebound to the same position.
            return position;
        }

        /**
         * Caches every row view once per inflation so that onBindViewHolder does no findViewById
         * lookups.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            LinearLayout linear;
            TextView textCoupon1;
            TextView textCoupon2;
            TextView textIntegral;
            TextView textIntegral2;
            LinearLayout linear3;
            TextView textCouponDescribe;
            LinearLayout linear4;
            LinearLayout linear2;
            TextView textRuleInfo;
            TextView textDate;
            LinearLayout linear5;
            Button btnCoupon;
            ImageView imgSingleProduct;

            public MyViewHolder(View itemView) {
                super(itemView);
                linear = (LinearLayout) itemView.findViewById(R.id.linear);
                textCoupon1 = (TextView) itemView.findViewById(R.id.text_coupon1);
                textCoupon2 = (TextView) itemView.findViewById(R.id.text_coupon2);
                textIntegral = (TextView) itemView.findViewById(R.id.text_integral);
                textIntegral2 = (TextView) itemView.findViewById(R.id.text_integral2);
                linear3 = (LinearLayout) itemView.findViewById(R.id.linear3);
                textCouponDescribe = (TextView) itemView.findViewById(R.id.text_coupon_describe);
                linear4 = (LinearLayout) itemView.findViewById(R.id.linear4);
                linear2 = (LinearLayout) itemView.findViewById(R.id.linear2);
                textRuleInfo = (TextView) itemView.findViewById(R.id.text_ruleInfo);
                textDate = (TextView) itemView.findViewById(R.id.text_Date);
                linear5 = (LinearLayout) itemView.findViewById(R.id.linear5);
                btnCoupon = (Button) itemView.findViewById(R.id.btn_coupon);
                imgSingleProduct = (ImageView) itemView.findViewById(R.id.image_item);
            }
        }

        /**
         * Receives the tapped row's adapter position and the coupon's group PKID; it is only
         * called from the button of an unclaimed row.
         */
        public interface ReceiveCouponListener {
            void onReceiveCouponListener(int position, int groupPkid);
        }
    }
}
