package H4

data class s_2(
    @JvmField val firebaseInstallationId: String,
    @JvmField val authToken: String
)
