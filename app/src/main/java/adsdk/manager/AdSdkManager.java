/*
 * Central singleton that starts several third-party ad SDKs and routes ad load requests to the
 * matching loader by a numeric ad type code. Call init first: it stores the context, user and
 * privacy settings and starts SharedPrefs, and each initGdt, initKs, initTt or initOppo call later
 * reads those values. Each load method reports a request hit, reduces a combined type code to its
 * base code, and then either calls a loader hub or creates an ad data object that reports back
 * through the listener it was given. setUserProperty stores the user data that the SDK privacy
 * callbacks and report methods read. It also raises the static cold-boot flags on a cold boot and
 * uploads the permission config on a background thread.
 */
package adsdk.manager;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.hit.SdkHit;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.meltezo.adsdkgroup.model.AdAuthCustomerController;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataGdtTemplate;
import com.meltezo.adsdkgroup.model.CAdDataKSTemplate;
import com.meltezo.adsdkgroup.model.CAdDataKsDraw;
import com.meltezo.adsdkgroup.model.CAdDataTTInteraction;
import com.meltezo.adsdkgroup.model.Insert.CAdDataBDInsert;
import com.meltezo.adsdkgroup.model.Insert.CAdDataGDTInsert;
import com.meltezo.adsdkgroup.model.Insert.CAdDataKSInterstitical;
import com.meltezo.adsdkgroup.model.Insert.CAdDataTTInsert;
import com.meltezo.adsdkgroup.model.banner.CAdDataGdtBanner;
import com.meltezo.adsdkgroup.model.banner.CAdDataTTBanner;
import com.meltezo.adsdkgroup.model.cache.AdCacheManager;
import com.meltezo.adsdkgroup.model.cache.CacheEventType;
import com.meltezo.adsdkgroup.model.splash.CAdDataGdtSplash;
import com.meltezo.adsdkgroup.model.splash.CAdDataKsSplash;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;
import com.meltezo.adsdkgroup.model.video.CAdDataGDTFullScreenVideoInteraction;
import com.meltezo.adsdkgroup.model.video.CAdDataTTFullScreenVideoInteraction;
import com.meltezo.adsdkgroup.model.video.CAdFullBaiduReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoAliReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoAqiyiReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoBaiduReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.meltezo.adsdkgroup.model.video.CAdVideoGdtReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoHuaweiReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoKsDraw;
import com.meltezo.adsdkgroup.model.video.CAdVideoKsFull;
import com.meltezo.adsdkgroup.model.video.CAdVideoKsReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoOppoReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoVivoReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoZK;
import com.meltezo.adsdkgroup.utils.Ui;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.huawei.hms.ads.HwAds;
import com.huawei.openalliance.ad.inter.HiAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;

import adsdk.Logger;
import adsdk.ObjectCache;
import adsdk.SharedPrefs;
import adsdk.interstitial.InterstitialAdLoader;
import adsdk.listener.AdLoadListener;
import adsdk.listener.SdkInitListener;
import adsdk.loader.AdLoaderHub;
import adsdk.nativead.NativeAdLoaderHub;
import adsdk.util.ActivityUtil;
import adsdk.util.PrivacyPermissions;
import adsdk.util.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Held as one process-wide instance. Other classes reach the context, user data and app ids set
 * here through the getters.
 */
public class AdSdkManager {

    /**
     * Only stored by setAdEnabled and returned by isAdEnabled. None of the load methods here read
     * it.
     */
    private boolean adEnabled = true;
    //冷启动时置为true
    public static boolean coldBootFlagA = false;
    public static boolean coldBootFlagB = false;

    public static boolean defaultEnabled = true;

    /**
     * handleColdBoot sets these to true together with coldBootFlagA and coldBootFlagB when the
     * user property reports a cold boot. No code here sets them back to false, so once raised they
     * stay true in this process unless other code clears them.
     */
    public static boolean coldBootFlagQ;
    public static boolean coldBootFlagR;
    public static boolean coldBootFlagS;
    public static boolean coldBootFlagT;
    public static boolean coldBootFlagU;
    public static boolean coldBootFlagV;
    public static boolean coldBootFlagW;
    public static boolean coldBootFlagX;
    public static boolean coldBootFlagY;
    public static boolean coldBootFlagZ;


