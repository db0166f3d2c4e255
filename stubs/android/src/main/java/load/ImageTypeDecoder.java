package load;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

import decode.StreamParser;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's ImageHeaderParserUtils.TypeReader) */
public interface ImageTypeDecoder {
    ImageHeaderParser.ImageType readType(StreamParser parser) throws IOException;
}
