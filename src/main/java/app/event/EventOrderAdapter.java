/*
 * Binds each EventList.DataEntity into an event list card: name, code, remark, category, times,
 * state badge and overtime/evaluation icons. The name and code widths are capped by measuring
 * neighbouring views against the screen width. When showSelect(true) is called, rows show a select
 * icon, a tinted background for selected items, a detail link that reports the event id to the
 * OnOrderClickListener and, unless a filter key was supplied, an overlay on events whose state is
 * not 10 or 20. In RADIO mode, setSelection records a position and sets a pending flag that the
 * next bind of that row consumes to flip its selection.
 */
package app.event;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.SelectType;
import com.uf.event.R;
import com.uf.event.entity.EventList;

import java.util.List;

import app.util.DrawableUtils;

public class EventOrderAdapter extends BaseQuickAdapter<EventList.DataEntity, BaseViewHolder> {
    /**
     * Adapter position of the radio choice; -1 means no row has been chosen yet.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * Set by setSelection and cleared by the first bind of selectedPosition, so each setSelection
     * call flips that row at most once.
     */
    private boolean selectionPending = false;
    /**
     * Defaults to MULTIPLE; only the constructors that take a SelectType change it.
     */
    SelectType selectType = SelectType.MULTIPLE;
    private OnOrderClickListener clickListener;
    /**
     * Toggled only through showSelect; it controls the select icon, the detail link, the overlay
     * and the background choice.
     */
    private boolean selectVisible = false;// 多选框是否显示
    private boolean useGrayBg = false;
    /**
     * When non-empty, convert leaves the state-based overlay untouched in selection mode.
     */
    private String filterKey;

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    public void addOnClickListener(OnOrderClickListener l) {
        clickListener = l;
    }

    public interface OnOrderClickListener {
        void onClick(String id);
    }

