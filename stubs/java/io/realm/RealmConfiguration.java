// Stand-in for Realm (io.realm.RealmConfiguration) (cannot run here, see Realm.java). The store is
// in memory: there is no schema to migrate, and writes are allowed on any thread, so the builder's
// settings change nothing.
package io.realm;

public class RealmConfiguration {

    public static class Builder {

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
