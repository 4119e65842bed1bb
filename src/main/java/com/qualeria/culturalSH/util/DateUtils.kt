/*
 * Static helpers convert between date strings, second or millisecond timestamps and Date objects
 * with SimpleDateFormat, and build Chinese labels for relative ages, months, weekdays, rental
 * terms and parts of the day. Most methods read and write in the device's default time zone;
 * parseServerTime alone fixes a GMT+8 offset. Each call builds its own formatter, so no formatter
 * is shared between calls, and the only shared state is numArray, read by formatFractionalPart. A
 * storage check, an installed-package check and a ListView sizing helper sit beside the date code
 * and do not use it.
 */
package com.qualeria.culturalSH.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.widget.ListView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * isToday is the only instance member; every other helper sits on the companion object and is
 * called as DateUtils.name without an instance.
 */
class DateUtils{

    /** Returns "H:m" of endDate when both dates fall on the same day, otherwise null */
    fun isToday(startDate: Date, endDate: Date): String? {
        var showTimeStr: String? = null
        // Year, month and day-of-month are compared separately through the deprecated Date getters
        // in the default time zone, so any two times on the same calendar day match.
        if (startDate.year == endDate.year && startDate.month == endDate.month && startDate.date == endDate.date) {
            // Minutes are not zero-padded, so 9 hours 5 minutes gives "9:5".
            showTimeStr = endDate.hours.toString() + ":" + endDate.minutes
        }
        return showTimeStr
    }

