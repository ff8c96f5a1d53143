/*
 * Shows a student's homework answer read-only, using arguments passed through `newInstance`. The
 * base class's `reload` calls `refreshAction`, which asks the view model to load the answer for
 * `details.homeworkDetailsId`. Results arrive through `viewModel.answers()` and are drawn by
 * `bindAnswer`. There is no button host, so no submit click is wired. The edit button's visibility
 * comes from the `edit_button` argument.
 */
package app.homework.answers.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import app.absence.model.HomeworkStudentCrossRef
import app.ids.ViewIds
import app.ui.viewmodel.HomeworkAnswer
import app.util.formatDate
import app.util.visibilityOf
import ma.gov.men.massar.eleve.R
import ma.gov.men.massar.ui.customviews.FilePickerView

class HomeworkAnswerViewFragment :
    BaseAnswerFragment<HomeworkAnswer>() {
    /**
     * Reading this before arguments are set throws, so instances must come from `newInstance`.
     */
    val details: HomeworkStudentCrossRef by lazy {
        requireArguments().getSerializable("details") as HomeworkStudentCrossRef
    }

    private val showEditButtonFlag: Boolean by lazy { requireArguments().getBoolean("edit_button") }

    override val buttonHost: ButtonHost? = null
    /**
     * These getters look up the current view on each access, so they return null before the view
     * exists.
     */
    override val loadingView get() = view?.findViewById<RelativeLayout>(ViewIds.loading_view)
    override val editButton get() = view?.findViewById<Button>(ViewIds.answer_edit_button)
    override fun isShowEditButton() = showEditButtonFlag
    /**
     * The lambda reads `details` only when it is called, after the arguments are attached.
     */
    override val refreshAction: () -> Unit = { viewModel.loadHomeworkAnswer(details.homeworkDetailsId) }
    override val layoutId = R.layout.student_view_answer
    override val resultLiveData get() = viewModel.answers()

    /**
     * Applied only in `onViewCreated`, so it must be set before the view is created to have any
     * effect.
     */
    var showAnswerDate = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(ViewIds.answer_view_date).visibility =
            visibilityOf(showAnswerDate)
    }

    override fun bindAnswer(answer: HomeworkAnswer?) {
        // The date text comes from `details.reviewer`, not from the loaded answer.
        view?.findViewById<TextView>(ViewIds.answer_view_date)?.text =
            getString(R.string.answer_done_date, formatDate(details.reviewer))
        // A null answer gives an empty description and an empty file list.
        view?.findViewById<TextView>(ViewIds.answer_view_description)?.text = answer?.description ?: ""
        val filesView = view?.findViewById<FilePickerView>(ViewIds.answer_view_files)
        filesView?.fileList = answer?.files ?: listOf()
        // The files title is hidden when the list is empty. For example, a null answer gives
        // `listOf()`, which leaves the title hidden.
        view?.findViewById<TextView>(ViewIds.answer_view_files_title)
            ?.let { it.visibility = visibilityOf(filesView?.fileList?.isNotEmpty() ?: false) }
    }

    companion object {
        @JvmStatic
        fun newInstance(details: HomeworkStudentCrossRef, showEditButton: Boolean): HomeworkAnswerViewFragment {
            val fragment = HomeworkAnswerViewFragment()
            val bundle = Bundle()
            bundle.putSerializable("details", details)
            bundle.putBoolean("edit_button", showEditButton)
            fragment.arguments = bundle
            return fragment
        }
    }
}
