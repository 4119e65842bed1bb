/*
 * Rounds image corners with Glide's roundedCorners; the radius is converted from dp to pixels
 * once, when the object is built.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds the corners of a loaded image; radius is in dp. */
class GlideRoundTransform(context: Context, radius: Int) : BitmapTransformation() {

    /**
     * E.g. radius 8 on a density 2.0 screen gives 16 px; toInt drops any fraction.
     */
    private val radiusPx = (radius * context.resources.displayMetrics.density).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radiusPx)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The pixel radius is part of the key, so each radius is cached separately, in line with
        // equals and hashCode; two dp values that give the same pixels share entries.
        messageDigest.update("$ID$radiusPx".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radiusPx == radiusPx

    override fun hashCode() = ID.hashCode() * 31 + radiusPx

    private companion object {
        const val ID = "cn.dorvoria.app.digitalhealthcare_patient.app.util.GlideRoundTransform"
    }
}
