/*
 * An empty class with no fields, methods or behavior of its own.
 */
package cn.dorvoria.app.digitalhealthcare_patient;

public class DataBindingTriggerClass {
}
