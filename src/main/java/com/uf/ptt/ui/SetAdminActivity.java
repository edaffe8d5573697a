/*
 * Lets the user mark which of the chosen people are channel admins, drop people, and then create
 * the channel. initView takes the channel fields and "userList" from the extras and shows userList
 * through AdminListAdapter. Its rows toggle each person's power_type, record the touch point, and
 * on a long press offer a delete popup at that point. Submit splits userList into admin and member
 * ids by power_type and calls ChannelViewModel.addChannel; on success it closes
 * AddNewChannelActivity, PttAddOrDeletePeopleActivity and this screen. The adapter reaches
 * userList, touchX/touchY and deleteConfirmPopup through its activity field, so row edits change
 * the same list that submit reads.
 */
package com.uf.ptt.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.CommonPopup;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.ptt.R;
import com.uf.ptt.entity.PttPersonEntity;
import com.uf.ptt.viewmodel.ChannelViewModel;

import java.util.ArrayList;
import java.util.List;

import binding.PttActSetAdminBinding;
import imageloader.GlideManager;
import razerdp.basepopup.BasePopupWindow;
import app.util.StringUtils2;

/**
 * describe: 设置管理员界面
 */
public class SetAdminActivity extends BaseActivity<PttActSetAdminBinding> {
    /**
     * The people list that rows edit and submit reads; it is null when the intent has no extras.
     */
    List userList;
    private String channelAttrId;
    private String channelName;
    private String endTime;
    private BaseQuickAdapter adapter;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on any row; AdminTouchPositionListener writes
     * them and onLongClick reads them to place the popup.
     */
    int touchX, touchY;
    /**
     * Holds the popup from the latest long press so that deleteItem can dismiss it; each long
     * press replaces it.
     */
    CommonPopup deleteConfirmPopup;

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(v -> submitWithAdmins(v));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.ptt_set_admin);
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            channelAttrId = getIntent().getExtras().getString("channelAttrId", "");
            channelName = getIntent().getExtras().getString("channelName", "");
            endTime = getIntent().getExtras().getString("endTime", "");
            userList = (ArrayList) getIntent().getExtras().getSerializable("userList");
        }
        adapter = new AdminListAdapter(this, R.layout.ptt_item_person, userList);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this,
                getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public PttActSetAdminBinding getViewBinding() {
        return PttActSetAdminBinding.inflate(getLayoutInflater());
    }

    private void submitWithAdmins(View v) {
        List adminIds = new ArrayList();
        List membersIds = new ArrayList();
        for (int i = 0; i < userList.size(); i++) {
            // power_type 2 marks an admin and every other value counts as a member. Example: three
            // users with power_type 2, 0, 0 give one admin id and two member ids.
            if (((PttPersonEntity.DataBean.ListsBean) userList.get(i)).getPower_type() == 2) {
                adminIds.add(((PttPersonEntity.DataBean.ListsBean) userList.get(i)).getId());
            } else {
                membersIds.add(((PttPersonEntity.DataBean.ListsBean) userList.get(i)).getId());
            }
        }

        // At least one admin is required. With none, including when userList is empty, a toast is
        // shown and no request is sent.
        if (adminIds.size() > 0) {
            createChannel(StringUtils2.listToString(adminIds), StringUtils2.listToString(membersIds));
        } else {
            ToastUtils2.show(this, "至少需要一个管理员");
        }

    }

    private void createChannel(String adminIds, String membersIds) {
        // Both id strings are sent together with the channel fields passed through from the add
        // screen.
        getViewModel(ChannelViewModel.class)
                .addChannel(this, channelAttrId, channelName, adminIds, membersIds, endTime)
                .observe(this, bean -> onCreateChannelResult(bean));
    }

    private void onCreateChannelResult(BaseResponse bean) {
        // On return code "0" the screens of the creation flow are finished too; any other code
        // only shows the server message and keeps this screen open.
        if ("0".equals(bean.getReturncode())) {
            ToastUtils2.showSuccess(this, getString(R.string.ptt_create_success));
            ActivityUtils.finishActivity(AddNewChannelActivity.class);
            ActivityUtils.finishActivity(PttAddOrDeletePeopleActivity.class);
            finish();
        } else {
            ToastUtils2.show(this, bean.getReturnmsg());
        }
    }

    /**
     * Binds userList rows and holds the activity so that rows can read and change its list, touch
     * point and popup.
     */
    static class AdminListAdapter extends BaseQuickAdapter<PttPersonEntity.DataBean.ListsBean, BaseViewHolder> {
        final SetAdminActivity activity;

        AdminListAdapter(SetAdminActivity activity, int layoutResId, List userList) {
            super(layoutResId, userList);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder holder, PttPersonEntity.DataBean.ListsBean bean) {
            bindPerson(holder, bean);
        }

        protected void bindPerson(BaseViewHolder holder, PttPersonEntity.DataBean.ListsBean bean) {
            holder.setText(R.id.tv_name, bean.getName());
            // Department and duty names are joined with a hyphen, so "Sales" and "Lead" show as
            // "Sales-Lead".
            holder.setText(R.id.tv_department, bean.getDepartment_name() + "-" + bean.getDuty_name());
            // The operation label shows the action available for the row's current state: admins
            // get the cancel-admin text in gray, and everyone else gets the set-admin text in
            // blue.
            if (bean.getPower_type() == 2) {
                holder.setText(R.id.tv_operation, activity.getString(R.string.ptt_cancel_admin));
                holder.setTextColor(R.id.tv_operation, ContextCompat.getColor(mContext, R.color.item_gray));
            } else {
                holder.setText(R.id.tv_operation, activity.getString(R.string.ptt_set_admin));
                holder.setTextColor(R.id.tv_operation, ContextCompat.getColor(mContext, R.color.tab_color_blue));
            }
            // Without a head picture, the first character of the name is shown as a text avatar;
            // otherwise GlideManager loads the picture, with a placeholder shown in the meantime.
            if (ObjectUtils.isEmpty(bean.getHead_pic())) {
                holder.setText(R.id.tv_header, bean.getName().substring(0, 1));
                holder.setVisible(R.id.tv_header, true);
                holder.setGone(R.id.iv_header, true);
            } else {
                GlideManager.with(mContext).url(bean.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(holder.getView(R.id.iv_header));
                holder.setVisible(R.id.iv_header, true);
                holder.setGone(R.id.tv_header, true);
            }
            RelativeLayout rl_main = holder.getView(R.id.rl_main);
            // The listeners are set again on every bind, so a recycled row always acts on its
            // current holder and bean.
            rl_main.setOnTouchListener(new AdminTouchPositionListener(this));
            rl_main.setOnLongClickListener(new AdminLongPressListener(this, rl_main, holder));
            holder.getView(R.id.tv_operation).setOnClickListener(v -> toggleAdminPower(bean, holder, v));
        }

        // Remembers the raw touch position so the delete popup can be shown there
        static class AdminTouchPositionListener implements View.OnTouchListener {
            final AdminListAdapter adapter;

            AdminTouchPositionListener(AdminListAdapter adapter) {
                this.adapter = adapter;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is recorded, which gives the point where the press began.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    adapter.activity.touchX = (int) event.getRawX();
                    adapter.activity.touchY = (int) event.getRawY();
                }
                // Returning false leaves the event unconsumed, so the row's long-click handling
                // still runs.
                return false;
            }
        }

        static class AdminLongPressListener implements View.OnLongClickListener {
            final AdminListAdapter adapter;
            final RelativeLayout rl_main;
            final BaseViewHolder holder;

            AdminLongPressListener(AdminListAdapter adapter, RelativeLayout rl_main, BaseViewHolder holder) {
                this.adapter = adapter;
                this.rl_main = rl_main;
                this.holder = holder;
            }

            /**
             * Removes the entry at the holder's current adapter position rather than the position
             * it had at bind time, and then every row is redrawn.
             */
            private void deleteItem(BaseViewHolder holder) {
                adapter.activity.deleteConfirmPopup.dismiss();
                adapter.activity.userList.remove(holder.getAdapterPosition());
                adapter.notifyDataSetChanged();
                ToastUtils2.show(adapter.mContext, "删除成功");
            }

            @Override
            public boolean onLongClick(View v) {
                //震动一下
                VibrateUtils.vibrate(100L);
                //设置背景
                rl_main.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.line_gray));
                // Each long press makes a new popup whose confirm action deletes this holder's
                // row. The gray background set above lasts until dismissal, when
                // DeletePopupDismissListener restores the item_select drawable.
                adapter.activity.deleteConfirmPopup = new CommonPopup(adapter.mContext, () -> deleteItem(holder));
                adapter.activity.deleteConfirmPopup.setOnDismissListener(new DeletePopupDismissListener(this));
                adapter.activity.deleteConfirmPopup.setBackground(0);
                // Shown at the raw coordinates that AdminTouchPositionListener recorded for the
                // same press.
                adapter.activity.deleteConfirmPopup.showPopupWindow(adapter.activity.touchX, adapter.activity.touchY);
                return false;
            }

            static class DeletePopupDismissListener extends BasePopupWindow.OnDismissListener {
                final AdminLongPressListener longPress;

                DeletePopupDismissListener(AdminLongPressListener longPress) {
                    this.longPress = longPress;
                }

                @Override
                public void onDismiss() {

                    longPress.rl_main.setBackground(ContextCompat.getDrawable(longPress.adapter.mContext, R.drawable.item_select));

                }
            }
        }

        private void toggleAdminPower(PttPersonEntity.DataBean.ListsBean bean, BaseViewHolder holder, View v) {
            // power_type 0 becomes 2, and any other value, such as 2 or 1, becomes 0. The entry is
            // looked up in userList by the holder's current position, and then every row is
            // redrawn so the labels follow.
            if (bean.getPower_type() == 0) {
                ((PttPersonEntity.DataBean.ListsBean) activity.userList.get(holder.getAdapterPosition())).setPower_type(2);
            } else {
                ((PttPersonEntity.DataBean.ListsBean) activity.userList.get(holder.getAdapterPosition())).setPower_type(0);
            }
            notifyDataSetChanged();
        }
    }


}
