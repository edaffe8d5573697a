/*
 * Carries one flag, isAsync, which defaults to true.
 */
package cache;

public class AsyncOptions {

    public boolean isAsync = true;
}
