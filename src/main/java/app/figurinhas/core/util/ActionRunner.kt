package app.figurinhas.core.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import java.io.File

/** Runs the trimmer's and cropper's callbacks on the UI thread. */
class ActionRunner(private val activity: Activity) {
    fun run(action: () -> Unit) {
        // Runs at once if already on the UI thread, otherwise posts the action to it.
        activity.runOnUiThread(action)
    }
}

object FileUtils {
    /** The file behind a file Uri; other Uris are copied into the cache folder. */
    fun getFileFromUri(context: Context, uri: Uri): File {
        // A Uri with no scheme is taken as a plain file path.
        if (uri.scheme == null || uri.scheme == "file") return File(uri.path!!)
        // The copy is named by the Uri's last path segment, so two Uris ending alike overwrite one
        // copy; with no segment it is video.mp4.
        val file = File(context.cacheDir, uri.lastPathSegment ?: "video.mp4")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}

/** A message with an OK button. */
class MessageDialog(private val activity: Activity, private val message: String) {
    fun show() {
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
