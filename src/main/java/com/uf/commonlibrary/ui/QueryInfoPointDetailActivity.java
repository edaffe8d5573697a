/*
 * Shows one point's details, its QR and NFC tag bindings and a paged list of its repair, patrol or
 * event records, and lets the user bind or unbind tags or start a repair order. initView builds
 * the record adapter, the record-type choices and the default time range, and initListener then
 * wires the clicks and the select_result bus, so the adapter must exist before initListener runs.
 * initData calls loadPointInfo, which sets the tag buttons and then calls loadPointRecords when
 * any record type is permitted. To bind a tag, a scan or NFC screen is opened with requestId; its
 * result comes back over select_result and passes through a confirm dialog to bindPoint, and a
 * successful bind reloads the point. pageIndex, recordType and the time range are shared by both
 * loaders and are changed by the filters.
 */
package com.uf.commonlibrary.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.popupwindow.UnbindTagPopup;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PointRecordEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.MipcaActivityCapture;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.QueryInfoDetailBinding;
import app.common.Constants2;
import app.common.PermissionCodes;
import datetime.util.CurrentDateUtils;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import ui.dialog.DetailDialog;
import app.routing.ArouterNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.DrawableUtils;
import app.util.StatisticUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class QueryInfoPointDetailActivity extends BaseActivity<QueryInfoDetailBinding> {
    /**
     * Read from the "id" extra and stays null if the intent has no extras; every request for this
     * screen sends it.
     */
    private String pointId;
    private boolean canBindQrCode;
    private boolean canBindNfc;
    /**
     * 1 is repair, 2 is event and 3 is patrol. The adapter reads it when drawing rows and when
     * routing clicks.
     */
    private int recordType = 1;
    /**
     * Holds the tags from the last successful loadPointInfo. An empty value counts as unbound, so
     * the button opens a scan instead of the unbind popup.
     */
    private String qrCode;
    private String nfcTag;
    /**
     * A 1-based page number. The date and type filters reset it to 1, load-more increments it, and
     * a failed later page steps it back.
     */
    protected int pageIndex = 1;
    private BaseQuickAdapter recordAdapter;
    /**
     * Holds the range bounds as epoch seconds in string form. initView and the date picker fill
     * them.
     */
    private String startTime = "";
    private String endTime = "";
    private ListBottomPopup recordTypePopup;
    /**
     * Unique per instance because sOpenCount only grows. It is sent as "from" to the scan and NFC
     * screens and is matched against select_result ids.
     */
    private String requestId;
    private UnbindTagPopup qrUnbindPopup;
    private UnbindTagPopup nfcUnbindPopup;
    private List<PointRecordEntity.DataEntity> records = new ArrayList<>();
    /**
     * Names of the record types the user may see, in the order repair, patrol, event. Its size
     * decides whether records load at all and whether the type popup exists.
     */
    private List<String> recordTypeNames = new ArrayList<>();
    /**
     * Counts every instance created in the process and is used only to build requestId.
     */
    public static int sOpenCount;
    /**
     * Number of instances open now: incremented in initView and decremented in onDestroy.
     */
    private static int sLiveCount = 0;

    @Override
    public void initData() {
        loadPointInfo();
    }

    @Override
    public void initListener() {
        // Pull refresh and pull load-more are off, so paging only goes through the adapter's
        // load-more listener below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        // recordAdapter is created in initView, so initView must run before this registration.
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page and requests it without the progress bar;
                // loadPointRecords sets the flag back after issuing the call.
                pageIndex++;
                mIsShowProgressBar = false;
                loadPointRecords();
            }
        }, mBinding.recyclerview);
        // The scan and NFC screens report here, and the id check drops results meant for other
        // instances, such as a second copy of this screen opened after a conflict. Code 0 marks a
        // QR result and any other code an NFC one; the entity name is the tag value passed to
        // bindPoint.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, entity -> {
            if (requestId.equals(entity.getId())) {
                if (entity.getCode() == 0) {
                    new DetailDialog(this, "是否要绑定该二维码标签", (dialog, aBoolean) -> bindQrCodeChoice(entity, dialog, aBoolean)).setNegativeButton(getString(R.string.cancel)).setPositiveButton("绑定").show();
                } else {
                    new DetailDialog(this, "是否要绑定该NFC标签", (dialog, aBoolean) -> bindNfcChoice(entity, dialog, aBoolean)).setNegativeButton(getString(R.string.cancel)).setPositiveButton("绑定").show();
                }
            }

        });
        mBinding.btnQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no QR bound, this opens the scanner with type 2 and this instance's
                // requestId, so the result returns to the select_result observer.
                if (TextUtils.isEmpty(qrCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("from", requestId);
                    startActivity(MipcaActivityCapture.class, bundle);
                } else {
                    // With a QR bound, this shows the unbind popup, whose action asks for
                    // confirmation before calling unbindPoint. The popup is kept in a field so
                    // unbindPoint can dismiss it on success.
                    qrUnbindPopup = new UnbindTagPopup(QueryInfoPointDetailActivity.this, true, canBindNfc, qrCode, () -> {
                        new DetailDialog(QueryInfoPointDetailActivity.this, QueryInfoPointDetailActivity.this.getString(R.string.unbind_point_code_tips), (dialog, isRight) -> {
                            if (isRight) {
                                unbindPoint(qrCode, "");
                            }
                            dialog.dismiss();
                        }).setTitle(getString(R.string.remind)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.unbind)).show();
                    });
                    qrUnbindPopup.showPopupWindow();
                }
            }
        });
        mBinding.btnNfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the QR button, but through the NFC screen and the NFC popup.
                // unbindPoint gets an empty QR value here, which makes it dismiss this popup.
                if (TextUtils.isEmpty(nfcTag)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("from", requestId);
                    startActivity(IndexNfcActivity.class, bundle);
                } else {
                    nfcUnbindPopup = new UnbindTagPopup(QueryInfoPointDetailActivity.this, false, canBindNfc, "", () -> {
                        new DetailDialog(QueryInfoPointDetailActivity.this, QueryInfoPointDetailActivity.this.getString(R.string.unbind_point_nfc_tips), (dialog, isRight) -> {
                            if (isRight) {
                                unbindPoint("", nfcTag);
                            }
                            dialog.dismiss();
                        }).setTitle(getString(R.string.remind)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.unbind)).show();
                    });
                    nfcUnbindPopup.showPopupWindow();
                }
            }
        });
        // recordTypePopup is only created when there are two or more types, so this size check
        // also stops it being used while null. The arrow points up here and goes back down in the
        // popup's dismiss listener.
        mBinding.tvRecord.setOnClickListener((view) -> {
            if (recordTypeNames.size() > 1) {
                mBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_up_black, 0);
                recordTypePopup.showPopupWindow();
            }
        });
        mBinding.tvSelectTime.setOnClickListener((view) -> {
            showDatePicker();
        });
        // Opens the repair order screen with this point passed as spaceId.
        mBinding.tvSubmit.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("spaceId", pointId);
            ArouterNavigator.navigation("/repair/AddNewOrderActivity", bundle);
        });
    }

    /**
     * Shows a range picker whose upper bound is today. When the user finishes, it stores the range
     * as epoch seconds and reloads the point, which then reloads page 1 of the records.
     */
    private void showDatePicker() {
        // This local endTime is only today's date text for the picker's upper bound and hides the
        // field; the callback writes the field through the outer this.
        String endTime = TimeUtils.millis2String(System.currentTimeMillis(), Constants2.DATE_FORMAT_YMD);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, true, false, "2016-01-01", endTime, DateUtils.long2Str(System.currentTimeMillis(), true), false);

        // 设置后的回调
        datePickerDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String start, String end) {
                String timeName = getString(R.string.select_time_name, start.replace("-", "."), end.replace("-", "."));
                mBinding.tvSelectTime.setText(timeName);
                // The range runs from the start of the first day to the end of the last, in
                // seconds. Picking the same day for both ends gives endTime minus startTime of
                // 86399.
                QueryInfoPointDetailActivity.this.startTime = String.valueOf(TimeUtils.string2Millis(start + " 00:00:00") / 1000);
                QueryInfoPointDetailActivity.this.endTime = String.valueOf(TimeUtils.string2Millis(end + " 23:59:59") / 1000);
                // Resets to page 1 and reloads through loadPointInfo, which calls loadPointRecords
                // when any record type is permitted.
                pageIndex = 1;
                loadPointInfo();
            }
        });

        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    @Override
    public void initView() {
        // Both counters go up before requestId is built, so each instance gets a distinct suffix.
        sOpenCount++;
        sLiveCount++;
        requestId = "QueryInfoPointDetailActivity" + sOpenCount;
        mBinding.titleBar.tvTitle.setText("点位详情");
        mBinding.rlCodeNumber.setVisibility(View.VISIBLE);
        mBinding.placeName.setText(R.string.des);
        // Both flags are checked against the shop_permission string kept in the clean_info
        // preferences. canBindQrCode decides in loadPointInfo whether unbound tag buttons stay
        // enabled, and canBindNfc is passed to the unbind popups.
        canBindQrCode = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.BIND_TAG);
        canBindNfc = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.UNBIND_TAG);
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            pointId = getIntent().getExtras().getString("id");
        }
        // The default range runs from the first of the current month to today. Both strings must
        // parse with yyyy.MM.dd, and the same text labels the time picker.
        String timeM = StatisticUtils.getDatePatternMonth() + ".01";
        String timeN = CurrentDateUtils.getCurData("yyyy.MM.dd");
        startTime = String.valueOf(TimeUtils.string2Millis(timeM + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
        endTime = String.valueOf(TimeUtils.string2Millis(timeN + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
        mBinding.tvSelectTime.setText(timeM + "-" + timeN);
        // Each permitted record type adds its name. The order here, repair then patrol then event,
        // decides which type is the default.
        if (PermissionCodes.hasPermission("520100")) {
            recordTypeNames.add(getString(R.string.repair_record));
        }
        if (PermissionCodes.hasPermission("520300")) {
            recordTypeNames.add(getString(R.string.patrol_index_record));
        }
        if (PermissionCodes.hasPermission("520400")) {
            recordTypeNames.add(getString(R.string.event_record));
        }
        // The first permitted name picks recordType: repair gives 1, patrol 3 and event 2. With
        // only the event permission, for example, recordType becomes 2 and no popup is created.
        if (recordTypeNames.size() > 0) {
            if (getString(R.string.repair_record).equals(recordTypeNames.get(0))) {
                recordType = 1;
            } else if (getString(R.string.patrol_index_record).equals(recordTypeNames.get(0))) {
                recordType = 3;
            } else {
                recordType = 2;
            }
            mBinding.llRecord.setVisibility(View.VISIBLE);
            mBinding.tvRecord.setText(recordTypeNames.get(0));
            if (recordTypeNames.size() > 1) {
                mBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
                // A pick applies the same name-to-type mapping, restarts at page 1 and reloads
                // only the records, not the point info.
                recordTypePopup = new ListBottomPopup(this, recordTypeNames, position -> {
                    mBinding.tvRecord.setText(recordTypeNames.get(position));
                    if (getString(R.string.repair_record).equals(recordTypeNames.get(position))) {
                        recordType = 1;
                    } else if (getString(R.string.patrol_index_record).equals(recordTypeNames.get(position))) {
                        recordType = 3;
                    } else {
                        recordType = 2;
                    }
                    pageIndex = 1;
                    loadPointRecords();
                    recordTypePopup.dismiss();
                });
                recordTypePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
                    }
                });
            }
        }

        // The fields shown and the detail screen opened depend on the current recordType, not on
        // anything stored in the item.
        recordAdapter = new BaseQuickAdapter<PointRecordEntity.DataEntity, BaseViewHolder>(R.layout.item_query_detail, records) {
            @Override
            protected void convert(BaseViewHolder helper, PointRecordEntity.DataEntity item) {
                // Rows are drawn as a timeline by position. With three rows, row 0 hides its top
                // line, row 2 hides its bottom line and row 1 shows both. The bottom line is set
                // gone, so it frees its space, while the top line only turns invisible.
                if (helper.getAdapterPosition() == recordAdapter.getData().size() - 1) {
                    helper.setGone(R.id.tvBottomLine, false);
                } else {
                    helper.setGone(R.id.tvBottomLine, true);
                }
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.tvTopLine, false);
                } else {
                    helper.setVisible(R.id.tvTopLine, true);
                }
                helper.setText(R.id.tvTime, item.getCreate_time_name());
                TextView statusView = helper.getView(R.id.tvStatus);
                statusView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(statusView.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                statusView.setText(item.getState_name());
                if (recordType == 1) {
                    helper.setText(R.id.tvName, item.getFaulttype_name());
                    helper.setText(R.id.tvDes, item.getCause());
                    // Only the first entry of the operator list is shown, as department-name. An
                    // empty or missing list shows the fixed "none" text.
                    if (ObjectUtils.isNotEmpty(item.getOpt_user_arr())) {
                        helper.setText(R.id.tvPerson, "报修人：" + item.getOpt_user_arr().get(0).getDepartment_name() + "-" + item.getOpt_user_arr().get(0).getName());
                    } else {
                        helper.setText(R.id.tvPerson, "报修人：无");
                    }
                } else if (recordType == 3) {
                    helper.setText(R.id.tvName, item.getPatrol_task_name());
                    helper.setText(R.id.tvDes, "巡检线路：" + item.getPatrol_route_name());
                    if (ObjectUtils.isNotEmpty(item.getOpt_user_arr())) {
                        helper.setText(R.id.tvPerson, "巡检人：" + item.getOpt_user_arr().get(0).getDepartment_name() + "-" + item.getOpt_user_arr().get(0).getName());
                    } else {
                        helper.setText(R.id.tvPerson, "巡检人：无");
                    }
                } else {
                    helper.setText(R.id.tvName, item.getPatrol_event_type_name());
                    helper.setText(R.id.tvDes, item.getEvent_more());
                    if (ObjectUtils.isNotEmpty(item.getOpt_user_arr())) {
                        helper.setText(R.id.tvPerson, "报事人：" + item.getOpt_user_arr().get(0).getDepartment_name() + "-" + item.getOpt_user_arr().get(0).getName());
                    } else {
                        helper.setText(R.id.tvPerson, "报事人：无");
                    }
                }
                helper.setOnClickListener(R.id.llInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 opens the repair order and type 3 opens the patrol record,
                        // passing the item id as pointId plus its task pool id. Any other type
                        // opens the event detail.
                        if (recordType == 1) {
                            ARouter.getInstance()
                                    .build("/repair/OrderDetailActivity")
                                    .withString("id",item.getId())
                                    .navigation(QueryInfoPointDetailActivity.this);
                        } else if(recordType == 3){
                            ARouter.getInstance()
                                    .build("/patrol/PatrolRecordShowActivity")
                                    .withString("pointId",item.getId())
                                    .withString("taskPoolId",item.getPatrol_task_pool_id())
                                    .navigation(QueryInfoPointDetailActivity.this);
                        }else {
                            ARouter.getInstance()
                                    .build("/event/EventDetailActivity")
                                    .withString("id",item.getId())
                                    .navigation(QueryInfoPointDetailActivity.this);
                        }

                    }
                });

            }

        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(recordAdapter);

    }

    /**
     * Only the positive choice binds the scanned QR value, and the dialog closes either way.
     */
    private void bindQrCodeChoice(EventBusEntity entity, Dialog dialog, boolean isRight) {
        if (isRight)
            bindPoint(entity.getName(), "");
        dialog.dismiss();
    }

    /**
     * Only the positive choice binds the NFC value, and the dialog closes either way.
     */
    private void bindNfcChoice(EventBusEntity entity, Dialog dialog, boolean isRight) {
        if (isRight)
            bindPoint("", entity.getName());
        dialog.dismiss();
    }

    /**
     * Sends exactly one tag, with the other empty, to bind this point as a space. Whether the QR
     * value is empty also decides which conflict dialog appears.
     */
    private void bindPoint(String qrCode, String nfcTag) {
        ScanViewModel viewModel = getViewModel(ScanViewModel.class);
        viewModel.getBind(this, "space", pointId, qrCode, nfcTag).observe(this, result -> {
            // On success it refreshes the point, which redraws the tag buttons and reloads the
            // records.
            if ("0".equals(result.getReturncode())) {
                // update_data is posted only while this is the only open instance.
                if (sLiveCount == 1) {
                    LiveEventBus.get().with("update_data").post(true);
                }
                ToastUtils2.showSuccess(this, getString(R.string.bind_success));
                loadPointInfo();
            } else if ("006".equals(result.getReturncode())) {
                if (!TextUtils.isEmpty(qrCode)) {
                    new DetailDialog(this, "该二维码已绑定其他点位", (dialog, isRight) -> {
                        Bundle bundle = new Bundle();
                        if (isRight) {
                            bundle.putInt("type", 2);
                            bundle.putString("from", requestId);
                            startActivity(MipcaActivityCapture.class, bundle);
                        } else {
                            bundle.putString("id", result.getData().getId());
                            startActivity(QueryInfoPointDetailActivity.class, bundle);
                        }
                        dialog.dismiss();
                    }).setNegativeButton("去查看").setPositiveButton("重新扫描").show();

                } else {
                    new DetailDialog(this, "该NFC已绑定其他点位", (dialog, isRight) -> {
                        Bundle bundle = new Bundle();
                        if (isRight) {
                            bundle.putInt("type", 2);
                            bundle.putString("from", requestId);
                            startActivity(IndexNfcActivity.class, bundle);
                        } else {
                            bundle.putString("id", result.getData().getId());
                            startActivity(QueryInfoPointDetailActivity.class, bundle);
                        }
                        dialog.dismiss();
                    }).setNegativeButton("去查看").setPositiveButton("重新扫描").show();

                }

            } else {
                // Any other code shows the server message and changes nothing else.
                ToastUtils2.show(this, result.getReturnmsg());
            }
        });
    }

    /**
     * Works like bindPoint but removes a tag. The non-empty argument shows which popup was open,
     * so an empty qrCode means the NFC popup is dismissed.
     */
    private void unbindPoint(String qrCode, String nfcTag) {
        ScanViewModel viewModel = getViewModel(ScanViewModel.class);
        viewModel.getUnbind(this, "space", pointId, qrCode, nfcTag).observe(this, result -> {
            if ("0".equals(result.getReturncode())) {
                if (sLiveCount == 1) {
                    LiveEventBus.get().with("update_data").post(true);
                }
                ToastUtils2.showSuccess(this, getString(R.string.unbind_success));
                if (!TextUtils.isEmpty(qrCode)) {
                    qrUnbindPopup.dismiss();
                } else {
                    nfcUnbindPopup.dismiss();
                }
                loadPointInfo();
            } else {
                ToastUtils2.show(this, result.getReturnmsg());
            }
        });
    }

    /**
     * Fetches the point and refreshes its name, description, code and both tag buttons. It also
     * stores the tag values that the button clicks test.
     */
    private void loadPointInfo() {
        ScanViewModel viewModel = getViewModel(ScanViewModel.class);
        viewModel.getPointInfo(this, pointId).observe(this, result -> {
            if ("0".equals(result.getReturncode())) {
                mBinding.tvName.setText(result.getData().getName());
                mBinding.tvPlaceName.setText(result.getData().getDesc());
                mBinding.rlCodeNumber.setVisibility(View.VISIBLE);
                mBinding.tvCodeNumber.setText(result.getData().getCode());
                qrCode = result.getData().getQrcode();
                nfcTag = result.getData().getRfid();
                // A bound tag shows its icon and stays enabled so a click opens the unbind popup.
                // An unbound tag gets a gray button with bind text if permitted, or disabled
                // not-bound text otherwise.
                if (!TextUtils.isEmpty(result.getData().getQrcode())) {
                    mBinding.btnQrcode.setEnabled(true);
                    mBinding.btnQrcode.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_tag_qrcode));
                    mBinding.btnQrcode.setText("");
                } else {
                    mBinding.btnQrcode.setBackground(DrawableUtils.getRoundDrawable(this, R.color.button_bg_gray, 2));
                    if (canBindQrCode) {
                        mBinding.btnQrcode.setText(R.string.bind_qrcode);
                        mBinding.btnQrcode.setEnabled(true);
                    } else {
                        mBinding.btnQrcode.setText(R.string.not_bind_qrcode);
                        mBinding.btnQrcode.setEnabled(false);
                    }
                }
                // The NFC button has the same three states as the QR button: an icon when bound,
                // otherwise gray with bind or not-bound text.
                if (!TextUtils.isEmpty(result.getData().getRfid())) {
                    mBinding.btnNfc.setEnabled(true);
                    mBinding.btnNfc.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_tag_nfc));
                    mBinding.btnNfc.setText("");
                } else {
                    mBinding.btnNfc.setBackground(DrawableUtils.getRoundDrawable(this, R.color.button_bg_gray, 2));
                    if (canBindQrCode) {
                        mBinding.btnNfc.setText(R.string.bind_nfc);
                        mBinding.btnNfc.setEnabled(true);
                    } else {
                        mBinding.btnNfc.setText(R.string.not_bind_nfc);
                        mBinding.btnNfc.setEnabled(false);
                    }
                }
                // Records are requested only when some record type is permitted. Otherwise no
                // request is made and the collapsing header's scroll flags are changed instead.
                if (recordTypeNames.size() > 0) {
                    loadPointRecords();
                } else {
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsing.getLayoutParams();
                    params.setScrollFlags(2);
                    mBinding.collapsing.getLayoutParams();
                }

            } else {
                ToastUtils2.show(this, result.getReturnmsg());
            }
        });
    }

    /**
     * Requests one page for the current type, range and pageIndex through the base load service.
     * The observer handles both first pages and appended pages.
     */
    private void loadPointRecords() {
        ScanViewModel viewModel = getViewModel(ScanViewModel.class);
        viewModel.getPointRecord(getBaseLoadService(), pointId, String.valueOf(recordType), startTime, endTime, pageIndex, pageSize).observe(this, result -> {
            if ("0".equals(result.getReturncode())) {
              mBinding.llNoData.setVisibility(View.GONE);
                if (pageIndex == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    recordAdapter.setNewData(result.getData());
                } else {
                    // Remembers the old last row before appending. After addData that row is no
                    // longer last, so rebinding it, offset by the header count, brings back its
                    // bottom line.
                    int previousLast = recordAdapter.getData().size() - 1;
                    recordAdapter.addData(result.getData());
                    if (previousLast >= 0) {
                        recordAdapter.notifyItemChanged(previousLast + recordAdapter.getHeaderLayoutCount());
                    }
                }

                // A page shorter than pageSize ends paging. If page 1 returns 3 rows the end
                // footer is hidden, while a short page 2 ends with the footer shown.
                if (result.getData().size() < pageSize) {
                    //首页不足4条时隐藏加载结束提示
                    recordAdapter.loadMoreEnd(pageIndex == 1 && result.getData().size() < 4);
                } else {
                    recordAdapter.loadMoreComplete();
                }
            } else if ("002".equals(result.getReturncode())) {
                if (pageIndex == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    recordAdapter.setNewData(result.getData());
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    recordAdapter.loadMoreEnd(false);
                }
            } else {
                ToastUtils2.show(this, result.getReturnmsg());
                // A failed later page steps pageIndex back so a retry asks for the same page
                // again. A failed first page only shows the message.
                if (pageIndex > 1) {
                    pageIndex--;
                    recordAdapter.loadMoreFail();
                }
            }
        });
        // Sets back the flag that load-more cleared, so later requests show the progress bar
        // again.
        mIsShowProgressBar = true;
    }

    @Override
    protected void onDestroy() {
        // Balances the increment in initView; bindPoint and unbindPoint read this count before
        // posting update_data.
        sLiveCount--;
        super.onDestroy();
    }

    @Override
    public QueryInfoDetailBinding getViewBinding() {
        return QueryInfoDetailBinding.inflate(getLayoutInflater());
    }

}
