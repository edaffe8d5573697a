/*
 * Fetches visitor and door-access data over HTTP and hands each result to screens through
 * LiveData. Each getter makes a fresh MutableLiveData, keeps it in a field and returns it. The
 * matching load method posts a request and, in its success callback, posts the response into
 * whatever that field holds at that moment. So a getter must be called before its loader, and
 * calling a getter again swaps the field, leaving earlier observers without later results.
 * getLongPass, loadOpenRemindDaka and aboutBtn create the LiveData and start the request in one
 * call.
 */
package com.uf.gothrough.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.entity.ChooseDoorEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.gothrough.entity.MyLongPassEntity;
import com.uf.gothrough.entity.MyPassNewEntity;
import com.uf.gothrough.entity.MyVisitorDetailEntity;
import com.uf.gothrough.entity.OpenDoorListEntity;
import com.uf.gothrough.entity.OpenDoorRecordListEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PassCodeViewModel extends AndroidViewModel {
    /**
     * Raw-typed holders, one per request kind. Each stays null until its getter runs, and the
     * success callbacks write to it.
     */
    private MutableLiveData openDoorList;
    private MutableLiveData openDoorRecordList;
    private MutableLiveData longPass;
    private MutableLiveData chooseDoorList;
    private MutableLiveData myPass;
    private MutableLiveData myVisitorDetail;
    private MutableLiveData openRemindResult;
    private MutableLiveData dakaResult;
    public PassCodeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<OpenDoorListEntity> getOpenDoorListData() {
        openDoorList = new MutableLiveData<>();
        return openDoorList;
    }
    public MutableLiveData<OpenDoorRecordListEntity> getOpenDoorRecordListData() {
        openDoorRecordList = new MutableLiveData<>();
        return openDoorRecordList;
    }
    /**
     * Unlike the plain getters, this starts the request itself, and its callback is built from the
     * Context rather than a LoadService.
     */
    public MutableLiveData<MyLongPassEntity> getLongPass(Context context,String uid) {
        longPass = new MutableLiveData<>();
        loadLongPass(context,uid);
        return longPass;
    }
    public MutableLiveData<ChooseDoorEntity> getChooseDoorListData() {
        chooseDoorList = new MutableLiveData<>();
        return chooseDoorList;
    }
    public MutableLiveData<MyPassNewEntity> getMyPassData(){
        myPass=new MutableLiveData<>();
        return myPass;
    }
    public MutableLiveData<MyVisitorDetailEntity> getMyDetailData(){
        myVisitorDetail=new MutableLiveData<>();
        return myVisitorDetail;
    }
    /**
     * Sends the page number and page size as strings, then adds every entry of the caller's map as
     * further form parameters. The list arrives through the LiveData from getOpenDoorListData. For
     * example, pageindex 2 and pageSize 10 send page "2" and pagesize "10".
     */
    public void loadData(LoadService loadService,int pageindex, int pageSize, WeakHashMap<String, String> parmas) {
        FileDownloader.post("https://service.example/Visitor/open_remind_lists")
                .parama("page", String.valueOf(pageindex))
                .parama("pagesize", String.valueOf(pageSize))
                .paramas(parmas)
                .execute(new BxtCallBack<OpenDoorListEntity>(loadService) {
                    @Override
                    public void onSuccess(OpenDoorListEntity response) {
                        // postValue may be called from a background thread and delivers to
                        // observers on the main thread, so the callback need not know which thread
                        // it runs on.
                        openDoorList.postValue(response);
                    }
                });
    }
    public void loadMyVisitorDetailData(LoadService loadService, String visitor_id,String mobile) {
        FileDownloader.post("https://service.example/Visitor/my_visitor_detail")
                .parama("visitor_id", visitor_id)
                .parama("mobile", mobile)
                .execute(new BxtCallBack<MyVisitorDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(MyVisitorDetailEntity response) {
                        myVisitorDetail.postValue(response);
                    }
                });
    }
    /**
     * Uses the same paging scheme as loadData against the record list endpoint. Results reach
     * observers of getOpenDoorRecordListData.
     */
    public void loadRecordData(LoadService loadService,int pageindex, int pageSize, WeakHashMap<String, String> parmas) {
        FileDownloader.post("https://service.example/Visitor/open_remind_record_lists")
                .parama("page", String.valueOf(pageindex))
                .parama("pagesize", String.valueOf(pageSize))
                .paramas(parmas)
                .execute(new BxtCallBack<OpenDoorRecordListEntity>(loadService) {
                    @Override
                    public void onSuccess(OpenDoorRecordListEntity response) {
                        openDoorRecordList.postValue(response);
                    }
                });
    }

    public void loadLongPass(Context context, String uid) {
        FileDownloader.post("https://service.example/Visitor/my_long_pass")
                .parama("user_id",uid)
                .execute(new BxtCallBack<MyLongPassEntity>(context) {
                    @Override
                    public void onSuccess(MyLongPassEntity response) {
                        longPass.postValue(response);
                    }
                });
    }


    /**
     * Posts with no form parameters, and the result goes to the LiveData from
     * getChooseDoorListData.
     */
    public void loadChooseDoorList(LoadService loadService) {
        FileDownloader.post("https://service.example/Visitor/walkable_lists")
                .execute(new BxtCallBack<ChooseDoorEntity>(loadService) {
                    @Override
                    public void onSuccess(ChooseDoorEntity response) {
                        chooseDoorList.postValue(response);
                    }
                });
    }
    public void loadMyPassData(LoadService loadService){
        FileDownloader.post("https://service.example/Visitor/my_pass_new")
                .execute(new BxtCallBack<MyPassNewEntity>(loadService) {
                    @Override
                    public void onSuccess(MyPassNewEntity response) {
                        myPass.postValue(response);
                    }
                });
    }
    /**
     * Creates openRemindResult before starting the request, so the success callback has a target
     * even when the caller never used another getter.
     */
    public MutableLiveData<BaseResponse> loadOpenRemindDaka( Context context, WeakHashMap<String, String> parmas){
        openRemindResult=new MutableLiveData<>();
        openRemingData(context,parmas);
        return openRemindResult;
    }
    public void openRemingData(Context context,WeakHashMap<String, String>  parmas){
        FileDownloader.post("https://service.example/Visitor/open_remind_modify")
                .paramas(parmas)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        openRemindResult.postValue(response);
                    }
                });
    }
    /**
     * The endpoint is whatever full address the caller passes in api, and parameters come only
     * from the map. The response lands in a new dakaResult returned to the caller. Two quick calls
     * replace dakaResult, so a response to the first call arrives in the second call's LiveData.
     */
    public MutableLiveData<BaseResponse> aboutBtn(Context context,String api,WeakHashMap<String, String>  parmas){
        dakaResult=new MutableLiveData<>();
        daKaData(context,api,parmas);
        return dakaResult;
    }
    public void daKaData(Context context,String api,WeakHashMap<String, String>  parmas){
        FileDownloader.post(api)
                .paramas(parmas)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        dakaResult.postValue(response);
                    }
                });
    }
}
