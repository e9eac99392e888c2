/*
 * Shows a video cropper for the path passed in the launching intent, then registers the cropped
 * video with MediaStore and sends its path to VideoEditorActivity. onCreate sets up the progress
 * dialog and defers the cropper setup behind setupPermissions, which stores it in pendingAction so
 * onRequestPermissionsResult can run it after a grant. The save button starts the crop. The
 * cropper's callbacks then show the dialog (onCropStarted), update it (onProgress), and close it
 * in getCropResult before the editor is launched.
 */
package com.selsatix.fabricadefigurinhas

import android.Manifest
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.github.clans.fab.FloatingActionButton
import com.video.trimmer.view.VideoCropper
import app.figurinhas.core.util.ActionRunner
import app.figurinhas.core.util.FileUtils
import app.figurinhas.core.util.MessageDialog
import sticker.pack.PackStorage
import java.io.File

class CropperActivity : AppCompatActivity(), d.p.b.a.b {

    /**
     * Assigned in setupPermissions before any permission request, so it is always set when
     * onRequestPermissionsResult calls it with code 101.
     */
    lateinit var pendingAction: () -> Unit
    /**
     * Lazy, so the dialog is built on first use in onCreate, after the activity has a Context.
     */
    private val progressDialog by lazy { ProgressDialog(this) }

    private fun setupPermissions(action: () -> Unit) {
        val writePermission = ContextCompat.checkSelfPermission(this@CropperActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readPermission = ContextCompat.checkSelfPermission(this@CropperActivity,
            Manifest.permission.READ_EXTERNAL_STORAGE)

        this.pendingAction = action
        // The request is made only when neither permission is granted. If either one is granted,
        // the action runs at once.
        if ((writePermission != PackageManager.PERMISSION_GRANTED) && (readPermission != PackageManager.PERMISSION_GRANTED)) {

            // The request code 101 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this@CropperActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE),
                101)

        }else action()

    }

    private fun startVideoEditorActivity(uri : Uri){
        val intent = Intent(this, VideoEditorActivity::class.java)
        // The editor reads a file path from the same extra key that onCreate reads here, so the
        // Uri is turned into a File first.
        val file = FileUtils.getFileFromUri(this, uri)
        intent.putExtra("EXTRA_VIDEO_PATH", file.path)
        startActivity(intent)
        // Finishing removes the cropper from the back stack, so leaving the editor does not return
        // here.
        finish()
    }

    override fun onProgress(progress: Float) {
        ActionRunner(this@CropperActivity).run {
            // Fractional progress is truncated, so 42.9 shows as 42.
            progressDialog.progress = progress.toInt()
        }
    }

    override fun getCropResult(cropUri: Uri) {
        ActionRunner(this@CropperActivity).run {
            progressDialog.dismiss()
            val mediaRetriever =
                MediaMetadataRetriever()
            mediaRetriever.setDataSource(this@CropperActivity, cropUri)
            // Each value is a string. The !! operator throws if the key is absent, and parseLong
            // throws on non-numeric text.
            val durationMillis =
                java.lang.Long.parseLong(mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!) // ms
            val width = java.lang.Long.parseLong(mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!)
            val height = java.lang.Long.parseLong(mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!)
            mediaRetriever.release()

            val values = ContentValues()

            values.put(MediaStore.Video.Media.DATA, cropUri.path)
            // The duration column is written only on Android Q and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Video.VideoColumns.DURATION, durationMillis)
            }
            values.put(MediaStore.Video.VideoColumns.WIDTH, width)
            values.put(MediaStore.Video.VideoColumns.HEIGHT, height)

            // If the insert fails, result is null, so id is null and the log prints "null".
            val result = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            val id = result?.let { ContentUris.parseId(it) }

            startVideoEditorActivity(cropUri)

            Log.e("VIDEO ID", id.toString())
        }

    }

    override fun onCropStarted() {
        ActionRunner(this@CropperActivity).run {
            progressDialog.show()
        }
    }

    override fun onError(msg: String) {
        Log.e("ERROR", msg)
    }

    override fun cancelAction() {
        ActionRunner(this@CropperActivity).run {
            finish()
        }
    }


    /**
     * Opens the editor without a video path extra, then finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, VideoEditorActivity::class.java)
        startActivity(intent)
        cancelAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cropper)
        progressDialog.setMessage(getString(R.string.cropping_video))
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.setCancelable(false)
        val packStorage = PackStorage(this@CropperActivity)
        setupPermissions{
            // The !! operator throws if the intent has no EXTRA_VIDEO_PATH.
            val videoPath = if (intent != null) intent.getStringExtra("EXTRA_VIDEO_PATH")!! else ""
            val videoCropper = findViewById<VideoCropper>(R.id.videoCropper)!!
            val videoUri = Uri.parse(videoPath)
            // A file separator is appended to the temp directory path, so the passed string ends
            // with it.
            videoCropper
                .p(videoUri)
                .m(this)
                .l(0.3f, 3.0f)
                .k(packStorage.tempDirectory + File.separator)
        }
        val fab = findViewById<FloatingActionButton>(R.id.save)
        // The view is looked up again because videoCropper is local to the permission lambda.
        fab.setOnClickListener {
            findViewById<VideoCropper>(R.id.videoCropper)!!.j()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 101)
            // Only the first result is checked, which is the WRITE_EXTERNAL_STORAGE entry in the
            // requested array.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingAction()
            } else {
                // On denial the deferred setup never runs, so the cropper stays unconfigured while
                // the dialog explains why.
                val description = getString(R.string.permission_video_dialog)
                MessageDialog(this, description).show()
            }
    }
}
