/*
 * Loads the score page's three data sets, each by the same pattern: a public getter creates a new
 * MutableLiveData, starts a POST with the caller's date and returns the object, which onSuccess
 * later fills through postValue. Each data set has its own field, so the three requests can run
 * side by side without mixing results. Calling one getter twice points that field at the newer
 * object. Nothing is posted when a request fails.
 */
package com.uf.bxt.mine.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.bxt.mine.entity.MyWorkEntity;
import com.uf.bxt.mine.entity.RankEntity;
import com.uf.bxt.mine.entity.ScoreEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class ScoreViewModel extends AndroidViewModel {
    private MutableLiveData<ScoreEntity> scoreData;
    private MutableLiveData<RankEntity> rankData;
    private MutableLiveData<MyWorkEntity> workData;

    public ScoreViewModel(Application application) {
        super(application);


    }

    /**
     * ctx is handed to the callback, and the date string is passed to the server unchanged under
     * the date key.
     */
    public MutableLiveData<ScoreEntity> getData(Context ctx, String date) {
        scoreData = new MutableLiveData<>();
        getScoreData(ctx, date);
        return scoreData;
    }

    /**
     * 个人积分
     */
    private void getScoreData(Context ctx, String date) {
        FileDownloader.post("https://api.example/Statistics/my_integral")
                .parama("date", date)
                .execute(new BxtCallBack<ScoreEntity>(ctx) {
                    @Override
                    public void onSuccess(ScoreEntity data) {
                        scoreData.postValue(data);
                    }
                });
    }

    public MutableLiveData<RankEntity> getRankData(Context ctx, String date) {
        rankData = new MutableLiveData<>();
        fetchRankData(ctx, date);
        return rankData;
    }

    /**
     * 排名情况
     */
    private void fetchRankData(Context ctx, String date) {
        FileDownloader.post("https://api.example/Statistics/integral_ranking")
                .parama("date", date)
                .execute(new BxtCallBack<RankEntity>(ctx) {
                    @Override
                    public void onSuccess(RankEntity data) {
                        rankData.postValue(data);
                    }
                });
    }

    public MutableLiveData<MyWorkEntity> getWorkData(Context ctx, String date) {
        workData = new MutableLiveData<>();
        fetchWorkData(ctx, date);
        return workData;
    }

    private void fetchWorkData(Context ctx, String date){
        // date_type is always sent as the fixed value "2" and the caller's date goes under
        // date_search, unlike the other two requests, which send it as date.
        FileDownloader.post("https://api.example/Statistics/my_workload")
                .parama("date_type", "2")
                .parama("date_search",date)
                .execute(new BxtCallBack<MyWorkEntity>(ctx) {
                    @Override
                    public void onSuccess(MyWorkEntity data) {
                        workData.postValue(data);
                    }
                });
    }

}
