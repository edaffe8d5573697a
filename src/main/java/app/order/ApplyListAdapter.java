package app.order;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.checkingin.R;
import com.uf.checkingin.entity.ListEntity;

import java.util.List;

import app.util.DrawableUtils;

/**
 * Fills each row of an apply list from a ListEntity.DataEntity: title, code, a date label and
 * value, a description, and a state text whose background gradient depends on the state code. The
 * base adapter calls convert for each row, which casts the item and passes it to bindEntity;
 * applyStateBackground then colors the state view.
 */
public class ApplyListAdapter extends BaseQuickAdapter {
    private int itemType = 1;

    public ApplyListAdapter(int layoutResId, @Nullable List<ListEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Picks a start and end color pair from the state code; 5 to 8 and 4 share one pair, 2 and 23
     * share another, and any other code, including an empty one, leaves the background as it is. A
     * null state throws NullPointerException, since switching on a String needs a non-null value.
     */
    private void applyStateBackground(String state, TextView textView) {
        switch (state) {
            case "5":
            case "6":
            case "7":
            case "8":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(), R.color.color_69a5ff, R.color.color_b1d0ff, 4));
                break;
            case "1":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                break;
            case "23":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(), R.color.color_00b35e, R.color.color_31d382, 4));
                break;
            case "3":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(), R.color.color_ff5b34, R.color.color_ff8264, 4));
                break;
            case "4":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(), R.color.color_69a5ff, R.color.color_b1d0ff, 4));
                break;
            case "9":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;
            case "2":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(), R.color.color_00b35e, R.color.color_31d382, 4));
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, @Nullable Object item) {
        // Items must be ListEntity.DataEntity instances, or the cast throws ClassCastException.
        bindEntity(helper, (ListEntity.DataEntity) item);
    }

    protected void bindEntity(BaseViewHolder helper, ListEntity.DataEntity item) {
        helper.setText(R.id.tv_order_num, item.getTitle());
        helper.setText(R.id.tv_major_des, item.getCode());

        // Apply types 6 and 7 each get their own date label and every other type shares the third;
        // getApply_type must not return null here, since equals is called on its result.
        if (item.getApply_type().equals("6")) {
            helper.setText(R.id.tv_content, "加班日期：");
        } else if (item.getApply_type().equals("7")) {
            helper.setText(R.id.tv_content, "请假日期：");
        } else {
            helper.setText(R.id.tv_content, "班次日期：");
        }
        helper.setText(R.id.tv_content_des, item.getAttendance_date());
        helper.setText(R.id.tv_fault_time_des, item.getDesc());
        // 状态
        TextView tv_state = helper.getView(R.id.tv_state);
        tv_state.setText(item.getState_name());
        // For example, state "3" gives a gradient from color_ff5b34 to color_ff8264 behind the
        // state name.
        applyStateBackground(item.getState(), tv_state);
    }

    public ApplyListAdapter(int layoutResId, @Nullable List<ListEntity.DataEntity> data, int type) {
        super(layoutResId, data);
        itemType = type;
    }
}
