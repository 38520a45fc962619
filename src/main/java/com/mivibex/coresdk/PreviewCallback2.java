/*
 * Receiver for raw preview frames, each with its width, height and format code.
 */
package com.mivibex.coresdk;

public interface PreviewCallback2 {
    void onPreviewFrame2(byte[] lpVideoFrame, int iWidth, int iHeight, int iFormat);
}
