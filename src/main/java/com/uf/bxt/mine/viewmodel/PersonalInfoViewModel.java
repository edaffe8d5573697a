/*
 * Holds the personal-info screen's server calls. Each public getter creates a fresh
 * MutableLiveData, stores it in a field, starts a POST through FileDownloader and returns the
 * object at once. The BxtCallBack's onSuccess later posts the parsed body into whatever that field
 * holds at that moment, so callers must observe the returned object. controlFace and getModifyData
 * share responseData, so a reply lands in the object returned by the most recent call to either.
 * Only success is handled, so after any other outcome the returned LiveData receives no value.
 */
package com.uf.bxt.mine.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.bxt.mine.entity.RelatedFaceListEntity;
import com.uf.bxt.mine.entity.VersionEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.AreaEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class PersonalInfoViewModel extends AndroidViewModel {

    public PersonalInfoViewModel(Application application) {
        super(application);
    }

    private MutableLiveData<AreaEntity> areaData;
    private MutableLiveData<BaseResponse> responseData;
    private MutableLiveData<RelatedFaceListEntity> faceListData;
    private MutableLiveData<VersionEntity> versionData;


    /**
     * Returns an empty LiveData that fills once the region tree request succeeds; calling it again
     * starts a new request and makes the new object the target of any reply still pending.
     */
    public MutableLiveData<AreaEntity> getAreaData() {
        areaData = new MutableLiveData<>();
        getAreaRegions();
        return areaData;
    }

    /**
     * 区域数据
     */
    private void getAreaRegions() {
        FileDownloader.post("https://api.example/Mydb/all_region_tree")
                .execute(new BxtCallBack<AreaEntity>() {
                    @Override
                    public void onSuccess(AreaEntity data) {
                        // postValue may be called from the callback's thread; observers receive
                        // the value on the main thread.
                        areaData.postValue(data);
                    }
                });
    }

    /**
     * The endpoint and its parameters come entirely from the caller; the reply is posted into the
     * shared responseData.
     */
    public MutableLiveData<BaseResponse> controlFace(Context ctx, String url, WeakHashMap<String, String> params) {
        responseData = new MutableLiveData<>();
        getFaceStatus(ctx, url, params);
        return responseData;
    }

    /**
     * 控制人脸
     *
     * @param ctx    上下文
     * @param url    请求地址
     * @param params 请求参数
     */
    private void getFaceStatus(Context ctx, String url, WeakHashMap<String, String> params) {
        FileDownloader.post(url)
                .paramas(params)
                .execute(new BxtCallBack<BaseResponse>(ctx) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        responseData.postValue(data);
                    }
                });
    }

    public MutableLiveData<BaseResponse> getModifyData(Context ctx, String name, String sex, String head, String phone, String facePic) {
        responseData = new MutableLiveData<>();
        changeUserInfoData(ctx, name, sex, head, phone, facePic);
        return responseData;
    }

    /**
     * 用户数据变更
     *
     * @param ctx     上下文
     * @param name    用户名
     * @param sex     性别
     * @param headPic 头像
     * @param phone   邮箱
     * @param facePic 人脸照片
     */
    private void changeUserInfoData(Context ctx, String name, String sex, String headPic, String phone, String facePic) {
        // The phone argument is sent under the email key and headPic under head, so the server
        // field names differ from the parameter names here.
        FileDownloader.post("https://api.example/User/user_info_change")
                .parama("name", name)
                .parama("gender", sex)
                .parama("head", headPic)
                .parama("email", phone)
                .parama("face_pic", facePic)
                .execute(new BxtCallBack<BaseResponse>(ctx) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        responseData.postValue(data);
                    }
                });

    }

    /**
     * Like the other getters, each call replaces faceListData, so only the object from the latest
     * call is filled by a reply.
     */
    public MutableLiveData<RelatedFaceListEntity> getFaceList(Context ctx) {
        faceListData = new MutableLiveData<>();
        fetchFaceList(ctx);
        return faceListData;
    }

    /**
     * 获取关联人脸列表
     */
    private void fetchFaceList(Context ctx) {
        FileDownloader.post("https://api.example/Visitor/related_face_lists").execute(new BxtCallBack<RelatedFaceListEntity>() {
            @Override
            public void onSuccess(RelatedFaceListEntity data) {
                faceListData.postValue(data);
            }
        });
    }

    public MutableLiveData<VersionEntity> updateVersion(Context ctx) {
        versionData = new MutableLiveData<>();
        fetchVersion(ctx);
        return versionData;
    }

    /**
     * 获取app版本数据
     */
    private void fetchVersion(Context ctx) {
        FileDownloader.post("https://api.example/Hqdb/version_info")
                .execute(new BxtCallBack<VersionEntity>() {
                    @Override
                    public void onSuccess(VersionEntity data) {
                        versionData.postValue(data);
                    }
                });
    }

}
