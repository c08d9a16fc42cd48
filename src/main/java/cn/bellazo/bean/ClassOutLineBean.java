/*
 * Holds a class outline as three nested levels. The Body's OutLineList holds chapters, each
 * chapter's LevelTwo holds sections, and each section's List holds lessons, so reaching one lesson
 * means walking the chapter, section and lesson lists in that order. Every level has its own
 * Level_PKID and Level_ShowName. Only the lesson level has the video id, the key type and key id,
 * and the free flag. Any list along the way is null if it was never set.
 */
package cn.bellazo.bean;

import java.util.List;

/**
 * 班级课程大纲 (api/class/getclassoutline/v501): 章 OutLineList → 节 LevelTwo → 课 List.
 */
public class ClassOutLineBean {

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

    public static class BodyBean {

        /**
         * A separate count. Nothing here ties it to the size of OutLineList, so the two may
         * differ.
         */
        private int OutLineCount;
        private List<OutLineListBean> OutLineList;

        public int getOutLineCount() {
            return OutLineCount;
        }

        public void setOutLineCount(int OutLineCount) {
            this.OutLineCount = OutLineCount;
        }

        public List<OutLineListBean> getOutLineList() {
            return OutLineList;
        }

        public void setOutLineList(List<OutLineListBean> OutLineList) {
            this.OutLineList = OutLineList;
        }

        /**
         * 第一级（章）
         */
        public static class OutLineListBean {

            private int Level_PKID;
            private String Level_ShowName;
            private List<LevelTwoBean> LevelTwo;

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

            public List<LevelTwoBean> getLevelTwo() {
                return LevelTwo;
            }

            public void setLevelTwo(List<LevelTwoBean> LevelTwo) {
                this.LevelTwo = LevelTwo;
            }

            /**
             * 第二级（节）
             */
            public static class LevelTwoBean {

                private int Level_PKID;
                private String Level_ShowName;
                /**
                 * A field named List sits beside the type java.util.List. Where a type is
                 * expected, as in List<ListBean>, the name still means the interface. In an
                 * expression inside this class it means this field, so new code here that calls a
                 * static method of java.util.List must write the full name.
                 */
                private List<ListBean> List;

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

                public List<ListBean> getList() {
                    return List;
                }

                /**
                 * The parameter also named List hides the field, which is why the body needs
                 * this.List.
                 */
                public void setList(List<ListBean> List) {
                    this.List = List;
                }

                /**
                 * 第三级（课）: KeyType 1 视频, IsFree 1 可试看, CCVID 视频id.
                 */
                public static class ListBean {

                    private int Level_PKID;
                    private String Level_ShowName;
                    /**
                     * The only video reference at this level, kept as text. It is null when unset.
                     */
                    private String CCVID;
                    /**
                     * Numeric here, while OnLineInfoBean keeps KeyType as a String, so comparing
                     * the two needs a conversion. An unset value is 0.
                     */
                    private int KeyType;
                    private int KeyID;
                    /**
                     * Primitive, so a lesson sent without this key reads 0 and counts as not free.
                     */
                    private int IsFree;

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

                    public String getCCVID() {
                        return CCVID;
                    }

                    public void setCCVID(String CCVID) {
                        this.CCVID = CCVID;
                    }

                    public int getKeyType() {
                        return KeyType;
                    }

                    public void setKeyType(int KeyType) {
                        this.KeyType = KeyType;
                    }

                    public int getKeyID() {
                        return KeyID;
                    }

                    public void setKeyID(int KeyID) {
                        this.KeyID = KeyID;
                    }

                    public int getIsFree() {
                        return IsFree;
                    }

                    public void setIsFree(int IsFree) {
                        this.IsFree = IsFree;
                    }
                }
            }
        }
    }
}
