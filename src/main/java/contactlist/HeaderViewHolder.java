/*
 * Wraps a sticky section header view and keeps its tv_header text view, which receives the group's
 * letter.
 */
package contactlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView tv_header;

    public HeaderViewHolder(View view) {
        super(view);
        tv_header = view.findViewById(R.id.tv_header);
    }
}
