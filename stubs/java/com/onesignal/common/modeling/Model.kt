// Stand-in for the push SDK's model base class (not served): a map of properties.
package com.onesignal.common.modeling

open class Model {
    private val data = HashMap<String, Any>()

    fun getStringProperty(name: String, create: () -> String): String = data.getOrPut(name, create) as String

    fun setStringProperty(name: String, value: String) {
        data[name] = value
    }

    fun getAnyProperty(name: String, create: () -> Any): Any = data.getOrPut(name, create)

    fun setAnyProperty(name: String, value: Any, forceChange: Boolean = false) {
        data[name] = value
    }
}
