/*
 * Describes, as a Retrofit interface, the patient app's HTTP calls: login and token refresh,
 * profile and health file, treatment plans and daily tasks, sleep-efficiency reports, popups,
 * forms, messages, help and sleep-aid material. Each suspend method maps to one GET, POST or
 * DELETE path under /api/dtx/v1 and returns its payload wrapped in ApiResponse, using JsonElement
 * or Any where the payload stays untyped. Request bodies are the nested data classes, whose
 * SerializedName annotations fix the JSON keys, so properties can be renamed but annotations
 * cannot. No state is held and no call order is enforced; the companion carries only address
 * constants.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.network

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Analysisreport
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ApiPagerResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ApiResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.BasicInfo
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ContentListByPatient
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DailyTask
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.Doctor
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.DoctorListBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EfficiencyAnalysis
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EfficiencyStage
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EnumData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.EnumList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.FormHistoryList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HealthFIle
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HelpContent
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HelpType
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HomeInfo
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.HospitalBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.InstructionsResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.IsFinishCoursePopWinBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LeadToSleepList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LoginResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.MaterialData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.MessageContent
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.MessageData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.PatienRemindData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.PidBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.ReportBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMusicBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepEfficiencyCourseAnalysisResponseDTO
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.StatisticalAnalysisPatientSleepResponseDTO
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TibBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentBaseInfoBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentInfoBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TreatmentTaskBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.analysisListBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.batchData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.checkLastDayPopupData
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.getPhoneLoginCheckCodeResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.hintListBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.historyAnalysisList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.refreshToken
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepAidMusicList
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepEfficiencyReportBean
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepTool
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.sleepToolList

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    // 请求后台获取登录验证码
    @GET("/api/dtx/v1/app/patient/getPhoneLoginCheckCode")
    suspend fun getPhoneLoginCheckCode(
        @Query("phoneNumber") phoneNumber: String?
    ): ApiResponse<getPhoneLoginCheckCodeResponse>

    //app端登录
    @POST("/api/dtx/v1/app/patient/login")
    suspend fun login(@Body postData: LoginByCheckCodePostData): ApiResponse<LoginResponse>

    //刷新用户token
    @POST("/api/dtx/v1/app/patient/refreshToken")
    suspend fun refreshToken(@Body postD: RefreshTokenData): ApiResponse<refreshToken>

    //创建反馈信息
    @POST("/api/dtx/v1/app/patient/creatFeedback")
    suspend fun creatFeedback(@Body postData: creatFeedbackData): ApiResponse<JsonElement>

    //获取患者基础信息
    @GET("/api/dtx/v1/app/patient/get/patient/basic")
    suspend fun getBasicInfo(@Query("patientId") patientId: String?): ApiResponse<BasicInfo>

    //获取患者的主治医生
    @GET("/api/dtx/v1/app/patient/get/my/doctor")
    suspend fun getDoctor(@Query("patientId") patientId: String?): ApiResponse<Doctor>

    //获取指定医院下的医生列表
    @GET("/api/dtx/v1/app/patient/get/by/tenantId")
    suspend fun getDoctorllist(@Query("tenantId") tenantId: String?): ApiResponse<ArrayList<DoctorListBean>>

    //获取教育枚举列表
    @GET("/api/dtx/v1/app/patient/get/education/enum/list")
    suspend fun getEducationlist(): ApiResponse<ArrayList<EnumData>>

    //获取枚举列表
    @GET("/api/dtx/v1/app/patient/get/enum/list")
    suspend fun getEnumlist(): ApiResponse<EnumList>

    //获取患者的健康档案
    @GET("/api/dtx/v1/app/patient/get/my/healthFile")
    suspend fun getHealthFile(@Query("patientId") patientId: String?): ApiResponse<HealthFIle>

    //获取通知列表
    @GET("/api/dtx/v1/app/patient/list")
    suspend fun getHintList(): ApiResponse<ArrayList<hintListBean>>

    //获取患者首页信息
    @GET("/api/dtx/v1/app/patient/get/patient/home/info")
    suspend fun getHomeInfo(@Query("patientId") patientId: String?): ApiResponse<HomeInfo>

    //获取医院列表
    @GET("/api/dtx/v1/app/patient/hospital/list")
    suspend fun getHospitallist(): ApiResponse<ArrayList<HospitalBean>>

    //获取行业枚举列表
    @GET("/api/dtx/v1/app/patient/get/industry/enum/list")
    suspend fun getIndustrylist(): ApiResponse<ArrayList<EnumData>>

    //获取助眠工具游列表
    @POST("/api/dtx/v1/app/patient/sleepAidMusic/aggregationList")
    suspend fun aggregationList(): ApiResponse<sleepTool>

    //getpit
    @GET("/api/dtx/v1/app/patient/getPitByAppIdAndKey")
    suspend fun getPitByAppIdAndKey(
        @Query("nameKey") nameKey: String?,
        @Query("appId") appId: String?
    ): ApiResponse<PidBean>

    //获取助眠工具详情
    @GET("/api/dtx/v1/app/patient/sleepAidMusic/detail")
    suspend fun sleepAiddetail(@Query("id") id: String?): ApiResponse<sleepToolList>

    /*通过患者获取治疗方案相信信息*/
    @POST("/api/dtx/v1/app/patient/task/getContentListByPatient")
    suspend fun newGetContentListByPatient(@Body postData: TreatmentData): ApiResponse<TreatmentInfoBean>

    //获取新的治疗方案 基本信息
    @POST("/api/dtx/v1/app/treatment/queryById")
    suspend fun queryById(@Body postData: TreatmentData): ApiResponse<EfficiencyStage>

    /*通过患者获取治疗方案相信信息---
    *获取指定日期的Content信息*/
    @GET("/api/dtx/v1/app/treatment/queryDailyContentByCourseIdAndExecuteOffset")
    suspend fun getDailyContent(
        @Query("courseId") courseId: String?,
        @Query("executeOffset") executeOffset: Int?
    ): ApiResponse<List<TreatmentTaskBean>>

    //获取新的案例方案
    @POST("/api/dtx/v1/app/patient/task/getContentListByPatient")
    suspend fun getContentListByPatient(@Body postData: TreatmentData): ApiResponse<ContentListByPatient>

    //服务器调整TIB
    @POST("/api/dtx/v1/app/patient/adjust/tib")
    suspend fun adjustpatienttib(@Body postData: adjustpatienttibData): ApiResponse<JsonElement>

    //APP端手动调整当前计划
    @POST("/api/dtx/v1/app/patient/adjust/patient/tib")
    suspend fun adjusttib(@Body postData: adjusttibData): ApiResponse<JsonElement>

    //APP端手动调整当前计划
    @POST("/api/dtx/v1/app/patient/adjust/patient/tib")
    suspend fun adjusttib_(@Body postData: adjusttib_Data): ApiResponse<JsonElement>

    //获取用户当前执行的TIB信息
    @GET("/api/dtx/v1/app/patient/get/tib")
    suspend fun getTib(@Query("patientId") patientId: String?): ApiResponse<TibBean>

    //开始新的治疗方案
    @POST("/api/dtx/v1/app/patient/task/startTreatment")
    suspend fun startTreatment(@Body postData: TreatmentData): ApiResponse<JsonElement>

    //获取当前治疗方案完成日期
    @POST("/api/dtx/v1/app/treatment/queryTreatmentCycle")
    suspend fun queryTreatmentCycle(@Body postData: TreatmentData): ApiResponse<TreatmentBaseInfoBean>


    //本周d每日的内容记录
    @POST("/api/dtx/v1/app/form/template/form/v1/batch")
    suspend fun batch(@Body postData: batchpostData): ApiResponse<batchData>

    //按偏移量移动治疗方案
    @POST("/api/dtx/v1/app/treatment/moveTreatmentByOffset")
    suspend fun moveTreatmentByOffset(@Body postData: moveTreatmentData): ApiResponse<JsonElement>

    //获取报告阶段信息
    @POST("/api/dtx/v1/app/patient/analysis/current/analysisList")
    suspend fun currentanalysisList(@Body postData: analysisListData): ApiResponse<List<Analysisreport>>

    //获取历史报告阶段信息
    @POST("/api/dtx/v1/app/patient/analysis/history/analysisList")
    suspend fun historyanalysisList(@Body postData: analysisListData): ApiResponse<List<analysisListBean>>

    //获取历史报告阶段信息
    @POST("/api/dtx/v1/app/patient/analysis/history/analysisList")
    suspend fun historyAnalysisList(@Body postData: historyAnalysisListData): ApiResponse<List<historyAnalysisList>>

    //每日睡眠效率分析
    @POST("/api/dtx/v1/app/patient/analysis/daily/sleepEfficiencyReport")
    suspend fun sleepEfficiencyReport(@Body postData: sleepEfficiencyReportData): ApiResponse<sleepEfficiencyReportBean>


    //案例睡眠效率分析
    @POST("/api/dtx/v1/app/patient/analysis/course/courseAnalysisReport")
    suspend fun courseAnalysisReport(@Body postData: courseAnalysisReportData): ApiResponse<SleepEfficiencyCourseAnalysisResponseDTO>

    //统计分析患者睡眠
    @POST("/api/dtx/v1/app/patient/analysis/finalAnalysisReport")
    suspend fun finalAnalysisReport(@Body postData: finalAnalysisReportData): ApiResponse<StatisticalAnalysisPatientSleepResponseDTO>


    //获取A端每日报告信息
    @POST("/api/dtx/v1/app/popup/dailyReport")
    suspend fun getDailyReport(@Body postData: dailyReportData): ApiResponse<ReportBean>

    //获取A端策略组报告信息
    @POST("/api/dtx/v1/app/popup/treatmentReport")
    suspend fun gettreatmentReport(@Body postData: treatmentReportData): ApiResponse<ReportBean>

    //获取A端案例报告信息
    @POST("/api/dtx/v1/app/popup/courseReport")
    suspend fun getcourseReport(@Body postData: dailyReportData): ApiResponse<ReportBean>

    //查询表单填写记录
    @POST("/api/dtx/v1/app/treatment/content/queryFormHistoryList")
    suspend fun queryFormHistoryList(@Body postData: queryFormHistoryListData):
            ApiResponse<ArrayList<FormHistoryList>>

    //获取案例每日填写实际不足3阶段提示信息
    @POST("/api/dtx/v1/app/popup/sleepDiaryFillTooFewPopup")
    suspend fun sleepDiaryFillTooFewPopup(@Body postData: TreatmentFillTooFewData): ApiResponse<ReportBean>


    //补救睡眠日记查询是否是最后一天
    @GET("/api/dtx/v1/app/treatment/isLastDay")
    suspend fun isLastDay(@Query("treatmentId") treatmentId: String?): ApiResponse<JsonElement>

    //查询最后一天弹窗信息
    @GET("/api/dtx/v1/app/treatment/checkLastDayPopup")
    suspend fun checkLastDayPopup(
        @Query("treatmentId") treatmentId: String?,
        @Query("courseId") courseId: String?
    ): ApiResponse<checkLastDayPopupData>

    //获取首次睡眠框时窗口信息
    @GET("/api/dtx/v1/app/popup/firstCourseSleepDiaryFillTooFewPopup")
    suspend fun firstCourseSleepDiaryFillTooFewPopup(@Query("treatmentId") treatmentId: String?): ApiResponse<IsFinishCoursePopWinBean>

    //获取填写量不足3提醒信息
    @POST("/api/dtx/v1/app/popup/warningPopup")
    suspend fun warningPopup(@Body postData: TreatmentData): ApiResponse<ReportBean>


    //获取患者每日任务
    @POST("/api/dtx/v1/app/patient/task/queryDailyTaskByPatient")
    suspend fun queryDailyTaskByPatient(@Body postData: TreatmentData): ApiResponse<ArrayList<DailyTask>>

    //获取用户主页效率数据
    @POST("/api/dtx/v1/app/patient/analysis/queryEfficiencyAnalysis")
    suspend fun queryEfficiencyAnalysis(@Body postData: queryEfficiencyAnalysisData): ApiResponse<EfficiencyAnalysis>

    //修改患者基本信息
    @POST("/api/dtx/v1/app/patient/complete/personalInfo")
    suspend fun personalInfo(@Body postData: personalInfoData): ApiResponse<BasicInfo>

    //搭建自己的健康档案
    @POST("/api/dtx/v1/app/patient/add/healthFle")
    suspend fun addHealthFle(@Body postData: addHealthFleData): ApiResponse<JsonElement>

    //获取助眠工具游案例列表
    @POST("/api/dtx/v1/app/patient/sleepAidMusic/page")
    suspend fun sleepAidMusicpage(@Body postData: sleepAidMusicpageData): ApiResponse<sleepAidMusicList>

    //获取助眠素材
    @POST("/api/dtx/v1/app/patient/task/getMaterial")
    suspend fun getMaterial(@Body postData: getMaterialData):
            ApiResponse<MaterialData>

    /*发现--安眠药服用提醒*/
    @POST("/api/dtx/v1/app/patient/update/patientRemind")
    suspend fun patientRemind(@Body postData: patientRemindData): ApiResponse<JsonElement>

    /*发现--获取安眠药服用提醒设置内容*/
    @GET("/api/dtx/v1/app/patient/get/patientRemind")
    suspend fun getPatientRemind(): ApiResponse<PatienRemindData>

    /*获取后续引导睡眠列表*/
    @POST("/api/dtx/v1/app/patient/guideSleep/page")
    suspend fun guideSleep(): ApiResponse<ArrayList<LeadToSleepList>>

    /*帮助类*/
    /*获取分类帮助列表*/
    @POST("/api/dtx/v1/app/patient/help/queryByType")
    suspend fun helpQueryByType(@Body postData: helpQueryByTypeData):
            ApiResponse<ArrayList<HelpType>>

    /*获取帮助详情*/
    @POST("/api/dtx/v1/app/patient/help/queryById")
    suspend fun helpQueryById(@Body postData: helpQueryByIdData):
            ApiResponse<HelpContent>

    /*创建deviceid*/
    @POST("/api/dtx/v1/app/doctor/createDeviceId")
    suspend fun createDeviceId(@Body postData: createDeviceIdData):
            ApiResponse<JsonElement>

    /*session验证*/
    @POST("/api/dtx/v1/app/patient/loginTokenCheck")
    suspend fun loginTokenCheck(@Body postData: loginTokenCheckData):
            ApiResponse<JsonElement>

    /*获取消息数量*/
    @POST("/api/dtx/v1/getMessageNum")
    suspend fun getMessageNum(): ApiResponse<Int>

    /*获取消息列表*/
    @POST("/api/dtx/v1/getAppMessageList")
    suspend fun getMessageList(@Body postData: ListPageData):
            ApiResponse<ApiPagerResponse<ArrayList<MessageData>>>

    /*根据消息id获取消息详情*/
    @POST("/api/dtx/v1/getMessage")
    suspend fun getMessage(@Body postData: getMessageData):
            ApiResponse<MessageContent>

    /*刷新记录，删除主键对应的治疗记录等*/
    @DELETE("/api/dtx/v1/app/patient/deleteAllData")
    suspend fun deleteAllData(
        @Query("patientId") patientId: String?
    ): ApiResponse<JsonElement>

    /*重新开启治疗方案*/
    @GET("/api/dtx/v1/app/patient/reOpenTreatment")
    suspend fun reOpenTreatment(
        @Query("patientId") patientId: String?
    ): ApiResponse<Any>

    /*获取APP售后指导列表*/
    @GET("/api/dtx/v1/app/patient/afterSalesInstructions")
    suspend fun getAfterSalesInstructions(
        @Query("appId") appId: String?
    ): ApiResponse<InstructionsResponse>

    /*获取助眠音乐列表*/
    @GET("/api/dtx/v1/app/patient/sleepAidMusic/list")
    suspend fun getsleepAidMusiclist(
        @Query("appId") appId: String?
    ): ApiResponse<SleepAidMusicBean>

    /*获取当前治疗方案ID*/
    @GET("/api/dtx/v1/app/patient/getTreatmentId")
    suspend fun getTreatmentId(
        @Query("patientId") patientId: String?
    ): ApiResponse<String>

    /*表单模块*/
    // 表单
    @POST("/api/dtx/v1/app/form/template/form/v1/form")
    suspend fun form(@Body postData: formData): ApiResponse<JsonElement>

    // 表单填报
    @POST("/api/dtx/v1/app/form/template/form/v1/form")
    suspend fun formfill(@Body postData: fillformData): ApiResponse<JsonElement>

    /*获取使用说明*/
    @GET("/api/dtx/v1/app/patient/getInstructions")
    suspend fun getInstructions(
        @Query("appId") appId: String?
    ): ApiResponse<InstructionsResponse>

    /**
     * Body for refreshToken, sent as a single "refreshToken" key. The property is nullable, so a
     * caller holding no stored refresh token can still build this object, and it is up to the
     * caller to avoid sending it in that case.
     */
    data class RefreshTokenData(
        @SerializedName("refreshToken")
        var refreshToken: String?,
    )

    /**
     * Body for login, pairing the phone number with the check code the user received after
     * getPhoneLoginCheckCode. Both fields are non-null, so a login request cannot be built until
     * both values exist.
     */
    data class LoginByCheckCodePostData(
        @SerializedName("phoneNumber")
        var phoneNumber: String,
        @SerializedName("checkCode")
        var checkCode: String
    )
    /**
     * Body for loginTokenCheck, pairing a phone number with a session token. The endpoint's result
     * is kept as a raw JsonElement, so deciding whether the session is still valid is left to the
     * caller's own parsing of that tree.
     */
    data class loginTokenCheckData(
        @SerializedName("phoneNumber")
        var phoneNumber: String?,
        @SerializedName("token")
        var token: String?,
    )

    /**
     * Body for creatFeedback. Each of the six nullable string properties is written under a JSON
     * key of the same name, and the reply comes back as a raw JsonElement rather than a typed
     * bean.
     */
    data class creatFeedbackData(
        @SerializedName("appId")
        var appId: String?,
        @SerializedName("appName")
        var appName: String?,
        @SerializedName("content")
        var content: String?,
        @SerializedName("phoneNumber")
        var phoneNumber: String?,
        @SerializedName("tenantId")
        var tenantId: String?,
        @SerializedName("title")
        var title: String?
    )

    /**
     * Body for addHealthFle. Two properties are written under keys that differ from their Kotlin
     * names: medication goes out as "medicationName" and drugHistory as "historyOfDrugAllergy". A
     * maintainer searching for the server key should therefore look at the annotation, not the
     * property. insomniaYear is a String, so any numeric formatting is the caller's job.
     */
    data class addHealthFleData(
        @SerializedName("patientId")
        var patientId: String?,
        @SerializedName("recentHealth")
        var recentHealth: String?,
        @SerializedName("medicationName")
        var medication: String?,
        @SerializedName("otherCase")
        var otherCase: String?,
        @SerializedName("insomniaYear")
        var insomniaYear: String?,
        @SerializedName("typesOfInsomnia")
        var typesOfInsomnia: String?,
        @SerializedName("historyOfDrugAllergy")
        var drugHistory: String?,
        @SerializedName("healthHabit")
        var healthHabit: String?
    )

    /**
     * Body for personalInfo, whose reply is a BasicInfo, the same type getBasicInfo returns, so
     * the caller can refresh its profile from this reply. name is the only non-null field. height
     * and weight travel as strings, while gender is an Int. The key "weakUpTime" is also used by
     * adjusttibData and adjusttib_Data, so changing its spelling in one annotation changes what
     * the server receives for that call only.
     */
    data class personalInfoData(
        @SerializedName("patientId")
        var patientId: String?,
        @SerializedName("name")
        var name: String,
        @SerializedName("gender")
        var gender: Int?,
        @SerializedName("birthday")
        var birthday: String?,
        @SerializedName("area")
        var area: String?,
        @SerializedName("weakUpTime")
        var weakUpTime: String?,

        @SerializedName("education")
        var education: String?,
        @SerializedName("industry")
        var industry: String?,

        @SerializedName("height")
        var height: String?,
        @SerializedName("weight")
        var weight: String?,
        @SerializedName("fixedPhone")
        var fixedPhone: String?,
    )

    /**
     * Body for adjusttib, posted to the same path as adjusttib_. It differs from adjusttib_Data
     * only by adding bedTimeInterval and wakeUpInterval. Every field is non-null, so each key is
     * always written with a value, and tib is sent as a plain integer.
     */
    data class adjusttibData(
        @SerializedName("patientId")
        var patientId: String,
        @SerializedName("tib")
        var tib: Int,
        @SerializedName("weakUpTime")
        var weakUpTime: String,

        @SerializedName("bedTimeInterval")
        var bedTimeInterval: Int,
        @SerializedName("wakeUpInterval")
        var wakeUpInterval: Int

    )

    /**
     * Body for adjusttib_, a three-field subset of adjusttibData posted to the same path. Choosing
     * adjusttib_ over adjusttib decides whether the two interval keys appear in the request at
     * all.
     */
    data class adjusttib_Data(
        @SerializedName("patientId")
        var patientId: String,
        @SerializedName("tib")
        var tib: Int,
        @SerializedName("weakUpTime")
        var weakUpTime: String
    )

    /**
     * Body for getMaterial, naming the material by contentId and materialId. executeOffset is the
     * same key that getDailyContent sends as a query parameter, and the comment on that method
     * ties it to content for a chosen date.
     */
    data class getMaterialData(
        @SerializedName("contentId")
        var contentId: String?,
        @SerializedName("executeOffset")
        var executeOffset: Int?,
        @SerializedName("materialId")
        var materialId: String?,
    )

    /**
     * Body for form, which posts to the same path as formfill. Compared with fillformData it adds
     * contentId and executeOffset. type is the only non-null field. controlFieldAllStr is a
     * String, so any structured field data must already be encoded into text by the caller before
     * it is placed here.
     */
    data class formData(
        @SerializedName("appId")
        var appId: String?,
        @SerializedName("contentId")
        var contentId: String?,
        @SerializedName("controlFieldAllStr")
        var controlFieldAllStr: String?,
        @SerializedName("phaseId")
        var phaseId: String?,
        @SerializedName("planId")
        var planId: String?,
        @SerializedName("platform")
        var platform: Int?,
        @SerializedName("templateId")
        var templateId: String?,
        @SerializedName("type")
        var type: Int,
        @SerializedName("courseName")
        var courseName: String?,
        @SerializedName("treatmentName")
        var treatmentName: String?,
        @SerializedName("executeOffset")
        var executeOffset: Int?,
    )

    /**
     * Body for formfill: identical to formData except that it has no contentId and no
     * executeOffset. With formfill, those two keys are never written to the request.
     */
    data class fillformData(
        @SerializedName("appId")
        var appId: String?,
        @SerializedName("controlFieldAllStr")
        var controlFieldAllStr: String?,
        @SerializedName("phaseId")
        var phaseId: String?,
        @SerializedName("planId")
        var planId: String?,
        @SerializedName("platform")
        var platform: Int?,
        @SerializedName("templateId")
        var templateId: String?,
        @SerializedName("type")
        var type: Int,
        @SerializedName("courseName")
        var courseName: String?,
        @SerializedName("treatmentName")
        var treatmentName: String?,
    )

    /**
     * Body for queryFormHistoryList, selecting form-filling records by one contentId. The reply is
     * an ArrayList of FormHistoryList.
     */
    data class queryFormHistoryListData(
        @SerializedName("contentId")
        var contentId: String?
    )

    /**
     * Body for batch. formBatch is a single String, so it is written as a JSON string rather than
     * as nested JSON. For example, formBatch = "[1,2]" goes out as {"formBatch":"[1,2]"}, with
     * quotes around the array text.
     */
    data class batchpostData(
        @SerializedName("formBatch")
        var formBatch: String?
    )

    /**
     * Body for moveTreatmentByOffset, carrying an integer offset and the treatment it applies to.
     * The reply is a raw JsonElement, so the caller must re-read the plan itself if it needs the
     * new state.
     */
    data class moveTreatmentData(
        @SerializedName("offset")
        var offset: Int?,
        @SerializedName("treatmentId")
        var treatmentId: String?,
    )

    /**
     * Body shared by currentanalysisList and historyanalysisList. Here historyAnalysisReport is an
     * Int?, whereas historyAnalysisListData posts a String under the same key to the same history
     * path. A value of 1 is written as "historyAnalysisReport":1 here but as
     * "historyAnalysisReport":"1" there.
     */
    data class analysisListData(
        @SerializedName("historyAnalysisReport")
        var historyAnalysisReport: Int?,
        @SerializedName("treatmentId")
        var treatmentId: String?,
    )

    /**
     * Body for sleepEfficiencyReport. It carries the same historyAnalysisReport and type pair as
     * the course and final report bodies, adding courseId and executeOffset so the request can
     * name one day within a course.
     */
    data class sleepEfficiencyReportData(
        @SerializedName("courseId")
        var courseId: String?,
        @SerializedName("executeOffset")
        var executeOffset: Int?,
        @SerializedName("historyAnalysisReport")
        var historyAnalysisReport: Int?,
        @SerializedName("type")
        var type: Int?,
    )

    /**
     * For example, courseId = "c" and treatmentId = "t" produce
     * {"courseId":"c","treatmentId":"t",...}.
     */
    data class courseAnalysisReportData(
        @SerializedName("courseId")
        var courseId: String?,
        @SerializedName("treatmentId")
        var treatmentId: String?,
        @SerializedName("historyAnalysisReport")
        var historyAnalysisReport: Int?,
        @SerializedName("type")
        var type: Int?,
    )

    /**
     * For example, treatmentId = "t" produces {"treatmentId":"t",...}.
     */
    data class finalAnalysisReportData(
        @SerializedName("treatmentId")
        var treatmentId: String?,
        @SerializedName("historyAnalysisReport")
        var historyAnalysisReport: Int?,
        @SerializedName("type")
        var type: Int?,
    )

    /**
     * Body for historyAnalysisList. The one field is a non-null String, so the value is always
     * present and is written in quotes, for example "1" rather than 1.
     */
    data class historyAnalysisListData(
        @SerializedName("historyAnalysisReport")
        var historyAnalysisReport: String
    )

    /**
     * Body shared by getDailyReport and getcourseReport, both of which reply with a ReportBean.
     * Any of the four keys may be sent as null, and the path alone decides which kind of report
     * comes back.
     */
    data class dailyReportData(
        @SerializedName("contentId")
        var contentId: String?,
        @SerializedName("courseId")
        var courseId: String?,
        @SerializedName("executeOffset")
        var executeOffset: Int?,
        @SerializedName("treatmentId")
        var treatmentId: String?,
    )

    /**
     * Body for gettreatmentReport. Unlike dailyReportData, it carries no contentId or
     * executeOffset, only the course and the treatment.
     */
    data class treatmentReportData(
        @SerializedName("courseId")
        var courseId: String?,
        @SerializedName("treatmentId")
        var treatmentId: String?,
    )


    /**
     * Body for queryEfficiencyAnalysis. treatmentId is non-null, so it must be known before the
     * call, while courseId may be null.
     */
    data class queryEfficiencyAnalysisData(
        @SerializedName("treatmentId")
        var treatmentId: String,
        @SerializedName("courseId")
        var courseId: String?,
    )

    /**
     * Body for getMessage, selecting one message by its messageId. The reply is a MessageContent.
     */
    data class getMessageData(
        @SerializedName("messageId")
        var messageId: String?,
    )

    /**
     * Body for getMessageList, whose reply wraps the message list in ApiPagerResponse. Both fields
     * are non-null Ints, so every request states a page and a page size.
     */
    data class ListPageData(
        @SerializedName("pageIndex")
        var pageIndex: Int,
        @SerializedName("pageSize")
        var pageSize: Int,
    )

    /**
     * Body for helpQueryByType. terminalType is a required Int that picks which help categories
     * the server lists.
     */
    data class helpQueryByTypeData(
        @SerializedName("terminalType")
        var terminalType: Int,
    )

    /**
     * Body for helpQueryById, selecting one help entry by helpId. The reply is a HelpContent.
     */
    data class helpQueryByIdData(
        @SerializedName("helpId")
        var helpId: String?,
    )

    /**
     * Body for createDeviceId. It sends actionType, deviceId and userId, all nullable, and the
     * reply is kept as a raw JsonElement.
     */
    data class createDeviceIdData(
        @SerializedName("actionType")
        var actionType: Int?,
        @SerializedName("deviceId")
        var deviceId: String?,
        @SerializedName("userId")
        var userId: String?,
    )

    /**
     * Body for patientRemind. It writes remindType and status as integers, and the stored setting
     * is read back through getPatientRemind as PatienRemindData.
     */
    data class patientRemindData(
        @SerializedName("remindType")
        var remindType: Int?,
        @SerializedName("status")
        var status: Int?,
    )

    /**
     * Body for adjustpatienttib. Unlike adjusttibData, it sends no tib value, only an adjustType
     * and a courseId.
     */
    data class adjustpatienttibData(
        @SerializedName("adjustType")
        var adjustType: Int?,
        @SerializedName("courseId")
        var courseId: String?,

        )

    /**
     * Body shared by seven calls: newGetContentListByPatient, queryById, getContentListByPatient,
     * startTreatment, queryTreatmentCycle, warningPopup and queryDailyTaskByPatient. treatmentId
     * is non-null, so every one of them needs a known treatment. Two of them post to one path but
     * parse the reply as different types.
     */
    data class TreatmentData(
        @SerializedName("treatmentId")
        var treatmentId: String

    )

    /**
     * Body for sleepDiaryFillTooFewPopup. treatmentId is required, while courseId may be null.
     */
    data class TreatmentFillTooFewData(
        @SerializedName("courseId")
        var courseId: String?,
        @SerializedName("treatmentId")
        var treatmentId: String

    )

    data class PatientAndTreatmentData(
        @SerializedName("patientId")
        var treatmentId: String,
        @SerializedName("treatmentId")
        var courseId: String?
    )

    data class AppIdAndKeyData(
        @SerializedName("appId")
        var treatmentId: String?,
        @SerializedName("nameKey")
        var courseId: String?
    )

    /**
     * Body for sleepAidMusicpage. Every field is nullable. status is a String here, while
     * patientRemindData sends its status as an Int.
     */
    data class sleepAidMusicpageData(
        @SerializedName("pageIndex")
        var pageIndex: Int?,
        @SerializedName("pageSize")
        var pageSize: Int?,
        @SerializedName("type")
        var type: Int?,
        @SerializedName("appId")
        var appId: String?,
        @SerializedName("status")
        var status: String?
    )

    /**
     * Holds const strings that callers reach as ApiService.SERVER_URL_TEST and so on. Kotlin
     * inlines const values at each use site, so code compiled in another module keeps the old
     * string until it is rebuilt.
     */
    companion object {
        // Holds a host and port with no path. When a base like this is given to Retrofit, the
        // interface's paths start with "/" and therefore resolve from the host root.
        const val SERVER_URL_TEST =
            "http://192.168.0.241:60014"

        // Ends with "templateId=", so a caller appends the id directly, for example
        // FORM_URL_RELEASE + "42". The part after "#" is a URL fragment, so the template id is
        // read by the page's own script and is not sent to the server in the request.
        const val FORM_URL_RELEASE =
            "https://form-preview.example/paas.html#/ms-form?templateId="

        // Has the same shape as FORM_URL_RELEASE: the page route and the trailing "templateId="
        // sit in the fragment, ready for a template id to be appended.
        const val FORM_URL_DEBUG =
            "http://10.0.0.242:60080/paas.html#/ms-form?templateId="

        // Holds the same string as FORM_URL_DEBUG, so code that reads FORM_URL gets that page
        // until this value is changed.
        const val FORM_URL =
            "http://10.0.0.242:60080/paas.html#/ms-form?templateId="


    }
}
