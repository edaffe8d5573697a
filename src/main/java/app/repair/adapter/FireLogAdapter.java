/*
 * Renders a list of log entries as a vertical timeline, one row per entry, in the order of the
 * caller's list. getItemViewType marks each position as first, middle or last so onBindViewHolder
 * can hide the line segments and divider at the ends before LogViewHolder.bindHolder fills the
 * row. bindHolder writes the time, operator, title, note, linked people, events, approvals, work
 * orders and attachment thumbnails, and wires the blue entries to detail screens opened through
 * ARouter or an Intent. Thumbnail taps go to the listener given to setCallBack.
 */
package app.repair.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.fire.R;
import com.uf.fire.entity.FireLogEntity;
import com.uf.fire.ui.DalreNexActivity;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class FireLogAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Replaced in the constructor by the caller's own list, not a copy, so the caller and the
     * adapter share one list.
     */
    List<FireLogEntity.DataEntity> items = new ArrayList<>();
    GradientDrawable dotDrawable;

    private LayoutInflater inflater;

    GradientDrawable lineDrawable;
    /**
     * Both inflaters come from the same context; inflater builds each row, layoutInflater builds
     * the small rows that bindHolder appends inside it.
     */
    LayoutInflater layoutInflater;

    public FireLogAdapter(Context context, List<FireLogEntity.DataEntity> lists){
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        items = lists;
        dotDrawable = new GradientDrawable();
        lineDrawable = new GradientDrawable();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 顶部和底部view
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_MID = 1;
    public static final int TYPE_LAST = 2;

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a single-item list yields TYPE_FIRST and never
        // TYPE_LAST; two items give 0 and 2, three give 0, 1 and 2.
        if (position == 0) {
            return TYPE_FIRST;
        } else if (position == items.size() - 1) {
            return TYPE_LAST;
        } else {
            return TYPE_MID;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, final int position) {
        LogViewHolder holder = (LogViewHolder) holders;
        // Keeps this holder from being handed to another position; bindHolder only adds child
        // views to objectIdsLayout and sets only some line visibilities, so a reused holder would
        // carry over the previous entry's rows and hidden lines.
        holders.setIsRecyclable(false);
        // Each branch sets only what differs from the inflated layout: the first row hides its top
        // line and divider, the last hides its bottom line and divider, and a middle row leaves
        // the bottom line as inflated.
        if (getItemViewType(position) == TYPE_FIRST) {
            holder.topLineView.setVisibility(View.INVISIBLE);
            holder.dividerView.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == TYPE_MID) {
            holder.topLineView.setVisibility(View.VISIBLE);
        } else if(getItemViewType(position) == TYPE_LAST){
            holder.bottomLineView.setVisibility(View.INVISIBLE);
            holder.dividerView.setVisibility(View.INVISIBLE);
        }

        holder.bindHolder(items.get(position), position);
    }


    /**
     * 查看附件监听
     */
    private OnItemPicClickListener picClickListener;
    /**
     * The field is read when a thumbnail is tapped, not when the row is bound, so a listener set
     * after binding still takes effect.
     */
    public void setCallBack(OnItemPicClickListener listener){
        this.picClickListener = listener;
    }
    public interface OnItemPicClickListener{
        /**
         * position indexes pic_ids_array itself, not the shown thumbnails, since bindHolder skips
         * attachments that have neither an id nor a local file.
         */
        void onItemPicClick(List<FireLogEntity.DataEntity.PicIdsArrayEntity> pic_ids_array , int position);
    }

    @Override
    public FireLogAdapter.LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches it; no item listener is passed.
        return new LogViewHolder(inflater.inflate(R.layout.fire_item_order_logs,parent,false),null);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
    }
    public interface OnItemClickListener{};

    /**
     *      ViewHolder 的封装；
     *      bindHolder()方法用于赋值；
     */

    public class LogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LinearLayout contentLayout ,objectIdsLayout;
        private TextView hourView,dateView ,peopleNameView,titleView;
        private NoScrollRecyclerView picRecycler;

        /**
         * The line above the dot, the dot and the line below it form the timeline; their
         * visibility and size are set per position.
         */
        private TextView topLineView;
        private TextView dotView;
        private TextView bottomLineView;
        private TextView dividerView;

        public LogViewHolder(@NonNull View itemView,OnItemClickListener listener) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            objectIdsLayout = itemView.findViewById(R.id.ll_object_ids);
            hourView = itemView.findViewById(R.id.tv_time_hour);
            dateView = itemView.findViewById(R.id.tv_time_ymd);
            peopleNameView = itemView.findViewById(R.id.tv_people_name);
            titleView = itemView.findViewById(R.id.tv_title);

            topLineView = itemView.findViewById(R.id.tvTopLine);
            dotView = itemView.findViewById(R.id.tvDot);
            bottomLineView = itemView.findViewById(R.id.tvBottomLine);

            picRecycler = itemView.findViewById(R.id.rv_pic);
            dividerView = itemView.findViewById(R.id.devider);

            itemView.setOnClickListener(this);
        }

        /**
         * 打开跟进人详情
         */
        private  void  openOptUserDetail(FireLogEntity.DataEntity entity, View view){
            // Uses only the first operator; it is reached only from peopleNameView, which
            // bindHolder shows only when opt_uid_array is not empty.
            ARouter.getInstance()
                    .build("/app/PersonDetailActivity")
                    .withString("id", entity.getOpt_uid_array().get(0).getId())
                    .navigation(context);
        }

        /**
         * 打开关联人详情
         */
        private  void  openObjUserDetail(FireLogEntity.DataEntity.ObjUidsArrayEntity entity, View view){
            ARouter.getInstance()
                    .build("/app/PersonDetailActivity")
                    .withString("id", entity.getId())
                    .navigation(context);
        }


        /**
         * 打开事务详情
         */
        private  void  openEventDetail(FireLogEntity.DataEntity entity, View view){
            // Unlike the other openers this starts DalreNexActivity with a plain Intent, using the
            // id of the first event; bindHolder wires it only when event_array is not empty.
            Intent intent = new Intent(context, DalreNexActivity.class);
            intent.putExtra("id",entity.getEvent_array().get(0).getId());
            context.startActivity(intent);
        }


        /**
         * 打开审批详情
         */
        private  void openApprovalDetail(FireLogEntity.DataEntity.ApprovalArrayEntity entity, View view){
            ARouter.getInstance()
                    .build("/approval/ApprovalDetailActivity")
                    .withString("id", entity.getId())
                    .navigation(context);
        }

        /**
         * 打开工单详情
         */
        private  void openWorkorderDetail(FireLogEntity.DataEntity.WorkorderArrayEntity entity, View view){
            ARouter.getInstance()
                    .build("/repair/OrderDetailActivity")
                    .withString("id", entity.getId())
                    .navigation(context);
        }

        /**
         * 赋值
         */
        public void bindHolder(FireLogEntity.DataEntity entity, int position) {

            // opt_time_name needs a space between two parts: the part before the first space goes
            // to dateView, the next part to hourView; with no space t has one element and t[1]
            // throws.
            String time = entity.getOpt_time_name();
            String[] t = time.split(" ");
            hourView.setText(t[1]);
            dateView.setText(t[0]);
            if (ObjectUtils.isNotEmpty(entity.getOpt_uid_array())){
                peopleNameView.setVisibility(View.VISIBLE);
                peopleNameView.setText(entity.getOpt_uid_array().get(0).getDepartment_name()+"-"+entity.getOpt_uid_array().get(0).getName());
            }else {
                peopleNameView.setVisibility(View.GONE);
            }
            // Set even when the name view is gone; a gone view gets no taps, so an empty operator
            // array never reaches openOptUserDetail.
            peopleNameView.setOnClickListener((view)->{
                openOptUserDetail(entity,view);
            });

            if (!TextUtils.isEmpty(entity.getShow_content())){
                // Type 12 appends every linked person as department-name plus a space after
                // show_content and colors only the appended part; with a 4-character show_content
                // and two 4-character entries the text is 12 characters long and the blue span
                // runs from 4 to 12.
                if (entity.getOpt_type().equals("12")){
                    StringBuilder builder = new StringBuilder();
                    builder.append(entity.getShow_content());
                    for (FireLogEntity.DataEntity.ObjUidsArrayEntity child:  entity.getObj_uids_array()){
                        builder.append(child.getDepartment_name() + "-" + child.getName() + " ");
                    }
                    SpannableString content = new SpannableString(builder.toString()); //构建一个SpannableString对象
                    content.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), entity.getShow_content().length(), content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //贴上一个前景色的Span
                    titleView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    titleView.setText(content);
                }else if (entity.getOpt_type().equals("6")){
                    titleView.setText( entity.getShow_content());
                    if (ObjectUtils.isNotEmpty(entity.getObj_uids_array())){
                        for (FireLogEntity.DataEntity.ObjUidsArrayEntity child : entity.getObj_uids_array()){
                            // Inflated with no parent, so the snippet's root layout params are
                            // dropped and addView gives it the container's default params.
                            View view = layoutInflater.inflate(R.layout.fire_item_order_log_object_ids,null);
                            TextView keyName = view.findViewById(R.id.key_name);
                            SpannableString content = new SpannableString(child.getDepartment_name() + "-" + child.getName()); //构建一个SpannableString对象
                            content.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //贴上一个前景色的Span
                            keyName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                            keyName.setText(content);
                            keyName.setOnClickListener((v)->{
                               openObjUserDetail(child , v);
                            });
                            objectIdsLayout.addView(view);
                        }
                    }
                } else {
                    titleView.setText( entity.getShow_content());
                }

            }else {
                // Without show_content the title depends on the type alone: 10, 9 and 1 get fixed
                // titles and any other type leaves the title as inflated.
                if (entity.getOpt_type().equals("10")){
                    titleView.setText( "转审批" );
                }else if(entity.getOpt_type().equals("9")){
                    titleView.setText( "转工单" );
                }else if(entity.getOpt_type().equals("1")){
                    titleView.setText("关闭事务");
                    if (ObjectUtils.isNotEmpty(entity.getEvent_array())){
                        View  view = layoutInflater.inflate(R.layout.fire_item_order_log_object_ids,null);
                        TextView keyName = view.findViewById(R.id.key_name);
                        SpannableString content = new SpannableString("关闭原因：" +"重复事务" +entity.getEvent_array().get(0).getEvent_code()); //构建一个SpannableString对象
                        // The span starts at 9 because the closing-reason label is 5 characters
                        // and the duplicate-event text 4, so only the event code is blue.
                        content.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 9, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //贴上一个前景色的Span
                        keyName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                        keyName.setText(content);
                        keyName.setOnClickListener((v)->{
                            openEventDetail(entity , v);
                        });
                        objectIdsLayout.addView(view);
                    }
                }

            }

            // Without a note contentLayout is emptied; that clears only this container, not
            // objectIdsLayout.
            if (!TextUtils.isEmpty(entity.getOpt_content())){
                View view = layoutInflater.inflate(R.layout.fire_item_order_log_object_ids,null);
                TextView keyName = view.findViewById(R.id.key_name);
                keyName.setText( "备注："+entity.getOpt_content()) ;
                contentLayout.addView(view);
            }else {
                contentLayout.removeAllViews();
            }

            // Approval rows follow any person or event rows already in objectIdsLayout, and work
            // order rows follow them; the label is 5 characters, so the span from 5 colors only
            // the code.
            if (ObjectUtils.isNotEmpty(entity.getApproval_array())){
                for (FireLogEntity.DataEntity.ApprovalArrayEntity child: entity.getApproval_array()){
                    View approvalView = layoutInflater.inflate(R.layout.fire_item_order_log_object_ids,null);
                    TextView keyName = approvalView.findViewById(R.id.key_name);
                    SpannableString content = new SpannableString("审批单号："+ child.getCode()); //构建一个SpannableString对象
                    content.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //贴上一个前景色的Span
                    keyName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    keyName.setText(content);
                    keyName.setOnClickListener((v)->{
                        openApprovalDetail(child , v);
                    });
                    objectIdsLayout.addView(approvalView);
                }
            }

            if (ObjectUtils.isNotEmpty(entity.getWorkorder_array())){
                for (FireLogEntity.DataEntity.WorkorderArrayEntity child: entity.getWorkorder_array()){
                    View workOrderView = layoutInflater.inflate(R.layout.fire_item_order_log_object_ids,null);
                    TextView keyName = workOrderView.findViewById(R.id.key_name);
                    SpannableString content = new SpannableString("工单编号："+ child.getOrderid()); //构建一个SpannableString对象
                    content.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //贴上一个前景色的Span
                    keyName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    keyName.setText(content);
                    keyName.setOnClickListener((v)->{
                        openWorkorderDetail(child , v);
                    });
                    objectIdsLayout.addView(workOrderView);
                }
            }

            //附件
            if (ObjectUtils.isNotEmpty(entity.getPic_ids_array())) {
                // A new three-column manager is set on every bind, but the spacing decoration is
                // added only when none exists, since each added decoration would stack another 10
                // dp of spacing.
                picRecycler.setLayoutManager(new GridLayoutManager(context,3));
                if (picRecycler.getItemDecorationCount() == 0) {
                    picRecycler.addItemDecoration(new GridSpacingItemDecoration3(3,ConvertUtils.dp2px(10),false));
                }
                picRecycler.setHasFixedSize(true);
                List<LocalMedia>  result = new ArrayList<>();
                List<Integer> picIndexes = new ArrayList<>();
                for (int i = 0 ;i < entity.getPic_ids_array().size(); i++){
                    // Keeps an attachment with a non-empty id or an existing thumbnail file and
                    // records its original index: with three attachments where the middle fails
                    // both checks, two thumbnails show and picIndexes is [0, 2].
                    if (!TextUtils.isEmpty(entity.getPic_ids_array().get(i).getId())||FileUtils.isFileExists(entity.getPic_ids_array().get(i).getPhoto_thumb_file())){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setImageId(entity.getPic_ids_array().get(i).getId());
                        localMedia.setPath(entity.getPic_ids_array().get(i).getPhoto_thumb_file());
                        result.add(localMedia);
                        picIndexes.add(i);
                    }
                }
                PicAdapter adapter = new PicAdapter(com.uf.commonlibrary.R.layout.item_image, result);
                picRecycler.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Maps the tapped thumbnail through picIndexes, so in that example tapping
                        // the second thumbnail reports index 2 together with the full, unfiltered
                        // array.
                        picClickListener.onItemPicClick(entity.getPic_ids_array(),picIndexes.get(position));
                    }
                });
            }

            // The first row gets a 14 dp dot and others 12 dp; only the first row's dot background
            // is chosen here, an image for opt_type 15 and the dot shape otherwise, so later rows
            // keep the inflated background.
            if (position == 0) {   //第一个item时，执行以下
                ViewGroup.LayoutParams dotParams = dotView.getLayoutParams();
                dotParams.height = SizeUtils.dp2px(14);
                dotParams.width = SizeUtils.dp2px(14);
                dotView.setLayoutParams(dotParams);

                if (entity.getOpt_type().equals("15")) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.progress_finish);
                    dotView.setBackground(drawable);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.repair_shape_dot);
                    dotView.setBackground(drawable);
                }

            } else {
                ViewGroup.LayoutParams dotParams = dotView.getLayoutParams();
                dotParams.height = SizeUtils.dp2px(12);
                dotParams.width = SizeUtils.dp2px(12);
                dotView.setLayoutParams(dotParams);
            }
        }


        @Override
        public void onClick(View view) {

        }
    }
}
