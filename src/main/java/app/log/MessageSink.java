/*
 * Receives one message string on each call to accept.
 */
package app.log;

public interface MessageSink {
    void accept(String message);
}
