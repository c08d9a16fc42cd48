/*
 * Shows the images of a coupon's ZengListBean entries in a RecyclerView, each at most a third of
 * the screen width. Every row except the last also shows a second image. onBindViewHolder loads
 * each entry's getZengImg value through GlideUtil. It passes the same drawable twice, plus a size
 * of a third of the screen width by 100.
 */
package jc.cici.android.atom.ui.Coupon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.belnefen.gfeduapp.BelnefenApplication;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.Coupon.bean.StoreCouponDetailBean;
import jc.cici.android.atom.utils.GlideUtil;

public class StoreCouponDetailAdapter extends RecyclerView.Adapter<StoreCouponDetailAdapter.MyViewHolder>{

    private Context context;
    private ArrayList<StoreCouponDetailBean.BodyBean.CouponBean.ZengListBean> listBean;

    public StoreCouponDetailAdapter(Context context, ArrayList<StoreCouponDetailBean.BodyBean.CouponBean.ZengListBean> listBean) {
        this.context = context;
        this.listBean = listBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_detail_view,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (holder != null){

            holder.imageView.setAdjustViewBounds(true);
            // setMaxWidth only takes effect when adjustViewBounds is on, which is why that call
            // comes first. phoneWidth 1080 gives 360 by integer division.
            holder.imageView.setMaxWidth(BelnefenApplication.phoneWidth/3);

            // With 3 entries, positions 0 and 1 show imageViewadd and position 2 hides it. Both
            // branches set visibility, so a reused holder is always correct.
            if (position + 1 == listBean.size()){
                holder.imageViewadd.setVisibility(View.GONE);
            }else{
                holder.imageViewadd.setVisibility(View.VISIBLE);
            }

            GlideUtil.load(context,holder.imageView,listBean.get(position).getZengImg(),
                    R.drawable.item_studyhome_img,
                    R.drawable.item_studyhome_img,
                    BelnefenApplication.phoneWidth/3,
                    100);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return listBean == null ? 0 : listBean.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView imageViewadd;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_coupon_detail);
            imageViewadd = (ImageView) itemView.findViewById(R.id.image_coupon_add);
        }
    }

}
