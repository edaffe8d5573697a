/*
 * Renders one order's details as a mixed list of rows, each row type with its own layout. The
 * constructor maps every OrderDetailItem type to a layout, and the list library calls convert for
 * each row it binds, which hands off to convertByType; that switches on the row's view type and
 * runs one bind method. Each bind method copies fields from the item into the row's views and
 * wires taps: starting an Intent the item carries, navigating by a route path with an id, or
 * reporting picture taps through the callback stored by setCallBack. Rows are recycled, so several
 * binders clear listeners, visibility or child views left by an earlier item before applying the
 * new one.
 */
package app.repair.orderdetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uf.commonlibrary.ui.PlayVideoActivity;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.entity.OrderDetailItem;
import com.uf.repair.ui.PlanDetailActivity;

import java.util.ArrayList;
import java.util.List;

import imageloader.GlideManager;
import jp.wasabeef.richeditor.RichEditor;
import com.alibaba.android.arouter.launcher.ARouter;
import app.routing.ArouterNavigator;

public class OrderDetailAdapter extends BaseMultiItemQuickAdapter<OrderDetailItem, BaseViewHolder> {

    /**
     * Null until setCallBack runs; the picture click handlers read it when tapped, not when bound,
     * so a callback set after the rows are bound still receives taps, and taps while it is null
     * are ignored.
     */
    private OrderDetailCallback callBack;


    /**
     * Several types share one layout (KEY_VALUE_COLOR and KEY_VALUE_AROUTER_SMALL reuse the
     * key_value layout, KEY_VALUE_AROUTER reuses key_right_value), so their binders must look up
     * only view ids that the shared layout provides.
     */
    public OrderDetailAdapter(List<OrderDetailItem> data) {
        super(data);

        addItemType(OrderDetailItem.TITLE, R.layout.repair_item_detail_title);//标题
        addItemType(OrderDetailItem.KEY_LOG, R.layout.repair_item_logs);//工单日志
        addItemType(OrderDetailItem.ORDERDETAIL_TOP, R.layout.repair_item_top);//顶层-指派人/增援人/驳回人

        addItemType(OrderDetailItem.ABOUT_DEVICE, R.layout.repair_item_device_list);//设备信息
        addItemType(OrderDetailItem.KEY_VALUE, R.layout.repair_item_detail_key_value);//简单键值对
        addItemType(OrderDetailItem.KEY_VALUE_V, R.layout.repair_item_detail_key_value_v);//竖版键值对
        addItemType(OrderDetailItem.RICH_EDITOR, R.layout.repair_item_detail_editor);//富文本
        addItemType(OrderDetailItem.KEY_VALUE_PLAN, R.layout.repair_item_detail_key_value_plan);//可点击计划键值对
        addItemType(OrderDetailItem.KEY_RIGHT_VALUE, R.layout.repair_item_detail_key_right_value);//可跳转键值对
        addItemType(OrderDetailItem.KEY_VALUE_COLOR, R.layout.repair_item_detail_key_value);//蓝色人员名，可跳转人员详情
        addItemType(OrderDetailItem.KEY_VALUE_AROUTER, R.layout.repair_item_detail_key_right_value);//可跳转
        addItemType(OrderDetailItem.KEY_VALUE_AROUTER_SMALL, R.layout.repair_item_detail_key_value);//可跳转_状态颜色
        addItemType(OrderDetailItem.URGENT_KEY_VALUE, R.layout.repair_item_detail_spacial_state);//特殊状态图标
        addItemType(OrderDetailItem.TITLE_CONTENT, R.layout.repair_item_detail_title_content);//带箭头键值对
        addItemType(OrderDetailItem.TITLE_PIC, R.layout.repair_item_detail_title_pic);//图片展示行
        addItemType(OrderDetailItem.TITLE_PEOPLE_INFO, R.layout.repair_item_detail_people_info);//人员信息
        addItemType(OrderDetailItem.LINE, R.layout.repair_item_line);//分割线
        addItemType(OrderDetailItem.TITLE_SIGN, R.layout.repair_item_detail_sign);//签到信息
        addItemType(OrderDetailItem.TITLE_EVALUATION, R.layout.repair_item_detail_evaluatioin);//评价信息

        addItemType(OrderDetailItem.WHITE_AREA, R.layout.repair_item_white_area);//空白区域

        addItemType(OrderDetailItem.DBD, R.layout.repair_item_dbd);//督办单

    }

