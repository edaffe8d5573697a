/*
 * Binds a mixed list of MaintenanceDetailItem rows to their layouts for a maintenance task detail
 * screen. The constructor maps each item type to a layout. convert then switches on the holder's
 * view type and sends each row to one private setter, which reads the item's fields into that
 * layout's views. Row clicks start the item's Intent, route to an ARouter path, post a
 * LiveEventBus event, or pass a button tag to the OnCallBack set through setCallBack. The only
 * state the adapter keeps is that callback; mContext comes from the base adapter.
 */
package com.uf.maintenance.entity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.commonlibrary.widget.PileLayout;
import com.uf.maintenance.R;
import imageloader.GlideManager;
import com.alibaba.android.arouter.launcher.ARouter;
import adapter.EventListAdapter;

import java.util.List;

/**
 * Uses the raw multi-item base type, so rows arrive as Object and are cast back in the bridging
 * convert below.
 */
public class MaintenanceDetailAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Receives the tag string of the delay row's buttons. It must be set through setCallBack
     * before either delay button can be clicked, because both click handlers call it directly.
     */
    private OnCallBack callBack;

    /**
     * Every type an item can report must be registered here with a layout. The switch in convert
     * handles exactly these thirteen types, so a type added in one place needs adding in the
     * other.
     */
    public MaintenanceDetailAdapter(List<MaintenanceDetailItem> data) {
        super(data);
        addItemType(MaintenanceDetailItem.TITLE, R.layout.wb_item_detail_title);
        addItemType(MaintenanceDetailItem.DELAY, R.layout.wb_item_detail_delay);
        addItemType(MaintenanceDetailItem.KEY_HEADER_VIEW, R.layout.wb_detail_message_header);
        addItemType(MaintenanceDetailItem.KEY_LOG, R.layout.wb_item_logs);
        addItemType(MaintenanceDetailItem.KEY_TOP_DISPATCH, R.layout.wb_item_dispatch_top);
        addItemType(MaintenanceDetailItem.KEY_VALUE_HAVE_HEADPIC, R.layout.wb_key_value_have_headpic);
        addItemType(MaintenanceDetailItem.ORDERDETAIL_TOP, R.layout.wb_item_top);
        addItemType(MaintenanceDetailItem.KEY_TOP_BAR, R.layout.wb_item_top_bar);
        addItemType(MaintenanceDetailItem.KEY_VALUE, R.layout.wb_item_detail_key_value);
        addItemType(MaintenanceDetailItem.TITLE_CONTENT, R.layout.wb_item_detail_title_content);
        addItemType(MaintenanceDetailItem.LINE, R.layout.wb_item_line);
        addItemType(MaintenanceDetailItem.KEY_WB_OBJ, R.layout.wb_item_obj);
        addItemType(MaintenanceDetailItem.EVENT_LISTS, R.layout.wb_event_lists);

    }

    /**
     * Bridges the raw base signature to the typed overload. Any element in the list that is not a
     * MaintenanceDetailItem fails at this cast.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        convert(helper, (MaintenanceDetailItem) o);
    }

    /**
     * Dispatches on the holder's view type, which the base adapter took from the item's type. Each
     * setter therefore only looks up view ids that exist in the layout registered for that type.
     */
    protected void convert(BaseViewHolder holder, MaintenanceDetailItem itemList) {
        switch (holder.getItemViewType()) {
            case MaintenanceDetailItem.LINE:
                setLine(holder, itemList);
                break;
            case MaintenanceDetailItem.DELAY:
                setDelayItem(holder, itemList);
                break;
            case MaintenanceDetailItem.KEY_TOP_DISPATCH:
                setTopDispatch(holder, itemList);
                break;
            case MaintenanceDetailItem.EVENT_LISTS:
                setEventLists(holder, itemList);
                break;
            case MaintenanceDetailItem.KEY_VALUE:
                setKeyValueItem(holder, itemList);
                break;
            case MaintenanceDetailItem.KEY_VALUE_HAVE_HEADPIC:
                setKeyValueHaveHeadPic(holder, itemList);
                break;
            case MaintenanceDetailItem.ORDERDETAIL_TOP:
                setTopContent(holder, itemList);
                break;
            case MaintenanceDetailItem.KEY_TOP_BAR:
                setTopBarContent(holder, itemList);
                break;
            case MaintenanceDetailItem.TITLE:
                setTitle(holder, itemList);
                break;
            case MaintenanceDetailItem.TITLE_CONTENT:
                setTitleContentItem(holder, itemList);
                break;
            case MaintenanceDetailItem.KEY_HEADER_VIEW:
                setHeaderView(holder, itemList);
                break;
            case MaintenanceDetailItem.KEY_LOG:
                setLogContent(holder, itemList);
                break;
            case MaintenanceDetailItem.KEY_WB_OBJ:
                setPointDetail(holder, itemList);
                break;
            // Types with no setter are left as the layout inflated them.
            default:
        }
    }

    /**
     * 延期
     */
    private void setDelayItem(BaseViewHolder helper, MaintenanceDetailItem detailItem) {
        // Delay-request row. It shows the requested date and reason, then sets up the two buttons
        // from the task's opt_lists, where each entry supplies a button key and a display name.
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        final TextView btn1 = helper.getView(R.id.tv_btn1);
        final TextView btn2 = helper.getView(R.id.tv_btn2);

        // The labels are fixed prefixes with the raw delay date and content appended. A null value
        // appends as the text "null".
        tvKey.setText("申请延期至：" + detailItem.getTaskDetail().getDelay_date());
        tvValue.setText("延期原因：" + detailItem.getTaskDetail().getDelay_content());
        if (ObjectUtils.isNotEmpty(detailItem.getTaskDetail().getOpt_lists())) {
            // The entries are scanned in order and later matches overwrite earlier ones. For keys
            // [24, 23], key 24 first makes btn2 visible, then key 23 hides it again and labels
            // btn1. For keys [24, 25], btn2 shows the name for key 24 and btn1 shows the name for
            // key 25.
            for (int i = 0; i < detailItem.getTaskDetail().getOpt_lists().size(); i++) {
                // A matching key labels btn1 and hides btn2. The key is stored as the view tag so
                // the click handler can report which action the button stands for.
                if ("23".equals(detailItem.getTaskDetail().getOpt_lists().get(i).getButton_key())) {
                    btn2.setVisibility(View.GONE);
                    btn1.setText(detailItem.getTaskDetail().getOpt_lists().get(i).getButton_name());
                    btn1.setTag("23");
                }
                // This key is the only one that labels btn2. It also makes btn2 visible.
                if ("24".equals(detailItem.getTaskDetail().getOpt_lists().get(i).getButton_key())) {
                    btn2.setVisibility(View.VISIBLE);
                    btn2.setText(detailItem.getTaskDetail().getOpt_lists().get(i).getButton_name());
                    btn2.setTag("24");
                }
                // This key makes btn2 visible but writes its name and tag to btn1. btn2 keeps
                // whatever text and tag it already had.
                if ("25".equals(detailItem.getTaskDetail().getOpt_lists().get(i).getButton_key())) {
                    btn2.setVisibility(View.VISIBLE);
                    btn1.setText(detailItem.getTaskDetail().getOpt_lists().get(i).getButton_name());
                    btn1.setTag("25");
                }
            }
        }


        // The tag is read when the click happens, not when the row is bound. The callback receives
        // the key from the latest binding, or null if no key in the list matched.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick((String) btn1.getTag());
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick((String) btn2.getTag());
            }
        });
    }

    /**
     * 相关事件显示
     */
    private void setEventLists(BaseViewHolder helper, final MaintenanceDetailItem detailItem) {
        // Related-events row. It nests a non-scrolling list of the item's event entries inside
        // this row.
        NoScrollRecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // A new EventListAdapter is built on every bind, so the nested list always shows the
        // current item's events.
        final BaseQuickAdapter expendOAdapter = new EventListAdapter(R.layout.wb_event_item_list, detailItem.getEventListsEntiyList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Recycled rows keep their decorations. Checking the count adds the divider only once;
        // otherwise dividers would stack up each time the view is rebound.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration2(mContext));
        }
        recyclerView.setAdapter(expendOAdapter);
        //设置item的点击监听
        expendOAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/event/EventDetailActivity").withString("id", detailItem.getEventListsEntiyList().get(position).getId()).navigation(mContext);
            }
        });
    }

    /**
     * 维保对象信息
     */
    private void setPointDetail(final BaseViewHolder helper, final MaintenanceDetailItem detailItem) {
        // Maintenance-object row. It shows how the point is handled, the device name and number, a
        // location with a caption that depends on the target, and optional navigation.
        LinearLayout llPointDetail = helper.getView(R.id.ll_point_detail);
        RelativeLayout rlName = helper.getView(R.id.rl_name);
        RelativeLayout rlNum = helper.getView(R.id.rl_num);
        TextView tvPointWay = helper.getView(R.id.tv_point_way);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvKey3 = helper.getView(R.id.tv_key3);
        TextView tvLocation = helper.getView(R.id.tv_location);
        TextView tvPointState = helper.getView(R.id.tv_point_state);


        // The state text is hidden on every bind, even though its text and click listener are
        // still set below.
        tvPointState.setVisibility(View.GONE);


        tvPointWay.setText(detailItem.getPointDetail().getTv_point_way());
        // The name row appears only for a non-empty name. Tapping it opens the device detail route
        // with the point's id.
        if (!TextUtils.isEmpty(detailItem.getPointDetail().getTv_name())) {
            rlName.setVisibility(View.VISIBLE);
            rlName.setOnClickListener(view -> {
                ARouter.getInstance().build("/device/DeviceDetailActivity").withString("id", detailItem.getPointDetail().getId()).navigation(mContext);
            });

        } else {
            rlName.setVisibility(View.GONE);
        }
        // The number row is shown or hidden the same way, but it has no click action.
        if (!TextUtils.isEmpty(detailItem.getPointDetail().getTv_num())) {
            rlNum.setVisibility(View.VISIBLE);
        } else {
            rlNum.setVisibility(View.GONE);
        }
        tvName.setText(detailItem.getPointDetail().getTv_name());
        tvNum.setText(detailItem.getPointDetail().getTv_num());
        // If the target name equals the place_name string resource or the literal 其它, the row gets
        // the first location caption. Any other target gets the second. getTarget_name must not be
        // null here, because equals is called on it.
        if (detailItem.getPointDetail().getTarget_name().equals(mContext.getString(R.string.place_name)) || detailItem.getPointDetail().getTarget_name().equals("其它")) {
            tvKey3.setText("维保位置：");
        } else {
            tvKey3.setText("安装位置：");
        }
        tvLocation.setText(detailItem.getPointDetail().getTv_location());
        tvPointState.setText(detailItem.getPointDetail().getTv_point_state());


        // Posts true on the pointStateIsClick channel so that another part of the app can react.
        // The adapter itself does nothing more with the click.
        tvPointState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get().with("pointStateIsClick").post(true);
            }
        });
        // A listener is attached only for clickable items. On click, the item's Intent starts only
        // if it is present and the state parses to an integer above 3; for example, state "4"
        // opens it and "3" does not. A state that is not numeric throws when clicked.
        if (detailItem.isClick()) {
            llPointDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailItem.getToWhere() != null && Integer.parseInt(detailItem.getPointDetail().getState()) > 3) {
                        mContext.startActivity(detailItem.getToWhere());
                    }

                }
            });
        }
    }

    /**
     * 日志内容设置
     */
    private void setLogContent(BaseViewHolder helper, MaintenanceDetailItem detailItem) {
        // Log row. It reads only the first log entry and the first operator of that entry, so both
        // lists need at least one element.
        RelativeLayout rlLog = helper.getView(R.id.rl_log);
        TextView tvTimeHour = helper.getView(R.id.tv_time_hour);
        TextView tvTimeYmd = helper.getView(R.id.tv_time_ymd);
        TextView tvControlPerson = helper.getView(R.id.tv_control_person);
        TextView tvControlPersonDo = helper.getView(R.id.tv_control_person_do);

        // opt_time is split on spaces. A value shaped as "<date> <time>" gives times[0] as the
        // date and times[1] as the time, so the value must contain at least one space.
        String[] times = detailItem.getLogEntities().get(0).getOpt_time().split(" ");

        tvTimeHour.setText(times[1]);
        tvTimeYmd.setText(times[0]);
        // The operator is shown as department name, a hyphen, then name.
        tvControlPerson.setText(detailItem.getLogEntities().get(0).getOpt_uid_arr().get(0).getDepartment_name() + "-" + detailItem.getLogEntities().get(0).getOpt_uid_arr().get(0).getName());
        tvControlPersonDo.setText(detailItem.getLogEntities().get(0).getTitle());
        rlLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click opens the item's Intent only if one is set. Without one, tapping the
                // row does nothing.
                if (detailItem.getToWhere() != null) {
                    mContext.startActivity(detailItem.getToWhere());
                }
            }
        });
    }

    /**
     * 各种key
     * 设置
     */
    private void setKeyValueItem(BaseViewHolder helper, final MaintenanceDetailItem detailItem) {
        // Generic key/value row. The value colour comes from the item, and the arrow shows or
        // hides with isShowArrow.
        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);

        tvKey.setText(detailItem.getKey());
        tvValue.setText(detailItem.getValue());
        tvValue.setTextColor(detailItem.getColor());
        if (detailItem.isShowArrow()) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
        // The listener is cleared when the item is not clickable. A recycled row would otherwise
        // keep the previous item's navigation.
        if (detailItem.isClick()) {
            rlKeyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailItem.getToWhere() != null) {
                        mContext.startActivity(detailItem.getToWhere());
                    }
                }
            });
        } else {
            rlKeyValue.setOnClickListener(null);
        }

    }


    /**
     * Section title row. Only the key text is shown.
     */
    private void setTitle(BaseViewHolder helper, MaintenanceDetailItem detailItem) {
        TextView tvKey = helper.getView(R.id.tv_key);
        tvKey.setText(detailItem.getKey());
    }

    /**
     * Title-and-content row. It works like setKeyValueItem but does not apply a value colour, and
     * it looks up tv_key1 without using it.
     */
    private void setTitleContentItem(BaseViewHolder helper, final MaintenanceDetailItem detailItem) {
        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvKey1 = helper.getView(R.id.tv_key1);
        TextView tvValue = helper.getView(R.id.tv_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);

        tvKey.setText(detailItem.getKey());
        tvValue.setText(detailItem.getValue());
        if (detailItem.isShowArrow()) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
        // The listener is cleared here too, for the same recycling reason.
        if (detailItem.isClick()) {
            rlKeyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailItem.getToWhere() != null) {
                        mContext.startActivity(detailItem.getToWhere());
                    }
                }
            });
        } else {
            rlKeyValue.setOnClickListener(null);
        }


    }


    /**
     * Top bar row. Its title comes from the item's key.
     */
    private void setTopBarContent(BaseViewHolder helper, MaintenanceDetailItem detailItem) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(detailItem.getKey());
    }


    /**
     * Top person card. The reject area is always hidden. assignor_type 1 gets the first role
     * caption and any other value gets the second. The avatar, name and department are filled the
     * same way in both branches; only the caption differs.
     */
    private void setTopContent(BaseViewHolder helper, MaintenanceDetailItem detailItem) {
        TextView tvManType = helper.getView(R.id.tv_man_type);
        NiceImageView ivManTypeHead = helper.getView(R.id.iv_man_type_head);
        TextView tvManTypeName = helper.getView(R.id.tv_man_type_name);
        TextView tvManTypeDepartment = helper.getView(R.id.tv_man_type_department);

        LinearLayout llReject = helper.getView(R.id.ll_reject);
        TextView tvReject = helper.getView(R.id.tv_reject);
        llReject.setVisibility(View.GONE);

        if (detailItem.getDetailTop().getAssignor_type() == 1) {
            tvManType.setText("指派人");
            // Glide shows the placeholder head image until the avatar URL loads, and keeps it if
            // the URL gives no image.
            GlideManager.with(mContext).url(detailItem.getDetailTop().getHead_pic()).placeholder(R.mipmap.placeholder_head).into(ivManTypeHead);
            tvManTypeName.setText(detailItem.getDetailTop().getName());
            tvManTypeDepartment.setText(detailItem.getDetailTop().getDepartment_name());

        } else {
            tvManType.setText("增援人");
            GlideManager.with(mContext).url(detailItem.getDetailTop().getHead_pic()).placeholder(R.mipmap.placeholder_head).into(ivManTypeHead);
            tvManTypeName.setText(detailItem.getDetailTop().getName());
            tvManTypeDepartment.setText(detailItem.getDetailTop().getDepartment_name());
        }
    }

    /**
     * Dispatch row. It copies the key and value straight into two text views.
     */
    private void setTopDispatch(BaseViewHolder helper, MaintenanceDetailItem detailItem) {
        TextView tvKey = helper.getView(R.id.tv_key);
        TextView tvValue = helper.getView(R.id.tv_value);
        tvKey.setText(detailItem.getKey());
        tvValue.setText(detailItem.getValue());
    }


    /**
     * Task header row. It fills in the task name, department, type, description and start and end
     * dates, and it has a collapsible detail container.
     */
    private void setHeaderView(BaseViewHolder helper, final MaintenanceDetailItem detailItem) {
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        TextView tvTaskName = helper.getView(R.id.tv_task_name);
        TextView tvDepartment = helper.getView(R.id.tv_department);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvDes = helper.getView(R.id.tv_des);
        final TextView tvClose = helper.getView(R.id.tv_close);
        final TextView tvCloseBottom = helper.getView(R.id.tv_close_bottom);
        TextView tvStartTime = helper.getView(R.id.tvStartTime);
        TextView tvEndTime = helper.getView(R.id.tvEndTime);


        tvTaskName.setText(detailItem.getTaskDetail().getTask_name());
        tvDepartment.setText(detailItem.getTaskDetail().getDepartment_name());
        tvType.setText(detailItem.getTaskDetail().getTend_type_name());
        tvDes.setText(detailItem.getTaskDetail().getTask_desc());
        tvStartTime.setText(detailItem.getTaskDetail().getStart_date());
        tvEndTime.setText(detailItem.getTaskDetail().getEnd_date());

        // Every bind resets the header to collapsed: the container is hidden, the top toggle is
        // shown and the bottom toggle is hidden. Recycling therefore does not keep the expanded
        // state.
        llContainer.setVisibility(View.GONE);
        tvClose.setVisibility(View.VISIBLE);
        tvCloseBottom.setVisibility(View.GONE);

        tvClose.setText(mContext.getString(R.string.wb_task_msg_expend));
        tvClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_expend, 0);
        // Expanding shows the container and swaps which toggle is visible. Collapsing through the
        // bottom toggle reverses the swap. The two listeners together keep exactly one toggle on
        // screen.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llContainer.setVisibility(View.VISIBLE);
                tvClose.setVisibility(View.GONE);
                tvCloseBottom.setVisibility(View.VISIBLE);
                tvClose.setText(mContext.getString(R.string.wb_task_msg_expend));
            }
        });
        tvCloseBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llContainer.setVisibility(View.GONE);
                tvClose.setVisibility(View.VISIBLE);
                tvCloseBottom.setVisibility(View.GONE);
                tvCloseBottom.setText(mContext.getString(R.string.wb_task_msg_close));
            }
        });

    }


    /**
     * Approver row. It shows a key, an optional arrow drawn on the value text, and a stack of up
     * to five avatars.
     */
    private void setKeyValueHaveHeadPic(final BaseViewHolder helper, final MaintenanceDetailItem detailItem) {
        RelativeLayout rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tvKey = helper.getView(R.id.tv_key);
        PileLayout plHeader = helper.getView(R.id.pl_header);
        TextView tvValue = helper.getView(R.id.tv_value);

        tvKey.setText(detailItem.getKey());
        if (detailItem.isShowArrow()) {
            // The arrow is a right compound drawable on the value text with 5dp padding. Without
            // an arrow, the drawable and padding are both cleared so a recycled row shows none.
            tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_arrow_gray, 0);
            tvValue.setCompoundDrawablePadding(SizeUtils.dp2px(5));

        } else {
            tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvValue.setCompoundDrawablePadding(SizeUtils.dp2px(0));
        }
        // The tv_dian flag is set true only when there are more than five people, since
        // initPraises stops at five. A null list empties the pile and sets the flag false.
        if (detailItem.getApprovalPeople() != null) {
            initPraises(plHeader, detailItem.getApprovalPeople());
            if (detailItem.getApprovalPeople().size() > 5) {
                helper.setGone(R.id.tv_dian, true);
            } else {
                helper.setGone(R.id.tv_dian, false);
            }
        } else {
            plHeader.removeAllViews();
            helper.setGone(R.id.tv_dian, false);
        }
        // The listener is always attached, but it starts the Intent only when the item has one.
        rlKeyValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailItem.getToWhere() != null) {
                    mContext.startActivity(detailItem.getToWhere());
                }
            }
        });

    }

    /**
     * Rebuilds the avatar pile from scratch on each bind. It adds an image for each person with a
     * head picture and a letter badge for the others, and stops once the pile holds five children.
     * For example, eight people give five views.
     */
    private void initPraises(PileLayout pile, List<MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity> praises) {
        pile.removeAllViews();
        for (MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity repairUserHelpArrEntity : praises) {
            if (!TextUtils.isEmpty(repairUserHelpArrEntity.getHead_pic())) {
                pile.addView(getImageView(repairUserHelpArrEntity));
            } else {
                pile.addView(getTextView(repairUserHelpArrEntity));
            }
            if (pile.getChildCount() >= 5) {
                break;
            }
        }
    }

    /**
     * Builds a 24dp-bounded, centre-cropped avatar with 4dp rounded corners, loaded from the
     * person's head picture URL.
     */
    private View getImageView(MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity
                                      repairUserHelpArrEntity) {
        NiceImageView imageView = new NiceImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(SizeUtils.dp2px(4));
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(SizeUtils.dp2px(24));
        imageView.setMaxHeight(SizeUtils.dp2px(24));
        GlideManager.with(mContext).url(repairUserHelpArrEntity.getHead_pic()).into(imageView);
        return imageView;
    }

    /**
     * Fallback badge for a person without a picture. It is a 24dp square over the circle
     * background, showing the first character of the name in white; a name starting with "L" shows
     * "L". An empty name leaves the badge blank.
     */
    private View getTextView(MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity
                                     repairUserHelpArrEntity) {

        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        textView.setHeight(SizeUtils.dp2px(24));
        textView.setWidth(SizeUtils.dp2px(24));
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_header));

        if (!TextUtils.isEmpty(repairUserHelpArrEntity.getName())) {
            textView.setText(TextUtils.isEmpty(repairUserHelpArrEntity.getName()) ? "" : repairUserHelpArrEntity.getName().substring(0, 1));
        }
        return textView;
    }

    /**
     * Replaces any earlier callback. Only the delay row's buttons use it.
     */
    public void setCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The single method receives the button key stored as the view tag.
     */
    public interface OnCallBack {
        public void onClick(String type);

    }

    /**
     * 分割线
     */
    private void setLine(BaseViewHolder helper, MaintenanceDetailItem itemList) {
        // Divider row. A bold line is 10dp tall and a normal line is 1dp. Both set zero side
        // margins, so the layout's own margins never apply. The cast requires the line's parent in
        // the layout to be a RelativeLayout.
        if (itemList.isBlodLine()) {
            View line = helper.getView(R.id.line);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) line.getLayoutParams();
            params.height = SizeUtils.dp2px(10);
            params.leftMargin = 0;
            params.rightMargin = 0;
            line.setLayoutParams(params);

        } else {
            View line = helper.getView(R.id.line);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) line.getLayoutParams();
            params.height = SizeUtils.dp2px(1);
            params.leftMargin = 0;
            params.rightMargin = 0;
            line.setLayoutParams(params);
        }
    }
}
