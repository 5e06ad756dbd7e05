/*
 * Builds paths for a notice-image cache in the app's internal files folder. A notice id maps to a
 * PNG under imageCache/information. The path getters never create folders; makeImageCacheDirs
 * does.
 */
package jp.or.tormetra.util

import java.io.File

import jp.or.tormetra.digitalmembercard.Application

/**
 * イメージキャッシュ関係のユーティリティ
 */
class ImageCacheUtil {




    companion object {

        fun getImageCacheDirPath():String {
          val imageCacheDirPath: String = (Application.context.filesDir.absolutePath
              + "/imageCache")
          return imageCacheDirPath
        }

        fun getImageCacheInformationDirPath() :String {
          val imageCacheDirPath = getImageCacheDirPath()
          val informationDirPath = imageCacheDirPath + "/information"
          return informationDirPath
        }


        /**
         * 引数の お知らせIDと拡張子で 画像ファイル名の絶対パスを返します.
         */
        fun getImageCacheInformationFilePath(id:String) : String {
          val imageCacheInformationDirPath = getImageCacheInformationDirPath()
          // For id "42" this yields <filesDir>/imageCache/information/42.png; the id is used as
          // given.
          val fileName = id + ".png"
          return imageCacheInformationDirPath + "/" + fileName +""
        }


        /**
         * イメージキャッシュ保存用のディレクトリを作成します.
         */
        fun makeImageCacheDirs() {
          // お知らせ
          mkdirs(getImageCacheInformationDirPath())
        }

        /**
         * ディレクトリを作成します.
         * すでに存在するなら何もしません.
         *
         * @param dirPath ディレクトリパス
         */
        private fun mkdirs(dirPath: String) {
          val file = File(dirPath)
          // mkdirs also creates the missing imageCache parent; its result is ignored.
          if (!file.exists()) {
            file.mkdirs()
          }
        }
    }
}
