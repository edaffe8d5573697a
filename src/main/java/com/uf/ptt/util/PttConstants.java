package com.uf.ptt.util;

/**
 * Constants of the intercom screens.
 */
public class PttConstants {

    /**
     * Texts of the reasons the intercom server gives when it refuses an action, by the reason's
     * number.
     */
    public static final String[] permReason = {
            "操作被拒绝",
            "没有权限",
            "没有管理员权限",
            "频道名称不可用",
            "内容过长",
            "操作过于频繁",
            "临时频道不支持此操作",
            "用户名不可用",
            "频道人数已满"
    };
}
