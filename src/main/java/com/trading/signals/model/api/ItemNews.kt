/*
 * News list row; the mutable image and id default to null and 0.
 */
package com.trading.signals.model.api

import android.graphics.drawable.Drawable

data class ItemNews(
    val content: String,
    val date : String,
    val icon : String,
    val title : String,
    var image : Drawable? = null,
    var id : Int = 0
)  : ItemNewsUI {

}
