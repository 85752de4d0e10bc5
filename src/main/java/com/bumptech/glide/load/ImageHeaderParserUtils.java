/*
 * Asks an ordered list of image header parsers, one at a time, for an image's type or orientation,
 * read from either an InputStream or a ByteBuffer. Each method returns the first answer that is
 * not the "unknown" value: UNKNOWN for type, -1 for orientation. A null input or an empty parser
 * list gives that unknown value. Streams are marked once and reset after every parser, and buffers
 * are rewound after every parser, so each parser starts reading from the same position. If a
 * parser throws, the reset or rewind still runs, the exception propagates, and later parsers are
 * not tried.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {

    /**
     * 获得图片的类型是gif还是jpeg还是png等
     */
    public static ImageHeaderParser.ImageType getType(
            List parsers,
            InputStream is,
            ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Wrapping adds mark/reset support to streams that lack it; from here on every parser
        // reads through the wrapper, which is built with byteArrayPool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 最多标记 5MB 以便每个解析器读取后复位
        is.mark(5242880);
        // Parsers run in list order, so the first non-UNKNOWN answer wins even if a later parser
        // would report something else.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Reset sits in finally so the next parser starts at the mark even if this one
                // threw; it relies on no parser reading past the 5242880-byte mark limit.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * 从 ByteBuffer 中获得图片的类型是gif还是jpeg还是png等
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
                                                      ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinding in finally puts the buffer back for the next parser whether this one
                // returned, gave UNKNOWN or threw.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * 获得图片的旋转方向，无法识别时返回 -1
     */
    public static int getOrientation(
            List parsers,
            InputStream is,
            ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 最多标记 5MB 以便每个解析器读取后复位
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            // The result is checked only after the reset, so a parser that throws never reaches
            // the return check.
            int orientation = -1;

            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                is.reset();
            }
            // Any value other than -1, including 0, counts as a known orientation and ends the
            // search.
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Orientation from a buffer, as Glide reads images from its disk cache; -1 when no parser knows
     * it. The buffer is rewound after each parser.
     */
    public static int getOrientation(
            List<ImageHeaderParser> parsers,
            ByteBuffer byteBuffer,
            ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        for (int i = 0, size = parsers.size(); i < size; i++) {
            int orientation;
            try {
                // Unlike the type lookup, each parser also gets the array pool here.
                orientation = parsers.get(i).getOrientation(byteBuffer, byteArrayPool);
            } finally {
                ByteBufferUtil.rewind(byteBuffer);
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
}
