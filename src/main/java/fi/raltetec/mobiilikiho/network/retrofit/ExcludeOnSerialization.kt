package fi.raltetec.mobiilikiho.network.retrofit

/**
 * A field marked with this is read from JSON but left out when the object is written to JSON.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeOnSerialization
