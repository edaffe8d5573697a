// Stands in for BaseRecyclerViewAdapterHelper 2.x (CymChad): com.chad.library.adapter.base.entity.MultiItemEntity,
// an item that tells BaseMultiItemQuickAdapter which of its layouts to use.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
