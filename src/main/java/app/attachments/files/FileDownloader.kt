/*
 * Downloads one attachment from the server into a local file and reports the outcome through a
 * LiveData that receives the file or null. The document's context type selects a FileService
 * endpoint, which is called with a bearer token and the JSON body from toRequestBody and then
 * enqueued asynchronously. A successful response body is streamed to the destination by
 * writeResponse. The caller's shared AtomicBoolean cancels the work: it stops the stream copy and
 * suppresses any posted result.
 */
package app.attachments.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.absence.model.AttachedDocument
import app.absence.model.ContextType
import app.data.repository.ConfigRepository
import app.data.service.UnsafeOkHttpClientFactory
import app.util.AppHelper
import ma.gov.men.massar.MassarApp
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Downloads attachment files from the remote server.
 *
 * The Retrofit [FileService] is built lazily on first access; it stays null
 * when no API base URL is configured.
 */
object FileDownloader {

    private val service: FileService? by lazy {
        // Kotlin's lazy runs this once and caches the result, null included, so a URL configured
        // after the first access is never picked up and every download reports null.
        ConfigRepository.getApiUrl()?.let { url ->
            Retrofit.Builder()
                .client(UnsafeOkHttpClientFactory.createUnsafeOkHttpClient())
                .baseUrl(url)
                .build()
                .create(FileService::class.java)
        }
    }

    /** Downloads [serverFile] into [destination]. Posts the file on success or null on failure;
     * nothing is posted once [canceled] is set. */
    fun downloadFile(
        serverFile: AttachedDocument,
        destination: File,
        canceled: AtomicBoolean
    ): LiveData<File?> {
        val result = MutableLiveData<File?>()

        fun notifyResult(file: File?) {
            // postValue works from any thread; once canceled is set, observers receive nothing,
            // not even null.
            if (!canceled.get()) result.postValue(file)
        }

        // A local copy lets the compiler smart-cast the delegated property to non-null.
        val service = service
        if (service == null) {
            notifyResult(null)
            return result
        }

        val bearerToken = "Bearer " + AppHelper.getToken(MassarApp.appContext)
        val request = serverFile.toRequestBody()

        // This when covers every ContextType and yields a function reference, which is then
        // invoked with the token and body; SEANCE and PROGRAMME_SEANCE share an endpoint and
        // differ only through contextType.code in the body.
        val call = when (serverFile.contextType) {
            ContextType.HOMEWORK ->
                service::downloadHomeworkFile

            ContextType.SEANCE, ContextType.PROGRAMME_SEANCE ->
                service::downloadSeanceFile

            ContextType.HOMEWORK_ANSWER ->
                service::downloadAnswerFile

            ContextType.HOMEWORK_SOLUTION ->
                service::downloadSolutionFile
        }(bearerToken, request)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The chain yields destination only when a body exists, the status is successful
                // and writeResponse returned true; otherwise it yields null.
                val file = response.body()
                    ?.takeIf { response.isSuccessful }
                    ?.writeResponse(destination, canceled)
                    ?.takeIf { it }
                    ?.let { destination }
                notifyResult(file)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network or conversion errors post null, matching failed HTTP responses.
                notifyResult(null)
            }
        })

        return result
    }
}
