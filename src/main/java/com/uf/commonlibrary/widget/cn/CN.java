package com.uf.commonlibrary.widget.cn;

import java.io.Serializable;

/**
 * 接口约束
 */
public interface CN extends Serializable {
    /**
     * 获取中文名称
     *
     * @return 中文名称
     */
    String chinese();
}
