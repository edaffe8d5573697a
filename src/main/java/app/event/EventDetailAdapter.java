/*
 * Renders an event's detail screen as a multi-type RecyclerView list. Each EventDetailItem's item
 * type selects a layout in the constructor and a bind method in convertItem. The bind methods fill
 * key/value rows, image grids, signatures, ratings, avatar stacks and lists of linked work orders
 * and approvals. Most clickable rows open another screen through an ARouter path or an Intent
 * carried by the item. Exception rows nest a second instance of this same adapter, fed by
 * fillCheckItems, which turns check records into rows. Picture and signature taps are passed with
 * their picture list to the OnItemPicClickListener given to setCallBack, which nested adapters
 * share.
 */
package app.event;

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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.PileLayout;
import com.uf.commonlibrary.widget.TableView;
import com.uf.event.R;
import com.uf.event.entity.EventDetailEntity;
import com.uf.event.ui.EventDetailItem;

import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.List;

import app.util.DrawableUtils;
import app.util.StringUtils2;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * BaseMultiItemQuickAdapter picks each row's layout from the item's type as registered in the
 * constructor; convert then forwards every row to convertItem, which switches on the holder's view
 * type.
 */
public class EventDetailAdapter extends BaseMultiItemQuickAdapter<EventDetailItem, BaseViewHolder> {

    /**
     * View-type codes that EventDetailItem instances must carry. The numbers are not contiguous,
     * and each must match one addItemType call and one case in convertItem. Being compile-time
     * constants, they can serve as switch labels.
     */
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    private final int TYPE_LINE = 7;
    private final int TYPE_TITLE = 3;
    private final int TYPE_SIGN = 10;
    private final int TYPE_KEY_VALUE_H = 17;
    private final int TYPE_JUMP = 27;
    private final int TYPE_MAINTENANCE = 28;
    private final int TYPE_ATTACHMENT = 5;
    private final int TYPE_RATING = 24;
    private final int TYPE_EXCEPTION = 25;
    private final int TYPE_PERSON = 26;
    private final int TYPE_TABLE_VIEW = 22;
    private final int TYPE_PRAISE_PERSON = 23;

    /**
     * Several types share a layout: TYPE_ONE, TYPE_MAINTENANCE and TYPE_JUMP all inflate the plain
     * key/value layout, and TYPE_PERSON and TYPE_KEY_VALUE_H the horizontal one, so these types
     * differ only in how convertItem binds them. Each bind method looks views up by id, so a
     * type's layout must contain every id its bind method reads.
     */
    public EventDetailAdapter(List<EventDetailItem> itemList) {
        super(itemList);

        addItemType(TYPE_TITLE, R.layout.event_item_detail_title);
        addItemType(TYPE_EXCEPTION, R.layout.event_item_detail_exception_title);
        addItemType(TYPE_LINE, R.layout.event_item_line);
        addItemType(TYPE_ONE, R.layout.event_item_detail_key_value);
        addItemType(TYPE_MAINTENANCE, R.layout.event_item_detail_key_value);
        addItemType(TYPE_JUMP, R.layout.event_item_detail_key_value);
        addItemType(TYPE_PERSON, R.layout.event_item_detail_key_value_h);
        addItemType(TYPE_KEY_VALUE_H, R.layout.event_item_detail_key_value_h);
        addItemType(TYPE_RATING, R.layout.event_item_detail_key_praise);
        addItemType(TYPE_TWO, R.layout.event_item_detail_title_pic);
        addItemType(TYPE_SIGN, R.layout.event_item_detail_sign);
        addItemType(TYPE_ATTACHMENT, R.layout.event_item_attach_detail);
        addItemType(TYPE_TABLE_VIEW, R.layout.event_item_table_view);
        addItemType(TYPE_PRAISE_PERSON, R.layout.event_key_value_have_headpic);


    }

    /**
     * Receiver for picture and signature taps. It stays null until setCallBack is called, and
     * bindExceptionItem hands it on to each nested adapter so taps inside exception rows reach the
     * same listener.
     */
    private OnItemPicClickListener callBack;


