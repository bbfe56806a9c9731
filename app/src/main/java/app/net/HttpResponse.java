package app.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 *
 * 描述：网络响应器
 */
public interface HttpResponse extends Closeable {
    /**
     * 请求完是否成功
     */
    boolean isSuccessful();

    /**
     * 执行GET方法后，获取到的响应结果文本
     */
    @Nullable
    String readText();

    /**
     * 获取输入流
     */
    @NonNull
    InputStream openStream() throws IOException;

    /**
     * 执行GET方法后，获取到的响应错误文本
     */
    @Nullable
    String error();
}
