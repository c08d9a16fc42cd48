/*
 * Shows the notes from every loaded page as one list. Each call flattens the shared page list into
 * a fresh item list, so getCount, getItem and getView reflect pages the caller appended before
 * calling notifyDataSetChanged.
 */
package cn.bellazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.bellazo.bean.NotesListBean;
import jc.cici.android.R;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * 视频下的笔记列表。列表里每个 NotesListBean 是一页（加载更多时追加一页），依次显示各页的笔记。
 */
public class BiJiAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference. The caller appends pages to it and then notifies the adapter.
     */
    private final ArrayList<NotesListBean> notesArrayList;

    public BiJiAdapter(Context context, ArrayList<NotesListBean> notesArrayList) {
        this.context = context;
        this.notesArrayList = notesArrayList;
    }

    /**
     * Pages with a null body or note list contribute nothing. The list is rebuilt on every call,
     * so each row costs a pass over all notes.
     */
    private List<NotesListBean.BodyBean.NotesListItem> items() {
        List<NotesListBean.BodyBean.NotesListItem> items = new ArrayList<>();
        for (NotesListBean page : notesArrayList) {
            if (page.getBody() != null && page.getBody().getNotesList() != null) {
                items.addAll(page.getBody().getNotesList());
            }
        }
        return items;
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public NotesListBean.BodyBean.NotesListItem getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, not a note id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, and every field is set on each call, so a recycled row never keeps old
        // text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_notes_ques, parent, false);
        }
        NotesListBean.BodyBean.NotesListItem item = getItem(position);
        TextView name = (TextView) convertView.findViewById(R.id.vnq_name);
        TextView time = (TextView) convertView.findViewById(R.id.vnq_time);
        TextView content = (TextView) convertView.findViewById(R.id.vnq_content);
        // IsUser "1" marks the current user's own note; other notes show the author's nickname.
        name.setText("1".equals(item.getIsUser()) ? "我的笔记" : item.getNickName());
        time.setText(item.getNTBAddTime());
        // Null content shows as empty; otherwise the HTML is rendered through ToolUtils.FromHtml.
        content.setText(item.getNTBContent() == null ? "" : ToolUtils.FromHtml(item.getNTBContent()));
        return convertView;
    }
}
