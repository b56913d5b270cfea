/*
 * Loads an image into a thumbnail ImageView with Glide, shows a placeholder until it loads, and
 * makes a tap on the thumbnail open a full-screen StfalconImageViewer that animates out of that
 * view. Each method builds the thumbnail request and passes it to the caller's config lambda
 * before into() runs, so the extra options reach only the thumbnail and not the viewer. The file
 * methods, like the single string method, reuse one signature key for both thumbnail and viewer.
 */
package com.ks.lion.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.signature.ObjectKey
import com.ks.lion.GlideApp
import com.ks.lion.GlideRequest
import com.ks.lion.R
import com.stfalcon.imageviewer.StfalconImageViewer
import java.io.File

class PicturePreviewUtil {
    companion object {
        /**
         * startPosition must be a valid index into images, or images[startPosition] throws before
         * anything loads; the viewer then pages through the whole list, starting there.
         */
        fun createPreviewLocalPictures(
            context: Context,
            iv: ImageView,
            startPosition: Int,
            images: ArrayList<File>,
            config: (GlideRequest<Drawable>) -> Unit = {}
        ) {
            // 使用当前时间戳作为签名，忽略已存储的缓存
            val key = ObjectKey(System.currentTimeMillis())
            val request = GlideApp.with(context)
                .load(images[startPosition])
                .signature(key)
                .placeholder(context.resources.getDrawable(R.drawable.bg_placeholder))
            config(request)
            request.into(iv)
            iv.setOnClickListener {
                StfalconImageViewer.Builder(
                    context, images
                ) { view, file ->
                    GlideApp.with(context)
                        .load(file)
                        .signature(key)
                        .into(view)
                }
                    .withTransitionFrom(iv)
                    .withStartPosition(startPosition) //把开始查看的图片position告知即可
                    .show()
            }
        }

        /**
         * No signature is set, so Glide's default caching for each string applies to the thumbnail
         * and the viewer alike.
         */
        fun createPreviewPictures(context: Context, iv: ImageView, startPosition: Int, images: ArrayList<String>, config: (GlideRequest<Drawable>) -> Unit = {}) {

            val request = GlideApp.with(context)
                .load(images[startPosition])
                .placeholder(context.resources.getDrawable(R.drawable.bg_placeholder))
            config(request)
            request.into(iv)
            // Tapping always opens the viewer at startPosition, not at whatever page was last
            // viewed.
            iv.setOnClickListener {
                StfalconImageViewer.Builder(
                    context, images
                ) { view, url ->
                    GlideApp.with(context)
                        .load(url)
                        .into(view)
                }
                    .withTransitionFrom(iv)
                    .withStartPosition(startPosition) //把开始查看的图片position告知即可
                    .show()
            }
        }

        /**
         * Single-file variant: the viewer gets a one-element array, so there is nothing to page
         * through.
         */
        fun createPreviewPicture(context: Context, iv: ImageView, file: File, config: (GlideRequest<Drawable>) -> Unit = {}) {
            // 使用当前时间戳作为签名，忽略已存储的缓存
            val key = ObjectKey(System.currentTimeMillis())
            val request = GlideApp.with(context)
                .load(file)
                .signature(key)
                .placeholder(context.resources.getDrawable(R.drawable.bg_placeholder))
            config(request)
            request.into(iv)
            iv.setOnClickListener {
                StfalconImageViewer.Builder(
                    context, arrayOf(file)
                ) { view, f ->
                    GlideApp.with(context)
                        .load(f)
                        .signature(key)
                        .into(view)
                }
                    .withTransitionFrom(iv).show()
            }
        }

        fun createPreviewPicture(context: Context, iv: ImageView, src: String, config: (GlideRequest<Drawable>) -> Unit = {}) {
            // The key is derived from src alone, so repeated calls with the same string reuse
            // cached images, unlike the timestamp keys above.
            val key = ObjectKey(src)
            val request = GlideApp.with(context)
                .load(src)
                .signature(key)
                .placeholder(context.resources.getDrawable(R.drawable.bg_placeholder))
            config(request)
            request.into(iv)
            iv.setOnClickListener {
                StfalconImageViewer.Builder(
                    context, arrayOf(src)
                ) { view, f ->
                    GlideApp.with(context)
                        .load(f)
                        .signature(key)
                        .into(view)
                }
                    .withTransitionFrom(iv).show()
            }
        }
    }
}
