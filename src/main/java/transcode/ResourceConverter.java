package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import options.TransformOptions;

/**
 * Glide's ResourceTranscoder as the code names it: convert is transcode, with the options
 * wrapped as TransformOptions.
 */
@SuppressWarnings("rawtypes")
public interface ResourceConverter extends ResourceTranscoder {

    Resource convert(Resource resource, TransformOptions options);

    @Override
    default Resource transcode(Resource toTranscode, Options options) {
        return convert(toTranscode, new TransformOptions(options));
    }
}
