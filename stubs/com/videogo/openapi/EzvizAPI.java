// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central),
// written from the app's calls: keeps the settings it is given. There is no EZVIZ server here, so
// the token list of a device is empty.
package com.videogo.openapi;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZOpenToken;

import java.util.ArrayList;
import java.util.List;

public class EzvizAPI {
    private static final EzvizAPI INSTANCE = new EzvizAPI();
    private static String exterVer;

    String appKey;
    private String areaDomain;
    private String accessToken;

    public static EzvizAPI getInstance() {
        return INSTANCE;
    }

    public static void setExterVer(String version) {
        exterVer = version;
    }

    public void setAreaDomain(String domain) {
        areaDomain = domain;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public List<EZOpenToken> getEZopenTokenList(String deviceSerial, int type) throws BaseException {
        return new ArrayList<>();
    }
}
