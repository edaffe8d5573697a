/*
 * Renders an operation-log timeline. Each entry shows its time split into date and hour, its
 * operator, and a title built from its type and show content. Below these come tappable rows for
 * linked persons, merged events, approvals and work orders, a remark, and a three-column photo
 * grid. onBindViewHolder sets the first, middle or last style of the timeline line by view type
 * and then calls bindHolder to fill the row. Linked rows open detail screens through ARouter or an
 * Intent with the linked id. Photo taps go to the listener set with setCallBack. Holders are kept
 * out of recycling, and bindHolder appends child views without clearing them.
 */
package dalrenex;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.firenew.R;
import com.uf.firenew.entity.FireLogEntity;
import com.uf.firenew.ui.DalreNexActivity;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class LogListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with the caller's list object, so later changes the
     * caller makes show up after a notify call.
     */
    List<FireLogEntity.DataEntity> items = new ArrayList<>();
    Context context;
    GradientDrawable topDrawable;
    GradientDrawable bottomDrawable;
    private OnPicClickListener picClickListener;
    LayoutInflater itemInflater;
    private LayoutInflater inflater;

    /**
     * Both inflaters use the same context. inflater builds the row layouts and itemInflater builds
     * the small linked-object rows.
     */
    public LogListAdapter(Context context, List<FireLogEntity.DataEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.topDrawable = new GradientDrawable();
        this.bottomDrawable = new GradientDrawable();
        itemInflater = LayoutInflater.from(this.context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    @Override
    public int getItemCount() {
        // items must not be null, or this throws.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0 (first), the last position is type 2, and every other position is
        // type 1. With one entry, position 0 is also the last but gets type 0 because the first
        // test wins. With three entries the types are 0, 1 and 2.
        if (position == 0) {
            return 0;
        } else if (position == items.size() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogViewHolder viewHolder = (LogViewHolder) holder;
        // Keeping the holder out of the recycled pool means the rows that bindHolder appends to
        // objectIdsLayout stay with the entry they were made for.
        holder.setIsRecyclable(false);
        if (getItemViewType(position) == 0) {
            // The first entry hides the line above its dot and its divider, so the timeline starts
            // at the dot. Middle entries show the top line, and the last entry hides the line
            // below and its divider.
            viewHolder.topLineText.setVisibility(View.INVISIBLE);
            viewHolder.dividerText.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == 1) {
            viewHolder.topLineText.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == 2) {
            viewHolder.bottomLineText.setVisibility(View.INVISIBLE);
            viewHolder.dividerText.setVisibility(View.INVISIBLE);
        }
        viewHolder.bindHolder(items.get(position), position);
    }

    public void setCallBack(OnPicClickListener listener) {
        picClickListener = listener;
    }

    @Override
    public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three view types use the same layout. The first, middle and last differences are
        // applied in onBindViewHolder.
        return new LogViewHolder(inflater.inflate(R.layout.firenew_item_order_logs, parent, false), null);
    }

    public interface OnItemClickListener {

    }

    /**
     * Holds one log row's views. Click handling for linked rows is wired in bindHolder, each row
     * to one of the navigate methods with its own data.
     */
    public class LogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView hourText;
        private TextView dateText;
        private TextView titleText;
        private NoScrollRecyclerView picRecycler;
        private TextView dotText;

        private TextView topLineText;
        private TextView bottomLineText;
        private TextView dividerText;
        private TextView peopleNameText;
        private LinearLayout objectIdsLayout;
        private LinearLayout contentLayout;

        public LogViewHolder(View itemView, OnItemClickListener listener) {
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
            picRecycler = itemView.findViewById(R.id.rv_pic);
            dividerText = itemView.findViewById(R.id.devider);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }


        /**
         * Opens the person screen for the first operator. It can only be reached when
         * peopleNameText is visible, which requires a non-empty operator list.
         */
        private void navigatePersonFromOpt(FireLogEntity.DataEntity data, View view) {
            ARouter.getInstance().build("/app/PersonDetailActivity")
                    .withString("id", data.getOpt_uid_array().get(0).getId()).navigation(LogListAdapter.this.context);
        }

        private void navigatePersonFromObj(FireLogEntity.DataEntity.ObjUidsArrayEntity data, View view) {
            ARouter.getInstance().build("/app/PersonDetailActivity")
                    .withString("id", data.getId()).navigation(LogListAdapter.this.context);
        }

        /**
         * Unlike the other targets, event detail is opened with an explicit Intent to
         * DalreNexActivity, passing the first linked event's id as "id".
         */
        private void navigateEventDetail(FireLogEntity.DataEntity data, View view) {
            Intent intent = new Intent(context, DalreNexActivity.class);
            intent.putExtra("id", data.getEvent_array().get(0).getId());
            context.startActivity(intent);
        }

        private void navigateApproval(FireLogEntity.DataEntity.ApprovalArrayEntity data, View view) {
            ARouter.getInstance().build("/approval/ApprovalDetailActivity")
                    .withString("id", data.getId()).navigation(LogListAdapter.this.context);
        }

        private void navigateWorkorder(FireLogEntity.DataEntity.WorkorderArrayEntity data, View view) {
            ARouter.getInstance().build("/repair/OrderDetailActivity")
                    .withString("id", data.getId()).navigation(LogListAdapter.this.context);
        }


        public void bindHolder(FireLogEntity.DataEntity model, int position) {
            // The time is split on spaces: the first part goes to the date view and the second to
            // the hour view. A value with no space throws ArrayIndexOutOfBoundsException.
            String[] times = model.getOpt_time_name().split(" ");
            hourText.setText(times[1]);
            dateText.setText(times[0]);
            if (ObjectUtils.isNotEmpty(model.getOpt_uid_array())) {
                peopleNameText.setVisibility(View.VISIBLE);
                // The operator is shown as "department-name", taken from the first entry only.
                peopleNameText.setText(model.getOpt_uid_array().get(0).getDepartment_name() + "-" + model.getOpt_uid_array().get(0).getName());

            } else {
                peopleNameText.setVisibility(View.GONE);
            }
            // The listener is attached in both cases. With an empty operator list the view is GONE
            // and cannot be tapped, so the get(0) in navigatePersonFromOpt is not reached.
            peopleNameText.setOnClickListener((view) -> navigatePersonFromOpt(model, view));
            if (!TextUtils.isEmpty(model.getShow_content())) {
                // The opt type must not be null, because both this branch and the branch without
                // show content call equals on it.
                if (model.getOpt_type().equals("12")) {
                    // Type "12" appends every linked person as "department-name " after the show
                    // content and colours only the appended part blue. A 4-character content
                    // followed by "A-B " gives a span from index 4 to 8.
                    StringBuilder content = new StringBuilder();
                    content.append(model.getShow_content());
                    // This loop has no emptiness check, so type "12" needs a non-null person list.
                    for (FireLogEntity.DataEntity.ObjUidsArrayEntity itemEntity : model.getObj_uids_array()) {
                        content.append(itemEntity.getDepartment_name()).append("-").append(itemEntity.getName()).append(" ");
                    }
                    SpannableString spannableString = new SpannableString(content.toString());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), model.getShow_content().length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Removes any compound drawables that the title gets from the layout.
                    titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    titleText.setText(spannableString);
                } else if (model.getOpt_type().equals("6")) {
                    titleText.setText(model.getShow_content());
                    if (ObjectUtils.isNotEmpty(model.getObj_uids_array())) {
                        for (FireLogEntity.DataEntity.ObjUidsArrayEntity itemEntity : model.getObj_uids_array()) {
                            View itemView = itemInflater.inflate(R.layout.firenew_item_order_log_object_ids, null);
                            TextView keyName = itemView.findViewById(R.id.key_name);
                            SpannableString spannableString = new SpannableString(itemEntity.getDepartment_name() + "-" + itemEntity.getName());
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            keyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            keyName.setText(spannableString);
                            keyName.setOnClickListener((view) -> navigatePersonFromObj(itemEntity, view));
                            objectIdsLayout.addView(itemView);
                        }
                    }
                } else {
                    titleText.setText(model.getShow_content());
                }
            } else if (model.getOpt_type().equals("10")) {
                titleText.setText("转审批");
            } else if (model.getOpt_type().equals("9")) {
                titleText.setText("转工单");
            } else if (model.getOpt_type().equals("1")) {
                titleText.setText("关闭事务");
                // For a closed transaction, the first linked event becomes a row whose 9-character
                // prefix "关闭原因：重复事务" stays plain while the event code after it turns blue. Tapping
                // the row opens the event detail.
                if (ObjectUtils.isNotEmpty(model.getEvent_array())) {
                    View itemView = itemInflater.inflate(R.layout.firenew_item_order_log_object_ids, null);
                    TextView keyName = itemView.findViewById(R.id.key_name);
                    SpannableString spannableString = new SpannableString("关闭原因：重复事务" + model.getEvent_array().get(0).getEvent_code());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 9, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    keyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    keyName.setText(spannableString);
                    keyName.setOnClickListener((view) -> navigateEventDetail(model, view));
                    objectIdsLayout.addView(itemView);
                }
            }
            // A remark is appended to contentLayout as "备注：" plus its text. An empty remark clears
            // contentLayout instead.
            if (!TextUtils.isEmpty(model.getOpt_content())) {
                View itemView = itemInflater.inflate(R.layout.firenew_item_order_log_object_ids, null);
                TextView keyName = itemView.findViewById(R.id.key_name);
                keyName.setText("备注：" + model.getOpt_content());
                contentLayout.addView(itemView);
            } else {
                contentLayout.removeAllViews();
            }
            // Each approval adds a row whose 5-character prefix "审批单号：" stays plain while the code
            // is blue. Tapping it opens that approval's detail by id.
            if (ObjectUtils.isNotEmpty(model.getApproval_array())) {
                for (FireLogEntity.DataEntity.ApprovalArrayEntity itemEntity : model.getApproval_array()) {
                    View itemView = itemInflater.inflate(R.layout.firenew_item_order_log_object_ids, null);
                    TextView keyName = itemView.findViewById(R.id.key_name);
                    SpannableString spannableString = new SpannableString("审批单号：" + itemEntity.getCode());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    keyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    keyName.setText(spannableString);
                    keyName.setOnClickListener((view) -> navigateApproval(itemEntity, view));
                    objectIdsLayout.addView(itemView);
                }
            }

            // Work orders follow the same pattern with the 5-character prefix "工单编号：" and the
            // order id, and open the repair order detail.
            if (ObjectUtils.isNotEmpty(model.getWorkorder_array())) {
                for (FireLogEntity.DataEntity.WorkorderArrayEntity itemEntity : model.getWorkorder_array()) {
                    View itemView = itemInflater.inflate(R.layout.firenew_item_order_log_object_ids, null);
                    TextView keyName = itemView.findViewById(R.id.key_name);
                    SpannableString spannableString = new SpannableString("工单编号：" + itemEntity.getOrderid());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    keyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    keyName.setText(spannableString);
                    keyName.setOnClickListener((view) -> navigateWorkorder(itemEntity, view));
                    objectIdsLayout.addView(itemView);
                }
            }

            if (ObjectUtils.isNotEmpty(model.getPic_ids_array())) {
                picRecycler.setLayoutManager(new GridLayoutManager(context, 3));
                // The decoration is added only when none exists, so binding the same holder again
                // does not stack spacing.
                if (picRecycler.getItemDecorationCount() == 0) {
                    picRecycler.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
                }
                picRecycler.setHasFixedSize(true);
                List<LocalMedia> picList = new ArrayList<>();
                List<Integer> picIndexes = new ArrayList<>();
                // Photos that have neither an id nor an existing thumbnail file are dropped.
                // picIndexes records each kept photo's index in the full list. If photo 0 has
                // neither and photos 1 and 2 qualify, picList has two entries and picIndexes is
                // [1, 2].
                for (int j = 0; j < model.getPic_ids_array().size(); j++) {
                    if ((!TextUtils.isEmpty(model.getPic_ids_array().get(j).getId())) || (FileUtils.isFileExists(model.getPic_ids_array().get(j).getPhoto_thumb_file()))) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setImageId(model.getPic_ids_array().get(j).getId());
                        localMedia.setPath(model.getPic_ids_array().get(j).getPhoto_thumb_file());
                        picList.add(localMedia);
                        picIndexes.add(j);
                    }
                }
                BaseQuickAdapter picAdapter = new MediaAdapter(com.uf.commonlibrary.R.layout.item_image, picList);
                picRecycler.setAdapter(picAdapter);
                // A tap at grid position p is mapped back through picIndexes. In the example
                // above, tapping the first shown photo reports index 1.
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // picClickListener must be set through setCallBack before a photo is
                        // tapped. It receives the model's full photo list and the tapped photo's
                        // index in it.
                        picClickListener.onItemPicClick(model.getPic_ids_array(), picIndexes.get(position));
                    }
                });
            }

            ViewGroup.LayoutParams layoutParams = null;
            // The first entry gets a 14dp dot, with the finish icon when its type is "15" and the
            // plain dot otherwise. Every other entry gets a 12dp dot and keeps the layout's
            // background.
            if (position == 0) {
                layoutParams = dotText.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(14);
                layoutParams.height = SizeUtils.dp2px(14);
                dotText.setLayoutParams(layoutParams);
                if (model.getOpt_type().equals("15")) {
                    dotText.setBackground(ContextCompat.getDrawable(context, R.mipmap.progress_finish));
                } else {
                    dotText.setBackground(ContextCompat.getDrawable(context, R.drawable.repair_shape_dot));
                }
            } else {
                layoutParams = dotText.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(12);
                layoutParams.height = SizeUtils.dp2px(12);
                dotText.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Receives the entry's full, unfiltered photo list and the tapped photo's index in that list.
     */
    public interface OnPicClickListener {
        void onItemPicClick(List<FireLogEntity.DataEntity.PicIdsArrayEntity> picIdsArrayEntities, int position);
    }
}
