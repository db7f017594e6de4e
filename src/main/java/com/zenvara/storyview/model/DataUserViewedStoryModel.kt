/*
 * Describes a user who viewed a story and is written to and read from a Parcel. isLiked uses
 * writeValue and readValue, so a null value survives the round trip.
 */
package com.zenvara.storyview.model

import android.os.Parcel
import android.os.Parcelable

data class DataUserViewedStoryModel(

	val id: Int,
	val first_name: String?,
	val last_name: String?,
	val profile_pic_url: String?,
	val isLiked: Int?

) : Parcelable {
	/**
	 * Reads the fields in the same order that writeToParcel writes them; changing one order
	 * without the other misaligns every later field.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(first_name)
		parcel.writeString(last_name)
		parcel.writeString(profile_pic_url)
		parcel.writeValue(isLiked)
	}

	/**
	 * Zero means that no file descriptors are included.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DataUserViewedStoryModel> {
		override fun createFromParcel(parcel: Parcel): DataUserViewedStoryModel {
			return DataUserViewedStoryModel(parcel)
		}

		override fun newArray(size: Int): Array<DataUserViewedStoryModel?> {
			return arrayOfNulls(size)
		}
	}

}
