/*
 * Builds paths for cached images under the app's files directory, recomputing them from
 * Application.context on every access, and creates the directory tree on demand.
 */
package jp.or.tormetra.digitalmembercard.util

import java.io.File

import jp.or.tormetra.digitalmembercard.Application

class ImageCacheUtil {
    companion object {
        val imageCacheDirPath: String
            get() {
                val filesDir: File = Application.context.filesDir
                return "${filesDir.absolutePath}/imageCache"
            }

        val imageCacheInformationDirPath: String
            get() {
                return "${imageCacheDirPath}/information"
            }

        fun getImageCacheInformationFilePath(id: String): String {
            // For id "abc" this yields <filesDir>/imageCache/information/abc.png.
            val fileName: String = "${id}.png"
            return "${imageCacheInformationDirPath}/$fileName"
        }

        fun makeImageCacheDirs() {
            // mkdirs also creates the parent imageCache directory, so this one call sets up both
            // levels.
            mkdirs(imageCacheInformationDirPath)
        }

        private fun mkdirs(dirPath: String) {
            val dir: File = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
    }
}
