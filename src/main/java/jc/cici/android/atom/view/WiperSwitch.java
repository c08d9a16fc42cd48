/*
 * SwitchCompat subclass that adds nothing beyond the constructors used from code and from XML
 * inflation.
 */
package jc.cici.android.atom.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * 滑动开关 (开/关)。
 */
public class WiperSwitch extends SwitchCompat {

    public WiperSwitch(Context context) {
        super(context);
    }

    public WiperSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
