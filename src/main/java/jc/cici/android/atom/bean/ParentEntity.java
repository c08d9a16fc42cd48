/*
 * Pairs one first-level Parent object with a list of second-level ChildEntity objects. The two are
 * set independently, and the list is stored and returned by reference.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

public class ParentEntity {

    private Parent LevelOne;

    private ArrayList<ChildEntity> LevelTwo;

    /**
     *
     * @return
     * 在接口中有一个是一级数据的对象值
     */
    public Parent getLevelOne() {
        return LevelOne;
    }

    public void setLevelOne(Parent levelOne) {
        LevelOne = levelOne;
    }

    /**
     * 得到二级数据的数组列表
     * @return
     */
    public ArrayList<ChildEntity> getLevelTwo() {
        return LevelTwo;
    }

    public void setLevelTwo(ArrayList<ChildEntity> levelTwo) {
        LevelTwo = levelTwo;
    }
}
