/*
 * Shows a list of notice entries handed in through the launching Intent and lets the user switch
 * into the project behind an entry flagged with overdue code 2. The list is built once in initView
 * and never reloaded; initListener needs the adapter that initView creates. Switching runs as a
 * chain of observed calls: choose the project and store the returned token, load the user info,
 * then load the config. If every step succeeds, all activities are closed and the main screen
 * starts. A "061" reply on the user-info step opens a project picker, and a matching result from
 * that picker restarts the chain at the user-info step.
 */
package com.uf.bxt.notice;

import com.uf.bxt.home.BxtMainActivity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding2.RecyclerPageBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.login.SelectProjectActivity;
import com.uf.bxt.login.entity.ConfigEntity;
import com.uf.bxt.login.entity.LoginEntity;
import com.uf.bxt.login.viewmodel.LoadingViewModel;
import com.uf.bxt.login.viewmodel.LoginViewModel;
import com.uf.bxt.login.viewmodel.SelectProectViewModel;
import com.uf.bxt.notice.entity.NoticeEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.entity.UserInfoEntity;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.ToastUtils2;
import app.common.PrefsCache;
import ui.dialog.DetailDialog;
import config.AppConfigStore;

import java.util.ArrayList;
import java.util.List;

public class OtherNoticeActivity extends BaseActivity<RecyclerPageBinding> {


    /**
     * Created in initView; stays null until then, so initListener would throw if it ran first.
     */
    private BaseQuickAdapter adapter;
    /**
     * Starts empty so the adapter always gets a list; initView replaces it with the Intent's list
     * when extras are present.
     */
    private List<NoticeEntity.DataEntity.OtherShopEntity.ListsEntityX> noticeList = new ArrayList<>();


