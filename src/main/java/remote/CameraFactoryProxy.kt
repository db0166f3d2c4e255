package remote

import android.os.IBinder
import android.os.Parcel

/** A remote interface reached through [remote]: parcels start with [descriptor], replies are checked for exceptions. */
open class CameraFactoryProxy(private val remote: IBinder, private val descriptor: String) {

    fun obtainParcel(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    /** Sends [data] as call [code] and recycles it; the reply is the caller's to recycle. */
    fun transact(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }
}
