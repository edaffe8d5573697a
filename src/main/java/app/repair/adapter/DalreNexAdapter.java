/*
 * Renders a detail screen as a RecyclerView of typed FireListItem rows, choosing a layout and a
 * binder method by each row's view type. The constructor registers type-to-layout pairs, convert
 * passes each holder to a switch that calls one binder per type, and each binder reads the item's
 * fields and sets up click handlers. Taps start Activities (the Intent an item carries, an
 * explicit Intent, or an ARouter route), call the ItemCallback set through setCallBack, or post on
 * LiveEventBus. Copy-list rows build a nested instance of this same adapter and fill it with gray
 * key-value rows and a picture row, whose picture taps go through the event bus.
 */
package app.repair.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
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
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.PileLayout;
import com.uf.fire.R;
import com.uf.fire.entity.DalreNexEntity;
import com.uf.fire.ui.FireEditActivity;
import com.uf.fire.ui.FireListItem;

import app.common.PermissionCodes;

import java.util.ArrayList;
import java.util.List;

import imageloader.GlideManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.DrawableUtils;

/**
 * Holds one optional ItemCallback; the nested instances that copy-list and copy-remark rows build
 * never receive one.
 */
public class DalreNexAdapter extends BaseMultiItemQuickAdapter<FireListItem, BaseViewHolder> {

    /**
     * Several types share a layout and are told apart only inside the binders: TITLE and
     * TITLE_AND_EDIT share the title layout, three key-value types share the horizontal layout,
     * and both picture types share the picture layout.
     */
    public DalreNexAdapter(List<FireListItem> list) {
        super(list);

        addItemType(FireListItem.TITLE, R.layout.fire_item_detail_title);
        addItemType(FireListItem.TITLE_AND_EDIT, R.layout.fire_item_detail_title);
        addItemType(FireListItem.EXCEPTION_TITLE, R.layout.fire_item_detail_exception_title);
        addItemType(FireListItem.LINE, R.layout.fire_item_line);
        addItemType(FireListItem.KEY_VALUE, R.layout.fire_item_detail_key_value);
        addItemType(FireListItem.KEY_VALUE_HORIZONTAL, R.layout.fire_item_detail_key_value_h);
        addItemType(FireListItem.KEY_VALUE_HORIZONTAL_GRAYBG, R.layout.fire_item_detail_key_value_h);
        addItemType(FireListItem.KEY_VALUE_COLOR, R.layout.fire_item_detail_key_value_h);
        addItemType(FireListItem.TITLE_PIC, R.layout.fire_item_detail_title_pic);
        addItemType(FireListItem.TITLE_PIC_GRAYBG, R.layout.fire_item_detail_title_pic);
        addItemType(FireListItem.TITLE_SIGN, R.layout.fire_item_detail_sign);
        addItemType(FireListItem.ATTACHMENT, R.layout.fire_item_attach_detail);
        addItemType(FireListItem.KEY_VALUE_HAVE_HEADPIC, R.layout.fire_key_value_have_headpic);
        addItemType(FireListItem.COPY_LIST, R.layout.fire_item_copylist);//抄送
        addItemType(FireListItem.FIRE_RECORD, R.layout.fire_item_record);
        addItemType(FireListItem.LOOK_ALL, R.layout.fire_item_lookall);
        addItemType(FireListItem.CURRENT_FIRE_NUM, R.layout.fire_item_firenum_part);
    }


    /**
     * The base adapter calls this for each bound position; all per-type work goes through the
     * single switch in bindItemByType.
     */
    @Override
    protected void convert(BaseViewHolder helper, FireListItem item) {
        bindItemByType(helper, item);
    }

