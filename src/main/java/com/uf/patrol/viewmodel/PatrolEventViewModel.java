package com.uf.patrol.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.patrol.entity.LineData;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

import httprequest.RequestBuilder;

public class PatrolEventViewModel extends AndroidViewModel {

    private MutableLiveData<LineData> lineData;
    private MutableLiveData<BaseResponse> reportResult;

    public PatrolEventViewModel(Application application) {
        super(application);
    }

    private void requestAddEvent(Context context, WeakHashMap<String, String> params) {
        FileDownloader
                .post("https://api.example/Event/add_new_event")
                .paramas(params)
                .execute(new BxtCallBack<BaseResponse>(context) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        reportResult.postValue(response);
                    }
                });
    }

    /**
     * This must be called and observed before loadLineData, which posts into the instance created
     * here. A later call moves further pages to a new LiveData.
     */
    public MutableLiveData<LineData> getLineData() {
        lineData = new MutableLiveData<>();
        return lineData;
    }

    public void loadLineData(LoadService loadService, String keyword, int page) {
        RequestBuilder requestBuilder =
                FileDownloader.post("https://api.example/Patrol/patrol_route_lists")
                        .parama("page", String.valueOf(page))
                        .parama("pagesize", String.valueOf(50))
                        .parama("state", "1")
                        .parama("search_name", keyword);
        // Without a load service, the plain callback constructor is used. Both branches post the
        // result the same way.
        if (loadService == null) {
            requestBuilder.execute(new BxtCallBack<LineData>() {
                @Override
                public void onSuccess(LineData lines) {
                    lineData.postValue(lines);
                }
            });
        } else {
            requestBuilder.execute(new BxtCallBack<LineData>(loadService) {
                @Override
                public void onSuccess(LineData lines) {
                    lineData.postValue(lines);
                }
            });
        }
    }

    public MutableLiveData<BaseResponse> reportData(Context context,
            WeakHashMap<String, String> params) {
        // A fresh LiveData per report. The callback posts to whichever instance the field holds
        // when the response arrives.
        reportResult = new MutableLiveData<>();
        requestAddEvent(context, params);
        return reportResult;
    }
}
