/*
 * The multi-type sleep-aid list registers four providers and picks one per row from the entity's
 * itemType, which must equal a provider's itemViewType.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.sleepaid

import cn.dorvoria.app.digitalhealthcare_patient.data.model.bean.SleepAidMultiEntity

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class SleepAidAdapter : BaseProviderMultiAdapter<SleepAidMultiEntity>() {
    init {



        addItemProvider(TitleProvider())
        addItemProvider(MusicProvider())
        addItemProvider(KnowledgeProvider())
        addItemProvider(VideoProvider())
    }

    override fun getItemType(data: List<SleepAidMultiEntity>, position: Int): Int {
        // An itemType of 1 selects MusicProvider and 3 selects KnowledgeProvider.
        return data[position]!!.itemType
    }
    }
