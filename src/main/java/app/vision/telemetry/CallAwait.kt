package app.vision.telemetry

import java.io.IOException
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Runs the call and returns its response whatever the status; throws when no response comes.
 */
suspend fun <T> Call<T>.await(): Response<T> = awaitResponse()

/**
 * The body of a successful response; null for an error status, an empty body or a failed call.
 */
suspend fun <T> Call<T>.awaitOrNull(): T? = try {
    awaitResponse().body()
} catch (e: IOException) {
    null
} catch (e: HttpException) {
    null
}

fun Response<*>.httpException(): HttpException = HttpException(this)
