/*
 * Holds the state for a form that completes a patient's health record. getEnumlist and
 * getHealthFile post the option lists and the stored record to LiveData as ResultState values, and
 * addHealthFle posts the upload result the same way. check() runs only once both enumList and
 * HealthFIle hold values; it copies the record's texts into the Desc fields and looks up each
 * matching Code. The upload reads from checkHealthFIle and otherDesc, not from the Code fields.
 */
package cn.dorvoria.app.digitalhealthcare_patient.viewmodel.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.dorvoria.app.digitalhealthcare_patient.app.network.ApiService
import cn.dorvoria.app.digitalhealthcare_patient.app.network.getApiService
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EnumList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HealthFIle

import com.google.gson.JsonElement

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 完善档案页面的状态ViewModel
 */
class PerfectFileViewModel: BaseViewModel() {
    //电子档案信息
    var recentHealthDesc = StringObservableField()
    /**
     * Each Code field is set only by check(), from the option whose desc equals the paired Desc
     * text; check() never sets otherCode, because it has no option list to search for that
     * category.
     */
    var recentHealthCode = IntObservableField()
    var medicationDesc = StringObservableField()
    var medicationCode = IntObservableField()
    var otherDesc = StringObservableField()
    var otherCode = IntObservableField()
    var insomniaYearDesc = StringObservableField()
    var insomniaYearCode = IntObservableField()
    var insomniaTypeDesc = StringObservableField()
    var insomniaTypeCode = IntObservableField()
    var historyDrugDesc = StringObservableField()
    var historyDrugCode = IntObservableField()
    var healthHabitDesc = StringObservableField()
    var healthHabitCode = IntObservableField()
    //填空项集合
    var enumList = ObservableField<EnumList>()
    //即将上传的电子档案
    var checkHealthFIle = ObservableField<HealthFIle>()
    //已经存在的电子档案
    var HealthFIle = ObservableField<HealthFIle>()

    /**
     * The request calls post loading, success and error states into these three LiveData fields
     * for the page to observe.
     */
    var getEnumlistResult = MutableLiveData<ResultState<EnumList>>()
    var getHealthFileResult = MutableLiveData<ResultState<HealthFIle>>()
    var addHealthFleResult = MutableLiveData<ResultState<JsonElement>>()


    /**
     * 取出电子档案中的文字，并根据文字找到枚举对应的Code
     */
    fun check()
    {
        // If either field is still null, nothing changes, so calling check() before both requests
        // have finished does nothing.
        if(HealthFIle.get()!=null&&enumList.get()!=null)
        {
            //先取得所有的文字
            recentHealthDesc.set(HealthFIle.get()!!.recentHealth)
            medicationDesc.set(HealthFIle.get()!!.medication)
            otherDesc.set(HealthFIle.get()!!.otherCase)
            insomniaYearDesc.set(HealthFIle.get()!!.insomniaYear)
            insomniaTypeDesc.set(HealthFIle.get()!!.typesOfInsomnia)
            historyDrugDesc.set(HealthFIle.get()!!.drugHistory)
            healthHabitDesc.set(HealthFIle.get()!!.healthHabit)
            otherDesc.set(HealthFIle.get()!!.otherCase)
            //根据文字找到枚举类对应的Code
            for (item in enumList.get()!!.recentHealthEnumList)
            {
                // The match is exact string equality, and break keeps the first match. For
                // example, if recentHealth is "A" and the list holds {desc "A", code 2},
                // recentHealthCode becomes 2. If no option matches, the Code keeps its previous
                // value.
                if(item.desc == recentHealthDesc.get()) {
                    loge(item.desc, "item")
                    recentHealthCode.set(item.code)
                    break
                }
            }
            // This search, and the ones after it, work the same way as the recentHealth search
            // above.
            for (item in enumList.get()!!.medicationEnumList)
            {
                if(item.desc == medicationDesc.get()) {
                    loge(item.desc, "item")
                    medicationCode.set(item.code)
                    break
                }
            }
            for (item in enumList.get()!!.insomniaYearEnumList)
            {
                if(item.desc == insomniaYearDesc.get()) {
                    loge(item.desc, "item")
                    insomniaYearCode.set(item.code)
                    break
                }
            }
            for (item in enumList.get()!!.insomniaTypeEnumList)
            {
                if(item.desc == insomniaTypeDesc.get()) {
                    loge(item.desc, "item")
                    insomniaTypeCode.set(item.code)
                    break
                }
            }
            for (item in enumList.get()!!.historyDrugEnumList)
            {
                if(item.desc == historyDrugDesc.get()) {
                    loge(item.desc, "item")
                    historyDrugCode.set(item.code)
                    break
                }
            }
            for (item in enumList.get()!!.healthHabitEnumList)
            {
                if(item.desc == healthHabitDesc.get()) {
                    loge(item.desc, "item")
                    healthHabitCode.set(item.code)
                    break
                }
            }
        }
    }

    /**
     * 获取所有填空项
     */
    fun getEnumlist()
    {
        // This request passes false and a loading message, while the other two requests pass true
        // without one.
        request(
            {
            getApiService().getEnumlist()
            },
            getEnumlistResult,
            false,
            "正在请求数据..."
        )
    }

    /**
     * 上传用户填充好的电子档案
     */
    fun addHealthFle(patientId: String?)
    {
        request(
            {
                // The arguments are positional and must follow the order of addHealthFleData. The
                // other-case text comes from otherDesc, not from checkHealthFIle. If
                // checkHealthFIle is null, every field taken from it is sent as null.
                getApiService().addHealthFle(ApiService.addHealthFleData(
                    patientId,
                    checkHealthFIle.get()?.recentHealth,
                    checkHealthFIle.get()?.medication,
                    otherDesc.get(),
                    checkHealthFIle.get()?.insomniaYear,
                    checkHealthFIle.get()?.typesOfInsomnia,
                    checkHealthFIle.get()?.drugHistory,
                    checkHealthFIle.get()?.healthHabit,
                ))
                              },
            this.addHealthFleResult,
            true
        )
    }

    /**
     * 获取电子档案
     * 参数为患者id
     */
    fun getHealthFile(patientId: String?)
    {
        request(
            {
                // patientId is passed through unchecked, so a null id reaches the service as null.
                getApiService().getHealthFile(patientId)

            },
            this.getHealthFileResult,
            true
        )

    }

}
