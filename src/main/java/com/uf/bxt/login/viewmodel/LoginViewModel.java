/*
 * Backs the login screen with six requests (login, user info, IM token, registration, logout and
 * setting an index), each exposed as a public method that makes a new MutableLiveData, starts a
 * FileDownloader post and returns the holder right away. Callbacks publish with postValue, which
 * may be called off the main thread and delivers the value on it. Registration, logout and index
 * setting share one baseResponseData field, so each of those calls replaces the holder the others
 * post into. No callback overrides onFailure, so a failed request leaves its LiveData without a
 * value.
 */
package com.uf.bxt.login.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.DeviceUtils;
import com.uf.bxt.login.entity.ImTokenEntity;
import com.uf.bxt.login.entity.LoginEntity;
import com.uf.commonlibrary.entity.UserInfoEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import app.common.PrefsCache;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

/**
 * @func:登录model
 */
public class LoginViewModel extends AndroidViewModel {
    private MutableLiveData loginData;
    private MutableLiveData imTokenData;
    private MutableLiveData userInfoData;
    /**
     * Shared by getRegister, logoutData and setIndexData; if two of these overlap, both responses
     * post into the holder created last, and the holder returned earlier gets nothing.
     */
    private MutableLiveData baseResponseData;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The LoadService is handed to the BxtCallBack constructor, while the other requests here pass
     * a Context instead.
     */
    public MutableLiveData<LoginEntity> getData(LoadService loadService, WeakHashMap<String, String> data) {
        loginData = new MutableLiveData<>();
        fetchLogin(loadService, data);
        return loginData;
    }

    public MutableLiveData<UserInfoEntity> getUserData(Context loadService) {
        userInfoData = new MutableLiveData<>();
        fetchUserInfo(loadService);
        return userInfoData;
    }

    public MutableLiveData<ImTokenEntity> getImToken(Context context) {
        imTokenData = new MutableLiveData<>();
        fetchImToken(context);
        return imTokenData;
    }

    public MutableLiveData<BaseResponse> getRegister(LoadService loadService, String name, String number, String email) {
        baseResponseData = new MutableLiveData<>();
        fetchRegister(loadService, name, number, email);
        return baseResponseData;
    }

    public MutableLiveData<BaseResponse> logoutData(Context context) {
        baseResponseData = new MutableLiveData<>();
        fetchLogout(context);
        return baseResponseData;
    }

    public MutableLiveData<BaseResponse> setIndexData(Context context, int index) {
        baseResponseData = new MutableLiveData<>();
        fetchSetIndex(context, index);
        return baseResponseData;
    }

    private void fetchLogin(@NonNull LoadService context, @NonNull WeakHashMap<String, String> data) {
        FileDownloader.post("https://data.workorder.example/Login/do_login")
                .paramas(data)
                .execute(new BxtCallBack<LoginEntity>(context) {
                    @Override
                    public void onSuccess(LoginEntity entity) {
                        loginData.postValue(entity);
                    }
                });
    }

    private void fetchImToken(Context context) {
        // Posts the ImTokenEntity to imTokenData; as with the other getters, a repeat getImToken
        // call before the reply arrives redirects the reply to the newest holder.
        FileDownloader.post("https://data.workorder.example/User/get_im_token")
                .execute(new BxtCallBack<ImTokenEntity>(context) {
                    @Override
                    public void onSuccess(ImTokenEntity entity) {
                        imTokenData.postValue(entity);
                    }
                });
    }

    private void fetchUserInfo(Context context) {
        // Same request as LoadingViewModel.fetchUserInfo but also sends the stored device token;
        // all three stored values are read from PrefsCache when the request is built.
        FileDownloader.post("https://data.workorder.example/User/get_user_info")
                .parama("rid", PrefsCache.get().getsRid())
                .parama("getui_token", PrefsCache.get().getsCid())
                .parama("device_token", PrefsCache.get().getsDeviceToken())
                .parama("device_factory", DeviceUtils.getManufacturer())
                .parama("device_num", DeviceUtils.getModel())
                .execute(new BxtCallBack<UserInfoEntity>(context) {
                    @Override
                    public void onSuccess(UserInfoEntity entity) {
                        userInfoData.postValue(entity);
                    }
                });
    }

    private void fetchRegister(LoadService loadService, String name, String number, String email) {
        // Sends the three arguments as form parameters; the reply is parsed only as a
        // BaseResponse, so no payload beyond the shared response fields comes back.
        FileDownloader.post("https://data.workorder.example/Login/user_register")
                .parama("name", name)
                .parama("mobile", number)
                .parama("password", email)
                .execute(new BxtCallBack<BaseResponse>(loadService) {
                    @Override
                    public void onSuccess(BaseResponse resposne) {
                        baseResponseData.postValue(resposne);
                    }
                });
    }

    private void fetchLogout(Context context) {
        // Sends no parameters; the result posts into the shared baseResponseData, replacing
        // nothing else but the holder this call just created.
        FileDownloader.post("https://data.workorder.example/Login/logout")
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseResponseData.postValue(response);
                    }
                });
    }

    private void fetchSetIndex(Context context, int index) {
        // The int index is sent as text through String.valueOf, so 3 goes out as "3".
        FileDownloader.post("https://data.workorder.example/User/index_set")
                .parama("index_set", String.valueOf(index))
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse resposne) {
                        baseResponseData.postValue(resposne);
                    }
                });
    }
}
