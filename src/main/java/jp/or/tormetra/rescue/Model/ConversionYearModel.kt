/*
 * A Realm row linking a Japanese era name to its western year span, all stored as strings.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

open class ConversionYearModel(

    open var no: String = "",

    open var japaneseCalendarName : String = "",

    open var westernFrom: String = "",

    open var westernTo: String = ""

) : RealmObject()
