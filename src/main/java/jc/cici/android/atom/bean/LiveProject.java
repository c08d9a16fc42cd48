/*
 * Wraps a list of Project items, and the getter returns the stored ArrayList itself, not a copy.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

public class LiveProject {


    private ArrayList<Project> ProjectList;


    public ArrayList<Project> getProjectList() {
        return ProjectList;
    }

    public void setProjectList(ArrayList<Project> ProjectList) {
        this.ProjectList = ProjectList;
    }


}
