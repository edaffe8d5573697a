/*
 * Browses the external storage tree as a file list, starting at its root and never going above it.
 * lazyInit sets both paths to that root, loads the filtered listing, and wires the adapter and the
 * clicks. loadFiles refreshes the empty-state view each time a folder is listed. Tapping a folder
 * descends into it, and the back control climbs one level. Tapping a file toggles it in the shared
 * SelectedFilesHolder and reports the byte change to the listener the Activity registered.
 */
package com.uf.commonlibrary.widget.filepicker.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import file.util.ClickListener;
import file.util.ExtensionFileFilter;
import file.util.FileSizeUtils;
import file.util.SelectedFilesHolder;
import file.util.UpdateListener;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import app.ui.binding.FilePickerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import filepicker.FileListAdapter;

/**
 * 全部文件
 */
public class FilePickerAllFragment extends BaseFragment<FilePickerBinding> {
    private FileListAdapter adapter;
    private List fileList;
    /**
     * Upper bound for the back control; it equals the storage root.
     */
    private String rootPath;
    /**
     * Folder whose listing is held in fileList; every navigation updates both together.
     */
    private String currentPath;
    private UpdateListener updateListener;
    /**
     * Built from FileSizeUtils.mFileTypes regardless of the arguments Bundle.
     */
    private ExtensionFileFilter fileFilter;

    public static FilePickerAllFragment newInstance(Bundle bdl) {
        FilePickerAllFragment fragment = new FilePickerAllFragment();
        fragment.setArguments(bdl);
        return fragment;
    }

    /**
     * 加载路径下文件
     */
    private List loadFiles(String path) {
        // The returned list is not given to the adapter here; callers must pass it to setNewData.
        List files = FileSizeUtils.getFileListByDirPath(path, fileFilter);
        if (files.size() > 0) {
            mBinding.llNoData.setVisibility(View.GONE);
        } else {
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }
        return files;
    }

    /**
     * 进入子目录
     */
    private void enterDirectory(int position) {
        // Reads the tapped entry from the current fileList before that list is replaced by the
        // child listing.
        currentPath = ((FileEntity)fileList.get(position)).getFile().getAbsolutePath();
        fileList = loadFiles(currentPath);
        adapter.setNewData(fileList);
        adapter.notifyDataSetChanged();
        // A newly opened folder starts at its first entry rather than at the previous scroll
        // offset.
        mBinding.recyclerview.scrollToPosition(0);
    }

    /**
     * 点击监听
     */
    private void setListeners() {
        mBinding.tvFileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = new File(currentPath).getParent();
                // Climbing stops at rootPath, or at the top of the filesystem where getParent is
                // null. Example: with root R, a back press from R/Download lists R, and the next
                // press shows the toast.
                if (path != null && !currentPath.equals(rootPath)) {
                    currentPath = path;
                    fileList = loadFiles(currentPath);
                    adapter.setNewData(fileList);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils2.show(getContext(), getString(R.string.file_is_outer));
                }
            }
        });

        adapter.setOnItemClickListener(new ClickListener() {
            @Override
            public void click(int position) {
                FileEntity fileEntity = (FileEntity)fileList.get(position);
                if (fileEntity.getFile().isDirectory()) {
                    enterDirectory(position);
                } else {
                    File file = fileEntity.getFile();
                    ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
                    // Membership uses FileEntity equality, so a file already in the holder is
                    // removed rather than added twice.
                    if (files.contains(fileEntity)) {
                        files.remove(fileEntity);
                        if (updateListener != null) {
                            // The delta is the file's current length in bytes, negated on removal
                            // so the Activity's total shrinks.
                            updateListener.update(-file.length());
                        }
                        // Flipping the flag and redrawing updates the row's checked state.
                        fileEntity.setSelected(!fileEntity.isSelected());
                        adapter.notifyDataSetChanged();
                    } else if (SelectedFilesHolder.getInstance().files.size() < SelectedFilesHolder.getInstance().maxCount) {
                        files.add(fileEntity);
                        if (updateListener != null) {
                            updateListener.update(file.length());
                        }
                        fileEntity.setSelected(!fileEntity.isSelected());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils2.show(getContext(), getString(R.string.file_select_max, SelectedFilesHolder.getInstance().maxCount));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Both paths start at the storage root, so back is refused until the user has descended.
        currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        fileFilter = new ExtensionFileFilter(FileSizeUtils.mFileTypes);
        fileList = loadFiles(currentPath);
        adapter = new FileListAdapter(R.layout.item_file_picker, fileList, fileFilter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(getContext(), getResources().getDimensionPixelSize(R.dimen.dp_0_5),
            false));
        mBinding.recyclerview.setAdapter(adapter);
        // Listeners are attached last because the item listener is set on the adapter built just
        // above.
        setListeners();
    }

    @Override
    public void initView() {
        // Without mounted external storage, only the toast shows and the method returns before
        // revealing the back control.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            ToastUtils2.show(getContext(), getString(R.string.sd_card_useless));
            return;
        }
        mBinding.tvFileBack.setVisibility(View.VISIBLE);
        // The document/image switcher is hidden here; this page has a single listing.
        mBinding.topView.setVisibility(View.GONE);
    }

    @Override
    protected FilePickerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FilePickerBinding.inflate(inflater, container, false);
    }

    public void setOnUpdateDataListener(UpdateListener listener) {
        // May stay null; the click handler then skips size reporting.
        updateListener = listener;
    }
}
