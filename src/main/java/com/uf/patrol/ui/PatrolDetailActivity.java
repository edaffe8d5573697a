/*
 * Shows one patrol task and lets the user claim, dispatch or accept it, then check in at its
 * points either online or from a downloaded offline package. initView builds cache paths from the
 * intent id and turns on offline mode when task_pool.json and point_record.json exist and are
 * non-empty. initData then reads task_pool.json or asks PatrolDetailViewModel, and both paths end
 * in renderDetail, which sets role flags, bottom buttons and point lists. LiveEventBus events from
 * other screens update the shared detailEntity, counters and files, which are rewritten and
 * redrawn, and offline records are zipped and uploaded, with images first when present.
 */
package com.uf.patrol.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.NfcActivity;
import com.uf.commonlibrary.ui.OperationStandardActivity;
import com.uf.commonlibrary.ui.ScanActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.viewmodel.PatrolDetailViewModel;
import com.uf.patrol.viewmodel.PatrolEventViewModel;
import com.uf.patrol.viewmodel.PatrolRecordViewModel;
import app.common.CachePaths;
import app.common.Constants2;
import app.patrol.EventListAdapter;
import app.patrol.PointListAdapter;
import app.routing.ArouterNavigator;
import app.startup.OssInitializer;
import app.util.DataCache;
import app.util.StringUtils2;
import patrol.PatrolActDetailBinding;
import ui.dialog.DetailDialog;
import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;
import app.http.HttpRequestManager;
import httprequest.FileDownloader;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

/**
 * Rows of the point list call back into onBeginClick, onClick and onRepairClick with a position
 * that each handler looks up in taskInfoAdapter.getData(), so the positions refer to whatever tab
 * renderDetail or a tab click last put into the adapter.
 */
