// Stand-in for Realm (io.realm.RealmModel) (cannot run here, see Realm.java): marker of model classes.
package io.realm;

public interface RealmModel {
}
