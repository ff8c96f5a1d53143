/*
 * Shows the appreciation text of one homework answer and, when created in edit mode, lets it be
 * edited and submitted through HomeworkAnswersViewModel. create packs the details id, the answer
 * and the edit flag into the arguments. onCreateView reads the flag before inflating, and
 * onActivityCreated then binds the answer and either wires the submit button or makes the text
 * read-only. A submit shows loading on the button, and the view model's result re-enables the
 * button and is handed to resultCallback.
 */
package app.homework.answers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ids.ViewIds
import app.ui.viewmodel.HomeworkAnswer
import app.ui.viewmodel.HomeworkAnswersViewModel
import app.util.disableEditing
import kotlin.properties.Delegates
import ma.gov.men.massar.eleve.R
import ma.gov.men.massar.ui.customviews.MassarButton

class AnswerAppreciationFragment : Fragment() {

    /**
     * Both ids are notNull delegates, so reading either one before onActivityCreated has assigned
     * it throws IllegalStateException.
     */
    private var detailsId: Int by Delegates.notNull()
    private var answerId: Int by Delegates.notNull()
    private var editMode = false
    /**
     * Set by the host to receive each submit result; while it is null, results are dropped.
     */
    var resultCallback: Consumer<Boolean>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getInt returns 0 for a missing key, so the exception is thrown only when the fragment
        // has no arguments at all.
        detailsId = arguments?.getInt(ARG_DETAILS_ID) ?: throw NullPointerException()
        val answer = arguments?.getSerializable(ARG_ANSWER) as HomeworkAnswer
        bindAnswer(answer)

        // editMode was assigned in onCreateView, which runs before this callback, so this branch
        // follows the argument passed to create.
        if (editMode) {
            val editButton: MassarButton = requireView().findViewById(ViewIds.appreciation_submit)
            editButton.visibility = View.VISIBLE
            editButton.setOnClickListener {
                submitAppreciation()
            }
        } else {
            val appreciationText: EditText = requireView().findViewById(ViewIds.answer_appreciation)
            appreciationText.disableEditing()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        editMode = arguments?.getBoolean(ARG_EDIT_MODE, false) ?: false
        return inflater.inflate(R.layout.answer_appreciation, container, false)
    }

    private fun submitAppreciation() {
        val appreciationText: EditText = requireView().findViewById(ViewIds.answer_appreciation)
        val appreciation = appreciationText.text.toString()
        val submitButton: MassarButton = requireView().findViewById(ViewIds.appreciation_submit)
        submitButton.showLoading()
        // Observed with the view lifecycle, so callbacks stop once the view is destroyed; the
        // emitted value, possibly null, goes unchanged to resultCallback.
        viewModel.submitAppreciation(detailsId, answerId, appreciation)
            .observe(viewLifecycleOwner, object : Observer<Boolean?> {
                override fun onChanged(success: Boolean?) {
                    requireView().findViewById<MassarButton>(ViewIds.appreciation_submit).enable()
                    resultCallback?.accept(success)
                }
            })
    }

    /**
     * Needs the inflated view, so it only works once onCreateView has returned; it also records
     * the answer id that submitAppreciation sends.
     */
    fun bindAnswer(answer: HomeworkAnswer) {
        val appreciationText: EditText = requireView().findViewById(ViewIds.answer_appreciation)
        appreciationText.setText(answer.appreciation)
        answerId = answer.id
    }

    private val viewModel: HomeworkAnswersViewModel by viewModels()

    companion object {
        private const val ARG_DETAILS_ID = "details_id"
        private const val ARG_ANSWER = "answer"
        private const val ARG_EDIT_MODE = "edit_mode"

        @JvmStatic
        fun create(detailsId: Int, answer: HomeworkAnswer, withEditButton: Boolean): AnswerAppreciationFragment {
            val fragment = AnswerAppreciationFragment()
            val args = Bundle()
            args.putInt(ARG_DETAILS_ID, detailsId)
            args.putSerializable(ARG_ANSWER, answer)
            args.putBoolean(ARG_EDIT_MODE, withEditButton)
            fragment.setArguments(args)
            return fragment
        }
    }
}
