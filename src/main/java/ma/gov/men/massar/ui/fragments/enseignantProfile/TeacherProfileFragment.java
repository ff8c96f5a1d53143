/*
 * Shows the signed-in teacher's profile screen: a name and function line, an avatar the user can
 * replace from the gallery or remove, and links that open the administrative, family and
 * accounting sub-screens in the profile's fragment container. setupViews builds the view model and
 * watches its load status; once the status is SUCCESS, the loaded ReportDocument is stored in
 * teacherInfo and bound, and bindTeacherInfo then starts watching the profile LiveData that drives
 * the avatar. Avatar changes go through a permission check, the picker, a copy under the app's
 * images directory and a JSON save under the "teacherProfile" preference key, then are posted back
 * to that same LiveData.
 */
package ma.gov.men.massar.ui.fragments.enseignantProfile;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.bumptech.glide.Glide;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;
import ma.gov.men.massar.ui.fragments.SituationComptableFragment;

import app.absence.model.ReportDocument;
import app.absence.model.TeacherProfile;
import app.ui.fragments.BaseListFragment;
import app.ui.viewmodel.TeacherProfileViewModel;
import app.ui.viewmodel.ViewModelFactory;
import app.util.PrefsUtils;
import app.util.ListViewModel;
import app.util.AppHelper;

public class TeacherProfileFragment extends BaseListFragment {

    /**
     * Set only when the info load delivers a non-null document; each navigation handler does
     * nothing while it is still null.
     */
    public ReportDocument teacherInfo;

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;

    @BindView(R.id.teacherName)
    public TextView teacherName;

    @BindView(R.id.teacherFunction)
    public TextView teacherFunction;

    @BindView(R.id.arrow1)
    public ImageView arrow1;

    @BindView(R.id.arrow2)
    public ImageView arrow2;

    @BindView(R.id.arrow3)
    public ImageView arrow3;

    @BindView(R.id.loading)
    public RelativeLayout loading;

    @BindView(R.id.shimmer_basic_info)
    public ShimmerFrameLayout shimmerBasicInfo;

    @BindView(R.id.profileImageEdit)
    public RelativeLayout profileImageEdit;

    @BindView(R.id.profileImageDelete)
    public RelativeLayout profileImageDelete;

    @BindView(R.id.teacherAvatar)
    public ImageView teacherAvatar;

    @BindView(R.id.profileHolder)
    public LinearLayout holder;

    /**
     * Created in setupViews, so it is null until onCreateView has run.
     */
    public TeacherProfileViewModel profileViewModel;

    public View rootView;

    /**
     * Glide falls back to the bundled avatar drawable when the bitmap cannot be shown, including
     * when decoding produced null.
     */
    private void showAvatarBitmap(Bitmap bitmap) {
        Glide.with(this)
                .load(bitmap)
                .error(R.drawable.avatar)
                .into(teacherAvatar);
    }

    private void showDefaultAvatar() {
        Glide.with(this)
                .load(R.drawable.avatar)
                .into(teacherAvatar);
    }

    /**
     * Observer of the profile LiveData: with a stored image path it shows the delete button and
     * decodes the file; without one it shows the default avatar and hides the button. A null
     * profile changes nothing.
     */
    private void updateProfileImage(TeacherProfile profile) {
        if (profile != null) {
            if (profile.getImagePath() != null) {
                profileImageDelete.setVisibility(View.VISIBLE);
                // Returns null if the file is missing or unreadable, and then the scaling step
                // below is skipped.
                Bitmap bitmap = BitmapFactory.decodeFile(profile.getImagePath());
                if (bitmap != null)
                    bitmap = Bitmap.createScaledBitmap(bitmap, 160, 160, false);
                // The lambda needs an effectively final copy, because bitmap is reassigned above.
                Bitmap finalBitmap = bitmap;
                // Glide and the view changes are marshalled onto the UI thread.
                requireActivity().runOnUiThread(() -> showAvatarBitmap(finalBitmap));
            } else {
                requireActivity().runOnUiThread(this::showDefaultAvatar);
                profileImageDelete.setVisibility(View.GONE);
            }

        }
    }


    public static TeacherProfileFragment newInstance() {
        return new TeacherProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before setupViews, which reads the arrow views and the loading
        // layout.
        rootView = inflater.inflate(R.layout.fragment_teacher_profile, container, false);
        ButterKnife.bind(this, rootView);
        getContext();
        massarToolbar.setBackText(R.string.go_back);
        massarToolbar.setBackToolBarClickListener(backClickListener);
        setupViews();
        return rootView;
    }

