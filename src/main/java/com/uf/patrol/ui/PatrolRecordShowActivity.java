/*
 * Shows the inspection records of one patrol point. Offline, they come from a per-task cache or a
 * downloaded JSON file; online, they come through PatrolRecordViewModel. initView reads the intent
 * extras and sets up the cache store, the record file path and an adapter that shares the records
 * list. initData uses those fields to fill that list, so initView must run first. Before display,
 * each photo or assignment record gets a LocalMedia image list and each file record gets a
 * file_arr built from its local files. Item clicks open a photo viewer or, for online mp4 entries,
 * the video player.
 */
package com.uf.patrol.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CachePaths;
import app.util.DataCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OperationStandardActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.PlayVideoActivity;
import com.uf.commonlibrary.ui.adapter.RecordShowAdapter;
import com.uf.commonlibrary.ui.entity.OffLineJsonEntity;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.patrol.R;
import com.uf.patrol.viewmodel.PatrolRecordViewModel;

import patrol.RecordBinding;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/patrol/PatrolRecordShowActivity")
public class PatrolRecordShowActivity extends BaseActivity<RecordBinding> implements RecordShowAdapter.ItemClickListener {
    /**
     * Built in initView over the records list itself, so records must be changed in place and
     * followed by a notify call, never reassigned.
     */
    private RecordShowAdapter adapter;
    /**
     * Shared with the adapter and filled either by initData's offline branch or by
     * requestRecordDetail.
     */
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> records = new ArrayList<>();
    private String pointId;
    /**
     * Only created in offline mode; keyed by pointId, each entry holds one point's DataEntity as
     * JSON.
     */
    private DataCache cacheStore;
    private WorkBookJsonEntity.DataEntity workBookData;
    /**
     * Set in initView to point_record.json under the task's download folder; read only when the
     * cache has no entry for the point.
     */
    private String recordFilePath;
    private PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.OperatingConditions operatingConditions;
    /**
     * Taken from the "isOffline" extra and false when that extra is absent, as when
     * PointInfoFragment opens this screen.
     */
    private boolean isoffline = false;
    private String taskPoolId;

