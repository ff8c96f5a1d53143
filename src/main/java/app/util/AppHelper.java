/*
 * Static helpers shared across screens: session and settings state kept in the private "PREFS_APP"
 * preferences file, locale and right-to-left checks, view styling, authenticated image loading,
 * and date and number formatting. Session state is the token, the stored profile JSON and the
 * selected child index, and -1 marks no child selected. clearSession, isSessionEmpty and the
 * logout paths all read and write these same keys. Logout runs in two steps: database tables are
 * cleared through ParallelRunner, and then its completion callback clears the session and posts a
 * dialog whose close action restarts SplashActivity in a fresh task. UI work posted through
 * runOnUiThread needs BaseActivity.currentActivity to be set.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.zeugmasolutions.localehelper.LocaleHelper;

import app.absence.model.ScheduleItem;
import app.absence.model.StudentDetails;
import app.data.repository.ConfigRepository;
import app.parallel.ParallelRunner;
import app.ui.dialogs.SuccessDialog;
import ma.gov.men.massar.data.database.AppDatabase;
import ma.gov.men.massar.data.modelhelpers.Profile;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.BaseActivity;
import ma.gov.men.massar.ui.activities.SplashActivity;

public class AppHelper {

	public static final Locale arabicLocale;
	public static final Locale frenchLocale;

	static {
		arabicLocale = new Locale("ar", "MA");
		frenchLocale = new Locale("fr", "FR");
	}

	/**
	 * Returns TRUE only when an active network exists and reports connected, and FALSE when there
	 * is none or it is disconnected. It returns null when the ConnectivityManager is unavailable
	 * or any exception is thrown, so callers that unbox the result must handle null.
	 */
	public static Boolean isNetworkConnected(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
				return activeNetwork != null && activeNetwork.isConnected();
			}
		} catch (Exception e) {
			return null;
		}
		return null;
	}


	public static boolean isRtl(Context context) {
		Locale locale = getLocale(context);
		return LocaleHelper.INSTANCE.isRTL(locale);
	}

	/**
	 * Parses both times with the same pattern ending in a literal Z and fills seance_duration with
	 * the two HH:mm values. It then prefixes the start's "E dd MMM yyyy" date and the "from"
	 * string, separated by spaces.
	 */
	public static String formatSessionLabel(Context context, String startTime, String endTime) {
		String startLabel = DateUtils.convertDate(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
		String endLabel = DateUtils.convertDate(endTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
		String seanceDuration = context.getResources().getString(R.string.seance_duration);
		String durationLabel = String.format(seanceDuration, startLabel, endLabel);
		return DateUtils.convertDate(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy") + " " + context.getString(R.string.from) + " " + durationLabel;
	}

	public static boolean isNotifMenuEnabled(Context context) {
		// Defaults to true when the flag was never written, so the menu stays enabled until
		// disableNotifMenu stores false.
		return getBoolPrefOrTrue(context, "ensMassarNotifMenu");
	}

	public static void disableNotifMenu(Context context) {
		setBoolPref(context, "ensMassarNotifMenu", false);
	}

	/**
	 * Inclusive at both ends: isInRange(5, 1, 5) is true and isInRange(6, 1, 5) is false.
	 */
	public static boolean isInRange(int day, int minDay, int maxDay) {
		return minDay <= day && day <= maxDay;
	}

	public static int getCurrentWeek(Context context) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		// Returns -1 when no week has been stored yet.
		return settings.getInt("PREFS_APP_CURRENT_WEEK", -1);
	}

	/**
	 * Deserializes the stored profile JSON. When nothing is stored, Gson gets a null string and
	 * returns null, which hasProfile and isSessionEmpty rely on.
	 */
	public static Profile getProfile(Context context) {
		String profileJson = getStringPref(context, "massarProfile");
		Gson gson = new Gson();
		return gson.fromJson(profileJson, Profile.class);
	}

	public static int getUserCode(Context context) {
		Profile profile = getProfile(context);
		// Throws NullPointerException when no profile is stored and NumberFormatException when the
		// code is not a decimal integer.
		return Integer.parseInt(profile.getCode());
	}

	public static void setProfileJson(Context context, String userProfile) {
		setStringPref(context, "massarProfile", userProfile);
	}

	/**
	 * The child selection is reset to -1 on every call, whatever the flags. Passing null to
	 * putString removes the key, so getToken and getProfile afterwards return null.
	 */
	public static void clearSession(Context context, boolean deleteToken, boolean deleteStudent) {
		if (deleteToken) setToken(context, null);
		if (deleteStudent) setProfileJson(context, null);
		setChildSelected(context, -1);
	}

	public static Locale getLocale(Context context) {
		return LocaleHelper.INSTANCE.getLocale(context);
	}

	public static String getToken(Context context) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		return settings.getString("PREFS_APP_TOKEN_KEY", null);
	}

	public static int getChildSelected(Context context) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		return settings.getInt("PREFS_APP_CHILD_SELECTED", -1);
	}

	/**
	 * With no stored profile, the new JSON is saved as is. Otherwise Profile.equals decides the
	 * path: a different profile goes through replaceProfile, which wipes the database before
	 * saving.
	 */
	public static void updateProfile(Context context, String userProfile) {
		Profile profile = getProfile(context);
		if (profile != null) {
			Gson gson = new Gson();
			Profile profileUpdated = gson.fromJson(userProfile, Profile.class);
			if (!profile.equals(profileUpdated))
				replaceProfile(context, userProfile);
			else {
				// For an equal profile, the stored object is kept and only its nbf, exp and iat
				// values are refreshed from the new JSON before it is re-serialized.
				profile.setNbf(profileUpdated.getNbf());
				profile.setExp(profileUpdated.getExp());
				profile.setIat(profileUpdated.getIat());
				setProfileJson(context, gson.toJson(profile));
			}

		} else
			setProfileJson(context, userProfile);
	}

	/**
	 * The new profile JSON is stored only in the completion callback, after clearAllTables has
	 * run, so no stale rows coexist with the new profile. The callback is registered before start
	 * so that it cannot miss completion.
	 */
	public static void replaceProfile(Context context, String newProfile) {
		AppDatabase appDatabase = AppDatabase.getInstance(context);
		Runnable r0 = appDatabase::clearAllTables;
		ParallelRunner pr = new ParallelRunner(new Runnable[]{r0});
		pr.setOnComplete(() -> setProfileJson(context, newProfile));
		pr.start();
	}

	public static boolean isVoiceEnabled(Context context) {
		return getBoolPref(context, "KEY_VOICE");
	}

	public static void setVoiceEnabled(boolean enabled, Context context) {
		setBoolPref(context, "KEY_VOICE", enabled);
	}

	public static void setCurrentSession(Context context, int position) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("PREFS_APP_CURRENT_SESSION", position);
		editor.apply();
	}

	public static void setCurrentWeek(Context context, int position) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("PREFS_APP_CURRENT_WEEK", position);
		editor.apply();
	}

	/**
	 * A null token removes the key rather than storing a value.
	 */
	public static void setToken(Context context, String token) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("PREFS_APP_TOKEN_KEY", token);
		editor.apply();
	}

	public static void setChildSelected(Context context, int index) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("PREFS_APP_CHILD_SELECTED", index);
		editor.apply();
	}

	public static void setStringPref(Context context, String key, String stringToStore) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		// All setters and getters below share the same "PREFS_APP" file, so keys must stay
		// distinct across features.
		if (settings != null) {
			SharedPreferences.Editor prefsEditor = settings.edit();
			prefsEditor.putString(key, stringToStore).apply();
		}
	}

	public static void setBoolPref(Context context, String key, boolean booleanToStore) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		if (settings != null) {
			SharedPreferences.Editor prefsEditor = settings.edit();
			prefsEditor.putBoolean(key, booleanToStore).apply();
		}
	}

	public static String getStringPref(Context context, String key) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		if (settings != null) {
			return settings.getString(key, null);
		}
		return null;
	}

	public static boolean getBoolPref(Context context, String key) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		if (settings != null) {
			return settings.getBoolean(key, false);
		}
		return false;
	}

	/**
	 * Unset keys read as true. The false on the last line applies only if getSharedPreferences
	 * returned null.
	 */
	public static boolean getBoolPrefOrTrue(Context context, String key) {
		SharedPreferences settings = context.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE);
		if (settings != null) {
			return settings.getBoolean(key, true);
		}
		return false;
	}


	/**
	 * Drops the runnable silently when no activity is recorded, so dialogs posted this way never
	 * appear with no activity in front.
	 */
	public static void runOnUiThread(Runnable runnable) {
		Activity activity = BaseActivity.currentActivity;
		if (activity != null)
			activity.runOnUiThread(runnable);
	}

	/**
	 * Casts to BitmapDrawable, so any other Drawable type throws ClassCastException. The result is
	 * 40 dp square in pixels, for example 80x80 at density 2.0, scaled without filtering.
	 */
	public static Drawable resizeDrawable(Resources res, Drawable image) {
		BitmapDrawable bd = (BitmapDrawable) image;
		Bitmap bitmapScaled = Bitmap.createScaledBitmap(bd.getBitmap(), dpToPx(40), dpToPx(40), false);
		return new BitmapDrawable(res, bitmapScaled);
	}

	/**
	 * The image URL is the configured file base URL plus imageUri. The request carries a Bearer
	 * Authorization header with the stored token, and ic_avatar shows while loading. Any exception
	 * thrown while building the request is swallowed.
	 */
	public static void loadAvatar(Context context, String imageUri, ImageView imageView) {
		try {
			String imageUrl = ConfigRepository.getFileUrl() + imageUri;
			LazyHeaders.Builder builder = new LazyHeaders.Builder();
			String auth = "Bearer " + getToken(context);
			builder.addHeader("Authorization", auth);
			GlideUrl glideUrl = new GlideUrl(imageUrl, builder.build());
			Glide.with(context)
					.load(glideUrl)
					.thumbnail(0.1f)
					.thumbnail(Glide.with(context).load(imageUrl))
					.placeholder(R.drawable.ic_avatar)
					.centerInside()
					.into(imageView);
		} catch (Exception e) {
		}
	}

	/**
	 * Upper-cases only the first character with the default locale: "abc" gives "Abc". An empty
	 * string throws StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public static String capitalize(String str) {
		return str.substring(0, 1).toUpperCase() + str.substring(1);
	}

	/**
	 * Uses the system display density rather than a context's, and truncates: 3 dp at density 1.5
	 * gives 4.5, returned as 4.
	 */
	public static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Walks the TabLayout's first child, the strip holding the tab views, and every tab's
	 * children, setting the app font and turning off all-caps on each AppCompatTextView. Call it
	 * after tabs are added, because tabs created later are not restyled.
	 */
	public static void applyTabTypeface(Context context, TabLayout tabLayout) {
		ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
		int tabsCount = vg.getChildCount();
		for (int j = 0; j < tabsCount; j++) {
			ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
			int tabChildsCount = vgTab.getChildCount();
			for (int i = 0; i < tabChildsCount; i++) {
				View tabViewChild = vgTab.getChildAt(i);
				if (tabViewChild instanceof AppCompatTextView) {
					((TextView) tabViewChild).setTypeface(getAppTypeface(context));
					AppCompatTextView tv = (AppCompatTextView) tabViewChild;
					tv.setAllCaps(false);
				}
			}
		}
	}

	// Returns to the back stack entry of this tag if it exists, otherwise adds the fragment under that tag.
	public static void showFragment(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment, String tag, int containerId) {
		// The tag doubles as the back stack entry name. Popping with flag 0 removes only the
		// entries above it, leaving that fragment's transaction on top instead of adding a
		// duplicate.
		if (fragmentManager.findFragmentByTag(tag) != null) {
			fragmentManager.popBackStack(tag, 0);
		} else {
			androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(containerId, fragment, tag);
			transaction.addToBackStack(tag);
			transaction.commit();
		}
	}


	public static Typeface getAppTypeface(Context context) {
		return ResourcesCompat.getFont(context, R.font.neo_sans_arabic_medium);
	}

	public static Typeface getTypeface(Context context, int resource) {
		return ResourcesCompat.getFont(context, resource);
	}

	/**
	 * The color argument is a color resource id resolved through ContextCompat. Radii come as x,y
	 * pairs for top-left, top-right, bottom-right and bottom-left, so RTL rounds the right corners
	 * with 30 px and LTR rounds the left ones.
	 */
	public static GradientDrawable createRoundedBackground(Context ctx, int color) {
		GradientDrawable g = new GradientDrawable();
		g.setShape(GradientDrawable.RECTANGLE);
		g.setColor(androidx.core.content.ContextCompat.getColor(ctx, color));
		if (isRtl(ctx)) {
			g.setCornerRadii(new float[]{0, 0, 30, 30, 30, 30, 0, 0});
		} else {
			g.setCornerRadii(new float[]{30, 30, 0, 0, 0, 0, 30, 30});
		}
		return g;
	}

	/**
	 * With validateParallel set, the database is wiped and the full session cleared before any
	 * dialog. Otherwise only the token is cleared and the dialog always shows.
	 */
	public static void showSessionError(Context ctx, int title, int message, boolean isError, boolean validateParallel) {
		if (validateParallel)
			checkSessionAndLogout(ctx, title, message, isError);
		else
			showErrorDialog(ctx, title, message, isError);
		// Runs at once, without waiting for the asynchronous database clear or the posted dialog.
		PrefsUtils.putString2(ctx, "teacherProfile", "");
	}

	public static void showErrorDialog(Context ctx, int title, int message, boolean isError) {
		// Clears only the token, so the stored profile and hasProfile survive this path.
		clearSession(ctx, true, false);
		runOnUiThread(() -> {
			// The activity is read when the runnable executes on the UI thread, not when
			// showErrorDialog is called.
			SuccessDialog dialog = new SuccessDialog(BaseActivity.currentActivity, title, message, false);
			if (isError) {
				dialog.setBackgroundResId(R.drawable.orange_gradient_rectangle);
				dialog.setIconResId(R.drawable.ic_error);
			}
			dialog.setOnCloseAction(() -> {
				Intent intent = new Intent(ctx, SplashActivity.class);
				// NEW_TASK lets startActivity work from a non-activity context, and finishAffinity
				// closes the current task's activities so Back cannot return to them.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Activity activity = BaseActivity.currentActivity;
				if (activity != null) {
					activity.finishAffinity();
				}
				ctx.startActivity(intent);
			});
			dialog.show();
		});
	}

	public static boolean hasProfile(Context context) {
		return getProfile(context) != null;
	}

	/**
	 * True only when all three parts are cleared, which is exactly the state clearSession(ctx,
	 * true, true) leaves.
	 */
	public static boolean isSessionEmpty(Context context) {
		return getToken(context) == null &&
				getProfile(context) == null &&
				getChildSelected(context) == -1;
	}

	public static void checkSessionAndLogout(Context ctx, int title, int message, boolean isError) {
		AppDatabase db = AppDatabase.getInstance(ctx);
		ParallelRunner pr = new ParallelRunner(new Runnable[]{db::clearAllTables});
		pr.setOnComplete(() -> {
			// Prevents repeated dialogs: after the first completion clears the session, later
			// calls find it empty and only wipe the tables.
			if (!isSessionEmpty(ctx)) {
				clearSession(ctx, true, true);
				runOnUiThread(() -> {
					SuccessDialog dialog = new SuccessDialog(BaseActivity.currentActivity, title, message, false);
					if (isError) {
						dialog.setBackgroundResId(R.drawable.orange_gradient_rectangle);
						dialog.setIconResId(R.drawable.ic_error);
					}
					dialog.setOnCloseAction(() -> {
						Intent intent = new Intent(ctx, SplashActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						Activity activity = BaseActivity.currentActivity;
						if (activity != null) {
							activity.finishAffinity();
						}
						ctx.startActivity(intent);
					});
					dialog.show();
				});
			}
		});
		pr.start();
	}

	/**
	 * IOExceptions are printed and not rethrown, so callers cannot tell whether the file was fully
	 * written.
	 */
	public static void writeBytesToFile(byte[] bytes, File file) {
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(file);
			stream.write(bytes);
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/**
	 * Turns the whole setting_long_text_1 string into one clickable span without underline, and a
	 * tap shows a toast. LinkMovementMethod is needed for the TextView to deliver taps to
	 * ClickableSpan.
	 */
	public static void linkChangePassword(Context ctx, TextView tvLongtext) {
		String text = ctx.getResources().getString(R.string.setting_long_text_1);

		SpannableString spannableString = new SpannableString(text);
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				Toast.makeText(ctx, "change password", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(false);
			}
		};
		spannableString.setSpan(clickableSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvLongtext.setText(spannableString);
		tvLongtext.setMovementMethod(LinkMovementMethod.getInstance());
		tvLongtext.setHighlightColor(Color.BLUE);
	}


	/**
	 * localeKey is a language code only, without a country, and completeTimes is used as a string
	 * resource id.
	 */
	public static String getLocalizedString(Context context, String localeKey, int completeTimes) {
		Locale requiredLocale = new Locale(localeKey);
		return getLocalizedResources(context, requiredLocale).getString(completeTimes);
	}

	// Resources of a configuration context that uses the given locale
	public static Resources getLocalizedResources(Context context, Locale desiredLocale) {
		Configuration conf = context.getResources().getConfiguration();
		// Copies the configuration so setLocale does not change the live configuration of the
		// caller's resources.
		conf = new Configuration(conf);
		conf.setLocale(desiredLocale);

		Context localizedContext = context.createConfigurationContext(conf);
		return localizedContext.getResources();
	}

	/**
	 * Returns five label and value pairs in display order: start date, due date, session time
	 * range, subject and teacher. The start date comes from s.getBirthDate, the due date from
	 * s.getCycle, the range from i.getEventDate and i.getSubtitleAr, and the last two from the
	 * Arabic or French fields according to isRtl.
	 */
	public static List<Pair<String, String>> buildExerciseDetails(Context ctx, ScheduleItem i, StudentDetails s) {
		List<Pair<String, String>> items = new ArrayList<>();

		String startTime = DateUtils.convertDate(i.getEventDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
		String endTime = DateUtils.convertDate(i.getSubtitleAr(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
		String seanceDuration = ctx.getResources().getString(R.string.seance_duration);
		String duration = String.format(seanceDuration, startTime, endTime);
		String date = DateUtils.convertDate(s.getBirthDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy");
		items.add(new Pair(ctx.getString(R.string.exercise_start_date), date));

		date = DateUtils.convertDate(s.getCycle(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy");
		items.add(new Pair(ctx.getString(R.string.exercise_due_date), date));

		items.add(new Pair(ctx.getString(R.string.seance), duration));
		boolean rtl = isRtl(ctx);
		String content = rtl ? i.getContentAr() : i.getContentFr();
		items.add(new Pair(ctx.getString(R.string.matiere), content));

		String teacherDetails = rtl ? i.getCommentAr() : i.getCommentFr();
		items.add(new Pair(ctx.getString(R.string.teacher), teacherDetails));
		return items;
	}

	/**
	 * null or -1 gives "--", whole values drop the decimals (15.0 gives "15"), and others use two
	 * decimals in the default locale (12.345 gives "12.35", or "12,35" under a comma-decimal
	 * locale).
	 */
	public static String formatNumber(Float grade) {
		return grade != null && grade != -1 ? grade == Math.ceil(grade) ? "" + grade.intValue() : String.format(Locale.getDefault(), "%.2f", grade) : "--";
	}

	/**
	 * Inclusive of both ends, with one Date per day carrying the start's time of day. Equal dates
	 * give one element, an end before the start gives an empty list, and Calendar.add handles
	 * month and year rollover.
	 */
	public static List<Date> getDateRange(String startDate, String endDate) {
		ArrayList<Date> dates = new ArrayList<>();
		new SimpleDateFormat("yyyy-MM-dd");

		Date date1 = DateUtils.parseDate(startDate);
		Date date2 = DateUtils.parseDate(endDate);

		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);

		while (!cal1.after(cal2)) {
			dates.add(cal1.getTime());
			cal1.add(Calendar.DATE, 1);
		}
		return dates;
	}

}