    /**
     * Passed to the KS, TT, OPPO and vivo SDK configs at the moment each init method runs. It
     * therefore has to be set before those calls to reach them.
     */
    private boolean debugMode;
    /**
     * The four app ids hold the value actually used, which is the stored override when one exists.
     * Otherwise they hold the argument given to the init method.
     */
    private String ttAppId;
    private String gdtAppId;
    private String ksAppId;
    private String oppoAppId;
    /**
     * This stays null until init sets it. Each init method falls back to its own defaults while
     * it is null.
     */
    private AdAuthCustomerController customController;
    /**
     * Set by init and can be replaced later by setUserId.
     */
    private String userId;
    /**
     * Assigned only in init.
     */
    private int productCode;
    private String appName;
    /**
     * Computed once in init from the application context through ActivityUtil.
     */
    private String deviceId;
    /**
     * Null until setUserProperty runs. The TT and vivo fallback privacy callbacks read it only
     * when the SDK asks, and return "" while it is null. The report methods dereference it inside
     * a try block, so a null here is only logged.
     */
    private UserProperty userProperty;
    /**
     * Set only by init. GDT, KS, TT and OPPO initialisation and the notification channel all use
     * it, so they fail if init has not run.
     */
    private Context appContext;
    /**
     * Stored for getApplication. initHuawei and initVivo use the Application passed to them, not
     * this field.
     */
    private Application application;
    /**
     * Chooses which of the two TTAdConfig builds initTt uses.
     */
    boolean useDirectDownload;
    /**
     * Stored by init from allowPersonalizedAd. It is read only through isPersonalizedAdEnabled.
     */
    boolean personalizedAdEnabled;


    /**
     * Private, so the holder's INSTANCE is the only instance.
     */
    private AdSdkManager() {
    }

    /**
     * The holder class is loaded and initialised only on the first getInstance call. JVM class
     * initialisation runs once and is thread-safe, so exactly one instance is built without
     * locking.
     */
    static final class InstanceHolder {
        static final AdSdkManager INSTANCE = new AdSdkManager();

        private InstanceHolder() {
        }

        public static AdSdkManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdSdkManager getInstance() {
        return InstanceHolder.getInstance();
    }


    public boolean isPersonalizedAdEnabled() {
        return personalizedAdEnabled;
    }

