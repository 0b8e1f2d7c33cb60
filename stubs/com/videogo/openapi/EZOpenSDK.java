// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central),
// written from the app's calls: initialising the SDK only keeps the app key.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    public static boolean initLib(Application application, String appKey) {
        EzvizAPI.getInstance().appKey = appKey;
        return true;
    }
}
