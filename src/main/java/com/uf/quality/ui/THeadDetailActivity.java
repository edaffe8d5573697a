/*
 * Shows the header fields of one quality-check record as a read-only list, and opens the pictures
 * and attachments in it. initView reads the pool id, recheck number and repeat number from the
 * intent and builds the adapter together with its tap callback. loadData, run from initData, needs
 * those three values to be set already. It observes the view model's header list and then requests
 * it. onDataLoaded turns each returned entry into a display row based on its check_type, and keeps
 * the raw entries in dataList so that attachment taps can look up file details later.
 */
package com.uf.quality.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.quality.R;
import com.uf.quality.entity.StartApprovalEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import ui.dialog.DetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.quality.adapter.QualityDetailAdapter;

import quality.ActTheadDetailBinding;

import app.util.FileOpener;

import httprequest.FileDownloader;

/**
 * describe:表头内容查看
 */
public class THeadDetailActivity extends BaseActivity<ActTheadDetailBinding> {
    /**
     * Created once in initView; every successful load replaces its rows.
     */
    private QualityDetailAdapter adapter;
    private String poolId;
    private String recheckNum;
    /**
     * Starts as an empty string, but initView overwrites it with whatever the intent extra holds.
     */
    private String repeatNum = "";
    /**
     * Raw entries from the last successful response, indexed by section in the attachment tap
     * handler; null until that response arrives.
     */
    private List<StartApprovalEntity.DataEntity> dataList;

    @Override
    public void initData() {
        loadData();
    }

    /**
     * The observer is registered before the request is sent, so the response reaches onDataLoaded;
     * it stays bound to this activity's lifecycle.
     */
    private void loadData() {
        QualityViewModel quaViewModel = getViewModel(QualityViewModel.class);
        quaViewModel.getTHeadList().observe(this, this::onDataLoaded);
        quaViewModel.loadTHeadData(this, poolId, recheckNum, repeatNum);
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Confirm saves nothing; it only closes the screen.
     */
    private void onConfirmClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("表头内容");
        // Each of these keys that is missing from the extras gives null.
        poolId = getIntent().getExtras().getString("pool_id");
        recheckNum = getIntent().getExtras().getString("recheck_num");
        repeatNum = getIntent().getExtras().getString("repeat_num");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a one-dp divider drawn with the line_divider_bgcolor drawable.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        // The adapter starts empty and is filled later by setNewData in onDataLoaded.
        List<CheckDetailItem> list = new ArrayList<>();
        adapter = new QualityDetailAdapter(list);
        // Only the two onItemPicClick callbacks do any work on this screen; the other callbacks
        // are left empty.
        adapter.setCallBack(new QualityDetailAdapter.DetailActionListener() {
            @Override
            public void showPopList() {
            }

            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> list, int position) {
                // One LocalMedia is made per picture, in list order, so position points at the
                // tapped image inside the viewer.
                ArrayList<LocalMedia> temp = new ArrayList<>();
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity entity : list) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(entity.getPhoto_file());
                    temp.add(media);
                }
                PhotoShowFragment photoDialog = PhotoShowFragment.newInstance(position, temp);
                photoDialog.show(getSupportFragmentManager(), "");
            }

