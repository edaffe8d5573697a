/*
 * Fetches three kinds of approval statistics by POST and hands each result to a LiveData held by
 * the model. Each getter starts its load and returns the field for that kind right away. The
 * load's success callback then posts the parsed response into that field. Each field is created
 * once and reused, so an observer attached on an earlier call also gets every later result.
 * ApprovalStatisticQrcodeStatusActivity depends on this when it observes only once.
 */
package com.uf.approval.viewmodule;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.uf.approval.entity.ApprovalStatisticEntity;
import com.uf.approval.entity.ApprovalStatisticPassRecordEntity;
import com.uf.approval.entity.QrStatusEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import app.common.BaseViewModel;

import httprequest.FileDownloader;

public class ApprovalStatisticModel extends BaseViewModel {

    /**
     * Untyped MutableLiveData fields whose element type comes only from each getter's return type;
     * each is shared by every call for its kind.
     */
    private MutableLiveData statisticData = new MutableLiveData();

    private MutableLiveData statisticPassRecordData = new MutableLiveData();

    private MutableLiveData statisticQrCodeData = new MutableLiveData();

    public MutableLiveData<ApprovalStatisticEntity> getStatisticData(Context context, String dateType, String dateSearch) {
        loadStatisticData(context, dateType, dateSearch);
        return statisticData;
    }

    public MutableLiveData<ApprovalStatisticPassRecordEntity> getStatisticPassRecordData(Context context, String dateType, String dateSearch) {
        loadStatisticPassRecordData(context, dateType, dateSearch);
        return statisticPassRecordData;
    }


    /**
     * placeId is passed through unchanged as "place_id", together with the date type and search
     * pattern and the page asked for.
     */
    public MutableLiveData<QrStatusEntity> getStatisticQrCodeData(Context context, String dateType, String dateSearch, String placeId, int page, int pagesize) {
        loadStatisticQrcodeData(context, dateType, dateSearch, placeId, page, pagesize);
        return statisticQrCodeData;
    }

    /**
     * The parsed statistics are posted only from onSuccess; when it does not run, observers keep
     * the last value they had.
     */
    public void loadStatisticData(Context context, String dateType, String dateSearch) {
        FileDownloader.post("https://api.example/Statistics/approval_statistics")
                .parama("date_type", dateType)
                .parama("date_search", dateSearch)
                .execute(new BxtCallBack<ApprovalStatisticEntity>(context) {
                    @Override
                    public void onSuccess(ApprovalStatisticEntity approvalStatisticEntity) {
                        statisticData.postValue(approvalStatisticEntity);
                    }
                });
    }

    public void loadStatisticPassRecordData(Context context, String dateType, String dateSearch) {
        FileDownloader.post("https://api.example/Statistics/approval_pass_record_statistics")
                .parama("date_type", dateType)
                .parama("date_search", dateSearch)
                .execute(new BxtCallBack<ApprovalStatisticPassRecordEntity>(context) {
                    @Override
                    public void onSuccess(ApprovalStatisticPassRecordEntity approvalStatisticEntity) {
                        statisticPassRecordData.postValue(approvalStatisticEntity);
                    }
                });
    }

    /**
     * page and pagesize are sent as decimal strings, so page 2 with pagesize 10 goes out as "2"
     * and "10".
     */
    public void loadStatisticQrcodeData(Context context, String dateType, String dateSearch, String placeId, int page, int pagesize) {
        FileDownloader.post("https://api.example/Statistics/approval_pass_record")
                .parama("date_type", dateType)
                .parama("date_search", dateSearch)
                .parama("place_id", placeId)
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pagesize))
                .execute(new BxtCallBack<QrStatusEntity>(context) {
                    @Override
                    public void onSuccess(QrStatusEntity qrStatusEntity) {
                        // postValue hands the value to the main thread, so this callback may run
                        // on any thread; if two responses are posted before the main thread
                        // dispatches, observers see only the later one.
                        statisticQrCodeData.postValue(qrStatusEntity);
                    }
                });
    }

}
