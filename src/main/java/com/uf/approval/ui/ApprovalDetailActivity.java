/*
 * Shows one approval record, lets the current user fill in the fields they may edit, and runs the
 * approval operations the server offers for it. initView reads the record id and builds the list
 * adapter with its row callbacks. initListener binds the header views and the LiveEventBus
 * channels that deliver results back here. initData fetches the detail, and renderDetail turns it
 * into one list row per form field plus a set of bottom buttons. Edits from the adapter callbacks,
 * the bus channels or onActivityResult all write into the shared approvalList model, then redraw
 * one row with adapter.setData at that field's index. Operations go through handleOptClick and its
 * dialogs, which store reason, nextNodeId, nodeUserIds, targetNodeId or opinionTag in fields
 * before submitApprovalAction sends them, so those fields must be set before each submit.
 */
package com.uf.approval.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.common.CachePaths;
import app.common.Constants2;
import app.util.PopWindowPositioner;
import app.util.ScreenshotSaver;
import app.util.ShareHelper;
import app.util.StringUtils2;
import approval.binding.ApprovalActDetailBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity.DataEntity.OptListsEntity;
import com.uf.approval.entity.ApprovalDetailEntity.DataEntity;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.ApprovalListEntity;
import com.uf.approval.entity.ApprovalProcessEntity;
import com.uf.approval.entity.ApprovalStartResEntity;
import com.uf.approval.entity.CompanyAndPeopleEventBusEntity;
import com.uf.approval.entity.CompanyAndPeoplePicEventBusEntity;
import com.uf.approval.entity.PostRelationEntity;
import com.uf.approval.entity.StartApprovalEntity.DataEntity.NextNodeInfo;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.approval.ui.list.ApprovalListActivity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.popupwindow.SlideFromBottomCustomPopup;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SelectActivity;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.KeyboardVisibilityHelper;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import file.util.SelectedFilesHolder;
import httprequest.FileDownloader;
import imageloader.GlideEngine;
import java.io.File;
import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import permission.PermissionHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import ui.dialog.DetailDialog;
import ui.dialog.QrShareDialog;
import ui.dialog.RadioReasonDialog;
import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;

/**
 * 审批详情界面
 */
/**
 * 审批详情
 */
/**
 * @describe：审批详情
 */
/**
 * @describe : 审批详情
 */
