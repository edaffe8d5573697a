/*
 * Shows one patrol task's details as a flat list of rows in a RecyclerView. initView reads the
 * task id from the fragment arguments and attaches an empty adapter, then initData asks
 * PatrolDetailViewModel for that task and observes the reply. A return code of "0" sends the
 * response to bindDetailItems, which builds every row in display order and swaps it into the
 * adapter; any other code shows the server message as a failure toast. The adapter and task id set
 * in initView must exist before a reply reaches bindDetailItems.
 */
package com.uf.patrol.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolDetailItem;
import com.uf.patrol.viewmodel.PatrolDetailViewModel;

import app.patrol.PatrolDetailAdapter;

import patrol.PatrolTaskDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailFragment extends BaseFragment<PatrolTaskDetailBinding> {

    private PatrolDetailAdapter         adapter;
    /**
     * Empty until initView copies the "id" argument; Bundle.getString gives null there if the key
     * is absent.
     */
    private String                      taskId = "";

    private void loadDetail() {
        // The observer is tied to this fragment's lifecycle, so replies arriving after it is
        // destroyed are not delivered.
        getViewModel(PatrolDetailViewModel.class).getData(getActivity(), taskId)
                .observe(this, (Observer<PartrolDetailEntity>) entity -> onDetailLoaded(entity));
    }

    /**
     * The bundle becomes the fragment arguments, so callers must put the task id under "id" for
     * initView to find it.
     */
    public static TaskDetailFragment newInstance(Context context, Bundle bundle) {
        TaskDetailFragment taskDetailFragment = new TaskDetailFragment();
        taskDetailFragment.setArguments(bundle);
        return taskDetailFragment;
    }

    private void onDetailLoaded(PartrolDetailEntity data) {
        // Comparing with "0".equals means a null return code takes the failure branch instead of
        // throwing.
        if ("0".equals(data.getReturncode()))
            bindDetailItems(data);
        else
            ToastUtils2.showFail(getActivity(), data.getReturnmsg());
    }

    /**
     * Holds the last successful response; it is assigned only in bindDetailItems.
     */
    private PartrolDetailEntity detailEntity;

    /**
     * Rows are added in the order they are displayed: top bar in white, task info rows in
     * home_item_text1, person rows in tab_color_blue; all getters assume entity.getData() is
     * non-null.
     */
    private void bindDetailItems(PartrolDetailEntity entity) {
        this.detailEntity = entity;

        List<PatrolDetailItem> items = new ArrayList<>();
        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_TOP_BAR,
                "任务状态：" + entity.getData().getState_name(),
                "", ContextCompat.getColor(getActivity(), R.color.white)));
        items.add(new PatrolDetailItem(PatrolDetailItem.TITLE, "任务信息", ""));
        items.add(new PatrolDetailItem(PatrolDetailItem.LINE, false));
        items.add(new PatrolDetailItem(PatrolDetailItem.TITLE, entity.getData().getTask_name(), ""));
        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "任务编号", entity.getData().getOrderid(),
                ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "任务描述", entity.getData()
                .getTask_desc(),
                ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "巡检类型", entity.getData().getType_name(),
                ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "巡检线路",
                entity.getData().getPatrol_route_name(),
                ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
        // The point count is the list size turned into text by concatenation, e.g. 12 points shows
        // "12"; opt_task_con and its point list must be non-null here.
        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "巡检点数量",
                entity.getData().getOpt_task_con().getPoint_lists().size() + "",
                ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
        String orderMode;

        // Only rbi_mode 2 is labelled ordered ("有序"); every other value, such as 0 or 1, is
        // labelled unordered ("无序").
        if (entity.getData().getRbi_mode() == 2) {
            orderMode = "有序";
        } else {
            orderMode = "无序";
        }
        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "打点顺序", orderMode,
                ContextCompat.getColor(getActivity(), R.color.home_item_text1)));

        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "所属部门", entity.getData()
                .getDepartment_name(),
                ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "任务开始时间", entity.getData().getStart_time_name(),
                ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
        items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "任务结束时间", entity.getData().getEnd_time_name(),
                ContextCompat.getColor(getActivity(), R.color.home_item_text1)));

        // The state string is parsed as an integer, so "3" adds the handling section and "2" does
        // not; a null or non-numeric state throws NumberFormatException.
        if (Integer.parseInt(entity.getData().getState()) > 2) {
            // Only the first patrol user is shown, as "department-name", e.g. "Ops-Li".
            if (ObjectUtils.isNotEmpty(entity.getData().getPatrol_user_arr())) {
                items.add(new PatrolDetailItem(PatrolDetailItem.LINE, true));
                items.add(new PatrolDetailItem(PatrolDetailItem.TITLE, "处理信息", ""));
                items.add(new PatrolDetailItem(PatrolDetailItem.LINE, false));
                items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "巡检人", entity.getData()
                        .getPatrol_user_arr().get(0).getDepartment_name() + "-" + entity.getData()
                        .getPatrol_user_arr().get(0).getName(),
                        ContextCompat.getColor(getActivity(), R.color.tab_color_blue)));
                items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "开始打点时间",
                        entity.getData().getOpt_task_con().getFirst_time(),
                        ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
                items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "最后打点时间",
                        entity.getData().getOpt_task_con().getLast_time(),
                        ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
            }
            // This check is independent of the patrol-user one, so the missed-inspection rows can
            // appear even when the handling title and line rows above were skipped.
            if (ObjectUtils.isNotEmpty(entity.getData().getApproval_user_arr())) {
                items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "漏检说明",
                        entity.getData().getMiss_desc(),
                        ContextCompat.getColor(getActivity(), R.color.home_item_text1)));
                items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, "漏检审核人", entity.getData()
                        .getApproval_user_arr().get(0).getDepartment_name() + "-" + entity.getData()
                        .getApproval_user_arr().get(0).getName(),
                        ContextCompat.getColor(getActivity(), R.color.tab_color_blue)));
            }
        }
        // setNewData replaces the whole list, so a repeated reply redraws the rows instead of
        // appending them.
        adapter.setNewData(items);
    }

    @Override
    public void initData() {
        loadDetail();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // getArguments() is null if the fragment was built without arguments, which would throw
        // here.
        taskId = getArguments().getString("id");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty so the RecyclerView has an adapter before the detail reply arrives.
        adapter = new PatrolDetailAdapter(new ArrayList<PatrolDetailItem>());
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected PatrolTaskDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PatrolTaskDetailBinding.inflate(inflater, container, false);
    }
}
