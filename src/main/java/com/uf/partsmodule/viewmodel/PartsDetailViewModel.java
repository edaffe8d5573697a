/*
 * Loads a part's detail and pages of its stock changes, each into its own LiveData. Each getter
 * only creates a fresh LiveData. The matching load method must follow it, because the callbacks
 * post into whatever instance the field holds when the reply arrives.
 */
package com.uf.partsmodule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.InventoryChange;
import com.uf.partsmodule.entity.OutInType;
import com.uf.partsmodule.entity.PartsDetail;
import com.uf.partsmodule.ui.list.filter.PartsFilterRes;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PartsDetailViewModel extends ViewModel {
    private MutableLiveData customData;
    private MutableLiveData outInTypeData;
    private MutableLiveData inventoryChangeData;


    public MutableLiveData<PartsDetail> getmCustomData() {
        customData = new MutableLiveData<PartsDetail>();
        return customData;
    }

    public MutableLiveData<InventoryChange> getmInventoryChangeData() {
        inventoryChangeData = new MutableLiveData<InventoryChange>();
        return inventoryChangeData;
    }

    public MutableLiveData<OutInType> getmOutInTypeData() {
        outInTypeData = new MutableLiveData<OutInType>();
        return outInTypeData;
    }

    /**
     * parts_id is sent as "id". From the filter, the in/out type goes as type, the operation time
     * range as start_date and end_date, plus sort order and room. res must be non-null.
     */
    public void loadChangeData(LoadService loadService, int page, int pagesize, String parts_id, PartsFilterRes res) {
        FileDownloader.post("https://api.example/Depot/depot_parts_change")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pagesize))
                .parama("id", parts_id)
                .parama("type", res.getOutInType())
                .parama("start_date", res.getOptTimeStart())
                .parama("end_date", res.getOptTimeEnd())
                .parama("order", res.getSort())
                .parama("depot_room_id", res.getRoomId())
                .execute(new BxtCallBack<InventoryChange>(loadService) {
                    @Override
                    public void onSuccess(InventoryChange s) {
                        // Goes to the instance last returned by getmInventoryChangeData.
                        inventoryChangeData.postValue(s);
                    }
                })
        ;
    }


    /**
     * Fetches one part's detail by id and posts it to the instance last returned by
     * getmCustomData.
     */
    public void loadData(LoadService loadService, String id) {
        FileDownloader.post("https://api.example/Depot/depot_parts_detail")
                .parama("id", id)
                .execute(new BxtCallBack<PartsDetail>(loadService) {
                    @Override
                    public void onSuccess(PartsDetail s) {
                        customData.postValue(s);
                    }
                });
    }


}
