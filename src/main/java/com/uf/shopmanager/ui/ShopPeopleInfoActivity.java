/*
 * Shows one person's details and offers dial, edit and delete actions. initView reads the person
 * id and manager_id from the intent and calls loadData, whose result goes to handleUserInfo. That
 * method stores the entity in selectedUser, and bindUserInfo fills the views and replaces phone
 * and userId with the loaded values. Edit, delete and the ID-card photo section are shown only
 * when the logged-in user id from PrefsCache equals manager_id. A confirmed delete sends the id to
 * the server and, on success, posts true on "order_refresh" and closes; any true post on that
 * event also reloads this screen.
 */
package com.uf.shopmanager.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.ui.entity.UserInfoEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.layout.binding.PersonDetailActBinding;

import java.util.WeakHashMap;

import imageloader.GlideManager;

import app.common.PrefsCache;

import ui.dialog.DetailDialog;

public class ShopPeopleInfoActivity extends BaseActivity<PersonDetailActBinding> {
    /**
     * userType and userState are sent to getUserData unchanged as "1". managerId starts empty, but
     * initView overwrites it with the intent extra, which may be null; a null value fails the
     * equals check in bindUserInfo and hides the manager-only controls.
     */
    private String userId, managerId = "", userType = "1", userState = "1", phone;
    private ContactEntity.DataEntity.ContactDepartment.UserListsEntity selectedUser;


    private void loadData() {
        ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);
        viewModel.getUserData(this, userId, userType, userState).observe(this, this::handleUserInfo);
    }

    private void callPhone(View v) {
        // A number containing "*" is treated as masked and is not dialed, so a value like
        // 138****0000 shows the toast instead. ACTION_DIAL only opens the dialer with the number
        // filled in.
        boolean isPhone = !TextUtils.isEmpty(phone) && !phone.contains("*");
        if (isPhone) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } else {
            ToastUtils2.show(this, "没有电话或者电话号码被隐藏");
        }
    }

    private void openEditPeople(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        // selectedUser is set only by handleUserInfo after a successful load, so before that the
        // editor receives null.
        bundle.putSerializable("userListsEntity", selectedUser);
        startActivity(AddPeopleActivity.class, bundle);
    }

    private void handleDeleteResult(BaseResponse response) {
        if ("0".equals(response.getReturncode())) {
            // Screens observing this event, such as SearchActivity's list, reload on true; this
            // activity then closes.
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(this, "操作成功");
            finish();
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }

    private void onDeleteConfirmed(Dialog dialog, boolean confirmed) {
        if (confirmed) {
            // The request carries the person id and job_state "2". The dialog is dismissed whether
            // or not the user confirmed.
            WeakHashMap<String, String> weakHashMap = new WeakHashMap<>();
            weakHashMap.put("id", userId);
            weakHashMap.put("job_state", "2");
            ShopViewModule viewModel = getViewModel(ShopViewModule.class);
            viewModel.buttonData(this, "https://data.service.example/User/del_user", weakHashMap).observe(this, this::handleDeleteResult);
        }
        dialog.dismiss();
    }

    private void showDeleteDialog(View v) {
        new DetailDialog(this, "确认要删除该人员吗", this::onDeleteConfirmed)
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.confirm))
                .show();
    }

    private void handleUserInfo(UserInfoEntity userInfoEntity) {
        if ("0".equals(userInfoEntity.getReturncode())) {
            // An empty data object leaves the current views and selectedUser untouched even though
            // the return code is success.
            if (ObjectUtils.isNotEmpty(userInfoEntity.getData())) {
                selectedUser = userInfoEntity.getData();
                bindUserInfo(userInfoEntity.getData());
            }
        } else {
            ToastUtils2.show(getApplicationContext(), userInfoEntity.getReturnmsg());
        }
    }

    private void bindUserInfo(ContactEntity.DataEntity.ContactDepartment.UserListsEntity data) {
        String gender = data.getGender();
        phone = data.getPhone();
        userId = data.getId();
        mBinding.tvName.setText(data.getName());
        // Only gender "1" gets the man icon; any other value, including null, gets the woman icon.
        mBinding.ivGender.setImageResource("1".equals(gender) ? R.mipmap.uf_my_man : R.mipmap.uf_my_woman);
        mBinding.tvDepartment.setText(data.getDepartment_name());
        mBinding.tvRole.setText(data.getDuty_name());
        mBinding.tvPhone.setText(getString(R.string.shopmanager_user_info_phone, data.getPhone()));
        // The email row is hidden when the email is empty, but its text is still set at the end of
        // this method.
        if (!TextUtils.isEmpty(data.getEmail())) {
            mBinding.tvEmail.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmail.setVisibility(View.GONE);
        }
        boolean hasIdCardPermission = PrefsCache.get().getsUserId().equals(managerId);
        if (hasIdCardPermission) {
            if (!TextUtils.isEmpty(data.getId_card())) {
                mBinding.tvIdNum.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvIdNum.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getStart_time_name())) {
                mBinding.tvIdCardTime.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvIdCardTime.setVisibility(View.GONE);
            }
            mBinding.tvIdNum.setText(getString(R.string.shopmanager_user_info_idcard, data.getId_card()));
            // The validity text joins the start and end names with "~", so start A and end B gives
            // A~B.
            mBinding.tvIdCardTime.setText(getString(R.string.shopmanager_user_info_idcard_time, data.getStart_time_name() + "~" + data
                    .getEnd_time_name()));
            // A missing front or back photo hides the whole photo title and block, even when the
            // other side has a photo to show.
            if (ObjectUtils.isNotEmpty(data.getPositive_detail())) {
                GlideManager.with(this)
                    .url(data.getPositive_detail().getPhoto_thumb_file())
                    .placeholder(R.mipmap.placeholder_img)
                    .into(mBinding.ivFace);
            } else {
                mBinding.tvIdCardNameTitle.setVisibility(View.GONE);
                mBinding.llIdCardPhoto.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(data.getBack_detail())) {
                GlideManager.with(this)
                    .url(data.getBack_detail().getPhoto_thumb_file())
                    .placeholder(R.mipmap.placeholder_img)
                    .into(mBinding.ivBack);
            } else {
                mBinding.tvIdCardNameTitle.setVisibility(View.GONE);
                mBinding.llIdCardPhoto.setVisibility(View.GONE);
            }
            mBinding.btEdit.setVisibility(View.VISIBLE);
            mBinding.btDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.btEdit.setVisibility(View.GONE);
            mBinding.btDelete.setVisibility(View.GONE);
            mBinding.tvIdCardNameTitle.setVisibility(View.GONE);
            mBinding.llIdCardPhoto.setVisibility(View.GONE);
        }
        mBinding.tvEmail.setText(getString(R.string.shopmanager_user_info_email, data.getEmail()));
    }
    @Override
    public void initListener() {
        mBinding.btDial.setOnClickListener(this::callPhone);
        mBinding.btEdit.setOnClickListener(this::openEditPeople);
        mBinding.btDelete.setOnClickListener(this::showDeleteDialog);
        // Reloads with the current userId, which after a load is the id returned by the server
        // rather than the intent extra.
        LiveEventBus.get()
                .with("order_refresh", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        loadData();
                    }
                });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("人员信息");
        userId = getIntent().getStringExtra("id");
        managerId = getIntent().getStringExtra("manager_id");
        loadData();
    }

    @Override
    public PersonDetailActBinding getViewBinding() {
        return PersonDetailActBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }
}
