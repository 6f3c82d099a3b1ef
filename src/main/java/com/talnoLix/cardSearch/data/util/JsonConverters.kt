package com.talnoLix.cardSearch.data.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnoLix.cardSearch.model.card.ImageUris

/*
 JSON converters to transform ImageUris, List<String> and List<Int> to JSON TEXT and back for Room converters
 */

class JsonConverters {
    /*
     Workaround to save List<String> object to a JSON string
     */

    @TypeConverter
    fun stringListToJson(value: List<String>?): String? {
        // A null value is returned as null without being passed to Gson, so a null list is stored
        // as a null column.
        if (value == null) {
            return null
        }
        // A new Gson instance is created on every conversion.
        val gson = Gson()
        // The TypeToken subclass keeps the List<String> type argument at runtime. value's own
        // class would lose it to erasure.
        val type = StringListWriteToken().type
        return gson.toJson(value, type)
    }

    /*
     Workaround to save List<Int> object to a JSON string
     */

    @TypeConverter
    fun integerListToJson(value: List<Int>?): String? {
        if (value == null) {
            return null
        }
        val gson = Gson()
        val type = IntegerListWriteToken().type
        return gson.toJson(value, type)

    }

    /*
     Workaround to decode List<String> object from a JSON string
     */

    @TypeConverter
    fun jsonToStringList(value: String?): List<String>? {
        if (value == null) {
            return null
        }
        val gson = Gson()
        val type = StringListReadToken().type
        // Malformed JSON makes Gson throw instead of returning null.
        return gson.fromJson(value, type)
    }

    /*
     Workaround to get a ImageUris object back from a JSON string
     */

    @TypeConverter
    fun jsonToImageUris(value: String?): ImageUris? {
        if (value == null) {
            return null
        }
        val gson = Gson()
        val type = ImageUrisReadToken().type
        return gson.fromJson(value, type)
    }

    /**
     * This reverses integerListToJson. The token's element type makes entries decode as Int
     * instead of Gson's default Double.
     */
    @TypeConverter
    fun jsonToIntegerList(value: String?): List<Int>? {
        if (value == null) {
            return null
        }
        val gson = Gson()
        val type = IntegerListReadToken().type
        return gson.fromJson(value, type)
    }

    /**
     * This reverses jsonToImageUris. A null value is stored as a null column.
     */
    @TypeConverter
    fun imageUrisToJson(value: ImageUris?): String? {
        if (value == null) {
            return null
        }
        val gson = Gson()
        val type = ImageUrisWriteToken().type
        return gson.toJson(value, type)
    }

    /*
     Captures the generic type for Gson
     */

    private class ImageUrisReadToken

        : TypeToken<ImageUris>()

    /*
     Captures the generic type for Gson
     */

    private class ImageUrisWriteToken

        : TypeToken<ImageUris>()

    /*
    Captures the generic type for Gson
    */

    private class StringListReadToken

        : TypeToken<List<String>>()

    /*
     Captures the generic type for Gson
     */

    private class StringListWriteToken

        : TypeToken<List<String>>()

    /*
     Captures the generic type for Gson
     */

    private class IntegerListReadToken

        : TypeToken<List<Int>>()

    /*
     Captures the generic type for Gson
     */

    private class IntegerListWriteToken

        : TypeToken<List<Int>>()
}
