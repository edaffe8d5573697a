/*
 * Fills the rows of a multi-type RecyclerView from ShopDetailItem objects: titles, dividers,
 * key/value pairs, editable fields, picture grids, signatures and front and back ID-card images.
 * The constructor registers one layout per item type. convert sends every bind to dispatchBind,
 * which switches on the holder's view type and calls one bind method. Most user actions go to the
 * Callback2 set through setCallBack, so it must be set before rows can be tapped. Person rows and
 * clickable warning rows open screens directly instead. Some binds change the item itself, for
 * example by clearing its image lists, so a later rebind shows the change.
 */
package app.checklist;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.shopmanager.R;
import com.uf.shopmanager.ui.ShopDetailItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import imageloader.GlideManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 工作手账详情
 * 条目适配器
 */

public class WorkBookDetailAdapter extends BaseMultiItemQuickAdapter<ShopDetailItem, BaseViewHolder> {


    /**
     * Each addItemType call pairs an item type with its row layout. Item type 26 reuses the
     * horizontal key-value layout but has its own binder, bindPersonLink, in dispatchBind.
     */
    public WorkBookDetailAdapter(List<ShopDetailItem> data) {
        super(data);
        addItemType(ShopDetailItem.TITLE, R.layout.shopmanager_item_detail_title);
        addItemType(ShopDetailItem.ONLY_VALUE, R.layout.shopmanager_item_detail_only_value);
        addItemType(ShopDetailItem.LINE, R.layout.shopmanager_item_line);
        addItemType(ShopDetailItem.KEY_VALUE, R.layout.shopmanager_item_detail_key_value);
        addItemType(ShopDetailItem.KEY_VALUE_IOT_PARAMS, R.layout.shopmanager_item_detail_key_value_iot);
        addItemType(ShopDetailItem.KEY_VALUE_V, R.layout.shopmanager_item_detail_key_value_v);
        addItemType(ShopDetailItem.KEY_VALUE_HORIZONTAL, R.layout.shopmanager_item_detail_key_value_h);
        addItemType(26, R.layout.shopmanager_item_detail_key_value_h);
        addItemType(ShopDetailItem.TITLE_PIC, R.layout.shopmanager_item_detail_title_pic);
        addItemType(ShopDetailItem.TITLE_SIGN, R.layout.shopmanager_item_detail_sign);
        addItemType(ShopDetailItem.KEY_VALUE_EDIT, R.layout.shopmanager_item_detail_key_value_edit);
        addItemType(ShopDetailItem.ID_CARD_VIEW, R.layout.shopmanager_item_id_view);

    }


