/*
 * Holds an identifier, a password and a profil string that are fixed at construction, since the
 * class has getters but no setters.
 */
package ma.gov.men.massar.data.modelhelpers;

public class LoginInputData {
    private String identifier;
    private String password;
    private String profil;

    public LoginInputData(String identifier, String password, String profil) {
        this.identifier = identifier;
        this.password = password;
        this.profil = profil;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getPassword() {
        return password;
    }

    public String getProfil() {
        return profil;
    }

    @Override
    public String toString() {
        // Quotes each field in a readable form; a null field appears as the word null inside its
        // quotes.
        return "LoginInputData{" +
                "identifier='" + identifier + '\'' +
                ", password='" + password + '\'' +
                ", profil='" + profil + '\'' +
                '}';
    }
}
