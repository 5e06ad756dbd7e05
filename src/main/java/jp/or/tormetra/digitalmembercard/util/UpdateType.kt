/*
 * Lists three update kinds: new, modified, and image updated.
 */
package jp.or.tormetra.digitalmembercard.util

enum class UpdateType{
    NEW,
    MODIFIED_UPDATE,
    IMAGE_UPDATED
}
