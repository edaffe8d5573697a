/*
 * Wraps the intercom channel HTTP endpoints for the UI. Each public method creates a fresh
 * LiveData, stores it in a field, starts a POST through FileDownloader and returns that LiveData
 * so the caller can observe the single response. The matching private request method copies the
 * field into a local before sending, and its BxtCallBack posts the parsed entity there on success.
 * The add, delete, add-user, delete-user and type-change calls share resultData, while the user
 * list, channel list and channel detail calls each use their own field.
 */
package com.uf.ptt.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.ptt.entity.ChannelEntity;
import com.uf.ptt.entity.ChannelUserEntity;
import com.uf.ptt.entity.PttPersonEntity;

import httprequest.FileDownloader;

public class ChannelViewModel extends AndroidViewModel {

    /**
     * Shared by addChannel, addUser, changeType, delChannel and delUser; each of them replaces it,
     * so the field only refers to the most recent of those calls.
     */
    private MutableLiveData<BaseResponse> resultData;
    /**
     * The list and detail calls each have a separate field, so starting a channel list request
     * does not replace a pending user list or detail result.
     */
    private MutableLiveData<PttPersonEntity> userListData;
    private MutableLiveData<ChannelEntity> channelListData;
    private MutableLiveData<ChannelUserEntity> channelDetailData;

    public ChannelViewModel(Application application) {
        super(application);
    }

    /**
     * Order matters here and in every sibling method: the field must be assigned before the
     * request method runs, because that method copies the field for its callback; swapping the two
     * lines would give the callback null or an earlier call's LiveData.
     */
    public MutableLiveData<BaseResponse> addChannel(Context context,String channelType, String name, String managerUids, String normalUids, String endTime) {
        resultData = new MutableLiveData<>();
        requestAddChannel(context,channelType, name, managerUids, normalUids, endTime);
        return resultData;
    }

    public MutableLiveData<BaseResponse> addUser(Context context,String channel_id, String normal_uids) {
        resultData = new MutableLiveData<>();
        requestAddUser(context,channel_id, normal_uids);
        return resultData;
    }

    public MutableLiveData<BaseResponse> changeType(Context context,String channel_id, String intercom_uid, String type_to) {
        resultData = new MutableLiveData<>();
        requestChangeType(context,channel_id, intercom_uid, type_to);
        return resultData;
    }

    public MutableLiveData<ChannelUserEntity> channelDetail(Context context,String channel_id) {
        channelDetailData = new MutableLiveData<>();
        requestChannelDetail(context,channel_id);
        return channelDetailData;
    }

    public MutableLiveData<ChannelEntity> channelList(Context context,String intercom_uid, String keywords, String channel_type) {
        channelListData = new MutableLiveData<>();
        requestChannelList(context,intercom_uid, keywords, channel_type);
        return channelListData;
    }

    public MutableLiveData<BaseResponse> delChannel(Context context,String channel_ids) {
        resultData = new MutableLiveData<>();
        requestDelChannel(context,channel_ids);
        return resultData;
    }

    public MutableLiveData<BaseResponse> delUser(Context context,String channel_id, String normal_uids) {
        resultData = new MutableLiveData<>();
        requestDelUser(context,channel_id, normal_uids);
        return resultData;
    }

    public MutableLiveData<PttPersonEntity> getUserList(Context context,String keywords, String power_type) {
        userListData = new MutableLiveData<>();
        requestUserList(context,keywords, power_type);
        return userListData;
    }

