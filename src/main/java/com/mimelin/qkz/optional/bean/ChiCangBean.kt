/*
 * Holds one position record and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in a fixed order, with the first-buy date flattened between
 * objectId and useVolume. CREATOR rebuilds the object by reading the same values in the same
 * order, so the writer and the reader must always change together.
 */
package com.mimelin.qkz.optional.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field except firstBuyDate has a default, so callers must always supply the date; zxj is
 * the only var, so it can be updated after construction.
 */
data class ChiCangBean(
    val objectId: String = "",
    val firstBuyDate: FirstBuyDateBean,//首次买入日期
    val useVolume: Int = 0,
    val groupBmId: Int = 0,
    val marketCode: String = "",
    val stockName: String = "",
    val price: Float = 0f,
    val updatedAt: String = "",
    val profitorLoss: Float = 0f,
    val stockCode: String = "",
    val buyMonney: Float = 0f,
    val marketName: String = "",
    val teacherObjectId: String = "",
    val currentVolume: Int = 0,
    val buyMoney: Float = 0f,
    val usevolume: Int = 0,
    val createdAt: String = "",
    val cost: Float = 0f,//成本均价
    var zxj: Float = 0f//当前价（实时）
) : Parcelable {
    /**
     * Date wrapper whose two string fields are flattened straight into the enclosing parcel, with
     * no header of their own.
     */
    data class FirstBuyDateBean(
        val __type: String = "",
        val iso: String = ""
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Writes __type and then iso; createFromParcel below reads them back in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(__type)
            dest.writeString(iso)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FirstBuyDateBean> =
                object : Parcelable.Creator<FirstBuyDateBean> {
                    // Reading a null string here throws from the !!, so both fields must have been
                    // written as non-null strings.
                    override fun createFromParcel(parcel: Parcel) =
                        FirstBuyDateBean(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )

                    override fun newArray(size: Int): Array<FirstBuyDateBean?> =
                        arrayOfNulls(size)
                }
        }

    }

    override fun describeContents() = 0

    /**
     * This sequence is the parcel format, for example objectId, __type, iso, then useVolume as an
     * int; swapping two writes of different types would misalign every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objectId)
        // Written inline, without a class name, and read back through FirstBuyDateBean.CREATOR
        firstBuyDate.writeToParcel(dest, flags)
        dest.writeInt(useVolume)
        dest.writeInt(groupBmId)
        dest.writeString(marketCode)
        dest.writeString(stockName)
        dest.writeFloat(price)
        dest.writeString(updatedAt)
        dest.writeFloat(profitorLoss)
        dest.writeString(stockCode)
        dest.writeFloat(buyMonney)
        dest.writeString(marketName)
        dest.writeString(teacherObjectId)
        dest.writeInt(currentVolume)
        dest.writeFloat(buyMoney)
        dest.writeInt(usevolume)
        dest.writeString(createdAt)
        dest.writeFloat(cost)
        dest.writeFloat(zxj)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChiCangBean> = object : Parcelable.Creator<ChiCangBean> {
            // Arguments are positional and follow the constructor order, which matches the write
            // order, so adding a field means updating the constructor, the writer and this reader
            // together.
            override fun createFromParcel(parcel: Parcel) =
                ChiCangBean(
                    parcel.readString()!!,
                    FirstBuyDateBean.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat()
                )

            // Returns an all-null array of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<ChiCangBean?> =
                arrayOfNulls(size)
        }
    }

}
