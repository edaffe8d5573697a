/*
 * Builds and submits an event report form whose rows come from the event type's workbook
 * definition fetched in initData. A RecordAdapter shows the rows, and taps open pickers, selector
 * screens or a sign screen. Their answers come back through LiveEventBus observers, which write
 * into records by position and refresh that row. On submit, required and numeric fields are
 * checked, then each picture row's new images are compressed and uploaded. The shared counters
 * eventSize and submitTimes decide when the last upload hands over to chooseDepartmentOrReport.
 * reportEvent then turns the rows into event_json, adds the context ids from the intent, and
 * finishes the activity on success.
 */
package com.uf.event.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ChoosePeopleBean;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SelectCustomersActivity;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.adapter.RecordAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.RecordEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.event.R;
import com.uf.event.entity.EventTypeDetailEntity;
import com.uf.event.viewmodule.EventViewModel;

import app.common.CachePaths;
import app.routing.ArouterNavigator;
import app.util.ClickUtils;
import app.util.StringUtils2;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import event.binding.AddEventBinding;
import imageloader.GlideEngine;
import httprequest.FileDownloader;
import ui.dialog.DetailDialog;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * @describe(事件上报)
 */
@Route(path = "/event/ReportEventActivity")
public class AddEventActivity extends BaseActivity<AddEventBinding> implements RecordAdapter.RecordClickListener {
    /**
     * Created in initView. Bus observers and upload callbacks call notifyItemChanged on it, so it
     * must exist before any of them fires.
     */
    private RecordAdapter adapter;
    /**
     * Workbook rows of the chosen event type, filled only by getTypeDetail through addAll. Every
     * observer and click handler indexes it by adapter position, so it must stay the same list
     * object the adapter was built with.
     */
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> records = new ArrayList<>();
    /**
     * Rebuilt by listToJson before each report. It gets one entry per row that is not check_show.
     */
    private List<RecordEntity> recordBeans = new ArrayList<>();
    /**
     * Context ids come from the intent extras in initView, and empty ones are left out of the
     * report map. tempPath holds only the most recent moved signature file, which is deleted after
     * a successful report.
     */
    private String relatedEventId = "", eventCode = "", eventType, tendTaskPoolId, tendOrderId, patrolPoolId, pointId, cacheDir, tempPath;
    /**
     * Departments delivered by the "department_selected" observer.
     */
    private List<TreeNode> treeNodes = new ArrayList<>();
    /**
     * Comma-joined ids of those departments. It is sent as department_id only when non-empty.
     */
    private String departmentId = "";
    /**
     * Replaced with a new map on each submit. It holds the compressed files of rows whose upload
     * came back with a non-zero returncode, keyed by row index, for the retry dialog.
     */
    private Map<Integer, List<File>> uploadMap;
    /**
     * Kept beside uploadMap under the same row index, so a retry resumes with the images and ids
     * that were already uploaded for that row.
     */
    private Map<Integer, ArrayList<LocalMedia>> uploadImgMap = new HashMap<>();
    private Map<Integer, List<String>> uploadIdMap = new HashMap<>();
    private int eventSize, submitTimes;
    /**
     * Built on the first failed upload and reused afterwards. Its confirm button retries every
     * entry currently in uploadMap.
     */
    private DetailDialog dialog;
    /**
     * Type detail data. chooseDepartmentOrReport reads its handler department list.
     */
    private EventTypeDetailEntity.DataDTO dataBean;
    private String storesNeed, handlerUsersType;
    /**
     * Comma-joined department ids handed to EventDepartmentChooseActivity as "ids".
     */
    private StringBuilder builder;
    /**
     * Reset to null by the picker's destroy callback, so each date tap builds a fresh dialog.
     */
    private DatePickerDialog dateDialog;
    private String mResult = "";

    @Override
    public AddEventBinding getViewBinding() {
        return AddEventBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // 事件类型获取
        getTypeDetail();
    }

