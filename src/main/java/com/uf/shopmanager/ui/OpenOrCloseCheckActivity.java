/*
 * Runs a store open or close check form: it loads check items and IoT readings through
 * ShopViewModule, shows them in two RecyclerViews, and collects answers from pickers, the sign
 * screen and the picture selector. Answers come back either through LiveEventBus handlers keyed by
 * list position or through adapter callbacks, and each one writes into the shared checkItems list.
 * On submit the form is validated, each picture item's new images are compressed with Luban and
 * uploaded, and the final request is sent only after the uploadTotal and uploadedCount counters
 * meet. loadData relies on the adapters and the storesId and ocType fields that initView sets.
 */
package com.uf.shopmanager.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SelectCustomersActivity;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.OpenOrCloseEntity;
import com.uf.commonlibrary.ui.entity.RecordEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.KeyboardVisibilityHelper;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.layout.binding.OpenOrCloseActBinding;
import app.checklist.CheckItemAdapter;
import app.common.CachePaths;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import httprequest.FileDownloader;
import app.routing.ArouterNavigator;
import app.util.ClickUtils;
import app.util.DrawableUtils;
import app.util.StringUtils2;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public class OpenOrCloseCheckActivity extends BaseActivity<OpenOrCloseActBinding> implements CheckItemAdapter.ItemActionListener {
    private CheckItemAdapter checkAdapter;
    /**
     * Check kind from the launching intent: "1" selects the open-check title, and any other value
     * selects the close-check title. It is sent unchanged as oc_type.
     */
    private String ocType;
    /**
     * Backing list of checkAdapter. Event handlers index it by the position that the launched
     * screens echo back, so its order must not change while those screens are open.
     */
    private List<OpenOrCloseEntity.DataEntity.AssemblyJsonEntity> checkItems = new ArrayList<>();
    private BaseQuickAdapter iotParamsAdapter;
    private List<OpenOrCloseEntity.DataEntity.IotParamsEntity> iotParams = new ArrayList<>();
    private String storesId;
    private List<RecordEntity> records = new ArrayList<>();
    /**
     * Whole load response, kept so that bindIotParam can read is_wulian whenever a row is bound.
     */
    private OpenOrCloseEntity checkData;
    private String cacheDir;
    /**
     * Signature file after it is moved into the store's temp folder; it is deleted once the submit
     * succeeds, and an empty string means there is nothing to delete.
     */
    private String tempImagePath;
    /**
     * Set before any upload starts; every completion compares uploadedCount with it, and equality
     * triggers submitData.
     */
    private int uploadTotal;//上传总数
    private int uploadedCount;//已上传数
    /**
     * Created on the first failed upload and reused after that, so repeated failures reopen one
     * dialog instead of stacking new ones.
     */
    private DetailDialog retryUploadDialog;
    /**
     * Maps an item position to the compressed files whose upload failed; a new map is made on each
     * submit attempt, and the retry dialog replays every entry.
     */
    private Map failedUploads;


    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        // Registered before the LiveEventBus observers; the observers are tied to this activity's
        // lifecycle, so they stop when it is destroyed.
        setupKeyboardListener();

        // 选择结果监听
        LiveEventBus.get().with("select_result", EventBusEntity.class)
                .observe(this, this::onSelectResult);

        // 工作簿输入结果监听
        LiveEventBus.get().with("workbook_input_result", EventBusEntity.class)
                .observe(this, this::onWorkbookInputResult);

        // 签名结果监听
        LiveEventBus.get().with("sign_path", EventBusEntity.class)
                .observe(this, this::onSignResult);

        // 提交按钮点击
        mBinding.tvSubmit.setOnClickListener(this::validateAndSubmit);
    }

    /**
     * Clears focus from the root layout whenever the soft keyboard hides, so no input row keeps
     * focus after the keyboard closes; nothing is done when it shows.
     */
    private void setupKeyboardListener() {
        KeyboardVisibilityHelper keyboardHelper = new KeyboardVisibilityHelper();
        keyboardHelper.setListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardShow() {}

            @Override
            public void keyBoardHide() {
                mBinding.rlMain.clearFocus();
            }
        });
    }

    /**
     * Rebuilds an item's answer from the options the picker marked as clicked; events of any type
     * other than 1 or 4 are ignored.
     */
    private void onSelectResult(EventBusEntity event) {
        if (event.getType() != 1 && event.getType() != 4) {
            return;
        }

        List<String> values = new ArrayList<>();
        List<Integer> warnings = new ArrayList<>();

        // Every option's is_default is reset to "0", while only clicked options add their key and
        // warning flag.
        for (int i = 0; i < checkItems.get(event.getPosition()).getOption().size(); i++) {
            checkItems.get(event.getPosition()).getOption().get(i).setIs_default("0");
            if (checkItems.get(event.getPosition()).getOption().get(i).isClick()) {
                values.add(checkItems.get(event.getPosition()).getOption().get(i).getKey());
                warnings.add(checkItems.get(event.getPosition()).getOption().get(i).getIs_warning());
            }
        }

        // The warning list is joined into text and searched for "1"; for example, selected
        // warnings [0, 1] join to text that contains "1", so the item is flagged as a warning.
        if (StringUtils2.listToString(warnings).contains("1")) {
            checkItems.get(event.getPosition()).setIs_warning(1);
        } else {
            checkItems.get(event.getPosition()).setIs_warning(0);
        }
        checkItems.get(event.getPosition()).setResult(StringUtils2.listToString(values));
        checkItems.get(event.getPosition()).setEmpty(false);
        // The "payload" argument asks the adapter for a partial rebind of this single row.
        checkAdapter.notifyItemChanged(event.getPosition(), "payload");
    }

    private void onWorkbookInputResult(EventBusEntity event) {
        // Accepted only for type 4 with result code -1; the returned name becomes the item's
        // result.
        if (event.getType() == 4 && event.getCode() == -1) {
            checkItems.get(event.getPosition()).setResult(event.getName());
            checkItems.get(event.getPosition()).setEmpty(false);
        }
    }

    /**
     * Handles the signature screen's result. A non-empty path is moved into cacheDir + storesId +
     * "_temp/" and becomes the only image; an empty path leaves the item with an empty image list.
     */
    private void onSignResult(EventBusEntity event) {
        ArrayList<LocalMedia> imageList = new ArrayList<>();

        if (!TextUtils.isEmpty(event.getName())) {
            tempImagePath = cacheDir + storesId + "_temp/" + FileUtils.getFileName(event.getName());
            FileUtils.move(event.getName(), tempImagePath);
            LocalMedia img = new LocalMedia(tempImagePath);
            imageList.add(img);
        } else {
            tempImagePath = "";
        }

        checkItems.get(event.getPosition()).setImages(imageList);
        checkItems.get(event.getPosition()).setEmpty(false);
        checkAdapter.notifyItemChanged(event.getPosition(), "payload");
    }

    /**
     * Marks every invalid item with setEmpty(true) and refreshes the list; uploads start only when
     * all items pass and the double-click guard allows it.
     */
    private void validateAndSubmit(View v) {
        boolean isValid = true;

        for (int i = 0; i < checkItems.size(); i++) {
            // Display-only items are never validated or submitted.
            if ("check_show".equals(checkItems.get(i).getCheck_type())) continue;

            String checkType = checkItems.get(i).getCheck_type();

            if ("check_pic".equals(checkType) || "check_assign".equals(checkType)) {
                // Picture and signature items that are required (is_checked "1") need at least one
                // image.
                if (checkItems.get(i).getIs_checked().equals("1") && ObjectUtils.isEmpty(checkItems.get(i).getImages())) {
                    checkItems.get(i).setEmpty(true);
                    isValid = false;
                }
            } else if ("check_number".equals(checkType)) {
                if (checkItems.get(i).getIs_checked().equals("1") && TextUtils.isEmpty(checkItems.get(i).getResult())) {
                    checkItems.get(i).setEmpty(true);
                    isValid = false;
                } else if (!TextUtils.isEmpty(checkItems.get(i).getResult()) &&
                        !Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", checkItems.get(i).getResult())) {
                    checkItems.get(i).setEmpty(true);
                    isValid = false;
                }
            } else {
                if (checkItems.get(i).getIs_checked().equals("1") && TextUtils.isEmpty(checkItems.get(i).getResult())) {
                    checkItems.get(i).setEmpty(true);
                    isValid = false;
                }
            }
        }

        if (!isValid) {
            checkAdapter.notifyDataSetChanged();
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        } else {
            if (!ClickUtils.isDoubleClick()) {
                failedUploads = new HashMap<>();
                uploadTotal = 0;
                uploadedCount = 0;
                // Every upload is counted before any upload starts, because uploadImages can
                // finish synchronously. For example, with two picture items where the first
                // already has all its images uploaded, the first call raises uploadedCount to 1 at
                // once. If the total were counted during the same loop, it would also be 1 at that
                // moment and submitData would run early.
                for (int i = 0; i < checkItems.size(); i++) {
                    if (!("check_pic".equals(checkItems.get(i).getCheck_type()) || "check_assign".equals(checkItems.get(i).getCheck_type()))) continue;

                    if (!ObjectUtils.isEmpty(checkItems.get(i).getImages())) {
                        uploadTotal++;
                    }
                }
                for (int i = 0; i < checkItems.size(); i++) {
                    if (!("check_pic".equals(checkItems.get(i).getCheck_type()) || "check_assign".equals(checkItems.get(i).getCheck_type()))) continue;

                    if (!ObjectUtils.isEmpty(checkItems.get(i).getImages())) {
                        uploadImages(checkItems.get(i).getImages(), i);
                    }
                }

                // With no picture items to process, the form is submitted directly.
                if (uploadTotal == 0) {
                    submitData();
                }
            }
        }
    }

    /**
     * Splits an item's images into local files that still need uploading (no imageId) and images
     * the server already has (with imageId). The server images go straight into the lists that
     * uploadFileList extends with the new ids.
     */
    private void uploadImages(ArrayList<LocalMedia> imgList, int position) {
        List<File> imgFiles = new ArrayList<>();
        ArrayList<LocalMedia> tempImgList = new ArrayList<>();
        List<String> oldImagesId = new ArrayList<>();
        List<String> oldImagesPath = new ArrayList<>();

        loadService.showCallback(LoadingCallback.class);

        for (int i = 0; i < imgList.size(); i++) {
            if (TextUtils.isEmpty(imgList.get(i).getImageId())) {
                oldImagesPath.add(imgList.get(i).getPath());
            } else {
                oldImagesId.add(imgList.get(i).getImageId());
                tempImgList.add(imgList.get(i));
            }
        }

        // Each local path gets one onSuccess callback, so the upload starts only when the
        // collected files match the path count; for example, three paths upload on the third
        // callback. Files are sent in callback order.
        if (oldImagesPath.size() > 0) {
            Luban.with(OpenOrCloseCheckActivity.this)
                    .load(oldImagesPath)
                    .ignoreBy(100)
                    .setTargetDir(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .filter(path -> (isCompressible(path)))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            imgFiles.add(file);
                            if (imgFiles.size() == oldImagesPath.size()) {
                                uploadFileList(imgFiles, position, tempImgList, oldImagesId);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (loadService != null)
                                loadService.showSuccess();
                            String msg = e.getMessage();
                            if (e instanceof UndeclaredThrowableException) {
                                Throwable undeclaredThrowable = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                                msg = (undeclaredThrowable != null ? undeclaredThrowable.getMessage() : null);
                            }
                            ToastUtils2.show(OpenOrCloseCheckActivity.this, msg);
                        }
                    }).launch();
        } else {
            // Nothing new to upload, so the item counts as done right away.
            uploadedCount++;
            if (uploadTotal == uploadedCount)
                submitData();
        }
    }

    private static boolean isCompressible(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Re-sends files that were already compressed, without compressing them again. The kept ids
     * are rebuilt from the item's current images that carry an imageId.
     */
    private void retryUpload(List<File> imgFiles, int position) {
        ArrayList<LocalMedia> tempImgList = new ArrayList<>();
        List<String> oldImagesId = new ArrayList<>();
        for (LocalMedia media : checkItems.get(position).getImages()) {
            if (!TextUtils.isEmpty(media.getImageId())) {
                oldImagesId.add(media.getImageId());
                tempImgList.add(media);
            }
        }
        uploadFileList(imgFiles, position, tempImgList, oldImagesId);
    }

    /**
     * Uploads the files in one request. On returncode "0" with data, the returned ids and URLs are
     * appended to the kept lists, and the item's images are replaced so that every image now
     * carries an imageId. The result is set to the joined id list, which is what buildRecords
     * sends for picture items.
     */
    private void uploadFileList(List<File> imgFiles, int position, ArrayList<LocalMedia> tempImgList, List<String> oldImagesId) {
        FileDownloader.upload("https://data.shopcheck.example/Mydb/save_img").files(imgFiles).execute(new BxtCallBack<UploadEntity>() {
            @Override
            public void onSuccess(UploadEntity uploadEntity) {

                if ("0".equals(uploadEntity.getReturncode())) {
                    if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                        for (int i = 0; i < uploadEntity.getData().size(); i++) {
                            oldImagesId.add(uploadEntity.getData().get(i).getId());
                            tempImgList.add(new LocalMedia(uploadEntity.getData().get(i).getId(),
                                    uploadEntity.getData().get(i).getImg_url(),
                                    uploadEntity.getData().get(i).getImg_url()));
                        }


                        checkItems.get(position).setImages(tempImgList);
                        checkItems.get(position).setResult(StringUtils2.listToString(oldImagesId));
                        uploadedCount++;
                        if (uploadTotal == uploadedCount)
                            submitData();
                    }

                } else {
                    // Keyed by position, so a second failure for the same item replaces its
                    // earlier file list rather than adding another entry.
                    failedUploads.put(position, imgFiles);
                    if (retryUploadDialog == null) {
                        retryUploadDialog = new DetailDialog(OpenOrCloseCheckActivity.this, getString(R.string.retry_upload_image), (dialog, isConfirm) -> {
                            if (isConfirm) {
                                for (Object entry : failedUploads.entrySet()) {
                                    // The key was autoboxed from an int position, so the Integer
                                    // cast matches what put stored.
                                    retryUpload((List<File>) ((Map.Entry) entry).getValue(), (Integer) ((Map.Entry) entry).getKey());
                                }
                            }
                            dialog.dismiss();
                        }).setNegativeButton(getString(R.string.give_up));
                    }

                    retryUploadDialog.show();
                }
            }
        });
    }

    /**
     * Sends stores_id, oc_type, the JSON of the rebuilt records and the IoT parameter list as they
     * were loaded; the response is handled by onSubmitResponse.
     */
    private void submitData() {
        buildRecords();
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("stores_id", storesId);
        params.put("oc_type", ocType);
        params.put("result_json", GsonUtils.toJson(records));
        params.put("iot_params", GsonUtils.toJson(iotParams));

        ShopViewModule shopViewModule = getViewModel(ShopViewModule.class);
        shopViewModule.buttonData(OpenOrCloseCheckActivity.this, "https://data.shopcheck.example/Stores_manage/stores_oc", params)
                .observe(this, this::onSubmitResponse);
    }

    /**
     * Clears records first so that a repeated submit does not send duplicate entries. Each item
     * except display-only ones adds one record keyed by its sort value. Picture and signature
     * results go in the third constructor argument and all others in the second; a missing result
     * becomes "".
     */
    private void buildRecords() {
        records.clear();
        for (int i = 0; i < checkItems.size(); i++) {
            String result;
            if (!TextUtils.isEmpty(checkItems.get(i).getResult())) {
                result = checkItems.get(i).getResult();
            } else {
                result = "";
            }

            if (!"check_show".equals(checkItems.get(i).getCheck_type())) {
                RecordEntity record;
                if ("check_pic".equals(checkItems.get(i).getCheck_type()) || "check_assign".equals(checkItems.get(i).getCheck_type())) {
                    record = new RecordEntity(checkItems.get(i).getSort(), "", result);
                } else {
                    record = new RecordEntity(checkItems.get(i).getSort(), result, "");
                }
                records.add(record);
            }
        }
    }

    /**
     * On returncode "0", posts order_refresh, deletes the moved signature file, empties the
     * compression folder and closes the screen; any other code only shows the server message.
     */
    private void onSubmitResponse(BaseResponse response) {
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.showSuccess(OpenOrCloseCheckActivity.this, response.getReturnmsg());
            LiveEventBus.get().with("order_refresh").post(true);
            if (!TextUtils.isEmpty(tempImagePath)) {
                FileUtils.delete(tempImagePath);
            }
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            finish();
        } else {
            ToastUtils2.show(OpenOrCloseCheckActivity.this, response.getReturnmsg());
        }
    }


    private void loadData() {
        ShopViewModule shopViewModule = getViewModel(ShopViewModule.class);
        // The observer is attached before loadOpenCloseData is called, so the response cannot
        // arrive before anything is listening.
        shopViewModule.getOenCloseData().observe(this, new Observer<OpenOrCloseEntity>() {
            @Override
            public void onChanged(OpenOrCloseEntity openOrCloseEntity) {
                if ("0".equals(openOrCloseEntity.getReturncode())) {

                    checkData = openOrCloseEntity;

                    // IoT parameters and check items are appended to the lists the adapters
                    // already hold. Radio and checkbox defaults are applied before the list
                    // refresh so that the first draw shows them.
                    if (ObjectUtils.isNotEmpty(openOrCloseEntity.getData())) {
                        if (ObjectUtils.isNotEmpty(openOrCloseEntity.getData().getIot_params())) {
                            iotParams.addAll(openOrCloseEntity.getData().getIot_params());
                            iotParamsAdapter.setNewData(iotParams);
                            iotParamsAdapter.notifyDataSetChanged();
                        }
                        checkItems.addAll(openOrCloseEntity.getData().getAssembly_json());
                        applyDefaultOptions();
                        checkAdapter.notifyDataSetChanged();
                    }
                } else if ("002".equals(openOrCloseEntity.getReturncode())) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(OpenOrCloseCheckActivity.this, openOrCloseEntity.getReturnmsg());
                }
            }
        });
        shopViewModule.loadOpenCloseData(getBaseLoadService(), storesId, ocType);
        mIsShowProgressBar = true;
    }

    /**
     * 应用默认选项
     */
    private void applyDefaultOptions() {
        // For radio and checkbox items, marks every option whose is_default is "1" as clicked and
        // sets the joined default keys as the result. The warning flag follows the same rule as
        // onSelectResult; for example, defaults with warnings [0, 0] give is_warning 0.
        for (int i = 0; i < checkItems.size(); i++) {
            if ("check_radio".equals(checkItems.get(i).getCheck_type()) ||
                    "check_checkbox".equals(checkItems.get(i).getCheck_type())) {
                List<String> defaultKeys = new ArrayList<>();
                List<Integer> warnings = new ArrayList<>();
                for (int j = 0; j < checkItems.get(i).getOption().size(); j++) {
                    if (checkItems.get(i).getOption().get(j).getIs_default().equals("1")) {
                        checkItems.get(i).getOption().get(j).setClick(true);
                        defaultKeys.add(checkItems.get(i).getOption().get(j).getKey());
                        warnings.add(checkItems.get(i).getOption().get(j).getIs_warning());
                    }
                }
                if (StringUtils2.listToString(warnings).contains("1")) {
                    checkItems.get(i).setIs_warning(1);
                } else {
                    checkItems.get(i).setIs_warning(0);
                }
                checkItems.get(i).setResult(StringUtils2.listToString(defaultKeys));
                checkItems.get(i).setEmpty(false);
            }
        }
    }

    /**
     * Builds the adapter for the IoT readings list on top of the shared iotParams list and
     * attaches it to the top RecyclerView.
     */
    private void setupIotParamsList() {
        iotParamsAdapter = new BaseQuickAdapter<OpenOrCloseEntity.DataEntity.IotParamsEntity, BaseViewHolder>(R.layout.layout_select_key_value_v_view, iotParams) {
            @Override
            protected void convert(BaseViewHolder helper, OpenOrCloseEntity.DataEntity.IotParamsEntity item) {
                bindIotParam(helper, item);
            }

            /**
             * 绑定物联网参数
             */
            protected void bindIotParam(BaseViewHolder helper, OpenOrCloseEntity.DataEntity.IotParamsEntity entity) {
                // Rows are recycled, so the view's original text colors are cached in its tag on
                // first bind and restored on every bind. Without this, an out-of-range red would
                // remain on a reused row.
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvKey = helper.getView(R.id.tv_key);
                TextView tvValue = helper.getView(R.id.tv_value);
                TextView tvUpdate = helper.getView(R.id.tv_right_text);

                // The green-underlined title is shown only when the loaded data has is_wulian set
                // to "1".
                if (checkData.getData().getIs_wulian().equals("1")) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setBackground(DrawableUtils.getDrawableBottom(mContext, com.uf.commonlibrary.R.color.color_1ed278, com.uf.commonlibrary.R.color.color_1ed278, 4));
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                tvKey.setText(entity.getEnergy_type_name() + entity.getTitle() + "；");
                if (tvValue.getTag() == null) tvValue.setTag(tvValue.getTextColors());
                tvValue.setTextColor((ColorStateList) tvValue.getTag());
                // Range colouring applies only to type "1" with both bounds present. The value and
                // bounds go through Integer.parseInt, so they must be integer strings. For
                // example, max 30, min 10 and value 35 give red text.
                if (entity.getType().equals("1")) {
                    if (entity.getMax().equals("") || entity.getMin().equals("")) {

                    } else {
                        if (Integer.parseInt(entity.getIot_params_value().getParam_value()) > Integer.parseInt(entity.getMax()) || Integer.parseInt(entity.getIot_params_value().getParam_value()) < Integer.parseInt(entity.getMin())) {
                            tvValue.setTextColor(ContextCompat.getColor(mContext, com.uf.commonlibrary.R.color.color_fc5820));
                        }
                    }
                }
                tvValue.setText(entity.getIot_params_value().getParam_value() + entity.getIot_params_value().getParam_unit());
                // Update-time label built from the reading's time_name.
                tvUpdate.setText(entity.getIot_params_value().getTime_name() + "更新");
            }
        };
        mBinding.recyclerviewTop.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewTop.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recyclerviewTop.setAdapter(iotParamsAdapter);
    }


    @Override
    public void initView() {
        // Reads the store id and check kind that loadData and submitData send, and chooses the
        // title from ocType.
        cacheDir = CachePaths.get().getBXT_SHOPMANAGER_CACHE();
        storesId = getIntent().getStringExtra("stores_id");
        ocType = getIntent().getStringExtra("oc_type");
        String title = ocType.equals("1") ? "开店检查" : "闭店检查";
        mBinding.titleBar.tvTitle.setText(title);

        //物联网参数
        setupIotParamsList();

        //巡店任务列表
        checkAdapter = new CheckItemAdapter(this, checkItems, 4);
        // Routes the adapter's row clicks to onClick and image-slot clicks to onItemClick.
        checkAdapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recyclerview.setAdapter(checkAdapter);
    }

    /**
     * Opens the picker that matches the item's check type. Place and store pickers use single
     * selection when select_type is 1. For multiple selection, the current tree nodes or filters
     * are first posted as sticky events. Any other type opens SignActivity, with needSign set when
     * the item is required. Each screen receives the position so its LiveEventBus result updates
     * the right item.
     */
    @Override
    public void onClick(int position) {
        //巡检
        Bundle bundle = new Bundle();
        if ("check_place".equals(checkItems.get(position).getCheck_type())) {
            bundle.putString("title", checkItems.get(position).getTitle());
            bundle.putInt("position", position);
            if (checkItems.get(position).getSelect_type() == 1) {
                bundle.putInt("type", 0);
            } else {
                LiveEventBus.get().with("sticky_place").post(checkItems.get(position).getTreeNodes());
                bundle.putInt("type", 1);
            }
            bundle.putInt("flag", 4);
            ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);
        } else if ("check_stores".equals(checkItems.get(position).getCheck_type())) {
            Intent intent = new Intent(this, SelectCustomersActivity.class);
            intent.putExtra("title", checkItems.get(position).getTitle());
            intent.putExtra("position", position);
            if (checkItems.get(position).getSelect_type() == 1) {
                intent.putExtra("selectType", SelectType.RADIO);
            } else {
                LiveEventBus.get().with("sticky_account").post(checkItems.get(position).getItemFilters());
                intent.putExtra("selectType", SelectType.MULTIPLE);
            }
            startActivity(intent);
        } else {
            bundle.putString("title", checkItems.get(position).getTitle());
            bundle.putInt("position", position);
            bundle.putBoolean("needSign", "1".equals(checkItems.get(position).getIs_checked()));
            bundle.putBoolean("isEvent", true);
            startActivity(SignActivity.class, bundle);
        }
    }

    @Override
    public void onItemClick(int position, int index) {
        // An index equal to the image count is the trailing "add" slot. pic_type 1 opens the
        // camera, and any other value opens the gallery. At most photo_num images can be chosen,
        // and the current images are preselected.
        if (index == checkItems.get(position).getImages().size()) {
            PictureSelectionModel pictureSelectionModel;
            if (checkItems.get(position).getPic_type() == 1) {
                pictureSelectionModel = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
            } else {
                pictureSelectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            }
            pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(checkItems.get(position).getPhoto_num())
                    .minSelectNum(1)
                    .selectionData(checkItems.get(position).getImages())
                    .isPageStrategy(true, true)
                    .isCompress(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The picker returns the whole selection, so the item's images are
                            // replaced rather than appended to.
                            checkItems.get(position).setImages(new ArrayList<>());
                            checkItems.get(position).getImages().addAll(result);
                            checkItems.get(position).setEmpty(false);
                            checkAdapter.notifyItemChanged(position);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            // Any other index previews the existing images, starting at the one that was tapped.
            PhotoShowFragment fragment = PhotoShowFragment.newInstance(index, checkItems.get(position).getImages());
            fragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public OpenOrCloseActBinding getViewBinding() {
        return OpenOrCloseActBinding.inflate(getLayoutInflater());
    }
}
