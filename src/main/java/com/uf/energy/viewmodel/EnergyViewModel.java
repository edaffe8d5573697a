/*
 * Fetches energy meter data with FileDownloader POST requests and hands each parsed result to the
 * screen through a MutableLiveData field, posting it from the BxtCallBack onSuccess callback. Data
 * moves from a getter that creates the LiveData, to a load method that sends the request, to
 * onSuccess, which calls postValue. getFilterData, getLableData, getTagData, getRecord and getData
 * start their load themselves. getListData, getDetailData, getRecordList and addOrCancel only
 * create the LiveData, so the caller must call the matching load method afterwards. The three
 * BaseResponse requests share the responseData field.
 */
package com.uf.energy.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.BaseViewModel;

import com.uf.commonlibrary.bean.MeterFilterRes;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.energy.entity.EnergyDetailEntity;
import com.uf.energy.entity.EnergyFilterEntity;
import com.uf.energy.entity.EnergyLableEntity;
import com.uf.energy.entity.EnergyRecordEntity;
import com.uf.energy.entity.EnergyRecordListEntity;
import com.uf.energy.entity.MeterListEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

import java.util.WeakHashMap;

/**
 * Each getter replaces its LiveData field with a new instance. Most request callbacks read the
 * field when the response arrives, not when the request was sent; the BaseResponse requests read
 * it when sent. Such a response therefore reaches whichever LiveData the field holds at delivery time.
 */
public class EnergyViewModel extends BaseViewModel {

    /**
     * Created by getRecord and filled by energyRecord, which reads this field when the reply
     * arrives, so calling energyRecord on its own posts into whatever getRecord last created.
     */
    private MutableLiveData<EnergyRecordEntity> recordData;
    /**
     * Target of both loadMeterListData and loadCollectMeterListData, so one observer sees both the
     * full list and the favorite list. getListData must run first, because both callbacks call
     * postValue on this field.
     */
    private MutableLiveData<MeterListEntity> meterListData;
    /**
     * Created only by getDetailData and filled by loadMeterDetailData, so getDetailData has to run
     * before the detail reply arrives.
     */
    private MutableLiveData<EnergyDetailEntity> detailData;
    /**
     * Created only by getRecordList and filled by loadRecordLilstData.
     */
    private MutableLiveData<EnergyRecordListEntity> recordListData;
    /**
     * Created by getFilterData. The filter reply is posted to whatever instance this field holds
     * when the reply is delivered.
     */
    private MutableLiveData<EnergyFilterEntity> filterData;
    /**
     * Shared by getTagData, getData, addOrCancel and the requests that post to it. Each pending
     * request posts its result to the instance that was current when the request was sent.
     */
    private MutableLiveData<BaseResponse> responseData;
    /**
     * Created by getLableData and filled by loadEnergyLableData.
     */
    private MutableLiveData<EnergyLableEntity> labelData;

    /**
     * Assigns the new LiveData before starting the load, so the callback, which reads filterData,
     * posts into the instance returned here. Each call sends a fresh request, and observers of
     * earlier instances get no more updates.
     */
    public MutableLiveData<EnergyFilterEntity> getFilterData(Context context) {
        filterData = new MutableLiveData<>();
        loadEnergyFilterData(context);
        return filterData;
    }

    public void loadEnergyFilterData(Context context) {
        // Sends no parameters and builds the callback with the no-argument BxtCallBack
        // constructor, as the label request does.
        FileDownloader.post("https://api.facility.example/Energy/search_lists")
                .execute(new BxtCallBack<EnergyFilterEntity>() {
                    @Override
                    public void onSuccess(EnergyFilterEntity energyFilterEntity) {
                        // Reads filterData at delivery time. If getFilterData runs twice before
                        // the first reply, both replies land in the second LiveData and the first
                        // observer gets nothing.
                        filterData.postValue(energyFilterEntity);
                    }
                });


    }

    /**
     * Follows the getFilterData pattern: it replaces labelData, then requests the labels for the
     * given type, sent as energy_type.
     */
    public MutableLiveData<EnergyLableEntity> getLableData(Context context, String type) {
        labelData = new MutableLiveData<>();
        loadEnergyLableData(context, type);
        return labelData;
    }

    public void loadEnergyLableData(Context context, String type) {
        FileDownloader.post("https://api.facility.example/Energy/energy_label_lists")
                .parama("energy_type", type)
                .execute(new BxtCallBack<EnergyLableEntity>() {
                    @Override
                    public void onSuccess(EnergyLableEntity responst) {
                        // Posts into labelData as it stands when the reply arrives.
                        labelData.postValue(responst);
                    }
                });
    }

