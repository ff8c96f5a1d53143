/*
 * Connects attachments to Android's content resolver and to external viewer apps. pickNewFile
 * registers a result callback with the BaseActivity under request code 1 and then launches the
 * system file picker with that code. The callback adds the picked file only if its size can be
 * read and is at most 2,000,000 bytes. The read helpers turn a LocalFile URI into bytes or Base64.
 * openExternally opens a local URI directly, and opens a server document through openFile, which
 * downloads it if needed, and then through a FileProvider URI.
 */
@file:JvmName("FileUtils")

package app.attachments.files

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Base64
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.absence.model.AttachedDocument
import app.absence.model.Attachment
import app.absence.model.LocalFile
import ma.gov.men.massar.eleve.R
import ma.gov.men.massar.ui.activities.BaseActivity
import ma.gov.men.massar.ui.customviews.FilePickerView
import java.io.IOException

/**
 * Text after the last dot, so "report.pdf" gives "pdf"; a name with no dot is returned whole.
 */
val Attachment.extension: String
    get() = fileName.substringAfterLast(".")


private fun Uri.viewInExternalApp(context: Context) {
    try {
        Intent(Intent.ACTION_VIEW).apply {
            data = this@viewInExternalApp
            // The flags grant the receiving app read and write access to this URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }.let(context::startActivity)


    } catch (e: Exception) {
        // Any failure to start a viewer, such as no app for the type, shows a toast naming the
        // resolver's MIME type, which can be null.
        Toast.makeText(context, context.getString(R.string.cant_handle_file_type,
                getMimeType(context)), Toast.LENGTH_SHORT).show()
    }
}

fun FilePickerView.pickNewFile(activity: Activity?) {
    // Throws IllegalArgumentException unless a BaseActivity is given; the smart cast is what
    // allows registerActivityResultCallback below.
    require(activity != null && activity is BaseActivity)
    // The limit of five files is checked before the picker opens, so a full list never launches
    // it.
    if (fileList.size >= 5) {
        Toast.makeText(activity, activity.getString(R.string.file_count_max, 5), Toast.LENGTH_SHORT).show()
        return
    }
    val selectedFileUri = androidx.core.util.Consumer<Intent> { intent ->
        val uri = intent?.data
        // fileSize is null when there is no URI or no file descriptor could be opened.
        val fileSize = uri?.fileSize(activity)
        when {
            uri == null || fileSize == null ->
                Toast.makeText(activity, activity.getString(R.string.invalid_file), Toast.LENGTH_SHORT).show()
            // The size limit uses decimal megabytes: 2 becomes 2,000,000 bytes. A negative
            // statSize, which means the size is unknown, is rejected as well.
            fileSize < 0 || fileSize > 2.megabytesToBytes() ->
                Toast.makeText(activity, activity.getString(R.string.file_error_size), Toast.LENGTH_SHORT).show()
            else -> addFile(LocalFile(uri.getName(activity), uri))
        }
    }

    // The callback must be registered under the same request code 1 that startActivityForResult
    // uses below.
    activity.registerActivityResultCallback(1, selectedFileUri)
    Intent(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) Intent.ACTION_OPEN_DOCUMENT
    else Intent.ACTION_GET_CONTENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "*/*"
    }.let { activity.startActivityForResult(it, 1) }
}

/**
 * Reads DISPLAY_NAME from the first row of the resolver query and returns an empty string when the
 * query gives no cursor.
 */
fun Uri.getName(context: Context): String {
    return context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).apply {
            cursor.moveToFirst()
        }.let {
            cursor.getString(it)
        }
    } ?: ""
}

private fun Uri.fileSize(context: Context): Long? {
    // use closes the descriptor after statSize is read; a null descriptor makes the result null.
    return (context.contentResolver.openFileDescriptor(this, "r")?.use {
        return@use it.statSize
    })
}

private fun Int.megabytesToBytes(): Long {
    return 1_000_000L * this
}

private fun Uri.getMimeType(context: Context): String? = context.contentResolver.getType(this)

fun LocalFile.asBase64(context: Context): String {
    val bytes = asByteArray(context)
    // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
    return Base64.encodeToString(bytes, 0)
}

fun LocalFile.asByteArray(context: Context): ByteArray {
    return context.readBytes(this.uri)
}

private fun Context.readBytes(uri: Uri): ByteArray {
    // A null input stream becomes an IOException; the buffered stream is closed by use.
    return contentResolver.openInputStream(uri)?.buffered()?.use { it.readBytes() }
            ?: throw IOException("Can't open uri")
}

/**
 * Opens file in external app.
 */
fun Attachment.openExternally(activity: AppCompatActivity?) {
    // A null activity makes this a no-op.
    activity ?: return
    when (this) {
        is LocalFile -> uri.viewInExternalApp(activity)
        is AttachedDocument -> openFile(activity, this) { file, context ->
            val uri = FileProvider.getUriForFile(context, "ma.gov.men.massar.eleve.provider", file)
            uri.viewInExternalApp(context)
        }
    }
}

/**
 * An upcast that returns the same object.
 */
fun AttachedDocument.toAttachedFile(): Attachment = this
