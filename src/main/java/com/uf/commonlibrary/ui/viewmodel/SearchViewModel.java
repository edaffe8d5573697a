/*
 * Runs search requests for places, departments, part types and fault types, each keyed by a search
 * string and most by a page, and publishes the parsed entity through LiveData. Each getter
 * replaces its field with a new MutableLiveData, starts the request through a private loader and
 * returns before any response. Each onSuccess then posts the result with postValue. Every loader
 * reads its field when the response arrives, so a reply to an earlier call is posted to the
 * LiveData returned by the latest call. The two getDepartmentData overloads share departmentList
 * and the same endpoint.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.Department;
import com.uf.commonlibrary.ui.entity.FaultListEntity;
import com.uf.commonlibrary.ui.entity.PartsType;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;

import httprequest.FileDownloader;

public class SearchViewModel extends AndroidViewModel {

    private MutableLiveData placeList;
    private MutableLiveData departmentList;
    private MutableLiveData partsTypeList;
    private MutableLiveData faultTypeList;

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Searches places by name with no page or pagesize sent.
     */
    public MutableLiveData<PlaceListEntity> getPlaceData(Context context, String searchContent) {
        placeList = new MutableLiveData();
        loadPlaces(context, searchContent);
        return placeList;
    }

    /**
     * is_truename is fixed at "1" and the caller cannot change it.
     */
    private void loadPlaces(Context activity, String searchContent) {
        String placeListsUrl="https://data.service.example/Mydb/place_lists";
        FileDownloader.post(placeListsUrl)
                .parama("search_name", searchContent)
                .parama("is_truename", "1")
                .execute(new BxtCallBack<PlaceListEntity>(activity) {
                    @Override
                    public void onSuccess(PlaceListEntity pointListEntity) {
                        placeList.postValue(pointListEntity);
                    }
                });
    }

    /**
     * Unpaged overload: ids and the search string are sent without page or pagesize.
     */
    public MutableLiveData<Department> getDepartmentData(Context context, String ids, String searchContent) {
        departmentList = new MutableLiveData();
        loadDepartments(context, ids, searchContent);
        return departmentList;
    }

    private void loadDepartments(Context activity, String ids, String searchContent) {
        String placeListsUrl="https://data.service.example/Hqdb/sub_department_lists";
        FileDownloader.post(placeListsUrl)
                .parama("ids", ids)
                .parama("search_name", searchContent)
                .execute(new BxtCallBack<Department>(activity) {
                    @Override
                    public void onSuccess(Department pointListEntity) {
                        departmentList.postValue(pointListEntity);
                    }
                });
    }

    /**
     * Shares departmentList with the unpaged overload, so whichever ran last owns the field, and a
     * reply from either goes to that LiveData.
     */
    public MutableLiveData<Department> getDepartmentData(Context context, String ids, String searchContent, int currentPage, int pageSize) {
        departmentList = new MutableLiveData();
        loadDepartments(context, ids, searchContent, currentPage, pageSize);
        return departmentList;
    }

    /**
     * The paged pickers' request: the same as above, with the page asked for.
     */
    private void loadDepartments(Context activity, String ids, String searchContent, int currentPage, int pageSize) {
        String placeListsUrl="https://data.service.example/Hqdb/sub_department_lists";
        FileDownloader.post(placeListsUrl)
                .parama("ids", ids)
                .parama("search_name", searchContent)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<Department>(activity) {
                    @Override
                    public void onSuccess(Department pointListEntity) {
                        // Example: the unpaged overload runs, then this one before the first reply
                        // arrives; both replies are posted to the paged call's LiveData, the later
                        // one last.
                        departmentList.postValue(pointListEntity);
                    }
                });
    }


    /**
     * Uses the same endpoint as SelectPartsModel's loader, but sends no pid and does send a page.
     */
    public MutableLiveData<PartsType> getPartsData(Context context, String searchContent,int currentPage,int pageSize) {
        partsTypeList = new MutableLiveData();
        loadPartsTypes(context, searchContent,currentPage,pageSize);
        return partsTypeList;
    }

    /**
     * is_truename is fixed at "1"; page values become strings, so page 2 of 10 is sent as "2" and
     * "10".
     */
    private void loadPartsTypes(Context activity, String searchContent,int currentPage,int pageSize) {
        String placeListsUrl="https://data.service.example/Depot/depot_type_one_lists";
        FileDownloader.post(placeListsUrl)
                .parama("search_name", searchContent)
                .parama("is_truename", "1")
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<PartsType>(activity) {
                    @Override
                    public void onSuccess(PartsType partsType) {
                        partsTypeList.postValue(partsType);
                    }
                });
    }

    /**
     * Only the search string and page vary per call; faulttype_type_id is sent with the same fixed
     * value every time.
     */
    public MutableLiveData<FaultListEntity> getFaultTypeData(Context context, String searchContent, int currentPage, int pageSize) {
        faultTypeList = new MutableLiveData();
        loadFaultTypes(context, searchContent,currentPage,pageSize);
        return faultTypeList;
    }

    /**
     * The reply is posted to whatever faultTypeList holds when it arrives.
     */
    private void loadFaultTypes(Context activity, String searchContent, int currentPage,int pageSize) {
        String placeListsUrl="https://data.service.example/Mydb/faulttype_lists";
        FileDownloader.post(placeListsUrl)
                .parama("faulttype_type_id", "")
                .parama("search_name", searchContent)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<FaultListEntity>(activity) {
                    @Override
                    public void onSuccess(FaultListEntity faultListEntity) {
                        faultTypeList.postValue(faultListEntity);
                    }
                });
    }
}
