package upload

/** The upload screen of StateCollector's last count branch; only its strings are read. */
class UploadFragment : I0.w_2()
