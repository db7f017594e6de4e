/*
 * Immutable record of one notification: text, title, type, read and delete status, category
 * details and creation time.
 */
package com.zenvara.notificationdata.model

/**
 * Creation time stays a raw String; nothing here parses it.
 */
data class DataNotification(val delete_status: Int,
                            val message: String,
                            val notificationId: Int,
                            val notificationTitle: String,
                            val notificationType: Int,
                            val read_status: Int,
                            val cat_temp_id:Int,
                            val category_type:String,
                            val category_name:String,
                            val tCreatedAt: String)
