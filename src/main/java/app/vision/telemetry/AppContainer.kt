package app.vision.telemetry

import app.auth2.AuthData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.Source
import com.solbeno.data.source.remote.models.auth.AuthRequestDTO
import com.solbeno.data.source.remote.models.auth.AuthResponseDTO
import com.squareup.moshi.Moshi
import io.ktor.util.logging.KtorSimpleLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import org.slf4j.Logger
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A class the shrinker merged small shared steps into (list building, the login answer mapping,
 * loggers) together with the store the app reads its update record from.
 *
 * The update record is a Firestore document in the published app; firebase-firestore is not
 * served here, so getInstance().updateReference().a().get(source) reads the same record from
 * GET {server}/AppUpdate of the server the program.server setting names (the stand-in backend
 * answers it), and UpdateSnapshot.a<T>() maps it as toObject would.
 */
class AppContainer private constructor() {

    /** The record of the current app update. */
    fun updateReference(): UpdateReference = UpdateReference("AppUpdate")

    /** The collection of the update record; a() is its one document. */
    class UpdateReference internal constructor(private val path: String) {
        fun a(): UpdateDocument = UpdateDocument(path)
    }

    class UpdateDocument internal constructor(val path: String) {

        /**
         * Reads the record on a background thread. An unset server, a failed call or an answer
         * other than 200 or 404 fails the task; 404 gives a snapshot without data.
         */
        fun get(source: Source): Task<UpdateSnapshot> = Tasks.call(executor) {
            if (source == Source.CACHE) throw IOException("No cached copy of $path")
            val server = System.getProperty(SERVER_PROPERTY)?.trim()
            if (server.isNullOrEmpty()) throw IOException("No server is set for $path ($SERVER_PROPERTY)")
            val url = (if (server.endsWith("/")) server else "$server/") + path
            client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                when {
                    response.code == 404 -> UpdateSnapshot(null)
                    !response.isSuccessful -> throw IOException("HTTP ${response.code} for $url")
                    else -> UpdateSnapshot(response.body?.string())
                }
            }
        }
    }

    /** The record as read; json is null when there is none. */
    class UpdateSnapshot(val json: String?) {

        fun exists(): Boolean = json != null

        /**
         * toObject: the record mapped onto T with Moshi, by T's JsonAdapter as the app's other
         * records are (a map or list type needs none).
         */
        inline fun <reified T> a(): T? = toObject(T::class.java)

        fun <T> toObject(type: Class<T>): T? = json?.let { moshi.adapter(type).fromJson(it) }
    }

    companion object {
        /** The same setting that points ServerHost's hosts at one server. */
        private const val SERVER_PROPERTY = "program.server"

        private val instance = AppContainer()
        private val executor: ExecutorService = Executors.newCachedThreadPool()
        private val client = OkHttpClient()
        private val moshi: Moshi = Moshi.Builder().build()

        @JvmStatic
        fun getInstance(): AppContainer = instance

        @JvmStatic
        fun <T> listOf(vararg elements: T): List<T> = elements.asList()

        @JvmStatic
        fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

        /** The logger of a Ktor plugin, named after it. */
        @JvmStatic
        fun getComponent(name: String): Logger = KtorSimpleLogger(name)

        /** A "yes" of a filter or catalog value, spelt as the app's values spell it. */
        @JvmStatic
        fun isAffirmative(value: String?): Boolean =
            value != null && setOf("1", "yes", "si", "sí", "true").contains(value.trim().lowercase())

        /**
         * The signed-in account: what the user typed (the request) with the device id, company id
         * and lock code the server gave.
         */
        @JvmStatic
        fun toAuthData(response: AuthResponseDTO, request: AuthRequestDTO): AuthData = AuthData(
            request.username,
            request.alias,
            request.password,
            request.userId,
            response.mobilId,
            request.installationCode,
            request.mobilType,
            request.appVersion,
            response.companyId,
            response.lockCode
        )
    }
}
