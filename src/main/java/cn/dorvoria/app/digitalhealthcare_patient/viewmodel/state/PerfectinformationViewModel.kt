/*
 * Holds the state of a patient profile form: observable fields bound to the inputs, plus LiveData
 * that each request method fills with a ResultState for the screen to observe. Each request method
 * passes an ApiService call to the library's request helper, which posts the loading, success or
 * error state into the matching LiveData. The region picker reads three index-aligned lists that
 * initJsonData builds from the bundled province.json, so that method must run before the picker
 * opens. personalInfo gathers the current field values into one save request.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData

import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.App
import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.getApiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.BasicInfo
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DoctorListBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EnumData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.GetJsonDataUtil
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HospitalBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.JsonBean

import com.google.gson.Gson

import java.text.SimpleDateFormat

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

import org.json.JSONArray

class PerfectinformationViewModel : BaseViewModel()  {


    var name = StringObservableField() //姓名
     var gender = StringObservableField()//性别
    /**
     * Numeric gender code; personalInfo sends it only when the gender text is not empty.
     */
    var gender_ = IntObservableField()//性别
     var birthday = StringObservableField() //出生日期
     var area = StringObservableField() //地址
     var phone = StringObservableField()   //手机号
     var acc = StringObservableField()    //账号
     var height = StringObservableField()  //身高
     var weight = StringObservableField() //体重
    var fixedPhone = StringObservableField()   //座机

    var education = StringObservableField() //受教育
    /**
     * personalInfo sends education and industry, not the underscore variants.
     */
    var education_ = StringObservableField() //受教育

    var industry = StringObservableField() //行业
    var industry_ = StringObservableField() //行业

    var hospital = StringObservableField() //医院
    var hospital_id = StringObservableField() //医院

    var doctor = StringObservableField()   //医生


    var doctor_id = StringObservableField() //医生


    /**
     * Receives the state of the save request started by personalInfo.
     */
    var personalInfoResult = MutableLiveData<ResultState<BasicInfo>>()//完善信息
    var getBasicInfoResult = MutableLiveData<ResultState<BasicInfo>>()//获取患者基础信息
    var getHospitallistResult = MutableLiveData<ResultState<ArrayList<HospitalBean>>>()//获取医院列表
    var getDoctorllistResult = MutableLiveData<ResultState<ArrayList<DoctorListBean>>>()//获取医生列表

    var hospitalList=ArrayList<HospitalBean>()
    var DoctorList=ArrayList<DoctorListBean>()
    var doctorListBean: DoctorListBean? = null
    var hospitalBean:HospitalBean ? = null


    /**
     * Minute precision, with no seconds, in the form year-month-day hour:minute.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
    var weakUpTimeText = StringObservableField() //起床时间
    /**
     * personalInfo sends weakUpTimeText, not this number.
     */
    var weakUpTime = ObservableLong()
    var get = MutableLiveData<ResultState<BasicInfo>>()
    /**
     * Index-aligned picker data: options2Items[i] holds the city names of province i, and
     * options3Items[i][c] holds the areas of city c in that province.
     */
    var options1Items = ArrayList<JsonBean>()
    val options2Items = ArrayList<ArrayList<String>>()
    val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    // 姓名为空时显示灰色背景，否则显示蓝色背景
    var background : ObservableInt = object: ObservableInt(name) {
        // Recomputed on every read; passing name to the constructor makes bindings refresh
        // whenever name changes.
        override fun get(): Int {
            return if (name.get().isEmpty()){
                R.drawable.shape_gray_25
            }else{
                R.drawable.shape_blue_25
            }
        }
    }

    fun initJsonData() {
        val JsonData = GetJsonDataUtil().getJson(App.instance, "province.json")
        val jsonBean: ArrayList<JsonBean> = parseData(JsonData)

        // options1Items is replaced but options2Items and options3Items are appended to, so a
        // second call would break the index alignment.
        options1Items=jsonBean
        for (i in jsonBean.indices) {
            val CityList = ArrayList<String>()
            val Province_AreaList = ArrayList<ArrayList<String>>()

            for (c in jsonBean[i].cityList.indices) {
                val CityName: String = jsonBean[i].cityList[c].name
                CityList.add(CityName)
                val City_AreaList = ArrayList<String>()

                // Copies the area names into a new list for each city.
                City_AreaList.addAll(jsonBean[i].cityList[c].area)
                Province_AreaList.add(City_AreaList)
            }

            options2Items.add(CityList)

            options3Items.add(Province_AreaList)
        }
    }

    /**
     * Reads each array element into a JsonBean with Gson. Any exception, such as malformed JSON or
     * a non-object element whose optJSONObject is null, is printed and ends the loop, so only the
     * entries parsed so far are returned, possibly none.
     */
    fun parseData(result: String): ArrayList<JsonBean> {
        var detail = ArrayList<JsonBean>()

        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    //完善个人信息
    fun personalInfo(patientId :String?) {
        // Default code sent when no gender text is set. For example, an empty gender sends 3
        // whatever gender_ holds, while a non-empty gender with gender_ 1 sends 1.
        var gendercode =3
        if (gender.get().isNotEmpty()){
            gendercode = gender_.get()
        }

        // The true flag and the message ask the helper to show a loading dialog while the save
        // runs.
        request(
            { getApiService().personalInfo(ApiService.personalInfoData(patientId,
                name.get(),
                gendercode,
                birthday.get(),
                area.get(),
                weakUpTimeText.get(),
                education.get(),
                industry.get(),
                height.get(),
                weight.get(),
                fixedPhone.get()
                    )) },
            personalInfoResult,true,"正在保存...")
    }
    //获取患者基础信息
    fun getBasicInfo(patientId: String?) {
            // patientId may be null and is passed to the API unchanged.
            request(
                { getApiService().getBasicInfo(patientId) },
                getBasicInfoResult
            )
    }
    //获取医院列表
    fun getHospitallist() {
            request(
                { getApiService().getHospitallist() },
                getHospitallistResult
            )
    }
    //获取医生列表
    fun getDoctorllist(tenantId :String) {
            // Each call posts a new state to getDoctorllistResult, which observers see as the
            // latest list.
            request(
                { getApiService().getDoctorllist(tenantId) },
                getDoctorllistResult
            )
    }


    var getEducationlistResult = MutableLiveData<ResultState<ArrayList<EnumData>>>()//获取受教育程度
    var getIndustrylistResult = MutableLiveData<ResultState<ArrayList<EnumData>>>()//获取行业

    var educationList=ArrayList<EnumData>()
    var industryList=ArrayList<EnumData>()


    //获取受教育程度
    fun getEducationlist() {
        // The education options arrive as EnumData through getEducationlistResult.
        request(
            { getApiService().getEducationlist() },
            getEducationlistResult
        )
    }
    //获取行业
    fun getIndustrylist() {
        // The industry options arrive the same way through getIndustrylistResult.
        request(
            { getApiService().getIndustrylist() },
            getIndustrylistResult
        )
    }





}
