/*
 * Chooses the YUV420 colour format to feed the H.264 encoder.
 */
package com.mivibex.sdk.common;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class CodecUtils {
    private static final String MIME_AVC = "video/avc";

    /**
     * 本机 H.264 编码器支持的 YUV420 输入格式：优先半平面（NV12/NV21），其次平面（I420）；
     * 没有 H.264 编码器时按半平面处理。
     */
    public static int findColorFormat() {
        int found = 0;
        // A semi-planar format on any AVC encoder returns at once. A planar format is only
        // remembered, so a semi-planar one found later still wins.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(MIME_AVC)) {
                    continue;
                }
                for (int format : info.getCapabilitiesForType(type).colorFormats) {
                    if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                        return format;
                    }
                    if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                        found = format;
                    }
                }
            }
        }
        // found stays 0 when no planar format was seen, and then semi-planar is returned.
        return found != 0 ? found : MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
    }
}
