package com.uf.bxt.home.statistic;

import androidx.lifecycle.MutableLiveData;

import com.kingja.loadsir.core.LoadService;
import com.uf.bxt.home.entity.TabStatistic;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import app.common.BaseViewModel;

import httprequest.FileDownloader;

public class TabStatisticsViewModel extends BaseViewModel {

    /**
     * Holds only the latest response. Each load observes a new one, so a response is handled once,
     * by the latest load's observer.
     */
    private MutableLiveData<TabStatistic> statisticData = new MutableLiveData<>();

    public MutableLiveData<TabStatistic> getStatisticData() {
        statisticData = new MutableLiveData<>();
        return statisticData;
    }

    public void loadStatisticData(LoadService loadService) {
        FileDownloader.post("https://api.example/Statistics/homepage_statistics")
                .execute(new BxtCallBack<TabStatistic>(loadService) {
                    @Override
                    public void onSuccess(TabStatistic tabStatistic) {
                        // postValue() is used because this callback may run off the main thread.
                        // Observers see the value on the main thread.
                        statisticData.postValue(tabStatistic);
                    }
                });
    }

}