    /**
     * 封装人员头像图片的View
     */
    private View createHeadPicView(EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity appravalUidsDoArrayEntity) {
        // The avatar is capped at 24 by 24 dp with adjustViewBounds, the same size as the circle
        // built by createHeadNameView, so photo avatars and initial avatars pile at one size.
        NiceImageView imageView = new NiceImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(SizeUtils.dp2px(4));
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(SizeUtils.dp2px(24));
        imageView.setMaxHeight(SizeUtils.dp2px(24));
        GlideManager.with(mContext).url(appravalUidsDoArrayEntity.getHead_pic()).into(imageView);
        return imageView;
    }

    /**
     * 封装人员姓名首字的View
     */
    private View createHeadNameView(EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity appravalUidsDoArrayEntity) {
        // Fallback avatar for a person with no head picture: a 24 dp circle showing the first
        // character of the name, so a name such as "Bo" shows "B". With an empty or null name the
        // circle stays blank.
        TextView tv = new TextView(mContext);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tv.setTextSize(18);
        tv.setGravity(Gravity.CENTER);
        tv.setHeight(SizeUtils.dp2px(24));
        tv.setWidth(SizeUtils.dp2px(24));
        tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_header));
        if (!TextUtils.isEmpty(appravalUidsDoArrayEntity.getName())) {
            tv.setText(TextUtils.isEmpty(appravalUidsDoArrayEntity.getName()) ? "" : appravalUidsDoArrayEntity.getName().substring(0, 1));
        }
        return tv;
    }


    private void onPicItemClick(EventDetailItem item, BaseQuickAdapter adapter, View view, int position) {
        // Passes the item's full picture list, not only the thumbnails that were shown, together
        // with the index that bindPicItem has already mapped back into that full list.
        callBack.onItemPicClick(item.getPics(), position);
    }

    /**
     * 处理审批状态背景
     */
    private void setOrderStateBackground(String state, TextView tvState) {
        // Each of "1", "2" and "3" gets its own pair of colour resources for a left-rounded
        // gradient with radius 4 from DrawableUtils. Any other state value leaves the label's
        // current background unchanged.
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
     * 工单和审批的关联单据
     */
    private void bindOperationList(final BaseViewHolder helper, final EventDetailItem item) {
        // Lists the work orders and approvals linked to the event. A fresh inner adapter and
        // layout manager are built on every bind, so a recycled row always shows the current
        // item's list.
        TextView tvTitle = helper.getView(R.id.tv_title);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        BaseQuickAdapter<EventDetailEntity.DataEntity.HandleEntity.OperationListsEntity, BaseViewHolder> attachAdapter =
                new BaseQuickAdapter<EventDetailEntity.DataEntity.HandleEntity.OperationListsEntity, BaseViewHolder>(R.layout.event_item_detail_attachment, item.getOperationListsEntityList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, EventDetailEntity.DataEntity.HandleEntity.OperationListsEntity item) {
                        convertOperation(helper, item);
                    }

                    protected void convertOperation(BaseViewHolder helper, EventDetailEntity.DataEntity.HandleEntity.OperationListsEntity item) {
                        ImageView ivType = helper.getView(R.id.iv_type);
                        TextView tvTime = helper.getView(R.id.tv_time);
                        TextView tvCode = helper.getView(R.id.tv_code);
                        TextView tvName = helper.getView(R.id.tv_name);
                        TextView tvState = helper.getView(R.id.tv_state);
                        // Operation type 1 is a work order, whose state is coloured by
                        // setStatusBackground. Every other type is treated as an approval and
                        // coloured by setOrderStateBackground, so the two sets of state codes are
                        // never mixed.
                        if (item.getType() == 1) { //工单
                            ivType.setImageResource(R.mipmap.uf_apply_order);
                            tvTime.setText("转工单 " + item.getFault_time_name());
                            tvCode.setText(item.getOrderid());
                            tvName.setText(item.getFaulttype_name());
                            tvState.setText(item.getRepairstate_name());
                            setStatusBackground(item.getRepairstate(), tvState);
                        } else {//审批
                            ivType.setImageResource(R.mipmap.uf_apply_approval);
                            tvTime.setText("转审批 " + item.getCreate_time_name());
                            tvCode.setText(item.getCode());
                            tvName.setText(item.getName());
                            tvState.setText(item.getState_name());
                            setOrderStateBackground(item.getState(), tvState);
                        }
                    }
                };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(attachAdapter);
        // The click reads the operation from the item's list by position, the same list the inner
        // adapter was built on. It routes by the same type test: 1 opens the work order detail and
        // anything else the approval detail, both with the operation's id.
        attachAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (item.getOperationListsEntityList().get(position).getType() == 1) { //工单
                    ARouter.getInstance().build("/repair/OrderDetailActivity")
                            .withString("id", item.getOperationListsEntityList().get(position).getId())
                            .navigation(mContext);
                } else { //审批
                    ARouter.getInstance().build("/approval/ApprovalDetailActivity")
                            .withString("id", item.getOperationListsEntityList().get(position).getId())
                            .navigation(mContext);
                }
            }
        });
    }


    /**
     * 填充检查项信息
     */
    private void fillCheckItems(List<EventDetailItem> list, EventDetailAdapter adapter, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> jsonEntity) {
        // Appends rows to list in record order, with each record's check_type selecting the row.
        // Radio, checkbox, textarea, number and show records give TYPE_ONE text rows in the ff5b34
        // colour, pic gives a TYPE_TWO picture row, and assign gives a TYPE_SIGN signature row. A
        // record with any other check type adds nothing.
        for (int j = 0; j < jsonEntity.size(); j++) {
            // A radio record adds one row for each option whose key equals the result. If no
            // option matches, the record adds no row at all.
            if (jsonEntity.get(j).getCheck_type().equals("check_radio")) {
                for (int m = 0; m < jsonEntity.get(j).getOption().size(); m++) {
                    if (jsonEntity.get(j).getResult().equals(jsonEntity.get(j).getOption().get(m).getKey())) {
                        list.add(new EventDetailItem(TYPE_ONE, jsonEntity.get(j).getTitle(), jsonEntity.get(j).getOption().get(m).getValue(), ContextCompat.getColor(mContext, R.color.color_ff5b34)));
                    }
                }

            }
            // The comma-split result is matched against each option key, and values are collected
            // in option order, not result order. For example, result "c,a" with options a, b, c
            // yields the value of a, then the value of c. Unlike radio, a row is added even when
            // nothing matches.
            if (jsonEntity.get(j).getCheck_type().equals("check_checkbox")) {
                List<String> checkValueStringList = new ArrayList<>();
                for (int m = 0; m < jsonEntity.get(j).getOption().size(); m++) {
                    String[] strs = jsonEntity.get(j).getResult().split(",");
                    for (int k = 0; k < strs.length; k++) {
                        if (strs[k].equals(jsonEntity.get(j).getOption().get(m).getKey())) {
                            checkValueStringList.add(jsonEntity.get(j).getOption().get(m).getValue());
                        }
                    }
                }
                list.add(new EventDetailItem(TYPE_ONE, jsonEntity.get(j).getTitle(), StringUtils2.listToString(checkValueStringList), ContextCompat.getColor(mContext, R.color.color_ff5b34)));
            }
            if (jsonEntity.get(j).getCheck_type().equals("check_textarea")) {
                list.add(new EventDetailItem(TYPE_ONE, jsonEntity.get(j).getTitle(), jsonEntity.get(j).getResult(), ContextCompat.getColor(mContext, R.color.color_ff5b34)));
            }
            if (jsonEntity.get(j).getCheck_type().equals("check_number")) {
                // The unit is appended with no separator, so result "12" and unit "kg" show
                // "12kg".
                list.add(new EventDetailItem(TYPE_ONE, jsonEntity.get(j).getTitle(), jsonEntity.get(j).getResult() + jsonEntity.get(j).getUnit(), ContextCompat.getColor(mContext, R.color.color_ff5b34)));
            }
            if (jsonEntity.get(j).getCheck_type().equals("check_show")) {
                list.add(new EventDetailItem(TYPE_ONE, jsonEntity.get(j).getTitle(), jsonEntity.get(j).getContent(), ContextCompat.getColor(mContext, R.color.color_ff5b34)));
            }
            if (jsonEntity.get(j).getCheck_type().equals("check_pic")) {
                list.add(new EventDetailItem(TYPE_TWO, jsonEntity.get(j).getTitle(), jsonEntity.get(j).getPic_arr()));
            }
            if (jsonEntity.get(j).getCheck_type().equals("check_assign")) {
                list.add(new EventDetailItem(TYPE_SIGN, jsonEntity.get(j).getTitle(), jsonEntity.get(j).getPic_arr()));
            }
        }
        // list is the same object the nested adapter was constructed with. It is handed back as
        // the adapter's data so the nested list refreshes with the rows just added.
        adapter.setNewData(list);
    }


    /**
     * 异常项
     */
    private void bindExceptionItem(final BaseViewHolder helper, final EventDetailItem item) {
        // Shows the label 异常项 with the record count (for example, 3 records show "3项"), above a
        // nested list of those records.
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        tvKey.setText("异常项");
        tvValue.setText(item.getEventJsonEntityList().size() + "项");
        // Binding runs again whenever the row is recycled, so the divider is added only while the
        // RecyclerView has none; otherwise dividers would pile up on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration2(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getDrawable(mContext, R.drawable.line_divider_bgcolor), false, false));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<EventDetailItem> list = new ArrayList<>();
        // The nested list reuses this same adapter class. That works because every row
        // fillCheckItems creates is TYPE_ONE, TYPE_TWO or TYPE_SIGN, and convertItem binds all
        // three. The nested adapter shares this adapter's callBack.
        EventDetailAdapter adapter = new EventDetailAdapter(list);
        adapter.setCallBack(callBack);
        recyclerView.setAdapter(adapter);
        fillCheckItems(list, adapter, item.getEventJsonEntityList());
    }

    /**
     * 跳转界面的key/value
     */
    private void bindJumpKeyValue(final BaseViewHolder helper, final EventDetailItem item) {
        // The destination is chosen by comparing the row's key text with string resources, so a
        // tap navigates only when the key equals one of them; a clickable row with any other key
        // shows the arrow but does nothing. Every route passes getExceptionId, as "id", or as
        // "poolId" for the maintenance task.
        RelativeLayout view = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        // A colour of 0 means none was given, so the text colour from the layout is left in place.
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        // An empty or null value shows "-" in place of a blank.
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        // Both branches set the arrow and the listener, so a recycled row never keeps the arrow or
        // click handler of an earlier item.
        if (item.isClick()) {
            ivArrow.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (item.getKey().equals(mContext.getString(R.string.event_wb_obj))
                            || item.getKey().equals(mContext.getString(R.string.event_xj_obj))) {
                        ARouter.getInstance().build("/device/DeviceDetailActivity")
                                .withString("id", item.getExceptionId())
                                .navigation(mContext);
                    } else if (item.getKey().equals(mContext.getString(R.string.event_wb_order))) {
                        ARouter.getInstance().build("/maintenance/MaintenanceDetailActivity")
                                .withString("id", item.getExceptionId())
                                .navigation(mContext);
                    } else if (item.getKey().equals(mContext.getString(R.string.event_wb_task))) {
                        ARouter.getInstance().build("/maintenance/TaskMessageActivity")
                                .withString("poolId", item.getExceptionId())
                                .navigation(mContext);
                    } else if (item.getKey().equals(mContext.getString(R.string.event_xj_task))) {
                        ARouter.getInstance().build("/patrol/PatrolDetailActivity")
                                .withString("id", item.getExceptionId())
                                .navigation(mContext);
                    } else if (item.getKey().equals(mContext.getString(R.string.event_cb_obj))) {
                        ARouter.getInstance().build("/energy/MeterDetailActivity")
                                .withString("id", item.getExceptionId())
                                .navigation(mContext);
                    } else if (item.getKey().equals(mContext.getString(R.string.event_cb_st))) {
                        ARouter.getInstance().build("/device/DeviceDetailActivity")
                                .withString("id", item.getExceptionId())
                                .navigation(mContext);
                    }

                }
            });
        } else {
            ivArrow.setVisibility(View.GONE);
            view.setOnClickListener(null);
        }
    }

    /**
     * 人员key/value，点击跳转人员详情
     */
    private void bindPersonKeyValue(final BaseViewHolder helper, final EventDetailItem item) {
        // Unlike the other key/value binders, the arrow is always hidden here. The whole row still
        // opens the person detail screen with the item's uid.
        RelativeLayout view = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        ivArrow.setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/PersonDetailActivity")
                        .withString("id", item.getUid())
                        .navigation(mContext);
            }
        });
    }

    /**
     * 带人员头像的key/value
     */
    private void bindPraiseItem(final BaseViewHolder helper, final EventDetailItem item) {
        // Shows up to five avatars of the item's people, plus a dots view when there are more. For
        // example, seven people give five avatars and the dots, while exactly five give no dots.
        // With no list, the pile is emptied so avatars from a recycled row do not remain.
        RelativeLayout rlKey = helper.getView(R.id.rl_key_value);
        TextView tvTitle = helper.getView(R.id.tv_key);
        PileLayout pileLayout = helper.getView(R.id.pl_header);
        TextView tvValue = helper.getView(R.id.tv_value);
        tvTitle.setText(item.getKey());
        // The grey arrow is drawn as the value text's end drawable, not as a separate arrow view.
        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_arrow_gray, 0);
        tvValue.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        if (null != item.getAppravalUidsDoArrayEntityList()) {
            initPraises(pileLayout, item.getAppravalUidsDoArrayEntityList());
            helper.setGone(R.id.tv_dian, item.getAppravalUidsDoArrayEntityList().size() > 5);
        } else {
            pileLayout.removeAllViews();
            helper.setGone(R.id.tv_dian, false);
        }
        rlKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row opens whatever Intent the item carries; without one, the tap does
                // nothing.
                if (item.getToWhere() != null) {
                    mContext.startActivity(item.getToWhere());
                }
            }
        });
    }

    /**
     * 通用的点击跳转界面的key/value
     */
    private void bindClickableKeyValue(final BaseViewHolder helper, final EventDetailItem item) {
        // Serves TYPE_ONE and TYPE_KEY_VALUE_H. Only an item marked clickable gets the arrow and a
        // listener, which starts the item's Intent when there is one.
        RelativeLayout view = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        if (item.isClick()) {
            ivArrow.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        } else {
            ivArrow.setVisibility(View.GONE);
            view.setOnClickListener(null);
        }
    }


    private void bindLine(final BaseViewHolder helper, final EventDetailItem item) {
        // Both branches set height and margins because holders are reused. A bold separator is 10
        // dp high and a thin one 1 dp, both full width; leaving either unset would keep the height
        // from whatever row used the view before.
        if (item.isBlodLine()) {
            View vLine = helper.getView(R.id.line);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vLine.getLayoutParams();
            params.height = SizeUtils.dp2px(10);
            params.leftMargin = 0;
            params.rightMargin = 0;
            vLine.setLayoutParams(params);
        } else {
            View vLine = helper.getView(R.id.line);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vLine.getLayoutParams();
            params.height = SizeUtils.dp2px(1);
            params.leftMargin = 0;
            params.rightMargin = 0;
            vLine.setLayoutParams(params);
        }
    }

    /**
     * 处理工单状态背景
     */
    private void setStatusBackground(String s, TextView textView) {
        // Work-order state codes map to four colour pairs: "1" alone; "2" to "5" and "7" together;
        // "6" and "8" together; and "9" alone. Any other code leaves the background unchanged.
        switch (s) {
            case "1":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4));
                break;
            case "2":
            case "3":
            case "4":
            case "5":
            case "7":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                break;
            case "6":
            case "8":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_69a5ff, R.color.color_b1d0ff, 4));
                break;
            case "9":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;
        }
    }


    /**
     * 处理图片
     */
    private void bindPicItem(final BaseViewHolder helper, final EventDetailItem item) {
        // The picture count label is always hidden here. tv_value takes the place of the grid when
        // the item has no pictures.
        TextView tvTitle = helper.getView(R.id.tv_key);
        TextView tvPicNumber = helper.getView(R.id.tv_pic_num);
        TextView tvValue = helper.getView(R.id.tv_value);
        RecyclerView recyclerView = helper.getView(R.id.rv_pic);
        tvPicNumber.setVisibility(View.GONE);
        tvTitle.setText(item.getKey());

        // ObjectUtils.isEmpty is true for both null and an empty list, so either case shows the
        // value text instead of the grid.
        if (ObjectUtils.isEmpty(item.getPics())) {
            recyclerView.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        tvValue.setVisibility(View.GONE);
        //三列网格
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // As with the divider in bindExceptionItem, the spacing decoration is added only once per
        // RecyclerView, since this code runs on every rebind. It gives three columns with 10 dp
        // gaps and no outer edge spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        }
        recyclerView.setHasFixedSize(true);
        List<LocalMedia> selectList = new ArrayList<>();
        final List<Integer> picIndexes = new ArrayList<>();
        for (int k = 0; k < item.getPics().size(); k++) {
            // A picture is shown only if it has a server id or its thumbnail file exists on the
            // device. picIndexes records each kept picture's index in the original list. For
            // example, pics [A with neither, B with an id, C with an id] give thumbnails B and C
            // with picIndexes [1, 2].
            if (!TextUtils.isEmpty(item.getPics().get(k).getId()) || FileUtils.isFileExists(item.getPics().get(k).getPhoto_thumb_file())) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(item.getPics().get(k).getId());
                localMedia.setPath(item.getPics().get(k).getPhoto_thumb_file());
                selectList.add(localMedia);
                picIndexes.add(k);
            }
        }
        final MediaAdapter horizontalAdapter = new MediaAdapter(com.uf.commonlibrary.R.layout.item_image, selectList);
        recyclerView.setAdapter(horizontalAdapter);
        // The position in selectList is mapped back to its index in item.getPics(), the list
        // passed on.
        horizontalAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onPicItemClick(item, baseQuickAdapter, view, picIndexes.get(i)));
    }

    /**
     * 评分
     */
    private void bindRatingItem(final BaseViewHolder helper, final EventDetailItem item) {
        // The value must be an integer string such as "4"; Integer.parseInt throws
        // NumberFormatException for anything else, including an empty or null value.
        TextView tvTitle = helper.getView(R.id.tv_key);
        SimpleRatingBar ratingBar = helper.getView(R.id.ratingBar);
        tvTitle.setText(item.getKey());
        ratingBar.setRating(Integer.parseInt(item.getValue()));
    }

    /**
     * 处理签字
     */
    private void bindSignItem(final BaseViewHolder helper, final EventDetailItem item) {
        // A signed row loads the first picture's full photo_file, not its thumbnail, showing a
        // head placeholder while it loads. An unsigned row hides the frame and shows the value
        // text instead.
        FrameLayout flSign = helper.getView(R.id.fl_sign);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivSign = helper.getView(R.id.iv_sign); //签字
        LinearLayout llSign = helper.getView(R.id.ll_sign);
        TextView tvValue = helper.getView(R.id.tv_value);
        tvTitle.setText(item.getKey());
        if (ObjectUtils.isNotEmpty(item.getPics())) { //有签字
            flSign.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.GONE);
            llSign.setVisibility(View.VISIBLE);
            GlideManager.with(mContext).url(item.getPics().get(0).getPhoto_file()).placeholder(R.mipmap.placeholder_head).into(ivSign);
        } else {  //未签字
            flSign.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
        }
        // Tapping the signature passes the whole picture list with index 0, the image shown. The
        // frame is gone on unsigned rows, so this tap can only come from a signed row.
        flSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onItemPicClick(item.getPics(), 0);
                }
            }
        });

    }

    /**
     * 初始化前5个人员头像
     */
    private void initPraises(PileLayout pileLayout, List<EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> appravalUidsDoArrayEntityList) {
        //移除所有头像
        pileLayout.removeAllViews();
        // People without a head picture get the initial-letter view. The loop stops once five
        // children exist, so at most five avatars are added whatever the list size.
        for (EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity appravalUidsDoArrayEntity : appravalUidsDoArrayEntityList) {
            if (!TextUtils.isEmpty(appravalUidsDoArrayEntity.getHead_pic())) {
                pileLayout.addView(createHeadPicView(appravalUidsDoArrayEntity));
            } else {
                pileLayout.addView(createHeadNameView(appravalUidsDoArrayEntity));
            }
            if (pileLayout.getChildCount() >= 5) { //只显示5个头像
                break;
            }
        }
    }

    /**
     * Binds the title from getTitle, whereas the other rows read their label from getKey.
     */
    private void bindTableItem(final BaseViewHolder helper, final EventDetailItem item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TableView tableView = helper.getView(R.id.table_view);
        tvTitle.setText(item.getTitle());

    }

    private void bindTitleItem(final BaseViewHolder helper, final EventDetailItem item) {
        // Section headings take their text from the item's key.
        TextView tvTitle = helper.getView(R.id.tv_key);
        tvTitle.setText(item.getKey());
    }


    /**
     * 关联维保/巡检的key/value
     */
    private void bindMaintenanceKeyValue(final BaseViewHolder helper, final EventDetailItem item) {
        // Always shows the arrow and is always clickable. Type "1" opens the patrol detail and any
        // other type the maintenance detail, both with the same linked id.
        RelativeLayout view = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        ivArrow.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getWb_or_patrol_type().equals("1")) {
                    ARouter.getInstance().build("/patrol/PatrolDetailActivity")
                            .withString("id", item.getWb_or_patrol_id())
                            .navigation(mContext);
                } else {
                    ARouter.getInstance().build("/maintenance/MaintenanceDetailActivity")
                            .withString("id", item.getWb_or_patrol_id())
                            .navigation(mContext);
                }
            }
        });
    }

    protected void convertItem(BaseViewHolder helper, EventDetailItem item) {
        // Dispatches on the holder's view type, which is the item type registered in the
        // constructor. Each of the fourteen registered types has a case here.
        switch (helper.getItemViewType()) {
            case TYPE_KEY_VALUE_H:
            case TYPE_ONE:
                bindClickableKeyValue(helper, item);
                break;
            case TYPE_MAINTENANCE:
                bindMaintenanceKeyValue(helper, item);
                break;
            case TYPE_EXCEPTION:
                bindExceptionItem(helper, item);
                break;
            case TYPE_PERSON:
                bindPersonKeyValue(helper, item);
                break;
            case TYPE_TWO: //图片
                bindPicItem(helper, item);
                break;
            case TYPE_PRAISE_PERSON:
                bindPraiseItem(helper, item);
                break;
            case TYPE_SIGN: //签字
                bindSignItem(helper, item);
                break;
            case TYPE_TITLE: //标题
                bindTitleItem(helper, item);
                break;
            case TYPE_LINE: //分割线
                bindLine(helper, item);
                break;
            case TYPE_ATTACHMENT:
                bindOperationList(helper, item);
                break;
            case TYPE_RATING:
                bindRatingItem(helper, item);
                break;
            case TYPE_TABLE_VIEW:
                bindTableItem(helper, item);
                break;
            case TYPE_JUMP:
                bindJumpKeyValue(helper, item);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, EventDetailItem item) {
        // Every row, in this list and in any nested exception list, is bound through convertItem.
        convertItem(helper, item);
    }

    /**
     * Nested adapters copy the listener when their exception row binds. A listener set later
     * reaches them only after that row binds again.
     */
    public void setCallBack(OnItemPicClickListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives a tap on a picture or signature. pics is the item's full picture list, and index is
     * the tapped picture's position in it, which is 0 for signatures.
     */
    public interface OnItemPicClickListener {

        void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics, int index);



    }
}
