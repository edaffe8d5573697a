/*
 * Renders a list of parking log entries as a vertical timeline in a RecyclerView, one row per
 * entry showing time, date, operator, content and a dot joined by connector lines. getItemViewType
 * sorts each position into first, middle or last. onBindViewHolder uses that type to hide the
 * connector and divider views at the two ends, then hands the entry to LogViewHolder.bindHolder.
 * bindHolder fills the texts and sizes the dot, which is larger on the first row. Every row uses
 * the same layout, and holders are marked non-recyclable, so visibility set for one position never
 * leaks to another.
 */
package parking.detail;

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
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.parking.R;
import com.uf.parking.entity.ParkingLogEntity;

import java.util.ArrayList;
import java.util.List;

public class ParkingLogAdapter extends RecyclerView.Adapter {
    List<ParkingLogEntity.DataEntity> items=new ArrayList<>();
    private LayoutInflater inflater;
    Context context;
    GradientDrawable firstDotDrawable;
    GradientDrawable dotDrawable;
    LayoutInflater itemInflater;

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes appear after
     * the adapter is notified; a null list makes getItemCount throw.
     */
    public ParkingLogAdapter(Context context,List<ParkingLogEntity.DataEntity> eventEntities) {
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        this.items = eventEntities;
        firstDotDrawable = new GradientDrawable();
        dotDrawable = new GradientDrawable();
        itemInflater=LayoutInflater.from(this.context);
    }

    public interface OnItemClickListener {
    }

    public void setCallBack(CallBack callBack) {
    }

    public interface CallBack {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so a one-item list yields type 0 and never type 2; with
        // three items the types are 0, 1, 2.
        if (position == 0) {
            return 0;
        } else if (position == items.size() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is not used here because the three types differ only in which views
        // onBindViewHolder hides.
        return new LogViewHolder(inflater.inflate(R.layout.parking_item_order_logs, viewGroup, false), null);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogViewHolder logViewHolder=(LogViewHolder)holder;
        // A non-recyclable holder is never rebound at another position, so the INVISIBLE states
        // set below never need to be reset to VISIBLE.
        holder.setIsRecyclable(false);
        if(getItemViewType(position)==0){
                logViewHolder.topLineText.setVisibility(View.INVISIBLE);
                logViewHolder.dividerText.setVisibility(View.INVISIBLE);
        }else if(getItemViewType(position)==1){
                logViewHolder.topLineText.setVisibility(View.VISIBLE);
        }else if(getItemViewType(position)==2){
                logViewHolder.bottomLineText.setVisibility(View.INVISIBLE);
                logViewHolder.dividerText.setVisibility(View.INVISIBLE);
        }
        // Runs after the visibility changes, and passes position as index so bindHolder's
        // first-row dot sizing matches type 0.
        logViewHolder.bindHolder(items.get(position),position);
    }

    public class LogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView dotText;
        private TextView topLineText;
        private TextView bottomLineText;
        private LinearLayout contentLayout;
        private LinearLayout objectIdsLayout;
        private TextView hourText;
        private TextView dateText;
        private TextView peopleNameText;
        private TextView titleText;
        private TextView dividerText;
        private NoScrollRecyclerView picList;
        public LogViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            objectIdsLayout = itemView.findViewById(R.id.ll_object_ids);
            hourText = itemView.findViewById(R.id.tv_time_hour);
            dateText = itemView.findViewById(R.id.tv_time_ymd);
            peopleNameText = itemView.findViewById(R.id.tv_people_name);
            titleText = itemView.findViewById(R.id.tv_title);
            topLineText = itemView.findViewById(R.id.tvTopLine);
            dotText = itemView.findViewById(R.id.tvDot);
            bottomLineText = itemView.findViewById(R.id.tvBottomLine);
            picList=itemView.findViewById(R.id.rv_pic);
            dividerText=itemView.findViewById(R.id.devider);
            itemView.setOnClickListener(this);
        }

        private static void onPeopleNameClick(View view) {
        }

        public void bindHolder(ParkingLogEntity.DataEntity eventEntity, int index){
             // create_time_name is "date time"
             String[] splits = eventEntity.getCreate_time_name().split(" ");
             hourText.setText(splits[1]);
             dateText.setText(splits[0]);
             if(ObjectUtils.isNotEmpty(eventEntity.getOpt_uid_array())){
                 peopleNameText.setVisibility(View.VISIBLE);
                 // Joins department and name with a hyphen, so department "A" and name "B" show as
                 // "A-B".
                 peopleNameText.setText(eventEntity.getOpt_uid_array().getDepartment_name()+"-"+eventEntity.getOpt_uid_array().getName());
             }else{
                 peopleNameText.setVisibility(View.GONE);
             }
             peopleNameText.setOnClickListener(view -> onPeopleNameClick(view));
             // An empty show_content leaves whatever text the title view already holds from the
             // layout.
             if(!TextUtils.isEmpty(eventEntity.getShow_content())){
                 titleText.setText(eventEntity.getShow_content());
             }
             // The first row gets a 14dp dot, converted to pixels for the current screen density,
             // and its background depends on opt_type.
             if (index == 0) {
                 ViewGroup.LayoutParams layoutParams = dotText.getLayoutParams();
                 layoutParams.width = SizeUtils.dp2px(14);
                 layoutParams.height = SizeUtils.dp2px(14);
                 dotText.setLayoutParams(layoutParams);
                 // Compares with opt_type as the receiver, so a null opt_type on the first row
                 // throws here.
                 if(eventEntity.getOpt_type().equals("15")){
                     dotText.setBackground(ContextCompat.getDrawable(context, R.mipmap.progress_finish));
                 }else{
                     dotText.setBackground(ContextCompat.getDrawable(context, R.drawable.repair_shape_dot));
                 }

             } else {
                 // Rows after the first get a smaller 12dp dot and keep the background from the
                 // layout.
                 ViewGroup.LayoutParams layoutParams = dotText.getLayoutParams();
                 layoutParams.width = SizeUtils.dp2px(12);
                 layoutParams.height = SizeUtils.dp2px(12);
                 dotText.setLayoutParams(layoutParams);
             }
        }

        @Override
        public void onClick(View v) {
        }
    }

}
