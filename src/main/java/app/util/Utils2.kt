package app.util

import V0.H_2
import android.os.CancellationSignal
import androidx.camera.core.impl.t0_2
import androidx.datastore.preferences.protobuf.r_2
import app.config.BuiltConfig
import app.consent.ConsentState
import app.database.DatabaseHolder
import app.di.factory.DaoProviderModule
import app.host.HostFragment
import app.inject.FactoryProvider
import app.inject.Providers
import app.scan4.ScannerHelper
import com.google.android.gms.internal.measurement.X2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2
import kotlin.jvm.internal.A_2

fun Int.scaleAndOffset(value: Int, scale: Int, offset: Int): Int {
    // Integer division runs after the multiply, so 7.scaleAndOffset(3, 2, 1) gives 21 / 2 + 1 =
    // 11; the product can overflow Int.
    return (this * value / scale) + offset
}

fun hashDouble(nImages: Double, code: Int, job: Int): Int =
    (nImages.hashCode() + code) * job

fun hashInt(job: Int, format: Int, count: Int): Int {
    return (job.hashCode() + format) * count
}

fun hashLong(qcCount: Long, count: Int, forms: Int) =
    (qcCount.hashCode() + count) * forms

fun throwClassCast(j3: Any?) {
    // Throws whatever the argument is, including null.
    throw ClassCastException()
}

fun concatWith(name: String, id: HostFragment, forceGps: String): String {
    return StringBuilder(name)
        .append(id)
        .append(forceGps)
        .toString()
}

// The first argument is the builder's initial capacity
fun concatWithCheck(id: Int, name: String, forceGps: String): String {
    // StringBuilder(Int) takes a capacity, so id never shows up in the result, and forceGps is not
    // appended.
    return StringBuilder(id)
        .append(name)
        .toString()
}

fun mixHashInts(originalImage: Int, draftHost: Int, qc: Int, scheduledByJob: Int): Int {
    return r_2.x(originalImage) + draftHost + qc + scheduledByJob
}

fun mixIntHash(
    jobFiles: Int,
    total: Int,
    job: Int,
    nJobs: Int
): Int {
    return S_2.x(jobFiles) + total + job + nJobs
}

fun mixIntHashShort(
    jobFiles: Int,
    total: Int,
    job: Int
): Int {
    return S_2.x(jobFiles) + total + job
}

fun hashList(nJobs: List<*>, job: Int, images: Int): Int {
    return (nJobs.hashCode() + job) * images
}

fun hashString(nImages: String, code: Int, job: Int): Int {
    return (nImages.hashCode() + code) * job
}

fun startCancellable(rat: H_2, eta: Int, format: String): CancellationSignal {
    rat.v(eta, format)
    // A new signal is returned after the call, so cancelling it has no effect on that call.
    return CancellationSignal()
}

fun startCancellableLong(rat: H_2, eta: Long, count: Int): CancellationSignal {
    rat.R(eta, count)
    return CancellationSignal()
}

fun wrapLazy(
    scanner: ScannerHelper,
    provider: FactoryProvider,
    i: Int
): FactoryProvider {
    // Each call wraps a new module, so the caching covers only the returned provider.
    return Providers.cached(DaoProviderModule(scanner, provider, i))
}

fun requireNull(even: X2?) {
    // Any non-null value throws ClassCastException; only null passes.
    if (even != null) {
        throw ClassCastException()
    }
}

fun requireNull2(even: ConsentState?) {
    if (even != null) {
        throw ClassCastException()
    }
}

fun concatThree(total: String, job: String, name: String): String {
    return total + job + name
}

fun mapFloat(count: Float, job: Float, name: Float, images: Float) =
    (count - job) * name + images

fun concatLong(total: String, qc: Long): String {
    return StringBuilder(total)
        .append(qc)
        .toString()
}

fun concatMixed(forms: String, name: Int, qc: String, images: Int, points: String): StringBuilder {
    return StringBuilder(forms)
        .append(name)
        .append(qc)
        .append(images)
        .append(points)
}

fun concatClass(forms: String, job: Class<*>): String {
    return StringBuilder(forms)
        .append(job)
        .toString()
}

fun concatInts(courseCode: String, draftHost: Int, draftApp: String, version: Int): String {
    return StringBuilder(courseCode)
        .append(draftHost)
        .append(draftApp)
        .append(version)
        .toString()
}

fun buildWithInput(courseId: DatabaseHolder, builder: t0_2): BuiltConfig {
    builder.h(courseId.toCacheKey())
    return builder.a()
}

fun A_2.appendClassName(
    images: Class<*>,
    stringBuilder: StringBuilder
): String {
    return stringBuilder.append(b(images)).toString()
}

fun StringBuilder.appendChar(job: String, courseCode: Char): String {
    return append(job)
        .append(courseCode)
        .toString()
}

fun StringBuilder.appendObject(name: Any?, job: String): String {
    return append(name)
        .append(job)
        .toString()
}

fun StringBuilder.appendLongString(name: Long, job: String): String {
    return append(name)
        .append(job)
        .toString()
}
