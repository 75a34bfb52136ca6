/*
 * Holds a video's width and height, and is Serializable.
 */
package com.tx.echain.bean

import java.io.Serializable

data class VideoInfoBean(
    var width:Int,
    var height:Int
) : Serializable {


}
