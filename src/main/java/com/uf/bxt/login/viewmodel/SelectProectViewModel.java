/*
 * Switches the user to another shop and loads the list of shops to choose from. chooseProject
 * posts the chosen id as target_shop_id and receives a LoginEntity, while getProjectData fetches
 * the list as an ItemProjectEntity. Each returns a fresh MutableLiveData that its callback fills
 * later.
 */
package com.uf.bxt.login.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.bxt.login.entity.ItemProjectEntity;
import com.uf.bxt.login.entity.LoginEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

/**
 * @func:切换其他工程时
 */
public class SelectProectViewModel extends AndroidViewModel {
    private MutableLiveData chooseData;
    private MutableLiveData projectData;

    public SelectProectViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LoginEntity> chooseProject(Context context,String pashId) {
        chooseData = new MutableLiveData<>();
        changeShop(context,pashId);
        return chooseData;
    }
    public MutableLiveData<ItemProjectEntity> getProjectData(Context context) {
        projectData = new MutableLiveData<>();
        fetchProjects(context);
        return projectData;
    }

    private void changeShop(Context context,@NonNull String paths) {
        // The id is sent unchanged as a String, and the reply is parsed as LoginEntity, the same
        // type the login request returns.
        FileDownloader.post("https://data.workorder.example/User/my_shop_change")
                .parama("target_shop_id", paths)
                .execute(new BxtCallBack<LoginEntity>(context) {
                    @Override
                    public void onSuccess(LoginEntity entity) {
                        chooseData.postValue(entity);
                    }
                });
    }

    private void fetchProjects(Context context) {
        FileDownloader.post("https://data.workorder.example/User/my_shop_lists")
                .execute(new BxtCallBack<ItemProjectEntity>() {
                    @Override
                    public void onSuccess(ItemProjectEntity entity) {
                        projectData.postValue(entity);
                    }
                });
    }


}
