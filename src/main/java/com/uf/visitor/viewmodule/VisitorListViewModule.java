/*
 * Fetches one page of visitor list data. The caller takes a LiveData from getData and then calls
 * loadData, and each successful reply is posted to it. getData must come before loadData, since
 * listData is only created there. Calling getData again replaces the field, so later replies go to
 * the newest LiveData.
 */
package com.uf.visitor.viewmodule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.visitor.bean.VisitorFilterRes;
import com.uf.visitor.entity.VisitorListEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class VisitorListViewModule extends ViewModel {
    private MutableLiveData listData;

    public MutableLiveData<VisitorListEntity> getData() {
        listData = new MutableLiveData<>();
        return listData;
    }

    /**
     * Sends every filter field as a form parameter along with page and pagesize; for example,
     * pageIndex 2 and pageSize 10 are sent as the strings "2" and "10".
     */
    public void loadData(LoadService mService, int pageIndex, int pageSize, VisitorFilterRes filter) {
        FileDownloader.post("https://api.example/Visitor/visitor_lists")
                .parama("type", filter.getType())
                .parama("state", filter.getState())
                .parama("page", String.valueOf(pageIndex))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("visitor_target_id", filter.getVisitor_target_id())
                .parama("create_date_start", filter.getCreate_date_start())
                .parama("create_date_end", filter.getCreate_date_end())
                .parama("person_date_start", filter.getPerson_date_start())
                .parama("person_date_end", filter.getPerson_date_end())
                .parama("search_name", filter.getSearch_name())
                .parama("order", filter.getOrder())
                .execute(new BxtCallBack<VisitorListEntity>(mService) {

                    @Override
                    public void onSuccess(VisitorListEntity visitorListEntity) {
                        listData.postValue(visitorListEntity);
                    }
                });
    }

}
