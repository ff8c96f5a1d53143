/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech:client-sdk):
 * the real SDK is a cloud text-to-speech client over Android-only native libraries, which can't load in a JVM
 * (Robolectric), and its service is not reachable here. This class holds the region and voice language.
 */
package com.microsoft.cognitiveservices.speech;

public class SpeechConfig {

    private final String region;
    private String speechSynthesisLanguage;

    private SpeechConfig(String region) {
        this.region = region;
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        // the key would authenticate with the service, which is not reachable here
        return new SpeechConfig(region);
    }

    public void setSpeechSynthesisLanguage(String value) {
        speechSynthesisLanguage = value;
    }

    String getRegion() {
        return region;
    }

    String getSpeechSynthesisLanguage() {
        return speechSynthesisLanguage;
    }
}
