/*
 * Wraps a set of quality-module POST requests so that screens can observe their results through
 * LiveData. Each endpoint pairs a holder field with a getter and a loader. The getter replaces the
 * field with a fresh MutableLiveData and returns it. The loader sends the request through
 * FileDownloader and, in the BxtCallBack success override, posts the parsed entity into whatever
 * holder the field points to at that moment. For most screens the caller must call the getter,
 * observe it, then call the loader; the getters that take a Context start their loader themselves.
 */
package com.uf.quality.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.entity.NormTypeListsEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.NormListsEntity;
import com.uf.quality.entity.OrderDetailEntity;
import com.uf.quality.entity.PlanDetailEntity;
import com.uf.quality.entity.PoolDetailEntity;
import com.uf.quality.entity.PoolListsEntity;
import com.uf.quality.entity.QualityStatisticEntity;
import com.uf.quality.entity.ReformDetailEntity;
import com.uf.quality.entity.ReformListsEntity;
import com.uf.quality.entity.StartApprovalEntity;
import com.uf.quality.entity.TaskListsEntity;
import com.uf.quality.entity.TaskObjListsEntity;
import com.uf.quality.entity.TempDetailEntity;
import com.uf.quality.entity.TempItemListsEntity;
import com.uf.quality.entity.TempListsEntity;
import com.uf.quality.entity.TempTheadListsEntity;
import com.uf.quality.entity.TempTypeListsEntity;
import com.uf.quality.entity.TemporaryPoolDetailEntity;
import com.uf.quality.entity.TemporaryPoolListsEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

/**
 * Extends AndroidViewModel, so the Application given to the constructor stays reachable through
 * getApplication(). The Context or LoadService used for each request is passed in by the caller on
 * every call instead.
 */
public class QualityViewModel extends AndroidViewModel {

    /**
     * Every holder is declared raw and starts null, and only its getter assigns it. The matching
     * getter must therefore run before its loader's response arrives. Typed access comes only from
     * each getter's return type.
     */
    private MutableLiveData taskList;
    private MutableLiveData tempList;
    private MutableLiveData tempTypeList;
    private MutableLiveData taskDetail;
    private MutableLiveData tempDetail;
    private MutableLiveData tempItemList;
    private MutableLiveData tempTheadList;
    private MutableLiveData normList;
    private MutableLiveData taskObjList;
    private MutableLiveData poolList;
    private MutableLiveData poolDetail;
    private MutableLiveData orderDetail;
    private MutableLiveData temporaryPoolList;
    private MutableLiveData qualityStatistic;
    private MutableLiveData temporaryDetail;
    private MutableLiveData reformList;
    private MutableLiveData reformDetail;
    private MutableLiveData normTypeList;
    private MutableLiveData tHeadList;
    private MutableLiveData commitResult;
    private MutableLiveData commitResponseResult;


    public QualityViewModel(Application application) {
        super(application);
    }

    /**
     * Builds a new holder on every call and overwrites taskList, so observers of an earlier holder
     * stop receiving results. Example: getTaskList(), then loadTastListData(...), then
     * getTaskList() again before the reply; the reply goes to the second holder.
     */
    public MutableLiveData<TaskListsEntity> getTaskList() {
        taskList = new MutableLiveData<TaskListsEntity>();
        return taskList;
    }

    public MutableLiveData<TempListsEntity> getTempList() {
        tempList = new MutableLiveData<TempListsEntity>();
        return tempList;
    }

    /**
     * Holder for loadTaskDetailData, typed PlanDetailEntity because that is what the loader
     * parses.
     */
    public MutableLiveData<PlanDetailEntity> getDetailData() {
        taskDetail = new MutableLiveData<PlanDetailEntity>();
        return taskDetail;
    }

    public MutableLiveData<TempDetailEntity> getTempDetailData() {
        tempDetail = new MutableLiveData<TempDetailEntity>();
        return tempDetail;
    }

