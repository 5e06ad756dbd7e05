// Stand-in for Realm (io.realm.RealmObject) (cannot run here, see Realm.java): base class of the
// models; deleteFromRealm removes this object from the store.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
