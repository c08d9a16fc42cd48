package jc.cici.android.atom.ui.tiku;

/**
 * 题库等页面的基类，与 {@link jc.cici.android.atom.base.BaseActivity} 相同。
 */
public abstract class BaseActivity extends jc.cici.android.atom.base.BaseActivity {
}
