package app.util;

/**
 * Outcome of a submit: Success, Error (the server refused it), Failure (it could not be sent),
 * NoData (nothing to send).
 */
public enum ResultState {
    Success,
    Error,
    Failure,
    NoData
}
