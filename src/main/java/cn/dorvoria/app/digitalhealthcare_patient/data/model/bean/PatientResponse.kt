/*
 * Carries a patient's four strings and makes them Parcelable, written and read back in one fixed
 * order.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *@Description: 患者信息
 *@Path: PatientResponse
 */
data class PatientResponse(
    var id: String,
    var name: String,
    var program: String,
    var states: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order, and createFromParcel reads them in the same order,
     * so reordering either side swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(program)
        parcel.writeString(states)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PatientResponse> = Creator()
    }

    class Creator : Parcelable.Creator<PatientResponse> {
        override fun createFromParcel(`in`: Parcel): PatientResponse {
            // Each read is forced non-null with !!, so a null string in the parcel throws here.
            return PatientResponse(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<PatientResponse?> {
            return arrayOfNulls(size)
        }
    }
}
