/*
 * Runs an OkGo request through a cache policy chosen when the call is built. The constructor picks
 * a policy from the request's cache mode; a custom policy set on the request replaces it. Every
 * operation (cancel, sync or async execute, and the state queries) goes to that one policy object.
 * A clone builds a new call, and so a new policy, for the same request.
 */
package cache;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.policy.CachePolicy;
import com.lzy.okgo.cache.policy.DefaultCachePolicy;
import com.lzy.okgo.cache.policy.FirstCacheRequestPolicy;
import com.lzy.okgo.cache.policy.NoCachePolicy;
import com.lzy.okgo.cache.policy.NoneCacheRequestPolicy;
import com.lzy.okgo.cache.policy.RequestFailedCachePolicy;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

public class CacheRequestCall implements RequestCall {

  private CachePolicy policy = null;
  private Request request;

  public CacheRequestCall(Request<Object, ? extends Request> request) {
        this.request = request;
        // createPolicy also assigns the field itself, so this assignment stores the same object
        // again.
        policy = createPolicy();
    }

    private CachePolicy  createPolicy() {
      /*
      根据request的缓存模式创建对应的缓存策略
       */
        switch (request.getCacheMode()) {
            case DEFAULT:/*默认模式*/
                policy = new DefaultCachePolicy(request);
                break;
            case NO_CACHE:/*不使用缓存*/
                policy = new NoCachePolicy(request);
                break;
            case IF_NONE_CACHE_REQUEST:/*策略优先获取缓存 没缓存就请求网络*/
                policy = new NoneCacheRequestPolicy(request);
                break;
            case FIRST_CACHE_THEN_REQUEST:/*策略优先获取缓存 同时进行网络请求*/
                policy = new FirstCacheRequestPolicy(request);
                break;
            case REQUEST_FAILED_READ_CACHE:/*优先请求网络失败时获取缓存*/
                policy = new RequestFailedCachePolicy(request);
                break;
            // A mode with no case leaves policy null unless the request has a custom policy.
            default:
                break;
        }
        //request自定义的缓存策略优先
        if (request.getCachePolicy() != null) policy = request.getCachePolicy();
        // Throws if neither the cache mode nor the request gave a policy, so later calls can use
        // policy without a null check.
        HttpUtils.checkNotNull(policy, "policy == null");
        return policy;
    }

    /** 取消请求 */
    @Override
    public void cancel() {
        policy.cancel();
    }

    /** 同步请求 */
    @Override
    public Response execute() {
      /*
      准备缓存后同步请求
       */
      CacheEntity<Object> cache = policy.prepareCache();
      return policy.requestSync(cache);
    }

    /** 异步请求 */
    @Override
    public void execute(Callback callback) {
        // Runs before prepareCache, so a null callback fails without reading the cache.
        HttpUtils.checkNotNull(callback, "callback == null");
        //获取异步请求缓存
        CacheEntity<Object> cache = policy.prepareCache();
        policy.requestAsync(cache, callback);
    }

    @Override
    public Request getRequest() {
        return request;
    }

    /** 是否取消 */
    @Override
    public boolean isCanceled() {
        return policy.isCanceled();
    }

    /** 是否已执行 */
    @Override
    public boolean isExecuted() {
        return policy.isExecuted();
    }

    @Override
    public RequestCall clone() {
        // The new call gets a fresh policy from createPolicy, so its executed and canceled state
        // is separate from this call's.
        return new CacheRequestCall(request);
    }
}
