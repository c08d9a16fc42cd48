/*
 * Shows the user's purchased e-books as a vertical pull-to-refresh list, using the StudyHomeBean
 * passed to the constructor. onCreateView binds the views, uses the activity as the context when
 * none was given, and takes the e-book list from the bean. initview attaches the adapter, the
 * empty view and a refresh listener. No request is made here, and the bound views are released
 * when the view is destroyed.
 */
package jc.cici.android.atom.ui.study.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.belnefen.gfeduapp.BaseFragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import jc.cici.android.R;
import jc.cici.android.atom.ui.study.adapter.LearnEBooksAdapter;
import jc.cici.android.atom.ui.study.bean.StudyHomeBean;

/**
 * 电子书
 */
@SuppressLint("ValidFragment")
public class LearnEbooksFragment extends BaseFragment {


    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.empty_Txt)
    TextView emptyTxt;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    private Context context;
    private ArrayList<StudyHomeBean.BodyBean.EBookListBean> list;
    private StudyHomeBean bean;
    private LearnEBooksAdapter adapter;


    /**
     * With this constructor, context and bean stay null, so the activity becomes the context and
     * the list starts empty.
     */
    public LearnEbooksFragment() {

    }

    public LearnEbooksFragment(Context context, StudyHomeBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (context == null) {
            context = getActivity();
        }
        // Without a bean, an empty list is created so the adapter never gets null and the empty
        // message is shown.
        list = bean != null ? bean.getBody().getEBookList() : new ArrayList<StudyHomeBean.BodyBean.EBookListBean>();
        initview();
        return view;
    }

    private void initview() {
        emptyTxt.setText("您还没有购买电子书哦~");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // The empty view is set first so the recycler can show it in place of rows while the list
        // is empty.
        recyclerView.setEmptyView(emptyView);
        recyclerView.setLayoutManager(layoutManager);
        // Loading more is turned off because every item comes in the bean at once.
        recyclerView.setLoadingMoreEnabled(false);
        adapter = new LearnEBooksAdapter(context, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull only redraws the current rows and then calls refreshComplete to stop the
                // refresh header; no new data is loaded.
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are cleared and must not be used.
        unbinder.unbind();
    }
}
