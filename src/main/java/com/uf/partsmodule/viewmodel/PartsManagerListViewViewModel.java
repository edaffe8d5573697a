/*
 * Drives a parts-management list screen by posting requests to depot endpoints and publishing each
 * successful reply through one of four LiveData holders. Each getter creates a new holder and
 * stores it in the field that the matching request's callback writes to. A screen must therefore
 * fetch a holder before starting the request that feeds it, or the callback posts to a null field.
 * The three room requests share one holder and the three parts-list requests share another, so
 * observers see whichever reply of a group arrives last.
 */
package com.uf.partsmodule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.AlreadyGetPartsEntity;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.ReturnPartsEntity;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.ui.list.filter.PartsFilterRes;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PartsManagerListViewViewModel extends ViewModel {

    /**
     * Shared by loadData, loadDepotPartsPoolData and loadMinePartsData, so the holder returned by
     * getData receives pages from all three endpoints.
     */
    private MutableLiveData<PartsManagerList> partsListData;
    /**
     * Written by getAbleRooms, getRooms and getWarehouseList alike, so a screen cannot tell from
     * the value which of them produced it.
     */
    private MutableLiveData<Rooms> roomsData;
    /**
     * Replaced by getAlreadyData and written only from loadAlreadyData's callback.
     */
    private MutableLiveData<AlreadyGetPartsEntity> alreadyGetPartsData;
    /**
     * Replaced by getReturnPartsData and written only from loadReturnPartsData's callback.
     */
    private MutableLiveData<ReturnPartsEntity> returnPartsData;//退库配件列表

    /**
     * Sends no parameters and posts the reply to the room holder, so getRoomsData must have been
     * called first.
     */
    public void getAbleRooms() {
        FileDownloader.post("https://api.parts.example/Depot/depot_room_able")
                .execute(new BxtCallBack<Rooms>() {
                    @Override
                    public void onSuccess(Rooms result) {
                        // postValue can be called from any thread and delivers to observers on the
                        // main thread; if several posts arrive before that thread runs, only the
                        // latest value is delivered.
                        roomsData.postValue(result);
                    }
                });
    }

    /**
     * Each call replaces the field, so a holder fetched earlier gets no later results. The
     * callback reads the field only when the reply arrives, so a reply to a request started before
     * this call lands in the new holder.
     */
    public MutableLiveData<AlreadyGetPartsEntity> getAlreadyData() {
        alreadyGetPartsData = new MutableLiveData<>();
        return alreadyGetPartsData;
    }


    /**
     * Same replacement rule as getAlreadyData. The one holder returned here serves the depot list,
     * the parts pool and the personal list.
     */
    public MutableLiveData<PartsManagerList> getData() {
        partsListData = new MutableLiveData<>();
        return partsListData;
    }

    public MutableLiveData<ReturnPartsEntity> getReturnPartsData() {
        returnPartsData = new MutableLiveData<>();
        return returnPartsData;
    }

    /**
     * Like getAbleRooms, but it queries a different endpoint and passes the caller's state string
     * through unchanged.
     */
    public void getRooms(String state) {
        FileDownloader.post("https://api.parts.example/Depot/depot_room_lists")
                .parama("state", state)
                .execute(new BxtCallBack<Rooms>() {
                    @Override
                    public void onSuccess(Rooms result) {
                        roomsData.postValue(result);
                    }
                });
    }

    public MutableLiveData<Rooms> getRoomsData() {
        roomsData = new MutableLiveData<>();
        return roomsData;
    }

    /**
     * Requests a simplified room list with state fixed to "1", filtered by approver uid and check
     * type, and posts it to the same holder as the other room requests.
     */
    public void getWarehouseList(LoadService myLoadService, int typeAdd, int uid, int flag) {
        FileDownloader.post("https://api.parts.example/Depot/room_lists")
                .parama("state", "1")
                .parama("act_type_ids", typeAdd == 6 ?"2":"")
                .parama("is_simple", "1")
                .parama("need_approval_uids", String.valueOf(uid))
                .parama("check_type", String.valueOf(flag))
                .execute(new BxtCallBack<Rooms>(myLoadService) {
                    @Override
                    public void onSuccess(Rooms result) {
                        roomsData.postValue(result);
                    }
                });
    }

    /**
     * The flag is sent under the key need_parts_lists. The reply goes only to the holder from
     * getAlreadyData.
     */
    public void loadAlreadyData(LoadService myLoadService, String item_type, String item_id, int flag) {
        FileDownloader.post("https://api.parts.example/Depot/reduction_order_parts_together")
                .parama("item_type", item_type)
                .parama("item_id", item_id)
                .parama("need_parts_lists", String.valueOf(flag))
                .execute(new BxtCallBack<AlreadyGetPartsEntity>(myLoadService) {
                    @Override
                    public void onSuccess(AlreadyGetPartsEntity result) {
                        alreadyGetPartsData.postValue(result);
                    }
                });
    }

    /**
     * Builds one page of the depot parts list from 16 parameters: the page and page size, plus 14
     * values read from res. res must be non-null because each of its getters is called before the
     * request is sent.
     */
    public void loadData(LoadService myLoadService, int currentPage, int pageSize, PartsFilterRes res) {
        FileDownloader.post("https://api.parts.example/Depot/depot_parts_lists")
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("is_all", res.getIsAll())
                .parama("search_name", res.getSearchName())
                .parama("stock_state", res.getRepertoryState())
                .parama("order", res.getSort())
                .parama("unsalable_timestart", res.getUnsalableTimeStart())
                .parama("unsalable_timeover", res.getUnsalableTimeEnd())
                .parama("depot_type_id", res.getPartsType())
                .parama("depot_room_id", res.getRoomId())
                .parama("sale_price_min", res.getSellPriceStart())
                .parama("sale_price_max", res.getSellPriceEnd())
                .parama("stock_min", res.getRepertoryNumStart())
                .parama("stock_max", res.getRepertoryNumEnd())
                .parama("money_min", res.getRepertoryPriceStart())
                .parama("money_max", res.getRepertoryPriceEnd())
                .execute(new BxtCallBack<PartsManagerList>(myLoadService) {
                    @Override
                    public void onSuccess(PartsManagerList result) {
                        partsListData.postValue(result);
                    }
                });
    }

    /**
     * Reads the same PartsFilterRes as loadData but maps it to different server keys. It sends
     * is_have from getHasRepertory in place of is_all, uses depot_type_ids in the plural, and uses
     * _start/_over suffixes with total_price where loadData uses _min/_max with money.
     */
    public void loadDepotPartsPoolData(LoadService myLoadService, int currentPage, int pageSize, PartsFilterRes res) {
        FileDownloader.post("https://api.parts.example/Depot/depot_parts_pool")
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("search_name", res.getSearchName())
                .parama("is_have", res.getHasRepertory())
                .parama("order", res.getSort())
                .parama("unsalable_timestart", res.getUnsalableTimeStart())
                .parama("unsalable_timeover", res.getUnsalableTimeEnd())
                .parama("order", res.getSort())
                .parama("depot_type_ids", res.getPartsType())
                .parama("depot_room_id", res.getRoomId())
                .parama("sale_price_start", res.getSellPriceStart())
                .parama("sale_price_over", res.getSellPriceEnd())
                .parama("stock_start", res.getRepertoryNumStart())
                .parama("stock_over", res.getRepertoryNumEnd())
                .parama("total_price_start", res.getRepertoryPriceStart())
                .parama("total_price_over", res.getRepertoryPriceEnd())
                .execute(new BxtCallBack<PartsManagerList>(myLoadService) {
                    @Override
                    public void onSuccess(PartsManagerList result) {
                        // Posts into the shared list holder, so a pool page can replace a
                        // depot-list page that observers were showing.
                        partsListData.postValue(result);
                    }
                });
    }


    /**
     * 我的配件
     */
    public void loadMinePartsData(LoadService myLoadService, int currentPage, int pageSize, String uid, String search_name, String order, String order_type) {
        // The paging keys here are currentPage and pageSize, not the page and pagesize used by the
        // depot lists. The sort direction travels separately as order_type, and the user id goes
        // out as given.
        FileDownloader.post("https://api.parts.example/Depot/my_parts_lists")
                .parama("currentPage", String.valueOf(currentPage))
                .parama("pageSize", String.valueOf(pageSize))
                .parama("user_id", uid)
                .parama("search_name", search_name)
                .parama("order", order)
                .parama("order_type", order_type)
                .execute(new BxtCallBack<PartsManagerList>(myLoadService) {
                    @Override
                    public void onSuccess(PartsManagerList result) {
                        partsListData.postValue(result);
                    }
                });
    }

    /**
     * The int item_id is converted to decimal text. item_type and item_id are the same pair
     * loadAlreadyData sends, but the endpoint differs and the result goes to a separate holder.
     */
    public void loadReturnPartsData(LoadService myLoadService, String item_type, int item_id) {
        FileDownloader.post("https://api.parts.example/Depot/reduction_order_parts_alone")
                .parama("item_type", item_type)
                .parama("item_id", String.valueOf(item_id))
                .execute(new BxtCallBack<ReturnPartsEntity>(myLoadService) {
                    @Override
                    public void onSuccess(ReturnPartsEntity result) {
                        returnPartsData.postValue(result);
                    }
                });
    }
}
