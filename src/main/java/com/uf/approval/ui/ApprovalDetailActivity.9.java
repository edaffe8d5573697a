package com.uf.approval.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity.DataEntity;
import com.uf.approval.entity.CompanyAndPeopleEventBusEntity;
import com.uf.approval.entity.CompanyAndPeoplePicEventBusEntity;
import com.uf.approval.entity.PostRelationEntity;
import com.uf.approval.ui.list.ApprovalListActivity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;

import androidx.core.content.ContextCompat;
import approval.binding.ApprovalActDetailBinding;
import imageloader.GlideEngine;
import file.util.SelectedFilesHolder;
import app.common.CachePaths;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe : 审批详情
 */
@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {

    /**
     * Fields are listed here as they stand. approvalList and the adapter share indexes: row i in
     * the adapter is always rebuilt from approvalList.get(i), so both lists must keep the same
     * order and length.
     */
    private String approvalId;
    private String approvalId2;
    /**
     * getStringExtra returns null when "is_special" is absent, so this "" default does not survive
     * initView.
     */
    private String detailType = "";
    private List approvalList;
    private ApprovalDetailAdapter adapter;
    private String cachePath;
    private boolean statusFlag = false;


    @Override
    public void initData() {
        // This is also re-run from onActivityResult for request 104, so it must be safe to call
        // more than once.
        loadDetailData();
    }

    @Override
    public void initListener() {

        setKeyboardListener();

        mBinding.ivQrcode.setOnClickListener(this::showShareDialog);
        mBinding.rlDzbd.setOnClickListener(this::downloadInsureFile);
        mBinding.ivMore.setOnClickListener(this::onClickAttachment);
        mBinding.rlZyz.setOnClickListener(this::onPassListClick);
        mBinding.rlTopview.setOnClickListener(this::onProcessTopClick);
        mBinding.rlLog.setOnClickListener(this::onProcessBottomClick);
        mBinding.btnLeft.setOnClickListener(this::onOptLeftClick);
        mBinding.btnRight.setOnClickListener(this::onOptRightClick);
        mBinding.rlCountersign.setOnClickListener(this::onAddSignInfoClick);
        mBinding.rlOperation.setOnClickListener(this::openApprovalStandard);
        mBinding.tvEvent.setOnClickListener(this::openEventDetail);
        mBinding.tvFire.setOnClickListener(this::openDalreNex);
        mBinding.tvControlPerson.setOnClickListener(this::openPersonDetail);

        // Observers are bound to this activity's lifecycle. They only receive events while it is
        // active, and they are dropped when it is destroyed. Each key string must match the
        // poster's key exactly.
        LiveEventBus.get().with("approval_add_relevance", EventBusEntity.class).observe(this, this::startRelevanceSelection);
        LiveEventBus.get().with("approval_delete_relevance", EventBusEntity.class).observe(this, this::removeRelation);
        LiveEventBus.get().with("approval_add_attachment", EventBusEntity.class).observe(this, this::pickFiles);
        LiveEventBus.get().with("approval_delete_attachment", EventBusEntity.class).observe(this, this::removePicture);
        LiveEventBus.get().with("uIds", String.class).observe(this, this::searchByKeyword);
        LiveEventBus.get().with("approval_detail_item_click", EventBusEntity.class).observe(this, this::showPictureSelector);
        LiveEventBus.get().with("approval_company_and_userinfo_item_click", CompanyAndPeoplePicEventBusEntity.class).observe(this, this::showPhotoPreview);
        LiveEventBus.get().with("approval_delete_temp_pic", EventBusEntity.class).observe(this, this::removePictureAndSyncIds);
        LiveEventBus.get().with("approval_click_id_photo", EventBusEntity.class).observe(this, this::showSinglePhoto);
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, this::handleOptionEvent);
        LiveEventBus.get().with("approval_num_click", EventBusEntity.class).observe(this, this::handleNameResult);
        LiveEventBus.get().with("approval_detail_num_input_complete", EventBusEntity.class).observe(this, this::refreshDataItem);
        LiveEventBus.get().with("select_relation", PostRelationEntity.class).observe(this, this::handleRelationEvent);
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onChooseRepairerResult);
        LiveEventBus.get().with("approval_date_click", EventBusEntity.class).observe(this, this::onEditTextResult);
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, this::onSignatureResult);
        LiveEventBus.get().with("approval_sign_click", EventBusEntity.class).observe(this, this::openPictureOrSign);
        LiveEventBus.get().with("approval_add_detail", EventBusEntity.class).observe(this, this::addListGroup);
        LiveEventBus.get().with("approval_delete_detail", EventBusEntity.class).observe(this, this::removeListItem);
        LiveEventBus.get().with("companyAndPeople", CompanyAndPeopleEventBusEntity.class).observe(this, this::applyPickedApprovers);
        LiveEventBus.get().with("place", EventBusEntity.class).observe(this, this::updateNodeResult);
        LiveEventBus.get().with("update_data", Boolean.class).observe(this, this::finishOnTrue);
    }

    @Override
    public void initView() {
        approvalList = new ArrayList();
        mBinding.titleBar.tvTitle.setText("审批详情");
        // Either extra may be null if the caller did not supply it.
        approvalId = getIntent().getStringExtra("id");
        detailType = getIntent().getStringExtra("is_special");
        cachePath = CachePaths.get().getBXT_DOWNLOAD_APPROVAL();
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this,
                getResources().getDimensionPixelSize(R.dimen.dp_10),
                ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts empty. Rows are filled later, and each one is replaced in place
        // through setData(index, item).
        ArrayList<ApprovalReadOnlyItem> listData = new ArrayList<>();
        adapter = new ApprovalDetailAdapter(listData);
        adapter.setCallBack(new ApprovalDetailAdapter.ActionListener() {
            @Override
            public void onAddRelevanceClick(int position) {
                Bundle bundle = new Bundle();
                // The row position travels in the EventBusEntity so the chosen relations can be
                // routed back to this row.
                bundle.putString("state", "6");
                bundle.putString("from", "ApprovalDetailActivity");
                bundle.putInt("is_radio", ((DataEntity.ApprovalJsonEntity) approvalList.get(position)).getIs_radio());
                bundle.putSerializable("entity", new EventBusEntity(position, ""));
                startActivity(ApprovalListActivity.class, bundle);
            }

            @Override
            public void onRelevanceDeleteItem(int i, int j) {
                ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).setEmpty(false);
                ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getRelation_lists().remove(j);
                // The row is rebuilt as view type 6 from the updated entity and swapped in at the
                // same index.
                ApprovalReadOnlyItem item = new ApprovalReadOnlyItem(6,
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getRelation_lists(),
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                        (DataEntity.ApprovalJsonEntity) approvalList.get(i));
                adapter.setData(i, item);
            }

            @Override
            public void onAttachDeleteItem(int i, int j) {
                ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).setEmpty(false);
                ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr().remove(j);
                ApprovalReadOnlyItem item = new ApprovalReadOnlyItem(5,
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr(),
                        2,
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getNum_max(),
                        (DataEntity.ApprovalJsonEntity) approvalList.get(i));
                adapter.setData(i, item);
            }

            @Override
            public void onAddAttachClick(int index, int size) {
                // The holder is a shared singleton. It is cleared first so files from an earlier
                // pick do not carry into this row.
                SelectedFilesHolder.getInstance().files.clear();
                Bundle bundle = new Bundle();
                // Existing attachments are copied into FileEntity form, keeping their ids, and
                // preloaded into the picker. With none, the picker opens empty.
                if (ObjectUtils.isNotEmpty(((DataEntity.ApprovalJsonEntity) approvalList.get(index)).getPic_arr())) {
                    ArrayList<FileEntity> files = new ArrayList<>();
                    for (int i = 0; i < ((DataEntity.ApprovalJsonEntity) approvalList.get(index)).getPic_arr().size(); i++) {
                        files.add(new FileEntity(((DataEntity.ApprovalJsonEntity) approvalList.get(index)).getPic_arr().get(i).getId(), ((DataEntity.ApprovalJsonEntity) approvalList.get(index)).getPic_arr().get(i).getFile_name(), ((DataEntity.ApprovalJsonEntity) approvalList.get(index)).getPic_arr().get(i).getFile_size(), ((DataEntity.ApprovalJsonEntity) approvalList.get(index)).getPic_arr().get(i).getPhoto_file(), ((DataEntity.ApprovalJsonEntity) approvalList.get(index)).getPic_arr().get(i).getPhoto_type()));
                    }
                    ((DataEntity.ApprovalJsonEntity) approvalList.get(index)).setFiles(files);
                    ((DataEntity.ApprovalJsonEntity) approvalList.get(index)).setEmpty(false);
                    SelectedFilesHolder.getInstance().files.addAll(((DataEntity.ApprovalJsonEntity) approvalList.get(index)).getFiles());
                }
                bundle.putInt("position", index);
                // The picker's limit comes from the caller's size argument, not from the entity.
                SelectedFilesHolder.getInstance().setMaxCount(size);
                // The result arrives in onActivityResult as request 102 and is read back from
                // SelectedFilesHolder, not from the Intent.
                startActivityForResult(FilePickerActivity.class, bundle, 102);
            }

            @Override
            public void onEditTextClick(int index, String result) {
                ((DataEntity.ApprovalJsonEntity) approvalList.get(index)).setEmpty(false);
                ((DataEntity.ApprovalJsonEntity) approvalList.get(index)).setResult(result);
            }

            @Override
            public void onEditTextInputComplete(int i, String word_num, boolean b, String result, int infoMaxLength) {
                // On completion the row is rebuilt as type 12 and replaced at index i.
                ApprovalReadOnlyItem item = new ApprovalReadOnlyItem(12,
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                        word_num, 2,
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                        true, null, b, result, ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getWord_num(),
                        infoMaxLength, (DataEntity.ApprovalJsonEntity) approvalList.get(i),
                        ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getType());
                adapter.setData(i, item);
            }

            @Override
            public void onSignItemClick(int type, int pos, int index) {
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                // Pictures come from the adapter row at pos, while title and is_checked come from
                // approvalList at the same pos. This relies on the shared indexing.
                for (DataEntity.ApprovalJsonEntity.PicArrEntity entity : adapter.getData().get(pos).getPics()) {
                    LocalMedia m = new LocalMedia();
                    if (!TextUtils.isEmpty(entity.getId())) {
                        m.setImageId(entity.getId());
                    }

                    m.setPath(entity.getPhoto_file());
                    m.setRealPath(entity.getPhoto_file());
                    selectList.add(m);
                }

                // Type 1 previews starting at index. Any other type opens the signature screen.
                if (type == 1) {
                    PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(index, selectList);
                    photoShowFragment.show(getSupportFragmentManager(), "");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", ((DataEntity.ApprovalJsonEntity) approvalList.get(pos)).getTitle());
                    bundle.putInt("position", pos);
                    // A signature is required only when is_checked is exactly 1.
                    bundle.putBoolean("needSign", ((DataEntity.ApprovalJsonEntity) approvalList.get(pos)).getIs_checked() == 1);
                    bundle.putBoolean("isWorkBook", true);
                    startActivity(SignActivity.class, bundle);
                }
            }

            @Override
            public void onDateClick(int index, String result) {
                showDatePicker(index, null, result);
            }

            @Override
            public void onItemPicClick(int i, int j) {
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                for (DataEntity.ApprovalJsonEntity.PicArrEntity entity : ((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_arr()) {
                    LocalMedia m = new LocalMedia();
                    if (!TextUtils.isEmpty(entity.getId())) {
                        m.setImageId(entity.getId());
                    }

                    m.setPath(entity.getPhoto_file());
                    m.setRealPath(entity.getPhoto_file());
                    selectList.add(m);
                }

                // j equal to the picture count means the trailing add slot was tapped, not an
                // existing picture. The picker opens only when power is 2; otherwise the tap does
                // nothing.
                if (j == selectList.size()) {
                    if (((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower() == 2) {
                        PictureSelectionModel pictureSelectionModel;
                        if (((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPic_type() == 1) {//1拍照，否则相册
                            pictureSelectionModel = PictureSelector.create(ApprovalDetailActivity.this)
                                    .openCamera(PictureMimeType.ofImage());
                        } else {
                            pictureSelectionModel = PictureSelector.create(ApprovalDetailActivity.this)
                                    .openGallery(PictureMimeType.ofImage());
                        }
                        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .isMaxSelectEnabledMask(true)
                                .maxSelectNum(Integer.parseInt(((DataEntity.ApprovalJsonEntity) approvalList.get(i)).getNum_max()))
                                .minSelectNum(1)
                                .selectionData(selectList)
                                .isPageStrategy(true, true)
                                .isCompress(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // The result is tagged with row i so the upload lands on
                                        // the row that was tapped.
                                        uploadImages(result, new EventBusEntity(i, ""), false, false, false);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                } else {
                    PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(j, selectList);
                    photoShowFragment.show(getSupportFragmentManager(), "");
                }
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            // Results are ignored on cancel or when no Intent came back. The selection itself is
            // read from the holder, and the Intent only carries the row's EventBusEntity.
            if (data != null && resultCode == RESULT_OK) {
                ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
                EventBusEntity entity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                List<File> newFiles = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                //无id的为本地文件，有id的只记录id
                for (FileEntity file : files) {
                    if (TextUtils.isEmpty(file.getId())) {
                        newFiles.add(FileUtils.getFileByPath(file.getPath()));
                        continue;
                    }
                    ids.add(file.getId());
                }
                // The full holder list, new and existing files alike, is handed on as the file
                // list.
                uploadFiles(newFiles, entity, false, true, new ArrayList<>(), ids, files, false);
            }
        } else if (requestCode == 103) {
            // Same split as 102, but only the files that already have ids go on as the file list,
            // and the third flag is true.
            if (data != null && resultCode == RESULT_OK) {
                ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
                EventBusEntity entity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                List<File> newFiles = new ArrayList<>();
                ArrayList<FileEntity> keptFiles = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (FileEntity file : files) {
                    if (TextUtils.isEmpty(file.getId())) {
                        newFiles.add(FileUtils.getFileByPath(file.getPath()));
                        continue;
                    }
                    keptFiles.add(file);
                    ids.add(file.getId());
                }
                // Local paths become File objects for upload, while files with ids are passed only
                // by id.
                uploadFiles(newFiles, entity, true, true, new ArrayList<>(), ids, keptFiles, false);
            }
        } else if (requestCode == 104) {
            // Request 104 reloads the detail and posts "order_refresh" whatever the result code,
            // even on cancel.
            initData();
            LiveEventBus.get().with("order_refresh").post(Boolean.TRUE);
        }
    }

    @Override
    public ApprovalActDetailBinding getViewBinding() {
        return ApprovalActDetailBinding.inflate(getLayoutInflater());
    }
}
