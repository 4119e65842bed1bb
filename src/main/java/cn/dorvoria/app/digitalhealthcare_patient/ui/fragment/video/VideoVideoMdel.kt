/*
 * A view model that adds no members of its own to BaseViewModel.
 */
package cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.video

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoVideoMdel : BaseViewModel() {
}
