package com.uf.bxt.announcement;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.announcement.ViewModel.AnnouncementViewModel;
import com.uf.bxt.announcement.bean.IssueSendData;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.SelectCustomersActivity;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.partsmodule.ui.SelectSupplierActivity;

import app.common.CachePaths;
import app.common.Constants2;
import app.ui.binding2.IssueFormBinding;
import app.util.StringUtils2;
import ui.dialog.DetailDialog;
import datetime.util.DatePickerDialog;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Publishes an announcement. Each recipient group has a type code: 0 means not set, 1 means the
 * ids chosen in a picker screen, and 9 means everyone in that group.
 */
public class IssueAnnouncementActivity extends BaseActivity<IssueFormBinding> {

    private SlideFromBottomPopup setTopPopup;
    private SlideFromBottomPopup validTimePopup;
    private ListBottomPopup departmentPopup;
    private ListBottomPopup organizationPopup;
    private ListBottomPopup supplierPopup;
    private ListBottomPopup temporaryPersonPopup;
    private DatePickerDialog validTimeDialog;
    private DatePickerDialog issueTimingDialog;
    /**
     * Image path passed in by the caller. When it is empty, the announcement is sent without a
     * picture and no upload happens.
     */
    private String corpPath;
    private int departmentType = 0;
    private String departmentIds = "";
    private int organizationType = 0;
    private String organizationIds = "";
    private int supplierType = 0;
    private String supplierIds = "";
    private int temporaryPersonType = 0;
    private List selectedDepartments = new ArrayList();
    private List selectedSuppliers = new ArrayList();
    private String setTopStartTime;
    private String setTopEndTime;
    private int setTopType = 1;
    private String title;
    private String author;
    private String content;
    private int issueState = 1;
    private String timingTime;
    private List selectedOrganizations = new ArrayList();
    private String validStartTime;
    private String validEndTime;
    /**
     * JSON of the recipient types and ids. It is rebuilt on every submit, so later changes to the
     * selection are picked up.
     */
    private String sendJson;

    /**
     * The picker screens send their results back on these channels. Observing with this activity
     * as owner stops delivery once it is destroyed.
     */
    @Override
    public void initListener() {
        // Department selected
        LiveEventBus.get().with("department_selected", List.class).observe(this, this::onDepartmentSelected);

        // Organization selected
        LiveEventBus.get().with("stores", EventBusEntity.class).observe(this, this::onOrganizationSelected);

        // Supplier selected
        LiveEventBus.get().with("account", List.class).observe(this, this::onSupplierSelected);

        // Click handlers
        bindClickListeners();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.announcement_release_notice);
        mBinding.titleBar.tvRightText.setText(R.string.issue_now);

