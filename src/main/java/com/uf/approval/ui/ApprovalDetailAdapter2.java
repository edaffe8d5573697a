/*
 * Renders an approval detail form as a RecyclerView list with one row per field and a layout and
 * binder for each row type. The constructor links each DetailItemEntity type to a layout, and
 * convert sends each bound row to its type's binder. The DETAIL, COMPANY and USERINFO binders turn
 * a group's nested field entities into new DetailItemEntity rows and show them through a nested
 * ApprovalDetailAdapter2. For DETAIL groups the row's own position becomes the nested adapter's
 * parentPosition. Most user actions do not edit the data here: they post LiveEventBus events keyed
 * by parentPosition, detailPos and detailPos2, or start intents built at bind time. The exception
 * is removePic, which edits the row's picture list before posting.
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.CompanyAndPeoplePicEventBusEntity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.SelectActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;

import app.common.CachePaths;
import httprequest.FileDownloader;
import file.util.FileSizeUtils;
import imageloader.GlideManager;
import approval.form.ImagePickerAdapter;
import app.routing.ArouterNavigator;
import app.util.DecimalInputFilter;
import app.util.FileOpener;
import app.util.StringUtils2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One adapter class serves every row type, both at the top level and inside groups, so a change to
 * a binder affects nested rows as well as outer rows.
 */
public class ApprovalDetailAdapter2 extends BaseMultiItemQuickAdapter<DetailItemEntity, BaseViewHolder> {
    /**
     * Position of the enclosing DETAIL row in the outer list. Only setParentPosition sets it, so
     * it stays 0 for a top-level adapter and for adapters built by convertExpandableGroup.
     * Listeners read the field when clicked, not when bound, and put it first in most posted
     * events so the receiver can find the group.
     */
    private int parentPosition;


    /**
     * Posts the row's whole picture list together with the tapped position. That position is an
     * index into the grid adapter's own list of LocalMedia, which convertPicGrid filters, not the
     * position of the outer row.
     */
    private static void postCompanyPicClick(BaseViewHolder holder, DetailItemEntity item, BaseQuickAdapter adapter, View view, int position) {
        int itemPosition = holder.getAdapterPosition();
        CompanyAndPeoplePicEventBusEntity eventBusEntity = new CompanyAndPeoplePicEventBusEntity(item.getPics(), position);
        LiveEventBus.get().with("approval_company_and_userinfo_item_click").post(eventBusEntity);
    }

    /**
     * Several types share one layout: KEY_VALUE, USER_KEY_VALUE, DATE_KEY_VALUE and PLACE all use
     * approval_item_detail_key_value. Their binders therefore use the same view ids (rl_key_value,
     * tv_key, tv_value, iv_arrow) and differ only in what they set.
     */
    public ApprovalDetailAdapter2(List<DetailItemEntity> data) {
        super(data);

        addItemType(DetailItemEntity.TITLE, R.layout.approval_item_detail_title);
        addItemType(DetailItemEntity.TITLE2, R.layout.approval_item_detail_title2);
        addItemType(DetailItemEntity.LINE, R.layout.approval_item_line);
        addItemType(DetailItemEntity.KEY_LOG, R.layout.approval_item_logs);
        addItemType(DetailItemEntity.KEY_APPROVAL_NAME, R.layout.approval_item_approval_name);
        addItemType(DetailItemEntity.KEY_VALUE_HORIZONTAL, R.layout.approval_item_detail_key_value_h);


        // These three types share a layout but go to different binders in convert, so the same
        // views get different click and arrow behaviour.
        addItemType(DetailItemEntity.KEY_VALUE, R.layout.approval_item_detail_key_value);
        addItemType(DetailItemEntity.USER_KEY_VALUE, R.layout.approval_item_detail_key_value);
        addItemType(DetailItemEntity.DATE_KEY_VALUE, R.layout.approval_item_detail_key_value);

        addItemType(DetailItemEntity.TITLE_PIC, R.layout.approval_item_detail_title_pic);
        addItemType(DetailItemEntity.COMPANY_AND_USERINFO_TITLE_PIC, R.layout.approval_item_company_userinfo_pic);
        addItemType(DetailItemEntity.TITLE_SIGN, R.layout.approval_item_detail_sign);
        addItemType(DetailItemEntity.ATTACHMENT, R.layout.approval_item_attach_detail);
        addItemType(DetailItemEntity.RELEVANCE, R.layout.approval_item_detail_relevance);
        addItemType(DetailItemEntity.KEY_TOP_VIEW, R.layout.approval_item_top_view);
        addItemType(DetailItemEntity.KEY_VALUE_EDIT, R.layout.approval_item_detail_key_value_edit);
        addItemType(DetailItemEntity.DETAIL, R.layout.approval_item_detail_detail2);

        // Company and user-info groups share one layout and one binder, convertExpandableGroup.
        // Their nested field lists have the same shape.
        addItemType(DetailItemEntity.COMPANY, R.layout.approval_item_detail_company);
        addItemType(DetailItemEntity.USERINFO, R.layout.approval_item_detail_company);

        addItemType(DetailItemEntity.ID_PHOTO, R.layout.approval_item_id_photo);

        addItemType(DetailItemEntity.PLACE, R.layout.approval_item_detail_key_value);

    }

    @Override
    protected void convert(BaseViewHolder helper, DetailItemEntity item) {

        // Views are recycled per view type, so a view set in one bind stays that way into the next
        // bind of the same type unless the binder sets it again. A new binder must reset any
        // visibility, drawable or listener it changes.
        switch (helper.getItemViewType()) {
            case DetailItemEntity.COMPANY_AND_USERINFO_TITLE_PIC:
                convertPicGrid(helper, item);
                break;
            case DetailItemEntity.KEY_VALUE:
            // KEY_VALUE_HORIZONTAL rows come from convertExpandableGroup. They use a different
            // layout but the same binding as KEY_VALUE.
            case DetailItemEntity.KEY_VALUE_HORIZONTAL:
                convertValueArrow(helper, item);
                break;

            case DetailItemEntity.ATTACHMENT:
                convertAttachmentGroup(helper, item);
                break;
            case DetailItemEntity.LINE:
                convertDivider(helper, item);
                break;
            case DetailItemEntity.TITLE:
                convertTitleKey(helper, item);
                break;
            case DetailItemEntity.TITLE2:
                convertSubtitleKey(helper, item);
                break;
            case DetailItemEntity.RELEVANCE:
                convertRelevanceGroup(helper, item);
                break;
            case DetailItemEntity.KEY_TOP_VIEW:
                convertTopView(helper, item);
                break;
            case DetailItemEntity.KEY_LOG:
                convertLogItem(helper, item);
                break;

            case DetailItemEntity.TITLE_SIGN:
                convertSignature(helper, item);
                break;
            case DetailItemEntity.KEY_APPROVAL_NAME:
                convertApprovalName(helper, item);
                break;
            case DetailItemEntity.TITLE_PIC:
                convertDeletablePicGrid(helper, item);
                break;
            case DetailItemEntity.KEY_VALUE_EDIT:
                convertEditField(helper, item);
                break;
            case DetailItemEntity.DETAIL:
                convertDetailGroup(helper, item);
                break;
            case DetailItemEntity.USER_KEY_VALUE:
                convertClickableValue(helper, item);
                break;
            case DetailItemEntity.DATE_KEY_VALUE:
                convertDateField(helper, item);
                break;
            case DetailItemEntity.ID_PHOTO:
                convertPhotoPair(helper, item);
                break;
            case DetailItemEntity.COMPANY:
            case DetailItemEntity.USERINFO:
                convertExpandableGroup(helper, item);
                break;

            // PLACE is the last case, so it needs no break.
            case DetailItemEntity.PLACE:
                convertPlaceField(helper, item);
        }

    }


    /**
     * Posts the id and the full-size file of the first picture. It is attached only when the
     * picture list is non-empty, so get(0) always has an entry.
     */
    private static void postFirstIdPhotoClick(DetailItemEntity item, View view) {
        LiveEventBus.get().with("approval_click_id_photo").post(new EventBusEntity(
                item.getPics().get(0).getId(),
                item.getPics().get(0).getPhoto_file()));
    }

    /**
     * Same as the first-photo event but for index 1. convertPhotoPair attaches it only when at
     * least two pictures exist.
     */
    private static void postSecondIdPhotoClick(DetailItemEntity item, View view) {
        LiveEventBus.get().with("approval_click_id_photo").post(new EventBusEntity(
                item.getPics().get(1).getId(),
                item.getPics().get(1).getPhoto_file()));
    }


