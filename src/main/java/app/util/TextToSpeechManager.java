/*
 * Speaks text through the speech SDK's SpeechSynthesizer and caches each synthesized clip as an
 * MP3 file, so repeated text plays locally with MediaPlayer. getInstance builds one shared
 * instance from the voice subscription and region entries in MassarApp.cachedSubjects. speak2
 * allows one utterance at a time through the speaking flag. A cached, playable file is played; an
 * unplayable entry is cleared and the call repeats; otherwise synthesis runs on a worker thread
 * that writes the file and records its path in SpeechCache. Results reach the optional
 * SpeakCallback as true or false.
 */
package app.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.microsoft.cognitiveservices.speech.ResultReason;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisCancellationDetails;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisResult;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.absence.model.ConfigurationEntity;
import app.data.repository.ConfigRepository;
import ma.gov.men.massar.MassarApp;

public class TextToSpeechManager {
    public static final String TAG = "f0";
    /**
     * Set at the start of speak2 and cleared when playback or synthesis ends or fails; while it is
     * true, further calls return without speaking or calling back.
     */
    public boolean speaking;
    public SpeechConfig speechConfig;
    public SpeechSynthesizer synthesizer;
    public static TextToSpeechManager instance;

    public TextToSpeechManager(String speechSubscriptionKey, String serviceRegion) {
        speechConfig = SpeechConfig.fromSubscription(speechSubscriptionKey, serviceRegion);
        // Every utterance from this instance uses the ar-EG synthesis language.
        speechConfig.setSpeechSynthesisLanguage("ar-EG");
        synthesizer = new SpeechSynthesizer(speechConfig);
    }

    /**
     * Get a singleton instance of {@link TextToSpeechManager}
     */
    public static TextToSpeechManager getInstance(Context context) {
        // Any exception while building, for example from the MassarApp cast or from reading a
        // configuration value, is printed and leaves instance null, so callers must handle null; a
        // later call tries again.
        if (instance == null) {
            try {
                MassarApp app = (MassarApp) context;
                List<ConfigurationEntity> configurations = MassarApp.cachedSubjects;
                ConfigurationEntity subscription = ConfigRepository.findVoiceSubscription(configurations);
                ConfigurationEntity region = ConfigRepository.findVoiceRegion(configurations);
                instance = new TextToSpeechManager(subscription.getValue(), region.getValue());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return instance;
    }

    public void speak2(String msg, SpeakCallback callback) {
        Log.d(TAG, "speak() called with: msg = [" + msg + "], lock = [" + speaking + "]");
        if (speaking) {
            return;
        }
        speaking = true;

        try {
            String filePath = SpeechCache.getInstance().getCachedPath(MassarApp.getAppContext(), msg);
            File file = new File(filePath);
            // Plays from cache only when a path is recorded and the file still exists; otherwise
            // the text goes to synthesis.
            if (!filePath.isEmpty() && file.exists()) {
                Uri uri = Uri.fromFile(file);
                MediaPlayer mediaPlayer = MediaPlayer.create(MassarApp.getAppContext(), uri);
                if (mediaPlayer != null) {
                    Log.d(TAG, "speak: from cache");

                    // Playback starts on a separate thread, while the listeners below are
                    // registered on the same player to handle its end or failure.
                    new Thread(mediaPlayer::start).start();

                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        Log.d(TAG, "setOnErrorListener: ");
                        speaking = false;
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        // Returning false tells MediaPlayer the error was not handled, so it goes
                        // on to call the completion listener as well.
                        return false;
                    });
                    mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                        Log.d(TAG, "setOnInfoListener: ");
                        return false;
                    });
                    mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                        Log.d(TAG, "speak: setOnBufferingUpdateListener");
                    });

                    mediaPlayer.setOnCompletionListener(mp -> {
                        Log.d(TAG, "speak: complete");
                        speaking = false; //unlock
                        try {
                            mediaPlayer.reset();
                            // Each clip's player is released here, and the next call creates a new
                            // one.
                            mediaPlayer.release();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    });
                } else {
                    // Drop the unplayable cache entry and retry from the server
                    SpeechCache.getInstance().saveCachedPath(MassarApp.getAppContext(), msg, "");
                    // The flag is cleared before recursing, otherwise the guard at the top would
                    // end the retry at once.
                    speaking = false;
                    speak2(msg, callback);
                }
            } else {
                // SpeakTextAsync returns at once; the worker thread blocks on get so the caller's
                // thread is not held.
                Future<SpeechSynthesisResult> task = synthesizer.SpeakTextAsync(msg);
                new Thread(() -> {
                    try {
                        SpeechSynthesisResult result = task.get();
                        boolean completed = result.getReason() == ResultReason.SynthesizingAudioCompleted;
                        if (completed) {
                            byte[] audioData = result.getAudioData();
                            File defaultDirectory = MassarApp.getAppContext().getCacheDir();
                            // The cache file is named from SpeechCache.hashKey of the text, which
                            // can throw NoSuchAlgorithmException, caught below.
                            File defaultFile = new File(defaultDirectory, SpeechCache.hashKey(msg) + ".mp3");
                            AppHelper.writeBytesToFile(audioData, defaultFile);
                            SpeechCache.getInstance().saveCachedPath(MassarApp.getAppContext(), msg, defaultFile.getAbsolutePath());
                        }

                        if (completed) {
                            Log.d(TAG, "speak: from server");
                        } else if (result.getReason() == ResultReason.Canceled) {
                            String cancellationDetails =
                                    SpeechSynthesisCancellationDetails.fromResult(result).toString();
                            Log.d(TAG, "Error synthesizing. Error detail: " + cancellationDetails);
                        }
                        // Closing the result releases its SDK resources; the callback then reports
                        // whether synthesis completed.
                        result.close();
                        if (callback != null) {
                            callback.onResult(completed);
                        }
                    } catch (ExecutionException e) {
                        Log.e(TAG, "speak: error", e);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    } catch (InterruptedException e) {
                        Log.e(TAG, "speak: error", e);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    } catch (NoSuchAlgorithmException e) {
                        Log.e(TAG, "speak: error", e);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    } finally {
                        // Runs on every exit from the worker, so the flag is cleared even if a
                        // callback throws.
                        speaking = false;
                    }
                }).start();
            }
        } catch (IllegalStateException e) {
            // Covers IllegalStateException raised on the calling thread during cache lookup or
            // MediaPlayer setup, and reports failure.
            Log.e(TAG, "speak: error", e);
            speaking = false;
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    public interface SpeakCallback {
        void onResult(boolean success);
    }
}
