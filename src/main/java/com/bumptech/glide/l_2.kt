package com.bumptech.glide

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.Key
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ViewTarget

/**
 * Glide's RequestBuilder under its shrunk name, a RequestBuilder itself (made as a copy of a real
 * one). The short names: C load(String), B load(Uri), h override(width, height), a apply(options),
 * m signature(key), D transition(options), u addListener(listener), z into(imageView). Glide's
 * builders hand back this same object, or a clone of it, which is an l_2 too.
 */
@Suppress("UNCHECKED_CAST")
class l_2<T>(transcodeClass: Class<T>, other: RequestBuilder<*>) : RequestBuilder<T>(transcodeClass, other) {

    fun C(model: String?): l_2<T> = load(model) as l_2<T>

    fun B(model: Uri?): l_2<T> = load(model) as l_2<T>

    fun h(width: Int, height: Int): l_2<T> = override(width, height) as l_2<T>

    fun a(options: BaseRequestOptions<*>): l_2<T> = apply(options) as l_2<T>

    fun m(key: Key): l_2<T> = signature(key) as l_2<T>

    fun D(options: TransitionOptions<*, in T>): l_2<T> = transition(options) as l_2<T>

    fun u(listener: RequestListener<T>?): l_2<T> = addListener(listener) as l_2<T>

    fun z(view: ImageView): ViewTarget<ImageView, T> = into(view)
}
