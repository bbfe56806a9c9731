/*
 * Builds full gateway and ap URLs by appending a path to a host chosen by AdSdkManager's debug
 * flag: a single shared test host in debug mode, and a separate production host for each kind
 * otherwise.
 */
package adsdk;

import adsdk.manager.AdSdkManager;

public class ApiUrls {

    public static String gatewayUrl(String subUrl){
        return host(AdSdkManager.getInstance().isDebugMode()?"http://test-xwz.sdktest.example/": "https://bp-gateway.sdkservice.example/") + subUrl;
    }

    public static String apUrl(String subUrl){
        return host(AdSdkManager.getInstance().isDebugMode()?"http://test-xwz.sdktest.example/": "https://bp-ap.sdkservice.example/") + subUrl;
    }

    // The system property adsdk.host (e.g. http://127.0.0.1:8080/) points both hosts elsewhere.
    private static String host(String base) {
        // getProperty returns base when the property is unset, and no separator is added before
        // subUrl.
        return System.getProperty("adsdk.host", base);
    }
    
}
