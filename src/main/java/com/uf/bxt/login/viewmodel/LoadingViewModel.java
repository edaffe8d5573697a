/*
 * Runs three requests for the loading screen (login, user info and shop configuration) and hands
 * each result back through a LiveData. Each public getter makes a fresh MutableLiveData, stores it
 * in a field, starts the request and returns the holder at once; the callback later posts into
 * whatever that field holds by then. Only the login failure path reports errors, through the
 * single errorData holder that getErrorData returns on every call.
 */
package com.uf.bxt.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.DeviceUtils;
import com.uf.bxt.login.entity.ConfigEntity;
import com.uf.bxt.login.entity.LoginEntity;
import com.uf.commonlibrary.entity.UserInfoEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import app.common.PrefsCache;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class LoadingViewModel extends AndroidViewModel {
    /**
     * Created once with the view model and never replaced, unlike the other three, so an observer
     * attached early still sees later login errors.
     */
    private MutableLiveData  errorData = new MutableLiveData();
    private MutableLiveData loginData;
    private MutableLiveData userInfoData;
    private MutableLiveData configData;
    public LoadingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Call again only after the previous result has arrived: a new call replaces loginData, and a
     * pending callback then posts into the new holder, not the one returned earlier.
     */
    public MutableLiveData<LoginEntity> getData(WeakHashMap<String, String> data) {
        loginData = new MutableLiveData<>();
        fetchLogin(data);
        return loginData;
    }
    public MutableLiveData<UserInfoEntity> getUserData() {
        userInfoData = new MutableLiveData<>();
        fetchUserInfo();
        return userInfoData;
    }
    public MutableLiveData<ConfigEntity> getConfigData() {
        configData = new MutableLiveData<>();
        fetchConfig();
        return configData;
    }

public MutableLiveData<String> getErrorData(){
        return  errorData;
}
    private void fetchLogin(@NonNull WeakHashMap<String, String> data) {
        FileDownloader.post("https://data.workorder.example/Login/do_login")
                .paramas(data)
                .execute(new BxtCallBack<LoginEntity>() {

                    @Override
                    public void onSuccess(LoginEntity entity) {
                        loginData.postValue(entity);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Runs the base failure handling before publishing, so errorData receives
                        // the same error text that was passed in.
                        super.onFailure(error);
                        errorData.postValue(error);
                    }
                });
    }
    private void fetchUserInfo() {
        // Sends the stored rid and getui_token values with the device maker and model; unlike
        // LoginViewModel.fetchUserInfo, it sends no device_token.
        FileDownloader.post("https://data.workorder.example/User/get_user_info")
                .parama("rid", PrefsCache.get().getsRid())
                .parama("getui_token", PrefsCache.get().getsCid())
                .parama("device_factory", DeviceUtils.getManufacturer())
                .parama("device_num", DeviceUtils.getModel())
                .execute(new BxtCallBack<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity entity) {
                       userInfoData.postValue(entity);
                    }
                });
    }
    private void fetchConfig() {
        // Sends no parameters, and the callback overrides only onSuccess, so on a failed request
        // configData never receives a value.
        FileDownloader.post("https://data.workorder.example/Mydb/shop_config")
                .execute(new BxtCallBack<ConfigEntity>() {
                    @Override
                    public void onSuccess(ConfigEntity entity) {
                        configData.postValue(entity);
                    }

                });
    }

}
