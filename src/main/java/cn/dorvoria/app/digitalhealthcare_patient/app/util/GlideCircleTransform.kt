/*
 * Crops images to a circle with Glide's circleCrop, sized to the requested width and height.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops a loaded image to a circle (the round cover of the playing track). */
class GlideCircleTransform(context: Context) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    /**
     * The disk cache key is the class name alone, since every instance crops the same way.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    /**
     * Any two instances are equal, in line with the fixed key and hash, so their results can share
     * cache entries.
     */
    override fun equals(other: Any?) = other is GlideCircleTransform

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "cn.dorvoria.app.digitalhealthcare_patient.app.util.GlideCircleTransform"
    }
}
