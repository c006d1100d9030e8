package com.sydatro.fdroid.data.database

import com.sydatro.fdroid.data.database.entity.Release.Incompatibility
import com.sydatro.fdroid.data.entity.Author
import com.sydatro.fdroid.data.entity.Donate
import com.sydatro.fdroid.data.entity.DownloadState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Encodes the list and object columns as UTF-8 JSON. An empty value, which SQLite stores for a
 * column added with `DEFAULT []`, reads back as an empty list.
 */
object Converters {
    /** The text of a value; a TEXT '' read as a blob may come back as a lone NUL byte. */
    private fun ByteArray.text(): String = String(this, Charsets.UTF_8).trimEnd('\u0000')

    private fun ByteArray.toJsonArray(): JSONArray = text().let { if (it.isEmpty()) JSONArray() else JSONArray(it) }

    private fun ByteArray.toJsonObject(): JSONObject = text().let { if (it.isEmpty()) JSONObject() else JSONObject(it) }

    private fun Any.bytes(): ByteArray = toString().toByteArray(Charsets.UTF_8)

    /**
     * Calls item once per index from 0 to length() - 1, with the array as receiver; a length of 0
     * gives an empty list.
     */
    private fun <T> JSONArray.map(item: JSONArray.(Int) -> T): List<T> = (0 until length()).map { item(it) }

    /**
     * For example, listOf("a", "b") is stored as the bytes of ["a","b"].
     */
    fun stringListToByteArray(list: List<String>): ByteArray = JSONArray(list).bytes()

    fun toStringList(bytes: ByteArray): List<String> = bytes.toJsonArray().map { getString(it) }

    fun intListToByteArray(list: List<Int>): ByteArray = JSONArray(list).bytes()

    fun toIntList(bytes: ByteArray): List<Int> = bytes.toJsonArray().map { getInt(it) }

    fun donatesToByteArray(list: List<Donate>): ByteArray =
        JSONArray(list.map { JSONObject().put("type", it.type).put("value", it.value) }).bytes()

    fun toDonates(bytes: ByteArray): List<Donate> = bytes.toJsonArray().map {
        getJSONObject(it).let { o -> Donate(o.getString("type"), o.getString("value")) }
    }

    fun toByteArray(author: Author): ByteArray =
        JSONObject().put("name", author.name).put("email", author.email).put("web", author.web).bytes()

    fun toAuthor(bytes: ByteArray): Author = bytes.toJsonObject().let {
        Author(it.optString("name"), it.optString("email"), it.optString("web"))
    }

    fun toByteArray(state: DownloadState): ByteArray =
        JSONObject().put("status", state.status).put("read", state.read).put("total", state.total).bytes()

    fun toDownloadState(bytes: ByteArray): DownloadState = bytes.toJsonObject().let {
        DownloadState(it.optString("status"), it.optLong("read"), it.optLong("total"))
    }

    fun incompatibilitiesToByteArray(list: List<Incompatibility>): ByteArray =
        JSONArray(list.map { JSONObject().put("kind", it.kind).put("value", it.value) }).bytes()

    /**
     * A missing kind throws, while a missing value becomes "" through optString.
     */
    fun toIncompatibilities(bytes: ByteArray): List<Incompatibility> = bytes.toJsonArray().map {
        getJSONObject(it).let { o -> Incompatibility(o.getString("kind"), o.optString("value")) }
    }
}
