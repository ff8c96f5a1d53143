/*
 * Shows a teacher's notifications in a list and turns each tap into navigation. onCreate obtains
 * the notification and note view models, onCreateView inflates and binds the views, and
 * onViewCreated builds the adapter before subscribing to the notification stream. A tapped ABSENCE
 * notification looks up today's first schedule item through a one-shot LiveData observation, then
 * opens the absence screen with its dates. NOTE and CC notifications replace the main fragment
 * container with their own screens. Each tap, whatever its type, then marks the notification as
 * read.
 */
package ma.gov.men.massar.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.AddAbsenceActivity;
import ma.gov.men.massar.ui.adapters.NotificationsAdapter;
import ma.gov.men.massar.ui.fragments.enseignantControleContinue.EnseignantCcFragment;
import ma.gov.men.massar.ui.fragments.enseignantNote.EnseignantNoteClassesListFragment;

import app.absence.model.Notification2;
import app.absence.model.ScheduleItem;
import app.ui.notes.NoteViewModel;
import app.ui.viewmodel.NotificationViewModel;
import app.util.AppHelper;
import app.util.DateUtils;

public class NotificationsFragment extends Fragment {

  public static final String TAG = NotificationsFragment.class.getSimpleName();

  @BindView(R.id.noNotifMessage)
  public TextView noNotificationTextView;

  @BindView(R.id.notification_recycler_view)
  public RecyclerView notificationsRecyclerView;

  public NotificationViewModel notificationViewModel;

  public NoteViewModel noteViewModel;

  public NotificationsAdapter adapter;

  /**
   * These hold the current absence lookup so that a later tap or openAbsence can remove the
   * observer. Both stay null until the first absence tap.
   */
  public LiveData<ScheduleItem> absenceLiveData;

  public Observer<ScheduleItem> absenceObserver;

  public NotificationsFragment() {
  }

  public static NotificationsFragment newInstance() {
    return new NotificationsFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both models are scoped with ViewModelProvider(this), so they survive configuration changes
    // of this fragment but are not shared with the activity.
    notificationViewModel =
        new ViewModelProvider(this).get(NotificationViewModel.class);
    noteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_notifications, container, false);
    // This assigns the @BindView fields, which stay null until it runs, so code that touches them
    // must come after onCreateView.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // onNotificationsChanged calls adapter.updateItems, so the adapter has to be created before
    // the observer is registered.
    setupRecycler();
    // Because the subscription uses the view lifecycle owner, a recreated view gets one fresh
    // observer instead of stacking observers over the fragment's lifetime.
    notificationViewModel.getNotifications().observe(getViewLifecycleOwner(), this::onNotificationsChanged);
  }

  public final void setupRecycler() {
    adapter = new NotificationsAdapter();
    adapter.setListener(this::onNotificationClicked);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(notificationsRecyclerView.getContext(), mLayoutManager.getOrientation());
    notificationsRecyclerView.addItemDecoration(dividerItemDecoration);
    notificationsRecyclerView.setLayoutManager(mLayoutManager);
    notificationsRecyclerView.setAdapter(adapter);
  }

  private void onNotificationsChanged(Resource<List<Notification2>> notifications) {
    // LOADING falls through to SUCCESS, so data already present during a reload is shown at once.
    switch (notifications.status) {
      case LOADING:
      case SUCCESS:
        // A null or empty list changes nothing, and the message and the list keep whatever
        // visibility they currently have.
        if (notifications.data != null && notifications.data.size() > 0) {
          adapter.updateItems(notifications.data);
          noNotificationTextView.setVisibility(View.GONE);
          notificationsRecyclerView.setVisibility(View.VISIBLE);
        }
        break;
      case ERROR:
    }
  }

  /**
   * Receives the first schedule item for today. A null item opens nothing, but the observer is
   * still removed, because only the first value is needed.
   */
  private void openAbsence(ScheduleItem firstByDate) {
    if (firstByDate != null) {
      Intent intent = new Intent(getActivity(), AddAbsenceActivity.class);
      // The values travel under plain string keys, so the receiving screen must read them with the
      // same literals.
      intent.putExtra("START_DATE_KEY", firstByDate.getEventDate());
      intent.putExtra("END_DATE_KEY", firstByDate.getSubtitleAr());
      intent.putExtra("absenceTaskExtra", true);
      startActivity(intent);
    }
    // the observer is only needed for the first emitted value
    absenceLiveData.removeObserver(absenceObserver);
  }

  private void onNotificationClicked(Notification2 notification) {
    String today = DateUtils.today().toString();
    switch (notification.getType()) {
      case ABSENCE:
        // Removing the earlier observer first stops a lookup still pending from an earlier tap
        // from opening a second absence screen.
        if (absenceLiveData != null && absenceObserver != null) {
          absenceLiveData.removeObserver(absenceObserver);
        }
        absenceLiveData = noteViewModel.getByName(today);
        absenceObserver = this::openAbsence;
        // openAbsence removes this observer after the first value, and the view lifecycle owner
        // removes it if the view is destroyed first. Each tap replaces both fields.
        absenceLiveData.observe(getViewLifecycleOwner(), absenceObserver);
        break;
      case NOTE:
        EnseignantNoteClassesListFragment enseignantNoteClassesListFragment =
            EnseignantNoteClassesListFragment.newInstance();
        AppHelper.showFragment(getActivity().getSupportFragmentManager(),
            enseignantNoteClassesListFragment,
            "EnseignantNoteClassesListFragment", R.id.fragment_container);
        break;
      case CC:
        EnseignantCcFragment enseignantCcFragment = EnseignantCcFragment.newInstance();
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), enseignantCcFragment,
            "EnseignantCcFragment", R.id.fragment_container);
        break;
    }
    // This runs after the switch for every type, including any type not handled above, so each tap
    // marks its notification as read.
    notificationViewModel.markAsRead(notification.getId(), notification);
  }
}
