package merged;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.zenbebex.japanvpnpro.R;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The project's ImageHeaderParserUtils over Glide's real parsers, and Glide's own image loading through it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlideHeaderTest {
    private static final byte[] PNG_RGBA = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n',
            0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0};
    private static final byte[] GIF = "GIF89a\u0001\u0000\u0001\u0000\u0000\u0000\u0000".getBytes();
    private static final byte[] UNKNOWN = "plain text, not an image".getBytes();

    private final ArrayPool pool = new LruArrayPool();
    private final List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());

    /** A stream without mark support, as a network stream is. */
    private static InputStream unmarkable(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    /** A parser that reads on and knows no type. */
    private static final class ReadsAhead implements ImageHeaderParser {
        @Override
        public ImageType getType(InputStream is) throws IOException {
            is.skip(8);
            return ImageType.UNKNOWN;
        }

        @Override
        public ImageType getType(ByteBuffer bb) {
            bb.position(8);
            return ImageType.UNKNOWN;
        }

        @Override
        public int getOrientation(InputStream is, ArrayPool byteArrayPool) {
            return -1;
        }

        @Override
        public int getOrientation(ByteBuffer bb, ArrayPool byteArrayPool) {
            return -1;
        }
    }

    @Test
    public void typeComesFromTheFirstParserThatKnowsIt() throws IOException {
        assertEquals(ImageType.PNG_A, ImageHeaderParserUtils.getType(parsers, unmarkable(PNG_RGBA), pool));
        assertEquals(ImageType.GIF, ImageHeaderParserUtils.getType(parsers, unmarkable(GIF), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, unmarkable(UNKNOWN), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(Collections.emptyList(), unmarkable(PNG_RGBA), pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, unmarkable(PNG_RGBA), pool));

        // Each parser starts at the first byte, although the one before it read on.
        List<ImageHeaderParser> twoParsers = Arrays.asList(new ReadsAhead(), new DefaultImageHeaderParser());
        assertEquals(ImageType.GIF, ImageHeaderParserUtils.getType(twoParsers, unmarkable(GIF), pool));

        ByteBuffer buffer = ByteBuffer.wrap(PNG_RGBA);
        List<ImageHeaderParser> bufferParsers = Arrays.asList(new ReadsAhead(), new DefaultImageHeaderParser());
        assertEquals(ImageType.PNG_A, ImageHeaderParserUtils.getType(bufferParsers, buffer));
        assertEquals(0, buffer.position());
    }

    /** A drawable, and the same image as bytes, which is how Glide reads back what its disk cache holds. */
    @Test
    public void glideLoadsADrawableIntoAnImageView() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        byte[] bytes;
        try (InputStream in = context.getResources().openRawResource(R.drawable.ic_signal)) {
            bytes = in.readAllBytes();
        }
        ImageView fromResource = new ImageView(context);
        ImageView fromBytes = new ImageView(context);
        for (ImageView view : new ImageView[] {fromResource, fromBytes}) {
            view.setLayoutParams(new ViewGroup.LayoutParams(24, 24));
        }
        Glide.with(context).load(R.drawable.ic_signal).into(fromResource);
        Glide.with(context).load(bytes).into(fromBytes);
        // Glide decodes on its own threads and delivers on the main looper.
        long deadline = System.currentTimeMillis() + 30000;
        while ((fromResource.getDrawable() == null || fromBytes.getDrawable() == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(fromResource.getDrawable()), fromResource.getDrawable() instanceof BitmapDrawable);
        assertTrue(String.valueOf(fromBytes.getDrawable()), fromBytes.getDrawable() instanceof BitmapDrawable);
    }
}
