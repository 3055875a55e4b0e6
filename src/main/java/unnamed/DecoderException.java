package unnamed;

import android.media.MediaCodec;

public class DecoderException extends MediaDecodeException {
    public final int errorCode;

    public DecoderException(IllegalStateException illegalStateException, CodecInfo decoderConfig) {
        // A null config yields the message "Decoder failed: null".
        super("Decoder failed: " + (decoderConfig == null ? null : decoderConfig.name), illegalStateException, 0);
        boolean z = illegalStateException instanceof MediaCodec.CodecException;
        if (z) {
            ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        }
        // errorCode is taken from MediaCodec.CodecException. Any other IllegalStateException gives
        // 0.
        this.errorCode = z ? ((MediaCodec.CodecException) illegalStateException).getErrorCode() : 0;
    }
}
