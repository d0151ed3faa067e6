/*
 * The three states a Resource can report, used by its factories and checks.
 */
package fi.raltetec.kiholib.common;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
