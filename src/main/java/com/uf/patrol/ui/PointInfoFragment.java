/*
 * Lists the patrol points of one task and lets the user filter them through a bottom popup.
 * initView reads the task detail and id from the arguments, then creates an empty adapter and
 * three filter titles. bindPointList, run from initData, loads every point into displayedPoints,
 * sorts the points into buckets by check_state and adds a fourth title. initListener builds the
 * popup from filterTitles, so it offers four options only if bindPointList ran before it. A
 * point's begin action opens PatrolRecordShowActivity for that point.
 */
package com.uf.patrol.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.patrol.R;

import app.patrol.PatrolPointAdapter;

import patrol.PatrolPointInfoBinding;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 巡检-巡检点位页面
 */
public class PointInfoFragment extends BaseFragment<PatrolPointInfoBinding> implements PatrolPointAdapter.PointClickListener {

    private PatrolPointAdapter adapter;
    private PartrolDetailEntity pointData;
    private String taskId = "";
    private ListBottomPopup filterPopup;
    private List<String> filterTitles = new ArrayList<>();
    /**
     * The list handed to the adapter in bindPointList; each filter choice clears and refills it in
     * place.
     */
    List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> displayedPoints = new ArrayList<>();
    /**
     * Points with check_state 3, shown by filter index 1.
     */
    List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> checkedPoints = new ArrayList<>();
    /**
     * Points with check_state 4, shown by filter index 2.
     */
    List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> abnormalPoints = new ArrayList<>();
    /**
     * Points with check_state 1 or 2, shown by filter index 3 when there are no missed points.
     */
    List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> normalPoints = new ArrayList<>();
    /**
     * Points with check_state 5, shown by filter index 3 whenever this list is non-empty.
     */
    List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> missedPoints = new ArrayList<>();

    public static PointInfoFragment newInstance(Bundle bundle) {

        PointInfoFragment fragment = new PointInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        bindPointList(pointData);
    }

