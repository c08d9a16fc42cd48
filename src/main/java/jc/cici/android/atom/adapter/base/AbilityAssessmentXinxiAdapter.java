/*
 * Lists questionnaire entries as one text row each in a RecyclerView. Each row is inflated from a
 * single-text layout, and its holder keeps a reference to that text view. When a row is bound, the
 * adapter joins a category and a content string with a colon, taking them from the Chinese or the
 * English fields by the language code given to the constructor. A null list gives no rows.
 */
package jc.cici.android.atom.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.bean.AbilityAssessmentBean;

public class AbilityAssessmentXinxiAdapter extends RecyclerView.Adapter<AbilityAssessmentXinxiAdapter.MyViewHolder> {
    List<AbilityAssessmentBean.BodyBean.QuestionnaireBean> dataList;
    private Context context;
    private int languageType;

    public AbilityAssessmentXinxiAdapter(Context context, List<AbilityAssessmentBean.BodyBean.QuestionnaireBean> dataList, int languageType) {
        this.dataList = dataList;
        this.context = context;
        this.languageType = languageType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so layout params apply, with attach false because RecyclerView adds
        // the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_xinxi, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The code 501 selects the Chinese fields, 502 the English fields, and any other value
        // falls back to Chinese. For example, with category C and content X the row reads "C:X".
        if (languageType == 501) {
            //中文
            holder.name_text.setText(dataList.get(position).getAAClassify()+ ":" + dataList.get(position).getAAContent());
        } else if (languageType == 502) {
            //英文
            holder.name_text.setText(dataList.get(position).getEnClassify()+ ":" + dataList.get(position).getEnAAContent());

        } else {
            //默认是中文
            holder.name_text.setText(dataList.get(position).getAAClassify()+ ":" + dataList.get(position).getAAContent());
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called on it.
        return dataList == null ? 0 : dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_text;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, and recycled rows reuse the stored view.
            name_text = (TextView) itemView.findViewById(R.id.name_text);
        }
    }
}
