/*
 * Shows the subjects that the course outline screen has already loaded, reading them from static
 * fields of CourseOutlineActivity rather than from fragment arguments. onCreateView inflates and
 * binds the layout, then initView chooses between an empty placeholder and a non-paging list
 * backed by KnowledgeAdapter; onDestroyView releases the bindings.
 */
package jc.cici.android.atom.ui.CourseOutline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;

/**
 * 知识清单：课程大纲的科目列表，数据来自 CourseOutlineActivity
 */
public class KnowledgeFragment extends Fragment {

    @BindView(R.id.list_learning)
    XRecyclerView listLearning;
    @BindView(R.id.re_divImg)
    RelativeLayout redivImg;
    Unbinder unbinder;

    private KnowledgeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.knowledge_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // A null or empty list shows the placeholder and leaves the list without an adapter; the
        // static data is read once here, so it must be set before this view is created.
        if (CourseOutlineActivity.dataList == null || CourseOutlineActivity.dataList.size() == 0) {
            // 没有科目时显示空视图
            listLearning.setVisibility(View.GONE);
            redivImg.setVisibility(View.VISIBLE);
            return;
        }
        redivImg.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listLearning.setLayoutManager(layoutManager);
        // Both load-more and pull-to-refresh are disabled, so the list shows exactly the in-memory
        // data.
        listLearning.setLoadingMoreEnabled(false);
        listLearning.setPullRefreshEnabled(false);
        adapter = new KnowledgeAdapter(getActivity(), CourseOutlineActivity.dataList,
                CourseOutlineActivity.childclasstype, CourseOutlineActivity.classTypeId);
        listLearning.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the destroyed hierarchy is not referenced; the next
        // onCreateView binds again.
        unbinder.unbind();
    }
}
