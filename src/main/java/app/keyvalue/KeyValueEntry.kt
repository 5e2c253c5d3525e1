package app.keyvalue

import com.onesignal.common.modeling.Model

class KeyValueEntry : Model() {
    /**
     * Both getters pass an empty-string default through the trailing lambda.
     */
    var key: String
        get() = getStringProperty("key") { "" }
        set(value) = setStringProperty("key", value)
    var value: Any
        get() = getAnyProperty("value") { "" }
        // Always notify listeners, even when the value is unchanged
        set(value) = setAnyProperty("value", value, forceChange = true)
}
