/*
 * Builds a two-level list: each row shows one category's icon and name above a four-column grid of
 * that category's projects. The icon comes from matching text in the category's field against a
 * fixed sequence of keywords. Each grid gets a ChangeProjectChildAdapter that receives the
 * category's project list and the same Handler this adapter was given, so events from the grid go
 * to the Handler's owner.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.ui.tiku.questionBankV2.adapter.ChangeProjectChildAdapter;
import jc.cici.android.atom.ui.tiku.questionBankV2.bean.GetProjectKindBean;

class ChangeProjectAdapter extends RecyclerView.Adapter<ChangeProjectAdapter.ProjectViewHolder> {

    private Context context;
    private List<GetProjectKindBean.BodyBean.ListBean> dataList;
    /**
     * Not used here directly, only forwarded to each nested ChangeProjectChildAdapter.
     */
    private Handler handler;

    /**
     * The list is kept by reference, so changes the caller makes to it are visible here without a
     * copy.
     */
    public ChangeProjectAdapter(Context context, List<GetProjectKindBean.BodyBean.ListBean> data, Handler handler) {
        this.context = context;
        dataList = data;
        this.handler = handler;
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_change_project_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        // The category's field decides both the icon and the displayed name.
        holder.imgProjectICon.setImageResource(StringToICon(dataList.get(position).getField()));
        // Appending "" turns a null field into the text "null" instead of throwing.
        holder.tvProjectName.setText(dataList.get(position).getField() + "");

        //设置不能下拉更多
        holder.xrvProjectKind.setLoadingMoreEnabled(false);
        holder.xrvProjectKind.setPullRefreshEnabled(false);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // always shows the grid for its current position.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        holder.xrvProjectKind.setLayoutManager(gridLayoutManager);
        ChangeProjectChildAdapter changeProjectChildAdapter = new ChangeProjectChildAdapter(context, dataList.get(position).getProjectList(), handler);
        holder.xrvProjectKind.setAdapter(changeProjectChildAdapter);
    }

    /**
     * 字符串对应的 Icon id
     */
    private int StringToICon(String field) {
        int icon;
        if (field.contains("金融")) {
            icon = R.drawable.ic_project_kind_jinrong;
        } else if (field.contains("会计")) {
            icon = R.drawable.ic_project_kind_kuaiji;
        } else if (field.contains("理财")) {
            icon = R.drawable.ic_project_kind_licai;
        } else if (field.contains("考研")) {
            icon = R.drawable.ic_project_kind_kaoyan;
        } else if (field.contains("从业")) {
            icon = R.drawable.ic_project_kind_congye;
        } else {
            icon = R.drawable.ic_project_kind_jinrong;
        }
        return icon;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than throwing.
        return dataList == null ? 0 : dataList.size();
    }

    static class ProjectViewHolder extends RecyclerView.ViewHolder {

        ImageView imgProjectICon;//分类icon
        TextView tvProjectName;//分类名称
        XRecyclerView xrvProjectKind;//分类下的项目

        /**
         * The three views are looked up once per holder and reused every time the holder is bound.
         */
        public ProjectViewHolder(View itemView) {
            super(itemView);
            imgProjectICon = (ImageView) itemView.findViewById(R.id.img_chang_project_list_parent_name);//分类icon
            tvProjectName = (TextView) itemView.findViewById(R.id.tv_chang_project_list_parent_name);//分类名称
            xrvProjectKind = (XRecyclerView) itemView.findViewById(R.id.xrv_chang_project_list_project_kind);//分类下的项目
        }
    }
}
