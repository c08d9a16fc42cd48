/*
 * Shows a list of course feature names, one text row per string, from a list that is fixed when
 * the adapter is built. A null list gives no rows.
 */
package jc.cici.android.atom.ui.selectionCourseCenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import jc.cici.android.R;

public class CourseFeatureAdapter extends RecyclerView.Adapter<CourseFeatureAdapter.ViewHolder> {
    private Context mCtx;
    private List<String> featureList;

    public CourseFeatureAdapter(Context mCtx, List<String> featureList) {
        this.mCtx = mCtx;
        this.featureList = featureList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_course_class_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Concatenating with an empty string turns a null entry into the text "null" rather than
        // failing.
        holder.tvFeatureName.setText("" + featureList.get(position));
    }

    @Override
    public int getItemCount() {
        return featureList == null ? 0 : featureList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFeatureName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFeatureName = (TextView) itemView.findViewById(R.id.tv_course_class_feature_name);
        }
    }
}
