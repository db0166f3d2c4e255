package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's ParcelFileDescriptorRewinder under its shrunk name: b is rewindAndGet()) */
public interface n_2 {
    ParcelFileDescriptor b();
}
