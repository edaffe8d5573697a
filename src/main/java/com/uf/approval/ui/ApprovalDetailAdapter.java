/*
 * Binds each row of an approval detail list to a layout chosen by the row's item type, and sends
 * the user's actions on those rows back out to the host. convertItem dispatches on the view type
 * registered in the constructor, and each bind method reads the row's ApprovalItemEntity. Where
 * power is not 1, the bind methods add edit controls such as add and delete icons, required-field
 * markers and editable inputs. Actions leave the adapter in three ways: through the ActionListener
 * given to setCallBack, through LiveEventBus posts on fixed channel names, or by starting an
 * activity or routed screen directly. Several rows build nested lists on each bind, including a
 * fresh ApprovalDetailAdapter for company and user rows and an attachment list that opens a cached
 * file or downloads it first. The approvalJsonEntity field is overwritten on every bind, so it
 * only reflects the row bound last.
 */
package com.uf.approval.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.FrameLayout;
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
import com.lzy.okgo.model.Progress;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.CompanyAndPeoplePicEventBusEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;

import app.common.CachePaths;
import app.routing.ArouterNavigator;
import app.util.DecimalInputFilter;
import app.util.FileOpener;
import app.util.StringUtils2;
import approval.form.ImagePickerAdapter;
import file.util.FileSizeUtils;
import imageloader.GlideManager;
import httprequest.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-type adapter over ApprovalItemEntity rows. Several types share one layout: the key_value
 * layout serves KEY_VALUE, ONLY_READ_KEY_VALUE, USER_KEY_VALUE, DATE_KEY_VALUE and PLACE. Because
 * of that sharing, the bind method chosen in convertItem decides how those rows look and behave.
 */
