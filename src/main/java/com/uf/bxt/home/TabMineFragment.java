/*
 * The personal-centre tab. initView reads the cached profile and permission string from the
 * "clean_info" SPUtils store. It uses them to decide which entry rows appear and to fill the name,
 * the department-duty line, the bound-phone marker and the avatar. initView only ever hides the
 * my-work row and only ever shows the other permission rows, so their starting state comes from
 * the layout. initListener subscribes to profile update events so edits made elsewhere refresh
 * this tab, then wires each row to an activity start or an ARouter route.
 */
package com.uf.bxt.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.contacts.NewContactActivity;
import com.uf.bxt.mine.MyWorkActivity;
import com.uf.bxt.mine.PersonalInfoActivity;
import com.uf.bxt.mine.SettingActivity;
import com.uf.checkingin.ui.MyCheckinginActivity;
import com.uf.commonlibrary.BaseFragment;

import app.common.PermissionCodes;

import app.ui.binding2.ProfileBinding;

import imageloader.GlideManager;

import com.alibaba.android.arouter.launcher.ARouter;

/** 个人中心*/
public class TabMineFragment extends BaseFragment<ProfileBinding> {
    @Override
    public void initListener() {
        // A plain observe rather than observeSticky, so only updates posted after this fragment
        // subscribes arrive. Observing stops with the fragment's lifecycle.
        LiveEventBus.get()
                .with("update_name", String.class)
                .observe(
                        this,
                        type -> {
                            showName(type);
                        });
        LiveEventBus.get()
                .with("update_header", String.class)
                .observe(
                        this,
                        type -> {
                            showHeader(type);
                        });
        LiveEventBus.get()
                .with("update_phone", String.class)
                .observe(
                        this,
                        type -> {
                            showBindPhone(type);
                        });
        bindClicks();
    }

    @Override
    public void initView() {
        // Each row is checked against the stored shop_permission string with its own
        // PermissionCodes constant.
        if (!PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.MY_WORK)) {
            mBinding.rlMyWork.setVisibility(View.GONE);
        }
        if (PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.ADDRESS_BOOK)) {
            mBinding.rlAddressBook.setVisibility(View.VISIBLE);
        }
        if (PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.REPAIR_MINE)) {
            mBinding.rlMyRepair.setVisibility(View.VISIBLE);
        }
        if (PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.MY_EVENT)) {
            mBinding.rlMyEvent.setVisibility(View.VISIBLE);
        }
        if (PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.MINE_APPROVAL)) {
            mBinding.rlMyApprove.setVisibility(View.VISIBLE);
        }
        // The check-in row uses the static hasPermission check with a literal code instead of the
        // shop_permission string.
        if (PermissionCodes.hasPermission("551100")) {
            mBinding.rlMyCheckingin.setVisibility(View.VISIBLE);
        }
        mBinding.tvMyName.setText(SPUtils.getInstance("clean_info").getString("my_name"));
        // For example, department "Ops" and duty "Engineer" give "Ops-Engineer"; the hyphen is
        // added even when either value is empty.
        mBinding.tvMyDepartment.setText(SPUtils.getInstance("clean_info").getString("my_department") + "-" + SPUtils.getInstance("clean_info").getString("my_duty"));
        // The marker is only ever shown, here or when an update_phone event arrives; nothing in
        // this fragment hides it.
        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_bind_phone"))) {
            mBinding.ivBindPhone.setVisibility(View.VISIBLE);
        }
        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_head"))) {
            GlideManager.with(getActivityContext()).url(SPUtils.getInstance("clean_info").getString("my_head")).placeholder(R.drawable.default_head).into(mBinding.ivHeader);
        } else {
            // With no cached avatar URL, the image is hidden and the text avatar shows the first
            // character of the name, or empty_name when there is no name.
            mBinding.ivHeader.setVisibility(View.GONE);
            // The text avatar shows in place of the image view.
            mBinding.tvHeader.setVisibility(View.VISIBLE);
            if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_name"))) {
                mBinding.tvHeader.setText(SPUtils.getInstance("clean_info").getString("my_name").substring(0, 1));
            } else {
                mBinding.tvHeader.setText(R.string.empty_name);
            }

        }
    }

    private void showName(String type) {
        mBinding.tvMyName.setText(type);
    }

    /**
     * initView may have hidden ivHeader in favour of the text avatar, so both visibilities are
     * swapped back before the new URL is loaded.
     */
    private void showHeader(String type) {
        mBinding.ivHeader.setVisibility(View.VISIBLE);
        mBinding.tvHeader.setVisibility(View.GONE);
        GlideManager.with(getActivityContext()).url(type).placeholder(R.drawable.default_head).into(mBinding.ivHeader);
    }

    /**
     * The event's value is ignored; any update_phone event shows the marker.
     */
    private void showBindPhone(String type) {
        mBinding.ivBindPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {}

    @Override
    protected ProfileBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ProfileBinding.inflate(inflater, container, false);
    }
    /** 设置页面*/
    private void openSetting(View view) {
        startActivity(SettingActivity.class);
    }

    /** 我的作业 */
    private void openMyWork(View view){
        startActivity(MyWorkActivity.class);
    }

    /** 我的个人信息*/
    private void openPersonalInfo(View view) {
        startActivity(PersonalInfoActivity.class);
    }

    /** 我的维保*/
    private static void openRepairOrders(View view) {

        ARouter.getInstance().build("/repair/MyOrderListActivity").navigation();
    }

    /** 我的事件*/
    private static void openEventList(View view) {
        // Passes state "4" and from 0 as route extras; the target screen reads them.
        ARouter.getInstance()
                .build("/event/EventListActivity")
                .withString("state", "4")
                .withInt("from", 0)
                .navigation();
    }

    /** 我的审批*/
    private static void openApprovalList(View view) {
        // Passes state "5" as a route extra to the approval list.
        ARouter.getInstance()
                .build("/approval/ApprovalListActivity")
                .withString("state", "5")
                .navigation();
    }

    /** 我的考勤记录*/
    private void openCheckin(View view) {
        startActivity(MyCheckinginActivity.class);
    }

    /** 备件库*/
    private static void openStock(View view) {
        ARouter.getInstance().build("/parts/MyStockActivity").navigation();
    }

    /** 通讯录*/
    private void openAddressBook(View view) {
        startActivity(NewContactActivity.class);
    }

    /**
     * Listeners are attached to every row whatever its visibility; rows left hidden by initView
     * simply cannot be tapped. The warehouse row has no permission check in initView.
     */
    private void bindClicks() {
        mBinding.rlMyInfo.setOnClickListener(this::openPersonalInfo);
        mBinding.rlMyRepair.setOnClickListener(TabMineFragment::openRepairOrders);
        mBinding.rlMyEvent.setOnClickListener(TabMineFragment::openEventList);
        mBinding.rlMyApprove.setOnClickListener(TabMineFragment::openApprovalList);
        mBinding.rlMyCheckingin.setOnClickListener(this::openCheckin);
        mBinding.rlMyWarehouse.setOnClickListener(TabMineFragment::openStock);
        mBinding.rlAddressBook.setOnClickListener(this::openAddressBook);
        mBinding.rlMySetting.setOnClickListener(this::openSetting);
        mBinding.rlMyWork.setOnClickListener(this::openMyWork);
    }
}
