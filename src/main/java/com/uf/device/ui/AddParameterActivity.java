/*
 * Lets the user record one reading of a device's parameters: state parameters are picked from
 * option lists and working parameters are typed in as numbers, then all are submitted together
 * with a free-text note. initView reads the device id and a serialized detail entity from the
 * intent extras, copies its state and working parameters into stateParams and workParams,
 * preselects default options into selectedStates, and builds the two list adapters. initListener
 * attaches row click handlers only to adapters that already exist. State rows open a bottom popup
 * of option names. Work rows launch InputActivity, whose value comes back through the
 * "workbook_input_result" event keyed by row position. Submit turns the selections and every
 * working parameter into AddDeviceRecordEntity objects, posts them as JSON, and on return code "0"
 * broadcasts "refresh" and closes.
 */
package com.uf.device.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.InputActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.AddDeviceRecordEntity;
import com.uf.device.entity.DeviceDetailEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device.databinding.ActAddParameterBinding;
import ui.dialog.DetailDialog;

public class AddParameterActivity extends BaseActivity<ActAddParameterBinding> {

    /**
     * Adapter for the state rows; stays null when the entity has no state parameters, so every use
     * of it is guarded.
     */
    private BaseQuickAdapter adapter;
    private BaseQuickAdapter workAdapter;
    /**
     * Raw lists: stateParams holds StateParamsJsonEntity items and workParams holds
     * WorkingParamsJsonEntity items, which is why every access casts.
     */
    private ArrayList stateParams, workParams;
    private DeviceDetailEntity.DataEntity entity;
    private String deviceId;
    private AddDeviceRecordEntity record;
    private ListBottomPopup popup;
    /**
     * Maps a state parameter id to the StateParamsListsEntity chosen for it; put replaces by key,
     * so each parameter keeps at most one entry, and submit builds one record per key.
     */
    private Map selectedStates;

