/*
 * Runs a form that creates or edits a single open-door reminder: who may open, whether related
 * doors are included, which doors can be passed, who is reminded, and the reminder text. The
 * intent extra "type" picks create mode ("1") or edit mode (any other value). In edit mode the
 * passed entity fills the form and starts lookups that rebuild the preselected people lists.
 * Selector screens are opened with bundles and answer on the LiveEventBus channels "select_result"
 * and "select_confirm", whose handlers turn the chosen items into id strings kept in fields.
 * Submit posts those fields through PassCodeViewModel, and a successful save or delete posts
 * "order_refresh" and closes the screen.
 */
package com.uf.gothrough.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.entity.ChooseDoorEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.OpenDoorListEntity;
import com.uf.gothrough.viewmodule.PassCodeViewModel;

import app.databinding.OpenNoticeBinding;
import app.util.StringUtils2;
import ui.dialog.DetailDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class OpenNoticeActivity extends BaseActivity<OpenNoticeBinding> {

    /**
     * Set only in the edit branch of initView and stays null in create mode; openDoorSelector and
     * submitNotice read it only after checking that type is "2".
     */
    private OpenDoorListEntity.DataEntity entity;

    //页面进入的类型
    private String type = "1";//1新建  2编辑
    /**
     * Nothing here changes it, so every submit sends level "1", and the non-empty check on it
     * always passes.
     */
    private String level = "1";

    //可开门设置
    private String userIds = "";
    /**
     * "2" goes with rb1 and "1" with rb2, both here and in fillForm; the default "2" matches rb1.
     */
    private String checkRelated = "2";
    /**
     * Together with userIds and remindUserIds, this must be non-empty before onSubmitClick will
     * submit.
     */
    private String walkableIds = "";
    //提醒人设置
    private String remindUserIds = "";
    private String remindDesc = "";

    /**
     * Holds ChooseRepairerEntity.DataEntity items that are sent back to the selector as
     * "selectedList" in edit mode. A selector result replaces the whole list, while the detail
     * lookups in edit mode append to it.
     */
    List selectedPeople = new ArrayList();
    List selectedRemindPeople = new ArrayList();

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {

        // Only the edit branch of initView makes this delete button visible, and deletion reads
        // entity's id.
        mBinding.btLeft.setOnClickListener(v -> showDeleteDialog(v));

        mBinding.btRight.setOnClickListener(v -> onSubmitClick(v));

        mBinding.rlPeople.setOnClickListener(v -> openPeopleSelector(v));

        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The mapping is reversed from the button order: the first button stores "2" and
                // the second stores "1".
                if (checkedId == R.id.rb1) {
                    checkRelated = "2";
                } else if (checkedId == R.id.rb2) {
                    checkRelated = "1";
                }
            }
        });

        mBinding.rlAccessControl.setOnClickListener(v -> openDoorSelector(v));

        mBinding.rlRemind.setOnClickListener(v -> openRemindSelector(v));

        // Both subscriptions use this activity as the lifecycle owner, so results are handled only
        // while the screen is alive.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, res -> onDoorsSelected(res));

        // Both people selectors answer on this one channel; onRepairersSelected uses the echoed
        // type tag to tell them apart.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, res -> onRepairersSelected(res));

    }

    @Override
    public void initView() {
        // The caller must supply "type", because equals is called on it directly here and in later
        // handlers.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {//新建
            mBinding.titleBar.tvTitle.setText("新建单次开门提醒");

        } else {//编辑
            mBinding.btLeft.setVisibility(View.VISIBLE);
            mBinding.titleBar.tvTitle.setText("编辑单次开门提醒");

            // The entity arrives as a Serializable extra and is cast to the list item type before
            // fillForm reads it.
            entity = (OpenDoorListEntity.DataEntity) getIntent().getSerializableExtra("entity");
            //填充数据
            fillForm();

        }
    }

    @Override
    public OpenNoticeBinding getViewBinding() {
        return OpenNoticeBinding.inflate(getLayoutInflater());
    }

    //打开可开门设置的人员列表页
    private void openPeopleSelector(View v) {
        Bundle bundle = new Bundle();
        // The selector echoes this tag back in PostChooseRepairerEntity, which routes the result
        // into userIds instead of remindUserIds.
        bundle.putString("type", "OpenNoticeActivity1");
        bundle.putSerializable("chooseType", SelectType.MULTIPLE);
        // In create mode no preselection is sent, even if people were already picked earlier on
        // this screen.
        if (type.equals("2")) {
            bundle.putSerializable("selectedList", (Serializable) selectedPeople);
        }
        startActivity(ChooseRepairerActivity.class, bundle);
    }

    //打开可通行门选择页
    private void openDoorSelector(View v) {
        Bundle bundle = new Bundle();
        // The type check runs first, so in create mode the null entity is never read. In edit mode
        // the entity is passed so the door screen can show the doors already saved.
        if (type.equals("2") && !TextUtils.isEmpty(entity.getWalkable_ids()))
            bundle.putSerializable("entity", entity);//传当前选中的门
        startActivity(SelectDoorActivity.class, bundle);
    }

    //打开提醒人选择页
    private void openRemindSelector(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "OpenNoticeActivity2");
        bundle.putSerializable("chooseType", SelectType.MULTIPLE);
        if (type.equals("2"))
            bundle.putSerializable("selectedList", (Serializable) selectedRemindPeople);
        startActivity(ChooseRepairerActivity.class, bundle);
    }

    //门选择页结果返回
    private void onDoorsSelected(EventBusEntity res) {
        // Only each door's id is kept; the label shows the size of the returned list, so two doors
        // gives "已选2个".
        List<ChooseDoorEntity.DataEntity> mChooseDoorList = res.getmChooseDoorList();
        List list = new ArrayList();
        for (ChooseDoorEntity.DataEntity item : mChooseDoorList) {
            list.add(item.getId());
        }
        walkableIds = StringUtils2.listToString(list);
        mBinding.tvAccessControl.setText("已选" + mChooseDoorList.size() + "个");
    }

    //人员选择页结果返回
    private void onRepairersSelected(PostChooseRepairerEntity res) {
        // Any tag other than "OpenNoticeActivity1" is treated as a reminder-people result.
        if (res.getType().equals("OpenNoticeActivity1")) {
            List list = new ArrayList();
            for (ChooseRepairerEntity.DataEntity item : res.getData()) {
                list.add(item.getId());
            }
            userIds = StringUtils2.listToString(list);
            // The copy replaces the earlier selection, including anything added by
            // loadPeopleDetail, so the next open of the selector preselects exactly this set.
            selectedPeople = new ArrayList(res.getData());
            mBinding.tvPeople.setText("已选" + list.size() + "人");
        } else {
            List list = new ArrayList();
            for (ChooseRepairerEntity.DataEntity item : res.getData()) {
                list.add(item.getId());
            }
            remindUserIds = StringUtils2.listToString(list);
            selectedRemindPeople = new ArrayList(res.getData());
            mBinding.tvRemind.setText("已选" + list.size() + "人");

        }

    }

    //各填充数据表单
    private void fillForm() {
        //可开门的人
        String[] peopleArray = entity.getUser_ids().split(",");
        // The count comes from splitting the stored string; for example, "5,9" shows "已选2人".
        mBinding.tvPeople.setText("已选" + peopleArray.length + "人");
        userIds = entity.getUser_ids();
        //是否可开关联门
        if (entity.getCheck_related().equals("1")) {
            checkRelated = "1";
            mBinding.rb1.setChecked(false);
            mBinding.rb2.setChecked(true);
        } else {
            checkRelated = "2";
            mBinding.rb1.setChecked(true);
            mBinding.rb2.setChecked(false);
        }
        //可通行门
        String[] doorArray = entity.getWalkable_ids().split(",");

        mBinding.tvAccessControl.setText("已选" + doorArray.length + "个");
        walkableIds = entity.getWalkable_ids();
        //提醒人
        String[] remindArray = entity.getRemind_user_ids().split(",");
        mBinding.tvRemind.setText("已选" + remindArray.length + "人");
        remindUserIds = entity.getRemind_user_ids();
        //提醒文案
        mBinding.etNote.setText(entity.getRemind_desc());
        remindDesc = entity.getRemind_desc();

        // Each non-empty id group in the detail object is fetched on its own with the user_type
        // code shown ("1", "3", "7", "8"), and every result is appended to selectedPeople.
        if (ObjectUtils.isNotEmpty(entity.getUser_ids_detail()) && !TextUtils.isEmpty(entity.getUser_ids_detail().getUser_ids())) {
            loadPeopleDetail("1", entity.getUser_ids_detail().getUser_ids());
        }
        if (ObjectUtils.isNotEmpty(entity.getUser_ids_detail()) && !TextUtils.isEmpty(entity.getUser_ids_detail().getStores_user_ids())) {
            loadPeopleDetail("3", entity.getUser_ids_detail().getStores_user_ids());
        }
        if (ObjectUtils.isNotEmpty(entity.getUser_ids_detail()) && !TextUtils.isEmpty(entity.getUser_ids_detail().getFactory_user_ids())) {
            loadPeopleDetail("7", entity.getUser_ids_detail().getFactory_user_ids());
        }
        if (ObjectUtils.isNotEmpty(entity.getUser_ids_detail()) && !TextUtils.isEmpty(entity.getUser_ids_detail().getHouse_user_ids())) {
            loadPeopleDetail("8", entity.getUser_ids_detail().getHouse_user_ids());
        }
        // These are the same four lookups for the reminder people; they go through
        // loadRemindDetail so their results land in selectedRemindPeople.
        if (ObjectUtils.isNotEmpty(entity.getRemind_user_ids_detail()) && !TextUtils.isEmpty(entity.getRemind_user_ids_detail().getUser_ids())) {
            loadRemindDetail("1", entity.getRemind_user_ids_detail().getUser_ids());
        }
        if (ObjectUtils.isNotEmpty(entity.getRemind_user_ids_detail()) && !TextUtils.isEmpty(entity.getRemind_user_ids_detail().getStores_user_ids())) {
            loadRemindDetail("3", entity.getRemind_user_ids_detail().getStores_user_ids());
        }
        if (ObjectUtils.isNotEmpty(entity.getRemind_user_ids_detail()) && !TextUtils.isEmpty(entity.getRemind_user_ids_detail().getFactory_user_ids())) {
            loadRemindDetail("7", entity.getRemind_user_ids_detail().getFactory_user_ids());
        }
        if (ObjectUtils.isNotEmpty(entity.getRemind_user_ids_detail()) && !TextUtils.isEmpty(entity.getRemind_user_ids_detail().getHouse_user_ids())) {
            loadRemindDetail("8", entity.getRemind_user_ids_detail().getHouse_user_ids());
        }

    }

    private void loadData() {

    }

    /**
     * Sends user_type and ids through ChoosePeopleViewModel's first data stream. Return code "0"
     * appends the people found, "002" is ignored without a message, and any other code shows the
     * server message.
     */
    private void loadPeopleDetail(String user_type, String ids) {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("user_type", user_type);
        map.put("ids", ids);

        ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);
        viewModel.getRepairerData().observe(this, chooseRepairerEntity -> {
            if ("0".equals(chooseRepairerEntity.getReturncode())) {
                selectedPeople.addAll(chooseRepairerEntity.getData());
            } else if (!"002".equals(chooseRepairerEntity.getReturncode())) {
                ToastUtils2.show(this, chooseRepairerEntity.getReturnmsg());
            }
        });
        viewModel.loadRepairerData1(this, loadService, map);
    }

    /**
     * Works like loadPeopleDetail but uses the view model's second data stream, so the
     * reminder-people results never mix into selectedPeople.
     */
    private void loadRemindDetail(String user_type, String ids) {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("user_type", user_type);
        map.put("ids", ids);

        ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);
        viewModel.getRepairerSecondData().observe(this, chooseRepairerEntity -> {
            if ("0".equals(chooseRepairerEntity.getReturncode())) {
                selectedRemindPeople.addAll(chooseRepairerEntity.getData());
            } else if (!"002".equals(chooseRepairerEntity.getReturncode())) {
                ToastUtils2.show(this, chooseRepairerEntity.getReturnmsg());
            }
        });
        viewModel.loadRepairerSecondData(this, loadService, map);
    }

    //提交确认按钮
    private void onSubmitClick(View v) {
        // checkRelated and the note text are not checked here; an empty note is still submitted.
        if (!TextUtils.isEmpty(level) && !TextUtils.isEmpty(userIds) && !TextUtils.isEmpty(walkableIds) && !TextUtils.isEmpty(remindUserIds)) {
            submitNotice();
        } else
            ToastUtils2.show(this, "请填写必填项");


    }

    //提交单次开门提醒数据
    private void submitNotice() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("level", level);
        map.put("user_ids", userIds);//可开门人id
        map.put("check_related", checkRelated);//是否关联
        map.put("walkable_ids", walkableIds);//可通行设备ids
        map.put("remind_user_ids", remindUserIds);//提醒人
        //提醒文案
        if (type.equals("1"))
            remindDesc = mBinding.etNote.getText().toString().trim();
        else {//编辑状态下，输入为空时保留原文案
            // In edit mode a blank note keeps the saved text; in create mode a blank note is sent
            // as an empty string.
            if (!TextUtils.isEmpty(mBinding.etNote.getText().toString().trim()))
                remindDesc = mBinding.etNote.getText().toString().trim();
        }
        map.put("remind_desc", remindDesc);
        // Sending "id" is the only difference in the request between editing an existing reminder
        // and creating a new one.
        if (type.equals("2")) //编辑
            map.put("id", entity.getId());

        PassCodeViewModel viewModel = getViewModel(PassCodeViewModel.class);
        viewModel.loadOpenRemindDaka(this, map).observe(this, res -> onSubmitResult(res));
    }

    //提交数据响应结果
    private void onSubmitResult(BaseResponse res) {
        // Only return code "0" counts as success; any other code keeps the screen open and shows
        // the server message.
        if ("0".equals(res.getReturncode())) {
            ToastUtils2.showSuccess(this, res.getReturnmsg());
            //发送刷新事件
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
        } else {
            ToastUtils2.showFail(this, res.getReturnmsg());

        }
    }

    //删除开门提醒
    private void deleteNotice(String id) {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", id);
        PassCodeViewModel viewModel = getViewModel(PassCodeViewModel.class);
        // The delete request sends only the reminder id, and its result is observed with this
        // activity as the owner.
        viewModel.aboutBtn(this, "https://api.example/Visitor/open_remind_del", map).observe(OpenNoticeActivity.this, res -> onDeleteResult(res));

    }

    //删除提醒响应结果
    private void onDeleteResult(BaseResponse res) {
        if ("0".equals(res.getReturncode())) {
            ToastUtils2.showSuccess(this, res.getReturnmsg());
            //发送刷新事件
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
        } else {
            ToastUtils2.showFail(this, res.getReturnmsg());
        }
    }

    private void showDeleteDialog(View v) {
        // The dialog calls back with a flag that is true only when the positive button was
        // pressed.
        new DetailDialog(this, "删除后不可恢复，确认删除该提醒吗", (dialog, confirm) -> onDeleteConfirmed(dialog, confirm))
                .setPositiveButton(getString(R.string.confirm))
                .setNegativeColor(true)
                .show();
    }

    private void onDeleteConfirmed(Dialog dialog, boolean confirmed) {
        if (confirmed) {
            deleteNotice(entity.getId());
        }
        // The dialog is closed whether or not the delete was confirmed.
        dialog.dismiss();
    }



}
