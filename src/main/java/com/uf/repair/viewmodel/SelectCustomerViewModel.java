/*
 * Backs a picker with two independent paged searches, one parsed as a customer list and one for
 * store rooms, each with its own LiveData field. Every getter replaces its field, starts the
 * matching load and returns the new LiveData, which the reply fills later through postValue. The
 * two paths share no state.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.StoresEntity;

import httprequest.FileDownloader;

public class SelectCustomerViewModel extends AndroidViewModel {
    private MutableLiveData< CustomerEntity > customerData;
    private MutableLiveData< StoresEntity > storesData;

    public SelectCustomerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CustomerEntity> getData(Context context, String keyWord, int page,
        int pageSize){
        customerData = new MutableLiveData<>();
        loadCustomers(context,keyWord, page,pageSize);
        return customerData;
    }

    public MutableLiveData<StoresEntity> getStoresData(Context context, String keyWord, int page,
        int pageSize) {
        storesData = new MutableLiveData<>();
        loadStoresRooms(context,keyWord, page,pageSize);
        return storesData;
    }

    /**
     * state and more_place are fixed at "1" on every request, so only the keyword and paging vary
     * between calls.
     */
    private void loadCustomers(Context context, String keyWord, int page, int pageSize){
        FileDownloader.post("https://api.example/Factory/stores_lists")
            .parama("state", "1")
            .parama("more_place", "1")
            .parama("search_name", keyWord)
            .parama("page", String.valueOf(page))
            .parama("pagesize",String.valueOf(pageSize))
            .execute(new BxtCallBack< CustomerEntity>(context) {
                @Override
                public void onSuccess(CustomerEntity customerEntity) {
                    customerData.postValue(customerEntity);
                }
            });
    }

    /**
     * This endpoint takes the search text under keyword, not under search_name as the customer
     * search does. Page 1 with pageSize 20 goes as "1" and "20".
     */
    private void loadStoresRooms(Context context,String keyWord, int page, int pageSize){
        FileDownloader.post("https://api.example/Stores/stores_room_lists")
            .parama("keyword", keyWord)
            .parama("page", String.valueOf(page))
            .parama("pagesize",String.valueOf(pageSize))
            .execute(new BxtCallBack< StoresEntity>(context) {
                @Override
                public void onSuccess(StoresEntity storesEntity) {
                    storesData.postValue(storesEntity);
                }
            });
    }
}
