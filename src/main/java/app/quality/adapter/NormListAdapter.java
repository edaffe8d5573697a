/*
 * Renders the inspection norms of one order detail as a list of cards, each with a result badge
 * and optional sections for score, problem, note, reform order and media. setData replaces the
 * rows and stores a viewer id, an edit flag and a flags string, and onBindViewHolder reads all
 * three on every bind to decide what is visible. Each card holds its own nested three-column grid
 * of pictures plus at most one video thumbnail. Card, picture and delete taps go to one
 * OnNormItemClickListener, while a video tap opens PlayVideoActivity directly.
 */
package app.quality.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.ui.PlayVideoActivity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.quality.R;
import com.uf.quality.entity.OrderDetailEntity;
import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class NormListAdapter extends RecyclerView.Adapter<NormListAdapter.NormViewHolder> {

    /**
     * setData fills this with the entity's norm_lists entries, so it keeps its own contents until
     * setData runs again.
     */
    private List<OrderDetailEntity.DataEntity.NormListsEntity> items = new ArrayList<>();
    private int selectedPosition = -1;
    private OnNormItemClickListener onRightItemClickListener = null;
    private boolean editable = false;
    /**
     * Compared with the "user_id" stored in the "clean_info" SPUtils preferences; on a match the
     * delete label shows on norms of type "1", and the arrow shows when not editable.
     */
    private String currentUserId;
    /**
     * Starts empty, so the score line stays hidden until setData supplies a flags string
     * containing "4".
     */
    private String displayFlags = "";

    /**
     * Forwards a card tap to the listener and then redraws all rows; with no listener set the tap
     * is ignored and nothing is redrawn.
     */
    private void notifyRightItemClick(OrderDetailEntity.DataEntity.NormListsEntity item, View view) {
        if (onRightItemClickListener != null) {
            onRightItemClickListener.onRightItemClick(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Starts PlayVideoActivity from the application context, passing the video address as "url"
     * and its name as "file_name".
     */
    private static void playVideo(String url, String filename, View view) {
        Intent intent = new Intent(Utils.getApp(), PlayVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("file_name", filename);
        ActivityUtils.startActivity(intent);
    }


    /**
     * Sends only the norm's id to deleteDiyItem and redraws; this method does not remove the row
     * from items, so the list itself changes only when setData is called again.
     */
    private void notifyDeleteItem(OrderDetailEntity.DataEntity.NormListsEntity item, View view) {
        if (onRightItemClickListener != null) {
            onRightItemClickListener.deleteDiyItem(item.getId());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(OrderDetailEntity entity, String id, boolean edit, String flags) {
        List<OrderDetailEntity.DataEntity.NormListsEntity> dataList = entity.getData().getNorm_lists();
        items.clear();
        items.addAll(dataList);
        currentUserId = id;
        editable = edit;
        displayFlags = flags;
        notifyDataSetChanged();
    }

    public interface OnNormItemClickListener {
        void onRightItemClick(OrderDetailEntity.DataEntity.NormListsEntity item);

        void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> paths, int position);

        void deleteDiyItem(String id);
    }

    public void setOnRightItemClickListener(OnNormItemClickListener listener) {
        this.onRightItemClickListener = listener;
    }

    public void setSelection(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Every section is set to VISIBLE or GONE on each bind, because holders are recycled and a
     * section left untouched would keep the previous row's state.
     */
    @SuppressLint({"SetTextI18n", "ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull NormViewHolder holder, @SuppressLint("RecyclerView") int position) {
        OrderDetailEntity.DataEntity.NormListsEntity item = items.get(position);
        // position + 1 is added as numbers before the string joins, so position 0 with title
        // "Floor" shows "1 Floor", not "01 Floor".
        holder.tvKey.setText(position + 1 + " " + item.getTitle());

        // Result code picks the badge: "1" green 合格 (pass), "2" orange 不合格 (fail), "3" gray 不涉及
        // (not applicable), anything else gray 未检查 (not checked). getResult() must not be null
        // since equals is called on it.
        if (item.getResult().equals("1")) {
            holder.tvValue.setText("合格");
            holder.tvValue.setBackgroundResource(R.drawable.shape_rectangle_bg_green);
            holder.tvValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.list_state_green));
        } else if (item.getResult().equals("2")) {
            holder.tvValue.setText("不合格");
            holder.tvValue.setBackgroundResource(R.drawable.shape_rectangle_bg_orange);
            holder.tvValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.list_state_orange));
        } else if (item.getResult().equals("3")) {
            holder.tvValue.setText("不涉及");
            holder.tvValue.setBackgroundResource(R.drawable.shape_rectangle_bg_gray);
            holder.tvValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_99a1ae));
        } else {
            holder.tvValue.setText("未检查");
            holder.tvValue.setBackgroundResource(R.drawable.shape_rectangle_bg_gray);
            holder.tvValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_99a1ae));
        }

        // The score text is always filled in; whether it is seen is decided by the flags check
        // further down.
        holder.tvValue2.setText("分值：" + item.getScore());

        if (!TextUtils.isEmpty(item.getProblem())) {
            holder.problemLayout.setVisibility(View.VISIBLE);
            holder.tvProblem.setText(item.getProblem());
        } else {
            holder.problemLayout.setVisibility(View.GONE);
        }

        // The delete label needs both conditions: the norm type is "1" and the viewer id equals
        // the saved user_id; either failing hides it.
        if (item.getNorm_type_id().equals("1")) {
            if (currentUserId.equals(SPUtils.getInstance("clean_info").getString("user_id"))) {
                holder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
            }
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDesc())) {
            holder.noteLayout.setVisibility(View.VISIBLE);
            holder.tvNote.setText(item.getDesc());
        } else {
            holder.noteLayout.setVisibility(View.GONE);
        }

        // The reform section is driven by the order id alone; its state name is shown alongside
        // whenever the id is non-empty.
        if (!TextUtils.isEmpty(item.getReform_orderid())) {
            holder.orderLayout.setVisibility(View.VISIBLE);
            holder.tvOrder.setText(item.getReform_orderid());
            holder.tvStatus.setText(item.getReform_state_name());
        } else {
            holder.orderLayout.setVisibility(View.GONE);
        }

        // Edit mode takes precedence: it hides the arrow even when the ids match.
        if (editable) {
            holder.ivArrow.setVisibility(View.GONE);
        } else if (currentUserId.equals(SPUtils.getInstance("clean_info").getString("user_id"))) {
            holder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.GONE);
        }

        // contains is a substring test, so flags such as "1,4" or "14" both show the score, while
        // "" or "123" hide it.
        if (displayFlags.contains("4")) {
            holder.tvValue2.setVisibility(View.VISIBLE);
        } else {
            holder.tvValue2.setVisibility(View.GONE);
        }

        // A null or empty pic_arr hides the whole media section.
        if (ObjectUtils.isNotEmpty(item.getPic_arr())) {
            if (item.getPic_arr().size() > 0) {
                holder.picLayout.setVisibility(View.VISIBLE);
                // Entries are split by photo_type: "mp4" entries drive the single video thumbnail,
                // every other entry goes into imagePics for the grid. With several mp4 entries
                // each loop pass rebinds the thumbnail and its click handler, so the last one
                // wins.
                List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> imagePics = new ArrayList<>();
                WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity entity = null;
                for (int i = 0; i < item.getPic_arr().size(); i++) {
                    if (item.getPic_arr().get(i).getPhoto_type().equals("mp4")) {
                        entity = item.getPic_arr().get(i);
                        GlideManager.with(Utils.getApp()).url(item.getPic_arr().get(i).getPhoto_thumb_file())
                                .placeholder(R.mipmap.add_radio).into(holder.ivVideo);
                        // Copied into locals so the lambda below keeps this entry's values.
                        String url = item.getPic_arr().get(i).getPhoto_file();
                        String filename = item.getPic_arr().get(i).getFile_name();
                        holder.ivVideo.setOnClickListener((View view) -> playVideo(url, filename, view));
                    } else {
                        imagePics.add(item.getPic_arr().get(i));
                    }
                }

                // entity only records whether any mp4 entry was seen; the thumbnail is hidden
                // otherwise so a recycled holder does not show the previous row's video.
                if(ObjectUtils.isNotEmpty(entity)){
                    holder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVideo.setVisibility(View.GONE);
                }

                final RecyclerView recyclerView = holder.rvPic;
                // A new three-column layout manager is attached on every bind.
                GridLayoutManager mLayoutManager = new GridLayoutManager(Utils.getApp(), 3);
                recyclerView.setLayoutManager(mLayoutManager);
                // The nested grid is recycled with its holder, so the 10dp spacing decoration is
                // added only once; adding it on each bind would stack the gaps.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
                }
                recyclerView.setHasFixedSize(true);

                // A fresh adapter over this row's imagePics is built per bind; each tile hides its
                // delete icon, so the grid is view-only.
                BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity, BaseViewHolder> baseQuickAdapter =
                        new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity, BaseViewHolder>(R.layout.item_image, imagePics) {

                            @Override
                            protected void convert(BaseViewHolder holder, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity
                                    item) {
                                bindPicItem(holder, item);
                            }

                            protected void bindPicItem(BaseViewHolder holderItem, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity item) {

                                holderItem.getView(R.id.iv_del).setVisibility(View.GONE);

                                ImageView imageView = holderItem.getView(R.id.iv_image);

                                GlideManager.with(mContext)
                                        .url(item.getPhoto_file())
                                        .placeholder(R.mipmap.placeholder_img)
                                        .into(imageView);

                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (onRightItemClickListener != null) {
                                            // The position is counted within the nested grid,
                                            // which holds images only. For pic_arr [jpg, mp4,
                                            // jpg], tapping the second tile passes 1, which is the
                                            // third entry of pic_arr.
                                            onRightItemClickListener.onItemPicClick(imagePics, holderItem.getAbsoluteAdapterPosition());
                                        }
                                    }
                                });
                            }
                        };

                recyclerView.setAdapter(baseQuickAdapter);
            }
        } else {
            holder.picLayout.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind so they capture this row's item rather than one
        // from an earlier bind.
        holder.itemView.setOnClickListener((View view) -> notifyRightItemClick(item, view));
        holder.tvDelete.setOnClickListener((View view) -> notifyDeleteItem(item, view));
    }


    @NonNull
    @Override
    public NormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.quality_item_edit, parent, false);
        return new NormViewHolder(view);
    }

    /**
     * Looks up every child view once per holder so each bind only sets contents.
     */
    class NormViewHolder extends RecyclerView.ViewHolder {
        TextView tvKey, tvValue, tvValue2, tvProblem, tvNote, tvOrder, tvStatus, tvDelete;
        LinearLayout problemLayout, noteLayout, orderLayout, picLayout;
        ImageView ivArrow;
        RecyclerView rvPic;
        NiceImageView ivVideo;

        public NormViewHolder(View itemView) {
            super(itemView);
            tvKey = itemView.findViewById(R.id.tv_key);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvValue2 = itemView.findViewById(R.id.tv_value2);
            problemLayout = itemView.findViewById(R.id.llProblem);
            noteLayout = itemView.findViewById(R.id.llNote);
            orderLayout = itemView.findViewById(R.id.llOrder);
            picLayout = itemView.findViewById(R.id.llPic);
            tvProblem = itemView.findViewById(R.id.tvProblem);
            tvNote = itemView.findViewById(R.id.tvNote);
            tvOrder = itemView.findViewById(R.id.tvOrder);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            rvPic = itemView.findViewById(R.id.rvPic);
            ivVideo = itemView.findViewById(R.id.ivVideo);
        }
    }
}
