/*
 * Posts a homework reminder for one schedule item, scheduled by DailyNotificationCheckerWorker.
 * doWork checks, in order, the ensMassarNotifHomework preference, the seance_id input and the item
 * lookup. At the first check that fails, it ends with failure and an error message in the output
 * data. Otherwise it builds a notification whose tap and OK action open AddAbsenceActivity in a
 * fresh task, with extras taken from the item.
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

public class HomeworkNotificationWorker extends Worker {

    public MonthlyRepository seanceRepository;
    public String seanceId;

    public HomeworkNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // The id is read once at construction. A null id is reported from doWork(), not here.
        seanceId = getInputData().getString("seance_id");
        seanceRepository = new MonthlyRepository(context);

    }

    @Override
    public ListenableWorker.Result doWork() {
        // This key starts with ens, while the parent settings screen writes keys starting with
        // par, so those switches do not reach this check.
        if (!AppHelper.getBoolPrefOrTrue(getApplicationContext(), "ensMassarNotifHomework")) {
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("error", "user has notifications disabled for this type");
            return ListenableWorker.Result.failure(dataBuilder.build());
        }
        if (seanceId == null) {
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("error", "seance_id must be set");
            return ListenableWorker.Result.failure(dataBuilder.build());
        }
        // A null result ends the run as failure before any notification is built.
        ScheduleItem seance = seanceRepository.findLatest(seanceId);
        if (seance == null) {
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("error", "no seance is associated with the passed in seance_id");
            return ListenableWorker.Result.failure(dataBuilder.build());
        }

        Intent intent = new Intent(getApplicationContext(), AddAbsenceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("START_DATE_KEY", seance.getEventDate());
        intent.putExtra("END_DATE_KEY", seance.getSubtitleAr());
        intent.putExtra("dismiss_notification", true);
        // The request code comes from the seance id's hash, so different items get their own
        // PendingIntent. With one shared code, FLAG_UPDATE_CURRENT would make them share one
        // intent whose extras the latest reminder overwrites.
        PendingIntent creationIntent = PendingIntent.getActivity(getApplicationContext(), seanceId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationHelper.Builder builder = NotificationHelper.create(getApplicationContext(), 500);

        builder.setTitle(getApplicationContext().getString(R.string.homework_reminder_title));
        // The item's message is appended directly to the resource text, so any separator must be
        // part of the resource.
        builder.setContent(getApplicationContext().getString(R.string.homework_reminder_content) + seance.getMessageAr());
        builder.setChannel("Homework", "HOMEWORK_NOTIFICATION");
        builder.setSummary("shows notification to remind teachers 5 minutes into the class");
        builder.setContentIntent(creationIntent);
        builder.addAction(new NotificationCompat.Action(0, "OK", creationIntent));
        builder.addLaterAction();
        builder.show();
        return ListenableWorker.Result.success();
    }
}
