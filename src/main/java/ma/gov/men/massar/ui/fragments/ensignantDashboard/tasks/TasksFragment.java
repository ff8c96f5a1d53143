/*
 * Shows a teacher's dashboard: a greeting with the teacher's name and avatar, above a swipeable
 * stack of task cards. onViewCreated creates two ViewModels, then builds the card stack, starts
 * observing tasks and binds the profile. A nonzero absence count for today's key becomes an
 * ABSENCE task saved through the NoteViewModel. The task list that ViewModel emits feeds a new
 * TasksAdapter and, while the should_show_tasks_notifs preference is still true, saves and posts
 * CC and notes notifications from a background thread. Card buttons go through taskListener to
 * other fragments or the add-absence screen, and swiping the last card hides the stack.
 */
package ma.gov.men.massar.ui.fragments.ensignantDashboard.tasks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.absence.model.LocalizedText;
import app.absence.model.Notification2;
import app.absence.model.ScheduleItem;
import app.absence.model.TeacherProfile;
import app.ui.notes.NoteKind;
import app.ui.notes.NoteListener;
import app.ui.notes.NoteViewModel;
import app.ui.viewmodel.TeacherProfileViewModel;
import app.ui.viewmodel.ViewModelFactory;
import app.util.AppHelper;
import app.util.DateUtils;
import app.util.NotificationHelper;
import app.util.PrefsUtils;

import ma.gov.men.massar.data.modelhelpers.NotificationType;
import ma.gov.men.massar.data.modelhelpers.Profile;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.AddAbsenceActivity;
import ma.gov.men.massar.ui.activities.HomeEnseignantActivity;
import ma.gov.men.massar.ui.activities.LoginActivity;
import ma.gov.men.massar.ui.activities.TeacherProfileActivity;
import ma.gov.men.massar.ui.fragments.enseignantControleContinue.EnseignantCcFragment;
import ma.gov.men.massar.ui.fragments.enseignantNote.EnseignantNoteClassesListFragment;

public class TasksFragment extends Fragment {


    @BindView(R.id.tasksCardView)
    public CardStackView tasksCardView;
    @BindView(R.id.tasksCardViewParent)
    public RelativeLayout tasksCardViewParent;
    @BindView(R.id.rootView)
    public ConstraintLayout rootView;
    @BindView(R.id.tvWelcomeFullName)
    public TextView tvWelcomeFullName;
    @BindView(R.id.enseignantImageView)
    public ImageView enseignantImageView;

    public View view;
    public TasksAdapter tasksAdapter;
    public NoteViewModel tasksViewModel;
    /**
     * Set in observeTasks to today's date as a string; it is the key for both the absence count
     * query and the ABSENCE lookup in taskListener.
     */
    public String userId;
    public TeacherProfileViewModel profileViewModel;
    /**
     * Cached copy of the should_show_tasks_notifs preference; notifyTasks sets both to false, so
     * notifications are posted at most once until the preference is set back to true.
     */
    public boolean shouldShowTasksNotifs;
    /**
     * Context captured on the main thread for the notification thread, which can run after the
     * fragment is detached.
     */
    private Context taskContext;

    public static TasksFragment newInstance() {
        return new TasksFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tasks, container, false);
        // Fills the @BindView fields through TasksFragment_ViewBinding; onViewCreated relies on
        // them being set.
        ButterKnife.bind(this, view);

        shouldShowTasksNotifs = PrefsUtils.getBoolean(
                requireContext(), "should_show_tasks_notifs", true
        );

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The ViewModels are created before the setup calls below, because each of those calls
        // uses them.
        tasksViewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        profileViewModel = new ViewModelProvider(
                this, new ViewModelFactory(requireActivity().getApplication(), null)
        ).get(TeacherProfileViewModel.class);

