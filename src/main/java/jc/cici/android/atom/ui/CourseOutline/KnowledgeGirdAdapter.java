/*
 * Lists the stages from a ChildclasstypeBean as a numbered row for one subject. Each item shows
 * its 1-based number and stage name. Tapping either the item or its number starts
 * LernfelderActivity with the class type id, the subject id given at construction, and the stage's
 * S_PKID as "childClasstypeid". KnowledgeAdapter creates one per subject row, so every row shows
 * the same stages and differs only in the subject id it passes on.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jc.cici.android.R;
import jc.cici.android.atom.bean.ChildclasstypeBean;

public  class KnowledgeGirdAdapter extends RecyclerView.Adapter<KnowledgeGirdAdapter.MyViewHolder> {
    private Context context;
    private ChildclasstypeBean data;
    private int childClasstypeid;
    private KnowledgeGirdAdapter girdAdapter;
    private int classTypeId;
    private int subjectId;

    public KnowledgeGirdAdapter(Context context, ChildclasstypeBean data, int classTypeId, int subjectId) {
        this.context = context;
        this.data = data;
        this.classTypeId = classTypeId;
        this.subjectId = subjectId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The last item hides its divider view; holders are recycled, so every other item sets
        // it back to visible.
        if (position + 1 == getItemCount()) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        // position + 1 is added before the string is appended, so position 0 shows "1", not "01".
        holder.button.setText(position + 1 + "");
        // Each item's name is the stage at the same position in the body list.
        holder.nametext.setText(data.getBody().getList().get(position).getStageName());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built at click time and reads the stage id for the position this
                // holder was bound to.
                Intent intent = new Intent(context, LernfelderActivity.class);
                intent.putExtra("classTypeId", classTypeId);
                intent.putExtra("subjectId", subjectId);
                intent.putExtra("childClasstypeid", data.getBody().getList().get(position).getS_PKID());
                context.startActivity(intent);
            }
        });
        // The number button does the same launch as the item click, so both open the same screen.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LernfelderActivity.class);
                intent.putExtra("classTypeId", classTypeId);
                intent.putExtra("subjectId", subjectId);
                intent.putExtra("childClasstypeid", data.getBody().getList().get(position).getS_PKID());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null stage list counts as empty; data and its body are read without a check, so both
        // must be present.
        return data.getBody().getList() == null ? 0 : data.getBody().getList().size();
    }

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