    @Override
    public void initListener() {
        // The popup is only built when titles exist; otherwise the click handler below does
        // nothing.
        if (filterTitles.size() > 0) {
            mBinding.tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
            // The popup index matches the title at the same index. Case 0 refills from pointData's
            // full point list, because displayedPoints may already be filtered.
            filterPopup = new ListBottomPopup(getActivity(), filterTitles, position -> {
                switch (position) {
                    case 0:
                        displayedPoints.clear();
                        mBinding.tvKey.setText(filterTitles.get(position));
                        displayedPoints.addAll(pointData.getData().getOpt_task_con().getPoint_lists());
                        adapter.notifyDataSetChanged();
                        filterPopup.dismiss();
                        break;
                    case 1:
                        displayedPoints.clear();
                        mBinding.tvKey.setText(filterTitles.get(position));
                        displayedPoints.addAll(checkedPoints);
                        adapter.notifyDataSetChanged();
                        filterPopup.dismiss();
                        break;
                    case 2:
                        displayedPoints.clear();
                        mBinding.tvKey.setText(filterTitles.get(position));
                        displayedPoints.addAll(abnormalPoints);
                        adapter.notifyDataSetChanged();
                        filterPopup.dismiss();
                        break;
                    case 3:
                        displayedPoints.clear();
                        mBinding.tvKey.setText(filterTitles.get(position));
                        // Index 3's title was chosen in bindPointList by the same missedPoints
                        // test, so label and list agree: missed points if any, otherwise points in
                        // state 1 or 2.
                        if (missedPoints.size() > 0) {
                            displayedPoints.addAll(missedPoints);
                        } else {
                            displayedPoints.addAll(normalPoints);
                        }
                        adapter.notifyDataSetChanged();
                        filterPopup.dismiss();
                        break;
                    // Any other index leaves the list empty.
                    default:
                        displayedPoints.clear();
                        mBinding.tvKey.setText(filterTitles.get(position));
                        adapter.notifyDataSetChanged();
                        filterPopup.dismiss();
                        break;
                }
            });
            // Restores the down arrow on dismiss; the click handler below switches to the up arrow
            // when opening.
            filterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mBinding.tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
                }
            });
        }
        mBinding.tvKey.setOnClickListener(v -> {
            if (filterTitles.size() > 0) {
                mBinding.tvKey.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.uf.commonlibrary.R.mipmap.arrow_up_black, 0);
                filterPopup.showPopupWindow();
            }
        });
    }

    @Override
    public void initView() {
        // The "dataEntity" argument must hold a PartrolDetailEntity; both initData and the filter
        // read through it.
        pointData = (PartrolDetailEntity) getArguments().getSerializable("dataEntity");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(getActivity()));
        // Starts empty; bindPointList supplies the real list.
        adapter = new PatrolPointAdapter(R.layout.patrol_item_point_info, new ArrayList<>(), 0, "");
        mBinding.recyclerview.setAdapter(adapter);
        adapter.addOnClickListener(this);
        taskId = getArguments().getString("id");
        // Three fixed titles for indexes 0 to 2; bindPointList adds the fourth.
        filterTitles.add("全部");
        filterTitles.add("已打点-无异常");
        filterTitles.add("已打点-有异常");
    }

    @Override
    protected PatrolPointInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PatrolPointInfoBinding.inflate(inflater, container, false);
    }

    private void bindPointList(PartrolDetailEntity data) {
        // The header count is the size of point_lists.
        mBinding.tvValue.setText("巡检点" + data.getData().getOpt_task_con().getPoint_lists().size());
        List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> list = data.getData().getOpt_task_con().getPoint_lists();
        displayedPoints.addAll(list);
        adapter.setNewData(displayedPoints);
        // For states [3, 4, 5, 1], one point each goes to checked, abnormal, missed and normal. A
        // state outside 1 to 5 joins no bucket and appears only under index 0.
        for (int i = 0; i < displayedPoints.size(); i++) {
            if (displayedPoints.get(i).getCheck_state() == 3) {
                checkedPoints.add(displayedPoints.get(i));
            } else if (displayedPoints.get(i).getCheck_state() == 4) {
                abnormalPoints.add(displayedPoints.get(i));
            } else if (displayedPoints.get(i).getCheck_state() == 1 || displayedPoints.get(i).getCheck_state() == 2) {
                normalPoints.add(displayedPoints.get(i));
            } else if (displayedPoints.get(i).getCheck_state() == 5) {
                missedPoints.add(displayedPoints.get(i));
            }
        }

        // The status counts come from opt_task_con's own miss, finish, completed_no and unfinish
        // fields, not from the bucket sizes.
        if (missedPoints.size() > 0) {
            filterTitles.add("漏检点位");
            mBinding.tvStatus.setText("漏检" + data.getData().getOpt_task_con().getMiss() + "，已打点" + data.getData().getOpt_task_con().getFinish() + "（异常点" + data.getData().getOpt_task_con().getCompleted_no() + "）");
        } else {
            filterTitles.add("未打点");
            mBinding.tvStatus.setText("未打点" + data.getData().getOpt_task_con().getUnfinish() + "，已打点" + data.getData().getOpt_task_con().getFinish() + "（异常点" + data.getData().getOpt_task_con().getCompleted_no() + "）");
        }

    }

    @Override
    public void onClick(int position) {

    }

    @Override
    public void onBeginClick(int position) {
        Bundle bundle = new Bundle();
        // position indexes displayedPoints, so under a filter it picks the point shown, not the
        // nth point of the full list.
        bundle.putString("pointId", displayedPoints.get(position).getPoint_id());
        bundle.putString("taskPoolId", pointData.getData().getId());
        // No isOffline extra is passed, so the record screen takes its online path.
        startActivity(PatrolRecordShowActivity.class, bundle);
    }

    @Override
    public void onRepairClick(int position) {

    }
}
