/*
 * Shows a read-only summary of a homework item with a solution editor below it. onCreate reads a
 * serialized Input from the launching intent, styles the toolbar, fills the detail rows and
 * description, then places a SolutionEditFragment. onAttachFragment connects that fragment's
 * validity callback to a result dialog.
 */
package ma.gov.men.massar.ui.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import app.ui.dialogs.SuccessDialog
import app.homework.answers.ui.SolutionEditFragment
import app.util.addRows
import java.io.Serializable
import ma.gov.men.massar.eleve.R
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar

class EnsSolutionActivity : BaseActivity() {

    /**
     * Set only when a valid Input extra is found; when it is missing the activity finishes and
     * this stays uninitialized.
     */
    private lateinit var input: Input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getSerializableExtra("input") as? Input
        if (input != null) {
            this.input = input
            setContentView(R.layout.activity_ens_solution)
            val activity_solution_toolbar = findViewById<MassarToolbar>(R.id.activity_solution_toolbar)!!
            activity_solution_toolbar.setBackText(R.string.go_back)
            activity_solution_toolbar.setToolbarBackgroundColor(R.color.brown_grey)
            activity_solution_toolbar.setToolbarTextColor(R.color.dark_grey_blue)
            // addRows takes a mutable map, so the read-only pairs are copied first.
            addRows(input.pairs.toMutableMap(), findViewById<ViewGroup>(R.id.details_container)!!)
            findViewById<TextView>(R.id.description)!!.text = input.description
            val solutionFragment = SolutionEditFragment.newInstance(input.id, true, false)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.solution_fragment, solutionFragment)
            transaction.commit()
        } else {
            finish()
        }
    }

    /**
     * Called for every fragment attached to this activity, including ones the fragment manager
     * restores, so the listener is set however the editor was created.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is SolutionEditFragment) {
            fragment.validityListener = Consumer { showSubmitMessage(it) }
        }
    }

    private fun showSubmitMessage(result: Boolean) {
        val msg = if (result) R.string.solution_submitted else R.string.solution_not_submitted
        SuccessDialog.showResultDialogWithFinish(msg, result, true)
    }

    /**
     * Serializable so it can travel in the intent as the "input" extra.
     */
    internal class Input(val id:Int, val description: String, val pairs: Map<String, String>) : Serializable
}
