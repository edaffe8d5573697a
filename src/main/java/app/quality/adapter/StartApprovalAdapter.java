/*
 * Renders the fields of an approval start form as a RecyclerView list, one row per
 * StartApprovalEntity.DataEntity. getItemViewType maps each row's check_type string to one of ten
 * layout codes. onCreateViewHolder inflates the binding for that code, and onBindViewHolder fills
 * it from the entity and wires its widgets. Binding reads the shared entity list and also writes
 * back into it: default results, filtered image lists and option selection flags are stored there,
 * and file and image deletions remove entries directly. Taps, child-item picks and text edits are
 * forwarded through the single OnApprovalClickListener from addOnClickListener, so that listener
 * must be set before any row is touched.
 */
package app.quality.adapter;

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

import androidx.annotation.NonNull;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.quality.entity.StartApprovalEntity;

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

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils2;
import file.util.FileSizeUtils;
import imageloader.GlideManager;

/**
 * Keeps no form state of its own beyond the entity list. Every shown value is read from items at
 * bind time, so a caller changes a row by updating its entity and then notifying the adapter.
 */
public class StartApprovalAdapter extends RecyclerView.Adapter {
    /**
     * Used for string and color lookups, for the layout managers of nested lists and as the Glide
     * context for signature images.
     */
    private Context context;
    /**
     * The caller's list, held by reference and never copied. Setters called during bind and the
     * deletion handlers change the same objects the caller later reads back.
     */
    private List<StartApprovalEntity.DataEntity> items;
    /**
     * Null until addOnClickListener runs. Every click handler and both text watchers call it
     * without a null check.
     */
    private OnApprovalClickListener listener;
    /**
     * View type codes returned by getItemViewType. Any value outside 2 to 10, including
     * RecyclerView's default 0, falls through to the default option layout in onCreateViewHolder.
     */
    final private int typeDefault = 1;
    private final int typeNumber = 2;
    private final int typeFile = 3;
    private final int typeTextarea = 4;
    private final int typePic = 5;
    private final int typeAssign = 6;
    private final int typeShow = 7;
    private final int typeDetail = 8;
    private final int typePhoto = 9;
    private final int typeVisitor = 10;

    /**
     * Leaves extraValue null.
     */
    public StartApprovalAdapter(Context context, List<StartApprovalEntity.DataEntity> items) {
        this.context = context;
        this.items = items;
    }

    private String extraValue;

    /**
     * Same as the two-argument constructor, but also keeps extraValue.
     */
    public StartApprovalAdapter(Context context, List<StartApprovalEntity.DataEntity> items, String extraValue) {
        this.context = context;
        this.items = items;
        this.extraValue = extraValue;
    }

    @Override
    public int getItemCount() {
        // The row count is the entity count, so items must not be null when the RecyclerView first
        // asks for it.
        return items.size();
    }

