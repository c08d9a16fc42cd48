/*
 * Models a response of an integer code, a message and a body describing a study stage. The body
 * holds plan flags, a stage name, an intro, an end time, a task name, a child class type id and a
 * HasGeneral flag. Every member is a plain field with a getter and setter and no checks.
 */
package jc.cici.android.atom.bean;

import java.io.Serializable;

public class GetPlanDataBean {

    private int Code;
    private String Message;
    private BodyBean Body;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Only this body implements Serializable, so it can be written with Java serialization on its
     * own. The outer wrapper does not implement it.
     */
    public static class BodyBean implements Serializable{

        /**
         * The plan flags are ints whose meaning is not enforced here. Any int value is accepted,
         * and zero is the default when nothing writes them.
         */
        private int S_IsFixedPlan;
        private int S_IsUserDefined;
        private String StageName;
        private String Intro;
        /**
         * StageEndTime is kept as text and never parsed here, so any date-format check falls to
         * the code that reads it.
         */
        private String StageEndTime;
        private String TaskDefName;
        private int ChildClassTypeId;

        public int getHasGeneral() {
            return HasGeneral;
        }

        public void setHasGeneral(int hasGeneral) {
            HasGeneral = hasGeneral;
        }

        private int HasGeneral;


        public int getS_IsFixedPlan() {
            return S_IsFixedPlan;
        }

        public void setS_IsFixedPlan(int S_IsFixedPlan) {
            this.S_IsFixedPlan = S_IsFixedPlan;
        }

        public int getS_IsUserDefined() {
            return S_IsUserDefined;
        }

        public void setS_IsUserDefined(int S_IsUserDefined) {
            this.S_IsUserDefined = S_IsUserDefined;
        }

        public String getStageName() {
            return StageName;
        }

        public void setStageName(String StageName) {
            this.StageName = StageName;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public String getStageEndTime() {
            return StageEndTime;
        }

        public void setStageEndTime(String StageEndTime) {
            this.StageEndTime = StageEndTime;
        }

        public String getTaskDefName() {
            return TaskDefName;
        }

        public void setTaskDefName(String TaskDefName) {
            this.TaskDefName = TaskDefName;
        }



        public int getChildClassTypeId() {
            return ChildClassTypeId;
        }

        public void setChildClassTypeId(int ChildClassTypeId) {
            this.ChildClassTypeId = ChildClassTypeId;
        }
    }
}
