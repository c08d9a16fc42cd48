/*
 * Stand-in for the RefreshRecyclerView library (cn.lemon.view), which is not on the registry: only the
 * members this app calls.
 */
package cn.lemon.view.adapter;

public interface Action {

    void onAction();
}
