package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.contrarywind.interfaces.IPickerViewData

/** A province from assets/province.json, with its cities and each city's areas, for the area picker. */
data class JsonBean(val name: String, val cityList: List<CityBean>) : IPickerViewData {

    data class CityBean(val name: String, val area: List<String>)

    override fun getPickerViewText(): String = name
}
