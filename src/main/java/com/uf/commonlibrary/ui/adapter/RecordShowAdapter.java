/*
 * Shows a read-only list of inspection records in a RecyclerView, choosing one of six row layouts
 * from each record's check_type string. getItemViewType maps that string to a view type,
 * onCreateViewHolder inflates the matching binding into a holder, and onBindViewHolder fills the
 * holder. Rows holding options, parameters, images or attachments get a nested BaseQuickAdapter
 * built on every bind. Binding also writes back into the shared record list: checkbox options get
 * their click flags set from the stored result, and parameter entries get their warning flag
 * recomputed. Image and signature taps go to the single ItemClickListener, while attachment taps
 * open a local file or download and then open a remote one.
 */
package com.uf.commonlibrary.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.CachePaths;
import app.ui.binding.CheckboxViewBinding;
import app.ui.binding.ImageViewBinding;
import app.ui.binding.LayoutParamsBinding;
import app.ui.binding.ShowViewBinding;
import app.ui.binding.SignViewBinding;
import app.util.FileOpener;
import app.util.StringUtils2;
import httprequest.FileDownloader;
import file.util.FileSizeUtils;
import imageloader.GlideManager;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

public class RecordShowAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself is kept, not a copy, so changes the caller makes show up on the
     * next bind once the adapter is notified. Binding also mutates entities inside this list.
     */
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> records;
    private Context context;
    /**
     * The view type constants are distinct values from 1 to 6. A check_type that matches none of
     * them falls back to RecyclerView's default type of 0, which onCreateViewHolder renders as a
     * content row.
     */
    private final int typeContent = 1;
    private final int typeCheckbox = 2;
    private final int typeParams = 3;
    private final int typeImages = 4;
    private final int typeSign = 5;
    private final int typeFile = 6;
    /**
     * Receives image and signature taps. It is called without a null check, so it must be
     * registered through addOnClickListener before a user can tap those rows.
     */
    private ItemClickListener listener;

    public RecordShowAdapter(Context context, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> data) {
        this.context = context;
        records = data;
    }

    /**
     * position is the index of the outer record. childPosition is the index of the tapped image
     * inside that record's image grid.
     */
    public interface ItemClickListener {
        void onItemClick(int position, int childPosition);

        void onClick(int position);
    }

    /**
     * The nested adapter and the tapped view are accepted to match the item-click lambda's shape
     * but are not passed on. Only the record index and the image index reach the listener.
     */
    private void dispatchItemClick(int position, BaseQuickAdapter adapter, View view, int childPosition) {
        listener.onItemClick(position, childPosition);
    }

    private void dispatchClick(int position, View view) {
        listener.onClick(position);
    }


    /**
     * Replaces any previously set listener, since only one is held.
     */
    public void addOnClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // check_radio and check_checkbox share one layout and differ only in the icon drawn for a
        // selected option. check_number, check_textarea and check_show all share the content
        // layout, and onBindViewHolder tells them apart again by check_type.
        if ("check_radio".equals(records.get(position).getCheck_type())) {
            return typeCheckbox;
        } else if ("check_checkbox".equals(records.get(position).getCheck_type())) {
            return typeCheckbox;
        } else if ("check_number".equals(records.get(position).getCheck_type())) {
            return typeContent;
        } else if ("check_params".equals(records.get(position).getCheck_type())) {
            return typeParams;
        } else if ("check_textarea".equals(records.get(position).getCheck_type())) {
            return typeContent;
        } else if ("check_pic".equals(records.get(position).getCheck_type())) {
            return typeImages;
        } else if ("check_assign".equals(records.get(position).getCheck_type())) {
            return typeSign;
        } else if ("check_show".equals(records.get(position).getCheck_type())) {
            return typeContent;
        } else if ("check_file".equals(records.get(position).getCheck_type())) {
            return typeFile;
        }
        // For RecyclerView.Adapter the default type is 0. That value matches no constant above, so
        // onCreateViewHolder's final branch creates a ContentViewHolder for it.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branches test the holder's class rather than the view type. Each branch re-reads the
        // record at position from the shared list and fills the matching binding.
        if (holder instanceof CheckboxViewHolder) {
            CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) holder;
            checkboxViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle()));
            // Selections are marked only when the record has both options and a stored result, so
            // an empty result leaves every option's flag as it already was.
            if (!ObjectUtils.isEmpty(records.get(position).getOption()) && !TextUtils.isEmpty(records.get(position).getResult())) {

                // The result string is turned into a list of option keys. An option is flagged
                // when its key equals any entry in that list. For example, a result listing keys A
                // and C flags the options keyed A and C. Flags are only set here, never cleared.
                List<String> resultList = StringUtils2.stringToList(records.get(position).getResult());
                for (int i = 0; i < records.get(position).getOption().size(); i++) {
                    for (int j = 0; j < resultList.size(); j++) {
                        if (records.get(position).getOption().get(i).getKey().equals(resultList.get(j))) {
                            records.get(position).getOption().get(i).setClick(true);
                        }
                    }
                }
            }

            // A new inner adapter is built over the record's option list on every bind and
            // replaces the previous one on the nested RecyclerView.
            BaseQuickAdapter adapter = new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity, BaseViewHolder>(R.layout.item_checkbox, records.get(position).getOption()) {

                @Override
                protected void convert(@NotNull BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity item) {
                    bindOption(helper, item);
                }

                protected void bindOption(@NotNull BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity item) {
                    helper.setText(R.id.tvName, item.getValue());
                    // is_warning equal to 1 colours the option orange. Any other value uses the
                    // normal text colour.
                    int textColor = item.getIs_warning() == 1 ? R.color.order_list_orange
                            : R.color.home_item_text1;
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, textColor));
                    TextView textView = helper.getView(R.id.tvName);
                    if (item.isClick()) {
                        // The record's check_type picks the icon of a selected option: a radio
                        // icon for check_radio, and the multiple-checked icon for every other type
                        // that reaches this holder, which is check_checkbox.
                        if ("check_radio".equals(records.get(position).getCheck_type())) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_radio, 0, 0, 0);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0, 0, 0);
                        }
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_checkbox_no_click, 0, 0, 0);
                    }
                    textView.setCompoundDrawablePadding(SizeUtils.dp2px(10f));
                }
            };
            checkboxViewHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            checkboxViewHolder.binding.recyclerview.setAdapter(adapter);
        } else if (holder instanceof ParamsViewHolder) {
            ParamsViewHolder paramsViewHolder = (ParamsViewHolder) holder;
            // Parameter rows use a fixed device-parameters label as the title instead of the
            // record's own title. The entries come from the record's check_object list.
            paramsViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), context.getString(R.string.device_params)));
            BaseQuickAdapter adapter = new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.ParamsListsEntity, BaseViewHolder>(R.layout.layout_show_param_view, records.get(position).getCheck_object()) {
                @Override
                protected void convert(@NotNull BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.ParamsListsEntity item) {
                    bindParams(helper, item);
                }

                protected void bindParams(@NotNull BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.ParamsListsEntity item) {
                    String max = item.getMax_value();
                    String min = item.getMin_value();
                    // A bound counts only if it is non-empty and matches an optional sign, then
                    // digits, then an optional fraction. For example "-3.5" and "20" pass, while
                    // ".5" and "1e3" do not and are treated as absent.
                    if (!TextUtils.isEmpty(max) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", max)) {
                        if (!TextUtils.isEmpty(min) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min)) {
                            // With min "10" and max "20" the title reads as the parameter name
                            // followed by " (10~20)".
                            String content = min + "~" + max;
                            helper.setText(R.id.tv_title, item.getParam_name() + " (" + content + ")");
                        } else {
                            //最小值没有，最大值有
                            String content = mContext.getString(R.string.not_big, max);
                            helper.setText(R.id.tv_title, item.getParam_name() + " (" + content + ")");
                        }
                    } else {
                        //最大值没有，最小值有
                        if (!TextUtils.isEmpty(min) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min)) {
                            String content = mContext.getString(R.string.not_small, min);
                            helper.setText(R.id.tv_title, item.getParam_name() + " (" + content + ")");
                        } else {
                            //最大值最小值都没有
                            helper.setText(R.id.tv_title, item.getParam_name());
                        }

                    }
                    //参数巡检值
                    if (!TextUtils.isEmpty(item.getResult())) {
                        // The unit is appended directly after the value, so a result of "25" with
                        // unit "kg" shows as "25kg".
                        helper.setText(R.id.tv_content, item.getResult() + item.getUnit());
                        //参数巡检值预警判断
                        double resultNumber = Double.parseDouble(item.getResult());
                        // The flag is cleared before the checks, so every bind recomputes it from
                        // the current bounds and stores the outcome on the entity.
                        item.setIs_warning(0);
                        if (!TextUtils.isEmpty(max) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", max)) {
                            //最大值有，最小值有
                            if (!TextUtils.isEmpty(min) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min)) {
                                // Both bounds valid: a value outside the range is flagged, while
                                // values equal to either bound are not. With bounds 10~20, a
                                // result of 25 or 9 flags and a result of 20 does not.
                                if (resultNumber > Double.parseDouble(max) || resultNumber < Double.parseDouble(min)) {
                                    item.setIs_warning(1);
                                }
                            } else {
                                //最大值有，最小值没有
                                if (resultNumber > Double.parseDouble(max)) {
                                    item.setIs_warning(1);
                                }
                            }
                        } else {
                            //最大值没有，最小值有
                            if (!TextUtils.isEmpty(min) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min)) {
                                if (resultNumber < Double.valueOf(min)) {
                                    item.setIs_warning(1);
                                }
                            }

                        }
                        // The colour follows the flag that was just computed, so the orange text
                        // matches the stored is_warning.
                        if (item.getIs_warning() == 1) {
                            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.order_list_orange));
                        } else {
                            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.order_gray));
                        }
                    } else {
                        // An empty result shows a dash followed by a space and the unit, for
                        // example "- kg".
                        helper.setText(R.id.tv_content, "- " + item.getUnit());
                    }

                }
            };
            paramsViewHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            paramsViewHolder.binding.recyclerview.setAdapter(adapter);
        } else if (holder instanceof ImagesViewHolder) {
            ImagesViewHolder imagesViewHolder = (ImagesViewHolder) holder;
            imagesViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle()));
            // With no images the grid is hidden and the "nothing" text is shown instead. Both
            // visibilities are set in each branch because recycled holders keep whatever state the
            // previous record left.
            if (ObjectUtils.isEmpty(records.get(position).getImages())) {
                imagesViewHolder.binding.recyclerview.setVisibility(View.GONE);
                imagesViewHolder.binding.tvNothing.setVisibility(View.VISIBLE);
            } else {
                imagesViewHolder.binding.tvNothing.setVisibility(View.GONE);
                imagesViewHolder.binding.recyclerview.setVisibility(View.VISIBLE);
                // The grid has three columns with 10dp spacing. The decoration is added only when
                // none is present, so rebinding a recycled holder does not stack spacing again.
                imagesViewHolder.binding.recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
                RecyclerView.ItemDecoration itemDecoration = new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false);
                if (imagesViewHolder.binding.recyclerview.getItemDecorationCount() == 0) {
                    imagesViewHolder.binding.recyclerview.addItemDecoration(itemDecoration);
                }
                imagesViewHolder.binding.recyclerview.setHasFixedSize(true);
                BaseQuickAdapter adapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_image, records.get(position).getImages()) {

                    @Override
                    protected void convert(@NotNull BaseViewHolder helper, LocalMedia item) {
                        bindImage(helper, item);
                    }

                    protected void bindImage(@NotNull BaseViewHolder helper, LocalMedia item) {
                        // The delete button in the shared image item layout is hidden because
                        // these rows only display images.
                        helper.getView(R.id.iv_del).setVisibility(View.GONE);
                        GlideManager.with(mContext).url(item.getPath()).placeholder(R.mipmap.placeholder_img).into((ImageView) helper.getView(R.id.iv_image));
                    }
                };
                imagesViewHolder.binding.recyclerview.setAdapter(adapter);
                // The lambda captures the outer position at bind time and forwards it together
                // with the tapped image's index through dispatchItemClick.
                adapter.setOnItemClickListener((adapter1, view, position1) -> dispatchItemClick(position, adapter1, view, position1));
            }
        } else if (holder instanceof SignViewHolder) {
            SignViewHolder signViewHolder = (SignViewHolder) holder;
            signViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle()));
            // Signature rows reuse the record's image list and display only its first entry.
            if (ObjectUtils.isEmpty(records.get(position).getImages())) {
                signViewHolder.binding.rlSign.setVisibility(View.GONE);
                signViewHolder.binding.tvNothing.setVisibility(View.VISIBLE);
            } else {
                signViewHolder.binding.rlSign.setVisibility(View.VISIBLE);
                // llSign is hidden whenever a signature exists, leaving rlSign with the loaded
                // image as the visible area.
                signViewHolder.binding.llSign.setVisibility(View.GONE);
                signViewHolder.binding.tvNothing.setVisibility(View.GONE);

                GlideManager.with(context).url(records.get(position).getImages().get(0).getPath()).placeholder(R.mipmap.placeholder_banner).into(signViewHolder.binding.ivSign);

            }
            // The click listener is attached in both cases. When there is no signature rlSign is
            // gone, so it cannot be tapped.
            signViewHolder.binding.rlSign.setOnClickListener(view -> dispatchClick(position, view));
        } else if (holder instanceof FileViewHolder) {
            //附件
            FileViewHolder fileViewHolder = (FileViewHolder) holder;
            fileViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle()));
            // File rows inflate the checkbox layout and use its tvContent view as the "no
            // attachment" text. That text and the list are toggled opposite each other.
            if (ObjectUtils.isNotEmpty(records.get(position).getFile_arr())) {
                fileViewHolder.binding.recyclerview.setVisibility(View.VISIBLE);
                fileViewHolder.binding.tvContent.setVisibility(View.GONE);
                BaseQuickAdapter fileAdapter = new BaseQuickAdapter<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity, BaseViewHolder>(R.layout.item_file_show, records.get(position).getFile_arr()) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity item) {
                        bindFile(helper, item);
                    }

                    protected void bindFile(@NotNull BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity item) {
                        helper.setText(R.id.tv_name, item.getFile_name());
                        // file_size is parsed as a whole number of bytes before formatting, so it
                        // must hold digits only.
                        String fileSize = FileSizeUtils.getReadableFileSize(Long.parseLong(item.getFile_size()));
                        helper.setText(R.id.tv_detail, fileSize);
                        ImageView iv_type = helper.getView(R.id.iv_type);
                        String type = item.getPhoto_type();
                        // The icon is picked from photo_type compared without regard to case, so
                        // "PDF" and "pdf" both get the PDF icon. Any type not listed, including an
                        // empty one, gets the generic icon.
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
                    }
                };
                fileViewHolder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
                fileViewHolder.binding.recyclerview.setAdapter(fileAdapter);
                //点击事件
                fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position2) {
                        //id为-1时为本地文件
                        if("-1".equals(records.get(position).getFile_arr().get(position2).getId())){
                            if(FileUtils.isFileExists(records.get(position).getFile_arr().get(position2).getPhoto_file())) {
                                FileOpener.getInstance().openFile(context, records.get(position).getFile_arr().get(position2).getPhoto_file());
                            }else {
                                ToastUtils2.show(context, "文件已失效");
                            }
                        }else {
                            // For remote attachments, the name is the text after the last slash of
                            // photo_file. For example, a path ending in "/docs/report.pdf" gives
                            // "report.pdf".
                            String[] split = records.get(position).getFile_arr().get(position2).getPhoto_file().split("/");
                            String fileName = split[split.length - 1];
                            // The download folder is created before it is checked, so both the
                            // existence test and the download target refer to a directory that
                            // exists.
                            FileUtils.createOrExistsDir(CachePaths.get().getBXT_DOWNLOAD_PATROL());
                            // A cached copy is matched by file name alone. If a file of that name
                            // is already in the folder, it is opened without downloading.
                            if (FileUtils.isFileExists(CachePaths.get().getBXT_DOWNLOAD_PATROL() + fileName)) {
                                FileOpener.getInstance().openFile(context, CachePaths.get().getBXT_DOWNLOAD_PATROL() + fileName);
                            } else {
                                // The file is downloaded into the download folder under the
                                // derived name and opened once onSuccess delivers it. The
                                // progress, start and finish callbacks add no extra behaviour.
                                FileDownloader.download(records.get(position).getFile_arr().get(position2)
                                        .getPhoto_file())
                                        .execute(CachePaths.get().getBXT_DOWNLOAD_PATROL(), fileName, new BxtCallBack<File>() {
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
                                                FileOpener.getInstance().openFile(context, file.toString());
                                            }

                                            @Override
                                            public void onStart() {

                                            }
                                        });
                            }

                        }

                    }
                });
            } else {
                fileViewHolder.binding.recyclerview.setVisibility(View.GONE);
                fileViewHolder.binding.tvContent.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // The normal colour is reset first because a recycled holder may still carry the
            // orange warning colour from an earlier number row.
            contentViewHolder.binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            // The content layout serves three check types. check_textarea shows the stored result,
            // check_number shows the result with its unit and range, and check_show, like any
            // unknown type, shows the record's content field.
            if ("check_textarea".equals(records.get(position).getCheck_type())) {
                contentViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle()));
                if (!TextUtils.isEmpty(records.get(position).getResult())) {
                    contentViewHolder.binding.tvContent.setText(records.get(position).getResult());
                } else {
                    contentViewHolder.binding.tvContent.setText("-");
                }
            } else if ("check_number".equals(records.get(position).getCheck_type())) {
                //判断最大值最小值
                String max = records.get(position).getMax_value();
                String min = records.get(position).getMin_value();
                // The range text is appended to the record's title inside the sort-title string
                // rather than placed in a separate view. The bound checks follow the same rules as
                // for parameter entries.
                if (!TextUtils.isEmpty(max) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", max)) {
                    if (!TextUtils.isEmpty(min) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min)) {
                        String content = min + "~" + max;
                        contentViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle() + " (" + content + ")"));
                    } else {
                        //最小值没有，最大值有
                        String content = context.getString(R.string.not_big, max);
                        contentViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle() + " (" + content + ")"));
                    }
                } else {
                    //最大值没有，最小值有
                    if (!TextUtils.isEmpty(min) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min)) {
                        String content = context.getString(R.string.not_small, min);
                        contentViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle() + " (" + content + ")"));
                    } else {
                        //最大值最小值都没有
                        contentViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle()));
                    }

                }
                if (!TextUtils.isEmpty(records.get(position).getResult())) {
                    // The value and unit are joined with no separator between them.
                    contentViewHolder.binding.tvContent.setText(String.format("%s%s", records.get(position).getResult(), records.get(position).getUnit()));
                    //参数巡检值预警判断
                    double resultNumber = Double.parseDouble(records.get(position).getResult());
                    // Unlike parameter entries, this warning is kept only in a local variable and
                    // is not written back to the record.
                    boolean isWarning = false;
                    if (!TextUtils.isEmpty(max) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", max)) {
                        //最大值有，最小值有
                        if (!TextUtils.isEmpty(min) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min)) {
                            // A value outside min..max turns orange. A value exactly on a bound
                            // keeps the normal colour, as does any result when neither bound is
                            // valid.
                            if (resultNumber > Double.parseDouble(max) || resultNumber < Double.parseDouble(min)) {
                                isWarning = true;
                            }
                        } else {
                            //最大值有，最小值没有
                            if (resultNumber > Double.parseDouble(max)) {
                                isWarning = true;
                            }
                        }
                    } else {
                        //最大值没有，最小值有
                        if (!TextUtils.isEmpty(min) && Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", min)) {
                            if (resultNumber < Double.parseDouble(min)) {
                                isWarning = true;
                            }
                        }

                    }
                    if (isWarning) {
                        contentViewHolder.binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
                    } else {
                        contentViewHolder.binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));

                    }
                } else {
                    // An empty result shows a dash, a space and the unit. The text colour stays at
                    // the normal colour set at the start of this branch.
                    contentViewHolder.binding.tvContent.setText("- " + records.get(position).getUnit());
                }
            } else {
                contentViewHolder.binding.tvTitle.setText(context.getString(R.string.record_sort_title, String.valueOf(records.get(position).getSort()), records.get(position).getTitle()));
                if (!TextUtils.isEmpty(records.get(position).getContent())) {
                    contentViewHolder.binding.tvContent.setText(records.get(position).getContent());
                } else {
                    contentViewHolder.binding.tvContent.setText("-");
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0, 1 and any unrecognised value fall through to the content layout in the final
        // branch.
        RecyclerView.ViewHolder recyclerViewHolder = null;
        if (viewType == typeParams) {
            LayoutParamsBinding binding = LayoutParamsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            recyclerViewHolder = new ParamsViewHolder(binding);
        } else if (viewType == typeImages) {
            ImageViewBinding binding = ImageViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            recyclerViewHolder = new ImagesViewHolder(binding);
        } else if (viewType == typeSign) {
            SignViewBinding binding = SignViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            recyclerViewHolder = new SignViewHolder(binding);
        } else if (viewType == typeCheckbox) {
            CheckboxViewBinding binding = CheckboxViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            recyclerViewHolder = new CheckboxViewHolder(binding);
        } else if (viewType == typeFile) {
            // Attachment rows reuse the checkbox layout and wrap it in their own holder class, so
            // onBindViewHolder can route them to the file branch.
            CheckboxViewBinding binding = CheckboxViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            recyclerViewHolder = new FileViewHolder(binding);
        } else {
            ShowViewBinding binding = ShowViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            recyclerViewHolder = new ContentViewHolder(binding);
        }
        return recyclerViewHolder;
    }

    /**
     * The holders only keep their view binding, so each bind can reach its views without repeated
     * lookups.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        ShowViewBinding binding;

        ContentViewHolder(ShowViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class CheckboxViewHolder extends RecyclerView.ViewHolder {
        CheckboxViewBinding binding;

        CheckboxViewHolder(CheckboxViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        CheckboxViewBinding binding;

        FileViewHolder(CheckboxViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ParamsViewHolder extends RecyclerView.ViewHolder {
        LayoutParamsBinding binding;

        ParamsViewHolder(LayoutParamsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ImagesViewHolder extends RecyclerView.ViewHolder {
        ImageViewBinding binding;

        ImagesViewHolder(ImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            //设置标题最大长度
            int max_title_width = ScreenUtils.getAppScreenWidth() - binding.tvImageCount.getWidth() - ConvertUtils.dp2px(30 * 3);
            binding.tvTitle.setMaxWidth(max_title_width);
        }
    }

    static class SignViewHolder extends RecyclerView.ViewHolder {
        SignViewBinding binding;

        SignViewHolder(SignViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            //设置标题最大长度
            int max_title_width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(30 * 2);
            binding.tvTitle.setMaxWidth(max_title_width);
        }
    }
}
