/*
 * Shows one tab's content as two switchable lists: entries from a document folder and entries from
 * an image folder, both filtered by the extensions in the arguments. initView reads the Bundle
 * written by newInstance. lazyInit then loads both lists, shows the document list first and
 * attaches the toggle handler. The top switcher passes a flag to showFiles: 0 for documents, any
 * other value for images. Tapping a row adds or removes it in the shared SelectedFilesHolder and
 * reports the parsed size to the registered listener.
 */
package com.uf.commonlibrary.widget.filepicker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import file.util.ClickListener;
import file.util.ExtensionFileFilter;
import file.util.FileSizeUtils;
import file.util.SelectedFilesHolder;
import file.util.UpdateListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import app.ui.binding.FilePickerBinding;

import java.util.ArrayList;
import java.util.List;

import filepicker.FilePreviewAdapter;

/**
 * 文件选择
 */
public class FilePickerFragment extends BaseFragment<FilePickerBinding> {
    private FilePreviewAdapter adapter;
    /**
     * Both lists start empty and are replaced by lazyInit; showFiles hands the chosen one to the
     * adapter.
     */
    private List fileList =new ArrayList<>();
    private List imageList=new ArrayList<>();
    private String path;
    private String imagePath;
    private UpdateListener updateListener;
    private ExtensionFileFilter fileFilter;

    /**
     * Both paths and the extension array travel in the arguments so that initView can read them
     * back.
     */
    public static FilePickerFragment newInstance(String path, String imagePath,String[] fileTypes) {
        FilePickerFragment fragment = new FilePickerFragment();
        Bundle bdl = new Bundle();
        bdl.putString("path", path);
        bdl.putString("imagePath", imagePath);
        bdl.putStringArray("fileTypes",fileTypes);
        fragment.setArguments(bdl);
        return fragment;
    }

    /**
     * 加载文件
     */
    private List loadFileList(String path, int flag) {
        // flag decides whether the empty view is updated. Only the document listing touches it, so
        // loading the images afterwards does not override the state of the list shown first.
        List files = FileSizeUtils.getFileList(path, fileFilter);
        // 如果是普通文件
        if (flag == 0) {
            if (files.size() > 0) {
                mBinding.llNoData.setVisibility(View.GONE);
            } else {
                mBinding.llNoData.setVisibility(View.VISIBLE);
            }
        }
        return files;
    }

    /**
     * 点击事件
     */
    private void setItemClickListener() {
        adapter.setOnItemClickListener(new ClickListener() {
            @Override
            public void click(int position) {
                // Reads from the adapter's current data, so the position is resolved against
                // whichever list showFiles last set.
                FileEntity file = (FileEntity) adapter.getData().get(position);
                ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
                if (files.contains(file)) {
                    files.remove(file);
                    if (updateListener != null) {
                        // The size comes from the entity's stored string via Long.parseLong; a
                        // value that is not a plain integer throws before the listener is called.
                        updateListener.update(-Long.parseLong(file.getSize()));
                    }
                    file.setSelected(!file.isSelected());
                    adapter.notifyDataSetChanged();
                } else if (SelectedFilesHolder.getInstance().files.size() < SelectedFilesHolder.getInstance().maxCount) {
                    files.add(file);
                    if (updateListener != null) {
                        updateListener.update(Long.parseLong(file.getSize()));
                    }
                    file.setSelected(!file.isSelected());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils2.show(getContext(), getString(R.string.file_select_max, SelectedFilesHolder.getInstance().maxCount));
                }
            }
        });
    }

    /**
     * 显示部分文件
     */
    private void showFiles(int flag) {
        if (flag == 0) {
            // Unlike loadFileList, this also hides the list, so an empty choice shows only the
            // no-data view.
            if (ObjectUtils.isEmpty(fileList)) {
                mBinding.llNoData.setVisibility(View.VISIBLE);
                mBinding.recyclerview.setVisibility(View.GONE);
            } else {
                mBinding.llNoData.setVisibility(View.GONE);
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                // After setNewData, row clicks index into this list.
                adapter.setNewData(fileList);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (ObjectUtils.isEmpty(imageList)) {
                mBinding.llNoData.setVisibility(View.VISIBLE);
                mBinding.recyclerview.setVisibility(View.GONE);
            } else {
                mBinding.llNoData.setVisibility(View.GONE);
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                adapter.setNewData(imageList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The switcher's selection flag is forwarded straight to showFiles.
        mBinding.topView.setOnItemClickListener(this::showFiles);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // path, imagePath and fileFilter come from initView, which must run first.
        fileList = loadFileList(path, 0);
        imageList = loadFileList(imagePath, 1);

        // The adapter starts on the document list, matching the empty-view state that loadFileList
        // set for flag 0.
        adapter = new FilePreviewAdapter(R.layout.item_file_picker, fileList);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.setAdapter(adapter);

        setItemClickListener();
    }

    @Override
    public void initView() {
        mBinding.topView.setVisibility(View.VISIBLE);
        path = getArguments().getString("path");
        imagePath = getArguments().getString("imagePath");
        // The Activity always passes fileTypes, having replaced a null or empty array with
        // FileSizeUtils.mFileTypes.
        fileFilter = new ExtensionFileFilter(getArguments().getStringArray("fileTypes"));
    }

    @Override
    protected FilePickerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FilePickerBinding.inflate(inflater, container, false);
    }

    public void setOnUpdateDataListener(UpdateListener listener) {
        // May stay null; clicks then change the selection without reporting size.
        this.updateListener = listener;
    }
}
