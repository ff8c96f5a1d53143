package app.homework.answers.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import app.attachments.files.FileUtils
import app.attachments.files.LinkUtils
import app.ids.ViewIds
import app.ui.viewmodel.HomeworkSolution
import app.util.ViewUtils
import ma.gov.men.massar.eleve.R
import ma.gov.men.massar.ui.customviews.FilePickerView
import ma.gov.men.massar.ui.customviews.LinkPickerView
import ma.gov.men.massar.ui.customviews.MassarButton
import o.h

class SolutionEditFragment : BaseAnswerFragment<HomeworkSolution>() {
    override val layoutId: Int = R.layout.ens_solution
    /**
     * Null until bindSolution runs with an item; passed to submitSolution as the existing answer's
     * id.
     */
    private var answerId: Int? = null

    /**
     * Read lazily from arguments, so the fragment must be created through newInstance or
     * requireArguments throws.
     */
    private val editMode by lazy { requireArguments().getBoolean("edit_mode") }

    /**
     * A missing key yields 0, not an error.
     */
    private val homeworkId by lazy { requireArguments().getInt("homework_id") }

    override val showEditButton: Boolean by lazy { requireArguments().getBoolean("edit_button") }

    companion object {
        @JvmStatic
        fun newInstance(
            homeworkId: Int,
            canEdit: Boolean,
            fromHomeworkList: Boolean
        ): SolutionEditFragment =
            SolutionEditFragment().apply {
                // These keys must match the ones read by the lazy properties above.
                val bundle = bundleOf(
                    "homework_id" to homeworkId,
                    "edit_mode" to canEdit,
                    "edit_button" to fromHomeworkList
                )

                arguments = bundle
            }

    }

    /**
     * The date shows only in read mode; add buttons and submit show only while editing.
     */
    private fun setEditingState(isEditing: Boolean) {
        with(requireView()) {

            // text
            findViewById<TextView>(ViewIds.solution_date).visibility =
                ViewUtils.visibilityOf(!isEditing)

            // buttons
            findViewById<MassarButton>(ViewIds.submit_solution_button).visibility =
                ViewUtils.visibilityOf(
                    isEditing
                )

            findViewById<Button>(ViewIds.add_solution_pj).visibility =
                ViewUtils.visibilityOf(
                    isEditing
                )
            findViewById<Button>(ViewIds.add_solution_links).visibility =
                ViewUtils.visibilityOf(
                    isEditing
                )

            // delete options
            findViewById<FilePickerView>(ViewIds.solution_files).canDelete = isEditing
            findViewById<LinkPickerView>(ViewIds.solution_links).canDelete = isEditing

            // edit text

            if (!isEditing) {
                findViewById<EditText>(ViewIds.solution_description).let {
                    ViewUtils.disableEditing(it)
                }
            }

        }
    }

    override val actions: ButtonHost by lazy {
        object : ButtonHost {
            override val button
                get() = requireView().findViewById<MassarButton>(ViewIds.submit_solution_button)

            /**
             * Submission requires a non-blank description; files and links alone are not enough.
             */
            override val isSubmittable: Boolean
                get() =
                    requireView().findViewById<EditText>(ViewIds.solution_description).let(
                        ViewUtils::isNotBlank
                    )

            /**
             * Every read of this getter collects the current form values and calls submitSolution
             * again.
             */
            override val loadingState: LiveData<Boolean>
                get() = with(requireView()) {
                    val description = findViewById<EditText>(ViewIds.solution_description).text.toString()
                    val files = findViewById<FilePickerView>(ViewIds.solution_files).updatedFiles
                    val links = findViewById<LinkPickerView>(ViewIds.solution_links).links

                    viewModel.submitSolution(homeworkId, answerId, description, files, links)
                }

        }
    }

    override val refreshAction: () -> Unit
        = { viewModel.loadSolution(homeworkId) }

    override fun bindSolution(item: HomeworkSolution?) {
        // A null item clears the id, so the next submit carries no answer id.
        answerId = item?.id

        with(requireView()) {
            findViewById<TextView>(ViewIds.solution_date).text =
                getString(R.string.answer_done_date, ViewUtils.formatDate(item?.date))

            findViewById<EditText>(ViewIds.solution_description).let {
                it.setText(item?.description ?: "")
            }

            findViewById<FilePickerView>(ViewIds.solution_files).let { picker ->
                picker.setFileList(item?.files ?: emptyList())
            }

            findViewById<LinkPickerView>(ViewIds.solution_links).let { picker ->
                picker.links = item?.links ?: emptyList()
            }

            // In read mode, empty file and link sections are hidden with their titles; in edit
            // mode they stay visible so items can be added.
            if (!editMode) {
                val filesVisible = ViewUtils.visibilityOf(findViewById<FilePickerView>(ViewIds.solution_files).fileList.isNotEmpty())
                findViewById<TextView>(ViewIds.solution_files_title).visibility = filesVisible
                findViewById<View>(ViewIds.solution_files).visibility = filesVisible

                val linksVisible = ViewUtils.visibilityOf(findViewById<LinkPickerView>(ViewIds.solution_links).links.isNotEmpty())
                findViewById<TextView>(ViewIds.solution_links_title).visibility = linksVisible
                findViewById<View>(ViewIds.solution_links).visibility = linksVisible
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applied once at view creation, before any solution is bound.
        setEditingState(editMode)

        requireView().findViewById<Button>(ViewIds.add_solution_pj).setOnClickListener {
            val filePicker = requireView().findViewById<FilePickerView>(ViewIds.solution_files)
            FileUtils.pickNewFile(filePicker, activity)
        }

        requireView().findViewById<Button>(ViewIds.add_solution_links).setOnClickListener {
            val linkPicker = requireView().findViewById<LinkPickerView>(ViewIds.solution_links)
            LinkUtils.promptAdd(linkPicker, context)
        }
    }

    /**
     * Null before the view exists or after it is destroyed.
     */
    override fun getEditButton(): Button? = view?.findViewById(ViewIds.solution_edit_button)

    override fun getResultLiveData(): LiveData<h<HomeworkSolution>> =
        viewModel.getSolution()

    override val loadingView: View?
        get() = view?.findViewById<RelativeLayout>(ViewIds.loading_view)


}
