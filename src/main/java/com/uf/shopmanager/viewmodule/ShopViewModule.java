/*
 * Holds one MutableLiveData per kind of shop-management request and fills it from POST requests
 * sent through FileDownloader. Each getter creates a new LiveData, stores it in its field and
 * returns it. The getters that take a Context also start the matching request at once, while
 * getListData, getCustumerListData, getOenCloseData and getOpenOrCloseListData only create the
 * holder and leave the caller to start the load. Every BxtCallBack here overrides only onSuccess,
 * which posts into the field current at that moment. A later getter call therefore redirects
 * pending responses to the newest LiveData, and a failed request posts nothing.
 */
package com.uf.shopmanager.viewmodule;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.bean.ShopLevelTreeEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.OpenOrCloseEntity;
import com.uf.shopmanager.entity.OpenOrCloseShopListEntity;
import com.uf.shopmanager.entity.PreShopCustumerListEntity;
import com.uf.shopmanager.entity.PreShopListEntity;
import com.uf.shopmanager.entity.ReasonItemsEntity;
import com.uf.shopmanager.entity.ShopDetailEntity;
import com.uf.shopmanager.entity.ShopLeveFloorEntity;
import com.uf.shopmanager.entity.ShopLogEntity;

import java.util.WeakHashMap;

