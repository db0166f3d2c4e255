package bytes;

import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * Glide's BytesResource as the transcoders name it.
 */
public class ByteArrayResource extends BytesResource {

    public ByteArrayResource(byte[] bytes) {
        super(bytes);
    }
}
