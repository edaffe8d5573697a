/*
 * Lets the user pick one of three fixed device states and submit it with a remark. initView builds
 * the state list with keys "1", "2" and "3", reads the device id, current state and a serialized
 * entity from the intent, and builds the list adapter only when that entity is present.
 * initListener then marks the entry whose key equals the passed state, wires single selection into
 * the state field and keeps the remark counter current. submit sends the state and remark through
 * DeviceViewModel, and a "0" return code posts "refresh" and closes the screen.
 */
package com.uf.device.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.DeviceDetailEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.util.ArrayList;
import java.util.List;

import app.device.databinding.ChangeStateBinding;

public class ChangeStateActivity extends BaseActivity<ChangeStateBinding> {
    private BaseQuickAdapter stateAdapter;
    /**
     * Fixed list of selectable states; the selected flag on each entry drives its check icon and
     * text colour, while the state field holds the key of the selected entry.
     */
    private ArrayList<DeviceDetailEntity.DataEntity.DeviceStateListsEntity> stateList;
    private List dataList;
    /**
     * Key of the selected state, first taken from the intent; if it is null or matches no key,
     * nothing starts selected and submit asks the user to choose.
     */
    private String state;
    private String deviceId;
    private DeviceDetailEntity.DataEntity dataEntity;


    @Override
    public void initListener() {
        // Relies on stateList having been filled in initView; comparing getKey() against state
        // also copes with a null state, since equals returns false for null.
        for (int i = 0; i < stateList.size(); i++) {
            if (stateList.get(i).getKey().equals(state)) {
                stateList.get(i).setSelected(true);
                // stateAdapter stays null when the intent carried no entity; the selection flags
                // are still updated, but no list is shown and no click listener is attached.
                if (stateAdapter != null) {
                    stateAdapter.notifyDataSetChanged();
                }
            }
        }

        if (stateAdapter != null) {
            stateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every flag is cleared first so exactly one entry stays selected; for
                    // example, tapping position 1 sets state to "2".
                    for (int i = 0; i < stateList.size(); i++) {
                        stateList.get(i).setSelected(false);
                    }
                    stateList.get(position).setSelected(true);
                    state = stateList.get(position).getKey();
                    stateAdapter.notifyDataSetChanged();
                }
            });
        }
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current remark length over 200, e.g. 15 characters gives "15/200".
                mBinding.tvBackupCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvSubmit.setOnClickListener(v -> submit(v));
    }

    private void submit(View v) {
        // ObjectUtils.isNotEmpty treats both null and "" as empty, so no request is sent until
        // some state is set.
        if (ObjectUtils.isNotEmpty(state)) {
            requestUpdateState();
        } else {
            ToastUtils2.show(this, "请选择状态");
        }
    }


    private void handleSubmitResponse(BaseResponse data) {
        // The server message is shown on success and failure alike; only a "0" code notifies
        // listeners and closes the screen.
        ToastUtils2.show(this, data.getReturnmsg());
        if ("0".equals(data.getReturncode())) {
            LiveEventBus.get().with("refresh").post(true);
            finish();
        }
    }

    private void requestUpdateState() {
        DeviceViewModel deviceViewModel = getViewModel(DeviceViewModel.class);
        // The remark is trimmed before sending, so input made only of spaces is sent as an empty
        // string.
        deviceViewModel.updateStateData(this, deviceId, state, mBinding.etBackup.getText().toString().trim()).observe(this, data -> {
            handleSubmitResponse(data);
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.device_change_state);
        mBinding.tvBackupCount.setText("0/200");
        stateList = new ArrayList<>();
        dataList = new ArrayList<>();
        DeviceDetailEntity.DataEntity.DeviceStateListsEntity stateListsEntity = new DeviceDetailEntity.DataEntity.DeviceStateListsEntity();
        stateListsEntity.setKey("1");
        stateListsEntity.setName("正常");
        DeviceDetailEntity.DataEntity.DeviceStateListsEntity stateListsEntity1 = new DeviceDetailEntity.DataEntity.DeviceStateListsEntity();
        stateListsEntity1.setKey("2");
        stateListsEntity1.setName("故障");
        DeviceDetailEntity.DataEntity.DeviceStateListsEntity stateListsEntity2 = new DeviceDetailEntity.DataEntity.DeviceStateListsEntity();
        stateListsEntity2.setKey("3");
        stateListsEntity2.setName("报废");
        stateList.add(stateListsEntity);
        stateList.add(stateListsEntity1);
        stateList.add(stateListsEntity2);
        // The id, state and entity all come from the extras; without extras, deviceId and state
        // stay null and no adapter is built.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            deviceId = getIntent().getExtras().getString("id");
            state = getIntent().getStringExtra("state");
            dataEntity = (DeviceDetailEntity.DataEntity) getIntent().getExtras().getSerializable("entity");
            if (ObjectUtils.isNotEmpty(dataEntity)) {
                setupRecyclerView();
            }
        }
    }

    @Override
    public void initData() {
    }

    private void setupRecyclerView() {
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        stateAdapter = new BaseQuickAdapter<DeviceDetailEntity.DataEntity.DeviceStateListsEntity, BaseViewHolder>(R.layout.device_item_state, stateList) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceDetailEntity.DataEntity.DeviceStateListsEntity item) {
                bindState(helper, item);
            }

            protected void bindState(BaseViewHolder helper, DeviceDetailEntity.DataEntity.DeviceStateListsEntity item) {
                helper.setText(R.id.tvName, item.getName());
                // The divider's visibility depends on whether this row is the last entry of
                // stateList.
                helper.setGone(R.id.divider, helper.getAbsoluteAdapterPosition() != stateList.size() - 1);
                //选中文本
                if (item.isSelected()) {
                    helper.setImageResource(R.id.ivCheck, R.mipmap.ic_multiple_checked);
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(ChangeStateActivity.this, R.color.tab_color_blue));
                } else {
                    helper.setImageResource(R.id.ivCheck, R.mipmap.ic_multiple_unchecked);
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(ChangeStateActivity.this, R.color.home_item_text4));
                }
            }
        };
        mBinding.recyclerview.setAdapter(stateAdapter);
    }

    @Override
    public ChangeStateBinding getViewBinding() {
        return ChangeStateBinding.inflate(getLayoutInflater());

    }
}
