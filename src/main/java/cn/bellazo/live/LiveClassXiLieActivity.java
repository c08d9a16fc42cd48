/*
 * Shows the same live class screen with a different title, and numbers rows from one: position 0
 * becomes "第1讲 " followed by the session name.
 */
package cn.bellazo.live;

import cn.bellazo.bean.LiveClassBean;

import jc.cici.android.atom.utils.ToolUtils;

/**
 * 系列直播：同一个班级接口，课表按讲次显示
 */
public class LiveClassXiLieActivity extends LiveClassActivity {

    @Override
    protected String getTitleText() {
        return "系列直播";
    }

    @Override
    protected String getScheduleName(int position, LiveClassBean.ScheduleBean schedule) {
        return "第" + (position + 1) + "讲 " + ToolUtils.strReplaceAll(schedule.getCS_Name());
    }
}
