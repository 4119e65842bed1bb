/*
 * Serializable bundle of six EnumData option lists, one per health-profile category.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import java.io.Serializable

/**
 * Every field is an ArrayList of Serializable EnumData, so the whole object can be serialized.
 */
data class EnumList(
    val recentHealthEnumList: ArrayList<EnumData>,
    val medicationEnumList: ArrayList<EnumData>,
    val insomniaYearEnumList: ArrayList<EnumData>,
    val insomniaTypeEnumList: ArrayList<EnumData>,
    val historyDrugEnumList: ArrayList<EnumData>,
    val healthHabitEnumList: ArrayList<EnumData>,
) : Serializable
