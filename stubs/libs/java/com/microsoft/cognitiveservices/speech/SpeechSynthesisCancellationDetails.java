/*
 * Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech:client-sdk):
 * see SpeechConfig. Why a synthesis was cancelled.
 */
package com.microsoft.cognitiveservices.speech;

public class SpeechSynthesisCancellationDetails {

    private final String errorDetails;

    private SpeechSynthesisCancellationDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public static SpeechSynthesisCancellationDetails fromResult(SpeechSynthesisResult result) {
        return new SpeechSynthesisCancellationDetails(result.errorDetails);
    }

    @Override
    public String toString() {
        return "CancellationReason:Error ErrorDetails:" + errorDetails;
    }
}
