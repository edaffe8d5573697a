/*
 * Collects the settings for creating a check task from a template and submits them. initView takes
 * the template id, name and target type from the intent and defaults the start time to now. The
 * object chooser is the person chooser when the target type is "1" and the institution chooser
 * otherwise. Chosen people, departments, stores or accounts come back as LiveEventBus events, and
 * each kind fills its own id field and rewrites the object label. The submit button posts every id
 * field together with the name, start time and optional duration and overdue limit, and a success
 * dialog offers to close the screen.
 */
package com.uf.quality.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.ChooseInstitutionActivity;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.quality.R;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import datetime.util.DatePickerDialog;

import datetime.util.CurrentDateUtils;

import datetime.util.DateUtils;

import quality.CheckSettingBinding;

import app.util.StringUtils2;

/**
 * 检查设置页面（创建任务）
 */
public class CheckSettingActivity extends BaseActivity<CheckSettingBinding> {
    /**
     * Created lazily on the first date click and reused. It is set back to null when the dialog
     * reports its destruction.
     */
    private DatePickerDialog datePicker;
    private String modelName = "";
    private String tempId = "";
    /**
     * Decides which chooser the object field opens. It has no default, so the "target_type" extra
     * is expected to be present.
     */
    private String targetType;
    private String startTime = "";
    private String userIds = "";
    private String departmentIds = "";
    private String storesIds = "";
    private String factoryIds = "";
    private String durationType = "0";
    private String overTimeType = "0";
    /**
     * These lists keep the latest selection of each kind. Only the joined id strings are sent.
     */
    private List<TreeNode> departmentList = new ArrayList<>();
    private List<ItemFilter> itemFilters = new ArrayList<>();
    private List<ItemFilter> accountList = new ArrayList<>();

    /**
     * Account selections fill factoryIds, which is sent as factory_ids.
     */
    private void onAccountSelected(List<ItemFilter> list) {
        List<String> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        accountList = list;
        for (ItemFilter itemFilter : accountList) {
            idList.add(itemFilter.getId());
            nameList.add(itemFilter.getName());
        }
        factoryIds = StringUtils2.listToString(idList);

        mBinding.tvCheckObj.setText(StringUtils2.listToString(nameList));
    }

    /**
     * Only the first value from the picker is used, both as the submitted start time and as the
     * label.
     */
    private void onDateSelected(String text, String text2) {
        startTime = text;
        mBinding.tvCheckTime.setText(text);
    }

    private static void onDatePickerDismiss(DialogInterface dialogInterface) {
    }

    /**
     * When the picker is destroyed, startTime is cleared and the dialog is dropped, so the next
     * click builds a new one.
     */
    private void onDatePickerDestroy() {
        startTime = "";
        datePicker = null;
    }

    /**
     * Either button closes the dialog, but only confirm also finishes the activity.
     */
    private void onSuccessDialogAction(Dialog dialog, boolean isConfirm) {
        if (isConfirm) {
            finish();
        }
        dialog.dismiss();
    }

