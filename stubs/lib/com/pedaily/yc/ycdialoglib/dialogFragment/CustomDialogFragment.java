/*
 * Stand-in for the YCDialog library (com.pedaily.yc.ycdialoglib), which is not on the registry: only
 * the members this app calls.
 */
package com.pedaily.yc.ycdialoglib.dialogFragment;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

/**
 * Base of the library's dialog fragments; remembers the one on screen so that
 * dismissDialogFragment() can close it from anywhere.
 */
public abstract class CustomDialogFragment extends DialogFragment {

    private static CustomDialogFragment showing;

    public static void dismissDialogFragment() {
        if (showing != null) {
            showing.dismissAllowingStateLoss();
            showing = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showing = this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (showing == this) {
            showing = null;
        }
    }
}
