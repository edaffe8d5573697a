/*
 * Fetches maintenance-plan detail and paged plan lists with HTTP POST, and hands each parsed reply
 * to the screen through a MutableLiveData. The detail path is self-contained: getPlanDetailData
 * creates the LiveData and starts the request in one call. The list path is split.
 * getPlanListsData only creates the LiveData, and loadPlanListsData later posts into whatever
 * LiveData that field holds, so the getter has to run before the list reply arrives.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.PlanDetailEntity;
import com.uf.repair.entity.PlanListsEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class OrderPlanViewModel  extends AndroidViewModel {
    private MutableLiveData< PlanDetailEntity > planDetailData;
    private MutableLiveData< PlanListsEntity > planListsData;

    public OrderPlanViewModel(Application application) {
        super(application);
    }

    /**
     * Each call replaces planDetailData, and the callback reads that field when the reply lands. A
     * reply from an earlier call therefore posts into the LiveData returned by the latest call.
     */
    public MutableLiveData<PlanDetailEntity> getPlanDetailData(Context context, WeakHashMap<String, String> weakHashMap){
        planDetailData = new MutableLiveData<>();
        loadData(context, weakHashMap);
        return planDetailData;
    }

    public MutableLiveData<PlanListsEntity> getPlanListsData(){
        planListsData = new MutableLiveData<>();
        return planListsData;
    }

    private void loadData(Context context, WeakHashMap weakHashMap){
        FileDownloader.post("https://api.example/Repair/maintain_plan_detail")
            .paramas(weakHashMap)
            .execute(new BxtCallBack<PlanDetailEntity>(context) {
                @Override
                public void onSuccess(PlanDetailEntity planDetailEntity) {
                    planDetailData.postValue(planDetailEntity);
                }
        });
    }

    /**
     * page and pageSize are sent as decimal strings, e.g. page 2 and pageSize 20 become "2" and
     * "20". The LoadService goes to the callback in place of a Context.
     */
    public void loadPlanListsData(LoadService loadService, String faultId, String deviceId, String
        keyWord, int page, int pageSize){
        FileDownloader.post("https://api.example/Repair/maintain_plan_lists")
            .parama("faulttype_ids",faultId)
            .parama("device_type_id",deviceId)
            .parama("search_name",keyWord)
            .parama("page",String.valueOf(page))
            .parama("pagesize",String.valueOf(pageSize))
            .execute(new BxtCallBack<PlanListsEntity>(loadService) {
                @Override
                public void onSuccess(PlanListsEntity planListsEntity) {
                    planListsData.postValue(planListsEntity);
                }
        });
    }
}
