package fi.raltetec.mobiilikiho.utils.mapinterface

/**
 * The title and text of a map marker's info window.
 */
data class MapObjectDescription(val title: String?, val description: String?) {
    companion object {
        @JvmStatic
        fun create(title: String?, description: String?) = MapObjectDescription(title, description)
    }
}
