/*
 * Fetches a URL through DownloadApi and streams the body to a file on a ThreadUtil scheduler. It
 * reports start, throttled progress, success and errors by posting Messages to a Handler that
 * calls the listener. download must run first, since it sets listener and creates the handler that
 * writeToFile posts to. The Handler is built without a Looper argument, so it binds to the calling
 * thread's looper, and listener calls run on that thread.
 */
package adsdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import adsdk.api.DownloadApi;
import adsdk.util.ThreadUtil;

import okhttp3.ResponseBody;

public class Downloader {

    public interface DownloadListener {
        void onStart(long length);
        void onProgress(long currentLength, long totalLength);
        void onSuccess(File file);
        void onFailure(String error);
    }

    /**
     * Values of Message.what that writeToFile and onError send and DownloadHandler dispatches on.
     */
    private final static int DOWNLOAD_START = 0;
    private final static int DOWNLOAD_SUCCESS = 1;
    private final static int DOWNLOAD_PROGRESS = 2;
    private final static int DOWNLOAD_ERROR = 3;
    /**
     * Starts at 0, so when the length is known the first chunk always triggers a progress message.
     */
    public long lastUpdateTime;

    public DownloadListener listener;
    public Handler handler;

    public static class DownloadHandler extends Handler{
        public DownloadListener listener;

        public DownloadHandler(Downloader downloader){
            // The listener is copied once, so later changes to Downloader.listener are not seen.
            listener = downloader.getListener();
        }

        @Override
        public void handleMessage(Message msg) {
            if (listener == null) {
                return;
            }

            Bundle data = msg.getData();
            switch (msg.what) {
                case DOWNLOAD_START:
                    // obj holds the boxed long content length, which is -1 when the server gives
                    // none.
                    listener.onStart((long) msg.obj);
                    break;
                case DOWNLOAD_PROGRESS:
                    listener.onProgress(data.getLong("current_length"), data.getLong("total_length"));
                    break;
                case DOWNLOAD_SUCCESS:
                    // The File travels in the Bundle as a Serializable under "file_key".
                    listener.onSuccess((File) data.getSerializable("file_key"));
                    break;
                case DOWNLOAD_ERROR:
                    listener.onFailure((String) msg.obj);
                    break;
            }
        }
    }
    
    public void download(String url, String dir, String fileName, DownloadListener listener) {
        this.listener = listener;
        handler = new DownloadHandler(this);
        ApiClient.getInstance().create(DownloadApi.class)
                .download(url)
                .subscribeOn(ThreadUtil.getScheduler())
                .observeOn(ThreadUtil.getScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The whole body is written inside onNext on the scheduler thread, and
                        // onComplete adds nothing.
                        writeToFile(responseBody, dir, fileName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Message message = Message.obtain();
                        message.what = DOWNLOAD_ERROR;
                        // Request or response errors arrive here, with Throwable.toString as the
                        // error text.
                        message.obj = e.toString();
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public DownloadListener getListener() {
        return listener;
    }

    public final void writeToFile(ResponseBody responseBody, String dir, String fileName) {
        long length = 0;
        long currentLength = 0;
        InputStream is = null;
        OutputStream os = null;
        int len = 0;
        try {
            // OkHttp returns -1 for an unknown length, and then the loop sends no progress
            // messages.
            length = responseBody.contentLength();
            Message message = Message.obtain();
            message.what = DOWNLOAD_START;
            message.obj = length;
            handler.sendMessage(message);
            is = responseBody.byteStream();
            File filePath = new File(dir);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            File file = new File(dir, fileName);
            // Any existing file at the path is deleted first, so the write starts from an empty
            // file.
            if (file.exists()) {
                file.delete();
            }
            os = new FileOutputStream(file);

            byte[] buf = new byte[2048];
            Bundle bundle;
            while ((len = is.read(buf)) != -1) {
                currentLength += len;
                os.write(buf, 0, len);
                // Progress goes out at most about once a second, plus a final update when the last
                // byte arrives even if the previous update was under a second ago.
                if (length > 0 && (currentLength >= length || System.currentTimeMillis()-lastUpdateTime>=1000)) {
                    lastUpdateTime = System.currentTimeMillis();
                    message = Message.obtain();
                    message.what = DOWNLOAD_PROGRESS;
                    bundle = new Bundle();
                    bundle.putLong("current_length", currentLength);
                    bundle.putLong("total_length", length);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            }
            // Success is sent only after the loop drains the stream; any exception sends
            // DOWNLOAD_ERROR instead.
            os.flush();
            message = Message.obtain();
            message.what = DOWNLOAD_SUCCESS;
            bundle = new Bundle();
            bundle.putSerializable("file_key", file);
            message.setData(bundle);
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = Message.obtain();
            message.what = DOWNLOAD_ERROR;
            message.obj = e.toString();
            handler.sendMessage(message);
        } finally {
            // The nested finally closes the input even if closing the output throws, and close
            // errors are ignored.
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {

            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {

                }
            }
        }
    }
}
