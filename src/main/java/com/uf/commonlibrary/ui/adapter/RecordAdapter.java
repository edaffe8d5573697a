/*
 * Renders a workbook record form in a RecyclerView, one row per RecordJsonEntity, and picks each
 * row's layout from the entry's check_type string. getItemViewType maps that string to a type
 * code, onCreateViewHolder inflates the matching view binding, and onBindViewHolder fills the row
 * and wires its inputs. Edits flow back two ways. The bound entities are changed in place (option
 * flags, warning flags, image and file lists), and results are posted on LiveEventBus channels
 * with the row position and displayMode. Taps that need a picker or another screen go to the
 * RecordClickListener, which must be registered through addOnClickListener before the user can tap
 * anything.
 */
package com.uf.commonlibrary.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import app.ui.binding.CheckboxViewBinding;
import app.ui.binding.ImageViewBinding;
import app.ui.binding.LayoutOptionBinding;
import app.ui.binding.LayoutParamsBinding;
import app.ui.binding.KeyValueViewBinding;
import app.ui.binding.MultilineBinding;
import app.ui.binding.RecordNumberViewBinding;
import app.ui.binding.SelectFileViewBinding;
import app.ui.binding.ShowViewBinding;
import app.ui.binding.SignViewBinding;

import file.util.FileSizeUtils;
import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.util.DrawableUtils;
import app.util.StringUtils2;

/**
 * Keeps the entity list by reference, so every change made while binding or clicking is seen by
 * whoever passed the list in. The list is raw-typed and every access casts to RecordJsonEntity, so
 * each element must be one or binding throws ClassCastException.
 */
public class RecordAdapter extends RecyclerView.Adapter {
    /**
     * Type codes returned by getItemViewType. Radio and checkbox share code 1, and date, user,
     * place and stores share code 8. A check_type that matches no case gets the superclass default
     * of 0, which onCreateViewHolder also sends to the checkbox layout.
     */
    private final int TYPE_SELECT = 1;                  //单选，复选
    private final int TYPE_NUMBER = 2;                  //数值录入
    private final int TYPE_PARAMS = 3;                  //参数录入
    private final int TYPE_TEXTAREA = 4;                //多行文本
    private final int TYPE_PIC = 5;                     //图片录入
    private final int TYPE_ASSIGN = 6;                  //现场签字
    private final int TYPE_SHOW = 7;                    //内容展示
    private final int TYPE_DATE = 8;                    //日期，人员，位置，门店
    private final int TYPE_FILE = 9;                    //文件
    private final int TYPE_KEY_VALUE = 10;              //key value
    /**
     * Used for string lookups, colors and layout managers. Holders inflate from the parent's
     * context instead.
     */
    private Context context;
    private List items;
    /**
     * Shared by all rows. Each image row overwrites it with its own photo_num while it binds, and
     * removeImage reads it later, so it holds the value from the most recently bound image row,
     * not from the row being edited.
     */
    private int photoNum;
    /**
     * A value of 1 shows the plain title. Any other value prefixes the sort number through the
     * record_sort_title string. The same value is passed in every EventBusEntity posted, so
     * receivers can tell the lists apart.
     */
    private int displayMode;
    /**
     * Stays null until addOnClickListener runs. The add, sign, select, image and video handlers
     * call it with no null check.
     */
    private RecordClickListener clickListener;
    /**
     * When true, the video cell stays hidden even for entries whose allow_video is "1". The video
     * state is still read and written in that case.
     */
    private boolean hideVideo;

    /**
     * Stores the caller's list as given. The adapter does not copy it, and later binds change its
     * entities directly.
     */
    public RecordAdapter(Context context, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> items, int displayMode, boolean hideVideo) {
        this.context = context;
        this.items = items;
        this.displayMode = displayMode;
        this.hideVideo = hideVideo;
    }

    /**
     * Scratch value for the multiline row being bound. Each watcher copies it into a final local,
     * because the next multiline bind overwrites this field.
     */
    private int wordLimit;

    /**
     * Leaves hideVideo false, so a video cell appears for every image entry whose allow_video is
     * "1".
     */
    public RecordAdapter(Context context, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> items, int displayMode) {
        this.context = context;
        this.items = items;
        this.displayMode = displayMode;
    }