    /**
     * 播放视频
     * @param videopath
     * @param title
     * @param imageView
     */
    private void playVideo(String videopath, String title, View imageView) {
        // Opens the video player with the file path under "url" and the display name under
        // "file_name"; the view argument is not read.
        Intent intent = new Intent(mContext, PlayVideoActivity.class);
        intent.putExtra("url", videopath);
        intent.putExtra("file_name", title);
        mContext.startActivity(intent);
    }

    /**
     * 逐行显示替换信息的名称和内容
     * @param holder
     * @param item
     */
    private void bindReplaceJson(BaseViewHolder holder, OrderDetailItem item) {
        // The container belongs to a recycled row, so its child rows from the previous bind are
        // removed first; without this each rebind would append another full set of lines.
        LinearLayout mLlContainer = holder.getView(R.id.ll_container);
        mLlContainer.removeAllViews();
        // One params object per role is reused for every created view: names get 15dp left margin,
        // contents 10dp left and 15dp right, both 5dp above and below.
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(15), SizeUtils.dp2px(5));
        LinearLayout.LayoutParams parentlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Builds one horizontal line per replace_json entry, name followed by a colon and then its
        // content; an entry named "A" with content "B" shows "A:" then "B". An empty list leaves
        // the container empty.
        for (int i = 0; i < item.getDataEntity().getReplace_json().size(); i++) {
            LinearLayout mLlTv = new LinearLayout(mContext);
            mLlTv.setOrientation(LinearLayout.HORIZONTAL);
            mLlTv.setLayoutParams(parentlp);
            TextView tvName = new TextView(mContext);
            tvName.setTextSize(15);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text1));
            tvName.setText(item.getDataEntity().getReplace_json().get(i).getName() + ":");
            tvName.setTag(1);
            tvName.setLayoutParams(nameParams);
            mLlTv.addView(tvName);
            TextView tvContent = new TextView(mContext);
            tvContent.setTextSize(15);
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text1));
            tvContent.setText(item.getDataEntity().getReplace_json().get(i).getContent());
            tvContent.setTag(1);
            tvContent.setLayoutParams(contentParams);
            mLlTv.addView(tvContent);
            mLlContainer.addView(mLlTv);
        }


    }

    /**
     * Shows the device's name, code number and place name in the three text fields.
     */
    private void bindDevice(BaseViewHolder holder, OrderDetailItem item) {
        LinearLayout llDevice = holder.getView(R.id.ll_device);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_code = holder.getView(R.id.tv_code);
        TextView tv_location = holder.getView(R.id.tv_location);
        tv_name.setText(item.getDevice().getName());
        tv_code.setText(item.getDevice().getCode_number());
        tv_location.setText(item.getDevice().getPlace_name());
    }

    //富文本
    private void bindEditor(BaseViewHolder helper, OrderDetailItem item) {
        // The editor displays the item's value as HTML at size 14 in black; input is disabled so
        // the row is read-only.
        TextView key = helper.getView(R.id.tv_key);
        RichEditor editor = helper.getView(R.id.richEditor);
        key.setText(item.getKey());
        editor.setEditorFontSize(14);
        editor.setEditorFontColor(Color.BLACK);
        editor.setBold();
        editor.setItalic();
        editor.setInputEnabled(false);
        editor.setHtml(item.getValue());
    }

    /**
     * Shows the three rating bars from the praise entity and, when evaluation pictures exist, a
     * three-column grid of their thumbnails.
     */
    private void bindEvaluation(BaseViewHolder holder, OrderDetailItem item) {
        RecyclerView gv = holder.getView(R.id.gv_evaluation_image);
        SimpleRatingBar simpleRatingBarSpeed = holder.getView(R.id.ratingBar_speed);
        SimpleRatingBar simpleRatingBarService = holder.getView(R.id.ratingBar_service_attitude);
        SimpleRatingBar simpleRatingBarProfessional = holder.getView(R.id.ratingBar_professional);
        if (ObjectUtils.isNotEmpty(item.getPraiseEntity().getEvaluation_pic())) {
            gv.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A recycled RecyclerView keeps its decorations, so spacing is added only on the first
            // bind; adding it every time would stack the 10dp gaps.
            if (gv.getItemDecorationCount() == 0) {
                gv.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
            }
            gv.setHasFixedSize(true);
            gv.setAdapter(new BaseQuickAdapter<OrderDetailItem.PraiseEntity.PicEntity, BaseViewHolder>(R.layout.item_image, item.getPraiseEntity().getEvaluation_pic()) {

                @Override
                protected void convert(BaseViewHolder helper, OrderDetailItem.PraiseEntity.PicEntity item) {
                    convertPraisePic(helper, item);
                }

                protected void convertPraisePic(BaseViewHolder helper, OrderDetailItem.PraiseEntity.PicEntity item) {
                    helper.getView(R.id.iv_del).setVisibility(View.GONE);
                    ImageView iv = helper.getView(R.id.iv_image);
                    GlideManager.with(mContext)
                            .url(item.getPhoto_thumb_file())
                            .placeholder(R.mipmap.placeholder_img)
                            .into(iv);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both positions are read at tap time: the outer row's current adapter
                            // position and the picture's index within evaluation_pic.
                            if (callBack != null)
                                callBack.onItemEvaluationClick(holder.getAdapterPosition(), helper.getAdapterPosition());
                        }
                    });

                }
            });
        }
        simpleRatingBarSpeed.setRating(item.getPraiseEntity().getSpeed());
        simpleRatingBarService.setRating(item.getPraiseEntity().getServe());
        simpleRatingBarProfessional.setRating(item.getPraiseEntity().getProfessional());
    }


    //可跳转
    private void bindClickableItem(BaseViewHolder helper, OrderDetailItem item) {
        // Key/value row that, when the item allows clicks, starts the Intent held by the item; a
        // hidden arrow is INVISIBLE here, so it still reserves its space.
        final RelativeLayout rl = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        tv_key.setText(item.getKey());
        tv_value.setText(item.getValue());
        if (item.isShowArrow()) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.INVISIBLE);
        }

        // Clears any listener left by the item previously bound to this recycled row; without it a
        // non-clickable item could still navigate.
        rl.setOnClickListener(null);
        if (item.isClick()) {//控制是否可跳转
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An item with no Intent makes the tap do nothing.
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        }
    }

    //可跳转
    private void bindRouterItem(BaseViewHolder helper, OrderDetailItem item) {
        // Same row as bindClickableItem, but a tap navigates by the item's route path with the
        // item id in a Bundle under "id".
        final RelativeLayout rl = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        tv_key.setText(item.getKey());
        tv_value.setText(item.getValue());
        if (item.isShowArrow()) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.INVISIBLE);
        }

        rl.setOnClickListener(null);
        if (item.isClick()) {//控制是否可跳转
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty route path makes the tap do nothing.
                    if (!TextUtils.isEmpty(item.getArouter_to_where())) {//跳转带数据
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        ArouterNavigator.navigation(item.getArouter_to_where(), bundle);
                    }
                }
            });
        }
    }

    //可跳转_状态颜色
    private void bindColoredItem(BaseViewHolder helper, OrderDetailItem item) {
        // Route-navigating key/value row whose value text takes the item's color, and whose Bundle
        // also carries "attribute" set to "1".
        final RelativeLayout rl = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        tv_key.setText(item.getKey());
        tv_value.setText(item.getValue());
        // A color of 0 is treated as unset, so the value keeps whatever color the view already
        // has.
        if (item.getColor() != 0) {
            tv_value.setTextColor(item.getColor());
        }
        if (item.isShowArrow()) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.INVISIBLE);
        }

        rl.setOnClickListener(null);
        if (item.isClick()) {//控制是否可跳转
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.getArouter_to_where())) {//跳转带数据
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("attribute", "1");
                        ArouterNavigator.navigation(item.getArouter_to_where(), bundle);
                    }
                }
            });
        }
    }

    //简单键值对_指派人等
    private void bindPersonItem(BaseViewHolder helper, OrderDetailItem item) {
        // The value is always blue and the row always opens the person detail route with the
        // item's uid, regardless of isClick.
        final RelativeLayout rl = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        tv_value.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_blue));
        tv_key.setText(item.getKey());
        tv_value.setText(item.getValue());
        if (item.isShowArrow()) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.GONE);
        }

        //点击名字跳转人员详情页
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/PersonDetailActivity")
                        .withString("id", item.getUid())
                        .navigation(mContext);
            }
        });
    }


    //简单键值对_可复制
    private void bindSelectableItem(BaseViewHolder helper, OrderDetailItem item) {
        // Plain key/value row whose value text can be selected for copying; a tap starts the
        // item's Intent only when isClick is set and the Intent is non-null.
        final RelativeLayout rl = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        tv_key.setText(item.getKey());
        tv_value.setText(item.getValue());
        tv_value.setTextIsSelectable(true);//设置可以被选择文字
        if (item.isShowArrow()) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.GONE);
        }

        rl.setOnClickListener(null);
        if (item.isClick()) {//控制是否可跳转
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        }
    }

    /**
     * The item's value goes in tv_plan, the tappable part, and value2 in tv_value; tapping tv_plan
     * opens PlanDetailActivity with the plan id under "id".
     */
    private void bindPlanItem(BaseViewHolder helper, OrderDetailItem item) {
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_plan = helper.getView(R.id.tv_plan);
        tv_key.setText(item.getKey());
        tv_plan.setText(item.getValue());
        tv_value.setText(item.getValue2());

        tv_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到计划详情
                Intent intent = new Intent(mContext, PlanDetailActivity.class);
                intent.putExtra("id", item.getPlanId());
                mContext.startActivity(intent);
            }
        });
    }

    //分割线
    private void bindDividerLine(BaseViewHolder holder, OrderDetailItem item) {
        // A bold line is 10dp high, a normal one 1dp, both with zero side margins; the cast
        // expects the line view to sit inside a RelativeLayout.
        if (item.isBlodLine()) {
            View view = holder.getView(R.id.line);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.height = SizeUtils.dp2px(10);
            params.leftMargin = 0;
            params.rightMargin = 0;
            view.setLayoutParams(params);
        } else {
            View view = holder.getView(R.id.line);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.height = SizeUtils.dp2px(1);
            params.leftMargin = 0;
            params.rightMargin = 0;
            view.setLayoutParams(params);
        }
    }

    /**
     * Shows one log entry: state title, hour and date, and a line with the acting person followed
     * by the action; tapping the row starts the item's Intent if it has one.
     */
    private void bindLogItem(BaseViewHolder holder, OrderDetailItem item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        RelativeLayout rl_log = holder.getView(R.id.rl_log);
        TextView tv_time_hour = holder.getView(R.id.tv_time_hour);
        TextView tv_time_ymd = holder.getView(R.id.tv_time_ymd);
        TextView tv_control_person = holder.getView(R.id.tv_control_person);

        tv_title.setText("工单状态：" + item.getmLogInfo().getRepairstate_name());
        tv_time_hour.setText(item.getmLogInfo().getHour());
        tv_time_ymd.setText(item.getmLogInfo().getYmd());
        // The person span covers only the name's length, not the added space, and the action is
        // bolded over its full length; for person "AB" and action "closed", "AB" is blue and
        // "closed" bold in "AB closed".
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString controlPeopleTitle = new SpannableString(item.getmLogInfo().getControl_people() + " ");
        controlPeopleTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.tab_color_blue)), 0, item.getmLogInfo().getControl_people().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(controlPeopleTitle);
        SpannableString controlPeopleContents = new SpannableString(item.getmLogInfo().getControl_people_do());
        controlPeopleContents.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, item.getmLogInfo().getControl_people_do().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(controlPeopleContents);
        tv_control_person.setText(builder);

        rl_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getToWhere() != null) {
                    mContext.startActivity(item.getToWhere());
                }
            }
        });
    }

    /**
     * Shows a person's title, name, department and either an avatar image or, without a head
     * picture URL, the first character of the name; for name "Abc" the placeholder shows "A".
     */
    private void bindPeopleInfo(BaseViewHolder holder, OrderDetailItem item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_head = holder.getView(R.id.tv_head);
        NiceImageView iv_head = holder.getView(R.id.iv_head);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_department = holder.getView(R.id.tv_department);
        tv_title.setText(item.getPeopleInfo().getTitle());
        if (!TextUtils.isEmpty(item.getPeopleInfo().getHead_pic())) {
            // INVISIBLE rather than GONE keeps both avatar views' space, so switching between
            // image and letter does not shift the layout.
            tv_head.setVisibility(View.INVISIBLE);
            iv_head.setVisibility(View.VISIBLE);
            //头像
            GlideManager.with(mContext)
                    .url(item.getPeopleInfo().getHead_pic())
                    .placeholder(R.mipmap.placeholder_head)
                    .into(iv_head);
        } else {
            tv_head.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.INVISIBLE);
            //显示名字
            tv_head.setText(item.getPeopleInfo().getName().substring(0, 1));
        }

        tv_name.setText(item.getPeopleInfo().getName());
        tv_department.setText(item.getPeopleInfo().getDepartment_name());
        tv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    private void bindPics(BaseViewHolder holder, OrderDetailItem item) {
        holder.setText(R.id.tv_key, item.getKey());
        // The video view is hidden before the loop so a recycled row without a video does not show
        // a stale one.
        NiceImageView iv = holder.getView(R.id.ivVideo);
        iv.setVisibility(View.GONE);

        if (ObjectUtils.isNotEmpty(item.getPics()) && item.getPics().size() > 0) {
            // Each mp4 entry overwrites the thumbnail and click target, so the last mp4 in the
            // list wins: for [jpg, mp4 A, mp4 B] the row shows B's thumbnail and plays B.
            for (int i = 0; i < item.getPics().size(); i++) {
                if (item.getPics().get(i).getPhoto_type().equals("mp4")) {
                    iv.setVisibility(View.VISIBLE);
                    GlideManager.with(mContext)
                            .url(item.getPics().get(i).getPhoto_thumb_file())
                            .placeholder(R.mipmap.add_radio)
                            .into(iv);
                    String photo_file = item.getPics().get(i).getPhoto_file();
                    String file_name = item.getPics().get(i).getFile_name();
                    iv.setOnClickListener(view -> playVideo(photo_file, file_name, view));
                }
            }
        }

        //视频不在图片列表中显示
        // temp is a copy, so the removals below leave the item's own list, videos included, for the
        // next bind of this row.
        List<OrderDetailEntity.DataEntity.PicEntity> temp = new ArrayList<>(item.getPics());
        // After a removal the index steps back so the element shifted into slot i is checked; for
        // [mp4, mp4, jpg] both videos are removed and only the jpg remains.
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getPhoto_type().equals("mp4")) {
                temp.remove(i);
                i--;
            }
        }

        RecyclerView gv = holder.getView(R.id.rv_pic);
        gv.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (gv.getItemDecorationCount() == 0) {
            gv.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        gv.setHasFixedSize(true);
        // The grid loads each picture's full file rather than its thumbnail, using the video-free
        // list.
        gv.setAdapter(new BaseQuickAdapter<OrderDetailEntity.DataEntity.PicEntity, BaseViewHolder>(R.layout.item_image,temp) {

            @Override
            protected void convert(BaseViewHolder helper, OrderDetailEntity.DataEntity.PicEntity item) {
                convertPic(helper, item);
            }

            protected void convertPic(BaseViewHolder helper, OrderDetailEntity.DataEntity.PicEntity item) {
                helper.getView(R.id.iv_del).setVisibility(View.GONE);
                ImageView iv = helper.getView(R.id.iv_image);
                GlideManager.with(mContext)
                        .url(item.getPhoto_file())
                        .placeholder(R.mipmap.placeholder_img)
                        .into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // childPosition indexes the filtered list without videos: for [mp4, jpg1,
                        // jpg2], tapping jpg2 reports 1, while jpg2 sits at index 2 in the item's
                        // own list.
                        if (callBack != null)
                            callBack.onItemPicClick(holder.getAdapterPosition(), helper.getAdapterPosition());
                    }
                });

            }
        });

    }

    //标题+签名图片
    private void bindTitleItem(BaseViewHolder holder, OrderDetailItem item) {
        // Shows a titled row with a signature image loaded from the item's URL; isShowText toggles
        // the whole rl_title block, tv_value stays hidden in both cases, and the "look more" link
        // opens the item's Intent.
        final RelativeLayout rl_title = holder.getView(R.id.rl_title);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_right_text = holder.getView(R.id.tv_right_text);
        TextView tv_value = holder.getView(R.id.tv_value);
        ImageView iv_sign = holder.getView(R.id.iv_sign);
        TextView tv_look_more = holder.getView(R.id.tv_look_more);
        tv_title.setText(item.getKey());
        if (item.isShowText()) {
            rl_title.setVisibility(View.VISIBLE);
            tv_right_text.setVisibility(View.VISIBLE);
            tv_value.setVisibility(View.GONE);
            tv_right_text.setText(item.getRight_text());
        } else {
            rl_title.setVisibility(View.GONE);
            tv_right_text.setVisibility(View.GONE);
            tv_value.setVisibility(View.GONE);
        }

        if (item.isShowLookMore()) {
            tv_look_more.setVisibility(View.VISIBLE);
        } else {
            tv_look_more.setVisibility(View.GONE);
        }

        GlideManager.with(mContext)
                .url(item.getUrl())
                .placeholder(R.mipmap.placeholder_head)
                .into(iv_sign);

        tv_look_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(item.getToWhere());
            }
        });
    }

    private void bindTitle(BaseViewHolder helper, OrderDetailItem item) {
        TextView tv_key = helper.getView(R.id.tv_key);
        tv_key.setText(item.getKey());
    }

    //带箭头键值对
    private void bindKeyValueArrow(BaseViewHolder holder, OrderDetailItem item) {
        // Key/value row with an optional second key label shown only when isShowArrowValue is set,
        // and an arrow removed entirely (GONE) when not requested.
        final RelativeLayout rl = holder.getView(R.id.rl_key_value);

        TextView tv_key = holder.getView(R.id.tv_key);
        TextView tv_key1 = holder.getView(R.id.tv_key1);
        TextView tv_value = holder.getView(R.id.tv_value);

        ImageView iv_arrow = holder.getView(R.id.iv_arrow);
        tv_key.setText(item.getKey());

        tv_value.setText(item.getValue());
        if (item.isShowArrow()) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.GONE);
        }

        if (item.isShowArrowValue()) {
            tv_key1.setVisibility(View.VISIBLE);
            tv_key1.setText(item.getKey1());
        } else {
            tv_key1.setVisibility(View.GONE);
        }

        // Cleared first for the same recycled-row reason as in bindClickableItem.
        rl.setOnClickListener(null);
        if (item.isClick()) {//控制是否可跳转
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        }

    }

    private void bindManType(BaseViewHolder holder, OrderDetailItem item) {
        TextView tv_man_type = holder.getView(R.id.tv_man_type);
        NiceImageView iv_man_type_head = holder.getView(R.id.iv_man_type_head);
        TextView tv_man_type_name = holder.getView(R.id.tv_man_type_name);
        TextView tv_man_type_department = holder.getView(R.id.tv_man_type_department);

        LinearLayout ll_reject = holder.getView(R.id.ll_reject);

        TextView tv_reject = holder.getView(R.id.tv_reject);

        // Log types "2" and "4" show the person labelled as the rejecter together with the reject
        // note; any other log type labels the person by dispatch type (1 gives the assigner label,
        // anything else the reinforcement label) and hides the reject block.
        if (item.getDetailTop().getLog_type().equals("2") || item.getDetailTop().getLog_type().equals("4")) {//驳回/撤回时显示驳回人及原因
            tv_man_type.setText("驳回人");
            tv_man_type_name.setText(item.getDetailTop().getName());
            tv_man_type_department.setText(item.getDetailTop().getDepartment_name());
            tv_reject.setText(item.getDetailTop().getReject_note());
        } else {//如果不是
            if (item.getDetailTop().getDispatch_type() == 1) {//派单
                tv_man_type.setText("指派人");
            } else {
                tv_man_type.setText("增援人");
            }


            tv_man_type_name.setText(item.getDetailTop().getName());
            tv_man_type_department.setText(item.getDetailTop().getDepartment_name());
            ll_reject.setVisibility(View.GONE);
        }
    }

    private void bindIconFlags(BaseViewHolder holder, OrderDetailItem item) {
        TextView tv_title = holder.getView(R.id.tv_key);
        tv_title.setText(item.getKey());
        // The boolean given to setGone acts as "visible": true shows the icon, false collapses it,
        // so each of the six flags maps directly to its own icon.
        if (item.isShowCS()) {
            holder.setGone(R.id.cs_icon, true);
        } else {
            holder.setGone(R.id.cs_icon, false);
        }
        if (item.isShowCLCS()) {
            holder.setGone(R.id.clcs_icon, true);
        } else {
            holder.setGone(R.id.clcs_icon, false);
        }
        if (item.isShowJJ()) {
            holder.setGone(R.id.jj_icon, true);
        } else {
            holder.setGone(R.id.jj_icon, false);
        }
        if (item.isShowSF()) {
            holder.setGone(R.id.sf_icon, true);
        } else {
            holder.setGone(R.id.sf_icon, false);
        }
        if (item.isShowWL()) {
            holder.setGone(R.id.wl_icon, true);
        } else {
            holder.setGone(R.id.wl_icon, false);
        }
        if (item.isShowYY()) {
            holder.setGone(R.id.yy_icon, true);
        } else {
            holder.setGone(R.id.yy_icon, false);
        }
    }

    private void bindBlankArea(BaseViewHolder holder, OrderDetailItem item) {
        //空白处暂无功能
    }

    /**
     * Every type registered in the constructor has a case here; KEY_VALUE and KEY_VALUE_V share
     * one binder because both layouts expose the same view ids. Any other view type falls through
     * to default and is left as inflated.
     */
    protected void convertByType(BaseViewHolder holder, OrderDetailItem item) {
        switch (holder.getItemViewType()) {
            case OrderDetailItem.TITLE:
                bindTitle(holder, item);
                break;
            case OrderDetailItem.ABOUT_DEVICE:
                bindDevice(holder, item);
                break;
            case OrderDetailItem.TITLE_CONTENT:
                bindKeyValueArrow(holder, item);
                break;
            case OrderDetailItem.KEY_VALUE:
            case OrderDetailItem.KEY_VALUE_V:
                bindSelectableItem(holder, item);
                break;
            case OrderDetailItem.KEY_VALUE_PLAN:
                bindPlanItem(holder, item);
                break;
            case OrderDetailItem.RICH_EDITOR:
                bindEditor(holder, item);
                break;
            case OrderDetailItem.KEY_RIGHT_VALUE:
                bindClickableItem(holder, item);
                break;
            case OrderDetailItem.KEY_VALUE_AROUTER:
                bindRouterItem(holder, item);//带跳转链接
                break;
            case OrderDetailItem.KEY_VALUE_COLOR://蓝色人员名
                bindPersonItem(holder, item);
                break;
            case OrderDetailItem.KEY_VALUE_AROUTER_SMALL:
                bindColoredItem(holder, item);
                break;
            case OrderDetailItem.TITLE_PIC:
                bindPics(holder, item);
                break;
            case OrderDetailItem.TITLE_PEOPLE_INFO:
                bindPeopleInfo(holder, item);
                break;

            case OrderDetailItem.LINE:
                bindDividerLine(holder, item);
                break;

            case OrderDetailItem.KEY_LOG:
                bindLogItem(holder, item);
                break;

            case OrderDetailItem.ORDERDETAIL_TOP:
                bindManType(holder, item);
                break;

            case OrderDetailItem.TITLE_SIGN:
                bindTitleItem(holder, item);
                break;

            case OrderDetailItem.TITLE_EVALUATION:
                bindEvaluation(holder, item);
                break;

            case OrderDetailItem.WHITE_AREA:
                bindBlankArea(holder, item);
                break;

            case OrderDetailItem.URGENT_KEY_VALUE:
                bindIconFlags(holder, item);
                break;
            case OrderDetailItem.DBD://督办单
                bindReplaceJson(holder, item);
                break;

            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailItem item) {
        // The list library's per-row hook, invoked on every bind including rebinds of recycled
        // rows.
        convertByType(helper, item);
    }


    /**
     * Replaces any earlier callback; passing null makes picture taps do nothing.
     */
    public void setCallBack(OrderDetailCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives picture taps: position is the outer row's adapter position and childPosition the
     * tapped picture's index within that row's grid.
     */
    public interface OrderDetailCallback {
        void onItemPicClick(int position, int childPosition);

        void onItemEvaluationClick(int position, int childPosition);

    }
}
