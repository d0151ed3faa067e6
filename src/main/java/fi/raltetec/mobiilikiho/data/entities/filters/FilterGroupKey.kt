/*
 * Enumerates filter group categories; each constant carries a fixed string key.
 */
package fi.raltetec.mobiilikiho.data.entities.filters

enum class FilterGroupKey(val key: String) {
    AREA_BASED_WORK_MANAGEMENT("group_area_based_work_management");
}
