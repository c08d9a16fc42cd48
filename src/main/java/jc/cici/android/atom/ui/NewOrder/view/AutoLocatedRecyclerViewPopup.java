/*
 * Builds a popup once, in the constructor, that lists the given strings in a vertical RecyclerView
 * and numbers each from 1. showPopupWindow attaches it as a drop-down of the tapped view, and
 * dismiss closes it. The same popup object can be shown again after it is dismissed.
 */
package jc.cici.android.atom.ui.NewOrder.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;

/**
 * 商品包含的赠品列表弹出层，显示在点击的控件下方（下方空间不够时显示在上方）
 */
public class AutoLocatedRecyclerViewPopup {
    private Context context;
    private List<String> data;
    private PopupWindow popupWindow;

    public AutoLocatedRecyclerViewPopup(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        // Inflated with no parent because a popup window, not a view group, hosts the content; the
        // window then sizes itself to wrap it.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_auto_located_gifts, null);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_gifts);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new InnerAdapter());
        // The last argument makes the popup focusable, so the back key closes it.
        // Outside-touchable and the transparent background let a tap outside close it too.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * 以anchorView为锚点显示
     */
    public void showPopupWindow(View anchorView) {
        popupWindow.showAsDropDown(anchorView);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Reads the outer class's context and list directly, so it only works inside this popup.
     */
    class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_auto_located_gift, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Position 0 holding "A" shows "1、A"; the numbers follow list order.
            holder.textGiftName.setText((position + 1) + "、" + data.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty popup instead of failing.
            return data == null ? 0 : data.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView textGiftName;

            MyViewHolder(View itemView) {
                super(itemView);
                textGiftName = (TextView) itemView.findViewById(R.id.text_gift_name);
            }
        }
    }
}
