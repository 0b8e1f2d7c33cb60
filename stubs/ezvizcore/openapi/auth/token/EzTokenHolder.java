// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central),
// written from the app's calls: the tokens the camera screen keeps between plays, and the
// executor that fetches them.
package ezvizcore.openapi.auth.token;

import com.videogo.openapi.bean.EZOpenToken;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EzTokenHolder {
    public static String accessToken;
    public static EZOpenToken primaryToken;
    public static EZOpenToken secondaryToken;
    public static EZOpenToken areaOneToken;
    public static EZOpenToken areaZeroToken;
    private static ExecutorService executor;

    public static synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