            // mSection indexes dataList and mSectionPos indexes that entry's file_arr.
            @Override
            public void onItemPicClick(int mSection, int mSectionPos) {
                //文件不是图片就用三方预览打开
                if (!dataList.get(mSection).getFile_arr().get(mSectionPos).getPhoto_type().equals("png") && !dataList.get(mSection).getFile_arr().get(mSectionPos).getPhoto_type().equals("jpg") && !dataList.get(mSection).getFile_arr().get(mSectionPos).getPhoto_type().equals("jpeg")) {
                    // Only lower-case png, jpg and jpeg count as images; any other photo_type,
                    // upper-case ones included, takes this path. The file name is the text after
                    // the last '/', so ".../docs/report.pdf" gives "report.pdf", and a path with
                    // no slash is used whole.
                    String[] split = dataList.get(mSection).getFile_arr().get(mSectionPos).getPhoto_file().split("/");
                    String fileName = split[split.length - 1];
                    //创建目录
                    FileUtils.createOrExistsDir(dataList.get(mSection).getFile_arr().get(mSectionPos).getCache_path());
                    //判断缓存中文件是否存在
                    boolean fileExists = FileUtils.isFileExists(dataList.get(mSection).getFile_arr().get(mSectionPos).getCache_path() + fileName);
                    // The lookup path is cache_path followed directly by fileName, the same
                    // directory and name the download below writes to, so a file downloaded once
                    // is opened from the cache on later taps.
                    if (fileExists) {
                        FileOpener.getInstance().openFile(THeadDetailActivity.this, dataList.get(mSection).getFile_arr().get(mSectionPos).getCache_path() + fileName);
                    } else {
                        // The file is downloaded into cache_path under fileName; the opener runs
                        // only from onSuccess.
                        FileDownloader.download((dataList.get(mSection).getFile_arr().get(mSectionPos).getPhoto_file()))
                                .execute(dataList.get(mSection).getFile_arr().get(mSectionPos).getCache_path(), fileName, new BxtCallBack<File>() {

                                    // Progress and finish handling are passed to BxtCallBack
                                    // unchanged, and onStart replaces the base behaviour with
                                    // nothing.
                                    @Override
                                    public void downloadProgress(Progress progress) {
                                        super.downloadProgress(progress);
                                    }

                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                    }

                                    @Override
                                    public void onSuccess(File response) {
                                        // The path of the downloaded file is taken from
                                        // response.toString().
                                        FileOpener.getInstance().openFile(THeadDetailActivity.this, response.toString());
                                    }
                                });
                    }
                } else {
                    //展示图片
                    ArrayList<LocalMedia> temp = new ArrayList<>();
                    // Images are previewed one at a time: a single LocalMedia, with the image id
                    // set only when it is non-empty.
                    LocalMedia media = new LocalMedia();
                    if (!TextUtils.isEmpty((dataList.get(mSection).getFile_arr().get(mSectionPos).getId()))) {
                        media.setImageId(dataList.get(mSection).getFile_arr().get(mSectionPos).getId());
                    }
                    media.setPath(dataList.get(mSection).getFile_arr().get(mSectionPos).getPhoto_file());
                    media.setRealPath(dataList.get(mSection).getFile_arr().get(mSectionPos).getPhoto_file());
                    temp.add(media);
                    PhotoShowFragment previewDialog = PhotoShowFragment.newInstance(mSectionPos, temp);
                    previewDialog.show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void itemDispatch(String recheck_num) {
            }

            @Override
            public void deleteRepeat() {
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }


    /**
     * 表头数据回调
     */
    private void onDataLoaded(StartApprovalEntity entity) {
        // A return code of "0" means success; any other code shows the message dialog instead.
        if ("0".equals(entity.getReturncode())) {
            // Kept so the attachment handler can read file_arr and cache_path by section.
            dataList = entity.getData();
            List<CheckDetailItem> list = new ArrayList<>();
            // Each check_type falls into at most one of the groups below; an entry whose type
            // matches none of them adds no row.
            for (int i = 0; i < entity.getData().size(); i++) {
                //文本输入框 日期 编号 金额 数字
                if ("check_textarea".equals(entity.getData().get(i).getCheck_type()) || "check_date"
                        .equals(entity.getData().get(i).getCheck_type()) || "check_number".equals(entity.getData().get(i).getCheck_type())
                        || "check_money".equals(entity.getData().get(i).getCheck_type())
                        || "check_show".equals(entity.getData().get(i).getCheck_type())
                        || "check_text".equals(entity.getData().get(i).getCheck_type())) {
                    // Text, date, number, money, show and text types all display the raw result
                    // value.
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_V, entity.getData().get(i).getTitle(), entity.getData().get(i).getResult()));
                }
                //下拉框
                if ("check_checkbox".equals(entity.getData().get(i).getCheck_type()) || "check_radio"
                        .equals(entity.getData().get(i).getCheck_type())) {
                    // Checkbox and radio entries display result_name instead of result.
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_V, entity.getData().get(i).getTitle(), entity.getData().get(i).getResult_name()));
                }
                //图片
                if ("check_pic".equals(entity.getData().get(i).getCheck_type()) || "check_assign"
                        .equals(entity.getData().get(i).getCheck_type())) {
                    // Picture and assign entries become a picture row that carries pic_arr.
                    list.add(new CheckDetailItem(CheckDetailItem.TITLE_PIC, entity.getData().get(i).getTitle(), entity.getData().get(i).getPic_arr()));
                }
                //选人
                if ("check_user".equals(entity.getData().get(i).getCheck_type())) {
                    // Shows "-" when user_info is empty; only the first user's name is shown even
                    // when there are several.
                    String pepName = "-";
                    if (ObjectUtils.isNotEmpty(entity.getData().get(i).getUser_info())) {
                        pepName = entity.getData().get(i).getUser_info().get(0).getName();
                    }
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_V, entity.getData().get(i).getTitle(), pepName));
                }
                //选地点
                if ("check_place".equals(entity.getData().get(i).getCheck_type())) {
                    // As with users: shows "-" when place_arr is empty, otherwise the first
                    // place's true_place.
                    String placeName = "-";
                    if (ObjectUtils.isNotEmpty(entity.getData().get(i).getPlace_arr())) {
                        placeName = entity.getData().get(i).getPlace_arr().get(0).getTrue_place();
                    }
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_V, entity.getData().get(i).getTitle(), placeName));
                }
                //选仓库
                if ("check_stores".equals(entity.getData().get(i).getCheck_type())) {
                    // Shows "-" when stores_arr is empty, otherwise the first store's name.
                    String storeName = "-";
                    if (ObjectUtils.isNotEmpty(entity.getData().get(i).getStores_arr())) {
                        storeName = entity.getData().get(i).getStores_arr().get(0).getStores_name();
                    }
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_V, entity.getData().get(i).getTitle(), storeName));
                }
                //文件
                if ("check_file".equals(entity.getData().get(i).getCheck_type())) {
                    // Attachment rows carry only file_arr, with no title.
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_ATTACHMENT, entity.getData().get(i).getFile_arr()));
                }
            }
            // Replaces all rows with the new list.
            adapter.setNewData(list);
        } else {
            // The dialog shows the server message; choosing OK also closes the activity, and the
            // dialog is dismissed either way.
            new DetailDialog(this, entity.getReturnmsg(), (dialog, isOk) -> {
                if (isOk) {
                    finish();
                }
                dialog.dismiss();
            }).show();
        }
    }

    @Override
    public ActTheadDetailBinding getViewBinding() {
        return ActTheadDetailBinding.inflate(getLayoutInflater());
    }
}
