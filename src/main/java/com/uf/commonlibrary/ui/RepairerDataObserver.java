/*
 * Applies a repairer search result to ChooseRepairerSearchActivity, working directly on its
 * binding, adapter and lists. On success it shows the new rows, makes them the activity's
 * repairerList, and re-marks rows that match earlier picks. On failure it ends the refresh state
 * and shows the server message.
 */
package com.uf.commonlibrary.ui;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

class RepairerDataObserver implements Observer<ChooseRepairerEntity> {
    private final ChooseRepairerSearchActivity activity;

    RepairerDataObserver(ChooseRepairerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ChooseRepairerEntity chooseRepairerEntity) {
        // Only returncode "0" counts as success; any other value, null included, takes the error
        // branch.
        if ("0".equals(chooseRepairerEntity.getReturncode())) {
            //更新数据
            activity.mBinding.refreshLayout.finishRefresh();
            activity.adapter.setNewData(chooseRepairerEntity.getData());

            // The old list is emptied before the field is pointed at the new data.
            activity.repairerList.clear();
            activity.repairerList = chooseRepairerEntity.getData();
            // For each earlier pick still marked, the row with the same id is marked and takes
            // that pick's slot in selectedList, so identity checks in onItemClick see the
            // displayed object. Example: a pick with id 5 at selectedList index 0 that matches row
            // 3 makes row 3 selected, puts row 3 at index 0, and redraws row 3.
            if (ObjectUtils.isNotEmpty(activity.selectedList)) {
                for (int i = 0; i < activity.selectedList.size(); i++) {
                    for (int j = 0; j < activity.repairerList.size(); j++) {
                        if (((ChooseRepairerEntity.DataEntity) activity.selectedList.get(i)).getId().equals(((ChooseRepairerEntity.DataEntity) activity.repairerList.get(j)).getId())) {
                            if (((ChooseRepairerEntity.DataEntity) activity.selectedList.get(i)).isSelected()) {
                                ((ChooseRepairerEntity.DataEntity) activity.repairerList.get(j)).setSelected(true);
                                activity.selectedList.remove(i);
                                activity.selectedList.add(i, (ChooseRepairerEntity.DataEntity) activity.repairerList.get(j));
                                activity.adapter.notifyItemChanged(j);

                            }
                        }
                    }
                }
            }
            // The keyboard opened by initView is hidden once results are shown.
            KeyboardUtils.hideSoftInput(activity);
        } else {
            activity.mBinding.refreshLayout.finishRefresh();
            ToastUtils2.show(activity, chooseRepairerEntity.getReturnmsg());
        }
    }
}
