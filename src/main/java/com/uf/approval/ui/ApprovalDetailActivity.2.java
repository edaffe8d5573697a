package com.uf.approval.ui;

import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import approval.binding.ApprovalActDetailBinding;
import ui.dialog.DetailDialog;
import httprequest.FileDownloader;
import app.util.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {
    /**
     * Stays null until the first failed upload, and is reused after that.
     */
    private DetailDialog bottomDialog;
    private ApprovalDetailAdapter adapter;
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalList;
    private String cachePath;
    private String approvalId2;
    /**
     * Read when a retry is confirmed and passed on as uploadSuccess.
     */
    private boolean hasLoaded = false;

    /**
     * Uploads files, records the returned ids on the approval entry picked by eventBusEntity, then
     * replaces that adapter row. images, ids and filesDetail are caller-owned and are mutated
     * here.
     */
    private void uploadImages(final List<File> files, final EventBusEntity eventBusEntity,
                              final boolean isDetailPage, final boolean isFile, final ArrayList<LocalMedia> images,
                              final List<String> ids, final ArrayList<FileEntity> filesDetail, final boolean uploadSuccess) {
        // is_file is sent as "1" for files and "0" for images.
        FileDownloader.upload("https://data.example/Mydb/save_img")
                .files(files)
                .parama("is_file", isFile ? "1" : "0")
                .execute(new BxtCallBack<UploadEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadEntity response) {
                        // Only return code "0" counts as success. Any other code offers a retry
                        // through the bottom dialog.
                        if ("0".equals(response.getReturncode())) {
                            // A success code with no data returns without touching the list or the
                            // adapter and without showing the retry dialog.
                            if (response.getData() != null && response.getData().size() > 0) {
                                List<FileEntity> uploadedFiles = new ArrayList<>();
                                // This changes the caller's list in place, keeping only entries
                                // that already have a server id. Null or empty lists are skipped.
                                if (ObjectUtils.isNotEmpty(filesDetail)) {
                                    for (int i = 0; i < filesDetail.size(); i++) {
                                        if (TextUtils.isEmpty(filesDetail.get(i).getId())) {
                                            // Removing shifts the next entry into slot i, so i is
                                            // stepped back to check that slot too; otherwise two
                                            // id-less entries in a row would leave the second one
                                            // behind.
                                            filesDetail.remove(i);
                                            i--;
                                        }
                                    }
                                    // Kept entries come first, followed by the newly uploaded
                                    // files in response order.
                                    uploadedFiles.addAll(filesDetail);
                                }

                                for (int i = 0; i < response.getData().size(); i++) {
                                    // This appends to the caller's list, so ids from earlier
                                    // uploads stay in the stored result alongside the new ones.
                                    ids.add(response.getData().get(i).getId());
                                    if (isFile) {
                                        FileEntity fileEntity = new FileEntity(response.getData().get(i).getId(),
                                                response.getData().get(i).getFile_name(), response.getData().get(i).getFile_size(),
                                                response.getData().get(i).getImg_url(), response.getData().get(i).getFile_type());
                                        uploadedFiles.add(fileEntity);
                                    } else {
                                        LocalMedia pictureBean = new LocalMedia(response.getData().get(i).getId(),
                                                response.getData().get(i).getImg_url());
                                        images.add(pictureBean);
                                    }
                                }

                                // The detail page writes into the nested cell
                                // getLists()[position1][position2] of the row at position.
                                // Otherwise the top-level entry at position itself is written.
                                if (isDetailPage) {
                                    if (isFile) {
                                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> mList = new ArrayList<>();
                                        for (int i = 0; i < images.size(); i++) {
                                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity mPicArrEntity
                                                    = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                                            mPicArrEntity.setId(images.get(i).getImageId());
                                            mPicArrEntity.setPhoto_file(images.get(i).getPath());
                                            mPicArrEntity.setPhoto_thumb_file(images.get(i).getPath());
                                            mList.add(mPicArrEntity);
                                        }
                                        // The three positions must still index an existing cell
                                        // when the response arrives, or get() throws.
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setPic_arr(mList);
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setFiles(uploadedFiles);
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setResult(StringUtils2.listToString(ids));
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setEmpty(false);
                                        // The row at position is rebuilt from the whole list and
                                        // replaces the old row in the adapter.
                                        ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(13, approvalList, eventBusEntity.getPosition());
                                        adapter.setData(eventBusEntity.getPosition(), approvalReadOnlyItem);
                                    } else {
                                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> mList = new ArrayList<>();
                                        for (int i = 0; i < images.size(); i++) {
                                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity mPicArrEntity
                                                    = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                                            mPicArrEntity.setId(images.get(i).getImageId());
                                            mPicArrEntity.setPhoto_file(images.get(i).getPath());
                                            mPicArrEntity.setPhoto_thumb_file(images.get(i).getPath());
                                            mList.add(mPicArrEntity);
                                        }
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setPic_arr(mList);
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setResult(StringUtils2.listToString(ids));
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setEmpty(false);
                                        ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(13, approvalList, eventBusEntity.getPosition());
                                        adapter.setData(eventBusEntity.getPosition(), approvalReadOnlyItem);
                                    }
                                } else {
                                    if (isFile) {
                                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> mList = new ArrayList<>();
                                        for (int i = 0; i < uploadedFiles.size(); i++) {
                                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity mPicArrEntity
                                                    = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                                            mPicArrEntity.setId(uploadedFiles.get(i).getId());
                                            mPicArrEntity.setPhoto_file(uploadedFiles.get(i).getUrlPath());
                                            mPicArrEntity.setFile_name(uploadedFiles.get(i).getName());
                                            mPicArrEntity.setFile_size(uploadedFiles.get(i).getSize());
                                            mPicArrEntity.setPhoto_type(uploadedFiles.get(i).getType());
                                            // Every file entry carries the same activity-wide
                                            // cachePath.
                                            mPicArrEntity.setCache_path(cachePath);
                                            mList.add(mPicArrEntity);
                                        }
                                        // setEmpty(false) marks the entry as filled once the
                                        // upload has produced data.
                                        approvalList.get(eventBusEntity.getPosition()).setEmpty(false);
                                        approvalList.get(eventBusEntity.getPosition()).setPic_arr(mList);
                                        approvalList.get(eventBusEntity.getPosition()).setFiles(uploadedFiles);
                                        approvalList.get(eventBusEntity.getPosition()).setResult(StringUtils2.listToString(ids));
                                        ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(5
                                                , mList
                                                , 2
                                                , approvalList.get(eventBusEntity.getPosition()).getIs_checked()
                                                , approvalList.get(eventBusEntity.getPosition()).getTitle()
                                                , approvalList.get(eventBusEntity.getPosition()).getNum_max()
                                                , approvalList.get(eventBusEntity.getPosition()));
                                        adapter.setData(eventBusEntity.getPosition(), approvalReadOnlyItem);
                                    } else {
                                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> mList = new ArrayList<>();
                                        for (int i = 0; i < images.size(); i++) {
                                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity mPicArrEntity
                                                    = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                                            mPicArrEntity.setId(images.get(i).getImageId());
                                            mPicArrEntity.setPhoto_file(images.get(i).getPath());
                                            mPicArrEntity.setPhoto_thumb_file(images.get(i).getPath());
                                            mList.add(mPicArrEntity);
                                        }
                                        approvalList.get(eventBusEntity.getPosition()).setEmpty(false);
                                        approvalList.get(eventBusEntity.getPosition()).setPic_arr(mList);
                                        approvalList.get(eventBusEntity.getPosition()).setResult(StringUtils2.listToString(ids));
                                        ApprovalReadOnlyItem approvalReadOnlyItem;
                                        // uploadSuccess only chooses between two item kinds. All
                                        // other arguments are the same.
                                        if (uploadSuccess) {
                                            approvalReadOnlyItem = new ApprovalReadOnlyItem(10, approvalList.get(eventBusEntity.getPosition()).getTitle()
                                                    , approvalList.get(eventBusEntity.getPosition()).getPic_arr(), 2
                                                    , approvalList.get(eventBusEntity.getPosition()).getIs_checked()
                                                    , approvalList.get(eventBusEntity.getPosition()).getNum_max()
                                                    , approvalList.get(eventBusEntity.getPosition()));
                                        } else {
                                            approvalReadOnlyItem = new ApprovalReadOnlyItem(2, approvalList.get(eventBusEntity.getPosition()).getTitle()
                                                    , approvalList.get(eventBusEntity.getPosition()).getPic_arr(), 2
                                                    , approvalList.get(eventBusEntity.getPosition()).getIs_checked()
                                                    , approvalList.get(eventBusEntity.getPosition()).getNum_max()
                                                    , approvalList.get(eventBusEntity.getPosition()));
                                        }
                                        adapter.setData(eventBusEntity.getPosition(), approvalReadOnlyItem);
                                    }
                                }
                            }
                        } else {
                            // The dialog is built once and reused by later failures. Its retry
                            // action re-runs with the arguments captured when it was first built.
                            if (bottomDialog == null) {
                                String tips = getString(R.string.retry_upload_image);
                                if (isFile) {
                                    tips = getString(R.string.retry_upload_file);
                                }
                                bottomDialog = new DetailDialog(ApprovalDetailActivity.this, tips, (dialog, isOk) -> {
                                    if (isOk) {
                                        // On retry, uploadSuccess is taken from the current
                                        // hasLoaded value.
                                        uploadImages(files, eventBusEntity, isDetailPage, isFile, images, ids, filesDetail, hasLoaded);
                                    }
                                    dialog.dismiss();
                                }).setNegativeButton(getString(R.string.give_up));
                            }
                            bottomDialog.show();
                        }
                    }
                });
    }

    /**
     * Confirming reloads the page data. The dialog is closed on either choice.
     */
    private void onReloadDialogResult(Dialog dialog, boolean isOk) {
        if (isOk) {
            initData();
        }
        dialog.dismiss();
    }

    /**
     * Return code "0" means success, "014" offers a reload, and any other code only shows the
     * server message.
     */
    private void handleOperateResponse(ApprovalDetailEntity.DataEntity.OptListsEntity optEntity, BaseResponse response) {
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.show(this, response.getReturnmsg());
            // Other screens listening on "order_refresh" get told to reload.
            LiveEventBus.get().with("order_refresh").post(Boolean.TRUE);
            // Operation types 13 and 14 close this screen. finish() does not return early, so
            // initData below still runs.
            if (optEntity.getType() == 13 || optEntity.getType() == 14) {
                finish();
            }
            initData();
        } else if ("014".equals(response.getReturncode())) {
            new DetailDialog(this, response.getReturnmsg(), (dialog, isOk) -> onReloadDialogResult(dialog, isOk)).show();
        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }
    }

    // True for a non-empty path that does not point to a GIF
    private static boolean isNotGifPath(String path) {
        // The match is case-insensitive, so "a.GIF" gives false. Null or empty paths also give
        // false.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

}
