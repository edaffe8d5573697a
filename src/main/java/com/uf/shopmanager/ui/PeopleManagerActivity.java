/*
 * Shows the people of the current store and lets a user change the store's logo. Loading starts
 * with the store detail, which records the shop id, name, owner id and a pinned owner entry before
 * the people list is requested page by page. The logo is changed in several steps: camera
 * permission, then the photo popup, then the camera or album, then a square UCrop, then Luban
 * compression, then the upload, then a store-modify request. The camera and crop steps hand their
 * file paths on through fields, which survive recreation through the saved instance state. Each
 * step's result comes back through onActivityResult or LiveData observers.
 */
package com.uf.shopmanager.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.StoresDetailEntity;
import com.uf.shopmanager.viewmodule.ShopViewModule;
import com.uf.shopmanager.viewmodule.StoresDetailViewModel;
import com.yalantis.ucrop.UCrop;

import app.common.CachePaths;
import app.common.PrefsCache;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import app.layout.binding.PeopleManagerActBinding;
import ui.dialog.DetailDialog;
import imageloader.GlideManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 店铺人员管理页面
 */
@Route(path = "/shopmanager/PeopleManagerActivity")
public class PeopleManagerActivity extends BaseActivity<PeopleManagerActBinding> {
    /**
     * Created once in initPhotoPopup and shown only after the camera permission is granted.
     */
    private SlideFromBottomPopup photoPopup;
    private BaseQuickAdapter adapter;
    /**
     * Filled by bindStoreDetail and sent again with the new logo id in submitShopLogo.
     */
    private String shopId;
    private String storeId;
    private String shopName;
    /**
     * The owner's user id from the store detail, passed as manager_id to the person detail page on
     * item click.
     */
    private String managerId = "";
    /**
     * Request codes that onActivityResult uses to tell a camera result from an album result.
     */
    private final int requestCamera = 0x01;
    private final int requestAlbum = 0x02;
    private String imageDir;
    /**
     * photoPath and cropPath are written before the camera or cropper starts and are read back
     * when the result arrives, so they are saved and restored across recreation.
     */
    private String photoPath = "";
    private String cropPath = "";
    /**
     * Id of the last uploaded image, taken from the upload response and sent as the store's logo.
     */
    private String logoId;
    /**
     * One-based page index: load-more increments it, refresh resets it to 1, and a failed response
     * decrements it so the same page is requested again.
     */
    private int page = 1;
    private int pageLimit = 15;
    private List people = new ArrayList();
    /**
     * Owner entry built from the store detail and placed first on page one; it stays null when the
     * detail has no user info.
     */
    private ChooseRepairerEntity.DataEntity chargePerson;
    private String cameraPermission = "CAMERA";

    /**
     * 压缩图片并上传
     */
    private void compressAndUpload(File file) {
        // Luban writes its output into imageDir, so the directory must exist before compression
        // starts.
        FileUtils.createOrExistsDir(imageDir);
        List files = new ArrayList<>();
        // ignoreBy(100) lets Luban leave files under about 100 KB uncompressed, and the filter
        // keeps GIFs out of compression.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(imageDir)
                .filter(path -> isCompressible(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // uploadImages takes a list, so the single compressed file is wrapped in
                        // one.
                        files.add(file);
                        uploadImages(files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        ToastUtils2.showFail(PeopleManagerActivity.this, e.getMessage());
                    }
                }).launch();

    }

    /**
     * 判断是否可以压缩
     */
    private static boolean isCompressible(String imagePath) {
        // Returns false for a null or empty path and for any path ending in ".gif" in any case,
        // for example "LOGO.GIF".
        return !TextUtils.isEmpty(imagePath) && !imagePath.toLowerCase().endsWith(".gif");
    }

    /**
     * 加载店铺详情
     */
    private void loadStoreDetail() {
        // The store detail has to arrive first, because bindStoreDetail sets chargePerson and then
        // calls loadRepairers.
        StoresDetailViewModel viewModel = getViewModel(StoresDetailViewModel.class);
        viewModel.supplierDetail(this, storeId).observe(this, entity -> bindStoreDetail(entity));
    }