    /**
     * Keeps one listener; a second call replaces the first. Call it before the list can be tapped.
     */
    public void addOnClickListener(RecordClickListener recordClickListener) {
        this.clickListener = recordClickListener;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so adding or removing entities outside the
        // adapter needs a matching notify call.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Putting the literal first means a null check_type does not throw. It falls through to
        // the default type instead. For example "check_user" returns 8 and gets the same
        // SelectViewHolder layout as date, place and stores, while "check_checkbox" returns 1 like
        // radio.
        if ("check_radio".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_SELECT;
        } else if ("check_checkbox".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_SELECT;
        } else if ("check_number".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_NUMBER;
        } else if ("check_params".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_PARAMS;
        } else if ("check_textarea".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_TEXTAREA;
        } else if ("check_pic".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_PIC;
        } else if ("check_assign".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_ASSIGN;
        } else if ("check_show".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_SHOW;
        } else if ("check_date".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_DATE;
        } else if ("check_user".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_DATE;
        } else if ("check_place".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_DATE;
        } else if ("check_stores".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_DATE;
        } else if ("check_file".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_FILE;
        } else if ("key_value_v".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
            return TYPE_KEY_VALUE;
        }
        // The superclass returns 0. No constant is 0, so onCreateViewHolder's final branch builds
        // the checkbox layout for any unknown check_type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every branch below reads the entity at the position given at bind time and captures that
        // position in its listeners and watchers. If the item order changes, a notify that rebinds
        // the rows is needed, or a listener keeps acting on its old index.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Mode 1 shows the bare title. Other modes format the sort number and the title
            // through record_sort_title.
            if (displayMode == 1) {
                titleViewHolder.binding.tvTitle.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle());
            } else {
                titleViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle()));
            }

            // Restores saved selections. The result string is split by StringUtils2.stringToList,
            // and every option whose key equals one of the entries is marked clicked. Example: a
            // result split into ["a","c"] with option keys a, b, c marks a and c. This step only
            // sets flags and never clears them, so options already marked stay marked.
            if (!ObjectUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getOption()) && !TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult())) {

                List<String> list = StringUtils2.stringToList(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult());
                for (int i = 0; i < ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getOption().size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getOption().get(i).getKey().equals(list.get(j))) {
                            ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getOption().get(i).setClick(true);
                        }
                    }
                }
            }

            // A new option adapter is built on every bind over the entity's own option list.
            // Clicks therefore change the entity's list, and the choices survive recycling and
            // rebinding.
            BaseQuickAdapter optionAdapter = new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity, BaseViewHolder>(R.layout.item_checkbox, ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getOption()) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity item) {
                    bindOption(helper, item);
                }

                // Runs for each option row. It reads the outer position captured at this bind to
                // get the parent's check_type.
                protected void bindOption(BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity assessBean) {
                    helper.setText(R.id.tvName, assessBean.getValue());
                    // Options with is_warning 1 use the orange color whether or not they are
                    // selected. All others use the normal text color.
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, assessBean.getIs_warning() == 1 ? R.color.order_list_orange : R.color.home_item_text1));
                    TextView textView = helper.getView(R.id.tvName);
                    // A selected radio option shows the radio icon, any other selected option
                    // shows the check icon, and every unselected option shows the same empty box.
                    if (assessBean.isClick()) {
                        if ("check_radio".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_radio, 0, 0, 0);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0, 0, 0);
                        }
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_unchecked, 0, 0, 0);
                    }
                    // Padding is given in dp and converted to pixels, so the gap between icon and
                    // label is the same on every screen density.
                    textView.setCompoundDrawablePadding(SizeUtils.dp2px(10));

                    RelativeLayout rlMain = helper.getView(R.id.rl_main);
                    // The lambda captures the record's position in the outer list. The option's
                    // own index is read from the holder at tap time inside onOptionClick.
                    rlMain.setOnClickListener(v -> onOptionClick(position, helper, rlMain, v));
                }

                // For a radio entry the tapped option toggles and every other option is cleared,
                // so tapping the selected option leaves none selected. A checkbox entry toggles
                // only the tapped option. Example: options A, B, C with A set. Tapping C on a
                // radio gives A off and C on; on a checkbox both A and C end up on.
                private void onOptionClick(int position, BaseViewHolder helper, RelativeLayout rlMain, View v) {
                    ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> assessLists = ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getOption();
                    // getAdapterPosition is the option's index within this inner option list, not
                    // the record's index in the form.
                    int tag = helper.getAdapterPosition();
                    if ("check_radio".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
                        for (int i = 0; i < assessLists.size(); i++) {
                            if (i == tag) {
                                assessLists.get(i).setClick(!assessLists.get(tag).isClick());
                            } else {
                                assessLists.get(i).setClick(false);
                            }
                        }
                    } else {
                        assessLists.get(tag).setClick(!assessLists.get(tag).isClick());
                    }
                    // Makes the tapped row focusable and moves focus to it, so any input field in
                    // another row that held focus loses it.
                    rlMain.setFocusable(true);
                    rlMain.setFocusableInTouchMode(true);
                    rlMain.requestFocus();
                    // Inside this anonymous adapter the call resolves to the inner option adapter.
                    // Only the option list redraws, not the whole form.
                    notifyDataSetChanged();
                    // Posts the record position and the whole option list on select_result. The
                    // receiver gets the same list object this row is showing, so changes on either
                    // side are shared.
                    LiveEventBus.get().with("select_result").post(new EventBusEntity(position, assessLists, displayMode));
                }
            };
            // A new LinearLayoutManager and a new adapter are set on every bind. A recycled holder
            // never keeps the previous record's options.
            titleViewHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            titleViewHolder.binding.recyclerview.setAdapter(optionAdapter);
            // Required entries (is_checked 1) show the warning icon when the entity reports itself
            // empty and the required marker otherwise. Optional entries show no icon. The same
            // rule repeats for most row types below.
            if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                    titleViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                } else {
                    titleViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            } else {
                titleViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else if (holder instanceof InputViewHolder) {
            InputViewHolder inputViewHolder = (InputViewHolder) holder;

            // The watcher from an earlier bind is kept in the view's tag. Removing it before
            // setText below stops that old watcher, which belongs to another position, from firing
            // and posting a value for the wrong row.
            if (inputViewHolder.binding.etInput.getTag() instanceof TextWatcher) {
                inputViewHolder.binding.etInput.removeTextChangedListener((TextWatcher) inputViewHolder.binding.etInput.getTag());
            }
            // When a unit is present it is added in brackets after the title. Example: title Temp
            // and unit C gives Temp(C), or in sorted mode the sort string with Temp(C) as its
            // title part.
            if (displayMode == 1) {
                if (TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getUnit())) {
                    inputViewHolder.binding.tvTitle.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle());
                } else {
                    inputViewHolder.binding.tvTitle.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle() + "(" + ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getUnit() + ")");
                }
            } else {
                if (TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getUnit())) {
                    inputViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle()));
                } else {
                    inputViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle() + "(" + ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getUnit() + ")"));
                }
            }
            inputViewHolder.binding.tvTitle.getPaint().setFakeBoldText(true);
            String max_value = ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getMax_value();
            String min_value = ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getMin_value();
            // The regex accepts an optional sign, digits, and an optional fraction with digits
            // after the point. "-3" and "+2.50" match; ".5", "5." and "1e3" do not. Both bounds
            // numeric give the hint "min~max", only max uses not_big, only min uses not_small, and
            // neither uses please_input. Example: min "2" and max "10" give "2~10".
            if (!TextUtils.isEmpty(max_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", max_value)) {
                if (!TextUtils.isEmpty(min_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min_value)) {
                    inputViewHolder.binding.etInput.setHint(min_value + "~" + max_value);
                } else {
                    inputViewHolder.binding.etInput.setHint(context.getString(R.string.not_big, max_value));
                }
            } else if (!TextUtils.isEmpty(min_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min_value)) {
                inputViewHolder.binding.etInput.setHint(context.getString(R.string.not_small, min_value));
            } else {
                inputViewHolder.binding.etInput.setHint(context.getString(R.string.please_input));
            }
            // Only a numeric saved result is shown; anything else clears the field. The warning
            // flag is reset to 0 first, then raised if the value falls outside whichever bounds
            // are numeric. A non-numeric bound is ignored as if it were missing.
            if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult()) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult())) {
                inputViewHolder.binding.etInput.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult());
                final double result = Double.parseDouble(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult());
                ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(0);
                if (!TextUtils.isEmpty(max_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", max_value)) {
                    if (!TextUtils.isEmpty(min_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min_value)) {
                        // Bounds are inclusive. Example: min 2, max 10, result 12.5 is above 10,
                        // so is_warning becomes 1 and the text turns orange. A result of exactly
                        // 10 stays at 0 and keeps the normal color.
                        if (result > Double.parseDouble(max_value) || result < Double.parseDouble(min_value)) {
                            ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(1);
                        }
                    } else {
                        if (result > Double.parseDouble(max_value)) {
                            ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(1);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(min_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min_value) && result < Double.parseDouble(min_value)) {
                        ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(1);
                    }
                }
                // The text color follows the flag just computed. An out-of-range value from saved
                // data is already orange before the user edits it.
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_warning() == 1) {
                    inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                } else {
                    inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                }
            } else {
                // Clearing the text matters on a recycled holder, which would otherwise still show
                // the previous row's number.
                inputViewHolder.binding.etInput.setText("");
                inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            }
            if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                    inputViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                } else {
                    inputViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            } else {
                inputViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // The watcher is added only after the saved text is set above, so binding itself posts
            // no event. Only edits made by the user do.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The raw text goes through StringUtils2.getDecimal with the entity's digit
                    // count, and the returned string is posted even when it is empty or not
                    // numeric. The sub-index -1 marks that this row has a single input.
                    String result = StringUtils2.getDecimal(inputViewHolder.binding.etInput, s.toString(), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getDigit_num());
                    LiveEventBus.get().with("workbook_input_result").post(new EventBusEntity(position, -1, result, displayMode));
                    // For a numeric result the required icon is restored and the warning is
                    // recomputed against the entity's current bounds. For an empty or non-numeric
                    // result the flag, text color and title icon are left as they were.
                    if (!TextUtils.isEmpty(result) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", result)) {
                        if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                            inputViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                        }
                        double results = Double.parseDouble(result);
                        String maxValue = ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getMax_value();
                        String minValue = ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getMin_value();
                        if (!TextUtils.isEmpty(maxValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", maxValue)) {
                            if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                                if (results > Double.parseDouble(maxValue) || results < Double.parseDouble(minValue)) {
                                    ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(1);
                                } else {
                                    ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(0);
                                }
                            } else {
                                if (results > Double.parseDouble(maxValue)) {
                                    ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(1);
                                } else {
                                    ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(0);
                                }
                            }
                        } else {
                            // When neither bound is numeric the warning flag is left untouched, so
                            // it keeps whatever value the bind step set.
                            if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                                if (results < Double.parseDouble(minValue)) {
                                    ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(1);
                                } else {
                                    ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setIs_warning(0);
                                }
                            }
                        }

                        // The color is set again after every numeric edit. Moving back into range
                        // turns orange text back to the normal color at once.
                        if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_warning() == 1) {
                            inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                        } else {
                            inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                        }
                    }
                }
            };
            // Watcher and tag are set as a pair, so the next bind of this holder can find this
            // watcher and remove it.
            inputViewHolder.binding.etInput.addTextChangedListener(textWatcher);
            inputViewHolder.binding.etInput.setTag(textWatcher);
        } else if (holder instanceof ParamsViewHolder) {
            ParamsViewHolder paramsViewHolder = (ParamsViewHolder) holder;
            // Parameter rows always show the sort prefix with the device_params string as the
            // title, whatever displayMode is.
            paramsViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), context.getString(R.string.device_params)));
            // The inner adapter lists getCheck_object(), one editable row per parameter. A new one
            // is built on each bind, so parameter values and warning flags live on the
            // ParamsListsEntity objects.
            BaseQuickAdapter paramsAdapter = new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.ParamsListsEntity, BaseViewHolder>(R.layout.layout_record_number_view, ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_object()) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.ParamsListsEntity item) {
                    bindParams(helper, item);
                }

                protected void bindParams(final BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.ParamsListsEntity d) {
                    // The title is the parameter name followed by its unit in brackets, e.g.
                    // Speed(rpm).
                    helper.setText(R.id.tv_title, d.getParam_name() + "(" + d.getUnit() + ")");
                    final ClearEditText view = helper.getView(R.id.et_input);
                    // Same tag pattern as the single-number row. Inner rows are recycled too, so
                    // the old watcher must go before the text is reset.
                    if (view.getTag() instanceof TextWatcher) {
                        view.removeTextChangedListener((TextWatcher) view.getTag());
                    }
                    // Hint, saved value and warning use the same regex and inclusive-bound rules
                    // as the single-number row, but read from this parameter rather than from the
                    // record.
                    String max_value = d.getMax_value();
                    String min_value = d.getMin_value();
                    if (!TextUtils.isEmpty(max_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", max_value)) {
                        if (!TextUtils.isEmpty(min_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min_value)) {
                            view.setHint(min_value + "~" + max_value);
                        } else {
                            view.setHint(mContext.getString(R.string.not_big, max_value));
                        }
                    } else if (!TextUtils.isEmpty(min_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min_value)) {
                        view.setHint(mContext.getString(R.string.not_small, min_value));
                    } else {
                        view.setHint(mContext.getString(R.string.please_input));
                    }
                    if (!TextUtils.isEmpty(d.getResult()) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", d.getResult())) {
                        helper.setText(R.id.et_input, d.getResult());
                        final double result = Double.parseDouble(d.getResult());
                        d.setIs_warning(0);
                        if (!TextUtils.isEmpty(max_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", max_value)) {
                            if (!TextUtils.isEmpty(min_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min_value)) {
                                if (result > Double.parseDouble(max_value) || result < Double.parseDouble(min_value)) {
                                    d.setIs_warning(1);
                                }
                            } else {
                                if (result > Double.parseDouble(max_value)) {
                                    d.setIs_warning(1);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(min_value) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min_value) && result < Double.parseDouble(min_value)) {
                                d.setIs_warning(1);
                            }
                        }
                        if (d.getIs_warning() == 1) {
                            helper.setTextColor(R.id.et_input, ContextCompat.getColor(mContext, R.color.order_list_orange));
                        } else {
                            helper.setTextColor(R.id.et_input, ContextCompat.getColor(mContext, R.color.home_item_text1));
                        }
                    } else {
                        helper.setText(R.id.et_input, "");
                        helper.setTextColor(R.id.et_input, ContextCompat.getColor(mContext, R.color.home_item_text1));
                    }

                    TextView textView = helper.getView(R.id.tv_title);
                    // The icon uses the parent record's is_checked to decide whether the field is
                    // required, and the parameter's own isEmpty to choose between warning and
                    // required.
                    if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                        if (d.isEmpty()) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                        }
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Unlike the single-number row, the digit count is fixed at 2. The
                            // post carries the record position plus this parameter's index read
                            // from the inner holder at edit time.
                            String result = StringUtils2.getDecimal(view, s.toString(), 2);
                            LiveEventBus.get().with("workbook_input_result").post(new EventBusEntity(position, helper.getAdapterPosition(), result, displayMode));
                            if (!TextUtils.isEmpty(result) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", result)) {
                                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                                }
                                double results = Double.parseDouble(result);
                                String maxValue = d.getMax_value();
                                String minValue = d.getMin_value();
                                // Same inclusive check as the single-number watcher. Example: min
                                // 0 and max 100 with input 100.5 raise the flag and turn this
                                // parameter's text orange.
                                if (!TextUtils.isEmpty(maxValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", maxValue)) {
                                    if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                                        if (results > Double.parseDouble(maxValue) || results < Double.parseDouble(minValue)) {
                                            d.setIs_warning(1);
                                        } else {
                                            d.setIs_warning(0);
                                        }
                                    } else {
                                        if (results > Double.parseDouble(maxValue)) {
                                            d.setIs_warning(1);
                                        } else {
                                            d.setIs_warning(0);
                                        }
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                                        if (results < Double.parseDouble(minValue)) {
                                            d.setIs_warning(1);
                                        } else {
                                            d.setIs_warning(0);
                                        }
                                    }
                                }

                                if (d.getIs_warning() == 1) {
                                    helper.setTextColor(R.id.et_input, ContextCompat.getColor(mContext, R.color.order_list_orange));
                                } else {
                                    helper.setTextColor(R.id.et_input, ContextCompat.getColor(mContext, R.color.home_item_text1));
                                }
                            }
                        }
                    };
                    // Stored in the tag so the next bindParams call on this recycled inner view
                    // can remove it.
                    view.addTextChangedListener(textWatcher);
                    view.setTag(textWatcher);
                }
            };
            paramsViewHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            paramsViewHolder.binding.recyclerview.setAdapter(paramsAdapter);
        } else if (holder instanceof MultilineViewHolder) {
            MultilineViewHolder multilineViewHolder = (MultilineViewHolder) holder;
            // Removing the previous watcher first keeps the setText calls below from posting the
            // old row's position with this row's text.
            if (multilineViewHolder.binding.etMultiline.getTag() instanceof TextWatcher) {
                multilineViewHolder.binding.etMultiline.removeTextChangedListener((TextWatcher) multilineViewHolder.binding.etMultiline.getTag());
            }
            // A word_num of 0 falls back to 200 characters. Example: word_num 0 and a saved result
            // "abcd" give a 200-character filter and the counter "4/200".
            wordLimit = ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getWord_num();
            if (wordLimit == 0) {
                wordLimit = 200;
            }
            // LengthFilter stops input past the limit, including pasted text. setFilters replaces
            // any filters the layout set on the field.
            multilineViewHolder.binding.etMultiline.setFilters(new InputFilter[]{new InputFilter.LengthFilter(wordLimit)});
            if (displayMode == 1) {
                multilineViewHolder.binding.tvTitle.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle());
            } else {
                multilineViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle()));
            }

            // The counter shows characters used over the limit. An empty result shows "0/limit"
            // and a cleared field.
            if (TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult())) {
                multilineViewHolder.binding.etMultiline.setText("");
                multilineViewHolder.binding.tvTextCount.setText("0/" + wordLimit);
            } else {
                multilineViewHolder.binding.etMultiline.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult());
                multilineViewHolder.binding.tvTextCount.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult().length() + "/" + wordLimit);
            }

            // Besides the title icon, the counter turns orange for a required empty entry and grey
            // otherwise.
            if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                    multilineViewHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    multilineViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                } else {
                    multilineViewHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    multilineViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            } else {
                multilineViewHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                multilineViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // The watcher must count against this row's limit. The wordLimit field will hold
            // another row's value after later binds, so it is copied into a final local here.
            final int textLimit = wordLimit;
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every change, so the counter follows typing, deleting and pasting,
                    // e.g. "12/200".
                    multilineViewHolder.binding.tvTextCount.setText(s.length() + "/" + textLimit);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Once a required entry gets non-empty text, the title icon becomes the
                    // required marker and the counter turns grey. Clearing the text does not
                    // switch them back to the warning state until the row is bound again.
                    if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1 && !ObjectUtils.isEmpty(s.toString())) {
                        multilineViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                        multilineViewHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                    // Posts the trimmed field text, so leading and trailing spaces are not part of
                    // the result even though they count toward the limit.
                    LiveEventBus.get().with("workbook_input_result").post(new EventBusEntity(position, -1, multilineViewHolder.binding.etMultiline.getText().toString().trim(), displayMode));
                }
            };
            multilineViewHolder.binding.etMultiline.addTextChangedListener(textWatcher);
            multilineViewHolder.binding.etMultiline.setTag(textWatcher);
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // Overwrites the shared photoNum field with this entry's limit. Everything below and
            // the later removeImage call read the field, not the entity.
            this.photoNum = ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getPhoto_num();
            if (displayMode == 1) {
                imageViewHolder.binding.tvTitle.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle());
            } else {
                imageViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle()));
            }

            if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                    imageViewHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    imageViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                } else {
                    imageViewHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    imageViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            } else {
                imageViewHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                imageViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // By default the grid is shown and the video cell hidden. The branch below shows the
            // video cell again only when allow_video is "1" and hideVideo is false.
            imageViewHolder.binding.recyclerview.setVisibility(View.VISIBLE);
            imageViewHolder.binding.flVideo.setVisibility(View.GONE);
            // The video path is taken only for allow_video "1". Any other value, including null or
            // empty, goes to the image-only branch at the end.
            if (ObjectUtils.isNotEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getAllow_video()) && ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getAllow_video().equals("1")) {
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getAllow_video().equals("1")) {
                    if (hideVideo) {
                        imageViewHolder.binding.flVideo.setVisibility(View.GONE);
                    } else {
                        imageViewHolder.binding.flVideo.setVisibility(View.VISIBLE);
                    }
                    // A non-empty video shows the default video image with its delete icon.
                    if (ObjectUtils.isNotEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getVideo())) {
                        imageViewHolder.binding.ivVideo.setImageResource(R.mipmap.video_default);
                        imageViewHolder.binding.ivDelVideo.setVisibility(View.VISIBLE);
                        // With one slot and a video, the video takes that slot. The grid is hidden
                        // and the counter reads "1/1". The image list is left untouched in this
                        // case.
                        if (photoNum == 1) {
                            imageViewHolder.binding.recyclerview.setVisibility(View.GONE);
                            imageViewHolder.binding.tvImageCount.setText("1/" + photoNum);
                        } else {
                            // Each image is kept only if it has an image id or its realPath is an
                            // existing file. The kept images are rebuilt as LocalMedia from
                            // imageId and realPath, and the entity's list is replaced with the
                            // filtered list.
                            if (ObjectUtils.isNotEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages())) {
                                ArrayList<LocalMedia> imgList = new ArrayList<>();
                                for (int i = 0; i < ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().size(); i++) {
                                    if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getImageId()) || FileUtils.isFileExists(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath())) {
                                        imgList.add(new LocalMedia(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getImageId(), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath(), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath()));
                                    }
                                }
                                ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setImages(imgList);
                                // The video counts as one item. Example: photo_num 3 with two kept
                                // images and a video: 2 + 1 gives "3/3". The sum runs before the
                                // string join, so it is numeric.
                                imageViewHolder.binding.tvImageCount.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().size() + 1 + "/" + photoNum);
                            } else {
                                ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setImages(new ArrayList<>());
                                // An empty image list is replaced with a new empty list, so the
                                // grid adapter below never gets null.
                                imageViewHolder.binding.tvImageCount.setText("1/" + photoNum);
                            }
                        }
                    } else {
                        // With no video the add icon shows, the delete icon hides, and an empty
                        // video value is set to null, so onVideoClick later sees no video.
                        imageViewHolder.binding.ivVideo.setImageResource(R.mipmap.add_radio);
                        imageViewHolder.binding.ivDelVideo.setVisibility(View.GONE);
                        ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setVideo(null);
                        // With a single slot and no video, the grid is shown so the one slot can
                        // take an image.
                        if (photoNum == 1) {
                            imageViewHolder.binding.recyclerview.setVisibility(View.VISIBLE);
                            if (ObjectUtils.isNotEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages())) {
                                // If the one slot already holds an image, the video cell hides
                                // again so only that image fills the slot.
                                imageViewHolder.binding.flVideo.setVisibility(View.GONE);
                                ArrayList<LocalMedia> imgList = new ArrayList<>();
                                for (int i = 0; i < ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().size(); i++) {
                                    if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getImageId()) || FileUtils.isFileExists(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath())) {
                                        imgList.add(new LocalMedia(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getImageId(), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath(), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath()));
                                    }
                                }
                                ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setImages(imgList);
                                // Without a video only kept images count. Example: one kept image
                                // with photo_num 1 gives "1/1".
                                imageViewHolder.binding.tvImageCount.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().size() + "/" + photoNum);
                            } else {
                                ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setImages(new ArrayList<>());
                                imageViewHolder.binding.tvImageCount.setText("0/" + photoNum);
                            }
                        } else {
                            // Several slots and no video: images are filtered as above and the
                            // video cell stays as set earlier.
                            if (ObjectUtils.isNotEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages())) {
                                ArrayList<LocalMedia> imgList = new ArrayList<>();
                                for (int i = 0; i < ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().size(); i++) {
                                    if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getImageId()) || FileUtils.isFileExists(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath())) {
                                        imgList.add(new LocalMedia(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getImageId(), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath(), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath()));
                                    }
                                }
                                ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setImages(imgList);
                                imageViewHolder.binding.tvImageCount.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().size() + "/" + photoNum);
                            } else {
                                ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setImages(new ArrayList<>());
                                imageViewHolder.binding.tvImageCount.setText("0/" + photoNum);
                            }
                        }
                    }
                }
            } else {
                // Entries without video support run only the image filter. The counter reads kept
                // images over photoNum, e.g. "2/4".
                if (ObjectUtils.isNotEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages())) {
                    ArrayList<LocalMedia> imgList = new ArrayList<>();
                    for (int i = 0; i < ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().size(); i++) {
                        if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getImageId()) || FileUtils.isFileExists(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath())) {
                            imgList.add(new LocalMedia(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getImageId(), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath(), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(i).getRealPath()));
                        }
                    }
                    ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setImages(imgList);
                    imageViewHolder.binding.tvImageCount.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().size() + "/" + photoNum);
                } else {
                    ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).setImages(new ArrayList<>());
                    imageViewHolder.binding.tvImageCount.setText("0/" + photoNum);
                }
            }
            // Holders are reused, so the spacing decoration is added only once. Adding it on every
            // bind would stack the spacing.
            if (imageViewHolder.binding.recyclerview.getItemDecorationCount() == 0) {
                imageViewHolder.binding.recyclerview.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
            }
            // A three-column grid is created on each bind. The three-column decoration above
            // assumes that column count.
            imageViewHolder.binding.recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
            imageViewHolder.binding.recyclerview.setHasFixedSize(true);
            // The grid adapter gets the entity's filtered list and the photoNum field. A delete
            // from it reaches removeImage with the grid index.
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(R.layout.item_image, ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages(), (photoNum));
            imageGridAdapter.setOnDeleteListener(index -> removeImage(position, imageViewHolder, index));
            imageViewHolder.binding.recyclerview.setAdapter(imageGridAdapter);
            // Grid taps are passed on as the record position and the tapped image index.
            imageGridAdapter.setOnItemClickListener((adapter, view, index) -> onImageItemClick(position, adapter, view, index));
            imageViewHolder.binding.ivDelVideo.setOnClickListener(view -> onVideoDeleteClick(position, imageViewHolder, view));
            // Whether the tap means add or play is decided in onVideoClick from the entity's video
            // field at tap time.
            imageViewHolder.binding.ivVideo.setOnClickListener(view -> onVideoClick(position, imageViewHolder, view));
        } else if (holder instanceof SignViewHolder) {
            SignViewHolder signViewHolder = (SignViewHolder) holder;
            if (displayMode == 1) {
                signViewHolder.binding.tvTitle.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle());
            } else {
                signViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle()));
            }

            if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                    signViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                } else {
                    signViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            } else {
                signViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // The first image is taken as the signature. An empty or null list shows the empty
            // signature prompt.
            if (!ObjectUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages())) {
                // If the first image has no id and its path is not an existing file, the list is
                // cleared and the prompt shown. Otherwise the signature loads from the path with a
                // placeholder, and the prompt hides.
                if (TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(0).getImageId()) && !FileUtils.isFileExists(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(0).getPath())) {
                    ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().clear();
                    signViewHolder.binding.ivSign.setImageResource(0);
                    signViewHolder.binding.llSign.setVisibility(View.VISIBLE);
                } else {
                    GlideManager.with(context).url(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().get(0).getPath()).placeholder(R.mipmap.placeholder_banner).into(signViewHolder.binding.ivSign);
                    signViewHolder.binding.llSign.setVisibility(View.GONE);
                }
            } else {
                signViewHolder.binding.ivSign.setImageResource(0);
                signViewHolder.binding.llSign.setVisibility(View.VISIBLE);
            }
            // Tapping the signature area only reports the position. The listener collects the
            // signature and updates the entity.
            signViewHolder.binding.rlSign.setOnClickListener(view -> onSignClick(position, view));
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            if (displayMode == 1) {
                contentViewHolder.binding.tvTitle.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle());
            } else {
                contentViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle()));
            }
            // The text color is reset on each bind, so a reused holder does not carry another
            // row's color.
            contentViewHolder.binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
            if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getContent())) {
                contentViewHolder.binding.tvContent.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getContent());
            } else {
                // An empty content shows "-" so the row keeps its height and reads as blank on
                // purpose.
                contentViewHolder.binding.tvContent.setText("-");
            }
        } else if (holder instanceof SelectViewHolder) {
            SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
            if (displayMode == 1) {
                selectViewHolder.binding.tvTitle.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle());
            } else {
                selectViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle()));
            }

            // User entries display user_names but test result for emptiness, so a stored result
            // with no names shows an empty label rather than the prompt.
            if ("check_user".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
                if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult())) {
                    selectViewHolder.binding.tvName.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getUser_names());
                    selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                } else {
                    selectViewHolder.binding.tvName.setText(R.string.please_select);
                    if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                        selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            } else if ("check_date".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
                if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult())) {
                    selectViewHolder.binding.tvName.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult());
                    selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
                } else {
                    selectViewHolder.binding.tvName.setText(R.string.please_select);
                    if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                        selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }
                }
            }
            selectViewHolder.binding.tvTitle.getPaint().setFakeBoldText(true);
            // This block runs after the type branches and overrides them. For place and stores it
            // sets the label from the selections. For any type with a result, the color becomes
            // home_item_text1, replacing the text4 set above. With select_type 1 the first
            // selection's name shows, otherwise a count of selections; both read the list, so it
            // must be non-empty whenever result is.
            if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getResult())) {
                if ("check_place".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
                    if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSelect_type() == 1) {
                        selectViewHolder.binding.tvName.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTreeNodes().get(0).getTrueName());
                    } else {
                        selectViewHolder.binding.tvName.setText("已选" + ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTreeNodes().size() + "个位置");
                    }
                } else if ("check_stores".equals(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getCheck_type())) {
                    if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSelect_type() == 1) {
                        selectViewHolder.binding.tvName.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getItemFilters().get(0).getName());
                    } else {
                        selectViewHolder.binding.tvName.setText("已选" + ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getItemFilters().size() + "个位置");
                    }
                }
                selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            } else {
                // An empty result always shows the prompt, orange when the entity reports empty
                // and grey otherwise. This also resets the label of user and date rows.
                selectViewHolder.binding.tvName.setText(R.string.please_select);
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                    selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                } else {
                    selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                }
            }

            // Select rows use separate required and warning views instead of a title drawable, and
            // show exactly one of them or neither.
            if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                    selectViewHolder.binding.required.setVisibility(View.GONE);
                    selectViewHolder.binding.warning.setVisibility(View.VISIBLE);
                } else {
                    selectViewHolder.binding.required.setVisibility(View.VISIBLE);
                    selectViewHolder.binding.warning.setVisibility(View.GONE);
                }
            } else {
                selectViewHolder.binding.required.setVisibility(View.GONE);
                selectViewHolder.binding.warning.setVisibility(View.GONE);
            }
            // The whole row is the tap target. The listener gets only the position and opens the
            // picker that suits the check_type.
            selectViewHolder.binding.llMain.setOnClickListener(v -> onSelectClick(position, v));
        } else if (holder instanceof FileViewHolder) {
            FileViewHolder fileViewHolder = (FileViewHolder) holder;
            if (displayMode == 1) {
                fileViewHolder.binding.tvTitle.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle());
            } else {
                fileViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getSort()), ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle()));
            }
            fileViewHolder.binding.tvTitle.getPaint().setFakeBoldText(true);
            if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_checked() == 1) {
                if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).isEmpty()) {
                    fileViewHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    fileViewHolder.binding.required.setVisibility(View.GONE);
                    fileViewHolder.binding.warning.setVisibility(View.VISIBLE);
                } else {
                    fileViewHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    fileViewHolder.binding.required.setVisibility(View.VISIBLE);
                    fileViewHolder.binding.warning.setVisibility(View.GONE);
                }
            } else {
                fileViewHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                fileViewHolder.binding.required.setVisibility(View.GONE);
                fileViewHolder.binding.warning.setVisibility(View.GONE);
            }

            // The file count reuses photo_num as its limit. Example: two files with photo_num 5
            // read "2/5". A null list counts as 0.
            fileViewHolder.binding.tvCount.setVisibility(View.VISIBLE);
            int size = 0;
            if (ObjectUtils.isNotEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles())) {
                size = ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles().size();
            }
            fileViewHolder.binding.tvCount.setText(size + "/" + ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getPhoto_num());
            // A new file adapter is built on each bind over the entity's files list, so deletes
            // change that list directly.
            BaseQuickAdapter fileAdapter = new BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_file_show, ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles()) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, FileEntity item) {
                    bindFile(helper, item);
                }

                @SuppressLint("NewApi")
                protected void bindFile(BaseViewHolder helper, FileEntity entity) {
                    // 1.加载文件名称
                    helper.setText(R.id.tv_name, entity.getName());
                    // 2.加载文件大小
                    String size = FileSizeUtils.getReadableFileSize(Long.parseLong(entity.getSize()));
                    // The size string is parsed with Long.parseLong just above, so it must hold a
                    // whole number. FileSizeUtils turns the number into readable text.
                    helper.setText(R.id.tv_detail, size);
                    // 3.加载文件图标
                    ImageView iv_type = helper.getView(R.id.iv_type);
                    // Files with a url path get an icon from their type string. Others use their
                    // FileType's icon, or the generic icon when that is null too.
                    if (entity.getUrlPath() != null) {
                        String type = entity.getType();
                        // Comparisons ignore case, so "PDF" and "pdf" both get the pdf icon. A
                        // type not listed, such as "zip", gets the generic icon.
                        if ("png".equalsIgnoreCase(type) || "jpg".equalsIgnoreCase(type) || "jpeg".equalsIgnoreCase(type)) {
                            iv_type.setImageResource(R.mipmap.ic_file_img);
                        } else if ("pdf".equalsIgnoreCase(type)) {
                            iv_type.setImageResource(R.mipmap.ic_file_pdf);
                        } else if ("ppt".equalsIgnoreCase(type) || "pptx".equalsIgnoreCase(type)) {
                            iv_type.setImageResource(R.mipmap.ic_file_ppt);
                        } else if ("doc".equalsIgnoreCase(type) || "docx".equalsIgnoreCase(type) || "dot".equalsIgnoreCase(type) || "dotx".equalsIgnoreCase(type)) {
                            iv_type.setImageResource(R.mipmap.ic_file_word);
                        } else if ("xls".equalsIgnoreCase(type) || "xlt".equalsIgnoreCase(type) || "xlsx".equalsIgnoreCase(type) || "xltx".equalsIgnoreCase(type)) {
                            iv_type.setImageResource(R.mipmap.ic_file_excel);
                        } else {
                            iv_type.setImageResource(R.mipmap.ic_file_other);
                        }
                    } else if (entity.getFileType() != null) {
                        // The icon resource comes from the FileType value itself, so the picker
                        // and this list show the same icon.
                        iv_type.setImageResource(entity.getFileType().getIconStyle());
                    } else {
                        iv_type.setImageResource(R.mipmap.ic_file_other);
                    }
                    helper.setGone(R.id.iv_delete, true);
                    helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // the position is read before the removal is notified, afterwards it is no longer valid
                            int index = helper.getBindingAdapterPosition();
                            ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles().remove(index);
                            // These notify calls resolve to the inner file adapter, not the form.
                            // Removing the entry first keeps the list and the adapter's count in
                            // step.
                            notifyItemRemoved(index);
                            // Rebinds the rows after the removed one so their positions update.
                            // Example: four files, deleting index 1 leaves three, so two rows from
                            // index 1 are refreshed (3 - 1).
                            notifyItemRangeChanged(index, ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles().size() - index);
                            // The add button comes back once the list is empty or below photo_num.
                            // The counter updates in place without rebinding the outer row.
                            if (ObjectUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles()) || ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles().size() < ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getPhoto_num()) {
                                fileViewHolder.binding.ivAdd.setVisibility(View.VISIBLE);
                            }
                            fileViewHolder.binding.tvCount.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles().size() + "/" + ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getPhoto_num());
                        }
                    });
                }
            };
            fileViewHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            fileViewHolder.binding.recyclerview.setAdapter(fileAdapter);
            // Add hides only when the count equals photo_num exactly. A null list, or any count
            // other than photo_num, keeps it visible.
            if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles() != null && ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getFiles().size() == ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getPhoto_num()) {
                fileViewHolder.binding.ivAdd.setVisibility(View.GONE);
            } else {
                fileViewHolder.binding.ivAdd.setVisibility(View.VISIBLE);
            }
            fileViewHolder.binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding a file goes through the plain onClick with the record position, the
                    // same callback used by signature and select rows.
                    clickListener.onClick(position);
                }
            });
        } else if (holder instanceof IotViewHolder) {
            IotViewHolder iotViewHolder = (IotViewHolder) holder;

            // A non-empty is_wulian shows the title badge with a green bottom-edge drawable. An
            // empty one hides it.
            if (!TextUtils.isEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIs_wulian())) {
                iotViewHolder.binding.tvTitle.setVisibility(View.VISIBLE);
                iotViewHolder.binding.tvTitle.setBackground(DrawableUtils.getDrawableBottom(context, R.color.color_1ed278, R.color.color_1ed278, 4));
            } else {
                iotViewHolder.binding.tvTitle.setVisibility(View.GONE);
            }
            // The key joins the energy type name and the title with no space, ending with a
            // full-width semicolon.
            iotViewHolder.binding.tvKey.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getEnergy_type_name() + ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getTitle() + "；");
            // The range check runs only for type 1, and only when max and min are both non-empty.
            // param_value, max and min are parsed as numbers, so a blank value
            // throws NumberFormatException.
            iotViewHolder.binding.tvValue.setTextColor(iotViewHolder.valueColors);
            // Example: min 10, max 50, value 55 turns the value orange-red. 50 exactly keeps the
            // restored default color, since both bounds are inclusive.
            if (((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getType() == 1) {
                if (!((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getMax().equals("") && !((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getMin().equals("")) {
                    if (Double.parseDouble(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIot_params_value().getParam_value()) > Double.parseDouble(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getMax()) || Double.parseDouble(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIot_params_value().getParam_value()) < Double.parseDouble(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getMin())) {
                        iotViewHolder.binding.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_fc5820));
                    }
                }
            }
            // Value and unit are joined with no space, e.g. 55 and kWh give 55kWh.
            iotViewHolder.binding.tvValue.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIot_params_value().getParam_value() + ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIot_params_value().getParam_unit());
            // Shows the time name from the reading with a fixed suffix after it.
            iotViewHolder.binding.tvRightText.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getIot_params_value().getTime_name() + "更新");
        }
    }

    /**
     * Removes the image at the grid index from the entity's list and updates the counter from the
     * photoNum field. Then the whole form redraws through the outer notifyDataSetChanged. This
     * counter does not add one for a video, unlike the bind step.
     */
    private void removeImage(int position, ImageViewHolder imageViewHolder, int index) {
        ((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().remove(index);
        imageViewHolder.binding.tvImageCount.setText(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getImages().size() + "/" + photoNum);
        notifyDataSetChanged();
    }

    /**
     * The grid adapter and tapped view are not used. Only the record position and image index are
     * passed on.
     */
    private void onImageItemClick(int position, BaseQuickAdapter adapter, View view, int index) {
        clickListener.onItemClick(position, index);
    }

    /**
     * Sends type 3 for the delete icon, with both video views so the listener can reset them.
     */
    private void onVideoDeleteClick(int position, ImageViewHolder imageViewHolder, View view) {
        clickListener.onVideoIconClick(position, 3, imageViewHolder.binding.ivVideo, imageViewHolder.binding.ivDelVideo);
    }

    /**
     * Sends type 2 when the entity already has a video and type 1 when it does not. The listener
     * receives the video image and its delete icon to update after it acts.
     */
    private void onVideoClick(int position, ImageViewHolder imageViewHolder, View view) {
        if (ObjectUtils.isNotEmpty(((WorkBookJsonEntity.DataEntity.RecordJsonEntity) items.get(position)).getVideo())) {
            clickListener.onVideoIconClick(position, 2, imageViewHolder.binding.ivVideo, imageViewHolder.binding.ivDelVideo);
        } else {
            clickListener.onVideoIconClick(position, 1, imageViewHolder.binding.ivVideo, imageViewHolder.binding.ivDelVideo);
        }
    }

    /**
     * Passes only the record position. The listener reads the entity to find what to collect.
     */
    private void onSignClick(int position, View view) {
        clickListener.onClick(position);
    }

    /**
     * Same callback as the signature and file-add taps. The listener tells them apart by the
     * entity's check_type.
     */
    private void onSelectClick(int position, View view) {
        clickListener.onClick(position);
    }

    /**
     * Each layout is inflated against the parent without attaching, as RecyclerView requires. Type
     * 1 and any unlisted type, including 0, reach the final checkbox branch.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NUMBER) {
            RecordNumberViewBinding binding = RecordNumberViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InputViewHolder(binding);
        } else if (viewType == TYPE_PARAMS) {
            LayoutParamsBinding binding = LayoutParamsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ParamsViewHolder(binding);
        } else if (viewType == TYPE_TEXTAREA) {
            MultilineBinding binding = MultilineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MultilineViewHolder(binding);
        } else if (viewType == TYPE_PIC) {
            ImageViewBinding binding = ImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ImageViewHolder(binding);
        } else if (viewType == TYPE_ASSIGN) {
            SignViewBinding binding = SignViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SignViewHolder(binding);
        } else if (viewType == TYPE_SHOW) {
            ShowViewBinding binding = ShowViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ContentViewHolder(binding);
        } else if (viewType == TYPE_DATE) {
            LayoutOptionBinding binding = LayoutOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SelectViewHolder(binding);
        } else if (viewType == TYPE_FILE) {
            SelectFileViewBinding binding = SelectFileViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FileViewHolder(binding);
        } else if (viewType == TYPE_KEY_VALUE) {
            KeyValueViewBinding binding = KeyValueViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new IotViewHolder(binding);
        } else {
            CheckboxViewBinding binding = CheckboxViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TitleViewHolder(binding);
        }
    }

    /**
     * Used for radio, checkbox and unknown types. The holder only keeps the binding, and all
     * filling happens in onBindViewHolder.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        CheckboxViewBinding binding;

        TitleViewHolder(@NonNull CheckboxViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

    static class InputViewHolder extends RecyclerView.ViewHolder {
        RecordNumberViewBinding binding;

        InputViewHolder(@NonNull RecordNumberViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    static class ParamsViewHolder extends RecyclerView.ViewHolder {
        LayoutParamsBinding binding;

        ParamsViewHolder(@NonNull LayoutParamsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

    static class MultilineViewHolder extends RecyclerView.ViewHolder {
        MultilineBinding binding;

        MultilineViewHolder(@NonNull MultilineBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // At construction the count view has not been laid out, so its width reads 0 and the
            // title cap is the screen width minus 100dp. Example: a 1080 px width at density 3
            // gives 1080 - 0 - 300 = 780 px.
            int maxViewWidth = ScreenUtils.getAppScreenWidth() - this.binding.tvTextCount.getWidth() - ConvertUtils.dp2px(100);
            this.binding.tvTitle.setMaxWidth(maxViewWidth);

        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageViewBinding binding;

        ImageViewHolder(@NonNull ImageViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Same cap as the multiline holder with a 90dp margin. At density 3 a 1080 px screen
            // gives 1080 - 270 = 810 px.
            int maxViewWidth = ScreenUtils.getAppScreenWidth() - this.binding.tvImageCount.getWidth() - ConvertUtils.dp2px(90);
            this.binding.tvTitle.setMaxWidth(maxViewWidth);
        }

    }

    static class SignViewHolder extends RecyclerView.ViewHolder {
        SignViewBinding binding;

        SignViewHolder(@NonNull SignViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        ShowViewBinding binding;

        ContentViewHolder(@NonNull ShowViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

    static class SelectViewHolder extends RecyclerView.ViewHolder {
        LayoutOptionBinding binding;

        SelectViewHolder(@NonNull LayoutOptionBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        SelectFileViewBinding binding;

        FileViewHolder(@NonNull SelectFileViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Same cap with an 80dp margin. At density 3 a 1080 px screen gives 1080 - 240 = 840
            // px.
            int maxViewWidth = ScreenUtils.getAppScreenWidth() - this.binding.tvCount.getWidth() - ConvertUtils.dp2px(80);
            this.binding.tvTitle.setMaxWidth(maxViewWidth);
        }

    }

    static class IotViewHolder extends RecyclerView.ViewHolder {
        KeyValueViewBinding binding;
        ColorStateList valueColors;

        IotViewHolder(@NonNull KeyValueViewBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Saved once from the inflated layout so every bind can restore the default color
            // first. Without that, a reused holder would keep the alert color from an earlier
            // out-of-range row.
            this.valueColors = binding.tvValue.getTextColors();
        }

    }

    /**
     * Callbacks for actions the adapter cannot finish itself. The adapter only reports positions
     * and indexes; the implementer changes the entities and refreshes the list.
     */
    public interface RecordClickListener {
        void onClick(int index);

        void onItemClick(int position, int index);

        /**
         * type is 1 when no video is recorded, 2 when one is, and 3 for the delete icon. v1 is the
         * video image and v2 its delete icon.
         */
        void onVideoIconClick(int position, int type, ImageView v1, ImageView v2);
    }
}
