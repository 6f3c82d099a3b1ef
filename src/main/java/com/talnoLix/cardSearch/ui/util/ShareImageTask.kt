/*
 * Shares a card image in two stages. doInBackground fetches the URL given as the first execute
 * argument as a 488×680 bitmap through Glide. onPostExecute writes that bitmap as a PNG into the
 * app cache, turns the file into a content URI through FileProvider, and opens a share chooser.
 * The file work is wrapped in an Observable handed to subscribeNetwork. Any load failure yields a
 * null bitmap, and then nothing is shared.
 */
package com.talnoLix.cardSearch.ui.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.talnoLix.cardSearch.data.util.subscribeNetwork
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream

/**
 * Share the image of a card.
 */
class ShareImageTask(private val context: Context, private val cardName: String) : AsyncTask<String, Void, Bitmap?>() {
    override fun doInBackground(vararg params: String): Bitmap? {
        // execute must be given at least one URL, and only the first is read.
        val url = params[0]
        var bmp: Bitmap? = null
        try {
            // submit().get() blocks until the bitmap is ready, which is acceptable because
            // doInBackground runs off the main thread.
            bmp = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit(488, 680)
                    .get()
        } catch (e: Exception) {
            // pass
        }
        return bmp
    }

    override fun onPostExecute(bmp: Bitmap?) {
        if(bmp == null) {
            return
        }
        val shareImage = Observable.create<Uri> { emitter ->
            val imagePath = File(context.cacheDir, "images")
            imagePath.mkdirs()
            // The card name becomes the file name, so sharing the same card again overwrites its
            // file. A '/' (as in split cards' names) becomes '_', so the file stays in images.
            val fileName = cardName.replace('/', '_') + ".png"
            val stream = FileOutputStream("$imagePath/$fileName")
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            val newFile = File(imagePath, fileName)
            // The authority must match a FileProvider declared in the manifest that covers the
            // cache images folder, otherwise getUriForFile throws IllegalArgumentException.
            emitter.onNext(FileProvider.getUriForFile(context,
                    "${context.packageName}.fileprovider",
                    newFile))

        }.doOnNext(Consumer<Uri> { uri: Uri -> this.startShareIntent(uri) })
        subscribeNetwork(shareImage)
    }

    /**
     * Start the share intent.
     *
     * @param uri The image to share.
     */
    private fun startShareIntent(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Shared image with TalnoLix App")
        shareIntent.putExtra(Intent.EXTRA_TEXT, cardName)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser makes the user pick a target each time instead of going straight to a
        // default app.
        context.startActivity(Intent.createChooser(shareIntent, "Share image"))
    }
}
