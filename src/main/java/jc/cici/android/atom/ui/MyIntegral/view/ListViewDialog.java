/*
 * Displays the points rules in a dialog: onCreate sets a title-less layout, lists the rules of the
 * given IntegralRulesBean through MyIntegarlDialogAdapter, wires the close text to dismiss and
 * sizes the window.
 */
package jc.cici.android.atom.ui.MyIntegral.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.Window;

import jc.cici.android.R;
import jc.cici.android.atom.ui.MyIntegral.adapter.MyIntegarlDialogAdapter;
import jc.cici.android.atom.ui.MyIntegral.bean.IntegralRulesBean;

/**
 * 积分规则对话框
 */
public class ListViewDialog extends Dialog {
    private Activity activity;
    private IntegralRulesBean integralRulesBean;

    public ListViewDialog(Activity activity, IntegralRulesBean integralRulesBean) {
        super(activity);
        this.activity = activity;
        this.integralRulesBean = integralRulesBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_integral_rules);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_integral_rules);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new MyIntegarlDialogAdapter(activity, integralRulesBean));
        findViewById(R.id.text_integral_rules_close).setOnClickListener(v -> dismiss());
        // Width is 85% of the screen, truncated, e.g. 918px on a 1080px screen; height wraps the
        // content.
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
