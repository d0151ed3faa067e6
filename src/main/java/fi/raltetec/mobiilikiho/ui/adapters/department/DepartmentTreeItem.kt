package fi.raltetec.mobiilikiho.ui.adapters.department

import fi.raltetec.mobiilikiho.data.entities.department.model.Department

/**
 * A department shown as a row of the department tree: its depth, whether its children are shown
 * and whether it is chosen.
 */
class DepartmentTreeItem(
    department: Department,
    val level: Int,
    var isSelected: Boolean,
    val isMultiSelect: Boolean
) : Department(department.id, department.name, department.color, department.parent, department.subDivisions, department.vehicles) {
    var isExpanded: Boolean = false

    val isLeaf: Boolean
        get() = !hasChildren()

    fun toDepartment() = Department(id, name, color, parent, subDivisions, vehicles)
}
