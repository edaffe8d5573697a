/*
 * Contract StickyHeaderDecoration uses to group positions by header id and to create and bind
 * header holders. NO_HEADER marks positions that have no header.
 */
package contactlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter {
    long NO_HEADER = -1;

    long getHeaderId(int position);

    RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);
}
