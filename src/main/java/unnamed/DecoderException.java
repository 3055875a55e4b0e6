/*
 * Wraps a codec IllegalStateException with a message naming the decoder, or "null" when no config
 * is given. errorCode comes from a MediaCodec.CodecException and is 0 for any other cause.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderException extends MediaDecodeException {
    public final int errorCode;

    public DecoderException(IllegalStateException illegalStateException, CodecInfo decoderConfig) {
        super("Decoder failed: " + (decoderConfig == null ? null : decoderConfig.name), illegalStateException, 0);
        boolean isCodecException = illegalStateException instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
        this.errorCode = isCodecException ? ((MediaCodec.CodecException) illegalStateException).getErrorCode() : 0;
    }
}
