/*
 * Shows a homework solution and, when the edit_mode argument is true, lets the user change its
 * description, add files and links, and submit it. newInstance stores the arguments that the lazy
 * properties read later. onViewCreated applies the editing state and wires the two add buttons.
 * bindAnswer fills the views from a loaded HomeworkSolution and keeps its id in answerId. When
 * buttonHost submits, it reads the current view contents and passes them, with homeworkId and
 * answerId, to viewModel.submitSolution; loading and results go through refreshAction and
 * resultLiveData.
 */
package app.homework.answers.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import app.attachments.files.pickNewFile
import app.attachments.files.promptAdd
import app.ids.ViewIds
import app.ui.viewmodel.HomeworkSolution
import app.util.disableEditing
import app.util.formatDate
import app.util.notBlank
import app.util.visibilityOf
import ma.gov.men.massar.eleve.R
import ma.gov.men.massar.ui.customviews.FilePickerView
import ma.gov.men.massar.ui.customviews.LinkPickerView
import ma.gov.men.massar.ui.customviews.MassarButton
import kotlin.Result

class SolutionEditFragment : BaseAnswerFragment<HomeworkSolution>() {
    override val layoutId: Int = R.layout.ens_solution
    /**
     * Set only by bindAnswer. It stays null until an answer is bound, or when the bound item is
     * null, and submitSolution then receives null.
     */
    private var answerId: Int? = null

    /**
     * Lazy, so the argument is read on first use, after newInstance has set it. requireArguments
     * throws if no arguments exist, and a missing key reads as false.
     */
    private val editMode by lazy { requireArguments().getBoolean("edit_mode") }

    private val homeworkId by lazy { requireArguments().getInt("homework_id") }

    /**
     * Comes from the fromHomeworkList flag, independent of editMode.
     */
    override fun isShowEditButton(): Boolean = requireArguments().getBoolean("edit_button")

    companion object {
        @JvmStatic
        fun newInstance(
            homeworkId: Int,
            canEdit: Boolean,
            fromHomeworkList: Boolean
        ): SolutionEditFragment =
            SolutionEditFragment().apply {
                // These keys must match the ones read by editMode, homeworkId and
                // isShowEditButton.
                val bundle = bundleOf(
                    "homework_id" to homeworkId,
                    "edit_mode" to canEdit,
                    "edit_button" to fromHomeworkList
                )

                arguments = bundle
            }

    }

    /**
     * Needs a created view, since requireView throws otherwise. The date shows only outside
     * editing, while the submit and add buttons show only during editing.
     */
    private fun setEditingState(isEditing: Boolean) {
        with(requireView()) {

            // text
            findViewById<TextView>(ViewIds.solution_date).visibility =
                visibilityOf(!isEditing)

            // buttons
            findViewById<MassarButton>(ViewIds.submit_solution_button).visibility =
                visibilityOf(
                    isEditing
                )

            findViewById<Button>(ViewIds.add_solution_pj).visibility =
                visibilityOf(
                    isEditing
                )
            findViewById<Button>(ViewIds.add_solution_links).visibility =
                visibilityOf(
                    isEditing
                )

            // delete options
            findViewById<FilePickerView>(ViewIds.solution_files).canDelete = isEditing
            findViewById<LinkPickerView>(ViewIds.solution_links).canDelete = isEditing

            // edit text

            if (!isEditing) {
                // The field is only ever disabled here, so a later call with true does not make
                // the description editable again.
                findViewById<EditText>(ViewIds.solution_description).let {
                    it.disableEditing()
                }
            }

        }
    }

    override val buttonHost: ButtonHost by lazy {
        object : ButtonHost {
            override fun getButton()
                = requireView().findViewById<MassarButton>(ViewIds.submit_solution_button)

            /**
             * Submitting is allowed only when the description passes notBlank; files and links are
             * not checked.
             */
            override fun isSubmittable(): Boolean
                =
                    requireView().findViewById<EditText>(ViewIds.solution_description).let(
                        EditText::notBlank
                    )

            override fun getLoadingState(): LiveData<Boolean>
                = with(requireView()) {
                    // Values are read at call time, so they include unsaved edits; files come from
                    // updatedFiles rather than fileList.
                    val description = findViewById<EditText>(ViewIds.solution_description).text.toString()
                    val files = findViewById<FilePickerView>(ViewIds.solution_files).updatedFiles
                    val links = findViewById<LinkPickerView>(ViewIds.solution_links).links

                    viewModel.submitSolution(homeworkId, answerId, description, files, links)
                }

        }
    }

    override val refreshAction: () -> Unit
        = { viewModel.loadHomeworkSolution(homeworkId) }

    override fun bindAnswer(item: HomeworkSolution?) {
        // A null item clears answerId, so a later submit sends null as the answer id.
        answerId = item?.id

        with(requireView()) {
            // When the item is null, formatDate receives null.
            findViewById<TextView>(ViewIds.solution_date).text =
                getString(R.string.answer_done_date, formatDate(item?.date))

            findViewById<EditText>(ViewIds.solution_description).let {
                it.setText(item?.description ?: "")
            }

            findViewById<FilePickerView>(ViewIds.solution_files).let { picker ->
                picker.fileList = item?.files ?: emptyList()
            }

            findViewById<LinkPickerView>(ViewIds.solution_links).let { picker ->
                picker.links = item?.links ?: emptyList()
            }

            // In view mode, empty sections are hidden. For example, an answer with two files and
            // no links shows only the files title and picker.
            if (!editMode) {
                val filesVisible = visibilityOf(findViewById<FilePickerView>(ViewIds.solution_files).fileList.isNotEmpty())
                findViewById<TextView>(ViewIds.solution_files_title).visibility = filesVisible
                findViewById<View>(ViewIds.solution_files).visibility = filesVisible

                val linksVisible = visibilityOf(findViewById<LinkPickerView>(ViewIds.solution_links).links.isNotEmpty())
                findViewById<TextView>(ViewIds.solution_links_title).visibility = linksVisible
                findViewById<View>(ViewIds.solution_links).visibility = linksVisible
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mode comes from the arguments and does not change over the fragment's life.
        setEditingState(editMode)

        requireView().findViewById<Button>(ViewIds.add_solution_pj).setOnClickListener {
            val filePicker = requireView().findViewById<FilePickerView>(ViewIds.solution_files)
            filePicker.pickNewFile(activity)
        }

        requireView().findViewById<Button>(ViewIds.add_solution_links).setOnClickListener {
            val linkPicker = requireView().findViewById<LinkPickerView>(ViewIds.solution_links)
            linkPicker.promptAdd(context)
        }
    }

    /**
     * Returns null once the view is gone, unlike the requireView calls elsewhere, which throw.
     */
    override val editButton: Button? get() = view?.findViewById(ViewIds.solution_edit_button)

    override val resultLiveData: LiveData<Result<HomeworkSolution>> get() =
        viewModel.solutions()

    override val loadingView: View?
        get() = view?.findViewById<RelativeLayout>(ViewIds.loading_view)


}
