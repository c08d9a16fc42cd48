/*
 * Shows an order's details as one row per child project, each row carrying its own nested list of
 * that project's child orders. onBindViewHolder takes the project at the row's position from the
 * body given to the constructor. It fills the shared order-row layout, hides that layout's status
 * text and both buttons, and gives the nested XRecyclerView a fresh OrderDetailsChildAdapter over
 * the project's child orders. The body is only read, never changed, and getItemCount follows its
 * project list.
 */
package jc.cici.android.atom.ui.NewOrder.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;
import jc.cici.android.atom.ui.NewOrder.bean.OrderDetailsBean;

/**
 * 订单详情适配器：一行一个项目，行内列出该项目的子订单
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.MyViewHolder> {
    private Context context;
    /**
     * Source of every row; its child project list may be null, which the adapter treats as an
     * empty list.
     */
    private OrderDetailsBean.BodyBean data;

    public OrderDetailsAdapter(Context context, OrderDetailsBean.BodyBean data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_view, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderDetailsBean.BodyBean.ChildProjectListBean project = data.getChildProjectList().get(position);
        holder.imageView3.setBackground(context.getResources().getDrawable(R.mipmap.icon_project));
        holder.textOrderNumber.setText(project.getProjectName());
        // The row layout's state label and two buttons are hidden, since a project row shows none
        // of them.
        holder.textState.setVisibility(View.GONE);
        holder.button.setVisibility(View.GONE);
        holder.button2.setVisibility(View.GONE);

        // A null child order list counts as 0 items. The subtotal is the project's own price, not
        // a sum over the child orders. It is wrapped in a red font tag that Html.fromHtml turns
        // into styling.
        int count = project.getChildOrderList() == null ? 0 : project.getChildOrderList().size();
        String textChild = "共" + count + "件商品     小计：<font color='#FF0000'> ¥" + project.getProjectPrice() + "</font>";
        holder.textPrice.setText(Html.fromHtml(textChild));

        //项目优惠
        if (project.getUseCoupon() != null && project.getUseCoupon().size() > 0) {
            holder.constTotalDiscount.setVisibility(View.VISIBLE);
            // Deductions of every coupon used on the project are summed as a float, so coupons of
            // 10 and 15 show "已经优惠25.0元" and 20 and 5.5 show "已经优惠25.5元"; with no coupons the
            // discount bar is hidden.
            float discountMoney = 0;
            for (int i = 0; i < project.getUseCoupon().size(); i++) {
                discountMoney += project.getUseCoupon().get(i).getDeductionMoney();
            }
            holder.textTotalDiscount.setText("已经优惠" + discountMoney + "元");
        } else {
            holder.constTotalDiscount.setVisibility(View.GONE);
        }

        // A new layout manager and adapter are set on every bind, so a reused holder never keeps
        // another project's child orders. Refresh and load-more are off because the nested list
        // holds one project's complete set.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setLoadingMoreEnabled(false);
        holder.recyclerView.setPullRefreshEnabled(false);
        holder.recyclerView.setAdapter(new OrderDetailsChildAdapter(context, project.getChildOrderList()));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder made for one row is only ever rebound
        // to that same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return data.getChildProjectList() == null ? 0 : data.getChildProjectList().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView3;
        TextView textOrderNumber;
        TextView textState;
        XRecyclerView recyclerView;
        Button button;
        Button button2;
        TextView textPrice;
        TextView textTotalDiscount;
        ConstraintLayout constTotalDiscount;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView3 = (ImageView) itemView.findViewById(R.id.imageView3);
            textOrderNumber = (TextView) itemView.findViewById(R.id.text_order_number);
            textState = (TextView) itemView.findViewById(R.id.text_state);
            recyclerView = (XRecyclerView) itemView.findViewById(R.id.recycler_view);
            button = (Button) itemView.findViewById(R.id.button);
            button2 = (Button) itemView.findViewById(R.id.button2);
            textPrice = (TextView) itemView.findViewById(R.id.text_price);
            textTotalDiscount = (TextView) itemView.findViewById(R.id.text_total_discount);
            constTotalDiscount = (ConstraintLayout) itemView.findViewById(R.id.const_total_discount);
        }
    }
}
