/*
 * Binds alarm entries to list rows: the level and state badges, the name, device, parameter and
 * place lines (each shown only when there is data), the overtime and relieved tags, and width caps
 * so long text fits beside the tags. The adapter has a checkbox mode, turned on by showSelect,
 * that changes the row background, the detail button and the blur overlay. setSelection drives
 * single selection when selectType is RADIO. Both calls rebind every row, and convert hands each
 * row to fillItem. Selection is kept in each entity's select flag rather than in the adapter.
 */
package dalrenex;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.SelectType;
import com.uf.firenew.R;
import com.uf.firenew.entity.FireListEntity;

import java.util.List;

import app.util.DrawableUtils;

public class AlarmListAdapter extends BaseQuickAdapter<FireListEntity.DataEntity, BaseViewHolder> {
    /**
     * Adapter position of the row that a radio selection last targeted. At -1 it matches no row,
     * so until setSelection is called every radio row is set to unselected when it binds.
     */
    private int selectedPosition = -1;
    /**
     * Set by setSelection and cleared by the first bind of the selected row. The row's select flag
     * therefore flips once per call, even if notifyDataSetChanged binds that row again later.
     */
    private boolean selectionPending = false;
    /**
     * With RADIO, fillItem runs the single-selection logic. With any other value it only shows
     * each entity's own select flag.
     */
    SelectType selectType = SelectType.MULTIPLE;
    /**
     * Checkbox mode: when true, rows show ivSelect, the detail button, a background that follows
     * selection and the blur overlay rule.
     */
    private boolean showCheckbox = false;
    /**
     * Read only when checkbox mode is off, where it swaps the white row background for the gray
     * one.
     */
    private boolean grayMode = false;
    private OnAlarmClickListener clickListener;
    /**
     * Only its emptiness is used. When it is empty, checkbox mode shows or hides the blur overlay
     * by state. When it is set, fillItem leaves the overlay's visibility as it already was.
     */
    private String filterKey;

