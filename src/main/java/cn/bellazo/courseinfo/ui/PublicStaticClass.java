package cn.bellazo.courseinfo.ui;

/**
 * 页面之间共用的静态标识
 */
public class PublicStaticClass {

    /**
     * 滚动页是否停在顶部
     */
    public static boolean IsTop = true;
}
