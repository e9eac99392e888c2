/*
 * Hosts a video-trimming screen: it reads a video path from the launching intent, configures the
 * trimmer view once storage permission allows, and waits for trimming callbacks. pendingAction
 * carries the deferred setup between setupPermissions and onRequestPermissionsResult, which both
 * use request code 101. progressDialog is configured in onCreate, shown by onTrimStarted and
 * dismissed by onError or getTrimResult. A successful trim records the output in MediaStore, then
 * opens VideoEditorActivity with the output's file path and finishes.
 */
package com.selsatix.fabricadefigurinhas

import android.Manifest
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import app.figurinhas.core.util.ActionRunner
import app.figurinhas.core.util.FileUtils
import app.figurinhas.core.util.MessageDialog

import com.github.clans.fab.FloatingActionButton
import com.video.trimmer.view.VideoTrimmer

import java.io.File
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import sticker.pack.PackStorage

class TrimmerActivity : AppCompatActivity(), d.p.b.a.e_2, d.p.b.a.f_2 {
    private var imagePackPath: String? = null
    private var version = 0
    private var packName: String? = null
    /**
     * Always assigned by setupPermissions before it is run or permissions are requested, so
     * onRequestPermissionsResult never reads it uninitialized.
     */
    lateinit var pendingAction: (() -> Unit)
    private var idPack: String? = null
    /**
     * Lazy so the dialog is built on first use inside onCreate, when the activity can serve as its
     * context.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(this) }

    /**
     * Either runs the action at once or defers it until the user answers the permission prompt.
     */
    private fun setupPermissions(action: (() -> Unit)) {
        val writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        pendingAction = action

        // Requests the permissions only when both are denied
        if (writePermission != PackageManager.PERMISSION_GRANTED && readPermission != PackageManager.PERMISSION_GRANTED) {
            // Request code 101 must match the branch in onRequestPermissionsResult, or the stored
            // action never runs.
            ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 101)
        } else {
            pendingAction()
        }
    }

    /**
     * Resolves the URI to a local file through FileUtils and passes that path, not the URI, to
     * CropperActivity.
     */
    private fun startCropperActivity(uri: Uri) {
        val intent = Intent(this, CropperActivity::class.java)
        val file = FileUtils.getFileFromUri(this, uri)
        intent.putExtra("EXTRA_VIDEO_PATH", file.path)
        startActivity(intent)
        finish()
    }

    /**
     * The message argument is ignored. Because the dialog is not cancelable, dismissing it here is
     * what returns control to the user after a failure.
     */
    override fun onError(message: String) {
        progressDialog.dismiss()
        Toast.makeText(this, getString(R.string.incompatible_video), Toast.LENGTH_SHORT).show()
    }

    override fun cancelAction() {
        ActionRunner(this).run {
            findViewById<VideoTrimmer>(R.id.videoTrimmer).p()
            finish()
        }
    }

    /**
     * Opens the editor screen, then lets cancelAction finish this one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, VideoEditorActivity::class.java)
        startActivity(intent)
        cancelAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trimmer)

        val packStorage = PackStorage(this)

        progressDialog.setMessage(getString(R.string.start_trimming))
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // The user cannot dismiss the spinner, so only onError or getTrimResult removes it.
        progressDialog.setCancelable(false)

        setupPermissions {
            intent?.let {
                // getStringExtra returns a nullable String, so a missing extra becomes the text
                // "null" here instead of throwing.
                val path = it.getStringExtra("EXTRA_VIDEO_PATH").toString()
                findViewById<VideoTrimmer>(R.id.videoTrimmer)
                    .J(Typeface.DEFAULT_BOLD)
                    .G(this@TrimmerActivity)
                    .H(this@TrimmerActivity)
                    .O(Uri.parse(path))
                    .N(true)
                    .E(4)
                    .F(0)
                    .D(packStorage.tempDirectory + File.separator)
            }
        }

        // Registered outside the permission callback, so the button is wired even while permission
        // is pending.
        findViewById<FloatingActionButton>(R.id.save).setOnClickListener { findViewById<VideoTrimmer>(R.id.videoTrimmer).y() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            101 -> {
                // Only the first result, write storage, is checked. An empty array from an
                // interrupted request falls through to the explanation dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pendingAction()
                } else {
                    val message = getString(R.string.permission_video_dialog)
                    MessageDialog(this, message).show()
                }
                return
            }
        }
    }

    override fun onTrimStarted() {
        ActionRunner(this).run {
            progressDialog.show()
        }
    }

    override fun getTrimResult(uri: Uri) {
        ActionRunner(this).run {
            progressDialog.dismiss()
            val metaRetriever = MediaMetadataRetriever()
            metaRetriever.setDataSource(this, uri)

            // Each !! throws if the key is absent, and toLong throws on non-numeric text.
            val videoDuration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()!!
            val videoWidth = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toLong()!!
            val videoHeight = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toLong()!!
            metaRetriever.release()

            @Suppress("DEPRECATION")
            val values = ContentValues().apply {
                // The DATA column is deprecated, which is why the warning is suppressed above.
                put(MediaStore.MediaColumns.DATA, uri.path)

                // Duration is written only on Android Q and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Video.Media.DURATION, videoDuration)
                }

                put(MediaStore.Video.Media.WIDTH, videoWidth)
                put(MediaStore.Video.Media.HEIGHT, videoHeight)
            }
            val videoContentUri =
                contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
            val videoId = ContentUris.parseId(videoContentUri)
            val intent = Intent(this, VideoEditorActivity::class.java)
            // The editor gets a plain file path resolved from the trim output, not the MediaStore
            // URI.
            val file = FileUtils.getFileFromUri(this, uri)
            intent.putExtra("EXTRA_VIDEO_PATH", file.path)
            startActivity(intent)
            finish()
        }
    }

    override fun onVideoPrepared() {

    }
}