    /**
     * All binding goes through dispatchBind, which is protected, so a subclass can replace the
     * routing.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopDetailItem item) {
        dispatchBind(helper, item);
    }

    /**
     * 展示条目数据
     */
    protected void dispatchBind(final BaseViewHolder holder, ShopDetailItem item) {
        // The switch uses the holder's view type, so the binder always matches the inflated
        // layout. KEY_VALUE and KEY_VALUE_HORIZONTAL share bindWarningValue. Every type registered
        // in the constructor has a case here.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case ShopDetailItem.TITLE:
                bindTitle(holder, item);
                break;
            case ShopDetailItem.LINE:
                bindLine(holder, item);
                break;
            case ShopDetailItem.KEY_VALUE_V:
                bindClickableItem(holder, item);
                break;
            case ShopDetailItem.TITLE_PIC:
                bindPicList(holder, item);
                break;
            case ShopDetailItem.TITLE_SIGN:
                bindSign(holder, item);
                break;
            case ShopDetailItem.KEY_VALUE_EDIT:
                bindEditText(holder, item);
                break;
            case ShopDetailItem.KEY_VALUE_HORIZONTAL:
                bindWarningValue(holder, item);
                break;
            case ShopDetailItem.KEY_VALUE_IOT_PARAMS:
                bindDiffValue(holder, item);
                break;
            case ShopDetailItem.KEY_VALUE:
                bindWarningValue(holder, item);
                break;
            case ShopDetailItem.ONLY_VALUE:
                bindTag(holder, item);
                break;
            case 26:
                bindPersonLink(holder, item);
                break;
            case ShopDetailItem.ID_CARD_VIEW:
                bindIdCard(holder, item);
                break;
        }
    }


    /**
     * The front slot uses mImageItems and the back slot uses mImageItems1. Each side looks only at
     * the first entry of its list.
     */
    private void bindIdCard(BaseViewHolder holder, ShopDetailItem item) {
        FrameLayout rlFace = holder.getView(R.id.rlFace);
        final NiceImageView ivFace = holder.getView(R.id.ivFace);
        final ImageView ivDelFace = holder.getView(R.id.iv_del_face);
        FrameLayout rlBack = holder.getView(R.id.rlBack);
        final NiceImageView ivBack = holder.getView(R.id.ivBack);
        final ImageView ivDelBack = holder.getView(R.id.iv_del_back);
        // Listeners are set again on every bind, so a recycled holder's taps act on the item it
        // shows now, not the one it held before.
        rlFace.setOnClickListener(v -> onFaceClick(holder, v));
        rlBack.setOnClickListener(v -> onBackClick(holder, v));
        ivDelFace.setOnClickListener(v -> clearFaceImage(item, ivFace, ivDelFace, v));
        ivDelBack.setOnClickListener(v -> clearBackImage(item, ivBack, ivDelBack, v));
        // An image counts as present if it has a server image id or its local file still exists.
        // If neither holds, the entry is cleared from the item, so later binds also treat the slot
        // as empty.
        if (!ObjectUtils.isEmpty(item.getmImageItems())) {
            if (!TextUtils.isEmpty(item.getmImageItems().get(0).getImageId()) || FileUtils.isFileExists(item.getmImageItems().get(0).getRealPath())) {
                GlideManager.with(mContext)
                        .url(item.getmImageItems().get(0).getPath())
                        .placeholder(R.mipmap.placeholder_banner)
                        .into(ivFace);
                ivDelFace.setVisibility(View.VISIBLE);
                // With a photo loaded the frame background is removed. In the empty state the card
                // placeholder is shown as the background instead.
                rlFace.setBackgroundResource(0);
            } else {
                item.getmImageItems().clear();
                ivFace.setImageResource(0);
                ivDelFace.setVisibility(View.GONE);
                rlFace.setBackgroundResource(com.uf.commonlibrary.R.mipmap.id_card_face);
            }
        } else {
            ivFace.setImageResource(0);
            rlFace.setBackgroundResource(R.mipmap.id_card_face);
        }

        if (!ObjectUtils.isEmpty(item.getmImageItems1())) {
            if (!TextUtils.isEmpty(item.getmImageItems1().get(0).getImageId()) || FileUtils.isFileExists(item.getmImageItems1().get(0).getRealPath())) {
                GlideManager.with(mContext)
                        .url(item.getmImageItems1().get(0).getPath())
                        .placeholder(R.mipmap.placeholder_banner)
                        .into(ivBack);
                ivDelBack.setVisibility(View.VISIBLE);
                rlBack.setBackgroundResource(0);
            } else {
                item.getmImageItems1().clear();
                ivBack.setImageResource(0);
                ivDelBack.setVisibility(View.GONE);
                rlBack.setBackgroundResource(R.mipmap.id_card_face);
            }
        } else {
            ivBack.setImageResource(0);
            rlBack.setBackgroundResource(R.mipmap.id_card_face);
        }


    }

    private void onFaceClick(BaseViewHolder holder, View v) {
        // The position is read when the tap happens, so it is current after rows move.
        // RecyclerView returns NO_POSITION (-1) for a row that has already been removed. Side 0
        // marks the front slot.
        final int pos = holder.getAbsoluteAdapterPosition();
        callBack.onItemClick(pos, 0);
    }

    private void onBackClick(BaseViewHolder holder, View v) {
        final int pos = holder.getAbsoluteAdapterPosition();
        // Side 1 marks the back slot. Otherwise this works the same as the front handler.
        callBack.onItemClick(pos, 1);
    }

    /**
     * The front list is emptied on the item itself, and the view is hidden at once.
     * notifyDataSetChanged then rebinds every row, and bindIdCard sees the empty list and restores
     * the placeholder background.
     */
    private void clearFaceImage(ShopDetailItem item, final NiceImageView ivFace, final ImageView ivDelFace, View v) {
        item.getmImageItems().clear();
        ivFace.setImageResource(0);
        ivDelFace.setVisibility(View.GONE);
        notifyDataSetChanged();
    }

    /**
     * Same steps as clearFaceImage, applied to the back list mImageItems1.
     */
    private void clearBackImage(ShopDetailItem item, final NiceImageView ivBack, final ImageView ivDelBack, View v) {
        item.getmImageItems1().clear();
        ivBack.setImageResource(0);
        ivDelBack.setVisibility(View.GONE);
        notifyDataSetChanged();
    }

    /**
     * 人员关联
     */
    private void bindPersonLink(BaseViewHolder holder, final ShopDetailItem item) {
        // Shows the key and value, with a dash when the value is empty, and never shows an arrow.
        // Tapping the row opens the "/app/PersonDetailActivity" route through ARouter, with the
        // item's uid as the "id" extra.
        RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        final ImageView ivArrow = holder.getView(R.id.iv_arrow);

        tvKey.setText(item.getKey());
        // A color of 0 means none was given, so the layout's text color is kept.
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        ivArrow.setVisibility(View.GONE);
        rlKeyValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().
                        build("/app/PersonDetailActivity")
                        .withString("id", item.getUid())
                        .navigation(mContext);
            }
        });
    }

    /**
     * Every edit is reported through onEditTextClick, keyed by the item's unique name, with the
     * text trimmed.
     */
    private void bindEditText(BaseViewHolder holder, final ShopDetailItem item) {
        final RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        final TextView tvKey = holder.getView(R.id.tv_key);
        final TextView tvMust = holder.getView(R.id.tv_must);
        final ImageView ivArrow = holder.getView(R.id.iv_arrow);
        final EditText etValue = holder.getView(R.id.et_value);
        // The last attached watcher is kept in the view's tag. Removing it first stops the setText
        // below, and any later typing, from being reported for the item this holder showed before.
        if (etValue.getTag() instanceof TextWatcher) {
            etValue.removeTextChangedListener((TextWatcher) etValue.getTag());
        }
        tvKey.setText(item.getKey());
        // No watcher is attached yet at this point, so filling in the stored value is not sent
        // back to the callback.
        if (!TextUtils.isEmpty(item.getValue())) {
            etValue.setText(item.getValue());
        } else {
            etValue.setText("");
            etValue.setHint("请输入");
        }
        // ismIsChecked decides whether the required-field marker is shown.
        if (item.ismIsChecked()) {
            tvMust.setVisibility(View.VISIBLE);
        } else {
            tvMust.setVisibility(View.GONE);
        }
        // The item type sets the input limit. "phone" allows 11 characters with a numeric
        // keyboard, "length_50" allows 100 characters of text, and any other type allows 20
        // characters of text.
        if (item.getType().equals("phone")) {
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (item.getType().equals("length_50")) {
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        ivArrow.setVisibility(View.GONE);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                callBack.onEditTextClick(item.getUniqueName(), s.toString().trim());
            }
        };
        // A field that already has focus when it is rebound gets no focus-change event, so its
        // watcher is attached here.
        if (etValue.hasFocus()) {
            etValue.addTextChangedListener(textWatcher);
            etValue.setTag(textWatcher);
        }
        // The watcher is attached only while the field has focus, so only the user's typing is
        // reported. The tag records the watcher so the next bind can remove it. This listener
        // replaces the one set by any earlier bind.
        etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etValue.addTextChangedListener(textWatcher);
                    etValue.setTag(textWatcher);
                } else {
                    etValue.removeTextChangedListener(textWatcher);
                }
            }
        });
    }

    /**
     * Shows the key, the value and, in tv_right_text, the item's warning text. When both the
     * before and after readings are numbers and differ, the value is replaced by the after reading
     * followed by a difference note.
     */
    private void bindDiffValue(BaseViewHolder holder, ShopDetailItem item) {
        RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        TextView tv_right_text = holder.getView(R.id.tv_right_text);
        tvKey.setText(item.getKey());
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        // diffText returns null when either reading is not a number. In that case the plain value
        // set above stays.
        if (!TextUtils.isEmpty(item.getmValueBefore()) && !TextUtils.isEmpty(item.getmValueAfter())) {
            String diff = diffText(item.getmValueBefore(), item.getmValueAfter());
            // This is a string comparison, so "12" and "12.0" count as different. Their difference
            // is "0.0", and the row shows "12.0" followed by a note with 0.0.
            if (!item.getmValueBefore().equals(item.getmValueAfter()) && diff != null) {
                String value1 = item.getmValueAfter();
                // Both values must be numbers; otherwise the plain value is shown.
                // Example: before "12", after "15" gives "15(差值：3,不在正常值范围内".
                String value2 = "(差值：" + diff + ",不在正常值范围内";

                // Two spans give the reading the normal text color and the difference note the
                // warning color.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                SpannableString spannableString1 = new SpannableString(value1);
                spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.home_item_text1)),
                        0, value1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString1);

                SpannableString spannableString2 = new SpannableString(value2);
                spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_fc5820)),
                        0, value2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString2);
                tvValue.setText(stringBuilder);
            }
        }
        tv_right_text.setText(item.getmIsWarning());


    }

    /**
     * Returns the after reading minus the before reading as exact decimal text with no exponent.
     * For example, before "1.5" and after "2" give "0.5". Returns null when either string is not a
     * number.
     */
    private String diffText(String before, String after) {
        try {
            return new BigDecimal(after).subtract(new BigDecimal(before)).toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Used for both KEY_VALUE and KEY_VALUE_HORIZONTAL rows.
     */
    private void bindWarningValue(BaseViewHolder holder, final ShopDetailItem item) {
        final RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        final TextView tvKey = holder.getView(R.id.tv_key);
        final TextView tvValue = holder.getView(R.id.tv_value);
        final ImageView ivArrow = holder.getView(R.id.iv_arrow);

        tvKey.setText(item.getKey());
        if (item.getColor() != 0) {
            tvValue.setTextColor(item.getColor());
        }
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("-");
        } else {
            tvValue.setText(item.getValue());
        }
        // The warning flag sets the text color after the item's own color, so that color never
        // stays on these rows. "1" picks the warning color, and any other value picks the normal
        // one.
        if (item.getmIsWarning().equals("1")) {
            tvValue.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.home_item_text3));
        } else {
            tvValue.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.home_item_text1));
        }
        // A clickable row starts the item's Intent if it has one. A row that is not clickable has
        // its listener cleared, so a recycled holder does not keep an earlier item's action.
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
            rlKeyValue.setOnClickListener(null);
        }
    }

    /**
     * KEY_VALUE_V rows always show the arrow. A tap reports the item's unique name through
     * onKeyClick and the callback's onClick.
     */
    private void bindClickableItem(BaseViewHolder holder, final ShopDetailItem item) {
        final RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        final TextView tvKey = holder.getView(R.id.tv_key);
        final TextView tvMust = holder.getView(R.id.tv_must);
        final ImageView ivArrow = holder.getView(R.id.iv_arrow);
        final TextView tvValue = holder.getView(R.id.tv_value);
        tvKey.setText(item.getKey());
        if (!TextUtils.isEmpty(item.getValue())) {
            tvValue.setText(item.getValue());
        } else {
            tvValue.setText("");
        }
        if (item.ismIsChecked()) {
            tvMust.setVisibility(View.VISIBLE);
        } else {
            tvMust.setVisibility(View.GONE);
        }
        ivArrow.setVisibility(View.VISIBLE);
        rlKeyValue.setOnClickListener(v -> onKeyClick(item, v));
    }

    /**
     * A bold line is a 10dp band with no side margins. A normal line is 1dp high and inset on both
     * sides by the item's margin, so a margin of 15 gives 15dp on each side. Both branches set
     * height and both margins, so a recycled divider does not keep the other style's size.
     */
    private void bindLine(BaseViewHolder holder, ShopDetailItem item) {
        if (item.isBlodLine()) {
            View view = holder.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(10);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            view.setLayoutParams(layoutParams);
            if (item.getColor() != 0) {
                view.setBackgroundColor(item.getColor());
            }
        } else {
            View view = holder.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(1);
            layoutParams.leftMargin = SizeUtils.dp2px(item.getMargin());
            layoutParams.rightMargin = SizeUtils.dp2px(item.getMargin());
            view.setLayoutParams(layoutParams);
            if (item.getColor() != 0) {
                view.setBackgroundColor(item.getColor());
            }
        }
    }

    /**
     * ONLY_VALUE rows show just the key, in the item's color.
     */
    private void bindTag(BaseViewHolder holder, ShopDetailItem item) {
        TextView tvKey = holder.getView(R.id.tv_key);
        tvKey.setTextColor(item.getColor());
        tvKey.setText(item.getKey());
    }

    /**
     * Shows the item's pictures in a 3-column grid. When there are none it shows the value text
     * instead and returns early.
     */
    private void bindPicList(BaseViewHolder holder, ShopDetailItem item) {
        final TextView tvKey = holder.getView(R.id.tv_key);
        final TextView tvPicNum = holder.getView(R.id.tv_pic_num);
        final TextView tvValue = holder.getView(R.id.tv_value);
        final RecyclerView rvPic = holder.getView(R.id.rv_pic);
        tvPicNum.setVisibility(View.GONE);
        tvKey.setText(item.getKey());
        if (ObjectUtils.isEmpty(item.getPics())) {
            rvPic.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
            return;
        }
        rvPic.setVisibility(View.VISIBLE);
        tvValue.setVisibility(View.GONE);
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The spacing decoration is added only once. The holder is rebound many times, and each
        // extra decoration would add its spacing again.
        if (rvPic.getItemDecorationCount() == 0) {
            rvPic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10.0f), false));
        }
        rvPic.setHasFixedSize(true);
        List<LocalMedia> selectList = new ArrayList<>();
        final List<Integer> picIndex = new ArrayList<>();
        // Only pictures with a server id or an existing thumbnail file are shown. picIndex maps
        // each grid position back to its index in getPics(). For example, if picture 1 of 0..2 is
        // skipped, grid positions 0 and 1 map to 0 and 2.
        for (int i = 0; i < item.getPics().size(); i++) {
            if (!TextUtils.isEmpty(item.getPics().get(i).getId()) || FileUtils.isFileExists(item.getPics().get(i).getPhoto_thumb_file())) {
                LocalMedia media = new LocalMedia();
                media.setImageId(item.getPics().get(i).getId());
                media.setPath(item.getPics().get(i).getPhoto_thumb_file());
                selectList.add(media);
                picIndex.add(i);
            }
        }
        // A new grid adapter is built on every bind from the filtered list.
        PicGridAdapter mPicAdapter = new PicGridAdapter(com.uf.commonlibrary.R.layout.item_image, selectList);
        rvPic.setAdapter(mPicAdapter);
        // The callback receives the item's full picture list and the tapped picture's index in it.
        mPicAdapter.setOnItemClickListener((adapter, view, position) -> onPicClick(item, adapter, view, picIndex.get(position)));

    }

    private void onPicClick(ShopDetailItem item, BaseQuickAdapter adapter, View view, int position) {
        callBack.onItemPicClick(item.getPics(), position);
    }

    /**
     * Shows the first picture's full-size file as the signature, or the value text when there are
     * no pictures. Tapping the signature frame reports the picture list with index 0.
     */
    private void bindSign(BaseViewHolder holder, ShopDetailItem item) {
        final FrameLayout flSign = holder.getView(R.id.fl_sign);
        final TextView tvTitle = holder.getView(R.id.tv_title);
        final ImageView ivSign = holder.getView(R.id.iv_sign);
        final LinearLayout llSign = holder.getView(R.id.ll_sign);
        final TextView tvValue = holder.getView(R.id.tv_value);
        tvTitle.setText(item.getKey());
        if (ObjectUtils.isNotEmpty(item.getPics())) {
            flSign.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.GONE);
            llSign.setVisibility(View.GONE);
            GlideManager.with(mContext)

                    .url(item.getPics().get(0).getPhoto_file())
                    .placeholder(R.mipmap.placeholder_head)
                    .into(ivSign);
        } else {
            flSign.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
        }
        flSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only listener here that checks the callback for null before calling
                // it.
                if (callBack != null) {
                    callBack.onItemPicClick(item.getPics(), 0);
                }
            }


        });
    }

    private void onKeyClick(ShopDetailItem item, View v) {
        callBack.onClick(item.getUniqueName());
    }

    /**
     * The title row shows the key. tvWuLian is shown whenever the item's value is non-empty,
     * whatever that value is.
     */
    private void bindTitle(BaseViewHolder holder, ShopDetailItem item) {
        TextView tvKey = holder.getView(R.id.tv_key);

        TextView tvWuLian = holder.getView(R.id.tvWuLian);
        if (!TextUtils.isEmpty(item.getValue())) {
            tvWuLian.setVisibility(View.VISIBLE);
        } else {
            tvWuLian.setVisibility(View.GONE);
        }
        tvKey.setText(item.getKey());
    }

    /**
     * Receiver for the row events. The listeners read this field when a tap happens, not when the
     * row is bound.
     */
    private WorkBookDetailAdapter.Callback2 callBack;

    /**
     * onClick carries a field's unique name. onItemClick carries an adapter position and side 0
     * for the front or 1 for the back. onItemPicClick carries a picture list and an index.
     * onEditTextClick carries a unique name and the trimmed text.
     */
    public interface Callback2 {
        void onClick(String tag);

        void onItemClick(int pos, int tag);

        void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> list, int pos);

        void onEditTextClick(String tag, String value);
    }

    /**
     * Replaces the receiver. Because listeners read the field at tap time, a later call takes
     * effect without rebinding the rows.
     */
    public void setCallBack(WorkBookDetailAdapter.Callback2 callBack) {
        this.callBack = callBack;
    }

}
