package okhttp3;

import java.io.IOException;

/** Stand-in for OkHttp's Interceptor as ServerCallInterceptor implements it: one call on the chain. */
public interface p_2 {
    x_2 a(http.g_2 chain) throws IOException;
}
