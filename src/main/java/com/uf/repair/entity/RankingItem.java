/*
 * One ranking row: rank num, name, repairCount, a float ratio with an optional text form, and
 * fault, device-system and group ids.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.bean.BaseRecyclerItem;

public class RankingItem extends BaseRecyclerItem {
    public String num;
    public String name;
    public String repairCount;
    /**
     * ratio is a float while repairCount stays text, so only ratio can be used numerically without
     * parsing. ratioStr is not derived from ratio.
     */
    public float ratio;
    public String ratioStr;
    public String faultId;
    public String deviceSystemId;
    public String groupId;
    public boolean isLast = false;

    /**
     * Leaves ratioStr null and isLast false. Use the nine-argument form when a display string or a
     * last-row mark is needed.
     */
    public RankingItem(String num, String name, String repairCount, float ratio, String faultId, String deviceSystemId, String groupId) {
        this.num = num;
        this.name = name;
        this.repairCount = repairCount;
        this.ratio = ratio;
        this.faultId = faultId;
        this.deviceSystemId = deviceSystemId;
        this.groupId = groupId;
    }

    public RankingItem(String num, String name, String repairCount, float ratio, String ratioStr, String faultId, String deviceSystemId, String groupId, boolean isLast) {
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
}
