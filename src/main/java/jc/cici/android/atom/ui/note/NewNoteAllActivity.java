/*
 * Lists all notes of one class and opens a note's detail when a row is tapped. The class type id
 * comes from the intent, and loadData fetches the notes on every onResume. The shared notes list
 * is refilled on the UI thread and drawn by the inner NoteAdapter with a built-in two-line row,
 * and an empty result shows empty_txt instead.
 */
package jc.cici.android.atom.ui.note;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bellazo.bean.Const;
import cn.bellazo.bean.NotesListBean;

import java.util.ArrayList;
import java.util.List;

import jc.cici.android.R;
import jc.cici.android.atom.base.AppManager;
import jc.cici.android.atom.base.BaseActivity;
import jc.cici.android.atom.common.CommParam;
import jc.cici.android.atom.utils.JsonUtil;
import jc.cici.android.atom.utils.ToolUtils;
import jc.cici.android.atom.utils.okHttp.OkHttpParam;
import jc.cici.android.atom.utils.okHttp.OkHttpRequestCall;
import jc.cici.android.atom.utils.okHttp.OkHttpUtil;

/**
 * 一个班级的全部笔记; 点击打开笔记详情
 */
public class NewNoteAllActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView empty_txt;

    /**
     * Received under the "stageId" extra, 0 when absent, and sent as ClassId.
     */
    private int classTypeId;
    /**
     * Shared between loadData, which clears and refills it, and NoteAdapter, which reads it; it is
     * changed only inside the runOnUiThread block, on the same thread the adapter reads it.
     */
    private List<NotesListBean.BodyBean.NotesListItem> notes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_note_all;
    }

    @Override
    protected int getFragmentContentId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        requestNoTitle();
        // 课程大纲 (LearningFragment) 以 "stageId" 传入班型 id
        classTypeId = getIntent().getIntExtra("stageId", 0);
        setContentView(getLayoutId());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen comes back,
        // for example after a note is deleted in the detail screen.
        loadData();
    }

    private void initView() {
        Toolbar title_layout = (Toolbar) findViewById(R.id.title_layout);
        title_layout.setBackgroundResource(R.color.input_bg_color);
        ((TextView) findViewById(R.id.title_txt)).setText("笔记");
        findViewById(R.id.share_layout).setVisibility(View.GONE);
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        empty_txt = (TextView) findViewById(R.id.empty_txt);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before any data arrives and starts with an empty list; loadData later
        // calls notifyDataSetChanged on it.
        recyclerView.setAdapter(new NoteAdapter());
    }

    /**
     * 班级下的笔记列表 (getnoteslist, SourceType 1)
     */
    private void loadData() {
        CommParam param = new CommParam(this);
        List<OkHttpParam> list = new ArrayList<>();
        list.add(new OkHttpParam("version", param.getVersion()));
        list.add(new OkHttpParam("appname", param.getAppname()));
        list.add(new OkHttpParam("userId", param.getUserId() + ""));
        list.add(new OkHttpParam("timeStamp", param.getTimeStamp()));
        list.add(new OkHttpParam("client", param.getClient()));
        list.add(new OkHttpParam("oauth", ToolUtils.getMD5Str(param.getUserId() + param.getTimeStamp() + "YOUR_OAUTH_SALT")));
        list.add(new OkHttpParam("SearchType", "0"));
        list.add(new OkHttpParam("SourceType", "1"));
        // Numbers in this request are wrapped in hyphens, so classTypeId 12 is sent as "-12-";
        // PageIndex and PageSize use the same form, asking for page 1 with size 100.
        list.add(new OkHttpParam("ClassId", "-" + classTypeId + "-"));
        list.add(new OkHttpParam("VPKID", "0"));
        list.add(new OkHttpParam("PageIndex", "-1-"));
        list.add(new OkHttpParam("PageSize", "-100-"));
        showLoadingDialog(this);
        OkHttpUtil.okHttpPostJson(Const.URL + "api/notes/getnoteslist/v500", "NewNoteAllActivity", list, new OkHttpRequestCall() {
            @Override
            public void onRequestSuccess(String success) {
                dismissLoadingDialog();
                if (success.contains("Code")) {
                    final NotesListBean bean = JsonUtil.toJavaBean(success, NotesListBean.class);
                    // Here the code is compared as the string "100", while CommonBean in the other
                    // screens is checked as a number.
                    if ("100".equals(bean.getCode())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is cleared before adding, so a reload replaces rather
                                // than appends; a null notes list leaves it empty and shows
                                // empty_txt.
                                notes.clear();
                                if (bean.getBody().getNotesList() != null) {
                                    notes.addAll(bean.getBody().getNotesList());
                                }
                                recyclerView.getAdapter().notifyDataSetChanged();
                                empty_txt.setVisibility(notes.size() == 0 ? View.VISIBLE : View.GONE);
                            }
                        });
                    } else {
                        showToastDialog(NewNoteAllActivity.this, bean.getMessage(), false, true);
                    }
                } else {
                    showToastDialog(NewNoteAllActivity.this, getResources().getString(R.string.net_error), false, true);
                }
            }

            @Override
            public void onRequestFail(String response) {
                dismissLoadingDialog();
                showToastDialog(NewNoteAllActivity.this, getResources().getString(R.string.net_error), false, true);
            }
        });
    }

    private class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the platform's simple_list_item_2 layout, whose text1 and text2 views the
            // Holder picks up.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final NotesListBean.BodyBean.NotesListItem item = notes.get(position);
            // strReplaceAll is applied to the content and the nickname; the add time is shown as
            // received.
            holder.content.setText(ToolUtils.strReplaceAll(item.getNTBContent()));
            // The second line is the nickname, two spaces, then the add time.
            holder.info.setText(ToolUtils.strReplaceAll(item.getNickName()) + "  " + item.getNTBAddTime());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewNoteAllActivity.this, NewNoteDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The note id is parsed from its string form, so a non-numeric NTBPkid throws
                    // NumberFormatException on tap.
                    bundle.putInt("noteId", Integer.parseInt(item.getNTBPkid()));
                    // IsUser "1" opens the detail as the user's own note (key 1); any other value,
                    // including null, gives key 2.
                    bundle.putInt("key", "1".equals(item.getIsUser()) ? 1 : 2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return notes.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView content;
            TextView info;

            Holder(View itemView) {
                super(itemView);
                content = (TextView) itemView.findViewById(android.R.id.text1);
                info = (TextView) itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
