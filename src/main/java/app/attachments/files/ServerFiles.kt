/*
 * Opens server attachments from a local cache and downloads them first when needed. openFile looks
 * for the file at the path getSaveFile builds. If the file exists, onDone runs at once. Otherwise
 * a DownloadPendingDialog is shown while FileDownloader runs, and its result is observed with the
 * activity as lifecycle owner: null shows the failure state, and a file runs onDone and then
 * closes the dialog. The AtomicBoolean is shared between the downloader and the dialog's onRetry.
 */
package app.attachments.files

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.absence.model.AttachedDocument
import app.ui.dialogs.DownloadPendingDialog
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Downloads file from the server if it hasn't been downloaded yet and opens it.
 * Otherwise, just opens the file.
 */
fun openFile(activity: AppCompatActivity, serverFile: AttachedDocument, onDone: (File, Context) -> Unit) {
    val saveFile = serverFile.getSaveFile(activity)

    if (saveFile.exists()) {
        onDone(saveFile, activity)
    } else {
        val progressDialog = DownloadPendingDialog(activity)

        val shouldCancel = AtomicBoolean(false)

        FileDownloader.downloadFile(serverFile, saveFile, shouldCancel)
                .observe(activity, Observer {
                    when (it) {
                        null -> progressDialog.showFailure()
                        else -> {
                            onDone(it, activity)
                            progressDialog.dismiss()
                        }
                    }
                })

        // onRetry sets the flag shared with the downloader and closes the dialog.
        progressDialog.onRetry = {
            shouldCancel.set(true)
            progressDialog.dismiss()
        }

        progressDialog.show()
    }
}

private fun Context.getAttachmentDir(): File {
    return File(this.filesDir, "massar_files").apply {
        // Creates the directory under filesDir if it is missing; the result of mkdirs is not
        // checked.
        mkdirs()
    }
}

fun AttachedDocument.getSaveFile(context: Context): File {
    // The context type code and server id prefix the name, so documents with the same file name
    // from different records get different cache files.
    val prefix = "${contextType.code}$serverId"
    val dir = context.getAttachmentDir()
    val file = File(dir, "$prefix${File(fileName).name}")
    // File(fileName).name keeps only the last path part, so "a/b/r.pdf" with code "H" and id 7
    // gives "H7r.pdf". The canonical-path check throws IllegalArgumentException unless the result
    // lies inside the attachment directory.
    require(file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) { "Invalid file name" }
    return file
}