    /**
     * A null config fails at once with a NullPointerException carrying that message, even before
     * the activity check. A null activity is reported to the listener, if there is one, and
     * returns before the request hit is sent.
     */
    public void loadAd(Activity activity, final BaseAdRequestConfig config, AdLoadListener<CAdData> adLoadListener) {
        Objects.requireNonNull(config, "config can not be null");
        if (activity == null) {
            if (adLoadListener != null) adLoadListener.onAdFail("request activity is null" + activity);
            return;
        }

        //广告请求上报;
        SdkHit.hit("request", config.getPosId(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(), false,config.isDefaultAd(),config.isGoldPosition(),config.getAdType());

        // Combined codes carry extra trailing digits. Codes above 100000 drop two digits and codes
        // still above 10000 drop one, with integer division. For example 100812 becomes 1008,
        // 10081 becomes 1008, and 1008 is left unchanged.
        int adType = config.getAdType();

        //组合类型码还原为基础类型
        if (adType > 100000) {
            adType = adType / 100;
        }

        if (adType > 10000) adType = adType / 10;

        // Some codes share a handler: 1007 and 1057 both build CAdDataGdtTemplate, and 1062 and
        // 1073 both build CAdDataGDTInsert. The objects created with new are not kept, and their
        // result reaches the caller only through adLoadListener.
        switch (adType) {
            case 1005:
                AdLoaderHub.getInstance().loadSimpleAd(config, adLoadListener);
                break;

            case 1002:
                AdLoaderHub.getInstance().loadFeedAd(config, adLoadListener);
                break;

            case 1014:
                AdLoaderHub.getInstance().loadInteractionAd(activity, config, adLoadListener);
                break;

            //广点通模板广告
            case 1007:
                new CAdDataGdtTemplate(activity, config, adLoadListener);
                break;

            case 1011:
                NativeAdLoaderHub.getInstance().loadNativeAd(config, adLoadListener);
                break;
            case 1017:
                AdLoaderHub.getInstance().loadAdaptiveAd(activity, config, adLoadListener);
                break;

            //KS插屏
            case 1087:
                new CAdDataKSInterstitical(activity, config, adLoadListener);
                break;
            case 1090:
                new CAdDataKSTemplate(activity, config, adLoadListener);
                break;

            case 1020:
                new CAdDataKsDraw(config, adLoadListener);
                break;

            case 1101:
                new CAdDataBDInsert(activity, config, adLoadListener);
                break;
            case 1067:
                new CAdDataTTBanner(activity, config, adLoadListener);
                break;
            case 1068:
                new CAdDataGdtBanner(activity, config, adLoadListener);
                break;
            case 1062:
                new CAdDataGDTInsert(activity, config, adLoadListener);
                break;

            case 1081:
                new CAdDataTTInteraction(activity, config, adLoadListener);
                break;
            case 1057:
                new CAdDataGdtTemplate(activity, config, adLoadListener);
                break;
            case 1073:
                new CAdDataGDTInsert(activity, config, adLoadListener);
                break;
            case 1021:
                InterstitialAdLoader.getInstance().load(config, adLoadListener);
                break;
            case 1061:
                new CAdDataTTInsert(activity, config, adLoadListener);
                break;
            default:
                // The failure message uses the original code from config, not the reduced one, so
                // a request for 10999 reports 10999.
                if (adLoadListener != null)
                    adLoadListener.onAdFail("adType:" + config.getAdType() + "not found in this method");
                break;
        }
    }

    /**
     * The config is used for the hit before any check, so a null config throws here. The activity
     * is not checked and is used only by the 1006 branch.
     */
    public void loadSplash(Activity activity, final BaseAdRequestConfig config, AdLoadListener<CAdSplashData> adLoadListener) {
        //广告请求上报;
        SdkHit.hitReq("request", config.getPosId(), config.getAdid(), config.getAdPage(), config.getAdType());

        int adType = config.getAdType();

        //组合类型码还原为基础类型
        if (adType > 100000) {
            adType = adType / 100;
        }

        // Reduced the same way as in loadAd: for example 100611 becomes 1006 after two steps.
        if (adType > 10000) adType = adType / 10;

        switch (adType) {
            //广点通开屏
            case 1006:
                new CAdDataGdtSplash(activity, config, adLoadListener);
                break;
            case 1001:
                AdLoaderHub.getInstance().loadSplashAd(config, adLoadListener);
                break;

            case 1071:
                new CAdDataKsSplash(config, adLoadListener);
                break;

            default:
                if (adLoadListener != null)
                    adLoadListener.onAdFail("adType:" + config.getAdType() + "not found in this method");
                break;
        }
    }

    /**
     * A null activity is reported through the listener before anything else. The config is not
     * checked for null and is read right after.
     */
    public void loadRewardVideo(Activity activity, final BaseAdRequestConfig config, AdLoadListener<CAdVideoData> adLoadListener) {
        if (activity == null) {
            if (adLoadListener != null)
                adLoadListener.onAdFail("loadRewardVideo activity is null " + activity);
            return;
        }
        // Records in the shared ObjectCache that a reward video request has been made. This method
        // only ever sets the flag to true.
        if (!ObjectCache.getInstance().getBoolean("firstAdRequestFlag")) {
            ObjectCache.getInstance().put("firstAdRequestFlag", true);
        }

        SdkHit.hitReq("request", config.getPosId(), config.getAdid(), config.getAdPage(), config.getAdType());

        int adType = config.getAdType();

        //组合类型码还原为基础类型
        if (adType > 100000) {
            adType = adType / 100;
        }

        if (adType > 10000) {
            adType = adType / 10;
        }

        // Pairs that share a handler are 1029 and 1005, 1004 and 1016, 1003 and 1015, and 1008 and
        // 1072. Codes 1017, 1020, 1083 and 1084 are also handled in other load methods, but here
        // they go to the video variants.
        switch (adType) {
            //激励视频
            case 1029:
            case 1005:
                // The size is set to the full screen on the config before the loader reads it. The
                // 1017 branch does the same.
                config.setAdWidth(Ui.screenWidth());
                config.setAdHeight(Ui.screenHeight());
                AdLoaderHub.getInstance().loadAdaptiveVideo(config, adLoadListener);
                break;

            case 1003:
                new CAdVideoTTReward(activity, config, adLoadListener);
                break;
            case 1004:
                AdLoaderHub.getInstance().loadVideo(config, adLoadListener);
                break;

            case 1008:
            case 1072:
                new CAdVideoGdtReward(activity, config, adLoadListener);
                break;

            case 1093:
                new CAdVideoOppoReward(activity, config, adLoadListener);
                break;

            case 1095:
                new CAdVideoVivoReward(activity, config, adLoadListener);
                break;


            case 1015:
                new CAdVideoTTReward(activity, config, adLoadListener);
                break;

            case 1098:
                new CAdVideoHuaweiReward(activity, config, adLoadListener);
                break;
            case 1104:
                new CAdVideoAliReward(activity, config, adLoadListener);
                break;
            case 1055:
                // No network request is made here. The ad object is built from the config's ad
                // extension and delivered at once. Unlike the default branch, this call needs a
                // non-null listener.
                adLoadListener.onAdLoad(new CAdVideoZK(config.getAdExt(), config));
                break;

            case 1200:
                new CAdVideoAqiyiReward(config, adLoadListener);
                break;

            case 1099:
                new CAdVideoBaiduReward(activity, config, adLoadListener);
                break;

            case 1289:
                new CAdFullBaiduReward(activity, config, adLoadListener);
                break;

            case 1018:
                new CAdVideoKsReward(config, adLoadListener);
                break;

            case 1017:
                config.setAdWidth(Ui.screenWidth());
                config.setAdHeight(Ui.screenHeight());
                AdLoaderHub.getInstance().loadAdaptiveVideoWithActivity(activity, config, adLoadListener);
                break;

            case 1019:
                // This reward path passes true, while loadFullScreenVideo passes false to the same
                // constructor. The same holds for the GDT and TT full-screen classes in the 1084
                // and 1083 branches.
                new CAdVideoKsFull(config, true, adLoadListener);
                break;
            case 1020:
                new CAdVideoKsDraw(config, adLoadListener);
                break;
            case 1016:
                AdLoaderHub.getInstance().loadVideo(config, adLoadListener);
                break;
            case 1084: //广点通全屏视频
                new CAdDataGDTFullScreenVideoInteraction(activity, config, true, adLoadListener);
                break;
            case 1083: //穿山甲全屏视频
                new CAdDataTTFullScreenVideoInteraction(activity, config, true, adLoadListener);
                break;

            default:
                if (adLoadListener != null)
                    adLoadListener.onAdFail("adType:" + config.getAdType() + "not found in this method");
                break;
        }
    }


    /**
     * Same checks and reporting as loadRewardVideo, but it accepts only the full-screen codes and
     * keeps its own first-request flag.
     */
    public void loadFullScreenVideo(Activity activity, final BaseAdRequestConfig config, AdLoadListener<CAdVideoData> adLoadListener) {
        if (activity == null) {
            if (adLoadListener != null) adLoadListener.onAdFail("loadFullScreenVideo activity is null " + activity);
            return;
        }

        // This flag is separate from the one set by loadRewardVideo, so the two request kinds are
        // tracked independently.
        if (!ObjectCache.getInstance().getBoolean("firstFullScreenAdRequestFlag")) {
            ObjectCache.getInstance().put("firstFullScreenAdRequestFlag", true);
        }

        //广告请求上报;
        SdkHit.hitReq("request", config.getPosId(), config.getAdid(), config.getAdPage(), config.getAdType());

        int adType = config.getAdType();

        //组合类型码还原为基础类型
        if (adType > 100000) {
            adType = adType / 100;
        }

        // For example 10191 becomes 1019, which goes to the KS full-screen branch.
        if (adType > 10000) adType = adType / 10;

        switch (adType) {

            case 1004:
            case 1016:
                AdLoaderHub.getInstance().loadVideo(config, adLoadListener);
                break;

            //快手全屏视频
            case 1019:

                new CAdVideoKsFull(config, false, adLoadListener);
                break;
            case 1083:
                //头条全屏视频
                new CAdDataTTFullScreenVideoInteraction(activity, config, false, adLoadListener);
                break;
            case 1084:
                //广点通全屏视频
                new CAdDataGDTFullScreenVideoInteraction(activity, config, false, adLoadListener);
                break;

            default:
                // This message carries both codes. For 10999 it reports fullscreen type 1099 and
                // adType 10999.
                if (adLoadListener != null)
                    adLoadListener.onAdFail("fullscreen type:" + adType + " adType:" + config.getAdType() + " not found in this method");
                break;
        }
    }

    /**
     * Forwards a resume event to the ad cache, which decides what to load. It is meant to be
     * called from the host's resume handling.
     */
    public void onResume() {
        AdCacheManager.getInstance().startExpToLoad(CacheEventType.resume);
    }

    //用户id
    public void setUserId(String userId) {
        this.userId = userId;
    }

    //getter and setter
    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    /**
     * Also switches the shared Logger on or off for the whole process.
     */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        Logger.enabled = debugMode;
    }


    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isUseDirectDownload() {
        return useDirectDownload;
    }

