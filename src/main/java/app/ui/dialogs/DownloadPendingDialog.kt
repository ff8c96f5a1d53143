/*
 * Shows a non-cancelable dialog with a shimmer while a download is pending. Until a failure, the
 * action text calls `onRetry`. `showFailure` stops the shimmer, switches to an orange background
 * and a failure message, and turns the action into a close button.
 */
package app.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ids.ViewIds
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.appcompat.app.AlertDialog
import ma.gov.men.massar.eleve.R

class DownloadPendingDialog(context: Context) : AlertDialog(context) {
    var onRetry: (() -> Unit)? = null

    /**
     * Call this only after the dialog has been shown, because before `onCreate` sets the content
     * each `!!` lookup throws.
     */
    fun showFailure() {
        findViewById<ShimmerFrameLayout>(ViewIds.download_pending_loading)!!.stopShimmer()
        findViewById<ConstraintLayout>(ViewIds.download_pending_bg)!!.background =
            ContextCompat.getDrawable(context, R.drawable.orange_gradient2)
        findViewById<TextView>(ViewIds.download_pending_message)!!.setText(R.string.operation_failed)
        findViewById<TextView>(ViewIds.download_pending_action)!!.apply {
            setText(R.string.close)
            // This replaces the retry listener, so after a failure the action only dismisses the
            // dialog.
            setOnClickListener { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setCancelable(false)
        window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        setContentView(R.layout.download_pending_dialog)

        findViewById<TextView>(ViewIds.download_pending_action)!!.setOnClickListener { onRetry?.invoke() }
        findViewById<ShimmerFrameLayout>(ViewIds.download_pending_loading)!!.startShimmer()
    }
}
