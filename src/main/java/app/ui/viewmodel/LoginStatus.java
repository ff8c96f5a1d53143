package app.ui.viewmodel;

/**
 * Outcome of a login attempt, as LoginActivity reports it.
 */
public enum LoginStatus {
    Success,
    InvalidInfoError,
    NetworkError
}