    /**
     * Several check types share one layout. Radio, select, checkbox, date, user, place, stores,
     * dateslot, userinfo, company and region all return typeDefault, and onBindViewHolder tells
     * them apart again by check_type. For example, "check_money" returns typeNumber (2) and
     * becomes an InputViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // 单选
        if ("check_radio".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
//        下拉框
        else if ("check_select".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        // 多选
        else if ("check_checkbox".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        // 数字
        else if ("check_number".equals(items.get(position).getCheck_type())) {
            return typeNumber;
        }
        // 金额
        else if ("check_money".equals(items.get(position).getCheck_type())) {
            return typeNumber;
        }
        // 附件
        else if ("check_file".equals(items.get(position).getCheck_type())) {
            return typeFile;
        }
        // 多行文本
        else if ("check_textarea".equals(items.get(position).getCheck_type())) {
            return typeTextarea;
        }
        // 多图模块
        else if ("check_pic".equals(items.get(position).getCheck_type())) {
            return typePic;
        }
        // 签名
        else if ("check_assign".equals(items.get(position).getCheck_type())) {
            return typeAssign;
        }
        // 视图
        else if ("check_show".equals(items.get(position).getCheck_type())) {
            return typeShow;
        }
        // 时间
        else if ("check_date".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        // 选择人
        else if ("check_user".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        // 详细信息
        else if ("check_detail".equals(items.get(position).getCheck_type())) {
            return typeDetail;
        }
        // 关联信息
        else if ("check_relation".equals(items.get(position).getCheck_type())) {
            // Relation rows reuse the attachment layout; binding then hides their counter and
            // leaves their inner list without an adapter.
            return typeFile;
        }
        // 位置
        else if ("check_place".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        // 门店
        else if ("check_stores".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        // 文本
        else if ("check_text".equals(items.get(position).getCheck_type())) {
            // Single-line text shares the multiline layout. Binding switches it to one line with a
            // fixed limit.
            return typeTextarea;
        }
        // 时间段
        else if ("check_dateslot".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        // 用户信息
        else if ("check_userinfo".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        // 公司信息
        else if ("check_company".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        // 地区
        else if ("check_region".equals(items.get(position).getCheck_type())) {
            return typeDefault;
        }
        //证件照
        else if ("check_id_photo".equals(items.get(position).getCheck_type())) {
            return typePhoto;
        }
        //nvq信息
        else if ("check_nvq".equals(items.get(position).getCheck_type())) {
            return typeDetail;
        }
        //nvq附件
        else if ("check_nvq_file".equals(items.get(position).getCheck_type())) {
            return typeFile;
        }
        // 权限组
        else if ("check_visitor_power_group".equals(items.get(position).getCheck_type())) {
            return typeVisitor;
        }
        // An unrecognised or null check_type returns RecyclerView's default of 0. That value
        // matches no branch in onCreateViewHolder, so the row gets the default layout and is bound
        // through the option-list branch.
        return super.getItemViewType(position);
    }

    /**
     * Dispatches on holder class, not on view type, so each branch relies on onCreateViewHolder
     * pairing each layout with the right holder. Holders are recycled, so the filled branches set
     * visibility, colours, text and listeners on every bind instead of relying on layout defaults.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).binding.tvTitle.setText(items.get(position).getTitle());

//            选择人
            if ("check_user".equals(items.get(position).getCheck_type())) {
                // A non-empty result counts as people chosen. The shown count is the size of
                // user_info, so user_info must be non-null whenever result is set, or size()
                // throws.
                if (!TextUtils.isEmpty(items.get(position).getResult())) {
                    ((DefaultViewHolder) holder).binding.tvName.setText(context.getString(R.string.select_person_res, items.get(position).getUser_info().size()));
                    ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                } else {
                    ((DefaultViewHolder) holder).binding.tvName.setText(R.string.please_select);
                    // The entity's isEmpty() flag picks orange prompt text over gray. Every
                    // empty-state branch below repeats this choice.
                    if (items.get(position).isEmpty()) {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            }
//            选择时间
            else if ("check_date".equals(items.get(position).getCheck_type()) || "check_dateslot".equals(items.get(position).getCheck_type())
                    || "check_userinfo".equals(items.get(position).getCheck_type()) || "check_company".equals(items.get(position).getCheck_type())) {
                if (!TextUtils.isEmpty(items.get(position).getResult())) {
                    // Only the displayed text swaps the marker date for the label 长期. getResult()
                    // still holds the original string, so what is submitted is unchanged.
                    if (items.get(position).getResult().contains("2099-12-31")) {
                        String text = items.get(position).getResult().replace("2099-12-31", "长期");
                        ((DefaultViewHolder) holder).binding.tvName.setText(text);
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setText(items.get(position).getResult());
                    }
                    ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                } else {
                    // Userinfo and company rows prompt with please_write; the date and dateslot
                    // rows prompt with please_select.
                    if ("check_userinfo".equals(items.get(position).getCheck_type()) || "check_company".equals(items.get(position).getCheck_type())) {
                        ((DefaultViewHolder) holder).binding.tvName.setText(R.string.please_write);
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setText(R.string.please_select);
                    }
                    if (items.get(position).isEmpty()) {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            }
//                地区：不在此设置显示内容
            else if ("check_region".equals(items.get(position).getCheck_type())) {
            }
//                选择位置
            else if ("check_place".equals(items.get(position).getCheck_type())) {
                // Place rows need a non-empty result before any name is shown.
                if (!TextUtils.isEmpty(items.get(position).getResult())) {
                    // Shows the first entry of place_arr. Only when that list is null or empty
                    // does it fall back to the item's own true_place.
                    if (!ObjectUtils.isEmpty(items.get(position).getPlace_arr())) {
                        ((DefaultViewHolder) holder).binding.tvName.setText(items.get(position).getPlace_arr().get(0).getTrue_place());
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setText(items.get(position).getTrue_place());
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                    }
                } else {
                    ((DefaultViewHolder) holder).binding.tvName.setText(R.string.please_select);
                    if (items.get(position).isEmpty()) {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            }
//                选择门店
            else if ("check_stores".equals(items.get(position).getCheck_type())) {
                // Store rows follow the same rule as place rows: a non-empty result is required
                // before a name is shown.
                if (!TextUtils.isEmpty(items.get(position).getResult())) {
                    // Shows the first entry of stores_arr, or the item's own stores_name when that
                    // list is null or empty.
                    if (!ObjectUtils.isEmpty(items.get(position).getStores_arr())) {
                        ((DefaultViewHolder) holder).binding.tvName.setText(items.get(position).getStores_arr().get(0).getStores_name());
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setText(items.get(position).getStores_name());
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                    }
                } else {
                    ((DefaultViewHolder) holder).binding.tvName.setText(R.string.please_select);
                    if (items.get(position).isEmpty()) {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            }
//            选择项
            else {
                // The option text is built only when both the option list and the result are
                // non-empty. The result is turned into a list of keys, and option values are
                // appended in option order. A comma separates each value from the one before
                // it. For example, keys "1","3" matching options A and C give
                // "A，C".
                if (!ObjectUtils.isEmpty(items.get(position).getOption()) && !TextUtils.isEmpty(items.get(position).getResult())) {
                    // The keys are whatever StringUtils2.stringToList returns for the stored
                    // result. They are compared to option keys with equals, so they must match as
                    // strings.
                    List<String> list = StringUtils2.stringToList(items.get(position).getResult());
                    // SpanUtils is tied to tvName, so the spans built below become that view's
                    // text once create() runs.
                    SpanUtils spanUtils = SpanUtils.with(((DefaultViewHolder) holder).binding.tvName);
                    boolean firstValue = true;
                    // The outer loop walks the options, so values appear in option order rather
                    // than result order. Result keys "3","1" still show A before C.
                    for (int i = 0; i < items.get(position).getOption().size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (items.get(position).getOption().get(i).getKey().equals(list.get(j))) {
                                // Marks each matched option as chosen on the shared entity.
                                // Options that do not match keep whatever flag they already had.
                                items.get(position).getOption().get(i).setClick(true);
                                // Only the first appended value goes without the full-width comma.
                                if (firstValue) {
                                    spanUtils
                                            .append(items.get(position).getOption().get(i).getValue())
                                            .setForegroundColor(ContextCompat.getColor(context, R.color.home_item_text4));
                                } else {
                                    spanUtils
                                            .append("，" + items.get(position).getOption().get(i).getValue())
                                            .setForegroundColor(ContextCompat.getColor(context, R.color.home_item_text4));
                                }
                                // Cleared after any match. A key listed twice in the result
                                // therefore appends its value twice, the second time with a
                                // leading comma.
                                firstValue = false;
                            }
                        }
                    }
                    // Writes the accumulated spans into tvName. Without this call the recycled
                    // view would keep its previous text.
                    spanUtils.create();
                } else {
                    // Only a radio row titled exactly 证件类型 with no result gets a preselected
                    // default. Every other empty row just shows please_select.
                    if ("check_radio".equals(items.get(position).getCheck_type()) && "证件类型".equals(items.get(position).getTitle())) {
                        ((DefaultViewHolder) holder).binding.tvName.setText(R.string.please_select);
                        // A null or empty option list leaves the please_select text in place and
                        // the result untouched.
                        if (!ObjectUtils.isEmpty(items.get(position).getOption())) {
                            for (int i = 0; i < items.get(position).getOption().size(); i++) {
                                // Each option with is_default 1 overwrites both the text and the
                                // result, so with several defaults the last one wins.
                                if (items.get(position).getOption().get(i).getIs_default() == 1) {
                                    ((DefaultViewHolder) holder).binding.tvName.setText(items.get(position).getOption().get(i).getValue());
                                    // Stores the default key into the entity during bind. A later
                                    // bind of this row then takes the option-list branch above and
                                    // also marks that option as chosen.
                                    items.get(position).setResult(items.get(position).getOption().get(i).getKey());
                                }
                            }
                        }
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setText(R.string.please_select);
                    }
                    if (items.get(position).isEmpty()) {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        ((DefaultViewHolder) holder).binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }

                }
            }

            // A required row shows either the required mark or the warning, never both. The
            // warning shows while isEmpty() is set. Rows that are not required hide both.
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    ((DefaultViewHolder) holder).binding.required.setVisibility(View.GONE);
                    ((DefaultViewHolder) holder).binding.warning.setVisibility(View.VISIBLE);
                } else {
                    ((DefaultViewHolder) holder).binding.required.setVisibility(View.VISIBLE);
                    ((DefaultViewHolder) holder).binding.warning.setVisibility(View.GONE);
                }
            } else {
                ((DefaultViewHolder) holder).binding.required.setVisibility(View.GONE);
                ((DefaultViewHolder) holder).binding.warning.setVisibility(View.GONE);
            }
            ((DefaultViewHolder) holder).binding.etText.setEnabled(true);
            ((DefaultViewHolder) holder).binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            ((DefaultViewHolder) holder).binding.required.setTextColor(ContextCompat.getColor(context, R.color.image_color_red));
            ((DefaultViewHolder) holder).binding.llMain.setOnClickListener(view -> handleClick(position, view));

        } else if (holder instanceof InputViewHolder) {
//            数值输入框
            if (((InputViewHolder) holder).binding.etInput.getTag() instanceof TextWatcher) {
                ((InputViewHolder) holder).binding.etInput.removeTextChangedListener((TextWatcher) ((InputViewHolder) holder).binding.etInput.getTag());
            }
            // The precision value handed to the watcher: 0 for whole-number fields, 2 for decimal
            // fields, and 1 for decimal fields whose type is check_number. For example,
            // check_money with decimal_show 1 gives 2.
            int dInt = 0;
            // Only decimal_show 1 enables the decimal keyboard; any other value allows digits
            // only.
            if (items.get(position).getDecimal_show() == 1) {
                // 允许输入小数
                ((InputViewHolder) holder).binding.etInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                dInt = 2;
                if ("check_number".equals(items.get(position).getCheck_type())) {
                    dInt = 1;
                }
            } else {
                // 只允许输入整数
                ((InputViewHolder) holder).binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            // The unit is appended in parentheses when it is non-empty. For example, title
            // "Weight" with unit "kg" shows "Weight(kg)".
            if (TextUtils.isEmpty(items.get(position).getUnit())) {
                ((InputViewHolder) holder).binding.tvTitle.setText(items.get(position).getTitle());
            } else {
                ((InputViewHolder) holder).binding.tvTitle.setText(items.get(position).getTitle() + "(" + items.get(position).getUnit() + ")");
            }
            ((InputViewHolder) holder).binding.etInput.setHint(context.getString(R.string.please_input));

            // This setText runs while no watcher is attached: the old one was removed above and
            // the new one is added at the end. Restoring the saved result therefore does not
            // report a change back to the listener.
            if (!TextUtils.isEmpty(items.get(position).getResult())) {
                ((InputViewHolder) holder).binding.etInput.setText(items.get(position).getResult());
            } else {
                ((InputViewHolder) holder).binding.etInput.setText("");
            }
            // Same required and warning rule as the default rows, plus an orange or gray hint
            // colour on the input.
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    ((InputViewHolder) holder).binding.required.setVisibility(View.GONE);
                    ((InputViewHolder) holder).binding.warning.setVisibility(View.VISIBLE);
                    ((InputViewHolder) holder).binding.etInput.setHintTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                } else {
                    ((InputViewHolder) holder).binding.required.setVisibility(View.VISIBLE);
                    ((InputViewHolder) holder).binding.warning.setVisibility(View.GONE);
                    ((InputViewHolder) holder).binding.etInput.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                }
            } else {
                ((InputViewHolder) holder).binding.required.setVisibility(View.GONE);
                ((InputViewHolder) holder).binding.warning.setVisibility(View.GONE);
                ((InputViewHolder) holder).binding.etInput.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
            }
            ((InputViewHolder) holder).binding.etInput.setEnabled(true);
            ((InputViewHolder) holder).binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            ((InputViewHolder) holder).binding.required.setTextColor(ContextCompat.getColor(context, R.color.image_color_red));
            //金额长度提示过滤器，未设置到输入框
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(8) {
                // dest.length() - (dend - dstart) is how many characters stay after the selected
                // span is replaced. Once that reaches 8, a toast is shown, and the base
                // LengthFilter(8) then decides what input is kept.
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // For example, with eight digits in place and nothing selected, 8 - 0 = 8
                    // meets the threshold.
                    if (dest.length() - (dend - dstart) >= 8) {
                        ToastUtils2.show(context, "金额不能超过10000000");
                    }
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            };

            // A final copy for the anonymous watcher, which can only capture effectively final
            // locals; dInt is reassigned above.
            int finalDInt = dInt;
            // Captures this bind's position and holder. The tag set below lets the next bind of
            // this holder remove the watcher, so edits are not reported for a row the holder no
            // longer shows.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i2, int i3) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clears the warning once text is non-empty. Emptying the field again does not
                    // bring the warning back here.
                    if (items.get(position).getIs_checked() == 1 && !ObjectUtils.isEmpty(s.toString())) {
                        ((InputViewHolder) holder).binding.required.setVisibility(View.VISIBLE);
                        ((InputViewHolder) holder).binding.warning.setVisibility(View.GONE);
                        ((InputViewHolder) holder).binding.etInput.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                    // The field, the raw text and finalDInt are passed to StringUtils2.getDecimal.
                    // Its return value, not the raw text, is what onNumClick receives.
                    String decimal = StringUtils2.getDecimal(((InputViewHolder) holder).binding.etInput, s.toString(), finalDInt);
                    listener.onNumClick(position, decimal);

                }
            };
            ((InputViewHolder) holder).binding.etInput.addTextChangedListener(textWatcher);
            ((InputViewHolder) holder).binding.etInput.setTag(textWatcher);
        } else if (holder instanceof TextareaViewHolder) {
            //            多行文本
            if (((TextareaViewHolder) holder).binding.etMultiline.getTag() instanceof TextWatcher) {
                ((TextareaViewHolder) holder).binding.etMultiline.removeTextChangedListener((TextWatcher) ((TextareaViewHolder) holder).binding.etMultiline.getTag());
            }
            //多行文本限制字数若不限字数默认1000
            int wordNum;
            // Single-line text rows get one line, plain text input, a hidden counter and a fixed
            // limit of 50.
            if ("check_text".equals(items.get(position).getCheck_type())) {
                ((TextareaViewHolder) holder).binding.etMultiline.setLines(1);
                ((TextareaViewHolder) holder).binding.etMultiline.setInputType(InputType.TYPE_CLASS_TEXT);
                ((TextareaViewHolder) holder).binding.tvTextCount.setVisibility(View.GONE);
                wordNum = 50;
            } else {
                // A word_num of 0 gets the 1000 default. A row with word_num 200 gets a
                // 200-character filter and shows "0/200" when empty.
                if (items.get(position).getWord_num() == 0) {
                    wordNum = 1000;
                } else {
                    // Any non-zero word_num becomes both the filter length and the counter's
                    // denominator.
                    wordNum = items.get(position).getWord_num();
                }
                ((TextareaViewHolder) holder).binding.etMultiline.setLines(4);
                ((TextareaViewHolder) holder).binding.etMultiline.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                ((TextareaViewHolder) holder).binding.tvTextCount.setVisibility(View.VISIBLE);
            }
            ((TextareaViewHolder) holder).binding.etMultiline.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(wordNum)
            });
            ((TextareaViewHolder) holder).binding.tvTitle.setText(items.get(position).getTitle());

            // The counter uses the stored result's length. For example, a 12-character result with
            // limit 200 shows "12/200". As with number rows, the text is restored before the new
            // watcher is attached.
            if (!TextUtils.isEmpty(items.get(position).getResult())) {
                ((TextareaViewHolder) holder).binding.etMultiline.setText(items.get(position).getResult());
                ((TextareaViewHolder) holder).binding.tvTextCount.setText(items.get(position).getResult().length() + "/" + wordNum);
            } else {
                ((TextareaViewHolder) holder).binding.etMultiline.setText("");
                ((TextareaViewHolder) holder).binding.tvTextCount.setText("0/" + wordNum);
            }
            // Same required and warning rule, also applied to the hint colour and the counter
            // colour.
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    ((TextareaViewHolder) holder).binding.etMultiline.setHintTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    ((TextareaViewHolder) holder).binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    ((TextareaViewHolder) holder).binding.required.setVisibility(View.GONE);
                    ((TextareaViewHolder) holder).binding.warning.setVisibility(View.VISIBLE);
                } else {
                    ((TextareaViewHolder) holder).binding.etMultiline.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    ((TextareaViewHolder) holder).binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    ((TextareaViewHolder) holder).binding.required.setVisibility(View.VISIBLE);
                    ((TextareaViewHolder) holder).binding.warning.setVisibility(View.GONE);
                }
            } else {
                ((TextareaViewHolder) holder).binding.etMultiline.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                ((TextareaViewHolder) holder).binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                ((TextareaViewHolder) holder).binding.required.setVisibility(View.GONE);
                ((TextareaViewHolder) holder).binding.warning.setVisibility(View.GONE);
            }
            ((TextareaViewHolder) holder).binding.etMultiline.setEnabled(true);
            ((TextareaViewHolder) holder).binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            ((TextareaViewHolder) holder).binding.required.setTextColor(ContextCompat.getColor(context, R.color.image_color_red));
            // Replaces the watcher removed at the top of this branch, so each holder only ever
            // carries the watcher from its latest bind.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                // Updates the counter on every change with the untrimmed length, spaces included.
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    ((TextareaViewHolder) holder).binding.tvTextCount.setText(charSequence.length() + "/" + wordNum);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only clears the warning. Emptying the field again does not restore it here.
                    if (items.get(position).getIs_checked() == 1 && !ObjectUtils.isEmpty(editable.toString())) {
                        ((TextareaViewHolder) holder).binding.required.setVisibility(View.VISIBLE);
                        ((TextareaViewHolder) holder).binding.warning.setVisibility(View.GONE);
                        ((TextareaViewHolder) holder).binding.etMultiline.setHintTextColor(ContextCompat.getColor(context, R.color.order_gray));
                        ((TextareaViewHolder) holder).binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                    // Reports the trimmed text through onNumClick, the same callback number rows
                    // use, so the listener receives text rows and number rows alike.
                    listener.onNumClick(position, ((TextareaViewHolder) holder).binding.etMultiline.getText().toString().trim());
                }
            };
            ((TextareaViewHolder) holder).binding.etMultiline.addTextChangedListener(textWatcher);
            ((TextareaViewHolder) holder).binding.etMultiline.setTag(textWatcher);
        } else if (holder instanceof FileViewHolder) {
//            选择附件
            ((FileViewHolder) holder).binding.tvTitle.setText(items.get(position).getTitle());
            // Same required and warning rule, with the file counter taking the orange or gray
            // colour.
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    ((FileViewHolder) holder).binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    ((FileViewHolder) holder).binding.required.setVisibility(View.GONE);
                    ((FileViewHolder) holder).binding.warning.setVisibility(View.VISIBLE);
                } else {
                    ((FileViewHolder) holder).binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    ((FileViewHolder) holder).binding.required.setVisibility(View.VISIBLE);
                    ((FileViewHolder) holder).binding.warning.setVisibility(View.GONE);
                }
            } else {
                ((FileViewHolder) holder).binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                ((FileViewHolder) holder).binding.required.setVisibility(View.GONE);
                ((FileViewHolder) holder).binding.warning.setVisibility(View.GONE);
            }
            // Stays null for relation rows. Setting a null adapter below also clears any file list
            // left on a recycled holder.
            BaseQuickAdapter adapter;
            // Relation rows show neither a counter nor a file list; only the add button and its
            // listener callback apply.
            if ("check_relation".equals(items.get(position).getCheck_type())) {
                // 关联信息不显示附件列表
                ((FileViewHolder) holder).binding.tvCount.setVisibility(View.GONE);
                adapter = null;
            } else {
                ((FileViewHolder) holder).binding.tvCount.setVisibility(View.VISIBLE);
                // Stays 0 when files is null or empty, giving for example "0/5" when num_max is 5.
                int size = 0;
                if (ObjectUtils.isNotEmpty(items.get(position).getFiles())) {
                    size = items.get(position).getFiles().size();
                }
                ((FileViewHolder) holder).binding.tvCount.setText(size + "/" + items.get(position).getNum_max());
                // The inner adapter is given the entity's own files list, so deletions below edit
                // the entity and the shown list together.
                adapter = new BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_file_show, items.get(position).getFiles()) {
                    @Override
                    protected void convert(BaseViewHolder helper, FileEntity item) {
                        bindFile(helper, item);
                    }

                    protected void bindFile(BaseViewHolder helper, FileEntity item) {
                        helper.setText(R.id.tv_name, item.getName());
                        // getSize must hold a whole-number string. Otherwise Long.parseLong throws
                        // NumberFormatException and the row cannot bind. The byte count is turned
                        // into readable text by FileSizeUtils.
                        String fileSize = FileSizeUtils.getReadableFileSize(Long.parseLong(item.getSize()));
                        helper.setText(R.id.tv_detail, fileSize);
                        ImageView ivFileType = helper.getView(R.id.iv_type);
                        // Files with a URL path get an icon by their photo_type extension,
                        // compared case-sensitively, so "PDF" gets the other icon. Files without
                        // one use their fileType's icon, and files with neither get the generic
                        // icon.
                        if (item.getUrlPath() != null) {
                            String photo_type = item.getPhoto_type();
                            if ("png".equals(photo_type) || "jpg".equals(photo_type) || "jpeg".equals(photo_type)) {
                                ivFileType.setImageResource(R.mipmap.ic_file_img);
                            } else if ("pdf".equals(photo_type)) {
                                ivFileType.setImageResource(R.mipmap.ic_file_pdf);
                            } else if ("ppt".equals(photo_type) || "pptx".equals(photo_type)) {
                                ivFileType.setImageResource(R.mipmap.ic_file_ppt);
                            } else if ("doc".equals(photo_type) || "docx".equals(photo_type) || "dot".equals(photo_type) || "dotx".equals(photo_type)) {
                                ivFileType.setImageResource(R.mipmap.ic_file_word);
                            } else if ("xls".equals(photo_type) || "xlt".equals(photo_type) || "xlsx".equals(photo_type) || "xltx".equals(photo_type)) {
                                ivFileType.setImageResource(R.mipmap.ic_file_excel);
                            } else {
                                ivFileType.setImageResource(R.mipmap.ic_file_other);
                            }
                        } else if (item.getFileType() != null) {
                            ivFileType.setImageResource(item.getFileType().getIconStyle());
                        } else {
                            ivFileType.setImageResource(R.mipmap.ic_file_other);
                        }
                        helper.setGone(R.id.iv_delete, true);
                        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Index of the tapped file inside the inner list. Inside this
                                // anonymous adapter, notifyItemRemoved and notifyItemRangeChanged
                                // resolve to the inner adapter itself, not the outer one.
                                int filePosition = helper.getBindingAdapterPosition();
                                // Removes the file from the entity's list, which is also the inner
                                // adapter's data.
                                items.get(position).getFiles().remove(filePosition);
                                notifyItemRemoved(filePosition);
                                // Rebinds the files after the removed one. For example, deleting
                                // index 0 of three files calls notifyItemRangeChanged(0, 2).
                                notifyItemRangeChanged(filePosition, items.get(position).getFiles().size() - filePosition);
                                // Brings the add button back once the count is below num_max. For
                                // example, deleting one file at 5/5 leaves 4/5 and shows the
                                // button.
                                if (ObjectUtils.isEmpty(items.get(position).getFiles()) || items.get(position).getFiles().size() < items.get(position).getNum_max()) {
                                    //如果列表为空或小于最大个数，则显示加号
                                    ((FileViewHolder) holder).binding.ivAdd.setVisibility(View.VISIBLE);
                                }
                                ((FileViewHolder) holder).binding.tvCount.setText(items.get(position).getFiles().size() + "/" + items.get(position).getNum_max());

                            }
                        });
                    }
                };
            }
            ((FileViewHolder) holder).binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            ((FileViewHolder) holder).binding.recyclerview.setAdapter(adapter);
            // The add button is hidden only when the count equals num_max exactly. For example, 3
            // files with num_max 3 hides it, while a null list or any other count shows it.
            if (items.get(position).getFiles() != null && items.get(position).getFiles().size() == items.get(position).getNum_max()) {
                //如果数组存在且数组的长度等于最大个数，则隐藏加号
                ((FileViewHolder) holder).binding.ivAdd.setVisibility(View.GONE);
            } else {
                //如果数组不存在或数组的长度不等于最大个数，则显示加号
                ((FileViewHolder) holder).binding.ivAdd.setVisibility(View.VISIBLE);
            }
            ((FileViewHolder) holder).binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            ((FileViewHolder) holder).binding.required.setTextColor(ContextCompat.getColor(context, R.color.image_color_red));
            ((FileViewHolder) holder).binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes only the row position. Picking and adding files is left to the
                    // listener.
                    listener.onClick(position);
                }
            });
            BaseQuickAdapter finalAdapter = adapter;
            // Relation rows have no inner adapter, so they get no item-click handler.
            if (finalAdapter != null) {
                finalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // i is the tapped file's index within this row's files list.
                        listener.onItemClick(position, i);
                    }
                });
            }

        } else if (holder instanceof DetailViewHolder) {
//            标准详细信息字段
        }
//        多图模块
        else if (holder instanceof ImageViewHolder) {
//            本地相册多图显示
            int maxPhotoNum;
            // A photo_num of 0 gets a default cap of 9 images.
            if (items.get(position).getPhoto_num() == 0) {
                maxPhotoNum = 9;
            } else {
                maxPhotoNum = items.get(position).getPhoto_num();
            }

            ((ImageViewHolder) holder).binding.tvTitle.setText(items.get(position).getTitle());
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    ((ImageViewHolder) holder).binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    ((ImageViewHolder) holder).binding.required.setVisibility(View.GONE);
                    ((ImageViewHolder) holder).binding.warning.setVisibility(View.VISIBLE);
                } else {
                    ((ImageViewHolder) holder).binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    ((ImageViewHolder) holder).binding.required.setVisibility(View.VISIBLE);
                    ((ImageViewHolder) holder).binding.warning.setVisibility(View.GONE);
                }
            } else {
                ((ImageViewHolder) holder).binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                ((ImageViewHolder) holder).binding.required.setVisibility(View.GONE);
                ((ImageViewHolder) holder).binding.warning.setVisibility(View.GONE);
            }
            // A null or empty image list skips filtering and is replaced by a fresh empty list
            // below.
            if (!ObjectUtils.isEmpty(items.get(position).getImageItems())) {
                ArrayList<LocalMedia> tempList = new ArrayList<>();
                // An image is kept if it has a non-empty image id or its real path points to an
                // existing local file. For example, four images where one has no id and a missing
                // file leave three, shown as "3/9" with the default cap.
                for (int i = 0; i < items.get(position).getImageItems().size(); i++) {
                    //清除无效图片（无图片ID且本地文件不存在）
                    if (!TextUtils.isEmpty(items.get(position).getImageItems().get(i).getImageId()) ||
                            FileUtils.isFileExists(items.get(position).getImageItems().get(i).getRealPath())) {
                        // Each kept image is rebuilt as a new LocalMedia from its image id and
                        // real path.
                        tempList.add(new LocalMedia(
                                items.get(position).getImageItems().get(i).getImageId(),
                                items.get(position).getImageItems().get(i).getRealPath(),
                                items.get(position).getImageItems().get(i).getRealPath()));
                    }
                }
                // Replaces the entity's list with the filtered one, so dropped images are also
                // gone from the data the caller reads.
                items.get(position).setImageItems(tempList);
                ((ImageViewHolder) holder).binding.tvImageCount.setText(items.get(position).getImageItems().size() + "/" + maxPhotoNum);
            } else {
                // Gives rows with no images a real empty list, so the grid adapter and the delete
                // handler have a list to work on.
                items.get(position).setImageItems(new ArrayList<>());
                ((ImageViewHolder) holder).binding.tvImageCount.setText("0/" + maxPhotoNum);
            }
            // The decoration is built and added only while this holder's grid has none. Later
            // binds of the same holder add nothing.
            if (((ImageViewHolder) holder).binding.recyclerview.getItemDecorationCount() == 0) {
                // Three columns with 10dp spacing. The field keeps only the decoration created
                // most recently, while each image RecyclerView holds its own.
                imageDecoration = new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false);
                ((ImageViewHolder) holder).binding.recyclerview.addItemDecoration(imageDecoration);
            }
            ((ImageViewHolder) holder).binding.recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
            ((ImageViewHolder) holder).binding.recyclerview.setHasFixedSize(true);
            // A new grid adapter is created on every bind, backed by the entity's image list and
            // capped at maxPhotoNum.
            ImageGridAdapter adapter = new ImageGridAdapter(R.layout.item_image, items.get(position).getImageItems(),maxPhotoNum);
            ((ImageViewHolder) holder).binding.recyclerview.setAdapter(adapter);
            ((ImageViewHolder) holder).binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            ((ImageViewHolder) holder).binding.required.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
            // delPosition is the index within the grid. The row position, holder and cap are
            // captured from this bind.
            adapter.setOnDeleteListener(delPosition -> onImageDeleted(position, (ImageViewHolder) holder, maxPhotoNum, delPosition));

            // Forwards the row position and the tapped grid index to the listener.
            adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onImageItemClick(position, baseQuickAdapter, view, i));
        }
//        签名
        else if (holder instanceof SignViewHolder) {
            ((SignViewHolder) holder).binding.tvTitle.setText(items.get(position).getTitle());
            // Same required and warning rule as the other rows.
            if (items.get(position).getIs_checked() == 1) {
                if (items.get(position).isEmpty()) {
                    ((SignViewHolder) holder).binding.required.setVisibility(View.GONE);
                    ((SignViewHolder) holder).binding.warning.setVisibility(View.VISIBLE);
                } else {
                    ((SignViewHolder) holder).binding.required.setVisibility(View.VISIBLE);
                    ((SignViewHolder) holder).binding.warning.setVisibility(View.GONE);
                }
            } else {
                ((SignViewHolder) holder).binding.required.setVisibility(View.GONE);
                ((SignViewHolder) holder).binding.warning.setVisibility(View.GONE);
            }
            //将无图片ID且本地文件不存在的签名图片清理掉
            if (!ObjectUtils.isEmpty(items.get(position).getImageItems())) {
                // Only the first image is checked. A signature with no image id and no local file
                // at its path is dropped from the entity's list, and the empty sign prompt is
                // shown again.
                if (TextUtils.isEmpty(items.get(position).getImageItems().get(0).getImageId())
                        && !FileUtils.isFileExists(items.get(position).getImageItems().get(0).getPath())) {
                    items.get(position).getImageItems().clear();
                    ((SignViewHolder) holder).binding.ivSign.setImageResource(0);
                    ((SignViewHolder) holder).binding.llSign.setVisibility(View.VISIBLE);
                } else {
                    // Otherwise the image at the first entry's path is loaded through GlideManager
                    // with a placeholder, and the sign prompt is hidden.
                    GlideManager.with(context)
                            .url(items.get(position).getImageItems().get(0).getPath())
                            .placeholder(R.mipmap.placeholder_banner)
                            .into(((SignViewHolder) holder).binding.ivSign);
                    ((SignViewHolder) holder).binding.llSign.setVisibility(View.GONE);

                }
            } else {
                ((SignViewHolder) holder).binding.ivSign.setImageResource(0);
                ((SignViewHolder) holder).binding.llSign.setVisibility(View.VISIBLE);
            }
            ((SignViewHolder) holder).binding.rlSign.setOnClickListener(view -> onSignClick(position, view));
            ((SignViewHolder) holder).binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            ((SignViewHolder) holder).binding.required.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
        }
//        证件照
        else if (holder instanceof TitleViewHolder) {
        }
//        视图
        else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).binding.tvTitle.setText(items.get(position).getTitle());
            // Shows the content text, or the nothing string when the content is null or empty.
            if (!TextUtils.isEmpty(items.get(position).getContent())) {
                ((ContentViewHolder) holder).binding.tvContent.setText(items.get(position).getContent());

            } else {
                ((ContentViewHolder) holder).binding.tvContent.setText(R.string.nothing);
            }
        }
//        权限组
        else if (holder instanceof VisitorViewHolder) {

        }
    }

    /**
     * Each code from 2 to 10 gets its own binding; typeDefault and any other value get the option
     * layout. Bindings inflate from the parent's context with attachToRoot false, because the
     * RecyclerView attaches rows itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
//        数值输入框
        if (viewType == typeNumber) {
            ApprovalNumberViewBinding binding = ApprovalNumberViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InputViewHolder(binding);
        }
//        附件
        else if (viewType == typeFile) {
            SelectFileViewBinding binding = SelectFileViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FileViewHolder(binding);
        }
//        多行文本
        else if (viewType == typeTextarea) {
            MultilineTextBinding binding = MultilineTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TextareaViewHolder(binding);
        }
//        多图模块
        else if (viewType == typePic) {
            ApprovalImageViewBinding binding = ApprovalImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ImageViewHolder(binding);
        }
//        签名
        else if (viewType == typeAssign) {
            ApprovalSignViewBinding binding = ApprovalSignViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SignViewHolder(binding);
        }
//        视图
        else if (viewType == typeShow) {
            ApprovalShowViewBinding binding = ApprovalShowViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ContentViewHolder(binding);
        }
//        标准详细信息字段
        else if (viewType == typeDetail) {
            DetailViewBinding binding = DetailViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DetailViewHolder(binding);
        }
//        证件照
        else if (viewType == typePhoto) {
            IdViewBinding binding = IdViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TitleViewHolder(binding);
        }
//        权限组
        else if (viewType == typeVisitor) {
            PowerGroupViewBinding binding = PowerGroupViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VisitorViewHolder(binding);
        } else {
            LayoutOptionBinding binding = LayoutOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DefaultViewHolder(binding);
        }
    }

    /**
     * Holds the option-row binding, shared by every typeDefault check type.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        LayoutOptionBinding binding;

        DefaultViewHolder(@NonNull LayoutOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class InputViewHolder extends RecyclerView.ViewHolder {
        ApprovalNumberViewBinding binding;

        InputViewHolder(@NonNull ApprovalNumberViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        SelectFileViewBinding binding;

        FileViewHolder(@NonNull SelectFileViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Caps the title width at screen width minus the counter width minus 80dp. The view is
            // not laid out yet at construction, so getWidth() returns 0. For example, a 1080 px
            // screen at density 3 gives 1080 - 0 - 240 = 840 px.
            int maxWidth = ScreenUtils.getAppScreenWidth() - this.binding.tvCount.getWidth() - ConvertUtils.dp2px(80);
            this.binding.tvTitle.setMaxWidth(maxWidth);
        }
    }

    static class TextareaViewHolder extends RecyclerView.ViewHolder {
        MultilineTextBinding binding;

        TextareaViewHolder(@NonNull MultilineTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Same cap as the file row, measured against the text counter.
            int maxWidth = ScreenUtils.getAppScreenWidth() - this.binding.tvTextCount.getWidth() - ConvertUtils.dp2px(80);
            this.binding.tvTitle.setMaxWidth(maxWidth);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ApprovalImageViewBinding binding;

        ImageViewHolder(@NonNull ApprovalImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Same pattern with a 90dp margin. On a 1080 px screen at density 3 this gives 1080 -
            // 0 - 270 = 810 px.
            int maxWidth = ScreenUtils.getAppScreenWidth() - this.binding.tvImageCount.getWidth() - ConvertUtils.dp2px(90);
            this.binding.tvTitle.setMaxWidth(maxWidth);
        }
    }

    static class SignViewHolder extends RecyclerView.ViewHolder {
        ApprovalSignViewBinding binding;

        SignViewHolder(@NonNull ApprovalSignViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // No counter on this row, so only a fixed 60dp is subtracted.
            int maxWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60);
            this.binding.tvTitle.setMaxWidth(maxWidth);
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        ApprovalShowViewBinding binding;

        ContentViewHolder(@NonNull ApprovalShowViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class DetailViewHolder extends RecyclerView.ViewHolder {
        DetailViewBinding binding;

        DetailViewHolder(@NonNull DetailViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        IdViewBinding binding;

        TitleViewHolder(@NonNull IdViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Fixed 60dp cap, the same as the signature row.
            int maxWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60);
            this.binding.tvTitle.setMaxWidth(maxWidth);
        }
    }

    static class VisitorViewHolder extends RecyclerView.ViewHolder {
        PowerGroupViewBinding binding;

        VisitorViewHolder(@NonNull PowerGroupViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Fixed 60dp cap, the same as the signature row.
            int maxWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60);
            this.binding.tvTitle.setMaxWidth(maxWidth);
        }
    }

    /**
     * Written by each image-row bind that adds a decoration to a grid; it is not read in the
     * adapter itself.
     */
    private GridSpacingItemDecoration3 imageDecoration;


