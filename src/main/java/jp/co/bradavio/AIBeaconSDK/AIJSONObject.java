/*
 * Wraps one parsed value and returns it as a list or map only when its runtime type matches.
 */
package jp.co.bradavio.AIBeaconSDK;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
class AIJSONObject {

    Object rawObject = null;

    AIJSONObject(final Object obj) {
        this.rawObject = obj;
    }

    AIJSONObject() {
    }

    @Override
    public String toString() {
        return "{" +
                "rawObject=" + this.rawObject +
                '}';
    }

    List<Object> toList() {
        if (this.rawObject == null) return null;
        // Gives null both when the value is missing and when it is not a List.
        return (this.rawObject instanceof List) ? AIUtils.objectToList(this.rawObject) : null;
    }

    HashMap<String, Object> toHashMap() {
        if (this.rawObject == null) return null;
        return (this.rawObject instanceof HashMap) ? (HashMap) AIUtils.objectToHashMap(this.rawObject) : null;
    }

}
