/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech:client-sdk):
 * see SpeechConfig. The two reasons the app reads.
 */
package com.microsoft.cognitiveservices.speech;

public enum ResultReason {
    Canceled,
    SynthesizingAudioCompleted
}
