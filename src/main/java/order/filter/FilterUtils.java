/*
 * Static helpers for order filter screens. They join ids or names into comma-separated strings,
 * build ItemFilter option lists from string arrays with a default selection, and convert formatted
 * date text to Unix seconds. They also switch the colours, arrows and visibility of filter headers
 * and OrderFilterPop popups. The list builders append to a list the caller owns and pre-select an
 * entry, setItemClick later moves that single selection, and the getSelected methods read it back.
 * The date converters rely on the SimpleDateFormat factories near the end.
 */
package order.filter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FilterUtils {

    /**
     * 获取账号
     *
     * @param dataEntities
     * @return
     */
    public static String getAccountId(List<CustomerEntity.DataEntity> dataEntities) {
        // Joins every entity id with commas and trims the final comma; ids 3 and 7 give "3,7", and
        // an empty list gives "".
        String accountNumber = "";
        StringBuilder builder = new StringBuilder("");
        for (CustomerEntity.DataEntity entity : dataEntities
        ) {

            builder.append(entity.getId());
            builder.append(",");
        }
        if (builder.toString().length() != 0) {
            accountNumber = builder.toString().substring(0, builder.toString().length() - 1);
        }
        return accountNumber;
    }


    /**
     * 选中ID
     *
     * @param treeNodes
     * @param selectedItems
     * @return
     */
    public static String getSelectedIds(List<ItemFilter> treeNodes, List<ItemFilter> selectedItems) {
        StringBuilder builder = new StringBuilder();
        // selectedItems is cleared first, so afterwards it holds only the currently selected
        // nodes, in list order, matching the returned ids.
        selectedItems.clear();
        for (ItemFilter node : treeNodes
        ) {
            if (node.isSelected()) {
                selectedItems.add(node);
                builder.append(node.getId());
                builder.append(",");
            }
        }

        // Trims the trailing comma: selected ids 2 and 5 build "2,5," and return "2,5"; with
        // nothing selected the result is "".
        if (!(builder.toString().length() == 0)) {
            return builder.toString().substring(0, builder.toString().length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 选中名称
     *
     * @param treeNodes
     * @param selectedItems
     * @return
     */
    public static String getSelectedName(List<ItemFilter> treeNodes, List<ItemFilter> selectedItems) {
        // Same walk as getSelectedIds but joins names; selectedItems is again cleared and
        // refilled, so calling both on one list leaves it with the same contents.
        StringBuilder builder = new StringBuilder();
        selectedItems.clear();
        for (ItemFilter node : treeNodes
        ) {
            if (node.isSelected()) {
                selectedItems.add(node);
                builder.append(node.getName());
                builder.append(",");
            }
        }

        if (!(builder.toString().length() == 0)) {
            return builder.toString().substring(0, builder.toString().length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 选中ID
     *
     * @param treeNodes
     * @return
     */
    public static String getCheckedIds(List<ItemFilter> treeNodes) {
        // Same id joining as getSelectedIds, but no second list is filled.
        StringBuilder builder = new StringBuilder();
        for (ItemFilter node : treeNodes
        ) {
            if (node.isSelected()) {
                builder.append(node.getId());
                builder.append(",");
            }
        }

        if (!(builder.toString().length() == 0)) {
            return builder.toString().substring(0, builder.toString().length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 时间戳
     *
     * @param time
     * @return
     */
    public static String getTimeStamp(String time) {
        // Parses text in the yyyy-MM-dd HH:mm pattern and divides the milliseconds by 1000,
        // returning whole Unix seconds as a string; null or empty input returns "" without
        // parsing.
        return (TextUtils.isEmpty(time)) ? "" : String.valueOf(TimeUtils.string2Millis(time, getTimeFormat()) / 1000);
    }

    /**
     * 开始时间
     *
     * @param time
     * @return
     */
    public static String getTimeStampWithStart(String time) {
        // Uses the dotted yyyy.MM.dd HH:mm:ss pattern, so the input must include seconds; the
        // result is seconds, not milliseconds.
        return (TextUtils.isEmpty(time)) ? "" : String.valueOf(TimeUtils.string2Millis(time, getYMDFormatDian()) / 1000);
    }

    /**
     * 结束时间
     *
     * @param time
     * @return
     */
    public static String getTimeStampWithEnd(String time) {
        // Same parsing as the start variant; no time of day is added here, so the text must
        // already hold the wanted bound.
        return (TextUtils.isEmpty(time)) ? "" : String.valueOf(TimeUtils.string2Millis(time, getYMDFormatDian()) / 1000);
    }



    /**
     * 获取节点ID
     *
     * @param treeNodes
     * @return
     */
    public static String getNodeIds(List<TreeNode> treeNodes) {
        // Joins every tree node id regardless of selection; nodes 4 and 9 give "4,9".
        String nodeIds = "";
        StringBuilder builder = new StringBuilder("");
        for (TreeNode node : treeNodes
        ) {
            builder.append(node.getId());
            builder.append(",");
        }
        if (builder.toString().length() != 0) {
            nodeIds = builder.toString().substring(0, builder.toString().length() - 1);
        }
        return nodeIds;
    }

    /**
     * 获取id
     *
     * @param filters
     * @return
     */
    public static String getIds(List<ItemFilter> filters) {
        StringBuilder builder = new StringBuilder();
        for (ItemFilter node : filters
        ) {
            // Skips entries whose id is the empty string, so the result has no empty slots between
            // commas; ids must not be null because equals is called on them.
            if (!node.getId().equals("")) {
                builder.append(node.getId());
                builder.append(",");
            }
        }
        if (!(builder.toString().length() == 0)) {
            return builder.toString().substring(0, builder.toString().length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 检修人员
     *
     * @param dataEntities
     * @return
     */
    public static String getChoosePeopleIds(ArrayList<ChooseRepairerEntity.DataEntity> dataEntities) {
        // Joins every repairer id with commas in list order, as getAccountId does for customers.
        String accountNumber = "";
        StringBuilder builder = new StringBuilder("");
        for (ChooseRepairerEntity.DataEntity entity : dataEntities
        ) {

            builder.append(entity.getId());
            builder.append(",");
        }
        if (builder.toString().length() != 0) {
            accountNumber = builder.toString().substring(0, builder.toString().length() - 1);
        }
        return accountNumber;
    }


    /**
     * 自定义工单
     *
     * @param res
     * @param type
     */
    public static void setCustomOrderList(String[] res, String[] type, List<ItemFilter> orderList) {

        // type must be at least as long as res, since each label is paired with the type entry at
        // the same index; extra type entries are ignored.
        for (int i = 0; i < res.length; i++) {
            orderList.add(new ItemFilter(res[i], type[i]));
        }

        // The first option starts selected, so a default exists before any click.
        if (orderList.size() > 0) {
            orderList.get(0).setSelected(true);
        }

    }

    /**
     * 按号码加
     *
     * @param res
     */

    public static void setOrderListPlus(String[] res, List<ItemFilter> orderList) {

        for (int i = 0; i < res.length; i++) {
            // Pairs labels with one-based strings: three labels get "1", "2" and "3".
            int index = i + 1;
            orderList.add(new ItemFilter(res[i], String.valueOf(index)));
        }

        if (orderList.size() > 0) {
            orderList.get(0).setSelected(true);
        }

    }


    /**
     * 外部工单
     *
     * @param res
     */
    public static void setOutOrderList(String[] res, List<ItemFilter> outOrderList) {

        for (int i = 0; i < res.length; i++) {

            // Values follow a fixed pattern rather than the index. The first label gets "0", the
            // second "2" and every later label "1", so three labels give "0", "2", "1".
            if (i == 0) {
                outOrderList.add(new ItemFilter(res[i], String.valueOf(i)));
            } else if (i == 1) {
                outOrderList.add(new ItemFilter(res[i], String.valueOf(2)));
            } else {
                outOrderList.add(new ItemFilter(res[i], String.valueOf(1)));
            }

        }

        if (outOrderList.size() > 0) {
            outOrderList.get(0).setSelected(true);
        }

    }


    /**
     * 工单
     *
     * @param res
     */
    public static void setOrderList(String[] res, List<ItemFilter> outOrderList) {

        for (int i = 0; i < res.length; i++) {
            // Pairs each label with its zero-based index as a string.
            outOrderList.add(new ItemFilter(res[i], String.valueOf(i)));
        }

        if (outOrderList.size() > 0) {
            outOrderList.get(0).setSelected(true);
        }

    }

    /**
     * 获得item
     *
     * @param res
     */
    public static List<ItemFilter> getItems(String[] res) {

        // Returns a fresh list with zero-based index strings and, unlike the set methods, selects
        // nothing.
        List<ItemFilter> orderList = new ArrayList<>();

        for (int i = 0; i < res.length; i++) {
            orderList.add(new ItemFilter(res[i], String.valueOf(i)));
        }


        return orderList;
    }


    /**
     * 零件
     *
     * @param res
     */
    public static void setPartsList(String[] res, String[] type, List<ItemFilter> outOrderList) {

        for (int i = 0; i < res.length; i++) {
            outOrderList.add(new ItemFilter(res[i], type[i]));
        }

        // Selects the second entry, not the first, and only when at least two exist; a one-item
        // list stays unselected.
        if (outOrderList.size() > 1) {
            outOrderList.get(1).setSelected(true);
        }
    }

    /**
     * 单一选择
     *
     * @param itemFilters
     * @param position
     */
    public static void setItemClick(List<ItemFilter> itemFilters, String position) {
        // Gives single-choice behaviour. Each entry whose id equals position becomes selected and
        // all others are cleared. If no id matches, nothing remains selected, and TextUtils.equals
        // counts two nulls as equal.
        for (ItemFilter itemFilter : itemFilters
        ) {
            itemFilter.setSelected(TextUtils.equals(itemFilter.getId(), position));
        }
    }


    /**
     * 消失状态
     */
    public static void setDismissState(Context context, TextView textView) {
        // Closed look for a filter header: grey text and a down arrow, the reverse of
        // setTextColor.
        textView.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.home_item_text1));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
    }


    /**
     * 设置颜色
     */
    public static void setTextColor(Context context, TextView view) {
        // Open look: blue text and an up arrow.
        view.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.image_color_blue));
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_up, 0);
    }


    /**
     * 切换展开/收起状态
     */
    public static void setRotation(Context context, TextView textView, View rvFilter) {
        // Flips the tag first, so the tag must already hold a Boolean for the cast to unbox. True
        // means expanded, which shows the up icon and the pack-up text.
        textView.setTag(!(boolean) textView.getTag());
        if ((boolean) textView.getTag()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_up, 0);
            textView.setText(context.getString(R.string.pack_up));
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_down, 0);
            textView.setText(context.getString(R.string.unfold));
        }

        // The panel is visible exactly when the new tag is true; with a null panel only the text
        // and icon change.
        if (rvFilter != null) {
            rvFilter.setVisibility(!(boolean) textView.getTag() ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * 隐藏pop
     *
     * @param orderProjectFilterPop
     */
    public static void dismissPop(OrderFilterPop orderProjectFilterPop) {
        // Only a popup that is showing is dismissed; null or hidden popups are left alone.
        if (orderProjectFilterPop != null && orderProjectFilterPop.isShow()) {
            orderProjectFilterPop.dismiss();
        }
    }


    /**
     * 设置选中展开的样式
     */
    public static void setSelectedStyle(Context context, RelativeLayout rvChecked, RelativeLayout relativeLayout, TextView textView) {
        //将背景设置为 蓝色
        rvChecked.setVisibility(View.VISIBLE);

        // rvChecked is shown unconditionally and must not be null; background, text colour and
        // icon change only when both optional views are given.
        if (relativeLayout != null && textView != null) {
            relativeLayout.setBackgroundResource(R.drawable.shape_rectangle_blue_blue);
            textView.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.tab_color_blue));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_please_select_blue, 0);
        }
    }

    public static void setUnSelectedStyle(Context context, RelativeLayout rvChecked, RelativeLayout relativeLayout, TextView textView) {
        //设置为灰色
        rvChecked.setVisibility(View.GONE);

        // Mirror of setSelectedStyle: rvChecked is hidden and the grey background, text colour and
        // icon are restored under the same null check.
        if (relativeLayout != null && textView != null) {

            relativeLayout.setBackgroundResource(R.drawable.shape_rectangle_gray_white);
            textView.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.home_item_text1));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_please_select_gray, 0);
        }
    }


    /**
     * Each factory builds a new SimpleDateFormat in the device locale on every call, so callers
     * never share one instance.
     */
    public static SimpleDateFormat getTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    public static SimpleDateFormat getYMDFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    public static SimpleDateFormat getYMDFormatDian() {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
    }

    /**
     * 显示还是隐藏
     *
     * @param orderType            工单类型
     * @param orderDeadlineStorage 工单到期
     */
    public static void showOrDismiss(OrderFilterPop orderType, OrderFilterPop orderDeadlineStorage) {

        // orderType is toggled, while the second popup is only ever dismissed, never shown; null
        // popups are skipped.
        if (orderType != null) {
            if (orderType.isShow()) {
                orderType.dismiss();
            } else {
                orderType.show();
            }
        }

        if (orderDeadlineStorage != null) {
            if (orderDeadlineStorage.isShow()) {
                orderDeadlineStorage.dismiss();
            }
        }
    }


    /**
     * 切换第一个弹窗，隐藏其余弹窗
     *
     * @param orderType            工单
     * @param orderDeadlineStorage 工单到期
     * @param repairLevelPop       维修级别
     * @param applicantPop         工单申请
     */
    public static void showOrDismiss(OrderFilterPop orderType, OrderFilterPop orderDeadlineStorage, OrderFilterPop repairLevelPop, OrderFilterPop applicantPop) {
        // Same rule with four popups: the first is toggled, and each of the rest is closed if it
        // is open.
        if (orderType != null) {
            if (orderType.isShow()) {
                orderType.dismiss();
            } else {
                orderType.show();
            }
        }

        if (orderDeadlineStorage != null) {
            if (orderDeadlineStorage.isShow()) {
                orderDeadlineStorage.dismiss();
            }
        }

        if (repairLevelPop != null) {
            if (repairLevelPop.isShow()) {
                repairLevelPop.dismiss();
            }
        }

        if (applicantPop != null) {
            if (applicantPop.isShow()) {
                applicantPop.dismiss();
            }
        }
    }

    /**
     * 切换第一个弹窗，隐藏其余弹窗
     *
     * @param orderType            工单
     * @param orderDeadlineStorage 工单到期
     * @param repairLevelPop       维修级别
     * @param applicantPop         工单申请
     * @param statusPop            维修状态
     */
    public static void showOrDismiss(OrderFilterPop orderType, OrderFilterPop orderDeadlineStorage, OrderFilterPop repairLevelPop, OrderFilterPop applicantPop, OrderFilterPop statusPop) {
        // Five-popup form of the same rule; the order of the checks does not matter because only
        // the first popup can be shown here.
        if (orderType != null) {
            if (orderType.isShow()) {
                orderType.dismiss();
            } else {
                orderType.show();
            }
        }

        if (orderDeadlineStorage != null) {
            if (orderDeadlineStorage.isShow()) {
                orderDeadlineStorage.dismiss();
            }
        }

        if (repairLevelPop != null) {
            if (repairLevelPop.isShow()) {
                repairLevelPop.dismiss();
            }
        }

        if (applicantPop != null) {
            if (applicantPop.isShow()) {
                applicantPop.dismiss();
            }
        }


        if (statusPop != null) {
            if (statusPop.isShow()) {
                statusPop.dismiss();
            }
        }
    }
}
