package com.mivono.device;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the app reports about the device: its ids, the app's channel and version, and the network, phone and SIM
 * state read when permissions allow.
 */
public final class DeviceInfo {
  /** The channel the app was published on: the manifest meta-data UMENG_CHANNEL. */
  public static String channel = "";
  public static String androidId = "";
  public static String deviceModel = Build.MODEL;
  /**
   * Null until setDeviceId is called; Common then sends no deviceId header.
   */
  private static String deviceId;
  private static String macAddress = "";
  private static String appVersion = "";
  private static String networkType = "";
  private static String phoneType = "";
  private static String simOperator = "";

  private DeviceInfo() {
  }

  public static String getChannel() {
    return channel;
  }

  public static String getUMChannelId() {
    return channel;
  }

  public static String getDeviceId() {
    return deviceId;
  }

  public static void setDeviceId(String id) {
    deviceId = id;
  }

  public static String getAndroidId() {
    return androidId;
  }

  public static void setAndroidId(String id) {
    androidId = id;
  }

  public static void setMacAddress(String mac) {
    macAddress = mac;
  }

  public static String getMac() {
    return macAddress;
  }

  public static String getAppVersion() {
    return appVersion;
  }

  /** Reads the device's Android id (kept if one was set already). */
  @SuppressLint("HardwareIds")
  public static void initWithContext(Context context) {
    // An id set earlier through setAndroidId wins over the system's.
    if (androidId == null || androidId.isEmpty()) {
      String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
      // Null from the system is stored as empty, so getAndroidId does not return null after this.
      androidId = id == null ? "" : id;
    }
  }

  /** Reads the app's version name and channel. */
  public static void initAppInfo(Application app) {
    try {
      PackageManager pm = app.getPackageManager();
      // versionName can be null; it is stored as empty then.
      String version = pm.getPackageInfo(app.getPackageName(), 0).versionName;
      appVersion = version == null ? "" : version;
      ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
      // The channel keeps its earlier value when the meta-data is absent. A value of any type is
      // stored as its text.
      if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
        channel = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
      }
    } catch (PackageManager.NameNotFoundException e) {
      // On this failure, version and channel keep their earlier values.
      e.printStackTrace();
    }
  }

  /** Reads the kind of the active network: "wifi", "mobile", another type's name, or "none". */
  public static void readNetworkInfo(Context context) {
    try {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
      // No active network, or one that is not connected, gives "none". Otherwise the type name is
      // lowercased, so "WIFI" is stored as "wifi".
      networkType = info == null || !info.isConnected() ? "none" : info.getTypeName().toLowerCase();
    } catch (SecurityException e) {
      // Without permission to read the network state, the type is empty rather than "none".
      networkType = "";
    }
  }

  /** Reads the phone's radio type ("gsm", "cdma", "sip" or "none"). */
  public static void readPhoneState(Context context) {
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // Without a telephony service, phoneType keeps its earlier value.
    if (tm == null) {
      return;
    }
    switch (tm.getPhoneType()) {
      case TelephonyManager.PHONE_TYPE_GSM: phoneType = "gsm"; break;
      case TelephonyManager.PHONE_TYPE_CDMA: phoneType = "cdma"; break;
      case TelephonyManager.PHONE_TYPE_SIP: phoneType = "sip"; break;
      // PHONE_TYPE_NONE and any unlisted type both give "none".
      default: phoneType = "none";
    }
  }

  /** Reads the SIM's operator name. */
  public static void readSimInfo(Context context) {
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String name = tm == null ? null : tm.getSimOperatorName();
    // No telephony service, or no operator name, gives an empty string.
    simOperator = name == null ? "" : name;
  }

  /** The state read above with the device's brand and model, as a JSON object. */
  public static String getExtendInfo() {
    // Values never read stay empty in the output. sdk is a number; the others are strings.
    JSONObject info = new JSONObject();
    try {
      info.put("brand", Build.BRAND).put("model", deviceModel).put("sdk", Build.VERSION.SDK_INT)
          .put("network", networkType).put("phone", phoneType).put("operator", simOperator);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return info.toString();
  }
}
