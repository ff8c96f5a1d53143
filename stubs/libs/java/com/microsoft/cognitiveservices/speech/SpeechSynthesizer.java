/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech:client-sdk):
 * see SpeechConfig. With no speech service to reach, every request ends at once as cancelled, with no audio and
 * the reason in its cancellation details, as the real SDK reports a service it cannot connect to.
 */
package com.microsoft.cognitiveservices.speech;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class SpeechSynthesizer {

    private final SpeechConfig speechConfig;

    public SpeechSynthesizer(SpeechConfig speechConfig) {
        this.speechConfig = speechConfig;
    }

    public Future<SpeechSynthesisResult> SpeakTextAsync(String text) {
        return CompletableFuture.completedFuture(new SpeechSynthesisResult(ResultReason.Canceled, new byte[0],
                "no connection to the speech service (region " + speechConfig.getRegion() + ", voice "
                        + speechConfig.getSpeechSynthesisLanguage() + ") from this machine"));
    }
}
