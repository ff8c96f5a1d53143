/*
 * Non-cancelable result dialog with a header, message, icon and colored background that only its
 * button closes. The defaults give the success look. showResultDialog switches to the failure
 * background and icon before show, because onCreate reads those fields when it builds the views.
 * Closing dismisses and then runs an optional action, such as finishing the current Activity.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.AppHelper;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.BaseActivity;

public class SuccessDialog extends AlertDialog {

    public View rootView;
    public TextView headerText;
    public TextView descriptionText;
    public TextView closeButton;
    public Runnable onCloseAction;
    public String title;
    public String message;
    public int backgroundResId = R.drawable.green_gradient_rectangle;
    public int iconResId = R.drawable.ic_done;

    public SuccessDialog(Context context, int title, int message, boolean closeAction) {
        // Resolves both string resources, then defers to the String constructor.
        this(context, context.getString(title), context.getString(message), closeAction);
    }

    public SuccessDialog(Context context, String title, String message, boolean closeAction) {
        super(context);
        this.title = title;
        this.message = message;
        // With closeAction true the context must be an Activity; its finish becomes the close
        // action.
        this.onCloseAction = closeAction ? ((Activity) context)::finish : null;
    }

    private void onCloseClicked(View view) {
        dismiss();
        if (onCloseAction != null) {
            onCloseAction.run();
        }
    }

    /**
     * Posts to the UI thread and builds the dialog on BaseActivity.currentActivity. successful
     * picks the title, and the runnable, which may be null, runs after close.
     */
    public static void showResultDialog(int messageResId, boolean successful, Runnable runnable) {
        AppHelper.runOnUiThread(() -> {
            SuccessDialog d = new SuccessDialog(BaseActivity.currentActivity, successful ? R.string.operation_successful : R.string.operation_failed, messageResId, false);

            if (!successful) {
                // These must be set before show, because onCreate applies these resources when the
                // dialog is first created.
                d.setBackgroundResId(R.drawable.orange_gradient_rectangle);
                d.setIconResId(R.drawable.ic_error);
            }

            d.setOnCloseAction(runnable);
            d.show();
        });
    }

    public static void showResultDialogWithFinish(int messageResId, boolean successful, boolean finish) {
        // With finish true, the close action finishes the Activity that is current at call time,
        // since the method reference binds its receiver here.
        showResultDialog(messageResId, successful, finish ? BaseActivity.currentActivity::finish : null);
    }

    public void setOnCloseAction(Runnable onCloseAction) {
        this.onCloseAction = onCloseAction;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setCancelable(false);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.success_dialog, null);
        setContentView(rootView);
        // find views
        headerText = rootView.findViewById(R.id.tvHeader);
        descriptionText = rootView.findViewById(R.id.tvDescription);
        closeButton = rootView.findViewById(R.id.closeButton);
        // set background resource
        View doneLayout = rootView.findViewById(R.id.doneLayout);
        // ContextCompat resolves the drawable against the dialog's context and theme on every API
        // level.
        doneLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), backgroundResId));
        // set icon
        ImageView iconImageView = rootView.findViewById(R.id.header_icon);
        iconImageView.setImageResource(iconResId);
        // set texts
        headerText.setText(title);
        descriptionText.setText(message);
        // handle close button click
        closeButton.setOnClickListener(view -> onCloseClicked(view));
        // set the background for the window
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
    }
}
