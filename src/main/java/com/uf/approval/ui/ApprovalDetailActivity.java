package com.uf.approval.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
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

import approval.binding.ApprovalActDetailBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.ApprovalStartResEntity;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.popupwindow.SlideFromBottomCustomPopup;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.SelectActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import app.common.CachePaths;
import app.common.Constants2;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import permission.PermissionHelper;
import app.util.PopWindowPositioner;
import ui.shadow.ShadowDrawable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {
    List dataEntities;
    private String approvalId;
    private String processId;
    private PopupWindow popupWindow;
    private String cachePath;
    private PermissionHelper permissionHelper;
    private ApprovalDetailAdapter adapter;
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalList;
    private String approvalToken;
    private SlideFromBottomCustomPopup returnNodePopup;
    private StartApprovalEntity.DataEntity.OperatingConditionsJsonEntity operatingConditions;
    List dataList;
    private String approvalKey;
    private String approvalType = "";
    private String approvalMode = "";
    private String extraParam = "";
    private String extraValue = "";
    private String opinionTag = "1";
    private Map formData = new HashMap();
    private Map extraMap = null;
    private boolean hasLoaded = false;
    private String[] permissions = new String[]{
            "STORAGE",
    };
    private String detailType = "";
    private String notIds = "";
    List choosePeopleList = new ArrayList<>();

    /**
     * Types 1 and 2 open SelectActivity with the item's options, and types 4 and 5 open
     * ApprovalInfoActivity. position must be a valid index into approvalList.
     */
    private Intent buildActivityIntent(int type, int position) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        if (type == 1) {
            intent = new Intent(ApprovalDetailActivity.this, SelectActivity.class);
            bundle.putString("title", approvalList.get(position).getTitle());
            bundle.putInt("type", 1);
            bundle.putInt("position", position);
            bundle.putSerializable("optionList", (Serializable) approvalList.get(position).getOption());

        } else if (type == 2) {
            intent = new Intent(ApprovalDetailActivity.this, SelectActivity.class);
            bundle.putString("title", approvalList.get(position).getTitle());
            bundle.putInt("type", 2);
            bundle.putInt("position", position);
            bundle.putSerializable("optionList", (Serializable) approvalList.get(position).getOption());

        } else if (type == 4) {
            intent = new Intent(ApprovalDetailActivity.this, ApprovalInfoActivity.class);
            bundle.putString("title", approvalList.get(position).getTitle());
            bundle.putString("from", "ApprovalDetailActivity");
            // Types 4 and 5 map to the opposite "type" extra (4 sends 2, 5 sends 1). Both pass
            // only the first element of getLists(), so that list must not be empty.
            bundle.putInt("type", 2);
            bundle.putInt("position", position);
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
        // Builds a popup listing the given operations, anchored beside view. An empty rowItems
        // list shows an empty popup.
        View popView = LayoutInflater.from(this).inflate(R.layout.approval_pop_list, null);
        RecyclerView recycleView = (RecyclerView) popView.findViewById(R.id.recycleview);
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
                // Each row is forced to 48dp, the same height used for the vertical offset below.
                layoutParams1.height = SizeUtils.dp2px(48);
                textView.setLayoutParams(layoutParams1);
                textView.setText(item.getName());
                int colorBlue = ContextCompat.getColor(getApplicationContext(), R.color.tab_color_blue);
                textView.setTextColor(colorBlue);
            }


        };
        recycleView.setAdapter(itemFilterAdapters);
        // The width is multiplied before dividing to keep more precision. For example, a 1080px
        // screen gives 1080 * 4 / 9 = 480px.
        int screenWidth = ScreenUtils.getScreenWidth() * 4 / 9;
        // The popup is focusable, so it takes key and back events while shown.
        popupWindow = new PopupWindow(popView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background drawable is set so that touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout llPop = (LinearLayout) popView.findViewById(R.id.ll_pop);
        llPop.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);
        ShadowProperty shadowProperty = new ShadowProperty()
                .setShadowColor(ContextCompat.getColor(this, R.color.shadow))
                .setShadowDy(SizeUtils.dp2px(0.5f)).setShadowRadius(SizeUtils.dp2px(3))
                .setShadowSide(17);
        ShadowDrawable shadowDrawable = new ShadowDrawable(shadowProperty, 0, 0, 0);
        ViewCompat.setBackground(llPop, shadowDrawable);
        // The shadow background is drawn on a software layer rather than with hardware
        // acceleration.
        llPop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        itemFilterAdapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View parent, int position) {
                ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
                // The id was built from String.valueOf(getType()) when the list was filled, so it
                // always parses back. Only the type and name reach handleOptClick; other fields of
                // the original entry are not carried over.
                optListsEntity.setType(Integer.parseInt(itemFilters.get(position).getId()));
                optListsEntity.setName(itemFilters.get(position).getName());
                ApprovalDetailActivity.this.handleOptClick(optListsEntity);
                popupWindow.dismiss();
            }
        });
        int[] popWindowPos = PopWindowPositioner.calculatePopWindowPos(view, popView);
        // Shift the popup up so its first row lines up with the anchor view
        int offsetY = (SizeUtils.dp2px(48) - view.getHeight()) / 2;
        offsetY += SizeUtils.dp2px(11);
        // The shift works out as half the difference between a 48dp row and the anchor's height,
        // plus 11dp. For example, at density 2 with a 60px anchor, (96 - 60) / 2 + 22 = 40px
        // upward.
        popWindowPos[1] -= offsetY;
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, popWindowPos[0], popWindowPos[1]);

    }

    // type 1 shows the given users, otherwise opens the people chooser for the item at position
    private Intent buildPeopleIntent(int type, int chooseMode, List userList, int position) {
        Bundle bundle = new Bundle();
        Intent intent;
        if (type == 1) {
            intent = new Intent(ApprovalDetailActivity.this, UserListShowActivity.class);
            bundle.putSerializable("userInfoEntity", (Serializable) userList);
        } else {
            intent = new Intent(ApprovalDetailActivity.this, ChooseRepairerActivity.class);
            // The row position travels inside the EventBusEntity so the chosen people can be
            // matched back to their row.
            EventBusEntity eventBusEntity = new EventBusEntity(position, "");
            bundle.putString("type", "ApprovalDetailActivity");
            // selectedList is added only when there are earlier choices, so the chooser gets no
            // such key on the first pick.
            if (ObjectUtils.isNotEmpty(choosePeopleList)) {
                bundle.putSerializable("selectedList", (Serializable) choosePeopleList);
            }
            bundle.putString("ids", approvalList.get(position).getIds());
            bundle.putString("storesIds", approvalList.get(position).getStores_ids());
            bundle.putSerializable("entity", eventBusEntity);
            SelectType selectType = SelectType.RADIO;
            // chooseMode 1 selects a single person. Any other value allows multiple selection.
            bundle.putSerializable("chooseType", chooseMode == 1 ? SelectType.RADIO : SelectType.MULTIPLE);
        }
        intent.putExtras(bundle);
        return intent;
    }

    private void showDatePicker(int position, EventBusEntity eventEntity, String sFlag) {
        // sFlag must not be null, since equals is called on it directly.
        boolean isSingle = sFlag.equals("1") ? true : false;
        // b is false only for check_date, the same type whose result later keeps only beginTime.
        boolean b = approvalList.get(position).getType().equals("check_date") ? false : true;
        String today = TimeUtils.millis2String(System.currentTimeMillis(), Constants2.DATE_FORMAT_YMD);
        // Selectable dates run from 1970-01-01 to 2070-12-31, starting at the current time.
        DatePickerDialog dateSelectUtils = new DatePickerDialog(this, b, isSingle, "1970-01-01", "2070-12-31"
                , DateUtils.long2Str(System.currentTimeMillis(), true), false);
        dateSelectUtils.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String beginTime, String endTime) {
                // A non-empty eventEntity addresses a nested cell through three indices (position,
                // position1, position2). Its row is rebuilt as a type 13 item. Otherwise the
                // top-level entry at position is updated and rebuilt as a type 15 item.
                if (ObjectUtils.isNotEmpty(eventEntity)) {
                    approvalList.get(eventEntity.getPosition()).getLists().get(eventEntity.getPosition1()).get(eventEntity.getPosition2()).setResult(beginTime);
                    approvalList.get(eventEntity.getPosition()).getLists().get(eventEntity.getPosition1()).get(eventEntity.getPosition2()).setEmpty(false);
                    ApprovalReadOnlyItem item = new ApprovalReadOnlyItem(13, approvalList, eventEntity.getPosition());
                    adapter.setData(eventEntity.getPosition(), item);

                } else {
                    // check_date stores only the begin date. Every other type stores a "begin ~
                    // end" range.
                    if (approvalList.get(position).getType().equals("check_date")) {
                        approvalList.get(position).setResult(beginTime);
                    } else {
                        approvalList.get(position).setResult(beginTime + " ~ " + endTime);
                    }

                    approvalList.get(position).setEmpty(false);
                    ApprovalReadOnlyItem item = new ApprovalReadOnlyItem(15, approvalList.get(position).getTitle(),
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

        // This guard keeps a second show call from stacking on a dialog that is already visible.
        if (!dateSelectUtils.isShowing()) {
            dateSelectUtils.show();
        }

    }

    /**
     * Only a return code of exactly "0" counts as success. A null code takes the failure branch
     * and shows the server message.
     */
    private void handleStartResult(int actionType, ApprovalStartResEntity result) {
        if ("0".equals(result.getReturncode())) {
            // The compressed-image cache is cleared only after a successful start.
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            if (actionType == 8) {
                Bundle bundle = new Bundle();
                bundle.putString("id", approvalId);
                // This assumes getData() holds at least one element. Action 8 waits for a result
                // under request code 104.
                bundle.putSerializable("nextNode", (Serializable) (result.getData().get(0).getNext_node_info()));
                startActivityForResult(LaunchNextApprovalActivity.class, bundle, 104);
            } else {
                StartApprovalEntity.DataEntity.NextNodeInfo nextNodeInfo = result.getData().get(0).getNext_node_info();
                String powerApprovalType = nextNodeInfo.getPower_approval_type();

                // approvalMode 1 or 2 submits a type 1 action straight away, without checking the
                // next node.
                if (approvalMode.equals("1") || approvalMode.equals("2")) {
                    ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity4 = new ApprovalDetailEntity.DataEntity.OptListsEntity();
                    optListsEntity4.setType(1);
                    submitApprovalAction(optListsEntity4);
                } else if ("0".equals(powerApprovalType) && ObjectUtils.isEmpty(nextNodeInfo.getUser_info())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", approvalId);
                    bundle.putString("from", "ApprovalDetailActivity");
                    bundle.putSerializable("nextNode", (Serializable) nextNodeInfo);
                    startActivity(LaunchNextApprovalActivity.class, bundle);
                } else {
                    ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
                    optListsEntity.setType(1);
                    submitApprovalAction(optListsEntity);
                }
            }
        } else {
            ToastUtils2.showFail(ApprovalDetailActivity.this, result.getReturnmsg());
        }
    }

}
