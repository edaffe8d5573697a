/*
 * Drives a RecyclerView that shows a ranking. Position 0 is a time row. Items that are
 * ExpandableItem are drawn as section headers (cast to WbRankingHeader), and all other items are
 * drawn as ranking rows (cast to WbRankingItem). The whole list is replaced by setDataList and
 * returned as is by getData and getAdapterData. Clicks on headers and rows are passed to optional
 * listeners. Expanded or collapsed state comes only from each header's isExpend flag, which the
 * adapter reads but never changes. Header divider lines and rounded corners depend on the
 * neighbouring items, so that a header and its rows look like one card.
 */
package com.uf.maintenance.ui.statistic;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.bean.BaseRecyclerItem;
import com.uf.commonlibrary.bean.StatisticTopTime;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.WbRankingHeader;
import com.uf.maintenance.entity.WbRankingItem;

import java.util.ArrayList;
import java.util.List;

import fire.filter.data.AdapterDataSource;
import fire.filter.data.ExpandableItem;
import app.util.DrawableUtils;

public class StatisticRankingAdapter extends RecyclerView.Adapter<StatisticRankingAdapter.BaseRankingViewHolder> implements AdapterDataSource {

    /**
     * Raw list of BaseRecyclerItem entries, owned by the adapter. Both getters return this same
     * list, so changes made through them skip notification until setDataList or a notify call.
     */
    private final List items = new ArrayList<>();



    /**
     * Common holder type, so one adapter type parameter covers the three row layouts.
     */
    static abstract class BaseRankingViewHolder extends RecyclerView.ViewHolder {

        BaseRankingViewHolder(View itemView) {
            super(itemView);
        }


    }

    @Override
    public List<BaseRecyclerItem> getAdapterData() {
        return items;
    }


    static class TopTimeViewHolder extends BaseRankingViewHolder {

        TextView timeText;

        TopTimeViewHolder(View itemView) {
            super(itemView);

            timeText = itemView.findViewById(R.id.tv_time);
        }
    }


    static class RankingHeaderViewHolder extends BaseRankingViewHolder {

        TextView expendText;
        TextView titleText;

        RelativeLayout wrapLayout;

        View topLine;
        View bottomLine;

        RankingHeaderViewHolder(View itemView) {
            super(itemView);

            expendText = itemView.findViewById(R.id.tv_expend);
            titleText = itemView.findViewById(R.id.tv_ranking_title);
            topLine = itemView.findViewById(R.id.view_line_top);
            bottomLine = itemView.findViewById(R.id.view_line_bottom);
            wrapLayout = itemView.findViewById(R.id.rl_wrap);

        }
    }


    static class RankingItemViewHolder extends BaseRankingViewHolder {

        TextView nameText;
        TextView numText;
        TextView percentText;
        TextView countText;

        PercentView percentView;

        RankingItemViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_name);
            numText = itemView.findViewById(R.id.tv_num);
            percentView = itemView.findViewById(R.id.percent);
            percentText = itemView.findViewById(R.id.tv_percent);
            countText = itemView.findViewById(R.id.tv_count);

        }
    }


    public List<BaseRecyclerItem> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseRankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The viewType values come from getItemViewType: 0 is the time row and 1 is a header. Any
        // other value is a ranking row, and only rows get their click listener here; headers get
        // theirs in onBindViewHolder.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uf_item_statistic_top, parent, false);

            return new TopTimeViewHolder(view);

        } else if (viewType == 1) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wb_item_statistic_ranking_header, parent, false);

            return new RankingHeaderViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wb_item_statistics_ranking, parent, false);

            RankingItemViewHolder holder = new RankingItemViewHolder(view);

            // The position is read from the holder at click time, so it stays correct after items
            // are inserted or removed above.
            view.setOnClickListener(clickedView -> onItemClick(holder, clickedView));

            return holder;
        }


    }


    @Override
    public int getItemViewType(int position) {

        // Position 0 is always type 0, whatever its item is. onBindViewHolder checks for
        // StatisticTopTime instead, so item 0 must be a StatisticTopTime, or the holder cast there
        // fails.
        if (position == 0) {
            return 0;
        }


        // From position 1 onward, headers are type 1 and all other items are ranking rows, type 2.
        return items.get(position) instanceof ExpandableItem ? 1 : 2;


    }

    @Override
    public void onBindViewHolder(BaseRankingViewHolder holder, int position) {

        BaseRecyclerItem item = (BaseRecyclerItem) items.get(position);
        if (item instanceof StatisticTopTime) {
            StatisticTopTime topTime = (StatisticTopTime) item;
            ((TopTimeViewHolder) holder).timeText.setText(topTime.getTime());
        } else if (item instanceof ExpandableItem) {


            // Every ExpandableItem in this list is expected to be a WbRankingHeader.
            WbRankingHeader header = (WbRankingHeader) item;
            RankingHeaderViewHolder headerHolder = (RankingHeaderViewHolder) holder;
            headerHolder.titleText.setText(header.title);

            // Holders are recycled, so the top line is reset on every bind and made visible again
            // only in the collapsed case below.
            headerHolder.topLine.setVisibility(View.GONE);


            // An expanded header shows the close label and arrow and gets a white background
            // rounded only at the top, so the rows below continue the card.
            if (header.isExpend) {

                headerHolder.expendText.setText(R.string.close);
                headerHolder.expendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.uf.commonlibrary.R.mipmap.arrow_close, 0);
                headerHolder.expendText.setCompoundDrawablePadding(SizeUtils.dp2px(5f));

                headerHolder.wrapLayout.setBackground(DrawableUtils.getDrawableTop(headerHolder.titleText.getContext(), R.color.white, 6));

                // The bottom line appears only when the next item is another header, meaning the
                // expanded section has no rows. When the header is the last item, the line's
                // visibility is left as it was.
                if (position + 1 < items.size()) {
                    if (items.get(position + 1) instanceof ExpandableItem) {
                        headerHolder.bottomLine.setVisibility(View.VISIBLE);

                    } else {
                        headerHolder.bottomLine.setVisibility(View.GONE);

                    }

                }


            } else {
                headerHolder.expendText.setText(R.string.expend);
                headerHolder.expendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.uf.commonlibrary.R.mipmap.arrow_expend, 0);
                headerHolder.expendText.setCompoundDrawablePadding(SizeUtils.dp2px(5f));

                // A collapsed header is a complete card with all corners rounded and its bottom
                // line showing.
                headerHolder.wrapLayout.setBackgroundResource(R.drawable.shape_rectangle_6dp_bg_white);

                headerHolder.bottomLine.setVisibility(View.VISIBLE);

                // Headers start at position 1, so position - 1 is never negative. A top line is
                // shown only when the previous item is a ranking row. For example, a header at 5
                // after a row at 4 gets the line, and one at 3 after a header at 2 does not. At
                // position 1 the previous item is the time row, so the line is skipped.
                if (items.get(position - 1) instanceof ExpandableItem) {
                    //上个是header

                } else if (position != 1) {
                    //上个是item
                    headerHolder.topLine.setVisibility(View.VISIBLE);

                }


            }


            // The listener is set again on every bind so that it captures the header now bound to
            // this recycled view.
            headerHolder.itemView.setOnClickListener(view -> {
                onHeaderClick(header, view);
            });


        } else {

            WbRankingItem rankingItem = (WbRankingItem) item;
            RankingItemViewHolder itemHolder = ((RankingItemViewHolder) holder);

            // The last row of a section gets bottom-only rounded corners, which close the card
            // that the expanded header's top-rounded background opened.
            if (rankingItem.isLast) {
                itemHolder.itemView.setBackground(DrawableUtils.getDrawableBottom(itemHolder.itemView.getContext(), R.color.white, 6));

            } else {
                itemHolder.itemView.setBackground(new ColorDrawable(ContextCompat.getColor(itemHolder.itemView.getContext(), R.color.white)));

            }


            itemHolder.nameText.setText(rankingItem.name);
            itemHolder.numText.setText(rankingItem.num);
            itemHolder.countText.setText(rankingItem.repairCount);
            itemHolder.percentView.setScales(rankingItem.ratio);
            // "%%" gives a literal percent sign, so a ratioStr of "12.5" is shown as "12.5%".
            itemHolder.percentText.setText(String.format("%s%%", rankingItem.ratioStr));
        }


    }


    /**
     * Copies the entries into the owned list and then redraws everything. Passing the list
     * returned by getData leaves the adapter empty, because that list is cleared before the copy.
     */
    public void setDataList(List<BaseRecyclerItem> dataList) {
        items.clear();
        items.addAll(dataList);
        notifyDataSetChanged();
    }


    //点击头部监听
    private OnHeaderClickListener headerClickListener;
    //点击子项监听
    private OnItemClickListener itemClickListener;


    /**
     * isOpen receives the header's isExpend value as it is at click time, before any change the
     * listener makes.
     */
    interface OnHeaderClickListener {
        void onClick(int position, boolean isOpen);

    }

    interface OnItemClickListener {
        void onClick(int position);

    }


    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        headerClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    private void onHeaderClick(WbRankingHeader item, View view) {
        if (headerClickListener != null) {
            // Passes the header's own position field, not its adapter position.
            headerClickListener.onClick(item.position, item.isExpend);
        }

    }

    private void onItemClick(RankingItemViewHolder holder, View view) {

        if (itemClickListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no
            // longer bound to an item as the click arrives.
            itemClickListener.onClick(holder.getAdapterPosition());
        }
    }
}
