package gd

import com.google.gson.Gson

/** Gson under its R8 name (a default Gson); b(type, json) is Gson.fromJson(json, type). */
class m_2 {
    private val gson = Gson()

    /** Gson.fromJson(json, type). */
    fun <T> b(type: Class<T>, json: String?): T? = gson.fromJson(json, type)
}
