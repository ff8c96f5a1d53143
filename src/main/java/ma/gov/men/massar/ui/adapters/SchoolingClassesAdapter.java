/*
 * Shows one row per class in a RecyclerView. setClasses replaces the list and redraws it,
 * onCreateViewHolder inflates the row, and bind fills the class label, the subject, a gendered
 * student-count sentence, the latest published average and up to ten avatars. Avatars load in a
 * step posted after layout, so the row's measured height can be compared with availableHeight, and
 * the avatar strip is hidden when no room is left. A tap on the info button goes through the
 * holder to the listener with the class at the holder's current position. availableHeight must be
 * set before rows are bound, and listener before a row can be tapped.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.core.util.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ma.gov.men.massar.data.modelhelpers.ClassWithStudentsWithNotes;
import ma.gov.men.massar.data.modelhelpers.ExamStatus;
import ma.gov.men.massar.eleve.R;

import app.absence.model.ControlContinu;
import app.absence.model.Student;
import app.util.AppHelper;

/**
 * Schooling Classes Adapter
 */
public class SchoolingClassesAdapter extends RecyclerView.Adapter<SchoolingClassesAdapter.SchoolingViewHolder> {

    /**
     * Starts empty, so the list shows no rows until setClasses is called.
     */
    public List<ClassWithStudentsWithNotes> classes = new ArrayList<>();
    public Context context;
    public ClassClickListener listener;
    /**
     * Read on every avatar load by hasSpaceForImages and compared with the row's height in pixels.
     */
    public Supplier<Integer> availableHeight;

    public SchoolingClassesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    @Override
    public void onBindViewHolder(SchoolingViewHolder holder, int position) {
        holder.bind(classes.get(position));
    }

