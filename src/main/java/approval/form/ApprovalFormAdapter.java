/*
 * Renders a dynamic approval form in a RecyclerView. Each field entity's type string is mapped to
 * one of ten row layouts, and onBindViewHolder copies that entity's result, options, files or
 * images into the row. Binding also writes back into the shared items list: default options,
 * filtered image lists and some text edits change the entities in place, while numeric and text
 * values go out through ClickListener.onNumClick. Taps go to the one listener set by
 * addOnClickListener, which must be set before any row is tapped or edited. Detail rows hold one
 * nested adapter per group and repost its events to LiveEventBus channels.
 */
package approval.form;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.approval.entity.ApprovalListEntity;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import app.ui.binding.ApprovalImageViewBinding;
import app.ui.binding.ApprovalNumberViewBinding;
import app.ui.binding.ApprovalShowViewBinding;
import app.ui.binding.ApprovalSignViewBinding;
import app.ui.binding.DetailViewBinding;
import app.ui.binding.IdViewBinding;
import app.ui.binding.LayoutOptionBinding;
import app.ui.binding.MultilineTextBinding;
import app.ui.binding.PowerGroupViewBinding;
import app.ui.binding.SelectFileViewBinding;

import file.util.FileSizeUtils;
import imageloader.GlideManager;
import ui.dialog.DetailDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils2;

/**
 * 审批表单
 */
public class ApprovalFormAdapter extends RecyclerView.Adapter {
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. Several field
     * types share one id; for example check_radio, check_date and check_select all use typeDefault
     * and so get the same option row layout.
     */
    private final int typeDefault = 1;//选项
    private final int typeNumber = 2;//数字文本
    private final int typeFile = 3;//附件
    private final int typeMultiline = 4;//多行文本
    private final int typeImage = 5;//图片
    private final int typeSign = 6;//签章
    private final int typeContent = 7;//文本
    private final int typeMore = 8;//多栏
    private final int typeIdCard = 9;//证件
    private final int typePowerGroup = 10;//访问授权

    private Context context;
    /**
     * The form fields, one per row. The constructor keeps the caller's list reference, and the
     * adapter mutates its entities during binding and from listeners, so the caller sees the
     * user's edits in the same objects.
     */
    private List<StartApprovalEntity.DataEntity.ApprovalJsonEntity> items;
    /**
     * Receives every row event. It is called without a null check, so addOnClickListener must run
     * before the user can tap or type.
     */
    private ClickListener listener;
    /**
     * Only passed into the EventBusEntity posted by nested detail groups. It stays null when the
     * two-argument constructor is used, as it is for the nested adapters themselves.
     */
    private String approvalId;
    /**
     * Builds a form without an approval id; detail rows use this constructor for their nested
     * per-group adapters.
     */
    public ApprovalFormAdapter(Context context, List<StartApprovalEntity.DataEntity.ApprovalJsonEntity> items) {
        this.context = context;
        this.items = items;
    }
    public ApprovalFormAdapter(Context context, List<StartApprovalEntity.DataEntity.ApprovalJsonEntity> items, String approvalId) {
        this.context = context;
        this.items = items;
        this.approvalId = approvalId;
    }
    /**
     * Callback contract for row events. onClick carries the row position. onItemClick adds a
     * second index: a file, relation or image index, or 0 for the id-card face and 1 for the back.
     * onNumClick carries the current text of number, amount and text rows.
     */
    public interface ClickListener {
        void onClick(int position);

        void onItemClick(int position, int actionPosition);

