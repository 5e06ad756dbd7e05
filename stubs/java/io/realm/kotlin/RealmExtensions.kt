// Stand-in for Realm's Kotlin extensions (io.realm.kotlin, realm-android-kotlin-extensions) (cannot
// run here, see io/realm/Realm.java).
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

inline fun <reified T : RealmModel> Realm.createObject(): T = this.createObject(T::class.java)
