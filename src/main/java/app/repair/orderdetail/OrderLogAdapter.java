/*
 * Shows an order's log entries as a vertical timeline in a RecyclerView. getItemViewType marks the
 * first position as 0, the last as 2 and the rest as 1, and onBindViewHolder uses that to set the
 * connector lines above and below each dot. Each holder fills its time, operator and title from
 * one entry, adds text rows for the entry's content and objects, and enlarges the dot for the
 * first entry. Row clicks go to the listener captured when a holder is created, so
 * setOnItemClickListener reaches only holders created after it is called.
 */
package app.repair.orderdetail;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.uf.repair.R;
import com.uf.repair.entity.OrderLogsEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderLogAdapter extends RecyclerView.Adapter<OrderLogAdapter.OrderLogViewHolder> {

    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list itself, so later changes to that list
     * show up here after a notify call.
     */
    List<OrderLogsEntity.DataEntity> items = new ArrayList<>();
    Context context;
    GradientDrawable dotDrawable;
    GradientDrawable lineDrawable;

    public OrderLogAdapter(Context context, List<OrderLogsEntity.DataEntity> itemList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = itemList;
        dotDrawable = new GradientDrawable();
        lineDrawable = new GradientDrawable();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With one item, position 0 is both first and last; the first check wins, so it gets type
        // 0. With three items, the types are 0, 1 and 2.
        if (position == 0) {
            return 0;
        } else if (position == items.size() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OrderLogViewHolder holder, int position) {
        // 首项隐藏顶部连线，末项隐藏底部连线
        holder.setIsRecyclable(false);
        // Each branch changes only one line. The line a branch leaves alone keeps the state of the
        // freshly inflated row, and type 2 leaves the top line as it is.
        if (getItemViewType(position) == 0) {
            holder.tvTopLine.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == 1) {
            holder.tvTopLine.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == 2) {
            holder.tvBottomLine.setVisibility(View.INVISIBLE);
        }
        holder.bindHolder(items.get(position), position);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Read only when holders are created in onCreateViewHolder, not when a click happens.
     */
    private OnItemClickListener listener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderLogViewHolder(inflater.inflate(R.layout.repair_item_order_logs, parent, false), listener);
    }

    public class OrderLogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvTimeHour;
        private TextView tvTimeYmd;
        private TextView tvPeopleName;
        private TextView tvPeopleDepartment;
        private TextView tvTitle;


        private LinearLayout llContent;
        private LinearLayout llObjectIds;

        private TextView tvTopLine;
        private TextView tvDot;
        private TextView tvBottomLine;

        private OnItemClickListener itemListener;

        public OrderLogViewHolder(View view, OnItemClickListener listener) {
            super(view);
            this.itemListener = listener;

            llContent = view.findViewById(R.id.ll_content);
            llObjectIds = view.findViewById(R.id.ll_object_ids);
            tvTimeHour = view.findViewById(R.id.tv_time_hour);
            tvTimeYmd = view.findViewById(R.id.tv_time_ymd);
            tvPeopleName = view.findViewById(R.id.tv_people_name);
            tvPeopleDepartment = view.findViewById(R.id.tv_people_department);
            tvTitle = view.findViewById(R.id.tv_title);

            tvTopLine = view.findViewById(R.id.tvTopLine);
            tvDot = view.findViewById(R.id.tvDot);
            tvBottomLine = view.findViewById(R.id.tvBottomLine);

            view.setOnClickListener(this);
        }

        public void bindHolder(OrderLogsEntity.DataEntity itemData, int position) {
            // The create date must be two parts separated by a space, of the form "<date> <time>".
            // Part 0 goes to the date view and part 1 to the hour view; a value with no space
            // yields one part, and reading index 1 then throws.
            String[] dateAndTime = itemData.getCreate_date().split(" ");
            tvTimeHour.setText(dateAndTime[1]);
            tvTimeYmd.setText(dateAndTime[0]);

            // Only the first operator is shown, as department followed by "-" and then the name;
            // when there are none, both views are set empty.
            if (ObjectUtils.isNotEmpty(itemData.getOperator_ids_lists())) {
                tvPeopleDepartment.setText(itemData.getOperator_ids_lists().get(0).getDepartment_name() + "-");
                tvPeopleName.setText(itemData.getOperator_ids_lists().get(0).getName());
            } else {
                tvPeopleDepartment.setText("");
                tvPeopleName.setText("");
            }
            tvTitle.setText(itemData.getTitle());

            // 添加描述内容
            LayoutInflater layoutInflater = LayoutInflater.from(context);

            // Inflated with a null parent, so the row's root gets no layout params from a parent
            // at this point. It is added to llContent only when the content is non-empty.
            View contentTextView = layoutInflater.inflate(R.layout.repair_item_order_log_object_ids, null);
            // Log type and type are joined with a dot, so the pair 2 and 4 matches "2.4". The
            // rejection reason is written into the entity itself, so the changed content stays on
            // that object for any later read.
            if ((itemData.getLog_type()+"."+itemData.getType()).equals("2.4")) {
                itemData.setContent("拒绝原因：" + itemData.getReject_note());
            }

            if (!TextUtils.isEmpty(itemData.getContent())) {
                ((TextView) contentTextView.findViewById(R.id.key_name)).setText(itemData.getContent());
                llContent.addView(contentTextView);
            }
            // 添加操作内容
            if (!ObjectUtils.isEmpty(itemData.getObject_ids_lists())) {
                // One text row per object entry, formatted as department, "-", name.
                for (OrderLogsEntity.DataEntity.ObjectIdsListsEntity objectIdsListsEntity : itemData.getObject_ids_lists()) {
                    View view = layoutInflater.inflate(R.layout.repair_item_order_log_object_ids, null);
                    ((TextView) view.findViewById(R.id.key_name)).setText(objectIdsListsEntity.getDepartment_name() + "-" + objectIdsListsEntity.getName());
                    llObjectIds.addView(view);
                }
            }

            // The first entry gets a 14dp dot, using the finish image when log_type is "6" and the
            // plain dot shape otherwise. Other entries get a 12dp dot and keep the background from
            // the layout.
            if (position==0) {
                ViewGroup.LayoutParams params = tvDot.getLayoutParams();
                params.width = SizeUtils.dp2px(14);
                params.height = SizeUtils.dp2px(14);
                tvDot.setLayoutParams(params);

                if (itemData.getLog_type().equals("6")) {
                    tvDot.setBackground(ContextCompat.getDrawable(context, R.mipmap.progress_finish));
                } else {
                    tvDot.setBackground(ContextCompat.getDrawable(context, R.drawable.repair_shape_dot));
                }
            } else{
                ViewGroup.LayoutParams params = tvDot.getLayoutParams();
                params.width = SizeUtils.dp2px(12);
                params.height = SizeUtils.dp2px(12);
                tvDot.setLayoutParams(params);
            }

        }

        @Override
        public void onClick(View v) {
            if (null != itemListener) {
                // getAdapterPosition can return RecyclerView.NO_POSITION while the holder's data
                // is waiting for a layout pass, and that value is passed on unchanged.
                itemListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