    /**
     * 加载店铺人员列表
     */
    private void loadRepairers() {
        ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);
        viewModel.getRepairerData().observe(this, entity -> {
            // On code "0", page one replaces the list with the owner first and the fetched people
            // after; later pages append to it.
            if ("0".equals(entity.getReturncode())) {
                if (page == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    List list = new ArrayList();
                    if (ObjectUtils.isNotEmpty(chargePerson)) {
                        list.add(chargePerson);
                    }
                    list.addAll(entity.getData());
                    adapter.setNewData(list);
                } else {
                    adapter.addData(entity.getData());
                }
                // A page shorter than the page size is the last one; loadMoreEnd(true) hides the
                // end footer only when page one had fewer than 4 items. For example, 3 items on
                // page 1 hide the footer, while 10 items show it.
                if (entity.getData().size() < pageSize) {
                    adapter.loadMoreEnd(page == 1 && entity.getData().size() < 4);
                } else {
                    adapter.loadMoreComplete();
                }
                // The count includes the pinned owner, so one owner plus 5 fetched people shows
                // "6人".
                mBinding.tvPeopleNum.setText(adapter.getData().size() + "人");
            } else if ("002".equals(entity.getReturncode())) {
                // Code "002" is handled as an empty result: page one shows just the owner when
                // known, and a later page ends load-more.
                if (page == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    if (ObjectUtils.isNotEmpty(chargePerson)) {
                        List list = new ArrayList();
                        list.add(chargePerson);
                        adapter.setNewData(list);
                        mBinding.tvPeopleNum.setText(adapter.getData().size() + "人");
                    } else {
                        adapter.setNewData(entity.getData());
                    }
                } else {
                    adapter.loadMoreEnd(false);
                }
            } else {
                ToastUtils2.show(PeopleManagerActivity.this, entity.getReturnmsg());
                mBinding.refreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
        // A local variable separate from the managerId field; it excludes the owner through
        // not_ids so the owner does not appear next to the pinned entry.
        String managerId = "";
        //过滤掉当前店铺负责人
        if (ObjectUtils.isEmpty(chargePerson)) {
            managerId = "";
        } else {
            managerId = chargePerson.getId();
        }
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("is_repair", "");
        map.put("ids", "");
        map.put("not_ids", managerId);
        map.put("user_type", "3");
        map.put("search_name", "");
        map.put("stores_id", storeId);
        map.put("factory_id", "");
        map.put("is_free", "");
        map.put("subgroup_id", "");
        map.put("need_zong", "");
        // Server paging uses the current page and pageLimit, 15 rows per request.
        map.put("page", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageLimit));
        viewModel.loadRepairerData(this, loadService, map);
    }

    /**
     * 绑定店铺详情
     */
    private void bindStoreDetail(StoresDetailEntity entity) {
        // Only a "0" response is bound, and only its first data element is used; people are loaded
        // last so that chargePerson is already set when the request is built.
        if ("0".equals(entity.getReturncode())) {
            StoresDetailEntity.DataEntity data = entity.getData().get(0);
            shopId = data.getId();
            shopName = data.getStores_name();
            managerId = data.getUser_id();
            mBinding.tvName.setText(data.getStores_name());
            if (ObjectUtils.isNotEmpty(data.getLogo_info())) {
                //设置店铺logo
                GlideManager
                        .with(this)
                        .url(data.getLogo_info().getPhoto_thumb_file())
                        .placeholder(R.mipmap.shop_upload_logo)
                        .into(mBinding.ivHead);
            }
            // setFuzeLogo(true) makes bindItem show the tv_logo badge for this entry only.
            if (ObjectUtils.isNotEmpty(data.getUser_info())) {
                chargePerson = new ChooseRepairerEntity.DataEntity();
                chargePerson.setId(data.getUser_info().getId());
                chargePerson.setName(data.getUser_info().getName());
                chargePerson.setMobile(data.getUser_info().getMobile());
                //负责人标志
                chargePerson.setFuzeLogo(true);
            }
            if (PrefsCache.get().getsUserId().equals(data.getUser_id())) {
                //只有店铺负责人登录才显示底部添加店铺人员item
                mBinding.rlBottom.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlBottom.setVisibility(View.GONE);
            }
            //获取店铺人员信息
            loadRepairers();
        }
    }

    private void onHeadClick(View v) {
        requestPhotoPermission();
    }

    private void onAddClick(View v) {
        startActivity(AddPeopleActivity.class);
    }

    /**
     * 拍照或从相册选择
     */
    private void onPhotoChoice(Boolean isCapture) {
        // The popup is dismissed whichever source is chosen.
        if (isCapture) {
            takePhoto();
        } else {
            pickFromAlbum();
        }
        photoPopup.dismiss();
    }

    /**
     * 上传失败时重试
     */
    private void onRetryChoice(List files, Dialog dialog, boolean tag) {
        // tag is true when the user confirms the retry; otherwise the dialog just closes and the
        // files are dropped.
        if (tag) {
            uploadImages(files);
        }
        dialog.dismiss();
    }

    /**
     * 处理上传结果
     */
    private void onUploadResult(List files, UploadEntity entity) {
        // On success the first returned entry supplies the logo id and the preview URL, and the
        // logo is submitted at once; on failure a dialog offers to upload the same files again.
        if ("0".equals(entity.getReturncode())) {
            if (entity.getData() != null && entity.getData().size() > 0) {
                String imageUrl = entity.getData().get(0).getImg_url();
                logoId = entity.getData().get(0).getId();
                submitShopLogo();
                GlideManager
                        .with(this)
                        .url(imageUrl)
                        .placeholder(R.mipmap.placeholder_img)
                        .into(mBinding.ivHead);
            }
        } else {
            new DetailDialog(this, getString(R.string.retry_upload_image),
                    (dialog, tag) -> onRetryChoice(files, dialog, tag))
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true)
                    .show();
        }
    }

