/*
 * Builds a two-button confirmation dialog from the dialog_commom layout and reports the user's
 * choice through OnCloseListener. The constructor inflates the layout, looks up every view once
 * and wires both buttons and the close icon to onClick. Because the views exist from then on, the
 * chainable setters can restyle them before or after show(). Each setter returns the same dialog,
 * so callers can set the title, button texts, visibility and colours in one expression. The window
 * width is fixed in the constructor, and the height follows the layout.
 */
package jc.cici.android.atom.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import jc.cici.android.R;

/**
 * 通用提示框：标题、内容、取消/确定两个按钮，可选的关闭图标和警告图标。
 * The listener gets confirm = true for the positive button and false for the negative one; the
 * negative button also closes the dialog, the positive one leaves that to the listener.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    /**
     * May be null; onClick checks it before each call, and the close icon never reaches it.
     */
    private OnCloseListener listener;
    private TextView titleTxt;
    private TextView contentTxt;
    private TextView cancelTxt;
    private TextView submitTxt;
    private ImageView shutdownImg;
    private ImageView warningImg;
    private View plumbView;

    public CommomDialog(Context context, int themeResId, OnCloseListener listener) {
        // Without content, the content line is hidden and only the title and buttons remain.
        this(context, themeResId, null, listener);
    }

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_commom);
        titleTxt = (TextView) findViewById(R.id.tv_commom_dialog_title);
        contentTxt = (TextView) findViewById(R.id.tv_commom_dialog_content);
        cancelTxt = (TextView) findViewById(R.id.tv_commom_dialog_cancel);
        submitTxt = (TextView) findViewById(R.id.tv_commom_dialog_submit);
        shutdownImg = (ImageView) findViewById(R.id.img_commom_dialog_shutdown);
        warningImg = (ImageView) findViewById(R.id.img_commom_dialog_warning);
        plumbView = findViewById(R.id.view_commom_dialog_plumb);
        // A null content sets the text view to GONE, so it takes no space in the layout.
        if (content == null) {
            contentTxt.setVisibility(View.GONE);
        } else {
            contentTxt.setText(content);
        }
        cancelTxt.setOnClickListener(this);
        submitTxt.setOnClickListener(this);
        shutdownImg.setOnClickListener(this);
        // 宽度为屏幕的 4/5
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The multiplication comes before the division so the integer result is not truncated
        // early: a 1080 px wide screen gives 1080 * 4 / 5 = 864 px.
        params.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        getWindow().setAttributes(params);
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so the text goes
     * into the layout's title view rather than the window title.
     */
    public CommomDialog setTitle(String title) {
        titleTxt.setText(title);
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        cancelTxt.setText(name);
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        submitTxt.setText(name);
        return this;
    }

    /**
     * @param size 内容字号 (sp)
     */
    public CommomDialog setContentTextSize(float size) {
        contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * 右上角关闭图标是否显示
     */
    public CommomDialog setShutdown(boolean show) {
        shutdownImg.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 确定按钮是否显示
     */
    public CommomDialog setPositiveShow(boolean show) {
        submitTxt.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 两个按钮之间的竖线是否显示
     */
    public CommomDialog setDialogPlumbViewShow(boolean show) {
        plumbView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 标题前的警告图标是否显示
     */
    public CommomDialog setShowIconWarning(boolean show) {
        warningImg.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * @param resId 取消按钮的背景 drawable
     */
    public CommomDialog setCancelBackground(int resId) {
        cancelTxt.setBackgroundResource(resId);
        return this;
    }

    /**
     * @param color 取消按钮的文字颜色 (颜色值)
     */
    public CommomDialog setCancelTextColor(int color) {
        cancelTxt.setTextColor(color);
        return this;
    }

    /**
     * 确定按钮的文字颜色。Callers pass either a colour resource id (R.color.blue) or a colour value
     * (Color.RED); an id of this app's package (0x7f......) is resolved, anything else is a value.
     */
    public CommomDialog setPositiveTextColor(int color) {
        // The top byte decides. Color.RED is 0xFFFF0000, whose top byte 0xFF keeps it as a colour
        // value, while a resource id with top byte 0x7f is looked up first.
        if ((color >>> 24) == 0x7f) {
            color = getContext().getResources().getColor(color);
        }
        submitTxt.setTextColor(color);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id because one listener serves all three clickable views.
        int id = v.getId();
        if (id == R.id.tv_commom_dialog_cancel) {
            if (listener != null) {
                // The listener runs before dismiss(), so it is called while the dialog is still
                // showing.
                listener.onClick(this, false);
            }
            dismiss();
        } else if (id == R.id.tv_commom_dialog_submit) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        } else if (id == R.id.img_commom_dialog_shutdown) {
            // The close icon only dismisses; the listener is not called, so the caller receives no
            // choice at all.
            dismiss();
        }
    }

    /**
     * Receives the dialog itself so the handler can dismiss it after the positive button, which
     * does not close it.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
