/** Gson names that R8 moved into package hd. */
package hd

/** Gson's field-name annotation. */
typealias SerializedName = com.google.gson.annotations.SerializedName

/** Gson's field-name annotation under its R8 name. */
typealias b_2 = com.google.gson.annotations.SerializedName
