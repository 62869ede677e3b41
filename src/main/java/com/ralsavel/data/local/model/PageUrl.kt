/*
 * A url with its data string, which Gson maps from the JSON keys "url" and "data".
 */
package com.ralsavel.data.local.model

import com.google.gson.annotations.SerializedName

data class PageUrl(
   @SerializedName("url") val url: String,
   @SerializedName("data") val data: String
)
