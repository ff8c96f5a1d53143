package ma.gov.men.massar.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.dialogs.SuccessDialog
import app.homework.answers.ui.SolutionEditFragment
import app.util.ViewUtils
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_ens_solution.*
import ma.gov.men.massar.eleve.R

class EnsSolutionActivity : BaseActivity() {

    private lateinit var input: Input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed "input" extra closes the screen before any layout is set, so
        // every later use of the lateinit input is initialised.
        val input = intent.getSerializableExtra("input") as? Input
        if (input != null) {
            this.input = input
            setContentView(R.layout.activity_ens_solution)
            activity_solution_toolbar.setBackText(R.string.go_back)
            activity_solution_toolbar.setToolbarBackgroundColor(R.color.brown_grey)
            activity_solution_toolbar.setToolbarTextColor(R.color.dark_grey_blue)
            ViewUtils.addRows(input.pairs, details_container)
            description.text = input.description
            val solutionFragment = SolutionEditFragment.create(input.id, true, false)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.solution_fragment, solutionFragment)
            transaction.commit()
        } else {
            finish()
        }
    }

    /**
     * The listener is attached here rather than in onCreate, so a fragment restored by the
     * framework is wired up again as well.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is SolutionEditFragment) {
            fragment.setValidityListener { showSubmitMessage(it) }
        }
    }

    private fun showSubmitMessage(result: Boolean) {
        val msg = if (result) R.string.solution_submitted else R.string.solution_not_submitted
        SuccessDialog.show(msg, result, true)
    }

    /**
     * Serializable because it travels as the "input" intent extra, so the map it holds must
     * serialize too.
     */
    internal class Input(val id:Int, val description: String, val pairs: Map<String, String>) : Serializable
}
