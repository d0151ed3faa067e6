package fi.raltetec.mobiilikiho.app

object Config {
    const val DEBUG = false
    private const val DEBUG_BASE_URL = "https://dev.api-host.example/"
    private const val PRODUCTION_BASE_URL = "https://api-host.example/"

     /**
      * The system property kiho.domain when set (runs and tests point it at the backend stand-in),
      * else the production URL, whatever DEBUG says.
      */
     val DOMAIN: String by lazy {
        System.getProperty("kiho.domain") ?: PRODUCTION_BASE_URL
    }

    @JvmStatic
    val KIHO_API = DOMAIN + "api/v1/"

    @Deprecated(message = "Old MobileController URL. Use KIHO_API instead of this.")
    @JvmStatic
    val KIHO_V3_MOBILE = DOMAIN + "mobile.php"


}
