/*
 * Requests a single native express ad from the TT SDK, renders it, and forwards its lifecycle to
 * the inherited listener and reporting. load and loadWithBidding both end in loadAd, which checks
 * preconditions, builds the AdSlot and asks the SDK asynchronously. The load callback stores the
 * ad, attaches the interaction and dislike callbacks and calls render. The load result reaches
 * notifyLoadResult only from the render callbacks, or on an error or empty result.
 * createExpressView wraps the stored expressAd, so it needs a finished load, and isBidding tags
 * every report sent afterwards.
 */
package com.vivo.mobilead.unified.tt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vivo.ad.model.AdItemData;
import com.vivo.mobilead.config.source.AdSource;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.error.ErrorCodeMapper;
import com.vivo.mobilead.unified.base.view.tt.TtNativeExpressView;
import com.vivo.mobilead.util.AdLoadResult;
import com.vivo.mobilead.util.NetworkUtils;
import com.vivo.mobilead.util.ReportUtil;
import com.vivo.mobilead.util.TtAdManagerHolder;

import java.util.List;

public class TtNativeExpressAd extends com.vivo.mobilead.unified.nativead.BaseNativeExpressAd {
    /**
     * Assigned only in onNativeExpressAdLoad, so it stays null until the SDK returns an ad.
     */
    private TTNativeExpressAd expressAd;
    public TtNativeExpressAd(Context context, AdParams params) {
        super(context,params);
    }

    @Override
    public void load() {
        loadAd(null);
    }

    @Override
    public void loadWithBidding(AdItemData adItem, long time) {
        // Without an adItem or bidding info no request is made and NO_AD is reported at once.
        if (adItem != null && adItem.getBiddingInfo() != null) {
            try {
                // Set before loadAd so the request report and every later report carry the bidding
                // flag.
                isBidding = true;
                loadAd(adItem.getBiddingInfo().getBidPayload());
            } catch (Exception e) {
                notifyLoadResult(new AdLoadResult().setSource(AdSource.TT).setMsg("暂无广告，请重试").setCode(ErrorCodeMapper.NO_AD).setSuccess(false));
            }
        } else {
            notifyLoadResult(new AdLoadResult().setSource(AdSource.TT).setMsg("暂无广告，请重试").setCode(ErrorCodeMapper.NO_AD).setSuccess(false));
        }
    }
    @Override
    public void createExpressView() {
        expressView = new TtNativeExpressView(context,expressAd,reportInfo.token,reportInfo.positionId,reportInfo.requestId,isBidding);
    }

