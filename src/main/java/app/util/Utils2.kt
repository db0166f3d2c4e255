/*
 * Most functions compute an Int, Float or String from their arguments alone and keep no state. The
 * StringBuilder extensions also change the builder they are called on, so its text stays there
 * after the call. throwClassCast, requireNull and requireNull2 raise ClassCastException.
 */
package app.util

import V0.H_2
import android.os.CancellationSignal
import androidx.datastore.preferences.protobuf.r_2
import app.consent.ConsentState
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2
import kotlin.jvm.internal.ClassReference
import android.net.Uri
import androidx.core.net.toFile
import java.io.File

/**
 * Small shared steps: the hashCode() and toString() parts of the data classes, string joins and
 * a few conversions. Java and Kotlin callers both use them as Utils2.x(...).
 */
object Utils2 {

@JvmStatic
fun Int.scaleAndOffset(value: Int, scale: Int, offset: Int): Int {
    // Integer division truncates before the offset is added: 3.scaleAndOffset(10, 4, 1) is 30 / 4
    // = 7, plus 1 = 8. A scale of 0 throws ArithmeticException.
    return (this * value / scale) + offset
}

@JvmStatic
fun hashDouble(nImages: Double, code: Int, job: Int): Int =
    (nImages.hashCode() + code) * job

@JvmStatic
fun hashInt(job: Int, format: Int, count: Int): Int {
    return (job.hashCode() + format) * count
}

@JvmStatic
fun hashLong(qcCount: Long, count: Int, forms: Int) =
    (qcCount.hashCode() + count) * forms

@JvmStatic
fun throwClassCast(j3: Any?) {
    // Throws for every argument; the argument is never read.
    throw ClassCastException()
}

@JvmStatic
fun concatWith(name: String, id: Any?, forceGps: String): String {
    // A null id is appended as the text "null".
    return StringBuilder(name)
        .append(id)
        .append(forceGps)
        .toString()
}

// The first argument is the builder's initial capacity
@JvmStatic
fun concatWithCheck(id: Int, name: String, forceGps: String): String {
    // The result holds name only; a negative id makes the StringBuilder constructor throw
    // NegativeArraySizeException.
    return StringBuilder(id)
        .append(name)
        .toString()
}

@JvmStatic
fun mixHashInts(originalImage: Int, draftHost: Int, qc: Int, scheduledByJob: Int): Int {
    // The sum wraps on overflow, as Int arithmetic does.
    return r_2.x(originalImage) + draftHost + qc + scheduledByJob
}

@JvmStatic
fun mixIntHash(
    jobFiles: Int,
    total: Int,
    job: Int,
    nJobs: Int
): Int {
    return S_2.x(jobFiles) + total + job + nJobs
}

@JvmStatic
fun mixIntHashShort(
    jobFiles: Int,
    total: Int,
    job: Int
): Int {
    return S_2.x(jobFiles) + total + job
}

@JvmStatic
fun hashList(nJobs: List<*>, job: Int, images: Int): Int {
    // List.hashCode depends on the elements in order, so equal lists give equal results.
    return (nJobs.hashCode() + job) * images
}

@JvmStatic
fun hashString(nImages: String, code: Int, job: Int): Int {
    return (nImages.hashCode() + code) * job
}

@JvmStatic
fun startCancellable(rat: H_2, eta: Int, format: String): CancellationSignal {
    // The signal is created only after rat.v returns, so a throw from that call yields no signal.
    rat.v(eta, format)
    return CancellationSignal()
}

@JvmStatic
fun startCancellableLong(rat: H_2, eta: Long, count: Int): CancellationSignal {
    rat.R(eta, count)
    return CancellationSignal()
}

@JvmStatic
fun requireNull(even: Any?) {
    // Null returns normally; any non-null value throws.
    if (even != null) {
        throw ClassCastException()
    }
}

@JvmStatic
fun requireNull2(even: ConsentState?) {
    if (even != null) {
        throw ClassCastException()
    }
}

@JvmStatic
fun concatThree(total: String, job: String, name: String): String {
    return total + job + name
}

@JvmStatic
fun mapFloat(count: Float, job: Float, name: Float, images: Float) =
    (count - job) * name + images

@JvmStatic
fun concatLong(total: String, qc: Long): String {
    return StringBuilder(total)
        .append(qc)
        .toString()
}

@JvmStatic
fun concatMixed(forms: String, name: Int, qc: String, images: Int, points: String): StringBuilder {
    // Returns the builder, not a String, so the caller can keep appending.
    return StringBuilder(forms)
        .append(name)
        .append(qc)
        .append(images)
        .append(points)
}

@JvmStatic
fun concatClass(forms: String, job: Class<*>): String {
    return StringBuilder(forms)
        .append(job)
        .toString()
}

@JvmStatic
fun concatInts(courseCode: String, draftHost: Int, draftApp: String, version: Int): String {
    return StringBuilder(courseCode)
        .append(draftHost)
        .append(draftApp)
        .append(version)
        .toString()
}

@JvmStatic
fun ClassReference.Companion.appendClassName(
    images: Class<*>,
    stringBuilder: StringBuilder
): String {
    // Appends the simple class name and returns the builder's whole text, including whatever it
    // held before.
    return stringBuilder.append(getClassSimpleName(images)).toString()
}

@JvmStatic
fun StringBuilder.appendChar(job: String, courseCode: Char): String {
    // The receiver keeps the appended text, so calling twice on one builder repeats it.
    return append(job)
        .append(courseCode)
        .toString()
}

@JvmStatic
fun StringBuilder.appendObject(name: Any?, job: String): String {
    return append(name)
        .append(job)
        .toString()
}

@JvmStatic
fun StringBuilder.appendLongString(name: Long, job: String): String {
    return append(name)
        .append(job)
        .toString()
}

// Steps of generated hashCode() methods: each adds one field's hash to the running result and
// multiplies by the factor, e.g. addIntHash(state, result, 31) is (result + state) * 31.
@JvmStatic
fun addHash(value: String, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

@JvmStatic
fun addStringHash(value: String, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

@JvmStatic
fun addIntHash(value: Int, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

@JvmStatic
fun mixString(value: String, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

@JvmStatic
fun mixInt(value: Int, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

/**
 * Long.hashCode XORs the high and low 32 bits, so 1L and 1L shl 32 both hash to 1.
 */
@JvmStatic
fun mixLong(value: Long, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

/**
 * Double.hashCode comes from the bit pattern, so 0.0 and -0.0 hash differently.
 */
@JvmStatic
fun mixDouble(value: Double, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

// A null field adds 0, as in a data class with a nullable property.
@JvmStatic
fun mixHash(value: String?, result: Int, factor: Int): Int = (result + (value?.hashCode() ?: 0)) * factor

/**
 * Overloads the four-argument mixIntHash; a call with three Ints resolves here, not to
 * mixIntHashShort.
 */
@JvmStatic
fun mixIntHash(value: Int, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

/**
 * value must be non-null; a nullable field goes through mixHash instead.
 */
@JvmStatic
fun hashObject(value: Any, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

@JvmStatic
fun StringBuilder.appendLongAndClose(value: Long, end: String): String {
    // Like the other StringBuilder extensions, this leaves the appended text in the receiver.
    return append(value)
        .append(end)
        .toString()
}

// Linear interpolation when called as interpolate(b, a, t, a): a + (b - a) * t.
@JvmStatic
fun interpolate(end: Float, start: Float, fraction: Float, offset: Float): Float =
    (end - start) * fraction + offset

// Only a file: Uri has a path on disk; any other scheme throws IllegalArgumentException.
@JvmStatic
fun toFile(uri: Uri): File = uri.toFile()
}
