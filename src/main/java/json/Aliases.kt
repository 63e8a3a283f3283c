/** JSON names used by the app's data classes. */
package json

/** Gson's field-name annotation (the beans are read with Gson). */
typealias JsonKey = com.google.gson.annotations.SerializedName

/** Gson's field-name annotation (the beans are read with Gson). */
typealias JsonName = com.google.gson.annotations.SerializedName
