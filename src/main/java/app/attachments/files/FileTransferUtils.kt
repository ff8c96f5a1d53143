package app.attachments.files

import app.absence.model.AttachedDocument
import app.absence.model.ContextType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean

/** Builds the JSON request body that the remote API expects for a file download request. */
internal fun AttachedDocument.toRequestBody(): RequestBody {
    val payload: Map<String, Any> = when (contextType) {
        ContextType.PROGRAMME_SEANCE,
        ContextType.SEANCE -> mapOf(
            "TypeFile" to contextType.code,
            "Files" to listOf(
                mapOf(
                    "NomFichier" to fileName,
                    "IdFichier" to serverId,
                    "IdContenu" to contextId
                )
            )
        )

        ContextType.HOMEWORK -> mapOf(
            "IdFile" to serverId,
            "IdHomeWork" to contextId,
            "FileName" to fileName
        )

        ContextType.HOMEWORK_ANSWER -> mapOf(
            "IdFile" to serverId,
            "IdDevoirRendu" to contextId,
            "FileName" to fileName
        )

        ContextType.HOMEWORK_SOLUTION -> mapOf(
            "IdFile" to serverId,
            "IdCorrectionDevoir" to contextId,
            "FileName" to fileName
        )
    }
    val bytes = JSONObject(payload).toString().toByteArray()
    return bytes.toRequestBody("application/json".toMediaType(), 0, bytes.size)
}

/** Streams the content of a response body into [output].
 * Returns true only if the entire body was written and the operation was not cancelled.
 * Both streams are closed before returning. */
internal fun ResponseBody.writeResponse(output: File, cancelled: AtomicBoolean): Boolean {
    var success = false
    val buffer = ByteArray(4096)
    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null

    try {
        inputStream = byteStream()
        outputStream = output.outputStream()

        while (true) {
            if (cancelled.get()) {
                throw Exception()
            }
            val readBytes = inputStream.read(buffer)
            if (readBytes == -1) break
            outputStream.write(buffer, 0, readBytes)
        }
        outputStream.flush()
        success = true
    } catch (e: Exception) {
        // Download failed or was cancelled — falls through to cleanup below.
    }

    // Remove the partial file on failure or cancellation.
    if (!success) {
        runCatching { output.delete() }
    }
    inputStream?.close()
    outputStream?.close()
    return success
}
