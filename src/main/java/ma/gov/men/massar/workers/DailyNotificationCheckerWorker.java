/*
 * Daily scheduler for session reminders, driven by the hour in its input. At hour 7 it lists
 * today's schedule items and enqueues three independent one-time requests per item: two reminders
 * timed five minutes after the item's start and one timed at its end. Any other hour except -1
 * succeeds without scheduling anything.
 */
package ma.gov.men.massar.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.absence.model.ScheduleItem;
import app.data.repository.ChildRepository;
import app.data.repository.ExamRepository;
import app.data.repository.HomeworkRepository2;
import app.data.repository.LessonRepository2;
import app.data.repository.MonthlyRepository;
import app.data.repository.ResultCache;
import app.util.DateUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class DailyNotificationCheckerWorker extends Worker {

    public MonthlyRepository seanceRepository;
    public ExamRepository absenceRepository;
    public HomeworkRepository2 homeworkRepository;
    public ChildRepository studentRepository;
    public ResultCache calendarRepository;

    /**
     * Builds its repositories once per run; doWork reads schedule items through seanceRepository.
     */
    public DailyNotificationCheckerWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        seanceRepository = new MonthlyRepository(context);
        absenceRepository = new ExamRepository(context);
        homeworkRepository = new HomeworkRepository2(context);
        studentRepository = new ChildRepository(context);
        calendarRepository = new ResultCache(context);
        new LessonRepository2(context);
    }

    @Override
    public ListenableWorker.Result doWork() {
        int hour = getInputData().getInt("hour", -1);

        // A -1 hour ends with ListenableWorker.Result.failure(), the value BaseWorker reports on ERROR. Every
        // other hour ends with the value BaseWorker reports on SUCCESS.
        if (hour == -1) return ListenableWorker.Result.failure();

        if (hour == 7) {
            // Items are fetched with today's date string from DateUtils used as a prefix.
            String date = DateUtils.getTodayDate();
            for (ScheduleItem seanceItem : seanceRepository.listByPrefix(date)) {
                // Each of today's sessions gets its reminders: the absence call and the homework 5 minutes into
                // the class, and at its end the absence call again, shown only while its absences are not sent.
                Data seance = new Data.Builder().putString("seance_id", seanceItem.getSeanceId()).build();
                // Both delays are measured from now. Example: a run at 07:00 for a session from
                // 08:00 to 09:00 gives intoClass = 08:05 − 07:00 = 65 min = 3,900,000 ms, and
                // atEnd = 2 h = 7,200,000 ms.
                long intoClass = seanceItem.getEventDateValue().getTime() + TimeUnit.MINUTES.toMillis(5) - System.currentTimeMillis();
                long atEnd = DateUtils.parseDate(seanceItem.getEndDate()).getTime() - System.currentTimeMillis();
                // The three requests are enqueued as a list with no chaining, so each runs on its
                // own delay and the failure of one does not cancel the others. The end request
                // adds seance_end=true to the same seance_id, which is how
                // SeanceNotificationWorker tells its two reminders apart.
                WorkManager.getInstance(getApplicationContext()).enqueue(Arrays.asList(
                        new OneTimeWorkRequest.Builder(SeanceNotificationWorker.class).setInputData(seance)
                                .setInitialDelay(intoClass, TimeUnit.MILLISECONDS).build(),
                        new OneTimeWorkRequest.Builder(HomeworkNotificationWorker.class).setInputData(seance)
                                .setInitialDelay(intoClass, TimeUnit.MILLISECONDS).build(),
                        new OneTimeWorkRequest.Builder(SeanceNotificationWorker.class)
                                .setInputData(new Data.Builder().putAll(seance).putBoolean("seance_end", true).build())
                                .setInitialDelay(atEnd, TimeUnit.MILLISECONDS).build()));
            }
        }
        return ListenableWorker.Result.success();
    }
}