    public void loadAd(String bid){
        // Fails fast when the SDK is not initialized or the context, params or position id are
        // missing; no request report is sent in that case.
        if(!TtAdManagerHolder.isInitialized()||context==null||adParams==null||TextUtils.isEmpty(adParams.getPositionId())){
            notifyLoadResult(new AdLoadResult().setSource(AdSource.TT)
                    .setCode(ErrorCodeMapper.NO_AD).setMsg("暂无广告，请重试").setSuccess(false));
            return;
        }
        // policy 0: auto-play only on network type 100; policy 1: always auto-play
        boolean autoPlay;
        // Any policy other than 0 or 1 disables auto-play, e.g. policy 2 gives autoPlay false.
        if(adParams.getVideoPolicy()==0){
            autoPlay = NetworkUtils.getNetworkType(context)==100;
        }else {
            autoPlay = adParams.getVideoPolicy()==1;
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adParams.getPositionId())
                .setIsAutoPlay(autoPlay)
                .setAdCount(1);
        // A null or empty bid leaves the slot as a plain, non-bid request.
        if(!TextUtils.isEmpty(bid)){
            builder.withBid(bid);
        }
        int width = convertExpressWidth(context, adParams.getNativeExpressWidth());

        // A width of 0 or less leaves the accepted size unset; otherwise the height is passed as
        // 0.
        if(width>0){
            builder.setExpressViewAcceptedSize(width,0);
        }
        TTAdNative ad = TtAdManagerHolder.getAdManager().createAdNative(context);

        // The listener runs later, so the outcome is known only through its callbacks and the
        // render callbacks.
        ad.loadNativeExpressAd(builder.build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                // The TT code is mapped for the caller, while the report below keeps the raw SDK
                // code and message.
                notifyLoadResult(new AdLoadResult().setSource(AdSource.TT).setCode(ErrorCodeMapper.convertTtErrorCode(errorCode)).setMsg(msg).setSuccess(false));

                ReportUtil.reportAdResult(reportInfo.requestId,reportInfo.positionId,"4",reportInfo.token,0,1,2,errorCode,msg,AdSource.TT,isBidding);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad is used, which matches the ad count of 1 set on the slot.
                if(list!=null&&list.size()>0&&list.get(0)!=null){
                    expressAd = list.get(0);
                    expressAd.setExpressInteractionListener(interactionListener);
                    bindDislike(expressAd);
                    // Rendering drives onRenderSuccess or onRenderFail, and only those report the
                    // load outcome for a delivered ad.
                    expressAd.render();
                }else {
                    notifyLoadResult(new AdLoadResult().setSource(AdSource.TT)
                            .setCode(ErrorCodeMapper.NO_AD).setMsg("暂无广告，请重试").setSuccess(false));
                    ReportUtil.reportAdResult(reportInfo.requestId,reportInfo.positionId,"4",reportInfo.token,0,1,2,
                            ErrorCodeMapper.NO_AD,"暂无广告，请重试",AdSource.TT,isBidding);
                }
            }
        });
        // Sent once the request is handed to the SDK, whatever the outcome turns out to be.
        ReportUtil.reportAdRequest(reportInfo.requestId,reportInfo.positionId,"4",1,0,1, AdSource.TT,1,isBidding);
    }


    private TTNativeExpressAd.AdInteractionListener interactionListener = new TTNativeExpressAd.AdInteractionListener() {

        //广告被点击

        @Override
        public void onAdClicked(View view, int type) {

            // Events reach the listener only after createExpressView has built expressView, but
            // the click is reported either way.
            if(listener !=null&& expressView !=null){
                listener.onAdClick(expressView);
            }

            ReportUtil.reportAdClick("4",String.valueOf(AdSource.TT),reportInfo.token,reportInfo.positionId,reportInfo.requestId,0,false,isBidding);
        }

        // 广告关闭

        @Override
        public void onAdDismiss() {
            if(listener !=null&& expressView !=null){
                listener.onAdClose(expressView);
            }
        }

        // 广告展示

        @Override
        public void onAdShow(View view, int type) {
            if(listener !=null&& expressView !=null){
                listener.onAdShow(expressView);
            }

            // Elapsed time from loadStartTime to the show, e.g. a load that started 1500 ms
            // earlier reports 1500.
            long showTime = System.currentTimeMillis() - loadStartTime;

            ReportUtil.reportAdShow("4",String.valueOf(AdSource.TT),reportInfo.token,reportInfo.positionId,reportInfo.requestId,showTime,0,isBidding);

        }

        // 渲染失败

        @Override
        public void onRenderFail(View view, String msg, int statusCode) {

            notifyLoadResult(new AdLoadResult().setSource(AdSource.TT)
                    .setCode(ErrorCodeMapper.convertTtErrorCode(statusCode)).setMsg(msg).setSuccess(false));

            if(expressAd!=null){
                // The ad that failed to render is released, though the field still refers to it.
                expressAd.destroy();
            }

            ReportUtil.reportAdResult(reportInfo.requestId,reportInfo.positionId,"4",reportInfo.token,0,1,2,statusCode,msg,AdSource.TT,isBidding);
        }

        // 渲染成功

        @Override
        public void onRenderSuccess(View view, float width, float height) {

            notifyLoadResult(new AdLoadResult().setSource(AdSource.TT).setSuccess(true));

            // Success uses result status 1 with code -10000 and an empty message, while the
            // failure paths use status 2 with the real code.
            ReportUtil.reportAdResult(reportInfo.requestId,reportInfo.positionId,"4",reportInfo.token,0,1,1,-10000,"",AdSource.TT,isBidding);
        }
    };

    private void bindDislike(TTNativeExpressAd ad){
        if(ad==null||context==null){
            return;
        }

        // The dislike callback is bound only for an Activity context, so other contexts never get
        // a dislike close.
        if(context instanceof Activity){
            ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike reason is forwarded as a close, the same as onAdDismiss.
                    if(listener!=null&& expressView !=null){
                        listener.onAdClose(expressView);
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
    }
}