public class ApprovalDetailAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Reassigned from the row at the start of every convertItem call, so between binds it holds
     * the entity of the most recently bound row. The bind methods read the row's own entity
     * through item rather than through this field.
     */
    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity;
    /**
     * Receiver for edit actions. Every handler except the sign click calls it without a null
     * check, so setCallBack must run before a user can tap add, delete, date, picture or edit
     * controls.
     */
    private ActionListener actionListener;

    /**
     * Callbacks the host implements. Each position comes from getAdapterPosition of the outer row
     * holder, read at the moment of the event. Where a second index is passed, it is the index
     * inside that row's nested list or grid.
     */
    public interface ActionListener {
        /**
         * Fired after every text change in a focused edit row. It carries the row position and the
         * trimmed text, so the host sees each keystroke.
         */
        void onEditTextClick(int position, String result);

        /**
         * Fired when a clickable date row is tapped. dateType is passed straight from the row's
         * mDateType.
         */
        void onDateClick(int position, String dateType);

        /**
         * position1 is the attachment row's position in this adapter. position is the file's index
         * within that row's nested attachment list.
         */
        void onAttachDeleteItem(int position1, int position);

        /**
         * position1 is the relation row's position in this adapter. position is the index of the
         * relation within the nested relation list.
         */
        void onRelevanceDeleteItem(int position1, int position);

        /**
         * Fired once when an edit row loses focus. It passes the trimmed text together with the
         * row's isNum, IsDecimal and Round settings, so the host can check or format the final
         * value.
         */
        void onEditTextInputComplete(int position, String result, boolean isNum, String isDecimal, int round);

        /**
         * numMax is the row's NumMax string parsed with Integer.parseInt at click time.
         */
        void onAddAttachClick(int position, int numMax);

        /**
         * Carries only the relation row's position in this adapter.
         */
        void onAddRelevanceClick(int position);

        /**
         * The adapter passes the row's power, the row position and, as position1, the literal 0.
         */
        void onSignItemClick(int power, int position, int position1);

        /**
         * position indexes the picture grid. The grid skips entries that have neither an id nor an
         * existing thumbnail file, so position can differ from the index in pics.
         */
        void onItemPicClick(int position, int position1);
    }

    /**
     * Replaces any earlier listener. It is not passed on to the nested ApprovalDetailAdapter
     * instances created in bindRelevanceItems.
     */
    public void setCallBack(ActionListener callBack) {
        this.actionListener = callBack;
    }

    /**
     * Maps each item type to a layout. KEY_APPROVAL_NAME and KEY_TOP_VIEW are registered but have
     * no case in convertItem, so their rows keep whatever the inflated layout shows.
     */
    public ApprovalDetailAdapter(List<ApprovalItemEntity> data) {
        super(data);
        addItemType(ApprovalItemEntity.TITLE, R.layout.approval_item_detail_title);
        addItemType(ApprovalItemEntity.TITLE2, R.layout.approval_item_detail_title2);
        addItemType(ApprovalItemEntity.LINE, R.layout.approval_item_line);
        addItemType(ApprovalItemEntity.KEY_LOG, R.layout.approval_item_logs);
        addItemType(ApprovalItemEntity.KEY_APPROVAL_NAME, R.layout.approval_item_approval_name);
        addItemType(ApprovalItemEntity.KEY_VALUE, R.layout.approval_item_detail_key_value);
        addItemType(ApprovalItemEntity.ONLY_READ_KEY_VALUE, R.layout.approval_item_detail_key_value);
        addItemType(ApprovalItemEntity.KEY_VALUE_HORIZONTAL, R.layout.approval_item_detail_key_value_h);
        addItemType(ApprovalItemEntity.USER_KEY_VALUE, R.layout.approval_item_detail_key_value);
        addItemType(ApprovalItemEntity.DATE_KEY_VALUE, R.layout.approval_item_detail_key_value);
        addItemType(ApprovalItemEntity.TITLE_PIC, R.layout.approval_item_detail_title_pic);
        addItemType(ApprovalItemEntity.COMPANY_AND_USERINFO_TITLE_PIC, R.layout.approval_item_company_userinfo_pic);
        addItemType(ApprovalItemEntity.TITLE_SIGN, R.layout.approval_item_detail_sign);
        addItemType(ApprovalItemEntity.ATTACHMENT, R.layout.approval_item_attach_detail);
        addItemType(ApprovalItemEntity.RELEVANCE, R.layout.approval_item_detail_relevance);
        addItemType(ApprovalItemEntity.KEY_TOP_VIEW, R.layout.approval_item_top_view);
        addItemType(ApprovalItemEntity.KEY_VALUE_EDIT, R.layout.approval_item_detail_key_value_edit);
        addItemType(ApprovalItemEntity.DETAIL, R.layout.approval_item_detail_detail);
        addItemType(ApprovalItemEntity.COMPANY, R.layout.approval_item_company);
        addItemType(ApprovalItemEntity.USERINFO, R.layout.approval_item_company);
        addItemType(ApprovalItemEntity.ID_PHOTO, R.layout.approval_item_id_photo);
        addItemType(ApprovalItemEntity.PLACE, R.layout.approval_item_detail_key_value);
    }

    /**
     * The row list must hold only ApprovalItemEntity objects, because the cast here throws
     * ClassCastException on any other type.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertItem(holder, (ApprovalItemEntity) item);

    }

    protected void convertItem(BaseViewHolder holder, ApprovalItemEntity item) {
        approvalJsonEntity = item.getmApprovalJsonEntity();
        // The base adapter derives the holder's view type from the item. Types with no case fall
        // to default and get no binding.
        switch (holder.getItemViewType()) {
            case ApprovalItemEntity.TITLE:
                bindTitle(holder, item);
                break;
            case ApprovalItemEntity.TITLE2:
                bindTitleOnly(holder, item);
                break;
            case ApprovalItemEntity.RELEVANCE:
                bindRelation(holder, item);
                break;
            case ApprovalItemEntity.ATTACHMENT:
                bindAttachment(holder, item);
                break;
            case ApprovalItemEntity.LINE:
                bindDivider(holder, item);
                break;
            case ApprovalItemEntity.TITLE_SIGN:
                bindSign(holder, item);
                break;
            case ApprovalItemEntity.KEY_VALUE_EDIT:
                bindEditText(holder, item);
                break;
            case ApprovalItemEntity.DATE_KEY_VALUE:
                bindDateItem(holder, item);
                break;
            case ApprovalItemEntity.USER_KEY_VALUE:
                bindArrowItem(holder, item);
                break;
            case ApprovalItemEntity.ONLY_READ_KEY_VALUE:
                bindKeyText(holder, item);
                break;
            case ApprovalItemEntity.KEY_VALUE:
            case ApprovalItemEntity.KEY_VALUE_HORIZONTAL:
                bindKeyValue(holder, item);
                break;
            case ApprovalItemEntity.TITLE_PIC:
                bindPicEdit(holder, item);
                break;
            case ApprovalItemEntity.DETAIL:
                bindDetailList(holder, item);
                break;
            case ApprovalItemEntity.COMPANY_AND_USERINFO_TITLE_PIC:
                bindPicture(holder, item);
                break;
            case ApprovalItemEntity.KEY_LOG:
                bindLogItem(holder, item);
                break;
            case ApprovalItemEntity.PLACE:
                bindEntityItem(holder, item);
                break;
            case ApprovalItemEntity.COMPANY:
            case ApprovalItemEntity.USERINFO:
                bindRelevanceItems(holder, item);
                break;
            case ApprovalItemEntity.ID_PHOTO:
                bindIdPhoto(holder, item);
                break;
            default:
                break;
        }
    }

    /**
     * Flattens the row entity's grid of fields into a new list of display rows and shows that list
     * in a nested ApprovalDetailAdapter. The nested list is rebuilt from the entity on every bind.
     */
    private void bindRelevanceItems(BaseViewHolder holder, ApprovalItemEntity item) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity = item.getmApprovalJsonEntity();
        // The nested list starts with a TITLE row that carries the entity title and an empty
        // value.
        List<ApprovalItemEntity> list = new ArrayList<>();
        list.add(new ApprovalItemEntity(ApprovalItemEntity.TITLE, approvalJsonEntity.getTitle(), ""));
        // Walks lists row by row and field by field. A field whose type matches none of the checks
        // below adds nothing. A type adds at most one row, except check_radio, which adds one row
        // per option whose key equals the result.
        for (int i = 0; i < approvalJsonEntity.getLists().size(); i++) {
            for (int j = 0; j < approvalJsonEntity.getLists().get(i).size(); j++) {
                // check_text shows the result unchanged, and a colon is appended to the title to
                // form the key. For example, title "Name" becomes key "Name:".
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_text")) {
                    list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE_HORIZONTAL,
                            approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":", approvalJsonEntity.getLists().get(i).get(j).getResult()));

                }
                // Example: options {key "1" value "A", key "2" value "B"} with result "2" add one
                // row, key "Title:" with value "B". A result that matches no key adds no row.
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_radio")) {
                    for (int l = 0; l < approvalJsonEntity.getLists().get(i).get(j).getOption().size(); l++) {
                        if (approvalJsonEntity.getLists().get(i).get(j).getOption().get(l).getKey().equals(approvalJsonEntity.getLists().get(i).get(j).getResult())) {
                            list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE_HORIZONTAL,
                                    approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":", approvalJsonEntity.getLists().get(i).get(j).getOption().get(l).getValue()));
                        }
                    }
                }
                // check_dateslot is shown the same way as check_text, with the raw result as the
                // value.
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_dateslot")) {
                    list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE_HORIZONTAL,
                            approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":", approvalJsonEntity.getLists().get(i).get(j).getResult()));

                }
                // check_region takes its value from getRegion instead of the result.
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_region")) {
                    list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE_HORIZONTAL,
                            approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":", approvalJsonEntity.getLists().get(i).get(j).getRegion()));

                }
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_file")) {
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntityList = new ArrayList<>();
                    for (int k = 0; k < approvalJsonEntity.getLists().get(i).get(j).getPic_arr().size(); k++) {
                        // A file is kept when its id is one of the comma-separated ids of the
                        // result text. The selected entries get the approval download cache path
                        // written into the source entity.
                        if (StringUtils2.stringToList(approvalJsonEntity.getLists().get(i).get(j).getResult()).contains(approvalJsonEntity.getLists().get(i).get(j).getPic_arr().get(k).getId())) {
                            approvalJsonEntity.getLists().get(i).get(j).getPic_arr().get(k).setCache_path(CachePaths.get().getBXT_DOWNLOAD_APPROVAL());
                            picArrEntityList.add(approvalJsonEntity.getLists().get(i).get(j).getPic_arr().get(k));
                        }
                    }
                    // One ATTACHMENT row is added per file field, holding only the files whose ids
                    // were listed in the result. bindAttachment later reads this list.
                    list.add(new ApprovalItemEntity(ApprovalItemEntity.ATTACHMENT, picArrEntityList, 1, approvalJsonEntity.getLists().get(i).get(j).getIs_checked(), approvalJsonEntity.getLists().get(i).get(j).getTitle(), "0", approvalJsonEntity));

                }
                // Same id filter as check_file, applied to nvq_arr. Each kept entry also gets the
                // approval download cache path written into the source entity.
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_nvq")) {
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.NvqArrEntity> nvqArrEntityList = new ArrayList<>();
                    for (int k = 0; k < approvalJsonEntity.getLists().get(i).get(j).getNvq_arr().size(); k++) {
                        if (StringUtils2.stringToList(approvalJsonEntity.getLists().get(i).get(j).getResult()).contains(approvalJsonEntity.getLists().get(i).get(j).getNvq_arr().get(k).getId())) {
                            approvalJsonEntity.getLists().get(i).get(j).getNvq_arr().get(k).setCache_path(CachePaths.get().getBXT_DOWNLOAD_APPROVAL());
                            nvqArrEntityList.add(approvalJsonEntity.getLists().get(i).get(j).getNvq_arr().get(k));
                        }
                    }
                    // Each kept nvq entry is copied into a new PicArrEntity because the ATTACHMENT
                    // row takes PicArrEntity items. Only the eight fields set below are copied
                    // into each new entity.
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> pircEntityList = new ArrayList<>();
                    for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.NvqArrEntity nvqArrEntity : nvqArrEntityList) {
                        ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity entity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                        entity.setId(nvqArrEntity.getId());
                        entity.setUser_id(nvqArrEntity.getUser_id());
                        entity.setPhoto_type(nvqArrEntity.getPhoto_type());
                        entity.setUpload_time(nvqArrEntity.getUpload_time());
                        entity.setFile_name(nvqArrEntity.getFile_name());
                        entity.setFile_size(nvqArrEntity.getFile_size());
                        entity.setPhoto_thumb_file(nvqArrEntity.getPhoto_thumb_file());
                        entity.setPhoto_file(nvqArrEntity.getPhoto_file());
                        pircEntityList.add(entity);
                    }
                    list.add(new ApprovalItemEntity(ApprovalItemEntity.ATTACHMENT, pircEntityList, 1, approvalJsonEntity.getLists().get(i).get(j).getIs_checked(), approvalJsonEntity.getLists().get(i).get(j).getTitle(), "0", approvalJsonEntity));

                }
                // check_id_photo passes the whole pic_arr unfiltered. bindIdPhoto then shows at
                // most its first two entries.
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_id_photo")) {
                    list.add(new ApprovalItemEntity(ApprovalItemEntity.ID_PHOTO, approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":", approvalJsonEntity.getLists().get(i).get(j).getPic_arr()));

                }
                // check_pic passes all of pic_arr along with num_max. bindPicture draws this row
                // as a three-column grid.
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_pic")) {
                    list.add(new ApprovalItemEntity(ApprovalItemEntity.COMPANY_AND_USERINFO_TITLE_PIC, approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":",
                            approvalJsonEntity.getLists().get(i).get(j).getPic_arr(), 1, approvalJsonEntity.getLists().get(i).get(j).getIs_checked(), approvalJsonEntity.getLists().get(i).get(j).getNum_max(), approvalJsonEntity));

                }
            }
        }

        // A new layout manager and a new adapter are created on every bind of this row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ApprovalDetailAdapter(list));
    }

    /**
     * Shows a picture grid for a COMPANY_AND_USERINFO_TITLE_PIC row. Taps on the grid are posted
     * on an event bus rather than sent to the ActionListener.
     */
    private void bindPicture(BaseViewHolder holder, ApprovalItemEntity item) {
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        TextView tvPicNum = holder.getView(R.id.tv_pic_num);
        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        // Visibility is reset first because holders are recycled. The power 1 branch may then hide
        // the grid again.
        rvPic.setVisibility(View.VISIBLE);
        tvValue.setVisibility(View.GONE);
        // With power 1 the counter is hidden. When pics is empty, tv_value is shown in place of
        // the grid.
        if (item.getPower() == 1) {
            tvPicNum.setVisibility(View.GONE);
            tvKey.setText(item.getKey());
            if (ObjectUtils.isEmpty(item.getPics())) {
                rvPic.setVisibility(View.GONE);
                tvValue.setVisibility(View.VISIBLE);
            }
        } else {
            // Required-field marker, repeated in the other bind methods. If the entity's isEmpty()
            // is true, the key gets a warning icon with 5dp padding. Otherwise an asterisk is
            // appended and only that last character is colored: key "Photo:" becomes "Photo:*"
            // with the span covering index 6 to 7. Each branch sets or clears the compound
            // drawable so a recycled view drops an old icon.
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvKey.setText(item.getKey());
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvKey.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getKey() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvKey.setText(ss1);
                }
            } else {
                tvKey.setText(item.getKey());
                tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            tvPicNum.setVisibility(View.VISIBLE);
            // The counter shows the pics count over the limit. For example, 2 pictures with NumMax
            // "6" read "2/6". It counts every entry in pics, including entries the grid skips.
            tvPicNum.setText(item.getPics().size() + "/" + item.getNumMax());
        }
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration is added only when the view has none yet, so repeated binds of a recycled
        // holder do not stack 10dp spacing.
        if (rvPic.getItemDecorationCount() == 0) {
            rvPic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        rvPic.setHasFixedSize(true);
        List<LocalMedia> images = new ArrayList<>();
        // A picture enters the grid only if it has a non-empty id or its thumbnail path names an
        // existing local file. Skipped entries shift grid positions relative to pics indices.
        for (int i = 0; i < item.getPics().size(); i++) {
            if (!TextUtils.isEmpty(item.getPics().get(i).getId()) || FileUtils.isFileExists(item.getPics().get(i).getPhoto_thumb_file())) {
                // Both path and real path are set to the thumbnail path. The picker adapter
                // receives only thumbnails, not the full photo files.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(item.getPics().get(i).getId());
                localMedia.setPath(item.getPics().get(i).getPhoto_thumb_file());
                localMedia.setRealPath(item.getPics().get(i).getPhoto_thumb_file());
                images.add(localMedia);
            }
        }
        // NumMax must be an integer string, or Integer.parseInt throws NumberFormatException while
        // the row binds.
        ImagePickerAdapter imagePickerAdapter = new ImagePickerAdapter(com.uf.commonlibrary.R.layout.item_image, images, Integer.parseInt(item.getNumMax()), item.getPower());
        rvPic.setAdapter(imagePickerAdapter);
        imagePickerAdapter.setOnItemClickListener((adapter, view, position) -> onCompanyPicClick(holder, item, adapter, view, position));
    }

    /**
     * Posts the row's full pics list and the tapped grid position on
     * approval_company_and_userinfo_item_click. The position indexes the grid, so it matches pics
     * only when no entry was skipped.
     */
    private static void onCompanyPicClick(BaseViewHolder holder, ApprovalItemEntity item, BaseQuickAdapter adapter, View view, int position) {
        holder.getAdapterPosition();

        CompanyAndPeoplePicEventBusEntity entity = new CompanyAndPeoplePicEventBusEntity(item.getPics(), position);

        LiveEventBus.get().with("approval_company_and_userinfo_item_click").post(entity);
    }



    /**
     * Date rows always show the arrow and the value. A tap is reported only when power is not 1
     * and isClick is set.
     */
    private void bindDateItem(BaseViewHolder holder, ApprovalItemEntity item) {
        RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);

        tvValue.setText(item.getValue());
        ivArrow.setVisibility(View.VISIBLE);
        if (item.getPower() == 1) {
            tvKey.setText(item.getKey());
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvKey.setText(item.getKey());
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvKey.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getKey() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvKey.setText(ss1);
                }
            } else {
                tvKey.setText(item.getKey());
                tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            if (item.isClick()) {
                rlKeyValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at tap time, so it stays correct after rows above
                        // are inserted or removed.
                        actionListener.onDateClick(holder.getAdapterPosition(), item.getmDateType());
                    }
                });
            }
        }
    }

    /**
     * Draws an attachment section with a title, a count, an optional add icon and a nested list of
     * files. Tapping a file opens a local copy or downloads the file first.
     */
    private void bindAttachment(BaseViewHolder holder, ApprovalItemEntity item) {


        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvNum = holder.getView(R.id.tv_num);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        ImageView ivAdd = holder.getView(R.id.iv_add);
        // With power 1 the counter and the add icon are hidden. The nested entries also hide their
        // delete icons in this case.
        if (item.getPower() == 1) {
            tvNum.setVisibility(View.GONE);
            tvTitle.setText(item.getTitle());
            ivAdd.setVisibility(View.GONE);
        } else {
            // The add icon shows only while fewer files than NumMax are attached. For example, 3
            // files with NumMax "3" hide it. NumMax must parse as an integer.
            if (item.getAttachment().size() < Integer.parseInt(item.getNumMax())) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
            }
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvTitle.setText(item.getTitle());
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getTitle() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvTitle.setText(ss1);
                }
            } else {
                tvTitle.setText(item.getTitle());
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            tvNum.setVisibility(View.VISIBLE);
            // Counter example: 1 attachment with NumMax "5" reads "1/5".
            tvNum.setText(item.getAttachment().size() + "/" + item.getNumMax());
        }

        // Nested adapter over item.getAttachment(). Each entry shows a type icon, its name, a
        // readable size and, when the row is editable, a delete icon.
        BaseQuickAdapter attachAdapter = new BaseQuickAdapter<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity, BaseViewHolder>(R.layout.approval_item_detail_attachment, item.getAttachment()) {

            @Override
            protected void convert(BaseViewHolder helper, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity attachment) {
                convertAttachmentItem(helper, attachment);
            }

            protected void convertAttachmentItem(BaseViewHolder helper, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity attachment) {

                ImageView ivDelete = helper.getView(R.id.iv_delete);
                String size1 = null;
                // file_size must be a decimal long string. Long.parseLong throws
                // NumberFormatException on null, empty or non-numeric text, which stops the bind.
                size1 = FileSizeUtils.getReadableFileSize(Long.parseLong(attachment.getFile_size()));
                ImageView ivType = helper.getView(R.id.iv_type);
                // The icon is chosen by exact, case-sensitive matches on photo_type. For example,
                // "PDF" or ".pdf" falls through to the generic file icon.
                if ("png".equals(attachment.getPhoto_type()) || "jpg".equals(attachment.getPhoto_type()) || "jpeg".equals(attachment.getPhoto_type())) {
                    ivType.setImageResource(R.mipmap.ic_file_img);
                } else if ("pdf".equals(attachment.getPhoto_type())) {
                    ivType.setImageResource(R.mipmap.ic_file_pdf);
                } else if ("ppt".equals(attachment.getPhoto_type()) || "pptx".equals(attachment.getPhoto_type())) {
                    ivType.setImageResource(R.mipmap.ic_file_ppt);
                } else if ("doc".equals(attachment.getPhoto_type()) || "docx".equals(attachment.getPhoto_type()) || "dot".equals(attachment.getPhoto_type()) || "dotx".equals(attachment.getPhoto_type())) {
                    ivType.setImageResource(R.mipmap.ic_file_word);
                } else if ("xls".equals(attachment.getPhoto_type()) || "xlt".equals(attachment.getPhoto_type()) || "xlsx".equals(attachment.getPhoto_type()) || "xltx".equals(attachment.getPhoto_type())) {
                    ivType.setImageResource(R.mipmap.ic_file_excel);
                } else {
                    ivType.setImageResource(R.mipmap.ic_file_other);
                }
                helper.setText(R.id.tv_name, attachment.getFile_name());
                helper.setText(R.id.tv_size, size1);
                if (item.getPower() == 1) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(v -> onDeleteClick(holder, helper, v));
                }
            }

            // Sends the outer row position together with the file's position inside the nested
            // list, both read at tap time.
            private void onDeleteClick(BaseViewHolder holder, BaseViewHolder helper, View v) {

                actionListener.onAttachDeleteItem(holder.getAdapterPosition(), helper.getAdapterPosition());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(attachAdapter);


        ivAdd.setOnClickListener(v -> addAttachClick(holder, item, v));

        // A tap opens the file from the local cache if a copy exists there, and otherwise
        // downloads it and opens it once the download succeeds.
        attachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The file name is the text after the last slash of photo_file. For example,
                // "a/b/report.pdf" gives "report.pdf", and a path with no slash is used whole.
                String[] strings = item.getAttachment().get(position).getPhoto_file().split("/");
                String s = strings[strings.length - 1];
                // The cache directory is created if missing. cache_path and the name are joined
                // with no separator, so cache_path must end with one: "/cache/" plus "report.pdf"
                // gives "/cache/report.pdf".
                FileUtils.createOrExistsDir(item.getAttachment().get(position).getCache_path());
                if (FileUtils.isFileExists(item.getAttachment().get(position).getCache_path() + s)) {

                    FileOpener.getInstance().openFile(mContext, item.getAttachment().get(position).getCache_path() + s);
                } else {

                    // The download saves to cache_path under the same name, so a later tap finds
                    // the cached copy and skips the download.
                    FileDownloader.download(item.getAttachment().get(position).getPhoto_file())//要下载的链接网址
                            .execute(item.getAttachment().get(position).getCache_path(), s, new BxtCallBack<File>() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void downloadProgress(Progress progress) {
                                    super.downloadProgress(progress);
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Opens the saved file from the File the callback delivers,
                                    // not from a rebuilt path.
                                    FileOpener.getInstance().openFile(mContext, file.toString());
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                }
                            });
                }
            }
        });
    }

    /**
     * Parses NumMax again at click time, so a non-numeric value throws here as well as during
     * binding.
     */
    private void addAttachClick(BaseViewHolder holder, ApprovalItemEntity item, View v) {

        actionListener.onAddAttachClick(holder.getAdapterPosition(), Integer.parseInt(item.getNumMax()));
    }

    /**
     * Draws a relation section. Each related approval shows its submitter, name, icon and colored
     * state, and a tap opens that approval's detail screen.
     */
    private void bindRelation(BaseViewHolder holder, ApprovalItemEntity item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        ImageView ivAdd = holder.getView(R.id.iv_add);
        if (item.getPower() == 1) {
            tvTitle.setText(item.getTitle());
            ivAdd.setVisibility(View.GONE);
        } else {
            // Unlike attachments, the add icon has no count limit and shows whenever power is not
            // 1.
            ivAdd.setVisibility(View.VISIBLE);
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvTitle.setText(item.getTitle());
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getTitle() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvTitle.setText(ss1);
                }
            } else {
                tvTitle.setText(item.getTitle());
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        BaseQuickAdapter releationAdapter = new BaseQuickAdapter<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists, BaseViewHolder>(R.layout.approval_item_detail_releationlists, item.getRelationLists()) {

            @Override
            protected void convert(BaseViewHolder helper, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists relation) {
                convertRelationItem(helper, relation);
            }

            protected void convertRelationItem(BaseViewHolder helper, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists relation) {

                ImageView ivDelete = helper.getView(R.id.iv_delete);
                TextView tvState = helper.getView(R.id.tv_state);
                ImageView ivType = helper.getView(com.uf.commonlibrary.R.id.iv_type);
                // The name line is the submitter name followed by a fixed suffix. tv_do shows the
                // relation's own name.
                helper.setText(R.id.tv_name, relation.getUser_name() + " 提交的");
                helper.setText(R.id.tv_do, relation.getName());
                GlideManager.with(mContext).url(relation.getIcon()).placeholder(R.mipmap.placeholder_img).into(ivType);
                tvState.setText(relation.getState_name());
                // State "1" and state "2" each set their own color. Any other state sets no color,
                // so the view keeps whatever color it had before. getState must not be null.
                if (relation.getState().equals("1")) {
                    tvState.setTextColor(ContextCompat.getColor(mContext, R.color.order_gray));
                } else if (relation.getState().equals("2")) {
                    tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_1ed278));
                }

                if (item.getPower() == 1) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setOnClickListener(v -> onDeleteClick(holder, helper, v));
                }
            }

            private void onDeleteClick(BaseViewHolder holder, BaseViewHolder helper, View v) {

                actionListener.onRelevanceDeleteItem(holder.getAdapterPosition(), helper.getAdapterPosition());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(releationAdapter);

        ivAdd.setOnClickListener(v -> addRelevance(holder, v));

        // Opens another ApprovalDetailActivity, passing the relation's id as the "id" extra.
        releationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ApprovalDetailActivity.class);
                intent.putExtra("id", item.getRelationLists().get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Reports only the relation row's position in this adapter.
     */
    private void addRelevance(BaseViewHolder holder, View v) {

        actionListener.onAddRelevanceClick(holder.getAdapterPosition());
    }


    /**
     * Clears the three text views on each bind. A tap on the row starts the item's toWhere intent,
     * or does nothing when it is null.
     */
    private void bindLogItem(BaseViewHolder holder, ApprovalItemEntity item) {
        RelativeLayout rlLog = holder.getView(R.id.rl_log);
        TextView tvControlPerson = holder.getView(R.id.tv_control_person);
        TextView tvControlPersonDo = holder.getView(R.id.tv_control_person_do);
        TextView tvDes = holder.getView(R.id.tv_des);

        tvControlPerson.setText("");
        tvControlPersonDo.setText("");
        tvDes.setText("");

        rlLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getToWhere() != null) {
                    mContext.startActivity(item.getToWhere());
                }
            }
        });

    }

    /**
     * Every read goes through the entity at item.getPosition() within
     * item.getApprovalJsonEntities(). That position must be in range for the list.
     */
    private void bindDetailList(BaseViewHolder holder, ApprovalItemEntity item) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        TextView tvTotal = holder.getView(R.id.tv_total);
        // With power 1, the total line is a left-aligned summary, shown only when is_merge is "1".
        // Otherwise it is a centered add button with fixed text.
        if (item.getApprovalJsonEntities().get(item.getPosition()).getPower() == 1) {

            if (item.getApprovalJsonEntities().get(item.getPosition()).getIs_merge().equals("1")) {
                tvTotal.setVisibility(View.VISIBLE);
                tvTotal.setGravity(Gravity.LEFT);
                tvTotal.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            } else {
                tvTotal.setVisibility(View.GONE);
            }
        } else {
            tvTotal.setVisibility(View.VISIBLE);
            tvTotal.setGravity(Gravity.CENTER);
            tvTotal.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_blue));
            tvTotal.setText("+添加明细");
        }

        // Builds one DetailItemEntity per inner list. Each carries the outer position, its own row
        // index and the section's title, merge flag, power and required flag, and the list is
        // shown through ApprovalDetailAdapter2.
        List<DetailItemEntity> list = new ArrayList<>();
        List<List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity>> lists = item.getApprovalJsonEntities().get(item.getPosition()).getLists();
        String title = item.getApprovalJsonEntities().get(item.getPosition()).getTitle();
        String is_merge = item.getApprovalJsonEntities().get(item.getPosition()).getIs_merge();
        int power = item.getApprovalJsonEntities().get(item.getPosition()).getPower();
        int isChecked = item.getApprovalJsonEntities().get(item.getPosition()).getIs_checked();
        int listsSize = lists.size();
        DetailItemEntity detailItemEntity;
        for (int i = 0; i < listsSize; i++) {
            detailItemEntity = new DetailItemEntity(DetailItemEntity.DETAIL, lists.get(i), item.getPosition(), i, title, is_merge, power, isChecked);

            list.add(detailItemEntity);
        }


        if (item.getApprovalJsonEntities().get(item.getPosition()).getPower() == 1) {
            // 按字段 id 累加数字与金额字段的合计
            Map<String, Double> map = new HashMap<>();
            for (int i = 0; i < listsSize; i++) {

                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntityList = lists.get(i);
                for (int j = 0; j < approvalJsonEntityList.size(); j++) {
                    if (!TextUtils.isEmpty(approvalJsonEntityList.get(j).getType()) && (approvalJsonEntityList.get(j).getType().equals("check_number") || approvalJsonEntityList.get(j).getType().equals("check_money"))) {
                        // Empty results are overwritten with "0" in the entity itself, so they
                        // stay "0" after this bind. Any other non-numeric result makes
                        // Double.parseDouble throw.
                        if (TextUtils.isEmpty(approvalJsonEntityList.get(j).getResult())) {
                            approvalJsonEntityList.get(j).setResult("0");
                        }
                        // For an id already seen in an earlier row, the stored sum grows by this
                        // result and is written both to the map and to this field's total. The
                        // first time an id appears, its total is just the result. Example: field
                        // "f" with results 2, empty, 3.5 across three rows gives totals 2, 2 and
                        // 5.5.
                        if (map.keySet().contains(approvalJsonEntityList.get(j).getId())) {
                            // All map entries are scanned, but only the entry whose key equals
                            // this field's id is changed.
                            for (Map.Entry<String, Double> entry : map.entrySet()) {
                                String mapKey = entry.getKey();
                                double mapValue = entry.getValue();

                                if (approvalJsonEntityList.get(j).getId().equals(mapKey)) {
                                    mapValue += Double.parseDouble(approvalJsonEntityList.get(j).getResult());
                                    map.put(approvalJsonEntityList.get(j).getId(), mapValue);
                                    approvalJsonEntityList.get(j).setTotal(mapValue);
                                }
                            }
                        } else {
                            map.put(approvalJsonEntityList.get(j).getId(), Double.parseDouble(approvalJsonEntityList.get(j).getResult()));
                            approvalJsonEntityList.get(j).setTotal(Double.parseDouble(approvalJsonEntityList.get(j).getResult()));
                        }
                    }
                }
            }
            // Only the last row is read for the summary, because the running totals above leave
            // each field in that row holding the full sum. With no rows, an empty list is used and
            // the summary stays empty.
            List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntityList = listsSize > 0 ? lists.get(listsSize-1) : new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < approvalJsonEntityList.size(); j++) {
                if (!TextUtils.isEmpty(approvalJsonEntityList.get(j).getType()) &&
                        (approvalJsonEntityList.get(j).getType().equals("check_number") || approvalJsonEntityList.get(j).getType().equals("check_money"))) {
                    // Each number or money field of the last row adds title, two spaces, total,
                    // unit and a comma. For example, "Amount  5.5kg," is added for a field with
                    // unit "kg".
                    sb.append(approvalJsonEntityList.get(j).getTitle() + "  " + approvalJsonEntityList.get(j).getTotal() + approvalJsonEntityList.get(j).getUnit() + ",");
                }
            }
            // Removes the trailing comma. When no number or money fields exist, sb stays empty and
            // only the fixed prefix is shown.
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.replace(sb.length() - 1, sb.length(), "");
            }
            tvTotal.setText("明细汇总：" + sb.toString());
        } else {
            // When power is not 1, the total line works as an add-detail button.
            tvTotal.setOnClickListener(v -> {
                addDetail(item, v);
            });
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ApprovalDetailAdapter2(list));
    }

    /**
     * Posts the section's position on approval_add_detail. The other three EventBusEntity
     * arguments are 0.
     */
    private static void addDetail(ApprovalItemEntity item, View v) {

        LiveEventBus.get().with("approval_add_detail").post(new EventBusEntity(item.getPosition(), 0, 0, 0));
    }

    /**
     * Shows at most two thumbnails. Pictures after the second are not displayed.
     */
    private void bindIdPhoto(BaseViewHolder holder, ApprovalItemEntity item) {
        LinearLayout llPhoto = holder.getView(R.id.ll_photo);
        TextView tvKey = holder.getView(R.id.tv_key);

        ImageView ivFirst = holder.getView(R.id.iv1);
        ImageView ivSecond = holder.getView(R.id.iv2);

        tvKey.setText(item.getKey());
        if (ObjectUtils.isNotEmpty(item.getPics())) {
            // A single picture fills only ivFirst. Two or more fill ivFirst and ivSecond with
            // entries 0 and 1.
            if (item.getPics().size() == 1) {
                GlideManager.with(mContext).url(item
                        .getPics().get(0).getPhoto_thumb_file()).placeholder(com.uf.commonlibrary.R.mipmap.placeholder_img).into(ivFirst);
            } else {
                GlideManager.with(mContext).url(item
                        .getPics().get(0).getPhoto_thumb_file()).placeholder(com.uf.commonlibrary.R.mipmap.placeholder_img).into(ivFirst);
                GlideManager.with(mContext).url(item
                        .getPics().get(1).getPhoto_thumb_file()).placeholder(com.uf.commonlibrary.R.mipmap.placeholder_img).into(ivSecond);
            }


            ivFirst.setOnClickListener(v -> onIdPhotoClick(item, v));
            // With one picture, ivSecond's listener is cleared, because a recycled holder could
            // otherwise run get(1) on a one-entry list.
            if (item.getPics().size() > 1) {
                ivSecond.setOnClickListener(v -> onIdPhotoSecondClick(item, v));
            } else {
                ivSecond.setOnClickListener(null);
            }
        } else {
            // With no pictures the whole photo block is hidden.
            llPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the first picture's id and full photo_file path, not its thumbnail, on
     * approval_click_id_photo.
     */
    private static void onIdPhotoClick(ApprovalItemEntity item, View v) {

        LiveEventBus.get().with("approval_click_id_photo").post(new EventBusEntity(item.getPics().get(0).getId(), item.getPics().get(0).getPhoto_file()));
    }

    /**
     * Posts the second picture's id and full photo_file on the same channel as the first.
     */
    private static void onIdPhotoSecondClick(ApprovalItemEntity item, View v) {

        LiveEventBus.get().with("approval_click_id_photo").post(new EventBusEntity(item.getPics().get(1).getId(), item.getPics().get(1).getPhoto_file()));
    }

    /**
     * Binds an editable key-value row. Every edit is reported live through onEditTextClick, and
     * the final text is reported on focus loss through onEditTextInputComplete.
     */
    private void bindEditText(BaseViewHolder holder, ApprovalItemEntity item) {
        RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvTextCount = holder.getView(R.id.tv_text_count);
        EditText etValue = holder.getView(R.id.et_value);

        // A field that still has focus keeps its watcher, so typing after a rebind is still
        // reported.
        if (!etValue.hasFocus()) {
            removeTaggedWatcher(etValue);
        }
        // This setText runs after any stale watcher is removed, so when the field is unfocused the
        // bound value is not sent back to the host as a user edit.
        etValue.setText(item.getValue());

        // For numeric rows, IsDecimal "1" allows a decimal point and installs DecimalInputFilter
        // built with 1 when Round is 1 and with 2 otherwise. Any other IsDecimal value allows
        // digits only. getIsDecimal must not be null.
        if (item.isNum()) {
            tvTextCount.setVisibility(View.GONE);
            if (item.getIsDecimal().equals("1")) {
                etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (item.getRound() == 1) {
                    etValue.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
                } else {
                    etValue.setFilters(new InputFilter[]{new DecimalInputFilter(2)});

                }
            } else {
                etValue.setInputType(InputType.TYPE_CLASS_NUMBER);

            }
        } else {
            // Text rows show the counter and allow wrapped, multi-line input with text aligned to
            // the top.
            tvTextCount.setVisibility(View.VISIBLE);
            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
            etValue.setGravity(Gravity.TOP);
            etValue.setSingleLine(false);//设置输入框可以换行
            etValue.setHorizontallyScrolling(false);//设置输入框不支持水平滚动，即允许换行。
        }
        // With power 1 only the key is set. No focus listener is installed in this branch.
        if (item.getPower() == 1) {
            tvKey.setText(item.getKey());
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvKey.setText(item.getKey());
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvKey.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getKey() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvKey.setText(ss1);
                }
            } else {
                tvKey.setText(item.getKey());
                tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            if (item.getType().equals("check_textarea")) {
                // 只有文本输入框才有字数限制
                if (!TextUtils.isEmpty(item.getNumMax())) {
                    // Example: value "hello" with NumMax "200" shows "5/200". An empty NumMax
                    // hides the counter.
                    tvTextCount.setText(item.getValue().length() + "/" + item.getNumMax());
                } else {
                    tvTextCount.setVisibility(View.GONE);
                }
            } else {
                // Every type other than check_textarea loses the counter and is forced back to a
                // single line.
                tvTextCount.setVisibility(View.GONE);
                etValue.setSingleLine();
            }
            // Focus gain installs a fresh watcher that reports every change. Focus loss reports
            // the trimmed text once and makes the surrounding row focusable, including in touch
            // mode.
            etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // 此处为得到焦点时的处理内容
                    if (hasFocus) {
                        TextWatcher mTextWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                // The counter uses the full untrimmed length over NumMax and
                                // updates even while the counter is hidden.
                                tvTextCount.setText(charSequence.length() + "/" + item.getNumMax());
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                holder.getAdapterPosition();
                                // Each change reports the trimmed text with the row position read
                                // at that moment.
                                actionListener.onEditTextClick(holder.getAdapterPosition(), editable.toString().trim());
                            }
                        };
                        // Each time focus is gained the previous watcher is removed and a new one
                        // added. The tag holds the current one.
                        removeTaggedWatcher(etValue);
                        // The tag is the only record of the installed watcher, and
                        // removeTaggedWatcher relies on it both here and on rebind.
                        etValue.addTextChangedListener(mTextWatcher);
                        etValue.setTag(mTextWatcher);
                    }// 此处为失去焦点时的处理内容
                    else {
                        int position = holder.getAdapterPosition();
                        // The position is read when focus leaves, so it reflects any row moves
                        // since the bind.
                        actionListener.onEditTextInputComplete(position, etValue.getText().toString().trim(), item.isNum(), item.getIsDecimal(), item.getRound());
                        rlKeyValue.setFocusable(true);
                        rlKeyValue.setFocusableInTouchMode(true);
                    }
                }
            });
        }
    }

    /**
     * With power 1, an empty value shows a fixed placeholder, the arrow is hidden and the click
     * listener is cleared. Otherwise the value is shown as is, even when empty, and a clickable
     * row starts toWhere when it is set.
     */
    private void bindKeyValue(BaseViewHolder holder, ApprovalItemEntity item) {
        RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);
        if (item.getPower() == 1) {
            tvKey.setText(item.getKey());
            if (TextUtils.isEmpty(item.getValue())) {
                tvValue.setText("无");
            } else {
                tvValue.setText(item.getValue());
            }
            ivArrow.setVisibility(View.GONE);
            rlKeyValue.setOnClickListener(null);
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvKey.setText(item.getKey());
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvKey.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getKey() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvKey.setText(ss1);
                }
            } else {
                tvKey.setText(item.getKey());
                tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            tvValue.setText(item.getValue());
            ivArrow.setVisibility(View.VISIBLE);
            if (item.isClick()) {
                rlKeyValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getToWhere() != null) {
                            mContext.startActivity(item.getToWhere());
                        }
                    }
                });
            }
        }
    }

    /**
     * Read-only in every case: it shows the key, the value or a fixed placeholder when empty, and
     * no arrow. No click listener is set.
     */
    private void bindKeyText(BaseViewHolder holder, ApprovalItemEntity item) {
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);
        tvKey.setText(item.getKey());
        if (TextUtils.isEmpty(item.getValue())) {
            tvValue.setText("无");
        } else {
            tvValue.setText(item.getValue());
        }
        ivArrow.setVisibility(View.GONE);
    }

    /**
     * Unlike bindKeyValue, the arrow shows and the click listener is attached even when power is
     * 1, as long as isClick is set.
     */
    private void bindArrowItem(BaseViewHolder holder, ApprovalItemEntity item) {
        RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);
        tvValue.setText(item.getValue());

        ivArrow.setVisibility(View.VISIBLE);
        if (item.getPower() == 1) {
            tvKey.setText(item.getKey());
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvKey.setText(item.getKey());
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvKey.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getKey() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvKey.setText(ss1);
                }
            } else {
                tvKey.setText(item.getKey());
                tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        if (item.isClick()) {
            rlKeyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        }
    }

    /**
     * Bold lines are 10dp high and others 1dp, and both have zero side margins. The line view's
     * params must be RelativeLayout.LayoutParams or the cast throws.
     */
    private void bindDivider(BaseViewHolder holder, ApprovalItemEntity item) {
        if (item.isBlodLine()) {
            View line = holder.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(10);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            line.setLayoutParams(layoutParams);
        } else {
            View line = holder.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(1);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            line.setLayoutParams(layoutParams);
        }
    }

    private void bindTitle(BaseViewHolder holder, ApprovalItemEntity item) {
        TextView tvKey = holder.getView(R.id.tv_key);
        tvKey.setText(item.getKey());
    }

    /**
     * Identical to bindTitle. TITLE and TITLE2 differ only by their layouts.
     */
    private void bindTitleOnly(BaseViewHolder holder, ApprovalItemEntity item) {
        TextView tvKey = holder.getView(R.id.tv_key);
        tvKey.setText(item.getKey());
    }

    /**
     * Same display as bindPicture, but here deletes change the item's pics list directly and taps
     * go to the ActionListener instead of an event bus.
     */
    private void bindPicEdit(BaseViewHolder holder, ApprovalItemEntity item) {
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvPicNum = holder.getView(R.id.tv_pic_num);
        TextView tvValue = holder.getView(R.id.tv_value);
        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        rvPic.setVisibility(View.VISIBLE);
        tvValue.setVisibility(View.GONE);
        if (item.getPower() == 1) {
            tvPicNum.setVisibility(View.GONE);
            tvKey.setText(item.getKey());
            if (ObjectUtils.isEmpty(item.getPics())) {
                rvPic.setVisibility(View.GONE);
                tvValue.setVisibility(View.VISIBLE);
            }
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvKey.setText(item.getKey());
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvKey.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getKey() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvKey.setText(ss1);
                }
            } else {
                tvKey.setText(item.getKey());
                tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            tvPicNum.setVisibility(View.VISIBLE);
            tvPicNum.setText(item.getPics().size() + "/" + item.getNumMax());
        }
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (rvPic.getItemDecorationCount() == 0) {
            rvPic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        rvPic.setHasFixedSize(true);
        List<LocalMedia> images = new ArrayList<>();
        for (int i = 0; i < item.getPics().size(); i++) {
            if (!TextUtils.isEmpty(item.getPics().get(i).getId()) || FileUtils.isFileExists(item.getPics().get(i).getPhoto_thumb_file())) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(item.getPics().get(i).getId());
                localMedia.setPath(item.getPics().get(i).getPhoto_thumb_file());
                localMedia.setRealPath(item.getPics().get(i).getPhoto_thumb_file());
                images.add(localMedia);
            }
        }
        // Integer.valueOf unboxes to the same int here. NumMax must still be numeric or the bind
        // throws.
        ImagePickerAdapter imagePickerAdapter = new ImagePickerAdapter(com.uf.commonlibrary.R.layout.item_image, images, Integer.valueOf(item.getNumMax()), item.getPower());
        rvPic.setAdapter(imagePickerAdapter);
        // The picker reports a grid position. removePic maps it back to a pics index before
        // removing the entry.
        imagePickerAdapter.setOnDeleteListener(position1 -> removePic(item, position1));
        imagePickerAdapter.setOnItemClickListener((adapter, view, position) -> onItemPicClick(holder, adapter, view, position));
    }

    /**
     * Sends the row position and the tapped grid position, which can differ from the pics index
     * when entries were skipped.
     */
    private void onItemPicClick(BaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        actionListener.onItemPicClick(holder.getAdapterPosition(), position);
    }

    /**
     * This removes the entry from the item's own pics list and rebinds every row, so the counter
     * and grid refresh together. position1 is a grid index and is mapped to its index in pics.
     */
    private void removePic(ApprovalItemEntity item, int position1) {

        // Removing from pics changes the item's own list, so the counter and the grid both reflect
        // the removal on the next bind.
        item.getPics().remove(toPicIndex(item, position1));
        notifyDataSetChanged();
    }

    /**
     * Counts only the pictures the grid shows, using the same test as the bind methods, and
     * returns the pics index of the one at gridPosition. Example: pics [no id and no file, id "7",
     * id "9"] with gridPosition 1 returns 2. If gridPosition is past the last shown picture, it is
     * returned unchanged.
     */
    private static int toPicIndex(ApprovalItemEntity item, int gridPosition) {
        int shown = -1;
        for (int i = 0; i < item.getPics().size(); i++) {
            if (!TextUtils.isEmpty(item.getPics().get(i).getId()) || FileUtils.isFileExists(item.getPics().get(i).getPhoto_thumb_file())) {
                shown++;
                if (shown == gridPosition) {
                    return i;
                }
            }
        }
        return gridPosition;
    }

    /**
     * Removes the watcher only when the tag holds a TextWatcher, then clears the tag. Any other
     * tag value is left alone.
     */
    private static void removeTaggedWatcher(EditText editText) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.setTag(null);
        }
    }

    /**
     * Unlike the other key-value binders, power and is_checked are read from the row's entity
     * rather than from the item's own fields.
     */
    private void bindEntityItem(BaseViewHolder holder, ApprovalItemEntity item) {
        RelativeLayout rlKeyValue = holder.getView(R.id.rl_key_value);
        TextView tvKey = holder.getView(R.id.tv_key);
        TextView tvValue = holder.getView(R.id.tv_value);
        ImageView ivArrow = holder.getView(R.id.iv_arrow);
        if (item.getmApprovalJsonEntity().getPower() == 1) {
            tvKey.setText(item.getKey());
            if (TextUtils.isEmpty(item.getValue())) {
                tvValue.setText("无");
            } else {
                tvValue.setText(item.getValue());
            }
            ivArrow.setVisibility(View.GONE);
            rlKeyValue.setOnClickListener(null);
        } else {
            if (item.getmApprovalJsonEntity().getIs_checked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvKey.setText(item.getKey());
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvKey.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getKey() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvKey.setText(ss1);
                }
            } else {
                tvKey.setText(item.getKey());
                tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            tvValue.setText(item.getValue());

            ivArrow.setVisibility(View.VISIBLE);
            if (item.isClick()) {
                rlKeyValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The place screen receives the entity title, the row's position and flag
                        // 2 in a Bundle, and is opened through the router path.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getmApprovalJsonEntity().getTitle());
                        bundle.putInt("position", item.getPosition());
                        bundle.putInt("flag", 2);

                        ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);

                    }
                });
            }
        }
    }

    /**
     * Shows the title with the same required marker as other rows. When a signature exists, the
     * prompt layout is hidden and the first picture's full photo_file is loaded into the sign
     * image.
     */
    private void bindSign(BaseViewHolder holder, ApprovalItemEntity item) {
        FrameLayout flSign = holder.getView(R.id.fl_sign);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivSign = holder.getView(R.id.iv_sign);
        LinearLayout llSign = holder.getView(R.id.ll_sign);
        if (item.getPower() == 1) {
            tvTitle.setText(item.getKey());
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tvTitle.setText(item.getKey());
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss1 = new SpannableString(item.getKey() + "*");
                    ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss1.length() - 1, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvTitle.setText(ss1);
                }
            } else {
                tvTitle.setText(item.getKey());
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        if (ObjectUtils.isNotEmpty(item.getPics())) {
            llSign.setVisibility(View.GONE);

            GlideManager.with(mContext).url(item
                    .getPics().get(0).getPhoto_file()).placeholder(R.mipmap.placeholder_head).into(ivSign);
        }
        //发起签字
        flSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other handlers, this one checks actionListener for null. The tap is
                // reported whatever the power value, with power passed along as the first
                // argument.
                if (actionListener != null) {
                    actionListener.onSignItemClick(item.getPower(), holder.getAdapterPosition(), 0);
                }
            }
        });
    }


}