    /**
     * Unlike the no-argument getters, this assigns the holder before starting loadTempItemList, so
     * the callback finds this holder set. The id is sent as temp_id.
     */
    public MutableLiveData<TempItemListsEntity> getTempItemList(Context context,String id) {
        tempItemList = new MutableLiveData<TempItemListsEntity>();
        loadTempItemList(context,id);
        return tempItemList;
    }

    public MutableLiveData<TempTheadListsEntity> getTempTheadList(Context context,String id) {
        tempTheadList = new MutableLiveData<TempTheadListsEntity>();
        loadTempTheadList(context,id);
        return tempTheadList;
    }

    /**
     * The request has no parameters and its result arrives later. The returned holder stays empty
     * until the success callback posts.
     */
    public MutableLiveData<TempTypeListsEntity> getTempTypeList(Context context) {
        tempTypeList = new MutableLiveData<TempTypeListsEntity>();
        loadTempTypeList(context);
        return tempTypeList;
    }

    /**
     * ids is passed through unchanged as one string parameter, so any joining of several ids is up
     * to the caller.
     */
    public MutableLiveData<NormListsEntity> getNormList(Context context,String ids) {
        normList = new MutableLiveData<NormListsEntity>();
        loadNormList(context,ids);
        return normList;
    }

    /**
     * The id argument becomes the task_id parameter of loadTaskObjList.
     */
    public MutableLiveData<TaskObjListsEntity> getTaskObjList(Context context,String id) {
        taskObjList = new MutableLiveData<TaskObjListsEntity>();
        loadTaskObjList(context,id);
        return taskObjList;
    }

    /**
     * Pairs with loadPoolListData, which posts into whichever holder this getter returned last.
     */
    public MutableLiveData<PoolListsEntity> getPoolList() {
        poolList = new MutableLiveData<PoolListsEntity>();
        return poolList;
    }

    public MutableLiveData<PoolDetailEntity> getPoolDetail() {
        poolDetail = new MutableLiveData<PoolDetailEntity>();
        return poolDetail;
    }

    public MutableLiveData<OrderDetailEntity> getOrderDetail() {
        orderDetail = new MutableLiveData<OrderDetailEntity>();
        return orderDetail;
    }

    public MutableLiveData<TemporaryPoolListsEntity> getTemporaryPoolList() {
        temporaryPoolList = new MutableLiveData<TemporaryPoolListsEntity>();
        return temporaryPoolList;
    }

    public MutableLiveData<QualityStatisticEntity> getQualityStatistic() {
        qualityStatistic = new MutableLiveData<QualityStatisticEntity>();
        return qualityStatistic;
    }

    /**
     * Pairs with loadTemporaryDetailData, which looks the record up by temporary_code.
     */
    public MutableLiveData<TemporaryPoolDetailEntity> getTemporaryDetailData() {
        temporaryDetail = new MutableLiveData<TemporaryPoolDetailEntity>();
        return temporaryDetail;
    }

    public MutableLiveData<ReformListsEntity> getReformList() {
        reformList = new MutableLiveData<ReformListsEntity>();
        return reformList;
    }

    public MutableLiveData<ReformDetailEntity> getReformDetail() {
        reformDetail = new MutableLiveData<ReformDetailEntity>();
        return reformDetail;
    }

    public MutableLiveData<NormTypeListsEntity> getNormTypeList() {
        normTypeList = new MutableLiveData<NormTypeListsEntity>();
        return normTypeList;
    }

    /**
     * Holder for loadTHeadData, whose response is parsed as StartApprovalEntity.
     */
    public MutableLiveData<StartApprovalEntity> getTHeadList() {
        tHeadList = new MutableLiveData<StartApprovalEntity>();
        return tHeadList;
    }

    /**
     * With a String third argument, overload resolution picks commitData(Context, String, String).
     * That method posts order_id and record_json to a fixed record endpoint, with id as the order
     * id and s as the record JSON.
     */
    public MutableLiveData<CommitResponseEntity> aboutCommit(Context context, String id, String s) {
        commitResult = new MutableLiveData<CommitResponseEntity>();
        commitData(context,id,s);
        return commitResult;
    }

