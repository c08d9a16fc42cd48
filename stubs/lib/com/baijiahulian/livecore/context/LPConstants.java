// Stand-in for com.baijiahulian.livecore.context.LPConstants of the BaiJiaYun live SDK (not on the
// registry); only the members this app uses are here.
package com.baijiahulian.livecore.context;

public class LPConstants {

    /**
     * The role a user has in a live room.
     */
    public enum LPUserType {
        Student, Teacher, Assistant, Visitor
    }

    /**
     * The SDK's server environment.
     */
    public enum LPDeployType {
        Product
    }
}
