/*
 * Shows an order's operation log as a vertical timeline in a RecyclerView. Each row splits the
 * operation time into a clock part and a date part, shows the first operator's department and
 * name, and rebuilds child rows for the optional content text and for each object user.
 * getItemViewType tags the first and last positions so that onBindViewHolder can hide the line
 * above the top row and below the bottom row. bindHolder then enlarges the top dot and picks its
 * icon by operation type. Clicks go, with the adapter position, to a listener that must be set
 * before holders are created.
 */
package com.uf.maintenance.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.WbLogEntity;

import java.util.ArrayList;
import java.util.List;

public class WbLogAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this with the caller's list without copying it, so later changes to
     * that list appear here after a notify call.
     */
    List<WbLogEntity.DataEntity> logs = new ArrayList<>();
    private OnItemClickListener itemClickListener = null;
    Context context;
    private LayoutInflater inflater;
    GradientDrawable dotDrawable;
    GradientDrawable lineDrawable;

    public WbLogAdapter(Context context, List<WbLogEntity.DataEntity> logs) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.logs = logs;
        dotDrawable = new GradientDrawable();
        lineDrawable = new GradientDrawable();
    }


    public class LogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout objectIdsLayout, contentLayout;
        private TextView timeHourView, timeYmdView, departmentView, peopleNameView, titleView, dotView, topLineView, bottomLineView;
        private View contentRowView;
        /**
         * The child rows this holder added on its last bind, kept so that a recycled holder
         * removes exactly those before adding new ones.
         */
        private final List<View> objectRowViews = new ArrayList<>();
        /**
         * Captured when the holder is created, so a listener set on the adapter afterwards does
         * not reach holders that already exist.
         */
        private OnItemClickListener itemClickListener;

        public LogViewHolder(View view, OnItemClickListener listener) {
            super(view);
            itemClickListener = listener;
            contentLayout = view.findViewById(R.id.ll_content);
            objectIdsLayout = view.findViewById(R.id.ll_object_ids);
            timeHourView = view.findViewById(R.id.tv_time_hour);
            timeYmdView = view.findViewById(R.id.tv_time_ymd);
            peopleNameView = view.findViewById(R.id.tv_people_name);
            departmentView = view.findViewById(R.id.tv_people_department);
            titleView = view.findViewById(R.id.tv_title);
            topLineView = view.findViewById(R.id.tvTopLine);
            dotView = view.findViewById(R.id.tvDot);
            bottomLineView = view.findViewById(R.id.tvBottomLine);
            view.setOnClickListener(this);
        }

        public void bindHolder(WbLogEntity.DataEntity dataEntity, int position) {
            String opt_time = dataEntity.getOpt_time();
            // Expects a value shaped "<date> <time>": split[0] goes to the date view and split[1]
            // to the hour view, and a value with no space makes split[1] throw.
            String[] split = opt_time.split(" ");
            timeHourView.setText(split[1]);
            timeYmdView.setText(split[0]);
            // Only the first operator is shown, so opt_uid_arr must hold at least one entry.
            departmentView.setText(dataEntity.getOpt_uid_arr().get(0).getDepartment_name() + "-");
            peopleNameView.setText(dataEntity.getOpt_uid_arr().get(0).getName());
            titleView.setText(dataEntity.getTitle());
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Holders are recycled, so the rows added by an earlier bind are removed first;
            // without this they would pile up on every rebind.
            if (contentRowView != null) {
                contentLayout.removeView(contentRowView);
                contentRowView = null;
            }
            for (View row : objectRowViews) {
                objectIdsLayout.removeView(row);
            }
            objectRowViews.clear();
            // The content row uses the same small layout as the object rows and is inflated even
            // when the content is empty and the row goes unused.
            View contentLogView = layoutInflater.inflate(R.layout.wb_item_order_log_object_ids, null);
            if (!TextUtils.isEmpty(dataEntity.getOpt_content())) {
                ((TextView) contentLogView.findViewById(R.id.key_name)).setText(dataEntity.getOpt_content());
                contentLayout.addView(contentLogView);
                contentRowView = contentLogView;
            }
            if (!ObjectUtils.isEmpty(dataEntity.getObj_uid_arr())) {
                for (WbLogEntity.DataEntity.ObjUidArrEntity objectId : dataEntity.getObj_uid_arr()) {
                    View objectLogView = layoutInflater.inflate(R.layout.wb_item_order_log_object_ids, null);
                    TextView keyNameView = objectLogView.findViewById(R.id.key_name);
                    keyNameView.setText(objectId.getDepartment_name() + "-" + objectId.getName());
                    objectIdsLayout.addView(objectLogView);
                    objectRowViews.add(objectLogView);
                }
            }
            // The top row gets a 14dp dot and every other row a 12dp dot; the size is set in both
            // branches because a recycled holder may still carry the other size.
            if (position == 0) {
                ViewGroup.LayoutParams layoutParams = dotView.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(14);
                layoutParams.height = SizeUtils.dp2px(14);
                dotView.setLayoutParams(layoutParams);
                // Operation type "6" selects the finished-progress icon for the top dot, and any
                // other type uses the plain dot shape.
                if (dataEntity.getOpt_type().equals("6")) {
                    dotView.setBackground(ContextCompat.getDrawable(context, R.mipmap.progress_finish));
                } else {
                    dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.repair_shape_dot));
                }
            } else {
                ViewGroup.LayoutParams layoutParams = dotView.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(12);
                layoutParams.height = SizeUtils.dp2px(12);
                dotView.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The position is read when the click happens rather than at bind time, so it
                // follows the item if it has since moved.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(view, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the first row, 2 the last and 1 any other row; with a single item, position 0
        // is checked first, so that item gets type 0 and the last-row case never applies.
        if (position == 0) {
            return 0;
        }
        if (position == logs.size() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type shares one layout; the type only decides which timeline line is hidden in
        // onBindViewHolder.
        View view = inflater.inflate(R.layout.wb_item_order_logs, parent, false);
        return new LogViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogViewHolder logViewHolder = (LogViewHolder) holder;
        // Types 0 and 2 each hide one line, while type 1 makes the top line visible again for a
        // holder recycled from the first row.
        if (getItemViewType(position) == 0) {//最顶部
            logViewHolder.topLineView.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == 1) {
            logViewHolder.topLineView.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == 2) {
            logViewHolder.bottomLineView.setVisibility(View.INVISIBLE);
        }
        logViewHolder.bindHolder(logs.get(position), position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
