/*
 * Renders fire records as cards showing type, state badge, parts summary, place, time and an
 * overtime marker. BaseQuickAdapter calls convert, which hands every row to bindItem. The
 * constructors choose a gray card background or a select type plus status filter. setSelection and
 * showSelect change the shared selection fields and then rebind every row with
 * notifyDataSetChanged, and bindItem reads those fields to draw checkboxes, card backgrounds and
 * the blur overlay. In RADIO mode the selected row's flag is toggled during binding, so a
 * setSelection call takes effect when that row is next bound.
 */
package app.repair.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.SelectType;
import com.uf.fire.R;
import com.uf.fire.entity.FireListEntity;
import imageloader.GlideManager;
import app.util.DrawableUtils;

import java.util.List;

public class FireListAdapter extends BaseQuickAdapter<FireListEntity.DataEntity, BaseViewHolder> {
    /**
     * This is the status passed by the four-argument constructor. While it is null or empty,
     * select mode decides the blur overlay from each item's own state.
     */
    private String stateFilter;
    /**
     * MULTIPLE only mirrors each item's select flag. RADIO makes bindItem clear the flag of every
     * bound row except the selected one.
     */
    SelectType selectType = SelectType.MULTIPLE;
    private boolean selectMode = false;
    private OnFireItemClickListener listener;
    private boolean grayBackground = false;
    /**
     * A value of -1 means no row is selected, since it never matches a real adapter position.
     */
    private int selectedPosition = -1; // 用于跟踪选中项的位置
    /**
     * setSelection sets this flag and the first bind of the selected row consumes it, so one call
     * toggles that row's flag at most once.
     */
    private boolean selectionPending = false;

    public FireListAdapter(int layoutResId, List<FireListEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helpers, FireListEntity.DataEntity item) {
        bindItem(helpers, item);
    }

    public interface OnFireItemClickListener {
        void onClick(String itemId);
    }

    public FireListAdapter(int layoutResId, List<FireListEntity.DataEntity> data, boolean grayBackground) {
        super(layoutResId, data);
        this.grayBackground = grayBackground;
    }

    public FireListAdapter(int layoutResId, List<FireListEntity.DataEntity> data, SelectType type, String status) {
        super(layoutResId, data);
        this.stateFilter = status;
        this.selectType = type;
    }