    /**
     * 推送图片点击事件
     */
    private void postDetailItemClick(BaseViewHolder holder, DetailItemEntity item, BaseQuickAdapter adapter, View view, int position) {
        int itemPosition = holder.getAdapterPosition();
        // Event fields, in order: group position, the row's two detail positions, and the tapped
        // index in the grid's filtered list.
        LiveEventBus.get().with("approval_detail_item_click").post(new EventBusEntity(parentPosition, item.getDetailPos(), item.getDetailPos2(), position));
    }

    /**
     * The last field is the row's numMax parsed as an int, so numMax must be a plain integer
     * string such as "9". Otherwise Integer.parseInt throws on click.
     */
    private void postAddAttachment(DetailItemEntity item, View view) {
        LiveEventBus.get().with("approval_add_attachment").post(new EventBusEntity(
                parentPosition, item.getDetailPos(), item.getDetailPos2(), Integer.parseInt(item.getNumMax())));
    }

    /**
     * Removes the entry from the row's own picture list first, then posts its index so the
     * listener can drop the same entry from its own data. notifyDataSetChanged then rebinds every
     * row of this adapter, so the "count/max" label and the grid rebuild from the shortened list.
     */
    private void removePic(DetailItemEntity item, int position) {
        item.getPics().remove(position);
        LiveEventBus.get().with("approval_delete_temp_pic").post(new EventBusEntity(
                parentPosition,
                item.getDetailPos(), item.getDetailPos2(),
                position));

        notifyDataSetChanged();
    }

    /**
     * 添加关联
     */
    private void postAddRelevance(DetailItemEntity item, View view) {
        // Unlike the other add events, the last field is a fixed 0, since adding a relation has no
        // count limit here.
        LiveEventBus.get().with("approval_add_relevance").post(new EventBusEntity(
                parentPosition,
                item.getDetailPos(), item.getDetailPos2(),
                0));
    }

    /**
     * 办理人
     */
    private void convertApprovalName(BaseViewHolder helper, DetailItemEntity item) {
        // getApprovalName() must be non-null. The third line shows the literal prefix "提交于 "
        // (submitted at) followed by the stored time as-is.
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_control_person = helper.getView(R.id.tv_control_person);
        TextView tv_control_person_do = helper.getView(R.id.tv_control_person_do);

        tv_name.setText(item.getApprovalName().getApproval_name());
        tv_control_person.setText(item.getApprovalName().getPerson());
        tv_control_person_do.setText("提交于 " + item.getApprovalName().getTime());
    }

