/*
 * The three states a Resource can carry: succeeded, failed or still loading.
 */
package ma.gov.men.massar.data.modelhelpers;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