    /**
     * Replaces the shared responseData, then sends the new-event request. The returned LiveData
     * receives that request's BaseResponse. Later getData or addOrCancel calls install their own
     * instances and do not receive it.
     */
    public MutableLiveData<BaseResponse> getTagData(Context context, String meter_id, String device_id, String event_type) {
        responseData = new MutableLiveData<>();
        addNewEvent(context, meter_id, device_id, event_type);
        return responseData;
    }

    private void addNewEvent(Context context, String meter_id, String device_id, String event_type) {
        // Captured before sending, so the reply goes to the LiveData that is current now. Example:
        // getTagData returns instance A, then getData installs B before A's reply arrives; the
        // reply still goes to A, and B receives only the record-add result.
        final MutableLiveData<BaseResponse> target = responseData;
        FileDownloader.post("https://api.facility.example/Event/add_new_event")
                .parama("device_id", device_id)
                .parama("meter_id", meter_id)
                .parama("event_type", event_type)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        target.postValue(result);
                    }
                });

    }

    /**
     * Replaces recordData, then loads one record by record_id.
     */
    public MutableLiveData<EnergyRecordEntity> getRecord(Context context, String record_id) {
        recordData = new MutableLiveData<>();
        energyRecord(context, record_id);
        return recordData;
    }

    public void energyRecord(Context context, String record_id) {
        FileDownloader.post("https://api.facility.example/Energy/meter_record_detail")
                .parama("record_id", record_id)
                .execute(new BxtCallBack<EnergyRecordEntity>(context) {
                    @Override
                    public void onSuccess(EnergyRecordEntity result) {
                        // Reads recordData at delivery time, so a second getRecord call made
                        // before this reply redirects it to the newer LiveData.
                        recordData.postValue(result);
                    }
                });

    }

    /**
     * Only creates the LiveData and returns the assigned instance. Call loadMeterListData or
     * loadCollectMeterListData afterwards to fill it. Each repeated call leaves earlier observers
     * without updates.
     */
    public MutableLiveData<MeterListEntity> getListData() {
        return meterListData = new MutableLiveData<>();
    }

    /**
     * Sends every filter field plus start_time_record, end_time_record, page and pagesize.
     * meterFilterRes is dereferenced for each parameter, so it must not be null. page and pageSize
     * are passed through as strings without range checks.
     */
    public void loadMeterListData(LoadService loadingHost, String page, String pageSize, MeterFilterRes meterFilterRes) {
        FileDownloader.post("https://api.facility.example/Energy/energy_meter_lists")
                .parama("energy_type", meterFilterRes.getEnergy_type())
                .parama("check_type", meterFilterRes.getCheck_type())
                .parama("meter_type", meterFilterRes.getMeter_type())
                .parama("prepayment", meterFilterRes.getPrepayment())
                .parama("label_id", meterFilterRes.getLabel_id())
                .parama("state", meterFilterRes.getState())
                .parama("place_id", meterFilterRes.getPlace_id())
                .parama("search_name", meterFilterRes.getSearch_name())
                .parama("meter_condition", meterFilterRes.getMeter_condition())
                .parama("has_record", meterFilterRes.getHas_record())
                .parama("start_time_record", meterFilterRes.getStart_time())
                .parama("end_time_record", meterFilterRes.getEnd_time())
                .parama("user_id", meterFilterRes.getUser_id())
                .parama("page", page)
                .parama("pagesize", pageSize)
                .execute(new BxtCallBack<MeterListEntity>(loadingHost) {
                    @Override
                    public void onSuccess(MeterListEntity meterListEntity) {
                        meterListData.postValue(meterListEntity);
                    }
                });


    }

    /**
     * Sends the same filter parameters as loadMeterListData except the two record-time fields, to
     * the favorites list. Both methods post into meterListData, so if both are in flight, the
     * observer keeps whichever reply arrives last.
     */
    public void loadCollectMeterListData(LoadService loadingHost, String page, String pageSize, MeterFilterRes meterFilterRes) {
        FileDownloader.post("https://api.facility.example/Energy/meter_favorite_lists")
                .parama("energy_type", meterFilterRes.getEnergy_type())
                .parama("check_type", meterFilterRes.getCheck_type())
                .parama("meter_type", meterFilterRes.getMeter_type())
                .parama("prepayment", meterFilterRes.getPrepayment())
                .parama("label_id", meterFilterRes.getLabel_id())
                .parama("state", meterFilterRes.getState())
                .parama("place_id", meterFilterRes.getPlace_id())
                .parama("search_name", meterFilterRes.getSearch_name())
                .parama("meter_condition", meterFilterRes.getMeter_condition())
                .parama("has_record", meterFilterRes.getHas_record())
                .parama("user_id", meterFilterRes.getUser_id())
                .parama("page", page)
                .parama("pagesize", pageSize)
                .execute(new BxtCallBack<MeterListEntity>(loadingHost) {
                    @Override
                    public void onSuccess(MeterListEntity meterListEntity) {
                        meterListData.postValue(meterListEntity);
                    }
                });
    }

    /**
     * Replaces responseData and at once submits a record for meter_id with the extra fields in
     * params. The returned instance receives that result.
     */
    public MutableLiveData<BaseResponse> getData(Context context, String meter_id, WeakHashMap<String, String> params) {
        responseData = new MutableLiveData<>();
        addEnergy(context, meter_id, params);
        return responseData;
    }

    /**
     * Only installs a new responseData and returns it. Call it before addOrCancleData, which
     * captures responseData when sending; if it is called afterwards, the earlier request still
     * reports to the previous instance.
     */
    public MutableLiveData<BaseResponse> addOrCancel() {
        return responseData = new MutableLiveData<>();

    }

    /**
     * Only creates the LiveData that loadMeterDetailData posts into.
     */
    public MutableLiveData<EnergyDetailEntity> getDetailData() {
        return detailData = new MutableLiveData<>();
    }

    /**
     * Loads one meter by id and hands the LoadService to the callback, as the list loads do.
     */
    public void loadMeterDetailData(LoadService loadingHost, String id) {
        FileDownloader.post("https://api.facility.example/Energy/energy_meter_detail")
                .parama("id", id)
                .execute(new BxtCallBack<EnergyDetailEntity>(loadingHost) {
                    @Override
                    public void onSuccess(EnergyDetailEntity energyDetailEntity) {
                        detailData.postValue(energyDetailEntity);
                    }
                });

    }

    /**
     * Loads one page of records for meter_id between start_time and end_time. getRecordList must
     * have been called first, because the callback posts into recordListData.
     */
    public void loadRecordLilstData(LoadService loadingHost, String meter_id, String start_time, String end_time, String page, String pageSize) {
        FileDownloader.post("https://api.facility.example/Energy/meter_record_lists")
                .parama("meter_id", meter_id)
                .parama("start_time", start_time)
                .parama("end_time", end_time)
                .parama("page", page)
                .parama("pagesize", pageSize)
                .execute(new BxtCallBack<EnergyRecordListEntity>(loadingHost) {
                    @Override
                    public void onSuccess(EnergyRecordListEntity energyRecordListEntity) {
                        recordListData.postValue(energyRecordListEntity);
                    }
                });

    }

    /**
     * Creates a new recordListData, which later loads post to until the next call.
     */
    public MutableLiveData<EnergyRecordListEntity> getRecordList() {
        return recordListData = new MutableLiveData<>();
    }

    /**
     * Public, so it can be called without getData; the reply then goes to whatever responseData
     * holds at call time. meter_id is added as its own parameter before the params map is added.
     */
    public void addEnergy(Context context, String meter_id, WeakHashMap<String, String> params) {
        // Captured at send time, as in addNewEvent, so a later getData or addOrCancel does not
        // redirect this reply.
        final MutableLiveData<BaseResponse> target = responseData;

        FileDownloader.post("https://api.facility.example/Energy/meter_record_add")
                .parama("meter_id", meter_id)
                .paramas(params)
                .execute(new BxtCallBack<BaseResponse>(context) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        target.postValue(response);
                    }
                });


    }

    /**
     * Sends about_id and del_id, the latter under the name del_ids. The BaseResponse is posted to
     * the responseData captured when the request is sent.
     */
    public void addOrCancleData(LoadService loadingHost, String about_id, String del_id) {
        final MutableLiveData<BaseResponse> target = responseData;
        FileDownloader.post("https://api.facility.example/Energy/meter_favorite_add")
                .parama("about_id", about_id)
                .parama("del_ids", del_id)
                .execute(new BxtCallBack<BaseResponse>(loadingHost) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        target.postValue(response);
                    }
                });

    }
}