    /**
     * Both aboutCommit overloads assign the same commitResult field. Starting a second commit
     * before the first replies sends the first reply into the newer holder.
     */
    public MutableLiveData<CommitResponseEntity> aboutCommit(Context context, String url, WeakHashMap<String,String> map) {
        commitResult = new MutableLiveData<CommitResponseEntity>();
        commitData(context,url,map);
        return commitResult;
    }

    /**
     * Uses its own commitResponseResult field, so a commit made here and one made through
     * aboutCommit can run at the same time without posting into each other's holder.
     */
    public MutableLiveData<CommitResponseEntity> aboutResponseCommit(Context context, String url, WeakHashMap<String,String> map) {
        commitResponseResult = new MutableLiveData<CommitResponseEntity>();
        commitResponseData(context,url,map);
        return commitResponseResult;
    }

    /**
     * Sends every entry of map as a parameter to the caller's url. onSuccess reads commitResult at
     * reply time, not the holder that existed when the request began.
     */
    public void commitData(Context context,String url, WeakHashMap<String,String> map) {
        FileDownloader.post(url)
                .paramas(map)
                .execute(new BxtCallBack<CommitResponseEntity>(context) {
                    @Override
                    public void onSuccess(CommitResponseEntity taskListsEntity) {
                        // postValue may be called off the main thread and delivers the value on
                        // the main thread. If several values are posted before it runs, observers
                        // see only the last one.
                        commitResult.postValue(taskListsEntity);
                    }
                });
    }

    /**
     * Same request shape as the map version of commitData, but the reply goes to
     * commitResponseResult.
     */
    public void commitResponseData(Context context,String url, WeakHashMap<String,String> map) {
        FileDownloader.post(url)
                .paramas(map)
                .execute(new BxtCallBack<CommitResponseEntity>(context) {
                    @Override
                    public void onSuccess(CommitResponseEntity taskListsEntity) {
                        commitResponseResult.postValue(taskListsEntity);
                    }
                });
    }

    /**
     * The endpoint is fixed and only these two parameters are sent. record_json goes out as the
     * exact string the caller built.
     */
    public void commitData(Context context,String orderId,String record_json) {
        FileDownloader.post("https://api.example/Quality/record_add")
                .parama("order_id",orderId)
                .parama("record_json",record_json)
                .execute(new BxtCallBack<CommitResponseEntity>(context) {
                    @Override
                    public void onSuccess(CommitResponseEntity taskListsEntity) {
                        commitResult.postValue(taskListsEntity);
                    }
                });
    }

    /**
     * Takes a LoadService instead of a Context and passes it to the BxtCallBack constructor.
     * Results go to qualityStatistic, so getQualityStatistic must have run first.
     */
    public void loadStatisticData(LoadService loadService, WeakHashMap<String,String> map) {
        FileDownloader.post("https://api.example/Quality/statistics")
                .paramas(map)
                .execute(new BxtCallBack<QualityStatisticEntity>(loadService) {
                    @Override
                    public void onSuccess(QualityStatisticEntity qualityStatisticEntity) {
                        // Only onSuccess is overridden, so a failed request posts nothing and
                        // observers keep their last value.
                        qualityStatistic.postValue(qualityStatisticEntity);
                    }
                });
    }

    /**
     * Whatever filters the caller puts in map go out unchanged. Each reply replaces the value in
     * taskList rather than adding to it, so combining several replies is left to the observer.
     */
    public void loadTastListData(LoadService loadService, WeakHashMap<String,String> map) {
        FileDownloader.post("https://api.example/Quality/task_lists")
                .paramas(map)
                .execute(new BxtCallBack<TaskListsEntity>(loadService) {
                    @Override
                    public void onSuccess(TaskListsEntity taskListsEntity) {
                        taskList.postValue(taskListsEntity);
                    }
                });
    }

    public void loadTempListData(LoadService loadService,WeakHashMap<String,String> map) {
        FileDownloader.post("https://api.example/Quality/temp_lists")
                .paramas(map)
                .execute(new BxtCallBack<TempListsEntity>(loadService) {
                    @Override
                    public void onSuccess(TempListsEntity tempListsEntity) {
                        tempList.postValue(tempListsEntity);
                    }
                });
    }

