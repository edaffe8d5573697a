/*
 * Builds a row of equal-width titles, one per FilterGroup, and opens a PopupWindow listing a
 * group's ItemFilter options when its title is tapped. A tap on an option updates the options'
 * selected flags in the group's own list, retitles the group, closes the popup and then reports
 * the group index, position and id string. groups and titles are parallel lists filled together by
 * setData, and one popup at most is open, tracked by openIndex. sync lets outside screens push new
 * option lists and titles back in.
 */
package com.uf.commonlibrary.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.ItemFilter;

import java.util.ArrayList;
import java.util.List;

import app.filter2.FilterGroup;

/**
 * 列表顶部的筛选条：每组一个标题，点开是该组的选项；选中后回调（组序号，选项序号，选项 id）。
 * 只点击的组（onlyClick）不展开，交给 OnTitleClickListener。
 */
public class SelectPop extends LinearLayout {

    public interface OnSelectedListener {
        void onSelected(int groupIndex, int position, String id);
    }

    public interface OnTitleClickListener {
        void onClick(int position);
    }

    /**
     * Index i here and in titles refers to the same group; both are cleared and refilled together
     * in setData.
     */
    private final List<FilterGroup> groups = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private OnSelectedListener onSelectedListener;
    private OnTitleClickListener onTitleClickListener;
    private PopupWindow popupWindow;
    /**
     * Index of the group whose popup is showing, or -1 when none is.
     */
    private int openIndex = -1;

    public SelectPop(Context context) {
        this(context, null);
    }

