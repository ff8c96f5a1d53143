package ma.gov.men.massar.workers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import i.c0.e;
import i.i.e.g;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.AddAbsenceActivity;

import app.absence.model.ScheduleItem;
import app.data.repository.MonthlyRepository;
import app.util.AppHelper;
import app.util.NotificationHelper;

/**
 * Posts an absence reminder for one seance. It follows HomeworkNotificationWorker, but with its
 * own preference key and channel plus the seance_end check.
 */
public class SeanceNotificationWorker extends Worker {

    public MonthlyRepository seanceRepository;
    public String seanceId;
    public boolean seanceEnd;

    public SeanceNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        seanceId = f().k("seance_id");
        // seanceEnd decides whether the findByName check below runs.
        seanceEnd = f().h("seance_end", false);
        seanceRepository = new MonthlyRepository(context);

    }

    @Override
    public ListenableWorker.a n() {
        // The preference is checked before the id, so a disabled reminder reports that error even
        // when seance_id is missing. It reads "ensMassarNotifAbsence", not the
        // "parMassarNotifAbsence" key the parent settings write.
        if (!AppHelper.getBoolPrefOrTrue(a(), "ensMassarNotifAbsence")) {
            e.a dataBuilder = new e.a();
            dataBuilder.g("error", "user has notifications disabled for this type");
            return ListenableWorker.a.b(dataBuilder.a());
        }
        if (seanceId == null) {
            e.a dataBuilder = new e.a();
            dataBuilder.g("error", "seance_id must be set");
            return ListenableWorker.a.b(dataBuilder.a());
        }
        ScheduleItem seance = seanceRepository.findLatest(seanceId);
        if (seance == null) {
            e.a dataBuilder = new e.a();
            dataBuilder.g("error", "no seance is associated with the passed in seance_id");
            return ListenableWorker.a.b(dataBuilder.a());
        }

        // With seanceEnd set, a null findByName result for the seance's event date ends the run
        // without a notification. That run returns the same value as the path that posts one.
        if (seanceEnd && seanceRepository.findByName(seance.getEventDate()) == null) {
            return ListenableWorker.a.d();
        }

        Intent intent = new Intent(a(), AddAbsenceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("START_DATE_KEY", seance.getEventDate());
        intent.putExtra("END_DATE_KEY", seance.getSubtitleAr());
        intent.putExtra("dismiss_notification", true);
        PendingIntent creationIntent = PendingIntent.getActivity(a(), 0, intent, 0);
        NotificationHelper.Builder builder = NotificationHelper.create(a(), 600);

        builder.setTitle(a().getString(R.string.absence_reminder));
        builder.setContent(a().getString(R.string.make_absence_call) + seance.getMessageAr());
        builder.setChannel("Absences", "ABSENCE_NOTIFICATION");
        builder.setSummary("shows notification to remind teachers 5 minutes into the class");
        builder.setContentIntent(creationIntent);
        builder.addAction(new g.a(0, "OK", creationIntent));
        builder.addLaterAction();
        builder.show();
        return ListenableWorker.a.d();
    }
}
