package ma.gov.men.massar.services;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Locale;
import java.util.Map;

import ma.gov.men.massar.data.modelhelpers.IncomingNotificationType;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.HomeParentActivity;
import ma.gov.men.massar.ui.activities.LoginActivity;
import ma.gov.men.massar.ui.activities.StudentAnswersActivity;
import ma.gov.men.massar.workers.AbsenceWorker;
import ma.gov.men.massar.workers.CahierTexteWorker;
import ma.gov.men.massar.workers.HomeworkWorker;
import ma.gov.men.massar.workers.NoteWorker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.ScheduleItem;
import app.absence.model.SessionNotification;
import app.absence.model.Student;
import app.absence.model.StudentDetails;
import app.data.repository.AbsenceRepository;
import app.data.repository.ChildRepository;
import app.data.repository.GradeRepository;
import app.data.repository.HomeworkRepository2;
import app.data.repository.NoteRepository;
import app.data.repository.ResultCache;
import app.data.repository.SeanceRepository;
import app.util.AppHelper;
import app.util.DateUtils;
import app.util.NotificationHelper;
import app.util.ViewUtils;

/**
 * Service Firebase Messaging pour l'application Massar Mobile
 * <p>
 * Handles incoming push notifications via Firebase Cloud Messaging (FCM).
 * Delegates processing to the {@link NotificationDispatcher} which routes
 * notifications based on their type, syncs data through workers/repositories and shows them.
 * </p>
 *
 * @see NotificationDispatcher
 * @see IncomingNotificationType
 */
public class MassarFirebaseMessagingService extends FirebaseMessagingService {

    // ===========================================================================================
    // Constants
    // ===========================================================================================

    /**
     * Unique notification IDs for different notification types.
     * Each type has its own ID to allow simultaneous notifications.
     */
    public static final int ABSENCE_ADDED_NOTIFICATION_ID = 13330;
    /**
     * Notification IDs are fixed per type, not per student or message. Every notification of one
     * type therefore uses the same ID, whichever child it concerns.
     */
    public static final int ABSENCE_MODIFIED_NOTIFICATION_ID = 13331;
    public static final int HOMEWORK_ADDED_NOTIFICATION_ID = 13332;
    public static final int HOMEWORK_DELETED_NOTIFICATION_ID = 13334;
    public static final int HOMEWORK_CORRECTION_ADDED_NOTIFICATION_ID = 13335;
    public static final int HOMEWORK_CORRECTION_MODIFIED_NOTIFICATION_ID = 13336;
    public static final int HOMEWORK_CORRECTION_DELETED_NOTIFICATION_ID = 13337;
    public static final int HOMEWORK_APPRECIATION_NOTIFICATION_ID = 13338;
    public static final int NOTE_NOTIFICATION_ID = 13339;
    public static final int CC_ADDED_NOTIFICATION_ID = 13341;
    public static final int CC_REMOVED_NOTIFICATION_ID = 13343;
    public static final int CDT_NOTIFICATION_ID = 13344;

    public static final String TAG = MassarFirebaseMessagingService.class.getSimpleName();

    // ===========================================================================================
    // Fields
    // ===========================================================================================

    /** Main thread Handler for UI operations */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Parsed message data from FCM notification */
    public Map<String, String> messageMap;

    // ===========================================================================================
    // Static accessors
    // ===========================================================================================

    public static IncomingNotificationType lookupIncomingNotificationType(MassarFirebaseMessagingService service, String idType) {
        return service.toIncomingNotificationType(idType);
    }

    public static Map getMessageMap(MassarFirebaseMessagingService service) {
        return service.messageMap;
    }

    public static int getCcRemovedNotificationId() {
        return CC_REMOVED_NOTIFICATION_ID;
    }

    /**
     * Returns the map it assigned. handleNotificationData uses this to store the decoded "message"
     * payload on the service.
     */
    public static Map setMessageMap(MassarFirebaseMessagingService service, Map messageMap) {
        return service.messageMap = messageMap;
    }

    public static int getCdtNotificationId() {
        return CDT_NOTIFICATION_ID;
    }

    public static int getHomeworkAppreciationNotificationId() {
        return HOMEWORK_APPRECIATION_NOTIFICATION_ID;
    }

    public static int getHomeworkCorrectionAddedNotificationId() {
        return HOMEWORK_CORRECTION_ADDED_NOTIFICATION_ID;
    }

    public static int getHomeworkCorrectionModifiedNotificationId() {
        return HOMEWORK_CORRECTION_MODIFIED_NOTIFICATION_ID;
    }

    public static int getHomeworkCorrectionDeletedNotificationId() {
        return HOMEWORK_CORRECTION_DELETED_NOTIFICATION_ID;
    }

