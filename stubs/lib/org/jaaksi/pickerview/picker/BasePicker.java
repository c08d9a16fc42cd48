// Stand-in for org.jaaksi.pickerview.picker.BasePicker of the jaaksi pickerview library (not
// served); only the members this app calls are here, plus what TimePicker and OptionPicker share.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jaaksi.pickerview.topbar.ITopBar;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * A dialog at the bottom of the screen: a top bar (取消, title, 确定) over a row of PickerView
 * columns. 确定 closes it and hands the chosen values to the subclass, 取消 only closes it.
 */
public abstract class BasePicker {

    /**
     * Called with every column as it is created, to adjust it (visible rows, wrapping).
     */
    public interface Interceptor {
        void intercept(PickerView pickerView);
    }

    protected final Context mContext;
    private final Interceptor mInterceptor;
    private final ITopBar mTopBar;
    private final LinearLayout mPickerContainer;
    private final Dialog mDialog;
    private Object mTag;

    protected BasePicker(Context context, Interceptor interceptor) {
        mContext = context;
        mInterceptor = interceptor;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mTopBar = new DefaultTopBar(root);
        root.addView(mTopBar.getTopBarView());
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(mPickerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTopBar.getBtnCancel().setOnClickListener(v -> mDialog.dismiss());
        mTopBar.getBtnConfirm().setOnClickListener(v -> {
            mDialog.dismiss();
            onConfirm();
        });
    }

    /**
     * Adds a column tagged with tag; the interceptor sees it before it is shown.
     */
    protected PickerView createPickerView(Object tag) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(tag);
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView);
        }
        mPickerContainer.addView(pickerView, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return pickerView;
    }

    /**
     * The user pressed 确定.
     */
    protected abstract void onConfirm();

    public ITopBar getTopBar() {
        return mTopBar;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    public void show() {
        mDialog.show();
    }

    private static class DefaultTopBar implements ITopBar {
        private final LinearLayout mBar;
        private final TextView mCancel;
        private final TextView mTitle;
        private final TextView mConfirm;

        DefaultTopBar(ViewGroup parent) {
            Context context = parent.getContext();
            mBar = new LinearLayout(context);
            mBar.setGravity(Gravity.CENTER_VERTICAL);
            mBar.setBackgroundColor(Color.parseColor("#0294ff"));
            int padding = Util.dip2px(context, 12);
            mBar.setPadding(padding, padding, padding, padding);
            mCancel = button(context, "取消");
            mTitle = button(context, "");
            mTitle.setGravity(Gravity.CENTER);
            mConfirm = button(context, "确定");
            mBar.addView(mCancel);
            mBar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mBar.addView(mConfirm);
        }

        private static TextView button(Context context, String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(Color.WHITE);
            view.setTextSize(16);
            return view;
        }

        @Override
        public View getTopBarView() {
            return mBar;
        }

        @Override
        public TextView getBtnCancel() {
            return mCancel;
        }

        @Override
        public TextView getBtnConfirm() {
            return mConfirm;
        }

        @Override
        public TextView getTitleView() {
            return mTitle;
        }
    }
}
