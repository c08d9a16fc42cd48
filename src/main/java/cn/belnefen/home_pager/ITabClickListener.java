/*
 * Contract for a tab: react to a menu-item click and supply a BaseFragment.
 */
package cn.belnefen.home_pager;

public interface ITabClickListener {
    void onMenuItemClick();

    BaseFragment getFragment();
}
