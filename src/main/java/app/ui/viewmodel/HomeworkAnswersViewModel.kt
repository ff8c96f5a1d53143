/*
 * Loads a homework answer and its solution, and submits answers, appreciations and solutions for
 * the UI. The load methods run in viewModelScope and publish a Result into private
 * MutableLiveData, which callers observe through answers() and solutions(). Each submit method
 * returns a fresh LiveData that emits a single Boolean. The repository calls run in order, and the
 * file upload comes last. Any failed step or thrown exception becomes false.
 */
package app.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.absence.model.ContextType
import app.data.remote.ApiClientFactory
import app.data.repository.FileUploadRepository2
import app.files.attach.AttachedLink
import app.files.attach.UpdatedFiles
import kotlinx.coroutines.launch

class HomeworkAnswersViewModel(app: Application) : AndroidViewModel(app) {

  val repository = HomeworkAnswersApi(ApiClientFactory.createApolloClient(getApplication()))
  private val answersData = MutableLiveData<Result<HomeworkAnswer>>()
  private val solutionsData = MutableLiveData<Result<HomeworkSolution>>()
  private val fileUploader = FileUploadRepository2(this)

  fun answers(): LiveData<Result<HomeworkAnswer>> = answersData

  /**
   * Each call starts a new coroutine, and its result replaces the previous value. A thrown error
   * is stored as a failed Result instead of reaching the caller.
   */
  fun loadHomeworkAnswer(homeworkId: Int) = viewModelScope.launch {
    answersData.value = runCatching { repository.getHomeworkAnswer(homeworkId) } as Result<HomeworkAnswer>
  }

  fun solutions(): LiveData<Result<HomeworkSolution>> = solutionsData

  fun loadHomeworkSolution(homeworkId: Int) = viewModelScope.launch {
    solutionsData.value = runCatching { repository.getHomeworkSolution(homeworkId) } as Result<HomeworkSolution>
  }

  /**
   * A null answerId means no answer exists yet. The steps run in order: create if needed, then set
   * the description, then update the files. The first step that fails ends the chain with false.
   */
  fun submitAnswer(
    homeworkId: Int,
    answerId: Int?,
    description: String,
    updatedFiles: UpdatedFiles
  ): LiveData<Boolean> {
    return liveData {
      val result = try {
        run {
          // For example, a null answerId for homework 7 creates an answer; if that returns 42, the
          // description and files go to answer 42.
          val localAnswerId = answerId ?: repository.createHomeworkAnswer(homeworkId)
          if (localAnswerId == null) return@run false
          if (!repository.updateHomeworkAnswerDescription(homeworkId, localAnswerId, description))
            return@run false
          return@run fileUploader.updateFiles(
            ContextType.HOMEWORK_ANSWER,
            localAnswerId,
            updatedFiles,
            false
          )
        }
      } catch (e: Exception) {
        false
      }
      emit(result)
    }
  }

  /**
   * Emits the repository's Boolean, or false if the call throws.
   */
  fun submitAppreciation(
    homeworkId: Int,
    answerId: Int,
    appreciation: String
  ): LiveData<Boolean> {
    return liveData {
      val result = try {
        repository.updateHomeworkAnswerAppreciation(homeworkId, answerId, appreciation)
      } catch (e: Exception) {
        false
      }
      emit(result)
    }
  }

  /**
   * Unlike submitAnswer, the description and links are sent in the same call that creates or
   * updates the solution. Files are uploaded only after that call succeeds.
   */
  fun submitSolution(
    homeworkId: Int,
    solutionId: Int?,
    description: String,
    updatedFiles: UpdatedFiles,
    links: List<AttachedLink>
  ): LiveData<Boolean> {
    return liveData {
      val result = try {
        run {
          // A null solutionId creates a solution and uses the returned id. Otherwise the update
          // must return true to keep solutionId; a false result yields null, and the method emits
          // false.
          val localSolutionId =
            if (solutionId == null) repository.createHomeworkSolution(homeworkId, description, links)
            else if (repository.updateHomeworkSolution(homeworkId, solutionId, description, links))
              solutionId
            else null
          if (localSolutionId == null) return@run false
          return@run fileUploader.updateFiles(
            ContextType.HOMEWORK_SOLUTION,
            localSolutionId,
            updatedFiles,
            false
          )
        }
      } catch (e: Exception) {
        false
      }
      emit(result)
    }
  }
}
