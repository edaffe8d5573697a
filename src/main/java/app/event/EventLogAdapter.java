/*
 * Renders an event's operation log as a vertical timeline in a RecyclerView, with one
 * EventLogViewHolder row per EventLogEntity.DataEntity. getItemViewType tags the first row 0, the
 * last row 2 and all others 1. onBindViewHolder uses that tag to hide the connector line above the
 * first row and below the last, then hands the entry to bindHolder. bindHolder fills in the time,
 * operator, title and note, and appends tappable rows for related people, events, approvals and
 * work orders, which navigate through ARouter or an Intent. It also shows a three-column picture
 * grid whose taps go to the listener given to setCallBack.
 */
package app.event;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.event.R;
import com.uf.event.entity.EventLogEntity;
import com.uf.event.ui.EventDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class EventLogAdapter extends RecyclerView.Adapter {

    /**
     * Raw list that holds the constructor's DataEntity list; onBindViewHolder casts each element
     * back to DataEntity before binding.
     */
    List items = new ArrayList();
    Context context;
    private LayoutInflater inflater;
    /**
     * Set only through setCallBack and dereferenced when a grid picture is tapped.
     */
    private EventLogAdapter.OnItemPicClickListener callBack;
    /**
     * Inflates the link and note sub-rows in bindHolder with a null parent, so the root layout_
     * attributes of those layouts are dropped and addView supplies default layout params.
     */
    LayoutInflater itemInflater;
    GradientDrawable lineTopDrawable ;
    GradientDrawable lineBottomDrawable;

    public EventLogAdapter(Context context, List<EventLogEntity.DataEntity> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        lineTopDrawable = new GradientDrawable();
        lineBottomDrawable = new GradientDrawable();
        itemInflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 wins over the last-position check, so a one-item list gets type 0 and keeps
        // its bottom line. With two items, position 1 equals size - 1 and gets type 2.
        if (position == 0){
            return 0;
        }else if (position == items.size() - 1){
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventLogViewHolder eventLogViewHolder = (EventLogViewHolder) holder;
        // Each holder is marked non-recyclable, so the sub-rows that bindHolder appends to a row
        // are not handed over to another position.
        holder.setIsRecyclable(false);
            switch (getItemViewType(position)){
            // The first row hides the line above its dot and its divider, so the timeline starts
            // at the first dot.
            case 0:
                ((EventLogViewHolder) holder).topLineText.setVisibility(View.INVISIBLE);
                ((EventLogViewHolder) holder).dividerText.setVisibility(View.INVISIBLE);
                break;
            // Middle rows only force the top line visible; the bottom line and divider keep their
            // layout defaults.
            case 1:
                ((EventLogViewHolder) holder).topLineText.setVisibility(View.VISIBLE);
                break;
            // The last row hides the line below its dot and its divider, so the timeline ends at
            // the last dot.
            case 2:
                ((EventLogViewHolder) holder).bottomLineText.setVisibility(View.INVISIBLE);
                ((EventLogViewHolder) holder).dividerText.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // The type switch runs before bindHolder. bindHolder then sets the dot size and icon
        // separately from this line visibility.
        eventLogViewHolder.bindHolder((EventLogEntity.DataEntity)items.get(position), position);
    }

    @NonNull
    @Override
    public EventLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; the type only changes which line views are
        // hidden at bind time.
        View view = inflater.inflate(R.layout.event_item_order_logs, parent, false);
        // No click listener is passed in, so each holder is built with a null listener argument.
        return new EventLogViewHolder(view, null);
    }

    public void setOnItemClickListener(EventLogAdapter.OnItemClickListener callBack) {
    }
    public void setCallBack(EventLogAdapter.OnItemPicClickListener callBack) {
        this.callBack = callBack;
    }


    /**
     * Holds the views of one timeline row. bindHolder adds child views to objectIdsLayout (link
     * rows) and contentLayout (note row).
     */
    public class EventLogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout contentLayout;
        private LinearLayout objectIdsLayout;
        private TextView hourText;
        private TextView dateText;
        private TextView peopleNameText;
        private TextView titleText;
        private TextView topLineText;
        private TextView dotText;
        private TextView bottomLineText;
        private NoScrollRecyclerView picList;
        private TextView dividerText;

        public EventLogViewHolder(View itemView, OnItemClickListener listener) {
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
            picList = itemView.findViewById(R.id.rv_pic);
            dividerText = itemView.findViewById(R.id.devider);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
        /**
         * Opens the person detail route for the first entry of opt_uid_array, so it expects that
         * array to be non-empty.
         */
        private void openOptUserPerson(EventLogEntity.DataEntity item, View v) {
            ARouter.getInstance().build("/app/PersonDetailActivity").withString("id", item.getOpt_uid_array().get(0).getId()).navigation(context);

        }
        private void openObjectPerson(EventLogEntity.DataEntity.ObjUidsArrayEntity item, View v) {
            ARouter.getInstance().build("/app/PersonDetailActivity").withString("id", item.getId()).navigation(context);
        }
        /**
         * Starts EventDetailActivity with the id of the first event_array entry; bindHolder
         * attaches this only when event_array is non-empty.
         */
        private void openEventDetail(EventLogEntity.DataEntity item, View v) {
            Intent intent = new Intent(context, EventDetailActivity.class);
            intent.putExtra("id",item.getEvent_array().get(0).getId());
            context.startActivity(intent);
        }
        private void openObjectPersonById(EventLogEntity.DataEntity.ObjUidsArrayEntity item, View v) {
            ARouter.getInstance().build("/app/PersonDetailActivity").withString("id", item.getId()).navigation(context);
        }
        /**
         * Navigates by route path and passes the approval id as the "id" string extra;
         * openWorkorderDetail below follows the same pattern for work orders.
         */
        private void openApprovalDetail(EventLogEntity.DataEntity.ApprovalArrayEntity item, View v) {
            ARouter.getInstance().build("/approval/ApprovalDetailActivity").withString("id", item.getId()).navigation(context);
        }
        private void openWorkorderDetail(EventLogEntity.DataEntity.WorkorderArrayEntity item, View v) {
            ARouter.getInstance().build("/repair/OrderDetailActivity").withString("id", item.getId()).navigation(context);
        }

        /**
         * Fills the row in a fixed order: time, operator, title with its link rows, note, approval
         * and work-order links, pictures, then the dot. Link rows are appended to objectIdsLayout
         * and never removed here.
         */
        public void bindHolder(final EventLogEntity.DataEntity item, int position) {
            String optTime = item.getOpt_time_name();
            // Expects opt_time_name to hold a space. For "D T", part 0 goes to dateText and part 1
            // to hourText; anything after a second space is dropped, and with no space index 1
            // throws.
            String[] timeSplit = optTime.split(" ");
            this.hourText.setText(timeSplit[1]);
            this.dateText.setText(timeSplit[0]);
            if(ObjectUtils.isNotEmpty(item.getOpt_uid_array())){
                this.peopleNameText.setVisibility(View.VISIBLE);
                // Only the first operator is shown, formatted as department name, a hyphen, then
                // the person's name.
                this.peopleNameText.setText(item.getOpt_uid_array().get(0).getDepartment_name() + "-" + item.getOpt_uid_array().get(0).getName());
            }else {
                this.peopleNameText.setVisibility(View.GONE);
            }
            this.peopleNameText.setOnClickListener(view -> {
                openOptUserPerson(item,view);
            });
            // A non-empty show_content becomes the title as is; the fixed titles below are used
            // only when it is empty.
            if (!TextUtils.isEmpty(item.getShow_content())){
                this.titleText.setText(item.getShow_content());

                // Opt type "19" with object users adds one blue, tappable row per user that opens
                // that user's person detail.
                if(item.getOpt_type().equals("19") && ObjectUtils.isNotEmpty(item.getObj_uids_array())){
                    for (EventLogEntity.DataEntity.ObjUidsArrayEntity entity:item.getObj_uids_array()) {
                        View objectIdItem = itemInflater.inflate(R.layout.event_item_order_log_object_ids, null);
                        TextView mKeyNameText = objectIdItem.findViewById(R.id.key_name);
                        String name = entity.getDepartment_name() + "-" + entity.getName();
                        SpannableString objectIdName = new SpannableString(name);
                        objectIdName.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 0, objectIdName.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        mKeyNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0 ,0);
                        mKeyNameText.setText(objectIdName);
                        mKeyNameText.setOnClickListener(view -> {
                            openObjectPerson(entity,view);
                        });
                        objectIdsLayout.addView(objectIdItem);

                    }
                }
            }else {
                // Fallback titles are chosen by opt_type codes 10, 9, 1 and 7; any other code
                // leaves titleText unchanged.
                if (item.getOpt_type().equals("10")){
                    this.titleText.setText("转审批");
                }else if (item.getOpt_type().equals("9")){
                    this.titleText.setText("转工单");
                }else if (item.getOpt_type().equals("1")){
                    this.titleText.setText("处理事务");
                    // For opt type "1", a single link row is built from the first event's code and
                    // opens that event's detail.
                    if(ObjectUtils.isNotEmpty(item.getEvent_array())){
                        View objectIdItem = itemInflater.inflate(R.layout.event_item_order_log_object_ids, null);
                        TextView mKeyNameText = objectIdItem.findViewById(R.id.key_name);
                        String name = "处理原因：" + "重复事务" + item.getEvent_array().get(0).getEvent_code();
                        SpannableString objectIdName = new SpannableString(name);
                        // Offset 9 is the five characters of "处理原因：" plus the four of "重复事务", so
                        // only the event code is colored blue.
                        objectIdName.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")),9, objectIdName.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        mKeyNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0 ,0);
                        mKeyNameText.setText(objectIdName);
                        mKeyNameText.setOnClickListener(view -> {
                            openEventDetail(item,view);
                        });
                        objectIdsLayout.addView(objectIdItem);
                    }
                }else if (item.getOpt_type().equals("7")){
                    this.titleText.setText("指派给");
                    // Opt type "7" adds one tappable row per object user, built the same way as
                    // the type "19" rows.
                    if(ObjectUtils.isNotEmpty(item.getObj_uids_array())){
                        for (EventLogEntity.DataEntity.ObjUidsArrayEntity entity:item.getObj_uids_array()) {
                            View objectIdItem = itemInflater.inflate(R.layout.event_item_order_log_object_ids, null);
                            TextView mKeyNameText = objectIdItem.findViewById(R.id.key_name);
                            String name = entity.getDepartment_name() + "-" + entity.getName();
                            SpannableString objectIdName = new SpannableString(name);
                            objectIdName.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 0, objectIdName.length(),
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            mKeyNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0 ,0);
                            mKeyNameText.setText(objectIdName);
                            mKeyNameText.setOnClickListener(view -> {
                                openObjectPersonById(entity,view);
                            });
                            objectIdsLayout.addView(objectIdItem);

                        }
                    }
                }
            }

            // A note goes into contentLayout, separate from the link rows in objectIdsLayout,
            // prefixed with "备注：".
            if (!TextUtils.isEmpty(item.getOpt_content())){
                View objectIdItem = itemInflater.inflate(R.layout.event_item_order_log_object_ids, null);
                TextView mKeyNameText = objectIdItem.findViewById(R.id.key_name);
                mKeyNameText.setText("备注：" + item.getOpt_content());
                contentLayout.addView(objectIdItem);

            }else {
                // With no note, contentLayout is emptied, so neither a previously added note row
                // nor the layout's own children remain.
                contentLayout.removeAllViews();
            }
            if(ObjectUtils.isNotEmpty(item.getApproval_array())){
                for (EventLogEntity.DataEntity.ApprovalArrayEntity entity:item.getApproval_array()) {
                    View objectIdItem = itemInflater.inflate(R.layout.event_item_order_log_object_ids, null);
                    TextView mKeyNameText = objectIdItem.findViewById(R.id.key_name);
                    String name = "审批单号：" + entity.getCode();
                    SpannableString objectIdName = new SpannableString(name);
                    // Offset 5 is the length of the "审批单号：" prefix, so only the approval code is
                    // blue; the work-order rows below use the same offset for "工单编号：".
                    objectIdName.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, objectIdName.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    mKeyNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0 ,0);
                    mKeyNameText.setText(objectIdName);
                    mKeyNameText.setOnClickListener(view -> {
                        openApprovalDetail(entity,view);
                    });
                    objectIdsLayout.addView(objectIdItem);
                }
            }
            if(ObjectUtils.isNotEmpty(item.getWorkorder_array())){
                for (EventLogEntity.DataEntity.WorkorderArrayEntity entity:item.getWorkorder_array()) {
                    View objectIdItem = itemInflater.inflate(R.layout.event_item_order_log_object_ids, null);
                    TextView mKeyNameText = objectIdItem.findViewById(R.id.key_name);
                    String name = "工单编号：" + entity.getOrderid();
                    SpannableString objectIdName = new SpannableString(name);
                    objectIdName.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, objectIdName.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    mKeyNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,0 ,0);
                    mKeyNameText.setText(objectIdName);
                    mKeyNameText.setOnClickListener(view -> {
                        openWorkorderDetail(entity,view);
                    });
                    objectIdsLayout.addView(objectIdItem);
                }
            }
            if (ObjectUtils.isNotEmpty(item.getPic_ids_array())) {
                picList.setLayoutManager(new GridLayoutManager(context, 3));
                // The spacing decoration is added only once per RecyclerView; adding it on every
                // bind would stack the spacing.
                if (picList.getItemDecorationCount() == 0) {
                    picList.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
                }
                picList.setHasFixedSize(true);
                List<LocalMedia> list = new ArrayList<>();
                // Maps each grid position back to its index in pic_ids_array. For example, if
                // entry 0 has no id and no thumbnail file and entry 1 has an id, list holds one
                // photo and picIndexes is [1].
                List<Integer> picIndexes = new ArrayList<>();
                for (int i = 0; i < item.getPic_ids_array().size(); i++) {
                    // A picture is kept if it has a non-empty id or its thumbnail path points to
                    // an existing file.
                    if(!TextUtils.isEmpty(item.getPic_ids_array().get(i).getId()) || FileUtils.isFileExists(item.getPic_ids_array().get(i).getPhoto_thumb_file())){
                        LocalMedia photo = new LocalMedia();
                        photo.setImageId(item.getPic_ids_array().get(i).getId());
                        photo.setPath(item.getPic_ids_array().get(i).getPhoto_thumb_file());
                        list.add(photo);
                        picIndexes.add(i);
                    }
                }
                // The grid adapter gets only the filtered photos, which is why taps are translated
                // through picIndexes.
                BaseQuickAdapter picAdapter = new MediaAdapter(com.uf.commonlibrary.R.layout.item_image,list);
                picList.setAdapter(picAdapter);
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // callBack must be set through setCallBack before a picture is tapped. It
                        // receives the entry's full pic_ids_array, not the filtered list, together
                        // with the tapped picture's index in that full list.
                        callBack.onItemPicClick( item.getPic_ids_array(),picIndexes.get(position));
                    }
                });
            }


            // 第一项的圆点放大，结束事件显示完成图标
            if (position == 0) {
                // The first row's dot grows to 14dp. Opt type "15" then gets the finish image and
                // every other type gets the standard dot shape.
                ViewGroup.LayoutParams dotParams = dotText.getLayoutParams();
                dotParams.width = SizeUtils.dp2px(14);
                dotParams.height = SizeUtils.dp2px(14);
                dotText.setLayoutParams(dotParams);
                if (item.getOpt_type().equals("15")) {
                    dotText.setBackground(ContextCompat.getDrawable(context, R.mipmap.progress_finish));
                } else {
                    dotText.setBackground(ContextCompat.getDrawable(context, R.drawable.repair_shape_dot));
                }
            } else {
                // Other rows only get the 12dp size; their dot background is left as the layout
                // sets it.
                ViewGroup.LayoutParams dotParams = dotText.getLayoutParams();
                dotParams.width = SizeUtils.dp2px(12);
                dotParams.height = SizeUtils.dp2px(12);
                dotText.setLayoutParams(dotParams);
            }

        }
    }

    public interface OnItemClickListener {
    }

    /**
     * Receives the log entry's full picture list and the tapped picture's index in that list.
     */
    public interface OnItemPicClickListener {
        /**
         * Receives the entry's full picture list and the tapped picture's index in that list.
         */
        void onItemPicClick(final List<EventLogEntity.DataEntity.PicIdsArrayEntity> list,int pos);
    }

}
