/*
 * Declares the download endpoints, each a POST taking an Authorization header and a JSON body and
 * returning the raw body for streaming; FileDownloader picks one per context type.
 */
package app.attachments.files

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit interface used to download attachment files from the remote server.
 */
interface FileService {

    /**
     * Serves both SEANCE and PROGRAMME_SEANCE documents.
     */
    @POST("GestionSeances/GetFileProgramme")
    fun downloadSeanceFile(
        @Header("Authorization") bearerToken: String,
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * Serves HOMEWORK documents.
     */
    @POST("GestionSeances/GetFileHomeWork")
    fun downloadHomeworkFile(
        @Header("Authorization") bearerToken: String,
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * Serves HOMEWORK_ANSWER documents.
     */
    @POST("GestionSeances/GetFileDevoirRendu")
    fun downloadAnswerFile(
        @Header("Authorization") bearerToken: String,
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * Serves HOMEWORK_SOLUTION documents.
     */
    @POST("GestionSeances/GetFileCorrectionDevoir")
    fun downloadSolutionFile(
        @Header("Authorization") bearerToken: String,
        @Body body: RequestBody
    ): Call<ResponseBody>
}
