/*
 * Common serializable parent for data beans.
 */
package cn.dorvoria.app.digitalhealthcare_patient.app.base

import java.io.Serializable

open class BaseBean : Serializable {

}