    /**
     * Forwards a tap on a default row to the listener with the row position; the picker itself is
     * left to the listener.
     */
    private void handleClick(int position, View view) {
        listener.onClick(position);
    }


    /**
     * Forwards a signature tap as a plain row click.
     */
    private void onSignClick(int position, View view) {
        listener.onClick(position);
    }
    /**
     * Forwards the row position and the grid index.
     */
    private void onImageItemClick(int position, BaseQuickAdapter baseQuickAdapter,  View view,int i){
        listener.onItemClick(position,i);
    }

    /**
     * Removes the image from the entity's list and updates the count from the new size.
     * notifyDataSetChanged then rebinds every row, which rebuilds this row's grid adapter from the
     * shortened list. For example, deleting one of four images with a cap of 9 shows "3/9".
     */
    private void onImageDeleted(int position, ImageViewHolder holder, int maxPhotoNum, int delPosition){
        items.get(position).getImageItems().remove(delPosition);
        notifyItemRemoved(delPosition);
        //成功删除后，刷新后续条目
        notifyItemRangeChanged(delPosition, items.get(position).getImageItems().size() - delPosition);
        holder.binding.tvImageCount.setText(items.get(position).getImageItems().size() + "/" + maxPhotoNum);
        notifyDataSetChanged();
    }
    /**
     * onClick covers row taps, add buttons and signature taps. onItemClick carries a row position
     * and a child index within that row's file or image list. onNumClick receives the edited text
     * of both number rows and text rows.
     */
    public interface OnApprovalClickListener {
        void onClick(int position);

        void onItemClick(int position, int i);

        void onNumClick(int position, String data);
    }

    /**
     * Replaces any earlier listener; the adapter holds only one.
     */
    public void addOnClickListener(OnApprovalClickListener listener) {
        this.listener = listener;
    }
}