    /**
     * numArray is indexed by a decimal digit 0..9 and is read only by formatFractionalPart.
     */
    companion object {
        //Return the corresponding Chinese characters
        internal var numArray = charArrayOf('零', '一', '二', '三', '四', '五', '六', '七', '八', '九')

        /**
         * @param cc_time Time stamp in seconds.
         * @content The parameter is a String
         */
        fun getStrTime(cc_time: String):String{
            val formatType = "yyyy年MM月dd日HH时mm分ss秒"
            val sdf = SimpleDateFormat(formatType)
            // cc_time must be a decimal integer string of seconds; anything else makes toLong
            // throw NumberFormatException.
            val lcc =cc_time.toLong()
            // Multiplying by 1000 turns seconds into the milliseconds Date expects, so "1" becomes
            // 1000 ms past the epoch.
            return sdf.format(Date(lcc * 1000))
        }

        /**
         * 转换时间为服务器时区对应时间
         * 使用服务器当前时区"GMT+8:00"
         */
        fun parseServerTime(serverTime: String, format: String?): Date? {
            var simpleDateFormat = format
            if (simpleDateFormat == null || simpleDateFormat.isEmpty()) {
                simpleDateFormat = "yyyy-MM-dd HH:mm:ss"
            }
            //转换服务器时区
            val sdf = SimpleDateFormat(simpleDateFormat, Locale.CHINESE)
            // A fixed offset makes parsing independent of the device zone; the returned Date is an
            // absolute instant that later formatters may show in the local zone.
            sdf.timeZone = TimeZone.getTimeZone("GMT+8:00")
            var date: Date? = null
            try {
                // Any parse failure is swallowed and the method returns null.
                date = sdf.parse(serverTime)
            } catch (e: Exception) {
            }
            return date
        }

        fun timeStamp2Date(timestamp: String?, format: String?): String {
            // The literal text "null" is treated like a missing value and yields an empty string.
            if (timestamp == null || timestamp.isEmpty() || timestamp == "null") {
                return ""
            }
            val simpleDateFormat = if (format == null ||
                    format.isEmpty()
            ) "yyyy-MM-dd HH:mm:ss" else format
            val sdf = SimpleDateFormat(simpleDateFormat)
            // Unlike getStrTime, the value is taken as milliseconds; a non-numeric string throws
            // NumberFormatException.
            return sdf.format(Date(java.lang.Long.valueOf(timestamp)))
        }

        fun getMyDate(str: String): String {
            // A value with month 7 and day 5 becomes "07.05".
            return StringToDate(str, "yyyy-MM-dd", "MM.dd")
        }

        fun StringToDate(dateStr: String, dateFormatStr: String, formatStr: String): String {
            val sdf: SimpleDateFormat
            sdf = SimpleDateFormat(dateFormatStr)
            var date: Date? = null
            try {
                date = sdf.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            //formatStr：想要转换成的日期格式
            val sdf2 = SimpleDateFormat(formatStr)
            // A parse failure is only printed above, and the null date then reaches format, so
            // this method does not return normally for unparseable input.
            return sdf2.format(date).toString()
        }


        /**
         * Formats a millisecond duration as HH:mm:ss
         */
        fun stampToTime_ms(timestampe: Long?): String {
            // Hours are not wrapped at 24 and the single var is reused for all three parts;
            // 90,061,000 ms is 90,061 s, giving 25 h, 1 min, 1 s and "25:01:01". A null argument
            // throws at the !!.
            var hour = (timestampe!! / 1000 / 60 / 60).toInt()
            val hh = if (hour > 9) hour.toString() + "" else "0" + hour
            hour = (timestampe / 1000 / 60 % 60).toInt()
            val mm = if (hour > 9) hour.toString() + "" else "0" + hour
            hour = (timestampe / 1000).toInt() % 60
            val ss = if (hour > 9) hour.toString() + "" else "0" + hour
            return "$hh:$mm:$ss"
        }

        /**
         * Formats a duration in seconds as HH:mm:ss
         */
        fun stampToTime(timestampe: Long?): String {
            // 3725 s gives 3725/3600 = 1 hour, 3725/60 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
            // so "01:02:05".
            var hour = (timestampe!! / 60 / 60).toInt()
            val hh = if (hour > 9) hour.toString() + "" else "0" + hour
            hour = (timestampe / 60 % 60).toInt()
            val mm = if (hour > 9) hour.toString() + "" else "0" + hour
            hour = (timestampe % 60).toInt()
            val ss = if (hour > 9) hour.toString() + "" else "0" + hour
            return "$hh:$mm:$ss"
        }


        /**
         * Note: Judge whether there is an sdcard
         */
        fun hasSdcard(): Boolean {
            val status = Environment.getExternalStorageState()
            // Only MEDIA_MOUNTED counts, so storage mounted read-only yields false.
            return if (status == Environment.MEDIA_MOUNTED) {
                true
            } else {
                false
            }
        }

        /** Gets it from 1 to 12 months  */
        fun getZuQi(zuqi: Int): String? {
            // Any value outside 1..12 returns null.
            return when (zuqi) {
                1 -> "一个月"
                2 -> "二个月"
                3 -> "三个月"
                4 -> "四个月"
                5 -> "五个月"
                6 -> "六个月"
                7 -> "七个月"
                8 -> "八个月"
                9 -> "九个月"
                10 -> "十个月"
                11 -> "十一个月"
                12 -> "十二个月"
                else -> null
            }
        }

        /** Returns the Chinese weekday name of c  */
        fun getweek(c: Calendar): String? {
            // Calendar numbers Sunday as 1 through Saturday as 7, which is the order of the
            // branches below.
            val week = c.get(Calendar.DAY_OF_WEEK)
            when (week) {
                1 -> return "周日"
                2 -> return "周一"
                3 -> return "周二"
                4 -> return "周三"
                5 -> return "周四"
                6 -> return "周五"
                7 -> return "周六"
            }
            return null
        }

        /**
         * Detects whether the device has Alipay installed
         */
        fun issetupalipay(context: Context): Boolean {
            var packageInfo: PackageInfo? = null
            try {
                // NameNotFoundException is only logged, leaving the result null for that package
                // name.
                packageInfo = context.packageManager.getPackageInfo("com.alipay.android.app", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo = null
                e.printStackTrace()
            }

            var packageInfo2: PackageInfo? = null
            try {
                packageInfo2 = context.packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo2 = null
                e.printStackTrace()
            }
            // True when either of the two package names is installed.
            return !(packageInfo == null && packageInfo2 == null)
        }

        /**
         * Parses a "yyyy-MM-dd HH:mm:ss" string into milliseconds.
         */
        fun toTimestamp(time: String): Long {
            // Parsed in the default time zone; an unparseable string leaves dt null, and the !!
            // below then throws NullPointerException.
            val sdfs = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var dt: Date? = null
            try {
                dt = sdfs.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Writes to standard output, not to the Android log.
            print("Format To times:" + dt!!.time)
            return dt.time
        }

        fun toTimestamp2(time: String): Long {
            // Only time fields are parsed, so the date part defaults to the epoch day in the
            // default zone; in a UTC zone "01:00:00" returns 3,600,000.
            val sdfs = SimpleDateFormat("HH:mm:ss")
            var dt: Date? = null
            try {
                dt = sdfs.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            print("Format To times:" + dt!!.time)
            return dt.time
        }

        @Throws(Exception::class)
        fun dayForWeek(pTime: String): Int {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val c = Calendar.getInstance()
            // A ParseException from parse propagates to the caller, as the @Throws annotation
            // declares.
            c.time = format.parse(pTime)
            val dayForWeek: Int
            // Remaps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7, so Wednesday (4)
            // becomes 3 and Sunday (1) becomes 7.
            if (c.get(Calendar.DAY_OF_WEEK) == 1) {
                dayForWeek = 7
            } else {
                dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1
            }
            return dayForWeek
        }

        /**
         * Converts each digit of decimal to its character in numArray
         */
        fun formatFractionalPart(decimal: Int): String {
            // Each decimal digit indexes numArray, so 305 becomes the characters at indexes 3, 0
            // and 5; a negative number's '-' fails the toInt and throws.
            val num = decimal.toString()
            val c = num.toCharArray()
            val len = c.size
            val buffer = StringBuilder()
            for (i in 0 until len) {
                val j = (c[i].toString() + "").toInt()
                buffer.append(numArray[j])
            }
            return buffer.toString()
        }

        /** Delivers the date value  */
        fun Tobirthdaystamp(time: String?): String {
            val sdfs = SimpleDateFormat("yyyy-MM-dd")
            var dt: Date? = null
            try {
                // A null or empty string returns "" before any parsing.
                if(null==time||time.length<1){
                    return ""
                }
                dt = sdfs.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The deprecated getters give years since 1900 and a 0-based month, hence the +1900
            // and +1.
            return "" + (dt!!.year + 1900) + "年" + (dt.month + 1) + "月" + dt.date + "日"
        }

        /** Sent date value short time  */
        fun Tobirthdaystamp2(time: Long?): String {
            if(null==time){
                return ""
            }
            val sdfs = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Formatting and then parsing back drops the milliseconds; the result's month, day,
            // hour and minute are not zero-padded.
            val s = sdfs.format(time)
            var dt: Date? = null
            try {
                dt = sdfs.parse(s)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return "" + (dt!!.month + 1) + "月" + dt.date + "日" + dt.hours + "时" + dt.minutes + "分"
        }


        fun  toTimeString(Timestamp :Long):String{
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Date(Timestamp)
            val s = dateFormat.format(date)
            try {
                // The parsed result is discarded; only the formatted string is returned.
                dateFormat.parse(s)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return s
        }


        /**
         * Formats a millisecond timestamp as yyyy-MM-dd
         */
        fun toTimeString2(Timestamp: Long): String {
            val sd = SimpleDateFormat("yyyy-MM-dd")
            val timestamp = Timestamp// 指定的时间戳
            // format(Object) accepts a Long as a Number of epoch milliseconds.
            val d = sd.format(timestamp)// 格式化字符串
            var date: Date? = null
            try {
                date = sd.parse(d)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            println("Format To String(Date):$d")
            println("Format To Date:" + date!!)
            return d
        }

        /**
         * A null or empty pattern falls back to yyyy-MM-dd; otherwise this works like the
         * one-argument overload.
         */
        fun toTimeString2(Timestamp: Long, formatStr: String?): String {
            var formatStr = formatStr
            if (formatStr == null || "" == formatStr) {
                formatStr = "yyyy-MM-dd"
            }
            val sd = SimpleDateFormat(formatStr)
            val timestamp = Timestamp// 指定的时间戳
            val d = sd.format(timestamp)// 格式化字符串
            var date: Date? = null
            try {
                date = sd.parse(d)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            println("Format To String(Date):$d")
            println("Format To Date:" + date!!)
            return d
        }

        fun toTimeString3(Timestamp: Long): String {
            // Gives minute precision with no seconds.
            val sd = SimpleDateFormat("yyyy-MM-dd" + " HH:mm")
            val timestamp = Timestamp// 指定的时间戳
            val d = sd.format(timestamp)// 格式化字符串
            try {
                sd.parse(d)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return d
        }

        fun toTimeDate(Timestamp: Long): Date {
            val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val timestamp = Timestamp// 指定的时间戳
            val d = sd.format(timestamp)// 格式化字符串
            var date: Date? = null
            try {
                // The round trip through a seconds-precision string truncates the milliseconds, so
                // a timestamp of 1,500 ms returns a Date at 1,000 ms.
                date = sd.parse(d)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            println("Format To String(Date):$d")
            println("Format To Date:" + date!!)
            return date
        }


        /**
         * Returns null when the string does not match the pattern; the exception is only printed.
         */
        fun strToDate(dateStr: String, format: String): Date? {
            var date: Date? = null
            val df = SimpleDateFormat(format)
            try {
                date = df.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return date
        }

        fun twoDateDistance(startDate: Date?, endDate: Date?): String? {

            if (startDate == null || endDate == null) {
                return null
            }
            // Each time is truncated to whole seconds before subtracting; a negative difference,
            // with end before start, falls into the first branch.
            val timeLong = endDate.time / 1000 - startDate!!.time / 1000

            // The first threshold the difference stays under picks the unit, with a month counted
            // as 30 days and a year as 365; 90,000 s is past 86,400 but under 604,800, so it gives
            // 90000/86400 = 1 day.
            if (timeLong < 60) {//60
                return timeLong.toString() + "秒前"
            } else if (timeLong < 3600) {//60 * 60
                return (timeLong / 60).toString() + "分钟前"
            } else if (timeLong < 86400) {//(60 * 60 * 24
                return (timeLong / 3600).toString() + "小时前"
            } else if (timeLong < 604800) {//(60 * 60 * 24 * 7)
                return (timeLong / 86400).toString() + "天前"
            } else if (timeLong < 2592000) {//(60 * 60 * 24 * 30)
                return (timeLong / 604800).toString() + "周前"
            } else if (timeLong < 31536000) {//(60 * 60 * 24 * 365)
                return (timeLong / 2592000).toString() + "月前"
            } else {
                return (timeLong / 31536000).toString() + "年前"
            }

        }


        fun formatDisplayTime(time: String?, pattern: String): String {
            var display = ""
            val tMin = 60 * 1000
            val tHour = 60 * tMin
            val tDay = 24 * tHour

            if (time != null) {
                try {
                    val tDate = SimpleDateFormat(pattern).parse(time)
                    val today = Date()
                    val thisYearDf = SimpleDateFormat("yyyy")
                    val todayDf = SimpleDateFormat("yyyy-MM-dd")
                    // Formatting only the year and parsing it back gives midnight at the start of
                    // the current year in the default zone.
                    val thisYear = Date(thisYearDf.parse(thisYearDf.format(today)).time)
                    // yesterday actually holds midnight at the start of the current day, and
                    // beforeYes is 24 hours before that.
                    val yesterday = Date(todayDf.parse(todayDf.format(today)).time)
                    val beforeYes = Date(yesterday.time - tDay)//前天

                    if (tDate == null) {
                        return display
                    } else {
                        val h = SimpleDateFormat("MM:dd")
                        val dTime = today.time - tDate.time

                        // Order matters: earlier years show a full date first, then ages under a
                        // minute, an hour or (since that midnight) a day; a future time has a
                        // negative age and takes the under-a-minute branch.
                        if (tDate.before(thisYear)) {
                            display = SimpleDateFormat("yyyy-MM-dd").format(tDate)
                        } else if (dTime < tMin) {
                            display = "刚刚"
                        } else if (dTime < tHour) {
                            // dTime / tMin is integer division, so the ceil changes nothing;
                            // 150,000 ms gives 2 minutes.
                            if (Math.ceil((dTime / tMin).toDouble()).toInt() > 9) {
                                display = Math.ceil((dTime / tMin).toDouble()).toInt().toString() + "分钟前"
                            } else {
                                display = Math.ceil((dTime / tMin).toDouble()).toInt().toString() + "分钟前"
                            }
                        } else if (dTime < tDay && tDate.after(yesterday)) {
                            if (Math.ceil((dTime / tHour).toDouble()).toInt() > 9) {
                                display = Math.ceil((dTime / tHour).toDouble()).toInt().toString() + "小时前"
                            } else {
                                display = Math.ceil((dTime / tHour).toDouble()).toInt().toString() + "小时前"
                            }
                        } else if (tDate.after(beforeYes) && tDate.before(yesterday)) {
                            display = "昨天"
                        } else {
                            display = todayDf.format(tDate)
                        }
                    }
                    return display
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return display
        }

        fun toCnMonth(display: Date): String? {
            val dataStr: String? = null
            if (display.date > 9) "" + display.date else "0" + display.date
            // Date.month is 0-based, so 0 maps to the first month's label.
            when (display.month) {
                0 -> return "一月"
                1 -> return "二月"
                2 -> return "三月"
                3 -> return "四月"
                4 -> return "五月"
                5 -> return "六月"
                6 -> return "七月"
                7 -> return "八月"
                8 -> return "九月"
                9 -> return "十月"
                10 -> return "十一月"
                11 -> return "十二月"
            }
            return dataStr
        }


        /**
         * 格式化时间戳为 ** 前
         */
        fun getStandardDate(timeStr: String): String {
            val sb = StringBuffer()
            // timeStr holds epoch milliseconds; non-numeric text throws NumberFormatException.
            val t = timeStr.toLong()
            val time = System.currentTimeMillis() - t
            // Seconds use integer division, while the larger units use float division rounded up,
            // so any positive fraction of a unit counts as one.
            val mill = Math.ceil((time / 1000).toDouble()).toLong()//秒前
            val minute = Math.ceil((time / 60.0f / 1000.0f).toDouble()).toLong()// 分钟前
            val hour = Math.ceil((time / 60.0f / 60.0f / 1000.0f).toDouble()).toLong()// 小时
            val day = Math.ceil((time / 24.0f / 60.0f / 60.0f / 1000.0f).toDouble()).toLong()// 天前
            val year = Math.ceil((time / 365.0f / 24.0f / 60.0f / 60.0f / 1000.0f).toDouble()).toLong()// 年前
            // Each unit test ceil(x) - 1 > 0 means more than one whole unit: 90 minutes gives year
            // 1 and day 1, both skipped, and hour ceil(1.5) = 2, so a two-hour label.
            if (year - 1 > 0) {
                val date = Date(t)//时间戳转标准时间
                return "" + (date.year + 1900) + "年" + (date.month + 1) + "月" + date.date + "日"
            } else if (day - 1 > 0) {
                sb.append(day.toString() + "天")
            } else if (hour - 1 > 0) {
                // Exactly 24 hours gives day = ceil(1.0) = 1, which fails the day test, and hour =
                // 24, so it is shown as one day.
                if (hour >= 24) {
                    sb.append(1.toString() + "天")
                } else {
                    sb.append(hour.toString() + "小时")
                }
            } else if (minute - 1 > 0) {
                if (minute == 60L) {
                    sb.append(1.toString() + "小时")
                } else {
                    sb.append(minute.toString() + "分钟")
                }
            } else if (mill - 1 > 0) {
                if (mill == 60L) {
                    sb.append(1.toString() + "分钟")
                } else {
                    sb.append(mill.toString() + "秒")
                }
            } else {
                sb.append("刚刚")
            }
            // Every result except the just-now label gets the "ago" suffix; a zero or future age
            // ends in the just-now label.
            if (sb.toString() != "刚刚") {
                sb.append("前")
            }
            return sb.toString()
        }


        /**
         * 根据所有子项计算并设置ListView的高度
         */
        fun setListViewHeightBasedOnChildren(listView: ListView?) {
            if (listView == null) {
                return
            }

            // 获取ListView对应的Adapter
            val listAdapter = listView.adapter ?: return

            var totalHeight = 0
            for (i in 0 until listAdapter.count) { // listAdapter.getCount()返回数据项的数目
                // A null convertView makes the adapter build a fresh view for every row, and
                // measure(0, 0) measures it with unspecified width and height.
                val listItem = listAdapter.getView(i, null, listView)
                listItem.measure(0, 0) // 计算子项View 的宽高
                totalHeight += listItem.measuredHeight // 统计所有子项的总高度
            }

            val params = listView.layoutParams
            // There is one divider fewer than rows, clamped at zero so an empty adapter gets
            // height 0.
            params.height = totalHeight + listView.dividerHeight * maxOf(listAdapter.count - 1, 0)// listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView完整显示需要的高度
            listView.layoutParams = params
        }

        /**
         * 取得月份第一天
         */
        fun getFirstDayOfMonth(year: Int, month: Int): String {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            // month is 1-based on input while Calendar.MONTH is 0-based.
            cal.set(Calendar.MONTH, month - 1)
            cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DATE))
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(cal.time)
        }

        fun getLastDayOfMonth(year: Int, month: Int): String {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month - 1)
            //设置日历中月份的第1天
            cal.set(Calendar.DAY_OF_MONTH, 1)
            //获得月末是几号
            val lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            //设置日历中月份的最大天数
            cal.set(Calendar.DAY_OF_MONTH, lastDay)
            // Setting day 1 before asking getActualMaximum stops a current day such as the 31st
            // from rolling a shorter target month into the next; a leap-year February gives 29.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(cal.time)
        }


        fun getTiemType(): String {
            var strTime = ""
            val date = Date()
            var a = 0
            // "HH" gives 0..23, so each hour falls in exactly one range below; hour 13 alone gets
            // the noon label.
            val df = SimpleDateFormat("HH")
            val str = df.format(date)
            a = Integer.parseInt(str)
            if (a in 0..6) {//00点到06点
                strTime = "凌晨"
            }
            if (a in 7..12) {//07点到12点
                strTime = "上午"

            }
            if (a in 13..13) {//13点到13点
                strTime = "中午"

            }
            if (a in 14..18) {//14点到18点
                strTime = "下午"

            }
            if (a in 19..24) {//19点到24点
                strTime = "晚上"
            }
            return strTime
        }


        fun getMonth(): Int {
            val calendar: Calendar
            var month = 0
            try {
                calendar = Calendar.getInstance()
                // Calendar.MONTH is 0-based, so January returns 0, as does the fallback when an
                // exception is caught.
                month = calendar.get(Calendar.MONTH)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return month
        }
    }
}
