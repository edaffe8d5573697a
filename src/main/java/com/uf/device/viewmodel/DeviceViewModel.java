/*
 * Issues the network requests of the device screens: detail, parameters, run records, related
 * records, the state journal, enclosures, IoT readings and object detail. Each parsed response is
 * delivered through its own MutableLiveData. Most getters replace their field with a new instance,
 * and the matching load method posts into whatever the field holds when the response arrives. A
 * getter must therefore run before its load, and only observers of the latest instance see later
 * results. Write requests share responseData.
 */
package com.uf.device.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.widget.LineChartType;
import com.uf.device.entity.AboutRecordEntity;
import com.uf.device.entity.DeviceDetailEntity;
import com.uf.device.entity.DeviceParamsEntity;
import com.uf.device.entity.DeviceRunListsEntity;
import com.uf.device.entity.EnclosureDetailEntity;
import com.uf.device.entity.EnclosureEntity;
import com.uf.device.entity.EnclosureTypeEntity;
import com.uf.device.entity.HistoryRecordEntity;
import com.uf.device.entity.IotParamsHistoryCalendarEntity;
import com.uf.device.entity.IotParamsHistoryEntity;
import com.uf.device.entity.LookIotParamsEntity;
import com.uf.device.entity.ShowObjectDetailEntity;
import com.uf.device.ui.list.filter.DeviceFilterRes;

import app.common.BaseViewModel;
import httprequest.FileDownloader;
import com.kingja.loadsir.core.LoadService;

import java.util.WeakHashMap;

public class DeviceViewModel extends BaseViewModel {
    /**
     * Shared by every write request. getData, updateStateData and enclosureModify return whatever
     * instance it holds at the time, while delDetailData puts a new one in first.
     */
    private MutableLiveData responseData;
    /**
     * This field and the others not created in the constructor stay null until their getter runs.
     * Their load methods must not be called before that.
     */
    private MutableLiveData detailData;
    private MutableLiveData historyData;
    private MutableLiveData aboutRecordData;
    private MutableLiveData runData;
    private MutableLiveData runWorkData;
    private MutableLiveData paramsData;
    private MutableLiveData enclosureData;
    private MutableLiveData enclosureDetailData;
    private MutableLiveData enclosureTypeData;

    private MutableLiveData objDetailData;
    private MutableLiveData iotParamsData;
    private MutableLiveData iotParamsHistoryData;
    private MutableLiveData iotParamsHistoryCalendarData;

    /**
     * Only these three exist before any getter runs. historyData is never replaced afterwards, so
     * each page loaded by getHistoryData arrives on the same instance.
     */
    public DeviceViewModel() {
        responseData = new MutableLiveData<BaseResponse>();
        historyData = new MutableLiveData<HistoryRecordEntity>();
        aboutRecordData = new MutableLiveData<AboutRecordEntity>();
    }

