/*
 * Loads one page of the stores_lists result, filtered by a search string, into a LiveData. getData
 * replaces customerList, starts the POST and returns at once. onSuccess posts the CustomerEntity
 * to whatever customerList holds when the reply arrives.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class SelectAccountViewModel extends ViewModel {
    private MutableLiveData customerList;

    public MutableLiveData<CustomerEntity> getData(Context context, String searchContent, int currentPage, int pageSize) {
        customerList = new MutableLiveData();
        loadCustomers(context, searchContent, currentPage, pageSize);
        return customerList;
    }

    /**
     * state and more_place are fixed at "1"; only the search string, page and pagesize come from
     * the caller.
     */
    private void loadCustomers(Context activity, String searchContent, int currentPage, int pageSize) {
        FileDownloader.post("https://data.service.example/Factory/stores_lists")
                .parama("state", "1")
                .parama("more_place", "1")
                .parama("search_name", searchContent)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<CustomerEntity>(activity) {
                    @Override
                    public void onSuccess(CustomerEntity entity) {
                        customerList.postValue(entity);
                    }
                });
    }
}