    /**
     * Attachment group: a header with the title and a "count/max" counter, an add icon, and a
     * nested list of files that each open on tap.
     */
    private void convertAttachmentGroup(BaseViewHolder helper, DetailItemEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_num = helper.getView(R.id.tv_num);
        RecyclerView recycler_view = helper.getView(R.id.recyclerView);
        ImageView iv_add = helper.getView(R.id.iv_add);
        // Power 1 puts the row in display-only mode: no counter, no add icon, and (in
        // bindAttachment) no delete icons.
        if (item.getPower() == 1) {
            tv_num.setVisibility(View.GONE);
            tv_title.setText(item.getTitleName());
            iv_add.setVisibility(View.GONE);
        } else {
            // The add icon shows only while the count is below numMax. With numMax "3", two
            // attachments show the icon and three hide it. numMax is parsed on every bind.
            if (item.getAttachment().size() < Integer.parseInt(item.getNumMax())) {
                iv_add.setVisibility(View.VISIBLE);
            } else {
                iv_add.setVisibility(View.GONE);
            }
            // Required-field marker: if is_checked is 1 and the field entity reports isEmpty(),
            // the title gets a warning icon at its right. If it is required and filled, the title
            // gets a trailing "*". Otherwise the title is plain. The binders below repeat this
            // three-way rule.
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_title.setText(item.getTitleName());
                    tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_title.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    // The span covers only the appended star. For a title "Files" the text is
                    // "Files*" of length 6, so the span is [5, 6) and only the star takes the
                    // #FF1212 color.
                    SpannableString ss = new SpannableString(item.getTitleName() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // The right drawable is cleared here and in the plain case because a recycled
                    // title may still carry the warning icon from an earlier bind.
                    tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_title.setText(ss);
                }
            } else {
                tv_title.setText(item.getTitleName());
                tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            tv_num.setVisibility(View.VISIBLE);
            // Shows, for example, "2/5" for two attachments with a numMax of "5".
            tv_num.setText(item.getAttachment().size() + "/" + item.getNumMax());
        }

        // The inner adapter is built on item.getAttachment() itself, not a copy. A change to that
        // list followed by a rebind of this row shows up in the nested list.
        BaseQuickAdapter<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity, BaseViewHolder> attachmentAdapter =
                new BaseQuickAdapter<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity, BaseViewHolder>
                        (R.layout.approval_item_detail_attachment, item.getAttachment()) {


                    @Override
                    protected void convert(BaseViewHolder helper, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity data) {
                        bindAttachment(helper, data);
                    }

                    // Binds one file row with a type icon, file name, readable size and a delete
                    // icon when editing is allowed.
                    protected void bindAttachment(BaseViewHolder helper, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity data) {
                        ImageView iv_delete = helper.getView(R.id.iv_delete);
                        // file_size must be a numeric string. A null or non-numeric value makes
                        // Long.parseLong throw while binding.
                        Long fileSize = Long.parseLong(data.getFile_size());
                        String fileSizeUnit = FileSizeUtils.getReadableFileSize(fileSize);
                        ImageView iv_type = helper.getView(com.uf.commonlibrary.R.id.iv_type);
                        // Matches photo_type exactly and case-sensitively: "pdf" gets the PDF icon
                        // but "PDF" falls through to the generic icon.
                        if ("png".equals(data.getPhoto_type()) || "jpg".equals(data.getPhoto_type()) || "jpeg".equals(data.getPhoto_type())) {
                            iv_type.setImageResource(R.mipmap.ic_file_img);
                        } else if ("pdf".equals(data.getPhoto_type())) {
                            iv_type.setImageResource(R.mipmap.ic_file_pdf);
                        } else if ("ppt".equals(data.getPhoto_type()) || "pptx".equals(data.getPhoto_type())) {
                            iv_type.setImageResource(R.mipmap.ic_file_ppt);
                        } else if ("doc".equals(data.getPhoto_type()) || "docx".equals(data.getPhoto_type())
                                || "dot".equals(data.getPhoto_type()) || "dotx".equals(data.getPhoto_type())) {
                            iv_type.setImageResource(R.mipmap.ic_file_word);
                        } else if ("xls".equals(data.getPhoto_type()) || "xlt".equals(data.getPhoto_type())
                                || "xlsx".equals(data.getPhoto_type()) || "xltx".equals(data.getPhoto_type())) {
                            iv_type.setImageResource(R.mipmap.ic_file_excel);
                        } else {
                            iv_type.setImageResource(R.mipmap.ic_file_other);
                        }
                        helper.setText(R.id.tv_name, data.getFile_name());

                        helper.setText(R.id.tv_size, fileSizeUnit);
                        // The delete icon only posts an event. The listener that receives
                        // approval_delete_attachment must remove the entry from the data.
                        if (item.getPower() == 1) {
                            iv_delete.setVisibility(View.GONE);
                        } else {
                            iv_delete.setVisibility(View.VISIBLE);
                            iv_delete.setOnClickListener(v -> onDeleteAttachment(item, helper, v));
                        }
                    }

                    private void onDeleteAttachment(DetailItemEntity item, BaseViewHolder helper, View v) {
                        // getAdapterPosition() is read at click time, so the posted index matches
                        // the row's current place even after items above it are removed.
                        LiveEventBus.get().with("approval_delete_attachment").post(new EventBusEntity(parentPosition, item.getDetailPos(), item.getDetailPos2(), helper.getAdapterPosition()));
                    }
                };
        // Each bind makes a new layout manager and a new adapter, so the nested list always
        // reflects the attachments at bind time.
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(attachmentAdapter);
        iv_add.setOnClickListener(v -> postAddAttachment(item, v));
        attachmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The local file name is the part of photo_file after the last "/":
                // ".../files/2/report.pdf" gives "report.pdf". It is joined to cache_path by plain
                // string concatenation, so cache_path must end with a separator.
                String[] url = item.getAttachment().get(position).getPhoto_file().split("/");
                String fileName = url[url.length - 1];
                // Creates the cache directory before the existence check and the download, so the
                // downloader has a place to write.
                FileUtils.createOrExistsDir(item.getAttachment().get(position).getCache_path());

                // A file already in the cache opens at once. Otherwise it is downloaded into the
                // cache and opened only from onSuccess. A failed download opens nothing.
                if (!FileUtils.isFileExists(item.getAttachment().get(position).getCache_path() + fileName)) {
                    FileDownloader.download(item.getAttachment().get(position).getPhoto_file())
                            .execute(item.getAttachment().get(position).getCache_path(), fileName, new BxtCallBack<File>() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void downloadProgress(Progress progress) {
                                    super.downloadProgress(progress);


                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Opens the file the downloader wrote, by path, with the same
                                    // FileOpener used for cached files.
                                    FileOpener.getInstance().openFile(mContext, file.toString());

                                }
                            });
                } else {
                    // Cache hit: the file is opened from the same cache_path plus file name that
                    // the existence check used.
                    FileOpener.getInstance().openFile(mContext, item.getAttachment().get(position).getCache_path() + fileName);
                }


            }
        });

    }

    /**
     * Shared by every COMPANY and USERINFO row this adapter binds: each bind or toggle overwrites
     * it. It only carries the chosen list into the new nested adapter.
     */
    List<DetailItemEntity> displayList = null;

    /**
     * Expandable group: flattens the group's nested field lists into display rows, shows them in a
     * nested adapter, and toggles between the first row only and all rows.
     */
    private void convertExpandableGroup(BaseViewHolder helper, DetailItemEntity item) {

        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        RecyclerView recycler_view = helper.getView(R.id.recyclerView);

        // The group's whole content comes from the entity's getLists(): rows of field entities,
        // read in row order and then field order.
        ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity = item.getmApprovalJsonEntity();
        List<DetailItemEntity> dateContentList = new ArrayList<>();
        tv_key.setText(approvalJsonEntity.getTitle());
        // Every bind shows the state that item.isExpand() holds; true means collapsed.
        tv_value.setText(item.isExpand() ? "展开" : "收起");
        // The color and arrow are set on every bind, along with the label, so a recycled header
        // always matches the stored state.
        tv_value.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_blue));
        tv_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isExpand() ? R.mipmap.down_icon_blue : R.mipmap.up_icon_blue, 0);
        tv_value.setCompoundDrawablePadding(SizeUtils.dp2px(5));


        // Each field becomes at most one row, chosen by its type string. Types not listed below
        // are left out of the group.
        for (int i = 0; i < approvalJsonEntity.getLists().size(); i++) {
            for (int j = 0; j < approvalJsonEntity.getLists().get(i).size(); j++) {
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_text")) {
                    // check_text and check_dateslot both show the title with ":" and the raw
                    // result side by side.
                    dateContentList.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL,
                            approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":",
                            approvalJsonEntity.getLists().get(i).get(j).getResult()));
                }
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_dateslot")) {
                    dateContentList.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL,
                            approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":",
                            approvalJsonEntity.getLists().get(i).get(j).getResult()));
                }
                // Regions show getRegion() rather than getResult().
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_region")) {
                    dateContentList.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL,
                            approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":",
                            approvalJsonEntity.getLists().get(i).get(j).getRegion()));
                }
                // check_file keeps only the files whose id appears in the result and shows them as
                // a display-only attachment group (power 1, max "0").
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_file")) {
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> pics = new ArrayList<>();
                    for (int k = 0; k < approvalJsonEntity.getLists().get(i).get(j).getPic_arr().size(); k++) {
                        // A file is selected when its id is one of the comma-separated ids of the
                        // field's result string.
                        if (StringUtils2.stringToList(approvalJsonEntity.getLists().get(i).get(j).getResult())
                                .contains(approvalJsonEntity.getLists().get(i).get(j).getPic_arr().get(k).getId())) {
                            // The cache path is set on the original entity before it is added.
                            // Tapping an attachment builds its local path from that value.
                            approvalJsonEntity.getLists().get(i).get(j).getPic_arr().get(k).setCache_path(CachePaths.get().getBXT_DOWNLOAD_APPROVAL());
                            pics.add(approvalJsonEntity.getLists().get(i).get(j).getPic_arr().get(k));
                        }
                    }

                    // Power 1 hides the add icon before numMax is compared, but "0" must still
                    // parse, because convertAttachmentGroup parses numMax on every bind.
                    dateContentList.add(new DetailItemEntity(DetailItemEntity.ATTACHMENT, pics, 1,
                            approvalJsonEntity.getLists().get(i).get(j).getIs_checked(),
                            approvalJsonEntity.getLists().get(i).get(j).getTitle(), "0",
                            approvalJsonEntity));
                }
                // check_nvq uses the same id-in-result selection over its nvq entries.
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_nvq")) {
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.NvqArrEntity> nvqs = new ArrayList<>();
                    for (int k = 0; k < approvalJsonEntity.getLists().get(i).get(j).getNvq_arr().size(); k++) {
                        if (StringUtils2.stringToList(approvalJsonEntity.getLists().get(i).get(j).getResult())
                                .contains(approvalJsonEntity.getLists().get(i).get(j).getNvq_arr().get(k).getId())) {
                            approvalJsonEntity.getLists().get(i).get(j).getNvq_arr().get(k).setCache_path(CachePaths.get().getBXT_DOWNLOAD_APPROVAL());
                            nvqs.add(approvalJsonEntity.getLists().get(i).get(j).getNvq_arr().get(k));
                        }
                    }

                    // Each selected nvq entry is copied into a new PicArrEntity so the ATTACHMENT
                    // binder, which only takes PicArrEntity, can show it.
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> pics = new ArrayList<>();
                    for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.NvqArrEntity nvqsEntity : nvqs) {
                        ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                        picArrEntity.setId(nvqsEntity.getId());
                        picArrEntity.setUser_id(nvqsEntity.getUser_id());
                        picArrEntity.setPhoto_type(nvqsEntity.getPhoto_type());
                        picArrEntity.setUpload_time(nvqsEntity.getUpload_time());
                        picArrEntity.setFile_name(nvqsEntity.getFile_name());
                        picArrEntity.setFile_size(nvqsEntity.getFile_size());
                        picArrEntity.setPhoto_thumb_file(nvqsEntity.getPhoto_thumb_file());
                        picArrEntity.setPhoto_file(nvqsEntity.getPhoto_file());
                        pics.add(picArrEntity);
                    }

                    dateContentList.add(new DetailItemEntity(DetailItemEntity.ATTACHMENT, pics, 1,
                            approvalJsonEntity.getLists().get(i).get(j).getIs_checked(),
                            approvalJsonEntity.getLists().get(i).get(j).getTitle(), "0",
                            approvalJsonEntity));
                }
                // ID photos are passed unfiltered: convertPhotoPair shows the first one or two
                // entries of pic_arr.
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_id_photo")) {
                    dateContentList.add(new DetailItemEntity(DetailItemEntity.ID_PHOTO,
                            approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":",
                            approvalJsonEntity.getLists().get(i).get(j).getPic_arr()));
                }

                // Pictures are also passed unfiltered, as a display-only grid (power 1) with the
                // field's num_max.
                if (approvalJsonEntity.getLists().get(i).get(j).getType().equals("check_pic")) {
                    dateContentList.add(new DetailItemEntity(DetailItemEntity.COMPANY_AND_USERINFO_TITLE_PIC,
                            approvalJsonEntity.getLists().get(i).get(j).getTitle() + ":",
                            approvalJsonEntity.getLists().get(i).get(j).getPic_arr(), 1,
                            approvalJsonEntity.getLists().get(i).get(j).getIs_checked(),
                            approvalJsonEntity.getLists().get(i).get(j).getNum_max(),
                            approvalJsonEntity));
                }
            }
        }

        // The collapsed list holds only the first flattened row, so the group must yield at least
        // one row or get(0) throws.
        List<DetailItemEntity> simleDateContent = new ArrayList<>();
        simleDateContent.add(dateContentList.get(0));

        // The list is chosen from the stored flag, not from the label, so scrolling a row off
        // screen and back keeps the user's choice.
        displayList = item.isExpand() ? simleDateContent : dateContentList;

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested adapter gets no parentPosition, so events from rows inside it carry 0 as the
        // group position.
        ApprovalDetailAdapter2 detailAdapter = new ApprovalDetailAdapter2(displayList);
        recycler_view.setAdapter(detailAdapter);


        // The toggle flips the flag on the item and swaps in a new adapter over the other list. It
        // updates the label and arrow in place instead of rebinding the outer row. Both lists are
        // the ones captured from this bind.
        tv_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.isExpand()) {
                    tv_value.setText("收起");
                    tv_value.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_blue));
                    tv_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.up_icon_blue, 0);
                    tv_value.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    item.setExpand(false);
                    displayList = dateContentList;//展开状态显示完整数据
                    ApprovalDetailAdapter2 detailAdapter = new ApprovalDetailAdapter2(displayList);
                    recycler_view.setAdapter(detailAdapter);
                } else {
                    tv_value.setText("展开");
                    tv_value.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_blue));
                    tv_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.down_icon_blue, 0);
                    tv_value.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    item.setExpand(true);
                    displayList = simleDateContent;//收起状态只显示第一项
                    ApprovalDetailAdapter2 detailAdapter = new ApprovalDetailAdapter2(displayList);
                    recycler_view.setAdapter(detailAdapter);
                }


            }
        });
    }

    /**
     * 图片九宫格
     */
    private void convertPicGrid(BaseViewHolder helper, DetailItemEntity item) {
        // Display grid for company and user-info pictures. It marks required fields like the other
        // binders but offers no delete action.
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_pic_num = helper.getView(R.id.tv_pic_num);
        RecyclerView rv_pic = helper.getView(R.id.rv_pic);
        // Both visibilities are reset on every bind because the display-only empty case below
        // flips them, and a recycled row would keep that state.
        rv_pic.setVisibility(View.VISIBLE);
        tv_value.setVisibility(View.GONE);
        if (item.getPower() == 1) {
            tv_pic_num.setVisibility(View.GONE);
            tv_key.setText(item.getKey());
            // A display-only row with no pictures hides the grid and shows tv_value in its place.
            if (ObjectUtils.isEmpty(item.getPics())) {
                rv_pic.setVisibility(View.GONE);
                tv_value.setVisibility(View.VISIBLE);
            }
        } else {

            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_key.setText(item.getKey());
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_key.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss = new SpannableString(item.getKey() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_key.setText(ss);
                }
            } else {
                tv_key.setText(item.getKey());
                tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            tv_pic_num.setVisibility(View.VISIBLE);
            // In edit mode the counter shows the full picture count against the limit, for example
            // "4/9".
            tv_pic_num.setText(item.getPics().size() + "/" + item.getNumMax());

        }

        // A three-column grid rebuilt on each bind.
        rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The spacing decoration is added only once per RecyclerView. Recycled views keep their
        // decorations, so adding one on every bind would stack the spacing.
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }

        rv_pic.setHasFixedSize(true);

        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntities = item.getPics();
        ArrayList<LocalMedia> picFiles = new ArrayList<>();
        // Keeps an entry that has a server id or whose thumbnail exists as a local file. One with
        // an empty id and no local thumb is left out of the grid. Path and real path are both the
        // thumbnail.
        for (int i = 0; i < picArrEntities.size(); i++) {
            if (!TextUtils.isEmpty(picArrEntities.get(i).getId())
                    || FileUtils.isFileExists(picArrEntities.get(i).getPhoto_thumb_file())) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(picArrEntities.get(i).getId());
                localMedia.setPath(picArrEntities.get(i).getPhoto_thumb_file());
                localMedia.setRealPath(picArrEntities.get(i).getPhoto_thumb_file());
                picFiles.add(localMedia);
            }
        }

        // The grid adapter gets the filtered media, the numMax limit as an int and the row's
        // power. numMax must be numeric here too.
        ImagePickerAdapter imagePickerAdapter = new ImagePickerAdapter(com.uf.commonlibrary.R.layout.item_image, picFiles, Integer.parseInt(item.getNumMax()), item.getPower());
        rv_pic.setAdapter(imagePickerAdapter);

        // Taps go to postCompanyPicClick, which posts the grid-relative position.
        imagePickerAdapter.setOnItemClickListener((adapter, view, position) -> postCompanyPicClick(helper, item, adapter, view, position));
    }

    /**
     * 带日期的条目
     */
    private void convertDateField(BaseViewHolder helper, DetailItemEntity item) {
        // Date field: shows the stored value with an arrow. When editable, a tap asks the listener
        // to pick a date.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);

        tv_value.setText(item.getValue());
        // The arrow shows even in display-only mode. Only the click listener depends on power.
        iv_arrow.setVisibility(View.VISIBLE);

        if (item.getPower() == 1) {
            tv_key.setText(item.getKey());
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_key.setText(item.getKey());
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_key.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss = new SpannableString(item.getKey() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_key.setText(ss);
                }
            } else {
                tv_key.setText(item.getKey());
                tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // The tap only posts the row's positions and date type on approval_date_click. The
            // chosen date must come back through the data and a rebind.
            rl_key_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get().with("approval_date_click").post(new EventBusEntity(parentPosition, item.getDetailPos(),
                            item.getDetailPos2(), item.getmDateType()));
                }
            });
        }
    }

    /**
     * Detail group: a numbered header with an optional delete action. It converts each field
     * entity of the group into a typed row, then shows them in a nested adapter whose
     * parentPosition is this row's position.
     */
    private void convertDetailGroup(BaseViewHolder helper, DetailItemEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        RecyclerView recycler_view = helper.getView(R.id.recyclerView);
        String posNum;
        // Both branches give titleNum + 1: titleNum 0 gives "1" and titleNum 2 gives "3", so the
        // header reads, for example, "Detail3".
        if (item.getTitleNum() == 0) {
            posNum = "1";
        } else {
            posNum = String.valueOf(item.getTitleNum() + 1);
        }

        // The first group (titleNum 0) can never be deleted. Later groups can, unless the row is
        // display-only.
        if (item.getTitleNum() == 0) {
            tv_delete.setVisibility(View.GONE);
        } else {
            if (item.getPower() == 1) {
                tv_delete.setVisibility(View.GONE);
            } else {
                tv_delete.setVisibility(View.VISIBLE);
            }
        }

        tv_title.setText(item.getTitleName() + posNum);

        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntitys = item.getApprovalJsonEntityList();

        List<DetailItemEntity> detailItemEntities = new ArrayList<>();

        // Fields with a blank type make no row. The type checks are separate ifs rather than
        // else-ifs, so each field is tested against every type.
        for (int j = 0; j < approvalJsonEntitys.size(); j++) {
            if (!TextUtils.isEmpty(approvalJsonEntitys.get(j).getType())) {
                // Single choice: an empty result gives one row with that empty value. Otherwise
                // one row is added for each option whose key equals the result, normally exactly
                // one.
                if (approvalJsonEntitys.get(j).getType().equals("check_radio")) {
                    if (TextUtils.isEmpty(approvalJsonEntitys.get(j).getResult())) {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getResult(),
                                approvalJsonEntitys.get(j).getPower(),
                                approvalJsonEntitys.get(j).getIs_checked(),
                                true,
                                buildClickIntent(1, item.getTitleNum(), j, item),
                                approvalJsonEntitys.get(j)));
                    } else {
                        for (int k = 0; k < approvalJsonEntitys.get(j).getOption().size(); k++) {
                            if (approvalJsonEntitys.get(j).getResult().equals(approvalJsonEntitys.get(j).getOption().get(k).getKey())) {
                                detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                        approvalJsonEntitys.get(j).getTitle(),
                                        approvalJsonEntitys.get(j).getOption().get(k).getValue(),
                                        approvalJsonEntitys.get(j).getPower(),
                                        approvalJsonEntitys.get(j).getIs_checked(),
                                        true,
                                        buildClickIntent(1, item.getTitleNum(), j, item),
                                        approvalJsonEntitys.get(j)));
                            }
                        }
                    }


                }
                // An option is selected when its key is one of the comma-separated keys of the
                // result. A row is added even when nothing matches, with the joined value built
                // from an empty list.
                if (approvalJsonEntitys.get(j).getType().equals("check_checkbox")) {
                    List<String> strings1 = new ArrayList<>();
                    for (int k = 0; k < approvalJsonEntitys.get(j).getOption().size(); k++) {

                        if (StringUtils2.stringToList(approvalJsonEntitys.get(j).getResult()).contains(approvalJsonEntitys.get(j).getOption().get(k).getKey())) {
                            strings1.add(approvalJsonEntitys.get(j).getOption().get(k).getValue());
                        }
                    }


                    // The row's value is the selected option labels joined by
                    // StringUtils2.listToString, and a tap opens SelectActivity in mode 2.
                    detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                            approvalJsonEntitys.get(j).getTitle(),
                            StringUtils2.listToString(strings1),
                            approvalJsonEntitys.get(j).getPower(),
                            approvalJsonEntitys.get(j).getIs_checked(),
                            true,
                            buildClickIntent(2, item.getTitleNum(), j, item),
                            approvalJsonEntitys.get(j)));
                }
                // Display-only textareas become plain KEY_VALUE rows. Editable ones become
                // KEY_VALUE_EDIT rows that carry titleNum and the field index j, plus the field's
                // word_num and its type string, which convertEditField compares with
                // "check_textarea".
                if (approvalJsonEntitys.get(j).getType().equals("check_textarea")) {
                    if (approvalJsonEntitys.get(j).getPower() == 1) {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getResult()));
                    } else {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_EDIT,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getResult(),
                                2,
                                approvalJsonEntitys.get(j).getIs_checked(),
                                item.getTitleNum(), j,
                                false,
                                "",
                                approvalJsonEntitys.get(j).getWord_num(),
                                0,
                                approvalJsonEntitys.get(j),
                                approvalJsonEntitys.get(j).getType()
                        ));
                    }
                }
                // Single-line text uses the same split as textarea. convertEditField sets the
                // field single-line because its type is not "check_textarea".
                if (approvalJsonEntitys.get(j).getType().equals("check_text")) {
                    if (approvalJsonEntitys.get(j).getPower() == 1) {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getResult()));
                    } else {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_EDIT,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getResult(),
                                2,
                                approvalJsonEntitys.get(j).getIs_checked(),
                                item.getTitleNum(), j,
                                false,
                                "",
                                approvalJsonEntitys.get(j).getWord_num(),
                                0,
                                approvalJsonEntitys.get(j),
                                approvalJsonEntitys.get(j).getType()
                        ));
                    }
                }
                // check_pic copies only the id, thumbnail and full file of each selected picture
                // into new entities. removePic therefore edits this copied list, not the field's
                // pic_arr.
                if (approvalJsonEntitys.get(j).getType().equals("check_pic")) {

                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntities = new ArrayList<>();
                    for (int i = 0; i < approvalJsonEntitys.get(j).getPic_arr().size(); i++) {
                        if (StringUtils2.stringToList(approvalJsonEntitys.get(j).getResult()).contains(approvalJsonEntitys.get(j).getPic_arr().get(i).getId())) {
                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                            picArrEntity.setId(approvalJsonEntitys.get(j).getPic_arr().get(i).getId());
                            picArrEntity.setPhoto_thumb_file(approvalJsonEntitys.get(j).getPic_arr().get(i).getPhoto_thumb_file());
                            picArrEntity.setPhoto_file(approvalJsonEntitys.get(j).getPic_arr().get(i).getPhoto_file());
                            picArrEntities.add(picArrEntity);
                        }
                    }

                    detailItemEntities.add(new DetailItemEntity(DetailItemEntity.TITLE_PIC,
                            approvalJsonEntitys.get(j).getTitle(), picArrEntities, approvalJsonEntitys.get(j).getPower(), approvalJsonEntitys.get(j).getIs_checked(),
                            item.getTitleNum(), j, approvalJsonEntitys.get(j).getNum_max(),
                            approvalJsonEntitys.get(j)));
                }

                // Assigned signatures use the same selection by id and go to a TITLE_SIGN row,
                // which shows only the first entry.
                if (approvalJsonEntitys.get(j).getType().equals("check_assign")) {

                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntities = new ArrayList<>();
                    for (int i = 0; i < approvalJsonEntitys.get(j).getPic_arr().size(); i++) {
                        if (StringUtils2.stringToList(approvalJsonEntitys.get(j).getResult()).contains(approvalJsonEntitys.get(j).getPic_arr().get(i).getId())) {
                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                            picArrEntity.setId(approvalJsonEntitys.get(j).getPic_arr().get(i).getId());
                            picArrEntity.setPhoto_thumb_file(approvalJsonEntitys.get(j).getPic_arr().get(i).getPhoto_thumb_file());
                            picArrEntity.setPhoto_file(approvalJsonEntitys.get(j).getPic_arr().get(i).getPhoto_file());
                            picArrEntities.add(picArrEntity);
                        }
                    }

                    detailItemEntities.add(new DetailItemEntity(DetailItemEntity.TITLE_SIGN,
                            approvalJsonEntitys.get(j).getTitle(),
                            picArrEntities,
                            approvalJsonEntitys.get(j).getPower(),
                            approvalJsonEntitys.get(j).getIs_checked(),
                            item.getTitleNum(), j,
                            approvalJsonEntitys.get(j).getNum_max(),
                            approvalJsonEntitys.get(j)));
                }
                // A non-empty unit is appended in parentheses: title "Weight" with unit "kg"
                // becomes "Weight(kg)". With no unit the title is unchanged.
                if (approvalJsonEntitys.get(j).getType().equals("check_number")) {
                    String danwei = "";
                    if (TextUtils.isEmpty(approvalJsonEntitys.get(j).getUnit())) {
                        danwei = "";
                    } else {
                        danwei = "(" + approvalJsonEntitys.get(j).getUnit() + ")";
                    }
                    if (approvalJsonEntitys.get(j).getPower() == 1) {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle() + danwei,
                                approvalJsonEntitys.get(j).getResult()));
                    } else {
                        // Editable numbers pass true and the field's decimal_show where text
                        // fields pass false and "", so convertEditField gives them numeric input.
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_EDIT,
                                approvalJsonEntitys.get(j).getTitle() + danwei,
                                approvalJsonEntitys.get(j).getResult(),
                                2,
                                approvalJsonEntitys.get(j).getIs_checked(),
                                item.getTitleNum(), j,
                                true,
                                approvalJsonEntitys.get(j).getDecimal_show(),
                                "",
                                1,
                                approvalJsonEntitys.get(j),
                                approvalJsonEntitys.get(j).getType()
                        ));
                    }
                }
                if (approvalJsonEntitys.get(j).getType().equals("check_money")) {
                    String danwei = "";

                    if (!TextUtils.isEmpty(approvalJsonEntitys.get(j).getUnit())) {
                        danwei = "(" + approvalJsonEntitys.get(j).getUnit() + ")";
                    }
                    if (approvalJsonEntitys.get(j).getPower() == 1) {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle() + danwei,
                                approvalJsonEntitys.get(j).getResult()));
                    } else {
                        // Money rows are built like number rows except that they pass 2 where
                        // number rows pass 1.
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_EDIT,
                                approvalJsonEntitys.get(j).getTitle() + danwei,
                                approvalJsonEntitys.get(j).getResult(),
                                2,
                                approvalJsonEntitys.get(j).getIs_checked(),
                                item.getTitleNum(), j,
                                true,
                                approvalJsonEntitys.get(j).getDecimal_show(),
                                "",
                                2,
                                approvalJsonEntitys.get(j),
                                approvalJsonEntitys.get(j).getType()
                        ));
                    }
                }
                if (approvalJsonEntitys.get(j).getType().equals("check_date")) {
                    if (approvalJsonEntitys.get(j).getPower() == 1) {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getResult()));
                    } else {
                        // Editable dates become DATE_KEY_VALUE rows carrying the field's
                        // date_type, which a tap posts on approval_date_click.
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.DATE_KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getResult(),
                                2,
                                approvalJsonEntitys.get(j).getIs_checked(),
                                item.getTitleNum(), j,
                                approvalJsonEntitys.get(j).getDate_type(),
                                approvalJsonEntitys.get(j)));
                    }
                }
                // Shows the names of the user_info entries whose id is one of the comma-separated
                // ids of the result string, joined into one value. The target intent is built now,
                // at bind time, from the current selection.
                if (approvalJsonEntitys.get(j).getType().equals("check_user")) {
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < approvalJsonEntitys.get(j).getUser_info().size(); i++) {
                        if (StringUtils2.stringToList(approvalJsonEntitys.get(j).getResult()).contains(approvalJsonEntitys.get(j).getUser_info().get(i).getId())) {
                            strings.add(approvalJsonEntitys.get(j).getUser_info().get(i).getName());
                        }
                    }
                    detailItemEntities.add(new DetailItemEntity(DetailItemEntity.USER_KEY_VALUE,
                            approvalJsonEntitys.get(j).getTitle(),
                            StringUtils2.listToString(strings),
                            approvalJsonEntitys.get(j).getPower(),
                            approvalJsonEntitys.get(j).getIs_checked(),
                            true,

                            buildUserIntent(approvalJsonEntitys.get(j).getPower(), approvalJsonEntitys.get(j).getIs_radio(),
                                    item.getTitleNum(), j, approvalJsonEntitys.get(j).getUser_info(),
                                    item, approvalJsonEntitys.get(j)),
                            approvalJsonEntitys.get(j)
                    ));
                }
                // check_show rows show the field's content, not its result, and are never
                // editable.
                if (approvalJsonEntitys.get(j).getType().equals("check_show")) {
                    detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                            approvalJsonEntitys.get(j).getTitle(),
                            approvalJsonEntitys.get(j).getContent()));
                }
                // Places show true_place. Editable ones become PLACE rows carrying the field
                // entity, titleNum and j for the place picker.
                if (approvalJsonEntitys.get(j).getType().equals("check_place")) {
                    if (approvalJsonEntitys.get(j).getPower() == 1) {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getTrue_place()));
                    } else {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.PLACE,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getTrue_place(),
                                approvalJsonEntitys.get(j),
                                item.getTitleNum(), j));
                    }
                }
                // Display-only user info becomes an expandable group (USERINFO). Editable user
                // info becomes one arrow row showing the result of the first field of the first
                // row, which needs getLists() with at least one row and one field.
                if (approvalJsonEntitys.get(j).getType().equals("check_userinfo")) {
                    if (approvalJsonEntitys.get(j).getPower() == 1) {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.USERINFO,
                                approvalJsonEntitys.get(j),
                                true));
                    } else {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getLists().get(0).get(0).getResult(),
                                approvalJsonEntitys.get(j).getPower(),
                                approvalJsonEntitys.get(j).getIs_checked(),
                                true,
                                buildClickIntent(5, item.getTitleNum(), j, item),
                                approvalJsonEntitys.get(j)));
                    }


                }
                // Company fields follow the same split as user info, with buildClickIntent type 4
                // instead of 5.
                if (approvalJsonEntitys.get(j).getType().equals("check_company")) {
                    if (approvalJsonEntitys.get(j).getPower() == 1) {

                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.COMPANY,
                                approvalJsonEntitys.get(j),
                                true));
                    } else {
                        detailItemEntities.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE,
                                approvalJsonEntitys.get(j).getTitle(),
                                approvalJsonEntitys.get(j).getLists().get(0).get(0).getResult(),
                                approvalJsonEntitys.get(j).getPower(),
                                approvalJsonEntitys.get(j).getIs_checked(),
                                true,
                                buildClickIntent(4, item.getTitleNum(), j, item),
                                approvalJsonEntitys.get(j)));
                    }


                }


            }
        }


        // Setting parentPosition before the adapter is used makes every event posted from the
        // nested rows carry this group's position.
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        ApprovalDetailAdapter2 adapter = new ApprovalDetailAdapter2(detailItemEntities);
        adapter.setParentPosition(item.getPosition());
        recycler_view.setAdapter(adapter);
        // Deleting posts an event and leaves the list as it is.
        tv_delete.setOnClickListener(v -> postDeleteDetail(item, v));
    }

    /**
     * Posts the group's outer position, a fixed 0, and its titleNum on approval_delete_detail.
     */
    private static void postDeleteDetail(DetailItemEntity item, View view) {
        LiveEventBus.get().with("approval_delete_detail").post(new EventBusEntity(
                item.getPosition(), 0, item.getTitleNum()));
    }

    /**
     * Builds the intent a KEY_VALUE row starts on tap. Callers pass titleNum into pos and the
     * field index j into titleNum, so the field is read from
     * getApprovalJsonEntityList().get(titleNum). For group position 4, titleNum 1 and field 3 the
     * entity is (4, 1, 3) and the title comes from field 3.
     */
    private Intent buildClickIntent(int type, int pos, int titleNum, DetailItemEntity item) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        // Types 1 and 2 both open SelectActivity with the field's title and options. The "type"
        // extra tells the two modes apart.
        if (type == 1) {
            intent = new Intent(mContext, SelectActivity.class);
            EventBusEntity entity = new EventBusEntity(item.getPosition(), pos, titleNum);
            bundle.putString("title", item.getApprovalJsonEntityList().get(titleNum).getTitle());
            bundle.putInt("type", 1);
            bundle.putSerializable("entity", entity);
            bundle.putSerializable("optionList", item.getApprovalJsonEntityList().get(titleNum).getOption());
        } else if (type == 2) {
            intent = new Intent(mContext, SelectActivity.class);
            EventBusEntity entity = new EventBusEntity(item.getPosition(), pos, titleNum);
            bundle.putString("title", item.getApprovalJsonEntityList().get(titleNum).getTitle());
            bundle.putInt("type", 2);
            bundle.putSerializable("entity", entity);
            bundle.putSerializable("optionList", item.getApprovalJsonEntityList().get(titleNum).getOption());
        } else if (type == 3) {
            intent = new Intent(mContext, ChooseRepairerActivity.class);
            EventBusEntity entity = new EventBusEntity(item.getPosition(), pos, titleNum);
            bundle.putSerializable("entity", entity);
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
        } else if (type == 4) {
            intent = new Intent(mContext, ApprovalInfoActivity.class);
            EventBusEntity entity = new EventBusEntity(item.getPosition(), pos, titleNum);
            bundle.putSerializable("entity", entity);
            bundle.putString("title", item.getApprovalJsonEntityList().get(titleNum).getTitle());
            bundle.putString("from", "ApprovalDetailActivity");
            bundle.putInt("type", 2);
            bundle.putInt("position", item.getPosition());
            bundle.putSerializable("json", (Serializable) item.getApprovalJsonEntityList().get(titleNum).getLists().get(0));
        } else if (type == 5) {
            intent = new Intent(mContext, ApprovalInfoActivity.class);
            EventBusEntity entity = new EventBusEntity(item.getPosition(), pos, titleNum);
            bundle.putSerializable("entity", entity);
            bundle.putString("title", item.getApprovalJsonEntityList().get(titleNum).getTitle());
            bundle.putString("from", "ApprovalDetailActivity");
            bundle.putInt("type", 1);
            bundle.putInt("position", item.getPosition());
            bundle.putSerializable("json", (Serializable) item.getApprovalJsonEntityList().get(titleNum).getLists().get(0));
        }

        // The extras are fixed when the row is built, so a selection made later shows up only
        // after the rows are built again.
        intent.putExtras(bundle);

        return intent;
    }

    /**
     * isChoosed receives the field's power. Power 1 opens a list of the people already chosen. Any
     * other value opens the person picker with the current selection, the ids strings and radio or
     * multiple mode.
     */
    private Intent buildUserIntent(int isChoosed, int isRadio, int parentPosition, int position, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.UserInfoEntity> choosePeoples, DetailItemEntity item,
                                   ApprovalDetailEntity.DataEntity.ApprovalJsonEntity myItem) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        if (isChoosed == 1) {
            intent = new Intent(mContext, UserListShowActivity.class);
            bundle.putSerializable("userInfoEntity", (Serializable) choosePeoples);
        } else {
            intent = new Intent(mContext, ChooseRepairerActivity.class);
            // The parameter parentPosition here is the group's titleNum, not the field of the same
            // name. The entity carries (group position, titleNum, field index, "detail").
            EventBusEntity entity = new EventBusEntity(item.getPosition(), parentPosition, position, "detail");
            bundle.putString("type", "ApprovalDetailActivity");
            bundle.putSerializable("entity", entity);
            // The previous selection is passed only when non-empty, so the picker opens with
            // nothing selected otherwise.
            if (ObjectUtils.isNotEmpty(myItem.getChoosePeopleList())) {
                bundle.putSerializable("selectedList", (Serializable) myItem.getChoosePeopleList());
            }
            bundle.putString("ids", myItem.getIds());
            bundle.putString("storesIds", myItem.getStores_ids());
            // is_radio 1 picks single selection. Any other value picks multiple.
            bundle.putSerializable("chooseType", isRadio == 1 ? SelectType.RADIO : SelectType.MULTIPLE);
        }

        intent.putExtras(bundle);

        return intent;
    }


    /**
     * 图片两两一起
     */
    private void convertPhotoPair(BaseViewHolder helper, DetailItemEntity item) {
        // ID photo pair: shows up to two thumbnails side by side and posts the tapped photo's id
        // and full file.
        LinearLayout ll_photo = helper.getView(R.id.ll_photo);
        TextView tv_key = helper.getView(R.id.tv_key);
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        tv_key.setText(item.getKey());
        if (ObjectUtils.isNotEmpty(item.getPics())) {
            // With one picture only iv1 is loaded. With two or more the first two are loaded and
            // any further entries are ignored.
            if (item.getPics().size() == 1) {

                GlideManager.with(mContext).url(item.getPics().get(0).getPhoto_thumb_file())
                        .placeholder(com.uf.commonlibrary.R.mipmap.placeholder_img).into(iv1);
            } else {

                GlideManager.with(mContext).url(item.getPics().get(0).getPhoto_thumb_file())
                        .placeholder(com.uf.commonlibrary.R.mipmap.placeholder_img).into(iv1);

                GlideManager.with(mContext).url(item.getPics().get(1).getPhoto_thumb_file())
                        .placeholder(com.uf.commonlibrary.R.mipmap.placeholder_img).into(iv2);
            }


            iv1.setOnClickListener(v -> postFirstIdPhotoClick(item, v));
            // iv2 gets a listener only when a second photo exists, and null otherwise, so a
            // recycled row cannot post index 1 for a single-photo item.
            iv2.setOnClickListener(item.getPics().size() > 1 ? v -> postSecondIdPhotoClick(item, v) : null);
        } else {
            ll_photo.setVisibility(View.GONE);
        }
    }

    /**
     * 显示可编辑的内容
     */
    private void convertEditField(BaseViewHolder helper, DetailItemEntity item) {
        // Editable text or number field: input type and filters come from the row, and focus
        // changes control when edits are reported.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_text_count = helper.getView(R.id.tv_text_count);
        EditText et_value = helper.getView(R.id.et_value);

        // A field that still has focus keeps its watcher, so typing after a rebind is still
        // reported.
        if (!et_value.hasFocus()) {
            removeTagWatcher(et_value);
        }
        // When the field has focus its watcher is still attached, so this setText itself updates
        // the counter and posts approval_num_click with the value that was set.
        et_value.setText(item.getValue());
        if (item.isNum()) {
            tv_text_count.setVisibility(View.GONE);
            // Decimal input only when getIsDecimal() is exactly "1". Round 1 picks
            // DecimalInputFilter(1) and any other value DecimalInputFilter(2); setFilters replaces
            // the current filters.
            if (item.getIsDecimal().equals("1")) {
                et_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (item.getRound() == 1) {
                    et_value.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
                } else {
                    et_value.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
                }
            } else {
                et_value.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            // Non-numeric fields take multi-line text that starts at the top. A non-textarea field
            // is made single-line again below.
            tv_text_count.setVisibility(View.VISIBLE);
            et_value.setInputType(InputType.TYPE_CLASS_TEXT);
            et_value.setGravity(Gravity.TOP);
            et_value.setSingleLine(false);
            et_value.setHorizontallyScrolling(false);
        }

        // Display-only fields set only the key and get no focus listener, so they never post edit
        // events.
        if (item.getPower() == 1) {
            tv_key.setText(item.getKey());
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_key.setText(item.getKey());
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_key.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss = new SpannableString(item.getKey() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_key.setText(ss);
                }
            } else {
                tv_key.setText(item.getKey());
                tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Textarea counter shows the current length against the limit: 12 characters with a
            // limit of "200" gives "12/200". An empty limit hides the counter.
            if (item.getType().equals("check_textarea")) {
                if (!TextUtils.isEmpty(item.getNumMax())) {
                    tv_text_count.setText(item.getValue().length() + "/" + item.getNumMax());
                } else {
                    tv_text_count.setVisibility(View.GONE);
                }
            } else {
                tv_text_count.setVisibility(View.GONE);
                et_value.setSingleLine();
            }

            // The watcher exists only while focused. Gaining focus attaches a new one, and losing
            // focus posts the final trimmed text once on approval_detail_num_input_complete.
            et_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {


                        TextWatcher textWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Updates the counter on every keystroke. For non-textarea fields
                                // the counter is hidden, so this has no visible effect.
                                tv_text_count.setText(s.length() + "/" + item.getNumMax());
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Posts the trimmed text after each change, so listeners see every
                                // edit and not only the final one.
                                LiveEventBus.get().with("approval_num_click")
                                        .post(new EventBusEntity(parentPosition, item.getDetailPos(),
                                                item.getDetailPos2(), s.toString().trim()));
                            }
                        };
                        // The previous watcher is removed before a new one is added, so the field
                        // never holds more than one watcher from this binder.
                        removeTagWatcher(et_value);
                        et_value.addTextChangedListener(textWatcher);
                        // The tag records the watcher so later binds and focus changes can find
                        // and remove it.
                        et_value.setTag(textWatcher);
                    } else {
                        LiveEventBus.get().with("approval_detail_num_input_complete")
                                .post(new EventBusEntity(parentPosition,
                                        item.getDetailPos(), item.getDetailPos2(), et_value.getText().toString().trim()));
                        // On losing focus the row container becomes focusable, including in touch
                        // mode.
                        rl_key_value.setFocusable(true);
                        rl_key_value.setFocusableInTouchMode(true);
                    }
                }
            });

        }


    }

    /**
     * Removes and forgets the watcher stored in the tag. A tag holding anything other than a
     * TextWatcher is left alone.
     */
    private static void removeTagWatcher(EditText et_value) {
        if (et_value.getTag() instanceof TextWatcher) {
            et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
            et_value.setTag(null);
        }
    }

    /**
     * 带箭头点击事件
     */
    private void convertValueArrow(BaseViewHolder helper, DetailItemEntity item) {


        // Key-value row with an arrow: editable rows start their prebuilt intent on tap,
        // display-only rows show no arrow and do not respond.
        View rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        tv_value.setText(item.getValue());
        if (item.getPower() == 1) {
            tv_key.setText(item.getKey());
            iv_arrow.setVisibility(View.GONE);
            // The listener is cleared explicitly because a recycled row may still carry one from
            // an editable item.
            rlKeyValue.setOnClickListener(null);
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_key.setText(item.getKey());
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_key.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss = new SpannableString(item.getKey() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_key.setText(ss);
                }
            } else {
                tv_key.setText(item.getKey());
                tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            iv_arrow.setVisibility(View.VISIBLE);
            rlKeyValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without an intent shows the arrow but does nothing on tap.
                    if (item.getToWhere() != null) {
                        mContext.startActivity(item.getToWhere());
                    }
                }
            });
        }


    }

    /**
     * Bold dividers are 10dp tall and plain ones 1dp. Both set the margins to zero. The cast
     * requires the line view's parent to be a RelativeLayout.
     */
    private void convertDivider(BaseViewHolder helper, DetailItemEntity item) {
        if (item.isBlodLine()) {

            View view = helper.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(10);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            view.setLayoutParams(layoutParams);
        } else {

            View view = helper.getView(R.id.line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(1);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            view.setLayoutParams(layoutParams);
        }

    }

    /**
     * Log rows clear all three texts on every bind, so a recycled row never shows old text. A tap
     * starts the row's intent if it has one.
     */
    private void convertLogItem(BaseViewHolder helper, DetailItemEntity item) {
        RelativeLayout rl_log = helper.getView(R.id.rl_log);
        TextView tv_control_person = helper.getView(R.id.tv_control_person);
        TextView tv_control_person_do = helper.getView(R.id.tv_control_person_do);
        TextView tv_des = helper.getView(R.id.tv_des);
        tv_control_person.setText("");
        tv_control_person_do.setText("");
        tv_des.setText("");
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
     * Editable picture grid: like convertPicGrid, but it supports deletion and posts taps with the
     * row's detail positions.
     */
    private void convertDeletablePicGrid(BaseViewHolder helper, DetailItemEntity item) {
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_pic_num = helper.getView(R.id.tv_pic_num);
        RecyclerView rv_pic = helper.getView(R.id.rv_pic);
        if (item.getPower() == 1) {
            tv_pic_num.setVisibility(View.GONE);
            tv_key.setText(item.getKey());
            if (ObjectUtils.isEmpty(item.getPics())) {
                rv_pic.setVisibility(View.GONE);
                tv_value.setVisibility(View.VISIBLE);
            }
        } else {

            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_key.setText(item.getKey());
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_key.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss = new SpannableString(item.getKey() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_key.setText(ss);
                }
            } else {
                tv_key.setText(item.getKey());
                tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            tv_pic_num.setVisibility(View.VISIBLE);
            // The counter uses the full picture list, including entries the grid leaves out.
            tv_pic_num.setText(item.getPics().size() + "/" + item.getNumMax());

        }

        rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (rv_pic.getItemDecorationCount() == 0) {
            rv_pic.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }

        rv_pic.setHasFixedSize(true);

        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntities = item.getPics();
        ArrayList<LocalMedia> picFiles = new ArrayList<>();
        // picIndexes holds, for each kept thumbnail, its index in item.getPics(). With pics [A (no
        // id, no local file), B, C] the grid shows [B, C] and picIndexes is [1, 2], so deleting
        // grid position 0 removes index 1, which is B.
        List<Integer> picIndexes = new ArrayList<>();
        for (int i = 0; i < picArrEntities.size(); i++) {
            if (!TextUtils.isEmpty(picArrEntities.get(i).getId())
                    || FileUtils.isFileExists(picArrEntities.get(i).getPhoto_thumb_file())) {
                picIndexes.add(i);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setImageId(picArrEntities.get(i).getId());
                localMedia.setPath(picArrEntities.get(i).getPhoto_thumb_file());
                localMedia.setRealPath(picArrEntities.get(i).getPhoto_thumb_file());
                picFiles.add(localMedia);
            }
        }

        ImagePickerAdapter imagePickerAdapter = new ImagePickerAdapter(com.uf.commonlibrary.R.layout.item_image, picFiles, Integer.parseInt(item.getNumMax()), item.getPower());
        rv_pic.setAdapter(imagePickerAdapter);

        // The delete position is an index into picFiles, mapped back to its index in
        // item.getPics() before removePic applies it.
        imagePickerAdapter.setOnDeleteListener(position -> removePic(item, picIndexes.get(position)));
        // Taps post the grid position, an index into picFiles, not into item.getPics().
        imagePickerAdapter.setOnItemClickListener((adapter, view, position) -> postDetailItemClick(helper, item, adapter, view, position));
    }

    /**
     * 地点
     */
    private void convertPlaceField(BaseViewHolder helper, DetailItemEntity item) {
        // Place row: shows the chosen place and, when editable, opens the place picker through the
        // router.
        RelativeLayout rl_key_value = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        // Unlike the other binders, power and is_checked are read from the field entity rather
        // than from the row's own getters.
        if (item.getmApprovalJsonEntity().getPower() == 1) {
            tv_key.setText(item.getKey());
            // A display-only row with no place shows "无" (none) instead of leaving the value
            // blank.
            if (TextUtils.isEmpty(item.getValue())) {
                tv_value.setText("无");
            } else {
                tv_value.setText(item.getValue());
            }
            iv_arrow.setVisibility(View.GONE);
        } else {

            if (item.getmApprovalJsonEntity().getIs_checked() == 1) {

                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_key.setText(item.getKey());
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_key.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss = new SpannableString(item.getKey() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_key.setText(ss);
                }
            } else {
                tv_key.setText(item.getKey());
                tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            tv_value.setText(item.getValue());
            iv_arrow.setVisibility(View.VISIBLE);
            // The tap sends an entity with position = parentPosition, position1 = titleNum and
            // position2 = the row's position, along with the title and flag 3, to the route
            // "/repair/SelectPlaceActivity".
            rl_key_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    EventBusEntity eventBusEntity = new EventBusEntity();
                    eventBusEntity.setPosition(parentPosition);
                    eventBusEntity.setPosition1(item.getTitleNum());
                    eventBusEntity.setPosition2(item.getPosition());
                    bundle.putString("title", item.getmApprovalJsonEntity().getTitle());
                    bundle.putSerializable("entity", eventBusEntity);
                    bundle.putInt("flag", 3);
                    ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);
                }
            });
        }
    }


    /**
     * Relations group: a list of linked approvals that each open their own detail screen. An add
     * icon, with no count limit, shows when the row is editable.
     */
    private void convertRelevanceGroup(BaseViewHolder helper, DetailItemEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        RecyclerView recycler_view = helper.getView(R.id.recyclerView);
        ImageView iv_add = helper.getView(R.id.iv_add);
        if (item.getPower() == 1) {
            tv_title.setText(item.getTitleName());
            iv_add.setVisibility(View.GONE);
        } else {
            iv_add.setVisibility(View.VISIBLE);

            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_title.setText(item.getTitleName());
                    tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_title.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss = new SpannableString(item.getTitleName() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_title.setText(ss);
                }
            } else {
                tv_title.setText(item.getTitleName());
                tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // The inner adapter is built on item.getRelationLists() itself, and each bind creates a
        // new adapter.
        BaseQuickAdapter<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists, BaseViewHolder> relationAdapter =
                new BaseQuickAdapter<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists, BaseViewHolder>
                        (R.layout.approval_item_detail_releationlists, item.getRelationLists()) {

                    @Override
                    protected void convert(BaseViewHolder helper, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists data) {
                        bindRelation(helper, data);
                    }

                    protected void bindRelation(BaseViewHolder helper, ApprovalDetailEntity.DataEntity
                            .ApprovalJsonEntity.RelationLists data) {
                        ImageView iv_delete = helper.getView(R.id.iv_delete);
                        TextView tv_state = helper.getView(R.id.tv_state);
                        ImageView iv_type = helper.getView(com.uf.commonlibrary.R.id.iv_type);
                        // The name line is the user's name followed by " 提交的" (submitted), and the
                        // item name goes in the second text.
                        helper.setText(R.id.tv_name, data.getUser_name() + " 提交的");
                        helper.setText(R.id.tv_do, data.getName());

                        GlideManager.with(mContext).url(data.getIcon()).placeholder(R.mipmap.placeholder_img).into(iv_type);
                        tv_state.setText(data.getState_name());
                        // Only states "1" and "2" set a color. getState() must be non-null, since
                        // equals is called on it.
                        if (data.getState().equals("1")) {
                            tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.order_gray));
                        } else if (data.getState().equals("2")) {
                            tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_1ed278));
                        }
                        if (item.getPower() == 1) {
                            iv_delete.setVisibility(View.GONE);
                        } else {
                            iv_delete.setVisibility(View.VISIBLE);
                            iv_delete.setOnClickListener(v -> onDeleteRelation(item, helper, v));
                        }
                    }

                    // Posts the relation's current position on approval_delete_relevance. Removal
                    // is left to the listener.
                    private void onDeleteRelation(DetailItemEntity item, BaseViewHolder helper, View v) {
                        LiveEventBus.get().with("approval_delete_relevance")
                                .post(new EventBusEntity(parentPosition, item.getDetailPos(), item.getDetailPos2(),
                                        helper.getAdapterPosition()
                                ));
                    }

                };
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(relationAdapter);
        iv_add.setOnClickListener(v -> postAddRelevance(item, v));
        relationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another approval detail screen for the tapped relation, passing only its
                // id.
                Intent intent = new Intent(mContext, ApprovalDetailActivity.class);

                intent.putExtra("id", item.getRelationLists().get(position).getId());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Signature field: shows the signature image once one exists and posts every tap, with the
     * row's power, so the listener decides what a tap does.
     */
    private void convertSignature(BaseViewHolder helper, DetailItemEntity item) {
        FrameLayout fl_sign = helper.getView(R.id.fl_sign);
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView iv_sign = helper.getView(R.id.iv_sign);
        LinearLayout ll_sign = helper.getView(R.id.ll_sign);
        if (item.getPower() == 1) {
            tv_title.setText(item.getKey());
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_title.setText(item.getKey());
                    tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_title.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss = new SpannableString(item.getKey() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_title.setText(ss);
                }
            } else {
                tv_title.setText(item.getKey());
                tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // A signature exists when the list is non-empty: the empty-state view is hidden and the
        // first entry's full-size file is loaded.
        if (ObjectUtils.isNotEmpty(item.getPics())) {
            ll_sign.setVisibility(View.GONE);
            GlideManager.with(mContext).url(item.getPics().get(0).getPhoto_file())
                    .placeholder(R.mipmap.placeholder_head).into(iv_sign);
        }
        fl_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is posted even for display-only rows. The last field carries the power
                // so the listener can tell the cases apart.
                LiveEventBus.get().with("approval_sign_click").post(new EventBusEntity(
                        parentPosition,
                        item.getDetailPos(), item.getDetailPos2(), item.getPower()));
            }
        });
    }

    /**
     * Section title rows show only the key text.
     */
    private void convertTitleKey(BaseViewHolder helper, DetailItemEntity item) {
        TextView tv_key = helper.getView(R.id.tv_key);
        tv_key.setText(item.getKey());

    }

    private void convertSubtitleKey(BaseViewHolder helper, DetailItemEntity item) {
        TextView tv_key = helper.getView(R.id.tv_key);
        tv_key.setText(item.getKey());
    }

    /**
     * 顶部当前状态
     */
    private void convertTopView(BaseViewHolder helper, DetailItemEntity item) {
        // Shows "当前状态：" (current status) followed by the top log's state. A tap starts the row's
        // intent when it has one.
        TextView tv_title = helper.getView(R.id.tv_title);
        RelativeLayout rl_topview = helper.getView(R.id.rl_topview);
        tv_title.setText("当前状态：" + item.getTopLog().getState());
        rl_topview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getToWhere() != null) {
                    mContext.startActivity(item.getToWhere());
                }
            }
        });
    }

    /**
     * 可点击箭头键值对
     */
    private void convertClickableValue(BaseViewHolder helper, DetailItemEntity item) {
        // Arrow row for chosen users. The tap starts the intent built by buildUserIntent, and is
        // attached only when the row is marked clickable.
        View rlKeyValue = helper.getView(R.id.rl_key_value);
        TextView tv_key = helper.getView(R.id.tv_key);
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        tv_value.setText(item.getValue());
        // The arrow stays visible for display-only rows too, where the intent shows the chosen
        // people.
        iv_arrow.setVisibility(View.VISIBLE);
        if (item.getPower() == 1) {
            tv_key.setText(item.getKey());
        } else {
            if (item.getIsChecked() == 1) {
                if (item.getmApprovalJsonEntity().isEmpty()) {
                    tv_key.setText(item.getKey());
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_warning, 0);
                    tv_key.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    SpannableString ss = new SpannableString(item.getKey() + "*");
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1212")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv_key.setText(ss);
                }
            } else {
                tv_key.setText(item.getKey());
                tv_key.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        // No listener is set when isClick() is false, and none is cleared, so a recycled view
        // keeps whatever listener it already had.
        if (item.isClick()) {
            rlKeyValue.setOnClickListener(new View.OnClickListener() {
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
     * Listeners read parentPosition when clicked, so the value present at click time is the one
     * they post. convertDetailGroup sets it before attaching the nested adapter.
     */
    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

}
