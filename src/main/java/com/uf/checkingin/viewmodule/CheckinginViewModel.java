/*
 * Fetches attendance data from a remote service with POST requests and publishes each parsed
 * result through its own LiveData. Some getters (list, detail, my attendance) only create a fresh
 * LiveData, and the page must then call the matching load method. The log, pre-clock and clock-in
 * getters create the LiveData and start the request themselves. Each request is built by
 * FileDownloader and given a BxtCallBack whose onSuccess posts into the field as it stands when
 * the response arrives. Because every getter replaces its field, an observer of an earlier
 * LiveData receives nothing after the getter is called again.
 */
package com.uf.checkingin.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.kingja.loadsir.core.LoadService;
import com.uf.checkingin.entity.CheckinginLogEntity;
import com.uf.checkingin.entity.DetailEntity;
import com.uf.checkingin.entity.ListEntity;
import com.uf.checkingin.entity.MyCheckinginEntity;
import com.uf.checkingin.entity.PreDakaEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import java.util.WeakHashMap;

import httprequest.RequestBuilder;

import httprequest.FileDownloader;

public class CheckinginViewModel extends AndroidViewModel {
    private MutableLiveData<ListEntity> listData;
    private MutableLiveData<DetailEntity> detailData;
    private MutableLiveData<CheckinginLogEntity> logData;
    private MutableLiveData<MyCheckinginEntity> myCheckinginData;
    private MutableLiveData<PreDakaEntity> preDakaData;
    private MutableLiveData<BaseResponse> daKaResult;

    public CheckinginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData on every call. loadData posts into whichever one was created last, so
     * this must be called before loadData.
     */
    public MutableLiveData<ListEntity> getData() {
        listData = new MutableLiveData<>();
        return listData;
    }

    public MutableLiveData<DetailEntity> getDetailData() {
        detailData = new MutableLiveData<>();
        return detailData;
    }

    /**
     * Creates the LiveData before starting the request, so logData already exists when onSuccess
     * runs.
     */
    public MutableLiveData<CheckinginLogEntity> getLogData(Context context, String id) {
        logData = new MutableLiveData<>();
        loadLog(context, id);
        return logData;
    }

    public MutableLiveData<MyCheckinginEntity> getMyCheckinginData() {
        myCheckinginData = new MutableLiveData<>();
        return myCheckinginData;
    }

    public MutableLiveData<PreDakaEntity> preDakaData(Context context) {
        preDakaData = new MutableLiveData<>();
        loadPreDaka(context);
        return preDakaData;
    }

    /**
     * The request starts at once, and its result goes to the LiveData returned here.
     */
    public MutableLiveData<BaseResponse> aboutDaka(Context context, String url, WeakHashMap<String, String> map) {
        daKaResult = new MutableLiveData<>();
        daKaData(context, url, map);
        return daKaResult;
    }

    /**
     * page and pageSize are sent as decimal strings, for example page 2 and size 20 become "2" and
     * "20". Every entry of map is then added as an extra parameter.
     */
    public void loadData(LoadService loadService, int page, int pageSize, WeakHashMap<String, String> map) {
        FileDownloader.post("https://data.example/Attendance/apply_lists")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .paramas(map)
                .execute(new BxtCallBack<ListEntity>(loadService) {
                    @Override
                    public void onSuccess(ListEntity result) {
                        listData.postValue(result);
                    }
                });
    }

    /**
     * The caller supplies the endpoint, so any request that answers with a plain BaseResponse can
     * use this. The callback gets a Context rather than a load service. Also requires daKaResult
     * to exist, which aboutDaka ensures.
     */
    public void daKaData(Context context, String url, WeakHashMap<String, String> map) {
        FileDownloader.post(url)
                .paramas(map)
                .execute(new BxtCallBack<BaseResponse>(context) {

                    @Override
                    public void onSuccess(BaseResponse result) {
                        daKaResult.postValue(result);
                    }
                });
    }

    /**
     * Requires getDetailData to have been called first, because onSuccess writes to detailData.
     */
    public void loadDetailData(LoadService loadService, String id) {
        FileDownloader.post("https://data.example/Attendance/apply_detail")
                .parama("id", id)
                .execute(new BxtCallBack<DetailEntity>(loadService) {
                    @Override
                    public void onSuccess(DetailEntity result) {
                        detailData.postValue(result);
                    }
                });
    }

    /**
     * Only reached through getLogData. The id is sent under the name apply_id.
     */
    private void loadLog(Context context, String id) {
        RequestBuilder builder = FileDownloader.post("https://data.example/Attendance/apply_opt_lists");
        builder.parama("apply_id", id);
        builder.execute(new BxtCallBack<CheckinginLogEntity>(context) {
            @Override
            public void onSuccess(CheckinginLogEntity result) {
                logData.postValue(result);
            }
        });
    }

    /**
     * The date is sent as date_search. Requires getMyCheckinginData first, so that
     * myCheckinginData is not null when onSuccess runs.
     */
    public void loadMyData(LoadService loadService, String date) {
        FileDownloader.post("https://data.example/Attendance/my_attendance")
                .parama("date_search", date)
                .execute(new BxtCallBack<MyCheckinginEntity>(loadService) {
                    @Override
                    public void onSuccess(MyCheckinginEntity result) {
                        myCheckinginData.postValue(result);
                    }
                });
    }

    /**
     * Sends no parameters and is only called from preDakaData.
     */
    private void loadPreDaka(Context context) {
        FileDownloader.post("https://data.example/Attendance/to_clock")
                .execute(new BxtCallBack<PreDakaEntity>(context) {
                    @Override
                    public void onSuccess(PreDakaEntity result) {
                        preDakaData.postValue(result);
                    }
                });
    }
}
