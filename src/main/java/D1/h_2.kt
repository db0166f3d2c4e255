package D1

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/**
 * Glide's RequestOptions under its shrunk name; s(transformation, isRequired) is Glide's
 * transform(transformation, isRequired).
 */
class h_2 : RequestOptions() {

    fun s(transformation: Transformation<Bitmap>, isRequired: Boolean): h_2 {
        if (isRequired) transform(transformation) else optionalTransform(transformation)
        return this
    }
}