    @SuppressWarnings("unused")
    public void setProductCode(int productCode) {
    }

    public void initGdt(String gdtAppId) {
        // Each network can be turned off by a stored flag that defaults to true. When it is off,
        // the app id is not stored and the SDK is not started. SharedPrefs must be set up first,
        // which init does.
        if (!SharedPrefs.getBoolean("IS_OPEN_GDT", true)) {
            Logger.log("广点通Sdk未初始化");
            return;
        }

        this.gdtAppId = gdtAppId;

        //本地配置了AppId时以其为准
        if (StringUtil.isNotEmpty(SharedPrefs.getString("APPID_GDT"))) {
            this.gdtAppId = SharedPrefs.getString("APPID_GDT");
        }

        // Without a controller no privacy map is passed, and GlobalSetting keeps its own defaults.
        // Both mac_address and device_id follow the controller's phone-state permission.
        if (customController != null) {
            Map<String, Boolean> map = new HashMap<>();
            map.put("mac_address", customController.isCanUsePhoneState());
            map.put("android_id", customController.isCanUseAndroidId());
            map.put("device_id", customController.isCanUsePhoneState());
            GlobalSetting.setAgreeReadPrivacyInfo(map);
        }
        Logger.log("广点通AppId:" + this.gdtAppId);
        // appContext comes only from init, so init has to run before any of the init methods.
        GDTAdSdk.init(appContext, this.gdtAppId);

    }