    public void addOnClickListener(OnFireItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * In RADIO mode, calling this again for a row that is already checked unchecks it. Calling it
     * for another row toggles that row and clears the rest as they bind.
     */
    public void setSelection(int position) {
        selectedPosition = position;
        selectionPending = true;
        notifyDataSetChanged(); // 刷新适配器更新样式
    }

    public void showSelect(boolean showSelect) {
        this.selectMode = showSelect;
        notifyDataSetChanged(); // 刷新适配器更新样式
    }

    private void setStateBackground(String state, TextView txtStats) {
        // States "1" to "4" get a left-rounded gradient. Other values get the layout's blue badge
        // back, and a null state throws NullPointerException in the string switch.
        switch (state) {
            case "1":
                txtStats.setBackground(DrawableUtils.getGradientDrawableLeftRadius(txtStats.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4));
                break;
            case "2":
                txtStats.setBackground(DrawableUtils.getGradientDrawableLeftRadius(txtStats.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                break;
            case "3":
                txtStats.setBackground(DrawableUtils.getGradientDrawableLeftRadius(txtStats.getContext(), R.color.color_ff5b34, R.color.color_ff8264, 4));
                break;
            case "4":
                txtStats.setBackground(DrawableUtils.getGradientDrawableLeftRadius(txtStats.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;
            default:
                txtStats.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_blue);
        }
    }

    protected void bindItem(BaseViewHolder helpers, FireListEntity.DataEntity item) {
        ImageView ivIcon = helpers.getView(R.id.ivIcon);
        TextView tvOrderName = helpers.getView(R.id.tvOrderName);
        TextView txtStats = helpers.getView(R.id.tv_state);
        TextView tvPart = helpers.getView(R.id.tvPart);// 部件
        TextView tvPartDes = helpers.getView(R.id.tvPartDes);// 部件描述
        TextView tvDetail = helpers.getView(R.id.tvDetail);
        LinearLayout llItemRoot = helpers.getView(R.id.ll_tag);

        String partCodeName = "-";
        String partCode = "-";
        String parts = "-";
        GlideManager.with(mContext).url(item.getIcon_url()).placeholder(R.mipmap.fire_head_icon)
                .into(ivIcon);
        // With more than one part, the first part stands for all of them. For example, three parts
        // whose first code is "A1" give "A1等3个", and the first part's name and place get a "等"
        // suffix. With a single part, its values are shown as they are. An empty list leaves every
        // field at "-".
        if (ObjectUtils.isNotEmpty(item.getFire_parts_lists())) {
            if (item.getFire_parts_lists().size() > 1) {
                parts = item.getFire_parts_lists().get(0).getName() + "等";
                partCode = item.getFire_parts_lists().get(0).getCode() + "等" + item.getFire_parts_lists().size() + "个";
                // The place stays "-" when the first part has no place name.
                if (!TextUtils.isEmpty(item.getFire_parts_lists().get(0).getTrue_place_name())) {
                    partCodeName = item.getFire_parts_lists().get(0).getTrue_place_name() + "等";
                }
            } else {
                parts = item.getFire_parts_lists().get(0).getName();
                partCode = item.getFire_parts_lists().get(0).getCode();
                partCodeName = "-";
                if (!TextUtils.isEmpty(item.getFire_parts_lists().get(0).getTrue_place_name())) {
                    partCodeName = item.getFire_parts_lists().get(0).getTrue_place_name();
                }
            }
            // The expand arrow is shown only when more than one part is listed. With an empty
            // list, it keeps whatever visibility it already had.
            helpers.setGone(R.id.iv_more, item.getFire_parts_lists().size() > 1);
        }

        helpers.setText(R.id.tvOrderName, item.getFire_type_id_name());
        helpers.setText(R.id.tvPartDes, parts);
        helpers.setText(R.id.tvNumDes, partCode);
        helpers.setText(R.id.tvPlaceDes, partCodeName);
        helpers.setText(R.id.tvTimeDes, item.getFire_time_name());
        txtStats.setText(item.getFire_state_name());
        setStateBackground(item.getFire_state(), txtStats);
        // The overtime marker is shown only when is_overtime is 1.
        helpers.setGone(R.id.iv_timeout, item.getIs_overtime() == 1);

        // The order name gets the screen width left after the tag row, the state badge and 40dp.
        // The widths come from measuring those views, so they depend on their current content.
        int width = SizeUtils.getMeasuredWidth(llItemRoot);
        tvOrderName.setMaxWidth(ScreenUtils.getAppScreenWidth() - width - SizeUtils.getMeasuredWidth(txtStats) - ConvertUtils.dp2px(40));

        // The checkbox is shown only in select mode.
        helpers.setGone(R.id.ivSelect, selectMode);
        if (selectType == SelectType.RADIO) {
            // In RADIO mode the first bind of the selected row after setSelection flips its select
            // flag, so tapping the same row again unchecks it; later binds only show the flag, and
            // every other row is cleared.
            if (selectedPosition == helpers.getAdapterPosition()) {
                // 当前项被选中
                if (selectionPending) {
                    selectionPending = false;
                    item.setSelect(!item.isSelect());
                }
                helpers.getView(R.id.ivSelect).setBackgroundResource(item.isSelect() ? com.uf.commonlibrary.R.mipmap.ic_multiple_checked : com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
            } else {
                item.setSelect(false);
                helpers.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
            }
        } else {
            // In MULTIPLE mode the checkbox only reflects the item's select flag; nothing here
            // changes that flag.
            helpers.setImageResource(R.id.ivSelect, item.isSelect() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
        }

        ConstraintLayout clRoot = helpers.getView(R.id.cl_root);

        if (selectMode) {
            // A selected card turns blue and an unselected one stays white, so the choice shows on
            // the whole card.
            clRoot.setBackground(item.isSelect() ? ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_blue) : ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
            tvDetail.setVisibility(View.VISIBLE);
            tvPartDes.setMaxWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.getMeasuredWidth(tvDetail) - SizeUtils.getMeasuredWidth(tvPart) - ConvertUtils.dp2px(40));

            // With no status filter, the blur overlay covers every item whose state is neither "1"
            // nor "2". With a filter set, the overlay's visibility is left as it was.
            if (TextUtils.isEmpty(stateFilter)) {
                if (!"2".equals(item.getFire_state()) && !"1".equals(item.getFire_state())) {
                    helpers.setGone(R.id.blurring_view, true);
                } else {
                    helpers.setGone(R.id.blurring_view, false);
                }
            }

            // The detail button passes the record id to the registered listener, which must be set
            // before select mode is shown.
            helpers.setOnClickListener(R.id.tvDetail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FireListAdapter.this.listener.onClick(item.getId());
                }
            });

        } else {
            tvDetail.setVisibility(View.GONE);
            // Without the detail button, the part description gets the width left after the part
            // label and 30dp.
            tvPartDes.setMaxWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.getMeasuredWidth(tvPart) - ConvertUtils.dp2px(30));
            // Outside select mode the overlay is always removed and the plain card is restored.
            // The card is gray when the three-argument constructor asked for it and white
            // otherwise.
            helpers.setGone(R.id.blurring_view, false);
            if (grayBackground) {
                clRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_gray_white));
            } else {
                clRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
            }
        }
    }
}
