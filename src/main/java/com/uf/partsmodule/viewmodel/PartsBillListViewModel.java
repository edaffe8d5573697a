/*
 * Fetches one page of bills filtered by a BillFilterRes and posts it to a LiveData. getBillData
 * must be called before loadData so that billData is set when the reply arrives. Each getBillData
 * call replaces the field, so the reply goes to the most recently returned instance.
 */
package com.uf.partsmodule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.BillList;
import com.uf.partsmodule.ui.list.filter.BillFilterRes;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PartsBillListViewModel extends ViewModel {
    private MutableLiveData billData;

    public MutableLiveData<BillList> getBillData() {
        billData = new MutableLiveData<BillList>();

        return billData;
    }

    /**
     * Every filter value in res is sent as given, so res must be non-null. The source room id goes
     * out twice, as depot_room_id and as depot_room_ids, while target_room_ids carries the
     * receiving-room id. Page and pagesize are sent as decimal text.
     */
    public void loadData(LoadService loadService, int page, int pagesize, BillFilterRes res) {
        FileDownloader.post("https://api.example/Depot/bill_lists")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pagesize))
                .parama("type", res.getOutInType())
                .parama("search_name", res.getSearchName())
                .parama("select_type", res.getSelectType())
                .parama("timestart", res.getTimeStart())
                .parama("timeover", res.getTimeOver())
                .parama("depot_room_id", res.getRoomId())
                .parama("act_type_ids", res.getActOptType())
                .parama("handle_uid", res.getPersonOptId())
                .parama("work_uid", res.getPersonPickId())
                .parama("approval_uid", res.getPersonApprovalId())
                .parama("factory_id", res.getFactoryId())
                .parama("state_ids", res.getState())
                .parama("order", res.getSort())
                .parama("depot_room_ids", res.getRoomId())
                .parama("target_room_ids", res.getRoomInId())
                .execute(new BxtCallBack<BillList>(loadService) {
                    @Override
                    public void onSuccess(BillList s) {
                        // Posts to whatever billData holds when the reply arrives, not when the
                        // request was sent.
                        billData.postValue(s);
                    }
                });

    }
}
