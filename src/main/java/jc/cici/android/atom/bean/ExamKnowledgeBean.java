/*
 * Knowledge-point tree: a top list of nodes, each holding its data record, a free flag, a child
 * count and its own list of children, so the same ParentNode type repeats at every depth. Count is
 * stored apart from List and is never kept in step with the list's size by this class. NodeData
 * mixes values from the response with a client-side selection flag, so the tree also carries UI
 * state while a screen uses it.
 */
package jc.cici.android.atom.bean;

import java.util.ArrayList;

/**
 * 题库知识点树 (Retrofit examchoseledgeInfo; the Body of a CommonBean): up to four levels of
 * ParentNode, each with its Data, IsFree (1 = 免费), Count (number of children) and List (children).
 */
public class ExamKnowledgeBean {

    /**
     * Top level of the tree; null until set.
     */
    private ArrayList<ParentNode> Knowledges;

    public ArrayList<ParentNode> getKnowledges() {
        return Knowledges;
    }

    public void setKnowledges(ArrayList<ParentNode> Knowledges) {
        this.Knowledges = Knowledges;
    }

    public static class ParentNode {

        /**
         * Null until set, so a node may exist without its data record.
         */
        private NodeData Data;
        private int IsFree;
        /**
         * Not derived from List; with Count 3 and a List of two entries, each value is still
         * returned as stored.
         */
        private int Count;
        /**
         * Children are the same ParentNode type, so depth is bounded only by the data; a recursive
         * walk must stop at a null or an empty List.
         */
        private ArrayList<ParentNode> List;

        public NodeData getData() {
            return Data;
        }

        public void setData(NodeData Data) {
            this.Data = Data;
        }

        public int getIsFree() {
            return IsFree;
        }

        public void setIsFree(int IsFree) {
            this.IsFree = IsFree;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public ArrayList<ParentNode> getList() {
            return List;
        }

        public void setList(ArrayList<ParentNode> List) {
            this.List = List;
        }

        /**
         * RightRatio is text such as "80%"; Selected is the screen's check state.
         */
        public static class NodeData {

            private int CoursewareData_PKID;
            private String CoursewareData_Name;
            /**
             * No ratio is computed from these here; a caller dividing DoCount by QuesCount, say 4
             * of 10, has to handle a QuesCount of 0.
             */
            private int QuesCount;
            private int DoCount;
            /**
             * Kept as display text, not a number, so any arithmetic needs parsing and the percent
             * sign removed first.
             */
            private String RightRatio;
            /**
             * Starts false in each new node, so a freshly built tree has nothing checked.
             */
            private boolean Selected;

            public int getCoursewareData_PKID() {
                return CoursewareData_PKID;
            }

            public void setCoursewareData_PKID(int CoursewareData_PKID) {
                this.CoursewareData_PKID = CoursewareData_PKID;
            }

            public String getCoursewareData_Name() {
                return CoursewareData_Name;
            }

            public void setCoursewareData_Name(String CoursewareData_Name) {
                this.CoursewareData_Name = CoursewareData_Name;
            }

            public int getQuesCount() {
                return QuesCount;
            }

            public void setQuesCount(int QuesCount) {
                this.QuesCount = QuesCount;
            }

            public int getDoCount() {
                return DoCount;
            }

            public void setDoCount(int DoCount) {
                this.DoCount = DoCount;
            }

            public String getRightRatio() {
                return RightRatio;
            }

            public void setRightRatio(String RightRatio) {
                this.RightRatio = RightRatio;
            }

            public boolean isSelected() {
                return Selected;
            }

            public void setSelected(boolean Selected) {
                this.Selected = Selected;
            }
        }
    }
}
