/*
 * Ids a tree row needs: its layout and its checked, click and toggle views.
 */
package com.uf.commonlibrary.widget.treeview;

public interface TreeNodeIds {
    int getLayoutId();

    int getCheckedId();

    int getClickId();

    int getToggleId();

}
