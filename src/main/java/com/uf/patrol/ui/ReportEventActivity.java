/*
 * Runs a form for reporting a patrol event: the user picks an event type, a place and people to
 * notify, and can add a description and images before submitting. Choices made on other screens
 * come back through LiveEventBus observers, which fill eventTypeId, placeId and selectedPeople and
 * toggle the matching value and tip views. On submit the form is validated; with images it
 * compresses them with Luban, uploads the compressed files to collect ids, then posts the report,
 * and without images it posts at once. initListener uses eventTypeAdapter, which initView creates,
 * so initView must have run before it.
 */
package com.uf.patrol.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.imageloader.UILImageLoader;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoDialogFragment;
import com.uf.commonlibrary.ui.adapter.ImageAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import app.util.ClickUtils;
import util.JsonUtil;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.patrol.R;
import com.uf.patrol.databinding.ActivityReportEventBinding;
import com.uf.patrol.entity.EventTypeEntity;
import com.uf.patrol.viewmodel.PatrolEventViewModel;

import app.common.CachePaths;
import ui.dialog.DetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the delete callback for the image grid, so removing a thumbnail updates selectedImages
 * and the counter here.
 */
public class ReportEventActivity extends BaseActivity<ActivityReportEventBinding> implements ImageAdapter.OnDeleteListener {

    private ImagePicker imagePicker;
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();//选中的图片集合
    /**
     * Compressed files collected by the compress listener; upload sends this list, and compressPic
     * clears it at the start of each run so a retry does not keep files from an earlier attempt.
     */
    private List<File> mFiles = new ArrayList<>();

    private ImageAdapter imageAdapter;
    /**
     * Id of the type that will be submitted; set by a grid tap, by the select_event_type observer
     * or by tapping the custom chip, and an empty value makes isCanSubmit fail.
     */
    private String eventTypeId;
    /**
     * Raw adapter over list, created in initView and used by both the grid tap handler and the bus
     * observer.
     */
    private BaseQuickAdapter eventTypeAdapter;
    /**
     * Event types shown in the grid; getEventTypeList adds at most six of them, and the selected
     * flag on each item drives its colours.
     */
    private ArrayList<EventTypeEntity.DataEntity> list = new ArrayList<>();
    /**
     * People to notify; replaced by the select_confirm observer and passed back to the chooser as
     * "selectedList" when it is opened again.
     */
    private ArrayList<ChooseRepairerEntity.DataEntity> selectedPeople = new ArrayList<>();
    /**
     * Used as the denominator in the description counter text.
     */
    private int descNumLimit = 200;
    private ArrayList<String> idList;//上传图片返回的id集合
    private int maxImgCount = 9;          //允许选择图片最大数
    /**
     * Id of the chosen place; submit sends it under the "place_desc" key.
     */
    private String placeId;
    /**
     * Last type id received from the type selection screen; unlike eventTypeId, a grid tap does
     * not overwrite it, so tapping the custom chip can select that type again.
     */
    private String tempId;
    /**
     * taskId, taskPoolId and pointId come from the launching intent and are sent unchanged with
     * the report.
     */
    private String taskId;
    private String taskPoolId;
    private String pointId;

