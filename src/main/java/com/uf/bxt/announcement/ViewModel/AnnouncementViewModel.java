/*
 * Wraps announcement endpoints for the UI. Each public method puts a fresh MutableLiveData in its
 * field, starts a POST through FileDownloader and returns that LiveData for the caller to observe.
 * Responses arrive in BxtCallBack.onSuccess and are handed over with postValue, which may be
 * called off the main thread. Add and delete share resultData, while list, detail and user lists
 * each have their own field. Only onSuccess is overridden, so nothing in this class posts a value
 * when a request fails.
 */
package com.uf.bxt.announcement.ViewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.bxt.announcement.bean.AnnFilterRes;
import com.uf.bxt.notice.entity.AnnouncementDetailEntity;
import com.uf.bxt.notice.entity.AnnouncementEntity;
import com.uf.bxt.notice.entity.AnnouncementUserListslEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class AnnouncementViewModel extends AndroidViewModel {
    /**
     * Each field holds the LiveData of the latest call to its public method and stays null until
     * that method first runs.
     */
    private MutableLiveData<AnnouncementEntity> announcementData;
    private MutableLiveData<BaseResponse> resultData;
    private MutableLiveData<AnnouncementDetailEntity> detailData;
    private MutableLiveData<AnnouncementUserListslEntity> userListData;

    public AnnouncementViewModel(Application application) {
        super(application);
    }

    /**
     * addAnnouncement and delAnnouncement share resultData. A call to either replaces the LiveData
     * that a pending add response will post to.
     */
    public MutableLiveData<BaseResponse> addAnnouncement(WeakHashMap<String,String> params) {
        resultData=new MutableLiveData<>();
        postAnnouncement(params);
        return resultData;
    }

    /**
     * The field is assigned before the request starts because fetchDetail's callback reads
     * detailData only when the response arrives.
     */
    public MutableLiveData<AnnouncementDetailEntity> announcementDetail(Context context,String id) {
        detailData=new MutableLiveData<>();
        fetchDetail(context,id);
        return detailData;
    }

    /**
     * The LiveData is created first, as in the other public methods, so the callback never finds
     * the field null.
     */
    public MutableLiveData<AnnouncementUserListslEntity> announcementUserLists(Context context,String id,String type,int page,int pagesize){
        userListData=new MutableLiveData<>();
        fetchUserLists(context,id,type,page,pagesize);
        return userListData;
    }

    public MutableLiveData<BaseResponse> delAnnouncement(Context context,String id) {
        resultData=new MutableLiveData<>();
        // The delete callback keeps its own reference, so this delete's result still reaches the
        // LiveData returned here even if resultData is replaced again.
        deleteAnnouncement(context,id);
        return resultData;
    }

    /**
     * The filter is read once, while the request is built, so later changes to it do not affect
     * this request.
     */
    public MutableLiveData<AnnouncementEntity> getAnnouncement(LoadService loadService, AnnFilterRes filter){
        announcementData=new MutableLiveData<>();
        fetchAnnouncements(loadService,filter);
        return  announcementData;
    }
    private void postAnnouncement(WeakHashMap<String,String> params) {
        // Posting an AnnouncementEntity into resultData compiles only because AnnouncementEntity
        // is a BaseResponse. This callback is built without a Context or LoadService, unlike the
        // other requests.
        FileDownloader.post("https://api.example/Announcement/announcement_modify").paramas(params).execute(new BxtCallBack<AnnouncementEntity>() {
            @Override
            public void onSuccess(AnnouncementEntity result) {
                resultData.postValue(result);
            }
        });
    }

    private void fetchAnnouncements(LoadService loadService,AnnFilterRes filter) {
        final MutableLiveData<AnnouncementEntity> target = announcementData;
        // Each filter getter becomes one form field. With AnnFilterRes defaults, unset strings go
        // out as empty values, and page, pagesize and read_type go out as "0". A page of 2 with
        // pageSize 20 is sent as "2" and "20".
        FileDownloader.post("https://api.example/Announcement/announcement_lists")
                .parama("announcement_state", filter.getAnnType())
                .parama("is_index", filter.getIs_index())
                .parama("send_uid", filter.getSend_uid())
                .parama("release_type", filter.getRelease_type())
                .parama("search_start_time", filter.getSearch_start_time())
                .parama("search_end_time", filter.getSearch_end_time())
                .parama("page", String.valueOf(filter.getPage()))
                .parama("pagesize", String.valueOf(filter.getPageSize()))
                .parama("order", filter.getOrder())
                .parama("search_name", filter.getSearchName())
                .parama("read_type",String.valueOf(filter.getRead_type()))
                .execute(new BxtCallBack<AnnouncementEntity>(loadService) {
            @Override
            public void onSuccess(AnnouncementEntity result) {
                // This posts to the LiveData returned for this request, even if getAnnouncement
                // was called again in the meantime.
                target.postValue(result);
            }
        });
    }

    private void deleteAnnouncement(Context context,String id){
        // Captured before the request, so a later addAnnouncement or delAnnouncement, both of
        // which replace resultData, cannot redirect this delete's response.
        final MutableLiveData<BaseResponse> target = resultData;
        FileDownloader.post("https://api.example/Announcement/announcement_del").parama("id",id).execute(new BxtCallBack<BaseResponse>(context) {
            @Override
            public void onSuccess(BaseResponse result) {
                target.postValue(result);
            }
        });
    }

    private void fetchDetail(Context context,String id) {
        FileDownloader.post("https://api.example/Announcement/announcement_detail").parama("id",id).execute(new BxtCallBack<AnnouncementDetailEntity>(context) {
            @Override
            public void onSuccess(AnnouncementDetailEntity result) {
                // detailData is read at response time, so if announcementDetail was called again
                // meanwhile, this result goes to the newer LiveData.
                detailData.postValue(result);
            }
        });
    }

    /**
     * page and pagesize are sent as decimal strings; id and type are sent unchanged.
     */
    private void fetchUserLists(Context context,String id,String type,int page,int pagesize){
        FileDownloader.post("https://api.example/Announcement/announcement_user_lists")
                .parama("id",id)
                .parama("type",type)
                .parama("page",String.valueOf(page))
                .parama("pagesize",String.valueOf(pagesize))
                .execute(new BxtCallBack<AnnouncementUserListslEntity>(context) {
                    @Override
                    public void onSuccess(AnnouncementUserListslEntity result) {
                        // userListData is read when the response arrives, so the latest
                        // announcementUserLists caller receives it, even for an earlier request.
                        userListData.postValue(result);
                    }
                });
    }
}
