/*
 * Wraps any payload with an item type, so a multi-type list adapter can pick a layout.
 */
package cn.dorvoria.app.digitalhealthcare_patient.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The data field is untyped and can be reassigned, so readers must cast it according to itemType.
 */
class SleepAidMultiEntity(override val itemType: Int, var data: Any) : MultiItemEntity
