/*
 * Runs the notice-centre network calls. Each public getter creates a new MutableLiveData, stores
 * it in the matching field, starts a POST request and returns that LiveData at once. When the
 * request succeeds, its callback posts the parsed response into whatever LiveData the field holds
 * at that moment. getData and deleteChatUserData share responseData, and getNoticeListData and
 * getBallData share noticeListData, so a newer call replaces the target that an earlier pending
 * request will post into. Only onSuccess is overridden, so the returned LiveData gets a value only
 * when that callback runs.
 */
package com.uf.bxt.notice.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.bxt.notice.entity.ChatUserEntity;
import com.uf.bxt.notice.entity.NoticeEntity;
import com.uf.bxt.notice.entity.NoticeListEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

/**
 * Description : 通知中心
 */
public class NoticeViewModel extends AndroidViewModel {

    /**
     * Result target for both read-marking and chat deletion; each getData or deleteChatUserData
     * call replaces it.
     */
    private MutableLiveData<BaseResponse> responseData;

    private MutableLiveData<ChatUserEntity> chatUserListData;

    private MutableLiveData<NoticeListEntity> noticeListData;

    private MutableLiveData<NoticeEntity> noticeCountData;

    public NoticeViewModel(Application application) {
        super(application);
    }

    /**
     * ids, type and notice_type go into the request as single parameters, and then every entry of
     * params is added to the same request.
     */
    public MutableLiveData<BaseResponse> getData(Context context, String ids, String type, String notice_type, WeakHashMap<String, String> params) {
        responseData = new MutableLiveData<>();
        getRead(context, ids, type, notice_type, params);
        return responseData;
    }

    public MutableLiveData<NoticeEntity> getNoticeData(Context context) {
        noticeCountData = new MutableLiveData<>();
        getNoticeCount(context);
        return noticeCountData;
    }

    public MutableLiveData<NoticeListEntity> getNoticeListData(LoadService loadService, WeakHashMap<String, String> params) {
        noticeListData = new MutableLiveData<>();
        getNoticeLists(loadService, params);
        return noticeListData;
    }

    /**
     * Sends the same notice-list request as getNoticeListData, but its callback is built without a
     * LoadService.
     */
    public MutableLiveData<NoticeListEntity> getBallData(WeakHashMap<String, String> params) {
        noticeListData = new MutableLiveData<>();
        getNoticeLists(params);
        return noticeListData;
    }

    public MutableLiveData<ChatUserEntity> getChatUserListData(LoadService loadService) {
        chatUserListData = new MutableLiveData<>();
        getChatUserLists(loadService);
        return chatUserListData;
    }

    public MutableLiveData<BaseResponse> deleteChatUserData(Context context, String to_out_userid) {
        responseData = new MutableLiveData<>();
        deleteChatUserList(context,to_out_userid);
        return responseData;
    }

    /**
     * 删除会话
     *
     */
    private void deleteChatUserList(Context context, String to_out_userid) {
        // The deleted conversation is identified only by to_out_userid.
        FileDownloader.post("https://data.service.example/Chat/chat_user_del")
                .parama("to_out_userid",to_out_userid)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // postValue is used because the callback may run off the main thread.
                        // LiveData hands the value to observers on the main thread, and if several
                        // values are posted before that runs, only the last one is delivered.
                        responseData.postValue(response);
                    }
                });
    }

    /**
     * 会话列表
     *
     */
    private void getChatUserLists(LoadService loadService) {
        // This request sends no parameters, so the server alone decides which conversations come
        // back.
        FileDownloader.post("https://data.service.example/Chat/chat_user_lists")
                .execute(new BxtCallBack<ChatUserEntity>(loadService) {
                    @Override
                    public void onSuccess(ChatUserEntity chatUserEntity) {
                        chatUserListData.postValue(chatUserEntity);
                    }
                });
    }

    /**
     * 通知中心数量
     */
    private void getNoticeCount(Context context) {
        FileDownloader.post("https://data.service.example/Notice/notice_count")
                .execute(new BxtCallBack<NoticeEntity>(context) {
                    @Override
                    public void onSuccess(NoticeEntity response) {
                        noticeCountData.postValue(response);
                    }
                });
    }

    /**
     * This overload serves getBallData, and the one below serves getNoticeListData. The two differ
     * only in the callback constructor.
     */
    private void getNoticeLists(WeakHashMap<String, String> params) {
        FileDownloader.post("https://data.service.example/Notice/notice_lists")
                .paramas(params)
                .execute(new BxtCallBack<NoticeListEntity>() {
                    @Override
                    public void onSuccess(NoticeListEntity response) {
                        noticeListData.postValue(response);
                    }
                });
    }

    private void getNoticeLists(LoadService loadService, WeakHashMap<String, String> params) {
        FileDownloader.post("https://data.service.example/Notice/notice_lists")
                .paramas(params)
                .execute(new BxtCallBack<NoticeListEntity>(loadService) {
                    @Override
                    public void onSuccess(NoticeListEntity response) {
                        noticeListData.postValue(response);
                    }
                });
    }

    /**
     * 通知中心设置已读
     */
    private void getRead(Context context, String ids, String type, String notice_types, WeakHashMap<String, String> params) {
        // The fixed parameters are added before the contents of params, so the caller's extra
        // entries go into the same request.
        FileDownloader.post("https://data.service.example/Notice/read_notice")
                .parama("ids", ids)
                .parama("type", type)
                .parama("notice_type", notice_types)
                .paramas(params)
                .execute(new BxtCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        responseData.postValue(response);
                    }
                });
    }
}
