/*
 * Shows a row of numbered stage buttons with names, one for each entry in the body list of the
 * given ChildclasstypeBean. The entry whose S_PKID equals the given childClassTypeId gets a
 * highlighted background and the rest get a grey one. The connector view under each item is hidden
 * on the last entry. Each bind reads the list again from data, so the bean must keep a body with a
 * list while the adapter is in use.
 */
package jc.cici.android.atom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jc.cici.android.R;
import jc.cici.android.atom.bean.ChildclasstypeBean;

public class OneKeyStudyPlanAdapter extends RecyclerView.Adapter<OneKeyStudyPlanAdapter.MyViewHolder> {
    private Context context;
    private ChildclasstypeBean data;
    /**
     * Compared with each entry's S_PKID to pick which button is highlighted.
     */
    private int childClassTypeId;

    public OneKeyStudyPlanAdapter(Context context, ChildclasstypeBean data,int childClassTypeId) {
        this.context = context;
        this.data = data;
        this.childClassTypeId= childClassTypeId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_grid, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Labels are numbered from one; position 0 shows "1".
        holder.button.setText(position + 1 + "");
        // Only the final entry hides its connector view; in a list of four, position 3 hides it
        // and positions 0 to 2 show it.
        if (position+1==data.getBody().getList().size()){
           holder.view.setVisibility(View.GONE);
        } else {
           holder.view.setVisibility(View.VISIBLE);
        }
        // Both branches set a background, so a reused holder never keeps the highlight from its
        // last position.
        if (data.getBody().getList().get(position).getS_PKID() != childClassTypeId) {
            holder.button.setBackground(context.getResources().getDrawable(R.drawable.btn_grey));
        }else {
            holder.button.setBackground(context.getResources().getDrawable(R.drawable.new_yuan_btn_bg));
        }
        holder.nametext.setText((data.getBody().getList().get(position)).getStageName());
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no rows are bound.
        return data.getBody().getList() == null ? 0 : data.getBody().getList().size();
    }


    /**
     * Looks up its views by id once, when it is created, so binding only sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout linearLayout;
        Button button;
        TextView nametext;
        View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            linearLayout = (RelativeLayout) itemView.findViewById(R.id.line_grid);
            button = (Button) itemView.findViewById(R.id.number);
            nametext = (TextView) itemView.findViewById(R.id.name_text);
            view = (View) itemView.findViewById(R.id.view);
        }
    }

}
