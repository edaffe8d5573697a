/*
 * Turns a raw string response into a typed result and catches expired sessions before handing that
 * result on. onSuccess(String) parses the body with Gson into the type argument that the concrete
 * subclass gave for Result, runs the login check, and then calls the abstract onSuccess(Result).
 * The login check reads returncode from the parsed object when it is a BaseResponse, and from the
 * raw JSON otherwise. A value of "051" finishes every activity and routes to the login screen with
 * a logout flag and the server message. Subclasses supply the progress, file and finish handlers.
 */
package com.uf.commonlibrary.http.base;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.http.Bean.BaseResponse;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import httprequest.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义解析类
 * 将返回结果解析为泛型类型，并检查登录是否过期
 */
public abstract class HttpCallBack<Result> implements ResponseCallback {

    @Override
    public abstract void uploadProgress(Progress progress);

    @Override
    public void onStart() {
    }


    @Override
    public abstract void downloadProgress(Progress progress);


    @Override
    public abstract void onSuccess(File file);

    @Override
    public abstract void onFinish();

    public abstract void onSuccess(Result result);

    @Override
    public void onFailure(String errorMessage) {

    }

    @Override
    public void onSuccess(String result) {
        //解析成对象
        Gson mGson = new Gson();
        // The target class comes from analysisClassInfo, so an anonymous subclass declared with
        // <BaseResponse> parses into BaseResponse.
        Result bean = (Result) mGson.fromJson(result, analysisClassInfo(this));
        // Runs before onSuccess(bean), so on code 051 the activities are already finished when the
        // subclass receives the result.
        judgeLogin(result, bean);
        onSuccess(bean);
    }

    //************************ 错误回调处理 ***************************//
    /**
     * * 功能/接口：
     * 判断是否登录过期 051 过期，退出到登陆界面
     * 不同方式处理
     */
    private void judgeLogin(String result, Result bean) {
        if (bean instanceof BaseResponse) {
            if ("051".equals(((BaseResponse) bean).getReturncode())) {
                // 账号过期 直接返回登录界面
                ActivityUtils.finishAllActivities();
                ARouter.getInstance().build("/login/LoginActivity")
                        .withBoolean("logout", true)
                        .withString("msg", ((BaseResponse) bean).getReturnmsg())
                        .navigation();
            }
        } else {
            // Fallback for result types that are not BaseResponse. optString returns a non-null
            // default for a missing key, so a reply without returncode does not trigger logout.
            try {
                JSONObject object = new JSONObject(result);
                String returnCode = object.optString("returncode");
                String message = object.optString("returnmsg");
                if (returnCode != null && "051".equals(returnCode)) {
                    // 账号过期 直接返回登录界面
                    ActivityUtils.finishAllActivities();
                    ARouter.getInstance().build("/login/LoginActivity")
                            .withBoolean("logout", true)
                            .withString("msg", message)
                            .navigation();
                }
            } catch (JSONException e) {
                // A body that is not a JSON object only prints the trace, and onSuccess(bean)
                // still runs afterwards.
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取泛型的真实类型
     */
    private Class<?> analysisClassInfo(Object object) {
        // Reads the type argument from the direct superclass of the runtime class, so the concrete
        // class must itself be declared with the type, as in new BxtCallBack<BaseResponse>(){...}.
        // The first actual argument becomes the Gson target.
        Type genType = object.getClass().getGenericSuperclass();
        Type[] params = genType instanceof ParameterizedType
                ? ((ParameterizedType) genType).getActualTypeArguments() : null;
        return (Class<?>) params[0];
    }
}
