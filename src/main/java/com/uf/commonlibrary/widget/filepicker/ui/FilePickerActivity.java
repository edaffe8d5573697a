/*
 * Lets the user pick files from device storage into the shared SelectedFilesHolder, then returns
 * RESULT_OK to the caller. initView reads the launch extras and asks for storage permission. Only
 * once permission is granted does it total the sizes already selected, build four pager pages and
 * bind the tabs. The first three pages each list a fixed pair of folders, and the fourth browses
 * the whole storage tree. Each page calls back through update with a size delta on every toggle,
 * so the footer's size and count labels stay current without the Activity reading the pages.
 */
package com.uf.commonlibrary.widget.filepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.binding.ActFilePickerBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import file.util.FileSizeUtils;
import file.util.SelectedFilesHolder;
import file.util.UpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件选择
 */
public class FilePickerActivity extends BaseActivity<ActFilePickerBinding> implements UpdateListener {
    private List tabTitles;
    private List fragments;
    private FilePagerAdapter pagerAdapter;
    /**
     * Running byte total of the selection; seeded by updateSelectedSize and then moved only by the
     * deltas passed to update.
     */
    private long selectedSize;
    /**
     * Caller-supplied index, echoed back in the result only when no entity extra was given; stays
     * 0 without extras.
     */
    private int position;
    private EventBusEntity eventBusEntity;
    /**
     * Extensions for the three folder tabs; null or empty falls back to FileSizeUtils.mFileTypes
     * in setupViewPager.
     */
    private String[] fileTypes;

    /**
     * 设置ViewPager，添加Fragment
     */
    private void setupViewPager() {
        if (ObjectUtils.isEmpty(fileTypes)) {
            fileTypes = FileSizeUtils.mFileTypes;
        }
        // Each folder tab gets a document folder and an image folder under this storage root. The
        // fourth tab receives an empty Bundle and builds its own filter from
        // FileSizeUtils.mFileTypes, so fileTypes never reaches it.
        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        tabTitles = new ArrayList();
        tabTitles.add("微信");
        tabTitles.add("QQ");
        tabTitles.add("其他");
        // The title count must match the size of fragments, since the adapter sizes the pager from
        // tabTitles but indexes into fragments.
        tabTitles.add(getString(R.string.file_all_file));

        fragments = new ArrayList<>();
        Bundle bdl = new Bundle();
        FilePickerFragment filePickerFragment;
        filePickerFragment = FilePickerFragment.newInstance(sdCardPath + "/Android/data/com.tencent.mm/MicroMsg/Download", sdCardPath + "/Pictures/WeiXin", fileTypes);
        filePickerFragment.setOnUpdateDataListener(this);
        fragments.add(filePickerFragment);
        filePickerFragment = FilePickerFragment.newInstance(sdCardPath + "/Android/data/com.tencent.mobileqq/tencent/qqfile_recv", sdCardPath + "/Pictures/QQ", fileTypes);
        filePickerFragment.setOnUpdateDataListener(this);
        fragments.add(filePickerFragment);
        filePickerFragment = FilePickerFragment.newInstance(sdCardPath + "/DingTalk", sdCardPath + "/DCIM/Camera", fileTypes);
        filePickerFragment.setOnUpdateDataListener(this);
        fragments.add(filePickerFragment);
        FilePickerAllFragment filePickerAllFragment = FilePickerAllFragment.newInstance(bdl);
        filePickerAllFragment.setOnUpdateDataListener(this);
        fragments.add(filePickerAllFragment);
        // With four pages the farthest one is three away, so a limit of 4 keeps every page alive
        // while swiping.
        mBinding.viewPager.setOffscreenPageLimit(4);
        pagerAdapter = new FilePagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 设置Tablayout
     */
    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        // Must run after setupViewPager, because setupWithViewPager builds one tab per adapter
        // page from getPageTitle.
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    /**
     * 权限
     */
    private void requestStoragePermission() {
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        // Order matters: the seeded total is in place before any page can send a
                        // delta, and the adapter exists before the tabs are linked to it.
                        updateSelectedSize();
                        setupViewPager();
                        setupTabLayout();
                        updateConfirmText();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Without the permission nothing is built; the screen closes after the
                        // toast.
                        ToastUtils2.show(FilePickerActivity.this, getString(R.string.refuse_read_write_permission));
                        finish();
                    }
                }).request();
    }

    /**
     * 更新确定文本
     */
    private void updateConfirmText() {
        // Example: with 2 files selected and maxCount 9, the resource placeholder is filled with
        // "(2/9)".
        mBinding.tvConfirm.setText(getString(R.string.file_select_res, "(" + SelectedFilesHolder.getInstance().files.size() + "/" + SelectedFilesHolder.getInstance().maxCount + ")"));
    }

    /**
     * 更新已选文件大小
     */
    private void updateSelectedSize() {
        long totalSize = 0;

        for (FileEntity file : SelectedFilesHolder.getInstance().files) {
            // Sizes are stored as strings; Long.parseLong throws NumberFormatException for
            // anything that is not a plain integer, before the label is set.
            long size = Long.parseLong(file.getSize());
            totalSize += size;
        }
        selectedSize = totalSize;

        mBinding.tvSize.setText(getString(R.string.file_already_select, FileSizeUtils.getReadableFileSize(totalSize)));
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定选中文件
                if (ObjectUtils.isNotEmpty(SelectedFilesHolder.getInstance().files)) {
                    Intent intent = new Intent();
                    // Only this entity goes back in the result; the chosen files themselves stay
                    // in SelectedFilesHolder. A supplied entity is rebuilt from its three
                    // positions; otherwise a new one wraps position with an empty string.
                    intent.putExtra("eventBusEntity", ObjectUtils.isNotEmpty(eventBusEntity) ?
                            new EventBusEntity(eventBusEntity.getPosition(), eventBusEntity.getPosition1(), eventBusEntity.getPosition2()) :
                            new EventBusEntity(position, ""));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    //没有选中文件，弹出toast
                    ToastUtils2.show(FilePickerActivity.this, "请选择文件");
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.file_select_file);
        Bundle extras = getIntent().getExtras();
        if (ObjectUtils.isNotEmpty(extras)) {
            // Missing keys leave position at 0 and the other two fields at null.
            position = getIntent().getExtras().getInt("position");
            eventBusEntity = (EventBusEntity) getIntent().getExtras().getSerializable("entity");
            fileTypes = getIntent().getExtras().getStringArray("fileTypes");
        }
        // All pager setup waits for the permission callback.
        requestStoragePermission();
    }

    @Override
    public void update(long deltaSize) {
        // deltaSize is negative on deselection; for example, 3000 bytes selected minus a 1000-byte
        // file leaves 2000.
        selectedSize += deltaSize;
        mBinding.tvSize.setText(getString(R.string.file_already_select, FileSizeUtils.getReadableFileSize(selectedSize)));
        updateConfirmText();
    }

    class FilePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Behavior value 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
         * reaches the resumed state.
         */
        public FilePagerAdapter(FragmentManager fm) {
            // The second argument is passed through unchanged to FragmentStatePagerAdapter.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances prebuilt in setupViewPager rather than creating new ones.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

    @Override
    public ActFilePickerBinding getViewBinding() {
        return ActFilePickerBinding.inflate(getLayoutInflater());
    }
}
