package options;

import com.bumptech.glide.load.Options;

/**
 * Glide's Options as the transcoders name them, handed on to.
 */
public final class TransformOptions {
    public final Options options;

    public TransformOptions(Options options) {
        this.options = options;
    }
}
