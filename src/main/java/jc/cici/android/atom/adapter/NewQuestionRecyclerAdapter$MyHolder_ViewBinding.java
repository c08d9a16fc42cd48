/*
 * Connects each view field of NewQuestionRecyclerAdapter.MyHolder to the view with the matching id
 * inside one row's root view, and later clears those fields again. The constructor does all the
 * lookups at once. Through ButterKnife's Utils.findRequiredViewAsType, each lookup fails with an
 * exception that names the field if the id is missing from the row or holds a view of another
 * class. unbind must come after construction and may run only once, because it nulls the stored
 * target that it checks first. Each id here must match a @BindView field declared in MyHolder, and
 * the requested class must match that field's type.
 */
package jc.cici.android.atom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jc.cici.android.R;

/**
 * Typed on the holder class so that it can assign the holder's package-visible fields directly;
 * one instance serves one holder.
 */
public class NewQuestionRecyclerAdapter$MyHolder_ViewBinding<T extends NewQuestionRecyclerAdapter.MyHolder> implements Unbinder {
    /**
     * The holder being filled; it stays set until unbind, and its null value is what marks the
     * bindings as cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread; source is the inflated row that the holder wraps, and every
     * lookup below searches inside it.
     */
    @UiThread
    public NewQuestionRecyclerAdapter$MyHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted text is used only in the failure message, so a missing id reports which
        // holder field it was meant for.
        target.ourQues_layout = Utils.findRequiredViewAsType(source, R.id.ourQues_layout, "field 'ourQues_layout'", RelativeLayout.class);
        target.userImg_ques = Utils.findRequiredViewAsType(source, R.id.userImg_ques, "field 'userImg_ques'", ImageView.class);
        target.userName_ques = Utils.findRequiredViewAsType(source, R.id.userName_ques, "field 'userName_ques'", TextView.class);
        target.ourQuesDate_txt = Utils.findRequiredViewAsType(source, R.id.ourQuesDate_txt, "field 'ourQuesDate_txt'", TextView.class);
        target.ques_txt = Utils.findRequiredViewAsType(source, R.id.ques_txt, "field 'ques_txt'", TextView.class);
        target.myShotScreen_layout = Utils.findRequiredViewAsType(source, R.id.myShotScreen_layout, "field 'myShotScreen_layout'", RelativeLayout.class);
        target.myShotScreen1_img = Utils.findRequiredViewAsType(source, R.id.myShotScreen1_img, "field 'myShotScreen1_img'", ImageView.class);
        target.myShotScreen2_img = Utils.findRequiredViewAsType(source, R.id.myShotScreen2_img, "field 'myShotScreen2_img'", ImageView.class);
        target.myShotScreen3_img = Utils.findRequiredViewAsType(source, R.id.myShotScreen3_img, "field 'myShotScreen3_img'", ImageView.class);
        target.shotScreen_layout = Utils.findRequiredViewAsType(source, R.id.shotScreen_layout, "field 'shotScreen_layout'", RelativeLayout.class);
        target.shotScreen1_img = Utils.findRequiredViewAsType(source, R.id.shotScreen1_img, "field 'shotScreen1_img'", ImageView.class);
        target.shotScreen2_img = Utils.findRequiredViewAsType(source, R.id.shotScreen2_img, "field 'shotScreen2_img'", ImageView.class);
        target.shotScreen3_img = Utils.findRequiredViewAsType(source, R.id.shotScreen3_img, "field 'shotScreen3_img'", ImageView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.dateTxt, "field 'dateTxt'", TextView.class);
        target.relationAndStatus_layout = Utils.findRequiredViewAsType(source, R.id.relationAndStatus_layout, "field 'relationAndStatus_layout'", RelativeLayout.class);
        target.relativeQues_txt = Utils.findRequiredViewAsType(source, R.id.relativeQues_txt, "field 'relativeQues_txt'", TextView.class);
        // The requested class follows the field's declared type, ImageView here, not what its name
        // suggests; changing one without the other makes the lookup fail.
        target.quesStatus_txt = Utils.findRequiredViewAsType(source, R.id.quesStatus_txt, "field 'quesStatus_txt'", ImageView.class);
        target.response_layout = Utils.findRequiredViewAsType(source, R.id.response_layout, "field 'response_layout'", RelativeLayout.class);
        // Requested as Button because MyHolder declares responseCount_txt as a Button.
        target.responseCount_txt = Utils.findRequiredViewAsType(source, R.id.responseCount_txt, "field 'responseCount_txt'", Button.class);
        target.zan_layout = Utils.findRequiredViewAsType(source, R.id.zan_layout, "field 'zan_layout'", LinearLayout.class);
        target.zanResponseCount = Utils.findRequiredViewAsType(source, R.id.zanResponseCount, "field 'zanResponseCount'", TextView.class);
        target.commit_layout = Utils.findRequiredViewAsType(source, R.id.commit_layout, "field 'commit_layout'", LinearLayout.class);
        target.commit_Btn = Utils.findRequiredViewAsType(source, R.id.commit_Btn, "field 'commit_Btn'", Button.class);
        target.commitCount_txt = Utils.findRequiredViewAsType(source, R.id.commitCount_txt, "field 'commitCount_txt'", TextView.class);
        target.bestAnswer_Img = Utils.findRequiredViewAsType(source, R.id.bestAnswer_Img, "field 'bestAnswer_Img'", ImageView.class);
        target.divLine = Utils.findRequiredViewAsType(source, R.id.divLine, "field 'divLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so that the null check and the clearing below all use the same
        // reference.
        T target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling every field drops the holder's references to the row views, so a kept holder no
        // longer holds its view tree.
        target.ourQues_layout = null;
        target.userImg_ques = null;
        target.userName_ques = null;
        target.ourQuesDate_txt = null;
        target.ques_txt = null;
        target.myShotScreen_layout = null;
        target.myShotScreen1_img = null;
        target.myShotScreen2_img = null;
        target.myShotScreen3_img = null;
        target.shotScreen_layout = null;
        target.shotScreen1_img = null;
        target.shotScreen2_img = null;
        target.shotScreen3_img = null;
        target.dateTxt = null;
        target.relationAndStatus_layout = null;
        target.relativeQues_txt = null;
        target.quesStatus_txt = null;
        target.response_layout = null;
        target.responseCount_txt = null;
        target.zan_layout = null;
        target.zanResponseCount = null;
        target.commit_layout = null;
        target.commit_Btn = null;
        target.commitCount_txt = null;
        target.bestAnswer_Img = null;
        target.divLine = null;

        // Cleared last; this is what makes any later unbind call hit the exception above.
        this.target = null;
    }
}
