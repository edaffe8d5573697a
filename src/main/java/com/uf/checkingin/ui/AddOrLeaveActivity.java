/*
 * Drives one form for four kinds of attendance request, chosen by the "from" intent extra: "0" for
 * overtime, "1" for leave, and any other value for a missed-clock or outing request built from a
 * serialized list entry. initView fixes the mode, title and applyType first. The date pickers, the
 * radio group and updateDuration then fill beginTime, endTime and the duration text, which
 * onSubmitClick checks. With images attached, submitting runs uploadImages, handleUploadResult
 * collects the returned ids and only then calls submitApply; without images submitApply runs at
 * once. A successful apply posts to "order_refresh" and closes the screen.
 */
package com.uf.checkingin.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.checkingin.R;
import com.uf.checkingin.entity.MyCheckinginEntity;
import com.uf.checkingin.viewmodule.CheckinginViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.CachePaths;
import checkingin.databinding.ActAddOrLeaveBinding;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import app.util.StringUtils2;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 功能描述：加班、请假、补卡及外出核销申请
 */
public class AddOrLeaveActivity extends BaseActivity<ActAddOrLeaveBinding> implements ImageGridAdapter.OnDeleteListener {

    /**
     * Each picker is built lazily and reused while non-null; setting it to null forces the next
     * tap to build a fresh one with the current allDay value.
     */
    private DatePickerDialog beginPicker;
    private DatePickerDialog endPicker;
    /**
     * An empty string means not chosen, which both updateDuration and the submit check rely on.
     * Otherwise the field holds the picker's formatted text.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Shares the selectedImages list itself, so editing that list and calling notifyDataSetChanged
     * is how the grid refreshes.
     */
    ImageGridAdapter imageAdapter;
    // 选择的图片列表
    ArrayList selectedImages = new ArrayList();

    /**
     * Value of the "from" extra. It must be non-null, since initView, onSubmitClick and
     * submitApply all call equals on it.
     */
    private String origin;
    private String afkWay = "1";//1 按天请假，2 按小时请假
    /**
     * When true, updateDuration parses "yyyy-MM-dd HH:mm" and reports hours; when false, it parses
     * "yyyy-MM-dd" and reports days. Overtime sets it true, leave sets it false, and the radio
     * group flips it.
     */
    private boolean allDay = true;
    /**
     * Stays empty for overtime and leave; only the missed-clock and outing path fills it from the
     * passed entity.
     */
    private String attendanceId = "";

    /**
     * Sent as apply_type. The values "6" and "7" also make a non-empty duration required on
     * submit.
     */
    private String applyType = "";
    /**
     * Null until the first uploadImages call, which replaces it with a new list each time, so a
     * retry does not keep ids from a failed attempt.
     */
    private ArrayList uploadedPicIds;
    private int clockType = 1;//1-上班卡，其他-下班卡
    private MyCheckinginEntity.DataEntity.ListsEntity selectedEntity;
    private String monthText;

    @Override
    public void initData() {

    }

