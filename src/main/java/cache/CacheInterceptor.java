/*
 * Lets a caller turn a RequestCall and its options into a result.
 */
package cache;

public interface CacheInterceptor {

    /*
    根据请求调用和参数返回处理后的结果
      */
    Object intercept(RequestCall call, AsyncOptions options);


}