    public void initKs(String ksAppUId) {
        if (!SharedPrefs.getBoolean("IS_OPEN_KS", true)) {
            Logger.log("快手sdk未初始化");
            return;
        }

        this.ksAppId = ksAppUId;
        // Same override rule as GDT: a non-empty stored APPID_KS wins over the argument.
        if (StringUtil.isNotEmpty(SharedPrefs.getString("APPID_KS"))) {
            this.ksAppId = SharedPrefs.getString("APPID_KS");
        }

        Logger.log("ksAppId:" + ksAppId);
        SdkConfig.Builder builder = new SdkConfig.Builder();
        //产品配置信息
        if (customController != null) {
            builder.customController(new KsCustomController() {
                @Override
                public boolean canReadLocation() {
                    return customController.isCanUseLocation();
                }

                @Override
                public boolean canUseNetworkState() {
                    return customController.isCanUseWifiState();
                }

                @Override
                public String getAndroidId() {
                    return customController.getAndroidId();
                }

                @Override
                public String getImei() {
                    return customController.getImei();
                }

                @Override
                public String getOaid() {
                    return customController.getDevOaid();
                }

                @Override
                public String getMacAddress() {
                    return customController.getMacAddress();
                }
            });
        }
        // getInstance() is this same object, so this is the appContext set by init.
        KsAdSDK.init(AdSdkManager.getInstance().getAppContext(),
                builder.appId(ksAppId)
                        .appName(appName)
                        .showNotification(true).debug(debugMode)
                        .build());
    }