    public void loadDetailData(LoadService loadService, String id) {
        FileDownloader.post("https://api.service.example/Device/device_detail")
                .parama("id", id)
                .execute(new BxtCallBack<DeviceDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(DeviceDetailEntity deviceDetailEntity) {
                        // Posts into the instance from the most recent getDetailData call.
                        detailData.postValue(deviceDetailEntity);
                    }
                });
    }

    public void loadParamsData(LoadService loadService, String id) {
        FileDownloader.post("https://api.service.example/Device/device_param_detail")
                .parama("id", id)
                .execute(new BxtCallBack<DeviceParamsEntity>(loadService) {
                    @Override
                    public void onSuccess(DeviceParamsEntity deviceParamsEntity) {
                        // Posts into the instance from the most recent getParamsData call.
                        paramsData.postValue(deviceParamsEntity);
                    }
                });
    }

    public void loadRunData(LoadService loadService, final LineChartType lineChartType, String id, String params_id, String type, String page, String pagesize, String start_time, String end_time) {
        // All arguments are sent as strings as given, including page, size and the time range.
        FileDownloader.post("https://api.service.example/Device/device_run_lists")
                .parama("id", id)
                .parama("params_id", params_id)
                .parama("type", type)
                .parama("page", page)
                .parama("pagesize", pagesize)
                .parama("start_time", start_time)
                .parama("end_time", end_time)
                .execute(new BxtCallBack<DeviceRunListsEntity>(loadService) {
                    @Override
                    public void onSuccess(DeviceRunListsEntity deviceRunListsEntity) {
                        // STATE responses go to runData and every other chart type goes to
                        // runWorkData. Loading both kinds needs both getRunData and getRunWorkData
                        // to have run.
                        if (lineChartType.equals(LineChartType.STATE)) runData.postValue(deviceRunListsEntity);
                        else  runWorkData.postValue(deviceRunListsEntity);
                    }
                });
    }

    public void loadAboutRecordData(LoadService loadService, WeakHashMap<String, String> paramsMap) {
        // Sends the caller's map as the request parameters.
        FileDownloader.post("https://api.service.example/Device/device_relevant_lists")
                .paramas(paramsMap)
                .execute(new BxtCallBack<AboutRecordEntity>(loadService) {
                    @Override
                    public void onSuccess(AboutRecordEntity aboutRecordEntity) {
                        // Reaches the constructor's instance until getAboutRecordData replaces it.
                        aboutRecordData.postValue(aboutRecordEntity);
                    }
                });
    }

    //生命周期历史更新
    public void loadupDateData(Context context, String id, String type, String optContent) {
        // Sends the device id, the new state and the operation note. The result arrives on
        // whichever responseData instance is current when it comes back.
        FileDownloader.post("https://api.service.example/Device/add_device_state")
                .parama("id", id)
                .parama("state", type)
                .parama("opt_content", optContent)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        responseData.postValue(baseResponse);
                    }
                });
    }

    //运行参数历史更新
    public void loadData(Context context, String id, String type, String optContent, String deviceParamRecord) {
        // Sends the device id, the record type, the note and the parameter record. The result goes
        // to the shared responseData.
        FileDownloader.post("https://api.service.example/Device/add_device_run")
                .parama("id", id)
                .parama("type", type)
                .parama("opt_content", optContent)
                .parama("device_param_record", deviceParamRecord)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        responseData.postValue(baseResponse);
                    }
                });
    }

    //附件列表
    public void loadEnclosureData(LoadService loadService, String device_id, String type_id, String page, String pagesize) {
        // Asks for one page of a device's enclosures, optionally narrowed by type_id.
        FileDownloader.post("https://api.service.example/Device/enclosure_lists")
                .parama("device_id", device_id)
                .parama("type_id", type_id)
                .parama("page", page)
                .parama("pagesize", pagesize)
                .execute(new BxtCallBack<EnclosureEntity>(loadService) {
                    @Override
                    public void onSuccess(EnclosureEntity enclosureEntity) {
                        // Posts into the instance from the most recent getEnclosureData call.
                        enclosureData.postValue(enclosureEntity);
                    }
                });
    }

    //附件详情
    public void loadEnclosureDetailData(Context context, String id) {
        FileDownloader.post("https://api.service.example/Device/enclosure_detail")
                .parama("id", id)
                .execute(new BxtCallBack<EnclosureDetailEntity>(context) {
                    @Override
                    public void onSuccess(EnclosureDetailEntity enclosureDetailEntity) {
                        // Posts into the instance from the most recent getEnclosureDetailData
                        // call.
                        enclosureDetailData.postValue(enclosureDetailEntity);
                    }
                });
    }

    //附件类型
    public void loadEnclosureTypeData(Context context) {
        // Sends no parameters, and its callback is built without a context or load service, unlike
        // the other loads here.
        FileDownloader.post("https://api.service.example/Device/enclosure_type_lists")
                .execute(new BxtCallBack<EnclosureTypeEntity>() {
                    @Override
                    public void onSuccess(EnclosureTypeEntity enclosureTypeEntity) {
                        // Posts into the instance from the most recent getEnclosureTypeData call.
                        enclosureTypeData.postValue(enclosureTypeEntity);
                    }
                });
    }

    //附件更新
    public void loadEnclosureData(Context context, String id, String device_id, String photo_id, String name, String type_id, String desc) {
        // Has the same name as the list loader but takes different arguments. It sends an
        // enclosure's id, device, photo, name, type and description, and the result goes to
        // responseData.
        FileDownloader.post("https://api.service.example/Device/enclosure_modify")
                .parama("id", id)
                .parama("device_id", device_id)
                .parama("photo_id", photo_id)
                .parama("name", name)
                .parama("type_id", type_id)
                .parama("desc", desc)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        responseData.postValue(baseResponse);
                    }
                });
    }

    //附件删除
    public void delData(Context context, String id) {
        // Deletes the enclosure with this id. The result goes to responseData, which delDetailData
        // has just replaced.
        FileDownloader.post("https://api.service.example/Device/enclosure_del")
                .parama("id", id)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        responseData.postValue(baseResponse);
                    }
                });
    }

    public MutableLiveData<DeviceDetailEntity> getDetailData() {
        // Each call gives a new instance, so an observer attached to an earlier one gets no later
        // detail.
        detailData = new MutableLiveData<DeviceDetailEntity>();
        return detailData;
    }

    public MutableLiveData<DeviceParamsEntity> getParamsData() {
        paramsData = new MutableLiveData<DeviceParamsEntity>();
        return paramsData;
    }

    public MutableLiveData<DeviceRunListsEntity> getRunData() {
        runData = new MutableLiveData<DeviceRunListsEntity>();
        return runData;
    }

    public MutableLiveData<DeviceRunListsEntity> getRunWorkData() {
        runWorkData = new MutableLiveData<DeviceRunListsEntity>();
        return runWorkData;
    }

    public MutableLiveData<AboutRecordEntity> getAboutRecordData() {
        // Discards the constructor's instance, so observers of that instance stop receiving
        // related records.
        aboutRecordData = new MutableLiveData<AboutRecordEntity>();
        return aboutRecordData;
    }

    /**
     * Returns the existing responseData instead of a new one. An observer attached earlier through
     * updateStateData or enclosureModify also receives this result, unless delDetailData replaced
     * the instance in between.
     */
    public MutableLiveData<BaseResponse> getData(Context context, String id, String type, String optContent, String deviceParamRecord) {
        loadData(context, id, type, optContent, deviceParamRecord);
        return responseData;
    }

    public MutableLiveData<EnclosureEntity> getEnclosureData() {
        enclosureData = new MutableLiveData<EnclosureEntity>();
        return enclosureData;
    }

    public MutableLiveData<EnclosureDetailEntity> getEnclosureDetailData() {
        enclosureDetailData = new MutableLiveData<EnclosureDetailEntity>();
        return enclosureDetailData;
    }

    public MutableLiveData<EnclosureTypeEntity> getEnclosureTypeData() {
        enclosureTypeData = new MutableLiveData<EnclosureTypeEntity>();
        return enclosureTypeData;
    }

    /**
     * Shares responseData in the same way as getData.
     */
    public MutableLiveData<BaseResponse> updateStateData(Context context, String id, String type, String optContent) {
        loadupDateData(context, id, type, optContent);
        return responseData;
    }

    public MutableLiveData<BaseResponse> delDetailData(Context context, String id) {
        // A new instance keeps the delete result away from observers of earlier writes. Later
        // calls to getData, updateStateData and enclosureModify then return this new instance too.
        responseData = new MutableLiveData<>();
        delData(context, id);
        return responseData;
    }

    /**
     * Shares responseData in the same way as getData.
     */
    public MutableLiveData<BaseResponse> enclosureModify(Context context, String id, String device_id, String photo_id, String name, String type_id, String desc) {
        loadEnclosureData(context, id, device_id, photo_id, name, type_id, desc);
        return responseData;
    }

    private void loadHistory(LoadService loadService, String id, DeviceFilterRes res, int page, int pageSize) {
        // Takes the handle type, handle content and time range from res, and turns the page and
        // page size into strings.
        FileDownloader.post("https://api.service.example/Device/device_journal")
                .parama("id", id)
                .parama("type_ids", res.getHandleType())
                .parama("filter_types", res.getHandleContent())
                .parama("start_time", res.getHandleTimeStart())
                .parama("end_time", res.getHandleTimeEnd())
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<HistoryRecordEntity>(loadService) {
                    @Override
                    public void onSuccess(HistoryRecordEntity historyRecordEntity) {
                        historyData.postValue(historyRecordEntity);
                    }
                });
    }

    /**
     * Always returns the instance made in the constructor, so one observer receives every page
     * requested through this method.
     */
    public MutableLiveData<HistoryRecordEntity> getHistoryData(LoadService loadService, String id, DeviceFilterRes res, int page, int pageSize) {
        loadHistory(loadService, id, res, page, pageSize);
        return historyData;
    }


    //iot param
    public MutableLiveData<LookIotParamsEntity> getIotParamsData(Context context, String device_id) {
        // Creates a new instance before starting the request, so the caller must observe the
        // returned object. A later call leaves earlier observers without new data.
        iotParamsData = new MutableLiveData<LookIotParamsEntity>();
        iotData(context, device_id);
        return iotParamsData;
    }

    //iot param history
    public MutableLiveData<IotParamsHistoryEntity> getIotParamsHistoryData(Context context, String device_id, String date_search, String iot_param_code, String param_name) {
        // Creates a new instance before the request in the same way as getIotParamsData.
        iotParamsHistoryData = new MutableLiveData<IotParamsHistoryEntity>();
        iotParamsHistoryData(context, device_id, date_search, iot_param_code, param_name);
        return iotParamsHistoryData;
    }

    //iot param history calendar

    public MutableLiveData<IotParamsHistoryCalendarEntity> getIotParamsHistoryCalendarData(Context context, String deviceId, String dateStart, String dateEnd, String iot_param_code) {
        // Creates a new instance before the request in the same way as getIotParamsData.
        iotParamsHistoryCalendarData = new MutableLiveData<IotParamsHistoryCalendarEntity>();
        iotParamsHistoryCalendarData(context, deviceId, dateStart, dateEnd, iot_param_code);
        return iotParamsHistoryCalendarData;
    }

    //object detail
    public MutableLiveData<ShowObjectDetailEntity> getObjDetailData(Context context, String id) {
        // Creates a new instance before the request in the same way as getIotParamsData.
        objDetailData = new MutableLiveData<ShowObjectDetailEntity>();
        objDetailData(context, id);
        return objDetailData;
    }

    /**
     * Public and callable on its own, but it posts into iotParamsHistoryCalendarData, which exists
     * only after getIotParamsHistoryCalendarData has run at least once.
     */
    public void iotParamsHistoryCalendarData(Context context, String device_id, String date_start, String date_end, String iot_param_code) {
        FileDownloader.post("https://api.service.example/Device/iot_params_history_calendar")
                .parama("device_id", device_id)
                .parama("date_start", date_start)
                .parama("date_end", date_end)
                .parama("iot_param_code", iot_param_code)
                .execute(new BxtCallBack<IotParamsHistoryCalendarEntity>(context) {
                    @Override
                    public void onSuccess(IotParamsHistoryCalendarEntity iotParamsHistoryCalendarEntity) {
                        iotParamsHistoryCalendarData.postValue(iotParamsHistoryCalendarEntity);
                    }
                });
    }

    /**
     * Has the same dependency as the calendar load, here on getIotParamsHistoryData having run
     * first.
     */
    public void iotParamsHistoryData(Context context, String device_id, String date_search, String iot_param_code, String param_name) {
        FileDownloader.post("https://api.service.example/Device/iot_params_history")
                .parama("device_id", device_id)
                .parama("date_search", date_search)
                .parama("iot_param_code", iot_param_code)
                .parama("param_name", param_name)
                .execute(new BxtCallBack<IotParamsHistoryEntity>(context) {
                    @Override
                    public void onSuccess(IotParamsHistoryEntity iotParamsHistoryEntity) {
                        iotParamsHistoryData.postValue(iotParamsHistoryEntity);
                    }
                });
    }

    /**
     * Has the same dependency as the calendar load, here on getIotParamsData having run first.
     */
    public void iotData(Context context, String device_id) {
        FileDownloader.post("https://api.service.example/Device/iot_params")
                .parama("device_id", device_id)
                .execute(new BxtCallBack<LookIotParamsEntity>(context) {
                    @Override
                    public void onSuccess(LookIotParamsEntity lookIotParamsEntity) {
                        iotParamsData.postValue(lookIotParamsEntity);
                    }
                });
    }

    /**
     * Has the same dependency as the calendar load, here on getObjDetailData having run first.
     * This is the only request in the class that goes to the Qrcode object-detail endpoint.
     */
    public void objDetailData(Context context, String id) {
        FileDownloader.post("https://api.service.example/Qrcode/object_detail")
                .parama("id", id)
                .execute(new BxtCallBack<ShowObjectDetailEntity>(context) {
                    @Override
                    public void onSuccess(ShowObjectDetailEntity showObjectDetailEntity) {
                        objDetailData.postValue(showObjectDetailEntity);
                    }
                });
    }
}
