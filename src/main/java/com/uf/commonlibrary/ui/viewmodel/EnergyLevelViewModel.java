/*
 * Fetches an energy-use ranking for a type and a search name, and delivers it through one LiveData
 * that lives as long as the view model. Repeated getLevelData calls reuse that holder, so every
 * observer receives each new ranking.
 */
package com.uf.commonlibrary.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.common.BaseViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.EnergyLevel;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class EnergyLevelViewModel extends BaseViewModel {
    private MutableLiveData<EnergyLevel> levelData = new MutableLiveData<>();

    /**
     * 获取用能排名
     */
    private void loadLevelData(LoadService loadService, int buildingType, String searchName) {
        FileDownloader.post("https://api.example/Energy/energy_rank_lists")
                .parama("energy_type", String.valueOf(buildingType))
                .parama("search_name", searchName)
                .execute(new BxtCallBack<EnergyLevel>(loadService) {
                    @Override
                    public void onSuccess(EnergyLevel energyLevel) {
                        levelData.postValue(energyLevel);
                    }
                });
    }

    /**
     * 获取用能排名数据
     */
    public MutableLiveData<EnergyLevel> getLevelData(LoadService loadService, int buildingType, String searchName) {
        loadLevelData(loadService, buildingType, searchName);
        return levelData;
    }
}
