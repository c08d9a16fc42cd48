package jc.cici.android.atom.common;

import cn.bellazo.bean.Const;

/**
 * 全局常量
 */
public class Global {

    /** Retrofit 的根地址 */
    public static final String BASE_URL = Const.URL;
}
