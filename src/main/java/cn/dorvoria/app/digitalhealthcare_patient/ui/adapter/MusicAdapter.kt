/*
 * Shows a numbered list of sleep-aid tracks with name and duration, in a configurable text colour.
 * playPostion(id) finds the row whose item id matches and redraws the list. convert then swaps
 * that row's number for the playing icon.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter

import android.graphics.Color
import cn.dorvoria.app.digitalhealthcare_patient.R
import cn.dorvoria.app.digitalhealthcare_patient.app.ext.isNotNull
import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMusicDTO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @path cn.dorvoria.app.digitalhealthcare_patient.ui.adapter
 */
class MusicAdapter(date: ArrayList<SleepAidMusicDTO>) : BaseQuickAdapter<SleepAidMusicDTO, BaseViewHolder>(R.layout.item_music, date) {
    /**
     * Colour string passed to Color.parseColor. If it fails to parse, convert falls back to white
     * for the name and translucent white for the number and duration.
     */
    var fontColor = "#FFFFFF"

    /**
     * Index into data of the playing row. Null means nothing is playing, and every row shows its
     * number.
     */
    var playPostion: Int? = null


    override fun convert(holder: BaseViewHolder, item: SleepAidMusicDTO) {
        if (playPostion != null) {
            if (holder.layoutPosition == playPostion) {
                holder.setGone(R.id.tv_postion, true)
                holder.setGone(R.id.iv_postion, false)
            } else {
                holder.setGone(R.id.iv_postion, true)
                holder.setGone(R.id.tv_postion, false)
                // Numbers are 1-based, so layout position 0 shows "1".
                holder.setText(R.id.tv_postion, (holder.layoutPosition + 1).toString())
            }
        } else {
            holder.setGone(R.id.iv_postion, true)
            holder.setGone(R.id.tv_postion, false)
            holder.setText(R.id.tv_postion, (holder.layoutPosition + 1).toString())
        }

        holder.apply {
            setText(R.id.tv_name, item.audioName)
            try {
                setTextColor(R.id.tv_name, Color.parseColor(fontColor))
                setTextColor(R.id.tv_postion, Color.parseColor(fontColor))
                setTextColor(R.id.tv_duration, Color.parseColor(fontColor))
            } catch (e: Exception) {
                setTextColor(R.id.tv_name, Color.parseColor("#FFFFFF"))
                setTextColor(R.id.tv_postion, Color.parseColor("#40FFFFFF"))
                setTextColor(R.id.tv_duration, Color.parseColor("#40FFFFFF"))
            }
            if (item.audioDuration != null) {
                // A leading "00" hour is dropped, so "00:03:25" shows as "03:25", while "01:03:25"
                // is shown whole.
                var duration = item.audioDuration.split(":");
                if (duration.isNotNull() && duration[0] == "00") {
                    setText(R.id.tv_duration, duration[1] + ":" + duration[2]);
                } else {
                    setText(R.id.tv_duration, item.audioDuration);
                }
            }
        }
    }


    fun playPostion(id: String) {
        // Every item's id is compared as a string. If several match, the last one wins, and the
        // list is redrawn once per match.
        for (i in 0 until data.size) {
            if (data[i].id.toString() == id) {
                playPostion = i

                notifyDataSetChanged()
            }
        }
    }
}
