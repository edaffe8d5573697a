/*
 * Collects a disposal result for the record whose id comes from the intent, then posts it. The
 * form covers an optional sub-reason, alarm and linkage states, two text boxes and up to three
 * pictures. initView builds the result and picture grids, initData reads the id and loads config
 * and result options through FireViewModule, and initListener wires the fixed choice grids, the
 * "select_result" event and the submit button. initListener uses resultAdapter, so initView must
 * run before it. Taps store the chosen ids in fields that submitResult reads later, and submitting
 * uploads any pictures first and then posts the form with the returned picture ids.
 */
package com.uf.fire.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.fire.FireActCloseBinding;
import app.common.CachePaths;
import ui.dialog.DetailDialog;
import app.util.StringUtils2;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.R;
import com.uf.fire.entity.FireConfigEntity;
import com.uf.fire.entity.FireResultEntity;
import com.uf.fire.viewmodule.FireViewModule;
import imageloader.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Implements the delete callback so the picture grid's remove action edits selectedMedia directly.
 */
public class FireCloseActivity extends BaseActivity<FireActCloseBinding> implements ImageGridAdapter.OnDeleteListener {

    /**
     * Read from the "type" extra with default 0; 8 selects the close request and its title, and
     * any other value selects the remarks request.
     */
    private int closeType;
    /**
     * Taken from the "id" extra; it stays null when the intent has no extras and is then put into
     * the request as null.
     */
    private String recordId;
    private BaseQuickAdapter resultAdapter;//处置结果
    private BaseQuickAdapter subReasonAdapter;//子原因
    /**
     * Config flags that only toggle the visibility of the alarm and linkage sections; the values
     * sent come from fireAlarmId and fireLinkageId.
     */
    private boolean fireAlarm, fireLinkage;

    /**
     * Backs resultAdapter and is filled in place by applyResultData, so the adapter must stay
     * bound to this same list object.
     */
    private List resultList = new ArrayList<>();
    /**
     * Replaced by reference with the tapped result's own sub-reason list, so selection flags set
     * here live on those result entities.
     */
    private List subReasonList = new ArrayList<>();
    /**
     * Empty until a result is picked, so the submit check refuses a form with no result.
     */
    private String closeResultOne = "";
    /**
     * Sent as "0" when no result is ever tapped; any result tap resets it to "" until a sub-reason
     * is chosen.
     */
    private String closeResultTwo = "0";
    /**
     * Both stay "" and are sent as "" until the matching grid item is tapped.
     */
    private String fireAlarmId = "";//消防报警
    private String fireLinkageId = "";//消防联动

    /**
     * Picture policy from config: "2" and "4" mark pictures as required, "1" and "2" open the
     * gallery, "3" and "4" open the camera, and any other value leaves the picker closed.
     */
    private String handlePicType = "";

    ImageGridAdapter imageAdapter;
    /**
     * Cap used both by the picker and by the counters, which read e.g. "2/3".
     */
    int maxImageCount = 3;
    /**
     * Shared with imageAdapter and PictureResultListener; the picker callback replaces its
     * contents and delete removes from it.
     */
    ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Null until the first upload; recreated on every upload so a retry does not keep ids from a
     * failed attempt.
     */
    private List uploadIds;

