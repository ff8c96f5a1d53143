/*
 * Shows a student's view of one homework: detail rows, the description, an answer area, an
 * appreciation area and the solution. onCreate reads a serialized Input from the intent, puts
 * either an editable answer form or a read-only answer view in the answer container, loads the
 * solution fragment and marks the clicked notification read. Fragment callbacks connected in
 * onAttachFragment then swap or hide these areas as answers are submitted, appreciations arrive or
 * a solution turns up.
 */
package ma.gov.men.massar.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import app.absence.model.HomeworkStudentCrossRef
import app.absence.model.SessionNotification
import app.data.repository.AbsenceRepository
import app.ui.dialogs.SuccessDialog
import app.homework.answers.ui.AnswerAppreciationFragment
import app.homework.answers.ui.HomeworkAnswerViewFragment
import app.homework.answers.ui.SolutionEditFragment
import app.homework.answers.ui.StudentAnswerFragment
import app.ui.viewmodel.HomeworkAnswer
import app.util.addRows
import app.util.visibilityOf
import java.io.Serializable
import ma.gov.men.massar.eleve.R

class StudentAnswersActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any fragment is created, so fragment callbacks that read it find
     * it set.
     */
    private lateinit var input: Input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getSerializableExtra("input") as? Input
        if (input != null) {
            this.input = input
            setContentView(R.layout.activity_student_answers)
            findViewById<View>(R.id.backButton)!!.setOnClickListener { finish() }
            addRows(input.pairs.toMutableMap(), findViewById<ViewGroup>(R.id.details_container)!!)
            findViewById<TextView>(R.id.description)!!.text = input.description
            // The editable answer form is shown only while answering is enabled and nothing was submitted
            val appreciationReceived = input.appreciationEnabled && !input.details.submitted
            // True loads StudentAnswerFragment and false loads HomeworkAnswerViewFragment; for
            // example, appreciationEnabled true with submitted false gives true.
            loadAnswerFragment(appreciationReceived)
            loadSolutionFragment()
            markNotificationRead()
        } else {
            finish()
        }
    }

    /**
     * Connecting listeners here rather than at creation means fragments restored by the fragment
     * manager also get them.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if(fragment is StudentAnswerFragment) {
            fragment.validityListener = Consumer { onAnswerSubmitResult(it) }
        } else if (fragment is HomeworkAnswerViewFragment) {
            // Tapping the view's action reloads the container with the editable
            // StudentAnswerFragment.
            fragment.clickAction = Runnable { loadAnswerFragment(true) }
            fragment.successListener = Consumer(::onAppreciationReceived)
        } else if (fragment is SolutionEditFragment) {
            // A non-null solution shows the solution area and removes the answer form; null hides
            // the area and leaves the answer container as it is.
            fragment.successListener = Consumer {solution ->
                findViewById<View>(R.id.solution_fragment)!!.visibility = visibilityOf(solution!=null)
                if (solution!=null) removeAnswerFragment()
            }
        }
    }

    /**
     * Only an editable StudentAnswerFragment is removed; a HomeworkAnswerViewFragment stays but
     * loses its edit button, so the answer remains visible without the edit entry point.
     */
    private fun removeAnswerFragment() {
        val toClose = supportFragmentManager.findFragmentById(R.id.answer_fragment)
        if (toClose is StudentAnswerFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(toClose)
            transaction.commit()
        }
        val toHide = supportFragmentManager.findFragmentById(R.id.answer_fragment)
        if (toHide is HomeworkAnswerViewFragment) {
            toHide.editButton?.visibility = View.GONE
        }
    }

    private fun onAnswerSubmitResult(result: Boolean) {
        val msg = if (result) R.string.answer_submitted else R.string.answer_not_submitted
        SuccessDialog.showResultDialogWithFinish(msg, result, true)
    }

    private fun loadAnswerFragment(appreciationReceived: Boolean) {
        val fragment = findViewById<View>(R.id.appreciation_fragment)!!
        // The appreciation area is hidden each time an answer fragment is loaded;
        // onAppreciationReceived shows it again when a non-blank appreciation arrives.
        fragment.visibility = View.GONE
        val answerFragment = if (appreciationReceived) {
            StudentAnswerFragment.create(input.details)
        } else {
            HomeworkAnswerViewFragment.newInstance(input.details, input.appreciationEnabled)
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.answer_fragment, answerFragment)
        transaction.commit()
    }

    private fun onAppreciationReceived(appreciation: HomeworkAnswer?) {
        // For example, a null appreciation or one holding only spaces takes the else branch and
        // hides the area.
        if (appreciation != null && appreciation.appreciation.isNotBlank()) {
            findViewById<View>(R.id.appreciation_fragment)!!.visibility = View.VISIBLE
            // The answer form is removed, or the view's edit button hidden, before the
            // appreciation fragment is placed.
            removeAnswerFragment()
            val fragment = AnswerAppreciationFragment.create(input.details.homeworkDetailsId, appreciation, false)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.appreciation_fragment, fragment)
            transaction.commit()
        } else {
            findViewById<View>(R.id.appreciation_fragment)!!.visibility = View.GONE
        }
    }

    private fun loadSolutionFragment() {
        // Whether the solution area stays visible is decided later by this fragment's
        // successListener set in onAttachFragment.
        val solutionFragment = SolutionEditFragment.newInstance(input.details.homeworkId.toInt(), false, false)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.solution_fragment, solutionFragment)
        transaction.commit()
    }

    private fun markNotificationRead() {
        val absenceRepository = AbsenceRepository(applicationContext)
        val notification = intent.getSerializableExtra("clicked_item") as? SessionNotification

        // notif_id defaults to 0 when the extra is absent, and this id, not the notification
        // object, selects the record that is updated.
        val notifId = intent.getLongExtra("notif_id", 0)
        Log.e("HOMEWORKK", "Notification ANSWERS ACTIVITY || notification: $notification || notifId: $notifId")

        notification?.let{
            it.isRead = true
            // The repository call runs on a new thread so it does not block the main thread;
            // nothing waits for it or checks its result.
            Thread(Runnable { absenceRepository.updateAbsence(notifId, it.isRead) }).start()

        }
    }


    /**
     * Serializable so it can be passed as the "input" intent extra; details supplies the ids and
     * the submitted flag used to choose and build the fragments.
     */
    internal class Input(
        val details: HomeworkStudentCrossRef,
        val appreciationEnabled: Boolean,
        val description: String,
        val pairs: Map<String, String>
    ) : Serializable
}