import httprequest.RequestBuilder;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class ShopViewModule extends ViewModel{
    /**
     * Fields are raw MutableLiveData and stay null until their getter runs; a load whose getter
     * was not called first has no holder to post into when its response arrives.
     */
    private MutableLiveData listData;
    private MutableLiveData custumerListData;
    private MutableLiveData openCloseData;
    private MutableLiveData openOrCloseListData;
    private MutableLiveData detail;
    private MutableLiveData buttonData;
    private MutableLiveData levelFloorData;
    private MutableLiveData levelTreeData;
    private MutableLiveData logData;
    private MutableLiveData reasonData;



    public MutableLiveData<PreShopListEntity> getListData(){
        // A fresh holder carries no earlier value, so a new observer is not handed the last list
        // at once; a request still in flight will post into this new holder.
        listData = new MutableLiveData<>();
        return listData;
    }

    public MutableLiveData<PreShopCustumerListEntity> getCustumerListData(){
        custumerListData = new MutableLiveData<>();
        return custumerListData;
    }

    public MutableLiveData<OpenOrCloseEntity> getOenCloseData(){
        openCloseData = new MutableLiveData<>();
        return openCloseData;
    }


    public MutableLiveData<OpenOrCloseShopListEntity> getOpenOrCloseListData(){
        openOrCloseListData = new MutableLiveData<>();
        return openOrCloseListData;
    }

    public MutableLiveData<ShopDetailEntity> getDetail(Context mContext, String url,String id, String approvaNode, String optinfo) {
        detail = new MutableLiveData<>();
        // The field is assigned before the request starts, so the callback has a holder to post
        // into.
        loadDetail(mContext, url,id,approvaNode,optinfo);
        return detail;
    }

    public MutableLiveData<ShopLeveFloorEntity> getLevelFloorData(Context mContext, String place, String fromToOc) {
        levelFloorData = new MutableLiveData<>();
        loadLevelFloor(mContext, place, fromToOc);
        return levelFloorData;
    }

    public MutableLiveData<ShopLevelTreeEntity> getLevelTreeData(Context mContext, String fromToOc, String placeRanklists) {
        levelTreeData = new MutableLiveData<>();
        loadLevelTree(mContext, fromToOc, placeRanklists);
        return levelTreeData;
    }

    public MutableLiveData<BaseResponse> buttonData(Context mContext, String url, WeakHashMap<String, String> hashMap) {
        buttonData=new MutableLiveData<>();
        buttonEvent(mContext, url, hashMap);
        return buttonData;
    }

    public MutableLiveData<ShopLogEntity> getLogData(Context mContext, String ocId) {
        logData=new MutableLiveData<>();
        loadOperationLog(mContext, ocId);
        return logData;
    }

    public MutableLiveData<ReasonItemsEntity> getReasonData(Context mContext) {
        reasonData=new MutableLiveData<>();
        loadDelayReasons(mContext);
        return reasonData;
    }


    /**
     * from_tree is sent as given; page and pageSize are converted to strings and sent as page and
     * pagesize.
     */
    public void loadPreListData(LoadService loadService, String search_name, String from_tree, int page, int pageSize) {
        RequestBuilder build= FileDownloader.post("https://api.storemanager.example/Stores_manage/to_oc_lists");
        build.parama("search_name",search_name);
        build.parama("from_tree",from_tree);
        build.parama("page",String.valueOf(page));
        build.parama("pagesize",String.valueOf(pageSize));

        build.execute(new BxtCallBack<PreShopListEntity>(loadService) {
            @Override
            public void onSuccess(PreShopListEntity data) {
                // postValue hands the value to the main thread; values posted before it is
                // dispatched collapse into the latest one.
                listData.postValue(data);
            }
        });
    }

    public void loadPreCustumerListData(LoadService loadService, String stores_id) {
        RequestBuilder build= FileDownloader.post("https://api.storemanager.example/Stores_manage/to_oc_stores");
        build.parama("stores_id",stores_id);
        build.execute(new BxtCallBack<PreShopCustumerListEntity>(loadService) {
            @Override
            public void onSuccess(PreShopCustumerListEntity data) {
                custumerListData.postValue(data);
            }
        });
    }

    public void loadOpenOrCloseList(LoadService loadService, WeakHashMap<String, String> params, int page, int pageSize) {
        RequestBuilder build= FileDownloader.post("https://api.storemanager.example/Stores_manage/stores_oc_lists");
        // Caller parameters are added first, then page and pagesize after them.
        build.paramas(params);
        build.parama("page",String.valueOf(page));
        build.parama("pagesize",String.valueOf(pageSize));
        build.execute(new BxtCallBack<OpenOrCloseShopListEntity>(loadService) {
            @Override
            public void onSuccess(OpenOrCloseShopListEntity data) {
                openOrCloseListData.postValue(data);
            }
        });
    }

    public void loadDelayApprolList(LoadService loadService, WeakHashMap<String, String> params, int page, int pageSize) {
        RequestBuilder build= FileDownloader.post("https://api.storemanager.example/Stores_manage/stores_delay_lists");
        build.paramas(params);
        build.parama("page",String.valueOf(page));
        build.parama("pagesize",String.valueOf(pageSize));
        // Delay-approval lists post into the same openOrCloseListData as loadOpenOrCloseList, so
        // whichever request answers reaches the holder created by the last getOpenOrCloseListData
        // call.
        build.execute(new BxtCallBack<OpenOrCloseShopListEntity>(loadService) {
            @Override
            public void onSuccess(OpenOrCloseShopListEntity data) {
                openOrCloseListData.postValue(data);
            }

        });

    }


    private void loadDetail(Context mContext, String url,String id, String approvaNode, String optinfo) {
        RequestBuilder build=FileDownloader.post(url);
        build.parama("id",id);
        build.parama("approval_node_lists",approvaNode);
        build.parama("opt_info",optinfo);
        // Uses the Context-based BxtCallBack, unlike the public list loads, which take a
        // LoadService.
        build.execute(new BxtCallBack<ShopDetailEntity>(mContext) {

            @Override
            public void onSuccess(ShopDetailEntity data) {
                detail.postValue(data);
            }
        });
    }

    private void loadLevelTree(Context mContext, String fromToOc, String placeRanklists) {
        RequestBuilder build=FileDownloader.post("https://api.storemanager.example/Stores_manage/place_rank");
        build.parama("from_to_oc", fromToOc);
        build.parama("place_rank_lists", placeRanklists);
        build.execute(new BxtCallBack<ShopLevelTreeEntity>(mContext) {
            @Override
            public void onSuccess(ShopLevelTreeEntity data) {
                levelTreeData.postValue(data);
            }
        });
    }

    private void loadLevelFloor(Context mContext, String place, String fromToOc) {
        RequestBuilder build=FileDownloader.post("https://api.storemanager.example/Stores_manage/stores_lists");
        build.parama("place_id", place);
        build.parama("from_to_oc", fromToOc);
        build.execute(new BxtCallBack<ShopLeveFloorEntity>(mContext) {
            @Override
            public void onSuccess(ShopLeveFloorEntity data) {
                levelFloorData.postValue(data);
            }
        });
    }
    public void loadOpenCloseData(LoadService loadService, String stores_id, String oc_type) {
        RequestBuilder build= FileDownloader.post("https://api.storemanager.example/Stores_manage/to_oc_ready");
        build.parama("stores_id",stores_id);
        build.parama("oc_type",oc_type);
        // getOenCloseData has to run first so that openCloseData is set when this response
        // arrives.
        build.execute(new BxtCallBack<OpenOrCloseEntity>(loadService) {
            @Override
            public void onSuccess(OpenOrCloseEntity data) {
                openCloseData.postValue(data);
            }
        });
    }

    /**
     * Public, so it can also be called directly after buttonData has created the holder, posting a
     * second response into the same LiveData.
     */
    public void buttonEvent(Context mContext,String url, WeakHashMap<String, String> hashMap) {
        RequestBuilder build = FileDownloader.post(url);
        build.paramas(hashMap);
        build.execute(new BxtCallBack<BaseResponse>(mContext) {
            @Override
            public void onSuccess(BaseResponse data) {
                buttonData.postValue(data);
            }

        });
    }

    private void loadOperationLog(Context mContext, String optFormId) {
        RequestBuilder build = FileDownloader.post("https://api.storemanager.example/Stores_manage/oc_opt_lists");
        build.parama("oc_id", optFormId);
        // Fixed to one page of up to 500 entries, so the whole log is fetched in a single request.
        build.parama("page", "1");
        build.parama("pagesize", "500");
        build.execute(new BxtCallBack<ShopLogEntity>(mContext) {
            @Override
            public void onSuccess(ShopLogEntity data) {
                logData.postValue(data);
            }
        });
    }

    private void loadDelayReasons(Context mContext) {
        RequestBuilder build = FileDownloader.post("https://api.storemanager.example/Stores_manage/oc_delay_reasons");
        // The request carries no parameters.
        build.execute(new BxtCallBack<ReasonItemsEntity>(mContext) {
            @Override
            public void onSuccess(ReasonItemsEntity data) {
                reasonData.postValue(data);
            }

        });
    }

}
