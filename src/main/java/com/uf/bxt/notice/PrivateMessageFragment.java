/*
 * Loads the chat partners through NoticeViewModel on every resume and on pull to refresh. It
 * refills chats, the adapter's backing list, and then posts that list on the
 * "title_red_point_refresh" bus. A tap opens ChatActivity with the partner's url, name and id. A
 * long press asks for confirmation; when confirmed, it deletes the partner through the view model
 * and reloads.
 */
package com.uf.bxt.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.notice.entity.ChatUserEntity;
import com.uf.bxt.notice.viewmodel.NoticeViewModel;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.RefreshListBinding;
import ui.dialog.DetailDialog;

/**
 * The message centre's chats tab: the people the user chats with, the last message and whether it
 * is unread (is_read 2). A tap opens the chat, a long press removes it from the list.
 */
public class PrivateMessageFragment extends BaseFragment<RefreshListBinding> {

    /**
     * This is the adapter's backing list. loadData refills it in place, so the adapter and the bus
     * subscribers hold the same object.
     */
    private final List<ChatUserEntity.DataEntity> chats = new ArrayList<>();
    private BaseQuickAdapter<ChatUserEntity.DataEntity, BaseViewHolder> adapter;

    public static PrivateMessageFragment newInstance(Bundle bundle) {
        PrivateMessageFragment fragment = new PrivateMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return RefreshListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new BaseQuickAdapter<ChatUserEntity.DataEntity, BaseViewHolder>(R.layout.item_notice_type, chats) {
            @Override
            protected void convert(BaseViewHolder helper, ChatUserEntity.DataEntity item) {
                // A null other_party_info shows an empty title. tv_num is given no text, so when
                // visible it is a bare unread marker, not a count.
                helper.setText(R.id.tv_title, item.getOther_party_info() == null ? "" : item.getOther_party_info().getName())
                        .setText(R.id.tv_time, item.getCreate_time_name())
                        .setText(R.id.tv_content, item.getMessage())
                        .setText(R.id.tv_num, "")
                        .setVisible(R.id.tv_num, item.getIs_read() == 2);
                // The listener is set again on every bind so that a reused row's long press refers
                // to the item now shown in it.
                helper.itemView.setOnLongClickListener(v -> askDelete(item));
            }
        };
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        adapter.setOnItemClickListener((a, view, position) -> {
            ChatUserEntity.DataEntity chat = chats.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("url", chat.getOpen_url());
            // Name and otherId fall back to empty strings when other_party_info is null.
            bundle.putString("name", chat.getOther_party_info() == null ? "" : chat.getOther_party_info().getName());
            bundle.putString("otherId", chat.getOther_party_info() == null ? "" : chat.getOther_party_info().getOut_userid());
            // A new ArrayList is used because putSerializable needs a Serializable type and chats
            // is declared as List. Being a copy, it is also unaffected when loadData later clears
            // chats.
            bundle.putSerializable("obj", new ArrayList<>(chats));
            startActivity(ChatActivity.class, bundle);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        getViewModel(NoticeViewModel.class).getChatUserListData(loadService).observe(this, entity -> {
            mBinding.refreshLayout.finishRefresh();
            // On failure the toast shows returnmsg and the previous list stays on screen.
            if (!"0".equals(entity.getReturncode())) {
                ToastUtils2.show(getActivityContext(), entity.getReturnmsg());
                return;
            }
            chats.clear();
            // If data is null, the list stays empty after the clear.
            if (entity.getData() != null) {
                chats.addAll(entity.getData());
            }
            adapter.notifyDataSetChanged();
            // This is posted after notifyDataSetChanged, so subscribers receive the list that is
            // now on screen.
            LiveEventBus.get().with("title_red_point_refresh").post(chats);
        });
    }

    /**
     * Returning true marks the long press as consumed, so it does not also fire as a click.
     */
    private boolean askDelete(ChatUserEntity.DataEntity chat) {
        new DetailDialog(getActivityContext(), getString(R.string.chat_delete_ask), (dialog, confirm) -> {
            dialog.dismiss();
            // The dialog closes on either button. The chat is deleted only on confirm, and only
            // when the partner's id is available.
            if (confirm && chat.getOther_party_info() != null) {
                delete(chat.getOther_party_info().getOut_userid());
            }
        }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        return true;
    }

    private void delete(String outUserId) {
        // On success the list is fetched again rather than edited locally, so it shows what the
        // server now holds.
        getViewModel(NoticeViewModel.class).deleteChatUserData(getActivityContext(), outUserId).observe(this, response -> {
            if ("0".equals(response.getReturncode())) {
                loadData();
            } else {
                ToastUtils2.show(getActivityContext(), response.getReturnmsg());
            }
        });
    }
}
