package mb;

import http.ResponseBody;

/** Stand-in for OkHttp's empty response body. */
public final class c_2 {
    public static final ResponseBody c = () -> 0L;
}
