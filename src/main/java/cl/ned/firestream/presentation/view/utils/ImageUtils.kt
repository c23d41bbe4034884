/*
 * Loads remote images into ImageViews through Glide and builds the image URLs those loads use.
 * Each loader makes its own RequestOptions that keep the downloaded source data in the disk cache.
 * It then chains load, an optional thumbnail, an optional listener and optional transforms onto
 * the target view. The progress-bar loaders make the bar visible before the request starts, and
 * their RequestListener hides it on both success and failure. finishGlide relies on
 * isValidContextForGlide so that Glide.with is never reached for a null, finishing or destroyed
 * Activity context.
 */
package cl.ned.firestream.presentation.view.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cl.ned.firestreamtv.canal10.R
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageUtils {

    fun addImageProgressBarVertical(context: Context, imageView: ImageView, url: String, thumbnailUrl: String, progressBar: ProgressBar) {
        // DiskCacheStrategy.DATA stores the original downloaded bytes rather than the resized
        // result, so the same url shown at another size is decoded again from disk instead of
        // being fetched again.
        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .optionalCenterInside()

        // After lock(), any further modifying call on this instance throws IllegalStateException;
        // apply() only copies the settings into the request builder.
        requestOptions.lock()

        // The bar is shown here because the listener below only ever hides it.
        progressBar.visibility = View.VISIBLE

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves Glide to set the drawable on the target itself;
                    // returning true would tell Glide the listener consumed the result and the
                    // view would not be updated.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        progressBar.visibility = View.INVISIBLE
                        return false
                    }

                    // The bar is also hidden on failure so a bad url does not leave a spinner
                    // running; false keeps Glide's normal failure handling.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        progressBar.visibility = View.INVISIBLE
                        return false
                    }
                })
                .thumbnail(Glide.with(context).load(R.mipmap.radio_base_placeholder))
                .into(imageView)

    }

    /**
     * There is no thumbnail, listener or transform; dontAnimate makes the image appear without a
     * cross-fade.
     */
    fun addSimpleImage(context: Context, imageView: ImageView, url: String) {
        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)

        requestOptions.lock()

        Glide.with(context)
                .load(url)
                .dontAnimate()
                .apply(requestOptions)
                .into(imageView)

    }

    fun addSignalToImageView(context: Context, imageView: ImageView, url: String, thumbnailUrl: String) {


        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)


        // The thumbnailUrl request runs alongside the main one and shows as a preview until the
        // full image replaces it.
        Glide.with(context)
                .load(url)
                .thumbnail(Glide.with(context).load(thumbnailUrl))
                .apply(requestOptions)
                .into(imageView)
    }


    fun addImageToImageView(context: Context, imageView: ImageView, url: String, thumbnailUrl: String) {


        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)


        requestOptions.lock()


        Glide.with(context)
                .load(url)
                .thumbnail(Glide.with(context).load(thumbnailUrl))
                .apply(requestOptions)
                .into(imageView)
    }

    /**
     * This follows the same progress-bar flow as addImageProgressBarVertical but sets no
     * transform, so Glide picks the fit from the ImageView's own scaleType.
     */
    fun addImageWithProgressBar(context: Context, imageView: ImageView, url: String, thumbnailUrl: String, progressBar: ProgressBar) {


        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)


        requestOptions.lock()

        progressBar.visibility = View.VISIBLE

        Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                        progressBar.visibility = View.INVISIBLE

                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {

                        progressBar.visibility = View.INVISIBLE

                        return false
                    }
                })
                .thumbnail(Glide.with(context).load(R.mipmap.radio_base_placeholder))
                .apply(requestOptions)
                .into(imageView)
    }

    /**
     * Both the main request and the thumbnailUrl request hide the bar when they finish, so the bar
     * disappears as soon as either one succeeds or fails.
     */
    fun addImageWithProgressBarRoundedCorners(context: Context, imageView: ImageView, url: String, thumbnailUrl: String, progressBar: ProgressBar) {


        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)

        requestOptions.lock()

        progressBar.visibility = View.VISIBLE

        Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                        progressBar.visibility = View.INVISIBLE

                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {

                        progressBar.visibility = View.INVISIBLE

                        return false
                    }
                })
                .thumbnail(
                        Glide.with(context)
                                .load(thumbnailUrl)
                                .listener(object : RequestListener<Drawable> {
                                    // This listener belongs to the thumbnail request, so a fast
                                    // preview hides the bar before the full image is ready.
                                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                                        progressBar.visibility = View.INVISIBLE

                                        return false
                                    }

                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {

                                        progressBar.visibility = View.INVISIBLE

                                        return false
                                    }
                                }))
                .error(Glide.with(context).load(url))
                .apply(requestOptions)
                .transform(CenterCrop(), GranularRoundedCorners(25f, 0f, 25f, 0f))
                .transition(GenericTransitionOptions.withNoTransition())
                .into(imageView)
    }

    /**
     * The radii are in pixels and are passed straight to GranularRoundedCorners in the same corner
     * order; CenterCrop runs first, so the corners are cut from the cropped bitmap that fills the
     * view.
     */
    fun addImageWithCorners(context: Context, imageView: ImageView, url: String, thumbnailUrl: String, top_left: Float, top_right: Float, bottom_right: Float, bottom_left: Float) {


        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)

        requestOptions.lock()

        Glide.with(context)
                .load(url)
                .dontAnimate()
                .apply(requestOptions)
                .transform(CenterCrop(), GranularRoundedCorners(top_left, top_right, bottom_right, bottom_left))
                .into(imageView)
    }


    /**
     * Stops this context's Glide requests. It is skipped for invalid contexts because Glide.with
     * throws for a destroyed Activity.
     */
    fun finishGlide(actividad: Context) {
        Log.d("Glide", "finalizando glide")


        if (ImageUtils.isValidContextForGlide(actividad)) {
            // onStop on this context's RequestManager pauses its in-flight requests and notifies
            // its targets; it does not clear them.
            Glide.with(actividad).onStop()
        }
    }

    /**
     * Only a null context or an Activity that is destroyed or finishing is rejected; any other
     * Context, such as an application context, passes unchecked.
     */
    fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            Log.d("Glide", "contexto NO valido")
            return false
        }
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                Log.d("Glide", "contexto NO valido")
                return false
            }
        }
        Log.d("Glide", "contexto valido")
        return true
    }


    /**
     * The id and numbers are concatenated without encoding; for example id "abc" and width 300
     * give a path ending in "program/abc/logo/logo_square.png?width=300".
     */
    fun programLogoSquareByWidth(id: String, width: Int): String {

        return "http://images.streaming.example/loop/program/" + id + "/logo/logo_square.png?width=" + width
    }

    /**
     * Like programLogoSquareByWidth, but it asks for logo.png and sends both width and height as
     * query parameters.
     */
    fun programLogoByWidthAndHeight(id: String, width: Int, height: Int): String {

        return "http://images.streaming.example/loop/program/" + id + "/logo/logo.png?width=" + width + "&height=" + height
    }

    fun programVerticalLogoByWidthAndHeight(id: String, width: Int, height: Int): String {

        return "http://images.streaming.example/loop/program/" + id + "/logo/vertical.png?width=" + width + "&height=" + height
    }

    fun programWebByWidthAndHeight(id: String, width: Int, height: Int): String {

        return "http://images.streaming.example/loop/program/" + id + "/logo/web.png?width=" + width + "&height=" + height
    }


    /**
     * These two builders use a different host and a "programs" path segment, and they send a
     * single dimension for logo_rectangle_large.png.
     */
    fun programLogoRectangleLargeByHeight(id: String, height: Int): String {

        return "http://images.media.example/loop/programs/" + id + "/logo_rectangle_large.png?height=" + height
    }

    fun programLogoRectangleLargeByWidth(id: String, width: Int): String {

        return "http://images.media.example/loop/programs/" + id + "/logo_rectangle_large.png?width=" + width
    }
}
