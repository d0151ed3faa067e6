/*
 * Builds the relative subdirectory path for a task's files, e.g. Task/42.
 */
package fi.raltetec.mobiilikiho.data.entities.task.util

object TaskFileUtils {

    @JvmStatic
    fun getTaskFileSubDirectoryPath(taskId: Int) = "Task/$taskId"
}
