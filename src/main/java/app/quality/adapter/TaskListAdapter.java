/*
 * Shows task plans as selectable cards with name, template name and target type. The checked look
 * of each card comes from the item's own select flag rather than from adapter state. A card tap
 * goes to the listener and then every row is redrawn, so a flag the listener changes is reflected
 * at once; the detail label instead opens PlanDetailActivity with the item's id.
 */
package app.quality.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.quality.R;
import com.uf.quality.entity.TaskListsEntity;
import com.uf.quality.ui.PlanDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskViewHolder> {

    /**
     * setData fills this from the entity's data list, so it keeps its own contents until setData
     * runs again.
     */
    private List<TaskListsEntity.DataEntity> items = new ArrayList<>();
    private int selectedPosition = -1;
    private OnRightItemClickListener onRightItemClickListener = null;

    /**
     * With no listener set the tap is ignored and nothing is redrawn.
     */
    private void notifyRightItemClick(TaskListsEntity.DataEntity item, View view) {
        if (onRightItemClickListener != null) {
            onRightItemClickListener.onRightItemClick(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(TaskListsEntity entity) {
        List<TaskListsEntity.DataEntity> dataList = entity.getData();
        items.clear();
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    public interface OnRightItemClickListener {
        void onRightItemClick(TaskListsEntity.DataEntity item);
    }

    public void setOnRightItemClickListener(OnRightItemClickListener listener) {
        this.onRightItemClickListener = listener;
    }

    /**
     * Stores the position and redraws every row.
     */
    public void setSelection(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @SuppressLint({"NotifyDataSetChanged", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TaskListsEntity.DataEntity item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvTemplate.setText(item.getTemp_name());
        holder.tvType.setText(item.getTarget_type_name());

        // The select flag picks both the checkbox icon and the card background: unchecked with a
        // white card, checked with a blue card.
        if (!item.isSelect()) {
            item.setSelect(false);
            holder.ivSelect.setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
            holder.clRoot.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_rectangle_6dp_bg_white));
        } else {
            item.setSelect(true);
            holder.ivSelect.setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_checked);
            holder.clRoot.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_rectangle_6dp_bg_blue));
        }

        holder.itemView.setOnClickListener((View view) -> notifyRightItemClick(item, view));
        // Opens PlanDetailActivity from the label's context with the item id as "id"; this path
        // skips the listener, so it does not change the selection.
        holder.tvDetail.setOnClickListener((View view) -> {
            Intent intent = new Intent(holder.tvDetail.getContext(), PlanDetailActivity.class);
            intent.putExtra("id", item.getId());
            holder.tvDetail.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.quality_item_template_list, parent, false);
        return new TaskViewHolder(view);
    }

    /**
     * Looks up every child view once per holder so each bind only sets contents.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvTemplate, tvType, tvDetail;
        ImageView ivSelect;
        ConstraintLayout clRoot;

        public TaskViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name_des);
            tvTemplate = itemView.findViewById(R.id.tv_template_des);
            tvType = itemView.findViewById(R.id.tv_type_des);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            ivSelect = itemView.findViewById(R.id.ivSelect);
            clRoot = itemView.findViewById(R.id.cl_root);
        }
    }


}
