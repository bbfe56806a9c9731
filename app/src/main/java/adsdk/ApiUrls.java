package adsdk;

import adsdk.manager.AdSdkManager;

public class ApiUrls {

    public static String gatewayUrl(String subUrl){
        return (AdSdkManager.getInstance().isDebugMode()?"http://test-xwz.sdktest.example/": "https://bp-gateway.sdkservice.example") + subUrl;
    }

    public static String apUrl(String subUrl){
        return (AdSdkManager.getInstance().isDebugMode()?"http://test-xwz.sdktest.example/": "https://bp-ap.sdkservice.example/") + subUrl;
    }
    
}
