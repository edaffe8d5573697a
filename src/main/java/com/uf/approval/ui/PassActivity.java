/*
 * Shows one pass looked up by the "id" intent extra, together with its holder and the
 * qualification files attached to it. initView reads the id and builds the file list adapter,
 * initData asks ApprovalViewModel for the pass, and showPassData fills the header, status,
 * personal fields and file list from the response. Tapping a file opens a cached copy from the
 * approval download folder, or downloads it there first and then opens it. Tapping llClick opens
 * ApprovalDetailActivity for the approval id taken from the response. initListener uses
 * fileAdapter, so initView must have run before it.
 */
package com.uf.approval.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Progress;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalPassEntity;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import approval.binding.ApprovalPassBinding;
import app.common.CachePaths;
import file.util.FileSizeUtils;
import httprequest.FileDownloader;
import imageloader.GlideManager;
import app.util.FileOpener;

/**
 * Registers this screen with ARouter under this path so other modules can navigate to it by
 * string.
 */
@Route(path = "/approval/PassActivity")
public class PassActivity extends BaseActivity<ApprovalPassBinding> {
    /**
     * Value of the "id" extra, read in initView and sent to getPassData as the pass to fetch.
     */
    private String passId;
    /**
     * Set only by a response whose return code is "0"; until then it is null, and a tap on llClick
     * passes that null as "id".
     */
    private String approvalId;
    /**
     * The same list is handed to fileAdapter as its data, so showPassData can append to it and
     * call notifyDataSetChanged to refresh the rows.
     */
    private List fileList = new ArrayList();
    private BaseQuickAdapter fileAdapter;

    @Override
    public void initData() {
        loadPassData();
    }

