/*
 * One project as an id and a name, reading 0 and null until set, with no other state.
 */
package jc.cici.android.atom.bean;

/**
 * 一个项目 (LiveProject.ProjectList).
 */
public class Project {

    private int CT_ID;
    private String CT_Name;

    public int getCT_ID() {
        return CT_ID;
    }

    public void setCT_ID(int CT_ID) {
        this.CT_ID = CT_ID;
    }

    public String getCT_Name() {
        return CT_Name;
    }

    public void setCT_Name(String CT_Name) {
        this.CT_Name = CT_Name;
    }
}
