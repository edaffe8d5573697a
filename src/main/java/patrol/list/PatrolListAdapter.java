/*
 * Fills each patrol task row of a BaseQuickAdapter list from a PatrolList.DataEntity: plain texts
 * first, then a miss badge and a state badge. convert delegates to bindItem. bindItem writes the
 * six text fields, resets tv_miss to its default style and shows it only when missed_state is 1,
 * then styles tv_state by the type given at construction. Type 2 uses bindSimpleState. Any other
 * type uses bindStateName and, when approval_miss_state is non-empty, bindMissState to restyle
 * tv_miss. Because bindItem resets tv_miss's text, color and background on every call, a recycled
 * row never carries the previous item's miss badge.
 */
package patrol.list;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolList;

import java.util.List;

import app.util.DrawableUtils;

public class PatrolListAdapter extends BaseQuickAdapter<PatrolList.DataEntity, BaseViewHolder> {

    /**
     * Set once in the constructor and never changed here. A value of 2 selects bindSimpleState;
     * any other value selects bindStateName plus bindMissState.
     */
    private int type;

    public PatrolListAdapter(int layoutResId, List<PatrolList.DataEntity> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolList.DataEntity item) {
        // All row filling lives in protected bindItem, which a subclass may override.
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, PatrolList.DataEntity item) {
        helper.setText(R.id.tv_order_name, item.getTask_name());
        helper.setText(R.id.tv_time_start_des, item.getStart_time_name());
        helper.setText(R.id.tv_time_end_des, item.getEnd_time_name());
        helper.setText(R.id.tv_task_des, item.getOrderid());
        helper.setText(R.id.tv_department_des, item.getDepartment_name());
        helper.setText(R.id.tv_type_des, item.getPatrol_route_name());

        TextView tv_miss = helper.getView(R.id.tv_miss);

        // The stroke background, 有漏检 and its orange are set before the miss state is read, so
        // bindMissState can replace them for codes 2 to 5. Any other code keeps them.
        Drawable drawable = DrawableUtils.getRoundStrokeDrawable(this.mContext, R.color.white, R.color.color_ff5b34, 2, 0.75f);
        tv_miss.setBackground(drawable);
        tv_miss.setText(R.string.patrol_task_miss_complete);
        tv_miss.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_ff5b34));

        // Visibility depends on missed_state alone. For a type other than 2, with missed_state 0
        // and approval_miss_state "3", bindMissState still restyles tv_miss to the orange problem
        // badge, but nothing shows because the view is GONE.
        boolean isMiss = item.getMissed_state() == 1;
        tv_miss.setVisibility(isMiss ? View.VISIBLE : View.GONE);

        if (type == 2) {
            bindSimpleState(item, helper);
        } else {
            bindStateName(item, helper);
            // TextUtils.isEmpty treats null and "" alike, so an item with no approval_miss_state
            // skips bindMissState entirely.
            if (!TextUtils.isEmpty(item.getApproval_miss_state())) {
                bindMissState(item, helper);
            }
        }
    }

    private void bindSimpleState(PatrolList.DataEntity item, BaseViewHolder helper) {
        TextView tv_state = helper.getView(R.id.tv_state);
        // The cast requires tv_state's parent to be a ConstraintLayout. The 10dp right margin is
        // converted to pixels by SizeUtils.dp2px and set on every bind, but only in this type 2
        // path, so bindStateName leaves whatever margin the view already has.
        ConstraintLayout.LayoutParams lp= (ConstraintLayout.LayoutParams) tv_state.getLayoutParams();
        lp.rightMargin = SizeUtils.dp2px(10);
        tv_state.setLayoutParams(lp);


        // Only state "2" is styled here. Any other code clears the text and gets the layout's
        // blue badge back, so a recycled row does not keep the assignment badge.
        switch (item.getState()) {
            case "2":
                tv_state.setText("指派");
                tv_state.setTextColor(ContextCompat.getColor(tv_state.getContext(), R.color.list_state_green));
                tv_state.setBackground(DrawableUtils.getRoundDrawable(tv_state.getContext(), R.color.list_state_green_bg, 2));
                break;
            default:
                tv_state.setText("");
                tv_state.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_blue);
                break;
        }
    }

    private void bindMissState(PatrolList.DataEntity item, BaseViewHolder helper) {
        // The row's tv_miss is fetched again rather than passed in. Its visibility was already set
        // in bindItem and is not changed here, so these codes only restyle it.
        TextView tv_miss = helper.getView(R.id.tv_miss);
        switch (item.getApproval_miss_state()) {
            case "5": //5待提交
                tv_miss.setText(R.string.wait_submit);
                tv_miss.setTextColor(ContextCompat.getColor(this.mContext, R.color.tab_color_blue));
                tv_miss.setBackground(DrawableUtils.getDrawableLeftRadius(tv_miss.getContext(), R.color.list_state_blue_bg, 4));
                break;
            case "4": //4待审批
                tv_miss.setText(R.string.wait_approval);
                tv_miss.setTextColor(ContextCompat.getColor(this.mContext, R.color.tab_color_blue));
                tv_miss.setBackground(DrawableUtils.getDrawableLeftRadius(tv_miss.getContext(), R.color.list_state_blue_bg, 4));
                break;
            case "3": //3有问题
                tv_miss.setText(R.string.patrol_miss_problem);
                tv_miss.setTextColor(ContextCompat.getColor(this.mContext, R.color.list_state_orange));
                tv_miss.setBackground(DrawableUtils.getDrawableLeftRadius(tv_miss.getContext(), R.color.list_state_orange_bg, 4));
                break;
            case "2": //2无问题
                tv_miss.setText(R.string.patrol_miss_no_problem);
                tv_miss.setTextColor(ContextCompat.getColor(this.mContext, R.color.list_state_green));
                tv_miss.setBackground(DrawableUtils.getDrawableLeftRadius(tv_miss.getContext(), R.color.list_state_green_bg, 4));
                break;
        }
    }

    private void bindStateName(PatrolList.DataEntity item, BaseViewHolder helper) {
        TextView tv_state = helper.getView(R.id.tv_state);
        // The text comes straight from state_name, so only the background depends on the state
        // code. For example, state "5" picks the color_ff5b34 and color_ff8264 pair whatever
        // state_name holds.
        tv_state.setText(item.getState_name());
        // Codes outside 0 to 5 get the layout's blue badge back.
        switch (item.getState()) {
            case "0": // 灰色
            case "4": // 灰色
                tv_state.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tv_state.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;
            case "1": // 橙色
            case "2": // 橙色
                tv_state.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tv_state.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4));
                break;
            case "5": // 红色
                tv_state.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tv_state.getContext(), R.color.color_ff5b34, R.color.color_ff8264, 4));
                break;
            case "3": // 蓝色
                tv_state.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tv_state.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                break;
            default:
                tv_state.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_blue);
        }
    }
}
