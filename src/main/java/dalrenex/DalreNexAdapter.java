/*
 * Binds a mixed list of FireItemEntity rows for a detail screen: the constructor maps each item
 * type to a layout, convert casts each row, and bindItem dispatches on the holder's view type to
 * one bind method per type. Bind methods fill views from the entity and attach tap handlers. A tap
 * may start the Intent from getToWhere, navigate by route with an id, post to the "fire_pic_click"
 * LiveEventBus channel, or call the host's DalreNexCallback. Picture, attachment and copy-list
 * rows build nested RecyclerViews, and the copy-list one holds another DalreNexAdapter. Taps that
 * use the callback need setCallBack called first.
 */
package dalrenex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.PileLayout;
import com.uf.firenew.R;
import com.uf.firenew.entity.DalreNexEntity;

import app.common.PermissionCodes;
import app.fire2.FireItemEntity;
import com.alibaba.android.arouter.launcher.ARouter;
import app.routing.ArouterNavigator;
import app.util.DrawableUtils;
import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseMultiItemQuickAdapter type, so rows reach convert as Object and are cast
 * there; every element of the data list must be a FireItemEntity or the cast throws
 * ClassCastException.
 */
public class DalreNexAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Host listener, null until setCallBack runs. bindSignRow checks it for null, but onKeyClick,
     * dispatchPicClick and onRectClick call it directly, so it must be set before HEIGHT50 rows,
     * TITLE_PIC grids or CURRENT_FIRE_NUM rows are tapped.
     */
    private DalreNexCallback callBack;

    public void setCallBack(DalreNexCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Registers one layout per item type; the data list is passed straight to the base adapter.
     * Several types share a layout (three title types use the detail title layout, four key-value
     * types use the horizontal one), so the bind methods tell them apart by item type where they
     * need to.
     */
    public DalreNexAdapter(List<FireItemEntity> data) {
        super(data);
        addItemType(FireItemEntity.TITLE, R.layout.firenew_item_detail_title);
        addItemType(FireItemEntity.TITLE2, R.layout.firenew_item_detail_title);
        addItemType(FireItemEntity.TITLE_AND_EDIT, R.layout.firenew_item_detail_title);
        addItemType(FireItemEntity.EXCEPTION_TITLE, R.layout.firenew_item_detail_exception_title);
        addItemType(FireItemEntity.LINE, R.layout.firenew_item_line);
        addItemType(FireItemEntity.ADD_BTN, R.layout.firenew_item_add_btn);
        addItemType(FireItemEntity.KEY_VALUE, R.layout.firenew_item_detail_key_value);
        addItemType(FireItemEntity.KEY_VALUE_HORIZONTAL, R.layout.firenew_item_detail_key_value_h);
        addItemType(FireItemEntity.KEY_VALUE_HORIZONTAL_HEIGHT50, R.layout.firenew_item_detail_key_value_h50);
        addItemType(FireItemEntity.KEY_VALUE_AROUTER, R.layout.firenew_item_detail_key_value_h);
        addItemType(FireItemEntity.KEY_VALUE_HORIZONTAL_GRAYBG, R.layout.firenew_item_detail_key_value_h);
        addItemType(FireItemEntity.KEY_VALUE_COLOR, R.layout.firenew_item_detail_key_value_h);

        addItemType(FireItemEntity.TITLE_PIC, R.layout.firenew_item_detail_title_pic);
        addItemType(FireItemEntity.TITLE_PIC_GRAYBG, R.layout.firenew_item_detail_title_pic);

        addItemType(FireItemEntity.TITLE_SIGN, R.layout.firenew_item_detail_sign);
        addItemType(FireItemEntity.ATTACHMENT, R.layout.firenew_item_attach_detail);
        addItemType(FireItemEntity.KEY_VALUE_HAVE_HEADPIC, R.layout.firenew_key_value_have_headpic);
        addItemType(FireItemEntity.COPY_LIST, R.layout.firenew_item_copylist);
        addItemType(FireItemEntity.FIRE_RECORD, R.layout.firenew_item_record);
        addItemType(FireItemEntity.LOOK_ALL, R.layout.firenew_item_lookall);
        addItemType(FireItemEntity.CURRENT_FIRE_NUM, R.layout.firenew_item_firenum_part);

    }

    /**
     * 添加按钮点击事件
     */
    private void bindAddButton(BaseViewHolder holder, FireItemEntity item) {
        TextView tvAdd = holder.getView(R.id.tv_add);
        tvAdd.setOnClickListener(DalreNexAdapter::ignoreClick);
    }

    /**
     * The host implements this. onItemPicClick gets a row's full picture list and the tapped index
     * in it, onClick gets a row's getUniqueName value, and rectClick gets the adapter position of
     * the statistics row.
     */
    public interface DalreNexCallback {
        void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> picEntityList, int position);
        void onClick(String ddId);
        void rectClick(int position);
    }

    /**
     * Switches on the holder's view type, which is the item type registered in the constructor;
     * each of those types has a case. Some binders serve several types: KEY_VALUE,
     * KEY_VALUE_HORIZONTAL and KEY_VALUE_HORIZONTAL_GRAYBG share bindEditableKeyValue, and TITLE
     * and TITLE_AND_EDIT share bindLocationRow. A view type with no case is left unbound.
     */
    protected void bindItem(BaseViewHolder holder, FireItemEntity item) {
        switch (holder.getItemViewType()) {
            case FireItemEntity.KEY_VALUE -> bindEditableKeyValue(holder, item);
            case FireItemEntity.TITLE_PIC -> bindImagePicList(holder, item);
            case FireItemEntity.TITLE -> bindLocationRow(holder, item);
            case FireItemEntity.TITLE2 -> bindHighlightRow(holder, item);
            case FireItemEntity.ATTACHMENT -> bindAttachmentList(holder, item);
            case FireItemEntity.ADD_BTN -> bindAddButton(holder, item);
            case FireItemEntity.LINE -> bindDividerLine(holder, item);
            case FireItemEntity.KEY_VALUE_HORIZONTAL_GRAYBG -> bindEditableKeyValue(holder, item);
            case FireItemEntity.TITLE_PIC_GRAYBG -> bindPicList(holder, item);
            case FireItemEntity.TITLE_AND_EDIT -> bindLocationRow(holder, item);
            case FireItemEntity.KEY_VALUE_COLOR -> bindPersonKeyValue(holder, item);
            case FireItemEntity.KEY_VALUE_HORIZONTAL -> bindEditableKeyValue(holder, item);
            case FireItemEntity.KEY_VALUE_HAVE_HEADPIC -> bindPileHeader(holder, item);
            case FireItemEntity.KEY_VALUE_HORIZONTAL_HEIGHT50 -> bindMustKeyValue(holder, item);
            case FireItemEntity.TITLE_SIGN -> bindSignRow(holder, item);
            case FireItemEntity.COPY_LIST -> bindCopyList(holder, item);
            case FireItemEntity.EXCEPTION_TITLE -> bindCopyNote(holder, item);
            case FireItemEntity.FIRE_RECORD -> bindCodeRow(holder, item);
            case FireItemEntity.LOOK_ALL -> bindRowClick(holder, item);
            case FireItemEntity.CURRENT_FIRE_NUM -> bindStatistics(holder, item);
            case FireItemEntity.KEY_VALUE_AROUTER-> bindNavigableKeyValue(holder, item);
        }
    }

    /**
     * Called by the base adapter for each row it binds; mContext, used by all bind methods, is the
     * context field the base adapter holds.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object o){
        bindItem(holder, (FireItemEntity) o);
    }

    /**
     * 统计
     */
    private void bindStatistics(BaseViewHolder holder, FireItemEntity item) {
        // The three counts come from the item's data entity. The tap reads
        // getAbsoluteAdapterPosition when the tap happens, not at bind time, so the host gets the
        // row's current position even after items above it were inserted or removed.
        TextView tv24 = holder.getView(R.id.tv24);
        TextView tv7 = holder.getView(R.id.tv7);
        TextView tv30 = holder.getView(R.id.tv30);
        ImageView ivChoose = holder.getView(R.id.ivChoose);
        tv24.setText(item.getmDataEntity().getLast_day_num());
        tv7.setText(item.getmDataEntity().getLast_week_num());
        tv30.setText(item.getmDataEntity().getLast_month_num());
        ivChoose.setOnClickListener(v -> onRectClick(holder, v));
    }

    /**
     * 整行点击跳转
     */
    private void bindRowClick(BaseViewHolder holder, FireItemEntity item) {
        // The whole row starts the item's stored Intent on each tap. No null check is made here,
        // so LOOK_ALL rows are expected to carry a getToWhere Intent.
        RelativeLayout relativeLayout = holder.getView(R.id.rlAll);
        relativeLayout.setOnClickListener(v -> startToWhereActivity(item, v));
    }

    /**
     * 抄送列表
     */
    private void bindCopyList(BaseViewHolder holder, FireItemEntity item) {
        // Builds a nested DalreNexAdapter on each bind, with grey key/value rows for the copy
        // entry: person, time, result, optional pictures, then the note. The nested adapter gets
        // no callBack. Its picture row is TITLE_PIC_GRAYBG, which bindItem sends to bindPicList,
        // and that method reports taps on the event bus, not the callback.
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<FireItemEntity> fireItemEntityList = new ArrayList<>();
        DalreNexAdapter dalreNexAdapter = new DalreNexAdapter(fireItemEntityList);
        recyclerView.setAdapter(dalreNexAdapter);
        // Reads the first element of getOpt_uid_array, so a copy entry needs at least one operator
        // in that list.
        fireItemEntityList.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL_GRAYBG, "备注人：", item.getCopyListsEntity().getOpt_uid_array().get(0).getName()));
        fireItemEntityList.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL_GRAYBG, "备注时间：", item.getCopyListsEntity().getOpt_time_name()));
        fireItemEntityList.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL_GRAYBG, "备注结果：", item.getCopyListsEntity().getClose_result_name()));
        // The picture row is added only when pic_ids_array is non-empty. Each entry is copied
        // field by field (id, photo file, thumbnail) into the PicArrEntity type that picture rows
        // and the callback use.
        if (ObjectUtils.isNotEmpty(item.getCopyListsEntity().getPic_ids_array())) {
            List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> picArrEntityList = new ArrayList<>();
            for (int i = 0; i < item.getCopyListsEntity().getPic_ids_array().size(); i++) {
                WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picArrEntity = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                picArrEntity.setId(item.getCopyListsEntity().getPic_ids_array().get(i).getId());
                picArrEntity.setPhoto_file(item.getCopyListsEntity().getPic_ids_array().get(i).getPhoto_file());
                picArrEntity.setPhoto_thumb_file(item.getCopyListsEntity().getPic_ids_array().get(i).getPhoto_thumb_file());
                picArrEntityList.add(picArrEntity);
            }
            // Passing the outer item's position means a tap in the nested grid posts that outer
            // position on "fire_pic_click", together with the picture's index.
            fireItemEntityList.add(new FireItemEntity(FireItemEntity.TITLE_PIC_GRAYBG, "图片：", picArrEntityList,item.getPosition()));
        }
        fireItemEntityList.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL_GRAYBG, "备注：", item.getCopyListsEntity().getOpt_content()));
        // The list was filled after the nested adapter was attached; setNewData hands it to the
        // adapter again and refreshes the nested view, so all rows appear.
        dalreNexAdapter.setNewData(fireItemEntityList);
    }

    /**
     * 抄送人备注
     */
    private void bindCopyNote(BaseViewHolder holder, FireItemEntity item) {
        // Sets a fixed title and a nested list with a 1dp divider. The nested DalreNexAdapter it
        // attaches starts with an empty list.
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        //设置分割线
        tvKey.setText("抄送人备注");
        // Holders are recycled and bound many times, and a RecyclerView keeps its decorations
        // between binds. Without this count check every rebind would stack another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration2(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getDrawable(mContext, R.drawable.line_divider_bgcolor), false, false));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<FireItemEntity> fireItemEntityList = new ArrayList<>();
        DalreNexAdapter dalreNexAdapter = new DalreNexAdapter(fireItemEntityList);
        recyclerView.setAdapter(dalreNexAdapter);
    }

    /**
     * 带头像的字段行
     */
    private void bindPileHeader(BaseViewHolder holder, FireItemEntity item) {
        // The key text and an arrow on tv_value are set here. A tap on the row starts getToWhere
        // only when that Intent is non-null.
        View cardView = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        PileLayout cardLayout = holder.getView(R.id.pl_header);
        TextView tvValue = holder.getView(R.id.tv_value);

        tvKey.setText(item.getKey());
        // The fourth-position-of-four drawable argument puts the arrow at the end of tv_value,
        // with a 5dp gap converted to pixels.
        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_arrow_gray, 0);
        tvValue.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getToWhere() != null)
                    mContext.startActivity(item.getToWhere());
            }
        });
    }

    /**
     * 标题行，带背景色
     */
    private void bindHighlightRow(BaseViewHolder holder, FireItemEntity item) {
        // Uses the title layout on a home_item_bg background. iv_edit shows only when getValue is
        // non-empty. Unlike bindLocationRow, no tap handler is attached to it. Both visibility
        // branches are set because the view may still hold state from an earlier bind.
        View layout = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        ImageView ivEdit = holder.getView(R.id.iv_edit);

        layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.home_item_bg));
        if (!TextUtils.isEmpty(item.getValue())){
            ivEdit.setVisibility(View.VISIBLE);
        }else {
            ivEdit.setVisibility(View.GONE);
        }
        tvKey.setText(item.getKey());
    }

    /**
     * 转工单 转审批
     */
    private void bindAttachmentList(BaseViewHolder holder, FireItemEntity item) {
        // Lists the item's operation entries with an inline adapter created on each bind. An entry
        // whose type is 1 is shown as a work order, with its order id, fault type and repair
        // state. Any other type is shown as an approval, with its code, name and state.
        TextView tvTitle = holder.getView(R.id.tv_title);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // Inside convert the parameter item is the operation entry and shadows the outer
        // FireItemEntity; the click listener below sees the outer item again.
        com.chad.library.adapter.base.BaseQuickAdapter quickAdapter = new com.chad.library.adapter.base.BaseQuickAdapter<DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity, BaseViewHolder>(R.layout.firenew_item_detail_attachment, item.getOperationListsEntityList()) {
            @Override
            protected void convert(BaseViewHolder holder, DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity item) {

                ImageView ivType = holder.getView(R.id.iv_type);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvCode = holder.getView(R.id.tv_code);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvState = holder.getView(R.id.tv_state);
                // Example: type 1 fills the order fields and colours the state with
                // setRepairStateBackground; type 2, or any value other than 1, takes the approval
                // branch and setStateBackground.
                if (item.getType() == 1) {
                    ivType.setImageResource(R.mipmap.uf_apply_order);
                    tvTime.setText("转工单 " + item.getFault_time_name());
                    tvCode.setText(item.getOrderid());
                    tvName.setText(item.getFaulttype_name());
                    tvState.setText(item.getRepairstate_name());
                    setRepairStateBackground(item.getRepairstate(), tvState);
                } else {
                    ivType.setImageResource(R.mipmap.uf_apply_approval);
                    tvTime.setText("转审批 " + item.getCreate_time_name());
                    tvCode.setText(item.getCode());
                    tvName.setText(item.getName());
                    tvState.setText(item.getState_name());
                    setStateBackground(item.getState(), tvState);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(quickAdapter);

        // Looks the entry up by position in the same list the inner adapter shows, repeats the
        // type-1 test, and opens the order or approval detail route with that entry's id.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (item.getOperationListsEntityList().get(position).getType() == 1) {
                    ARouter.getInstance()
                            .build("/repair/OrderDetailActivity")

                            .withString("id", item.getOperationListsEntityList().get(position).getId())
                            .navigation(mContext);
                } else {
                    ARouter.getInstance()
                            .build("/approval/ApprovalDetailActivity")
                            .withString("id", item.getOperationListsEntityList().get(position).getId())
                            .navigation(mContext);
                }

            }
        });
    }

    /**
     * 审批状态背景
     */
    private void setStateBackground(String isEnd, TextView tvState) {
        // A null isEnd makes the String switch throw NullPointerException. Values "1", "2" and "3"
        // each pick a two-colour gradient with a 4 radius on the left. Any other value leaves the
        // existing background as it is.
        switch (isEnd) {
            case "1":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                break;
            case "2":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;
            case "3":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ff5b34, R.color.color_ff8264, 4));
                break;
        }

    }

    /**
     * 编号
     */
    private void bindCodeRow(BaseViewHolder holder, FireItemEntity item) {
        // The edit icon is shown only when PermissionCodes.hasPermission accepts "521501"; both
        // branches are set so a recycled view gets the right state. tvPosition is cleared on every
        // bind. The edit tap goes to a listener with an empty body.
        TextView tvCode = holder.getView(R.id.tvCode);
        ImageView ivEdit = holder.getView(R.id.ivEdit);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvPosition = holder.getView(R.id.tvPosition);
        if (PermissionCodes.hasPermission("521501")) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
        tvPosition.setText("");
        ivEdit.setOnClickListener(DalreNexAdapter::ignoreEditClick);
    }

    /**
     * 签名
     */
    private void bindSignRow(BaseViewHolder holder, FireItemEntity item) {
        // With at least one picture, the first picture's photo_file is loaded into iv_sign through
        // GlideManager, and ll_sign and tv_value are hidden. With none, fl_sign is hidden and
        // tv_value shown. The tap always reports index 0 with the full picture list, and only when
        // callBack is set.
        View flSign = holder.getView(R.id.fl_sign);
        TextView tvKey = holder.getView(R.id.tv_title);
        ImageView ivSign = holder.getView(R.id.iv_sign);
        View llSign = holder.getView(R.id.ll_sign);
        TextView tvValue = holder.getView(R.id.tv_value);
        tvKey.setText(item.getKey());
        if (ObjectUtils.isNotEmpty(item.getPics())) {
            llSign.setVisibility(View.GONE);
            flSign.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.GONE);
            GlideManager.with(mContext).url(item.getPics().get(0).getPhoto_file()).placeholder(R.mipmap.placeholder_head).into(ivSign);
        } else {
            flSign.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
        }
        flSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null)
                    callBack.onItemPicClick(item.getPics(), 0);
            }
        });


    }

    /**
     * 标题行，32类型带定位图标
     */
    private void bindLocationRow(BaseViewHolder holder, FireItemEntity item) {
        TextView tvKey = holder.getView(R.id.tv_key);
        ImageView ivEdit = holder.getView(R.id.iv_edit);
        // TITLE_AND_EDIT rows get a location icon left of the key with a 5dp gap. Other rows have
        // drawables and padding cleared, so the result does not depend on the view's prior state.
        if (item.getItemType() == FireItemEntity.TITLE_AND_EDIT) {
            tvKey.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.fire_location_icon, 0, 0, 0);
            tvKey.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        } else {
            tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvKey.setCompoundDrawablePadding(0);
        }
        if (!TextUtils.isEmpty(item.getValue())) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
        // The listener is attached whatever the visibility. A tap can only happen when getValue is
        // non-empty, because iv_edit is GONE otherwise.
        ivEdit.setOnClickListener(v -> startDetailActivity(item, v));
        tvKey.setText(item.getKey());
    }

    /**
     * 字段名：字段值，可编辑、可点击跳转
     */
    private void bindEditableKeyValue(BaseViewHolder holder, FireItemEntity item) {
        // GRAYBG rows get the color_f7f8f9 background and the other types white. getColor 0 means
        // the value text keeps its current colour. An empty value shows "-". The edit icon appears
        // when getValue1 is non-empty, and its tap starts getToWhere.
        View layout = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        ImageView ivEdit = holder.getView(R.id.iv_edit);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        if (item.getItemType() == FireItemEntity.KEY_VALUE_HORIZONTAL_GRAYBG) {
            layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f7f8f9));
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        if (item.getColor() != 0)
            tvValue.setTextColor(item.getColor());
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        if (!TextUtils.isEmpty(item.getValue1())) {
            ivEdit.setVisibility(View.VISIBLE);
            ivEdit.setOnClickListener(v -> startEditActivity(item, v));
        }
        // The arrow and the row tap appear together. A tap starts getToWhere only when it is
        // non-null.
        if (item.isClick()) {
            ivArrow.setVisibility(View.VISIBLE);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getToWhere() != null)
                        mContext.startActivity(item.getToWhere());
                }
            });
        } else {
            ivArrow.setVisibility(View.GONE);
            // Clearing the listener matters because holders are reused; without it a non-clickable
            // row could keep a handler bound to an earlier item.
            layout.setOnClickListener(null);
        }
    }

    /**
     * 图片列表（灰底）
     */
    private void bindPicList(BaseViewHolder holder, FireItemEntity item) {
        // Always paints the grey background, whatever the type. A picture grid is shown when
        // getPics is non-empty; otherwise tv_value is shown.
        LinearLayout llPic = holder.getView(R.id.ll_pic);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        RecyclerView rvPic = holder.getView(R.id.rv_pic);

        tvKey.setText(item.getKey());
        if (ObjectUtils.isEmpty(item.getPics())) {
            rvPic.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
        } else {
            rvPic.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.GONE);
        }
        llPic.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f7f8f9));
        // Three columns with 10dp spacing; the decoration is added once for the same reason as in
        // bindCopyNote.
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (rvPic.getItemDecorationCount() == 0) {
            rvPic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        rvPic.setHasFixedSize(true);
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        // Example: pics are A (id set), B (empty id, thumbnail missing), C (empty id, thumbnail
        // present). Then selectList is [A, C] and picIndices is [0, 2], so tapping grid position 1
        // reports index 2.
        List<Integer> picIndices = new ArrayList<>();
        for (int i = 0; i < item.getPics().size(); i++) {
            // A picture is kept when it has a non-empty id or its thumbnail file exists on the
            // device. Other entries are dropped, so a grid position is mapped back to its index
            // in getPics().
            if (!TextUtils.isEmpty(item.getPics().get(i).getId()) || FileUtils.isFileExists(item.getPics().get(i).getPhoto_thumb_file())) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(item.getPics().get(i).getId());
                localMedia.setPath(item.getPics().get(i).getPhoto_thumb_file());
                selectList.add(localMedia);
                picIndices.add(i);
            }
        }

        // A new adapter is built on each bind from the filtered list, so the grid shows only kept
        // pictures, in their original order.
        MediaAdapter picAdapter = new MediaAdapter(R.layout.firenew_item_image, selectList);
        rvPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type-31 rows report picture taps on the "fire_pic_click" event bus, not through
            // callBack. The event carries the item's stored position and the tapped picture's index
            // in getPics().
            postPicClick(item, adapter, view, picIndices.get(position));
        });
    }

    /**
     * 图片列表
     */
    private void bindImagePicList(BaseViewHolder holder, FireItemEntity item) {
        // Uses the same visibility rules, grid setup, filtering and index mapping as bindPicList.
        // It differs only in picking the background by item type and in reporting taps through
        // dispatchPicClick.
        LinearLayout llPic = holder.getView(R.id.ll_pic);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        RecyclerView rvPic = holder.getView(R.id.rv_pic);

        tvKey.setText(item.getKey());
        if (ObjectUtils.isEmpty(item.getPics())) {
            rvPic.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
        } else {
            rvPic.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.GONE);
        }
        if (item.getItemType() == FireItemEntity.TITLE_PIC_GRAYBG) {
            llPic.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f7f8f9));
        } else {
            llPic.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (rvPic.getItemDecorationCount() == 0) {
            rvPic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        rvPic.setHasFixedSize(true);
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        List<Integer> picIndices = new ArrayList<>();
        for (int i = 0; i < item.getPics().size(); i++) {
            if (!TextUtils.isEmpty(item.getPics().get(i).getId()) || FileUtils.isFileExists(item.getPics().get(i).getPhoto_thumb_file())) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(item.getPics().get(i).getId());
                localMedia.setPath(item.getPics().get(i).getPhoto_thumb_file());
                selectList.add(localMedia);
                picIndices.add(i);
            }
        }
        MediaAdapter picAdapter = new MediaAdapter(R.layout.firenew_item_image, selectList);
        rvPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type-2 rows report picture taps through callBack, with the full getPics() list and
            // the tapped picture's index in it. callBack must be set before such a row is tapped.
            dispatchPicClick(item, adapter, view, picIndices.get(position));
        });
    }

    /**
     * 必填字段
     */
    private void bindMustKeyValue(BaseViewHolder holder, FireItemEntity item) {
        // tv_must shows when isChecked is true, and the arrow is always visible. tv_value is set
        // only when getValue is non-empty. A tap anywhere on the row sends getUniqueName to
        // callBack.onClick.
        View layout = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvMust = holder.getView(R.id.tv_must);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);
        TextView tvValue = holder.getView(R.id.tv_value);
        tvKey.setText(item.getKey());
        if (!TextUtils.isEmpty(item.getValue())) {
            tvValue.setText(item.getValue());
        }
        if (item.isChecked()) {
            tvMust.setVisibility(View.VISIBLE);
        } else {
            tvMust.setVisibility(View.GONE);
        }
        ivArrow.setVisibility(View.VISIBLE);
        layout.setOnClickListener(v -> onKeyClick(item, v));
    }

    /**
     * 字段名：字段值
     */
    private void bindNavigableKeyValue(BaseViewHolder holder, FireItemEntity item) {
        // An empty value shows "-". A tap builds a new Bundle with "id" set to getDevice_id and
        // passes it, with the route from getArouter, to ArouterNavigator.navigation.
        View layout = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);

        // 设置key值
        tvKey.setText(item.getKey());
        // 设置value值
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getDevice_id());
                ArouterNavigator.navigation(item.getArouter(), bundle);
            }
        });
    }

    /**
     * 人员信息
     */
    private void bindPersonKeyValue(BaseViewHolder holder, FireItemEntity item) {
        // getColor 0 keeps the current text colour, and an empty value shows "-". The arrow is
        // hidden, yet the row is still tappable: it opens the person detail route with getUid as
        // "id".
        View layout = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);

        tvKey.setText(item.getKey());
        if (item.getColor() != 0)
            tvValue.setTextColor(item.getColor());
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        ivArrow.setVisibility(View.GONE);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/app/PersonDetailActivity")
                        .withString("id", item.getUid())
                        .navigation(mContext);
            }
        });
    }

    /**
     * 分割线
     */
    private void bindDividerLine(BaseViewHolder holder, FireItemEntity item) {
        // A bold line is 10dp tall with no margins. Its colour is home_item_bg unless getColor is
        // -1, in which case it is white. This sentinel differs from the 0 used by the key/value
        // rows. The cast needs the line's parent in firenew_item_line to be a RelativeLayout, or
        // it throws ClassCastException.
        if (item.isBlodLine()) {
            View line = holder.getView(R.id.line);
            if (item.getColor() != -1) {
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.home_item_bg));
            } else {
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(10);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            line.setLayoutParams(layoutParams);
        } else {
            // A thin line is 1dp tall with equal left and right margins of getMargin dp. Example:
            // margin 15 becomes dp2px(15) on each side, 45px at density 3. A margin of 0 keeps the
            // line full width.
            int leftMargin = 0;
            if (item.getMargin() != 0) {
                leftMargin = SizeUtils.dp2px(item.getMargin());
            }
            View line = holder.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(1);
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = leftMargin;
            line.setLayoutParams(layoutParams);
        }

    }

    /**
     * Forwards the row's unique name; callBack must already be set.
     */
    private void onKeyClick(FireItemEntity item, View view) {
        callBack.onClick(item.getUniqueName());
    }

    /**
     * position is already an index into getPics, mapped through picIndices by the caller.
     */
    private void dispatchPicClick(FireItemEntity item, BaseQuickAdapter adapter, View view, int position) {
        callBack.onItemPicClick(item.getPics(), position);
    }

    /**
     * Static because it uses no adapter state. The event carries the item's stored position, the
     * picture index and a fixed 0.
     */
    private static void postPicClick(FireItemEntity item, BaseQuickAdapter adapter, View view, int position) {
        LiveEventBus.get().with("fire_pic_click").post(new EventBusEntity(item.getPosition(), position, 0));
    }

    /**
     * Reports the holder's absolute position at tap time; it is RecyclerView.NO_POSITION if the
     * holder is no longer bound.
     */
    private void onRectClick(BaseViewHolder holder, View view) {
        callBack.rectClick(holder.getAbsoluteAdapterPosition());
    }

    /**
     * Used by LOOK_ALL rows; startDetailActivity and startEditActivity start the same getToWhere
     * Intent for their own callers.
     */
    private void startToWhereActivity(FireItemEntity item, View view) {
        mContext.startActivity(item.getToWhere());
    }

    private void startDetailActivity(FireItemEntity item, View view) {
        mContext.startActivity(item.getToWhere());
    }

    private static void ignoreClick(View v) {
    }

    private static void ignoreEditClick(View v) {

    }

    private void startEditActivity(FireItemEntity item, View v) {
        mContext.startActivity(item.getToWhere());
    }

    /**
     * A null kind throws NullPointerException from the String switch. "1" gets the ffa500
     * gradient. "2" to "5" and "7" share the blue tab gradient, "6" and "8" share the 69a5ff one,
     * and "9" gets grey. Example: "7" is drawn exactly like "2". Other values leave the background
     * unchanged.
     */
    private void setRepairStateBackground(String kind, TextView tvState) {
        switch (kind) {
            case "1":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4));
                break;
            case "2":
            case "3":
            case "4":
            case "5":
            case "7":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                break;
            case "6":
            case "8":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_69a5ff, R.color.color_b1d0ff, 4));
                break;
            case "9":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;

        }


    }
}