@Route(path = "/patrol/PatrolDetailActivity")
public class PatrolDetailActivity extends BaseActivity<PatrolActDetailBinding> implements
        PointListAdapter.PointActionListener {
    /**
     * Cache rooted at downloadRootPath whose "patrol_list" key holds the JSON PatrolList of tasks
     * downloaded for offline use; downloadTaskPackage appends this task to it and
     * removeFromPatrolList takes it out again.
     */
    private DataCache patrolListCache;
    private PointListAdapter taskInfoAdapter;
    /**
     * Task as last loaded from the server or from task_pool.json. onPointRefresh and
     * onUploadResult change it in place and write it back to taskPoolFilePath, so the file and the
     * screen stay in step and renderDetail can redraw from it.
     */
    private PartrolDetailEntity detailEntity;
    /**
     * Task id from the intent extra "id"; every per-task path is built from it, for example
     * cacheRootPath + id for records, + "_img" for images, + "_temp", and downloadRootPath + id
     * for the unpacked package.
     */
    private String patrolPoolId = "";
    private String patrolTaskId;
    /**
     * The three counters are copied from opt_task_con by renderDetail and then adjusted locally by
     * onPointRefresh; onUploadResult reads unfinishedCount to decide whether the whole offline
     * package can be discarded.
     */
    private int unfinishedCount;
    private int completedYesCount;
    private int completedNoCount;

    /**
     * Permission group requested through PermissionUtils before ScanActivity is opened, both for
     * per-point scanning and for the scan entry of the more menu.
     */
    private String requiredPermission = "CAMERA";

    /**
     * Cache rooted at cacheRootPath mapping patrolPoolId to the upload name created in initView;
     * that name becomes the image zip's file name and remote key, and the entry is removed
     * whenever the task's offline data is cleared.
     */
    private DataCache patrolPoolCache;
    /**
     * Root of record, image and temp folders that are built here and zipped for upload; paired
     * with downloadRootPath, which holds the unpacked offline package.
     */
    private String cacheRootPath;
    private String downloadRootPath;

    /**
     * isApprove comes from the intent extra of the same name and only matters when
     * approval_miss_state is "4"; the other three flags are recomputed on every renderDetail from
     * the task's user id lists.
     */
    private boolean isApprove;
    private boolean isManager;
    private boolean isAssignee;
    private boolean isAcceptor;

    /**
     * Path of task_pool.json inside the task's download folder. Its presence, together with
     * point_record.json, turns on offline mode, and local point changes are saved here by deleting
     * and rewriting the whole file.
     */
    private String taskPoolFilePath;

    /**
     * Raw list of ChooseRepairerEntity.DataEntity from the last repairer choice; it is sent back
     * to ChooseRepairerActivity as "selectedList" so the picker can open with the previous choice,
     * and onRepairerSelected replaces its contents.
     */
    private ArrayList selectedRepairers = new ArrayList<ChooseRepairerEntity.DataEntity>();
    /**
     * Id of the first entry of patrol_user_arr, or "" when that list is empty; it is compared with
     * the stored user id to show owner-only actions and is handed to PointListAdapter.
     */
    private String patrolUserId = "";
    private String currentUserId;
    private String taskState;
    /**
     * Rows of the tab now shown; tab clicks and renderDetail clear it and refill it from one of
     * the four category lists before the adapter is told to refresh.
     */
    List visiblePoints;

    /**
     * The logged-in user id is read once, from the "clean_info" SPUtils store, when the activity
     * object is created; renderDetail compares it with patrolUserId to decide who sees the upload
     * and event actions.
     */
    public PatrolDetailActivity() {
        this.visiblePoints = new ArrayList<>();
        this.isOffline = false;
        this.currentUserId = SPUtils.getInstance("clean_info").getString("user_id");
    }
    /**
     * Copied from the task in renderDetail; the code treats 1 as still open, which enables
     * check-in, download and upload actions, and 2 as overdue, which makes the first tab list
     * missed points.
     */
    private int timeoutState;
    private PopupWindow moreMenuPopup;
    /**
     * Category lists rebuilt by renderDetail from check_state: punchedPoints holds state 3,
     * exceptionPoints state 4, missedPoints states 1, 2 and 5, and handledPoints states 1 and 2,
     * which is also the list handed to the scan and NFC menu.
     */
    List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> punchedPoints;
    List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> exceptionPoints;
    List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> missedPoints;
    ArrayList<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> handledPoints;
    /**
     * True when the task runs from the local package; it chooses file over network in initData,
     * changes how trouble events are handled, and is passed to record screens as "isOffline".
     */
    private boolean isOffline;

    @Override
    public void initListener() {
        initClickListeners();

        LiveEventBus.get().with("refresh", EventBusEntity.class).observe(this,
                refreshEntity -> {
                    onPointRefresh(refreshEntity);
                });
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this,
                chooseEntity -> {
                    onRepairerSelected(chooseEntity);
                });
        LiveEventBus.get().with("scan_point",
                        PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.class)
                .observe(this, pointEntity -> {
                    onScanPoint(pointEntity);
                });
        LiveEventBus.get().with("point_trouble", EventBusEntity.class).observe(this,
                eventBusEntity -> {
                    onPointTrouble(eventBusEntity);
                });
        LiveEventBus.get().with("update_data", EventBusEntity.class).observe(this, bean -> {
            onPointUpdate(bean);
        });

        LiveEventBus.get().with("aliyun_upload_result", boolean.class).observe(this,
                aBoolean -> {
                    onAliyunUploadResult(aBoolean);
                });
    }

    /**
     * Handles a "refresh" event in three ways by its id: empty means reload the task from the
     * server, "-1" means the offline task is finished and all its local data is dropped, and any
     * other value is the id of a point that was just checked in offline.
     */
    private void onPointRefresh(EventBusEntity refreshEntity) {
        if (TextUtils.isEmpty(refreshEntity.getId())) {
            getData();
        } else if (!"-1".equals(refreshEntity.getId())) {
            // Linear search for the point whose point_id equals the event id; only the first match
            // is changed, and an id that matches no point leaves everything untouched.
            for (int i = 0; i < detailEntity.getData().getOpt_task_con().getPoint_lists().size(); i++) {
                if (refreshEntity.getId().equals(detailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getPoint_id())) {
                    detailEntity.getData().getOpt_task_con().getPoint_lists().get(i).setIsoffline(true);
                    // Event code 1 marks the point as an exception (check_state 4) and counts it
                    // in completedNoCount; any other code marks it done (state 3) and counts
                    // completedYesCount. The guard stops the sum from passing the point count:
                    // with 5 points, yes 3 and no 2, a further event changes neither counter.
                    if (refreshEntity.getCode() == 1) {
                        if ((completedNoCount + completedYesCount) < detailEntity.getData().getOpt_task_con().getPoint_lists().size()) {
                            completedNoCount++;
                        }
                        detailEntity.getData().getOpt_task_con().getPoint_lists().get(i).setCheck_state(4);
                    } else {
                        if ((completedNoCount + completedYesCount) < detailEntity.getData().getOpt_task_con().getPoint_lists().size()) {
                            completedYesCount++;
                        }
                        detailEntity.getData().getOpt_task_con().getPoint_lists().get(i).setCheck_state(3);
                    }
                    // unfinishedCount never goes below zero. For example unfinished 2 with yes 2,
                    // no 1 on five points becomes unfinished 1 and yes 3 after a normal check-in.
                    if (unfinishedCount > 0) {
                        unfinishedCount--;
                    }
                    // The counters are written back into the entity because renderDetail reloads
                    // unfinishedCount and both completed counts from opt_task_con; without these
                    // three calls the local increments would be undone by the redraw below.
                    detailEntity.getData().getOpt_task_con().setUnfinish(unfinishedCount);
                    detailEntity.getData().getOpt_task_con().setCompleted_yes(completedYesCount);
                    detailEntity.getData().getOpt_task_con().setCompleted_no(completedNoCount);
                    // The event name carries the check time; renderDetail parses check times with
                    // Long.parseLong as seconds, so it must hold a numeric epoch-seconds string.
                    detailEntity.getData().getOpt_task_con().getPoint_lists().get(i).setCheck_time(refreshEntity.getName());

                    // The whole task file is rewritten so a later offline start in initView reads
                    // the updated states, then the screen is redrawn from the same object.
                    FileUtils.delete(taskPoolFilePath);
                    FileUtils.createOrExistsFile(taskPoolFilePath);
                    FileIOUtils.writeFileFromString(taskPoolFilePath, GsonUtils.toJson(detailEntity));
                    renderDetail(detailEntity);
                    break;
                }
            }
        } else {
            // On "-1" the task is dropped from the offline list, its unpacked package, temp and
            // image folders are emptied, its upload name is forgotten and the screen closes.
            removeFromPatrolList();
            FileUtils.deleteAllInDir(downloadRootPath + patrolPoolId);
            FileUtils.deleteAllInDir(cacheRootPath + patrolPoolId + "_temp");
            FileUtils.deleteAllInDir(cacheRootPath + patrolPoolId + "_img");
            patrolPoolCache.remove(patrolPoolId);
            finish();
        }
    }

    /**
     * Only selections tagged "PatrolDetailActivity" belong to this screen; others come from
     * different callers of the shared picker. An empty selection just clears the list and sends
     * nothing, otherwise the ids are joined by StringUtils2.listToString and dispatched for this
     * task.
     */
    private void onRepairerSelected(PostChooseRepairerEntity chooseEntity) {
        if ("PatrolDetailActivity".equals(chooseEntity.getType())) {
            selectedRepairers.clear();
            if (chooseEntity.getData().size() > 0) {
                selectedRepairers.addAll(chooseEntity.getData());
                List<String> ids = new ArrayList();
                for (int i = 0; i < selectedRepairers.size(); i++) {
                    ids.add(((ChooseRepairerEntity.DataEntity) selectedRepairers.get(i)).getId());
                }
                getViewModel(PatrolDetailViewModel.class)
                        .dispatch(this, StringUtils2.listToString(ids), patrolPoolId)
                        .observe(PatrolDetailActivity.this, authBean -> {
                            onDispatchResult(authBean);
                        });
            }
        }
    }

    /**
     * A scanned or NFC-read point opens the record screen with an empty tag id; an empty payload
     * shows a failure toast instead.
     */
    private void onScanPoint(PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointListsEntity) {
        if (ObjectUtils.isNotEmpty(pointListsEntity)) {
            openPatrolRecord("", pointListsEntity);
        } else {
            ToastUtils2.show(PatrolDetailActivity.this, "打点失败");
        }
    }

    /**
     * Offline, a point problem goes straight to the record screen with the event id as tagId.
     * Online, the event is first reported to the server and the record screen opens from
     * onReportResult only after the server accepts it.
     */
    private void onPointTrouble(EventBusEntity eventBusEntity) {
        if (isOffline) {
            openPatrolRecord(eventBusEntity.getId(), eventBusEntity.getPointEntity());
        } else {
            if (ObjectUtils.isNotEmpty(eventBusEntity.getPointEntity())) {
                reportPointEvent(eventBusEntity.getId(), eventBusEntity.getPointEntity());
            }
        }
    }

    /**
     * Handles the "read" notice for an operation standard: the row at that position is marked read
     * and startPointTask is called again, which now skips the standard and opens the check-in
     * screen.
     */
    private void onPointUpdate(EventBusEntity bean) {
        if ("read".equals(bean.getName())) {
            taskInfoAdapter.getData().get(bean.getPosition()).setIs_read(true);
            startPointTask(bean.getPosition(), taskInfoAdapter.getData().get(bean.getPosition()));
        }
    }

    /**
     * Second stage of an upload that includes images: after the image zip has been sent, a true
     * result zips the record folder into patrolPoolId + ".zip" and uploads it keyed by the task
     * id, and onUploadResult handles the answer.
     */
    private void onAliyunUploadResult(Boolean aBoolean) {
        if (aBoolean) {
            try {
                if (ZipUtils.zipFile(cacheRootPath + patrolPoolId,
                        cacheRootPath + patrolPoolId + ".zip")) {
                    getViewModel(PatrolRecordViewModel.class)
                            .uploadOffline(PatrolDetailActivity.this,
                                    new WeakHashMap<String, File>() {
                                        {
                                            put(patrolPoolId,
                                                    FileUtils.getFileByPath(cacheRootPath + patrolPoolId + ".zip"));
                                        }
                                    }).observe(PatrolDetailActivity.this, baseResponse -> {
                        onUploadResult(baseResponse);
                    });
                } else {
                    ToastUtils2.show(PatrolDetailActivity.this, getString(R.string.patrol_upload_fail));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils2.show(PatrolDetailActivity.this, "fail");
        }
        // The loading view shown by the confirm button is hidden here on every branch, including
        // after an IOException from zipping.
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    /**
     * On success the order list is told to refresh, the user is offered the offline package and
     * the task is reloaded; other codes show the server message.
     */
    private void onAcceptResult(BaseResponse authBean) {
        if ("0".equals(authBean.getReturncode())) {
            LiveEventBus.get().with("order_refresh").post(true);
            loadOfflineData(true);
            getData();
        } else {
            ToastUtils2.show(PatrolDetailActivity.this, authBean.getReturnmsg());
        }
    }

    /**
     * Requests the camera permission group and opens ScanActivity with the given bundle only when
     * it is granted; a denial shows a toast and nothing opens.
     */
    private void startScanWithPermission(Bundle bundle) {
        PermissionUtils.permission(requiredPermission)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        startActivity(ScanActivity.class, bundle);
                        LogUtils.d(permissionsGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        ToastUtils2.show(PatrolDetailActivity.this,
                                getString(R.string.no_photo_permission));
                    }
                })
                .request();
    }

    /**
     * Fetches the task from the server for patrolPoolId; the answer goes through onDetailLoaded,
     * which only keeps and renders it when the return code is "0".
     */
    private void getData() {
        getViewModel(PatrolDetailViewModel.class).getData(
                PatrolDetailActivity.this, patrolPoolId)
                .observe(PatrolDetailActivity.this, partrolDetailEntity -> {
                    onDetailLoaded(partrolDetailEntity);
                });
    }

    /**
     * Result of claiming the task while it is in state "2"; same handling as onAcceptResult, with
     * the refresh event posted last.
     */
    private void onTaskAcceptedResult(BaseResponse authBean) {
        if ("0".equals(authBean.getReturncode())) {
            loadOfflineData(true);
            getData();
            LiveEventBus.get().with("order_refresh").post(true);
        } else {
            ToastUtils2.show(PatrolDetailActivity.this, authBean.getReturnmsg());
        }
    }

    /**
     * Result of claiming the task while it is in state "1": on "0" it offers the offline package,
     * reloads and posts "order_refresh"; otherwise it shows the server message.
     */
    private void onTaskDispatchResult(BaseResponse authBean) {
        if ("0".equals(authBean.getReturncode())) {
            loadOfflineData(true);
            getData();
            LiveEventBus.get().with("order_refresh").post(true);
        } else {
            ToastUtils2.show(PatrolDetailActivity.this, authBean.getReturnmsg());
        }
    }

    /**
     * The server message is always shown, and the task is reloaded only when the dispatch
     * succeeded with code "0".
     */
    private void onDispatchResult(BaseResponse authBean) {
        ToastUtils2.show(PatrolDetailActivity.this, authBean.getReturnmsg());
        if ("0".equals(authBean.getReturncode())) {
            getData();
        }
    }

    /**
     * Codes "0" and "006" both count as a successful report and lead to the record screen for that
     * point; any other code only shows the server message.
     */
    private void onReportResult(PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointListsEntity, BaseResponse baseResponse) {
        if ("0".equals(baseResponse.getReturncode()) || "006".equals(baseResponse.getReturncode())) {
            ToastUtils2.show(PatrolDetailActivity.this, "上报成功");
            openPatrolRecord("", pointListsEntity);
        } else {
            ToastUtils2.show(PatrolDetailActivity.this, baseResponse.getReturnmsg());
        }
    }

    /**
     * Starts work on one point. If the point has an operation standard that is enabled and checked
     * and has not been read, the standard is shown first with "from" 1 and the row position;
     * onPointUpdate later marks it read and calls this again.
     */
    private void startPointTask(int position, PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity listsEntity) {
        Bundle bundle = new Bundle();
        if (listsEntity.getOperating_conditions_json() != null && listsEntity.getOperating_conditions_json().getIs_have() == 1 && listsEntity.getOperating_conditions_json().getIs_checked() == 1 && !listsEntity.isIs_read()) {
            bundle.putInt("from", 1);
            bundle.putInt("position", position);
            bundle.putString("content", listsEntity.getOperating_conditions_json().getContent());
            startActivity(OperationStandardActivity.class, bundle);
        } else {
            // Point, device and space details go into the bundle for every check-in way, so NFC
            // and scan screens get the same data as the record screen.
            bundle.putString("pointId", listsEntity.getPoint_id());
            if (ObjectUtils.isNotEmpty(listsEntity.getPoint_device_info())) {
                bundle.putString("deviceId", listsEntity.getPoint_device_info().getId());
                bundle.putSerializable("deviceInfo", listsEntity.getPoint_device_info());
            }
            if (ObjectUtils.isNotEmpty(listsEntity.getPoint_space_info())) {
                bundle.putSerializable("spaceInfo", listsEntity.getPoint_space_info());
            }
            bundle.putSerializable("pointEntity", listsEntity);
            bundle.putString("encode", listsEntity.getEncode());
            bundle.putString("encode_all", listsEntity.getEncode_all());
            // rbi_way chooses how the point is checked in: 2 opens the NFC reader, 3 the camera
            // scanner after the permission check, and any other value goes straight to the record
            // screen with the task ids and offline flag.
            if (listsEntity.getRbi_way() == 2) {
                startActivity(NfcActivity.class, bundle);
            } else if (listsEntity.getRbi_way() == 3) {
                startScanWithPermission(bundle);
            } else {
                bundle.putString("taskPoolId", patrolPoolId);
                bundle.putString("taskId", patrolTaskId);
                bundle.putBoolean("isOffline", isOffline);
                bundle.putSerializable("operationJson", listsEntity.getOperating_conditions_json());
                bundle.putString("patrol_warning_workorder", detailEntity.getData().getPatrol_warning_workorder());
                startActivity(PatrolRecordActivity.class, bundle);
            }
        }
    }

    /**
     * Sends the chosen event type, task id and point id to the event endpoint; the point entity is
     * carried into onReportResult so the record screen can open for the same point.
     */
    private void reportPointEvent(String id, PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointListsEntity) {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("event_type", id);
        params.put("patrol_pool_id", patrolPoolId);
        params.put("point_id", pointListsEntity.getPoint_id());
        getViewModel(PatrolEventViewModel.class).reportData(PatrolDetailActivity.this, params)
                .observe(PatrolDetailActivity.this, baseResponse -> {
                    onReportResult(pointListsEntity, baseResponse);
                });
    }

    /**
     * Opens the record screen for a point after a scan, an offline trouble event or an accepted
     * report; id becomes "tagId" and is empty for a plain check-in.
     */
    private void openPatrolRecord(String id, PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointListsEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("tagId", id);
        bundle.putString("pointId", pointListsEntity.getPoint_id());
        bundle.putString("taskPoolId", patrolPoolId);
        bundle.putString("taskId", patrolTaskId);
        bundle.putBoolean("isOffline", isOffline);
        bundle.putSerializable("operationJson", pointListsEntity.getOperating_conditions_json());
        if (ObjectUtils.isNotEmpty(pointListsEntity.getPoint_device_info())) {
            bundle.putSerializable("deviceInfo", pointListsEntity.getPoint_device_info());
        }
        if (ObjectUtils.isNotEmpty(pointListsEntity.getPoint_space_info())) {
            bundle.putSerializable("spaceInfo", pointListsEntity.getPoint_space_info());
        }
        bundle.putString("pointName", pointListsEntity.getPoint_name());
        bundle.putString("placeId", pointListsEntity.getPlace_id());
        bundle.putString("placeName", pointListsEntity.getPoint_place_name());
        bundle.putString("spaceId", pointListsEntity.getSpace_id());
        bundle.putString("patrol_warning_workorder", detailEntity.getData().getPatrol_warning_workorder());
        startActivity(PatrolRecordActivity.class, bundle);
    }

    /**
     * Removes this task from the cached offline list. When the list holds exactly one entry the
     * whole key is deleted without checking its id; otherwise the matching entry is removed and
     * the list is stored again, and a missing key does nothing.
     */
    private void removeFromPatrolList() {
        if (!ObjectUtils.isEmpty(patrolListCache.getAsString("patrol_list"))) {
            PatrolList dataEntity = GsonUtils.fromJson(patrolListCache.getAsString("patrol_list"), PatrolList.class);
            if (dataEntity.getData().size() != 1) {
                for (int j = 0; j < dataEntity.getData().size(); j++) {
                    if (patrolPoolId.equals(dataEntity.getData().get(j).getId())) {
                        dataEntity.getData().remove(dataEntity.getData().get(j));
                        patrolListCache.put("patrol_list", GsonUtils.toJson(dataEntity));
                        break;
                    }
                }
            } else {
                patrolListCache.remove("patrol_list");
            }
        }
    }

    /**
     * Downloads the offline package into downloadRootPath + patrolPoolId under a name made from
     * the current time in milliseconds plus ".zip", showing progress on the oval view in place of
     * the download text.
     */
    private void downloadTaskPackage(String str) {
        FileDownloader.download(str).execute(downloadRootPath + patrolPoolId, System.currentTimeMillis() + ".zip", new BxtCallBack<File>() {
            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // Maps progress to degrees of a full circle: 512 of 1024 bytes gives 0.5 times
                // 360, so 180 is passed to the oval.
                int currentProgress = (int) (progress.currentSize / (float) progress.totalSize * 360.0F);
                if (mBinding.pgOval != null) {
                    mBinding.pgOval.update(currentProgress, "");
                }
                LogUtils.i(progress);
            }

            @Override
            public void onStart() {
                mBinding.tvRightText.setVisibility(View.GONE);
                mBinding.flProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mBinding.flProgress.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(File o) {
                try {
                    // Offline mode is switched on before unpacking, so later trouble events and
                    // record screens in this session work against local files.
                    isOffline = true;
                    // The package is unzipped into the task's download folder, the same folder
                    // where initView looks for task_pool.json and point_record.json, and the
                    // downloaded zip is then deleted.
                    ZipUtils.unzipFile(o, FileUtils.getFileByPath(
                            downloadRootPath + patrolPoolId));
                    FileUtils.delete(o);
                    // A PatrolList entry with state "3" is built from the current task details so
                    // the offline list can show this task without a network call.
                    PatrolList.DataEntity entity =
                            new PatrolList.DataEntity(patrolPoolId, detailEntity.getData().getOrderid(), "3",
                                    "进行中", detailEntity.getData().getTask_name(),
                                    detailEntity.getData().getType_name(),
                                    detailEntity.getData().getDepartment_name(),
                                    detailEntity.getData().getStart_time_name(),
                                    detailEntity.getData().getEnd_time_name(),
                                    detailEntity.getData().getPatrol_route_name());
                    PatrolList patrolList;
                    // Appends to the stored list when one exists, otherwise starts a new list with
                    // this single entry, and saves the result under "patrol_list".
                    if (!ObjectUtils.isEmpty(patrolListCache.getAsString("patrol_list"))) {
                        patrolList =
                                GsonUtils.fromJson(patrolListCache.getAsString("patrol_list"),
                                        PatrolList.class);
                        patrolList.getData().add(entity);
                    } else {
                        List<PatrolList.DataEntity> data = new ArrayList<>();
                        data.add(entity);
                        patrolList = new PatrolList(data);
                    }
                    patrolListCache.put("patrol_list", GsonUtils.toJson(patrolList));
                    ToastUtils2.show(PatrolDetailActivity.this,
                            getString(R.string.patrol_download_success));
                    LiveEventBus.get().with("order_refresh").post(true);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils2.show(PatrolDetailActivity.this,
                            getString(R.string.patrol_download_fail));
                }
            }
        });
    }

    /**
     * Handles the server's answer about the offline package. With b true, after claiming or
     * accepting, the user is first asked whether to download now; with b false, from the download
     * text, it goes straight to handleDownloadRequest. A failing code shows the server message.
     */
    private void onOfflineStatusLoaded(boolean b, BaseResponse baseResponse) {
        if ("0".equals(baseResponse.getReturncode())) {
            if (b) {
                new DetailDialog(PatrolDetailActivity.this, getString(R.string.suggest_download_offline), (dialog, result) -> {
                    onDownloadConfirmed(baseResponse, dialog, result);
                }).setTitle(getString(R.string.download_offline)).setNegativeButton(getString(R.string.temporary_not) + getString(R.string.download)).setPositiveButton(getString(R.string.download)).show();
            } else {
                handleDownloadRequest(baseResponse);
            }
        } else {
            ToastUtils2.showFail(PatrolDetailActivity.this, baseResponse.getReturnmsg());
        }
    }

    private void onDownloadConfirmed(BaseResponse baseResponse, Dialog dialog, boolean result) {
        if (result) {
            handleDownloadRequest(baseResponse);
        }
        dialog.dismiss();
    }

    /**
     * On Wi-Fi the package downloads at once; otherwise a dialog shows its size. A filesize of
     * 2048 gives 2, shown as "2.00KB" after rounding half up to two places.
     */
    private void handleDownloadRequest(BaseResponse baseResponse) {
        if (NetworkUtils.isWifiConnected()) {
            downloadTaskPackage(baseResponse.getZip_path());
        } else {
            double fileSize = baseResponse.getFilesize() / 1024;
            BigDecimal bigDecimal = new BigDecimal(Double.toString(fileSize));
            new DetailDialog(PatrolDetailActivity.this, getString(R.string.patrol_is_download_offline), (dialog, result) -> {
                onDownloadDialogResult(baseResponse, dialog, result);
            }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.download) + "(" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB)").show();
        }
    }

    private void onDownloadDialogResult(BaseResponse baseResponse, Dialog dialog, boolean result) {
        if (result) {
            downloadTaskPackage(baseResponse.getZip_path());
        }
        dialog.dismiss();
    }

    /**
     * Asks the server whether an offline package exists for this task and hands the flag b through
     * to onOfflineStatusLoaded.
     */
    private void loadOfflineData(boolean b) {
        getViewModel(PatrolDetailViewModel.class).getOffline(PatrolDetailActivity.this, patrolPoolId)
                .observe(PatrolDetailActivity.this, baseResponse -> {
                    onOfflineStatusLoaded(b, baseResponse);
                });
    }

    /**
     * A new EventListAdapter is set on each redraw; the divider is added only when the list has
     * none, so repeated renders do not stack dividers. A tap opens the event detail for the event
     * at that position.
     */
    private void renderEvents(PartrolDetailEntity partrolDetailEntity) {
        EventListAdapter adapter = new EventListAdapter(R.layout.patrol_event_item_list, partrolDetailEntity.getData().getEvent_lists());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this));
        }
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/event/EventDetailActivity")
                        .withString("id",
                                partrolDetailEntity.getData().getEvent_lists().get(position).getId())
                        .navigation(PatrolDetailActivity.this);
            }
        });
    }

    /**
     * Builds the more menu with two fixed entries, scan in position 0 and NFC in position 1, which
     * onMoreItemClick tells apart by position.
     */
    private void showMoreMenu() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.patrol_pop_list, null);
        RecyclerView recycleview = inflate.findViewById(R.id.recycleview);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));

        List<ItemFilter> filterList = new ArrayList<>();
        filterList.add(new ItemFilter(getString(R.string.scan_dot), ""));
        filterList.add(new ItemFilter(getString(R.string.nfc_dot), ""));
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.item_pop, filterList) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                bindFilter(helper, item);
            }
            protected void bindFilter(BaseViewHolder helper, ItemFilter itemEntity) {
                TextView tvName = helper.getView(R.id.tv_name);
                ViewGroup.LayoutParams layoutParams = tvName.getLayoutParams();
                // Each row's name view is given a fixed height of 48dp before its text is set.
                layoutParams.height = SizeUtils.dp2px(48);
                tvName.setLayoutParams(layoutParams);
                tvName.setText(itemEntity.getName());
            }
        };

        recycleview.setAdapter(mAdapter);
        // Width is four ninths of the screen, so 1080 pixels gives 480; the last argument makes
        // the window focusable, and with the transparent background set below, touches outside it
        // close it.
        moreMenuPopup = new PopupWindow(inflate, ScreenUtils.getScreenWidth() * 4 / 9,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置点击popWindow外让其消失
        moreMenuPopup.setOutsideTouchable(true);
        // 设置背景，点击外部区域，弹出窗消失
        moreMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moreMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout lltop = (LinearLayout) inflate.findViewById(R.id.ll_pop);
        // 添加阴影效果
        ShadowProperty property = new ShadowProperty()
                .setShadowColor(ContextCompat.getColor(this, R.color.shadow))
                .setShadowDy(SizeUtils.dp2px(0.5f))
                .setShadowRadius(SizeUtils.dp2px(3f))
                .setShadowSide(4113);
        // The shadow is drawn by a ShadowViewDrawable behind the menu's root layout, and software
        // layering is turned on for that layout while it draws.
        ShadowViewDrawable shadowDrawable = new ShadowViewDrawable(property, Color.TRANSPARENT, 0, 0);
        ViewCompat.setBackground(lltop, shadowDrawable);
        lltop.setLayerType(ViewCompat.LAYER_TYPE_SOFTWARE, null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            onMoreItemClick(adapter, view, position);
        });
        // Anchored below the title bar and offset by the full screen width plus 6dp, which pushes
        // the menu toward the right edge, and raised by 6dp.
        moreMenuPopup.showAsDropDown(mBinding.top, ScreenUtils.getScreenWidth() + SizeUtils.dp2px(6), -SizeUtils.dp2px(6));
    }

    /**
     * Both entries pass type 1 and the list of points still to be checked, so the scanner or
     * reader works across the whole task rather than a single point.
     */
    private void onMoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("pointList", handledPoints);
        if (position == 0) {
            // 扫码
            startScanWithPermission(bundle);
        } else {
            // 刷卡
            startActivity(NfcActivity.class, bundle);
        }
        moreMenuPopup.dismiss();
    }

    /**
     * Counts as a record only a regular file whose name ends in ".json"; renderDetail uses it to
     * show how many records wait for upload.
     */
    private static boolean isJsonFile(File file) {
        return file.isFile() && file.getName().endsWith(".json");
    }

    /**
     * Handles the answer to an offline upload. The local zip is deleted first on every result
     * code. "0" clears the uploaded record and image folders; "006" wipes all local data for the
     * task and reloads from the server; any other code only shows the server message.
     */
    private void onUploadResult(BaseResponse baseResponse) {
        FileUtils.delete(cacheRootPath + patrolPoolId + ".zip");
        if ("0".equals(baseResponse.getReturncode())) {
            FileUtils.deleteAllInDir(cacheRootPath + patrolPoolId);
            FileUtils.deleteAllInDir(cacheRootPath + patrolPoolId + "_img");
            // With no unfinished points the offline package is no longer needed, so the task
            // leaves the offline list, its folders and upload name are removed, the task is
            // reloaded and online mode resumes.
            if (unfinishedCount == 0) {
                removeFromPatrolList();
                FileUtils.deleteAllInDir(downloadRootPath + patrolPoolId);
                FileUtils.deleteAllInDir(cacheRootPath + patrolPoolId + "_temp");
                FileUtils.deleteAllInDir(cacheRootPath + patrolPoolId + "_img");
                patrolPoolCache.remove(patrolPoolId);
                getData();
                isOffline = false;
            } else {
                // With points still open, points already done (state 3 or 4) lose their isoffline
                // mark because their records are now on the server; the file is rewritten and the
                // screen redrawn while offline mode continues.
                for (int i = 0; i < detailEntity.getData().getOpt_task_con().getPoint_lists().size(); i++) {
                    if (detailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getCheck_state() == 3 || detailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getCheck_state() == 4) {
                        if (detailEntity.getData().getOpt_task_con().getPoint_lists().get(i).isoffline()) {
                            detailEntity.getData().getOpt_task_con().getPoint_lists().get(i).setIsoffline(false);
                        }
                    }
                }
                FileUtils.delete(taskPoolFilePath);
                FileUtils.createOrExistsFile(taskPoolFilePath);
                FileIOUtils.writeFileFromString(taskPoolFilePath, GsonUtils.toJson(detailEntity));
                renderDetail(detailEntity);
            }
            // end_time is compared with the current epoch seconds; once it has passed, the bottom
            // button becomes submit and the user is asked whether to submit the missed points now,
            // otherwise the bottom bar is hidden and a success toast is shown.
            if (System.currentTimeMillis() / 1000 > Long.parseLong(detailEntity.getData().getEnd_time())) {
                mBinding.tvReset.setVisibility(View.GONE);
                mBinding.tvConfirm.setText(R.string.submit);
                new DetailDialog(PatrolDetailActivity.this, getString(R.string.patrol_is_submit_miss), (dialog, result) -> {
                    onSubmitMissDialogResult(dialog, result);
                }).setNegativeButton(getString(R.string.temporary_not)).setPositiveButton(getString(R.string.patrol_submit_miss)).show();
            } else {
                mBinding.llBottom.setVisibility(View.GONE);
                ToastUtils2.showSuccess(PatrolDetailActivity.this, baseResponse.getReturnmsg());
            }
        } else if ("006".equals(baseResponse.getReturncode())) {
            FileUtils.deleteAllInDir(cacheRootPath + patrolPoolId);
            removeFromPatrolList();
            FileUtils.deleteAllInDir(downloadRootPath + patrolPoolId);
            FileUtils.deleteAllInDir(cacheRootPath + patrolPoolId + "_temp");
            FileUtils.deleteAllInDir(cacheRootPath + patrolPoolId + "_img");
            patrolPoolCache.remove(patrolPoolId);
            getData();
            isOffline = false;
        } else {
            ToastUtils2.showFail(PatrolDetailActivity.this, baseResponse.getReturnmsg());
        }
    }

    /**
     * Opens LeakReasonActivity for this task only when the user confirms; the dialog is dismissed
     * either way.
     */
    private void onSubmitMissDialogResult(Dialog dialog, boolean result) {
        if (result) {
            Bundle bundle = new Bundle();
            bundle.putString("taskPoolId", patrolPoolId);
            startActivity(LeakReasonActivity.class, bundle);
        }
        dialog.dismiss();
    }

    /**
     * Redraws the whole screen from one task entity and resets the state it feeds: task id, state,
     * timeout state, role flags, the four point lists, the counters and a new point adapter.
     * Called after server loads, file loads and every local change.
     */
    private void renderDetail(PartrolDetailEntity partrolDetailEntity) {
        patrolTaskId = partrolDetailEntity.getData().getPatrol_task_id();
        taskState = partrolDetailEntity.getData().getState();
        timeoutState = partrolDetailEntity.getData().getTimeout_state();
        String receivers =
                partrolDetailEntity.getData().getAccept_uids(); // 接收人 id
        // Role flags come from comparing each id list on the task with the stored user id through
        // StringUtils2.compareString: acceptors may claim, managers may dispatch and assignees may
        // accept or refuse a dispatch.
        String userId = SPUtils.getInstance("clean_info").getString("user_id");
        isAcceptor = StringUtils2.compareString(receivers, userId);
        isManager = StringUtils2.compareString(partrolDetailEntity.getData().getManage_user_ids()
                , userId);
        isAssignee = StringUtils2.compareString(partrolDetailEntity.getData().getAssign_user_ids()
                , userId);
        // Only the first patrol user is shown and made clickable; without one, patrolUserId keeps
        // its earlier value, "-" is shown and the start and end time rows are hidden.
        if (ObjectUtils.isNotEmpty(partrolDetailEntity.getData().getPatrol_user_arr())) {
            patrolUserId = partrolDetailEntity.getData().getPatrol_user_arr().get(0).getId();
            mBinding.rlStartTime.setVisibility(View.VISIBLE);
            mBinding.rlEndTime.setVisibility(View.VISIBLE);
            mBinding.tvPatrolPeople.setText(partrolDetailEntity.getData().getPatrol_user_arr().get(0).getDepartment_name() + "-" + partrolDetailEntity.getData().getPatrol_user_arr().get(0).getName());
            mBinding.tvPatrolPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/app/PersonDetailActivity")
                            .withString("id", partrolDetailEntity.getData().getPatrol_user_arr().get(0).getId()).navigation(PatrolDetailActivity.this);
                }
            });
        } else {
            mBinding.tvPatrolPeople.setText("-");
            mBinding.rlStartTime.setVisibility(View.GONE);
            mBinding.rlEndTime.setVisibility(View.GONE);
        }

        // The state is parsed as an integer here, so any state above 2 reveals the handling detail
        // block.
        if (Integer.parseInt(taskState) > 2) {
            mBinding.llHandleDetail.setVisibility(View.VISIBLE);
        }
        // State "1": the bottom bar appears only while timeoutState is 1 and the user can act. An
        // acceptor gets claim as the main button, plus dispatch on the second button when also a
        // manager; a manager alone gets dispatch as the main button.
        if ("1".equals(taskState)) {
            mBinding.tvPerson.setVisibility(View.GONE);
            mBinding.vDivider.setVisibility(View.GONE);
            mBinding.llDot.setVisibility(View.GONE);
            if (timeoutState == 1) {
                mBinding.llBottom.setVisibility(View.VISIBLE);
                if (isAcceptor) {
                    mBinding.tvConfirm.setText(R.string.patrol_get);
                    if (isManager) {
                        mBinding.tvReset.setVisibility(View.VISIBLE);
                        mBinding.tvReset.setText(R.string.patrol_dispatch);
                    } else {
                        mBinding.tvReset.setVisibility(View.GONE);
                    }
                } else if (isManager) {
                    mBinding.tvReset.setVisibility(View.GONE);
                    mBinding.tvConfirm.setText(R.string.patrol_dispatch);
                } else {
                    mBinding.llBottom.setVisibility(View.GONE);
                }
            } else {
                mBinding.llBottom.setVisibility(View.GONE);
            }


        } else if ("2".equals(taskState)) {
            // State "2": an assignee sees who assigned the task and gets refuse and accept
            // buttons; otherwise the same acceptor and manager rules as state "1" apply, without
            // the timeout check.
            mBinding.llDot.setVisibility(View.GONE);
            if (isAssignee) {
                mBinding.tvPerson.setVisibility(View.VISIBLE);
                mBinding.vDivider.setVisibility(View.VISIBLE);
                // The assigner shown is the first entry of assign_user_arr, and tapping the text
                // opens that person's detail screen.
                ChooseRepairerEntity.DataEntity bean = (partrolDetailEntity.getData().getAssign_user_arr().get(0));
                String name = bean.getDepartment_name() + "-" + bean.getName();
                SpanUtils.with(mBinding.tvPerson)
                        .append(name)
                        .setForegroundColor(ContextCompat.getColor(this, R.color.tab_color_blue))
                        .append(" 指派给您")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.home_item_text1))
                        .create();
                mBinding.tvPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/app/PersonDetailActivity")
                                .withString("id", bean.getId())
                                .navigation(PatrolDetailActivity.this);
                    }
                });
                mBinding.llBottom.setVisibility(View.VISIBLE);
                mBinding.tvReset.setVisibility(View.VISIBLE);
                mBinding.tvReset.setText(R.string.refuse_dispatch);
                mBinding.tvConfirm.setText(R.string.accept_dispatch);
            } else if (isAcceptor) {
                mBinding.llBottom.setVisibility(View.VISIBLE);
                mBinding.tvConfirm.setText(R.string.patrol_get);
                if (isManager) {
                    mBinding.tvReset.setVisibility(View.VISIBLE);
                    mBinding.tvReset.setText(R.string.patrol_dispatch);
                } else {
                    mBinding.tvReset.setVisibility(View.GONE);
                }
            } else if (isManager) {
                mBinding.llBottom.setVisibility(View.VISIBLE);
                mBinding.tvReset.setVisibility(View.GONE);
                mBinding.tvConfirm.setText(R.string.patrol_dispatch);
            } else {
                mBinding.llBottom.setVisibility(View.GONE);
            }


        } else if ("3".equals(taskState)) {
            // State "3", the task is under way: task info starts collapsed, the check-in tabs are
            // shown, and the actions depend on timeout, offline mode and whether the current user
            // is the patrol user.
            mBinding.llTaskInfo.setVisibility(View.GONE);
            mBinding.tvTaskClose.setText(R.string.close_task);
            mBinding.tvTaskClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_expend
                    , 0);
            mBinding.tvPerson.setVisibility(View.GONE);
            mBinding.vDivider.setVisibility(View.GONE);
            mBinding.llDot.setVisibility(View.VISIBLE);
            mBinding.rlStartTime.setVisibility(View.VISIBLE);
            //未超时状态有领取上传功能的 显示
            if (timeoutState == 1) {
                // The download text shows only online and only for the patrol user, since
                // downloading makes no sense once the package is already local.
                if (!isOffline) {
                    if (currentUserId.equals(patrolUserId)) {
                        mBinding.tvRightText.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvRightText.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvRightText.setVisibility(View.GONE);
                }


                // Only the patrol user gets the scan and NFC menu entry.
                if (patrolUserId.equals(SPUtils.getInstance("clean_info").getString("user_id"))) {
                    mBinding.tvRightText1.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvRightText1.setVisibility(View.GONE);
                }
                // A length of 0 or -1 covers an empty or absent record folder, meaning nothing
                // waits for upload; in that case the bottom bar appears only when online and past
                // end_time, offering submission of missed points.
                if (FileUtils.getLength(cacheRootPath + patrolPoolId) == 0 || FileUtils.getLength(cacheRootPath + patrolPoolId) == -1) {
                    // 若离线数据为空,判断是否该提交漏检
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    if (NetworkUtils.isConnected() && currentTimeMillis > Long.parseLong(detailEntity.getData().getEnd_time())) {
                        mBinding.llHandleInfo.setVisibility(View.VISIBLE);
                        mBinding.tvHandleClose.setText(R.string.open_task);
                        mBinding.tvHandleClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_close, 0);
                        mBinding.tvRightText1.setVisibility(View.GONE);
                        mBinding.tvOvalEvent.setVisibility(View.GONE);
                        mBinding.tvRightText.setVisibility(View.GONE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        mBinding.tvReset.setVisibility(View.GONE);
                        mBinding.tvConfirm.setText(R.string.submit);
                    } else {
                        mBinding.llBottom.setVisibility(View.GONE);
                    }
                } else {
                    // Otherwise the main button shows the number of pending .json records, for
                    // example 3 files fill the upload label with 3, and tapping it uploads them.
                    List<File> fileList = FileUtils.listFilesInDirWithFilter(cacheRootPath + patrolPoolId,
                            file -> isJsonFile(file));
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    mBinding.tvReset.setVisibility(View.GONE);
                    mBinding.tvConfirm.setText(String.format(getString(R.string.patrol_click_upload), fileList.size()));
                }
                if (currentUserId.equals(patrolUserId)) {
                    mBinding.tvOvalEvent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvOvalEvent.setVisibility(View.GONE);
                }

            } else {
                // An overdue task in state "3" opens the handling block and offers only submission
                // of missed points; check-in, upload and event actions are hidden.
                mBinding.llHandleInfo.setVisibility(View.VISIBLE);
                mBinding.tvHandleClose.setText(R.string.open_task);
                mBinding.tvHandleClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_close, 0);
                mBinding.tvRightText1.setVisibility(View.GONE);
                mBinding.tvOvalEvent.setVisibility(View.GONE);
                mBinding.tvRightText.setVisibility(View.GONE);
                mBinding.llBottom.setVisibility(View.VISIBLE);
                mBinding.tvReset.setVisibility(View.GONE);
                mBinding.tvConfirm.setText(R.string.submit);
            }

        } else if ("5".equals(taskState)) {
            // State "5" shows the handling block and tabs read-only; the bottom bar is left to the
            // approval checks below, which may show it for approval states "4" and "5".
            mBinding.llTaskInfo.setVisibility(View.GONE);
            mBinding.tvTaskClose.setText(R.string.close_task);
            mBinding.tvTaskClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_expend
                    , 0);
            mBinding.llHandleInfo.setVisibility(View.VISIBLE);
            mBinding.tvHandleClose.setText(R.string.open_task);
            mBinding.tvHandleClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_close,
                    0);
            mBinding.tvRightText.setVisibility(View.GONE);
            mBinding.tvRightText1.setVisibility(View.GONE);
            mBinding.rlStartTime.setVisibility(View.VISIBLE);
            mBinding.tvPerson.setVisibility(View.GONE);
            mBinding.vDivider.setVisibility(View.GONE);
            mBinding.llDot.setVisibility(View.VISIBLE);
            mBinding.tvOvalEvent.setVisibility(View.GONE);

        } else {
            // Any other state is read-only: handling block open, tabs visible, every action and
            // the bottom bar hidden.
            mBinding.llTaskInfo.setVisibility(View.GONE);
            mBinding.tvTaskClose.setText(R.string.close_task);
            mBinding.tvTaskClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_expend
                    , 0);
            mBinding.llHandleInfo.setVisibility(View.VISIBLE);
            mBinding.tvHandleClose.setText(R.string.open_task);
            mBinding.tvHandleClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_close,
                    0);
            mBinding.rlStartTime.setVisibility(View.VISIBLE);
            mBinding.tvPerson.setVisibility(View.GONE);
            mBinding.vDivider.setVisibility(View.GONE);
            mBinding.llDot.setVisibility(View.VISIBLE);
            mBinding.tvOvalEvent.setVisibility(View.GONE);
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.tvRightText.setVisibility(View.GONE);
            mBinding.tvRightText1.setVisibility(View.GONE);
        }
        // approval_miss_state sets the task-state label. Codes "2" and "3" also reveal the miss
        // description and approval rows, "4" shows the approve button only for an approver, "5"
        // offers submission of missed points, and any other code shows the plain state name.
        if ("2".equals(partrolDetailEntity.getData().getApproval_miss_state())) {
            mBinding.tvTaskState.setText("任务状态：有漏检（无责漏检）");
            mBinding.rlMissDes.setVisibility(View.VISIBLE);
            mBinding.rlApprovalPerson.setVisibility(View.VISIBLE);
            mBinding.rlApprovalTime.setVisibility(View.VISIBLE);
            mBinding.rlApprovalResult.setVisibility(View.VISIBLE);
            mBinding.rlApprovalBackup.setVisibility(View.VISIBLE);
        } else if ("3".equals(partrolDetailEntity.getData().getApproval_miss_state())) {
            mBinding.tvTaskState.setText("任务状态：有漏检（有责漏检）");
            mBinding.rlMissDes.setVisibility(View.VISIBLE);
            mBinding.rlApprovalPerson.setVisibility(View.VISIBLE);
            mBinding.rlApprovalTime.setVisibility(View.VISIBLE);
            mBinding.rlApprovalResult.setVisibility(View.VISIBLE);
            mBinding.rlApprovalBackup.setVisibility(View.VISIBLE);
        } else if ("4".equals(partrolDetailEntity.getData().getApproval_miss_state())) {
            mBinding.tvTaskState.setText("任务状态：有漏检（待审核）");
            mBinding.rlMissDes.setVisibility(View.VISIBLE);
            if (isApprove) {  //是否是审核人
                mBinding.llTaskInfo.setVisibility(View.GONE);
                mBinding.tvTaskClose.setText(R.string.close_task);
                mBinding.tvTaskClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_expend, 0);
                mBinding.llHandleInfo.setVisibility(View.VISIBLE);
                mBinding.tvHandleClose.setText(R.string.open_task);
                mBinding.tvHandleClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_close, 0);
                mBinding.llBottom.setVisibility(View.VISIBLE);
                mBinding.tvReset.setVisibility(View.GONE);
                mBinding.tvConfirm.setText(R.string.patrol_miss_state);
            }
        } else if ("5".equals(partrolDetailEntity.getData().getApproval_miss_state())) {
            mBinding.tvTaskState.setText("任务状态：有漏检（待提交）");
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.tvReset.setVisibility(View.GONE);
            mBinding.tvConfirm.setText(R.string.patrol_submit_miss);
        } else {
            mBinding.tvTaskState.setText("任务状态：" + partrolDetailEntity.getData().getState_name());
        }

        // Empty optional fields show "-" so each row keeps a value.
        mBinding.tvTaskCode.setText(partrolDetailEntity.getData().getOrderid());
        mBinding.tvTaskName.setText(partrolDetailEntity.getData().getTask_name());
        if (!TextUtils.isEmpty(partrolDetailEntity.getData().getTask_desc())) {
            mBinding.tvTaskDescription.setText(partrolDetailEntity.getData().getTask_desc());
        } else {
            mBinding.tvTaskDescription.setText("-");
        }
        if (!TextUtils.isEmpty(partrolDetailEntity.getData().getStart_time_name())) {
            mBinding.tvTaskTimeBegin.setText(partrolDetailEntity.getData().getStart_time_name());
        } else {
            mBinding.tvTaskTimeBegin.setText("-");
        }
        if (!TextUtils.isEmpty(partrolDetailEntity.getData().getEnd_time_name())) {
            mBinding.tvTaskTimeEnd.setText(partrolDetailEntity.getData().getEnd_time_name());
        } else {
            mBinding.tvTaskTimeEnd.setText("-");
        }
        mBinding.tvDepartment.setText(partrolDetailEntity.getData().getDepartment_name());
        if (ObjectUtils.isNotEmpty(partrolDetailEntity.getData().getType_name())) {
            mBinding.tvPatrolType.setText(partrolDetailEntity.getData().getType_name());
        } else {
            mBinding.tvPatrolType.setText("-");
        }
        mBinding.tvLineName.setText(partrolDetailEntity.getData().getPatrol_route_name());
        // rbi_mode 2 labels the route as ordered check-in; onBeginClick enforces that order by
        // letting only the first row start.
        if (partrolDetailEntity.getData().getRbi_mode() == 2) {
            mBinding.tvOrder.setText(R.string.patrol_order_dot);
        } else {
            mBinding.tvOrder.setText(R.string.patrol_disorder_dot);
        }
        if (!TextUtils.isEmpty(partrolDetailEntity.getData().getMiss_desc())) {
            mBinding.tvMissDes.setText(partrolDetailEntity.getData().getMiss_desc());
        } else {
            mBinding.tvMissDes.setText("-");
        }
        if (ObjectUtils.isNotEmpty(partrolDetailEntity.getData().getApproval_user_arr())) {
            mBinding.tvApprovalPerson.setText(partrolDetailEntity.getData().getApproval_user_arr().get(0).getDepartment_name() + "-" + partrolDetailEntity.getData().getApproval_user_arr().get(0).getName());
            mBinding.tvApprovalPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/app/PersonDetailActivity")
                            .withString("id", partrolDetailEntity.getData().getApproval_user_arr().get(0).getId())
                            .navigation(PatrolDetailActivity.this);
                }
            });
        } else {
            mBinding.tvApprovalPerson.setText("-");
        }
        if (!TextUtils.isEmpty(partrolDetailEntity.getData().getApproval_time_name())) {
            mBinding.tvApprovalTime.setText(partrolDetailEntity.getData().getApproval_time_name());
        } else {
            mBinding.tvApprovalTime.setText("-");
        }
        if (!TextUtils.isEmpty(partrolDetailEntity.getData().getApproval_desc())) {
            mBinding.tvApprovalBackup.setText(partrolDetailEntity.getData().getApproval_desc());
        } else {
            mBinding.tvApprovalBackup.setText("-");
        }

        if (!TextUtils.isEmpty(partrolDetailEntity.getData().getApproval_state())) {
            if ("1".equals(partrolDetailEntity.getData().getApproval_state())) {
                mBinding.tvApprovalResult.setText(R.string.patrol_miss_no_problem);
            } else if ("2".equals(partrolDetailEntity.getData().getApproval_state())) {
                mBinding.tvApprovalResult.setText(R.string.patrol_miss_problem);
            } else {
                mBinding.tvApprovalResult.setText("-");
            }
        } else {
            mBinding.tvApprovalResult.setText("-");
        }
        // 未巡检 check_state = 1 或 2
        // 已巡检 check_state = 3
        // 异常点 check_state = 4
        handledPoints = new ArrayList<>();
        punchedPoints = new ArrayList<>();
        exceptionPoints = new ArrayList<>();
        missedPoints = new ArrayList<>();
        List<Long> checkTimeList = new ArrayList<>();
        // Points go into the category lists by check_state. States 1 and 2 land in both
        // handledPoints and missedPoints, so the same point appears as pending before timeout and
        // as missed after it; other states are left out of every list.
        for (int i = 0; i < partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().size(); i++) {
            if (partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getCheck_state() == 1 || partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getCheck_state() == 2) {
                handledPoints.add(partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i));
                missedPoints.add(partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i));
            } else {
                if (partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getCheck_state() == 3) {
                    punchedPoints.add(partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i));
                } else if (partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getCheck_state() == 4) {
                    exceptionPoints.add(partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i));
                } else if (partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getCheck_state() == 5) {
                    missedPoints.add(partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i));
                }
            }
            // Only non-empty check times are collected, parsed as epoch seconds, to find the first
            // and last check-in of the task.
            if (ObjectUtils.isNotEmpty(partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getCheck_time())) {
                checkTimeList.add(Long.parseLong(partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().get(i).getCheck_time()));
            }
        }
        // Bubble sort in ascending order, so index 0 holds the earliest time and the last index
        // the latest; times 300, 100, 200 end as 100, 200, 300.
        if (checkTimeList.size() > 1) {
            for (int i = 0; i < checkTimeList.size() - 1; i++) {
                for (int j = 0; j < checkTimeList.size() - i - 1; j++) {
                    if (checkTimeList.get(j) > checkTimeList.get(j + 1)) {
                        Long temp = checkTimeList.get(j);
                        checkTimeList.set(j, checkTimeList.get(j + 1));
                        checkTimeList.set(j + 1, temp);
                    }
                }
            }
        }
        // Zero stands for no check-in, so both labels show "-" when no point has a time; the
        // seconds are multiplied by 1000 because TimeUtils expects milliseconds.
        long first = 0;
        long last = 0;
        if (checkTimeList.size() > 0) {
            first = checkTimeList.get(0);
            last = checkTimeList.get(checkTimeList.size() - 1);
        }
        mBinding.tvReceiveTime.setText(partrolDetailEntity.getData().getAccept_time_name());
        if (first > 0) {
            mBinding.tvStartTime.setText(TimeUtils.millis2String(first * 1000, Constants2.DATE_FORMAT_YMD_HM1));
        } else {
            mBinding.tvStartTime.setText("-");
        }
        if (last > 0) {
            mBinding.tvEndTime.setText(TimeUtils.millis2String(last * 1000, Constants2.DATE_FORMAT_YMD_HM1));
        } else {
            mBinding.tvEndTime.setText("-");
        }

        // The counters are reloaded from the entity, which is why onPointRefresh writes its
        // changes into the entity before calling this method.
        unfinishedCount = partrolDetailEntity.getData().getOpt_task_con().getUnfinish();
        completedYesCount = partrolDetailEntity.getData().getOpt_task_con().getCompleted_yes();
        completedNoCount = partrolDetailEntity.getData().getOpt_task_con().getCompleted_no();

        // Each redraw selects the first tab again, highlighted in blue, and resets the other two
        // labels.
        mBinding.tvDotNot.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tvDotYes.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
        mBinding.tvException.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
        if (!ObjectUtils.isEmpty(partrolDetailEntity.getData().getEvent_lists())) {
            mBinding.llEventLists.setVisibility(View.VISIBLE);
            renderEvents(partrolDetailEntity);
        }
        mBinding.tvValue.setText("巡检点 " +
                partrolDetailEntity.getData().getOpt_task_con().getPoint_lists().size());
        // The first tab shows missed points when the task is overdue or in state "5"; in state "4"
        // the first tab is hidden and the done list is shown; otherwise it lists points still to
        // be checked with the unfinished count.
        if (timeoutState == 2 || "5".equals(taskState)) {
            mBinding.tvDotNot.setText("漏检 " + partrolDetailEntity.getData().getOpt_task_con().getMiss());
            visiblePoints.clear();
            visiblePoints.addAll(missedPoints);
        } else if ("4".equals(taskState)) {
            mBinding.tvDotYes.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
            mBinding.tvDotNot.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
            visiblePoints.clear();
            visiblePoints.addAll(punchedPoints);
        } else {
            mBinding.tvDotNot.setText("未打点 " + unfinishedCount);
            visiblePoints.clear();
            visiblePoints.addAll(handledPoints);
        }
        mBinding.tvDotYes.setText("已打点 " + completedYesCount);
        mBinding.tvException.setText("异常点 " + completedNoCount);
        // A fresh adapter is built on each redraw with the check mode, state and patrol user id,
        // and this activity is registered again for row actions.
        taskInfoAdapter = new PointListAdapter(R.layout.patrol_item_task_info, visiblePoints, partrolDetailEntity.getData().getRbi_mode(), taskState, patrolUserId);
        mBinding.recyclerview.setAdapter(taskInfoAdapter);
        taskInfoAdapter.addOnClickListener(this);
    }

    /**
     * Only a "0" answer replaces detailEntity and redraws; a failure keeps the previous entity and
     * screen and shows the server message.
     */
    private void onDetailLoaded(PartrolDetailEntity partrolDetailEntity) {
        if ("0".equals(partrolDetailEntity.getReturncode())) {
            detailEntity = partrolDetailEntity;
            renderDetail(partrolDetailEntity);
        } else {
            ToastUtils2.showFail(PatrolDetailActivity.this, partrolDetailEntity.getReturnmsg());
        }
    }

    /**
     * Reads the task from task_pool.json, stores it in detailEntity and renders it in one step; a
     * read error is only logged, leaving detailEntity unchanged.
     */
    private void loadOfflineDetail() {
        try (FileReader reader = new FileReader(taskPoolFilePath)) {
            renderDetail(detailEntity = GsonUtils.fromJson(reader,
                    PartrolDetailEntity.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Depends on initView having set isOffline and taskPoolFilePath, since the file path is used
     * when offline mode is on.
     */
    @Override
    public void initData() {
        if (isOffline) {
            loadOfflineDetail();
        } else {
            getData();
        }
    }

    private void initClickListeners() {
        // The three section headers work the same way: a tap toggles the section's visibility and
        // swaps the header text and arrow icon to match.
        mBinding.tvTaskClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.llTaskInfo.getVisibility() == View.VISIBLE) {
                    mBinding.llTaskInfo.setVisibility(View.GONE);
                    mBinding.tvTaskClose.setText(R.string.close_task);
                    mBinding.tvTaskClose.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.wb_task_expend
                            , 0);
                } else {
                    mBinding.llTaskInfo.setVisibility(View.VISIBLE);
                    mBinding.tvTaskClose.setText(R.string.open_task);
                    mBinding.tvTaskClose.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.wb_task_close,
                            0);
                }
            }
        });
        mBinding.tvHandleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.llHandleInfo.getVisibility() == View.VISIBLE) {
                    mBinding.llHandleInfo.setVisibility(View.GONE);
                    mBinding.tvHandleClose.setText(R.string.close_task);
                    mBinding.tvHandleClose.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.wb_task_expend
                            , 0);
                } else {
                    mBinding.llHandleInfo.setVisibility(View.VISIBLE);
                    mBinding.tvHandleClose.setText(R.string.open_task);
                    mBinding.tvHandleClose.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.wb_task_close,
                            0);
                }
            }
        });
        mBinding.tvEventClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.llRecyclerView.getVisibility() == View.VISIBLE) {
                    mBinding.llRecyclerView.setVisibility(View.GONE);
                    mBinding.tvEventClose.setText(R.string.close_task);
                    mBinding.tvEventClose.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.wb_task_expend
                            , 0);
                } else {
                    mBinding.llRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.tvEventClose.setText(R.string.open_task);
                    mBinding.tvEventClose.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.wb_task_close, 0);
                }
            }
        });
        // The second button means re-dispatch in state "1"; in state "2" an assignee gets the
        // refuse-reason screen, while a manager who is not the assignee gets the repairer picker
        // with the current acceptor ids.
        mBinding.tvReset.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if ("1".equals(taskState)) {
                // 重新指派
                bundle.putString("type", "PatrolDetailActivity");
                bundle.putSerializable("selectedList", selectedRepairers);
                bundle.putString("ids", detailEntity.getData().getAccept_uids());
                startActivity(ChooseRepairerActivity.class, bundle);
            } else if ("2".equals(taskState)) {
                if (isAssignee) {
                    bundle.putString("taskPoolId", patrolPoolId);
                    startActivity(RefuseReasonActivity.class, bundle);
                } else if (isManager) {
                    bundle.putString("type", "PatrolDetailActivity");
                    bundle.putSerializable("selectedList", selectedRepairers);
                    bundle.putString("ids", detailEntity.getData().getAccept_uids());
                    startActivity(ChooseRepairerActivity.class, bundle);
                }
            }
        });
        // The main button's action follows taskState and the role flags in the same order
        // renderDetail used to label it, so the two methods must change together.
        mBinding.tvConfirm.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if ("1".equals(taskState)) {
                if (isAcceptor) {
                    getViewModel(PatrolDetailViewModel.class).getTask(PatrolDetailActivity.this, patrolPoolId).observe(PatrolDetailActivity.this, patrolListEntity -> {
                        onTaskDispatchResult(patrolListEntity);
                    });
                } else if (isManager) {
                    // 指派人员
                    bundle.putString("type", "PatrolDetailActivity");
                    bundle.putString("ids", detailEntity.getData().getAccept_uids());
                    startActivity(ChooseRepairerActivity.class, bundle);
                }
            } else if ("2".equals(taskState)) {
                if (isAssignee) {
                    getViewModel(PatrolDetailViewModel.class).accept(PatrolDetailActivity.this
                            , patrolPoolId).observe(PatrolDetailActivity.this, patrolListEntity -> {
                        onAcceptResult(patrolListEntity);
                    });
                } else if (isAcceptor) {
                    getViewModel(PatrolDetailViewModel.class).getTask(PatrolDetailActivity.this, patrolPoolId).observe(PatrolDetailActivity.this, patrolListEntity -> {
                        onTaskAcceptedResult(patrolListEntity);
                    });
                } else if (isManager) {
                    // 指派人员
                    bundle.putString("type", "PatrolDetailActivity");
                    bundle.putString("ids", detailEntity.getData().getAccept_uids());
                    startActivity(ChooseRepairerActivity.class, bundle);
                }
            } else if ("5".equals(taskState)) {
                // In state "5", approval state "4" opens the approval screen and "5" the
                // missed-point reason screen; other approval states do nothing.
                if ("4".equals(detailEntity.getData().getApproval_miss_state())) {
                    bundle.putString("taskPoolId", patrolPoolId);
                    startActivity(LeakApprovalActivity.class, bundle);
                } else if ("5".equals(detailEntity.getData().getApproval_miss_state())) {
                    bundle.putString("taskPoolId", patrolPoolId);
                    startActivity(LeakReasonActivity.class, bundle);
                }

            } else {
                // In the remaining states, an empty or absent record folder means nothing is left
                // to upload, so the button submits missed points.
                if (FileUtils.getLength(cacheRootPath + patrolPoolId) == 0 || FileUtils.getLength(cacheRootPath + patrolPoolId) == -1) {
                    bundle.putString("taskPoolId", patrolPoolId);
                    startActivity(LeakReasonActivity.class, bundle);
                } else {
                    // Without images, the record folder is zipped and uploaded at once.
                    if (FileUtils.getLength(cacheRootPath + patrolPoolId + "_img") == 0 || FileUtils.getLength(cacheRootPath + patrolPoolId + "_img") == -1) {
                        try {
                            if (ZipUtils.zipFile(cacheRootPath + patrolPoolId,
                                    cacheRootPath + patrolPoolId + ".zip")) {
                                getViewModel(PatrolRecordViewModel.class).uploadOffline(PatrolDetailActivity.this,
                                        new WeakHashMap<String, File>() {
                                            {
                                                put(patrolPoolId,
                                                        FileUtils.getFileByPath(cacheRootPath + patrolPoolId + ".zip"));
                                            }
                                        }).observe(PatrolDetailActivity.this, baseResponse -> {
                                    onUploadResult(baseResponse);
                                });
                            } else {
                                ToastUtils2.show(PatrolDetailActivity.this, getString(R.string.patrol_upload_fail));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The loading view shown here is hidden in onAliyunUploadResult, whichever
                        // way that handler branches, or below when the upload cannot start.
                        loadService.showCallback(LoadingCallback.class);
                        // With images, they are zipped under the task's upload name and sent
                        // through OssInitializer.mService under "upload_zip/"; the record upload
                        // then waits for the "aliyun_upload_result" event. If zipping fails or the
                        // service is absent, nothing is uploaded.
                        String patrolUuid = patrolPoolCache.getAsString(patrolPoolId);
                        String zipName = "upload_zip/" + patrolUuid + ".zip";

                        try {
                            if (ZipUtils.zipFile(cacheRootPath + patrolPoolId + "_img",
                                    cacheRootPath + patrolUuid + ".zip")
                                    && ObjectUtils.isNotEmpty(OssInitializer.mService)) {
                                OssInitializer.mService.asyncResumablePutImage(zipName, cacheRootPath + patrolUuid + ".zip");
                            } else {
                                loadService.showSuccess();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            loadService.showSuccess();
                        }

                    }
                }
            }
        });
        mBinding.tvRightText.setOnClickListener(v -> {
            // Passing false skips the suggestion dialog, because here the user asked for the
            // download directly.
            loadOfflineData(false);
        });
        mBinding.tvRightText1.setOnClickListener(v -> {
            showMoreMenu();
        });
        mBinding.tvDotNot.setOnClickListener(v -> {
            // 未打点
            mBinding.tvDotNot.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
            mBinding.tvDotYes.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
            mBinding.tvException.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
            visiblePoints.clear();
            // The first tab lists missed points in state "5" or once overdue, and points still to
            // be checked while timeoutState is 1, matching the choice renderDetail made.
            if (taskState.equals("5")) {
                visiblePoints.addAll(missedPoints);
            } else if (timeoutState == 1) {
                visiblePoints.addAll(handledPoints);
            } else {
                visiblePoints.addAll(missedPoints);
            }
            taskInfoAdapter.notifyDataSetChanged();
        });
        mBinding.tvDotYes.setOnClickListener(v -> {
            // 已打点
            mBinding.tvDotNot.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
            mBinding.tvDotYes.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
            mBinding.tvException.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
            visiblePoints.clear();
            visiblePoints.addAll(punchedPoints);
            taskInfoAdapter.notifyDataSetChanged();
        });
        mBinding.tvException.setOnClickListener(v -> {
            // 异常点
            mBinding.tvDotNot.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
            mBinding.tvDotYes.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
            mBinding.tvException.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
            visiblePoints.clear();
            visiblePoints.addAll(exceptionPoints);
            taskInfoAdapter.notifyDataSetChanged();
        });
        mBinding.tvOvalEvent.setOnClickListener(v -> {
            // Opens event creation for the whole task, with no point id, attribute 3 and an entry
            // animation.
            ARouter.getInstance().build("/event/EventModelActivity")
                    .withString("patrolTaskId", patrolPoolId)
                    .withString("pointId", "")
                    .withInt("attribute", 3)
                    .withTransition(R.anim.popwindow_enter, 0)
                    .navigation(PatrolDetailActivity.this);
        });
        // Tapping the progress ring cancels requests tagged with this activity and brings the
        // download text back.
        mBinding.flProgress.setOnClickListener(v -> {
            mBinding.tvRightText.setVisibility(View.VISIBLE);
            mBinding.flProgress.setVisibility(View.GONE);
            HttpRequestManager.getInstance().cancelTag(this);
        });
    }

    /**
     * Reads the task id and approver flag from the intent, prepares both cache roots, and decides
     * offline mode before initData runs.
     */
    @Override
    public void initView() {
        mBinding.tvTitle.setText(R.string.patrol_task_info);
        patrolPoolId = getIntent().getStringExtra("id");
        isApprove = getIntent().getBooleanExtra("isApprove", false);
        cacheRootPath = CachePaths.get().getBXT_PATROL_CACHE();
        downloadRootPath = CachePaths.get().getBXT_DOWNLOAD_PATROL();
        FileUtils.createOrExistsDir(downloadRootPath);
        patrolListCache = DataCache.get(FileUtils.getFileByPath(downloadRootPath));
        patrolPoolCache = DataCache.get(FileUtils.getFileByPath(cacheRootPath));
        // The first visit to a task stores an upload name made of the current date in yyyyMMdd
        // form followed by a number from 1000 to 9999, since nextInt(9000) gives 0 to 8999 and
        // 1000 is added; later visits reuse it.
        if (TextUtils.isEmpty(patrolPoolCache.getAsString(patrolPoolId))) {
            patrolPoolCache.put(patrolPoolId,
                    TimeUtils.getNowString(new SimpleDateFormat("yyyyMMdd", Locale.CHINA)) +
                            (new Random().nextInt(9000) + 1000));
        }
        taskPoolFilePath = downloadRootPath + patrolPoolId + "/task_pool.json";
        String taskPoolRecordFilePath =
                downloadRootPath + patrolPoolId + "/point_record.json";
        // Offline mode needs both task_pool.json and point_record.json to exist and be non-empty;
        // if task_pool.json exists but either check fails, an error toast is shown and the task
        // loads online. Without task_pool.json nothing is shown.
        if (FileUtils.isFileExists(taskPoolFilePath)) {
            if (FileUtils.getFileLength(taskPoolFilePath) == 0 || FileUtils.getFileLength(taskPoolFilePath) == -1) {
                ToastUtils2.show(PatrolDetailActivity.this, getString(R.string.patrol_offline_error));
            } else if (FileUtils.isFileExists(taskPoolRecordFilePath)) {
                if (FileUtils.getFileLength(taskPoolRecordFilePath) == 0 || FileUtils.getFileLength(taskPoolRecordFilePath) == -1) {
                    ToastUtils2.show(PatrolDetailActivity.this, getString(R.string.patrol_offline_error));
                } else {
                    isOffline = true;
                }
            } else {
                ToastUtils2.show(PatrolDetailActivity.this, getString(R.string.patrol_offline_error));
            }
        }
        mBinding.recyclerview.setHasFixedSize(true);
        // Vertical scrolling is switched off for the point list, and rows are separated by a 10dp
        // drawable divider.
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.recyclerview
                .addItemDecoration(new DividerItemDecoration2(this,
                        getResources().getDimensionPixelSize(R.dimen.dp_10),
                        ContextCompat.getDrawable(this, R.drawable.patrol_detail_line_divider)));
    }

    /**
     * A done point (state 3 or 4) opens its saved record. A pending point in state 2 starts only
     * before timeout: in ordered mode only position 0 may start, offline it must be before
     * end_time, and online the task must be in state "3".
     */
    @Override
    public void onBeginClick(int position) {
        PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointListsEntity = taskInfoAdapter.getData().get(position);
        if (pointListsEntity.getCheck_state() == 3 || pointListsEntity.getCheck_state() == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("pointId", pointListsEntity.getPoint_id());
            bundle.putString("taskPoolId", patrolPoolId);
            bundle.putBoolean("isOffline", isOffline);
            bundle.putSerializable("operationJson", pointListsEntity.getOperating_conditions_json());
            startActivity(PatrolRecordShowActivity.class, bundle);
        } else if (pointListsEntity.getCheck_state() == 2 && timeoutState == 1) {
            if (detailEntity.getData().getRbi_mode() == 2 && position != 0) {
                ToastUtils2.show(PatrolDetailActivity.this, getString(R.string.patrol_please_sort_dot));
            } else {
                if (isOffline) {
                    if (System.currentTimeMillis() / 1000 < Long.parseLong(
                            detailEntity.getData().getEnd_time())) {
                        startPointTask(position, pointListsEntity);
                    } else {
                        ToastUtils2.show(PatrolDetailActivity.this, "已超时");
                    }
                } else {
                    if ("3".equals(taskState)) {
                        startPointTask(position, pointListsEntity);
                    }
                }
            }
        }
    }

    /**
     * Shows the operation standard text of the tapped point on its own, without "from" or
     * "position", so no read notice links back to startPointTask.
     */
    @Override
    public void onClick(int position) {
        PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity pointListsEntity = taskInfoAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("content", pointListsEntity.getOperating_conditions_json().getContent());
        startActivity(OperationStandardActivity.class, bundle);
    }

    /**
     * Opens a new repair order prefilled with the point, task, device id, name and code when
     * present, and place, through ArouterNavigator.
     */
    @Override
    public void onRepairClick(int position) {
        PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity dataEntity = taskInfoAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("pointId", dataEntity.getPoint_id());
        bundle.putString("taskPoolId", patrolPoolId);
        bundle.putString("taskId", patrolTaskId);
        if (ObjectUtils.isNotEmpty(dataEntity.getPoint_device_info())) {
            bundle.putString("deviceId", dataEntity.getPoint_device_info().getId());
            bundle.putString("deviceName", dataEntity.getPoint_device_info().getName());
            bundle.putString("deviceCode", dataEntity.getPoint_device_info().getCode_number());
        }
        bundle.putString("placeId", dataEntity.getPlace_id());
        bundle.putString("placeName", dataEntity.getPoint_place_name());
        ArouterNavigator.navigation("/repair/AddNewOrderActivity", bundle);
    }

    /**
     * Inflates the generated layout binding that BaseActivity exposes as mBinding.
     */
    @Override
    public PatrolActDetailBinding getViewBinding() {
        return PatrolActDetailBinding.inflate(getLayoutInflater());
    }
}
