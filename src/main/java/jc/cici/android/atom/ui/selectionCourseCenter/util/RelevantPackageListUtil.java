/*
 * Shows a bottom-anchored dialog, two-thirds of the screen tall, that lists related packages in a
 * vertical XRecyclerView. Each row shows an image, a name, an intro, tags and two prices. Tapping
 * a row opens a detail page for that package. The dialog, its root view and the adapter are held
 * in static fields, so only the sheet from the latest call is tracked. The close button and the
 * dismiss listener both clear these fields. The listener compares against the instances it
 * captured, so dismissing an older sheet does not wipe a newer sheet's references.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belnefen.gfeduapp.BelnefenApplication;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCourseClassActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.DetailCoursePackageActivity;
import jc.cici.android.atom.ui.selectionCourseCenter.bean.StoreDetailBean;
import jc.cici.android.atom.utils.GlideUtil;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * 相关套餐列表
 */

public class RelevantPackageListUtil {
    /**
     * Holds the sheet from the most recent call, or null once it is closed or dismissed. A new
     * call overwrites it even while an earlier sheet is showing.
     */
    private static Dialog dialog;
    private static View viewLayout;

    /**
     * context must be an Activity, because the window height is read through a cast. A null list
     * shows no rows. Each entry's two price strings must be non-null, because replaceAll is called
     * on them.
     */
    public static void showRelevantPackageListDialog(final Context context, final List<StoreDetailBean.BodyBean.RelevantPackageBean> list) {
        dialog = new Dialog(context, R.style.dialog);
        viewLayout = View.inflate(context, R.layout.dialog_course_detail_coupon_list, null);
        dialog.setContentView(viewLayout);
        viewLayout.findViewById(R.id.img_course_detail_coupon_list_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling also dismisses the dialog. The fields are nulled here directly, and
                // the dismiss listener then releases the adapter.
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                    dialog = null;
                    viewLayout = null;
                }
            }
        });

        ((TextView) viewLayout.findViewById(R.id.tv_course_detail_coupon_list_title)).setText("优惠套餐");
        ((TextView) viewLayout.findViewById(R.id.tv_course_detail_coupon_list_content_txt)).setText("套餐选取");
        // Uses the coupon-list layout and its ids, and retitles it for package selection through
        // the two setText calls above.
        XRecyclerView xrvCoupon = (XRecyclerView) viewLayout.findViewById(R.id.xrv_course_detail_coupon_list);
        XRecyclerViewUtil.xrvSetVertical(context, xrvCoupon);
        // The adapter is kept in a static field until the sheet is dismissed.
        adapter = new RelevantPackageListAdapter(context, list);
        xrvCoupon.setAdapter(adapter);
        // Captured so the dismiss listener can tell whether the static adapter still belongs to
        // this sheet.
        final RelevantPackageListAdapter shownAdapter = adapter;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // If a later call has already installed its own adapter, the identity check fails
                // and the newer adapter is kept.
                if (adapter == shownAdapter) {
                    adapter = null;
                }
                // The same identity check applies to the dialog, so an older sheet being dismissed
                // leaves the current one's references in place.
                if (dialog == d) {
                    dialog = null;
                    viewLayout = null;
                }
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.inoutformbottom);
        // The multiply comes before the integer divide. For example, a 1920-pixel display gives
        // 1920 * 2 / 3 = 1280 pixels of height. A context that is not an Activity throws
        // ClassCastException here.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ((Activity) context).getWindowManager().getDefaultDisplay().getHeight() * 2 / 3);
        dialog.show();
    }

    /**
     * Reassigned on every show call. It is null when no sheet is tracked.
     */
    private static RelevantPackageListAdapter adapter;

    /**
     * Binds each related package to a row with an image, name, intro, tags, sale price and
     * struck-through original price. Tapping a row opens the package or class detail page.
     */
    public static class RelevantPackageListAdapter extends RecyclerView.Adapter<RelevantPackageListAdapter.RelevantPackageViewHolder> {
        /**
         * Used to inflate rows, to build tag views and to start the detail activity.
         */
        private Context context;
        private List<StoreDetailBean.BodyBean.RelevantPackageBean> list;

        public RelevantPackageListAdapter(Context mCtx, List<StoreDetailBean.BodyBean.RelevantPackageBean> list) {
            this.context = mCtx;
            this.list = list;
        }

        @Override
        public RelevantPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params. RecyclerView attaches the row itself. The viewType argument is not read.
            return new RelevantPackageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_selection_course_books_test, parent, false));
        }

        @Override
        public void onBindViewHolder(RelevantPackageViewHolder holder, int position) {
            if (holder != null) {
                final StoreDetailBean.BodyBean.RelevantPackageBean relevantPackageBean = list.get(position);

                // The image loads with the application context, and the same error drawable is
                // passed for both fallback arguments.
                GlideUtil.load(BelnefenApplication.getContext(), holder.imgSelectionCourseBooksTestImg, relevantPackageBean.getActivityImg(), R.drawable.ic_img_error2, R.drawable.ic_img_error2);
                // Concatenating with an empty string turns a null name or intro into the text
                // "null" rather than throwing.
                holder.tvSelectionCourseBooksTestName.setText("" + relevantPackageBean.getProduct_Name());
                holder.tvSelectionCourseBooksTestIntro.setText("" + relevantPackageBean.getProduct_Intro());
                // Full-width yen signs are swapped for the half-width sign, and one sign is
                // prefixed. For example, "100-200" is displayed as "¥100-200".
                holder.tvSelectionCourseBooksTestPrice.setText("¥" + relevantPackageBean.getProduct_PriceSaleRegion().replaceAll("￥", "¥"));
                holder.tvSelectionCourseBooksTestOriginalPrice.setText("¥" + relevantPackageBean.getProduct_PriceRegion().replaceAll("￥", "¥"));
                // Strike-through is added to the existing paint flags.
                holder.tvSelectionCourseBooksTestOriginalPrice.setPaintFlags(holder.tvSelectionCourseBooksTestOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // Holders can be rebound, so old tag views are removed first to stop tags piling
                // up.
                holder.llSelectionCourseBooksTestTag.removeAllViews();
                if (null != relevantPackageBean.getTags()) {
                    for (int i = 0; i < relevantPackageBean.getTags().size(); i++) {
                        TextView textView = ToolUtils.getCommonTextView(context, relevantPackageBean.getTags().get(i));
                        holder.llSelectionCourseBooksTestTag.addView(textView);
                    }
                }

                // The listener is replaced on each bind, so it always captures the bean currently
                // at this position.
                holder.llSelectionCourseBooksTestItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    /*前往课程详情：套餐（Type 5）或班级*/
                        Intent it = new Intent();
                        it.setClass(context, relevantPackageBean.getType() == 5
                                ? DetailCoursePackageActivity.class : DetailCourseClassActivity.class);
                        // Both detail activities receive the product id under the "GoodId" extra.
                        it.putExtra("GoodId", relevantPackageBean.getProduct_PKID());
                        context.startActivity(it);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows.
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position reports a view type of its own. RecyclerView therefore pools holders
            // per position and never reuses a row's holder at a different position.
            return position;
        }

        /**
         * Its package-private fields are filled by ButterKnife.bind in the constructor, which
         * assigns them directly.
         */
        static class RelevantPackageViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_selection_course_books_test_img)
            ImageView imgSelectionCourseBooksTestImg;
            @BindView(R.id.tv_selection_course_books_test_name)
            TextView tvSelectionCourseBooksTestName;
            @BindView(R.id.tv_selection_course_books_test_intro)
            TextView tvSelectionCourseBooksTestIntro;
            @BindView(R.id.ll_selection_course_books_test_tag)
            LinearLayout llSelectionCourseBooksTestTag;
            @BindView(R.id.tv_selection_course_books_test_price)
            TextView tvSelectionCourseBooksTestPrice;
            @BindView(R.id.tv_selection_course_books_test_original_price)
            TextView tvSelectionCourseBooksTestOriginalPrice;
            @BindView(R.id.ll_selection_course_books_test_item)
            LinearLayout llSelectionCourseBooksTestItem;

            RelevantPackageViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
