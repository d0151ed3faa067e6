/*
 * Thin null-check helper that returns its argument unchanged or throws.
 */
package fi.raltetec.kiholib.common;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class Preconditions {

    @NonNull
    public static <T> T checkIfNull(T object) {
        // Throws NullPointerException for a null argument; otherwise the same reference comes
        // back, so calls can be chained inline.
        return Objects.requireNonNull(object);
    }
}