    @Override
    public void initData() {

        // Offline data is looked up first in the cache store and only then in the downloaded
        // record file.
        if (isoffline) {
            // Chooses the image source below: 0 builds images from each record's pic_arr, 1 from
            // the pic_ids files in the download folder.
            int position = 0;
            // A cached entry wins over the file, and its pictures then come from pic_arr because
            // position stays 0.
            if (!ObjectUtils.isEmpty(cacheStore.getAsString(pointId))) {
                WorkBookJsonEntity.DataEntity data = GsonUtils.fromJson(cacheStore.getAsString(pointId), WorkBookJsonEntity.DataEntity.class);
                workBookData = data;
                records.addAll(data.getRecord_json());
                position = 0;
            } else {
                //从文件获取历史巡检信息
                try (FileReader recordReader = new FileReader(recordFilePath)) {
                    // A missing file raises FileNotFoundException, an IOException, which is only
                    // logged below, so records stay empty.
                    OffLineJsonEntity dataEntity1 = GsonUtils.fromJson(recordReader, OffLineJsonEntity.class);
                    // Linear scan for the first data entry whose id equals pointId; if none
                    // matches, nothing is added.
                    for (int i = 0; i < dataEntity1.getData().size(); i++) {
                        if (pointId.equals(dataEntity1.getData().get(i).getId())) {
                            workBookData = dataEntity1.getData().get(i);
                            records.addAll(dataEntity1.getData().get(i).getRecord_json());
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Set even when reading failed; with records empty the loop below is skipped
                // anyway.
                position = 1;
            }

            // When nothing was found, the adapter is not notified and the list stays empty.
            if (ObjectUtils.isNotEmpty(records)) {
                for (int i = 0; i < records.size(); i++) {
                    // Records that are neither photo nor assignment types only need work when they
                    // are file records.
                    if (!"check_pic".equals(records.get(i).getCheck_type()) && !"check_assign".equals(records.get(i).getCheck_type())) {
                        if ("check_file".equals(records.get(i).getCheck_type())) {
                            // An existing file_arr is kept; only records that carry local files
                            // but no file_arr get one built.
                            if (ObjectUtils.isEmpty(records.get(i).getFile_arr()) && ObjectUtils.isNotEmpty(records.get(i).getFiles())) {
                                List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> files = new ArrayList<>();
                                for (int j = 0; j < records.get(i).getFiles().size(); j++) {
                                    FileEntity fileEntity = records.get(i).getFiles().get(j);
                                    // Each local FileEntity becomes a PicArrEntity with id "-1"
                                    // plus its path, name, size and file type title.
                                    files.add(new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity("-1", fileEntity.getPath(), fileEntity.getName(), fileEntity.getSize(), fileEntity.getFileType().getTitle()));
                                }
                                records.get(i).setFile_arr(files);
                            }
                        }
                    } else {
                        // With position 1 and pic_ids such as "12,34", the ids 12 and 34 are
                        // resolved to <download>/<taskPoolId>/12.jpg and 34.jpg.
                        if (position == 1 && !TextUtils.isEmpty(records.get(i).getPic_ids())) {
                            //巡检点有图片,从文件里获取图片数据
                            String[] split = records.get(i).getPic_ids().split(",");
                            ArrayList<LocalMedia> selectList = new ArrayList<>();
                            for (String s : split) {
                                String path = CachePaths.get().getBXT_DOWNLOAD_PATROL() + taskPoolId + "/" + s + ".jpg";
                                // An existing jpg is used as is. Otherwise pic_<id>.txt is
                                // base64-decoded into the jpg path and then deleted, so the next
                                // visit finds the jpg directly. Ids with neither file are left out
                                // of the list.
                                if (FileUtils.isFileExists(path)) {
                                    selectList.add(new LocalMedia(s, path, path));
                                } else {
                                    String file = CachePaths.get().getBXT_DOWNLOAD_PATROL() + taskPoolId + "/pic_" + s + ".txt";//存放数据
                                    if (FileUtils.isFileExists(file)) {
                                        FileIOUtils.writeFileFromBytesByStream(path, EncodeUtils.base64Decode(FileIOUtils.readFile2String(file)));
                                        selectList.add(new LocalMedia(s, path, path));
                                        FileUtils.delete(file);
                                    }
                                }
                            }
                            records.get(i).setImages(selectList);
                        } else { //加载本地数据
                            // Records without pic_arr keep whatever images they already had.
                            if (!ObjectUtils.isEmpty(records.get(i).getPic_arr())) {
                                ArrayList<LocalMedia> selectList = new ArrayList<>();
                                for (int j = 0; j < records.get(i).getPic_arr().size(); j++) {
                                    // The id and both paths of each LocalMedia come from the same
                                    // pic_arr entry, so images keep pic_arr's order and indexes.
                                    selectList.add(new LocalMedia(records.get(i).getPic_arr().get(j).getId(), records.get(i).getPic_arr().get(j).getPhoto_file(),
                                            records.get(i).getPic_arr().get(j).getPhoto_file()));
                                }
                                records.get(i).setImages(selectList);
                            }
                        }
                    }
                }
                // A single notify after every record has been prepared.
                adapter.notifyDataSetChanged();
            }
        } else {
            // Online mode fetches and prepares the records asynchronously in requestRecordDetail.
            requestRecordDetail();
        }
    }

    @Override
    public void initListener() {
        // initView makes rlOperation visible only when operatingConditions is non-null with
        // is_have 1; this handler passes its content to OperationStandardActivity.
        mBinding.rlOperation.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("content", operatingConditions.getContent());
            startActivity(OperationStandardActivity.class, bundle);
        });
    }

    @Override
    public void initView() {
        mBinding.llBottom.setVisibility(View.GONE);
        // Extras are optional; without them pointId and taskPoolId stay null and the screen takes
        // the online path.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            pointId = getIntent().getExtras().getString("pointId");
            taskPoolId = getIntent().getExtras().getString("taskPoolId");
            isoffline = getIntent().getExtras().getBoolean("isOffline", false);
            operatingConditions = (PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.OperatingConditions) getIntent().getExtras().getSerializable("operationJson");
        }

        if (isoffline) {
            // The folder <patrol cache>/<taskPoolId>_temp is created if missing before DataCache
            // is opened on it.
            FileUtils.createOrExistsDir(CachePaths.get().getBXT_PATROL_CACHE() + taskPoolId + "_temp");
            cacheStore = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_PATROL_CACHE() + taskPoolId + "_temp"));
        }

        // Built in both modes, although only the offline file branch reads it.
        recordFilePath = CachePaths.get().getBXT_DOWNLOAD_PATROL() + taskPoolId + "/point_record.json";
        mBinding.titleBar.tvTitle.setText(R.string.patrol_record);
        adapter = new RecordShowAdapter(this, records);
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recyclerview.setAdapter(adapter);
        if (operatingConditions != null && operatingConditions.getIs_have() == 1) {
            mBinding.rlOperation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each response with returncode "0" and non-empty data appends its record_json to records and
     * prepares it with loadFileData(0), so pictures come from pic_arr.
     */
    private void requestRecordDetail() {
        PatrolRecordViewModel statuViewModel = getViewModel(PatrolRecordViewModel.class);
        statuViewModel.getRecordData(this, pointId, taskPoolId).observe(this, new Observer<WorkBookJsonEntity>() {
            @Override
            public void onChanged(WorkBookJsonEntity busCheckResponse) {
                if ("0".equals(busCheckResponse.getReturncode()) && ObjectUtils.isNotEmpty(busCheckResponse.getData())) {
                    workBookData = busCheckResponse.getData();
                    records.addAll(busCheckResponse.getData().getRecord_json());
                    loadFileData(0);
                }
            }
        });
    }

    /**
     * 整理记录中的图片和附件，position为1时从离线下载目录读取图片
     */
    private void loadFileData(int position) {

        if (ObjectUtils.isNotEmpty(records)) {
            for (int i = 0; i < records.size(); i++) {
                // Photo and assignment records get image lists; all other records only matter when
                // they are file records.
                if ("check_pic".equals(records.get(i).getCheck_type()) || "check_assign".equals(records.get(i).getCheck_type())) {
                    ArrayList<LocalMedia> selectList;
                    // Same pic_ids resolution as in initData: use the jpg if present, else decode
                    // it from pic_<id>.txt and delete that text file.
                    if (position == 1 && !TextUtils.isEmpty(records.get(i).getPic_ids())) {
                        //巡检点有图片,从文件里获取图片数据
                        String[] split = records.get(i).getPic_ids().split(",");
                        selectList = new ArrayList<>();
                        for (String s : split) {
                            String path = CachePaths.get().getBXT_DOWNLOAD_PATROL() + taskPoolId + "/" + s + ".jpg";
                            if (FileUtils.isFileExists(path)) {
                                selectList.add(new LocalMedia(s, path, path));
                            } else {
                                String file = CachePaths.get().getBXT_DOWNLOAD_PATROL() + taskPoolId + "/pic_" + s + ".txt";//存放数据
                                if (FileUtils.isFileExists(file)) {
                                    FileIOUtils.writeFileFromBytesByStream(path, EncodeUtils.base64Decode(FileIOUtils.readFile2String(file)));
                                    selectList.add(new LocalMedia(s, path, path));
                                    FileUtils.delete(file);
                                }
                            }
                        }
                        records.get(i).setImages(selectList);
                    } else {
                        if (!ObjectUtils.isEmpty(records.get(i).getPic_arr())) {
                            selectList = new ArrayList<>();
                            for (int j = 0; j < records.get(i).getPic_arr().size(); j++) {
                                selectList.add(new LocalMedia(records.get(i).getPic_arr().get(j).getId(), records.get(i).getPic_arr().get(j).getPhoto_file(), records.get(i).getPic_arr().get(j).getPhoto_file()));
                            }
                            records.get(i).setImages(selectList);
                        }
                    }
                } else {
                    if ("check_file".equals(records.get(i).getCheck_type())) {
                        // An existing file_arr is kept; otherwise one is built from the local
                        // files with id "-1" entries.
                        if (ObjectUtils.isEmpty(records.get(i).getFile_arr()) && ObjectUtils.isNotEmpty(records.get(i).getFiles())) {
                            List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> files = new ArrayList<>();
                            for (int j = 0; j < records.get(i).getFiles().size(); j++) {
                                FileEntity fileEntity = records.get(i).getFiles().get(j);
                                files.add(new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity("-1", fileEntity.getPath(), fileEntity.getName(), fileEntity.getSize(), fileEntity.getFileType().getTitle()));
                            }
                            records.get(i).setFile_arr(files);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(int position) {

        // Only assignment records react to a whole-item click, opening the viewer at image 0 of
        // that record's images.
        if ("check_assign".equals(records.get(position).getCheck_type())) {
            PhotoShowFragment fragment = PhotoShowFragment.newInstance(0, records.get(position).getImages());
            fragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onItemClick(int position, int index) {
        // Offline, every item click opens the viewer at index, whatever the record type.
        if (isoffline) {
            PhotoShowFragment fragment = PhotoShowFragment.newInstance(index, records.get(position).getImages());
            fragment.show(getSupportFragmentManager(), "");
        } else {
            // Online, only photo records react to an image click.
            if ("check_pic".equals(records.get(position).getCheck_type())) {
                // Here index addresses pic_arr, while the viewer uses images. loadFileData(0)
                // built images from pic_arr one for one, so both point at the same entry. An mp4
                // entry goes to PlayVideoActivity with its url and file name instead.
                if (records.get(position).getPic_arr().get(index).getPhoto_type().equals("mp4")) {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", records.get(position).getPic_arr().get(index).getPhoto_file());
                    intent.putExtra("file_name", records.get(position).getPic_arr().get(index).getFile_name());
                    startActivity(intent);
                } else {
                    PhotoShowFragment fragment = PhotoShowFragment.newInstance(index, records.get(position).getImages());
                    fragment.show(getSupportFragmentManager(), "");
                }
            }
        }
    }

    @Override
    public RecordBinding getViewBinding() {
        return RecordBinding.inflate(getLayoutInflater());
    }
}
