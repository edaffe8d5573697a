/*
 * Requests energy parameters with field set to energy_type and publishes the MaterType result on a
 * single LiveData created with the view model.
 */
package com.uf.device.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.common.BaseViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.device.entity.MaterType;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class SelectTypeViewModule  extends BaseViewModel {

    //能耗参数
    private MutableLiveData<MaterType> materType=new MutableLiveData<>();
    /**
     * Each call posts to the same LiveData, so an observer obtained from getMaterType sees every
     * successful reply; failures post nothing.
     */
    public void getDeviceMaterType(LoadService mLoadViewService) {
        FileDownloader.post("https://data.energyapp.example/Energy/get_energy_param")
                .parama("field","energy_type")
                .execute(new BxtCallBack<MaterType>(mLoadViewService) {
                    @Override
                    public void onSuccess(MaterType data) {
                        materType.postValue(data);
                    }
                });
    }

    public MutableLiveData<MaterType> getMaterType() {
        return materType;
    }


}