    @Override
    public void onDelete(int position) {
        // The item is looked up by position and removed by object, so position must be below the
        // list size. The adapter holds this same list, so the notify redraws the grid without the
        // image.
        selectedImages.remove(selectedImages.get(position));
        mBinding.tvImageCount.setText(selectedImages.size() + "/" + maxImgCount);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // The type list loads asynchronously; its observer fills list later.
        getEventTypeList();
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            taskId = getIntent().getExtras().getString("taskId");
            taskPoolId = getIntent().getExtras().getString("taskPoolId");
            // pointId defaults to an empty string, while taskId and taskPoolId stay null if their
            // extras are missing.
            pointId = getIntent().getExtras().getString("pointId", "");
        }
    }

    @Override
    public void initListener() {
        clickListeners();
        // Handles a type picked on the type selection screen. It highlights the matching grid
        // item; if the type is not among the grid items, for example the eighth of ten types when
        // only six are shown, the custom chip shows its name in the selected style.
        LiveEventBus.get().with("select_event_type", EventBusEntity.class)
                .observe(this, entity -> {
                    eventTypeId = entity.getId();
                    tempId = entity.getId();
                    mBinding.llTypeValue.setVisibility(View.VISIBLE);
                    mBinding.tvTypeTip.setVisibility(View.GONE);

                    boolean findType = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (eventTypeId.equals(list.get(i).getId())) {
                            findType = true;
                            list.get(i).setSelected(true);
                        } else {
                            list.get(i).setSelected(false);
                        }
                    }
                    eventTypeAdapter.notifyDataSetChanged();

                    // 列表中没有该类型时单独显示
                    if (!findType) {
                        mBinding.tvCustomType.setText(entity.getName());
                        mBinding.tvCustomType.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
                        mBinding.tvCustomType.setBackgroundResource(R.drawable.border_blue_blue_bg);
                        mBinding.tvCustomType.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
                        mBinding.tvCustomType.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvCustomType.setVisibility(View.GONE);
                    }
                });

        // Stores the chosen place and swaps the tip for the value views; any earlier validation
        // colour on tvPlace is reset.
        LiveEventBus.get().with("place", EventBusEntity.class)
                .observe(this, entity -> {
                    placeId = entity.getId();
                    mBinding.tvPlace.setText("");
                    mBinding.tvPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                    mBinding.tvPlaceName.setText(entity.getName());
                    mBinding.tvPlaceName.setVisibility(View.VISIBLE);
                    mBinding.llPlaceValue.setVisibility(View.VISIBLE);
                    mBinding.tvPlaceTip.setVisibility(View.GONE);
                });

        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class)
                .observe(this, entity -> {
                    // The type tag matches the "type" string the notice click puts in the chooser
                    // bundle, so only selections made for this screen are taken.
                    if ("ReportEventActivity".equals(entity.getType())) {
                        selectedPeople.clear();
                        // An empty selection leaves selectedPeople empty, so isCanSubmit rejects the
                        // form even though the value views stay visible.
                        if (entity.getData().size() > 0) {
                            selectedPeople.addAll(entity.getData());
                            mBinding.tvNotice.setText(selectedPeople.size() + ReportEventActivity.this.getString(R.string.person));
                            mBinding.tvNotice.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                            mBinding.llNoticeValue.setVisibility(View.VISIBLE);
                            mBinding.tvNoticeTip.setVisibility(View.GONE);
                        } else {
                            mBinding.tvNotice.setText(R.string.please_select);
                        }
                    }
                });

        // A grid tap greys the custom chip and selects only the tapped item. eventTypeId changes
        // but tempId stays, so the chip can still bring the earlier choice back.
        eventTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.tvCustomType.setTextColor(ContextCompat.getColor(this, R.color.order_gray));
            mBinding.tvCustomType.setBackgroundResource(R.drawable.border_gray_bg);
            mBinding.tvCustomType.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    list.get(i).setSelected(true);
                    eventTypeId = list.get(i).getId();
                } else {
                    list.get(i).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        });

        mBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on each edit; the count is s.length(), so a text of 12
                // characters shows "12/200".
                mBinding.tvDescCount.setText(s.length() + "/" + descNumLimit);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        // The image loader set here is what the picker uses to show thumbnails.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new UILImageLoader());
        mBinding.toolbar.tvTitle.setText(getString(R.string.patrol_report_event));
        // 字符限制
        mBinding.tvDescCount.setText("0/" + descNumLimit);
        mBinding.tvImageCount.setText("0/" + maxImgCount);
        initImageGrid();
        // Binds each type's name and shows the selected item in blue and the others in grey.
        eventTypeAdapter = new BaseQuickAdapter<EventTypeEntity.DataEntity, BaseViewHolder>(R.layout.item_fault_type, list) {
            @Override
            protected void convert(BaseViewHolder helper, EventTypeEntity.DataEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(ReportEventActivity.this, R.color.tab_color_blue));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.border_blue_blue_bg);
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(ReportEventActivity.this, R.color.order_gray));
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.border_gray_bg);
                }
            }

        };
        // Three columns with 10dp spacing, matching the image grid.
        mBinding.rvType.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvType.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        mBinding.rvType.setHasFixedSize(true);
        mBinding.rvType.setAdapter(eventTypeAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片返回
        if (requestCode == 100) {
            if (data != null && resultCode == 1004) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selectedImages.clear();
                selectedImages.addAll(images);
                mBinding.tvImageCount.setText(selectedImages.size() + "/" + maxImgCount);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public ActivityReportEventBinding getViewBinding() {
        return ActivityReportEventBinding.inflate(getLayoutInflater());
    }

    public void initImageGrid() {
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImage.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        mBinding.rvImage.setHasFixedSize(true);
        // The adapter is given the selectedImages list object itself, so changes made in onDelete
        // and onActivityResult show after a notify call.
        imageAdapter = new ImageAdapter(R.layout.item_image, selectedImages);
        imageAdapter.setOnDeleteListener(this);
        mBinding.rvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Moving focus to the container takes focus off the description field before the grid
            // opens a picker or preview; the other click handlers repeat this step for the same
            // reason.
            mBinding.llContent.setFocusable(true);
            mBinding.llContent.setFocusableInTouchMode(true);
            mBinding.llContent.requestFocus();
            // 点击最后一项时选择图片，否则预览
            if (position == selectedImages.size()) {
                // The limit is re-applied to the picker before each launch.
                imagePicker.setSelectLimit(maxImgCount);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGES", selectedImages);
                startActivityForResult(ImageGridActivity.class, bundle, 100);
            } else {
                PhotoDialogFragment.newInstance(position, selectedImages).show(getSupportFragmentManager(), "");
            }
        });
    }

    private void clickListeners() {
        // Restores the type last chosen on the type selection screen. If none was chosen, tempId
        // is null, eventTypeId becomes null, and submit will fail validation.
        mBinding.tvCustomType.setOnClickListener(v1 -> {
            mBinding.llContent.setFocusable(true);
            mBinding.llContent.setFocusableInTouchMode(true);
            mBinding.llContent.requestFocus();
            eventTypeId = tempId;
            mBinding.tvCustomType.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
            mBinding.tvCustomType.setBackgroundResource(R.drawable.border_blue_blue_bg);
            mBinding.tvCustomType.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            eventTypeAdapter.notifyDataSetChanged();
        });
        mBinding.tvMoreType.setOnClickListener(v -> {
            mBinding.llContent.setFocusable(true);
            mBinding.llContent.setFocusableInTouchMode(true);
            mBinding.llContent.requestFocus();
            startActivity(SelectEventTypeActivity.class);
        });

        mBinding.llPlace.setOnClickListener(v -> {
            mBinding.llContent.setFocusable(true);
            mBinding.llContent.setFocusableInTouchMode(true);
            mBinding.llContent.requestFocus();
            // Opens place selection by route path with flag 1.
            ARouter.getInstance().build("/repair/SelectPlaceActivity")
                    .withInt("flag", 1)
                    .navigation(this);
        });

        mBinding.llNotice.setOnClickListener(v -> {
            mBinding.llContent.setFocusable(true);
            mBinding.llContent.setFocusableInTouchMode(true);
            mBinding.llContent.requestFocus();
            // The chooser gets this screen's tag and the current selection.
            Bundle bundle = new Bundle();
            bundle.putString("type", "ReportEventActivity");
            bundle.putSerializable("selectedList", selectedPeople);
            bundle.putBoolean("is_from_filter", true);
            startActivity(ChooseRepairerActivity.class, bundle);
        });

        mBinding.btnSubmit.setOnClickListener(v -> {
            mBinding.llContent.setFocusable(true);
            mBinding.llContent.setFocusableInTouchMode(true);
            mBinding.llContent.requestFocus();
            // Validation runs before the fast-click check, so tips for missing fields appear even
            // when a tap is ignored as too quick.
            if (isCanSubmit()) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // With images, the chain is compress, then upload, then submit. Without images,
                // idList is reset to null and submit runs directly.
                if (selectedImages.size() > 0) {
                    compressPic();
                } else {
                    idList = null;
                    submit();
                }
            } else {
                ToastUtils2.show(ReportEventActivity.this, getString(R.string.repair_please_input_correct_info));
            }
        });
    }

    /**
     * 是否可以提交报事，需选择事件类型、地点和通知人
     *
     * @return
     */
    private boolean isCanSubmit() {
        // All three checks run without returning early, so every missing field shows its tip
        // together. Description and images are optional.
        boolean canSubmit = true;
        if (TextUtils.isEmpty(eventTypeId)) {
            mBinding.llTypeValue.setVisibility(View.GONE);
            mBinding.tvTypeTip.setVisibility(View.VISIBLE);

            canSubmit = false;
        }
        if (TextUtils.isEmpty(placeId)) {
            mBinding.llPlaceValue.setVisibility(View.GONE);
            mBinding.tvPlaceTip.setVisibility(View.VISIBLE);
            mBinding.tvPlace.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            canSubmit = false;

        }
        // An empty notify list counts as missing even if its value views are still visible.
        if (ObjectUtils.isEmpty(selectedPeople)) {
            mBinding.llNoticeValue.setVisibility(View.GONE);
            mBinding.tvNoticeTip.setVisibility(View.VISIBLE);
            mBinding.tvNotice.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            canSubmit = false;

        }
        return canSubmit;
    }

    private void compressPic() {
        // Paths are taken in selection order. The paths list is captured by the listener, and its
        // size is the count onSuccess waits for.
        mFiles.clear();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < selectedImages.size(); i++) {
            paths.add(selectedImages.get(i).path);
        }
        Luban.Builder build = Luban.with(this);
        build.load(paths);
        // Luban leaves images under 100 KB uncompressed.
        build.ignoreBy(100);
        // This directory is emptied after a successful submit.
        build.setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        // 不压缩gif
        build.filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));
        build.setCompressListener(new OnCompressListener() {
            // Each image that fails calls onError, so the retry is offered once per run.
            private boolean retryOffered;

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                mFiles.add(file);
                // The upload starts only once one compressed file has arrived per selected path.
                // onError adds nothing, so if any image fails, the count never matches and the
                // upload is not started; onError offers to compress again instead.
                if (mFiles.size() == paths.size()) {
                    upload();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The flag belongs to this listener instance; a retry calls compressPic, which
                // builds a new listener, so the new run can offer its own retry.
                if (retryOffered) {
                    return;
                }
                retryOffered = true;
                DetailDialog dialog = new DetailDialog(ReportEventActivity.this, getString(R.string.retry_upload_image), (dialog1, confirm) -> {
                    if (confirm) {
                        // Compresses every selected image again, starting from an empty mFiles.
                        compressPic();
                    }
                    dialog1.dismiss();
                });
                dialog.setNegativeButton(getString(R.string.give_up));
                dialog.show();
            }
        });
        build.launch();
    }

    /**
     * 上传图片
     */
    private void upload() {
        // Each call, including a retry, starts a fresh idList and observes a new upload request
        // for the same mFiles.
        idList = new ArrayList<>();
        FileViewModel header = getViewModel(FileViewModel.class);
        header.getUploadData(mFiles, "").observe(this, entity -> {
            if ("0".equals(entity.getReturncode())) {
                // Ids are added in the order the response lists them. A success code with no data
                // ends here without submitting and without a dialog.
                if (entity.getData() != null && entity.getData().size() > 0) {
                    for (int i = 0; i < entity.getData().size(); i++) {
                        idList.add(entity.getData().get(i).getId());
                    }
                    submit();
                }
            } else {
                final String giveUp = getString(R.string.give_up);
                DetailDialog dialog = new DetailDialog(this, getString(R.string.retry_upload_image), (dialog1, confirm) -> {
                    if (confirm) {
                        // Retries the upload with the already compressed files rather than
                        // compressing again.
                        upload();
                    }
                    dialog1.dismiss();
                });
                dialog.setNegativeButton(giveUp);
                dialog.show();
            }
        });
    }

    /**
     * 上传事件，参数
     */
    private void submit() {
        // Notify user ids and image ids are sent as JSON strings; idList is null when no images
        // were chosen.
        List<String> uids = new ArrayList<>();
        for (int i = 0; i < selectedPeople.size(); i++) {
            uids.add(selectedPeople.get(i).getId());
        }
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("event_type_id", eventTypeId);
        params.put("task_id", taskId);
        params.put("pool_id", taskPoolId);
        params.put("point_id", pointId);
        params.put("place_desc", placeId);
        params.put("notice_uids", JsonUtil.toJson(uids));
        params.put("pic", JsonUtil.toJson(idList));
        // The description is trimmed before sending.
        params.put("event_more", mBinding.etDesc.getText().toString().trim());

        getViewModel(PatrolEventViewModel.class)
                .reportData(this, params)
                .observe(this, response -> {
                    // On success the compression cache is cleared and the screen closes; on
                    // failure the form stays filled so the user can submit again.
                    if ("0".equals(response.getReturncode())) {
                        ToastUtils2.showSuccess(ReportEventActivity.this, response.getReturnmsg());
                        CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
                        finish();
                    } else {
                        ToastUtils2.showFail(ReportEventActivity.this, response.getReturnmsg());
                    }
                });
    }

    // 加载事件类型列表，最多显示6个
    private void getEventTypeList() {
        PatrolEventViewModel header = getViewModel(PatrolEventViewModel.class);
        // Loads event types with argument 2; on a non-zero return code only a toast is shown and
        // the grid stays empty.
        header.getEventTypes(2).observe(this, entity -> {
            if ("0".equals(entity.getReturncode())) {
                // Caps the grid at six items: 8 returned types give count 6, and 4 give 4.
                int count = entity.getData().size() > 5 ? 6 : entity.getData().size();
                for (int i = 0; i < count; i++) {
                    list.add(entity.getData().get(i));
                }
                eventTypeAdapter.notifyDataSetChanged();
            } else {
                ToastUtils2.show(ReportEventActivity.this, entity.getReturnmsg());
            }
        });
    }
}
