package fi.raltetec.mobiilikiho.ui.adapters.department

import fi.raltetec.mobiilikiho.data.entities.department.model.Department

/**
 * A department row of DepartmentTreeAdapter: the department with its depth in the tree and its
 * selected and expanded state.
 */
class DepartmentTreeItem(
    department: Department,
    val level: Int,
    var isSelected: Boolean,
    val isMultiSelect: Boolean,
) : Department(
    department.id, department.name, department.color, department.parent,
    department.subDivisions, department.vehicles
) {
    var isExpanded: Boolean = false

    val isLeaf: Boolean
        get() = !hasChildren()

    fun toDepartment(): Department = Department(id, name, color, parent, subDivisions, vehicles)
}