        // Extras are optional. Without them the title, author, content and image path stay null.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            corpPath = getIntent().getExtras().getString("mCorpPath");
            title = getIntent().getExtras().getString("title");
            author = getIntent().getExtras().getString("author");
            content = getIntent().getExtras().getString("content");
        }

        initSetTopPopup();
        initValidTimePopup();
        initDepartmentPopup();
        initOrganizationPopup();
        initSupplierPopup();
        initTemporaryPersonPopup();
    }

    @Override
    public void initData() {
    }

    @Override
    public IssueFormBinding getViewBinding() {
        return IssueFormBinding.inflate(getLayoutInflater());
    }

    /**
     * The department picker returns TreeNode items. Their ids are joined into departmentIds, and
     * type 1 is set only here, after a real selection.
     */
    private void onDepartmentSelected(List departments) {
        selectedDepartments = departments;
        List ids = new ArrayList();
        // Each element is cast, so anything other than a TreeNode posted on this channel throws
        // ClassCastException.
        for (Object node : selectedDepartments) {
            ids.add(((TreeNode) node).getId());
        }
        mBinding.tvDepartment.setText(getString(R.string.selected_people_count, ids.size()));
        departmentIds = StringUtils2.listToString(ids);
        departmentType = 1;
    }

    /**
     * Stores the organization picker result. The items are kept so that reopening the picker can
     * preselect them.
     */
    private void onOrganizationSelected(EventBusEntity entity) {
        List ids = new ArrayList();
        selectedOrganizations = entity.getItemFilters();
        for (Object filter : selectedOrganizations) {
            ids.add(((ItemFilter) filter).getId());
        }
        mBinding.tvOrganization.setText(getString(R.string.selected_organization_count, selectedOrganizations.size()));
        organizationIds = StringUtils2.listToString(ids);
        organizationType = 1;
    }

    /**
     * Stores the supplier picker result. It follows the same pattern as organizations.
     */
    private void onSupplierSelected(List suppliers) {
        List ids = new ArrayList();
        selectedSuppliers = suppliers;
        for (Object filter : suppliers) {
            ids.add(((ItemFilter) filter).getId());
        }
        mBinding.tvSupplier.setText(getString(R.string.selected_supplier_count, suppliers.size()));
        supplierIds = StringUtils2.listToString(ids);
        supplierType = 1;
    }

    private void bindClickListeners() {
        mBinding.titleBar.tvRightText.setOnClickListener(v -> onIssueClick(v));

        mBinding.llSetTop.setOnClickListener(v -> onSetTopClick(v));

        mBinding.llValidTime.setOnClickListener(v -> onValidTimeClick(v));

        mBinding.rlDepartment.setOnClickListener(v -> onDepartmentClick(v));

        mBinding.rlOrganization.setOnClickListener(v -> onOrganizationClick(v));

        mBinding.rlSupplier.setOnClickListener(v -> onSupplierClick(v));

        mBinding.rlTemporaryPerson.setOnClickListener(v -> onTemporaryPersonClick(v));

        mBinding.tvIssueTiming.setOnClickListener(v -> onIssueTimingClick(v));

        mBinding.tvIssueNow.setOnClickListener(v -> onIssueNowClick(v));
    }

    private void onIssueTimingClick(View v) {
        showIssueTimingDialog();
    }

    private void showIssueTimingDialog() {
        // The dialog is cached. The destroy callback clears it, so the next open builds it again
        // with bounds taken from the current time.
        if (issueTimingDialog == null) {
            // The earliest allowed time is now plus 30 minutes (30 × 60000 ms). The latest is now
            // plus 3650 days (3650 × 86400000 ms).
            String min = TimeUtils.getStringByNow(30L, Constants2.DATE_FORMAT_YMD, 60000);
            String minTime = TimeUtils.getStringByNow(30L, Constants2.DATE_FORMAT_YMD_HM, 60000);
            String max = TimeUtils.getStringByNow(3650L, Constants2.DATE_FORMAT_YMD, 86400000);
            issueTimingDialog = new DatePickerDialog(this, false, true, min, max, minTime, false);
            issueTimingDialog.setOnDateSelectFinished((startTime, endTime) -> onTimingSelected(startTime, endTime));
            issueTimingDialog.setOnDismissListener(dialog -> onTimingDismiss(dialog));
            issueTimingDialog.setDialogDestroy(() -> clearIssueTimingDialog());
        }
        if (!issueTimingDialog.isShowing()) {
            issueTimingDialog.show();
        }
    }

    /**
     * The chosen start is sent in epoch seconds. For example, 1700000000000 ms becomes
     * "1700000000". Choosing a time submits right away.
     */
    private void onTimingSelected(String startTime, String endTime) {
        issueState = 1;
        long millis = TimeUtils.string2Millis(startTime, Constants2.DATE_FORMAT_YMD_HM) / 1000;
        timingTime = String.valueOf(millis);
        submit();
    }

    private static void onTimingDismiss(DialogInterface dialog) {
    }

    private void clearIssueTimingDialog() {
        issueTimingDialog = null;
    }

    /**
     * State 1 publishes now. timingTime keeps any value set earlier by the timing picker.
     */
    private void onIssueNowClick(View v) {
        issueState = 1;
        submit();
    }

    /**
     * State 2 comes from the title bar button and is the only path that skips the recipient check
     * in submit().
     */
    private void onIssueClick(View v) {
        issueState = 2;
        submit();
    }

    private void submit() {
        // For state 1 at least one recipient group must be non-zero, either chosen ids or "all".
        // Otherwise the user sees a prompt and nothing is sent.
        if (issueState != 2 && departmentType == 0 && organizationType == 0 && supplierType == 0 && temporaryPersonType == 0) {
            ToastUtils2.show(this, getString(R.string.notice_issue_objects));
            return;
        }
        sendJson = GsonUtils.toJson(new IssueSendData(departmentType, departmentIds, organizationType, organizationIds, supplierType, supplierIds, temporaryPersonType));
        // The loading overlay is removed only in handleSubmitResponse.
        loadService.showCallback(LoadingCallback.class);
        // With an image, the announcement is sent only after compression and upload succeed and a
        // picture id is returned.
        if (TextUtils.isEmpty(corpPath)) {
            submitAnnouncement("");
        } else {
            compressAndUpload(corpPath);
        }
    }

    private void onSetTopClick(View v) {
        setTopPopup.showPopupWindow();
    }

    private void onValidTimeClick(View v) {
        validTimePopup.showPopupWindow();
    }

    private void onDepartmentClick(View v) {
        departmentPopup.showPopupWindow();
    }

    private void onOrganizationClick(View v) {
        organizationPopup.showPopupWindow();
    }

    private void onSupplierClick(View v) {
        supplierPopup.showPopupWindow();
    }

    private void onTemporaryPersonClick(View v) {
        temporaryPersonPopup.showPopupWindow();
    }

    /**
     * Item positions are used as codes: 0 means all (type 9), 1 opens the picker, and 2 means not
     * set (type 0).
     */
    private void initDepartmentPopup() {
        List list = new ArrayList();
        list.add("所有部门");
        list.add(getString(R.string.specified_department));
        list.add(getString(R.string.no_set_item));
        if (departmentPopup == null) {
            departmentPopup = new ListBottomPopup(this, list, itemPosition -> onDepartmentItemSelected(list, itemPosition));
        }
    }

    private void onDepartmentItemSelected(List list, int itemPosition) {
        if (itemPosition == 0) {
            departmentIds = "";
            departmentType = 9;
            mBinding.tvDepartment.setText((CharSequence) list.get(itemPosition));
        } else if (itemPosition == 1) {
            // The current selection is posted on the sticky channel before the picker starts, so
            // the picker can show what is already chosen. The picker's result arrives through
            // initListener.
            LiveEventBus.get().with("sticky_department").post(selectedDepartments);
            Intent intent = new Intent(this, SelectDepartmentActivity.class);
            intent.putExtra("selectType", SelectType.MULTIPLE);
            startActivity(intent);
        } else {
            departmentIds = "";
            departmentType = 0;
            mBinding.tvDepartment.setText(R.string.no_set);
        }
        departmentPopup.dismiss();
    }

    private void initOrganizationPopup() {
        List list = new ArrayList();
        list.add("所有机构");
        list.add(getString(R.string.specified_department));
        list.add(getString(R.string.no_set_item));
        if (organizationPopup == null) {
            organizationPopup = new ListBottomPopup(this, list, itemPosition -> onOrganizationItemSelected(list, itemPosition));
        }
    }

    /**
     * Same position rules as departments. Position 1 opens the customer picker.
     */
    private void onOrganizationItemSelected(List list, int itemPosition) {
        if (itemPosition == 0) {
            organizationIds = "";
            organizationType = 9;
            mBinding.tvOrganization.setText((CharSequence) list.get(itemPosition));
        } else if (itemPosition == 1) {
            LiveEventBus.get().with("sticky_account").post(selectedOrganizations);
            Intent intent = new Intent(this, SelectCustomersActivity.class);
            intent.putExtra("selectType", SelectType.MULTIPLE);
            startActivity(intent);
        } else {
            organizationIds = "";
            organizationType = 0;
            mBinding.tvOrganization.setText(R.string.no_set);
        }
        organizationPopup.dismiss();
    }

    /**
     * Temporary users have no picker: position 0 sets all (9), and any other position clears the
     * group (0).
     */
    private void initTemporaryPersonPopup() {
        List list = new ArrayList();
        list.add("所有临时用户");
        list.add(getString(R.string.no_set_item));
        if (temporaryPersonPopup == null) {
            temporaryPersonPopup = new ListBottomPopup(this, list, itemPosition -> onTemporaryPersonItemSelected(list, itemPosition));
        }
    }

    private void onTemporaryPersonItemSelected(List list, int itemPosition) {
        if (itemPosition == 0) {
            temporaryPersonType = 9;
            mBinding.tvTemporaryPerson.setText((CharSequence) list.get(itemPosition));
        } else {
            temporaryPersonType = 0;
            mBinding.tvTemporaryPerson.setText(R.string.no_set);
        }
        temporaryPersonPopup.dismiss();
    }

    private void initSupplierPopup() {
        List list = new ArrayList();
        list.add("所有供应商");
        list.add(getString(R.string.specified_department));
        list.add(getString(R.string.no_set_item));
        if (supplierPopup == null) {
            supplierPopup = new ListBottomPopup(this, list, itemPosition -> onSupplierItemSelected(list, itemPosition));
        }
    }

    private void onSupplierItemSelected(List list, int itemPosition) {
        if (itemPosition == 0) {
            supplierIds = "";
            supplierType = 9;
            mBinding.tvSupplier.setText((CharSequence) list.get(itemPosition));
        } else if (itemPosition == 1) {
            LiveEventBus.get().with("sticky_select_supplier").post(selectedSuppliers);
            Intent intent = new Intent(this, SelectSupplierActivity.class);
            intent.putExtra("selectType", SelectType.MULTIPLE);
            startActivity(intent);
        } else {
            supplierIds = "";
            supplierType = 0;
            mBinding.tvSupplier.setText(R.string.no_set);
        }
        supplierPopup.dismiss();
    }

    private void initValidTimePopup() {
        if (validTimePopup == null) {
            validTimePopup = new SlideFromBottomPopup(this, getString(R.string.dialog_title_valid_time),
                    getString(R.string.dialog_title_valid_time1),
                    isChecked -> onValidTimeConfirm(isChecked));
        }
    }

    /**
     * Checked keeps the default of no validity window and clears any range chosen earlier.
     * Unchecked opens the range picker for type 2.
     */
    private void onValidTimeConfirm(Boolean isChecked) {
        if (isChecked) {
            validStartTime = "";
            validEndTime = "";
            mBinding.tvValidTime.setText(R.string.dialog_title_valid_time);
            mBinding.rlValidTimeName.setVisibility(View.GONE);
        } else {
            showValidTimeDialog(2);
        }
        validTimePopup.dismiss();
    }

    private void initSetTopPopup() {
        if (setTopPopup == null) {
            setTopPopup = new SlideFromBottomPopup(this, getString(R.string.set_top), getString(R.string.dialog_title_set_top),
                    isChecked -> onSetTopConfirm(isChecked));
        }
    }

    /**
     * Checked restores plain top placement (type 1) with no window. Type 2 is set only after a
     * range is actually picked.
     */
    private void onSetTopConfirm(Boolean isChecked) {
        if (isChecked) {
            setTopType = 1;
            setTopStartTime = "";
            setTopEndTime = "";
            mBinding.tvSetTop.setText(R.string.set_top);
            mBinding.rlSetTopName.setVisibility(View.GONE);
        } else {
            showValidTimeDialog(1);
        }
        setTopPopup.dismiss();
    }

    /**
     * timeType 1 is the top placement window and timeType 2 is the validity window. The range runs
     * from now plus 30 minutes to now plus 30 days.
     */
    private void showValidTimeDialog(int timeType) {

        String minTime = TimeUtils.getStringByNow(30L, Constants2.DATE_FORMAT_YMD, 60000);
        String minEndTime = TimeUtils.getStringByNow(30L, Constants2.DATE_FORMAT_YMD_HM, 60000);
        String maxEndTime = TimeUtils.getStringByNow(30L, Constants2.DATE_FORMAT_YMD, 86400000);

        // A new dialog is built on every call, so its bounds always start from the current time.
        validTimeDialog = new DatePickerDialog(this, true, true, minTime, maxEndTime, minEndTime, true);
        validTimeDialog.setOnDateSelectFinished((startTime, endTime) -> onTimeRangeSelected(timeType, startTime, endTime));
        validTimeDialog.setOnDismissListener(dialog -> onDialogDismiss(dialog));
        validTimeDialog.setDialogDestroy(() -> onTimeDialogDestroyed(timeType));
        if (!validTimeDialog.isShowing()) {
            validTimeDialog.show();
        }
    }

    /**
     * When the dialog is destroyed, the fields for this timeType go back to their defaults and the
     * summary row is hidden.
     */
    private void onTimeDialogDestroyed(int timeType) {
        if (timeType == 1) {
            setTopType = 1;
            setTopStartTime = "";
            setTopEndTime = "";
            mBinding.tvSetTop.setText(R.string.set_top);
            mBinding.rlSetTopName.setVisibility(View.GONE);
        } else {
            validStartTime = "";
            validEndTime = "";
            mBinding.tvValidTime.setText(R.string.dialog_title_valid_time);
            mBinding.rlValidTimeName.setVisibility(View.GONE);
        }
        validTimeDialog = null;
    }

    private static void onDialogDismiss(DialogInterface dialog) {
    }

    /**
     * Both ends are stored as epoch seconds for the request. The screen shows them in
     * DATE_FORMAT_YMD_HM1 as "start - end".
     */
    private void onTimeRangeSelected(int timeType, String startTime, String endTime) {
        long min = TimeUtils.string2Millis(startTime, Constants2.DATE_FORMAT_YMD_HM);
        long minEndTime = TimeUtils.string2Millis(endTime, Constants2.DATE_FORMAT_YMD_HM);
        String formattedStart = TimeUtils.millis2String(min, Constants2.DATE_FORMAT_YMD_HM1);
        String formattedEnd = TimeUtils.millis2String(minEndTime, Constants2.DATE_FORMAT_YMD_HM1);
        if (timeType == 1) {
            setTopType = 2;
            setTopStartTime = String.valueOf(min / 1000);
            setTopEndTime = String.valueOf(minEndTime / 1000);
            mBinding.tvSetTopName.setText(formattedStart + " - " + formattedEnd);
            mBinding.tvSetTop.setText(R.string.dialog_title_set_top);
            mBinding.rlSetTopName.setVisibility(View.VISIBLE);
        } else {
            validStartTime = String.valueOf(min / 1000);
            validEndTime = String.valueOf(minEndTime / 1000);
            mBinding.tvValidTimeName.setText(formattedStart + " - " + formattedEnd);
            mBinding.tvValidTime.setText(R.string.dialog_title_valid_time1);
            mBinding.rlValidTimeName.setVisibility(View.VISIBLE);
        }
    }

    private void uploadFiles(List list) {
        getViewModel(FileViewModel.class).getUploadData(list, "").observe(this, uploadEntity -> onUploadResult(list, (UploadEntity) uploadEntity));
    }

    /**
     * Return code "0" means success. If the data list is empty, nothing is submitted.
     */
    private void onUploadResult(List list, UploadEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            if (entity.getData() == null || entity.getData().size() <= 0) {
                return;
            }
            // Only the first uploaded file's id is used, because only one image is ever uploaded.
            String picId = entity.getData().get(0).getId();
            submitAnnouncement(picId);
            // The compressed copies in the cache folder are deleted once the announcement request
            // has been made.
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_HEAD());
        } else {
            new DetailDialog(this, getString(R.string.uploading_again), (dialog, isPositive) -> onRetryUpload(list, dialog, isPositive))
                    .setNegativeButton(getString(R.string.btn_cancel))
                    .setNegativeColor(true)
                    .show();
        }
    }

    /**
     * Retry uploads the same compressed files again. Cancel only closes the dialog.
     */
    private void onRetryUpload(List list, Dialog dialog, boolean isPositive) {
        if (isPositive) {
            uploadFiles(list);
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Null values, such as timing when it was never chosen, are still put into the map. "pic" is
     * added only when there is an id.
     */
    private void submitAnnouncement(String picId) {
        WeakHashMap params = new WeakHashMap();
        params.put("title", title);
        params.put("author", author);
        params.put("content", content);
        params.put("state", String.valueOf(issueState));
        if (!TextUtils.isEmpty(picId)) {
            params.put("pic", picId);
        }
        params.put("send_json", sendJson);
        params.put("timing", timingTime);
        params.put("is_index", String.valueOf(setTopType));
        // The top window times are sent only for type 2. Type 1 sends only is_index.
        if (setTopType == 2) {
            params.put("start_time_index", setTopStartTime);
            params.put("end_time_index", setTopEndTime);
        }
        params.put("start_time", validStartTime);
        params.put("end_time", validEndTime);
        getViewModel(AnnouncementViewModel.class).addAnnouncement(params)
                .observe(this, response -> handleSubmitResponse((BaseResponse) response));
    }

    private void handleSubmitResponse(BaseResponse response) {
        if (loadService != null) {
            loadService.showSuccess();
        }
        // On success, "update_data" tells other screens to reload, then this screen closes. On
        // failure the server message is shown and the form stays open.
        if ("0".equals(response.getReturncode())) {
            LiveEventBus.get().with("update_data").post(true);
            ToastUtils2.showSuccess(this, response.getReturnmsg());
            finish();
        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }
    }

    /**
     * Compresses the image into the cache folder before upload. The folder is created first so
     * Luban has a target.
     */
    private void compressAndUpload(String filePath) {
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_HEAD());
        List files = new ArrayList();
        // ignoreBy(100) leaves files under 100 KB uncompressed. GIFs are excluded from compression
        // by the filter.
        Luban.with(this).load(filePath).ignoreBy(100).setTargetDir(
                CachePaths.get().getBXT_IMAGE_HEAD()).filter(path -> isCompressibleImage(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A single path is loaded, so this list holds at most one file when it is
                        // uploaded.
                        files.add(file);
                        uploadFiles(files);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (loadService != null) {
                            loadService.showSuccess();
                        }
                        new DetailDialog(IssueAnnouncementActivity.this, getString(R.string.uploading_again), (dialog, isPositive) -> onRetryCompress(filePath, dialog, isPositive))
                                .setNegativeButton(getString(R.string.btn_cancel))
                                .setNegativeColor(true)
                                .show();
                    }
                }).launch();
    }

    private void onRetryCompress(String filePath, Dialog dialog, boolean isPositive) {
        if (isPositive) {
            dialog.dismiss();
            loadService.showCallback(LoadingCallback.class);
            compressAndUpload(filePath);
        } else {
            dialog.dismiss();
        }
    }

    private static boolean isCompressibleImage(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
