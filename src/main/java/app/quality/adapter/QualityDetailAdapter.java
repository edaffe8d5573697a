/*
 * Turns a flat list of CheckDetailItem rows into the quality-check detail screen, with one layout
 * per row type. The constructor maps each type constant to a layout, and convert switches on the
 * holder's view type to pick one bind method that fills that layout from the item. Several rows
 * build their own nested RecyclerView adapters for order lists, attachments and photo grids. Taps
 * either start activities directly through mContext or are reported to the DetailActionListener
 * set by setCallBack. The host must set that listener before any of those taps can happen.
 */
package app.quality.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.ui.PlayVideoActivity;
import com.uf.commonlibrary.ui.ShowPeopleActivity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.quality.R;
import com.uf.quality.entity.PoolDetailEntity;
import com.uf.quality.entity.TaskObjListsEntity;
import com.uf.quality.ui.CheckDetailItem;
import com.uf.quality.ui.CheckItemActivity;
import com.uf.quality.ui.list.CheckHistoryActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.DrawableUtils;
import app.util.StringUtils2;
import file.util.FileSizeUtils;
import imageloader.GlideManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Each row's layout comes from its item type. Most binders read one part of the item, such as the
 * pool detail, the template item, the task object or the pictures. A binder that reads a part that
 * is null for that row throws while binding, so items must be built with the data their type
 * needs.
 */
public class QualityDetailAdapter extends BaseMultiItemQuickAdapter<CheckDetailItem, BaseViewHolder> {


    /**
     * Stays null until setCallBack runs. Only the photo-grid click checks it for null; the
     * dispatch, attachment and repeat-title handlers call it directly.
     */
    private DetailActionListener listener;

    /**
     * Registers the layout for each row type; convert must have a matching case for a row to be
     * filled, otherwise the inflated layout is shown as is.
     */
    public QualityDetailAdapter(List<CheckDetailItem> data) {
        super(data);
        addItemType(CheckDetailItem.TITLE, R.layout.quality_item_detail_title);//标题
        addItemType(CheckDetailItem.REPEAT_TITLE, R.layout.quality_item_detail_repeat_title);//复检标题
        addItemType(CheckDetailItem.TITLE_HAS_VALUE, R.layout.quality_item_detail_title_has_value);//基础信息(有值)
        addItemType(CheckDetailItem.LINE, R.layout.quality_item_line);//黑线
        addItemType(CheckDetailItem.KEY_VALUE_HORIZONTAL, R.layout.quality_item_detail_key_value_h);//基础信息 没有icon
        addItemType(CheckDetailItem.KEY_VALUE_HORIZONTAL_ICON, R.layout.quality_item_detail_key_value_h_icon);//基础信息 带icon
        addItemType(CheckDetailItem.KEY_VALUE_V, R.layout.quality_item_detail_key_value_v);//基础信息 垂直

        addItemType(CheckDetailItem.TITLE_PIC, R.layout.quality_item_detail_title_pic);//标题 带图片
        addItemType(CheckDetailItem.CHECK_CONTENT, R.layout.quality_item_check_content);//检查项
        addItemType(CheckDetailItem.PEOPLE, R.layout.quality_item_people);//负责人

        addItemType(CheckDetailItem.JI_GOU, R.layout.quality_item_jigou);//机构
        addItemType(CheckDetailItem.TOP, R.layout.quality_item_top);
        addItemType(CheckDetailItem.TOP2, R.layout.quality_item_top2);

        addItemType(CheckDetailItem.CHECK_ITEM, R.layout.quality_item_recycler);
        addItemType(CheckDetailItem.TOP_BLUE_BG, R.layout.quality_item_blue_bg);
        addItemType(CheckDetailItem.KEY_VALUE_ATTACHMENT, R.layout.quality_item_attach);

        addItemType(CheckDetailItem.KEY_VALUE_ATTACHMENT_PHOTO, R.layout.quality_item_detail_key_value_photo);
    }