    private void showCreateResult(CommitResponseEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // On success, the server message is shown in a dialog instead of a toast, so the user
            // decides whether to leave.
            new DetailDialog(this, entity.getReturnmsg(), this::onSuccessDialogAction).show();
        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    /**
     * 提交创建任务
     */
    private void submitTask() {
        // Each of the four id fields is sent even when it is empty. Choosing one kind of object
        // does not clear ids chosen earlier for another kind.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("pool_name", mBinding.etTaskName.getText().toString().trim());
        map.put("temp_id", tempId);
        map.put("start_time", startTime);
        map.put("user_ids", userIds);
        map.put("department_ids", departmentIds);
        map.put("stores_ids", storesIds);
        map.put("factory_ids", factoryIds);
        /**
         * 持续天数
         */
        if (!mBinding.etDay.getText().toString().trim().equals("0") && !mBinding.etDay.getText().toString().trim().equals("")) {
            map.put("duration", mBinding.etDay.getText().toString().trim());
        }
        /**
         * 逾期时限
         */
        if (!mBinding.etTime.getText().toString().trim().equals("0")) {
            map.put("over_time", mBinding.etTime.getText().toString().trim());
        }

        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.aboutCommit(this, "https://data.service.example/Quality/temp_to_pool", map).observe(this, this::showCreateResult);
    }

    private void showDatePicker() {
        // The bounds and the initial date are fixed when the picker is first built. Later clicks
        // reuse the same dialog, and show is skipped if it is already on screen.
        if (datePicker == null) {
            String todayStr = DateUtils.long2Str(System.currentTimeMillis(), false);
            String yearBeforeStr = "2008-01-01";
            String yearLaterStr = "2030-12-31";

            datePicker = new DatePickerDialog(this, false, true, yearBeforeStr, yearLaterStr, todayStr, false);
            datePicker.setOnDateSelectFinished(this::onDateSelected);
            datePicker.setOnDismissListener(CheckSettingActivity::onDatePickerDismiss);
            datePicker.setDialogDestroy(this::onDatePickerDestroy);
        }

        if (!datePicker.isShowing()) {
            datePicker.show();
        }
    }

    private void onSubmitClick(View view) {
        submitTask();
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    /**
     * 选择检查对象
     */
    private void onObjectClick(View view) {
        // "1" selects people, and any other value selects organisational units.
        if (targetType.equals("1")) {
            startActivity(ChooseRepairerActivity.class);    // 选择人员
        } else {
            startActivity(ChooseInstitutionActivity.class);    // 选择单位
        }
    }

    /**
     * 已选择人员
     */
    private void onRepairerChosen(PostChooseRepairerEntity entity) {
        List<String> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        // Chosen people go to user_ids, and their joined names replace the object label.
        for (ChooseRepairerEntity.DataEntity dataEntity : entity.getData()) {
            idList.add(dataEntity.getId());
            nameList.add(dataEntity.getName());
        }
        userIds = StringUtils2.listToString(idList);

        String names = StringUtils2.listToString(nameList);
        mBinding.tvCheckObj.setText(names);
    }

    /**
     * 已选择部门
     */
    private void onDepartmentSelected(List<TreeNode> list) {
        // Departments arrive as a raw List from the event, and each entry is treated as a
        // TreeNode.
        departmentList = list;
        List<String> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        for (TreeNode treeNode : departmentList) {
            idList.add(treeNode.getId());
            nameList.add(treeNode.getName());
        }

        departmentIds = StringUtils2.listToString(idList);
        mBinding.tvCheckObj.setText(StringUtils2.listToString(nameList));
    }

    private void onStoresSelected(EventBusEntity entity) {
        List<String> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        itemFilters = entity.getItemFilters();
        for (ItemFilter itemFilter : itemFilters) {
            idList.add(itemFilter.getId());
            nameList.add(itemFilter.getName());
        }

        // An empty store selection leaves the previous store ids and label unchanged.
        if (ObjectUtils.isNotEmpty(itemFilters)) {
            storesIds = StringUtils2.listToString(idList);
            mBinding.tvCheckObj.setText(StringUtils2.listToString(nameList));
        }
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(this::onSubmitClick);

        mBinding.tvCheckTime.setOnClickListener(this::onDateClick);

        /**
         * 检查对象
         */
        mBinding.tvCheckObj.setOnClickListener(this::onObjectClick);

        /**
         * 持续天数单选
         */
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb1 hides the day input and empties it, so submitTask leaves duration out. rb2
                // only shows the input again.
                if (i == R.id.rb1) {
                    mBinding.llDay.setVisibility(View.GONE);
                    mBinding.etDay.setText("");
                } else if (i == R.id.rb2) {
                    mBinding.llDay.setVisibility(View.VISIBLE);
                }
            }
        });

        /**
         * 接收：选择人员
         */
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onRepairerChosen);

        /**
         * 接收：选择部门
         */
        LiveEventBus.get().with("department_selected", List.class).observe(this, this::onDepartmentSelected);

        /**
         * 接收：选择门店
         */
        LiveEventBus.get().with("stores", EventBusEntity.class).observe(this, this::onStoresSelected);

        /**
         * 接收：选择账号
         */
        LiveEventBus.get().with("account", List.class).observe(this, this::onAccountSelected);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("检查设置");

        // All three extras are read before the listeners can use them. The template name pre-fills
        // the task name field.
        targetType = getIntent().getStringExtra("target_type");
        modelName = getIntent().getStringExtra("model_name");
        tempId = getIntent().getStringExtra("id");

        mBinding.etTaskName.setText(modelName);

        /**
         * 默认当前日期
         */
        startTime = CurrentDateUtils.getCurTimeyyyyMMddHHmm();
        mBinding.tvCheckTime.setText(startTime);
    }

    @Override
    public CheckSettingBinding getViewBinding() {
        return CheckSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }
}