    @Override
    public void initData() {
        // Extras may be absent, in which case recordId stays null.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            recordId = getIntent().getExtras().getString("id");
        }
        // Both loads report back through observers, which fill the UI whenever their results
        // arrive.
        loadFireConfig();
        loadResultData();
    }

    @Override
    public void initListener() {
        // The alarm and linkage choice lists are fixed in code rather than loaded.
        initFaultTypes();

        // Any "select_result" event sets the result id to "1", separately from taps on the result
        // grid.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, this::onResultSelected);

        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);

        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only shows the current length over 200, e.g. 5 characters gives
                // "5/200"; nothing here stops longer input.
                mBinding.tvBackupCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // resultAdapter is created in initView, so this line relies on initView having run first.
        resultAdapter.setOnItemClickListener(this::onResultItemClick);
    }

    public void initPhotoView() {
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10f), false));
        mBinding.gvImage.setHasFixedSize(true);
        // The adapter is built on selectedMedia itself, so notifyDataSetChanged after changing
        // that list is enough to refresh it.
        imageAdapter = new ImageGridAdapter(R.layout.item_image, selectedMedia);
        imageAdapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
    }

    @Override
    public void initView() {
        closeType = getIntent().getIntExtra("type", 0);
        // Both branches hide the sub-reason row; it is shown again only when a result with
        // sub-reasons is tapped.
        if (closeType == 8) {
            mBinding.llZi.setVisibility(View.GONE);
            mBinding.titleBar.tvTitle.setText("处理情况");
        } else {
            mBinding.llZi.setVisibility(View.GONE);
            mBinding.titleBar.tvTitle.setText("备注");
        }
        mBinding.etBackup.setHint(R.string.please_input);
        mBinding.tvBackupCount.setText("0/200");

        mBinding.tvImageCount.setText("0/" + maxImageCount);
        resultAdapter = new BaseQuickAdapter<FireResultEntity.DataEntity, BaseViewHolder>(R.layout.item_fault_type, resultList) {
            @Override
            protected void convert(BaseViewHolder helper, FireResultEntity.DataEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                // Selected items get a red style when their id is "1" and blue otherwise;
                // unselected items are grey.
                if (item.isSelected()) {
                    if (item.getId().equals("1")) {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this, R.color.color_fc5820));
                        helper.setBackgroundRes(R.id.tv_name, R.drawable.border_red_bg);
                    } else {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this, R.color.tab_color_blue));
                        helper.setBackgroundRes(R.id.tv_name, R.drawable.border_blue_blue_bg);
                    }
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this, R.color.order_gray));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.border_gray_bg);
                }
            }
        };
        mBinding.rvOrderType.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvOrderType.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10f), false));
        mBinding.rvOrderType.setHasFixedSize(true);
        mBinding.rvOrderType.setAdapter(resultAdapter);

        initPhotoView();
    }

    private void loadFireConfig() {
        FireViewModule fireViewModule = getViewModel(FireViewModule.class);
        fireViewModule.getFireConfigData(this).observe(this, result -> {
            applyFireConfig(result);
        });
    }
    private void loadResultData() {
        FireViewModule fireViewModule = getViewModel(FireViewModule.class);
        fireViewModule.getResultData(this).observe(this, result -> {
            applyResultData(result);
        });
    }

    /**
     * Single-choice selection that marks only the tapped item, records its id and redraws the
     * grid; tapping the same item again keeps it selected, and no tap returns the id to "".
     */
    private void onAlarmTypeClick(List fireAlarmList, BaseQuickAdapter alarmAdapter, View view, int position) {
        for (int i = 0; i < fireAlarmList.size(); i++) {
            if (i == position) {
                ((IdNameBean) fireAlarmList.get(i)).setSelected(true);
                fireAlarmId = ((IdNameBean) fireAlarmList.get(i)).getId();
            } else {
                ((IdNameBean) fireAlarmList.get(i)).setSelected(false);
            }
        }
        alarmAdapter.notifyDataSetChanged();
    }

    /**
     * Same single-choice logic as onAlarmTypeClick but writes fireLinkageId; e.g. tapping the
     * second item stores "3".
     */
    private void onLinkageTypeClick(List fireLinkageList, BaseQuickAdapter linkageAdapter, View view, int position) {
        for (int i = 0; i < fireLinkageList.size(); i++) {
            if (i == position) {
                ((IdNameBean) fireLinkageList.get(i)).setSelected(true);
                fireLinkageId = ((IdNameBean) fireLinkageList.get(i)).getId();
            } else {
                ((IdNameBean) fireLinkageList.get(i)).setSelected(false);
            }
        }
        linkageAdapter.notifyDataSetChanged();
    }

    //子原因
    private void onSubReasonClick(BaseQuickAdapter subReasonAdapter, View view, int position) {
        for (int i = 0; i < subReasonList.size(); i++) {
            if (i == position) {
                ((FireResultEntity.DataEntity.ListsEntity) subReasonList.get(i)).setSelected(true);
                closeResultTwo = ((FireResultEntity.DataEntity.ListsEntity) subReasonList.get(i)).getId();
            } else {
                ((FireResultEntity.DataEntity.ListsEntity) subReasonList.get(i)).setSelected(false);
            }
        }
        subReasonAdapter.notifyDataSetChanged();
    }

    /**
     * When the return code is not "0" nothing changes, so both sections and the required marker
     * keep their layout state.
     */
    private void applyFireConfig(FireConfigEntity result) {
        if ("0".equals(result.getReturncode())) {
            fireAlarm = result.getData().getHandle_json().isFire_alarm();
            fireLinkage = result.getData().getHandle_json().isFire_linkage();
            handlePicType = result.getData().getFire_handle_pic();
            if(fireAlarm){
                mBinding.llFireAlarm.setVisibility(View.VISIBLE);
            }else{
                mBinding.llFireAlarm.setVisibility(View.GONE);
            }
            if(fireLinkage){
                mBinding.llFireLink.setVisibility(View.VISIBLE);
            }else {
                mBinding.llFireLink.setVisibility(View.GONE);
            }
            // onSubmitClick reads imageMust's visibility to decide whether pictures are required,
            // so "2" and "4" make at least one picture mandatory; other values leave the marker as
            // it was.
            if (handlePicType.equals("1")) {
                mBinding.imageMust.setVisibility(View.GONE);
            } else if (handlePicType.equals("2")) {
                mBinding.imageMust.setVisibility(View.VISIBLE);
            } else if (handlePicType.equals("3")) {
                mBinding.imageMust.setVisibility(View.GONE);
            } else if (handlePicType.equals("4")) {
                mBinding.imageMust.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends the delivered options to the list rather than replacing it; a failure shows the
     * server message instead.
     */
    private void applyResultData(FireResultEntity result) {
        if ("0".equals(result.getReturncode())) {
            resultList.addAll(result.getData());
            resultAdapter.notifyDataSetChanged();
        } else {
            ToastUtils2.show(this, result.getReturnmsg());
        }
    }

    /**
     * The payload is not read; any event sets the result to "1" and swaps the warning marker for
     * the required one.
     */
    private void onResultSelected(EventBusEntity eventBusEntity) {
        closeResultOne = "1";
        mBinding.requiredResult.setVisibility(View.VISIBLE);
        mBinding.warningResult.setVisibility(View.GONE);
        mBinding.tvEventNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Validates first, then either uploads and submits or submits directly; when validation fails
     * only a toast is shown.
     */
    private void onSubmitClick(View v) {
        hideKeyboard();
        boolean resultStatus;
        boolean submitStatus;

        //判断处置结果
        if (TextUtils.isEmpty(closeResultOne)) {
            resultStatus = false;
            mBinding.requiredResult.setVisibility(View.GONE);
            mBinding.warningResult.setVisibility(View.VISIBLE);
        } else {
            resultStatus = true;
        }

        //判断图片是否必传（必传时只看图片）
        if(mBinding.imageMust.getVisibility() == View.VISIBLE){
            if (ObjectUtils.isNotEmpty(selectedMedia) && selectedMedia.size() > 0) {
                submitStatus = true;
            } else {
                submitStatus = false;
            }
        } else {
            // With pictures optional, validity depends on the result alone.
            submitStatus = resultStatus;
        }


        if (submitStatus) {
            // Selected pictures go through uploadImages, which calls submitResult with the
            // returned ids; with no pictures an empty id string is sent.
            if (selectedMedia.size() > 0) {
                uploadImages();
            } else {
                submitResult("");
            }
        } else {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }
    }


    //处置结果
    private void onResultItemClick(BaseQuickAdapter adapter1, View view, int position) {
        for (int i = 0; i < resultList.size(); i++) {
            if (i == position) {
                ((FireResultEntity.DataEntity) resultList.get(i)).setSelected(true);
                closeResultOne = ((FireResultEntity.DataEntity) resultList.get(i)).getId();
                // This is the entity's own list, not a copy; initSubReasons binds a new adapter to
                // it.
                subReasonList = ((FireResultEntity.DataEntity) resultList.get(i)).getLists();
                // The previous sub-reason is cleared on every result tap, whether or not the new
                // result has sub-reasons.
                closeResultTwo = "";
                // Clears flags left from an earlier visit so no sub-reason looks chosen while
                // closeResultTwo is empty.
                for (int j = 0; j < subReasonList.size(); j++) {
                    ((FireResultEntity.DataEntity.ListsEntity) subReasonList.get(j)).setSelected(false);
                }
                if(subReasonList.size() == 0){
                    mBinding.llZi.setVisibility(View.GONE);
                }else {
                    mBinding.llZi.setVisibility(View.VISIBLE);
                    initSubReasons();
                }
            } else {
                ((FireResultEntity.DataEntity) resultList.get(i)).setSelected(false);
            }
        }

        // Ids "1" to "4" hide the free-text reason. Any other id shows it only when the result has
        // no sub-reasons: e.g. id "5" with an empty list shows etReason and hides the sub-reason
        // grid, while with sub-reasons the grid is shown and etReason hidden.
        if (closeResultOne.equals("1")) {
            mBinding.tvBackupName.setText("备注");
            mBinding.etReason.setVisibility(View.GONE);
        } else if (closeResultOne.equals("2")) {
            mBinding.tvBackupName.setText("备注");
            mBinding.etReason.setVisibility(View.GONE);
        } else if (closeResultOne.equals("3")) {
            mBinding.tvBackupName.setText("备注");
            mBinding.etReason.setVisibility(View.GONE);
        } else if (closeResultOne.equals("4")) {
            mBinding.tvBackupName.setText("备注");
            mBinding.etReason.setVisibility(View.GONE);
        } else {
            if (subReasonList.size() == 0) {
                mBinding.etReason.setVisibility(View.VISIBLE);
                mBinding.llZi.setVisibility(View.GONE);
            } else {
                mBinding.etReason.setVisibility(View.GONE);
                mBinding.llZi.setVisibility(View.VISIBLE);
            }
            mBinding.tvBackupName.setText("备注");
        }

        // Redraws the result grid so the colours of the old and the new selection update.
        adapter1.notifyDataSetChanged();
    }

    /**
     * A position equal to selectedMedia.size() is one past the last picture and opens the picker;
     * any smaller position opens a preview starting at that picture.
     */
    private void onImageItemClick(BaseQuickAdapter adapter1, View view, int position) {
        hideKeyboard();
        if (position == selectedMedia.size()) {
            PictureSelectionModel chooseImg = null;
            if(handlePicType.equals("1")){
                chooseImg = PictureSelector.create(FireCloseActivity.this).openGallery(PictureMimeType.ofImage());
            }else if(handlePicType.equals("2")){
                chooseImg = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            }else if(handlePicType.equals("3")){
                chooseImg = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
            }else if(handlePicType.equals("4")){
                chooseImg = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
            }
            // Unrecognised handlePicType values create no picker, so the tap does nothing.
            if (chooseImg == null) {
                return;
            }
            // selectionData pre-selects the current pictures. Compression is on because
            // uploadImages reads each file's compressed path, and if the cache dir cannot be
            // created an empty save path is passed.
            chooseImg.imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxImageCount)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionData(selectedMedia)
                    .isPageStrategy(true, true)
                    .isCompress(true)// 是否压缩
                    .compressQuality(60)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")// 压缩图片保存地址
                    .forResult(new PictureResultListener(this));
        } else {
            PhotoShowFragment.newInstance(position, selectedMedia).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * On success, posts "order_refresh", deletes the compressed pictures from the cache dir and
     * closes the screen; otherwise it shows the server message and keeps the form open.
     */
    private void onSubmitResponse(BaseResponse result) {
        if ("0".equals(result.getReturncode())) {
            ToastUtils2.showSuccess(this, "提交成功");
            LiveEventBus.get().with("order_refresh").post(true);
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            finish();
        } else {
            ToastUtils2.show(this, result.getReturnmsg());
        }
    }

    private void onUploadResponse(UploadEntity result) {
        if ("0".equals(result.getReturncode())) {
            // Ids are collected in response order and joined by StringUtils2.listToString for
            // "pic_ids"; when the return code is "0" but there is no data, nothing is submitted
            // and no message is shown.
            if (result.getData() != null && result.getData().size() > 0) {
                for (int i = 0; i < result.getData().size(); i++) {
                    uploadIds.add(result.getData().get(i).getId());
                }
                submitResult(StringUtils2.listToString(uploadIds));
            }
        } else {
            // A failed upload asks whether to retry, and the answer is handled by onRetryChoice.
            new DetailDialog(this, getString(R.string.retry_upload_image), this::onRetryChoice).setNegativeButton(getString(R.string.give_up)).show();
        }
    }

    /**
     * A retry restarts the upload of every selected picture; in either case the dialog closes.
     */
    private void onRetryChoice(Dialog d, boolean isReTry) {
        if (isReTry) {
            uploadImages();
        }
        d.dismiss();
    }

    /**
     * Builds the form from the fields set by taps, the two trimmed text boxes and the picture ids,
     * posts it, and passes the response to onSubmitResponse.
     */
    private void submitResult(String ids) {
        WeakHashMap<String, String> requestData = new WeakHashMap<>();
        requestData.put("close_result_one", closeResultOne);
        requestData.put("close_result_two", closeResultTwo);
        requestData.put("result_desc",mBinding.etReason.getText().toString().trim());
        requestData.put("pic_ids", ids);
        requestData.put("opt_content", mBinding.etBackup.getText().toString().trim());
        requestData.put("fire_alarm", fireAlarmId);
        requestData.put("fire_linkage", fireLinkageId);

        FireViewModule fireViewModule = getViewModel(FireViewModule.class);
        String url;
        // Type 8 posts to one endpoint with the record under "ids"; every other type posts to
        // another endpoint with it under "id".
        if (closeType == 8) {
            url = "https://api.example/Fire_control/close_fire";
            requestData.put("ids", recordId);
        } else {
            url = "https://api.example/Fire_control/add_remarks";
            requestData.put("id", recordId);
        }
        fireViewModule.buttonData(this, url, requestData).observe(this, result -> {
            onSubmitResponse(result);
        });
    }

    private void uploadImages() {
        uploadIds = new ArrayList<>();

        List<File> files = new ArrayList<>();
        for (LocalMedia resultImage : selectedMedia) {
            // Uses the path written by the picker's compression step, not the original file.
            files.add(new File(resultImage.getCompressPath()));

        }

        FileViewModel fileViewModel = getViewModel(FileViewModel.class);
        fileViewModel.getUploadData(files, "").observe(this, result -> {
            onUploadResponse(result);
        });
    }

    /**
     * Builds the two fixed single-choice grids; each click lambda captures its own list so the
     * handler knows which items to flip.
     */
    private void initFaultTypes() {
        List fireAlarmList = new ArrayList<>();
        IdNameBean idNameBean1 = new IdNameBean();
        idNameBean1.setId("1");
        idNameBean1.setName("正常");
        IdNameBean idNameBean4 = new IdNameBean();
        idNameBean4.setId("4");
        idNameBean4.setName("故障");
        fireAlarmList.add(idNameBean1);
        fireAlarmList.add(idNameBean4);
        //消防报警
        BaseQuickAdapter alarmAdapter = new BaseQuickAdapter<IdNameBean, BaseViewHolder>(R.layout.item_fault_type, fireAlarmList) {
            @Override
            protected void convert(BaseViewHolder helper, IdNameBean item) {
                helper.setText(R.id.tv_name, item.getName());
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this, R.color.tab_color_blue));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.border_blue_blue_bg);
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this, R.color.order_gray));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.border_gray_bg);
                }
            }
        };
        mBinding.rvControlFire.setLayoutManager(new GridLayoutManager(this, 3));
        if (mBinding.rvControlFire.getItemDecorationCount() == 0) {
            mBinding.rvControlFire.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10f), false));
        }
        mBinding.rvControlFire.setHasFixedSize(true);
        mBinding.rvControlFire.setAdapter(alarmAdapter);
        alarmAdapter.setOnItemClickListener((adapter, view, position) -> {
            onAlarmTypeClick(fireAlarmList, adapter, view, position);
        });

        // Linkage choices; id "4" also appears in the alarm list, but the two selections are
        // stored in separate fields.
        List fireLinkageList = new ArrayList<>();
        IdNameBean idNameBean2 = new IdNameBean();
        idNameBean2.setId("2");
        idNameBean2.setName("自动");
        IdNameBean idNameBean3 = new IdNameBean();
        idNameBean3.setId("3");
        idNameBean3.setName("手动");
        IdNameBean idNameBean_4 = new IdNameBean();
        idNameBean_4.setId("4");
        idNameBean_4.setName("故障");
        fireLinkageList.add(idNameBean2);
        fireLinkageList.add(idNameBean3);
        fireLinkageList.add(idNameBean_4);
        //消防联动
        BaseQuickAdapter linkageAdapter = new BaseQuickAdapter<IdNameBean, BaseViewHolder>(R.layout.item_fault_type, fireLinkageList) {
            @Override
            protected void convert(BaseViewHolder helper, IdNameBean item) {
                helper.setText(R.id.tv_name, item.getName());
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this, R.color.tab_color_blue));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.border_blue_blue_bg);
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this, R.color.order_gray));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.border_gray_bg);
                }
            }
        };
        mBinding.rvLink.setLayoutManager(new GridLayoutManager(this, 3));
        if (mBinding.rvLink.getItemDecorationCount() == 0) {
            mBinding.rvLink.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10f), false));
        }
        mBinding.rvLink.setHasFixedSize(true);
        mBinding.rvLink.setAdapter(linkageAdapter);
        linkageAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLinkageTypeClick(fireLinkageList, adapter, view, position);
        });
    }

    /**
     * Creates a new adapter over the current subReasonList on each call, replacing the previous
     * one on rvZiReason.
     */
    private void initSubReasons() {
        subReasonAdapter = new BaseQuickAdapter<FireResultEntity.DataEntity.ListsEntity, BaseViewHolder>(R.layout.item_fault_type, subReasonList) {
            @Override
            protected void convert(BaseViewHolder helper, FireResultEntity.DataEntity.ListsEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this, R.color.tab_color_blue));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.border_blue_blue_bg);
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireCloseActivity.this, R.color.order_gray));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.border_gray_bg);
                }
            }
        };
        mBinding.rvZiReason.setLayoutManager(new GridLayoutManager(this, 3));
        // initSubReasons runs on every tap of a result with sub-reasons, so without this check
        // each tap would add one more spacing decoration.
        if (mBinding.rvZiReason.getItemDecorationCount() == 0) {
            mBinding.rvZiReason.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10f), false));
        }
        mBinding.rvZiReason.setHasFixedSize(true);
        mBinding.rvZiReason.setAdapter(subReasonAdapter);
        subReasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSubReasonClick(adapter, view, position);
        });
    }

    //删除图片
    @Override
    public void delete(int position) {
        // Removes the object found at position; the counter and grid then refresh from the shorter
        // list, e.g. 3 pictures minus one shows "2/3".
        ArrayList list = selectedMedia;
        selectedMedia.remove(list.get(position));
        mBinding.tvImageCount.setText(selectedMedia.size() + "/" + maxImageCount);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏软件盘
     */
    private void hideKeyboard() {
        // Making the container focusable and giving it focus pulls focus out of the text boxes
        // before the keyboard is hidden.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
    }

    @Override
    public FireActCloseBinding getViewBinding() {
        return FireActCloseBinding.inflate(getLayoutInflater());
    }
}