    @Override
    public SchoolingViewHolder onCreateViewHolder(ViewGroup group, int i) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new SchoolingViewHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.schooling_classe_item, group, false));
    }

    public void setClasses(List<ClassWithStudentsWithNotes> classes) {
        this.classes = classes;
        // Rebinds every visible row. No per-item change is computed.
        notifyDataSetChanged();
    }

    public void setListener(ClassClickListener listener) {
        this.listener = listener;
    }

    public interface ClassClickListener {
        void onClassSelected(ClassWithStudentsWithNotes selected);
    }

    @SuppressWarnings("unused")
    public class SchoolingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imagesContainer)
        public LinearLayout imagesContainer;
        @BindView(R.id.classLabel)
        public Button className;
        @BindView(R.id.matiereLabel)
        public TextView matiereLabel;
        @BindView(R.id.studentsCount)
        public TextView studentsCount;
        @BindView(R.id.averageNote)
        public TextView averageNote;
        @BindViews({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9, R.id.img10})
        public List<RoundedImageView> nameImages;

        @BindView(R.id.class_item_layout)
        public View containerLayout;

        public SchoolingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.classeInfo)
        public void classeInfo() {
            // getAdapterPosition returns -1 while the holder has no position, for example after
            // its item was removed. Returning early avoids calling classes.get(-1).
            if (getAdapterPosition() < 0) return;
            listener.onClassSelected(classes.get(getAdapterPosition()));
        }

        public void bind(ClassWithStudentsWithNotes studentsWithNotes) {
            className.setText(studentsWithNotes.getClassWithStudents().classModel.getLabel());
            matiereLabel.setText(studentsWithNotes.getClassWithStudents().classModel.getSubjectLabel(context));

            // The students shown for a class are taken from the groups list.
            List<Student> classStudents = studentsWithNotes.getClassWithStudents().groups;
            int maleStudents = 0;
            for (Student student : classStudents) {
                // Only genre 1 counts as male. Every other value falls into the female count by
                // subtraction below. For example, 25 students with 12 of genre 1 give 12 male and
                // 13 female.
                if (student.getGenre() == 1) {
                    maleStudents++;
                }
            }
            String studentsLabel, maleLabel = "", femaleLabel = "";
            // A label is chosen per count. Zero uses the plain string with "0", one and two have
            // their own strings, and 3–10 and 11 and up pass the count as text. For example, 12
            // selects etudiant_11_plus with "12". If no branch matches, the label stays empty.
            if (maleStudents == 0) {
                maleLabel = context.getResources().getString(R.string.etudiant, "0");
            } else if (maleStudents == 1) {
                maleLabel = context.getResources().getString(R.string.etudiant_1);
            } else if (maleStudents == 2) {
                maleLabel = context.getResources().getString(R.string.etudiant_2);
            } else if (AppHelper.isInRange(maleStudents, 3, 10)) {
                maleLabel = context.getResources().getString(R.string.etudiant_3_10, maleStudents + "");
            } else if (AppHelper.isInRange(maleStudents, 11, Integer.MAX_VALUE)) {
                maleLabel = context.getResources().getString(R.string.etudiant_11_plus, maleStudents + "");
            }
            // Derived by subtraction, so it depends on the male count covering only genre 1.
            int femaleStudents = classStudents.size() - maleStudents;
            if (femaleStudents == 0) {
                femaleLabel = context.getResources().getString(R.string.etudiante, "0");
            } else if (femaleStudents == 1) {
                femaleLabel = context.getResources().getString(R.string.etudiante_1);
            } else if (femaleStudents == 2) {
                femaleLabel = context.getResources().getString(R.string.etudiante_2);
            } else if (AppHelper.isInRange(femaleStudents, 3, 10)) {
                femaleLabel = context.getResources().getString(R.string.etudiante_3_10, femaleStudents + "");
            } else if (AppHelper.isInRange(femaleStudents, 11, Integer.MAX_VALUE)) {
                femaleLabel = context.getResources().getString(R.string.etudiante_11_plus, femaleStudents + "");
            }
            // Joins the two labels with the localized "and" between them, male first.
            studentsLabel = maleLabel + " " + context.getString(R.string.and) + " " + femaleLabel;
            studentsCount.setText(studentsLabel);

            List<ControlContinu> evaluations = studentsWithNotes.getControls();
            // With a null or empty control list, the note view's text is cleared.
            if (evaluations != null && evaluations.size() > 0) {
                // The loop keeps the average of the last PUBLISHED control in list order; it is
                // not a mean over all controls. If none is published, 0 is shown as "0,0".
                float obtainedMarks = 0;
                for (ControlContinu evaluation : evaluations) {
                    if (evaluation.getStatus() == ExamStatus.PUBLISHED) {
                        obtainedMarks = evaluation.getAverage();
                    }
                }
                // Locale.FRANCE gives a comma as the decimal separator, so an average of 14 shows
                // as "14,0".
                String formattedNote = String.format(Locale.FRANCE, "%.1f", obtainedMarks);
                averageNote.setText(formattedNote);
            } else {
                averageNote.setText("");
            }

            // Posting defers avatar loading until after the row is laid out, so
            // containerLayout.getHeight reflects the newly bound text instead of a stale or zero
            // height.
            containerLayout.post(() -> loadImages(classStudents));
        }

        /**
         * Fills at most ten slots, pairing slot i with student i in list order. Slots beyond the
         * student count are cleared.
         */
        private void loadImages(List<Student> classStudents) {
            // When the row already fills the available height, the avatar strip is hidden.
            if (!hasSpaceForImages()) {
                imagesContainer.setVisibility(View.GONE);
            } else {
                imagesContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < nameImages.size(); i++) {
                    if (i < classStudents.size()) {
                        AppHelper.loadAvatar(context, classStudents.get(i).getPhotoUrl(), nameImages.get(i));
                    } else {
                        // Empty slots are cleared, so a recycled row does not keep avatars from
                        // the class it showed before.
                        nameImages.get(i).setImageDrawable(null);
                    }
                }
            }
        }

        /**
         * The check is strict. With 800 available and a 700 row height the result is true, but if
         * the two are equal it is false.
         */
        public final boolean hasSpaceForImages() {
            return availableHeight.get() - containerLayout.getHeight() > 0;
        }
    }
}
