/*
 * Runs three password requests: checking the old password, changing a password by out_userid, and
 * changing the current user's password. Each public getter stores a fresh MutableLiveData in the
 * shared result field, starts its request and returns that object. Every success callback posts to
 * result as it stands when the reply arrives. Only onSuccess posts, so observers get nothing
 * unless the callback reports success.
 */
package com.uf.bxt.mine.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class NewPasswordViewModel extends AndroidViewModel {

    private MutableLiveData<BaseResponse> result;

    public NewPasswordViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the given text as old_pass; the reply says whether it matched, and nothing here
     * inspects it before posting.
     */
    private void checkOldPassword(Context context, String pass) {
        FileDownloader.post("https://api.service.example/User/check_pass")
                .parama("old_pass", pass)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        result.postValue(baseResponse);
                    }
                });
    }

    /**
     * Sends out_userid, new_pass and is_unset_token to the Login change_pass path; isUnsetToken is
     * passed through unchanged as a string.
     */
    private void changeLoginPassword(Context context, String out_userid, String pass, String isUnsetToken) {
        FileDownloader.post("https://api.service.example/Login/change_pass")
                .parama("out_userid", out_userid)
                .parama("new_pass", pass)
                .parama("is_unset_token", isUnsetToken)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        result.postValue(baseResponse);
                    }
                });
    }

    /**
     * Same request shape as changeLoginPassword but without out_userid, against the User
     * change_pass path.
     */
    private void changeUserPassword(Context context, String pass, String isUnsetToken) {
        FileDownloader.post("https://api.service.example/User/change_pass")
                .parama("new_pass", pass)
                .parama("is_unset_token", isUnsetToken)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        result.postValue(baseResponse);
                    }
                });
    }

    /**
     * The three getters differ only in which private request they start; all three replace and
     * return the same result field.
     */
    public MutableLiveData<BaseResponse> getCheckData(Context context, String pass) {
        result = new MutableLiveData<>();
        checkOldPassword(context, pass);
        return result;
    }

    public MutableLiveData<BaseResponse> getFindData(Context context, String out_userid, String pass, String isUnsetToken) {
        result = new MutableLiveData<>();
        changeLoginPassword(context, out_userid, pass, isUnsetToken);
        return result;
    }

    public MutableLiveData<BaseResponse> getModifyData(Context context, String pass, String isUnsetToken) {
        result = new MutableLiveData<>();
        changeUserPassword(context, pass, isUnsetToken);
        return result;
    }

}
