/*
 * Collects several unrelated helpers behind one class. The instance side keeps an `id` that picks
 * the container `v` creates and that the secondary constructor narrows to an allowed set. It also
 * fetches installation credentials and encodes a text run into a `y5.c_2` context. The companion
 * side holds stateless bitmap and Mat helpers, such as warmth shift, quad crop and page-corner
 * search, plus date-time text conversion.
 */
package app.scan4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.util.Log

import app.camera.PhotoFragment
import app.geometry.CornerSet
import app.imaging.EmptyMat
import app.scan.ScanCallback

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2
import com.solbeno.camera.model.CameraInfo

import java.time.LocalDateTime
import java.util.ArrayDeque

import kotlinx.coroutines.tasks.await

import org.opencv.android.Utils
import app.imaging.Core
import org.opencv.core.Mat
import app.imaging.Imgproc
import app.imaging.*

import app.vision.telemetry.z0_2

class ScannerHelper(@JvmField var id: Int) :
	ScanResultListener, com.google.protobuf.T_2, ScanCallback,
	j0_2, y5.b_2 {
	/**
	 * `extra` is ignored; any kind outside the listed values becomes 1, so kind 7 yields id 1
	 * while kind 13 stays 13.
	 */
	constructor(kind: Int, extra: Int) : this(
		if (kind == 10 || kind == 11 || kind == 13 || kind == 15 || kind == 16 || kind == 17 || kind == 18 || kind == 20 || kind == 21 || kind == 22 || kind == 23 || kind == 24 || kind == 25 || kind == 26 || kind == 27 || kind == 28 || kind == 29 || kind == 2) kind else 1
	)

	/**
	 * Only id 6 gets an ArrayDeque; the secondary constructor can never produce 6, so that case
	 * needs the primary constructor.
	 */
	override fun v(): Any {
		return if (id == 6) ArrayDeque<Any>() else LinkedHashMap<Any, Any>()
	}

	/**
	 * Each lookup is tried on its own, so a failed token fetch still lets the id be read, and a
	 * failure leaves that field at its initial value instead of throwing.
	 */
	suspend fun getInstallationId(installations: w4.e_2): H4.s_2 {
		var authToken = ""
		var firebaseInstallationId = ""

		try {
			authToken = (installations as w4.d_2).d().await().a
		} catch (e: Exception) {
			Log.w("InstallationId", "Error getting authentication token.", e)
		}

		try {
			firebaseInstallationId = (installations as w4.d_2).c().await()
		} catch (e: Exception) {
			Log.w("InstallationId", "Error getting Firebase installation id .", e)
		}

		return H4.s_2(firebaseInstallationId, authToken)
	}

	override fun run() {
	}

	override fun j(context: y5.c_2) {
		val obj = StringBuilder()
		obj.append('\u0000')
		while (context.b()) {
			obj.append(context.a())
			context.d++
			if (z0_2.v(context.d, 5, context.a) != 5) {
				context.e = 0
				break
			}
		}
		val len = obj.length - 1
		val limit = len + context.c.length + 1
		context.c(limit)
		// The prefix is written only if the context still has input or `f.b` exceeds `limit`.
		val hasLenSpace = context.f.b - limit > 0
		if (context.b() || hasLenSpace) {
			if (len <= 249) {
				obj.setCharAt(0, len.toChar())
			} else if (len <= 1555) {
				obj.setCharAt(0, (len / 250 + 249).toChar())
				obj.insert(1, (len % 250).toChar())
			} else {
				throw IllegalStateException(
					"Message length not in valid ranges: $len"
				)
			}
		}
		val len2 = obj.length
		for (i3 in 0 until len2) {
			var c = obj[i3].code
			// The shift is recomputed for each char from the current `context.c` length, e.g.
			// length 0 gives 149%255+1 = 150, and char 120 becomes 270-256 = 14.
			c += ((context.c.length + 1) * 149) % 255 + 1
			if (c > 255) c -= 256
			context.d(c.toChar())
		}
	}

	companion object {
		@JvmStatic
		fun newCameraFragment(info: CameraInfo): PhotoFragment {
			// The camera info travels in the fragment arguments under "cam_info", so the fragment
			// can read it back after it is recreated.
			val fragment = PhotoFragment()
			val args = Bundle()
			args.putParcelable("cam_info", info)
			fragment.arguments = args
			return fragment
		}

		// Positive values add to the red channel, negative values to the blue channel
		@JvmStatic
		fun adjustWarmth(bitmap: Bitmap, warmth: Float): Bitmap {
			val matrix = ColorMatrix()
			// Saturation 1 leaves an identity matrix, so warmth 0 returns an unchanged copy.
			matrix.setSaturation(1.0f)
			if (warmth > 0.0f) {
				// The offset sits in the red row's constant column, e.g. warmth 20 adds 20 to
				// every red value, and the filter clamps the result at 255.
				matrix.set(
					floatArrayOf(
						1.0f, 0.0f, 0.0f, 0.0f, warmth,
						0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
						0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
						0.0f, 0.0f, 0.0f, 1.0f, 0.0f
					)
				)
			} else if (warmth < 0.0f) {
				matrix.set(
					floatArrayOf(
						1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
						0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
						0.0f, 0.0f, 1.0f, 0.0f, -1 * warmth,
						0.0f, 0.0f, 0.0f, 1.0f, 0.0f
					)
				)
			}
			val paint = Paint()
			paint.colorFilter = ColorMatrixColorFilter(matrix)
			// The input bitmap is never modified; a new ARGB_8888 bitmap of the same size receives
			// the filtered draw.
			val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
			Canvas(result).drawBitmap(bitmap, 0.0f, 0.0f, paint)
			return result
		}

		@JvmStatic
		fun cropToQuad(mat: Mat, contour: CornerSet): Bitmap {
			val topLeft = Lb.h_2.T(contour.topLeft)
			val topRight = Lb.h_2.T(contour.topRight)
			val bottomRight = Lb.h_2.T(contour.bottomRight)
			val bottomLeft = Lb.h_2.T(contour.bottomLeft)
			// Each side takes the smaller of its two opposite-edge values, so the output never
			// exceeds the shorter edge.
			val width: Double = Math.min(Lb.h_2.t(topLeft, topRight), Lb.h_2.t(bottomLeft, bottomRight))
			val height: Double = Math.min(Lb.h_2.t(topLeft, bottomLeft), Lb.h_2.t(topRight, bottomRight))
			// Destination corners follow the same order as the source list built on the next line,
			// so the two lists pair up point by point.
			val dest = yd.b_2(
				yd.d_2(0.0, 0.0),
				yd.d_2(width, 0.0),
				yd.d_2(width, height),
				yd.d_2(0.0, height)
			)
			val matrix: Mat = Imgproc.k(yd.b_2(topLeft, topRight, bottomRight, bottomLeft), dest)
			val outMat = Mat()
			Imgproc.p(mat, outMat, matrix, yd.e_2(width, height))
			val bitmap = Bitmap.createBitmap(outMat.cols(), outMat.p(), Bitmap.Config.ARGB_8888)
			Utils.b(bitmap, outMat)
			return bitmap
		}

		@JvmStatic
		fun toGrayscale(bitmap: Bitmap): Bitmap {
			val src = Mat()
			Utils.a(bitmap, src)
			Core.b(src, src, 0)
			val resultBitmap = Bitmap.createBitmap(src.cols(), src.p(), Bitmap.Config.ARGB_8888)
			Utils.b(resultBitmap, src)
			src.o()
			return resultBitmap
		}

		@JvmStatic
		fun findSquares(
			gray: Mat,
			realWidth_: Double,
			realHeight_: Double
		): ArrayList<yd.d_2>? {
			var realWidth = realWidth_
			var realHeight = realHeight_
			// A non-positive size falls back to the dimensions read from `gray`.
			if (realWidth <= 0) realWidth = gray.s().toDouble()
			if (realHeight <= 0) realHeight = gray.j().toDouble()
			// The size passed is (realWidth*400/realHeight, 400), e.g. 3000 by 4000 gives (300,
			// 400); the found points are later multiplied by realHeight/400 to return to the input
			// scale.
			Imgproc.n(
				gray, gray, yd.e_2(
					realWidth * 400 / realHeight,
					400.0
				)
			)
			Imgproc.h(gray, gray, 50)
			val channels = ArrayList<Mat>()
			Core.c(gray, channels)
			val quads = ArrayList<yd.c_2>()
			// Each channel adds at most one candidate, the largest of its shapes that passes the
			// four-corner and area-above-1000 filter.
			for (channel in channels) {
				EmptyMat.EMPTY
				val edges = Mat()
				Imgproc.b(channel, edges, yd.e_2(5.0, 5.0))
				Imgproc.o(edges, edges, 0.0, 8)
				Imgproc.a(edges, edges)
				Imgproc.m(edges, edges, Mat.ones(yd.e_2(5.0, 5.0), org.opencv.core.CvType.CV_8U))
				val rawContours = ArrayList<yd.c_2>()
				Imgproc.j(edges, rawContours, Mat())

				// Approximate every contour by a polygon with integer corners
				val dst: List<yd.c_2> = rawContours.map { contour ->
					val approx = yd.b_2()
					val curve = yd.b_2(*contour.toArray())
					Imgproc.d(curve, approx, Imgproc.e(curve) * 0.02)
					val count = approx.q().toInt()
					val coords = FloatArray(count * 2)
					if (count != 0) {
						approx.h(coords)
					}
					val pts = Array(count) { i ->
						yd.d_2(coords[i * 2].toDouble(), coords[i * 2 + 1].toDouble())
					}
					val result = yd.c_2()
					if (pts.isNotEmpty()) {
						result.e(pts.size, yd.a.b(4, 2))
						val ints = IntArray(pts.size * 2)
						for (i in pts.indices) {
							// Coordinates are truncated toward zero, e.g. 12.7 becomes 12.
							ints[i * 2] = pts[i].a.toInt()
							ints[i * 2 + 1] = pts[i].b.toInt()
						}
						result.n(ints)
					}
					result
				}
				val quad = dst.filter { it.j() == 4 && Imgproc.f(it) > 1000.0 && Imgproc.l(it) }
					.maxByOrNull { Imgproc.f(it) }
				if (quad != null) {
					quads.add(quad)
				}
			}

			// Get the largest quadrilateral
			val largestQuad = quads.maxByOrNull { contour -> Imgproc.f(contour) }

			// Resize the points of the largest quadrilateral
			val pageCornerPoints: List<yd.d_2>? = largestQuad?.let { quad ->
				quad.toArray().map { p -> yd.d_2(p.a * realHeight / 400, p.b * realHeight / 400) }
			}

			// Order the corners row by row, each row left to right:
			//  1 2
			//  3 4
			return pageCornerPoints?.let { cornerPoints ->
				cornerPoints.sortedBy { pos: yd.d_2 -> pos.b }
					.chunked(2)
					.map { row -> row.sortedBy { pos -> pos.a } }
					.flatten()
					.filter { it.b > 0 && it.a > 0 }
					.toCollection(arrayListOf())
			}
		}

		@JvmStatic
		fun formatDateTime(dateTime: LocalDateTime): String {
			// Produces ISO-8601 local date-time text that `parseDateTime` reads back.
			return dateTime.toString()
		}

		@JvmStatic
		fun parseDateTime(dateTime: String): LocalDateTime {
			// Text not in ISO local date-time form makes `LocalDateTime.parse` throw
			// DateTimeParseException.
			return LocalDateTime.parse(dateTime)
		}
	}
}
