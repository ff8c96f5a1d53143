/*
 * Posts an absence-call reminder for one schedule item, either five minutes into it or, when
 * seance_end is set, at its end. doWork checks, in order, the ensMassarNotifAbsence preference,
 * the seance_id input and the item lookup, and fails with an error message in the output data at
 * the first check that fails. An end reminder also stops, with success, when findByName finds
 * nothing for the item's event date. Otherwise it builds a notification whose tap and OK action
 * open AddAbsenceActivity in a fresh task.
 */
package ma.gov.men.massar.workers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.Data;
import androidx.core.app.NotificationCompat;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.AddAbsenceActivity;

import app.absence.model.ScheduleItem;
import app.data.repository.MonthlyRepository;
import app.util.AppHelper;
import app.util.NotificationHelper;

public class SeanceNotificationWorker extends Worker {

    public MonthlyRepository seanceRepository;
    public String seanceId;
    public boolean seanceEnd;

    public SeanceNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        seanceId = getInputData().getString("seance_id");
        // seance_end is false when absent, so only requests that set it take the end path, as
        // DailyNotificationCheckerWorker does for the end reminder.
        seanceEnd = getInputData().getBoolean("seance_end", false);
        seanceRepository = new MonthlyRepository(context);

    }

    @Override
    public ListenableWorker.Result doWork() {
        if (!AppHelper.getBoolPrefOrTrue(getApplicationContext(), "ensMassarNotifAbsence")) {
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("error", "user has notifications disabled for this type");
            return ListenableWorker.Result.failure(dataBuilder.build());
        }
        if (seanceId == null) {
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("error", "seance_id must be set");
            return ListenableWorker.Result.failure(dataBuilder.build());
        }
        ScheduleItem seance = seanceRepository.findLatest(seanceId);
        if (seance == null) {
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("error", "no seance is associated with the passed in seance_id");
            return ListenableWorker.Result.failure(dataBuilder.build());
        }

        // Skipping here counts as success, so WorkManager records the end reminder as done even
        // though nothing is shown.
        if (seanceEnd && seanceRepository.findByName(seance.getEventDate()) == null) {
            return ListenableWorker.Result.success();
        }

        // The extras match HomeworkNotificationWorker: START_DATE_KEY takes the event date,
        // END_DATE_KEY takes getSubtitleAr, and dismiss_notification is true.
        Intent intent = new Intent(getApplicationContext(), AddAbsenceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("START_DATE_KEY", seance.getEventDate());
        intent.putExtra("END_DATE_KEY", seance.getSubtitleAr());
        intent.putExtra("dismiss_notification", true);
        PendingIntent creationIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationHelper.Builder builder = NotificationHelper.create(getApplicationContext(), 600);

        builder.setTitle(getApplicationContext().getString(R.string.absence_reminder));
        builder.setContent(getApplicationContext().getString(R.string.make_absence_call) + seance.getMessageAr());
        builder.setChannel("Absences", "ABSENCE_NOTIFICATION");
        builder.setSummary("shows notification to remind teachers 5 minutes into the class");
        builder.setContentIntent(creationIntent);
        builder.addAction(new NotificationCompat.Action(0, "OK", creationIntent));
        builder.addLaterAction();
        builder.show();
        return ListenableWorker.Result.success();
    }
}
