package recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Reorders a list's rows by dragging them up or down. Only the first {@code count} rows move and
 * take a moved row (rows after them, such as an "add" row, stay). The drag is started by the
 * screen (e.g. on a long press), not by the helper itself; rows are not swiped away.
 */
public class DragSortCallback extends ItemTouchHelper.Callback {
    private final BaseQuickAdapter adapter;
    private int count;

    public DragSortCallback(BaseQuickAdapter adapter, int count) {
        this.adapter = adapter;
        this.count = count;
    }

    /**
     * Sets how many rows take part, after rows were added or removed.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getAdapterPosition() >= count) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || from >= count || to >= count) {
            return false;
        }
        List data = adapter.getData();
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
