/*
 * Loads one page of contracts, filtered by contract code and a search name, and exposes the parsed
 * reply through a LiveData created anew on each call to getData.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.ContractCodeEntity;

import httprequest.FileDownloader;

public class SelectContractCodeViewModel  extends AndroidViewModel {
    private MutableLiveData< ContractCodeEntity > contractCodeData;

    public SelectContractCodeViewModel(Application application) {
        super(application);
    }

    /**
     * Returns before the reply arrives; the value appears on the LiveData later. The callback
     * reads the field at reply time, so when calls overlap, earlier replies are delivered to the
     * newest LiveData.
     */
    public MutableLiveData<ContractCodeEntity> getData(Context context, String code,String
        keyWord, int page, int pageSize){
        contractCodeData = new MutableLiveData<>();
        loadContractCodes(context, code,keyWord, page, pageSize);
        return contractCodeData;
    }

    /**
     * code arrives here as contractCode and is sent as contract_code; keyWord arrives as name and
     * is sent as search_name. page and pageSize go as decimal strings.
     */
    private void loadContractCodes(Context context, String contractCode, String name,int page,int pageSize){
        FileDownloader.post("https://api.example/Partner/contract_lists")
            .parama("contract_code", contractCode)
            .parama("search_name", name)
            .parama("page",String.valueOf(page))
            .parama("pagesize", String.valueOf(pageSize))
            .execute(new BxtCallBack< ContractCodeEntity>(context) {
                @Override
                public void onSuccess(ContractCodeEntity contractCodeEntity) {
                    contractCodeData.postValue(contractCodeEntity);
                }
            });
    }
}
