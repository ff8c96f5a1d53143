/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech:client-sdk):
 * see SpeechConfig. The outcome of one synthesis: its reason, its audio (empty unless completed) and, when
 * cancelled, the error details.
 */
package com.microsoft.cognitiveservices.speech;

public class SpeechSynthesisResult implements AutoCloseable {

    private final ResultReason reason;
    private final byte[] audioData;
    final String errorDetails;

    SpeechSynthesisResult(ResultReason reason, byte[] audioData, String errorDetails) {
        this.reason = reason;
        this.audioData = audioData;
        this.errorDetails = errorDetails;
    }

    public ResultReason getReason() {
        return reason;
    }

    public byte[] getAudioData() {
        return audioData;
    }

    @Override
    public void close() {
    }
}
