/*
 * Sends SMS-code requests and a mobile change request, each as a POST whose reply is posted to a
 * LiveData. Each public getter first replaces the matching field with a new MutableLiveData, then
 * starts the request, then returns that object, so the caller observes it while the request runs.
 * The callbacks read the field when they fire, so each one posts to whatever LiveData the latest
 * getter call stored there.
 */
package com.uf.bxt.mine.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.bxt.login.entity.VerificationCodeEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class BindPhoneViewModel extends AndroidViewModel {

    /**
     * Both SMS paths post here, so getFindVerification and getVerification replace the same field.
     */
    private MutableLiveData<VerificationCodeEntity> verificationResult;
    private MutableLiveData dataResult;

    public BindPhoneViewModel(Application application) {
        super(application);
    }

    /**
     * Posts mobile and mailmatch to the Login send_sms path. Only onSuccess posts to
     * verificationResult, so an observer gets a value only when the callback reports success.
     */
    private void sendLoginSms(Context context, String mobile, String mailmatch) {
        FileDownloader.post("https://api.service.example/Login/send_sms")
                .parama("mobile", mobile)
                .parama("mailmatch", mailmatch)
                .execute(new BxtCallBack<VerificationCodeEntity>(context) {
                    @Override
                    public void onSuccess(VerificationCodeEntity verificationCodeEntity) {
                        verificationResult.postValue(verificationCodeEntity);
                    }
                });
    }

    /**
     * Same request and posting as sendLoginSms, but against the User send_sms path.
     */
    private void sendUserSms(Context context, String mobile, String mailmatch) {
        FileDownloader.post("https://api.service.example/User/send_sms")
                .parama("mobile", mobile)
                .parama("mailmatch", mailmatch)
                .execute(new BxtCallBack<VerificationCodeEntity>(context) {
                    @Override
                    public void onSuccess(VerificationCodeEntity verificationCodeEntity) {
                        verificationResult.postValue(verificationCodeEntity);
                    }
                });
    }

    public MutableLiveData<VerificationCodeEntity> getFindVerification(Context context, String mobile, String mailmatch) {
        // The field is assigned before the request starts because the callback posts through it,
        // so it must already hold the new object when the reply arrives.
        verificationResult = new MutableLiveData<>();
        sendLoginSms(context, mobile, mailmatch);
        return verificationResult;
    }

    public MutableLiveData<VerificationCodeEntity> getVerification(Context context, String mobile, String mailmatch) {
        verificationResult = new MutableLiveData<>();
        sendUserSms(context, mobile, mailmatch);
        return verificationResult;
    }


    /**
     * Posts mobile and encode to the User mobile_change path and hands a successful reply to
     * dataResult, which getData sets just before calling this.
     */
    private void loadData(Context context,String mobile, String encode) {
        FileDownloader.post("https://api.service.example/User/mobile_change")
                .parama("mobile", mobile)
                .parama("encode", encode)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        dataResult.postValue(baseResponse);
                    }
                });
    }

    public MutableLiveData<BaseResponse> getData(Context context,String mobile,String encode) {
        dataResult = new MutableLiveData<>();
        loadData(context,mobile,encode);
        return dataResult;
    }
}
