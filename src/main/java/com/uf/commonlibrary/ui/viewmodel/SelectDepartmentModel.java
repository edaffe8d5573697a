/*
 * Fetches department lists using a parameter map the caller builds, and store lists that carry two
 * permission-check values, each into its own LiveData. Both getters replace their field, start a
 * POST and return at once. The callbacks read the field when the reply arrives, so a later call to
 * the same getter also receives an earlier call's result if that reply is still in flight.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.Department;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class SelectDepartmentModel extends ViewModel {
    private MutableLiveData departmentList;
    private MutableLiveData customerList;

    public MutableLiveData<Department> getData(Context context, WeakHashMap<String, String> po) {
        departmentList = new MutableLiveData();
        loadData(context, po);
        return departmentList;
    }

    /**
     * The caller's map is the only parameter source passed to this request; no fixed values are
     * added here.
     */
    private void loadData(Context activity, WeakHashMap<String, String> map) {
        FileDownloader.post("https://data.service.example/Hqdb/sub_department_lists")
                .paramas(map)
                .execute(new BxtCallBack<Department>(activity) {
                    @Override
                    public void onSuccess(Department entity) {
                        departmentList.postValue(entity);
                    }
                });
    }

    /**
     * powerType is sent as check_user_id and powerId as check_qrcode, beside the search string,
     * page and the fixed state and more_place values.
     */
    public MutableLiveData<CustomerEntity> getCustomerData(Context context, String searchContent, int currentPage, int pageSize, String powerType, String powerId) {
        customerList = new MutableLiveData();
        loadCustomers(context, searchContent, currentPage, pageSize, powerType, powerId);
        return customerList;
    }

    private void loadCustomers(Context activity, String searchContent, int currentPage, int pageSize, String powerType, String powerId) {
        FileDownloader.post("https://data.service.example/Factory/stores_lists")
                .parama("state", "1")
                .parama("more_place", "1")
                .parama("search_name", searchContent)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("check_user_id", powerType)
                .parama("check_qrcode", powerId)
                .execute(new BxtCallBack<CustomerEntity>(activity) {
                    @Override
                    public void onSuccess(CustomerEntity entity) {
                        customerList.postValue(entity);
                    }
                });
    }
}
