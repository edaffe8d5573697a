/*
 * Fetches a building tree filtered by a search name and delivers it through a single LiveData that
 * lives as long as the view model. Each call to getBuildingTreeData sends a new request and
 * returns that same holder.
 */
package com.uf.commonlibrary.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.common.BaseViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.EnergyBuildingTree;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class EnergyBuildingTreeViewModel extends BaseViewModel {
    private MutableLiveData<EnergyBuildingTree> buildingTreeData = new MutableLiveData<>();

    /**
     * 获取建筑树
     */
    private void loadBuildingTree(LoadService loadService, String searchName) {
        FileDownloader.post("https://api.example/Energy/energy_building_tree")
                .parama("search_name", searchName)
                .execute(new BxtCallBack<EnergyBuildingTree>(loadService) {
                    @Override
                    public void onSuccess(EnergyBuildingTree entity) {
                        buildingTreeData.postValue(entity);
                    }
                });
    }

    /**
     * 获取建筑树数据
     */
    public MutableLiveData<EnergyBuildingTree> getBuildingTreeData(LoadService loadService, String searchName) {
        // Because the holder is shared, an observer from an earlier call also receives this
        // result, and it keeps seeing the old tree until the new one arrives.
        loadBuildingTree(loadService, searchName);

        return buildingTreeData;
    }
}
