/*
 * Shows the header fields of a quality check as a list, lets the user fill each one according to
 * its check type, and submits them. initView binds the adapter to the shared dataList, and
 * initData loads the rows through QualityViewModel. RefreshDataRunnable then appends the rows and
 * calls bindLoadedData, which turns the server arrays into the picture, file, place and store
 * models the adapter draws. Row taps open pickers or dialogs, and their answers come back through
 * LiveEventBus channels or onActivityResult. Each answer is written into the row at the position
 * it carries, and that row is then redrawn. Pictures are compressed, pictures and files are
 * uploaded, and their ids are stored on the row; submitting validates every row, packs the rows
 * into records and posts them as JSON.
 */
package com.uf.quality.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SelectActivity;
import com.uf.commonlibrary.ui.SelectCustomersActivity;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;
import com.uf.quality.R;
import com.uf.quality.entity.CheckHeadBean;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.StartApprovalEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import ui.dialog.DetailDialog;

import app.common.CachePaths;
import app.common.Constants2;
import app.routing.ArouterNavigator;
import app.util.ClickUtils;
import app.util.StringUtils2;
import app.quality.adapter.StartApprovalAdapter;
import file.util.SelectedFilesHolder;
import datetime.util.DatePickerDialog;
import imageloader.GlideEngine;
import quality.ActTheadBinding;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import httprequest.FileDownloader;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Implements the adapter's click listener, so row taps arrive in onClick, onItemClick and
 * onNumClick with the row's index into dataList.
 */
public class THeadActivity extends BaseActivity<ActTheadBinding> implements StartApprovalAdapter.OnApprovalClickListener {

    private String poolId;
    private String recheckNum;
    /**
     * Starts as "" but is replaced by the intent extra in initView.
     */
    private String repeatNum = "";
    private String headId;
    private StartApprovalAdapter adapter;
    /**
     * The same list object is handed to the adapter, so edits made here followed by a notify call
     * are what the screen shows; it is package-private so RefreshDataRunnable can append to it.
     */
    List<StartApprovalEntity.DataEntity> dataList = new ArrayList<>();
    private Map<String, StartApprovalEntity.DataEntity> checkMap = new HashMap<>();
    private Map<Integer, StartApprovalEntity.DataEntity> resultMap = null;
    /**
     * Refilled from dataList on each submit and serialized as the record_json parameter.
     */
    private List<CheckHeadBean> recordList = new ArrayList<>();
    /**
     * Rebuilt on each failed upload for that upload's files and row.
     */
    private DetailDialog retryDialog;
    /**
     * Holds the last picker built by showDatePicker; each tap on a date row replaces it with a new
     * one.
     */
    private DatePickerDialog dateDialog;

    /**
     * Returns false when any row breaks the rule for its type, and sets that row's empty flag so
     * the adapter can mark it. A row counts as required only when is_checked is 1. Rows that pass
     * keep whatever flag they had; the handlers that accept user input are what clear it. Rows of
     * type check_show, check_id_photo, check_relation, check_detail, check_userinfo, check_company
     * and check_visitor_power_group never fail here.
     */
    private boolean validateEntries(List<StartApprovalEntity.DataEntity> list) {
        boolean b = true;

        for (int i = 0; i < list.size(); i++) {
            if (!"check_show".equals(list.get(i).getCheck_type())) {
                // Picture and signature rows fail only when they are required and hold no image
                // item.
                if ("check_pic".equals(list.get(i).getCheck_type()) || "check_assign".equals(list.get(i).getCheck_type())) {
                    if (list.get(i).getIs_checked() != 1 || !ObjectUtils.isEmpty(list.get(i).getImageItems())) {
                    } else {
                        b = false;
                        list.get(i).setEmpty(true);
                    }
                } else if ("check_id_photo".equals(list.get(i).getCheck_type())) {
                } else if ("check_number".equals(list.get(i).getCheck_type()) || "check_money".equals(list.get(i).getCheck_type())) {
                    // A number or money row fails when it is required and blank, or when it holds
                    // text that is not a signed decimal. For example "-3" and "12.50" pass, while
                    // "1." and "1e3" fail; an optional blank row passes.
                    if (list.get(i).getIs_checked() != 1 || !TextUtils.isEmpty(list.get(i).getResult())) {
                        if (TextUtils.isEmpty(list.get(i).getResult()) || Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", list.get(i).getResult())) {
                        } else {
                            b = false;
                            list.get(i).setEmpty(true);
                        }
                    } else {
                        b = false;
                        list.get(i).setEmpty(true);
                    }
                } else if ("check_file".equals(list.get(i).getCheck_type())) {
                    // File rows fail only when they are required and have no attached file.
                    if (list.get(i).getIs_checked() != 1 || !ObjectUtils.isEmpty(list.get(i).getFiles())) {
                    } else {
                        b = false;
                        list.get(i).setEmpty(true);
                    }
                } else if (!"check_relation".equals(list.get(i).getCheck_type()) && !"check_detail".equals(list.get(i).getCheck_type()) && !"check_userinfo".equals(list.get(i).getCheck_type())) {
                    // Any other type not excluded above, such as text, date or select rows, fails
                    // only when it is required and its result is empty.
                    if ("check_company".equals(list.get(i).getCheck_type()) || "check_visitor_power_group".equals(list.get(i).getCheck_type())) {
                    } else if (list.get(i).getIs_checked() != 1 || !TextUtils.isEmpty(list.get(i).getResult())) {
                    } else {
                        b = false;
                        list.get(i).setEmpty(true);
                    }
                }
            }
        }
        return b;
    }