    public SelectPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<FilterGroup> data) {
        // Closed first so no open popup still points at the old groups' indices.
        dismissAll();
        groups.clear();
        titles.clear();
        removeAllViews();
        if (data == null) {
            return;
        }
        groups.addAll(data);
        for (int i = 0; i < groups.size(); i++) {
            // Captured for the click lambda, since i changes in the loop.
            final int index = i;
            TextView title = new TextView(getContext());
            title.setText(groups.get(i).getName());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setSingleLine(true);
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.home_item_text1));
            int pad = dp(10);
            title.setEllipsize(android.text.TextUtils.TruncateAt.END);
            title.setPadding(dp(4), pad, dp(4), pad);
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
            title.setOnClickListener(v -> onTitleClick(index));
            // Width 0 with weight 1 splits the row equally; long names are cut to one line with an
            // ellipsis.
            addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            titles.add(title);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.onTitleClickListener = listener;
    }

    /**
     * 按顺序替换前几组的选项，并更新其标题
     */
    @SafeVarargs
    public final void sync(List<ItemFilter>... lists) {
        // Lists pair with groups in order, skipping onlyClick groups: for groups [A onlyClick, B,
        // C], sync(x, y) gives B x and C y, and g counts the lists used.
        int n = Math.min(lists.length, groups.size());
        int g = 0;
        for (int i = 0; i < groups.size() && g < n; i++) {
            if (groups.get(i).isOnlyClick()) {
                continue;
            }
            List<ItemFilter> target = groups.get(i).getSelectData();
            // Taken before the copy, so the radio check below can tell whether the selection
            // moved.
            String was = selectedName(target);
            // Contents are copied into the group's existing list, so the group keeps its own list
            // object; a null list, the same list, or a group with no list is left as it is.
            if (target != null && target != lists[g] && lists[g] != null) {
                target.clear();
                target.addAll(lists[g]);
            }
            // 选中项变了，标题跟随，与行内点选相同；未变的组（如预选而未发送的排序）标题不动
            for (int p = 0; target != null && groups.get(i).isRadio() && p < target.size(); p++) {
                if (target.get(p).isSelected() && !android.text.TextUtils.equals(target.get(p).getName(), was)) {
                    changeTitle(groups.get(i).isHasAllOption() && p == 0 ? groups.get(i).getName() : target.get(p).getName(), i);
                }
            }
            // Multi-select titles are always recomputed from the selected names.
            if (target != null && !groups.get(i).isRadio()) {
                changeTitle(multiTitle(groups.get(i)), i);
            }
            g++;
        }
    }

    /**
     * 多选组的标题，同筛选页回来时：选中项名称以“,”相连；只选“全部”或未选时为组名
     */
    private static String multiTitle(FilterGroup group) {
        // options must not be null; both callers reach this only with a list.
        List<ItemFilter> options = group.getSelectData();
        StringBuilder names = new StringBuilder();
        for (ItemFilter f : options) {
            if (f.isSelected()) {
                names.append(names.length() > 0 ? "," : "").append(f.getName());
            }
        }
        // Joined names that are not empty imply at least one option, so get(0) is reached only
        // when options is not empty. E.g. [All, Red, Blue] with Red and Blue selected gives
        // Red,Blue; with only All selected it gives the group name.
        boolean isAll = names.length() == 0 || group.isHasAllOption() && options.get(0).getName().contentEquals(names);
        return isAll ? group.getName() : names.toString();
    }

    /**
     * The first selected option's name, or null when nothing is selected or the list is null.
     */
    private static String selectedName(List<ItemFilter> items) {
        for (int p = 0; items != null && p < items.size(); p++) {
            if (items.get(p).isSelected()) {
                return items.get(p).getName();
            }
        }
        return null;
    }

    public void changeTitle(String title, int index) {
        // Indices outside the title row are ignored.
        if (index >= 0 && index < titles.size()) {
            titles.get(index).setText(title);
        }
    }

    public void dismissAll() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even if the popup was already closed, so a later title tap opens a fresh one.
        popupWindow = null;
        openIndex = -1;
    }

    private void onTitleClick(int index) {
        FilterGroup group = groups.get(index);
        if (group.isOnlyClick()) {
            dismissAll();
            if (onTitleClickListener != null) {
                onTitleClickListener.onClick(index);
            }
            return;
        }
        // Read before dismissAll resets openIndex: tapping the open group's title only closes it,
        // while tapping another title closes the open one and opens that one.
        boolean wasOpen = openIndex == index;
        dismissAll();
        if (!wasOpen) {
            showGroup(index);
        }
    }

    private void showGroup(final int index) {
        final FilterGroup group = groups.get(index);
        // A group without options opens an empty popup.
        final List<ItemFilter> options = group.getSelectData() == null ? new ArrayList<>() : group.getSelectData();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < options.size(); i++) {
            final int position = i;
            final ItemFilter option = options.get(i);
            TextView item = new TextView(getContext());
            item.setText(option.getName());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int pad = dp(12);
            item.setPadding(pad, pad, pad, pad);
            item.setTextColor(ContextCompat.getColor(getContext(),
                    option.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
            item.setOnClickListener(v -> onOptionClick(index, position));
            list.addView(item, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        // Passing true makes the popup focusable; with the transparent background and outside
        // touch enabled, a tap outside dismisses it.
        popupWindow = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Covers outside taps and back presses, which do not go through dismissAll.
        popupWindow.setOnDismissListener(() -> openIndex = -1);
        openIndex = index;
        // Anchored below the whole bar, not below the tapped title, and as wide as the parent.
        popupWindow.showAsDropDown(this);
    }

    private void onOptionClick(int index, int position) {
        FilterGroup group = groups.get(index);
        List<ItemFilter> options = group.getSelectData();
        ItemFilter option = options.get(position);
        String id;
        if (group.isRadio()) {
            // Radio: exactly one option stays selected, and the id is that option's id.
            for (ItemFilter f : options) {
                f.setSelected(false);
            }
            option.setSelected(true);
            id = option.getId();
            // 第一项是“全部”时标题还原成组名
            boolean isAll = group.isHasAllOption() && position == 0;
            changeTitle(isAll ? group.getName() : option.getName(), index);
        } else {
            // 有“全部”时同 FoldableFilterAdapter 的多选：选“全部”清除其他，选其他清除“全部”
            if (group.isHasAllOption() && position == 0 && !option.isSelected()) {
                for (ItemFilter f : options) {
                    f.setSelected(false);
                }
            } else if (group.isHasAllOption()) {
                // Any other tap clears All and toggles only the tapped option: [All✓, Red, Blue],
                // tap Red, gives Red alone.
                options.get(0).setSelected(false);
            }
            option.setSelected(!option.isSelected());
            // Selected ids are joined with commas in list order, e.g. the ids of Red and Blue.
            StringBuilder ids = new StringBuilder();
            for (ItemFilter f : options) {
                if (f.isSelected()) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(f.getId());
                }
            }
            id = ids.toString();
            changeTitle(multiTitle(group), index);
        }
        group.setSelected(true);
        // The popup closes after each tap, multi-select too, and before the listener runs.
        dismissAll();
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(index, position, id);
        }
    }

    private int dp(int v) {
        // The int cast drops any fraction of a pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
