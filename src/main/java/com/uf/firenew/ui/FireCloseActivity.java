/*
 * Records the outcome of an alarm. The user picks one close result from a grid loaded from the
 * fire config, may type a reason and a remark, attaches up to three photos, and submits. initData
 * reads the alarm id and loads the config, and onConfigLoaded fills closeResults and sets picMode.
 * picMode then decides whether a photo is required and whether the add cell opens the gallery or
 * the camera. On submit, validation runs first; with photos selected, uploadImages sends them and
 * hands the returned ids to submitForm, otherwise submitForm runs at once with an empty id string.
 * The intent extra "type" picks whether submitForm closes the alarm or only adds remarks.
 */
package com.uf.firenew.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.firenew.binding.ActCloseBinding;
import app.common.CachePaths;
import app.util.StringUtils2;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.firenew.R;
import com.uf.firenew.entity.FireConfigEntity;
import com.uf.firenew.viewmodule.FireViewModule;
import imageloader.GlideEngine;
import ui.dialog.DetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Implements ImageGridAdapter.OnDeleteListener so that deleting a photo in the grid calls delete
 * below, which keeps selectedMedia and the count label in step.
 */
public class FireCloseActivity extends BaseActivity<ActCloseBinding> implements ImageGridAdapter.OnDeleteListener {
    private String alarmId;
    /**
     * Read from the intent extra "type", defaulting to 0; 8 selects the close-alarm title,
     * parameter key and request, and every other value selects the add-remarks ones.
     */
    private int type;
    /**
     * Caps the picker selection and is the denominator of tvImageCount, e.g. two photos show
     * "2/3".
     */
    int maxImageNum =3;
    /**
     * Backing list of resultAdapter; filled when the config arrives, and each item's selected flag
     * is changed in place by the item click handler.
     */
    private List<FireConfigEntity.DataEntity.CloseResultListsEntity> closeResults = new ArrayList<>();
    /**
     * Only its size is read, in the click handler's fallback branch; while it is empty that branch
     * shows etReason instead of llZi.
     */
    private List<FireConfigEntity.DataEntity.CloseResultListsEntity> subItems=new ArrayList<>();
    /**
     * Id of the chosen result, sent as close_result; starts as "0", is replaced by the clicked
     * item's id, and is forced to "1" by the "select_result" event.
     */
    private String closeResult ="0";
    private String pendingStatus = "0";
    private String reasonText = "";
    private String remarkText = "";
    ImageGridAdapter imageAdapter;
    /**
     * One list shared by imageAdapter as its data, the picker as its preselection, delete and
     * uploadImages; its size drives the count label and decides whether submit uploads first.
     */
    ArrayList<LocalMedia> selectedMedia=new ArrayList<>();
    /**
     * Rebuilt by each uploadImages call and collects the server ids of the uploaded photos.
     */
    private List picIds;
    /**
     * Set from the config's alarm_handle_pic: "1" and "2" open the gallery, "3" and "4" the
     * camera, and "2" and "4" also make a photo required. Until the config arrives it is "", so
     * the add cell opens nothing.
     */
    private String picMode="";
    private BaseQuickAdapter resultAdapter;
    @Override
    public ActCloseBinding getViewBinding() {
        return ActCloseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Read here, before the title text is chosen from it.
        type = getIntent().getIntExtra("type", 0);
        if (type==8){
            mBinding.llZi.setVisibility(View.GONE);
            mBinding.titleBar.tvTitle.setText("处理情况");
        }else {
            mBinding.llZi.setVisibility(View.GONE);
            mBinding.titleBar.tvTitle.setText("备注");
        }
        // Both counters start at zero; the remark counter is kept current by the TextWatcher in
        // initListener.
        mBinding.etBackup.setHint(R.string.please_input);
        mBinding.tvBackupCount.setText("0/200");
        mBinding.tvImageCount.setText("0/"+maxImageNum);
        // Each result is drawn as a chip: a selected item with id "1" uses the red colour and
        // border, any other selected item the blue ones, and an unselected item the gray ones.
        resultAdapter = new BaseQuickAdapter<FireConfigEntity.DataEntity.CloseResultListsEntity, BaseViewHolder>(R.layout.item_fault_type, closeResults) {
            @Override
            protected void convert(BaseViewHolder helper, FireConfigEntity.DataEntity.CloseResultListsEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                if (item.isSelected()) {
                    if (item.getId().equals("1")) {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this,R.color.color_fc5820));
                        helper.setBackgroundRes(R.id.tv_name,R.drawable.border_red_bg);
                    } else {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this,R.color.tab_color_blue));
                        helper.setBackgroundRes(R.id.tv_name,R.drawable.border_blue_blue_bg);
                    }
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this,R.color.order_gray));
                    helper.setBackgroundRes(R.id.tv_name,R.drawable.border_gray_bg);
                }
            }
        };
        // Three columns with 10dp spacing, the same grid setup as the photo list.
        mBinding.rvOrderType.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvOrderType.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10),false));
        mBinding.rvOrderType.setHasFixedSize(true);
        mBinding.rvOrderType.setAdapter(resultAdapter);
        // Builds the photo grid on selectedMedia, which starts empty and matches the "0/3" label.
        initPhotoView();
    }
    @Override
    public void initData() {
        // isNotEmpty guards against an intent without extras; in that case alarmId stays null.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            alarmId = getIntent().getExtras().getString("id");
        }
        // Runs asynchronously; the result grid and picMode are only filled once the observer
        // fires.
        loadFireConfig();
    }

    @Override
    public void initListener() {
        // The event payload is not read: any "select_result" post sets closeResult to "1", shows
        // the required marker and tvEventNumber, and hides the warning.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, new Observer<EventBusEntity>() {

            @Override
            public void onChanged(EventBusEntity eventBusEntity) {
                closeResult = "1";
                mBinding.requiredResult.setVisibility(View.VISIBLE);
                mBinding.warningResult.setVisibility(View.GONE);
                mBinding.tvEventNumber.setVisibility(View.VISIBLE);
            }
        });
        mBinding.tvSubmit.setOnClickListener(view -> {
            // Moves focus to llMain and hides the soft keyboard before the form is checked.
            hideKeyboard();
            boolean validated = true;
            // An empty closeResult, or result "4" with a reason that is blank after trim, swaps
            // the required marker for the warning. Example: pick id "4" and type only spaces in
            // etReason; trim gives "", so validated becomes false.
            if (TextUtils.isEmpty(closeResult)) {
                mBinding.requiredResult.setVisibility(View.GONE);
                mBinding.warningResult.setVisibility(View.VISIBLE);
                validated = false;
            } else if ("4".equals(closeResult) && TextUtils.isEmpty(mBinding.etReason.getText().toString().trim())){
                mBinding.requiredResult.setVisibility(View.GONE);
                mBinding.warningResult.setVisibility(View.VISIBLE);
                validated = false;
            }
            // While imageMust is visible (picMode "2" or "4"), this check clears validated when
            // no photo is selected.
            if (mBinding.imageMust.getVisibility() == View.VISIBLE) {
                if (!(ObjectUtils.isNotEmpty(selectedMedia)&&selectedMedia.size()>0)) {
                    validated = false;
                }
            }
            // With photos, submitForm is reached only through a successful upload in uploadImages;
            // without photos it is called at once and pic_ids is sent empty.
            if (validated) {
               if(selectedMedia.size() > 0){
                    uploadImages();
                }else{
                    submitForm("");
                }
            } else {
                ToastUtils2.show(this,getString(R.string.repair_please_input_correct_info));
            }
        });
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts every character of the current text, e.g. "abc" shows "3/200"; this
                // listener only updates the label and does not cut the text at 200.
                mBinding.tvBackupCount.setText(charSequence.length() + "/200");
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Single selection: only the clicked item is flagged, and its id becomes closeResult. Ids
        // "1" to "3" hide etReason and "4" shows it. Any other id shows etReason when subItems is
        // empty, and llZi otherwise.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Walks the whole list so that the previously selected item is cleared in the same
            // pass as the new one is flagged.
            for (int i = 0; i < closeResults.size(); i++) {
                if (i == position) {
                    closeResults.get(i).setSelected(true);
                    closeResult = closeResults.get(i).getId();
                } else {
                    closeResults.get(i).setSelected(false);
                }
            }
            // Ids "1", "2" and "3" give the same result here, so adding another id that should
            // hide the reason means adding a branch before the final else.
            if (closeResult.equals("1")){
                mBinding.tvBackupName.setText("备注");
                mBinding.etReason.setVisibility(View.GONE);
            } else if (closeResult.equals("2")){
                mBinding.tvBackupName.setText("备注");
                mBinding.etReason.setVisibility(View.GONE);
            }else if (closeResult.equals("3")){
                mBinding.tvBackupName.setText("备注");
                mBinding.etReason.setVisibility(View.GONE);
            }else if (closeResult.equals("4")){
                mBinding.tvBackupName.setText("备注");
                mBinding.etReason.setVisibility(View.VISIBLE);
            }else {
                if (subItems.size()==0){
                    mBinding.etReason.setVisibility(View.VISIBLE);
                    mBinding.llZi.setVisibility(View.GONE);
                }else {
                    mBinding.etReason.setVisibility(View.GONE);
                    mBinding.llZi.setVisibility(View.VISIBLE);
                }
                mBinding.tvBackupName.setText("备注");
            }
            // A full refresh is needed because two chips change at once: the old one loses its
            // highlight and the new one gains it.
            adapter.notifyDataSetChanged();
        });
    }
    /**
     * Acts only on returncode "0"; for any other code the grid stays empty and picMode stays "",
     * with no message. Results are appended to closeResults without clearing it first.
     */
    private void onConfigLoaded(FireConfigEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            picMode = entity.getData().getAlarm_handle_pic();
            closeResults.addAll(entity.getData().getClose_result_lists());
            resultAdapter.notifyDataSetChanged();
            // "1" and "3" hide imageMust, and "2" and "4" show it; any other value leaves its
            // visibility as it was. The submit check reads this visibility to decide whether a
            // photo is required.
            if (picMode.equals("1")) {
                mBinding.imageMust.setVisibility(View.GONE);
            } else if (picMode.equals("2")) {
                mBinding.imageMust.setVisibility(View.VISIBLE);
            } else if (picMode.equals("3")) {
                mBinding.imageMust.setVisibility(View.GONE);
            } else if (picMode.equals("4")) {
                mBinding.imageMust.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The LiveData is observed with this activity as owner, so delivery stops once the activity is
     * destroyed.
     */
    private void loadFireConfig() {
        getViewModel(FireViewModule.class)
                .getFireConfigData(this)
                .observe(this, new Observer<FireConfigEntity>() {
                    @Override
                    public void onChanged(FireConfigEntity entity) {
                        onConfigLoaded(entity);
                    }
                });
    }
    /**
     * Sets up the photo grid; its click handler depends on picMode, so the picker type follows
     * whatever the config set.
     */
    public void initPhotoView() {
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10),false));

        mBinding.gvImage.setHasFixedSize(true);
        // The adapter holds selectedMedia itself, so every change to that list must be followed by
        // notifyDataSetChanged.
        imageAdapter = new ImageGridAdapter(R.layout.item_image, selectedMedia);
        imageAdapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            hideKeyboard();
            // A position equal to selectedMedia.size() is taken as the slot after the last photo
            // and opens the picker; any lower position previews that photo.
            if (position == selectedMedia.size()) {
                 if (picMode.equals("1")) {//手机相册-非必填
                     // Gallery, images only, up to maxImageNum with the current photos
                     // preselected; results are compressed at quality 60 above the minimum size
                     // into the compress cache directory, or to an empty path if that directory
                     // cannot be created.
                     PictureSelector.create(FireCloseActivity.this)
                             .openGallery(PictureMimeType.ofImage())
                             .imageEngine(GlideEngine.createGlideEngine())
                             .isWeChatStyle(true)
                             .isMaxSelectEnabledMask(true)
                             .maxSelectNum(maxImageNum)
                             .minSelectNum(1)
                             .selectionData(selectedMedia)
                             .isPageStrategy(true, true)
                             .isCompress(true)
                             .compressQuality(60)
                             .minimumCompressSize(100)
                             .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS())?CachePaths.get().getBXT_IMAGE_COMPRESS():"")
                             .forResult(new PhotoResultListener());
                } else if(picMode.equals("2")) {//手机相册-必填
                     PictureSelector.create(FireCloseActivity.this)
                             .openGallery(PictureMimeType.ofImage())
                             .imageEngine(GlideEngine.createGlideEngine())
                             .isWeChatStyle(true)
                             .isMaxSelectEnabledMask(true)
                             .maxSelectNum(maxImageNum)
                             .minSelectNum(1)
                             .selectionData(selectedMedia)
                             .isPageStrategy(true, true)
                             .isCompress(true)
                             .compressQuality(60)
                             .minimumCompressSize(100)
                             .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS())?CachePaths.get().getBXT_IMAGE_COMPRESS():"")
                             .forResult(new PhotoResultListener());
                } else if(picMode.equals("3")) {//拍照-非必填
                     // Camera variant with the same limits and compression as the gallery
                     // branches, so later code can read getCompressPath in every mode.
                     PictureSelector.create(FireCloseActivity.this)
                             .openCamera(PictureMimeType.ofImage())
                             .imageEngine(GlideEngine.createGlideEngine())
                             .isWeChatStyle(true)
                             .isMaxSelectEnabledMask(true)
                             .maxSelectNum(maxImageNum)
                             .minSelectNum(1)
                             .selectionData(selectedMedia)
                             .isPageStrategy(true, true)
                             .isCompress(true)
                             .compressQuality(60)
                             .minimumCompressSize(100)
                             .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS())?CachePaths.get().getBXT_IMAGE_COMPRESS():"")
                             .forResult(new PhotoResultListener());
                } else if (picMode.equals("4")) {//拍照-必填
                     PictureSelector.create(FireCloseActivity.this)
                             .openCamera(PictureMimeType.ofImage())
                             .imageEngine(GlideEngine.createGlideEngine())
                             .isWeChatStyle(true)
                             .isMaxSelectEnabledMask(true)
                             .maxSelectNum(maxImageNum)
                             .minSelectNum(1)
                             .selectionData(selectedMedia)
                             .isPageStrategy(true, true)
                             .isCompress(true)
                             .compressQuality(60)
                             .minimumCompressSize(100)
                             .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS())?CachePaths.get().getBXT_IMAGE_COMPRESS():"")
                             .forResult(new PhotoResultListener());
                 }
            }else {
                // Opens the full-screen preview at the tapped index over the same list.
                PhotoShowFragment fragment = PhotoShowFragment.newInstance(position, selectedMedia);
                fragment.show(getSupportFragmentManager(), "");
            }
        });

    }
    @Override
    public void delete(int position) {
        // Removes the entry at the given index from the shared list, e.g. deleting index 1 of
        // three photos leaves two, and the label becomes "2/3".
        selectedMedia.remove(selectedMedia.get(position));
        mBinding.tvImageCount.setText(selectedMedia.size() + "/"+maxImageNum);
        imageAdapter.notifyDataSetChanged();
    }



