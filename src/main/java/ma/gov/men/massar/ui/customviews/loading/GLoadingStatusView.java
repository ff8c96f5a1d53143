/*
 * A panel that shows an image and a message for the loading, loaded, empty and failed states. Only
 * in the failed state does a tap run the retry action given at construction. setStatus maps an
 * integer code to an image, a message, a visibility and a click listener, and applies all four
 * together.
 */
package ma.gov.men.massar.ui.customviews.loading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ma.gov.men.massar.eleve.R;

import app.util.AppHelper;

@SuppressLint("ViewConstructor")
public class GLoadingStatusView extends LinearLayout implements View.OnClickListener {

    public final Runnable retryAction;
    public final ImageView image;
    public final TextView message;

    public GLoadingStatusView(Context context, Runnable retryAction) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        image = findViewById(R.id.image);
        message = findViewById(butterknife.R.id.text);
        this.retryAction = retryAction;
        setBackgroundColor(0xfff0f0f0);
    }

    @Override
    public void onClick(View v) {
        // A null retry action is allowed; a tap then does nothing.
        if (retryAction != null)
            retryAction.run();
    }

    public void setMsgViewVisibility(boolean visibility) {
        message.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setStatus(int status) {
        final int imageId;
        final int messageId;
        final boolean visible;
        final GLoadingStatusView listener;
        // Any code outside 1 to 4 takes the default branch, which keeps the panel visible with the
        // loading image and the str_none message. Only code 2 hides the panel.
        switch (status) {
            case 4: // empty
                visible = true;
                listener = null;
                imageId = R.drawable.icon_empty;
                messageId = R.string.empty;
                break;
            case 1: // loading
                visible = true;
                listener = null;
                imageId = R.drawable.loading;
                messageId = R.string.loading;
                break;
            case 2: // loaded
                visible = false;
                listener = null;
                imageId = R.drawable.loading;
                messageId = R.string.str_none;
                break;
            case 3: // failed, click to retry
                visible = true;
                Boolean isConnected = AppHelper.isNetworkConnected(getContext());
                // A null connectivity result counts as connected, so the no-network image appears
                // only when the helper reports no connection.
                if (isConnected != null && !isConnected) {
                    imageId = R.drawable.icon_no_wifi;
                    messageId = R.string.load_failed_no_network;
                } else {
                    imageId = R.drawable.icon_failed;
                    messageId = R.string.load_failed;
                }
                listener = this;
                break;
            default:
                visible = true;
                imageId = R.drawable.loading;
                listener = null;
                messageId = R.string.str_none;
        }
        image.setImageResource(imageId);
        // The listener is cleared for every state except failure, so a tap on the panel retries
        // only after a failed load.
        setOnClickListener(listener);
        message.setText(messageId);
        setVisibility(visible ? VISIBLE : GONE);
    }

}
