/*
 * Shows one student's school record. onCreateView reads the student from the fragment arguments,
 * fills the collapsing header with age, name and photo, and sets up a shimmering list.
 * onActivityCreated runs after it: it takes the activity-scoped CursusViewModel, starts a load for
 * the student's server id and watches the executor status. On SUCCESS it observes that student's
 * cursus and hands the items to the adapter, which ends the shimmer. Tapping an item opens its
 * bulletin, and an app bar listener shrinks the photo and moves it into the toolbar as the header
 * collapses.
 */
package ma.gov.men.massar.ui.fragments.StudentList;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import java.util.Date;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.absence.model.Student;
import app.data.repository.ConfigRepository;
import app.ui.fragments.BaseListFragment;
import app.homework.model.LocalizedSeance;
import app.ui.viewmodel.CursusViewModel;
import app.util.AppHelper;
import app.util.DateUtils;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.BaseActivity;
import ma.gov.men.massar.ui.activities.BulletinActivity;
import ma.gov.men.massar.ui.adapters.CursurScolaireAdapter;

/**
 * eventSource and the onBack hook come from BaseListFragment or its parents.
 */
public class CursusScolaireFragment extends BaseListFragment {
    public static final String TAG = CursusScolaireFragment.class.getSimpleName();
    public CursusViewModel viewModel2;
    /**
     * Set only in onCreateView from the "student" argument. It stays null when that argument is
     * absent, and then nothing is loaded and the offset listener skips the toolbar photo.
     */
    public Student student;
    /**
     * Created in setupRecyclerView during onCreateView, so it exists before any cursus arrives
     * through showCursus.
     */
    public CursurScolaireAdapter cursusAdapter;
    @BindView(R.id.loading)
    public RelativeLayout loading;
    @BindView(R.id.recyclerView)
    public ShimmerRecyclerView recyclerView;

    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolBar;

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.student_age)
    public TextView studentAge;

    @BindView(R.id.student_profile_img)
    public ImageView studentPofileImg;

    @BindView(R.id.student_profile_cover)
    public ImageView studentPofileCover;

    @BindView(R.id.light_cover)
    public View lightCover;
    @BindView(R.id.backButton)
    public ImageView backButton;

    /**
     * The student goes into the arguments bundle as a Serializable under "student", the key
     * onCreateView reads back. Arguments are kept by the fragment manager, so the student is still
     * there after the fragment is recreated.
     */
    public static CursusScolaireFragment newInstance(Student studentSelected) {
        CursusScolaireFragment fragment = new CursusScolaireFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("student", studentSelected);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping the provider to the activity means every fragment of that activity asking for
        // CursusViewModel gets this same instance and its executor.
        viewModel2 = new ViewModelProvider(getActivity()).get(CursusViewModel.class);
        // student is filled in onCreateView, which runs before this callback. When it is null, no
        // load starts, no status is observed and the list keeps showing its shimmer.
        if (student != null) {
            viewModel2.load(student.getServerId());
            eventSource.bindRefresh(loading, null);
            viewModel2.getExecutor().getStatus().observe(getViewLifecycleOwner(), this::onStatusChanged);
        }
    }

    /**
     * Every status is passed to the event source for display. Only SUCCESS reads data, looking up
     * the cursus by the same server id that was given to load().
     */
    private void onStatusChanged(Status status) {
        eventSource.showStatus(status);
        if (status == Status.SUCCESS) {
            viewModel2.getCursus(student.getServerId()).observe(getViewLifecycleOwner(), this::showCursus);
        }
    }

    /**
     * Replaces the adapter contents with the delivered list and ends the shimmer started in
     * setupRecyclerView.
     */
    private void showCursus(List cursus) {
        cursusAdapter.setItems(cursus);
        recyclerView.hideShimmer();
    }

    /**
     * An item without a bulletin shows a short load_failed toast. Otherwise the whole
     * LocalizedSeance is sent to BulletinActivity under the "cursus" extra.
     */
    private void openBulletin(LocalizedSeance ls) {
        if (ls.getBulletin() != null) {
            Intent intent = new Intent(getActivity(), BulletinActivity.class);
            intent.putExtra("cursus", ls);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_detail, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Without arguments or a "student" entry, the header stays unfilled, student stays null
        // and onActivityCreated skips loading.
        if (bundle != null && bundle.getSerializable("student") != null) {
            student = (Student) bundle.getSerializable("student");
            // date stays null when the student has no birth date, and it is then passed as null to
            // DateUtils.formatDate. The formatted text fills the placeholder of the age string
            // resource.
            Date date = null;
            if (student.getDateNaissance() != null) {
                date = DateUtils.parseDate(student.getDateNaissance());
            }
            String formattedAge = String.format(
                    getActivity().getResources().getString(R.string.age),
                    DateUtils.formatDate(date));
            studentAge.setText(formattedAge);
            collapsingToolbarLayout.setTitle(student.getCompletName(getContext()));
            // The same photo path fills both the cover image and the profile image.
            AppHelper.loadAvatar(getContext(), student.getPhotoUrl(), studentPofileCover);
            AppHelper.loadAvatar(getContext(), student.getPhotoUrl(), studentPofileImg);
        }
        // The cover and the scrim shown when the toolbar collapses use the same toolbar_par_bg
        // drawable.
        lightCover.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.toolbar_par_bg));
        collapsingToolbarLayout.setContentScrim(ContextCompat.getDrawable(getContext(), R.drawable.toolbar_par_bg));
        // The cast selects the OnOffsetChangedListener overload of addOnOffsetChangedListener,
        // which a bare method reference could not choose on its own.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);
        setupRecyclerView();
        backButton.setOnClickListener(this::onBackClicked2);
        return view;
    }

    // Shrinks the profile picture while the app bar collapses and shows it as toolbar logo once fully collapsed.
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The app bar's y is 0 when expanded and goes negative as it scrolls up, so this ratio
        // runs from 0 expanded to -1 collapsed. With a 300 px range and a y of -150, it is -0.5.
        float alpha = (appBarLayout.getY() / appBarLayout.getTotalScrollRange());
        // The scaling is applied to the photo's parent, so the whole avatar container shrinks and
        // not just the image.
        View targetView = (View) studentPofileImg.getParent();
        Log.d(TAG, "onCreateView: verticalOffset " + verticalOffset);
        Log.d(TAG, "onCreateView: offsetAlpha " + alpha);
        Log.d(TAG, "onCreateView: alpha value " + (255 - (int) (255 * alpha * -1)));
        float offsetAlpha;
        // The scale is 1 plus that ratio: 1 when expanded, 0.5 at y -150 of 300, and 0 when fully
        // collapsed before the floor below.
        offsetAlpha = 1f + alpha;
        Log.d(TAG, "onCreateView: scale " + offsetAlpha);
        // The pivot sits at the right edge, a fifth of the height from the top (integer division),
        // so the avatar shrinks toward its upper right corner.
        targetView.setPivotY(targetView.getMeasuredHeight() / 5);
        targetView.setPivotX(targetView.getMeasuredWidth());
        // The floor keeps the avatar at a quarter of its size: a y of -270 on a 300 range gives
        // 0.1, which is raised to 0.25.
        if (offsetAlpha <= 0.25) offsetAlpha = 0.25f;
        targetView.setScaleX(offsetAlpha);
        targetView.setScaleY(offsetAlpha);
        // The bar counts as fully collapsed when the absolute offset equals the whole scroll
        // range. Only in that state is the photo put into the toolbar.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            if (student != null) {
                // The stored photo path is relative, so the file base URL from ConfigRepository is
                // prepended.
                String url = ConfigRepository.getFileUrl() + student.getPhotoUrl();
                // Loads a 40 dp circle-cropped version of the photo as the toolbar logo and shows
                // ic_avatar while it loads.
                Glide.with(getContext())
                        .asDrawable()
                        .load(url)
                        .centerInside()
                        .circleCrop()
                        .placeholder(R.drawable.ic_avatar)
                        .apply(new RequestOptions().override(AppHelper.dpToPx(40), AppHelper.dpToPx(40)))
                        .into(new CustomTarget<Drawable>() {
                            // This callback and onLoadFailed() both fall back to the bundled avatar.
                            // requireActivity() throws IllegalStateException once the fragment is
                            // detached, and catching it keeps a late callback from crashing.
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                try {
                                    Resources res = requireActivity().getResources();
                                    if (res != null) {
                                        Drawable image = res.getDrawable(R.drawable.avatar);
                                        toolBar.setLogo(AppHelper.resizeDrawable(res, image));
                                    }
                                } catch (IllegalStateException e) {
                                    Log.e("IllegalStateException", "Fragment " + this + " not attached to an activity.");
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                try {
                                    Resources res = requireActivity().getResources();
                                    if (res != null) {
                                        Drawable image = res.getDrawable(R.drawable.avatar);
                                        toolBar.setLogo(AppHelper.resizeDrawable(res, image));
                                    }
                                } catch (IllegalStateException e) {
                                    Log.e("IllegalStateException", "Fragment " + this + " not attached to an activity.");
                                }
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // The drawable Glide delivers is used as the logo directly,
                                // already cropped and sized by the request.
                                toolBar.setLogo(resource);
                            }
                        });
            }
            // The age is hidden only in the fully collapsed state; both other branches show it
            // again.
            studentAge.setVisibility(View.GONE);
        } else if (verticalOffset == 0) {
            toolBar.setLogo(null);
            studentPofileImg.setVisibility(View.VISIBLE);
            studentAge.setVisibility(View.VISIBLE);
        } else {
            // Between the two ends, the logo is dropped so that it appears only while the bar is
            // fully collapsed.
            toolBar.setLogo(null);
            studentAge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onCreateView before onActivityCreated, so the adapter exists and the shimmer is
     * showing before loading starts. Item taps go to openBulletin.
     */
    public final void setupRecyclerView() {
        cursusAdapter = new CursurScolaireAdapter(getContext());
        LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManagerVertical);
        recyclerView.setAdapter(cursusAdapter);
        recyclerView.showShimmer();
        cursusAdapter.setListener(this::openBulletin);
    }

    @Override
    public void onBack() {
        // The executor belongs to the activity-scoped view model and so outlives this fragment. It
        // is reset when this fragment handles back.
        viewModel2.getExecutor().reset();
    }

    public void onBackClicked2(View view) {
        // Only a BaseActivity host handles the back tap; in any other host the button does
        // nothing.
        if (getContext() instanceof BaseActivity)
            ((BaseActivity) getContext()).onBackPressed();
    }
}
