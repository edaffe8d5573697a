/*
 * Shows a ranking statistic as a RecyclerView list: a time row at the top, then collapsible header
 * cards, each followed by its ranking rows and by fixed-height spacer rows. getItemViewType sorts
 * each position into one of four view types, and onCreateViewHolder inflates a matching holder.
 * onBindViewHolder then fills the holder by testing the item's class, so the list must be built so
 * that both checks agree. Clicks on headers and rows go to the optional listeners, which the owner
 * sets. Those listeners decide what to do and may push a new list through setDataList.
 */
package com.uf.repair.ui.statistic;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.bean.BaseRecyclerItem;
import com.uf.commonlibrary.bean.StatisticTopTime;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.repair.R;
import com.uf.repair.entity.RankingHeader;
import com.uf.repair.entity.RankingItem;

import fire.filter.data.AdapterDataSource;
import fire.filter.data.ExpandableItem;

import java.util.ArrayList;
import java.util.List;

import app.util.DrawableUtils;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.SpacerViewHolder> implements AdapterDataSource {
    /**
     * Single backing list, shared by binding, view-type lookup and AdapterDataSource; it is filled
     * only through setDataList or through the references handed out below.
     */
    private final List<BaseRecyclerItem> items = new ArrayList<>();

    private HeaderClickListener headerClickListener;
    private ItemClickListener itemClickListener;

    /**
     * Returns the backing list itself, not a copy, so edits made through it show on screen only
     * after a notify call.
     */
    public List<BaseRecyclerItem> getData() {
        return items;
    }

    /**
     * Gives AdapterDataSource the same list instance as getData.
     */
    @Override
    public List<BaseRecyclerItem> getAdapterData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 2;
        // Position 0 is type 0 whatever its class, so the first item must be a StatisticTopTime or
        // the cast in onBindViewHolder fails.
        if (position == 0) {
            return 0;
        }
        if (items.get(position) instanceof ExpandableItem) {
            viewType = 1;
        } else if (items.get(position).hasBottomLine()) {
            viewType = 3;
        }
        return viewType;
    }

    /**
     * Clears and refills the same list instance, so references from getData stay valid, then
     * redraws every row.
     */
    public void setDataList(List<BaseRecyclerItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 点击事件代理
     */
    public void setOnHeaderClickListener(HeaderClickListener listener) {
        this.headerClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(SpacerViewHolder holder, int position) {
        BaseRecyclerItem item = items.get(position);
        if (item instanceof StatisticTopTime) {
            StatisticTopTime topTime = (StatisticTopTime) item;
            TopTimeViewHolder timeViewHolder = (TopTimeViewHolder) holder;
            timeViewHolder.timeView.setText(topTime.getTime());

        } else if (item instanceof ExpandableItem) {
            // Any ExpandableItem in the list is cast to RankingHeader, so every expandable entry
            // must be one.
            RankingHeader header = (RankingHeader) item;
            RankingHeaderViewHolder rankingHeaderViewHolder = (RankingHeaderViewHolder) holder;
            rankingHeaderViewHolder.titleView.setText(header.title);
            // Holders are recycled, so the top line is reset here and only the collapsed branch
            // may turn it back on.
            rankingHeaderViewHolder.topLineView.setVisibility(View.GONE);
            // An expanded header gets a background with rounded top corners, which the following
            // rows continue as one card.
            if (header.isExpend) {
                rankingHeaderViewHolder.expendView.setText(R.string.repair_close);
                rankingHeaderViewHolder.expendView.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.uf.commonlibrary.R.mipmap.arrow_close, 0);
                rankingHeaderViewHolder.expendView.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                Drawable drawable = DrawableUtils.getDrawableTop(rankingHeaderViewHolder.titleView.getContext(), R.color.white, 6);
                rankingHeaderViewHolder.wrapLayout.setBackground(drawable);

                // Shows the bottom line only when the next item is another header, meaning this
                // expanded header has no rows under it. For [time, header A expanded, header B], A
                // shows the line.
                if (position + 1 < items.size()) {
                    if (items.get(position + 1) instanceof ExpandableItem) {
                        rankingHeaderViewHolder.bottomLineView.setVisibility(View.VISIBLE);
                    } else {
                        rankingHeaderViewHolder.bottomLineView.setVisibility(View.GONE);
                    }
                }
            } else {
                rankingHeaderViewHolder.expendView.setText(R.string.repair_expend);
                rankingHeaderViewHolder.expendView.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.uf.commonlibrary.R.mipmap.arrow_expend, 0);
                rankingHeaderViewHolder.expendView.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                rankingHeaderViewHolder.wrapLayout.setBackgroundResource(R.drawable.shape_rectangle_6dp_bg_white);
                rankingHeaderViewHolder.bottomLineView.setVisibility(View.VISIBLE);
                // A collapsed header gets a top line when the item before it is not a header,
                // except at position 1, directly under the time row. A collapsed header at
                // position 5 after a spacer shows the line; one at position 1 does not.
                if (!(items.get(position - 1) instanceof ExpandableItem) && position != 1) {
                    rankingHeaderViewHolder.topLineView.setVisibility(View.VISIBLE);
                }
            }
            // Reattached on every bind, so the click reports the header's current flag rather than
            // a value from an earlier bind.
            rankingHeaderViewHolder.itemView.setOnClickListener(view -> onHeaderClick(header, view));
        } else if (!item.hasBottomLine()) {
            RankingItem rankingItem = (RankingItem) item;
            RankingItemViewHolder rankingItemViewHolder = (RankingItemViewHolder) holder;
            // The last row of a group gets rounded bottom corners, closing the card that the
            // expanded header opened; other rows get a square white fill.
            if (rankingItem.isLast) {
                Drawable drawable = DrawableUtils.getDrawableBottom(rankingItemViewHolder.itemView.getContext(), R.color.white, 6);
                rankingItemViewHolder.itemView.setBackground(drawable);
            } else {
                int bgColor = ContextCompat.getColor(rankingItemViewHolder.itemView.getContext(), R.color.white);
                rankingItemViewHolder.itemView.setBackground(new ColorDrawable(bgColor));
            }
            rankingItemViewHolder.nameView.setText(rankingItem.name);
            rankingItemViewHolder.numView.setText(rankingItem.num);
            rankingItemViewHolder.countView.setText(rankingItem.repairCount);
            rankingItemViewHolder.percentView.setScales(rankingItem.ratio);
            // Adds a literal percent sign to ratioStr, since %% in the format prints one percent
            // sign. For example, "12.5" becomes "12.5%".
            rankingItemViewHolder.percentTextView.setText(String.format("%s%%", rankingItem.ratioStr));
        }
    }

    @NonNull
    @Override
    public SpacerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 0 to 2 each inflate their own layout; type 3 and any other value fall through
        // to the spacer built in code below.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uf_item_statistic_top, parent, false);
            return new TopTimeViewHolder(view);
        }
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.repair_item_statistic_ranking_header, parent, false);
            return new RankingHeaderViewHolder(view);
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.repair_item_statistics_ranking, parent, false);
            RankingItemViewHolder rankingItemViewHolder = new RankingItemViewHolder(view);
            // Set once per holder; the position is read when the row is clicked, so a recycled
            // holder reports the row it shows at that moment.
            view.setOnClickListener(v -> onItemClick(rankingItemViewHolder, v));
            return rankingItemViewHolder;
        }
        // Spacer rows are a plain 20dp-high view with a background color and no layout file.
        View view = new View(parent.getContext());
        view.setBackgroundResource(R.color.home_item_bg);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(20));
        view.setLayoutParams(layoutParams);
        return new SpacerViewHolder(view);
    }

    /**
     * Passes the header's own stored position field, not its adapter position, with its expanded
     * flag.
     */
    private void onHeaderClick(RankingHeader header, View view) {
        if (headerClickListener != null) {
            headerClickListener.onClick(header.position, header.isExpend);
        }
    }

    /**
     * Does nothing when no listener has been set; otherwise it passes the holder's adapter
     * position at the time of the click.
     */
    private void onItemClick(RankingItemViewHolder holder, View view) {
        if (itemClickListener != null) {
            int position = holder.getAdapterPosition();
            itemClickListener.onClick(position);
        }
    }

    /**
     * Receives the header's stored position and whether it is expanded at the moment of the click.
     */
    interface HeaderClickListener {
        void onClick(int position, boolean isExpend);
    }

    interface ItemClickListener {
        void onClick(int position);
    }

    /**
     * Base holder for every row type, so the adapter can use one generic type; spacer rows use it
     * as is.
     */
    static class SpacerViewHolder extends RecyclerView.ViewHolder {

        SpacerViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class TopTimeViewHolder extends SpacerViewHolder {
        TextView timeView;

        TopTimeViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }

    /******************************************分类清单Header Holder**********************************************************************/
    static class RankingHeaderViewHolder extends SpacerViewHolder {
        TextView expendView;
        TextView titleView;
        RelativeLayout wrapLayout;
        View topLineView;
        View bottomLineView;

        /**
         * Looks up the header's views once, when the holder is created, so binding does no
         * lookups.
         */
        RankingHeaderViewHolder(View itemView) {
            super(itemView);
            expendView = itemView.findViewById(R.id.tv_expend);
            titleView = itemView.findViewById(R.id.tv_ranking_title);
            topLineView = itemView.findViewById(R.id.view_line_top);
            bottomLineView = itemView.findViewById(R.id.view_line_bottom);
            wrapLayout = itemView.findViewById(R.id.rl_wrap);
        }
    }

    /******************************************分类清单Item Holder*********************************************************************/
    static class RankingItemViewHolder extends SpacerViewHolder {
        TextView nameView;
        TextView countView;
        TextView numView;
        PercentView percentView;
        TextView percentTextView;

        /**
         * Looks up the ranking row's name, number, count and percentage views once per inflated
         * row.
         */
        RankingItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            numView = itemView.findViewById(R.id.tv_num);
            percentView = itemView.findViewById(R.id.percent);
            percentTextView = itemView.findViewById(R.id.tv_percent);
            countView = itemView.findViewById(R.id.tv_count);
        }
    }

}
