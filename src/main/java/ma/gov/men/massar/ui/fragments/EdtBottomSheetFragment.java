/*
 * Bottom sheet that shows the details of one schedule session, passed in as a serialized
 * TimeRangeSeance: its time range, class, subject, teacher and room. newInstance stores the
 * session in the arguments under the key "schedule". onCreateView reads it back to fill the bound
 * text views. Without that argument, the sheet shows the layout unfilled.
 */
package ma.gov.men.massar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

import ma.gov.men.massar.eleve.R;

import app.homework.model.TimeRangeSeance;
import app.util.AppHelper;

public class EdtBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.classroom_text)
    public TextView classroom_text;

    @BindView(R.id.teacher_text)
    public TextView teacher_text;

    @BindView(R.id.matiere_text)
    public TextView matiere_text;

    @BindView(R.id.classe_text)
    public TextView classe_text;

    @BindView(R.id.seance_text)
    public TextView seance_text;

    @BindView(R.id.teacher_layout)
    public LinearLayout teacher_layout;

    @BindView(R.id.classroom_layout)
    public LinearLayout classroom_layout;

    @BindView(R.id.classLayout)
    public LinearLayout classLayout;

    public EdtBottomSheetFragment() {

    }

    /**
     * Stored as an argument rather than a field because the framework restores arguments when the
     * fragment is recreated.
     */
    public static EdtBottomSheetFragment newInstance(TimeRangeSeance seance) {
        EdtBottomSheetFragment fragment = new EdtBottomSheetFragment();
        Bundle args = new Bundle();
        args.putSerializable("schedule", seance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edt_detail, container, false);
        ButterKnife.bind(this, view);


        Bundle args = getArguments();
        if (args != null && args.getSerializable("schedule") != null) {

            TimeRangeSeance seance = (TimeRangeSeance) args.getSerializable("schedule");
            // The hour as is and the minute in two digits: 14 h 30 gives "14:30", 8 h gives "8:00".
            String fin = String.format(Locale.US, "%d:%02d", seance.getEndTime().getHour(), seance.getEndTime().getMinute());
            String debut = String.format(Locale.US, "%d:%02d", seance.getStartTime().getHour(), seance.getStartTime().getMinute());
            String seanceStr = String.format(getActivity().getResources().getString(R.string.seance_duration) , fin, debut);
            seance_text.setText(seanceStr);
            // A validated session shows its comment in the class field; any other session shows
            // its title.
            classe_text.setText(seance.isValidated()? seance.getComment() : seance.getTitle());
            matiere_text.setText(getSubjectText(seance));
            teacher_text.setText(seance.getLocalizedName(getContext()));
            classroom_text.setText(getClassroomLabel(seance));

        }

        return view;
    }

    /**
     * Example: section "A1" and category "12" give "A1 (12)"; a null section gives " (12)" with a
     * leading space; both null give an empty string.
     */
    public final String getClassroomLabel(TimeRangeSeance seance) {
        final String roomCode = seance.getCategory();
        final String roomName = seance.getSection();
        String s = "";
        if (roomName != null) {
            s += roomName;
        }
        if (roomCode != null) {
            s += (" (" + roomCode + ")");
        }
        return s;
    }

    /**
     * Picks the Arabic description when the context's layout is right-to-left and the French one
     * otherwise; it reads getContext(), so the fragment must be attached.
     */
    public final String getSubjectText(TimeRangeSeance seance) {
        return AppHelper.isRtl(getContext()) ?
               seance.getDescAr() : seance.getDescFr();
    }
}
