/*
 * Holds one frame background record as a Serializable value; iAmount, iIsTrending and isPaid are
 * var, so they can change after construction.
 */
package com.zenvara.model

import java.io.Serializable

data class DataFrameBGModel(

    val id : Int ,
    var iAmount : Int ,
    val vName : String? ,
    val tImageUrl : String? ,
    val tThumbImgUrl : String ,
    val iCount : Int? ,
    val tCreatedAt : String? ,
    val tUpdatedAt : String? ,
    var iIsTrending : Int ,
    var isPaid : Boolean
) : Serializable