    /**
     * Picks an extension for a picked image URI: for a content URI the resolver's MIME type is
     * mapped back, so "image/png" gives "png"; for any other scheme the extension is taken from
     * the path, so a path ending in ".jpg" gives "jpg". The result names the cached file and
     * chooses the compression format.
     */
    public static String getFileExtension(Context context, Uri uri) {
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            return mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }
    }

    /**
     * Removes the cached image files first, then clears the path and saves the profile again, so
     * the stored JSON and the disk agree. Posting the updated profile makes updateProfileImage
     * show the default avatar and hide the delete button. With a null profile only the files are
     * removed.
     */
    private void deleteProfileImage(TeacherProfile profile) {
        deleteCachedImages();
        if (profile != null) {
            profile.setImagePath(null);
            Gson gson = new Gson();
            String jsonProfile = gson.toJson(profile);
            PrefsUtils.putString2(requireContext(), "teacherProfile", jsonProfile);
            profileViewModel.getProfileLive().postValue(profile);
            Snackbar.make(holder, R.string.profile_image_deleted, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Called on every status change from the executor: the status is forwarded to the base class's
     * event source and the shimmer placeholder is started; only SUCCESS subscribes to the loaded
     * info.
     */
    private void handleLoadStatus(Status status) {
        eventSource.showStatus(status);
        // post queues the call on the view's message queue, so it runs on the UI thread after any
        // pending layout.
        shimmerBasicInfo.post(shimmerBasicInfo::startShimmer);
        if (status == Status.SUCCESS) {
            profileViewModel.getInfo().observe(getViewLifecycleOwner(), this::onTeacherInfoLoaded);
        }
    }

    /**
     * Also reports a failed avatar save: onActivityResult sets the "teacherProfileError" flag, and
     * the next info delivery shows the picker error snackbar once and clears the flag.
     */
    private void onTeacherInfoLoaded(ReportDocument teacherInfo) {
        if (teacherInfo != null) {
            this.teacherInfo = teacherInfo;
            if (PrefsUtils.getBoolean(requireContext(), "teacherProfileError", false)) {
                Snackbar.make(holder, R.string.image_picker_error, Snackbar.LENGTH_SHORT).show();
                PrefsUtils.putBoolean(requireContext(), "teacherProfileError", false);
            }
            bindTeacherInfo();
        }
    }


    @OnClick(R.id.profileImageEdit)
    public void changeAvatar() {
        // The picker reads shared images, so without READ_EXTERNAL_STORAGE the request goes out
        // first and onRequestPermissionsResult opens the picker once it is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 16945);
        } else {
            openImagePicker();
        }
    }

    @OnClick(R.id.profileImageDelete)
    public void deleteAvatar() {
        // Uses the profile currently held in the LiveData, which may be null before anything has
        // been posted.
        deleteProfileImage(profileViewModel.getProfileLive().getValue());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this fragment's storage request code is handled; a denial or an empty result array
        // leaves the screen unchanged.
        if (requestCode == 16945) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            }
        }
    }

    public final void openImagePicker() {
        // The result comes back in onActivityResult under this same request code.
        startActivityForResult(createPickIntent(), 15935);
    }

    /**
     * Limits the picker to JPEG and PNG, the two formats saveImageToCache knows how to write.
     */
    public final Intent createPickIntent() {
        Intent picImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        String[] mimeTypes = {"image/jpeg", "image/png"};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            picImageIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            // Older platforms take a single type string, so the loop builds
            // "image/jpeg|image/png|" and the substring drops the trailing bar.
            StringBuilder mimeTypesStr = new StringBuilder();
            for (String mimeType : mimeTypes) {
                mimeTypesStr.append(mimeType).append("|");
            }
            picImageIntent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        // Wrapped in a chooser so the user picks the gallery app under the localized title.
        return Intent.createChooser(picImageIntent, getString(R.string.image_picker_title));
    }

    /**
     * Deletes each file in the private images directory whose name contains "<userCode>-image",
     * which covers every extension saveImageToCache may have used for this user.
     */
    public final void deleteCachedImages() {
        File dir = new File(requireContext().getFilesDir() + "/images");
        try {
            // listFiles returns null when the directory does not exist yet, and iterating that
            // null array throws the exception caught below.
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.getName().contains(AppHelper.getUserCode(requireContext()) + "-image"))
                    file.delete();
            }
        } catch (NullPointerException e) {
            // the images directory could not be listed
        }
    }

    /**
     * Copies the picked image into internal storage so the profile can refer to a stable path, and
     * returns the absolute path, or null when the directory, the descriptor or the write fails.
     */
    public final String saveImageToCache(Uri uri) {
        File dir = new File(requireContext().getFilesDir() + "/images");

        if (!dir.exists()) {
            // mkdir creates a single level, which is enough because the app's files directory
            // already exists.
            boolean success = dir.mkdir();
            if (!success) return null;
        }
        Bitmap bitmap;
        // try-with-resources closes the descriptor once decoding has finished, on success and on
        // failure alike.
        try (ParcelFileDescriptor parcelFileDescriptor = requireContext().getContentResolver().openFileDescriptor(uri, "r")) {
            if (parcelFileDescriptor == null) return null;
            bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
        } catch (IOException e) {
            Log.e("TeacherProfileFragment", "Execption: ", e);
            return null;
        }
        String ext = getFileExtension(requireContext(), uri);
        // The name ties the file to the current user, for example "<userCode>-image.png", which is
        // the pattern deleteCachedImages matches.
        File file = new File(dir, AppHelper.getUserCode(requireContext()) + "-image." + ext);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // The format follows the source extension; both branches use quality 100.
            if (ext.equals("png"))
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            else if (ext.equals("jpeg") || ext.equals("jpg"))
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
        } catch (Exception e) {
            Log.e("Image Picker", "Image Save Exception: ", e);
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ignored) {
                    // the stream is already unusable
                }
            }
            // A partially written file is removed so that no broken image is left behind.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns null data, and the block is skipped.
        if (requestCode == 15935 && data != null) {
            if (data.getData() != null) {
                Uri fileUri = data.getData();
                // Old files are removed before the new one is written, so a switch from PNG to
                // JPEG does not leave the previous file behind.
                deleteCachedImages();
                String imagePath = saveImageToCache(fileUri);
                if (imagePath != null) {
                    Gson gson = new Gson();
                    // A fresh profile holding only the user code and the new path replaces what
                    // was stored before.
                    TeacherProfile teacherProfile = new TeacherProfile(AppHelper.getUserCode(requireContext()), imagePath);
                    String jsonTeacherProfile = gson.toJson(teacherProfile);
                    PrefsUtils.putString2(requireContext(), "teacherProfile", jsonTeacherProfile);
                    profileViewModel.getProfileLive().postValue(teacherProfile);
                } else {
                    // The error is not shown here; onTeacherInfoLoaded displays it later and
                    // resets the flag.
                    PrefsUtils.putBoolean(requireContext(), "teacherProfileError", true);
                }
            }
        }
    }

    @Override
    public void onBack() {
        // Drops the executor's pending work when the user leaves the screen.
        profileViewModel.getExecutor().clearTasks();
    }

    @OnClick(R.id.tv_situation_comptable)
    public void situationComptable() {
        if (teacherInfo != null) {
            AppHelper.showFragment(getActivity().getSupportFragmentManager(),
                    SituationComptableFragment.newInstance(),
                    SituationComptableFragment.TAG,
                    R.id.fragment_container_teacher_profile);
        }
    }

    @OnClick(R.id.administrativeStatus)
    public void administrativeStatus() {
        if (teacherInfo != null) {
            AppHelper.showFragment(getActivity().getSupportFragmentManager()
                    , TeacherAdministrativeStatusFragment.newInstance(teacherInfo),
                    "TeacherAdministrativeStatusFragment",
                    R.id.fragment_container_teacher_profile);
        }
    }

    @OnClick(R.id.familyStatus)
    public void familyStatus() {
        if (teacherInfo != null) {
            AppHelper.showFragment(getActivity().getSupportFragmentManager(),
                    TeacherFamilyStatusFragment.newInstance(),
                    "TeacherFamilyStatusFragment",
                    R.id.fragment_container_teacher_profile);
        }
    }


    @OnClick(R.id.logout)
    public void logout() {
        AppHelper.showSessionError(getContext(), R.string.logout,
                R.string.logout_profile, false, true);
    }

    /**
     * Order matters: the executor must be set before loadProfile and before its status is
     * observed, and the status observer is tied to the view lifecycle so it stops when the view is
     * destroyed.
     */
    public final void setupViews() {
        // In right-to-left layouts the three row arrows are replaced with left-pointing chevrons
        // so they point toward the reading direction.
        if (AppHelper.isRtl(getContext())) {
            arrow1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_left_black_24dp));
            arrow2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_left_black_24dp));
            arrow3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_left_black_24dp));
        }
        profileViewModel = new ViewModelProvider(this, new ViewModelFactory(requireActivity().getApplication(), null)).get(TeacherProfileViewModel.class);
        profileViewModel.setExecutor(new ListViewModel(getActivity().getApplication()));
        profileViewModel.loadProfile(AppHelper.getUserCode(getContext()));
        eventSource.bindRefresh(loading, null);
        profileViewModel.getExecutor().getStatus().observe(getViewLifecycleOwner(), this::handleLoadStatus);
    }

    /**
     * Called from onTeacherInfoLoaded after teacherInfo is set, which the two setText calls depend
     * on. It also starts watching the profile so the avatar is drawn, and stops the shimmer
     * started by handleLoadStatus.
     */
    public final void bindTeacherInfo() {
        profileViewModel.getProfileLive().observe(getViewLifecycleOwner(), this::updateProfileImage);
        teacherName.setText(teacherInfo.getLocalizedNote(getContext()));
        teacherFunction.setText(teacherInfo.getLocalizedDescription(getContext()));
        shimmerBasicInfo.post(shimmerBasicInfo::stopShimmer);
    }
}