@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {
    /**
     * Response payload from the last successful detail load, and the code reads only index 0.
     * Header click handlers, the share dialog and the operation flows all read it, so they rely on
     * renderDetail having run with returncode "0" first.
     */
    List<ApprovalDetailEntity.DataEntity> dataEntities;
    /**
     * Record id from the "id" intent extra. It is sent with the detail request, the start-data
     * request and every operation, and is passed to the process and next-approver screens.
     */
    private String approvalId;
    /**
     * Template id taken from approval_temp_id on each load; requestStartData passes it as the
     * process id of the start-data request.
     */
    private String processId;
    /**
     * Popup for the operations beyond the first two. showOptionPopup replaces it on each call, and
     * an item tap dismisses it after dispatching the chosen operation.
     */
    private PopupWindow popupWindow;
    /**
     * Download directory from CachePaths, set once in initView. It is stamped as cache_path on the
     * file entries built for attachment rows, and it is the target directory of the insurance
     * document download.
     */
    private String cachePath;
    private PermissionHelper permissionHelper;
    /**
     * Row adapter for the form. Handlers use an approvalList index as the adapter position when
     * they call setData, so each field is expected to sit in the row with its own index.
     */
    private ApprovalDetailAdapter adapter;
    /**
     * Top-level form fields of the record, replaced on each load. Nested tables live in each
     * field's getLists() as rows of cells, and most handlers address a nested cell by position
     * (field), position1 (row) and position2 (cell). Edits mutate these objects in place, and
     * collectFormResults reads them back to build the submitted form.
     */
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalList;
    /**
     * Token from approval_token, sent with both the start-data request and each operation request.
     */
    private String approvalToken;
    /**
     * Return-node chooser for operation type 3. It is held in a field so the reason dialog's
     * callback can dismiss it after a successful submit.
     */
    private SlideFromBottomCustomPopup returnNodePopup;
    /**
     * Operating conditions of the record. is_have 1 shows the operation row, and is_checked 1 also
     * opens the standard page automatically during load.
     */
    private StartApprovalEntity.DataEntity.OperatingConditionsJsonEntity operatingConditions;
    /**
     * Options from opt_lists index 2 onward, set by bindBottomButtons only when there are more
     * than two options. It is a subList view over the loaded list, and the ivMore popup shows
     * these entries.
     */
    List dataList;
    private String approvalKey;
    /**
     * Opinion text sent as reason with every operation. Dialog callbacks overwrite it before
     * submitting, and flows without a text box send whatever was stored last, starting from "".
     */
    private String reason = "";
    /**
     * Next node id copied from next_node_info when an approval is confirmed. The value "1" or "2"
     * makes approval submit at once instead of choosing the next approver.
     */
    private String nextNodeId = "";
    private String extraParam = "";
    private String extraValue = "";
    /**
     * Opinion tag sent with every operation. It starts as "1" and changes only through the first
     * listener of the type 14 opinion dialog.
     */
    private String opinionTag = "1";
    /**
     * Filled by collectFormResults in renderDetail; its toString() is what gets hashed into
     * loadedFormHash.
     */
    private Map formData = new HashMap();
    /**
     * Scratch map for one nested row during collectFormResults. Each type 1 call replaces it with
     * a new HashMap, and the type 0 caller stores it in its list right after the call, so every
     * row keeps its own map.
     */
    private Map extraMap = null;
    /**
     * Set true on the first signature that arrives on sign_path and not reset in this class. It is
     * passed as the result flag to compressAndUploadImages, which then draws a top-level field as
     * a signature row.
     */
    private boolean hasLoaded = false;
    /**
     * Permission group requested before sharing to the WEIXIN platform in
     * requestPermissionAndAuthorize.
     */
    private String[] permissions = new String[]{
            "STORAGE",
    };
    /**
     * Value of the "is_special" intent extra, passed unchanged to the detail request.
     */
    private String detailType = "";
    /**
     * User ids from on_approval_uids, passed as "notids" to the countersign chooser.
     */
    private String notIds = "";
    /**
     * Holds ChooseRepairerEntity.DataEntity entries built from check_user fields whose power is
     * not 1. renderDetail starts a new list for each such field.
     */
    List choosePeopleList = new ArrayList<>();
    /**
     * Stays null until the first failed upload, and is rebuilt on each failure after that.
     */
    private DetailDialog bottomDialog;
    /**
     * MD5 of formData taken right after each load. Approval compares it with a fresh hash of the
     * current inputs to tell whether any collected result has changed.
     */
    private String loadedFormHash;
    /**
     * Comma-joined user ids sent with the next operation, set from the countersign result, the
     * copy-to result or the uIds channel.
     */
    private String nodeUserIds = "";
    /**
     * Last selection received on select_confirm. onChooseRepairerResult attaches it to a nested
     * cell through setChoosePeopleList.
     */
    List<ChooseRepairerEntity.DataEntity> checkPeopleEntities=new ArrayList<>();
    /**
     * Node id picked in the return flow (type 3). It starts as "" and is set only in that flow.
     */
    private String targetNodeId = "";
    private boolean statusFlag = false;

    /**
     * Builds the intent a row opens on tap. Types 1 and 2 open SelectActivity with the field's
     * options and pass the type through (1 for radio fields, 2 for checkbox fields). Types 4 and 5
     * open ApprovalInfoActivity with the field's first nested row as "json", mapping 4 to type 2
     * and 5 to type 1. Every caller in this class passes 1, 2, 4 or 5, since any other value
     * leaves the intent null.
     */
    private Intent buildActivityIntent(int type, int position) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        if (type == 1) {
            intent = new Intent(ApprovalDetailActivity.this, SelectActivity.class);
            bundle.putString("title", approvalList.get(position).getTitle());
            bundle.putInt("type", 1);
            bundle.putInt("position", position);
            bundle.putSerializable("optionList", approvalList.get(position).getOption());

        } else if (type == 2) {
            intent = new Intent(ApprovalDetailActivity.this, SelectActivity.class);
            bundle.putString("title", approvalList.get(position).getTitle());
            bundle.putInt("type", 2);
            bundle.putInt("position", position);
            bundle.putSerializable("optionList", approvalList.get(position).getOption());

        } else if (type == 4) {
            intent = new Intent(ApprovalDetailActivity.this, ApprovalInfoActivity.class);
            bundle.putString("title", approvalList.get(position).getTitle());
            bundle.putString("from", "ApprovalDetailActivity");
            bundle.putInt("type", 2);
            bundle.putInt("position", position);
            // getLists().get(0) requires the company or user-info field to have at least one
            // nested row.
            bundle.putSerializable("json", (Serializable) approvalList.get(position).getLists().get(0));
        } else if (type == 5) {
            intent = new Intent(ApprovalDetailActivity.this, ApprovalInfoActivity.class);
            bundle.putString("title", approvalList.get(position).getTitle());
            bundle.putString("from", "ApprovalDetailActivity");
            bundle.putInt("type", 1);
            bundle.putInt("position", position);
            bundle.putSerializable("json", (Serializable) approvalList.get(position).getLists().get(0));
        }

        intent.putExtras(bundle);
        return intent;
    }

    //显示操作列表
    private void showOptionPopup(View view, List<ApprovalDetailEntity.DataEntity.OptListsEntity> rowItems) {
        // Lists the overflow operations in a popup beside the anchor. Each option becomes an
        // ItemFilter whose id is its type as text. A tap parses that id back into a new
        // OptListsEntity that carries only type and name, which is all that handleOptClick and the
        // submit path read.
        View popView = LayoutInflater.from(this).inflate(R.layout.approval_pop_list, null);
        RecyclerView recycleView = popView.findViewById(R.id.recycleview);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        int height = getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        recycleView.addItemDecoration(new DividerItemDecoration2(this, height, false));

        List<ItemFilter> itemFilters = new ArrayList<>();
        for (ApprovalDetailEntity.DataEntity.OptListsEntity rowItem : rowItems) {
            itemFilters.add(new ItemFilter(rowItem.getName(), String.valueOf(rowItem.getType())));
        }

        BaseQuickAdapter itemFilterAdapters = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.repair_item_bottom_button, itemFilters) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                TextView textView = helper.getView(R.id.tv_name);
                ViewGroup.LayoutParams layoutParams1 = textView.getLayoutParams();
                layoutParams1.height = SizeUtils.dp2px(48);
                textView.setLayoutParams(layoutParams1);
                textView.setText(item.getName());
                int colorBlue = ContextCompat.getColor(getApplicationContext(), R.color.tab_color_blue);
                textView.setTextColor(colorBlue);
            }


        };
        recycleView.setAdapter(itemFilterAdapters);
        // The popup width is four ninths of the screen width, using integer math: a 1080 px wide
        // screen gives 1080 * 4 / 9 = 480 px.
        int screenWidth = ScreenUtils.getScreenWidth() * 4 / 9;
        popupWindow = new PopupWindow(popView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background (color 0), so only the shadowed ll_pop layout is visible around
        // the list.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout llPop = popView.findViewById(R.id.ll_pop);
        llPop.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);
        ShadowProperty shadowProperty = new ShadowProperty()
                .setShadowColor(ContextCompat.getColor(this, R.color.shadow))
                .setShadowDy(SizeUtils.dp2px(0.5f)).setShadowRadius(SizeUtils.dp2px(3))
                .setShadowSide(17);
        ShadowViewDrawable shadowDrawable = new ShadowViewDrawable(shadowProperty, 0, 0, 0);
        ViewCompat.setBackground(llPop, shadowDrawable);
        llPop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        itemFilterAdapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View parent, int position) {
                ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
                // The ItemFilter id holds the type as a decimal string, so parseInt restores the
                // original integer type.
                optListsEntity.setType(Integer.parseInt(itemFilters.get(position).getId()));
                optListsEntity.setName(itemFilters.get(position).getName());
                ApprovalDetailActivity.this.handleOptClick(optListsEntity);
                popupWindow.dismiss();
            }
        });
        int[] popWindowPos = PopWindowPositioner.calculatePopWindowPos(view, popView);
        // Shift the popup up so its first row lines up with the anchor view
        int offsetY = (SizeUtils.dp2px(48) - view.getHeight()) / 2;
        // Worked numbers at density 3: a 48 dp row is 144 px, so with a 120 px anchor the centring
        // shift is (144 - 120) / 2 = 12 px. Adding 11 dp (33 px) gives 45 px, which is how far the
        // popup moves up from the position PopWindowPositioner returned.
        offsetY += SizeUtils.dp2px(11);
        popWindowPos[1] -= offsetY;
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, popWindowPos[0], popWindowPos[1]);

    }

    // type 1 shows the given users, otherwise opens the people chooser for the item at position
    private Intent buildPeopleIntent(int type, int chooseMode, List userList, int position) {
        // Called from renderDetail and from onChooseRepairerResult. In the chooser branch the
        // current choosePeopleList goes into the bundle as "selectedList", so the intent must be
        // built after that list has been filled for the same field, which is how renderDetail
        // orders it.
        Bundle bundle = new Bundle();
        Intent intent;
        if (type == 1) {
            intent = new Intent(ApprovalDetailActivity.this, UserListShowActivity.class);
            bundle.putSerializable("userInfoEntity", (Serializable) userList);
        } else {
            intent = new Intent(ApprovalDetailActivity.this, ChooseRepairerActivity.class);
            EventBusEntity eventBusEntity = new EventBusEntity(position, "");
            bundle.putString("type", "ApprovalDetailActivity");
            // An empty pre-selection list is left out of the bundle.
            if (ObjectUtils.isNotEmpty(choosePeopleList)) {
                bundle.putSerializable("selectedList", (Serializable) choosePeopleList);
            }
            // The field's ids and stores_ids are handed to the chooser as they are.
            bundle.putString("ids", approvalList.get(position).getIds());
            bundle.putString("storesIds", approvalList.get(position).getStores_ids());
            bundle.putSerializable("entity", eventBusEntity);
            SelectType selectType = SelectType.RADIO;
            // is_radio 1 gives single choice; any other value allows several people.
            bundle.putSerializable("chooseType", chooseMode == 1 ? SelectType.RADIO : SelectType.MULTIPLE);
        }
        intent.putExtras(bundle);
        return intent;
    }

    private void showDatePicker(int position, EventBusEntity eventEntity, String sFlag) {
        // sFlag "1" asks for a single date, and any other value asks for a range. It comes from
        // the row's date_type.
        boolean isSingle = sFlag.equals("1") ? true : false;
        // With an event entity the target is the nested cell at position, position1 and position2;
        // otherwise it is the top-level field at position. This lookup only sets the dialog mode:
        // check_date fields pass false, and all other date types pass true.
        ApprovalDetailEntity.DataEntity.ApprovalJsonEntity dateItem = ObjectUtils.isNotEmpty(eventEntity)
                ? approvalList.get(eventEntity.getPosition()).getLists().get(eventEntity.getPosition1()).get(eventEntity.getPosition2())
                : approvalList.get(position);
        boolean b = dateItem.getType().equals("check_date") ? false : true;
        String today = TimeUtils.millis2String(System.currentTimeMillis(), Constants2.DATE_FORMAT_YMD);
        // Passes fixed lower and upper bounds and the current day as the initial value.
        DatePickerDialog dateSelectUtils = new DatePickerDialog(this, b, isSingle, "1970-01-01", "2070-12-31"
                , DateUtils.long2Str(System.currentTimeMillis(), true), false);
        dateSelectUtils.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String beginTime, String endTime) {
                // Nested cells store only the begin value. The whole table row is then redrawn
                // from approvalList as a DETAIL item.
                if (ObjectUtils.isNotEmpty(eventEntity)) {
                    approvalList.get(eventEntity.getPosition()).getLists().get(eventEntity.getPosition1()).get(eventEntity.getPosition2()).setResult(beginTime);
                    approvalList.get(eventEntity.getPosition()).getLists().get(eventEntity.getPosition1()).get(eventEntity.getPosition2()).setEmpty(false);
                    ApprovalItemEntity item = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, eventEntity.getPosition());
                    adapter.setData(eventEntity.getPosition(), item);

                } else {
                    // A top-level check_date stores the single date, and other date fields store
                    // "begin ~ end" with the literal " ~ " separator. The row is then redrawn as a
                    // DATE_KEY_VALUE item with the same sFlag.
                    if (approvalList.get(position).getType().equals("check_date")) {
                        approvalList.get(position).setResult(beginTime);
                    } else {
                        approvalList.get(position).setResult(beginTime + " ~ " + endTime);
                    }

                    approvalList.get(position).setEmpty(false);
                    ApprovalItemEntity item = new ApprovalItemEntity(ApprovalItemEntity.DATE_KEY_VALUE, approvalList.get(position).getTitle(),
                            approvalList.get(position).getResult(), 2, approvalList.get(position).getIs_checked()
                            , true, null, sFlag, approvalList.get(position), approvalList.get(position).getType());
                    adapter.setData(position, item);
                }
            }
        });
        dateSelectUtils.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {

            }
        });

        if (!dateSelectUtils.isShowing()) {
            dateSelectUtils.show();
        }

    }

    /**
     * Handles the start-data reply, both for approvals whose form changed and for operation type
     * 8. On returncode "0" it empties the image compress directory. Type 8 then opens
     * LaunchNextApprovalActivity for a result with request 104, which reloads on return. Other
     * types apply the same next-node rules as onNextNodeConfirm, using next_node_info from the
     * first returned entry.
     */
    private void handleStartResult(int actionType, ApprovalStartResEntity result) {
        if ("0".equals(result.getReturncode())) {
            // Compressed copies made for uploads are no longer needed once the server accepts the
            // form.
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            if (actionType == 8) {
                Bundle bundle = new Bundle();
                bundle.putString("id", approvalId);
                bundle.putSerializable("nextNode", result.getData().get(0).getNext_node_info());
                startActivityForResult(LaunchNextApprovalActivity.class, bundle, 104);
            } else {
                StartApprovalEntity.DataEntity.NextNodeInfo nextNodeInfo = result.getData().get(0).getNext_node_info();
                String powerApprovalType = nextNodeInfo.getPower_approval_type();

                // nextNodeId 1 or 2 submits a type 1 action straight away, without checking the
                // next node.
                if (nextNodeId.equals("1") || nextNodeId.equals("2")) {
                    ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity4 = new ApprovalDetailEntity.DataEntity.OptListsEntity();
                    optListsEntity4.setType(1);
                    submitApprovalAction(optListsEntity4);
                } else if ("0".equals(powerApprovalType) && ObjectUtils.isEmpty(nextNodeInfo.getUser_info())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", approvalId);
                    bundle.putString("from", "ApprovalDetailActivity");
                    bundle.putSerializable("nextNode", nextNodeInfo);
                    startActivity(LaunchNextApprovalActivity.class, bundle);
                } else {
                    ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
                    optListsEntity.setType(1);
                    submitApprovalAction(optListsEntity);
                }
            }
        } else {
            // Any code other than "0" only shows the server message, and nothing is submitted.
            ToastUtils2.showFail(ApprovalDetailActivity.this, result.getReturnmsg());
        }
    }

    /**
     * Uploads new local files and merges them with items already on the server. files holds the
     * new local files. ids, plus images for pictures or filesDetail for attachments, hold what was
     * already uploaded, and this method extends them in place with the server's reply.
     * isDetailPage picks the nested cell at position, position1 and position2 over the top-level
     * field at position. isFile picks attachments over pictures, and uploadSuccess picks a
     * signature row over a picture row for top-level pictures.
     */
    private void uploadImages(final List<File> files, final EventBusEntity eventBusEntity,
                              final boolean isDetailPage, final boolean isFile, final ArrayList<LocalMedia> images,
                              final List<String> ids, final ArrayList<FileEntity> filesDetail, final boolean uploadSuccess) {
        FileDownloader.upload("https://data.example/Mydb/save_img")
                .files(files)
                .parama("is_file", isFile ? "1" : "0")
                .execute(new BxtCallBack<UploadEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadEntity response) {
                        // A reply with code "0" but no data entries changes nothing and redraws
                        // nothing.
                        if ("0".equals(response.getReturncode())) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                List<FileEntity> uploadedFiles = new ArrayList<>();
                                if (ObjectUtils.isNotEmpty(filesDetail)) {
                                    for (int i = 0; i < filesDetail.size(); i++) {
                                        // Entries without an id are local picks that are being
                                        // uploaded now, so they are dropped and only server
                                        // entries stay. The i-- stops the loop from skipping the
                                        // element that shifts into the removed slot: with ids "a",
                                        // "", "", "b", both empty entries at index 1 and 2 are
                                        // removed.
                                        if (TextUtils.isEmpty(filesDetail.get(i).getId())) {
                                            filesDetail.remove(i);
                                            i--;
                                        }
                                    }
                                    uploadedFiles.addAll(filesDetail);
                                }

                                // New ids are appended after the existing ones, so the stored
                                // result lists old ids first. Existing id 11 and new ids 12 and 13
                                // give a result built from 11, 12 and 13 in that order.
                                for (int i = 0; i < response.getData().size(); i++) {
                                    ids.add(response.getData().get(i).getId());
                                    if (isFile) {
                                        FileEntity fileEntity = new FileEntity(response.getData().get(i).getId(),
                                                response.getData().get(i).getFile_name(), response.getData().get(i).getFile_size(),
                                                response.getData().get(i).getImg_url(), response.getData().get(i).getFile_type());
                                        uploadedFiles.add(fileEntity);
                                    } else {
                                        LocalMedia pictureBean = new LocalMedia(response.getData().get(i).getId(),
                                                response.getData().get(i).getImg_url());
                                        images.add(pictureBean);
                                    }
                                }

                                // Four write-back paths follow. Nested cells are redrawn by
                                // rebuilding the DETAIL row of the owning field, and top-level
                                // fields get an ATTACHMENT, TITLE_SIGN or TITLE_PIC row built from
                                // the new pic_arr.
                                if (isDetailPage) {
                                    if (isFile) {
                                        // Attachment entries keep the file name, size and type and
                                        // get cachePath, which the picture paths do not set.
                                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> mList = new ArrayList<>();
                                        for (int i = 0; i < uploadedFiles.size(); i++) {
                                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity mPicArrEntity
                                                    = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                                            mPicArrEntity.setId(uploadedFiles.get(i).getId());
                                            mPicArrEntity.setPhoto_file(uploadedFiles.get(i).getUrlPath());
                                            mPicArrEntity.setFile_name(uploadedFiles.get(i).getName());
                                            mPicArrEntity.setFile_size(uploadedFiles.get(i).getSize());
                                            mPicArrEntity.setPhoto_type(uploadedFiles.get(i).getType());
                                            mPicArrEntity.setCache_path(cachePath);
                                            mList.add(mPicArrEntity);
                                        }
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setPic_arr(mList);
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setFiles(uploadedFiles);
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setResult(StringUtils2.listToString(ids));
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setEmpty(false);
                                        ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, eventBusEntity.getPosition());
                                        adapter.setData(eventBusEntity.getPosition(), approvalReadOnlyItem);
                                    } else {
                                        // Pictures use the same server path for both the full
                                        // image and the thumbnail.
                                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> mList = new ArrayList<>();
                                        for (int i = 0; i < images.size(); i++) {
                                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity mPicArrEntity
                                                    = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                                            mPicArrEntity.setId(images.get(i).getImageId());
                                            mPicArrEntity.setPhoto_file(images.get(i).getPath());
                                            mPicArrEntity.setPhoto_thumb_file(images.get(i).getPath());
                                            mList.add(mPicArrEntity);
                                        }
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setPic_arr(mList);
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setResult(StringUtils2.listToString(ids));
                                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setEmpty(false);
                                        ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, eventBusEntity.getPosition());
                                        adapter.setData(eventBusEntity.getPosition(), approvalReadOnlyItem);
                                    }
                                } else {
                                    if (isFile) {
                                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> mList = new ArrayList<>();
                                        for (int i = 0; i < uploadedFiles.size(); i++) {
                                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity mPicArrEntity
                                                    = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                                            mPicArrEntity.setId(uploadedFiles.get(i).getId());
                                            mPicArrEntity.setPhoto_file(uploadedFiles.get(i).getUrlPath());
                                            mPicArrEntity.setFile_name(uploadedFiles.get(i).getName());
                                            mPicArrEntity.setFile_size(uploadedFiles.get(i).getSize());
                                            mPicArrEntity.setPhoto_type(uploadedFiles.get(i).getType());
                                            mPicArrEntity.setCache_path(cachePath);
                                            mList.add(mPicArrEntity);
                                        }
                                        approvalList.get(eventBusEntity.getPosition()).setEmpty(false);
                                        approvalList.get(eventBusEntity.getPosition()).setPic_arr(mList);
                                        approvalList.get(eventBusEntity.getPosition()).setFiles(uploadedFiles);
                                        approvalList.get(eventBusEntity.getPosition()).setResult(StringUtils2.listToString(ids));
                                        ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.ATTACHMENT
                                                , mList
                                                , 2
                                                , approvalList.get(eventBusEntity.getPosition()).getIs_checked()
                                                , approvalList.get(eventBusEntity.getPosition()).getTitle()
                                                , approvalList.get(eventBusEntity.getPosition()).getNum_max()
                                                , approvalList.get(eventBusEntity.getPosition()));
                                        adapter.setData(eventBusEntity.getPosition(), approvalReadOnlyItem);
                                    } else {
                                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> mList = new ArrayList<>();
                                        for (int i = 0; i < images.size(); i++) {
                                            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity mPicArrEntity
                                                    = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                                            mPicArrEntity.setId(images.get(i).getImageId());
                                            mPicArrEntity.setPhoto_file(images.get(i).getPath());
                                            mPicArrEntity.setPhoto_thumb_file(images.get(i).getPath());
                                            mList.add(mPicArrEntity);
                                        }
                                        approvalList.get(eventBusEntity.getPosition()).setEmpty(false);
                                        approvalList.get(eventBusEntity.getPosition()).setPic_arr(mList);
                                        approvalList.get(eventBusEntity.getPosition()).setResult(StringUtils2.listToString(ids));
                                        ApprovalItemEntity approvalReadOnlyItem;
                                        // uploadSuccess true draws the field as a signature row.
                                        // The signature flow passes hasLoaded here, and the field
                                        // picture flow passes false.
                                        if (uploadSuccess) {
                                            approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.TITLE_SIGN, approvalList.get(eventBusEntity.getPosition()).getTitle()
                                                    , approvalList.get(eventBusEntity.getPosition()).getPic_arr(), 2
                                                    , approvalList.get(eventBusEntity.getPosition()).getIs_checked()
                                                    , approvalList.get(eventBusEntity.getPosition()).getNum_max()
                                                    , approvalList.get(eventBusEntity.getPosition()));
                                        } else {
                                            approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.TITLE_PIC, approvalList.get(eventBusEntity.getPosition()).getTitle()
                                                    , approvalList.get(eventBusEntity.getPosition()).getPic_arr(), 2
                                                    , approvalList.get(eventBusEntity.getPosition()).getIs_checked()
                                                    , approvalList.get(eventBusEntity.getPosition()).getNum_max()
                                                    , approvalList.get(eventBusEntity.getPosition()));
                                        }
                                        adapter.setData(eventBusEntity.getPosition(), approvalReadOnlyItem);
                                    }
                                }
                            }
                        } else {
                            // The dialog is rebuilt on each failure, so its retry action re-runs
                            // with the arguments of the upload that failed last.
                            bottomDialog = null;
                            if (bottomDialog == null) {
                                String tips = getString(R.string.retry_upload_image);
                                if (isFile) {
                                    tips = getString(R.string.retry_upload_file);
                                }
                                bottomDialog = new DetailDialog(ApprovalDetailActivity.this, tips, (dialog, isOk) -> {
                                    if (isOk) {
                                        uploadImages(files, eventBusEntity, isDetailPage, isFile, images, ids, filesDetail, hasLoaded);
                                    }
                                    dialog.dismiss();
                                }).setNegativeButton(getString(R.string.give_up));
                            }
                            bottomDialog.show();
                        }
                    }
                });
    }

    /**
     * Reload-dialog callback used when an operation returns code "014". Confirming fetches the
     * detail again, and either choice closes the dialog.
     */
    private void onReloadDialogResult(Dialog dialog, boolean isOk) {
        if (isOk) {
            initData();
        }
        dialog.dismiss();
    }

    /**
     * Reacts to an operation reply. Code "0" shows the message and posts true on "order_refresh".
     * Types 13 and 14 also call finish(), and initData still runs afterwards on every success.
     * Code "014" offers a reload, and any other code only shows the message.
     */
    private void handleOperateResponse(ApprovalDetailEntity.DataEntity.OptListsEntity optEntity, BaseResponse response) {
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.show(this, response.getReturnmsg());
            LiveEventBus.get().with("order_refresh").post(Boolean.TRUE);
            if (optEntity.getType() == 13 || optEntity.getType() == 14) {
                finish();
            }
            initData();
        } else if ("014".equals(response.getReturncode())) {
            new DetailDialog(this, response.getReturnmsg(), (dialog, isOk) -> onReloadDialogResult(dialog, isOk)).show();
        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }
    }

    // True for a non-empty path that does not point to a GIF
    private static boolean isNotGifPath(String path) {
        // Passed to Luban as the compression filter, so GIF files and empty paths are not
        // compressed.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    // True when key (an option key or an id) is one of the comma-separated keys in result
    private static boolean isSelectedKey(String result, String key) {
        // Compares whole tokens: result "1,12" contains key "12" but not "2". An empty result
        // splits into a single empty token, so it matches only an empty key.
        return Arrays.asList(result.split(",")).contains(key);
    }

    /**
     * Applies a detail reply. Code "0" stores the record into the shared fields, fills the header,
     * computes loadedFormHash, turns every field of approval_json into list rows and binds the
     * bottom buttons. Code "014" swaps the page for the no-data view, and any other code only
     * shows the message.
     */
    private void renderDetail(ApprovalDetailEntity approvalDetailEntity) {
        if ("0".equals(approvalDetailEntity.getReturncode())) {
            mBinding.llTop.setVisibility(View.VISIBLE);
            mBinding.rlApprovalName.setVisibility(View.VISIBLE);
            dataEntities = approvalDetailEntity.getData();
            // Saved for the countersign chooser, which receives it as "notids".
            notIds = dataEntities.get(0).getOn_approval_uids();
            approvalList = dataEntities.get(0).getApproval_json();
            operatingConditions = dataEntities.get(0).getOperating_conditions_json();
            if (!TextUtils.isEmpty(dataEntities.get(0).getInsure_code())) {
                mBinding.rlbd.setVisibility(View.VISIBLE);
                mBinding.tvbdNum.setText(dataEntities.get(0).getInsure_code());
            }
            if (!TextUtils.isEmpty(dataEntities.get(0).getInsure_url())) {
                mBinding.rlDzbd.setVisibility(View.VISIBLE);
            }
            if (ObjectUtils.isNotEmpty(operatingConditions)) {
                if (operatingConditions.getIs_have() == 1) {
                    mBinding.rlOperation.setVisibility(View.VISIBLE);
                    // With is_checked 1 the standard page opens on every successful load,
                    // including the reload after each operation. It is tagged "approve" with from
                    // 1, extras that openApprovalStandard does not pass.
                    if (operatingConditions.getIs_checked() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("content", operatingConditions.getContent());
                        bundle.putSerializable("files", operatingConditions.getFiles());
                        bundle.putString("tag", "approve");
                        bundle.putInt("from", 1);
                        ActivityUtils.startActivity(bundle, ApprovalStandardActivity.class, R.anim.popwindow_enter, 0);
                    }
                }
            }
            // The form results must be collected before the next line, because loadedFormHash is the
            // MD5 of formData's string form. Any change in a collected entry gives a different
            // loadedFormHash.
            collectFormResults(0, approvalList);
            loadedFormHash = MD5(formData.toString());
            approvalToken = dataEntities.get(0).getApproval_token();
            processId = dataEntities.get(0).getApproval_temp_id();
            mBinding.tvState.setText("当前状态：" + dataEntities.get(0).getState_name());
            ApprovalProcessEntity.DataEntity data = dataEntities.get(0).getApproval_process_on();
            // node_date must contain a space. The part before it is shown as the day and the part
            // after it as the time, through split[0] and split[1].
            String time = data.getNode_date();
            String[] split = time.split(" ");
            mBinding.tvTimeHour.setText(split[1]);
            mBinding.tvTimeYmd.setText(split[0]);

            // The log row shows only when the current node has a user id. The duty-name part is
            // coloured blue and the state name bold, and each span covers its whole piece.
            if (!TextUtils.isEmpty(data.getUser_info().getId())) {
                mBinding.rlLog.setVisibility(View.VISIBLE);
                String s = data.getUser_info().getDuty_name() + "-"
                        + data.getUser_info().getName() + " ";
                String state = data.getApproval_state_name();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                SpannableString spannableString = new SpannableString(s);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.tab_color_blue)),
                        0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
                SpannableString spannableString2 = new SpannableString(state);
                spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, state.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString2);
                mBinding.tvPerson.setText(spannableStringBuilder);
            } else {
                mBinding.rlLog.setVisibility(View.GONE);
            }
            // When return info is present, it fills the return block with department-name, the log
            // text and the reason.
            if (ObjectUtils.isNotEmpty(dataEntities.get(0).getReturn_info())) {
                mBinding.llReturn.setVisibility(View.VISIBLE);
                mBinding.tvReturnPerson.setText(dataEntities.get(0).getReturn_info().getUser_info().getDepartment_name()
                        + "-" + dataEntities.get(0).getReturn_info().getUser_info().getName());
                mBinding.tvReturnPersonDo.setText(dataEntities.get(0).getReturn_info().getLog());
                mBinding.tvReturnReason.setText(dataEntities.get(0).getReturn_info().getReason());
            } else {
                mBinding.llReturn.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataEntities.get(0).getPass_url())) {
                mBinding.rlZyz.setVisibility(View.VISIBLE);
                // A pass_url that contains "http" makes the row a link to PassListActivity. Any
                // other non-empty value shows a warning icon and text and disables the click.
                if (dataEntities.get(0).getPass_url().contains("http")) {
                    mBinding.tvZyz.setText("查看作业证");
                    mBinding.rlZyz.setClickable(true);
                } else {
                    mBinding.rlZyz.setClickable(false);
                    mBinding.ivZyzArrow.setVisibility(View.GONE);
                    mBinding.tvZyz.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                    mBinding.tvZyz.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_warn, 0, 0, 0);
                    mBinding.tvZyz.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    mBinding.tvZyz.setText("请线下操作保险退款，联系电话详见电子保单");
                }
            } else {
                mBinding.rlZyz.setVisibility(View.GONE);
            }
            mBinding.tvName.setText(dataEntities.get(0).getName());
            mBinding.tvCode.setText("审批编号：" + dataEntities.get(0).getCode());
            if (ObjectUtils.isNotEmpty(dataEntities.get(0).getEvent_detail())) {
                mBinding.tvEvent.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("关联事务：" + dataEntities.get(0).getEvent_detail().getEvent_code());
                // The span starts at index 5, after the five-character label, so only the event
                // code is coloured. The fire block below uses the same offset.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.tvEvent.setText(spannableString);
            }
            if (ObjectUtils.isNotEmpty(dataEntities.get(0).getFire_control_detail())) {
                mBinding.tvFire.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("关联报警：" + dataEntities.get(0).getFire_control_detail().getFire_code());
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 5, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.tvFire.setText(spannableString);
            }
            // The QR icon, which opens the share dialog, shows only when the record has a qrcode.
            if (!TextUtils.isEmpty(dataEntities.get(0).getQrcode())) {
                mBinding.ivQrcode.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivQrcode.setVisibility(View.GONE);
            }
            // The submitter line reads department-name-mobile, and tapping it opens the person
            // page for user_con's id.
            mBinding.tvControlPerson.setText(dataEntities.get(0).getUser_con().getDepartment_name() + "-"
                    + dataEntities.get(0).getUser_con().getName()+"-"+dataEntities.get(0).getUser_con().getMobile());
            mBinding.tvControlPersonDo.setText("  提交于  ");
            mBinding.tvTime.setText(dataEntities.get(0).getCreate_date());
            // Only the first added_arr entry is shown here. The full list goes to
            // ApprovalAddSignInfoActivity when the row is tapped.
            if (ObjectUtils.isNotEmpty(dataEntities.get(0).getAdded_arr())) {
                mBinding.rlCountersign.setVisibility(View.VISIBLE);
                mBinding.tvCountersignPerson.setText(dataEntities.get(0).getAdded_arr().get(0).getFrom_name() + "-"
                        + dataEntities.get(0).getAdded_arr().get(0).getName());
                mBinding.tvCountersignPersonDo.setText(dataEntities.get(0).getAdded_arr().get(0).getMsg());
                mBinding.tvDes.setText("原因描述：" + dataEntities.get(0).getAdded_arr().get(0).getReason());
            }
            // Each field adds at most one row per matching branch, and the type strings are all
            // distinct, so a field falls into one branch at most. A field whose type matches none
            // of them adds no row. The first constructor argument picks the row kind in
            // ApprovalItemEntity.
            List main_list = new ArrayList();
            for (int i = 0; i < approvalList.size(); i++) {
                // For radio fields, an empty result gives one row with the empty value. Otherwise
                // a row is added for each option whose key equals the result, showing that
                // option's value. With unique keys that is one row, and with no match the field
                // adds none.
                if (approvalList.get(i).getType().equals("check_radio")) {
                    if (TextUtils.isEmpty(approvalList.get(i).getResult())) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getResult(),
                                approvalList.get(i).getPower(),
                                approvalList.get(i).getIs_checked(),
                                true,
                                buildActivityIntent(1, i),
                                approvalList.get(i)));
                    } else {
                        for (int j = 0; j < approvalList.get(i).getOption().size(); j++) {
                            if (approvalList.get(i).getResult().equals(approvalList.get(i).getOption().get(j).getKey())) {
                                main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                        approvalList.get(i).getTitle(),
                                        approvalList.get(i).getOption().get(j).getValue(),
                                        approvalList.get(i).getPower(),
                                        approvalList.get(i).getIs_checked(),
                                        true,
                                        buildActivityIntent(1, i),
                                        approvalList.get(i)));
                            }
                        }

                    }
                }
                // One row is always added, even when nothing matches. Each option whose key is one
                // of the comma-separated keys in the result contributes its value. For example, result "1,3" with
                // keys 1, 2 and 3 gives the values of 1 and 3, joined by
                // StringUtils2.listToString.
                if (approvalList.get(i).getType().equals("check_checkbox")) {
                    List list = new ArrayList();
                    for (int j = 0; j < approvalList.get(i).getOption().size(); j++) {
                        if (isSelectedKey(approvalList.get(i).getResult(), approvalList.get(i).getOption().get(j).getKey())) {
                            list.add(approvalList.get(i).getOption().get(j).getValue());
                        }
                    }
                    main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                            approvalList.get(i).getTitle(),
                            StringUtils2.listToString(list),
                            approvalList.get(i).getPower(),
                            approvalList.get(i).getIs_checked(),
                            true,
                            buildActivityIntent(2, i),
                            approvalList.get(i)));
                }
                if (approvalList.get(i).getType().equals("check_textarea") ||
                        approvalList.get(i).getType().equals("check_text")) {
                    // In each branch below, power 1 means a plain read-only row. Editable text
                    // fields pass word_num and 0 in the last settings slots, while number and
                    // money fields pass decimal_show with 1 or 2 instead.
                    if (approvalList.get(i).getPower() == 1) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getResult()));
                    } else {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE_EDIT,
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getResult(),
                                2,
                                approvalList.get(i).getIs_checked(),
                                true,
                                null,
                                false,
                                "",
                                approvalList.get(i).getWord_num(),
                                0,
                                approvalList.get(i),
                                approvalList.get(i).getType()));
                    }
                }
                // Picture fields pass the field's own power, so the row itself allows or blocks
                // adding; taps come back through onItemPicClick.
                if (approvalList.get(i).getType().equals("check_pic")) {
                    main_list.add(new ApprovalItemEntity(ApprovalItemEntity.TITLE_PIC,
                            approvalList.get(i).getTitle(),
                            approvalList.get(i).getPic_arr(),
                            approvalList.get(i).getPower(),
                            approvalList.get(i).getIs_checked(),
                            approvalList.get(i).getNum_max(),
                            approvalList.get(i)));
                }
                // Signature fields with pictures add a TITLE_SIGN row for each picture whose id
                // equals the whole result string, so one stored signature id gives one row.
                if (approvalList.get(i).getType().equals("check_assign")) {
                    if (ObjectUtils.isNotEmpty(approvalList.get(i).getPic_arr())) {
                        for (int j = 0; j < approvalList.get(i).getPic_arr().size(); j++) {
                            if (approvalList.get(i).getResult().equals(approvalList.get(i).getPic_arr().get(j).getId())) {
                                main_list.add(new ApprovalItemEntity(ApprovalItemEntity.TITLE_SIGN,
                                        approvalList.get(i).getTitle(),
                                        approvalList.get(i).getPic_arr(),
                                        approvalList.get(i).getPower(),
                                        approvalList.get(i).getIs_checked(),
                                        approvalList.get(i).getNum_max(),
                                        approvalList.get(i)));
                            }
                        }
                    } else {
                        // Without pictures, power 2 shows an empty signature row to sign in, and
                        // any other power shows a fixed placeholder text.
                        if (approvalList.get(i).getPower() == 2) {
                            main_list.add(new ApprovalItemEntity(ApprovalItemEntity.TITLE_SIGN,
                                    approvalList.get(i).getTitle(),
                                    approvalList.get(i).getPic_arr(),
                                    approvalList.get(i).getPower(),
                                    approvalList.get(i).getIs_checked(),
                                    approvalList.get(i).getNum_max(),
                                    approvalList.get(i)));
                        } else {
                            main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                    approvalList.get(i).getTitle(),
                                    "无"));
                        }
                    }
                }
                // A DETAIL row gets the whole approvalList and its index, and reads the nested
                // rows from the field itself. Nested edits therefore redraw by building a new
                // DETAIL item for the same index.
                if (approvalList.get(i).getType().equals("check_detail")) {
                    main_list.add(new ApprovalItemEntity(ApprovalItemEntity.DETAIL,
                            approvalList, i));
                }
                if (approvalList.get(i).getType().equals("check_number")) {
                    // A unit is appended to the title in brackets, so title Weight with unit kg
                    // reads "Weight(kg)". Money fields below do the same.
                    String unit = TextUtils.isEmpty(approvalList.get(i).getUnit()) ? "" : "(" + approvalList.get(i).getUnit() + ")";
                    if (approvalList.get(i).getPower() == 1) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                approvalList.get(i).getTitle() + unit,
                                approvalList.get(i).getResult()));
                    } else {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE_EDIT,
                                approvalList.get(i).getTitle() + unit,
                                approvalList.get(i).getResult(),
                                2,
                                approvalList.get(i).getIs_checked(),
                                true,
                                null,
                                true,
                                approvalList.get(i).getDecimal_show(),
                                "",
                                1,
                                approvalList.get(i),
                                approvalList.get(i).getType()));
                    }
                }
                // Matched file entries get cachePath set in place on the shared PicArrEntity
                // objects, so the change is also visible through approvalList. A file matches when
                // its id is one of the comma-separated ids of the result string.
                if (approvalList.get(i).getType().equals("check_file")) {
                    if (approvalList.get(i).getPower() == 1) {
                        if (ObjectUtils.isNotEmpty(approvalList.get(i).getPic_arr())) {
                            List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> list = new ArrayList();
                            for (int j = 0; j < approvalList.get(i).getPic_arr().size(); j++) {
                                if (isSelectedKey(approvalList.get(i).getResult(), approvalList.get(i).getPic_arr().get(j).getId())) {
                                    approvalList.get(i).getPic_arr().get(j).setCache_path(cachePath);
                                    list.add(approvalList.get(i).getPic_arr().get(j));
                                }
                            }
                            main_list.add(new ApprovalItemEntity(ApprovalItemEntity.ATTACHMENT, list,
                                    approvalList.get(i).getPower(),
                                    approvalList.get(i).getIs_checked(),
                                    approvalList.get(i).getTitle(),
                                    approvalList.get(i).getNum_max(),
                                    approvalList.get(i)
                            ));
                        } else {
                            main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                    approvalList.get(i).getTitle(),
                                    "无"));
                        }
                    } else {
                        // Editable file fields read pic_arr without an empty check, so they expect
                        // the server to send a list, even an empty one.
                        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> list = new ArrayList();
                        for (int j = 0; j < approvalList.get(i).getPic_arr().size(); j++) {
                            if (isSelectedKey(approvalList.get(i).getResult(), approvalList.get(i).getPic_arr().get(j).getId())) {
                                approvalList.get(i).getPic_arr().get(j).setCache_path(cachePath);
                                list.add(approvalList.get(i).getPic_arr().get(j));
                            }
                        }
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.ATTACHMENT, list,
                                approvalList.get(i).getPower(),
                                approvalList.get(i).getIs_checked(),
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getNum_max(),
                                approvalList.get(i)
                        ));
                    }
                }
                if (approvalList.get(i).getType().equals("check_money")) {
                    String unit = TextUtils.isEmpty(approvalList.get(i).getUnit()) ? "" : "(" + approvalList.get(i).getUnit() + ")";
                    if (approvalList.get(i).getPower() == 1) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                approvalList.get(i).getTitle() + unit,
                                approvalList.get(i).getResult()));
                    } else {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE_EDIT,
                                approvalList.get(i).getTitle() + unit,
                                approvalList.get(i).getResult(),
                                2,
                                approvalList.get(i).getIs_checked(),
                                true,
                                null,
                                true,
                                approvalList.get(i).getDecimal_show(),
                                "",
                                2,
                                approvalList.get(i),
                                approvalList.get(i).getType()
                        ));
                    }
                }
                if (approvalList.get(i).getType().equals("check_date")) {
                    if (approvalList.get(i).getPower() == 1) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getResult()));
                    } else {
                        // Date and date-slot fields pass date_type. It comes back as the sFlag of
                        // showDatePicker when the row is tapped.
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.DATE_KEY_VALUE,
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getResult(),
                                2,
                                approvalList.get(i).getIs_checked(),
                                true,
                                null,
                                approvalList.get(i).getDate_type(),
                                approvalList.get(i),
                                approvalList.get(i).getType()));
                    }
                }
                if (approvalList.get(i).getType().equals("check_dateslot")) {
                    if (approvalList.get(i).getPower() == 1) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getResult()));
                    } else {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.DATE_KEY_VALUE,
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getResult(),
                                2,
                                approvalList.get(i).getIs_checked(),
                                true,
                                null,
                                approvalList.get(i).getDate_type(),
                                approvalList.get(i),
                                approvalList.get(i).getType()));
                    }
                }

                // Place rows show true_place, not result. The PLACE row also carries its index so
                // the place channel reply can find the field.
                if (approvalList.get(i).getType().equals("check_place")) {
                    if (approvalList.get(i).getPower() == 1) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getTrue_place()));
                    } else {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.PLACE,
                                approvalList.get(i).getTitle(),
                                approvalList.get(i).getTrue_place(),
                                true,
                                approvalList.get(i),
                                i));
                    }
                }
                if (approvalList.get(i).getType().equals("check_userinfo")) {
                    // Editable user-info and company fields show the result of the first cell of
                    // the first nested row. Their intents open ApprovalInfoActivity, where 5 maps
                    // to type 1 here and 4 to type 2 for companies.
                    if (approvalList.get(i).getPower() == 1) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.USERINFO, approvalList.get(i)));
                    } else {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE, approvalList.get(i).getTitle(),
                                approvalList.get(i).getLists().get(0).get(0).getResult(),
                                approvalList.get(i).getPower(),
                                approvalList.get(i).getIs_checked(),
                                true,
                                buildActivityIntent(5, i),
                                approvalList.get(i)));
                    }
                }
                if (approvalList.get(i).getType().equals("check_company")) {
                    if (approvalList.get(i).getPower() == 1) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.COMPANY, approvalList.get(i)));
                    } else {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE, approvalList.get(i).getTitle(),
                                approvalList.get(i).getLists().get(0).get(0).getResult(),
                                approvalList.get(i).getPower(),
                                approvalList.get(i).getIs_checked(),
                                true,
                                buildActivityIntent(4, i),
                                approvalList.get(i)));
                    }
                }

                // Names of users whose id is one of the comma-separated ids of the result string
                // are joined into one text.
                // buildRepairerIntent gets the power, is_radio, the full user list and the field
                // index.
                if (approvalList.get(i).getType().equals("check_user")) {
                    if (approvalList.get(i).getPower() == 1) {
                        if (ObjectUtils.isNotEmpty(approvalList.get(i).getUser_info())) {
                            List list = new ArrayList();
                            for (int j = 0; j < approvalList.get(i).getUser_info().size(); j++) {
                                if (isSelectedKey(approvalList.get(i).getResult(), approvalList.get(i).getUser_info().get(j).getId())) {
                                    list.add(approvalList.get(i).getUser_info().get(j).getName());
                                }
                            }
                            main_list.add(new ApprovalItemEntity(ApprovalItemEntity.USER_KEY_VALUE,
                                    approvalList.get(i).getTitle(),
                                    StringUtils2.listToString(list),
                                    approvalList.get(i).getPower(),
                                    approvalList.get(i).getIs_checked(),
                                    true,
                                    buildPeopleIntent(approvalList.get(i).getPower(), approvalList.get(i).getIs_radio(), approvalList.get(i).getUser_info(), i),
                                    approvalList.get(i)));
                        } else {
                            main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                    approvalList.get(i).getTitle(),
                                    "无"));
                        }
                    } else {
                        List list = new ArrayList();
                        // Rebuilt for each editable user field before that field's intent is made,
                        // so the bundled pre-selection holds that field's chosen users. After the
                        // loop, the field holds the list of the last editable user field.
                        choosePeopleList = new ArrayList<>();
                        for (int j = 0; j < approvalList.get(i).getUser_info().size(); j++) {
                            if (isSelectedKey(approvalList.get(i).getResult(), approvalList.get(i).getUser_info().get(j).getId())) {
                                list.add(approvalList.get(i).getUser_info().get(j).getName());
                                ChooseRepairerEntity.DataEntity data2 = new ChooseRepairerEntity.DataEntity();
                                data2.setId(approvalList.get(i).getUser_info().get(j).getId());
                                data2.setName(approvalList.get(i).getUser_info().get(j).getName());
                                data2.setUse_type(approvalList.get(i).getUser_info().get(j).getUser_type());
                                data2.setFrom_name(approvalList.get(i).getUser_info().get(j).getFrom_name());
                                choosePeopleList.add(data2);
                            }
                        }
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.USER_KEY_VALUE,
                                approvalList.get(i).getTitle(),
                                StringUtils2.listToString(list),
                                approvalList.get(i).getPower(),
                                approvalList.get(i).getIs_checked(),
                                true,
                                buildPeopleIntent(approvalList.get(i).getPower(), approvalList.get(i).getIs_radio(), approvalList.get(i).getUser_info(), i),
                                approvalList.get(i)));
                    }
                }
                // Display-only fields show content rather than result, with a placeholder when the
                // content is empty.
                if (approvalList.get(i).getType().equals("check_show")) {
                    if (TextUtils.isEmpty(approvalList.get(i).getContent())) {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.ONLY_READ_KEY_VALUE, approvalList.get(i).getTitle(), "无"));
                    } else {
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.ONLY_READ_KEY_VALUE, approvalList.get(i).getTitle(), approvalList.get(i).getContent()));
                    }
                }
                if (approvalList.get(i).getType().equals("check_relation")) {
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> list = new ArrayList();
                    // The row gets a new list holding the same relation objects. An empty editable
                    // field still gets a RELEVANCE row so that items can be added.
                    if (ObjectUtils.isNotEmpty(approvalList.get(i).getRelation_lists())) {
                        for (int j = 0; j < approvalList.get(i).getRelation_lists().size(); j++) {
                            list.add(approvalList.get(i).getRelation_lists().get(j));
                        }
                        main_list.add(new ApprovalItemEntity(ApprovalItemEntity.RELEVANCE,
                                list, approvalList.get(i).getPower(),
                                approvalList.get(i).getIs_checked(),
                                approvalList.get(i).getTitle(),
                                approvalList.get(i)
                        ));
                    } else {
                        if (approvalList.get(i).getPower() == 1) {
                            main_list.add(new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                                    approvalList.get(i).getTitle(),
                                    "无"));
                        } else {
                            main_list.add(new ApprovalItemEntity(ApprovalItemEntity.RELEVANCE,
                                    list, approvalList.get(i).getPower(),
                                    approvalList.get(i).getIs_checked(),
                                    approvalList.get(i).getTitle(),
                                    approvalList.get(i)));
                        }
                    }

                }
            }
            // setNewData replaces all rows at once, and the per-row updates elsewhere depend on
            // the order of fields built here.
            adapter.setNewData(main_list);
            bindBottomButtons(dataEntities);
        } else if ("014".equals(approvalDetailEntity.getReturncode())) {//暂无数据
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        } else {
            ToastUtils2.show(this, approvalDetailEntity.getReturnmsg());
        }
    }

    /**
     * 分享
     */
    private void showShareDialog(View view) {
        // Opens the QR share dialog with the record name, code and qrcode; handleShareChoice
        // handles the user's choice.
        new QrShareDialog(this, dataEntities.get(0).getName(),
                "审批编号：" + dataEntities.get(0).getCode(), dataEntities.get(0).getQrcode(), "审批单",
                (dialog, isWeChat, shareView) -> handleShareChoice(dialog, isWeChat, shareView)).show();
    }

    //...运行条件
    private void openApprovalStandard(View view) {
        // Opens the operating standard from the header row, passing only content and files, unlike
        // the automatic opening during load.
        Bundle bundle = new Bundle();
        bundle.putString("content" , operatingConditions.getContent());
        bundle.putSerializable("files" , operatingConditions.getFiles());
        ActivityUtils.startActivity(bundle,
                ApprovalStandardActivity.class,
                R.anim.popwindow_enter, 0);
    }

    //...打开事件详情
    private void openEventDetail(View view) {
        // Routes by path with the linked event id. tv_event becomes visible only when event_detail
        // exists, so this click relies on it.
        ARouter.getInstance().build("/event/EventDetailActivity").withString("id",
                dataEntities.get(0).getEvent_detail().getId())
                .navigation(this);
    }

    //...打开消防详情
    private void openDalreNex(View view) {
        // Same pattern as the event link, for the linked fire-control record id.
        ARouter.getInstance().build("/fire/DalreNexActivity").withString("id",
                dataEntities.get(0).getFire_control_detail().getId())
                .navigation(this);
    }

    //...打开人员信息
    private void openPersonDetail(View view) {
        // Opens the submitter's person page with user_con's id.
        ARouter.getInstance().build("/app/PersonDetailActivity").withString("id",
                dataEntities.get(0).getUser_con().getId())
                .navigation(this);
    }

    /**
     * Starts relation picking for a nested cell. handleRelationEvent handles replies that carry
     * the tag "ApprovalDetailActivity_Detail_Add_Relevance" and merges them into the cell
     * addressed by the three positions passed here.
     */
    private void startRelevanceSelection(EventBusEntity eventBusEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("state", "6");
        bundle.putString("from", "ApprovalDetailActivity_Detail_Add_Relevance");
        // The nested cell's is_radio decides whether the list allows one pick or several.
        bundle.putInt("is_radio",
                approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).getIs_radio());
        bundle.putSerializable("entity" ,
                new EventBusEntity(eventBusEntity.getPosition(),  eventBusEntity.getPosition1(),  eventBusEntity.getPosition2()));
        startActivity(ApprovalListActivity.class , bundle);
    }

    /**
     * 移除关联项
     */
    private void removeRelation(EventBusEntity eventBusEntity) {
        // position3 is the index of the relation inside the cell's relation_lists, and remove(int)
        // drops it by index. The cell is unmarked as empty and its whole table row is redrawn.
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).setEmpty(false);
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getRelation_lists().remove(eventBusEntity.getPosition3());
        ApprovalItemEntity readOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, eventBusEntity.getPosition());
        adapter.setData(eventBusEntity.getPosition(), readOnlyItem);
    }

    private void handleShareChoice(Dialog dialog, boolean isWeChat, View view) {
        if (isWeChat) {
            if (UMShareAPI.get(ApprovalDetailActivity.this).isInstall(
                    ApprovalDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                // The qrcode is passed on as the platformName argument of the permission and share
                // flow.
                requestPermissionAndAuthorize(dataEntities.get(0).getQrcode(), view);
            } else {
                ToastUtils2.show(ApprovalDetailActivity.this, "请安装微信");
            }
        } else {
            //保存到本地
            ScreenshotSaver.saveScreenshotFromView(view, this);
        }
        // The share dialog closes for both choices, including when the install check fails.
        dialog.dismiss();
    }

    private void pickFiles(EventBusEntity eventBusEntity) {
        // SelectedFilesHolder is a shared singleton that the file picker reads, so it is cleared
        // before it is seeded with this cell's existing files.
        SelectedFilesHolder.getInstance().files.clear();
        Bundle bundle = new Bundle();
        if (ObjectUtils.isNotEmpty(approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getPic_arr())) {
            ArrayList<FileEntity> list = new ArrayList<>();
            for (int i = 0; i < approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).getPic_arr().size(); i++) {
                list.add(new FileEntity(approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                        .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getId(),
                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getFile_name(),
                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getFile_size(),
                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getPhoto_file(),
                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getPhoto_type()));
            }
            approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).setFiles(list);
            approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).setEmpty(false);
            // Existing attachments become FileEntity items stored on the cell as files, so the
            // picker shows them as already chosen.
            SelectedFilesHolder.getInstance().files.addAll(approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).getFiles());
        }
        bundle.putSerializable("entity", eventBusEntity);
        // Here position3 carries the cell's maximum file count.
        SelectedFilesHolder.getInstance().setMaxCount(eventBusEntity.getPosition3());
        // Request 103 returns to onActivityResult, which uploads the new files into this nested
        // cell.
        startActivityForResult(FilePickerActivity.class, bundle, 103);
    }

    private void removePicture(EventBusEntity eventBusEntity) {
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).setEmpty(false);
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getPic_arr().remove(eventBusEntity.getPosition3());
        ApprovalItemEntity readOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, eventBusEntity.getPosition());
        adapter.setData(eventBusEntity.getPosition(), readOnlyItem);
    }

    private void submitWithNodeUsers(String userIds) {
        // The ids are stored before the type-1 action is submitted, so they are already set when
        // that action is sent.
        nodeUserIds = userIds;
        ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
        optListsEntity.setType(1);
        submitApprovalAction(optListsEntity);
    }

    private void showPictureSelector(EventBusEntity eventBusEntity) {
        // Moving focus onto llMain takes it away from any input row before the picker or preview
        // opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArr =
                approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                        .get(eventBusEntity.getPosition2()).getPic_arr();
        ArrayList<LocalMedia> picList = new ArrayList<>();
        for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity photoEntity : picArr) {
            LocalMedia media = new LocalMedia();
            if (!TextUtils.isEmpty(photoEntity.getId()))
                media.setImageId(photoEntity.getId());
            media.setPath(photoEntity.getPhoto_file());
            media.setRealPath(photoEntity.getPhoto_file());
            picList.add(media);
        }
        // position3 is the tapped slot, and a value equal to the picture count is the add slot
        // after the last picture. With two pictures, slot 2 opens the picker and slot 0 or 1 opens
        // the preview at that picture.
        if (eventBusEntity.getPosition3() == picList.size()) {
            // Only cells with power 2 can add pictures. num_max must be a numeric string because
            // it is parsed for the maximum count, and selectionData preloads the existing
            // pictures.
            if (
                    approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                            .get(eventBusEntity.getPosition2()).getPower() == 2) {
                // pic_type 1 opens the camera, otherwise the gallery
                (approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                        .get(eventBusEntity.getPosition2()).getPic_type() == 1
                        ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                        : PictureSelector.create(this).openGallery(PictureMimeType.ofImage()))
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否使用微信图片选择样式
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(Integer.parseInt(
                                approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                        .get(eventBusEntity.getPosition2()).getNum_max()))// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .selectionData(picList)
                        .isPageStrategy(true, true)
                        .isCompress(false)// 是否压缩 true or false
                        .forResult(new MediaResultCallback(ApprovalDetailActivity.this, eventBusEntity));
            }
        } else {
            // position3 also serves as the start index of the preview.
            PhotoShowFragment
                    .newInstance(eventBusEntity.getPosition3(),
                            picList)
                    .show(getSupportFragmentManager(),
                            "");
        }
    }

    private void downloadInsureFile(View view) {
        // Downloads the insurance document into cachePath, and DetailFileCallback handles the
        // outcome. The row is visible only when insure_url is set.
        FileDownloader.download(dataEntities.get(0).getInsure_url())
                .execute(cachePath, "", new DetailFileCallback(this));
    }

    // 查看照片
    private void showPhotoPreview(CompanyAndPeoplePicEventBusEntity eventBusEntity) {
        // Previews pictures from a company or user-info row. The entity's position is the picture
        // to start on, not a field index.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        ArrayList<LocalMedia> picList = new ArrayList<>();
        for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity photoEntity : eventBusEntity.getList()) {
            LocalMedia media = new LocalMedia();
            if (!TextUtils.isEmpty(photoEntity.getId()))
                media.setImageId(photoEntity.getId());
            media.setPath(photoEntity.getPhoto_file());
            media.setRealPath(photoEntity.getPhoto_file());
            picList.add(media);
        }
        PhotoShowFragment
                .newInstance(eventBusEntity.getPosition(),
                        picList)
                .show(getSupportFragmentManager(),
                        "");
    }

    /**
     * 删除图片并同步ID
     */
    private void removePictureAndSyncIds(EventBusEntity eventBusEntity) {
        // Removes the picture at position3 from the nested cell and rebuilds the cell's result
        // from the remaining ids in order, with commas only between ids. For ids a, b and c with
        // index 1 removed, the result is "a,c". Only the model changes here; the row is not
        // redrawn.
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getPic_arr().remove(eventBusEntity.getPosition3());
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getPic_arr().size(); i++) {
            stringBuilder.append(approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getId());
            if (approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).getPic_arr().size() - 1 != i) {
                stringBuilder.append(",");
            }
        }
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).setResult(stringBuilder.toString());
    }

    /**
     * Previews a single picture: the entity's name is the path, and its id, when set, is the image
     * id.
     */
    private void showSinglePhoto(EventBusEntity eventBusEntity) {
        ArrayList<LocalMedia> picList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        if (!TextUtils.isEmpty(eventBusEntity.getId()))
            media.setImageId(eventBusEntity.getId());
        media.setPath(eventBusEntity.getName());
        media.setRealPath(eventBusEntity.getName());
        picList.add(media);
        PhotoShowFragment
                .newInstance(0,
                        picList)
                .show(getSupportFragmentManager(),
                        "");
    }

    /**
     * Applies a choice list returned on select_result. Code -1 targets a nested cell, and any
     * other code targets the top-level field at position. In both cases the options with isClick
     * set become the comma-joined result, and the field is unmarked as empty.
     */
    private void handleOptionEvent(EventBusEntity entity) {
        List<String> keyList = new ArrayList<>();
        if (entity.getCode() == -1) {
            //子表单回修
            //视图刷新，数据刷新
            approvalList.get(entity.getPosition())
                    .getLists().get(entity.getPosition1()).get(entity.getPosition2()).setOption(entity.getOption());
            for (int i = 0; i < approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().size(); i++) {
                if (approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).isClick()) {
                    keyList.add(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).getKey());
                }
            }
            approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).setResult(StringUtils2.listToString(keyList));
            approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).setEmpty(false);
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().size(); i++) {
                // The nested branch redraws the whole DETAIL row for each matching option. The row
                // reads its text from the model, so repeated redraws show the same result.
                if (keyList.size() > 1) {
                    if (approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getResult().contains(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).getKey())) {
                        stringList.add(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).getValue());

                        ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, entity.getPosition());
                        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
                    }
                } else {
                    if (approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getResult().equals(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).getKey())) {
                        ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, entity.getPosition());
                        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
                    }
                }

            }
            // An empty selection matches no option above, so the row is redrawn here to clear the
            // old value.
            if (keyList.isEmpty()) {
                adapter.setData(entity.getPosition(), new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, entity.getPosition()));
            }

        } else {
            // The returned option list, with its isClick flags, replaces the field's options, so
            // the redrawn row's intent reopens the picker in the same state.
            approvalList.get(entity.getPosition()).setOption(entity.getOption());
            for (int i = 0; i < approvalList.get(entity.getPosition()).getOption().size(); i++) {
                if (approvalList.get(entity.getPosition()).getOption().get(i).isClick()) {
                    keyList.add(approvalList.get(entity.getPosition()).getOption().get(i).getKey());
                }
            }
            approvalList.get(entity.getPosition()).setResult(StringUtils2.listToString(keyList));
            approvalList.get(entity.getPosition()).setEmpty(false);
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < approvalList.get(entity.getPosition()).getOption().size(); i++) {
                if (keyList.size() > 1) {

                    // This matches whole keys in the joined result. stringList grows in
                    // option order and every match replaces the row, so the last setData call
                    // shows all matched values joined. For example, picking a and c among a, b, c
                    // shows the values of a and c.
                    if (isSelectedKey(approvalList.get(entity.getPosition()).getResult(), approvalList.get(entity.getPosition()).getOption().get(i).getKey())) {
                        stringList.add(approvalList.get(entity.getPosition()).getOption().get(i).getValue());
                        ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE, approvalList.get(entity.getPosition()).getTitle(),
                                StringUtils2.listToString(stringList), 2, approvalList.get(entity.getPosition()).getIs_checked(),
                                true, buildActivityIntent(2, entity.getPosition()), approvalList.get(entity.getPosition()));
                        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
                    }
                } else {
                    // With zero or one key, the result must equal an option key exactly. An
                    // empty selection matches nothing here and is redrawn after the loop.
                    if (approvalList.get(entity.getPosition()).getResult().equals(approvalList.get(entity.getPosition()).getOption().get(i).getKey())) {

                        ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE, approvalList.get(entity.getPosition()).getTitle(),
                                approvalList.get(entity.getPosition()).getOption().get(i).getValue(), 2, approvalList.get(entity.getPosition()).getIs_checked(),
                                true, buildActivityIntent(1, entity.getPosition()), approvalList.get(entity.getPosition()));
                        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
                    }
                }

            }
            // For an empty choice the row shows "", and its intent opens the multi-select picker
            // (2) for checkbox fields and the single-select picker (1) otherwise.
            if (keyList.isEmpty()) {
                ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE, approvalList.get(entity.getPosition()).getTitle(),
                        "", 2, approvalList.get(entity.getPosition()).getIs_checked(),
                        true, buildActivityIntent("check_checkbox".equals(approvalList.get(entity.getPosition()).getType()) ? 2 : 1, entity.getPosition()), approvalList.get(entity.getPosition()));
                adapter.setData(entity.getPosition(), approvalReadOnlyItem);
            }
        }

    }

    /**
     * Stores a typed value for a nested cell without redrawing. The row is redrawn when
     * approval_detail_num_input_complete arrives and refreshDataItem runs.
     */
    private void handleNameResult(EventBusEntity entity) {
        approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).setResult(entity.getName());
        approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).setEmpty(false);

    }

    /**
     * Redraws a field's DETAIL row after nested input finishes, using the values already in
     * approvalList.
     */
    private void refreshDataItem(EventBusEntity entity) {
        ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, entity.getPosition());
        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
    }

    /**
     * Merges relation picks into a field. Type "ApprovalDetailActivity" targets a top-level field
     * and ignores an empty pick; the nested tag targets a cell. New items are appended after the
     * existing ones, and the result becomes all their ids: existing ids 5 and 7 plus a pick of 9
     * give a result listing 5, 7 and 9.
     */
    private void handleRelationEvent(PostRelationEntity entity) {
        if ("ApprovalDetailActivity".equals(entity.getType())) {
            if (entity.getData().size() > 0) {
                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> typeOfList = new ArrayList<>();
                // Copying into a new list keeps the old relations first, and the field then
                // receives the merged list.
                typeOfList.addAll(approvalList.get(entity.getEventBusEntity().getPosition()).getRelation_lists());
                for (int i = 0; i < entity.getData().size(); i++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists typeOf = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists();
                    typeOf.setId(entity.getData().get(i).getId());
                    // Only the top-level merge copies the icon; nested relation items are built
                    // without it.
                    typeOf.setIcon(entity.getData().get(i).getIcon());
                    typeOf.setUser_name(entity.getData().get(i).getUser_name());
                    typeOf.setName(entity.getData().get(i).getName());
                    typeOf.setState(entity.getData().get(i).getState());
                    typeOf.setState_name(entity.getData().get(i).getState_name());
                    typeOfList.add(typeOf);
                }

                approvalList.get(entity.getEventBusEntity().getPosition()).setEmpty(false);
                approvalList.get(entity.getEventBusEntity().getPosition()).setRelation_lists(typeOfList);
                // The result is joined from the ids of the merged relation list.
                List<String> stringList = new ArrayList<>();
                for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists item : typeOfList) {
                    stringList.add(item.getId());
                }
                approvalList.get(entity.getEventBusEntity().getPosition()).setResult(StringUtils2.listToString(stringList));
                ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.RELEVANCE, approvalList.get(entity.getEventBusEntity().getPosition()).getRelation_lists(), approvalList.get(entity.getEventBusEntity().getPosition()).getPower(), approvalList.get(entity.getEventBusEntity().getPosition()).getIs_checked(), approvalList.get(entity.getEventBusEntity().getPosition()).getTitle(), approvalList.get(entity.getEventBusEntity().getPosition()));
                adapter.setData(entity.getEventBusEntity().getPosition(), approvalReadOnlyItem);

            }
        } else if ("ApprovalDetailActivity_Detail_Add_Relevance".equals(entity.getType())) {
            //子表单关联成功

            List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> typeOfList = new ArrayList<>();
            // The nested cell's existing relations come first in the merged list.
            typeOfList.addAll(approvalList.get(entity.getEventBusEntity().getPosition()).getLists().get(entity.getEventBusEntity().getPosition1()).get(entity.getEventBusEntity().getPosition2()).getRelation_lists());

            // There is no empty check in this branch. An empty selection still marks the cell
            // non-empty, sets its result from the existing relation ids and redraws the row.
            for (int i = 0; i < entity.getData().size(); i++) {
                ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists typeOf = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists();
                typeOf.setId(entity.getData().get(i).getId());
                typeOf.setUser_name(entity.getData().get(i).getUser_name());
                typeOf.setName(entity.getData().get(i).getName());
                typeOf.setState(entity.getData().get(i).getState());
                typeOf.setState_name(entity.getData().get(i).getState_name());
                typeOfList.add(typeOf);
            }

            approvalList.get(entity.getEventBusEntity().getPosition()).getLists().get(entity.getEventBusEntity().getPosition1()).get(entity.getEventBusEntity().getPosition2()).setEmpty(false);
            approvalList.get(entity.getEventBusEntity().getPosition()).getLists().get(entity.getEventBusEntity().getPosition1()).get(entity.getEventBusEntity().getPosition2()).setRelation_lists(typeOfList);
            List<String> stringList = new ArrayList<>();
            for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists item : typeOfList) {
                stringList.add(item.getId());
            }
            approvalList.get(entity.getEventBusEntity().getPosition()).getLists().get(entity.getEventBusEntity().getPosition1()).get(entity.getEventBusEntity().getPosition2()).setResult(StringUtils2.listToString(stringList));
            ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, entity.getEventBusEntity().getPosition());
            adapter.setData(entity.getEventBusEntity().getPosition(), approvalReadOnlyItem);
        }

    }

    private void onChooseRepairerResult(PostChooseRepairerEntity event) {
        // Stored before branching so the nested-cell path below can attach the full selected
        // entities.
        checkPeopleEntities = event.getData();
        if ("ApprovalDetailActivity_countersign".equals(event.getType())) {
            List<String> id = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity repairersEntity : event.getData()) {
                id.add(repairersEntity.getId());
            }
            // nodeUserIds, sent as user_ids, is replaced on every selection, never appended to. The submitted
            // action entity carries only its type.
            nodeUserIds = StringUtils2.listToString(id);
            ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
            optListsEntity.setType(4);
            submitApprovalAction(optListsEntity);
        }

        // The two checks are separate ifs, but the tags differ, so at most one submit runs per
        // event.
        if ("ApprovalDetailActivity_Btn_Chaosong".equals(event.getType())) {
            List<String> id = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity repairersEntity : event.getData()) {
                id.add(repairersEntity.getId());
            }
            nodeUserIds = StringUtils2.listToString(id);
            ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
            optListsEntity.setType(21);
            submitApprovalAction(optListsEntity);
        } else if ("ApprovalDetailActivity".equals(event.getType()) || "ApprovalDetailAdapter2".equals(event.getType())) {
            // A non-empty name on the event entity marks a nested cell. Its user_info is rebuilt
            // from id and name only, and its result is the comma-joined ids.
            if (!TextUtils.isEmpty(event.getEventBusEntity().getName())) {
                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.UserInfoEntity> userInfoEntities = new ArrayList<>();
                List<String> result = new ArrayList<>();
                for (int i = 0; i < event.getData().size(); i++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.UserInfoEntity entity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.UserInfoEntity();
                    entity.setId(event.getData().get(i).getId());
                    entity.setName(event.getData().get(i).getName());
                    userInfoEntities.add(entity);
                    result.add(event.getData().get(i).getId());
                }
                approvalList.get(event.getEventBusEntity().getPosition()).getLists().get(event.getEventBusEntity().getPosition1()).get(event.getEventBusEntity().getPosition2()).setResult(StringUtils2.listToString(result));
                approvalList.get(event.getEventBusEntity().getPosition()).getLists().get(event.getEventBusEntity().getPosition1()).get(event.getEventBusEntity().getPosition2()).setEmpty(false);
                approvalList.get(event.getEventBusEntity().getPosition()).getLists().get(event.getEventBusEntity().getPosition1()).get(event.getEventBusEntity().getPosition2()).setUser_info(userInfoEntities);
                approvalList.get(event.getEventBusEntity().getPosition()).getLists().get(event.getEventBusEntity().getPosition1()).get(event.getEventBusEntity().getPosition2()).setChoosePeopleList(checkPeopleEntities);
                ApprovalItemEntity item = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, event.getEventBusEntity().getPosition());
                adapter.setData(event.getEventBusEntity().getPosition(), item);
            } else {
                // For a top-level field the result holds ids while the row shows names, and a
                // fresh chooser intent is built with the field's stored user_info.
                List<String> result = new ArrayList<>();
                List<String> userIds = new ArrayList<>();
                for (int i = 0; i < event.getData().size(); i++) {
                    userIds.add(event.getData().get(i).getId());
                    result.add(event.getData().get(i).getName());
                }
                approvalList.get(event.getEventBusEntity().getPosition()).setResult(StringUtils2.listToString(userIds));
                approvalList.get(event.getEventBusEntity().getPosition()).setEmpty(false);
                ApprovalItemEntity item = new ApprovalItemEntity(ApprovalItemEntity.USER_KEY_VALUE, approvalList.get(event.getEventBusEntity().getPosition()).getTitle(), StringUtils2.listToString(result), 2, approvalList.get(event.getEventBusEntity().getPosition()).getIs_checked(), true, buildPeopleIntent(2, approvalList.get(event.getEventBusEntity().getPosition()).getIs_radio(), approvalList.get(event.getEventBusEntity().getPosition()).getUser_info(), event.getEventBusEntity().getPosition()), approvalList.get(event.getEventBusEntity().getPosition()));

                adapter.setData(event.getEventBusEntity().getPosition(), item);
            }

        }
    }

    /**
     * Opens the date picker for a nested cell. The entity is non-null, so showDatePicker uses its
     * three positions and ignores the first argument, and the entity's name serves as the
     * single-or-range flag.
     */
    private void onEditTextResult(EventBusEntity eventData) {
        showDatePicker(eventData.getPosition2(), eventData, eventData.getName());
    }

    /**
     * Handles a signature image path posted on sign_path. The path goes into a LocalMedia with an
     * empty id, so it is treated as new and compressed before upload, and code -1 routes it to a
     * nested cell. hasLoaded is set before the call so a top-level row is drawn as a signature.
     */
    private void onSignatureResult(EventBusEntity eventData) {
        //图片or签名
        List<LocalMedia> selectList = new ArrayList<>();
        if (!TextUtils.isEmpty(eventData.getName())) {
            hasLoaded = true;
            selectList.add(new LocalMedia("", eventData.getName(), eventData.getName()));
            compressAndUploadImages(selectList, eventData, eventData.getCode() == -1, false, hasLoaded);
        }
    }

    /**
     * ivMore is visible only when there are more than two options, which is when bindBottomButtons
     * sets dataList.
     */
    private void onClickAttachment(View v) {
        showOptionPopup(v,dataList);
    }

    /**
     * position3 1 previews the nested cell's pictures, starting at index position2. Any other
     * value opens SignActivity with the entity so the result can find the cell, and needSign is
     * set when the cell is required.
     */
    private void openPictureOrSign(EventBusEntity entity) {
        if (entity.getPosition3() == 1) {//显示图片
            ArrayList<LocalMedia> images = new ArrayList<>();
            for (int j = 0; j < approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().size(); j++) {
                LocalMedia media = new LocalMedia();
                if (!TextUtils.isEmpty(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().get(j).getId())) {
                    media.setImageId(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().get(j).getId());
                }
                media.setPath(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().get(j).getPhoto_file());
                media.setRealPath(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().get(j).getPhoto_file());
                images.add(media);
            }
            PhotoShowFragment showFragment = PhotoShowFragment.newInstance(entity.getPosition2(), images);
            showFragment.show(getSupportFragmentManager(), "");
        } else {//签名
            Bundle bundle = new Bundle();
            bundle.putString("title", approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getTitle());
            bundle.putSerializable("entity", entity);
            bundle.putBoolean("needSign", approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getIs_checked() == 1);
            bundle.putBoolean("isWorkBook", true);
            startActivity(SignActivity.class, bundle);
        }
    }

    /**
     * Appends a new row to a nested table by copying the first row field by field. Pictures get
     * new PicArrEntity copies, while option, user_info and lists stay shared with the first row.
     * The result is copied too, so the new row starts with the first row's values. A table with
     * two rows has three afterwards, and the field's DETAIL row is redrawn.
     */
    private void addListGroup(EventBusEntity eventData) {
        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> lists = new ArrayList<>();
        for (int j = 0; j < approvalList.get(eventData.getPosition()).getLists().get(0).size(); j++) {
            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity entity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity();
            entity.setTitle(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getTitle());
            entity.setId(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getId());
            entity.setType(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getType());
            entity.setIs_checked(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getIs_checked());
            entity.setPic_type(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_type());
            entity.setNum_max(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getNum_max());
            entity.setResult(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getResult());
            entity.setPower(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPower());
            List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArr = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr())) {
                for (int p = 0; p < approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr().size(); p++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                    picArrEntity.setId(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr().get(p).getId());
                    picArrEntity.setPhoto_thumb_file(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr().get(p).getPhoto_thumb_file());
                    picArrEntity.setPhoto_file(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr().get(p).getPhoto_file());
                    picArr.add(picArrEntity);
                }
            }
            entity.setPic_arr(picArr);
            entity.setUnit(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getUnit());
            entity.setOption(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getOption());
            entity.setUser_info(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getUser_info());
            // decimal_show is cleared for the new row, unlike the other copied settings.
            entity.setDecimal_show("");
            entity.setTrue_place(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getTrue_place());
            entity.setLists(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getLists());

            lists.add(entity);
        }
        // The new row is appended at the end of the table.
        approvalList.get(eventData.getPosition()).getLists().add(lists);
        ApprovalItemEntity item = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, eventData.getPosition());
        adapter.setData(eventData.getPosition(), item);
    }

    private void removeListItem(EventBusEntity eventData) {
        // Here position2 is the index of the row to delete, not a cell.
        approvalList.get(eventData.getPosition()).getLists().remove(eventData.getPosition2());
        ApprovalItemEntity item = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, eventData.getPosition());
        adapter.setData(eventData.getPosition(), item);
    }

    /**
     * 人员选择结果回调，转换后更新对应节点数据
     */
    private void applyPickedApprovers(CompanyAndPeopleEventBusEntity entity) {
        // Applies a company or user-info pick. The StartApprovalEntity fields are converted one by
        // one into ApprovalDetailEntity fields: images and files become pic_arr entries, and
        // nested lists are converted one level deep. The converted fields replace the first nested
        // row of either a nested cell (mIsDetail) or the top-level field at position, and the row
        // is redrawn.
        ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> eventBusList = entity.getmList();
        int type = entity.getmType();
        int i = entity.getPosition();

        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> fnXzrEntities = new ArrayList<>();
        for (StartApprovalEntity.DataEntity.ApprovalJsonEntity eventBusEntity : eventBusList) {
            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity xzrEntity =
                    new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity();
            xzrEntity.setId(eventBusEntity.getId());
            xzrEntity.setTitle(eventBusEntity.getTitle());
            xzrEntity.setType(eventBusEntity.getType());
            if (ObjectUtils.isNotEmpty(eventBusEntity.getOption())) {
                xzrEntity.setOption(eventBusEntity.getOption());
            }
            xzrEntity.setIs_checked(eventBusEntity.getIs_checked());
            xzrEntity.setResult(eventBusEntity.getResult());
            xzrEntity.setPower(eventBusEntity.getPower());
            xzrEntity.setRequire(eventBusEntity.getRequire());
            xzrEntity.setRegion(eventBusEntity.getRegion());
            xzrEntity.setUser_names(eventBusEntity.getUser_names());
            if (!TextUtils.isEmpty(String.valueOf(eventBusEntity.getNum_max()))) {
                xzrEntity.setNum_max(String.valueOf(eventBusEntity.getNum_max()));
            }
            // Images become pic_arr entries that use the same path for the full file and the
            // thumbnail.
            if (ObjectUtils.isNotEmpty(eventBusEntity.getImageItems())) {
                xzrEntity.setImageItems(eventBusEntity.getImageItems());
                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntities = new ArrayList<>();
                for (int g = 0; g < eventBusEntity.getImageItems().size(); g++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                    picArrEntity.setId(eventBusEntity.getImageItems().get(g).getImageId());
                    picArrEntity.setPhoto_thumb_file(eventBusEntity.getImageItems().get(g).getPath());
                    picArrEntity.setPhoto_file(eventBusEntity.getImageItems().get(g).getPath());
                    picArrEntities.add(picArrEntity);
                }
                xzrEntity.setPic_arr(picArrEntities);
                // The first imageItems1 entry is appended after the images, and only when
                // imageItems is non-empty.
                if (ObjectUtils.isNotEmpty(eventBusEntity.getImageItems1())) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                    picArrEntity.setId(eventBusEntity.getImageItems1().get(0).getImageId());
                    picArrEntity.setPhoto_thumb_file(eventBusEntity.getImageItems1().get(0).getPath());
                    picArrEntity.setPhoto_file(eventBusEntity.getImageItems1().get(0).getPath());
                    picArrEntities.add(picArrEntity);
                    xzrEntity.setImageItems1(eventBusEntity.getImageItems1());
                }
            }
            // When files are present, the pic_arr built from them replaces the one built from
            // images above.
            if (ObjectUtils.isNotEmpty(eventBusEntity.getFiles())) {
                xzrEntity.setFiles(eventBusEntity.getFiles());
                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntities = new ArrayList<>();
                for (int m = 0; m < eventBusEntity.getFiles().size(); m++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                    picArrEntity.setId(eventBusEntity.getFiles().get(m).getId());
                    picArrEntity.setPhoto_thumb_file(eventBusEntity.getFiles().get(m).getPath());
                    picArrEntity.setPhoto_file(eventBusEntity.getFiles().get(m).getPath());
                    picArrEntities.add(picArrEntity);
                }
                xzrEntity.setPic_arr(picArrEntities);
            }
            // Nested lists copy only basic fields and files; options and pictures inside them are
            // not converted.
            if (ObjectUtils.isNotEmpty(eventBusEntity.getLists())) {
                List<List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity>> fnLists = new ArrayList<>();
                for (ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> eventBusEntities : eventBusEntity.getLists()) {
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntities = new ArrayList<>();
                    for (StartApprovalEntity.DataEntity.ApprovalJsonEntity startApprovalEntity : eventBusEntities) {
                        ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity =
                                new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity();
                        approvalJsonEntity.setId(startApprovalEntity.getId());
                        approvalJsonEntity.setTitle(startApprovalEntity.getTitle());
                        approvalJsonEntity.setType(startApprovalEntity.getType());
                        approvalJsonEntity.setIs_checked(startApprovalEntity.getIs_checked());
                        approvalJsonEntity.setResult(startApprovalEntity.getResult());
                        approvalJsonEntity.setPower(startApprovalEntity.getPower());
                        approvalJsonEntity.setRequire(startApprovalEntity.getRequire());
                        approvalJsonEntity.setRegion(startApprovalEntity.getRegion());
                        approvalJsonEntity.setUser_names(startApprovalEntity.getUser_names());

                        if (!TextUtils.isEmpty(String.valueOf(startApprovalEntity.getNum_max()))) {
                            approvalJsonEntity.setNum_max(String.valueOf(startApprovalEntity.getNum_max()));
                        }
                        if (ObjectUtils.isNotEmpty(startApprovalEntity.getFiles())) {
                            approvalJsonEntity.setFiles(startApprovalEntity.getFiles());
                        }
                        approvalJsonEntities.add(approvalJsonEntity);
                    }
                    fnLists.add(approvalJsonEntities);
                }
                xzrEntity.setLists(fnLists);
            }
            if (ObjectUtils.isNotEmpty(eventBusEntity.getNvq_lists())) {
                xzrEntity.setNvq_lists(eventBusEntity.getNvq_lists());
            }
            fnXzrEntities.add(xzrEntity);
        }

        ApprovalItemEntity approvalReadOnlyItem;
        // clear and addAll refill the list object that approvalList already references instead of
        // replacing it.
        if (entity.ismIsDetail()) {
            ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) approvalList.get(i)
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).getLists().get(0)).clear();
            ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) approvalList.get(i)
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).getLists().get(0)).addAll(fnXzrEntities);
            approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL, approvalList, i);
        } else {
            ((List) approvalList.get(i).getLists().get(0)).clear();
            ((List) approvalList.get(i).getLists().get(0)).addAll(fnXzrEntities);
            // mType 1 is the user-info path (intent type 5), and any other value is the company
            // path (intent type 4). Both rows show the result of the first converted cell.
            if (type == 1) {
                approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                        approvalList.get(i).getTitle(),
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) approvalList.get(i)
                                .getLists().get(0)).get(0)).getResult(),
                        approvalList.get(i).getPower(),
                        approvalList.get(i).getIs_checked(),
                        true, buildActivityIntent(5, i),
                        approvalList.get(i));
            } else {
                approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE,
                        approvalList.get(i).getTitle(),
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) approvalList.get(i)
                                .getLists().get(0)).get(0)).getResult(),
                        approvalList.get(i).getPower(),
                        approvalList.get(i).getIs_checked(),
                        true, buildActivityIntent(4, i),
                        approvalList.get(i));
            }
            approvalList.get(i).setEmpty(false);
        }
        adapter.setData(i, approvalReadOnlyItem);
    }

    /**
     * 处理地点选择回调 嵌套列表节点（code=-1）与普通节点分别更新 UI
     */
    private void updateNodeResult(EventBusEntity entity) {
        // Code -1 targets a nested cell. name becomes the result, and more becomes true_place, the
        // text that place rows display.
        if (entity.getCode() == -1) {
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) approvalList.get(entity.getPosition())
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).setResult(entity.getName());
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) approvalList.get(entity.getPosition())
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).setTrue_place(entity.getMore());
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) approvalList.get(entity.getPosition())
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).setEmpty(false);
            ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.DETAIL,
                    approvalList, entity.getPosition());
            adapter.setData(entity.getPosition(), approvalReadOnlyItem);
        } else {
            approvalList.get(entity.getPosition()).setResult(entity.getName());
            approvalList.get(entity.getPosition()).setTrue_place(entity.getMore());
            approvalList.get(entity.getPosition()).setEmpty(false);
            ApprovalItemEntity approvalReadOnlyItem = new ApprovalItemEntity(ApprovalItemEntity.PLACE,
                    approvalList.get(entity.getPosition()).getTitle(),
                    approvalList.get(entity.getPosition()).getTrue_place(),
                    true,
                    approvalList.get(entity.getPosition()),
                    entity.getPosition());
            adapter.setData(entity.getPosition(), approvalReadOnlyItem);
        }
    }

    /**
     * 验证结果为 true 时关闭当前页面
     */
    private void finishOnTrue(Boolean aBoolean) {
        // Closes the page when true arrives on update_data.
        if (aBoolean) {
            this.finish();
        }
    }

    /**
     * 通过 URL 跳转至通行列表页
     */
    private void onPassListClick(View view) {
        // The pass row is clickable only when pass_url contains "http", so this opens
        // PassListActivity with a web address.
        Bundle bundle = new Bundle();
        bundle.putString("url", dataEntities.get(0).getPass_url());
        startActivity(PassListActivity.class, bundle);
    }

    /**
     * 跳转审批流程页
     */
    private void onProcessTopClick(View view) {
        // The top header and the log row both open the same process screen for this record.
        Bundle bundle = new Bundle();
        bundle.putString("id", approvalId);
        startActivity(ApprovalProcessActivity.class, bundle);
    }

    /**
     * 跳转审批流程页
     */
    private void onProcessBottomClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", approvalId);
        startActivity(ApprovalProcessActivity.class, bundle);
    }

    /**
     * 操作按钮点击，按按钮上绑定的操作项处理
     */
    private void onOptLeftClick(View view) {
        // The button's tag holds the OptListsEntity that bindBottomButtons set.
        ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity =
                (ApprovalDetailEntity.DataEntity.OptListsEntity) ((Button) view).getTag();
        handleOptClick(optListsEntity);
    }

    /**
     * 操作按钮点击，按按钮上绑定的操作项处理
     */
    private void onOptRightClick(View view) {
        // Same as the left button. When there is only one option, the right button holds it.
        ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity =
                (ApprovalDetailEntity.DataEntity.OptListsEntity) ((Button) view).getTag();
        handleOptClick(optListsEntity);
    }

    /**
     * 跳转加签信息页
     */
    private void onAddSignInfoClick(View view) {
        // Opens the countersign info page with the full added_arr and added_type, with fade
        // animations.
        Bundle bundle = new Bundle();
        bundle.putSerializable("added", (Serializable) dataEntities.get(0).getAdded_arr());
        bundle.putInt("addedType", dataEntities.get(0).getAdded_type());
        ActivityUtils.startActivity(bundle,
                ApprovalAddSignInfoActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 弹窗确认回调：类型一致时按下一节点信息跳转选择下一审批人或直接提交，否则请求发起数据
     */
    private void onNextNodeConfirm(String loadedFormHash, String currentFormHash, OptListsEntity optListsEntity,
                                   Dialog dialog, boolean status, String content) {
        // Confirm callback for approval (type 1). Cancel only closes the dialog and leaves reason
        // and nextNodeId unchanged. On confirm, an unchanged form applies the next-node rules
        // directly, and a changed form goes through requestStartData with type 1, whose reply in
        // handleStartResult applies the same rules.
        if (status) {
            reason = content;
            NextNodeInfo eventBusNextNodeInfo = dataEntities.get(0).getNext_node_info();
            // nextNodeId is overwritten from next_node_id even when the types differ, and later
            // submissions send this value.
            nextNodeId = dataEntities.get(0).getNext_node_info().getNext_node_id();
            // When the two hashes match (the form is unchanged since it loaded), the next-node info
            // decides whether to submit now or pick the next approver. Otherwise the form goes
            // through the start-data request instead.
            if (loadedFormHash.equals(currentFormHash)) {
                String power_approval_type = eventBusNextNodeInfo.getPower_approval_type();
                if (nextNodeId.equals("1") || nextNodeId.equals("2")) {
                    OptListsEntity data = new OptListsEntity();
                    data.setType(1);
                    submitApprovalAction(data);
                } else {
                    if ("0".equals(power_approval_type)
                            && ObjectUtils.isEmpty(eventBusNextNodeInfo.getUser_info())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", approvalId);
                        bundle.putString("from", "ApprovalDetailActivity");
                        bundle.putSerializable("nextNode", eventBusNextNodeInfo);
                        startActivity(LaunchNextApprovalActivity.class, bundle);
                    } else {
                        OptListsEntity data = new OptListsEntity();
                        data.setType(1);
                        submitApprovalAction(data);
                    }
                }
            } else {
                requestStartData(optListsEntity.getType());
            }
        }
        dialog.dismiss();
    }

    /**
     * 弹窗确认回调，记录输入内容后提交操作
     */
    private void onApproveConfirm(OptListsEntity optListsEntity, Dialog dialog, boolean status, String content) {
        // Confirm callback of the type 2 dialog: the reason text is stored, then the operation is
        // sent.
        if (status) {
            // The entered text becomes reason, which submitApprovalAction sends as part of
            // the request.
            reason = content;
            submitApprovalAction(optListsEntity);
        }
        dialog.dismiss();
    }

    /**
     * 收集表单数据后请求发起数据
     */
    private void requestStartData(int type) {
        // Rebuilds formData from the current inputs and sends it as JSON to the start-data request
        // with the record's process id, id and token. The reply goes to handleStartResult with the
        // operation type, which picks the path there (8 opens the next-node screen for a result).
        collectFormResults(0, approvalList);
        LogUtils.d(GsonUtils.toJson(formData));
        getViewModel(ApprovalViewModel.class).getStartData(this, processId,
                GsonUtils.toJson(formData), approvalId, approvalToken, "", "", "0").observe(this, baseResponse ->
                handleStartResult(type, baseResponse));
    }

    /**
     * 弹窗确认回调，确认后提交操作
     */
    private void onRejectConfirm(OptListsEntity optListsEntity, Dialog dialog, boolean status) {
        // reason is not updated here, so the submission carries the last value set by
        // another dialog, or "" if none was set.
        if (status) {
            // Confirm callback of the type 5 dialog; only a confirm submits.
            submitApprovalAction(optListsEntity);
        }
        dialog.dismiss();
    }

    /**
     * 提交审批操作，结果交由 handleOptResponse 处理
     */
    private void submitApprovalAction(OptListsEntity optListsEntity) {
        // All request parameters except the operation type come from fields, so callers must set
        // reason and nextNodeId before this call. opinionTag is "1" unless the user
        // changed it.
        getViewModel(ApprovalViewModel.class).btnControl(this, approvalToken,
                approvalId, String.valueOf(optListsEntity.getType()), reason,
                nextNodeId, nodeUserIds, targetNodeId, opinionTag).observe(this,
                baseResponse -> handleOperateResponse(optListsEntity, baseResponse));
    }

    /**
     * 弹窗确认回调，确认后提交操作
     */
    private void onTransferConfirm(OptListsEntity optListsEntity, Dialog dialog, boolean status) {
        // Confirm callback of the type 12 dialog.
        if (status) {
            // As in the reject flow, reason keeps its previous value.
            submitApprovalAction(optListsEntity);
        }
        dialog.dismiss();
    }

    /**
     * 按操作项数量设置底部按钮
     */
    private void bindBottomButtons(List<ApprovalDetailEntity.DataEntity> entityList) {
        // Binds up to two operation buttons. With more than two options, the left button gets
        // index 0, the right gets index 1, and the rest go to dataList behind ivMore. With exactly
        // two, the same two buttons show without ivMore. With one, only the right button is used;
        // with none or null, the bottom bar is hidden. Five options give two buttons and three
        // popup entries.
        if (entityList.get(0).getOpt_lists() != null && entityList.get(0).getOpt_lists().size() > 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setText(entityList.get(0).getOpt_lists().get(0).getName());
            mBinding.btnRight.setText(entityList.get(0).getOpt_lists().get(1).getName());
            mBinding.btnLeft.setTag(entityList.get(0).getOpt_lists().get(0));
            mBinding.btnRight.setTag(entityList.get(0).getOpt_lists().get(1));
            dataList = entityList.get(0).getOpt_lists().subList(2, entityList.get(0).getOpt_lists().size());
        } else if (entityList.get(0).getOpt_lists() != null && entityList.get(0).getOpt_lists().size() == 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnLeft.setText(entityList.get(0).getOpt_lists().get(0).getName());
            mBinding.btnRight.setText(entityList.get(0).getOpt_lists().get(1).getName());
            mBinding.btnLeft.setTag(entityList.get(0).getOpt_lists().get(0));
            mBinding.btnRight.setTag(entityList.get(0).getOpt_lists().get(1));
        } else if (entityList.get(0).getOpt_lists() != null && entityList.get(0).getOpt_lists().size() == 1) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnRight.setText(entityList.get(0).getOpt_lists().get(0).getName());
            mBinding.btnRight.setTag(entityList.get(0).getOpt_lists().get(0));
        } else {
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * First listener of the type 14 dialog: a confirmed text becomes opinionTag. This listener
     * does not dismiss the dialog.
     */
    private void setOpinionTag(Dialog dialog1, boolean status, String content) {
        if (status) {
            opinionTag = content;
        }
    }

    /**
     * Checks required fields and marks each missing or invalid one with setEmpty(true), so the
     * loop runs past the first failure to mark them all. It returns false if any field failed.
     * Display-only fields are skipped, and only fields with power 2 are ever marked.
     */
    private boolean checkRequiredFields(List list){
        boolean isAble =true;
        for (int i = 0; i < list.size(); i++) {

            if (("check_show".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                continue;
            } else if (("check_pic".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()) || ("check_assign".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())))) {
                // Picture and signature fields fail when they are required and no picture is
                // stored.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && ObjectUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPic_arr())) {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                }
            } else if (("check_number".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()) || ("check_money".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())))) {
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() != 2) {
                    continue;
                }
                // Number and money fields fail when required and empty, or when a non-empty value
                // is not a plain decimal, even on optional fields. The pattern allows an optional
                // sign, digits and an optional fraction: "12.5" and "-3" pass, while ".5", "1."
                // and "1e3" fail.
                if(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())){
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                }else if (TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult()) || Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                    continue;
                }else {
                    if (!TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult()) && !Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                        isAble=false;
                    }
                }

            } else if (("check_file".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                if(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && ObjectUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPic_arr())){
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                }else {
                    continue;
                }
            } else if (("check_relation".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && ObjectUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getRelation_lists())) {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                } else {
                    continue;
                }
            } else if (("check_detail".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) || ("check_userinfo".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) || ("check_company".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                // Table fields are checked row by row through recursion, and any failing cell
                // marks the whole field as well as the cell.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() != 2) {
                    continue;
                }
                boolean isAble3 = true;
                for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().size(); j++) {
                    // every row is checked so that all missing fields get marked
                    if (!checkRequiredFields((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j))) {
                        isAble3 = false;
                    }
                }
                if (isAble3) {
                    continue;
                } else {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                }

            } else if (("check_textarea".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                // Text areas, and every type not listed above, fail when required and the result
                // is empty.
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                } else {
                    continue;
                }
            }else {
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked()==1 && TextUtils.isEmpty(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                    isAble=false;
                } else {
                    continue;
                }
            }
        }

        return isAble;
    }

    /**
     * Confirm callback of the type 14 dialog's second listener.
     */
    private void onAddSignOpinion(ApprovalDetailEntity.DataEntity.OptListsEntity opt, android.app.Dialog dialog, boolean isOk, String opinionString) {
        if (isOk) {
            // The opinion is stored in reason before the submit call. The dialog is
            // dismissed whether or not the user confirmed.
            reason = opinionString;
            submitApprovalAction(opt);
        }
        dialog.dismiss();
    }

    /**
     * Splits the picked media into new local files (no image id) and pictures already on the
     * server (with an id). It compresses the new ones and uploads them, keeping the existing ones
     * in front. isDetail selects a nested cell, isSapFile is passed on as the file flag, and
     * result is passed on as the signature flag. With no new files and a top-level field, the
     * field is reduced to the pictures still selected.
     */
    final void compressAndUploadImages(List fileList, EventBusEntity entity, boolean isDetail, boolean isSapFile, boolean result) {
       // The compress directory must exist before Luban writes into it; handleStartResult empties
       // it after a successful submit.
       FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ;
       List<File>files = new ArrayList<>();
       List<String>oldPahts = new ArrayList<>();
       ArrayList oldImages = new ArrayList();
       List oldImageID = new ArrayList();
       for (int i = 0; i < fileList.size(); i++) {
           if (TextUtils.isEmpty(((LocalMedia)fileList.get(i)).getImageId())){
               oldPahts.add(((LocalMedia)fileList.get(i)).getRealPath());
           }else {
               oldImageID.add(((LocalMedia)fileList.get(i)).getImageId());
               oldImages.add((LocalMedia)fileList.get(i));
           }
       }
       if (oldPahts.size()>0){
           // ignoreBy(100) leaves files under 100 KB uncompressed, and the filter also skips GIFs.
           // Compressed files are written to the compress directory.
           Luban.with(this)
                   .load(oldPahts)
                   .ignoreBy(100)
                   .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                   .filter(path -> isNotGifPath(path)).setCompressListener(new OnCompressListener() {
               @Override
               public void onStart() {}

               @Override
               public void onSuccess(File file) {
                   files.add(file);
                      // An upload starts only once the number of compressed results equals the
                      // number of local paths. When every item already has an image id, oldPahts
                      // is empty and nothing is compressed or uploaded; the field keeps those images.
                      if(files.size()==oldPahts.size()){

                          uploadImages(files,entity,isDetail,isSapFile,oldImages,oldImageID,new ArrayList(),result);

                      }
               }

               @Override
               public void onError(Throwable e) {
                   // Errors wrapped in UndeclaredThrowableException are unwrapped so the toast
                   // shows the underlying message, which may still be null.
                   Throwable throwable;
                   String errorMsg = null;
                   if (e instanceof UndeclaredThrowableException) {
                       throwable =((UndeclaredThrowableException) e).getUndeclaredThrowable();
                       if (throwable != null) {
                           errorMsg = throwable.getMessage();
                       }
                   } else {
                       errorMsg = e.getMessage();
                   }
                   ToastUtils2.show(ApprovalDetailActivity.this, errorMsg);
               }
           }).launch();


       } else if (!isDetail) {
           // Only already uploaded images are left: the field keeps just those.
           List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> kept = new ArrayList<>();
           // Keeps only pictures whose id is still among the selected ids, in pic_arr order.
           // Deselected pictures drop out, and the result lists the kept ids in selection order.
           for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity pic : approvalList.get(entity.getPosition()).getPic_arr()) {
               if (oldImageID.contains(pic.getId())) {
                   kept.add(pic);
               }
           }
           approvalList.get(entity.getPosition()).setPic_arr(kept);
           approvalList.get(entity.getPosition()).setResult(StringUtils2.listToString(oldImageID));
           adapter.setData(entity.getPosition(), new ApprovalItemEntity(result ? 10 : 2, approvalList.get(entity.getPosition()).getTitle()
                   , kept, 2, approvalList.get(entity.getPosition()).getIs_checked()
                   , approvalList.get(entity.getPosition()).getNum_max(), approvalList.get(entity.getPosition())));
       }

   }

    /**
     * Requests the storage permission group before sharing. If granted, ShareHelper.authorization
     * runs for the WEIXIN platform with the given text and view. If denied forever, a dialog can
     * open the app settings; if denied once, a dialog can ask again by calling this method
     * recursively.
     */
    private void requestPermissionAndAuthorize(String platformName, View targetView) {
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        ShareHelper.authorization(ApprovalDetailActivity.this, SHARE_MEDIA.WEIXIN,platformName,targetView);
                    }
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            //拒绝且勾选再询问
                            new DetailDialog(ApprovalDetailActivity.this, getString(R.string.uf_permission_setting), (dialog, isOk) -> {
                                if (isOk) {
                                    PermissionUtils.launchAppDetailsSettings();
                                } else {
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(getString(R.string.uf_exit))
                                    .setPositiveButton(getString(R.string.uf_to_open))
                                    .show();
                        } else {
                            new DetailDialog(ApprovalDetailActivity.this, getString(R.string.uf_permission_apply), (dialog, isOk) -> {
                                if (isOk){
                                    requestPermissionAndAuthorize(platformName,targetView);
                                }
                                dialog.dismiss();
                            }).setNegativeButton(getString(R.string.uf_exit))
                                    .setPositiveButton(getString(R.string.uf_to_permission))
                                    .show();
                        }
                    }
                }).request();
    }

    /**
     * Fetches the detail for approvalId and detailType and observes the reply on this activity,
     * rendering it with renderDetail.
     */
    private void loadDetailData() {
        ApprovalViewModel viewModel = getViewModel(ApprovalViewModel.class);
        viewModel.getDetailData(this,approvalId,detailType).observe(this, approvalResponseEntity2 -> renderDetail(approvalResponseEntity2));
    }

    /**
     * 点击具体按钮处理
     *
     */
    private void handleOptClick(ApprovalDetailEntity.DataEntity.OptListsEntity optEntity) {

        //同意
        if (optEntity.getType() == 1) {
            // Dispatches an operation by its type. Type 1 checks the form and opens the approve
            // dialog, 2 opens a reason dialog, 3 picks a return node, 4 and 21 open the people
            // chooser, and 5 and 12 ask for confirmation. Type 7 submits only for the matching
            // name, 8 requests start data, 13 submits directly, 14 opens the opinion dialog, and
            // any other type submits at once.
            String loadedFormHash=this.loadedFormHash;
             collectFormResults(0,approvalList);
             LogUtils.d(GsonUtils.toJson(formData));
             // The hash is taken from formData.toString() after collectFormResults has rebuilt
             // formData from the current inputs. Changing this order would hash stale values. The
             // hash and loadedFormHash are captured now and passed to the confirm callback.
             String currentFormHash = MD5(formData.toString());
            // Required checks run after the hash is taken. A failure has marked fields, so
            // notifyDataSetChanged redraws every row to show the marks.
            boolean isAble=checkRequiredFields(approvalList);
            if(isAble){
                new RadioReasonDialog(this, (dialog, isOk, opinionString) -> onNextNodeConfirm(loadedFormHash,currentFormHash,optEntity, dialog, isOk, opinionString)).setTitle("同意申请").setNegativeButton(getString(R.string.cancel)).show();
            }else {
                adapter.notifyDataSetChanged();
                ToastUtils2.show(this,"带*号的为必填项");
            }
       //拒绝
        } else if (optEntity.getType() == 2) {
            new RadioReasonDialog(this, (dialog, isOk, opinionString) -> onApproveConfirm(optEntity, dialog, isOk, opinionString)).setTitle("拒绝申请").setNegativeButton(getString(R.string.cancel)).show();

            //退回
        } else if (optEntity.getType() == 3) {
            List<IdNameBean> idNameBeanList = new ArrayList<>();
            // The returnable nodes become IdNameBean options for the bottom popup.
            for (ApprovalDetailEntity.DataEntity.ReturnableNodeEntity node : dataEntities.get(0).getReturnable_node()) {
                IdNameBean idNameBean = new IdNameBean();
                idNameBean.setId(node.getId());
                idNameBean.setName(node.getName());
                idNameBeanList.add(idNameBean);
            }

            // The popup's click gives the chosen node index, and a reason dialog titled with that
            // node's name then collects the reason.
            returnNodePopup = new SlideFromBottomCustomPopup(this, idNameBeanList, new SlideFromBottomCustomPopup.OptionClickListener() {
                @Override
                public void onClick(int nodePosition) {
                    new RadioReasonDialog(ApprovalDetailActivity.this, (dialog, isOk, opinionString) -> {
                        if (isOk){
                            // An empty reason keeps both the dialog and the popup open and shows a
                            // toast; a cancel is not handled in this callback.
                            if (!TextUtils.isEmpty(opinionString)){
                                // The chosen node id must be stored in targetNodeId before
                                // submitApprovalAction is called.
                                targetNodeId = String.valueOf(idNameBeanList.get(nodePosition).getId());
                                reason = opinionString;
                                submitApprovalAction(optEntity);
                                returnNodePopup.dismiss();
                                dialog.dismiss();
                            }else {
                                ToastUtils2.show(ApprovalDetailActivity.this,"必须填写退回原因");
                            }
                        }
                    }).setTitle("退回至节点  "+idNameBeanList.get(nodePosition).getName()).setNegativeButton(getString(R.string.cancel)).show();
                }
            });
            returnNodePopup.showPopupWindow();

        } else if (optEntity.getType() == 4) {
            Bundle bundle = new Bundle();
            // The chooser reports back on select_confirm with this type tag, and
            // onChooseRepairerResult then stores the ids and submits type 4. notIds goes along as
            // "notids".
            bundle.putString("type", "ApprovalDetailActivity_countersign");
            bundle.putString("notids",notIds);
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);
        } else if (optEntity.getType() == 5) {
            // Type 5 asks for confirmation first, and onRejectConfirm submits with the stored
            // reason.
            new DetailDialog(this, "确定撤回该申请？", (dialog, isOk) -> onRejectConfirm(optEntity, dialog, isOk)).setNegativeButton(getString(R.string.cancel)).show();

        } else if (optEntity.getType() == 7) {
            // Type 7 submits only when the option name equals the approval_cb string; otherwise
            // only a toast is shown.
            if(optEntity.getName().equals(getString(R.string.approval_cb))){
                submitApprovalAction(optEntity);
            }else {
                ToastUtils2.show(this,"已督办，请耐心等待");
            }
        } else if (optEntity.getType() == 8) {
            // Type 8 always goes through the start-data request, and handleStartResult then opens
            // the next-node screen for a result.
            requestStartData( optEntity.getType());
        } else if (optEntity.getType() == 12) {
            //加签的撤回
            new DetailDialog(this, "确定撤回加签申请？", (dialog, isOk) -> onTransferConfirm(optEntity,dialog, isOk)).setNegativeButton(getString(R.string.cancel)).show();
        }else if (optEntity.getType() == 13) {
            // After a successful reply, types 13 and 14 finish the page in handleOperateResponse.
            submitApprovalAction(optEntity);
        }else if (optEntity.getType() == 14) {
            //添加加签意见
                new RadioReasonDialog(this,(dialog, isOk, opinionString) -> setOpinionTag(dialog,isOk,opinionString),(dialog, isOk, opinionString) -> onAddSignOpinion(optEntity, dialog, isOk, opinionString)).setTitle("加签意见").setPositiveButton("提交").setNegativeButton("取消").show();
        }else if (optEntity.getType() == 21) {
            //添加抄送人员
            Bundle bundle = new Bundle();
            // Copy-to chooser. Its reply on select_confirm submits type 21 with the chosen ids.
            bundle.putString("type", "ApprovalDetailActivity_Btn_Chaosong");
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);
        } else {
            submitApprovalAction(optEntity);
        }
    }

    //type==1代表递归,生成extramap
    private void collectFormResults(int type, List list){
        // Flattens the form into a map of field id to result. Type 0 clears formData and fills it
        // from the top-level fields. Tables (detail, user-info, company) become a list with one
        // map per row, and a type 1 call builds each map in extraMap. Null results become "", and
        // a repeated id keeps the last value. For example, f1 = "a" plus a table f2 with rows c1 =
        // x and c1 = y gives {f1=a, f2=[{c1=x}, {c1=y}]}.
        Object result = "";
        if(type==0){
            formData.clear();
        }else {
            extraMap = new HashMap<String, Object>();
        }
        for (int i = 0; i < list.size(); i++) {
            if (("check_detail".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) || ("check_userinfo".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) || ("check_company".equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()))) {
                List listInside = new ArrayList();
                // Inside a type 1 call, a table within a row contributes only its first row, as a
                // one-map list.
                if (type == 1) {
                    Map mapInside = new HashMap<>();
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> lists =(List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity)list.get(i)).getLists().get(0);

                    for (int j = 0; j < lists.size(); j++) {
                        mapInside.put(lists.get(j).getId(), lists.get(j).getResult()==null?"":lists.get(j).getResult());
                    }
                    listInside.add(mapInside);
                } else {
                    for (int j = 0; j < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().size(); j++) {
                        collectFormResults(1, (List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j));
                        // extraMap is read right after the call that filled it. Each call creates
                        // a new map, so every row keeps a separate map in the list.
                        listInside.add(extraMap);
                    }
                }
                result = listInside;
            } else {
                result = ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult();
            }
            if (result == null) {
                result = "" ;
            }
            if (type == 0) {
                formData.put(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getId(), result);
            } else {
                extraMap.put(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getId(), result);
            }
        }

    }

    //键盘监听
    private void setKeyboardListener() {
        // Clears focus from flMain when the soft keyboard hides; the show callback does nothing.
        new KeyboardVisibilityHelper().setListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                mBinding.flMain.clearFocus();
            }
        });
    }

    //计算字符串的MD5值（小写十六进制）

    public  String MD5(String md5) {

        // Hashes the string's bytes, taken in the default charset, with MD5 and returns 32
        // lowercase hex digits, or "" if the digest cannot run. Each byte is masked to 0 to 255
        // and padded to two digits, so byte 10 becomes "0a" and byte 255 "ff". The hash is only
        // compared for equality with loadedFormHash.
        String s = "";

        try {

            java.security.MessageDigest md = java.security.MessageDigest

                    .getInstance("MD5");

            byte[] array = md.digest(md5.getBytes());

            StringBuffer sb = new StringBuffer("");

            for (int i = 0; i < array.length; ++i) {

                int c = ((int) array[i]) & 0xff;

                if (c < 16) {

                    sb.append("0");

                }

                sb.append(Integer.toHexString(c));

            }

            s = sb.toString();

        } catch (Exception e) {

            System.out.println(e);

        }

        return s;

    }

    /**
     * Reloads the detail. It is also called after each successful operation, after confirming the
     * reload dialog and when the next-node screen returns with request 104.
     */
    @Override
    public void initData() {
        loadDetailData();
    }

    /**
     * Binds the header clicks and subscribes to the LiveEventBus channels. The observers use this
     * activity as lifecycle owner, so they stop when it is destroyed.
     */
    @Override
    public void initListener() {

        setKeyboardListener();

        mBinding.ivQrcode.setOnClickListener(this::showShareDialog);
        mBinding.rlDzbd.setOnClickListener(this::downloadInsureFile);
        mBinding.ivMore.setOnClickListener(this::onClickAttachment);
        mBinding.rlZyz.setOnClickListener(this::onPassListClick);
        mBinding.rlTopview.setOnClickListener(this::onProcessTopClick);
        mBinding.rlLog.setOnClickListener(this::onProcessBottomClick);
        mBinding.btnLeft.setOnClickListener(this::onOptLeftClick);
        mBinding.btnRight.setOnClickListener(this::onOptRightClick);
        mBinding.rlCountersign.setOnClickListener(this::onAddSignInfoClick);
        mBinding.rlOperation.setOnClickListener(this::openApprovalStandard);
        mBinding.tvEvent.setOnClickListener(this::openEventDetail);
        mBinding.tvFire.setOnClickListener(this::openDalreNex);
        mBinding.tvControlPerson.setOnClickListener(this::openPersonDetail);

        // The relevance, attachment, picture and delete channels carry an EventBusEntity that
        // addresses a nested cell by position, position1 and position2, with position3 as an extra
        // index or count.
        LiveEventBus.get().with("approval_add_relevance", EventBusEntity.class).observe(this, this::startRelevanceSelection);
        LiveEventBus.get().with("approval_delete_relevance", EventBusEntity.class).observe(this, this::removeRelation);
        LiveEventBus.get().with("approval_add_attachment", EventBusEntity.class).observe(this, this::pickFiles);
        LiveEventBus.get().with("approval_delete_attachment", EventBusEntity.class).observe(this, this::removePicture);
        // uIds carries comma-joined user ids and submits the approval (type 1) with them.
        LiveEventBus.get().with("uIds", String.class).observe(this, this::submitWithNodeUsers);
        LiveEventBus.get().with("approval_detail_item_click", EventBusEntity.class).observe(this, this::showPictureSelector);
        LiveEventBus.get().with("approval_company_and_userinfo_item_click", CompanyAndPeoplePicEventBusEntity.class).observe(this, this::showPhotoPreview);
        LiveEventBus.get().with("approval_delete_temp_pic", EventBusEntity.class).observe(this, this::removePictureAndSyncIds);
        LiveEventBus.get().with("approval_click_id_photo", EventBusEntity.class).observe(this, this::showSinglePhoto);
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, this::handleOptionEvent);
        LiveEventBus.get().with("approval_num_click", EventBusEntity.class).observe(this, this::handleNameResult);
        LiveEventBus.get().with("approval_detail_num_input_complete", EventBusEntity.class).observe(this, this::refreshDataItem);
        LiveEventBus.get().with("select_relation", PostRelationEntity.class).observe(this, this::handleRelationEvent);
        // select_confirm serves the row choosers as well as the countersign and copy-to choosers;
        // onChooseRepairerResult tells them apart by type tag.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onChooseRepairerResult);
        LiveEventBus.get().with("approval_date_click", EventBusEntity.class).observe(this, this::onEditTextResult);
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, this::onSignatureResult);
        LiveEventBus.get().with("approval_sign_click", EventBusEntity.class).observe(this, this::openPictureOrSign);
        LiveEventBus.get().with("approval_add_detail", EventBusEntity.class).observe(this, this::addListGroup);
        LiveEventBus.get().with("approval_delete_detail", EventBusEntity.class).observe(this, this::removeListItem);
        LiveEventBus.get().with("companyAndPeople", CompanyAndPeopleEventBusEntity.class).observe(this, this::applyPickedApprovers);
        LiveEventBus.get().with("place", EventBusEntity.class).observe(this, this::updateNodeResult);
        LiveEventBus.get().with("update_data", Boolean.class).observe(this, this::finishOnTrue);
    }

    @Override
    public void initView() {
        approvalList = new ArrayList();
        mBinding.titleBar.tvTitle.setText("审批详情");
        // The id and is_special extras feed the detail request, and approvalId is also sent with
        // each operation.
        approvalId = getIntent().getStringExtra("id");
        detailType = getIntent().getStringExtra("is_special");
        cachePath = CachePaths.get().getBXT_DOWNLOAD_APPROVAL();
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this,
                getResources().getDimensionPixelSize(R.dimen.dp_10),
                ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<ApprovalItemEntity> listData = new ArrayList<>();
        adapter = new ApprovalDetailAdapter(listData);
        adapter.setCallBack(new ApprovalDetailAdapter.ActionListener() {
            // The from tag "ApprovalDetailActivity" sends the relation reply to
            // handleRelationEvent's top-level branch at this position.
            @Override
            public void onAddRelevanceClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("state", "6");
                bundle.putString("from", "ApprovalDetailActivity");
                bundle.putInt("is_radio", approvalList.get(position).getIs_radio());
                bundle.putSerializable("entity", new EventBusEntity(position, ""));
                startActivity(ApprovalListActivity.class, bundle);
            }

            @Override
            public void onRelevanceDeleteItem(int i, int j) {
                // After relation j is removed, the result is rebuilt from the ids left and the row
                // is redrawn as editable.
                approvalList.get(i).setEmpty(false);
                approvalList.get(i).getRelation_lists().remove(j);
                List<String> relationIds = new ArrayList<>();
                for (DataEntity.ApprovalJsonEntity.RelationLists relation : approvalList.get(i).getRelation_lists()) {
                    relationIds.add(relation.getId());
                }
                approvalList.get(i).setResult(StringUtils2.listToString(relationIds));
                ApprovalItemEntity item = new ApprovalItemEntity(ApprovalItemEntity.RELEVANCE,
                        approvalList.get(i).getRelation_lists(),
                        approvalList.get(i).getPower(),
                        approvalList.get(i).getIs_checked(),
                        approvalList.get(i).getTitle(),
                        approvalList.get(i));
                adapter.setData(i, item);
            }

            @Override
            public void onAttachDeleteItem(int i, int j) {
                // Same as the relation delete, for attachment j of field i.
                approvalList.get(i).setEmpty(false);
                approvalList.get(i).getPic_arr().remove(j);
                List<String> attachIds = new ArrayList<>();
                for (DataEntity.ApprovalJsonEntity.PicArrEntity pic : approvalList.get(i).getPic_arr()) {
                    attachIds.add(pic.getId());
                }
                approvalList.get(i).setResult(StringUtils2.listToString(attachIds));
                ApprovalItemEntity item = new ApprovalItemEntity(ApprovalItemEntity.ATTACHMENT,
                        approvalList.get(i).getPic_arr(),
                        2,
                        approvalList.get(i).getIs_checked(),
                        approvalList.get(i).getTitle(),
                        approvalList.get(i).getNum_max(),
                        approvalList.get(i));
                adapter.setData(i, item);
            }

            @Override
            public void onAddAttachClick(int index, int size) {
                // Seeds the shared picker list with the field's existing attachments and opens the
                // picker with request 102, using size as the maximum file count.
                SelectedFilesHolder.getInstance().files.clear();
                Bundle bundle = new Bundle();
                if (ObjectUtils.isNotEmpty(approvalList.get(index).getPic_arr())) {
                    ArrayList<FileEntity> files = new ArrayList<>();
                    for (int i = 0; i < approvalList.get(index).getPic_arr().size(); i++) {
                        files.add(new FileEntity(approvalList.get(index).getPic_arr().get(i).getId(), approvalList.get(index).getPic_arr().get(i).getFile_name(), approvalList.get(index).getPic_arr().get(i).getFile_size(), approvalList.get(index).getPic_arr().get(i).getPhoto_file(), approvalList.get(index).getPic_arr().get(i).getPhoto_type()));
                    }
                    approvalList.get(index).setFiles(files);
                    approvalList.get(index).setEmpty(false);
                    SelectedFilesHolder.getInstance().files.addAll(approvalList.get(index).getFiles());
                }
                bundle.putInt("position", index);
                SelectedFilesHolder.getInstance().setMaxCount(size);
                startActivityForResult(FilePickerActivity.class, bundle, 102);
            }

            @Override
            public void onEditTextClick(int index, String result) {
                // Typing only updates the model; the row is redrawn in onEditTextInputComplete.
                approvalList.get(index).setEmpty(false);
                approvalList.get(index).setResult(result);
            }

            @Override
            public void onEditTextInputComplete(int i, String word_num, boolean b, String result, int infoMaxLength) {
                // Redraws the edit row with the values the adapter reports, and word_num fills the
                // value slot.
                ApprovalItemEntity item = new ApprovalItemEntity(ApprovalItemEntity.KEY_VALUE_EDIT,
                        approvalList.get(i).getTitle(),
                        word_num, 2,
                        approvalList.get(i).getIs_checked(),
                        true, null, b, result, approvalList.get(i).getWord_num(),
                        infoMaxLength, approvalList.get(i),
                        approvalList.get(i).getType());
                adapter.setData(i, item);
            }

            @Override
            public void onSignItemClick(int type, int pos, int index) {
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                // Pictures come from the adapter row's own pics list, not from approvalList. Type
                // 1 previews from index, and any other type opens SignActivity keyed by position.
                for (DataEntity.ApprovalJsonEntity.PicArrEntity entity : ((ApprovalItemEntity) adapter.getData().get(pos)).getPics()) {
                    LocalMedia m = new LocalMedia();
                    if (!TextUtils.isEmpty(entity.getId())) {
                        m.setImageId(entity.getId());
                    }

                    m.setPath(entity.getPhoto_file());
                    m.setRealPath(entity.getPhoto_file());
                    selectList.add(m);
                }

                if (type == 1) {
                    PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(index, selectList);
                    photoShowFragment.show(getSupportFragmentManager(), "");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", approvalList.get(pos).getTitle());
                    bundle.putInt("position", pos);
                    bundle.putBoolean("needSign", approvalList.get(pos).getIs_checked() == 1);
                    bundle.putBoolean("isWorkBook", true);
                    startActivity(SignActivity.class, bundle);
                }
            }

            @Override
            public void onDateClick(int index, String result) {
                // There is no event entity, so the date goes into the top-level field at index,
                // and result is the single-or-range flag.
                showDatePicker(index, null, result);
            }

            @Override
            public void onItemPicClick(int i, int j) {
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                for (DataEntity.ApprovalJsonEntity.PicArrEntity entity : approvalList.get(i).getPic_arr()) {
                    LocalMedia m = new LocalMedia();
                    if (!TextUtils.isEmpty(entity.getId())) {
                        m.setImageId(entity.getId());
                    }

                    m.setPath(entity.getPhoto_file());
                    m.setRealPath(entity.getPhoto_file());
                    selectList.add(m);
                }

                // Tapping the add slot after the last picture opens the camera or gallery on
                // editable fields, and other slots open the preview. Picked media go to
                // compressAndUploadImages for the top-level field with the signature flag off, so
                // the row stays a picture row.
                if (j == selectList.size()) {
                    if (approvalList.get(i).getPower() == 2) {
                        PictureSelectionModel pictureSelectionModel;
                        if (approvalList.get(i).getPic_type() == 1) {//1拍照，否则相册
                            pictureSelectionModel = PictureSelector.create(ApprovalDetailActivity.this)
                                    .openCamera(PictureMimeType.ofImage());
                        } else {
                            pictureSelectionModel = PictureSelector.create(ApprovalDetailActivity.this)
                                    .openGallery(PictureMimeType.ofImage());
                        }
                        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .isMaxSelectEnabledMask(true)
                                .maxSelectNum(Integer.parseInt(approvalList.get(i).getNum_max()))
                                .minSelectNum(1)
                                .selectionData(selectList)
                                .isPageStrategy(true, true)
                                .isCompress(false)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        compressAndUploadImages(result, new EventBusEntity(i, ""), false, false, false);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                } else {
                    PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(j, selectList);
                    photoShowFragment.show(getSupportFragmentManager(), "");
                }
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 102 returns attachments for a top-level field and 103 for a nested cell. Both
        // read the selection from SelectedFilesHolder, use the intent only for the eventBusEntity,
        // upload the files without an id and keep the ids of the rest.
        if (requestCode == 102) {
            if (data != null && resultCode == RESULT_OK) {
                ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
                EventBusEntity entity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                List<File> newFiles = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                //无id的为本地文件，有id的只记录id
                for (FileEntity file : files) {
                    if (TextUtils.isEmpty(file.getId())) {
                        newFiles.add(FileUtils.getFileByPath(file.getPath()));
                        continue;
                    }
                    ids.add(file.getId());
                }
                // The full picked list is passed as filesDetail. uploadImages drops its entries
                // without an id in place before appending the uploaded ones.
                uploadImages(newFiles, entity, false, true, new ArrayList<>(), ids, files, false);
            }
        } else if (requestCode == 103) {
            if (data != null && resultCode == RESULT_OK) {
                ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
                EventBusEntity entity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                List<File> newFiles = new ArrayList<>();
                // Only files with an id are kept here, so the nested cell ends up with the kept
                // files followed by the uploaded ones.
                ArrayList<FileEntity> keptFiles = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (FileEntity file : files) {
                    if (TextUtils.isEmpty(file.getId())) {
                        newFiles.add(FileUtils.getFileByPath(file.getPath()));
                        continue;
                    }
                    keptFiles.add(file);
                    ids.add(file.getId());
                }
                uploadImages(newFiles, entity, true, true, new ArrayList<>(), ids, keptFiles, false);
            }
        } else if (requestCode == 104) {
            // Return from the next-node screen (request 104): the detail reloads and order_refresh
            // is posted.
            initData();
            LiveEventBus.get().with("order_refresh").post(Boolean.TRUE);
        }
    }

    @Override
    public ApprovalActDetailBinding getViewBinding() {
        return ApprovalActDetailBinding.inflate(getLayoutInflater());
    }
}
