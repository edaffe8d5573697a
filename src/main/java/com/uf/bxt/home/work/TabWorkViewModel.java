/*
 * Exposes workbench, banner, cost and offline-device data as LiveData, each filled by a POST
 * request through FileDownloader. Each getter replaces its field with a new MutableLiveData. Each
 * load callback posts its result into whatever instance that field holds when the response
 * arrives. getCostData and getOfflineData start their request immediately. Banner and workbench
 * data need the getter called first, followed by a separate load call.
 */
package com.uf.bxt.home.work;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.bxt.home.entity.Banner;
import com.uf.bxt.home.entity.CollectCostEntity;
import com.uf.bxt.home.entity.OfflineDeviceEntity;
import com.uf.bxt.home.entity.WorkData;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;
import com.kingja.loadsir.core.LoadService;

public class TabWorkViewModel extends ViewModel {

    private MutableLiveData<WorkData> workData;
    private MutableLiveData<Banner> bannerData;
    private MutableLiveData<CollectCostEntity> costData;
    private MutableLiveData<OfflineDeviceEntity> offlineData;

    /**
     * Must run before loadBannerData, whose callback posts into bannerData. A later call swaps in
     * a new instance, so observers of the old one receive nothing further.
     */
    public MutableLiveData<Banner> getBannerData() {
        bannerData = new MutableLiveData<>();
        return bannerData;
    }
    /**
     * Returns a fresh LiveData and starts the request at once, so observers attach before the
     * reply can be posted.
     */
    public MutableLiveData<CollectCostEntity> getCostData(LoadService loadService, String  type,String username) {
        costData = new MutableLiveData<>();
        loadCostData(loadService,type,username);
        return costData;
    }

    public MutableLiveData<OfflineDeviceEntity> getOfflineData() {
        offlineData = new MutableLiveData<>();
        loadOfflineData();
        return offlineData;
    }

    /**
     * The same rule applies for loadData: call this first, and observe the new instance after any
     * repeat call.
     */
    public MutableLiveData<WorkData> getWorkData() {
        workData = new MutableLiveData<>();
        return workData;
    }

    public void loadBannerData(LoadService loadService, String types) {
        FileDownloader.post("https://data.service.example/Announcement/ads_pic")
                .parama("ads_id", types)
                .execute(new BxtCallBack<Banner>() {
                    // postValue may be called from any thread, and LiveData delivers the value to
                    // observers on the main thread.
                    @Override
                    public void onSuccess(Banner banners) {
                        bannerData.postValue(banners);
                    }
                });

    }

    public void loadCostData(LoadService loadService, String type,String username) {
        FileDownloader.post("https://data.service.example/PartnerCloud/get_login_url")
                .parama("type", type)
                .parama("username", username)
                .execute(new BxtCallBack<CollectCostEntity>(loadService) {
                    @Override
                    public void onSuccess(CollectCostEntity entity) {
                        costData.postValue(entity);
                    }
                });

    }
    public void loadData(LoadService loadService) {
        FileDownloader.post("https://data.service.example/User/my_workbench")
                .execute(new BxtCallBack<WorkData>(loadService) {
                    @Override
                    public void onSuccess(WorkData data) {
                        workData.postValue(data);
                    }
                });
    }
     public void loadOfflineData() {
        FileDownloader.post("https://data.service.example/Fire_control/offline_device")
                .execute(new BxtCallBack<OfflineDeviceEntity>() {
                    @Override
                    public void onSuccess(OfflineDeviceEntity entity) {
                        offlineData.postValue(entity);
                    }
                });
    }

}
