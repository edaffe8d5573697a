/*
 * Describes a cancellable request call that can run synchronously or asynchronously and reports
 * whether it was executed or canceled.
 */
package cache;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface RequestCall {

    void cancel();
  /**
   * 返回同步结果
   */
  Response execute() throws Exception;

  void execute(Callback callback);

  /**
   * 判定是否真正执行
   */
  boolean isExecuted();

  boolean isCanceled();

  /**
   * 用同一请求创建新的调用
   */
  RequestCall clone();


  /**
   * 返回请求对象
   */
  Request getRequest();

}
