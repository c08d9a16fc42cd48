/*
 * Holds one flat class entry with ids, names, status values, gift and study-time numbers, start
 * and end times as text, an image, order and link data, and several int flags. All members are
 * plain fields with getters and setters, none of which checks or converts its value.
 */
package jc.cici.android.atom.bean;

public class StudyBean {

    /**
     * OrderID is kept as a String while ClassId and LinkId are ints, so code that passes these ids
     * on must not assume they share a type.
     */
    private int ClassId;
    private String ClassName;
    private String ClassType;
    /**
     * ClassStatus and ClassStatusName are stored separately, and no code here maps one to the
     * other. A caller that changes one must also set the matching other.
     */
    private int ClassStatus;
    private String ClassStatusName;
    private int ClassIsGift;
    private int ClassStudyTime;
    /**
     * Start and end times are kept as unparsed strings, so any ordering or range check on them has
     * to happen outside this class.
     */
    private String ClassStartTime;
    private String ClassEndTime;
    private String ClassImg;

    private int LinkId;
    private String OrderID;
    /**
     * Like IsQuesClassType, HasGeneral and ClassIsGift, this is an int flag. Any value is
     * accepted, and zero is the default when nothing writes it.
     */
    private int IsTaskClassType;

    private int CanPay;//0为不可以续费，1为可以续费

    private String UserClassType_StateName;

    /**
     * ClassType_Month and ClassType_Project are plain ints with no bounds, and an unset field
     * reads as zero.
     */
    private int ClassType_Month;
    private int ClassType_Project;

    /**
     * Several fields are declared below their own accessors. Java resolves them regardless of
     * order, so this layout does not affect behavior.
     */
    public int getHasGeneral() {
        return HasGeneral;
    }

    public void setHasGeneral(int hasGeneral) {
        HasGeneral = hasGeneral;
    }

    private int HasGeneral;//判断是否有综合练习


    public int getExamChildClassTypeId() {
        return ExamChildClassTypeId;
    }

    public void setExamChildClassTypeId(int examChildClassTypeId) {
        ExamChildClassTypeId = examChildClassTypeId;
    }

    private int ExamChildClassTypeId;

    public int getIsQuesClassType() {
        return IsQuesClassType;
    }

    public void setIsQuesClassType(int isQuesClassType) {
        IsQuesClassType = isQuesClassType;
    }

    private int IsQuesClassType;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getClassType() {
        return ClassType;
    }

    public void setClassType(String ClassType) {
        this.ClassType = ClassType;
    }

    public int getClassStatus() {
        return ClassStatus;
    }

    public void setClassStatus(int ClassStatus) {
        this.ClassStatus = ClassStatus;
    }

    public String getClassStatusName() {
        return ClassStatusName;
    }

    public void setClassStatusName(String ClassStatusName) {
        this.ClassStatusName = ClassStatusName;
    }

    public int getClassIsGift() {
        return ClassIsGift;
    }

    public void setClassIsGift(int ClassIsGift) {
        this.ClassIsGift = ClassIsGift;
    }

    public int getClassStudyTime() {
        return ClassStudyTime;
    }

    public void setClassStudyTime(int ClassStudyTime) {
        this.ClassStudyTime = ClassStudyTime;
    }

    public String getClassStartTime() {
        return ClassStartTime;
    }

    public void setClassStartTime(String ClassStartTime) {
        this.ClassStartTime = ClassStartTime;
    }

    public String getClassEndTime() {
        return ClassEndTime;
    }

    public void setClassEndTime(String ClassEndTime) {
        this.ClassEndTime = ClassEndTime;
    }

    public String getClassImg() {
        return ClassImg;
    }

    public void setClassImg(String ClassImg) {
        this.ClassImg = ClassImg;
    }

    public int getLinkId() {
        return LinkId;
    }

    public void setLinkId(int LinkId) {
        this.LinkId = LinkId;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public int getIsTaskClassType() {
        return IsTaskClassType;
    }

    public void setIsTaskClassType(int IsTaskClassType) {
        this.IsTaskClassType = IsTaskClassType;
    }

    public int getCanPay() {
        return CanPay;
    }

    public void setCanPay(int canPay) {
        CanPay = canPay;
    }

    public String getUserClassType_StateName() {
        return UserClassType_StateName;
    }

    public void setUserClassType_StateName(String userClassType_StateName) {
        UserClassType_StateName = userClassType_StateName;
    }

    public int getClassType_Month() {
        return ClassType_Month;
    }

    public void setClassType_Month(int classType_Month) {
        ClassType_Month = classType_Month;
    }

    public int getClassType_Project() {
        return ClassType_Project;
    }

    public void setClassType_Project(int classType_Project) {
        ClassType_Project = classType_Project;
    }
}
