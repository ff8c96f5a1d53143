/*
 * Shows the report card for the ExamResult2 passed as "cursus", with one pager tab per available
 * column plus a summary tab. onCreate builds a ReportViewModel and calls observeSubscriptions; the
 * base class then loads the single cache key from getSubscriptionLiveData, which wraps
 * fetchReport(true). Each resource from that source is posted into the view model's report result,
 * and handleResource builds the tabs once a resource carries data. A placeholder covers the
 * content until the tabs are laid out. If it is still visible one second after the enter
 * animation, the loading indicator is shown.
 */
package ma.gov.men.massar.ui.activities;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import app.absence.model.BulletinEntry;
import app.absence.model.ExamResult2;
import app.ui.viewmodel.ReportViewModel;
import app.ui.viewmodel.SessionViewModelFactory;
import app.util.AppHelper;
import app.util.CacheKey;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.DynamicPagerFragmentAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;
import ma.gov.men.massar.ui.fragments.BulletinFragment;

public class BulletinActivity extends ToolbarActivity {

	@BindView(R.id.viewPager) public ViewPager viewPager;
	@BindView(R.id.tab) public TabLayout tabLayout;
	@BindView(R.id.massarToolbar) public MassarToolbar massarToolbar;
	@BindView(R.id.placeholder) public View placeholder;

	public DynamicPagerFragmentAdapter pagerAdapter;
	public ReportViewModel viewModel;
	public ExamResult2 cursus;
	public BulletinEntry bulletin;

	/**
	 * Called through the cache key's method reference; each call asks the view model for a fresh
	 * report LiveData.
	 */
	private LiveData getLiveData(){
		return viewModel.fetchReport(true);
	}

	@Override
	public MutableLiveData<Set<CacheKey>> getSubscriptionLiveData(boolean preserve){
		Set<CacheKey> cacheKeys = new HashSet<>();
		// The random suffix makes every key distinct, so a new subscription never reuses a cached
		// key from an earlier one.
		final CacheKey bulletinCacheKey = new CacheKey<>(this::getLiveData, "BULLETIN" + UUID.randomUUID());
		cacheKeys.add(bulletinCacheKey);

		// postValue rather than setValue delivers the resource to the main thread later, so
		// handleResource always runs on the main thread.
		viewModel.getReportResult().addSource(bulletinCacheKey.getSource(), o -> postResource((Resource<BulletinEntry>) o));

		return new MutableLiveData<>(cacheKeys);
	}

	@Override
	public void reload() {
		// Restarting the sync view model reruns the bulletin key; this is what the retry view
		// bound in onCreate triggers.
		syncViewModel.restart();
	}

	public final void addPage(final int pageIndex, final String label){
		DynamicPagerFragmentAdapter.FragmentIdentifier fragmentIdentifier = new DynamicPagerFragmentAdapter.FragmentIdentifier(label) {
			@Override
			public Fragment newFragment() {
				// pageIndex is captured per page, so each fragment learns which column (1 to 4) or
				// the summary (5) it shows.
				return BulletinFragment.newInstance(pageIndex);
			}

			@Override
			public int describeContents() {
				return 0;
			}
		};
		pagerAdapter.addIdentifier(fragmentIdentifier);
	}

	public final ExamResult2 getCursus(){
		// Throws IllegalStateException when the extra is missing, so callers must put an
		// ExamResult2 under "cursus".
		ExamResult2 cursus = (ExamResult2)  getIntent().getSerializableExtra("cursus");
		if(cursus == null){
			throw new IllegalStateException(String.format("You must pass a %s object to this activity.", ExamResult2.class.getSimpleName()));
		}
		return cursus;
	}

	/**
	 * Adds one tab for each non-null column, in order, then always adds the summary as page 5. For
	 * example, with only the first and second columns present, the tabs are "Session 1", "Session
	 * 2" and the summary, with page indexes 1, 2 and 5.
	 */
	public final void setupPages(){
		boolean col1 = bulletin.getFirstCol() != null;
		boolean col2 = bulletin.getSecondCol() != null;
		boolean col3 = bulletin.getThirdCol() != null;
		boolean col4 = bulletin.getFourthCol() != null;

		// A new adapter on every call means a repeated resource rebuilds the tabs instead of
		// appending duplicates.
		pagerAdapter = new DynamicPagerFragmentAdapter(getSupportFragmentManager());

		if(col1){
			addPage(1, String.format("%s 1", getString(R.string.session)));
		}
		if(col2){
			addPage(2, String.format("%s 2", getString(R.string.session)));
		}
		if(col3){
			addPage(3, AppHelper.isRtl(this) ? bulletin.getThirdCol().getLabelAr() : bulletin.getThirdCol().getLabelFr());
		}
		if(col4){
			addPage(4, AppHelper.isRtl(this) ? bulletin.getFourthCol().getLabelAr() : bulletin.getFourthCol().getLabelFr());
		}
		addPage(5, getString(R.string.summary));

		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);

		AppHelper.applyTabTypeface(this, tabLayout);

		// Animate layout changes inside each tab
		ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
		for (int i = 0, count = tabStrip.getChildCount(); i < count; i++) {
			ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
			final LayoutTransition mLayoutTransition = new LayoutTransition();
			mLayoutTransition.enableTransitionType(LayoutTransition.CHANGING);
			tabView.setLayoutTransition(mLayoutTransition);
			tabView.post(tabView::scheduleLayoutAnimation);
		}

		// Posting defers hiding until after the tabs are laid out.
		placeholder.post(this::hidePlaceholder);
	}

	private void hidePlaceholder(){
		placeholder.setVisibility(View.GONE);
		tabLayout.scheduleLayoutAnimation();
	}

	private void showLoadingIndicator() {
		// Only while the placeholder still shows, that is, before any tabs are built.
		if(placeholder.getVisibility() == View.VISIBLE){
			findViewById(R.id.isLoading).setVisibility(View.VISIBLE);
		}
	}

	private void handleResource(final Resource<BulletinEntry> bulletinEntryResource){
		switch(bulletinEntryResource.status){
			// A LOADING resource that already carries data is shown just like SUCCESS. Resources
			// without data and other statuses change nothing here.
			case LOADING:
			case SUCCESS:
				if(bulletinEntryResource.data == null){
					return;
				}
				this.bulletin = bulletinEntryResource.data;

				setupPages();

				break;

			default:
				return;
		}
	}

	private void postResource(final Resource<BulletinEntry> bulletinEntryResource){
		viewModel.getReportResult().postValue(bulletinEntryResource);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The cursus is read before super.onCreate, so a missing extra fails first. The view model
		// must exist before observeSubscriptions, because getSubscriptionLiveData uses it.
		cursus = getCursus();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bulletin);
		ButterKnife.bind(this);

		SessionViewModelFactory viewModelFactory = new SessionViewModelFactory(getApplication(), cursus);
		viewModel = new ViewModelProvider(this, viewModelFactory).get(ReportViewModel.class);
		loadStateHandler.bindRetry(findViewById(R.id.isLoading));
		observeSubscriptions(true);

		viewModel.getReportResult().observe(this, this::handleResource);

		massarToolbar.setToolbarBackgroundDrawable(R.drawable.toolbar_par_bg);
	}

	@Override
	public void onEnterAnimationComplete() {
		// Waits 1000 ms after the enter animation before possibly showing the loading indicator,
		// so fast loads never flash it.
		new Handler().postDelayed(this::showLoadingIndicator, 1000);
	}

}