    @Override
    public void initListener() {
        // Positions are read from noticeList, which is the same list the adapter was built on, so
        // a row index maps straight to its entry.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only code 2 opens the dialog; rows with any other code, including the code 1 rows
            // shown as expired, do nothing on click.
            if (noticeList.get(position).getIs_overdue() == 2) {
                DetailDialog d = new DetailDialog(this,
                        noticeList.get(position).getName(), true,
                        (dialog, isPositive) -> {
                            if (isPositive) {
                                // The lambda reads the clicked entry again at confirm time, so the
                                // id sent is the one at that position when the button is pressed.
                                selectProject(noticeList.get(position).getId());
                            }
                            dialog.dismiss();
                        });
                d.setTitle(getString(R.string.des49)).setRemark(noticeList.get(position).getDepartment_name() + "-" + noticeList.get(position).getDuty_name())
                        .setNegativeButton(getString(R.string.sh))
                        .setPositiveButton(getString(R.string.beyond_due))
                        .show();
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.other_notice);
        // With no extras the empty list from the field initializer is kept and the page shows no
        // rows.
        if (!ObjectUtils.isEmpty(getIntent().getExtras()))
            noticeList = (List<NoticeEntity.DataEntity.OtherShopEntity.ListsEntityX>) getIntent().getExtras().getSerializable("otherNotice");
        (adapter = new BaseQuickAdapter<NoticeEntity.DataEntity.OtherShopEntity.ListsEntityX, BaseViewHolder>(R.layout.item_notice_other, noticeList) {
            // Each row also caps the name view at screen width minus 70 dp, e.g. a 1080 px screen
            // at density 3 gives 1080 − 210 = 870 px.
            @Override
            protected void convert(BaseViewHolder helper, NoticeEntity.DataEntity.OtherShopEntity.ListsEntityX item) {
                // Code 1 appends a fixed suffix, greys the name and always hides the count badge.
                if (item.getIs_overdue() == 1) {
                    helper.setText(R.id.tv_store_name,
                            item.getName() + "（已到期）");
                    helper.setTextColor(R.id.tv_store_name,
                            ContextCompat.
                                    getColor(OtherNoticeActivity.this, R.color.black_4));
                    helper.setVisible(R.id.tv_num, false);
                } else {
                    helper.setText(R.id.tv_store_name, item.getName());
                    helper.setTextColor(R.id.tv_store_name,
                            ContextCompat.
                                    getColor(OtherNoticeActivity.this, R.color.black_1));
                    // The badge shows only for a non-empty value other than "0": "3" shows it,
                    // while "0", "" or null hide it.
                    helper.setVisible(R.id.tv_num, !TextUtils.isEmpty(item.getShop_no_read()) && !"0".equals(item.getShop_no_read()));
                }
                ((TextView)
                        helper.getView(R.id.tv_store_name)).setMaxWidth(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(70));
                helper.setText(R.id.tv_duty_name, item.getDepartment_name() + "-" + item.getDuty_name());

            }
        }).setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public RecyclerPageBinding getViewBinding() {
        return RecyclerPageBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts the switch chain; the reply message is toasted whatever the return code.
     */
    private void selectProject(String id) {
        SelectProectViewModel selectViewModle = getViewModel(SelectProectViewModel.class);
        selectViewModle.chooseProject(this, id)
                .observe(this, loginEntity -> {
                    ToastUtils2.show(this, loginEntity.getReturnmsg());
                    if ("0".equals(loginEntity.getReturncode())) {
                        // On success the new token is written to both PrefsCache and the
                        // "clean_info" preferences before the user info is requested, so that
                        // request can use it.
                        PrefsCache.get().setsToken(loginEntity.getData().getToken());
                        SPUtils.getInstance("clean_info").put("token", loginEntity.getData().getToken());
                        loadUserInfo();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1001, so a picker closed with any other result code does not reload
        // anything.
        if (requestCode == 1001 && resultCode == 1001) {
            loadUserInfo();
        }
    }

    /**
     * Second step of the chain, reached after a project switch or after the picker returns.
     */
    private void loadUserInfo() {
        LoginViewModel vm = getViewModel(LoginViewModel.class);
        vm.getUserData(this).observe(this, this::onUserInfoLoaded);
    }

    private void loadConfig() {
        LoadingViewModel configVm = getViewModel(LoadingViewModel.class);
        configVm.getConfigData().observe(this, this::onConfigLoaded);
    }

    /**
     * Last step: on "0" with data the config is saved, every activity is finished and the main
     * screen opens; "0" with null data stops silently with no message.
     */
    private void onConfigLoaded(ConfigEntity configEntity) {
        if ("0".equals(configEntity.getReturncode())) {
            if (configEntity.getData() == null) {

                return;
            }
            AppConfigStore.saveConfigToSp(configEntity);
            ActivityUtils.finishAllActivities();
            startActivity(BxtMainActivity.class);
        } else {
            ToastUtils2.show(this, configEntity.getReturnmsg());
        }
    }

    /**
     * "0" with data saves the user info and moves on to the config; "0" with null data stops
     * silently; "061" offers the project picker; any other code just shows the reply message.
     */
    private void onUserInfoLoaded(UserInfoEntity userInfoEntity) {
        if ("0".equals(userInfoEntity.getReturncode())) {
            if (userInfoEntity.getData() == null) {

                return;
            }
            AppConfigStore.saveUserInfoToSp(userInfoEntity);
            loadConfig();
        } else if ("061".equals(userInfoEntity.getReturncode())) {
            // Only a positive button is set, and its handler opens the picker.
            new DetailDialog(this,
                    userInfoEntity.getReturnmsg(), (dialog, isPositive) -> {
                openProjectPicker(dialog, isPositive);
            }).setPositiveButton(getString(R.string.chooseOtherProject)).show();
        } else {
            ToastUtils2.show(this, userInfoEntity.getReturnmsg());

        }
    }

    /**
     * isPositive is not checked; the picker opens for any button event routed here, and request
     * code 1001 is the value onActivityResult waits for.
     */
    private void openProjectPicker(Dialog dialog, boolean isPositive) {
        startActivityForResult(SelectProjectActivity.class, 1001);
        dialog.dismiss();
    }
}