    private void bindItemByType(BaseViewHolder helper, FireListItem item) {

        // The holder's view type comes from the item's getItemType in a multi-item adapter, so the
        // two agree; binders that need finer distinctions check item.getItemType() again.
        int vType = helper.getItemViewType();
        switch (vType) {
            case FireListItem.KEY_VALUE:
                bindKeyValue(helper, item);
                break;
            // KEY_VALUE and both horizontal types share bindKeyValue, which picks the gray or
            // white background by item type.
            case FireListItem.KEY_VALUE_HORIZONTAL_GRAYBG:
            case FireListItem.KEY_VALUE_HORIZONTAL:
                bindKeyValue(helper, item);
                break;
            case FireListItem.TITLE:
            case FireListItem.TITLE_AND_EDIT:
                bindLocationRow(helper, item);
                break;
            case FireListItem.TITLE_PIC:
                bindEditablePics(helper, item);
                break;
            case FireListItem.TITLE_SIGN:
                bindSign(helper, item);
                break;
            case FireListItem.ATTACHMENT:
                bindOperationList(helper, item);
                break;
            case FireListItem.KEY_VALUE_COLOR:
                bindPersonRow(helper, item);
                break;
            case FireListItem.LINE:
                bindDividerLine(helper, item);
                break;
            case FireListItem.KEY_VALUE_HAVE_HEADPIC:
                bindPileRow(helper, item);
                break;
            case FireListItem.EXCEPTION_TITLE:
                bindCopyRemark(helper, item);
                break;
            case FireListItem.COPY_LIST://抄送
                bindCopyList(helper, item);
                break;
            // TITLE_PIC_GRAYBG goes to bindPicsRow, which reports taps on the event bus, while
            // TITLE_PIC goes to bindEditablePics, which reports through the callback.
            case FireListItem.TITLE_PIC_GRAYBG://抄送的图片
                bindPicsRow(helper, item);
                break;
            case FireListItem.FIRE_RECORD:
                bindPartCard(helper, item);
                break;
            case FireListItem.LOOK_ALL:
                bindAllClick(helper, item);
                break;
            case FireListItem.CURRENT_FIRE_NUM:
                bindNearFuture(helper, item);
                break;
            default:
                break;

        }
    }

