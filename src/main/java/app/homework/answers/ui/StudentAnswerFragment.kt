/*
 * Lets a student write or edit the description and attached files of a homework answer and submit
 * them. The fragment plugs into BaseAnswerFragment by overriding its layout, loading view, refresh
 * action, result LiveData and button host. bindAnswer fills the form from a loaded answer, or
 * empties it when the answer is null. Submitting goes through submitController: the answer is sent
 * with the current description and picked files, and on success the homework status is reloaded
 * through DashboardViewModel, so the reported result is true only when both steps succeed.
 */
package app.homework.answers.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.arch.core.util.Function
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.absence.model.HomeworkStudentCrossRef
import app.attachments.files.pickNewFile
import app.ids.ViewIds
import app.ui.dashboard.viewmodel.DashboardViewModel
import app.ui.viewmodel.HomeworkAnswer
import app.util.notBlank
import ma.gov.men.massar.data.modelhelpers.Status
import ma.gov.men.massar.eleve.R
import ma.gov.men.massar.ui.customviews.FilePickerView
import ma.gov.men.massar.ui.customviews.MassarButton
import kotlin.Result

class StudentAnswerFragment : BaseAnswerFragment<HomeworkAnswer>() {

    /**
     * Stays null until bindAnswer receives an existing answer, and is passed as it stands to
     * submitAnswer, so a new answer is submitted with a null id.
     */
    private var answerId: Int? = null

    /**
     * Read lazily because the arguments exist only after create has set them; it throws if the
     * fragment has no arguments or no details entry.
     */
    val details: HomeworkStudentCrossRef by lazy {
        requireArguments().getSerializable(ARG_DETAILS) as HomeworkStudentCrossRef
    }

    private val submitController = object : ButtonHost {
        // Submission is allowed only when etDescription.notBlank() holds; picked files are not
        // checked here.
        override fun isSubmittable(): Boolean {
            val etDescription: EditText = requireView().findViewById(ViewIds.answer_description)
            return etDescription.notBlank()
        }

        override fun getLoadingState(): LiveData<Boolean> {
            val etDescription: EditText = requireView().findViewById(ViewIds.answer_description)
            val description = etDescription.text.toString()
            val fileView: FilePickerView = requireView().findViewById(ViewIds.answer_files)
            val files = fileView.updatedFiles
            val submitLiveData = viewModel.submitAnswer(details.homeworkDetailsId, answerId, description, files)
            // After a successful submit, reload the homework status and report whether that succeeded
            return Transformations.switchMap(submitLiveData, Function<Boolean, LiveData<Boolean>> { success ->
                if (!success) {
                    MutableLiveData(false)
                } else {
                    // The status load is triggered with true as the last argument; the mapper
                    // turns SUCCESS into true and any other Status into false.
                    val absenceStatusLd = homeworkViewModel.getSeanceStatus(details.homeworkId.toInt(), details.studentId, true)
                    Transformations.map(absenceStatusLd, StatusSuccessMapper())
                }
            })
        }

        override fun getButton(): MassarButton {
            return requireView().findViewById(ViewIds.submit_answer_button)
        }
    }

    class StatusSuccessMapper : Function<Status, Boolean> {
        override fun apply(input: Status): Boolean {
            return input == Status.SUCCESS
        }
    }

    override fun bindAnswer(answer: HomeworkAnswer?) {
        answerId = answer?.id
        val etDescription: EditText = requireView().findViewById(ViewIds.answer_description)
        etDescription.setText(answer?.description ?: "")
        val fileView: FilePickerView = requireView().findViewById(ViewIds.answer_files)
        fileView.fileList = answer?.files ?: emptyList()
        // setOnClickListener replaces the previous listener, so rebinding does not stack file
        // pickers.
        requireView().findViewById<Button>(ViewIds.add_answer_pj).setOnClickListener {
            val view: FilePickerView = requireView().findViewById(ViewIds.answer_files)
            view.pickNewFile(activity)
        }
    }

    override val layoutId: Int get() {
        return R.layout.student_submit_answer
    }

    override val buttonHost: ButtonHost get() {
        return submitController
    }

    override val refreshAction: () -> Unit get() {
        return {
            // Reloads by homeworkDetailsId, the same id that getLoadingState uses when submitting.
            viewModel.loadHomeworkAnswer(details.homeworkDetailsId)
        }
    }

    override val loadingView: View? get() {
        return view?.findViewById<RelativeLayout>(ViewIds.loading_view)
    }

    override val resultLiveData: LiveData<Result<HomeworkAnswer>> get() {
        return viewModel.answers()
    }

    private val homeworkViewModel: DashboardViewModel by viewModels()

    companion object {
        private const val ARG_DETAILS = "details"

        fun create(details: HomeworkStudentCrossRef): StudentAnswerFragment {
            val fragment = StudentAnswerFragment()
            val args = Bundle()
            args.putSerializable(ARG_DETAILS, details)
            fragment.setArguments(args)
            return fragment
        }
    }
}