    private void requestAddChannel(Context context,String channel_type, String name, String manager_uids, String normal_uids, String end_time) {
        // Copying the field into a local pins the callback to this call's LiveData; if addUser
        // runs before this response arrives, the field moves on, but this result still reaches the
        // caller that asked for it.
        MutableLiveData<BaseResponse> resultData = this.resultData;
        FileDownloader.post("https://api.example/Intercom/intercom_channel_add")
                .parama("channel_type", channel_type)
                .parama("name", name)
                .parama("manager_uids", manager_uids)
                .parama("normal_uids", normal_uids)
                .parama("end_time", end_time)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse entity) {
                        // postValue is used because the callback may run off the main thread; only
                        // success is handled, so after a failed request the returned LiveData
                        // never receives a value.
                        resultData.postValue(entity);
                    }
                });
    }

    private void requestUserList(Context context,String keywords, String power_type) {
        MutableLiveData<PttPersonEntity> userListData = this.userListData;
        BxtCallBack<PttPersonEntity> callback;
        // A null context selects the no-argument BxtCallBack constructor, otherwise the context is
        // passed as in the other requests; both variants post the result the same way.
        if (context == null) {
            callback = new BxtCallBack<PttPersonEntity>() {
                @Override
                public void onSuccess(PttPersonEntity entity) {
                    userListData.postValue(entity);
                }
            };
        } else {
            callback = new BxtCallBack<PttPersonEntity>(context) {
                @Override
                public void onSuccess(PttPersonEntity entity) {
                    userListData.postValue(entity);
                }
            };
        }
        FileDownloader.post("https://api.example/Intercom/intercom_user_lists")
                .parama("keywords", keywords)
                .parama("power_type", power_type)
                .parama("open_user", "1")
                .execute(callback);
    }

    private void requestDelUser(Context context,String channel_id, String normal_uids) {
        // Same capture pattern as requestAddChannel, reporting through the shared resultData.
        MutableLiveData<BaseResponse> resultData = this.resultData;
        FileDownloader.post("https://api.example/Intercom/intercom_channel_del_user")
                .parama("channel_id", channel_id)
                .parama("normal_uids", normal_uids)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse entity) {
                        resultData.postValue(entity);
                    }
                });
    }

    private void requestDelChannel(Context context,String ids) {
        MutableLiveData<BaseResponse> resultData = this.resultData;
        // The public channel_ids argument is sent under the key ids.
        FileDownloader.post("https://api.example/Intercom/intercom_channel_del")
                .parama("ids", ids)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse entity) {
                        resultData.postValue(entity);
                    }
                });
    }

    private void requestChannelList(Context context,String intercom_uid, String keywords, String channel_type) {
        // Writes only to channelListData, so a list refresh can be in flight at the same time as
        // an add or delete without either result landing in the other's LiveData.
        MutableLiveData<ChannelEntity> channelListData = this.channelListData;
        FileDownloader.post("https://api.example/Intercom/intercom_channel_lists")
                .parama("intercom_uid", intercom_uid)
                .parama("keywords", keywords)
                .parama("channel_type", channel_type)
                .execute(new BxtCallBack<ChannelEntity>(context) {
                    @Override
                    public void onSuccess(ChannelEntity entity) {
                        channelListData.postValue(entity);
                    }
                });
    }

    private void requestChannelDetail(Context context,String channel_id) {
        // Captured like the others, so a second channelDetail call before this reply does not
        // redirect this reply to the newer observer.
        MutableLiveData<ChannelUserEntity> channelDetailData = this.channelDetailData;
        FileDownloader.post("https://api.example/Intercom/intercom_channel_detail")
                .parama("channel_id", channel_id)
                .execute(new BxtCallBack<ChannelUserEntity>(context) {
                    @Override
                    public void onSuccess(ChannelUserEntity entity) {
                        channelDetailData.postValue(entity);
                    }
                });
    }

    private void requestChangeType(Context context,String channel_id, String intercom_uid, String type_to) {
        MutableLiveData<BaseResponse> resultData = this.resultData;
        // type_to is passed through unchanged; this class does no checking of its value.
        FileDownloader.post("https://api.example/Intercom/channel_power_type_change")
                .parama("channel_id", channel_id)
                .parama("intercom_uid", intercom_uid)
                .parama("type_to", type_to)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse entity) {
                        resultData.postValue(entity);
                    }
                });
    }

    private void requestAddUser(Context context,String channel_id, String normal_uids) {
        // Mirrors requestDelUser against the add-user endpoint, taking the same channel_id and
        // normal_uids pair and reporting through resultData.
        MutableLiveData<BaseResponse> resultData = this.resultData;
        FileDownloader.post("https://api.example/Intercom/intercom_channel_add_user")
                .parama("channel_id", channel_id)
                .parama("normal_uids", normal_uids)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse entity) {
                        resultData.postValue(entity);
                    }
                });
    }
}
