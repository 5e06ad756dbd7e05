/*
 * Base class that the web API response models in this package extend.
 */
package jp.or.tormetra.digitalmembercard.common.model

open class BaseModel {
}
