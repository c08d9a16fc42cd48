/*
 * Fills each view field of a MyHolder with the view of the matching id inside one row's view, and
 * later clears those fields again. The constructor finds every id under source through
 * Utils.findRequiredViewAsType, passing a quoted field description that names the view in any
 * lookup error. unbind then sets every field back to null and drops the held target. The
 * constructor must run first, and unbind can succeed only once per instance, because a second call
 * finds target already null and throws.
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

public class MyAnswerRecyclerAdapter$MyHolder_ViewBinding<T extends MyAnswerRecyclerAdapter.MyHolder> implements Unbinder {
    /**
     * The holder whose fields this instance fills. It is kept so unbind can reach them, and it is
     * set to null afterwards to mark the bindings as cleared.
     */
    protected T target;

    @UiThread
    public MyAnswerRecyclerAdapter$MyHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ourQues_layout = Utils.findRequiredViewAsType(source, R.id.ourQues_layout, "field 'ourQues_layout'", RelativeLayout.class);
        target.userImg_ques = Utils.findRequiredViewAsType(source, R.id.userImg_ques, "field 'userImg_ques'", ImageView.class);
        target.userName_ques = Utils.findRequiredViewAsType(source, R.id.userName_ques, "field 'userName_ques'", TextView.class);
        target.ourQuesDate_txt = Utils.findRequiredViewAsType(source, R.id.ourQuesDate_txt, "field 'ourQuesDate_txt'", TextView.class);
        target.ques_txt = Utils.findRequiredViewAsType(source, R.id.ques_txt, "field 'ques_txt'", TextView.class);
        target.myShotScreen_layout = Utils.findRequiredViewAsType(source, R.id.myShotScreen_layout, "field 'myShotScreen_layout'", RelativeLayout.class);
        target.shotScreen_layout = Utils.findRequiredViewAsType(source, R.id.shotScreen_layout, "field 'shotScreen_layout'", RelativeLayout.class);
        target.myShotScreen1_img = Utils.findRequiredViewAsType(source, R.id.myShotScreen1_img, "field 'myShotScreen1_img'", ImageView.class);
        target.myShotScreen2_img = Utils.findRequiredViewAsType(source, R.id.myShotScreen2_img, "field 'myShotScreen2_img'", ImageView.class);
        target.myShotScreen3_img = Utils.findRequiredViewAsType(source, R.id.myShotScreen3_img, "field 'myShotScreen3_img'", ImageView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.dateTxt, "field 'dateTxt'", TextView.class);
        target.divLine = Utils.findRequiredViewAsType(source, R.id.divLine, "field 'divLine'", ImageView.class);
        target.relationAndStatus_layout = Utils.findRequiredViewAsType(source, R.id.relationAndStatus_layout, "field 'relationAndStatus_layout'", RelativeLayout.class);
        target.relativeQues_txt = Utils.findRequiredViewAsType(source, R.id.relativeQues_txt, "field 'relativeQues_txt'", TextView.class);
        // Despite its name, quesStatus_txt is bound as an ImageView, so the layout's view with
        // this id must be an ImageView.
        target.quesStatus_txt = Utils.findRequiredViewAsType(source, R.id.quesStatus_txt, "field 'quesStatus_txt'", ImageView.class);
        target.response_layout = Utils.findRequiredViewAsType(source, R.id.response_layout, "field 'response_layout'", RelativeLayout.class);
        // responseCount_txt is bound as a Button, not a TextView, so the layout's view must be a
        // Button.
        target.responseCount_txt = Utils.findRequiredViewAsType(source, R.id.responseCount_txt, "field 'responseCount_txt'", Button.class);
        target.zan_layout = Utils.findRequiredViewAsType(source, R.id.zan_layout, "field 'zan_layout'", LinearLayout.class);
        target.zanBtn = Utils.findRequiredViewAsType(source, R.id.zanBtn, "field 'zanBtn'", Button.class);
        target.zanResponseCount = Utils.findRequiredViewAsType(source, R.id.zanResponseCount, "field 'zanResponseCount'", TextView.class);
        target.commit_layout = Utils.findRequiredViewAsType(source, R.id.commit_layout, "field 'commit_layout'", LinearLayout.class);
        target.commit_Btn = Utils.findRequiredViewAsType(source, R.id.commit_Btn, "field 'commit_Btn'", Button.class);
        target.commitCount_txt = Utils.findRequiredViewAsType(source, R.id.commitCount_txt, "field 'commitCount_txt'", TextView.class);
        target.bestAnswer_Img = Utils.findRequiredViewAsType(source, R.id.bestAnswer_Img, "field 'bestAnswer_Img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated call throws instead of silently doing nothing, so a double unbind shows up at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ourQues_layout = null;
        target.userImg_ques = null;
        target.userName_ques = null;
        target.ourQuesDate_txt = null;
        target.ques_txt = null;
        target.myShotScreen_layout = null;
        target.shotScreen_layout = null;
        target.myShotScreen1_img = null;
        target.myShotScreen2_img = null;
        target.myShotScreen3_img = null;
        target.dateTxt = null;
        target.divLine = null;
        target.relationAndStatus_layout = null;
        target.relativeQues_txt = null;
        target.quesStatus_txt = null;
        target.response_layout = null;
        target.responseCount_txt = null;
        target.zan_layout = null;
        target.zanBtn = null;
        target.zanResponseCount = null;
        target.commit_layout = null;
        target.commit_Btn = null;
        target.commitCount_txt = null;
        target.bestAnswer_Img = null;

        // Cleared last, so the guard above fires on any later call even though the holder's fields
        // are already null.
        this.target = null;
    }
}
