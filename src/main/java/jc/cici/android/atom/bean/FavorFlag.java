/*
 * Pairs an integer position with an integer flag, both stored as given with no range checks.
 */
package jc.cici.android.atom.bean;

public class FavorFlag {
    private int fPos;
    private int favorFlag;

    public int getfPos() {
        return fPos;
    }

    public void setfPos(int position) {
        this.fPos = position;
    }

    public int getFavorFlag() {
        return favorFlag;
    }

    public void setFavorFlag(int flag) {
        this.favorFlag = flag;
    }
}
