/*
 * Wraps the deletion of one fixed file as a no-argument callback.
 */
package jp.or.tormetra.digitalmembercard.activity

import java.io.File

internal class DeleteFileAction(private val file: File) : Function0<Unit> {
    override fun invoke() {
        file.delete()
    }
}
