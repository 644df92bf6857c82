package com.zenrino.utlis

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.zenrino.posapi.licence.LicenceLogoItem
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Loads logo images by URL off the main thread and keeps them in memory, so a logo fetched once
 * (e.g. by preFetchImages) is shown at once afterwards. Views and contexts are held weakly; a
 * view gone by the time its image arrives is skipped, and a failed download leaves it empty.
 */
object ImageLoaderHelper {

    private val cache = ConcurrentHashMap<String, Bitmap>()
    private val executor = Executors.newFixedThreadPool(2)
    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadImage(context: WeakReference<Context>, url: String, imageView: WeakReference<ImageView>) {
        if (url.isEmpty() || context.get() == null) {
            return
        }
        cache[url]?.let {
            imageView.get()?.setImageBitmap(it)
            return
        }
        executor.execute {
            val bitmap = download(url) ?: return@execute
            mainHandler.post { imageView.get()?.setImageBitmap(bitmap) }
        }
    }

    fun preFetchImages(context: WeakReference<Context>, list: List<LicenceLogoItem>?) {
        if (context.get() == null) {
            return
        }
        list?.mapNotNull { it.imgURL }?.filter { it.isNotEmpty() && !cache.containsKey(it) }?.forEach { url ->
            executor.execute { download(url) }
        }
    }

    private fun download(url: String): Bitmap? {
        cache[url]?.let { return it }
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            try {
                connection.inputStream.use { BitmapFactory.decodeStream(it) }?.also { cache[url] = it }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }
}
