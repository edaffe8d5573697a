// Stands in for the Alibaba NUI speech SDK's sample helper (asr.ApiUtils, not served): makes the
// debug folder and words an engine error code.
package asr;

import java.io.File;

public class ApiUtils {

    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static String getMsgWithErrorCode(int code, String status) {
        return status + " failed, error code: " + code;
    }
}
