/*
 * Holds one int, IsLiveBegin, read and written through plain accessors with no checks.
 */
package jc.cici.android.atom.bean;

public class BookBean {

    private int IsLiveBegin;

    public int getIsLiveBegin() {
        return IsLiveBegin;
    }

    public void setIsLiveBegin(int IsLiveBegin) {
        this.IsLiveBegin = IsLiveBegin;
    }
}
