package repository

import com.google.gson.Gson

/** The movie screens' JSON reader: Gson, taking the target class first. */
class MovieRepository {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)
}
