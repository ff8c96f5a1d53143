/*
 * Holds a user's profile strings plus the floats nbf, exp and iat, and picks the Arabic or Latin
 * name depending on whether the Context lays out right to left. Equality and hashing cover the
 * twelve String fields and ignore the three floats, so two profiles that differ only in those
 * floats are equal and share a hash. There is no explicit constructor, so a new Profile has null
 * strings and zero floats until the setters fill it.
 */
package ma.gov.men.massar.data.modelhelpers;

import android.content.Context;

import java.util.Arrays;

import app.util.AppHelper;

public class Profile {
    private String Login;
    private String NomArabe;
    private String NomLatine;
    private String Ville;
    private String Code;
    private String UserType;
    private String Profile;
    /**
     * nbf, exp and iat are left out of equals and hashCode, so changing them does not affect where
     * a Profile sits in a hash-based collection.
     */
    private float nbf;
    private float exp;
    private float iat;
    private String iss;
    private String aud;
    private String Telephone;
    private String PrenomLatine;
    private String PrenomArabe;



    @Override
    public boolean equals(Object obj) {
        // Starts false, so null or any object that is not a Profile is unequal; instanceof also
        // lets subclasses through.
        boolean result = false;

        if (obj instanceof Profile) {
            Profile profile = (Profile) obj;

            // A field counts as equal when both sides are null, or when this side is non-null and
            // equals the other side; for example, null here against "A" there fails both tests.
            boolean isLoginEqual = (Login == null &&profile.getLogin() == null)||Login != null&&Login.equals(profile.getLogin());
            boolean isNomArabeEqual = (NomArabe == null &&profile.getNomArabe() == null)||NomArabe != null&&NomArabe.equals(profile.getNomArabe());
            boolean isNomLatineEqual = (NomLatine == null &&profile.getNomLatine() == null)||NomLatine != null&&NomLatine.equals(profile.getNomLatine());
            boolean isVilleEqual = (Ville == null &&profile.getVille() == null)||Ville != null&&Ville.equals(profile.getVille());
            boolean isCodeEqual = (Code == null &&profile.getCode() == null)||Code != null&&Code.equals(profile.getCode());
            boolean isUserTypeEqual = (UserType == null &&profile.getUserType() == null)||UserType != null&&UserType.equals(profile.getUserType());
            boolean isProfileEqual = (Profile == null &&profile.getProfile() == null)||Profile != null&&Profile.equals(profile.getProfile());
            boolean isIssEqual = (iss == null &&profile.getIss() == null)||iss != null&&iss.equals(profile.getIss());
            boolean isAudEqual = (aud == null &&profile.getAud() == null)||aud != null&&aud.equals(profile.getAud());
            boolean isTelEqual = (Telephone == null &&profile.getTelephone() == null)||Telephone != null&&Telephone.equals(profile.getTelephone());
            boolean isPrenomArabeEqual = (PrenomArabe == null &&profile.getPrenomArabe() == null)||
                    PrenomArabe != null&&PrenomArabe.equals(profile.getPrenomArabe());
            boolean isPrenomLatineEqual = (PrenomLatine == null &&profile.getPrenomLatine() == null)||
                    PrenomLatine != null&&PrenomLatine.equals(profile.getPrenomLatine());

            // All twelve checks must hold, so a single differing field, for example Ville "A"
            // against "B", makes the result false.
            result = isLoginEqual &&isNomArabeEqual &&isNomLatineEqual &&isVilleEqual &&isCodeEqual&&
                    isUserTypeEqual &&isProfileEqual &&isIssEqual &&isAudEqual &&isTelEqual &&
                    isPrenomArabeEqual &&isPrenomLatineEqual ;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Runs Arrays.hashCode over the same twelve fields that equals compares, with a null
        // element adding 0, so profiles that are equal always get equal hashes.
        return Arrays.hashCode(new Object[]{Login, NomArabe, NomLatine, Ville, Code, UserType,
                Profile, iss, aud, Telephone, PrenomArabe, PrenomLatine});
    }

    public String getAud() {
        return aud;
    }

    public String getCode() {
        return Code;
    }

    /**
     * Joins the Nom and Prenom values with one space, taking the Arabic pair when AppHelper.isRtl
     * is true for the context and the Latin pair otherwise; a null part prints as the word null,
     * so NomLatine "A" with a null PrenomLatine gives "A null".
     */
    public String getCompletName(Context context){
        if (AppHelper.isRtl(context)){
            return NomArabe+" "+PrenomArabe;
        }else {
            return NomLatine+" "+PrenomLatine;
        }
    }

    public float getExp() {
        return exp;
    }

    public float getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getLogin() {
        return Login;
    }

    /**
     * Makes the same right-to-left choice as getCompletName but returns only the Nom field without
     * joining anything, so a null name stays null.
     */
    public String getName(Context context){
        if (AppHelper.isRtl(context)){
            return NomArabe;
        }else {
            return NomLatine;
        }
    }

    public float getNbf() {
        return nbf;
    }

    public String getNomArabe() {
        return NomArabe;
    }

    public String getNomLatine() {
        return NomLatine;
    }

    public String getPrenomArabe() {
        return PrenomArabe;
    }

    public String getPrenomLatine() {
        return PrenomLatine;
    }

    public String getProfile() {
        return Profile;
    }

    public String getTelephone() {
        return Telephone;
    }

    public String getUserType() {
        return UserType;
    }

    public String getVille() {
        return Ville;
    }

    public void setAud(String aud) {
        this.aud = aud;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }

    public void setIat(float iat) {
        this.iat = iat;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public void setNbf(float nbf) {
        this.nbf = nbf;
    }

    public void setNomArabe(String nomArabe) {
        NomArabe = nomArabe;
    }

    public void setNomLatine(String nomLatine) {
        NomLatine = nomLatine;
    }

    public void setPrenomArabe(String prenomArabe) {
        PrenomArabe = prenomArabe;
    }

    public void setPrenomLatine(String prenomLatine) {
        PrenomLatine = prenomLatine;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public void setVille(String ville) {
        Ville = ville;
    }

    @Override
    public String toString() {
        // Unlike equals and hashCode, this includes every field, the three floats among them.
        return "Profile{" +
                "Login='" + Login + '\'' +
                ", NomArabe='" + NomArabe + '\'' +
                ", NomLatine='" + NomLatine + '\'' +
                ", Ville='" + Ville + '\'' +
                ", Code='" + Code + '\'' +
                ", UserType='" + UserType + '\'' +
                ", Profile='" + Profile + '\'' +
                ", nbf=" + nbf +
                ", exp=" + exp +
                ", iat=" + iat +
                ", iss='" + iss + '\'' +
                ", aud='" + aud + '\'' +
                ", Telephone='" + Telephone + '\'' +
                ", PrenomLatine='" + PrenomLatine + '\'' +
                ", PrenomArabe='" + PrenomArabe + '\'' +
                '}';
    }
}
