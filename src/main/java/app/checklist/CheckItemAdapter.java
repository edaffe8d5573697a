/*
 * Renders a checklist form in a RecyclerView, picking one of nine row layouts from each entry's
 * check_type string and binding titles, required and warning markers, stored answers and nested
 * lists of options, images or files. The entry objects are changed in place as the user works:
 * option flags, warning flags and image and file lists are written straight onto the shared
 * entities, so the list the caller passed in holds the current answers. Typed values and option
 * toggles are posted on the LiveEventBus channels "workbook_input_result" and "select_result".
 * Taps that need another screen (adding files, signing, choosing places or stores, opening an
 * image) go to the ItemActionListener, which must be registered through addOnClickListener before
 * any such tap. Each bind captures the adapter position in its listeners and watchers, and text
 * watchers are swapped through the view tag so a recycled text row stops reporting for its
 * previous entry.
 */
package app.checklist;

import android.content.Context;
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
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.OpenOrCloseEntity;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import app.ui.binding.CheckboxViewBinding;
import app.ui.binding.ImageViewBinding;
import app.ui.binding.MultilineBinding;
import app.ui.binding.LayoutOptionBinding;
import app.ui.binding.LayoutParamsBinding;
import app.ui.binding.RecordNumberViewBinding;
import app.ui.binding.SelectFileViewBinding;
import app.ui.binding.ShowViewBinding;
import app.ui.binding.SignViewBinding;

import file.util.FileSizeUtils;
import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.util.StringUtils2;

