/*
 * Shows a dialog with a vertical list of the products carried in a GetExamClassBean. The
 * constructor only stores the context and the bean. onCreate inflates the layout, wires the close
 * icon to dismiss, and passes both values to TestGoToBuyDialogAdapter, which reads the product
 * list for every row and click.
 */
package jc.cici.android.atom.ui.tiku.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import jc.cici.android.R;
import jc.cici.android.atom.ui.tiku.questionBankV2.bean.GetExamClassBean;

/**
 * Dialog listing the products that can be bought for a test.
 */
public class TestGoToBuyDialog extends Dialog {
    private Context context;
    private GetExamClassBean getExamClassBean;

    public TestGoToBuyDialog(Context context, GetExamClassBean getExamClassBean) {
        super(context);
        this.context = context;
        this.getExamClassBean = getExamClassBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_go_to_buy_test);
        // Touching outside the dialog does not close it, so the close icon is the on-screen way
        // out; this call does not change how the back key behaves.
        setCanceledOnTouchOutside(false);
        ImageView ivClose = findViewById(R.id.iv_go_to_buy_test_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        XRecyclerView xRecyclerView = findViewById(R.id.xrv_go_to_buy_test_list);
        // Both pull-to-refresh and load-more are turned off, since the list is fixed by the bean
        // given at construction and there is nothing to fetch or page.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        TestGoToBuyDialogAdapter adapter = new TestGoToBuyDialogAdapter(context, getExamClassBean);
        xRecyclerView.setAdapter(adapter);
    }
}
