/*
 * List item for one ranking row, holding display strings, a numeric ratio and three ids as public
 * mutable fields.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.bean.BaseRecyclerItem;

public class WbRankingItem extends BaseRecyclerItem {

    /**
     * Leaves ratioStr null and isLast false; nothing here builds ratioStr from ratio.
     */
    public WbRankingItem(String num, String name, String repairCount, float ratio, String faultId, String deviceSystemId, String groupId) {
        super();
        this.num = num;
        this.name = name;
        this.repairCount = repairCount;
        this.ratio = ratio;
        this.faultId = faultId;
        this.deviceSystemId = deviceSystemId;
        this.groupId = groupId;
    }

    /**
     * Stores every field. For example, passing ratio 0.25f with ratioStr "25%" keeps both exactly
     * as given, and they are never checked against each other.
     */
    public WbRankingItem(String num, String name, String repairCount, float ratio, String ratioStr, String faultId, String deviceSystemId, String groupId, boolean isLast) {
        super();
        this.num = num;
        this.name = name;
        this.repairCount = repairCount;
        this.ratio = ratio;
        this.ratioStr = ratioStr;
        this.faultId = faultId;
        this.deviceSystemId = deviceSystemId;
        this.groupId = groupId;
        this.isLast = isLast;
    }

    public String num;
    public String name;
    public String repairCount;
    /**
     * The float and the string form of the ratio are kept separately, so a change to one does not
     * update the other.
     */
    public float ratio;
    public String ratioStr;
    public String faultId;
    public String deviceSystemId;
    public String groupId;
    public boolean isLast = false;
}
