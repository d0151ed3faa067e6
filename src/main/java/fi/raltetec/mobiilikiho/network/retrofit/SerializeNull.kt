package fi.raltetec.mobiilikiho.network.retrofit

/**
 * A field marked with this is written as JSON null when it is null, where Gson would drop it.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNull
