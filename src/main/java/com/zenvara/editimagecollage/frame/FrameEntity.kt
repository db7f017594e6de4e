/*
 * Holds a frame's image Uri and its transform Matrix, and writes both to a Parcel so they can be
 * passed through an Intent or Bundle. The matrix property returns and stores copies, so callers
 * cannot change the stored transform except through the setter. Values are written in the order
 * matrix, then Uri, and the private constructor reads them back in that same order.
 */
package com.zenvara.editimagecollage.frame

import android.graphics.Matrix
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class FrameEntity : Parcelable {
    private val mMatrix = Matrix()

    /**
     * entity frame image
     */
    var image: Uri? = null

    /**
     * 获取记录当前变化的矩阵
     */
    /**
     * 设置记录当前变化的矩阵
     */
    var matrix: Matrix
        get() = Matrix(mMatrix)
        set(matrix) {
            // Copying the values means that later changes to the caller's matrix do not reach this
            // entity.
            mMatrix.set(matrix)
        }

    constructor() {}
    private constructor(`in`: Parcel) {
        // A 3x3 Matrix flattens to nine floats, so this array's size must match the array written
        // in writeToParcel.
        val matrixValues = FloatArray(9)
        `in`.readFloatArray(matrixValues)
        mMatrix.setValues(matrixValues)
        image = `in`.readParcelable(Uri::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val matrixValues = FloatArray(9)
        mMatrix.getValues(matrixValues)
        dest.writeFloatArray(matrixValues)
        dest.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FrameEntity> {
        override fun createFromParcel(parcel: Parcel): FrameEntity {
            return FrameEntity(parcel)
        }

        override fun newArray(size: Int): Array<FrameEntity?> {
            return arrayOfNulls(size)
        }
    }

}