    /**
     * Splits the chosen media into two groups. Items without an image id are local paths still to
     * be uploaded; items with an id are kept as they are, along with their ids. Only the new paths
     * are compressed, and once every one of them has produced a file, uploadImages receives the
     * kept items and ids, so the row ends up holding both. For example, with three items of which
     * one has an id, two compressed files are awaited before a single upload. When every item
     * already has an id, nothing is compressed or uploaded.
     */
    private void compressAndUpload(List<LocalMedia> list, EventBusEntity eventBusEntity, boolean isDetail, boolean isFile) {
        // Compressed copies are written to this cache folder, so the folder must exist before
        // Luban starts.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        List<File> files = new ArrayList<>();
        List<String> share_path = new ArrayList<>();
        List<String> imageIds = new ArrayList<>();
        ArrayList<LocalMedia> paths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getImageId())) {
                share_path.add(list.get(i).getRealPath());
            } else {
                paths.add(list.get(i));
                imageIds.add(list.get(i).getImageId());
            }
        }
        if (share_path.size() > 0) {
            // ignoreBy(100) leaves images under about 100 KB as they are, and the filter keeps GIF
            // paths out of compression; the listener is called back once for each input path.
            Luban.with(this)
                    .load(share_path)
                    .ignoreBy(100)
                    .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                    .filter(THeadActivity::isNotGif)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Results arrive one callback at a time, so the upload waits until
                            // their count matches the number of paths sent.
                            files.add(file);
                            if (files.size() == share_path.size()) {
                                uploadImages(files, eventBusEntity, isDetail, isFile, paths, imageIds, new ArrayList<>());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unwraps an UndeclaredThrowableException so the toast shows the
                            // underlying cause's message rather than the wrapper's; after an error
                            // the count never reaches the target, so this batch is not uploaded.
                            String msg;
                            if (e instanceof UndeclaredThrowableException) {
                                msg = ((UndeclaredThrowableException) e).getUndeclaredThrowable() != null ? ((UndeclaredThrowableException) e).getUndeclaredThrowable().getMessage() : null;
                            } else {
                                msg = e.getMessage();
                            }
                            ToastUtils2.show(THeadActivity.this, msg);
                        }
                    }).launch();
        }
    }

    /**
     * The observer is attached before the load call so that the response reaches onHeadDataLoaded.
     */
    private void loadHeadData() {
        QualityViewModel qualityViewModel = getViewModel(QualityViewModel.class);
        qualityViewModel.getTHeadList().observe(this, this::onHeadDataLoaded);
        qualityViewModel.loadTHeadData(this, poolId, recheckNum, repeatNum);
    }


    /**
     * 组装提交的表头记录
     */
    private void fillRecordList(int type, List<StartApprovalEntity.DataEntity> list) {
        // With type 0 the previous records are cleared first, so repeated submits don't pile up
        // duplicates. Each row then yields one bean carrying its id; result, pic_ids and file_ids
        // are set only when they are non-empty.
        if (type == 0) {
            checkMap.clear();
            recordList.clear();
        } else {
            resultMap = new HashMap<>();
        }
        for (int i = 0; i < list.size(); i++) {
            CheckHeadBean checkHeadBean = new CheckHeadBean();
            checkHeadBean.setId(list.get(i).getId());
            if (!TextUtils.isEmpty(list.get(i).getResult())) {
                checkHeadBean.setResult(list.get(i).getResult());
            }
            if (!TextUtils.isEmpty(list.get(i).getPic_ids())) {
                checkHeadBean.setPic_ids(list.get(i).getPic_ids());
            }
            if (!TextUtils.isEmpty(list.get(i).getFile_ids())) {
                checkHeadBean.setFile_ids(list.get(i).getFile_ids());
            }
            recordList.add(checkHeadBean);
        }
        LogUtils.d(GsonUtils.toJson(checkMap));
    }

    /**
     * Used as Luban's filter: only non-empty paths that don't end in ".gif", in any letter case,
     * are compressed.
     */
    private static boolean isNotGif(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Callback for DetailDialog: confirming also closes this screen, and in either case the dialog
     * is dismissed.
     */
    private void dismissDialog(Dialog dialog, boolean confirm) {
        if (confirm) {
            finish();
        }
        dialog.dismiss();
    }

    /**
     * A return code of "0" means success. The rows are then appended through a Handler post with
     * zero delay, so the work runs on a later pass of the main looper rather than inside this
     * observer call.
     */
    private void onHeadDataLoaded(StartApprovalEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            new Handler().postDelayed(new RefreshDataRunnable(this, entity), 0);
        } else {
            // On failure the list is swapped for the no-data view and the server message is shown;
            // confirming that dialog closes the screen.
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.scrollView.setVisibility(View.GONE);
            new DetailDialog(this, entity.getReturnmsg(), this::dismissDialog).show();
        }
    }

    /**
     * Handles the store picker's answer on the "stores" channel, addressed by the row position the
     * picker was opened with. If the first chosen filter has an id, the row's old stores are
     * dropped and the row gets the picked names, the joined ids as its result, and the filters
     * themselves for preselection next time. Otherwise the result and the filters are emptied.
     */
    private void onStoresSelected(EventBusEntity msg) {
        if (ObjectUtils.isNotEmpty(msg.getItemFilters()) && !TextUtils.isEmpty(msg.getItemFilters().get(0).getId())) {
            if (ObjectUtils.isNotEmpty(dataList.get(msg.getPosition()).getStores_arr())) {
                dataList.get(msg.getPosition()).getStores_arr().clear();
            }
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // Copied into a new list so that later changes to the event's list don't reach the
            // row.
            ArrayList<ItemFilter> pianos = new ArrayList<>(msg.getItemFilters());
            for (ItemFilter piano : pianos) {
                ids.add(piano.getId());
                names.add(piano.getName());
            }
            dataList.get(msg.getPosition()).setStores_name(StringUtils2.listToString(names));
            dataList.get(msg.getPosition()).setResult(StringUtils2.listToString(ids));
            dataList.get(msg.getPosition()).setItemFilters(pianos);
        } else {
            dataList.get(msg.getPosition()).setResult("");
            dataList.get(msg.getPosition()).setItemFilters(new ArrayList<>());
        }
        // The "payload" argument asks the adapter to partly rebind just this row.
        adapter.notifyItemChanged(msg.getPosition(), "payload");
    }

    /**
     * Both branches do the same thing: store the returned options and join the keys of the clicked
     * ones into the result. For example, options keyed a, b and c with a and c clicked give the
     * keys [a, c]. The empty flag is cleared even when nothing is clicked.
     */
    private void onSelectResult(EventBusEntity msg) {
        List<String> keys = new ArrayList<>();
        if (msg.getCode() == -1) {
            StartApprovalEntity.DataEntity dataEntity = dataList.get(msg.getPosition());
            dataEntity.setOption(msg.getOption());
            for (int i = 0; i < dataEntity.getOption().size(); i++) {
                if (dataEntity.getOption().get(i).isClick()) {
                    keys.add(dataEntity.getOption().get(i).getKey());
                }
            }
            dataEntity.setOption(msg.getOption());
            dataEntity.setResult(StringUtils2.listToString(keys));
            dataEntity.setEmpty(false);
        } else {
            dataList.get(msg.getPosition()).setOption(msg.getOption());
            for (int i = 0; i < dataList.get(msg.getPosition()).getOption().size(); i++) {
                if (dataList.get(msg.getPosition()).getOption().get(i).isClick()) {
                    keys.add(dataList.get(msg.getPosition()).getOption().get(i).getKey());
                }
            }
            dataList.get(msg.getPosition()).setResult(StringUtils2.listToString(keys));
            dataList.get(msg.getPosition()).setEmpty(false);
        }
        adapter.notifyItemChanged(msg.getPosition(), "payload");
    }

    /**
     * The event's name carries the path of a drawn signature. A non-empty path is wrapped as one
     * media item with an empty id, so compressAndUpload treats it as new and uploads it. An empty
     * path clears the row's images.
     */
    private void onSignPath(EventBusEntity msg) {
        final ArrayList<LocalMedia> imageItems = new ArrayList<>();
        if (!TextUtils.isEmpty(msg.getName())) {
            imageItems.add(new LocalMedia("", msg.getName(), msg.getName()));
            compressAndUpload(imageItems, msg, msg.getCode() == -1, false);
        } else {
            if (msg.getCode() == -1) {
                dataList.get(msg.getPosition()).setImageItems(imageItems);
            } else {
                dataList.get(msg.getPosition()).setImageItems(imageItems);
            }
            adapter.notifyItemChanged(msg.getPosition(), "payload");
        }
    }

    /**
     * Handles the users chosen in the user picker, branched on the caller type the picker echoes
     * back. The row's user list is rebuilt from the selection, and its result becomes the joined
     * user ids. An empty selection leaves both empty and does not touch the empty flag.
     */
    private void onRepairerSelected(PostChooseRepairerEntity eventBusEntity) {
        if ("THeadActivity".equals(eventBusEntity.getType())) {
            if (dataList.get(eventBusEntity.getEventBusEntity().getPosition()).getUser_info() == null) {
                dataList.get(eventBusEntity.getEventBusEntity().getPosition()).setUser_info(new ArrayList<>());
            }
            dataList.get(eventBusEntity.getEventBusEntity().getPosition()).getUser_info().clear();
            dataList.get(eventBusEntity.getEventBusEntity().getPosition()).setResult("");
            if (eventBusEntity.getData().size() > 0) {
                dataList.get(eventBusEntity.getEventBusEntity().getPosition()).getUser_info().addAll(eventBusEntity.getData());
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (int i = 0; i < dataList.get(eventBusEntity.getEventBusEntity().getPosition()).getUser_info().size(); i++) {
                    ids.add(dataList.get(eventBusEntity.getEventBusEntity().getPosition()).getUser_info().get(i).getId());
                    names.add(dataList.get(eventBusEntity.getEventBusEntity().getPosition()).getUser_info().get(i).getName());
                }
                dataList.get(eventBusEntity.getEventBusEntity().getPosition()).setResult(StringUtils2.listToString(ids));
                dataList.get(eventBusEntity.getEventBusEntity().getPosition()).setEmpty(false);
            }
            adapter.notifyItemChanged(eventBusEntity.getEventBusEntity().getPosition(), "payload");
        } else if ("SelectApprovalDetailActivity".equals(eventBusEntity.getType())) {
            // The same rebuild, for a picker opened under the other caller type.
            StartApprovalEntity.DataEntity dataEntity = dataList.get(eventBusEntity.getEventBusEntity().getPosition());
            if (dataEntity.getUser_info() == null) {
                dataEntity.setUser_info(new ArrayList<>());
            }
            dataEntity.getUser_info().clear();
            dataEntity.setResult("");
            if (eventBusEntity.getData().size() > 0) {
                dataEntity.getUser_info().addAll(eventBusEntity.getData());
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (int i = 0; i < dataEntity.getUser_info().size(); i++) {
                    ids.add(dataEntity.getUser_info().get(i).getId());
                    names.add(dataEntity.getUser_info().get(i).getName());
                }
                dataEntity.setResult(StringUtils2.listToString(ids));
                dataEntity.setEmpty(false);
            }
            adapter.notifyItemChanged(eventBusEntity.getEventBusEntity().getPosition(), "payload");
        }
    }

    /**
     * Handles the place picker's answer: the name becomes the result and the event's extra value
     * becomes true_place. For codes other than -1, the row's loaded place list is cleared first.
     */
    private void onPlaceSelected(EventBusEntity msg) {
        if (msg.getCode() == -1) {
            StartApprovalEntity.DataEntity dataEntity = dataList.get(msg.getPosition());
            dataEntity.setResult(msg.getName());
            dataEntity.setTrue_place(msg.getMore());
            dataEntity.setEmpty(false);
        } else {
            if (ObjectUtils.isNotEmpty(dataList.get(msg.getPosition()).getPlace_arr())) {
                dataList.get(msg.getPosition()).getPlace_arr().clear();
            }
            dataList.get(msg.getPosition()).setResult(msg.getName());
            dataList.get(msg.getPosition()).setTrue_place(msg.getMore());
            dataList.get(msg.getPosition()).setEmpty(false);
        }
        adapter.notifyItemChanged(msg.getPosition(), "payload");
    }


    private static void onOperationClick(View view) {
    }

    /**
     * A range row stores both ends joined by a space, a hyphen and a space; a single-date row
     * stores only the start time.
     */
    private void onDateSelected(boolean isDate, StartApprovalEntity.DataEntity dataEntity, int position, String startTime, String endTime) {
        dataEntity.setResult(isDate ? (startTime + " - " + endTime) : startTime);
        dataEntity.setEmpty(false);
        adapter.notifyItemChanged(position, "payload");

    }

    private static void onDateDialogDismiss(DialogInterface dialogInterface) {
    }

    private static void onDateDialogDestroy() {
    }

    /**
     * On success, "order_refresh" is posted with true for listeners elsewhere, the screen closes
     * and the server message is shown. On failure the message appears as a failure toast and the
     * rows stay as they are, so the user can edit and submit again.
     */
    private void onCommitResult(CommitResponseEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
            ToastUtils2.show(this, entity.getReturnmsg());
        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    /**
     * Runs once rows are in dataList and turns the server arrays into the models the adapter
     * shows. Pictures become media items carrying their server id, files become file entities with
     * id, name, size, path and type, and places and stores are copied into the record entity
     * types. Keeping the ids lets later uploads tell existing attachments from new ones. An empty
     * list changes nothing, and the bottom bar is made visible only here, once rows exist.
     */
    final void bindLoadedData() {
        if (ObjectUtils.isNotEmpty(dataList)) {

            for (int i = 0; i < dataList.size(); i++) {
                if ("check_pic".equals(dataList.get(i).getCheck_type()) || "check_assign".equals(dataList.get(i).getCheck_type())) {
                    if (!ObjectUtils.isEmpty(dataList.get(i).getPic_arr())) {
                        ArrayList<LocalMedia> images = new ArrayList<>();
                        for (int j = 0; j < dataList.get(i).getPic_arr().size(); j++) {
                            images.add(new LocalMedia(dataList.get(i).getPic_arr().get(j).getId(),
                                    dataList.get(i).getPic_arr().get(j).getPhoto_file(),
                                    dataList.get(i).getPic_arr().get(j).getPhoto_file()));
                        }
                        dataList.get(i).setImageItems(images);
                    }
                } else if ("check_file".equals(dataList.get(i).getCheck_type())) {
                    if (!ObjectUtils.isEmpty(dataList.get(i).getFile_arr())) {
                        ArrayList<FileEntity> files = new ArrayList<>();
                        for (int j = 0; j < dataList.get(i).getFile_arr().size(); j++) {
                            files.add(new FileEntity(dataList.get(i).getFile_arr().get(j).getId(),
                                    dataList.get(i).getFile_arr().get(j).getFile_name(),
                                    dataList.get(i).getFile_arr().get(j).getFile_size(),
                                    dataList.get(i).getFile_arr().get(j).getPhoto_file(),
                                    dataList.get(i).getFile_arr().get(j).getPhoto_type()));
                        }
                        dataList.get(i).setFiles(files);
                    }
                } else if ("check_place".equals(dataList.get(i).getCheck_type())) {
                    if (!ObjectUtils.isEmpty(dataList.get(i).getPlace_arr())) {
                        List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PlaceArrEntity> placeArrs = new ArrayList<>();
                        for (int j = 0; j < dataList.get(i).getPlace_arr().size(); j++) {
                            WorkBookJsonEntity.DataEntity.RecordJsonEntity.PlaceArrEntity placeArrEntity
                                    = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PlaceArrEntity();
                            placeArrEntity.setId(dataList.get(i).getPlace_arr().get(j).getId());
                            placeArrEntity.setPlace(dataList.get(i).getPlace_arr().get(j).getPlace());
                            placeArrEntity.setTrue_place(dataList.get(i).getPlace_arr().get(j).getTrue_place());
                            placeArrs.add(placeArrEntity);
                        }
                        dataList.get(i).setPlace_arr(placeArrs);
                    }
                } else if ("check_stores".equals(dataList.get(i).getCheck_type())) {
                    if (!ObjectUtils.isEmpty(dataList.get(i).getStores_arr())) {
                        List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.StoresArrEntity> storesArrs = new ArrayList<>();
                        for (int j = 0; j < dataList.get(i).getStores_arr().size(); j++) {
                            WorkBookJsonEntity.DataEntity.RecordJsonEntity.StoresArrEntity storesArr = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.StoresArrEntity();
                            storesArr.setId(dataList.get(i).getStores_arr().get(j).getId());
                            storesArr.setStores_name(dataList.get(i).getStores_arr().get(j).getStores_name());
                            storesArrs.add(storesArr);
                        }
                        dataList.get(i).setStores_arr(storesArrs);
                    }
                } else if ("check_userinfo".equals(dataList.get(i).getCheck_type())) {

                } else if ("check_company".equals(dataList.get(i).getCheck_type())) {

                }
            }

            // Refreshes the whole list, since any row may have changed.
            adapter.notifyDataSetChanged();
            mBinding.llBottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A date_type of 1 picks a date-and-time format and sets the picker's initial time one minute
     * from now, using a span of 1 with a 60000 ms unit. Any other date_type uses the current date
     * in date-only format. isDate asks the picker for a start and an end.
     */
    private void showDatePicker(int position, StartApprovalEntity.DataEntity dataEntity, boolean isDate) {

        DateFormat dateFormat = dataEntity.getDate_type() == 1 ? Constants2.DATE_FORMAT_YMD_HM : Constants2.DATE_FORMAT_YMD;
        String now = dateFormat.equals(Constants2.DATE_FORMAT_YMD_HM) ? TimeUtils.getStringByNow(1, Constants2.DATE_FORMAT_YMD_HM, 60000) : TimeUtils.getNowString(dateFormat);
        dateDialog = new DatePickerDialog(this, isDate, dataEntity.getDate_type() == 1, "1970-01-01", "2070-12-31", now, "1", false);
        // The chosen time is written back into the row; the dismiss and destroy hooks do nothing.
        dateDialog.setOnDateSelectFinished((startTime, endTime) -> onDateSelected(isDate, dataEntity, position, startTime, endTime));
        dateDialog.setOnDismissListener(THeadActivity::onDateDialogDismiss);
        dateDialog.setDialogDestroy(THeadActivity::onDateDialogDestroy);
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }
    }

    /**
     * Records are rebuilt from the current rows just before sending, so the JSON reflects the
     * latest edits. pool_id, recheck_num and repeat_num are the values read from the launching
     * intent.
     */
    private void commitHead() {
        fillRecordList(0, dataList);
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("pool_id", poolId);
        params.put("recheck_num", recheckNum);
        params.put("repeat_num", repeatNum);
        params.put("record_json", GsonUtils.toJson(recordList));
        GsonUtils.toJson(recordList);

        getViewModel(QualityViewModel.class).aboutCommit(this, "https://data.company.example/Quality/pool_thead_modify", params).observe(this, this::onCommitResult);
    }

    /**
     * Posts the files with is_file set to "1" for attachments or "0" for pictures. On a "0" return
     * code with data, each returned id is appended to imageIds, which already holds the ids the
     * caller kept, and a matching file or media entry is appended as well. The row therefore keeps
     * its old items first and the new ones after: a kept id 7 plus returned ids 9 and 10 give [7,
     * 9, 10]. The row's list and joined ids are then replaced and its empty flag cleared. A
     * success code with no data changes nothing.
     */
    private void uploadImages(List<File> files, EventBusEntity eventBusEntity, boolean isDetail, boolean isFile, ArrayList<LocalMedia> images, List<String> imageIds, ArrayList<FileEntity> fileList) {
        FileDownloader.upload("https://data.company.example/Mydb/save_img").files(files).parama("is_file", isFile ? "1" : "0")
                .execute(new BxtCallBack<UploadEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadEntity data) {
                        if ("0".equals(data.getReturncode())) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                for (int i = 0; i < data.getData().size(); i++) {
                                    imageIds.add(data.getData().get(i).getId());
                                    if (isFile) {
                                        fileList.add(new FileEntity(data.getData().get(i).getId(), data.getData().get(i).getFile_name(), data.getData().get(i).getFile_size(), data.getData().get(i).getImg_url(), data.getData().get(i).getFile_type()));
                                    } else {
                                        images.add(new LocalMedia(data.getData().get(i).getId(), data.getData().get(i).getImg_url(), data.getData().get(i).getImg_url()));
                                    }
                                }
                                if (isFile) {
                                    dataList.get(eventBusEntity.getPosition()).setFiles(fileList);
                                    dataList.get(eventBusEntity.getPosition()).setFile_ids(StringUtils2.listToString(imageIds));
                                } else {
                                    dataList.get(eventBusEntity.getPosition()).setImageItems(images);
                                    dataList.get(eventBusEntity.getPosition()).setPic_ids(StringUtils2.listToString(imageIds));
                                }
                                dataList.get(eventBusEntity.getPosition()).setEmpty(false);
                                adapter.notifyItemChanged(eventBusEntity.getPosition(), "payload");
                            }
                        } else {
                            // Any other code builds a new retry dialog for this batch. Confirming
                            // resends the same files with the same lists, which the failed call
                            // left untouched; the negative button gives up.
                            retryDialog = null;
                            if (retryDialog == null) {
                                String message = getString(R.string.retry_upload_image);
                                if (isFile) {
                                    message = getString(R.string.retry_upload_file);
                                }
                                retryDialog = new DetailDialog(THeadActivity.this, message, (dialog, confirm) -> {
                                    if (confirm) {
                                        uploadImages(files, eventBusEntity, isDetail, isFile, images, imageIds, fileList);
                                    }
                                    dialog.dismiss();
                                }).setNegativeButton(getString(R.string.give_up));
                            }
                            retryDialog.show();
                        }
                    }
                });
    }

    /**
     * When the picker returned no new local file, the row just keeps the selected existing files
     * and their ids. Otherwise only the new files are uploaded as attachments and appended after
     * the kept ones.
     */
    private void uploadOrKeepFiles(List<File> files, EventBusEntity eventBusEntity, boolean isDetail, List<String> ids, ArrayList<FileEntity> kept) {
        if (files.isEmpty()) {
            dataList.get(eventBusEntity.getPosition()).setFiles(kept);
            dataList.get(eventBusEntity.getPosition()).setFile_ids(StringUtils2.listToString(ids));
            adapter.notifyItemChanged(eventBusEntity.getPosition(), "payload");
        } else {
            // An empty media list is passed because an attachment upload fills only the file list.
            uploadImages(files, eventBusEntity, isDetail, true, new ArrayList<>(), ids, kept);
        }
    }

    @Override
    public void initData() {
        loadHeadData();
    }

    @Override
    public void initListener() {
        // Each picker started from a row posts its answer to one of these channels, addressed by
        // row position. Observing with this activity as the owner ties delivery to the screen's
        // lifecycle.
        LiveEventBus.get().with("stores", EventBusEntity.class).observe(this, this::onStoresSelected);
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, this::onSelectResult);
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, this::onSignPath);
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onRepairerSelected);
        LiveEventBus.get().with("place", EventBusEntity.class).observe(this, this::onPlaceSelected);
        // A true value on "update_data" shows a success toast and closes the screen.
        LiveEventBus.get().with("update_data", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils2.show(THeadActivity.this, "发起成功");
                    finish();
                }
            }
        });
        mBinding.rlOperation.setOnClickListener(THeadActivity::onOperationClick);
        // The save button only closes the screen; nothing is sent.
        mBinding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first. On failure the whole list is redrawn so that rows flagged
                // empty show their marks. The double-click guard keeps a quick repeat tap from
                // sending a second commit.
                if (validateEntries(dataList)) {
                    if (!ClickUtils.isDoubleClick()) {
                        commitHead();
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    ToastUtils2.show(THeadActivity.this, getString(R.string.repair_please_input_correct_info));
                }
            }
        });

    }

    @Override
    public void initView() {
        // The ids come from the intent extras; pool_id, recheck_num and repeat_num are sent with
        // both the load and the submit.
        poolId = getIntent().getExtras().getString("pool_id");
        recheckNum = getIntent().getExtras().getString("recheck_num");
        repeatNum = getIntent().getExtras().getString("repeat_num");
        headId = getIntent().getExtras().getString("id");
        mBinding.titleBar.tvTitle.setText("表头内容");

        adapter = new StartApprovalAdapter(this, dataList, "THeadActivity");
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_10), ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 102 is the file picker launched from onClick. Its chosen files are read from
        // SelectedFilesHolder, which onClick seeded with the row's current files, not from the
        // result intent.
        if (requestCode == 102) {
            if (data != null && resultCode == RESULT_OK) {
                ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
                EventBusEntity eventBusEntity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                List<File> files1 = new ArrayList<>();
                ArrayList<FileEntity> fileEntities = new ArrayList<>();
                List<String> fileEntityIds = new ArrayList<>();

                // Files without an id are local picks still to be uploaded; files with an id were
                // already on the row and are kept along with their ids.
                for (FileEntity file : files) {
                    if (TextUtils.isEmpty(file.getId())) {
                        files1.add(FileUtils.getFileByPath(file.getPath()));
                    } else {
                        fileEntities.add(file);
                        fileEntityIds.add(file.getId());
                    }
                }
                uploadOrKeepFiles(files1, eventBusEntity, false, fileEntityIds, fileEntities);
            }
        } else if (requestCode == 103) {
            if (data != null && resultCode == RESULT_OK) {
                ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
                // The same split applies to request 103; only the isDetail argument differs.
                EventBusEntity eventBusEntity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                List<File> files1 = new ArrayList<>();
                ArrayList<FileEntity> fileEntities = new ArrayList<>();
                List<String> fileEntityIds = new ArrayList<>();
                for (FileEntity file : files) {
                    if (TextUtils.isEmpty(file.getId())) {
                        files1.add(FileUtils.getFileByPath(file.getPath()));
                    } else {
                        fileEntities.add(file);
                        fileEntityIds.add(file.getId());
                    }
                }
                uploadOrKeepFiles(files1, eventBusEntity, true, fileEntityIds, fileEntities);
            }
        } else if (requestCode == 104) {
            if (data != null && resultCode == RESULT_OK) {
                // Requests 104 and 105 return a list whose first entry's result is copied into the
                // row at position. The position defaults to 0 when absent, and a blank result
                // clears the row.
                List<StartApprovalEntity.DataEntity> json = (List<StartApprovalEntity.DataEntity>) data.getSerializableExtra("json");
                int position = data.getIntExtra("position", 0);
                dataList.get(position).setEmpty(false);
                if (!TextUtils.isEmpty(json.get(0).getResult())) {
                    dataList.get(position).setResult(json.get(0).getResult());
                } else {
                    dataList.get(position).setResult("");
                }
                adapter.notifyItemChanged(position, "payload");
            }
        } else if (requestCode == 105) {
            if (data != null && resultCode == RESULT_OK) {
                List<StartApprovalEntity.DataEntity> json = (List<StartApprovalEntity.DataEntity>) data.getSerializableExtra("json");
                int position = data.getIntExtra("position", 0);
                data.getIntExtra("position1", 0);
                data.getIntExtra("position2", 0);
                dataList.get(position).setEmpty(false);
                if (!TextUtils.isEmpty(json.get(0).getResult())) {
                    dataList.get(position).setResult(json.get(0).getResult());
                } else {
                    dataList.get(position).setResult("");
                }
                adapter.notifyItemChanged(position, "payload");
            }
        }
    }


    @Override
    public void onClick(int position) {
        // Moving focus to the root layout takes it off any text field in the list before another
        // screen or dialog opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        Bundle bundle = new Bundle();
        switch (dataList.get(position).getCheck_type()) {
            case "check_relation":
                bundle.putString("state", "6");
                bundle.putString("from", "THeadActivity");
                bundle.putInt("is_radio", dataList.get(position).getIs_radio());
                bundle.putSerializable("entity", new EventBusEntity(position, ""));
                break;
            // check_dateslot falls through into check_date; only a slot row asks the picker for a
            // range.
            case "check_dateslot":
                //选择时间段
            case "check_date":
                //选择时间
                showDatePicker(position, dataList.get(position), "check_dateslot".equals(dataList.get(position).getCheck_type()));
                break;
            case "check_assign":
                bundle.putString("title", dataList.get(position).getTitle());
                bundle.putInt("position", position);
                // needSign is true only for required rows.
                bundle.putBoolean("needSign", dataList.get(position).getIs_checked() == 1);
                bundle.putBoolean("isWorkBook", true);
                startActivity(SignActivity.class, bundle);
                break;
            case "check_checkbox":
                bundle.putString("title", dataList.get(position).getTitle());
                // SelectActivity gets type 2 here and type 1 for radio rows, together with the
                // row's current options.
                bundle.putInt("type", 2);
                bundle.putInt("position", position);
                bundle.putSerializable("optionList", dataList.get(position).getOption());
                startActivity(SelectActivity.class, bundle);
                break;
            case "check_file":
                // A num_max of 0 means a limit of 3 files. The holder is cleared and then seeded
                // with the row's files so the picker starts from them, and the result comes back
                // as request 102.
                int maxFile = dataList.get(position).getNum_max() == 0 ? 3 : dataList.get(position).getNum_max();
                SelectedFilesHolder.getInstance().setMaxCount(maxFile);
                SelectedFilesHolder.getInstance().files.clear();
                if (ObjectUtils.isNotEmpty(dataList.get(position).getFiles())) {
                    SelectedFilesHolder.getInstance().files.addAll(dataList.get(position).getFiles());
                }
                bundle.putInt("position", position);
                startActivityForResult(FilePickerActivity.class, bundle, 102);
                break;
            case "check_radio":
                bundle.putString("title", dataList.get(position).getTitle());
                bundle.putInt("type", 1);
                bundle.putInt("position", position);
                bundle.putSerializable("optionList", dataList.get(position).getOption());
                startActivity(SelectActivity.class, bundle);
                break;
            case "check_user":
                //选择用户
                bundle.putString("type", "THeadActivity");
                bundle.putString("ids", dataList.get(position).getIds());
                bundle.putString("storesIds", dataList.get(position).getStores_ids());
                bundle.putSerializable("entity", new EventBusEntity(position, ""));
                bundle.putSerializable("selectedList", dataList.get(position).getUser_info());
                bundle.putBoolean("is_from_filter", true);
                // An is_radio of 1 limits the user picker to one choice; the current users are
                // passed so they start out selected.
                if (dataList.get(position).getIs_radio() == 1) {
                    bundle.putSerializable("chooseType", SelectType.RADIO);
                }
                startActivity(ChooseRepairerActivity.class, bundle);
                break;
            case "check_place":
                bundle.putString("title", dataList.get(position).getTitle());
                bundle.putInt("position", position);
                bundle.putInt("flag", 2);
                ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);
                break;

            case "check_stores":
                //选择客户
                Intent intent = new Intent(this, SelectCustomersActivity.class);
                intent.putExtra("title", dataList.get(position).getTitle());
                intent.putExtra("position", position);
                // A select_type of "1" opens single choice. Otherwise the current filters are
                // posted on "sticky_account" before launch, so the multi-select screen can pick
                // them up.
                if (dataList.get(position).getSelect_type().equals("1")) {
                    intent.putExtra("selectType", SelectType.RADIO);
                } else {
                    LiveEventBus.get().with("sticky_account").post(dataList.get(position).getItemFilters());
                    intent.putExtra("selectType", SelectType.MULTIPLE);
                }
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onItemClick(int position, int picPosition) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        Bundle bundle = new Bundle();
        switch (dataList.get(position).getCheck_type()) {
            case "check_pic":
                if (picPosition == dataList.get(position).getImageItems().size()) {
                    PictureSelectionModel selector = dataList.get(position).getPic_type() == 1 ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage()) : PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
                    selector.imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)
                            .isMaxSelectEnabledMask(true)
                            .maxSelectNum(dataList.get(position).getPhoto_num())
                            .minSelectNum(1)
                            .selectionData(dataList.get(position).getImageItems())
                            .isPageStrategy(true, true)
                            .isCompress(false).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            EventBusEntity eventBusEntity = new EventBusEntity(position, "");
                            compressAndUpload(result, eventBusEntity, false, false);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    PhotoShowFragment.newInstance(picPosition, dataList.get(position).getImageItems()).show(getSupportFragmentManager(), "");

                }

                break;
        }

    }

    @Override
    public void onNumClick(int position, String result) {
        dataList.get(position).setResult(result);
        dataList.get(position).setEmpty(false);
    }

    @Override
    public ActTheadBinding getViewBinding() {
        return ActTheadBinding.inflate(getLayoutInflater());
    }
}
