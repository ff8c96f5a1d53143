/*
 * Plain holder for four credential strings (login, password, application code and client secret),
 * filled by the constructor or the setters and read back through the getters, with no checks on
 * any value.
 */
package ma.gov.men.massar.data.modelhelpers;

public class Login {
    private String Login;
    private String Password;
    private String ApplicationCode;
    private String ClientSecret;

    /**
     * Stores the four arguments as given; nulls or empty strings are kept, and each setter below
     * can later replace any one field on its own.
     */
    public Login(String login, String password, String applicationCode, String clientSecret) {
        Login = login;
        Password = password;
        ApplicationCode = applicationCode;
        ClientSecret = clientSecret;
    }

    public String getApplicationCode() {
        return ApplicationCode;
    }

    public String getClientSecret() {
        return ClientSecret;
    }

    public String getLogin() {
        return Login;
    }

    public String getPassword() {
        return Password;
    }

    public void setApplicationCode(String applicationCode) {
        ApplicationCode = applicationCode;
    }

    public void setClientSecret(String clientSecret) {
        ClientSecret = clientSecret;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
