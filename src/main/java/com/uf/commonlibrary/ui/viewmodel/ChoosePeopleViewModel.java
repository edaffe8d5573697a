/*
 * Loads person lists, sub-user lists and a single user's profile from the server, and hands each
 * result to the screen through LiveData. Each get method replaces its holder field before it
 * starts the request, except getRepairerData and getRepairerSecondData, which only create a
 * holder. For those two, the caller must then call one of the sub-user loaders. Every callback
 * reads the field at response time, not at request time, so a response arrives in whatever holder
 * the last getter installed.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.UserInfoEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

/**
 * The person list, the fire-control list and the first two sub-user loaders all post into
 * repairerData. Only loadRepairerSecondData uses repairerSecondData.
 */
public class ChoosePeopleViewModel extends AndroidViewModel {
    /**
     * Replaced by getPersonData, getFirePeopleData and getRepairerData. It stays null until one of
     * them has run, so each loader that writes here needs one of those calls first.
     */
    private MutableLiveData<ChooseRepairerEntity> repairerData;
    private MutableLiveData<ChooseRepairerEntity> repairerSecondData;
    private MutableLiveData<UserInfoEntity> userInfoData;

    public ChoosePeopleViewModel(Application application) {
        super(application);
    }

    /**
     * 加载子用户列表，结果发往 repairerData
     */
    public void loadRepairerData(Context context, LoadService loadService, WeakHashMap<String, String> params) {
        // Uses postValue, which queues the value for the main thread and may merge rapid updates
        // so that only the last one is delivered.
        FileDownloader.post("https://api.example/Hqdb/sub_user_lists")
                .paramas(params).execute(new BxtCallBack<ChooseRepairerEntity>() {
            @Override
            public void onSuccess(ChooseRepairerEntity entity) {
                repairerData.postValue(entity);
            }

        });
    }

    /**
     * 加载子用户列表，直接设置 repairerData
     */
    public void loadRepairerData1(Context context, LoadService loadService, WeakHashMap<String, String> params) {
        // The same request as loadRepairerData, but it delivers the value with setValue.
        FileDownloader.post("https://api.example/Hqdb/sub_user_lists")
                .paramas(params).execute(new BxtCallBack<ChooseRepairerEntity>() {
            @Override
            public void onSuccess(ChooseRepairerEntity entity) {
                // setValue has to run on the main thread, so this delivery depends on the callback
                // being invoked there.
                repairerData.setValue(entity);
            }
        });
    }

    /**
     * 加载子用户列表，直接设置 repairerSecondData
     */
    public void loadRepairerSecondData(Context context, LoadService loadService, WeakHashMap<String, String> params) {
        // This works like loadRepairerData1, but for repairerSecondData, which only
        // getRepairerSecondData creates.
        FileDownloader.post("https://api.example/Hqdb/sub_user_lists")
                .paramas(params).execute(new BxtCallBack<ChooseRepairerEntity>() {
            @Override
            public void onSuccess(ChooseRepairerEntity entity) {
                repairerSecondData.setValue(entity);
            }
        });
    }

    /**
     * 获取人员列表
     *
     * @param activity 当前activity对象
     * @param params   参数
     * @return {@link ChooseRepairerEntity}
     */
    public MutableLiveData<ChooseRepairerEntity> getPersonData(Context activity, WeakHashMap<String, String> params) {
        // The holder is replaced before the request starts. If getFirePeopleData is called before
        // this response arrives, the person list lands in the fire-control holder instead.
        repairerData = new MutableLiveData<>();
        loadPersonData(activity, params);

        return repairerData;
    }

    /**
     * 消控中心数据
     *
     * @return {@link ChooseRepairerEntity}
     */
    public MutableLiveData<ChooseRepairerEntity> getFirePeopleData() {
        repairerData = new MutableLiveData<>();
        loadFirePeopleData();

        return repairerData;
    }

    /**
     * 新建子用户列表数据
     *
     * @return {@link ChooseRepairerEntity}
     */
    public MutableLiveData<ChooseRepairerEntity> getRepairerData() {
        // No request is sent here. Call loadRepairerData or loadRepairerData1 afterwards to fill
        // the returned holder.
        repairerData = new MutableLiveData<>();

        return repairerData;
    }

    /**
     * 新建第二份子用户列表数据
     *
     * @return {@link ChooseRepairerEntity}
     */
    public MutableLiveData<ChooseRepairerEntity> getRepairerSecondData() {
        // Only loadRepairerSecondData writes to this holder, so this getter must run before that
        // loader.
        repairerSecondData = new MutableLiveData<>();

        return repairerSecondData;
    }

    /**
     * 获取人员信息
     *
     * @param activity         当前activity对象
     * @param userId           用户ID
     * @param userInformation  用户信息
     * @param isSelf           是否是当前用户
     * @return {@link UserInfoEntity}
     */
    public MutableLiveData<UserInfoEntity> getUserData(Context activity, String userId, String userInformation,
                                                       String isSelf) {
        // A new holder per call, so profiles fetched for different userId values do not overwrite
        // each other's earlier observers.
        userInfoData = new MutableLiveData<>();
        loadUserInfo(activity, userId, userInformation, isSelf);

        return userInfoData;
    }

    /**
     * 获取人员列表
     *
     * @param context 当前activity
     * @param params 参数
     */
    private void loadPersonData(Context context, WeakHashMap<String, String> params) {
        FileDownloader.post("https://api.example/User/user_lists")
                .paramas(params).execute(new BxtCallBack<ChooseRepairerEntity>(context) {
            @Override
            public void onSuccess(ChooseRepairerEntity entity) {
                repairerData.postValue(entity);
            }
        });
    }

    /**
     * 获取消控中心人员列表
     */
    public void loadFirePeopleData() {
        // No parameters are sent. The list is the same for every call, apart from server-side
        // state.
        FileDownloader.post("https://api.example/Fire_control/central_control_lists")
                .execute(new BxtCallBack<ChooseRepairerEntity>() {
                    @Override
                    public void onSuccess(ChooseRepairerEntity entity) {
                        repairerData.postValue(entity);
                    }
                });
    }

    /**
     * 获取人员信息
     *
     * @param activity         当前activity对象
     * @param userId           用户ID
     * @param userInformation  用户信息
     * @param isSelf           是否是当前用户
     */
    private void loadUserInfo(Context activity, String userId, String userInformation, String isSelf) {
        // The three arguments are sent as separate form fields rather than through a params map.
        FileDownloader.post("https://api.example/User/user_info")
                .parama("user_id", userId)
                .parama("user_information", userInformation)
                .parama("is_self", isSelf)
                .execute(new BxtCallBack<UserInfoEntity>(activity) {
                    @Override
                    public void onSuccess(UserInfoEntity entity) {
                        userInfoData.postValue(entity);
                    }
                });
    }
}
