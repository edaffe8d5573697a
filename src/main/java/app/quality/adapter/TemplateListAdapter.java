/*
 * Shows inspection templates as selectable cards with name and target type. Each card's checked
 * look follows the item's own select flag, so selection lives in the data rather than in the
 * adapter. A card tap goes to the listener and then every row is redrawn to reflect any flag the
 * listener changed; the detail label opens ModelDetailActivity with the item's id instead.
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
import com.uf.quality.entity.TempListsEntity;
import com.uf.quality.ui.ModelDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.TemplateViewHolder> {

    /**
     * setData fills this from the entity's data list, so it keeps its own contents until setData
     * runs again.
     */
    private List<TempListsEntity.DataEntity> items = new ArrayList<>();
    private int selectedPosition = -1;
    private OnRightItemClickListener onRightItemClickListener = null;

    /**
     * With no listener set the tap is ignored and nothing is redrawn.
     */
    private void notifyRightItemClick(TempListsEntity.DataEntity item, View view) {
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
    public void setData(TempListsEntity entity) {
        List<TempListsEntity.DataEntity> dataList = entity.getData();
        items.clear();
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    public interface OnRightItemClickListener {
        void onRightItemClick(TempListsEntity.DataEntity item);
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

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull TemplateListAdapter.TemplateViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TempListsEntity.DataEntity item = items.get(position);
        holder.tvName.setText(item.getName());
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

        // Opens ModelDetailActivity from the label's context with the item id as "id"; this path
        // skips the listener, so it does not change the selection.
        holder.tvDetail.setOnClickListener((View view) -> {
            Intent intent = new Intent(holder.tvDetail.getContext(), ModelDetailActivity.class);
            intent.putExtra("id", item.getId());
            holder.tvDetail.getContext().startActivity(intent);
        });
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the second template list layout, which has no template-name field, matching the
        // holder below.
        View view = inflater.inflate(R.layout.quality_item_template_list2, parent, false);
        return new TemplateViewHolder(view);
    }

    /**
     * Looks up every child view once per holder so each bind only sets contents.
     */
    class TemplateViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvType, tvDetail;
        ImageView ivSelect;
        ConstraintLayout clRoot;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name_des);
            tvType = itemView.findViewById(R.id.tv_type_des);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            ivSelect = itemView.findViewById(R.id.ivSelect);
            clRoot = itemView.findViewById(R.id.cl_root);
        }
    }
}
