/*
 * Carries a single integer TpaperId through a plain getter and setter.
 */
package jc.cici.android.atom.bean;

public class ExamChosePaper {

    private int TpaperId;

    public int getTpaperId() {
        return TpaperId;
    }

    public void setTpaperId(int TpaperId) {
        this.TpaperId = TpaperId;
    }
}
