package com.norvabex.sspsdk.component.player.view;

import android.content.Context;
import android.view.TextureView;

/**
 * A TextureView that keeps the video's aspect ratio inside the space it is given.
 */
public final class VideoTextureView extends TextureView {
    private int videoWidth;
    private int videoHeight;

    public VideoTextureView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        if (width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Compares aspect ratios by cross-multiplying in long, so large sizes cannot overflow.
            // A video wider than the space keeps the width and shrinks the height: a 1920x1080
            // video in 1000x1000 measures 1000x562.
            if ((long) videoWidth * height > (long) width * videoHeight) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }
}
