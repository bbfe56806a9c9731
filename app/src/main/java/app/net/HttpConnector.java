/*
 * Opens a URL with HttpURLConnection as a GET request, connects it, and hands the connected
 * connection to HttpUrlConnectionResponse for reading.
 */
package app.net;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>
 * 描述：网络连接器，使用HttpURLConnection实现GET请求
 */
public class HttpConnector implements IHttpConnector {
    @NonNull
    @Override
    public HttpResponse open(@NonNull String url) throws IOException {
        // A malformed url string throws MalformedURLException, an IOException, out of open.
        URL httpUrl = new URL(url);
        //得到连接对象
        HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();
        //设置请求类型
        conn.setRequestMethod("GET");

        //连接
        conn.connect();
        return new HttpUrlConnectionResponse(conn);
    }
}
