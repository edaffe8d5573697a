/*
 * Submits part pick-up and part return requests and posts either reply to one shared LiveData.
 * Both methods send the same fields to different endpoints, so the reply stream alone does not
 * show which request a reply answers; the caller has to keep track. getData must be called before
 * either request, and each call to it replaces the field.
 */
package com.uf.partsmodule.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.ParsControlEntity;

import httprequest.FileDownloader;

public class PartsControlViewModel extends ViewModel {
    private MutableLiveData data;

    public MutableLiveData<ParsControlEntity> getData() {
        data = new MutableLiveData<ParsControlEntity>();
        return data;
    }

    //领用归还
    public void returnOrderParts(Context context, String depot_room_id, String data_json, String approval_uids, String desc, String item_type, String item_id, String content) {
        FileDownloader.post("https://api.example/Depot/return_order_parts")
                .parama("depot_room_id", depot_room_id)
                .parama("data_json", data_json)
                .parama("approval_uids", approval_uids)
                .parama("desc", desc)
                .parama("item_type", item_type)
                .parama("item_id", item_id)
                .parama("content", content)
                .execute(new BxtCallBack<ParsControlEntity>(context) {
                    @Override
                    public void onSuccess(ParsControlEntity s) {
                        // Posts into the same field that addOrderParts uses.
                        data.postValue(s);
                    }
                })
        ;
    }


    //领用零件
    public void addOrderParts(Context context, String depot_room_id, String data_json, String approval_uids, String desc, String item_type, String item_id, String content) {
        FileDownloader.post("https://api.example/Depot/add_order_parts")
                .parama("depot_room_id", depot_room_id)
                .parama("data_json", data_json)
                .parama("approval_uids", approval_uids)
                .parama("desc", desc)
                .parama("item_type", item_type)
                .parama("item_id", item_id)
                .parama("content", content)
                .execute(new BxtCallBack<ParsControlEntity>(context) {
                    @Override
                    public void onSuccess(ParsControlEntity s) {
                        data.postValue(s);
                    }
                })
        ;
    }
}
