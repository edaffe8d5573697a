/*
 * Lists the supplier entries (use_type "7") from the selected people passed in the arguments and
 * lets the user toggle them. initView reads "mFromWhere" and "choosePeopleList" and builds the
 * adapter over supplierList. lazyInit then fills supplierList, and initListener wires the item
 * click. When the list is empty no adapter is created, so lazyInit and initListener both return
 * early. Each click flips one entry, copies deselections into the full list by id and posts the
 * full list on "select_people_confirm3".
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.adapter.RepairerAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;

import app.ui.binding.FrgSelectedPeopleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 公共选择人界面：已选的供应商人员
 */

public class SelectedSupplierFragment extends BaseFragment<FrgSelectedPeopleBinding> {
    private RepairerAdapter supplierAdapter;
    /**
     * Backing list of supplierAdapter, so adding to it and notifying refreshes the rows.
     */
    private List supplierList = new ArrayList();//供应商list
    private List allPeople;//全部人员
    private String fromWhere="";

    public static SelectedSupplierFragment newInstance(Context mContext, Bundle bundle) {
        SelectedSupplierFragment fragment = new SelectedSupplierFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Needs the adapter built in initView; an empty argument list leaves the adapter null, so
        // nothing is shown.
        if (ObjectUtils.isEmpty(allPeople) || supplierAdapter == null) {
            return;
        }
        // Appends matching entries without clearing supplierList first.
        for (int i = 0; i < allPeople.size(); i++) {
            if (((ChooseRepairerEntity.DataEntity) allPeople.get(i)).getUse_type().equals("7")){
                supplierList.add(((ChooseRepairerEntity.DataEntity) allPeople.get(i)));
            }
        }
        supplierAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        if (supplierAdapter == null) {
            return;
        }
        supplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the clicked entry's selected flag and redraws only that row.
                if (!((ChooseRepairerEntity.DataEntity)(supplierList.get(position))).isSelected()){
                    ((ChooseRepairerEntity.DataEntity)(supplierList.get(position))).setSelected(true);
                    supplierAdapter.notifyItemChanged(position);
                }else {
                    ((ChooseRepairerEntity.DataEntity)(supplierList.get(position))).setSelected(false);
                    supplierAdapter.notifyItemChanged(position);
                }
                //把取消选中同步到全部人员列表
                for (int i= 0; i < supplierList.size(); i++){
                    for (int j= 0; j < allPeople.size(); j++){
                        if (((ChooseRepairerEntity.DataEntity)(supplierList.get(i))).getId().equals(((ChooseRepairerEntity.DataEntity)(allPeople.get(j))).getId())){
                            if (!((ChooseRepairerEntity.DataEntity)(supplierList.get(i))).isSelected())
                                ((ChooseRepairerEntity.DataEntity)(allPeople.get(j))).setSelected(false);
                        }
                    }
                }
                // Posts the whole allPeople list, not only the suppliers, after every click.
                LiveEventBus.get().with("select_people_confirm3").post(allPeople);
            }
        });
    }

    @Override
    public void initView() {
        fromWhere = getArguments().getString("mFromWhere");
        allPeople = (List) getArguments().getSerializable("choosePeopleList");
        // Returning here leaves supplierAdapter null, which the later guards depend on.
        if (ObjectUtils.isEmpty(allPeople)){
            return;
        }
        // Refresh and load-more are off because the rows come only from the arguments.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        supplierAdapter = new RepairerAdapter(R.layout.item_choose_people, supplierList,fromWhere);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(getActivityContext(),
                getActivityContext().getResources().getDimensionPixelSize(R.dimen.dp_1),null));
        mBinding.recyclerview.setAdapter(supplierAdapter);
    }

    @Override
    protected FrgSelectedPeopleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FrgSelectedPeopleBinding.inflate(inflater,container,false);
    }
}
