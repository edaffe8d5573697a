/*
 * Shows one announcement, fetched by id. initView reads the id extra and sets up the fixed views,
 * and initListener wires the back, delete and read-count taps. initData asks AnnouncementViewModel
 * for the detail and renders it in showDetail. Deleting goes through a confirmation dialog and
 * then the view model. On success it posts "update_data" on LiveEventBus and closes the screen, so
 * list screens can reload. Both requests are observed with this activity as the lifecycle owner.
 */
package com.uf.bxt.announcement;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.announcement.ViewModel.AnnouncementViewModel;
import com.uf.bxt.notice.entity.AnnouncementDetailEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding2.ArticleDetailBinding;
import imageloader.GlideManager;
import ui.dialog.DetailDialog;

/**
 * 公告详情: the announcement with its cover, body and attachments, how many have read it (a tap
 * opens the read and unread people), and delete. Extras: "id", and "from" when
 * opened from the unread list.
 */
public class AnnouncementDetailActivity extends BaseActivity<ArticleDetailBinding> {
    /**
     * Announcement id from the intent, used for the detail request, the delete request and the
     * read screen. It is null if the extra is missing.
     */
    private String id;

    @Override
    public ArticleDetailBinding getViewBinding() {
        return ArticleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // initData and the delete request both read id, so it must be set here before they run.
        id = getIntent().getStringExtra("id");
        mBinding.tvTitle.setText(R.string.announcement_detail_title);
        mBinding.ivRightImage.setImageResource(R.mipmap.announcement_delete);
        mBinding.ivRightImage1.setVisibility(View.GONE);
        // The cover image starts hidden and is shown only when showDetail finds a picture path.
        mBinding.ivCenterImage.setVisibility(View.GONE);
        // The rich editor only displays content on this screen and cannot be edited.
        mBinding.richEditor.setInputEnabled(false);
    }

    @Override
    public void initListener() {
        mBinding.rlBack.setOnClickListener(this::goBack);
        mBinding.rlRight.setOnClickListener(v -> askDelete());
        // Passes the same id so the read screen loads the read and unread people of this
        // announcement.
        mBinding.tvAlreadyRead.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            startActivity(AnnouncementReadActivity.class, bundle);
        });
    }

    @Override
    public void initData() {
        getViewModel(AnnouncementViewModel.class).announcementDetail(this, id).observe(this, this::showDetail);
    }

    private void showDetail(AnnouncementDetailEntity entity) {
        // A return code other than "0", or a missing data block, shows the returned message and
        // leaves the views empty.
        if (!"0".equals(entity.getReturncode()) || entity.getData() == null) {
            ToastUtils2.show(this, entity.getReturnmsg());
            return;
        }
        AnnouncementDetailEntity.DataEntity data = entity.getData();
        mBinding.tvTextTitle.setText(data.getTitle());
        // A null update time becomes an empty string so the label does not show "null".
        mBinding.tvAuthor.setText(data.getAuthor() + "  " + (data.getUpdate_time_name() == null ? "" : data.getUpdate_time_name()));
        mBinding.richEditor.setHtml(data.getContent());
        // Only the first picture is used, and only when its path is non-empty.
        if (ObjectUtils.isNotEmpty(data.getPic()) && !TextUtils.isEmpty(data.getPic().get(0).getPic_path())) {
            mBinding.ivCenterImage.setVisibility(View.VISIBLE);
            GlideManager.with(this).url(data.getPic().get(0).getPic_path()).into(mBinding.ivCenterImage);
        }
        // Only the attachment count is shown. The attachment row is hidden when files is null or
        // empty.
        if (ObjectUtils.isNotEmpty(data.getFiles())) {
            mBinding.tvAttachment.setVisibility(View.VISIBLE);
            mBinding.tvAttachment.setText(getString(R.string.announcement_attachments, data.getFiles().size()));
        } else {
            mBinding.tvAttachment.setVisibility(View.GONE);
        }
        // A null or empty read count shows as "0", which also lets the parse below succeed.
        String readNum = TextUtils.isEmpty(data.getRead_num()) ? "0" : data.getRead_num();
        mBinding.tvAlreadyRead.setText(getString(R.string.announcement_read_count, readNum, data.getSend_num()));
        // This check avoids dividing by zero when nothing was sent. For example, a read count of
        // "3" out of 4 sent gives 3 * 100 / 4 = 75 percent.
        if (data.getSend_num() > 0) {
            mBinding.horizontalProgress.setProgress((int) (Float.parseFloat(readNum) * 100 / data.getSend_num()));
        }
        // opened from the unread list: it is read now, so that list reloads
        if ("NoReadListFragment".equals(getIntent().getStringExtra("from"))) {
            LiveEventBus.get().with("update_data").post(true);
        }
    }

    private void askDelete() {
        // The callback receives the dialog and whether the user confirmed. The cancel label is set
        // here.
        new DetailDialog(this, getString(R.string.announcement_delete_ask), this::onDeleteAnswer)
                .setNegativeButton(getString(R.string.btn_cancel))
                .show();
    }

    private void onDeleteAnswer(Dialog dialog, boolean confirm) {
        // The dialog is dismissed either way, and only a confirmation sends the delete request.
        dialog.dismiss();
        if (confirm) {
            getViewModel(AnnouncementViewModel.class).delAnnouncement(this, id).observe(this, this::onDeleted);
        }
    }

    private void onDeleted(BaseResponse response) {
        // On "0", the same "update_data" event used for read status tells lists to reload, and
        // then the screen closes. Otherwise the returned message is shown and the screen stays
        // open.
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.show(this, getString(R.string.delete_succeed));
            LiveEventBus.get().with("update_data").post(true);
            finish();
        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }
    }
}