    /**
     * Sends the single id parameter and posts the reply to taskDetail, which getDetailData
     * creates.
     */
    public void loadTaskDetailData(LoadService loadService,String id) {
        FileDownloader.post("https://api.example/Quality/task_detail")
                .parama("id",id)
                .execute(new BxtCallBack<PlanDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(PlanDetailEntity planDetailEntity) {
                        taskDetail.postValue(planDetailEntity);
                    }
                });
    }

    /**
     * Pairs with getTempDetailData and sends only the id.
     */
    public void loadTempDetailData(LoadService loadService,String id) {
        FileDownloader.post("https://api.example/Quality/temp_detail")
                .parama("id",id)
                .execute(new BxtCallBack<TempDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(TempDetailEntity tempDetailEntity) {
                        tempDetail.postValue(tempDetailEntity);
                    }
                });
    }

    /**
     * getTempItemList calls this right after setting the holder. Called on its own, it posts into
     * the current tempItemList, which getTempItemList must already have created.
     */
    public void loadTempItemList(Context context,String id) {
        FileDownloader.post("https://api.example/Quality/temp_item_lists")
                .parama("temp_id",id)
                .execute(new BxtCallBack<TempItemListsEntity>(context) {
                    @Override
                    public void onSuccess(TempItemListsEntity tempInfoEntity) {
                        tempItemList.postValue(tempInfoEntity);
                    }
                });
    }

    /**
     * Same pattern as loadTempItemList, also keyed by temp_id, but posts to tempTheadList.
     */
    public void loadTempTheadList(Context context,String id) {
        FileDownloader.post("https://api.example/Quality/temp_thead_lists")
                .parama("temp_id",id)
                .execute(new BxtCallBack<TempTheadListsEntity>(context) {
                    @Override
                    public void onSuccess(TempTheadListsEntity tempTheadEntity) {
                        tempTheadList.postValue(tempTheadEntity);
                    }
                });
    }

    /**
     * Sends no parameters, so the endpoint alone decides what is returned.
     */
    public void loadTempTypeList(Context context) {
        FileDownloader.post("https://api.example/Quality/temp_type_lists")
                .execute(new BxtCallBack<TempTypeListsEntity>(context) {
                    @Override
                    public void onSuccess(TempTypeListsEntity tempTypeListsEntity) {
                        tempTypeList.postValue(tempTypeListsEntity);
                    }
                });
    }

    public void loadNormList(Context context,String ids) {
        FileDownloader.post("https://api.example/Quality/norm_lists")
                .parama("ids",ids)
                .execute(new BxtCallBack<NormListsEntity>(context) {
                    @Override
                    public void onSuccess(NormListsEntity normListsEntity) {
                        normList.postValue(normListsEntity);
                    }
                });
    }

    /**
     * Posts into taskObjList, which getTaskObjList sets before calling this.
     */
    public void loadTaskObjList(Context context,String taskId) {
        FileDownloader.post("https://api.example/Quality/task_obj_lists")
                .parama("task_id",taskId)
                .execute(new BxtCallBack<TaskObjListsEntity>(context) {
                    @Override
                    public void onSuccess(TaskObjListsEntity taskObjListsEntity) {
                        taskObjList.postValue(taskObjListsEntity);
                    }
                });
    }

    /**
     * The map is forwarded whole, and the reply goes to the holder from getPoolList.
     */
    public void loadPoolListData(LoadService loadService,WeakHashMap<String,String> map) {
        FileDownloader.post("https://api.example/Quality/pool_lists")
                .paramas(map)
                .execute(new BxtCallBack<PoolListsEntity>(loadService) {
                    @Override
                    public void onSuccess(PoolListsEntity poolListsEntity) {
                        poolList.postValue(poolListsEntity);
                    }
                });
    }

    /**
     * Sends four parameters. recheck_num and repeat_num are also sent by loadTHeadData, which
     * names the pool's id pool_id instead of id.
     */
    public void loadPoolDetailData(LoadService loadService,String id,String recheck_num,String repeat_num,String check_log) {
        FileDownloader.post("https://api.example/Quality/pool_detail")
                .parama("id",id)
                .parama("recheck_num",recheck_num)
                .parama("repeat_num",repeat_num)
                .parama("check_log",check_log)
                .execute(new BxtCallBack<PoolDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(PoolDetailEntity poolDetail2Entity) {
                        poolDetail.postValue(poolDetail2Entity);
                    }
                });
    }

    public void loadOrderDetailData(LoadService loadService,String id) {
        FileDownloader.post("https://api.example/Quality/order_detail")
                .parama("id",id)
                .execute(new BxtCallBack<OrderDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(OrderDetailEntity orderDetailEntity) {
                        orderDetail.postValue(orderDetailEntity);
                    }
                });
    }

    /**
     * Pairs with getTemporaryPoolList and forwards map unchanged.
     */
    public void loadTemporarPoolListData(LoadService loadService,WeakHashMap<String,String> map) {
        FileDownloader.post("https://api.example/Quality/temporary_pool_lists")
                .paramas(map)
                .execute(new BxtCallBack<TemporaryPoolListsEntity>(loadService) {
                    @Override
                    public void onSuccess(TemporaryPoolListsEntity temporaryPoolListsEntity) {
                        temporaryPoolList.postValue(temporaryPoolListsEntity);
                    }
                });
    }

    /**
     * Keyed by temporary_code rather than id, unlike the other detail loaders here.
     */
    public void loadTemporaryDetailData(LoadService loadService,String temporary_code) {
        FileDownloader.post("https://api.example/Quality/temporary_pool_detail")
                .parama("temporary_code",temporary_code)
                .execute(new BxtCallBack<TemporaryPoolDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(TemporaryPoolDetailEntity temporaryPoolDetailEntity) {
                        temporaryDetail.postValue(temporaryPoolDetailEntity);
                    }
                });
    }

    /**
     * Pairs with getReformList; each reply replaces the previous list value.
     */
    public void loadReformListData(LoadService loadService,WeakHashMap<String,String> map) {
        FileDownloader.post("https://api.example/Quality/reform_lists")
                .paramas(map)
                .execute(new BxtCallBack<ReformListsEntity>(loadService) {
                    @Override
                    public void onSuccess(ReformListsEntity reformListsEntity) {
                        reformList.postValue(reformListsEntity);
                    }
                });
    }

    /**
     * Sends only id and posts to reformDetail, set by getReformDetail.
     */
    public void loadReformDetailData(LoadService loadService,String id) {
        FileDownloader.post("https://api.example/Quality/reform_detail")
                .parama("id",id)
                .execute(new BxtCallBack<ReformDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(ReformDetailEntity reformDetailEntity) {
                        reformDetail.postValue(reformDetailEntity);
                    }
                });
    }

    /**
     * NormTypeListsEntity comes from the common library, unlike the module's other entities. This
     * pairs with getNormTypeList.
     */
    public void loadNormTypeData(LoadService loadService,WeakHashMap<String,String> map) {
        FileDownloader.post("https://api.example/Quality/norm_type_lists")
                .paramas(map)
                .execute(new BxtCallBack<NormTypeListsEntity>(loadService) {
                    @Override
                    public void onSuccess(NormTypeListsEntity tNormTypeListsEntity) {
                        normTypeList.postValue(tNormTypeListsEntity);
                    }
                });
    }

    /**
     * Takes a Context rather than a LoadService. Callers must call getTHeadList first, because
     * this loader does not create its holder.
     */
    public void loadTHeadData(Context context,String poolId,String recheck_num,String repeat_num) {
        FileDownloader.post("https://api.example/Quality/pool_thead_detail")
                .parama("pool_id",poolId)
                .parama("recheck_num",recheck_num)
                .parama("repeat_num",repeat_num)
                .execute(new BxtCallBack<StartApprovalEntity>(context) {
                    @Override
                    public void onSuccess(StartApprovalEntity temporaryPoolDetailEntity) {
                        tHeadList.postValue(temporaryPoolDetailEntity);
                    }
                });
    }
}
