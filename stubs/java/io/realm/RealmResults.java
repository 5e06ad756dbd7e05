// Stand-in for Realm (io.realm.RealmResults) (cannot run here, see Realm.java): the objects a query
// found, as a List; the delete methods remove them from the store.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E object : items) {
            Realm.remove(object);
        }
        items.clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        Realm.remove(items.remove(0));
        return true;
    }
}