    /**
     * Returns null when the string is null or is not JSON; see decodeMessageMap.
     */
    public static Map parseMessageMap(MassarFirebaseMessagingService service, String json) {
        return service.decodeMessageMap(json);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int getAbsenceAddedNotificationId() {
        return ABSENCE_ADDED_NOTIFICATION_ID;
    }

    public static int getAbsenceModifiedNotificationId() {
        return ABSENCE_MODIFIED_NOTIFICATION_ID;
    }

    public static int getHomeworkAddedNotificationId() {
        return HOMEWORK_ADDED_NOTIFICATION_ID;
    }

    public static int getHomeworkDeletedNotificationId() {
        return HOMEWORK_DELETED_NOTIFICATION_ID;
    }

    public static int getNoteNotificationId() {
        return NOTE_NOTIFICATION_ID;
    }

    public static int getCcAddedNotificationId() {
        return CC_ADDED_NOTIFICATION_ID;
    }

    // ===========================================================================================
    // Public methods
    // ===========================================================================================

    /**
     * Called when a message is received from FCM.
     * <p>
     * Main entry point for incoming notifications. Checks if the notification type
     * is enabled in user preferences, then delegates to the NotificationDispatcher.
     * </p>
     * <p>
     * <b>Flow:</b>
     * <ol>
     *   <li>Extract message data from RemoteMessage</li>
     *   <li>Determine notification type from ID</li>
     *   <li>Check if user has enabled this notification type</li>
     *   <li>Create NotificationDispatcher and process</li>
     * </ol>
     * </p>
     *
     * @param remoteMessage The RemoteMessage containing notification data
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data payload produce nothing here: no type check, no sync, no
        // history entry and no local notification.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            Map<String, String> map = remoteMessage.getData();
            Log.e(TAG, "Extras: " + remoteMessage);

            // ---------------------------------------------------------------------------------------------
            // Check if the notification type is enabled in the preferences
            // Only process notifications where the user has opted in
            // ---------------------------------------------------------------------------------------------
            String notificationPref = "none";
            // The id must parse as an int from 1 to 19 and match an IncomingNotificationType
            // value. A missing or non-numeric id throws NumberFormatException, an out-of-range id
            // throws IllegalStateException, and an in-range id with no matching value returns
            // null, so the toStandardType() call throws NullPointerException. None of these is
            // caught, so they leave onMessageReceived.
            switch (toIncomingNotificationType(map.get("idTypeNotification")).toStandardType()) {
                case HOMEWORK:
                    notificationPref = "parMassarNotifHomework";
                    break;
                case ABSENCE:
                    notificationPref = "parMassarNotifAbsence";
                    break;
                case NOTE:
                    notificationPref = "parMassarNotifNote";
                    break;
                case CC:
                    notificationPref = "parMassarNotifCC";
                    break;
                case CAHIER_TEXT:
                    notificationPref = "parMassarNotifCDT";
                    break;
            }

            // Types whose standard type is none of the five cases above keep "none" and are
            // dropped with no sync, history entry or notification. For the five, the matching
            // preference key read by AppHelper.getBoolPrefOrTrue decides whether the dispatcher
            // runs.
            if (!notificationPref.equals("none") &&
                    AppHelper.getBoolPrefOrTrue(getApplicationContext(), notificationPref)) {
                // Create dispatcher and process the notification
                NotificationDispatcher notificationDispatcher = new NotificationDispatcher();
                // A new dispatcher per message. Its constructor builds every repository and the
                // absence, homework and note work requests before the message is parsed.
                notificationDispatcher.handleNotificationData(map);
            }
        }
    }

    /**
     * Called if FCM token is refreshed.
     * <p>
     * Stores the new token in the preferences for later use.
     * The token identifies this device for push notifications.
     * </p>
     *
     * @param s The new FCM token
     */
    @Override
    public void onNewToken(String s) {
        Log.i(TAG, "onNewToken: " + s);
        // The token is only written to preferences under "fcmToken"; nothing in this service sends
        // it anywhere else.
        AppHelper.setStringPref(getApplicationContext(), "fcmToken", s);
    }

    // ===========================================================================================
    // Helpers
    // ===========================================================================================

    /**
     * Safely decodes a JSON string to a Map using Gson
     *
     * @param json JSON string to decode
     * @return Decoded map or null if invalid
     */
    public final Map<String, String> decodeMessageMap(String json) {
        // isValidJson also accepts a JSON array, but Gson cannot read an array into a Map<String,
        // String> and throws JsonSyntaxException. Only a JSON object yields a map; anything that
        // fails isValidJson returns null without reaching Gson.
        if (isValidJson(json)) {
            java.lang.reflect.Type type = new TypeToken<Map<String, String>>() {}.getType();
            Gson gson = new Gson();
            return gson.fromJson(json, type);
        }
        return null;
    }

    /**
     * Converts a raw notification type string to an IncomingNotificationType enum
     *
     * @param idType The raw notification type ID as string
     * @return Corresponding IncomingNotificationType enum value, or null if none matches
     * @throws IllegalStateException If type is out of valid range
     */
    public final IncomingNotificationType toIncomingNotificationType(String idType) {
        int notificationTypeId = Integer.parseInt(idType);
        // The range check runs before the enum scan. An id outside 1..19 throws even if some enum
        // value carries it, and an id inside the range with no matching value falls through to
        // null. Integer.parseInt accepts a sign, so "-1" parses and is then rejected here, as are
        // "0" and "20".
        if (notificationTypeId < 1 || notificationTypeId > 19) {
            throw new IllegalStateException("Notification type out of range");
        }

        // Linear scan over values(). The first value whose getValue() equals the id wins, so two
        // enum values sharing an id would resolve to the one declared earlier.
        for (IncomingNotificationType it : IncomingNotificationType.values()) {
            if (it.getValue() == notificationTypeId) {
                return it;
            }
        }
        return null;
    }

    /**
     * Validates if a string is valid JSON
     *
     * @param json String to validate
     * @return true if valid JSON, false otherwise
     */
    public final boolean isValidJson(String json) {
        // A null input is rejected up front. Otherwise the text must parse as a JSON object or,
        // failing that, as a JSON array.
        if (json == null) return false;

        try {
            new JSONObject(json);
        } catch (JSONException ex) {
            try {
                new JSONArray(json);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    // ===========================================================================================
    // Helper class for handling student-specific notifications
    // ===========================================================================================

    /**
     * Helper class to manage notification processing for students.
     * <p>
     * This class handles the complex logic of processing different types of notifications,
     * interacting with repositories, and displaying notifications to users.
     * </p>
     */
    public class NotificationDispatcher {

        // Main data sources
        public GradeRepository absenceRepository;
        public HomeworkRepository2 homeworkRepository;
        public ResultCache answerRepository;
        public AbsenceRepository notificationRepository; // Stores notification history
        public NoteRepository noteRepository;
        public ChildRepository studentRepository;
        public SeanceRepository cdtRepository;

        // Work requests for background processing
        public OneTimeWorkRequest absenceLoadClassRequest; // Used for absence with class details
        public OneTimeWorkRequest absenceRequest;
        public OneTimeWorkRequest homeworkRequest;
        public OneTimeWorkRequest noteRequest;
        public OneTimeWorkRequest cdtRequest;

        // Observers for student data
        public LiveData<Student> studentLiveData;
        public Observer<Student> studentObserver;

        // Decoded "message" payload for this dispatcher's own notification
        public Map<String, String> messageMap;

        /**
         * Initializes the NotificationDispatcher and its dependencies
         */
        public NotificationDispatcher() {
            // A dispatcher is built per message, so the work requests created here are new
            // objects, each with its own id, for every message rather than being shared across
            // messages.
            initRepositories();
            initWorkRequests();
        }

        // ===========================================================================================
        // Helpers
        // ===========================================================================================

        /**
         * Resolves the student to use and displays the notification
         * <p>
         * Runs in a background thread to avoid blocking the main thread.
         * </p>
         *
         * @param notificationType The type of notification to display
         * @param student The loaded student object, or null if not found
         * @param studentId The ID of the student
         */
        private void resolveStudentAndNotify(IncomingNotificationType notificationType, Student student, int studentId) {
            // A null student is replaced by new Student(studentId), so showNotification never
            // receives null. Every id and name shown or stored afterwards comes from that
            // placeholder when the student is not stored locally.
            showNotification(notificationType, student != null ? student : new Student(studentId));
        }

        /**
         * Flags used when building the notification PendingIntents.
         *
         * @return FLAG_IMMUTABLE where the platform supports it, 0 otherwise
         */
        private int pendingIntentFlags() {
            // FLAG_IMMUTABLE exists from API 23 (M). From API 31, every PendingIntent must state
            // IMMUTABLE or MUTABLE or getActivity throws, so newer devices need the flag, while
            // older ones get no flags.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        }

        /**
         * Called when student data is loaded from the repository
         * <p>
         * Uses the loaded student, or a new student holding only the ID when none was found.
         * Always removes the observer to prevent memory leaks.
         * </p>
         *
         * @param notificationType The type of notification to display
         * @param studentId The ID of the student
         * @param student The loaded student object, or null if not found
         */
        private void onStudentLoaded(IncomingNotificationType notificationType, int studentId, Student student) {
            // use the returned student or create a new one with only the ID
            new Thread(() -> resolveStudentAndNotify(notificationType, student, studentId)).start();
            // remove the observer after the student is loaded
            studentLiveData.removeObserver(studentObserver);
        }

        /**
         * Observes the student data and triggers notification display when loaded
         * <p>
         * Uses a LiveData observer to asynchronously wait for student information.
         * When student data is available, runs showNotification in a background thread
         * to avoid blocking the main thread.
         * </p>
         *
         * @param studentId The ID of the student to observe
         * @param notificationType The type of notification to display
         */
        private void observeStudent(int studentId, IncomingNotificationType notificationType) {
            studentLiveData = studentRepository.getStudentLiveById(studentId);
            // LiveData calls this observer on the main thread for each emission, including null
            // when no row matches studentId. onStudentLoaded starts a new thread for
            // showNotification, which reads and writes repositories synchronously. It then removes
            // the observer, so only the first emission produces a notification.
            studentObserver = student -> onStudentLoaded(notificationType, studentId, student);
            // observeForever must be called on the main thread, which is why
            // handleNotificationData posts observeStudent through mainHandler; calling it from the
            // thread FCM delivers messages on throws IllegalStateException. The observer is not
            // tied to any lifecycle, so it stays registered until onStudentLoaded removes it.
            studentLiveData.observeForever(studentObserver);
        }

        /**
         * Enqueues a single work request to WorkManager
         * <p>
         * Work is queued with APPEND policy to ensure proper ordering.
         * </p>
         *
         * @param workRequest The WorkRequest to enqueue
         * @param uniqueWorkName The unique name for this work sequence
         */
        public final void enqueueWorkRequest(WorkRequest workRequest, String uniqueWorkName) {
            // The cast requires a OneTimeWorkRequest, so a periodic request passed through
            // enqueueWorkRequests throws ClassCastException. Every caller here passes
            // OneTimeWorkRequest instances.
            WorkManager.getInstance(getApplicationContext())
                    .enqueueUniqueWork(
                            uniqueWorkName,
                            ExistingWorkPolicy.APPEND,
                            (OneTimeWorkRequest) workRequest
                    );
        }

        /**
         * Enqueues multiple work requests to WorkManager
         * <p>
         * Provides a convenient way to enqueue multiple work requests at once.
         * </p>
         *
         * @param uniqueWorkName The unique name for this group of work sequences
         * @param workRequests Array of WorkRequests to enqueue
         */
        public final void enqueueWorkRequests(String uniqueWorkName, WorkRequest... workRequests) {
            // Requests are handed over one at a time, in argument order, under the same unique
            // name. For absences, absenceLoadClassRequest therefore always goes before
            // absenceRequest.
            for (WorkRequest request : workRequests) {
                enqueueWorkRequest(request, uniqueWorkName);
            }
        }

        /**
         * Initializes repositories for data access
         * <p>
         * Creates repository instances used to:
         * <ul>
         *   <li>Fetch updated data from server</li>
         *   <li>Store notification history locally</li>
         *   <li>Access student information</li>
         * </ul>
         * </p>
         */
        public final void initRepositories() {
            absenceRepository = new GradeRepository(getApplicationContext());
            homeworkRepository = new HomeworkRepository2(getApplicationContext());
            answerRepository = new ResultCache(getApplicationContext());
            notificationRepository = new AbsenceRepository(getApplicationContext());
            noteRepository = new NoteRepository(getApplicationContext());
            studentRepository = new ChildRepository(getApplicationContext());
            cdtRepository = new SeanceRepository(getApplicationContext());
        }

        /**
         * Initializes WorkRequest instances for background data sync
         * <p>
         * Creates:
         * <ul>
         *   <li>absenceLoadClassRequest: Absence worker with class details loading</li>
         *   <li>absenceRequest: Basic absence worker</li>
         *   <li>homeworkRequest: Homework worker</li>
         *   <li>noteRequest: Note/Grade worker</li>
         * </ul>
         * </p>
         */
        public final void initWorkRequests() {
            // Absence worker with class details loading
            Data.Builder absenceClassData = new Data.Builder();
            // Both absence requests run AbsenceWorker and differ only in the load_class input
            // flag: true here and false below.
            absenceClassData.putBoolean("load_class", true);
            absenceLoadClassRequest = new OneTimeWorkRequest.Builder(AbsenceWorker.class)
                    .setInputData(absenceClassData.build())
                    .build();

            // Basic absence worker (without class details)
            Data.Builder absenceData = new Data.Builder();
            absenceData.putBoolean("load_class", false);
            absenceRequest = new OneTimeWorkRequest.Builder(AbsenceWorker.class)
                    .setInputData(absenceData.build())
                    .build();

            // Simple worker requests without additional data
            homeworkRequest = OneTimeWorkRequest.from(HomeworkWorker.class);
            // homeworkRequest and noteRequest take no input data. cdtRequest is not built here but
            // in showNotification, because it needs the student's class id.
            noteRequest = OneTimeWorkRequest.from(NoteWorker.class);
        }

        /**
         * Main entry point for processing notification data
         * <p>
         * This method is called when a notification is received and handles the complete flow:
         * <ol>
         *   <li>Determine the notification type</li>
         *   <li>Get the student ID</li>
         *   <li>Parse the message data</li>
         *   <li>Start observing student data</li>
         * </ol>
         * </p>
         *
         * @param messageMap Map containing notification data from FCM
         */
        public void handleNotificationData(Map<String, String> messageMap) {
            // The type id is parsed again under the same rules as in onMessageReceived, which has
            // already thrown for any id that breaks them.
            IncomingNotificationType notificationType = lookupIncomingNotificationType(
                    MassarFirebaseMessagingService.this,
                    messageMap.get("idTypeNotification")
            );
            // idEleve must be a decimal integer. A missing or non-numeric value throws
            // NumberFormatException here, before the message is decoded and before anything is
            // posted to the main thread.
            int studentId = Integer.parseInt(messageMap.get("idEleve"));
            // The "message" entry is a JSON string nested inside the FCM data. It is decoded into
            // the service's messageMap field and kept on this dispatcher, and showNotification
            // reads the dispatcher's copy, not the raw data map passed here, for Date_Debut,
            // Date_Fin and idDevoir. The value is null when "message" is missing or is not valid
            // JSON.
            this.messageMap = MassarFirebaseMessagingService.this.setMessageMap(
                    MassarFirebaseMessagingService.this,
                    parseMessageMap(MassarFirebaseMessagingService.this, messageMap.get("message"))
            );

            // Post observation to main thread to ensure LiveData operations work correctly
            MassarFirebaseMessagingService.this.getMainHandler().post(() -> observeStudent(studentId, notificationType));
        }

        /**
         * Displays a notification for the student
         * <p>
         * Creates different notifications based on the notification type.
         * Handles:
         * <ul>
         *   <li>ABSENCE_AJOUTE/MODIFIEE: Absence notifications</li>
         *   <li>DEVOIR_AJOUTE/MODIFIE/SUPPRIME: Homework notifications</li>
         *   <li>NOTE_AJOUTEE/MODIFIEE: Grade notifications</li>
         *   <li>CONTROLE_CONTINU_AJOUTE/MODIFIE/SUPPRIME: Continuous assessment notifications</li>
         *   <li>CDT_AJOUTEE: Class logbook (cahier de texte) notifications</li>
         *   <li>DEVOIR_APPRECIATION/CORRECTION_*: Homework evaluation notifications</li>
         * </ul>
         * Each notification includes:
         * <ul>
         *   <li>SessionNotification to store in history</li>
         *   <li>Intent to open the app</li>
         *   <li>PendingIntent for notification action</li>
         *   <li>NotificationHelper to build the notification</li>
         * </ul>
         * </p>
         * <p>
         * <b>Data Sync Strategy:</b>
         * <ul>
         *   <li>Absence, homework, notes, CC and class logbook: clear local data and enqueue a worker to reload it</li>
         *   <li>Homework appreciation and correction types: No background data sync (just notification display)</li>
         * </ul>
         * </p>
         *
         * @param notificationType The type of notification to display
         * @param student The student associated with the notification
         */
        public final void showNotification(IncomingNotificationType notificationType, Student student) {
            Resources r;
            String studentFullName = student.getCompletName(getApplicationContext());
            String alertMessage = "";
            // The two flags are mutually exclusive, and both are false when AppHelper.hasProfile
            // is false. That gives three states: a profile with a student name, a profile without
            // one, and no profile. Every branch below picks its message and target activity from
            // these. When no stored student was found, studentFullName comes from the placeholder
            // Student.
            boolean hasValidProfile = (AppHelper.hasProfile(getApplicationContext()) && studentFullName != null);
            boolean hasDefaultProfile = (AppHelper.hasProfile(getApplicationContext()) && studentFullName == null);

            // Load the appropriate language resources
            if (AppHelper.isRtl(getApplicationContext())) {
                // Messages and titles are read from resources forced to Arabic when the layout is
                // RTL and to French otherwise, not from the service context's own configuration.
                r = AppHelper.getLocalizedResources(getApplicationContext(), new Locale("ar"));
            } else {
                r = AppHelper.getLocalizedResources(getApplicationContext(), new Locale("fr"));
            }

            // Process notification based on its type
            switch (notificationType) {
                // ---------------------------------------------------------
                // Absence notifications (added or modified)
                // ---------------------------------------------------------
                case ABSENCE_AJOUTE:
                // For both absence types the clear call on absenceRepository runs before the
                // workers are queued, so any reload they perform starts after it. Both requests go
                // under the unique name ABSENCE_NOTIF.
                case ABSENCE_MODIFIEE:
                    // Clear existing absences to ensure fresh data
                    absenceRepository.clearNotes();

                    // Enqueue work requests for absence sync
                    enqueueWorkRequests("ABSENCE_NOTIF", absenceLoadClassRequest, absenceRequest);

                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.new_absence_off);
                    else
                        alertMessage = r.getString(R.string.new_absence_off);

                    // Create notification history entry
                    SessionNotification notification = new SessionNotification(student.getServerId(), false, alertMessage, IncomingNotificationType.ABSENCE_AJOUTE);
                    // A modified absence replaces the history entry built above with one of type
                    // ABSENCE_MODIFIEE and its own message. The notification id chosen at create
                    // below also depends on this type.
                    if (notificationType.equals(IncomingNotificationType.ABSENCE_MODIFIEE)) {

                        // Message with the student's name when the profile has one
                        if (hasValidProfile)
                            alertMessage = r.getString(R.string.absence_removed_on, student.getCompletName(getApplicationContext()));
                        else
                            alertMessage = r.getString(R.string.absence_removed_off);

                        notification = new SessionNotification(student.getServerId(), false, alertMessage, IncomingNotificationType.ABSENCE_MODIFIEE);
                    }

                    // Store in repository for in-app notification history
                    long notificationId = notificationRepository.insertAbsence(notification);

                    // Build intent to open app with absence details
                    Intent absenceIntent = new Intent();
                    absenceIntent.putExtra("show_fragment", "absence");
                    // child_id is the student's server id. When the student was not stored
                    // locally, this comes from the placeholder built from idEleve.
                    absenceIntent.putExtra("child_id", student.getServerId());
                    absenceIntent.putExtra("notif_id", notificationId);
                    absenceIntent.putExtra("clicked_item", notification);
                    absenceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    absenceIntent.setData(Uri.parse("content://" + System.currentTimeMillis())); // Unique URI to prevent intent reuse

                    // Determine target activity based on profile state
                    if (!hasDefaultProfile) {
                        // Reached with a named profile (HomeParentActivity) or with no profile at
                        // all (LoginActivity). With a profile but a null student name, the intent
                        // gets no component and carries only its extras, flags and data URI.
                        absenceIntent.setClass(getApplicationContext(), hasValidProfile ? HomeParentActivity.class : LoginActivity.class);
                    }

                    // Every notification PendingIntent here uses request code 0 without
                    // FLAG_UPDATE_CURRENT. Two intents that compare equal would therefore return
                    // the first PendingIntent with its original extras. The millisecond data URI
                    // set above keeps the intents distinct, so two notifications built in the same
                    // millisecond would share one PendingIntent.
                    PendingIntent absencePendingIntent = PendingIntent.getActivity(
                            getApplicationContext(),
                            0,
                            absenceIntent,
                            pendingIntentFlags()
                    );

                    // Build and show notification using NotificationHelper
                    NotificationHelper.Builder builder = NotificationHelper.create(getApplicationContext(), (notificationType.equals(IncomingNotificationType.ABSENCE_AJOUTE) ? MassarFirebaseMessagingService.this.getAbsenceAddedNotificationId() : MassarFirebaseMessagingService.this.getAbsenceModifiedNotificationId()));
                    // Both absence types share this channel pair. Homework added, modified,
                    // appreciation and correction use child_homework with CHILD_HOMEWORK_ID, while
                    // homework deletion uses the same channel name with a different second
                    // argument.
                    builder.setChannel("child_absence", "CHILD_ABSENCE_ID");
                    builder.setSummary("remind parent of child absence");
                    builder.setTitle(r.getString(R.string.child_absence_alert));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(absencePendingIntent);
                    // The OK action reuses the content PendingIntent, so tapping OK or the
                    // notification body opens the same target with the same extras.
                    builder.addAction(new NotificationCompat.Action(0, "OK", absencePendingIntent));
                    builder.addLaterAction();
                    builder.show();

                    break;

                // Added and modified homework share one message, one notification id and the
                // history type DEVOIR_AJOUTE. homeworkRepository.clearAll runs before
                // HOMEWORK_NOTIF is queued.
                case DEVOIR_AJOUTE:
                case DEVOIR_MODIFIE:
                    // Clear existing homework to ensure fresh data
                    homeworkRepository.clearAll();

                    // Enqueue work requests for homework sync
                    enqueueWorkRequests("HOMEWORK_NOTIF", homeworkRequest);

                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.new_homework_assigned_off);
                    else
                        alertMessage = r.getString(R.string.new_homework_assigned_off);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(), false, alertMessage, IncomingNotificationType.DEVOIR_AJOUTE);

                    // Store in repository for in-app notification history
                    notificationId = notificationRepository.insertAbsence(notification);

                    // Build intent to open app with homework details
                    Intent homeworkIntent = new Intent();
                    homeworkIntent.putExtra("show_fragment", "homework");
                    homeworkIntent.putExtra("child_id", student.getServerId());
                    homeworkIntent.putExtra("notif_id", notificationId);
                    homeworkIntent.putExtra("clicked_item", notification);
                    homeworkIntent.putExtra("student", student);
                    homeworkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    homeworkIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Determine target activity based on profile state
                    if (!hasDefaultProfile) {
                        homeworkIntent.setClass(getApplicationContext(), hasValidProfile ? HomeParentActivity.class : LoginActivity.class);
                    }

                    PendingIntent homeworkPendingIntent = PendingIntent.getActivity(
                            getApplicationContext(),
                            0,
                            homeworkIntent,
                            pendingIntentFlags()
                    );

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getHomeworkAddedNotificationId());
                    builder.setChannel("child_homework", "CHILD_HOMEWORK_ID");
                    builder.setSummary("remind parent of child homework");
                    builder.setTitle(r.getString(R.string.new_homework));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(homeworkPendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", homeworkPendingIntent));
                    builder.addLaterAction();
                    builder.show();

                    break;

                // ---------------------------------------------------------
                // Homework deleted notification
                // ---------------------------------------------------------
                case DEVOIR_SUPPRIME:
                    // Clear existing homework to ensure fresh data
                    homeworkRepository.clearAll();

                    // Enqueue work requests for homework sync
                    enqueueWorkRequests("HOMEWORK_NOTIF", homeworkRequest);

                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.homework_deleted_off);
                    else
                        alertMessage = r.getString(R.string.homework_deleted_off);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(), false, alertMessage, IncomingNotificationType.DEVOIR_SUPPRIME);

                    // Store in repository for in-app notification history
                    notificationId = notificationRepository.insertAbsence(notification);

                    // Build intent to open app with homework details
                    Intent homeworkDeletedIntent = new Intent();
                    // Deletion uses its own show_fragment value, "homework_deleted", rather than
                    // "homework". Like the homework and CC intents, it also carries the student
                    // object, which the absence and grade intents do not.
                    homeworkDeletedIntent.putExtra("show_fragment", "homework_deleted");
                    homeworkDeletedIntent.putExtra("child_id", student.getServerId());
                    homeworkDeletedIntent.putExtra("notif_id", notificationId);
                    homeworkDeletedIntent.putExtra("clicked_item", notification);
                    homeworkDeletedIntent.putExtra("student", student);
                    homeworkDeletedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    homeworkDeletedIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Determine target activity based on profile state
                    if (!hasDefaultProfile) {
                        homeworkDeletedIntent.setClass(getApplicationContext(), hasValidProfile ? HomeParentActivity.class : LoginActivity.class);
                    }

                    PendingIntent homeworkDeletedPendingIntent = PendingIntent.getActivity(
                            getApplicationContext(),
                            0,
                            homeworkDeletedIntent,
                            pendingIntentFlags()
                    );

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getHomeworkDeletedNotificationId());
                    builder.setChannel("child_homework", "CHILD_HOMEWORK_UPDATED_NOTIFICATION_ID");
                    builder.setSummary("alert the parent of the cancellation of a Homework");
                    builder.setTitle(r.getString(R.string.homework_deleted_title));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(homeworkDeletedPendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", homeworkDeletedPendingIntent));
                    builder.addLaterAction();
                    builder.show();

                    break;

                // ---------------------------------------------------------
                // Grade notifications (added or modified)
                // ---------------------------------------------------------
                case NOTE_AJOUTEE:
                // Added and modified grades share one message, one notification id and one history
                // type, NOTE_AJOUTEE.
                case NOTE_MODIFIEE:
                    // Clear existing notes to ensure fresh data
                    noteRepository.clearNotes();

                    // Enqueue work requests for grade sync
                    enqueueWorkRequests("NOTE_NOTIF", noteRequest);

                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.new_note_submitted_off);
                    else
                        alertMessage = r.getString(R.string.new_note_submitted_off);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(), false, alertMessage, IncomingNotificationType.NOTE_AJOUTEE);

                    // Store in repository for in-app notification history
                    notificationId = notificationRepository.insertAbsence(notification);

                    // Build intent to open app with grade details
                    Intent noteIntent = new Intent();
                    noteIntent.putExtra("show_fragment", "notes");
                    noteIntent.putExtra("child_id", student.getServerId());
                    noteIntent.putExtra("notif_id", notificationId);
                    noteIntent.putExtra("clicked_item", notification);
                    noteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    noteIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Determine target activity based on profile state
                    if (!hasDefaultProfile) {
                        noteIntent.setClass(getApplicationContext(), hasValidProfile ? HomeParentActivity.class : LoginActivity.class);
                    }

                    PendingIntent notePendingIntent = PendingIntent.getActivity(
                            getApplicationContext(),
                            0,
                            noteIntent,
                            pendingIntentFlags()
                    );

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getNoteNotificationId());
                    builder.setChannel("child_new_note", "CHILD_NEW_NOTES_ID");
                    builder.setSummary("alert the parent of a new child note");
                    builder.setTitle(r.getString(R.string.new_note));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(notePendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", notePendingIntent));
                    builder.addLaterAction();
                    builder.show();

                    break;

                // ---------------------------------------------------------
                // Continuous assessment notifications (added or modified)
                // ---------------------------------------------------------
                case CONTROLE_CONTINU_AJOUTE:
                // CC changes reuse noteRepository and noteRequest, but under their own unique
                // name, CC_NOTIF. Both added and modified CC are recorded with the history type
                // CONTROLE_CONTINU_AJOUTE and share one notification id.
                case CONTROLE_CONTINU_MODIFIE:
                    // Clear existing notes to ensure fresh data
                    noteRepository.clearNotes();

                    // Enqueue work requests for CC sync
                    enqueueWorkRequests("CC_NOTIF", noteRequest);

                    // Extract and format date from message if available
                    String dateStr = "";
                    // Date_Debut is tried first as a timestamp with a literal trailing Z, then
                    // without it. A null result from the first reformatDate call triggers the
                    // second attempt. Only the yyyy-MM-dd part goes into the message. With no
                    // decoded message or no Date_Debut, the message is formatted without a date.
                    if (messageMap != null && messageMap.containsKey("Date_Debut")) {
                        String dateDebutRaw = messageMap.get("Date_Debut");
                        dateStr = DateUtils.reformatDate(dateDebutRaw, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd");
                        if (dateStr == null) {
                            dateStr = DateUtils.reformatDate(dateDebutRaw, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                        }
                    }

                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.new_cc_scheduled_off, dateStr);
                    else
                        alertMessage = r.getString(R.string.new_cc_scheduled_off, dateStr);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(), false, alertMessage, IncomingNotificationType.CONTROLE_CONTINU_AJOUTE);

                    // Add session times if available
                    if (messageMap != null && messageMap.containsKey("Date_Debut")) {
                        // The raw Date_Debut and Date_Fin values are stored, not the reformatted
                        // date. Date_Fin is recorded only when Date_Debut is also present.
                        notification.setSessionStart(messageMap.get("Date_Debut"));
                        if (messageMap.containsKey("Date_Fin")) {
                            notification.setSessionEnd(messageMap.get("Date_Fin"));
                        }
                    }

                    // Store in repository for in-app notification history
                    notificationId = notificationRepository.insertAbsence(notification);

                    // Build intent to open app with CC details
                    Intent ccAddedIntent = new Intent();
                    ccAddedIntent.putExtra("show_fragment", "cc_added");
                    ccAddedIntent.putExtra("child_id", student.getServerId());
                    ccAddedIntent.putExtra("notif_id", notificationId);
                    ccAddedIntent.putExtra("clicked_item", notification);
                    ccAddedIntent.putExtra("student", student);
                    ccAddedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ccAddedIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Determine target activity based on profile state
                    if (!hasDefaultProfile) {
                        ccAddedIntent.setClass(getApplicationContext(), hasValidProfile ? HomeParentActivity.class : LoginActivity.class);
                    }

                    PendingIntent ccAddedPendingIntent = PendingIntent.getActivity(
                            getApplicationContext(),
                            0,
                            ccAddedIntent,
                            pendingIntentFlags()
                    );

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getCcAddedNotificationId());
                    builder.setChannel("child_cc_added", "CHILD_CC_ADDED_ID");
                    builder.setSummary("alert the parent of a new CC");
                    builder.setTitle(r.getString(R.string.new_cc));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(ccAddedPendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", ccAddedPendingIntent));
                    builder.addLaterAction();
                    builder.show();

                    break;

                // ---------------------------------------------------------
                // Continuous assessment cancelled notification
                // ---------------------------------------------------------
                case CONTROLE_CONTINU_SUPPRIME:
                    // Clear existing notes to ensure fresh data
                    noteRepository.clearNotes();

                    // Enqueue work requests for CC sync
                    enqueueWorkRequests("CC_NOTIF", noteRequest);

                    // Extract and format date from message if available
                    String dateStrCc = "";
                    // Same two-pattern parsing of Date_Debut as in the added case, with only the
                    // yyyy-MM-dd part going into the message.
                    if (messageMap != null && messageMap.containsKey("Date_Debut")) {
                        String dateDebutRaw = messageMap.get("Date_Debut");
                        dateStrCc = DateUtils.reformatDate(dateDebutRaw, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd");
                        if (dateStrCc == null) {
                            dateStrCc = DateUtils.reformatDate(dateDebutRaw, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                        }
                    }

                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.cc_cancelled_off, dateStrCc);
                    else
                        alertMessage = r.getString(R.string.cc_cancelled_off, dateStrCc);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(), false, alertMessage, IncomingNotificationType.CONTROLE_CONTINU_SUPPRIME);

                    // Add session times if available
                    if (messageMap != null && messageMap.containsKey("Date_Debut")) {
                        notification.setSessionStart(messageMap.get("Date_Debut"));
                        if (messageMap.containsKey("Date_Fin")) {
                            notification.setSessionEnd(messageMap.get("Date_Fin"));
                        }
                    }

                    // Store in repository for in-app notification history
                    notificationId = notificationRepository.insertAbsence(notification);

                    // Build intent to open app with CC details
                    Intent ccDeletedIntent = new Intent();
                    ccDeletedIntent.putExtra("show_fragment", "cc_deleted");
                    ccDeletedIntent.putExtra("child_id", student.getServerId());
                    ccDeletedIntent.putExtra("notif_id", notificationId);
                    ccDeletedIntent.putExtra("clicked_item", notification);
                    ccDeletedIntent.putExtra("student", student);
                    ccDeletedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ccDeletedIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Determine target activity based on profile state
                    if (!hasDefaultProfile) {
                        ccDeletedIntent.setClass(getApplicationContext(), hasValidProfile ? HomeParentActivity.class : LoginActivity.class);
                    }

                    PendingIntent ccDeletedPendingIntent = PendingIntent.getActivity(
                            getApplicationContext(),
                            0,
                            ccDeletedIntent,
                            pendingIntentFlags()
                    );

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getCcRemovedNotificationId());
                    builder.setChannel("child_cc_removed", "CHILD_CC_REMOVED_ID");
                    builder.setSummary("alert the parent of the cancellation of a CC");
                    builder.setTitle(r.getString(R.string.cc_cancelled_title));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(ccDeletedPendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", ccDeletedPendingIntent));
                    builder.addLaterAction();
                    builder.show();

                    break;

                // ---------------------------------------------------------
                // Class logbook (cahier de texte) notification
                // ---------------------------------------------------------
                case CDT_AJOUTEE:
                    // Clear existing cdts to ensure fresh data
                    cdtRepository.clearSessions();

                    // Create a Data object with the student class id
                    Data.Builder cdtData = new Data.Builder();
                    // The class id comes from the student passed in, which is the placeholder from
                    // resolveStudentAndNotify when no stored student was found. cdtRequest is
                    // rebuilt for every CDT notification because its input depends on that
                    // student.
                    cdtData.putString("student_class_id", student.getClassId());

                    // Build class logbook worker request
                    cdtRequest = new OneTimeWorkRequest.Builder(CahierTexteWorker.class)
                            .setInputData(cdtData.build())
                            .build();

                    // Enqueue work requests for CDT sync
                    enqueueWorkRequests("CDT_NOTIF", cdtRequest);

                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.new_cdt_off);
                    else
                        alertMessage = r.getString(R.string.new_cdt_off);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(), false, alertMessage, IncomingNotificationType.CDT_AJOUTEE);

                    // Store in repository for in-app notification history
                    notificationId = notificationRepository.insertAbsence(notification);

                    // Build intent to open app with CDT details
                    Intent cdtIntent = new Intent();
                    cdtIntent.putExtra("show_fragment", "new_cdt");
                    cdtIntent.putExtra("child_id", student.getServerId());
                    cdtIntent.putExtra("notif_id", notificationId);
                    cdtIntent.putExtra("clicked_item", notification);
                    cdtIntent.putExtra("student", student);
                    cdtIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    cdtIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Determine target activity based on profile state
                    if (!hasDefaultProfile) {
                        cdtIntent.setClass(getApplicationContext(), hasValidProfile ? HomeParentActivity.class : LoginActivity.class);
                    }

                    PendingIntent cdtPendingIntent = PendingIntent.getActivity(
                            getApplicationContext(),
                            0,
                            cdtIntent,
                            pendingIntentFlags()
                    );

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getCdtNotificationId());
                    builder.setChannel("child_cdt_created", "CHILD_CDT_CREATED_NOTIFICATION_ID");
                    builder.setSummary("alert the parent of the creation of a new CDT");
                    builder.setTitle(r.getString(R.string.new_cdt_title));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(cdtPendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", cdtPendingIntent));
                    builder.addLaterAction();
                    builder.show();

                    break;

                // ---------------------------------------------------------
                // Homework appreciation notification
                // ---------------------------------------------------------
                case DEVOIR_APPRECIATION_AJOUTE:
                    // Message with the student's name when the profile has one
                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.new_homework_appreciation_on, studentFullName);
                    else
                        alertMessage = r.getString(R.string.new_homework_appreciation_off);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(),
                            false,
                            alertMessage,
                            IncomingNotificationType.DEVOIR_APPRECIATION_AJOUTE);

                    // Build intent to open app with homework appreciation details
                    Intent appreciationIntent = new Intent();
                    appreciationIntent.putExtra("show_fragment", "homework");
                    appreciationIntent.putExtra("child_id", student.getServerId());
                    appreciationIntent.putExtra("clicked_item", notification);
                    appreciationIntent.putExtra("student", student);
                    appreciationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    appreciationIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Set homework ID if available in message map
                    boolean intentSet = false;
                    // The raw idDevoir is stored on the history entry before insertAbsence runs at
                    // the end of this case, so the saved entry carries it. The answer lookup below
                    // uses the trimmed value instead.
                    if (messageMap != null && messageMap.containsKey("idDevoir")) {
                        notification.setHomeworkId(messageMap.get("idDevoir"));
                    }

                    // Determine target activity and set specific intent data
                    if (hasValidProfile) {
                        // For a named profile, the deep link needs a chain of lookups. First the
                        // answer is found by the trimmed idDevoir and the student's server id.
                        // Next the StudentDetails are found by the answer's homeworkId. Last, a
                        // ScheduleItem is found by lastName, or by firstName with the last
                        // argument true when lastName is null. Only when every step returns
                        // non-null does the intent target StudentAnswersActivity with an "input"
                        // extra; otherwise the fallback below applies.
                        if (messageMap != null && messageMap.containsKey("idDevoir")) {
                            // Try to find student answer for this homework
                            HomeworkStudentCrossRef answer = answerRepository.findResult(
                                    messageMap.get("idDevoir").trim(),
                                    student.getServerId()
                            );
                            if (answer != null) {
                                // answer.homeworkId must parse as an int. A non-numeric value is
                                // swallowed by the catch and leaves intentSet false, so the intent
                                // falls back to HomeParentActivity.
                                try {
                                    StudentDetails detail = homeworkRepository.findRecordById(Integer.parseInt(answer.homeworkId));
                                    if (detail != null) {
                                        ScheduleItem exercise;
                                        String lastName = detail.getLastName();
                                        String firstName = detail.getFirstName();
                                        if (lastName == null) {
                                            exercise = homeworkRepository.findAbsence(firstName, detail.getSchool(), detail.getCycle(), true);
                                        } else {
                                            exercise = homeworkRepository.findAbsence(lastName, detail.getSchool(), detail.getCycle(), false);
                                        }
                                        if (exercise != null) {
                                            intentSet = true;
                                            appreciationIntent.setClass(getApplicationContext(), StudentAnswersActivity.class);
                                            StudentAnswersActivity.Input input = new StudentAnswersActivity.Input(answer, false, detail.getLevel(), ViewUtils.toMap(AppHelper.buildExerciseDetails(getApplicationContext(), exercise, detail)));
                                            appreciationIntent.putExtra("input", input);
                                        }
                                    }
                                } catch (NumberFormatException ex) {
                                    // Invalid homework ID format
                                }
                            }
                        } else {
                            // With a named profile but no idDevoir in the decoded message, the
                            // notification opens HomeParentActivity directly and skips the answer
                            // lookup.
                            appreciationIntent.setClass(getApplicationContext(), HomeParentActivity.class);
                            intentSet = true;
                        }
                    }

                    // Fallback to appropriate activity if no specific intent was set
                    if (hasValidProfile && !intentSet) {
                        appreciationIntent.setClass(getApplicationContext(), HomeParentActivity.class);
                    } else if (!hasValidProfile && !intentSet) {
                        // Unlike the syncing branches, a profile without a student name also lands
                        // here. The homework evaluation intents therefore always have a component,
                        // either HomeParentActivity, LoginActivity or StudentAnswersActivity.
                        appreciationIntent.setClass(getApplicationContext(), LoginActivity.class);
                    }
                    // The history entry is inserted only here, after the homework id was set on
                    // it. notif_id is therefore the last extra added, and it holds the row id
                    // returned by insertAbsence.
                    appreciationIntent.putExtra("notif_id", notificationRepository.insertAbsence(notification));

                    PendingIntent appreciationPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, appreciationIntent, pendingIntentFlags());

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getHomeworkAppreciationNotificationId());
                    // Appreciation and correction notifications share the child_homework channel
                    // with CHILD_HOMEWORK_ID, but each type has its own notification id. Unlike
                    // the other homework cases, they never clear data or queue a worker.
                    builder.setChannel("child_homework", "CHILD_HOMEWORK_ID");
                    builder.setSummary("remind parent of child homework");
                    builder.setTitle(r.getString(R.string.new_homework_appreciation));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(appreciationPendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", appreciationPendingIntent));
                    builder.addLaterAction();
                    builder.show();
                    break;

                // ---------------------------------------------------------
                // Homework correction notification
                // ---------------------------------------------------------
                case DEVOIR_CORRECTION_AJOUTE:
                    // Message with the student's name when the profile has one
                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.new_homework_correction_on, studentFullName);
                    else
                        alertMessage = r.getString(R.string.new_homework_correction_off);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(),
                            false,
                            alertMessage,
                            IncomingNotificationType.DEVOIR_CORRECTION_AJOUTE);

                    // Build intent to open app with homework correction details
                    Intent correctionIntent = new Intent();
                    correctionIntent.putExtra("show_fragment", "homework");
                    correctionIntent.putExtra("child_id", student.getServerId());
                    correctionIntent.putExtra("clicked_item", notification);
                    correctionIntent.putExtra("student", student);
                    correctionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    correctionIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Set homework ID if available in message map
                    intentSet = false;
                    // Same flow as DEVOIR_APPRECIATION_AJOUTE; only the strings, the history type
                    // and the notification id differ.
                    if (messageMap != null && messageMap.containsKey("idDevoir")) {
                        notification.setHomeworkId(messageMap.get("idDevoir"));
                    }

                    // Determine target activity and set specific intent data
                    if (hasValidProfile) {
                        if (messageMap != null && messageMap.containsKey("idDevoir")) {
                            // Try to find student answer for this homework
                            HomeworkStudentCrossRef answer = answerRepository.findResult(
                                    messageMap.get("idDevoir").trim(),
                                    student.getServerId()
                            );
                            if (answer != null) {
                                try {
                                    StudentDetails detail = homeworkRepository.findRecordById(Integer.parseInt(answer.homeworkId));
                                    if (detail != null) {
                                        ScheduleItem exercise;
                                        String lastName = detail.getLastName();
                                        String firstName = detail.getFirstName();
                                        if (lastName == null) {
                                            exercise = homeworkRepository.findAbsence(firstName, detail.getSchool(), detail.getCycle(), true);
                                        } else {
                                            exercise = homeworkRepository.findAbsence(lastName, detail.getSchool(), detail.getCycle(), false);
                                        }
                                        if (exercise != null) {
                                            intentSet = true;
                                            correctionIntent.setClass(getApplicationContext(), StudentAnswersActivity.class);
                                            StudentAnswersActivity.Input input = new StudentAnswersActivity.Input(answer, false, detail.getLevel(), ViewUtils.toMap(AppHelper.buildExerciseDetails(getApplicationContext(), exercise, detail)));
                                            correctionIntent.putExtra("input", input);
                                        }
                                    }
                                } catch (NumberFormatException ex) {
                                    // Invalid homework ID format
                                }
                            }
                        } else {
                            correctionIntent.setClass(getApplicationContext(), HomeParentActivity.class);
                            intentSet = true;
                        }
                    }

                    // Fallback to appropriate activity if no specific intent was set
                    if (hasValidProfile && !intentSet) {
                        correctionIntent.setClass(getApplicationContext(), HomeParentActivity.class);
                    } else if (!hasValidProfile && !intentSet) {
                        correctionIntent.setClass(getApplicationContext(), LoginActivity.class);
                    }
                    correctionIntent.putExtra("notif_id", notificationRepository.insertAbsence(notification));

                    PendingIntent correctionPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, correctionIntent, pendingIntentFlags());

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getHomeworkCorrectionAddedNotificationId());
                    builder.setChannel("child_homework", "CHILD_HOMEWORK_ID");
                    builder.setSummary("remind parent of child homework");
                    builder.setTitle(r.getString(R.string.new_homework_correction));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(correctionPendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", correctionPendingIntent));
                    builder.addLaterAction();
                    builder.show();
                    break;

                // ---------------------------------------------------------
                // Homework correction modified notification
                // ---------------------------------------------------------
                case DEVOIR_CORRECTION_MODIFIE:
                    // Message with the student's name when the profile has one
                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.homework_correction_modifie_on, studentFullName);
                    else
                        alertMessage = r.getString(R.string.homework_correction_modifie_off);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(),
                            false,
                            alertMessage,
                            IncomingNotificationType.DEVOIR_CORRECTION_MODIFIE);

                    // Build intent to open app with homework correction modification details
                    Intent correctionModifiedIntent = new Intent();
                    correctionModifiedIntent.putExtra("show_fragment", "homework");
                    correctionModifiedIntent.putExtra("child_id", student.getServerId());
                    correctionModifiedIntent.putExtra("clicked_item", notification);
                    correctionModifiedIntent.putExtra("student", student);
                    correctionModifiedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    correctionModifiedIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Set homework ID if available in message map
                    intentSet = false;
                    // Same flow as DEVOIR_APPRECIATION_AJOUTE; only the strings, the history type
                    // and the notification id differ.
                    if (messageMap != null && messageMap.containsKey("idDevoir")) {
                        notification.setHomeworkId(messageMap.get("idDevoir"));
                    }

                    // Determine target activity and set specific intent data
                    if (hasValidProfile) {
                        if (messageMap != null && messageMap.containsKey("idDevoir")) {
                            // Try to find student answer for this homework
                            HomeworkStudentCrossRef answer = answerRepository.findResult(
                                    messageMap.get("idDevoir").trim(),
                                    student.getServerId()
                            );
                            if (answer != null) {
                                try {
                                    StudentDetails detail = homeworkRepository.findRecordById(Integer.parseInt(answer.homeworkId));
                                    if (detail != null) {
                                        ScheduleItem exercise;
                                        String lastName = detail.getLastName();
                                        String firstName = detail.getFirstName();
                                        if (lastName == null) {
                                            exercise = homeworkRepository.findAbsence(firstName, detail.getSchool(), detail.getCycle(), true);
                                        } else {
                                            exercise = homeworkRepository.findAbsence(lastName, detail.getSchool(), detail.getCycle(), false);
                                        }
                                        if (exercise != null) {
                                            intentSet = true;
                                            correctionModifiedIntent.setClass(getApplicationContext(), StudentAnswersActivity.class);
                                            StudentAnswersActivity.Input input = new StudentAnswersActivity.Input(answer, false, detail.getLevel(), ViewUtils.toMap(AppHelper.buildExerciseDetails(getApplicationContext(), exercise, detail)));
                                            correctionModifiedIntent.putExtra("input", input);
                                        }
                                    }
                                } catch (NumberFormatException ex) {
                                    // Invalid homework ID format
                                }
                            }
                        } else {
                            correctionModifiedIntent.setClass(getApplicationContext(), HomeParentActivity.class);
                            intentSet = true;
                        }
                    }

                    // Fallback to appropriate activity if no specific intent was set
                    if (hasValidProfile && !intentSet) {
                        correctionModifiedIntent.setClass(getApplicationContext(), HomeParentActivity.class);
                    } else if (!hasValidProfile && !intentSet) {
                        correctionModifiedIntent.setClass(getApplicationContext(), LoginActivity.class);
                    }
                    correctionModifiedIntent.putExtra("notif_id", notificationRepository.insertAbsence(notification));

                    PendingIntent correctionModifiedPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, correctionModifiedIntent, pendingIntentFlags());

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getHomeworkCorrectionModifiedNotificationId());
                    builder.setChannel("child_homework", "CHILD_HOMEWORK_ID");
                    builder.setSummary("remind parent of child homework");
                    builder.setTitle(r.getString(R.string.homework_correction_modifie));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(correctionModifiedPendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", correctionModifiedPendingIntent));
                    builder.addLaterAction();
                    builder.show();
                    break;

                // ---------------------------------------------------------
                // Homework correction deleted notification
                // ---------------------------------------------------------
                case DEVOIR_CORRECTION_SUPPRIME:
                    // Message with the student's name when the profile has one
                    if (hasValidProfile)
                        alertMessage = r.getString(R.string.homework_correction_supprime_on, studentFullName);
                    else
                        alertMessage = r.getString(R.string.homework_correction_supprime_off);

                    // Create notification history entry
                    notification = new SessionNotification(student.getServerId(),
                            false,
                            alertMessage,
                            IncomingNotificationType.DEVOIR_CORRECTION_SUPPRIME);

                    // Build intent to open app with homework correction deletion details
                    Intent correctionDeletedIntent = new Intent();
                    correctionDeletedIntent.putExtra("show_fragment", "homework");
                    correctionDeletedIntent.putExtra("child_id", student.getServerId());
                    correctionDeletedIntent.putExtra("clicked_item", notification);
                    correctionDeletedIntent.putExtra("student", student);
                    correctionDeletedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    correctionDeletedIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

                    // Set homework ID if available in message map
                    intentSet = false;
                    // Same flow as DEVOIR_APPRECIATION_AJOUTE; only the strings, the history type
                    // and the notification id differ.
                    if (messageMap != null && messageMap.containsKey("idDevoir")) {
                        notification.setHomeworkId(messageMap.get("idDevoir"));
                    }

                    // Determine target activity and set specific intent data
                    if (hasValidProfile) {
                        if (messageMap != null && messageMap.containsKey("idDevoir")) {
                            // Try to find student answer for this homework
                            HomeworkStudentCrossRef answer = answerRepository.findResult(
                                    messageMap.get("idDevoir").trim(),
                                    student.getServerId()
                            );
                            if (answer != null) {
                                try {
                                    StudentDetails detail = homeworkRepository.findRecordById(Integer.parseInt(answer.homeworkId));
                                    if (detail != null) {
                                        ScheduleItem exercise;
                                        String lastName = detail.getLastName();
                                        String firstName = detail.getFirstName();
                                        if (lastName == null) {
                                            exercise = homeworkRepository.findAbsence(firstName, detail.getSchool(), detail.getCycle(), true);
                                        } else {
                                            exercise = homeworkRepository.findAbsence(lastName, detail.getSchool(), detail.getCycle(), false);
                                        }
                                        if (exercise != null) {
                                            intentSet = true;
                                            correctionDeletedIntent.setClass(getApplicationContext(), StudentAnswersActivity.class);
                                            StudentAnswersActivity.Input input = new StudentAnswersActivity.Input(answer, false, detail.getLevel(), ViewUtils.toMap(AppHelper.buildExerciseDetails(getApplicationContext(), exercise, detail)));
                                            correctionDeletedIntent.putExtra("input", input);
                                        }
                                    }
                                } catch (NumberFormatException ex) {
                                    // Invalid homework ID format
                                }
                            }
                        } else {
                            correctionDeletedIntent.setClass(getApplicationContext(), HomeParentActivity.class);
                            intentSet = true;
                        }
                    }

                    // Fallback to appropriate activity if no specific intent was set
                    if (hasValidProfile && !intentSet) {
                        correctionDeletedIntent.setClass(getApplicationContext(), HomeParentActivity.class);
                    } else if (!hasValidProfile && !intentSet) {
                        correctionDeletedIntent.setClass(getApplicationContext(), LoginActivity.class);
                    }
                    correctionDeletedIntent.putExtra("notif_id", notificationRepository.insertAbsence(notification));

                    PendingIntent correctionDeletedPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, correctionDeletedIntent, pendingIntentFlags());

                    // Build and show notification using NotificationHelper
                    builder = NotificationHelper.create(getApplicationContext(), MassarFirebaseMessagingService.this.getHomeworkCorrectionDeletedNotificationId());
                    builder.setChannel("child_homework", "CHILD_HOMEWORK_ID");
                    builder.setSummary("remind parent of child homework");
                    builder.setTitle(r.getString(R.string.homework_correction_supprime));
                    builder.setContent(alertMessage);
                    builder.setContentIntent(correctionDeletedPendingIntent);
                    builder.addAction(new NotificationCompat.Action(0, "OK", correctionDeletedPendingIntent));
                    builder.addLaterAction();
                    builder.show();
                    break;
            }
        }
    }
}
