package com.meltezo.adsdkgroup.model;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.vivo.mobilead.model.VLocation;

import adsdk.manager.AdSdkManager;

/**
 * The privacy switches the app gives every ad network. By default the networks may use the network
 * and wifi state and the Android id, but not the phone state, location or shared storage; ids come
 * from the user property. The app subclasses it to answer otherwise.
 */
public class AdAuthCustomerController extends TTCustomController {
    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public String getAndroidId() {
        Context context = AdSdkManager.getInstance().getAppContext();
        // Null without an app context. The value is read fresh on each call.
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getImei() {
        UserProperty user = AdSdkManager.getInstance().getUserProperty();
        // Without a user property the networks get an empty string, not null.
        return user == null ? "" : user.getImei();
    }

    @Override
    public String getDevOaid() {
        UserProperty user = AdSdkManager.getInstance().getUserProperty();
        return user == null ? "" : user.getOaid();
    }

    public String getMacAddress() {
        // No MAC address or location is handed over in any case.
        return null;
    }

    public VLocation getLocation() {
        return null;
    }
}
