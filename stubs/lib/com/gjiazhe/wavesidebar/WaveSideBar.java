// Stand-in for com.gjiazhe.wavesidebar.WaveSideBar (not served); only the members this app uses
// are here. Its only user is note/FaceToFaceActivity_ViewBinding, which binds it by type and calls
// nothing on it.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The index bar beside a list.
 */
public class WaveSideBar extends View {

    public WaveSideBar(Context context) {
        super(context);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
