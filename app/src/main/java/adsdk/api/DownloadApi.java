package adsdk.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    /** Streams the file at the full url. */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
