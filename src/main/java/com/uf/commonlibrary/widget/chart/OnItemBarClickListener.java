/*
 * Callback that receives the position of a tapped chart item.
 */
package com.uf.commonlibrary.widget.chart;

public interface OnItemBarClickListener {
    void onClick(int position);
}