/**
 提交表单
 */
    private void submitForm(String photo_ids) {
        // Field values are trimmed before sending; result_desc is always included, even while
        // etReason is hidden.
        WeakHashMap<String, String> params1 = new WeakHashMap<>();
        params1.put("close_result", closeResult);
        params1.put("result_desc",mBinding.etReason.getText().toString().trim());
        params1.put("pic_ids", photo_ids);
        params1.put("opt_content", mBinding.etBackup.getText().toString().trim());
        String url = "https://data.service.example/Alarm/add_remarks";
        // type 8 sends the alarm id under "ids" to the close-alarm request; any other type sends
        // it under "id" to the add-remarks request.
        if (type==8){
            params1.put("ids",alarmId);
            url = "https://data.service.example/Alarm/close_alarm";
        }else {
            params1.put("id",alarmId);
        }
        FireViewModule repairDetailViewModel = getViewModel(FireViewModule.class);
        repairDetailViewModel.buttonData(this, url, params1)
                .observe(this, different -> {//结果返回
                    // On returncode "0" it shows success, posts true on "order_refresh" for other
                    // screens, empties the compress cache and finishes; otherwise it shows the
                    // server's message and the form stays open for another try.
                    if ("0".equals(different.getReturncode())) {
                        ToastUtils2.showSuccess(this,"提交成功");
                        LiveEventBus.get().with("order_refresh").post(true);
                        // The compressed copies made by the picker were only needed for the
                        // upload, so they are deleted once the submit succeeds.
                        CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
                        finish();
                    }else {
                        ToastUtils2.show(this,different.getReturnmsg());
                    }
                });

    }

    /**
     * Receives the picker's result; because the picker was preselected with selectedMedia, the
     * result is the full new selection and replaces the list.
     */
    class PhotoResultListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // 结果回调
            selectedMedia.clear();
            selectedMedia.addAll(result);
            mBinding.tvImageCount.setText(selectedMedia.size() + "/"+maxImageNum);
            imageAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel() {
            // 取消
        }
    }

    /**
     * 上传图片
     */
    private void uploadImages(){
        // Reset on every attempt so that a retry does not carry ids from an earlier call.
        picIds=new ArrayList<>();
        List<File> fileFormDataList = new ArrayList<>();//循环上传维修图片列表
        for (LocalMedia mediaFile : selectedMedia) {
            // Uses the compressed file path, which the picker fills because isCompress(true) is
            // set in every mode.
            File file = new File(mediaFile.getCompressPath());
            fileFormDataList.add(file);
        }
        // 先上传图片，再提交表单，上传失败，直接弹出失败信息
        getViewModel(FileViewModel.class).getUploadData(fileFormDataList,"").observe(this,uploadEntity1 -> {
            // Returncode "0" with an empty data list neither submits nor shows anything. Any other
            // code opens a dialog whose confirm re-uploads every selected file, while the give-up
            // button just closes it.
            if ("0".equals(uploadEntity1.getReturncode())) {
                if (uploadEntity1.getData()!=null&&uploadEntity1.getData().size()>0) {
                    for (int i=0;i<uploadEntity1.getData().size();i++) {
                        picIds.add(uploadEntity1.getData().get(i).getId());
                    }
                    // The collected ids are joined by StringUtils2.listToString into the single
                    // pic_ids value.
                    submitForm(StringUtils2.listToString(picIds));
                }
            } else {
                new DetailDialog(this,getString(R.string.retry_upload_image), (dialog, choice) -> {
                    if (choice) {
                        uploadImages();
                    }
                    dialog.dismiss();
                }).setNegativeButton(getString(R.string.give_up)).show();
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // Making llMain focusable and requesting focus takes focus away from the edit fields
        // before the keyboard is hidden.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
    }
}
