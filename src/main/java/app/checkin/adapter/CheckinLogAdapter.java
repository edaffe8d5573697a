/*
 * Shows a vertical timeline of check-in log entries in a RecyclerView, with one row per entry.
 * onBindViewHolder asks getItemViewType whether a row is first, middle or last and hides the
 * matching timeline segments. It then passes the entry to the holder's bindHolder, which fills in
 * the time, person, log text, an optional explanation view and the dot. Recycling is switched off
 * for every holder, so each bind works on a freshly inflated row instead of one carrying changes
 * from an earlier entry.
 */
package app.checkin.adapter;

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
import com.uf.checkingin.R;
import com.uf.checkingin.entity.CheckinginLogEntity;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class CheckinLogAdapter extends RecyclerView.Adapter<CheckinLogAdapter.CheckinLogViewHolder> {
    List<CheckinginLogEntity.DataEntity> items = new ArrayList<>();
    private LayoutInflater inflater;
    LayoutInflater reasonInflater;
    Context context;
    GradientDrawable lineDrawable;
    GradientDrawable dotDrawable;

    public CheckinLogAdapter(Context context, List<CheckinginLogEntity.DataEntity> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        lineDrawable = new GradientDrawable();
        dotDrawable = new GradientDrawable();
        reasonInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list gets type 0 and keeps its bottom line. A
        // three-item list gets types 0, 1 and 2.
        if (position == 0) {
            return 0;
        } else if (position == items.size() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(CheckinLogViewHolder holder, int position) {
        CheckinLogViewHolder viewHolder = holder;
        // Binding hides line segments and appends explanation views without restoring them.
        // Keeping rows out of the recycle pool stops those changes from reaching another entry.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == 0) {
            viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
            viewHolder.tvDivider.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == 1) {
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == 2) {
            // The last row hides its bottom line so the timeline ends at its dot.
            viewHolder.tvBottomLine.setVisibility(View.INVISIBLE);
            viewHolder.tvDivider.setVisibility(View.INVISIBLE);
        }
        viewHolder.bindHolder(items.get(position), position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    public void setCallBack(OnCallBackListener onCallBackListener) {
    }

    @Override
    public CheckinLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckinLogViewHolder(inflater.inflate(R.layout.checkingin_item_order_logs, parent, false), null);
    }

    public class CheckinLogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout llContent;
        private LinearLayout llObjectIds;
        private TextView tvTimeHour;
        private TextView tvTimeYmd;
        private TextView tvPeopleName;
        private TextView tvTitle;

        private TextView tvTopLine;
        private TextView tvDot;
        private TextView tvBottomLine;
        private NoScrollRecyclerView rvPic;
        private TextView tvDivider;

        public CheckinLogViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            llContent = itemView.findViewById(R.id.ll_content);
            llObjectIds = itemView.findViewById(R.id.ll_object_ids);
            tvTimeHour = itemView.findViewById(R.id.tv_time_hour);
            tvTimeYmd = itemView.findViewById(R.id.tv_time_ymd);
            tvPeopleName = itemView.findViewById(R.id.tv_people_name);
            tvTitle = itemView.findViewById(R.id.tv_title);

            tvTopLine = itemView.findViewById(R.id.tvTopLine);
            tvDot = itemView.findViewById(R.id.tvDot);
            tvBottomLine = itemView.findViewById(R.id.tvBottomLine);
            rvPic = itemView.findViewById(R.id.rv_pic);
            tvDivider = itemView.findViewById(R.id.devider);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }

        /**
         * Routes to the person-detail screen through ARouter, passing the user_info id as the "id"
         * extra. It reads user_info without a check, so it is reached only from the name view,
         * which is visible only when user_info is present.
         */
        private void openPersonDetail(CheckinginLogEntity.DataEntity dataEntity, View view) {
            ARouter.getInstance().build("/app/PersonDetailActivity")
                    .withString("id", dataEntity.getUser_info().getId())
                    .navigation(context);
        }

        public void bindHolder(CheckinginLogEntity.DataEntity bean, int position) {
            String createTime = bean.getCreate_date();
            // create_date must contain a space. The token before the first space goes to the date
            // view and the second token goes to the hour view. A value with no space gives a
            // one-element array, and reading index 1 then throws.
            String[] timeLists = createTime.split(" ");
            tvTimeHour.setText(timeLists[1]);
            tvTimeYmd.setText(timeLists[0]);
            if (ObjectUtils.isNotEmpty(bean.getUser_info())) {
                tvPeopleName.setVisibility(View.VISIBLE);
                tvPeopleName.setText(bean.getUser_info().getDepartment_name() + "-" + bean.getUser_info().getName());
            } else {
                tvPeopleName.setVisibility(View.GONE);
            }
            // The listener is set even when user_info is empty, but the name view is GONE then, so
            // it cannot be tapped.
            tvPeopleName.setOnClickListener(v -> openPersonDetail(bean, v));

            // When the log is empty, the title keeps whatever text the layout gave it.
            if (!TextUtils.isEmpty(bean.getLog())) {
                tvTitle.setText(bean.getLog());
            }
            if (!TextUtils.isEmpty(bean.getReason())) {
                // Each explanation is an extra row built from the object-ids item layout, prefixed
                // with "说明：" and appended to llContent. Entries without a reason clear llContent
                // entirely.
                View reasonView = reasonInflater.inflate(R.layout.checkingin_item_order_log_object_ids, null);
                ((TextView) reasonView.findViewById(R.id.key_name)).setText("说明：" + bean.getReason());
                llContent.addView(reasonView);
            } else {
                llContent.removeAllViews();
            }

            // The first row gets a larger 14dp dot, showing the finish icon when opt_type is "15"
            // and the plain dot shape otherwise. Every other row keeps the layout's dot background
            // at 12dp.
            if (position == 0) {
                ViewGroup.LayoutParams layoutParams = tvDot.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(14);
                layoutParams.height = SizeUtils.dp2px(14);
                tvDot.setLayoutParams(layoutParams);
                if (bean.getOpt_type().equals("15")) {
                    tvDot.setBackground(ContextCompat.getDrawable(context, R.mipmap.progress_finish));
                } else {
                    tvDot.setBackground(ContextCompat.getDrawable(context, R.drawable.repair_shape_dot));
                }
            } else {
                ViewGroup.LayoutParams layoutParams = tvDot.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(12);
                layoutParams.height = SizeUtils.dp2px(12);
                tvDot.setLayoutParams(layoutParams);
            }
        }
    }

    public interface OnCallBackListener {
    }

    public interface OnItemClickListener {
    }
}
