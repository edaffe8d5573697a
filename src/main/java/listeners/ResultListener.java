/*
 * Callback delivering an int type and result, optionally with message.
 */
package listeners;

public interface ResultListener {
	void result(int type,String result);
	void result(int type,String result,String message);
}