    @Override
    public void delete(int position) {//删除图片
        // Removes the entry at position, then refreshes the "n/9" counter and the grid. The
        // position must lie inside the list.
        selectedImages.remove(selectedImages.get(position));
        mBinding.tvImageCount.setText(selectedImages.size() + "/9");
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        bindListeners();
        //关闭当前
        LiveEventBus.get().with("close", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if ("close".equals(s)) {
                            // Removes the fragment tagged "close" when the event carries "close".
                            // The observer is bound to this activity's lifecycle, so it stops with
                            // the screen.
                            Fragment fragment =
                                    AddOrLeaveActivity.this.getSupportFragmentManager().findFragmentByTag("close");
                            if (fragment != null) {
                                AddOrLeaveActivity.this.getSupportFragmentManager().beginTransaction().remove(fragment)
                                        .commit();
                            }
                        }
                    }
                });
    }

    @Override
    public ActAddOrLeaveBinding getViewBinding() {
        return ActAddOrLeaveBinding.inflate(getLayoutInflater());
    }


    /**
     * 绑定事件
     */
    private void bindListeners() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbDay) {
                    afkWay = "1";
                    allDay = false;
                    beginTime = "";
                    endTime = "";
                    // Clearing both times and nulling both pickers makes the next picker open in
                    // the newly chosen mode. It also keeps a duration from being computed from a
                    // time picked in the other format.
                    beginPicker = null;
                    endPicker = null;
                    mBinding.tvBeginTime.setText(getString(R.string.please_select));
                    mBinding.tvEndTime.setText(getString(R.string.please_select));
                    mBinding.tvDuration.setText("");
                } else if (checkedId == R.id.rbHour) {
                    afkWay = "2";
                    allDay = true;
                    beginTime = "";
                    endTime = "";
                    beginPicker = null;
                    endPicker = null;
                    mBinding.tvBeginTime.setText(getString(R.string.please_select));
                    mBinding.tvEndTime.setText(getString(R.string.please_select));
                    mBinding.tvDuration.setText("");
                }
            }
        });
        mBinding.llBeginTime.setOnClickListener(this::onBeginTimeClick);
        mBinding.llEndTime.setOnClickListener(this::onEndTimeClick);
    }

    /**
     * 提交
     */
    private void onSubmitClick(View view) {
        boolean canSubmit = true;
        // Begin and end are required unless origin is "3"; the description is always required.
        if (!origin.equals("3")) {
            canSubmit = !TextUtils.isEmpty(beginTime);
            if (TextUtils.isEmpty(endTime)) {
                canSubmit = false;
            }
        }
        if (TextUtils.isEmpty(mBinding.etOrderDescription.getText().toString().trim())) {
            canSubmit = false;
        }
        // For applyType "6" or "7", an empty duration blocks submission. updateDuration leaves it
        // empty when end is before begin or when an hour span rounds below 0.5, for example 09:00
        // to 09:20, which gives 0.3.
        if (applyType.equals("6") || applyType.equals("7")) {
            if (TextUtils.isEmpty(mBinding.tvDuration.getText().toString().trim())) {
                canSubmit = false;
            }
        }
        if (!canSubmit) {//验证
            ToastUtils2.show(this, "带*号为必填项");
            return;
        }
        //提交
        if (selectedImages.size() > 0) {
            // Images go first; submitApply then runs from handleUploadResult once the ids are
            // back.
            uploadImages();
        } else {// 没有图片，则不上传
            submitApply();
        }
    }


    /**
     * 开始时间
     */
    private void onBeginTimeClick(View view) {
        clearFocusAndHideKeyboard();
        showBeginPicker();
    }

    /**
     * 结束时间
     */
    private void onEndTimeClick(View view) {
        clearFocusAndHideKeyboard();
        showEndPicker();
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 图片的点击事件
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        // A position equal to the list size is the trailing add cell; any lower position previews
        // that image. Passing selectedImages to selectionData keeps earlier picks checked, and
        // ImageResultListener then replaces the whole list with the result. If the compress folder
        // cannot be created, an empty path is passed.
        if (position == selectedImages.size()) {//添加照片
            /* 进入相册 */
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启蒙层
                    .maxSelectNum(9)// 图片最大选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionData(selectedImages)// 是否传入已选图片
                    .isPageStrategy(true, true)// 是否开启分页策略
                    .isCompress(true)// 是否压缩
                    .compressQuality(60)// 图片压缩后输出质量 0~ 100
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")//压缩图片保存地址
                    .forResult(new ImageResultListener(this));
        } else { // 预览照片
            PhotoShowFragment.newInstance(position, selectedImages).show(getSupportFragmentManager(), "");
        }
    }

    private void setBeginTime(String date, String format) {
        // Stores the picker's text as is. updateDuration later parses it in the format set by
        // allDay, so the two must agree.
        beginTime = date;
        mBinding.tvBeginTime.setText(date);
        mBinding.tvBeginTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        updateDuration(allDay);

        mBinding.warningBd.setVisibility(View.GONE);
    }

    private static void onBeginPickerDismiss(DialogInterface dialog) {

    }

    /**
     * Runs when the begin picker is destroyed: clears the choice, shows the bdFault view and drops
     * the picker so the next tap builds a new one.
     */
    private void resetBeginTime() {
        beginTime = "";
        mBinding.tvBeginTime.setText(getString(R.string.please_select));
        mBinding.tvBeginTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));

        mBinding.bdFault.setVisibility(View.VISIBLE);
        beginPicker = null;
    }

    private void setEndTime(String date, String format) {
        endTime = date;
        mBinding.tvEndTime.setText(date);
        mBinding.tvEndTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        updateDuration(allDay);
    }


    private static void onEndPickerDismiss(DialogInterface dialog) {

    }

    /**
     * Same as resetBeginTime, but for the end field and without touching any warning view.
     */
    private void resetEndTime() {
        endTime = "";
        mBinding.tvEndTime.setText(getString(R.string.please_select));
        mBinding.tvEndTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));

        endPicker = null;
    }

    /**
     * 重试选择
     */
    private void onRetryChoice(Dialog dialog, boolean isPositive) {
        // Positive reruns the whole upload with a fresh id list. Giving up only closes the dialog,
        // and nothing is submitted.
        if (isPositive) {// 重试
            uploadImages();
        }
        dialog.dismiss();
    }

    /**
     * 处理上传结果
     */
    private void handleUploadResult(UploadEntity response) {
        // A return code of "0" with data appends the ids and submits. A "0" with null or empty
        // data neither submits nor shows the retry dialog, so the form stays open. Any other code
        // offers a retry.
        if ("0".equals(response.getReturncode())) {// 上传成功
            if (response.getData() != null && response.getData().size() > 0) {
                for (int i = 0; i < response.getData().size(); i++) {
                    uploadedPicIds.add(response.getData().get(i).getId());
                }
                submitApply();
            }
        } else {
            new DetailDialog(this, getString(R.string.retry_upload_image), this::onRetryChoice).setNegativeButton(
                    getString(R.string.give_up)).setNegativeColor(true).show();
        }
    }

    /**
     * 显示开始时间选择
     */
    private void showBeginPicker() {
        // Built once with the allowed range "2008-01-01" to "2030-12-31" and today as the start
        // value. The isShowing check keeps a double tap from showing it twice.
        if (beginPicker == null) {
            String beginDate = DateUtils.long2Str(System.currentTimeMillis(), true);
            DateUtils.long2Str(System.currentTimeMillis(), false);
            beginPicker = new DatePickerDialog(this, false, allDay, "2008-01-01", "2030-12-31", beginDate,
                    true);
            beginPicker.setOnDateSelectFinished(this::setBeginTime);
            beginPicker.setOnDismissListener(AddOrLeaveActivity::onBeginPickerDismiss);
            beginPicker.setDialogDestroy(this::resetBeginTime);
        }
        if (!beginPicker.isShowing()) {
            beginPicker.show();
        }
    }

    /**
     * 显示结束时间选择
     */
    private void showEndPicker() {
        // Mirrors showBeginPicker with its own picker and callbacks, so each field keeps its own
        // last selection.
        if (endPicker == null) {
            String endDate = DateUtils.long2Str(System.currentTimeMillis(), true);
            endPicker = new DatePickerDialog(this, false, allDay, "2008-01-01", "2030-12-31", endDate,
                    true);
            endPicker.setOnDateSelectFinished(this::setEndTime);
            endPicker.setOnDismissListener(AddOrLeaveActivity::onEndPickerDismiss);
            endPicker.setDialogDestroy(this::resetEndTime);
        }
        if (!endPicker.isShowing()) {
            endPicker.show();
        }
    }

    //更新时长 true小时 false 天数
    private void updateDuration(boolean hour) {
        // 开始或结束时间未选择时无法计算时长
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            mBinding.tvDuration.setText("");
            return;
        }
        //计算时长
        String format = hour ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        // SimpleDateFormat uses the default locale and time zone. Text that does not match the
        // chosen format, such as a date without HH:mm in hour mode, makes parse throw, and the
        // RuntimeException propagates out of the picker callback.
        SimpleDateFormat dfs = new SimpleDateFormat(format);
        Date begin;
        try {
            begin = dfs.parse(beginTime);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Date end;
        try {
            end = dfs.parse(endTime);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // These locals shadow the beginTime and endTime fields, which keep their text values.
        long beginTime = begin.getTime();
        long endTime = end.getTime();

        double between;
        if (hour) {
            // Converts milliseconds to hours and rounds half up to one decimal. For example, 09:00
            // to 11:20 gives 2.333 and shows 2.3, and 27 minutes gives 0.45, which rounds to 0.5
            // and is shown. Anything below 0.5 after rounding clears the text.
            between = (endTime - beginTime) / (1000 * 3600.00);

            BigDecimal bg = BigDecimal.valueOf(between);

            double res1 = bg.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

            if (res1 >= 0.5) {
                mBinding.tvDuration.setText(res1 + "小时");
            } else {
                mBinding.tvDuration.setText("");
            }
        } else {
            // Counts whole days by integer division of the millisecond gap, plus one so both ends
            // count. The same day gives 0 + 1 = 1 and two days later gives 3; an end before the
            // begin clears the text.
            int between2 = (int) ((endTime - beginTime) / (1000 * 60 * 60 * 24));
            if (endTime >= beginTime) {
                mBinding.tvDuration.setText(between2 + 1 + "天");
            } else {
                mBinding.tvDuration.setText("");
            }
        }


    }

    /**
     * 初始化照片陈列
     */
    public void initPhotoView() {
        // 设置显示图片的方式为按3列显示
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        // Sets three columns with 10dp spacing. Each call adds one more spacing decoration on top
        // of any already present.
        mBinding.gvImage.addItemDecoration(
                new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        mBinding.gvImage.setHasFixedSize(true);
        imageAdapter =
                new ImageGridAdapter(R.layout.item_image, selectedImages);
        imageAdapter.setOnDeleteListener(this);

        mBinding.gvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
    }


    /**
     * 清楚所有焦点并隐藏软键盘
     */
    private void clearFocusAndHideKeyboard() {
        // Making the root focusable and requesting focus pulls focus out of the description field
        // before the keyboard is hidden.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        // Uses a fresh id list per attempt. Each file is the compressed copy, so this depends on
        // the selector having compressed every image; the raw cast assumes the list holds only
        // LocalMedia.
        uploadedPicIds = new ArrayList<String>();
        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : (ArrayList<LocalMedia>) selectedImages) {
            File file = new File(localMedia.getCompressPath());
            files.add(file);
        }
        FileViewModel fileViewModel = getViewModel(FileViewModel.class);
        // The upload result arrives through this observer, which is bound to the activity's
        // lifecycle.
        LiveData<UploadEntity> liveData = fileViewModel.getUploadData(files, "");
        liveData.observe(this, this::handleUploadResult);
    }

    /**
     * 申请
     */
    private void submitApply() {
        // The keys are string literals, which stay strongly reachable, so the weak keys are not
        // cleared before the request reads them.
        WeakHashMap<String, String> parmas = new WeakHashMap<>();
        parmas.put("apply_type", applyType);
        parmas.put("desc", mBinding.etOrderDescription.getText().toString().trim());
        parmas.put("attendance_id", attendanceId);
        parmas.put("date_time_start", beginTime);
        parmas.put("date_time_end", endTime);
        // afk_way is sent only for leave. pic_ids is sent only when an upload returned ids;
        // ObjectUtils.isEmpty also covers the null list left when no upload ran.
        if (origin.equals("1")) {
            parmas.put("afk_way", afkWay);
        }
        if (!ObjectUtils.isEmpty(uploadedPicIds)) {
            String pic_ids = StringUtils2.listToString(uploadedPicIds);
            parmas.put("pic_ids", pic_ids);
        }
        CheckinginViewModel checkinginViewModel = getViewModel(CheckinginViewModel.class);
        LiveData<BaseResponse> liveData =
                checkinginViewModel.aboutDaka(this, "https://data.checkin.example/Attendance/apply_add", parmas);
        liveData.observe(this, this::handleApplyResult);
    }

    /**
     * 处理申请结果
     */
    private void handleApplyResult(BaseResponse response) {
        String returncode = response.getReturncode();
        if ("0".equals(returncode)) {
            // Observers of "order_refresh" can reload their lists; the success toast is shown
            // after finish is called.
            LiveEventBus.get().with("order_refresh").post(Boolean.TRUE);
            finish();
            ToastUtils2.show(this, response.getReturnmsg());
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }

    }

    @Override
    public void initView() {
        // The mode chosen here fixes the title, which rows show and applyType for the whole
        // session. Only the leave radio group can later change allDay.
        origin = getIntent().getStringExtra("from");
        //当前月
        monthText = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM");

        if (origin.equals("0")) {//加班申请
            mBinding.titleBar.tvTitle.setText("申请加班");
            mBinding.llType.setVisibility(View.GONE);
            mBinding.llBK.setVisibility(View.GONE);
            allDay = true;
            applyType = "6";
        } else if (origin.equals("1")) {//请假
            mBinding.titleBar.tvTitle.setText("请假申请");
            mBinding.llType.setVisibility(View.VISIBLE);
            mBinding.llBK.setVisibility(View.GONE);
            allDay = false;

            mBinding.orderType.setText("请假时长");
            mBinding.orderDescription.setText("请假原因");

            applyType = "7";
        } else {//补卡申请和外出
            mBinding.llType.setVisibility(View.GONE);
            mBinding.llBK.setVisibility(View.VISIBLE);
            mBinding.llBeginTime.setVisibility(View.GONE);
            mBinding.llEndTime.setVisibility(View.GONE);
            mBinding.llOrderType.setVisibility(View.GONE);

            // This path needs a MyCheckinginEntity list entry under "entity" and an int "type".
            // Type 1, also the default, selects the clock-in card; any other value selects the
            // clock-out card. applyType then comes from that card's state.
            selectedEntity =
                    (MyCheckinginEntity.DataEntity.ListsEntity) getIntent().getSerializableExtra("entity");
            attendanceId = selectedEntity.getAttendance_id();
            clockType = getIntent().getIntExtra("type", 1);
            if (clockType == 1) {
                applyType = selectedEntity.getTo_work_state();
                mBinding.tvBkPosition.setText(selectedEntity.getTo_work_clock_address());
                mBinding.tvBkClasses.setText(selectedEntity.getShift_name() + selectedEntity.getTime_name() + " 上班卡");
                // The shown date is the current month's yyyy.MM text, a dot, and the entry's date.
                mBinding.tvBkTime.setText(monthText + "." + selectedEntity.getDate());
            } else {
                applyType = selectedEntity.getOff_work_state();
                mBinding.tvBkPosition.setText(selectedEntity.getOff_work_clock_address());
                mBinding.tvBkClasses.setText(selectedEntity.getShift_name() + selectedEntity.getTime_name() + "下班卡");
                mBinding.tvBkTime.setText(monthText + "." + selectedEntity.getDate());
            }
            // State "14" or "24" turns the form into an outing write-off; any other state is
            // treated as a missed clock.
            if (applyType.equals("14") || applyType.equals("24")) {//外出申请
                mBinding.titleBar.tvTitle.setText("申请外出核销");
                mBinding.orderDescription.setText("说明");
            } else {//补打卡
                mBinding.titleBar.tvTitle.setText("申请补打卡");
                mBinding.orderDescription.setText("补卡原因");
            }
        }

        // Runs last so the grid is bound to selectedImages before any image can be picked.
        initPhotoView();
    }

}
