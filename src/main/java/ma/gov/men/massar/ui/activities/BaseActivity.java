/*
 * Common base for the app's activities. It creates a FirebaseAnalytics instance, a loading-status
 * handler whose retry calls reload, and a ListViewModel whose status feeds that handler.
 * Subclasses call observeSubscriptions; the cache keys returned by their getSubscriptionLiveData
 * override are then loaded through the list view model. Callbacks keyed by request code receive
 * activity results, and back presses first pop fragments or trigger a refresh. A static field
 * tracks whichever activity is resumed.
 */
package ma.gov.men.massar.ui.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.ui.loading.LoadingStatusHandler;
import app.ui.refresh.Refreshable;
import app.util.CacheKey;
import app.util.ListViewModel;

import ma.gov.men.massar.data.modelhelpers.Status;

import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity extends LocaleAwareCompatActivity {

	public static final String TAG = BaseActivity.class.getSimpleName();
	/**
	 * Set in onResume and cleared in onPause, so it is non-null only while some activity of this
	 * type is in the foreground.
	 */
	public static BaseActivity currentActivity;

	public ListViewModel syncViewModel;
	public LoadingStatusHandler loadStateHandler;
	/**
	 * One callback per request code; registering the same code again replaces the earlier
	 * callback.
	 */
	public Map<Integer, Consumer<Intent>> activityResultCallbacks = new HashMap<>();

	public FirebaseAnalytics analytics;

	private void handleStatus(Status status){
		if(loadStateHandler != null){
			loadStateHandler.showStatus(status);
		}
	}

	private void removeActivityResultCallback(int requestCode){
		Consumer<Intent> remove = activityResultCallbacks.remove(requestCode);
	}

	public void observeSubscriptions(final boolean preserve){
		getSubscriptionLiveData(preserve).observe(this, this::applySubscriptions);
	}

	/**
	 * The order is reset, set keys, then start, so keys from an earlier subscription do not mix
	 * with the new set.
	 */
	public void applySubscriptions(final Set<CacheKey> subscriptions){
		syncViewModel.reset();
		syncViewModel.setKeys(subscriptions);
		syncViewModel.start();
	}

	/**
	 * The default emits no value, so applySubscriptions never runs unless a subclass overrides
	 * this.
	 */
	public MutableLiveData<Set<CacheKey>> getSubscriptionLiveData(boolean preserve){
		return new MutableLiveData<>();
	}

	public FirebaseAnalytics getAnalytics(){
		return analytics;
	}

	/**
	 * Registers a callback that will be executed when the request defined by the request code has been
	 * completed.
	 *
	 * @param requestCode the request code, that will identify the request.
	 * @param callback the callback to execute.
	 */
	public Runnable registerActivityResultCallback(int requestCode, Consumer<Intent> callback){
		this.activityResultCallbacks.put(requestCode, callback);
		// The returned Runnable unregisters this request code's callback.
		return () -> removeActivityResultCallback(requestCode);
	}

	public void reload(){}

	@Override
	public void applyOverrideConfiguration(Configuration overrideConfiguration) {
		// Starts from the base context's configuration and restores only the override's uiMode, so
		// the requested night mode survives while everything else follows the base.
		if (overrideConfiguration != null) {
			int uiMode = overrideConfiguration.uiMode;
			overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
			overrideConfiguration.uiMode = uiMode;
		}
		super.applyOverrideConfiguration(overrideConfiguration);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(activityResultCallbacks.containsKey(requestCode)){
			// The callback is removed before it runs, so it fires at most once; a canceled result
			// drops it without calling it.
			Consumer<Intent> remove = activityResultCallbacks.remove(requestCode);
			if(resultCode != RESULT_CANCELED && remove != null){
				remove.accept(data);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Pops a fragment only when more than one entry is on the back stack. Otherwise a
		// Refreshable that is not refreshing gets refresh() instead of closing, and only a second
		// press during the refresh finishes the activity.
		if(getSupportFragmentManager().getBackStackEntryCount() > 1){
			getSupportFragmentManager().popBackStack();
		}else{
			if(this instanceof Refreshable){
				Refreshable refreshable = (Refreshable) this;
				if(!refreshable.isRefreshing()){
					refreshable.refresh();
					return;
				}
			}
			finish();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		analytics = FirebaseAnalytics.getInstance(this);

		FirebaseInstanceId.getInstance().getInstanceId()
				.addOnSuccessListener(this, instanceIdResult -> {
					Log.e(TAG, "instance id token received");
				});

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		// Created here, so subclasses must call super.onCreate before touching loadStateHandler or
		// syncViewModel.
		loadStateHandler = new LoadRetryHandler();
		syncViewModel = new ListViewModel(getApplication());
		syncViewModel.getStatusLiveData().observe(this, this::handleStatus);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		activityResultCallbacks.clear();
	}

	@Override
	public void onPause() {
		super.onPause();
		currentActivity = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		currentActivity = this;
	}


	public class LoadRetryHandler extends LoadingStatusHandler{

		@Override
		public void onRetry() {
			Log.e("LOAD-RETRY", "onLoadRetry");
			// Retry from the loading view goes to reload, which subclasses override to restart
			// their own loading.
			reload();
		}
	}

}