    public void initSdkStub(Application application, String defaultTtAppId) {

    }

    /**
     * No caller callback, so the outcome of the TT init is only logged.
     */
    public void initTt(final String ttAppId) {
        initTt(ttAppId, null);
    }

    //ttAppId头条id
    public void initTt(final String ttAppId, SdkInitListener callBack) {

        if (!SharedPrefs.getBoolean("IS_OPEN_TT", true)) {
            Logger.log("头条sdk未初始化");
            return;
        }

        this.ttAppId = ttAppId;
        if (StringUtil.isNotEmpty(SharedPrefs.getString("APPID_TT"))) {
            this.ttAppId = SharedPrefs.getString("APPID_TT");
        }
        Logger.log("ttAppId:" + this.ttAppId);
        // The default callback only logs. It is replaced below when the caller passes its own
        // listener.
        TTAdSdk.InitCallback initCallback = new TTAdSdk.InitCallback() {
            @Override
            public void fail(int code, String msg) {
                Logger.log("adSdk **** tt init fail");
            }

            @Override
            public void success() {
                Logger.log("adSdk **** tt init success：");
            }
        };

        // The caller's listener is told of the result as well as the log. On failure it gets a
        // string that puts the code directly before the message.
        if (callBack != null) {
            initCallback = new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String msg) {
                    callBack.onFailed("sdk ttinit fail:msg " + code + msg);
                    Logger.log("adSdk **** tt init fail");

                }

                @Override
                public void success() {
                    callBack.onSuccess(true);
                    Logger.log("adSdk **** tt init success：");
                }
            };
        }

        //产品配置信息
        TTCustomController ttCustomController = customController;
        if (ttCustomController == null) {
            ttCustomController = new TTCustomController() {

                @Override
                public String getDevOaid() {
                    return getUserProperty() == null ? "" : getUserProperty().getOaid();
                }
            };
        }

