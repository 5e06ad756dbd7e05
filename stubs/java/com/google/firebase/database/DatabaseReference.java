// Stand-in for firebase-database (com.google.firebase.database) (not served by this registry).
// Keeps the values set, by path, in this process; sends nothing.
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public void setValue(Object value) {
        synchronized (database.values) {
            database.values.put(path, value);
        }
    }
}
