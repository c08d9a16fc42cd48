/*
 * Fills the four view fields of TpaperDetailAdapter.MyViewHolder from an inflated row and
 * remembers that holder, so that unbind can clear the same fields later.
 */
package jc.cici.android.atom.ui.LearningSpace.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

public class TpaperDetailAdapter$MyViewHolder_ViewBinding<T extends TpaperDetailAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails with an exception naming the field when the id is missing from
     * the row or has another view type.
     */
    @UiThread
    public TpaperDetailAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imageDown = Utils.findRequiredViewAsType(source, R.id.image_down, "field 'imageDown'", ImageView.class);
        target.textDownloadName = Utils.findRequiredViewAsType(source, R.id.text_download_name, "field 'textDownloadName'", TextView.class);
        target.textDownloadSize = Utils.findRequiredViewAsType(source, R.id.text_download_size, "field 'textDownloadSize'", TextView.class);
        target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    }

    /**
     * Nulling the fields drops the holder's references to the views; a second call finds target
     * null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageDown = null;
        target.textDownloadName = null;
        target.textDownloadSize = null;
        target.textStatus = null;

        this.target = null;
    }
}