    /**
     * 设置监听
     **/
    @Override
    public void initListener() {
        bindClick();
        // Choosing a department is the last step before sending. This observer joins the chosen
        // ids into departmentId and calls reportEvent directly.
        LiveEventBus.get().with("department_selected", List.class).observe(this, data -> {
            treeNodes = data;
            List<String> ids = new ArrayList<>();
            for (TreeNode treeNode : treeNodes) {
                ids.add(treeNode.getId());
            }
            departmentId = StringUtils2.listToString(ids);
            reportEvent();
        });
        // For type 1, collects the keys of every clicked option of the row at data's position into
        // its result. The row is flagged as a warning when any selected option has is_warning 1:
        // warnings 0 and 1 join into a string that contains "1", so is_warning becomes 1.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, data -> {
            // 下拉框
            if (data.getType() == 1) {
                List<String> ids = new ArrayList<>();
                List<Integer> warnings = new ArrayList<>();
                for (int i = 0; i < records.get(data.getPosition()).getOption().size(); i++) {
                    if (records.get(data.getPosition()).getOption().get(i).isClick()) {
                        ids.add(records.get(data.getPosition()).getOption().get(i).getKey());
                        warnings.add(records.get(data.getPosition()).getOption().get(i).getIs_warning());
                    }
                }
                String warnNum = StringUtils2.listToString(warnings);
                if (warnNum.contains("1")) {
                    records.get(data.getPosition()).setIs_warning(1);
                } else {
                    records.get(data.getPosition()).setIs_warning(0);
                }
                records.get(data.getPosition()).setResult(StringUtils2.listToString(ids));
                records.get(data.getPosition()).setEmpty(false);
                adapter.notifyItemChanged(data.getPosition(), "payload");
            }
        });
        // Code -1 writes the text to the row's own result. Any other code is used as an index into
        // the row's check_object parameters, so only that parameter gets the value and loses its
        // empty marker.
        LiveEventBus.get().with("workbook_input_result", EventBusEntity.class).observe(this, data -> {
            // 输入框
            if (data.getType() == 1) {
                if (data.getCode() == -1) {
                    records.get(data.getPosition()).setResult(data.getName());
                    records.get(data.getPosition()).setEmpty(false);
                } else {
                    records.get(data.getPosition()).getCheck_object().get(data.getCode()).setResult(data.getName());
                    records.get(data.getPosition()).getCheck_object().get(data.getCode()).setEmpty(false);
                }
            }
        });
        // A non-empty path is moved into cacheDir plus eventType plus "_temp/", keeping its file
        // name, and becomes the row's only image. An empty path clears both the images and
        // tempPath.
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, data -> {
            // 图片
            ArrayList<LocalMedia> lm = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getName())) {
                tempPath = cacheDir + eventType + "_temp/" + FileUtils.getFileName(data.getName());
                FileUtils.move(data.getName(), tempPath);
                lm.add(new LocalMedia(tempPath));
            } else {
                tempPath = "";
            }
            records.get(data.getPosition()).setImages(lm);
            records.get(data.getPosition()).setEmpty(false);
            adapter.notifyItemChanged(data.getPosition(), "payload");
        });
        // An empty list, or one whose first entry has a blank id, clears the row. Otherwise the
        // result becomes the joined ids, and the filters are kept so onClick can post them back as
        // "sticky_account" when multiple selection reopens.
        LiveEventBus.get().with("stores", EventBusEntity.class).observe(this, data -> {
            if (ObjectUtils.isNotEmpty(data.getItemFilters()) && !TextUtils.isEmpty(data.getItemFilters().get(0).getId())) {
                List<String> ids = new ArrayList<>();
                ArrayList<ItemFilter> list = new ArrayList<>(data.getItemFilters());
                for (ItemFilter children : list) {
                    ids.add(children.getId());
                }
                records.get(data.getPosition()).setResult(StringUtils2.listToString(ids));
                records.get(data.getPosition()).setItemFilters(list);
            } else {
                records.get(data.getPosition()).setResult("");
                records.get(data.getPosition()).setItemFilters(new ArrayList<>());
            }
            adapter.notifyItemChanged(data.getPosition(), "payload");
        });
        // Same shape as the stores observer, but for places. The kept tree nodes are posted back
        // as "sticky_place" when multiple selection reopens.
        LiveEventBus.get().with("place", EventBusEntity.class).observe(this, data -> {
            if (ObjectUtils.isNotEmpty(data.getTreeNodes()) && !TextUtils.isEmpty(data.getTreeNodes().get(0).getId())) {
                List<String> ids = new ArrayList<>();
                ArrayList<TreeNode> list = new ArrayList<>(data.getTreeNodes());
                for (TreeNode treeNode : list) {
                    ids.add(treeNode.getId());
                }
                records.get(data.getPosition()).setResult(StringUtils2.listToString(ids));
                records.get(data.getPosition()).setTreeNodes(list);
            } else {
                records.get(data.getPosition()).setResult("");
                records.get(data.getPosition()).setTreeNodes(new ArrayList<>());
            }
            adapter.notifyItemChanged(data.getPosition(), "payload");
        });
        // The row index travels inside the EventBusEntity that onClick put in the bundle as
        // "entity". An empty selection leaves the row unchanged; otherwise user names and ids are
        // stored side by side.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, data -> {
            if (data.getData().size() > 0) {
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (int i = 0; i < data.getData().size(); i++) {
                    ids.add(data.getData().get(i).getId());
                    names.add(data.getData().get(i).getName());
                }
                records.get(data.getEventBusEntity().getPosition()).setUser_names(StringUtils2.listToString(names));
                records.get(data.getEventBusEntity().getPosition()).setResult(StringUtils2.listToString(ids));
                adapter.notifyItemChanged(data.getEventBusEntity().getPosition(), "payload");
            }
        });
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // Read before the extras. The "sign_path" observer builds its temporary path from it.
        cacheDir = CachePaths.get().getBXT_EVENT_CACHE();
        // 初始化UI
        String title = "";
        // Without extras, eventType stays null and the related-event row stays hidden.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            eventType = getIntent().getExtras().getString("id");
            title = getIntent().getExtras().getString("title");
            tendTaskPoolId = getIntent().getExtras().getString("tendTaskId");
            tendOrderId = getIntent().getExtras().getString("orderId");
            patrolPoolId = getIntent().getExtras().getString("patrolTaskId");
            pointId = getIntent().getExtras().getString("pointId");
            relatedEventId = getIntent().getStringExtra("eventId");
            eventCode = getIntent().getStringExtra("eventCode");
            // The related event line appears only when an "eventId" extra is present, and shows
            // the "eventCode" extra after the label.
            if (!TextUtils.isEmpty(relatedEventId)) {
                mBinding.llEvent.setVisibility(View.VISIBLE);
                mBinding.tvEventCode.setText(getString(R.string.event_relation) + eventCode);
            }
        }
        mBinding.titleBar.tvTitle.setText(title);
        // The adapter receives the records list itself, so rows appended later by getTypeDetail
        // show after a notify.
        adapter = new RecordAdapter(this, records, 1);
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recyclerview.setAdapter(adapter);
        // Paired with the ClickUtils.isDoubleClick check in the submit handler.
        ClickUtils.initLastClickTime();
    }

    private void bindClick() {
        mBinding.btSubmit.setOnClickListener(v -> {
            // Every row is checked, not just up to the first failure, so each invalid row gets its
            // empty marker before the list is refreshed. Any failure turns this false.
            boolean showbean = true;
            for (int i = 0; i < records.size(); i++) {
                // Explanatory rows are never validated and are never sent.
                if ("check_show".equals(records.get(i).getCheck_type())) {
                    // 说明
                } else if ("check_pic".equals(records.get(i).getCheck_type()) || "check_assign".equals(records.get(i).getCheck_type())) {
                    // A required picture or assign row needs at least one image.
                    if (records.get(i).getIs_checked() == 1 && ObjectUtils.isEmpty(records.get(i).getImages())) {
                        records.get(i).setEmpty(true);
                        showbean = false;
                    }
                } else if ("check_params".equals(records.get(i).getCheck_type())) {
                    // 参数集合
                    for (int j = 0; j < records.get(i).getCheck_object().size(); j++) {
                        // Each parameter of a required row must be non-empty. Any non-empty value
                        // must be a signed decimal: "-3.5" and "+2" pass, while "3." and ".5"
                        // fail. A failing parameter marks both itself and its row.
                        if (records.get(i).getIs_checked() == 1 && ObjectUtils.isEmpty(records.get(i).getCheck_object().get(j).getResult())) {
                            records.get(i).getCheck_object().get(j).setEmpty(true);
                            records.get(i).setEmpty(true);
                            showbean = false;
                        } else if (ObjectUtils.isNotEmpty(records.get(i).getCheck_object().get(j).getResult()) && !Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", records.get(i).getCheck_object().get(j).getResult())) {
                            records.get(i).getCheck_object().get(j).setEmpty(true);
                            records.get(i).setEmpty(true);
                            showbean = false;
                        }
                    }
                } else if ("check_number".equals(records.get(i).getCheck_type())) {
                    // A required number needs a value, and an empty optional one passes through
                    // the middle branch. A non-empty value must match the same signed decimal
                    // pattern.
                    if (records.get(i).getIs_checked() == 1 && TextUtils.isEmpty(records.get(i).getResult())) {
                        records.get(i).setEmpty(true);
                        showbean = false;
                    } else if (TextUtils.isEmpty(records.get(i).getResult())) {
                    } else if (!Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", records.get(i).getResult())) {
                        records.get(i).setEmpty(true);
                        showbean = false;
                    }
                } else {
                    // Every other row type is checked only for requiredness.
                    if (records.get(i).getIs_checked() == 1 && TextUtils.isEmpty(records.get(i).getResult())) {
                        records.get(i).setEmpty(true);
                        showbean = false;
                    }
                }
            }
            if (showbean) {
                // The double-click check runs only after validation passes, so a rejected form
                // does not start the click interval.
                if (!ClickUtils.isDoubleClick()) {
                    // Each submit starts a fresh round. eventSize counts the picture records that
                    // carry images, submitTimes counts those already finished, and the report step
                    // runs once the two are equal. For example, three picture records with images
                    // give eventSize 3, and the report goes out after the third one completes.
                    uploadMap = new HashMap<>();
                    submitTimes = 0;
                    eventSize = 0;
                    for (int i = 0; i < records.size(); i++) {
                        // Uses the same condition as the upload loop below, so eventSize equals
                        // the number of uploadPics calls this submit makes.
                        if (("check_pic".equals(records.get(i).getCheck_type()) || "check_assign".equals(records.get(i).getCheck_type())) && !ObjectUtils.isEmpty(records.get(i).getImages())) {
                            eventSize++;
                        }
                    }
                    for (int i = 0; i < records.size(); i++) {
                        if (("check_pic".equals(records.get(i).getCheck_type()) || "check_assign".equals(records.get(i).getCheck_type())) && !ObjectUtils.isEmpty(records.get(i).getImages())) {
                            // The row index goes along so that the upload results land on the
                            // right row.
                            uploadPics(records.get(i).getImages(), i);
                        }
                    }
                    // The department step and the direct report happen here only when no record
                    // has images. Otherwise the last finished upload starts them.
                    if (eventSize == 0) {
                        chooseDepartmentOrReport();
                    }
                }
            } else {
                // A full refresh shows the empty markers on every row flagged above.
                adapter.notifyDataSetChanged();
                ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
            }
        });
    }

    /**
     * The report goes out only when handlerUsersType is set, so an event type whose detail never
     * arrived cannot be submitted.
     */
    private void chooseDepartmentOrReport() {
        // When handlerUsersType is "2", a department must be picked first. The
        // "department_selected" observer then sets departmentId and sends the
        // report. handlerUsersType stays null until the type detail arrives with data.
        if (handlerUsersType == null) {
            return;
        }
        // When the type lists handler departments, the choice is limited to their ids joined by
        // commas (ids 4 and 7 give "4,7"). Otherwise an empty list is posted on
        // "sticky_department" and the general department selector opens in single-choice mode.
        if (handlerUsersType.equals("2")) {
            if (ObjectUtils.isNotEmpty(dataBean.getHandler_users().getDepartment_arr()) && dataBean.getHandler_users().getDepartment_arr().size() > 0) {
                builder = new StringBuilder();
                for (int j = 0; j < dataBean.getHandler_users().getDepartment_arr().size(); j++) {
                    builder.append(dataBean.getHandler_users().getDepartment_arr().get(j).getId());
                    if (j != dataBean.getHandler_users().getDepartment_arr().size() - 1) {
                        builder.append(",");
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("ids", builder.toString());
                startActivity(EventDepartmentChooseActivity.class, bundle);
            } else {
                // 部门选择
                List<ItemFilter> list = new ArrayList<>();
                LiveEventBus.get().with("sticky_department").post(list);
                Intent intent = new Intent(this, SelectDepartmentActivity.class);
                intent.putExtra("selectType", SelectType.RADIO);
                startActivity(intent);
            }
        } else {
            // Any other handler type skips the department step and sends at once.
            reportEvent();
        }
    }

    /**
     * Video taps are ignored; these rows handle images only.
     */
    @Override
    public void onVideoIconClick(int parentPosition, int position, ImageView showImg, ImageView play) {

    }

    @Override
    public void onItemClick(int parentPosition, int position) {
        // Moves focus onto the main layout, away from any input in the list, before another screen
        // or picker opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        // The position equal to the image count is the add tile after the last image: with 2
        // images, position 2 opens the picker and positions 0 and 1 open the preview.
        if (position == records.get(parentPosition).getImages().size()) {
            PictureSelectionModel ps;
            // pic_type 1 opens the camera; any other value opens the gallery. The selection is
            // capped at the row's photo_num and seeded with its current images.
            if (records.get(parentPosition).getPic_type() == 1) {
                ps = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
            } else {
                ps = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            }
            ps.imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(records.get(parentPosition).getPhoto_num())
                    .minSelectNum(1)
                    .isPageStrategy(true, true)
                    .isCompress(false)
                    .selectionData(records.get(parentPosition).getImages())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The result already contains the seeded images, so it replaces the
                            // list instead of being appended to it.
                            records.get(parentPosition).setImages(new ArrayList<>());
                            records.get(parentPosition).getImages().addAll(result);
                            records.get(parentPosition).setEmpty(false);
                            adapter.notifyItemChanged(parentPosition);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Opens the preview at the tapped image.
            PhotoShowFragment.newInstance(position, records.get(parentPosition).getImages()).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onClick(int position) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        Bundle bundle = new Bundle();
        // Place rows open the place selector with the row's position. The chosen places come back
        // on the "place" observer.
        if ("check_place".equals(records.get(position).getCheck_type())) {
            bundle.putString("title", records.get(position).getTitle());
            bundle.putInt("position", position);
            // select_type 1 asks for a single choice. Otherwise the row's earlier tree nodes are
            // posted on "sticky_place" before the selector opens.
            if (records.get(position).getSelect_type() == 1) {
                bundle.putInt("type", 0);
            } else {
                LiveEventBus.get().with("sticky_place").post(records.get(position).getTreeNodes());
                bundle.putInt("type", 1);
            }
            bundle.putInt("flag", 4);
            ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);
        } else if ("check_stores".equals(records.get(position).getCheck_type())) {
            Intent intent = new Intent(this, SelectCustomersActivity.class);
            intent.putExtra("title", records.get(position).getTitle());
            intent.putExtra("position", position);
            if (records.get(position).getSelect_type() == 1) {
                intent.putExtra("selectType", SelectType.RADIO);
            } else {
                LiveEventBus.get().with("sticky_account").post(records.get(position).getItemFilters());
                intent.putExtra("selectType", SelectType.MULTIPLE);
            }
            startActivity(intent);
        } else if ("check_date".equals(records.get(position).getCheck_type())) {
            showTimeDialog(position, records.get(position).getDate_type());
        } else if ("check_user".equals(records.get(position).getCheck_type())) {
            bundle.putString("type", "AddEventActivity");
            ChoosePeopleBean bean = new ChoosePeopleBean();
            bean.setIds(records.get(position).getUser_ids());
            bean.setDepartment_ids(records.get(position).getDepartment_ids());
            bean.setStores_user_ids(records.get(position).getStores_user_ids());
            bean.setStores_ids(records.get(position).getStores_ids());
            bean.setFactory_user_ids(records.get(position).getFactory_user_ids());
            bean.setFactory_ids(records.get(position).getFactory_ids());
            EventBusEntity eventBusEntity = new EventBusEntity(position, "");
            bundle.putSerializable("entity", eventBusEntity);
            if (records.get(position).getIs_radio().equals("1")) {
                bundle.putSerializable("chooseType", SelectType.RADIO);
            }
            bundle.putSerializable("peopleBean", bean);
            bundle.putString("title", records.get(position).getTitle());
            startActivity(ChooseRepairerActivity.class, bundle);
        } else {
            bundle.putString("title", records.get(position).getTitle());
            bundle.putInt("position", position);
            bundle.putBoolean("needSign", records.get(position).getIs_checked() == 1);
            bundle.putBoolean("isEvent", true);
            startActivity(SignActivity.class, bundle);
        }
    }

    /**
     * 获取类型
     */
    private void getTypeDetail() {
        // Fetches the type detail for eventType with "1". Only returncode "0" with data stores the
        // handler settings and appends the workbook rows. Any other response leaves the form empty
        // and handlerUsersType null.
        EventViewModel mEventViewModel = getViewModel(EventViewModel.class);
        mEventViewModel.getTypeDetailData(this, eventType, "1").observe(this, eventTypeDetailBean -> {
            if ("0".equals(eventTypeDetailBean.getReturncode())) {
                if (ObjectUtils.isNotEmpty(eventTypeDetailBean.getData())) {
                    dataBean = eventTypeDetailBean.getData();
                    storesNeed = eventTypeDetailBean.getData().getStores_need();
                    handlerUsersType = eventTypeDetailBean.getData().getHandler_users_type();
                    records.addAll(eventTypeDetailBean.getData().getWorkbook_json());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 组装数据
     */
    private void listToJson() {
        // Cleared first so that a second report attempt after a failed response does not send rows
        // twice.
        recordBeans.clear();
        for (int i = 0; i < records.size(); i++) {
            String result = "";
            // A null or empty result is sent as "".
            if (!TextUtils.isEmpty(records.get(i).getResult())) {
                result = records.get(i).getResult();
            }
            RecordEntity bean;
            if ("check_show".equals(records.get(i).getCheck_type())) {
                // 说明
            } else if ("check_pic".equals(records.get(i).getCheck_type()) || "check_assign".equals(records.get(i).getCheck_type())) {
                bean = new RecordEntity(records.get(i).getSort(), "", result);
                recordBeans.add(bean);
            } else {
                bean = new RecordEntity(records.get(i).getSort(), result, "");
                recordBeans.add(bean);
            }
        }
    }

    /**
     * 上报数据
     */
    private void reportEvent() {
        // Built first so that event_json reflects the rows as they are now, including image ids
        // written by the uploads.
        listToJson();
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("event_type", eventType);
        if (!TextUtils.isEmpty(tendTaskPoolId)) {
            map.put("tend_task_pool_id", tendTaskPoolId);
        }
        if (!TextUtils.isEmpty(tendOrderId)) {
            map.put("tend_order_id", tendOrderId);
        }
        if (!TextUtils.isEmpty(patrolPoolId)) {
            map.put("patrol_pool_id", patrolPoolId);
        }
        if (!TextUtils.isEmpty(pointId)) {
            map.put("point_id", pointId);
        }
        if (!TextUtils.isEmpty(departmentId)) {
            map.put("department_id", departmentId);
        }
        // event_json is always sent, even when every row is empty.
        map.put("event_json", GsonUtils.toJson(recordBeans));
        EventViewModel mEventViewModel = getViewModel(EventViewModel.class);
        mEventViewModel.reportData(this, map).observe(this, baseResponse -> {
            // On success the moved signature file and the compression cache directory are removed
            // and the screen closes. On failure the message is shown and the form stays, so it can
            // be submitted again.
            if ("0".equals(baseResponse.getReturncode())) {
                ToastUtils2.showSuccess(this, baseResponse.getReturnmsg());
                if (!TextUtils.isEmpty(tempPath)){
                    FileUtils.delete(tempPath);
                }
                CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
                finish();
            } else {
                ToastUtils2.showFail(this, baseResponse.getReturnmsg());
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadPics(ArrayList<LocalMedia> images, int parentPosition) {
        // The loading view is shown once per row being uploaded. The compression error path below
        // hides it.
        loadService.showCallback(LoadingCallback.class);
        List<File> files = new ArrayList<>();
        ArrayList<LocalMedia> imageList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<String> list = new ArrayList<>();

        // Images that already have an imageId were uploaded before and are kept with their ids.
        // The rest are queued by local path: with 3 images where one has an id, list gets 2 paths
        // and ids gets 1.
        for (int j = 0; j < images.size(); j++) {
            if (TextUtils.isEmpty(images.get(j).getImageId())) {
                list.add(images.get(j).getPath());
            } else {
                ids.add(images.get(j).getImageId());
                imageList.add(images.get(j));
            }
        }

        // 图片压缩
        if (list.size() > 0) {
            // Luban leaves files under 100 KB uncompressed and writes output to the compression
            // cache directory when it can be created. The isNotGif filter keeps GIF paths out of
            // compression.
            Luban.with(this).load(list).ignoreBy(100).setTargetDir(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "").filter(path -> isNotGif(path)).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    files.add(file);
                    // onSuccess fires once per compressed file. The upload starts only when the
                    // count reaches the number of queued paths, for example after the second file
                    // when two paths were queued.
                    if (files.size() == list.size()) {
                        uploadPictures(files, parentPosition, imageList, ids);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A compression error hides the loading view and shows the message.
                    // submitTimes is not advanced, so the report for this submit does not start.
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                    // Unwraps an UndeclaredThrowableException so that the underlying cause's
                    // message is shown.
                    if (e instanceof UndeclaredThrowableException) {
                        Throwable undeclaredThrowable = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                        ToastUtils2.show(AddEventActivity.this, undeclaredThrowable != null ? undeclaredThrowable.getMessage() : null);
                    } else {
                        ToastUtils2.show(AddEventActivity.this, e.getMessage());
                    }
                }
            }).launch();
        } else {
            // A row whose images all have ids needs no network call and counts as finished at
            // once.
            submitTimes++;
            if (eventSize == submitTimes) {
                // 调用上报接口
                chooseDepartmentOrReport();
            }
        }
    }

    /**
     * 上传图片做处理
     *
     * @param files 待上传的图片
     */
    private void uploadPictures(List<File> files, int finalI, ArrayList<LocalMedia> imgList, List<String> ids) {
        FileDownloader.upload("https://upload.example/Mydb/save_img").files(files).execute(new BxtCallBack<UploadEntity>() {
            @Override
            public void onSuccess(UploadEntity bean) {
                // On returncode "0" with data, each new id is added to ids, and a LocalMedia
                // carrying that id is added to the image list, so a later submit skips it. The row
                // then gets the merged images and the joined ids, and counts as finished.
                if ("0".equals(bean.getReturncode())) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            ids.add(bean.getData().get(i).getId());
                            imgList.add(new LocalMedia(bean.getData().get(i).getId(), bean.getData().get(i).getImg_url(), bean.getData().get(i).getImg_url()));
                        }
                        records.get(finalI).setImages(imgList);
                        records.get(finalI).setResult(StringUtils2.listToString(ids));
                        submitTimes++;
                        if (eventSize == submitTimes) {
                            chooseDepartmentOrReport();
                        }
                    }
                } else {
                    // On failure the files and partial lists are stored under the row index, and
                    // the retry dialog is shown.
                    uploadMap.put(finalI, files);
                    uploadImgMap.put(finalI, imgList);
                    uploadIdMap.put(finalI, ids);
                    if (dialog == null) {
                        dialog = new DetailDialog(AddEventActivity.this, getString(R.string.retry_upload_image), (dialog, isBtnOk) -> {
                            if (isBtnOk) {
                                // Copies the entries and then clears uploadMap, so a retry that
                                // fails again can put itself back into the map without touching
                                // the map being iterated.
                                Map<Integer, List<File>> retries = new HashMap<>(uploadMap);
                                uploadMap.clear();
                                for (Map.Entry<Integer, List<File>> entry : retries.entrySet()) {
                                    uploadPictures(entry.getValue(), entry.getKey(), uploadImgMap.get(entry.getKey()), uploadIdMap.get(entry.getKey()));
                                }
                            }
                            // Dismissed after either button. Giving up leaves the entries in place
                            // until the next submit replaces uploadMap.
                            dialog.dismiss();
                        }).setNegativeButton(getString(R.string.give_up));
                    }
                    dialog.show();
                }
            }
        });
    }

    /**
     * 显示日期选择弹窗
     */
    private void showTimeDialog(int position, String dateType) {
        String date = DateUtils.long2Str(System.currentTimeMillis(), false);
        // Date types "1" and "2" open pickers that differ in one flag. Any other type uses the
        // second constructor seeded with the current date string.
        if (dateType.equals("1")) {
            dateDialog = new DatePickerDialog(this, false, true, "2000-01-01", "2070-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), false);
        } else if (dateType.equals("2")) {
            dateDialog = new DatePickerDialog(this, false, false, "2000-01-01", "2070-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), false);
        } else {
            dateDialog = new DatePickerDialog(this, false, true, true, 0, date);
        }
        // The first selected string becomes the row's result, and only that row is redrawn.
        dateDialog.setOnDateSelectFinished((result1, result2) -> {
            mResult = result1;
            records.get(position).setResult(mResult);
            adapter.notifyItemChanged(position, "payload");
        });
        dateDialog.setOnDismissListener(v -> {
        });
        // Clears the stored result and the dialog reference once the picker is destroyed.
        dateDialog.setDialogDestroy(() -> {
            mResult = "";
            dateDialog = null;
        });
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }
    }

    /**
     * Returns false for a null or empty path and for a path ending in ".gif" in any case, so
     * "A.GIF" is left out of compression by the filter.
     */
    private static boolean isNotGif(String path) {
        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
    }
}
