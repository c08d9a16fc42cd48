/*
 * Stand-in for the YCDialog library (com.pedaily.yc.ycdialoglib), which is not on the registry: only
 * the members this app calls.
 */
package com.pedaily.yc.ycdialoglib.dialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog at the bottom of the screen, full width, showing the layout given to setLayoutRes;
 * the ViewListener fills the inflated view. setHeight(px) fixes its height (0: as high as the
 * layout), setDimAmount dims the screen behind, setCancelOutside lets a tap outside close it.
 */
public class BottomDialogFragment extends CustomDialogFragment {

    private FragmentManager fragmentManager;
    private ViewListener viewListener;
    private int layoutRes;
    private int height;
    private float dimAmount = 0.2f;
    private boolean cancelOutside = true;
    private String tag = "BottomDialogFragment";

    public interface ViewListener {
        void bindView(View v);
    }

    public static BottomDialogFragment create(FragmentManager manager) {
        BottomDialogFragment dialog = new BottomDialogFragment();
        dialog.fragmentManager = manager;
        return dialog;
    }

    public BottomDialogFragment setViewListener(ViewListener listener) {
        viewListener = listener;
        return this;
    }

    public BottomDialogFragment setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialogFragment setHeight(int heightPx) {
        height = heightPx;
        return this;
    }

    public BottomDialogFragment setDimAmount(float dim) {
        dimAmount = dim;
        return this;
    }

    public BottomDialogFragment setCancelOutside(boolean cancel) {
        cancelOutside = cancel;
        return this;
    }

    public BottomDialogFragment setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void show() {
        show(fragmentManager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes, container, false);
        viewListener.bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(cancelOutside);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = dimAmount;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }
}
