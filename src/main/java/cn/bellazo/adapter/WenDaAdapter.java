/*
 * Shows the questions of every loaded page as one flat list. Each call to items() walks the
 * caller's pages in order and joins their question lists, and getCount, getItem and so getView all
 * index into that joined list. Each row shows the asker (or a fixed label for your own question),
 * the time, and either the question text or a deleted notice.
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

import cn.bellazo.bean.QuesListBean;
import jc.cici.android.R;
import jc.cici.android.atom.utils.ToolUtils;

/**
 * 视频下的问答列表。列表里每个 QuesListBean 是一页（加载更多时追加一页），依次显示各页的问题；
 * 已删除的问题只显示"该问题已删除"。
 */
public class WenDaAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The adapter keeps the caller's list itself, not a copy, so a page the caller appends is
     * counted on the next getCount. The list must not be null.
     */
    private final ArrayList<QuesListBean> quesArrayList;

    public WenDaAdapter(Context context, ArrayList<QuesListBean> quesArrayList) {
        this.context = context;
        this.quesArrayList = quesArrayList;
    }

    /**
     * Rebuilt on every call, and a page with a null body or null list adds nothing. With pages of
     * 10 and 3 questions, the count is 13 and position 11 is index 1 of the second page.
     */
    private List<QuesListBean.BodyBean.QuesListItem> items() {
        List<QuesListBean.BodyBean.QuesListItem> items = new ArrayList<>();
        for (QuesListBean page : quesArrayList) {
            if (page.getBody() != null && page.getBody().getQuesList() != null) {
                items.addAll(page.getBody().getQuesList());
            }
        }
        return items;
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public QuesListBean.BodyBean.QuesListItem getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_notes_ques, parent, false);
        }
        QuesListBean.BodyBean.QuesListItem item = getItem(position);
        TextView name = (TextView) convertView.findViewById(R.id.vnq_name);
        TextView time = (TextView) convertView.findViewById(R.id.vnq_time);
        TextView content = (TextView) convertView.findViewById(R.id.vnq_content);
        name.setText("1".equals(item.getMyQues()) ? "我的提问" : item.getNickName());
        time.setText(item.getQuesAddTime());
        // The deleted flag wins over any content, and a null flag never equals "1".
        if ("1".equals(item.getIsDelete())) {
            content.setText("该问题已删除");
        } else {
            content.setText(item.getQuesContent() == null ? "" : ToolUtils.FromHtml(item.getQuesContent()));
        }
        return convertView;
    }
}
