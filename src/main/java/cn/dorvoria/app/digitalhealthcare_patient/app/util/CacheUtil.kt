/*
 * Wraps MMKV key-value stores as the app's local persistence. Objects such as the login response
 * and TibBean are saved as Gson JSON strings and parsed back on every read, while tokens and flags
 * are stored as plain values. The store named TAG holds login data, tokens and flags, and also the
 * bell times that MyBellService reads. "${TAG}_first" holds the first-run and close values, and
 * "cache" holds search history. cleanUser and cleanisFirst each wipe one whole store, so this
 * split decides which values survive each clear.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.util

import android.text.TextUtils
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.BasicInfo
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.LoginResponse
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.TibBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object CacheUtil {
    const val TAG = "app_digitalhealthcare_patient"
    
    /**
     * Returns null when nothing is stored or the stored string is empty, which is how
     * setUser(null) leaves it. Any other content goes to Gson, so a malformed string throws
     * instead of returning null.
     */
    fun getUser(): LoginResponse? {
        val user: String? =  MMKV.mmkvWithID(TAG).decodeString( "loginResponse");
        var response: LoginResponse? = null

        if (!TextUtils.isEmpty(user)) {
            response = Gson().fromJson(user, LoginResponse::class.java)

        }

        return response
    }


    /**
     * Keeps the login flag in step with the stored object: saving a user sets it true, while null
     * writes an empty string and sets it false.
     */
    fun setUser(userResponse: LoginResponse?) {
        var mmkv = MMKV.mmkvWithID(TAG)
        if (userResponse == null) {
            mmkv.encode("loginResponse","")
            setIsLogin(false)
        } else {
            mmkv.encode("loginResponse",Gson().toJson(userResponse))
            setIsLogin(true)
        }
    }

    /**
     * Replaces only userInfo inside the stored response and writes the response back. If no user
     * is stored, lr stays null and setUser(null) runs, which also sets the login flag to false.
     */
    fun setUserInfo(baseResponse: BasicInfo?){
        val lr = getUser()
        if (lr != null) {
            lr.userInfo = baseResponse
        }
        setUser(lr)
    }



    fun getTibBean(): TibBean? {
        val user: String? =  MMKV.mmkvWithID(TAG).decodeString( "tibBean");
        var response: TibBean? = null

        if (!TextUtils.isEmpty(user)) {
            response = Gson().fromJson(user, TibBean::class.java)

        }

        return response
    }


    /**
     * Same empty-string convention as setUser under the "tibBean" key, but this one leaves the
     * login flag untouched.
     */
    fun setTibBean(tibBean: TibBean?) {
        var mmkv = MMKV.mmkvWithID(TAG)
        if (tibBean == null) {
            mmkv.encode("tibBean","")
        } else {
            mmkv.encode("tibBean",Gson().toJson(tibBean))
        }
    }


    /**
     * A missing key returns the "" default, so callers get an empty string rather than null.
     */
    fun getAccess_token(): String {
        return MMKV.mmkvWithID(TAG).decodeString("access_token","").toString()
    }


    fun setAccess_token(access_token: String?) {
        MMKV.mmkvWithID(TAG)
            .encode("access_token",access_token)
    }



    /**
     * Reads the "refresh_token" key; a missing key yields "".
     */
    fun getRfresh_token(): String {
        return MMKV.mmkvWithID(TAG).decodeString("refresh_token","").toString()
    }


    fun setRfresh_token(access_token: String?) {
        MMKV.mmkvWithID(TAG)
            .encode("refresh_token",access_token)
    }

    /**
     * Reads false when the key was never written, and again after cleanUser.
     */
    fun isLogin(): Boolean {
        return  MMKV.mmkvWithID(TAG).decodeBool( "login", false)
    }

    fun setIsLogin(isLogin: Boolean) {

        MMKV.mmkvWithID(TAG).encode("login", isLogin)
    }


    fun getDeviceToken(): String? {
        return MMKV.mmkvWithID(TAG).decodeString("deviceToken")
    }


    fun setDeviceToken(deviceToken: String?) {
        MMKV.mmkvWithID(TAG).encode("deviceToken",deviceToken )
    }







    /**
     * Defaults to true, so a fresh install or a call to cleanisFirst reads true until
     * setFirst(false). cleanUser does not reset it because it lives in the separate "_first"
     * store.
     */
    fun isFirst(): Boolean =  MMKV.mmkvWithID("${TAG}_first").decodeBool( "first", true)


    fun setFirst(first: Boolean): Boolean = MMKV.mmkvWithID("${TAG}_first").encode("first", first)


    fun getClose(): String = MMKV.mmkvWithID("${TAG}_first").decodeString( "close", "")!!

    fun setClose(close: String): Boolean {
        var mmkv = MMKV.mmkvWithID("${TAG}_first")
        return mmkv.encode("close", close)

    }


    /**
     * Defaults to true until setIsNeedTop(false), and cleanUser returns it to that default.
     */
    fun isNeedTop(): Boolean = MMKV.mmkvWithID(TAG).decodeBool( "top", true)

    fun setIsNeedTop(isNeedTop: Boolean): Boolean {
        var mmkv = MMKV.mmkvWithID(TAG)
        return mmkv.encode("top", isNeedTop)
    }


    /**
     * Expects "history" to hold a JSON array of strings, e.g. ["a","b"] gives a two-element list.
     * An absent or empty value gives a new empty list.
     */
    fun getSearchHistoryData(): ArrayList<String> {
        val searchCacheStr: String? = MMKV.mmkvWithID("cache").decodeString( "history")
        if (!TextUtils.isEmpty(searchCacheStr)) {
            return Gson().fromJson(
                searchCacheStr,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }
        return ArrayList()
    }


    /**
     * Stores the string exactly as given, so callers must pass it already serialized in the JSON
     * array form that getSearchHistoryData parses.
     */
    fun setSearchHistoryData(searchResponseStr: String) {

        MMKV.mmkvWithID("cache").encode("history",searchResponseStr )
    }





    /**
     * Clears every key in the TAG store, including the tokens, login flag, deviceToken, tibBean
     * and the wake-up and bedtime settings MyBellService reads. The "_first" and "cache" stores
     * are left untouched.
     */
    fun cleanUser() {
        var mmkv = MMKV.mmkvWithID(TAG)
        mmkv.clearAll()
    }
    fun cleanisFirst() {
        var mmkv = MMKV.mmkvWithID("${TAG}_first")
        mmkv.clearAll()
    }




    // Property forms of the accessors above, as the fragments and BaseFragment call them.
    var user: LoginResponse?
        @JvmName("userProperty") get() = getUser()
        @JvmName("userProperty") set(value) = setUser(value)
    var access_token: String?
        @JvmName("accessTokenProperty") get() = getAccess_token()
        @JvmName("accessTokenProperty") set(value) = setAccess_token(value)
    var rfresh_token: String?
        @JvmName("refreshTokenProperty") get() = getRfresh_token()
        @JvmName("refreshTokenProperty") set(value) = setRfresh_token(value)
    var isLogin: Boolean
        @JvmName("isLoginProperty") get() = isLogin()
        @JvmName("isLoginProperty") set(value) = setIsLogin(value)
    var isFirst: Boolean
        @JvmName("isFirstProperty") get() = isFirst()
        /**
         * The braces are needed because setFirst returns Boolean while a setter must return Unit;
         * the write result is discarded.
         */
        @JvmName("isFirstProperty") set(value) { setFirst(value) }
    /**
     * Read-only; deviceToken and close are written only through setDeviceToken and setClose.
     */
    val deviceToken: String?
        @JvmName("deviceTokenProperty") get() = getDeviceToken()
    val close: String
        @JvmName("closeProperty") get() = getClose()
}
