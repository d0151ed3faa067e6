/*
 * Wraps a value with a status (success, error or loading) and an optional message, so callers can
 * pass one object whatever the outcome of an operation. The static factories fix which fields are
 * set: success carries data and no message, error carries a message and optional data, loading
 * carries optional data. Equality and hashing compare the status, message and data together.
 */
package fi.raltetec.kiholib.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * An empty string counts as missing, so both null and "" fall back to defaultMessage.
     */
    public String getMessage(String defaultMessage) {
        if (message != null && !message.isEmpty()) {
            return message;
        } else {
            return defaultMessage;
        }
    }

    public static <T> Resource<T> success(@NonNull T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public boolean isLoaded() {
        // The null check guards against a null status slipping past the annotation, which the
        // constructor does not enforce.
        return status != null && status == Status.SUCCESS;
    }

    public boolean hasError() {
        return status != null && status == Status.ERROR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences status directly, so a null status throws here.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
