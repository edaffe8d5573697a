/*
 * Runs four statistics requests for depot stock, each with its own endpoint and LiveData holder.
 * Unlike the list view models, its callbacks are built with a Context rather than a LoadService.
 * Each getter builds a new holder and stores it in the field that the matching callback writes to,
 * so getters must run before the requests. Only successful replies reach the holders.
 */
package com.uf.partsmodule.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.CrkTypeEntity;
import com.uf.partsmodule.entity.FactoryStatisticEntity;
import com.uf.partsmodule.entity.RoomStatisticEntity;
import com.uf.partsmodule.entity.TrendEntity;

import httprequest.FileDownloader;

public class PartsStatisticViewModel extends ViewModel {

    private MutableLiveData<RoomStatisticEntity> roomData;
    private MutableLiveData<TrendEntity> trendData;
    private MutableLiveData<CrkTypeEntity> typeData;
    private MutableLiveData<FactoryStatisticEntity> factoryData;

    /**
     * Sends all four values unchanged. It shares the date_type and date_search pair with
     * factoryStatistic but also filters by room and type, and its reply goes to the holder from
     * getTypeData.
     */
    public void actStatistic(Context context, String depot_room_id, String depot_type_id, String date_type, String date_search) {
        FileDownloader.post("https://api.parts.example/Statistics/depot_act_statistics")
                .parama("depot_room_id", depot_room_id)
                .parama("depot_type_id", depot_type_id)
                .parama("date_type", date_type)
                .parama("date_search", date_search)
                .execute(new BxtCallBack<CrkTypeEntity>(context) {
                    @Override
                    public void onSuccess(CrkTypeEntity result) {
                        typeData.postValue(result);
                    }
                });
    }

    /**
     * Filters by factory id plus the date pair, and writes its reply to the holder from
     * getFactoryData.
     */
    public void factoryStatistic(Context context, String factory_id, String date_type, String date_search) {
        FileDownloader.post("https://api.parts.example/Statistics/factory_statistics")
                .parama("factory_id", factory_id)
                .parama("date_type", date_type)
                .parama("date_search", date_search)
                .execute(new BxtCallBack<FactoryStatisticEntity>(context) {
                    @Override
                    public void onSuccess(FactoryStatisticEntity result) {
                        factoryData.postValue(result);
                    }
                });
    }

    /**
     * Despite the general name, this returns the trend holder that trendStatistic fills. Calling
     * it again replaces that holder, so earlier observers stop receiving trends.
     */
    public MutableLiveData<TrendEntity> getData() {
        trendData = new MutableLiveData<>();
        return trendData;
    }

    public MutableLiveData<FactoryStatisticEntity> getFactoryData() {
        factoryData = new MutableLiveData<>();
        return factoryData;
    }

    /**
     * Holder for depot_room_statistics replies. It must exist before roomStatistic runs, because
     * the callback dereferences the field.
     */
    public MutableLiveData<RoomStatisticEntity> getRoomData() {
        roomData = new MutableLiveData<>();
        return roomData;
    }

    public MutableLiveData<CrkTypeEntity> getTypeData() {
        typeData = new MutableLiveData<>();
        return typeData;
    }

    /**
     * Takes only the room and type filters, with no date range, and posts to the holder from
     * getRoomData.
     */
    public void roomStatistic(Context context, String depot_room_id, String depot_type_id) {
        FileDownloader.post("https://api.parts.example/Statistics/depot_room_statistics")
                .parama("depot_room_id", depot_room_id)
                .parama("depot_type_id", depot_type_id)
                .execute(new BxtCallBack<RoomStatisticEntity>(context) {
                    @Override
                    public void onSuccess(RoomStatisticEntity result) {
                        roomData.postValue(result);
                    }
                });
    }

    /**
     * The parameters come in a different order from the other calls, with date_search before
     * depot_type_id. Swapping those arguments at a call site would send each value under the other
     * key without any error.
     */
    public void trendStatistic(Context context, String depot_room_id, String date_search, String depot_type_id) {
        FileDownloader.post("https://api.parts.example/Statistics/inventory_trend")
                .parama("depot_room_id", depot_room_id)
                .parama("date_search", date_search)
                .parama("depot_type_id", depot_type_id)
                .execute(new BxtCallBack<TrendEntity>(context) {
                    @Override
                    public void onSuccess(TrendEntity result) {
                        trendData.postValue(result);
                    }
                });
    }

}
