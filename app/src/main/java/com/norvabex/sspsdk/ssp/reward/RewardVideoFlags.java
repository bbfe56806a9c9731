/*
 * Turns an ad's reward bit flags and its portrait-video data into stored booleans, then answers
 * per-orientation display questions from those booleans. Call loadFlags first. The query methods
 * read only what loadFlags stored, and reset clears it so a reused instance does not keep an
 * earlier ad's state. Four bits of getRewardFlags drive the playable, end card, verify and hidden
 * states, and one bit of getRewardExtraFlags drives the return option.
 */
package com.norvabex.sspsdk.ssp.reward;

import android.text.TextUtils;

import com.norvabex.sspsdk.constant.DownloadType;
import com.norvabex.sspsdk.constant.RewardViewOrientation;
import com.norvabex.sspsdk.ssp.model.AdData;

/**
 * 激励视频的运营控制标签
 */
public final class RewardVideoFlags {
    // getRewardFlags() 的位掩码
    private int skipDisabledMask = 0x2;

    /**
     * Bit 0x8 of getRewardFlags; when set, loadFlags turns on endCardEnabled.
     */
    private int endCardMask = 0x8;

    private int verifyMask = 0x10;

    private int hiddenMask = 0x20;

    private int playableMask = 0x40;

    /**
     * True only when the download type is DEFAULT or DIRECT_DOWNLOAD, the video orientation value
     * is 2 and a portrait video URL is non-empty.
     */
    private boolean portraitVideoReady = false;

    private boolean playable = false;

    private boolean endCardEnabled = false;

    private boolean verifyEnabled = false;

    private boolean returnEnabled = false;

    private boolean hidden = false;

    // getRewardExtraFlags() 的位掩码
    private int returnMask = 0x2;

    /**
     * Clears every derived boolean but leaves the masks as they are.
     */
    public final void reset() {
        portraitVideoReady = false;
        playable = false;
        endCardEnabled = false;
        verifyEnabled = false;
        returnEnabled = false;
        hidden = false;
    }

    /**
     * Needs a ready portrait video and one of the two *_IN_PORTRAIT orientations; a null
     * orientation gives false.
     */
    public final boolean isPortraitPlayable(RewardViewOrientation orientation) {
        return portraitVideoReady
                && (orientation == RewardViewOrientation.QY_AWARDVIEW_LANDSCAPE_IN_PORTRAIT
                || orientation == RewardViewOrientation.QY_AWARDVIEW_PORTRAIT_IN_PORTRAIT);
    }

    /**
     * True for a playable ad in any orientation except the two *_IN_LANDSCAPE ones, so a null
     * orientation still gives true when playable is set.
     */
    public final boolean isSkipBlocked(RewardViewOrientation orientation) {
        return playable
                && orientation != RewardViewOrientation.QY_AWARDVIEW_LANDSCAPE_IN_LANDSCAPE
                && orientation != RewardViewOrientation.QY_AWARDVIEW_PORTRAIT_IN_LANDSCAPE;
    }

    /**
     * Needs the end-card bit plus everything isPortraitPlayable needs.
     */
    public final boolean isEndCardShown(RewardViewOrientation orientation) {
        return endCardEnabled && isPortraitPlayable(orientation);
    }

    /**
     * Only the LANDSCAPE_IN_PORTRAIT orientation shows verify.
     */
    public final boolean isVerifyShown(RewardViewOrientation orientation) {
        return verifyEnabled && orientation == RewardViewOrientation.QY_AWARDVIEW_LANDSCAPE_IN_PORTRAIT;
    }

    /**
     * Uses the same landscape exclusion as isSkipBlocked, but keyed on the extra-flags return bit.
     */
    public final boolean isReturnShown(RewardViewOrientation orientation) {
        return returnEnabled
                && orientation != RewardViewOrientation.QY_AWARDVIEW_LANDSCAPE_IN_LANDSCAPE
                && orientation != RewardViewOrientation.QY_AWARDVIEW_PORTRAIT_IN_LANDSCAPE;
    }

    public final boolean isHidden() {
        return hidden;
    }

    /**
     * adData must be non-null, because it is dereferenced at once.
     */
    public final void loadFlags(AdData adData) {
        portraitVideoReady = (adData.getDownloadType() == DownloadType.DEFAULT
                || adData.getDownloadType() == DownloadType.DIRECT_DOWNLOAD)
                && adData.getVideoOrientation() == 2
                && !TextUtils.isEmpty(adData.getPortraitVideoUrl());
        // Each mask is one low bit, so the AND yields either 0 or the mask. For example, flags
        // 0x48 turn on playable (0x40) and endCardEnabled (0x08) and leave verify off.
        playable = (adData.getRewardFlags() & playableMask) > 0;
        endCardEnabled = (adData.getRewardFlags() & endCardMask) > 0;
        verifyEnabled = (adData.getRewardFlags() & verifyMask) > 0;
        // A playable ad is always hidden, even without bit 0x20; flags 0x40 alone give hidden
        // true.
        hidden = (adData.getRewardFlags() & hiddenMask) > 0 || playable;
        // Read from the extra flags, not from getRewardFlags; extra flags 0x2 turn returnEnabled
        // on.
        returnEnabled = (adData.getRewardExtraFlags() & returnMask) > 0;
    }
}
