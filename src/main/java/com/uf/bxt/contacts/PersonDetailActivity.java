/*
 * Shows one contact's profile and lets the user dial them or open a chat with them. initView
 * chooses where the data comes from. With an "id" extra it asks ChoosePeopleViewModel for the
 * user, and handleUserInfo checks the reply. Without one it takes the latest sticky contact posted
 * on the "sticky_contact_user_info" channel. Both paths end in bindContact, which fills the views
 * and stores phone, name and ids in fields. The dial and chat listeners read those fields when
 * tapped, so they always act on the contact bound most recently.
 */
package com.uf.bxt.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.notice.ChatActivity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.ui.entity.UserInfoEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.PermissionCodes;

import app.ui.binding2.ContactDetailBinding;

import app.util.DrawableUtils;

import imageloader.GlideManager;

/** 人员详情页面 */
@Route(path = "/app/PersonDetailActivity")
public class PersonDetailActivity extends BaseActivity<ContactDetailBinding> {
    /**
     * These fields are written by bindContact and handleUserInfo and read later by the click
     * listeners, not at setup time.
     */
    private String outUserId;
    private String phone;
    private String name;
    private String userId;
    /**
     * Chat link handed to ChatActivity. Only handleUserInfo assigns it, so a contact that arrives
     * through the event channel leaves it as "".
     */
    private String openUrl = "";

    @Override
    public void initListener() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call
        // itself.
        mBinding.btDial.setOnClickListener(
                v -> {
                    // 号码为空或被隐藏（含*）时不能拨号
                    boolean isCall = !TextUtils.isEmpty(phone) && !phone.contains("*");
                    // For example, a masked number such as "138****0000" contains '*', so it shows
                    // the toast instead of opening the dialer.
                    if (isCall) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        ToastUtils2.show(PersonDetailActivity.this, "没有电话或者电话号码被隐藏");
                    }
                });
        // Passes openUrl and name under the keys "url" and "name"; after the event-channel path
        // the url passed is "".
        mBinding.btIm.setOnClickListener(
                v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", openUrl);
                    bundle.putString("name", name);
                    startActivity(ChatActivity.class, bundle);
                });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.title_person_info));
        userId = getIntent().getStringExtra("id");
        // The chat button is only ever made visible here. handleUserInfo may hide it again
        // afterwards when the server returns no open_url.
        if (PermissionCodes.hasPermission("150")) {
            mBinding.btIm.setVisibility(View.VISIBLE);
        }
        // A non-empty id means the contact is fetched from the server; otherwise it is taken from
        // an earlier posted event.
        if (ObjectUtils.isNotEmpty(userId)) {
            loadData();
        } else {
            // observeSticky also delivers the last value posted before this activity subscribed,
            // so a list screen can post the contact and then open this page.
            LiveEventBus.get()
                    .with(
                            "sticky_contact_user_info",
                            ContactEntity.DataEntity.ContactDepartment.UserListsEntity.class)
                    .observeSticky(
                            PersonDetailActivity.this,
                            type -> {
                                showContactFromEvent(type);
                            });
        }
    }

    private void loadData() {
        ChoosePeopleViewModel contactViewModel =
                getViewModel(ChoosePeopleViewModel.class);
        // The LiveData is observed with this activity as lifecycle owner, so the reply is not
        // delivered once the activity is destroyed.
        contactViewModel.getUserData(this,userId,"","").observe(PersonDetailActivity.this, type -> {
            handleUserInfo(type);
        });
    }

    private void showContactFromEvent(
            ContactEntity.DataEntity.ContactDepartment.UserListsEntity userListsEntity) {
        bindContact(userListsEntity);
    }

    private void handleUserInfo(UserInfoEntity type) {
        // A returncode of "0" counts as success. Any other code shows returnmsg as a toast and
        // leaves the views unchanged. Success with empty data does nothing at all.
        if ("0".equals(type.getReturncode())) {
            if (ObjectUtils.isNotEmpty(type.getData())) {
                outUserId = type.getData().getOut_userid();
                openUrl = type.getData().getOpen_url();
                if (TextUtils.isEmpty(openUrl)) {
                    mBinding.btIm.setVisibility(View.GONE);
                }
                bindContact(type.getData());
            }
        } else {
            ToastUtils2.show(getApplicationContext(), type.getReturnmsg());
        }
    }

    /**
     * The avatar is either the head_pic image loaded through Glide or a text avatar showing the
     * first character of the name, with "A" when the name is empty. For example, "Wang" gives "W".
     */
    private void bindContact(ContactEntity.DataEntity.ContactDepartment.UserListsEntity download) {
        if (!TextUtils.isEmpty(download.getHead_pic())) {
            mBinding.ivHead.setVisibility(View.INVISIBLE);
            mBinding.ivHead.setVisibility(View.VISIBLE);
            GlideManager.with(Utils.getApp())
                    .url(download.getHead_pic())
                    .placeholder(R.drawable.default_head)
                    .into(mBinding.ivHead);
        } else {
            mBinding.tvHead.setVisibility(View.VISIBLE);
            mBinding.ivHead.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(download.getName())) {
                mBinding.tvHead.setText(download.getName().substring(0, 1));
            } else {
                mBinding.tvHead.setText("A");
            }
        }

        // These assignments replace what initView and handleUserInfo set, including userId, which
        // becomes the entity's own id.
        outUserId = download.getOut_userid();
        phone = download.getPhone();
        name = download.getName();
        userId = download.getId();
        mBinding.tvName.setText(download.getName());
        mBinding.tvDepartment.setText(download.getDepartment_name());
        mBinding.tvRole.setText(download.getDuty_name());
        mBinding.tvProfession.setText(
                getString(R.string.title_person_profession, download.getSubgroup_names()));
        mBinding.tvPhone.setText(getString(R.string.title_person_phone, download.getPhone()));
        mBinding.tvEmail.setText(getString(R.string.title_person_email, download.getEmail()));
        // Gender "1" picks the male icon; any other value, null included, picks the female one.
        // Likewise job_state "1" selects one background and text colour pair, and every other
        // value selects the other pair.
        mBinding.ivGender.setImageResource(
                "1".equals(download.getGender()) ? R.drawable.male : R.drawable.female);
        mBinding.tvIsOnJob.setText(download.getJob_state_name());
        mBinding.tvIsOnJob.setBackground(
                "1".equals(download.getJob_state())
                        ? DrawableUtils.getRoundDrawable(this, R.color.color_effff33_alpha12, 1)
                        : DrawableUtils.getRoundDrawable(this, R.color.color_208f3_alpha12, 1));
        mBinding.tvIsOnJob.setTextColor(
                "1".equals(download.getJob_state())
                        ? ContextCompat.getColor(
                        getApplicationContext(), R.color.color_ff33_alpha60)
                        : ContextCompat.getColor(getApplicationContext(), R.color.color_6b67e0));
    }


    @Override
    public void initData() {
    }

    @Override
    public ContactDetailBinding getViewBinding() {
        return ContactDetailBinding.inflate(getLayoutInflater());
    }
}
