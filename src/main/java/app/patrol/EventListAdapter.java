/*
 * Recycler adapter that shows a patrol's event entries. Each row gets the event type name, code,
 * description, creation time and a state label whose gradient background depends on the state
 * code. BaseQuickAdapter calls convert for each row, which casts the raw item to the event entry
 * type and hands it to bindItem. showSelect stores whether the selection icon is shown and redraws
 * every row so the change takes effect at once.
 */
package app.patrol;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.patrol.R;

import java.util.List;

import app.util.DrawableUtils;

public class EventListAdapter extends BaseQuickAdapter {
    /**
     * The two constructors without a SelectType argument default this to MULTIPLE, while the other
     * two store the caller's value as given.
     */
    SelectType selectType;

    private boolean selectShown = false;

    private boolean multiSelect = false;

    private int selectedPosition = RecyclerView.NO_POSITION;

    private String selectTag;

    public EventListAdapter(int layoutResId, @Nullable List<PartrolDetailEntity.DataEntity.EventListsEntiy> data) {
        super(layoutResId, data);
        selectType = SelectType.MULTIPLE;
    }

    public EventListAdapter(int layoutResId, @Nullable List<PartrolDetailEntity.DataEntity.EventListsEntiy> data, boolean multiSelect) {
        super(layoutResId, data);
        selectType = SelectType.MULTIPLE;
        this.multiSelect = multiSelect;
    }

    public EventListAdapter(int layoutResId, @Nullable List<PartrolDetailEntity.DataEntity.EventListsEntiy> data, SelectType selectType) {
        super(layoutResId, data);
        this.selectType = SelectType.RADIO;
        this.selectType = selectType;
    }

    public EventListAdapter(int layoutResId, @Nullable List<PartrolDetailEntity.DataEntity.EventListsEntiy> data, SelectType selectType, String selectTag) {
        super(layoutResId, data);
        this.selectType = SelectType.RADIO;
        this.selectType = selectType;
        this.selectTag = selectTag;
    }

    public void addOnClickListener(ClickListener clickListener) {

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (PartrolDetailEntity.DataEntity.EventListsEntiy) item);
    }

    /**
     * notifyDataSetChanged rebinds the whole list, not just the old and new selected rows.
     */
    public void setSelection(int selection) {
        selectedPosition = selection;
        notifyDataSetChanged();
    }

    /**
     * A full redraw is needed so every bound row reruns bindItem and picks up the new ivSelect
     * visibility.
     */
    public void showSelect(boolean selectShown) {
        this.selectShown = selectShown;
        notifyDataSetChanged();
    }
    protected void bindItem(BaseViewHolder helper, PartrolDetailEntity.DataEntity.EventListsEntiy item) {

        TextView tvType = helper.getView(R.id.tvOrderName);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvNum = helper.getView(R.id.tvNum);
        TextView tvNumDes = helper.getView(R.id.tvNumDes);
        TextView tvDetail = helper.getView(R.id.tvDetail);
        LinearLayout llTag = helper.getView(R.id.ll_tag);


        helper.setText(R.id.tvOrderName, item.getEvent_type_name());
        helper.setText(R.id.tvNumDes, item.getEvent_code());

        // A null or empty description shows a dash, so the remark row is never left blank.
        if (TextUtils.isEmpty(item.getDesc())){
            helper.setText(R.id.tvRemarkDes, "-");
        }else {
            helper.setText(R.id.tvRemarkDes, item.getDesc());

        }

        helper.setText(R.id.tvTimeDes, item.getCreate_time_name());


        tvState.setText(item.getEvent_state_name());
        // The state code must be non-null, because a switch on a null String throws
        // NullPointerException.
        setStateBackground(item.getEvent_state(),tvState);


        // BaseQuickAdapter's setGone shows the view when the flag is true and sets it to GONE when
        // false, so the select icon follows selectShown directly.
        helper.setGone(R.id.ivSelect, selectShown);

    }

    /**
     * Maps a state code to a left-rounded two-colour gradient with radius 4. Codes other than 10,
     * 20, 30, 40 and 50 leave the background untouched, so a recycled row keeps whatever the
     * previous item set.
     */
    private void setStateBackground(String state, TextView tvState) {
        switch (state) {
            case "10":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),
                        R.color.color_ffa500, R.color.color_ffc65d, 4));
                break;
            case "20":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),
                        R.color.tab_color_blue, R.color.color_3484ff, 4));
                break;
            case "30":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),
                        R.color.color_ff5b34, R.color.color_ff8264, 4));
                break;
            // There is no break here, so code 40 runs on into the 50 case. Both cases set the same
            // grey gradient, so the label ends up the same.
            case "40":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),
                        R.color.color_9699A2, R.color.color_c6c9d1, 4));
            case "50":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),
                        R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;
        }
    }

    public interface ClickListener {
    }
}