    /**
     * Fills three count fields from one of two sets in the near-future entity: the this_type set
     * when isSelect() is true, the all set otherwise; the checkbox image follows the same flag,
     * and getTheNearFutureEntity() must be non-null.
     */
    private void bindNearFuture(BaseViewHolder helper, FireListItem item) {
        TextView tv24 = helper.getView(R.id.tv24);
        TextView tv7 = helper.getView(R.id.tv7);
        TextView tv30 = helper.getView(R.id.tv30);
        ImageView ivChoose = helper.getView(R.id.ivChoose);

        if (item.getTheNearFutureEntity().isSelect()) {
            ivChoose.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.rect_selected));
            tv24.setText(item.getTheNearFutureEntity().getThis_type().getTwenty_four_num());
            tv7.setText(item.getTheNearFutureEntity().getThis_type().getSeven_day_num());
            tv30.setText(item.getTheNearFutureEntity().getThis_type().getThirty_day_num());

        } else {
            ivChoose.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.rect_unselected));
            tv24.setText(item.getTheNearFutureEntity().getAll().getTwenty_four_num());
            tv7.setText(item.getTheNearFutureEntity().getAll().getSeven_day_num());
            tv30.setText(item.getTheNearFutureEntity().getAll().getThirty_day_num());

        }

        // The position is read at click time in onRectClick, not at bind time, so it stays correct
        // after rows above are inserted or removed.
        ivChoose.setOnClickListener(v -> onRectClick(helper, v));
    }

    /**
     * callback must be set before this row is tapped; the value passed is the holder's absolute
     * adapter position in this adapter.
     */
    private void onRectClick(BaseViewHolder helper, View v) {
        callback.rectClick(helper.getAbsoluteAdapterPosition());
    }

    /**
     * The whole rlAll area starts the Intent the item carries, so such a row must have a non-null
     * getToWhere().
     */
    private void bindAllClick(BaseViewHolder helper, FireListItem item) {
        RelativeLayout rlAll = helper.getView(R.id.rlAll);
        rlAll.setOnClickListener(v -> openWhereFromRow(item, v));
    }

    /**
     * Binds one part card from getFirePartsListsEntity(): code, name and a location line, plus an
     * edit icon shown only under a permission code.
     */
    private void bindPartCard(BaseViewHolder helper, FireListItem item) {
        TextView tvCode = helper.getView(R.id.tvCode);
        ImageView ivEdit = helper.getView(R.id.ivEdit);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPosition = helper.getView(R.id.tvPosition);
        tvCode.setText(item.getFirePartsListsEntity().getCode());
        tvName.setText(item.getFirePartsListsEntity().getName());
        // When PermissionCodes.hasPermission rejects the code the icon is GONE; its listener is
        // still attached below, but a GONE view takes no taps.
        if (PermissionCodes.hasPermission("521501")) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
        /**
         * 对报警位置进行判空
         */
        String postionStr=TextUtils.isEmpty(item.getFirePartsListsEntity().getTrue_place_name())?"报警位置：未绑定":
                (TextUtils.isEmpty(item.getFirePartsListsEntity().getPlace_desc())?item.getFirePartsListsEntity().getTrue_place_name():
                item.getFirePartsListsEntity().getTrue_place_name()+"-"+item.getFirePartsListsEntity().getPlace_desc());
        // Location rules: an empty true_place_name gives the fixed not-bound label; otherwise the
        // place name alone when place_desc is empty, else both joined by a hyphen, e.g. "Floor 3"
        // and "Room 2" become "Floor 3-Room 2".
        tvPosition.setText(postionStr);
        // Tapping edit opens FireEditActivity with the parts entity through openEditPartActivity.
        ivEdit.setOnClickListener(v -> openEditPartActivity(item, v));
    }

    /**
     * Read-only picture grid on a gray background for rows that bindCopyList builds; taps are
     * broadcast rather than sent to a callback.
     */
    private void bindPicsRow(BaseViewHolder helper, FireListItem item) {
        LinearLayout llPic = helper.getView(R.id.ll_pic);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        RecyclerView rvPic = helper.getView(R.id.rv_pic);

        tvKey.setText(item.getKey());
        if (ObjectUtils.isEmpty(item.getPics())) {
            rvPic.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
        }

        // Only TITLE_PIC_GRAYBG rows reach this binder, so the background is set to the gray color
        // unconditionally.
        llPic.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f7f8f9));

        // A new three-column GridLayoutManager is set on each bind; the spacing decoration is
        // added only when none exists yet, so rebinding a recycled holder does not stack gaps.
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (rvPic.getItemDecorationCount() == 0) {
            rvPic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        rvPic.setHasFixedSize(true);

        ArrayList<LocalMedia> selectList = new ArrayList<>();

        // item.getPics() must be non-null here; an empty list only hides the grid above and yields
        // no pictures. Pictures without an id and without a local thumbnail file are dropped, so
        // grid positions are mapped back to indices in getPics().
        List<Integer> picIndices = new ArrayList<>();
        // Example: pics [A with id, B without id whose thumbnail is missing, C without id whose
        // thumbnail exists] give grid items A and C with picIndices [0, 2], so tapping grid
        // position 1 reports index 2.
        for (int i = 0; i < item.getPics().size(); i++) {
            //如果是有ID的则是来自网络的不用判断文件是否存在
            if (!TextUtils.isEmpty(item.getPics().get(i).getId())
                    || FileUtils.isFileExists(item.getPics().get(i).getPhoto_thumb_file())) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(item.getPics().get(i).getId());
                localMedia.setPath(item.getPics().get(i).getPhoto_thumb_file());
                selectList.add(localMedia);
                picIndices.add(i);
            }
        }

        // A fresh PicAdapter over its own selectList is created on every bind.
        PicAdapter picAdapter = new PicAdapter(R.layout.fire_item_image, selectList);

        rvPic.setAdapter(picAdapter);

        // item.getPosition() is the value stored in the row item, not this holder's position;
        // bindCopyList sets it from the outer copy-list row it expands.
        picAdapter.setOnItemClickListener((adapter, view, position) -> postPicClick(item, adapter, view, picIndices.get(position)));
    }

    //通过事件总线通知图片点击
    private static void postPicClick(FireListItem item, BaseQuickAdapter adapter, View view, int position) {
        // Payload is the outer row position, then the tapped picture's index in getPics(), then 0.
        LiveEventBus.get().with("fire_pic_click").post(new EventBusEntity(item.getPosition(), position, 0));
    }

    /**
     * Unlike postPicClick, this path needs callback to be set; it sends the full getPics() list so
     * the receiver can index it with the mapped position.
     */
    private void onPicGridItemClick(FireListItem item, BaseQuickAdapter adapter, View view, int position) {
        callback.onItemPicClick(item.getPics(), position);
    }


    /**
     * 设置R.layout.fire_item_detail_title的数据
     */
    private void bindLocationRow(BaseViewHolder helper, FireListItem item) {
        TextView tvKey = helper.getView(R.id.tv_key);
        ImageView ivEdit = helper.getView(R.id.iv_edit);

        // Compound drawable and padding are written in both branches so a recycled holder that
        // last showed TITLE_AND_EDIT does not keep the location icon on a plain TITLE.
        if (item.getItemType() == FireListItem.TITLE_AND_EDIT) {//带定位图标的标题
            tvKey.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.fire_location_icon, 0, 0, 0);
            tvKey.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        } else {
            tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvKey.setCompoundDrawablePadding(0);
        }

        // The edit icon shows only when the item has a value; its listener is attached either way
        // and starts getToWhere().
        if (TextUtils.isEmpty(item.getValue())) {
            ivEdit.setVisibility(View.GONE);

        } else {
            ivEdit.setVisibility(View.VISIBLE);
        }
        ivEdit.setOnClickListener(v -> openWhereFromValue(item, v));

        tvKey.setText(item.getKey());
    }

    private void bindCopyRemark(BaseViewHolder helper, FireListItem item) {
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        tvKey.setText("抄送人备注");
        // Fixed label, then a linear list whose rows are separated by a 1dp divider drawn from
        // line_divider_bgcolor.
        recyclerView.addItemDecoration(new DividerItemDecoration2(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getDrawable(mContext, R.drawable.line_divider_bgcolor), false, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List data = new ArrayList();
        DalreNexAdapter detailAdapter = new DalreNexAdapter(data);

        recyclerView.setAdapter(detailAdapter);

    }

    /**
     * Approver row: key text, a right arrow on the value, up to five heads in the PileLayout, and
     * a tap that starts getToWhere() when one is set.
     */
    private void bindPileRow(BaseViewHolder helper, FireListItem item) {
        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        PileLayout pileLayout = helper.getView(R.id.pl_header);
        TextView tvValue = helper.getView(R.id.tv_value);

        tvKey.setText(item.getKey());
        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_arrow_gray, 0);
        tvValue.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        // tv_dian receives true only with more than five approvers, which is exactly when
        // initPraises leaves some out; e.g. seven approvers show five heads plus tv_dian.
        if (item.getAppravalUidsDoArrayEntityList() != null) {
            initPraises(pileLayout, item.getAppravalUidsDoArrayEntityList());
            if (item.getAppravalUidsDoArrayEntityList().size() > 5) {
                helper.setGone(R.id.tv_dian, true);
            } else {
                helper.setGone(R.id.tv_dian, false);
            }
        } else {
            helper.setGone(R.id.tv_dian, false);
        }
        // This listener checks getToWhere() for null, so a row with no target ignores taps.
        rlKeyValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getToWhere() != null) {
                    mContext.startActivity(item.getToWhere());
                }
            }
        });
    }


    //审批人头像，最多显示5个
    private void initPraises(PileLayout frame, List<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> datas) {
        // Clearing first keeps heads from an earlier binding of a recycled holder out of this one.
        frame.removeAllViews();
        for (DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity uids : datas) {
            View v = null;
            // An empty head_pic gets a lettered placeholder instead of a network image.
            if (!TextUtils.isEmpty(uids.getHead_pic())) {
                v = createHeadImage(uids);
            } else {
                v = createHeadInitial(uids);
            }
            frame.addView(v);
            // The cap is checked after each add, so the loop stops right after the fifth view;
            // with three entries all three are added and the loop just ends.
            if (frame.getChildCount() >= 5) {
                return;
            }
        }
    }


    /**
     * Builds a center-cropped image with 4dp corners, capped at 24dp on each side through
     * adjustViewBounds with max width and height, and loads head_pic into it via GlideManager.
     */
    private View createHeadImage(DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity item) {
        NiceImageView view = new NiceImageView(mContext);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setCornerRadius(SizeUtils.dp2px(4));
        view.setAdjustViewBounds(true);
        view.setMaxWidth(SizeUtils.dp2px(24));
        view.setMaxHeight(SizeUtils.dp2px(24));

        GlideManager.with(mContext).url(item.getHead_pic()).into(view);
        return view;
    }


    /**
     * Fallback head: a fixed 24dp view on the circle background showing the name's first character
     * in white, e.g. "Wang" shows "W"; an empty name leaves it blank.
     */
    private View createHeadInitial(DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity item) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        textView.setHeight(SizeUtils.dp2px(24));
        textView.setWidth(SizeUtils.dp2px(24));
        Drawable bk = ContextCompat.getDrawable(mContext, R.drawable.shape_circle_header);
        textView.setBackground(bk);


        if (!TextUtils.isEmpty(item.getName())) {
            String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName().substring(0, 1);
            textView.setText(name);
        }
        return textView;
    }

    /**
     * 人员行，点击跳转人员详情
     */
    private void bindPersonRow(BaseViewHolder helper, FireListItem item) {
        // Person row for KEY_VALUE_COLOR: shows key and value, hides the arrow, and on tap routes
        // to the person detail screen with getUid() under "id".
        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        // A color of 0 counts as none set and leaves the value's text color as it is.
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        if (TextUtils.isEmpty(item.getValue())) {
            // Empty or null values show "-".
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        ivArrow.setVisibility(View.GONE);

        rlKeyValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ARouter resolves the path string at runtime, so it must match a registered
                // route.
                ARouter.getInstance().build("/app/PersonDetailActivity").withString("id", item.getUid()).navigation(mContext);
            }
        });
    }

    /**
     * Chooses a left-rounded two-color gradient for a repair-state code: "1" the ffa500/ffc65d
     * pair, "2" to "5" and "7" the tab blue pair, "6" and "8" the 69a5ff pair, "9" the gray pair.
     * Other codes set nothing, and a null code throws NullPointerException in the String switch.
     */
    private void setRepairStatusBackground(String repairstate, TextView tvState) {
        switch (repairstate) {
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

    /**
     * Lists follow-up operations in a nested list: each entry is either a work order (type 1) or
     * an approval, each with its own text fields, icon and state color, and a tap opens the
     * matching detail route by id.
     */
    private void bindOperationList(BaseViewHolder helper, FireListItem item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // The anonymous adapter, built anew on each bind, wraps the item's list directly, so
        // positions in the click callback index that same list.
        BaseQuickAdapter operationListsAdapter = new BaseQuickAdapter<DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity,
                BaseViewHolder>(R.layout.fire_item_detail_attachment, item.getOperationListsEntityList()) {

            @Override
            protected void convert(BaseViewHolder helper, DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity entity) {
                bindOperationItem(helper, entity);
            }

            protected void bindOperationItem(BaseViewHolder helper, DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity entity) {
                ImageView iv_type = helper.getView(R.id.iv_type);
                TextView tv_time = helper.getView(R.id.tv_time);
                TextView tv_code = helper.getView(R.id.tv_code);
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_state_name = helper.getView(R.id.tv_state);
                // Type 1 reads order fields (fault time, orderid, fault type, repairstate); any
                // other type reads approval fields (create time, code, name, state).
                if (entity.getType()==1) {
                    iv_type.setImageResource(R.mipmap.uf_apply_order);
                    tv_time.setText("转工单 "+entity.getFault_time_name());
                    tv_code.setText(entity.getOrderid());
                    tv_name.setText(entity.getFaulttype_name());
                    tv_state_name.setText(entity.getRepairstate_name());
                    setRepairStatusBackground(entity.getRepairstate(), tv_state_name);

                } else {
                    tv_code.setText(entity.getCode());
                    tv_time.setText("转审批 "+entity.getCreate_time_name());
                    tv_name.setText(entity.getName());
                    iv_type.setImageResource(R.mipmap.uf_apply_approval);
                    tv_state_name.setText(entity.getState_name());
                    setOperationStatusBackground(entity.getState(), tv_state_name);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(operationListsAdapter);
        operationListsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same type test as in bindOperationItem: an order entry goes to the order
                // detail route, every other entry to the approval route, both with the entry's id.
                if(item.getOperationListsEntityList().get(position).getType()==1){
                    ARouter.getInstance().build("/repair/OrderDetailActivity").withString("id",
                            item.getOperationListsEntityList().get(position).getId()).navigation(mContext);
                }else{
                    ARouter.getInstance().build("/approval/ApprovalDetailActivity").withString("id",
                            item.getOperationListsEntityList().get(position).getId()).navigation(mContext);
                }
            }
        });
    }

    /**
     * Approval state colors: "1" the tab blue pair, "2" the gray pair, "3" the ff5b34/ff8264 pair;
     * other codes leave the background as it is, and a null state throws in the switch.
     */
    private void setOperationStatusBackground(String state, TextView tvState) {
        switch (state) {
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
     * 抄送人列表
     */
    private void bindCopyList(BaseViewHolder helper, FireListItem item) {
        // Expands one copy-list entry into a nested instance of this adapter: gray key-value rows
        // for remark author, time, result and content, with a picture row before the content when
        // pictures exist.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List data = new ArrayList();
        // The nested adapter has no callback; its only picture row type, TITLE_PIC_GRAYBG, reports
        // taps through the event bus instead.
        DalreNexAdapter detailAdapter = new DalreNexAdapter(data);
        recyclerView.setAdapter(detailAdapter);
        //新增抄送基础信息
        String userName = item.getCopyListsEntity().getOpt_uid_array().get(0).getName();
        // Only the first element of opt_uid_array is used as the author, so that list must hold at
        // least one entry or get(0) throws IndexOutOfBoundsException.
        data.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL_GRAYBG, "备注人：", userName));
        data.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL_GRAYBG, "备注时间：", item.getCopyListsEntity().getOpt_time_name()));
        data.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL_GRAYBG, "备注结果：", item.getCopyListsEntity().getClose_result_name()));
        // Pictures are copied field by field (id, photo_file, photo_thumb_file) into the
        // PicArrEntity type that picture rows hold.
        if (ObjectUtils.isNotEmpty(item.getCopyListsEntity().getPic_ids_array())) {

            List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> arrEntities = new ArrayList<>();
            for (DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity.PicIdsArrayEntity pic : item.getCopyListsEntity().getPic_ids_array()) {
                WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity entity = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                entity.setId(pic.getId());
                entity.setPhoto_file(pic.getPhoto_file());
                entity.setPhoto_thumb_file(pic.getPhoto_thumb_file());
                arrEntities.add(entity);

            }
            // Passing the outer item's position lets picture taps inside the nested list report
            // which outer row they belong to.
            data.add(new FireListItem(FireListItem.TITLE_PIC_GRAYBG, "图片：", arrEntities, item.getPosition()));
        }

        data.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL_GRAYBG, "备注：", item.getCopyListsEntity().getOpt_content()));

        // setNewData refreshes the nested list once all rows are in place.
        detailAdapter.setNewData(data);
    }

    /**
     * 设置键值行的数据
     */
    private void bindKeyValue(BaseViewHolder helper, FireListItem item) {
        // Key-value rows: the background is set on every bind, gray for
        // KEY_VALUE_HORIZONTAL_GRAYBG and white otherwise, so recycled holders never keep the
        // previous row's color.
        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivEdit = helper.getView(R.id.iv_edit);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);

        tvKey.setText(item.getKey());

        if (item.getItemType() == FireListItem.KEY_VALUE_HORIZONTAL_GRAYBG) {
            rlKeyValue.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f7f8f9));
        } else {
            rlKeyValue.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // As in bindPersonRow, 0 means no color and the current text color stays.
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }

        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        // The edit icon and its listener are switched on only for a row with a value1; otherwise
        // the icon is hidden.
        if (!TextUtils.isEmpty(item.getValue1())) {
            ivEdit.setVisibility(View.VISIBLE);
            ivEdit.setOnClickListener(v -> openWhereFromValue(item, v));
        } else {
            ivEdit.setVisibility(View.GONE);
        }


        // isClick controls both the arrow and the row listener; even a clickable row ignores taps
        // while getToWhere() is null.
        if (item.isClick()) {
            ivArrow.setVisibility(View.VISIBLE);

            rlKeyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        } else {
            ivArrow.setVisibility(View.GONE);
            // Clearing the listener matters because holders are recycled; without it a
            // non-clickable row would keep the handler from an earlier clickable one.
            rlKeyValue.setOnClickListener(null);
        }
    }

    /**
     * Starts the item's Intent as it is, so getToWhere() must be non-null for rows bound to it.
     */
    private void openWhereFromRow(FireListItem item, View view) {
        mContext.startActivity(item.getToWhere());

    }

    /**
     * Signature row: with pictures, the first picture's photo_file loads into the sign image with
     * a head placeholder and the empty-state layout is hidden; without pictures, the frame is
     * hidden and the value text is shown.
     */
    private void bindSign(BaseViewHolder helper, FireListItem item) {
        FrameLayout flSign = helper.getView(R.id.fl_sign);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivSign = helper.getView(R.id.iv_sign);
        LinearLayout llSign = helper.getView(R.id.ll_sign);
        TextView tvValue = helper.getView(R.id.tv_value);

        tvTitle.setText(item.getKey());


        if (ObjectUtils.isNotEmpty(item.getPics())) {
            llSign.setVisibility(View.GONE);
            GlideManager.with(mContext).url(item.getPics().get(0).getPhoto_file()).placeholder(R.mipmap.placeholder_head).into(ivSign);

        } else {
            flSign.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
        }

        // Reports index 0 of getPics(); with no pictures the frame is GONE and cannot be tapped,
        // and here a missing callback is skipped.
        flSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemPicClick(item.getPics(), 0);
                }
            }
        });
    }

    /**
     * Divider row: either a bold 10dp band with no side margins or a 1dp line inset equally on
     * both sides.
     */
    private void bindDividerLine(BaseViewHolder helper, FireListItem item) {
        int margin = 0;
        if (item.isBlodLine()) {
            View line = helper.getView(R.id.line);
            // A color of -1 gives white for the bold band; any other value, including 0, gives
            // home_item_bg, and the item's own color value is not applied.
            if (item.getColor() != -1) {
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.home_item_bg));
            } else {
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            // The cast requires the line view's parent in fire_item_line to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(10);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            line.setLayoutParams(layoutParams);
        } else {
            // getMargin() is in dp: a margin of 15 becomes SizeUtils.dp2px(15) pixels on each
            // side, and 0 leaves the line full width.
            if (item.getMargin() != 0) {
                margin = SizeUtils.dp2px(item.getMargin());
            }
            View line = helper.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(1);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            line.setLayoutParams(layoutParams);
        }
    }

    /**
     * Binds type 2 editable picture rows. A tap reports the full getPics() list together with the
     * index in it of the tapped picture. The grid shows only pictures that passed the filter
     * below, so grid positions are mapped back to indices in getPics().
     */
    private void bindEditablePics(BaseViewHolder helper, FireListItem item) {
        LinearLayout llPic = helper.getView(R.id.ll_pic);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        RecyclerView rvPic = helper.getView(R.id.rv_pic);

        tvKey.setText(item.getKey());

        // Visibility is set in both branches so a recycled holder switches cleanly between the
        // grid and the empty text.
        if (ObjectUtils.isEmpty(item.getPics())) {
            rvPic.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
        } else {
            rvPic.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.GONE);
        }

        if (item.getItemType() == FireListItem.TITLE_PIC_GRAYBG) {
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

        // getPics() must be non-null here, because size() is called even when the empty check
        // above has hidden the grid.
        for (int i = 0; i < item.getPics().size(); i++) {
            //如果是有ID的则是来自网络的不用判断文件是否存在
            if (!TextUtils.isEmpty(item.getPics().get(i).getId())
                    || FileUtils.isFileExists(item.getPics().get(i).getPhoto_thumb_file())) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(item.getPics().get(i).getId());
                localMedia.setPath(item.getPics().get(i).getPhoto_thumb_file());
                selectList.add(localMedia);
                picIndices.add(i);
            }
        }

        PicAdapter picAdapter = new PicAdapter(R.layout.fire_item_image, selectList);

        rvPic.setAdapter(picAdapter);

        // Each grid position becomes a getPics() index before onPicGridItemClick sends it with the
        // full list.
        picAdapter.setOnItemClickListener((adapter, view, position) -> onPicGridItemClick(item, adapter, view, picIndices.get(position)));
    }

    /**
     * Starts getToWhere() for a tapped edit icon; rows that show the icon must carry a non-null
     * Intent.
     */
    private void openWhereFromValue(FireListItem item, View view) {
        mContext.startActivity(item.getToWhere());

    }

    /**
     * Hands the part entity to FireEditActivity as a Serializable extra under the key "entity".
     */
    private void openEditPartActivity(FireListItem item, View v) {
        Intent intent = new Intent(mContext, FireEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", item.getFirePartsListsEntity());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Null until setCallBack is called; nested adapters built inside copy rows never get one.
     */
    private ItemCallback callback;

    /**
     * Must be called before a near-future checkbox or an editable picture is tapped, since those
     * paths call the callback directly.
     */
    public void setCallBack(ItemCallback callback) {
        this.callback = callback;
    }

    /**
     * Receiver for taps that need the hosting screen: picture viewing and near-future checkbox
     * toggles.
     */
    public interface ItemCallback {
        /**
         * pics is the row's full picture list and position an index into it, not a grid position.
         */
        void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics, int position);

        /**
         * Receives the tapped row's absolute adapter position in this adapter.
         */
        void rectClick(int absoluteAdapterPosition);

    }
}