        void onNumClick(int position, String value);
    }
    /**
     * Forwards a tap on an option row to the listener with the row position.
     */
    private void onClickAt(int position, View v) {
        listener.onClick(position);
    }
    /**
     * Replaces any earlier listener; only one is kept, and nested detail adapters get their own.
     */
    public void addOnClickListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row per field. The list is read live, so callers that change it must also send the
        // matching notify call.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the field's type string to a view type by exact, case-sensitive comparison against
        // constants, so a null type does not throw.
        if ("check_radio".equals(items.get(position).getType())) {//单选
            return typeDefault;
        } else if ("check_checkbox".equals(items.get(position).getType())) {//多选
            return typeDefault;
        } else if ("check_number".equals(items.get(position).getType())) {//数字
            return typeNumber;
        } else if ("check_money".equals(items.get(position).getType())) {//金额
            return typeNumber;
        } else if ("check_file".equals(items.get(position).getType())) {//附件上传
            return typeFile;
        } else if ("check_textarea".equals(items.get(position).getType())) {//多行文本
            return typeMultiline;
        } else if ("check_pic".equals(items.get(position).getType())) {//图片文档
            return typeImage;
        } else if ("check_assign".equals(items.get(position).getType())) {//签章
            return typeSign;
        } else if ("check_show".equals(items.get(position).getType())) {//文本内容
            return typeContent;
        } else if ("check_date".equals(items.get(position).getType())) {//时间
            return typeDefault;
        } else if ("check_user".equals(items.get(position).getType())) {//人员
            return typeDefault;
        } else if ("check_detail".equals(items.get(position).getType())) {//明细
            return typeMore;
        } else if ("check_relation".equals(items.get(position).getType())) {//关联
            return typeFile;
        } else if ("check_place".equals(items.get(position).getType())) {//地点
            return typeDefault;
        } else if ("check_text".equals(items.get(position).getType())) {//文本
            return typeMultiline;
        } else if ("check_dateslot".equals(items.get(position).getType())) {//时间段
            return typeDefault;
        } else if ("check_userinfo".equals(items.get(position).getType())) {//人员信息
            return typeDefault;
        } else if ("check_company".equals(items.get(position).getType())) {//公司主体
            return typeDefault;
        } else if ("check_region".equals(items.get(position).getType())) {//行政区域
            return typeDefault;
        } else if ("check_id_photo".equals(items.get(position).getType())) {//证件照片
            return typeIdCard;
        } else if ("check_nvq".equals(items.get(position).getType())) {//NVQ
            return typeMore;
        } else if ("check_select".equals(items.get(position).getType())) {//选择
            return typeDefault;
        } else if ("check_nvq_file".equals(items.get(position).getType())) {//NVQ附件
            return typeFile;
        } else if ("check_visitor_power_group".equals(items.get(position).getType())) {//访问权限组
            return typePowerGroup;
        }
        // An unknown type falls through to the base class, which returns 0. onCreateViewHolder has
        // no branch for 0, so such a field gets the option row.
        return super.getItemViewType(position);
    }

    /**
     * 根据item类型绑定到ViewHolder上
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Option-style rows: every typeDefault field and any unknown type. The type branches only
        // set the summary text and its colour. The required, warning and enabled states are
        // applied after them and can override that colour.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.binding.tvTitle.setText(items.get(position).getTitle());
            // When people are chosen, the names are followed by the select_person_res text
            // formatted with the number of user_info entries. An empty result shows the select
            // prompt instead.
            if ("check_user".equals(items.get(position).getType())) {
                if (!TextUtils.isEmpty(items.get(position).getResult())) {
                    titleHolder.binding.tvName.setText(items.get(position).getUser_names() + context.getString(R.string.select_person_res, items.get(position).getUser_info().size()));
                    titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                } else {
                    titleHolder.binding.tvName.setText(R.string.please_select);
                    // The empty-prompt colour repeats in every branch below: orange when the
                    // entity's isEmpty flag is set, grey otherwise.
                    if (items.get(position).isEmpty()) {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            } else if ("check_date".equals(items.get(position).getType())
                    || "check_dateslot".equals(items.get(position).getType())
                    || "check_userinfo".equals(items.get(position).getType())
                    || "check_company".equals(items.get(position).getType())
            ) {
                if (!TextUtils.isEmpty(items.get(position).getResult())) {
                    // A fixed far-future date string is replaced by the label 长期 wherever it
                    // appears in the result. Any other result is shown unchanged.
                    if (items.get(position).getResult().contains("2099-12-31")) {
                        String s = items.get(position).getResult().replace("2099-12-31", "长期");
                        titleHolder.binding.tvName.setText(s);
                    } else {
                        titleHolder.binding.tvName.setText(items.get(position).getResult());
                    }
                    titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                } else {
                    // check_userinfo and check_company show the please_write prompt when empty;
                    // the two date types show please_select.
                    if ("check_userinfo".equals(items.get(position).getType())
                            || "check_company".equals(items.get(position).getType())) {
                        titleHolder.binding.tvName.setText(R.string.please_write);
                    } else {
                        titleHolder.binding.tvName.setText(R.string.please_select);
                    }
                    if (items.get(position).isEmpty()) {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            } else if ("check_region".equals(items.get(position).getType())) {
                // The result only decides whether a value was chosen. The text shown is the
                // entity's region name, not the raw result; place, select and power-group rows
                // follow the same pattern with their own display fields.
                if (!TextUtils.isEmpty(items.get(position).getResult())) {
                    titleHolder.binding.tvName.setText(items.get(position).getRegion());
                    titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                } else {
                    titleHolder.binding.tvName.setText(R.string.please_select);
                    if (items.get(position).isEmpty()) {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            } else if ("check_place".equals(items.get(position).getType())) {//地点
                if (!TextUtils.isEmpty(items.get(position).getResult())) {
                    titleHolder.binding.tvName.setText(items.get(position).getTrue_place());
                    titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                } else {
                    titleHolder.binding.tvName.setText(R.string.please_select);
                    if (items.get(position).isEmpty()) {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            } else if ("check_select".equals(items.get(position).getType())) {
                if (!TextUtils.isEmpty(items.get(position).getResult())) {
                    titleHolder.binding.tvName.setText(items.get(position).getUser_names());
                    titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                    // A result of exactly "5" opens the extra llMore text field, prefilled from
                    // action_name or blank. Any other chosen value hides it.
                    if ("5".equals(items.get(position).getResult())) {
                        titleHolder.binding.llMore.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(items.get(position).getAction_name())) {
                            titleHolder.binding.etText.setText(items.get(position).getAction_name());
                        } else {
                            titleHolder.binding.etText.setText("");
                        }
                        // The watcher from the previous bind is kept in the view's tag and removed
                        // here. Without this, a recycled EditText would collect watchers and write
                        // into the entity of a row it no longer shows.
                        if (titleHolder.binding.etText.getTag() instanceof TextWatcher) {
                            titleHolder.binding.etText.removeTextChangedListener((TextWatcher) titleHolder.binding.etText.getTag());
                        }
                        //实时监听
                        TextWatcher textWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Only non-empty text is stored: it goes into action_name and
                                // clears is_warning. Clearing the field leaves the last non-empty
                                // action_name in the entity.
                                if (!ObjectUtils.isEmpty(editable.toString())) {
                                    titleHolder.binding.requiredName.setVisibility(View.VISIBLE);
                                    titleHolder.binding.warningName.setVisibility(View.GONE);
                                    titleHolder.binding.etText.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                                    items.get(position).setAction_name(editable.toString());
                                    items.get(position).setIs_warning(0);
                                }
                            }
                        };
                        titleHolder.binding.etText.addTextChangedListener(textWatcher);
                        titleHolder.binding.etText.setTag(textWatcher);
                        // An is_warning value of 1 swaps the required marker for the warning
                        // marker and tints the hint orange. The watcher above restores the
                        // required marker and grey hint as soon as non-empty text arrives.
                        if (items.get(position).getIs_warning() == 1) {
                            titleHolder.binding.requiredName.setVisibility(View.GONE);
                            titleHolder.binding.warningName.setVisibility(View.VISIBLE);
                            titleHolder.binding.etText.setHintTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                        }
                    } else {
                        titleHolder.binding.llMore.setVisibility(View.GONE);
                    }
                } else {
                    titleHolder.binding.llMore.setVisibility(View.GONE);
                    titleHolder.binding.tvName.setText(R.string.please_select);
                    if (items.get(position).isEmpty()) {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            } else if (!ObjectUtils.isEmpty(items.get(position).getOption()) && !TextUtils.isEmpty(items.get(position).getResult())) {
                // Options are appended in option order; an option is appended when its key appears
                // in the result list. A "，" separator goes before every appended value except the
                // first. Example: options k1,k2,k3 (values V1,V2,V3)
                // with result keys [k1,k3] give "V1，V3". Every matched option is also marked
                // clicked.
                List<String> strings = StringUtils2.stringToList(items.get(position).getResult());
                // SpanUtils collects the styled pieces, and create() writes them into tvName. If
                // no key matches, the view gets empty text rather than the prompt.
                SpanUtils span = SpanUtils.with(titleHolder.binding.tvName);
                boolean first = true;
                for (int i = 0; i < items.get(position).getOption().size(); i++) {
                    for (int j = 0; j < strings.size(); j++) {
                        // Each result key is compared with each option, so a key that appears
                        // twice in the result appends its value twice, e.g. keys [k1,k1] give
                        // "V1，V1".
                        if (items.get(position).getOption().get(i).getKey().equals(strings.get(j))) {
                            items.get(position).getOption().get(i).setClick(true);
                            if (first) {
                                span.append(items.get(position).getOption().get(i).getValue()).setForegroundColor(ContextCompat.getColor(context, R.color.home_item_text4));
                            } else {
                                span.append("，" + items.get(position).getOption().get(i).getValue()).setForegroundColor(ContextCompat.getColor(context, R.color.home_item_text4));
                            }
                            first = false;
                        }
                    }
                }
                span.create();
            } else {
                if ("check_radio".equals(items.get(position).getType())) {
                    // A 证件类型 radio with no result shows the option whose is_default is 1 and
                    // writes that option's key into result, so the default is submitted without a
                    // tap. If several options are defaults, the last one wins: defaults at indexes
                    // 0 and 2 leave index 2. With result set, later binds take the option branch.
                    if ("证件类型".equals(items.get(position).getTitle())) {//带默认值的证件类型
                        if (!ObjectUtils.isEmpty(items.get(position).getOption())) {
                            for (int i = 0; i < items.get(position).getOption().size(); i++) {
                                if (items.get(position).getOption().get(i).getIs_default() == 1) {
                                    titleHolder.binding.tvName.setText(items.get(position).getOption().get(i).getValue());
                                    items.get(position).setResult(items.get(position).getOption().get(i).getKey());
                                }
                            }
                        }
                    } else {
                        titleHolder.binding.tvName.setText(R.string.please_select);
                    }
                } else {
                    titleHolder.binding.tvName.setText(R.string.please_select);
                }
                if (items.get(position).isEmpty()) {
                    titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                } else {
                    titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                }
            }
            // is_checked 1 marks a required field. The required marker shows, or the warning
            // marker instead when the entity's isEmpty flag is set. Fields that are not required
            // show neither. Every row type below repeats this rule.
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    titleHolder.binding.required.setVisibility(View.GONE);
                    titleHolder.binding.warning.setVisibility(View.VISIBLE);
                } else {
                    titleHolder.binding.required.setVisibility(View.VISIBLE);
                    titleHolder.binding.warning.setVisibility(View.GONE);
                }
            } else {
                titleHolder.binding.required.setVisibility(View.GONE);
                titleHolder.binding.warning.setVisibility(View.GONE);
            }
            // Power 2 makes the row interactive, with normal colours, the arrow and a tap that
            // reports this position. Any other power greys the row and clears the tap listener,
            // because a recycled holder may still carry the listener of an earlier editable row.
            // The grey tvName colour here runs last, so it wins over the branch colours.
            if (items.get(position).getPower() == 2) {
                titleHolder.binding.etText.setEnabled(true);
                titleHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                titleHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.image_color_red));
                titleHolder.binding.rightArrow.setVisibility(View.VISIBLE);
                // The lambda keeps the position from this bind, so rows must be rebound after
                // insertions or removals for the reported position to match the list.
                titleHolder.binding.llMain.setOnClickListener(view -> onClickAt(position, view));
            } else {
                titleHolder.binding.etText.setEnabled(false);
                titleHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                titleHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                titleHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                titleHolder.binding.rightArrow.setVisibility(View.GONE);
                titleHolder.binding.llMain.setOnClickListener(null);
            }
        } else if (holder instanceof InputViewHolder) {//数字、金额
            InputViewHolder inputHolder = (InputViewHolder) holder;
            // Same tag-held watcher swap as the option row, so a recycled input reports only for
            // the field it now shows.
            if (inputHolder.binding.etInput.getTag() instanceof TextWatcher) {
                inputHolder.binding.etInput.removeTextChangedListener((TextWatcher) inputHolder.binding.etInput.getTag());
            }
            // Digits allowed after the point. The value is 0 when decimal_show is not 1, with the
            // integer keyboard only; otherwise it is 1 for check_number and 2 for check_money. The
            // watcher hands this count to StringUtils2.getDecimal.
            int decimal = 0;
            if (items.get(position).getDecimal_show() == 1) {//是否保留小数
                //输入内容为数字或者小数
                inputHolder.binding.etInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                if ("check_number".equals(items.get(position).getType())) {
                    decimal = 1;
                } else {
                    decimal = 2;
                }
            } else {
                //输入内容为数字
                inputHolder.binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            // A unit is appended in parentheses, e.g. title Weight with unit kg reads
            // "Weight(kg)".
            if (TextUtils.isEmpty(items.get(position).getUnit())) {
                inputHolder.binding.tvTitle.setText(items.get(position).getTitle());
            } else {
                inputHolder.binding.tvTitle.setText(items.get(position).getTitle() + "(" + items.get(position).getUnit() + ")");
            }
            inputHolder.binding.etInput.setHint(context.getString(R.string.please_input));
            // The text is set before the new watcher is attached below, so filling the field from
            // result does not echo back through onNumClick.
            if (!TextUtils.isEmpty(items.get(position).getResult())) {
                inputHolder.binding.etInput.setText(items.get(position).getResult());
            } else {
                inputHolder.binding.etInput.setText("");
            }
            // Required rows additionally tint the hint orange while the entity's isEmpty flag is
            // set.
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    inputHolder.binding.required.setVisibility(View.GONE);
                    inputHolder.binding.warning.setVisibility(View.VISIBLE);
                    inputHolder.binding.etInput.setHintTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                } else {
                    inputHolder.binding.required.setVisibility(View.VISIBLE);
                    inputHolder.binding.warning.setVisibility(View.GONE);
                    inputHolder.binding.etInput.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                }
            } else {
                inputHolder.binding.required.setVisibility(View.GONE);
                inputHolder.binding.warning.setVisibility(View.GONE);
                inputHolder.binding.etInput.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
            }

            // Power only switches the enabled flag and colours here; the watcher below is attached
            // either way.
            if (items.get(position).getPower() == 2) {
                inputHolder.binding.etInput.setEnabled(true);
                inputHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                inputHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.image_color_red));
            } else {
                inputHolder.binding.etInput.setEnabled(false);
                inputHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                inputHolder.binding.etInput.setHintTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                inputHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
            }
            // Caps the amount field at 8 characters. When the existing text minus the replaced
            // span already has 8 or more characters, it shows the limit toast before the base
            // filter rejects the insertion. Example: dest "12345678" with nothing selected gives 8
            // - 0 = 8, so the toast shows and the new character is dropped.
            InputFilter.LengthFilter numFilter = new InputFilter.LengthFilter(8) {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    int sourceEnd = dest.length() - (dend - dstart);
                    if (sourceEnd >= 8) {
                        ToastUtils2.show(context, "金额不能超过10000000");
                    }
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            };
            // decimal is reassigned above, so the anonymous watcher needs an effectively final
            // copy.
            int finalDecimal = decimal;
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The marker reset and amount checks run only for required fields with
                    // non-empty text. Non-required amounts skip the cap, but every edit is still
                    // reported below.
                    if (items.get(position).getIs_checked() == 1 && !ObjectUtils.isEmpty(editable.toString())) {
                        inputHolder.binding.required.setVisibility(View.VISIBLE);
                        inputHolder.binding.warning.setVisibility(View.GONE);
                        inputHolder.binding.etInput.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                        if ("check_money".equals(items.get(position).getType())) {
                            // The length filter is installed on the first non-empty edit of a
                            // required amount, not at bind time. setFilters replaces whatever
                            // filter array the view held before.
                            inputHolder.binding.etInput.setFilters(new InputFilter[]{numFilter});
                            double amount;
                            // Text that is not a number, such as a lone ".", counts as 0 and
                            // passes the cap.
                            try {
                                amount = Double.parseDouble(editable.toString());
                            } catch (NumberFormatException e) {
                                amount = 0;
                            }
                            // Values above 10000000 are replaced by exactly 10000000, with the
                            // cursor moved to the end. That setText fires this watcher again with
                            // the capped text, which passes and is reported, so the early return
                            // keeps the rejected value from reaching the listener. Example:
                            // pasting 20000000 reports 10000000.
                            if (amount > 10000000) {
                                ToastUtils2.show(context, "金额不能超过10000000");
                                inputHolder.binding.etInput.setText("10000000");
                                inputHolder.binding.etInput.setSelection(inputHolder.binding.etInput.getText().length());
                                return;
                            }
                        }
                    }
                    // The listener receives whatever getDecimal returns for the text and digit
                    // count; the entity itself is not written here.
                    String value = StringUtils2.getDecimal(inputHolder.binding.etInput, editable.toString(), finalDecimal);
                    listener.onNumClick(position, value);
                }
            };
            inputHolder.binding.etInput.addTextChangedListener(textWatcher);
            inputHolder.binding.etInput.setTag(textWatcher);
        } else if (holder instanceof MultilineViewHolder) {//文本内容
            MultilineViewHolder multilineHolder = (MultilineViewHolder) holder;
            // Same tag-held watcher swap as the other editable rows, so old watchers never report
            // for this view.
            if (multilineHolder.binding.etMultiline.getTag() instanceof TextWatcher) {
                multilineHolder.binding.etMultiline.removeTextChangedListener((TextWatcher) multilineHolder.binding.etMultiline.getTag());
            }
            // check_text gets one line, plain text, 50 characters and no counter. Other fields get
            // four lines, with the limit taken from word_num, where 0 means 1000. Example:
            // word_num 200 gives a 200-character filter and a counter starting at "0/200".
            int limit;
            if ("check_text".equals(items.get(position).getType())) {
                limit = 50;
                multilineHolder.binding.etMultiline.setLines(1);
                multilineHolder.binding.etMultiline.setInputType(InputType.TYPE_CLASS_TEXT);
                multilineHolder.binding.tvTextCount.setVisibility(View.GONE);
            } else {
                if (items.get(position).getWord_num() == 0) {
                    limit = 1000;
                } else {
                    limit = items.get(position).getWord_num();
                }
                multilineHolder.binding.etMultiline.setLines(4);
                multilineHolder.binding.etMultiline.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT);
                multilineHolder.binding.tvTextCount.setVisibility(View.VISIBLE);
            }
            // The filter is set on every bind because a recycled view may still carry another
            // field's limit.
            multilineHolder.binding.etMultiline.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
            multilineHolder.binding.tvTitle.setText(items.get(position).getTitle());
            // The counter starts from the stored result's length, e.g. a 5-character result with
            // limit 200 reads "5/200".
            if (!TextUtils.isEmpty(items.get(position).getResult())) {
                multilineHolder.binding.etMultiline.setText(items.get(position).getResult());
                multilineHolder.binding.tvTextCount.setText(items.get(position).getResult().length() + "/" + limit);
            } else {
                multilineHolder.binding.etMultiline.setText("");
                multilineHolder.binding.tvTextCount.setText("0/" + limit);
            }
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    multilineHolder.binding.etMultiline.setHintTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    multilineHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    multilineHolder.binding.required.setVisibility(View.GONE);
                    multilineHolder.binding.warning.setVisibility(View.VISIBLE);
                } else {
                    multilineHolder.binding.etMultiline.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    multilineHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    multilineHolder.binding.required.setVisibility(View.VISIBLE);
                    multilineHolder.binding.warning.setVisibility(View.GONE);
                }
            } else {
                multilineHolder.binding.etMultiline.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                multilineHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                multilineHolder.binding.required.setVisibility(View.GONE);
                multilineHolder.binding.warning.setVisibility(View.GONE);
            }
            if (items.get(position).getPower() == 2) {
                multilineHolder.binding.etMultiline.setEnabled(true);
                multilineHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                multilineHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.image_color_red));
            } else {
                multilineHolder.binding.etMultiline.setEnabled(false);
                multilineHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                multilineHolder.binding.etMultiline.setHintTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                multilineHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                multilineHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The counter is updated in onTextChanged, so it follows each keystroke and
                    // counts spaces too.
                    multilineHolder.binding.tvTextCount.setText(s.length() + "/" + limit);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (items.get(position).getIs_checked() == 1 && !ObjectUtils.isEmpty(editable.toString())) {
                        multilineHolder.binding.required.setVisibility(View.VISIBLE);
                        multilineHolder.binding.warning.setVisibility(View.GONE);
                        multilineHolder.binding.etMultiline.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                        multilineHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                    // The trimmed text is reported, so leading and trailing spaces never reach the
                    // listener even though they count on the on-screen counter.
                    listener.onNumClick(position, multilineHolder.binding.etMultiline.getText().toString().trim());
                }
            };
            multilineHolder.binding.etMultiline.addTextChangedListener(textWatcher);
            multilineHolder.binding.etMultiline.setTag(textWatcher);
        } else if (holder instanceof FileViewHolder) {//附件
            // Attachment-style rows: plain files, NVQ files and related approvals share this
            // layout and a nested list.
            FileViewHolder fileHolder = (FileViewHolder) holder;
            fileHolder.binding.tvTitle.setText(items.get(position).getTitle());
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    fileHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    fileHolder.binding.required.setVisibility(View.GONE);
                    fileHolder.binding.warning.setVisibility(View.VISIBLE);
                } else {
                    fileHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    fileHolder.binding.required.setVisibility(View.VISIBLE);
                    fileHolder.binding.warning.setVisibility(View.GONE);
                }
            } else {
                fileHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                fileHolder.binding.required.setVisibility(View.GONE);
                fileHolder.binding.warning.setVisibility(View.GONE);
            }
            // The nested list shows either relation entries or files. Both adapters are given the
            // entity's own list, so removing an item there also removes it from the form data.
            BaseQuickAdapter adapter;
            if ("check_relation".equals(items.get(position).getType())) {//关联流程
                // Relation entries show icon, name, person and state.
                adapter = new BaseQuickAdapter<ApprovalListEntity.DataEntity, BaseViewHolder>(R.layout.item_approval_relation, items.get(position).getRelation_lists()) {
                    @Override
                    protected void convert(BaseViewHolder holder, ApprovalListEntity.DataEntity item) {
                        GlideManager.with(mContext).url(item.getIcon()).placeholder(R.mipmap.placeholder_img).into(holder.getView(R.id.ivIcon));
                        holder.setText(R.id.tvName, item.getName());
                        holder.setText(R.id.tvPerson, item.getUser_name());
                        holder.setText(R.id.tvState, item.getState_name());
                        // States "1", "2" and "3" get their own colours, and any other state
                        // leaves the colour unchanged. The switch needs a non-null state.
                        switch (item.getState()) {
                            case "1":
                                holder.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.home_item_text4));
                                break;
                            case "2":
                                holder.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.list_state_green));
                                break;
                            case "3":
                                holder.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.list_state_orange));
                                break;
                        }
                        // With this BaseViewHolder, setGone(id, true) keeps the view visible and
                        // false hides it, so only power 2 rows show the delete icon.
                        if (items.get(position).getPower() == 2) {
                            holder.setGone(R.id.ivDelete, true);
                        } else {
                            holder.setGone(R.id.ivDelete, false);
                        }
                        holder.setOnClickListener(R.id.ivDelete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removes the tapped relation from the entity's list and notifies
                                // only this nested adapter; the outer form row is not rebound.
                                items.get(position).getRelation_lists().remove(holder.getAdapterPosition());
                                notifyItemRemoved(holder.getAdapterPosition());
                                notifyItemRangeChanged(holder.getAdapterPosition(), items.get(position).getRelation_lists().size() - holder.getAdapterPosition());
                            }
                        });
                    }
                };
            } else {//文档文件
                // The counter shows the file count over num_max, with 0 for a null list, e.g.
                // "2/5".
                fileHolder.binding.tvCount.setVisibility(View.VISIBLE);
                int size = 0;
                if (ObjectUtils.isNotEmpty(items.get(position).getFiles())) {
                    size = items.get(position).getFiles().size();
                }
                fileHolder.binding.tvCount.setText(size + "/" + items.get(position).getNum_max());
                adapter = new BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_file_show, items.get(position).getFiles()) {
                    @Override
                    protected void convert(BaseViewHolder holder, FileEntity item) {
                        holder.setText(R.id.tv_name, item.getName());
                        // The size field must hold a decimal byte count; parseLong throws on null
                        // or non-numeric text.
                        String readableSize = FileSizeUtils.getReadableFileSize(Long.parseLong(item.getSize()));//文件大小
                        holder.setText(R.id.tv_detail, readableSize);
                        ImageView imageView = holder.getView(R.id.iv_type);
                        // Files with a URL path pick an icon from their type suffix. Others use
                        // the icon of their FileType, or the generic icon when none is set.
                        if (item.getUrlPath() != null) {
                            String suffix = item.getType();
                            // Suffixes are compared case-sensitively, so "PNG" falls through to
                            // the generic icon.
                            if ("png".equals(suffix)
                                    || "jpg".equals(suffix)
                                    || "jpeg".equals(suffix)) {
                                imageView.setImageResource(R.mipmap.ic_file_img);//图片
                            } else if ("pdf".equals(suffix)) {
                                imageView.setImageResource(R.mipmap.ic_file_pdf);//pdf文件
                            } else if ("ppt".equals(suffix)
                                    || "pptx".equals(suffix)) {
                                imageView.setImageResource(R.mipmap.ic_file_ppt);//ppt文件
                            } else if ("doc".equals(suffix)
                                    || "docx".equals(suffix)
                                    || "dot".equals(suffix)
                                    || "dotx".equals(suffix)) {
                                imageView.setImageResource(R.mipmap.ic_file_word);//word文件
                            } else if ("xls".equals(suffix)
                                    || "xlt".equals(suffix)
                                    || "xlsx".equals(suffix)
                                    || "xltx".equals(suffix)) {
                                imageView.setImageResource(R.mipmap.ic_file_excel);//excel文件
                            } else {
                                imageView.setImageResource(R.mipmap.ic_file_other);//其他文件
                            }
                        } else {
                            if (item.getFileType() != null) {
                                imageView.setImageResource(item.getFileType().getIconStyle());
                            } else {
                                imageView.setImageResource(R.mipmap.ic_file_other);//其他文件
                            }
                        }
                        if (items.get(position).getPower() == 2) {
                            holder.setGone(R.id.iv_delete, true);
                        } else {
                            holder.setGone(R.id.iv_delete, false);
                        }
                        holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // After the file is removed, the add button reappears once the
                                // count is below num_max, and the counter is rewritten, e.g. 3/3
                                // becomes 2/3.
                                items.get(position).getFiles().remove(holder.getBindingAdapterPosition());
                                notifyItemRemoved(holder.getBindingAdapterPosition());
                                notifyItemRangeChanged(holder.getBindingAdapterPosition(), items.get(position).getFiles().size() - holder.getBindingAdapterPosition());
                                if (ObjectUtils.isEmpty(items.get(position).getFiles())
                                        || items.get(position).getFiles().size() < items.get(position).getNum_max()) {
                                    fileHolder.binding.ivAdd.setVisibility(View.VISIBLE);
                                }
                                fileHolder.binding.tvCount.setText(items.get(position).getFiles().size() + "/" + items.get(position).getNum_max());
                            }
                        });
                    }
                };
            }
            fileHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            fileHolder.binding.recyclerview.setAdapter(adapter);
            // The add button hides only when the count equals num_max exactly; a null file list
            // keeps it visible. Example: num_max 3 with 3 files hides it.
            if (items.get(position).getFiles() != null && items.get(position).getFiles().size() == items.get(position).getNum_max()) {
                fileHolder.binding.ivAdd.setVisibility(View.GONE);
            } else {
                fileHolder.binding.ivAdd.setVisibility(View.VISIBLE);
            }
            // Only editable rows give the add button a tap that reports the row through onClick.
            if (items.get(position).getPower() == 2) {
                fileHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                fileHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.image_color_red));
                fileHolder.binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(position);
                    }
                });
            } else {
                fileHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                fileHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                fileHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
            }
            // The tips line shows only for fields whose require value is certificate_photo.
            if ("certificate_photo".equals(items.get(position).getRequire())) {
                fileHolder.binding.tvTips.setVisibility(View.VISIBLE);
            } else {
                fileHolder.binding.tvTips.setVisibility(View.GONE);
            }
            // A tap on a file or relation reports the outer row and the index inside the nested
            // list.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                    listener.onItemClick(position, position1);
                }
            });
        } else if (holder instanceof MoreViewHolder) {//明细
            // Detail rows: a list of groups, each a list of field entities shown by its own nested
            // form.
            MoreViewHolder moreHolder = (MoreViewHolder) holder;
            if (items.get(position).getPower() == 2) {
                moreHolder.binding.tvAddButton.setText(items.get(position).getAction_name());
                moreHolder.binding.rlAdd.setVisibility(View.VISIBLE);
                // The add button exists only on power 2 rows and shows action_name as its label.
                moreHolder.binding.rlAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Focus moves to the container first, so a field that is being edited
                        // inside the groups loses focus before the list changes.
                        moreHolder.binding.llMain.setFocusable(true);
                        moreHolder.binding.llMain.setFocusableInTouchMode(true);
                        moreHolder.binding.llMain.requestFocus();
                        // A new group is filled from StringUtils2.deepCopy of the last group and
                        // appended. The list must hold at least one group, or get(size - 1) fails.
                        // notifyItemChanged rebinds the whole detail row with the new group count.
                        // If the copy throws, the error is only printed and no group is added.
                        ArrayList temp = new ArrayList();
                        try {
                            temp.addAll(StringUtils2.deepCopy(items.get(position).getLists().get(items.get(position).getLists().size() - 1)));
                            items.get(position).getLists().add(temp);
                            notifyItemChanged(position);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                moreHolder.binding.rlAdd.setVisibility(View.GONE);
            }
            // One nested row per group; the raw List cast lets the entity's list of groups feed an
            // adapter of ArrayList items.
            BaseQuickAdapter adapter = new BaseQuickAdapter<ArrayList, BaseViewHolder>(R.layout.layout_detail_more_view, (List) items.get(position).getLists()) {
                @Override
                protected void convert(BaseViewHolder holder, ArrayList item) {
                    String title;
                    // With two or more groups, each title gets its 1-based index appended and
                    // shows a delete button, e.g. title Cost gives "Cost1" and "Cost2". A single
                    // group keeps the plain title and hides the delete button.
                    if (items.get(position).getLists().size() > 1) {
                        title = items.get(position).getTitle() + (holder.getAdapterPosition() + 1);
                        holder.setGone(R.id.tvDelete, true);
                    } else {
                        title = items.get(position).getTitle();
                        holder.setGone(R.id.tvDelete, false);
                    }
                    holder.setText(R.id.tvTitle, title);
                    // Power 2 shows the divider and normal title colour; read-only groups are
                    // greyed and lose the divider.
                    if (items.get(position).getPower() == 2) {
                        holder.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.home_item_text1));
                        holder.setGone(R.id.divider, true);
                    } else {
                        holder.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_c7ccd5));
                        holder.setGone(R.id.divider, false);
                    }
                    String finalTitle = title;
                    holder.setOnClickListener(R.id.tvDelete, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deletion goes through a confirmation dialog naming the group. Only a
                            // confirm removes the group from the entity's list and notifies this
                            // nested adapter. The dialog is dismissed either way.
                            new DetailDialog(mContext, mContext.getString(R.string.is_delete, finalTitle), (dialog, isSubmit) -> {
                                if (isSubmit) {
                                    items.get(position).getLists().remove(holder.getAdapterPosition());
                                    notifyItemRemoved(holder.getAdapterPosition());
                                    notifyItemRangeChanged(holder.getAdapterPosition(), items.get(position).getLists().size() - holder.getAdapterPosition());
                                }
                                dialog.dismiss();
                            }).setNegativeButton(mContext.getString(R.string.cancel)).show();
                        }
                    });
                    // Each group is rendered by its own ApprovalFormAdapter, which has no approval
                    // id. Its events carry only the inner field position, so they are reposted
                    // with the outer row position, the group index and this adapter's approvalId.
                    ApprovalFormAdapter adapter = new ApprovalFormAdapter(mContext, item);
                    adapter.addOnClickListener(new ClickListener() {
                        @Override
                        public void onClick(int actionPosition) {
                            // The approval_click, approval_item_click and approval_num_click
                            // channels mirror onClick, onItemClick and onNumClick. The group index
                            // is read when the event fires, not at bind time, and plain taps fill
                            // the value slot with an empty string.
                            LiveEventBus.get().with("approval_click").post(
                                    new EventBusEntity(position, holder.getAdapterPosition(), actionPosition, "", approvalId));
                        }

                        @Override
                        public void onItemClick(int actionPosition, int position1) {
                            LiveEventBus.get().with("approval_item_click").post(
                                    new EventBusEntity(position, holder.getAdapterPosition(), actionPosition, position1, approvalId));
                        }

                        @Override
                        public void onNumClick(int actionPosition, String value) {
                            LiveEventBus.get().with("approval_num_click").post(
                                    new EventBusEntity(position, holder.getAdapterPosition(), actionPosition, value, approvalId));
                        }
                    });
                    RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.setAdapter(adapter);
                }
            };
            moreHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            moreHolder.binding.recyclerview.setAdapter(adapter);
        } else if (holder instanceof ImageViewHolder) {//图片
            // Image upload rows with a three-column grid.
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            // A num_max of 0 means a limit of 9 images.
            int limit;
            if (items.get(position).getNum_max() == 0) {
                limit = 9;
            } else {
                limit = items.get(position).getNum_max();
            }
            imageHolder.binding.tvTitle.setText(items.get(position).getTitle());
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    imageHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    imageHolder.binding.required.setVisibility(View.GONE);
                    imageHolder.binding.warning.setVisibility(View.VISIBLE);
                } else {
                    imageHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    imageHolder.binding.required.setVisibility(View.VISIBLE);
                    imageHolder.binding.warning.setVisibility(View.GONE);
                }
            } else {
                imageHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                imageHolder.binding.required.setVisibility(View.GONE);
                imageHolder.binding.warning.setVisibility(View.GONE);
            }
            // Rebuilds the image list with only entries that have an image id or whose real path
            // is an existing file, and stores it back in the entity, so images whose local file
            // vanished drop out of the form data. Each kept entry becomes a new LocalMedia built
            // from its id and real path. Example: three images, one a missing local file without
            // an id, leave 2 and show "2/9".
            if (!ObjectUtils.isEmpty(items.get(position).getImageItems())) {
                ArrayList<LocalMedia> temp = new ArrayList<>();
                for (int i = 0; i < items.get(position).getImageItems().size(); i++) {
                    if (!TextUtils.isEmpty(items.get(position).getImageItems().get(i).getImageId())
                            || FileUtils.isFileExists(items.get(position).getImageItems().get(i).getRealPath())) {
                        LocalMedia media = new LocalMedia(
                                items.get(position).getImageItems().get(i).getImageId(),
                                items.get(position).getImageItems().get(i).getRealPath(),
                                items.get(position).getImageItems().get(i).getRealPath()
                        );
                        temp.add(media);
                    }
                }
                items.get(position).setImageItems(temp);
                imageHolder.binding.tvImageCount.setText(items.get(position).getImageItems().size() + "/" + limit);
            } else {
                // An empty or null list is replaced by a new empty one, so the grid adapter and
                // later additions have a list to work with.
                items.get(position).setImageItems(new ArrayList<>());
                imageHolder.binding.tvImageCount.setText("0/" + limit);
            }
            // A decoration is added only to a grid that has none yet, so it does not stack on
            // every rebind.
            if (imageHolder.binding.recyclerview.getItemDecorationCount() == 0) {
                gridDecoration = new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false);
                imageHolder.binding.recyclerview.addItemDecoration(gridDecoration);
            }
            // Three columns with 10dp spacing; the spacing decoration above is added only once per
            // view.
            imageHolder.binding.recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
            imageHolder.binding.recyclerview.setHasFixedSize(true);
            // The grid adapter gets the entity's list and the same limit the counter shows.
            ImageGridAdapter imageAdapter = new ImageGridAdapter(R.layout.item_image, items.get(position).getImageItems(), limit);
            imageHolder.binding.recyclerview.setAdapter(imageAdapter);
            if (items.get(position).getPower() == 2) {
                imageHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                imageHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                // Delete and tap handlers are attached only for power 2, so read-only grids react
                // to neither.
                imageAdapter.setOnDeleteListener(pos -> onDeleteImage(position, imageHolder, limit, pos));
                imageAdapter.setOnItemClickListener((adapter, view, position1) -> onImageItemClick(position, adapter, view, position1));
            } else {
                imageHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                imageHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                imageHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
            }
            // The tips line shows only when require is person_photo.
            if ("person_photo".equals(items.get(position).getRequire())) {
                imageHolder.binding.tvTips.setVisibility(View.VISIBLE);
            } else {
                imageHolder.binding.tvTips.setVisibility(View.GONE);
            }
        } else if (holder instanceof SignViewHolder) {//签章
            // Signature rows show one captured image or the empty sign prompt.
            SignViewHolder signHolder = (SignViewHolder) holder;
            signHolder.binding.tvTitle.setText(items.get(position).getTitle());
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    signHolder.binding.required.setVisibility(View.GONE);
                    signHolder.binding.warning.setVisibility(View.VISIBLE);
                } else {
                    signHolder.binding.required.setVisibility(View.VISIBLE);
                    signHolder.binding.warning.setVisibility(View.GONE);
                }
            } else {
                signHolder.binding.required.setVisibility(View.GONE);
                signHolder.binding.warning.setVisibility(View.GONE);
            }
            // Only the first image is shown. It counts if it has an image id or its path is an
            // existing file. Otherwise the list is cleared in the entity and the sign prompt
            // returns.
            if (!ObjectUtils.isEmpty(items.get(position).getImageItems())) {
                if (!TextUtils.isEmpty(items.get(position).getImageItems().get(0).getImageId())
                        || FileUtils.isFileExists(items.get(position).getImageItems().get(0).getPath())) {
                    GlideManager.with(context).url(items.get(position).getImageItems().get(0).getPath()).placeholder(R.mipmap.placeholder_banner).into(signHolder.binding.ivSign);
                    signHolder.binding.llSign.setVisibility(View.GONE);
                } else {
                    items.get(position).getImageItems().clear();
                    // Clearing the image resource drops any signature left from an earlier bind of
                    // this recycled holder.
                    signHolder.binding.ivSign.setImageResource(0);
                    signHolder.binding.llSign.setVisibility(View.VISIBLE);
                }
            } else {
                signHolder.binding.ivSign.setImageResource(0);
                signHolder.binding.llSign.setVisibility(View.VISIBLE);
            }
            // Only power 2 rows react to a tap on the signature area, which reports the row
            // through onClick.
            if (items.get(position).getPower() == 2) {
                signHolder.binding.rlSign.setOnClickListener(view -> onSignClick(position, view));
                signHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                signHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
            } else {
                signHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                signHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
            }
        } else if (holder instanceof IdCardViewHolder) {//证件照片
            // Id photo rows: a face slot backed by imageItems and a back slot backed by
            // imageItems1, each showing only its first image.
            IdCardViewHolder idCardHolder = (IdCardViewHolder) holder;
            idCardHolder.binding.tvTitle.setText(items.get(position).getTitle());
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    idCardHolder.binding.required.setVisibility(View.GONE);
                    idCardHolder.binding.warning.setVisibility(View.VISIBLE);
                } else {
                    idCardHolder.binding.required.setVisibility(View.VISIBLE);
                    idCardHolder.binding.warning.setVisibility(View.GONE);
                }
            } else {
                idCardHolder.binding.required.setVisibility(View.GONE);
                idCardHolder.binding.warning.setVisibility(View.GONE);
            }
            // isOneUploadImage turns the row into one upload slot. The back slot becomes
            // INVISIBLE, so it keeps its space, and the face slot shows the generic add image.
            if (items.get(position).isOneUploadImage()) {
                idCardHolder.binding.rlBack.setVisibility(View.INVISIBLE);
                idCardHolder.binding.rlFace.setBackgroundResource(R.mipmap.add_image);
            } else {
                idCardHolder.binding.rlBack.setVisibility(View.VISIBLE);
                idCardHolder.binding.rlFace.setBackgroundResource(R.mipmap.id_card_face);
            }
            // The face image counts if it has an id or its real path exists, and is loaded from
            // its path. Its slot background is cleared so the frame image does not show behind it.
            // A failed check clears the list in the entity.
            if (!ObjectUtils.isEmpty(items.get(position).getImageItems())) {
                if (!TextUtils.isEmpty(items.get(position).getImageItems().get(0).getImageId())
                        || FileUtils.isFileExists(items.get(position).getImageItems().get(0).getRealPath())) {
                    GlideManager.with(context).url(items.get(position).getImageItems().get(0).getPath()).placeholder(R.mipmap.placeholder_banner).into(idCardHolder.binding.ivFace);
                    idCardHolder.binding.ivDelFace.setVisibility(View.VISIBLE);
                    idCardHolder.binding.rlFace.setBackgroundResource(0);
                } else {
                    items.get(position).getImageItems().clear();
                    idCardHolder.binding.ivFace.setImageResource(0);
                    idCardHolder.binding.ivDelFace.setVisibility(View.GONE);
                }
            } else {
                idCardHolder.binding.ivFace.setImageResource(0);
                if (items.get(position).isOneUploadImage()) {
                    idCardHolder.binding.rlFace.setBackgroundResource(R.mipmap.add_image);
                } else {
                    idCardHolder.binding.rlFace.setBackgroundResource(R.mipmap.id_card_face);
                }
            }
            // Same rule for the back image, except that an empty or failed back slot always
            // returns to the id_card_back frame.
            if (!ObjectUtils.isEmpty(items.get(position).getImageItems1())) {
                if (!TextUtils.isEmpty(items.get(position).getImageItems1().get(0).getImageId())
                        || FileUtils.isFileExists(items.get(position).getImageItems1().get(0).getRealPath())) {
                    GlideManager.with(context).url(items.get(position).getImageItems1().get(0).getPath()).placeholder(R.mipmap.placeholder_banner).into(idCardHolder.binding.ivBack);
                    idCardHolder.binding.ivDelBack.setVisibility(View.VISIBLE);
                    idCardHolder.binding.rlBack.setBackgroundResource(0);
                } else {
                    items.get(position).getImageItems1().clear();
                    idCardHolder.binding.ivBack.setImageResource(0);
                    idCardHolder.binding.ivDelBack.setVisibility(View.GONE);
                    idCardHolder.binding.rlBack.setBackgroundResource(R.mipmap.id_card_back);
                }
            } else {
                idCardHolder.binding.ivBack.setImageResource(0);
                idCardHolder.binding.rlBack.setBackgroundResource(R.mipmap.id_card_back);
            }
            // Face taps report action index 0 and back taps index 1, so the listener can tell the
            // slots apart.
            if (items.get(position).getPower() == 2) {
                idCardHolder.binding.rlFace.setOnClickListener(view -> onFaceClick(position, view));
                idCardHolder.binding.rlBack.setOnClickListener(view -> onBackClick(position, view));
                idCardHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                idCardHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
            } else {
                idCardHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                idCardHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
            }
            // The delete icons are wired for every power value and show only when an image is
            // present. Each clears its list in the entity and then rebinds the whole form with
            // notifyDataSetChanged.
            idCardHolder.binding.ivDelFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    items.get(position).getImageItems().clear();
                    idCardHolder.binding.ivFace.setImageResource(0);
                    idCardHolder.binding.ivDelFace.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
            });
            idCardHolder.binding.ivDelBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    items.get(position).getImageItems1().clear();
                    idCardHolder.binding.ivBack.setImageResource(0);
                    idCardHolder.binding.ivDelBack.setVisibility(View.GONE);
                    notifyDataSetChanged();
                }
            });
        } else if (holder instanceof ContentViewHolder) {//文本内容
            // Read-only text rows show the content, or the nothing string when it is empty.
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            contentHolder.binding.tvTitle.setText(items.get(position).getTitle());
            if (!TextUtils.isEmpty(items.get(position).getContent())) {
                contentHolder.binding.tvContent.setText(items.get(position).getContent());
            } else {
                contentHolder.binding.tvContent.setText(R.string.nothing);
            }
        } else if (holder instanceof PowerGroupViewHolder) {//权限组信息
            // Access-group rows show the chosen group's name while a result exists, otherwise the
            // select prompt.
            PowerGroupViewHolder powerGroupViewHolder = (PowerGroupViewHolder) holder;
            powerGroupViewHolder.binding.tvTitle.setText(items.get(position).getTitle());
            if (!TextUtils.isEmpty(items.get(position).getResult())) {
                powerGroupViewHolder.binding.tvName.setText(items.get(position).getPower_group_name());
                powerGroupViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
            } else {
                powerGroupViewHolder.binding.tvName.setText(R.string.please_select);
                if (items.get(position).isEmpty()) {
                    powerGroupViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                } else {
                    powerGroupViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                }
            }
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    powerGroupViewHolder.binding.required.setVisibility(View.GONE);
                    powerGroupViewHolder.binding.warning.setVisibility(View.VISIBLE);
                } else {
                    powerGroupViewHolder.binding.required.setVisibility(View.VISIBLE);
                    powerGroupViewHolder.binding.warning.setVisibility(View.GONE);
                }
            } else {
                powerGroupViewHolder.binding.required.setVisibility(View.GONE);
                powerGroupViewHolder.binding.warning.setVisibility(View.GONE);
            }

            // Only power 2 rows get the tap that reports the row through onClick.
            if (items.get(position).getPower() == 2) {
                powerGroupViewHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                powerGroupViewHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.image_color_red));
                powerGroupViewHolder.binding.llMain.setOnClickListener(view -> onPowerGroupClick(position, view));
            } else {
                powerGroupViewHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                powerGroupViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
                powerGroupViewHolder.binding.required.setTextColor(ContextCompat.getColor(context, R.color.color_c7ccd5));
            }
        }
    }

    /**
     * Signature taps report only the row position through onClick.
     */
    private void onSignClick(int position, View view) {
        listener.onClick(position);
    }

    /**
     * Removes the image at pos from the entity's list and rewrites the counter, e.g. 4/9 becomes
     * 3/9. The final notifyDataSetChanged rebinds every row, which rebuilds this row's grid from
     * the shortened list.
     */
    private void onDeleteImage(int position, ImageViewHolder holder, int limit, int pos) {
        items.get(position).getImageItems().remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, items.get(position).getImageItems().size() - pos);
        holder.binding.tvImageCount.setText(items.get(position).getImageItems().size() + "/" + limit);
        notifyDataSetChanged();
    }

    /**
     * Image taps report the row and the tapped grid index.
     */
    private void onImageItemClick(int position, BaseQuickAdapter adapter, View view, int position1) {
        listener.onItemClick(position, position1);
    }

    /**
     * Back-slot taps use action index 1.
     */
    private void onBackClick(int position, View view) {
        listener.onItemClick(position, 1);
    }

    /**
     * The decoration most recently added to an image grid.
     */
    private GridSpacingItemDecoration3 gridDecoration;
    /**
     * Face-slot taps use action index 0.
     */
    private void onFaceClick(int position, View view) {
        listener.onItemClick(position, 0);
    }
    /**
     * Access-group taps report only the row position through onClick.
     */
    private void onPowerGroupClick(int position, View v) {
        listener.onClick(position);
    }

    /**
     * Holder for option rows, also used for unknown types.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        LayoutOptionBinding binding;
        TitleViewHolder(LayoutOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class InputViewHolder extends RecyclerView.ViewHolder {
        ApprovalNumberViewBinding binding;
        InputViewHolder(ApprovalNumberViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
                SelectFileViewBinding binding;
        FileViewHolder(SelectFileViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Caps the title width at the screen width minus tvCount and an 80dp margin. tvCount
            // has not been laid out when the holder is created, so its width reads 0 here and the
            // cap comes out at the screen width minus 80dp.
            int textWidth = ScreenUtils.getAppScreenWidth() - binding.tvCount.getWidth() - ConvertUtils.dp2px(80);
            binding.tvTitle.setMaxWidth(textWidth);
        }
    }

    static class MultilineViewHolder extends RecyclerView.ViewHolder {
                MultilineTextBinding binding;
        MultilineViewHolder(MultilineTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Same width cap as the file row, measured against the text counter.
            int width = ScreenUtils.getAppScreenWidth() - binding.tvTextCount.getWidth() - ConvertUtils.dp2px(80);
            binding.tvTitle.setMaxWidth(width);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
                ApprovalImageViewBinding binding;
        ImageViewHolder(ApprovalImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Same cap with a 90dp margin, measured against the image counter.
            int width = ScreenUtils.getAppScreenWidth() - binding.tvImageCount.getWidth() - ConvertUtils.dp2px(90);
            binding.tvTitle.setMaxWidth(width);
        }
    }

    static class SignViewHolder extends RecyclerView.ViewHolder {
                ApprovalSignViewBinding binding;
        SignViewHolder(ApprovalSignViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Signature titles are capped at the screen width minus 60dp.
            int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60);
            binding.tvTitle.setMaxWidth(width);
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
                ApprovalShowViewBinding binding;
        ContentViewHolder(ApprovalShowViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MoreViewHolder extends RecyclerView.ViewHolder {
                DetailViewBinding binding;
        MoreViewHolder(DetailViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class IdCardViewHolder extends RecyclerView.ViewHolder {
                IdViewBinding binding;
        IdCardViewHolder(IdViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Id photo titles are capped at the screen width minus 60dp.
            int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60);
            binding.tvTitle.setMaxWidth(width);
        }
    }

    static class PowerGroupViewHolder extends RecyclerView.ViewHolder {
                PowerGroupViewBinding binding;
        PowerGroupViewHolder(PowerGroupViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Access-group titles are capped at the screen width minus 60dp.
            int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60);
            binding.tvTitle.setMaxWidth(width);
        }
    }

    /**
     * 根据不同类型创建对应的ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one binding per view type, using the parent for layout params without attaching
        // it. The final branch covers typeDefault and also 0, which getItemViewType returns for
        // unknown types.
        if (viewType == typeNumber) {//数字输入
            ApprovalNumberViewBinding binding = ApprovalNumberViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InputViewHolder(binding);
        } else if (viewType == typeFile) {//文件上传
            SelectFileViewBinding binding = SelectFileViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FileViewHolder(binding);
        } else if (viewType == typeMultiline) {//多行文本文字内容
            MultilineTextBinding binding = MultilineTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MultilineViewHolder(binding);
        } else if (viewType == typeImage) {//上传图片
            ApprovalImageViewBinding binding = ApprovalImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ImageViewHolder(binding);
        } else if (viewType == typeSign) {//签章
            ApprovalSignViewBinding binding = ApprovalSignViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SignViewHolder(binding);
        } else if (viewType == typeContent) {//显示文本内容
            ApprovalShowViewBinding binding = ApprovalShowViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ContentViewHolder(binding);
        } else if (viewType == typeMore) {//展示多栏
            DetailViewBinding binding = DetailViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MoreViewHolder(binding);
        } else if (viewType == typeIdCard) {//证件照（人脸+反面）
            IdViewBinding binding = IdViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new IdCardViewHolder(binding);
        } else if (viewType == typePowerGroup) {//权限组信息
            PowerGroupViewBinding binding = PowerGroupViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PowerGroupViewHolder(binding);
        } else {//选项
            LayoutOptionBinding binding = LayoutOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TitleViewHolder(binding);
        }
    }

}
