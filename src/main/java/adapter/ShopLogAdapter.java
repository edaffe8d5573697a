/*
 * Plain RecyclerView adapter for log entries. onCreateViewHolder inflates one row layout and
 * caches its three text views in LogViewHolder; onBindViewHolder fills them from the entry at the
 * position; getItemCount reports the list size. The list is kept by reference, so the caller's
 * later changes show once the adapter is notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.ShopLogEntity;

import java.util.List;

/**
 * The operation log of an opening/closing application: when, who, and what was done, one row
 * per entry in the order received.
 */
public class ShopLogAdapter extends RecyclerView.Adapter<ShopLogAdapter.LogViewHolder> {
    private final Context context;
    private final List<ShopLogEntity.DataEntity> items;

    public ShopLogAdapter(Context context, List<ShopLogEntity.DataEntity> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent false gives the row the parent's layout params
        // and leaves attaching to RecyclerView.
        return new LogViewHolder(LayoutInflater.from(context).inflate(R.layout.shopmanager_item_order_logs, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {
        ShopLogEntity.DataEntity item = items.get(position);
        holder.timeText.setText(item.getCreate_time_name());
        ShopLogEntity.DataEntity.UserInfoEntity user = item.getUser_info();
        // Without user info the cell is set to "", so a recycled row shows no earlier name.
        // Otherwise it reads department-name, e.g. department "A" and name "B" give "A-B".
        holder.peopleText.setText(user == null ? "" : user.getDepartment_name() + "-" + user.getName());
        holder.titleText.setText(item.getLog());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class LogViewHolder extends RecyclerView.ViewHolder {
        final TextView timeText;
        final TextView peopleText;
        final TextView titleText;

        LogViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            peopleText = itemView.findViewById(R.id.tv_people_name);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }
}