        setupCardStack();
        observeTasks();
        setupProfile();
    }

    public final void setupCardStack() {
        //create the layout manager for the cardstackview
        CardStackLayoutManager layoutManager = new CardStackLayoutManager(getActivity(), cardStackListener);

        // Two cards are visible, each lower card offset by 8 and scaled to 95%; a card counts as
        // swiped once dragged 30% of the way, and it can tilt at most 20 degrees.
        layoutManager.setStackFrom(StackFrom.Bottom);
        layoutManager.setVisibleCount(2);
        layoutManager.setTranslationInterval(8f);
        layoutManager.setScaleInterval(.95f);
        layoutManager.setSwipeThreshold(0.3f);
        layoutManager.setMaxDegree(20.0f);
        layoutManager.setDirections(Direction.HORIZONTAL);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) tasksCardView.getItemAnimator();
        // Turning off change animations lets notifyItemChanged in onCardSwiped rebind the next
        // card without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);

        tasksCardView.setLayoutManager(layoutManager);
    }

    public final void setupProfile() {
        Profile profile = AppHelper.getProfile(getContext());
        // The greeting text comes from the stored Profile, while the avatar comes from the
        // observed TeacherProfile.
        tvWelcomeFullName.setText(profile.getName(getContext()));

        profileViewModel.getProfileLive().observe(getViewLifecycleOwner(), this::updateProfileImage);
    }

    private void updateProfileImage(TeacherProfile teacherProfile) {
        // Null emissions leave the current image in place.
        if (teacherProfile == null) return;
        if (teacherProfile.getImagePath() != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(teacherProfile.getImagePath());
            if (bitmap != null) {
                // Scaled to a fixed 56x56 pixels with no filtering; if the file can't be decoded,
                // bitmap stays null and Glide shows the ic_avatar error drawable.
                bitmap = Bitmap.createScaledBitmap(bitmap, 56, 56, false);
            }
            Glide.with(this)
                    .load(bitmap)
                    .error(R.drawable.ic_avatar)
                    .into(enseignantImageView);
        } else {
            Glide.with(this)
                    .load(R.drawable.ic_avatar)
                    .into(enseignantImageView);
        }

    }

    public final void observeTasks() {
        userId = DateUtils.today().toString();
        // The count observer can write a new ABSENCE task, and the items observer then receives
        // the updated list.
        tasksViewModel.getCountByName(userId).observe(getViewLifecycleOwner(), absenceCountObserver);
        tasksViewModel.getItems().observe(getViewLifecycleOwner(), tasksObserver);
    }

    /**
     * observes the absence count and adds an absence task with a matching message
     */
    public Observer<Integer> absenceCountObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            // With no absences, no task is written and the list is only refreshed. For example, a
            // count of 5 falls in the 3..10 range, so the message is task_absence_message_3_10
            // with "5" filled in.
            if (integer == 0) {
                tasksViewModel.refresh();
            } else {
                tasksCardViewParent.setVisibility(View.VISIBLE);
                String taskMessage = "";
                if (isInRange(integer, 1, 1)) {
                    taskMessage = getResources().getString(R.string.task_absence_message_1);
                } else if (isInRange(integer, 2, 2)) {
                    taskMessage = getResources().getString(R.string.task_absence_message_2);
                } else if (isInRange(integer, 3, 10)) {
                    taskMessage = getResources().getString(R.string.task_absence_message_3_10, integer + "");
                } else if (isInRange(integer, 11, Integer.MAX_VALUE)) {
                    taskMessage = getResources().getString(R.string.task_absence_message_11_plus, integer + "");
                }

                // Each call makes a new random id and puts the same message in both text slots, so
                // the RTL choice in scheduleTaskNotifications yields the same text.
                LocalizedText item = new LocalizedText(
                        UUID.randomUUID().toString(),
                        taskMessage,
                        taskMessage,
                        NoteKind.ABSENCE.name(),
                        userId
                );

                tasksViewModel.updateItem(item);
            }
        }
    };

    public Observer<List<LocalizedText>> tasksObserver = new Observer<List<LocalizedText>>() {
        @Override
        public void onChanged(List<LocalizedText> items) {
            // A new adapter is built on every emission, which also resets the stack to its first
            // card.
            if (items.size() != 0) {
                tasksAdapter = new TasksAdapter(getActivity(), taskListener, items);
                tasksCardView.setAdapter(tasksAdapter);
                tasksAdapter.notifyDataSetChanged();

                tasksCardViewParent.setVisibility(View.VISIBLE);

                if (shouldShowTasksNotifs) {
                    notifyTasks(items);
                }
            } else {
                // An empty list hides the whole stack, including any card still on screen.
                tasksCardViewParent.setVisibility(View.GONE);
            }
        }
    };

    public final void notifyTasks(List<LocalizedText> items) {
        taskContext = requireContext();
        // Saving records runs off the main thread, but the preference is switched off right away,
        // so a second emission arriving before the thread finishes does not schedule again.
        new Thread(() -> scheduleTaskNotifications(items)).start();
        PrefsUtils.putBoolean(requireContext(), "should_show_tasks_notifs", false);
        shouldShowTasksNotifs = false;
    }

    /**
     * Runs off the main thread. It uses the context captured in notifyTasks, so it
     * keeps working if the fragment is detached before the loop ends.
     */
    private void scheduleTaskNotifications(List<LocalizedText> items) {
        for (LocalizedText localizedText : items) {
            // The body is the Arabic text in RTL layouts and the French text otherwise; the
            // English text serves only as the type key.
            Notification2 notification2 = new Notification2(new Date(),
                    false,
                    AppHelper.isRtl(taskContext) ? localizedText.getArabicText() : localizedText.getFrenchText(),
                    toNotificationType(localizedText.getEnglishText()));

            // Every item is saved, but only "cc" and "notes" items also post a notification, and
            // each of those is gated by its own preference, which defaults to true.
            long notificationId = tasksViewModel.saveRecord(notification2);

            if (localizedText.getEnglishText().equals("cc")) {
                boolean controlPref = AppHelper.getBoolPrefOrTrue(taskContext,
                        "ensMassarNotifControl");
                if (controlPref) showCcNotification(notification2, notificationId);
            } else if (localizedText.getEnglishText().equals("notes")) {
                boolean notePref = AppHelper.getBoolPrefOrTrue(taskContext,
                        "ensMassarNotifNote");
                if (notePref) showNotesNotification(notification2, notificationId);
            }
        }
    }

    public final NotificationType toNotificationType(String englishText) {
        switch (englishText) {
            case "cc":
                return NotificationType.CC;
            case "notes":
                return NotificationType.NOTE;
            default:
                // For any other text, the value must equal a NotificationType constant name;
                // otherwise valueOf throws IllegalArgumentException on the background thread.
                return NotificationType.valueOf(englishText);
        }
    }

    public final void showCcNotification(Notification2 notification2, long notificationId) {
        // Uses the captured context when notifyTasks set one, because requireContext throws if the
        // fragment is no longer attached.
        Context context = taskContext != null ? taskContext : requireContext();
        Intent notificationIntent = new Intent();

        if (AppHelper.hasProfile(context)) {
            // Users with a stored profile go to the teacher home; users without one go to login.
            // The extras are carried either way.
            notificationIntent.setClass(context, HomeEnseignantActivity.class);
        } else {
            notificationIntent.setClass(context, LoginActivity.class);
        }

        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationIntent.putExtra("show_fragment", "plan_cc");
        notificationIntent.putExtra("notif_id", notificationId);
        notificationIntent.putExtra("clicked_item", notification2);
        // PendingIntents with request code 0 match when their intents are equal, and equality
        // includes the data URI. A timestamp URI therefore keeps each PendingIntent from reusing
        // an earlier one's extras.
        notificationIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0,
                notificationIntent, 0
        );

        NotificationHelper.Builder notification = NotificationHelper.create(context,
                2000);
        notification.setChannel("CC", "CC_NOTIFICATION");
        notification.setSummary("shows notification to remind teachers of incoming CCs");
        notification.setTitle(context.getString(R.string.cc_reminder));
        notification.setContent(notification2.getBody());
        notification.setContentIntent(pendingIntent);
        notification.addAction(new NotificationCompat.Action(0, "OK", pendingIntent));
        notification.addLaterAction();
        notification.show();
    }

    public final void showNotesNotification(Notification2 notification2, long notificationId) {
        // Same routing and PendingIntent set-up as showCcNotification; only the target fragment,
        // id, channel and title differ.
        Context context = taskContext != null ? taskContext : requireContext();
        Intent notificationIntent = new Intent();

        if (AppHelper.hasProfile(context)) {
            notificationIntent.setClass(context, HomeEnseignantActivity.class);
        } else {
            notificationIntent.setClass(context, LoginActivity.class);
        }

        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        notificationIntent.putExtra("show_fragment", "notes");
        notificationIntent.putExtra("notif_id", notificationId);
        notificationIntent.putExtra("clicked_item", notification2);
        notificationIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0,
                notificationIntent, 0
        );

        NotificationHelper.Builder notification = NotificationHelper.create(context,
                2001);
        notification.setChannel("Notes", "NOTES_NOTIFICATION");
        notification.setSummary("shows notification to remind teachers of notes");
        notification.setTitle(context.getString(R.string.notes_reminder));
        notification.setContent(notification2.getBody());
        notification.setContentIntent(pendingIntent);
        notification.addAction(new NotificationCompat.Action(0, "OK", pendingIntent));
        notification.addLaterAction();
        notification.show();
    }

    @OnClick(R.id.enseignantImageView)
    public void enseignantImageView() {
        // ignore repeated clicks within 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500){
            return;
        }else {
            lastClickTime = SystemClock.elapsedRealtime();
        }
        Intent intent = new Intent(getActivity(), TeacherProfileActivity.class);
        startActivity(intent);
    }

    /**
     * Time of the last accepted avatar click, in elapsedRealtime milliseconds; 0 lets the first
     * click through.
     */
    public long lastClickTime = 0;

    public NoteListener taskListener = new NoteListener() {
        @Override
        public void onCancel() {
            // Cancel just swipes the current card away with the layout manager's default swipe.
            tasksCardView.swipe();
        }

        @Override
        public void onNoteAdded(String audioPath, NoteKind listEnrollmentCallback) {
            switch (listEnrollmentCallback) {
                case CC:
                    EnseignantCcFragment fragmentTronc = EnseignantCcFragment.newInstance();
                    AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragmentTronc, "EnseignantCcFragment", R.id.fragment_container);
                    break;
                case ABSENCE:
                    // Any earlier pending lookup is detached first, so a repeated tap leaves only
                    // one observer.
                    if (absenceLiveData != null) absenceLiveData.removeObserver(absenceObserver);
                    absenceLiveData = tasksViewModel.getByName(userId);
                    absenceObserver = item -> openAddAbsence(item);
                    // observeForever is not tied to the view lifecycle; openAddAbsence removes the
                    // observer after the first emission, so the lookup fires once.
                    absenceLiveData.observeForever(absenceObserver);
                    break;
                case NOTE:
                    EnseignantNoteClassesListFragment fragmentNote = EnseignantNoteClassesListFragment.newInstance();
                    AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragmentNote, "EnseignantNoteClassesListFragment", R.id.fragment_container);
                    break;
                default:
                    break;
            }
            // Every handled kind, including unmatched ones, swipes the card after acting.
            tasksCardView.swipe();
        }

    };

    /**
     * Pending ABSENCE lookup started in taskListener; it is replaced on each ABSENCE tap.
     */
    public LiveData<ScheduleItem> absenceLiveData;

    public Observer<ScheduleItem> absenceObserver;

    private void openAddAbsence(ScheduleItem item) {
        // A null item opens nothing but still ends the one-shot lookup below.
        if (item != null) {
            Intent startAddAbsenceIntent = new Intent(getActivity(), AddAbsenceActivity.class);
            startAddAbsenceIntent.putExtra("START_DATE_KEY",
                    item.getEventDate());
            startAddAbsenceIntent.putExtra("END_DATE_KEY",
                    item.getSubtitleAr());
            startAddAbsenceIntent.putExtra("absenceTaskExtra",
                    true);

            startActivity(startAddAbsenceIntent);
        }
        absenceLiveData.removeObserver(absenceObserver);
    }

    public CardStackListener cardStackListener = new CardStackListener() {
        @Override
        public void onCardAppeared(View view, int position) {

            // Records which card is on top so onCardSwiped can find the card beneath it.
            tasksAdapter.setSelectedPosition(position);

        }

        @Override
        public void onCardCanceled() {

        }

        @Override
        public void onCardSwiped(Direction direction) {
            // Rebinds the card that becomes the top one. For example, with 3 cards, swiping
            // position 2 gives 2+1 == 3, so the stack is hidden.
            tasksAdapter.notifyItemChanged(tasksAdapter.getSelectedPosition() + 1);
            if (tasksAdapter.getSelectedPosition() + 1 == tasksAdapter.getItemCount()) {
                tasksCardViewParent.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCardDragging(Direction direction, float ratio) {

        }

        @Override
        public void onCardDisappeared(View view, int position) {

        }

        @Override
        public void onCardRewound() {

        }
    };

    /**
     * Checks if given number is in range of given start and end
     *
     * @param num   Given number
     * @param start Start of range
     * @param end   End of range
     * @return true/false
     */
    public static boolean isInRange(int num, int start, int end) {
        // Both ends are inclusive: isInRange(2, 2, 2) is true, and isInRange(11, 3, 10) is false.
        return (start <= num && num <= end);
    }
}
