package bufferutil;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/** Stand-in for Glide's ByteBufferUtil.rewind under the name the code uses; it hands on to Glide. */
public final class ByteBuffers {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return ByteBufferUtil.rewind(buffer);
    }
}