public class CheckItemAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Raw list: every read casts its element to AssemblyJsonEntity, so each element must be that
     * type or binding throws ClassCastException. The constructor keeps the caller's list reference
     * rather than a copy, so every entity change made here is visible to whoever passed the list.
     */
    private List items;
    /**
     * Mode 4 also marks default options as selected on each bind of a choice row. The mode value
     * is carried in every EventBusEntity this adapter posts.
     */
    private int displayMode;    //显示模式 1不显示序号，其他依据标题序号显示
    /**
     * Set only through addOnClickListener. The tap handlers call it without a null check, so a tap
     * on an add button, signature area, selector or image before registration throws
     * NullPointerException.
     */
    private ItemActionListener listener;

    // 单选项或多选项
    private final int typeChoice = 1;
    // 数字
    private final int typeNumber = 2;
    // 参数
    private final int typeParams = 3;
    // 多行输入
    private final int typeTextarea = 4;
    // 图片
    private final int typePicture = 5;
    // 签名
    private final int typeAssign = 6;
    //信息内容
    private final int typeShow = 7;
    // 地点或门店
    private final int typePlace = 8;
    //文件
    private final int typeFile = 9;

    /**
     * Stores the arguments as given and validates nothing; a null list only fails later, in
     * getItemCount.
     */
    public CheckItemAdapter(Context context,List<OpenOrCloseEntity.DataEntity.AssemblyJsonEntity> notifyDate,int mode) {
        this.context = context;
        this.items = notifyDate;
        this.displayMode = mode;
    }

    /**
     * Replaces any earlier listener, so only one can be registered at a time.
     */
    public void addOnClickListener(ItemActionListener listener){
        this.listener = listener;
    }

    /**
     * Callbacks for taps the adapter cannot finish itself. onClick receives the entry's position
     * from the file add button, the signature area and the place or store selector. onItemClick
     * receives the entry's position plus the index of the tapped image in a photo grid.
     */
    public interface ItemActionListener {
        void onClick(int position);

        void onItemClick(int position,int optionPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps check_type to a view type. check_radio and check_checkbox share typeChoice and only
     * differ inside the option list; check_place and check_stores share typePlace. An unknown or
     * null check_type falls through to RecyclerView's default of 0, which onCreateViewHolder also
     * turns into a choice row. The match is exact and case-sensitive, so "CHECK_PIC" is not a
     * picture row.
     */
    @Override
    public int getItemViewType(int position) {
        if ("check_radio".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typeChoice;
        }

        if ("check_checkbox".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typeChoice;
        }

        if ("check_number".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typeNumber;
        }

        if ("check_params".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typeParams;
        }

        if ("check_textarea".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typeTextarea;
        }

        if ("check_pic".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typePicture;
        }

        if ("check_assign".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typeAssign;
        }

        if ("check_show".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typeShow;
        }

        if ("check_place".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type()) || "check_stores".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typePlace;
        }

        if ("check_file".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
            return typeFile;
        }

        return super.getItemViewType(position);
    }

    /**
     * Binds one entry by testing the holder's class. Holders are recycled across entries of the
     * same type, so the branches below set every text, color, icon and visibility they touch on
     * each bind; leaving one out would show the previous entry's state on the reused row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckboxViewHolder) {
            CheckboxViewHolder chooseHolder = ((CheckboxViewHolder) holder);

            // The same title rule repeats in every branch below: mode 1 shows the bare title, any
            // other mode formats the sort number and title through record_sort_title.
            if (displayMode == 1){
                chooseHolder.binding.tvTitle.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle());
            }else {
                chooseHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title,
                        String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getSort()),
                        ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()));
            }

            // Flags are only ever set here, never cleared, so every rebind of this row in mode 4
            // marks the default options as clicked again. is_default must be non-null, because
            // equals is called on it.
            if (displayMode == 4){
                for (int i = 0; i < ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getOption().size(); i++) {
                    if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getOption().get(i).getIs_default().equals(
                            "1")) {
                        ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getOption().get(i).setClick(true);
                    }
                }
            }

            // A fresh option adapter is built on each bind over the entry's own option list, so
            // toggles write directly into the entity. Inside this anonymous class, notify calls
            // resolve to this inner adapter, not to the outer one.
            BaseQuickAdapter checkBoxAdapter = new BaseQuickAdapter<OpenOrCloseEntity.DataEntity.AssemblyJsonEntity.OptionEntity,
                    BaseViewHolder>(R.layout.item_checkbox,
                    ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getOption()) {

                // position is the outer entry's position captured at bind; myPosition is the
                // option's index in the inner list. For check_radio the tapped option toggles and
                // every other option is cleared, e.g. [A on, B off, C off] tapped on B becomes
                // [off, on, off], and tapping B again leaves all three off. For any other type
                // only the tapped option toggles.
                private void toggleOption(int position, BaseViewHolder viewHolder, RelativeLayout rl_main, View view) {
                    List<OpenOrCloseEntity.DataEntity.AssemblyJsonEntity.OptionEntity> optionEntities = ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getOption();

                    // Read at tap time, so it is the option's current index rather than one
                    // captured when the option row was bound.
                    int myPosition = viewHolder.getAbsoluteAdapterPosition();
                    if ("check_radio".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getCheck_type())) {
                        // 单选时取消其他选项
                        for (int i = 0; i < optionEntities.size(); i++) {
                            if (i == myPosition) {
                                optionEntities.get(i).setClick(!optionEntities.get(myPosition).isClick());
                            } else {
                                optionEntities.get(i).setClick(false);
                            }
                        }
                    } else {
                        optionEntities.get(myPosition).setClick(!optionEntities.get(myPosition).isClick());
                    }
                    // Moves focus onto the tapped row, which takes it away from any text field
                    // elsewhere that held it.
                    rl_main.setFocusable(true);
                    rl_main.setFocusableInTouchMode(true);
                    rl_main.requestFocus();
                    // Redraws the whole option list so every check icon follows the new flags,
                    // including radio options that were just cleared.
                    notifyDataSetChanged();
                    // The cast requires getOption to return an ArrayList, otherwise it throws
                    // ClassCastException. The event carries the entry position, the full option
                    // list and the mode, and is posted on select_result for that channel's
                    // subscribers.
                    EventBusEntity eventBusEntity = new EventBusEntity(position, (ArrayList<OpenOrCloseEntity.DataEntity.AssemblyJsonEntity.OptionEntity>) optionEntities, displayMode, "");
                    LiveEventBus.get().with("select_result").post(eventBusEntity);
                }

                @Override
                protected void convert(BaseViewHolder viewHolder,
                                       OpenOrCloseEntity.DataEntity.AssemblyJsonEntity.OptionEntity item) {
                    bindOption(viewHolder, item);
                }

                // Options with is_warning 1 are drawn orange, the rest in the normal text color.
                // The left icon depends on the option's flag and the entry's type: selected radio,
                // selected checkbox, or the unchecked icon shared by both. The click listener is
                // attached again on each convert, so it refers to this view holder's current
                // option.
                protected void bindOption(BaseViewHolder viewHolder, OpenOrCloseEntity.DataEntity.AssemblyJsonEntity.OptionEntity option) {
                    viewHolder.setText(R.id.tvName, option.getValue());


                    viewHolder.setTextColor(R.id.tvName, ContextCompat.getColor(mContext,
                            option.getIs_warning() == 1 ? R.color.order_list_orange : R.color.home_item_text1));

                    TextView textView = viewHolder.getView(R.id.tvName);
                    if (option.isClick()) {
                        if ("check_radio".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getCheck_type())) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_radio, 0, 0, 0);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0,
                                    0, 0);
                        }
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_unchecked, 0
                                , 0, 0);
                    }
                    textView.setCompoundDrawablePadding(SizeUtils.dp2px(10));
                    RelativeLayout rl_main = viewHolder.getView(R.id.rl_main);
                    rl_main.setOnClickListener(view -> toggleOption(position, viewHolder, rl_main, view));
                }};

            // A new layout manager and adapter are installed on every bind, replacing whatever the
            // holder carried for its previous entry.
            chooseHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            chooseHolder.binding.recyclerview.setAdapter(checkBoxAdapter);

            // Required marker, used the same way in most branches: is_checked "1" shows the
            // warning icon when the entity reports itself empty and the required icon otherwise;
            // any other value removes the icon. is_checked must be non-null, because equals is
            // called on it.
            if(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_checked().equals("1")){
                if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).isEmpty()){
                    chooseHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                }else {
                    chooseHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            }else {
                chooseHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }else if (holder instanceof InputViewHolder){
            InputViewHolder inputViewHolder = ((InputViewHolder) holder);
            // The previous watcher is kept in the field's tag. It must be detached before setText
            // below, or setText would fire it and post this row's text under the old entry's
            // position, and watchers would pile up on the reused field.
            if (inputViewHolder.binding.etInput.getTag() instanceof TextWatcher) {
                inputViewHolder.binding.etInput.removeTextChangedListener((TextWatcher) inputViewHolder.binding.etInput.getTag());
            }

            // A non-empty unit is appended in parentheses, e.g. title "Pressure" with unit "kPa"
            // gives "Pressure(kPa)", which in modes other than 1 is then formatted together with
            // the sort number.
            if (displayMode == 1){
                if (TextUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getUnit())){
                    inputViewHolder.binding.tvTitle.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle());
                }else {
                    inputViewHolder.binding.tvTitle.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()+"("+((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getUnit()+")");
                }
            }else {
                if (TextUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getUnit())){
                    inputViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title,
                            String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getSort()),
                            ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()));
                }else {
                    inputViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title,
                            String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getSort()),
                            ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()+"("+((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getUnit()+")"));
                }
            }
            inputViewHolder.binding.tvTitle.getPaint().setFakeBoldText(true);

            // Bounds arrive as strings and count only when they match the numeric pattern:
            // optional sign, digits, optional fraction. "-3.5" and "20" count; "3.", ".5", "1e3"
            // and blank values are treated as missing.
            String maxValue = ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getMax_value();
            String minValue = ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getMin_value();

            // Hint choice: both bounds give "min~max", e.g. min "10" and max "20" give "10~20";
            // only a max uses not_big, only a min uses not_small, and neither uses please_input.
            if (!TextUtils.isEmpty(maxValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", maxValue)) {
                String hint;
                if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                    hint = minValue +"~"+ maxValue;
                } else {
                    hint = context.getString(R.string.not_big, maxValue);
                }
                inputViewHolder.binding.etInput.setHint(hint);
            } else {
                if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                    String hint = context.getString(R.string.not_small, minValue);
                    inputViewHolder.binding.etInput.setHint(hint);
                }  else {
                    inputViewHolder.binding.etInput.setHint(context.getString(R.string.please_input));
                }
            }

            // The stored result is shown and checked only when it is numeric; otherwise the field
            // is cleared and given the default color.
            if (!TextUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getResult()) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getResult())){
                inputViewHolder.binding.etInput.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getResult());
                // The warning flag is recomputed from the stored value on each bind: reset to 0,
                // then raised only when the value lies outside the usable bounds, which are
                // themselves inclusive. With min 10 and max 20, a result of 25 or 9.5 sets 1 and
                // turns the text orange, while 20 keeps 0.
                Double resultD = Double.parseDouble(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getResult());

                ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(0);
                if (!TextUtils.isEmpty(maxValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", maxValue)) {
                    if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                        if (resultD > Double.parseDouble(maxValue) || resultD < Double.parseDouble(minValue)) {
                            ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(1);
                        }
                    } else {
                        if (resultD > Double.parseDouble(maxValue)) {
                            ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(1);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                        if (resultD < Double.parseDouble(minValue)) {
                            ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(1);
                        }
                    }
                }
                if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_warning() == 1) {
                    inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                } else {
                    inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                }
            } else {
                // In this path is_warning is not touched, so it keeps whatever value it already
                // had.
                inputViewHolder.binding.etInput.setText("");
                inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            }

            if(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_checked().equals("1")){
                if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).isEmpty()){
                    inputViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                }else {
                    inputViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            }else {
                inputViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Captures this bind's position and holder. It is added only after setText above, so
            // binding the row never posts a result by itself.
            TextWatcher myTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The typed text goes through StringUtils2.getDecimal with the entry's
                    // digit_num, and that return value, not the raw text, is what gets posted and
                    // range-checked. Every change is posted, including empty or non-numeric
                    // values.
                    String resultS = StringUtils2.getDecimal(inputViewHolder.binding.etInput, s.toString(), ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getDigit_num());
                    EventBusEntity eventBusEntity = new EventBusEntity(position, -1,resultS,displayMode);
                    LiveEventBus.get().with("workbook_input_result").post(eventBusEntity);
                    // Only a numeric value updates the marker, flag and color; clearing the field
                    // or typing a non-number leaves the icon and color as they were until the next
                    // bind.
                    if (!TextUtils.isEmpty(resultS) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", resultS)) {
                        // A required entry switches to the required icon as soon as a number is
                        // present; entries that are not required keep no icon.
                        if(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_checked().equals("1")){
                            inputViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                        }
                        Double resultD = Double.parseDouble(resultS);

                        String maxValue = ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getMax_value();
                        String minValue = ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getMin_value();
                        // Same inclusive bound rules as at bind time, but every branch writes 0 or
                        // 1 explicitly. When neither bound is numeric the flag is left unchanged
                        // and only the color follows its current value.
                        if (!TextUtils.isEmpty(maxValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", maxValue)) {
                            if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                                if (resultD > Double.parseDouble(maxValue) || resultD < Double.parseDouble(minValue)) {
                                    ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(1);
                                } else {
                                    ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(0);
                                }
                            } else {
                                if (resultD > Double.parseDouble(maxValue)) {
                                    ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(1);
                                } else {
                                    ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(0);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(minValue) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", minValue)) {
                                if (resultD < Double.parseDouble(minValue)) {
                                    ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(1);
                                } else {
                                    ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setIs_warning(0);
                                }
                            }
                        }
                        if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_warning() == 1) {
                            inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                        } else {
                            inputViewHolder.binding.etInput.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
                        }
                    }
                }
            };
            // Stored in the tag so the next bind of this holder can find and detach it.
            inputViewHolder.binding.etInput.addTextChangedListener(myTextWatcher);
            inputViewHolder.binding.etInput.setTag(myTextWatcher);
        }else if (holder instanceof ParamsViewHolder){
            // 参数项不绑定数据
        }else if (holder instanceof MultilineViewHolder){
            MultilineViewHolder multilineViewHolder = ((MultilineViewHolder) holder);
            // As with the number field, detaching the old watcher first keeps setText below from
            // posting for the previously bound entry.
            if (multilineViewHolder.binding.etMultiline.getTag() instanceof TextWatcher) {
                multilineViewHolder.binding.etMultiline.removeTextChangedListener((TextWatcher) multilineViewHolder.binding.etMultiline.getTag());
            }
            // wordLimit is an adapter-wide field overwritten by each multiline bind; a word_num of
            // 0 means the default of 200. The LengthFilter caps the field's character count at
            // that limit.
            wordLimit = ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getWord_num();
            if (wordLimit == 0){
                wordLimit = 200;
            }
            multilineViewHolder.binding.etMultiline.setFilters(new InputFilter[]{new InputFilter.LengthFilter(wordLimit)});

            if (displayMode == 1){
                multilineViewHolder.binding.tvTitle.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle());
            }else {
                multilineViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title,
                        String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getSort()),
                        ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()));
            }

            // The counter reads "length/limit", e.g. a stored result of 12 characters with
            // word_num 0 shows "12/200".
            if(!TextUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getResult())){
                multilineViewHolder.binding.etMultiline.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getResult());
                multilineViewHolder.binding.tvTextCount.setText(String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getResult().length())+"/"+String.valueOf(wordLimit));
            }else {
                multilineViewHolder.binding.etMultiline.setText("");
                multilineViewHolder.binding.tvTextCount.setText("0"+"/"+String.valueOf(wordLimit));
            }


            // Required and empty: orange counter and warning icon. Required and filled: gray
            // counter and required icon. Not required: gray counter and no icon.
            if(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_checked().equals("1")){
                if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).isEmpty()){
                    multilineViewHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    multilineViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                }else {
                    multilineViewHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    multilineViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            }else {
                multilineViewHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                multilineViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // 记录当前项的字数上限，避免被之后绑定的其他项覆盖
            final int textLimit = wordLimit;
            // Every edit refreshes the counter and posts the text; the required icon and gray
            // counter return once the field has text, but clearing it does not bring the warning
            // back until the next bind.
            TextWatcher myTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Counts the live text against textLimit, the value captured for this entry,
                    // not the shared field.
                    multilineViewHolder.binding.tvTextCount.setText(String.valueOf(s.length()) + "/" + textLimit);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the non-empty case changes the markers, and only for required entries.
                    if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_checked().equals("1") && !ObjectUtils.isEmpty(s.toString())) {
                        multilineViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                        multilineViewHolder.binding.tvTextCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    }

                    // The posted value is trimmed, so leading and trailing spaces are not part of
                    // the result while the counter above still counts them.
                    EventBusEntity eventBusEntity = new EventBusEntity(position, -1, multilineViewHolder.binding.etMultiline.getText().toString().trim(),displayMode);
                    LiveEventBus.get().with("workbook_input_result").post(eventBusEntity);
                }
            };
            multilineViewHolder.binding.etMultiline.addTextChangedListener(myTextWatcher);
            multilineViewHolder.binding.etMultiline.setTag(myTextWatcher);
        }else if (holder instanceof PhotoViewHolder){
            PhotoViewHolder photoViewHolder = ((PhotoViewHolder) holder);
            // photoLimit is an adapter-wide field holding the limit of the most recently bound
            // photo row; a photo_num of 0 means the default of 9. removeImage reads this field at
            // tap time.
            photoLimit = ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getPhoto_num();

            if (photoLimit == 0){
                photoLimit = 9;
            }
            if (displayMode == 1){
                photoViewHolder.binding.tvTitle.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle());
            }else {
                photoViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title,
                        String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getSort()),
                        ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()));
            }

            if(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_checked().equals("1")){
                if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).isEmpty()){
                    photoViewHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    photoViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                }else {
                    photoViewHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    photoViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            }else {
                photoViewHolder.binding.tvImageCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                photoViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // A null or empty image list is replaced below by a new empty ArrayList, so the grid
            // adapter and removeImage have a non-null list to change.
            if(!ObjectUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages())){
                ArrayList<LocalMedia> checkImages = new ArrayList<>();
                for (int i = 0; i < ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().size();i++){
                    // Images are filtered on every bind: one is kept if it has an image id or its
                    // real path points to an existing file, and each kept one is rebuilt as a
                    // LocalMedia from its id and real path. The filtered list then replaces the
                    // entity's list, e.g. three images where one has no id and a missing local
                    // file leave two.
                    if (!TextUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().get(i).getImageId()) || FileUtils.isFileExists(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().get(i).getRealPath())){
                        LocalMedia localMedia = new LocalMedia(
                                ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().get(i).getImageId(),
                                ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().get(i).getRealPath(),
                                ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().get(i).getRealPath()
                        );
                        checkImages.add(localMedia);
                    }
                }
                ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setImages(checkImages);
                // Counter "kept/limit", e.g. two kept images with photo_num 0 show "2/9".
                photoViewHolder.binding.tvImageCount.setText(String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().size())+"/"+photoLimit);
            }else {
                ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).setImages(new ArrayList<>());
                photoViewHolder.binding.tvImageCount.setText("0"+"/"+photoLimit);
            }


            // Item decorations stay on a recycled RecyclerView, so spacing is added only on the
            // holder's first bind; adding it every time would stack the gaps.
            if(photoViewHolder.binding.recyclerview.getItemDecorationCount() == 0){
                photoViewHolder.binding.recyclerview.addItemDecoration(new GridSpacingItemDecoration3(3,ConvertUtils.dp2px(10),false));
            }
            // Three columns, with a new manager installed on each bind.
            photoViewHolder.binding.recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
            photoViewHolder.binding.recyclerview.setHasFixedSize(true);
            // The grid gets the entity's current image list and this row's limit. Deletions come
            // back through removeImage and taps on images through onOptionItemClick, both with the
            // position captured here.
            ImageGridAdapter imageAdapter = new ImageGridAdapter(R.layout.item_image, ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages(), photoLimit);
            imageAdapter.setOnDeleteListener(index -> removeImage(position, photoViewHolder, index));
            photoViewHolder.binding.recyclerview.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener((adapter, view, index) -> onOptionItemClick(position, adapter, view, index));
        }else if (holder instanceof SignViewHolder){
            SignViewHolder signViewHolder = ((SignViewHolder) holder);
            if (displayMode == 1){
                signViewHolder.binding.tvTitle.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle());
            }else {
                signViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title,
                        String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getSort()),
                        ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()));
            }

            if(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_checked().equals("1")){
                if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).isEmpty()){
                    signViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                }else {
                    signViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_require, 0);
                }
            }else {
                signViewHolder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Only the first image is considered. If it has no image id and no file exists at its
            // path, the list is cleared and the empty signing area (llSign) is shown; otherwise
            // the image at that path is loaded and the signing area hidden.
            if(!ObjectUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages())){
                if (TextUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().get(0).getImageId()) && !FileUtils.isFileExists(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().get(0).getPath())){
                    ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().clear();
                    // Clearing the resource removes any signature a recycled holder still shows
                    // from its previous entry.
                    signViewHolder.binding.ivSign.setImageResource(0);
                    signViewHolder.binding.llSign.setVisibility(View.VISIBLE);
                }else {
                    GlideManager.with(context).url(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().get(0).getPath()).placeholder(R.mipmap.placeholder_banner).into(signViewHolder.binding.ivSign);
                    signViewHolder.binding.llSign.setVisibility(View.GONE);
                }
            }else {
                signViewHolder.binding.ivSign.setImageResource(0);
                signViewHolder.binding.llSign.setVisibility(View.VISIBLE);
            }

            // Taps go to listener.onClick with this entry's position.
            signViewHolder.binding.rlSign.setOnClickListener(view -> onSignClick(position, view));
        }else if (holder instanceof ContentViewHolder){
            // Read-only row: the content color is reset on each bind, and empty content shows "-".
            ContentViewHolder showViewHolder = ((ContentViewHolder) holder);
            if (displayMode == 1){
                showViewHolder.binding.tvTitle.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle());
            }else {
                showViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title,
                        String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getSort()),
                        ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()));
            }
            showViewHolder.binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.home_item_text4));
            if(!TextUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getContent())){
                showViewHolder.binding.tvContent.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getContent());
            }else {
                showViewHolder.binding.tvContent.setText("-");
            }
        }else if (holder instanceof SelectViewHolder){
            SelectViewHolder selectViewHolder = ((SelectViewHolder) holder);
            if (displayMode == 1){
                selectViewHolder.binding.tvTitle.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle());
            }else {
                selectViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title,
                        String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getSort()),
                        ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()));
            }
            selectViewHolder.binding.tvTitle.getPaint().setFakeBoldText(true);
            // With a result, the summary depends on type and select_type: 1 shows the first chosen
            // name (the tree node's true name for places, the item filter's name for stores), any
            // other value shows a count, e.g. three chosen places give "已选3个位置". When select_type
            // is 1 the relevant list must be non-empty, or get(0) throws.
            if(!TextUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getResult())){
                if ("check_place".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getCheck_type())){
                    if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getSelect_type() == 1){
                        selectViewHolder.binding.tvName.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getTreeNodes().get(0).getTrueName());
                    }else {
                        selectViewHolder.binding.tvName.setText("已选"+((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getTreeNodes().size()+"个位置");
                    }
                }else if ("check_stores".equals(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getCheck_type())){
                    if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getSelect_type() == 1){
                        selectViewHolder.binding.tvName.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getItemFilters().get(0).getName());
                    }else {
                        selectViewHolder.binding.tvName.setText("已选"+((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity)items.get(position)).getItemFilters().size()+"个位置");
                    }
                }

                selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            }else {
                // Without a result, please_select is shown in orange when the entity reports
                // itself empty and gray otherwise; is_checked is not consulted for this color.
                selectViewHolder.binding.tvName.setText(R.string.please_select);
                if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).isEmpty()){
                    selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                }else {
                    selectViewHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                }
            }

            // Same required rule as the other rows, but shown by toggling separate required and
            // warning views instead of a title icon.
            if(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_checked().equals("1")){
                if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).isEmpty()){
                    selectViewHolder.binding.required.setVisibility(View.GONE);
                    selectViewHolder.binding.warning.setVisibility(View.VISIBLE);
                }else {
                    selectViewHolder.binding.required.setVisibility(View.VISIBLE);
                    selectViewHolder.binding.warning.setVisibility(View.GONE);
                }
            }else {
                selectViewHolder.binding.required.setVisibility(View.GONE);
                selectViewHolder.binding.warning.setVisibility(View.GONE);
            }

            // Taps go to listener.onClick with this entry's position.
            selectViewHolder.binding.llMain.setOnClickListener(view -> onSelectClick(position, view));
        }else if (holder instanceof FileViewHolder){
            FileViewHolder fileViewHolder = ((FileViewHolder) holder);

            if (displayMode == 1){
                fileViewHolder.binding.tvTitle.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle());
            }else {
                fileViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title,
                        String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getSort()),
                        ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getTitle()));
            }
            fileViewHolder.binding.tvTitle.getPaint().setFakeBoldText(true);

            if(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getIs_checked().equals("1")){
                if (((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).isEmpty()){
                    fileViewHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    fileViewHolder.binding.required.setVisibility(View.GONE);
                    fileViewHolder.binding.warning.setVisibility(View.VISIBLE);
                }else {
                    fileViewHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                    fileViewHolder.binding.required.setVisibility(View.VISIBLE);
                    fileViewHolder.binding.warning.setVisibility(View.GONE);
                }
            }else {
                fileViewHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
                fileViewHolder.binding.required.setVisibility(View.GONE);
                fileViewHolder.binding.warning.setVisibility(View.GONE);
            }
            // The counter is "files/photo_num": photo_num serves as the file limit here, with no
            // default for 0. E.g. 2 files and photo_num 5 show "2/5"; a null file list counts as
            // 0.
            fileViewHolder.binding.tvCount.setVisibility(View.VISIBLE);
            int size = ObjectUtils.isNotEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles()) ? ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles().size() : 0;
            fileViewHolder.binding.tvCount.setText(size+"/"+((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getPhoto_num());

            // The inner adapter works on the entity's own file list, so deletions below change the
            // entity directly.
            BaseQuickAdapter fileAdapter = new BaseQuickAdapter<FileEntity,
                    BaseViewHolder>(R.layout.item_file_show,
                    ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles()) {

                @Override
                protected void convert(BaseViewHolder holder, FileEntity item) {
                    bindFile(holder,item);
                }

                protected void bindFile(BaseViewHolder holder, FileEntity item) {
                    holder.setText(R.id.tv_name, item.getName());
                    // The size string must parse as a long, otherwise Long.parseLong throws
                    // NumberFormatException; FileSizeUtils turns the number into the detail text.
                    String size = FileSizeUtils.getReadableFileSize(Long.parseLong(item.getSize()));
                    holder.setText(R.id.tv_detail, size);
                    ImageView imageView = holder.getView(R.id.iv_type);
                    // Files with a url path get an icon from their type string, compared
                    // case-insensitively: image, pdf, ppt, word, excel, else generic; e.g. "JPG"
                    // gets the image icon and "zip" the generic one. Files without a url path use
                    // their FileType's icon style, or the generic icon when they have none.
                    if (item.getUrlPath() != null){
                        String fileType = item.getType();
                        if ("png".equalsIgnoreCase(fileType) || "jpg".equalsIgnoreCase(fileType) || "jpeg".equalsIgnoreCase(fileType)) {
                            imageView.setImageResource(R.mipmap.ic_file_img);
                        } else if ("pdf".equalsIgnoreCase(fileType)){
                            imageView.setImageResource(R.mipmap.ic_file_pdf);
                        }else if ("ppt".equalsIgnoreCase(fileType) || "pptx".equalsIgnoreCase(fileType)){
                            imageView.setImageResource(R.mipmap.ic_file_ppt);
                        }else if ("doc".equalsIgnoreCase(fileType) || "docx".equalsIgnoreCase(fileType) || "dot".equalsIgnoreCase(fileType) || "dotx".equalsIgnoreCase(fileType)) {
                            imageView.setImageResource(R.mipmap.ic_file_word);
                        }else if ("xls".equalsIgnoreCase(fileType) || "xlt".equalsIgnoreCase(fileType) || "xlsx".equalsIgnoreCase(fileType) || "xltx".equalsIgnoreCase(fileType)) {
                            imageView.setImageResource(R.mipmap.ic_file_excel);
                        } else {
                            imageView.setImageResource(R.mipmap.ic_file_other);
                        }
                    }else {
                        if (item.getFileType() != null){
                            imageView.setImageResource(item.getFileType().getIconStyle());
                        }else {
                            imageView.setImageResource(R.mipmap.ic_file_other);
                        }
                    }

                    holder.setGone(R.id.iv_delete, true);
                    holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The index is read at tap time. After removal the inner adapter
                            // rebinds the removed row and those after it, e.g. deleting index 1 of
                            // 4 files leaves 3 and refreshes 2 rows from index 1. The add button
                            // reappears when fewer files than photo_num remain, and the counter is
                            // updated. The outer row is not rebound, so its required and warning
                            // markers stay as they were.
                            int index = holder.getBindingAdapterPosition();
                            ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles().remove(index);
                            notifyItemRemoved(index);
                            notifyItemRangeChanged(index, ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles().size() - index);
                            if(ObjectUtils.isEmpty(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles()) || ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles().size() < ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getPhoto_num()){
                                fileViewHolder.binding.ivAdd.setVisibility(View.VISIBLE);
                            }
                            fileViewHolder.binding.tvCount.setText(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles().size()+"/"+((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getPhoto_num());
                        }
                    });
                }
            };
            fileViewHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            fileViewHolder.binding.recyclerview.setAdapter(fileAdapter);

            // The add button is hidden only when the count equals photo_num exactly, e.g.
            // photo_num 3 with 3 files hides it and 2 files show it; a null file list always shows
            // it.
            if(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles() != null && ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getFiles().size() == ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getPhoto_num()){
                fileViewHolder.binding.ivAdd.setVisibility(View.GONE);
            }else {
                fileViewHolder.binding.ivAdd.setVisibility(View.VISIBLE);
            }

            fileViewHolder.binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets only the entry's position.
                    listener.onClick(position);
                }
            });
        }
    }

    /**
     * Removes the image at index from the entry's list and updates the counter using the
     * adapter-wide photoLimit. notifyDataSetChanged here belongs to the outer adapter, so every
     * row is rebound, which re-runs the image filter and rebuilds this row's grid. index must lie
     * within the list, or remove throws IndexOutOfBoundsException.
     */
    private void removeImage(int position, PhotoViewHolder photoViewHolder, int index) {
        ((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().remove(index);
        photoViewHolder.binding.tvImageCount.setText(String.valueOf(((OpenOrCloseEntity.DataEntity.AssemblyJsonEntity) items.get(position)).getImages().size())+"/"+photoLimit);
        notifyDataSetChanged();
    }

    /**
     * Forwards the entry's position and the tapped image index to listener.onItemClick.
     */
    private void onOptionItemClick(int position, BaseQuickAdapter adapter, View view, int index) {
        listener.onItemClick(position, index);
    }

    /**
     * Sign and select taps both reduce to listener.onClick with the entry's position.
     */
    private void onSignClick(int position, View view) {
        listener.onClick(position);
    }

    private void onSelectClick(int position, View view) {
        listener.onClick(position);
    }

    /**
     * Inflates one layout per view type without attaching it, as RecyclerView requires. typeChoice
     * and the default 0 returned for unknown check types both fall through to the checkbox layout
     * at the end.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeNumber) {
            RecordNumberViewBinding binding = RecordNumberViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InputViewHolder(binding);
        }
        if (viewType == typeParams) {
            LayoutParamsBinding binding = LayoutParamsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ParamsViewHolder(binding);
        }
        if (viewType == typeTextarea) {
            MultilineBinding binding = MultilineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MultilineViewHolder(binding);
        }
        if (viewType == typePicture) {
            ImageViewBinding binding = ImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PhotoViewHolder(binding);
        }
        if (viewType == typeAssign) {
            SignViewBinding binding = SignViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SignViewHolder(binding);
        }
        if (viewType == typeShow) {
            ShowViewBinding binding = ShowViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ContentViewHolder(binding);
        }
        if (viewType == typePlace) {
            LayoutOptionBinding binding = LayoutOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SelectViewHolder(binding);
        }
        if (viewType == typeFile) {
            SelectFileViewBinding binding = SelectFileViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FileViewHolder(binding);
        }
        // 默认单选项或多选项
        CheckboxViewBinding binding = CheckboxViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CheckboxViewHolder(binding);
    }

    /**
     * Each holder below only keeps its view binding; all data is set in onBindViewHolder.
     */
    static class CheckboxViewHolder extends RecyclerView.ViewHolder {
        CheckboxViewBinding binding;

        CheckboxViewHolder(CheckboxViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class InputViewHolder extends RecyclerView.ViewHolder {
        RecordNumberViewBinding binding;

        InputViewHolder(RecordNumberViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Nothing is bound for this type, so the row shows its layout exactly as inflated.
     */
    static class ParamsViewHolder extends RecyclerView.ViewHolder {
        LayoutParamsBinding binding;

        ParamsViewHolder(LayoutParamsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Written by each multiline bind and read right after, which is why the watcher copies it into
     * textLimit before the next row can overwrite it.
     */
    private int wordLimit;
    static class MultilineViewHolder extends RecyclerView.ViewHolder {
        MultilineBinding binding;

        /**
         * Caps the title's width at screen width minus the counter's measured width minus 100dp,
         * e.g. a 1080px screen, a 120px counter and 100dp at density 3 (300px) give 660px. The
         * counter is measured once, at creation, with its inflated text, not with later counts.
         */
        MultilineViewHolder(MultilineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.tvTextCount.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int maxWidth = ScreenUtils.getAppScreenWidth()-this.binding.tvTextCount.getMeasuredWidth() - ConvertUtils.dp2px(100);
            this.binding.tvTitle.setMaxWidth(maxWidth);
        }
    }

    /**
     * Holds the limit of the most recently bound photo row, shared by every photo row and by
     * removeImage.
     */
    private int photoLimit;
    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageViewBinding binding;

        /**
         * Same width cap as the multiline row, measured against the image counter with a 90dp
         * margin.
         */
        PhotoViewHolder(ImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.tvImageCount.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int maxWidth = ScreenUtils.getAppScreenWidth()-this.binding.tvImageCount.getMeasuredWidth() - ConvertUtils.dp2px(90);
            this.binding.tvTitle.setMaxWidth(maxWidth);
        }
    }

    static class SignViewHolder extends RecyclerView.ViewHolder {
        SignViewBinding binding;

        SignViewHolder(SignViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        ShowViewBinding binding;

        ContentViewHolder(ShowViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class SelectViewHolder extends RecyclerView.ViewHolder {
        LayoutOptionBinding binding;

        SelectViewHolder(LayoutOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        SelectFileViewBinding binding;

        /**
         * Same width cap again, measured against the file counter with an 80dp margin.
         */
        FileViewHolder(SelectFileViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.tvCount.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int maxWidth = ScreenUtils.getAppScreenWidth()-this.binding.tvCount.getMeasuredWidth() - ConvertUtils.dp2px(80);
            this.binding.tvTitle.setMaxWidth(maxWidth);
        }
    }
}