        // The two builds differ only in directDownloadNetworkType. The direct-download case passes
        // the two network type values 4 and 3, and the other case passes none.
        if (useDirectDownload) {
            TTAdSdk.init(appContext, new TTAdConfig.Builder()
                    .appId(this.ttAppId)/**appid必填**/
                    .useTextureView(true)/**视频渲染使用textureview**/
                    .appName(appName)
                    .titleBarTheme(1)
                    .allowShowNotify(true) /**允许在通知栏提示下载信息**/
                    .debug(debugMode)/**打开debug日志**/
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)/**是否支持多进程**/
                    .debug(true)
                    .customController(ttCustomController)
                    .build(), initCallback);

        } else {
            TTAdSdk.init(appContext, new TTAdConfig.Builder()
                    .appId(this.ttAppId)/**appid必填**/
                    .useTextureView(true)/**视频渲染使用textureview**/
                    .appName(appName)
                    .titleBarTheme(1)
                    .allowShowNotify(true) /**允许在通知栏提示下载信息**/
                    .debug(debugMode)/**打开debug日志**/
                    .directDownloadNetworkType()
                    .supportMultiProcess(false)/**是否支持多进程**/
                    .debug(true)
                    .customController(ttCustomController)
                    .build(), initCallback);
        }
    }

    /**
     * Stores the property before handleColdBoot runs, so the report thread it starts can read the
     * product from it.
     */
    public void setUserProperty(UserProperty userProperty) {
        this.userProperty = userProperty;
        handleColdBoot(userProperty);
    }

    //------------getter方法-------------

    public String getUserId() {
        return userId;
    }

    public AdAuthCustomerController getCustomController() {
        return customController;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSdkVersion() {
        return "2.0.5.1.3.8";
    }

    public Context getAppContext() {
        return appContext;
    }

    public Application getApplication() {
        return application;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public UserProperty getUserProperty() {
        return userProperty;
    }

    /**
     * Static, so it reads the user property through the singleton. A missing property or any send
     * failure is caught and logged, and never reaches the caller.
     */
    public static void reportOaidLost() {
        try {
            HitProperty.hit("AdData")
                    .put("ad_action", "oaidlost")
                    .put("product", AdSdkManager.getInstance().getUserProperty().getProduct())
                    .send();
        } catch (Exception e) {
            Logger.log("oaid 获取缺失 上报异常" + e.getMessage());
        }

    }

    /**
     * Sends the two strings as given, without checking them, under a separate action name.
     * Failures are only logged, as in reportOaidLost.
     */
    public static void reportCocosError(String extend1, String extend2) {
        try {
            HitProperty.hit("AdData")
                    .put("ad_action", "cosEr")
                    .put("product", AdSdkManager.getInstance().getUserProperty().getProduct())
                    .put("extend1", extend1)
                    .put("extend2", extend2)
                    .send();
        } catch (Exception e) {
            Logger.log("cocos error 上报异常" + e.getMessage());
        }
    }

    /**
     * Each call starts a new thread, so every setUserProperty call sends one upload. The
     * permission checks use the context stored by init.
     */
    void reportPermissionConfig() {
        new Thread() {
            @Override
            public void run() {
                // As in reportOaidLost, a missing user property is only logged: uncaught, it would end the app.
                try {
                HitProperty.hit("AdData")
                        .put("ad_action", "upload_permission_config")
                        .put("product", AdSdkManager.getInstance().getUserProperty().getProduct())
                        .put("element_uri", PrivacyPermissions.hasElementUriPermission(AdSdkManager.this.getAppContext()))
                        .put("element_name", PrivacyPermissions.hasElementNamePermission(AdSdkManager.this.getAppContext()))
                        .put("element_page", PrivacyPermissions.hasElementPagePermission(AdSdkManager.this.getAppContext()))
                        .put("ad_page", PrivacyPermissions.hasAdPagePermission(AdSdkManager.this.getAppContext()))
                        .put("extend1", PrivacyPermissions.getPermissionConfig(AdSdkManager.this.getAppContext()).toString())
                        .send();
                } catch (Exception e) {
                    Logger.log("permission config 上报异常" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Stores settings only and starts none of the ad SDKs. The per-network init methods must be
     * called afterwards. customController may be null, and each SDK init then uses its own
     * fallback.
     */
    public void init(Context applicationContext, Application app, String userId, int productCode, String appName, boolean useDirectDownload,
               boolean allowPersonalizedAd,
               AdAuthCustomerController customController) {
        this.appContext = applicationContext;
        this.userId = userId;
        this.productCode = productCode;
        this.appName = appName;
        // The device id is computed after appContext is assigned because it depends on that
        // context.
        this.deviceId = ActivityUtil.getDeviceId(this.appContext);
        this.useDirectDownload = useDirectDownload;
        this.personalizedAdEnabled = allowPersonalizedAd;
        this.application = app;
        this.customController = customController;
        // SharedPrefs is started here, so the stored flags and ids read by the init methods are
        // only available after init.
        SharedPrefs.init(this.appContext);

        // This needs appContext. Calling init again does not replace an existing channel.
        createNotificationChannel();
    }

    /**
     * The flags are only ever raised, never cleared. A property that is null or not a cold boot
     * leaves them as they are, but the permission config is still uploaded.
     */
    private void handleColdBoot(UserProperty userProperty) {
        if (userProperty != null && userProperty.isColdBoot()) {
            coldBootFlagQ = true;
            coldBootFlagR = true;
            coldBootFlagS = true;
            coldBootFlagT = true;
            coldBootFlagU = true;
            coldBootFlagV = true;
            coldBootFlagW = true;
            coldBootFlagX = true;
            coldBootFlagY = true;
            coldBootFlagZ = true;

            coldBootFlagA = true;
            coldBootFlagB = true;
        }
        reportPermissionConfig();
    }

    /**
     * Channels exist only from Android 8.0 (API 26), so older versions do nothing. The "reward"
     * channel is created only if no channel with that id exists yet.
     */
    public void createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager)
                    appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id of the channel.
            String id = "reward";
            // The user-visible name of the channel.
            CharSequence name = "奖励发放";
            // Android does not let an app raise a channel's importance after it exists, so this
            // value applies only when the channel is first created.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(id);
            if (mChannel == null) {
                mChannel = new NotificationChannel(id, name, importance);
                mNotificationManager.createNotificationChannel(mChannel);
            }

        }

    }

    //---------------华为---------------
    public void initHuawei(Application application, String unitId) {
        // Unlike GDT, KS and TT, no stored on/off flag is read. unitId only decides whether to
        // start: null or empty returns at once, and otherwise it is not passed to the SDK.
        // Exceptions are logged and not rethrown.
        try {
            if (unitId == null || unitId.length() <= 0) {
                return;
            }
            HwAds.init(application);

            HiAd.getInstance(application).enableUserInfo(true);

        } catch (Exception e) {
            Logger.log(e.getMessage() + "");
        }

    }

    //---------------OPPO---------------
    public void initOppo(String oppoId) {
        // No stored flag or stored app id is read here. The id passed in is recorded and used as
        // given.
        try {

            // The stored appContext is used, not a passed-in context, so init must run first.
            // Failures are only logged.
            this.oppoAppId = oppoId;
            //初始化
            InitParams initParams = new InitParams.Builder()
                    .setDebug(debugMode)
                    .build();
            // Both callbacks only log. The log line after this call runs as soon as init returns,
            // which can be before either callback.
            MobAdManager.getInstance().init(AdSdkManager.getInstance().getAppContext(), oppoId, initParams, new IInitListener() {
                @Override
                public void onFailed(String msg) {
                    Logger.log("adSdk oppo IInitListener onFailed" + msg);
                }

                @Override
                public void onSuccess() {
                    Logger.log("adSdk oppo IInitListener onSuccess");
                }
            });
            Logger.log("adSdk oppo OppoAppId:" + this.oppoAppId);

        } catch (Exception e) {
            Logger.log(e.getMessage() + "");
        }

    }

    //---------------VIVO---------------
    public void initVivo(Application application, String appId) {
        try {
            // This default applies when init got no controller. It allows phone state, Wi-Fi,
            // location and external storage, gives no location, and reads the IMEI from
            // userProperty when asked.
            VCustomController vCustomController = new VCustomController() {

                @Override
                public boolean isCanUsePhoneState() {
                    return true;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return true;
                }

                @Override
                public String getImei() {
                    return getUserProperty() == null ? "" : getUserProperty().getImei();
                }

                @Override
                public boolean isCanUseLocation() {
                    return true;
                }

                @Override
                public VLocation getLocation() {
                    return null;
                }

                @Override
                public boolean isCanUseWriteExternal() {
                    return true;
                }
            };
            // With a controller, every answer comes from it, read again each time the vivo SDK
            // asks.
            if (customController != null) {
                vCustomController = new VCustomController() {

                    @Override
                    public boolean isCanUsePhoneState() {
                        return customController.isCanUsePhoneState();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return customController.isCanUseWifiState();
                    }

                    @Override
                    public String getImei() {
                        return customController.getImei();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return customController.isCanUseLocation();
                    }

                    @Override
                    public VLocation getLocation() {
                        return customController.getLocation();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return customController.isCanUseWriteExternal();
                    }
                };
            }

            // The appId argument is used as the media id. The SDK receives the Application passed
            // to this method, not the stored one.
            VAdConfig vAdConfig = new VAdConfig.Builder()
                    .setMediaId(appId)
                    .setDebug(debugMode)
                    .setCustomController(vCustomController)
                    .build();
            // Both outcomes are only logged. Exceptions thrown while building or starting are
            // caught below and logged as well.
            VivoAdManager.getInstance().init(application, vAdConfig, new VInitCallback() {
                @Override
                public void suceess() {
                    Logger.log("SDKInit suceess");
                }

                @Override
                public void failed(@NonNull VivoAdError vivoAdError) {
                    Logger.log("SDKInitfailed: " + vivoAdError.toString());
                }
            });

        } catch (Exception e) {
            Logger.log("adSdk vivo " + e);
        }

    }

}
