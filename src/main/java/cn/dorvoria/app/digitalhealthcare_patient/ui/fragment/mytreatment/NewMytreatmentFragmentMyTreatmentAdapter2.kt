/*
 * A Function0 object that creates a new MyTreatmentAdapter each time it is invoked.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.mytreatment

import cn.dorvoria.app.digitalhealthcare_patient.ui.adapter.mytreatment.MyTreatmentAdapter

internal object NewMytreatmentFragmentMyTreatmentAdapter2 : Function0<MyTreatmentAdapter> {
    override fun invoke(): MyTreatmentAdapter {
        return MyTreatmentAdapter()
    }
}