    @Override
    public void initListener() {
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The local file name is the last '/' segment of the remote path, e.g.
                // "files/2/report.pdf" gives "report.pdf"; a path without '/' is used whole.
                String[] split = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity) fileAdapter.getData().get(position)).getPhoto_file().split("/");
                final String fileName = split[split.length - 1];
                // Creates the download folder if absent so both the existence check and the
                // download target a real directory.
                FileUtils.createOrExistsDir(CachePaths.get().getBXT_DOWNLOAD_APPROVAL());
                // The cache is keyed by file name alone, so two remote files whose paths end in
                // the same name share one local copy.
                if (FileUtils.isFileExists(CachePaths.get().getBXT_DOWNLOAD_APPROVAL() + fileName)) {
                    FileOpener.getInstance().openFile(PassActivity.this, CachePaths.get().getBXT_DOWNLOAD_APPROVAL() + fileName);
                } else {
                    // Downloads into the approval folder under the derived name; nothing is shown
                    // for start, progress or failure.
                    FileDownloader.download(((StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity) fileAdapter.getData().get(position)).getPhoto_file())
                            .execute(CachePaths.get().getBXT_DOWNLOAD_APPROVAL(), fileName, new BxtCallBack<File>() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void downloadProgress(Progress progress) {
                                    super.downloadProgress(progress);
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Opens the file by rebuilding its path from folder and name,
                                    // the same path the cache check uses.
                                    FileOpener.getInstance().openFile(PassActivity.this, CachePaths.get().getBXT_DOWNLOAD_APPROVAL() + fileName);
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                }
                            });
                }
            }
        });
        // Opens the approval behind this pass, flagged with is_special "1".
        mBinding.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Bundle bundle = new Bundle();
                bundle.putString("id", approvalId);
                bundle.putString("is_special", "1");
                startActivity(ApprovalDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        // Read here because loadPassData, called from initData, sends this id to the view model.
        passId = getIntent().getStringExtra("id");
        fileAdapter = new BaseQuickAdapter<StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity, BaseViewHolder>(R.layout.item_file_show, fileList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity item) {
                bindFileItem(baseViewHolder, item);
            }

            protected void bindFileItem(BaseViewHolder helper, StartApprovalEntity.DataEntity.ApprovalJsonEntity.PicArrEntity item) {
                helper.setText(R.id.tv_name, item.getFile_name());
                // file_size arrives as a string of bytes and must parse as a long; null or
                // non-numeric text makes parseLong throw while binding the row.
                String fileSize = FileSizeUtils.getReadableFileSize(Long.parseLong(item.getFile_size()));
                helper.setText(R.id.tv_detail, fileSize);
                ImageView mFileType = helper.getView(R.id.iv_type);
                //根据文件类型显示不同图片
                String fileType = item.getPhoto_type();
                // Comparisons are exact and case-sensitive, so "PNG" or "Pdf" fall through to the
                // generic icon.
                if ("png".equals(fileType) || "jpg".equals(fileType) || "jpeg".equals(fileType)) {
                    mFileType.setImageResource(R.mipmap.ic_file_img);
                } else if ("pdf".equals(fileType)) {
                    mFileType.setImageResource(R.mipmap.ic_file_pdf);
                } else if ("ppt".equals(fileType) || "pptx".equals(fileType)) {
                    mFileType.setImageResource(R.mipmap.ic_file_ppt);
                } else if ("doc".equals(fileType) || "docx".equals(fileType) || "dot".equals(fileType) || "dotx".equals(fileType)) {
                    mFileType.setImageResource(R.mipmap.ic_file_word);
                } else if ("xls".equals(fileType) || "xlt".equals(fileType) || "xlsx".equals(fileType) || "xltx".equals(fileType)) {
                    mFileType.setImageResource(R.mipmap.ic_file_excel);
                } else {
                    mFileType.setImageResource(R.mipmap.ic_file_other);
                }
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(fileAdapter);
    }

    @Override
    public ApprovalPassBinding getViewBinding() {
        return ApprovalPassBinding.inflate(getLayoutInflater());
    }

    private void loadPassData() {
        // Each call builds a new LiveData subscription with this activity as lifecycle owner, so
        // updates stop when it is destroyed.
        final ApprovalViewModel mViewModel = getViewModel(ApprovalViewModel.class);
        mViewModel.getPassData(PassActivity.this, passId).observe(this, new Observer<ApprovalPassEntity>() {
            @Override
            public void onChanged(ApprovalPassEntity entity) {
                showPassData(entity);
            }
        });
    }

    private void showPassData(ApprovalPassEntity entity) {
        // A return code of "0" means success; any other value only shows the server message and
        // leaves the screen unfilled.
        if ("0".equals(entity.getReturncode())) {
            approvalId = entity.getData().getApproval_id();
            // Fallback title used when the response has no title or an empty one.
            String titleText = "作业证";
            if (!TextUtils.isEmpty(entity.getData().getTitle())) {
                titleText = entity.getData().getTitle();
            }
            mBinding.titleBar.tvTitle.setText(titleText);
            // Status 1 is green "pass allowed", 2 is orange-red "expired" and also recolours the
            // issue date, and any other value, e.g. 0 or 3, is shown as "not yet entry time".
            if (entity.getData().getStatus() == 1) {
                mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_1ed278));
                mBinding.tvState.setText("允许通行");
                mBinding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pass, 0, 0, 0);
            } else if (entity.getData().getStatus() == 2) {
                mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_fc5820));
                mBinding.tvState.setText("已过期");
                mBinding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_overdue, 0, 0, 0);
                mBinding.tvIssue.setTextColor(ContextCompat.getColor(this, R.color.color_fc5820));
            } else {
                mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_fc9320));
                mBinding.tvState.setText("未到入场时间");
                mBinding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_not_time, 0, 0, 0);
            }
            GlideManager.with(this).url(entity.getData().getPersonal_photo()).placeholder(R.mipmap.placeholder_img).into(mBinding.ivHead);
            mBinding.tvIssue.setText(entity.getData().getDateslot());
            mBinding.tvName.setText(entity.getData().getName());
            mBinding.tvIdCard.setText(entity.getData().getId_card_number());
            // Without a store name the location reads "place-desc"; with one it is prefixed, e.g.
            // store "A", place "B", desc "C" gives "A B-C".
            if (TextUtils.isEmpty(entity.getData().getStores_name())) {
                mBinding.tvLocation.setText(entity.getData().getTrue_place() + "-" + entity.getData().getPlace_desc());
            } else {
                mBinding.tvLocation.setText(entity.getData().getStores_name() + " " + entity.getData().getTrue_place() + "-" + entity.getData().getPlace_desc());
            }

            // The section is revealed only for a non-empty list; items are appended without
            // clearing, so each further emission adds its items after those already shown.
            if (ObjectUtils.isNotEmpty(entity.getData().getNvq_arr())) {
                mBinding.llQualification.setVisibility(View.VISIBLE);
                fileList.addAll(entity.getData().getNvq_arr());
                fileAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }
}
