/*
 * Binds each product in the GetExamClassBean's body product list to a row with an image, a name
 * and a sale-price region. The row's button opens CourseClassAddCartActivity when that product's
 * type is 2. The bean is held by reference and walked again on every bind, count and click, so
 * rows follow getProductList() as it is at call time. getBody() and getProductList() must be
 * non-null, or each of these calls throws.
 */
package jc.cici.android.atom.ui.tiku.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import jc.cici.android.R;
import jc.cici.android.atom.ui.selectionCourseCenter.activity.CourseClassAddCartActivity;
import jc.cici.android.atom.ui.tiku.questionBankV2.bean.GetExamClassBean;
import jc.cici.android.atom.utils.GlideUtil;

/**
 * Adapter for the product list shown in {@link TestGoToBuyDialog}.
 */
public class TestGoToBuyDialogAdapter extends RecyclerView.Adapter<TestGoToBuyDialogAdapter.ViewHolder> {
    private Context context;
    private GetExamClassBean getExamClassBean;

    public TestGoToBuyDialogAdapter(Context context, GetExamClassBean getExamClassBean) {
        this.context = context;
        this.getExamClassBean = getExamClassBean;
    }

    @Override
    public TestGoToBuyDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestGoToBuyDialogAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_go_to_buy_test_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final TestGoToBuyDialogAdapter.ViewHolder holder, final int position) {
        // The image is requested at 120 by 80, with item_studyhome_img as both the placeholder and
        // the error image.
        GlideUtil.load(context, holder.ivTestImg, getExamClassBean.getBody().getProductList().get(position).getProduct_MobileImage(), R.drawable.item_studyhome_img,R.drawable.item_studyhome_img,120,80);
        holder.tvSubjectName.setText(getExamClassBean.getBody().getProductList().get(position).getProduct_Name());
        // The text is the yuan sign followed by the region value unchanged.
        holder.tvSubjectPrice.setText("¥" + getExamClassBean.getBody().getProductList().get(position).getProduct_PriceSaleRegion());
        // The click reads the product at the position captured at bind time, not the holder's
        // current adapter position.
        holder.btnGoToBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 2 products open the add-to-cart screen; for any other type the click
                // does nothing.
                if (getExamClassBean.getBody().getProductList().get(position).getType() == 2) {
                    Intent addcart = new Intent(context, CourseClassAddCartActivity.class);

                    Bundle bundle = new Bundle();


                    // The product's PKID goes under the ClassId key, alongside the image URL, the
                    // name and a price range.
                    bundle.putInt("ClassId", getExamClassBean.getBody().getProductList().get(position).getProduct_PKID());


                    bundle.putString("imageUrl", getExamClassBean.getBody().getProductList().get(position).getProduct_MobileImage());


                    bundle.putString("title", getExamClassBean.getBody().getProductList().get(position).getProduct_Name());
                    // This price is a min to max range, unlike the region shown in the row; for
                    // example, min 100 and max 300 give "100 - 300".
                    bundle.putString("price", getExamClassBean.getBody().getProductList().get(position).getProduct_MinSalePrice() + " - " + getExamClassBean.getBody().getProductList().get(position).getProduct_MaxSalePrice());

                    addcart.putExtras(bundle);
                    context.startActivity(addcart);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getExamClassBean.getBody().getProductList().size();
    }

    /**
     * Holds the four row views, looked up once per inflated row so that binding does not search
     * the view hierarchy again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTestImg;
        TextView tvSubjectName;
        TextView tvSubjectPrice;
        Button btnGoToBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ivTestImg = itemView.findViewById(R.id.iv_go_to_buy_test_item_test_img);
            tvSubjectName = itemView.findViewById(R.id.tv_go_to_buy_test_item_subject_name);
            tvSubjectPrice = itemView.findViewById(R.id.tv_go_to_buy_test_item_subject_price);
            btnGoToBuy = itemView.findViewById(R.id.btn_go_to_buy_test_item_buy);
        }
    }
}