    private void requestPhotoPermission() {
        // The photo popup opens only from onGranted; a denial just shows a toast.
        PermissionUtils.permission(cameraPermission)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        photoPopup.showPopupWindow();
                        LogUtils.d(permissionsGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils2.show(PeopleManagerActivity.this, getString((R.string.no_photo_permission)));
                    }

                }).request();
    }

    /**
     * 绑定控件点击事件
     */
    private void bindClickListeners() {
        mBinding.ivHead.setOnClickListener(v -> onHeadClick(v));
        mBinding.tvAdd.setOnClickListener(v -> onAddClick(v));
    }

    /**
     * 初始化拍照弹窗
     */
    private void initPhotoPopup() {
        // The null check makes repeated calls reuse the same popup.
        if (photoPopup == null) {
            photoPopup = new SlideFromBottomPopup(this, getString(R.string.uf_take_photo),
                    getString(R.string.uf_photo_album), (isCapture) -> onPhotoChoice(isCapture));
        }
    }

    /**
     * 上传图片列表
     */
    private void uploadImages(List<File> files) {
        FileViewModel viewModel = getViewModel(FileViewModel.class);
        viewModel.getUploadData(files, "0")
                .observe(this, entity -> onUploadResult(files, entity));
    }

    /**
     * 提交店铺头像
     */
    private void submitShopLogo() {
        // The request carries the shop id and name stored by bindStoreDetail together with the
        // uploaded logoId.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", shopId);
        map.put("stores_name", shopName);
        map.put("stores_sub", "3");
        map.put("logo", logoId);
        ShopViewModule moduleData = getViewModel(ShopViewModule.class);
        moduleData.buttonData(this, "https://data.shop.example/Factory/stores_modify", map)
                .observe(this, entity -> onSaveResult(entity));
    }

    /**
     * 处理保存接口结果
     */
    private void onSaveResult(BaseResponse entity) {
        // On success it posts order_refresh, which this activity's own observer also receives,
        // then shows a toast and closes the page.
        if ("0".equals(entity.getReturncode())) {
            //更新列表
            LiveEventBus.get()
                    .with("order_refresh")
                    .post(true);
            ToastUtils2.show(this, "操作成功");
            finish();
        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    /**
     * 从图库获取图片
     */
    protected void pickFromAlbum() {
        // The picked image comes back to onActivityResult under requestAlbum.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickIntent, requestAlbum);
    }

    /**
     * 裁剪图片
     */
    public void crop(Uri uri) {
        // A timestamped name gives each crop its own file; if the file already exists it is
        // recreated, otherwise its parent directories are created, and an IOException is only
        // printed.
        File cropFile = new File(imageDir, System.currentTimeMillis() + "head.jpg");
        try {
            if (!cropFile.exists()) {
                cropFile.getParentFile().mkdirs();
            } else {
                cropFile.delete();
                cropFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stored so the UCrop.REQUEST_CROP branch can find the cropped output.
        cropPath = cropFile.getAbsolutePath();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(cropFile));
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        options.setAllowedGestures(1, 0, 3);
        uCrop.withOptions(options);
        // A 1:1 ratio makes the crop square.
        uCrop.withAspectRatio(1, 1);
        uCrop.start(this);
    }

    @Override
    public void initData() {
        // Starts the chain that loads the store detail and then its people.
        loadStoreDetail();
    }

    @Override
    public void initListener() {
        // Any post of true on order_refresh reloads the people list at the current page.
        LiveEventBus.get()
                .with("order_refresh", Boolean.class)
                .observe(this, tag -> {
                    if (tag) {
                        loadRepairers();
                    }
                });
        // The refresh layout only handles pull-to-refresh; paging comes from the adapter's
        // load-more listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list instead of appending to
                // it.
                page = 1;
                mIsShowProgressBar = false;
                loadRepairers();
            }
        });
        // This uses the adapter created in initView, so initView must run before initListener.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request; the failure branch of loadRepairers
                // undoes it.
                page++;
                mIsShowProgressBar = false;
                loadRepairers();
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's data, where the pinned owner, when present,
                // sits at 0.
                ChooseRepairerEntity.DataEntity item = (ChooseRepairerEntity.DataEntity) PeopleManagerActivity.this.adapter.getData().get(position);
                bundle.putString("id", item.getId());
                bundle.putString("manager_id", managerId);
                startActivity(ShopPeopleInfoActivity.class, bundle);
            }
        });
        bindClickListeners();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("店铺人员管理");
        // storeId from the "clean_info" preferences is used by both the detail request and the
        // people request.
        storeId = SPUtils.getInstance("clean_info").getString("store_id");
        initPhotoPopup();
        imageDir = CachePaths.get().getBXT_IMAGE_SHOPLOGO();
        // The adapter starts on the empty people list; loadRepairers later replaces or appends its
        // data.
        adapter = new BaseQuickAdapter(R.layout.shopmanager_item_shop_people, people) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindItem(helper, (ChooseRepairerEntity.DataEntity) item);
            }

            protected void bindItem(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
                TextView tvLogo = helper.getView(R.id.tv_logo);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_position, item.getDuty_name());
                helper.setText(R.id.tv_phone, item.getMobile());
                if (item.isFuzeLogo()) {
                    tvLogo.setVisibility(View.VISIBLE);
                } else {
                    tvLogo.setVisibility(View.GONE);
                }
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this,
                getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recycleview.setAdapter(adapter);
        // Sets up loadService, which loadRepairers passes to the people request.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch turns the saved photoPath into a FileProvider Uri before cropping; the
        // album branch crops the returned Uri; the crop branch compresses and uploads the file at
        // cropPath.
        switch (requestCode) {
            case requestCamera:
                if (resultCode == Activity.RESULT_OK) {
                    File photo = FileUtils.getFileByPath(photoPath);
                    Uri uri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".FileProvider", photo);
                    crop(uri);
                }
                break;
            case UCrop.RESULT_ERROR:
                LogUtils.e("RESULT_ERROR", "UCrop_RESULT_ERROR");
                break;
            case requestAlbum:
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    crop(uri);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    File cropFile = FileUtils.getFileByPath(cropPath);
                    compressAndUpload(cropFile);
                }
                break;
        }
    }

    @Override
    public PeopleManagerActBinding getViewBinding() {
        return PeopleManagerActBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the paths so a result that arrives after recreation still finds its file.
        photoPath = savedInstanceState.getString("photoPath");
        cropPath = savedInstanceState.getString("cropPath");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("photoPath", photoPath);
        outState.putString("cropPath", cropPath);
        super.onSaveInstanceState(outState);
    }

    /**
     * 拍照获取图片
     */
    public void takePhoto() {
        // The file is created first and its content Uri is passed to the camera with read and
        // write grants, so the camera app can write the photo into it.
        String fileName = System.currentTimeMillis() + ".jpg";
        FileUtils.createOrExistsFile(imageDir + fileName);
        File photo = FileUtils.getFileByPath(imageDir + fileName);
        photoPath = photo.getAbsolutePath();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = null;
        imageUri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".FileProvider", photo);
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(captureIntent, requestCamera);
    }
}
