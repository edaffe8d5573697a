/*
 * Static wrappers over android.os.Trace for async sections and counters. An end call pairs with
 * the begin call that used the same name and cookie.
 */
package trace;

abstract class TraceHelper {

    public static void beginAsyncSection(String methodName, int cookie) {
        android.os.Trace.beginAsyncSection(methodName, cookie);
    }

    public static void endAsyncSection(String methodName, int cookie) {
        android.os.Trace.endAsyncSection(methodName, cookie);
    }

    public static void setCounter(String counterName, int counterValue) {
        android.os.Trace.setCounter(counterName, counterValue);
    }
}
