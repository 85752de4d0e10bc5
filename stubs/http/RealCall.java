package http;

import java.io.IOException;

/** Stand-in for OkHttp's RealCall; i reports that a part of an exchange is done. */
public interface RealCall {
    IOException i(Exchange exchange, boolean requestDone, boolean responseDone, IOException failure);
}
