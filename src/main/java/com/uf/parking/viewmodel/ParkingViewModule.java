/*
 * Keeps one LiveData per kind of parking data and fills each one from an HTTP POST whose success
 * callback posts the parsed response into it. Each getter creates a new LiveData and stores it in
 * its field. getCommonData, getLocationData, getLogData and buttonData also start their request,
 * while getButtonData and getDetailData only create the holder, so loadBtnData and loadDetailData
 * must run after them. Callbacks write to whatever instance the field holds when the response
 * arrives, so calling a getter again sends pending results to the new LiveData.
 */
package com.uf.parking.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.parking.entity.ButtonEntity;
import com.uf.parking.entity.CommonDataEntity;
import com.uf.parking.entity.LocationEntity;
import com.uf.parking.entity.ParkingDetailEntity;
import com.uf.parking.entity.ParkingLogEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import httprequest.RequestBuilder;

import com.kingja.loadsir.core.LoadService;

public class ParkingViewModule extends ViewModel {

    /**
     * The fields are raw-typed; the getter that assigns each field fixes the type it carries, for
     * example BaseResponse for buttonResponseLiveData.
     */
    private MutableLiveData buttonResponseLiveData;
    private MutableLiveData detailLiveData;
    private MutableLiveData buttonEntityLiveData;
    private MutableLiveData logLiveData;
    private MutableLiveData commonDataLiveData;
    private MutableLiveData locationLiveData;


    public MutableLiveData<ButtonEntity> getButtonData() {
        buttonEntityLiveData = new MutableLiveData<>();
        return buttonEntityLiveData;
    }

    /**
     * The holder is created before the request is sent, so the callback has a target when the
     * response comes back; the URL and form parameters come entirely from the caller.
     */
    public MutableLiveData<BaseResponse> buttonData(Context context, String url, WeakHashMap<String, String> map) {
        buttonResponseLiveData = new MutableLiveData<>();
        buttonEvent(context, url, map);
        return buttonResponseLiveData;
    }

    public MutableLiveData<CommonDataEntity> getCommonData(Context mcontext) {
        commonDataLiveData = new MutableLiveData<>();
        loadCommon(mcontext);
        return commonDataLiveData;
    }

    public MutableLiveData<ParkingDetailEntity> getDetailData() {
        detailLiveData = new MutableLiveData<>();
        return detailLiveData;
    }

    public MutableLiveData<LocationEntity> getLocationData(Context mContext) {
        locationLiveData = new MutableLiveData<>();
        loadMap(mContext);
        return locationLiveData;
    }

    public MutableLiveData<ParkingLogEntity> getLogData(Context mContext,String pk_prk_booking){
        logLiveData = new MutableLiveData<>();
        loadLog(mContext,pk_prk_booking);
        return logLiveData;
    }

    /**
     * Sends the booking key as the id parameter and posts the result into logLiveData, which
     * getLogData assigns just before calling this.
     */
    private void loadLog(Context mContext, String pk_prk_booking) {
        RequestBuilder request = FileDownloader.post("https://data.service.example/Valet_parking/opt_log_lists");
        request.parama("id", pk_prk_booking);
        request.execute(new BxtCallBack<ParkingLogEntity>(mContext) {
            @Override
            public void onSuccess(ParkingLogEntity response) {
                logLiveData.postValue(response);
            }
        });
    }


    /**
     * Posts into buttonEntityLiveData, which stays null until getButtonData has run.
     */
    public void loadBtnData(LoadService loadService, String id) {
        FileDownloader.post("https://data.service.example/Valet_parking/app_button")
                .parama("id", id)
                .execute(new BxtCallBack<ButtonEntity>() {
                    @Override
                    public void onSuccess(ButtonEntity response) {
                        buttonEntityLiveData.postValue(response);
                    }
                });
    }

    /**
     * Passes the LoadService to the callback, where the other requests in this class pass a
     * Context or nothing; the parsed detail goes to detailLiveData, which getDetailData assigns.
     */
    public void loadDetailData(LoadService loadService, String id) {
        FileDownloader.post("https://data.service.example/Valet_parking/parking_detail")
                .parama("id", id)
                .execute(new BxtCallBack<ParkingDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(ParkingDetailEntity response) {
                        detailLiveData.postValue(response);
                    }
                });
    }

    /**
     * Public, but it posts into buttonResponseLiveData, which only buttonData assigns. postValue
     * delivers on the main thread whichever thread runs the callback, and if several values are
     * posted before that happens, observers see only the last one.
     */
    public void buttonEvent(Context mContext, String url, WeakHashMap<String, String> map) {
        FileDownloader.post(url)
                .paramas(map)
                .execute(new BxtCallBack<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        buttonResponseLiveData.postValue(response);
                    }
                });
    }

    /**
     * Sends no parameters; the response fills commonDataLiveData.
     */
    public void loadCommon(Context mContext) {
        FileDownloader.post("https://data.service.example/Valet_parking/common_data")
                .execute(new BxtCallBack<CommonDataEntity>(mContext) {
                    @Override
                    public void onSuccess(CommonDataEntity response) {
                        commonDataLiveData.postValue(response);
                    }
                });
    }

    /**
     * Requests the location configuration with no parameters and posts it to locationLiveData.
     */
    public void loadMap(Context mContext){
        FileDownloader.post("https://data.service.example/Valet_parking/location_config")
                .execute(new BxtCallBack<LocationEntity>(mContext) {
                    @Override
                    public void onSuccess(LocationEntity response) {
                        locationLiveData.postValue(response);
                    }
                });
    }
}
