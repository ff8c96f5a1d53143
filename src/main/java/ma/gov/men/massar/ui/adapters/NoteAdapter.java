/*
 * Shows Reply items as a mixed list of header rows and note rows. A reply carrying a message
 * becomes a header; any other reply becomes a note row with subject label, value, average and
 * modification date. When voice is enabled, tapping a note row builds an Arabic sentence for the
 * note, animates the voice button and hands the sentence to the text-to-speech manager. On
 * reported success the row is rebound on the main thread, and because bind checks for a cached
 * audio file keyed by the same sentence, the icon can switch. updateItems diffs replies by owner
 * id.
 */
package ma.gov.men.massar.ui.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ma.gov.men.massar.MassarApp;
import ma.gov.men.massar.eleve.R;

import org.jetbrains.annotations.NotNull;

import app.absence.model.Reply;
import app.absence.model.Student;
import app.util.AppHelper;
import app.util.DateUtils;
import app.util.SpeechCache;
import app.util.TextToSpeechManager;

/**
 * Adapter class to set or reset the data
 * of the RecyclerView
 */

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once from the constructor's context and reused to inflate both row layouts.
     */
    public LayoutInflater inflater;
    public List<Reply> items;
    /**
     * Set through setStudent; formatNoteText checks it for null.
     */
    public Student student;
    /**
     * Compared with TYPE_MATIERE in bind to choose the row background and which label of the
     * target is shown.
     */
    public String groupType;

    /**
     * Bound to the main looper so that speech callbacks change views and notify the adapter on the
     * UI thread.
     */
    public final Handler mainHandler;

    public NoteAdapter(Context context, String groupType) {
        inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        this.groupType = groupType;
        this.mainHandler = new Handler(Looper.getMainLooper());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // View type 2 is a header (a reply with a message) and 1 is a note row; onCreateViewHolder
        // and onBindViewHolder rely on the same numbers.
        if (items.get(position).hasMessage()) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return createNoteViewHolder(parent);
            case 2:
                return createHeaderViewHolder(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item, so the cast matches the holder created for that
        // type.
        if (this.getItemViewType(position) == 1)
            ((NoteViewHolder) holder).bind(this.items.get(position));
        else
            ((HeaderViewHolder) holder).setHeaderText(this.items.get(position));
    }

    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.parent_note_item_header, parent, false);
        return new HeaderViewHolder(v);
    }

    public final RecyclerView.ViewHolder createNoteViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.parent_date_note_item, parent, false);
        return new NoteViewHolder(v);
    }

    public List<Reply> getItems() {
        // Returns a copy, so callers can change the result without touching the adapter's list.
        return new ArrayList<Reply>(this.items);
    }

    @NotNull
    public final String formatNoteText(Reply item, Context context, String note) {
        // The sentence is always built from Arabic resources and the target's Arabic label,
        // whatever the device locale.
        Resources resources = AppHelper.getLocalizedResources(context, new Locale("ar"));
        String firstName = student != null ? student.getPrenomAr() : "";
        String order = item.target.getLabelAr();
        String msgVoice = String.format(AppHelper.arabicLocale, resources.getString(R.string.msg_voice_note_elv), order, note);
        // Commas become periods, so a note formatted as 12,5 is spoken from 12.5.
        if (msgVoice.contains(",")) {
            msgVoice = msgVoice.replaceAll(",", ".");
        }
        return msgVoice;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textHeader)
        public TextView textHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public final void setHeaderText(Reply reply) {

            textHeader.setText(reply.getMessage());


        }
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_bg)
        public LinearLayout view_bg;
        @BindView(R.id.matiere_text)
        public TextView matiere_text;
        @BindView(R.id.moy_text)
        public TextView moy_text;
        @BindView(R.id.note_text)
        public TextView note_text;
        @BindView(R.id.date_modification_text)
        public TextView date_modification_text;
        @BindView(R.id.voiceBtn)
        public ImageView voiceBtn;

        public NoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener((v) -> onNoteClick(itemView, v));
        }

        private void onNoteClick(View itemView, View v) {
            if (AppHelper.isVoiceEnabled(itemView.getContext())) {
                // bind stores the reply as the row's tag, so this reads the reply last bound to
                // this row.
                Reply reply = (Reply) v.getTag();
                Context context = MassarApp.getAppContext();

                String note = AppHelper.formatNumber(reply.owner.value);
                String voiceMessage = formatNoteText(reply, context, note);

                // Animation for VoiceBtn
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(voiceBtn, "scaleX", 1f, 1.1f, 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(voiceBtn, "scaleY", 1f, 1.1f, 1f);
                animatorX.setRepeatCount(Animation.INFINITE);
                animatorY.setRepeatCount(Animation.INFINITE);
                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorX, animatorY);
                animatorSet.setDuration(800);
                animatorSet.start();

                // speak2 reports success or failure through the callback, which is forwarded to
                // the main thread before any view work.
                TextToSpeechManager
                        .getInstance(MassarApp.getAppContext())
                        .speak2(voiceMessage, isSpokenSuccessfully -> this.postVoiceUpdate(animatorSet, reply, isSpokenSuccessfully));
            }
        }

        private void postVoiceUpdate(final AnimatorSet animatorSet, Reply item, boolean isSpokenSuccessfully) {
            NoteAdapter.this.mainHandler.post(() -> this.onVoiceAnimationEnd(animatorSet, isSpokenSuccessfully, item));
        }

        private void onVoiceAnimationEnd(AnimatorSet animatorSet, boolean isSpokenSuccessfully, Reply item) {
            animatorSet.cancel();
            if (isSpokenSuccessfully) {
                // Rebinding the spoken row makes bind check the speech cache again and switch the
                // icon once the audio file exists; the row is found by equality in a copy of the
                // items.
                NoteAdapter.this.notifyItemChanged(getItems().indexOf(item));
            }
        }

        public void bind(Reply item) {

            Context context = itemView.getContext();
            Resources res = context.getResources();

            String valString = AppHelper.formatNumber(item.owner.value);
            String moyString = AppHelper.formatNumber(item.target.getAverage());
            String matiereString;
            // The brown background is set only for TYPE_MATIERE; the other branch leaves the
            // layout's own background.
            if (groupType.equals("TYPE_MATIERE")) {
                view_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.brown_item_bg));
                matiereString = item.target.getLabel(context);
            } else {
                matiereString = item.target.getLabelMatier(context);
            }

            // Reformats the modification timestamp, written with milliseconds and a trailing
            // literal Z, into weekday, day, month and year.
            date_modification_text.setText(DateUtils
                    .formatDate(item.owner.dateModification,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy"));
            moy_text.setText(String.format(res.getString(R.string.note_moy), moyString));
            note_text.setText(valString);
            matiere_text.setText(matiereString);

            // The same sentence the tap handler speaks, used here only as the key into the speech
            // cache.
            String note = formatNoteText(item, context, valString);

            itemView.setTag(item);
            // The voice button is hidden entirely when voice is disabled, matching the check in
            // the click handler.
            voiceBtn.setVisibility(!AppHelper.isVoiceEnabled(voiceBtn.getContext()) ? View.GONE : View.VISIBLE);
            // An existing cached file for this sentence selects the ic_voice_seeen icon; otherwise
            // ic_voice is shown.
            String filePath = SpeechCache.getInstance().getCachedFilePath(MassarApp.getAppContext(), note);
            File file = new File(filePath);
            if (file.exists()) {
                voiceBtn.setImageResource(R.drawable.ic_voice_seeen);
            } else {
                voiceBtn.setImageResource(R.drawable.ic_voice);
            }

        }

    }


    public void updateItems(List<Reply> newItems) {
        // The diff runs before the clear below because the callback holds this.items as its old
        // list.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NoteDiffCallback(this.items, newItems));
        diffResult.dispatchUpdatesTo(this);
        this.items.clear();
        this.items.addAll(newItems);
    }

    public class NoteDiffCallback extends DiffUtil.Callback {
        public final List<Reply> oldItems;
        public final List<Reply> newItems;

        public NoteDiffCallback(List<Reply> oldItems, List<Reply> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows match by owner id compared with ==; contents are never reported equal, so every
            // matched row is rebound.
            return oldItems.get(oldItemPosition).owner.id == newItems.get(newItemPosition).owner.id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return false;
        }
    }

    public void setStudent(Student student) {
        this.student = student;
    }
}