    @Override
    protected void convert(BaseViewHolder holder,final EventList.DataEntity data) {

        TextView mOrderName = holder.getView(R.id.tvOrderName);
        TextView mTvState = holder.getView(R.id.tv_state);
        TextView mOrderNum = holder.getView(R.id.tvNum);
        TextView mOrderNumDes = holder.getView(R.id.tvNumDes);
        TextView mOrderDetail = holder.getView(R.id.tvDetail);
        TextView mCategory = holder.getView(R.id.tvCategory);
        TextView mCategoryDes = holder.getView(R.id.tvCategoryDes);
        LinearLayout mTag = holder.getView(R.id.ll_tag);

        TextView tvTime1 = holder.getView(R.id.tvTime1);
        TextView tvTimeDes1 = holder.getView(R.id.tvTimeDes1);
        holder.setText(R.id.tvOrderName, data.getEvent_type_name());
        holder.setText(R.id.tvNumDes, data.getEvent_code());
        // An empty remark or category is shown as "-" so the row never shows a blank value.
        if(TextUtils.isEmpty(data.getDesc())){
            holder.setText(R.id.tvRemarkDes, "-");
        }else {
            holder.setText(R.id.tvRemarkDes, data.getDesc());
        }
        if(TextUtils.isEmpty(data.getEvent_category_name())){
            holder.setText(R.id.tvCategoryDes, "-");
        }else {
            holder.setText(R.id.tvCategoryDes, data.getEvent_category_name());
        }
        holder.setText(R.id.tvTimeDes, data.getCreate_time_name());

        mTvState.setText(data.getEvent_state_name());
        setStateBackground(data.getEvent_state(), mTvState);
        if (!TextUtils.isEmpty(data.getOvertime_term_name())) {
            tvTime1.setVisibility(View.VISIBLE);
            tvTimeDes1.setVisibility(View.VISIBLE);
            tvTimeDes1.setText(data.getOvertime_term_name());
        } else {
            tvTime1.setVisibility(View.GONE);
            tvTimeDes1.setVisibility(View.GONE);
        }
        if (data.getIs_overtime() == 1) {
            holder.setGone(R.id.iv_timeout, true);
        } else {
            holder.setGone(R.id.iv_timeout, false);
        }
        if (data.getIs_overtime_handler() == 1) {
            holder.setGone(R.id.iv_timeout1, true);
        } else {
            holder.setGone(R.id.iv_timeout1, false);
        }
        holder.setGone(R.id.iv_evaluate, data.getIs_evaluate()==3);
        //设置限定长度
        int tagWith = SizeUtils.getMeasuredWidth(mTag);
        int stateWith = SizeUtils.getMeasuredWidth(mTvState);
        int marginWidth = ConvertUtils.dp2px(40);
        int remainWidth = ScreenUtils.getAppScreenWidth();
        // Worked example: a 1080px screen, a 200px tag, a 150px state badge and 40dp at 3x density
        // (120px) give a maximum name width of 610px.
        mOrderName.setMaxWidth(remainWidth - tagWith - stateWith - marginWidth);

        //设置多选显隐
        holder.setGone(R.id.ivSelect,selectVisible);
        //设置多选按钮状态

        //单选选中了，再点已选中则取消选择
        if (selectType == SelectType.RADIO) {
            // The first bind at selectedPosition after setSelection flips the flag, so calling
            // setSelection again with the same position unchecks the row. Every other row is forced
            // unchecked.
            if (selectedPosition == holder.getAdapterPosition()) {
                if (selectionPending) {
                    selectionPending = false;
                    data.setSelect(!data.isSelect());
                }
                holder.getView(R.id.ivSelect).setBackgroundResource(data.isSelect() ? com.uf.commonlibrary.R.mipmap.ic_multiple_checked : com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
            } else {
                data.setSelect(false);
                holder.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
            }
        } else {
            // In MULTIPLE mode the icon only mirrors data.isSelect(); toggling the flag is left to
            // the caller.
            holder.setImageResource(R.id.ivSelect, data.isSelect() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
        }

        ConstraintLayout rootLayout = holder.getView(R.id.cl_root);
        // Selection mode adds the detail link, so the code width also subtracts the detail view's
        // measured width; the else branch subtracts only the code title and the 40dp margin.
        if(selectVisible){
            rootLayout.setBackground(data.isSelect() ?  ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_blue) :  ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
            mOrderDetail.setVisibility(View.VISIBLE);
            int ivWidth = SizeUtils.getMeasuredWidth(mOrderDetail);
            int numTitleWidth = SizeUtils.getMeasuredWidth(mOrderNum);
            int remainerWidth1= ScreenUtils.getAppScreenWidth() - ivWidth - numTitleWidth - ConvertUtils.dp2px(40);
            mOrderNumDes.setMaxWidth(remainerWidth1);
            if(TextUtils.isEmpty(filterKey)){
                // 只有状态为 10、20 的事务可选，其余加遮罩
                if(!"20".equals(data.getEvent_state()) && !"10".equals(data.getEvent_state())){
                    holder.setGone(R.id.blurring_view, true);
                }else{
                    holder.setGone(R.id.blurring_view, false);
                }
            }
            // Tapping the detail view sends this event's id to the listener from
            // addOnClickListener, which must be set before the first tap.
            holder.setOnClickListener(R.id.tvDetail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(data.getId());
                }
            });
        }else{
            mOrderDetail.setVisibility(View.GONE);
            //设置宽度
            int numTitleWidth = SizeUtils.getMeasuredWidth(mOrderNum);
            int remainerWidth1= ScreenUtils.getAppScreenWidth() - numTitleWidth - ConvertUtils.dp2px(40);
            mOrderNumDes.setMaxWidth(remainerWidth1);
            holder.setGone(R.id.blurring_view, false);
            if(useGrayBg){
                rootLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_gray_white));
            }else {
                rootLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
            }

        }
    }

    public EventOrderAdapter(int layoutResId, @Nullable List<EventList.DataEntity> data) {
        super(layoutResId, data);
    }

    /**
     * useGrayBg only affects rows shown while selection is hidden.
     */
    public EventOrderAdapter(int layoutResId, @Nullable List<EventList.DataEntity> data,boolean useGrayBg) {
        super(layoutResId, data);
        this.useGrayBg = useGrayBg;
    }

    public EventOrderAdapter(int layoutResId, @Nullable List<EventList.DataEntity> data, SelectType selectType) {
        super(layoutResId, data);
        this.selectType = selectType;
    }

    /**
     * The key is stored as filterKey; a non-empty key stops convert from changing the overlay.
     */
    public EventOrderAdapter(int layoutResId, @Nullable List<EventList.DataEntity> data, SelectType selectType,String key) {
        super(layoutResId, data);
        this.selectType = selectType;
        this.filterKey = key;
    }

    /**
     * Rebinds every row. In RADIO mode the first rebind of the chosen row flips its check state.
     */
    public void setSelection(int position) {
        selectedPosition = position;//当前选中的position
        selectionPending = true;
        notifyDataSetChanged();
    }
    /**
     * Toggles selection mode and rebinds every row so the icon, overlay and background update
     * together.
     */
    public void showSelect(boolean b){
        this.selectVisible = b;
        notifyDataSetChanged();
    }
    /**
     * Switches on the state string, so a null state throws. States 40, 50 and 60 get the same gray
     * gradient, and any other code leaves the badge background unchanged.
     */
    private void setStateBackground(String state, TextView tvState) {
        switch (state) {
            case "10":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),R.color.color_ffa500,R.color.color_ffc65d,4));
                break;
            case "20":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),R.color.tab_color_blue,R.color.color_3484ff,4));
                break;
            case "30":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),R.color.color_ff5b34,R.color.color_ff8264,4));
                break;
            case "40":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),R.color.color_9699A2,R.color.color_c6c9d1,4));

            case "50":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),R.color.color_9699A2,R.color.color_c6c9d1,4));
                break;
            case "60":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(),R.color.color_9699A2,R.color.color_c6c9d1,4));
                break;
        }
    }
}
