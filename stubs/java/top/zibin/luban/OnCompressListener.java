// Stands in for Luban's top.zibin.luban.OnCompressListener (the served lucksiege "compress" build
// has another signature): the callbacks of one compression run, on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    /** Called once per input, with the compressed file (or the input itself when it is left as is). */
    void onSuccess(File file);

    void onError(Throwable e);
}
