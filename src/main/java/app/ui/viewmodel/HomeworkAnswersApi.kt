/*
 * Wraps an Apollo GraphQL client in suspend functions that create, read and update a student's
 * homework answer and a homework solution. Each method builds generated input objects with their
 * builders, wraps them in a query or mutation, awaits the response through toDeferred, and maps
 * the nullable response data to an id, a model or a Boolean. The client is the only shared state,
 * and no method depends on another having run first. A response without data gives null or false,
 * not an exception.
 */
package app.ui.viewmodel

import app.absence.model.AttachedDocument
import app.absence.model.ContextType
import app.files.attach.AttachedLink
import app.graphql.type.DevoirEleveInput
import app.graphql.type.DevoirsFilter
import app.graphql.type.HomeworkInput
import app.graphql.type.NoteFilter
import app.schedule.CreateHomeworkAnswerMutation
import app.schedule.GetHomeworkAnswerQuery
import app.schedule.GetHomeworkSolutionQuery
import app.schedule.UpdateHomeworkAnswerAppreciationMutation
import app.schedule.UpdateHomeworkAnswerMutation
import app.schedule.UpdateHomeworkSolutionMutation
import app.util.asInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred

class HomeworkAnswersApi(private val apolloClient: ApolloClient) {

    /**
     * Creates an answer by passing id 0 with the given devoir id, and returns the id of the new
     * answer, or null when the response has no data.
     */
    suspend fun createHomeworkAnswer(devoirId: Int): Int? {
        val devoir =
            DevoirEleveInput.builder().id(0).idDevoirEleve(devoirId).build()
        val mutation =
            CreateHomeworkAnswerMutation.builder().setDevoir(devoir).build()
        return apolloClient.mutate(mutation).toDeferred().await().data?.addDevoirsRendus?.id
    }

    suspend fun createHomeworkSolution(
        devoirsId: Int,
        description: String,
        links: List<AttachedLink>,
    ): Int? {
        // Uses the same mutation as updateHomeworkSolution but sets no id. The links are converted
        // with toLinkProtoList before they are sent.
        val homeworkSolution = HomeworkInput.builder()
            .setDescription(description)
            .setRessourcesNumeriques(links.toLinkProtoList())
            .setDevoirsId(devoirsId)
            .build()
        val mutation = UpdateHomeworkSolutionMutation.builder()
            .setInput(homeworkSolution)
            .build()
        return apolloClient.mutate(mutation).toDeferred().await().data?.addOrUpdateDevoirCorrection?.id
    }

    suspend fun getHomeworkAnswer(id: Int): HomeworkAnswer? {
        // Filters by the student devoir id, so the query looks up answers for that id rather than
        // for a homework.
        val filter = NoteFilter.builder()
            .idDevoirEleve(id)
            .build()
        val query = GetHomeworkAnswerQuery.builder()
            .filter(filter)
            .build()
        // Only the first answer in the result is used, and an empty or null list gives null. A
        // missing note or appreciation becomes an empty string, and missing documents become an
        // empty list.
        return apolloClient.query(query).toDeferred().await().data?.devoirsRendus?.firstOrNull()?.let { devoir ->
            HomeworkAnswer(
                id = devoir.id,
                description = devoir.noteEleve ?: "",
                appreciation = devoir.appreciationEnseignant ?: "",
                files = devoir.documents?.map {
                    // Each document takes the answer id as its contextId, so all of them point back to
                    // this answer.
                    AttachedDocument(
                        contextId = devoir.id.toString(),
                        contextType = ContextType.HOMEWORK_ANSWER,
                        serverId = it.id,
                        fileName = it.documentName ?: ""
                    )
                } ?: emptyList(),
            )
        }
    }

    suspend fun getHomeworkSolution(id: Int): HomeworkSolution? {
        val filter = DevoirsFilter.builder()
            .setId(id)
            .build()
        val query = GetHomeworkSolutionQuery.builder()
            .setFilter(filter)
            .build()
        // Takes the first homework and then its first correction. If either list is null or empty,
        // the result is null.
        return apolloClient.query(query).toDeferred().await().data?.homeWork?.firstOrNull()
            ?.devoirsCorrections?.firstOrNull()?.let {
                HomeworkSolution(
                    id = it.id,
                    description = it.description ?: "",
                    links = (it.ressourcesNumeriques ?: emptyList()).toLinkList(),
                    files = (it.documents ?: emptyList()).toFileModelList(),
                    date = it.dateModification.asInput(),
                )

            }
    }

    suspend fun updateHomeworkAnswerAppreciation(
        devoirEleveId: Int,
        id: Int,
        appreciation: String,
    ): Boolean {
        val teacherComment = DevoirEleveInput.builder()
            .idDevoirEleve(devoirEleveId)
            .id(id)
            .appreciationEnseignant(appreciation)
            .build()
        val mutation =
            UpdateHomeworkAnswerAppreciationMutation.builder().setDevoir(teacherComment).build()
        // Returns the server's updated flag, and false when the response has no data.
        return apolloClient.mutate(mutation).toDeferred().await().data?.updated ?: false
    }

    suspend fun updateHomeworkAnswerDescription(
        devoirEleveId: Int,
        id: Int,
        note: String,
    ): Boolean {
        val answer = DevoirEleveInput.builder()
            .idDevoirEleve(devoirEleveId)
            .id(id)
            .noteEleve(note)
            .build()
        val mutation =
            UpdateHomeworkAnswerMutation.builder().devoir(answer).build()
        // The generated response exposes the flag through isUpdated(). Null data again gives
        // false.
        return apolloClient.mutate(mutation).toDeferred().await().data?.isUpdated() ?: false
    }

    suspend fun updateHomeworkSolution(
        devoirsId: Int,
        id: Int,
        description: String,
        links: List<AttachedLink>,
    ): Boolean {
        // Setting id points the shared mutation at an existing solution, where
        // createHomeworkSolution leaves it unset.
        val homeworkSolution = HomeworkInput.builder()
            .setDevoirsId(devoirsId)
            .setId(id)
            .setDescription(description)
            .setRessourcesNumeriques(links.toLinkProtoList())
            .build()
        val mutation = UpdateHomeworkSolutionMutation.builder()
            .setInput(homeworkSolution)
            .build()

        // Unlike the other updates, this counts any response that carries data as success,
        // whatever the result holds.
        return apolloClient.mutate(mutation).toDeferred().await().data != null
    }
}