    public AlarmListAdapter(int layoutResId, List<FireListEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    public AlarmListAdapter(int layoutResId, List<FireListEntity.DataEntity> data, boolean grayMode) {
        super(layoutResId, data);
        this.grayMode = grayMode;
    }

    public AlarmListAdapter(int layoutResId, List<FireListEntity.DataEntity> data, SelectType selectType, String filterKey) {
        super(layoutResId, data);
        this.selectType = selectType;
        this.filterKey = filterKey;
    }

    /**
     * Levels "1" to "3" get their own colour, and any other value the layout's blue badge, so a
     * recycled row keeps no colour of the row it showed before. A null level throws, because switch
     * on a null String throws NullPointerException.
     */
    private void setLevelBackground(String level, TextView textView) {
        switch (level) {
            case "1":
                textView.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.color_ff5b34, 4));
                break;
            case "2":
                textView.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.color_ff9a00, 4));
                break;
            case "3":
                textView.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.color_0065ff, 4));
                break;
            default:
                textView.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_blue);
        }
    }

    /**
     * Same rule as the level badge: states "1" to "4" get a left-rounded gradient, other values
     * the layout's blue badge, and null throws.
     */
    private void setStateBackground(String state, TextView textView) {
        switch (state) {
            case "1":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4f));
                break;
            case "2":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4f));
                break;
            case "3":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_ff5b34, R.color.color_ff8264, 4f));
                break;
            case "4":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4f));
                break;
            default:
                textView.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_blue);
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void addOnClickListener(OnAlarmClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FireListEntity.DataEntity item) {
        fillItem(helper, item);
    }

    /**
     * Stores the target row and rebinds every row. fillItem then flips that row's select flag and
     * clears the flag on every other row, so calling setSelection(3) twice first selects row 3 and
     * then unselects it.
     */
    public void setSelection(int position) {
        this.selectedPosition = position;
        this.selectionPending = true;
        notifyDataSetChanged();
    }

    /**
     * 多选功能
     */
    public void showSelect(boolean showCheckbox) {
        // Rebinds every row so the checkbox, backgrounds and detail button switch together. The
        // select flags stored in the entities are left unchanged.
        this.showCheckbox = showCheckbox;
        notifyDataSetChanged();
    }

    protected void fillItem(BaseViewHolder helper, FireListEntity.DataEntity model) {
        TextView orderName = helper.getView(R.id.tvOrderName);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvLevelDes = helper.getView(R.id.tvLevelDes);

        TextView tvPartView = helper.getView(R.id.tvPart);
        TextView tvPartDesView = helper.getView(R.id.tvPartDes);
        TextView tvParamsDesView = helper.getView(R.id.tvParamsDes);
        TextView tvDetail = helper.getView(R.id.tvDetail);
        LinearLayout llTag = helper.getView(R.id.ll_tag);
        TextView tvChaoShi = helper.getView(R.id.tv_cs);
        TextView tvJieChu = helper.getView(R.id.tv_jc);
        String iotParamsStr = model.getIot_params_show();
        helper.setText(R.id.tvLevelDes, model.getAlarm_level_name());
        setLevelBackground(model.getAlarm_level(), tvLevelDes);

        helper.setText(R.id.tvOrderName, model.getAlarm_type_name());//报警类型
        // The device label and its value are shown or hidden as a pair, so a recycled row never
        // keeps a label without a value.
        if (!TextUtils.isEmpty(model.getDevice_name())) {
            tvPartView.setVisibility(View.VISIBLE);
            tvPartDesView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvPartDes, model.getDevice_name());
        } else {
            tvPartView.setVisibility(View.GONE);
            tvPartDesView.setVisibility(View.GONE);
        }
        helper.setText(R.id.tvNumDes, model.getAlarm_content());
        if (!TextUtils.isEmpty(iotParamsStr)) {
            // BaseViewHolder.setGone shows the view when passed true and sets it to GONE when
            // passed false, so the params pair is visible only for a non-empty params string.
            helper.setGone(R.id.tvParams, true);
            helper.setGone(R.id.tvParamsDes, true);
            helper.setText(R.id.tvParamsDes, iotParamsStr);
        } else {
            helper.setGone(R.id.tvParams, false);
            helper.setGone(R.id.tvParamsDes, false);
        }

        if (!TextUtils.isEmpty(model.getTrue_place())) {
            helper.setGone(R.id.tvPlace, true);
            helper.setGone(R.id.tvPlaceDes, true);
            helper.setText(R.id.tvPlaceDes, model.getTrue_place());
        } else {
            helper.setGone(R.id.tvPlace, false);
            helper.setGone(R.id.tvPlaceDes, false);
        }

        helper.setText(R.id.tvTimeDes, model.getAlarm_time_name());
        tvState.setText(model.getAlarm_state_name());
        setStateBackground(model.getAlarm_state(), tvState);
        // equals is called on the flag itself, so a null overtime flag throws here. Only the exact
        // string "1" shows the tag.
        if (model.getIs_overtime().equals("1")) {
            tvChaoShi.setBackground(DrawableUtils.getRoundStrokeDrawable(mContext, R.color.white, R.color.color_ff5b34, 2, 0.75f));
            tvChaoShi.setVisibility(View.VISIBLE);
        } else {
            tvChaoShi.setVisibility(View.GONE);
        }

        //是否解除
        if (!TextUtils.isEmpty(model.getRelieve_name())) {
            tvJieChu.setBackground(DrawableUtils.getRoundStrokeDrawable(mContext, R.color.white, R.color.color_00d66e, 2, 0.75f));
            tvJieChu.setVisibility(View.VISIBLE);
        } else {
            tvJieChu.setVisibility(View.GONE);
        }

        //设置最大长度
        int leftWidth = SizeUtils.getMeasuredWidth(llTag);
        int rightWidth = SizeUtils.getMeasuredWidth(tvState);
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        orderName.setMaxWidth(appScreenWidth - leftWidth - rightWidth - ConvertUtils.dp2px(40));

        //多选
        helper.setGone(R.id.ivSelect, showCheckbox);
        if (selectType == SelectType.RADIO) {
            // The selected row flips model.isSelect() once per setSelection call, and later
            // rebinds only show its state. Other rows are forced to unselected.
            if (selectedPosition == helper.getAdapterPosition()) {
                if (selectionPending) {
                    selectionPending = false;
                    model.setSelect(!model.isSelect());
                }
                if (!model.isSelect()) {
                    helper.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
                } else {
                    helper.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_checked);
                }
            } else {
                // Setting false here writes into the entity, so after setSelection a previously
                // selected row loses its flag in the data list as well as on screen.
                model.setSelect(false);
                helper.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
            }

        } else {
            // Outside RADIO the flag is only displayed. Changing it and rebinding is left to the
            // caller.
            helper.setImageResource(R.id.ivSelect, model.isSelect() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
        }

        ConstraintLayout clRoot = helper.getView(R.id.cl_root);
        if (showCheckbox) {
            // In checkbox mode the row background follows the select flag: blue when selected,
            // white otherwise.
            clRoot.setBackground(model.isSelect() ? ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_blue) : ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
            tvDetail.setVisibility(View.VISIBLE);
            // The device value gets the screen width minus the detail button, the device label and
            // 40dp. Outside checkbox mode the button is gone and only 30dp is kept.
            tvPartDesView.setMaxWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.getMeasuredWidth(tvDetail) - SizeUtils.getMeasuredWidth(tvPartView) - ConvertUtils.dp2px(40));
            if (TextUtils.isEmpty(filterKey)) {
                // States "1" and "2" hide the blur overlay, and any other state, including null,
                // shows it. Calling equals on the literal keeps a null state from throwing.
                if ("2".equals(model.getAlarm_state()) || "1".equals(model.getAlarm_state())) {
                    helper.setGone(R.id.blurring_view, false);
                } else {
                    helper.setGone(R.id.blurring_view, true);
                }
            }
            // clickListener must be set through addOnClickListener before the detail button is
            // tapped. It receives the alarm id. The click handler is attached only while the
            // button is visible.
            helper.setOnClickListener(R.id.tvDetail, v -> {
                clickListener.onClick(model.getId());
            });
        } else {
            tvDetail.setVisibility(View.GONE);
            tvPartDesView.setMaxWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.getMeasuredWidth(tvPartView) - ConvertUtils.dp2px(30));
            // Outside checkbox mode the overlay is always hidden, whatever filterKey holds.
            helper.setGone(R.id.blurring_view, false);
            if (grayMode) {
                clRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_gray_white));
            } else {
                clRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
            }
        }
    }

    /**
     * Callback for the detail button, given the tapped alarm's id.
     */
    public interface OnAlarmClickListener {
        void onClick(String alarmId);
    }
}
