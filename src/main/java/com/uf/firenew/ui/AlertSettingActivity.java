/*
 * Shows an alarm-setting screen as a list of typed rows that is rebuilt whenever the repeat-alarm
 * shielding choice changes. initView creates the two-option popup and the adapter, and initData
 * then renders the default unshielded rows. Tapping the row keyed "is_shield" opens the popup, and
 * picking an option rebuilds the rows and closes the popup. The adapter and popup are fields
 * shared by these steps, so initView must run before showAlertItems is first called.
 */
package com.uf.firenew.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.popupwindow.SqListPopup;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import dalrenex.DalreNexAdapter;

import app.fire2.FireItemEntity;

import app.firenew.binding.ActAlertSettingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警设置
 */
@Route(path = "/firenew/AlertSettingActivity")
public class AlertSettingActivity extends BaseActivity<ActAlertSettingBinding> {
    /**
     * Created once by initPopup; the row click handler and onOptionSelected both dereference it
     * without a null check.
     */
    private SqListPopup listPopup;
    private DalreNexAdapter adapter;

    @Override
    public void initData() {
        showAlertItems(false);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("报警设置管理");
        //加载屏蔽选项
        loadShieldOptions();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        ArrayList<FireItemEntity> list = new ArrayList<>();
        adapter = new DalreNexAdapter(list);
        adapter.setCallBack(new DalreNexAdapter.DalreNexCallback() {
            @Override
            public void onClick(String key) {
                // Only the shielding row reacts; the key matches the one passed when that row was
                // built in showAlertItems.
                if (key.equals("is_shield")) {
                    listPopup.showPopupWindow();
                }
            }

            @Override
            public void rectClick(int position) {

            }

            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> list, int postion) {

            }


        });
        mBinding.recyclerView.setAdapter(adapter);


    }

    /**
     * Option ids "0" and "1" sit at list positions 0 and 1, which onOptionSelected relies on when
     * it maps a tapped position back to a choice.
     */
    private void loadShieldOptions() {
        List<IdNameBean> list = new ArrayList<>();
        IdNameBean type0 = new IdNameBean();
        type0.setId("0");
        type0.setName("不屏蔽");
        IdNameBean type1 = new IdNameBean();
        type1.setId("1");
        type1.setName("屏蔽");
        list.add(type0);
        list.add(type1);

        initPopup(list);
    }

    /**
     * 处理屏蔽类型选择
     */
    private void onOptionSelected(int position) {
        // Position 0 is the unshielded option; any other position, here only 1, turns shielding
        // on.
        if (position == 0) {
            showAlertItems(false);
        } else {
            showAlertItems(true);
        }
        listPopup.dismiss();
    }

    /**
     * 报警配置项
     */
    private void showAlertItems(boolean is_shield) {
        // Builds the whole row list from scratch and replaces the adapter data, so nothing from
        // the previous choice survives. With shielding on, a divider and a time row go in after
        // the first row, giving 7 rows instead of 5.
        List<FireItemEntity> list = new ArrayList<>();
        String state = is_shield ? "屏蔽" : "不屏蔽";
        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL_HEIGHT50, "屏蔽重复报警", state, false, "is_shield"));
        if (is_shield) {
            list.add(new FireItemEntity(FireItemEntity.LINE, false));
            list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL_HEIGHT50, "屏蔽时间", "请选择", false, "shield_time"));
        }

        list.add(new FireItemEntity(FireItemEntity.TITLE2, "在满足以下任一条件时报警", ""));
        list.add(new FireItemEntity(FireItemEntity.TITLE, "暂无条件", ""));
        list.add(new FireItemEntity(FireItemEntity.LINE, true));
        list.add(new FireItemEntity(FireItemEntity.ADD_BTN, "", ""));
        adapter.setNewData(list);
    }

    private void initPopup(List list) {
        // The guard stops a second call from replacing the popup instance that the row click
        // already shows.
        if (null == listPopup) {
            listPopup = new SqListPopup(this, list, this::onOptionSelected);
        }
    }

    @Override
    public ActAlertSettingBinding getViewBinding() {
        return ActAlertSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
    }
}
