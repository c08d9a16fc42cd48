/*
 * First-level outline entry with the same two fields as ChildEntity: an id that reads 0 and a name
 * that reads null until set.
 */
package jc.cici.android.atom.bean;

/**
 * 大纲第一级 (ParentEntity.LevelOne).
 */
public class Parent {

    private int Level_PKID;
    private String Level_ShowName;

    public int getLevel_PKID() {
        return Level_PKID;
    }

    public void setLevel_PKID(int Level_PKID) {
        this.Level_PKID = Level_PKID;
    }

    public String getLevel_ShowName() {
        return Level_ShowName;
    }

    public void setLevel_ShowName(String Level_ShowName) {
        this.Level_ShowName = Level_ShowName;
    }
}