    @Override
    public ActAddParameterBinding getViewBinding() {
        return ActAddParameterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        // The adapter exists only if initView found state parameters, so without them no click
        // handler is attached.
        if (adapter != null)
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Names are collected in getLists() order, so the index the popup reports maps
                    // straight back to the same option in getLists().
                    List<String> data = new ArrayList<>();
                    for (int i = 0; i < ((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(position)).getLists().size(); i++) {
                        data.add(((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(position)).getLists().get(i).getName());
                    }
                    // The popup reports the chosen option index, passed on as selectState's third
                    // argument; the row index travels as its first.
                    popup = new ListBottomPopup(AddParameterActivity.this, data, selected -> selectState(position, data, selected));
                    popup.showPopupWindow();

                }

                // Clears the row's old entry, then flags only the chosen option as selected and
                // maps it; for options [A, B, C] with index 1 chosen, B is flagged, A and C are
                // unflagged, and the row id maps to B.
                private void selectState(int i, List<String> data, int position) {
                    selectedStates.remove(((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getId());
                    for (int j = 0; j < data.size(); j++) {
                        if (j == position) {
                            ((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getLists().get(j).setSelected(true);
                            selectedStates.put(((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getId(), ((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getLists().get(j));
                        } else {
                            ((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getLists().get(j).setSelected(false);
                        }
                    }
                    // Partial refresh of the one row; bindStateItem then shows the newly flagged
                    // option.
                    adapter.notifyItemChanged(i, "payload");
                    popup.dismiss();
                }
            });
        if (workAdapter != null) {
            workAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The row title becomes the input screen's title; a required, signed decimal
                    // keypad is requested.
                    bundle.putString("title", ((DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity) workParams.get(position)).getTitle());
                    bundle.putBoolean("isRequire", true);
                    bundle.putInt("inputType", InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                    // The row position goes along so the result event can be routed back to this
                    // row.
                    bundle.putInt("position", position);
                    bundle.putBoolean("isWorkBook", true);
                    // regexType and count are passed through unchanged, and the row's max and min
                    // strings are passed as they are.
                    bundle.putInt("regexType", 3);
                    bundle.putInt("count", 2);
                    bundle.putString("max", ((DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity) workParams.get(position)).getMax());
                    bundle.putString("min", ((DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity) workParams.get(position)).getMin());
                    startActivity(InputActivity.class, bundle);
                }
            });
        }
        // Handles the value returned by the input screen: the event's position selects the working
        // parameter, the first data entry's name becomes its result, and that entry's warning flag
        // becomes its is_warning.
        LiveEventBus.get().with("workbook_input_result", EventBusEntity.class)
                .observe(this, event -> {
                    ((DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity) workParams
                            .get(event.getPosition()))
                            .setResult(event.getData().get(0).getName());
                    ((DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity) workParams
                            .get(event.getPosition()))
                            .setIs_warning(event.getData().get(0).getWarning());
                    // Redraws only that row so bindWorkItem shows the value and its warning
                    // colour.
                    workAdapter.notifyItemChanged(event.getPosition(), "payload");
                });
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged receives the text after the change, so the counter shows its
                // length out of 200, e.g. "12/200".
                mBinding.tvBackupCount.setText(charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Builds the record list from the current selections and entered values at the moment of
        // the tap.
        mBinding.tvSubmit.setOnClickListener(view -> {
            List<AddDeviceRecordEntity> records = new ArrayList<>();
            // State records are added only when at least one option is selected; each carries the
            // parameter id, the option id and the option's warning flag as a string, with the max
            // and min fields left blank.
            if (ObjectUtils.isNotEmpty(stateParams) && ObjectUtils.isNotEmpty(selectedStates)) {
                for (Object id : selectedStates.keySet()) {
                    records.add(record = new AddDeviceRecordEntity(
                            (String) id,
                            ((DeviceDetailEntity.DataEntity.StateParamsJsonEntity.StateParamsListsEntity) selectedStates.get(id)).getId(),
                            "",
                            "",
                            String.valueOf(((DeviceDetailEntity.DataEntity.StateParamsJsonEntity.StateParamsListsEntity) selectedStates.get(id)).getIs_warning())
                    ));
                }

            }
            // Every working parameter is added, whether or not a value was entered, with its
            // result, max and min, and a blank warning field.
            if (ObjectUtils.isNotEmpty(workParams)) {
                for (int i = 0; i < workParams.size(); i++) {
                    records.add(record = new AddDeviceRecordEntity(
                            String.valueOf(((DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity) workParams.get(i)).getId()),
                            ((DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity) workParams.get(i)).getResult(),
                            ((DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity) workParams.get(i)).getMax(),
                            ((DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity) workParams.get(i)).getMin(),
                            ""
                    ));
                }
            }
            // The list is serialized with Gson into one JSON array string for the request.
            submitParams(GsonUtils.toJson(records));
        });
    }

    private void submitParams(String params) {
        DeviceViewModel viewModel = getViewModel(DeviceViewModel.class);
        // Sends the device id, the fixed value "1", the trimmed note and the JSON records; the
        // server message is always toasted, but only return code "0" continues.
        viewModel.getData(this, deviceId, "1", mBinding.etBackup.getText().toString().trim(), params).observe(this, baseResponse -> {
            ToastUtils2.show(this, baseResponse.getReturnmsg());
            if ("0".equals(baseResponse.getReturncode())) {
                // Screens observing "refresh" react to this; AttachDetailAcitivity, for one,
                // finishes itself when it receives true.
                LiveEventBus.get().with("refresh").post(true);
                finish();
            }
        });
    }

    /**
     * Nothing is fetched here; all the data comes from the intent extras read in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.device_add_parameter);
        mBinding.tvBackupCount.setText("0/200");
        // The lists and the map are created before the extras are read, so they are never null
        // even when no extras arrive.
        stateParams = new ArrayList<>();
        workParams = new ArrayList<>();
        selectedStates = new HashMap();
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            deviceId = getIntent().getExtras().getString("id");
            entity = (DeviceDetailEntity.DataEntity) getIntent().getExtras().getSerializable("entity");
            if (ObjectUtils.isNotEmpty(entity)) {
                // With neither kind of parameter, a notice dialog is shown whose button closes the
                // screen; returning early leaves both adapters null.
                if (ObjectUtils.isEmpty(entity.getState_params_json())
                        && ObjectUtils.isEmpty(entity.getWorking_params_json())) {
                    DetailDialog dialog2 = new DetailDialog(
                            this,
                            "该设备暂无运行参数",
                            (dialog, confirm) -> {
                                finish();
                            });
                    dialog2.show();
                    return;
                }
                if (ObjectUtils.isNotEmpty(entity.getState_params_json())) {
                    mBinding.tvState.setVisibility(View.VISIBLE);
                    mBinding.rvState.setVisibility(View.VISIBLE);
                    stateParams.addAll(entity.getState_params_json());
                    // Options whose is_default is 1 start selected and are mapped; if several in
                    // one row are default, each is flagged but the map keeps the last, while the
                    // row displays the first flagged one.
                    for (int i = 0; i < stateParams.size(); i++) {
                        for (int j = 0; j < ((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getLists().size(); j++) {
                            if (((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getLists().get(j).getIs_default() == 1) {
                                ((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getLists().get(j).setSelected(true);
                                selectedStates.put(((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getId(), ((DeviceDetailEntity.DataEntity.StateParamsJsonEntity) stateParams.get(i)).getLists().get(j));
                            }
                        }
                    }
                    initStateList();
                }
                if (ObjectUtils.isNotEmpty(entity.getWorking_params_json())) {
                    mBinding.tvWork.setVisibility(View.VISIBLE);
                    mBinding.rvWork.setVisibility(View.VISIBLE);
                    workParams.addAll(entity.getWorking_params_json());
                    initWorkList();
                }
            }
        }
    }

    private void initStateList() {
        mBinding.rvState.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvState.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        // The adapter is backed by stateParams itself, so the flags changed in selectState appear
        // after notifyItemChanged.
        adapter = new BaseQuickAdapter<DeviceDetailEntity.DataEntity.StateParamsJsonEntity, BaseViewHolder>(R.layout.layout_select_view, stateParams) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceDetailEntity.DataEntity.StateParamsJsonEntity item) {
                bindStateItem(helper, item);
            }

            protected void bindStateItem(BaseViewHolder helper, DeviceDetailEntity.DataEntity.StateParamsJsonEntity entity) {
                helper.setText(R.id.tv_title, entity.getTitle());
                // The first selected option is displayed. If none is selected, the name is cleared
                // and the colour is gray.
                helper.setText(R.id.tv_name, "");
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.order_gray));
                for (int i = 0; i < entity.getLists().size(); i++) {
                    if (entity.getLists().get(i).getSelected()) {
                        helper.setText(R.id.tv_name, entity.getLists().get(i).getName());
                        // A selected option with is_warning equal to 1 is shown in orange; any
                        // other value gives gray.
                        if (entity.getLists().get(i).getIs_warning() == 1) {
                            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.order_list_orange));
                        } else {
                            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.order_gray));
                        }
                        break;
                    }
                }

            }
        };
        mBinding.rvState.setAdapter(adapter);
    }

    private void initWorkList() {
        mBinding.rvWork.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWork.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        // Backed by workParams itself, so results written by the event observer appear on the next
        // redraw of the row.
        workAdapter = new BaseQuickAdapter<DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity, BaseViewHolder>(R.layout.layout_number_view, workParams) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity item) {
                bindWorkItem(helper, item);
            }

            protected void bindWorkItem(BaseViewHolder helper, DeviceDetailEntity.DataEntity.WorkingParamsJsonEntity entity) {
                helper.setText(R.id.tv_title, entity.getTitle());
                helper.setText(R.id.tv_unit, entity.getUnit());
                // Rows without a result show the "please input" prompt in place of a value.
                if (ObjectUtils.isNotEmpty(entity.getResult())) {
                    helper.setText(R.id.tv_name, entity.getResult());
                } else {
                    helper.setText(R.id.tv_name, AddParameterActivity.this.getString(R.string.please_input));
                }
                // An is_warning of 1, set from the input screen's result, turns the value orange;
                // otherwise it is gray.
                if (entity.getIs_warning() == 1) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.order_list_orange));
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.order_gray));
                }
            }
        };
        mBinding.rvWork.setAdapter(workAdapter);
    }
}