    /**
     * Fills the collapsible summary card from the pool detail: five fixed label and value pairs,
     * plus a close/expand toggle for the llPart panel.
     */
    private void bindPoolInfo(BaseViewHolder helper, CheckDetailItem item) {
        TextView baseTitleTextView = helper.getView(R.id.tv_key);
        TextView tv_key1 = helper.getView(R.id.tv_key1);
        TextView tv_key2 = helper.getView(R.id.tv_key2);
        TextView tv_key3 = helper.getView(R.id.tv_key3);
        TextView tv_key4 = helper.getView(R.id.tv_key4);
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_value1 = helper.getView(R.id.tv_value1);
        TextView tv_value2 = helper.getView(R.id.tv_value2);
        TextView tv_value3 = helper.getView(R.id.tv_value3);
        TextView tv_value4 = helper.getView(R.id.tv_value4);

        TextView tvClose = helper.getView(R.id.tvClose);
        LinearLayout llPart = helper.getView(R.id.llPart);
        // The tag holds the toggle state that the click handler reads back as a boolean. It is
        // set from the panel's current visibility on every bind, so the next tap toggles what is
        // shown.
        llPart.setTag(llPart.getVisibility() == View.VISIBLE);
        baseTitleTextView.setText("检查单号：");
        tv_key1.setText("责任人：");
        tv_key2.setText("对象类型：");
        tv_key3.setText("开始时间：");
        tv_key4.setText("完成期限：");

        tv_value.setText(item.getmPoolDetailEntity().getOrderid());
        tv_value1.setText(item.getmPoolDetailEntity().getLiable_user_info().getName());
        tv_value2.setText(item.getmPoolDetailEntity().getTarget_type_name());
        tv_value3.setText(item.getmPoolDetailEntity().getStart_time_name());
        tv_value4.setText(item.getmPoolDetailEntity().getEnd_time_name());

        // Each tap flips the panel between GONE and VISIBLE and writes the new state back into the
        // tag. It also swaps the button text and its end drawable, so the label always names the
        // action the next tap will take.
        tvClose.setOnClickListener(view -> {
            if ((boolean) llPart.getTag()) {
                llPart.setVisibility(View.GONE);
                llPart.setTag(false);
                tvClose.setText("展开");
                tvClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_expend, 0);
            } else {
                llPart.setVisibility(View.VISIBLE);
                llPart.setTag(true);
                tvClose.setText("收起");
                tvClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_close, 0);
            }
        });
    }


    /**
     * Blue header row; it shows only the item's key text.
     */
    private void bindNameOnly(BaseViewHolder helper, CheckDetailItem item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getKey());
    }

    /**
     * Lists the pool's orders in a nested list, one row per OrderListsEntity. A new inner adapter
     * is built on every bind, so the nested list always reflects the current item's order_lists.
     */
    private void bindOrderList(BaseViewHolder helper, CheckDetailItem item) {
        NoScrollRecyclerView recyclerView = helper.getView(R.id.rv);
        BaseQuickAdapter<PoolDetailEntity.DataEntity.OrderListsEntity, BaseViewHolder> adapter = new BaseQuickAdapter<PoolDetailEntity.DataEntity.OrderListsEntity, BaseViewHolder>(R.layout.quality_item_check_item, item.getmPoolDetailEntity().getOrder_lists()) {
            @Override
            protected void convert(BaseViewHolder helper, PoolDetailEntity.DataEntity.OrderListsEntity orderListsEntity) {
                helper.setText(R.id.tv_name, orderListsEntity.getItem_name());
                TextView tv_receive = helper.getView(R.id.tv_receive);
                TextView tv_dispatch = helper.getView(R.id.tv_dispatch);
                LinearLayout llBtn = helper.getView(R.id.llBtn);
                // Only accept_state "1" gets the green badge; any other value, including an empty
                // string, gets the orange one.
                if (orderListsEntity.getAccept_state().equals("1")) {
                    helper.setText(R.id.tv_status, "可接检查");
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_rectangle_bg_green);
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, com.uf.commonlibrary.R.color.list_state_green));
                } else {
                    helper.setText(R.id.tv_status, "不可接检查");
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_rectangle_bg_orange);
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, com.uf.commonlibrary.R.color.list_state_orange));
                }
                helper.setText(R.id.tv_value, orderListsEntity.getNorm_num());//检查项数量
                // This is a substring test on the config string, so "1,4" shows the score row and
                // "1,3" hides it. The score text is set either way.
                if (item.getmPoolDetailEntity().getTemp_check_config().contains("4")) {
                    helper.setVisible(R.id.rl_key_value2, true);
                } else {
                    helper.setVisible(R.id.rl_key_value2, false);
                }
                helper.setText(R.id.tv_value2, orderListsEntity.getScore());
                // With no operations the whole button bar is hidden. Otherwise the loop below
                // decides which of the two buttons to reveal; it never hides either of them.
                if (ObjectUtils.isNotEmpty(orderListsEntity.getOpt_lists())) {
                    llBtn.setVisibility(View.VISIBLE);
                    // type 1接单 3调度

                    for (int i = 0; i < orderListsEntity.getOpt_lists().size(); i++) {
                        // With a single operation, type "1" reveals the receive button and type
                        // "3" reveals the dispatch button. With exactly two operations, both
                        // buttons are shown whatever their types.
                        if (orderListsEntity.getOpt_lists().size() == 1) {
                            if (orderListsEntity.getOpt_lists().get(i).getType().equals("1")) {
                                tv_receive.setVisibility(View.VISIBLE);
                            }
                            if (orderListsEntity.getOpt_lists().get(i).getType().equals("3")) {
                                tv_dispatch.setVisibility(View.VISIBLE);
                            }
                        }
                        if (orderListsEntity.getOpt_lists().size() == 2) {
                            tv_receive.setVisibility(View.VISIBLE);
                            tv_dispatch.setVisibility(View.VISIBLE);
                        }
                    }

                    // Dispatch reports only the order id; the listener decides what to do with it.
                    tv_dispatch.setOnClickListener(v -> {
                        listener.itemDispatch(orderListsEntity.getId());
                    });
                } else {
                    llBtn.setVisibility(View.GONE);
                }
            }
        };


        // The layout manager is replaced on every bind, but the divider is added only when none is
        // present. RecyclerView decorations accumulate, so adding one per bind would stack
        // dividers on a recycled row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration2(mContext));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 附件
     */
    private void bindAttachment(BaseViewHolder helper, CheckDetailItem item) {
        // Lists the item's files with a name, a readable size and a type icon. Tapping a file
        // reports the outer row position and the file index to the listener.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText("附件");
        // An empty or null file list clears the adapter, so a recycled row does not keep showing
        // another item's files.
        if (ObjectUtils.isNotEmpty(item.getFileList())) {
            BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity, BaseViewHolder> adapter = new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity, BaseViewHolder>(com.uf.commonlibrary.R.layout.item_file_show, item.getFileList()) {
                @Override
                protected void convert(BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picBean) {
                    helper.setText(com.uf.commonlibrary.R.id.tv_name, picBean.getFile_name());
                    // file_size must be a decimal number of bytes; anything else makes
                    // Long.parseLong throw a NumberFormatException during bind.
                    String size = FileSizeUtils.getReadableFileSize(Long.parseLong(picBean.getFile_size()));// 自动转换字节单位
                    helper.setText(com.uf.commonlibrary.R.id.tv_detail, size);
                    ImageView imageView = helper.getView(com.uf.commonlibrary.R.id.iv_type);
                    String tag;
                    // A null photo_type returns after the name and size are set, so no icon
                    // resource is set on that pass.
                    if (picBean.getPhoto_type() != null) {
                        tag = picBean.getPhoto_type();
                    } else {
                        return;
                    }
                    // The extension comparisons are exact and case-sensitive: "PNG" or "Pdf" fall
                    // through to the generic file icon.
                    if ("png".equals(tag) || "jpg".equals(tag) || "jpeg".equals(tag)) {
                        // 图片文件
                        imageView.setImageResource(com.uf.commonlibrary.R.mipmap.ic_file_img);

                    } else if ("pdf".equals(tag)) {
                        // pdf文件
                        imageView.setImageResource(com.uf.commonlibrary.R.mipmap.ic_file_pdf);

                    } else if ("ppt".equals(tag) || "pptx".equals(tag)) {
                        // ppt文件
                        imageView.setImageResource(com.uf.commonlibrary.R.mipmap.ic_file_ppt);

                    } else if ("doc".equals(tag) || "docx".equals(tag) || "dot".equals(tag) || "dotx".equals(tag)) {
                        // word文件
                        imageView.setImageResource(com.uf.commonlibrary.R.mipmap.ic_file_word);

                    } else if ("xls".equals(tag) || "xlt".equals(tag) || "xlsx".equals(tag) || "xltx".equals(tag)) {
                        // excel文件
                        imageView.setImageResource(com.uf.commonlibrary.R.mipmap.ic_file_excel);
                    } else {
                        //其他文件
                        imageView.setImageResource(com.uf.commonlibrary.R.mipmap.ic_file_other);
                    }

                }
            };
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            // getAbsoluteAdapterPosition is read at click time, so it gives the row's current
            // place in this outer adapter even if rows moved after binding.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    listener.onItemPicClick(helper.getAbsoluteAdapterPosition(), position);
                }
            });
        } else {
            recyclerView.setAdapter(null);
        }
    }


    /**
     * Rows of the photo key-value type bind nothing; their layout is shown exactly as inflated.
     */
    private void bindEmpty(BaseViewHolder helper, CheckDetailItem item) {

    }

    /**
     * Key-value row whose value may carry a custom color; its arrow is always hidden, yet the
     * whole row opens the person detail route with the item's uid as "id".
     */
    private void bindKeyValueClickable(BaseViewHolder helper, CheckDetailItem item) {
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView baseTitleTextView = helper.getView(R.id.tv_key);
        TextView valueTextView = helper.getView(R.id.tv_value);
        ImageView arrowImageView = helper.getView(R.id.iv_arrow);
        baseTitleTextView.setText(item.getKey());//设置基础信息标题
        // A color of 0 means no override, and the layout's text color is left as it is.
        if (item.getColor() != 0) {
            valueTextView.setTextColor(item.getColor());//设置基础信息值
        }
        if (TextUtils.isEmpty(item.getValue())) {
            valueTextView.setText("-");//设置基础信息值
        } else {
            valueTextView.setText(item.getValue());//设置基础信息值
        }
        arrowImageView.setVisibility(View.GONE);//设置箭头
        // The uid is read from the item when the row is tapped; a null uid is passed to the route
        // as is.
        rl_key_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/PersonDetailActivity").withString("id", item.getUid()).navigation(mContext);
            }
        });


    }

    /**
     * Key-value row with a rounded tinted badge behind tv_icon; an empty or null value is shown as
     * "-".
     */
    private void bindKeyValueIcon(BaseViewHolder helper, CheckDetailItem item) {
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView baseTitleTextView = helper.getView(R.id.tv_key);
        TextView valueTextView = helper.getView(R.id.tv_value);
        TextView icon = helper.getView(R.id.tv_icon);
        baseTitleTextView.setText(item.getKey());//设置基础信息标题

        if (TextUtils.isEmpty(item.getValue())) {
            valueTextView.setText("-");//设置基础信息值
        } else {
            valueTextView.setText(item.getValue());//设置基础信息值
        }
        // The badge drawable is built fresh on every bind from the color resource and the number 2
        // passed to DrawableUtils.
        Drawable drawable = DrawableUtils.getRoundDrawable(icon.getContext(), R.color.color_ffeee9, 2);
        icon.setBackground(drawable);
    }

    /**
     * Shared binder for the KEY_VALUE, KEY_VALUE_V and KEY_VALUE_HORIZONTAL types. It shows the
     * key and the value ("-" when empty), with an optional color and an optional tap-through.
     */
    private void bindKeyValueArrow(BaseViewHolder helper, CheckDetailItem item) {
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView baseTitleTextView = helper.getView(R.id.tv_key);
        TextView valueTextView = helper.getView(R.id.tv_value);
        ImageView arrowImageView = helper.getView(R.id.iv_arrow);
        baseTitleTextView.setText(item.getKey());//设置基础信息标题
        if (item.getColor() != 0) {
            valueTextView.setTextColor(item.getColor());//设置基础信息值
        }

        if (TextUtils.isEmpty(item.getValue())) {
            valueTextView.setText("-");//设置基础信息值
        } else {
            valueTextView.setText(item.getValue());//设置基础信息值
        }
        // When isClick is true the arrow appears and a tap starts the item's prepared Intent. A
        // null Intent makes the tap do nothing.
        if (item.isClick()) {
            arrowImageView.setVisibility(View.VISIBLE);//设置箭头
            rl_key_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        } else {
            arrowImageView.setVisibility(View.GONE);//设置箭头
            // Clearing the listener matters because rows are recycled: without this, a
            // non-clickable item would keep the previous item's click handler.
            rl_key_value.setOnClickListener(null);
        }

    }

    /**
     * Resizes the divider line on every bind, because a recycled view may still hold the other
     * height.
     */
    private void bindLine(BaseViewHolder helper, CheckDetailItem item) {
        View line = helper.getView(R.id.line);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) line.getLayoutParams();
        // A bold line is 10dp and a thin one 1dp, both converted to pixels. On a 3.0-density
        // screen that gives 30px and 3px.
        if (item.isBlodLine()) {
            params.height = SizeUtils.dp2px(10);//设置当前控件布局的高度
        } else {
            params.height = SizeUtils.dp2px(1);//设置当前控件布局的高度
        }

        // Zero side margins make the line span the full width whatever the layout XML sets.
        params.leftMargin = 0;//设置当前控件布局的左端距离父布局的距离
        params.rightMargin = 0;//设置当前控件布局的右端距离父布局的距离
        line.setLayoutParams(params);//将设置好的布局参数应用到控件中
    }

    /**
     * Opens the check-item screen and passes the template item's norm_ids under "ids".
     */
    private void openCheckItem(CheckDetailItem item, View view) {
        Intent intent = new Intent(mContext, CheckItemActivity.class);
        intent.putExtra("ids", item.getmTempItemListsEntity().getNorm_ids());
        mContext.startActivity(intent);
    }

    /**
     * Opens the people screen with three id lists, each flattened to a string by
     * StringUtils2.listToString. The keys are user_ids, stores_user_ids and factory_user_ids.
     */
    private void openPeopleList(CheckDetailItem item, View view) {
        Intent intent = new Intent(mContext, ShowPeopleActivity.class);
        intent.putExtra("user_ids", StringUtils2.listToString(item.getmTempItemListsEntity().getHandler_users().getUser_ids()));
        intent.putExtra("stores_user_ids", StringUtils2.listToString(item.getmTempItemListsEntity().getHandler_users().getStores_user_ids()));
        intent.putExtra("factory_user_ids", StringUtils2.listToString(item.getmTempItemListsEntity().getHandler_users().getFactory_user_ids()));
        mContext.startActivity(intent);
    }

    /**
     * Starts the video player with the url and the file name as extras.
     */
    private void playVideo(String videoUrl, String fileName, View view) {
        Intent intent = new Intent(mContext, PlayVideoActivity.class);
        intent.putExtra("url", videoUrl);
        intent.putExtra("file_name", fileName);
        mContext.startActivity(intent);
    }

    /**
     * Template check-item card: name, item count and handler counts. Tapping the first half opens
     * the item list; tapping the second half opens the handler list.
     */
    private void bindCheckItem(BaseViewHolder helper, CheckDetailItem item) {
        RelativeLayout rl1 = helper.getView(R.id.rl1);
        RelativeLayout rl2 = helper.getView(R.id.rl2);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_value1 = helper.getView(R.id.tv_value1);
        tvTitle.setText(item.getmTempItemListsEntity().getName());//检查项名称
        tv_value.setText(item.getmTempItemListsEntity().getNorm_num());//检查项数量
        // Counts come from the sizes of the three id lists. With 2, 0 and 1 entries the text reads
        // 员工(2)客户(0)供应商(1). Any of the three lists being null throws while binding.
        tv_value1.setText("员工(" + item.getmTempItemListsEntity().getHandler_users().getUser_ids().size() + ")客户(" + item.getmTempItemListsEntity().getHandler_users().getStores_user_ids().size() + ")供应商(" + item.getmTempItemListsEntity().getHandler_users().getFactory_user_ids().size() + ")");//执行人数量
        rl1.setOnClickListener(view -> {
            openCheckItem(item, view);
        });
        rl2.setOnClickListener((View view) -> {
            openPeopleList(item, view);
        });
    }

    /**
     * Shows the task object's name and its place names in two lines.
     */
    private void bindObjInfo(BaseViewHolder helper, CheckDetailItem item) {
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TaskObjListsEntity.DataEntity mTaskObjListsEntity = item.getmTaskObjListsEntity();
        tv1.setText(mTaskObjListsEntity.getObj_name());//设置对象名称
        tv2.setText(mTaskObjListsEntity.getObj_place_true_names());//设置对象地址
    }


    /**
     * Shows the responsible user. It uses the head picture when there is one; otherwise it uses a
     * text avatar made from the first character of the name.
     */
    private void bindManType(BaseViewHolder helper, CheckDetailItem item) {
        TextView iv_man_type_head = helper.getView(R.id.iv_man_type_head);
        TextView tv_man_type_name = helper.getView(R.id.tv_man_type_name);
        TextView tv_man_type_department = helper.getView(R.id.tv_man_type_department);
        NiceImageView ivHead = helper.getView(R.id.iv_head);


        TaskObjListsEntity.DataEntity mTaskObjListsEntity = item.getmTaskObjListsEntity();
        // The two avatar views swap with INVISIBLE rather than GONE, so the row keeps the same
        // size in either case.
        if (!TextUtils.isEmpty(mTaskObjListsEntity.getLiable_user_info().getHead_pic())) {
            iv_man_type_head.setVisibility(View.INVISIBLE);
            ivHead.setVisibility(View.VISIBLE);
            GlideManager.with(Utils.getApp()).url(mTaskObjListsEntity.getLiable_user_info().getHead_pic()).placeholder(com.uf.commonlibrary.R.mipmap.placeholder_head).into(ivHead);
        } else {
            iv_man_type_head.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(mTaskObjListsEntity.getLiable_user_info().getName())) {
                // substring(0, 1) takes the first UTF-16 unit of the name. An empty or null name
                // leaves the text avatar with whatever text it already had.
                iv_man_type_head.setText(mTaskObjListsEntity.getLiable_user_info().getName().substring(0, 1));
            }
        }


        tv_man_type_name.setText(mTaskObjListsEntity.getLiable_user_info().getName());//设置负责人名称
        tv_man_type_department.setText(mTaskObjListsEntity.getLiable_user_info().getFrom_name());//设置负责人部门
    }


    /**
     * Row with a label, a video button and a 3-column photo grid built from the item's pictures.
     */
    private void bindPicList(BaseViewHolder helper, CheckDetailItem item) {
        helper.setText(R.id.tv_key, item.getKey());
        NiceImageView ivVideo = helper.getView(R.id.ivVideo);

        // The video click listener is set from the item's full list, which keeps the mp4 entries
        // that the loop below leaves out of the grid. If several entries are mp4, each pass
        // replaces the listener, so the last video wins.
        if (ObjectUtils.isNotEmpty(item.getPics()) && item.getPics().size() > 0) {
            for (int i = 0; i < item.getPics().size(); i++) {
                if (item.getPics().get(i).getPhoto_type().equals("mp4")) {
                    String videoUrl = item.getPics().get(i).getPhoto_file();
                    String filename = item.getPics().get(i).getFile_name();
                    ivVideo.setOnClickListener(view -> {
                        playVideo(videoUrl, filename, view);
                    });
                }
            }
        }

        // 视频不在图片列表中显示
        List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics = new ArrayList<>(item.getPics());
        // This removes the mp4 entries from pics, a copy of the item's list, so the item's own
        // list keeps them. Stepping i back after a removal keeps the next entry
        // from being skipped: in [mp4, mp4, jpg], removing index 0 shifts the second mp4 into
        // index 0, and i-- visits it again.
        for (int i = 0; i < pics.size(); i++) {
            if (pics.get(i).getPhoto_type().equals("mp4")) {
                pics.remove(i);
                i--;
            }
        }


        // The layout manager is replaced on every bind. The spacing decoration is added only on
        // the first bind of this RecyclerView, so spacing does not grow each time the row is
        // recycled.
        RecyclerView rv_pic = helper.getView(R.id.rv_pic);
        rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        rv_pic.setHasFixedSize(true);
        // Binds the filtered pics copy, so the grid never shows mp4 entries. A new adapter is
        // created on every bind of the row.
        BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity, BaseViewHolder> picAdapter = new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity, BaseViewHolder>(R.layout.item_image, pics) {

            @Override
            protected void convert(BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity pic) {
                // Delete is hidden because this grid only displays photos.
                helper.getView(R.id.iv_del).setVisibility(View.GONE);
                ImageView ivImage = helper.getView(R.id.iv_image);
                GlideManager.with(mContext).url(pic.getPhoto_file()).placeholder(R.mipmap.placeholder_img).into(ivImage);
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // This passes pics, the same list the grid shows with videos
                            // already removed, so the holder position indexes straight into it.
                            listener.onItemPicClick(pics, helper.getAdapterPosition());
                        }
                    }
                });
            }


        };
        rv_pic.setAdapter(picAdapter);


    }


    /**
     * Forwards the repeat-title tap to the listener with no arguments; the host decides which list
     * to show.
     */
    private void onShowPopListClick(View view) {
        listener.showPopList();
    }

    /**
     * Forwards the delete tap on a repeat title to the listener; no item data is passed.
     */
    private void onDeleteRepeatClick(View view) {
        listener.deleteRepeat();
    }

    /**
     * Replaces any earlier listener. Rows bound before this call read the field when tapped, so
     * they pick up the new listener.
     */
    public void setCallBack(DetailActionListener listener) {
        this.listener = listener;
    }


    /**
     * 复检-标题
     */
    private void bindRepeatTitle(BaseViewHolder helper, CheckDetailItem item) {
        // Looks up the title by item.getPosition() in the pool's repeat list. That index must be
        // within the list, or get throws IndexOutOfBoundsException.
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        tvTitle.setText(item.getmPoolDetailEntity().getRepeat_lists().get(item.getPosition()).getRepeat_name());
        // Only state "1" shows the delete button; any other state hides it.
        if (item.getmPoolDetailEntity().getState().equals("1")) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        tvTitle.setOnClickListener(view -> {
            onShowPopListClick(view);
        });
        tvDelete.setOnClickListener((View view) -> {
            onDeleteRepeatClick(view);
        });
    }

    /**
     * 标题
     */
    private void bindKeyArrow(BaseViewHolder helper, CheckDetailItem item) {

        // Title-only row: same arrow and tap logic as bindKeyValueArrow, but with no value or
        // color.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView baseTitleTextView = helper.getView(R.id.tv_key);
        ImageView arrowImageView = helper.getView(R.id.iv_arrow);
        // Tapping a clickable row starts its Intent when one is set. A non-clickable row clears
        // the listener so a recycled view does not keep the old one.
        if (item.isClick()) {
            arrowImageView.setVisibility(View.VISIBLE);//设置箭头
            rl_key_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        } else {
            arrowImageView.setVisibility(View.GONE);//设置箭头
            rl_key_value.setOnClickListener(null);
        }
        baseTitleTextView.setText(item.getKey());//设置基础信息标题
    }

    /**
     * 基础信息(有值)
     */
    private void bindKeyValueArrowSmall(BaseViewHolder helper, CheckDetailItem item) {

        // Title row that also shows a value. Unlike bindKeyValueArrow, an empty value is shown as
        // is, not replaced with "-".
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView baseTitleTextView = helper.getView(R.id.tv_key);
        TextView valueTextView = helper.getView(R.id.tv_value);
        ImageView arrowImageView = helper.getView(R.id.iv_arrow);
        if (item.isClick()) {
            arrowImageView.setVisibility(View.VISIBLE);//设置箭头
            rl_key_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        } else {
            // INVISIBLE here, not GONE, keeps the arrow's space, so the value stays in the same
            // column whether the row is clickable or not.
            arrowImageView.setVisibility(View.INVISIBLE);//设置箭头
            rl_key_value.setOnClickListener(null);
        }
        baseTitleTextView.setText(item.getKey());//设置基础信息标题
        // The value is set as is; a null value shows as empty text.
        valueTextView.setText(item.getValue());//设置基础信息值
    }

    /**
     * 检查单信息
     */
    private void bindPoolHeader(BaseViewHolder helper, CheckDetailItem item) {
        // Header card for the pool: state, object name, pool name and recheck count, plus an icon
        // and a history link.
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDes = helper.getView(R.id.tv_des);
        TextView tvState = helper.getView(R.id.tv_status);
        TextView tvHistory = helper.getView(R.id.tv_history);
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        tvTitle.setText(item.getmPoolDetailEntity().getState_name());
        tvName.setText(item.getmPoolDetailEntity().getObj_name());
        tvDes.setText(item.getmPoolDetailEntity().getPool_name());
        tvState.setText(item.getmPoolDetailEntity().getRecheck_num_name());

        // rbi_way "2" and "3" each select their own icon. Any other value hides the icon, and a
        // null value throws from equals.
        if (item.getmPoolDetailEntity().getRbi_way().equals("2")) {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setBackgroundResource(R.mipmap.icon_quality_nfc);
        } else if (item.getmPoolDetailEntity().getRbi_way().equals("3")) {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setBackgroundResource(R.mipmap.icon_quality_qr);
        } else {
            ivIcon.setVisibility(View.GONE);
        }

        // The history link is shown only when the history list is non-empty. The click handler is
        // attached either way, but a GONE view cannot be tapped.
        if (ObjectUtils.isNotEmpty(item.getmPoolDetailEntity().getHistory_lists())) {
            tvHistory.setVisibility(View.VISIBLE);
        } else {
            tvHistory.setVisibility(View.GONE);
        }

        // The handler reads the item when tapped, so it opens the history of the item bound at
        // that moment.
        tvHistory.setOnClickListener(view -> {
            openCheckHistory(item, view);
        });
    }

    /**
     * Opens check history with the pool id and the full history list as extras.
     */
    private void openCheckHistory(CheckDetailItem item, View view) {
        Intent intent = new Intent(mContext, CheckHistoryActivity.class);
        intent.putExtra("id", item.getmPoolDetailEntity().getId());
        // The cast requires the runtime list to be Serializable; otherwise it throws
        // ClassCastException. Its elements must also be serializable for the Intent to carry them.
        intent.putExtra("history_lists", (Serializable) item.getmPoolDetailEntity().getHistory_lists());
        mContext.startActivity(intent);
    }


    /**
     * Called for each row by BaseMultiItemQuickAdapter; each row is bound by exactly one binder.
     */
    @Override
    protected void convert(BaseViewHolder helper, CheckDetailItem item) {
        // Switches on the view type of the holder, which is the type that chose the layout in the
        // constructor.
        switch (helper.getItemViewType()) {
            case CheckDetailItem.LINE:
                bindLine(helper, item);
                break;
            case CheckDetailItem.KEY_VALUE:
            // Three layout variants share one binder, because their layouts use the same view ids.
            case CheckDetailItem.KEY_VALUE_V:
            case CheckDetailItem.KEY_VALUE_HORIZONTAL:
                bindKeyValueArrow(helper, item);
                break;

            case CheckDetailItem.KEY_VALUE_HORIZONTAL_ICON:
                bindKeyValueIcon(helper, item);
                break;
            case CheckDetailItem.KEY_VALUE_COLOR:
                bindKeyValueClickable(helper, item);
                break;
            case CheckDetailItem.PEOPLE:
                bindManType(helper, item);
                break;
            case CheckDetailItem.JI_GOU: //机构
                bindObjInfo(helper, item);
                break;
            case CheckDetailItem.CHECK_CONTENT:
                bindCheckItem(helper, item);
                break;
            case CheckDetailItem.TOP:
                bindPoolHeader(helper, item);
                break;
            case CheckDetailItem.TOP2:
                bindPoolInfo(helper, item);
                break;
            // This type maps to the empty binder, so its layout is shown unchanged.
            case CheckDetailItem.KEY_VALUE_ATTACHMENT_PHOTO:
                bindEmpty(helper, item);
                break;
            case CheckDetailItem.TITLE_HAS_VALUE:
                bindKeyValueArrowSmall(helper, item);
                break;
            case CheckDetailItem.TITLE:
                bindKeyArrow(helper, item);
                break;
            case CheckDetailItem.TITLE_PIC:
                bindPicList(helper, item);
                break;
            case CheckDetailItem.REPEAT_TITLE:
                bindRepeatTitle(helper, item);
                break;
            case CheckDetailItem.TOP_BLUE_BG:
                bindNameOnly(helper, item);
                break;
            case CheckDetailItem.CHECK_ITEM:
                bindOrderList(helper, item);
                break;
            case CheckDetailItem.KEY_VALUE_ATTACHMENT:
                bindAttachment(helper, item);
                break;
            // Types without a case are left unbound.
            default:
                break;
        }
    }


    /**
     * 回调
     */
    public interface DetailActionListener {
        /**
         * Called when a repeat title is tapped.
         */
        void showPopList();

        void deleteRepeat();

        /**
         * From attachment rows: the outer row position and the index of the tapped file within
         * that row.
         */
        void onItemPicClick(int position, int picsPosition);

        /**
         * From photo grids: the video-free list shown in the grid, and the tapped index in that
         * list.
         */
        void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics, int position);

        /**
         * From the dispatch button of an order row, with that order's id.
         */
        void itemDispatch(String id);
    }

}
