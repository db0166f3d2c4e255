package app.filter

/** The document filters the scan preview offers. */
enum class FilterType {
    Original, AdjustedBC, AdjustedExposure, LightGrayScale, GrayScale, BlackAndWhite, Binarized, LightBinarized
}
